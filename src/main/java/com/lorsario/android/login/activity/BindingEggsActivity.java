/*
 * Links an existing account to a third-party profile whose details arrive as Intent extras. launch
 * packs eleven profile strings into the Intent, and initView reads them back into fields after
 * setDatabinding has inflated the layout. Watchers on the two inputs keep the clear and eye icons
 * and the bind button's enabled state in step with the text. Tapping bind validates the input,
 * maps gender to a code, RSA-encrypts account and password, builds an MD5 signature and passes
 * everything to LoginPresenter.bindingOldUser. The presenter replies through
 * confirmBindingSuccess, which saves the login and opens MainActivity, or through
 * confirmBindingFail.
 */
package com.lorsario.android.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.lorsario.android.R;
import com.lorsario.android.activity.MainActivity;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityBindingEggsBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.contract.LoginContract;
import com.lorsario.android.login.data.ConfirmBindingData;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.login.presenter.LoginPresenter;
import com.lorsario.android.login.rsa.RsaHelper;
import com.lorsario.android.utils.InputPhoneUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.utils.JsonUtil;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.security.PublicKey;

/**
 * 绑定老用户
 */

public class BindingEggsActivity extends BaseActivity implements LoginContract.BindingEggsView {

    /**
     * Both first hold the raw field text, then are overwritten with their encrypted forms in click
     * before being sent.
     */
    private String account, password;//账号，密码
    /**
     * Only ever assigned here and passed unchanged to bindingOldUser.
     */
    private int loginType = 4;//登录类型
    private LoginPresenter loginPresenter;
    /**
     * Passed to InputPhoneUtils.setPwdEye before being flipped, so the first eye tap uses true.
     */
    private boolean isShowPwd = true;//显示密码
    /**
     * These profile fields are filled in initView from Intent extras, under the same keys launch
     * writes.
     */
    private String openid;
    private String name;
    private String gender;
    private String province;
    private String city;
    private String country;
    private String headImgurl;
    private String privilege;
    private String unionid;
    private String accessToken;
    private String expiresIn;
    /**
     * Set in setDatabinding, and every view access in the class goes through it, so setDatabinding
     * must run before initView.
     */
    private ActivityBindingEggsBinding viewDataBinding;

    /**
     * @param activity     上下文
     * @param openid       账号id
     * @param name         微信昵称
     * @param gender       性别
     * @param province     省份
     * @param city         城市
     * @param country      国家
     * @param headImgurl   头像
     * @param privilege    用户特权信息
     * @param unionid      用户统一标识
     * @param accessToken  token值
     * @param expiresIn    token
     */
    public static void launch(Activity activity, String openid, String name, String gender, String province,
                              String city, String country, String headImgurl, String privilege, String unionid,
                              String accessToken, String expiresIn) {
        // Each key must match the one initView reads, or that field comes back null.
        Intent intent = new Intent(activity, BindingEggsActivity.class);
        intent.putExtra("openid", openid);
        intent.putExtra("name", name);
        intent.putExtra("gender", gender);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("country", country);
        intent.putExtra("headImgurl", headImgurl);
        intent.putExtra("privilege", privilege);
        intent.putExtra("unionid", unionid);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("expiresIn", expiresIn);

        // Started from the caller without flags, so the caller stays on the back stack under this
        // screen.
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView and initToolbar dereference viewDataBinding, which
        // setDatabinding assigns.
        setDatabinding();
        initView();
    }

    private void setDatabinding() {
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_binding_eggs);
        viewDataBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    /**
     * Uses the phone field's window token; both inputs sit in this activity's window, so it hides
     * the keyboard whichever field has focus.
     */
    public void closeKeyboard(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(viewDataBinding.etPhone.getWindowToken(), 0);
    }

