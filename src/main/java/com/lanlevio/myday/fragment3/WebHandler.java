/*
 * Applies WebPageFragment's UI updates when messages reach this handler. Message 0 hides the
 * loading state and message 1 shows the error view; any other code does nothing.
 */
package com.lanlevio.myday.fragment3;

import android.os.Handler;
import android.os.Message;

class WebHandler extends Handler {
	final WebPageFragment host;

	WebHandler(WebPageFragment webPageFragment) {
		this.host = webPageFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			host.hideLoading();
			break;
		case 1:
			host.showError();
			break;
		}
	}
}
