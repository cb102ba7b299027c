/*
 * Builds the three-page first-run guide that the user swipes through. onCreateView creates the
 * ImageService before initPages, which uses it. If any of the stored images "guideImage1" to
 * "guideImage3" is missing, all pages use the bundled drawables; otherwise all three stored images
 * are shown. Each page has a skip button, shown only when the "nofirst" preference is "true", and
 * a start button, shown only on the third page. GuidePageChangeListener reads guideImageIds and
 * dragging to finish the guide when the user drags past the last page.
 */
package com.lanlevio.myday.fragment3;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanlevio.myday.R;
import com.lanlevio.myday.account.LoginFragment;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.adapter.GuidePagerAdapter;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.storage.ImageService;
import com.lanlevio.myday.util.BitmapUtil;
import com.lanlevio.myday.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends BaseFragment {
	public String tag7 = "GuideFragment";
	View rootView2 = null;

	ViewPager viewPager = null;
	GuidePagerAdapter pagerAdapter = null;
	List pageViews = null;
	List pageLabels = null;
	/**
	 * The length of this array sets the last-page index that GuidePageChangeListener checks. It
	 * must stay in step with the three stored images and the i == 2 test below.
	 */
	int[] guideImageIds = { R.drawable.guide0, R.drawable.guide1,
			R.drawable.guide2 };
	/**
	 * GuidePageChangeListener sets this while a drag is in progress and reads it to tell a user
	 * swipe on the last page from the page simply settling.
	 */
	boolean dragging = false;
	private ImageService imageConfig = null;
	private LoginFragment loginFragment = null;

	ViewPager.OnPageChangeListener pageChangeListener = new GuidePageChangeListener(
			this);

	public void initConfig() {
		imageConfig = new ImageService();
	}

	public void initPages() {
		Drawable guideImage1 = imageConfig.loadImage("guideImage1");
		Drawable guideImage2 = imageConfig.loadImage("guideImage2");
		Drawable guideImage3 = imageConfig.loadImage("guideImage3");
		// Passes 2 to the sliding menu's touch mode while the guide is on screen.
		FragmentMainActivity.getInstance().getSlidingMenu()
				.setTouchModeAbove(2);
		viewPager = (ViewPager) rootView2.findViewById(R.id.viewpager);
		int len = guideImageIds.length;
		pageViews = new ArrayList(len);
		pageLabels = new ArrayList(len);
		// One missing stored image switches all three pages to the bundled drawables, so the guide
		// never mixes image sources.
		if (guideImage1 == null || guideImage2 == null || guideImage3 == null) {
			for (int i = 0; i < guideImageIds.length; i++) {
				View view = LayoutInflater.from(getActivity()).inflate(
						R.layout.viewpager_guide, null, false);
				pageViews.add(view);
				ImageView imageView = (ImageView) view
						.findViewById(R.id.img);
				// Sets a downsampled bitmap of the bundled drawable rather than loading the
				// full-size resource.
				BitmapUtil.setSampledImage(imageView, getActivity()
						.getResources(), guideImageIds[i], getActivity());
				View skipGuide = view.findViewById(R.id.btnJump);
				View startButton = view.findViewById(R.id.startButton);
				// The skip button appears only when this preference equals "true". The value is
				// the same on every pass of the loop.
				String nofirst = PrefsUtil.getPref(getActivity()
						.getApplicationContext(), "nofirst", "WelcomeFragment");
				if (nofirst.equals("true")) {
					skipGuide.setVisibility(View.VISIBLE);
				} else {
					skipGuide.setVisibility(View.GONE);
				}
				// Index 2 is the third and last page, and only that page shows the start button.
				if (i == 2) {
					startButton.setVisibility(View.VISIBLE);
				} else {
					startButton.setVisibility(View.GONE);
				}
				// GuideStartClickListener and GuideNextClickListener behave the same as the Enter
				// and Skip listeners used in the other branch. Start checks login first, while
				// skip goes straight to the main screen.
				startButton.setOnClickListener(new GuideStartClickListener(
						this));
				skipGuide
						.setOnClickListener(new GuideNextClickListener(this));
			}
		} else {
			Drawable[] bitmaps = new Drawable[] { guideImage1, guideImage2,
					guideImage3 };
			for (int i = 0; i < bitmaps.length; i++) {
				View view = LayoutInflater.from(getActivity()).inflate(
						R.layout.viewpager_guide, null, false);
				pageViews.add(view);
				ImageView imageView = (ImageView) view
						.findViewById(R.id.img);
				// Requires the stored drawables to be BitmapDrawable instances for this cast.
				imageView.setImageBitmap(((BitmapDrawable) bitmaps[i])
						.getBitmap());
				View skipGuide = view.findViewById(R.id.btnJump);
				View startButton = view.findViewById(R.id.startButton);
				String nofirst = PrefsUtil.getPref(getActivity()
						.getApplicationContext(), "nofirst", "WelcomeFragment");
				if (nofirst.equals("true")) {
					skipGuide.setVisibility(View.VISIBLE);
				} else {
					skipGuide.setVisibility(View.GONE);
				}
				if (i == 2) {
					startButton.setVisibility(View.VISIBLE);
				} else {
					startButton.setVisibility(View.GONE);
				}
				startButton
						.setOnClickListener(new GuideEnterClickListener(this));
				skipGuide.setOnClickListener(new GuideSkipClickListener(this));
			}
		}

		// pageLabels is passed in empty; only pageViews is filled above.
		pagerAdapter = new GuidePagerAdapter(pageViews, pageLabels);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(pageChangeListener);
	}

	public void finishGuide() {
		FragmentMainActivity.getInstance().showMainFragment(this);
	}

	/**
	 * Creates the LoginFragment once, links it to the main fragment through setChildFragment and
	 * registers it with the main activity. Later calls reuse it, and setType(1) is applied again
	 * on every open.
	 */
	public void openLogin() {
		if (loginFragment == null) {
			loginFragment = new LoginFragment();
			loginFragment.setChildFragment(FragmentMainActivity.getInstance()
					.getMainFragment());
			FragmentMainActivity.getInstance().pushSubFragment(loginFragment);
		}
		loginFragment.setType(1);
		openFragment(loginFragment);
		FragmentMainActivity.getInstance().getSlidingMenu()
				.setTouchModeAbove(2);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// rootView2 must be set before initPages, which looks up the ViewPager inside it.
		rootView2 = inflater.inflate(R.layout.fragment_guide, null);
		initConfig();
		initPages();
		return rootView2;
	}
}
