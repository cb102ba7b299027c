/*
 * Loads page 0 of the pushed-company list in the background and rebuilds WelcomeFragment's list
 * from it. WelcomeHandler starts it for the first load and PullRefreshListener on a pull-down.
 * Both paths end in showCompanies, which shares pageIndex, companies and adapter with
 * CompanyLoadMoreTask, so later load-more requests continue from page 1.
 */
package com.lanlevio.myday.fragment3;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.LinearLayout;

import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.adapter.JobListAdapter;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.ScreenUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reloads the list from page 0. showCompanies resets pageIndex and companies, appends the first
 * page and updates the adapter, all on the UI thread.
 */
class CompanyRefreshTask extends AsyncTask<Void, Void, JSONObject> {
	final WelcomeFragment fragment;
	
	CompanyRefreshTask(WelcomeFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	protected JSONObject doInBackground(Void... params) {
		String api = ApplicationController.apiBaseUrl + "/companyservice/getPushedCompanyList";

		HashMap<String, String> paramsJson = new HashMap<String, String>();
		// The page is always "0" here, whatever pageIndex currently holds.
		paramsJson.put("nPageIndex", "0");
		JSONObject jsonObject = VolleyUtil.getInstance().postJsonWithParams(api, paramsJson);

		return jsonObject;
	}

	@Override
	protected void onPostExecute(JSONObject jsonObject) {
		showCompanies(jsonObject);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected void showCompanies(JSONObject jsonObject) {
		// companies is replaced with a new array, not cleared, so a reply shows its own rows only.
		fragment.pageIndex = 0;
		// The reset comes before the reply is checked, so a failed or empty reply leaves an empty
		// list and pageIndex 0.
		fragment.companies = new JSONArray();
		fragment.hideLoading();
		JSONObject retObj = JsonUtil.getJSONObject(jsonObject, "return");

		if (retObj == null) {
			ToastUtil.show("网络异常，请稍候重试");
		} else {
			int nCode = JsonUtil.getInt(retObj, "nCode");

			if (nCode == 0) {
				JSONObject response = JsonUtil.getJSONObject(jsonObject, "response");
				JSONArray cdosCompany = JsonUtil.getJSONArray(response, "cdosCompany");

				if (cdosCompany.length() != 0) {
					JsonUtil.appendArray(fragment.companies, cdosCompany);
					// After a non-empty first page pageIndex becomes 1, the page
					// CompanyLoadMoreTask requests next.
					fragment.pageIndex++;
				} else {
					// An empty first page shows this toast, and the list below is rendered with no
					// rows.
					ToastUtil.show("没有数据");
				}
			} else if (nCode > 0) {
				ToastUtil.show(JsonUtil.getString(retObj, "strText"));
				String strInfo = JsonUtil.getString(retObj, "strInfo");
				Log.e(fragment.tag6, strInfo);
			} else {
				ToastUtil.show("系统异常，请稍候重试...");
			}
		}

		// The adapter is created on the first reply; afterwards setJobs is needed because
		// companies was just replaced by a new array the adapter does not hold.
		if (fragment.listView.getAdapter() == null) {
			fragment.adapter = new JobListAdapter(fragment.rootView.getContext(), fragment.companies);

			// 设置好field的内容，以后数据都通过这个field来配置。修改时尤其要注意修改。
			fragment.adapter.setFieldMap(fragment.itemFieldMap);
			fragment.adapter.notifyDataSetChanged();
			fragment.listView.setAdapter(fragment.adapter);
		} else {
			fragment.adapter.setJobs(fragment.companies);
			fragment.adapter.notifyDataSetChanged();
		}

		// Re-enables the pulling that PullRefreshListener turned off before starting this task.
		fragment.pullRefreshView.onRefreshComplete();
		fragment.pullRefreshView.setPullToRefreshEnabled(true);
		// With zero rows the height is just the 60dp header, so the content layout shrinks to the
		// header alone.
		int listHeight = fragment.adapter.getItemHeight() * fragment.companies.length();
		int headerHeight = ScreenUtil.dipToPx(fragment.getActivity().getApplicationContext(), 60.0F);
		listHeight += headerHeight;
		if (listHeight != 0) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listHeight);
			params.width = LinearLayout.LayoutParams.MATCH_PARENT;
			params.height = listHeight;
			fragment.contentLayout.setLayoutParams(params);
		}
		super.onPostExecute(jsonObject);
	}
}
