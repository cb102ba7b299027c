/*
 * Dialog button handler that ends the app process when the positive button is pressed; any other
 * button does nothing here.
 */
package com.lanlevio.myday.activity;

import android.content.DialogInterface;

class ExitDialogListener implements android.content.DialogInterface.OnClickListener {
	final FragmentMainActivity activity;
	
	ExitDialogListener(FragmentMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch(which)
		{
		case DialogInterface.BUTTON_POSITIVE:
			ApplicationController.exitApp();
		break;
		}
	}
}
