/*
 * Forwards user account calls to UserStore, which keeps users in the user table. It covers adding
 * a user, looking one up by id, finding the current user, saving a login and replacing a token;
 * the intent handler does nothing.
 */
package com.lanlevio.myday.storage;

import android.app.IntentService;
import android.content.Intent;

import org.json.JSONObject;

public class UserService extends IntentService {
	private UserStore store = new UserStore(this);
	
	public UserService(){
		super("UserService");
	}

	public JSONObject getCurrentUser() {
		return store.getCurrentUser();
	}
	public JSONObject getUser(String userId) {
		return store.getUser(userId);
	}
	
	public void saveLogin(JSONObject jsonUser){
		store.saveLogin(jsonUser);
	}
	
	public void updateToken(JSONObject jsonData){
		store.updateToken(jsonData);
	}
	@Override
	protected void onHandleIntent(Intent intent) {

	}

	public void addUser(JSONObject jsonUser) {
		store.addUser(jsonUser);
	}

	public boolean hasUsers() {
		return store.hasUsers();
	}

}
