/*
 * A date picker with nothing added; it passes its arguments straight through to DatePickerDialog.
 */
package com.lanlevio.myday.widget;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * 毕业时间选择对话框
 */
public class DateSelectDialog
	extends DatePickerDialog
{
	public DateSelectDialog(Context context, OnDateSetListener listener, int year, int month, int day)
	{
		super(context, listener, year, month, day);
	}
}
