/*
 * Lets the user enter a new password twice, then sends it to LoginPresenter for a password reset,
 * together with the phone and verification code passed in the launch intent. Text watchers show
 * the clear and eye icons while a field holds text, and focus listeners hide them when the field
 * loses focus. The confirm button is enabled only while both fields hold text. On confirm both
 * passwords are RSA-encrypted with a key read from publickey.txt, and an MD5 value is built from
 * config values, the device id and the request fields. The presenter reports back through
 * onReSetPwdSuccess or onRetSetPwdFailure; success returns result 500 and closes.
 */
package com.lorsario.android.login.activity;

import android.app.Activity;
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
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.contract.LoginContract;
import com.lorsario.android.login.presenter.LoginPresenter;
import com.lorsario.android.login.rsa.RsaHelper;
import com.lorsario.android.utils.InputPhoneUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.utils.JsonUtil;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.security.PublicKey;

/**
 * @describe 重置密码页面
 */
public class ReSetPwdActivity extends BaseActivity implements View.OnClickListener, LoginContract.ReSetPwdView {

    /**
     * Eye toggle state for the first field; each click passes the current value to setPwdEye and
     * then inverts it.
     */
    private boolean isShowPwd = true;
    /**
     * Same toggle state for the repeat field.
     */
    private boolean isShowAgainPwd = true;
    private EditText etPwd;
    private EditText etAgainPwd;
    private ImageView ivPwdDel;
    private ImageView ivPwdEye;
    private ImageView ivAgainPwdEye;
    private ImageView ivAgainDel;
    private TextView tvResetOk;
    /**
     * Created in getParam, before any click can reach reSetPwd.
     */
    private LoginPresenter loginPresenter;
    private String phone;
    private String code;
    /**
     * Phone and code travel as extras and are read back in getParam; the caller gets result 500 on
     * success.
     */
    public static void launch(Activity activity,String phone,String code,int requestCode) {
        Intent intent = new Intent(activity, ReSetPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        activity.startActivityForResult(intent,requestCode);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        initImmersionBar("#ffffff", true, R.id.top_view);
        // Runs before the listeners are attached, so the presenter and extras are set before any
        // click is handled.
        getParam();
        initToolBar();
        initView();
        initClick();
    }

    private void getParam() {
        loginPresenter = new LoginPresenter(this,this);
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
    }

    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        initToolbar(toolbar, true, "");
        toolbar.setNavigationIcon(R.mipmap.img_back);
    }

    private void initView() {
        etPwd = findViewById(R.id.et_pwd);
        etAgainPwd = findViewById(R.id.et_again_pwd);
        ivPwdDel = findViewById(R.id.iv_pwd_del);
        ivPwdEye = findViewById(R.id.iv_pwd_eye);
        ivAgainPwdEye = findViewById(R.id.iv_again_pwd_eye);
        ivAgainDel = findViewById(R.id.iv_again_del);
        tvResetOk = findViewById(R.id.tv_reset_ok);
        // Stays disabled until the watchers see text in both fields.
        tvResetOk.setEnabled(false);
    }

