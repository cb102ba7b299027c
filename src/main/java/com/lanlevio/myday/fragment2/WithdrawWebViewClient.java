/*
 * Forwards CoinWithdrawFragment's WebView page events to its withdrawHandler. A finished page
 * posts code 0 after a 500 ms delay, and a load error stops loading and posts code 1 immediately.
 * Links are loaded in the same WebView.
 */
package com.lanlevio.myday.fragment2;

import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WithdrawWebViewClient extends WebViewClient {
	
	final CoinWithdrawFragment fragment;
	
	WithdrawWebViewClient(CoinWithdrawFragment fragment) {
		super();
		this.fragment = fragment;
	}
	
    @Override
    public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 0: hide the loading indicator
            Message m = fragment.withdrawHandler.obtainMessage(0);
            // The delay leaves the loading indicator showing for half a second after the page
            // reports it has finished.
            fragment.withdrawHandler.sendMessageDelayed(m, 500);
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
    	// Returning true after loading the URL itself keeps every link inside this WebView.
    	view.loadUrl(url);
    	return true;
    }
    
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        view.stopLoading();
        // 1: show the progress view
        Message m = fragment.withdrawHandler.obtainMessage(1);
        fragment.withdrawHandler.sendMessage(m);
    }
}
