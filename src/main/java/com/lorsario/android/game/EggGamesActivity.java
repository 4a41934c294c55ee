/*
 * Hosts a web game page in a WebView and exposes this activity to the page's JavaScript as the
 * object "android", so the page can open native screens, return result codes, share, play reward
 * video ads and close itself. onCreate binds the layout, reads the saved login, picks orientation
 * from the URL, builds signed request headers and loads the page, then starts a timer. While the
 * load progress reported by MyWebChromeClient stays below 100, that timer reloads the URL once
 * through mHandler. onPageFinished hides the loading layer and stops the timer. Back handling
 * depends on cType, which the page sets through activityType.
 */
package com.lorsario.android.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.lorsario.android.change.activity.BugEggsActivity;
import com.lorsario.android.change.activity.ExchangeFirstPageActivity;
import com.lorsario.android.change.activity.IdentityAuthenticationActivity;
import com.lorsario.android.databinding.ActivityEggGamesBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.kotlin.dialog.KotlinDialogUtils;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.activity.Lucky28Activity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.DialogUtils;
import com.lorsario.android.utils.LoadingDialogUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.OpenAdSdkUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.web.PlayH5Activity;
import com.lorsario.android.work.activity.ChessListActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * @Describe:砸金蛋Activity
 */
public class EggGamesActivity extends BaseActivity {

    /**
     * Intent extra key written by launch and read by getBundleData.
     */
    private final static String BUNDLE_URL = "bundle_url";

    /**
     * Created in setWebView and set to null by the teardown paths in onKeyDown, goBack and
     * onDestroy, so later users check for null first.
     */
    private WebView mWebView;

    /**
     * Request-in-progress dialog for reward videos, shared between goAwardVideo and its ad
     * callbacks so whichever callback runs can dismiss it.
     */
    private Dialog loadingDialog;//激励视频等待弹窗

    /**
     * Last value (0 to 100) reported by MyWebChromeClient; read from the timer thread and reset to
     * 0 in onPageFinished.
     */
    private int progress;//web加载进度

    /**
     * Created in onCreate and cancelled, purged and nulled by the mHandler message,
     * onPageFinished, onDestroy and the back paths.
     */
    private Timer timer;//定时器

    /**
     * Used as both the first delay and the period, so the first check runs 5000 ms after onCreate
     * and repeats every 5000 ms until cancelled.
     */
    private long timeout = 5000;//定时器监听时间

    /**
     * Starting page address; it is also the reference host when deciding whether headers go with a
     * reload, and for openOtherHost in link handling.
     */
    private String url = "";//加载URL

    /**
     * Filled once in setWebView and sent with the first load, the timeout reload, and refreshes
     * whose current page is on the same host as url.
     */
    private HashMap<String, String> headers = new HashMap<>();

    private ActivityEggGamesBinding mBinding;

    /**
     * Stays 0 when no login data exists; passed to the close dialog in onKeyDown and goBack.
     */
    private long userid;//保存用户id

    /**
     * Stays null when no login data exists; passed with userid to the close dialog.
     */
    private String token;//保存用户token

    /**
     * Kept in a field so the onStart callback can check whether the loaded ad was already shown or
     * has expired.
     */
    private RewardVideoAD rewardVideoADNew;//新激励视频(广点通)

    /**
     * Built while the activity is constructed on the main thread, so messages from the timer
     * thread are handled where the WebView may be touched. Message 1 cancels the timer first, so
     * the timeout reload happens once; a message already queued still reloads but finds timer
     * null.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (timer != null) {
                        timer.cancel();
                        if (timer != null) {
                            timer.purge();
                        }
                        timer = null;
                    }
                    if (mWebView != null) {
                        // Reloads the starting URL with the signed headers rather than the current
                        // page.
                        mWebView.loadUrl(url, headers);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Set true when a page finishes without an error and false on any error.
     */
    private boolean isSuccess = false;

    /**
     * Lets onPageFinished, which also runs after a failed load, tell failure from success; it is
     * cleared after each finish so the next load starts clean.
     */
    private boolean isError = false;

