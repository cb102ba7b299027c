package com.lanlevio.myday.fragment3;

import android.view.View;

class WebRefreshClickListener implements View.OnClickListener {
	final WebPageFragment host;

	WebRefreshClickListener(WebPageFragment webPageFragment) {
		this.host = webPageFragment;
	}

	@Override
	public void onClick(View v) {
		host.openInBrowser();
	}

}
