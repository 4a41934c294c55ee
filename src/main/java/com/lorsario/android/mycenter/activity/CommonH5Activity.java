/*
 * Shows a web page in an in-app WebView, titled and chosen by the integer type from the launch
 * intent. Types 0 to 2 map to fixed paths under ProjectConfig.BASE_URL. Type 3 loads the URL
 * passed as an extra, and any other type gets an empty title and an empty URL. Page progress
 * drives the swipe-refresh spinner, and a pull reloads the current page only while the page
 * reports no vertical scroll.
 */
package com.lorsario.android.mycenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.databinding.ActivityCommonH5Binding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.weigth.webView.CustomeWebView;

public class CommonH5Activity extends BaseActivity {
    private ActivityCommonH5Binding mBinding;
    private static final String BUNDLE_TYPE = "bundle_type";
    private static final String BUNDLE_URL = "bundle_url";
    private CustomeWebView mWebView;
    private int type;
    private String url = "";
    /**
     * Filled from the URL extra and used only when the type is 3.
     */
    private String url_duiba="";

    /**
     * This overload sets no URL extra, so url_duiba is then null after getBundleData.
     */
    public static void launch(Activity activity, int type) {
        Intent intent = new Intent(activity, CommonH5Activity.class);
        intent.putExtra(BUNDLE_TYPE, type);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, int type, String url) {
        Intent intent = new Intent(activity, CommonH5Activity.class);
        intent.putExtra(BUNDLE_TYPE, type);
        intent.putExtra(BUNDLE_URL, url);
        activity.startActivity(intent);
    }

    /**
     * 生命周期就从这里开始
     * <p>
     * 这里是activity的生命周期开始的地方
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBinding();
        // The order matters here: initToolbar reads type and url_duiba to pick url, and setWebView
        // then loads that url.
        getBundleData();
        initToolbar();
        setWebView();
        initRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initRefresh() {
        // The same colour is given four times, so the spinner does not change colour.
        mBinding.srf.setColorSchemeResources(R.color.profit,
                R.color.profit,
                R.color.profit,
                R.color.profit);
        mBinding.srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads whatever page the view is on now, which may be a later page reached by
                // links rather than the first url.
                mWebView.loadUrl(mWebView.getUrl());
            }
        });
    }

    private void setWebView() {
        //初始化WebSettings
        mWebView = mBinding.webView;
        WebSettings mWebSettings = mWebView.getSettings();
        LogUtils.i(url);
        mWebView.setWebChromeClient(webchromeclient);
        mWebView.setWebViewClient(client);
        //设置webview是否支持JS/是否允许访问文件
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportMultipleWindows(false);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        mWebSettings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());
        mWebSettings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        mWebSettings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // 不使用缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        // Stops any load still in progress before the chosen url is loaded.
        if (mWebView != null && mWebView.getProgress() < 100) {
            mWebView.stopLoading();
        }

        //设置滑动监听
        mWebView.setOnScrollChangedCallback(new CustomeWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int dxConsumed, int dyConsumed) {
                // Pull-to-refresh is enabled only when the callback reports a vertical change of
                // 0, so dragging inside a scrolling page does not start a reload.
                if (dyConsumed==0){
                    mBinding.srf.setEnabled(true);
                }else {
                    mBinding.srf.setEnabled(false);
                }
            }
        });

        mWebView.loadUrl(url);
    }

    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same view, and returning true keeps the navigation
            // inside the activity.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView webview,
                                              HttpAuthHandler handler, String host, String realm) {
            handler.useHttpAuthUsernamePassword();
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
    };


    private WebChromeClient webchromeclient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            // Alerts are confirmed at once and reported as handled, so no dialog appears and the
            // page script goes on.
            jsResult.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            // The spinner stops at 100 percent; below that it is started only if it is not already
            // showing, so a load that begins without a pull also shows it.
            if (i == 100) {
                mBinding.srf.setRefreshing(false);
            } else {
                if (!mBinding.srf.isRefreshing()) {
                    mBinding.srf.setRefreshing(true);
                }
            }
            super.onProgressChanged(webView, i);
        }
    };

    /**
     * 配置databinding
     */
    private void setDataBinding() {
        // Unlike the cash screen, no activity is bound to the layout here.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_h5);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    /**
     * 获取Intent传递的数据
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing type defaults to 0, which opens the rules page.
            type = intent.getIntExtra(BUNDLE_TYPE, 0);
            url_duiba = intent.getStringExtra(BUNDLE_URL);
        }
    }

    /**
     * 初始化toolbar
     * <p>
     * 直接调用父类BaseActivity内的已经封装完成的方法，在参数中引用控件
     */
    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        //设置返回按钮的图表
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        String title = "";
        // The url is chosen here, not in getBundleData, so this must run before setWebView; a type
        // outside 0 to 3 leaves the title empty and url as an empty string.
        switch (type) {
            case 0:
                title = "玩法";
                url = ProjectConfig.BASE_URL + "/pages/pc28/pc28_Game28Method.aspx";
                break;
            case 1:
                title = "抽奖须知";
                url = ProjectConfig.BASE_URL + "/Pages/ChangeTrade/ChangeInformation.aspx";
                break;
            case 2:
                title = "常见问题";
                url = ProjectConfig.BASE_URL + "/Pages/MyAccount/FrequentityQuestion.aspx";
                break;
            case 3:
                title = "支付宝提现";
                url = url_duiba;
                break;
            default:
                break;
        }
        mBinding.bar.tvTitle.setText(title);
    }

}
