/*
 * UI-thread Handler for WelcomeFragment. Message 0 starts a CompanyRefreshTask for the first list
 * load. Messages 2 and 3 carry JSON strings from fetchGuideVersion and fetchTipInfo to the
 * fragment's handlers, and other codes are ignored.
 */
package com.lanlevio.myday.fragment3;

import android.os.Handler;
import android.os.Message;

class WelcomeHandler extends Handler {				//创建用来处理接受的消息的处理器
	final WelcomeFragment fragment;
	
	WelcomeHandler(WelcomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case 0:
			new CompanyRefreshTask(fragment).execute();
			break;
		case 2:
			fragment.handleGuideVersion(message.getData());
			break;
		case 3:
			fragment.handleTipInfo(message.getData());
			break;
		default:
			break;
		}
	}
}
