/*
 * Holds app-wide state for the process: static API and site URLs, session fields, and the
 * logged-in user as JSON. It also offers helpers for money formatting and for ending the process.
 * onCreate records the running instance so getInstance works from anywhere afterwards, sets up
 * toasts and a pressed-state drawable, and asks the device info helper for the device id. Login
 * code stores user JSON here through setUserInfo, and isLoggedIn reads a token from it.
 */
package com.lanlevio.myday.activity;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

import com.android.volley.RequestQueue;
import com.lanlevio.myday.R;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.DeviceInfo;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class ApplicationController
	extends Application
{
	public static String apiBaseUrl = "https://www.jobs.example/rest/v1";
	public static String siteUrl = "https://www.jobs.example";
	public static String sessionToken = "";
	public static int appState = 0;
	
	private static ApplicationController instance = null;
	private static StateListDrawable pressedDrawable = null;
	private static String prefKey = "";
	public static JSONObject currentUser = null;
	
	private JSONObject userInfo = null;
	private JSONObject jobHunterInfo = null;
	private RequestQueue requestQueue = null;
	
	/**
	 * Returns null until onCreate has run, because instance is only assigned there.
	 */
	public static synchronized ApplicationController getInstance()
	{
		return instance;
	}
	
	/**
	 * Treats value as hundredths, dividing in double so fractions survive: 12345 becomes "123.45"
	 * and 5 becomes "0.05".
	 */
	public static String formatMoney(long value)
	{
		DecimalFormat tFormat = new DecimalFormat("0.00");
		double tValue = value;
		return tFormat.format(tValue/100);
	}
	
	/**
	 * Ends the whole process rather than just the current activity, so every static field here is
	 * lost with it.
	 */
	public static void exitApp()
	{
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}
	
	public void setUserInfo(JSONObject value)
	{
		this.userInfo = value;
	}
	
	public JSONObject getUserInfo()
	{
		return this.userInfo;
	}
	
	public void setJobHunterInfo(JSONObject value)
	{
		this.jobHunterInfo =value;
	}
	
	/**
	 * True only when user JSON is set and its strToken is a non-null, non-empty string; a null
	 * userInfo gives false.
	 */
	public boolean isLoggedIn()
	{
		if(this.userInfo != null)
		{
			String token = JsonUtil.getString(this.userInfo,"strToken");
			return (token != null && token.length() > 0);
		}
		return false;
	}
	
	public void initPressedDrawable()
	{
		ColorDrawable selectColor = new ColorDrawable(getResources().getColor(R.color.colorPressed));
	 
		// Only the pressed state gets a drawable, the colorPressed color; every other state draws
		// nothing.
		this.pressedDrawable = new StateListDrawable();
		this.pressedDrawable.addState(new int[] { android.R.attr.state_pressed },selectColor);
	}
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
		
		
		ToastUtil.init();
		
		this.initPressedDrawable();
		// 取得设备唯一标示
		DeviceInfo device = DeviceInfo.getInstance();
		device.getDeviceId();
	}
}
