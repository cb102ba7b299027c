/*
 * When the sliding menu opens, passes an alpha of 0.7 to the host's applyMenuAlpha and refreshes
 * the login label to match the current login state.
 */
package com.lanlevio.myday.fragment3;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

class MenuOpenedListener implements SlidingMenu.OnOpenedListener {
	final LeftMenuFragment host;

	MenuOpenedListener(LeftMenuFragment leftMenuFragment) {
		this.host = leftMenuFragment;

	}

	@Override
	public void onOpened() {
		host.applyMenuAlpha((float) 0.7);
		host.updateLoginLabel();
	}

}
