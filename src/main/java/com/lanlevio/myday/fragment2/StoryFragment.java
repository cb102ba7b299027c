/*
 * Displays a story page in a zoomable WebView and lets the user share it or open it in a browser.
 * onCreateView inflates the layout, creates the StoryHandler and ConfigService, then wires the
 * back and share buttons. Each onFragmentShown sets the story URL, reads the share title and image
 * from the stored "WeixinShare" config, shows loading, and loads the page with a
 * StoryWebViewClient that reports back through handler. The share button opens a OnekeyShare
 * dialog, and its custom logo entry calls openInBrowser.
 */
package com.lanlevio.myday.fragment2;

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
import org.json.JSONObject;

import com.lanlevio.myday.R;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.storage.ConfigService;
import com.lanlevio.myday.util.BitmapUtil;
import com.lanlevio.myday.util.JsonUtil;

public class StoryFragment extends BaseFragment implements OnShareButtonClickListener {
	
	WebView webView;
	/**
	 * Created in initComponents. StoryWebViewClient reads it on every page event, so it must be
	 * set before onFragmentShown loads a page.
	 */
	StoryHandler handler = null;
	
	private View progressView = null;
	private View shareButton = null;
	/**
	 * Assigned on each show and null before the first onFragmentShown, so openInBrowser and
	 * showShareDialog depend on that call having run.
	 */
	private String storyUrl = null;
	private ConfigService configStore = null;
	private JSONArray shareConfig = null;
	private String imageUrl = null;
	private String title = null;
	
	/**
	 * Built when the fragment is constructed. Each holds only the fragment reference, so they can
	 * exist before any views do.
	 */
	View.OnClickListener shareClickListener = new StoryShareClickListener(this);
	View.OnClickListener browserClickListener = new StoryBrowserClickListener(this);
	
	@Override
	public void onClick(View clickView, List replacedViews) {
		
	}
	
	/**
	 * Hands the story URL to whichever activity handles ACTION_VIEW.
	 */
	final void openInBrowser() {
		
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(storyUrl);
        intent.setData(content_url);
        startActivity(intent);
	}
	
	@Override
	public void onFragmentShown() {
		
		super.onFragmentShown();
		
		storyUrl = "http://www.storysite.example/about/story.htm";
		// The config is read as an array whose first element holds a "Story" object with "Img" and
		// "Title". When nothing is stored, imageUrl and title keep their earlier values, which are
		// null on the first show.
		shareConfig = configStore.loadConfig("WeixinShare");
		if (shareConfig != null) {
			
			JSONObject shareObject = JsonUtil.getJSONObjectAt(shareConfig, 0);
			shareObject = JsonUtil.getJSONObject(shareObject, "Story");
			
			imageUrl = JsonUtil.getString(shareObject, "Img");
			title = JsonUtil.getString(shareObject, "Title");
		}
		
		showLoading();
		webView.loadUrl(storyUrl);
		webView.setWebViewClient(new StoryWebViewClient(this));
	}
	
	@Override
	public void onFragmentHidden() {
		
		super.onFragmentHidden();
		if (progressView != null) {
			progressView.setVisibility(View.GONE);
		}
	}
	
	public void initComponents() {

		handler = new StoryHandler(this);
		configStore = new ConfigService();
	}
	
	public void initViews() {
		
		progressView = rootView.findViewById(R.id.progress_view);
        backButton = rootView.findViewById(R.id.mBack);
        shareButton = rootView.findViewById(R.id.mShare);
        
        shareButton.setOnClickListener(shareClickListener);
        backButton.setOnClickListener(new StoryBackClickListener(this));
        
        webView = (WebView) rootView.findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Wide viewport together with overview mode fits the page width to the screen when it
        // loads.
        settings.setLoadWithOverviewMode(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
	}
	
	public void showProgress() {
		progressView.setVisibility(View.VISIBLE);
	}
	
	public void showShareDialog() {
		
        OnekeyShare oks = new OnekeyShare();
        oks.setOnShareButtonClickListener(this);
        
        int nImageId = R.drawable.shared_explorer;
        Bitmap circleBitmap = BitmapUtil.decodeBitmap(getResources(), nImageId, getActivity());
        oks.setTitle(title);
        oks.setText("");
        oks.setUrl(storyUrl);
        oks.setImageUrl(imageUrl);
        oks.setTitleUrl(storyUrl);
        // The same bitmap serves as both logo images for the "open in browser" entry, and tapping
        // it runs browserClickListener.
        oks.setCustomerLogo(circleBitmap, circleBitmap, "浏览器打开", browserClickListener);
        oks.disableSSOWhenAuthorize();
        oks.show(getActivity());
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		super.onCreateView(inflater, container, savedInstanceState);

        // Inflated before the init calls below, because initViews looks up every view in rootView.
        rootView = inflater.inflate(R.layout.fragment_welcome_detail, null);
		setTitle("面对故事");
        setType(1);
        initComponents();
        initViews();
        return rootView;
	}
}
