/*
 * Lazily created singleton that holds the application Context and its TelephonyManager, both
 * fetched on the first getInstance call, and reads the device ID through them.
 */
package com.lanlevio.myday.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.lanlevio.myday.activity.ApplicationController;

public class DeviceInfo {
	public static DeviceInfo instance = null;
	static TelephonyManager telephonyManager = null;
	static Context context = null;

	/**
	 * Just for once
	 */
	public static DeviceInfo getInstance() {
		if (instance == null) {
			instance = new DeviceInfo();
			// The application Context is stored, not an Activity, so no screen is held by this
			// static.
			context = ApplicationController.getInstance().getApplicationContext();
			telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		}
		return instance;
	}

	public TelephonyManager getTelephonyManager() {
		return telephonyManager;
	}

	/**
	 * IMEI : International Mobile Equipment Identity，国际移动设备识别码。
	 *
	 * @return 设备的IMEI，可能为null。
	 */
	public String getDeviceId() {
		return getTelephonyManager().getDeviceId();
	}

}
