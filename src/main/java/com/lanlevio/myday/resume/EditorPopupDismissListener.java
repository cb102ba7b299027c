/*
 * Dismiss listener for the resume editor's popups; it holds the editor fragment but does nothing
 * when a popup closes.
 */
package com.lanlevio.myday.resume;

import android.widget.PopupWindow;

// 弹出框隐藏处理
class EditorPopupDismissListener implements PopupWindow.OnDismissListener {
	final ResumeEditorFragment fragment;			// 外部对象
	
	EditorPopupDismissListener(ResumeEditorFragment frag){
		this.fragment = frag;
	}
	
	@Override
	public void onDismiss() {
	}
};
