/*
 * Shows a web page in a WebView built at runtime and sends a signed set of request headers with
 * it, describing the logged-in user, the device and the app build. launch() passes the URL and an
 * entry type as intent extras. onCreate reads them in initView before setWebView builds the
 * headers and loads the page. The lifecycle methods pass resume and pause on to the WebView, ask
 * the page to refresh on each resume, and take the view down on destroy. The page calls back
 * through the "android" JavaScript bridge into goBadgeExchange, which acts on the stored entry
 * type.
 */
package com.lorsario.android.activity.level

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.orhanobut.logger.Logger
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.databinding.ActivityLevelInterestsBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.ScreenUtils

class LevelInterestsActivity : BaseActivity() {
    /**
     * Set in onCreate; every later use dereferences it with !!, so those methods must not run
     * before onCreate.
     */
    private var mBinding: ActivityLevelInterestsBinding? = null

    /**
     * webview
     */
    private var mWebView: WebView? = null

    /**
     * 请求头集合
     */
    private val headers = HashMap<String, String>()

    /**
     * 加载的url
     */
    private var loadUrl = ""

    /**
     * 入口来源
     */
    private var inputType = -1

    /**
     * These keys are shared by launch, which writes the extras, and initView, which reads them
     * back.
     */
    companion object {
        private const val BUNDLE_URL = "bundle_url"
        private const val INPUT_TYPE = "input_type"
        /**
         * The type is stored as inputType: a value of 1 makes goBadgeExchange close this screen,
         * and any other value makes it open BadgeExchangeActivity.
         */
        fun launch(activity: Activity, loadUrl: String, type: Int) {
            val intent = Intent(activity, LevelInterestsActivity::class.java)
            intent.putExtra(BUNDLE_URL, loadUrl)
            intent.putExtra(INPUT_TYPE, type)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level_interests)
        // mBinding has to be assigned here, before initView and setWebView dereference it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_level_interests)
        initImmersionBar("#34302E", false, R.id.top_view)
        AppUtils.buryingPoit(this, 894)
        // initView must run first because it fills loadUrl, which setWebView then loads.
        initView()
        setWebView()
    }

    /**
     * 初始化布局
     */
    private fun initView() {
        // If the extra is missing, Kotlin's nullable toString() gives the text "null", which then
        // gets the base URL prefix below.
        loadUrl = intent.getStringExtra(BUNDLE_URL).toString()
        inputType = intent.getIntExtra(INPUT_TYPE, -1)
        // Any URL that contains "http" anywhere is treated as absolute. A relative value such as
        // "/page/level" becomes BASE_URL + "/page/level", with no separator added.
        if (!loadUrl.contains("http")) {
            loadUrl = ProjectConfig.BASE_URL + loadUrl
        }
        initToolbar(mBinding!!.toolbar, true, "")
        mBinding!!.toolbar.setNavigationIcon(R.mipmap.img_white_back)
    }

