package com.lanlevio.myday.widget.org;

/**
 * The image getter handed to HtmlTextView.a; images in the HTML are not loaded.
 */
public class m
{
}
