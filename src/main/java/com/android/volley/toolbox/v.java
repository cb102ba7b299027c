package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.a.a.a_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The app's JSON request (not part of Volley): the body is the JSON object, the request headers
 * come from the callback registered with a(callback), and the response headers go back to it.
 */
public class v extends JsonObjectRequest {
	private static a_2 callback = null;

	public v(int method, String url, JSONObject body, Response.Listener listener,
			Response.ErrorListener errorListener, Map params) {
		super(method, url, body, listener, errorListener);
	}

	public static void a(a_2 headerCallback) {
		callback = headerCallback;
	}

	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		callback.a(headers);
		return headers;
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		callback.b(response.headers);
		return super.parseNetworkResponse(response);
	}
}
