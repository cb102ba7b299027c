/*
 * Shows one job's details and lets a logged-in user mark interest in it or apply for it. Requests
 * pass through two objects created in onCreateView. The start* methods post an ACTION bundle to
 * the RequestWorker, whose handleEvent calls loadJobDetail, interestJob or applyJob. Each of those
 * makes a blocking service call and sends the JSON reply, as a string, to the DetailHandler, which
 * calls the matching on*Result method to update views or show toasts and dialogs. The job id is
 * read from the "lId" argument each time the page is shown, so one instance serves whichever job
 * was tapped last. The login and resume dialogs and pages are created on first use and reused.
 */
package com.lanlevio.myday.job;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevio.myday.R;
import com.lanlevio.myday.account.LoginFragment;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.resume.ResumeEditorFragment;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.ScreenUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyUtil;
import com.lanlevio.myday.widget.org.HtmlTextView;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 职位详情页面
 *
 */
@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
public class JobDetailFragment extends BaseFragment {

	public String fragmentTag = "PositionFragment";
	
	// Tip texts written into the dialogs' txtTip view every time a dialog is shown.
	static String LOGIN_HINT = "您需要登录可以继续操作";
	static String RESUME_HINT = "简历编辑完整才可以投递哦";
	
	// Set from the "lId" argument in onFragmentShown. It is sent as the lId query parameter of the
	// detail request and as lJobId for interest and apply.
	private String jobId = null;
	
	private TextView tvTitle; // 职位主题
	private TextView tvDistrict; // 工作地点
	private TextView tvWorkYear; // 工作年份
	private TextView tvDegree; // 学历
	private TextView tvJobType; // 职位类型
	private TextView tvSalary; // 薪资
	
	// 职位简介，和任职要求
	private HtmlTextView tvDuty = null;
	private HtmlTextView tvRequirement = null;
	
	// 操作按钮
	private View applyButton = null;
	private View interestButton = null;
	
	// The position_detail layout that initLayout adds inside the base page's container view.
	private View extraLayout = null;
	
	// 工作线程，用于处理网络请求
	private RequestWorker worker = null;
	// 处理网络回调事件
	private DetailHandler handler = null;
	
	// Created on first need by showLoginFragment and showResumeFragment, then reused.
	private LoginFragment loginFragment = null;
	private ResumeEditorFragment resumeFragment = null;
	
	// 点击事件监听
	View.OnClickListener clickListener = new ActionClickListener(this);
	
	// 登录对话框
	AlertDialog loginDialog = null;
	// Inflated content views of the two dialogs, kept so later shows can find txtTip again without
	// inflating the layout a second time.
	View loginDialogView = null;
	
	// 无简历对话框
	AlertDialog joinDialog = null;
	View joinDialogView = null;
	
    /**
     * 页面显示的时候调用
     */
	@Override
	public void onFragmentShown() {
		
		super.onFragmentShown();
		
		// 填充职位数据
		fillLabels();
		
		// 获取得到职位id参数
		jobId = getArguments().getString("lId");
		
		// 发送请求
		showLoading();
		
		// The load is not posted to the worker directly. After 500 ms the handler receives
		// RequestWorker.LOAD (0) and calls startLoadDetail, which posts to the worker.
		Message msg = handler.obtainMessage(RequestWorker.LOAD);
		handler.sendMessageDelayed(msg, 500);
	}

	// The worker receives request events. The handler is built on the calling thread's looper,
	// which is the thread onCreateView runs on, so result callbacks update views there. This must
	// run before onFragmentShown posts to handler.
	public void initWorker(){
		worker = new RequestWorker(this);
		worker.start();
		
		handler = new DetailHandler(this);
	}
	
	// Needs the position_detail layout already added by initLayout. Both buttons share one
	// listener, which dispatches on the view id.
	public void initViews(){
		
		tvTitle = (TextView) rootView.findViewById(R.id.job_title);
		tvDistrict = (TextView) rootView.findViewById(R.id.address);
		tvWorkYear = (TextView) rootView.findViewById(R.id.year);
		tvDegree = (TextView) rootView.findViewById(R.id.degree);
		tvJobType = (TextView) rootView.findViewById(R.id.type);
		
		tvSalary = (TextView) rootView.findViewById(R.id.salary);
		
		// 职位简介任职要求
		tvDuty = (HtmlTextView) rootView.findViewById(R.id.duty);
		tvRequirement = (HtmlTextView) rootView.findViewById(R.id.require);
		
		interestButton = ((rootView.findViewById(R.id.btnAdd)));
		applyButton =((rootView.findViewById(R.id.btnApply)));
		
		interestButton.setOnClickListener(clickListener);
		applyButton.setOnClickListener(clickListener);
	}
	
