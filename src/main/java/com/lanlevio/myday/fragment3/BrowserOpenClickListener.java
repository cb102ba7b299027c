/*
 * Passes a click on to its CompanyDetailFragment's openInBrowser, so the share sheet's extra entry
 * opens the company page in an external app.
 */
package com.lanlevio.myday.fragment3;

import android.view.View;

class BrowserOpenClickListener implements View.OnClickListener {
	final CompanyDetailFragment host;

	BrowserOpenClickListener(CompanyDetailFragment companyDetailFragment) {
		this.host = companyDetailFragment;
	}

	@Override
	public void onClick(View v) {
		host.openInBrowser();
	}

}
