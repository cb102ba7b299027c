/*
 * Worker thread for ApplyListFragment; handleEvent reads each event's ACTION, does nothing for
 * case 0 and ignores any other value.
 */
package com.lanlevio.myday.fragment2;

import android.os.Bundle;

import com.lanlevio.myday.util.MessageThread;

class ApplyListWorker extends MessageThread {
	final ApplyListFragment fragment;

	@Override
	public void handleEvent(Bundle bundle) {
		int action = bundle.getInt("ACTION");

		switch (action) {
		case 0:
			break;

		}
	}

	ApplyListWorker(ApplyListFragment applylistfragment) {
		fragment = applylistfragment;
	}
}
