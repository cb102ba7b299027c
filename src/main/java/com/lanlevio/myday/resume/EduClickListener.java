package com.lanlevio.myday.resume;

import android.view.View;

/**
 * Routes taps by view id; the ids are those bound in initViews.
 */
class EduClickListener
	implements View.OnClickListener
{
	final ResumeEducationFragment fragment;

	EduClickListener(ResumeEducationFragment resumeeducationfragment)
	{
		this.fragment = resumeeducationfragment;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId())
		{
		case 2131099668:
			this.fragment.showDatePicker();
			break;
		case 2131099695:
			// Limit 30 for the school and 20 for the specialty below, both passed to the input
			// screen.
			this.fragment.wordLimit = 30;
			this.fragment.inputText = this.fragment.schoolView.getText().toString();
			this.fragment.openTextInput("毕业学校", this.fragment.inputText, this.fragment.wordLimit);
			// Keeps the form intact when this fragment is shown again after the input screen.
			this.fragment.skipReload = true;
			break;
		case 2131099698:
			this.fragment.showPickerPopup(this.fragment.degreeIds, this.fragment.degreeNames, this.fragment.degreeLabel);
			break;
		case 2131099701:
			this.fragment.showPickerPopup(this.fragment.degreeTypeIds, this.fragment.degreeTypeNames, this.fragment.degreeTypeLabel);
			break;
		case 2131099704:
			this.fragment.wordLimit = 20;
			this.fragment.inputText = this.fragment.specialtyView.getText().toString();
			this.fragment.openTextInput("专业", this.fragment.inputText, this.fragment.wordLimit);
			this.fragment.skipReload = true;
			break;
		case 2131099733:
			// Save follows mode; any other mode makes the tap do nothing.
			if (this.fragment.mode.equals("add"))
				this.fragment.requestAdd();
			else if (this.fragment.mode.equals("edit"))
				this.fragment.requestUpdate();
			break;
		case 2131099734:
			this.fragment.requestDelete();
		}
	}
}
