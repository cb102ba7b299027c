package com.lanlevio.myday.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanlevio.myday.R;
import com.lanlevio.myday.util.JsonUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 简历价格列表适配器，选中的一行打勾
 */
public class PriceAdapter
	extends BaseAdapter
{
	Context context;
	JSONArray items = null;
	HashMap<Integer, String> fieldKeys = null;
	String selectedPrice = null;
	int selected = -1;
	
	public PriceAdapter(Context context, JSONArray items)
	{
		this.context = context;
		this.items = items;
	}
	
	public void setFieldKeys(HashMap<Integer, String> fieldKeys)
	{
		this.fieldKeys = fieldKeys;
	}
	
	public void setItems(JSONArray items)
	{
		this.items = items;
	}
	
	/**
	 * Checks the row whose id is price. "0", "" or null checks none.
	 */
	public void setSelectedPrice(String price)
	{
		this.selectedPrice = "0".equals(price) || "".equals(price) ? null : price;
		this.selected = -1;
	}
	
	/**
	 * Checks the row at position instead of the one set by setSelectedPrice.
	 */
	public void setSelected(int position)
	{
		this.selected = position;
		this.selectedPrice = null;
	}
	
	@Override
	public int getCount()
	{
		return items.length();
	}
	
	@Override
	public Object getItem(int index)
	{
		return JsonUtil.getJSONObjectAt(items, index);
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
			view = LayoutInflater.from(context).inflate(R.layout.price_list_item, parent, false);
		JSONObject item = JsonUtil.getJSONObjectAt(items, index);
		String id = JsonUtil.getString(item, fieldKeys.get(R.id.checkbox));
		((CheckBox)view.findViewById(R.id.checkbox)).setChecked(index == selected || id.equals(selectedPrice));
		((TextView)view.findViewById(R.id.label)).setText(JsonUtil.getString(item, fieldKeys.get(R.id.label)));
		return view;
	}
}
