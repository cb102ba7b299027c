package com.lanlevio.myday.fragment2;

import com.handmark.pulltorefresh.library.d;

class AccountRefreshListener implements d {
	final AccountFragment fragment;

	/**
	 * Pull is disabled first. Only mode 1 reloads both the balance and the bill list.
	 */
	@Override
	public void a(int zero) {
		fragment.refreshList.setPullToRefreshEnabled(false);
		if (zero == 1) {
			fragment.loadAccount();
			new BillLoadTask(fragment).execute(new Void[0]);
		}

	}

	AccountRefreshListener(AccountFragment accountfragment) {
		fragment = accountfragment;

	}
}
