/*
 * Logs the user out once they confirm. It blanks the token in the stored user record, clears the
 * in-memory user and job-hunter info, the network session and the saved "user" preference, then
 * opens login. The dialog is dismissed even when no user info exists.
 */
package com.lanlevio.myday.fragment3;

import android.view.View;

import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.PrefsUtil;
import com.lanlevio.myday.util.VolleyUtil;

import org.json.JSONObject;

class LogoutConfirmClickListener implements View.OnClickListener {
	final LeftMenuFragment host;

	LogoutConfirmClickListener(LeftMenuFragment leftMenuFragment) {
		this.host = leftMenuFragment;
	}

	@Override
	public void onClick(View view) {
		JSONObject userInfo = ApplicationController.getInstance().getUserInfo();
		if (userInfo != null) {
			// The token is blanked on the user object before updateToken, so the stored copy loses
			// the token as well.
			JsonUtil.putValue(userInfo, "strToken", "");
			host.userStore.updateToken(userInfo);
			ApplicationController.getInstance().setUserInfo(null);
			ApplicationController.getInstance().setJobHunterInfo(null);
			VolleyUtil.getInstance().clearSession();
			String key = "user";
			String username = "";
			String store = "ApplicationController";
			PrefsUtil.putPref(host.getActivity(), key, username, store);
			host.showLogin();
		}
		host.logoutDialog.dismiss();
	}

}
