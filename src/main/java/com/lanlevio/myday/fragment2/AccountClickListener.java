/*
 * Click handler for the account screen; only the view with id mb_explain reacts, opening the
 * recharge screen, while any other id is ignored.
 */
package com.lanlevio.myday.fragment2;

import android.view.View;

import com.lanlevio.myday.R;

class AccountClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    AccountClickListener(AccountFragment accountfragment) {
        fragment = accountfragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mb_explain:
                fragment.openRecharge();
                return;

        }
    }
}
