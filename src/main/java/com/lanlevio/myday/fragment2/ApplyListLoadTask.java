/*
 * Loads the apply list off the UI thread and shows it. doInBackground starts a new records array
 * and posts to the apply list service. onPostExecute hides the loading state, appends any returned
 * records, creates or refreshes the adapter, and turns pull to refresh back on.
 */
package com.lanlevio.myday.fragment2;

import android.os.AsyncTask;
import android.util.Log;

import com.lanlevio.myday.adapter.ApplyListAdapter;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyUtil;

import org.json.JSONArray;
import org.json.JSONObject;

class ApplyListLoadTask extends AsyncTask<Void, Void, JSONObject> {
	final ApplyListFragment fragment;

	JSONObject fetchRecords(Void[] params) {
		// A new array is started before the request, so a failed load shows an empty list rather
		// than the old rows.
		fragment.records = new JSONArray();

		// request the apply list from the server
		String serviceUrl = ApplicationController.apiBaseUrl
				+ "/ResumeServiceSeeker/getMyApplyList";
		JSONObject jsonEntry = VolleyUtil.getInstance().postJson(serviceUrl);

		return jsonEntry;
	}

	@Override
	protected JSONObject doInBackground(Void... params) {
		return fetchRecords(params);
	}

	protected void showRecords(JSONObject jsonEntry) {
		fragment.hideLoading();

		JSONObject rsReturn = JsonUtil.getJSONObject(jsonEntry, "return");
		if (rsReturn == null) {
			ToastUtil.show("网络异常，请稍候重试");
		} else {
			int nCode = JsonUtil.getInt(rsReturn, "nCode");
			if (nCode == 0) {
				JSONObject response = JsonUtil.getJSONObject(jsonEntry,
						"response");
				JSONArray cdosRecord = JsonUtil.getJSONArray(response,
						"cdosRecord");
				// An empty cdosRecord leaves the list empty and shows a no-data toast.
				if (cdosRecord.length() != 0) {
					JsonUtil.appendArray(fragment.records, cdosRecord);
				} else {
					ToastUtil.show("没有数据");
				}

			} else if (nCode > 0) {
				ToastUtil.show(JsonUtil.getString(rsReturn, "strText"));
				// Besides the toast, a positive code logs the server's strInfo under the
				// fragment's tag.
				String strInfo = JsonUtil.getString(rsReturn, "strInfo");
				Log.e(fragment.tag, strInfo);

			} else {
				ToastUtil.show("系统异常，请稍候重试...");
			}
		}

		// The first load creates the adapter with the field map and attaches it; later loads pass
		// it the new array, because records is a new object each time.
		if (fragment.listView.getAdapter() == null) {
			fragment.adapter = new ApplyListAdapter(fragment.rootView.getContext(),
					fragment.records);
			fragment.adapter.setFieldMap(fragment.fieldMap);
			fragment.adapter.notifyDataSetChanged();

			fragment.listView.setAdapter(fragment.adapter);

		} else {
			fragment.adapter.setRecords(fragment.records);
			fragment.adapter.notifyDataSetChanged();
		}

		// Runs after each outcome: it ends the refresh animation and turns back on the pulling
		// that the refresh listener turned off.
		fragment.refreshList.onRefreshComplete();
		fragment.refreshList.setPullToRefreshEnabled(true);
		super.onPostExecute(jsonEntry);
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		showRecords(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	ApplyListLoadTask(ApplyListFragment applylistfragment) {
		fragment = applylistfragment;
	}
}
