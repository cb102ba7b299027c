/*
 * Reads the screen's size and density from the display metrics of the given resources, with widths
 * and heights in pixels.
 */
package com.lanlevio.myday.util;

import android.app.Activity;
import android.content.Context;

public class ScreenUtil {
	public static int getScreenWidth(Activity activity) {
		return activity.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Activity activity) {
		return activity.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * Pixels for dp at the screen's density, rounded: 60 dp at density 1.5 gives 90.
	 */
	public static int dipToPx(Context context, float dp) {
		// Adding 0.5 before the int cast rounds positive results to the nearest pixel rather than
		// down.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