    /**
     * 加载数据
     */
    private fun setWebView() {
        val longinData = BaseApplication.getInstance().longinData
        val userid = longinData.userid
        val token = longinData.token
        // The keycode is the MD5 of APP_FROM, device id, userid, token, this millisecond time and
        // APP_KEY, joined in that order. The same time value is also sent as the unix header.
        val time = System.currentTimeMillis()
        val keyCode = (ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + ProjectConfig.APP_KEY)
        val md5KeyCode = MD5Utils.string2MD5(keyCode)

        // Appending "" turns each value into text, so a null value is sent as the string "null".
        headers["userid"] = userid.toString() + ""
        headers["token"] = token + ""
        headers["unix"] = time.toString() + ""
        headers["keycode"] = md5KeyCode + ""
        headers["ptype"] = "2"
        headers["phonemodel"] = Build.MODEL + ""
        headers["osversion"] = Build.VERSION.RELEASE + ""
        headers["simtype"] = AppUtils.getSimType(BaseApplication.getInstance()) + ""
        headers["simid"] = AppUtils.getImsID(BaseApplication.getInstance()) + ""
        headers["deviceid"] = AppUtils.getDeviceId(BaseApplication.getInstance()) + ""
        headers["mac"] = AppUtils.getMacAddress(BaseApplication.getInstance()) + ""
        headers["appversion"] = ProjectConfig.VERSION_NAME + ""
        headers["channelid"] = ProjectConfig.CHANNEL_ID.toString() + ""
        headers["ruserid"] = ProjectConfig.RUSER_ID.toString() + ""
        headers["appversionid"] = ProjectConfig.VERSION_CODE.toString() + ""
        // Height comes first, so a 1080-wide, 1920-tall screen gives "1920X1080".
        headers["resolution"] =
            ScreenUtils.getHeigth(BaseApplication.getInstance()).toString() + "X" + ScreenUtils.getWidth(
                BaseApplication.getInstance()
            )

        // The WebView is created in code rather than in the layout, so that it can be removed and
        // destroyed on exit.
        mWebView = WebView(this)
        mBinding!!.rlContainer.addView(mWebView)

        // The cast only holds because rlContainer is a RelativeLayout; addView gave the WebView
        // that layout's params.
        val localLayoutParams = mWebView!!.layoutParams as RelativeLayout.LayoutParams

        localLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        localLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // 获取WebView的配置
        val mWebSettings = mWebView!!.settings
        // 处理网页的标题、进度等
        mWebView!!.webChromeClient = MyWebChromeClient()
        //当一个新的url试图被重定向的时候调用shouldOverrideUrlLoading(WebView, String)方法。
        mWebView!!.webViewClient = MyWebViewClient()
        mWebSettings.defaultTextEncodingName = "UTF-8"
        mWebSettings.allowFileAccess = true
        mWebSettings.setSupportZoom(false)
        mWebSettings.builtInZoomControls = false
        mWebSettings.useWideViewPort = true
        mWebSettings.setSupportMultipleWindows(false)
        mWebSettings.setAppCacheEnabled(true)
        mWebSettings.domStorageEnabled = true
        // JavaScript must be on for the AppRefresh call in onResume and for the page to reach the
        // "android" bridge.
        mWebSettings.javaScriptEnabled = true
        mWebSettings.setGeolocationEnabled(true)
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE)
        mWebSettings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).path)
        mWebSettings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).path)
        mWebSettings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).path)
        mWebSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        mWebSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //将图片调整到适合webView的大小
        mWebSettings.loadWithOverviewMode = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()
        //调用JS方法.安卓版本大于17,加上注解 @JavascriptInterface
        mWebView!!.addJavascriptInterface(this, "android")

        // The headers go only with this first request. Later navigations go through
        // MyWebViewClient.shouldOverrideUrlLoading, which loads the URL without them.
        mWebView!!.loadUrl(loadUrl, headers)

    }

    /**
     * web视图 Chrome客户端
     */
    class MyWebChromeClient : WebChromeClient() {
        /**
         * It only passes the call to the parent, so no progress is shown.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * web视图 客户端
     */
    class MyWebViewClient : WebViewClient() {
        /**
         * 此方法覆盖webview默认跳转
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Loading the URL in the same view and returning true keeps link navigation inside
            // this WebView instead of handing it to another app.
            view.loadUrl(url)
            return true
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // 默认实现会取消加载
            super.onReceivedSslError(view, handler, error)
        }

    }

    /**
     * 当Activity回到前台时被调用
     */
    override fun onResume() {
        super.onResume()
        if (mWebView != null) {
            try {
                // This runs on every resume, including the first one right after onCreate. Any
                // exception is only logged, so resume carries on.
                mWebView!!.loadUrl("javascript:AppRefresh()")
            } catch (e: Exception) {
                Logger.i("message:" + e.message)
            }

            // Restarts the WebView's work that onPause paused.
            mWebView!!.onResume()
        }
    }

    /**
     * 当系统即将启动另一个Activity时调用
     */
    override fun onPause() {
        super.onPause()
        if (mWebView != null) {
            mWebView!!.onPause()
        }
    }


    /**
     * 当Activity将要被销毁时被调用
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mWebView != null) {
            // Blanks the page, stops loading and clears history and cache. The view is removed
            // from its container before destroy() is called on it.
            mWebView!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            mWebView!!.stopLoading()
            mWebView!!.clearHistory()
            mWebView!!.clearCache(true)
            mWebView!!.freeMemory()
            mBinding!!.rlContainer.removeView(mWebView)
            mWebView!!.destroy()
            mWebView = null
        }
    }

    /**
     * 返回按钮监听
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first walks the WebView's own history; only on the first page does it fall through
        // to the activity.
        if (mWebView != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView!!.canGoBack()) {
                mWebView!!.goBack()
                return true
            } else {
                // Clears and detaches the WebView, then sets it to null. After that, onResume,
                // onPause and onDestroy skip their WebView work.
                if (mWebView != null) {
                    mWebView!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                    mWebView!!.stopLoading()
                    mWebView!!.clearHistory()
                    mWebView!!.clearCache(true)
                    mWebView!!.freeMemory()
                    mBinding!!.rlContainer.removeView(mWebView)
                    mWebView = null
                }
                return super.onKeyDown(keyCode, event)
            }
        }
        // Keys other than Back, or any key once mWebView is null, get the default handling.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 申请兑换
     */
    @JavascriptInterface
    fun goBadgeExchange() {
        //申请兑换
        if (inputType == 1) {
            // With entry type 1 this screen is closed. Any other type, including the -1 default
            // when the extra is missing, opens BadgeExchangeActivity.
            finish()
        } else {
            BadgeExchangeActivity.launch(this@LevelInterestsActivity)
        }
    }
}
