package com.lanlevio.myday.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlevio.myday.R;
import com.lanlevio.myday.util.JsonUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 简历编辑页的工作经历、教育背景列表适配器
 */
public class ResumeListAdapter
	extends BaseAdapter
{
	Context context;
	JSONArray data = null;
	HashMap<Integer, String> keyMap = null;
	ListHeightCallback updater = null;
	
	public ResumeListAdapter(Context context, JSONArray data)
	{
		this.context = context;
		this.data = data;
	}
	
	public void setKeyMap(HashMap<Integer, String> keyMap)
	{
		this.keyMap = keyMap;
	}
	
	public void setListUpdater(ListHeightCallback updater)
	{
		this.updater = updater;
	}
	
	public void setData(JSONArray data)
	{
		this.data = data;
	}
	
	@Override
	public int getCount()
	{
		return data.length();
	}
	
	@Override
	public Object getItem(int index)
	{
		return JsonUtil.getJSONObjectAt(data, index);
	}
	
	@Override
	public long getItemId(int index)
	{
		return (long)index;
	}
	
	@Override
	public View getView(int index, View view, ViewGroup parent)
	{
		if(view == null)
			view = LayoutInflater.from(context).inflate(R.layout.resume_exp_list_item, parent, false);
		JSONObject item = JsonUtil.getJSONObjectAt(data, index);
		for(Integer id : keyMap.keySet())
			((TextView)view.findViewById(id)).setText(JsonUtil.getString(item, keyMap.get(id)));
		
		// The list sits inside a scrolling form, so it is sized to show every row.
		view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		updater.onHeightChanged(view.getMeasuredHeight(), getCount());
		return view;
	}
}
