// Stand-in for Umeng analytics' AnalyticsConfig: it does nothing.
package com.umeng.analytics;

public class AnalyticsConfig {
	public static void enableEncrypt(boolean enabled) {
	}
}
