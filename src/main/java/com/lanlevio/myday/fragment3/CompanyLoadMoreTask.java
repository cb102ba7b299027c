/*
 * Fetches the next page of pushed companies off the UI thread and merges it into WelcomeFragment's
 * list. doInBackground posts the fragment's current pageIndex. onPostExecute runs on the UI
 * thread: it appends any returned rows to fragment.companies, advances pageIndex, then creates or
 * updates the adapter. It also re-enables pull-to-refresh and resizes the content layout to fit
 * every row. It shares pageIndex, companies and adapter with CompanyRefreshTask, which resets
 * them.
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

class CompanyLoadMoreTask extends AsyncTask<Void, Void, JSONObject> {
	final WelcomeFragment fragment;
	
	CompanyLoadMoreTask(WelcomeFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	protected JSONObject doInBackground(Void... params) {
		String api = ApplicationController.apiBaseUrl + "/companyservice/getPushedCompanyList";

		HashMap<String, String> paramsJson = new HashMap<String, String>();
		// pageIndex is the next page to ask for, because each non-empty reply bumps it; after a
		// refresh that loaded page 0 it is 1, so this requests page 1.
		paramsJson.put("nPageIndex", String.valueOf(fragment.pageIndex));
		JSONObject jsonObject = VolleyUtil.getInstance().postJsonWithParams(api, paramsJson);

		return jsonObject;
	}

	@Override
	protected void onPostExecute(JSONObject jsonObject) {
		showMoreCompanies(jsonObject);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected void showMoreCompanies(JSONObject jsonObject) {
		fragment.hideLoading();
		// A reply without a "return" object is treated as a network failure; the list is still
		// re-rendered and pulling re-enabled below.
		JSONObject retObj = JsonUtil.getJSONObject(jsonObject, "return");

		if (retObj == null) {
			ToastUtil.show("网络异常，请稍候重试");
		} else {
			int nCode = JsonUtil.getInt(retObj, "nCode");

			// nCode 0 is success, a positive code carries a server message (strText shown, strInfo
			// logged), and a negative one is a system error.
			if (nCode == 0) {
				JSONObject response = JsonUtil.getJSONObject(jsonObject, "response");
				JSONArray cdosCompany = JsonUtil.getJSONArray(response, "cdosCompany");

				// pageIndex advances only on a non-empty page, so after an empty reply the next
				// load-more asks for the same index again.
				if (cdosCompany.length() != 0) {
					JsonUtil.appendArray(fragment.companies, cdosCompany);
					fragment.pageIndex++;
				} else {
					ToastUtil.show("没有更多的数据了");
				}
			} else if (nCode > 0) {
				ToastUtil.show(JsonUtil.getString(retObj, "strText"));
				String strInfo = JsonUtil.getString(retObj, "strInfo");
				Log.e(fragment.tag6, strInfo);
			} else {
				ToastUtil.show("系统异常，请稍候重试...");
			}
		}

		// The first reply to arrive creates and attaches the adapter; later replies hand it the
		// current companies array, since a refresh replaces that array object.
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

		// Pulling was disabled by PullRefreshListener before this task started; it is turned back
		// on whatever the reply was.
		fragment.pullRefreshView.onRefreshComplete();
		fragment.pullRefreshView.setPullToRefreshEnabled(true);
		// The content layout gets a fixed height of item height times row count plus a 60dp
		// header, as the list sits inside the pull-to-refresh ScrollView; e.g. 10 rows of 200px
		// with 60dp at density 2 (120px) gives 2120px.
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
