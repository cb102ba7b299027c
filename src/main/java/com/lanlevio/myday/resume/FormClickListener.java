/*
 * Routes taps on the work-experience form. Text rows open the shared input dialog with the field's
 * current text and a length limit, the work-year row opens the choice popup, and the buttons start
 * a save or delete.
 */
package com.lanlevio.myday.resume;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanlevio.myday.R;

class FormClickListener implements View.OnClickListener {
	
	final WorkExpFragment fragment;
	
	FormClickListener(final WorkExpFragment fragment) {
		this.fragment = fragment;
	}	

	@Override
	public void onClick(View view) {
		// Zero dimAmount is set on every tap, so that when a request later shows the dialog, the
		// screen behind is not darkened.
		Window window = fragment.progressDialog.getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.dimAmount = 0;
		window.setAttributes(layoutParams);
		switch (view.getId()) {
		case R.id.row_company:
			fragment.inputWordLimit = 30;
			fragment.inputValue = fragment.companyView.getText().toString();
			fragment.openInputDialog("公司", fragment.inputValue, fragment.inputWordLimit);
			// Set after opening, so the next onFragmentShown restores drafts instead of resetting
			// the form.
			fragment.fromInputDialog = true;
			break;
		case R.id.row_job_name:
			fragment.inputWordLimit = 15;
			fragment.inputValue = fragment.jobView.getText().toString();
			fragment.openInputDialog("职位", fragment.inputValue, fragment.inputWordLimit);
			fragment.fromInputDialog = true;
			break;
		case R.id.row_work_year:
			fragment.showChoicePopup(fragment.workYearIds, fragment.workYearNames, fragment.popupTitle);
			break;
		case R.id.row_exp:
			fragment.inputWordLimit = 68;
			fragment.inputValue = fragment.expView.getText().toString();
			fragment.openInputDialog("主要成就", fragment.inputValue, fragment.inputWordLimit);
			fragment.fromInputDialog = true;
			break;
		case R.id.btn_save:
			// Any mode other than add or edit makes save do nothing.
			if (fragment.mode.equals("add")) {
				fragment.requestAdd();
			} else if (fragment.mode.equals("edit")) {
				fragment.requestUpdate();
			}
			break;
		case R.id.btn_delete:
			fragment.requestDelete();
			break;
		}
	}
}
