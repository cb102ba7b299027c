/*
 * Asks the system connectivity service for the active network on every call, with nothing cached,
 * so the answer reflects the network at the moment of asking.
 */
package com.lanlevio.myday.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
	/**
	 * The type of the active network, ConnectivityManager.TYPE_WIFI (1) for Wi-Fi, or -1 when
	 * there is none.
	 */
	public static int getNetworkType(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info == null ? -1 : info.getType();
	}
}
