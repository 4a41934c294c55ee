/*
 * Shows a web page in a full-screen WebView and registers this activity as the page's "android"
 * script object, so the page can open native screens, share, show reward ads and start payments.
 * onCreate sets the layout, reads the launch URL, wires the fading header and back button, loads
 * the page with signed headers, and starts a timer that reloads once if loading stalls below 100.
 * Most bridge methods start an activity, finish with a result code, or send a signed POST, and
 * results reach the page through javascript: URLs. Shared fields link the steps: mWebView and
 * timer (torn down by back paths or onDestroy), cType, shareType, localBitmap and isTurntable.
 */
package com.lorsario.android.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.google.zxing.WriterException;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.lorsario.android.R;
import com.lorsario.android.actcenter.ActivityCenterActivity;
import com.lorsario.android.activity.MainActivity;
import com.lorsario.android.alipay.PayResult;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.ExchangeDetailActivity;
import com.lorsario.android.change.activity.ExchangeFirstPageActivity;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.change.activity.ProductDetailActivity;
import com.lorsario.android.change.data.ExchangeListData;
import com.lorsario.android.databinding.ActivityComH5Binding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.first.data.SignData;
import com.lorsario.android.fragment.first.data.SignShareData;
import com.lorsario.android.fragment.mine.utils.ADMobGenUtils;
import com.lorsario.android.fragment.welfare.NewWelfareActivity;
import com.lorsario.android.game.GameActivity;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.game.data.GameEggsData;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.invitefriend.download.DownLoadImageService;
import com.lorsario.android.utils.RQCodeUtils;
import com.lorsario.android.kotlin.dialog.KotlinDialogUtils;
import com.lorsario.android.login.activity.RegisterActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.activity.Lucky28Activity;
import com.lorsario.android.mycenter.activity.MyExchangeActivity;
import com.lorsario.android.mycenter.activity.MyRedEnvelopesActivity;
import com.lorsario.android.mycenter.activity.MyWithDrawActivity;
import com.lorsario.android.mycenter.activity.UpdatePwdActivity;
import com.lorsario.android.mycenter.data.FastAdinfoData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.playhall.EggsListctivity;
import com.lorsario.android.rebate.activity.NewTaoBaoRabateActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.DialogUtils;
import com.lorsario.android.utils.ImageUtil;
import com.lorsario.android.utils.LoadingDialogUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.NetUtils;
import com.lorsario.android.util.OpenAdSdkUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.web.bean.PayOrderBean;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.weigth.webView.CustomeWebView;
import com.lorsario.android.weigth.webView.HProgressBarLoading;
import com.lorsario.android.work.activity.ChessListActivity;
import com.lorsario.android.work.activity.NewCPAActivity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.NewEnjoyWrokDetailActivity;
import com.lorsario.android.work.activity.WorkH5Activity;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

import org.json.JSONObject;

public class BannerH5Activity extends BaseActivity {
    /**
     * Launch URL filled in by getBundleData. It is also the reference host for APPUrl, RefreshWeb
     * and shouldOverrideUrlLoading, and the page that the timeout handler and the network-check
     * button reload. It becomes null if the launching intent carries no BUNDLE_URL extra.
     */
    private String url = "";
    /**
     * Intent extra key written by all three launch overloads and read back in getBundleData.
     */
    private static final String BUNDLE_URL = "bundle_url";
    private static final String gdtAppId = "YOUR_GDT_APP_ID";
    private ActivityComH5Binding mBinding;
    private CustomeWebView mWebView;
    /**
     * Request headers built once in setWebView and reused on every later reload (timeout, network
     * retry, same-host RefreshWeb). As a result the unix and keycode values always carry the time
     * of the first load.
     */
    private HashMap<String, String> headers = new HashMap<>();
    /**
     * Latest loading percentage from MyWebChromeClient. The timeout task compares it with 100, and
     * onPageFinished resets it to 0.
     */
    private int progress;
    /**
     * True while the progress bar animates to 100, so later progress events at or above 80 do not
     * start a second animation. It is cleared in that animation's end callback.
     */
    private boolean isContinue = false;
    /**
     * Banner dialog from the "3"/"5" branch of showActivityAwardVideo, kept in a field so that
     * branch's close and click callbacks can dismiss it.
     */
    private MyDialog myDialog;
    private int isTurntable=0;//0：未跳转H5,1：已跳转H5

    /**
     * For callers that want the result codes set by goWork, goPlay, goMy, goPlayHall or
     * goFirstPager in their onActivityResult. A null activity starts nothing.
     */
    public static void launch(Activity activity, String url,int requestCode) {
        if (activity != null) {
            Intent intent = new Intent(activity, BannerH5Activity.class);
            intent.putExtra(BUNDLE_URL, url);
            activity.startActivityForResult(intent,requestCode);
        }
    }
    /**
     * Adds FLAG_ACTIVITY_NEW_TASK because a non-activity Context cannot start an activity into an
     * existing task. When the argument's static type is Activity, Java picks the more specific
     * launch(Activity, String) overload instead, so this one is only used with a plain Context.
     */
    public static void launch(Context activity, String url) {
        Intent intent = new Intent(activity, BannerH5Activity.class);
        intent.putExtra(BUNDLE_URL, url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
    /**
     * Plain start with no result code and no flags. APPUrl reaches this overload because it passes
     * this, an Activity.
     */
    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, BannerH5Activity.class);
        intent.putExtra(BUNDLE_URL, url);
        activity.startActivity(intent);
    }



