package com.lanlevio.myday.account;

import android.view.View;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.FragmentMainActivity;

/**
 * Routes clicks from the login page's views to fragment actions by view id. Unlisted ids are
 * ignored.
 */
class LoginClickListener implements View.OnClickListener {

    final LoginFragment fragment;

    LoginClickListener(LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.loginButton:
                fragment.attemptLogin();
                break;
            case R.id.regButton:
                fragment.showRegisterPage();
                break;
            case R.id.recover:
                fragment.showRecoverPage();
                break;
            case R.id.back_button3:
                // open the main fragment
                FragmentMainActivity.getInstance().showDetailFragment(
                        FragmentMainActivity.getInstance().getMainFragment());
                break;
        }
    }
}
