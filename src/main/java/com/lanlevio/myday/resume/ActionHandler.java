/*
 * Passes each worker reply to the fragment on the thread that created this handler: codes 0 to 3
 * select the add, update, delete or fetch result handler with the message bundle, and other codes
 * are ignored.
 */
package com.lanlevio.myday.resume;

import android.os.Handler;
import android.os.Message;

class ActionHandler extends Handler
{
	final ResumeEducationFragment fragment;

	ActionHandler(ResumeEducationFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 0:
			this.fragment.handleAddResult(msg.getData());
			break;
		case 1:
			this.fragment.handleUpdateResult(msg.getData());
			break;
		case 2:
			this.fragment.handleDeleteResult(msg.getData());
			break;
		case 3:
			this.fragment.handleFetchResult(msg.getData());
		}
		super.handleMessage(msg);
	}
}
