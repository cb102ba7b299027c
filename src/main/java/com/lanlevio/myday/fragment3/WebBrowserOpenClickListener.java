/*
 * Passes a click on its view to the web page fragment, which opens the page in a browser.
 */
package com.lanlevio.myday.fragment3;

import android.view.View;

class WebBrowserOpenClickListener implements View.OnClickListener {
	final WebPageFragment host;

	WebBrowserOpenClickListener(WebPageFragment webPageFragment) {
		this.host = webPageFragment;
	}

	@Override
	public void onClick(View v) {
		host.openInBrowser();
	}

}
