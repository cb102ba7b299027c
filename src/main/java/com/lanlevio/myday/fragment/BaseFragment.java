package com.lanlevio.myday.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.FragmentMainActivity;

/**
 * Fragment基类，提供用户视觉改变事件、隐藏事件和默认的点击事件
 */
public class BaseFragment extends Fragment
{	
	public String tag = "BaseFragment";
	// 视图文件
	public View rootView = null;
	// 父级Fragment
	public Fragment childFragment = null;
	// 返回父级Fragment按钮
	public View backButton = null;
	// 加载状态
	public View loadingView = null;
	/**
	 * Stays 0 unless a subclass calls setType; the account fragments set 2.
	 */
	private int type = 0;
	/** 页面是否已经加载过 */
	public boolean initialized = false;
	private String loadingText = "努力加载中...";
	private ProgressDialog progressDialog = null;
	
	public Fragment getChildFragment()
	{
		return childFragment;
	}

	public int getType()
	{
		return type;
	}

	public void onFragmentShown() {}

	public void onFragmentHidden() {}
	
	// 初始化加载框
	public void initProgressDialog()
	{
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(loadingText);
	}
	
	public void showLoading()
	{
		// Looked up on every call, so this needs a rootView that contains loading.
		loadingView = rootView.findViewById(R.id.loading);
		loadingView.setVisibility(View.VISIBLE);
	}
	
	public void hideLoading()
	{
		// Call only after showLoading, which is what assigns loadingView.
		loadingView.setVisibility(View.GONE);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// The view from super is discarded. Inflating with a null parent means the root's layout_*
		// attributes from fragment_common are not applied.
		rootView = LayoutInflater.from(this.getActivity().getBaseContext()).inflate(R.layout.fragment_common, null);
		
		// Points into fragment_common; subclasses that replace rootView keep this reference to the old
		// layout.
		backButton = rootView.findViewById(R.id.mBack);
		
		// 创建加载框
		this.initProgressDialog();
		
		return rootView;
	}
	
	public void setType(int type)
	{
		this.type = type;
	}
	
	public void setChildFragment(Fragment fragment)
	{
		this.childFragment = fragment;
	}
	
	// 设置标题
	public void setTitle(String title)
	{
		TextView textView = (TextView) this.rootView.findViewById(R.id.tv_title);
		textView.setText(title);
	}

	// 根据可见状态分发显示/隐藏事件
	@Override
	public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);
		// onFragmentShown runs on every true result, not only the first. initialized only ever
		// goes from false to true here.
		if (this.isVisible())
		{
			this.onFragmentShown();
			// 首次可见时标记为已加载
			if (!this.initialized)
			{
				this.initialized = true;
			}
		}
		else
		{
			this.onFragmentHidden();
		}
	}
	
	// 显示一个新的Fragment
	public void openFragment(Fragment fragment)
	{
		// 主Activity的实例
		final FragmentMainActivity mainActivity = FragmentMainActivity.getInstance();
		// Passes null as the second argument, whereas the back buttons pass the current fragment.
		mainActivity.showFragment(fragment, null);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// 如果有保存，则尝试Hide当前fragment
		if (savedInstanceState != null && savedInstanceState.getBoolean("isHidden"))
		{
			// Reached only when a saved state exists and its isHidden is true. A missing key reads
			// as false.
			getFragmentManager().beginTransaction().hide(this).commit();
		}
	}
}
