/*
 * Handles the save button for ResumeInputFragment, choosing from the field title where the typed
 * value goes.
 */
package com.lanlevio.myday.resume;

import android.view.View;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.util.PrefsUtil;

class SaveClickListener implements View.OnClickListener {
	final ResumeInputFragment fragment;

	SaveClickListener(ResumeInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mSave:
			String value = fragment.inputView.getText().toString();
			// An empty field saves nothing and just leaves the page.
			if(value.length() <= 0){
				FragmentMainActivity.getInstance().showFragment(fragment.getChildFragment(), fragment);
			}else{
				// These five titles are kept only in the "resume" preferences and leave the page
				// at once; every other title goes through saveField and waits for the server.
				if(fragment.fieldTitle.equals("公司") || fragment.fieldTitle.equals("职位") || fragment.fieldTitle.equals("主要成就") || fragment.fieldTitle.equals("毕业学校") || fragment.fieldTitle.equals("专业")){
					PrefsUtil.putPref(fragment.getActivity(), fragment.fieldTitle, value, "resume");
					FragmentMainActivity.getInstance().showFragment(fragment.getChildFragment(), fragment);
				}else{
					fragment.saveField(fragment.fieldTitle,value);
				}
				
			}
			break;
		}

	}
	
	
}
