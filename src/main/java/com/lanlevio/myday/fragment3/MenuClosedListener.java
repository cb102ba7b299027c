/*
 * When the sliding menu closes, refreshes the host's login label and passes an alpha of 1 to its
 * applyMenuAlpha.
 */
package com.lanlevio.myday.fragment3;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

class MenuClosedListener implements SlidingMenu.OnClosedListener {
	final LeftMenuFragment host;

	MenuClosedListener(LeftMenuFragment leftMenuFragment) {
		this.host = leftMenuFragment;

	}

	@Override
	public void onClosed() {
		host.updateLoginLabel();
		host.applyMenuAlpha((float) 1);
	}

}
