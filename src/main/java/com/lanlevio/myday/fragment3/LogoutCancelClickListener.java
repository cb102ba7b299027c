/*
 * Closes the logout confirmation dialog and leaves the user logged in.
 */
package com.lanlevio.myday.fragment3;

import android.view.View;

class LogoutCancelClickListener implements View.OnClickListener {
	final LeftMenuFragment host;

	LogoutCancelClickListener(LeftMenuFragment leftMenuFragment) {
		this.host = leftMenuFragment;
	}

	@Override
	public void onClick(View view) {
		host.logoutDialog.dismiss();
	}

}
