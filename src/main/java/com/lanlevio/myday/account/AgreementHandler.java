/*
 * Turns AgreementWebClient messages into view changes on the thread that created it: 0 hides the
 * loading view, 1 shows the error view.
 */
package com.lanlevio.myday.account;

import android.os.Handler;
import android.os.Message;

class AgreementHandler extends Handler
{
	final AgreementFragment fragment;
	
	AgreementHandler(AgreementFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		switch (msg.what)
		{
			case 0:
			{
				this.fragment.hideLoading();
			}
			break;
			case 1:
			{
				this.fragment.showProgressView();
			}
			break;
		}
	}
}
