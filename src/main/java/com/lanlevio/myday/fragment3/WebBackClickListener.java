/*
 * Back button for WebPageFragment: asks the main activity to show the fragment recorded as this
 * page's child fragment.
 */
package com.lanlevio.myday.fragment3;

import android.view.View;

import com.lanlevio.myday.activity.FragmentMainActivity;

class WebBackClickListener implements View.OnClickListener {
	final WebPageFragment host;

	WebBackClickListener(WebPageFragment webPageFragment) {
		this.host = webPageFragment;
	}

	@Override
	public void onClick(View v) {
		FragmentMainActivity.getInstance().showDetailFragment(
				host.getChildFragment());
	}

}
