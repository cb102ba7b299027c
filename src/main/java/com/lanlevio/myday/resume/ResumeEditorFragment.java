/*
 * Edits a job seeker's resume: it shows the basic fields and the work-experience and education
 * lists from the local ResumeService cache, and saves one field at a time to the server.
 * onCreateView inflates the form, builds the picker dictionaries from ConfigService and wires
 * every row to one shared click listener. onFragmentShown then clears the form and refills it from
 * the cache. Saves are posted to workerThread as Bundles tagged with an ACTION code. The handle
 * methods call the server through VolleyUtil, write accepted values back into the cached cdoResume
 * JSON and send the reply to resultHandler as message 2 or 3, while fetchResume uses 1. The
 * on...Saved callbacks close the loading view, show a toast for the outcome and reload from the
 * cache.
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanlevio.myday.R;
import com.lanlevio.myday.adapter.ChoiceListAdapter;
import com.lanlevio.myday.adapter.ResumeListAdapter;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.storage.ConfigService;
import com.lanlevio.myday.storage.ResumeService;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyUtil;
import com.lanlevio.myday.widget.BirthdayPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResumeEditorFragment extends BaseFragment{
	public String fragmentTag = "ResumeEditorFragment";
	private View contentView = null;
	
	private View attendJobRow;
	private View nameRow;
	private View sexRow;
	private View birthdayRow;
	private View jobStateRow;
	private View workYearRow;
	private View degreeRow;
	private View mobileRow;
	private View emailRow;
	private View oneWordRow;
	private View priceRow;
	
	private View addWorkExpButton = null;
	private View addEduButton = null;
	
	private TextView attendJobText;
	TextView nameText;
	private TextView sexText; 
	private TextView birthdayText;
	private TextView jobStateText;
	private TextView workYearText; 
	private TextView degreeText; 
	TextView mobileText; 
	TextView emailText;
	TextView oneWordText;
	private TextView priceText;
	
	WorkExpFragment workExpFragment = null;
	ResumeEducationFragment eduFragment = null;	
	private ResumeInputFragment inputFragment = null;
	private ConfigService dataCache = null;
	private ListView workList;
	private ListView eduList;
	
	private JSONArray attendJobArray;
	private JSONArray workYearArray;
	private JSONArray degrees;
	/**
	 * Each picker has a name→id map and a list of names for the popup. loadDictionaries fills both
	 * together, so the list keeps the order of the config array.
	 */
	HashMap attendJobIdMap = new HashMap();
	HashMap sexIdMap = new HashMap();
	HashMap jobStateIdMap = new HashMap();
	HashMap workYearIdMap = new HashMap();
	HashMap degreeIdMap = new HashMap();
	HashMap priceIdMap = new HashMap();	
	ArrayList attendJobNames = new ArrayList();
	ArrayList sexNames = new ArrayList();
	ArrayList jobStateNames = new ArrayList();
	ArrayList workYearNames = new ArrayList();
	ArrayList degreeNames = new ArrayList();
	ArrayList priceNames = new ArrayList();
	PopupWindow popupWindow;
	private ListView popupList;
	private DatePickerDialog birthdayPicker = null;
	private ActionBundleHandler workerThread = null;
	private FragmentMessageHandler resultHandler = null;
	private ResumeService resumeService = null;

	private JSONArray workExpArray = null; 
	private JSONArray eduArray = null; 
	private JSONObject resumeObject = null;
	private ProgressDialog progressDialog = null;
	
	/**
	 * These maps take a list-row view id to the JSON key shown in that view, and loadResume hands
	 * them to each ResumeListAdapter through setKeyMap.
	 */
	HashMap workExpKeyMap = new HashMap();
	HashMap eduKeyMap = new HashMap();
	boolean dataLoaded = false;
	String inputText = null;
	int wordLimit = 0;
	private ResumeListAdapter workAdapter;
	private ResumeListAdapter eduAdapter;
	
	private TextView popupTitle = null;

	private Button submitButton = null;   
	
	/**
	 * Holds the "from" argument read in onFragmentShown; the value "PriceView" hides the price
	 * row.
	 */
	String sourceFrom = null;

	String attendJobTitle;
	String sexTitle;
	String jobStateTitle;
	String workYearTitle;
	String degreeTitle;
	String priceTitle;

	private JSONArray priceArray = null;
	private String pendingPrice = null;
	
	/**
	 * One listener instance is shared by the submit button, both add buttons and every form row.
	 */
	View.OnClickListener clickListener = new ResumeFormClickListener(this);

	void showPopupList(HashMap idMap, ArrayList names, String title) {
		// The condition comes down to "no popup is showing", so a tap while a picker is already
		// open is ignored.
		if(popupWindow == null || (popupWindow!=null && !popupWindow.isShowing())) {
			LayoutInflater layoutInflater
			  = (LayoutInflater)this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View popupView = layoutInflater.inflate(R.layout.popwindowlayout, null);
			popupList = (ListView)popupView.findViewById(R.id.pop_list);
			
			popupTitle = (TextView)popupView.findViewById(R.id.pop_title);
			popupTitle.setText(title);

			ChoiceListAdapter adapter = new ChoiceListAdapter(names, this.getActivity());
			popupList.setAdapter(adapter);
			
			// A new PopupWindow is built on each call, so its title, adapter and item listener
			// always belong to the picker that was asked for.
			popupWindow = new PopupWindow(
					popupView, 
					
					LayoutParams.MATCH_PARENT,  
	                LayoutParams.WRAP_CONTENT);

			popupWindow.setFocusable(true);
			
			// The ARGB value has alpha 0xB0, which puts a translucent black backdrop behind the
			// list.
			ColorDrawable popupBgColor  = new ColorDrawable(0xB0000000);
			popupWindow.setBackgroundDrawable(popupBgColor);
			popupWindow.setAnimationStyle(R.style.PopupAnimation);

			View anchorView = this.rootView.findViewById(R.id.layout_root);
			// The popup is anchored to the bottom of layout_root, spans the full width and is only
			// as tall as its content.
			popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0); 
			popupWindow.setOnDismissListener(new EditorPopupDismissListener(this));
			// The item listener gets this picker's id map and title, together with the fragment
			// itself.
			popupList.setOnItemClickListener(new PickerItemClickListener(this, idMap, title));
		}
	} 
	
	@Override
	public void onFragmentShown() {
		super.onFragmentShown(); 

		sourceFrom = this.getArguments().getString("from");
		// Precondition: the arguments must carry "from". Any value other than "PriceView" shows
		// the price row.
		if(!sourceFrom.equals("PriceView")) {
			this.priceRow.setVisibility(View.VISIBLE);
			submitButton.setText("继续面对之旅");
		}
		else if(sourceFrom.equals("PriceView")){
			this.priceRow.setVisibility(View.GONE);
			submitButton.setText("开启面对之旅");
		}
		// clearFields has to run before loadResume, because fillFields only sets the fields whose
		// keys appear in the cached JSON. Without it, stale values would survive.
		clearFields();
		loadResume();
	} 

	@Override
	public void onFragmentHidden() {
		super.onFragmentHidden();  
	} 
	
	public void initHelpers() {
		this.dataCache = new ConfigService();
		this.resumeService = new ResumeService();

		// The handler is started here and quit in onDestroyView, so it lives exactly as long as
		// this view.
		this.workerThread = new ActionBundleHandler(this);
		this.workerThread.start();
		this.resultHandler = new FragmentMessageHandler(this);
	}
	
	public void loadDictionaries() {
       	JSONObject attendJobItem;
		// loadConfig may return null; in that case this picker's list and map stay empty and the
		// popup shows no entries.
		this.attendJobArray = this.dataCache.loadConfig("AttendJobType");
		if(attendJobArray != null) {
			for(int i=0; i<attendJobArray.length(); i++) {
				attendJobItem = JsonUtil.getJSONObjectAt(attendJobArray, i);
				String id = JsonUtil.getString(attendJobItem, "id");
				String name = JsonUtil.getString(attendJobItem, "name");
				
				// If two entries share a name, the map keeps the id of the later one while the
				// list shows the name twice.
				this.attendJobIdMap.put(name, id);
				this.attendJobNames.add(name);
			}
		}
 
       	JSONObject workYearItem;
		this.workYearArray = this.dataCache.loadConfig("WorkYear");
		if(workYearArray != null) {
			for(int i=0; i<workYearArray.length(); i++) {
				workYearItem = JsonUtil.getJSONObjectAt(workYearArray, i);
				String id = JsonUtil.getString(workYearItem, "id");
				String name = JsonUtil.getString(workYearItem, "name");
				
				this.workYearIdMap.put(name, id);
				this.workYearNames.add(name);
			}
		}
		this.workYearTitle = "工作年限";
		
       	JSONObject degreeItem;
		this.degrees = this.dataCache.loadConfig("Degree");
		if(degrees != null) {
			for(int i=0; i<degrees.length(); i++) {
				degreeItem = JsonUtil.getJSONObjectAt(degrees, i);
				String id = JsonUtil.getString(degreeItem, "id");
				String name = JsonUtil.getString(degreeItem, "name");
				
				this.degreeIdMap.put(name, id);
				this.degreeNames.add(name);
			}
		}
		this.degreeTitle = "最高学历";
		
		// Sex and job state are fixed two-entry pickers. Sex uses ids "1" and "2" and job state
		// uses ids "0" and "1", in list order.
		this.sexIdMap.put("男", "1");
		this.sexIdMap.put("女", "2");
		this.sexNames.add("男");
		this.sexNames.add("女");

		this.jobStateIdMap.put("离职","0");
		this.jobStateIdMap.put("在职","1");
		this.jobStateNames.add("离职");
		this.jobStateNames.add("在职");
		
		this.attendJobTitle = "意向职位";
		this.sexTitle = "性别";
		this.jobStateTitle = "职业状态";
		
       	JSONObject priceItem;
		this.priceArray = this.dataCache.loadConfig("ResumePrice");
		if(priceArray != null) {
			for(int i=0; i<priceArray.length(); i++) {
				priceItem = JsonUtil.getJSONObjectAt(priceArray, i);
				String id = JsonUtil.getString(priceItem, "id");
				String name = JsonUtil.getString(priceItem, "name");
				
				// A price entry is labelled by its id plus a suffix, so id "10" becomes the label
				// "10面币", which maps back to "10".
				this.priceIdMap.put(""+id+"面币", id);
				this.priceNames.add(""+id+"面币");
			}
		}
		this.priceTitle = "简历价格";
	}
	
	public void clearFields() {
		// The guard skips clearing until bindViews has looked up the text views.
		if(this.attendJobText != null) {
			this.attendJobText.setText("");
			this.nameText.setText("");
			this.sexText.setText("");
			this.birthdayText.setText("");
			this.jobStateText.setText("");
			this.workYearText.setText("");
			this.degreeText.setText("");
			this.mobileText.setText("");
			this.emailText.setText("");
			this.oneWordText.setText("");
			this.priceText.setText("");
		}
	}
	
	public void loadResume() {  
		// The same two view ids are put again on every reload, so the maps keep two entries and do
		// not grow.
		workExpKeyMap.put(R.id.text_value_1, "strCompany"); 
		workExpKeyMap.put(R.id.text_value_2, "strWorkYear"); 

		eduKeyMap.put(R.id.text_value_1, "strGraduateSchool"); 
		eduKeyMap.put(R.id.text_value_2, "strGraduateTime"); 
		
		String resumeJson = this.resumeService.getField("cdoResume");
		String eduJson = this.resumeService.getField("cdoEducationExps");
		String workJson = this.resumeService.getField("cdoWorkExps");
		
		// When a cached value is null or empty, the matching fields or list are left exactly as
		// they were.
		if(resumeJson != null && resumeJson.length()>0) {
			this.resumeObject = JsonUtil.parseObject(resumeJson);
			this.fillFields(resumeObject);
		}
	
		if(workJson != null && workJson.length()>0) {
			this.workExpArray = JsonUtil.parseArray(workJson);
			// A fresh adapter is built on every reload and is given a ListHeightUpdater bound to
			// workList. Row taps go to workItemListener.
			this.workAdapter = new ResumeListAdapter(this.getActivity(), this.workExpArray);
			this.workAdapter.setKeyMap(this.workExpKeyMap);
			this.workAdapter.setListUpdater(new ListHeightUpdater(this, this.workList));
			this.workAdapter.setData(this.workExpArray);
			this.workAdapter.notifyDataSetChanged(); 
			this.workList.setAdapter(this.workAdapter); 
			this.workList.setSelector(R.drawable.list_item_white); 
			this.workList.setOnItemClickListener(workItemListener);
		}
		
		if(eduJson != null && eduJson.length()>0) {
			// Education rows are wired the same way as work rows, except that no selector drawable
			// is set.
			this.eduArray = JsonUtil.parseArray(eduJson);
			this.eduAdapter = new ResumeListAdapter(this.getActivity(), this.eduArray);
			this.eduAdapter.setKeyMap(this.eduKeyMap);
			this.eduAdapter.setListUpdater(new ListHeightUpdater(this, this.eduList));
			this.eduAdapter.setData(this.eduArray);
			this.eduAdapter.notifyDataSetChanged(); 
			this.eduList.setAdapter(this.eduAdapter);
			this.eduList.setOnItemClickListener(eduItemListener);
		}
	}
	
	public void bindViews() {  
		// Every view is looked up under rootView, so this must run after inflateContent has added
		// the form to it.
		submitButton = (Button)this.rootView.findViewById(R.id.button_submit);
		submitButton.setOnClickListener(clickListener); 
		addWorkExpButton = this.rootView.findViewById(R.id.btnWorkExp);
		addEduButton = this.rootView.findViewById(R.id.btnEduBg);
		addWorkExpButton.setOnClickListener(clickListener); 
		addEduButton.setOnClickListener(clickListener); 
		
		attendJobRow = this.rootView.findViewById(R.id.row_attend_job);
		nameRow = this.rootView.findViewById(R.id.row_name); 
		sexRow = this.rootView.findViewById(R.id.row_sex); 
		birthdayRow = this.rootView.findViewById(R.id.row_birthday);
		jobStateRow = this.rootView.findViewById(R.id.row_job_state);
		workYearRow = this.rootView.findViewById(R.id.row_work_year);
		degreeRow = this.rootView.findViewById(R.id.row_degree);
		mobileRow = this.rootView.findViewById(R.id.row_mobile);
		emailRow = this.rootView.findViewById(R.id.row_email);
		oneWordRow = this.rootView.findViewById(R.id.row_oneword);
		priceRow = this.rootView.findViewById(R.id.row_price);
		
		attendJobRow.setOnClickListener(clickListener);
		nameRow.setOnClickListener(clickListener); 
		sexRow.setOnClickListener(clickListener); 
		birthdayRow.setOnClickListener(clickListener); 
		jobStateRow.setOnClickListener(clickListener); 
		workYearRow.setOnClickListener(clickListener); 
		degreeRow.setOnClickListener(clickListener); 
		mobileRow.setOnClickListener(clickListener); 
		emailRow.setOnClickListener(clickListener); 
		oneWordRow.setOnClickListener(clickListener);
		priceRow.setOnClickListener(clickListener);
		
		// The form's value views use the ids text_value_2 through text_value_11, plus
		// text_value_13 for the price.
		attendJobText = (TextView)this.rootView.findViewById(R.id.text_value_2);
		nameText = (TextView)this.rootView.findViewById(R.id.text_value_3);
		sexText = (TextView)this.rootView.findViewById(R.id.text_value_4);
		birthdayText = (TextView)this.rootView.findViewById(R.id.text_value_5);
		jobStateText = (TextView)this.rootView.findViewById(R.id.text_value_6);
		workYearText = (TextView)this.rootView.findViewById(R.id.text_value_7);
		degreeText = (TextView)this.rootView.findViewById(R.id.text_value_8);
		mobileText = (TextView)this.rootView.findViewById(R.id.text_value_9);
		emailText = (TextView)this.rootView.findViewById(R.id.text_value_10);
		oneWordText = (TextView)this.rootView.findViewById(R.id.text_value_11);
		priceText = (TextView)this.rootView.findViewById(R.id.text_value_13);
		
		this.workList = (ListView)this.rootView.findViewById(R.id.listWorkExp);
		this.eduList = (ListView)this.rootView.findViewById(R.id.listEduBg);
		
		// Both embedded lists are made non-focusable.
		this.workList.setFocusable(false);
		this.eduList.setFocusable(false);
		
		// The dialog cannot be cancelled, so it stays up until onInfoSaved or onPriceSaved
		// dismisses it. Its isShowing state is what saveField and savePrice check before starting
		// a new save.
		progressDialog = new ProgressDialog(this.getActivity());
		this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.progressDialog.setMessage("保存中，请稍后");
		this.progressDialog.setCancelable(false);

	   Window window = progressDialog.getWindow();
	   WindowManager.LayoutParams lp = window.getAttributes();
	   // A dimAmount of 0 keeps the screen behind the spinner from being darkened.
	   lp.dimAmount=0.0f;
	   window.setAttributes(lp);
	}
	
	public void showWorkExpEditor() { 
		// The editor is created and pushed onto the activity only once. Later calls reuse it,
		// reset its "tag" to "add" and open it again.
		if(workExpFragment == null) {  
			workExpFragment = new WorkExpFragment();
			workExpFragment.setChildFragment(this);
			workExpFragment.setArguments(new Bundle()); 
			
			FragmentMainActivity parentView = FragmentMainActivity.getInstance();
			parentView.pushSubFragment(workExpFragment);
		}
		
		workExpFragment.getArguments().putString("tag", "add");
		this.openFragment(workExpFragment);
	}
	
	public void showEduEditor() { 
		// Follows the same single-instance pattern as showWorkExpEditor, with the "tag" reset to
		// "add" on each open.
		if(eduFragment == null) { 
			eduFragment = new ResumeEducationFragment();
			eduFragment.setChildFragment(this);
			eduFragment.setArguments(new Bundle()); 

			FragmentMainActivity parentView = FragmentMainActivity.getInstance();
			parentView.pushSubFragment(eduFragment);
		}
		
		eduFragment.getArguments().putString("tag", "add");
		this.openFragment(eduFragment);
	}
	
	public void showBirthdayPicker() {
		// As with the popup, the condition comes down to "no dialog is showing".
		if(birthdayPicker == null || (birthdayPicker!=null && !birthdayPicker.isShowing())) {
			Calendar calendar = Calendar.getInstance();
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH);
			int day = calendar.get(Calendar.DAY_OF_MONTH);

			// the picker always opens at 1990 with the current month and day
			Context context = this.rootView.getContext();
			if(this.birthdayPicker == null){
				this.birthdayPicker = new BirthdayPickerDialog(
						context, this.dateSetListener, 1990, month, day);
			}
			else {
				// The existing dialog is reused, and its date is reset to 1990 with today's month
				// and day before it is shown again.
				this.birthdayPicker.onDateChanged(birthdayPicker.getDatePicker(), 1990, month, day);
			}
			this.birthdayPicker.show();
		}
	}

	DatePickerDialog.OnDateSetListener dateSetListener = new BirthDateSetListener(this);
	AdapterView.OnItemClickListener workItemListener = new WorkExpItemEditListener(this);
	AdapterView.OnItemClickListener eduItemListener = new EduItemEditListener(this);
	
	public void requestResumeLoad() {
		Bundle data = new Bundle();
		// ACTION 0 is the load request; saveField uses 1 and savePrice uses 2.
		data.putInt("ACTION", 0);
		this.workerThread.postEvent(data);
	}
	
	public void fetchResume() {
		JSONObject resultObject = new JSONObject();
		String url = ApplicationController.apiBaseUrl+"/ResumeServiceSeeker/getMyResume";

		VolleyUtil volleyUtil = VolleyUtil.getInstance(); 
		// postJson returns the reply directly, so this call blocks the calling thread until the
		// request ends. The JSONObject created above is simply replaced.
		resultObject = volleyUtil.postJson(url);

		Message msg = resultHandler.obtainMessage();
		// Message code 1 marks a fetched resume; the save paths use 2 for basic info and 3 for the
		// price.
		msg.what = 1;
		Bundle data = new Bundle();  
		data.putString("strJsonResult", resultObject.toString()); 
		msg.setData(data);
		resultHandler.sendMessage(msg);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The order matters. super sets up rootView, inflateContent adds the form into it, and
		// initHelpers creates dataCache, which loadDictionaries needs. bindViews comes last
		// because it looks up views inside the added form.
		this.inflateContent(inflater);
		this.setTitle("编辑简历");
		this.initHelpers();
		
		this.loadDictionaries();
		this.setType(2);
		
		this.bindViews();
		return this.rootView;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The thread initHelpers started for this view ends with it.
		this.workerThread.quit();
	}
	
	public void inflateContent(LayoutInflater inflater)
	{
		LinearLayout wrapper = (LinearLayout)this.rootView.findViewById(R.id.container);
		
		// The inflater is cloned with the Theme_Trans theme, so the form is styled by that theme
		// rather than the activity's.
		LayoutInflater newInflater = inflater.cloneInContext(
			new ContextThemeWrapper(this.getActivity(), R.style.Theme_Trans));
		contentView = newInflater.inflate(R.layout.fragment_editor_resume, null);

		wrapper.addView(contentView); 
		// The back button comes from the base fragment's frame and gets its own listener here.
		this.backButton.setOnClickListener(new PositionViewClickListener(this));
	}
  
	public void openTextInput(String title, String text, int wordLimit) {
		// There is one shared input fragment. Its arguments are overwritten on every open with the
		// title as "tag", the current text and the word limit.
		if(inputFragment == null) {  
			inputFragment = new ResumeInputFragment();
			inputFragment.setChildFragment(this);
			inputFragment.setArguments(new Bundle()); 

			FragmentMainActivity parentView = FragmentMainActivity.getInstance();
			parentView.pushSubFragment(inputFragment);
		}
		
		inputFragment.getArguments().putString("tag", title);
		inputFragment.getArguments().putString("strText", text);
		inputFragment.getArguments().putInt("intWordLimit", wordLimit);  
		this.openFragment(inputFragment);
	}
	
	public void saveField(String field, String value, String idValue) {
		// While the dialog is showing, new saves are dropped, so only one save request is in
		// flight at a time.
		if(!this.progressDialog.isShowing()) {
			this.progressDialog.setProgress(0);
			this.progressDialog.show();
			
			Bundle data = new Bundle();
			// Bundle layout: "title" is the picker title that selects the field, "key" is the
			// shown text, and "value" is its id.
			data.putString("title", field);
			data.putString("key", value);
			data.putString("value", idValue);
			data.putInt("ACTION", 1);
			
			this.workerThread.postEvent(data);
		}
	}
	
	public void fillFields(JSONObject object) {
		String strAttendJobType;
		String strName;
		String strSex;
		String strBirthday;
		String strJobState;
		String strWorkYear;
		String strDegree;
		String strMobile;
		String strEmail;
		String strOneWord;
		String strNPrice;
		
		// A field is set only when its key is present. Absent keys leave the current text
		// untouched.
		if(object.has("strAttendJobType")) {
			strAttendJobType = JsonUtil.getString(object, "strAttendJobType");
			this.attendJobText.setText(strAttendJobType);
		}
		if(object.has("strName")) {
			strName = JsonUtil.getString(object, "strName");
			this.nameText.setText(strName);
		}
		if(object.has("strSex")) {
			strSex = JsonUtil.getString(object, "strSex");
			this.sexText.setText(strSex);
		}
		if(object.has("strBirthday")) {
			strBirthday = JsonUtil.getString(object, "strBirthday");
			this.birthdayText.setText(strBirthday);
		}
		if(object.has("strJobState")) {
			strJobState = JsonUtil.getString(object, "strJobState");
			this.jobStateText.setText(strJobState);
		}
		if(object.has("strWorkYear")) {
			strWorkYear = JsonUtil.getString(object, "strWorkYear");
			this.workYearText.setText(strWorkYear);
		}
		if(object.has("strDegree")) {
			strDegree = JsonUtil.getString(object, "strDegree");
			this.degreeText.setText(strDegree);
		}
		if(object.has("strMobile")) {
			strMobile = JsonUtil.getString(object, "strMobile");
			this.mobileText.setText(strMobile);
		}
		if(object.has("strEmail")) {
			strEmail = JsonUtil.getString(object, "strEmail");
			this.emailText.setText(strEmail);
		}
		if(object.has("strOneWord")) {
			strOneWord = JsonUtil.getString(object, "strOneWord");
			this.oneWordText.setText(strOneWord); 
		}
		if(object.has("nPrice")) {
			strNPrice = JsonUtil.getString(object, "nPrice");
			// The cached price is shown with the suffix, so a stored "5" appears as "5面币".
			this.priceText.setText(strNPrice+"面币");
		}		
	}

	public void savePrice(String stringPrice) {
		// Uses the same single-save guard as saveField and posts ACTION 2 with the price string.
		if(!this.progressDialog.isShowing()) {
			this.progressDialog.setProgress(0);
			this.progressDialog.show();
			
			Bundle data = new Bundle();
			data.putString("price", stringPrice);
			data.putInt("ACTION", 2);
			
			this.workerThread.postEvent(data);
		}
		
	}
	
	public void handlePriceUpdate(Bundle data) {
		JSONObject resultObject = new JSONObject();
		String url = ApplicationController.apiBaseUrl+"/ResumeServiceSeeker/setPrice";   
		
		HashMap params = new HashMap();

		String stringPrice = data.getString("price");
		// The price is sent scaled by 100: "5" becomes nPrice "500". Integer.parseInt throws on
		// text that is not an integer, such as "5.5". Any value above 21474836 overflows int when
		// multiplied.
		int intPrice = Integer.parseInt(stringPrice) * 100;
		params.put("nPrice", String.valueOf(intPrice));

		VolleyUtil volleyUtil = VolleyUtil.getInstance();
		
		resultObject = volleyUtil.postJsonWithParams(url, params);
		
        JSONObject returnObject = JsonUtil.getJSONObject(resultObject, "return"); 
  		if(returnObject != null) {
  			int code = JsonUtil.getInt(returnObject, "nCode");
  			// On a nonzero code the cache is left unchanged, but the reply is still forwarded
  			// below.
  			if(code != 0) {
  			}
  			else {
  				String cdoEncoded = this.resumeService.getField("cdoResume");
  				JSONObject cdoObject;
  				if(cdoEncoded != null && !cdoEncoded.equals("")) {
  					cdoObject = JsonUtil.parseObject(cdoEncoded);
  				}
  				
  				else{
  					cdoObject = new JSONObject();
  				}
  				// The cache stores the unscaled string, for example "5", which is what fillFields
  				// shows with the suffix.
  				JsonUtil.putValue(cdoObject, "nPrice", stringPrice);

  				//update cache
  				String updatedData = cdoObject.toString();
  				this.resumeService.updateField("cdoResume", updatedData);
  			}
  		 }
  		Message msg = resultHandler.obtainMessage();
  		// Message 3 is sent whatever the outcome, so onPriceSaved always gets the chance to
  		// dismiss the dialog.
  		msg.what=3;
		Bundle resultData = new Bundle(); 
		resultData.putString("strJsonResult", resultObject.toString());   
		msg.setData(resultData);

		resultHandler.sendMessage(msg);
	}

	public void onPriceSaved(Bundle data) {
		this.progressDialog.dismiss();
		this.progressDialog.setProgress(0);

		// The reply travels as a JSON string in the message bundle and is parsed back here.
		JSONObject dataObject = JsonUtil.parseObject(data.getString("strJsonResult"));

		JSONObject resultObject = JsonUtil.getJSONObject(dataObject, "return");
		// A reply without a "return" object is treated as a network failure.
		if(resultObject == null) { 
			ToastUtil.show("网络异常，请稍候重试");
		}
		else {
			int code = JsonUtil.getInt(resultObject, "nCode");
			if(code==0) {
				ToastUtil.show("保存成功");
				// The reload reads the cache that handlePriceUpdate updated before it sent this
				// message, so the new price appears in the form.
				this.loadResume();
			}
			else if(code>0) {
				ToastUtil.show(JsonUtil.getString(resultObject, "strText"));
			}
			else{
				ToastUtil.show("系统异常，请稍候重试...");
			}						
		}		
		
	}
	
	public void handleUpdateBasicInfo(Bundle data) {
		JSONObject resultObject = new JSONObject();
		String url = ApplicationController.apiBaseUrl+"/ResumeServiceSeeker/updateBasicInfo";   
		
		HashMap params = new HashMap();
		String key = null;
		String idKey = null;
		String title = data.getString("title"); 
		String keyValue = data.getString("key");
		String idValue = data.getString("value");
		
		// the picker title selects the resume field and its id field
		if(title.equals("意向职位")) {
			key = "strAttendJobType"; 
			params.put("strAttendJobType", keyValue);
			
			idKey = "nAttendJobTypeId";
			params.put("nAttendJobTypeId", idValue); 
		}
		else if(title.equals("性别")) {
			// For sex only the id is sent; no text parameter is added.
			key = "strSex";
			idKey = "nSex";
			params.put("nSex", idValue);
		}
		else if(title.equals("职业状态")) {
			key = "strJobState";
			idKey = "nJobState";
			params.put("strJobState", keyValue);
			params.put("nJobState", idValue);
		}
		else if(title.equals("工作年限")) {
			key = "strWorkYear";
			idKey = "nWorkYear";

			params.put("strWorkYear", keyValue);
			params.put("nWorkYear", idValue);
		}
		else if(title.equals("最高学历")) {
			key = "strDegree";
			idKey = "nDegree";

			params.put("strDegree", keyValue);
			params.put("nDegree", idValue);
		}
		else if(title.equals("出生年月")) {
			key = "strBirthday";
			idKey = "nBirthday";

			// For the birthday only the text is sent; no id parameter is added.
			params.put("strBirthday", keyValue);
		}

		VolleyUtil volleyUtil = VolleyUtil.getInstance();
		
		resultObject = volleyUtil.postJsonWithParams(url, params);
		
        JSONObject returnObject = JsonUtil.getJSONObject(resultObject, "return"); 
  		if(returnObject != null) {
  			int code = JsonUtil.getInt(returnObject, "nCode");
  			if(code != 0) {
  			}
  			else {
  				String cdoEncoded = this.resumeService.getField("cdoResume");
  				JSONObject cdoObject;
  				if(cdoEncoded != null && !cdoEncoded.equals("")) {
  					cdoObject = JsonUtil.parseObject(cdoEncoded);
  				}
  				else{
  					cdoObject = new JSONObject();
  				}
  				// The cache keeps the shown text under the resume key, not the id, because
  				// fillFields displays these keys directly.
  				JsonUtil.putValue(cdoObject, key, keyValue);

  				//update cache
  				String updatedData = cdoObject.toString();
  				this.resumeService.updateField("cdoResume", updatedData);
  			}
  		 }
  		Message msg = resultHandler.obtainMessage();
  		msg.what=2;
		Bundle resultData = new Bundle(); 
		resultData.putString("strJsonResult", resultObject.toString());  
		// Besides the raw reply, the result bundle carries the text under the resume key and the
		// id under its id key, for example strWorkYear and nWorkYear.
		resultData.putString(key, keyValue); 
		resultData.putString(idKey, idValue);
		
		msg.setData(resultData);

		resultHandler.sendMessage(msg);
	}

	public void onWorkSaved(Bundle data) {
		this.hideLoading();
		JSONObject dataObject = JsonUtil.parseObject(data.getString("strJsonResult"));
		JSONObject resultObject = JsonUtil.getJSONObject(dataObject, "return");
		// A reply without "return" is treated as a network failure. This path closes the loading
		// view through hideLoading, not progressDialog, and success shows no toast.
		if(resultObject == null) { 
			ToastUtil.show("网络异常，请稍候重试");
		}
		else {
			int code = JsonUtil.getInt(resultObject, "nCode"); 
			if(code==0) {
			}
			else if(code>0) {
				ToastUtil.show(JsonUtil.getString(resultObject, "strText"));
			}
			else{
				ToastUtil.show("系统异常，请稍候重试...");
			}						
		}		
	}
	
	/**
	 * Handles message 2 the same way onPriceSaved handles message 3.
	 */
	public void onInfoSaved(Bundle data) {
		this.progressDialog.dismiss();
		this.progressDialog.setProgress(0);
		JSONObject dataObject = JsonUtil.parseObject(data.getString("strJsonResult"));

		JSONObject resultObject = JsonUtil.getJSONObject(dataObject, "return");
		if(resultObject == null) { 
			ToastUtil.show("网络异常，请稍候重试");
		}
		else {
			int code = JsonUtil.getInt(resultObject, "nCode");
			if(code==0) {
				ToastUtil.show("保存成功");
				// handleUpdateBasicInfo writes the cache before it sends the message, so this
				// reload shows the saved value.
				this.loadResume();
			}
			else if(code>0) {
				ToastUtil.show(JsonUtil.getString(resultObject, "strText"));
			}
			else{
				ToastUtil.show("系统异常，请稍候重试...");
			}						
		}		
	}
}
