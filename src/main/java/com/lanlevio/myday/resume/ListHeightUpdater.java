/*
 * Sizes a ListView so that it shows all of its rows without scrolling. It sets the height to rows
 * times rowHeight, at full parent width.
 */
package com.lanlevio.myday.resume;

import android.widget.LinearLayout;
import android.widget.ListView;

import com.lanlevio.myday.adapter.ListHeightCallback;

// 根据列表行数调整高度
class ListHeightUpdater implements ListHeightCallback {
	final ResumeEditorFragment fragment;			// 外部对象
	/**
	 * Public and reassignable. Each callback resizes whatever view this holds.
	 */
	public ListView listView = null;

	public ListHeightUpdater(ResumeEditorFragment frag, ListView list) {
		this.fragment = frag;
		listView = list;
	}

	@Override
	public void onHeightChanged(int rowHeight, int rows) {
		if ( rows == 0 ){ // 没有任何行
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rows * 0);
			listView.setLayoutParams(params);
		}
		// For example, 4 rows of 60 px give a height of 240, and 0 rows give a height of 0.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rows * rowHeight);
		listView.setLayoutParams(params);
	}
};
