/*
 * Opens a company's detail page when the user taps a row in WelcomeFragment's list. It reads the
 * row's JSONObject fields and creates the CompanyDetailFragment only once, storing it in the
 * host's refreshController field. On every tap it rewrites that fragment's Bundle and opens it,
 * which is why the detail page reads its arguments again whenever it is shown.
 */
package com.lanlevio.myday.fragment3;

import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.util.JsonUtil;

import org.json.JSONObject;

public class CompanyItemClickListener implements AdapterView.OnItemClickListener {
	final WelcomeFragment host;
	public CompanyItemClickListener(WelcomeFragment welcomeFragment) {
		host = welcomeFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Adapter adapter = parent.getAdapter();
		// Items are cast to JSONObject. A position whose item is null is ignored.
		Object item = adapter.getItem(position);
		if(item != null) {
			String companyId = JsonUtil.getString((JSONObject) item, "lId");
			// The short name is stored under "strName", the key the detail page uses to build its
			// share title.
			String companyName = JsonUtil.getString((JSONObject)item, "strShortName");
			String companyImageURL = JsonUtil.getString((JSONObject)item, "strImageURL");
			String companyTitle = JsonUtil.getString((JSONObject)item, "strTitle");
			if(host.refreshController == null) {
				host.refreshController = new CompanyDetailFragment();
				host.refreshController.setChildFragment(host);
				FragmentMainActivity.getInstance().pushSubFragment(host.refreshController);
				host.refreshController.setArguments(new Bundle());
			}
			// All four keys are overwritten on every tap, so no value from a previously tapped
			// company remains.
			host.refreshController.getArguments().putString("lId", companyId);
			host.refreshController.getArguments().putString("strName", companyName);
			host.refreshController.getArguments().putString("strImageURL", companyImageURL);
			host.refreshController.getArguments().putString("strTitle", companyTitle);
			host.openFragment(host.refreshController);
			// Passes 2 to the sliding menu's touch mode once the detail page is open, the same
			// value used elsewhere whenever a sub-page opens.
			FragmentMainActivity.getInstance().getSlidingMenu().setTouchModeAbove(2);
		}			
	}

}
