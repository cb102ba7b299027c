/*
 * Dispatches posted event Bundles by their "ACTION" value: action 0, from savePrice, runs
 * handlePriceUpdate, and other actions are ignored.
 */
package com.lanlevio.myday.resume;

import android.os.Bundle;

import com.lanlevio.myday.util.MessageThread;

class PriceWorkerThread extends MessageThread{
    
    final PricePageFragment fragment;
    
    PriceWorkerThread(PricePageFragment fragment){
    	this.fragment = fragment;
    }
    
    @Override
    public void handleEvent(Bundle data){
        int nAction = data.getInt("ACTION");
        switch(nAction){
        case 0:
        	fragment.handlePriceUpdate(data);
        	break;
    	default:
    		break;
        }
    }
}
