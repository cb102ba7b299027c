package com.lanlevio.myday.resume;

import android.os.Bundle;

import com.lanlevio.myday.util.MessageThread;

/**
 * Worker for FirstSectionFragment; action 0 calls fetchResume, and other actions are ignored.
 */
class BaseActionTask extends MessageThread {

	final FirstSectionFragment fragment;

	BaseActionTask(final FirstSectionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleEvent(Bundle data) {
		int nAction = data.getInt("ACTION");
		switch (nAction) {
		case 0:
			fragment.fetchResume();
			break;
		}
	}
}
