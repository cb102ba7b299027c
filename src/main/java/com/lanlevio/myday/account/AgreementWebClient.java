/*
 * Reports the agreement WebView's page-load outcome to the fragment's handler and keeps followed
 * links inside the same WebView.
 */
package com.lanlevio.myday.account;

import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AgreementWebClient extends WebViewClient
{
	final AgreementFragment fragment;
	
	AgreementWebClient(AgreementFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onPageFinished(WebView view, String url)
	{
		super.onPageFinished(view, url);
		Message message = fragment.handler.obtainMessage(0);
		// Message 0 is delayed by 500 ms, so the loading view stays up that long after the page
		// finishes.
		fragment.handler.sendMessageDelayed(message, 500);
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		view.stopLoading();
		Message message = fragment.handler.obtainMessage(1);
		fragment.handler.sendMessage(message);
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// 页面加载拦截处理
		view.loadUrl(url);
		// Returning true after loading the URL here tells the WebView the navigation is already
		// handled.
		return true;
	}
}
