/*
 * Dispatches Handler messages by their what code to the resume editor fragment. Code 0 reloads the
 * resume. Codes 1 to 3 pass the message's data Bundle to the work-experience, basic-info and price
 * saved callbacks.
 */
package com.lanlevio.myday.resume;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

// 普通更新的消息处理
@SuppressLint("HandlerLeak")
class FragmentMessageHandler extends Handler {
	final ResumeEditorFragment fragment;			// 外部对象
	
	FragmentMessageHandler(ResumeEditorFragment frag){
		// The no-argument Handler constructor binds to the Looper of the creating thread, so
		// handleMessage runs on that thread.
		super();
		this.fragment = frag;
	}
	@Override  
    public void handleMessage(Message msg) {
        switch( msg.what ){
	        case 0:{ // 重新载入简历内容
	        	fragment.requestResumeLoad();
	        	break;
	        }
	        case 1:{ // 工作经历保存提交完成
	        	fragment.onWorkSaved(msg.getData());
	        	break;
	        }
	        case 2:{ // 基本信息保存完毕
	        	fragment.onInfoSaved(msg.getData());
	        	break;
	        }
	        case 3: { // 保存期望薪资完成
	        	fragment.onPriceSaved(msg.getData());
				break;
	        }
        }
        // Codes outside 0 to 3 match no case and do nothing here.
        super.handleMessage(msg);
    }
};
