// Stand-in for PullToRefresh's PullToRefreshListView (chrisbanes/Android-PullToRefresh).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that is only pulled down (mode 1).
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {
	public PullToRefreshListView(Context context, AttributeSet attrs) {
		// Attributes never set the pull mode here, unlike the library.
		super(context, attrs, new ListView(context), false);
	}
}
