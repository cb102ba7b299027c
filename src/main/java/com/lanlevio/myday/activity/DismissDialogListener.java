/*
 * Click handler that closes the owning activity's exit dialog without exiting; the dialog must
 * already exist when it fires.
 */
package com.lanlevio.myday.activity;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	final FragmentMainActivity activity;
	
	DismissDialogListener(FragmentMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.exitDialog.dismiss();
	}
}
