/*
 * Dispatches posted event Bundles by their "ACTION" value: action 0 runs the input fragment's
 * updateField, and any other action is ignored.
 */
package com.lanlevio.myday.resume;

import android.os.Bundle;

import com.lanlevio.myday.util.MessageThread;

class WorkerThread extends MessageThread{
    
    final ResumeInputFragment fragment;
    
    WorkerThread(ResumeInputFragment fragment){
    	this.fragment = fragment;
    }
    
    @Override
    public void handleEvent(Bundle data){
        int nAction = data.getInt("ACTION");
        switch(nAction){
        case 0:
        	fragment.updateField(data);
        	break;
    	default:
    		break;
        }
    }
}
