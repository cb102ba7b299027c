/*
 * Exposed to the company page's JavaScript. Its one method moves the call to the UI thread and
 * opens the fragment's share page there.
 */
package com.lanlevio.myday.fragment3;

import android.webkit.JavascriptInterface;

/**
 * The company page's "java2js" bridge: its openJobList() opens the company's job list.
 */
class ShareJsInterface {
	final CompanyDetailFragment host;

	ShareJsInterface(CompanyDetailFragment companyDetailFragment) {
		this.host = companyDetailFragment;
	}

	@JavascriptInterface
	public void openJobList() {
		// Called on the WebView's JavaScript thread; fragment transactions belong on the UI thread.
		host.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				host.openShareFragment();
			}
		});
	}
}
