/*
 * Binds a WeChat account to the logged-in user through the Umeng social SDK, or logs in with that
 * WeChat account if it is already bound to another account. A tap on the WeChat row clears the
 * stored WeChat authorization and starts OAuth. authListener then asks for the user's profile, and
 * getUserInfoListener maps it into request fields. The static isCheckAccout flag then sends those
 * fields either to the bind endpoint (threeLogin) or to the third-party login endpoint
 * (isOlderUser). Both requests carry an MD5 signature built from a timestamp and config values.
 * userid and token are read from the app's login data in initView and are replaced after a
 * successful login.
 */
package com.lorsario.android.login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lorsario.android.R;
import com.lorsario.android.activity.MainActivity;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.login.data.NewWeChatLoginBean;
import com.lorsario.android.mycenter.data.UnBindData;
import com.lorsario.android.mycenter.utils.DialogUtils;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LoadingDialogUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Leaving by the back key or the toolbar arrow always sets result code 2 before finishing.
 */
public class BindWechatActivtiy extends BaseActivity implements View.OnClickListener {

    private LinearLayout llWechatLogin;
    /**
     * Intent extra key for the entry mode; when the extra is missing, onCreate reads 0.
     */
    private final static String ENTER_TYPE = "enter_type";
    /**
     * Only the value 1 matters: after a bind it returns with result 2, and any other value opens
     * MainActivity instead.
     */
    private int enterType;//1: 绑定成功后返回上一页
    /**
     * Loading dialog for the OAuth step; every authListener outcome closes it.
     */
    private Dialog thirdLoadingDialogT;
    /**
     * Kept so that each tap on the WeChat row can pass the creation bundle to umThirdLogin again.
     */
    private Bundle msavedInstanceState;
    /**
     * Not taken from the SDK profile map, so every request sends "CN" as the country.
     */
    private String country = "CN";
    /**
     * Always sent as an empty string, because nothing in this class assigns it.
     */
    private String privilege = "";//用户特权信息json数组，如微信vip
    /**
     * Stays 0, and token stays empty, until initView finds login data; both go into the bind
     * signature and the bind request body.
     */
    private long userid = 0;
    private String token = "";
    //删除授权回调
    UMAuthListener delAuthListener = new UMAuthListener() {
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
    };

