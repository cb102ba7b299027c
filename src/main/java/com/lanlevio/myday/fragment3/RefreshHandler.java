/*
 * Main-thread Handler that turns message codes into CompanyDetailFragment calls: 0 hides the
 * loading view, 1 shows the error view, and any other code is ignored.
 */
package com.lanlevio.myday.fragment3;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
	final CompanyDetailFragment controller;
	
	RefreshHandler(CompanyDetailFragment controller) {
		this.controller = controller;
	}
	
	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case 0:
			controller.hideLoading();
			break;
		case 1:
			controller.showError();
			break;
		}
	}	
}
