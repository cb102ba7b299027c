package com.lanlevio.myday.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanlevio.myday.AppTestBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class StorageTest extends AppTestBase {
	@Test
	public void configSectionIsKeptWithItsVersionAndReplacedBySameId() throws Exception {
		ConfigService config = new ConfigService();
		assertNull(config.getConfigVersion("Degree"));
		config.saveConfig(new JSONObject("{id:'Degree',nVersion:3,data:[{id:1,name:'本科'}]}"));
		assertEquals("3", config.getConfigVersion("Degree"));
		config.saveConfig(new JSONObject("{id:'Degree',nVersion:4,data:[{id:2,name:'硕士'},{id:3,name:'博士'}]}"));
		assertEquals("4", config.getConfigVersion("Degree"));
		JSONArray data = config.loadConfig("Degree");
		assertEquals(2, data.length());
		assertEquals("硕士", data.getJSONObject(0).getString("name"));
		assertNull(config.loadConfig("WorkYear"));
	}

	@Test
	public void saveLoginMakesTheUserCurrentAndATokenlessUserNeverIs() throws Exception {
		UserService users = new UserService();
		users.addUser(new JSONObject("{lUserId:'0',strCode:'guest'}"));
		assertTrue(users.hasUsers());
		assertNull(users.getCurrentUser());

		users.saveLogin(new JSONObject("{lUserId:'7',strToken:'t7',strMobile:'13800000007'}"));
		JSONObject current = users.getCurrentUser();
		assertEquals("7", current.getString("lUserId"));
		assertEquals("13800000007", current.getString("strUserName"));

		users.updateToken(new JSONObject("{lUserId:'7',strToken:''}"));
		assertNull(users.getCurrentUser());
		assertEquals("", users.getUser("7").getString("strToken"));
	}

	@Test
	public void resumeFieldsAreWrittenOnlyOnceTheRowExists() throws Exception {
		ResumeService resume = new ResumeService();
		resume.updateField("cdoResume", "{\"strName\":\"张三\"}");
		assertNull(resume.getField("cdoResume"));

		resume.saveResume(new JSONObject("{cdoResume:'',cdoWorkExps:'',cdoEducationExps:''}"));
		resume.updateField("cdoWorkExps", "[{\"strCompany\":\"甲\"}]");
		assertEquals("[{\"strCompany\":\"甲\"}]", resume.getField("cdoWorkExps"));
		assertEquals("", resume.getField("cdoResume"));
	}
}
