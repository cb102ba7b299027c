/*
 * Back button of the detail page: shows its stored child fragment, the job list set by
 * JobItemClickListener, in place of the page.
 */
package com.lanlevio.myday.job;

import android.view.View;

import com.lanlevio.myday.activity.FragmentMainActivity;

class NavClickListener implements View.OnClickListener {

	final JobDetailFragment fragment;
	NavClickListener(JobDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		FragmentMainActivity.getInstance().showFragment(fragment.getChildFragment(), fragment);
	}

}
