/*
 * Only measuring changes; scrolling and rows work as in an ordinary ListView.
 */
package com.lanlevio.myday.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that is as tall as all its rows, for use inside a ScrollView.
 */
public class ListViewForScrollView
	extends ListView
{
	public ListViewForScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	/**
	 * The size is shifted right by 2 because a measure spec keeps its mode in the top two bits,
	 * and a larger size would spill into them.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// An AT_MOST height this large makes the list measure every row.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
