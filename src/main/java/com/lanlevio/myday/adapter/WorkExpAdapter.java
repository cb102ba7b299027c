package com.lanlevio.myday.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlevio.myday.R;
import com.lanlevio.myday.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 简历预览页的工作经历列表适配器
 */
public class WorkExpAdapter
	extends BaseAdapter
{
	Context context;
	JSONArray works = null;
	
	public WorkExpAdapter(Context context, JSONArray works)
	{
		this.context = context;
		this.works = works;
	}
	
	@Override
	public int getCount()
	{
		return works.length();
	}
	
	@Override
	public Object getItem(int index)
	{
		return JsonUtil.getJSONObjectAt(works, index);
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
			view = LayoutInflater.from(context).inflate(R.layout.work_exp_list_item, parent, false);
		JSONObject work = JsonUtil.getJSONObjectAt(works, index);
		((TextView)view.findViewById(R.id.txt1)).setText(JsonUtil.getString(work, "strCompany"));
		((TextView)view.findViewById(R.id.txt2)).setText(JsonUtil.getString(work, "strJobName"));
		((TextView)view.findViewById(R.id.txt3)).setText(JsonUtil.getString(work, "strWorkYear"));
		((TextView)view.findViewById(R.id.txt4)).setText(JsonUtil.getString(work, "Exp"));
		return view;
	}
}
