/*
 * Left sliding menu with four section rows, a login or logout row, and a toggle row. onCreateView
 * creates the user and resume stores, then initViews wires every row to one LeftMenuClickHandler
 * and registers open and close listeners that refresh the login label. Each section and the login
 * page are created once, linked to the main fragment, registered with the main activity and reused
 * later. Opening any of them also closes the menu and changes its touch mode. The login and logout
 * dialogs are likewise built once and shown again on later use, and separate listener classes
 * handle their buttons.
 */
package com.lanlevio.myday.fragment3;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.lanlevio.myday.R;
import com.lanlevio.myday.account.LoginFragment;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.fragment2.AccountFragment;
import com.lanlevio.myday.fragment2.ApplyListFragment;
import com.lanlevio.myday.fragment2.StoryFragment;
import com.lanlevio.myday.resume.FirstSectionFragment;
import com.lanlevio.myday.storage.ResumeService;
import com.lanlevio.myday.storage.UserService;
import com.lanlevio.myday.util.ScreenUtil;

public class LeftMenuFragment extends BaseFragment {
	View loginRow = null;
	private TextView loginLabel;
	private LoginFragment loginFragment = null;
	private View menuToggleRow = null;
	UserService userStore = null;
	/**
	 * This message is put into the login dialog every time the dialog is shown.
	 */
	static String loginPrompt = "您需要登录可以继续操作";
	private ResumeService dataStore = null;
	private View firstMenuRow = null;
	private FirstSectionFragment firstFragment = null;
	private View secondMenuRow = null;
	private View thirdMenuRow = null;
	private View fourthMenuRow = null;
	private AccountFragment secondFragment = null;
	private ApplyListFragment thirdFragment = null;
	private StoryFragment fourthFragment = null;

	SlidingMenu.OnClosedListener onClosedListener = new MenuClosedListener(
			this);

	SlidingMenu.OnOpenedListener onOpenedListener = new MenuOpenedListener(
			this);

	View.OnClickListener clickHandler = new LeftMenuClickHandler(this);

	/**
	 * The dialog fields are package-visible because the confirm and cancel listeners dismiss them
	 * directly.
	 */
	AlertDialog logoutDialog = null;
	View logoutDialogView = null;
	AlertDialog loginDialog = null;
	View loginDialogView = null;

	void applyMenuAlpha(Float f) {
	}

	/**
	 * Called on creation and whenever the menu opens or closes, so the label follows login changes
	 * made anywhere in the app.
	 */
	public void updateLoginLabel() {
		if (!ApplicationController.getInstance().isLoggedIn()) {
			loginLabel.setText("登录/注册");
		} else {
			loginLabel.setText("退出登录");
		}
	}

	public void initViews() {
		loginLabel = (TextView) rootView.findViewById(R.id.txt_login);
		menuToggleRow = rootView.findViewById(R.id.menuToggleRow);
		menuToggleRow.setOnClickListener(clickHandler);
		loginRow = rootView.findViewById(R.id.block_login);
		loginRow.setOnClickListener(clickHandler);
		// Registers the open and close callbacks on the activity's sliding menu. These callbacks
		// keep the login label current.
		SlidingMenu menu = FragmentMainActivity.getInstance()
				.getSlidingMenu();
		menu.setOnOpenedListener(onOpenedListener);
		menu.setOnClosedListener(onClosedListener);

		firstMenuRow = rootView.findViewById(R.id.firstRow);
		secondMenuRow = rootView.findViewById(R.id.secondRow);
		thirdMenuRow = rootView.findViewById(R.id.thirdRow);
		fourthMenuRow = rootView.findViewById(R.id.fourthRow);
		firstMenuRow.setOnClickListener(clickHandler);
		secondMenuRow.setOnClickListener(clickHandler);
		thirdMenuRow.setOnClickListener(clickHandler);
		fourthMenuRow.setOnClickListener(clickHandler);
		updateLoginLabel();
	}

	/**
	 * Reuses one LoginFragment and applies setType(1) again before every open. It then closes the
	 * menu so the login page is visible.
	 */
	public void showLogin() {
		if (loginFragment == null) {
			loginFragment = new LoginFragment();
			loginFragment.setChildFragment(FragmentMainActivity.getInstance()
					.getMainFragment());
			FragmentMainActivity.getInstance().pushSubFragment(loginFragment);
		}
		loginFragment.setType(1);
		this.openFragment(loginFragment);
		FragmentMainActivity.getInstance().showContent();
		FragmentMainActivity.getInstance().getSlidingMenu()
				.setTouchModeAbove(2);
	}

	/**
	 * Follows the same pattern as the other section openers. The section is built once, linked to
	 * the main fragment and registered, then reused on later taps.
	 */
	public void showFirstFragment() {
		if (firstFragment == null) {
			firstFragment = new FirstSectionFragment();
			firstFragment.setChildFragment(FragmentMainActivity.getInstance()
					.getMainFragment());
			FragmentMainActivity.getInstance().pushSubFragment(firstFragment);
		}
		this.openFragment(firstFragment);
		FragmentMainActivity.getInstance().showContent();
		FragmentMainActivity.getInstance().getSlidingMenu()
				.setTouchModeAbove(2);
	}

