/*
 * Routes taps on the job detail page's two action buttons to JobDetailFragment. The interest or
 * apply request starts only when checkLogin reports a logged-in user.
 */
package com.lanlevio.myday.job;

import android.view.View;

import com.lanlevio.myday.R;

class ActionClickListener implements View.OnClickListener {

	final JobDetailFragment fragment;
	ActionClickListener(JobDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()){
		case R.id.btnAdd:
			// 加入
			if(fragment.checkLogin()){
				fragment.startInterest();
			}
			break;
		case R.id.btnApply:
			// 投递
			if(fragment.checkLogin()){
				fragment.startApply();
			}
			break;
		default:
			break;
		}
	}

}
