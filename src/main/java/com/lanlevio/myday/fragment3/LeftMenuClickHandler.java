/*
 * Routes taps in the left sliding menu by view id. The first three rows need a logged-in user and
 * otherwise show a login prompt, while the fourth row opens without any check. The toggle row
 * closes the menu to show content. The login row opens login only when nobody is logged in and
 * otherwise asks the user to confirm logout.
 */
package com.lanlevio.myday.fragment3;

import android.view.View;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.FragmentMainActivity;

class LeftMenuClickHandler implements View.OnClickListener {
	final LeftMenuFragment host;

	LeftMenuClickHandler(LeftMenuFragment leftMenuFragment) {
		this.host = leftMenuFragment;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.firstRow:
			if (host.promptLoginOrProceed()) {
				host.showFirstFragment();
			}
			break;
		case R.id.secondRow:
			if (host.promptLoginOrProceed()) {
				host.showSecondFragment();
			}
			break;
		case R.id.thirdRow:
			if (host.promptLoginOrProceed()) {
				host.showThirdFragment();
			}
			break;
		case R.id.fourthRow:
			host.showFourthFragment();
			break;
		case R.id.menuToggleRow:
			FragmentMainActivity.getInstance().showContent();
			break;
		case R.id.block_login:
			if (host.promptLogoutIfLoggedIn()) {
				host.showLogin();
			}
			break;
		}
	}

}
