/*
 * Runs a 90-second countdown on a MessageThread worker. beginCountdown posts an event with ACTION
 * 1, and handleEvent then runs runCountdown on the worker thread. Once a second, runCountdown
 * sends a message to the handler given to setHandler, with the `what` from setMessageWhat and the
 * remaining seconds under "leftTime". setHandler must be called before the countdown starts.
 * requestStop sets a flag that the loop reads after each wait, and only while running is true.
 */
package com.lanlevio.myday.countdown;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lanlevio.myday.util.MessageThread;

public class CountdownThread extends MessageThread {

	/** 剩余秒数  ***/
	private Integer remainingTime = new Integer(90);
	
	/** 处理消息队列的handler **/
	private Handler handler = null;
	
	/** 发送的消息的标识**/
	private int messageWhat = -99;
	
	/** 终止请求的标识**/
	private boolean stopRequested = false;
	
	/** 线程是否正在运行 **/
	private volatile boolean running = false;
	
	private void runCountdown() {

		boolean finish = false;
		while (!finish) {

			// The decrement comes before the wait, so starting from 90 the first message carries
			// 89 and the 90th message carries 0.
			remainingTime = remainingTime.intValue() - 1;
			try {
				synchronized (remainingTime) {
					remainingTime.wait(1000);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			// The flag is read only after the one-second wait, so a stop takes effect within about
			// a second. No message is sent for that tick, and the count goes back to 90.
			if (stopRequested) {
				resetCountdown();
				break;
			}

			Message msg = new Message();
			msg.what = messageWhat;
			Bundle data = new Bundle();
			data.putInt("leftTime", remainingTime);
			msg.setData(data);
			handler.sendMessage(msg);

			// Reaching 0 resets the count to 90 after the last message is sent, so the next
			// beginCountdown starts from the full count.
			if (remainingTime.intValue() == 0) {
				
				resetCountdown();
				finish = true;
			}
		}
		Log.w("CODE", "" + stopRequested);
	}
	
	private void resetCountdown() {
		synchronized (remainingTime) {
			remainingTime = 90;
		}
	}
	
	/**
	 * 线程实际调用的方法，使得线程可以利用postEvent()发送消息，然后开始计时<br>
	 */
	
	public void beginCountdown() {
		
		Bundle data = new Bundle();
		data.putInt("ACTION", 1);
		/* 因为MessageThread的postEvent是线程安全的，所以可以在UI线程中调用 */
		postEvent(data);
	}
	
	public void setMessageWhat(int messageWhat) {
		this.messageWhat = messageWhat;
	}
	
	/**
	 * 覆写父类的抽象方法，处理接收到的消息 <br>
	 * Bundle中传入的int型变量ACTION,用以区分消息类型 <br>
	 * Bundle中传出的int型变量leftTime,表示计时器的剩余秒数 <br>
	 * */
	@Override
	public void handleEvent(Bundle event) {

		int action = event.getInt("ACTION");
		switch(action) {
		
		/** 开始计时消息**/
		case 1:
			
			// running stays true for the whole run, which is the window in which requestStop
			// accepts a stop.
			running = true;
			runCountdown();
			// The flag is cleared after the run so that a stop request does not end the next
			// countdown at its first tick.
			stopRequested = false;
			running = false;
			break;
		}
	}
	
	public void setHandler(Handler handler) {
		this.handler = handler;
	}
	
	public void requestStop() {
		
		// A request made while no countdown is running is dropped, so it cannot cancel a later
		// countdown.
		if (this.running)
			stopRequested = true;
		Log.w("CODE", "" + stopRequested);
	}
	
	public boolean isRunning() {
		return running;
	}
}
