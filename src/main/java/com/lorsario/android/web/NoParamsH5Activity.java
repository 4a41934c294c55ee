package com.lorsario.android.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.databinding.ActivityComH5Binding;
import com.lorsario.android.util.NetUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.weigth.webView.CustomeWebView;
import com.lorsario.android.weigth.webView.HProgressBarLoading;

/**
 * H5 container that loads its page without the user's parameters (no userid, token or signature
 * headers): agreements, notices and other public pages. BannerH5Activity and its siblings are the
 * containers that send them.
 */
public class NoParamsH5Activity extends BaseActivity {
    private static final String BUNDLE_URL = "bundle_url";
    private static final String BUNDLE_FROM = "bundle_from";
    /**
     * A page that has not finished loading after this long is loaded again.
     */
    private static final long TIMEOUT = 5 * 1000;

    private ActivityComH5Binding mBinding;
    private CustomeWebView mWebView;
    private String url = "";
    private int progress;
    private boolean isContinue = false;
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutCheck = new Runnable() {
        @Override
        public void run() {
            if (progress < 100 && mWebView != null) {
                LogUtils.d("NoParamsH5Activity", "timeout, loading again");
                mWebView.loadUrl(url);
            }
        }
    };

    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, NoParamsH5Activity.class);
        intent.putExtra(BUNDLE_URL, url);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, String url, int requestCode) {
        if (activity != null) {
            Intent intent = new Intent(activity, NoParamsH5Activity.class);
            intent.putExtra(BUNDLE_URL, url);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * from names the place that opened the page (e.g. "pdd_enter"); it travels with the Intent.
     */
    public static void launch(Activity activity, String url, String from) {
        Intent intent = new Intent(activity, NoParamsH5Activity.class);
        intent.putExtra(BUNDLE_URL, url);
        intent.putExtra(BUNDLE_FROM, from);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_com_h5);
        getBundleData();
        initToolbar();
        setWebView();
        timeoutHandler.postDelayed(timeoutCheck, TIMEOUT);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(BUNDLE_URL);
        }
        mBinding.topView.setVisibility(View.VISIBLE);
        mBinding.viewLine.setVisibility(View.VISIBLE);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    private void initToolbar() {
        mBinding.rlBg.setBackgroundColor(Color.WHITE);
        mBinding.ivBack.setColorFilter(Color.BLACK);
        mBinding.llBack.setPadding(0, ScreenUtils.getStatusHeight(this) + DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        mBinding.tvTitle.setPadding(0, ScreenUtils.getStatusHeight(this) + DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        mBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        findViewById(R.id.tv_net_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtils.isNetworkConnected(NoParamsH5Activity.this)) {
                    AppUtils.goSetting(NoParamsH5Activity.this);
                } else if (mWebView != null) {
                    mWebView.loadUrl(url);
                }
            }
        });
    }

    private void setWebView() {
        mWebView = mBinding.webView;
        WebSettings settings = mWebView.getSettings();
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadWithOverviewMode(true);
        mWebView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mWebView != null && keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeoutHandler.removeCallbacks(timeoutCheck);
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.destroy();
            mWebView = null;
        }
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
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
            if (title != null && (view.getUrl() == null || !view.getUrl().contains(title))) {
                mBinding.tvTitle.setText(title);
            }
        }
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            timeoutHandler.removeCallbacks(timeoutCheck);
            if (!NetUtils.isNetworkConnected(NoParamsH5Activity.this)) {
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
        }
    }
}
