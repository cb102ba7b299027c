/*
 * Main screen with a left sliding menu and two swappable containers: a main container for the
 * welcome list and a detail container for sub-pages. onCreate restores saved user JSON when the
 * activity was recreated, starts update checks and analytics, builds the slide animations,
 * registers the welcome fragment, adds the guide overlay, and then sets up the menu. Fragments are
 * added hidden and tracked in two lists. Each show method hides every fragment in the relevant
 * list, swaps containers with slide animations if needed, and shows the requested fragment. The
 * back key moves from a detail fragment to its child or opens the exit dialog.
 */
package com.lanlevio.myday.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.lanlevio.myday.R;
import com.lanlevio.myday.account.LoginFragment;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.fragment2.AccountFragment;
import com.lanlevio.myday.fragment2.ApplyListFragment;
import com.lanlevio.myday.fragment2.StoryFragment;
import com.lanlevio.myday.fragment3.GuideFragment;
import com.lanlevio.myday.fragment3.LeftMenuFragment;
import com.lanlevio.myday.fragment3.WelcomeFragment;
import com.lanlevio.myday.resume.FirstSectionFragment;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.PrefsUtil;
import com.lanlevio.myday.util.ScreenUtil;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FragmentMainActivity
	extends SlidingFragmentActivity
{
	private WelcomeFragment mainFragment = null;
	private LeftMenuFragment menuFragment = null;
	
	private View mainContainer = null;
	private View detailContainer = null;
	public int selectedIndex = -1;
	private int pendingIndex = 0;
	
	/**
	 * Static, so it outlives this instance; it is replaced each time initLayoutAndGuide runs.
	 */
	static GuideFragment guideFragment = null;
	
	/**
	 * Main-container fragments in the order they were added; after initMainFragment, index 0 is
	 * the welcome fragment that showMainFragmentAt(0) shows.
	 */
	private List fragmentStack = new ArrayList();
	/**
	 * Fragments added to the sub container; popSubFragments hides all of them before another one
	 * is shown.
	 */
	private List subFragmentStack = new ArrayList();
	
	/**
	 * Shared by swapViews and created in initLayoutAndGuide, which must run first. showFragment
	 * sets their durations to 0 ms in place, and showDetailFragment sets them back to 700 ms.
	 */
	private static TranslateAnimation slideInAnim = null;
	private static TranslateAnimation slideOutAnim = null;
	
	/**
	 * Detail fragment last passed to showFragment; onKeyDown reads its child fragment and type to
	 * decide where back goes.
	 */
	private BaseFragment currentDetailFragment = null;
	
	/**
	 * Created on first use by showExitDialog and reused afterwards; both button listeners dismiss
	 * it through this field.
	 */
	AlertDialog exitDialog = null;
	View exitDialogView = null;
	
	DialogInterface.OnClickListener exitListener = new ExitDialogListener(this);
	/**
	 * Set in onCreate and cleared in onDestroy; getInstance returns null outside that span.
	 */
	static FragmentMainActivity instance = null;
	
	/**
	 * Puts a new LeftMenuFragment behind the content. The menu opens from the left by dragging
	 * anywhere on the screen, fades with degree 0.35, and stays still while sliding because its
	 * scroll scale is 0.
	 */
	private void configureSlidingMenu(Bundle savedInstanceState)
	{
		this.setBehindContentView(R.layout.menu_frame_left);
		this.getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, new LeftMenuFragment()).commit();
		//customize the SlidingMenu
		SlidingMenu sm = this.getSlidingMenu();
		sm.setMode(SlidingMenu.LEFT);
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setShadowDrawable(null);
		sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		sm.setFadeDegree(0.35f);
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		sm.setBehindScrollScale(0.0f);
		sm.setFadeEnabled(true);
	}
	
	/**
	 * Adds the fragment hidden into the main component and records it in fragmentStack, so a later
	 * show call makes it visible. Any arguments it had are replaced by an empty Bundle.
	 */
	private void addFragment(Fragment fragment)
	{
		fragmentStack.add(fragment);
		FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
		
		transaction.add(R.id.main_component, fragment);
		Bundle args = new Bundle();
		fragment.setArguments(args);
		transaction.hide(fragment);
		transaction.commit();
	}
	
	public static FragmentMainActivity getInstance() {
		return instance;
	}
	
	/**
	 * Starts an update check with the automatic popup turned off and routes the result to
	 * UpdateListener, which shows the dialog itself; updates are not limited to Wi-Fi.
	 */
	private void setupUpdate() {
		UmengUpdateAgent.update(this);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setDialogListener(null);
		UmengUpdateAgent.setDownloadListener(null);
		UmengUpdateAgent.setUpdateListener(new UpdateListener(this));
	}
	
	/**
	 * Clears both lists first so the welcome fragment lands at index 0 of fragmentStack.
	 */
	private void initMainFragment()
	{
		FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		this.mainFragment = new WelcomeFragment();
		this.fragmentStack.clear();
		this.subFragmentStack.clear();
		this.addFragment(mainFragment);
	}
	
	/**
	 * Hides, rather than removes, every main fragment in one transaction, so they stay attached
	 * and keep their state.
	 */
	private void popMainFragments()
	{
		FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
		
		for(int i = 0; i < this.fragmentStack.size(); i++)
		{
			transaction.hide((Fragment)this.fragmentStack.get(i));
		}
		transaction.commit();
	}
	
	private void popSubFragments()
	{
		FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
		for(int i = 0; i < this.subFragmentStack.size(); i++)
		{
			transaction.hide((Fragment)this.subFragmentStack.get(i));
		}
		transaction.commit();
	}
	
	/**
	 * Shows a detail fragment and hides prevFragment in one back-stack transaction. For the five
	 * listed types, the shared animations drop to 0 ms and the stack animation is skipped, so they
	 * appear at once; other types slide in with stack_left_in. The 0 ms durations persist until
	 * showDetailFragment resets them. Because the fragment is only shown, not added, it must
	 * already be attached, for example through pushSubFragment.
	 */
	public void showFragment(Fragment fragment, Fragment prevFragment)
	{
		if(fragment instanceof LoginFragment
				|| fragment instanceof FirstSectionFragment
				|| fragment instanceof AccountFragment
				|| fragment instanceof ApplyListFragment
				|| fragment instanceof StoryFragment){
			slideInAnim.setDuration(0);
			slideOutAnim.setDuration(0);
		}
		
		
		// The cast requires a BaseFragment; onKeyDown later calls getChildFragment and getType on
		// it.
		this.currentDetailFragment = (BaseFragment)fragment;
		
		// Coming from the main container, its fragments are hidden and the containers swapped
		// before the new fragment is shown.
		if(this.mainContainer.getVisibility() == View.VISIBLE)
		{
			this.popMainFragments();
			
			this.swapViews(this.detailContainer, this.mainContainer);
		}
		this.popSubFragments();
		FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
		if(!(fragment instanceof LoginFragment)&&!(fragment instanceof FirstSectionFragment)&&!(fragment instanceof AccountFragment)&&!(fragment instanceof ApplyListFragment)&&!(fragment instanceof StoryFragment)){
			transaction.setCustomAnimations(R.anim.stack_left_in, R.anim.stack_left_in, R.anim.stack_left_in, R.anim.stack_left_in);
		}
		transaction.show(fragment);
		if(prevFragment != null)
		{
			transaction.hide(prevFragment);
		}
		
		transaction.addToBackStack(null);
		transaction.commit();
	}
	
	/**
	 * Visibility changes at once, and the animations only draw the move. The shown view slides in
	 * from one full width to the left, and the hidden one slides out one full width to the right.
	 */
	public void swapViews(View show, View hide)
	{
		hide.clearAnimation();
		hide.startAnimation(slideOutAnim);
		hide.setVisibility(View.GONE);
		show.clearAnimation();
		show.startAnimation(slideInAnim);
		show.setVisibility(View.VISIBLE);
	}
	
	/**
	 * index must lie within fragmentStack; 0 is the welcome fragment.
	 */
	public void showMainFragmentAt(int index)
	{
		Fragment fragment = (Fragment)this.fragmentStack.get(index);
		this.showDetailFragment(fragment);
	}
	
	/**
	 * guideContainer must exist in the current layout. It is hidden before the main fragments are
	 * handled.
	 */
	public void showMainFragment(Fragment fragment)
	{
		View guideView=findViewById(R.id.guideContainer);
		guideView.setVisibility(View.GONE);
		this.popMainFragments();
		
		// Shows the welcome fragment and hides the given one in a back-stack transaction;
		// mainFragment must already be set by initMainFragment.
		FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
		t.show(mainFragment);
		t.hide(fragment);
		t.addToBackStack(null);
		t.commit();
	}
	
	/**
	 * Adds the fragment hidden into the sub component and records it, so a later showFragment call
	 * can show it. Except for the five listed types, the add uses stack_left_in.
	 */
	public void pushSubFragment(Fragment fragment)
	{
		this.subFragmentStack.add(fragment);
		
		FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
		if(!(fragment instanceof LoginFragment)&&!(fragment instanceof FirstSectionFragment)&&!(fragment instanceof AccountFragment)&&!(fragment instanceof ApplyListFragment)&&!(fragment instanceof StoryFragment)){
			t.setCustomAnimations(R.anim.stack_left_in, R.anim.stack_left_in, R.anim.stack_left_in, R.anim.stack_left_in);
		}
		t.add(R.id.sub_component, fragment);
		t.hide(fragment);
		
		t.commit();
	}
	
	/**
	 * Returns to the main container. It resets both slide durations to 700 ms and re-enables
	 * full-screen menu dragging. If the detail container is showing, it swaps back and hides the
	 * sub fragments. Then it hides every main fragment and shows the given one.
	 */
	public void showDetailFragment(Fragment fragment)
	{
		slideInAnim.setDuration(700);
		slideOutAnim.setDuration(700);
		FragmentMainActivity.getInstance().getSlidingMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		if(this.mainContainer.getVisibility() == View.GONE)
		{
			this.swapViews(this.mainContainer, this.detailContainer);
			this.popSubFragments();
		}
		this.popMainFragments();
		
		FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
		
		t.show(fragment);
		t.addToBackStack(null);
		t.commit();
	}

	/**
	 * Reads the user and job hunter JSON from the ApplicationController preferences and puts them
	 * back into the application object, so isLoggedIn works again after recreation.
	 */
	public void restoreUserData()
	{
		Log.e("FragmentMainActivity","找到hunter");
		String userJson = PrefsUtil.getPref(getApplicationContext(),"user",
				"ApplicationController");
		String jobHunterJson = PrefsUtil.getPref(getApplicationContext(),"jsonJobHunter",
				"ApplicationController");
		JSONObject userObject = JsonUtil.parseObject(userJson);
		JSONObject jobHunterObject = JsonUtil.parseObject(jobHunterJson);
		ApplicationController.getInstance().setUserInfo(userObject);
		ApplicationController.getInstance().setJobHunterInfo(jobHunterObject);
	}
	
	/**
	 * Must run after setContentView. It builds the shared animations, registers the welcome
	 * fragment, caches the container views, adds a new GuideFragment into guideContainer and makes
	 * that container visible, and finally overwrites the stored Version with the current one. It
	 * expects the launching intent to carry extras, as PreLoginActivity.jumpToMain supplies.
	 */
	public void initLayoutAndGuide()
	{
		// Moves from one own width left of its place to its place.
		slideInAnim = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, -1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
	 
		// Moves from its place to one own width right.
		slideOutAnim = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
	 
		slideInAnim.setDuration(700);
		slideOutAnim.setDuration(700);
		this.initMainFragment();
		this.findViews();
		
		FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
		//取出新手引导用bShowGuide参数
		this.getIntent().getExtras().getBoolean("bShowGuide");
		//取得旧版本Version信息
		String oldVersion = PrefsUtil.getPref(
				this.getApplicationContext(),
				"Version",
				"Common");
		//取得新版本Version信息，在strings中
		String newVersion = this.getVersionString();
		if(!oldVersion.equals(newVersion)) {
			this.findViewById(R.id.guideContainer).setVisibility(View.VISIBLE);
			this.guideFragment = new GuideFragment();
			t.add(R.id.guideContainer, this.guideFragment);
			t.commit();
		}else{
			
			this.findViewById(R.id.guideContainer).setVisibility(View.VISIBLE);
			this.guideFragment = new GuideFragment();
			t.add(R.id.guideContainer, this.guideFragment);
			t.commit();
			
		}
		
		//把现在的最新版本写入Version
		PrefsUtil.putPref(
				this.getApplicationContext(),
				"Version",
				newVersion,
				"Common");
	}

	/**
	 * Caches the two containers whose visibility showFragment, showDetailFragment and onKeyDown
	 * check.
	 */
	public void findViews()
	{
		this.mainContainer = this.findViewById(R.id.main_layout);
		this.detailContainer = this.findViewById(R.id.sub_layout);
	}
	
	/**
	 * The first call creates the dialog, shows it, sizes its window to 80% of the screen width by
	 * 162dp, and replaces its content with exit_dialog_view; on a 900 px wide screen the dialog is
	 * 720 px wide. Later calls reshow the same dialog with its listeners already attached.
	 */
	public void showExitDialog()
	{
		if(this.exitDialog == null)
		{
			this.exitDialog = new AlertDialog.Builder(this).create();
			this.exitDialog.show();
			double width = ScreenUtil.getScreenWidth(this) * 0.8;
			int height = ScreenUtil.dipToPx(this, 162);
			
			this.exitDialog.getWindow().setLayout((int)width, height);
			
			this.exitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_dialog_view,null);
			this.exitDialog.setContentView(exitDialogView);
			
			View confirm = exitDialogView.findViewById(R.id.btn_exit);
			View cancel = exitDialogView.findViewById(R.id.btnCancel);
			
			confirm.setOnClickListener(new ExitConfirmListener(this));
			cancel.setOnClickListener(new DismissDialogListener(this));
		} else
		{
			this.exitDialog.show();
		}
	}
	
	public void hideGuide()
	{
		this.findViewById(R.id.guideContainer).setVisibility(View.GONE);
	}
	
	/**
	 * Shows the welcome fragment, which initMainFragment put at index 0.
	 */
	public void showFirstMainFragment()
	{
		this.showMainFragmentAt(0);
	}
	
	/**
	 * Returns version_prefix followed by the package's versionName. If the lookup throws, it
	 * returns can_not_find_version_name instead, and initLayoutAndGuide stores that text as the
	 * version.
	 */
	public String getVersionString()
	{
		String version;
		try
		{
			String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			version = getString(R.string.version_prefix) + versionName;
		} catch(Exception e)
		{
			e.printStackTrace();
			version = getString(R.string.can_not_find_version_name);
		}
		return version;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	
		// Assigned before anything that calls getInstance, such as onKeyDown and
		// showDetailFragment.
		instance = this;
		Log.e("FragmentMainActivity", "oncreate..");
		
		// A saved state means the system recreated the activity; mainContainer is always null at
		// this point on a new instance, so the user JSON is reloaded from preferences.
		if(savedInstanceState != null && this.mainContainer == null) {
			Log.e("FragmentMainActivity", "内存被回收");
			this.restoreUserData();
		}
		this.setupUpdate();
		
		MobclickAgent.setDebugMode(false);
		MobclickAgent.updateOnlineConfig(this);
		AnalyticsConfig.enableEncrypt(true);
		
		// findViews runs inside this call, so the containers are cached before any key event
		// reaches onKeyDown.
		this.initLayoutAndGuide();
		this.configureSlidingMenu(savedInstanceState);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared so getInstance stops handing out a destroyed activity.
		instance = null;
	}
	
	/**
	 * Any key while the menu is open only closes the menu. For back on the main container, it
	 * opens the exit dialog. On the detail container, it moves to the current fragment's child,
	 * through showDetailFragment when getType is 1 and through showFragment hiding the current one
	 * otherwise; with no child it opens the exit dialog. Other cases fall through to the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(FragmentMainActivity.getInstance().getSlidingMenu().isMenuShowing()) {
			Log.e("FragmentMainActivity", "menu显示");
			FragmentMainActivity.getInstance().showContent();
			return true;
		}else if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			if(this.mainContainer.getVisibility() == View.VISIBLE)
			{
				this.showExitDialog();
				return true;
			} else if(this.detailContainer.getVisibility() == View.VISIBLE)
			{
				if(this.currentDetailFragment != null && this.currentDetailFragment.getChildFragment() != null)
				{
					if(this.currentDetailFragment.getType() == 1)
					{
						this.showDetailFragment(this.currentDetailFragment.getChildFragment());
						return true;
					} else
					{
						this.showFragment(this.currentDetailFragment.getChildFragment(), this.currentDetailFragment);
						return true;
					}
				} else
				{
					this.showExitDialog();
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstance) {
		super.onRestoreInstanceState(savedInstance);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	/**
	 * Only logs and writes nothing to outState; after recreation, user data comes back through
	 * restoreUserData reading preferences.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		
		Log.e("FragmentMainActivity", "onSaveInstanceState被调用");
	}

	/**
	 * Returns the welcome fragment, or null before initMainFragment has run.
	 */
	public WelcomeFragment getMainFragment()
	{
		if(this.mainFragment != null){
			return this.mainFragment;
		}
		return null;
	}
}
