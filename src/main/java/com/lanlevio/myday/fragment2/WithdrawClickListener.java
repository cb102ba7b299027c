/*
 * Back-button listener for CoinWithdrawFragment. It asks the main activity singleton to show the
 * fragment's child fragment, passing this fragment as the second argument.
 */
package com.lanlevio.myday.fragment2;

import com.lanlevio.myday.activity.FragmentMainActivity;

class WithdrawClickListener implements android.view.View.OnClickListener {
	
	final CoinWithdrawFragment fragment;
	
	WithdrawClickListener(CoinWithdrawFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(android.view.View view) {
		
		FragmentMainActivity.getInstance().showFragment(fragment.getChildFragment(), fragment);
	}
}
