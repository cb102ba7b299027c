/*
 * Routes clicks from the login screen's views to LoginFragment by view id. The ids lead to the
 * login attempt, the register page, the recover page, or back to the activity's main fragment. Any
 * other id does nothing.
 */
package com.lanlevio.myday.account;

import android.view.View;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.FragmentMainActivity;

class LoginClickListener implements View.OnClickListener {

    /**
     * The fragment whose methods each click calls; one instance serves every view wired in
     * initViews.
     */
    final LoginFragment fragment;

    LoginClickListener(LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.btnLogin:
                fragment.attemptLogin();
                break;
            case R.id.btnRegist:
                fragment.showRegisterPage();
                break;
            case R.id.txtForget:
                fragment.showRecoverPage();
                break;
            case R.id.mBack:
                // open the main fragment
                FragmentMainActivity.getInstance().showDetailFragment(
                        FragmentMainActivity.getInstance().getMainFragment());
                break;
        }
    }
}
