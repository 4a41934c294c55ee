/*
 * Shows a WeChat account that is already bound and lets the user bind it again or unbind it.
 * Rebinding clears any stored WeChat authorization and starts a new one, reads the profile, and
 * sends it to the presenter as a signed request. Unbinding opens a confirmation dialog. If a phone
 * number was passed in, an SMS-code dialog follows, with a 60-second resend countdown; otherwise
 * the user is offered phone binding. Every request carries an MD5 keycode over concatenated
 * fields. Views captured from dialog callbacks (getCheckNumb, tv_err_sms, myDialogN) are shared
 * with the timer and the presenter's result callbacks.
 */
package com.lorsario.android.mycenter.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.databinding.ActivityBindingSuccBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.data.UnBindData;
import com.lorsario.android.mycenter.mvp.MyCenterContract;
import com.lorsario.android.mycenter.mvp.MyCenterPresenter;
import com.lorsario.android.mycenter.utils.DialogUtils;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LoadingDialogUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.base.MyDialog;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * describe:微信绑定成功--用户进行解绑再次绑定
 */
public class BindingSuccActivity extends BaseActivity implements MyCenterContract.BindingSuccView {

    /**
     * Keeps the onCreate bundle so each rebind tap can hand it to umThirdLogin again. It is null
     * on a fresh launch.
     */
    private Bundle msavedInstanceState;

    /**
     * The name and phone extras put here are read back in initView. The caller's requestCOde is
     * returned with the result when this activity finishes.
     */
    public static void launch(Activity activity, String name, String phone, int requestCOde) {
        Intent intent = new Intent(activity, BindingSuccActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        activity.startActivityForResult(intent, requestCOde);
    }

    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The calls must run in this order. initView and initToolbar dereference dataBinding, and
        // the presenter created in initRequestData must exist before any click can reach
        // threeLogin or unBinding.
        super.onCreate(savedInstanceState);
        setDataBinding();
        initView();
        initRequestData();//初始化请求数据
        msavedInstanceState = savedInstanceState;//三方登录回调数据
        umThirdLogin(savedInstanceState);//第三方登录回调处理
    }

    private ActivityBindingSuccBinding dataBinding;

