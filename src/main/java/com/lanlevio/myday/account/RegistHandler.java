package com.lanlevio.myday.account;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Handles messages on the UI thread, where it is created, so the fragment methods it calls may
 * touch views.
 */
class RegistHandler extends Handler {
    public static final int START_COUNTDOWN = 1;
    public static final int UPDATE_COUNTDOWN_STATUS = 2;
    public static final int SHOW_RESULT_OF_REGIST = 0;
    final RegistFragment fragment;

    RegistHandler(RegistFragment registfragment) {
        fragment = registfragment;
    }

    @Override
    public void handleMessage(Message msg) {

        // Cases match START_COUNTDOWN (1), UPDATE_COUNTDOWN_STATUS (2) and SHOW_RESULT_OF_REGIST
        // (0).
        switch (msg.what) {
            case 1:
                fragment.startCountdown();
                break;

            case 2:
            {
                Bundle strJsonResult = msg.getData();
                fragment.updateCountdown(strJsonResult);
                break;
            }

            case 0:
                Bundle result = msg.getData();
                fragment.onRegisterResult(result);
                break;
        }
        super.handleMessage(msg);
    }
}
