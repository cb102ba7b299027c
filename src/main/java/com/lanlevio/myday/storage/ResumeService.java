/*
 * Forwards resume storage calls to ResumeStore, which keeps the resume in dbResume;
 * ResumeInputFragment constructs it directly and uses getField and updateField on the cdoResume
 * column.
 */
package com.lanlevio.myday.storage;

import android.app.IntentService;
import android.content.Intent;

import org.json.JSONObject;

public class ResumeService extends IntentService {
	private ResumeStore store = new ResumeStore(this);
    
    public ResumeService(){
            super("ResumeService");
    }

	public void saveResume(JSONObject jsonResume) {
		store.saveResume(jsonResume);
	}

	@Override
	protected void onHandleIntent(Intent intent) {

	}

	public String getField(String field) {
		return store.getField(field);
	}

	public void updateField(String field, String strNewJsonResume) {
		store.updateField(field,strNewJsonResume);
		
	}
}
