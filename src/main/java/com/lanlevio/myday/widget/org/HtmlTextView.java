/*
 * Turns an HTML string into styled text on each call to setHtmlFromString and sets a movement
 * method so that its anchors can be tapped.
 */
package com.lanlevio.myday.widget.org;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows HTML, with its links clickable.
 */
public class HtmlTextView
	extends TextView
{
	/**
	 * The image getter handed to setHtmlFromString; images in the HTML are not loaded.
	 */
	public static class LocalImageGetter
	{
	}
	
	public HtmlTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public void setHtmlFromString(String html, LocalImageGetter imageGetter)
	{
		setText(Html.fromHtml(html));
		// Without this movement method, links are drawn but do not respond to touch.
		setMovementMethod(LinkMovementMethod.getInstance());
	}
}