    private void initView() {
        initToolbar();
        // Passing this as the view lets the presenter call back confirmBindingSuccess or
        // confirmBindingFail.
        loginPresenter = new LoginPresenter(getApplicationContext(), this);
        openid = getIntent().getStringExtra("openid");
        name = getIntent().getStringExtra("name");
        gender = getIntent().getStringExtra("gender");
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        country = getIntent().getStringExtra("country");
        headImgurl = getIntent().getStringExtra("headImgurl");
        privilege = getIntent().getStringExtra("privilege");
        unionid = getIntent().getStringExtra("unionid");
        accessToken = getIntent().getStringExtra("accessToken");
        expiresIn = getIntent().getStringExtra("expiresIn");

        // One watcher class and one focus class serve both inputs, and the flag string picks which
        // field's icons to update.
        viewDataBinding.etPhone.addTextChangedListener(new MyTextWatcher("phone"));
        viewDataBinding.etPwd.addTextChangedListener(new MyTextWatcher("pwd"));
        viewDataBinding.etPhone.setOnFocusChangeListener(new MyInputTextOnFocus("phone"));
        viewDataBinding.etPwd.setOnFocusChangeListener(new MyInputTextOnFocus("pwd"));
        EditTextUtils.showSoftInput(this, viewDataBinding.etPhone);
    }