	public void showSecondFragment() {
		if (secondFragment == null) {
			secondFragment = new AccountFragment();
			secondFragment.setChildFragment(FragmentMainActivity.getInstance()
					.getMainFragment());
			FragmentMainActivity.getInstance().pushSubFragment(secondFragment);
		}
		this.openFragment(secondFragment);
		FragmentMainActivity.getInstance().showContent();
		FragmentMainActivity.getInstance().getSlidingMenu()
				.setTouchModeAbove(2);
	}

	public void showThirdFragment() {
		if (thirdFragment == null) {
			thirdFragment = new ApplyListFragment();
			thirdFragment.setChildFragment(FragmentMainActivity.getInstance()
					.getMainFragment());
			FragmentMainActivity.getInstance().pushSubFragment(thirdFragment);
		}
		this.openFragment(thirdFragment);
		FragmentMainActivity.getInstance().showContent();
		FragmentMainActivity.getInstance().getSlidingMenu()
				.setTouchModeAbove(2);
	}

	public void showFourthFragment() {
		if (fourthFragment == null) {
			fourthFragment = new StoryFragment();
			fourthFragment.setChildFragment(FragmentMainActivity.getInstance()
					.getMainFragment());
			FragmentMainActivity.getInstance().pushSubFragment(fourthFragment);
		}
		this.openFragment(fourthFragment);
		FragmentMainActivity.getInstance().showContent();
		FragmentMainActivity.getInstance().getSlidingMenu()
				.setTouchModeAbove(2);
	}

	public void initStores() {
		// userStore is package-visible because LogoutConfirmClickListener writes the cleared token
		// through it.
		userStore = new UserService();
		dataStore = new ResumeService();
	}

	/**
	 * Returns true when nobody is logged in, so the caller can open login. When a user is logged
	 * in, it shows the logout dialog and returns false.
	 */
	public boolean promptLogoutIfLoggedIn() {
		boolean loggedOut = true;
		if (ApplicationController.getInstance().isLoggedIn()) {
			loggedOut = false;
			this.showLogoutDialog();
		}
		return loggedOut;
	}

	public void showLogoutDialog() {
		// On first use the dialog is shown, sized and given the custom layout with its button
		// listeners. Later calls show the same dialog again, with the listeners it already has.
		if (this.logoutDialog == null) {
			logoutDialog = new AlertDialog.Builder(this.getActivity()).create();
			logoutDialog.show();
			// The width is 80% of the screen, so a screen 1080 px wide gives 864 px. The height is
			// 162 dp converted to pixels.
			double width = ScreenUtil.getScreenWidth(getActivity()) * 0.80;
			double height = ScreenUtil.dipToPx(getActivity(), 162);
			logoutDialog.getWindow().setLayout((int) width, (int) height);
			logoutDialogView = LayoutInflater.from(getActivity()).inflate(
					R.layout.dialog_logout, null);
			logoutDialog.setContentView(logoutDialogView);
			View okButton = logoutDialogView.findViewById(R.id.okButton);
			View cancelButton = logoutDialogView.findViewById(R.id.btnCancel);
			okButton.setOnClickListener(new LogoutConfirmClickListener(this));
			cancelButton.setOnClickListener(new LogoutCancelClickListener(this));
		} else {
			logoutDialog.show();
		}
	}

	/**
	 * Returns true when a user is logged in. Otherwise it shows the login dialog and returns
	 * false, so the caller does not open the section.
	 */
	public boolean promptLoginOrProceed() {
		boolean ret = true;
		if (!ApplicationController.getInstance().isLoggedIn()) {
			ret = false;
			this.showLoginDialog();
		}
		return ret;
	}

	public void showLoginDialog() {
		if (this.loginDialog == null) {
			loginDialog = new AlertDialog.Builder(this.getActivity()).create();
			loginDialog.show();
			double width = ScreenUtil.getScreenWidth(getActivity()) * 0.80;
			// Taller than the logout dialog: 220 dp, which is 440 px at a density of 2.
			double height = ScreenUtil.dipToPx(getActivity(), 220);
			loginDialog.getWindow().setLayout((int) width, (int) height);
			loginDialogView = LayoutInflater.from(getActivity()).inflate(
					R.layout.dialog_login, null);
			loginDialog.setContentView(loginDialogView);
			View okButton = loginDialogView.findViewById(R.id.btnLogin);
			View cancelButton = loginDialogView.findViewById(R.id.btnCancel);
			okButton.setOnClickListener(new LoginConfirmClickListener(this));
			cancelButton.setOnClickListener(new LoginCancelClickListener(this));
		} else {
			loginDialog.show();
		}
		// The tip text is set again on every call, including when an existing dialog is shown
		// again.
		TextView label = (TextView) loginDialogView
				.findViewById(R.id.txtTip);
		label.setText(loginPrompt);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		Log.e("LeftFragment", "onCreateView");
		rootView = inflater.inflate(R.layout.fragment_leftmenu, null);
		// The stores are created before the views, which need clickHandler and the activity's
		// sliding menu.
		initStores();
		initViews();
		return rootView;
	}

	@Override
	public void onFragmentShown() {
		super.onFragmentShown();
		Log.e("LeftFragment", "被调用");
	}
}
