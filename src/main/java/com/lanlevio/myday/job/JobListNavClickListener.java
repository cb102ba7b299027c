/*
 * Back button of the job list: asks FragmentMainActivity to show the list's stored child fragment
 * in place of the list.
 */
package com.lanlevio.myday.job;

import android.view.View;

import com.lanlevio.myday.activity.FragmentMainActivity;

class JobListNavClickListener implements View.OnClickListener {

	final JobListFragment fragment;
	JobListNavClickListener(JobListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		FragmentMainActivity.getInstance().showFragment(fragment.getChildFragment(), fragment);
	}

}
