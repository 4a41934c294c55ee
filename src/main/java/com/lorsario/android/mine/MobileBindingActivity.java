/*
 * Lets a user bind a phone number (type 0) or replace a bound one (type 1, which also carries a
 * bid) by requesting a verification code and then confirming it. onClick checks the input and
 * routes each click by type to one of four request builders. Each builder stamps the current time,
 * joins the app constant, device id, user id, token, time, trimmed request path and app key,
 * MD5-hashes the result and passes it with the request data to ChangePresenter. The presenter
 * answers through the ChangeContract.MobileBindingView callbacks, which show a toast, reset the
 * code countdown or open the success screen. The fields time, keyCode and md5KeyCoode are
 * overwritten on every request.
 */
package com.lorsario.android.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.dialog.mine.DialogUtils;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.login.data.CodeData;
import com.lorsario.android.mine.mvp.ChangeContract;
import com.lorsario.android.mine.mvp.ChangePresenter;
import com.lorsario.android.retrofit.ProjectConfig;
import com.lorsario.android.retrofit.RequestCodeSet;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

public class MobileBindingActivity extends BaseActivity implements ChangeContract.MobileBindingView, View.OnClickListener {
    /**
     * A sixty-second countdown that ticks once a second and locks the get-code button after a
     * request. onFinish re-enables the button and restores its label. The same instance is reused:
     * setCode starts it and reStart cancels it.
     */
    private CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, truncated: 45300 ms remaining shows 45.
            tvGetCode.setText((millisUntilFinished / 1000) + "秒后可重发");
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    };

    private TwinklingRefreshLayout tlrl;

    private TextView tvContact; //提示文字
    private EditText etPhone;//注册手机号
    private EditText etCode;//验证码
    private TextView tvGetCode;//获取验证码
    private TextView tvConfirm;//确认
    private static final String BUNDLE_TYPE = "type";
    private static final String BUNDLE_BID = "bid";
    /**
     * Read from the intent in getBundleData. The values 0 and 1 pick first binding or rebinding in
     * initView and onClick; any other value matches no case.
     */
    private int type;//接收从哪里跳转过来
    private ChangePresenter changePresenter;
    /**
     * Sent only with the two rebinding requests.
     */
    private String bid;
    /**
     * Both keep these initial values if the application holds no login data when initRequestData
     * runs.
     */
    private long userid = 0; //用户id
    private String token = ""; //校验用TOKEN
    private long time; // 当前系统时间
    private String keyCode; // 加密参数
    private String md5KeyCoode;// MD5加密后的keyCode

    /**
     * @param context 上下文对象
     * @param type    进入页面的类型，是重新绑定手机还是初次绑定 0是手机绑定，1是重新绑定
     * @param bid     重新绑定时随请求传递的bid
     */
    public static void launch(Activity context, int type, String bid) {
        // type and bid travel as intent extras and are read back in getBundleData.
        Intent it = new Intent(context, MobileBindingActivity.class);
        it.putExtra(BUNDLE_TYPE, type);
        it.putExtra(BUNDLE_BID, bid);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be looked up first, because getBundleData calls initView, which writes
        // the title and tvContact. The presenter must also exist before any click can send a
        // request.
        setDataBinding();
        initRequestData();
        getBundleData();
        initEditTextListener();
    }

    private void setDataBinding() {
        setTitleVisibility(false, View.inflate(this, R.layout.activity_mobile_binding, null), "", false);
        setImmer();
        tlrl = findViewById(R.id.tlrl);
        tvContact = findViewById(R.id.tv_contact);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
    }

    private void getBundleData() {
        Intent it = getIntent();
        if (it != null) {
            // A missing type extra defaults to 0, so the screen falls back to first-time binding.
            type = it.getIntExtra(BUNDLE_TYPE, 0);
            bid = it.getStringExtra(BUNDLE_BID);
        }
        initView();
    }

    private void initView() {
        // Any type other than 0 or 1 leaves the title and hint text unchanged.
        switch (type) {
            case 0:
                tvTitle.setText("手机绑定");
                tvContact.setText("为了您的账号安全，请进行手机绑定");
                tvContact.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvTitle.setText("修改绑定手机");
                tvContact.setText("请输入新手机号并完成绑定");
                tvContact.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initRequestData() {
        // The credentials are captured once, when the screen is created, and reused by every
        // request builder below.
        LoginData longinData = BaseApplication.Companion.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        changePresenter = new ChangePresenter(this, getApplicationContext());
    }

    /**
     * 首次绑定获取验证码
     */
    private void getPhoneCode(String phoneNumber) {
        // time is stamped again before signing, so the hash and the time sent with it come from
        // the same value.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.Companion.getAPP_FROM() + AppUtils.Companion.getDeviceId(BaseApplication.Companion.getInstance())
                + userid + token + time +
                StringUtils.Companion.subStringUrl(RequestCodeSet.Companion.getRQ_GET_PHONE_CODE()) + ProjectConfig.Companion.getAPP_KEY();
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // The trailing 2 is passed to the presenter as it stands; the rebinding code request
        // passes 4 in its place.
        changePresenter.getPhoneCode(userid, token, time, md5KeyCoode, phoneNumber, 2);
    }

    /**
     * 确认绑定手机
     */
    private void mobileBinding(String phoneNumber, String verificationCode) {
        time = System.currentTimeMillis();
        // Signed against the binding path rather than the code-request path.
        keyCode = ProjectConfig.Companion.getAPP_FROM() + AppUtils.Companion.getDeviceId(BaseApplication.Companion.getInstance())
                + userid + token + time +
                StringUtils.Companion.subStringUrl(RequestCodeSet.Companion.getRQ_BINDNG_PHONE()) + ProjectConfig.Companion.getAPP_KEY();
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        changePresenter.mobileBinding(userid, token, time, md5KeyCoode, phoneNumber, verificationCode);
    }

    private void reBindingPhoneCode(String phoneNumber) {
        time = System.currentTimeMillis();
        // Uses the same code-request path as getPhoneCode; only the presenter call differs, which
        // adds bid and passes 4.
        keyCode = ProjectConfig.Companion.getAPP_FROM() + AppUtils.Companion.getDeviceId(BaseApplication.Companion.getInstance())
                + userid + token + time +
                StringUtils.Companion.subStringUrl(RequestCodeSet.Companion.getRQ_GET_PHONE_CODE()) + ProjectConfig.Companion.getAPP_KEY();
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        changePresenter.reBindingPhoneCode(userid, token, time, md5KeyCoode, phoneNumber, 4, bid);
    }

    private void reBindingPhoneConfirm(String phoneNumber, String verificationCode) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.Companion.getAPP_FROM() + AppUtils.Companion.getDeviceId(BaseApplication.Companion.getInstance())
                + userid + token + time +
                StringUtils.Companion.subStringUrl(RequestCodeSet.Companion.getRQ_REBINDING_PHONE()) + ProjectConfig.Companion.getAPP_KEY();
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // In this call the verification code comes before the phone number, unlike in
        // mobileBinding.
        changePresenter.reBindingPhoneConfirm(userid, token, time, md5KeyCoode, verificationCode, phoneNumber, bid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm://确认
                String phoneNumber = etPhone.getText().toString();
                // TextUtils.isEmpty rejects only empty input, so text made only of spaces still
                // goes to the request.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.Companion.toastShortShow(this, "请填写手机号");
                    return;
                }
                String verificationCode = etCode.getText().toString();
                if (TextUtils.isEmpty(verificationCode)) {
                    ToastUtils.Companion.toastShortShow(this, "请填写验证码");
                    return;
                }

                switch (type) {
                    case 0:
                        // The button is disabled before sending so repeated taps cannot submit
                        // twice. The failure callbacks re-enable it, and the success callbacks
                        // close the screen.
                        tvConfirm.setEnabled(false);
                        mobileBinding(phoneNumber, verificationCode);//首次绑定手机
                        break;
                    case 1:
                        tvConfirm.setEnabled(false);
                        reBindingPhoneConfirm(phoneNumber, verificationCode);//再次绑定手机
                        break;
                }
                break;
            case R.id.tv_get_code://获取验证码
                String phoneNumber2 = etPhone.getText().toString();
                if (TextUtils.isEmpty(phoneNumber2)) {
                    ToastUtils.Companion.toastShortShow(this, "请填写手机号");
                    return;
                }
                switch (type) {
                    case 0:
                        getPhoneCode(phoneNumber2);//首次绑定手机获取验证码
                        break;
                    case 1:
                        reBindingPhoneCode(phoneNumber2);//再次绑定手机获取验证码
                        break;
                }
                // Runs for every type once the phone check passes. Any reply other than a non-null
                // one with status 0 calls reStart, which unlocks the button early.
                setCode();
                break;
        }
    }

    /**
     * Locks the get-code button and starts the countdown. The button stays locked until onFinish
     * or reStart.
     */
    public void setCode() {
        tvGetCode.setEnabled(false);
        timer.start();
    }

    /**
     * Stops the countdown and restores the button at once. Every code-request outcome calls it
     * except a non-null reply with status 0, which leaves the countdown running.
     */
    public void reStart() {
        timer.cancel();
        tvGetCode.setEnabled(true);
        tvGetCode.setText("获取验证码");
    }

    @Override
    public void onGetPhoneCodeSuccess(CodeData data) { // 手机号用来获取验证码
        // Status 0 only shows the message and keeps the countdown. Status 200 opens a phone tip
        // dialog and resets. Any other status, or a null reply, shows a toast and resets.
        if (null != data) {
            int status = data.getStatus();
            String msg = data.getMsg();
            if (0 == status) {
                ToastUtils.Companion.toastShortShow(this, msg);
            } else if (200 == status) {
                DialogUtils.showPhoneTipDiolag(this);
                reStart();
            } else {
                ToastUtils.Companion.toastShortShow(this, msg);
                reStart();
            }
        } else {
            ToastUtils.Companion.toastShortShow(this, "数据异常");
            reStart();
        }
    }

    @Override
    public void onGetPhoneCodeFailure(String msg) {
        ToastUtils.Companion.toastShortShow(this, msg);
        reStart();
    }

    @Override
    public void onMobileBindingSuccess(CodeData data) {
        // The phone number is read from the field when the reply arrives, not when the request was
        // sent.
        MobileBindingSuccessActivity.launch(this, etPhone.getText().toString());
        tvConfirm.setEnabled(true);
        finish();
    }

    @Override
    public void onMobileBindingFailure(String msg) {
        ToastUtils.Companion.toastShortShow(this, msg);
        tvConfirm.setEnabled(true);
    }

    @Override
    public void onReGetPhoneCodeSuccess(CodeData data) {
        // Handled the same way as onGetPhoneCodeSuccess, for the rebinding flow.
        if (null != data) {
            int status = data.getStatus();
            String msg = data.getMsg();
            if (0 == status) {
                ToastUtils.Companion.toastShortShow(this, msg);
            } else if (200 == status) {
                DialogUtils.showPhoneTipDiolag(this);
                reStart();
            } else {
                ToastUtils.Companion.toastShortShow(this, msg);
                reStart();
            }
        } else {
            ToastUtils.Companion.toastShortShow(this, "数据异常");
            reStart();
        }
    }

    @Override
    public void onReGetPhoneCodeFailure(String msg) {
        ToastUtils.Companion.toastShortShow(this, msg);
        reStart();
    }

    @Override
    public void onReMobileBindingSuccess(CodeData data) {
        MobileBindingSuccessActivity.launch(this, etPhone.getText().toString());
        finish();
        tvConfirm.setEnabled(true);
    }

    @Override
    public void onReMobileBindingFailure(String msg) {
        ToastUtils.Companion.toastShortShow(this, msg);
        tvConfirm.setEnabled(true);
    }

    private void initEditTextListener() {
        // Both fields share the same watcher logic, because an edit to either one can change
        // whether both are filled.
        etCode.addTextChangedListener(new MyTextChangedListener());
        etPhone.addTextChangedListener(new MyTextChangedListener());
    }

    class MyTextChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the button background changes here. tvConfirm stays clickable, and onClick
            // makes its own empty checks.
            String etCodeText = etCode.getText().toString();
            String etPhoneText = etPhone.getText().toString();
            if (etCodeText.length() == 0 || etPhoneText.length() == 0) {
                tvConfirm.setBackgroundResource(R.drawable.shape_reset_pwd_unfinish);
            } else {
                tvConfirm.setBackgroundResource(R.drawable.shape_reset_pwd_finish);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
