/*
 * Marks a tapped price item as selected in the adapter and records its id in the fragment for a
 * later save.
 */
package com.lanlevio.myday.resume;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.lanlevio.myday.util.JsonUtil;

import org.json.JSONObject;

class PriceItemClickListener implements AdapterView.OnItemClickListener{
	
	final PricePageFragment fragment;
	
	PriceItemClickListener(PricePageFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Adapter adapter = parent.getAdapter();
		JSONObject item = (JSONObject)adapter.getItem(position);
		// A null item changes nothing, so the earlier selection and selectedPrice stay in place.
		if(item != null){
			fragment.priceAdapter.setSelected(position);
			fragment.priceAdapter.notifyDataSetChanged();
			String priceId = JsonUtil.getString(item, "id");
			// The item's "id" string is what savePrice later sends as the price.
			fragment.selectedPrice = priceId;
		}
	}
	
}
