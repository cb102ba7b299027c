/*
 * Opens the pages behind the sliding menu's rows after a login and checks what they load from the
 * test server. secondRow leads to the coin account with its balance and bills, its explain button
 * to the withdrawal page, thirdRow to the apply records, and fourthRow to the story page with its
 * share. Server data is changed partway through with server.addBill or post, so that a pull, or a
 * return to a page, must show data fetched again. The list and shownNow helpers wait for a page's
 * view to be shown before returning it.
 */
package com.lanlevio.myday.fragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanlevio.myday.AppTestBase;
import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.storage.ConfigService;
import com.lanlevio.myday.util.VolleyUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test ends after the loads it started have finished: a load still waiting in VolleyUtil when a
 * test ends never gets its reply and holds up the AsyncTasks of the tests after it.
 */
public class MenuPagesTest extends AppTestBase {
	/**
	 * The account starts at 5.00 with one bill. A bill of 250 is added for "10001", and after a
	 * pull the balance reads 7.50: 5.00 plus 2.50, so the amount is in hundredths. The new bill
	 * appears as the second row. Back returns to the screen with the menu button.
	 */
	@Test
	public void coinAccountShowsTheBalanceAndBillsAndAPullReloadsBoth() throws Exception {
		FragmentMainActivity main = launchHome();
		logIn(main, "13800000000", "123456");
		main.findViewById(R.id.secondRow).performClick();
		ListView list = list(main);
		waitFor(() -> "5.00".equals(text(main, R.id.txtAccount)) && list.getChildCount() == 1);
		assertEquals("5.00", text(list.getChildAt(0), R.id.amount));
		assertEquals("注册奖励", text(list.getChildAt(0), R.id.fieldLState));
		assertEquals("2026-01-05 10:00:00", text(list.getChildAt(0), R.id.fieldStrJobName));

		server.addBill("10001", 250, "简历被查看");
		drag(main.findViewById(R.id.pull_refresh_list), 200);
		waitFor(() -> "7.50".equals(text(main, R.id.txtAccount)) && list.getChildCount() == 2);
		assertEquals("简历被查看", text(list.getChildAt(1), R.id.fieldLState));
		shown(main, R.id.mBack).performClick();
		waitFor(() -> main.findViewById(R.id.title_bar_menu_btn).isShown());
	}

	/**
	 * The explain button loads the site's withdraw page under server.siteUrl(). A bill is added
	 * while that page is open. Going back from it must fetch the account again, which the 7.50
	 * balance proves, and must hide the web view.
	 */
	@Test
	public void withdrawalExplanationLoadsTheSitePageAndBackReturnsToTheAccount() throws Exception {
		FragmentMainActivity main = launchHome();
		logIn(main, "13800000000", "123456");
		main.findViewById(R.id.secondRow).performClick();
		waitFor(() -> "5.00".equals(text(main, R.id.txtAccount)));
		main.findViewById(R.id.mb_explain).performClick();
		WebView web = (WebView) shownNow(main, R.id.webview);
		assertEquals(server.siteUrl() + "/about/withdraw.htm", shadowOf(web).getLastLoadedUrl());
		// The web view's grandparent is the explain page, whose title bar holds tv_title and
		// mBack.
		View explain = (View) web.getParent().getParent();
		assertEquals("面币提现说明", text(explain, R.id.tv_title));

		server.addBill("10001", 250, "简历被查看");
		explain.findViewById(R.id.mBack).performClick();
		waitFor(() -> "7.50".equals(text(main, R.id.txtAccount)) && !web.isShown());
	}

