// Stand-in for SlidingMenu's SlidingMenu (jfeinstein10/SlidingMenu): a menu behind the content.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds the behind (menu) view under the content view. While the menu shows, the behind view is
 * visible and the content is moved aside, leaving the behind offset of it in view. Touch mode 1
 * lets a swipe from the left edge open the menu; any other mode (the callers pass 2) does not.
 */
public class SlidingMenu extends FrameLayout {
	public static final int LEFT = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;

	public interface OnOpenedListener {
		void onOpened();
	}

	public interface OnClosedListener {
		void onClosed();
	}

	private View menu = null;
	private View content = null;
	private boolean menuShowing = false;
	private int touchMode = TOUCHMODE_FULLSCREEN;
	private int behindOffset = 0;
	private OnOpenedListener openedListener = null;
	private OnClosedListener closedListener = null;

	private final int edgeWidth;
	private final int touchSlop;
	private float downX;
	private boolean edgeDrag = false;

	public SlidingMenu(Context context) {
		super(context);
		edgeWidth = (int) (20 * context.getResources().getDisplayMetrics().density);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenu(View view) {
		menu = view;
		addView(view, 0);
		update();
	}

	public void setContent(View view) {
		content = view;
		addView(view);
		update();
	}

	// Only LEFT is used.
	public void setMode(int mode) {
	}

	// No shadow is drawn.
	public void setShadowWidthRes(int resId) {
	}

	public void setShadowDrawable(Drawable drawable) {
	}

	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		update();
	}

	// The menu neither fades nor scrolls: it just shows or hides.
	public void setFadeDegree(float degree) {
	}

	public void setFadeEnabled(boolean enabled) {
	}

	public void setBehindScrollScale(float scale) {
	}

	public void setTouchModeAbove(int mode) {
		touchMode = mode;
	}

	public void setOnOpenedListener(OnOpenedListener listener) {
		openedListener = listener;
	}

	public void setOnClosedListener(OnClosedListener listener) {
		closedListener = listener;
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	public void showMenu() {
		if(!menuShowing) {
			menuShowing = true;
			update();
			if(openedListener != null) {
				openedListener.onOpened();
			}
		}
	}

	public void showContent() {
		if(menuShowing) {
			menuShowing = false;
			update();
			if(closedListener != null) {
				closedListener.onClosed();
			}
		}
	}

	public void toggle() {
		if(menuShowing) {
			showContent();
		} else {
			showMenu();
		}
	}

	private void update() {
		if(menu != null) {
			menu.setVisibility(menuShowing ? View.VISIBLE : View.INVISIBLE);
		}
		if(content != null) {
			content.setTranslationX(menuShowing ? Math.max(0, getWidth() - behindOffset) : 0);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		update();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return trackSwipe(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		trackSwipe(ev);
		return edgeDrag;
	}

	// Children may not keep a swipe from the edge from being seen.
	@Override
	public void requestDisallowInterceptTouchEvent(boolean disallow) {
	}

	// A drag that starts at the left edge opens the menu once it has gone a touch slop to the right.
	private boolean trackSwipe(MotionEvent ev) {
		// No touch ever closes the menu here, whereas in the library a drag back on the content
		// closes it.
		switch(ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			// Mode 1 opens the menu only from a 20 dp strip at the left edge, whereas the
			// library's TOUCHMODE_FULLSCREEN takes the swipe anywhere on the content.
			edgeDrag = touchMode == TOUCHMODE_FULLSCREEN && !menuShowing && downX < edgeWidth;
			return false;
		case MotionEvent.ACTION_MOVE:
			if(edgeDrag && ev.getX() - downX > touchSlop) {
				edgeDrag = false;
				showMenu();
				return true;
			}
			return false;
		default:
			edgeDrag = false;
			return false;
		}
	}
}
