package com.lanlevio.myday.resume;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import java.util.HashMap;

/**
 * Saves the choice picked from a popup list, then closes that popup.
 */
class PickerItemClickListener implements AdapterView.OnItemClickListener{
	final ResumeEditorFragment fragment;			// 外部对象
	
	public PickerItemClickListener(ResumeEditorFragment frag, HashMap map, String title){
		this.fragment = frag;
		this.valueMap = map;
		this.title = title;
	}
	
	public HashMap valueMap;
	public String title;
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		final Adapter adapter = parent.getAdapter(); // 列表适配器对象
		final String item = (String)adapter.getItem(position); // 点击行内容
		if ( item != null ){
			// itemId is null when the item text is not in valueMap.
			String itemId = (String)valueMap.get(item);
			// The price list saves only the itemId. Other lists save title, text and itemId.
			if ( title.equals("简历价格") ){ // 保存价格数据
				fragment.savePrice(itemId);
			} else {
				fragment.saveField(title, item, itemId); // 立即更新
			}
			fragment.popupWindow.dismiss();
			// Cleared, so a new popup must be built before the next list opens.
			fragment.popupWindow = null;
		}
	}
}
