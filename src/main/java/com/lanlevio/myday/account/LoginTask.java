/*
 * Runs LoginFragment's network work off the UI thread. Each posted bundle is dispatched by its
 * ACTION int: 0 calls login with the bundle, 1 calls fetchResume, and other values do nothing.
 */
package com.lanlevio.myday.account;

import android.os.Bundle;

import com.lanlevio.myday.util.MessageThread;

class LoginTask extends MessageThread {

    final LoginFragment fragment;

    LoginTask(LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleEvent(Bundle data) {
        switch (data.getInt("ACTION")) {
            case 0:
                fragment.login(data);
                break;
            case 1:
                fragment.fetchResume();
                break;
            default:
                break;
        }
    }

}
