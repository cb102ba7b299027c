// Stand-in for Umeng update's UmengUpdateAgent.
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * The published version is the one a test's own call to publish gives; nothing else sets it.
 * update(context) answers on the main looper, as the real check answers later, so the listener
 * set after it is the one told.
 */
public class UmengUpdateAgent {
	private static String published = null;
	private static UmengUpdateListener listener = null;

	public static void publish(String versionName) {
		published = versionName;
	}

	public static void update(Context context) {
		final UpdateResponse info =
				isNewer(published, appVersion(context)) ? new UpdateResponse(published) : null;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if(listener != null) {
					// Sends only 0 or 1; Umeng's agent can also report no Wi-Fi or a timeout.
					listener.onUpdateReturned(info != null ? 0 : 1, info);
				}
			}
		});
	}

	// Only on Wi-Fi / pop up by itself: the stand-in never downloads nor pops up by itself.
	public static void setUpdateOnlyWifi(boolean value) {
	}

	public static void setUpdateAutoPopup(boolean value) {
	}

	/**
	 * Ignored here; Umeng's agent calls this listener on dialog button clicks.
	 */
	public static void setDialogListener(UmengDialogButtonListener dialogListener) {
	}

	public static void setDownloadListener(UmengDownloadListener downloadListener) {
	}

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	/**
	 * A plain box whose one button downloads nothing, unlike Umeng's update dialog.
	 */
	public static void showUpdateDialog(Context context, UpdateResponse info) {
		new AlertDialog.Builder(context)
				.setTitle("发现新版本 " + info.version)
				.setMessage("最新版本：" + info.version)
				.setPositiveButton("确定", null)
				.show();
	}

	private static String appVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch(PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	// Compares dotted version names number by number; a missing number counts as 0.
	private static boolean isNewer(String version, String current) {
		if(version == null) {
			return false;
		}
		String[] v = version.split("\\.");
		String[] cur = current.split("\\.");
		for(int i = 0; i < Math.max(v.length, cur.length); i++) {
			int x = i < v.length ? Integer.parseInt(v[i]) : 0;
			int y = i < cur.length ? Integer.parseInt(cur[i]) : 0;
			if(x != y) {
				return x > y;
			}
		}
		return false;
	}
}
