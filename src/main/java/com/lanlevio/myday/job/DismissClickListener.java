/*
 * Closes the resume-required dialog without opening the resume editor; the dialog stays cached in
 * joinDialog.
 */
package com.lanlevio.myday.job;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final JobDetailFragment fragment;
	DismissClickListener(JobDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.joinDialog.dismiss();
	}

}
