/*
 * Main-thread side of ForgetFragment: what 0 delivers the reset result, 1 starts the get-code
 * countdown and 2 updates the countdown label; other codes are ignored.
 */
package com.lanlevio.myday.account;

import android.os.Handler;
import android.os.Message;

class ForgetHandler extends Handler
{
	final ForgetFragment fragment;
	
	ForgetHandler(ForgetFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		
		switch(msg.what)
		{
			case 0: // 重置密码后处理
			{
				this.fragment.handleResetResult(msg.getData());
			}
			break;
			case 1:
			{
				this.fragment.startCodeTimer();
			}
			break;
			case 2: // 验证码按钮计时
			{
				this.fragment.updateCountdown(msg.getData());
			}
			break;
		}
	}
}
