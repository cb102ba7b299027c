/*
 * Wraps ConfigStore so callers can load, save and read the version of config entries kept in
 * dbConfig; each method just forwards to the store, and the IntentService intent handler does
 * nothing.
 */
package com.lanlevio.myday.storage;

import android.app.IntentService;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigService extends IntentService {
	private ConfigStore store = new ConfigStore(this);
	
	public ConfigService(){
		super("ConfigService");
	}



	public JSONArray loadConfig(String strInfoId) {
		return store.loadConfig(strInfoId);
	}
	
	public void saveConfig(JSONObject json){
		store.saveConfig(json);
	}
	@Override
	protected void onHandleIntent(Intent intent) {

	}

	public String getConfigVersion(String strInfoId) {
		return store.getConfigVersion(strInfoId);
	}

}
