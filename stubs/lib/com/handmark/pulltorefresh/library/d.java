// Stand-in for PullToRefresh's refresh listener (chrisbanes/Android-PullToRefresh), under the name the app uses.
package com.handmark.pulltorefresh.library;

public interface d {
	/**
	 * mode 1: pulled down at the top; mode 2: pulled up at the bottom.
	 */
	void a(int mode);
}
