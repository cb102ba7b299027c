/*
 * Closes the login prompt dialog, then opens the login page through the menu fragment's showLogin.
 */
package com.lanlevio.myday.fragment3;

import android.view.View;

class LoginConfirmClickListener implements View.OnClickListener {
	final LeftMenuFragment host;

	LoginConfirmClickListener(LeftMenuFragment leftMenuFragment) {
		this.host = leftMenuFragment;
	}

	@Override
	public void onClick(View view) {
		host.loginDialog.dismiss();
		host.showLogin();
	}

}
