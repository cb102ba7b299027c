/*
 * Back-button handler that has FragmentMainActivity show getChildFragment's result, passing the
 * current fragment along.
 */
package com.lanlevio.myday.resume;

import android.view.View;

import com.lanlevio.myday.activity.FragmentMainActivity;

class NavigateListener implements View.OnClickListener {

	final WorkExpFragment fragment;

	NavigateListener(final WorkExpFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		FragmentMainActivity.getInstance().showFragment(fragment.getChildFragment(), fragment);
	}
}
