/*
 * Handler that passes message 0 with its data to the input fragment's showSaveResult; other
 * message codes are ignored.
 */
package com.lanlevio.myday.resume;

import android.os.Handler;
import android.os.Message;

class UiHandler extends Handler{
    final ResumeInputFragment fragment ;
    
    UiHandler(ResumeInputFragment fragment){
    	this.fragment = fragment;
    }
    
	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 0){
			fragment.showSaveResult(msg.getData());
		}
		super.handleMessage(msg);
	}
	
}
