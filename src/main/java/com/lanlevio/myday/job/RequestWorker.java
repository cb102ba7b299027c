/*
 * A MessageThread subclass that takes the event bundles JobDetailFragment posts and dispatches
 * each one on its ACTION int to loadJobDetail, interestJob or applyJob.
 */
package com.lanlevio.myday.job;

import android.os.Bundle;

import com.lanlevio.myday.util.MessageThread;

class RequestWorker extends MessageThread {

	final JobDetailFragment fragment;
	RequestWorker(JobDetailFragment fragment){
		this.fragment = fragment;
	}
	
	public static final int LOAD 		= 0;
	public static final int INTEREST 	= 1;
	public static final int APPLY 		= 2;
	
	@Override
	public void handleEvent(Bundle data) {
		// A bundle without ACTION reads as 0 and so runs LOAD.
		int action = data.getInt("ACTION");
		switch (action) {
			case LOAD:
				fragment.loadJobDetail();
				break;
			case INTEREST:
				fragment.interestJob();
				break;
			case APPLY:
				fragment.applyJob();
				break;
			default:
				break;
		}
	}
	
}
