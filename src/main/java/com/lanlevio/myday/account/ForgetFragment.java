/*
 * Password-reset screen: the user enters a phone number, requests an SMS code, then submits a new
 * password with that code. initWorkers starts three pieces. ForgetWorker runs the network calls
 * off the main thread, ForgetHandler applies their results on the main thread, and a
 * CountdownThread ticks the get-code button label. Clicks post Bundles keyed by ACTION to the
 * worker, which calls sendSmsCode or doResetPassword; the reset result comes back to the handler
 * as message 0. onCreateView must run initWorkers and initViews before the fragment is shown,
 * because clearInputs needs both the views and the countdown.
 */
package com.lanlevio.myday.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.countdown.CountdownThread;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.PasswordEncoder;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class ForgetFragment extends BaseFragment
{
	public String logTag = "ForgetFragment";
	private EditText phoneInput;
	private EditText codeInput;
	private EditText passwordInput;
	private TextView getCodeButton = null;// 获取验证码按钮
	private View submitButton;
	private View forgetBackButton;
	private ProgressDialog waitDialog = null;
	private ForgetHandler uiHandler;
	/**
	 * Set up in initWorkers to post what 2 to uiHandler, which ForgetHandler routes to
	 * updateCountdown; while it runs, requestCode returns early.
	 */
	private CountdownThread codeTimer = null;
	private ForgetWorker workerThread = null;
	/**
	 * Built with the field initializers, before onCreateView, so the same listener instance serves
	 * all three buttons.
	 */
	View.OnClickListener clickListener = new ForgetClickListener(this);
	
	/**
	 * Called from ForgetHandler on message 1, which requestCode sends just before posting the SMS
	 * request to the worker.
	 */
	final void startCodeTimer()
	{
		this.codeTimer.beginCountdown();
	}
	
	@Override
	public void onFragmentShown()
	{
		super.onFragmentShown();
		this.clearInputs();
	}
	
	@Override
	public void onFragmentHidden()
	{
		super.onFragmentHidden();
	}
	
	public void initWorkers()
	{
		// 启动后台任务线程
		this.workerThread = new ForgetWorker(this);
		this.workerThread.start();
		// 初始化UI主线程
		this.uiHandler = new ForgetHandler(this);
		// 启动获取验证码后的计时线程
		this.codeTimer = new CountdownThread();
		// what 2 is the code ForgetHandler routes to updateCountdown.
		this.codeTimer.setMessageWhat(2);
		this.codeTimer.setHandler(this.uiHandler);
		this.codeTimer.start();
	}
	
	public void initViews()
	{
		this.phoneInput = (EditText) this.rootView.findViewById(R.id.edtLoginId);// 手机号文本框
		this.passwordInput = (EditText) this.rootView.findViewById(R.id.edtPassword);// 新密码文本框
		this.codeInput = (EditText) this.rootView.findViewById(R.id.edtCode);// 验证码文本框
		
		// 获取验证码按钮
		this.getCodeButton = (TextView) this.rootView.findViewById(R.id.btnCode);
		this.getCodeButton.setOnClickListener(this.clickListener);
		
		// 重置密码提交按钮
		this.submitButton = this.rootView.findViewById(R.id.reset);
		this.submitButton.setOnClickListener(this.clickListener);
		
		// 添加返回按钮
		this.forgetBackButton = this.rootView.findViewById(R.id.mBack);
		this.forgetBackButton.setOnClickListener(this.clickListener);
		
		this.waitDialog = new ProgressDialog(getActivity());
		this.waitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.waitDialog.setMessage("请稍后...");
		this.waitDialog.setCancelable(false);
	}
	
	public void clearInputs()
	{
		if (this.phoneInput.length() != 0) this.phoneInput.setText("");
		if (this.passwordInput.length() != 0) this.passwordInput.setText("");
		if (this.codeInput.length() != 0) this.codeInput.setText("");
		this.resetCodeButton();
	}
	
	// 还原验证码按钮
	public void resetCodeButton()
	{
		// Blocks the calling thread until the countdown reports it is no longer running, then
		// restores the label.
		this.codeTimer.requestStop();
		while(this.codeTimer.isRunning())
		{
			if (!this.codeTimer.isRunning()) break;
		}
		
		this.getCodeButton.setText("获取验证码");
	}
	
	// 提交重置请求
	public void submitReset()
	{
		// A non-zero result is shown as a toast and nothing is posted to the worker.
		int errorCode = this.validateForm();
		if (errorCode != 0)
		{
			this.showValidationError(errorCode);
		}
		else if (this.waitDialog.isShowing() != true)
		{
			// 显示等待对话框
			this.waitDialog.setProgress(0);
			this.waitDialog.show();
			
			// The showing dialog is what turns away repeat submits; it stays up until
			// handleResetResult dismisses it. Only the action is posted, because doResetPassword
			// reads the form fields itself.
			Bundle actionData = new Bundle();
			actionData.putInt("ACTION", 0);
			this.workerThread.postEvent(actionData);
		}
	}
	
	// 请求获取验证码
	public void requestCode()
	{
		// While the countdown is running, taps on the get-code button are ignored.
		if (this.codeTimer.isRunning()) return;
		
		// 检查手机输入
		int errorCode = this.checkPhone();
		if (errorCode != 0)
		{
			this.showValidationError(errorCode);
		}
		else
		{
			// 开始计时并提交验证码请求
			Message msg = new Message();
			// what 1 makes ForgetHandler start the countdown on the main thread.
			msg.what = 1;
			this.uiHandler.sendMessage(msg);
			
			Bundle actionData = new Bundle();
			actionData.putInt("ACTION", 1);
			// The phone number is copied into the Bundle here for sendSmsCode to read on the
			// worker thread.
			actionData.putString("strLoginId", this.phoneInput.getText().toString());
			this.workerThread.postEvent(actionData);
		}
	}
	
	/**
	 * Returns the first failing check in this order: phone empty 1, password empty 2, password
	 * shorter than six 3, code empty 4; otherwise it returns 0. For example, a filled phone with
	 * password abc gives 3, even if the code is also empty.
	 */
	private int validateForm()
	{
		int errorCode = 0;
		
		String phone = this.phoneInput.getText().toString();
		String code = this.codeInput.getText().toString();
		String password = this.passwordInput.getText().toString();
		if (phone.length() == 0)
		{
			errorCode = 1; // 手机号为空
		}
		else if (password.length() == 0)
		{
			errorCode = 2; // 密码为空
		}
		else if (password.length() < 6)
		{
			errorCode = 3; // 密码长度小于6
		}
		else if (code.length() == 0)
		{
			errorCode = 4; // 验证码为空
		}
		
		return errorCode;
	}
	
	/**
	 * Only the phone matters when requesting a code; an empty field returns 1, which maps to the
	 * same message validateForm uses.
	 */
	private int checkPhone()
	{
		int errorCode = 0;
		
		String phone = this.phoneInput.getText().toString();
		if (phone.length() == 0) errorCode = 1;
		
		return errorCode;
	}
	
	private void showValidationError(int errorCode)
	{
		String message = "";
		switch (errorCode)
		{
			case 1:
				message = "请填写手机号";
				break;
			case 2:
				message = "请填写密码";
				break;
			case 3:
				message = "密码格式不正确";
				break;
			case 4:
				message = "请填写验证码";
				break;
		}
		ToastUtil.show(message);
	}
	
	/**
	 * Handles each message 2. A non-zero leftTime such as 42 shows 42秒后重新获取, while 0 restores the
	 * button through resetCodeButton.
	 */
	final void updateCountdown(Bundle bundle)
	{
		int leftTime = bundle.getInt("leftTime");
		if (leftTime != 0)
		{
			String text = leftTime + "秒后重新获取";
			this.getCodeButton.setText(text);
		}
		else
		{
			this.resetCodeButton();
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		// Replaces the fragment_common view created by super; views used here are looked up in
		// forget.
		this.rootView = inflater.inflate(R.layout.forget, null);
		
		this.setType(2);
		// Workers come before views, so workerThread and codeTimer are already set when any wired
		// button can be clicked.
		this.initWorkers();
		this.initViews();
		
		return this.rootView;
	}
	
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// The threads initWorkers started for this view end with it.
		this.workerThread.quit();
		this.codeTimer.requestStop();
		this.codeTimer.quit();
	}
	
	/**
	 * Runs on ForgetWorker's thread and waits for the POST result directly. An nCode of 0 shows
	 * success, a positive nCode shows the server's strText, and a negative one shows a generic
	 * error; a missing return object shows a network error.
	 */
	public void sendSmsCode(Bundle bundle)
	{
		String phone = bundle.getString("strLoginId");
		String url = ApplicationController.apiBaseUrl + "/SMSService/sendCode";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("strMobile", phone);
		JSONObject jResult = VolleyUtil.getInstance().postJsonWithParams(url, params);
		JSONObject returnBody = JsonUtil.getJSONObject(jResult, "return");
		if (returnBody == null)
		{
			ToastUtil.show("网络异常，请稍候重试");
		}
		else
		{
			int code = JsonUtil.getInt(returnBody, "nCode");
			// 成功
			if (code == 0)
			{
				ToastUtil.show("验证码发送成功");
			}
			else if (code > 0) // 警告
			{
				ToastUtil.show(JsonUtil.getString(returnBody, "strText"));
			}
			else
			{
				ToastUtil.show("系统异常，请稍候重试...");
			}
		}
	}
	
	/**
	 * Runs on the main thread from message 0 and parses the string in strJsonResult back into
	 * JSON. It follows the same nCode rules as sendSmsCode, but success also navigates back
	 * through showFragment.
	 */
	public void handleResetResult(Bundle bundle)
	{
		// 关闭等待对话框
		this.waitDialog.dismiss();
		this.waitDialog.setProgress(0);
		
		String result = bundle.getString("strJsonResult");
		JSONObject jResult = JsonUtil.parseObject(result);
		JSONObject returnBody = JsonUtil.getJSONObject(jResult, "return");
		if (returnBody == null)
		{
			ToastUtil.show("网络异常，请稍候重试");
		}
		else
		{
			int code = JsonUtil.getInt(returnBody, "nCode");
			// 成功
			if (code == 0)
			{
				ToastUtil.show("重置密码成功");
				// 返回上一页面
				FragmentMainActivity.getInstance().showFragment(this.getChildFragment(), this);
			}
			else if (code > 0) // 警告
			{
				ToastUtil.show(JsonUtil.getString(returnBody, "strText"));
			}
			else
			{
				ToastUtil.show("系统异常，请稍候重试...");
			}
		}
	}
	
	/**
	 * Runs on the worker thread and reads the form fields directly rather than from the Bundle. It
	 * encodes the password with PasswordEncoder before sending, then forwards the response to
	 * uiHandler as message 0 so the dialog is dismissed on the main thread.
	 */
	public void doResetPassword(Bundle bundle)
	{
		String phone = this.phoneInput.getText().toString();
		String password = this.passwordInput.getText().toString();
		password = PasswordEncoder.encode(password);
		String code = this.codeInput.getText().toString();
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("strLoginId", phone);
		params.put("strPassword", password);
		params.put("strCode", code);
		
		String url = ApplicationController.apiBaseUrl + "/UserWebService/resetPassword";
		JSONObject jResult = VolleyUtil.getInstance().postJsonWithParams(url, params);
		
		Message msg = new Message();
		msg.what = 0;
		Bundle data = new Bundle();
		// The response travels as a string in the Bundle, and handleResetResult parses it again.
		data.putString("strJsonResult", jResult.toString());
		msg.setData(data);
		uiHandler.sendMessage(msg);
	}
}
