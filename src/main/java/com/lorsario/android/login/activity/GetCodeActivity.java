/*
 * Collects an SMS verification code for the phone number passed in the launch intent, then sends
 * it to one of four server flows chosen by the integer type extra: code login (1), forgot-password
 * check (2), new-device confirmation with account and password (3), or a mall exchange purchase
 * (4). onCreate registers an SMS broadcast receiver, reads the extras and stored login data,
 * starts a 60-second resend countdown and requests a code. The FocusPhoneCode callback then
 * dispatches the entered code by type. Each request is signed by joining app constants, the device
 * id, request fields, the endpoint path and the app key, then MD5-hashing the result into a
 * keycode. Types 1–3 go through LoginPresenter, which reports back through the GetCodeView methods
 * here, while type 4 posts directly through OkHttpClientManager.
 */
package com.lorsario.android.login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.lorsario.android.R;
import com.lorsario.android.activity.MainActivity;
import com.lorsario.android.activity.shop.MyShopExchangeActivity;
import com.lorsario.android.activity.shop.utils.DialogUtils;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.broadcast.SmsReceiver;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.contract.LoginContract;
import com.lorsario.android.login.data.CheckCodeBean;
import com.lorsario.android.login.data.CodeData;
import com.lorsario.android.login.data.CodeLoginData;
import com.lorsario.android.login.data.ConfirmShopData;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.login.presenter.LoginPresenter;
import com.lorsario.android.login.rsa.RsaHelper;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.utils.JsonUtil;
import com.lorsario.android.utils.LoadingDialogUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.phonecode.FocusPhoneCode;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class GetCodeActivity extends BaseActivity implements LoginContract.GetCodeView, View.OnClickListener {

    /**
     * Code input widget; its CodeCallBack delivers the entered code to the per-type handler set up
     * in initData.
     */
    private FocusPhoneCode etGetCode;
    /**
     * tvCodeTime is both the resend button and the seconds display; tvCodeTimeTip is visible only
     * while the countdown runs.
     */
    private TextView tvCodeTime, tvCodeTimeTip;
    private LoginPresenter loginPresenter;
    /**
     * Read from the intent with a default of -1. Any value outside 1..4 sends no code, and the
     * entered code is ignored.
     */
    private int type;
    private String phoneNum, account, pwd;
    /**
     * Set by checkCode and kept in fields because onCheckCodeSuccess later passes these encrypted
     * values to ReSetPwdActivity.
     */
    private String rsaPhoneNum, RsaCode;
    /**
     * Extras used only by type 4; they are forwarded unchanged to the mall trade request.
     */
    private String issue, addSid, vouchermoney, vouchernum;
    private Dialog loadingDialog;
    /**
     * Caller screen, assigned only by the first two launch overloads. The other overloads leave
     * any earlier value in place. It is finished after a code login succeeds or after the shop
     * dialog button is pressed.
     */
    private static Activity lActivity;
    private CustomCountDownTimer mCustomCountDownTimer;
    private SmsReceiver smsReceiver;
    /**
     * userid and token come from the application's login data. They stay 0 and null when none
     * exists, and would then be signed and sent as "0" and "null".
     */
    private long userid;
    private String token;

    /**
     * Plain launch that records the caller so a later success can close it too.
     */
    public static void launch(Activity activity, int type, String phoneNum) {
        lActivity = activity;
        Intent intent = new Intent(activity, GetCodeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("phonenum", phoneNum);
        activity.startActivity(intent);
    }

    /**
     * Launch for the type 4 purchase; carries the trade fields that confirmShop posts.
     */
    public static void launch(Activity activity, int type, String phoneNum, String issue, String addSid,
                              String vouchermoney, String vouchernum) {
        lActivity = activity;
        Intent intent = new Intent(activity, GetCodeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("phonenum", phoneNum);
        intent.putExtra("issue", issue);
        intent.putExtra("addSid", addSid);
        intent.putExtra("vouchermoney", vouchermoney);
        intent.putExtra("vouchernum", vouchernum);
        activity.startActivity(intent);
    }

    /**
     * Launch carrying account and pwd, which confirm() encrypts for the new-device request. It
     * does not record the caller.
     */
    public static void launch(Activity activity, int type, String phoneNum, String account, String pwd) {
        Intent intent = new Intent(activity, GetCodeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("phonenum", phoneNum);
        intent.putExtra("account", account);
        intent.putExtra("pwd", pwd);
        activity.startActivity(intent);
    }

    /**
     * Starts for a result; onActivityResult passes a 500 result from the reset screen back to this
     * caller.
     */
    public static void launch(Activity activity, int type, String phoneNum, int requestCode) {
        Intent intent = new Intent(activity, GetCodeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("phonenum", phoneNum);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the presenter must exist before initData sends requests, and initToolBar
        // must read type and phoneNum before initView and initData use them. initView also builds
        // the timer that initData starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_code);
        initImmersionBar("#ffffff", true, R.id.top_view);
        setSmsReceiver();//广播接收短信
        getParam();
        initToolBar();
        initView();
        initData();
    }

    /**
     * Paired with cancelSmsReceiver in onDestroy, so registration happens exactly once per
     * activity instance.
     */
    private void setSmsReceiver() {
        // 注册所要过滤的
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        // 实例化BroadcastReceiver子类 &注册
        smsReceiver = new SmsReceiver();
        registerReceiver(smsReceiver, filter);
    }

    private void cancelSmsReceiver() {
        unregisterReceiver(smsReceiver);
    }

    /**
     * Only creates the presenter that performs the type 1–3 requests and calls back into this
     * view.
     */
    private void getParam() {
        loginPresenter = new LoginPresenter(this, this);
    }

    /**
     * Besides the toolbar, this reads every intent extra; any missing string extra is null.
     */
    private void initToolBar() {
        type = getIntent().getIntExtra("type", -1);
        phoneNum = getIntent().getStringExtra("phonenum");
        account = getIntent().getStringExtra("account");
        pwd = getIntent().getStringExtra("pwd");
        issue = getIntent().getStringExtra("issue");
        addSid = getIntent().getStringExtra("addSid");
        vouchermoney = getIntent().getStringExtra("vouchermoney");
        vouchernum = getIntent().getStringExtra("vouchernum");
        // Supplies userid and token for the signed type 4 requests.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }

        LogUtils.d("GetCodeActivity", "type:" + type + "--phonenum:" + phoneNum + "--account:" + account
                + "--issue:" + issue + "--addSid:" + addSid
                + "--vouchermoney:" + vouchermoney + "--vouchernum:" + vouchernum);
        Toolbar toolbar = findViewById(R.id.toolbar);
        initToolbar(toolbar, true, "");
        toolbar.setNavigationIcon(R.mipmap.img_back);
    }

    private void initView() {
        etGetCode = findViewById(R.id.et_get_code);
        tvCodeTime = findViewById(R.id.tv_code_time);
        tvCodeTimeTip = findViewById(R.id.tv_code_time_tip);
        TextView tvTip = findViewById(R.id.tv_tip);
        tvCodeTime.setOnClickListener(this);
        setCountDown();
        if (!TextUtils.isEmpty(phoneNum)) {
            String content;
            // Type 4 wording says entering the code completes the purchase; every other type says
            // it completes the login.
            if (type == 4) {
                content = "我们已给手机号" + phoneNum + "发送验证码，请输入验证码即可购买。如无法收到验证码，请联系客服";
            } else {
                content = "我们已给手机号" + phoneNum + "发送验证码，请输入验证码即可登录。如无法收到验证码，请联系客服";
            }

            // Each anchor character is paired with a highlight length; for example, an 11-digit
            // number passes 11 for the part after the anchor "号".
            StringUtils.matcherDoubleSearchTitle(tvTip, "#FE6040",
                    () -> AppUtils.startQQConversation(GetCodeActivity.this), content,
                    "号", phoneNum.length(), "联", 4);
        }
    }

    private void initData() {
        // Stopping before starting restarts the countdown from the full 60 seconds rather than
        // continuing an earlier run.
        stopCountDown();
        startCountDown();
        // Types 1 and 3 request send type 3, type 2 requests send type 2, and type 4 uses the
        // separate shop endpoint with send type 1.
        if (type == 1) {
            getCode(phoneNum, 3);
        } else if (type == 2) {
            getCode(phoneNum, 2);
        } else if (type == 3) {
            getCode(phoneNum, 3);
        } else if (type == 4) {
            getCodeShop(phoneNum, 1);
        }

        etGetCode.setCodeCallBack(new FocusPhoneCode.CodeCallBack() {
            @Override
            public void getCode(String code) {
                if (type == 1) {
                    // Type 1 hides the keyboard before the login request, whose loading dialog
                    // then takes over the screen.
                    EditTextUtils.closeInput(GetCodeActivity.this);
                    codeCheckLogin(code);
                } else if (type == 2) { // 忘记密码-校验验证码接口
                    checkCode(phoneNum, code);
                } else if (type == 3) {
                    confirm(phoneNum, code, account, pwd);
                } else if (type == 4) {
                    confirmShop(phoneNum, code, issue, addSid, vouchermoney, vouchernum);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the resend view is wired here. onTick disables it during the countdown, so a click
        // lands only after onFinish or a failure handler re-enables it.
        switch (v.getId()) {
            case R.id.tv_code_time:
                // Repeats initData's restart-and-request sequence with the same type-to-sendType
                // mapping.
                stopCountDown();
                startCountDown();
                if (type == 1) {
                    getCode(phoneNum, 3);
                } else if (type == 2) {
                    getCode(phoneNum, 2);
                } else if (type == 3) {
                    getCode(phoneNum, 3);
                } else if (type == 4) {
                    getCodeShop(phoneNum, 1);
                }
                break;

        }
    }

    private void getCode(String phone, int sendType) {
        // With an empty number the caller has already restarted the countdown, but no request is
        // made.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toastShortShow(this, "请输入手机号!");
            return;
        }
        // The timestamp is handed to the presenter, but it is not part of the hashed string for
        // this endpoint.
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + ProjectConfig.CHANNEL_ID + ProjectConfig.RUSER_ID + phone
                + StringUtils.subStringUrl("/IFS/Account/ac_SMS_Send.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        loginPresenter.getCode(time, md5KeyCoode, phone, sendType);
    }


    /**
     * Requests a code for the type 4 purchase using the logged-in user's userid and token. Here
     * the timestamp is included in the signature and sent as "unix".
     */
    private void getCodeShop(String phone, int sendType) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toastShortShow(this, "请输入手机号!");
            return;
        }
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time + StringUtils.subStringUrl("/IFS/BaseData/GetMobileCode.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", time + "");
        params.put("keycode", md5KeyCoode + "");
        params.put("mobileNo", phone + "");
        params.put("mobileType", sendType + "");
        // Posts directly instead of through the presenter; the response body is parsed as
        // CodeData.
        OkHttpClientManager.getInstance(this).doPost("/IFS/BaseData/GetMobileCode.ashx", params, new OkHttpCallback<CodeData>() {
            @Override
            public void onSuccess(Response response, CodeData object, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + object);
                // A successful send only shows the server message, and the countdown keeps
                // running.
                ToastUtils.toastShow(GetCodeActivity.this, msg, 1);

            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                ToastUtils.toastShow(GetCodeActivity.this, errorMsg, 1);
                // On failure the countdown UI is reset the same way as in onGetCodeFail, so the
                // user can resend at once.
                stopCountDown();
                tvCodeTimeTip.setVisibility(View.GONE);
                tvCodeTime.setEnabled(true);
                tvCodeTime.setText("重新发送验证码");
            }
        });

    }

    /**
     * Submits the purchase with the code. The fields go in as plain strings, and a null extra
     * becomes "null" through the + "" concatenation.
     */
    private void confirmShop(String mobileno, String code, String issue, String addSid, String vouchermoney, String vouchernum) {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid
                + token + time + StringUtils.subStringUrl("/IFS/GoldMoneyMall/Mall_ChangeTradeNew.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", time + "");
        params.put("keycode", md5KeyCoode + "");
        params.put("mobileno", mobileno + "");
        params.put("code", code + "");
        params.put("issue", issue + "");
        params.put("addSid", addSid + "");
        params.put("vouchermoney", vouchermoney + "");
        params.put("vouchernum", vouchernum + "");

        OkHttpClientManager.getInstance(this).doPost("/IFS/GoldMoneyMall/Mall_ChangeTradeNew.ashx", params, new OkHttpCallback<ConfirmShopData>() {
            @Override
            public void onSuccess(Response response, ConfirmShopData object, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + msg);
                // A confirmation dialog appears only when the first Items1Bean exists. Otherwise
                // the success produces no visible result.
                if (object != null) {
                    List<ConfirmShopData.Items1Bean> items1 = object.getItems1();
                    if (items1 != null && items1.size() > 0) {
                        ConfirmShopData.Items1Bean items1Bean = items1.get(0);
                        if (items1Bean != null) {
                            String title = items1Bean.getTitle();
                            String descript = items1Bean.getNewdescript();
                            String imgpath = items1Bean.getImgpath();
                            DialogUtils.showShopConfirmDiolag(GetCodeActivity.this, title, descript
                                    , imgpath, "立即查看", () -> {
                                        // The dialog button opens the exchange list and closes
                                        // both the caller, if recorded, and this screen.
                                        MyShopExchangeActivity.launch(GetCodeActivity.this);
                                        if (lActivity != null) {
                                            lActivity.finish();
                                        }
                                        GetCodeActivity.this.finish();
                            });
                        }
                    }

                }

            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                ToastUtils.toastShow(GetCodeActivity.this, errorMsg, 1);
            }
        });
    }

    /**
     * Nothing happens on success, so the running countdown stays in control of the resend button.
     */
    @Override
    public void onGetCodeSuccess(Object obj) {

    }

    @Override
    public void onGetCodeFail(String msg) {
        // Stops the timer early and restores the resend label so another code can be requested
        // without waiting.
        stopCountDown();
        tvCodeTimeTip.setVisibility(View.GONE);
        tvCodeTime.setEnabled(true);
        tvCodeTime.setText("重新发送验证码");
    }

    /**
     * Type 2 handler: the phone and code are RSA-encrypted with the public key read via JsonUtil,
     * and the encrypted strings are hashed into the keycode.
     */
    public void checkCode(String phoneNum, String code) {
        long time = System.currentTimeMillis();
        String publickey = JsonUtil.getJson(this, "publickey.txt");
        PublicKey publicKey = RsaHelper.decodePublicKeyFromXml(publickey);

        rsaPhoneNum = RsaHelper.encryptDataFromStr(phoneNum, publicKey);//使用 公钥 加密
        RsaCode = RsaHelper.encryptDataFromStr(code, publicKey);//使用 公钥 加密

        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + rsaPhoneNum + RsaCode
                + StringUtils.subStringUrl("/IFS/Account/ad_ForgetPssCodeCheck.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // Unlike the other presenter calls, the timestamp is passed as a String here.
        loginPresenter.checkCode(time + "", md5KeyCoode, rsaPhoneNum, RsaCode);
    }

    @Override
    public void onCheckCodeSuccess(CheckCodeBean obj) {
        int status = obj.getStatus();
        String msg = obj.getMsg();
        LogUtils.d("GetCodeActivity", "手机号:" + phoneNum);
        // Status 0 opens the password reset screen with request code 500; onActivityResult handles
        // its return. Any other status shows the server message.
        if (status == 0) {
            ReSetPwdActivity.launch(this, rsaPhoneNum, RsaCode, 500);
        } else {
            ToastUtils.toastShortShow(this, msg);
        }
    }

    /**
     * Type 1 handler. The encrypted values are locals, so the fields used by the reset flow are
     * left untouched.
     */
    private void codeCheckLogin(String code) {
        long time = System.currentTimeMillis();
        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(code)) {
            ToastUtils.toastShortShow(this, "手机号或验证码不能为空");
        } else {
            String publickey = JsonUtil.getJson(this, "publickey.txt");
            PublicKey publicKey = RsaHelper.decodePublicKeyFromXml(publickey);
            String RsaPhoneNum = RsaHelper.encryptDataFromStr(phoneNum, publicKey);//使用 公钥 加密
            String RsaCode = RsaHelper.encryptDataFromStr(code, publicKey);//使用 公钥 加密

            String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                    + ProjectConfig.CHANNEL_ID + ProjectConfig.RUSER_ID
                    + RsaPhoneNum + RsaCode + StringUtils.subStringUrl("/IFS/Promotion/TG_MobileLogin.ashx")
                    + ProjectConfig.APP_KEY;
            String md5KeyCoode = MD5Utils.string2MD5(keyCode);
            // This dialog is closed in both codeCheckSuc and codeCheckFail, one of which ends each
            // request.
            loadingDialog = LoadingDialogUtils.createLoadingDialog(this, "登陆中...");
            loginPresenter.codeCheck(time, md5KeyCoode, RsaPhoneNum, RsaCode);
        }
    }

    @Override
    public void codeCheckSuc(CodeLoginData obj) {
        LoadingDialogUtils.closeDialog(loadingDialog);
        if (obj != null) {
            int status = obj.getStatus();
            String msg1 = obj.getMsg();
            if (status == 0) {
                CodeLoginData.DataBean data = obj.getData();
                if (data != null) {
                    int state = data.getState();
                    if (state == 0) {
                        // Locals shadow the userid and token fields. Only these two values are
                        // saved, under ProjectConfig.SP_LOGIN_KEY.
                        long userid = data.getUserid();
                        String token = data.getToken();

                        LoginData loginData = new LoginData();
                        loginData.setUserid(userid);
                        loginData.setToken(token);
                        SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, loginData);

                        // Opens the main screen, then finishes the recorded caller and this
                        // activity so back does not return to the login steps.
                        MainActivity.launch(this);
                        if (lActivity != null) {
                            lActivity.finish();
                        }
                        finish();
                    }
                }
            } else {
                ToastUtils.toastShortShow(this, msg1);
            }
        }
    }

    @Override
    public void codeCheckFail(String msg) {
        LoadingDialogUtils.closeDialog(loadingDialog);
        ToastUtils.toastShortShow(this, msg);
    }

    /**
     * 新设备确认
     */
    private void confirm(String phone, String code, String account, String pwd) {
        // Type 3 handler: the account and password are RSA-encrypted, while the phone and code are
        // sent and hashed as plain text.
        String publickey = JsonUtil.getJson(this, "publickey.txt");
        PublicKey publicKey = RsaHelper.decodePublicKeyFromXml(publickey);
        String RasAccount = RsaHelper.encryptDataFromStr(account, publicKey);//使用 公钥 加密
        String RsaPwd = RsaHelper.encryptDataFromStr(pwd, publicKey);//使用 公钥 加密

        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + ProjectConfig.CHANNEL_ID + ProjectConfig.RUSER_ID
                + phone + code + RasAccount + RsaPwd
                + StringUtils.subStringUrl("/IFS/Account/ac_AlertDevice.ashx")
                + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        loginPresenter.alertDevice(time, md5KeyCoode, phone, code, RasAccount, RsaPwd);

    }

    @Override
    public void onAlertDeviceSuccess(LoginData obj) {
        if (obj != null) {
            obj.setUserName(account);
            obj.setPwd("");

            //存入SharePreferences
            SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, obj);
            MainActivity.launch(this);
            finish();
        }
    }

    @Override
    public void onAlertDeviceFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }


    private void setCountDown() {
        // Runs for 60000 ms with 1000 ms ticks. Integer division gives the label, so 59500 ms
        // remaining shows "59s". This only builds the timer; startCountDown runs it.
        mCustomCountDownTimer = new CustomCountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tvCodeTimeTip.setVisibility(View.VISIBLE);
                long second = millisUntilFinished / 1000;
                tvCodeTime.setEnabled(false);
                tvCodeTime.setText(second + "s");
            }

            @Override
            public void onFinish() {
                tvCodeTimeTip.setVisibility(View.GONE);
                tvCodeTime.setEnabled(true);
                tvCodeTime.setText("重新发送验证码");
            }
        };
    }

    private void startCountDown() {
        // The null checks let these helpers be called safely before setCountDown has built the
        // timer.
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.start();
        }
    }

    private void stopCountDown() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("GetCodeActivity", "onDestroy");
        // Unregisters the receiver registered in onCreate.
        cancelSmsReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground, for example when the
        // reset screen opens.
        EditTextUtils.closeInput(GetCodeActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request 500 returns with result 500, the same result is passed on to this screen's
        // caller and the screen closes.
        if (requestCode == 500 && resultCode == 500) {
            setResult(500);
            finish();
        }
    }
}
