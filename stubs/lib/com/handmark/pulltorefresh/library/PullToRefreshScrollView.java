// Stand-in for PullToRefresh's PullToRefreshScrollView (chrisbanes/Android-PullToRefresh).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView pulled down (mode 1) at its top and up (mode 2) at its bottom.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {
	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		// Both pulls are always on; the library defaults to down only.
		super(context, attrs, new ScrollView(context), true);
	}
}
