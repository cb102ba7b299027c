/*
 * Turns a JSON array into list rows, one object per row. Each entry of the column map takes the
 * object's field by name, passes it through text(), and writes it into the text view with that id.
 * Subclasses choose a row layout through the package-private constructor and either set the map or
 * fill it themselves. The map must be in place before the first row is drawn.
 */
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
 * 职位列表适配器：每一行按 columnMap 把 JSON 字段显示到对应的 TextView。The other lists of JSON
 * rows extend it with their own row layout.
 */
public class JsonListAdapter
	extends BaseAdapter
{
	Context context;
	JSONArray data = null;
	HashMap<Integer, String> columnMap = null;
	/**
	 * The default row layout, replaced when the three-argument constructor is used.
	 */
	int layout = R.layout.position_list_item;
	
	public JsonListAdapter(Context context, JSONArray data)
	{
		this.context = context;
		this.data = data;
	}
	
	JsonListAdapter(Context context, JSONArray data, int layout)
	{
		this(context, data);
		this.layout = layout;
	}
	
	public void setColumnMap(HashMap<Integer, String> columnMap)
	{
		this.columnMap = columnMap;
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
		return index;
	}
	
	@Override
	public View getView(int index, View view, ViewGroup parent)
	{
		if(view == null)
			view = LayoutInflater.from(context).inflate(layout, parent, false);
		// The object is looked up by position on every call, so a recycled row never shows the
		// previous object's fields.
		JSONObject item = JsonUtil.getJSONObjectAt(data, index);
		for(Integer id : columnMap.keySet())
			((TextView)view.findViewById(id)).setText(text(id, JsonUtil.getString(item, columnMap.get(id))));
		return view;
	}
	
	/**
	 * The text the view id shows for a value; a list that shows some value in another form
	 * overrides it.
	 */
	String text(int id, String value)
	{
		return value;
	}
}
