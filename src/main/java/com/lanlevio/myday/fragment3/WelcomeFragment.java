/*
 * Home screen showing a promo ad image and a pull-to-refresh list of pushed companies, and caching
 * welcome guide images in the background. Work is split across threads: the UI thread, a
 * WelcomeActionHandler MessageThread for fetchGuideVersion, fetchTipInfo and saveGuideImages, and
 * AsyncTasks for list pages. Background fetches pass their JSON as strings through uiHandler (a
 * WelcomeHandler), so handleGuideVersion and handleTipInfo run on the UI thread. A guide-version
 * mismatch found there sends image downloads back to the task thread. onCreateView must run first,
 * as onFragmentShown posts to both handlers it creates.
 */
package com.lanlevio.myday.fragment3;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.android.volley.toolbox.NetworkImageView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.adapter.JobListAdapter;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.storage.ImageService;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.PrefsUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyImageUtil;
import com.lanlevio.myday.util.VolleyUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class WelcomeFragment extends BaseFragment {
	/** 标签常数 */
	public String tag6 = "WelcomeFragment";

	/**
	 * Index of the next company page to request; CompanyRefreshTask resets it to 0 and both list
	 * tasks bump it after a non-empty page.
	 */
	int pageIndex = 0;
	/** 职位列表的适配器 */
	JobListAdapter adapter = null;
	/** 所有公司 */
	JSONArray companies = null;
	ListView listView = null;
	/** 职位字段ID -> 职位字段名 */
	HashMap itemFieldMap = new HashMap();
	CompanyDetailFragment refreshController = null;

	/** 菜单按钮 */
	private View menuButton = null;
	/** 消息循环 */
	private WelcomeHandler uiHandler = null;
	/** 行为循坏 */
	private WelcomeActionHandler taskHandler = null;

	/** 图像存取 */
	private ImageService imageStore = null;

	/** 广告图片 */
	private NetworkImageView adImage = null;

	/** header 视图 */
	public View headerView = null;

	/** 下拉刷新视图 */
	PullToRefreshScrollView pullRefreshView = null;

	/** 内容布局 */
	LinearLayout contentLayout = null;

	// ↓↓↓↓↓ 保存promo 的参数，用来启动 webPage Fragment
	// ************************************begin*********************************************

	/** 推广页网址 */
	private String tipUrl = null;

	/** 微信、朋友圈推荐文字 */
	private String tipShareContent = null;

	/** 广告标题 */
	private String tipTitle = null;

	/** 分享标题 */
	private String tipShareTitle = null;

	/** 分享图片 */
	private String tipShareImage = null;

	// ↑↑↑↑↑ 保存promo 的参数，用来启动 webPage Fragment
	// *************************************end**********************************************

	/** 网页视图 */
	private WebPageFragment webPageFragment = null;

	/** 点击件监听器 */
	View.OnClickListener clickListener = new WelcomeClickListener(this);

	/**
	 * Copies the stream in 1024-byte chunks until read returns -1, e.g. a 2500-byte body is read
	 * as 1024, 1024 and 452 bytes; it closes the input stream too, so callers must not reuse it.
	 */
	public static byte[] readStream(InputStream inputStream) throws IOException {
		byte[] buffer = new byte[1024];
		int len = -1;
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		while ((len = inputStream.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		outStream.close();
		inputStream.close();
		return outStream.toByteArray();

	}

	@Override
	public void onFragmentShown() {
		super.onFragmentShown();
		PrefsUtil.putPref(getActivity(), "nofirst", "true", "WelcomeFragment");

		// Both requests go through taskHandler on every show, so guide version and promo info are
		// refetched each time the fragment appears.
		requestGuideVersion();

		requestTipInfo();

		// companies stays null until the first CompanyRefreshTask reply replaces it, so only the
		// first show loads the list; message 0 reaches WelcomeHandler after 500 ms and starts that
		// task on the UI thread.
		if (companies == null) {
			showLoading();
			Message msg = uiHandler.obtainMessage(0);
			uiHandler.sendMessageDelayed(msg, 500L);
		}
	}

	/**
	 * 初始化Handler对象
	 */
	public void initHandlers() {
		uiHandler = new WelcomeHandler(this);
		taskHandler = new WelcomeActionHandler(this);
		// The thread is started before any postEvent can be called, and onDestroyView quits it.
		taskHandler.start();
		imageStore = new ImageService();
	}

	public void initViews() {
		// The header is inflated without a parent and later added to the pull-to-refresh
		// ScrollView; the list, ad image and content layout live in it, while the menu button and
		// loading view are in rootView.
		headerView = getActivity().getLayoutInflater().inflate(R.layout.welcome_header_layout, null);
		contentLayout = (LinearLayout) headerView.findViewById(R.id.content_layout);
		adImage = (NetworkImageView) headerView.findViewById(R.id.ad_image);

		adImage.setDefaultImageResId(R.drawable.promo_ad);
		adImage.setErrorImageResId(R.drawable.promo_ad);
		adImage.setOnClickListener(clickListener);

		menuButton = rootView.findViewById(R.id.title_bar_menu_btn);
		menuButton.setOnClickListener(clickListener);
		loadingView = rootView.findViewById(R.id.loading);

		// Keys are view ids in a list item, values are keys in each company's JSON; the list tasks
		// hand this map to JobListAdapter through setFieldMap.
		itemFieldMap.put(R.id.JoblistItem_CompanyLogo, "strImageURL"); // 公司图标
		itemFieldMap.put(R.id.txt_company_name, "strShortName"); // 公司名称
		itemFieldMap.put(R.id.txt_company_title, "strTitle");
		itemFieldMap.put(R.id.txt_company_content, "strSummary"); // 公司简介
		itemFieldMap.put(R.id.JoblistItem_LocationValue, "strDistrictName"); // 公司区域
		itemFieldMap.put(R.id.JoblistItem_SalaryValue, "strLabel"); // 公司标签
		itemFieldMap.put(R.id.read_count, "nViewCount"); // 浏览次数
		itemFieldMap.put(R.id.position_count, "lJobCount"); // 招聘数量
		pullRefreshView = (PullToRefreshScrollView) rootView.findViewById(R.id.ptlScrollView);
		((ScrollView) pullRefreshView.getRefreshableView()).addView(headerView);
		((ScrollView) pullRefreshView.getRefreshableView()).smoothScrollTo(0, 0);
		pullRefreshView.setOnRefreshListener(new PullRefreshListener(this));
		listView = (ListView) headerView.findViewById(R.id.job_list_view);
		// Keeps the list from taking focus inside the scroll view.
		listView.setFocusable(false);
		CompanyItemClickListener itemClickListener = new CompanyItemClickListener(this);
		listView.setOnItemClickListener(itemClickListener);
		// The loading view stays until a list task calls hideLoading.
		showLoading();
	}

	// ↓↓↓↓↓ 启动WebFragment
	// ****************************************begin*************************************************

	public void openWebPage() {
		// The web fragment is created and pushed once, then reused; its arguments Bundle is
		// created once and overwritten on each open.
		if (webPageFragment == null) {
			webPageFragment = new WebPageFragment();
			webPageFragment.setChildFragment(this);
			FragmentMainActivity.getInstance().pushSubFragment(webPageFragment);
			webPageFragment.setArguments(new Bundle());
		}

		// These tip values stay null until handleTipInfo has handled a successful reply.
		webPageFragment.getArguments().putString("strUrl", tipUrl);
		webPageFragment.getArguments().putString("content", tipShareContent);
		webPageFragment.getArguments().putString("pageTitle", tipTitle);
		webPageFragment.getArguments().putString("title", tipShareTitle);
		webPageFragment.getArguments().putString("strImgUrl", tipShareImage);
		openFragment(webPageFragment);
		FragmentMainActivity.getInstance().getSlidingMenu().setTouchModeAbove(2);
	}

	// ↑↑↑↑↑ 启动WebFragment
	// *****************************************end**************************************************

	/**
	 * 请求欢迎页面的版本
	 */
	public void requestGuideVersion() {
		// ACTION 0 makes WelcomeActionHandler call fetchGuideVersion on the task thread.
		Bundle messageData = new Bundle();
		messageData.putInt("ACTION", 0);
		taskHandler.postEvent(messageData);
	}

	/**
	 * 启动一个任务，请求业务推广信息
	 */
	public void requestTipInfo() {
		// ACTION 2 makes WelcomeActionHandler call fetchTipInfo on the task thread.
		Bundle messageData = new Bundle();
		messageData.putInt("ACTION", 2);
		taskHandler.postEvent(messageData);
	}

	/**
	 * 请求欢迎页面的版本
	 */
	public void fetchGuideVersion() {
		// Runs on the task thread and blocks on the request; the result crosses to the UI thread
		// as a string in a Bundle, and message 2 routes it to handleGuideVersion.
		JSONObject jsonObject = new JSONObject();
		// 欢迎图片服务网址
		String api = ApplicationController.apiBaseUrl + "/PushContentService/getPageContent";

		// 可传的参数
		HashMap<String, String> params = new HashMap<String, String>();
		// Same endpoint as fetchTipInfo; only the pageid (10002 here, 10001 there) differs.
		params.put("pageid", String.valueOf(10002));
		params.put("systemid", String.valueOf(0));

		jsonObject = VolleyUtil.getInstance().postJsonWithParams(api, params);
		JSONObject retObj = JsonUtil.getJSONObject(jsonObject, "return");
		if (retObj != null) {
			JsonUtil.getInt(retObj, "nCode");
		}

		Message msg = uiHandler.obtainMessage();
		msg.what = 2;
		Bundle messageData = new Bundle();
		messageData.putString("strJsonResult", jsonObject.toString());
		msg.setData(messageData);
		uiHandler.sendMessage(msg);
	}

	/**
	 * 请求推广信息
	 */
	public void fetchTipInfo() {
		// Same shape as fetchGuideVersion, but the result goes out as message 3 to handleTipInfo.
		JSONObject jsonObject = new JSONObject();
		String api = ApplicationController.apiBaseUrl + "/PushContentService/getPageContent";

		// 可传的参数
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pageid", String.valueOf(10001));
		params.put("systemid", String.valueOf(0));

		jsonObject = VolleyUtil.getInstance().postJsonWithParams(api, params);
		
		JSONObject retObj = JsonUtil.getJSONObject(jsonObject, "return");
		if (retObj != null) {
			JsonUtil.getInt(retObj, "nCode");
		}

		Message msg = uiHandler.obtainMessage();
		msg.what = 3;
		Bundle messageData = new Bundle();
		messageData.putString("strJsonResult", jsonObject.toString());
		msg.setData(messageData);
		uiHandler.sendMessage(msg);
	}

	/**
	 * 欢迎页的生命周期
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		Log.e(tag6, "onCreateView");
		rootView = inflater.inflate(R.layout.fragment_welcome, null);
		// The handlers are created before onFragmentShown can run, since it posts to both of them.
		initHandlers();
		initViews();
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The thread initHandlers started for this view ends with it.
		taskHandler.quit();
	}

	/**
	 * 请求欢迎页面的背景图片
	 * 
	 * @param url0
	 * @param url1
	 * @param url2
	 * @param version
	 */
	public void requestGuideImages(String url0, String url1, String url2, String version) {
		// 将变量存入Bundle传递给Thread
		Bundle messageData = new Bundle();
		// saveGuideImages reads these values back under the same keys, including "verion", so both
		// sides must change together.
		messageData.putInt("ACTION", 1);
		messageData.putString("url0", url0);
		messageData.putString("url1", url1);
		messageData.putString("url2", url2);
		messageData.putString("verion", version);
		taskHandler.postEvent(messageData);
	}

	/**
	 * 获取byte数据
	 * 
	 * @param urlPath
	 * @return
	 * @throws IOException
	 */
	public byte[] fetchBytes(String urlPath) throws IOException {
		byte[] data = null;
		URL url = new URL(urlPath);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		// A 5000 ms connect timeout; the request is a plain GET.
		conn.setConnectTimeout(5 * 1000);
		conn.setRequestMethod("GET");

		// 获得图片的数据
		int responseCode = conn.getResponseCode();
		if (responseCode == HttpURLConnection.HTTP_OK) {
			// Only a 200 reply has a body to read: getInputStream throws on an error status.
			InputStream inStream = conn.getInputStream();
			data = WelcomeFragment.readStream(inStream);
		}

		// Returns null for any status other than 200; IOExceptions from connecting or reading
		// propagate to the caller.
		return data;
	}

	/**
	 * 缓存3张图片
	 * 
	 * @param messageData
	 * @throws IOException
	 */
	public void saveGuideImages(Bundle messageData) throws IOException {
		String urlPath0 = messageData.getString("url0");
		String urlPath1 = messageData.getString("url1");
		String urlPath2 = messageData.getString("url2");
		String version = messageData.getString("verion");
		// Downloads run one after another on the task thread; an IOException in any of them ends
		// the method before anything is saved.
		byte[] data0 = fetchBytes(urlPath0);
		byte[] data1 = fetchBytes(urlPath1);
		byte[] data2 = fetchBytes(urlPath2);
		boolean bFlag0 = false;
		boolean bFlag1 = false;
		boolean bFlag2 = false;

		if (data0 != null) {
			imageStore.saveImage(data0, "guideImage1");
			bFlag0 = true;
		}

		if (data1 != null) {
			imageStore.saveImage(data1, "guideImage2");
			bFlag1 = true;
		}

		if (data2 != null) {
			imageStore.saveImage(data2, "guideImage3");
			bFlag2 = true;
		}

		// The version is stored only when all three images were saved; e.g. if url1 returns 404,
		// data1 is null and the old version stays, so the next handleGuideVersion sees a mismatch
		// and downloads again.
		if (bFlag0 && bFlag1 && bFlag2) {
			PrefsUtil.putPref(getActivity(), "ImageVersion", version, "WelcomeFragment");
		}
	}

	/**
	 * Handle RPC return from Server
	 * 
	 * @param messageData
	 */
	public void handleGuideVersion(Bundle messageData) {
		// Runs on the UI thread, delivered by WelcomeHandler as message 2.
		String jsonString = messageData.getString("strJsonResult");
		JSONObject jsonData = JsonUtil.parseObject(jsonString);
		JSONObject retObj = JsonUtil.getJSONObject(jsonData, "return");

		if (retObj == null) {
			ToastUtil.show("网络异常，请稍候重试");
		} else {
			int nCode = JsonUtil.getInt(retObj, "nCode");

			if (nCode == 0) {
				JSONObject response = JsonUtil.getJSONObject(jsonData, "response");
				JSONObject cdoPage = JsonUtil.getJSONObject(response, "cdoPage");
				String serverVersion = JsonUtil.getString(cdoPage, "nVersion");
				String lastVersion = PrefsUtil.getPref(getActivity(), "ImageVersion", "WelcomeFragment");

				// Images are fetched only when the server version differs from the last fully
				// saved one; with no stored version, equals(null) is false, so the first run
				// always downloads.
				if (!serverVersion.equals(lastVersion)) {
					JSONArray ads = JsonUtil.getJSONArray(cdoPage, "ads");
					// The first three ads supply the URLs; requestGuideImages moves the download
					// back to the task thread as ACTION 1.
					JSONObject jsonData0 = JsonUtil.getJSONObjectAt(ads, 0);
					JSONObject jsonData1 = JsonUtil.getJSONObjectAt(ads, 1);
					JSONObject jsonData2 = JsonUtil.getJSONObjectAt(ads, 2);
					requestGuideImages(JsonUtil.getString(jsonData0, "url"), JsonUtil.getString(jsonData1, "url"), JsonUtil.getString(jsonData2, "url"), serverVersion);
				}
			} else if (nCode > 0) {
				ToastUtil.show(JsonUtil.getString(retObj, "strText"));
			} else {
				ToastUtil.show("系统异常，请稍候重试...");
			}
		}
	}

	/**
	 * Handle RPC return from Server
	 * 
	 * @param messageData
	 */
	public void handleTipInfo(Bundle messageData) {
		// Runs on the UI thread, delivered by WelcomeHandler as message 3.
		String jsonString = messageData.getString("strJsonResult");
		JSONObject jsonData = JsonUtil.parseObject(jsonString);
		JSONObject retObj = JsonUtil.getJSONObject(jsonData, "return");

		if (retObj == null) {
			ToastUtil.show("网络异常，请稍候重试");
		} else {
			int nCode = JsonUtil.getInt(retObj, "nCode");

			if (nCode == 0) {
				JSONObject response = JsonUtil.getJSONObject(jsonData, "response");
				JSONObject cdoPage = JsonUtil.getJSONObject(response, "cdoPage");
				JSONArray tips = JsonUtil.getJSONArray(cdoPage, "tip");
				// Only the first tip is used for the ad image and the web page parameters.
				JSONObject jsonData0 = JsonUtil.getJSONObjectAt(tips, 0);

				// 广告图片
				String imgUrl = JsonUtil.getString(jsonData0, "img");
				// Placeholder and error images are set again before each load, so a failed load
				// still shows the built-in ad.
				adImage.setDefaultImageResId(R.drawable.promo_ad);
				adImage.setErrorImageResId(R.drawable.promo_ad);
				VolleyImageUtil.loadImage(adImage, imgUrl);

				// 跳转网址
				tipUrl = JsonUtil.getString(jsonData0, "url");

				// 微信推荐内容
				tipShareContent = JsonUtil.getString(jsonData0, "share_content");

				// 广告Title
				tipTitle = JsonUtil.getString(jsonData0, "title");

				// 分享标题
				tipShareTitle = JsonUtil.getString(jsonData0, "share_title");

				// 分享图片 json 里的属性名为 “share_img”
				tipShareImage = JsonUtil.getString(jsonData0, "share_img");
			} else if (nCode > 0) {
				ToastUtil.show(JsonUtil.getString(retObj, "strText"));
			} else {
				ToastUtil.show("系统异常，请稍候重试...");
			}
		}
	}
}
