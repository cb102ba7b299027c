package com.lanlevio.myday.util;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs handleEvent for posted Bundles one at a time, in posting order, on this thread.
 */
public abstract class MessageThread extends Thread {
	
	private List queue = new ArrayList();
	private boolean quit = false;
	
	/**
	 * 子类需实现该方法，来处理接受到的消息 <br>
	 * 发送消息需调用postEvent(Bundle bundle);<br>
	 * Bundle中传入的int型变量ACTION,用以区分消息类型 <br>
	 * @param bundle 传入的消息
	 */
	public abstract void handleEvent(Bundle bundle);
	
	/**
	 * @param bundle Bundle对象，是Message的参数
	 * */
	public void postEvent(Bundle bundle) {
		
		// Can be called from any thread. notifyAll wakes run() if it is waiting on an empty queue.
		synchronized(queue) {
			
			Log.i("thread", "\u5524\u9192\u7ebf\u7a0b");
			queue.add(bundle);
			queue.notifyAll();
		}
	}
	
	/**
	 * Ends run() once the event being handled, if any, returns. Wakes it if it waits on an empty
	 * queue.
	 */
	public void quit() {
		synchronized(queue) {
			quit = true;
			queue.notifyAll();
		}
	}
	
	@Override
	public void run() {
		
		super.run();
		
		while (!this.quit) {
			
			synchronized(this.queue) {
				
				if (this.queue.size() == 0 && !this.quit) {
					
					try {
						Log.i("thread", "\u7ebf\u7a0b\u7b49\u5f85");
						this.queue.wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			
			Bundle event = null;
			synchronized(queue) {
				
				Log.i("thread", "\u83b7\u53d6\u7b2c\u4e00\u4e2a\u4e8b\u4ef6");
				// An interrupt, a spurious wake-up or quit() can end the wait with the queue still
				// empty.
				event = this.queue.isEmpty() ? null : (Bundle)this.queue.remove(0);
			}
			
			if (event != null) {
				// handleEvent runs outside the lock, so posting still works while it runs.
				this.handleEvent(event);
			}
		}
	}
}
