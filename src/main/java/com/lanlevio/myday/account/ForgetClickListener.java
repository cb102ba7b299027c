/*
 * One click listener shared by ForgetFragment's reset, get-code and back buttons, dispatching on
 * the clicked view's id. The back button passes the child fragment and the fragment to the main
 * activity's showFragment.
 */
package com.lanlevio.myday.account;

import android.view.View;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.FragmentMainActivity;

class ForgetClickListener implements View.OnClickListener
{
	final ForgetFragment fragment;
	
	ForgetClickListener(ForgetFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.reset:
			{
				this.fragment.submitReset();
			}
			break;
			case R.id.btnCode:
			{
				this.fragment.requestCode();
			}
			break;
			case R.id.mBack:
			{
				FragmentMainActivity.getInstance().showFragment(this.fragment.getChildFragment(), this.fragment);
			}
			break;
			default:
			{
				// 不处理
			}
		}
	}
}
