/*
 * Drives the app's resume screens under Robolectric through their real views, then checks both
 * what the screen shows and what the server now holds, which resume() reads back. After login,
 * account 13800000000 is shown the price page, and 13800000002 has a full resume with one work
 * item and one education item for the tests to edit. Each test is a chain of the helpers below:
 * openEditor, input, tap, pick and toast. Every step waits with waitFor for a view of the next
 * page before touching it, because pages and server data arrive later than the click that asks for
 * them.
 */
package com.lanlevio.myday.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanlevio.myday.AppTestBase;
import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.util.PrefsUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ResumeTest extends AppTestBase {
	@Test
	public void pricePageAfterALoginWithAnIncompleteResumeSavesTheChosenPriceAndOpensTheEditor() throws Exception {
		FragmentMainActivity main = launchHome();
		logIn(main, "13800000000", "123456");
		// After login this account is shown the price list, which then fills in its four rows.
		waitFor(() -> shown(main, R.id.list_price) != null);
		ListView list = (ListView) shown(main, R.id.list_price);
		waitFor(() -> list.getChildCount() == 4);
		assertEquals("设置简历价格", text(main, R.id.tv_title));
		assertEquals("10面币", text(list.getChildAt(1), R.id.label));
		// No row starts checked, so the save below is refused with a toast asking for a price.
		assertFalse(checked(list, 0) || checked(list, 1) || checked(list, 2) || checked(list, 3));
		shown(main, R.id.mSave).performClick();
		toast("请选择简历价格");

		// Position 1 and id 1 pick the second row, the one labelled 10面币.
		list.performItemClick(list.getChildAt(1), 1, 1);
		waitFor(() -> checked(list, 1));
		shown(main, R.id.mSave).performClick();
		waitFor(() -> shown(main, R.id.button_submit) != null);
		toast("保存成功");
		// The server keeps the price as 100 times the shown count, so 10面币 is stored as 1000.
		assertEquals(1000, resume().getJSONObject("cdoResume").getLong("nPrice"));
		assertEquals("开启面对之旅", text(main, R.id.button_submit));
		// The editor reached from the price page is expected to have no price row, while the one
		// opened from the preview does have row_price (see the later tests).
		assertNull(shown(main, R.id.row_price));

		// Back returns to the price page, which must still show the saved choice checked.
		shown(main, R.id.mBack).performClick();
		waitFor(() -> shown(main, R.id.list_price) != null && list.getChildCount() == 4);
		assertTrue(checked(list, 1));
	}

	@Test
	public void previewShowsTheResumeFromTheServerAndItsEditRowOpensTheEditor() throws Exception {
		FragmentMainActivity main = launchHome();
		logIn(main, "13800000002", "123456");
		// firstRow on the home page opens the resume preview, which fills in once the server's
		// data arrives.
		main.findViewById(R.id.firstRow).performClick();
		waitFor(() -> "李明".equals(text(main, R.id.txtName)));
		// Gender, birth year and job state share one field, joined with " | ".
		assertEquals("男 | 1990 | 在职", text(main, R.id.txtGender));
		assertEquals("Android开发", text(main, R.id.txtIntent));
		assertEquals("5年移动端开发经验", text(main, R.id.oneword));
		assertEquals("13800000002", text(main, R.id.txtPhone));
		assertEquals("liming@mail.example", text(main, R.id.txtEmail));
		assertEquals("10面币可查看", text(main, R.id.txtPrice));
		ListView works = (ListView) shown(main, R.id.listWorkExp);
		ListView edus = (ListView) shown(main, R.id.listEduBg);
		// The server's one work item and one education item each become a row of their own list.
		waitFor(() -> works.getChildCount() == 1 && edus.getChildCount() == 1);
		assertEquals("晨光软件", text(works.getChildAt(0), R.id.txt1));
		assertEquals("北方大学", text(edus.getChildAt(0), R.id.txt1));

		shown(main, R.id.row_edit).performClick();
		waitFor(() -> shown(main, R.id.button_submit) != null);
		// With a resume already saved, the submit button reads 继续面对之旅 rather than the 开启面对之旅 of
		// the first test.
		assertEquals("继续面对之旅", text(main, R.id.button_submit));
		assertEquals("李明", text(main, R.id.text_value_3));
		assertEquals("10面币", text(main, R.id.text_value_13));
	}

	@Test
	public void editorRowsOpenTheirPickerAndInputPagesAndSubmitReturnsHome() throws Exception {
		FragmentMainActivity main = openEditor();
		// A choice row opens a popup list titled with the row's name instead of a new page.
		shown(main, R.id.row_attend_job).performClick();
		PopupWindow popup = shadowOf(application()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		assertEquals("意向职位", text(popup.getContentView(), R.id.pop_title));
		popup.dismiss();
		shown(main, R.id.row_mobile).performClick();
		waitFor(() -> shown(main, R.id.edt_input) != null);
		// Title and counter are joined here: the stored 11-digit phone fills the counter's 11 of
		// 11.
		assertEquals("联系电话 11/11", text(main, R.id.tv_title) + " " + text(main, R.id.txtInputCount));
		shown(main, R.id.mBack).performClick();
		waitFor(() -> shown(main, R.id.button_submit) != null);
		shown(main, R.id.button_submit).performClick();
		// Submit leaves the editor for the home page, which is known by its menu button.
		waitFor(() -> shown(main, R.id.title_bar_menu_btn) != null);
	}

	@Test
	public void editorSavesAPickedChoiceAndTheBirthYearOnTheServerAndShowsThem() throws Exception {
		FragmentMainActivity main = openEditor();
		shown(main, R.id.row_sex).performClick();
		// pick chooses by position: row 1 is 女 and is sent as nSex 2, one more than its position.
		pick(R.id.pop_list, 1);
		waitFor(() -> "女".equals(text(main, R.id.text_value_4)));
		toast("保存成功");
		assertEquals("2", resume().getJSONObject("cdoUser").getString("nSex"));
		shown(main, R.id.row_price).performClick();
		// Price row 2 is 20面币, stored as 2000.
		pick(R.id.pop_list, 2);
		waitFor(() -> "20面币".equals(text(main, R.id.text_value_13)));
		assertEquals(2000, resume().getJSONObject("cdoResume").getLong("nPrice"));

		shown(main, R.id.row_birthday).performClick();
		DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months count from 0, so 4 is May. Only the year reaches the screen and the
		// server.
		birthday.updateDate(1985, 4, 3);
		birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "1985".equals(text(main, R.id.text_value_5)));
		assertEquals("1985", resume().getJSONObject("cdoUser").getString("strBirthday"));
	}

	@Test
	public void textInputCountsAndLimitsTheTextSavesItOnTheServerAndAnEmptyTextSavesNothing() throws Exception {
		FragmentMainActivity main = openEditor();
		shown(main, R.id.row_name).performClick();
		waitFor(() -> shown(main, R.id.edt_input) != null);
		EditText input = (EditText) shown(main, R.id.edt_input);
		assertEquals("李明", input.getText().toString());
		// Seventeen characters are typed. The name field keeps the first 15, and the counter shows
		// 15/15.
		input.setText("一二三四五六七八九十一二三四五六七");
		assertEquals("一二三四五六七八九十一二三四五", input.getText().toString());
		assertEquals("15/15", text(main, R.id.txtInputCount));
		input.setText("王五");
		assertEquals("2/15", text(main, R.id.txtInputCount));
		shown(main, R.id.mSave).performClick();
		waitFor(() -> "王五".equals(text(main, R.id.text_value_3)));
		toast("保存成功");
		assertEquals("王五", resume().getJSONObject("cdoUser").getString("strName"));
		// The input page is reused: the email, opened after the name (limit 15), keeps all 19 characters.
		shown(main, R.id.row_email).performClick();
		waitFor(() -> shown(main, R.id.edt_input) != null);
		assertEquals("liming@mail.example", input.getText().toString());
		shown(main, R.id.mBack).performClick();
		waitFor(() -> shown(main, R.id.button_submit) != null);

		shown(main, R.id.row_oneword).performClick();
		waitFor(() -> shown(main, R.id.edt_input) != null);
		assertEquals("例如：10年移动端产品经理经验", input.getHint().toString());
		input.setText("");
		// Saving an empty text still returns to the form but changes nothing: the old one-word
		// text stays on screen and on the server.
		shown(main, R.id.mSave).performClick();
		waitFor(() -> shown(main, R.id.button_submit) != null);
		assertEquals("5年移动端开发经验", text(main, R.id.text_value_11));
		assertEquals("5年移动端开发经验", resume().getJSONObject("cdoResume").getString("strOneWord"));
	}

	@Test
	public void workExperienceIsAddedOnceEveryFieldIsFilledAndTheEditorListFollows() throws Exception {
		FragmentMainActivity main = openEditor();
		// btnWorkExp opens a blank work form, and a new item has no delete button.
		shown(main, R.id.btnWorkExp).performClick();
		waitFor(() -> shown(main, R.id.btn_save) != null);
		assertNull(shown(main, R.id.btn_delete));
		// Each save names the first empty field, in the order company, job, work time,
		// achievements, so the fields are filled one at a time between saves.
		shown(main, R.id.btn_save).performClick();
		toast("请输入公司");
		input(main, R.id.row_company, "星辰科技", R.id.btn_save);
		// The company typed on the input page is also kept through PrefsUtil under 公司 and resume,
		// as well as shown on the form.
		assertEquals("星辰科技", PrefsUtil.getPref(application(), "公司", "resume"));
		assertEquals("星辰科技", text(main, R.id.company));
		shown(main, R.id.btn_save).performClick();
		toast("请输入职位");
		input(main, R.id.row_job_name, "产品经理", R.id.btn_save);
		shown(main, R.id.btn_save).performClick();
		toast("请选择在职时间");
		shown(main, R.id.row_work_year).performClick();
		// Work-time row 1 is 1-3年, sent as nWorkYear 2.
		pick(R.id.pop_list, 1);
		assertEquals("1-3年", text(main, R.id.work_year_text));
		shown(main, R.id.btn_save).performClick();
		toast("请输入主要成就");
		input(main, R.id.row_exp, "上线三款应用", R.id.btn_save);
		shown(main, R.id.btn_save).performClick();
		toast("操作成功");
		waitFor(() -> shown(main, R.id.button_submit) != null);
		// The new item follows the server's item, so it is row 1 of the editor list, and tapping
		// it reopens its form.
		tap((ListView) shown(main, R.id.listWorkExp), 1);
		waitFor(() -> "星辰科技".equals(text(main, R.id.company)));
		JSONObject added = resume().getJSONArray("cdoWorkExps").getJSONObject(1);
		// The five fields are joined so one assertion compares them all.
		assertEquals("星辰科技 产品经理 2 1-3年 上线三款应用", added.getString("strCompany") + " " + added.getString("strJobName")
				+ " " + added.getString("nWorkYear") + " " + added.getString("strWorkYear") + " " + added.getString("Exp"));
	}

	@Test
	public void workExperienceEditKeepsItsWorkYearAndDeleteRemovesIt() throws Exception {
		FragmentMainActivity main = openEditor();
		ListView works = (ListView) shown(main, R.id.listWorkExp);
		tap(works, 0);
		waitFor(() -> "晨光软件".equals(text(main, R.id.company)));
		// Only the job changes. The work time, never touched, must still go out as the item's own
		// nWorkYear 3.
		input(main, R.id.row_job_name, "高级工程师", R.id.btn_save);
		shown(main, R.id.btn_save).performClick();
		waitFor(() -> shown(main, R.id.button_submit) != null);
		JSONObject item = resume().getJSONArray("cdoWorkExps").getJSONObject(0);
		assertEquals("高级工程师 3", item.getString("strJobName") + " " + item.getString("nWorkYear"));

		// Tapping an existing item gives its form a delete button, which removes the item from the
		// server and from the editor's list.
		tap(works, 0);
		waitFor(() -> shown(main, R.id.btn_delete) != null);
		shown(main, R.id.btn_delete).performClick();
		waitFor(() -> shown(main, R.id.button_submit) != null);
		toast("操作成功");
		assertEquals(0, resume().getJSONArray("cdoWorkExps").length());
		// works was found before the edits, and its adapter must now be empty too.
		assertEquals(0, works.getAdapter().getCount());
	}

	@Test
	public void educationIsAddedOnceEveryFieldIsFilledAndTheEditorListFollows() throws Exception {
		FragmentMainActivity main = openEditor();
		// The education form saves only once graduation time, school, degree, degree type and
		// specialty are all set, and each refusal names the first missing field.
		shown(main, R.id.btnEduBg).performClick();
		waitFor(() -> shown(main, R.id.btn_save) != null);
		assertNull(shown(main, R.id.btn_delete));
		shown(main, R.id.btn_save).performClick();
		toast("请选择毕业时间");
		shown(main, R.id.block1).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Month 6 is July, and only the year 2015 is shown.
		date.updateDate(2015, 6, 1);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "2015".equals(text(main, R.id.txtContent1)));
		shown(main, R.id.btn_save).performClick();
		toast("请输入毕业院校");
		input(main, R.id.block2, "南方大学", R.id.btn_save);
		shown(main, R.id.btn_save).performClick();
		toast("请选择学历");
		shown(main, R.id.block3).performClick();
		// Degree row 2 is 硕士, sent as nDegree 3. Degree-type row 1 below is 非全日制, sent as 2.
		pick(R.id.pop_list, 2);
		shown(main, R.id.btn_save).performClick();
		toast("请选择学历类型");
		shown(main, R.id.block4).performClick();
		pick(R.id.pop_list, 1);
		shown(main, R.id.btn_save).performClick();
		toast("请输入专业");
		input(main, R.id.block5, "软件工程", R.id.btn_save);
		shown(main, R.id.btn_save).performClick();
		toast("操作成功");
		waitFor(() -> shown(main, R.id.button_submit) != null);
		// The new item comes after the server's item, as row 1.
		tap((ListView) shown(main, R.id.listEduBg), 1);
		waitFor(() -> "南方大学".equals(text(main, R.id.txtContent2)));
		JSONObject added = resume().getJSONArray("cdoEducationExps").getJSONObject(1);
		assertEquals("2015 南方大学 3 硕士 2 非全日制 软件工程", added.getString("strGraduateTime") + " "
				+ added.getString("strGraduateSchool") + " " + added.getString("nDegree") + " "
				+ added.getString("strDegree") + " " + added.getString("nDegreeType") + " "
				+ added.getString("strDegreeType") + " " + added.getString("strSpecialty"));
	}

	@Test
	public void educationEditThatKeepsTheDegreeTypeSendsTheItemsOwnAndDeleteRemovesIt() throws Exception {
		FragmentMainActivity main = openEditor();
		ListView edus = (ListView) shown(main, R.id.listEduBg);
		tap(edus, 0);
		waitFor(() -> "北方大学".equals(text(main, R.id.txtContent2)));
		// Only the specialty is retyped, so degree 2 and degree type 1 (全日制) must be sent as the
		// item already had them.
		input(main, R.id.block5, "软件工程", R.id.btn_save);
		shown(main, R.id.btn_save).performClick();
		waitFor(() -> shown(main, R.id.button_submit) != null);
		JSONObject item = resume().getJSONArray("cdoEducationExps").getJSONObject(0);
		assertEquals("软件工程 2 1 全日制", item.getString("strSpecialty") + " " + item.getString("nDegree") + " "
				+ item.getString("nDegreeType") + " " + item.getString("strDegreeType"));

		tap(edus, 0);
		waitFor(() -> shown(main, R.id.btn_delete) != null);
		shown(main, R.id.btn_delete).performClick();
		waitFor(() -> shown(main, R.id.button_submit) != null);
		toast("操作成功");
		assertEquals(0, resume().getJSONArray("cdoEducationExps").length());
		assertEquals(0, edus.getAdapter().getCount());
	}

	/** The resume as the server now holds it, read in the user's session as the app reads it. */
	JSONObject resume() throws Exception {
		// post returns the server's whole reply, and the resume sits under response.
		return post("/ResumeServiceSeeker/getMyResume").getJSONObject("response");
	}

	/** Logs in with the complete resume, opens the preview from the menu and the editor from it. */
	FragmentMainActivity openEditor() throws Exception {
		FragmentMainActivity main = launchHome();
		logIn(main, "13800000002", "123456");
		main.findViewById(R.id.firstRow).performClick();
		waitFor(() -> "李明".equals(text(main, R.id.txtName)));
		shown(main, R.id.row_edit).performClick();
		// Waiting for the name value as well as the button means the form has been filled, not
		// only laid out.
		waitFor(() -> shown(main, R.id.button_submit) != null && "李明".equals(text(main, R.id.text_value_3)));
		return main;
	}

	/** Types the text on the input page the row opens, saves it and waits for the form again. */
	void input(FragmentMainActivity main, int row, String text, int formView) throws Exception {
		shown(main, row).performClick();
		waitFor(() -> shown(main, R.id.edt_input) != null);
		((EditText) shown(main, R.id.edt_input)).setText(text);
		shown(main, R.id.mSave).performClick();
		// Callers pass btn_save, the button of the work and education forms, as the sign that the
		// form is back.
		waitFor(() -> shown(main, formView) != null);
	}

	/** Taps the row as a finger does: down and up on the list, over the row the user sees. */
	void tap(ListView list, int row) throws Exception {
		// The list may not have laid out the row yet, and a hidden row would not take the touch.
		waitFor(() -> list.getChildCount() > row && list.getChildAt(row).isShown());
		View view = list.getChildAt(row);
		long now = SystemClock.uptimeMillis();
		// Row bounds are relative to the list, so x and y are the row's centre in the list's own
		// coordinates, which is what dispatchTouchEvent expects.
		float x = view.getLeft() + view.getWidth() / 2f, y = view.getTop() + view.getHeight() / 2f;
		// A down and an up 10 ms later make a tap that goes through the list's own touch handling,
		// unlike performItemClick.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Picks a row of the popup list that is showing. */
	void pick(int list, int row) {
		PopupWindow popup = shadowOf(application()).getLatestPopupWindow();
		ListView choices = (ListView) popup.getContentView().findViewById(list);
		// No view is passed, and position and id are both the row.
		choices.performItemClick(null, row, row);
		// A pick must close the popup.
		assertFalse(popup.isShowing());
	}

	/**
	 * Waits until the newest toast has exactly this text.
	 */
	void toast(String text) throws Exception {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The shown view with this id, or null: pages left in the tree keep the same ids hidden. */
	static String text(FragmentMainActivity main, int id) {
		View view = shown(main, id);
		return view == null ? null : ((TextView) view).getText().toString();
	}

	/**
	 * Looks inside one list row, whose view with this id must be a TextView.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * The row must already be laid out, because the index is the list's child index.
	 */
	static boolean checked(ListView list, int row) {
		return ((CheckBox) list.getChildAt(row).findViewById(R.id.checkbox)).isChecked();
	}
}
