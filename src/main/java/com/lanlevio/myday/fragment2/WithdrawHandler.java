/*
 * Handles the page events that WithdrawWebViewClient posts for CoinWithdrawFragment. Message 0
 * hides the loading indicator once a page has finished, and message 1 shows the error view after a
 * load error. Other codes are ignored.
 */
package com.lanlevio.myday.fragment2;

import android.os.Handler;
import android.os.Message;

class WithdrawHandler extends Handler {
        
        final CoinWithdrawFragment fragment;
        
        WithdrawHandler(CoinWithdrawFragment fragment) {
        	
        	super();
        	this.fragment = fragment;
        }
        @Override
        public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                case 0:
                        fragment.hideLoading();
                        break;
                case 1:
                		fragment.showProgress();
                        break;
                default:
                        break;
                }
        }
}
