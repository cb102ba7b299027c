/*
 * Edits one resume text field, with the title, preset text and length limit taken from the
 * fragment's arguments. The save button either stores the value locally or hands it to a
 * background worker, and the worker's result comes back through a UI handler. onCreateView runs
 * initWorkers before initViews, so the worker, handler and ResumeService exist before any listener
 * can fire. saveField packs the title and value into a Bundle; updateField reads the same keys,
 * posts to the server, merges a successful value into the cached cdoResume JSON, and sends the raw
 * reply back under "strJsonResult", the key showSaveResult reads.
 */
package com.lanlevio.myday.resume;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.storage.ResumeService;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class ResumeInputFragment extends BaseFragment {
	public String fragmentName = "ResumeInputFragment";
	
	/**
	 * fieldTitle and inputView are package-private because SaveClickListener reads both of them
	 * directly.
	 */
	String fieldTitle = null;
	EditText inputView = null;
	TextView countView = null;
	private View saveButton = null;
	private ProgressDialog progressDialog = null;
	
	private WorkerThread worker = null;
	private UiHandler uiHandler = null;
	private ResumeService resumeService = null;
	private String text = null;
	/**
	 * Comes from the "intWordLimit" argument; Bundle.getInt gives 0 when the key is absent, and a
	 * LengthFilter of 0 accepts no typed characters.
	 */
	int wordLimit = 0;
	

	View.OnClickListener saveListener = new SaveClickListener(this);

	@Override
	public void onFragmentShown(){
		super.onFragmentShown();
		
		// The arguments are re-read each time the fragment is shown, so each showing takes the
		// field, text and limit from the current arguments.
		fieldTitle = getArguments().getString("tag");
		text = getArguments().getString("strText");
		wordLimit = getArguments().getInt("intWordLimit");
		
		if(fieldTitle.equals("一句话介绍自己")){
			inputView.setHint("例如：10年移动端产品经理经验");
		}else{
			inputView.setHint("");
		}
		
		if(inputView != null){
			// Clearing first drops the previous field's text before the new filter is installed.
			inputView.setText("");
			//让其获取焦点
			inputView.setFocusable(true);
			inputView.setFocusableInTouchMode(true);
			inputView.requestFocus();
			
	        //限制字数
	        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(wordLimit)});
			inputView.setText(text);
			Editable editable = inputView.getText();
	        // Puts the cursor after the last character.
	        Selection.setSelection(editable, editable.length());
	        
	        String s = inputView.getText().toString();
	        // Shows the used count over the limit; for example, 12 characters with a limit of 50
	        // gives "12/50".
	        countView.setText(s.length()+"/"+wordLimit);
		}
				
		this.setTitle(fieldTitle);
	}
	
	public void initViews(){
		inputView = (EditText) rootView.findViewById(R.id.edt_input);
		countView = (TextView) rootView.findViewById(R.id.txtInputCount);
		inputView.addTextChangedListener(new InputTextWatcher(this));
		saveButton = rootView.findViewById(R.id.mSave);
		saveButton.setOnClickListener(saveListener);
		
		backButton = rootView.findViewById(R.id.mBack);
		backButton.setOnClickListener(new InputNavigateListener(this));
		
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("保存中，请稍后");
        progressDialog.setCancelable(false);
        Window window = progressDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// A dim amount of 0 leaves the screen behind the spinner undarkened, and with
		// setCancelable(false) the user cannot dismiss the dialog while a save runs.
		lp.dimAmount = 0.0f;
		window.setAttributes(lp);
		
	}

	public void initWorkers(){
		// The worker gets a reference to this fragment; saveField later posts to it and
		// onDestroyView quits it.
		worker = new WorkerThread(this);
		worker.start();
		uiHandler = new UiHandler(this);
		
		//数据服务
		resumeService = new ResumeService();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);		
		rootView = inflater.inflate(R.layout.fragment_resume_input, null);
		this.setType(2);
		
		// Workers are created first because initViews wires listeners that end in saveField, which
		// needs worker and progressDialog.
		initWorkers();
		initViews();

		return rootView;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The thread initWorkers started for this view ends with it.
		worker.quit();
	}
	
	public void saveField(String field,String value){
		// The visible dialog doubles as a busy flag, so a second tap during a save posts nothing.
		if(!progressDialog.isShowing()){	
			progressDialog.setProgress(0);
			progressDialog.show();
			Bundle data = new Bundle();
			data.putString("title", field);
			data.putString("value", value);
			data.putInt("ACTION", 0);
			worker.postEvent(data);
		}
		
	}
    
    @Override    
    public void onHiddenChanged(boolean hidden) {
    	super.onHiddenChanged(hidden);
    	if(inputView != null){
    		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    		// Hides the soft keyboard on every change of hidden state, both when the fragment is
    		// hidden and when it is shown again.
    		imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
    	}
    	
    } 

	public void updateField(Bundle b) {
		JSONObject jsonResults = new JSONObject();
		
		String url = ApplicationController.apiBaseUrl
				+ "/ResumeServiceSeeker/updateBasicInfo";
		HashMap<String, String> params = new HashMap<String, String>();

		String title = b.getString("title");
		String value = b.getString("value");
		String fieldName = null;
		// Maps the display title to the server parameter and the cached JSON key; for example, the
		// title "联系电话" sends strMobile=value and later writes strMobile into cdoResume.
		if(title.equals("姓名")){
			fieldName =  "strName";
			params.put("strName", value);
		}else if(title.equals("联系电话")){
			fieldName = "strMobile";
			params.put("strMobile", value);
		}else if(title.equals("电子邮箱")){
			fieldName = "strEmail";
			params.put("strEmail", value);
		}else if(title.equals("一句话介绍自己")){
			fieldName = "strOneWord";
			params.put("strOneWord", value);
		}

		// The reply is used here to decide on the local update and is also passed on, as text, to
		// the UI handler.
		jsonResults = VolleyUtil.getInstance().postJsonWithParams(url, params);

		
		JSONObject returnObject = JsonUtil.getJSONObject(jsonResults, "return");
		
		// Only an nCode of 0 updates the local copy, so a value the server rejects never reaches
		// dbResume.
		if(returnObject != null && JsonUtil.getInt(returnObject, "nCode") == 0){
			String strJsonResume = resumeService.getField("cdoResume");
			JSONObject jsonResume = null;
			// A missing or empty cached resume starts a fresh object that holds just this field.
			if(strJsonResume == null || strJsonResume.equals("")){
				jsonResume = new JSONObject();
			}else{
				jsonResume = JsonUtil.parseObject(strJsonResume);
			}
			
			JsonUtil.putValue(jsonResume, fieldName, value);
			String strNewJsonResume = jsonResume.toString();
			// ResumeStore.updateField writes only when a resume row already exists, so with no row
			// this merge is not stored.
			resumeService.updateField("cdoResume", strNewJsonResume);
		}
		
		//返回就绪信号
		Message m = uiHandler.obtainMessage();
		m.what = 0;
		
		Bundle data = new Bundle();
		// The reply is sent as JSON text under "strJsonResult", which showSaveResult parses back
		// into an object.
		data.putString("strJsonResult", jsonResults.toString());
		m.setData(data);
		uiHandler.sendMessage(m);
		
	}

	/**
	 * A missing "return" object means a network error. nCode 0 means success and returns to the
	 * page this one was opened from, a positive code carries a server message in "strText", and a
	 * negative code gets a generic error.
	 */
	public void showSaveResult(Bundle b) {
		progressDialog.dismiss();
		progressDialog.setProgress(0);
		JSONObject jsonResult = JsonUtil.parseObject(b.getString("strJsonResult"));
		JSONObject returnObject = JsonUtil.getJSONObject(jsonResult, "return");
		if(returnObject == null){
			ToastUtil.show("网络异常，请稍候重试");
		}else{
			int nCode = JsonUtil.getInt(returnObject, "nCode");
			if(nCode == 0){
				ToastUtil.show("保存成功");
				// On success, the fragment returned by getChildFragment is shown in place of this
				// one.
				FragmentMainActivity.getInstance().showFragment(getChildFragment(), this);
			}else if(nCode > 0){
				ToastUtil.show(JsonUtil.getString(returnObject, "strText"));
			}else{
				ToastUtil.show("系统异常，请稍候重试...");
			}
		}
	}
}
