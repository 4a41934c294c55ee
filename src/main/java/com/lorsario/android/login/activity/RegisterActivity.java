/*
 * Runs a screen where the user enters a phone number, an SMS code, a password and its
 * confirmation, then submits them to complete account information. onCreate sets up the binding,
 * toolbar, text watchers, a delayed keyboard, a disabled pull-to-refresh layout, the stored user
 * id and token, and a 60-second countdown, in that order. Taps go to click(), which toggles
 * password masking, starts the countdown and requests a code, or encrypts the fields and asks
 * LoginPresenter to register. The presenter reports back through the RegisterView callbacks, which
 * reset the countdown or show a dialog that closes the screen with result code 2.
 */
package com.lorsario.android.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityRegisterBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.contract.LoginContract;
import com.lorsario.android.login.data.CodeData;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.login.presenter.LoginPresenter;
import com.lorsario.android.login.rsa.RsaHelper;
import com.lorsario.android.mycenter.utils.DialogUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.JsonUtil;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;

import java.security.PublicKey;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements LoginContract.RegisterView so that LoginPresenter can report code and register
 * results back to this activity.
 */
public class RegisterActivity extends BaseActivity implements LoginContract.RegisterView {
    private ActivityRegisterBinding mBinding;
    /**
     * True means the field is currently masked, so the next eye tap reveals it; both fields start
     * masked.
     */
    private boolean isShowPwd = true, isShowRePwd = true;
    /**
     * Built in setCountDown during onCreate, before any click can call start() through setCode or
     * stop() through restart().
     */
    private CustomCountDownTimer mCustomCountDownTimer;
    /**
     * Stays 0, and token stays empty, when the application holds no login data; userid is the
     * first part of the register signature string.
     */
    private long userid = 0;//用户ID
    private String token = "";//用户Token
    private LoginPresenter loginPresenter;
    /**
     * Request timestamp, taken again just before each code or register request and sent with the
     * signature.
     */
    private long time;
    /**
     * Plain signature string of the latest request; it is rebuilt for every request and is not
     * reused.
     */
    private String keyCode;
    /**
     * Hash of keyCode that is passed to the presenter with each request.
     */
    private String md5KeyCoode;

