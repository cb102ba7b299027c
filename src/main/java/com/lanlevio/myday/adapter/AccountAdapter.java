/*
 * Lists coin account records in the income record row layout. Callers set the fields shown with
 * setFieldMap and can swap records with setRecords. Only the amount column is reformatted on its
 * way to the screen, so its value must parse as a long.
 */
package com.lanlevio.myday.adapter;

import android.content.Context;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.ApplicationController;

import java.util.HashMap;

import org.json.JSONArray;

/**
 * 面币账单列表适配器
 */
public class AccountAdapter
	extends JsonListAdapter
{
	public AccountAdapter(Context context, JSONArray records)
	{
		super(context, records, R.layout.income_reocrd_item);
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
		// The amount is in hundredths, e.g. 12345 shows as "123.45".
		return id == R.id.amount ? ApplicationController.formatMoney(Long.parseLong(value)) : value;
	}
}
