/*
 * Walks from a company row on the home list to its job list, then to a job's detail page and its
 * interest and apply buttons. It does this while logged out, logged in with an incomplete resume,
 * and logged in with a complete one. openJobs reaches the job list by calling the company page's
 * java2js bridge through reflection, and openJob goes on to the first job's detail. page climbs to
 * the view just below sub_component so lookups stay within one page. Results are checked on
 * screen, in toasts and dialogs, and on the server through records.
 */
package com.lanlevio.myday.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lanlevio.myday.AppTestBase;
import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.FragmentMainActivity;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class JobTest extends AppTestBase {
	/**
	 * The first company has three jobs, and row 0's fields are checked in one joined string. A
	 * pull reloads the list with the count still 3. Tapping row 1 opens that job's detail.
	 */
	@Test
	public void companyJobListShowsItsJobsReloadsOnAPullAndOpensTheTappedJob() throws Exception {
		FragmentMainActivity main = launchHome();
		ListView jobs = openJobs(main, 0);
		waitFor(() -> jobs.getAdapter().getCount() == 3);
		assertEquals("虚位以待", text(page(jobs), R.id.tv_title));
		assertEquals("Android开发工程师|北京·海淀|3-5年|本科|全职|15000|25000", texts(jobs.getChildAt(0),
				R.id.tv_title, R.id.address, R.id.year, R.id.degree, R.id.type, R.id.salary, R.id.duty));

		// The item is kept by reference: a reload keeps the same count and texts, so only a new
		// object at position 0 shows that it happened.
		Object shown = jobs.getAdapter().getItem(0);
		drag(main.findViewById(R.id.list), 200);
		waitFor(() -> jobs.getAdapter().getItem(0) != shown);
		assertEquals(3, jobs.getAdapter().getCount());

		jobs.performItemClick(jobs.getChildAt(1), 1, 1);
		waitFor(() -> shown(main, R.id.job_title) != null && "产品经理".equals(text(main.findViewById(R.id.job_title))));
	}

	/**
	 * Loading the second page of companies makes row 4, the fifth company, reachable. That company
	 * has no jobs, so the no-data toast shows and the job list stays empty.
	 */
	@Test
	public void aCompanyWithoutJobsSaysSo() throws Exception {
		FragmentMainActivity main = launchHome();
		ListView companies = (ListView) main.findViewById(R.id.job_list_view);
		waitFor(() -> companies.getAdapter() != null && companies.getAdapter().getCount() == 3);
		PullToRefreshScrollView pull = (PullToRefreshScrollView) main.findViewById(R.id.ptlScrollView);
		pull.getRefreshableView().scrollTo(0, 100000);
		drag(pull, -200);
		waitFor(() -> companies.getAdapter().getCount() == 5);
		ListView jobs = openJobs(main, 4);
		waitFor(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, jobs.getAdapter().getCount());
	}

	/**
	 * On the detail page the salary bounds are joined by "-", not shown as two fields as in the
	 * list. The duty text must hold its words with no "<" left, so markup from the server is not
	 * shown as raw tags. Back hides the page and shows the job list again.
	 */
	@Test
	public void jobDetailShowsTheJobWithItsHtmlAndBackReturnsToTheList() throws Exception {
		View page = openJob(launchHome());
		assertEquals("职位详情", text(page, R.id.tv_title));
		assertEquals("北京·海淀|3-5年|本科|全职|15000-25000",
				texts(page, R.id.address, R.id.year, R.id.degree, R.id.type, R.id.salary));
		String duty = text(page, R.id.duty);
		assertTrue(duty, duty.contains("新功能的设计与实现") && !duty.contains("<"));
		assertTrue(text(page, R.id.require).contains("有Volley或同类网络库经验"));

		page.findViewById(R.id.mBack).performClick();
		waitFor(() -> !page.isShown() && page.getRootView().findViewById(R.id.list).isShown());
	}

	/**
	 * Logged out, the interest button shows a login prompt, and cancel closes it. The apply button
	 * shows the same Dialog object again, which is why the old reference is checked. Confirm
	 * closes it and leads to the login form.
	 */
	@Test
	public void loggedOutInterestAndApplyAskToLogInFirst() throws Exception {
		FragmentMainActivity main = launchHome();
		View page = openJob(main);
		page.findViewById(R.id.btnAdd).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("您需要登录可以继续操作", text(dialog.findViewById(R.id.txtTip)));
		dialog.findViewById(R.id.btnCancel).performClick();
		assertFalse(dialog.isShowing());

		page.findViewById(R.id.btnApply).performClick();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.confirm).performClick();
		assertFalse(dialog.isShowing());
		waitFor(() -> shown(main, R.id.edtLoginId) != null);
	}

	/**
	 * User 13800000000 lacks a complete resume, so both buttons show the resume tip in the same
	 * dialog. Confirm opens the editor with its submit button. The server keeps no record of
	 * either tap.
	 */
	@Test
	public void withAnIncompleteResumeBothAskForTheResumeWhoseConfirmOpensTheEditor() throws Exception {
		FragmentMainActivity main = launchHome();
		logIn(main, "13800000000", "123456");
		// The login leads a user without a resume to the price page; back returns home.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		View page = openJob(main);
		page.findViewById(R.id.btnAdd).performClick();
		waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtTip) != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("简历编辑完整才可以投递哦", text(dialog.findViewById(R.id.txtTip)));
		dialog.findViewById(R.id.btnCancel).performClick();
		assertFalse(dialog.isShowing());

		page.findViewById(R.id.btnApply).performClick();
		waitFor(() -> dialog.isShowing());
		dialog.findViewById(R.id.confirm).performClick();
		waitFor(() -> shown(main, R.id.button_submit) != null);
		assertEquals("继续面对之旅", text(main.findViewById(R.id.button_submit)));
		assertEquals(0, records().length());
	}

	/**
	 * User 13800000002 has a complete resume. Interest, then apply, each give their toast. The
	 * server then holds two records, both for job 101, listed with nFrom 2 first and nFrom 1
	 * second.
	 */
	@Test
	public void withACompleteResumeInterestAndApplyAreRecorded() throws Exception {
		FragmentMainActivity main = launchHome();
		logIn(main, "13800000002", "123456");
		View page = openJob(main);
		page.findViewById(R.id.btnAdd).performClick();
		waitFor(() -> "已加入，可在申请记录里查看".equals(ShadowToast.getTextOfLatestToast()));
		page.findViewById(R.id.btnApply).performClick();
		waitFor(() -> "投递成功，可在申请记录里查看".equals(ShadowToast.getTextOfLatestToast()));

		JSONArray records = records();
		assertEquals(2, records.length());
		assertEquals("101 2", records.getJSONObject(0).get("lJobId") + " " + records.getJSONObject(0).get("nFrom"));
		assertEquals("101 1", records.getJSONObject(1).get("lJobId") + " " + records.getJSONObject(1).get("nFrom"));
	}

	/** The user's apply and interest records, read in the user's session as the app reads them. */
	private JSONArray records() throws Exception {
		// post is given no parameters here; the records sit in the reply's response.cdosRecord
		// array.
		return post("/ResumeServiceSeeker/getMyApplyList").getJSONObject("response").getJSONArray("cdosRecord");
	}

	/**
	 * Taps the company in that row of the home list and calls its page's java2js bridge as the
	 * page's script does; gives the job list.
	 */
	private ListView openJobs(FragmentMainActivity main, int row) throws Exception {
		// Waiting for the home screen first lets this run right after a login or a back press.
		waitFor(() -> shown(main, R.id.title_bar_menu_btn) != null);
		ListView companies = (ListView) main.findViewById(R.id.job_list_view);
		waitFor(() -> companies.getAdapter() != null && companies.getAdapter().getCount() > row);
		companies.performItemClick(companies.getChildAt(row), row, row);
		waitFor(() -> shown(main, R.id.webview) != null);
		// The bridge is read from the shadow WebView under the name java2js. getMethod finds only
		// public methods, and setAccessible lets the call go through if the bridge's class is not
		// public.
		Object bridge = shadowOf((WebView) shown(main, R.id.webview)).getJavascriptInterface("java2js");
		Method openJobList = bridge.getClass().getMethod("openJobList");
		openJobList.setAccessible(true);
		openJobList.invoke(bridge);
		waitFor(() -> shown(main, R.id.list) != null);
		ListView jobs = ((PullToRefreshListView) main.findViewById(R.id.list)).getRefreshableView();
		waitFor(() -> jobs.getAdapter() != null);
		return jobs;
	}

	/** Opens the first job of the first company; gives its detail page once loaded. */
	private View openJob(FragmentMainActivity main) throws Exception {
		ListView jobs = openJobs(main, 0);
		waitFor(() -> jobs.getAdapter().getCount() == 3);
		jobs.performItemClick(jobs.getChildAt(0), 0, 0);
		// Matching the first job's title keeps an earlier detail page from being taken for this
		// one.
		waitFor(() -> shown(main, R.id.job_title) != null && "Android开发工程师".equals(text(main.findViewById(R.id.job_title))));
		return page(main.findViewById(R.id.job_title));
	}

	/** The root of the page that holds the view. */
	private static View page(View view) {
		// Climbs until the parent's id is sub_component. A view not below sub_component reaches a
		// parent that is null or not a View, and fails with an exception.
		while (((View) view.getParent()).getId() != R.id.sub_component) {
			view = (View) view.getParent();
		}
		return view;
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	private static String text(View parent, int id) {
		return text(parent.findViewById(id));
	}

	/**
	 * Joins the texts in the order of the ids, with "|" before every one but the first: fields "A"
	 * and "B" give "A|B".
	 */
	private static String texts(View parent, int... ids) {
		StringBuilder joined = new StringBuilder();
		for (int id : ids) {
			joined.append(joined.length() > 0 ? "|" : "").append(text(parent, id));
		}
		return joined.toString();
	}
}
