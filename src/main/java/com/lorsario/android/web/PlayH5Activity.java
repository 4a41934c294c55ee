/*
 * Hosts an H5 page in a WebView, loading the URL passed to launch with signed request headers
 * built once from the logged-in user, the device and config values. onCreate binds the layout,
 * reads the URL, configures the WebView and starts a timer, while the page itself is first loaded
 * in onResume and reloaded on every resume. A background timer and the main-thread mHandler share
 * the progress field that MyWebChromeClient writes: if progress is still below 100 when the timer
 * fires, the handler cancels the timer and reloads. MyWebViewClient swaps between the page and the
 * empty view when a load finishes or the main frame fails. The activity is also exposed to page
 * JavaScript, so the page can copy and read the clipboard, refresh, open other screens, show
 * toasts, quit, and play a reward video that ends in a signed claim request.
 */
package com.lorsario.android.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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

import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareAPI;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.databinding.ActivityPlayH5Binding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.OpenAdSdkUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.webView.CustomeWebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

public class PlayH5Activity extends BaseActivity {
    /**
     * Intent extra key under which launch stores the page URL and getBundleData reads it back.
     */
    private static final String BUNDLE_URL = "bundle_url";
    private ActivityPlayH5Binding mBinding;
    private CustomeWebView mWebView;
    private String params;
    /*  加载进度  */
    private int progress;
    /*定时器*/
    private Timer timer;
    // 超过5秒未加载完成则重新加载页面
    private long timeout = 5000L;
    /*网页路径*/
    private String url = "";
    /**
     * Filled once in setWebView and reused for every load of url, so each reload repeats the same
     * unix and keycode values.
     */
    private HashMap<String, String> headers = new HashMap<>();
    /*handler处理刷新，时间处理等*/
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Timeout message: the timer is stopped first so no further timeout can queue
                // another reload, then the page is fetched again with the same headers.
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
                        /**
                         * 刷新在重新加载一遍
                         */
                        mWebView.loadUrl(url, headers);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    // 加载成功
    private boolean isSuccess = false;
    // 是否加载失败
    private boolean isError = false;

