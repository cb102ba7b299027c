package com.lanlevio.myday.resume;

import android.widget.PopupWindow;

// 弹出框隐藏处理
class PopupDismissListener2 implements PopupWindow.OnDismissListener {
	final ResumeEditorFragment fragment;			// 外部对象
	
	PopupDismissListener2(ResumeEditorFragment frag){
		this.fragment = frag;
	}
	
	@Override
	public void onDismiss() {
	}
};
