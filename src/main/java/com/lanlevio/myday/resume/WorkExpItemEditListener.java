/*
 * Opens the work experience edit panel for a clicked row in the resume editor's work list. The
 * first click creates a WorkExpFragment, links it back to the editor, gives it an empty arguments
 * Bundle and registers it with the main activity. The editor's workExpFragment field then keeps
 * that panel, so later clicks skip the setup and only write the edit tag and the row's JSON text
 * before opening it.
 */
package com.lanlevio.myday.resume;

import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.lanlevio.myday.activity.FragmentMainActivity;

import org.json.JSONObject;

// 点击工作经历条目处理类
class WorkExpItemEditListener implements AdapterView.OnItemClickListener {
	final ResumeEditorFragment fragment;			// 外部对象

	WorkExpItemEditListener(ResumeEditorFragment frag){
		this.fragment = frag;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		final Adapter adapter = parent.getAdapter(); // 列表适配器对象
		// The adapter must return a JSONObject for each row. A null row opens nothing.
		final JSONObject itemData = (JSONObject)adapter.getItem(position); // 点击行数据
		if ( itemData != null ){// 打开工作经历修改对话框
			// The panel receives the row as JSON text rather than the JSONObject, so the panel's
			// edits never reach the adapter's data.
			String itemString = itemData.toString();
			// The panel is built and pushed to the sub-fragment list only once, then reused for
			// every later edit.
			if ( fragment.workExpFragment == null ){ // 工作列表写操作面板未初始化
				fragment.workExpFragment = new WorkExpFragment();
				fragment.workExpFragment.setChildFragment(fragment); // 设定父窗口
				fragment.workExpFragment.setArguments(new Bundle()); // 设置参数
				// 加入到subFragments管理列表
				FragmentMainActivity.getInstance().pushSubFragment(fragment.workExpFragment);
			}
			// The same arguments Bundle is refilled on each click, so tag and data always describe
			// the latest row.
			fragment.workExpFragment.getArguments().putString("tag", "edit"); // 参数字段
			fragment.workExpFragment.getArguments().putString("data", itemString); // 参数字段
			fragment.openFragment(fragment.workExpFragment); // 打开工作经验修改
		}
	}

}
