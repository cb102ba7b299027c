/*
 * Background worker for PreLoginActivity's startup. ACTION 4 loads the saved login user or creates
 * a guest, and ACTION 5 delegates to the activity's fetchAppConfig. Preloading writes the
 * activity's loginResult and the global user info, then sends what 1 carrying bShowGuide to the
 * activity's handler.
 */
package com.lanlevio.myday.activity;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.lanlevio.myday.util.DeviceInfo;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.MessageThread;

import org.json.JSONObject;

class PreLoginTask extends MessageThread
{
	final PreLoginActivity activity;
	
	PreLoginTask(PreLoginActivity activity)
	{
		this.activity = activity;
	}

	// 预加载本地用户数据
	public void preloadData()
	{
		// Read before loadLoginUser and createGuestAccount, so a guest added below does not change
		// bShowGuide on this run.
		boolean bNotGuide = this.activity.userService.hasUsers();
		this.activity.loginResult = this.activity.loadLoginUser();
		// 没有本地用户数据
		if (this.activity.loginResult == null)
		{
			this.createGuestAccount();
		}
		else
		{
			String lUserId = JsonUtil.getString(this.activity.loginResult, "lUserId");
			// createGuestAccount assigns lUserId "0", and a loaded record with that id is not
			// passed to setUserInfo here.
			if (!"0".equals(lUserId))
			{
				Log.i("PreLoginThread2", "有用户数据，后台数据准备");
				ApplicationController.getInstance().setUserInfo(this.activity.loginResult);
			}
		}
		
		Message msg = new Message();
		msg.what = 1;
		// 预存储启动页结果数据
		Bundle data = new Bundle();
		// Equivalent to !bNotGuide: the guide is shown only while userService reports it has not
		// been shown yet.
		data.putBoolean("bShowGuide", bNotGuide ? false : true);
		msg.setData(data);
		this.activity.handler.sendMessage(msg);
	}
	
	@Override
	public void handleEvent(Bundle data)
	{
		int action = data.getInt("ACTION");
		switch (action)
		{
			case 4: // 预加载本地数据
			{
				this.preloadData();
			}
			break;
			case 5: // 获取应用配置数据
			{
				this.activity.fetchAppConfig();
			}
			break;
		}
	}
	
	// 创建游客账户
	public void createGuestAccount()
	{
		String strDeviceId = DeviceInfo.getInstance().getDeviceId();
		String strTimestamp = String.valueOf(System.currentTimeMillis());
		// For example, device id abc at time 1234 gives the code abc|1234.
		String strId = strDeviceId + "|" + strTimestamp;
		
		JSONObject sourceObject = new JSONObject();
		JsonUtil.putValue(sourceObject, "strCode", strId);
		JsonUtil.putValue(sourceObject, "lUserId", "0");
		
		this.activity.userService.addUser(sourceObject);
		
		// 保存用户数据到本地和公共数据中
		JSONObject loginUser = this.activity.userService.getUser("0");
		ApplicationController.getInstance().setUserInfo(loginUser);
	}
}
