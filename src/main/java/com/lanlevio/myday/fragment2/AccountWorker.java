/*
 * Takes event bundles on its message thread and turns them into work for the account fragment.
 * Action 0 fetches the account; any other action is ignored.
 */
package com.lanlevio.myday.fragment2;

import android.os.Bundle;

import com.lanlevio.myday.util.MessageThread;

class AccountWorker extends MessageThread {
	
	final AccountFragment fragment;
	
	AccountWorker(AccountFragment fragment) {
		super();
		this.fragment = fragment;
	}
	
	@Override
	public void handleEvent(Bundle bundle) {
		
		// Bundle.getInt returns 0 when ACTION is absent, so a bundle without it also triggers
		// fetchAccount.
		int nAction = bundle.getInt("ACTION");
		switch (nAction) {
		case 0: {
			
			fragment.fetchAccount();
			break;
		}
		default:
			break;
		}
	}
}
