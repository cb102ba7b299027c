/*
 * Receives the result of the update check set up in FragmentMainActivity.setupUpdate. Status 0
 * shows the update dialog with the returned info, and any other status is only logged. It is
 * needed because setupUpdate turns the automatic popup off.
 */
package com.lanlevio.myday.activity;

import android.util.Log;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateListener implements UmengUpdateListener {
	final FragmentMainActivity activity;
	
	UpdateListener(FragmentMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		Log.e("FragmentMainActivity", "" + updateStatus);
		switch (updateStatus)  {
		case 0:
			UmengUpdateAgent.showUpdateDialog(activity.getApplicationContext(), updateInfo);
			break;
		default:
			// do nothing
		}
	}
}
