package com.lanlevio.myday.resume;

import android.view.View;

import com.lanlevio.myday.R;

/**
 * Edit row handler for FirstSectionFragment: it opens the editor; other ids are ignored.
 */
class BaseClickListener implements View.OnClickListener {

	final FirstSectionFragment fragment;

	BaseClickListener(final FirstSectionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.row_edit:
			fragment.openEditor();
			break;
		}
	}

}
