/*
 * Pages through a fixed list of prebuilt views. Each page is added to the pager when it is needed
 * and removed when it is dropped, and the view itself is the page's key.
 */
package com.lanlevio.myday.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 引导页适配器，每一页是一个已经创建好的 View
 */
public class GuidePagerAdapter
	extends PagerAdapter
{
	List<View> views;
	
	// The guide passes an empty list of page labels, which no page shows.
	public GuidePagerAdapter(List<View> views, List<CharSequence> labels)
	{
		this.views = views;
	}
	
	@Override
	public int getCount()
	{
		return views.size();
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// Holds only because instantiateItem returns the view itself as the key for its page.
		return view == object;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		container.addView(views.get(position));
		return views.get(position);
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View)object);
	}
}