    /**
     * Delay before the first timeout check and the period between later checks, in milliseconds: 5
     * * 1000 = 5000.
     */
    private long timeout = 5 * 1000;
    /**
     * Cancelled, purged and nulled by onPageFinished, the timeout handler, the back paths and
     * onDestroy. Each of them checks for null first, so whichever runs first stops the checks and
     * the rest skip. It is created only here in onCreate.
     */
    private Timer timer;
    /**
     * Order matters here. getBundleData uses mBinding and must come after setDataBinding, and
     * setWebView needs url. The timer is started after the first loadUrl, so its first check
     * measures that load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        getBundleData();
        initToolbar();
        setWebView();
        timer = new Timer();
        // Runs on the Timer's own thread, so it only sends a message, and mHandler does the reload
        // on the main thread. Example: at 5000 ms with progress 60 it sends what=1. With progress
        // already 100 it does nothing and checks again at 10000 ms, unless onPageFinished has
        // cancelled the timer by then.
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                if (progress < 100) {
                    Logger.d("testTimeout", "timeout...........");
                    //超时
                    Message msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                }
            }
        };
        if (timer != null) {
            // The task first fires after timeout ms and then repeats every timeout ms until
            // something cancels the timer.
            timer.schedule(tt, timeout, timeout);
        }
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_com_h5);
    }

    /**
     * Besides reading the URL, this makes the top bar and its divider visible and asks
     * ImmersionBar for dark status-bar text.
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(BUNDLE_URL);
        }
        mBinding.topView.setVisibility(View.VISIBLE);
        mBinding.viewLine.setVisibility(View.VISIBLE);
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected boolean handleNvgOnClickListener() {
        return false;
    }


    /**
     * Sets up the overlay header. The back icon is tinted white, and the back area and title get
     * status-bar height plus 10 dp of top padding so they sit below the status bar. A scroll
     * listener fades the header in, and the back area gets its click handler.
     */
    private void initToolbar() {
        ImageView ivBack = findViewById(R.id.iv_back);
        LinearLayout ll_back = findViewById(R.id.ll_back);
        ivBack.setColorFilter(Color.WHITE);
        mBinding.llBack.setPadding(0, ScreenUtils.getStatusHeight(this) + DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        mBinding.tvTitle.setPadding(0, ScreenUtils.getStatusHeight(this) + DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        // Posted to rlParent so it runs after layout, when rlBg has real top and bottom
        // coordinates; before layout both would read 0.
        mBinding.rlParent.post(new Runnable() {
            @Override
            public void run() {
                // One fifth of the status-bar height plus the header height; the vertical scroll
                // range is cut into five bands of this size. Example: a 72 px status bar and a 228
                // px header give (72 + 228) / 5 = 60. Offsets 0..60 keep the header clear, 61..120
                // use alpha 0x44, and so on. Above 300 the header turns opaque white with a
                // visible title and a black back icon.
                int MaxHeight = (ScreenUtils.getStatusHeight(BannerH5Activity.this) + mBinding.rlBg.getBottom() - mBinding.rlBg.getTop()) / 5;
                mBinding.webView.setOnScrollChangedCallback(new CustomeWebView.OnScrollChangedCallback() {
                    @Override
                    public void onScroll(int l, int t) {
                        // Bands compare the vertical offset t with integer bounds. A negative t
                        // from overscroll matches no branch and leaves the header as it was.
                        if (t >= 0 && t <= MaxHeight) {
                            mBinding.rlBg.setBackgroundColor(Color.parseColor("#00ffffff"));
                            mBinding.tvTitle.setVisibility(View.INVISIBLE);
                            ivBack.setColorFilter(Color.parseColor("#ffffff"));
                        } else if (MaxHeight < t && t <= MaxHeight * 2) {
                            mBinding.rlBg.setBackgroundColor(Color.parseColor("#44ffffff"));
                            mBinding.tvTitle.setVisibility(View.INVISIBLE);
                            ivBack.setColorFilter(Color.parseColor("#ffffff"));
                        } else if (MaxHeight * 2 < t && t <= MaxHeight * 3) {
                            mBinding.rlBg.setBackgroundColor(Color.parseColor("#88ffffff"));
                            mBinding.tvTitle.setVisibility(View.INVISIBLE);
                            ivBack.setColorFilter(Color.parseColor("#ffffff"));
                        } else if (MaxHeight * 3 < t && t <= MaxHeight * 4) {
                            mBinding.rlBg.setBackgroundColor(Color.parseColor("#aaffffff"));
                            mBinding.tvTitle.setVisibility(View.INVISIBLE);
                            ivBack.setColorFilter(Color.parseColor("#ffffff"));
                        } else if (MaxHeight * 4 < t && t <= MaxHeight * 5) {
                            mBinding.rlBg.setBackgroundColor(Color.parseColor("#ddffffff"));
                            mBinding.tvTitle.setVisibility(View.INVISIBLE);
                            ivBack.setColorFilter(Color.parseColor("#ffffff"));
                        } else if (t > MaxHeight * 5) {
                            mBinding.rlBg.setBackgroundColor(Color.parseColor("#ffffff"));
                            mBinding.tvTitle.setVisibility(View.VISIBLE);
                            ivBack.setColorFilter(Color.parseColor("#000000"));
                        }
                        LogUtils.d("BannerH5Activity", l + "---" + t + "--" + MaxHeight);
                    }
                });
            }
        });
        // Back area: it steps back in page history first. With no history and cType 0, it destroys
        // the WebView and stops the timer itself before finish(). Any other cType only calls
        // finish() and leaves the teardown to onDestroy.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView!=null&&mWebView.canGoBack()){
                    mWebView.goBack();
                }else {
                    if (cType==0){
                        if (mWebView!=null&&mWebView.canGoBack()){
                            mWebView.goBack();
                        }else {
                            if (mWebView != null) {
                                mWebView.stopLoading();
                                mWebView.clearHistory();
                                mWebView.clearCache(true);
                                mWebView.freeMemory();
                                mWebView.destroy();
                                mWebView = null;
                            }
                            if (timer != null) {
                                timer.cancel();
                                if (timer != null) {
                                    timer.purge();
                                }
                                timer = null;
                            }
                            finish();
                        }
                    }else {
                        LoginData longinData = BaseApplication.getInstance().getLonginData();
                        long userid = longinData.getUserid();
                        String token = longinData.getToken();
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Set by the page through activityType. 0 selects the back behaviour that destroys the WebView
     * before leaving; any other value finishes directly.
     */
    private int cType=0;
    /**
     * Null or empty input counts as "0". Other text is parsed with Integer.valueOf, so "2" makes
     * cType 2, while non-numeric text throws NumberFormatException and leaves cType unchanged.
     */
    @JavascriptInterface
    public void activityType(String type) {
        if (TextUtils.isEmpty(type)){
            type="0";
        }
        cType=Integer.valueOf(type);
        Logger.d("activityType::"+type+"...."+cType);
    }

    /**
     * Without login data this returns before anything is set up. mWebView stays null, no page
     * loads and no bridge is registered, so both back paths fall through to finishing. Otherwise
     * it signs the request, configures the WebView, registers the bridge and loads the launch URL.
     */
    private void setWebView() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData==null){
            return;
        }
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        long times = System.currentTimeMillis();
        // Signature input for the page request: app source, device id, user id, token, current
        // time in ms, the part of url returned by StringUtils.subStringUrl, and the app key,
        // concatenated in this order with no separators. Every POST in this class uses the same
        // pattern, with the endpoint path in place of url, and hashes it with MD5Utils.string2MD5.
        String keycode_str = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + times + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(keycode_str);
        // The empty-string prefix turns each value into text, so a null token would be sent as the
        // four characters null.
        headers.put("userid", "" + userid);
        headers.put("token", "" + token);
        headers.put("unix", "" + times);
        headers.put("keycode", "" + keyCode);
        headers.put("ptype", "2");
        headers.put("phonemodel", "" + android.os.Build.MODEL);
        headers.put("osversion", "" + Build.VERSION.RELEASE);
        headers.put("simtype", "" + AppUtils.getSimType(BaseApplication.getInstance()));
        headers.put("simid", "" + AppUtils.getImsID(BaseApplication.getInstance()));
        headers.put("deviceid", "" + AppUtils.getDeviceId(BaseApplication.getInstance()));
        headers.put("mac", "" + AppUtils.getMacAddress(BaseApplication.getInstance()));
        headers.put("appversion", "" + ProjectConfig.VERSION_NAME);
        headers.put("appversionid", "" + ProjectConfig.VERSION_CODE);
        headers.put("channelid", "" + ProjectConfig.CHANNEL_ID);
        headers.put("ruserid", "" + ProjectConfig.RUSER_ID);
        // Height comes first and width second, joined by an uppercase X, for example 2340X1080.
        headers.put("resolution", ScreenUtils.getHeigth(BaseApplication.getInstance()) + "X" + ScreenUtils.getWidth(BaseApplication.getInstance()));

        // Reuses the binding's WebView, the same view that initToolbar attached the scroll
        // callback to.
        mWebView = mBinding.webView;
        WebSettings mWebSettings = mWebView.getSettings();
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportMultipleWindows(false);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        mWebSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        mWebSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        mWebSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // LOAD_NO_CACHE fetches each resource from the network even though app cache and DOM
        // storage are enabled. The app-cache, database and geolocation paths point at directories
        // private to the app.
        mWebSettings.setCacheMode(mWebSettings.LOAD_NO_CACHE);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content compatibility mode only exists from LOLLIPOP on, hence the version
            // check.
            mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Creates and flushes the cookie sync manager before the first load so stored cookies go
        // out with the request.
        CookieSyncManager.createInstance(BannerH5Activity.this);
        CookieSyncManager.getInstance().sync();

        //将Java方法映射到JS方法中去
        mWebView.addJavascriptInterface(BannerH5Activity.this, "android");
        // The interface is added before this call, so the first page can already reach the
        // "android" object. The signed headers go only with this top-level request.
        mWebView.loadUrl(url, headers);

        TextView tvNetCheck = findViewById(R.id.tv_net_check);
        // Retry button on the network-error view. When offline it opens the system settings; when
        // online it reloads the launch URL with the original headers.
        tvNetCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtils.isNetworkConnected(BannerH5Activity.this)) {
                    AppUtils.goSetting(BannerH5Activity.this);
                } else {
                    mWebView.loadUrl(url, headers);
                }
            }
        });
    }

    //分享成功后上报服务器
    private void shareSuccess() {
        // Called from shareListener.onResult for every shareType except "3" and "4". It posts the
        // four signature fields to the share-award endpoint and ignores both the response and any
        // error.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        long times = System.currentTimeMillis();
        String keycode_str = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + times + StringUtils.subStringUrl("/Pages/NewUser/newuserShareAward.ashx") + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(keycode_str);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + times);
        hashMap.put("keycode", "" + keyCode);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/Pages/NewUser/newuserShareAward.ashx", hashMap, new OkHttpCallback<SignShareData>() {
            @Override
            public void onSuccess(Response response, SignShareData obj, String message) {

            }

            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same teardown as the back paths. The null checks turn this into a no-op for whatever
        // those paths already released.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.freeMemory();
            mWebView.destroy();
            mWebView = null;
        }
        if (timer != null) {
            timer.cancel();
            if (timer != null) {
                timer.purge();
            }
            timer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the toolbar back button, and returning true consumes the key. With
        // cType 0 the WebView and timer are torn down and the key goes to default handling. With
        // any other cType the activity finishes and the key is consumed. A null mWebView, as after
        // a missing login, or any other key goes straight to default handling.
        if (mWebView!=null&&keyCode == KeyEvent.KEYCODE_BACK ) {
            if (mWebView.canGoBack()){
                mWebView.goBack();
                return true;
            }else {
                if (cType==0){
                    if (mWebView != null) {
                        mWebView.stopLoading();
                        mWebView.clearHistory();
                        mWebView.clearCache(true);
                        mWebView.freeMemory();
                        mWebView.destroy();
                        mWebView = null;
                    }
                    if (timer != null) {
                        timer.cancel();
                        if (timer != null) {
                            timer.purge();
                        }
                        timer = null;
                    }
                    return super.onKeyDown(keyCode, event);
                }else {
                    LoginData longinData = BaseApplication.getInstance().getLonginData();
                    long userid = longinData.getUserid();
                    String token = longinData.getToken();
                    finish();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @JavascriptInterface
    public void ShowIDCardDialog(){
        // The identity dialog is shown on the UI thread, and BannerH5Callback receives its
        // outcome.
        runOnUiThread(() -> DialogUtils.showAuthentication(this, new BannerH5Callback(this)));
    }
    //h5启动浏览器打开Url
    @JavascriptInterface
    public void BrowserUrl(String url) {
        LogUtils.i("BrowserUrl:" + url);
        AppUtils.openWeb(this, url);
    }
    //应用内打开Url，type为0时不带参数，其他带参数；另一主机的地址总是不带参数
    @JavascriptInterface
    public void APPUrl(String url,String type) {
        LogUtils.i("APPUrl:" + url+".."+type);
        // Type "0", or a URL on a different host from the launch URL, opens NoParamsH5Activity.
        // Any other type on the same host, including null, opens another BannerH5Activity through
        // launch(Activity, String) with no NEW_TASK flag.
        if ((!TextUtils.isEmpty(type)&&"0".equals(type)) || !StringUtils.isSameHost(url, this.url)){
            NoParamsH5Activity.launch(this,url);
        }else {
            launch(this, url);
        }
    }

    //接取任务（跳转任务列表）
    @JavascriptInterface
    public void goApplyTask(String index) {
        // Only "0" to "4" map to the matching ChessListActivity index. Null or any other string
        // starts nothing.
        if ("1".equals(index)){
            ChessListActivity.launch(this, 1);
        }else if ("2".equals(index)){
            ChessListActivity.launch(this,2);
        }else if ("3".equals(index)){
            ChessListActivity.launch(this,3);
        }else if ("0".equals(index)){
            ChessListActivity.launch(this,0);
        }else if ("4".equals(index)){
            ChessListActivity.launch(this,4);
        }
    }

    //h5点击Copy  两个参数  第一个copy复制内容.第二个不为空时候弹吐司
    @JavascriptInterface
    public void CopyContent(String paramsOne,String paramsTwo) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The toast shows the copied text paramsOne; paramsTwo only decides whether a toast
        // appears.
        cm.setText(paramsOne);
        if (!TextUtils.isEmpty(paramsTwo)) {
            ToastUtils.toastShortShow(this, paramsOne);
        }
    }

    //获取剪切板内容
    @JavascriptInterface
    public void ClipboardContent() {
        LogUtils.i("ClipboardContent:");
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = mClipboardManager.getPrimaryClip();
        String content = "";
        // Only the first clip item is read. No clip, no items, or a first item without text leaves
        // content empty.
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            content = clip.getItemAt(0).getText().toString();
        }
        // 内容作为 JS 字符串字面量传入，避免脚本注入
        final String js = "javascript:APPReturnClipboard(" + JSONObject.quote(content) + ")";
        // loadUrl runs on the UI thread, and the null check covers a WebView already destroyed by
        // a back path.
        runOnUiThread(() -> {
            if (mWebView != null) {
                mWebView.loadUrl(js);
            }
        });
    }

    @JavascriptInterface
    public void RefreshWeb() {
        LogUtils.i("RefreshWeb:");
        if (mWebView != null) {
            // Posted to the WebView's queue. It reloads the current page, not the launch URL. The
            // signed headers are sent only when the current page shares the launch URL's host;
            // otherwise an empty map is sent.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (mWebView != null) {
                        mWebView.loadUrl(mWebView.getUrl(), StringUtils.isSameHost(mWebView.getUrl(), url) ? headers : new HashMap<String, String>());
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void CheckAPP(String pagename) {
        LogUtils.i("CheckAPP:" + pagename);
        boolean res = AppUtils.isAppInstalled(this, pagename);
        // The page's APPReturnResult function receives "1" when the package is installed and "0"
        // otherwise. The call is made on the UI thread and skipped once the WebView is gone.
        String status = "0";
        if (res) {
            status = "1";
        }
        final String js = "javascript:APPReturnResult('" + status + "')";
        runOnUiThread(() -> {
            if (mWebView != null) {
                mWebView.loadUrl(js);
            }
        });

    }

    @JavascriptInterface
    public void alert(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }

    @JavascriptInterface
    public void goActivityCenter() {
        // 1000 is passed along as the second argument of ActivityCenterActivity.launch.
        ActivityCenterActivity.launch(this, 1000);
    }

    @JavascriptInterface
    public void goDrawActivity(int visitortype, int mobilestatus) {
        // A non-zero visitortype goes to registration. With visitortype 0, mobilestatus 0 goes to
        // phone binding, 1 goes to withdrawal, and any other value starts nothing.
        if (visitortype == 0) {
            if (mobilestatus == 0) {
                MobileBindingActivity.launch(this, 0, "");//绑定手机
            } else if (1 == mobilestatus) {
                MyWithDrawActivity.launch(this);
            }

        } else {
            RegisterActivity.launch(this);
        }
    }

    @JavascriptInterface
    public void goRegister() {
        RegisterActivity.launch(this);
    }

    @JavascriptInterface
    public void goLucky28() {
        Lucky28Activity.launch(this);
    }

    @JavascriptInterface
    public void openALiPay(String url) {
        // If the package is installed, the app is opened and url is ignored. Otherwise url opens
        // through AppUtils.openWeb.
        boolean isAppInstall = AppUtils.isAppInstalled(this, "com.eg.android.AlipayGphone");
        if (isAppInstall) {
            AppUtils.openApp(this, "com.eg.android.AlipayGphone");
        } else {
            AppUtils.openWeb(this, url);
        }
    }

    @JavascriptInterface
    public void downLoadImg(String downImgUrl) {
        // The current time in ms is passed as the third argument, so two downloads started in
        // different milliseconds get different values.
        ImageUtil.glideDownLoadNotice(this, downImgUrl, String.valueOf(System.currentTimeMillis()));
    }

    @JavascriptInterface
    public void customerService() {
        AppUtils.startQQConversation(this);
    }

    @JavascriptInterface
    public void daySign() {
        sign();
    }

    /**
     * Posts the daily sign-in and acts on the status in the parsed SignData. 0 calls the page's
     * signSuccess() and opens the sign dialog, 101 opens the dialog as type 3, 102 opens
     * registration, and anything else toasts the server message. A network error toasts its
     * message.
     */
    private void sign() {
        long times = System.currentTimeMillis();
        String keycode_str = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + times + StringUtils.subStringUrl("/IFS/Index/Index_NewSignIn.ashx") + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(keycode_str);
        LogUtils.i("....." + keyCode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + BaseApplication.getInstance().getLonginData().getUserid());
        hashMap.put("token", "" + BaseApplication.getInstance().getLonginData().getToken());
        hashMap.put("unix", "" + times);
        hashMap.put("keycode", "" + keyCode);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/Index/Index_NewSignIn.ashx", hashMap, new OkHttpCallback<SignData>() {
            @Override
            public void onSuccess(Response response, SignData obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                // A null body or null data returns silently before status is read, so even status
                // 102 does nothing when data is missing.
                if (obj == null) {
                    return;
                }
                int status = obj.getStatus();
                String msg = obj.getMsg();
                SignData.DataBean data = obj.getData();
                if (data == null) {
                    return;
                }
                int showtype = data.getShowtype();
                String sharetitle = data.getSharetitle();
                String sharecon = data.getSharecon();
                String shareurl = data.getShareurl();
                String shareimg = data.getShareimg();
                int sharetype = data.getSharetype();
                String readurl = data.getReadurl();
                String sharedes = data.getSharedes();
                String articleid = data.getArticleid();

                if (status == 0) {
                    // mWebView.post moves the script call onto the UI thread.
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl("javascript:signSuccess()");
                        }
                    });

                    // The dialog type is 2 when showtype is 1 and 1 otherwise; for example,
                    // showtype 0 gives type 1.
                    int type = 1;
                    if (showtype == 1) {
                        type = 2;
                    }
                    com.lorsario.android.fragment.first.utils.DialogUtils.signDialog(BannerH5Activity.this, type, data, new com.lorsario.android.fragment.first.utils.DialogUtils.CallBack() {
                        @Override
                        public void enterCallBack() {
                            // Confirming the dialog shares with shareimg used both as the
                            // thumbnail and as the image.
                            startShareLocal(sharetype, sharetitle, sharedes, shareurl, shareimg, shareimg, articleid);
                        }

                        @Override
                        public void quickCallback() {

                        }

                        @Override
                        public void newsCallBack() {

                        }
                    });
                } else if (101 == status) {
                    int type = 3;
                    com.lorsario.android.fragment.first.utils.DialogUtils.signDialog(BannerH5Activity.this, type, data, new com.lorsario.android.fragment.first.utils.DialogUtils.CallBack() {
                        @Override
                        public void enterCallBack() {
                            startShareLocal(sharetype, sharetitle, sharedes, shareurl, shareimg, shareimg, articleid);
                        }

                        @Override
                        public void quickCallback() {

                        }

                        @Override
                        public void newsCallBack() {

                        }
                    });
                } else if (102 == status) {
                    RegisterActivity.launch(BannerH5Activity.this);
                } else {
                    ToastUtils.toastShortShow(BannerH5Activity.this, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                ToastUtils.toastShortShow(BannerH5Activity.this, errorMsg);
            }
        });
    }

    //分享
    private void startShareLocal(int type, String title, String des, String url,String iconUrl,String imgUrl, String articleid) {
        UMImage image = new UMImage(this, imgUrl);//资源文件
        UMWeb web = new UMWeb(url);//连接地址
        UMImage umImage = new UMImage(this, iconUrl);//资源文件
        web.setTitle(title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(des);
        // Type 0 sends des and the image to SHARE_MEDIA.WEIXIN_CIRCLE without reporting. Type 1
        // sends the web card to WEIXIN_CIRCLE and type 2 sends it to WEIXIN, both followed by
        // signShare. Any other type shares nothing.
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        if (type == 0) {
            new ShareAction(this).setPlatform(platform)
                    .withText(des)
                    .withMedia(image)
                    .setCallback(shareListener).share();
        } else if (type == 1) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(this).setPlatform(platform)
                    .withMedia(web)
                    .setCallback(shareListener).share();

            // signShare is called as soon as share() has been started, not from shareListener, so
            // it runs whether the user completes or cancels the share.
            signShare(articleid);
        } else if (type == 2) {
            platform = SHARE_MEDIA.WEIXIN;
            new ShareAction(this).setPlatform(platform)
                    .withMedia(web)
                    .setCallback(shareListener).share();
            signShare(articleid);
        }
    }

    private void signShare(String articleid) {
        // Adds articleid to the usual signed fields. The server response and any error are only
        // logged.
        long times = System.currentTimeMillis();
        String keycode_str = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + times + StringUtils.subStringUrl("/IFS/Index/Index_SignIn_DoShare.ashx") + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(keycode_str);
        LogUtils.i("....." + keyCode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + BaseApplication.getInstance().getLonginData().getUserid());
        hashMap.put("token", "" + BaseApplication.getInstance().getLonginData().getToken());
        hashMap.put("unix", "" + times);
        hashMap.put("keycode", "" + keyCode);
        hashMap.put("articleid", articleid);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/Index/Index_SignIn_DoShare.ashx", hashMap, new OkHttpCallback<SignShareData>() {
            @Override
            public void onSuccess(Response response, SignShareData obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);

            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
            }
        });
    }

    @JavascriptInterface
    public void InviteDownImg(String downImgUrl, String qrCodeUrl, String type) {
        LogUtils.i("InviteDownImg:" + downImgUrl + ".." + qrCodeUrl + "..." + type);
        // type must be numeric text, or Integer.valueOf throws before any download starts. Values
        // 1, 2 and 3 choose a layout in onDownLoad. The composed image is only stored, for a later
        // share from the popup.
        onDownLoad(downImgUrl, qrCodeUrl, Integer.valueOf(type));
    }

    /**
     * Invite image with its code drawn in. onDownLoad's callbacks write it, and the popup buttons
     * in setSharePopw read it. startShareDown builds a default image when it is still null.
     */
    private Bitmap localBitmap;

    /**
     * Runs DownLoadImageService on a new thread. On success, the downloaded bitmap is combined
     * with a rounded code built from qrCodeUrl and the img_launch resource. On failure, a bundled
     * background is combined with the same code. Any exception, or a type outside 1 to 3, leaves
     * localBitmap as it was.
     */
    private void onDownLoad(String inviteUrl, final String qrCodeUrl, final int type) {
        DownLoadImageService service = new DownLoadImageService(this, inviteUrl, new DownLoadImageService.ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {
            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                LogUtils.i(".......success..............");
                try {
                    // Each case builds the same code bitmap with 40 passed to
                    // getRoundedCornerBitmap. The cases differ only in the ImageUtil drawing
                    // method and the numbers passed to it.
                    switch (type) {
                        case 1:
                            Bitmap logoBitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                            Bitmap code1 = RQCodeUtils.createCode(qrCodeUrl, logoBitmap1);
                            Bitmap rqcodeResult1 = ImageUtil.getRoundedCornerBitmap(code1, 40);
                            localBitmap = ImageUtil.drawBitmapToBottomTwo(BannerH5Activity.this, bitmap, rqcodeResult1, 180);
                            break;
                        case 2:
                            Bitmap logoBitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                            Bitmap code2 = RQCodeUtils.createCode(qrCodeUrl, logoBitmap2);
                            Bitmap rqcodeResult2 = ImageUtil.getRoundedCornerBitmap(code2, 40);
                            localBitmap = ImageUtil.drawBitmapToLeftBottom(BannerH5Activity.this, bitmap, rqcodeResult2, 30, 95);
                            break;
                        case 3:
                            Bitmap logoBitmap3 = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                            Bitmap code3 = RQCodeUtils.createCode(qrCodeUrl, logoBitmap3);
                            Bitmap rqcodeResult3 = ImageUtil.getRoundedCornerBitmap(code3, 40);
                            localBitmap = ImageUtil.drawBitmapToBottomThree(BannerH5Activity.this, bitmap, rqcodeResult3, 330);
                            break;
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onDownLoadFailed() {
                // The fallback draws the code onto img_share_friends_six with
                // drawBitmapToBottomTwo and 180, the same composition used by startShare and
                // startShareDown.
                LogUtils.i(".......failure..............");
                try {
                    Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                    Bitmap code = RQCodeUtils.createCode(qrCodeUrl, logoBitmap);
                    Bitmap rqcodeResult = ImageUtil.getRoundedCornerBitmap(code, 40);
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inJustDecodeBounds = false;
                    newOpts.inPurgeable = true;
                    newOpts.inInputShareable = true;
                    newOpts.inSampleSize = 1;
                    // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha. inSampleSize 1
                    // keeps the full resolution.
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six, newOpts);
                    localBitmap = ImageUtil.drawBitmapToBottomTwo(BannerH5Activity.this, bitmap, rqcodeResult, 180);
                } catch (Exception e) {
                }
            }
        });
        new Thread(service).start();
    }

    //邀请，通过描述文案分享(图片含二维码的类型)
    @JavascriptInterface
    public void InviteShareDes(String title, String des, String url, String iconUrl, String shareUrl, String headImage, String nickname, String userid, String remark) {
        LogUtils.i(title + ".." + des + ".." + url + ".." + iconUrl + ".." + shareUrl + "......des");
        // Opens the popup with shareType 3, so its timeline button shares remark as plain text.
        // url and shareUrl are joined with no separator, and the result is the link used for the
        // code and the SMS text.
        setSharePopw(3, getWindow().getDecorView(), title, des, url + shareUrl, iconUrl, shareUrl, headImage, nickname, userid, remark);
    }

    //微信,QQ等popw弹窗
    public void setSharePopw(final int shareType, View view, final String title, final String des, final String url, final String iconUrl, final String shareUrl, final String headImage, final String nickname, final String userid, final String remark) {
        // Builds a full-screen popup whose buttons each dismiss it before acting. The timeline
        // button goes through startShare with the given shareType. The chat, QQ and code buttons
        // go through startShareDown with types 2, 3 and 6 and whatever localBitmap holds at the
        // moment of the click.
        View popupView = getLayoutInflater().inflate(R.layout.popu_share_invite, null);
        View view_top = popupView.findViewById(R.id.view_top);
        LinearLayout ll_wx_cicle = popupView.findViewById(R.id.ll_wx_cicle);
        LinearLayout ll_wx = popupView.findViewById(R.id.ll_wx);
        LinearLayout ll_qq = popupView.findViewById(R.id.ll_qq);
        LinearLayout ll_qr = popupView.findViewById(R.id.ll_qr);
        TextView tv_quit = popupView.findViewById(R.id.tv_quit);
        // MATCH_PARENT in both directions covers the whole window. Tapping view_top or the quit
        // text only closes it.
        final PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setAnimationStyle(R.style.popup_window_anim);
        // Focusable together with outside-touchable lets the back key and touches outside the
        // content dismiss the window.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        view_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        ll_wx_cicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                startShare(shareType, 1, title, des, url, iconUrl, shareUrl, headImage, nickname, userid, remark);
            }
        });
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                startShareDown(2, localBitmap, des, url, headImage, nickname, userid, remark);
            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                startShareDown(3, localBitmap, des, url, headImage, nickname, userid, remark);
            }
        });
        ll_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                startShareDown(6, localBitmap, des, url, headImage, nickname, userid, remark);
            }
        });
        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        window.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    //分享
    private void startShare(int shareType, int type, String title, String des, String url, String iconUrl, String shareUrl, String headImage, String nickname, String userid, String remark) {
        // The code image for url is composed first, even on paths that send only text. shareType 1
        // sends des with that image, 2 sends a web card, and 3 sends remark as plain text. type
        // picks the target: 1 WEIXIN_CIRCLE, 2 WEIXIN, 3 QQ, 4 QZONE, 5 SMS, 6 the code dialog. An
        // unknown shareType or type shares nothing.
        try {
            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
            Bitmap code = RQCodeUtils.createCode(url, logoBitmap);
            Bitmap rqcodeResult = ImageUtil.getRoundedCornerBitmap(code, 40);
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            newOpts.inJustDecodeBounds = false;
            newOpts.inPurgeable = true;
            newOpts.inInputShareable = true;
            newOpts.inSampleSize = 1;
            newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six, newOpts);
            Bitmap publicBitmap = ImageUtil.drawBitmapToBottomTwo(BannerH5Activity.this, bitmap, rqcodeResult, 180);

            UMImage image = new UMImage(this, publicBitmap);//合成二维码后的bitmap
            UMWeb web = new UMWeb(url);//连接地址
            UMImage umImage = new UMImage(this, iconUrl);//资源文件
            web.setTitle(title);//标题
            web.setThumb(umImage);//缩略图
            web.setDescription(des);

            // This starting value is replaced in every case that shares.
            SHARE_MEDIA platform = SHARE_MEDIA.QQ;
            if (shareType == 1) {
                switch (type) {
                    case 1://朋友圈
                        platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des)
                                .withMedia(image)
                                .setCallback(shareListener).share();
                        break;
                    case 2://微信
                        platform = SHARE_MEDIA.WEIXIN;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des)
                                .withMedia(image)
                                .setCallback(shareListener).share();
                        break;
                    case 3://QQ
                        platform = SHARE_MEDIA.QQ;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des)
                                .withMedia(image)
                                .setCallback(shareListener).share();
                        break;
                    case 4://QQ空间
                        platform = SHARE_MEDIA.QZONE;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des)
                                .withMedia(image)
                                .setCallback(shareListener).share();
                        break;
                    case 5://短信
                        // The SMS text is des, then url, then " 查看", with no callback, so the
                        // result of this share never reaches shareListener.
                        platform = SHARE_MEDIA.SMS;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des + url + " 查看")
                                .share();
                        break;
                    case 6: //邀请二维码
                        showRqCode(url, headImage, nickname, userid);
                        break;
                }
            } else if (shareType == 2) {
                switch (type) {
                    case 1:
                        platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                        new ShareAction(this).setPlatform(platform)
                                .withMedia(web)
                                .setCallback(shareListener).share();
                        break;
                    case 2:
                        platform = SHARE_MEDIA.WEIXIN;
                        new ShareAction(this).setPlatform(platform)
                                .withMedia(web)
                                .setCallback(shareListener).share();
                        break;
                    case 3:
                        platform = SHARE_MEDIA.QQ;
                        new ShareAction(this).setPlatform(platform)
                                .withMedia(web)
                                .setCallback(shareListener).share();
                        break;
                    case 4:
                        platform = SHARE_MEDIA.QZONE;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des)
                                .withMedia(web)
                                .setCallback(shareListener).share();
                        break;
                    case 5:
                        platform = SHARE_MEDIA.SMS;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des + url + " 查看")
                                .setCallback(shareListener).share();
                        break;
                    case 6: //邀请二维码
                        showRqCode(url, headImage, nickname, userid);
                        break;
                }
            } else if (shareType == 3) {
                switch (type) {
                    case 1:
                        platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                        new ShareAction(this).setPlatform(platform)
                                .withText(remark)
                                .setCallback(shareListener).share();
                        break;
                    case 2:
                        platform = SHARE_MEDIA.WEIXIN;
                        new ShareAction(this).setPlatform(platform)
                                .withText(remark)
                                .setCallback(shareListener).share();
                        break;
                    case 3:
                        platform = SHARE_MEDIA.QQ;
                        new ShareAction(this).setPlatform(platform)
                                .withText(remark)
                                .setCallback(shareListener).share();
                        break;
                    case 4:
                        platform = SHARE_MEDIA.QZONE;
                        new ShareAction(this).setPlatform(platform)
                                .withText(remark)
                                .setCallback(shareListener).share();
                        break;
                    case 5:
                        platform = SHARE_MEDIA.SMS;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des + url + " 查看")
                                .share();
                        break;
                    case 6: //邀请二维码
                        showRqCode(url, headImage, nickname, userid);
                        break;
                }
            }
        } catch (WriterException e) {
            // Only WriterException from code generation is caught. It is printed and nothing is
            // shared.
            e.printStackTrace();
        }
    }

    //第三方分享，图片含二维码的类型
    private void startShareDown(int type, Bitmap bitmap, String des, String url, String headImage, String nickname, String userid, String remark) {
        // A null bitmap, as when no invite image has been composed yet, is replaced by the default
        // background with the code for url. If that also fails, bitmap stays null and UMImage
        // receives null.
        if (bitmap == null) {
            try {
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                Bitmap code = RQCodeUtils.createCode(url, logoBitmap);
                Bitmap rqcodeResult = ImageUtil.getRoundedCornerBitmap(code, 40);
                BitmapFactory.Options newOpts = new BitmapFactory.Options();
                newOpts.inJustDecodeBounds = false;
                newOpts.inPurgeable = true;
                newOpts.inInputShareable = true;
                newOpts.inSampleSize = 1;
                newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six, newOpts);
                bitmap = ImageUtil.drawBitmapToBottomTwo(BannerH5Activity.this, bitmap1, rqcodeResult, 180);
            } catch (Exception e) {

            }
        }

        try {
            UMImage image = new UMImage(this, bitmap);//资源文件
            SHARE_MEDIA platform = SHARE_MEDIA.QQ;
            // Types 1 to 4 send des with the image to WEIXIN_CIRCLE, WEIXIN, QQ and QZONE. Type 5
            // sends remark by SMS and type 6 shows the code dialog. The popup only uses 2, 3 and
            // 6.
            switch (type) {
                case 1:
                    platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                    new ShareAction(this).setPlatform(platform)
                            .withText(des)
                            .withMedia(image)
                            .setCallback(shareListener).share();
                    break;
                case 2:
                    platform = SHARE_MEDIA.WEIXIN;
                    new ShareAction(this).setPlatform(platform)
                            .withText(des)
                            .withMedia(image)
                            .setCallback(shareListener).share();
                    break;
                case 3:
                    platform = SHARE_MEDIA.QQ;
                    new ShareAction(this).setPlatform(platform)
                            .withText(des)
                            .withMedia(image)
                            .setCallback(shareListener).share();
                    break;
                case 4:
                    platform = SHARE_MEDIA.QZONE;
                    new ShareAction(this).setPlatform(platform)
                            .withText(des)
                            .withMedia(image)
                            .setCallback(shareListener).share();
                    break;
                case 5:
                    platform = SHARE_MEDIA.SMS;
                    new ShareAction(this).setPlatform(platform)
                            .withText(remark)
                            .share();
                    break;
                case 6: //邀请二维码
                    showRqCode(url, headImage, nickname, userid);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //邀请页扫码/保存二维码
    public void showRqCode(String inviteUrl, final String headImage, final String nickname, final String userid) {
        // An empty URL, or a code that could not be built, returns with no dialog. The dialog
        // itself is opened on the UI thread with the label 邀请ID followed by userid.
        if (TextUtils.isEmpty(inviteUrl)) {
            return;
        }
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
        Bitmap code = null;
        try {
            code = RQCodeUtils.createCode(inviteUrl, logoBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        if (code == null) {
            return;
        }
        final Bitmap finalCode = code;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.lorsario.android.invitefriend.utils.DialogUtils.showRQCodeDialog(BannerH5Activity.this, headImage, nickname, "邀请ID " + userid, finalCode);
            }
        });
    }

    /**
     * Shared by the share actions in this class that set a callback. Success is routed by
     * shareType, either to the page or to the server. Start and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtils.i("onResult:...");
            // shareType keeps the value from the page's last startShare call, or "-1" if there was
            // none. For example, after startShare("4", ...) a later invite share that succeeds
            // also calls shareGameCallBack() instead of shareSuccess().
            if ("4".equals(shareType) || "3".equals(shareType)) {
                mWebView.loadUrl("javascript:shareGameCallBack()");
            } else {
                shareSuccess();
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.i(t.getMessage());
            // Only the four chat platforms get a toast; a failed SMS or other platform is only
            // logged.
            boolean isxinzhuan = platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE);
            boolean iswechat = platform.equals(SHARE_MEDIA.WEIXIN);
            boolean isQQ = platform.equals(SHARE_MEDIA.QQ);
            boolean isQQchat = platform.equals(SHARE_MEDIA.QZONE);
            if (isxinzhuan) {
                ToastUtils.toastShortShow(BannerH5Activity.this, "分享失败，请确认安装微信!");
            } else if (iswechat) {
                ToastUtils.toastShortShow(BannerH5Activity.this, "分享失败，请确认安装微信!");
            } else if (isQQ) {
                ToastUtils.toastShortShow(BannerH5Activity.this, "分享失败，请确认安装QQ!");
            } else if (isQQchat) {
                ToastUtils.toastShortShow(BannerH5Activity.this, "分享失败，请确认安装QQ!");
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Written only by the bridge method startShare and read by shareListener.onResult.
     */
    private String shareType = "-1";

    //描述文案和文字，图片含二维码的类型
    @JavascriptInterface
    public void startShare(String type, String title, String des, String url, String iconUrl, String imgUrl) {
        // Stored before sharing so shareListener can route the result: "3" and "4" call the page's
        // shareGameCallBack(), every other value reports through shareSuccess().
        shareType = type;
        UMImage image = new UMImage(this, imgUrl);//资源文件
        UMWeb web = new UMWeb(url);//连接地址
        UMImage umImage = new UMImage(this, iconUrl);//资源文件
        web.setTitle(title);//标题
        web.setThumb(umImage);//缩略图
        web.setDescription(des);

        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        // "0" sends text and image to WEIXIN_CIRCLE, "1" and "4" send the web card to
        // WEIXIN_CIRCLE, and "2" and "3" send it to WEIXIN. Other numbers share nothing, and
        // non-numeric text throws NumberFormatException. Example: type "3" shares the link to
        // WEIXIN and, on success, calls shareGameCallBack().
        if (Integer.valueOf(type) == 0) {
            new ShareAction(this).setPlatform(platform)
                    .withText(des)
                    .withMedia(image)
                    .setCallback(shareListener).share();
        } else if (Integer.valueOf(type) == 1 || Integer.valueOf(type) == 4) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(this).setPlatform(platform)
                    .withMedia(web)
                    .setCallback(shareListener).share();
        } else if (Integer.valueOf(type) == 2 || Integer.valueOf(type) == 3) {
            platform = SHARE_MEDIA.WEIXIN;
            new ShareAction(this).setPlatform(platform)
                    .withMedia(web)
                    .setCallback(shareListener).share();
        }
    }

    @JavascriptInterface
    public void goWorkDetail(String apptemplate,String adid,String clicklink,String adname) {
        // An empty template returns; otherwise it must be numeric. 0 opens clicklink in
        // WorkH5Activity, 1 opens NewCPLWorkActivity, 8 opens NewEnjoyWrokDetailActivity, and 9 to
        // 14 open NewCPAActivity. Any other template opens nothing.
        if (TextUtils.isEmpty(apptemplate)){
            return;
        }

        switch (Integer.valueOf(apptemplate)){
            case 0:
                WorkH5Activity.launch(this,clicklink,adname);
                break;
            case 1:
                NewCPLWorkActivity.launch(this,Long.valueOf(adid));
                break;
            case 8:
                Intent intent = new Intent(this, NewEnjoyWrokDetailActivity.class);
                // Template 8 passes adid as an int extra while the other screens get a long, so
                // adid must fit in an int here or parsing throws.
                intent.putExtra("adid",Integer.valueOf(adid));
                startActivity(intent);
                break;
            case 9:
                NewCPAActivity.launch(this,Long.valueOf(adid));
                break;
            case 10:
                NewCPAActivity.launch(this,Long.valueOf(adid));
                break;
            case 11:
                NewCPAActivity.launch(this,Long.valueOf(adid));
                break;
            case 12:
                NewCPAActivity.launch(this,Long.valueOf(adid));
                break;
            case 13:
                NewCPAActivity.launch(this,Long.valueOf(adid));
                break;
            case 14:
                NewCPAActivity.launch(this,Long.valueOf(adid));
                break;
        }
    }

    //微信通知开启提示
    @JavascriptInterface
    public void openWxDialog(String title,String url) {
        // Dialog text with font and br markup, passed as the description argument.
        String des = "使用微信<font color='#ff5d51'>扫一扫从相册选取二维码</font>识别<br/>使用常用微信号关注,以免收不到微信红包";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is skipped when the activity is not in the foreground. Confirming it
                // reloads the current page.
                if (AppUtils.isForeground(BannerH5Activity.this)) {
                    com.lorsario.android.mycenter.utils.DialogUtils.withBindWeChatDialog(BannerH5Activity.this, title, url, des, new com.lorsario.android.mycenter.utils.DialogUtils.WxCallBack() {
                        @Override
                        public void confirm() {
                            if (mWebView != null) {
                                mWebView.reload();
                            }
                        }
                    });
                }
            }
        });
    }

    @JavascriptInterface
    public void goWork() {
        Intent mIntent = new Intent();
        // Result 1000 is delivered to a caller that used launch(Activity, String, int). The go*
        // methods below follow the same pattern with 3000, 4000, 5000 and 6000.
        setResult(1000, mIntent);
        finish();
    }

    @JavascriptInterface
    public void enterXqJm() {
        // Opens a fixed path under ProjectConfig.BASE_URL in PlayH5Activity.
        PlayH5Activity.launch(this, ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
    }

    @JavascriptInterface
    public void finishActivity() {
        finish();
    }

    @JavascriptInterface
    public void goInvite() {
        InviteFriendActivity.launch(this);
    }

    @JavascriptInterface
    public void goPlay() {
        Intent mIntent = new Intent();
        setResult(3000, mIntent);
        finish();

    }

    @JavascriptInterface
    public void goMy() {
        Intent mIntent = new Intent();
        setResult(4000, mIntent);
        finish();

    }

    @JavascriptInterface
    public void goPlayHall() {
        Intent mIntent = new Intent();
        setResult(5000, mIntent);
        finish();
    }

    @JavascriptInterface
    public void goFirstPager() {
        Intent mIntent = new Intent();
        setResult(6000, mIntent);
        finish();
    }

    @JavascriptInterface
    public void goAllPager(String url,String params) {
        Logger.d("goAllPager:::" + url+"..."+params);
        // The page passes a class name relative to the app package. For example,
        // "mycenter.activity.MyExchangeActivity" resolves to
        // com.lorsario.android.mycenter.activity.MyExchangeActivity.
        String urls = "com.lorsario.android." + url;
        JSONObject json = null;
        try {
            // params must be a JSON object. A parse error, an unknown class, or any other
            // exception is printed and nothing starts.
            json = new JSONObject(params);
            Class<?> aClass = Class.forName(urls);
            Intent intent = new Intent(this,aClass);
            // For a MainActivity target, an existing instance is brought to the top and reused
            // instead of stacking a new one.
            if (url.contains("MainActivity")){
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            Iterator<String> mIterator = json.keys();
            while (mIterator.hasNext()) {
                String key = mIterator.next();
                // Every value becomes a String extra whatever its JSON type, so a number 5 arrives
                // as "5".
                String value = json.getString(key);
                intent.putExtra(key, value);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void goRedEnvelopPager() {
        MyRedEnvelopesActivity.launch(this);
    }

    /**
     * 去福利
     */
    @JavascriptInterface
    public void goWelfareActivity() {
        NewWelfareActivity.Companion.launch(this);
    }

    @JavascriptInterface
    public void goMainActivity(String pagerIndex) {
        Intent intent = new Intent(this, MainActivity.class);
        // Brings an existing MainActivity forward and passes pagerIndex as the "flag" extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("flag", pagerIndex);
        startActivity(intent);
    }

    /**
     * 快工的详情
     */
    @JavascriptInterface
    public void getNewFastDetail() {
        // Signs for the fast-ad info endpoint and passes the four values to getFastAdinfo, which
        // opens the matching detail screen.
        long times = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        String keycode_str = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + times + StringUtils.subStringUrl("/IFS/MyAccount/FastAd/FastAd_GetFastAdinfo.ashx") + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(keycode_str);
        getFastAdinfo(userid, token, times, keyCode);
    }

    @JavascriptInterface
    public void goMyWithDraw() {
        MyWithDrawActivity.launch(this);
    }

    @JavascriptInterface
    public void goVipCenter() {
        VipCenterActivity.launch(this);
    }

    @JavascriptInterface
    public void goAllPager(String json) {
        // One-argument overload of goAllPager; parsing and launching are left to
        // AppUtils.goAllPager.
        AppUtils.goAllPager(this,json);
    }

    @JavascriptInterface
    public void goAllPagerForResult(String json) {
        AppUtils.goAllPagerForResult(this,json);
    }

    @JavascriptInterface
    public void goExchange() {
        ExchangeFirstPageActivity.launch(this);
    }
    /**
     *
     * @param tradetype 1：实物 0：虚拟
     * @param issue 商品 id
     */
    @JavascriptInterface
    public void goExchangeShopDetail(String tradetype, String issue) {
        ExchangeListData.ItemsBean itemsBean = new ExchangeListData.ItemsBean();
        itemsBean.setIssue(issue);
        // Only "1" opens ProductDetailActivity; null, empty or any other value opens
        // ExchangeDetailActivity. Issue is the only field set on the item passed along.
        if (!TextUtils.isEmpty(tradetype)&&"1".equals(tradetype)){
            ProductDetailActivity.launch(this,itemsBean);
        }else {
            ExchangeDetailActivity.launch(this,itemsBean);
        }
    }

    @JavascriptInterface
    public void goMyLuckDraw() {
        MyExchangeActivity.launch(this);
    }

    @JavascriptInterface
    public void goEggsList() {
        EggsListctivity.launch(this);
    }

    @JavascriptInterface
    public void goNurturingGame(String from) {
        // 1000 is passed with from as the third argument of NurturingGamesActivity.launch.
        NurturingGamesActivity.launch(this,from,1000);
    }

    @JavascriptInterface
    public void goTaoBao() {
        NewTaoBaoRabateActivity.launch(this);
    }
    @JavascriptInterface
    public void goGameDetail(String url) {
        GameWebActivity.launch(this,url);
    }
    @JavascriptInterface
    public void goLittleGame() {
    }
    @JavascriptInterface
    public void goTimeGame() {
        GameActivity.launch(this);
    }

    //绑定，修改手机号，修改密码
    @JavascriptInterface
    public void goPhoneInfo(String kindtype) {
        // Any kindtype other than these three starts nothing.
        if ("bindphone".equals(kindtype)){
            //绑定手机
            MobileBindingActivity.launch(this,0,"");
        }else if ("changephone".equals(kindtype)){
            //更改绑定手机
            MobileBindingActivity.launch(this,1,"");
        }else if ("perfectinfo".equals(kindtype)){
            //完善信息
            RegisterActivity.launch(this);
        }
    }

    @JavascriptInterface
    public void getPhoneHeight(String height) {
        // Logs the page-reported height next to the screen height; nothing else reads it.
        LogUtils.d("BannerH5Activity",height+"--"+ScreenUtils.getHeigth(this));
    }

    //修改密码
    @JavascriptInterface
    public void goChangePwd(String mobileno) {
        UpdatePwdActivity.launch(this,mobileno);
    }

    //隐藏返回按钮
    @JavascriptInterface
    public void hideBar(String hideState) {
        runOnUiThread(()->{
            // Only "0" hides the header bar; null or any other value shows it again.
            if ("0".equals(hideState)){
                mBinding.rlBg.setVisibility(View.GONE);
            }else {
                mBinding.rlBg.setVisibility(View.VISIBLE);
            }
        });
    }

    //水煮蛋提现提示
    @JavascriptInterface
    public void showEggsDialog() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // Nothing happens without login data. The dialog's callback asks the page to refresh with
        // AppRefresh() through the WebView's queue.
        if (longinData != null) {
            Long userid = longinData.getUserid();
            String token = longinData.getToken();
            KotlinDialogUtils.Companion.showEggsDialogs(this, 2, userid, token, new KotlinDialogUtils.GetEggCallBack() {
                @Override
                public void callback() {
                    if (mWebView != null) {
                        try {
                            mWebView.post(() -> mWebView.loadUrl("javascript:AppRefresh()"));
                        } catch (Exception e) {
                            Logger.i("message:" + e.getMessage());
                        }
                    }
                }
            });
        }
    }

    //加载超时后重新加载页面
    private Handler mHandler = new Handler() {
        // Message 1 comes from the timeout task. The timer is stopped first, so this reload
        // happens at most once per activity. It reloads the launch URL with the original headers,
        // not the current page.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Logger.d("mHandler","mHandler...........");
                    if (timer != null) {
                        timer.cancel();
                        if (timer != null) {
                            timer.purge();
                        }
                        timer = null;
                    }
                    if (mWebView != null) {
                        mWebView.loadUrl(url,headers);
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    //看视频
    @JavascriptInterface
    public void lookVideo() {
        TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(this);
        // Loads a reward video with a fixed ID. When the callback reports isFinishpage, the page's
        // LookVideoSuccess() is called and mWebView.onResume() runs again on the UI thread.
        OpenAdSdkUtils.loadRewardVideo(this, ttAdNative, "951542603", 1, new OpenAdSdkUtils.SCJCallBack() {
            @Override
            public void callback(boolean isFinishpage) {
                if (isFinishpage) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mWebView != null) {
                                try {
                                    mWebView.loadUrl("javascript:LookVideoSuccess()");
                                } catch (Exception e) {
                                }
                                mWebView.onResume();
                            }
                        }
                    });
                }
            }

            @Override
            public void onEnd() {

            }
        });
    }

    /**
     * Last loading dialog opened by the ad methods. Each new one replaces the reference, and ad
     * callbacks dismiss whichever one is current.
     */
    private Dialog loadingDialog;

    @JavascriptInterface
    public void goAwardVideoAll(String isGDT,String videoCodeId) {
        Logger.i("goAwardVideoAll...."+isGDT+"..."+videoCodeId +"....dk:::");
        // isGDT picks the path. "0" loads through loadRewardVideoGdt and reports a completed view
        // with lookVideoBack. "1" loads videoCodeId through loadRewardVideo. "2" works like "0"
        // but calls the page's videoEnd() instead of reporting. Null, empty or other values do
        // nothing.
        if (!TextUtils.isEmpty(isGDT)&&"0".equals(isGDT)){
            // The loading dialog is created only in the foreground, so otherwise loadingDialog
            // still holds an earlier dialog or null.
            if (AppUtils.isForeground(BannerH5Activity.this)) {
                loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(BannerH5Activity.this, "请求中...");
            }
            //广点通
            rewardVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(this, gdtAppId, videoCodeId, new OpenAdSdkUtils.SBCallBack() {
                @Override
                public void onStart() {
                    Logger.i("goAwardVideoAll....111");
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // rewardVideoADNew is assigned when loadRewardVideoGdt returns, so onStart
                    // sees the ad only after that assignment.
                    if (rewardVideoADNew != null) {
                        if (!rewardVideoADNew.hasShown()) {
                            long delta = 1000;//1秒提前量
                            // The ad is shown only while more than 1000 ms remain before it
                            // expires. For example, with an expiry of 100000 it shows only while
                            // elapsedRealtime() is below 99000.
                            if (SystemClock.elapsedRealtime() < (rewardVideoADNew.getExpireTimestamp() - delta)) {
                                rewardVideoADNew.showAD();
                            } else {
                                Toast.makeText(BannerH5Activity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(BannerH5Activity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(BannerH5Activity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onEnd() {
                    lookVideoBack();
                }

                @Override
                public void onAbort() {
                    Logger.i("goAwardVideoAll....222");
                    // On abort, the loading dialog is replaced and a fallback video with a fixed
                    // ID is loaded through loadRewardVideo; a completed view is still reported
                    // with lookVideoBack.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            if (AppUtils.isForeground(BannerH5Activity.this)) {
                                loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(BannerH5Activity.this, "请求中...");
                            }
                            TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(BannerH5Activity.this);
                            OpenAdSdkUtils.loadRewardVideo(BannerH5Activity.this, ttAdNative, "945117521", 1, new OpenAdSdkUtils.SCJCallBack() {
                                @Override
                                public void callback(boolean isFinishpage) {
                                    if (isFinishpage) {
                                        lookVideoBack();
                                    }
                                }

                                @Override
                                public void onEnd() {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                        }
                    });
                }
            });
        }else if (!TextUtils.isEmpty(isGDT)&&"1".equals(isGDT)){
            //穿山甲
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (AppUtils.isForeground(BannerH5Activity.this)) {
                        loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(BannerH5Activity.this, "请求中...");
                    }
                    TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(BannerH5Activity.this);
                    // Uses the page's videoCodeId directly. The reward is reported only when
                    // isFinishpage is true, and the loading dialog is dismissed in onEnd.
                    OpenAdSdkUtils.loadRewardVideo(BannerH5Activity.this, ttAdNative, videoCodeId, 1, new OpenAdSdkUtils.SCJCallBack() {
                        @Override
                        public void callback(boolean isFinishpage) {
                            if (isFinishpage) {
                                lookVideoBack();
                            }
                        }

                        @Override
                        public void onEnd() {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
                }
            });
        }else if (!TextUtils.isEmpty(isGDT)&&"2".equals(isGDT)){
            if (AppUtils.isForeground(BannerH5Activity.this)) {
                loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(BannerH5Activity.this, "请求中...");
            }
            //广点通2
            rewardVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(this, gdtAppId, videoCodeId, new OpenAdSdkUtils.SBCallBack() {
                @Override
                public void onStart() {
                    Logger.i("goAwardVideoAll....111");
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (rewardVideoADNew != null) {
                        if (!rewardVideoADNew.hasShown()) {
                            long delta = 1000;//1秒提前量
                            if (SystemClock.elapsedRealtime() < (rewardVideoADNew.getExpireTimestamp() - delta)) {
                                rewardVideoADNew.showAD();
                            } else {
                                Toast.makeText(BannerH5Activity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(BannerH5Activity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(BannerH5Activity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onEnd() {
                    // Branch "2" notifies the page rather than the server, both here and in its
                    // abort fallback.
                    runOnUiThread(() -> mWebView.loadUrl("javascript:videoEnd()"));
                }

                @Override
                public void onAbort() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            if (AppUtils.isForeground(BannerH5Activity.this)) {
                                loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(BannerH5Activity.this, "请求中...");
                            }
                            TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(BannerH5Activity.this);
                            OpenAdSdkUtils.loadRewardVideo(BannerH5Activity.this, ttAdNative, "945117521", 1, new OpenAdSdkUtils.SCJCallBack() {
                                @Override
                                public void callback(boolean isFinishpage) {
                                    if (isFinishpage) {
                                        mWebView.loadUrl("javascript:videoEnd()");
                                    }
                                }

                                @Override
                                public void onEnd() {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    //看视频
    @JavascriptInterface
    public void goAwardVideo() {
        Logger.i("goAwardVideo...........dk:::");
        // Same flow as the "1" branch of goAwardVideoAll, but with a fixed ID instead of one from
        // the page.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AppUtils.isForeground(BannerH5Activity.this)) {
                    loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(BannerH5Activity.this, "请求中...");
                }
                TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(BannerH5Activity.this);
                OpenAdSdkUtils.loadRewardVideo(BannerH5Activity.this, ttAdNative, "945117521", 1, new OpenAdSdkUtils.SCJCallBack() {
                    @Override
                    public void callback(boolean isFinishpage) {
                        if (isFinishpage) {
                            lookVideoBack();
                        }
                    }

                    @Override
                    public void onEnd() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    //广点通激励视频广告
    private RewardVideoAD rewardVideoADNew;
    /**
     * Kept apart from rewardVideoADNew, which goAwardVideoAll and goOtherVideoAd share. The "42"
     * branch of showActivityAwardVideo checks only this field.
     */
    private RewardVideoAD rewardActVideoADNew;
    @JavascriptInterface
    public void goOtherVideoAd() {
        // Same show checks as goAwardVideoAll branch "0", but with no loading dialog and no
        // fallback on abort. A completed view is reported with lookVideoBack.
        rewardVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(this, gdtAppId, "3031208945167615", new OpenAdSdkUtils.SBCallBack() {
            @Override
            public void onStart() {
                if (rewardVideoADNew != null) {
                    if (!rewardVideoADNew.hasShown()) {
                        long delta = 1000;//1秒提前量
                        if (SystemClock.elapsedRealtime() < (rewardVideoADNew.getExpireTimestamp() - delta)) {
                            rewardVideoADNew.showAD();
                        } else {
                            Toast.makeText(BannerH5Activity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(BannerH5Activity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(BannerH5Activity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onEnd() {
                lookVideoBack();
            }

            @Override
            public void onAbort() {

            }
        });
    }


    //图片视频
    @JavascriptInterface
    public void goImageAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Tries a native ad first and reports with lookImageBack when it awards. On
                // failure it loads a reward video whose callback calls lookImageBack whatever
                // isFinishpage says.
                ADSuyiNativeAd adSuyiNativeAd = new ADSuyiNativeAd(BannerH5Activity.this);
                ADMobGenUtils.getADMobGenInfor(adSuyiNativeAd, BannerH5Activity.this, new ADMobGenUtils.CallBack() {
                    @Override
                    public void imgAdAward() {
                        lookImageBack();
                    }

                    @Override
                    public void imgAdAwardFailure() {
                        TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(BannerH5Activity.this);
                        OpenAdSdkUtils.loadRewardVideo(BannerH5Activity.this, ttAdNative, "945142092", 1, new OpenAdSdkUtils.CallBack() {
                            @Override
                            public void callback(boolean isFinishpage) {
                                lookImageBack();
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so the share library receives the outcome of the
        // screens it opened.
        UMShareAPI.get(BannerH5Activity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            // Pauses the WebView together with the activity; the null check covers a WebView
            // already destroyed by a back path.
            mWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            try {
                // Every resume asks the page to refresh with AppRefresh() before resuming the
                // WebView. Any exception from loadUrl is logged, not rethrown.
                mWebView.loadUrl("javascript:AppRefresh()");
            } catch (Exception e) {
                Logger.i("message:" + e.getMessage());
            }
            mWebView.onResume();
            LogUtils.i(url);
        }

        // isTurntable is set to 1 by a banner click in showActivityAwardVideo. The first resume
        // afterwards calls turntableCoin once and clears the flag.
        if (isTurntable==1){
            turntableCoin();
            isTurntable=0;
        }
    }

    /**
     * Feeds loading progress to the timeout check and the top progress bar, and copies page titles
     * into the header.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progress = newProgress;
            // 4 is View.INVISIBLE. An invisible bar becomes visible when progress arrives, while a
            // bar set to GONE after a finished animation stays gone.
            if (4 == mBinding.pb.getVisibility()) {
                mBinding.pb.setVisibility(View.VISIBLE);
            }

            // At 80 or more, the bar animates to 100 once, with 500 as the second argument, then
            // hides itself and the divider. Below 80 it follows progress directly. Example: for
            // 30, 55, 85, 100, the bar shows 30 and 55, starts one animation at 85, and ignores
            // 100 while isContinue is true.
            if (newProgress >= 80) {
                if (isContinue) return;
                mBinding.pb.setCurProgress(100, 500, new HProgressBarLoading.OnEndListener() {
                    @Override
                    public void onEnd() {
                        LogUtils.d("newProgress", ": " + newProgress);
                        mBinding.pb.setNormalProgress(100);
                        mBinding.pb.setVisibility(View.GONE);
                        mBinding.viewLine.setVisibility(View.GONE);
                        isContinue = false;
                    }
                });
                isContinue = true;
            } else {
                mBinding.pb.setNormalProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A title is shown only when it does not appear inside the current URL.
            if (title != null && !view.getUrl().contains(title)) {
                mBinding.tvTitle.setText(title);
            }
        }


    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // AppUtils.openOtherHost decides, using the launch URL as reference. Returning true
            // keeps the WebView from loading the link itself; false lets it load normally.
            return AppUtils.openOtherHost(BannerH5Activity.this, url, BannerH5Activity.this.url);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            LogUtils.d("BannerH5Activity", "onPageFinished:");
            // Any finished page stops the timeout checks for good and resets progress to 0. It
            // then swaps to the network-error view when the device is offline, and back to the
            // content view otherwise.
            if (timer != null) {
                timer.cancel();
                if (timer != null) {
                    timer.purge();
                }
                timer = null;
            }
            progress = 0;
            if (!NetUtils.isNetworkConnected(BannerH5Activity.this)) {
                mBinding.viewNetError.setVisibility(View.VISIBLE);
                mBinding.rlParent.setVisibility(View.GONE);
            } else {
                mBinding.viewNetError.setVisibility(View.GONE);
                mBinding.rlParent.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();//证书校验失败时拒绝加载
            LogUtils.d("BannerH5Activity", "onReceivedSslError:" + error.toString());
        }
    }

    /**
     * Posts values that are already signed. Template 1 opens NewEnjoyWrokDetailActivity and
     * templates 10 to 14 open NewCPAActivity, both with enterType 2. A null body, any other
     * template, or an error does nothing.
     */
    public void getFastAdinfo(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        OkHttpClientManager.getInstance(this).doPost("/IFS/MyAccount/FastAd/FastAd_GetFastAdinfo.ashx", hashMap, new OkHttpCallback<FastAdinfoData>() {
            @Override
            public void onSuccess(Response response, FastAdinfoData obj, String message) {
                if (obj != null) {
                    int adid = obj.getAdid();
                    switch (obj.getApptemplate()) {
                        case 1:
                            Intent intent = new Intent(BannerH5Activity.this, NewEnjoyWrokDetailActivity.class);
                            intent.putExtra("adid",adid);
                            intent.putExtra("enterType",2);
                            startActivity(intent);
                            break;
                        case 10:
                            NewCPAActivity.launch(BannerH5Activity.this, Long.valueOf(adid),2);
                            break;
                        case 11:
                            NewCPAActivity.launch(BannerH5Activity.this, Long.valueOf(adid),2);
                            break;
                        case 12:
                            NewCPAActivity.launch(BannerH5Activity.this, Long.valueOf(adid),2);
                            break;
                        case 13:
                            NewCPAActivity.launch(BannerH5Activity.this, Long.valueOf(adid),2);
                            break;
                        case 14:
                            NewCPAActivity.launch(BannerH5Activity.this, Long.valueOf(adid),2);
                            break;
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }

    /**
     * Reports a completed reward video to the server with the usual signed fields. Success is
     * silent and an error message is toasted.
     */
    public void lookVideoBack() {
        long times = System.currentTimeMillis();
        String keycode_str = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + times + StringUtils.subStringUrl("/IFS/Index/NewUser/Index_NU_Back_Video.ashx") + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(keycode_str);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + BaseApplication.getInstance().getLonginData().getUserid());
        hashMap.put("token", "" + BaseApplication.getInstance().getLonginData().getToken());
        hashMap.put("unix", "" + times);
        hashMap.put("keycode", "" + keyCode);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/Index/NewUser/Index_NU_Back_Video.ashx", hashMap, new OkHttpCallback<SignData>() {
            @Override
            public void onSuccess(Response response, SignData obj, String message) {

            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(BannerH5Activity.this, errorMsg);
            }
        });
    }

    /**
     * Same as lookVideoBack, but for the image-ad award endpoint.
     */
    public void lookImageBack() {
        long times = System.currentTimeMillis();
        String keycode_str = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + times + StringUtils.subStringUrl("/IFS/NewUser/NU_Back_NewImgs.ashx") + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(keycode_str);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + BaseApplication.getInstance().getLonginData().getUserid());
        hashMap.put("token", "" + BaseApplication.getInstance().getLonginData().getToken());
        hashMap.put("unix", "" + times);
        hashMap.put("keycode", "" + keyCode);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/NewUser/NU_Back_NewImgs.ashx", hashMap, new OkHttpCallback<SignData>() {
            @Override
            public void onSuccess(Response response, SignData obj, String message) {
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(BannerH5Activity.this, errorMsg);
            }
        });
    }

    /**
     * Last order string passed to payV2.
     */
    private String orderInfoL = "";

    /**
     * PayTask runs on a new thread rather than the UI thread. Its result map is sent to payHandler
     * with what = SDK_PAY_FLAG so it is handled on the main thread.
     */
    public void payV2(final String orderInfo) {
        orderInfoL = orderInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(BannerH5Activity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtils.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Same number as mHandler's timeout message, but each Handler only receives its own messages,
     * so the two never mix.
     */
    private static final int SDK_PAY_FLAG = 1;
    private Handler payHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Unwraps the result map into PayResult and reads the result text and the
                    // status code.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    break;
                }
                default:
                    break;
            }
        }
    };

    //支付宝支付
    @JavascriptInterface
    public void payMoney(String type) {
        Logger.d("pay money....."+type);
        // Asks the server to create an order, passing type as actType. Status 0 with data starts
        // payV2 with the returned order string; any other status toasts the server message.
        long times = System.currentTimeMillis();
        String keycode_str = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + times + StringUtils.subStringUrl("/IFS/Activity/Pay/Act_Pay_CreateOrder_AliPaydkzq.ashx") + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(keycode_str);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + BaseApplication.getInstance().getLonginData().getUserid());
        hashMap.put("token", "" + BaseApplication.getInstance().getLonginData().getToken());
        hashMap.put("unix", "" + times);
        hashMap.put("keycode", "" + keyCode);
        hashMap.put("actType", type);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/Activity/Pay/Act_Pay_CreateOrder_AliPaydkzq.ashx", hashMap, new OkHttpCallback<PayOrderBean>() {
            @Override
            public void onSuccess(Response response, PayOrderBean obj, String message) {
                int status = obj.getStatus();
                PayOrderBean.DataBean data = obj.getData();
                if (status==0 && data != null){
                    payV2(data.getOrderInfo());
                }else {
                    ToastUtils.toastShortShow(BannerH5Activity.this,message);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(BannerH5Activity.this, errorMsg);
            }
        });
    }

    //活动广告,js调用native广告
    @JavascriptInterface
    public void showActivityAwardVideo(String adType, String adimgUrl, String mBtnTitle, String coinNum, String countDown) {
        LogUtils.d("AwardVideo", adType + "-" + adimgUrl + "-" + mBtnTitle + "-" + coinNum + "-" + countDown);
        // adType picks the ad. "41" and "42" show a reward-video offer dialog, "-1" a native image
        // ad, and "3" and "5" a banner dialog; other values do nothing. Every path except "-1"
        // ends by calling the page's turntableCoin(), either directly or through isTurntable on
        // the next resume.
        if ("41".equals(adType)) { //穿山甲视频
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.lorsario.android.web.utils.DialogUtils.showActivityVideo(BannerH5Activity.this, adimgUrl, mBtnTitle, coinNum, countDown, new com.lorsario.android.web.utils.DialogUtils.DialogCallBack() {
                        @Override
                        public void callBack(MyDialog alertDialog) {
                            loadingDialog = LoadingDialogUtils.createLoadingDialog(BannerH5Activity.this, "请求中...");
                            alertDialog.dismiss();
                            TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(BannerH5Activity.this);
                            OpenAdSdkUtils.loadRewardVideo(BannerH5Activity.this, ttAdNative, "945246965", 1, new OpenAdSdkUtils.SCJCallBack() {
                                @Override
                                public void callback(boolean isFinishpage) {
                                    // The reward is reported as awtype "2" and the turntable
                                    // started whatever isFinishpage says.
                                    getLuckWheelBack("2");
                                    turntableCoin();//开启转盘
                                }

                                @Override
                                public void onEnd() {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                        }

                        @Override
                        public void close() {
                            // Closing the offer without watching still starts the turntable.
                            turntableCoin();//开启转盘
                        }
                    });
                }
            });
        } else if ("42".equals(adType)) { //广点通视频
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.lorsario.android.web.utils.DialogUtils.showActivityVideo(BannerH5Activity.this, adimgUrl, mBtnTitle, coinNum, countDown, new com.lorsario.android.web.utils.DialogUtils.DialogCallBack() {
                        @Override
                        public void callBack(MyDialog alertDialog) {
                            loadingDialog = LoadingDialogUtils.createLoadingDialog(BannerH5Activity.this, "请求中...");
                            alertDialog.dismiss();
                            // Stores the ad in rewardActVideoADNew so onStart checks this ad, with
                            // the same 1000 ms expiry margin as goAwardVideoAll.
                            rewardActVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(BannerH5Activity.this, gdtAppId, "6031411720446009", new OpenAdSdkUtils.SBCallBack() {
                                @Override
                                public void onStart() {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    if (rewardActVideoADNew != null) {
                                        if (!rewardActVideoADNew.hasShown()) {
                                            long delta = 1000;//1秒提前量
                                            if (SystemClock.elapsedRealtime() < (rewardActVideoADNew.getExpireTimestamp() - delta)) {
                                                rewardActVideoADNew.showAD();
                                            } else {
                                                Toast.makeText(BannerH5Activity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            Toast.makeText(BannerH5Activity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(BannerH5Activity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onEnd() {
                                    getLuckWheelBack("2");
                                    turntableCoin();//开启转盘
                                }

                                @Override
                                public void onAbort() {
                                    // On abort, it falls back to loadRewardVideo with the same
                                    // fixed ID as branch "41", and reports and starts the
                                    // turntable the same way.
                                    TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(BannerH5Activity.this);
                                    OpenAdSdkUtils.loadRewardVideo(BannerH5Activity.this, ttAdNative, "945246965", 1, new OpenAdSdkUtils.SCJCallBack() {
                                        @Override
                                        public void callback(boolean isFinishpage) {
                                            getLuckWheelBack("2");
                                            turntableCoin();//开启转盘
                                        }

                                        @Override
                                        public void onEnd() {
                                            if (loadingDialog != null) {
                                                loadingDialog.dismiss();
                                            }
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void close() {
                            turntableCoin();//开启转盘
                        }
                    });
                }
            });
        } else if ("-1".equals(adType)) { //图片视频广告
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ADSuyiNativeAd adSuyiNativeAd = new ADSuyiNativeAd(BannerH5Activity.this);
                    // A native-ad award is reported as awtype "1". Failure is ignored, and this
                    // path never starts the turntable.
                    ADMobGenUtils.getActADMobGenInfor(adSuyiNativeAd, BannerH5Activity.this, mBtnTitle, coinNum, countDown, new ADMobGenUtils.CallBack() {
                        @Override
                        public void imgAdAward() {
                            getLuckWheelBack("1");
                        }

                        @Override
                        public void imgAdAwardFailure() {

                        }
                    });
                }
            });
        } else if ("3".equals(adType) || "5".equals(adType)) { //原生自定义广告
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    myDialog = com.lorsario.android.web.utils.DialogUtils.showActivityBanner(BannerH5Activity.this, gdtAppId, "5061218740135404", mBtnTitle, coinNum, countDown, new com.lorsario.android.web.utils.DialogUtils.BannerCallBack() {
                        @Override
                        public void show() {

                        }

                        @Override
                        public void close() {
                            if (myDialog != null) {
                                myDialog.dismiss();
                            }
                            turntableCoin();//开启转盘
                        }

                        @Override
                        public void click() {
                            if (myDialog != null) {
                                myDialog.dismiss();
                            }
                            // Only "3" reports a click award. Both "3" and "5" set isTurntable, so
                            // the next onResume starts the turntable.
                            if ("3".equals(adType)){
                                getLuckWheelBack("1");
                            }
                            isTurntable=1;//已跳转H5
                        }
                    });
                }
            });
        }
    }

    //话费卡弹窗，确认后用浏览器打开url
    @JavascriptInterface
    public void showPhoneCardDoalog(String url,String mBtnTitle,String coinNum,String countDown) {
        LogUtils.d("AwardVideo", url + "-" + mBtnTitle + "-" + coinNum + "-" + countDown);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Confirming opens url through AppUtils.openWeb on the UI thread.
                com.lorsario.android.web.utils.DialogUtils.showActivityPhoneCard(BannerH5Activity.this, mBtnTitle, coinNum, countDown, new com.lorsario.android.web.utils.DialogUtils.CallBack() {
                    @Override
                    public void callBack(MyDialog alertDialog) {
                        AppUtils.openWeb(BannerH5Activity.this,url);
                    }
                });
            }
        });
    }

    /**
     * 转盘领取奖励回调
     *
     * awtype:1：图片/原生广告    2：激励视频
     */
    public void getLuckWheelBack(String awtype) {
        // Posts awtype with the signed fields and shows the server message as a long toast on both
        // success and error.
        long times = System.currentTimeMillis();
        String keycode_str = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + times + StringUtils.subStringUrl("/IFS/Activity/LuckWheel/LuckWheel_CallBackAward.ashx") + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(keycode_str);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + BaseApplication.getInstance().getLonginData().getUserid());
        hashMap.put("token", "" + BaseApplication.getInstance().getLonginData().getToken());
        hashMap.put("unix", "" + times);
        hashMap.put("keycode", "" + keyCode);
        hashMap.put("awtype", awtype);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/Activity/LuckWheel/LuckWheel_CallBackAward.ashx", hashMap, new OkHttpCallback<Object>() {

            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.d("getLuckWheelBack", "结果:" + msg);
                ToastUtils.toastShow(BannerH5Activity.this, msg, Toast.LENGTH_LONG);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShow(BannerH5Activity.this, errorMsg, Toast.LENGTH_LONG);
            }
        });
    }


    /**
     * 转盘奖励
     */
    public void turntableCoin() {
        // Does nothing once the WebView has been destroyed.
        if (mWebView!=null){
            mWebView.loadUrl("javascript:turntableCoin()");
        }
    }

    @JavascriptInterface
    public void goGourationGame(String gameId) {
        // Only logs the game id.
        LogUtils.d("gamePlayTimeCallback",gameId);
    }

    /**
     * 游戏领奖回调
     */
    private void getEggs(String gameid, int gtype, int second) {
        // Posts gameid, gtype and second with the signed fields. On success, unless the activity
        // is finishing, it shows awardmoney in a result dialog whose button asks the page to
        // refresh. An error is logged and toasted.
        long times = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        String keycode_str = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + times + StringUtils.subStringUrl
                ("/IFS/MerchantCallBack/LieBao_SDK_AwardCallBack.ashx") + ProjectConfig.APP_KEY;
        String keycode = MD5Utils.string2MD5(keycode_str);
        HashMap<String, String> param_map = new HashMap<>();
        param_map.put("userid", "" + userid);
        param_map.put("token", "" + token);
        param_map.put("unix", "" + times);
        param_map.put("keycode", "" + keycode);
        param_map.put("gameid", "" + gameid);
        param_map.put("gtype", "" + gtype);
        param_map.put("second", "" + second);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/MerchantCallBack/LieBao_SDK_AwardCallBack.ashx", param_map, new OkHttpCallback<GameEggsData>() {
            @Override
            public void onSuccess(Response response, GameEggsData obj, String msg) {
                LogUtils.d("GameActivity", ".net--" + msg);
                String awardmoney = obj.getAwardmoney();
                if (!isFinishing() && BannerH5Activity.this != null) {
                    com.lorsario.android.game.utils.DialogUtils.showGameResultDialog(BannerH5Activity.this, 1, awardmoney, msg,
                            new com.lorsario.android.game.utils.DialogUtils.CallBack() {
                                @Override
                                public void result() {
                                    mWebView.loadUrl("javascript:AppRefresh()");
                                }
                            });
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.d("GameActivity", ".net--" + errorMsg);
                ToastUtils.toastShortShow(BannerH5Activity.this, errorMsg);
            }
        });

    }
}
