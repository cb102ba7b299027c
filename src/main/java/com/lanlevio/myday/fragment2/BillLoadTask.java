/*
 * Loads the account's bill list in the background and shows it in the fragment's pull-to-refresh
 * list. doInBackground clears the fragment's page count and record array, then posts to the
 * getMyBill endpoint through the shared Volley helper. onPostExecute passes the JSON to
 * handleResult on the UI thread. There the nCode in the "return" block picks the outcome: zero
 * appends the "cdosBill" rows and calls loadAccount, a positive code toasts strText and logs
 * strInfo, and anything else toasts a generic error. In every case the adapter is then created or
 * refreshed, and pull-to-refresh is turned back on.
 */
package com.lanlevio.myday.fragment2;

import android.os.AsyncTask;
import android.util.Log;

import com.lanlevio.myday.adapter.AccountAdapter;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyUtil;

import org.json.JSONArray;
import org.json.JSONObject;

class BillLoadTask extends AsyncTask {
	
	final AccountFragment fragment;
	
	BillLoadTask(AccountFragment fragment) {
		super();
		this.fragment = fragment;
	}
	
	protected JSONObject fetchBills(Void... params) {
		
		// Each run starts from a fresh array, so a reload replaces the list rather than extending
		// it.
		fragment.pageCount = 0;
		fragment.records = new JSONArray();

		String apiUrl = ApplicationController.apiBaseUrl + "/PayService/getMyBill";
		VolleyUtil volleyUtil = VolleyUtil.getInstance();
		return volleyUtil.postJson(apiUrl);
	}
	
	protected void handleResult(JSONObject object) {
		
		fragment.hideLoading();
		// A null "return" block counts as a network failure, but the code still falls through to
		// refresh the list with the emptied records.
		JSONObject returnParam = JsonUtil.getJSONObject(object, "return");
		if (returnParam == null) {
			
			ToastUtil.show("网络异常，请稍候重试");
		}
		else {
			
			int nCode = JsonUtil.getInt(returnParam, "nCode");
			if (nCode == 0) {
				
				JSONObject responseParam = JsonUtil.getJSONObject(object, "response");
				JSONArray jsonArray = JsonUtil.getJSONArray(responseParam, "cdosBill");
				int nLength = jsonArray.length();
				if (nLength != 0) {
					JsonUtil.appendArray(fragment.records, jsonArray);
				}
				else {

					ToastUtil.show("没有数据");
				}
				fragment.loadAccount();
			}
			else if (nCode > 0) {
				
				String strText = JsonUtil.getString(returnParam, "strText");
				ToastUtil.show(strText);
				
				String strInfo = JsonUtil.getString(returnParam, "strInfo");
				Log.e(fragment.tag, strInfo);
			}
			else {
				
				ToastUtil.show("系统异常，请稍候重试...");
			}
		}
		
		// On the first load the adapter is built with the field map. Later loads hand it the new
		// array, because fetchBills swapped the fragment's reference.
		if (fragment.listView.getAdapter() == null) {
			
			fragment.adapter = new AccountAdapter(fragment.rootView.getContext(), fragment.records);
			fragment.adapter.setFieldMap(fragment.fieldMap);
			fragment.adapter.notifyDataSetChanged();
			fragment.listView.setAdapter(fragment.adapter);
		}
		else {
			
			fragment.adapter.setRecords(fragment.records);
			fragment.adapter.notifyDataSetChanged();
		}
		
		// Ends the refresh spinner and allows another pull once the results are in the list.
		fragment.refreshList.onRefreshComplete();
		fragment.refreshList.setPullToRefreshEnabled(true);
		super.onPostExecute(object);
	}
	
	@Override
	protected Object doInBackground(Object... args) {
		
		return fetchBills((Void[]) args);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		
		handleResult((JSONObject) result);
	}
	
	@Override
	protected void onPreExecute() {
		
		super.onPreExecute();
	}
}
