package com.lanlevio.myday.activity;

import android.util.Log;

import com.umeng.update.l;
import com.umeng.update.p;

class UpdateListener implements l {
	final FragmentMainActivity activity;
	
	UpdateListener(FragmentMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(int updateStatus, p updateInfo) {
		Log.e("FragmentMainActivity", new String(""+updateStatus));
		// Status 0 is the only one acted on by passing updateInfo on. Every other status is only
		// logged.
		switch (updateStatus)  {
		case 0:
			com.umeng.update.c.a(activity.getApplicationContext(), updateInfo);
			break;
		default:
			// do nothing
		}
	}
}
