/*
 * Called each time the adapter's data is reported as changed, with a height of 0 when there are no
 * rows.
 */
package com.lanlevio.myday.adapter;

/**
 * Told by ResumeListAdapter the height of one row and the number of rows.
 */
public interface ListHeightCallback
{
	void onHeightChanged(int rowHeight, int rows);
}
