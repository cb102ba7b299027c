/*
 * Edits one education entry of a resume: graduation year, school, degree, degree type and
 * specialty. onCreateView inflates the form, starts the worker thread and loads the degree
 * dictionaries. onFragmentShown either fills the form from its arguments or, after a text-input
 * round trip, restores typed text from preferences. Save and delete post ACTION codes to
 * ActionTask, whose do-methods read the form, post to the server and send the response to
 * ActionHandler; the handle methods then report it on the creating thread. A successful add,
 * update or delete chains into a fetch that stores the refreshed list.
 */
package com.lanlevio.myday.resume;

import android.app.DatePickerDialog;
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
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.adapter.ChoiceListAdapter;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.storage.ConfigService;
import com.lanlevio.myday.storage.ResumeService;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.PrefsUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyUtil;
import com.lanlevio.myday.widget.DateSelectDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResumeEducationFragment extends BaseFragment
{
	/**
	 * Log tag, also used by DateSetListener.
	 */
	public String TAG = "ResumeEduBgFragment";
	private View eduFormView = null;
	private ResumeInputFragment inputFragment = null;

	private TextView popupTitle = null;
	private ListView popupList = null;
	/**
	 * Package-visible so ItemClickListener can dismiss and clear it; showPickerPopup builds a new
	 * popup only when this is null or not showing.
	 */
	PopupWindow popup;

	private ConfigService dictionaryClient = null;
	private JSONArray degreeArray = null;
	private JSONArray degreeTypeArray = null;

	/**
	 * Maps a dictionary name to its code, filled by loadDictionaries. A repeated name keeps the
	 * last code, while the name lists keep every entry.
	 */
	HashMap degreeIds = new HashMap();
	HashMap degreeTypeIds = new HashMap();
	/**
	 * Names in dictionary order; these are the rows shown in the choice popup.
	 */
	ArrayList degreeNames = new ArrayList();
	ArrayList degreeTypeNames = new ArrayList();

	private DatePickerDialog datePicker = null;
	/**
	 * Set by EduClickListener just before a text input opens and cleared at the end of every
	 * onFragmentShown, so it affects only the next show.
	 */
	boolean skipReload = false;
	private boolean busy = false;
	private ActionTask actionTask = null;
	private ActionHandler actionHandler = null;
	private ProgressDialog progressDialog = null;

	/**
	 * Either add or edit, taken from the 'tag' argument on each full reload.
	 */
	String mode;

	/**
	 * Used both as popup titles and as the fieldName that ItemClickListener compares, so these
	 * texts must match the labels it checks.
	 */
	String degreeLabel;
	String degreeTypeLabel;

	String graduateTime;
	String graduateSchool;
	String degree;
	String degreeType;
	String specialty;

	/**
	 * Codes sent as nDegree and nDegreeType. They are set from the edit data or from a popup pick
	 * and are not cleared by clearFields.
	 */
	String degreeId = null;
	String degreeTypeId = null;
	/**
	 * Set only when loading edit data; update and delete send it as strEducationExpId.
	 */
	private String eduExpId = null;

	/**
	 * Current text and limit for the text-input screen, set by EduClickListener before
	 * openTextInput.
	 */
	String inputText;
	int wordLimit = 0;

	TextView timeView;
	TextView schoolView;
	TextView degreeView;
	TextView degreeTypeView;
	TextView specialtyView;

	private View saveButton = null;
	private View deleteButton = null;
	private View timeRow;
	private View schoolRow;
	private View degreeRow;
	private View degreeTypeRow;
	private View specialtyRow;

	private ResumeService dataStore = null;

	private JSONObject dataObject = null;

	private String dataJson = null;

	/**
	 * clickListener is shared by every row and both buttons, and it tells them apart by view id.
	 */
	View.OnClickListener clickListener = new EduClickListener(this);
	DatePickerDialog.OnDateSetListener dateListener = new DateSetListener(this);

	// Returns the number of the first empty form field, or 0 when all are filled
	private int firstEmptyField()
	{
		// Fields are checked in form order, so the earliest empty one wins: with the year set but
		// school and degree blank, the result is 2.
		int code = 0;
		String time = this.timeView.getText().toString();
		String school = this.schoolView.getText().toString();
		String degree = this.degreeView.getText().toString();
		String degreeType = this.degreeTypeView.getText().toString();
		String specialty = this.specialtyView.getText().toString();
		if (time.length() == 0)
			code = 1;
		else if (school.length() == 0)
			code = 2;
		else if (degree.length() == 0)
			code = 3;
		else if (degreeType.length() == 0)
			code = 4;
		else if (specialty.length() == 0)
			code = 5;
		return code;
	}

	/**
	 * alpha is a 0 to 1 fraction applied to the whole activity window; showPickerPopup passes 0.7
	 * to dim it while a popup is open.
	 */
	void setWindowAlpha(Float alpha) {
		WindowManager.LayoutParams params = this.getActivity().getWindow()
				.getAttributes();
		params.alpha = alpha.floatValue();
		this.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		this.getActivity().getWindow().setAttributes(params);
	}

	void showPickerPopup(HashMap codeMap, ArrayList values, String typeName) {
		LayoutInflater inflater;
		// Guard so that tapping a row while a popup is showing does nothing.
		if ((this.popup == null) || (!this.popup.isShowing()))
		{
			inflater = (LayoutInflater)this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View popupLayout = inflater.inflate(R.layout.popwindowlayout, null);
			this.popupList = ((ListView)popupLayout.findViewById(R.id.pop_list));
			this.popupTitle = ((TextView)popupLayout.findViewById(R.id.pop_title));
			this.popupTitle.setText(typeName);
			// Rows list the names; ItemClickListener turns the picked name back into a code
			// through codeMap.
			this.popupList.setAdapter(new ChoiceListAdapter(values, this.getActivity()));
			this.popup = new PopupWindow(popupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Focusable, so the popup takes key input and touches while it is showing.
			this.popup.setFocusable(true);

			ColorDrawable browncolor = new ColorDrawable(-1342177280);
			this.popup.setBackgroundDrawable(browncolor);
			setWindowAlpha(Float.valueOf(0.7F));
			this.popup.setAnimationStyle(R.style.mypopwindow_anim_style);
			// The popup sits along the bottom edge.
			this.popup.showAtLocation((View) this.rootView.findViewById(R.id.btn_save), Gravity.BOTTOM, 0, 0);
			this.popup.setOnDismissListener(new EduPopupDismissListener(this));
			// typeName is passed on as the fieldName that decides which form field the pick fills.
			this.popupList.setOnItemClickListener(new ItemClickListener(this, codeMap,typeName));
		}
	}

	/**
	 * Codes follow firstEmptyField. A 0 or any other value leaves the prompt empty, and that empty
	 * prompt is still passed to ToastUtil.
	 */
	private void showValidationError(int code) {
		String prompt = "";
		switch (code)
		{
		case 1:
			prompt = "请选择毕业时间";
			break;
		case 2:
			prompt = "请输入毕业院校";
			break;
		case 3:
			prompt = "请选择学历";
			break;
		case 4:
			prompt = "请选择学历类型";
			break;
		case 5:
			prompt = "请输入专业";
		}

		ToastUtil.show(prompt);
	}

	@Override
	public void onFragmentShown()
	{
		super.onFragmentShown();
		// Full reload: on a first show, or any show not following a text input, preferences and
		// fields are wiped and the form is rebuilt from the arguments.
		if (!this.skipReload)
		{
			clearPrefs();
			clearFields();
			// The arguments must carry 'tag'; a missing one leaves mode null, and the equals call
			// would throw.
			this.mode = this.getArguments().getString("tag");
			if (this.mode.equals("edit"))
			{
				// Edit mode: 'data' holds the entry as JSON. Its display texts fill the fields,
				// and its codes and id are kept for the update and delete requests.
				this.dataJson = this.getArguments().getString("data");
				this.dataObject = JsonUtil.parseObject(this.dataJson);
				this.graduateTime = JsonUtil.getString(this.dataObject, "strGraduateTime");
				this.graduateSchool = JsonUtil.getString(this.dataObject, "strGraduateSchool");
				this.degree = JsonUtil.getString(this.dataObject, "strDegree");
				this.degreeType = JsonUtil.getString(this.dataObject, "strDegreeType");
				this.specialty = JsonUtil.getString(this.dataObject, "strSpecialty");
				this.degreeId = JsonUtil.getString(this.dataObject, "nDegree");
				this.degreeTypeId = JsonUtil.getString(this.dataObject, "nDegreeType");
				this.eduExpId = JsonUtil.getString(this.dataObject, "strEducationExpId");

				this.timeView.setText(this.graduateTime);
				this.schoolView.setText(this.graduateSchool);
				this.degreeView.setText(this.degree);
				this.degreeTypeView.setText(this.degreeType);
				this.specialtyView.setText(this.specialty);

				// Delete is offered only for an existing entry.
				this.deleteButton.setVisibility(View.VISIBLE);
			}

			if (this.mode.equals("add")) {
				this.deleteButton.setVisibility(View.GONE);
			}
		}
		else {
			// Returning from the text input, values are read under the same keys openTextInput
			// used as tags. An empty or missing value leaves the field as it was.
			String schoolStr = PrefsUtil.getPref(this.getActivity(), "毕业学校", "resume");
			String specialtyStr = PrefsUtil.getPref(this.getActivity(), "专业", "resume");
			if ((schoolStr != null) && (schoolStr.length() > 0))
				this.schoolView.setText(schoolStr);

			if ((specialtyStr != null) && (specialtyStr.length() > 0)) {
				this.specialtyView.setText(specialtyStr);
			}
		}
		// Reset so that any later show reloads again unless a new text input sets it.
		this.skipReload = false;
	}

	/**
	 * Must run before any request. The worker thread is started here, and the handler is created
	 * on the calling thread, which is where the result handlers then run.
	 */
	public void initHelpers()
	{
		this.dictionaryClient = new ConfigService();
		this.actionTask = new ActionTask(this);
		this.actionTask.start();
		this.actionHandler = new ActionHandler(this);
		this.dataStore = new ResumeService();
	}

	public void loadDictionaries()
	{
		// Each dictionary is a JSON array of objects with id and name. A null array leaves its map
		// and list empty, so its popup has no rows.
		this.degreeArray = this.dictionaryClient.loadConfig("Degree");
		if (this.degreeArray != null) {
			int i = 0;
			for (i = 0; i < this.degreeArray.length(); i++) {
				JSONObject node = JsonUtil.getJSONObjectAt(this.degreeArray, i);
				String degreeId = JsonUtil.getString(node, "id");
				String degreeName = JsonUtil.getString(node, "name");

				this.degreeIds.put(degreeName, degreeId);
				this.degreeNames.add(degreeName);
			}
		}
		this.degreeTypeArray = this.dictionaryClient.loadConfig("DegreeType");
		if (this.degreeTypeArray != null) {
			for (int i = 0; i < this.degreeTypeArray.length(); i++) {
				JSONObject node = JsonUtil.getJSONObjectAt(this.degreeTypeArray, i);
				String degreeTypeId = JsonUtil.getString(node, "id");
				String degreeTypeName = JsonUtil.getString(node, "name");

				this.degreeTypeIds.put(degreeTypeName, degreeTypeId);
				this.degreeTypeNames.add(degreeTypeName);
			}
		}

		this.degreeLabel = "学历";
		this.degreeTypeLabel = "学历类型";
	}

	public void initViews()
	{
		// Rows block1 to block5 are the tap targets, and txtContent1 to txtContent5 hold the
		// values.
		this.timeRow = this.rootView.findViewById(R.id.block1);
		this.schoolRow = this.rootView.findViewById(R.id.block2);
		this.degreeRow = this.rootView.findViewById(R.id.block3);
		this.degreeTypeRow = this.rootView.findViewById(R.id.block4);
		this.specialtyRow = this.rootView.findViewById(R.id.block5);

		this.timeRow.setOnClickListener(this.clickListener);
		this.schoolRow.setOnClickListener(this.clickListener);
		this.degreeRow.setOnClickListener(this.clickListener);
		this.degreeTypeRow.setOnClickListener(this.clickListener);
		this.specialtyRow.setOnClickListener(this.clickListener);

		this.timeView = ((TextView)this.rootView.findViewById(R.id.txtContent1));
		this.schoolView = ((TextView)this.rootView.findViewById(R.id.txtContent2));
		this.degreeView = ((TextView)this.rootView.findViewById(R.id.txtContent3));
		this.degreeTypeView = ((TextView)this.rootView.findViewById(R.id.txtContent4));
		this.specialtyView = ((TextView)this.rootView.findViewById(R.id.txtContent5));

		this.saveButton = this.rootView.findViewById(R.id.btn_save);
		this.deleteButton = this.rootView.findViewById(R.id.btn_delete);

		this.saveButton.setOnClickListener(this.clickListener);
		this.deleteButton.setOnClickListener(this.clickListener);

		// A single spinner dialog, shown by requestAdd and requestUpdate and dismissed by the
		// result handlers.
		this.progressDialog = new ProgressDialog(this.getActivity());
		// The dialog is not cancelable, so it stays until a result handler dismisses it.
		this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.progressDialog.setMessage("请求中，请稍后");
		this.progressDialog.setCancelable(false);
	}

	public void clearFields() {
		this.timeView.setText("");
		this.schoolView.setText("");
		this.degreeView.setText("");
		this.degreeTypeView.setText("");
		this.specialtyView.setText("");
	}

	/**
	 * Stored empty so the restore branch of onFragmentShown finds nothing to copy back.
	 */
	public void clearPrefs()
	{
		PrefsUtil.putPref(this.getActivity(), "毕业学校", "", "resume");
		PrefsUtil.putPref(this.getActivity(), "专业", "", "resume");
	}

	public void showDatePicker()
	{
		if ((this.datePicker == null) || (!this.datePicker.isShowing()))
		{
			Calendar calendar = Calendar.getInstance();
			// MONTH is zero-based.
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH);
			int day = calendar.get(Calendar.DAY_OF_MONTH);
			Context context = this.rootView.getContext();

			// The first call builds the dialog; later calls reset the existing one to today's date
			// before showing it.
			if (this.datePicker == null)
				this.datePicker = new DateSelectDialog(context, this.dateListener, year, month, day);
			else {
				this.datePicker.onDateChanged(this.datePicker.getDatePicker(), year, month, day);
			}

			this.datePicker.show();
		}
	}

	/**
	 * Shows no dialog of its own. After an add, the dialog from requestAdd is still up and
	 * handleFetchResult dismisses it; after an update or delete, it is already gone.
	 */
	public void requestFetch()
	{
		Bundle bundle = new Bundle();
		bundle.putInt("ACTION", 3);
		this.actionTask.postEvent(bundle);
	}
	/**
	 * Runs on the worker: posts to getMyResume and, when nCode is 0, saves the education list JSON
	 * in ResumeService under cdoEducationExps.
	 */
	public void doFetch() {
		String url = "";
		JSONObject response = new JSONObject();
		
		url = ApplicationController.apiBaseUrl + "/ResumeServiceSeeker/getMyResume";
		
		response = VolleyUtil.getInstance().postJson(url);
		JSONObject rtn = JsonUtil.getJSONObject(response, "return");
		if ((rtn != null) && (JsonUtil.getInt(rtn, "nCode") == 0))
		{
			// On nCode 0 the response must contain response.cdoEducationExps, since toString is
			// called on it directly.
			JSONArray eduExps = JsonUtil.getJSONArray(JsonUtil.getJSONObject(response, "response"), "cdoEducationExps");
			String psiJson = eduExps.toString();
			this.dataStore.updateField("cdoEducationExps", psiJson);
		}
		// Code 3 is always sent with the raw response, so handleFetchResult reports success and
		// failure alike.
		Message msg = this.actionHandler.obtainMessage();
		msg.what = 3;
		Bundle bundle = new Bundle();
		bundle.putString("strJsonResult", response.toString());
		msg.setData(bundle);
		this.actionHandler.sendMessage(msg);
	}

	public void requestAdd() {
		// Validation runs on the UI thread before anything is posted, and the first empty field is
		// named in a toast.
		int code = firstEmptyField();
		if (code != 0) {
			showValidationError(code);
		}
		else if (!this.progressDialog.isShowing()) {
			// Reached only when no dialog is up, so a second tap during a pending request posts
			// nothing.
			this.progressDialog.setProgress(0);
			this.progressDialog.show();
			Bundle bundle = new Bundle();
			bundle.putInt("ACTION", 0);
			this.actionTask.postEvent(bundle);
		}
	}

	public void requestUpdate() {
		int code = firstEmptyField();
		if (code != 0) {
			showValidationError(code);
		}
		else if (!this.progressDialog.isShowing()) {
			this.progressDialog.setProgress(0);
			this.progressDialog.show();
			Bundle bundle = new Bundle();
			bundle.putInt("ACTION", 1);
			this.actionTask.postEvent(bundle);
		}
	}

	/**
	 * No validation or dialog here; the delete result handler still dismisses the dialog whether
	 * or not it was shown.
	 */
	public void requestDelete()
	{
		Bundle bundle = new Bundle();
		bundle.putInt("ACTION", 2);
		this.actionTask.postEvent(bundle);
	}

	/**
	 * Runs on the worker and reads the five fields as they are at that moment; display names and
	 * codes are both sent.
	 */
	public void doAdd()
	{
		String time = this.timeView.getText().toString();
		String school = this.schoolView.getText().toString();
		String degree = this.degreeView.getText().toString();
		String degreeType = this.degreeTypeView.getText().toString();
		String specialty = this.specialtyView.getText().toString();

		String url = "";
		JSONObject response = new JSONObject();
		
		url = ApplicationController.apiBaseUrl + "/ResumeServiceSeeker/updateEducationExp";
		
		HashMap params = new HashMap();
		// Add, update and delete share one endpoint and differ only by strHandleType; add sends no
		// entry id.
		params.put("strHandleType", "add");
		params.put("strGraduateTime", time);
		params.put("strGraduateSchool", school);
		params.put("nDegree", this.degreeId);
		params.put("strDegree", degree);
		params.put("nDegreeType", this.degreeTypeId);
		params.put("strDegreeType", degreeType);
		params.put("strSpecialty", specialty);

		// postJsonWithParams returns the parsed response, so the reply below always follows the
		// request.
		response = VolleyUtil.getInstance().postJsonWithParams(url, params);
		Message msg = this.actionHandler.obtainMessage();
		msg.what = 0;
		Bundle bundle = new Bundle();
		bundle.putString("strJsonResult", response.toString());
		msg.setData(bundle);
		this.actionHandler.sendMessage(msg);
	}

	/**
	 * Same request as doAdd, with strHandleType set to update plus the eduExpId loaded in edit
	 * mode; the reply uses code 1.
	 */
	public void doUpdate() {
		String time = this.timeView.getText().toString();
		String school = this.schoolView.getText().toString();
		String degree = this.degreeView.getText().toString();
		String degreeType = this.degreeTypeView.getText().toString();
		String specialty = this.specialtyView.getText().toString();

		String url = "";
		JSONObject response = new JSONObject();
		
		url = ApplicationController.apiBaseUrl + "/ResumeServiceSeeker/updateEducationExp";
		
		HashMap params = new HashMap();
		params.put("strHandleType", "update");
		params.put("strGraduateTime", time);
		params.put("strGraduateSchool", school);
		params.put("nDegree", this.degreeId);
		params.put("strDegree", degree);
		params.put("nDegreeType", this.degreeTypeId);
		params.put("strDegreeType", degreeType);
		params.put("strSpecialty", specialty);
		params.put("strEducationExpId", this.eduExpId);

		response = VolleyUtil.getInstance().postJsonWithParams(url, params);
		Message msg = this.actionHandler.obtainMessage();
		msg.what = 1;
		Bundle bundle = new Bundle();
		bundle.putString("strJsonResult", response.toString());
		msg.setData(bundle);
		this.actionHandler.sendMessage(msg);
	}
	
	/**
	 * Sends only the handle type and the entry id; the reply uses code 2 whatever the server
	 * returned.
	 */
	public void doDelete() {
		String url = "";
		JSONObject response = new JSONObject();

		url = ApplicationController.apiBaseUrl + "/ResumeServiceSeeker/updateEducationExp";
		
		HashMap params = new HashMap();
		params.put("strHandleType", "delete");
		params.put("strEducationExpId", this.eduExpId);
		response = VolleyUtil.getInstance().postJsonWithParams(url, params);
		JSONObject rtn = JsonUtil.getJSONObject(response, "return");
		if (rtn != null)
		{
			JsonUtil.getInt(rtn, "nCode");
		}

		Message msg = this.actionHandler.obtainMessage();
		msg.what = 2;
		Bundle bundle = new Bundle();
		bundle.putString("strJsonResult", response.toString());
		msg.setData(bundle);
		this.actionHandler.sendMessage(msg);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState)
	{
		// Order matters. rootView must exist before addFormView inserts the form, the worker and
		// handler must exist before the views can start requests, and the dictionaries are loaded
		// before any popup can open.
		super.onCreateView(inflater, container, savedInstanceState);
		addFormView(inflater);
		setTitle("教育背景");
		initHelpers();
		loadDictionaries();
		setType(2);
		initViews();

		return this.rootView;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// The thread initHelpers started for this view ends with it.
		this.actionTask.quit();
	}

	public void addFormView(LayoutInflater inflater)
	{
		// The form is inflated with AppBaseTheme into the base layout's container, and the back
		// button gets EduNavigateListener.
		LinearLayout formContainer = (LinearLayout)this.rootView.findViewById(R.id.container);
		LayoutInflater customInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppBaseTheme));
		this.eduFormView = customInflater.inflate(R.layout.fragment_edu_bg, null);
		formContainer.addView(this.eduFormView);
		this.backButton.setOnClickListener(new EduNavigateListener(this));
	}

	public void openTextInput(String tag, String text, int wordLimit)
	{
		// The input fragment is created and pushed only once; later calls reuse it, overwrite its
		// three argument keys and open it again.
		if (this.inputFragment == null) {
			this.inputFragment = new ResumeInputFragment();
			this.inputFragment.setChildFragment(this);
			this.inputFragment.setArguments(new Bundle());
			FragmentMainActivity.getInstance().pushSubFragment(this.inputFragment);
		}
		this.inputFragment.getArguments().putString("tag", tag);
		this.inputFragment.getArguments().putString("strText", text);
		this.inputFragment.getArguments().putInt("intWordLimit", wordLimit);

		openFragment(this.inputFragment);
	}

	public void handleFetchResult(Bundle bundle)
	{
		// Ends the spinner for every outcome, including the add case where it stayed up during the
		// fetch.
		this.progressDialog.dismiss();
		this.progressDialog.setProgress(0);
		String jsonResult = bundle.getString("strJsonResult");
		JSONObject response = JsonUtil.parseObject(jsonResult);

		JSONObject rtn = JsonUtil.getJSONObject(response, "return");
		if (rtn == null) {
			ToastUtil.show("网络异常，请稍候重试");
		} else {
			// nCode 0 means success, a positive code carries a server message in strText, and a
			// negative code gets a generic error.
			int ret = JsonUtil.getInt(rtn, "nCode");
			if (ret == 0) {
				ToastUtil.show("操作成功");
				// On success, the fragment returned by getChildFragment is shown.
				FragmentMainActivity.getInstance().showFragment(getChildFragment(), this);
			} else if (ret > 0) {
				ToastUtil.show(JsonUtil.getString(rtn, "strText"));
			} else
				ToastUtil.show("系统异常，请稍候重试...");
		}
	}

	public void handleAddResult(Bundle bundle) {
		String jsonResult = bundle.getString("strJsonResult");
		JSONObject response = JsonUtil.parseObject(jsonResult);

		JSONObject rtn = JsonUtil.getJSONObject(response, "return");

		if (rtn == null) {
			this.progressDialog.dismiss();
			this.progressDialog.setProgress(0);
			ToastUtil.show("网络异常，请稍候重试");
		}
		else {
			int ret = JsonUtil.getInt(rtn, "nCode");
			// On success the dialog stays up through the follow-up fetch; every other outcome
			// dismisses it here.
			if (ret == 0) {
				requestFetch();
			}
			else if (ret > 0) {
				this.progressDialog.dismiss();
				this.progressDialog.setProgress(0);
				ToastUtil.show(JsonUtil.getString(rtn, "strText"));
			}
			else {
				this.progressDialog.dismiss();
				this.progressDialog.setProgress(0);

				ToastUtil.show("系统异常，请稍候重试...");
			}
		}
	}

	public void handleUpdateResult(Bundle bundle) {
		// Unlike an add, the dialog is dismissed before the follow-up fetch, so that fetch runs
		// without it.
		this.progressDialog.dismiss();
		this.progressDialog.setProgress(0);
		String jsonResult = bundle.getString("strJsonResult");
		JSONObject response = JsonUtil.parseObject(jsonResult);

		JSONObject rtn = JsonUtil.getJSONObject(response, "return");
		if (rtn == null) {
			ToastUtil.show("网络异常，请稍候重试");
		} else {
			int ret = JsonUtil.getInt(rtn, "nCode");
			if (ret == 0)
				requestFetch();
			else if (ret > 0)
				ToastUtil.show(JsonUtil.getString(rtn, "strText"));
			else
				ToastUtil.show("系统异常，请稍候重试...");
		}
	}

	public void handleDeleteResult(Bundle bundle)
	{
		// Same result handling as an update: dismiss the dialog, then fetch on nCode 0 or show the
		// error.
		this.progressDialog.dismiss();
		this.progressDialog.setProgress(0);
		String jsonResult = bundle.getString("strJsonResult");
		JSONObject response = JsonUtil.parseObject(jsonResult);

		JSONObject rtn = JsonUtil.getJSONObject(response, "return");
		if (rtn == null) {
			ToastUtil.show("网络异常，请稍候重试");
		} else {
			int ret = JsonUtil.getInt(rtn, "nCode");
			if (ret == 0)
				requestFetch();
			else if (ret > 0)
				ToastUtil.show(JsonUtil.getString(rtn, "strText"));
			else
				ToastUtil.show("系统异常，请稍候重试...");
		}
	}
}
