/*
 * Lists the user's job applications in a pull-to-refresh list. onCreateView adds a themed header,
 * starts the worker, creates the handler and then binds the views; onDestroyView ends the worker.
 * Each show switches to the loading state, and 500 ms later the handler starts an
 * ApplyListLoadTask that fills records and the adapter. Tapping a row opens the job detail screen
 * through ApplyListItemClickListener.
 */
package com.lanlevio.myday.fragment2;

import android.os.Bundle;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanlevio.myday.R;
import com.lanlevio.myday.adapter.ApplyListAdapter;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.job.JobDetailFragment;

import java.util.HashMap;

import org.json.JSONArray;

public class ApplyListFragment extends BaseFragment {

	private ApplyListWorker worker = null;
	private ApplyListHandler handler = null;
	
	/**
	 * Maps item view ids to apply record keys nFrom, strJobName, strCompanyName and dtCreateTime;
	 * it is handed to the adapter when the adapter is first created.
	 */
	HashMap<Integer, String> fieldMap = new HashMap<Integer, String>();
    ApplyListAdapter adapter = null;
    /**
     * Replaced by a new array at the start of each load and then handed to the adapter.
     */
    JSONArray records = null;
    ListView listView = null;
    
    /**
     * Shared with ApplyListItemClickListener, which creates it on the first tap and reuses it
     * after that.
     */
    JobDetailFragment detailFragment = null;
    
    PullToRefreshListView refreshList;
    private View headerView = null;
	
    @Override
    public void onFragmentShown() {
    	super.onFragmentShown();
    	showLoading();
    	Message msg = handler.obtainMessage(ApplyListHandler.SHOW_LOADING);
        handler.sendMessageDelayed(msg, 500);
    }
    
	@SuppressWarnings("unchecked")
	public void initViews() {
		backButton = rootView.findViewById(R.id.mBack);
        fieldMap.put(R.id.fieldLState, "nFrom");
        fieldMap.put(R.id.fieldStrJobName, "strJobName");
        fieldMap.put(R.id.fieldStrCompany, "strCompanyName");
        fieldMap.put(R.id.fieldDtJobTime, "dtCreateTime");

        refreshList = (PullToRefreshListView)rootView.findViewById(R.id.pull_refresh_list);
        refreshList.setOnRefreshListener(new ApplyListRefreshListener(this));
        
        // The list inside the pull-to-refresh view is the one that receives item clicks.
        listView = (ListView)refreshList.getRefreshableView();
        ApplyListItemClickListener itemClickListener = new ApplyListItemClickListener(this);
        listView.setOnItemClickListener(itemClickListener);
	}
	
	public void initWorkers() {
		worker = new ApplyListWorker(this);
		worker.start();
		
		handler = new ApplyListHandler(this);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		setType(1);
		
		addHeader(inflater);
		initWorkers();
		initViews();
		
		return rootView;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The thread initWorkers started for this view ends with it.
		worker.quit();
	}
	
	/**
	 * Sets the title and inflates header_menu through an inflater wrapped in the dark theme, so
	 * the header's views take that theme's styles.
	 */
	public void addHeader(LayoutInflater baseInflater) {
		setTitle("申请记录");
		setType(1);
		
		LinearLayout headerLayout = (LinearLayout)rootView.findViewById(R.id.header);
		LayoutInflater inflater = baseInflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.theme_devdefault_dark)) ;
		headerView = inflater.inflate(R.layout.header_menu, null);
		headerLayout.addView(headerView);
		
		backButton.setOnClickListener(new ApplyListBackListener(this));
	}
}
