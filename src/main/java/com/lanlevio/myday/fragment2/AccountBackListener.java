/*
 * Back button for the account screen: asks the main activity to show this fragment's stored child
 * through showDetailFragment.
 */
package com.lanlevio.myday.fragment2;

import android.view.View;

import com.lanlevio.myday.activity.FragmentMainActivity;

class AccountBackListener implements View.OnClickListener {
	final AccountFragment fragment;

	@Override
	public void onClick(View view) {
		FragmentMainActivity.getInstance().showDetailFragment(fragment.getChildFragment());

		return;
	}

	AccountBackListener(AccountFragment accountfragment) {
		fragment = accountfragment;

	}
}
