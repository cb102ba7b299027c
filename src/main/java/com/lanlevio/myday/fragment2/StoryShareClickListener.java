package com.lanlevio.myday.fragment2;

import android.view.View;

import com.lanlevio.myday.R;

class StoryShareClickListener implements View.OnClickListener {
	
	final StoryFragment fragment;
	
	StoryShareClickListener(StoryFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View clickView) {
		
		int clickId = clickView.getId();
		// Only the mShare id opens the dialog; clicks from any other view are ignored.
		switch (clickId) {
		case R.id.mShare: {
			
			fragment.showShareDialog();
			break;
		}
		default:
			break;
		}
	}
}
