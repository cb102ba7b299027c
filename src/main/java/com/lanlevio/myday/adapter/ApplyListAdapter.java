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
 * 申请记录列表适配器
 */
public class ApplyListAdapter
	extends BaseAdapter
{
	Context context;
	JSONArray records = null;
	HashMap<Integer, String> fieldMap = null;
	
	public ApplyListAdapter(Context context, JSONArray records)
	{
		this.context = context;
		this.records = records;
	}
	
	public void setFieldMap(HashMap<Integer, String> fieldMap)
	{
		this.fieldMap = fieldMap;
	}
	
	public void setRecords(JSONArray records)
	{
		this.records = records;
	}
	
	@Override
	public int getCount()
	{
		return records.length();
	}
	
	@Override
	public Object getItem(int index)
	{
		return JsonUtil.getJSONObjectAt(records, index);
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
			view = LayoutInflater.from(context).inflate(R.layout.apply_list_item, parent, false);
		JSONObject record = JsonUtil.getJSONObjectAt(records, index);
		for(Integer id : fieldMap.keySet())
		{
			String text = JsonUtil.getString(record, fieldMap.get(id));
			// nFrom is a code: 1 = applied (投递), 2 = interest (加入).
			if(id == R.id.fieldLState)
				text = text.equals("1") ? "投递" : text.equals("2") ? "加入" : text;
			((TextView)view.findViewById(id)).setText(text);
		}
		return view;
	}
}
