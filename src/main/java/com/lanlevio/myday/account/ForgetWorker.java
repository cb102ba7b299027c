/*
 * Background thread for ForgetFragment's network calls: each posted Bundle's ACTION selects 0 for
 * the password reset or 1 for the SMS code, and other values do nothing.
 */
package com.lanlevio.myday.account;

import android.os.Bundle;

import com.lanlevio.myday.util.MessageThread;

class ForgetWorker extends MessageThread
{
	final ForgetFragment fragment;
	
	ForgetWorker(ForgetFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void handleEvent(Bundle data)
	{
		int action = data.getInt("ACTION");
		switch(action)
		{
			case 0: // 执行重置密码
			{
				this.fragment.doResetPassword(data);
			}
			break;
			case 1: // 获取验证码
			{
				this.fragment.sendSmsCode(data);
			}
			break;
		}
	}
}
