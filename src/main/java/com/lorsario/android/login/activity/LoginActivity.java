/*
 * Drives the login screen: on creation it asks the server for the last login method and lays out
 * one of four screen variants from the answer. Account logins RSA-encrypt the username and
 * password, sign the request with an MD5 digest, and hand it to LoginPresenter. WeChat logins go
 * through UMShareAPI in two stages: an authorization listener, then a user-info listener whose
 * profile is checked against the server by isOlderUser. Presenter results arrive through the
 * LoginContract callbacks. On success the token and user id are saved to shared preferences before
 * MainActivity opens.
 */
package com.lorsario.android.login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lorsario.android.R;
import com.lorsario.android.activity.MainActivity;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.login.contract.LoginContract;
import com.lorsario.android.login.data.GetLastAccountBean;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.login.data.NewLoginData;
import com.lorsario.android.login.data.NewWeChatLoginBean;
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
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.security.PublicKey;
import java.util.Map;

/**
 * Works as its own click listener and as the presenter's view, so each server reply for this
 * screen comes back through one of the override callbacks below.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginContract.WeChatLoginView {
    private LinearLayout llTopFirst, llTopSecond, llFirstLogin, llBottomWechatLogin, llBottomAccountLogin, llBottomCodeLogin;
    private TextView tvOtherLogin, tvFirstLogin, tvForgetPwd, tvAccount, tvSecondAccountLogin;
    private RelativeLayout rlAccount;
    private ImageView ivUsernameDel, ivPwdDel, ivFirstLogin, ivPwdEye;
    private EditText etUsername, etPwd;
    private Dialog loadingDialog, thirdLoadingDialog, thirdLoadingDialogT, thirdLoadingDialogTT;
    private LoginPresenter loginPresenter;
    /**
     * Stays -1 until a WeChat button is tapped, which sets 4; that value is later sent as the
     * login type to isOlderUser.
     */
    private int oldLoginType = -1;
    /**
     * Filled from the WeChat profile map in getUserInfoListener and kept so AccountBindingActivity
     * can receive the same values after the server replies.
     */
    private String openid, name, gender, access_token;
    private int sex;
    private String province, city;
    /**
     * Sent as the country to the server and to the binding screen; the profile map never
     * overwrites it.
     */
    private String country = "CN";
    private String profile_image_url, unionid, expires_in;
    private String privilege = "";
    /**
     * Starts true, is passed to InputPhoneUtils.setPwdEye and then flipped, so each tap alternates
     * the state given to that helper.
     */
    private boolean isShowPwd = true;//密码是否可见  默认可见
    /**
     * Last login type from the server; it chooses what the main button does in onClick and stays 0
     * if the status query fails or returns no data.
     */
    private int logintype = 0;
    private String loginaccount;

    /**
     * Opens InputPhoneActivity in mode 1 rather than this class and finishes the calling activity,
     * so the caller is removed from the back stack.
     */
    public static void launch(Activity activity) {
        InputPhoneActivity.launch(activity, 1);
        activity.finish();
    }

    /**
     * Needs FLAG_ACTIVITY_NEW_TASK because the context may not be an Activity, for example the
     * application context.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, InputPhoneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    /**
     * The presenter must exist before initView, because initView ends with getPageStatue, which
     * calls the presenter at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_login);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        getParam();
        initView();
        // Runs last so that the restore callback and the WeChat deauthorization start after the
        // views and presenter are ready.
        umThirdLogin(savedInstanceState);
    }

    private void getParam() {
        // The activity is passed both as context and as the WeChat login view that gets the
        // callbacks.
        loginPresenter = new LoginPresenter(this, this);
    }


    private void initView() {
        llTopFirst = (LinearLayout) findViewById(R.id.ll_top_first);
        llTopSecond = (LinearLayout) findViewById(R.id.ll_top_second);
        rlAccount = (RelativeLayout) findViewById(R.id.rl_account);
        tvOtherLogin = (TextView) findViewById(R.id.tv_other_login);
        llBottomWechatLogin = (LinearLayout) findViewById(R.id.ll_bottom_wechat_login);
        llBottomAccountLogin = (LinearLayout) findViewById(R.id.ll_bottom_account_login);
        llBottomCodeLogin = (LinearLayout) findViewById(R.id.ll_bottom_code_login);
        llFirstLogin = (LinearLayout) findViewById(R.id.ll_first_login);
        ivFirstLogin = (ImageView) findViewById(R.id.iv_first_login);
        tvFirstLogin = (TextView) findViewById(R.id.tv_first_login);
        tvForgetPwd = (TextView) findViewById(R.id.tv_forget_pwd);
        tvSecondAccountLogin = (TextView) findViewById(R.id.tv_second_account_login);
        etUsername = (EditText) findViewById(R.id.et_username);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        ivUsernameDel = (ImageView) findViewById(R.id.iv_username_del);
        ivPwdDel = (ImageView) findViewById(R.id.iv_pwd_del);
        ivPwdEye = (ImageView) findViewById(R.id.iv_pwd_eye);
        tvAccount = (TextView) findViewById(R.id.tv_account);

        // Margins and listeners are set before the status query so the default layout is usable
        // while the reply is pending.
        setTopMargoin();
        initClick();
        getPageStatue();//查询上次登录方式

    }

    /*顶部根据屏幕高度设置*/
    private void setTopMargoin() {
        // Scales a 107-pixel offset from a 667-high design to the real screen height; on a
        // 1334-pixel screen this gives 1334 * 107 / 667 = 214 pixels, and the second block gets
        // 1334 * 84 / 667 = 168. Integer maths multiplies first, so small heights are not rounded
        // to zero early.
        int realFirstHeight = ScreenUtils.getHeigth(this) * 107 / 667;
        MarginUtils.setMargin(llTopFirst, 0, realFirstHeight, 0, 0);
        int realSecondHeight = ScreenUtils.getHeigth(this) * 84 / 667;
        MarginUtils.setMargin(llTopSecond, DensityUtil.dp2px(23), realSecondHeight, DensityUtil.dp2px(23), 0);
    }

    private void initClick() {
        //第一个界面
        llFirstLogin.setOnClickListener(this);
        tvOtherLogin.setOnClickListener(this);
        llBottomAccountLogin.setOnClickListener(this);
        llBottomCodeLogin.setOnClickListener(this);
        llBottomWechatLogin.setOnClickListener(this);

        //第二个界面
        tvForgetPwd.setOnClickListener(this);
        tvSecondAccountLogin.setOnClickListener(this);
        ivUsernameDel.setOnClickListener(this);
        ivPwdDel.setOnClickListener(this);
        ivPwdEye.setOnClickListener(this);
        // The login button starts disabled; MyTextWatcher enables it only once both fields hold
        // text.
        tvSecondAccountLogin.setEnabled(false);
        // One watcher class serves both fields, and the flag chooses which field's icons it
        // updates.
        etUsername.addTextChangedListener(new LoginActivity.MyTextWatcher("account"));
        etPwd.addTextChangedListener(new LoginActivity.MyTextWatcher("pwd"));
        etUsername.setOnFocusChangeListener(new LoginActivity.MyInputTextOnFocus("account"));
        etPwd.setOnFocusChangeListener(new LoginActivity.MyInputTextOnFocus("pwd"));
        EditTextUtils.showSoftInput(this, etUsername);
    }

    /**
     * Every clickable view on both layout variants comes through this switch, keyed by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pwd_del:
                etPwd.setText("");
                break;
            case R.id.iv_pwd_eye:
                // Both branches make the same call with the current flag and differ only in the
                // new value stored, so the helper always sees the state from before the tap.
                if (isShowPwd) {
                    InputPhoneUtils.setPwdEye(isShowPwd, etPwd, ivPwdEye);
                    isShowPwd = false;
                } else {
                    InputPhoneUtils.setPwdEye(isShowPwd, etPwd, ivPwdEye);
                    isShowPwd = true;
                }
                break;
            case R.id.iv_username_del:
                etUsername.setText("");
                break;
            case R.id.ll_bottom_account_login:
                AccountLoginActivity.launch(this);
                break;
            case R.id.ll_bottom_code_login:
                InputPhoneActivity.launch(this, 1);
                break;
            // The WeChat entry points call getPlatformInfo with authListener, whose onComplete
            // then requests the profile again with getUserInfoListener.
            case R.id.ll_bottom_wechat_login:
                oldLoginType = 4;
                UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.ll_first_login:
                // Login types 0 and 3 show a WeChat button, and type 2 shows a code-login button
                // for the saved account; for any other type the tap does nothing.
                if (logintype == 0 || logintype == 3) {
                    oldLoginType = 4;
                    UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                } else if (logintype == 2) {
                    GetCodeActivity.launch(this, 1, loginaccount);
                }
                break;

            case R.id.tv_forget_pwd:
                // Mode 2 with the extra value 500 is the forgot-password path of
                // InputPhoneActivity.
                InputPhoneActivity.launch(this, 2, 500);
                break;
            case R.id.tv_other_login:
                InputPhoneActivity.launch(this, 1);
                break;
            case R.id.tv_second_account_login:
                // These checks use trimmed text, but AccountLogin reads the fields again
                // untrimmed, so surrounding spaces still go into the encrypted values.
                String account = etUsername.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.toastShortShow(this, "账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.toastShortShow(this, "密码不能为空");
                    return;
                }
                EditTextUtils.closeSoftInput(this, etUsername);
                AccountLogin();
                break;
        }
    }


    /**
     * Signs the last-login query with an MD5 digest of app source, device id, timestamp, the
     * shortened API path and the app key; the same timestamp is sent with the request.
     */
    private void getPageStatue() {
        long time = System.currentTimeMillis();
        String api = "/IFS/Account/ad_GetUserLastLogin.ashx";
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + time
                + StringUtils.subStringUrl(api) + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        loginPresenter.getLoginPageStatue(time, md5KeyCoode);
    }

    @Override
    public void onLoginPageStatueSuc(GetLastAccountBean getLastAccountBean) {
        int status = getLastAccountBean.getStatus();
        String msg = getLastAccountBean.getMsg();
        GetLastAccountBean.DataBean data = getLastAccountBean.getData();
        if (status == 0) {
            if (data != null) {
                logintype = data.getLogintype();
                loginaccount = data.getLoginaccount();
                setViewType(logintype, loginaccount);
            }
        } else {
            setViewType(0, "");
            ToastUtils.toastShortShow(this, msg);
        }
    }

    @Override
    public void onLoginPageStatueFail(String errorMsg) {
        // A network failure shows the default WeChat variant without a message.
        setViewType(0, "");
    }

    /**
     * Validates again here because this method reads the raw, untrimmed text.
     */
    private void AccountLogin() {
        String username = etUsername.getText().toString();
        String pwd = etPwd.getText().toString();
        long time = System.currentTimeMillis();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(pwd)) {
            ToastUtils.toastShortShow(this, "用户名或密码不能为空");
            return;
        }
        //加密用户名和密码
        String publickey = JsonUtil.getJson(this, "publickey.txt");
        PublicKey publicKey = RsaHelper.decodePublicKeyFromXml(publickey);
        username = RsaHelper.encryptDataFromStr(username, publicKey);
        pwd = RsaHelper.encryptDataFromStr(pwd, publicKey);

        String api = "ac_accountlogin.ashx";
        // The signature covers the encrypted username and password, not the plain ones, plus
        // channel and user ids; the timestamp is sent to the presenter but is not part of this
        // digest.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + ProjectConfig.CHANNEL_ID + ProjectConfig.RUSER_ID + username + pwd + api + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        // The button stays disabled while the request runs; both onLoginSuccess and onLoginFailure
        // enable it again and close the loading dialog.
        tvSecondAccountLogin.setEnabled(false);
        this.loadingDialog = LoadingDialogUtils.createLoadingDialog(this, "登陆中...");
        loginPresenter.firstlogin(username, pwd, time, md5KeyCoode);
    }

    @Override
    public void onLoginSuccess(NewLoginData obj) {
        tvSecondAccountLogin.setEnabled(true);
        LoadingDialogUtils.closeDialog(loadingDialog);
        if (null != obj) {
            NewLoginData.DataBean data = obj.getData();
            String msg = obj.getMsg();
            int status = obj.getStatus();
            if (0 == status) {
                if (null != data) {
                    int state = data.getState();
                    // 0成功
                    if (0 == state) {
                        LoginData loginData = new LoginData();
                        loginData.setUserid(data.getUserid());
                        loginData.setToken(data.getToken());
                        loginData.setUserName(etUsername.getText().toString());
                        // Only user id, token and the typed username are kept; the password is set
                        // to null before the object is saved.
                        loginData.setPwd(null);
                        SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, loginData);
                        LogUtils.i("success:", loginData.getUserid() + "");
                        MainActivity.launch(this);
                        finish();
                    }
                } else
                    ToastUtils.toastShortShow(this, "用户信息校验失败");
                //新设备登录，需验证手机号
            } else if (100 == status) {
                String title = "您正在登录一台新设备，为了您的账号安全将验证你的手机号，验证通过后原手机上的蛋咖手机版将会退出。";
                DialogUtils.customLoginDiolag(this, title, new DialogUtils.Lucky28DialogCallBack() {
                    @Override
                    public void rightClick() {
                        if (null != data) {
                            String mobileno = data.getMobileno();
                            GetCodeActivity.launch(LoginActivity.this, 3, mobileno, etUsername.getText().toString(), etPwd.getText().toString());
                        }
                    }

                    @Override
                    public void leftClick() {

                    }
                });
            } else {
                ToastUtils.toastShortShow(this, msg);
            }
        } else
            ToastUtils.toastShortShow(this, "用户信息校验失败");
    }

    @Override
    public void onLoginFailure(String msg) {
        LoadingDialogUtils.closeDialog(loadingDialog);
        ToastUtils.toastShortShow(this, msg);
        tvSecondAccountLogin.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the activity result to finish a WeChat authorization, so this
        // forwarding must stay.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's hold on this activity when the screen is destroyed.
        UMShareAPI.get(this).release();
    }

    /*
     * 删除第三方授权
     * */
    UMAuthListener delAuthListener = new UMAuthListener() {
        // Listener for the deleteOauth call in umThirdLogin; each callback is empty, so the result
        // of removing authorization is ignored.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    /*
     * 授权监听
     */
    UMAuthListener authListener = new UMAuthListener() {
        // Stage one of third-party login: when authorization finishes, the profile is requested
        // for the same platform with getUserInfoListener.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // 授权完成后获取用户资料
            try {
                LogUtils.i(platform.name());
                // Logs only the keys of the returned map and never its values.
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    LogUtils.d("UMAuthListener", entry.getKey());
                }
                LoadingDialogUtils.closeDialog(thirdLoadingDialogT);
                // Only Sina, WeChat and QQ trigger a profile request; any other platform ends here
                // with no action.
                if (platform.equals(SHARE_MEDIA.SINA)) {//新浪微博
                    UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.SINA, getUserInfoListener);
                } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {//微信
                    UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, getUserInfoListener);
                } else if (platform.equals(SHARE_MEDIA.QQ)) {//QQ
                    UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, getUserInfoListener);
                }
            } catch (Exception e) {
            } finally {
                LoadingDialogUtils.closeDialog(thirdLoadingDialogT);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // The same install hint is shown for every platform that fails here.
            ToastUtils.toastShortShow(LoginActivity.this, "授权失败，请确认安装微信!");
            LoadingDialogUtils.closeDialog(thirdLoadingDialogT);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.toastShortShow(LoginActivity.this, "授权取消");
            LoadingDialogUtils.closeDialog(thirdLoadingDialogT);
        }
    };

    /*
     * 获取用户资料监听
     */
    UMAuthListener getUserInfoListener = new UMAuthListener() {
        // Stage two: collects the WeChat profile and passes it to the server check.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //开始获取的回调
            if (AppUtils.isForeground(LoginActivity.this))
                thirdLoadingDialogTT = LoadingDialogUtils.createLoadingDialog(LoginActivity.this, "登陆中...");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // 用户资料返回
            if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                LogUtils.i("微信登录成功回调");
                openid = data.get("openid");
                name = data.get("name");
                gender = data.get("gender");
                province = data.get("province");
                city = data.get("city");
                profile_image_url = data.get("profile_image_url");
                unionid = data.get("unionid");
                access_token = data.get("access_token");
                expires_in = data.get("expires_in");
                // Maps the gender string to a number: "男" gives 1, "女" gives 2, and a missing or
                // other value stays 0.
                sex = 0;
                if (gender != null && "男".equals(gender)) {
                    sex = 1;
                } else if (gender != null && "女".equals(gender)) {
                    sex = 2;
                }
                // Sends oldLoginType, which is 4 after a WeChat tap, as the login type of the
                // third-party query.
                isOlderUser(oldLoginType, openid, name, sex, province, city, country, profile_image_url, privilege, unionid, access_token, expires_in);

            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Picks the install hint by platform; Moments and WeChat share the WeChat message.
            final boolean weixincircle = platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE);
            final boolean weixin = platform.equals(SHARE_MEDIA.WEIXIN);
            final boolean qq = platform.equals(SHARE_MEDIA.QQ);
            if (weixincircle) {//微信圈子
                ToastUtils.toastShortShow(LoginActivity.this, "授权失败，请确认安装微信!");
            } else if (weixin) {//微信
                ToastUtils.toastShortShow(LoginActivity.this, "授权失败，请确认安装微信!");
            } else if (qq) {//QQ
                ToastUtils.toastShortShow(LoginActivity.this, "授权失败，请确认安装QQ!");
            }
            LoadingDialogUtils.closeDialog(thirdLoadingDialogTT);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.toastShortShow(LoginActivity.this, "取消了");
            LoadingDialogUtils.closeDialog(thirdLoadingDialogTT);
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves UMShareAPI state so fetchAuthResultWithBundle can restore an authorization if the
        // activity is rebuilt.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    //恢复授权结果，并删除微信授权
    private void umThirdLogin(Bundle savedInstanceState) {
        // Restores an authorization that was running when the activity was last destroyed, then
        // removes any stored WeChat authorization so the next WeChat login asks again.
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
                //授权开始的回调
                thirdLoadingDialog = LoadingDialogUtils.createLoadingDialog(LoginActivity.this, "登陆中...");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Toast.makeText(LoginActivity.this.getApplicationContext(), "onRestoreInstanceState Authorize succeed", Toast.LENGTH_SHORT).show();
                LoadingDialogUtils.closeDialog(thirdLoadingDialog);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Toast.makeText(LoginActivity.this.getApplicationContext(), "onRestoreInstanceState Authorize onError", Toast.LENGTH_SHORT).show();
                LoadingDialogUtils.closeDialog(thirdLoadingDialog);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(LoginActivity.this.getApplicationContext(), "onRestoreInstanceState Authorize onCancel", Toast.LENGTH_SHORT).show();
                LoadingDialogUtils.closeDialog(thirdLoadingDialog);
            }
        });
        // Runs each time the activity is created, not only after a restore.
        UMShareAPI.get(this).deleteOauth(LoginActivity.this, SHARE_MEDIA.WEIXIN, delAuthListener);
    }

    /**
     * 第三方查询
     */
    private void isOlderUser(int loginType, String openid, String nickName,
                             int sex, String province, String city, String country, String headImgurl, String privilege, String unionid, String accessToken, String expiresIn) {
        // The digest covers app source, device id, channel and user ids, login type, unionid, the
        // shortened API path and the app key; openid and the other profile fields are sent but not
        // signed.
        long time = System.currentTimeMillis();
        String api = "/IFS/Account/ac_ThirdLoginNew.ashx";
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + ProjectConfig.CHANNEL_ID + ProjectConfig.RUSER_ID
                + loginType + unionid
                + StringUtils.subStringUrl(api) + ProjectConfig.APP_KEY;
        String md5 = MD5Utils.string2MD5(keyCode);
        loginPresenter.isOlderU(time, md5, loginType, openid, nickName, sex, province, city, country, headImgurl, privilege, unionid, accessToken, expiresIn);
    }

    @Override
    public void isOlderUserSuccess(NewWeChatLoginBean data) {
        LoadingDialogUtils.closeDialog(thirdLoadingDialogTT);
        if (null != data) {
            LoginData loginData = new LoginData();
            int state = data.getStatus();
            String msg = data.getMsg();
            //成功
            if (0 == state) {
                NewWeChatLoginBean.DataBean dataData = data.getData();
                int isjump = dataData.getIsjump();
                // 1跳转绑定账号 0直接登录
                if (1 == isjump) {
                    AccountBindingActivity.launch(LoginActivity.this, openid, name, gender, province, city, country, profile_image_url, privilege, unionid, access_token, expires_in);
                } else if (0 == isjump) {
                    loginData.setToken(dataData.getToken());
                    loginData.setUserid(dataData.getUserid());
                    SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, loginData);
                    MainActivity.launch(LoginActivity.this);
                    finish();
                }
            } else
                ToastUtils.toastShortShow(LoginActivity.this, msg);
        }
    }

    @Override
    public void isOlderUserFail(String msg) {
        // Shows the message before closing the dialog created in getUserInfoListener.onStart.
        ToastUtils.toastShortShow(LoginActivity.this, msg);
        LoadingDialogUtils.closeDialog(thirdLoadingDialogTT);
    }

    /*按上次登录方式显示界面
     * 0 微信一键登录，底部账号登录、验证码登录
     * 1 账号密码界面，底部微信登录、验证码登录
     * 2 显示账号，获取验证码登录，底部微信登录、账号登录
     * 3 显示账号，微信一键登录，底部账号登录、验证码登录
     * */
    private void setViewType(int type, String loginaccount) {
        // Each case sets only the views it needs; case 1 leaves rlAccount, tvOtherLogin and the
        // main button unchanged. A type outside 0 to 3 leaves the layout as it is.
        LogUtils.d("LoginActivity", type + "--" + loginaccount);
        switch (type) {
            case 0://默认微信登录
                llTopFirst.setVisibility(View.VISIBLE);
                llTopSecond.setVisibility(View.GONE);
                rlAccount.setVisibility(View.GONE);
                tvOtherLogin.setVisibility(View.GONE);
                llBottomWechatLogin.setVisibility(View.GONE);
                llBottomAccountLogin.setVisibility(View.VISIBLE);
                llBottomCodeLogin.setVisibility(View.VISIBLE);
                // The left of the two visible bottom links gets a 44 dp right margin so they sit
                // apart.
                setMargin(llBottomAccountLogin, llBottomCodeLogin);
                llFirstLogin.setBackgroundResource(R.drawable.bg_login_wechat_btn);
                ivFirstLogin.setVisibility(View.VISIBLE);
                tvFirstLogin.setText("微信一键登录");
                break;
            case 1:
                llTopFirst.setVisibility(View.GONE);
                llTopSecond.setVisibility(View.VISIBLE);
                llBottomWechatLogin.setVisibility(View.VISIBLE);
                llBottomAccountLogin.setVisibility(View.GONE);
                llBottomCodeLogin.setVisibility(View.VISIBLE);
                // Prefills the last account and puts the cursor at its end.
                etUsername.setText("" + loginaccount);
                etUsername.setSelection(etUsername.getText().length());
                setMargin(llBottomWechatLogin, llBottomCodeLogin);
                break;
            case 2: //显示获取验证码登录，手机号中间打码
                llTopFirst.setVisibility(View.VISIBLE);
                llTopSecond.setVisibility(View.GONE);
                rlAccount.setVisibility(View.VISIBLE);
                tvOtherLogin.setVisibility(View.VISIBLE);
                llBottomWechatLogin.setVisibility(View.VISIBLE);
                llBottomAccountLogin.setVisibility(View.VISIBLE);
                llBottomCodeLogin.setVisibility(View.GONE);
                setMargin(llBottomWechatLogin, llBottomAccountLogin);
                llFirstLogin.setBackgroundResource(R.drawable.shape_login);
                ivFirstLogin.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(loginaccount)) {
                    // Masks characters 3 to 6 of accounts longer than 7 characters: "13812345678"
                    // becomes "138****5678". Shorter or empty accounts leave tvAccount unchanged.
                    if(loginaccount.length()>7) {
                        String formatPhone = loginaccount.substring(0, 3) + "****" + loginaccount.substring(7, loginaccount.length());
                        tvAccount.setText("" + formatPhone);
                    }
                }
                tvFirstLogin.setText("获取验证码登录");
                break;

            case 3:
                llTopFirst.setVisibility(View.VISIBLE);
                llTopSecond.setVisibility(View.GONE);
                rlAccount.setVisibility(View.VISIBLE);
                tvOtherLogin.setVisibility(View.GONE);
                llBottomWechatLogin.setVisibility(View.GONE);
                llBottomAccountLogin.setVisibility(View.VISIBLE);
                llBottomCodeLogin.setVisibility(View.VISIBLE);
                setMargin(llBottomAccountLogin, llBottomCodeLogin);
                llFirstLogin.setBackgroundResource(R.drawable.bg_login_wechat_btn);
                ivFirstLogin.setVisibility(View.VISIBLE);
                tvFirstLogin.setText("微信一键登录");
                tvAccount.setText("" + loginaccount);
                break;
        }

    }

    private void setMargin(LinearLayout llLeft, LinearLayout llRight) {
        // Resets the right link's margins, because a view that was on the left in another variant
        // may still carry the 44 dp gap.
        MarginUtils.setMargin(llLeft, 0, 0, DensityUtil.dp2px(44), 0);
        MarginUtils.setMargin(llRight, 0, 0, 0, 0);
    }

    /**
     * 关闭键盘输入法
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen pauses, for example when another login screen
        // opens over it.
        EditTextUtils.closeInput(this);

    }


    /**
     * Runs on every edit of either field and reads both fields each time, so the login button
     * state always reflects both values together.
     */
    class MyTextWatcher implements TextWatcher {
        String flag = "";

        MyTextWatcher(String flag) {
            this.flag = flag;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            final String phoneNum = LoginActivity.this.etUsername.getText().toString();
            final String pwd = LoginActivity.this.etPwd.getText().toString();
            // A non-empty field shows its clear icon and turns bold; an empty one hides the icon
            // and goes back to normal weight.
            if ("account".equals(flag)) {
                if (!TextUtils.isEmpty(phoneNum)) {
                    ivUsernameDel.setVisibility(View.VISIBLE);
                    etUsername.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    ivUsernameDel.setVisibility(View.GONE);
                    etUsername.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
            // The password field controls both the eye and the clear icons.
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
            // Enables the button and sets the active background only when both fields are
            // non-empty; otherwise it is disabled and greyed.
            if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(pwd)) {
                tvSecondAccountLogin.setBackgroundResource(R.drawable.shape_login);
                tvSecondAccountLogin.setEnabled(true);
            } else {
                tvSecondAccountLogin.setEnabled(false);
                tvSecondAccountLogin.setBackgroundResource(R.drawable.shape_unlogin);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Shows a field's icons only while that field has focus and holds text, so unfocused fields
     * show none.
     */
    class MyInputTextOnFocus implements View.OnFocusChangeListener {
        String flag = "";

        MyInputTextOnFocus(String flag) {
            this.flag = flag;
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            if ("account".equals(flag)) {
                // Losing focus hides the clear icon even when text remains; the text watcher shows
                // it again on the next edit.
                if (b && etUsername.getText().toString().length() > 0) {
                    ivUsernameDel.setVisibility(View.VISIBLE);
                } else {
                    ivUsernameDel.setVisibility(View.GONE);
                }
            } else if ("pwd".equals(flag)) {
                if (b && etPwd.getText().toString().length() > 0) {
                    ivPwdEye.setVisibility(View.VISIBLE);
                    ivPwdDel.setVisibility(View.VISIBLE);
                } else {
                    ivPwdEye.setVisibility(View.GONE);
                    ivPwdDel.setVisibility(View.GONE);
                }
            }
        }
    }

}
