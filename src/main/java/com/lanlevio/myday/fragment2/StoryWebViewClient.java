/*
 * Forwards StoryFragment's WebView page events to its StoryHandler. A finished page posts code 0
 * after 500 ms, and a load error stops loading and posts code 1 at once. Every link opens inside
 * the same WebView.
 */
package com.lanlevio.myday.fragment2;

import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class StoryWebViewClient extends WebViewClient {
	
	final StoryFragment fragment;
	
	StoryWebViewClient(StoryFragment fragment) {
		super();
		this.fragment = fragment;
	}
	
    @Override
    public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 0: hide the loading indicator
            Message m = fragment.handler.obtainMessage(0);
            // The 500 ms delay keeps the loading indicator up briefly after the page reports
            // finished.
            fragment.handler.sendMessageDelayed(m, 500);
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
    	// Loading the link here and returning true keeps navigation in this WebView.
    	view.loadUrl(url);
    	return true;
    }
    
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        view.stopLoading();
        // 1: show the progress view
        Message m = fragment.handler.obtainMessage(1);
        fragment.handler.sendMessage(m);
    }
}
