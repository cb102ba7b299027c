/*
 * Handler that shows a toast with the text stored under "msg" in the Message's data. A `what` of 0
 * shows it briefly, 1 shows it for longer, and other codes are ignored. The no-argument Handler
 * constructor binds it to the Looper of the creating thread. The application's base context is
 * used, so no Activity is needed.
 */
package com.lanlevio.myday.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lanlevio.myday.activity.ApplicationController;

/**
 * @ClassName: ToastHandler
 * @Description: ToastHandler声明
 */
class ToastHandler extends Handler {

    private static void showToast(String msg, int duration) {

        Toast.makeText(
        		ApplicationController.getInstance().getBaseContext(), msg,
                duration).show();
    }

    @Override
    public void handleMessage(Message msg) {
        // what为0时短时间显示，为1时长时间显示
        switch (msg.what) {
            // The braces scope b and str so that case 1 can declare the same names.
            case 0: {
                Bundle b = msg.getData();
                String str = b.getString("msg");

                showToast(str, Toast.LENGTH_SHORT);
            }
            break;
            case 1:
                Bundle b = msg.getData();
                String str = b.getString("msg");

                showToast(str, Toast.LENGTH_LONG);
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
