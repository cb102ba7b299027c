/*
 * Routes taps on the education form. The date row opens the picker, the two dictionary rows open a
 * choice popup, and the school and specialty rows open the text-input screen with a word limit.
 * The save and delete buttons start server requests.
 */
package com.lanlevio.myday.resume;

import android.view.View;

import com.lanlevio.myday.R;

class EduClickListener
	implements View.OnClickListener
{
	final ResumeEducationFragment fragment;

	EduClickListener(ResumeEducationFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId())
		{
		case R.id.block1:
			this.fragment.showDatePicker();
			break;
		case R.id.block2:
			this.fragment.wordLimit = 30;
			this.fragment.inputText = this.fragment.schoolView.getText().toString();
			this.fragment.openTextInput("毕业学校", this.fragment.inputText, this.fragment.wordLimit);
			// Makes the next onFragmentShown keep the form and read back the entered text instead
			// of reloading everything.
			this.fragment.skipReload = true;
			break;
		case R.id.block3:
			this.fragment.showPickerPopup(this.fragment.degreeIds, this.fragment.degreeNames, this.fragment.degreeLabel);
			break;
		case R.id.block4:
			this.fragment.showPickerPopup(this.fragment.degreeTypeIds, this.fragment.degreeTypeNames, this.fragment.degreeTypeLabel);
			break;
		case R.id.block5:
			this.fragment.wordLimit = 20;
			this.fragment.inputText = this.fragment.specialtyView.getText().toString();
			this.fragment.openTextInput("专业", this.fragment.inputText, this.fragment.wordLimit);
			this.fragment.skipReload = true;
			break;
		case R.id.btn_save:
			// Mode comes from the 'tag' argument; any value other than add or edit makes save do
			// nothing.
			if (this.fragment.mode.equals("add"))
				this.fragment.requestAdd();
			else if (this.fragment.mode.equals("edit"))
				this.fragment.requestUpdate();
			break;
		case R.id.btn_delete:
			this.fragment.requestDelete();
		}
	}
}
