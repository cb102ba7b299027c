/*
 * Lists application records in the apply record row layout, with the field map and records
 * supplied by the caller. Only the state column changes: a known numeric code becomes a word, and
 * any other code is shown as it came.
 */
package com.lanlevio.myday.adapter;

import android.content.Context;

import com.lanlevio.myday.R;

import java.util.HashMap;

import org.json.JSONArray;

/**
 * 申请记录列表适配器
 */
public class ApplyListAdapter
	extends JsonListAdapter
{
	public ApplyListAdapter(Context context, JSONArray records)
	{
		super(context, records, R.layout.apply_record_item);
	}
	
	public void setFieldMap(HashMap<Integer, String> fieldMap)
	{
		setColumnMap(fieldMap);
	}
	
	public void setRecords(JSONArray records)
	{
		setData(records);
	}
	
	@Override
	String text(int id, String value)
	{
		// nFrom is a code: 1 = applied (投递), 2 = interest (加入).
		if(id == R.id.fieldLState)
			return value.equals("1") ? "投递" : value.equals("2") ? "加入" : value;
		return value;
	}
}
