/*
 * Shows a preview of the user's resume: placeholder labels first, then fetched values.
 * onCreateView builds the content view, starts a background task and a result handler, and binds
 * the widgets; onFragmentShown resets the labels, shows loading and sends message 0 to the handler
 * after 500 ms. fetchResume posts to the server, flattens the reply into resumeInfo, keeps
 * workExps and eduExps, and caches all three through ResumeService. It then sends message 1
 * carrying the raw reply. handleFetchResult reads that reply again to pick an outcome and, on
 * success, fills the views from the fields fetchResume set.
 */
package com.lanlevio.myday.resume;

import android.os.Bundle;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.adapter.EduExpAdapter;
import com.lanlevio.myday.adapter.WorkExpAdapter;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.storage.ResumeService;
import com.lanlevio.myday.storage.UserService;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyUtil;
import com.lanlevio.myday.widget.ListViewForScrollView;

import org.json.JSONArray;
import org.json.JSONObject;

public class FirstSectionFragment extends BaseFragment {
	
    /**
     * Background task created and started in initWorkers and stopped in onDestroyView;
     * requestFetch posts its events here.
     */
    private BaseActionTask actionTask = null;
    private UserService userService = null;
    /**
     * Receives message 0 from onFragmentShown and message 1 from fetchResume.
     */
    private BaseResultHandler resultHandler = null;
    private PricePageFragment priceFragment = null;
    private ResumeService resumeService = null;
    private View contentView = null;
    
    private TextView nameView;
    private TextView sexAgeView;
    private TextView intentView;
    private TextView oneWordView;
    private TextView phoneView;
    private TextView emailView;
    private TextView priceView;
    
    private ListViewForScrollView workExpList;
    private ListViewForScrollView eduList;
    private WorkExpAdapter workExpAdapter;
    private EduExpAdapter eduAdapter;
    
    /**
     * Shared by fetchResume, which sets them on a successful reply, and handleFetchResult, which
     * passes them to fillFields; they stay null until the first successful fetch.
     */
    JSONArray workExps = null;
    JSONArray eduExps = null;
    JSONObject resumeInfo = null;
    
    private View editRow = null;
    private String priceText = null;
    
	/**
	 * Created by the first openEditor call and reused afterwards.
	 */
	private ResumeEditorFragment editorFragment = null;
	
    View.OnClickListener clickListener = new BaseClickListener(this);
    
	@Override
	public void onFragmentShown(){
		super.onFragmentShown();
		fillDefaults();
		showLoading();
		// Message code 0; fetchResume replies with code 1, so the two stay distinct.
		Message msg = resultHandler.obtainMessage(0);
		resultHandler.sendMessageDelayed(msg, 500);
	}
	
	public void initViews(){
		// These ids live in the inflated preview layout, so this must run after inflateContent.
		editRow = rootView.findViewById(R.id.row_edit);
		editRow.setOnClickListener(clickListener);
		
		nameView = (TextView) rootView.findViewById(R.id.txtName);
		sexAgeView = (TextView) rootView.findViewById(R.id.txtGender);
		intentView = (TextView) rootView.findViewById(R.id.txtIntent);
		oneWordView = (TextView) rootView.findViewById(R.id.oneword);
		
		phoneView = (TextView) rootView.findViewById(R.id.txtPhone);
		emailView = (TextView) rootView.findViewById(R.id.txtEmail);
		priceView = (TextView) rootView.findViewById(R.id.txtPrice);
		
		workExpList = (ListViewForScrollView) rootView.findViewById(R.id.listWorkExp);
		eduList = (ListViewForScrollView) rootView.findViewById(R.id.listEduBg);
		workExpList.setFocusable(false);
		eduList.setFocusable(false);
	}
	
    public void initWorkers(){
    	userService = new UserService();
		actionTask = new BaseActionTask(this);
		actionTask.start();
		resultHandler = new BaseResultHandler(this);
		resumeService = new ResumeService();
    }
    
	public void openEditor(){
		// The editor is pushed onto the activity only once; later calls just update its "from"
		// argument and open it again.
		if(editorFragment == null){
			editorFragment = new ResumeEditorFragment();
			editorFragment.setChildFragment(this);
			// An empty Bundle is set here so getArguments below never returns null.
			editorFragment.setArguments(new Bundle());
			FragmentMainActivity.getInstance().pushSubFragment(editorFragment);
		}
		editorFragment.getArguments().putString("from", "PreView");
		openFragment(editorFragment);
	}
	
    /**
     * Placeholder labels stay until real data arrives; the price line reads as a zero price.
     */
    public void fillDefaults(){
    	setTitle("姓名");
    	nameView.setText("姓名");
    	sexAgeView.setText("性别 | 出生年月 | 职业状态");
    	intentView.setText("意向职位");
    	oneWordView.setText("一句话介绍自己");
    	
    	phoneView.setText("手机号");
    	emailView.setText("邮箱");
    	priceView.setText("0面币可查看");
    }
    
