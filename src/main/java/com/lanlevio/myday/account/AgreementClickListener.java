/*
 * Back-button listener for the agreement page: a click passes the fragment's child fragment and
 * the fragment itself to the main activity's showFragment.
 */
package com.lanlevio.myday.account;

import android.view.View;

import com.lanlevio.myday.activity.FragmentMainActivity;

class AgreementClickListener implements View.OnClickListener
{
	final AgreementFragment fragment;
	
	AgreementClickListener(AgreementFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		FragmentMainActivity.getInstance().showFragment(fragment.getChildFragment(), fragment);
	}
}
