/*
 * Form screen that adds, edits or deletes one work-experience entry through the resume service.
 * Taps go through FormClickListener into the request methods, which validate and post an ACTION
 * code to the FormActionTask thread. That thread calls the matching network method, which returns
 * the reply to ResultHandler under the same code (0 add, 1 update, 2 delete, 3 reload). A
 * successful add, update or delete chains into a reload that refreshes the cached list before
 * handleFetchResult shows getChildFragment. Text fields are edited in one shared
 * ResumeInputFragment, and fromInputDialog tells onFragmentShown whether to reset the form or
 * restore drafts.
 */
package com.lanlevio.myday.resume;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanlevio.myday.R;
import com.lanlevio.myday.adapter.ChoiceListAdapter;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.storage.ConfigService;
import com.lanlevio.myday.storage.ResumeService;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.PrefsUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class WorkExpFragment extends BaseFragment {

	public String fragmentTag = "ResumeWorkExpFragment";
	
	private View formView = null;

	private ResumeInputFragment inputFragment = null;
	
	private TextView popupTitleView = null;
	
	private ConfigService dictStore = null;
	
	/**
	 * Maps each work-year display name to its id, so that a popup choice can be turned into
	 * workYearCode.
	 */
	HashMap workYearIds = new HashMap();
	private JSONArray workYearArray = null;
	ArrayList workYearNames = new ArrayList();
	
	/**
	 * True from a text-row tap until the next onFragmentShown, which then restores drafts instead
	 * of resetting the form.
	 */
	boolean fromInputDialog = false;
	private FormActionTask actionTask = null;
	private ResultHandler resultHandler = null;
	
	/**
	 * Non-cancelable spinner; while it shows, requestAdd and requestUpdate post nothing, which
	 * blocks a second submission until a result handler dismisses it.
	 */
	ProgressDialog progressDialog = null;
	
	/**
	 * Id sent as nWorkYear, set from the edit data or from a popup choice, while workYearView
	 * holds only the display text.
	 */
	String workYearCode = null;
	private String company;
	private String workYear;
	private String jobName;
	private String exp;
	/**
	 * Id of the entry being edited, sent with update and delete; only the edit branch of
	 * onFragmentShown sets it.
	 */
	private String workExpId = null;
	
	private View saveButton = null;
	private View deleteButton = null;

	private ResumeService resumeCache = null;
	/**
	 * The tag argument, read on each fresh show; FormClickListener's save acts only on add or
	 * edit.
	 */
	String mode = null;
	
	private JSONObject workExpJson = null;
	private String workExpData = null;
	
	private View companyRow;
	private View jobRow;
	private View workYearRow;
	private View expRow;
	
	TextView companyView;
	TextView jobView;
	TextView workYearView;
	TextView expView;
	
	/**
	 * Current text and length limit of the field being edited, set by FormClickListener just
	 * before openInputDialog.
	 */
	String inputValue = null;
	int inputWordLimit = 0;
	
	String popupTitle;
	/**
	 * Null until the first popup and again after a choice; showChoicePopup rebuilds it whenever it
	 * is null or hidden.
	 */
	PopupWindow popupWindow;
	private ListView popupListView;
	
	View.OnClickListener clickListener = new FormClickListener(this);

	/**
	 * Returns the code of the first empty field, checked in the order company, job, work year,
	 * achievements, or 0 when all have text. For example, a filled company with an empty job gives
	 * 2, which showValidationError turns into its message.
	 */
	private int validateFields() {
		int nRetCode = 0;
		String company = companyView.getText().toString();
		String strJobName = jobView.getText().toString();
		String strWorkYear = workYearView.getText().toString();
		String achievements = expView.getText().toString();
		if (company.length() == 0) {
			nRetCode = 1;
		} else if (strJobName.length() == 0) {
			nRetCode = 2;
		} else if (strWorkYear.length() == 0) {
			nRetCode = 3;
		} else if (achievements.length() == 0) {
			nRetCode = 4;
		}
		return nRetCode;
	}
	/**
	 * Builds and shows a fresh bottom popup listing the given names unless one is already showing.
	 * A row tap goes to ChoiceClickListener along with the name-to-code map and the title.
	 */
	void showChoicePopup(HashMap map, ArrayList list, String title) {
		if (popupWindow==null||!popupWindow.isShowing()) {
			LayoutInflater layoutInflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = layoutInflater.inflate(R.layout.popwindowlayout, null);
			popupListView = (ListView) view.findViewById(R.id.pop_list);
			popupTitleView = (TextView) view.findViewById(R.id.pop_title);
			popupTitleView.setText(title);
			ListAdapter listAdapter = new ChoiceListAdapter(list, getActivity());
			popupListView.setAdapter(listAdapter);
			popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			popupWindow.setFocusable(true);
			ColorDrawable dw = new ColorDrawable(0xb0000000);
			popupWindow.setBackgroundDrawable(dw);
			popupWindow.setAnimationStyle(R.style.AnimBottom);
			// The save button only supplies the window; Gravity.BOTTOM with zero offsets places
			// the popup at the window's bottom edge.
			popupWindow.showAtLocation((View) rootView.findViewById(R.id.btn_save), Gravity.BOTTOM, 0, 0);
			popupWindow.setOnDismissListener(new PopupDismissListener(this));
			popupListView.setOnItemClickListener(new ChoiceClickListener(this, map, title));
		}  
	}

	private void showValidationError(int nErrorCode) {
		String strErrorMsg = "";
		switch (nErrorCode) {
		case 1:
			strErrorMsg = "请输入公司";
			break;
		case 2:
			strErrorMsg = "请输入职位";
			break;
		case 3:
			strErrorMsg = "请选择在职时间";
			break;
		case 4:
			strErrorMsg = "请输入主要成就";
			break;
		}
		ToastUtil.show(strErrorMsg);
	}
	/**
	 * A fresh show clears the stored drafts and the fields, then reads the mode. Edit fills the
	 * fields, the ids and workYearCode from the JSON data argument and shows delete, while add
	 * hides it. A return from the input dialog instead copies each non-empty draft back into its
	 * field.
	 */
	@Override
	public void onFragmentShown() {
		super.onFragmentShown();
		if (!fromInputDialog) {
			clearDraftPrefs();
			clearFields();
			mode = getArguments().getString("tag");
			if (mode.equals("edit")) {
				workExpData = getArguments().getString("data");
				workExpJson = JsonUtil.parseObject(workExpData);
				company =  JsonUtil.getString(workExpJson, "strCompany");
				jobName =  JsonUtil.getString(workExpJson, "strJobName");
				workYear =  JsonUtil.getString(workExpJson, "strWorkYear");
				exp =  JsonUtil.getString(workExpJson, "Exp");
				workYearCode =  JsonUtil.getString(workExpJson, "nWorkYear");
				workExpId = JsonUtil.getString(workExpJson, "strWorkExpId");
				companyView.setText(company);
				jobView.setText(jobName);
				workYearView.setText(workYear);
				expView.setText(exp);
				deleteButton.setVisibility(View.VISIBLE);
			}
			if (mode.equals("add")) {
				deleteButton.setVisibility(View.GONE);

			}
			
		} else {
			// Draft keys are the titles FormClickListener passes to openInputDialog; the work year
			// has no draft because the popup writes it directly.
			String company = PrefsUtil.getPref(getActivity(), "公司", "resume");
			String strJobName = PrefsUtil.getPref(getActivity(), "职位", "resume");
			String achievements = PrefsUtil.getPref(getActivity(), "主要成就",
					"resume");
			if ((company!=null)&&(company.length() > 0)) {
				companyView.setText(company);
			}
			if ((strJobName!=null)&&(strJobName.length() > 0)) {
				jobView.setText(strJobName);
			}
			if ((achievements!=null)&&(achievements.length() > 0)) {
				expView.setText(achievements);
			}
		}
		// Cleared here so that any show not preceded by a text-row tap resets the form.
		fromInputDialog = false;
	}

	/**
	 * Must run before loadWorkYears, which reads dictStore, and before any request. Called from
	 * onCreateView, so resultHandler binds to the main thread's looper and the handle methods run
	 * there.
	 */
	public void initHelpers() {
		dictStore = new ConfigService();
		actionTask = new FormActionTask(this);
		actionTask.start();
		resultHandler = new ResultHandler(this);
		resumeCache = new ResumeService();
	}
	/**
	 * Fills the name-to-id map and the name list from the WorkYear config entries, each giving an
	 * id and a name; a null array leaves both empty. A duplicate name keeps its last id in the map
	 * but is listed twice.
	 */
	public void loadWorkYears() {

		// 动态加载工作经验
		workYearArray = dictStore
				.loadConfig("WorkYear");
		if (workYearArray != null) {
			for (int n = 0; n < workYearArray.length(); n++) {
				JSONObject optionJson = null;
				optionJson = JsonUtil.getJSONObjectAt(workYearArray, n);
				String id = JsonUtil.getString(optionJson, "id");
				String name = JsonUtil.getString(optionJson, "name");
				workYearIds.put(name, id);
				workYearNames.add(name);
			}
		}
		popupTitle = "在职时间";
	}
	
	/**
	 * Needs formView already inside rootView, because the row and text ids are looked up there; it
	 * also builds the progress dialog every request uses.
	 */
	public void bindViews() {
		companyRow= rootView.findViewById(R.id.row_company);
		jobRow= rootView.findViewById(R.id.row_job_name);
		workYearRow=	rootView.findViewById(R.id.row_work_year);
		expRow= rootView.findViewById(R.id.row_exp);
			
		companyRow.setOnClickListener(clickListener);
		jobRow.setOnClickListener(clickListener);
		workYearRow.setOnClickListener(clickListener);
		expRow.setOnClickListener(clickListener);
		
		companyView = (TextView)rootView.	findViewById(R.id.company);
		jobView  = (TextView)rootView.findViewById(R.id.job_name);
		workYearView=(TextView)rootView.findViewById(R.id.work_year_text);
		expView=(TextView)rootView.	findViewById(R.id.exp_text);
			
		saveButton = rootView.findViewById(R.id.btn_save);
		deleteButton = rootView
				.findViewById(R.id.btn_delete);
		saveButton.setOnClickListener(clickListener);
		deleteButton.setOnClickListener(clickListener);
		
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("请求中，请稍后");
		progressDialog.setCancelable(false);
	}

	public void clearFields() {
		companyView.setText("");
		jobView.setText("");
		workYearView.setText("");
		expView.setText("");
	}

	public void clearDraftPrefs() {
		PrefsUtil.putPref(getActivity(), "公司", "", "resume");
		PrefsUtil.putPref(getActivity(), "职位", "", "resume");
		PrefsUtil.putPref(getActivity(), "主要成就", "", "resume");
	}

	/**
	 * Called after a successful add, update or delete; the progress dialog stays up until
	 * handleFetchResult.
	 */
	public void requestReload() {
		Bundle bundle = new Bundle();
		bundle.putInt("ACTION", 3);
		actionTask.postEvent(bundle);
	}

	/**
	 * Fetches the whole resume, and only when return.nCode is 0 stores response.cdoWorkExps as a
	 * string in the resume cache. Message 3 is sent either way, which matters because
	 * handleFetchResult is what dismisses the dialog.
	 */
	public void fetchWorkExps() {
		JSONObject responseJson = new JSONObject();
		String strUrlPath = "/ResumeServiceSeeker/getMyResume";
		String strRequestUrl = ApplicationController.apiBaseUrl + strUrlPath;
		responseJson = VolleyUtil.getInstance().postJson(strRequestUrl);
		JSONObject resultJson = JsonUtil.getJSONObject(responseJson, "return");
		if ((resultJson != null) && JsonUtil.getInt(resultJson, "nCode") == 0) {
			// 更新缓存
			JSONObject body =JsonUtil.getJSONObject(responseJson, "response");
			JSONArray array = JsonUtil.getJSONArray(body, "cdoWorkExps");
			String workExpArray = array.toString();
			resumeCache.updateField("cdoWorkExps",
					workExpArray);
		}
		Message message = resultHandler.obtainMessage();
		message.what = 3;
		Bundle bundle = new Bundle();
		bundle.putString("strJsonResult", responseJson.toString());
		message.setData(bundle);
		resultHandler.sendMessage(message);
	}
	/**
	 * A validation failure shows a toast and sends nothing; otherwise the dialog is shown before
	 * posting, and a tap while it is up is ignored.
	 */
	public void requestAdd() {
		int nErrorCode = validateFields();
		if (nErrorCode != 0) {
			showValidationError(nErrorCode);
			return;
		}
		if (!progressDialog.isShowing()) {
			progressDialog.setProgress(0);
			progressDialog.show();
			Bundle bundle = new Bundle();
			bundle.putInt("ACTION", 0);
			actionTask.postEvent(bundle);
		}
	}
	/**
	 * Same flow as requestAdd, but posts ACTION 1.
	 */
	public void requestUpdate() {
		int nErrorCode = validateFields();
		if (nErrorCode != 0) {
			showValidationError(nErrorCode);
			return;
		}
		if (!progressDialog.isShowing()) {
			progressDialog.setProgress(0);
			progressDialog.show();
			Bundle bundle = new Bundle();
			bundle.putInt("ACTION", 1);
			actionTask.postEvent(bundle);
		}
	}
	/**
	 * Posts ACTION 2 without validating or showing the dialog.
	 */
	public void requestDelete() {
		Bundle bundle = new Bundle();
		bundle.putInt("ACTION", 2);
		actionTask.postEvent(bundle);
	}
	
	/**
	 * Sends strHandleType add with the company, the job, the work-year id as nWorkYear and its
	 * text as strWorkYear, and the achievements as Exp. The reply goes back as message 0.
	 */
	public void addWorkExp() {
		String company = companyView.getText().toString();
		String strJobName = jobView.getText().toString();
		String strWorkYear = workYearView.getText().toString();
		String achievements = expView.getText().toString();
		JSONObject responseJsonObject = new JSONObject();
		String strUrlPath = "/ResumeServiceSeeker/updateWorkExp";
		String strRequestUrl = ApplicationController.apiBaseUrl + strUrlPath;
		HashMap param = new HashMap();
		param.put("strHandleType", "add");
		param.put("strCompany", company);
		param.put("strJobName", strJobName);
		param.put("nWorkYear", workYearCode);
		param.put("strWorkYear", strWorkYear);
		param.put("Exp", achievements);
		responseJsonObject = VolleyUtil.getInstance().postJsonWithParams(
				strRequestUrl, param);
		Message message = resultHandler.obtainMessage();
		message.what = 0;
		Bundle bundle = new Bundle();
		bundle.putString("strJsonResult", responseJsonObject.toString());
		message.setData(bundle);
		resultHandler.sendMessage(message);
	}
	/**
	 * Same request as addWorkExp with strHandleType update plus strWorkExpId; the reply goes back
	 * as message 1.
	 */
	public void updateWorkExp() {
		String company = companyView.getText().toString();
		String strJobName = jobView.getText().toString();
		String strWorkYear = workYearView.getText().toString();
		String achievements = expView.getText().toString();
		JSONObject responseJsonObject = new JSONObject();
		String strUrlPath = "/ResumeServiceSeeker/updateWorkExp";
		String strRequestUrl = ApplicationController.apiBaseUrl + strUrlPath;
		HashMap param = new HashMap();
		param.put("strHandleType", "update");
		param.put("strCompany", company);
		param.put("strJobName", strJobName);
		param.put("nWorkYear", workYearCode);
		param.put("strWorkYear", strWorkYear);
		param.put("Exp", achievements);
		param.put("strWorkExpId", workExpId);
		responseJsonObject = VolleyUtil.getInstance().postJsonWithParams(
				strRequestUrl, param);
		Message message = resultHandler.obtainMessage();
		message.what = 1;
		Bundle bundle = new Bundle();
		bundle.putString("strJsonResult", responseJsonObject.toString());
		message.setData(bundle);
		resultHandler.sendMessage(message);
	}
	/**
	 * Sends only strHandleType delete and strWorkExpId to the same endpoint, and the reply goes
	 * back as message 2.
	 */
	public void deleteWorkExp() {
		JSONObject responseJsonObject = new JSONObject();
		String strUrlPath = "/ResumeServiceSeeker/updateWorkExp";
		String strRequestUrl = ApplicationController.apiBaseUrl + strUrlPath;
		HashMap param = new HashMap();
		param.put("strHandleType", "delete");
		param.put("strWorkExpId", workExpId);
		responseJsonObject = VolleyUtil.getInstance().postJsonWithParams(
				strRequestUrl, param);
		Message message = resultHandler.obtainMessage();
		message.what = 2;
		Bundle bundle = new Bundle();
		bundle.putString("strJsonResult", responseJsonObject.toString());
		message.setData(bundle);
		resultHandler.sendMessage(message);
	}
	/**
	 * inflateForm must put the form into rootView's container before bindViews looks up its views,
	 * and initHelpers creates dictStore before loadWorkYears reads it.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		inflateForm(inflater);
		setTitle("工作经历");
		setType(2);
		initHelpers();
		loadWorkYears();
		bindViews();
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The thread initHelpers started for this view ends with it.
		actionTask.quit();
	}

	/**
	 * Inflates the form with MyInputTheme applied and adds it to rootView's container; with a null
	 * parent, the layout params on the form root's XML are not applied. Also wires the back button
	 * to NavigateListener.
	 */
	public void inflateForm(LayoutInflater inflater) {
		LinearLayout container = (LinearLayout) rootView.findViewById(R.id.container);
		Context context = new ContextThemeWrapper(getActivity(), R.style.MyInputTheme);
		inflater = inflater.cloneInContext(context);
		formView = inflater.inflate(R.layout.fragment_work_exp, null);
		container.addView(formView);
		backButton.setOnClickListener(new NavigateListener(this));
	}
	/**
	 * Creates the input fragment and registers it through pushSubFragment only on the first call,
	 * then reuses it. Each call overwrites its title, text and word-limit arguments before opening
	 * it.
	 */
	public void openInputDialog(String title, String value, int wordLimit) {
		if (inputFragment == null) {
			inputFragment = new ResumeInputFragment();
			inputFragment.setChildFragment(this);
			inputFragment.setArguments(new Bundle());
			FragmentMainActivity.getInstance().pushSubFragment(inputFragment);
		}
		inputFragment.getArguments().putString("tag", title);
		inputFragment.getArguments().putString("strText", value);
		inputFragment.getArguments().putInt("intWordLimit", wordLimit);
		openFragment(inputFragment);
	}
	/**
	 * Reached only through requestReload. It dismisses the dialog, then shows a network error when
	 * there is no return object; nCode 0 reports success and shows getChildFragment, positive
	 * codes show the server's strText, and negative ones show a generic error.
	 */
	public void handleFetchResult(Bundle message) {
		progressDialog.dismiss();
		progressDialog.setProgress(0);
		String strResponse = message.getString("strJsonResult");
		JSONObject responseJson = JsonUtil.parseObject(strResponse);
		JSONObject resultJson = JsonUtil.getJSONObject(responseJson, "return");
		if (null == resultJson) {
			ToastUtil.show("网络异常，请稍候重试");
		} else {
			int nRetCode = JsonUtil.getInt(resultJson, "nCode");
			if (nRetCode == 0) {
				ToastUtil.show("操作成功");
				FragmentMainActivity.getInstance().showFragment(getChildFragment(), this);
			} else if (nRetCode > 0) {
				ToastUtil.show(JsonUtil.getString(resultJson, "strText"));
			} else {
				ToastUtil.show("系统异常，请稍候重试...");
			}
		}
	}
	/**
	 * On success the progress dialog stays up and requestReload is chained; every failure path
	 * dismisses it and shows a toast.
	 */
	public void handleAddResult(Bundle message) {
		String strResponse = message.getString("strJsonResult");
		JSONObject responseJson = JsonUtil.parseObject(strResponse);
		JSONObject resultJson = JsonUtil.getJSONObject(responseJson, "return");
		if (null == resultJson) {
			ToastUtil.show("网络异常，请稍候重试");
			progressDialog.dismiss();
			progressDialog.setProgress(0);
		} else {
			int nRetCode = JsonUtil.getInt(resultJson, "nCode");
			if (nRetCode == 0) {
				requestReload();
			} else if (nRetCode > 0) {
				progressDialog.dismiss();
				progressDialog.setProgress(0);
				ToastUtil.show(JsonUtil.getString(resultJson, "strText"));
			} else {
				progressDialog.dismiss();
				progressDialog.setProgress(0);
				ToastUtil.show("系统异常，请稍候重试...");
			}
		}
	}

	public void handleUpdateResult(Bundle message) {
		String strResponse = message.getString("strJsonResult");
		JSONObject responseJson = JsonUtil.parseObject(strResponse);
		JSONObject resultJson = JsonUtil.getJSONObject(responseJson, "return");
		if (null == resultJson) {
			progressDialog.dismiss();
			progressDialog.setProgress(0);
			ToastUtil.show("网络异常，请稍候重试");
		} else {
			int nRetCode = JsonUtil.getInt(resultJson, "nCode");
			if (nRetCode == 0) {
				requestReload();
			} else if (nRetCode > 0) {
				progressDialog.dismiss();
				progressDialog.setProgress(0);
				ToastUtil.show(JsonUtil.getString(resultJson, "strText"));
			} else {
				progressDialog.dismiss();
				progressDialog.setProgress(0);
				ToastUtil.show("系统异常，请稍候重试...");
			}
		}
	}

	/**
	 * Dismisses the dialog first, then handles the reply like handleAddResult, so nCode 0 chains
	 * into a reload.
	 */
	public void handleDeleteResult(Bundle message) {
		progressDialog.dismiss();
		progressDialog.setProgress(0);
		String strResponse = message.getString("strJsonResult");
		JSONObject responseJson = JsonUtil.parseObject(strResponse);
		JSONObject resultJson = JsonUtil.getJSONObject(responseJson, "return");
		if (null == resultJson) {
			ToastUtil.show("网络异常，请稍候重试");
			progressDialog.dismiss();
			progressDialog.setProgress(0);
		} else {
			int nRetCode = JsonUtil.getInt(resultJson, "nCode");
			if (nRetCode == 0) {
				requestReload();
			} else if (nRetCode > 0) {
				progressDialog.dismiss();
				progressDialog.setProgress(0);
				ToastUtil.show(JsonUtil.getString(resultJson, "strText"));
			} else {
				progressDialog.dismiss();
				progressDialog.setProgress(0);
				ToastUtil.show("系统异常，请稍候重试...");
			}
		}
	}
}
