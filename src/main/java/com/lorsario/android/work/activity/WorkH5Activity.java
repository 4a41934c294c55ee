/*
 * Hosts a task web page in a WebView, sending login and device details as request headers and
 * exposing this activity to the page's JavaScript as the object "android". setWebView rebuilds the
 * headers with a fresh timestamp and MD5 key code and reconfigures the view. It runs on create, on
 * every resume, on swipe refresh and on the page's RefreshWeb call; each of the last three then
 * reloads. The first load happens in onResume, so each return to the screen reloads the start URL.
 * The JavaScript methods let the page open links in other screens or apps, read and write the
 * clipboard, and check for or launch installed apps, answering by running page functions on the
 * main thread.
 */
package com.lorsario.android.work.activity;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityWorkH5Binding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.weigth.webView.CustomeWebView;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * 类描述: 任务H5页面 <br/>
 */
public class WorkH5Activity extends BaseActivity {
    private static final String BUNDLE_URL = "bundle_url";
    private static final String BUNDLE_NAME = "bundle_name";
    private ActivityWorkH5Binding mBinding;
    private String url;
    private String name;
    private CustomeWebView mWebView;
    private String params;
    /**
     * Reused across calls; setWebView overwrites every entry with current values, so each reload
     * carries a new timestamp and key code.
     */
    private HashMap<String, String> headers = new HashMap<>();