	/**
	 * User 13800000002 starts with no records, so the list is empty and the no-data toast shows.
	 * After job 101 is applied for on the server, a pull shows one row in the applied state. Job
	 * 202 is then marked as interest, and reopening the page from the menu shows it as the second
	 * row with no pull needed. Tapping that row opens the job's detail.
	 */
	@Test
	public void applyRecordsListTheServersRecordsAndATapOpensTheJob() throws Exception {
		FragmentMainActivity main = launchHome();
		logIn(main, "13800000002", "123456");
		main.findViewById(R.id.thirdRow).performClick();
		ListView list = list(main);
		waitFor(() -> list.getAdapter() != null && "没有数据".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, list.getAdapter().getCount());

		post("/JobService/applyJob", "lJobId", "101");
		drag(main.findViewById(R.id.pull_refresh_list), 200);
		waitFor(() -> list.getChildCount() == 1);
		assertEquals("投递", text(list.getChildAt(0), R.id.fieldLState));
		assertEquals("Android开发工程师", text(list.getChildAt(0), R.id.fieldStrJobName));
		assertEquals("星河科技", text(list.getChildAt(0), R.id.fieldStrCompany));
		shown(main, R.id.mBack).performClick();
		waitFor(() -> main.findViewById(R.id.title_bar_menu_btn).isShown());

		post("/JobService/interestJob", "lJobId", "202");
		main.findViewById(R.id.thirdRow).performClick();
		waitFor(() -> list.isShown() && list.getChildCount() == 2);
		assertEquals("加入", text(list.getChildAt(1), R.id.fieldLState));
		assertEquals("后端开发工程师", text(list.getChildAt(1), R.id.fieldStrJobName));
		// Position and id are both 1, matching the second row.
		list.performItemClick(list.getChildAt(1), 1, 1);
		waitFor(() -> main.findViewById(R.id.job_title) != null && main.findViewById(R.id.job_title).isShown()
				&& "后端开发工程师".equals(text(main, R.id.job_title)));
	}

	/**
	 * Waiting for the WeixinShare config and the company list first means the share uses stored
	 * config. The story URL is a fixed address, not one under server.siteUrl(). Share item 1
	 * starts a chooser, and the intent it wraps carries the title as its subject and text ending
	 * in the URL.
	 */
	@Test
	public void storyLoadsTheStoryPageAndSharesTheConfiguredTitle() throws Exception {
		FragmentMainActivity main = launchHome();
		ListView companies = (ListView) main.findViewById(R.id.job_list_view);
		waitFor(() -> new ConfigService().getConfigVersion("WeixinShare") != null && companies.getAdapter() != null);
		main.findViewById(R.id.fourthRow).performClick();
		WebView web = (WebView) shownNow(main, R.id.webview);
		String url = "http://www.storysite.example/about/story.htm";
		assertEquals(url, shadowOf(web).getLastLoadedUrl());

		shown(main, R.id.mShare).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		shadowOf(dialog).clickOnItem(1);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("面对故事", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));

		shown(main, R.id.mBack).performClick();
		waitFor(() -> main.findViewById(R.id.title_bar_menu_btn).isShown());
	}

	/**
	 * With no bills, the balance reads 0.00, the no-data toast shows and the list stays empty.
	 */
	@Test
	public void aUserWithoutBillsSeesNoDataAndAZeroBalance() throws Exception {
		FragmentMainActivity main = launchHome();
		logIn(main, "13800000002", "123456");
		main.findViewById(R.id.secondRow).performClick();
		waitFor(() -> "0.00".equals(text(main, R.id.txtAccount)));
		assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
		assertEquals(0, list(main).getAdapter().getCount());
	}

	/**
	 * The account field stays empty when the session is refused. ShadowToast.reset clears the
	 * first toast, so the second wait can only pass on a new toast from the records page.
	 */
	@Test
	public void anExpiredSessionShowsTheServersReasonOnBothPages() throws Exception {
		FragmentMainActivity main = launchHome();
		logIn(main, "13800000002", "123456");
		// A second login elsewhere replaces the token the app holds.
		post("/UserWebService/login", "strLoginId", "13800000002", "strPassword", "e14fcd72fc01736928c70c08a0328de5");

		String reason = "登录已失效，请再次登录";
		main.findViewById(R.id.secondRow).performClick();
		waitFor(() -> reason.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("", text(main, R.id.txtAccount));
		ShadowToast.reset();
		main.findViewById(R.id.thirdRow).performClick();
		waitFor(() -> reason.equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * Waits until the pull list is shown, then gives the ListView inside it that holds the rows.
	 */
	private ListView list(FragmentMainActivity main) throws Exception {
		return ((PullToRefreshListView) shownNow(main, R.id.pull_refresh_list)).getRefreshableView();
	}

	/**
	 * The lambda cannot hand its value out, so shown is called again once the wait has seen a
	 * non-null result.
	 */
	private View shownNow(FragmentMainActivity main, int id) throws Exception {
		waitFor(() -> shown(main, id) != null);
		return shown(main, id);
	}

	/**
	 * parent is either a View or the activity. The view found must be a TextView.
	 */
	private static String text(Object parent, int id) {
		View view = parent instanceof View ? ((View) parent).findViewById(id) : ((FragmentMainActivity) parent).findViewById(id);
		return ((TextView) view).getText().toString();
	}
}
