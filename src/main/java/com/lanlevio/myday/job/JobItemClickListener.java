/*
 * Opens the job detail page for a tapped list row. A single JobDetailFragment is kept on
 * JobListFragment.detailFragment. The first tap creates it, links it back to the list, pushes it
 * and gives it an empty argument bundle; every tap then writes the row's lId into that bundle and
 * opens it.
 */
package com.lanlevio.myday.job;

import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.util.JsonUtil;

import org.json.JSONObject;

/**
 * 点击打开职位详情页面
 *
 */
public class JobItemClickListener implements AdapterView.OnItemClickListener {
	
	final JobListFragment fragment;
	public JobItemClickListener(JobListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Adapter adapter = parent.getAdapter();
		JSONObject jobObject = (JSONObject) adapter.getItem(position);
		// Rows whose adapter item is null are ignored.
		if(jobObject != null){
			// 获取职位id
			String jobId = JsonUtil.getString(jobObject, "lId");
			
			// 在原有的fragment基础上新建一个职位详情页面
			if(fragment.detailFragment == null){
				fragment.detailFragment = new JobDetailFragment();
				fragment.detailFragment.setChildFragment(fragment);
				FragmentMainActivity.getInstance().pushSubFragment(fragment.detailFragment);
				
				Bundle b = new Bundle();
				fragment.detailFragment.setArguments(b);
			}
			
			Bundle fb = fragment.detailFragment.getArguments();
			// The selected item's lId is written to the shared bundle before opening.
			// JobDetailFragment reads it in onFragmentShown.
			fb.putString("lId", jobId);
			
			fragment.openFragment(fragment.detailFragment);
		}
	}

}