    /**
     * Only entry point shown; url becomes null in getBundleData if this extra is missing.
     */
    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, PlayH5Activity.class);
        intent.putExtra(BUNDLE_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Order matters: setWebView reads mBinding.webView and signs the url, so the binding and
        // the bundle URL must exist before it runs.
        super.onCreate(savedInstanceState);
        //设置dataBinding
        setDataBinding();
        //保存url,获取数据
        getBundleData();
        // 设置webView
        setWebView();
        // Manual retry that reloads the original URL with its headers, not whatever page the
        // WebView has navigated to.
        mBinding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView != null) {
                    mWebView.loadUrl(url, headers);
                }
            }
        });
        /**
         * 加载loading
         * 这个就处理网络环绕在5秒内刷新loading
         */
        this.timer = new Timer();
        // Fires on the timer thread and only checks progress; if the page finished first,
        // onPageFinished has already cancelled and cleared the timer.
        TimerTask tt = new TimerTask() {
            public void run() {
                if (progress < 100) {
                    Logger.d("testTimeout", "timeout...........");
                    Message msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                }
            }
        };
        if (this.timer != null) {
            long timeout;
            timeout = this.timeout;
            // timeout is used both as the first delay and as the period, so with 5000 ms the first
            // check is 5 s after onCreate and later checks every 5 s until the timer is cancelled.
            this.timer.schedule(tt, timeout, timeout);
        }
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_play_h5);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // getStringExtra returns null when the extra is absent, replacing the "" default.
        url = intent.getStringExtra(BUNDLE_URL);
    }

    /**
     * 设置webView
     */
    private void setWebView() {
        //动态加入请求头
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // Signing values come from the application's stored login data, so a user must be logged
        // in before this screen opens.
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        long time = System.currentTimeMillis();
        // keycode is the MD5 of app source, device id, user id, token, millisecond time, the value
        // StringUtils.subStringUrl returns for the page URL, and the app key concatenated in that
        // order; the unix header carries the same time so the values can be checked together.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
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
        headers.put("channelid", "" + ProjectConfig.CHANNEL_ID);
        headers.put("ruserid", "" + ProjectConfig.RUSER_ID);
        // Height comes first, so a screen 1920 high and 1080 wide is sent as "1920X1080".
        headers.put("resolution", "" + ScreenUtils.getHeigth(BaseApplication.getInstance()) + "X" + ScreenUtils.getWidth(BaseApplication.getInstance()));
        mWebView = mBinding.webView;
        WebSettings mWebSettings = mWebView.getSettings();
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        // 是否允许访问文件数据
        mWebSettings.setAllowFileAccess(true);
        // 设置支持缩放
        mWebSettings.setSupportZoom(false);
        // 设置webview支持放大、缩小
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setUseWideViewPort(true);
        // 设置是否支持多窗口
        mWebSettings.setSupportMultipleWindows(false);
        // 启用app缓存
        mWebSettings.setAppCacheEnabled(true);
        // 解决web页面的存储问题
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptEnabled(true);
        // 启用地理定位
        mWebSettings.setGeolocationEnabled(true);
        // 最大的缓存容量
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        mWebSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        mWebSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        // 设置定位的数据库路径
        mWebSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // 缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置Webview的Http/Https混合内容为兼容模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //单列布局
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //和setUseWideViewPort(true)一起解决网页自适应问题
        mWebSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //开启cookie
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        // Publishes this activity to page JavaScript as window.android; only methods marked
        // @JavascriptInterface can be called, and those calls arrive off the UI thread.
        mWebView.addJavascriptInterface(this, "android");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK so its share and login flows receive
        // their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置webChromeClient
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Latest load progress, 0 to 100, read by the timeout TimerTask.
            progress = newProgress;
        }
    }

    /**
     * 设置 MyWebViewClient
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            /*页面加载成功*/
            LogUtils.i("onPageFinished: ");
            // After onReceivedError the WebView still calls onPageFinished; isError keeps the
            // empty view showing, then is cleared so the next load can succeed.
            if (!isError) {
                isSuccess = true;
                showView(1);
            }
            isError = false;
            mBinding.ivLoading.setVisibility(View.GONE);
            if (timer != null) {
                timer.cancel();
                if (timer != null) {
                    timer.purge();
                }
                timer = null;
            }
            // Reset so a later load starts from zero, though the timer is already gone by now.
            progress = 0;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            /*页面加载错误*/
            showView(0);
            isError  =true;
            isSuccess  =false;
            mBinding.ivLoading.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Subresource failures such as images or scripts are ignored; only a failure of the
            // main document replaces the page with the empty view.
            if (request == null || !request.isForMainFrame()) {
                return;
            }
            /*页面加载错误*/
            showView(0);
            isError  =true;
            isSuccess  =false;
            mBinding.ivLoading.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // 证书校验失败时不继续加载
            sslErrorHandler.cancel();
        }
    }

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
            // Loading happens here rather than in onCreate, so the page is fetched on first
            // display and again every time the activity comes back to the foreground.
            mWebView.loadUrl(url, headers); //加载页面url
            mWebView.onResume();
            LogUtils.i(url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.clearHistory();
            // Order: stop the load, drop history and cache, then destroy; the timer is also
            // cancelled so no queued timeout reloads a destroyed view.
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
        // Back first walks the page's own history; only when there is none does it clear the
        // WebView, stop the timer and let the default handling close the activity.
        if (mWebView != null && keyCode == KeyEvent.KEYCODE_BACK) {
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

    //退出
    @JavascriptInterface
    public void goBack() {
        // Called on the JavaScript thread, so WebView teardown is posted to the UI thread;
        // finish() may run before that Runnable does.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
        });
        finish();
    }

    //浏览器打开指定url
    @JavascriptInterface
    public void BrowserUrl(String url) {
        LogUtils.i("BrowserUrl:" + url);
        // Hands the page-supplied URL to AppUtils.openWeb instead of loading it in this WebView.
        AppUtils.openWeb(this, url);
    }

    //复制内容到剪贴板
    @JavascriptInterface
    public void CopyContent(String paramsOne, String paramsTwo) {
        LogUtils.i("CopyContent:" + paramsOne + "...." + params);
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(paramsOne);
        // A non-empty second argument only asks for a toast, and the toast shows the copied text
        // itself.
        if (!TextUtils.isEmpty(paramsTwo)) {
            ToastUtils.toastShortShow(this, paramsOne);
        }
    }

    //获取剪贴板内容
    @JavascriptInterface
    public void ClipboardContent() {
        LogUtils.i("ClipboardContent:");
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 获取剪贴板的剪贴数据集
        ClipData clipData = mClipboardManager.getPrimaryClip();
        // 从数据集中获取（粘贴）第一条文本数据
        String content = "";
        // Only the first clip item's text is read; with no clip, no items or no text the page
        // receives an empty string.
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null && item.getText() != null) {
                content = item.getText().toString();
            }
        }
        final String result = content;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    // 转义为JS字符串字面量，避免剪贴板内容被当作脚本执行
                    mWebView.loadUrl("javascript:APPReturnClipboard(" + JSONObject.quote(result) + ")");
                }
            }
        });
    }

    //刷新H5页面
    @JavascriptInterface
    public void RefreshWeb() {
        LogUtils.i("RefreshWeb:");
        // Posting to the WebView moves the reload onto the UI thread from the JavaScript thread.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Reloads the page currently shown; the signed headers are sent only when
                // StringUtils.isSameHost accepts the current URL against the launch url, and an
                // empty map is used otherwise.
                mWebView.loadUrl(mWebView.getUrl(), StringUtils.isSameHost(mWebView.getUrl(), url) ? headers : new HashMap<String, String>()); //加载页面url
            }
        });
    }

    /**
     * 宠育乐园.跳页
     */
    @JavascriptInterface
    public void goNurturingPage(String eggsGameUrl) {
        // Passes the page-supplied URL straight through to the next screen.
        NurturingGamesActivity.launch(this, eggsGameUrl, 1000);
    }

    /**
     * 绑定手机号
     */
    @JavascriptInterface
    public void BindPhone() {
        MobileBindingActivity.launch(this, 0, "");
    }
    /**
     * 加载视频
     */
    @JavascriptInterface
    public void OpenVideo() {
        // The ad SDK is driven from the UI thread; getEggs runs only when the callback reports the
        // video finished.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(PlayH5Activity.this);
                OpenAdSdkUtils.loadRewardVideo(PlayH5Activity.this, ttAdNative, "YOUR_AD_CODE_ID", 1, new OpenAdSdkUtils.CallBack() {
                    @Override
                    public void callback(boolean isFinishpage) {
                        if (isFinishpage) {
                            getEggs();
                        }
                    }
                });
            }
        });
    }

    /**
     * 领取蛋蛋
     */
    private void getEggs() {
        long time = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        // Signed like the page headers, except the path used is the claim endpoint and the time is
        // read fresh, so each claim has its own unix and keycode.
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Riddle28/riddle28_ReceiveEggs.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCode);
        // Marks the claim as earned through a video.
        hashMap.put("isvedio", "" + 1);
        OkHttpClientManager.getInstance(this).doPostNoIntercept("/IFS/Riddle28/riddle28_ReceiveEggs.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                ToastUtils.toastShortShow(PlayH5Activity.this, message);
                // On success the server's message is shown and the original page is reloaded so it
                // reflects the new state; on error only the error text is shown.
                if (mWebView != null) {
                    mWebView.onResume();
                    mWebView.loadUrl(url, headers); //加载页面url
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(PlayH5Activity.this, errorMsg);
            }
        });
    }

    /**
     * 信息提示
     *
     * @param msg
     */
    @JavascriptInterface
    public void alert(String msg) {
        LogUtils.i(msg);
        // Shows page-supplied text as a short toast and also logs it.
        ToastUtils.toastShortShow(this, msg);
    }

    /**
     * 显示视图
     *
     * @param type
     */
    private void showView(int type) {
        // Type 0 shows the empty view and hides the page; any other value shows the page and hides
        // the empty view.
        if (type == 0) {
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            if (mWebView != null) {
                mWebView.setVisibility(View.GONE);
            }
        } else {
            mBinding.llEmpty.setVisibility(View.GONE);
            if (mWebView != null) {
                mWebView.setVisibility(View.VISIBLE);
            }
        }
    }

}
