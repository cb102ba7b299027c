/*
 * Lists resume price options, each row with a checkbox and a label. Under the checkbox id, the
 * column map names the field that holds the option's id; under the label id, it names the text to
 * show. A row is checked either by its position or by its id matching the chosen price, and
 * choosing one way clears the other, so only the later choice counts.
 */
package com.lanlevio.myday.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
	extends JsonListAdapter
{
	String selectedPrice = null;
	/**
	 * -1 means no position is chosen, which no row index can match.
	 */
	int selected = -1;
	
	public PriceAdapter(Context context, JSONArray items)
	{
		super(context, items, R.layout.resume_price_item);
	}
	
	public void setFieldKeys(HashMap<Integer, String> fieldKeys)
	{
		setColumnMap(fieldKeys);
	}
	
	public void setItems(JSONArray items)
	{
		setData(items);
	}
	
	/**
	 * Checks the row whose id is price. "0" or null checks none.
	 */
	public void setSelectedPrice(String price)
	{
		this.selectedPrice = "0".equals(price) ? null : price;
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
	public View getView(int index, View view, ViewGroup parent)
	{
		// The checkbox's key names the id it is checked by, not a text to show.
		if(view == null)
			view = LayoutInflater.from(context).inflate(layout, parent, false);
		JSONObject item = JsonUtil.getJSONObjectAt(data, index);
		// Both views are set on every call, whether ticked or not, so a recycled row never keeps
		// another row's tick or label.
		String id = JsonUtil.getString(item, columnMap.get(R.id.checkbox));
		((CheckBox)view.findViewById(R.id.checkbox)).setChecked(index == selected || id.equals(selectedPrice));
		((TextView)view.findViewById(R.id.label)).setText(JsonUtil.getString(item, columnMap.get(R.id.label)));
		return view;
	}
}
