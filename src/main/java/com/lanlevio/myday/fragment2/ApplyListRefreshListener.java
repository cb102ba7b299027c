package com.lanlevio.myday.fragment2;

import com.handmark.pulltorefresh.library.d;

/**
 * Pull is disabled first, and only mode 1 starts a reload.
 */
class ApplyListRefreshListener implements d {
	final ApplyListFragment fragment;

	@Override
	public void a(int zero) {
		fragment.refreshList.setPullToRefreshEnabled(false);
		if (zero == 1) {
			new ApplyListLoadTask(fragment).execute(new Void[0]);
		}

	}

	ApplyListRefreshListener(ApplyListFragment applylistfragment) {
		fragment = applylistfragment;

	}
}
