/*
 * Shared click listener for WelcomeFragment's title-bar menu button and promo ad image,
 * dispatching by view id. The menu button toggles the main activity's sliding menu, the ad opens
 * the promo web page, and other views are ignored.
 */
package com.lanlevio.myday.fragment3;

import android.view.View;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.FragmentMainActivity;

class WelcomeClickListener implements View.OnClickListener {
	final WelcomeFragment fragment;
	
	WelcomeClickListener(WelcomeFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.title_bar_menu_btn:
			FragmentMainActivity.getInstance().toggleMenu();
			break;
			
		case R.id.ad_image:
			fragment.openWebPage();
			break;
		default:
			break;
		}
	}	
}
