/*
 * When the share bar is clicked, the main activity shows the company fragment's child fragment as
 * a detail page.
 */
package com.lanlevio.myday.fragment3;

import android.view.View;

import com.lanlevio.myday.activity.FragmentMainActivity;

class ShareBarClickListener implements View.OnClickListener {
	final CompanyDetailFragment host;

	ShareBarClickListener(CompanyDetailFragment companyDetailFragment) {
		this.host = companyDetailFragment;
	}

	@Override
	public void onClick(View v) {
		FragmentMainActivity.getInstance().showDetailFragment(
				host.getChildFragment());
	}

}
