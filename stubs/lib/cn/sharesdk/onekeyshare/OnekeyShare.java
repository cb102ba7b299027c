// Stand-in for ShareSDK's OnekeyShare (onekeyshare): a dialog of the custom entries and a plain Android share.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * show lists the custom logo entries by label, then a share entry that sends title, text and url
 * as plain text (ACTION_SEND). A tap on a custom entry runs its listener; a tap on the share entry
 * tells the share-button listener first.
 */
public class OnekeyShare {
	private static final String SHARE_LABEL = "分享";

	private String title = "";
	private String text = "";
	private String url = "";
	private final List<String> logoLabels = new ArrayList<String>();
	private final List<View.OnClickListener> logoListeners = new ArrayList<View.OnClickListener>();
	private PlatformListFakeActivity.OnShareButtonClickListener shareButtonListener = null;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	// The title link is the url, and no image is sent.
	public void setTitleUrl(String titleUrl) {
	}

	public void setImageUrl(String imageUrl) {
	}

	/**
	 * Both bitmaps are ignored and only the label is listed, whereas OnekeyShare shows the logo in
	 * its platform grid.
	 */
	public void setCustomerLogo(Bitmap enableLogo, Bitmap disableLogo, String label, View.OnClickListener listener) {
		logoLabels.add(label);
		logoListeners.add(listener);
	}

	// No platform signs in here.
	public void disableSSOWhenAuthorize() {
	}

	public void setOnShareButtonClickListener(PlatformListFakeActivity.OnShareButtonClickListener listener) {
		shareButtonListener = listener;
	}

	public void show(final Context context) {
		List<String> labels = new ArrayList<String>(logoLabels);
		labels.add(SHARE_LABEL);
		new AlertDialog.Builder(context)
				.setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						View list = ((AlertDialog) dialog).getListView();
						if(which < logoListeners.size()) {
							logoListeners.get(which).onClick(list);
							return;
						}
						if(shareButtonListener != null) {
							// The list holds the label string, whereas ShareSDK passes the checked
							// platform objects.
							shareButtonListener.onClick(list, Collections.singletonList(SHARE_LABEL));
						}
						Intent intent = new Intent(Intent.ACTION_SEND);
						intent.setType("text/plain");
						intent.putExtra(Intent.EXTRA_SUBJECT, title);
						intent.putExtra(Intent.EXTRA_TEXT, (title + "\n" + text + "\n" + url).trim());
						context.startActivity(Intent.createChooser(intent, SHARE_LABEL));
					}
				})
				.show();
	}
}