	/**
	 * 职位描述文字
	 */
	public void fillLabels(){
		// Writes field-name placeholders into every detail view. onFragmentShown calls this before
		// each load, so a reused page does not show the previous job while it waits.
		tvTitle.setText("职位名称");
		tvDistrict.setText("工作地点");
		tvWorkYear.setText("工作年份");
		tvDegree.setText("学历");
		tvJobType.setText("职位类型");
		tvSalary.setText("薪资");
		
		tvDuty.setText("岗位职责");
		tvRequirement.setText("任职要求");
	}
	
	/**
	 * 检查是否登录
	 */
	public boolean checkLogin(){
		// Returns the current login state. When the user is logged out, it also opens the login
		// dialog, so callers simply skip their action.
		boolean isLogin = ApplicationController.getInstance().isLoggedIn();
		if(!isLogin){
			// 显示登录
			showLoginDialog();
		}
		return isLogin;
	}
	
	/**
	 * 显示登录提示
	 */
	public void showLoginDialog(){
		// The dialog and its content are built only on the first call; later calls just show the
		// cached dialog again.
		if(loginDialog == null){
			loginDialog = new AlertDialog.Builder(getActivity())
					.create();
			// show() comes before sizing and setContentView. The window is 80% of the screen width
			// and dipToPx(220) high; for example, if getScreenWidth returns 1080, the width is
			// 864.
			loginDialog.show();
			
			double width = ScreenUtil.getScreenWidth(getActivity()) * 0.8;
			double height = ScreenUtil.dipToPx(getActivity(), 220.0F);
			
			loginDialog.getWindow().setLayout((int)width, (int)height);
			
			loginDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_login_required, null);
			
			loginDialog.setContentView(loginDialogView);
			
			// Confirm goes to ConfirmLoginClickListener, and cancel only dismisses through
			// CancelClickListener.
			View confirm = loginDialogView.findViewById(R.id.confirm);
			View cancel = loginDialogView.findViewById(R.id.btnCancel);
			
			confirm.setOnClickListener(new ConfirmLoginClickListener(this));
			cancel.setOnClickListener(new CancelClickListener(this));
			
		} else {
			loginDialog.show();
		}
		
