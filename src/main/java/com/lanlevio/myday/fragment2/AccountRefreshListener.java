/*
 * Pull-to-refresh for the account screen: it turns off further pulls at once and, for mode 1,
 * reloads the account and starts a bill load task; other modes only turn pulling off.
 */
package com.lanlevio.myday.fragment2;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class AccountRefreshListener implements PullToRefreshBase.OnRefreshListener {
	final AccountFragment fragment;

	@Override
	public void onRefresh(int mode) {
		fragment.refreshList.setPullToRefreshEnabled(false);
		if (mode == 1) {
			fragment.loadAccount();
			new BillLoadTask(fragment).execute(new Void[0]);
		}

	}

	AccountRefreshListener(AccountFragment accountfragment) {
		fragment = accountfragment;

	}
}
