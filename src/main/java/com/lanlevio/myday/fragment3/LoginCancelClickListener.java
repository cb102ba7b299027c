/*
 * Closes the login prompt dialog and does nothing else. The dialog exists because this listener is
 * only attached after the dialog is built.
 */
package com.lanlevio.myday.fragment3;

import android.view.View;

class LoginCancelClickListener implements View.OnClickListener {
	final LeftMenuFragment host;

	LoginCancelClickListener(LeftMenuFragment leftMenuFragment) {
		this.host = leftMenuFragment;
	}

	@Override
	public void onClick(View view) {
		host.loginDialog.dismiss();
	}

}
