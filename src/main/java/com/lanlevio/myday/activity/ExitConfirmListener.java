/*
 * Click handler for the exit dialog's confirm button: it ends the whole app process through
 * ApplicationController.exitApp, then dismisses the dialog.
 */
package com.lanlevio.myday.activity;

import android.view.View;

class ExitConfirmListener implements View.OnClickListener {
	final FragmentMainActivity activity;
	
	ExitConfirmListener(FragmentMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ApplicationController.exitApp();
		activity.exitDialog.dismiss();
	}
}
