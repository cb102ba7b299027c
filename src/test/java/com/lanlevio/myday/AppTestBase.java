/*
 * Gives every Robolectric test its own backend and an app with no leftover state. Before each test
 * the app's API and site URLs are pointed at the new server, AsyncTask gets a private executor,
 * and four singletons are cleared; after the test the server stops. The helpers drive the app
 * through its real start-up, login and network paths. They wait by running the main looper,
 * because UI work and delayed messages run only when it is idled.
 */
package com.lanlevio.myday;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import backend.BackendServer;

import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.activity.PreLoginActivity;
import com.lanlevio.myday.database.DatabaseHelper;
import com.lanlevio.myday.util.DeviceInfo;
import com.lanlevio.myday.util.PrefsUtil;
import com.lanlevio.myday.util.VolleyImageUtil;
import com.lanlevio.myday.util.VolleyUtil;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs each test against a fresh replacement backend, with the app pointed at it and its singletons
 * reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected BackendServer server;

	@Before
	public void startServer() throws Exception {
		server = BackendServer.start();
		// Set before any activity or singleton exists, so every request in the test goes to this
		// server.
		ApplicationController.apiBaseUrl = server.apiBaseUrl();
		ApplicationController.siteUrl = server.siteUrl();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		// A load an earlier test left waiting for a reply its looper dropped would hold AsyncTask's
		// shared serial executor for good; each test gets its own.
		ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
		// Setting each class's static instance field to null drops whatever an earlier test left
		// there. Each class must declare a field named exactly instance, or getDeclaredField
		// throws and every test fails in setup.
		for (Class<?> type : new Class<?>[] { VolleyUtil.class, VolleyImageUtil.class, DatabaseHelper.class,
				DeviceInfo.class }) {
			Field instance = type.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
	}

	@After
	public void stopServer() {
		server.stop();
	}

	protected android.app.Application application() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * Starts the app as the launcher does: PreLoginActivity, then FragmentMainActivity with the
	 * intent PreLoginActivity sends.
	 */
	protected FragmentMainActivity launchApp() throws Exception {
		PreLoginActivity preLogin = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
		final Intent[] next = new Intent[1];
		// The next activity may be started only after later looper work, so the intent is polled
		// for while the looper runs rather than read once.
		waitFor(() -> (next[0] = shadowOf(preLogin).getNextStartedActivity()) != null);
		return Robolectric.buildActivity(FragmentMainActivity.class, next[0]).setup().get();
	}

	/**
	 * Launches the app and leaves the guide by its skip button, as a launch after the home page
	 * has once been shown does.
	 */
	protected FragmentMainActivity launchHome() throws Exception {
		// Marks the welcome page as seen before launch, so the launch takes the returning user's
		// path.
		PrefsUtil.putPref(application(), "nofirst", "true", "WelcomeFragment");
		FragmentMainActivity main = launchApp();
		((ViewPager) main.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.btnJump).performClick();
		waitFor(() -> main.findViewById(R.id.title_bar_menu_btn).isShown());
		return main;
	}

	/**
	 * Logs in from the menu's login row on the login page, and waits until the resume that
	 * follows a login has been fetched.
	 */
	protected void logIn(FragmentMainActivity main, String mobile, String password) throws Exception {
		main.findViewById(R.id.block_login).performClick();
		waitFor(() -> shown(main, R.id.edtLoginId) != null);
		((EditText) shown(main, R.id.edtLoginId)).setText(mobile);
		((EditText) shown(main, R.id.password)).setText(password);
		shown(main, R.id.btnLogin).performClick();
		// Both must hold: the user is logged in, and the latest dialog the app showed has closed.
		// getLatestDialog gives null if no dialog was ever shown, so one must have appeared by
		// then.
		waitFor(() -> ApplicationController.getInstance().isLoggedIn() && !ShadowDialog.getLatestDialog().isShowing());
	}

	/** The view with that id the user can see: pages kept hidden hold views with the same ids. */
	protected static View shown(Activity activity, int id) {
		return shown(activity.getWindow().getDecorView(), id);
	}

	protected static View shown(View root, int id) {
		// Depth first, children in index order, so of two visible views with one id the earlier
		// one in the tree wins. isShown also needs every ancestor to be visible, so a view inside
		// a hidden page is skipped.
		if (root.getId() == id && root.isShown()) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = shown(((ViewGroup) root).getChildAt(i), id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Posts as the app does, from a worker thread, with the app's session. */
	protected JSONObject post(String path, String... keyValues) throws Exception {
		final HashMap<String, String> params = new HashMap<String, String>();
		// Arguments come in key, value pairs: post(path, "a", "1", "b", "2") sends a=1 and b=2. An
		// odd count throws on the last key.
		for (int i = 0; i < keyValues.length; i += 2) {
			params.put(keyValues[i], keyValues[i + 1]);
		}
		final String url = ApplicationController.apiBaseUrl + path;
		// Run on its own thread because the call returns only once a reply is in. Meanwhile
		// waitFor keeps running the main looper, which a call on the test thread would block.
		FutureTask<JSONObject> call = new FutureTask<JSONObject>(
				() -> VolleyUtil.getInstance().postJsonWithParams(url, params));
		new Thread(call).start();
		waitFor(call::isDone);
		return call.get();
	}

	/**
	 * Drags a finger over the view from its middle, by dy pixels (positive is down), and lifts it.
	 */
	protected void drag(View view, int dy) {
		long now = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// The move goes in two steps, first halfway and then the full distance, so dy = 100 moves
		// to y+50 and then y+100 before lifting.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2f, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
	}

	/**
	 * Runs the main looper, delayed messages included, until the condition holds; fails after
	 * about 10 s.
	 */
	protected void waitFor(Callable<Boolean> condition) throws Exception {
		// A wall-clock deadline, because idleFor only advances the looper's simulated clock.
		long deadline = System.currentTimeMillis() + 10000;
		while (true) {
			// Each round advances simulated time by 100 ms and runs whatever falls due, so a
			// message posted 500 ms ahead runs in the fifth round.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (condition.call()) {
				return;
			}
			assertTrue("condition not met within 10 s", System.currentTimeMillis() < deadline);
			// The short real sleep gives worker threads time to deliver their results before the
			// next round.
			Thread.sleep(10);
		}
	}
}
