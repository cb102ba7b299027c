/*
 * A plain date picker dialog. Its month follows DatePickerDialog's zero-based count, so January is
 * 0.
 */
package com.lanlevio.myday.widget;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * 出生年月选择对话框
 */
public class BirthdayPickerDialog
	extends DatePickerDialog
{
	public BirthdayPickerDialog(Context context, OnDateSetListener listener, int year, int month, int day)
	{
		super(context, listener, year, month, day);
	}
}
