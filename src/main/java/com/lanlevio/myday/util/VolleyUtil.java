/*
 * Sends JSON POST requests through one lazily created Volley RequestQueue and blocks the caller
 * until the response or an error arrives. It returns a JSONObject in which "nCode" 99999 marks
 * either a wifi-only refusal or a failure. As the HeaderCallback for HeaderJsonRequest it also
 * holds the session. readResponseHeaders builds a cookie from the first Set-Cookie plus the
 * logged-in user's token and id, addRequestHeaders sends that cookie, and clearSession empties it.
 * Volley's default queue delivers callbacks on the main thread, so postJsonSync must be called
 * from another thread or its wait loop never ends.
 */
package com.lanlevio.myday.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HeaderCallback;
import com.android.volley.toolbox.HeaderJsonRequest;
import com.android.volley.toolbox.Volley;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.callback.BaseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: VolleyUtil
 */
public class VolleyUtil implements HeaderCallback {
	private static String tag = "VolleyUtil";

	private static VolleyUtil instance = null;
	private static Context context = null;
	private String cookie = "";
	private String token = "";
	private String userId = "";

	public boolean debug = true;
	private boolean retryEnabled = true;
	private RequestQueue requestQueue = null;
	public BaseCallback callback = null;

	public static VolleyUtil getInstance() {
		if (instance == null) {
			instance = new VolleyUtil();
			context = ApplicationController.getInstance().getApplicationContext();
		}

		return instance;
	}

	public JSONObject postJson(String url) {
		// Same as postJsonWithParams but with no body, progress handler or message code.
		return postJsonSync(url, null, null, 0, true);
	}

	public JSONObject postJsonWithParams(String url, HashMap params) {
		return postJsonSync(url, params, null, 0, true);
	}

	public JSONObject postJsonSync(String url, HashMap params, Handler handler,
								   int what, boolean allowRetry) {
		// 测试使用
		if (this.debug == true) {

		} else {
			String strParams = "";
			if (params != null) {
				strParams = params.toString();
			}
			Log.e(tag, "post url:" + url + "\n params:" + strParams);
		}

		// 仅wifi模式下，非wifi网络时不发送请求
		if (ApplicationController.appState == 1) {
			int type = NetworkUtil.getNetworkType(context);
			if (ConnectivityManager.TYPE_WIFI != type) {
				Log.w(tag, "\u4ec5wifi\u6a21\u5f0f\u4e0b\u66f4\u65b0\uff0ctype " + type);
				JSONObject wifiOnlyResult = new JSONObject();
				JsonUtil.putValue(wifiOnlyResult, "nCode", 99999);
				return wifiOnlyResult;
			}
		}

		JSONObject paramsJson = null;
		if (params != null) {
			// The params map becomes the JSON body; with null params the body is null.
			paramsJson = new JSONObject(params);
		}

		ResponseHolder responseHolder = new ResponseHolder();
		ErrorHolder errorHolder = new ErrorHolder();
		// This singleton is registered as the header callback before the request is built, so the
		// request's headers pass through addRequestHeaders.
		HeaderJsonRequest.setHeaderCallback(this);
		HeaderJsonRequest postRequest = new HeaderJsonRequest(
				Request.Method.POST, url, paramsJson, responseHolder, errorHolder,
				params);

		addRequest(postRequest);

		// The loop has no timeout of its own. It ends when either listener stores a value, and
		// Volley reports its own timeouts through the error listener.
		while (true) {
			if (responseHolder.getResponse() != null) {
				break;
			} else if (errorHolder.getError() != null) {
				break;
			}

			// The handler gets one message per 10 ms poll, so a one-second request sends it about
			// 100 messages.
			if (handler != null) {
				Message msg = new Message();
				msg.what = what;
				handler.sendMessage(msg);
			}

			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		JSONObject result = new JSONObject();

		if (responseHolder.getResponse() != null) {
			result = (JSONObject) responseHolder.getResponse();
			// A missing nCode reads as -1. Code 6 shows a toast and a log line, but the server
			// result is still returned as is.
			int code = JsonUtil.getInt(result, "nCode");
			if (code == 6) {
				ToastUtil.show("\u7528\u6237\u672a\u767b\u5f55\uff0c\u6216\u8eab\u4efd\u9a8c\u8bc1\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u53d1\u9001\u8bf7\u6c42");
				Log.e(tag, "post url:" + url + "\n \u7528\u6237\u672a\u767b\u5f55");
			}
		} else {
			try {
				// On error the caller gets nCode 99999 plus a strMsg that includes the URL.
				JsonUtil.putValue(result, "nCode", 99999);
				result.put("strMsg", "\u7f51\u7edc\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5 url:" + url);

			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}

		return result;
	}

	public void addRequest(Request request) {
		// The shared tag lets RequestQueue.cancelAll cancel every request added here in one call.
		request.setTag(
				"VolleyParttens");
		getRequestQueue().add(request);
	}

	@Override
	public void addRequestHeaders(Map headers) {
		// readResponseHeaders runs first, so a cookie it builds from these headers is added to the
		// same map.
		readResponseHeaders(headers);

		// APP相关设置
		if (cookie.length() != 0) {
			headers.put("Cookie", cookie);
		}
		headers.put("platform", "Andriod");
	}

	public RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(context);
		}

		return requestQueue;
	}

	@Override
	public void readResponseHeaders(Map headers) {
		// The cookie is taken once, from the first Set-Cookie seen while the cookie is empty.
		// "sid=abc; Path=/" gives "sid=abc;Path=/;", and "sid=abc", with no attributes, "sid=abc;;".
		if (cookie.length() == 0) {
			if (headers.containsKey("Set-Cookie")) {
				String realCookie = (String) headers.get("Set-Cookie");
				// A semicolon is added if missing, so the indexOf below always finds one.
				if (realCookie.indexOf(";") < 0) {
					realCookie += ";";
				}
				int nPos = realCookie.indexOf(";");
				String cookieName = realCookie.substring(0, nPos);
				// Whatever follows the first semicolon is kept as attributes and trimmed.
				realCookie = realCookie.substring(cookieName.length() + 1);
				realCookie = realCookie.trim();

				cookie = cookieName + ";" + realCookie + ";";
			}
		}

		// The token part is added only once a logged-in user exists and token is still empty.
		if (token.length() == 0) {
			if (ApplicationController.getInstance().isLoggedIn() == true) {
				JSONObject jsonObject = ApplicationController.getInstance().getUserInfo();

				String tokenValue = JsonUtil.getString(jsonObject, "strToken");
				// JsonUtil.getString returns "" rather than null for a missing key. In that case
				// token stays empty, and this block runs again on the next call.
				if (tokenValue != null) {
					token = tokenValue;
				}
				userId = JsonUtil.getString(jsonObject, "lUserId");

				tokenValue = "mdtoken=" + token;
				String userValue = "luserid=" + userId;

				// For example, token "t1" and userId "42" append "mdtoken=t1;luserid=42;" to the
				// cookie.
				cookie += tokenValue + ";" + userValue + ";";
			}
		}
	}

	/**
	 * 清空session
	 */

	public void clearSession() {
		// Emptying all three makes readResponseHeaders rebuild the cookie from the next Set-Cookie
		// and the stored login info.
		cookie = "";
		token = "";
		userId = "";
	}
}
