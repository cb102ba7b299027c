/*
 * Closes the login-required dialog built by showLoginDialog; the dialog stays cached for the next
 * call.
 */
package com.lanlevio.myday.job;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

	final JobDetailFragment fragment;
	CancelClickListener(JobDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.loginDialog.dismiss();
	}

}
