/*
 * Drives the app through Robolectric from a fresh start and checks the start-up path. It covers
 * storing a guest user and the server's config sections, the three-page guide and the skip to the
 * home list of companies, the sliding menu, the exit dialog on back, and the update dialog that a
 * newer published version brings up. Each test starts from launchApp or launchHome, finds views by
 * id in the returned FragmentMainActivity, and waits for the loads it started before asserting.
 */
package com.lanlevio.myday.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lanlevio.myday.AppTestBase;
import com.lanlevio.myday.R;
import com.lanlevio.myday.storage.ConfigService;
import com.lanlevio.myday.storage.UserService;
import com.umeng.update.UmengUpdateAgent;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestBase {
	/**
	 * The guest user is stored under id "0", and the Degree section arrives at version "1". The
	 * test then overwrites Degree at that same version with a marker row, and stores WorkYear at
	 * version 0 with no rows. On the second launch WorkYear must be filled again, while Degree
	 * must keep its marker row, so a section whose stored version already matches is left alone.
	 */
	@Test
	public void firstLaunchStoresAGuestAndTheConfigAndASecondLaunchKeepsUnchangedSections() throws Exception {
		FragmentMainActivity main = launchApp();
		assertNotNull(new UserService().getUser("0"));
		ConfigService config = new ConfigService();
		waitFor(() -> config.getConfigVersion("WeixinShare") != null);
		assertEquals("1", config.getConfigVersion("Degree"));
		// On a first launch the guide covers the main screen.
		assertEquals(View.VISIBLE, main.findViewById(R.id.guideContainer).getVisibility());

		config.saveConfig(new JSONObject("{id:'Degree',nVersion:1,data:[{id:9,name:'kept'}]}"));
		config.saveConfig(new JSONObject("{id:'WorkYear',nVersion:0,data:[]}"));
		launchApp();
		waitFor(() -> config.loadConfig("WorkYear").length() > 0);
		assertEquals("kept", config.loadConfig("Degree").getJSONObject(0).getString("name"));
	}

	/**
	 * On the last of the three guide pages the jump button is hidden. Its start button leads to
	 * the login form and hides the guide.
	 */
	@Test
	public void guideStartOpensLoginWhenNobodyIsLoggedIn() throws Exception {
		FragmentMainActivity main = launchApp();
		ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
		assertEquals(3, pager.getAdapter().getCount());
		pager.setCurrentItem(2);
		// After moving to the third page, the pager's last child is taken as that page.
		View page = pager.getChildAt(pager.getChildCount() - 1);
		assertEquals(View.GONE, page.findViewById(R.id.btnJump).getVisibility());
		page.findViewById(R.id.startButton).performClick();
		waitFor(() -> shown(main, R.id.edtLoginId) != null);
		assertEquals(View.GONE, main.findViewById(R.id.guideContainer).getVisibility());
	}

	/**
	 * launchHome skips the guide. The first page of companies has 3 rows, and a pull up at the
	 * bottom appends the next page to make 5. A further pull up finds nothing, shows the
	 * no-more-data toast and leaves the count at 5. A pull down at the top reloads the first page
	 * only, so the count returns to 3.
	 */
	@Test
	public void guideSkipShowsTheHomePageWithTheCompaniesPagedByPulls() throws Exception {
		FragmentMainActivity main = launchHome();
		ListView list = (ListView) main.findViewById(R.id.job_list_view);
		waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
		assertEquals(View.GONE, main.findViewById(R.id.guideContainer).getVisibility());
		View row = list.getChildAt(0);
		assertEquals("星河科技", text(row, R.id.txt_company_name));
		assertEquals("3个在招职位", text(row, R.id.position_count));
		NetworkImageView logo = (NetworkImageView) row.findViewById(R.id.JoblistItem_CompanyLogo);
		// A BitmapDrawable 8 pixels wide or less does not end the wait, so only a larger decoded
		// logo passes.
		waitFor(() -> logo.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth() > 8);

		PullToRefreshScrollView pull = (PullToRefreshScrollView) main.findViewById(R.id.ptlScrollView);
		// Scrolling far past the end puts the scroll view at its bottom edge, where the upward
		// drag asks for the next page.
		pull.getRefreshableView().scrollTo(0, 100000);
		drag(pull, -200);
		waitFor(() -> list.getAdapter().getCount() == 5);
		pull.getRefreshableView().scrollTo(0, 100000);
		drag(pull, -200);
		waitFor(() -> "没有更多的数据了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(5, list.getAdapter().getCount());
		// Back at the top edge, a downward drag is a refresh rather than a request for more.
		pull.getRefreshableView().scrollTo(0, 0);
		drag(pull, 200);
		waitFor(() -> list.getAdapter().getCount() == 3);
	}

	/**
	 * With nobody logged in, the menu's label asks the user to log in or register. A second tap on
	 * the same button closes the menu.
	 */
	@Test
	public void menuButtonTogglesTheMenuWhoseLabelAsksToLogIn() throws Exception {
		FragmentMainActivity main = launchHome();
		main.findViewById(R.id.title_bar_menu_btn).performClick();
		assertTrue(main.getSlidingMenu().isMenuShowing());
		assertEquals("登录/注册", text(main, R.id.txt_login));
		main.findViewById(R.id.title_bar_menu_btn).performClick();
		assertFalse(main.getSlidingMenu().isMenuShowing());
	}

	/**
	 * onKeyDown is called directly with a back key-down event, and the dialog's own cancel button
	 * closes it.
	 */
	@Test
	public void backOnTheMainScreenAsksToExitAndCancelCloses() throws Exception {
		FragmentMainActivity main = launchApp();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btnCancel).performClick();
		assertFalse(dialog.isShowing());
	}

	/**
	 * Without a published version, the first launch shows no dialog. After "9.0" is published, the
	 * next launch shows one. Idling the main looper runs the posted work before the check. The
	 * finally block clears the published version so later tests start without it.
	 */
	@Test
	public void aNewerPublishedVersionShowsTheUpdateDialog() throws Exception {
		launchApp();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		UmengUpdateAgent.publish("9.0");
		try {
			launchApp();
			shadowOf(android.os.Looper.getMainLooper()).idle();
			assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		} finally {
			UmengUpdateAgent.publish(null);
		}
	}

	/**
	 * parent must be either a View or the activity, since anything else fails the cast. The view
	 * found must be a TextView.
	 */
	private static String text(Object parent, int id) {
		View view = parent instanceof View ? ((View) parent).findViewById(id) : ((FragmentMainActivity) parent).findViewById(id);
		return ((TextView) view).getText().toString();
	}
}
