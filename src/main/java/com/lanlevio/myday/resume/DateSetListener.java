/*
 * Writes the date chosen in the fragment's picker dialog into the graduation-time field, which
 * firstEmptyField and the save requests read back.
 */
package com.lanlevio.myday.resume;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class DateSetListener
	implements DatePickerDialog.OnDateSetListener
{
	final ResumeEducationFragment fragment;

	DateSetListener(ResumeEducationFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month, dayOfMonth);

		// Only the year is formatted, so any day picked within a year shows just that four-digit
		// year.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
		String dateString = sdf.format(calendar.getTime());
		this.fragment.timeView.setText(dateString);
		Log.e(this.fragment.TAG, "触发更改");
	}
}