    //获取用户信息
    UMAuthListener getUserInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // The dialog is created only while the activity is in the foreground; otherwise the
            // field keeps its earlier value, which later close calls receive.
            if (AppUtils.isForeground(BindWechatActivtiy.this)){
                thirdLoadingDialogTT = LoadingDialogUtils.createLoadingDialog(BindWechatActivtiy.this,"登陆中...");
            }
        }
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The SINA branch is empty, so only a WEIXIN profile leads to a request.
            if (share_media.equals(SHARE_MEDIA.SINA)) {

            } else if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                LogUtils.i("微信登录成功回调");
                String openid = map.get("openid");
                String name = map.get("name");
                String gender = map.get("gender");
                String province = map.get("province");
                String city = map.get("city");
                String profile_image_url = map.get("profile_image_url");
                String unionid = map.get("unionid");
                String access_token = map.get("access_token");
                String expires_in = map.get("expires_in");
                LogUtils.i(openid + ".." + name + ".." + gender + ".." + province + ".." + city + ".." + profile_image_url + ".." + unionid + ".." + expires_in);
                //1=男；2=女；其他=未知
                int sex = 0;
                if (gender != null && "男".equals(gender)) {
                    sex = 1;
                } else if (gender != null && "女".equals(gender)) {
                    sex = 2;
                }

                // false, set by a tap on the row, sends a bind request; true, set after the user
                // accepts the already-bound dialog, sends a login request. Both calls pass
                // loginType 4.
                if (isCheckAccout) {
                    isOlderUser(4,openid, name, sex, province, city, country, profile_image_url, privilege, unionid, access_token, expires_in);
                } else {
                    threeLogin(4,openid, name, sex, province, city, country, profile_image_url, privilege, unionid, access_token, expires_in);
                }

            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Despite their names, these booleans only test which platform failed; the toast is
            // chosen from them, and any other platform gets no toast but still has its dialog
            // closed.
            boolean circle_isInstall = share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE);
            boolean wx_isInstall = share_media.equals(SHARE_MEDIA.WEIXIN);
            boolean qz_isInstall = share_media.equals(SHARE_MEDIA.QQ);
            LogUtils.i(circle_isInstall + "..." + wx_isInstall + "..." + qz_isInstall);
            if (circle_isInstall) {
                ToastUtils.toastShortShow(BindWechatActivtiy.this, "授权失败，请确认安装微信!");
            } else if (wx_isInstall) {
                ToastUtils.toastShortShow(BindWechatActivtiy.this, "授权失败，请确认安装微信!");
            } else if (qz_isInstall) {
                ToastUtils.toastShortShow(BindWechatActivtiy.this, "授权失败，请确认安装QQ!");
            }
            LoadingDialogUtils.closeDialog(thirdLoadingDialogTT);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtils.toastShortShow(BindWechatActivtiy.this, "取消了");
            LoadingDialogUtils.closeDialog(thirdLoadingDialogTT);
        }
    };
    /**
     * Loading dialog that covers the profile fetch and the following network request; both network
     * callbacks close it.
     */
    private Dialog thirdLoadingDialogTT;
    //授权回调
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            thirdLoadingDialogT = LoadingDialogUtils.createLoadingDialog(BindWechatActivtiy.this,"登陆中...");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The OAuth dialog is closed only if the activity is not destroyed, before the profile
            // is requested.
            if (BindWechatActivtiy.this != null && !BindWechatActivtiy.this.isDestroyed()){
                LoadingDialogUtils.closeDialog(thirdLoadingDialogT);
            }
            // Each platform requests its own profile with the same getUserInfoListener; this class
            // only starts OAuth for WEIXIN.
            if (platform.equals(SHARE_MEDIA.SINA)) {
                UMShareAPI.get(BindWechatActivtiy.this).getPlatformInfo(BindWechatActivtiy.this, SHARE_MEDIA.SINA, getUserInfoListener);
            } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                UMShareAPI.get(BindWechatActivtiy.this).getPlatformInfo(BindWechatActivtiy.this, SHARE_MEDIA.WEIXIN, getUserInfoListener);
            } else if (platform.equals(SHARE_MEDIA.QQ)) {
                UMShareAPI.get(BindWechatActivtiy.this).getPlatformInfo(BindWechatActivtiy.this, SHARE_MEDIA.QQ, getUserInfoListener);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // The toast names WeChat whatever platform reported the error.
            ToastUtils.toastShortShow(BindWechatActivtiy.this, "授权失败，请确认安装微信!");
            if (BindWechatActivtiy.this != null){
                LoadingDialogUtils.closeDialog(thirdLoadingDialogT);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.toastShortShow(BindWechatActivtiy.this, "授权取消");
            if (BindWechatActivtiy.this != null){
                LoadingDialogUtils.closeDialog(thirdLoadingDialogT);
            }
        }
    };

    /**
     * Without the extra, enterType is 0, so a successful bind opens MainActivity.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, BindWechatActivtiy.class);
        context.startActivity(intent);
    }

    public static void launch(Context context, int enterType) {
        Intent intent = new Intent(context, BindWechatActivtiy.class);
        intent.putExtra(ENTER_TYPE, enterType);
        context.startActivity(intent);
    }

    /**
     * The caller gets result code 2 on back navigation, and also after a bind when enterType is 1.
     */
    public static void launchForResult(Activity context, int enterType, int requestCode) {
        Intent intent = new Intent(context, BindWechatActivtiy.class);
        intent.putExtra(ENTER_TYPE, enterType);
        context.startActivityForResult(intent, requestCode);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_wechat);
        initImmersionBar("#ffffff", true, R.id.top_view);
        Intent intent = getIntent();
        if (intent != null) {
            enterType = intent.getIntExtra(ENTER_TYPE, 0);
        }
        initToolBar();
        initView();
        // Stored before umThirdLogin so that onClick can reuse the same bundle.
        msavedInstanceState = savedInstanceState;
        // On creation this restores any pending authorization result from the bundle and clears
        // the stored WeChat authorization.
        umThirdLogin(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so super never sees it and the result is always 2.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(2);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void initToolBar() {
        Toolbar toolBar = findViewById(R.id.tool_bar);
        initToolbar(toolBar, true, "");
        toolBar.setNavigationIcon(R.mipmap.img_back);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same result code as the back key, so callers cannot tell the two exits apart.
                setResult(2);
                finish();
            }
        });
    }

    private void initView() {
        llWechatLogin = findViewById(R.id.ll_wechat_login);
        llWechatLogin.setOnClickListener(this);

        // Login data is read only once here; later changes come only from isOlderUser's success
        // branch.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wechat_login:
                // The static flag may still be true from an earlier accepted dialog, so it is
                // reset here to make this tap a bind.
                isCheckAccout = false;
                // Runs before loginWeixin, clearing the stored WeChat authorization before OAuth
                // starts.
                umThirdLogin(msavedInstanceState);
                loginWeixin();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI, which delivers the outcome of the WeChat
        // authorization activity to the registered listeners.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void umThirdLogin(Bundle savedInstanceState) {
        // savedInstanceState is null on a fresh start; the listener ignores any restored result.
        UMShareAPI.get(BindWechatActivtiy.this).fetchAuthResultWithBundle(BindWechatActivtiy.this, savedInstanceState, new UMAuthListener() {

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
        UMShareAPI.get(BindWechatActivtiy.this).deleteOauth(BindWechatActivtiy.this, SHARE_MEDIA.WEIXIN, delAuthListener);//删除微信授权信息
    }
    /**
     * Binds the third-party account to the current userid and token.
     */
    private void threeLogin(int loginType, String openid, String nickName, int sex,
                            String province, String city, String country, String headImgurl,
                            String privilege, String unionid, String accessToken, String expiresIn) {
        // The same millisecond timestamp goes into the signature and the "unix" field.
        long keyCalculationWay = System.currentTimeMillis();
        // The signature input joins, in this order: APP_FROM, device id, userid, token, timestamp,
        // loginType, unionid, openid, the trimmed path and APP_KEY. With userid 0 and no token,
        // "0" and "" take those places. A null unionid or openid becomes the text "null". Changing
        // the order or any part changes the MD5.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                                + userid + token + keyCalculationWay
                                + loginType + unionid + openid
                                + StringUtils.subStringUrl("/IFS/Account/ad_BindThirdLogin.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        HashMap<String, String> hashMap = new HashMap<>();
        // The "" + prefix turns every value into text, so a null profile value is sent as "null".
        hashMap.put("unix", "" + keyCalculationWay);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("loginType", "" + loginType);//第三方登录类型
        hashMap.put("openid", "" + openid);//第三方openid
        hashMap.put("nickName", "" + nickName);//昵称
        hashMap.put("sex", "" + sex);//性别
        hashMap.put("province", "" + province);//省份
        hashMap.put("city", "" + city);//城市
        hashMap.put("country", "" + country);//国家
        hashMap.put("headImgurl", "" + headImgurl);//用户头像
        hashMap.put("privilege", "" + privilege);//用户特权信息json数组，如微信vip
        hashMap.put("unionid", "" + unionid);//unionid
        hashMap.put("accessToken", "" + accessToken);//accessToken
        hashMap.put("expiresIn", "" + expiresIn);//accessToken的有效期

        OkHttpClientManager.getInstance(this).doPost("/IFS/Account/ad_BindThirdLogin.ashx",
                hashMap,
                new OkHttpCallback<UnBindData>() {

                    @Override
                    public void onSuccess(Response response, UnBindData obj, String msg) {
                        // The dialog closes before the status is checked; a null response body
                        // does nothing more.
                        LoadingDialogUtils.closeDialog(thirdLoadingDialogTT);
                        if (obj != null) {
                            int status = obj.getStatus();
                            // Status 0 means the bind succeeded; the isFinishing check stops the
                            // success dialog from being shown on a finishing activity.
                            if (status == 0) {
                                if (!isFinishing()){
                                    DialogUtils.bindingSuccessDialog(BindWechatActivtiy.this, new DialogUtils.WxCallBack() {
                                        @Override
                                        public void confirm() {
                                            if (enterType == 1) {
                                                setResult(2);
                                                finish();
                                            } else {
                                                MainActivity.launch(BindWechatActivtiy.this);
                                                finish();
                                            }
                                        }
                                    });
                                }

                            } else if (1 == status) {//已绑定蛋咖账号
                                // Status 1: the WeChat account is already bound. Accepting sets
                                // the flag and runs OAuth again, so the profile ends up in
                                // isOlderUser; quitting does nothing.
                                com.lorsario.android.util.DialogUtils.MyCenterCustomeDialog(BindWechatActivtiy.this,
                                        "该微信号已有绑定蛋咖账号，是否用该微信号直接登录原先蛋咖账号",
                                        new com.lorsario.android.util.DialogUtils.CallBack() {
                                            @Override
                                            public void quit() {
                                            }

                                            @Override
                                            public void enter() {
                                                isCheckAccout = true;
                                                loginWeixin();
                                            }
                                        });
                            } else {
                                // Any other status shows the server's message.
                                ToastUtils.toastShortShow(BindWechatActivtiy.this, msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, String errorMsg) {
                        ToastUtils.toastShortShow(BindWechatActivtiy.this, errorMsg);
                        LoadingDialogUtils.closeDialog(thirdLoadingDialogTT);
                    }
                });
    }
    /**
     * Static, so its value outlives this instance; it is set only by the already-bound dialog and
     * by a tap on the row.
     */
    public static boolean isCheckAccout = false;//微信号已绑定账号时，用微信号登录
    /**
     * Starts WeChat OAuth; the result comes back through authListener and then
     * getUserInfoListener.
     */
    private void loginWeixin() {
        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN, authListener);
    }


    /**
     * Logs in with the WeChat account and, on success, replaces the current session.
     */
    private void isOlderUser(int loginType, String openid, String nickName, int sex,
                             String province, String city, String country, String headImgurl,
                             String privilege, String unionid, String accessToken, String expiresIn) {
        long keyCalculationWay = System.currentTimeMillis();
        // Unlike the bind signature, this one uses CHANNEL_ID and RUSER_ID and leaves out userid,
        // token, openid and the timestamp; the timestamp is still sent as "unix".
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                                + ProjectConfig.CHANNEL_ID + ProjectConfig.RUSER_ID + loginType + unionid +
                                StringUtils.subStringUrl("/IFS/Account/ac_ThirdLoginNew.ashx") + ProjectConfig.APP_KEY;
        String md5 = MD5Utils.string2MD5(keyCode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("unix", "" + keyCalculationWay);
        // The key is "keyCode" here, unlike "keycode" in the bind request.
        hashMap.put("keyCode", md5);
        hashMap.put("loginType", "" + loginType);
        // Values are put in as they are, without the "" prefix, so null profile fields stay null
        // in the map.
        hashMap.put("openid", openid);
        hashMap.put("nickName", nickName);
        hashMap.put("sex", "" + sex);
        hashMap.put("province", province);
        hashMap.put("city", city);
        hashMap.put("country", country);
        hashMap.put("headImgurl", headImgurl);
        hashMap.put("privilege", privilege);
        hashMap.put("unionid", unionid);
        hashMap.put("accessToken", accessToken);
        hashMap.put("expiresIn", expiresIn);

        // Sent with doPostNoIntercept, whereas the bind request uses doPost.
        OkHttpClientManager.getInstance(this).doPostNoIntercept("/IFS/Account/ac_ThirdLoginNew.ashx",
                hashMap,
                new OkHttpCallback<NewWeChatLoginBean>() {

                    @Override
                    public void onSuccess(Response response, NewWeChatLoginBean data, String msg) {
                        LoadingDialogUtils.closeDialog(thirdLoadingDialogTT);
                        if (data != null) {
                            int status = data.getStatus();
                            if (status == 0) {
                                LoginData loginData = new LoginData();
                                NewWeChatLoginBean.DataBean dataData = data.getData();
                                if (dataData != null) {
                                    int isjump = dataData.getIsjump();
                                    // isjump 1 only shows a toast and stays on this screen; a
                                    // value other than 0 or 1 does nothing.
                                    if (isjump==1){//需要退出重新登录
                                        ToastUtils.toastShortShow(BindWechatActivtiy.this, "请退出重新登录");
                                    }else if (isjump==0){//账号可用，保存登录信息并进入首页
                                        loginData.setToken(dataData.getToken());
                                        loginData.setUserid(dataData.getUserid());

                                        // Saves the new login before opening MainActivity and
                                        // updates the in-memory userid and token to match.
                                        SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, loginData);

                                        userid = dataData.getUserid();
                                        token = dataData.getToken();

                                        MainActivity.launch(BindWechatActivtiy.this);
                                        finish();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, String errorMsg) {
                        // A network error closes the dialog and shows the error text, and the
                        // activity stays open.
                        LoadingDialogUtils.closeDialog(thirdLoadingDialogTT);
                        ToastUtils.toastShortShow(BindWechatActivtiy.this, errorMsg);
                    }
                });
    }
}