    private void initClick() {
        // Cleared before the watchers are added, so this reset triggers no watcher callback.
        etPwd.setText("");
        etAgainPwd.setText("");
        //重置
        tvResetOk.setOnClickListener(this);
        //删除密码
        ivPwdDel.setOnClickListener(this);
        //眼睛切换密码
        ivPwdEye.setOnClickListener(this);
        //再次眼睛输入
        ivAgainPwdEye.setOnClickListener(this);
        //删除再次密码
        ivAgainDel.setOnClickListener(this);
        //密码输入框监听事件
        etPwd.addTextChangedListener(new MyTextWatcher("pwd"));
        // Each watcher carries a flag so one class serves both fields.
        etAgainPwd.addTextChangedListener(new MyTextWatcher("again_pwd"));
        //密码焦点监听事件
        etPwd.setOnFocusChangeListener(new MyInputTextOnFocus("pwd"));
        etAgainPwd.setOnFocusChangeListener(new MyInputTextOnFocus("again_pwd"));

        EditTextUtils.showSoftInput(this,etPwd);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_again_del://删除再次密码
                etAgainPwd.setText("");
                break;
            case R.id.iv_again_pwd_eye://再次密码可以看
                if (isShowAgainPwd) {
                    // Both branches make the same call with the current flag and differ only in
                    // the value stored afterwards.
                    InputPhoneUtils.setPwdEye(isShowAgainPwd, etAgainPwd, ivAgainPwdEye);
                    isShowAgainPwd = false;
                } else {
                    InputPhoneUtils.setPwdEye(isShowAgainPwd, etAgainPwd, ivAgainPwdEye);
                    isShowAgainPwd = true;
                }
                break;
            case R.id.iv_pwd_del://删除密码
                etPwd.setText("");
                break;
            case R.id.iv_pwd_eye://密码可以看
                if (isShowPwd) {
                    InputPhoneUtils.setPwdEye(isShowPwd, etPwd, ivPwdEye);
                    isShowPwd = false;
                } else {
                    InputPhoneUtils.setPwdEye(isShowPwd, etPwd, ivPwdEye);
                    isShowPwd = true;
                }
                break;
            case R.id.tv_reset_ok://生成重置密码
                EditTextUtils.closeSoftInput(this,etPwd);
                String newPwd = etPwd.getText().toString().trim();
                String newAgainPwd = etAgainPwd.getText().toString().trim();
                // Only emptiness is checked here; the two values are passed on after trimming.
                if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newAgainPwd)) {
                    ToastUtils.toastShortShow(ReSetPwdActivity.this, "输入的密码不能为空");
                    return;
                }
                LogUtils.d("ReSetPwdActivity",phone);
                reSetPwd(phone, code, newPwd, newAgainPwd);
                break;
        }
    }

    private void reSetPwd(String phone,String code, String pwd, String repwd) {
       //加密的方式
        String publickey = JsonUtil.getJson(this, "publickey.txt");
        PublicKey publicKey = RsaHelper.decodePublicKeyFromXml(publickey);
        String rsaPwd = RsaHelper.encryptDataFromStr(pwd, publicKey);
        String rsaRepwd =RsaHelper.encryptDataFromStr(repwd, publicKey);
        // The timestamp goes to the presenter but is not part of the string hashed below.
        long time = System.currentTimeMillis();
        // The order of the concatenation fixes the hashed value, so moving any part changes the
        // MD5. Only the first encrypted password is included, not the repeat.
        String keyCode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance())
                + ProjectConfig.CHANNEL_ID
                + ProjectConfig.RUSER_ID
                + phone
                + code
                + rsaPwd
                + StringUtils.subStringUrl("/IFS/Account/ac_SaveForgetPassword.ashx")
                + ProjectConfig.APP_KEY;
        // The MD5 of keyCode is sent along with the plain phone and code and both encrypted
        // passwords.
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        loginPresenter.reSetPwd(time, md5KeyCoode, phone, code, rsaPwd, rsaRepwd);
    }

    @Override
    public void onReSetPwdSuccess(Object obj) {
        ToastUtils.toastShortShow(ReSetPwdActivity.this,"密码设置成功，请重新登录!");
        // Result 500 tells the launching activity that the reset completed.
        setResult(500);
        finish();
    }

    @Override
    public void onRetSetPwdFailure(String msg) {
        // The presenter's message is shown as it is; the form keeps its input for another try.
        ToastUtils.toastShortShow(ReSetPwdActivity.this, msg);
    }

    /**
     * Shows a field's icons only when it gains focus while holding text, and hides them whenever
     * it loses focus; the flag selects which field's views are touched.
     */
    class MyInputTextOnFocus implements View.OnFocusChangeListener {
        String flag;

        MyInputTextOnFocus(String flag) {
            this.flag = flag;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if ("pwd".equals(flag)) {
                //密码输入框监听
                //密码可以看
                if (hasFocus) {
                    if (etPwd.getText().toString().length() > 0) {
                        ivPwdEye.setVisibility(View.VISIBLE);
                        ivPwdDel.setVisibility(View.VISIBLE);
                    } else {
                        ivPwdEye.setVisibility(View.GONE);
                        ivPwdDel.setVisibility(View.GONE);
                    }
                } else {
                    ivPwdEye.setVisibility(View.GONE);
                    ivPwdDel.setVisibility(View.GONE);
                }
            } else if ("again_pwd".equals(flag)) {
                //密码输入框监听
                //密码可以看
                if (hasFocus) {
                    if (etAgainPwd.getText().toString().length() > 0) {
                        ivAgainDel.setVisibility(View.VISIBLE);
                        ivAgainPwdEye.setVisibility(View.VISIBLE);
                    } else {
                        ivAgainDel.setVisibility(View.GONE);
                        ivAgainPwdEye.setVisibility(View.GONE);
                    }
                } else {
                    ivAgainDel.setVisibility(View.GONE);
                    ivAgainPwdEye.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Both fields are read on every change so the confirm button reflects the pair, while icon and
     * typeface updates apply only to the field named by the flag.
     */
    class MyTextWatcher implements TextWatcher {
        String flag;

        MyTextWatcher(String flag) {
            this.flag = flag;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            String pwd = etPwd.getText().toString();
            String againPwd = etAgainPwd.getText().toString();
            if ("pwd".equals(flag)) {
                if (!TextUtils.isEmpty(pwd)) {
                    ivPwdEye.setVisibility(View.VISIBLE);
                    ivPwdDel.setVisibility(View.VISIBLE);
                    etPwd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    ivPwdEye.setVisibility(View.GONE);
                    ivPwdDel.setVisibility(View.GONE);
                    etPwd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
            if ("again_pwd".equals(flag)) {
                if (!TextUtils.isEmpty(againPwd)) {
                    ivAgainDel.setVisibility(View.VISIBLE);
                    ivAgainPwdEye.setVisibility(View.VISIBLE);
                    etAgainPwd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    ivAgainDel.setVisibility(View.GONE);
                    ivAgainPwdEye.setVisibility(View.GONE);
                    etAgainPwd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
            // Example: typing into the first field while the second is empty leaves the button
            // disabled; the first character typed in the second then enables it, and clearing
            // either disables it again.
            if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(againPwd)) {
                tvResetOk.setBackgroundResource(R.drawable.shape_login);
                tvResetOk.setEnabled(true);
            } else {
                tvResetOk.setEnabled(false);
                tvResetOk.setBackgroundResource(R.drawable.shape_unlogin);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard whenever the screen pauses.
        EditTextUtils.closeInput(this);
    }
}
