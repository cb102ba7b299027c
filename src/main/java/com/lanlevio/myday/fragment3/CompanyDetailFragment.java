/*
 * Shows one company's web page in a WebView and lets the user share it. onCreateView creates the
 * helpers in initBridges before initViews, which wires the listeners and the page's JavaScript
 * bridge. Each time the fragment is shown, onFragmentShown reads the company fields from the
 * arguments Bundle that the caller fills. It then builds the page URL from the site root and the
 * id, loads the page, and reads a share prefix and subtitle from stored config. The share button
 * opens a OnekeyShare sheet built from those same fields, with an extra entry that opens the URL
 * outside the app.
 */
package com.lanlevio.myday.fragment3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.PlatformListFakeActivity;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.job.JobListFragment;
import com.lanlevio.myday.storage.ConfigService;
import com.lanlevio.myday.util.BitmapUtil;
import com.lanlevio.myday.util.JsonUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Suppresses these lint checks because initViews enables JavaScript and exposes a Java object to
 * page scripts.
 */
@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
public class CompanyDetailFragment extends BaseFragment implements
		PlatformListFakeActivity.OnShareButtonClickListener {
	String companyId = null;
	WebView webView;
	RefreshHandler bridge = null;
	private View errorView = null;
	private JobListFragment shareFragment = null;
	private View shareButton = null;
	private ConfigService configStore = null;
	private String companyName = null;
	private String companyImageUrl = null;
	private String companyTitle = null;
	private String companyUrl = null;

	// Holds the stored config array under the key "WeixinShare". Only the "Company" object of its
	// first element is read, to get the share prefix and subtitle.
	JSONArray weixinShareConfig = null;
	private String sharePrefix = null;
	private String shareSubTitle = null;

	View.OnClickListener shareClickListener = new ShareButtonClickListener(
			this);

	// Reads companyUrl, which onFragmentShown sets, so this only works after the fragment has been
	// shown once. The resulting ACTION_VIEW intent goes to whatever app handles that URI.
	final void openInBrowser() {
		Uri companyURI = Uri.parse(companyUrl);
		Intent intent = new Intent(Intent.ACTION_VIEW, companyURI);
		startActivity(intent);
	}

	View.OnClickListener browserOpenListener = new BrowserOpenClickListener(this);

	@Override
	public void onClick(View view, List paramList) {

	}

	@Override
	public void onFragmentShown() {
		super.onFragmentShown();
		// Arguments are read again on every show because the caller reuses one instance and
		// rewrites its Bundle before opening it. Example: an lId of "42" gives siteUrl +
		// "/company/index.htm?id=42".
		companyId = (String) getArguments().getString("lId");
		companyUrl = ApplicationController.siteUrl + "/company/index.htm?id="
				+ companyId;
		companyName = (String) getArguments().getString("strName");
		companyImageUrl = (String) getArguments().getString("strImageURL");
		companyTitle = (String) getArguments().getString("strTitle");
		// configStore is only created by initBridges, which runs from onCreateView, so the view
		// must exist before the fragment is shown.
		weixinShareConfig = configStore.loadConfig("WeixinShare");
		if (weixinShareConfig != null) {
			// Reads element 0 of the config array and then its "Company" object. When no config is
			// stored, sharePrefix and shareSubTitle keep whatever values they already had.
			JSONObject company = JsonUtil.getJSONObject(
					JsonUtil.getJSONObjectAt(weixinShareConfig, 0), "Company");
			sharePrefix = JsonUtil.getString(company, "Prefix");
			shareSubTitle = JsonUtil.getString(company, "SubTitle");
		}
		// Turns on the base fragment's loading state before the page request starts.
		this.showLoading();
		webView.loadUrl(companyUrl);
		// The client gets this fragment so that page events can call back into it.
		webView.setWebViewClient(new CompanyWebViewClient(this));
	}

	@Override
	public void onFragmentHidden() {
		super.onFragmentHidden();
		// errorView stays null until initViews runs, so a hide before the views exist does
		// nothing.
		if (errorView != null) {
			errorView.setVisibility(View.GONE);
		}
	}

	// Creates the JobListFragment only once and registers it with the main activity. Later calls
	// only rewrite "lId" in its Bundle, so each open lists jobs for the current company.
	public void openShareFragment() {
		if (shareFragment == null) {
			shareFragment = new JobListFragment();
			shareFragment.setChildFragment(this);
			shareFragment.setArguments(new Bundle());
			FragmentMainActivity.getInstance().pushSubFragment(shareFragment);
		}
		shareFragment.getArguments().putString("lId", companyId);
		openFragment(shareFragment);
	}

	// Must run before initViews and before onFragmentShown, because onFragmentShown reads
	// configStore.
	public void initBridges() {
		bridge = new RefreshHandler(this);
		configStore = new ConfigService();
	}

	public void initViews() {
		errorView = rootView.findViewById(R.id.loadingView3);
		// backButton is inherited from BaseFragment. Here its click is handled by
		// ShareBarClickListener.
		backButton = rootView.findViewById(R.id.mBack);
		shareButton = rootView.findViewById(R.id.mShare);
		shareButton.setOnClickListener(shareClickListener);
		backButton.setOnClickListener(new ShareBarClickListener(this));
		webView = (WebView) rootView.findViewById(R.id.webview);
		// A wide viewport together with overview mode lets pages laid out for wide screens fit the
		// phone. Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
		WebSettings settings = webView.getSettings();
		settings.setUseWideViewPort(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		settings.setLoadWithOverviewMode(true);
		webView.getSettings().setDisplayZoomControls(false);
		settings.setJavaScriptEnabled(true);
		// Page scripts reach ShareJsInterface under the name "java2js", so renaming it breaks any
		// script that calls that name.
		webView.addJavascriptInterface(new ShareJsInterface(this), "java2js");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// rootView must be set before initViews, because every findViewById there goes through it.
		rootView = inflater.inflate(R.layout.fragment_company_detail, null);
		setTitle("面对潜力企业");
		setType(1);
		initBridges();
		initViews();
		return rootView;
	}

	// Public so that page-loading callbacks outside this class can switch to the error view.
	public void showError() {
		errorView.setVisibility(View.VISIBLE);
	}

	public void showShareDialog() {
		// Reads name, image and title again from the Bundle, so the sheet always reflects the
		// company opened most recently.
		companyName = (String) getArguments().getString("strName");
		companyImageUrl = (String) getArguments().getString("strImageURL");
		companyTitle = (String) getArguments().getString("strTitle");
		OnekeyShare onekeyShare = new OnekeyShare();
		onekeyShare.setOnShareButtonClickListener(this);
		Bitmap logoBmp = BitmapUtil.decodeBitmap(getResources(),
				R.drawable.website, getActivity());
		// Adds an entry that uses the same bitmap for both icon states and sends its tap to
		// openInBrowser through browserOpenListener.
		onekeyShare.setCustomerLogo(logoBmp, logoBmp, "浏览器打开", browserOpenListener);
		onekeyShare.disableSSOWhenAuthorize();
		// The title is prefix + name + ":" + title; for example, prefix "P", name "Foo" and title
		// "Hiring" give "PFoo:Hiring". The config subtitle becomes the body text, and both link
		// fields carry the page URL.
		onekeyShare.setTitle(sharePrefix + companyName + ":" + companyTitle);
		onekeyShare.setText(shareSubTitle);
		onekeyShare.setUrl(companyUrl);
		onekeyShare.setImageUrl(companyImageUrl);
		onekeyShare.setTitleUrl(companyUrl);
		onekeyShare.show(getActivity());
	}
}
