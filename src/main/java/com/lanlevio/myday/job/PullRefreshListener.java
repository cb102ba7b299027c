package com.lanlevio.myday.job;

import com.handmark.pulltorefresh.library.d;

class PullRefreshListener implements d {

	final JobListFragment fragment;
	PullRefreshListener(JobListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void a(int scrollDirection) {
		// 禁止对ListView的操作
		fragment.refreshList.setPullToRefreshEnabled(false);
		
		// 刷新数据
		if(scrollDirection == 1){
			new JobListLoadTask(fragment).execute();
		}
	}

}
