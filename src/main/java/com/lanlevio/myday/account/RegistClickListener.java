/*
 * Routes clicks on the registration screen to the fragment by view id: back, code request, submit
 * and agreement each call into RegistFragment, while the login link picks its target from the
 * fragment's type.
 */
package com.lanlevio.myday.account;

import android.view.View;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.FragmentMainActivity;

class RegistClickListener implements View.OnClickListener {
	final RegistFragment fragment;

	RegistClickListener(RegistFragment registfragment) {
		fragment = registfragment;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.mBack:
			FragmentMainActivity.getInstance().showFragment(fragment.getChildFragment(), fragment);
			break;
		case R.id.btnCode:
			fragment.requestCode();

			break;
		case R.id.btnRegist:
			fragment.register();

			break;
		case R.id.btnAgree:
			fragment.openAgreement();
			break;

		// Type 2 returns to the fragment stored as this fragment's child, type 1 goes to the main
		// fragment; any other type leaves the click with no effect.
		case R.id.login2:
			if (fragment.getType() == 2) {
				FragmentMainActivity.getInstance().showFragment(fragment.getChildFragment(), fragment);
			} else if (fragment.getType() == 1) {
				FragmentMainActivity.getInstance().showMainFragment(fragment);
			}
			break;

		default:
			break;
		}
	}
}
