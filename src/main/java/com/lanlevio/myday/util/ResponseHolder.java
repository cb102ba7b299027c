package com.lanlevio.myday.util;

import com.android.volley.ab;
import com.android.volley.v;

/**
 * @ClassName: ResponseHolder
 * @Description: 用来传递请求的响应
 */
public class ResponseHolder implements v {
	private Object response;

	public ResponseHolder() {
		response = null;
	}

	public Object getResponse() {
		return response;
	}

	/**
	 * response stays null until a() runs. result must be non-null, since it is logged through
	 * toString().
	 */
	@Override
	public void a(Object result) {
        ab.a("Response:%n %s", result.toString());
		response = result;
	}
}
