/*
 * Bound to the job detail fragment's login dialog. The fragment must have created that dialog
 * before this listener can fire.
 */
package com.lanlevio.myday.job;

import android.view.View;

class ConfirmLoginClickListener implements View.OnClickListener {

	final JobDetailFragment fragment;
	ConfirmLoginClickListener(JobDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		// Dismisses the prompt, then opens the login page, reused across clicks.
		fragment.loginDialog.dismiss();
		fragment.showLoginFragment();
	}

}
