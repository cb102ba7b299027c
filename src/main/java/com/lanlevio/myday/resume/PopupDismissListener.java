/*
 * Dismiss callback that showChoicePopup attaches to each popup; it takes no action and leaves
 * popupWindow set.
 */
package com.lanlevio.myday.resume;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

	final WorkExpFragment fragment;

	PopupDismissListener(final WorkExpFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss() {
	}
}