    private void initToolbar() {
        initToolbar(viewDataBinding.bar.toolbar, true, "");
        viewDataBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        viewDataBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before finishing, so it is not left open as the screen
                // closes.
                closeKeyboard(getApplicationContext());
                finish();
            }
        });
        // The button starts disabled, and MyTextWatcher enables it only once both inputs hold
        // text.
        viewDataBinding.textviewBinding.setEnabled(false);
    }

    /**
     * One click handler for the clear icons, the bind button and the eye icon, dispatching on view
     * id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_phone_del:
                viewDataBinding.etPhone.setText("");//清空账号输入框
                break;
            case R.id.iv_pwd_del:
                viewDataBinding.etPwd.setText("");//清空密码输入框
                break;
            case R.id.textview_binding://点击绑定
                // Both values are read again from the inputs on every tap, so a retry after a
                // failure encrypts plain text, not the ciphertext left from the last attempt.
                account = viewDataBinding.etPhone.getText().toString();
                password = viewDataBinding.etPwd.getText().toString();
                // Guards against empty input even though the watcher normally keeps the button
                // disabled in that case.
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.toastShortShow(this, "请输入您的蛋咖账号/手机号!");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.toastShortShow(this, "请输入密码");
                    return;
                }
                //性别
                int sex = 0;//帐号性别，0[默认]未知;1男;2女
                if (gender != null && "男".equals(gender)) {
                    sex = 1;
                } else if (gender != null && "女".equals(gender)) {
                    sex = 2;
                }

                //用来加密的公钥
                String publickey = JsonUtil.getJson(BindingEggsActivity.this, "publickey.txt");
                // The key text is read and parsed again on each tap, and both values are encrypted
                // with the same key.
                PublicKey publicKey = RsaHelper.decodePublicKeyFromXml(publickey);
                //加密账号
                account = RsaHelper.encryptDataFromStr(account, publicKey);
                //加密密码
                password = RsaHelper.encryptDataFromStr(password, publicKey);
                //获取时间戳
                long time = System.currentTimeMillis();
                // The signature input joins, in this order, app source, device id, channel, user
                // id constant, encrypted account, encrypted password, the processed endpoint path
                // and the app key; any change to the order or to a part changes the digest.
                String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) +
                        ProjectConfig.CHANNEL_ID + ProjectConfig.RUSER_ID + account + password +
                        StringUtils.subStringUrl("/IFS/Account/ad_BindUserThirdLogin.ashx") + ProjectConfig.APP_KEY;
                String md5KeyCoode = MD5Utils.string2MD5(keyCode);
                // Disabled to block repeat submits while the request runs; both confirm callbacks
                // enable it again.
                viewDataBinding.textviewBinding.setEnabled(false);
                loginPresenter.bindingOldUser(time, md5KeyCoode, loginType, openid, name, sex,
                        province, city, country, headImgurl, privilege, unionid, accessToken, expiresIn,
                        account, password);
                break;
            case R.id.iv_pwd://显示隐藏密码
                // Both branches call setPwdEye with the current value and then invert it, so taps
                // alternate true, false, true.
                if (isShowPwd) {
                    InputPhoneUtils.setPwdEye(isShowPwd, viewDataBinding.etPwd, viewDataBinding.ivPwd);
                    isShowPwd = false;
                } else {
                    InputPhoneUtils.setPwdEye(isShowPwd, viewDataBinding.etPwd, viewDataBinding.ivPwd);
                    isShowPwd = true;
                }
                break;
        }
    }

    @Override
    public void confirmBindingSuccess(ConfirmBindingData data) {
        // Re-enabled before the null check, so a null result leaves the user on this screen with a
        // usable button and no toast.
        viewDataBinding.textviewBinding.setEnabled(true);
        if (data != null) {
            ToastUtils.toastShortShow(this, "绑定成功!");
            LoginData loginData = new LoginData();
            data.getStatus();
            data.getMsg();
            data.getMobileno();
            // Only userid and token are copied into the saved LoginData.
            loginData.setUserid(data.getUserid());
            loginData.setToken(data.getToken());
            //保存登录信息
            SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, loginData);
            MainActivity.launch(this);
            // Finishing removes the bind screen, so back from MainActivity does not return here.
            finish();
        }
    }

    @Override
    public void confirmBindingFail(String msg) {
        // The presenter's message is shown as given, and the button is enabled so the user can
        // retry.
        ToastUtils.toastShortShow(this, msg);
        viewDataBinding.textviewBinding.setEnabled(true);
    }

    /**
     * 对输入框的状态监听器
     */
    class MyInputTextOnFocus implements View.OnFocusChangeListener {
        /**
         * Either "phone" or "pwd"; any other value makes onFocusChange do nothing.
         */
        String flag;

        MyInputTextOnFocus(String flag) {
            this.flag = flag;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The phone clear icon shows only while the field is focused and non-empty; losing
            // focus always hides it.
            if ("phone".equals(flag)) {
                if (hasFocus && viewDataBinding.etPhone.getText().toString().length() > 0) {
                    viewDataBinding.ivPhoneDel.setVisibility(View.VISIBLE);
                } else {
                    viewDataBinding.ivPhoneDel.setVisibility(View.GONE);
                }
            } else if ("pwd".equals(flag)) {
                // The password eye and clear icons show and hide together.
                if (hasFocus && viewDataBinding.etPwd.getText().toString().length() > 0) {
                    viewDataBinding.ivPwd.setVisibility(View.VISIBLE);
                    viewDataBinding.ivPwdDel.setVisibility(View.VISIBLE);
                } else {
                    viewDataBinding.ivPwd.setVisibility(View.GONE);
                    viewDataBinding.ivPwdDel.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 输入框文字模式
     */
    class MyTextWatcher implements TextWatcher {
        /**
         * Selects which field's icons and typeface to update; the button-state check below runs
         * whatever the flag.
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
            // Both inputs are read on every change, because the bind button depends on both,
            // whichever field fired.
            String phoneNum = viewDataBinding.etPhone.getText().toString();
            String pwd = viewDataBinding.etPwd.getText().toString();
            //电话输入框
            if ("phone".equals(flag)) {
                if (!TextUtils.isEmpty(phoneNum)) {
                    viewDataBinding.ivPhoneDel.setVisibility(View.VISIBLE);
                    // Text is bold while the field has content and reverts to normal once it is
                    // empty.
                    viewDataBinding.etPhone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    viewDataBinding.ivPhoneDel.setVisibility(View.GONE);
                    viewDataBinding.etPhone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
            //密码输入框
            if ("pwd".equals(flag)) {
                if (!TextUtils.isEmpty(pwd)) {
                    viewDataBinding.ivPwd.setVisibility(View.VISIBLE);
                    viewDataBinding.ivPwdDel.setVisibility(View.VISIBLE);
                    viewDataBinding.etPwd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    viewDataBinding.ivPwd.setVisibility(View.GONE);
                    viewDataBinding.ivPwdDel.setVisibility(View.GONE);
                    viewDataBinding.etPwd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
            // Example: phone "138" with an empty password disables the button and sets
            // shape_unlogin; once both are non-empty it is enabled with shape_login.
            if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(pwd)) {
                viewDataBinding.textviewBinding.setBackgroundResource(R.drawable.shape_login);
                viewDataBinding.textviewBinding.setEnabled(true);
            } else {
                viewDataBinding.textviewBinding.setEnabled(false);
                viewDataBinding.textviewBinding.setBackgroundResource(R.drawable.shape_unlogin);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
