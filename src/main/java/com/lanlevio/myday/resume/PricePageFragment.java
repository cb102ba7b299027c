/*
 * Lets the user pick a resume price from a configured list and save it. onCreateView inflates the
 * page, starts a worker thread with a UI handler and binds the save button; each show reads the
 * current price from arguments and rebuilds the list. A tap on an item sets selectedPrice; save
 * shows a spinner and posts action 0 to the worker, which calls handlePriceUpdate to send the
 * price in hundredths. The reply returns through PriceUiHandler to handleSaveResult, which on
 * success writes the new price into the cached resume, sets justSaved and opens the editor.
 */
package com.lanlevio.myday.resume;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.adapter.PriceAdapter;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.storage.ConfigService;
import com.lanlevio.myday.storage.ResumeService;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyUtil;
import com.lanlevio.myday.widget.ListViewForScrollView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/* 设置简历价格页面 */
public class PricePageFragment extends BaseFragment{
	
	public String fragmentTag = "ResumePriceFragment";
	
	private View contentView = null;
	private View saveButton = null;
	
	private ResumeEditorFragment editorFragment = null;

    private ConfigService configService = null;
    private JSONArray priceItems = null;
    /**
     * Maps view ids in each list row to item keys: the checkbox to "id" and the label to "name".
     */
    HashMap fieldKeys = new HashMap();
    private ListViewForScrollView priceListView = null;
    PriceAdapter priceAdapter = null;
	
    private ProgressDialog progressDialog = null;
    private PriceWorkerThread workerThread = null;
    private PriceUiHandler uiHandler = null;
    private ResumeService resumeService = null;
    
    private String currentPrice = null;
    /**
     * Id string of the chosen price item; a null value makes the save button show a prompt instead
     * of saving.
     */
    String selectedPrice = null;
    /**
     * Set after a successful save so the next show keeps the saved price instead of reloading it
     * from the arguments.
     */
    Boolean justSaved = false;
    
    AdapterView.OnItemClickListener itemClickListener = new PriceItemClickListener(this);
    
    View.OnClickListener saveClickListener = new PriceSaveClickListener(this);
    
    @Override
    public void onFragmentShown(){
    	super.onFragmentShown();
    	// After a save the arguments may still hold the old price, so they are read only when no
    	// save just happened.
    	if(!justSaved){
        	Bundle args = getArguments();
        	currentPrice = args.getString("price");
        	// "0" means no price yet, so nothing is preselected; for example "15" preselects 15
        	// while "0" leaves selectedPrice as it was.
        	if(!currentPrice.equals("0"))
        		selectedPrice = currentPrice;
    	}
    	justSaved = false;
    	initPriceList();
    }
    
    public void initServices(){
    	configService = new ConfigService();
    	resumeService = new ResumeService();
    	// One worker thread and handler for the view's life; savePrice posts to them.
    	workerThread = new PriceWorkerThread(this);
    	workerThread.start();
    	uiHandler = new PriceUiHandler(this);
    }
    
    public void initPriceList(){
    	priceListView = (ListViewForScrollView) rootView.findViewById(R.id.list_price);
		priceItems = configService.loadConfig("ResumePrice");
		// Put again on every show; the HashMap replaces the same two keys, so the map never grows.
		fieldKeys.put(R.id.checkbox, "id");
		fieldKeys.put(R.id.label, "name");
		// Without a "ResumePrice" config the list gets no adapter and no click listener, so
		// nothing can be selected.
		if(priceItems != null){
			priceAdapter = new PriceAdapter(getActivity(), priceItems);
			priceAdapter.setFieldKeys(fieldKeys);
			priceAdapter.setItems(priceItems);
			// Marks the stored price as selected when the list is rebuilt.
			priceAdapter.setSelectedPrice(currentPrice);
			priceAdapter.notifyDataSetChanged();
			priceListView.setAdapter(priceAdapter);
			priceListView.setOnItemClickListener(itemClickListener);
		}
    }
    
    public void initSaveViews(){
		saveButton = rootView.findViewById(R.id.mSave);
		saveButton.setOnClickListener(saveClickListener);
		
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("保存中，请稍后");
		// Not cancelable, so it stays up until handleSaveResult dismisses it; savePrice also uses
		// it as the busy flag.
		progressDialog.setCancelable(false);
    }
    
