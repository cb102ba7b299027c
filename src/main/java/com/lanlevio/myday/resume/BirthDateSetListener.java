/*
 * Receives the date chosen in a date picker, stores it on the resume editor fragment as the birth
 * field, then marks the fragment's data as needing reload.
 */
package com.lanlevio.myday.resume;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

// 设定出生日期的处理类
class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
	final ResumeEditorFragment fragment;			// 外部对象

	BirthDateSetListener(ResumeEditorFragment frag){
		this.fragment = frag;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		final Calendar myCalendar = Calendar.getInstance();
		// monthOfYear comes zero-based from the picker, which matches Calendar's months, so no
		// adjustment is needed.
		myCalendar.set(year, monthOfYear, dayOfMonth);
		// Only the year is kept: picking 1990, 5, 12 saves "1990", with an empty id.
		SimpleDateFormat df = new SimpleDateFormat("yyyy");
		String birthDate = df.format(myCalendar.getTime());
		fragment.saveField("出生年月", birthDate, "");
		// 需要更新数据
		fragment.dataLoaded = false;
		Log.e(fragment.fragmentTag, "触发更改");
	}

}
