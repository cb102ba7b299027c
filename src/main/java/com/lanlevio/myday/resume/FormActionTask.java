/*
 * Runs WorkExpFragment's network work for each posted Bundle, whose ACTION code picks one fragment
 * method. That method's reply returns through ResultHandler under the same code, and unknown codes
 * are dropped.
 */
package com.lanlevio.myday.resume;

import android.os.Bundle;

import com.lanlevio.myday.util.MessageThread;

class FormActionTask extends MessageThread {

	final WorkExpFragment fragment;

	FormActionTask(final WorkExpFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleEvent(Bundle data) {
		int nAction = data.getInt("ACTION");
		switch (nAction) {
		case 0:
			// 新增
			fragment.addWorkExp();
			break;
		case 1:
			// 更新
			fragment.updateWorkExp();
			break;
		case 2:
			// 删除
			fragment.deleteWorkExp();
			break;
		case 3:
			// 重新加载
			fragment.fetchWorkExps();
			break;
		default:
			break;
		}
	}

}
