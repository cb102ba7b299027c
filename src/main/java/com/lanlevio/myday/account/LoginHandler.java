/*
 * Carries the worker thread's results to LoginFragment on the thread that created the handler.
 * Message 0 goes to handleLoginResult, 1 goes to handleResumeResult, and any other what value is
 * ignored.
 */
package com.lanlevio.myday.account;

import android.os.Handler;
import android.os.Message;

class LoginHandler extends Handler {

    final LoginFragment fragment;

    LoginHandler(LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what) {
            case 0:
                fragment.handleLoginResult(msg.getData());
                break;
            case 1:
                fragment.handleResumeResult(msg.getData());
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
