/*
 * Relay on the handler's thread: SHOW_LOADING (0) starts a new ApplyListLoadTask for the fragment;
 * other codes only reach the base Handler.
 */
package com.lanlevio.myday.fragment2;

import android.os.Handler;
import android.os.Message;

class ApplyListHandler extends Handler {
	public static final int SHOW_LOADING = 0;
	final ApplyListFragment fragment;

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case SHOW_LOADING:
			new ApplyListLoadTask(fragment).execute();
			break;
		}
		super.handleMessage(msg);
	}

	ApplyListHandler(ApplyListFragment applylistfragment) {
		fragment = applylistfragment;
	}
}