    /**
     * Starts the screen without expecting a result, so the result code 2 set on exit does not
     * reach the caller.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Use this overload when the caller needs onActivityResult: the toolbar arrow, the back key
     * and the success dialog's confirm button all set result code 2.
     */
    public static void launch(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when the Context is not an Activity, such as the
     * application context.
     */
    public static void launch(Context activity) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because every later step reads mBinding.
        setDataBinding();
        setToolbar();
        setEdChangeListener();
        setInputManager();
        initTwinkLingRefresh();
        initRequestData();
        // Only builds the timer; it does not start until a code is requested.
        setCountDown();
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void setToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.tvTitle.setText("完善账号信息");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the soft keyboard before finishing, then reports result 2, the same as
                // the back key.
                AppUtils.closeKeyboard(RegisterActivity.this, getWindow().getDecorView());
                setResult(2);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(2);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setEdChangeListener() {
        // Sets the register button's state before any watcher exists, so text already present when
        // the screen opens counts too.
        checkReset();
        final String pwd = mBinding.etPwd.getText().toString();
        final String repwd = mBinding.etRePwd.getText().toString();
        // The eye icons appear only when their field has text.
        if (TextUtils.isEmpty(pwd)) {
            mBinding.ivPwd.setVisibility(View.INVISIBLE);
        } else {
            mBinding.ivPwd.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(repwd)) {
            mBinding.ivRePwd.setVisibility(View.INVISIBLE);
        } else {
            mBinding.ivRePwd.setVisibility(View.VISIBLE);
        }

        mBinding.etRePwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    mBinding.ivRePwd.setVisibility(View.INVISIBLE);
                    mBinding.etRePwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable etable = mBinding.etRePwd.getText();
                    Selection.setSelection(etable, etable.length());//切换光标位置到文末
                    mBinding.ivRePwd.setImageResource(R.mipmap.img_pwd_look);
                } else {
                    mBinding.ivRePwd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // All four fields call checkReset after every edit, so the register button always
                // reflects the current contents.
                checkReset();
            }
        });
        mBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    mBinding.ivPwd.setVisibility(View.INVISIBLE);
                    mBinding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable etable = mBinding.etPwd.getText();
                    Selection.setSelection(etable, etable.length());//切换光标位置到文末
                    mBinding.ivPwd.setImageResource(R.mipmap.img_pwd_look);
                } else {
                    mBinding.ivPwd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkReset();
            }
        });
        // The phone and code watchers exist only to keep the register button state current.
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkReset();
            }
        });
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkReset();
            }
        });
    }

    private void setInputManager() {
        // Shows the keyboard for etPhone 200 ms after onCreate; the TimerTask runs on the Timer's
        // own thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) mBinding.etPhone.getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mBinding.etPhone, 0);
            }

        }, 200);
    }

    /**
     * Sets the header and footer views but turns off both refresh and load-more, so the listener
     * below only logs if either is turned back on.
     */
    private void initTwinkLingRefresh() {
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);
        BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(loadingView);
        mBinding.tlrl.setEnableLoadmore(false);
        mBinding.tlrl.setEnableRefresh(false);
        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onLoadMore");
            }
        });
    }

    private void initRequestData() {
        // Copies the user id and token once at creation; if the login data changes later, this
        // screen still uses these values.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        // Must exist before click() can reach getCode or register.
        loginPresenter = new LoginPresenter(this, this);
    }

    private void setCountDown() {
        // Counts 60 000 ms in ticks of 1 000 ms. A tick at 42 500 ms remaining shows 42, because
        // the integer division drops the fraction. Each tick keeps tv_get_code disabled until
        // onFinish or restart re-enables it.
        mCustomCountDownTimer = new CustomCountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;
                mBinding.tvGetCode.setEnabled(false);
                mBinding.tvGetCode.setText(time + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                mBinding.tvGetCode.setEnabled(true);
                mBinding.tvGetCode.setText("获取验证码");
            }
        };
    }

    /**
     * Enables the register button only when all four fields are non-empty. It checks nothing else,
     * such as whether the two passwords match or the phone format.
     */
    private void checkReset() {
        String phone = mBinding.etPhone.getText().toString();
        String code = mBinding.etCode.getText().toString();
        String pwd = mBinding.etPwd.getText().toString();
        String repwd = mBinding.etRePwd.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(repwd)) {
            mBinding.tvRegister.setBackgroundResource(R.drawable.shape_reset_pwd_unfinish);
            mBinding.tvRegister.setEnabled(false);
        } else {
            mBinding.tvRegister.setBackgroundResource(R.drawable.shape_reset_pwd_finish);
            mBinding.tvRegister.setEnabled(true);
        }
    }

    /**
     * Stops at the first empty field, checking code, then password, then confirmation, and shows a
     * toast naming that field.
     */
    private boolean checkCode() {
        String code = mBinding.etCode.getText().toString();
        String pwd = mBinding.etPwd.getText().toString();
        String repwd = mBinding.etRePwd.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.toastShortShow(this, "验证码不能为空!");
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.toastShortShow(this, "密码不能为空!");
            return false;
        }
        if (TextUtils.isEmpty(repwd)) {
            ToastUtils.toastShortShow(this, "确认密码不能为空!");
            return false;
        }
        return true;
    }

    /**
     * Click handler for the views whose ids are listed below; it dispatches on view id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_pwd:
                // Revealing sets TYPE_TEXT_VARIATION_VISIBLE_PASSWORD and the "unlook" icon;
                // masking restores TYPE_CLASS_TEXT with the password variation and the "look"
                // icon.
                if (isShowPwd) {
                    isShowPwd = false;
                    mBinding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable etable = mBinding.etPwd.getText();
                    Selection.setSelection(etable, etable.length());//切换光标位置到文末
                    mBinding.ivPwd.setImageResource(R.mipmap.img_pwd_unlook);
                } else {
                    isShowPwd = true;
                    mBinding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable etable = mBinding.etPwd.getText();
                    Selection.setSelection(etable, etable.length());//切换光标位置到文末
                    mBinding.ivPwd.setImageResource(R.mipmap.img_pwd_look);
                }
                break;
            case R.id.iv_re_pwd:
                if (isShowRePwd) {
                    isShowRePwd = false;
                    mBinding.etRePwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable etable = mBinding.etRePwd.getText();
                    Selection.setSelection(etable, etable.length());//切换光标位置到文末
                    mBinding.ivRePwd.setImageResource(R.mipmap.img_pwd_unlook);
                } else {
                    isShowRePwd = true;
                    mBinding.etRePwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable etable = mBinding.etRePwd.getText();
                    Selection.setSelection(etable, etable.length());//切换光标位置到文末
                    mBinding.ivRePwd.setImageResource(R.mipmap.img_pwd_look);
                }
                break;
            case R.id.tv_get_code://获取验证码
                // Only a non-empty phone is required. The countdown starts before the request, so
                // the failure callbacks call restart to re-enable the button.
                boolean b = checkPhone();
                if (b){
                    setCode();
                    getCode(mBinding.etPhone.getText().toString(),1);
                }
                break;
            // Sends the raw field values; register encrypts them. tv_register can only be tapped
            // once checkReset has found all four fields filled.
            case R.id.tv_register:
                register(mBinding.etPhone.getText().toString(),mBinding.etCode.getText().toString(),
                        mBinding.etPwd.getText().toString(), mBinding.etRePwd.getText().toString());
        }
    }

    private boolean checkPhone() {
        String phone = mBinding.etPhone.getText().toString();
        // A blank phone shows a toast and blocks the request; the format is not checked.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toastShortShow(this, "手机号不能为空");
            return false;
        }
        return true;
    }

    private void setCode() {
        // Starts the 60-second lockout on the get-code button.
        mCustomCountDownTimer.start();
    }

    /**
     * 获取验证码
     *
     * @param phone
     * @param sendType
     */
    private void getCode(String phone, int sendType) {
        // The signature concatenates APP_FROM, device id, CHANNEL_ID, RUSER_ID, phone, the
        // subStringUrl result for the SMS endpoint path and APP_KEY, in that order, then hashes
        // the result; any change to the order or the parts changes md5KeyCoode. click() passes
        // sendType 1.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) +
                ProjectConfig.CHANNEL_ID + ProjectConfig.RUSER_ID + phone +
                StringUtils.subStringUrl("/IFS/Account/ac_SMS_Send.ashx") +
                ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        loginPresenter.getRegisterCode(time, md5KeyCoode, phone, sendType);
    }

    /**
     * 注册绑定手机
     */
    private void register(String phone,String code,String pwd,String repwd){
        // Phone, password and confirmation are each encrypted with a PublicKey that RsaHelper
        // decodes from the text JsonUtil.getJson returns for "publickey.txt". The SMS code is sent
        // unencrypted.
        String publickey = JsonUtil.getJson(this, "publickey.txt");
        PublicKey publicKey = RsaHelper.decodePublicKeyFromXml(publickey);
        phone = RsaHelper.encryptDataFromStr(phone,publicKey);
        pwd = RsaHelper.encryptDataFromStr(pwd,publicKey);
        repwd = RsaHelper.encryptDataFromStr(repwd,publicKey);
        time = System.currentTimeMillis();
        // The signature starts with userid and uses the encrypted phone and password, not the
        // plain ones; code and repwd are not part of it.
        keyCode = userid + ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) +
                phone + pwd + StringUtils.subStringUrl("/IFS/Account/ac_UserCompleteInfo.ashx") +  ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        loginPresenter.register(userid,time, md5KeyCoode,phone, code, pwd, repwd);
    }

    @Override
    public void onGetCodeSuccess(CodeData obj) {
        if (null != obj) {
            int status = obj.getStatus();
            String msg = obj.getMsg();
            if (status == 0) {
                ToastUtils.toastShortShow(this, msg);
            } else if (200 == status) {
                // The dialog is skipped when the activity is not in the foreground; restart still
                // runs.
                if (AppUtils.isForeground(this)) {
                    DialogUtils.showPhoneTipDiolag(this);
                }
                restart();
            } else {
                ToastUtils.toastShortShow(this, msg);
                restart();
            }
        } else {
            ToastUtils.toastShortShow(this, "数据异常");
            restart();
        }
    }

    @Override
    public void onGetCodeFailure(String msg) {
        // Re-enables the get-code button, because the countdown was started before the request.
        ToastUtils.toastShortShow(this, msg);
        restart();
    }


    @Override
    public void onRegisterSuccess(LoginData obj) {
        // Stores 1 under SP_VISITE before any dialog is shown, so this happens even when the
        // screen is not in front.
        SPUtil.saveInt(ProjectConfig.SP_VISITE, 1);
        // Reads the plain phone from the field. register only replaced its own parameter copies
        // with ciphertext, so the EditText still holds the number as typed.
        String phone = mBinding.etPhone.getText().toString();
        // HTML markup that shows the phone in red followed by a reminder line; it is passed to
        // DialogUtils.bindingPhoneSuccessDialog.
        String des = "您绑定的手机号为<font color='#ff5d51'>" + phone + "</font><br>手机号即是登录账号，请牢记!";
        // If the activity is not in the foreground, no dialog appears and the screen stays open.
        if (AppUtils.isForeground(this)) {
            DialogUtils.bindingPhoneSuccessDialog(this, des, new DialogUtils.MyWithDrawCallBack() {
                @Override
                public void confirm() {
                    // Only confirm closes the screen with result 2; quit leaves it open.
                    setResult(2);
                    finish();
                }

                @Override
                public void quit() {

                }
            });
        }
    }

    @Override
    public void onRegisterFailure(String msg) {
        // The countdown is not touched here, so a code already sent stays usable while the user
        // corrects the input.
        ToastUtils.toastShortShow(this, msg);
    }

    private void restart() {
        // Stops the countdown and sets the same enabled state and label as onFinish, so a new code
        // can be requested at once.
        mCustomCountDownTimer.stop();
        mBinding.tvGetCode.setEnabled(true);
        mBinding.tvGetCode.setText("获取验证码");
    }

}
