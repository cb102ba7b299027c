/*
 * Runs WelcomeFragment's network and disk work on the MessageThread that initHandlers starts. Each
 * posted Bundle is dispatched by its ACTION int: 0 fetches the guide version, 1 downloads and
 * saves guide images, 2 fetches promo info; other values are ignored.
 */
package com.lanlevio.myday.fragment3;

import android.os.Bundle;

import com.lanlevio.myday.util.MessageThread;

class WelcomeActionHandler extends MessageThread {
	final WelcomeFragment fragment;
	
	WelcomeActionHandler(WelcomeFragment fragment) {
		this.fragment = fragment;
	}
	
	/**
	 * 收取事件
	 */
	@Override
	public void handleEvent(Bundle data) {
		int nAction = data.getInt("ACTION");
		switch (nAction) {
		case 1:
			// Download or save failures are caught and printed here, so they go no further than
			// this event; images already saved stay saved.
			try {
				fragment.saveGuideImages(data);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 0:
			fragment.fetchGuideVersion();
			break;
		case 2:
			fragment.fetchTipInfo();
			break;
		default:
			break;
		}
	}
}
