/*
 * Shows a full-screen WebView loading the URL passed in the "bundle_url" extra. onCreate binds the
 * layout first and then configures the WebView, because setWebView reads the bound view. Links
 * whose text does not start with "http" or "file" are handed to another app through an ACTION_VIEW
 * intent, while the rest go to WebViewClient's default handling.
 */
package com.lorsario.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.databinding.ActivityTestBinding;

public class TestActivity extends BaseActivity {

    private ActivityTestBinding mBinding;

    /**
     * Puts no "bundle_url" extra, so setWebView reads null as its URL; started for a result with
     * request code 2000.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, TestActivity.class);
        activity.startActivityForResult(intent, 2000);
    }

    /**
     * Started with startActivity, so the caller receives no result.
     */
    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, TestActivity.class);
        intent.putExtra("bundle_url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setWebView, which reads mBinding.webView.
        setDataBinding();

        setWebView();
    }

    private void setDataBinding() {
        mBinding = (ActivityTestBinding) DataBindingUtil.setContentView(this, R.layout.activity_test);
        // Gives the layout a reference to this activity, so bindings in it can call click.
        mBinding.setActivity(this);

    }

    public void setWebView() {
        String url = getIntent().getStringExtra("bundle_url");

        WebSettings mWebSettings = mBinding.webView.getSettings();

        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Non-http/file schemes are handed to an external app
                String requestUrl = request.getUrl().toString();
                // startsWith("http") also matches "https"; a link such as "tel:123" takes this
                // branch and is offered to another app.
                if (!requestUrl.startsWith("http") && !requestUrl.startsWith("file")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(requestUrl));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }

            }
        });


        mWebSettings.setAllowFileAccess(true); //设置可以访问文件

        mWebSettings.setSupportZoom(false);//禁止缩放
        mWebSettings.setBuiltInZoomControls(false);
        // Together with setLoadWithOverviewMode below, lays the page out at its own viewport width
        // and zooms out to fit the screen.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportMultipleWindows(false);
        mWebSettings.setAppCacheEnabled(true);//是否使用缓存
        mWebSettings.setDomStorageEnabled(true);//DOM Storage
        mWebSettings.setJavaScriptEnabled(true);//根据js交互
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);//设置缓冲大小
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式


        // Called after every setting above, so the first load already uses them.
        mBinding.webView.loadUrl(url);
    }


    public void click(View view) {
        switch (view.getId()) {

        }
    }

}
