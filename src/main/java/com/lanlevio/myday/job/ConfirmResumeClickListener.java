/*
 * Handles the confirm button of the resume-required dialog. It closes the dialog, stores
 * "showResumeForomPosition" = "true" in the "resume" preferences, then opens the resume editor.
 */
package com.lanlevio.myday.job;

import android.view.View;

import com.lanlevio.myday.util.PrefsUtil;

class ConfirmResumeClickListener implements View.OnClickListener {

	final JobDetailFragment fragment;
	ConfirmResumeClickListener(JobDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.joinDialog.dismiss();
		PrefsUtil.putPref(fragment.getActivity(), "showResumeForomPosition", "true", "resume");
		fragment.showResumeFragment();
	}

}
