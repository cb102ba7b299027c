/*
 * Main-thread message router for PreLoginActivity: 1 opens the main screen with the message's
 * data, 5 shows a server error toast, and 6 and 7 queue actions 4 and 5 on the worker; other codes
 * are ignored.
 */
package com.lanlevio.myday.activity;

import android.os.Handler;
import android.os.Message;

import com.lanlevio.myday.util.ToastUtil;

class PreLoginHandler
	extends Handler
{
	final PreLoginActivity activity;
	
	PreLoginHandler(PreLoginActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		switch(msg.what)
		{
		case 1:
			this.activity.jumpToMain(msg.getData());
		break;
		 
		case 5:
			ToastUtil.show("服务器异常...");
		break;
			
		case 6:
			this.activity.sendAutoLoginAction();
		break;
			
		case 7:
			this.activity.sendFetchConfigAction();
		break;
		}
		super.handleMessage(msg);
	}
}
