/*
 * Drives a phone registration form: it checks the phone, password and SMS code fields, hands code
 * requests and the registration itself to a background RegistWorker, and shows progress and
 * results through RegistHandler on the UI thread. The network calls in doRegister and sendCode
 * wait for the server's reply, so they run on the worker thread. doRegister passes its JSON reply
 * back as a string in a message, so that onRegisterResult can dismiss the dialog and react. A
 * successful registration stores the login, makes it the current user, saves an empty resume and
 * then opens the price page.
 */
package com.lanlevio.myday.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.ApplicationController;
import com.lanlevio.myday.activity.FragmentMainActivity;
import com.lanlevio.myday.fragment.BaseFragment;
import com.lanlevio.myday.countdown.CountdownThread;
import com.lanlevio.myday.resume.PricePageFragment;
import com.lanlevio.myday.storage.ResumeService;
import com.lanlevio.myday.storage.UserService;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.PasswordEncoder;
import com.lanlevio.myday.util.PrefsUtil;
import com.lanlevio.myday.util.ToastUtil;
import com.lanlevio.myday.util.VolleyUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class RegistFragment extends BaseFragment {
    public String tag2 = "RegistFragment";
    private View  loginButton;
    private View  agreementButton;
    private View  submitButton;

    private EditText passwordEdit;
    private EditText phoneEdit, codeEdit;
    private TextView countdownText = null;
    private ProgressDialog registerDialog = null;

    /**
     * Created in initWorkers before the countdown thread is given it; it receives START_COUNTDOWN,
     * UPDATE_COUNTDOWN_STATUS and the registration result.
     */
    private RegistHandler messageHandler;

    /**
     * Reports each tick to messageHandler as UPDATE_COUNTDOWN_STATUS; requestCode checks whether
     * it is running to block repeated SMS requests.
     */
    private CountdownThread smsCodeTimer = null;
    private RegistWorker    registerWorker = null;
    
    private UserService userStore = null;
    private AgreementFragment agreementFragment = null;
    private PricePageFragment pricePageFragment = null;
    private View registBackButton = null;
    
    private ResumeService resumeStore = null;
    
    /**
     * One listener is shared by every clickable view bound in initViews and tells them apart by
     * view id.
     */
    View.OnClickListener clickListener = new RegistClickListener(this);

    /**
     * Returns the first failed check as an error number for showError: 1 empty phone, 2 empty
     * password, 3 password shorter than 6 characters, 4 empty code, 0 when all pass. The order
     * matters: a 5-character password with an empty code yields 3, not 4.
     */
    private int checkForm() {
        String phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();
        String password = passwordEdit.getText().toString();

        if (phone.length() == 0) {
            return 1;
        }

        if (password.length() == 0) {
            return 2;
        }

        if (password.length() < 6) {
            return 3;
        }

        if (code.length() == 0) {
            return 4;
        }

        return 0;
    }

    /**
     * Checks only that the phone is not empty, and returns 1 so that showError gives the same
     * message as for the full form.
     */
    private int checkPhone() {
        String phone = phoneEdit.getText().toString();
        if (phone.length() == 0) {
            return 1;
        }

        return 0;
    }

    /**
     * Called by RegistHandler on START_COUNTDOWN, so the timer starts from the handler's thread
     * and not from the click.
     */
    final void startCountdown() {
        smsCodeTimer.beginCountdown();
    }

    /**
     * Maps the numbers from checkForm and checkPhone to toast texts; any other number, including
     * 0, shows an empty string.
     */
    private void showError(int errno) {
        String error = "";
        switch (errno) {
            case 1:
                error = "请填写手机号";
                break;
            case 2:
                error = "请填写密码";
                break;
            case 3:
                error = "密码格式不正确";
                break;
            case 4:
                error = "请填写验证码";
            default:
                break;
        }

        ToastUtil.show(error);
    }

    /**
     * Shows the seconds left from the timer's "leftTime" extra, for example "12" plus the suffix;
     * at 0, or when the key is missing, it restores the button through resetCodeButton.
     */
    final void updateCountdown(Bundle bundle) {
        int leftTime = bundle.getInt("leftTime");
        if (leftTime != 0) {
            String text = "" + leftTime + "秒后重新获取";
            countdownText.setText(text);
        } else {
            resetCodeButton();
        }
    }

    /*
    Registration request, sent once the input data has been checked.
     */
    final void doRegister(Bundle bundle) {
        // Runs on the worker thread for ACTION 0 and reads the form fields directly, not the
        // posted bundle; only the encoded password is put in the request.
        String strLoginId = phoneEdit.getText().toString();
        String strPassword = passwordEdit.getText().toString();
        String strCode = codeEdit.getText().toString();
        String hashedPd = PasswordEncoder.encode(strPassword);

        // send the registration request to the server
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("strLoginId", strLoginId);
        map.put("strPassword", hashedPd);
        map.put("strCode", strCode);

        // This call waits for the reply, which is why doRegister runs on the worker and not from
        // the click.
        String serviceUrl = ApplicationController.apiBaseUrl + "/UserWebService/regist";
        JSONObject jsonObject = VolleyUtil.getInstance().postJsonWithParams(serviceUrl, map);
        JSONObject rsReturn = JsonUtil.getJSONObject(jsonObject, "return");
        // Only nCode 0 counts as success; any other reply skips local storage and goes straight to
        // the result message.
        if (rsReturn != null) {
            if (JsonUtil.getInt(rsReturn, "nCode") == 0) {
                JSONObject rsResponse = JsonUtil.getJSONObject(jsonObject, "response");

                String luserid = JsonUtil.getString(rsResponse, "luserid");
                String mdtoken = JsonUtil.getString(rsResponse, "mdtoken");
                String loginId = JsonUtil.getString(rsResponse, "strLoginId");

                // The stored login uses the local keys lUserId, strToken and strMobile, filled
                // from the server's luserid, mdtoken and strLoginId.
                JSONObject cdoLogin = new JSONObject();
                JsonUtil.putValue(cdoLogin, "lUserId", luserid);
                JsonUtil.putValue(cdoLogin, "strToken", mdtoken);
                JsonUtil.putValue(cdoLogin, "strMobile", loginId);
                JsonUtil.putValue(cdoLogin, "strMobile", loginId);

                userStore.saveLogin(cdoLogin);
                
                // set the current user
                ApplicationController.getInstance().setUserInfo(cdoLogin);
                
                // The current user is then replaced by the record that userStore returns for the
                // new id.
                JSONObject user = userStore.getUser(luserid);
                ApplicationController.getInstance().setUserInfo(user);
                
                
                // A new account starts with an empty resume: each of its three sections is stored
                // as an empty string.
                JSONObject cdoUserResume = new JSONObject();
                JsonUtil.putValue(cdoUserResume, "cdoResume", "");
                JsonUtil.putValue(cdoUserResume, "cdoEducationExps", "");
                JsonUtil.putValue(cdoUserResume, "cdoWorkExps", "");
                
                resumeStore.saveResume(cdoUserResume);
                
                String userInfo = user.toString();

                // The same user record is also written as a string under "user" in the
                // "ApplicationController" preferences.
                PrefsUtil.putPref(getActivity(), "user", userInfo, "ApplicationController");
            }
        }
        
        // Sent after success and after failure alike, so onRegisterResult gets to dismiss the
        // progress dialog; the whole reply travels as a JSON string.
        Message msg = new Message();
        msg.what = RegistHandler.SHOW_RESULT_OF_REGIST;
        Bundle registResult = new Bundle();
        registResult.putString("strJsonResult", jsonObject.toString());
        msg.setData(registResult);
        messageHandler.sendMessage(msg);

    }

    /**
     * Runs on the handler's thread; the dialog is dismissed first so that each branch below leaves
     * the form usable again.
     */
    final void onRegisterResult(Bundle bundle) {

        // Hide progress dialog
        registerDialog.dismiss();
        registerDialog.setProgress(0);


        // Get server results
        String strJsonResult = bundle.getString("strJsonResult");
        JSONObject rsJson = JsonUtil.parseObject(strJsonResult);
        JSONObject rsReturn = JsonUtil.getJSONObject(rsJson, "return");
        // A missing "return" object means the reply was absent or could not be parsed, and is
        // shown as a network error.
        if (rsReturn == null) {
            ToastUtil.show("网络异常，请稍候重试");
            return;
        }

        int nCode = JsonUtil.getInt(rsReturn, "nCode");
        // nCode 0 opens the price page, a positive code shows the server's own strText, and a
        // negative code shows a generic system error.
        if (nCode == 0) {
            ToastUtil.show("注册成功");
            openPricePage();
            
            return;
            
        } else if (nCode > 0) {
            ToastUtil.show(JsonUtil.getString(rsReturn, "strText"));

        } else {
            ToastUtil.show("系统异常，请稍候重试...");
        }
    }

    /**
     * Each time the fragment is shown, the form is emptied and the code button reset, so earlier
     * input does not carry over.
     */
    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        // reset all controls
        clearInputs();
    }

    @Override
    public void onFragmentHidden() {
        super.onFragmentHidden();
    }

    /**
     * Both threads start once per onCreateView and end in onDestroyView. Events only arrive later
     * from clicks, after the handler exists.
     */
    public void initWorkers() {
        resumeStore = new ResumeService();
        userStore   = new UserService();
        
        registerWorker = new RegistWorker(this);
        registerWorker.start();

        messageHandler = new RegistHandler(this);

        // The countdown posts to messageHandler with UPDATE_COUNTDOWN_STATUS, so the handler must
        // exist before setHandler is called.
        smsCodeTimer = new CountdownThread();
        smsCodeTimer.setMessageWhat(RegistHandler.UPDATE_COUNTDOWN_STATUS);
        smsCodeTimer.setHandler(messageHandler);
        smsCodeTimer.start();

    }

    public void initViews() {
    	registBackButton = rootView.findViewById(R.id.mBack);
        registBackButton.setOnClickListener(clickListener);
        
        phoneEdit = (EditText)rootView.findViewById(R.id.edtLoginId);
        
        passwordEdit = (EditText)rootView.findViewById(R.id.password);
        codeEdit = (EditText)rootView.findViewById(R.id.edtCode);

        // The code-request view is a TextView because it also shows the countdown text.
        countdownText = (TextView)rootView.findViewById(R.id.btnCode);
        countdownText.setOnClickListener(clickListener);

        agreementButton = rootView.findViewById(R.id.btnAgree);
        agreementButton.setOnClickListener(clickListener);
        
        loginButton = rootView.findViewById(R.id.login2);
        loginButton.setOnClickListener(clickListener);
        
        submitButton = rootView.findViewById(R.id.btnRegist);
        submitButton.setOnClickListener(clickListener);

        // The user cannot cancel the dialog, so only onRegisterResult closes it.
        registerDialog = new ProgressDialog(getActivity());
        registerDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        registerDialog.setMessage("请稍后...");
        registerDialog.setCancelable(false);
    }

    /**
     * A field is cleared only if it holds text; resetCodeButton then stops any countdown that is
     * running and restores the button label.
     */
    public void clearInputs() {
        if (phoneEdit.length() != 0) {
            phoneEdit.setText("");
        }
        if (passwordEdit.length() != 0) {
            passwordEdit.setText("");
        }
        if (codeEdit.length() != 0) {
            codeEdit.setText("");
        }
       resetCodeButton();
    }
    
    /**
     * The price page is created once and then reused. Each open resets price to "0" (none chosen) and type to 1.
     */
    public void openPricePage() {
    	if (pricePageFragment == null) {
    		pricePageFragment = new PricePageFragment();
    		// The main fragment, not this one, becomes the price page's child, which is the
    		// fragment that back listeners in this code return to.
    		pricePageFragment.setChildFragment(FragmentMainActivity.getInstance().getMainFragment());
    		FragmentMainActivity.getInstance().pushSubFragment(pricePageFragment);
    		// The argument bundle is set only when the page is created; later opens update its
    		// "price" entry in place.
    		pricePageFragment.setArguments(new Bundle());
    	}
    	
    	pricePageFragment.getArguments().putString("price", "0");
    	pricePageFragment.setType(1);
    	openFragment(pricePageFragment);
    }
    
    public void openAgreement() {
    	// Created and pushed once, then reused; this fragment is set as its child.
    	if (agreementFragment == null) {
    		agreementFragment = new AgreementFragment();
    		agreementFragment.setChildFragment(this);
    		FragmentMainActivity.getInstance().pushSubFragment(agreementFragment);
    	}
    	openFragment(agreementFragment);
    }

    /**
     * Ignored while the countdown runs, so a new SMS request is possible only after the countdown
     * ends or is reset.
     */
    public void requestCode() {
        if (smsCodeTimer.isRunning()) {
            return;
        }

        int errno = checkPhone();
        if (errno != 0) {
            showError(errno);
            return;
        }

        // START_COUNTDOWN goes through the handler, so the countdown starts before the server
        // answers and whether or not the code is sent.
        Message msg = new Message();
        msg.what = RegistHandler.START_COUNTDOWN;
        messageHandler.sendMessage(msg);

        // Post event to background thread
        Bundle bundle = new Bundle();
        bundle.putInt("ACTION", 1);
        // With ACTION 1, RegistWorker calls sendCode with this phone number.
        bundle.putString("strLoginId", phoneEdit.getText().toString());
        registerWorker.postEvent(bundle);
    }

    public void register() {
        // Validate the form
        int errno = checkForm();
        // A failed check shows a toast and sends nothing.
        if (errno != 0) {
            showError(errno);
            return;
        }

        // Show progress
        if (registerDialog.isShowing()) {
            return;
        }

        registerDialog.setProgress(0);
        registerDialog.show();

        // Post event to background thread
        Bundle bundle = new Bundle();
        // With ACTION 0, RegistWorker calls doRegister, which reads the fields itself, so the
        // bundle carries only the action.
        bundle.putInt("ACTION", 0);
        
        registerWorker.postEvent(bundle);
    }

    /**
     * Asks the timer to stop, then loops until it reports that it is no longer running, and only
     * then sets the button text back.
     */
    public void resetCodeButton() {
        smsCodeTimer.requestStop();
        while (smsCodeTimer.isRunning()) {
            if (!smsCodeTimer.isRunning()) {
                break;
            }
        }

        countdownText.setText("获取验证码");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	super.onCreateView(inflater, container, savedInstanceState);
    	
        // The layout is inflated without a parent; initWorkers runs before initViews.
        rootView = inflater.inflate(R.layout.regist, null);
        initWorkers();
        initViews();
        
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends both threads that initWorkers started; the timer is asked to stop before its thread
        // quits.
        registerWorker.quit();
        smsCodeTimer.requestStop();
        smsCodeTimer.quit();
    }

    /**
     * Runs on the worker thread for ACTION 1; it posts the number as strMobile and reports the
     * outcome by the same nCode rules as onRegisterResult.
     */
    public void sendCode(Bundle bundle) {
        String strLoginId = bundle.getString("strLoginId");

        // send the code request to the server
        String serviceUrl = ApplicationController.apiBaseUrl + "/SMSService/sendCode";

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("strMobile", strLoginId);
        JSONObject jsonResp = VolleyUtil.getInstance().postJsonWithParams(serviceUrl, map);
        JSONObject rsReturn = JsonUtil.getJSONObject(jsonResp, "return");
        if (rsReturn == null) {
            ToastUtil.show("网络异常，请稍候重试");
            return;
        }

        int nCode = JsonUtil.getInt(rsReturn, "nCode");
        if (nCode == 0) {
            ToastUtil.show("验证码发送成功");

        } else if (nCode > 0) {
            ToastUtil.show(JsonUtil.getString(rsReturn, "strText"));

        } else {
            ToastUtil.show("系统异常，请稍候重试...");
        }

    }
}
