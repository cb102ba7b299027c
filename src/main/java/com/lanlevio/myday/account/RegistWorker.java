/*
 * Background thread for RegistFragment: the ACTION of each posted event selects sendCode (1) or
 * doRegister (0); any other value is ignored.
 */
package com.lanlevio.myday.account;

import android.os.Bundle;

import com.lanlevio.myday.util.MessageThread;

class RegistWorker extends MessageThread {
	final RegistFragment fragment;

	@Override
	public void handleEvent(Bundle bundle) {
		int action = bundle.getInt("ACTION");

		switch (action) {
		case 1:
			fragment.sendCode(bundle);
			break;

		case 0:
			fragment.doRegister(bundle);
			break;
		}
	}

	RegistWorker(RegistFragment registfragment) {
		fragment = registfragment;

	}
}
