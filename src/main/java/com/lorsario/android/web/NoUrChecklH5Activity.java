/*
 * Hosts a signed-in web page in a Tencent smtt WebView and lets that page drive the app through a
 * JavaScript bridge named "android". onCreate binds the layout and reads the launch URL. It then
 * sets up a title bar that fades in as the page scrolls, builds a header map signed with the
 * user's id, token and an MD5 key, and loads the page with those headers. Last, it starts a timer
 * that reloads the page once if loading stalls. Bridge methods open app screens, share through the
 * Umeng library, show reward ads, start Alipay payments and post signed reward reports, and they
 * answer the page by loading "javascript:" URLs on the UI thread. The WebView, the timer, the
 * header map, the last load progress and the invite poster bitmap are shared by all of these
 * paths.
 */
package com.lorsario.android.web;

import android.annotation.SuppressLint;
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
import com.lorsario.android.fragment.first.utils.DialogUtils;
import com.lorsario.android.fragment.mine.utils.ADMobGenUtils;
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

public class NoUrChecklH5Activity extends BaseActivity {

    /**
     * Binding for activity_com_h5; it holds the web view, the progress bar pb, the title bar rlBg
     * with tvTitle, the network error view and the content parent rlParent.
     */
    private ActivityComH5Binding mBinding;

    /**
     * Intent extra key for the page address; each launch overload writes it and getBundleData
     * reads it once in onCreate.
     */
    private static final String BUNDLE_URL = "bundle_url";

    /**
     * Points at mBinding.webView once setWebView has run, and is set to null after teardown, which
     * is why nearly every use checks it for null first; it stays null when there is no login data.
     */
    private CustomeWebView mWebView;
    /**
     * Last value from onProgressChanged, 0 to 100; the timer task reads it on the timer thread,
     * and onPageFinished resets it to 0.
     */
    private int progress;
    /**
     * Load-timeout timer created in onCreate; every stop path calls cancel, then purge, then sets
     * it to null, so later stop paths skip it.
     */
    private Timer timer;
    /**
     * Delay and period in milliseconds for the timeout check: the first check comes 5000 ms after
     * onCreate, then one every 5000 ms until the timer is cancelled.
     */
    private long timeout = 5000;
    /**
     * Launch address; the first load, the timeout retry and the network-check retry all load it,
     * and it is the reference host for APPUrl, RefreshWeb and shouldOverrideUrlLoading.
     */
    private String url = "";
    /**
     * Built once in setWebView and reused for every load of the launch address, so the unix and
     * keycode values sent on a retry are the ones computed at creation time.
     */
    private HashMap<String, String> headers = new HashMap<>();
    /**
     * Loading dialog shared by all the ad flows; each flow overwrites the field, so a dismiss
     * callback closes whichever dialog was stored last.
     */
    private Dialog loadingDialog;
    /**
     * Banner dialog returned by showActivityBanner; its own close and click callbacks dismiss it
     * through this field.
     */
    private MyDialog myDialog;
    /**
     * GDT reward video for the type "42" activity popup; it is kept in a field so the load
     * callback can check hasShown and the expiry time before showing it.
     */
    private RewardVideoAD rewardActVideoADNew;
    /**
     * GDT reward video shared by goAwardVideoAll and goOtherVideoAd; each request replaces it
     * before its onStart callback reads it.
     */
    private RewardVideoAD rewardVideoADNew;
    /**
     * Set to 1 when an activity banner is clicked; the next onResume calls turntableCoin once and
     * sets it back to 0.
     */
    private int isTurntable = 0;

    /**
     * Starts the page for a result, so the codes set by goWork, goPlay, goMy, goPlayHall and
     * goFirstPager (1000 to 6000) reach the caller's onActivityResult under requstCode; a null
     * activity starts nothing.
     */
    public static void launch(Activity activity, String url, int requstCode) {
        if (activity != null) {
            Intent intent = new Intent(activity, NoUrChecklH5Activity.class);
            intent.putExtra(BUNDLE_URL, url);
            activity.startActivityForResult(intent, requstCode);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity, such as an application
     * or service context; no result is returned to the caller.
     */
    public static void launch(Context activity, String url) {
        Intent intent = new Intent(activity, NoUrChecklH5Activity.class);
        intent.putExtra(BUNDLE_URL, url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Plain start with no request code, so any result code the page sets is not delivered to the
     * caller.
     */
    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, NoUrChecklH5Activity.class);
        intent.putExtra(BUNDLE_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The calls keep this order: the binding must exist before any view is used, and url must
        // be read before setWebView loads it.
        super.onCreate(savedInstanceState);
        setDataBinding();
        getBundleData();
        initToolbar();
        setWebView();
        //当加载完毕后停止这个定时器
        timer = new Timer();
        // The task runs on the Timer thread and only posts message 1, so the reload happens on the
        // main thread in mHandler. Example: 5000 ms after onCreate the page reports 60, the
        // message is sent, and the handler cancels the timer and reloads once. If onPageFinished
        // ran first, the timer was already cancelled and the task never fires.
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                if (progress < 100) {
                    Logger.d("testTimeout", "timeout...........");
                    Message msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                }
            }
        };
        if (timer != null) {
            timer.schedule(tt, timeout, timeout);
        }
    }

    @Override
    protected boolean handleNvgOnClickListener() {
        return false;
    }


    private void setDataBinding() {
        // Sets activity_com_h5 as the content view and keeps the generated binding; it must run
        // before any mBinding access.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_com_h5);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(BUNDLE_URL);
        }
        // Shows the top spacer and the divider line under the title bar, and makes the status bar
        // icons dark.
        mBinding.topView.setVisibility(View.VISIBLE);
        mBinding.viewLine.setVisibility(View.VISIBLE);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
    
    //标题栏
    private void initToolbar() {
        // ivBack is captured by the scroll callback below, which recolours it as the title bar
        // fades.
        ImageView ivBack = findViewById(R.id.iv_back);
        LinearLayout ll_back = findViewById(R.id.ll_back);
        ivBack.setColorFilter(Color.WHITE);
        // The top padding is the status bar height plus 10 dp, so the back button and the title
        // sit below the status bar instead of under it.
        mBinding.llBack.setPadding(0, ScreenUtils.getStatusHeight(this) + DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        mBinding.tvTitle.setPadding(0, ScreenUtils.getStatusHeight(this) + DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        // Posting to rlParent defers the work until after layout, when rlBg's top and bottom are
        // measured; read earlier they would both be 0.
        mBinding.rlParent.post(new Runnable() {
            @Override
            public void run() {
                // The fade step is one fifth of the status bar height plus the title bar height.
                // Example: a status bar of 60 px and a 140 px title bar give MaxHeight 40.
                final int MaxHeight = (ScreenUtils.getStatusHeight(NoUrChecklH5Activity.this) + mBinding.rlBg.getBottom() - mBinding.rlBg.getTop()) / 5;
                // Maps the page's vertical scroll offset t to a title bar alpha band. With
                // MaxHeight 40: t = 30 stays transparent, t = 50 uses #44ffffff, t = 100 uses
                // #88ffffff and t = 150 uses #aaffffff. Past t = 200 the bar is opaque white, the
                // title shows and the back icon turns black. With MaxHeight 0, any t above 0 jumps
                // straight to opaque.
                mBinding.webView.setOnScrollChangedCallback((l, t) -> {
                    if ((0 <= t) && (t <= MaxHeight)) {
                        mBinding.rlBg.setBackgroundColor(Color.parseColor("#00ffffff"));
                        mBinding.tvTitle.setVisibility(View.INVISIBLE);
                        ivBack.setColorFilter(Color.parseColor("#ffffff"));
                    } else {
                        if ((MaxHeight < t) && (t <= MaxHeight * 2)) {
                            mBinding.rlBg.setBackgroundColor(Color.parseColor("#44ffffff"));
                            mBinding.tvTitle.setVisibility(View.INVISIBLE);
                            ivBack.setColorFilter(Color.parseColor("#ffffff"));
                        } else if ((MaxHeight * 2 < t) && (t <= MaxHeight * 3)) {
                            mBinding.rlBg.setBackgroundColor(Color.parseColor("#88ffffff"));
                            mBinding.tvTitle.setVisibility(View.INVISIBLE);
                            ivBack.setColorFilter(Color.parseColor("#ffffff"));
                        } else if ((MaxHeight * 3 < t) && (t <= MaxHeight * 4)) {
                            mBinding.rlBg.setBackgroundColor(Color.parseColor("#aaffffff"));
                            mBinding.tvTitle.setVisibility(View.INVISIBLE);
                            ivBack.setColorFilter(Color.parseColor("#ffffff"));
                        } else if ((t < MaxHeight * 4) && (t <= MaxHeight * 5)) {
                            mBinding.rlBg.setBackgroundColor(Color.parseColor("#ddffffff"));
                            mBinding.tvTitle.setVisibility(View.INVISIBLE);
                            ivBack.setColorFilter(Color.parseColor("#ffffff"));
                        } else if (t > MaxHeight * 5) {
                            mBinding.rlBg.setBackgroundColor(Color.parseColor("#ffffff"));
                            mBinding.tvTitle.setVisibility(View.VISIBLE);
                            ivBack.setColorFilter(Color.parseColor("#000000"));
                        }
                    }
                    LogUtils.d("BannerH5Activity", l + "---" + t + "--" + MaxHeight);
                });
            }
        });
        // The back button walks the page history first. Only when no history is left does it tear
        // down the WebView and the timer and finish the activity.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    if (mWebView != null) {
                        // Stops, clears and destroys the WebView, then sets the field to null so
                        // onDestroy and any late bridge callbacks skip it.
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
            }
        });
    }


    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void setWebView() {
        // Without login data the method returns before any header is built, so nothing is loaded
        // and mWebView stays null.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData == null) {
            return;
        }
        final long userid = longinData.getUserid();
        final String token = longinData.getToken();
        long time = System.currentTimeMillis();
        // The key string joins APP_FROM, device id, userid, token, the millisecond time and
        // APP_KEY with no separators, and MD5 hashes it. The same time is sent as the unix header.
        // Unlike the POST requests below, this key has no path part.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        headers.put("userid", "" + userid);
        headers.put("token", "" + token);
        headers.put("unix", "" + time);
        headers.put("keycode", "" + md5KeyCoode);
        headers.put("ptype", "2");
        headers.put("phonemodel", "" + Build.MODEL);
        headers.put("osversion", "" + Build.VERSION.RELEASE);
        headers.put("simtype", "" + AppUtils.getSimType(BaseApplication.getInstance()));
        headers.put("simid", "" + AppUtils.getImsID(BaseApplication.getInstance()));
        headers.put("deviceid", "" + AppUtils.getDeviceId(BaseApplication.getInstance()));
        headers.put("mac", "" + AppUtils.getMacAddress(BaseApplication.getInstance()));
        headers.put("appversion", "" + ProjectConfig.VERSION_NAME);
        headers.put("appversionid", "" + ProjectConfig.VERSION_CODE);
        headers.put("channelid", "" + ProjectConfig.CHANNEL_ID);
        headers.put("ruserid", "" + ProjectConfig.RUSER_ID);
        // Screen size is sent as height, then "X", then width, for example "2340X1080".
        headers.put("resolution", ScreenUtils.getHeigth(BaseApplication.getInstance()) + "X" + ScreenUtils.getWidth(BaseApplication.getInstance()));

