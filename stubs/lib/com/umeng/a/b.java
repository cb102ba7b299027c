// Stand-in for Umeng analytics' MobclickAgent, under the name the app uses: it records nothing.
package com.umeng.a;

import android.content.Context;

public class b {
	public static void a(boolean enabled) {
	}

	public static void c(Context context) {
	}

	public static void a(Context context) {
	}

	public static void b(Context context) {
	}
}
