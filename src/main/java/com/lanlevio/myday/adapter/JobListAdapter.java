/*
 * List adapter over a JSONArray of jobs. Each index gets a row inflated once and cached in
 * viewCache by position. Later requests for the same index rebind that cached row through its
 * JobItemHolder tag, and the recycled view passed in by the list is not used. After each getView,
 * the row's measured height is kept so getItemHeight can report it.
 */
package com.lanlevio.myday.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lanlevio.myday.R;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 职位列表适配器
 */
public class JobListAdapter
	extends BaseAdapter
{
	public LayoutInflater inflater = null;
	/**
	 * Must be non-null, since getCount reads its length.
	 */
	JSONArray jobs = null;
	
	/**
	 * Cached rows by index; it grows by one each time an index at or past its size is requested.
	 */
	private List viewCache = new ArrayList();
	public Context context;
	/**
	 * Maps view ids to JSON keys for JobItemHolder; set it before the list first asks for views.
	 */
	HashMap fieldMap = null;
	private int measuredHeight = 0;
	
	public JobListAdapter(Context context, JSONArray jobs)
	{
		this.context = context;
		this.jobs = jobs;
		viewCache.clear();
	}
	
	/**
	 * Last measured item height, or 360dp while no item has been measured yet.
	 */
	public int getItemHeight()
	{
		return measuredHeight == 0 ? ScreenUtil.dipToPx(context, 360) : measuredHeight;
	}
	
	public void setFieldMap(HashMap fieldMap)
	{
		this.fieldMap = fieldMap;
	}
	
	/**
	 * Replaces the data but keeps the cached rows, which are rebound to the new jobs on the next
	 * getView for each index.
	 */
	public void setJobs(JSONArray jobs) 
	{
		this.jobs = jobs;
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount()
	{
		return this.jobs.length();
	}
	
	@Override
	public Object getItem(int index)
	{
		return JsonUtil.getJSONObjectAt(this.jobs, index);
	}
	
	@Override
	public long getItemId(int index)
	{
		return index;
	}
	
	@Override
	public View getView(int index, View view, ViewGroup parent)
	{
		JSONObject job = JsonUtil.getJSONObjectAt(jobs, index);
		
		Log.e("position", "position" + index);
		
		Log.e("mListCacheView", "mListCacheView" + viewCache.size());
		
		View row;
		// Assumes indices arrive in order from 0, so a new index equals the cache size and its row
		// lands at that position.
		if(index >= viewCache.size())
		{
			Log.e("是否相等", "相等");
			row = LayoutInflater.from(this.context).inflate(R.layout.welcome_list_item,null);
			
			JobItemHolder holder = new JobItemHolder(this,row, job, index);
			row.setTag(holder);
			viewCache.add(row);
			
			
		} else
		{
			Log.e("是否相等", "不相等");
			row = (View)viewCache.get(index);
			JobItemHolder holder = (JobItemHolder)row.getTag();
			holder.bind(job, index);
		}
		
		// Read before the list lays out the returned row, so a freshly inflated row reports 0 and
		// getItemHeight falls back to 360dp; a cached row reports its last measured height.
		this.measuredHeight = row.getMeasuredHeight();
		Log.e("MeasuredHeight", "" + measuredHeight);
		
		
		return row;
	}
	
}
