/*
 * Relays messages from the worker and countdown threads to RegistFragment on this handler's
 * thread, picking the fragment method by msg.what; unknown codes only reach the base Handler.
 */
package com.lanlevio.myday.account;

import android.os.Handler;
import android.os.Message;

class RegistHandler extends Handler {
    public static final int START_COUNTDOWN = 1;
    public static final int UPDATE_COUNTDOWN_STATUS = 2;
    /**
     * SHOW_RESULT_OF_REGIST is 0, so a message whose what is never set is handled as a
     * registration result.
     */
    public static final int SHOW_RESULT_OF_REGIST = 0;
    final RegistFragment fragment;

    RegistHandler(RegistFragment registfragment) {
        fragment = registfragment;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case START_COUNTDOWN:
                fragment.startCountdown();
                break;

            case UPDATE_COUNTDOWN_STATUS:
            {
                fragment.updateCountdown(msg.getData());
                break;
            }

            case SHOW_RESULT_OF_REGIST:
                fragment.onRegisterResult(msg.getData());
                break;
        }
        super.handleMessage(msg);
    }
}
