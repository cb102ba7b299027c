/*
 * Fetches a company's job list and shows it. doInBackground sends nPageIndex "0" and
 * fragment.companyId to the getJobListByCompany service. onPostExecute, which AsyncTask runs on
 * the UI thread, rebuilds the fragment's rows from the reply, binds or refreshes the adapter and
 * ends the pull-to-refresh state.
 */
package com.lanlevio.myday.job;

import android.os.AsyncTask;
import android.util.Log;

import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.adapter.JsonListAdapter;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class JobListLoadTask extends AsyncTask<Void, Void, JSONObject> {

	final JobListFragment fragment;
	JobListLoadTask(JobListFragment fragment){
		this.fragment = fragment;
	}
	
	protected JSONObject loadJobList(Void... arg) {
		// Each load starts over from page 0. The fragment's rows and counter are only touched on
		// the UI thread, in onJobListLoaded.
        String api = ApplicationController.apiBaseUrl + "/JobService/getJobListByCompany?lCompanyId=" + fragment.companyId;
        
        HashMap<String, String> params = new HashMap<String, String>();
    	params.put("nPageIndex", "0");
        
        return VolleyUtil.getInstance().postJsonWithParams(api, params);
	}
	
	protected void onJobListLoaded(JSONObject json) {
		// The previous rows are dropped by replacing jobArray, so a reply shows its own rows only.
		fragment.pageIndex = 0;
		fragment.jobArray = new JSONArray();
		
		fragment.hideLoading();
		
        JSONObject r = JsonUtil.getJSONObject(json, "return");
        // A reply without a "return" object shows a network error. Otherwise nCode 0 is success, a
        // positive nCode shows the server's strText and logs its strInfo, and a negative one shows
        // a generic system error.
        if(r == null) {
            ToastUtil.show("网络异常，请稍候重试");
        } else {
			int nCode = JsonUtil.getInt(r, "nCode");
			if(nCode == 0) {
				JSONObject s = JsonUtil.getJSONObject(json, "response");
				String nCount = JsonUtil.getString(s, "nCount");
				
				JSONArray jobArray = JsonUtil.getJSONArray(s, "cdosJob");
				
				// For example, if 5 rows come back, jobArray holds 5 and pageIndex ends at 1; with
				// 0 rows the list is left empty at pageIndex 0.
				if(jobArray.length() == 0){
					// 数据量为0
	            	ToastUtil.show("没有数据");
				} else {
					JsonUtil.appendArray(fragment.jobArray, jobArray);
					fragment.pageIndex ++;
				}
			} else if(nCode > 0) {
	        	String strText = JsonUtil.getString(r, "strText");
	            ToastUtil.show(strText);//显示后台返回的提示
	        	String strInfo = JsonUtil.getString(r, "strInfo");
	        	Log.e(fragment.tag4, strInfo);
			} else {
	            ToastUtil.show("系统异常，请稍候重试...");
			}
		}
        
        
		// The first reply builds the adapter and sets columnMap on it; later replies reuse that
		// adapter and only swap its data.
		if(fragment.listView.getAdapter() == null){
			fragment.adapter = new JsonListAdapter(fragment.rootView.getContext(), fragment.jobArray);
			fragment.adapter.setColumnMap(fragment.columnMap);
			fragment.adapter.notifyDataSetChanged();
			fragment.listView.setAdapter(fragment.adapter);
		} else {
			fragment.adapter.setData(fragment.jobArray);
			fragment.adapter.notifyDataSetChanged();
		}
		
		// 恢复可编辑状态
		fragment.refreshList.onRefreshComplete();
		
		// Pulls were turned off in PullRefreshListener.onRefresh, and every path here, error or
		// not, turns them back on.
		fragment.refreshList.setPullToRefreshEnabled(true);
		
		super.onPostExecute(json);
	}

	@Override
	protected JSONObject doInBackground(Void... params) {
		return loadJobList(params);
	}
	
	@Override
	protected void onPostExecute(JSONObject json){
		onJobListLoaded(json);
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

}
