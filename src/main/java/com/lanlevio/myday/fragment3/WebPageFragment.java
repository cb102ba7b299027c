/*
 * Shows a promo page in an in-app WebView, with a title bar that can share the page through
 * OnekeyShare or open it in the system browser. onCreateView inflates the layout and wires the
 * views once. Each time the fragment is shown, onFragmentShown rereads the URL, titles, share text
 * and image from its arguments bundle, which WelcomeFragment.openWebPage fills. It then loads the
 * URL, so share() and openInBrowser use the values from the latest show.
 */
package com.lanlevio.myday.fragment3;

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
import cn.sharesdk.onekeyshare.PlatformListFakeActivity.OnShareButtonClickListener;

import java.util.List;

import org.json.JSONArray;

import com.lanlevio.myday.R;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.storage.ConfigService;
import com.lanlevio.myday.util.BitmapUtil;

public class WebPageFragment extends BaseFragment implements OnShareButtonClickListener {
	WebHandler handler = null;
	private View errorView = null;
	/** 浏览器按钮 */
	private View browserButton = null;
	/** 网址 */
	private String url = null;
	private ConfigService dataStore = null;
	private JSONArray jsonData = null;
	WebView webView;
	/** 推荐图片 */
	private String imageUrl = null;
	/** 页面标题 */
	private String pageTitle = null;
	private String shareTitle = null;
	private String shareContent = null;

	public void initData() {
		handler = new WebHandler(this);
		dataStore = new ConfigService();
	}

	/**
	 * Needs rootView, so it runs only from onCreateView after the layout is inflated.
	 */
	public void initViews() {
		errorView = rootView.findViewById(R.id.web_view_loading_layout);
		backButton = rootView.findViewById(R.id.mBack);
		browserButton = rootView.findViewById(R.id.title_bar_web_browser);

		browserButton.setOnClickListener(browserListener);
		backButton.setOnClickListener(new WebBackClickListener(this));

		webView = (WebView) rootView.findViewById(R.id.webview);
		WebSettings settings = webView.getSettings();
		// A wide viewport with overview mode lays the page out at its own width and zooms out to
		// fit the screen; pinch zoom stays on while the zoom buttons are hidden.
		settings.setUseWideViewPort(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		settings.setLoadWithOverviewMode(true);
		webView.getSettings().setDisplayZoomControls(false); // 隐藏缩放按钮
	}

	/**
	 * Field initializers run at construction, before onCreateView, so this listener exists when
	 * initViews attaches it.
	 */
	View.OnClickListener browserListener = new WebShareClickListener(this);

	public void showError() {
		errorView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onFragmentShown() {
		super.onFragmentShown();
		// The arguments must already be set; openWebPage puts an empty Bundle in and fills it
		// before opening, and rereading here on every show lets one reused fragment show new
		// pages.
		url = getArguments().getString("strUrl");
		pageTitle = getArguments().getString("pageTitle");
		shareTitle = getArguments().getString("title");
		shareContent = getArguments().getString("content");
		imageUrl = getArguments().getString("strImgUrl");
		setTitle(pageTitle);
		showLoading();
		webView.loadUrl(url);

		// A new WebPageClient is set on every show, replacing the one from the previous show.
		webView.setWebViewClient(new WebPageClient(this));
	}

	@Override
	public void onFragmentHidden() {
		super.onFragmentHidden();
		// errorView is null if the fragment is hidden before its views exist; hiding it on leave
		// means the next show starts without the error view.
		if (errorView != null) {
			errorView.setVisibility(View.GONE);
		}
	}

	View.OnClickListener shareLogoListener = new WebBrowserOpenClickListener(this);

	/** 用系统浏览器打开当前网址 */
	final void openInBrowser() {
		// Uses the URL from the latest show; ACTION_VIEW lets the system choose an app that
		// handles it.
		String targetUrl = url;
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(targetUrl));
		startActivity(intent);
	}

	public void share() {
		// A new OnekeyShare is built per call with this fragment as its button listener; the
		// onClick below is empty, so choosing a platform triggers nothing extra here.
		OnekeyShare oks = new OnekeyShare();
		oks.setOnShareButtonClickListener(this);

		Bitmap logoImage = BitmapUtil.decodeBitmap(getResources(),
				R.drawable.title_bar_web_browser, getActivity());
		oks.setTitle(shareTitle);
		oks.setText(shareContent);
		oks.setUrl(url);
		oks.setImageUrl(imageUrl);

		oks.setTitleUrl(url);

		// 定制浏览器一键分享中的按钮栏中logo里的浏览器图标的点击事件
		oks.setCustomerLogo(logoImage, logoImage, "浏览器打开", shareLogoListener);

		oks.disableSSOWhenAuthorize();

		oks.show(getActivity());
	}

	@Override
	public void onClick(View platformInfo, List selectedPlatforms) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		rootView = inflater.inflate(R.layout.web_page_layout, null);

		setType(1);

		initData();
		initViews();

		return rootView;
	}

}
