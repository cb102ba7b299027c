/*
 * Turns an UPDATE message from JobListFragment.onFragmentShown into a new JobListLoadTask. Each
 * message starts its own task, and other message codes are ignored.
 */
package com.lanlevio.myday.job;

import android.os.Handler;
import android.os.Message;

class JobListHandler extends Handler {

	final JobListFragment fragment;
	JobListHandler(JobListFragment fragment){
		this.fragment = fragment;
	}
	
	public static final int UPDATE 		= 0;
	
	@Override
	public void handleMessage(Message msg){
		super.handleMessage(msg);
		switch (msg.what) {
		case UPDATE:
			// 更新消息
			new JobListLoadTask(fragment).execute();
			break;
		default:
			break;
		}
	}
}
