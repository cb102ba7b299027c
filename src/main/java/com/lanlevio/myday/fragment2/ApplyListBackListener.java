/*
 * Back button for the apply list: asks the main activity to show this fragment's stored child
 * through showDetailFragment.
 */
package com.lanlevio.myday.fragment2;

import android.view.View;

import com.lanlevio.myday.activity.FragmentMainActivity;

class ApplyListBackListener implements View.OnClickListener {
	final ApplyListFragment fragment;

	ApplyListBackListener(ApplyListFragment applylistfragment) {
		fragment = applylistfragment;
	}

	@Override
	public void onClick(View view) {

		FragmentMainActivity.getInstance().showDetailFragment(fragment.getChildFragment());

		return;
	}

}
