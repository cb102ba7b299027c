/*
 * Shows the user's coin account balance. fetchAccount posts to the account service and hands the
 * JSON reply as a string to the handler in a message with what 1, and updateBalance parses it and
 * formats lBalance into the balance text. onCreateView builds the worker and views, and
 * onDestroyView ends the worker. Each show switches to the loading state and sends message 0 to
 * the handler after 500 ms. A pull refresh disables further pulls and, in mode 1, asks for the
 * account again and starts a bill load task.
 */
package com.lanlevio.myday.fragment2;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanlevio.myday.R;
import com.lanlevio.myday.adapter.AccountAdapter;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountFragment extends BaseFragment {
	private AccountWorker worker = null;
	private BillHandler handler = null;

	PullToRefreshListView refreshList;
	/**
	 * Maps list item view ids to record keys: amount to nAmount, the state view to
	 * strYourAccountName, the job name view to dtTransTime.
	 */
	HashMap<Integer, String> fieldMap = new HashMap<Integer, String>();
	int pageCount = 0;
	AccountAdapter adapter = null;
	JSONArray records = null;
	ListView listView = null;

	private TextView balanceText = null;
	private View refreshButton = null;

	/**
	 * Created on the first call to openRecharge and reused after that, with this fragment as its
	 * child.
	 */
	private CoinWithdrawFragment rechargeFragment = null;

	View.OnClickListener clickListener = new AccountClickListener(this);

	@Override
	public void onFragmentShown() {
		super.onFragmentShown();

		showLoading();
		Message msg = handler.obtainMessage(0);
		handler.sendMessageDelayed(msg, 500);
	}

	@SuppressWarnings("unchecked")
	public void initViews() {

		refreshButton = rootView.findViewById(R.id.mb_explain);
		refreshButton.setOnClickListener(clickListener);

		balanceText = (TextView) rootView.findViewById(R.id.txtAccount);

		// backButton is inherited; its listener is attached in onCreateView once this line has
		// assigned it.
		backButton = rootView.findViewById(R.id.mBack);

		fieldMap.put(R.id.amount, "nAmount");
		fieldMap.put(R.id.fieldLState, "strYourAccountName");
		fieldMap.put(R.id.fieldStrJobName, "dtTransTime");

		refreshList = (PullToRefreshListView) rootView.findViewById(R.id.pull_refresh_list);
		refreshList.setOnRefreshListener(new AccountRefreshListener(this));

		listView = (ListView) refreshList.getRefreshableView();
	}

	public void initWorkers() {
		worker = new AccountWorker(this);
		worker.start();

		handler = new BillHandler(this);
	}

	public void openRecharge() {
		if (rechargeFragment == null) {
			rechargeFragment = new CoinWithdrawFragment();
			rechargeFragment.setChildFragment(this);
			FragmentMainActivity.getInstance().pushSubFragment(rechargeFragment);
		}
		openFragment(rechargeFragment);
	}

	/**
	 * Queues an ACTION 0 event on the worker thread instead of calling the network on the caller's
	 * thread.
	 */
	public void loadAccount() {
		Bundle bundle = new Bundle();
		bundle.putInt("ACTION", 0);

		worker.postEvent(bundle);
	}

	public void fetchAccount() {
		JSONObject params = new JSONObject();

		// request the account from the server
		String serviceUrl = ApplicationController.apiBaseUrl + "/PayService/getMyAccount";
		// A plain post with no parameters that waits for the reply, so it has to run off the UI
		// thread.
		JSONObject jsonResp = VolleyUtil.getInstance().postJson(serviceUrl);

		Message msg = handler.obtainMessage();
		msg.what = 1;

		Bundle bundle = new Bundle();
		// The reply travels as a string; updateBalance parses it again on the receiving side.
		bundle.putString("strJsonResult", jsonResp.toString());
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		setType(1);

		rootView = inflater.inflate(R.layout.mb_account, null);
		setTitle("面币账户");
		initWorkers();
		initViews();

		// Attached only after initViews, because that is where backButton gets its view.
		backButton.setOnClickListener(new AccountBackListener(this));

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The thread initWorkers started for this view ends with it.
		worker.quit();
	}

	/**
	 * Uses the same reply rules as the other screens here: no "return" object is a network error,
	 * nCode 0 is success, a positive code shows the server's strText, and a negative code shows a
	 * generic error.
	 */
	public void updateBalance(Bundle bundle) {
		// Get server results
		String strJsonResult = bundle.getString("strJsonResult");
		JSONObject rsJson = JsonUtil.parseObject(strJsonResult);
		JSONObject rsReturn = JsonUtil.getJSONObject(rsJson, "return");
		if (rsReturn == null) {
			ToastUtil.show("网络异常，请稍候重试");
			return;
		}

		int nCode = JsonUtil.getInt(rsReturn, "nCode");
		if (nCode == 0) {
			JSONObject response = JsonUtil.getJSONObject(rsJson, "response");
			JSONObject cdoAccount = JsonUtil.getJSONObject(response, "cdoAccount");
			// lBalance arrives as a string and is parsed to a long for formatMoney; a missing or
			// non-numeric value makes Long.parseLong throw NumberFormatException.
			long balance = Long.parseLong(JsonUtil.getString(cdoAccount, "lBalance"));

			ApplicationController app = ApplicationController.getInstance();
			String strBalance = app.formatMoney(balance);

			balanceText.setText(strBalance);

		} else if (nCode > 0) {
			ToastUtil.show(JsonUtil.getString(rsReturn, "strText"));

		} else {
			ToastUtil.show("系统异常，请稍候重试...");
		}
	}
}
