/*
 * Opens the app's SQLite database myday.db at schema version 2 through one lazily created helper
 * and defines its four tables: User, dbConfig, dbResume and dbImage. getDatabase is the entry
 * point. SQLiteOpenHelper calls onCreate for a new file and onUpgrade for an older stored version,
 * and both run createTables.
 */
package com.lanlevio.myday.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper
{
	private static DatabaseHelper instance = null; // 唯一静态实例
	
	private DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(context, name, factory, version);
	}
	
	public static SQLiteDatabase getDatabase(Context context)
	{
		// The first caller's context is the one kept; contexts passed in later calls are not used.
		if (instance == null)
		{
			instance = new DatabaseHelper(context, "myday.db", null, 2);
		}

		return instance.getWritableDatabase();
	}
	
	public void createTables(SQLiteDatabase db)
	{
		StringBuilder sql = new StringBuilder();
		// 创建用户表
		sql.append("CREATE TABLE IF NOT EXISTS User("); // 用户信息表
		// Each fragment ends with a -- SQL comment, and the newline that starts the next append
		// ends it. Every following column must therefore begin with a newline, or it would be
		// commented out.
		sql.append("lUserId\tVARCHAR(32),\t--用户ID");
		sql.append("\nstrCode varchar(50),\t\t--设备ID");
		sql.append("\nstrToken varchar(200),\t--登录token");
		sql.append("\nstrUserName\t\tvarchar(32),\t--用户名");
		sql.append("\nstrMobile varchar(32),\t--手机号");
		sql.append("\ndtLastLoginTime\tvarchar(19),\t--最近一次登录时间");
		sql.append("\ndtCreateTime\tvarchar(19),\t--创建时间");
		sql.append("\ndtUpdateTime varchar(19),\t--更新时间");
		sql.append("\nnLoginCount\tinteger,\t--登录次数");
		sql.append("\nPRIMARY KEY (lUserId));");
		db.execSQL(sql.toString());
		
		sql = new StringBuilder();
		sql.append("CREATE TABLE IF NOT EXISTS dbConfig("); // 系统配置选项表
		sql.append("infoId\tVARCHAR(32),\t--信息ID");
		sql.append("\nstrContent text,\t\t--信息内容");
		sql.append("\nstrVersion varchar(32),\t--信息版本号");
		sql.append("\ndtUpdateTime varchar(19),\t--更新时间");
		sql.append("\nPRIMARY KEY (infoId));");
		db.execSQL(sql.toString());
		
		sql = new StringBuilder();
		sql.append("CREATE TABLE IF NOT EXISTS dbResume("); // 简历信息表
		sql.append("cdoResume  text,\t--个人信息");
		sql.append("\ncdoEducationExps text,\t\t--教育背景");
		sql.append("\ncdoWorkExps text,\t--工作经历");
		sql.append("\ndtUpdateTime varchar(19),\t--更新时间");
		sql.append("\nPRIMARY KEY (cdoResume));");
		db.execSQL(sql.toString());
		
		sql = new StringBuilder();
		sql.append("CREATE TABLE IF NOT EXISTS dbImage("); // 图片信息表
		sql.append("image BLOB,\t--图片信息");
		sql.append("\nimageType varchar(19),\t--图片用途");
		sql.append("\nPRIMARY KEY (imageType));");
		db.execSQL(sql.toString());
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// 创建数据表
		this.createTables(db);
	}

	/**
	 * Because of IF NOT EXISTS, an upgrade only adds missing tables; existing tables keep their
	 * old columns.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// 创建数据表
		this.createTables(db);
	}
}
