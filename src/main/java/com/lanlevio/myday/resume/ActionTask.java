/*
 * Worker-side dispatcher. Each posted bundle's ACTION code (0 add, 1 update, 2 delete, 3 fetch)
 * runs the fragment's matching network method, whose reply comes back through ActionHandler under
 * the same code.
 */
package com.lanlevio.myday.resume;

import android.os.Bundle;

import com.lanlevio.myday.util.MessageThread;

class ActionTask extends MessageThread
{
	final ResumeEducationFragment fragment;

	ActionTask(ResumeEducationFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void handleEvent(Bundle event) {
		switch (event.getInt("ACTION"))
		{
		case 0:
			this.fragment.doAdd();
			break;
		case 1:
			this.fragment.doUpdate();
			break;
		case 2:
			this.fragment.doDelete();
			break;
		case 3:
			this.fragment.doFetch();
		}
	}
}
