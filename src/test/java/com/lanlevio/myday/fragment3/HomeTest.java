/*
 * Checks the home screen's downloaded content. It covers the guide images fetched when the server
 * offers a new image version and shown on the next launch, the skipped download when the stored
 * version matches, the promotion tip with its page and share menu, and a company row's page whose
 * share uses config texts. Images are told apart by the top-left pixel that colour reads, compared
 * with the fixed colour constants. Pages are checked by the URL the shadow WebView last loaded and
 * by the title on the page holding it. Shares are checked through the chooser intent that
 * assertShared unwraps.
 */
package com.lanlevio.myday.fragment3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.lanlevio.myday.AppTestBase;
import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.storage.ConfigService;
import com.lanlevio.myday.storage.ImageService;
import com.lanlevio.myday.util.PrefsUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeTest extends AppTestBase {
	// The top-left colours of the served guide1..guide3 and tip images.
	static final int[] GUIDE_COLOURS = { 0xFF4285F4, 0xFF34A853, 0xFFFBBC05 };
	static final int TIP_COLOUR = 0xFFEA4335;

	/**
	 * The stored ImageVersion for WelcomeFragment turning "1" marks the download as finished. Each
	 * guideImageN then holds GUIDE_COLOURS[N-1]. A new launch shows the images in pager order:
	 * pages 0 and 1 are children from the start, and the third is checked after moving to it.
	 */
	@Test
	public void guideImagesOfANewVersionAreStoredAndShownByTheNextLaunch() throws Exception {
		launchHome();
		waitFor(() -> "1".equals(PrefsUtil.getPref(application(), "ImageVersion", "WelcomeFragment")));
		ImageService images = new ImageService();
		// i from 0 to 2 maps to the names guideImage1 to guideImage3.
		for (int i = 0; i < 3; i++) {
			assertEquals(GUIDE_COLOURS[i], colour(images.loadImage("guideImage" + (i + 1))));
		}

		ViewPager pager = (ViewPager) launchApp().findViewById(R.id.viewpager);
		assertEquals(GUIDE_COLOURS[0], colour(((ImageView) pager.getChildAt(0).findViewById(R.id.img)).getDrawable()));
		assertEquals(GUIDE_COLOURS[1], colour(((ImageView) pager.getChildAt(1).findViewById(R.id.img)).getDrawable()));
		pager.setCurrentItem(2);
		View last = pager.getChildAt(pager.getChildCount() - 1);
		assertEquals(GUIDE_COLOURS[2], colour(((ImageView) last.findViewById(R.id.img)).getDrawable()));
	}

	@Test
	public void guideImagesOfTheStoredVersionAreNotDownloadedAgain() throws Exception {
		PrefsUtil.putPref(application(), "ImageVersion", "1", "WelcomeFragment");
		FragmentMainActivity main = launchHome();
		NetworkImageView ad = (NetworkImageView) main.findViewById(R.id.ad_image);
		// The tip is handled after the version reply; a second tip request queues behind any
		// download that reply asked for.
		waitFor(() -> ad.getImageURL() != null);
		// Clearing the URL makes the next wait pass only on the reply to the second tip request.
		ad.setImageUrl(null, null);
		main.getMainFragment().requestTipInfo();
		waitFor(() -> ad.getImageURL() != null);
		// No stored guideImage1 shows that no download was made.
		assertNull(new ImageService().loadImage("guideImage1"));
	}

	/**
	 * The ad must first show a bitmap in TIP_COLOUR, and a tap opens the story page under
	 * server.siteUrl(). The browser button opens a two-item dialog. Item 0 starts an ACTION_VIEW
	 * intent for the page URL, and item 1 shares through the chooser with the fixed title.
	 */
	@Test
	public void promoTipShowsItsImageAndOpensItsPageWhoseShareOffersTheBrowserAndAndroidShare() throws Exception {
		FragmentMainActivity main = launchHome();
		NetworkImageView ad = (NetworkImageView) main.findViewById(R.id.ad_image);
		waitFor(() -> ad.getDrawable() instanceof BitmapDrawable && colour(ad.getDrawable()) == TIP_COLOUR);
		ad.performClick();
		waitFor(() -> shown(main, R.id.webview) != null);
		WebView web = (WebView) shown(main, R.id.webview);
		String url = server.siteUrl() + "/about/story.htm";
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		assertEquals("面对故事", text(web, R.id.tv_title));

		main.findViewById(R.id.title_bar_web_browser).performClick();
		AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(share.isShowing());
		shadowOf(share).clickOnItem(0);
		// The started intent is read from the application's shadow, not the activity's.
		Intent view = shadowOf(application()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(url, view.getDataString());
		main.findViewById(R.id.title_bar_web_browser).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertShared("面对：让好工作来面对你", url);
	}

	/**
	 * Waiting for WeixinShare and three rows means the share text comes from the stored config.
	 * Row 0 opens the company page with id=1. The shared subject joins a config text, the
	 * company's name and a further text after a colon.
	 */
	@Test
	public void companyRowOpensItsPageSharedWithTheConfigTexts() throws Exception {
		FragmentMainActivity main = launchHome();
		ConfigService config = new ConfigService();
		ListView companies = (ListView) main.findViewById(R.id.job_list_view);
		waitFor(() -> config.getConfigVersion("WeixinShare") != null && companies.getChildCount() == 3);
		companies.performItemClick(companies.getChildAt(0), 0, 0);
		waitFor(() -> shown(main, R.id.webview) != null);
		WebView web = (WebView) shown(main, R.id.webview);
		String url = server.siteUrl() + "/company/index.htm?id=1";
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		assertEquals("面对潜力企业", text(web, R.id.tv_title));

		shown(main, R.id.mShare).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertShared("面对潜力企业：星河科技:让出行更简单", url);
		shown(main, R.id.mBack).performClick();
		waitFor(() -> shown(main, R.id.title_bar_menu_btn) != null);
	}

	/**
	 * Reads the pixel at (0, 0), so any drawable that is not a BitmapDrawable fails the cast.
	 */
	private static int colour(Drawable drawable) {
		return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
	}

	/** The text of that view on the page (the web view's parent) that holds the web view. */
	private static String text(WebView web, int id) {
		return ((TextView) ((View) web.getParent()).findViewById(id)).getText().toString();
	}

	/** The Android share entry, through the chooser, sent the title and the url the app handed it. */
	private void assertShared(String title, String url) {
		// Robolectric's getNextStartedActivity removes the intent it returns, so each call checks
		// one share.
		Intent chooser = shadowOf(application()).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(title, share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));
	}
}
