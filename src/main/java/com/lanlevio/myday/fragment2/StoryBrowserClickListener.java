/*
 * Click listener that opens StoryFragment's current story URL in an external browser through
 * openInBrowser.
 */
package com.lanlevio.myday.fragment2;

class StoryBrowserClickListener implements android.view.View.OnClickListener {
	
	final StoryFragment fragment;
	
	StoryBrowserClickListener(StoryFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(android.view.View view) {
		
		fragment.openInBrowser();
	}
}
