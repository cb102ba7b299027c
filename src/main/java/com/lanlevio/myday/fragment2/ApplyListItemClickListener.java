/*
 * Opens the job detail screen for a tapped application. The record is read from the adapter at the
 * tapped position, and its lJobId is passed in as the "lId" argument. The detail fragment is
 * created, pushed and given an argument bundle on the first tap, and then reused.
 */
package com.lanlevio.myday.fragment2;

import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.job.JobDetailFragment;
import com.lanlevio.myday.util.JsonUtil;

import org.json.JSONObject;

public class ApplyListItemClickListener implements AdapterView.OnItemClickListener {
	final ApplyListFragment fragment;
	
	
	public ApplyListItemClickListener(ApplyListFragment applyListFragment) {
		this.fragment = applyListFragment;
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long itemId) {

		Adapter adapter = (Adapter)parent.getAdapter();
		JSONObject record = (JSONObject)adapter.getItem(position);
		// A null item at the tapped position is ignored.
		if (record != null) {
			String lId = JsonUtil.getString(record, "lJobId");
			
			if (fragment.detailFragment == null) {
				fragment.detailFragment = new JobDetailFragment();
				fragment.detailFragment.setChildFragment(fragment);
				FragmentMainActivity.getInstance().pushSubFragment(fragment.detailFragment);
				
				fragment.detailFragment.setArguments(new Bundle());
			}
			
			// Overwrites the previous id, so the reused fragment shows the job that was just
			// tapped.
			fragment.detailFragment.getArguments().putString("lId" , lId);
			fragment.openFragment(fragment.detailFragment);
		}
		
	
	}
	
}
