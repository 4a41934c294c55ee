/*
 * Shows a web page in a WebView built in code and lets that page's JavaScript call this activity
 * under the name "android" to open other screens, share, show dialogs, play reward videos or close
 * with a result code. onCreate binds the layout, reads the login data and intent extras, builds
 * the signed request headers and loads the URL, then starts a watchdog Timer. After five seconds,
 * if loading progress is still below 100, the watchdog posts one message to the main-thread
 * Handler, which stops the timer and reloads the page once; onPageFinished stops the watchdog
 * sooner. With flag "welfare" a 30-second countdown runs and asks for a coin reward when it ends.
 * The WebView and timer are torn down in onDestroy, in the bridge method goBack, and on Back when
 * the page has no history left.
 */
package com.lorsario.android.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.orhanobut.logger.Logger;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.ExchangeDetailActivity;
import com.lorsario.android.change.activity.ExchangeFirstPageActivity;
import com.lorsario.android.change.activity.IdentityAuthenticationActivity;
import com.lorsario.android.change.activity.ProductDetailActivity;
import com.lorsario.android.change.data.ExchangeListData;
import com.lorsario.android.databinding.ActivityNurturingGamesBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.kotlin.dialog.KotlinDialogUtils;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.activity.Lucky28Activity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.DialogUtils;
import com.lorsario.android.util.GetCoinCallBackutils;
import com.lorsario.android.utils.LoadingDialogUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.OpenAdSdkUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.util.UptateUtils;
import com.lorsario.android.web.NoUrChecklH5Activity;
import com.lorsario.android.web.PlayH5Activity;
import com.lorsario.android.work.activity.ChessListActivity;
import com.lorsario.android.work.activity.NewCPAActivity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.NewEnjoyWrokDetailActivity;
import com.lorsario.android.work.activity.WorkH5Activity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class NurturingGamesActivity extends BaseActivity {
    /**
     * Intent extra key for the starting page URL, written by every launch overload and read in
     * getBundleData.
     */
    private static final String BUNDLE_URL = "bundle_url";
    WebView mWebView;
    /**
     * Five seconds in milliseconds, used as both the first delay and the repeat period of the
     * watchdog timer.
     */
    private long timeout = 5 * 1000;
    /**
     * Starting URL, kept as the reference host, so the signed headers are sent only to pages on
     * the same host.
     */
    private String url = "";
    /**
     * Filled once in setWebView and reused unchanged for the first load, the watchdog reload and
     * same-host refreshes, so the unix and keycode values stay those from creation.
     */
    private HashMap<String, String> headers = new HashMap<>();
    private ActivityNurturingGamesBinding mBinding;
    /**
     * Reload watchdog. Every teardown path cancels, purges and nulls it, so a null value means no
     * reload is pending.
     */
    private Timer timer;
    // 加载进度
    private int progress;
    private CustomCountDownTimer mCustomCountDownTimer;
    /**
     * Built with no Looper argument during field setup on the main thread, so messages are handled
     * there and may touch the WebView. Message 1 cancels the timer before reloading, so the
     * watchdog reloads at most once.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LogUtils.d("NurturingGamesActivity", "mHandler...........");
                    if (null != timer) {
                        timer.cancel();
                        if (null != timer) {
                            timer.purge();
                        }
                        timer = null;
                    }
                    if (mWebView != null) {
                        mWebView.loadUrl(url, headers);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * isError is set by the error callbacks and cleared in onPageFinished, so isSuccess turns true
     * only for a load that finished with no error reported since the last finish.
     */
    private boolean isSuccess = false;
    private boolean isError = false;
    /**
     * Taken from the "flag" extra. Only "welfare" turns on the countdown and the timer view.
     */
    private String flag;
    /**
     * Share results only matter on error: a toast asks the user to install the app for the
     * platform, with one message for WEIXIN and WEIXIN_CIRCLE and another for QQ and QZONE. Other
     * platforms fail silently.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtils.i("onResult:" + "...");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.i(throwable.getMessage());
            boolean weixincircle = share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE);
            boolean weixin = share_media.equals(SHARE_MEDIA.WEIXIN);
            boolean qq = share_media.equals(SHARE_MEDIA.QQ);
            boolean qZone = share_media.equals(SHARE_MEDIA.QZONE);
            if (weixincircle) {
                ToastUtils.toastShortShow(NurturingGamesActivity.this, "分享失败，请确认安装微信!");
            } else if (weixin) {
                ToastUtils.toastShortShow(NurturingGamesActivity.this, "分享失败，请确认安装微信!");
            } else if (qq) {
                ToastUtils.toastShortShow(NurturingGamesActivity.this, "分享失败，请确认安装QQ!");
            } else if (qZone) {
                ToastUtils.toastShortShow(NurturingGamesActivity.this, "分享失败，请确认安装QQ!");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
    /**
     * Stay 0 and null when there is no login data; the header code then writes them as the text
     * "0" and "null".
     */
    private long userid;
    private String token;
    /**
     * Created only while the activity is in the foreground, so every dismiss call checks it for
     * null.
     */
    Dialog loadingDialog;
    /**
     * Assigned from the value loadRewardVideoGdt returns and read in the onStart callback to
     * decide whether the ad can be shown.
     */
    RewardVideoAD rewardVideoADNew;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a non-activity Context can start the screen. No result comes
     * back to the caller.
     */
    public static void launch(Context activity, String url) {
        Intent intent = new Intent(activity, NurturingGamesActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(BUNDLE_URL, url);
        activity.startActivity(intent);
    }

    /**
     * Started for a result, so the caller can receive 1000 from goWork, 6000 from goFirst or 7000
     * from onActivityResult.
     */
    public static void launch(Activity activity, String url, int requstCode) {
        Intent intent = new Intent(activity, NurturingGamesActivity.class);
        intent.putExtra(BUNDLE_URL, url);
        activity.startActivityForResult(intent,requstCode);
    }

    /**
     * Like the overload above, plus the "flag" extra that getBundleData checks for "welfare".
     */
    public static void launch(Activity activity, String url,int requstCode ,String flag) {
        Intent intent = new Intent(activity, NurturingGamesActivity.class);
        intent.putExtra(BUNDLE_URL, url);
        intent.putExtra("flag",flag);
        activity.startActivityForResult(intent,requstCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first because getBundleData uses mBinding.viewTimer and setWebView adds
        // the WebView to mBinding.rlMjzy. getBundleData must run before setWebView because that
        // method loads url.
        setDataBinding();
        intParams();
        getBundleData();
        setWebView();
        initView();
        timer = new Timer();
        // Runs on the Timer's own thread, so it only sends a message and leaves the WebView work
        // to mHandler on the main thread.
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                // progress holds the last value from onProgressChanged. For example, at 60 after
                // five seconds a reload is sent; if the page already finished, the timer was
                // cancelled and this never runs.
                if (progress < 100) {
                    Message msg = new Message();
                    msg.what = 1;
                   mHandler.sendMessage(msg);
                }
            }
        };
        if (timer != null) {
            // First run after timeout, then every timeout ms until cancelled. The handler cancels
            // it on the first message, so it fires at most once.
            timer.schedule(tt, timeout, timeout);
        }
        AppUtils.buryingPoit(this, 381);
    }

    private void initView() {
        TextView tvRefresh = findViewById(R.id.tv_refresh);
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWebView != null) {
                    // Reloads the page now shown. The signed headers go only when its host matches
                    // the starting url; otherwise an empty header map is used.
                    mWebView.loadUrl(mWebView.getUrl(), StringUtils.isSameHost(mWebView.getUrl(), url) ? headers : new HashMap<String, String>());
                }
            }
        });
    }



    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_nurturing_games);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(BUNDLE_URL);
            flag = intent.getStringExtra("flag");
        }
        // equals on the literal also handles a null flag. Any running countdown is stopped first
        // so two timers never update the same view.
        if ("welfare".equals(flag)) {
            TextView tvTimer = findViewById(R.id.tv_timer);
            stopCountDown();
            startCountDown(tvTimer);
            mBinding.viewTimer.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewTimer.setVisibility(View.GONE);
        }
    }

    private void intParams() {
        // Caches the user id and token for the egg dialog. setWebView reads the same login data
        // again before it builds the headers.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
    }

    private void setWebView() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // keycode is the MD5 of APP_FROM, device id, userid, token, this time and APP_KEY joined
        // in that order. The same time goes in the unix header, so the two values always match.
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) +
                userid + token + time +
                ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        // Each value is built with "" + so a null becomes the text "null". With no login data,
        // userid is "0" and token is "null", and these are also the values used in keycode.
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
        headers.put("channelid", "" + ProjectConfig.CHANNEL_ID);
        headers.put("ruserid", "" + ProjectConfig.RUSER_ID);
        headers.put("appversionid", "" + ProjectConfig.VERSION_CODE);
        // Formatted as height, "X", width, for example 1920X1080.
        headers.put("resolution", ScreenUtils.getHeigth(BaseApplication.getInstance()) + "X" + ScreenUtils.getWidth(BaseApplication.getInstance()));
        // Created with the application Context rather than the activity and added to the layout in
        // code, so teardown has to remove it from rlMjzy.
        mWebView = new WebView(getApplicationContext());
        mBinding.rlMjzy.addView(mWebView);
        // Layout params exist only after addView, which gives default ones. They are widened to
        // fill the parent before the first layout pass.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mWebView.getLayoutParams();
        layoutParams.width =
                RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height =
                RelativeLayout.LayoutParams.MATCH_PARENT;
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
        // Cache, database and geolocation stores are kept in private app directories made by
        // getDir.
        mWebSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        mWebSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        mWebSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        // Only methods marked @JavascriptInterface can be called by the page. They run on a
        // WebView background thread, which is why the UI work below goes through runOnUiThread or
        // post.
        mWebView.addJavascriptInterface(this, "android");
        mWebView.loadUrl(url, headers);
    }



    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            try {
                // Calls the page's AppRefresh function on every resume, including the first one
                // right after onCreate.
                mWebView.loadUrl("javascript:AppRefresh()");
            } catch (Exception e) {
                Logger.i("message:" + e.getMessage());
            }
            mWebView.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Loads a blank page, stops loading and clears history and cache before removing and
            // destroying the view. The watchdog and countdown are also stopped, so neither fires
            // after the activity is gone.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.freeMemory();
            mBinding.rlMjzy.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        if (null != timer) {
            timer.cancel();
            if (null != timer) {
                timer.purge();
            }
            timer = null;
        }
        stopCountDown();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page's own history. Only when none is left does it tear down the
        // WebView and timer and let the default handling close the screen.
        if (mWebView != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else {
                stopCountDown();
                if (mWebView != null) {
                    mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                    mWebView.stopLoading();
                    mWebView.clearHistory();
                    mWebView.clearCache(true);
                    mWebView.freeMemory();
                    mBinding.rlMjzy.removeView(mWebView);
                    mWebView = null;
                }
                if (null != timer) {
                    timer.cancel();
                    if (null != timer) {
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
     * @Description: 显示实名认证的dialog
     */
    @JavascriptInterface
    public void ShowIDCardDialog() {
        // Bridge calls arrive off the main thread, so the dialog is shown through runOnUiThread.
        // Quitting closes this screen; entering opens identity authentication with request code 0.
        this.runOnUiThread(() -> DialogUtils.showAuthentication(NurturingGamesActivity.this, new DialogUtils.CallBack() {
            @Override
            public void quit() {
                finish();
            }

            @Override
            public void enter() {
                IdentityAuthenticationActivity.launch(NurturingGamesActivity.this, 0);
            }

        }));
    }

    @JavascriptInterface
    public void goBack() {
        // The countdown is stopped right away on the bridge thread. The WebView teardown is posted
        // to the UI thread, and finish is requested without waiting for it.
        stopCountDown();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                    mWebView.stopLoading();
                    mWebView.clearHistory();
                    mWebView.clearCache(true);
                    mWebView.freeMemory();
                    mBinding.rlMjzy.removeView(mWebView);
                    mWebView.destroy();
                    mWebView = null;
                }
                if (null != timer) {
                    timer.cancel();
                    if (null != timer) {
                        timer.purge();
                    }
                    timer = null;
                }
            }
        });
        finish();
    }

    @JavascriptInterface
    public void goInvite() {
        InviteFriendActivity.launch(this);
    }

    @JavascriptInterface
    public void goWork() {
        // Returns result code 1000 with no extras. The overload below adds the page's "index"
        // string, so the page may call it with or without an argument.
        Intent mIntent = new Intent();
        setResult(1000, mIntent);
        finish();
    }

    @JavascriptInterface
    public void goWork(String index) {
        Intent mIntent = new Intent();
        mIntent.putExtra("index", index);
        setResult(1000, mIntent);
        finish();
    }

    @JavascriptInterface
    public void goFirst() {
        Intent mIntent = new Intent();
        // Returns result code 6000 to the caller.
        setResult(6000, mIntent);
        finish();
    }

    @JavascriptInterface
    public void goLucky28() {
        Lucky28Activity.launch(this);
    }

    @JavascriptInterface
    public void goXqjm() {
        PlayH5Activity.launch(this, ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
    }

    @JavascriptInterface
    public void goEggsGame(String url) {
        // Started for a result with request code 1000. onActivityResult turns a result of 1000
        // into this screen's own result 7000 and closes it.
        EggGamesActivity.launch(this, url, 1000);
    }

    @JavascriptInterface
    public void RefreshWeb() {
        // Posted to the WebView's thread, with the same same-host header rule as the refresh
        // button.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(mWebView.getUrl(), StringUtils.isSameHost(mWebView.getUrl(), url) ? headers : new HashMap<String, String>());
            }
        });
    }

    @JavascriptInterface
    public void goExchange() {
        ExchangeFirstPageActivity.launch(NurturingGamesActivity.this);
    }

    @JavascriptInterface
    public void goNoUrlCheckH5(String h5Url) {
        NoUrChecklH5Activity.launch(NurturingGamesActivity.this, h5Url);
    }

    @JavascriptInterface
    public void goExchangeShopDetail(String tradetype, String issue) {
        // Only the issue field is set. tradetype "1" opens the product detail, and any other
        // value, including null or empty, opens the exchange detail. For example, ("2", "x") opens
        // the exchange detail.
        ExchangeListData.ItemsBean itemsBean = new ExchangeListData.ItemsBean();
        itemsBean.setIssue(issue);
        if (!TextUtils.isEmpty(tradetype) && "1".equals(tradetype)) {
            ProductDetailActivity.launch(NurturingGamesActivity.this, itemsBean);
            return;
        }
        ExchangeDetailActivity.launch(NurturingGamesActivity.this, itemsBean);
    }

    @JavascriptInterface
    public void goFastPager() {
        ChessListActivity.launch(NurturingGamesActivity.this, 1);
    }

    @JavascriptInterface
    public void showUpdate() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UptateUtils.updateApp(NurturingGamesActivity.this);
            }
        });
    }

    @JavascriptInterface
    public void goWorkPager(String index) {
        // A non-numeric index throws NumberFormatException from parseInt.
        ChessListActivity.launch(NurturingGamesActivity.this, Integer.parseInt(index));
    }

    @JavascriptInterface
    public void goAllPager(String pagerUrl, String jsonString) {
        // The class name is the package prefix plus pagerUrl, so "main.MainActivity" becomes
        // "com.lorsario.android.main.MainActivity". This local url hides the field of the same
        // name.
        String url = "com.lorsario.android." + pagerUrl;
        try {
            JSONObject json = new JSONObject(jsonString);
            Class<?> aClass = Class.forName(url);
            Intent intent = new Intent(this, aClass);
            // For a MainActivity target, CLEAR_TOP with SINGLE_TOP brings back the existing
            // instance and closes the screens above it.
            if (pagerUrl.contains("MainActivity")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Each JSON value is read back as a string, so {"id":5} becomes the String extra
                // "id" = "5".
                String value = json.getString(key);
                intent.putExtra(key, value);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param: apptemplate 任务类型
     * @param: adid 任务id
     * @param: clicklink 点击链接
     * @param: adname 活动名称
     */
    @JavascriptInterface
    public void goWorkDetail(String apptemplate, String adid, String clicklink, String adname) {
        // An empty or null type does nothing. A non-numeric type throws NumberFormatException from
        // Integer.valueOf. Types not listed below fall through the switch with no effect.
        if (TextUtils.isEmpty(apptemplate)) {
            return;
        }
        switch (Integer.valueOf(apptemplate)) {
            case 0:
                // Type 0 opens the click link as a web task. Type 8 passes adid as an int, types 9
                // to 14 open the CPA screen with adid as a long, and type 1 opens the CPL screen.
                WorkH5Activity.launch(this, clicklink, adname);
                break;
            case 8:
                Intent intent = new Intent(this, NewEnjoyWrokDetailActivity.class);
                intent.putExtra("adid", Integer.valueOf(adid));
                startActivity(intent);
                break;
            case 9:
                NewCPAActivity.launch(NurturingGamesActivity.this, Long.valueOf(adid));
                break;
            case 10:
                NewCPAActivity.launch(NurturingGamesActivity.this, Long.valueOf(adid));
                break;
            case 11:
                NewCPAActivity.launch(NurturingGamesActivity.this, Long.valueOf(adid));
                break;
            case 12:
                NewCPAActivity.launch(NurturingGamesActivity.this, Long.valueOf(adid));
                break;
            case 13:
                NewCPAActivity.launch(NurturingGamesActivity.this, Long.valueOf(adid));
                break;
            case 14:
                NewCPAActivity.launch(NurturingGamesActivity.this, Long.valueOf(adid));
                break;
            case 1:
                NewCPLWorkActivity.launch(NurturingGamesActivity.this,Long.valueOf(adid));
                break;

        }
    }


    /**
     * @param: type 0 图片分享到朋友圈，1 链接分享到朋友圈，2 链接分享到微信好友
     * @param: title 标题
     * @param: content 内容
     * @param: url 分享链接
     * @param: iconUrl 图标链接
     * @param: imgUrl 图片链接
     */
    @JavascriptInterface
    public void startShare(String type, String title, String content, String url, String iconUrl, String imgUrl) {
        // The image, the link and its thumbnail are built for every type, but each branch uses
        // only some of them.
        UMImage image = new UMImage(this, imgUrl);
        UMWeb web = new UMWeb(url);
        UMImage umImage = new UMImage(this, iconUrl);
        web.setTitle(title);
        web.setThumb(umImage);
        web.setDescription(content);
        SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
        // Type 0 shares the image with the content text to WEIXIN_CIRCLE, 1 shares the link card
        // to WEIXIN_CIRCLE, and 2 shares the link card to WEIXIN. Any other number shares nothing,
        // and a non-numeric type throws NumberFormatException.
        if (Integer.valueOf(type) == 0) {
            new ShareAction(this).setPlatform(shareMedia).withText(content).withMedia(image)
                    .setCallback(shareListener).share();
        } else if (Integer.valueOf(type) == 1) {
            shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(this).setPlatform(shareMedia).withMedia(web).setCallback(shareListener).share();
        } else if (Integer.valueOf(type) == 2) {
            shareMedia = SHARE_MEDIA.WEIXIN;
            new ShareAction(this).setPlatform(shareMedia).withMedia(web).setCallback(shareListener).share();
        }
    }

    private void showView(int i) {

    }

    /**
     * Tracks whether each load succeeds, stops the reload watchdog once a page finishes, and keeps
     * in-page navigation inside this WebView.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Hides the loading view on every finish. It resets isError for the next load and sets
            // progress to 0, and it cancels the watchdog, so no later reload is triggered.
            mBinding.llNetLoaidng.setVisibility(View.GONE);
            if (!isError) {
                isSuccess = true;
                showView(1);
            }
            isError = false;
            if (null != timer) {
                timer.cancel();
                if (null != timer) {
                    timer.purge();
                }
                timer = null;
            }
            progress = 0;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String s) {
            // openOtherHost decides whether the link is handled outside. Otherwise the link loads
            // in this same WebView without the signed headers, and true is returned in both cases
            // so the default handling never runs.
            if (AppUtils.openOtherHost(NurturingGamesActivity.this, s, url)) {
                return true;
            }
            view.loadUrl(s);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            mBinding.llNetLoaidng.setVisibility(View.GONE);
            showView(0);
            isError = true;
            isSuccess = false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This callback also fires for sub-resources, so one failed image or script marks the
            // whole load as failed.
            super.onReceivedError(view, request, error);
            mBinding.llNetLoaidng.setVisibility(View.GONE);
            showView(0);
            isError = true;
            isSuccess = false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时停止加载
            handler.cancel();
        }
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Holds the latest value, from 0 to 100, that the watchdog compares against 100.
            progress = newProgress;
        }
    }


    public void startCountDown(TextView tvTimer) {
        // Thirty seconds with one-second ticks. Whole seconds below 10 get a leading zero: 9500 ms
        // shows "09s" and 15000 ms shows "15s".
        mCustomCountDownTimer = new CustomCountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.d("CustomCountDownTimer", "onTick" + millisUntilFinished / 1000);
                if (millisUntilFinished / 1000 < 10) {
                    tvTimer.setText("0" + millisUntilFinished / 1000 + "s");
                } else {
                    tvTimer.setText(millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                // On finish the timer view is hidden. If someone is logged in, a signed reward
                // request is sent with a keycode that also includes the segment subStringUrl
                // returns for the welfare path, and the returned message is shown as a long toast.
                mBinding.viewTimer.setVisibility(View.GONE);
                LogUtils.d("CustomCountDownTimer", "onFinish");
                LoginData longinData = BaseApplication.getInstance().getLonginData();
                if (longinData != null) {
                    long time = System.currentTimeMillis();
                    String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) +
                            longinData.getUserid() + longinData.getToken() + time + StringUtils.subStringUrl("/IFS/Welfare/Welfare_oncetask.ashx") +
                            ProjectConfig.APP_KEY;
                    String md5KeyCoode = MD5Utils.string2MD5(keyCode);

                    GetCoinCallBackutils.callback(NurturingGamesActivity.this, longinData.getUserid(), longinData.getToken(), time, md5KeyCoode, 3, new GetCoinCallBackutils.CallBack() {
                        @Override
                        public void callBack(String msg) {
                            ToastUtils.toastShow(NurturingGamesActivity.this, msg, Toast.LENGTH_LONG);
                        }
                    });
                }
            }
        };
        mCustomCountDownTimer.start();
    }

    /**
     * Safe to call repeatedly: it stops the countdown and clears the field, so onFinish can no
     * longer fire.
     */
    private void stopCountDown() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
            LogUtils.d("CustomCountDownTimer", "计时器:我要关闭了");
        }
    }

    /**
     * @desc: 跳转到砸金蛋游戏页面
     */
    @JavascriptInterface
    public void goBreakEggGame() {
        BreakEggGameActivity.launch(NurturingGamesActivity.this);
    }

    @JavascriptInterface
    public void showEggsDialog() {
        // Passes 2 with the user id and token cached in intParams. When the dialog reports back,
        // the page's AppRefresh is posted to the WebView thread.
        KotlinDialogUtils.Companion.showEggsDialogs(NurturingGamesActivity.this, 2, userid, token, new KotlinDialogUtils.GetEggCallBack() {
            @Override
            public void callback() {
                if (mWebView != null) {
                    try {
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.loadUrl("javascript:AppRefresh()");
                            }
                        });
                    } catch (Exception e) {
                        Logger.i("message:" + e.getMessage());
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void goAwardVideo(String videoCodeId ,String adId) {
        // The loading dialog is created only in the foreground, and the ad is loaded at once
        // either way.
        if (AppUtils.isForeground(NurturingGamesActivity.this)) {
            loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(NurturingGamesActivity.this, "请求中...");
        }
        rewardVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(NurturingGamesActivity.this, "YOUR_GDT_APP_ID", videoCodeId, new OpenAdSdkUtils.SBCallBack() {

            @Override
            public void onStart() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (rewardVideoADNew != null) {
                    if (!rewardVideoADNew.hasShown()) {
                        // 给广告过期时间留出缓冲
                        long delta = 1000;
                        if (SystemClock.elapsedRealtime() < (rewardVideoADNew.getExpireTimestamp() - delta)) {
                            rewardVideoADNew.showAD();
                        } else {
                            Toast.makeText(NurturingGamesActivity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(NurturingGamesActivity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(NurturingGamesActivity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onEnd() {
                // Tells the page the video ended by calling videoEnd with adId inside a
                // single-quoted JavaScript string.
                runOnUiThread(() -> mWebView.loadUrl("javascript:videoEnd('" + adId + "')"));
            }

            @Override
            public void onAbort() {
                // If the first loader aborts, a new loading dialog is shown and the other reward
                // loader is tried on the UI thread. videoEnd is sent only when that loader reports
                // isFinishpage true, and its onEnd closes the dialog.
                runOnUiThread(() -> {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (AppUtils.isForeground(NurturingGamesActivity.this)) {
                        loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(NurturingGamesActivity.this, "请求中...");
                    }
                    TTAdNative mTTAdNative = OpenAdSdkUtils.getTTAdNative(NurturingGamesActivity.this);
                    OpenAdSdkUtils.loadRewardVideo(NurturingGamesActivity.this, mTTAdNative, "YOUR_TT_REWARD_CODE_ID", 1, new OpenAdSdkUtils.SCJCallBack() {

                        @Override
                        public void callback(boolean isFinishpage) {
                            if (isFinishpage) {
                                mWebView.loadUrl("javascript:videoEnd('" + adId + "')");
                            }
                        }

                        @Override
                        public void onEnd() {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
                });
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 from goEggsGame, with result 1000, is passed on to this screen's
        // caller as 7000, and then this screen closes.
        if(requestCode == 1000 && resultCode == 1000){
            setResult(7000);
            finish();
        }
    }
}
