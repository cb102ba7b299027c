/*
 * Starts the web page fragment's share when the clicked view is the title bar's browser button;
 * clicks on any other view do nothing.
 */
package com.lanlevio.myday.fragment3;

import android.view.View;

import com.lanlevio.myday.R;

class WebShareClickListener implements View.OnClickListener {
	final WebPageFragment host;

	WebShareClickListener(WebPageFragment webPageFragment) {
		host = webPageFragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_bar_web_browser:
			host.share();
			break;
		}
	}

}
