package com.lanlevio.myday.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanlevio.myday.AppTestBase;
import com.lanlevio.myday.activity.ApplicationController;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;

public class VolleyUtilTest extends AppTestBase {
	private JSONObject registerAndLogIn(String mobile) throws Exception {
		post("/SMSService/sendCode", "strMobile", mobile);
		JSONObject reply = post("/UserWebService/regist", "strLoginId", mobile,
				"strPassword", PasswordEncoder.encode("secret1"), "strCode", server.smsCode(mobile));
		JSONObject response = JsonUtil.getJSONObject(reply, "response");
		JSONObject user = new JSONObject();
		user.put("lUserId", JsonUtil.getString(response, "luserid"));
		user.put("strToken", JsonUtil.getString(response, "mdtoken"));
		ApplicationController.getInstance().setUserInfo(user);
		return user;
	}

	private static int code(JSONObject reply) {
		return JsonUtil.getInt(JsonUtil.getJSONObject(reply, "return"), "nCode");
	}

	@Test
	public void replyIsReadThroughJsonUtil() throws Exception {
		JSONObject reply = post("/ConfigService/getAppConfig");
		assertEquals(0, code(reply));
		JSONObject degree = JsonUtil.getJSONObject(JsonUtil.getJSONObject(reply, "response"), "Degree");
		assertEquals("Degree", JsonUtil.getString(degree, "id"));
		assertTrue(JsonUtil.getJSONArray(degree, "data").length() > 0);
	}

	@Test
	public void cookieJoinsTheServerSessionAndTheLoginAndIsSentBack() throws Exception {
		JSONObject user = registerAndLogIn("13800000001");
		server.addBill(user.getString("lUserId"), 1234, "简历被查看");
		JSONObject reply = post("/PayService/getMyAccount");
		assertEquals(0, code(reply));
		JSONObject account = JsonUtil.getJSONObject(JsonUtil.getJSONObject(reply, "response"), "cdoAccount");
		assertEquals("1234", JsonUtil.getString(account, "lBalance"));

		Field cookie = VolleyUtil.class.getDeclaredField("cookie");
		cookie.setAccessible(true);
		String value = (String) cookie.get(VolleyUtil.getInstance());
		assertTrue(value, value.matches("JSESSIONID=\\w+;Path=/;mdtoken=" + user.getString("strToken")
				+ ";luserid=" + user.getString("lUserId") + ";"));
	}

	@Test
	public void clearSessionDropsTheLogin() throws Exception {
		registerAndLogIn("13800000003");
		assertEquals(0, code(post("/PayService/getMyAccount")));

		ApplicationController.getInstance().setUserInfo(null);
		VolleyUtil.getInstance().clearSession();
		JSONObject reply = post("/PayService/getMyAccount");
		assertTrue(code(reply) > 0);
		assertEquals("用户未登录", JsonUtil.getString(JsonUtil.getJSONObject(reply, "return"), "strText"));
	}

	@Test
	public void unreachableServerGivesNCode99999() throws Exception {
		server.stop();
		JSONObject reply = post("/ConfigService/getAppConfig");
		assertEquals(99999, reply.getInt("nCode"));
		assertNull(JsonUtil.getJSONObject(reply, "return"));
	}
}
