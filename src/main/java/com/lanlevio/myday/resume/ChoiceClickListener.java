/*
 * Handles a row tap in the popup built by showChoicePopup by looking up the tapped name's code
 * and, for the work-year popup, writing both back into WorkExpFragment.
 */
package com.lanlevio.myday.resume;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.lanlevio.myday.util.JsonUtil;

import java.util.HashMap;

import org.json.JSONObject;

class ChoiceClickListener implements AdapterView.OnItemClickListener {

	final WorkExpFragment fragment;
	
	public String title;
	/**
	 * Name-to-code map, as loadWorkYears builds it into workYearIds.
	 */
	@SuppressWarnings("rawtypes")
	public HashMap codeMap;

	@SuppressWarnings("rawtypes")
	public ChoiceClickListener(final WorkExpFragment fragment, HashMap map , String title) {
		this.fragment = fragment;
		this.title = title;
		this.codeMap = map;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		Adapter listAdapter = adapterView.getAdapter();
		// The cast assumes the adapter holds Strings, and a null item leaves the popup open.
		String selectedItem = (String) listAdapter.getItem(position);
		if (selectedItem != null) {
			String strItemCode = (String) codeMap.get(selectedItem);
			JSONObject result = new JSONObject();
			JsonUtil.putValue(result, "strItemName", selectedItem);
			JsonUtil.putValue(result, "strItemCode", strItemCode);
			// This is the same text loadWorkYears puts in popupTitle, and other titles only close
			// the popup.
			if (title.equals("在职时间")) {
				fragment.workYearView.setText(selectedItem);
				fragment.workYearCode = strItemCode;
			}			
			fragment.popupWindow.dismiss();
			fragment.popupWindow = null;
		}
	}
}
