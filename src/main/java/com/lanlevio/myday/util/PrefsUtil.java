/*
 * Reads and writes single string values in private SharedPreferences files named by the caller. A
 * missing key reads as "", and putPref writes with commit, which blocks until the value is stored.
 */
package com.lanlevio.myday.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @ClassName: PrefsUtil
 * @Description: 配置文件读写工具类
 */
public class PrefsUtil {

	public static String getPref(Context ctx, String key, String file) {
		SharedPreferences prefs = ctx.getSharedPreferences(file,
				Context.MODE_PRIVATE);
		return prefs.getString(key, "");
	}

	public static void putPref(Context ctx, String key, String value, String file) {
		SharedPreferences prefs = ctx.getSharedPreferences(file,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString(key, value);
		edit.commit();
	}
}
