// Stand-in for an Umeng analytics setting, under the name the app uses: it does nothing.
package com.umeng.a;

public class a_2 {
	public static void a(boolean enabled) {
	}
}
