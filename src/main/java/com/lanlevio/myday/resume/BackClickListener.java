/*
 * Click handler that has FragmentMainActivity show, as a detail fragment, whatever the given
 * FirstSectionFragment's getChildFragment returns.
 */
package com.lanlevio.myday.resume;

import android.view.View;

import com.lanlevio.myday.activity.FragmentMainActivity;

class BackClickListener implements View.OnClickListener {

	final FirstSectionFragment fragment;

	BackClickListener(final FirstSectionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		FragmentMainActivity.getInstance().showDetailFragment(fragment.getChildFragment());
	}

}
