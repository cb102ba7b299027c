/*
 * Shows the coin withdrawal explanation page in a WebView placed inside the base fragment's
 * container. onCreateView sets the type, builds the WithdrawHandler, inflates the web view layout
 * into the container and wires the back button. Each time the fragment is shown it displays
 * loading and loads WITHDRAW_URL with a WithdrawWebViewClient, which reports page finish and
 * errors back through withdrawHandler. Hiding the fragment hides the error view.
 */
package com.lanlevio.myday.fragment2;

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

public class CoinWithdrawFragment extends BaseFragment {
	
	public String tag3 = "MbExplainFragment";
	
	View contentView = null;
	/**
	 * WithdrawWebViewClient posts to this handler on page events, so it is created in onCreateView
	 * before any onFragmentShown can load a page.
	 */
	WithdrawHandler withdrawHandler = null;
	
	/**
	 * This is the view_Error view from rootView. showProgress makes it visible after a load error,
	 * and onFragmentHidden hides it again.
	 */
	private View progressView = null;
	
	WebView webView;
	
	static final String WITHDRAW_URL = ApplicationController.siteUrl + "/about/withdraw.htm";
	
	@Override
	public void onFragmentShown() {
		
		super.onFragmentShown();
		
		showLoading();
		webView.loadUrl(WITHDRAW_URL);
		webView.setWebViewClient(new WithdrawWebViewClient(this));
	}
	
	@Override
	public void onFragmentHidden() {
		
		super.onFragmentHidden();
		
		if (progressView != null) {
			progressView.setVisibility(View.GONE);
		}
	}
	
	public void initHandler() {
		
		withdrawHandler = new WithdrawHandler(this);
	}
	
	public void showProgress() {
		progressView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		setType(2);
		initHandler();
		initViews(inflater);
		
		setTitle("面币提现说明");
		
		return rootView;
	}
	
    public void initViews(LayoutInflater inflater) {
        
    	// The cloned inflater uses the base app theme, so the web view layout is styled by that
    	// theme and not by the fragment's own context.
    	inflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppBaseTheme));
        LinearLayout contentLayout = (LinearLayout) rootView.findViewById(R.id.container);
        // The layout is inflated without a parent and then added to the container that the base
        // fragment's root view provides.
        contentView = inflater.inflate(R.layout.fragment_webview, null);
        contentLayout.addView(contentView);
        
        backButton = rootView.findViewById(R.id.mBack);
        progressView = rootView.findViewById(R.id.view_Error);
        
        backButton.setOnClickListener(new WithdrawClickListener(this));
        
        webView = (WebView) contentView.findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }
}
