package com.lorsario.android.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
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
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityComH5Binding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.util.NetUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.webView.CustomeWebView;
import com.lorsario.android.weigth.webView.HProgressBarLoading;

import java.util.HashMap;

/**
 * H5 container of the real-name authentication page. withParams says whether the page request
 * carries the user's parameters (userid, token, a signature and the device's details as headers),
 * as BannerH5Activity sends them, or goes without them, as NoParamsH5Activity loads its pages.
 */
public class NewUserAuthenticationH5Activity extends BaseActivity {
    private static final String BUNDLE_URL = "bundle_url";
    private static final String BUNDLE_WITH_PARAMS = "bundle_with_params";
    private static final long TIMEOUT = 5 * 1000;

    private ActivityComH5Binding mBinding;
    private CustomeWebView mWebView;
    private String url = "";
    private boolean withParams;
    private final HashMap<String, String> headers = new HashMap<>();
    private int progress;
    private boolean isContinue = false;
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutCheck = new Runnable() {
        @Override
        public void run() {
            if (progress < 100 && mWebView != null) {
                mWebView.loadUrl(url, headers);
            }
        }
    };

    public static void launch(Activity activity, String url, boolean withParams) {
        Intent intent = new Intent(activity, NewUserAuthenticationH5Activity.class);
        intent.putExtra(BUNDLE_URL, url);
        intent.putExtra(BUNDLE_WITH_PARAMS, withParams);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_com_h5);
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(BUNDLE_URL);
            withParams = intent.getBooleanExtra(BUNDLE_WITH_PARAMS, false);
        }
        initToolbar();
        setWebView();
        timeoutHandler.postDelayed(timeoutCheck, TIMEOUT);
    }

    private void initToolbar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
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
                if (!NetUtils.isNetworkConnected(NewUserAuthenticationH5Activity.this)) {
                    AppUtils.goSetting(NewUserAuthenticationH5Activity.this);
                } else if (mWebView != null) {
                    mWebView.loadUrl(url, headers);
                }
            }
        });
    }

    private void setWebView() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (withParams && longinData != null) {
            long userid = longinData.getUserid();
            String token = longinData.getToken();
            long times = System.currentTimeMillis();
            String keycode_str = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + times + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
            headers.put("userid", "" + userid);
            headers.put("token", "" + token);
            headers.put("unix", "" + times);
            headers.put("keycode", "" + MD5Utils.string2MD5(keycode_str));
        }
        if (withParams) {
            headers.put("ptype", "2");
            headers.put("phonemodel", "" + Build.MODEL);
            headers.put("osversion", "" + Build.VERSION.RELEASE);
            headers.put("deviceid", "" + AppUtils.getDeviceId(BaseApplication.getInstance()));
            headers.put("appversion", "" + ProjectConfig.VERSION_NAME);
            headers.put("appversionid", "" + ProjectConfig.VERSION_CODE);
            headers.put("channelid", "" + ProjectConfig.CHANNEL_ID);
            headers.put("resolution", ScreenUtils.getHeigth(BaseApplication.getInstance()) + "X" + ScreenUtils.getWidth(BaseApplication.getInstance()));
        }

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
        mWebView.loadUrl(url, headers);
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
            if (!NetUtils.isNetworkConnected(NewUserAuthenticationH5Activity.this)) {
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
