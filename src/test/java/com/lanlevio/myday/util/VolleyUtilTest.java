/*
 * Tests VolleyUtil's handling of replies, sessions and cookies. Calls with a missing or stale
 * session get nCode 6 inside "return". An unreachable server gives a top-level nCode of 99999 and
 * no "return". A Set-Cookie read from a reply comes back as the Cookie header of the next request.
 */
package com.lanlevio.myday.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanlevio.myday.AppTestBase;
import com.lanlevio.myday.activity.ApplicationController;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;

public class VolleyUtilTest extends AppTestBase {
	private static int code(JSONObject reply) {
		// Normal replies carry their status as nCode inside the "return" object.
		return JsonUtil.getInt(JsonUtil.getJSONObject(reply, "return"), "nCode");
	}

	@Test
	public void aMissingOrStaleSessionIsRefusedWithNCode6() throws Exception {
		assertEquals(6, code(post("/PayService/getMyAccount")));
		// A user id with a token the server never issued is refused just like no session at all.
		ApplicationController.getInstance().setUserInfo(new JSONObject("{lUserId:'10001',strToken:'stale'}"));
		assertEquals(6, code(post("/PayService/getMyAccount")));
	}

	@Test
	public void unreachableServerGivesNCode99999() throws Exception {
		server.stop();
		JSONObject reply = post("/ConfigService/getAppConfig");
		assertEquals(99999, reply.getInt("nCode"));
		assertNull(JsonUtil.getJSONObject(reply, "return"));
	}

	@Test
	public void aSetCookieWithoutAttributesBecomesTheSessionCookie() {
		HashMap<String, String> reply = new HashMap<String, String>();
		reply.put("Set-Cookie", "sid=abc");
		VolleyUtil.getInstance().readResponseHeaders(reply);
		HashMap<String, String> request = new HashMap<String, String>();
		VolleyUtil.getInstance().addRequestHeaders(request);
		// The cookie is sent with a trailing ";" and whatever follows it, so only the start is
		// compared.
		assertTrue(request.get("Cookie").startsWith("sid=abc;"));
	}
}
