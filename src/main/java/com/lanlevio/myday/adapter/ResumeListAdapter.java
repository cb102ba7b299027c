package com.lanlevio.myday.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevio.myday.R;

import java.util.HashMap;

import org.json.JSONArray;

/**
 * 简历编辑页的工作经历、教育背景列表适配器
 */
public class ResumeListAdapter
	extends JsonListAdapter
{
	ListHeightCallback updater = null;
	
	public ResumeListAdapter(Context context, JSONArray data)
	{
		super(context, data, R.layout.resume_exp_list_item);
	}
	
	public void setKeyMap(HashMap<Integer, String> keyMap)
	{
		setColumnMap(keyMap);
	}
	
	public void setListUpdater(ListHeightCallback updater)
	{
		this.updater = updater;
	}
	
	@Override
	public View getView(int index, View view, ViewGroup parent)
	{
		view = super.getView(index, view, parent);
		// The list sits inside a scrolling form, so it is sized to show every row.
		view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		updater.onHeightChanged(view.getMeasuredHeight(), getCount());
		return view;
	}
}
