/*
 * Bound to the education panel's navigation button. It puts the editor fragment the panel was
 * linked to back in place of the panel.
 */
package com.lanlevio.myday.resume;

import android.view.View;

import com.lanlevio.myday.activity.FragmentMainActivity;

/**
 * Returns to the previous screen without saving, the same navigation handleFetchResult does after
 * a save.
 */
class EduNavigateListener
	implements View.OnClickListener
{
	final ResumeEducationFragment fragment;

	EduNavigateListener(ResumeEducationFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		FragmentMainActivity.getInstance().showFragment(this.fragment.getChildFragment(), this.fragment);
	}
}