    /***
     * 启动 EggGamesActivity
     *
     * @param activity
     * @param url
     */
    public static void launch(Activity activity, String url, int requstCode) {
        // Started for a result so the codes 1000 from goWork and 6000 from goFirst reach the
        // caller's onActivityResult.
        Intent intent = new Intent(activity, EggGamesActivity.class);
        intent.putExtra(BUNDLE_URL, url);
        activity.startActivityForResult(intent, requstCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置DataBinding
        setDataBinding();
        /**初始参数*/
        intParams();
        //获取Intent数据
        getBundleData();
        //加载WebView
        setWebView();
        //初始化view
        initView();
        /**启动定时器*/
        timer = new Timer();
        // Runs on the Timer's own thread, so it only posts a message and leaves the WebView alone.
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                // Once the page reports 100, later ticks send nothing.
                if (progress < 100) {
                    LogUtils.d("NurturingGamesActivity", "timeout...........");
                    Message msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                }
            }
        };
        if (timer != null) {
            // The first argument is the delay and the second the period, both timeout.
            timer.schedule(tt, timeout, timeout);
        }

        // Sets the text of the loading layer that setWebView makes visible.
        TextView tv = mBinding.llNetLoaidng.findViewById(R.id.tv_loading);
        tv.setText("正在加载中...");
    }

    private void intParams() {
        // Fills the userid and token fields used by the close dialogs; with no login the defaults
        // 0 and null remain.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
    }

    private void initView() {
        // Finds the view by id rather than through the binding.
        TextView tvRefresh = (TextView) findViewById(R.id.tv_refresh);
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView != null) {
                    // Reloads whatever page is showing, and sends the signed headers only when it
                    // shares a host with the starting url, so they never go to another site.
                    mWebView.loadUrl(mWebView.getUrl(), StringUtils.isSameHost(mWebView.getUrl(), url) ? headers : new HashMap<String, String>());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mWebView) {
            try {
                // Calls the page's AppRefresh function on every resume, the first one included; a
                // failure is only logged.
                mWebView.loadUrl("javascript:AppRefresh()");
            } catch (Exception e) {
                Logger.i("message:" + e.getMessage());
            }
            //当前页面可以继续被激活，但Hide()后将不被激活
            mWebView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mWebView) {
            //执行onPause()后，页面将不能被激活
            mWebView.onPause();
            //不会暂停js，多用于视频播放画面
        }
    }

    /**
     * 设置DataBinding
     */
    private void setDataBinding() {
        try {
            // On failure mBinding stays null; setWebView checks it before adding the WebView.
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_egg_games);
        } catch (Exception e) {

        }
    }

    /**
     * 获取Intent数据
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A null or missing extra leaves url null; if the intent itself is null, url keeps ""
            // and orientation is not changed.
            url = intent.getStringExtra(BUNDLE_URL);
            //判断是否竖屏
            if (!TextUtils.isEmpty(url) && url.contains("isHorizontal=1")) {
                // Landscape only when the query contains "isHorizontal=1"; any other or empty URL
                // gives portrait.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * 初始化WebView
     */
    private void setWebView() {
        /**请求头信息*/
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // These locals shadow the fields and come from the same login record that intParams read.
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        long time = System.currentTimeMillis();
        // The digest input joins app source, device id, user id, token, time and app key in this
        // fixed order; the same time value is sent as "unix", so the receiver can rebuild the same
        // string and compare digests.
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + ProjectConfig.APP_KEY;
        String MD5KeyCoode = MD5Utils.string2MD5(keycode);
        // Appending "" turns each value into a string; a null value becomes the text "null".
        headers.put("userid", userid + "");
        headers.put("token", token + "");
        headers.put("unix", time + "");
        headers.put("keycode", MD5KeyCoode + "");
        headers.put("ptype", "2");
        headers.put("phonemodel", Build.MODEL + "");
        headers.put("osversion", Build.VERSION.RELEASE + "");
        headers.put("simtype", AppUtils.getSimType(BaseApplication.getInstance()) + "");
        headers.put("simid", AppUtils.getImsID(BaseApplication.getInstance()) + "");
        headers.put("deviceid", AppUtils.getDeviceId(BaseApplication.getInstance()) + "");
        headers.put("mac", AppUtils.getMacAddress(BaseApplication.getInstance()) + "");
        headers.put("appversion", ProjectConfig.VERSION_NAME + "");
        headers.put("channelid", ProjectConfig.CHANNEL_ID + "");
        headers.put("ruserid", ProjectConfig.RUSER_ID + "");
        // Height comes first, then width, joined by "X".
        headers.put("resolution", ScreenUtils.getHeigth(BaseApplication.getInstance()) + "X" + ScreenUtils.getWidth(BaseApplication.getInstance()));
        // Status bar height is converted from pixels to dip before sending.
        headers.put("barheight", ScreenUtils.px2dip(ScreenUtils.getStatusHeight(this), this) + "");

        // Built from the application context and added to the layout container in code.
        mWebView = new WebView(getApplicationContext());

        if (null != mBinding) {
            mBinding.rlSzcc.addView(mWebView);
        }

        // addView gives the WebView the parent's default RelativeLayout params; they are changed
        // in place so it fills the container.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mWebView.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        if (mWebView != null) {
            WebSettings mWebSettings = mWebView.getSettings();
            // Both clients are set before loadUrl so the first page's progress, finish and error
            // events reach them.
            mWebView.setWebChromeClient(new EggGamesActivity.MyWebChromeClient());
            mWebView.setWebViewClient(new EggGamesActivity.MyWebViewClient());
            mWebSettings.setDefaultTextEncodingName("UTF-8");
            mWebSettings.setAllowFileAccess(true);  //设置可以访问文件
            mWebSettings.setSupportZoom(false);  //设置支持缩放功能
            mWebSettings.setBuiltInZoomControls(false);  //设置是否显示缩放按钮
            mWebSettings.setUseWideViewPort(true); //设置此属性，可任意比例缩放
            mWebSettings.setSupportMultipleWindows(false); //是否打开多窗口
            mWebSettings.setAppCacheEnabled(true);//是否使用缓存
            mWebSettings.setDomStorageEnabled(true);//DOM Storage
            // JavaScript must be on for the page to call the "android" bridge methods below.
            mWebSettings.setJavaScriptEnabled(true); //设置支持JavaScript
            mWebSettings.setGeolocationEnabled(true);
            mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
            // Cache, database and geolocation stores each use a private app directory.
            mWebSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
            mWebSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
            mWebSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
            mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mWebSettings.setLoadWithOverviewMode(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.0以上以兼容模式加载http和https混合的页面(5.0以下默认允许，5.0+默认禁止)
                mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Cookie sync manager is created and synced before the first request.
            CookieSyncManager.createInstance(EggGamesActivity.this);
            CookieSyncManager.getInstance().sync();// 立即同步
            // Each @JavascriptInterface method below becomes callable as android.name(...) from
            // the page; WebView calls them off the main thread, so the ones that touch views hop
            // to it with runOnUiThread or post.
            mWebView.addJavascriptInterface(this, "android");

            // Loading layer stays visible until the page finishes, fails or calls closeLoading.
            mBinding.llNetLoaidng.setVisibility(View.VISIBLE);
            mWebView.loadUrl(url, headers);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Loading empty content first stops the page's scripts and media before the view is
            // cleared, detached and destroyed.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.freeMemory();
            mBinding.rlSzcc.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        // The timer is also stopped here in case no page ever finished loading.
        if (timer != null) {
            timer.cancel();
            if (timer != null) {
                timer.purge();
            }
            timer = null;
        }
    }

    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when there is none does cType decide what
        // happens.
        if (mWebView != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
            }
        }
        // 只有返回键才关闭页面或显示关闭提示框
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Type 0 tears down the WebView and timer and lets the default back handling close the
        // activity; any other type shows a close dialog that finishes the activity from its
        // callback, and the key is consumed.
        if (cType == 0) {
            if (mWebView != null) {
                mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                mWebView.stopLoading();
                mWebView.clearHistory();
                mWebView.clearCache(true);
                mWebView.freeMemory();
                mBinding.rlSzcc.removeView(mWebView);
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
        } else {
            //显示关闭提示框
            KotlinDialogUtils.Companion.showBackDialogs(this, cType, userid, token, new KotlinDialogUtils.CallBack() {
                @Override
                public void callback() {
                    finish();
                }
            });
            return true;
        }
    }

    /**
     * Defaults to 2, so until the page calls activityType, back shows the close dialog.
     */
    private int cType = 2;

    /**
     * 方法Javascript调用，设置客户端活动类型
     *
     * @param cType
     */
    @JavascriptInterface
    public void activityType(String cType) {
        // An empty value is treated as "0", which makes back close directly; for example "3" is
        // stored as 3 and makes back show the dialog.
        if (TextUtils.isEmpty(cType)) {
            cType = "0";
        }
        this.cType = Integer.valueOf(cType);
        Logger.d("activityType::" + cType + "...." + this.cType);
    }

    /**
     * 返回上一页(客户端响应方法)
     */
    @JavascriptInterface
    public void goBack() {
        // Same choice as the back key: type 0 tears down and finishes, any other type shows the
        // close dialog.
        if (cType == 0) {
            // The teardown is posted to the main thread because this method runs on the bridge
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mWebView != null) {
                        mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                        mWebView.stopLoading();
                        mWebView.clearHistory();
                        mWebView.clearCache(true);
                        mWebView.freeMemory();
                        mBinding.rlSzcc.removeView(mWebView);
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
            });
            finish();
        } else {
            //显示关闭提示框
            KotlinDialogUtils.Companion.showBackDialogs(this, cType, userid, token, new KotlinDialogUtils.CallBack() {
                @Override
                public void callback() {
                    finish();
                }
            });
        }
    }

    /**
     * 显示实名认证弹窗
     */
    @JavascriptInterface
    public void ShowIDCardDialog() {
        // The dialog's quit button finishes this activity; its enter button opens identity
        // authentication with request code 0.
        runOnUiThread(() -> DialogUtils.showAuthentication(this, new DialogUtils.CallBack() {
            @Override
            public void quit() {
                finish();
            }

            @Override
            public void enter() {
                IdentityAuthenticationActivity.launch(EggGamesActivity.this, 0);
            }
        }));
    }

    /**
     * 返回上一页（WebView页面）
     */
    @JavascriptInterface
    public void goLastBack() {
        // Steps back in page history if there is any, otherwise closes the activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != mWebView && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 跳转邀请PagerActivity
     */
    @JavascriptInterface
    public void goInvite() {
        InviteFriendActivity.launch(this);
    }

    /**
     * Pager 跳转
     */
    @JavascriptInterface
    public void goWork() {
        // Returns code 1000 with no extras to the launching activity.
        Intent mIntent = new Intent();
        setResult(1000, mIntent);
        finish();
    }

    /**
     * Pager 跳转
     */
    @JavascriptInterface
    public void goWork(String index) {
        Intent mIntent = new Intent();
        // Same result code as the no-argument goWork, with the page's index passed as a string
        // extra named "index".
        mIntent.putExtra("index", index);
        setResult(1000, mIntent);
        finish();
    }

    /**
     * 跳转首页
     */
    @JavascriptInterface
    public void goFirst() {
        Intent mIntent = new Intent();
        // Returns code 6000 to the launching activity.
        setResult(6000, mIntent);
        finish();
    }

    /**
     * 跳转幸运28
     */
    @JavascriptInterface
    public void goLucky28() {
        Lucky28Activity.launch(this);
    }

    /**
     * 跳转猜谜游戏
     */
    @JavascriptInterface
    public void goXqjm() {
        // Opens the riddle page under BASE_URL in a separate H5 activity.
        PlayH5Activity.launch(this, ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
    }

    /**
     * JS 刷新页面方法
     */
    @JavascriptInterface
    public void RefreshWeb() {
        // Posted to the WebView's thread; uses the same header rule as the refresh button.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(mWebView.getUrl(), StringUtils.isSameHost(mWebView.getUrl(), url) ? headers : new HashMap<String, String>());
            }
        });
    }

    /**
     * 进入兑换页面
     */
    @JavascriptInterface
    public void goExchange() {
        ExchangeFirstPageActivity.launch(this);
    }

    /**
     * 调取ChessActivity(国学问答类型)
     */
    @JavascriptInterface
    public void goWorkPager(String index) {
        // The index string is parsed to an int before being passed on.
        ChessListActivity.launch(this, Integer.parseInt(index));
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtils.i("onResult:...");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.i(throwable.getMessage());
            // Only these four platforms produce a toast: both chat targets give the same install
            // message, and QQ and QZONE share another.
            boolean weixincircle = share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE);
            boolean weixin = share_media.equals(SHARE_MEDIA.WEIXIN);
            boolean qq = share_media.equals(SHARE_MEDIA.QQ);
            boolean qZone = share_media.equals(SHARE_MEDIA.QZONE);
            if (weixincircle) {
                ToastUtils.toastShortShow(EggGamesActivity.this, "分享失败，请确认安装微信!");
            } else if (weixin) {
                ToastUtils.toastShortShow(EggGamesActivity.this, "分享失败，请确认安装微信!");
            } else if (qq) {
                ToastUtils.toastShortShow(EggGamesActivity.this, "分享失败，请确认安装QQ!");
            } else if (qZone) {
                ToastUtils.toastShortShow(EggGamesActivity.this, "分享失败，请确认安装QQ!");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * 调取分享页面
     */
    @JavascriptInterface
    public void startShare(String type, String title, String des, String url, String iconUrl, String imgUrl) {
        // Both images and the web card are built before type is checked, whatever the type.
        SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        UMImage image = new UMImage(this, imgUrl);
        UMWeb web = new UMWeb(url);
        UMImage umImage = new UMImage(this, iconUrl);//网络图片
        web.setTitle(title);//标题
        web.setThumb(umImage);  //图片（网络）
        web.setDescription(des);//描述

        // Type "0" shares the imgUrl image with des as text to WEIXIN_CIRCLE; "1" shares a link
        // card (title, iconUrl thumbnail, des) to WEIXIN_CIRCLE; "2" shares the same card to
        // WEIXIN; any other number shares nothing.
        if (Integer.valueOf(type) == 0) {
            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(this).setPlatform(share_media)
                    .withText(des).withMedia(image)
                    .setCallback(shareListener)
                    .share();
        } else if (Integer.valueOf(type) == 1) {
            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(this).setPlatform(share_media)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } else if (Integer.valueOf(type) == 2) {
            share_media = SHARE_MEDIA.WEIXIN;
            new ShareAction(this).setPlatform(share_media)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * 通用跳转页面，JS调用
     */
    @JavascriptInterface
    public void goAllPager(String pagerUrl, String jsonString) {
        // The page passes a class path relative to the app package; for example
        // "main.MainActivity" becomes "com.lorsario.android.main.MainActivity".
        String pagerUrl_ = "com.lorsario.android." + pagerUrl;
        try {
            JSONObject json = new JSONObject(jsonString);
            //反射拿到Activity的Class类
            Class<?> aClass = Class.forName(pagerUrl_);
            Intent intent = new Intent(EggGamesActivity.this, aClass);
            // Clear-top and single-top make an existing main screen come to the front rather than
            // a new copy being stacked.
            if (pagerUrl.contains("MainActivity")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            Iterator<String> keys = json.keys();
            //获取Intent赋值
            while (keys.hasNext()) {
                String key = keys.next();
                String value = json.getString(key);
                intent.putExtra(key, value);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通用跳转页面，扫码调用
     */
    @JavascriptInterface
    public void goAllPager(String json) {
        // The scan-code variant hands the whole JSON to AppUtils.goAllPager.
        AppUtils.goAllPager(this, json);
    }

    /**
     * Turns page load events into loading-layer, error-flag and timer updates, and decides how
     * links open.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Runs after failed loads too, so the layer is hidden either way and isError decides
            // success.
            mBinding.llNetLoaidng.setVisibility(View.GONE);

            if (!isError) {
                isSuccess = true;

                showView(1);
            }

            isError = false;

            // A finished page, good or failed, stops the timeout reload.
            if (timer != null) {
                timer.cancel();
                if (timer != null) {
                    timer.purge();
                }
                timer = null;
            }
            progress = 0;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // If openOtherHost handles the link, comparing it with the starting url, the WebView
            // leaves it; otherwise it loads here without the signed headers. Both branches return
            // true, so the WebView never loads the link on its own.
            if (AppUtils.openOtherHost(EggGamesActivity.this, url, EggGamesActivity.this.url)) {
                return true;
            }
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            // Older error callback; it marks failure the same way as the request-based one below.
            super.onReceivedError(webView, i, s, s1);
            mBinding.llNetLoaidng.setVisibility(View.GONE);
            showView(0);
            isError = true;
            isSuccess = false;
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            // Newer error callback; it also fires for failed sub-resources of the page, not only
            // the main frame.
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            mBinding.llNetLoaidng.setVisibility(View.GONE);
            showView(0);
            isError = true;
            isSuccess = false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels that request.
            handler.cancel();
        }
    }

    private void showView(int type) {//  显示第几个界面
    }

    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Stored for the timer task, which reloads while this is below 100.
            progress = newProgress;//记录加载进度
        }
    }

    /**
     * 关闭loading提示
     */
    @JavascriptInterface
    public void closeLoading() {
        // Hides the loading layer on the WebView's thread once the page says it is ready; ignored
        // after teardown.
        if (null != mWebView) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.llNetLoaidng.setVisibility(View.GONE);
                }
            });
        }

    }


    /**
     * 展示视频广告
     */
    @JavascriptInterface
    public void goAwardVideo(String videoCodeId) {
        // The waiting dialog is shown only while the app is in the foreground.
        if (AppUtils.isForeground(this)) {
            loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(this, "请求中...");
        }
        // The page supplies the ad slot id; the returned ad object is kept so onStart can inspect
        // it.
        rewardVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(this, "YOUR_GDT_APP_ID", videoCodeId, new OpenAdSdkUtils.SBCallBack() {
            @Override
            public void onStart() {
                // Dismissed in every branch, so the dialog never outlives the load.
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                if (null != rewardVideoADNew) {
                    if (!rewardVideoADNew.hasShown()) {
                        long delta = 1000;//1秒阈值
                        // Shows only when more than 1000 ms remain before expiry on the
                        // elapsedRealtime clock; for example with expiry 60000, it shows at 58500
                        // (below 59000) but not at 59200.
                        if (SystemClock.elapsedRealtime() < rewardVideoADNew.getExpireTimestamp() - delta) {
                            rewardVideoADNew.showAD();
                        } else {
                            Toast.makeText(EggGamesActivity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(EggGamesActivity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(EggGamesActivity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onEnd() {
                runOnUiThread(()->{
                    // Tells the page the video finished by calling its videoEnd function, on the
                    // main thread.
                    mWebView.loadUrl("javascript:videoEnd()");//激励视频播放完成，调用JS方法，通知WebView刷新界面
                });
            }

            @Override
            public void onAbort() {
                // If the first ad loader aborts, a second loader is tried with a fresh waiting
                // dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != loadingDialog) {
                            loadingDialog.dismiss();//取消弹窗
                        }
                        //判断当前App是否在栈顶
                        boolean isForeground = AppUtils.isForeground(EggGamesActivity.this);
                        if (isForeground) {
                            loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(EggGamesActivity.this, "请求中...");//请求中弹窗
                        }
                        //穿山甲SDK
                        TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(EggGamesActivity.this);//获取ttAdNative
                        OpenAdSdkUtils.loadRewardVideo(EggGamesActivity.this, ttAdNative, "YOUR_TT_REWARD_VIDEO_CODE_ID", 1, new OpenAdSdkUtils.SCJCallBack() {
                            @Override
                            public void callback(boolean isFinishpage) {
                                // Only a finished playback calls the page's videoEnd; the loader's
                                // onEnd just closes the dialog.
                                if (isFinishpage) {
                                    mWebView.loadUrl("javascript:videoEnd()");//激励视频播放完成，调用JS方法，通知WebView刷新界面
                                }
                            }

                            @Override
                            public void onEnd() {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();//请求中弹窗取消
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 打开充蛋兑换弹窗
     */
    @JavascriptInterface
    public void ShowEggsDialog() {
        // Opens the egg top-up screen as a separate activity.
        BugEggsActivity.launch(this);
    }

}