    public static void launch(Activity activity, String url, String name) {
        Intent intent = new Intent(activity, WorkH5Activity.class);
        intent.putExtra(BUNDLE_URL, url);
        intent.putExtra(BUNDLE_NAME, name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        getBundleData();
        setWebView();
        initToolbar();
        initSwipe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding first gives the headers a fresh timestamp and key code before the start URL
        // loads.
        setWebView();
        mWebView.loadUrl(url, headers);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText(name);
        mBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow steps back through page history before closing the screen,
                // matching the back key handling in onKeyDown.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_h5);
        mBinding.setActivity(this);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(BUNDLE_URL);
            name = intent.getStringExtra(BUNDLE_NAME);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initSwipe() {
        mBinding.swipe.setColorSchemeResources(R.color.profit,
                R.color.profit, R.color.profit, R.color.profit);
        mBinding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setWebView();
                // The current page is reloaded, and the headers are sent only when it shares the
                // start URL's host; otherwise an empty map goes. Example: after a link to another
                // host, a pull reloads that page without the user id and token.
                mWebView.loadUrl(mWebView.getUrl(), StringUtils.isSameHost(mWebView.getUrl(), url) ? headers : new HashMap<String, String>());
            }
        });
    }

    private void stopRefreshAnima() {
        mBinding.swipe.setRefreshing(false);
    }

    private void setWebView() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        long time = System.currentTimeMillis();
        // Hashes app source, device id, user id, token, timestamp, the processed start URL and the
        // app key with MD5; the unix and keycode headers carry the same timestamp and hash.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token +
                time + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        params = "userid=" + userid + "&token=" + token + "&unix=" + time + "&keycode=" + md5KeyCoode;
        headers.put("userid", "" + userid);
        headers.put("token", "" + token);
        headers.put("unix", "" + time);
        headers.put("keycode", "" + md5KeyCoode);
        headers.put("ptype", "2");
        headers.put("phonemodel", "" + android.os.Build.MODEL);
        headers.put("osversion", "" + android.os.Build.VERSION.RELEASE);
        headers.put("simtype", "" + AppUtils.getSimType(BaseApplication.getInstance()));
        headers.put("simid", "" + AppUtils.getImsID(BaseApplication.getInstance()));
        headers.put("deviceid", "" + AppUtils.getDeviceId(BaseApplication.getInstance()));
        headers.put("mac", "" + AppUtils.getMacAddress(BaseApplication.getInstance()));
        headers.put("appversion", "" + ProjectConfig.VERSION_NAME);
        headers.put("channelid", "" + ProjectConfig.CHANNEL_ID);
        headers.put("ruserid", "" + ProjectConfig.RUSER_ID);
        // Height comes before width, giving values such as 1920X1080.
        headers.put("resolution", "" + ScreenUtils.getHeigth(BaseApplication.getInstance()) + "X" + ScreenUtils.getWidth(BaseApplication.getInstance()));
        mWebView = mBinding.webView;
        WebSettings mWebSettings = mWebView.getSettings();
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportMultipleWindows(false);
        mWebSettings.setAppCacheEnabled(true);
        //开启 DOM storage API 功能
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        mWebSettings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());
        mWebSettings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        mWebSettings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //设置 缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setJavaScriptEnabled(true);
        //开启 DOM storage API 功能
        mWebSettings.setDomStorageEnabled(true);
        CookieSyncManager.createInstance(this);  //Create a singleton CookieSyncManager within a context
        CookieSyncManager.getInstance().sync(); // forces sync manager to sync now
        // A load still in progress is stopped, so the loadUrl that follows each call of this
        // method replaces it.
        if (mWebView != null) {
            if (mWebView.getProgress() < 100) {
                mWebView.stopLoading();
            }
        }
        // Pull-to-refresh is enabled only while the page sits at its very top, so scrolling back
        // up inside the page is not taken as a refresh pull.
        mWebView.setOnScrollChangedCallback(new CustomeWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                if (t == 0) {
                    mBinding.swipe.setEnabled(true);
                } else {
                    mBinding.swipe.setEnabled(false);
                }
            }

        });
        // Each method marked @JavascriptInterface below becomes callable from page scripts as
        // android.MethodName(...).
        mWebView.addJavascriptInterface(this, "android");
    }

    @JavascriptInterface
    public void BrowserUrl(String url) {
        LogUtils.i("BrowserUrl:" + url);
        AppUtils.openWeb(this, url);
    }

    @JavascriptInterface
    public void APPUrl(String url, String type) {
        LogUtils.i("APPUrl:" + url + ".." + type);
        // Another host's address opens without the user's params, like type 0.
        if ((!TextUtils.isEmpty(type) && "0".equals(type)) || !StringUtils.isSameHost(url, this.url)) {
            NoParamsH5Activity.launch(this, url);
        } else {
            BannerH5Activity.launch(this, url);
        }
    }

    @JavascriptInterface
    public void CopyContent(String paramsOne, String paramsTwo) {
        LogUtils.i("CopyContent:" + paramsOne + "...." + paramsTwo);
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里
        cm.setText(paramsOne);
        // The copied text is also shown as a toast, but only when the second argument is
        // non-empty.
        if (!TextUtils.isEmpty(paramsTwo)) {
            ToastUtils.toastShortShow(this, paramsOne);
        }
    }

    @JavascriptInterface
    public void ClipboardContent() {
        LogUtils.i("ClipboardContent:");
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = mClipboardManager.getPrimaryClip();
        String content = "";
        // An empty clipboard, a missing clip or a first item without text all yield an empty
        // string.
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            CharSequence text = item.getText();
            if (text != null) {
                content = text.toString();
            }
        }
        // 转义后作为JS字符串参数传入
        final String result = content;
        // The WebView is touched only on the main thread, so the reply is posted as a Runnable;
        // the other methods that answer the page do the same.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    // Example: clipboard text a"b becomes the literal "a\"b", so quotes in the
                    // text cannot end the argument early.
                    mWebView.loadUrl("javascript:APPReturnClipboard(" + JSONObject.quote(result) + ")");
                }
            }
        });
    }

    @JavascriptInterface
    public void RefreshWeb() {
        LogUtils.i("RefreshWeb:");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setWebView();
                mWebView.loadUrl(url, headers);
            }
        });
    }

    @JavascriptInterface
    public void CheckAPP(String pagename) {
        LogUtils.i("CheckAPP:" + pagename);
        boolean appInstalled = AppUtils.isAppInstalled(this, pagename);
        String status;
        // The page receives "1" when the package is installed and "0" otherwise.
        if (appInstalled) {
            status = "1";
        } else {
            status = "0";
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    mWebView.loadUrl("javascript:APPReturnResult('" + status + "')");
                }
            }
        });
    }

    @JavascriptInterface
    public void alert(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }

    @JavascriptInterface
    public void OpenAPP(String pagename) {
        LogUtils.i("OpenAPP:" + pagename);
        boolean appInstalled = AppUtils.isAppInstalled(this, pagename);
        if (appInstalled) {
            AppOpsManager appOps = (AppOpsManager) this.getSystemService(Context.APP_OPS_SERVICE);
            // Starts as 0, the value of MODE_ALLOWED, so when the check is skipped below KitKat or
            // throws, the app is opened directly.
            int mode = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                            android.os.Process.myUid(), this.getPackageName());
                } catch (Exception e) {
                }
            }
            boolean granted;
            if (mode == AppOpsManager.MODE_ALLOWED) {
                granted = true;
            } else {
                granted = false;
            }
            LogUtils.i(granted + ".....");
            // Without usage-stats access the system usage-access settings screen opens with
            // request code 1100 instead of the target app.
            if (!granted) {
                //未授权打开设置页面
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                startActivityForResult(intent, 1100);
            } else {
                AppUtils.openApp(this, pagename);
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An uninstalled package is reported to the page through APPReturnOpenFailure.
                    mWebView.loadUrl("javascript:APPReturnOpenFailure()");
                }
            });
        }

    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link goes to openOtherHost along with the start URL; a true result keeps the
            // WebView from loading it, false lets the WebView load it.
            return AppUtils.openOtherHost(WorkH5Activity.this, url, WorkH5Activity.this.url);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Ends the swipe spinner when any page finishes, whatever started the load.
            stopRefreshAnima();
        }
    }
}
