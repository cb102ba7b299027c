package com.lanlevio.myday.resume;

import android.os.Handler;
import android.os.Message;

/**
 * UI-side handler for FirstSectionFragment: message 0 calls requestFetch, and 1 passes the data bundle
 * to handleFetchResult.
 */
class BaseResultHandler extends Handler {

	final FirstSectionFragment fragment;

	BaseResultHandler(final FirstSectionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			fragment.requestFetch();
			break;
		case 1:
			fragment.handleFetchResult(msg.getData());
			break;
		}
		super.handleMessage(msg);
	}

}
