/*
 * Reports the company page's load state to the fragment through its bridge handler: message 0 half
 * a second after a page finishes, and message 1 at once on a load error. Links are followed inside
 * the same WebView rather than handed to another app.
 */
package com.lanlevio.myday.fragment3;

import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CompanyWebViewClient extends WebViewClient {
	final CompanyDetailFragment host;

	CompanyWebViewClient(CompanyDetailFragment companyDetailFragment) {
		this.host = companyDetailFragment;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		Message msg = host.bridge.obtainMessage(0);
		host.bridge.sendMessageDelayed(msg, 500);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		view.stopLoading();
		Message msg = host.bridge.obtainMessage(1);
		host.bridge.sendMessage(msg);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
