/*
 * Back-click listener that asks the main activity to show the input fragment's child fragment,
 * passing the input fragment along.
 */
package com.lanlevio.myday.resume;

import android.view.View;

import com.lanlevio.myday.activity.FragmentMainActivity;

class InputNavigateListener implements View.OnClickListener{
	final ResumeInputFragment fragment;
	
	InputNavigateListener(ResumeInputFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
		FragmentMainActivity.getInstance().showFragment(fragment.getChildFragment(), fragment);
	}
	
}
