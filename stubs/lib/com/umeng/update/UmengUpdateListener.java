// Stand-in for Umeng update's UmengUpdateListener.
package com.umeng.update;

public interface UmengUpdateListener {
	/**
	 * status 0: info names a newer version; any other status: none is newer.
	 */
	void onUpdateReturned(int status, UpdateResponse info);
}
