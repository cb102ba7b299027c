/*
 * Runs the login screen. It validates two inputs, then sends the credentials and fetches the
 * resume on a LoginTask background thread, and handles each result on the UI thread through
 * LoginHandler. Control crosses threads twice: attemptLogin posts ACTION 0, login posts message 0,
 * a successful handleLoginResult posts ACTION 1, fetchResume posts message 1, and
 * handleResumeResult opens the home fragment or the price page. The raw server response crosses
 * threads as a JSON string in a Bundle, and each side reads its return.nCode again. The progress
 * dialog shown in attemptLogin stays up across both round trips and is closed on a failure or in
 * handleResumeResult.
 */
package com.lanlevio.myday.account;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.EditText;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.resume.PricePageFragment;
import com.lanlevio.myday.storage.ResumeService;
import com.lanlevio.myday.storage.UserService;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.PasswordEncoder;
import com.lanlevio.myday.util.PrefsUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginFragment extends BaseFragment {
	/**
	 * These views are looked up in initViews and stay null until onCreateView has run, so methods
	 * that read them need the view to exist.
	 */
	EditText userNameInput = null;
	EditText passwordInput = null;
	View loginButton = null;
	View registerButton = null;
	View recoverButton = null;
	/**
	 * Non-cancelable spinner; while it shows, attemptLogin posts nothing, so only one login round
	 * trip runs at a time.
	 */
	private ProgressDialog loginDialog = null;

	/**
	 * Worker created and started in initHelpers and quit in onDestroyView; login and fetchResume
	 * run on it.
	 */
	private LoginTask loginTask = null;

	private UserService userInfoStore = null;

	/**
	 * Created on the UI thread in initHelpers, so with Handler's no-argument constructor its
	 * messages are handled on that thread.
	 */
	private LoginHandler handler = null;

	private ForgetFragment recoverFragment = null;
	private RegistFragment registerFragment = null;
	private PricePageFragment pricePageFragment = null;
	private ResumeService resumeStore = null;

	/**
	 * Set by fetchResume on the worker thread from the last successful resume response.
	 */
	JSONArray workExps = null;
	JSONArray educationExps = null;
	JSONObject resumeJson = null;

	private View loginBackButton;

	View.OnClickListener clickListener = new LoginClickListener(this);

	public LoginFragment() {
		super();
	}

	/**
	 * Returns 0 when both fields have text, 1 when the user name is empty and 2 when only the
	 * password is empty; the user name is checked first, so two empty fields give 1.
	 */
	private int validateInput() {
		int errCode = 0;
		String userName = userNameInput.getText().toString();
		String password = passwordInput.getText().toString();

		if (userName.length() == 0) {
			errCode = 1;
		} else if (password.length() == 0) {
			errCode = 2;
		}

		return errCode;
	}

	/**
	 * Maps the codes from validateInput to a toast message.
	 */
	private void showInputError(int errCode) {
		String msg = "";
		switch (errCode) {
		case 1:
			msg = "请输入用户名";
			break;
		case 2:
			msg = "请输入密码";
			break;
		}
		ToastUtil.show(msg);
	}

	/**
	 * 执行登录过程，不能再主线程进行，会产生网络阻塞导致程序假死
	 */
	final void login(final Bundle data) {
		// The password here was already encoded by PasswordEncoder in attemptLogin.
		String loginId = data.getString("loginId");
		String password = data.getString("password");

		JSONObject response = new JSONObject();

		String url = ApplicationController.apiBaseUrl
				+ "/UserWebService/login";
		HashMap<String,String> requestParams = new HashMap<String,String>();
		requestParams.put("strLoginId", loginId);
		requestParams.put("strPassword", password);

		// Blocking request; its response is forwarded whole to the UI thread below, whether or not
		// the login succeeded.
		response = VolleyUtil.getInstance().postJsonWithParams(url, requestParams);

		// A response without a return object is treated by handleLoginResult as a network error;
		// nCode 0 means success.
		JSONObject ret = JsonUtil.getJSONObject(response, "return");
		if (ret != null) {
			int nCode = JsonUtil.getInt(ret, "nCode");
			if (nCode == 0) {
				// login success
				JSONObject resp = JsonUtil
						.getJSONObject(response, "response");
				String userId = JsonUtil.getString(resp, "luserid");
				String token = JsonUtil.getString(resp, "mdtoken");
				String mobile = JsonUtil.getString(resp, "strLoginId");

				// The server keys luserid, mdtoken and strLoginId are stored locally as lUserId,
				// strToken and strMobile.
				JSONObject loginInfo = new JSONObject();
				JsonUtil.putValue(loginInfo, "lUserId", userId);
				JsonUtil.putValue(loginInfo, "strToken", token);
				JsonUtil.putValue(loginInfo, "strMobile", mobile);
				JsonUtil.putValue(loginInfo, "strMobile", mobile);

				userInfoStore.saveLogin(loginInfo);
				ApplicationController.getInstance().setUserInfo(loginInfo);

				// After saveLogin, the user info is set again from the record the store returns
				// for this userId.
				JSONObject user = userInfoStore.getUser(userId);
				ApplicationController.getInstance().setUserInfo(user);

				// clear resume when login.
				JSONObject tmpResume = new JSONObject();
				// Each resume field is reset to an empty string, so the next fetchResume starts
				// from a blank record.
				JsonUtil.putValue(tmpResume, "cdoResume", "");
				JsonUtil.putValue(tmpResume, "cdoEducationExps",
						"");
				JsonUtil.putValue(tmpResume, "cdoWorkExps",
						"");
				resumeStore.saveResume(tmpResume);

				String jsonString = user.toString();
				// Keeps the user record as JSON text under the key user through PrefsUtil.
				PrefsUtil.putPref(getActivity(), "user", jsonString, "ApplicationController");
			}
		}
		// Message 0 is sent on success and on failure, so the UI thread can close the dialog or go
		// on.
		Message msg = handler.obtainMessage();
		msg.what = 0;

		Bundle eData = new Bundle();
		eData.putString("strJsonResult", response.toString());

		msg.setData(eData);
		handler.sendMessage(msg);
	}

	/**
	 * 处理登录结果，在UI线程中进行
	 */
	final void handleLoginResult(Bundle data) {
		JSONObject response = JsonUtil.parseObject(data
				.getString("strJsonResult"));

		// A response without a return object is reported as a network error and the dialog is
		// closed.
		JSONObject ret = JsonUtil.getJSONObject(response, "return");

		if (ret == null) {
			loginDialog.dismiss();
			loginDialog.setProgress(0);
			ToastUtil.show("网络异常，请稍候重试");
			return;
		} else {
			int nCode = JsonUtil.getInt(ret, "nCode");

			// On success the dialog stays open; handleResumeResult closes it once the resume
			// answer arrives.
			if (nCode == 0) {
				// login success
				ToastUtil.show("登录成功");
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(userNameInput.getWindowToken(), 0); // 强制隐藏键盘
				imm.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0); // 强制隐藏键盘

				JSONObject loginInfo = ApplicationController
						.getInstance().getUserInfo();
				if (loginInfo != null) {
					CookieSyncManager.createInstance(getActivity());
					CookieManager cookieManager = CookieManager
							.getInstance();
					cookieManager.setAcceptCookie(true);
					String userId = JsonUtil.getString(loginInfo,
							"lUserId");
					String token = JsonUtil.getString(loginInfo,
							"strToken");
					String tokenCookie = "mdtoken=" + token;
					String userCookie = "luserid=" + userId;
					String cookieValue = "" + tokenCookie + ";" + userCookie + ";";
				}

				// 获取简历信息，如果完成比例不是100，则跳转到开启简历页面
				// and then jump to home page.

				requestResume();
			} else if (nCode > 0) {
				// A positive nCode carries a server message in strText; a negative one gets a
				// generic error toast.
				loginDialog.dismiss();
				loginDialog.setProgress(0);

				ToastUtil.show(JsonUtil.getString(ret, "strText"));
			} else {
				loginDialog.dismiss();
				loginDialog.setProgress(0);
				ToastUtil.show("系统异常，请稍候重试...");
			}
		}
	}

	/**
	 * Each time the page is shown both fields are emptied, so earlier credentials are not left on
	 * screen.
	 */
	@Override
	public void onFragmentShown() {
		super.onFragmentShown();
		clearInputs();
	}

	public void initViews() {
		// rootView must already be inflated; onCreateView calls this right after inflating it.
		loginBackButton = rootView.findViewById(R.id.mBack);
		loginBackButton.setOnClickListener(clickListener);

		loadingView = rootView.findViewById(R.id.loading);

		userNameInput = (EditText) rootView.findViewById(R.id.edtLoginId);

		passwordInput = (EditText) rootView.findViewById(R.id.password);

		loginButton = rootView.findViewById(R.id.btnLogin);
		loginButton.setOnClickListener(clickListener);
		registerButton = rootView.findViewById(R.id.btnRegist);
		recoverButton = rootView.findViewById(R.id.txtForget);

		registerButton.setOnClickListener(clickListener);
		recoverButton.setOnClickListener(clickListener);

		// Built with the activity as context, so the fragment must be attached when this runs.
		loginDialog = new ProgressDialog(getActivity());
		loginDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loginDialog.setMessage("登录中，请稍后");
		loginDialog.setCancelable(false);
	}

	/**
	 * Each call starts a new worker thread; onDestroyView quits the one current at that time.
	 */
	public void initHelpers() {
		userInfoStore = new UserService();
		loginTask = new LoginTask(this);
		loginTask.start();
		handler = new LoginHandler(this);
		resumeStore = new ResumeService();
	}

	public void clearInputs() {
		if (userNameInput.length() != 0) {
			userNameInput.setText("");
		}
		if (passwordInput.length() != 0) {
			passwordInput.setText("");
		}
	}

	// Executes the log in process with validation on the input
	public void attemptLogin() {
		// Invalid input is reported by toast and nothing is sent.
		int errCode = validateInput();
		if (errCode != 0) {
			// 输入错误处理

			showInputError(errCode);
		} else {
			// Skipped while the dialog is showing, which ignores repeat taps during a login in
			// progress.
			if (!loginDialog.isShowing()) {
				loginDialog.setProgress(0);
				loginDialog.show();
				String userName = userNameInput.getText().toString();
				String password = passwordInput.getText().toString();

				Bundle data = new Bundle();
				// ACTION 0 makes LoginTask call login with this bundle on its thread.
				data.putInt("ACTION", 0);
				data.putString("loginId", userName);
				// Only the encoded password is handed to the worker thread.
				data.putString("password",
						PasswordEncoder.encode(password));
				loginTask.postEvent(data);
			}
		}
	}

	public void showRegisterPage() {
		// The first call creates the page and registers it with the activity once; later calls
		// reuse it and only reset its type.
		if (registerFragment == null) {
			registerFragment = new RegistFragment();
			registerFragment.setChildFragment(this);
			FragmentMainActivity.getInstance().pushSubFragment(registerFragment);
		}
		registerFragment.setType(2);
		openFragment(registerFragment);
	}

	public void showRecoverPage() {
		// The recover page is created and registered once, then reused on each later call.
		if (recoverFragment == null) {
			recoverFragment = new ForgetFragment();
			recoverFragment.setChildFragment(this);
			FragmentMainActivity.getInstance().pushSubFragment(recoverFragment);
		}
		openFragment(recoverFragment);
	}

	/**
	 * 登录成功后，在后台线程中获取简历信息。
	 */
	public void requestResume() {
		Bundle data = new Bundle();
		// ACTION 1 makes LoginTask call fetchResume; no other data is needed.
		data.putInt("ACTION", 1);
		loginTask.postEvent(data);
	}

	/**
	 * Runs on the worker thread. It fetches the user's resume and, on nCode 0, copies fields from
	 * cdoResume and cdoUser into resumeJson, then writes that and both experience arrays to
	 * resumeStore under the keys login reset. It then posts message 1 with the raw response.
	 */
	public void fetchResume() {
		JSONObject response = new JSONObject();

		String url = ApplicationController.apiBaseUrl
				+ "/ResumeServiceSeeker/getMyResume";

		response = VolleyUtil.getInstance().postJson(url);

		JSONObject ret = JsonUtil.getJSONObject(response, "return");
		if (ret != null) {
			int nCode = JsonUtil.getInt(ret, "nCode");
			if (nCode == 0) {
				JSONObject resp = JsonUtil
						.getJSONObject(response, "response");

				workExps = JsonUtil
						.getJSONArray(resp, "cdoWorkExps");
				educationExps = JsonUtil.getJSONArray(resp,
						"cdoEducationExps");
				JSONObject resume = JsonUtil.getJSONObject(resp,
						"cdoResume");
				JSONObject user = JsonUtil.getJSONObject(resp,
						"cdoUser");
				String jobTypeId = JsonUtil.getString(resume,
						"nAttendJobTypeId");
				String name = JsonUtil.getString(user, "strName");
				String sex = JsonUtil.getString(user, "nSex");
				String birthday = JsonUtil
						.getString(user, "strBirthday");
				String jobState = JsonUtil
						.getString(user, "nJobState");
				String workYear = JsonUtil.getString(user, "nWorkYear");
				String degree = JsonUtil.getString(user, "strDegree");
				String degreeCode = JsonUtil.getString(user,
						"nDegree");
				String mobile = JsonUtil.getString(user, "strMobile");
				String email = JsonUtil.getString(user, "strEmail");
				String oneWord = JsonUtil.getString(resume,
						"strOneWord");
				String priceFen = JsonUtil.getString(resume, "nPrice");

				// nPrice arrives as a string and is stored through formatMoney here, while
				// handleResumeResult divides the same value by 100 on its own.
				long priceFenLong = Long.parseLong(priceFen);
				String priceDollor = ApplicationController.formatMoney(priceFenLong);
				String jobTypeName = JsonUtil.getString(resume,
						"strAttendJobType");
				String jobStateName = JsonUtil.getString(user,
						"strJobState");
				String sexName = JsonUtil.getString(user, "strSex");
				String workYearName = JsonUtil.getString(user,
						"strWorkYear");

				// Keys keep the server's names, so a code such as nSex sits next to its display
				// text such as strSex.
				resumeJson = new JSONObject();

				JsonUtil.putValue(resumeJson, "nAttendJobTypeId",
						jobTypeId);
				JsonUtil.putValue(resumeJson, "strAttendJobType",
						jobTypeName);
				JsonUtil.putValue(resumeJson, "strName", name);
				JsonUtil.putValue(resumeJson, "nSex", sex);
				JsonUtil.putValue(resumeJson, "strSex", sexName);
				JsonUtil.putValue(resumeJson, "strBirthday",
						birthday);
				JsonUtil.putValue(resumeJson, "nJobState", jobState);
				JsonUtil.putValue(resumeJson, "strJobState",
						jobStateName);
				JsonUtil.putValue(resumeJson, "nWorkYear", workYear);
				JsonUtil.putValue(resumeJson, "strDegree", degree);
				JsonUtil.putValue(resumeJson, "nDegree", degreeCode);
				JsonUtil.putValue(resumeJson, "strMobile", mobile);
				JsonUtil.putValue(resumeJson, "strEmail", email);
				JsonUtil.putValue(resumeJson, "strOneWord", oneWord);
				JsonUtil.putValue(resumeJson, "nPrice",
						priceDollor);
				JsonUtil.putValue(resumeJson, "strWorkYear",
						workYearName);

				// save the workExps, educationExps, resume, to local storage.
				String resumeString = resumeJson.toString();
				String workExpsString = workExps.toString();
				String educationExpsString = educationExps.toString();
				resumeStore.updateField("cdoWorkExps", workExpsString);
				resumeStore.updateField("cdoEducationExps", educationExpsString);
				resumeStore.updateField("cdoResume", resumeString);
			}
		}
		// Sent in every case so handleResumeResult can close the dialog.
		Message msg = handler.obtainMessage();
		msg.what = 1;

		Bundle eData = new Bundle();
		eData.putString("strJsonResult", response.toString());

		msg.setData(eData);
		handler.sendMessage(msg);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflate the login fragment
		rootView = getActivity().getLayoutInflater().inflate(
				R.layout.login, null);
		// Helpers come first, so the worker thread and handler exist before any button that
		// initViews wires can be tapped.
		initHelpers();
		this.initViews();
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The thread initHelpers started for this view ends with it.
		loginTask.quit();
	}

	/**
	 * 付费页面显示
	 */
	public void showPricePage(String price) {
		// Created once with an empty arguments bundle, so getArguments below returns that bundle
		// on every later call.
		if (pricePageFragment == null) {
			pricePageFragment = new PricePageFragment();
			// Its child fragment is the activity's main fragment, unlike the register and recover
			// pages, which get this fragment.
			pricePageFragment.setChildFragment(FragmentMainActivity.getInstance().getMainFragment());
			FragmentMainActivity.getInstance().pushSubFragment(pricePageFragment);

			Bundle args = new Bundle();
			pricePageFragment.setArguments(args);
		}
		pricePageFragment.setType(1);
		// The price is replaced on each call, so the page gets the latest value.
		pricePageFragment.getArguments().putString("price", price);
		openFragment(pricePageFragment);
	}

    public void handleResumeResult(Bundle data){
    	// The dialog is closed first, so it is gone whichever branch follows.
    	loginDialog.dismiss();
        loginDialog.setProgress(0);

		JSONObject response = JsonUtil.parseObject(data
				.getString("strJsonResult"));

		JSONObject ret = JsonUtil.getJSONObject(response, "return");

		if (ret == null) {
			ToastUtil.show("网络异常，请稍候重试");
		} else {
			int nCode = JsonUtil.getInt(ret, "nCode");
			if (nCode == 0) {
				JSONObject resp = JsonUtil
						.getJSONObject(response, "response");
				JSONObject resume = JsonUtil.getJSONObject(resp,
						"cdoResume");
				// nFinishPercent is compared as text below, so only exactly "100" skips the price
				// page.
				String finishPercent = JsonUtil.getString(
						resume, "nFinishPercent");
				String priceFen = JsonUtil.getString(resume, "nPrice");
				long priceFenLong = Long.parseLong(priceFen);
				// Integer division: an nPrice of 12999 gives 129, dropping the remainder.
				long priceLong = priceFenLong / 100;
				String price = String.valueOf(priceLong);
				// if finish percent is 100, then jump to home page
				// directly.
				if (finishPercent.equals("100")) {
					FragmentMainActivity.getInstance().showFirstMainFragment();
				}else{
					// else, show the pay page.
					showPricePage(price);
				}
			} else if (nCode == 1) {
				// nCode 1 opens the price page with price 0 instead of a toast; other positive
				// codes show strText.
				showPricePage("0");
			} else if (nCode > 0) {
				ToastUtil.show(JsonUtil.getString(ret, "strText"));
			} else {
				ToastUtil.show("系统异常，请稍候重试...");
			}
		}
    }
}
