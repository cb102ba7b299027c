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
 * 简历预览页的教育背景列表适配器
 */
public class EduExpAdapter
	extends BaseAdapter
{
	Context context;
	JSONArray edus = null;
	
	public EduExpAdapter(Context context, JSONArray edus)
	{
		this.context = context;
		this.edus = edus;
	}
	
	@Override
	public int getCount()
	{
		return edus.length();
	}
	
	@Override
	public Object getItem(int index)
	{
		return JsonUtil.getJSONObjectAt(edus, index);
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
			view = LayoutInflater.from(context).inflate(R.layout.edu_exp_list_item, parent, false);
		JSONObject edu = JsonUtil.getJSONObjectAt(edus, index);
		((TextView)view.findViewById(R.id.txt1)).setText(JsonUtil.getString(edu, "strGraduateSchool"));
		((TextView)view.findViewById(R.id.txt2)).setText(JsonUtil.getString(edu, "strSpecialty"));
		((TextView)view.findViewById(R.id.txt3)).setText(JsonUtil.getString(edu, "strDegree"));
		((TextView)view.findViewById(R.id.txt4)).setText(JsonUtil.getString(edu, "strGraduateTime"));
		return view;
	}
}
