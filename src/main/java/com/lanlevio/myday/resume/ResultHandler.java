/*
 * Receives the replies of WorkExpFragment's network methods. Each what code equals the ACTION code
 * that made the call, and the data Bundle, with the reply under strJsonResult, goes to the
 * matching handle method.
 */
package com.lanlevio.myday.resume;

import android.os.Handler;
import android.os.Message;

class ResultHandler extends Handler {

	final WorkExpFragment fragment;
	
	ResultHandler(final WorkExpFragment fragment) {
		this.fragment = fragment;
	}	

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// 新增
			fragment.handleAddResult(msg.getData());
			break;
		case 1:
			// 更新
			fragment.handleUpdateResult(msg.getData());
			break;
		case 2: {
			// 删除
			fragment.handleDeleteResult(msg.getData());
		}
			break;
		case 3: {
			// 重新加载
			fragment.handleFetchResult(msg.getData());
		}
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}

}
