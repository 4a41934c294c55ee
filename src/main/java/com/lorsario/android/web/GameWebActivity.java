/*
 * Shows a game page in a Tencent X5 WebView, loads it with signed request headers, and lets page
 * script call back into native code. It also drives a six-digit hours/minutes/seconds countdown in
 * the title area. onCreate fills the binding, url, toolbar views and WebView in that order,
 * because each later step reads fields that an earlier step set. Then a Timer reloads the page
 * once if it has not finished within five seconds. The Timer, the countdown and the WebView are
 * shared by the back handlers, the page clients and onDestroy, which stop them and set the fields
 * to null.
 */
package com.lorsario.android.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityGameWebBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.LittleGameActivity;
import com.lorsario.android.game.data.GameNoticeData;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.webView.HProgressBarLoading;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class GameWebActivity extends BaseActivity {

    /**
     * Intent extra key: launch writes the page url under it and getBundleData reads it back.
     */
    private static final String BUNDLE_URL = "bundle_url";
    private ActivityGameWebBinding mBinding;
    /**
     * Latest load percentage from onProgressChanged. The timeout task reads it on the Timer
     * thread, and onPageFinished resets it to 0.
     */
    private int progress;
    /**
     * Milliseconds before the first timeout check and between later checks.
     */
    private long timeout = 5 * 1000;
    /**
     * getBundleData overwrites this with the intent extra, which is null when the intent carries
     * no such extra.
     */
    private String url = "";
    /**
     * Filled once in setWebView. The timeout reload and same-host RefreshWeb calls reuse it, so
     * unix and keycode keep their first values.
     */
    private HashMap<String,String> headers = new HashMap<>();
    private Timer timer;//h5计时器
    /**
     * True while the bar animates to 100, so later progress callbacks at 80 or above do not
     * restart the animation; the end listener clears it.
     */
    private boolean isContinue = false;
    private CustomCountDownTimer mCustomCountDownTimer;
    /**
     * Runs on the Timer's own thread, so it does not touch the WebView. It only posts message 1 to
     * mHandler when the page is still below 100 percent.
     */
    private TimerTask tt = new TimerTask() {

        @Override
        public void run() {
            if (progress < 100) {
                // 请求超过5秒
                Logger.d("testTimeout", "timeout...........");
                Message msg = new Message();
                msg.what = 1;
                mHandler.sendMessage(msg);
            }

        }
    };
    /**
     * Created without a looper argument, so it binds to the thread that builds the activity. That
     * is the main thread, so the reload runs there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    Logger.d("mHandler", "mHandler...........");
                    // The timer is cancelled and dropped before reloading, so a stalled page gets
                    // only one timeout retry.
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
        };
    };

    /**
     * Starts the activity with the url as an extra; the caller's activity is the launch context.
     */
    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity,GameWebActivity.class);
        intent.putExtra(BUNDLE_URL,url);
        activity.startActivity(intent);
    }

    /**
     * Order matters: setWebView needs mBinding from setDataBinding and url from getBundleData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        getBundleData();
        initToolbar();
        setWebView();
        // h5 加载超时计时器
        timer = new Timer();
        if (timer != null) {
            // tt is a single field instance, and a TimerTask can be scheduled only once. This
            // works because onCreate runs once per activity.
            timer.schedule(tt, timeout, timeout);
        }
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_game_web);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void getBundleData() {

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(BUNDLE_URL);
        }
    }
    /**
     * Countdown digits in display order: hour tens, hour units, minute tens, minute units, second
     * tens, second units.
     */
    private TextView tv_time_one;
    private TextView tv_time_two;
    private TextView tv_time_three;
    private TextView tv_time_four;
    private TextView tv_time_five;
    private TextView tv_time_six;
    /**
     * Both back controls wired here act the same way. They stop the countdown, go back in page
     * history when possible, and otherwise stop the timer and finish.
     */
    private void initToolbar() {
        bar = findViewById(R.id.bar);
        viewTitleCb = findViewById(R.id.view_title_cb);
        tv_time_one = findViewById(R.id.tv_time_one);
        tv_time_two = findViewById(R.id.tv_time_two);
        tv_time_three = findViewById(R.id.tv_time_three);
        tv_time_four = findViewById(R.id.tv_time_four);
        tv_time_five = findViewById(R.id.tv_time_five);
        tv_time_six = findViewById(R.id.tv_time_six);
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown stops even when only going back a page. The new page must call
                // setCbTitleTime again to restart it.
                stopCountDown();
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    if (mWebView != null) {
                        mWebView.stopLoading();
                        mWebView.clearHistory();
                        mWebView.clearCache(true);
                        mWebView.freeMemory();
                        // With the field now null, the WebView block in onDestroy is skipped.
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
        //设置Toolbar左边的图片后才生效
        mBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopCountDown();
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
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
                    finish();
                }
            }
        });
    }

    /**
     * setGameType shows one of these two title areas and hides the other.
     */
    private View bar;
    private View viewTitleCb;

    /**
     * Without login data, userid and timestamp stay 0 and token stays empty, and the keycode is
     * signed over those defaults.
     */
    private void setWebView() {

        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long userid = 0;
        String token = "";
        long timestamp = 0;// 当前时间戳
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
            timestamp = System.currentTimeMillis();
        }

        // The fields are joined in this fixed order and then MD5-hashed. For example, userid 42,
        // token abc and timestamp 1000 give APP_FROM + deviceId + "42abc1000" + url part +
        // APP_KEY. Reordering the fields changes every keycode.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid
                + token + timestamp + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        // Concatenating with "" turns each value into a String, and a null value becomes the text
        // "null".
        headers.put("userid", "" + userid);
        headers.put("token", "" + token);
        headers.put("unix", "" + timestamp);
        headers.put("keycode", "" + md5KeyCoode);
        headers.put("ptype", "2");
        headers.put("phonemodel", "" + Build.MODEL);// 手机型号
        headers.put("osversion", "" + Build.VERSION.RELEASE);// 系统版本
        headers.put("simtype", "" + AppUtils.getSimType(BaseApplication.getInstance()));// 运营商标识
        headers.put("simid", "" + AppUtils.getImsID(BaseApplication.getInstance()));// 设备的IMSI
        headers.put("deviceid", "" + AppUtils.getDeviceId(BaseApplication.getInstance()));// 设备ID
        headers.put("mac", "" + AppUtils.getMacAddress(BaseApplication.getInstance()));// 设备mac
        headers.put("appversion", "" + ProjectConfig.VERSION_NAME);// app版本号
        headers.put("appversionid", "" + ProjectConfig.VERSION_CODE);// app Code
        headers.put("channelid", "" + ProjectConfig.CHANNEL_ID);// 渠道
        headers.put("ruserid", "" + ProjectConfig.RUSER_ID);
        // Height comes first, then width, for example 1920X1080.
        headers.put("resolution",
                ScreenUtils.getHeigth(BaseApplication.getInstance()) + "X" + ScreenUtils.getWidth(BaseApplication.getInstance()));

        WebSettings mWebSettings;
        mWebView = mBinding.webView;
        mWebSettings = mWebView.getSettings();
        // The clients are set before the first loadUrl so that its progress and finish events
        // reach them.
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setAllowFileAccess(true); //允许访问文件
        mWebSettings.setSupportZoom(false); //不支持缩放
        mWebSettings.setBuiltInZoomControls(false);//不显示缩放按钮
        mWebSettings.setUseWideViewPort(true);// 设置内嵌的视图为fit模式，即网页自适应大小。
        mWebSettings.setSupportMultipleWindows(false);// 多窗口
        mWebSettings.setAppCacheEnabled(true); //开启缓存机制
        mWebSettings.setDomStorageEnabled(true);// 开启本地DOM存储
        mWebSettings.setJavaScriptEnabled(true); // 开启JavaScript支持
        mWebSettings.setGeolocationEnabled(true);// 启用地理定位
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);//缓存最大容量

        mWebSettings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());
        mWebSettings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        mWebSettings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND); // webview载入模式设置
        // Every load goes to the network even though app cache is enabled above.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //支持内容重新排版
        mWebSettings.setLoadWithOverviewMode(true);
        // 混合内容用兼容模式
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The constant comes from android.webkit.WebSettings, not the X5 class.
            mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        // Page script reaches the @JavascriptInterface methods below as window.android, for
        // example android.setGameType("0").
        mWebView.addJavascriptInterface(this, "android");
        // The headers are added to this request only. Links followed inside the page do not carry
        // them.
        mWebView.loadUrl(url, headers);

    }

    /**
     * Stops the countdown and timer and releases the WebView. If a back handler has already set
     * mWebView to null, only the countdown and timer parts run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCountDown();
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
        // Keys other than back are left to the default handling untouched.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        stopCountDown();
        // Back with page history only goes back and consumes the key. Otherwise the WebView and
        // timer are stopped, and the default back handling closes the activity.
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
     * Script calls bridge methods off the UI thread, so post moves the reload onto the WebView's
     * thread.
     */
    @JavascriptInterface
    public void RefreshWeb() {
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // The signed headers are sent only when the current page shares a host with the
                // launch url; any other host gets an empty header map.
                mWebView.loadUrl(mWebView.getUrl(),StringUtils.isSameHost(mWebView.getUrl(), url) ? headers : new HashMap<String, String>());
            }
        });
    }


    /**
     * type, score and ranks must be decimal integer strings. A value such as "" makes
     * Integer.valueOf throw NumberFormatException before any activity starts.
     */
    @JavascriptInterface
    public void goGame(String gameId, final String type, String jumpUrl, String score, String ranks) {

        GameNoticeData.GameBannerBean gameBannerBean = new GameNoticeData.GameBannerBean();
        gameBannerBean.setGameid(gameId);
        gameBannerBean.setType(Integer.valueOf(type));
        gameBannerBean.setJumpurl(jumpUrl);
        gameBannerBean.setScore(Integer.valueOf(score));
        gameBannerBean.setRanks(Integer.valueOf(ranks));
        LittleGameActivity.launch(this, gameBannerBean);

    }

    /**
     * "0" hides the toolbar bar and shows the countdown title; "1" does the reverse. An empty type
     * or any other value changes nothing.
     */
    @JavascriptInterface
    public void setGameType(final String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("0".equals(type)) {
                    bar.setVisibility(View.GONE);
                    viewTitleCb.setVisibility(View.VISIBLE);
                } else if ("1".equals(type)) {
                    bar.setVisibility(View.VISIBLE);
                    viewTitleCb.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * time is in seconds: "90" gives a 90000 ms countdown that ticks every 1000 ms. A previous
     * countdown is stopped first so that only one runs at a time, and a non-numeric time makes
     * parseLong throw.
     */
    @JavascriptInterface
    public void setCbTitleTime(String time) {
        stopCountDown();
        long mtime = Long.parseLong(time);
        mCustomCountDownTimer = new CustomCountDownTimer(mtime * 1000, 1000) {

            // Splits the remaining milliseconds into hours, minutes and seconds, each shown as a
            // tens digit and a units digit. For example, 3725000 gives 1 hour, then 125000 gives 2
            // minutes, then 5000 gives 5 seconds, shown as 0 1 0 2 0 5.
            @Override
            public void onTick(long millisUntilFinishedOfTotal) {
                StringBuilder strBuilder = new StringBuilder();

                final long hper = 1000 * 60 * 60;
                final long mper = 1000 * 60;
                final long sper = 1000;

                String timeOne = "";
                String timeTwo = "";
                String timeThree = "";
                String timeFour = "";
                String timeFive = "";
                String timeSix = "";

                long oneone = 0;
                long oneTwo = 0;
                long oneThree;
                long oneFour = 0;
                long oneFive = 0;
                long oneSix = 0;
                if (millisUntilFinishedOfTotal / hper > 0) {
                    String h = "" + millisUntilFinishedOfTotal / hper;
                    // A one-digit value gets a 0 tens digit, and a two-digit value is split with
                    // /10 and %10. Both give the same digits for 0 to 99, while 123 hours would
                    // show "12" and "3".
                    if (h.length() == 1) {
                        oneone = 0;
                        oneTwo = Long.parseLong(h);
                    } else {
                        oneone = (millisUntilFinishedOfTotal / hper) / 10;
                        oneTwo = (millisUntilFinishedOfTotal / hper) % 10;
                    }
                    timeOne = oneone + "";
                    timeTwo = oneTwo + "";
                } else if (millisUntilFinishedOfTotal / hper == 0) {
                    timeOne = "0";
                    timeTwo = "0";
                }
                // Whole hours are removed so that minutes are counted within the hour; the same is
                // done below with minutes before seconds.
                millisUntilFinishedOfTotal %= hper;
                if (millisUntilFinishedOfTotal / mper > 0) {
                    String m = "" + millisUntilFinishedOfTotal / mper;
                    if (m.length() == 1) {
                        oneThree = 0;
                        oneFour = Long.parseLong(m);
                    } else {
                        oneThree = (millisUntilFinishedOfTotal / mper) / 10;
                        oneFour = (millisUntilFinishedOfTotal / mper) % 10;
                    }
                    timeThree = oneThree + "";
                    timeFour = oneFour + "";

                    strBuilder.append(m);
                    strBuilder.append(":");
                } else if (millisUntilFinishedOfTotal / mper == 0) {
                    timeThree = "0";
                    timeFour = "0";
                }
                millisUntilFinishedOfTotal %= mper;
                if (millisUntilFinishedOfTotal / sper > 0) {
                    String s = "" + millisUntilFinishedOfTotal / sper;
                    if (s.length() == 1) {
                        oneFive = 0;
                        oneSix = Long.parseLong(s);
                    } else {
                        oneFive = (millisUntilFinishedOfTotal / sper) / 10;
                        oneSix = (millisUntilFinishedOfTotal / sper) % 10;
                    }
                    timeFive = oneFive + "";
                    timeSix = oneSix + "";
                } else if (millisUntilFinishedOfTotal / sper == 0) {
                    timeFive = "0";
                    timeSix = "0";
                }


                // Final copies are made so that the anonymous Runnable can capture the values.
                final String tttimeOne = timeOne;
                final String tttimeTwo = timeTwo;
                final String tttimeThree = timeThree;
                final String tttimeFour = timeFour;
                final String tttimeFive = timeFive;
                final String tttimeSix = timeSix;

                // The TextView updates are handed to the UI thread, whichever thread onTick runs
                // on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_time_one.setText(tttimeOne);
                        tv_time_two.setText(tttimeTwo);
                        tv_time_three.setText(tttimeThree);
                        tv_time_four.setText(tttimeFour);
                        tv_time_five.setText(tttimeFive);
                        tv_time_six.setText(tttimeSix);
                    }
                });
            }

            // At zero, the current page is reloaded on the UI thread.
            @Override
            public void onFinish() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.reload();
                    }
                });
            }
        };
        mCustomCountDownTimer.start();
    }

    /**
     * The field is nulled after stopping, so a repeated call does nothing.
     */
    private void stopCountDown() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
            LogUtils.d("CustomCountDownTimer", "计时器:我要关闭了");
        }
    }

    /**
     * Set in setWebView, and set back to null by the back handlers and onDestroy after teardown.
     */
    private WebView mWebView;

    class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        /**
         * Any finished page cancels the timeout timer for good, so later navigations get no
         * timeout retry.
         */
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            if (timer != null) {
                timer.cancel();
                if (timer != null) {
                    timer.purge();
                }
                timer = null;
            }

            // Progress is reset to 0 so the next load starts the bar from its own percentages.
            progress = 0;
        }

        // 证书错误时取消加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

    }


    class MyWebChromeClient extends WebChromeClient {

        /**
         * The title is skipped when the URL contains it, for example when the reported title is
         * the address itself.
         */
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            if (s != null && !webView.getUrl().contains(s)) {
                mBinding.bar.tvTitle.setText(s);
            }
        }

        //---给进度条赋值---
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // Stored for the timeout task, which reloads only while this is below 100.
            progress = newProgress;
            // 4 is View.INVISIBLE. The bar is shown again for each new load after an earlier load
            // hid it with GONE.
            if (4 == mBinding.pb.getVisibility()) {
                mBinding.pb.setVisibility(View.VISIBLE);
            }

            // Below 80 the bar follows the real value. From 80 it animates to 100 and then hides.
            if (newProgress >= 80) {
                //防止被调用多次
                if (isContinue) {
                    return;
                }
                mBinding.pb.setCurProgress(100, 500, new HProgressBarLoading.OnEndListener() {
                    @Override
                    public void onEnd() {
                        mBinding.pb.setNormalProgress(100);
                        mBinding.pb.setVisibility(View.GONE);
                        isContinue = false;
                    }
                });
                // Set after starting the animation, so only this first qualifying callback starts
                // it.
                isContinue = true;

            } else {
                mBinding.pb.setNormalProgress(newProgress);
            }
        }
    }

    /**
     * onResume runs straight after onCreate. This flag keeps that first call from refreshing a
     * page that has only just started loading.
     */
    private boolean isFirst = true;

    /**
     * Forwards the pause to the WebView.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
            if (!isFirst) {
                // Calls the page's own refresh() function instead of reloading, so the page keeps
                // its state when the activity returns to the foreground.
                mWebView.loadUrl("javascript:refresh()"); // 通过js刷新
                Logger.i("onResume:" + url);
            }
            isFirst = false;
        }
    }
}
