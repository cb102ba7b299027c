/*
 * Routes a Bundle event to the resume editor fragment by its "ACTION" value: 0 refetches the
 * resume, 1 applies a basic-info update, 2 handles the price-update reply.
 */
package com.lanlevio.myday.resume;

import android.os.Bundle;

import com.lanlevio.myday.util.MessageThread;

// 通用消息处理
class ActionBundleHandler extends MessageThread{
	final ResumeEditorFragment fragment;			// 外部对象
	
	ActionBundleHandler(ResumeEditorFragment frag){
		super();
		this.fragment = frag;
	}
	@Override
	public void handleEvent(Bundle data) {
		// Bundle.getInt returns 0 when the key is absent, so a bundle without ACTION triggers a
		// refetch.
		int action = data.getInt("ACTION"); // 获取动作
		switch(action){
			case 0:{ // 重新拉取简历内容
				fragment.fetchResume();
				break;
			}
			case 1:{ // 基本信息更新
				fragment.handleUpdateBasicInfo(data);
				break;
			}
			case 2:{ // 处理更新期望薪资回执
				fragment.handlePriceUpdate(data);
			}
			default:
				break;
		}
	}
};
