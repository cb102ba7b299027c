/*
 * Receives messages on the detail page's handler and calls back into JobDetailFragment. What 0
 * (RequestWorker.LOAD) starts the detail request, and each result code hands its reply bundle to
 * the matching on*Result method.
 */
package com.lanlevio.myday.job;

import android.os.Handler;
import android.os.Message;

class DetailHandler extends Handler {

	final JobDetailFragment fragment;
	DetailHandler(JobDetailFragment fragment){
		this.fragment = fragment;
	}
	
	/**
	 * Result codes start at 1, so they stay apart from RequestWorker.LOAD, which is 0.
	 */
	public static final int ON_DETAIL 		= 1;
	public static final int ON_INTEREST		= 2;
	public static final int ON_APPLY		= 3;
	
	@Override
	public void handleMessage(Message msg){
		super.handleMessage(msg);
		
		switch (msg.what) {
			case RequestWorker.LOAD:
				fragment.startLoadDetail();
				break;
			case DetailHandler.ON_DETAIL:
				fragment.onDetailResult(msg.getData());
				break;
			case DetailHandler.ON_INTEREST:
				fragment.onInterestResult(msg.getData());
				break;
			case DetailHandler.ON_APPLY:
				fragment.onApplyResult(msg.getData());
				break;
			default:
				break;
		}
	}

}
