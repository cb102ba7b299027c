package com.lanlevio.myday.util;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

/**
 * @ClassName: ResponseHolder
 * @Description: 用来传递请求的响应
 */
public class ResponseHolder implements Response.Listener {
	private volatile Object response;

	public ResponseHolder() {
		response = null;
	}

	public Object getResponse() {
		return response;
	}

	/**
	 * response stays null until onResponse() runs. result must be non-null, since it is logged through
	 * toString().
	 */
	@Override
	public void onResponse(Object result) {
        VolleyLog.v("Response:%n %s", result.toString());
		response = result;
	}
}