    public void requestFetch(){ 	
    	Bundle actionData = new Bundle();
		// Action 0 is the only action code this fragment posts.
		actionData.putInt("ACTION", 0);	
		actionTask.postEvent(actionData);
    }
    
    /**
     * Sends a message to resultHandler whether the request succeeded or not, so the loading state
     * set in onFragmentShown can always be cleared.
     */
    public void fetchResume(){
		JSONObject jsonResp = new JSONObject();
		
    	String apiUrl = ApplicationController.apiBaseUrl + "/ResumeServiceSeeker/getMyResume";
    	jsonResp = VolleyUtil.getInstance().postJson(apiUrl);
    	
    	JSONObject retObj = JsonUtil.getJSONObject(jsonResp, "return");
    	// Parsing and caching happen only when the reply has a "return" object with nCode 0; any
    	// other reply leaves the fields and cache as they were.
    	if(retObj != null && JsonUtil.getInt(retObj, "nCode") == 0){
    		JSONObject respObj = JsonUtil.getJSONObject(jsonResp, "response");
    		workExps = JsonUtil.getJSONArray(respObj, "cdoWorkExps");
    		eduExps = JsonUtil.getJSONArray(respObj, "cdoEducationExps");
    		JSONObject cdoResume = JsonUtil.getJSONObject(respObj, "cdoResume");
    		JSONObject cdoUser = JsonUtil.getJSONObject(respObj, "cdoUser");
    		//parse
    		String nAttendJobTypeId = JsonUtil.getString(cdoResume, "nAttendJobTypeId");
    		String strName = JsonUtil.getString(cdoUser, "strName");
    		String nSex = JsonUtil.getString(cdoUser, "nSex");
    		String strBirthday = JsonUtil.getString(cdoUser, "strBirthday");
    		String nJobState = JsonUtil.getString(cdoUser, "nJobState");
    		String nWorkYear = JsonUtil.getString(cdoUser, "nWorkYear");
    		String strDegree = JsonUtil.getString(cdoUser, "strDegree");
    		String nDegree = JsonUtil.getString(cdoUser, "nDegree");
    		String strMobile = JsonUtil.getString(cdoUser, "strMobile");
    		String strEmail = JsonUtil.getString(cdoUser, "strEmail");
    		String strOneWord = JsonUtil.getString(cdoResume, "strOneWord");
    		// The server price is in hundredths. Integer division keeps whole units and drops the
    		// rest, e.g. 1550 becomes "15", and a resume with no price yet gives "0".
    		// PricePageFragment multiplies by 100 when saving.
    		String nPrice = String.valueOf(cdoResume.optLong("nPrice") / 100);
    		
    		String strAttendJobType = JsonUtil.getString(cdoResume, "strAttendJobType");
    		String strJobState = JsonUtil.getString(cdoUser, "strJobState");
    		String strSex = JsonUtil.getString(cdoUser, "strSex");
    		String strWorkYear = JsonUtil.getString(cdoUser, "strWorkYear");
    		//store
    		resumeInfo = new JSONObject();
    		JsonUtil.putValue(resumeInfo, "nAttendJobTypeId", nAttendJobTypeId);
    		JsonUtil.putValue(resumeInfo, "strAttendJobType", strAttendJobType);
    		
    		JsonUtil.putValue(resumeInfo, "strName", strName);
    		JsonUtil.putValue(resumeInfo, "nSex", nSex);
    		JsonUtil.putValue(resumeInfo, "strSex", strSex);
    		//birthday
    		JsonUtil.putValue(resumeInfo, "strBirthday", strBirthday);
    		JsonUtil.putValue(resumeInfo, "nJobState", nJobState);
    		JsonUtil.putValue(resumeInfo, "strJobState", strJobState);
    		JsonUtil.putValue(resumeInfo, "nWorkYear", nWorkYear);
    		JsonUtil.putValue(resumeInfo, "strDegree", strDegree);
    		JsonUtil.putValue(resumeInfo, "nDegree", nDegree);
    		
    		JsonUtil.putValue(resumeInfo, "strMobile", strMobile);
    		JsonUtil.putValue(resumeInfo, "strEmail", strEmail);
    		JsonUtil.putValue(resumeInfo, "strOneWord", strOneWord);
    		JsonUtil.putValue(resumeInfo, "nPrice", nPrice);
    		
    		JsonUtil.putValue(resumeInfo, "strWorkYear", strWorkYear);
    		//store
    		String jsonResume = resumeInfo.toString();
    		// The arrays are cached as JSON text next to the flattened resume, under the same keys
    		// the server uses.
    		String jsonWorkExps = workExps.toString();
    		String jsonEduExps = eduExps.toString();
    		resumeService.updateField("cdoWorkExps", jsonWorkExps);
    		resumeService.updateField("cdoEducationExps", jsonEduExps);
    		resumeService.updateField("cdoResume", jsonResume);
    	}
		
		Message msg = resultHandler.obtainMessage();
		msg.what = 1;
		Bundle respData = new Bundle();
		// The raw reply travels as text in the message Bundle; handleFetchResult parses it again
		// to decide the outcome.
		respData.putString("strJsonResult", jsonResp.toString());
		msg.setData(respData);
		resultHandler.sendMessage(msg);
    }
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The base call sets up rootView and backButton, which every later step here uses.
		super.onCreateView(inflater, container, savedInstanceState);
		setType(1);
		// Runs before initViews because the widgets are looked up inside this content, and
		// initWorkers runs before any show so resultHandler exists when onFragmentShown uses it.
		inflateContent(inflater);
		initWorkers();
		initViews();
		return rootView;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The thread initWorkers started for this view ends with it.
		actionTask.quit();
	}
	
	public void inflateContent(LayoutInflater inflater){
		LinearLayout container = (LinearLayout) rootView.findViewById(R.id.container);
		// The cloned inflater applies the ExtroInputTheme style to the preview layout only.
		LayoutInflater contentInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.ExtroInputTheme_myday));
		contentView = contentInflater.inflate(R.layout.fragment_preview_resume, null);
		container.addView(contentView);
		backButton.setOnClickListener(new BackClickListener(this));
	}
    
	public void fillFields(JSONObject resume, JSONArray works, JSONArray edus){
		String nAttendJobTypeId = JsonUtil.getString(resume, "nAttendJobTypeId");
		String strAttendJobType = JsonUtil.getString(resume, "strAttendJobType");
		String strName = JsonUtil.getString(resume, "strName");
		String strSex = JsonUtil.getString(resume, "strSex");
		String strBirthday = JsonUtil.getString(resume, "strBirthday");
		String strJobState = JsonUtil.getString(resume, "strJobState");
		String strWorkYear = JsonUtil.getString(resume, "strWorkYear");
		String nWorkYear = JsonUtil.getString(resume, "nWorkYear");
		String strDegree = JsonUtil.getString(resume, "strDegree");
		String nDegree = JsonUtil.getString(resume, "nDegree");
		String strMobile = JsonUtil.getString(resume, "strMobile");
		String strEmail = JsonUtil.getString(resume, "strEmail");
		String strOneWord = JsonUtil.getString(resume, "strOneWord");
		String nPrice = JsonUtil.getString(resume, "nPrice");
		// Kept as the shown price in whole units, the same string fetchResume stored.
		priceText = nPrice;
		
		// Each empty value falls back to a placeholder label; for example an empty strName shows
		// "姓名" as both title and name.
		String name		 	= (strName.length() > 0) ? strName : "姓名";
		String sex			= (strSex.length() > 0) ? strSex : "性别";
		String birthday		= (strBirthday.length() > 0) ? strBirthday : "出生年月";
		String jobstate		= (strJobState.length() > 0) ? strJobState : "职业状态";
		String intent		= (strAttendJobType.length() > 0) ? strAttendJobType : "求职意向";
		String oneword		= (strOneWord.length() > 0) ? strOneWord : "一句话介绍自己";
		String phone		= (strMobile.length() > 0) ? strMobile : "手机号";
		String email		= (strEmail.length() > 0) ? strEmail : "邮箱";
		
		setTitle(name);
		nameView.setText(name);
		// Three parts joined by " | ", each with its own fallback, so a missing birthday still
		// leaves sex and job state readable.
		sexAgeView.setText(sex + " | " + birthday + " | " + jobstate);
		intentView.setText(intent);
		oneWordView.setText(oneword);
		phoneView.setText(phone);
		emailView.setText(email);
		priceView.setText(nPrice + "面币可查看");
		
		// New adapters are built on each fill, so repeated fetches replace the lists instead of
		// adding to them.
		workExpAdapter = new WorkExpAdapter(getActivity(), works);
		workExpAdapter.notifyDataSetChanged();
		workExpList.setAdapter(workExpAdapter);
		
		eduAdapter = new EduExpAdapter(getActivity(), edus);
		eduAdapter.notifyDataSetChanged();
		eduList.setAdapter(eduAdapter);
	}
	
	public void handleFetchResult(Bundle bundle){
		// Loading ends first so it is hidden in every outcome below.
		hideLoading();
		JSONObject jsonResp = JsonUtil.parseObject(bundle.getString("strJsonResult"));
	    JSONObject retObj = JsonUtil.getJSONObject(jsonResp, "return");
	    if(retObj != null){
	        int nCode 		= JsonUtil.getInt(retObj, "nCode");
	        // Zero fills from the fields fetchResume stored; a positive code shows the server's
	        // strText, e.g. nCode 3 with strText "x" shows "x"; a negative code shows a generic
	        // error.
	        if(nCode == 0){
	        	fillFields(resumeInfo, workExps, eduExps);
	        }else if(nCode > 0){
	        	String strText 	= JsonUtil.getString(retObj, "strText");
	        	ToastUtil.show(strText);
	        }else{
	        	ToastUtil.show("系统异常，请稍候重试...");
	        }
	    }else{
	    	ToastUtil.show("网络异常，请稍候重试");
	    }
	}
	
}
