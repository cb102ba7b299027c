/*
 * Keeps the input fragment's character counter current while the user types; only onTextChanged
 * does any work.
 */
package com.lanlevio.myday.resume;

import android.text.Editable;
import android.text.TextWatcher;

class InputTextWatcher implements TextWatcher{
	final ResumeInputFragment fragment;
	
	InputTextWatcher(ResumeInputFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole field rather than the changed span, so the count, e.g. "12/50" for 12
        // characters and a wordLimit of 50, always covers the full text.
        String inputText = fragment.inputView.getText().toString();
        int inputCount = inputText.length();
        fragment.countView.setText(inputCount + "/" + fragment.wordLimit);
    }
	
}
