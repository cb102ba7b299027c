/*
 * Handler that passes message 0, carrying the setPrice reply, to the price page's
 * handleSaveResult; other codes are ignored.
 */
package com.lanlevio.myday.resume;

import android.os.Handler;
import android.os.Message;

class PriceUiHandler extends Handler{
	final PricePageFragment fragment ;
	
    PriceUiHandler(PricePageFragment fragment){
    	this.fragment = fragment;
    }
    
	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 0)
			fragment.handleSaveResult(msg.getData());
		super.handleMessage(msg);
	}
	
}
