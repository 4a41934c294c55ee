/*
 * Provides an account and password login form. Text watchers and focus listeners show or hide the
 * clear and eye icons, and the login button is enabled only while both fields hold text. On
 * submit, both fields are encrypted with an RSA public key read from publickey.txt, an MD5
 * signature is built over the ciphertext, and LoginPresenter.login sends the request. The reply
 * arrives in onLoginSuccess or onLoginFailure. A status of 0 with state 0 stores a session and
 * opens MainActivity, and a status of 100 leads through a dialog to GetCodeActivity. A loading
 * dialog and the disabled button cover the time the request is in flight.
 */
package com.lorsario.android.login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorsario.android.R;
import com.lorsario.android.activity.MainActivity;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.contract.LoginContract;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.login.data.NewLoginData;
import com.lorsario.android.login.presenter.LoginPresenter;
import com.lorsario.android.login.rsa.RsaHelper;
import com.lorsario.android.utils.InputPhoneUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.DialogUtils;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.utils.JsonUtil;
import com.lorsario.android.utils.LoadingDialogUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ToastUtils;

import java.security.PublicKey;

/**
 * 帐号登录
 */
public class AccountLoginActivity extends BaseActivity implements View.OnClickListener, LoginContract.AccountLoginView {
    private ImageView ivPhoneDel;
    private ImageView ivPwd;
    private ImageView ivPwdDel;
    private TextView tvCodeLogin;
    private TextView tvForgetPwd;
    private TextView tvLogin;
    private EditText etPhone;
    private EditText etPwd;
    private LoginPresenter loginPresenter;
    private Dialog loadingDialog;
    /**
     * When true, the next tap on the eye icon passes true to setPwdEye, and each tap inverts it.
     */
    private boolean isShowPwd = true;
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, AccountLoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login);
        initImmersionBar("#ffffff",true,R.id.top_view);
        getParam();
        initToolBar();
        initView();
        initClick();
    }

    private void getParam() {
        loginPresenter = new LoginPresenter(this,this);
    }

    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.tool_bar);
        initToolbar(toolbar,true, "");
        toolbar.setNavigationIcon(R.mipmap.img_back);
    }

    private void initView() {
        tvCodeLogin = (TextView) findViewById(R.id.tv_code_login);
        tvForgetPwd = (TextView) findViewById(R.id.tv_forget_pwd);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        tvLogin = (TextView) findViewById(R.id.tv_login);
        ivPhoneDel = (ImageView) findViewById(R.id.iv_phone_del);
        ivPwd= (ImageView) findViewById(R.id.iv_pwd);
        ivPwdDel= (ImageView) findViewById(R.id.iv_pwd_del);
        EditTextUtils.showSoftInput(this,etPhone);
    }

    private void initClick() {
        tvCodeLogin.setOnClickListener(this);
        tvForgetPwd.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        ivPhoneDel.setOnClickListener(this);
        ivPwd.setOnClickListener(this);
        ivPwdDel.setOnClickListener(this);
        // Starts disabled because both fields start empty. After that, only MyTextWatcher changes
        // it, except while a request is running.
        tvLogin.setEnabled(false);
        // The flag tells each watcher which field's icons it manages, while both watchers update
        // the login button.
        etPhone.addTextChangedListener(new MyTextWatcher("phone"));
        etPwd.addTextChangedListener(new MyTextWatcher("pwd"));

        etPhone.setOnFocusChangeListener(new MyInputTextOnFocus("phone"));
        etPwd.setOnFocusChangeListener(new MyInputTextOnFocus("pwd"));
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code_login:
                EditTextUtils.closeSoftInput(this,etPwd);
                // The code-login entry passes 1, and the forgot-password entry below passes 2 and
                // 500 through another overload.
                InputPhoneActivity.launch(this,1);
                break;
            case R.id.tv_forget_pwd:
                EditTextUtils.closeSoftInput(this,etPwd);
                InputPhoneActivity.launch(this,2,500);
                break;
            case R.id.tv_login:
                String account = etPhone.getText().toString();
                String pwd = etPwd.getText().toString();
                // Each empty field stops the login here with its own toast, before the keyboard is
                // closed.
                if(TextUtils.isEmpty(account)){
                    ToastUtils.toastShortShow(this,"账号不能为空");
                    return;
                }
                if(TextUtils.isEmpty(pwd)){
                    ToastUtils.toastShortShow(this,"密码不能为空");
                    return;
                }
                EditTextUtils.closeSoftInput(this,etPwd);
                AccountLogin();
                break;
            case R.id.iv_phone_del:
                etPhone.setText("");
                break;


            case R.id.iv_pwd:
                //密码显示
                if(isShowPwd){
                    // Both branches make the same call with the current flag and then invert it,
                    // so the visible state alternates on each tap.
                    InputPhoneUtils.setPwdEye(isShowPwd,etPwd, ivPwd);
                    isShowPwd=false;
                }else{
                    InputPhoneUtils.setPwdEye(isShowPwd,etPwd, ivPwd);
                    isShowPwd=true;
                }
                break;
            case R.id.iv_pwd_del:
                //密码清除
                etPwd.setText("");
                break;
        }
    }

    /**
     * 帐号登录
     */
    private void AccountLogin(){
        String username = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();
        long time = System.currentTimeMillis();
        // Checks again because this method reads the fields afresh instead of taking the values
        // checked in onClick.
        if(TextUtils.isEmpty(username)||TextUtils.isEmpty(pwd)){
            ToastUtils.toastShortShow(this,"用户名或密码不能为空");
            return;
        }
        // The text from publickey.txt is parsed as an XML-encoded RSA public key, and both fields
        // are encrypted with it before signing.
        String publickey = JsonUtil.getJson(this, "publickey.txt");
        PublicKey publicKey=RsaHelper.decodePublicKeyFromXml(publickey);

        username=  RsaHelper.encryptDataFromStr(username,publicKey);
        pwd=     RsaHelper.encryptDataFromStr(pwd,publicKey);
        String getSingCode=  "ac_accountlogin.ashx";
        // The signature covers the encrypted username and password rather than the typed text, so
        // encryption has to come first. The request time is sent but not hashed.
        String  keyCode= ProjectConfig.APP_FROM+ AppUtils.getDeviceId(BaseApplication.getInstance())+ProjectConfig.CHANNEL_ID
                +ProjectConfig.RUSER_ID+username+pwd+ getSingCode+ProjectConfig.APP_KEY;
        String md5KeyCoode= MD5Utils.string2MD5(keyCode);

        // The disabled button and the loading dialog set here are undone by both onLoginSuccess
        // and onLoginFailure.
        tvLogin.setEnabled(false);
        loadingDialog= LoadingDialogUtils.createLoadingDialog(this,"登陆中...");
        loginPresenter.login(username,pwd,time,md5KeyCoode);
    }

    @Override
    public void onLoginSuccess(NewLoginData obj) {
        tvLogin.setEnabled(true);
        LoadingDialogUtils.closeDialog(loadingDialog);
        // A null reply shows a toast. Status 0 with data whose state is 0 saves the session and
        // opens the main screen, and status 0 with null data shows a toast. Status 100 opens the
        // device dialog, and any other status shows the server's msg.
        if (null != obj) {
            NewLoginData.DataBean data = obj.getData();
            String msg = obj.getMsg();
            int status = obj.getStatus();
            if(status==0) {
                if (data != null) {
                    int state = data.getState();
                    if (state == 0) {
                        // The session is built locally: the username is the plain text of the
                        // phone field, and the password is stored as an empty string.
                        LoginData loginData = new LoginData();
                        loginData.setUserid(data.getUserid());
                        loginData.setToken(data.getToken());
                        loginData.setUserName(etPhone.getText().toString());
                        loginData.setPwd("");
                        SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, loginData);
                          LogUtils.i("success:", "" + loginData.getUserid());
                        MainActivity.launch(this);
                        finish();
                    }
                } else {
                    ToastUtils.toastShortShow(this, "用户信息校验失败");

                }
            }else {
                if (100==status) {
                 //弹框 跳转验证手机
                    String title ="您正在登录一台新设备，为了您的账号安全将验证你的手机号，验证通过后原手机上的蛋咖手机版将会退出。";

                    // Here the right button opens GetCodeActivity with 3, the mobile number from
                    // the reply and the raw typed account and password. The left button's handler
                    // does nothing.
                    DialogUtils.customLoginDiolag(this,title,new DialogUtils.Lucky28DialogCallBack(){
                        @Override
                        public void rightClick() {
                            // Data is checked again because this branch runs for a non-zero
                            // status, where it was never checked before.
                            if(data!=null) {
                                String  mobileno=     data.getMobileno();
                                GetCodeActivity.launch(AccountLoginActivity.this,3,mobileno,etPhone.getText().toString(),etPwd.getText().toString());
                            }
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                    // Returning here skips the toast below, so only the dialog appears.
                    return;
                }
                ToastUtils.toastShortShow(this, msg);
            }
        } else {
            ToastUtils.toastShortShow(this, "用户信息校验失败");
        }
    }

    @Override
    public void onLoginFailure(String msg) {
        LoadingDialogUtils.closeDialog(loadingDialog);
        ToastUtils.toastShortShow(AccountLoginActivity.this, msg);
        tvLogin.setEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard whenever the screen leaves the foreground.
        EditTextUtils.closeInput(this);
    }

    /**
     * 输入框判空
     */
    class MyTextWatcher implements TextWatcher {
        /**
         * Either "phone" or "pwd", choosing which field's icons and typeface this watcher updates.
         */
        String flag;
        MyTextWatcher(String flag) {
            this.flag = flag;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads both fields from the views rather than from s, because the button state needs
            // both whichever field changed.
            String phoneNum = etPhone.getText().toString();
            String pwd = etPwd.getText().toString();

            if ("phone".equals(flag)) {
                if (!TextUtils.isEmpty(phoneNum)) {
                    ivPhoneDel.setVisibility(View.VISIBLE);
                    etPhone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    ivPhoneDel.setVisibility(View.GONE);
                    etPhone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
            if ("pwd".equals(flag)) {
                if (!TextUtils.isEmpty(pwd)) {
                    ivPwd.setVisibility(View.VISIBLE);
                    ivPwdDel.setVisibility(View.VISIBLE);
                    etPwd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    ivPwd.setVisibility(View.GONE);
                    ivPwdDel.setVisibility(View.GONE);
                    etPwd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            // Typing the first character into the phone field while the password is empty shows
            // the phone clear icon and bold text. The button stays disabled with the unlogin
            // background until the password also has text.
            if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(pwd)) {
                tvLogin.setBackgroundResource(R.drawable.shape_login);
                tvLogin.setEnabled(true);
            } else {
                tvLogin.setEnabled(false);
                tvLogin.setBackgroundResource(R.drawable.shape_unlogin);
            }
        }
        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    //输入键 获取焦点
    class MyInputTextOnFocus implements View.OnFocusChangeListener {
        /**
         * Either "phone" or "pwd", choosing which field's icons this listener controls.
         */
        String flag;
        MyInputTextOnFocus(String flag) {
            this.flag = flag;
        }
        @Override
        public void onFocusChange(View view, boolean b) {
            if ("phone".equals(flag)) {
                // Gaining focus with text shows the icons. Losing focus hides them even when text
                // remains, so only the focused field shows its clear controls.
                if (b && etPhone.getText().toString().length() > 0) {
                    ivPhoneDel.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneDel.setVisibility(View.GONE);
                }
            } else if ("pwd".equals(flag)) {
                // The eye icon follows the password delete icon, shown only while the password
                // field is focused and non-empty.
                if (b && etPwd.getText().toString().length() > 0) {
                    ivPwd.setVisibility(View.VISIBLE);
                    ivPwdDel.setVisibility(View.VISIBLE);
                } else {
                    ivPwd.setVisibility(View.GONE);
                    ivPwdDel.setVisibility(View.GONE);
                }
            }
        }
    }
}
