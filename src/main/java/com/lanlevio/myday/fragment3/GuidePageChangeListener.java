/*
 * Ends the guide when the user drags on the last page. onPageScrollStateChanged records in the
 * host whether a drag is under way. onPageScrolled checks for the last page sitting at zero offset
 * during such a drag, so a swipe past the end finishes the guide.
 */
package com.lanlevio.myday.fragment3;

import android.support.v4.view.ViewPager;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.lanlevio.myday.activity.FragmentMainActivity;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
	final GuideFragment host;

	GuidePageChangeListener(GuideFragment guideFragment) {
		host = guideFragment;
	}

	@Override
	public void onPageSelected(int position) {

	}


	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
		// Example: with three pages, position 2 with an offset of 0 and 0 pixels means the last
		// page is fully in place.
		if (position == host.guideImageIds.length - 1 && offset == 0f
				&& offsetPixels == 0) {
			if (host.dragging) {
				// Sets the sliding menu back to fullscreen touch mode before leaving, replacing
				// the value the guide set.
				FragmentMainActivity.getInstance().getSlidingMenu()
						.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
				host.finishGuide();
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			host.dragging = true;
		} else {
			host.dragging = false;
		}
	}

}
