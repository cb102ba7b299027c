/*
 * Start button on the last guide page when the bundled images are in use. It hides the guide, then
 * opens login for a user who is not logged in and the main screen for anyone else, exactly as
 * GuideEnterClickListener does.
 */
package com.lanlevio.myday.fragment3;

import android.view.View;

import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;

class GuideStartClickListener implements View.OnClickListener {
	final GuideFragment host;

	GuideStartClickListener(GuideFragment guideFragment) {
		this.host = guideFragment;
	}

	@Override
	public void onClick(View view) {
		FragmentMainActivity.getInstance().hideGuide();
		if (!ApplicationController.getInstance().isLoggedIn()) {
			host.openLogin();
		} else {
			// 进入首页
			host.finishGuide();
		}
	}

}
