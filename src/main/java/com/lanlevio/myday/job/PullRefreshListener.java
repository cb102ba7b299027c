/*
 * Starts a fresh list load only when the pull reports mode 1. Pulls stay disabled until
 * JobListLoadTask's onJobListLoaded turns them back on.
 */
package com.lanlevio.myday.job;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener {

	final JobListFragment fragment;
	PullRefreshListener(JobListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onRefresh(int mode) {
		// 禁止对ListView的操作
		fragment.refreshList.setPullToRefreshEnabled(false);
		
		// 刷新数据
		if(mode == 1){
			new JobListLoadTask(fragment).execute();
		}
	}

}
