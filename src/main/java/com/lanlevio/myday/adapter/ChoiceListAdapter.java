/*
 * Backs a popup choice list with a list of plain names, one text row per name, where a row's
 * position also serves as its id.
 */
package com.lanlevio.myday.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlevio.myday.R;

import java.util.ArrayList;

/**
 * 弹出选择列表适配器，每一行显示一个名称
 */
public class ChoiceListAdapter
	extends BaseAdapter
{
	ArrayList<String> names = null;
	Context context;
	
	public ChoiceListAdapter(ArrayList<String> names, Context context)
	{
		this.names = names;
		this.context = context;
	}
	
	@Override
	public int getCount()
	{
		return names.size();
	}
	
	@Override
	public Object getItem(int index)
	{
		return names.get(index);
	}
	
	@Override
	public long getItemId(int index)
	{
		return index;
	}
	
	@Override
	public View getView(int index, View view, ViewGroup parent)
	{
		// A row is inflated only when the list has no recycled row to hand over; a recycled row
		// keeps its layout and only gets new text.
		if(view == null)
			view = LayoutInflater.from(context).inflate(R.layout.pop_list_item, parent, false);
		((TextView)view.findViewById(R.id.tv_text)).setText(names.get(index));
		return view;
	}
}
