package com.lanlevio.myday.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

/**
 * @ClassName: ErrorHolder
 * @Description: 用来传递错误
 */
public class ErrorHolder implements Response.ErrorListener{
	
	/**
	 * Stays null until onErrorResponse() receives an error; it also logs its message.
	 */
	private volatile VolleyError error;

	public VolleyError getError() {
		return error;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		VolleyLog.e("Error: ", error.getMessage());
		this.error = error;
	}	

}
