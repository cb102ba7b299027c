/*
 * Reports load events from WebPageFragment's WebView through the fragment's handler and keeps link
 * navigation inside that same WebView.
 */
package com.lanlevio.myday.fragment3;

import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageClient extends WebViewClient {
	final WebPageFragment host;

	WebPageClient(WebPageFragment webPageFragment) {
		this.host = webPageFragment;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		Message msg = host.handler.obtainMessage(0);
		// The 500 ms delay keeps the loading state visible briefly after the page finishes, before
		// message 0 hides it.
		host.handler.sendMessageDelayed(msg, 500);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// Stops the failed load, then sends message 1 without delay so the error view appears at
		// once.
		view.stopLoading();
		Message msg = host.handler.obtainMessage(1);
		host.handler.sendMessage(msg);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loads every link in this same WebView and returns true, so following a link inside the
		// page never hands it to another app.
		view.loadUrl(url);
		return true;
	}
}
