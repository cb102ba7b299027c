/*
 * Click listener that asks the main activity singleton to show the editor's child fragment,
 * passing the editor fragment along.
 */
package com.lanlevio.myday.resume;

import android.view.View;

import com.lanlevio.myday.activity.FragmentMainActivity;

// 返回处理
class PositionViewClickListener implements View.OnClickListener{
	final ResumeEditorFragment fragment;			// 外部对象

	PositionViewClickListener(ResumeEditorFragment frag){
		this.fragment = frag;
	}

	@Override
	public void onClick(View v) {
		FragmentMainActivity.getInstance().showFragment(fragment.getChildFragment(), fragment);
	}

}