	public void openEditor(){
		// Same single-instance pattern as the preview page, tagged "PriceView" so the editor can
		// tell where it was opened from.
		if(editorFragment == null){
			editorFragment = new ResumeEditorFragment();
			editorFragment.setChildFragment(this);
			editorFragment.setArguments(new Bundle());
			FragmentMainActivity.getInstance().pushSubFragment(editorFragment);
		}
		editorFragment.getArguments().putString("from", "PriceView");
		openFragment(editorFragment);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		inflateContent(inflater);
		setTitle("设置简历价格");
		initServices();
		initSaveViews();
		return rootView;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		workerThread.quit();
	}
	
	public void inflateContent(LayoutInflater inflater){
		LinearLayout container = (LinearLayout) rootView.findViewById(R.id.container);
		LayoutInflater contentInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.ExtroInputTheme_myday));
		contentView = contentInflater.inflate(R.layout.resume_price, null);
		container.addView(contentView);
		backButton.setOnClickListener(new PriceNavigateListener(this));
	}
	
	public void savePrice(String price){
		// While the dialog shows, further save taps are ignored, so one request is in flight at a
		// time.
		if(!progressDialog.isShowing()){
			progressDialog.setProgress(0);
			progressDialog.show();
			Bundle actionData = new Bundle();
			actionData.putString("price", price);
			actionData.putInt("ACTION", 0);
			workerThread.postEvent(actionData);
		}
	}
	
	public void handlePriceUpdate(Bundle bundle){
		JSONObject jsonResp = new JSONObject();
		
		String apiUrl = ApplicationController.apiBaseUrl + "/ResumeServiceSeeker/setPrice";
		HashMap params = new HashMap();
		int jobVal = Integer.parseInt(bundle.getString("price"));
		// Whole units become hundredths, the reverse of the division in FirstSectionFragment: "15"
		// is sent as "1500".
		int newVal = jobVal * 100;
		params.put("nPrice", String.valueOf(newVal));
		jsonResp = VolleyUtil.getInstance().postJsonWithParams(apiUrl, params);
		
		// A reply is sent to the UI handler as message 0 every time, so the dialog is always
		// dismissed.
		Message msg = uiHandler.obtainMessage();
		msg.what = 0;
		Bundle respData = new Bundle();
		respData.putString("strJsonResult", jsonResp.toString());
		msg.setData(respData);
		uiHandler.sendMessage(msg);
	}
	
	public void handleSaveResult(Bundle bundle){
		// The dialog is dismissed first, so the next tap can start a save in any outcome.
		progressDialog.dismiss();
		progressDialog.setProgress(0);
		JSONObject jsonResp = JsonUtil.parseObject(bundle.getString("strJsonResult"));
	    JSONObject retObj = JsonUtil.getJSONObject(jsonResp, "return");
	    if(retObj == null){
	    	ToastUtil.show("网络异常，请稍候重试");
	    }else{
	        int nCode 		= JsonUtil.getInt(retObj, "nCode");
	        if(nCode == 0){
	        	ToastUtil.show("保存成功");
	        	String jsonResume = resumeService.getField("cdoResume");
	        	JSONObject cdoResume = null;
	        	// A missing or empty cached resume gets a fresh object, so the cache then holds
	        	// only nPrice.
	        	if(jsonResume != null && !jsonResume.equals("")){
	        		cdoResume = JsonUtil.parseObject(jsonResume);
	        	}else{
	        		cdoResume = new JSONObject();
	        	}
	        	// Stored in whole units, matching the form fetchResume caches.
	        	JsonUtil.putValue(cdoResume, "nPrice", selectedPrice);
	        	jsonResume = cdoResume.toString();
	        	resumeService.updateField("cdoResume", jsonResume);
	        	currentPrice = selectedPrice;
	        	
	        	// Marks that a save just happened, so the next onFragmentShown keeps currentPrice
	        	// and selectedPrice.
	        	justSaved = true;
	        	openEditor();
	        }else if(nCode > 0){
	        	String strText 	= JsonUtil.getString(retObj, "strText");
	        	ToastUtil.show(strText);
	        }else{
	        	ToastUtil.show("系统异常，请稍候重试...");
	        }
	    }
	}
	
}
