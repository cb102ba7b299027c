/*
 * Drives the account screens end to end against the test backend: register with an SMS code and
 * its countdown, login, password reset, the agreement page, logout, and the login prompt on rows
 * that need a user. Each test starts from home and reaches its screen through visible buttons. It
 * then waits on toasts, visible views or the login state, because the app's work finishes over
 * looper rounds rather than at once. The private helpers act only on views the user can see.
 */
package com.lanlevio.myday.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevio.myday.AppTestBase;
import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.countdown.CountdownThread;
import com.lanlevio.myday.storage.UserService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {
	/**
	 * Not yet registered on the backend, so registering with it succeeds and creates a new user.
	 */
	static final String NEW_MOBILE = "13900000001";

	@Test
	public void registerSendsACodeCountsDownAndOpensThePricePageAsTheNewUser() throws Exception {
		FragmentMainActivity main = openRegister();
		type(main, R.id.edtLoginId, NEW_MOBILE);
		clickForToast(main, R.id.btnCode, "验证码发送成功");
		// The label changes only once the timer has ticked after the send.
		waitFor(() -> "89秒后重新获取".equals(text(main, R.id.btnCode)));
		type(main, R.id.password, "abcdef");
		// The code comes from the backend's record of what it sent to this number.
		type(main, R.id.edtCode, server.smsCode(NEW_MOBILE));
		clickForToast(main, R.id.btnRegist, "注册成功");
		waitFor(() -> shown(main, R.id.list_price) != null);
		// Saving with no price chosen is refused, which shows the price page is live. The stored
		// user is then checked to be the new one.
		clickForToast(main, R.id.mSave, "请选择简历价格");
		assertEquals("20001", new UserService().getCurrentUser().getString("lUserId"));
		assertTrue(ApplicationController.getInstance().isLoggedIn());
	}

	@Test
	public void theCodeButtonTicksAndShowingThePageAgainStopsItAndRestoresTheLabel() throws Exception {
		FragmentMainActivity main = openRegister();
		type(main, R.id.edtLoginId, NEW_MOBILE);
		click(main, R.id.btnCode);
		waitFor(() -> "89秒后重新获取".equals(text(main, R.id.btnCode)));
		// Two labels in a row show the timer moving down one second per tick.
		waitFor(() -> "88秒后重新获取".equals(text(main, R.id.btnCode)));
		click(main, R.id.mBack);
		waitFor(() -> shown(main, R.id.txtForget) != null);
		click(main, R.id.btnRegist);
		waitFor(() -> shown(main, R.id.btnCode) != null);
		assertEquals("获取验证码", text(main, R.id.btnCode));
		// A real-time pause followed by idling confirms that no late tick from the stopped timer
		// overwrites the restored label.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("获取验证码", text(main, R.id.btnCode));
	}

	/**
	 * Interrupting the timer thread while it waits for work must not end it: afterwards it still
	 * starts a countdown when asked.
	 */
	@Test
	public void theCodeTimerInterruptedWhileIdleStillCounts() throws Exception {
		CountdownThread timer = new CountdownThread();
		timer.setHandler(new Handler(Looper.getMainLooper()));
		timer.start();
		// WAITING means the thread has started and is blocked with no timeout.
		waitFor(() -> timer.getState() == Thread.State.WAITING);
		timer.interrupt();
		timer.join(200);
		timer.beginCountdown();
		waitFor(timer::isRunning);
		// Stopped and quit so the thread does not outlive the test.
		timer.requestStop();
		timer.quit();
	}

	@Test
	public void registerChecksItsFormInOrderAndShowsTheServersRefusal() throws Exception {
		FragmentMainActivity main = openRegister();
		// Register's ids in the helper's order: phone, password, code, the get-code button, then
		// submit.
		checkForm(main, R.id.edtLoginId, R.id.password, R.id.edtCode, R.id.btnCode, R.id.btnRegist);
		assertFalse(ApplicationController.getInstance().isLoggedIn());
	}

	@Test
	public void logInKeepsTheUserCurrentAfterARestartAndOpensThePricePageForAnIncompleteResume() throws Exception {
		FragmentMainActivity main = launchHome();
		logIn(main, "13800000000", "123456");
		waitFor(() -> shown(main, R.id.list_price) != null);
		// A new process starts with no user in memory.
		ApplicationController.getInstance().setUserInfo(null);
		// The relaunch must restore the user from storage, since memory was just cleared.
		launchApp();
		assertTrue(ApplicationController.getInstance().isLoggedIn());
		assertEquals("10001", ApplicationController.getInstance().getUserInfo().getString("lUserId"));
	}

	@Test
	public void logInChecksItsFieldsShowsTheServersRefusalAndOpensHomeForACompleteResume() throws Exception {
		FragmentMainActivity main = launchHome();
		main.findViewById(R.id.block_login).performClick();
		waitFor(() -> shown(main, R.id.edtLoginId) != null);
		// Refusals come in field order: a missing user name, a missing password, then the server
		// rejecting a wrong password.
		clickForToast(main, R.id.btnLogin, "请输入用户名");
		type(main, R.id.edtLoginId, "13800000002");
		clickForToast(main, R.id.btnLogin, "请输入密码");
		type(main, R.id.password, "654321");
		clickForToast(main, R.id.btnLogin, "用户名或密码错误");
		assertFalse(ApplicationController.getInstance().isLoggedIn());
		type(main, R.id.password, "123456");
		click(main, R.id.btnLogin);
		// With the right password, this user's complete resume leads home, where the menu button
		// shows.
		waitFor(() -> shown(main, R.id.title_bar_menu_btn) != null);
		assertTrue(ApplicationController.getInstance().isLoggedIn());
	}

	@Test
	public void forgottenPasswordIsResetSoTheNewOneLogsInAndTheOldOneNoLonger() throws Exception {
		FragmentMainActivity main = openForget();
		type(main, R.id.edtLoginId, "13800000000");
		clickForToast(main, R.id.btnCode, "验证码发送成功");
		type(main, R.id.edtPassword, "654321");
		type(main, R.id.edtCode, server.smsCode("13800000000"));
		clickForToast(main, R.id.reset, "重置密码成功");
		// A successful reset returns to the login page. There the old password is refused and the
		// new one is accepted.
		waitFor(() -> shown(main, R.id.txtForget) != null);
		type(main, R.id.edtLoginId, "13800000000");
		type(main, R.id.password, "123456");
		clickForToast(main, R.id.btnLogin, "用户名或密码错误");
		type(main, R.id.password, "654321");
		click(main, R.id.btnLogin);
		waitFor(() -> ApplicationController.getInstance().isLoggedIn());
	}

	@Test
	public void forgottenPasswordChecksItsFormInOrderAndShowsTheServersRefusal() throws Exception {
		FragmentMainActivity main = openForget();
		checkForm(main, R.id.edtLoginId, R.id.edtPassword, R.id.edtCode, R.id.btnCode, R.id.reset);
	}

	@Test
	public void agreementLoadsTheLicenseAndBackReturnsToRegister() throws Exception {
		FragmentMainActivity main = openRegister();
		click(main, R.id.btnAgree);
		waitFor(() -> shown(main, R.id.webview) != null);
		WebView web = (WebView) shown(main, R.id.webview);
		// The license URL is built from the site URL the base class set, so it points at the test
		// server.
		assertEquals(server.siteUrl() + "/about/license.htm", shadowOf(web).getLastLoadedUrl());
		assertEquals("用户协议与隐私条款", text(main, R.id.tv_title));
		click(main, R.id.mBack);
		waitFor(() -> shown(main, R.id.btnAgree) != null);
	}

	@Test
	public void logOutAsksFirstThenClearsTheUserInTheStoreAndForARestoredScreen() throws Exception {
		FragmentMainActivity main = launchHome();
		logIn(main, "13800000002", "123456");
		waitFor(() -> shown(main, R.id.title_bar_menu_btn) != null);
		click(main, R.id.title_bar_menu_btn);
		assertEquals("退出登录", ((TextView) main.findViewById(R.id.txt_login)).getText().toString());
		main.findViewById(R.id.block_login).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Cancel only closes the dialog; the user stays logged in.
		dialog.findViewById(R.id.btnCancel).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(ApplicationController.getInstance().isLoggedIn());

		main.findViewById(R.id.block_login).performClick();
		// The second click shows the same dialog object again, so the fragment reuses its dialog.
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.okButton).performClick();
		assertFalse(dialog.isShowing());
		// Confirming clears the stored user, and the menu row goes back to its log-in label.
		assertNull(new UserService().getCurrentUser());
		assertEquals("登录/注册", ((TextView) main.findViewById(R.id.txt_login)).getText().toString());
		waitFor(() -> shown(main, R.id.edtLoginId) != null);
		// The screen rebuilt from saved state after the process was ended reads the user from prefs.
		Robolectric.buildActivity(FragmentMainActivity.class, main.getIntent()).create(new Bundle());
		assertFalse(ApplicationController.getInstance().isLoggedIn());
	}

	@Test
	public void afterLogOutTheNextUsersRequestsCarryTheirOwnSession() throws Exception {
		FragmentMainActivity main = launchHome();
		logIn(main, "13800000002", "123456");
		main.findViewById(R.id.block_login).performClick();
		// Confirming the logout lands on the login page, where a different user then logs in.
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.okButton).performClick();
		waitFor(() -> shown(main, R.id.edtLoginId) != null);
		type(main, R.id.edtLoginId, "13800000000");
		type(main, R.id.password, "123456");
		click(main, R.id.btnLogin);
		// 10001 has no resume: its own resume fetch leads to the price page, 10002's would lead home.
		waitFor(() -> shown(main, R.id.list_price) != null);
	}

	@Test
	public void aRowThatNeedsAUserAsksToLogInAndTheDialogOpensTheLoginPage() throws Exception {
		FragmentMainActivity main = launchHome();
		// With no user logged in, this row prompts for login instead of opening.
		main.findViewById(R.id.firstRow).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("您需要登录可以继续操作", ((TextView) dialog.findViewById(R.id.txtTip)).getText().toString());
		dialog.findViewById(R.id.btnCancel).performClick();
		assertFalse(dialog.isShowing());
		main.findViewById(R.id.firstRow).performClick();
		// The reused dialog's login button opens the login page.
		dialog.findViewById(R.id.btnLogin).performClick();
		waitFor(() -> shown(main, R.id.edtLoginId) != null);
	}

	private FragmentMainActivity openRegister() throws Exception {
		// Reached through the login page: the menu's login row, then the register button. btnAgree
		// shows the register page is up.
		FragmentMainActivity main = launchHome();
		main.findViewById(R.id.block_login).performClick();
		waitFor(() -> shown(main, R.id.btnRegist) != null);
		click(main, R.id.btnRegist);
		waitFor(() -> shown(main, R.id.btnAgree) != null);
		return main;
	}

	private FragmentMainActivity openForget() throws Exception {
		// Reached through the login page's forgotten-password link; the reset button shows the
		// page is up.
		FragmentMainActivity main = launchHome();
		main.findViewById(R.id.block_login).performClick();
		waitFor(() -> shown(main, R.id.txtForget) != null);
		click(main, R.id.txtForget);
		waitFor(() -> shown(main, R.id.reset) != null);
		return main;
	}

	/** Register and reset share their checks: each step fills one more field and meets the next refusal. */
	private void checkForm(FragmentMainActivity main, int phone, int password, int code, int getCode, int submit)
			throws Exception {
		// With every field empty, both the code button and submit ask for the phone number first.
		clickForToast(main, getCode, "请填写手机号");
		clickForToast(main, submit, "请填写手机号");
		type(main, phone, "13800000000");
		clickForToast(main, submit, "请填写密码");
		type(main, password, "12345");
		// A five-character password fails the format check; six characters pass it.
		clickForToast(main, submit, "密码格式不正确");
		type(main, password, "123456");
		clickForToast(main, submit, "请填写验证码");
		type(main, code, "000000");
		// A well-formed but wrong code reaches the server, and its refusal shows as a toast.
		clickForToast(main, submit, "验证码错误");
	}

	private void clickForToast(FragmentMainActivity main, int id, String toast) throws Exception {
		// Reset first so that a toast with the same text from an earlier step cannot satisfy the
		// wait.
		ShadowToast.reset();
		click(main, id);
		waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	private static void click(FragmentMainActivity main, int id) {
		// The view must be on screen, because shown returns null for a hidden one.
		shown(main, id).performClick();
	}

	private static void type(FragmentMainActivity main, int id, String text) {
		((EditText) shown(main, id)).setText(text);
	}

	private static String text(FragmentMainActivity main, int id) {
		return ((TextView) shown(main, id)).getText().toString();
	}

}
