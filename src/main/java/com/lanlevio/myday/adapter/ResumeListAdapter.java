/*
 * Lists work or education entries on the resume editor in the resume list row layout. The key map
 * chooses the fields shown. Each data change reports the row height and row count to the
 * registered ListHeightCallback.
 */
package com.lanlevio.myday.adapter;

import android.content.Context;
import android.view.View;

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
		super(context, data, R.layout.resume_list_item);
	}
	
	public void setKeyMap(HashMap<Integer, String> keyMap)
	{
		setColumnMap(keyMap);
	}
	
	public void setListUpdater(ListHeightCallback updater)
	{
		this.updater = updater;
	}
	
	/**
	 * Sizes the list to show every row, as it sits inside a scrolling form. Told here rather than
	 * in getView: a ListView ignores layout requests made while it lays out its rows.
	 */
	@Override
	public void notifyDataSetChanged()
	{
		super.notifyDataSetChanged();
		int rowHeight = 0;
		if (getCount() > 0)
		{
			// Only the first row is measured, so all rows are taken to share its height, e.g. 3
			// rows from a 40 px first row are reported as 40 and 3.
			View row = getView(0, null, null);
			row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			rowHeight = row.getMeasuredHeight();
		}
		// Called even when there are no rows, so the owner can shrink the list to nothing.
		// setListUpdater must have run before the first change.
		updater.onHeightChanged(rowHeight, getCount());
	}
}
