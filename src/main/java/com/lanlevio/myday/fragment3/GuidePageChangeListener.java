package com.lanlevio.myday.fragment3;

import android.support.v4.view.bn;

import com.lanlevio.myday.activity.FragmentMainActivity;

class GuidePageChangeListener implements bn {
	final GuideFragment host;

	GuidePageChangeListener(GuideFragment guideFragment) {
		host = guideFragment;
	}

	@Override
	public void a(int state) {

	}


	@Override
	public void a(int position, float offset, int offsetPixels) {
		if (position == host.guideImageIds.length - 1 && offset == 0f
				&& offsetPixels == 0) {
			if (host.atLastPage) {
				FragmentMainActivity.getInstance().getSlidingMenu()
						.setTouchModeAbove(1);
				host.finishGuide();
			}
		}
	}

	@Override
	public void b(int index) {
		if (index == 1) {
			host.atLastPage = true;
		} else {
			host.atLastPage = false;
		}
	}

}
