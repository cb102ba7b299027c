/*
 * Pull-to-refresh for the apply list: it turns off pulling and, for mode 1, starts a new
 * ApplyListLoadTask, which turns pulling back on when it completes.
 */
package com.lanlevio.myday.fragment2;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ApplyListRefreshListener implements PullToRefreshBase.OnRefreshListener {
	final ApplyListFragment fragment;

	@Override
	public void onRefresh(int mode) {
		fragment.refreshList.setPullToRefreshEnabled(false);
		if (mode == 1) {
			new ApplyListLoadTask(fragment).execute();
		}

	}

	ApplyListRefreshListener(ApplyListFragment applylistfragment) {
		fragment = applylistfragment;

	}
}
