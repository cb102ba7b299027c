// Stand-in for PullToRefresh's PullToRefreshBase (chrisbanes/Android-PullToRefresh).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds the refreshable view. A vertical drag past the touch slop is taken from it when it
 * cannot scroll further that way: down at its top is a pull of mode 1, up at its bottom (where
 * pullUp allows) one of mode 2. The listener hears the mode when the finger lifts, unless pulling
 * is off or a refresh has not been ended with onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends FrameLayout {
	public interface OnRefreshListener {
		/**
		 * mode 1: pulled down at the top; mode 2: pulled up at the bottom.
		 */
		void onRefresh(int mode);
	}

	private final T refreshableView;
	private final boolean pullUp;
	private final int touchSlop;
	private OnRefreshListener listener = null;
	private boolean enabled = true;
	private boolean refreshing = false;
	private float downX;
	private float downY;
	private int pullMode = 0;

	PullToRefreshBase(Context context, AttributeSet attrs, T refreshableView, boolean pullUp) {
		super(context, attrs);
		this.refreshableView = refreshableView;
		this.pullUp = pullUp;
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		addView(refreshableView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	public T getRefreshableView() {
		return refreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	public void setPullToRefreshEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Ends the refresh, so the next pull is heard.
	 */
	public void onRefreshComplete() {
		refreshing = false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return trackPull(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		trackPull(ev);
		return true;
	}

	// A child may not keep a pull from being seen (a ScrollView whose scroll has not settled asks
	// so on every touch); the request still goes on up.
	@Override
	public void requestDisallowInterceptTouchEvent(boolean disallow) {
		if(getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(disallow);
		}
	}

	private boolean trackPull(MotionEvent ev) {
		switch(ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			pullMode = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getY() - downY;
			// Here a pull starts after the touch slop and fires on any release, with no header
			// shown. The library shows a header and refreshes only when it was pulled past the
			// header's height.
			if(pullMode == 0 && enabled && !refreshing && Math.abs(dy) > touchSlop
					&& Math.abs(dy) > Math.abs(ev.getX() - downX)) {
				if(dy > 0 && !refreshableView.canScrollVertically(-1)) {
					pullMode = 1;
				} else if(dy < 0 && pullUp && !refreshableView.canScrollVertically(1)) {
					pullMode = 2;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			int mode = pullMode;
			pullMode = 0;
			if(mode != 0 && enabled && listener != null) {
				refreshing = true;
				// The listener gets the mode, whereas the library's OnRefreshListener gets the
				// view.
				listener.onRefresh(mode);
			}
			break;
		default:
			pullMode = 0;
			break;
		}
		return pullMode != 0;
	}
}
