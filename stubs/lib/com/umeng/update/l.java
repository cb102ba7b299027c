// Stand-in for Umeng update's UmengUpdateListener, under the name the app uses.
package com.umeng.update;

public interface l {
	/**
	 * status 0: info names a newer version; any other status: none is newer.
	 */
	void a(int status, p info);
}
