package com.lanlevio.myday.fragment2;

import android.os.Handler;
import android.os.Message;

/**
 * what 0 starts a fresh BillLoadTask, and what 1 passes the message bundle to updateBalance. Other
 * codes are ignored.
 */
class BillHandler extends Handler {
	
	final AccountFragment fragment;
	
	BillHandler(AccountFragment fragment) {
		super();
		this.fragment = fragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		
		switch (msg.what) {
		// load the bill list
		case 0: {
			new BillLoadTask(fragment).execute(new Void[0]);
			break;
		}
		// refresh the balance from the message data
		case 1: {
			fragment.updateBalance(msg.getData());
			break;
		}
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