    private void setDataBinding() {
        // Inflates the layout and makes it the content view. Passing this activity to the binding
        // is what lets the layout route taps to click(View).
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_binding_succ);
        dataBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);

    }

    private void initView() {
        initToolbar();
        String name = getIntent().getStringExtra("name");
        dataBinding.succUsernameBinding.setText(name);
        // Whether this value is empty decides which unbind path click takes.
        phone = getIntent().getStringExtra("phone");


    }

    private MyCenterPresenter myCenterPresenter;

    private long userid;
    private String token;

    private void initRequestData() {
        // With no login data, userid stays 0 and token stays null. String concatenation in the
        // signatures then inserts "0" and "null".
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // The presenter is given this activity as both context and view. Its results come back
        // through onThreeLoginSuccess/Failure and onUnBindingSuccess/Failure.
        myCenterPresenter = new MyCenterPresenter(this, this);
    }


    private void umThirdLogin(Bundle savedInstanceState) {
        // Asks the SDK for any authorization result saved in the bundle, such as after the
        // activity was recreated mid-authorization. The listener ignores all of these outcomes.
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
        // Runs on create and again before every rebind, so each loginWeixin call starts from a
        // deleted WeChat authorization.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, delAuthListener);
    }

    private void initToolbar() {
        initToolbar(dataBinding.bar.toolbar, true, "");
        dataBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        dataBinding.bar.tvTitle.setText("微信绑定");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the SDK's hold on this activity when it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passing outState to the SDK is what makes its state available to
        // fetchAuthResultWithBundle after recreation.
        UMShareAPI.get(this).onSaveInstanceState(outState);

    }

    /**
     * Receives the result of deleteOauth. Every outcome is ignored, so a failed delete does not
     * stop the rebind.
     */
    UMAuthListener delAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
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
    /**
     * Two loading dialogs are used. T covers the authorization step, and TT covers the profile
     * fetch plus the server call. TT is closed only in getUserInfoListener's error and cancel
     * paths or in the presenter callbacks.
     */
    private Dialog thirdLoadingDialogT;
    private Dialog thirdLoadingDialogTT;
    /**
     * Step one of rebinding. On completion it closes dialog T and requests the profile for the
     * same platform through getUserInfoListener. Only WeChat is ever started from this screen.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            thirdLoadingDialogT = LoadingDialogUtils.createLoadingDialog(BindingSuccActivity.this, "登陆中...");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            LogUtils.i(platform.name());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                LogUtils.i("complete", entry.getKey());
            }
            LoadingDialogUtils.closeDialog(thirdLoadingDialogT);
            if (platform.equals(SHARE_MEDIA.SINA)) {
                UMShareAPI.get(BindingSuccActivity.this).getPlatformInfo(BindingSuccActivity.this, SHARE_MEDIA.SINA, getUserInfoListener);
            } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                UMShareAPI.get(BindingSuccActivity.this).getPlatformInfo(BindingSuccActivity.this, SHARE_MEDIA.WEIXIN, getUserInfoListener);
            } else if (platform.equals(SHARE_MEDIA.QQ)) {
                UMShareAPI.get(BindingSuccActivity.this).getPlatformInfo(BindingSuccActivity.this, SHARE_MEDIA.QQ, getUserInfoListener);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            // On error or cancel, the rebind button disabled in click is enabled again so the user
            // can retry.
            ToastUtils.toastShortShow(BindingSuccActivity.this, "授权失败，请确认安装微信!");
            LoadingDialogUtils.closeDialog(thirdLoadingDialogT);
            dataBinding.tvReBind.setEnabled(true);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            ToastUtils.toastShortShow(BindingSuccActivity.this, "授权取消");
            LoadingDialogUtils.closeDialog(thirdLoadingDialogT);
            dataBinding.tvReBind.setEnabled(true);
        }
    };
    /**
     * These two values are fixed and are sent unchanged with every rebind.
     */
    private String country = "CN";
    private String privilege = "";

    /**
     * Step two of rebinding. For WeChat it reads the profile fields, maps gender text to 0
     * (unknown), 1 or 2, and calls threeLogin with platform code 4.
     */
    UMAuthListener getUserInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            thirdLoadingDialogTT = LoadingDialogUtils.createLoadingDialog(BindingSuccActivity.this, "登陆中...");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                Log.i("getUserInfo", entry.getKey());
            }
            if (share_media.equals(SHARE_MEDIA.SINA)) {
            } else if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                LogUtils.i("微信登录成功回调");
                String openid = map.get("openid");
                String nickName = map.get("name");
                String gender = map.get("gender");
                String province = map.get("province");
                String city = map.get("city");
                String portraitUri = map.get("profile_image_url");
                String unionid = map.get("unionid");
                String access_token = map.get("access_token");
                String expires_in = map.get("expires_in");
                LogUtils.i(openid + ".." + nickName + ".." + gender + ".." + province + ".." +
                        "" + city + ".." + portraitUri + ".." + unionid + ".." +
                        expires_in);
                // 性别：0 未知，1 男，2 女
                int loginType = 0;
                // Any value other than the two exact gender strings, including null, leaves
                // loginType at 0. For example, "女" gives 2.
                if (gender != null && "男".equals(gender)) {
                    loginType = 1;
                } else if (gender != null && "女".equals(gender)) {
                    loginType = 2;
                }
                // Code 4 is the same WeChat code that unBinding sends. Dialog TT stays open until
                // the presenter reports success or failure.
                threeLogin(4, openid, nickName, loginType, province, city, country, portraitUri,
                        privilege, unionid, access_token, expires_in);


            } else if (share_media.equals(SHARE_MEDIA.QQ)) {
                LogUtils.i("QQ登录成功回调");
                String openid = map.get("openid");
                String nickName = map.get("name");
                String gender = map.get("gender");
                String province = map.get("province");
                String city = map.get("city");
                String portraitUri = map.get("profile_image_url");
                String unionid = map.get("unionid");
                String expires_in = map.get("expires_in");
                LogUtils.i(openid + ".." + nickName + ".." + gender + ".." + province + ".." +
                        "" + city + ".." + portraitUri + ".." + unionid + ".." +
                        expires_in);
                int loginType = 0;
                if (gender != null && "男".equals(gender)) {
                    loginType = 1;
                } else if (gender != null && "女".equals(gender)) {
                    loginType = 2;
                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // A toast is shown only for WeChat, WeChat moments and QQ. For any other platform, the
            // dialog is still closed and the button re-enabled.
            boolean re = share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE);
            boolean wx = share_media.equals(SHARE_MEDIA.WEIXIN);
            boolean QQ = share_media.equals(SHARE_MEDIA.QQ);
            LogUtils.i(re + "..." + wx + "..." + QQ);
            if (re) {
                ToastUtils.toastShortShow(BindingSuccActivity.this, "授权失败，请确认安装微信!");
            } else if (wx) {
                ToastUtils.toastShortShow(BindingSuccActivity.this, "授权失败，请确认安装微信!");
            } else if (QQ) {
                ToastUtils.toastShortShow(BindingSuccActivity.this, "授权失败，请确认安装QQ!");
            }

            LoadingDialogUtils.closeDialog(thirdLoadingDialogTT);
            dataBinding.tvReBind.setEnabled(true);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtils.toastShortShow(BindingSuccActivity.this, "取消了");
            LoadingDialogUtils.closeDialog(thirdLoadingDialogTT);
            dataBinding.tvReBind.setEnabled(true);
        }
    };


    /**
     * Builds the keycode from APP_FROM, device id, userid, token, unix, LoginType, UnionId,
     * OpenIdQQ, the trimmed path and APP_KEY, in that order, and hashes it with MD5. With userid
     * 1001 and LoginType 4, the text reads "…1001<token><unix>4<unionid><openid>…". Changing any
     * field or its order changes the digest.
     */
    private void threeLogin(int LoginType, String OpenIdQQ, String UserNickName,
                            int UseSex, String Province, String City, String Country,
                            String HeadImgURL, String Privilege, String UnionId,
                            String AccessToken, String ExpiresIn) {
        // The timestamp is in milliseconds. The same value goes into the digest and into the
        // request, so both stay in step.
        long unix = System.currentTimeMillis();
        String path = "/IFS/Account/ad_BindThirdLogin.ashx";
        String temp = ProjectConfig.APP_FROM +
                AppUtils.getDeviceId(BaseApplication.getInstance()) +
                userid +token +
                unix +
                LoginType +
                UnionId+
                OpenIdQQ +
                StringUtils.subStringUrl(path) +
                ProjectConfig.APP_KEY;
        String keycode = MD5Utils.string2MD5(temp);
        LogUtils.i("....." + keycode);
        myCenterPresenter.reBindingThird(userid, token, unix, keycode, LoginType,
                OpenIdQQ, UserNickName, UseSex, Province, City, Country, HeadImgURL, Privilege,
                UnionId, AccessToken, ExpiresIn);

    }

    /**
     * Holds the dialog's "get code" button, set by clickSms. It is null until then, which is why
     * the timer checks it before use.
     */
    private TextView getCheckNumb;

    /**
     * Called only after the SMS request succeeds. It disables the button so no second code can be
     * requested during the countdown.
     */
    private void setMsgCode() {
        getCheckNumb.setEnabled(false);
        countDownTimer.start();
    }

    /**
     * Counts 60 seconds in 1-second ticks. Integer division truncates, so millisUntilFinished
     * 59400 shows "重新获取(59s)". While counting, the text is gray and underlined.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            if (getCheckNumb != null) {
                getCheckNumb.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                getCheckNumb.setTextColor(Color.GRAY);
                getCheckNumb.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                getCheckNumb.getPaint().setAntiAlias(true);
            }
        }

        @Override
        public void onFinish() { //计时完毕时触发

            if (getCheckNumb != null) {
                getCheckNumb.setEnabled(true);
                getCheckNumb.setText("获取验证码");
                getCheckNumb.setTextColor(getApplication().getResources().getColor(R.color
                        .my_msg_count));
                // Setting the flags to 0 removes the underline added in onTick, restoring the
                // button to its idle look.
                getCheckNumb.getPaint().setFlags(0);
                getCheckNumb.getPaint().setAntiAlias(true);

            }
        }
    };

    /**
     * Signs with APP_FROM, device id, userid, token, unix, the trimmed path and APP_KEY. sendtype
     * and the number are posted but are not part of the digest. Success starts the countdown, and
     * an error is URL-decoded and shown as a toast.
     */
    public void sendSms(int mes_type, String mes_mbl) {
        long unix = System.currentTimeMillis();
        // Re-reads the login data and overwrites the userid and token fields, which unBinding
        // later uses in its signature.
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        String path = "/IFS/Activity/ClockIn/Act_ClockIn_SendSMS.ashx";
        String temp = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + unix + StringUtils.subStringUrl(path) + ProjectConfig.APP_KEY;
        String keycode = MD5Utils.string2MD5(temp);
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid + "");
        map.put("token", token);
        map.put("unix", unix + "");
        map.put("keycode", keycode);
        map.put("sendtype", mes_type + "");
        map.put("mobileno", mes_mbl);
        OkHttpClientManager instance = OkHttpClientManager.getInstance(getApplicationContext());
        instance.doPost(path, map, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String str) {
                setMsgCode();
            }

            @Override
            public void onError(Response response, String err) {
                String decode = URLDecoder.decode(err);
                ToastUtils.toastShortShow(BindingSuccActivity.this, decode);
            }
        });
    }

    /**
     * Entry point for taps routed from the layout through data binding.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_reBind:
                // Disabled so repeated taps cannot start several authorizations. It is enabled
                // again by any auth or profile error or cancel, or by either onThreeLogin
                // callback.
                dataBinding.tvReBind.setEnabled(false);
                // Clears the previous WeChat authorization before requesting a new one.
                umThirdLogin(msavedInstanceState);
                loginWeixin();
                break;
            case R.id.tv_unBind:
                // First asks for confirmation. Only confirm() continues, branching on whether a
                // phone number was passed in.
                DialogUtils.unBindingFailureDialog(this, new DialogUtils.MyWithDrawCallBack() {
                    @Override
                    public void confirm() {
                        //判断是否有绑定手机号
                        if (!TextUtils.isEmpty(phone)) {
                            //有绑定，弹框-验证码
                            DialogUtils.withPhoneMsgWxDialog(BindingSuccActivity.this, phone, new DialogUtils.WithDrawPhoneCallBack() {
                                @Override
                                public void confirm(EditText DeditSms, String phone, String editSms) {
                                }

                                @Override
                                public void confirm(EditText editSms, TextView tv_err, MyDialog
                                        myDialog, String phone, String smsText) {
                                    // Stores the dialog's error view and the dialog itself, so the
                                    // presenter callbacks can show the server message in it or
                                    // dismiss it.
                                    tv_err_sms = tv_err;
                                    myDialogN = myDialog;
                                    if (TextUtils.isEmpty(smsText)) {
                                        tv_err_sms.setVisibility(View.VISIBLE);
                                        tv_err_sms.setText("验证码不能为空!");
                                    } else {
                                        //解除绑定
                                        unBinding(BindingSuccActivity.this.phone, smsText);

                                    }

                                }

                                @Override
                                public void clickSms(TextView DgetCheckNumb) {
                                    getCheckNumb = DgetCheckNumb;
                                    //调用获取验证码-根据手机号
                                    sendSms(8, phone);
                                }

                                @Override
                                public void enterChangePhone() {
                                }

                                @Override
                                public void cancel(TextView DgetCheckNumb, MyDialog myDialog) {
                                    // onFinish is called directly to reset the button's text and
                                    // look, then cancel stops the ticks still pending.
                                    countDownTimer.onFinish();
                                    countDownTimer.cancel();
                                    myDialog.dismiss();

                                }
                            });
                        } else {
                            DialogUtils.unBindingDialog(BindingSuccActivity.this, new DialogUtils.MyWithDrawCallBack() {
                                @Override
                                public void confirm() {
                                    //跳转绑定手机界面
                                    MobileBindingActivity.launch(BindingSuccActivity.this, 0, "");

                                }

                                @Override
                                public void quit() {

                                }
                            });
                        }
                    }

                    @Override
                    public void quit() {
                    }
                });
                break;
        }
    }

    /**
     * Both fields are set only once the user confirms in the SMS dialog, and stay null before
     * that.
     */
    private MyDialog myDialogN;
    private TextView tv_err_sms;

    /**
     * The signature covers only APP_FROM, device id, userid, token, unix, the trimmed path and
     * APP_KEY. The mobile number and the code are sent without being part of the digest.
     */
    public void unBinding(String mobileno, String Code) {
        long unix = System.currentTimeMillis();
        String path = "/IFS/Account/ad_UnBindThirdLoginNew.ashx";
        String temp = ProjectConfig.APP_FROM +
                AppUtils.getDeviceId(BaseApplication.getInstance()) +
                userid + token +
                unix +
                StringUtils.subStringUrl(path) +
                ProjectConfig.APP_KEY;
        String keycode = MD5Utils.string2MD5(temp);
        LogUtils.i("....." + keycode);
        // 4：微信
        myCenterPresenter.unBindingThird(userid, token, unix, keycode, 4, mobileno, Code);

    }

    private void loginWeixin() {
        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * A null result skips the toast, but the button and dialog TT are still reset.
     */
    @Override
    public void onThreeLoginSuccess(UnBindData obj) {
        dataBinding.tvReBind.setEnabled(true);
        LoadingDialogUtils.closeDialog(thirdLoadingDialogTT);
        if (obj != null) {
            String msg = obj.getMsg();
            ToastUtils.toastShortShow(this, msg);
        }

    }

    @Override
    public void onThreeLoginFailure(String err) {
        dataBinding.tvReBind.setEnabled(true);
        ToastUtils.toastShortShow(this, err);
        LoadingDialogUtils.closeDialog(thirdLoadingDialogTT);
    }

    /**
     * Status 0 closes the SMS dialog and shows a success dialog whose two buttons both finish this
     * activity. Any other status shows the server message in the SMS dialog's error text.
     */
    @Override
    public void onUnBindingSuccess(UnBindData obj) {
        dataBinding.tvUnBind.setEnabled(true);
        if (obj != null) {
            String msg = obj.getMsg();
            int status = obj.getStatus();
            if (status == 0) {
                if (myDialogN != null) {
                    myDialogN.dismiss();
                }
                DialogUtils.unBindSuccess(this, msg, new DialogUtils.MyWithDrawCallBack() {
                    @Override
                    public void confirm() {
                        finish();
                    }

                    @Override
                    public void quit() {
                        finish();
                    }
                });
            } else {
                tv_err_sms.setVisibility(View.VISIBLE);
                tv_err_sms.setText(msg);
            }
        }
    }

    @Override
    public void onUnBindingFailure(String err) {
        // The failure message is written into the SMS dialog's error view, which was captured when
        // the user confirmed.
        dataBinding.tvUnBind.setEnabled(true);
        tv_err_sms.setText(err);
    }
}
