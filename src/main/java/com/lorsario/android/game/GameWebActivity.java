/*
 * Shows a game web page in the imported WebView and sends signed login headers with the request.
 * Page scripts drive native UI through methods exposed under the name "android". launch passes the
 * URL in the intent, and onCreate reads it, wires the toolbar views, builds headers and settings
 * in setWebView and loads the page. It then starts a Timer that checks every timeout milliseconds
 * whether progress has reached 100; if not, it asks mHandler on the main thread to load the URL
 * once more. onPageFinished, onDestroy and back actions that leave the page cancel that timer,
 * while every back action and onDestroy stop any countdown begun by setCbTitleTime.
 */
package com.lorsario.android.game;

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
import com.lorsario.android.game.data.GameNoticeData;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.retrofit.ProjectConfig;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weight.webview.HProgressBarLoading;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class GameWebActivity extends BaseActivity {

    private ActivityGameWebBinding mBinding;

    private WebView mWebView;

    private static final String BUNDLE_URL = "bundle_url";

    /**
     * Used as both the first delay and the period of the reload check, so the first check runs
     * 5000 ms after onCreate and then every 5000 ms until the timer is cancelled.
     */
    private long timeout = 5000;//请求超时,单位ms

    /**
     * Launch URL; getBundleData overwrites it with the intent extra, which is null when the extra
     * is absent.
     */
    private String url = "";

    /**
     * Filled once in setWebView and reused for the first load, the timed reload and RefreshWeb; it
     * stays empty when there is no login data.
     */
    private HashMap<String, String> headers = new HashMap<>();//这里可以封装heads头，里面放上自己的东西

    /**
     * Stores url under BUNDLE_URL, where getBundleData reads it back in the new activity.
     */
    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, GameWebActivity.class);
        intent.putExtra(BUNDLE_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initToolbar and setWebView reach views through mBinding;
        // getBundleData must run before setWebView, which signs and loads url.
        setDataBinding();
        getBundleData();
        initToolbar();
        setWebView();
        // A TimerTask can be scheduled only once, so tt is scheduled here and nowhere else; the
        // timer thread only posts to mHandler and never touches the WebView.
        timer = new Timer();
        if (timer != null) {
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

    private void initToolbar() {
        // These direct lookups feed setGameType (bar, viewTitleCb) and the six countdown digit
        // views that setCbTitleTime fills.
        bar = findViewById(R.id.bar);
        viewTitleCb = findViewById(R.id.view_title_cb);
        tv_time_one = findViewById(R.id.tv_time_one);
        tv_time_two = findViewById(R.id.tv_time_two);
        tv_time_three = findViewById(R.id.tv_time_three);
        tv_time_four = findViewById(R.id.tv_time_four);
        tv_time_five = findViewById(R.id.tv_time_five);
        tv_time_six = findViewById(R.id.tv_time_six);
        mBinding.bar.toolbar.setTitle("");
        setSupportActionBar(mBinding.bar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);

        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every press ends the countdown first, even when it only steps back in page
                // history.
                stopCountDown();
                // With history it navigates back inside the page; otherwise it releases the
                // WebView, cancels the timer and finishes the activity.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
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
                    finish();
                }
            }
        });
        // Toolbar navigation steps back in page history when possible; otherwise it destroys the
        // WebView, cancels the timer and finishes.
        mBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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

    private void setWebView() {
        // Without login data the method returns before mWebView is set, so no page loads; the
        // timer still fires, but mHandler skips the reload because mWebView is null.
        LoginData longinData = BaseApplication.Companion.getInstance().getLonginData();
        if (null == longinData) {
            return;
        }
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        // Read once so the unix header and the digest input carry the same millisecond value.
        long unix = System.currentTimeMillis();
        // keycode is the MD5 of app-from, device id, userid, token, unix, the shortened url and
        // the app key, concatenated in that order; changing any part or the order changes the
        // digest.
        String stringMD5 = MD5Utils.string2MD5(ProjectConfig.Companion.getAPP_FROM() + AppUtils.Companion.getDeviceId(BaseApplication.Companion.getInstance()) + userid + token + unix + StringUtils.Companion.subStringUrl(url) + ProjectConfig.Companion.getAPP_KEY());

        // Appending "" turns each value into a string, so a null value is sent as the text "null".
        headers.put("userid", userid + "");
        headers.put("token", token + "");
        headers.put("unix", unix + "");
        headers.put("keycode", stringMD5 + "");
        headers.put("ptype", "2");
        headers.put("phonemodel", Build.MODEL + "");
        headers.put("osversion", Build.VERSION.RELEASE + "");
        headers.put("simtype", AppUtils.Companion.getSimType(BaseApplication.Companion.getInstance()) + "");
        headers.put("simid", AppUtils.Companion.getImsID(BaseApplication.Companion.getInstance()) + "");
        headers.put("deviceid", AppUtils.Companion.getDeviceId(BaseApplication.Companion.getInstance()) + "");
        headers.put("mac", AppUtils.Companion.getMacAddress(BaseApplication.Companion.getInstance()) + "");
        headers.put("appversion", ProjectConfig.Companion.getVERSION_NAME() + "");
        headers.put("appversionid", ProjectConfig.Companion.getVERSION_CODE() + "");
        headers.put("channelid", ProjectConfig.Companion.getCHANNEL_ID() + "");
        headers.put("ruserid", ProjectConfig.Companion.getRUSER_ID() + "");
        // Sent as height, "X", width, e.g. "1920X1080" for a screen 1080 wide and 1920 high.
        headers.put("resolution", ScreenUtils.Companion.getHeigth(BaseApplication.Companion.getInstance()) + "X" + ScreenUtils.Companion.getWidth(BaseApplication.Companion.getInstance()));

        mWebView = mBinding.webView;
        WebSettings webSettings = mWebView.getSettings();

        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());

        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Each load goes to the network rather than the cache, so a retry by mHandler fetches the
        // page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //混合内容用兼容模式
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        // Exposes this activity's @JavascriptInterface methods to page scripts as window.android;
        // the method names RefreshWeb, goGame, setGameType and setCbTitleTime are what the page
        // calls.
        mWebView.addJavascriptInterface(this, "android");
        // The first load sends the signed headers; the timed retry uses the same map, so the same
        // unix and keycode values are sent again.
        mWebView.loadUrl(url, headers);
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // A finished load stops the retry watchdog; on later navigations timer is already null
            // and this block is skipped.
            if (timer != null) {
                timer.cancel();
                if (timer != null) {
                    timer.purge();
                }
                timer = null;
            }
            // Reset for the next load; the watchdog that reads it has already been cancelled here.
            progress = 0;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // cancel() stops the load on any certificate error instead of proceeding.
            handler.cancel();
        }
    }

    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // Stored for the watchdog, which triggers a reload when this is below 100 at a check.
            progress = newProgress;
            if (View.INVISIBLE == mBinding.pb.getVisibility()) {
                mBinding.pb.setVisibility(View.VISIBLE);
            }
            // From 80 on the bar animates to 100 and then hides; isContinue keeps repeated
            // callbacks, e.g. 85, 92, 100, from restarting the animation until onEnd clears it.
            if (newProgress >= 80) {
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
                isContinue = true;
            } else {
                // Below 80 the bar simply follows the reported progress.
                mBinding.pb.setNormalProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            if (title != null) {

                String orUrl = webView.getUrl();
                // A title that is contained in the current URL, such as the address itself, is not
                // shown.
                if (!orUrl.contains(title)) {
                    mBinding.bar.tvTitle.setText(title);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the countdown here keeps its onFinish from calling into the WebView after it is
        // released.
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
        // Keys other than back get the default handling untouched.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        stopCountDown();
        // Back with page history is consumed as in-page navigation; otherwise the WebView and
        // timer are released and the key falls through to the default handling.
        if (mWebView != null && keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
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

    @JavascriptInterface
    public void RefreshWeb() {
        // JavaScript interface calls arrive off the UI thread, so the reload is posted to the
        // view's own thread.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Reloads the current address; the signed headers go only when
                // StringUtils.isSameHost matches it with the launch url, and other hosts get an
                // empty map.
                mWebView.loadUrl(mWebView.getUrl(), StringUtils.isSameHost(mWebView.getUrl(), url) ? headers : new HashMap<String, String>());
            }
        });

    }

    @JavascriptInterface
    public void goGame(String param) {
        // This one-argument variant only logs what the page passed.
        LogUtils.Companion.i(param + ".....goGame");
    }

    /**
     * 打开小游戏页面
     *
     * @param id
     * @param type
     * @param url
     * @param score
     * @param ranks
     */
    @JavascriptInterface
    public void goGame(final String id, final String type, final String url, final String score, final String ranks) {
        // type, score and ranks go through Integer.valueOf, so a null or non-numeric value throws
        // NumberFormatException and no game opens.
        GameNoticeData.GameBannerBean bannerBean = new GameNoticeData.GameBannerBean();
        bannerBean.setGameid(id);
        bannerBean.setType(Integer.valueOf(type));
        bannerBean.setJumpurl(url);
        bannerBean.setScore(Integer.valueOf(score));
        bannerBean.setRanks(Integer.valueOf(ranks));
        // When that screen closes, onResume calls the page's refresh(), because isFirst is already
        // false by then.
        LittleGameActivity.launch(GameWebActivity.this, bannerBean);

    }

    private TextView tv_time_one;
    private TextView tv_time_two;
    private TextView tv_time_three;
    private TextView tv_time_four;
    private TextView tv_time_five;
    private TextView tv_time_six;
    private View bar;
    private View viewTitleCb;

    /**
     * "0" hides bar and shows viewTitleCb, and "1" does the reverse; empty, null or any other
     * value changes nothing. The view changes are moved to the UI thread because this is called
     * from the JavaScript thread.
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
     * times is a count of seconds parsed with Long.parseLong; the running countdown is stopped
     * before parsing, so non-numeric text leaves no countdown running at all.
     */
    @JavascriptInterface
    public void setCbTitleTime(String times) {
        stopCountDown();
        long time = Long.parseLong(times);
        // Ticks every 1000 ms for time * 1000 ms in total, e.g. "90" runs for 90000 ms.
        mCustomCountDownTimer = new CustomCountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                StringBuilder builder = new StringBuilder();
                final String tttimeOne;
                final String tttimeTwo;
                final String tttimeThree;
                final String tttimeFour;
                final String tttimeFive;
                final String tttimeSix;
                // Splits the remaining time into two-digit hours, minutes and seconds, one digit
                // per view. For 3725000 ms: hour 1 gives "0","1"; 125000 ms remain, minute 2 gives
                // "0","2"; 5000 ms remain, second 5 gives "0","5"; shown as 01:02:05.
                long hour = millisUntilFinished / 1000 / 60 / 60;
                if (hour > 0) {
                    String time = hour + "";
                    if (time.length() == 1) {
                        tttimeOne = "0";
                        tttimeTwo = hour + "";
                    } else {
                        // For two or more digits the views get hour / 10 and hour % 10, so 123
                        // hours shows "12" and "3".
                        long oneH = hour / 10;
                        long twoH = hour % 10;
                        tttimeOne = oneH + "";
                        tttimeTwo = twoH + "";
                    }
                } else {
                    // Zero hours shows "0" in both hour views; minutes and seconds follow the same
                    // pattern below.
                    if (hour == 0) {
                        tttimeOne = "0";
                    } else {
                        tttimeOne = "";
                    }
                    tttimeTwo = tttimeOne;
                }
                // Whole hours are removed so minute counts only what is left.
                millisUntilFinished -= (hour * 1000 * 60 * 60);

                long minute = millisUntilFinished / 1000 / 60;
                if (minute > 0) {
                    String time = minute + "";
                    if (time.length() == 1) {
                        tttimeThree = "0";
                        tttimeFour = minute + "";
                    } else {
                        long oneM = minute / 10;
                        long twoM = minute % 10;
                        tttimeThree = oneM + "";
                        tttimeFour = twoM + "";
                    }
                    builder.append(time).append(":");
                } else {
                    if (minute == 0) {
                        tttimeThree = "0";
                    } else {
                        tttimeThree = "";
                    }
                    tttimeFour = tttimeThree;
                }
                // Whole minutes are removed the same way before seconds are counted.
                millisUntilFinished -= (minute * 1000 * 60);

                long second = millisUntilFinished / 1000;
                if (second > 0) {
                    String time = second + "";
                    if (time.length() == 1) {
                        tttimeFive = "0";
                        tttimeSix = second + "";
                    } else {
                        long oneS = second / 10;
                        long twoS = second % 10;
                        tttimeFive = oneS + "";
                        tttimeSix = twoS + "";
                    }
                } else {
                    if (second == 0) {
                        tttimeFive = "0";
                    } else {
                        tttimeFive = "";
                    }
                    tttimeSix = tttimeFive;
                }
                // The six values are final locals so the Runnable can read them; the TextViews are
                // only written on the UI thread.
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

            @Override
            public void onFinish() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the count ends, the current page reloads on the UI thread.
                        mWebView.reload();
                    }
                });
            }
        };
        mCustomCountDownTimer.start();


    }

    private CustomCountDownTimer mCustomCountDownTimer;

    /**
     * Stops and drops the countdown; does nothing when none is running, which lets every back path
     * call it unconditionally.
     */
    private void stopCountDown() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            // Pauses the WebView together with the activity and resumes it in onResume.
            mWebView.onPause();
        }
    }

    /**
     * True while the progress bar's completion animation runs; set and cleared in
     * onProgressChanged.
     */
    private boolean isContinue = false;

    /**
     * Stays true until the first onResume that finds a WebView, so the resume that follows
     * onCreate does not call refresh().
     */
    private boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();

            if (!isFirst) {
                // Later resumes, e.g. returning from LittleGameActivity, run the page's global
                // refresh() function.
                mWebView.loadUrl("javascript:refresh()");
            }
            isFirst = false;
        }
    }

    //页面加载进度，超时未加载完成时重新加载
    private int progress;

    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there
     * and may touch the WebView.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A message with what 1 cancels the timer before loading, so a slow page gets at most
            // one reload of url with the signed headers.
            if (msg.what == 1) {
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
            }
            super.handleMessage(msg);
        }
    };

    private Timer timer;

    /**
     * Runs on the timer's thread and only reads progress; at 100 it sends nothing, and below that
     * it leaves the WebView work to mHandler.
     */
    private TimerTask tt = new TimerTask() {
        @Override
        public void run() {
            if (progress < 100) {
                Message msg = new Message();
                msg.what = 1;
                mHandler.sendMessage(msg);
            }
        }
    };

}
