/*
 * Shows one company's jobs in a pull-to-refresh list. onCreateView inflates the layout, builds the
 * JobListHandler, wires the views and attaches the back listener. When the page is shown, the
 * company id comes from the "lId" argument, and an UPDATE message posted 500 ms later runs a
 * JobListLoadTask that fills the list. The task and the listeners read and write this fragment's
 * package-level fields directly.
 */
package com.lanlevio.myday.job;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanlevio.myday.R;
import com.lanlevio.myday.adapter.JsonListAdapter;
import com.lanlevio.myday.fragment.BaseFragment;

import java.util.HashMap;

import org.json.JSONArray;

/**
 * 职位列表
 * 
 *
 */
public class JobListFragment extends BaseFragment {
	
	/**
	 * Log tag, also used by JobListLoadTask when it logs a server strInfo.
	 */
	public String tag4="PositionFragment";
	
	JsonListAdapter adapter = null;
	JSONArray jobArray = null;
	ListView listView = null;
	// 处理模板使用
	HashMap<Integer, String> columnMap = new HashMap<Integer, String>();
	
	View emptyView = null;
	
	PullToRefreshListView refreshList;
	
	/**
	 * Page counter. JobListLoadTask resets it to 0 as each reply arrives and increments it only when
	 * rows arrive.
	 */
	int pageIndex = 0;
	
	String companyId = null;
	/**
	 * Detail page reused for every tapped job; JobItemClickListener creates it on the first tap.
	 */
	JobDetailFragment detailFragment = null;
    /**
     * 页面显示
     */
	@Override
	public void onFragmentShown() {
		super.onFragmentShown();
		Log.e(tag4, "onFragmentShown");
		
		companyId = getArguments().getString("lId");
		
		showLoading();
	      
		// The handler exists only after initHandler runs in onCreateView, so this relies on the
		// view being created before the page is shown.
		Message msg = handler.obtainMessage(JobListHandler.UPDATE);
		handler.sendMessageDelayed(msg, 500);
	}

	private JobListHandler handler = null;
	
	public void initHandler(){
		handler = new JobListHandler(this);
	}
	
	public void initViews(){
		Log.e(tag4,"initView");
		emptyView = rootView.findViewById(R.id.empty);
		// Replaces the base class's backButton with this layout's own mBack. onCreateView attaches
		// the listener after initViews.
		backButton = rootView.findViewById(R.id.mBack);
		
		// Each entry maps a row view id to the JSON field the adapter writes into that view; for
		// example, R.id.tv_title shows strJobTitle.
		columnMap.put(R.id.tv_title,			"strJobTitle");
		columnMap.put(R.id.address,			"strDistrictName");
		columnMap.put(R.id.year,			"strWorkYear");
		columnMap.put(R.id.degree,				"strDegreeRequiredName");
		columnMap.put(R.id.type,			"strJobType");
		columnMap.put(R.id.salary,				"strSalaryLow");
		columnMap.put(R.id.duty,				"strSalaryHigh");
		
	    refreshList = (PullToRefreshListView) rootView.findViewById(R.id.list);
	    PullRefreshListener pullRefreshListener = new PullRefreshListener(this);
	    refreshList.setOnRefreshListener(pullRefreshListener);
		
		listView = refreshList.getRefreshableView();
		JobItemClickListener clickListener = new JobItemClickListener(this);
		listView.setOnItemClickListener(clickListener);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		rootView = inflater.inflate(R.layout.fragment_position_list, null);
		
		setTitle("虚位以待");
		
		setType(2);
		
		initHandler();
		initViews();
		
		backButton.setOnClickListener(new JobListNavClickListener(this));
		
		return rootView;
	}
}
