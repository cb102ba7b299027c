/*
 * Lets any thread show a short toast by sending a what-0 message to one shared ToastHandler. init
 * must run first, on a thread with a Looper such as the main thread, because the handler binds to
 * the thread that creates it.
 */
package com.lanlevio.myday.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * @ClassName: ToastUtil
 * @Description: 用来在异步线程中输出toast
 */
public class ToastUtil {
	private static Handler handler = null;

	public static void init() {
		// A second init keeps the first handler and only logs a warning.
		if (handler == null) {
			handler = new ToastHandler();
		} else {
			Log.w("ToastUtil", "ToastUtil \u5df2\u88ab\u521d\u59cb\u5316....");
		}
	}

	public static void show(String str) {
		Message msg = new Message();
		// 0: 短时间显示
		msg.what = 0;
		Bundle bundle = new Bundle();
		bundle.putString("msg", str);
		msg.setData(bundle);
		handler.sendMessage(msg);
	}
}
