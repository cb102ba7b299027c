/*
 * Shows the site's license page in a WebView placed inside the common fragment layout.
 * onCreateView builds that layout, creates the AgreementHandler and wires the back button. Each
 * time the fragment is shown, it displays the loading view, reloads the page and attaches an
 * AgreementWebClient. That client posts messages to the handler, which hides the loading view when
 * the page finishes or shows the error view on failure. The handler must therefore exist before
 * any page load starts.
 */
package com.lanlevio.myday.account;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.fragment.BaseFragment;

public class AgreementFragment extends BaseFragment
{
	public String logTag = "AgreementFragment";
	View contentView = null;
	WebView webView;
	AgreementHandler handler = null;
	/**
	 * Error view from fragment_common; showProgressView makes it visible on a load error and
	 * onFragmentHidden hides it again.
	 */
	private View progressView = null;
	
	/** 用户许可地址 */
	final static String LICENSE_URL = ApplicationController.siteUrl + "/about/license.htm";
	
	@Override
	public void onFragmentShown()
	{
		super.onFragmentShown();
		
		// 显示加载页面
		this.showLoading();
		this.webView.loadUrl(LICENSE_URL);
		this.webView.setWebViewClient(new AgreementWebClient(this));
	}

	@Override
	public void onFragmentHidden()
	{
		super.onFragmentHidden();
		if (progressView != null) progressView.setVisibility(View.GONE);
	}
	
	public void initHandler()
	{
		this.handler = new AgreementHandler(this);
	}
	
	public void showProgressView()
	{
		this.progressView.setVisibility(View.VISIBLE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Must run first: initWebView, setTitle and the return value all rely on the fragment_common
		// rootView it creates.
		super.onCreateView(inflater, container, savedInstanceState);
		
		this.setType(2);
		this.initHandler();
		this.initWebView(inflater);
		
		this.setTitle("用户协议与隐私条款");
		return rootView;
	}
	
	public void initWebView(LayoutInflater inflater)
	{
		// The clone inflates with an AppTheme context, so agreement_content is styled by that
		// theme rather than by the inflater's own context.
		LayoutInflater customInflater = inflater.cloneInContext(new ContextThemeWrapper(this.getActivity(),R.style.AppTheme));
		LinearLayout tabLayout = (LinearLayout) this.rootView.findViewById(R.id.container);
		// Inflated with no parent, then added to the container view of fragment_common.
		this.contentView = customInflater.inflate(R.layout.agreement_content, null);
		tabLayout.addView(this.contentView);
		this.progressView = this.rootView.findViewById(R.id.view_Error);
		
		// 添加返回按钮
		this.backButton = this.rootView.findViewById(R.id.mBack);
		this.backButton.setOnClickListener(new AgreementClickListener(this));
		
		this.webView = (WebView) this.contentView.findViewById(R.id.webview);
		WebSettings webSettings = this.webView.getSettings();
		// 启用JavaScript
		webSettings.setJavaScriptEnabled(true);
	}
}
