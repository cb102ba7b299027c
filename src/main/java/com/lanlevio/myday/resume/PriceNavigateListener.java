/*
 * Back-click listener for the price page that picks where to go from the fragment's type.
 */
package com.lanlevio.myday.resume;

import android.view.View;

import com.lanlevio.myday.activity.FragmentMainActivity;

class PriceNavigateListener implements View.OnClickListener{
	final PricePageFragment fragment;
	
	PriceNavigateListener(PricePageFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
		// Type 1 shows the child as a detail fragment, type 2 shows it alongside this fragment;
		// any other type does nothing.
		if(fragment.getType() == 1)
			FragmentMainActivity.getInstance().showDetailFragment(fragment.getChildFragment());
		else if(fragment.getType() == 2)
			FragmentMainActivity.getInstance().showFragment(fragment.getChildFragment(), fragment);
	}
	
}
