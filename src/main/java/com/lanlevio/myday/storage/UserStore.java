/*
 * Keeps user accounts in the user table, keyed by lUserId, and turns rows into JSONObjects that
 * map each column name to its string value. saveLogin and addUser both call getUser first and
 * insert only when it returns null, so these methods give a user id at most one row; saveLogin
 * updates the existing row instead. getCurrentUser picks the logged-in user from the tokens and
 * login times that saveLogin writes.
 */
package com.lanlevio.myday.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.database.DatabaseHelper;
import com.lanlevio.myday.util.DeviceInfo;
import com.lanlevio.myday.util.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

class UserStore {
	final UserService service;
	private SQLiteDatabase db = null;

	public UserStore(UserService service) {
		this.service = service;
		db = DatabaseHelper.getDatabase(ApplicationController.getInstance()
				.getBaseContext());
	}

	/**
	 * json.getString throws when lUserId or strCode is missing, and the catch below then skips the
	 * insert, unlike saveLogin, which reads its fields through JsonUtil.
	 */
	final void addUser(JSONObject json) {
		try {
			String lUserId = json.getString("lUserId");
			JSONObject user = getUser(lUserId);
			// An existing user is only logged, and its row is left unchanged.
			if (user != null) {
				Log.e("UserService", "用户已存在，无需添加");
			} else {
				String strCode = json.getString("strCode");
				String dtCreateTime = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss")
						.format(new Date());
				// A new user's last login time starts equal to its creation time.
				String dtLastLoginTime = dtCreateTime;

				Object[] args = { lUserId, strCode, dtCreateTime,
						dtLastLoginTime };
				db.execSQL(
								"insert into user(lUserId,strCode,dtCreateTime,dtLastLoginTime)values(?,?,?,?)",
								args);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public JSONObject getCurrentUser() {
		// Rows whose token is empty or NULL fail strToken!='', so only a user with a token is
		// chosen, the one with the latest dtLastLoginTime; the times sort correctly as text
		// because of the fixed yyyy-MM-dd HH:mm:ss format.
		Cursor cs = db.rawQuery("select * from user where strToken!='' order by dtLastLoginTime desc limit 0,1", null);
        JSONObject jsonUser = null;
		if (cs.moveToNext()) {
			try {
				jsonUser = new JSONObject();
				int columnCount = cs.getColumnCount();
				for (int i = 0; i < columnCount; i++) {
					String columnName = cs.getColumnName(i);
					String value = cs.getString(i);
					// Every column is copied as a string, so numeric columns also come back as
					// text.
					jsonUser.put(columnName, value);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		cs.close();
		return jsonUser;
	}
	
	public JSONObject getUser(String lUserId) {
		String sql = "select * from user where lUserId=?";
        String[] args = { lUserId };
        
        // Returns the first row for this id as a JSONObject, or null when there is none; saveLogin
        // and addUser read null as a new user.
        Cursor cs = db.rawQuery(sql, args);
        JSONObject jsonUser = null;
		if (cs.moveToNext()) {
			try {
				jsonUser = new JSONObject();
				int columnCount = cs.getColumnCount();
				for (int i = 0; i < columnCount; i++) {
					String columnName = cs.getColumnName(i);
					String value = cs.getString(i);
					jsonUser.put(columnName, value);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		cs.close();
		return jsonUser;
	}

	public void updateToken(JSONObject jsonData) {
		Log.i("UserService", "更改登录凭证");
		SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		
		Object[] args = { JsonUtil.getString(jsonData, "strToken"),sdf.format(new Date()),JsonUtil.getString(jsonData, "lUserId")};
		// Changes only the token and the update time; with no row for lUserId nothing changes, and
		// dtLastLoginTime stays as it was, so getCurrentUser's ordering is unaffected.
		db.execSQL("UPDATE USER SET strToken=?,dtUpdateTime=? WHERE lUserId=? ",
				args);
		
	}

	public void saveLogin(JSONObject jsonData) {
		JSONObject user = null;
		String lUserId = JsonUtil.getString(jsonData, "lUserId");
		String strToken = JsonUtil.getString(jsonData, "strToken");
		String strMobile = JsonUtil.getString(jsonData, "strMobile");
		String strUserName = JsonUtil.getString(jsonData, "strMobile");//目前使用电话号码为用户名
		String dtLastLoginTime = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss").format(new Date());

		user = getUser(lUserId);

		DeviceInfo dvi = DeviceInfo.getInstance();
		String deviceId = dvi.getDeviceId();

		// A new user gets the device id as strCode; the update branch leaves an existing user's
		// strCode alone.
		if (user == null) {
			Object[] args = { lUserId, deviceId, strToken,
					dtLastLoginTime,strMobile,strUserName };
			db.execSQL(
					"insert into user(lUserId,strCode,strToken,dtLastLoginTime,strMobile,strUserName)values(?,?,?,?,?,?)", args);
		} else {
			// 更新用户记录
			Object[] args = { strToken, dtLastLoginTime,strMobile,strUserName,
					lUserId };
			db.execSQL(
					"UPDATE USER SET strToken=?,dtLastLoginTime=?,strMobile=?,strUserName=? WHERE lUserId=?",
					args);
		}
	}

	public boolean hasUsers() {
		// count(*) returns one row, so count holds the total, and any user at all gives true.
		Cursor cr = db.rawQuery("select count(*) from user", null);
		int count = 0;
		while (cr.moveToNext()) {
			count = cr.getInt(0);
		}
		cr.close();

		if (count > 0) {
			return true;
		} else {
			return false;
		}
	}
	
}
