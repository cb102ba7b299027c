/*
 * Keeps the resume in dbResume as JSON text columns (cdoResume, cdoEducationExps, cdoWorkExps)
 * plus an update time. saveResume replaces the table's contents with one new row. getField and
 * updateField read or rewrite one column of that row, and updateField uses hasResume to know
 * whether a row exists.
 */
package com.lanlevio.myday.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.database.DatabaseHelper;
import com.lanlevio.myday.util.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

class ResumeStore {
	final ResumeService service;
	private SQLiteDatabase db = null;
	
	public ResumeStore(ResumeService service){
    	this.service = service;
    	db = DatabaseHelper.getDatabase(ApplicationController.getInstance().getBaseContext());
    }
    

	void saveResume(JSONObject json) {
		String cdoEducationExps = JsonUtil.getString(json, "cdoEducationExps");
		String cdoResume = JsonUtil.getString(json, "cdoResume");
		String cdoWorkExps = JsonUtil.getString(json, "cdoWorkExps");
		String dtUpdateTime = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss").format(new Date());
		
		// With rows present, every row is deleted and one is inserted; the second check then finds
		// that row and inserts nothing, so either path leaves exactly one row.
		if(hasResume()){
			//删除原记录
			db.execSQL("delete from dbResume");
			Object[] args = { cdoResume,cdoEducationExps,cdoWorkExps,dtUpdateTime};
			db.execSQL(
					"insert into dbResume(cdoResume,cdoEducationExps,cdoWorkExps,dtUpdateTime)values(?,?,?,?)",
					args);
		}

		if (!hasResume()) {
			Object[] args = { cdoResume,cdoEducationExps,cdoWorkExps,dtUpdateTime};
			db.execSQL(
					"insert into dbResume(cdoResume,cdoEducationExps,cdoWorkExps,dtUpdateTime)values(?,?,?,?)",
					args);
		}
		
	}


	/**
	 * The column name goes into the SQL text itself, so field must be an actual column such as
	 * cdoResume; the method returns that column's value from the first row, or null when the table
	 * is empty.
	 */
	public String getField(String field) {
        String[] args = {  };
        
        Cursor cs = db.rawQuery("select " + field + " from dbResume", args);
        String str = null;
        if (cs.moveToNext()) {
            int columnCount = cs.getColumnCount();
			for (int i = 0; i < columnCount; i++) {
                String columnName = cs.getColumnName(i);
                String value = cs.getString(i);
                if(columnName.equals(field)){
                	str = value;
                }
            }
        }
        
		cs.close();
		return str;
		
	}
	public void updateField(String field,String value){
		String dtUpdateTime = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss").format(new Date());
		
		// With no resume row nothing is written, and the value is dropped.
		if(hasResume()){
			// There is no WHERE clause, so every row gets the value; after saveResume that is the
			// single row it leaves.
			String sql = "UPDATE dbResume SET "+field+"=?,dtUpdateTime=?";
			
			Object[] args = { value ,dtUpdateTime};
			db.execSQL(sql, args);
		}
	}

	public boolean hasResume() {
		// count(*) returns one row, so the loop reads the total once, and any row at all gives
		// true.
		Cursor cr = db.rawQuery("select count(*) from dbResume", null);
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
