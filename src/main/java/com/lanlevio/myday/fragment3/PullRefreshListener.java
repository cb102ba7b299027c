/*
 * Routes pull gestures on WelcomeFragment's scroll view to a network task. Further pulls stay
 * disabled until that task's completion re-enables them.
 */
package com.lanlevio.myday.fragment3;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener {
	final WelcomeFragment fragment;
			
	PullRefreshListener(WelcomeFragment fragment) {
		this.fragment = fragment;
	}
		
	@Override
	public void onRefresh(int mode) {
		// 刷新期间禁用下拉刷新
		fragment.pullRefreshView.setPullToRefreshEnabled(false);
		
		// 执行刷新，加载数据（1：下拉刷新，2：上拉加载更多）
		if (mode == 1) {
			new CompanyRefreshTask(fragment).execute();
		} else if (mode == 2) {
			new CompanyLoadMoreTask(fragment).execute();
		}
	}
}
