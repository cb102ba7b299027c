/*
 * Skip button on guide pages that use stored images: goes straight to the main screen without
 * checking login.
 */
package com.lanlevio.myday.fragment3;

import android.view.View;

class GuideSkipClickListener implements View.OnClickListener {
	final GuideFragment host;

	GuideSkipClickListener(GuideFragment guideFragment) {
		this.host = guideFragment;
	}

	@Override
	public void onClick(View view) {
		// 进入首页
		host.finishGuide();
	}

}
