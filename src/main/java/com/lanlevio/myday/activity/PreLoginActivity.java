/*
 * Start screen that hands work to a background PreLoginTask thread. initComponents creates the
 * storage services, starts the worker, and builds a main-thread PreLoginHandler. Half a second
 * after onCreate, the handler posts action 4 and then action 5 to the worker through the Bundle's
 * ACTION key. Results come back as handler messages: message 1 opens FragmentMainActivity, and
 * message 5 shows a server error toast.
 */
package com.lanlevio.myday.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lanlevio.myday.R;
import com.lanlevio.myday.storage.ConfigService;
import com.lanlevio.myday.storage.ResumeService;
import com.lanlevio.myday.storage.UserService;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.VolleyUtil;

import org.json.JSONObject;

public class PreLoginActivity
	extends Activity
{
	UserService userService = null;
	private ResumeService resumeService = null;
	private ConfigService configStore = null;
	/**
	 * Started in initComponents; the two action requests are its only input shown here.
	 */
	private PreLoginTask loginWorker = null;
	/**
	 * Built in onCreate with no looper argument, so it runs on the main thread; messages 6 and 7
	 * posted in onCreate land here.
	 */
	Handler handler = null;
	JSONObject loginResult = null;
	
	public void initComponents()
	{
		this.resumeService = new ResumeService();
		this.userService = new UserService();
		this.configStore = new ConfigService();
		
		this.loginWorker = new PreLoginTask(this);
		this.loginWorker.start();
		
		this.handler = new PreLoginHandler(this);
	}
	
	/**
	 * Passes bShowGuide on to FragmentMainActivity, whose initLayoutAndGuide reads the intent
	 * extras, then finishes so back does not return to this screen.
	 */
	public void jumpToMain(Bundle data)
	{
		Log.i("LoginActivity", "免登陆..");
		Intent intent = new Intent();
		intent.putExtra("bShowGuide", data.getBoolean("bShowGuide"));
		intent.setClass(this, FragmentMainActivity.class);
		startActivity(intent);
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		finish();
	}
	
	/**
	 * Queues action 4 on the worker; the ACTION value selects what PreLoginTask does with the
	 * Bundle.
	 */
	public void sendAutoLoginAction()
	{
		Bundle data = new Bundle();
		data.putInt("ACTION", 4);
		
		this.loginWorker.postEvent(data);
	}
	
	public void sendFetchConfigAction()
	{
		Bundle data = new Bundle();
		// ACTION 5 asks the worker to fetch the app config.
		data.putInt("ACTION", 5);
		
		this.loginWorker.postEvent(data);
	}
	
	/**
	 * postJson returns the response directly, so this call waits on the network and belongs on the
	 * worker. When return.nCode is 0, each of the six known config sections is saved through
	 * ConfigService if nothing is stored yet or its nVersion differs from the stored one. For
	 * example, with WorkYear stored at version 3, receiving 4 saves it and receiving 3 skips it.
	 * Sections absent from the response keep their stored copy.
	 */
	public void fetchAppConfig()
	{
		JSONObject resObject = new JSONObject();
		String fullUrl = ApplicationController.apiBaseUrl + "/ConfigService/" + "getAppConfig";
		resObject = VolleyUtil.getInstance().postJson(fullUrl);
		JSONObject tempReturn = JsonUtil.getJSONObject(resObject,"return");
		if(tempReturn != null &&  JsonUtil.getInt(tempReturn, "nCode") == 0)
		{
			JSONObject tempResponse = JsonUtil.getJSONObject(resObject,"response");
			if(tempResponse.has("ResumePrice")) 
			{
				JSONObject tConfig = JsonUtil.getJSONObject(tempResponse, "ResumePrice");
				String newVersion = JsonUtil.getString(tConfig, "nVersion");
				String oldVersion = this.configStore.getConfigVersion("ResumePrice");
				if(oldVersion == null || !oldVersion.equals(newVersion)) {
					//存储Config 
					this.configStore.saveConfig(tConfig);
				}
			}
			
			if(tempResponse.has("WorkYear"))
			{
				JSONObject tConfig = JsonUtil.getJSONObject(tempResponse, "WorkYear");
				String newVersion = JsonUtil.getString(tConfig, "nVersion");
				String oldVersion = this.configStore.getConfigVersion("WorkYear");
				if(oldVersion == null || !oldVersion.equals(newVersion))
				{
					this.configStore.saveConfig(tConfig);
				}
			}
			
			if(tempResponse.has("Degree"))
			{
				JSONObject tConfig = JsonUtil.getJSONObject(tempResponse, "Degree");
				String newVersion = JsonUtil.getString(tConfig, "nVersion");
				String oldVersion = this.configStore.getConfigVersion("Degree");
				if(oldVersion == null || !oldVersion.equals(newVersion))
				{
					this.configStore.saveConfig(tConfig);
				}
			}
			
			if(tempResponse.has("DegreeType"))
			{
				JSONObject tConfig = JsonUtil.getJSONObject(tempResponse, "DegreeType");
				String newVersion = JsonUtil.getString(tConfig, "nVersion");
				String oldVersion = this.configStore.getConfigVersion("DegreeType");
				if(oldVersion == null || !oldVersion.equals(newVersion))
				{
					this.configStore.saveConfig(tConfig);
				}
			}
			
			if(tempResponse.has("AttendJobType"))
			{
				JSONObject tConfig = JsonUtil.getJSONObject(tempResponse, "AttendJobType");
				String newVersion = JsonUtil.getString(tConfig, "nVersion");
				String oldVersion = this.configStore.getConfigVersion("AttendJobType");
				if(oldVersion == null || !oldVersion.equals(newVersion))
				{
					this.configStore.saveConfig(tConfig);
				}
			}
			
			if (tempResponse.has("WeixinShare")) {
				JSONObject tConfig = JsonUtil.getJSONObject(tempResponse, "WeixinShare");
				String newVersion = JsonUtil.getString(tConfig, "nVersion");
				String oldVersion = this.configStore.getConfigVersion("WeixinShare");
				if (oldVersion == null || !oldVersion.equals(newVersion)) {
					this.configStore.saveConfig(tConfig);
				}
			}
		}
	}
	
	/**
	 * Reads the current user from UserService and also stores it in ApplicationController, so
	 * isLoggedIn reflects what was read.
	 */
	public JSONObject loadLoginUser()
	{
		JSONObject jsonUser = this.userService.getCurrentUser();
		ApplicationController.getInstance().setUserInfo(jsonUser);
		
		return jsonUser;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		Log.e("PreLoginActivity", "oncreate..");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pre_login);
		
		this.initComponents();
		
		// Both messages fire after the same 500 ms on the main thread; message 6 is queued first,
		// then 7.
		Message msg = new Message();
		msg.what = 6;
		handler.sendMessageDelayed(msg, 500);
		
		Message msg2= new Message();
		msg2.what = 7;
		handler.sendMessageDelayed(msg2, 500);
		
		
	}
}
