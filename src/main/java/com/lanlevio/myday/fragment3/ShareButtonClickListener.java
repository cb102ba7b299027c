/*
 * Opens the company share sheet only when the clicked view's id is the share button. Clicks from
 * any other view id are ignored.
 */
package com.lanlevio.myday.fragment3;

import android.view.View;

import com.lanlevio.myday.R;

class ShareButtonClickListener implements View.OnClickListener {
	final CompanyDetailFragment host;

	ShareButtonClickListener(CompanyDetailFragment companyDetailFragment) {
		this.host = companyDetailFragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case (R.id.mShare):
			host.showShareDialog();
			break;
		}
	}

}
