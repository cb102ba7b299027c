/*
 * Handles a pick in the dictionary popup. The tapped name is looked up in its name-to-code map,
 * then written into the matching form field together with its code, and the popup is closed.
 */
package com.lanlevio.myday.resume;

import android.view.View;
import android.widget.AdapterView;

import com.lanlevio.myday.util.JsonUtil;

import java.util.HashMap;

import org.json.JSONObject;

class ItemClickListener
	implements AdapterView.OnItemClickListener
{
	public HashMap codeMap;
	public String fieldName;
	final ResumeEducationFragment fragment;

	public ItemClickListener(ResumeEducationFragment fragment, HashMap codeMap, String typeName)
	{
		this.fragment = fragment;
		this.fieldName = typeName;
		this.codeMap = codeMap;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		String itemValue = (String)parent.getAdapter().getItem(position);
		if (itemValue != null) {
			// Null when the name has no entry in the map; the field then shows the name with a
			// null code.
			String itemCode = (String)this.codeMap.get(itemValue);

			JSONObject choiceItem = new JSONObject();
			JsonUtil.putValue(choiceItem, "strItemName", itemValue);
			JsonUtil.putValue(choiceItem, "strItemCode", itemCode);

			// fieldName is the popup title the fragment passed in, so it must equal one of these
			// two labels for a field to change; the popup closes either way.
			if (this.fieldName.equals("学历"))
			{
				this.fragment.degreeView.setText(itemValue);
				this.fragment.degreeId = itemCode;
			} else if (this.fieldName.equals("学历类型"))
			{
				this.fragment.degreeTypeView.setText(itemValue);
				this.fragment.degreeTypeId = itemCode;
			}

			this.fragment.popup.dismiss();
			// Cleared so the next tap builds a fresh popup, possibly for the other dictionary.
			// Dismissing also fires EduPopupDismissListener, which restores the window alpha.
			this.fragment.popup = null;
		}
	}
}