        mWebView = mBinding.webView;
        WebSettings mWebSettings = mWebView.getSettings();

        // The chrome client drives the progress bar and title; the view client stops the timer,
        // picks the error or content view, and decides which URLs stay in this page.
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());

        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setAllowFileAccess(true);
        // 不支持缩放
        mWebSettings.setSupportZoom(false);
        // 不显示缩放工具
        mWebSettings.setBuiltInZoomControls(false);
        //支持viewport属性
        mWebSettings.setUseWideViewPort(true);
        //不支持多窗口
        mWebSettings.setSupportMultipleWindows(false);
        // setMixedContentMode exists only from Lollipop on; the constant is the platform
        // WebSettings value, passed to the smtt settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings.setAppCacheEnabled(true);//是否使用缓存
        mWebSettings.setDomStorageEnabled(true);//开启本地存储
        mWebSettings.setJavaScriptEnabled(true);  // 让WebView支持可以执行JavaScript的
        mWebSettings.setGeolocationEnabled(true);
        //设置缓存文件大小
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //缓存文件地址
        mWebSettings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());
        mWebSettings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        mWebSettings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //不使用缓存，每次从网络上去取
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);

        // Cookies are synced before the first load, so the page request carries the current cookie
        // store.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        // Registers this activity under the script name "android"; only methods marked
        // @JavascriptInterface are reachable from page script.
        mWebView.addJavascriptInterface(this, "android");

        // The headers travel with this request; later in-page navigations do not carry them unless
        // the launch address is loaded again.
        mWebView.loadUrl(url, headers);

        // The retry link on the network error view opens system settings when offline; when online
        // it reloads the launch address with the same signed headers.
        TextView tvNetCheck = findViewById(R.id.tv_net_check);
        tvNetCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtils.isNetworkConnected(NoUrChecklH5Activity.this)) {
                    AppUtils.goSetting(NoUrChecklH5Activity.this);
                } else {
                    mWebView.loadUrl(url, headers);
                }

            }
        });
    }

    /**
     * Handles the timeout message on the main thread. It cancels the timer before reloading, so a
     * stalled page is retried at most once. Message codes other than 1 are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Logger.d("mHandler", "mHandler...........");
                    if (timer != null) {
                        timer.cancel();
                        if (timer != null) {
                            timer.purge();
                        }
                        timer = null;
                    }
                    if (mWebView != null) {
                        mWebView.loadUrl(url, headers);
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    //分享成功
    private void shareSuccess() {
        // Called from shareListener.onResult after a share completes; it posts the signed userid,
        // token, unix and keycode to the share award path.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        long unix = System.currentTimeMillis();
        String url = "/Pages/NewUser/newuserShareAward.ashx";
        String subStringUrl = StringUtils.subStringUrl(url);
        // POST keys add the request path, passed through StringUtils.subStringUrl, between the
        // time and APP_KEY, so each endpoint gets its own key.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + subStringUrl + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + md5KeyCoode);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept(url, hashMap, new OkHttpCallback<SignShareData>() {

            @Override
            public void onSuccess(Response response, SignShareData obj, String msg) {

            }

            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }


    /*****************************************************WebViewClient*****************************************/
    class MyWebViewClient extends WebViewClient {
        /**
         * Every in-page navigation goes through AppUtils.openOtherHost, with the clicked URL and
         * the launch address. Its boolean return is the WebViewClient contract: true means the app
         * handled the URL and the WebView does not load it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return AppUtils.openOtherHost(NoUrChecklH5Activity.this, url, NoUrChecklH5Activity.this.url);
        }

        @Override
        public void onPageStarted(WebView webView, String pageUrl, Bitmap bitmap) {
            super.onPageStarted(webView, pageUrl, bitmap);
        }

        /**
         * Finishing a load stops the retry timer and resets progress. The current network state
         * then chooses between the error view and the page content.
         */
        @Override
        public void onPageFinished(WebView webView, String pageUrl) {
            super.onPageFinished(webView, pageUrl);
            LogUtils.d("BannerH5Activity", "onPageFinished:");
            if (timer != null) {
                timer.cancel();
                if (timer != null) {
                    timer.purge();
                }
                timer = null;
            }
            progress = 0;
            if (!NetUtils.isNetworkConnected(NoUrChecklH5Activity.this)) {
                mBinding.viewNetError.setVisibility(View.VISIBLE);
                mBinding.rlParent.setVisibility(View.GONE);
            } else {
                mBinding.viewNetError.setVisibility(View.GONE);
                mBinding.rlParent.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时不继续加载
            handler.cancel();
            LogUtils.d("BannerH5Activity", "onReceivedSslError:" + error.toString());
        }
    }

    /*****************************************************WebChromeClient*****************************************/
    private boolean isContinue = false;

    /**
     * isContinue, declared just above, is true while the progress bar animates to 100; it keeps
     * later progress callbacks from starting that animation again.
     */
    class MyWebChromeClient extends WebChromeClient {
        /**
         * Example: progress 30 sets the bar to 30. Progress 85 starts the 100 animation and sets
         * isContinue. Progress 95 and 100 then return early. The animation's onEnd hides the bar
         * and the divider and clears the flag.
         */
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // progress is updated before any early return, so the timeout task always sees the
            // newest value.
            progress = newProgress;
            if (View.INVISIBLE == mBinding.pb.getVisibility()) {
                mBinding.pb.setVisibility(View.VISIBLE);
            }
            if (newProgress >= 80) {
                if (isContinue) {
                    return;
                }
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
            // A null title is ignored, as is a title that appears inside the current URL, such as
            // a page reporting its own address as its title; any other title replaces the bar
            // text.
            super.onReceivedTitle(view, title);
            if (title != null) {
                if (view.getUrl().contains(title)) {

                } else {
                    mBinding.tvTitle.setText(title);
                }
            }
        }
    }

    /**
     * The back key goes through page history first. At the first page it tears down the WebView
     * and the timer and lets the default handling finish the activity. When mWebView is already
     * null, or another key is pressed, the key goes straight to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if (mWebView != null && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else {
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
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Repeats the teardown for exits that skip the back paths, such as finish calls made from the
     * bridge; the null checks make it a no-op after an earlier teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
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

    /**********************************************WebInterface*********************************************/
    /**
     * 用浏览器打开URL
     *
     * @param url
     */
    @JavascriptInterface
    public void BrowserUrl(String url) {
        // Called from page script; the URL is handed unchanged to AppUtils.openWeb, which opens it
        // outside this WebView.
        LogUtils.i("BrowserUrl:" + url);
        AppUtils.openWeb(this, url);
    }

    /**
     * App内打开URL
     *
     * @param type 0:不要H5动态传参  1：H5动态传参
     */
    @JavascriptInterface
    public void APPUrl(String url, String type) {
        // Example: type "1" with an address on the launch host opens this activity again, which
        // sends the signed headers; type "0", or any address on another host, opens
        // NoParamsH5Activity instead.
        LogUtils.i("APPUrl:" + url + ".." + type);
        // Another host's address opens without the user's params, like type 0.
        if ((!TextUtils.isEmpty(type) && "0".equals(type)) || !StringUtils.isSameHost(url, this.url)) {
            NoParamsH5Activity.launch(this, url);
        } else {
            launch(this, url);
        }
    }

    /**
     * 进入任务列表
     */
    @JavascriptInterface
    public void goApplyTask(String index) {
        // Each index string from "0" to "4" opens ChessListActivity with the matching int; null or
        // any other value does nothing.
        if ("1".equals(index)) {
            ChessListActivity.launch(this, 1);
        } else if ("2".equals(index)) {
            ChessListActivity.launch(this, 2);
        } else if ("3".equals(index)) {
            ChessListActivity.launch(this, 3);
        } else if ("0".equals(index)) {
            ChessListActivity.launch(this, 0);
        } else if ("4".equals(index)) {
            ChessListActivity.launch(this, 4);
        }
    }

    /**
     * 复制内容
     */
    @JavascriptInterface
    public void CopyContent(String paramsOne, String paramsTwo) {
        // paramsOne is what gets copied; a non-empty paramsTwo only switches on a toast, and that
        // toast shows paramsOne.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(paramsOne);
        if (!TextUtils.isEmpty(paramsTwo)) {
            ToastUtils.toastShortShow(this, paramsOne);
        }
    }

    /**
     * 获取剪切板内容
     */
    @JavascriptInterface
    public void ClipboardContent() {
        LogUtils.i("ClipboardContent:");
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The primary clip may be null or empty, and only the first item's text is read; a missing
        // clip or a non-text item leaves content as "".
        ClipData clipData = mClipboardManager.getPrimaryClip();
        String content = "";
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item.getText() != null) {
                content = item.getText().toString();
            }
        }
        // 作为转义后的JS字符串传给页面
        final String result = content;
        // Bridge calls arrive on a WebView background thread, so the answer to APPReturnClipboard
        // is loaded on the UI thread, and only if the WebView still exists.
        runOnUiThread(() -> {
            if (mWebView != null) {
                mWebView.loadUrl("javascript:APPReturnClipboard(" + JSONObject.quote(result) + ")");
            }
        });
    }

    /**
     * 刷新WebView
     */
    @JavascriptInterface
    public void RefreshWeb() {
        LogUtils.i("RefreshWeb:");
        if (mWebView != null) {
            // The reload is posted to the WebView, and the null check repeats because the page may
            // be torn down before the post runs. Signed headers go only when the current URL
            // shares the launch host; otherwise an empty map is sent.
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

    /**
     * 检测APP是否安装
     */
    @JavascriptInterface
    public void CheckAPP(String pagename) {
        LogUtils.i("CheckAPP:" + pagename);
        // The answer goes to the page function APPReturnResult as '1' when the package is
        // installed and '0' otherwise; both values are fixed, so no escaping is needed inside the
        // single quotes.
        boolean isInstalled = AppUtils.isAppInstalled(this, pagename);
        String status = "0";
        if (isInstalled) {
            status = "1";
        }
        final String result = status;
        runOnUiThread(() -> {
            if (mWebView != null) {
                mWebView.loadUrl("javascript:APPReturnResult('" + result + "')");
            }
        });
    }


    /**
     * 弹出提示框
     *
     * @param msg
     */
    @JavascriptInterface
    public void alert(final String msg) {
        // Shows the page's message as a short toast rather than a dialog.
        ToastUtils.toastShortShow(this, msg);
    }


    /**
     * 跳转活动中心
     */
    @JavascriptInterface
    public void goActivityCenter() {
        // Opens the activity center with request code 1000.
        ActivityCenterActivity.launch(this, 1000);
    }

    /**
     * 跳转游客模式提现页面
     */
    @JavascriptInterface
    public void goDrawActivity(int visitortype, int mobilestatus) {
        //visitortype 游客模式：0
        //mobilestatus：0表示未绑定手机  1表示已绑手机
        if (visitortype == 0) {
            // For visitortype 0, a mobilestatus of 0 opens phone binding and 1 opens withdrawal;
            // any other mobilestatus does nothing. Any visitortype other than 0 opens
            // registration.
            if (mobilestatus == 0) {
                MobileBindingActivity.launch(this, 0, "");
            } else if (1 == mobilestatus) {
                MyWithDrawActivity.launch(this);
            }
        } else {
            RegisterActivity.launch(this);
        }
    }

    /**
     * 跳转注册界面
     */
    @JavascriptInterface
    public void goRegister() {
        RegisterActivity.launch(this);
    }

    /**
     * 跳转幸运28界面
     */
    @JavascriptInterface
    public void goLucky28() {
        Lucky28Activity.launch(this);
    }

    /**
     * 打开支付宝，未安装时用浏览器打开url
     */
    @JavascriptInterface
    public void openALiPay(final String url) {
        // Checks by package name. If the app is installed it is opened without the URL; otherwise
        // the URL opens in a browser.
        boolean isInstalled = AppUtils.isAppInstalled(this, "com.eg.android.AlipayGphone");
        if (isInstalled) {
            AppUtils.openApp(this, "com.eg.android.AlipayGphone");
        } else {
            AppUtils.openWeb(this, url);
        }
    }

    /**
     * 保存图片到本地
     *
     * @param downImgUrl
     */
    @JavascriptInterface
    public void downLoadImg(final String downImgUrl) {
        // The current millisecond time is the saved name, so repeated saves of the same image get
        // different names.
        ImageUtil.glideDownLoadNotice(this, downImgUrl, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * 打开QQ客服会话
     */
    @JavascriptInterface
    public void customerService() {
        AppUtils.startQQConversation(this);

    }

    /**
     * 每日签到
     */
    @JavascriptInterface
    public void daySign() {
        // Signing in is done natively; the page learns the outcome through signSuccess() and the
        // dialogs in sign().
        sign();
    }

    private void sign() {
        long unix = System.currentTimeMillis();
        // Builds the per-endpoint key from the same parts as the other POSTs, with the sign-in
        // path as the path part.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + unix + StringUtils.subStringUrl("/IFS/Index/Index_NewSignIn.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userid", "" + BaseApplication.getInstance().getLonginData().getUserid());
        hashMap.put("token", "" + BaseApplication.getInstance().getLonginData().getToken());
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + md5KeyCoode);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/Index/Index_NewSignIn.ashx", hashMap, new OkHttpCallback<SignData>() {
            @Override
            public void onSuccess(Response response, SignData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                // Nothing happens when the response object or its data is null; the status is read
                // only once data is present.
                if (obj != null) {
                    int status = obj.getStatus();
                    String msg1 = obj.getMsg();
                    final SignData.DataBean data = obj.getData();
                    if (data != null) {
                        int showtype = data.getShowtype();
                        final String sharetitle = data.getSharetitle();
                        String sharecon = data.getSharecon();
                        final String shareurl = data.getShareurl();
                        final String shareimg = data.getShareimg();
                        final int sharetype = data.getSharetype();
                        String readurl = data.getReadurl();
                        final String sharedes = data.getSharedes();
                        final String articleid = data.getArticleid();
                        //status==0：签到成功
                        if (status == 0) {
                            // Status 0 means sign-in succeeded; the page's signSuccess() runs
                            // through a post to the WebView.
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    mWebView.loadUrl("javascript:signSuccess()");
                                }
                            });
                            // The dialog style is 2 when showtype is 1 and 1 otherwise; its
                            // confirm button starts the share described by data, with shareimg
                            // used as both the icon and the image.
                            int isType = 1;
                            if (showtype == 1) {
                                isType = 2;
                            }
                            DialogUtils.signDialog(NoUrChecklH5Activity.this, isType, data, new DialogUtils.CallBack() {
                                @Override
                                public void newsCallBack() {

                                }

                                @Override
                                public void quickCallback() {

                                }

                                @Override
                                public void enterCallBack() {
                                    startShareLocal(sharetype, sharetitle, sharedes, shareurl, shareimg, shareimg, articleid);
                                }
                            });
                        } else if (101 == status) {
                            // Status 101 shows dialog style 3 with the same share action on
                            // confirm.
                            int isType = 3;
                            DialogUtils.signDialog(NoUrChecklH5Activity.this, isType, data, new DialogUtils.CallBack() {
                                @Override
                                public void newsCallBack() {

                                }

                                @Override
                                public void quickCallback() {

                                }

                                @Override
                                public void enterCallBack() {
                                    startShareLocal(sharetype, sharetitle, sharedes, shareurl, shareimg, shareimg, articleid);
                                }
                            });
                        } else if (102 == status) {
                            // Status 102 opens registration; any other status shows the server
                            // message.
                            RegisterActivity.launch(NoUrChecklH5Activity.this);
                        } else {
                            ToastUtils.toastShortShow(NoUrChecklH5Activity.this, msg1);
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                ToastUtils.toastShortShow(NoUrChecklH5Activity.this, errorMsg);
            }
        });
    }

    /**
     * type 0 shares the image with des as text to WEIXIN_CIRCLE, type 1 shares the web link to
     * WEIXIN_CIRCLE, and type 2 shares it to WEIXIN; any other type does nothing.
     */
    private void startShareLocal(int type, String title, String des, String shareurl, String iconurl, String imgurl, String articleid) {
        UMImage image = new UMImage(this, imgurl);
        UMWeb web = new UMWeb(shareurl);
        UMImage umImage = new UMImage(this, iconurl);
        web.setTitle(title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(des);//描述
        SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        if (type == 0) {
            new ShareAction(this)
                    .setPlatform(share_media)
                    .withText(des)
                    .withMedia(image)
                    .setCallback(shareListener)
                    .share();
        } else if (type == 1) {
            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(this)
                    .setPlatform(share_media)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
            // The share report is posted as soon as the share screen is started, without waiting
            // for shareListener; type 0 posts no report.
            signShare(articleid);
        } else if (type == 2) {
            share_media = SHARE_MEDIA.WEIXIN;
            new ShareAction(this)
                    .setPlatform(share_media)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
            signShare(articleid);
        }
    }

    /**
     * Listener shared by every share in this activity: a successful result posts the share award
     * through shareSuccess, and an error toasts a hint only for the four platforms checked.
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
            shareSuccess();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.i(t.getMessage());
            // Errors from platforms other than these four are only logged.
            boolean weixincircle = platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE);
            boolean weixin = platform.equals(SHARE_MEDIA.WEIXIN);
            boolean qq = platform.equals(SHARE_MEDIA.QQ);
            boolean qzone = platform.equals(SHARE_MEDIA.QZONE);
            if (weixincircle) {
                ToastUtils.toastShortShow(NoUrChecklH5Activity.this, "分享失败，请确认安装微信!");
            } else if (weixin) {
                ToastUtils.toastShortShow(NoUrChecklH5Activity.this, "分享失败，请确认安装微信!");
            } else if (qq) {
                ToastUtils.toastShortShow(NoUrChecklH5Activity.this, "分享失败，请确认安装QQ!");
            } else if (qzone) {
                ToastUtils.toastShortShow(NoUrChecklH5Activity.this, "分享失败，请确认安装QQ!");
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
     * Posts the signed share report with articleid; both outcomes are only logged.
     */
    private void signShare(String articleid) {
        long unix = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + unix + StringUtils.subStringUrl("/IFS/Index/Index_SignIn_DoShare.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userid", "" + BaseApplication.getInstance().getLonginData().getUserid());
        hashMap.put("token", "" + BaseApplication.getInstance().getLonginData().getToken());
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("articleid", articleid);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/Index/Index_SignIn_DoShare.ashx", hashMap, new OkHttpCallback<SignShareData>() {
            @Override
            public void onSuccess(Response response, SignShareData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
            }
        });
    }

    /**
     * 生成海报图片
     */
    @JavascriptInterface
    public void InviteDownImg(final String downImgUrl, final String qrCodeUrl, final String type) {
        LogUtils.i("InviteDownImg:" + downImgUrl + ".." + qrCodeUrl + "..." + type);
        // Integer.valueOf throws NumberFormatException for a non-numeric type, which ends the call
        // before any download starts.
        onDownLoad(downImgUrl, qrCodeUrl, Integer.valueOf(type));
    }

    /**
     * The download runs on its own thread; each callback composes a QR code onto a background
     * image and stores the result in localBitmap for the share popup.
     */
    private void onDownLoad(final String url, final String qrcodeUrl, final int type) {
        DownLoadImageService service = new DownLoadImageService(this, url,
                new DownLoadImageService.ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(File file) {

                    }

                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                        LogUtils.i(".......success..............");
                        try {
                            switch (type) {
                                case 1:
                                    // For types 1 to 3 the QR code carries qrcodeUrl with the
                                    // launcher image as its logo, and its corners are rounded with
                                    // radius 40.
                                    Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);//生成二维码
                                    Bitmap mBitmap = RQCodeUtils.createCode(qrcodeUrl, logoBitmap);
                                    Bitmap filletBitmap = ImageUtil.getRoundedCornerBitmap(mBitmap, 40);
                                    // Type 1 draws the code at the bottom with 180 as the size or
                                    // offset argument; type 2 draws at the left bottom with 30 and
                                    // 95; type 3 draws at the bottom with 330.
                                    localBitmap = ImageUtil.drawBitmapToBottomTwo(NoUrChecklH5Activity.this, bitmap, filletBitmap, 180);
                                    break;
                                case 2:
                                    Bitmap logoBitmap_O = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);//生成二维码
                                    Bitmap mBitmap_O = RQCodeUtils.createCode(qrcodeUrl, logoBitmap_O);
                                    Bitmap filletBitmap_O = ImageUtil.getRoundedCornerBitmap(mBitmap_O, 40);
                                    localBitmap = ImageUtil.drawBitmapToLeftBottom(NoUrChecklH5Activity.this, bitmap, filletBitmap_O, 30, 95);
                                    break;
                                case 3:
                                    Bitmap logoBitmap_T = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);//生成二维码
                                    Bitmap mBitmap_T = RQCodeUtils.createCode(qrcodeUrl, logoBitmap_T);
                                    Bitmap filletBitmap_T = ImageUtil.getRoundedCornerBitmap(mBitmap_T, 40);
                                    // A type other than 1, 2 or 3 matches no case and leaves
                                    // localBitmap as it was; a thrown exception does the same.
                                    localBitmap = ImageUtil.drawBitmapToBottomThree(NoUrChecklH5Activity.this, bitmap, filletBitmap_T, 330);
                                    break;
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onDownLoadFailed() {
                        // When the download fails, the bundled img_share_friends_six image is the
                        // background, laid out as for type 1.
                        LogUtils.i(".......failure..............");
                        try {
                            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);//生成二维码
                            Bitmap mBitmap = RQCodeUtils.createCode(qrcodeUrl, logoBitmap);
                            Bitmap filletBitmap = ImageUtil.getRoundedCornerBitmap(mBitmap, 40);
                            BitmapFactory.Options newOpts = new BitmapFactory.Options();
                            newOpts.inJustDecodeBounds = false;
                            newOpts.inPurgeable = true;                   //让系统能清理它
                            newOpts.inInputShareable = true;                   //允许它共享一个指向数据源的实例
                            newOpts.inSampleSize = 1;
                            // RGB_565 uses 2 bytes per pixel instead of 4. Example: a 1080 x 1920
                            // background takes about 4.1 MB instead of 8.3 MB; inSampleSize 1
                            // keeps full resolution.
                            newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
                            Bitmap bitmapSix = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six, newOpts);
                            localBitmap = ImageUtil.drawBitmapToBottomTwo(NoUrChecklH5Activity.this, bitmapSix, filletBitmap, 180);
                        } catch (Exception e) {
                        }
                    }
                });
        // The callbacks run on this new thread, not on the UI thread.
        new Thread(service).start();
    }

    /**
     * Written by the download thread and read when a share button in the popup is tapped; it stays
     * null until a download callback has composed a poster.
     */
    private Bitmap localBitmap;

    /**
     * 分享链接及描述
     */
    @JavascriptInterface
    public void InviteShareDes(String title, String des, String inviteUrl, String qrCodeUrl, String appCodeUrl, String userImg, String userid, String md5, String inTitle) {
        LogUtils.i(title + ".." + des + ".." + inviteUrl + ".." + qrCodeUrl + ".." + appCodeUrl + "......des");
        // The link shared is inviteUrl with appCodeUrl appended, and share type 3 means text
        // sharing for the WEIXIN_CIRCLE button.
        setSharePopw(3, getWindow().getDecorView(), title, des, inviteUrl + appCodeUrl, qrCodeUrl, appCodeUrl, userImg, userid, md5, inTitle);
    }

    /**
     * Shows a full-screen share chooser. Each button dismisses the popup before sharing, and
     * tapping the top area or the quit text only dismisses it.
     */
    public void setSharePopw(final int shareType, View v, final String title, final String des, final String inviteUrl, final String qrCodeUrl, final String appCodeUrl, final String userImg, final String userid, final String md5, final String inTitle) {
        View popupView = getLayoutInflater().inflate(R.layout.popu_share_invite, null);
        View view_top = popupView.findViewById(R.id.view_top);
        LinearLayout ll_wx_cicle = (LinearLayout) popupView.findViewById(R.id.ll_wx_cicle);
        LinearLayout ll_wx = (LinearLayout) popupView.findViewById(R.id.ll_wx);
        LinearLayout ll_qq = (LinearLayout) popupView.findViewById(R.id.ll_qq);
        LinearLayout ll_qr = (LinearLayout) popupView.findViewById(R.id.ll_qr);
        TextView tv_quit = popupView.findViewById(R.id.tv_quit);

        final PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setAnimationStyle(R.style.popup_window_anim);
        // Focusable and outside-touchable let the popup take key events and close on outside taps.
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
                // The WEIXIN_CIRCLE button goes through startShare with the popup's shareType,
                // which for the invite popup is a text share of inTitle.
                startShare(shareType, 1, title, des, inviteUrl, qrCodeUrl, appCodeUrl, userImg, userid, md5, inTitle);
            }
        });
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                // The other buttons use localBitmap as it is at tap time; if no poster was
                // composed yet, startShareDown builds the fallback one.
                startShareDown(2, localBitmap, des, inviteUrl, userImg, userid, md5, inTitle);
            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                startShareDown(3, localBitmap, des, inviteUrl, userImg, userid, md5, inTitle);
            }
        });
        ll_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                startShareDown(6, localBitmap, des, inviteUrl, userImg, userid, md5, inTitle);
            }
        });
        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        // Centered over the view passed in, which for the invite popup is the window's decor view.
        window.showAtLocation(v, Gravity.CENTER, 0, 0);
    }


    //shareType 1：图片分享  2：链接分享  3：文字分享
    private void startShare(int shareType, int type, String title, String des, String inviteUrl, String qrCodeUrl, String appCodeUrl, String userImg, String userid, String md5, String inTitle) {
        // Builds the fallback poster from inviteUrl before choosing a platform, so a QR encoding
        // failure stops every branch, including the text-only ones, and only prints the stack
        // trace.
        try {
            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);//生成二维码
            Bitmap mBitmap = RQCodeUtils.createCode(inviteUrl, logoBitmap);
            Bitmap filletBitmap = ImageUtil.getRoundedCornerBitmap(mBitmap, 40);
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            newOpts.inJustDecodeBounds = false;
            newOpts.inPurgeable = true;                   //让系统能清理它
            newOpts.inInputShareable = true;                   //允许它共享一个指向数据源的实例
            newOpts.inSampleSize = 1;
            newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bitmapSix = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six, newOpts);
            Bitmap afterBitmapSix = ImageUtil.drawBitmapToBottomTwo(this, bitmapSix, filletBitmap, 180);
            UMImage image = new UMImage(NoUrChecklH5Activity.this, afterBitmapSix);
            UMWeb web = new UMWeb(inviteUrl);
            UMImage umImage = new UMImage(NoUrChecklH5Activity.this, qrCodeUrl);
            web.setTitle(title);//标题
            web.setThumb(umImage);  //缩略图
            web.setDescription(des);//描述
            // shareType 1 sends the poster image with des, shareType 2 sends the web link, and
            // shareType 3 sends only inTitle; type picks WEIXIN_CIRCLE, WEIXIN, QQ, QZONE, SMS, or
            // the QR dialog for 6.
            SHARE_MEDIA share_media = SHARE_MEDIA.QQ;
            if (shareType == 1) {
                switch (type) {
                    case 1:
                        share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                        new ShareAction(this)
                                .setPlatform(share_media)
                                .withText(des)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 2:
                        share_media = SHARE_MEDIA.WEIXIN;
                        new ShareAction(this)
                                .setPlatform(share_media)
                                .withText(des)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 3:
                        share_media = SHARE_MEDIA.QQ;
                        new ShareAction(this)
                                .setPlatform(share_media)
                                .withText(des)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 4:
                        share_media = SHARE_MEDIA.QZONE;
                        new ShareAction(this)
                                .setPlatform(share_media)
                                .withText(des)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 5:
                        // The SMS branch sets no callback here and under shareType 3, so a
                        // completed SMS share does not reach shareSuccess; under shareType 2 it
                        // does.
                        share_media = SHARE_MEDIA.SMS;
                        new ShareAction(this)
                                .setPlatform(share_media)
                                .withText(des + inviteUrl + " 查看")
                                .share();
                        break;
                    case 6:
                        showRqCode(inviteUrl, userImg, userid, md5);
                        break;
                }
            } else if (shareType == 2) {
                switch (type) {
                    case 1:
                        share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                        new ShareAction(this)
                                .setPlatform(share_media)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 2:
                        share_media = SHARE_MEDIA.WEIXIN;
                        new ShareAction(this)
                                .setPlatform(share_media)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 3:
                        share_media = SHARE_MEDIA.QQ;
                        new ShareAction(this)
                                .setPlatform(share_media)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 4:
                        share_media = SHARE_MEDIA.QZONE;
                        new ShareAction(this)
                                .setPlatform(share_media)
                                .withText(des)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 5:
                        share_media = SHARE_MEDIA.SMS;
                        new ShareAction(this)
                                .setPlatform(share_media)
                                .withText(des + inviteUrl + " 查看")
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 6:
                        showRqCode(inviteUrl, userImg, userid, md5);
                        break;
                }
            } else if (shareType == 3) {
                switch (type) {
                    case 1:
                        share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                        new ShareAction(this)
                                .setPlatform(share_media)
                                .withText(inTitle)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 2:
                        share_media = SHARE_MEDIA.WEIXIN;
                        new ShareAction(this)
                                .setPlatform(share_media)
                                .withText(inTitle)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 3:
                        share_media = SHARE_MEDIA.QQ;
                        new ShareAction(this)
                                .setPlatform(share_media)
                                .withText(inTitle)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 4:
                        share_media = SHARE_MEDIA.QZONE;
                        new ShareAction(this)
                                .setPlatform(share_media)
                                .withText(inTitle)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 5:
                        share_media = SHARE_MEDIA.SMS;
                        new ShareAction(this)
                                .setPlatform(share_media)
                                .withText(des + inviteUrl + " 查看")
                                .share();
                        break;
                    case 6:
                        showRqCode(inviteUrl, userImg, userid, md5);
                        break;
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    private void startShareDown(int type, Bitmap afterBitmapSix, String des, String inviteUrl, String userImg, String userid, String md5, String inTitle) {
        // With no downloaded poster, it rebuilds the fallback from inviteUrl's QR code; if that
        // fails too, the exception is dropped and the image stays null.
        if (afterBitmapSix == null) {
            try {
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);//生成二维码
                Bitmap mBitmap = RQCodeUtils.createCode(inviteUrl, logoBitmap);
                Bitmap filletBitmap = ImageUtil.getRoundedCornerBitmap(mBitmap, 40);
                BitmapFactory.Options newOpts = new BitmapFactory.Options();
                newOpts.inJustDecodeBounds = false;
                newOpts.inPurgeable = true;                   //让系统能清理它
                newOpts.inInputShareable = true;                   //允许它共享一个指向数据源的实例
                newOpts.inSampleSize = 1;
                newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap bitmapSix = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six, newOpts);
                afterBitmapSix = ImageUtil.drawBitmapToBottomTwo(this, bitmapSix, filletBitmap, 180);
            } catch (Exception e) {
            }
        }
        try {
            // type uses the same numbering as in startShare: 1 WEIXIN_CIRCLE, 2 WEIXIN, 3 QQ, 4
            // QZONE, 5 SMS with inTitle as text, 6 QR dialog; any other value shares nothing.
            UMImage image = new UMImage(NoUrChecklH5Activity.this, afterBitmapSix);
            SHARE_MEDIA share_media = SHARE_MEDIA.QQ;
            switch (type) {
                case 1:
                    share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                    new ShareAction(this)
                            .setPlatform(share_media)
                            .withText(des)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();
                    break;
                case 2:
                    share_media = SHARE_MEDIA.WEIXIN;
                    new ShareAction(this)
                            .setPlatform(share_media)
                            .withText(des)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();
                    break;
                case 3:
                    share_media = SHARE_MEDIA.QQ;
                    new ShareAction(this)
                            .setPlatform(share_media)
                            .withText(des)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();
                    break;
                case 4:
                    share_media = SHARE_MEDIA.QZONE;
                    new ShareAction(this)
                            .setPlatform(share_media)
                            .withText(des)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();
                    break;
                case 5:
                    share_media = SHARE_MEDIA.SMS;
                    new ShareAction(this)
                            .setPlatform(share_media)
                            .withText(inTitle)
                            .share();
                    break;
                case 6:
                    showRqCode(inviteUrl, userImg, userid, md5);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without showing anything when inviteUrl is empty or QR encoding fails. The dialog
     * gets the head image, the second string as the name line and "邀请ID " plus the third string as
     * the id line.
     */
    public void showRqCode(String inviteUrl, final String headimg, final String nikename, final String nowUserid) {
        if (TextUtils.isEmpty(inviteUrl)) {
            return;
        }
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);//生成二维码
        Bitmap mBitmap = null;
        try {
            mBitmap = RQCodeUtils.createCode(inviteUrl, logoBitmap);

        } catch (WriterException e) {
            e.printStackTrace();
        }
        if (null == mBitmap) {
            return;
        }
        final Bitmap finalMBitmap = mBitmap;
        // The dialog is opened on the UI thread because callers may be running on a bridge thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.lorsario.android.invitefriend.utils.DialogUtils.showRQCodeDialog(NoUrChecklH5Activity.this, headimg, nikename, "邀请ID " + nowUserid, finalMBitmap);
            }
        });
    }

    /**
     * 微信分享
     *
     * @param type     0分享图片  1：微信分享朋友圈  2：微信分享好友
     * @param title    标题
     * @param des      描述
     * @param shareurl 分享的连接地址
     * @param iconurl  缩略图地址
     * @param imgurl   分享图片（type=0）
     */
    @JavascriptInterface
    public void startShare(String type, String title, String des, String shareurl, String iconurl, String imgurl) {
        // The type string is parsed again for each comparison; a non-numeric value throws
        // NumberFormatException and a number other than 0, 1 or 2 shares nothing. Unlike
        // startShareLocal, no share report is posted here.
        UMImage image = new UMImage(NoUrChecklH5Activity.this, imgurl);
        UMWeb web = new UMWeb(shareurl);
        UMImage umImage = new UMImage(NoUrChecklH5Activity.this, iconurl);
        web.setTitle(title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(des);//描述
        SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        if (Integer.valueOf(type) == 0) {
            new ShareAction(NoUrChecklH5Activity.this)
                    .setPlatform(share_media)
                    .withText(des)
                    .withMedia(image)
                    .setCallback(shareListener)
                    .share();
        } else if (Integer.valueOf(type) == 1) {
            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(NoUrChecklH5Activity.this)
                    .setPlatform(share_media)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } else if (Integer.valueOf(type) == 2) {
            share_media = SHARE_MEDIA.WEIXIN;
            new ShareAction(NoUrChecklH5Activity.this)
                    .setPlatform(share_media)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * 按任务模板进入任务详情
     */
    @JavascriptInterface
    public void goWorkDetail(String apptemplate, String adid, String clickLink, String adName) {
        // An empty template returns at once; a non-numeric template or adid throws
        // NumberFormatException.
        if (TextUtils.isEmpty(apptemplate)) {
            return;
        }
        // Template 0 opens WorkH5Activity with clickLink and adName, 1 opens the CPL screen, 8
        // opens the detail screen with an int adid extra, and 9 to 14 open the CPA screen; other
        // values do nothing.
        switch (Integer.valueOf(apptemplate)) {
            case 0:
                WorkH5Activity.launch(this, clickLink, adName);
                break;
            case 1:
                NewCPLWorkActivity.launch(this, Long.valueOf(adid));
                break;
            case 8:
                Intent intent = new Intent(this, NewEnjoyWrokDetailActivity.class);
                intent.putExtra("adid", Integer.valueOf(adid));
                startActivity(intent);
                break;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                NewCPAActivity.launch(this, Long.valueOf(adid));
                break;
        }
    }

    /**
     * 引导客户使用微信扫一扫从相册选取二维码识别
     */
    @JavascriptInterface
    public void openWxDialog(String title, String url) {
        // The description holds HTML (a font colour tag and a line break) for the dialog to
        // render.
        String des = "使用微信<font color='#ff5d51'>扫一扫从相册选取二维码</font>识别<br/>使用常用微信号关注,以免收不到微信红包";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is only shown while this activity is in the foreground; a tap on
                // confirm reloads the page.
                if (AppUtils.isForeground(NoUrChecklH5Activity.this)) {
                    com.lorsario.android.mycenter.utils.DialogUtils.withBindWeChatDialog(NoUrChecklH5Activity.this, title, url, des, new com.lorsario.android.mycenter.utils.DialogUtils.WxCallBack() {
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


    /**
     * 赚钱页面
     */
    @JavascriptInterface
    public void goWork() {
        // Sets result code 1000 and closes the page. Only a caller that started it through launch
        // with a request code receives the code; goPlay, goMy, goPlayHall and goFirstPager do the
        // same with 3000, 4000, 5000 and 6000.
        Intent mIntent = new Intent();
        setResult(1000, mIntent);
        finish();
    }

    /**
     * 进入Riddle28活动页
     */
    @JavascriptInterface
    public void enterXqJm() {
        // Opens the Riddle28 page at BASE_URL plus its path in PlayH5Activity.
        PlayH5Activity.launch(this, ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
    }

    /**
     * 关闭界面
     */
    @JavascriptInterface
    public void finishActivity() {
        // Closes the page with no result code; onDestroy then tears down the WebView and the
        // timer.
        finish();
    }

    /**
     * 进入邀请双赢
     */
    @JavascriptInterface
    public void goInvite() {
        InviteFriendActivity.launch(this);
    }

    /**
     * 跳转玩赚页面
     */
    @JavascriptInterface
    public void goPlay() {
        Intent mIntent = new Intent();
        setResult(3000, mIntent);
        finish();
    }

    /**
     * 进入我的
     */
    @JavascriptInterface
    public void goMy() {
        Intent mIntent = new Intent();
        setResult(4000, mIntent);
        finish();
    }

    /**
     * 进入游戏大厅
     */
    @JavascriptInterface
    public void goPlayHall() {
        Intent mIntent = new Intent();
        setResult(5000, mIntent);
        finish();
    }

    /**
     * 进入首页
     */
    @JavascriptInterface
    public void goFirstPager() {
        Intent mIntent = new Intent();
        setResult(6000, mIntent);
        finish();
    }

    /**
     * 进入各个页面
     *
     * @param pagerUrl 进入页面对应的路径
     */
    @JavascriptInterface
    public void goAllPager(String pagerUrl, String jsonString) {
        //pagerUrl   类名
        String url = "com.lorsario.android." + pagerUrl;
        //jsonString  数据拼接 格式为json字符串
        try {
            // Example: pagerUrl "vip.VipCenterActivity" with jsonString {"a":"1"} starts
            // com.lorsario.android.vip.VipCenterActivity with a String extra a = "1".
            JSONObject json = new JSONObject(jsonString);
            //通过类装载器获得对应的类
            Class<?> aClass = Class.forName(url);

            //创建aClass界面意图对象
            Intent intent = new Intent(this, aClass);
            // Any target whose name contains "MainActivity" gets CLEAR_TOP and SINGLE_TOP, so an
            // existing instance is brought forward instead of a new one being stacked.
            if (pagerUrl.contains("MainActivity")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            //取出json字符串中的key
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString turns numbers and booleans into text, so every extra is a String; for
                // example {"id":5} gives extra id = "5".
                String value = json.getString(key);
                //将参数放入intent
                intent.putExtra(key, value);
            }

            // Malformed JSON, an unknown class name or a failed start is caught below and only
            // printed; the page gets no answer.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 红包界面
     */
    @JavascriptInterface
    public void goRedEnvelopPager() {
        MyRedEnvelopesActivity.launch(this);
    }

    /**
     * 跳转首页Main
     */
    @JavascriptInterface
    public void goMainActivity(String index) {
        Intent intent = new Intent(this, MainActivity.class);
        // Brings an existing MainActivity forward and passes index, unchanged, as the String extra
        // "flag".
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("flag", index);
        startActivity(intent);
    }

    /**
     * 获取快速任务信息
     */
    @JavascriptInterface
    public void getNewFastDetail() {
        long unix = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        String subString = StringUtils.subStringUrl("/IFS/MyAccount/FastAd/FastAd_GetFastAdinfo.ashx");
        // The fast-task request is signed like the others, with its own path as the path part.
        String key = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token
                + unix + subString + ProjectConfig.APP_KEY;
        String md5 = MD5Utils.string2MD5(key);
        getFastAdinfo(userid, token, unix, md5);
    }

    /**
     * 去现金界面
     */
    @JavascriptInterface
    public void goMyWithDraw() {
        MyWithDrawActivity.launch(this);
    }

    /**
     * vip中心界面
     */
    @JavascriptInterface
    public void goVipCenter() {
        VipCenterActivity.launch(this);
    }

    /**
     * 跳转进入换一换
     */
    @JavascriptInterface
    public void goExchange() {
        ExchangeFirstPageActivity.launch(this);
    }

    /**
     * 换一换商品详情
     */
    @JavascriptInterface
    public void goExchangeShopDetail(String tradetype, String issue) {
        // Only the issue field is set on the bean; tradetype "1" opens the product detail and any
        // other value, including null, opens the exchange detail.
        ExchangeListData.ItemsBean itemsBean = new ExchangeListData.ItemsBean();
        itemsBean.setIssue(issue);
        if (!TextUtils.isEmpty(tradetype) && "1".equals(tradetype)) {
            ProductDetailActivity.launch(this, itemsBean);
        } else {
            ExchangeDetailActivity.launch(this, itemsBean);
        }

    }

    /**
     * 我的抽奖
     */
    @JavascriptInterface
    public void goMyLuckDraw() {
        MyExchangeActivity.launch(this);
    }

    /**
     * 进入扭蛋列表
     */
    @JavascriptInterface
    public void goEggsList() {
        EggsListctivity.launch(this);
    }

    /**
     * 跳转进入游戏
     */
    @JavascriptInterface
    public void goNurturingGame(String urlPath) {
        NurturingGamesActivity.launch(this, urlPath, 1000);
    }

    /**
     * 跳转进入淘宝返利
     */
    @JavascriptInterface
    public void goTaoBao() {
        NewTaoBaoRabateActivity.launch(this);
    }

    /**
     * 跳转进入游戏详情
     *
     * @param gameTag
     */
    @JavascriptInterface
    public void goGameDetail(String gameTag) {
        GameWebActivity.launch(this, gameTag);
    }

    /**
     * 小游戏
     */
    @JavascriptInterface
    public void goLittleGame() {
    }

    /**
     * 计时娱乐赚钱界面点击开始
     */
    @JavascriptInterface
    public void goTimeGame() {
        GameActivity.launch(this);
    }

    /**
     * @param kindtype bindphone 选择绑定手机号
     *                 changephone 选择换绑手机号
     *                 perfectinfo 选择完善信息
     */
    @JavascriptInterface
    public void goPhoneInfo(String kindtype) {
        // "bindphone" opens binding in mode 0, "changephone" opens it in mode 1, "perfectinfo"
        // opens registration; any other value does nothing.
        if ("bindphone".equals(kindtype)) {
            MobileBindingActivity.launch(this, 0, "");
        } else if ("changephone".equals(kindtype)) {
            MobileBindingActivity.launch(this, 1, "");
        } else if ("perfectinfo".equals(kindtype)) {
            RegisterActivity.launch(this);
        }
    }

    /**
     * 打印页面高度与手机屏幕高度
     */
    @JavascriptInterface
    public void getPhoneHeight(String log) {
        // Logs the page-reported value next to the screen height.
        LogUtils.d("BannerH5Activity", log + "--" + ScreenUtils.getHeigth(this));
    }

    /**
     * 点击修改密码
     */
    @JavascriptInterface
    public void goChangePwd(String text) {
        UpdatePwdActivity.launch(this, text);
    }

    /**
     * 隐藏标题栏
     */
    @JavascriptInterface
    public void hideBar(final String log) {
        // "0" hides the title bar and any other value shows it; the change runs on the UI thread
        // because bridge calls do not.
        runOnUiThread(() -> {
            if ("0".equals(log)) {
                mBinding.rlBg.setVisibility(View.GONE);
            } else {
                mBinding.rlBg.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 扭蛋
     */
    @JavascriptInterface
    public void showEggsDialog() {
        // Without login data no dialog opens.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            Long userid = longinData.getUserid();
            String token = longinData.getToken();
            KotlinDialogUtils.Companion.showEggsDialogs(this, 2, userid, token, new KotlinDialogUtils.GetEggCallBack() {
                @Override
                public void callback() {
                    if (mWebView != null) {
                        try {
                            // When the dialog reports a result, the page's AppRefresh() is posted
                            // to the WebView.
                            mWebView.post(() -> mWebView.loadUrl("javascript:AppRefresh()"));
                        } catch (Exception e) {
                            Logger.i("message:" + e.getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * 观看激励视频
     */
    @JavascriptInterface
    public void goAwardVideoAll(String typeNew, String codeId) {
        Logger.i("goAwardVideoAll...." + typeNew + "..." + codeId + "....dk:::");
        // "0" shows a GDT reward video and falls back to a CSJ one if loading aborts; "1" shows a
        // CSJ video with the page's code id; "2" is the GDT flow but tells the page through
        // videoEnd() instead of reporting to the server. Any other value does nothing.
        if (!TextUtils.isEmpty(typeNew) && "0".equals(typeNew)) {//gdt
            if (AppUtils.isForeground(NoUrChecklH5Activity.this)) {
                // The loading dialog is created only while the activity is in the foreground, so
                // the later dismiss calls check it for null.
                loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(NoUrChecklH5Activity.this, "请求中...");
            }
            // The returned ad object is kept in rewardVideoADNew so onStart can check it before
            // showing it.
            rewardVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(NoUrChecklH5Activity.this, "YOUR_GDT_APP_ID", codeId, new OpenAdSdkUtils.SBCallBack() {
                @Override
                public void onStart() {
                    Logger.i("goAwardVideoAll....111");
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (rewardVideoADNew != null) {
                        if (!rewardVideoADNew.hasShown()) {
                            final long delta = 1000;//判断过期时提前1s
                            // Expiry is checked one second early. Example: an expire timestamp of
                            // 120000 allows showing only while SystemClock.elapsedRealtime() is
                            // below 119000.
                            if (SystemClock.elapsedRealtime() < (rewardVideoADNew.getExpireTimestamp() - delta)) {
                                rewardVideoADNew.showAD();
                            } else {
                                Toast.makeText(NoUrChecklH5Activity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(NoUrChecklH5Activity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(NoUrChecklH5Activity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onEnd() {
                    // Completion reports the watched video to the server through lookVideoBack.
                    lookVideoBack();
                }


                @Override
                public void onAbort() {
                    Logger.i("goAwardVideoAll....222");
                    // On abort the flow switches to a CSJ reward video with a fixed code id, and
                    // the reward is reported only when its callback passes true.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            if (AppUtils.isForeground(NoUrChecklH5Activity.this)) {
                                loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(NoUrChecklH5Activity.this, "请求中...");
                            }
                            // 获取TTAdNative对象, 用来请求广告
                            TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(NoUrChecklH5Activity.this);
                            OpenAdSdkUtils.loadRewardVideo(NoUrChecklH5Activity.this, ttAdNative, "YOUR_CSJ_REWARD_VIDEO_CODE_ID", 1, new OpenAdSdkUtils.SCJCallBack() {
                                @Override
                                public void callback(boolean b) {
                                    if (b) {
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
        } else if (!TextUtils.isEmpty(typeNew) && "1".equals(typeNew)) {//csj
            // Runs on the UI thread, and the CSJ load uses the code id supplied by the page.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (AppUtils.isForeground(NoUrChecklH5Activity.this)) {
                        loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(NoUrChecklH5Activity.this, "请求中...");
                    }
                    // 获取TTAdNative对象, 用来请求广告
                    TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(NoUrChecklH5Activity.this);
                    OpenAdSdkUtils.loadRewardVideo(NoUrChecklH5Activity.this, ttAdNative, codeId, 1, new OpenAdSdkUtils.SCJCallBack() {
                        @Override
                        public void callback(boolean b) {
                            if (b) {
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
        } else if (!TextUtils.isEmpty(typeNew) && "2".equals(typeNew)) {//gdt
            if (AppUtils.isForeground(NoUrChecklH5Activity.this)) {
                loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(NoUrChecklH5Activity.this, "请求中...");
            }
            // Same load and expiry checks as type "0"; only the completion handling differs.
            rewardVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(NoUrChecklH5Activity.this, "YOUR_GDT_APP_ID", codeId, new OpenAdSdkUtils.SBCallBack() {
                @Override
                public void onStart() {
                    Logger.i("goAwardVideoAll....111");
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (rewardVideoADNew != null) {
                        if (!rewardVideoADNew.hasShown()) {
                            final long delta = 1000;//判断过期时提前1s
                            if (SystemClock.elapsedRealtime() < (rewardVideoADNew.getExpireTimestamp() - delta)) {
                                rewardVideoADNew.showAD();
                            } else {
                                Toast.makeText(NoUrChecklH5Activity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(NoUrChecklH5Activity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(NoUrChecklH5Activity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onEnd() {
                    // Completion calls the page's videoEnd() on the UI thread instead of posting a
                    // server report.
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
                            if (AppUtils.isForeground(NoUrChecklH5Activity.this)) {
                                loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(NoUrChecklH5Activity.this, "请求中...");
                            }
                            // 获取TTAdNative对象, 用来请求广告
                            TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(NoUrChecklH5Activity.this);
                            OpenAdSdkUtils.loadRewardVideo(NoUrChecklH5Activity.this, ttAdNative, "YOUR_CSJ_REWARD_VIDEO_CODE_ID", 1, new OpenAdSdkUtils.SCJCallBack() {
                                @Override
                                public void callback(boolean b) {
                                    if (b) {
                                        // In this fallback, a true result also ends with the
                                        // page's videoEnd().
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

    /**
     * 观看激励视频
     */
    @JavascriptInterface
    public void goAwardVideo() {
        Logger.i("goAwardVideo...........dk:::");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AppUtils.isForeground(NoUrChecklH5Activity.this)) {
                    loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(NoUrChecklH5Activity.this, "请求中...");
                }
                // 获取TTAdNative对象, 用来请求广告
                TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(NoUrChecklH5Activity.this);
                // Only the CSJ path with a fixed code id; a true callback reports the reward and
                // onEnd closes the loading dialog.
                OpenAdSdkUtils.loadRewardVideo(NoUrChecklH5Activity.this, ttAdNative, "YOUR_CSJ_REWARD_VIDEO_CODE_ID", 1, new OpenAdSdkUtils.SCJCallBack() {
                    @Override
                    public void callback(boolean b) {
                        if (b) {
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

    /**
     * 观看广点通激励视频
     */
    @JavascriptInterface
    public void goOtherVideoAd() {
        // Loads a GDT reward video with fixed ids and no loading dialog; completion reports
        // through lookVideoBack.
        rewardVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(NoUrChecklH5Activity.this, "YOUR_GDT_APP_ID", "YOUR_GDT_REWARD_VIDEO_CODE_ID", new OpenAdSdkUtils.SBCallBack() {
            @Override
            public void onStart() {
                if (rewardVideoADNew != null) {
                    if (!rewardVideoADNew.hasShown()) {
                        final long delta = 1000;//判断过期时提前1s
                        if (SystemClock.elapsedRealtime() < (rewardVideoADNew.getExpireTimestamp() - delta)) {
                            rewardVideoADNew.showAD();
                        } else {
                            Toast.makeText(NoUrChecklH5Activity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(NoUrChecklH5Activity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(NoUrChecklH5Activity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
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

    /**
     * 观看图文广告
     */
    @JavascriptInterface
    public void goImageAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Tries a native image ad first; if it fails, a CSJ reward video is loaded
                // instead. The image reward is reported through lookImageBack on either path,
                // whatever value the fallback callback receives.
                ADSuyiNativeAd adSuyiNativeAd = new ADSuyiNativeAd(NoUrChecklH5Activity.this);
                ADMobGenUtils.getADMobGenInfor(adSuyiNativeAd, NoUrChecklH5Activity.this, new ADMobGenUtils.CallBack() {
                    @Override
                    public void imgAdAward() {
                        lookImageBack();
                    }

                    @Override
                    public void imgAdAwardFailure() {
                        // 获取TTAdNative对象, 用来请求广告
                        TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(NoUrChecklH5Activity.this);
                        OpenAdSdkUtils.loadRewardVideo(NoUrChecklH5Activity.this, ttAdNative, "YOUR_CSJ_IMAGE_FALLBACK_CODE_ID", 1, new OpenAdSdkUtils.CallBack() {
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
        // Passes results on to the share library, which needs them for share screens started from
        // this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * pause
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            // Pauses the WebView's timers and page activity while the activity is in the
            // background.
            mWebView.onPause();
        }
    }

    /**
     * resume
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            try {
                // Calls the page's AppRefresh() on every resume, including the first one after
                // onCreate, before the page has finished loading.
                mWebView.loadUrl("javascript:AppRefresh()");
            } catch (Exception e) {
                Logger.i("message:" + e.getMessage());
            }
            mWebView.onResume();
            LogUtils.i(url);
        }

        // After a clicked activity banner, the turntable coins are refreshed once, on return to
        // this page.
        if (isTurntable == 1) {
            turntableCoin();
            isTurntable = 0;
        }
    }

    /**
     * Uses doPost, not doPostNoIntercept. Template 1 opens the detail screen with enterType 2, 10
     * to 14 open the CPA screen with 2, and any other template or a null response does nothing.
     */
    public void getFastAdinfo(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keyCode);

        OkHttpClientManager.getInstance(this).doPost("/IFS/MyAccount/FastAd/FastAd_GetFastAdinfo.ashx", hashMap, new OkHttpCallback<FastAdinfoData>() {
            @Override
            public void onSuccess(Response response, FastAdinfoData object, String message) {
                if (object != null) {
                    int adid = object.getAdid();
                    int apptemplate = object.getApptemplate();
                    switch (apptemplate) {
                        case 1:
                            Intent intent = new Intent(NoUrChecklH5Activity.this, NewEnjoyWrokDetailActivity.class);
                            intent.putExtra("adid", adid);
                            intent.putExtra("enterType", 2);
                            startActivity(intent);
                            break;
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                            NewCPAActivity.launch(NoUrChecklH5Activity.this, Long.valueOf(adid), 2);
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
     * Reports a finished reward video with the signed fields; only an error is shown, as a toast.
     */
    public void lookVideoBack() {
        long unix = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + unix + StringUtils.subStringUrl("/IFS/Index/NewUser/Index_NU_Back_Video.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userid", "" + BaseApplication.getInstance().getLonginData().getUserid());
        hashMap.put("token", "" + BaseApplication.getInstance().getLonginData().getToken());
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + md5KeyCoode);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/Index/NewUser/Index_NU_Back_Video.ashx", hashMap, new OkHttpCallback<SignData>() {
            @Override
            public void onSuccess(Response response, SignData obj, String msg) {
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(NoUrChecklH5Activity.this, errorMsg);
            }
        });
    }

    /**
     * Reports a rewarded image ad the same way, against its own path.
     */
    public void lookImageBack() {
        long unix = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + unix + StringUtils.subStringUrl("/IFS/NewUser/NU_Back_NewImgs.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userid", "" + BaseApplication.getInstance().getLonginData().getUserid());
        hashMap.put("token", "" + BaseApplication.getInstance().getLonginData().getToken());
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + md5KeyCoode);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/NewUser/NU_Back_NewImgs.ashx", hashMap, new OkHttpCallback<SignData>() {
            @Override
            public void onSuccess(Response response, SignData obj, String msg) {
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(NoUrChecklH5Activity.this, errorMsg);
            }
        });
    }


    //----------------------------------调用支付宝代码----------------------------------------
    //支付状态：回调
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        // Receives the payment result map from the pay thread on the main thread and wraps it in
        // PayResult.
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Message code that marks Alipay results in payHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String orderInfoL = "";

    /**
     * 支付宝支付业务
     *
     * @param orderInfo 服务端生成的订单信息
     */
    public void payV2(final String orderInfo) {
        orderInfoL = orderInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(NoUrChecklH5Activity.this);
                // PayTask.payV2 blocks until the payment UI returns, so it runs on its own thread
                // and hands its result map to payHandler.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtils.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //----------------------------------调用支付宝代码----------------------------------------

    /**
     * 创建支付宝订单并发起支付
     */
    @JavascriptInterface
    public void payMoney(final String typeI) {
        // Creates an order on the server for the page-supplied actType, then pays it with the
        // returned order string.
        long unix = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken()
                + unix + StringUtils.subStringUrl("/IFS/Activity/Pay/Act_Pay_CreateOrder_AliPaydkzq.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userid", "" + BaseApplication.getInstance().getLonginData().getUserid());
        hashMap.put("token", "" + BaseApplication.getInstance().getLonginData().getToken());
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("actType", typeI);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/Activity/Pay/Act_Pay_CreateOrder_AliPaydkzq.ashx", hashMap, new OkHttpCallback<PayOrderBean>() {
            @Override
            public void onSuccess(Response response, PayOrderBean object, String msg) {
                int status = object.getStatus();
                PayOrderBean.DataBean data = object.getData();
                // The payment starts only when status is 0 and data is present; otherwise the
                // server message is shown.
                if (status == 0 && data != null) {
                    payV2(data.getOrderInfo());
                } else {
                    ToastUtils.toastShortShow(NoUrChecklH5Activity.this, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(NoUrChecklH5Activity.this, errorMsg);
            }
        });
    }


    //按type弹出活动广告弹窗
    @JavascriptInterface
    public void showActivityAwardVideo(final String type, final String imgUrl, final String title, final String money, final String tip) {
        // type "41" and "42" show a video offer dialog, "-1" shows a native ad, and "3" or "5"
        // show a banner dialog; any other type does nothing.
        LogUtils.d("AwardVideo", type + "-" + imgUrl + "-" + title + "-" + money + "-" + tip);
        if ("41".equals(type)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.lorsario.android.web.utils.DialogUtils.showActivityVideo(NoUrChecklH5Activity.this, imgUrl, title, money, tip, new com.lorsario.android.web.utils.DialogUtils.DialogCallBack() {
                        @Override
                        public void callBack(MyDialog alertDialog) {
                            // Accepting the offer opens a loading dialog, closes the offer dialog
                            // and loads a CSJ reward video.
                            loadingDialog = LoadingDialogUtils.createLoadingDialog(NoUrChecklH5Activity.this, "请求中...");
                            alertDialog.dismiss();
                            // 获取TTAdNative对象, 用来请求广告
                            TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(NoUrChecklH5Activity.this);
                            OpenAdSdkUtils.loadRewardVideo(NoUrChecklH5Activity.this, ttAdNative, "YOUR_CSJ_ACTIVITY_VIDEO_CODE_ID", 1, new OpenAdSdkUtils.SCJCallBack() {
                                @Override
                                public void callback(boolean b) {
                                    // Reports award type "2" and refreshes the page's coins on
                                    // every callback, whatever value b carries.
                                    getLuckWheelBack("2");
                                    turntableCoin();
                                }

                                @Override
                                public void onEnd() {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                        }

                        // Closing the offer without watching refreshes the coins without any award
                        // report.
                        @Override
                        public void close() {
                            turntableCoin();
                        }
                    });
                }
            });
        } else if ("42".equals(type)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.lorsario.android.web.utils.DialogUtils.showActivityVideo(NoUrChecklH5Activity.this, imgUrl, title, money, tip, new com.lorsario.android.web.utils.DialogUtils.DialogCallBack() {
                        @Override
                        public void callBack(MyDialog alertDialog) {
                            loadingDialog = LoadingDialogUtils.createLoadingDialog(NoUrChecklH5Activity.this, "请求中...");
                            alertDialog.dismiss();
                            // Type "42" loads a GDT video with the same one-second expiry check;
                            // completion reports "2" and refreshes the coins, and an abort falls
                            // back to the CSJ video.
                            rewardActVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(NoUrChecklH5Activity.this, "YOUR_GDT_APP_ID", "YOUR_GDT_ACTIVITY_VIDEO_CODE_ID", new OpenAdSdkUtils.SBCallBack() {
                                @Override
                                public void onStart() {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    if (rewardActVideoADNew != null) {
                                        if (!rewardActVideoADNew.hasShown()) {
                                            final long delta = 1000;//判断过期时提前1s
                                            if (SystemClock.elapsedRealtime() < (rewardActVideoADNew.getExpireTimestamp() - delta)) {
                                                rewardActVideoADNew.showAD();
                                            } else {
                                                Toast.makeText(NoUrChecklH5Activity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            Toast.makeText(NoUrChecklH5Activity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(NoUrChecklH5Activity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onEnd() {
                                    getLuckWheelBack("2");
                                    turntableCoin();
                                }

                                @Override
                                public void onAbort() {
                                    // 获取TTAdNative对象, 用来请求广告
                                    TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(NoUrChecklH5Activity.this);
                                    OpenAdSdkUtils.loadRewardVideo(NoUrChecklH5Activity.this, ttAdNative, "YOUR_CSJ_ACTIVITY_VIDEO_CODE_ID", 1, new OpenAdSdkUtils.SCJCallBack() {
                                        @Override
                                        public void callback(boolean b) {
                                            getLuckWheelBack("2");
                                            turntableCoin();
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
                            turntableCoin();
                        }
                    });
                }
            });

        } else if ("-1".equals(type)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ADSuyiNativeAd adSuyiNativeAd = new ADSuyiNativeAd(NoUrChecklH5Activity.this);
                    // A rewarded native ad reports award type "1"; a failure does nothing.
                    ADMobGenUtils.getActADMobGenInfor(adSuyiNativeAd, NoUrChecklH5Activity.this, title, money, tip, new ADMobGenUtils.CallBack() {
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
        } else if ("3".equals(type) || "5".equals(type)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The banner dialog is kept in myDialog so its own callbacks can dismiss it;
                    // closing it refreshes the coins.
                    myDialog = com.lorsario.android.web.utils.DialogUtils.showActivityBanner(NoUrChecklH5Activity.this, "YOUR_GDT_APP_ID", "YOUR_GDT_BANNER_CODE_ID", title, money, tip, new com.lorsario.android.web.utils.DialogUtils.BannerCallBack() {
                        @Override
                        public void show() {
                        }

                        @Override
                        public void close() {
                            if (myDialog != null) {
                                myDialog.dismiss();
                            }
                            turntableCoin();
                        }

                        @Override
                        public void click() {
                            if (myDialog != null) {
                                myDialog.dismiss();
                            }
                            // Only type "3" reports award type "1" on a click; both types set
                            // isTurntable, so the coins are refreshed when the user returns to
                            // this page.
                            if ("3".equals(type)) {
                                getLuckWheelBack("1");
                            }
                            isTurntable = 1;
                        }
                    });
                }
            });
        }
    }

    //弹出话费卡弹窗，点击后用浏览器打开url
    @JavascriptInterface
    public void showPhoneCardDoalog(final String url, final String title, final String imgUrl, final String buttomMsg) {
        LogUtils.d("AwardVideo", url + "-" + title + "-" + imgUrl + "-" + buttomMsg);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The card dialog's button opens the page's URL outside the app.
                com.lorsario.android.web.utils.DialogUtils.showActivityPhoneCard(NoUrChecklH5Activity.this, title, imgUrl, buttomMsg, new com.lorsario.android.web.utils.DialogUtils.CallBack() {
                    @Override
                    public void callBack(MyDialog alertDialog) {
                        AppUtils.openWeb(NoUrChecklH5Activity.this, url);
                    }
                });
            }
        });
    }

    //上报转盘奖励
    public void getLuckWheelBack(String type) {
        // awtype is "1" for banner and native-ad awards and "2" for video awards; the server
        // message is toasted whether the post succeeds or fails.
        long unix = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + unix
                + StringUtils.subStringUrl("/IFS/Activity/LuckWheel/LuckWheel_CallBackAward.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userid", "" + BaseApplication.getInstance().getLonginData().getUserid());
        hashMap.put("token", "" + BaseApplication.getInstance().getLonginData().getToken());
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("awtype", type);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/Activity/LuckWheel/LuckWheel_CallBackAward.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response responseObject, Object object, String message) {
                LogUtils.d("getLuckWheelBack", "结果:" + message);
                ToastUtils.toastShow(NoUrChecklH5Activity.this, message, 1);
            }

            @Override
            public void onError(Response responseObject, String eObject) {
                ToastUtils.toastShow(NoUrChecklH5Activity.this, eObject, 1);
            }
        });
    }

    //通知页面刷新转盘金币
    public void turntableCoin() {
        // Asks the page to refresh its turntable coin display; nothing happens once the WebView is
        // torn down.
        if (mWebView != null) {
            mWebView.loadUrl("javascript:turntableCoin()");
        }
    }

    @JavascriptInterface
    public void goGourationGame(String gameId) {
        LogUtils.d("gamePlayTimeCallback", gameId);
    }

    private void getEggs(String gameid, int gtype, int second) {
        long unix = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid
                + token + unix + StringUtils.subStringUrl("/IFS/MerchantCallBack/LieBao_SDK_AwardCallBack.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + md5KeyCode);
        hashMap.put("gameid", "" + gameid);
        hashMap.put("gtype", "" + gtype);
        hashMap.put("second", "" + second);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/MerchantCallBack/LieBao_SDK_AwardCallBack.ashx", hashMap, new OkHttpCallback<GameEggsData>() {
            @Override
            public void onSuccess(Response responseObject, GameEggsData object, String message) {
                LogUtils.d("GameActivity", ".net--" + message);
                String awardmoney = object.getAwardmoney();
                if (!NoUrChecklH5Activity.this.isFinishing() && NoUrChecklH5Activity.this != null) {
                    com.lorsario.android.game.utils.DialogUtils.showGameResultDialog(NoUrChecklH5Activity.this, 1, awardmoney, message, new com.lorsario.android.game.utils.DialogUtils.CallBack() {
                        @Override
                        public void result() {
                            mWebView.loadUrl("javascript:AppRefresh()");
                        }
                    });
                }
            }

            @Override
            public void onError(Response responseObject, String eObject) {
                LogUtils.d("GameActivity", ".net--" + eObject);
                ToastUtils.toastShortShow(NoUrChecklH5Activity.this, eObject);
            }
        });
    }
}
