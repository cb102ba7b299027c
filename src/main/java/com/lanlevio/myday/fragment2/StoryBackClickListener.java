/*
 * Back-button listener for StoryFragment. It asks the main activity singleton to show the
 * fragment's child fragment as the detail fragment.
 */
package com.lanlevio.myday.fragment2;

import android.view.View;

import com.lanlevio.myday.activity.FragmentMainActivity;

class StoryBackClickListener implements View.OnClickListener {
	
	final StoryFragment fragment;
	
	StoryBackClickListener(StoryFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
		
		FragmentMainActivity.getInstance().showDetailFragment(fragment.getChildFragment());
	}
}
