/*
 * Stores config entries in the dbConfig table, one row per infoId, with the entry's content kept
 * as JSON array text alongside its version and last update time. saveConfig calls loadConfig first
 * and uses a null result to choose between insert and update, so both methods rely on the rule
 * that no row means null.
 */
package com.lanlevio.myday.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.database.DatabaseHelper;
import com.lanlevio.myday.util.DeviceInfo;
import com.lanlevio.myday.util.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

class ConfigStore {
	final ConfigService service;
	private SQLiteDatabase db = null;
    
    public ConfigStore(ConfigService service){
    	this.service = service;
    	db = DatabaseHelper.getDatabase(ApplicationController.getInstance().getBaseContext());
    }
    
	/**
	 * Returns the parsed strContent of the first matching row, or null when no row has this
	 * infoId; the empty array created first is replaced as soon as the strContent column is read.
	 */
	public JSONArray loadConfig(String strInfoId) {
		String sql = "select * from dbConfig where infoId=?";
        String[] args = { strInfoId };
        
        Cursor cs = db.rawQuery(sql, args);
        JSONArray jsonContent = null;
        if (cs.moveToNext()) {
			if(jsonContent == null){
				jsonContent = new JSONArray();
			}
            int columnCount = cs.getColumnCount();
			for (int i = 0; i < columnCount; i++) {
                String columnName = cs.getColumnName(i);
                String value = cs.getString(i);
                // Columns are matched by name, so their order in the table does not matter.
                if(columnName.equals("strContent")){
                	jsonContent = JsonUtil.parseArray(value);
                }
            }
        }
        
		cs.close();
		return jsonContent;
	}

	public void saveConfig(JSONObject json) {
		// Reads "id", "nVersion" and the "data" array from the given object; the array is stored
		// as its JSON text.
		String infoId = JsonUtil.getString(json, "id");
		String strVersion = JsonUtil.getString(json, "nVersion");
		String strContent = JsonUtil.getJSONArray(json, "data").toString();
		String dtUpdateTime = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss").format(new Date());

		// A null result means there is no row yet, so the branch below inserts; otherwise the
		// existing row is overwritten in place.
		JSONArray jsonContent = loadConfig(infoId);
		DeviceInfo dvi = DeviceInfo.getInstance();
		String uuid = dvi.getDeviceId();

		if (jsonContent == null) {
			Object[] args = { infoId, strVersion, strContent,
					dtUpdateTime};
			db.execSQL(
					"insert into dbConfig(infoId,strVersion,strContent,dtUpdateTime)values(?,?,?,?)", args);
		} else {
			// 更新记录
			Object[] args = { strVersion, strContent, dtUpdateTime, infoId};
			db.execSQL("UPDATE dbConfig SET strVersion=?,strContent=?,dtUpdateTime=? WHERE infoId=?", args);
		}
	}

	/**
	 * Returns the strVersion text of the matching row, or null when no row exists, without parsing
	 * the content.
	 */
	public String getConfigVersion(String strInfoId) {
		String sql = "select * from dbConfig where infoId=?";
        String[] args = { strInfoId };
        
        Cursor cs = db.rawQuery(sql, args);
        String strVersion = null;
        if (cs.moveToNext()) {
            int columnCount = cs.getColumnCount();
			for (int i = 0; i < columnCount; i++) {
                String columnName = cs.getColumnName(i);
                String value = cs.getString(i);
                if(columnName.equals("strVersion")){
                	strVersion = value;
                }
            }
        }
        
		cs.close();
		return strVersion;
	}

}
