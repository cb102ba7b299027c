/*
 * A JSON object request whose headers go through one static callback. getHeaders builds the
 * outgoing headers with it, and parseNetworkResponse hands the response headers to it before the
 * body is parsed. The same callback serves every instance, so setHeaderCallback must run before
 * the first request goes out.
 */
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The app's JSON request (not part of Volley): the body is the JSON object, the request headers
 * come from the callback registered with setHeaderCallback, and the response headers go back to
 * it.
 */
public class HeaderJsonRequest extends JsonObjectRequest {
	private static HeaderCallback callback = null;

	public HeaderJsonRequest(int method, String url, JSONObject body, Response.Listener listener,
			Response.ErrorListener errorListener, Map params) {
		super(method, url, body, listener, errorListener);
	}

	public static void setHeaderCallback(HeaderCallback headerCallback) {
		callback = headerCallback;
	}

	@Override
	public Map<String, String> getHeaders() {
		// A fresh map per call, so headers written for one request never carry over into the next.
		Map<String, String> headers = new HashMap<String, String>();
		callback.addRequestHeaders(headers);
		return headers;
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		// Runs before parsing, so the callback still sees the headers when the body then fails to
		// parse.
		callback.readResponseHeaders(response.headers);
		return super.parseNetworkResponse(response);
	}
}
