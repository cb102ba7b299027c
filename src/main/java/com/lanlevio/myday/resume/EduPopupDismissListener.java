/*
 * Attached to the education panel's popups; its only task is resetting the window alpha the panel
 * changed when it showed one.
 */
package com.lanlevio.myday.resume;

import android.widget.PopupWindow;

class EduPopupDismissListener
	implements PopupWindow.OnDismissListener
{
	final ResumeEducationFragment fragment;

	EduPopupDismissListener(ResumeEducationFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onDismiss()
	{
		// Undoes the 0.7 dimming applied when the picker popup opened, however it was dismissed.
		this.fragment.setWindowAlpha(Float.valueOf(1.0F));
	}
}
