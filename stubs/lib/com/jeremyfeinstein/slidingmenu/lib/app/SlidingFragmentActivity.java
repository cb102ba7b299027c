// Stand-in for SlidingMenu's SlidingFragmentActivity (jfeinstein10/SlidingMenu).
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * The window holds one SlidingMenu from onCreate on: setContentView puts the content into it and
 * setBehindContentView the behind view, so both can be found with findViewById as soon as they
 * are set.
 */
public class SlidingFragmentActivity extends FragmentActivity {
	private SlidingMenu slidingMenu = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
		super.setContentView(slidingMenu);
	}

	@Override
	public void setContentView(int layoutResID) {
		slidingMenu.setContent(getLayoutInflater().inflate(layoutResID, slidingMenu, false));
	}

	/**
	 * Nothing here checks that this is called, whereas the library throws in onPostCreate when no
	 * behind view was set.
	 */
	public void setBehindContentView(int layoutResID) {
		slidingMenu.setMenu(getLayoutInflater().inflate(layoutResID, slidingMenu, false));
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	public void showContent() {
		slidingMenu.showContent();
	}

	public void toggleMenu() {
		slidingMenu.toggle();
	}
}
