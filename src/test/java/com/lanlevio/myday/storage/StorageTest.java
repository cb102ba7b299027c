/*
 * Checks that ResumeService.updateField changes nothing until saveResume has stored a resume row:
 * before that, getField gives null. Afterwards, the updated field holds the new text and the other
 * fields keep what saveResume stored.
 */
package com.lanlevio.myday.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanlevio.myday.AppTestBase;

import org.json.JSONObject;
import org.junit.Test;

public class StorageTest extends AppTestBase {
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