		// Runs on both paths, so the tip is rewritten on each show.
		TextView textView = (TextView) loginDialogView.findViewById(R.id.txtTip);
		textView.setText(LOGIN_HINT);
	}
	
	/**
	 * 显示登录界面
	 */
	public void showLoginFragment(){
		// The fragment is created, linked back to this page and pushed only once; setType(2) and
		// opening happen on every call.
		if(loginFragment == null){
			loginFragment = new LoginFragment();
			loginFragment.setChildFragment(this);
			FragmentMainActivity.getInstance().pushSubFragment(loginFragment);
		}
		loginFragment.setType(2);
		openFragment(loginFragment);
	}
	
	// 提交简历对话框
	public void showJoinDialog(){
		// Built like the login dialog: created once with the same 80% width and dipToPx(220)
		// height, then reused. Confirm opens the resume editor, and cancel only dismisses.
		if(joinDialog == null){
			joinDialog = new AlertDialog.Builder(getActivity())
					.create();
			joinDialog.show();
			
			double width = ScreenUtil.getScreenWidth(getActivity()) * 0.8;
			double height = ScreenUtil.dipToPx(getActivity(), 220.0F);
			
			joinDialog.getWindow().setLayout((int) width, (int) height);
			
			joinDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_resume_required, null);
			joinDialog.setContentView(joinDialogView);
			
			View confirm = joinDialogView.findViewById(R.id.confirm);
			View cancel = joinDialogView.findViewById(R.id.btnCancel);
			
			confirm.setOnClickListener(new ConfirmResumeClickListener(this));
			cancel.setOnClickListener(new DismissClickListener(this));
		} else {
			joinDialog.show();
		}
		
		TextView textView = (TextView) joinDialogView.findViewById(R.id.txtTip);
		
		textView.setText(RESUME_HINT);
	}
	
	/**
	 * 显示简历编辑界面
	 */
	public void showResumeFragment(){
		// The first call gives the editor an empty argument bundle. Every call then writes from =
		// "PositionView" into that same bundle before opening it.
		if(resumeFragment == null){
			resumeFragment = new ResumeEditorFragment();
			resumeFragment.setChildFragment(this);
			Bundle bundle = new Bundle();
			resumeFragment.setArguments(bundle);
			
			FragmentMainActivity.getInstance().pushSubFragment(resumeFragment);
		}
		
		Bundle bundle = resumeFragment.getArguments();
		bundle.putString("from", "PositionView");
		
		openFragment(resumeFragment);
	}
	
	/**
	 * 加入职位
	 */
	public void startInterest(){
		// No request runs here. The worker's handleEvent sees ACTION INTEREST and calls
		// interestJob, whose reply reaches onInterestResult.
		Bundle bundle = new Bundle();
		bundle.putInt("ACTION", RequestWorker.INTEREST);
		worker.postEvent(bundle);
	}

	/**
	 * 申请职位
	 */
	public void startApply(){
		// Same path as startInterest with ACTION APPLY, ending in onApplyResult.
		Bundle bundle = new Bundle();
		bundle.putInt("ACTION", RequestWorker.APPLY);
		worker.postEvent(bundle);
	}
	
	/**
	 * 发出详情请求
	 */
	public void startLoadDetail(){
		// Called by DetailHandler for the delayed LOAD message; the reply ends in onDetailResult.
		Bundle bundle = new Bundle();
		bundle.putInt("ACTION", RequestWorker.LOAD);
		worker.postEvent(bundle);
	}
	
	/**
	 * 加载职位详情
	 */
	public void loadJobDetail(){
		// Called from RequestWorker.handleEvent. The JSONObject from postJson is sent back to the
		// handler as a string, because Bundle has no setter for JSONObject; onDetailResult parses
		// it again.
		String api = ApplicationController.apiBaseUrl + "/JobService/getJob?lId=" + jobId;
	    JSONObject result = new JSONObject();
	    
	    result = VolleyUtil.getInstance().postJson(api);
	    
		Message message = handler.obtainMessage();
		message.what = DetailHandler.ON_DETAIL;
		
		Bundle data = new Bundle();
	    data.putString("strJsonResult", result.toString());
		message.setData(data);
		handler.sendMessage(message);
	}
	
	/**
	 * 加入
	 */
	public void interestJob(){
	    // Posts lJobId to the interestJob service and sends the reply string under strJsonResult
	    // with what ON_INTEREST.
	    String api = ApplicationController.apiBaseUrl + "/JobService/interestJob";
	    
	    JSONObject result = new JSONObject();
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("lJobId", jobId);
		
		result = VolleyUtil.getInstance().postJsonWithParams(api, params);
		
		Message message = handler.obtainMessage();
		message.what = DetailHandler.ON_INTEREST;
		
		Bundle data = new Bundle();
	    data.putString("strJsonResult", result.toString());
		message.setData(data);
		handler.sendMessage(message);
	}
	
	/**
	 * 投递
	 */
	public void applyJob(){
	    // Same as interestJob, against the applyJob service and answered with what ON_APPLY.
	    String api = ApplicationController.apiBaseUrl + "/JobService/applyJob";
	    
	    JSONObject result = new JSONObject();
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("lJobId", jobId);
		
		result = VolleyUtil.getInstance().postJsonWithParams(api, params);
		
		Message message = handler.obtainMessage();
		message.what = DetailHandler.ON_APPLY;
		
		Bundle data = new Bundle();
	    data.putString("strJsonResult", result.toString());
		message.setData(data);
		handler.sendMessage(message);
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    		Bundle savedInstanceState) {
    	// super.onCreateView must come first, because initLayout uses rootView and backButton.
    	// initViews runs after initLayout because its views live in the inflated position_detail.
    	super.onCreateView(inflater, container, savedInstanceState);
		
    	initLayout(inflater);
		
		setTitle("职位详情");
		
		// 初始化
    	initWorker();
		
		setType(2);
        
        initViews();
        
        return rootView;
    }
    
    @Override
    public void onDestroyView() {
    	super.onDestroyView();
    	// The thread initWorker started for this view ends with it.
    	worker.quit();
    }
	
	// Inflates position_detail with a copy of the inflater themed by fragmentpage and appends it
	// to the base layout's container. The back button then returns through NavClickListener.
	public void initLayout(LayoutInflater inflater){
		LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.container);
		Context context = new ContextThemeWrapper(getActivity(), R.style.fragmentpage);
		LayoutInflater localInflater = inflater.cloneInContext(context);
		extraLayout = localInflater.inflate(R.layout.position_detail, null);
		layout.addView(extraLayout);
		
		backButton.setOnClickListener(new NavClickListener(this));
	}
	
	/**
	 * 处理从服务器端得到的职位信息
	 * @param data
	 */
	public void onDetailResult(Bundle data){
		// 数据加载成功
		hideLoading();
		
		// All three results share this reply layout. A missing "return" object means a network
		// error, and otherwise its nCode picks the branch: 0 is success, a positive code shows the
		// server's strText, and a negative code shows a generic system error.
		JSONObject json = JsonUtil.parseObject(data.getString("strJsonResult"));
        JSONObject r = JsonUtil.getJSONObject(json, "return");
        if(r == null) {
            ToastUtil.show("网络异常，请稍候重试");
        } else {
        	int nCode = JsonUtil.getInt(r, "nCode");
	        if(nCode == 0) {	
				// Job fields are read from response.cdoJob; duty and requirement are rendered as
				// HTML through setHtmlFromString.
				JSONObject s = JsonUtil.getJSONObject(json, "response");
		    	JSONObject jsonObject = JsonUtil.getJSONObject(s, "cdoJob");
		        
		        String title = JsonUtil.getString(jsonObject, "strJobTitle");
				String district = JsonUtil.getString(jsonObject, "strDistrictName");
				String workyear = JsonUtil.getString(jsonObject, "strWorkYear");
				String degree = JsonUtil.getString(jsonObject, "strDegreeRequiredName");
				String jobtype = JsonUtil.getString(jsonObject, "strJobType");
				String salaryHigh = JsonUtil.getString(jsonObject, "strSalaryHigh");
				String salaryLow = JsonUtil.getString(jsonObject, "strSalaryLow");
				
				String duty = JsonUtil.getString(jsonObject, "strIntro");
				String require = JsonUtil.getString(jsonObject, "strJobDescription");
		        
				tvTitle.setText(title);
				tvDistrict.setText(district);
				tvWorkYear.setText(workyear);
				tvDegree.setText(degree);
				tvJobType.setText(jobtype);
				// Salary shows as low-high; for example, strSalaryLow "5000" and strSalaryHigh
				// "8000" give "5000-8000".
				tvSalary.setText(salaryLow + "-" + salaryHigh);
				
				tvDuty.setHtmlFromString(duty, new HtmlTextView.LocalImageGetter());
				tvRequirement.setHtmlFromString(require, new HtmlTextView.LocalImageGetter());
	    	} else if(nCode > 0) {
	        	String strText = JsonUtil.getString(r, "strText");
	            ToastUtil.show(strText);//显示后台返回的提示
			} else {
	            ToastUtil.show("系统异常，请稍候重试...");
			}
        }
	}
	
	/**
	 * 处理加入结果
	 * @param data
	 */
	public void onInterestResult(Bundle data){
		hideLoading();
		
		JSONObject reponseJson =  JsonUtil.parseObject(data.getString("strJsonResult"));
		JSONObject returnObject = JsonUtil.getJSONObject(reponseJson, "return");
		
		if(returnObject == null) {
            ToastUtil.show("网络异常，请稍候重试");
		} else {
			
			// 解析返回值
			int result = JsonUtil.getInt(returnObject, "nCode");
			
			// nCode 1 is checked before the general positive case and opens the resume-required
			// dialog instead of a toast. For example, 1 gives the dialog, 3 a toast of strText,
			// and -1 the system-error toast.
			if(result == 0){
				// 加入成功
				ToastUtil.show("已加入，可在申请记录里查看");
			} else if(result == 1){
				// 简历未填写，需要提示
				showJoinDialog();
			} else if(result > 0) {
	        	String strText = JsonUtil.getString(returnObject, "strText");
	            ToastUtil.show(strText);
			} else {
	            ToastUtil.show("系统异常，请稍候重试...");
			}
			
		}
	}
	
	/**
	 * 处理申请结果
	 * @param data
	 */
	public void onApplyResult(Bundle data){
		hideLoading();
		
		JSONObject reponseJson =  JsonUtil.parseObject(data.getString("strJsonResult"));
		JSONObject returnObject = JsonUtil.getJSONObject(reponseJson, "return");
		
		if(returnObject == null) {
            ToastUtil.show("网络异常，请稍候重试");
		} else {
			
			// 解析返回值
			int result = JsonUtil.getInt(returnObject, "nCode");
			
			// Same codes as onInterestResult; only the success toast differs.
			if(result == 0){
				// 投递成功
				ToastUtil.show("投递成功，可在申请记录里查看");
			} else if(result == 1){
				// 简历未填写，需要提示
				showJoinDialog();
			} else if(result > 0) {
	        	String strText = JsonUtil.getString(returnObject, "strText");
	            ToastUtil.show(strText);
			} else {
	            ToastUtil.show("系统异常，请稍候重试...");
			}
			
		}
	}
}
