/*
 * Ends the guide by showing the main screen without checking login. It serves as the skip button
 * on pages that use the bundled images.
 */
package com.lanlevio.myday.fragment3;

import android.view.View;

class GuideNextClickListener implements View.OnClickListener {
	final GuideFragment host;

	GuideNextClickListener(GuideFragment guideFragment) {
		this.host = guideFragment;
	}

	@Override
	public void onClick(View view) {
		host.finishGuide();
	}

}
