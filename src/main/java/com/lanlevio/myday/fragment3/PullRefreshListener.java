package com.lanlevio.myday.fragment3;

/**
 * Each pull starts a new AsyncTask. The task turns pulling back on when its result is shown, so
 * pulls do not overlap.
 */
class PullRefreshListener implements com.handmark.pulltorefresh.library.d {
	final WelcomeFragment fragment;
			
	PullRefreshListener(WelcomeFragment fragment) {
		this.fragment = fragment;
	}
		
	@Override
	public void a(int pullRefreshMode) {
		// 刷新期间禁用下拉刷新
		fragment.pullRefreshView.setPullToRefreshEnabled(false);
		
		// 执行刷新，加载数据（1：下拉刷新，2：上拉加载更多）
		if (pullRefreshMode == 1) {
			new CompanyRefreshTask(fragment).execute();
		} else if (pullRefreshMode == 2) {
			new CompanyLoadMoreTask(fragment).execute();
		}
	}
}
