/*
 * Shows a full-screen web page whose script drives much of the app. The activity registers itself
 * as the page's "android" object, and each @JavascriptInterface method opens another screen,
 * shares through the share SDK, plays a reward ad or posts a signed request to the server.
 * onCreate binds the layout, reads the URL extra, builds signed headers and loads the page. A
 * Timer then checks load progress every 5 s and asks mHandler for a single reload. Answers go back
 * into the page by loading "javascript:" URLs, and fields such as url, headers, shareType,
 * localBitmap, loadingDialog and isTurntable carry state between bridge calls, ad callbacks and
 * lifecycle methods.
 */
package com.lorsario.android.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.google.zxing.WriterException;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.lorsario.android.R;
import com.lorsario.android.actcenter.ActivityCenterActivity;
import com.lorsario.android.activity.MainActivity;
import com.lorsario.android.alipay.PayResult;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.ExchangeDetailActivity;
import com.lorsario.android.change.activity.ExchangeFirstPageActivity;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.change.activity.ProductDetailActivity;
import com.lorsario.android.change.data.ExchangeListData;
import com.lorsario.android.databinding.ActivityImmersionH5Binding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.first.data.SignData;
import com.lorsario.android.fragment.first.data.SignShareData;
import com.lorsario.android.fragment.mine.utils.ADMobGenUtils;
import com.lorsario.android.fragment.welfare.NewWelfareActivity;
import com.lorsario.android.game.GameActivity;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.game.data.GameEggsData;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.invitefriend.download.DownLoadImageService;
import com.lorsario.android.utils.RQCodeUtils;
import com.lorsario.android.kotlin.dialog.KotlinDialogUtils;
import com.lorsario.android.login.activity.RegisterActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.activity.Lucky28Activity;
import com.lorsario.android.mycenter.activity.MyExchangeActivity;
import com.lorsario.android.mycenter.activity.MyRedEnvelopesActivity;
import com.lorsario.android.mycenter.activity.MyWithDrawActivity;
import com.lorsario.android.mycenter.activity.UpdatePwdActivity;
import com.lorsario.android.mycenter.data.FastAdinfoData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.playhall.EggsListctivity;
import com.lorsario.android.rebate.activity.NewTaoBaoRabateActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.DialogUtils;
import com.lorsario.android.utils.ImageUtil;
import com.lorsario.android.utils.LoadingDialogUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.NetUtils;
import com.lorsario.android.util.OpenAdSdkUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.web.bean.PayOrderBean;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.weigth.webView.CustomeWebView;
import com.lorsario.android.weigth.webView.HProgressBarLoading;
import com.lorsario.android.work.activity.ChessListActivity;
import com.lorsario.android.work.activity.NewCPAActivity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.NewEnjoyWrokDetailActivity;
import com.lorsario.android.work.activity.WorkH5Activity;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * 全面屏H5页面
 */
public class ImmersionH5Activity extends BaseActivity {

    /**
     * Intent extra key under which every launch overload stores the page address; getBundleData
     * reads it back with the same key, so both sides must keep using this constant.
     */
    private static final String BUNDLE_URL = "bundle_url";

    /**
     * Created first in onCreate by setDataBinding. getBundleData, setWebView and both web clients
     * touch its views, so it must exist before any of them runs.
     */
    private ActivityImmersionH5Binding mBinding;

    /**
     * Assigned only inside setWebView after login data is found, so it stays null when the user is
     * not logged in. It is set back to null by onDestroy and by a back press that leaves the page,
     * which is why most later uses check it first.
     */
    private CustomeWebView mWebView;
    //超时重新加载
    private long timeout = 5000;//超时时间
    /**
     * Created in onCreate and cancelled and nulled by whichever comes first: a finished page load,
     * the first timeout reload, onDestroy, or a back press with no history left.
     */
    private Timer timer;
    /**
     * Starts empty and is replaced by the intent extra, which yields null when the extra is
     * absent. It is the address for the first load, timeout retries and the network-check button,
     * and the reference host for the same-host checks.
     */
    private String url = "";
    /**
     * Filled once in setWebView and reused for every reload of the launch URL, so unix and keycode
     * keep the timestamp taken when the activity was created.
     */
    private HashMap<String, String> headers = new HashMap<>();
    /**
     * Latest percentage from MyWebChromeClient, read on the timer thread to decide whether the
     * load timed out. onPageFinished resets it to 0 after the timer has already been stopped.
     */
    private int progress;
    /**
     * True while the 500 ms animation to 100 % runs. It keeps later progress callbacks of 80 or
     * more from starting the animation again, and the animation's onEnd clears it.
     */
    private boolean isContinue = false;
    /**
     * Holds the ad object returned by loadRewardVideoGdt so its onStart callback can check expiry
     * and show it. goAwardVideoAll and goOtherVideoAd share this slot, so a newer request replaces
     * the older ad.
     */
    private RewardVideoAD rewardVideoADNew;
    /**
     * Separate slot for the ad requested from the activity-page dialog (type "42"), so it does not
     * overwrite rewardVideoADNew.
     */
    private RewardVideoAD rewardActVideoADNew;
    /**
     * One loading dialog shared by all ad paths. Each request replaces the reference, and
     * callbacks dismiss whatever dialog is current at that moment.
     */
    private Dialog loadingDialog;
    /**
     * Banner dialog from showActivityAwardVideo types "3"/"5", kept so that the banner's close and
     * click callbacks can dismiss it.
     */
    private MyDialog myDialog;

    /**
     * Set to 1 when a banner is clicked. The next onResume calls turntableCoin once and puts it
     * back to 0, so the page refreshes after the user comes back from the ad.
     */
    private int isTurntable = 0;

    /**
     * Type string from the last page-initiated startShare. shareListener.onResult reads it: "3" or
     * "4" calls the page's shareGameCallBack, any other value, including the initial "-1", calls
     * shareSuccess.
     */
    private String shareType = "-1";

    /**
     * Invite poster composed by onDownLoad on the download thread and read by the share popup
     * buttons. While it is still null, startShareDown draws a default poster instead.
     */
    private Bitmap localBitmap;

    /**
     * Opens the page for a result. Nothing happens when activity is null. requstCode lets the
     * caller receive the codes 1000, 3000, 4000, 5000 and 6000 that goWork, goPlay, goMy,
     * goPlayHall and goFirstPager set before finishing.
     */
    public static void launch(Activity activity, String url, int requstCode) {
        if (activity != null) {
            Intent intent = new Intent(activity, ImmersionH5Activity.class);
            intent.putExtra(BUNDLE_URL, url);
            activity.startActivityForResult(intent, requstCode);
        }
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK because a plain Context that is not an Activity cannot start an
     * activity without it. No result can come back on this path.
     */
    public static void launch(Context activity, String url) {
        Intent intent = new Intent(activity, ImmersionH5Activity.class);
        intent.putExtra(BUNDLE_URL, url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Plain start from an Activity with no request code, so result codes set by this page are not
     * delivered to the caller.
     */
    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, ImmersionH5Activity.class);
        intent.putExtra(BUNDLE_URL, url);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding must exist before getBundleData shows its views, and url must
        // be read before setWebView signs the headers with it.
        setDataBinding();
        getBundleData();
        setWebView();

        //加载超时后重新加载
        timer = new Timer();
        // Runs on the Timer's own thread, so it only posts message 1 to mHandler, which reloads on
        // the main thread. Example: at 5000 ms progress is 60, so a reload is requested and
        // mHandler cancels the timer, which means at most one retry. If progress is already 100
        // nothing is sent, and the check repeats every 5000 ms until onPageFinished stops it.
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                if (progress < 100) {//timeout
                    Logger.d("testTimeout", "timeout...........");
                    Message msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                }
            }
        };
        if (timer != null) {
            // First run after timeout milliseconds, then again every timeout milliseconds until
            // the timer is cancelled.
            timer.schedule(tt, timeout, timeout);
        }
    }

    private void setDataBinding() {
        // Sets the activity's content view from the layout and returns the generated binding that
        // every later view access goes through.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_immersion_h5);
    }

    /**
     * 获取参数
     */
    private void getBundleData() {
        // A missing extra leaves url null, which then flows into the signature and into loadUrl.
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(BUNDLE_URL);
        }

        // Both views start visible. viewLine is hidden later when the progress animation ends.
        mBinding.topView.setVisibility(View.VISIBLE);
        mBinding.viewLine.setVisibility(View.VISIBLE);
        // Dark status-bar icons keep them readable over a light page drawn under the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected boolean handleNvgOnClickListener() {
        //是否处理顶部返回键点击监听
        return false;
    }

    private void setWebView() {
        // Without login data the method returns before any WebView setup. mWebView then stays
        // null, nothing loads, and the timeout reload does nothing because mHandler checks
        // mWebView.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData == null) {
            return;
        }
        final long userid = longinData.getUserid();
        final String token = longinData.getToken();
        final long time = System.currentTimeMillis();
        // Signature input is the concatenation of APP_FROM, device id, userid, token, time, the
        // trimmed url and APP_KEY, in exactly this order, then MD5-hashed. Changing any part or
        // its order changes the digest. Every signed request in this class uses the same recipe
        // with its own path.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // Appending "" turns every value into a String, so a null token becomes the four
        // characters "null" instead of a null header.
        headers.put("userid", userid + "");
        headers.put("token", token + "");
        headers.put("unix", time + "");
        headers.put("keycode", md5KeyCoode + "");
        headers.put("ptype", "2");
        headers.put("phonemodel", Build.MODEL + "");
        headers.put("osversion", Build.VERSION.RELEASE + "");
        headers.put("simtype", AppUtils.getSimType(BaseApplication.getInstance()) + "");
        headers.put("simid", AppUtils.getImsID(BaseApplication.getInstance()) + "");
        headers.put("deviceid", AppUtils.getDeviceId(BaseApplication.getInstance()) + "");
        headers.put("mac", AppUtils.getMacAddress(BaseApplication.getInstance()) + "");
        headers.put("appversion", ProjectConfig.VERSION_NAME + "");
        headers.put("appversionid", ProjectConfig.VERSION_CODE + "");
        headers.put("channelid", ProjectConfig.CHANNEL_ID + "");
        headers.put("ruserid", ProjectConfig.RUSER_ID + "");
        // Status bar height converted from pixels to dp, so the page can size its own top padding
        // to match.
        headers.put("barheight", ScreenUtils.px2dip(ScreenUtils.getStatusHeight(this), this) + "");
        // Sent as height, then "X", then width, for example "2340X1080".
        headers.put("resolution", ScreenUtils.getHeigth(BaseApplication.getInstance()) + "X" + ScreenUtils.getWidth(BaseApplication.getInstance()));

        mWebView = mBinding.webView;
        WebSettings mWebSettings = mWebView.getSettings();
        // The chrome client feeds progress to the bar and to the timeout check. The view client
        // handles link clicks, page finish and SSL errors.
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());

        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSupportZoom(false);//设置是否支持变焦
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportMultipleWindows(false);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        // An unbounded app-cache size together with the private "appcache" directory below. Pages
        // are still fetched fresh because the cache mode is LOAD_NO_CACHE.
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        mWebSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        mWebSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        mWebSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Loads the page from the network instead of the HTTP cache, so every reload sees current
        // server content.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mWebSettings.setLoadWithOverviewMode(true);
        //混合内容使用兼容模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from Lollipop on, hence the version check. The
            // framework constant is passed to the X5 settings object.
            mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // createInstance must run before getInstance, and sync pushes the current cookies to
        // storage before the first load.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        // Exposes every @JavascriptInterface method of this activity to page script as
        // window.android. These calls arrive on a WebView background thread, which is why methods
        // that show dialogs or call the WebView wrap that work in runOnUiThread or post.
        mWebView.addJavascriptInterface(this, "android");
        // The first load sends the signed headers built above.
        mWebView.loadUrl(url, headers);
        TextView tvNetCheck = findViewById(R.id.tv_net_check);
        // Button on the network-error view: with no connection it opens system settings, otherwise
        // it retries the launch URL with the original headers.
        tvNetCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtils.isNetworkConnected(ImmersionH5Activity.this)) {
                    AppUtils.goSetting(ImmersionH5Activity.this);
                } else {
                    mWebView.loadUrl(url, headers);
                }
            }
        });
    }

    /**
     * 实名认证弹窗
     */
    @JavascriptInterface
    public void ShowIDCardDialog() {
        // Bridge calls run off the main thread, so the dialog is shown through runOnUiThread. quit
        // does nothing, and enter opens the identity-verification page.
        runOnUiThread(() -> DialogUtils.showAuthentication(ImmersionH5Activity.this, new DialogUtils.CallBack() {
            public void quit() {
            }

            public void enter() {
                NewUserAuthenticationH5Activity.launch(ImmersionH5Activity.this, UrlResource.AUTH_ALL, true);
            }

        }));
    }

    /**
     * 跳转浏览器
     */
    @JavascriptInterface
    public void BrowserUrl(String url) {
        LogUtils.i("BrowserUrl:" + url);
        // The address is handed to AppUtils.openWeb unchanged, so the page leaves this WebView.
        AppUtils.openWeb(this, url);
    }

    @JavascriptInterface
    public void APPUrl(String url, String type) {
        LogUtils.i("APPUrl:" + url + ".." + type);
        // Another host's address opens without the user's params, like type 0.
        if ((!TextUtils.isEmpty(type) && "0".equals(type)) || !StringUtils.isSameHost(url, this.url)) {
            NoParamsH5Activity.launch(this, url);
        } else {
            // Same host and a type other than "0" opens a new instance of this activity, which
            // re-signs the headers against the new URL. Example: type "1" with the launch host
            // gets signed headers.
            ImmersionH5Activity.launch(this, url);
        }
    }
    /**
     * 跳闯关拿红包
     */
    @JavascriptInterface
    public void goApplyTask(String index) {
        // The string "0" to "4" becomes the same int tab for ChessListActivity. Any other value,
        // including null, is ignored because each equals call is made on the literal.
        if ("1".equals(index)) {
            //申请任务
            ChessListActivity.launch(this,1);
        }else if ("2".equals(index)) {
            ChessListActivity.launch(this,2);
        }else if ("3".equals(index)) {
            ChessListActivity.launch(this,3);
        }else if ("0".equals(index)) {
            ChessListActivity.launch(this,0);
        }else if ("4".equals(index)) {
            ChessListActivity.launch(this,4);
        }
    }

    /**
     * 复制内容
     */
    @JavascriptInterface
    public void CopyContent(String paramsOne, String paramsTwo) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
        cm.setText(paramsOne);
        if (!TextUtils.isEmpty(paramsTwo)) {
            ToastUtils.toastShortShow(this, paramsOne);
        }
    }

    /**
     * 获取剪贴板内容
     */
    @JavascriptInterface
    public void ClipboardContent() {
        LogUtils.i("ClipboardContent:");
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = mClipboardManager.getPrimaryClip();
        // Takes only the first clip item. No clip, no items or a non-text item all give an empty
        // string.
        CharSequence text = (clip != null && clip.getItemCount() > 0) ? clip.getItemAt(0).getText() : null;
        String content = text != null ? text.toString() : "";
        //将内容作为转义后的字符串返回给网页
        runOnUiThread(() -> {
            if (mWebView != null) {
                mWebView.loadUrl("javascript:APPReturnClipboard(" + JSONObject.quote(content).replace("%", "\\u0025") + ")");
            }
        });
    }

    /**
     * 刷新页面
     */
    @JavascriptInterface
    public void RefreshWeb() {
        LogUtils.i("RefreshWeb:");
        if (mWebView != null) {
            // Posted to the WebView's thread because bridge calls arrive on a background thread.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (mWebView != null) {
                        // Reloads whatever page is shown now. The signed headers go along only
                        // when it is on the launch URL's host; other hosts get an empty header
                        // map.
                        mWebView.loadUrl(mWebView.getUrl(), StringUtils.isSameHost(mWebView.getUrl(), url) ? headers : new HashMap<String, String>());
                    }
                }
            });
        }
    }

    /**
     * 安装检测
     */
    @JavascriptInterface
    public void CheckAPP(String pagename) {
        LogUtils.i("CheckAPP:" + pagename);
        // Reports "1" if the package is installed and "0" otherwise through the page's
        // APPReturnResult function, on the UI thread.
        boolean appInstalled = AppUtils.isAppInstalled(this, pagename);
        String status = "0";
        if (appInstalled) {
            status = "1";
        }
        //返回给h5
        final String result = status;
        runOnUiThread(() -> {
            if (mWebView != null) {
                mWebView.loadUrl("javascript:APPReturnResult('" + result + "')");
            }
        });
    }

    @JavascriptInterface
    public void alert(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }

    /**
     * 活动中心
     */
    @JavascriptInterface
    public void goActivityCenter() {
        // Request code 1000 lets this activity's own onActivityResult see the return, which here
        // only forwards it to the share SDK.
        ActivityCenterActivity.launch(this,1000);
    }

    /**
     * 提现
     */
    @JavascriptInterface
    public void goDrawActivity(int visitortype, int mobilestatus) {
        // visitortype 0 is a registered user: mobilestatus 0 opens phone binding, 1 opens
        // withdrawal, any other value does nothing. Any non-zero visitortype opens registration.
        if (visitortype == 0) {
            //正式用户
            if (mobilestatus == 0) {
                //去绑定手机号
                MobileBindingActivity.launch(this, 0, "");
            } else if (1 == mobilestatus) {
                MyWithDrawActivity.launch(this);
            }
        } else {
            //游客用户
            RegisterActivity.launch(this);
        }
    }

    @JavascriptInterface
    public void goRegister() {
        RegisterActivity.launch(this);
    }

    @JavascriptInterface
    public void goLucky28() {
        Lucky28Activity.launch(this);
    }

    /**
     * 打开支付宝
     */
    @JavascriptInterface
    public void openALiPay(String url) {
        // When the app with this package name is installed it is opened and url is ignored;
        // otherwise url is opened in the browser.
        boolean appInstalled = AppUtils.isAppInstalled(ImmersionH5Activity.this, "com.eg.android.AlipayGphone");
        if (appInstalled) {
            AppUtils.openApp(this, "com.eg.android.AlipayGphone");
        } else {
            AppUtils.openWeb(this, url);
        }
    }

    /**
     * 保存图片
     */
    @JavascriptInterface
    public void downLoadImg(String downImgUrl) {
        // The current time in milliseconds is the saved file's name, so repeated saves do not
        // clash.
        ImageUtil.glideDownLoadNotice(this, downImgUrl, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * 客服
     */
    @JavascriptInterface
    public void customerService() {
        //客服
        AppUtils.startQQConversation(this);
    }

    /**
     * 每日签到
     */
    @JavascriptInterface
    public void daySign() {
        sign();
    }

    private void sign() {
        long time = System.currentTimeMillis();
        // Signature follows the header recipe with the sign-in path in place of the page URL. It
        // reads login data with no null check, so callers must only reach this when logged in.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + time + StringUtils.subStringUrl("/IFS/Index/Index_NewSignIn.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + BaseApplication.getInstance().getLonginData().getUserid());
        hashMap.put("token", "" + BaseApplication.getInstance().getLonginData().getToken());
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        // Status 0 is a new sign-in, 101 is a repeat, 102 means not logged in, and anything else
        // toasts the server message. All of these run only when data is non-null, so a null data
        // object shows nothing, even for 102.
        okHttpClientManager.doPostNoIntercept("/IFS/Index/Index_NewSignIn.ashx", hashMap, new OkHttpCallback<SignData>() {
            @Override
            public void onSuccess(Response response, SignData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    final int status = obj.getStatus();
                    String errorMsg = obj.getMsg();
                    SignData.DataBean data = obj.getData();
                    if (data != null) {
                        int showtype = data.getShowtype();
                        final String sharetitle = data.getSharetitle();
                        final String sharecon = data.getSharecon();
                        final String shareurl = data.getShareurl();
                        final String shareimg = data.getShareimg();
                        final int sharetype = data.getSharetype();
                        final String readurl = data.getReadurl();
                        final String sharedes = data.getSharedes();
                        final String articleid = data.getArticleid();
                        if (status == 0) {
                            //签到成功
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    mWebView.loadUrl("javascript:signSuccess()");//签到成功后通知网页
                                }
                            });
                            // showtype 1 selects sign dialog layout 2, any other value layout 1.
                            // The repeat-sign case below always uses layout 3.
                            int launchType;
                            if (showtype == 1) {
                                launchType = 2;
                            } else {
                                launchType = 1;
                            }
                            com.lorsario.android.fragment.first.utils.DialogUtils.signDialog(ImmersionH5Activity.this, launchType, data, new com.lorsario.android.fragment.first.utils.DialogUtils.CallBack() {
                                @Override
                                public void enterCallBack() {
                                    // Confirming the dialog shares the sign reward. shareimg is
                                    // passed as both icon and image.
                                    startShareLocal(sharetype, sharetitle, sharedes, shareurl, shareimg, shareimg, articleid);
                                }

                                @Override
                                public void quickCallback() {

                                }

                                @Override
                                public void newsCallBack() {

                                }
                            });
                        } else if (101 == status) {
                            //重复签到
                            com.lorsario.android.fragment.first.utils.DialogUtils.signDialog(ImmersionH5Activity.this, 3, data, new com.lorsario.android.fragment.first.utils.DialogUtils.CallBack() {
                                @Override
                                public void enterCallBack() {
                                    startShareLocal(sharetype, sharetitle, sharedes, shareurl, shareimg, shareimg, articleid);
                                }

                                @Override
                                public void quickCallback() {

                                }

                                @Override
                                public void newsCallBack() {

                                }
                            });
                        } else if (102 == status) {
                            //未登录
                            RegisterActivity.launch(ImmersionH5Activity.this);
                        } else {
                            ToastUtils.toastShortShow(ImmersionH5Activity.this, errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                //网络错误提示框
                ToastUtils.toastShortShow(ImmersionH5Activity.this, errorMsg);
            }
        });
    }

    private void startShareLocal(int type, String title, String des, String url, String iconUrl, String imgUrl, String articleid) {
        // image carries the plain picture for type 0. web wraps the link with title, thumbnail and
        // description for types 1 and 2.
        UMImage image = new UMImage(this, imgUrl);
        UMWeb web = new UMWeb(url);
        UMImage umImage = new UMImage(this, iconUrl);
        web.setTitle(title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(des);//描述
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        // Type 0 posts text plus image to WEIXIN_CIRCLE with no server report. Type 1 sends the
        // link to WEIXIN_CIRCLE and type 2 to WEIXIN, and both report with signShare. Any other
        // type shares nothing.
        if (type == 0) {
            new ShareAction(this).setPlatform(platform)//传入平台
                    .withText(des)
                    .withMedia(image)
                    .setCallback(shareListener)
                    .share();
        } else if (type == 1) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(this).setPlatform(platform)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();

            // Reported as soon as the share screen is launched, not when shareListener reports
            // success, so a cancelled share is still reported.
            signShare(articleid);

        } else if (type == 2) {
            platform = SHARE_MEDIA.WEIXIN;
            new ShareAction(this).setPlatform(platform)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();

            signShare(articleid);

        }
    }

    private void signShare(String articleid) {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + time + StringUtils.subStringUrl("/IFS/Index/Index_SignIn_DoShare.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + BaseApplication.getInstance().getLonginData().getUserid());
        hashMap.put("token", "" + BaseApplication.getInstance().getLonginData().getToken());
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        // The article id identifies what was shared. The server's reply is only logged.
        hashMap.put("articleid", articleid);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/Index/Index_SignIn_DoShare.ashx", hashMap, new OkHttpCallback<SignShareData>() {
            @Override
            public void onSuccess(Response response, SignShareData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);

            }
        });
    }

    /**
     * 下载邀请图片
     */
    @JavascriptInterface
    public void InviteDownImg(String downImgUrl, String qrCodeUrl, String type) {
        LogUtils.i("InviteDownImg:" + downImgUrl + ".." + qrCodeUrl + "..." + type);
        // Integer.valueOf throws NumberFormatException for a null or non-numeric type before any
        // download starts.
        onDownLoad(downImgUrl, qrCodeUrl, Integer.valueOf(type));
    }

    /**
     * 下载到本地
     */
    private void onDownLoad(final String url, final String qrCodeUrl, final int type) {
        // The service downloads url on the thread started below. Its callbacks compose localBitmap
        // there, so the poster may not be ready when a share button is pressed.
        DownLoadImageService service = new DownLoadImageService(ImmersionH5Activity.this,
                url,
                new DownLoadImageService.ImageDownLoadCallBack() {

                    // File result is ignored; only the Bitmap overload composes the poster.
                    @Override
                    public void onDownLoadSuccess(File file) {
                    }

                    /**
                     * 下载成功
                     */
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                        LogUtils.i(".......success..............");
                        try {
                            // Every case draws the QR code of qrCodeUrl with the launch logo and
                            // 40-px corners. Type 1 puts it at the bottom with size 180, type 2 at
                            // the lower left with 30 and 95, type 3 at the bottom with 330. Other
                            // types, or any exception, leave localBitmap unchanged.
                            switch (type) {
                                case 1:
                                    //绘制二维码
                                    Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                                    Bitmap code = RQCodeUtils.createCode(qrCodeUrl, logoBitmap);
                                    Bitmap fillet = ImageUtil.getRoundedCornerBitmap(code, 40);
                                    localBitmap = ImageUtil.drawBitmapToBottomTwo(ImmersionH5Activity.this, bitmap, fillet, 180);
                                    break;
                                case 2:
                                    //绘制二维码
                                    Bitmap logoBitmapO = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                                    Bitmap codeO = RQCodeUtils.createCode(qrCodeUrl, logoBitmapO);
                                    Bitmap filletO = ImageUtil.getRoundedCornerBitmap(codeO, 40);
                                    localBitmap = ImageUtil.drawBitmapToLeftBottom(ImmersionH5Activity.this, bitmap, filletO, 30, 95);
                                    break;
                                case 3:
                                    //绘制二维码
                                    Bitmap logoBitmapT = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                                    Bitmap codeT = RQCodeUtils.createCode(qrCodeUrl, logoBitmapT);
                                    Bitmap filletT = ImageUtil.getRoundedCornerBitmap(codeT, 40);
                                    localBitmap = ImageUtil.drawBitmapToBottomThree(ImmersionH5Activity.this, bitmap, filletT, 330);
                                    break;
                            }
                        } catch (Exception e) {

                        }
                    }

                    /**
                     * 下载失败
                     */
                    @Override
                    public void onDownLoadFailed() {
                        // On a failed download the poster uses the bundled background and the
                        // layout of type 1, whatever type was requested.
                        LogUtils.i(".......failure..............");
                        try {
                            //绘制二维码
                            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                            Bitmap code = RQCodeUtils.createCode(qrCodeUrl, logoBitmap);
                            Bitmap fillet = ImageUtil.getRoundedCornerBitmap(code, 40);
                            // RGB_565 uses 2 bytes per pixel instead of 4. Example: a 1080×1920
                            // background takes about 4.1 MB instead of 8.3 MB. inSampleSize 1
                            // keeps full resolution.
                            BitmapFactory.Options newOpts = new BitmapFactory.Options();
                            newOpts.inJustDecodeBounds = false;
                            newOpts.inPurgeable = true;
                            newOpts.inInputShareable = true;
                            newOpts.inSampleSize = 1;// 设置缩放比例
                            newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
                            Bitmap bitmapSix = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six, newOpts);
                            localBitmap = ImageUtil.drawBitmapToBottomTwo(ImmersionH5Activity.this, bitmapSix, fillet, 180);
                        } catch (Exception e) {

                        }
                    }
                });
        //启动图片下载的线程
        new Thread(service).start();
    }

    /**
     * 邀请分享
     */
    @JavascriptInterface
    public void InviteShareDes(String title, String des, final String url, String imgUrl, String qrCode,
                               String headImg, String nickname, String id, String urlDes) {
        LogUtils.i(title + ".." + des + ".." + url + ".." + imgUrl + ".." + qrCode + "......des");
        // Always uses share style 3, text only for the circle, and the qrCode is appended to url
        // to form the link that is shared and encoded.
        setSharePopw(3, getWindow().getDecorView(), title, des, url + qrCode, imgUrl, qrCode, headImg, nickname, id, urlDes);
    }

    /**
     * 分享界面
     */
    public void setSharePopw(final int shareType, View view, final String title, final String des, final String url,
                             final String imgUrl, final String qrCode, final String headImg, final String nickname, final String id, final String urlDes) {
        // Full-screen popup: the top area and the quit text only dismiss it. The circle button
        // goes through startShare with the given style. The friend, QQ and QR buttons go through
        // startShareDown with localBitmap as types 2, 3 and 6.
        View popupView = getLayoutInflater().inflate(R.layout.popu_share_invite, null);
        View view_top = popupView.findViewById(R.id.view_top);
        LinearLayout ll_wx_cicle = popupView.findViewById(R.id.ll_wx_cicle);
        LinearLayout ll_wx = popupView.findViewById(R.id.ll_wx);
        LinearLayout ll_qq = popupView.findViewById(R.id.ll_qq);
        LinearLayout ll_qr = popupView.findViewById(R.id.ll_qr);
        TextView tv_quit = popupView.findViewById(R.id.tv_quit);
        // MATCH_PARENT in both directions covers the screen. Focusable and outside-touchable let
        // back presses and outside taps dismiss it.
        final PopupWindow window = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        window.setAnimationStyle(R.style.popup_window_anim);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        view_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        ll_wx_cicle.setOnClickListener(new View.OnClickListener() {//微信朋友圈
            @Override
            public void onClick(View v) {
                window.dismiss();
                startShare(shareType, 1, title, des, url, imgUrl, qrCode, headImg, nickname, id, urlDes);
            }
        });
        ll_wx.setOnClickListener(new View.OnClickListener() {//微信好友
            @Override
            public void onClick(View v) {
                window.dismiss();
                // localBitmap is read at tap time, so a poster finished after the popup opened is
                // still used.
                startShareDown(2, localBitmap, des, url, headImg, nickname, id, urlDes);
            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {//QQ好友
            @Override
            public void onClick(View v) {
                window.dismiss();
                startShareDown(3, localBitmap, des, url, headImg, nickname, id, urlDes);
            }
        });
        ll_qr.setOnClickListener(new View.OnClickListener() {//显示二维码
            @Override
            public void onClick(View v) {
                window.dismiss();
                startShareDown(6, localBitmap, des, url, headImg, nickname, id, urlDes);
            }
        });
        // Centered on the window that holds the given view, here the decor view.
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 开始分享
     */
    private void startShare(int shareType, int type, String title, String des, String url, String imgUrl,
                            String qrCode, String headImg, String nickname, String id, String urlDes) {
        // The default poster, a QR of url over the bundled background, is built first for every
        // branch. Only WriterException from the QR encoder is caught; other exceptions reach the
        // caller.
        try {
            //绘制二维码
            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
            Bitmap code = RQCodeUtils.createCode(url, logoBitmap);
            Bitmap fillet = ImageUtil.getRoundedCornerBitmap(code, 40);
            //绘制背景
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            newOpts.inJustDecodeBounds = false;
            newOpts.inPurgeable = true;
            newOpts.inInputShareable = true;
            newOpts.inSampleSize = 1;// 设置缩放比例
            newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bitmapSix = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six, newOpts);
            Bitmap afterBitmapSix = ImageUtil.drawBitmapToBottomTwo(this, bitmapSix, fillet, 180);


            UMImage image = new UMImage(this, afterBitmapSix);
            UMWeb web = new UMWeb(url);
            UMImage umImage = new UMImage(this, imgUrl);
            web.setTitle(title);//标题
            web.setThumb(umImage);  //缩略图
            web.setDescription(des);//描述
            // QQ is only a starting value; each case assigns its own platform.
            SHARE_MEDIA platform = SHARE_MEDIA.QQ;
            // Style 1 posts the poster image with des, style 2 posts the web link, style 3 posts
            // urlDes as plain text. In every style case 5 sends SMS text of des, url and a fixed
            // suffix, and case 6 shows the QR dialog. Other types do nothing.
            if (shareType == 1) {
                switch (type) {
                    case 1:
                        platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 2:
                        platform = SHARE_MEDIA.WEIXIN;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 3:
                        platform = SHARE_MEDIA.QQ;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 4:
                        platform = SHARE_MEDIA.QZONE;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 5:
                        platform = SHARE_MEDIA.SMS;
                        // This SMS action has no callback, so shareListener is not called and no
                        // share reward follows.
                        new ShareAction(this).setPlatform(platform)
                                .withText(des + url + " 查看")
                                .share();
                        break;
                    case 6:
                        //分享二维码
                        showRqCode(url, headImg, nickname, id);
                        break;
                }
            } else if (shareType == 2) {
                switch (type) {
                    case 1:
                        platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                        new ShareAction(this).setPlatform(platform)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 2:
                        platform = SHARE_MEDIA.WEIXIN;
                        new ShareAction(this).setPlatform(platform)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 3:
                        platform = SHARE_MEDIA.QQ;
                        new ShareAction(this).setPlatform(platform)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 4:
                        platform = SHARE_MEDIA.QZONE;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 5:
                        platform = SHARE_MEDIA.SMS;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des + url + " 查看")
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 6:
                        //分享二维码
                        showRqCode(url, headImg, nickname, id);
                        break;
                }
            } else if (shareType == 3) {
                switch (type) {
                    case 1:
                        platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                        new ShareAction(this).setPlatform(platform)
                                .withText(urlDes)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 2:
                        platform = SHARE_MEDIA.WEIXIN;
                        new ShareAction(this).setPlatform(platform)
                                .withText(urlDes)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 3:
                        platform = SHARE_MEDIA.QQ;
                        new ShareAction(this).setPlatform(platform)
                                .withText(urlDes)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 4:
                        platform = SHARE_MEDIA.QZONE;
                        new ShareAction(this).setPlatform(platform)
                                .withText(urlDes)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 5:
                        platform = SHARE_MEDIA.SMS;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des + url + " 查看")
                                .share();
                        break;
                    case 6:
                        //分享二维码
                        showRqCode(url, headImg, nickname, id);
                        break;
                }
            }
        } catch (com.google.zxing.WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享图片
     */
    private void startShareDown(int type, Bitmap bitmap, String des, String url, String headImg, String nickname, String id, String urlDes) {
        //未下载到图片时使用默认背景绘制
        if (bitmap == null) {
            // A null bitmap means no poster was composed yet, so the default background with a QR
            // of url is drawn. If that drawing fails, bitmap stays null.
            try {
                //绘制二维码
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                Bitmap code = RQCodeUtils.createCode(url, logoBitmap);
                Bitmap fillet = ImageUtil.getRoundedCornerBitmap(code, 40);
                //绘制背景
                BitmapFactory.Options newOpts = new BitmapFactory.Options();
                newOpts.inJustDecodeBounds = false;
                newOpts.inPurgeable = true;
                newOpts.inInputShareable = true;
                newOpts.inSampleSize = 1;// 设置缩放比例
                newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap bitmapSix = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six, newOpts);
                bitmap = ImageUtil.drawBitmapToBottomTwo(ImmersionH5Activity.this, bitmapSix, fillet, 180);
            } catch (Exception e) {

            }
        }
        try {
            UMImage image = new UMImage(this, bitmap);
            SHARE_MEDIA platform = SHARE_MEDIA.QQ;
            // Cases 1 to 4 post the image with des to circle, WEIXIN, QQ or QZONE. Case 5 sends
            // urlDes by SMS without a callback, and 6 shows the QR dialog. Other types share
            // nothing.
            switch (type) {
                case 1:
                    platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                    new ShareAction(this).setPlatform(platform)
                            .withText(des)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();
                    break;
                case 2:
                    platform = SHARE_MEDIA.WEIXIN;
                    new ShareAction(this).setPlatform(platform)
                            .withText(des)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();
                    break;
                case 3:
                    platform = SHARE_MEDIA.QQ;
                    new ShareAction(this).setPlatform(platform)
                            .withText(des)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();
                    break;
                case 4:
                    platform = SHARE_MEDIA.QZONE;
                    new ShareAction(this).setPlatform(platform)
                            .withText(des)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();
                    break;
                case 5:
                    platform = SHARE_MEDIA.SMS;
                    new ShareAction(this).setPlatform(platform)
                            .withText(urlDes)
                            .share();
                    break;
                case 6:
                    //分享二维码
                    showRqCode(url, headImg, nickname, id);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示邀请二维码
     */
    public void showRqCode(String inviteUrl, final String headimg, final String nikename, final String nowUserid) {
        // Empty or null invite URL, or a failed QR encoding, returns without showing anything.
        if (TextUtils.isEmpty(inviteUrl)) {
            return;
        }
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
        Bitmap code = null;
        try {
            code = RQCodeUtils.createCode(inviteUrl, logoBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        if (code == null) {
            return;
        }
        final Bitmap finalCode = code;
        // Callers can be on a bridge thread, so the dialog is opened on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.lorsario.android.invitefriend.utils.DialogUtils.showRQCodeDialog(ImmersionH5Activity.this, headimg, nikename, "邀请ID " + nowUserid, finalCode);
            }
        });
    }

    /**
     * 网页发起分享
     */
    @JavascriptInterface
    public void startShare(String type, String title, String des, String url, String iconUrl, String imgUrl) {
        // Stored before any parsing so shareListener.onResult can choose its follow-up. A
        // non-numeric type then throws at Integer.valueOf, before anything is shared.
        shareType = type;
        UMImage image = new UMImage(this, imgUrl);
        UMWeb web = new UMWeb(url);
        UMImage umImage = new UMImage(this, iconUrl);
        web.setTitle(title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(des);//描述
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        // 0 posts des with the image to WEIXIN_CIRCLE, 1 and 4 post the link to WEIXIN_CIRCLE, 2
        // and 3 post the link to WEIXIN. Example: "4" shares to the circle and a success calls
        // shareGameCallBack.
        if (Integer.valueOf(type) == 0) {
            new ShareAction(this).setPlatform(platform)
                    .withText(des)
                    .withMedia(image)
                    .setCallback(shareListener)
                    .share();
        } else if (Integer.valueOf(type) == 1 || Integer.valueOf(type) == 4) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(this).setPlatform(platform)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } else if (Integer.valueOf(type) == 2 || Integer.valueOf(type) == 3) {
            platform = SHARE_MEDIA.WEIXIN;
            new ShareAction(this).setPlatform(platform)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * Single listener shared by every share action in this class, so its result handling depends
     * on the last value stored in shareType.
     */
    private UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtils.i("onResult:...");
            // Types "3" and "4" hand success to the page script. Every other type claims the share
            // reward through shareSuccess.
            if ("4".equals(shareType) || "3".equals(shareType)) {
                //通知网页分享成功
                mWebView.loadUrl("javascript:shareGameCallBack()");
            } else {
                shareSuccess();
            }
        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.i(t.getMessage());
            // Only the four listed platforms get a toast; a failure on any other platform, such as
            // SMS, is silent.
            boolean weixincircle = platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE);
            boolean weixin = platform.equals(SHARE_MEDIA.WEIXIN);
            boolean qq = platform.equals(SHARE_MEDIA.QQ);
            boolean qZone = platform.equals(SHARE_MEDIA.QZONE);
            if (weixincircle) {
                ToastUtils.toastShortShow(ImmersionH5Activity.this, "分享失败，请确认安装微信!");
            } else if (weixin) {
                ToastUtils.toastShortShow(ImmersionH5Activity.this, "分享失败，请确认安装微信!");
            } else if (qq) {
                ToastUtils.toastShortShow(ImmersionH5Activity.this, "分享失败，请确认安装QQ!");
            } else if (qZone) {
                ToastUtils.toastShortShow(ImmersionH5Activity.this, "分享失败，请确认安装QQ!");
            }
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    private void shareSuccess() {
        // Signed like the other requests, against the share-award path. The response is ignored in
        // both callbacks.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        final long userid = longinData.getUserid();
        final String token = longinData.getToken();
        final long time = System.currentTimeMillis();
        String urlPath = "/Pages/NewUser/newuserShareAward.ashx";
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl(urlPath) + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept(urlPath, hashMap, new OkHttpCallback<SignShareData>() {
            @Override
            public void onSuccess(Response response, SignShareData obj, String msg) {

            }

            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops loading and frees the WebView's history, cache and memory before destroy. Nulling
        // it makes the null checks in later bridge or ad callbacks skip their work.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.freeMemory();
            mWebView.destroy();
            mWebView = null;
        }

        if (timer != null) {
            // cancel stops future runs, purge drops cancelled tasks from the queue, and nulling
            // lets the other stop points skip.
            timer.cancel();
            if (timer != null) {
                timer.purge();
            }
            timer = null;
        }
    }

    /**
     * Created on the thread that builds the activity, so handleMessage runs on the main thread
     * where the WebView may be used.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Logger.d("mHandler", "mHandler...........");
                    // The timer is stopped before the reload so a slow page gets exactly one retry
                    // instead of one every 5 s.
                    if (timer != null) {
                        timer.cancel();
                        if (timer != null) {
                            timer.purge();
                        }
                        timer = null;
                    }
                    if (mWebView != null) {
                        // Retries the launch URL with the original headers and timestamp, not the
                        // page currently shown.
                        mWebView.loadUrl(url, headers);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mWebView != null && keyCode == KeyEvent.KEYCODE_BACK) {
            // Back walks the page history first. Only when no history is left are the WebView and
            // timer torn down and the key passed on, which normally finishes the activity.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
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
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the share SDK receive results from the apps it opened for sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            // Pauses the WebView along with the activity.
            mWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            try {
                // Calls the page's AppRefresh on every resume, including the first, when the page
                // may not have loaded yet. Failures are only logged.
                mWebView.loadUrl("javascript:AppRefresh()");
            } catch (Exception exception) {
                Logger.i("message:" + exception.getMessage());
            }
            mWebView.onResume();
            LogUtils.i(url);
        }
        if (isTurntable == 1) {
            // Set by a banner click in showActivityAwardVideo; the refresh runs once and the flag
            // is cleared.
            turntableCoin();
            isTurntable = 0;
        }
    }


    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The helper compares the link with the launch URL. Returning true means the link was
            // handled outside, and false lets this WebView load it.
            return AppUtils.openOtherHost(ImmersionH5Activity.this, url, ImmersionH5Activity.this.url);
        }


        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            LogUtils.d("BannerH5Activity", "onPageFinished:");
            // Any finished page, including an error page, stops the timeout timer, so no retry
            // follows a page that finished.
            if (timer != null) {
                timer.cancel();
                if (timer != null) {
                    timer.purge();
                }
                timer = null;
            }
            progress = 0;

            // Connectivity is checked when loading ends: with no network the error view replaces
            // the content, otherwise the content is shown.
            if (!NetUtils.isNetworkConnected(ImmersionH5Activity.this)) {
                mBinding.viewNetError.setVisibility(View.VISIBLE);
                mBinding.rlParent.setVisibility(View.GONE);
            } else {
                mBinding.viewNetError.setVisibility(View.GONE);
                mBinding.rlParent.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书无效时不继续加载
            handler.cancel();
            LogUtils.d("BannerH5Activity", "onReceivedSslError:" + error.toString());
        }
    }

    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, final int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // Example: 30 sets the bar to 30. At 80 or more the bar animates to 100 over 500 ms
            // once, and later values such as 90 or 100 return early while isContinue is true.
            // onEnd hides the bar and the line under the top bar.
            progress = newProgress;
            // Only an INVISIBLE bar is shown again here. After onEnd sets it to GONE, later loads
            // leave it hidden.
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
                        LogUtils.d("newProgress", ": " + newProgress);
                        mBinding.pb.setNormalProgress(100);
                        mBinding.pb.setVisibility(View.GONE);
                        mBinding.viewLine.setVisibility(View.GONE);
                        isContinue = false;
                    }
                });
                isContinue = true;
            } else {
                //设置进度条
                mBinding.pb.setNormalProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (title != null) {
                view.getUrl().contains(title);
            }
        }
    }

    /**
     * 按任务模板跳转任务详情
     */
    @JavascriptInterface
    public void goWorkDetail(String apptemplate, String adid, String clicklink, String adname) {
        // Empty apptemplate returns. A non-numeric value throws at Integer.valueOf, and so does a
        // non-numeric adid in the cases that parse it.
        if (TextUtils.isEmpty(apptemplate)) {
            return;
        }
        // 0 opens the click link in a web task page, 1 the CPL page, 8 the detail page with an int
        // adid extra, and 9 to 14 the CPA page with a long adid. Other templates do nothing.
        switch (Integer.valueOf(apptemplate)) {
            case 0:
                WorkH5Activity.launch(this, clicklink, adname);
                break;
            case 1:
                NewCPLWorkActivity.launch(this, Long.valueOf(adid));
                break;
            case 8:
                Intent intent = new Intent(this, NewEnjoyWrokDetailActivity.class);
                intent.putExtra("adid", Integer.valueOf(adid));
                startActivity(intent);
                break;
            case 9:
                NewCPAActivity.launch(this, Long.valueOf(adid));
                break;
            case 10:
                NewCPAActivity.launch(this, Long.valueOf(adid));
                break;
            case 11:
                NewCPAActivity.launch(this, Long.valueOf(adid));
                break;
            case 12:
                NewCPAActivity.launch(this, Long.valueOf(adid));
                break;
            case 13:
                NewCPAActivity.launch(this, Long.valueOf(adid));
                break;
            case 14:
                NewCPAActivity.launch(this, Long.valueOf(adid));
                break;
        }
    }

    /**
     * 打开微信提示
     */
    @JavascriptInterface
    public void openWxDialog(final String title, final String url) {
        // HTML-styled text for the bind dialog. The dialog shows only while the activity is in the
        // foreground, and confirm reloads the page.
        String des = "使用微信<font color='#ff5d51'>扫一扫从相册选取二维码</font>识别<br/>使用常用微信号关注,以免收不到微信红包";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AppUtils.isForeground(ImmersionH5Activity.this)) {
                    com.lorsario.android.mycenter.utils.DialogUtils.withBindWeChatDialog(ImmersionH5Activity.this, title, url, des, new com.lorsario.android.mycenter.utils.DialogUtils.WxCallBack() {
                        @Override
                        public void confirm() {
                            if (mWebView != null) {
                                mWebView.reload();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 返回并跳转任务页
     */
    @JavascriptInterface
    public void goWork() {
        Intent mIntent = new Intent();
        // 1000 asks the caller to show the task page. goPlay, goMy, goPlayHall and goFirstPager
        // use 3000, 4000, 5000 and 6000 the same way, and the result reaches only a caller that
        // used launch with a request code.
        setResult(1000, mIntent);
        finish();
    }

    /**
     * 进入详情揭秘
     */
    @JavascriptInterface
    public void enterXqJm() {
        // Opens the riddle page under BASE_URL in a separate web activity.
        PlayH5Activity.launch(this, ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
    }

    /**
     * 结束当前的页面
     */
    @JavascriptInterface
    public void finishActivity() {
        this.finish();
    }

    @JavascriptInterface
    public void goPlay() {
        Intent mIntent = new Intent();
        setResult(3000, mIntent);
        finish();
    }

    /**
     * 去邀请
     */
    @JavascriptInterface
    public void goInvite() {
        InviteFriendActivity.launch(this);
    }

    /**
     * 去我的
     */
    @JavascriptInterface
    public void goMy() {
        Intent mIntent = new Intent();
        setResult(4000, mIntent);
        finish();
    }

    /**
     * 去游戏大厅
     */
    @JavascriptInterface
    public void goPlayHall() {
        Intent mIntent = new Intent();
        setResult(5000, mIntent);
        finish();
    }

    /**
     * 去首页
     */
    @JavascriptInterface
    public void goFirstPager() {
        Intent mIntent = new Intent();
        setResult(6000, mIntent);
        finish();
    }

    /**
     * 跳转任意Activity
     *
     * @param pagerUrl   com.lorsario.android. 之后的类名，如 lucky28.activity.Lucky28Activity
     * @param jsonString 以字符串形式传入的参数
     */
    @JavascriptInterface
    public void goAllPager(String pagerUrl, String jsonString) {
        Logger.d("goAllPager:::" + pagerUrl + "..." + jsonString);
        // The class name is the app package plus pagerUrl. The JSON is parsed before the class
        // lookup, and every value becomes a String extra through getString. Example:
        // "lucky28.activity.Lucky28Activity" with {"id":5} starts Lucky28Activity with extra
        // id="5". Any exception is printed and nothing is started.
        String url = "com.lorsario.android." + pagerUrl;
        try {
            JSONObject json = new JSONObject(jsonString);
            Class<?> aClass = Class.forName(url);
            Intent intent = new Intent(this, aClass);
            // MainActivity is brought to the front with the activities above it cleared, instead
            // of creating another copy.
            if (pagerUrl.contains("MainActivity")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = json.getString(key);
                intent.putExtra(key, value);
            }
            startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 查看红包明细
     */
    @JavascriptInterface
    public void goRedEnvelopPager() {
        MyRedEnvelopesActivity.launch(this);
    }

    /**
     * 福利中心
     */
    @JavascriptInterface
    public void goWelfareActivity() {
        NewWelfareActivity.Companion.launch(this);
    }

    /**
     * 跳MainActivity对应的界面
     */
    @JavascriptInterface
    public void goMainActivity(String index) {
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes the screens above
        // it. The index string is passed as the "flag" extra.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("flag", index);
        startActivity(intent);
    }

    /**
     * 获取快速任务并跳转详情
     */
    @JavascriptInterface
    public void getNewFastDetail() {
        long time = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        // Signature for the fast-task endpoint, built here and passed to getFastAdinfo together
        // with the same userid, token and time.
        String key = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/FastAd/FastAd_GetFastAdinfo.ashx") + ProjectConfig.APP_KEY;
        String md5 = MD5Utils.string2MD5(key);
        getFastAdinfo(userid, token, time, md5);
    }

    /**
     * 跳转到提现界面
     */
    @JavascriptInterface
    public void goMyWithDraw() {
        MyWithDrawActivity.launch(this);
    }

    /**
     * VIP中心
     */
    @JavascriptInterface
    public void goVipCenter() {
        VipCenterActivity.launch(this);
    }

    @JavascriptInterface
    public void goAllPager(String json) {
        // One-argument variant for page calls that pass only a JSON string; AppUtils.goAllPager
        // does the routing.
        AppUtils.goAllPager(this, json);
    }

    /**
     * 幸运兑换场
     */
    @JavascriptInterface
    public void goExchange() {
        ExchangeFirstPageActivity.launch(this);
    }

    /**
     * 幸运兑换商品详情
     */
    @JavascriptInterface
    public void goExchangeShopDetail(String tradetype, String issue) {
        // Only the issue is set on the item. tradetype "1" opens the product detail, and anything
        // else, including null, opens the exchange detail.
        ExchangeListData.ItemsBean itemsBean = new ExchangeListData.ItemsBean();
        itemsBean.setIssue(issue);
        if (!TextUtils.isEmpty(tradetype) && "1".equals(tradetype)) {
            ProductDetailActivity.launch(this, itemsBean);
        } else {
            ExchangeDetailActivity.launch(this, itemsBean);
        }
    }

    /**
     * 我的抽奖记录
     */
    @JavascriptInterface
    public void goMyLuckDraw() {
        MyExchangeActivity.launch(this);
    }

    /**
     * 跳转到养鸡场
     */
    @JavascriptInterface
    public void goEggsList() {
        EggsListctivity.launch(this);
    }

    /**
     * 跳转到养成游戏
     */
    @JavascriptInterface
    public void goNurturingGame(String url) {
        // Request code 1000 comes back to this activity's onActivityResult.
        NurturingGamesActivity.launch(this, url, 1000);
    }

    /**
     * 跳转到淘宝返利
     */
    @JavascriptInterface
    public void goTaoBao() {
        NewTaoBaoRabateActivity.launch(this);
    }

    /**
     * 跳转到游戏详情
     */
    @JavascriptInterface
    public void goGameDetail(String url) {
        GameWebActivity.launch(this, url);
    }

    /**
     * 小游戏入口（暂无操作）
     */
    @JavascriptInterface
    public void goLittleGame() {
    }

    /**
     * 跳转时间换金币
     */
    @JavascriptInterface
    public void goTimeGame() {
        GameActivity.launch(this);
    }

    /**
     * 检测手机号绑定
     */
    @JavascriptInterface
    public void goPhoneInfo(String kindtype) {
        // "bindphone" opens binding mode 0, "changephone" mode 1, "perfectinfo" the registration
        // page. Other values are ignored.
        if ("bindphone".equals(kindtype)) {
            MobileBindingActivity.launch(this, 0, "");
        } else if ("changephone".equals(kindtype)) {
            MobileBindingActivity.launch(this, 1, "");
        } else if ("perfectinfo".equals(kindtype)) {
            RegisterActivity.launch(this);
        }
    }

    /**
     * 获取手机高度
     */
    @JavascriptInterface
    public void getPhoneHeight(String height) {
        // Only logs the height the page reports next to the screen height; nothing is returned.
        LogUtils.d("BannerH5Activity", height + "--" + ScreenUtils.getHeigth(this));
    }

    /**
     * 修改密码
     */
    @JavascriptInterface
    public void goChangePwd(String mobileno) {
        UpdatePwdActivity.launch(this, mobileno);
    }


    /**
     * 隐藏状态栏（暂无操作）
     */
    @JavascriptInterface
    public void hideBar(String hideState) {
    }

    /**
     * 展示金蛋弹窗
     */
    @JavascriptInterface
    public void showEggsDialog() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // Without login data nothing is shown. When the dialog finishes, AppRefresh is posted to
        // the page through the WebView's queue.
        if (longinData != null) {
            Long userid = longinData.getUserid();
            String token = longinData.getToken();
            KotlinDialogUtils.Companion.showEggsDialogs(ImmersionH5Activity.this, 2, userid, token, new KotlinDialogUtils.GetEggCallBack() {
                @Override
                public void callback() {
                    if (mWebView != null) {
                        try {
                            mWebView.post(() -> {
                                mWebView.loadUrl("javascript:AppRefresh()");
                            });
                        } catch (Exception exception) {
                            Logger.i("message:" + exception.getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * 激励视频广告 videotype: 0/2 广点通（失败时改用穿山甲），1 穿山甲；videoCodeId 广告位id
     */
    @JavascriptInterface
    public void goAwardVideoAll(String videotype, String videoCodeId) {
        Logger.i("goAwardVideoAll...." + videotype + "..." + videoCodeId + "....dk:::");
        // "0" loads a GDT reward video and reports a watched video on end. "1" uses the other ad
        // SDK directly. "2" acts like "0" but tells the page videoEnd() instead of reporting. Any
        // other value is ignored.
        if (!TextUtils.isEmpty(videotype) && "0".equals(videotype)) {
            //广点通
            if (AppUtils.isForeground(this)) {
                // A loading dialog appears only while in the foreground; otherwise loadingDialog
                // keeps pointing at any older dialog.
                loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(ImmersionH5Activity.this, "请求中...");
            }
            rewardVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(ImmersionH5Activity.this, "YOUR_GDT_APP_ID", videoCodeId, new OpenAdSdkUtils.SBCallBack() {
                @Override
                public void onStart() {
                    Logger.i("goAwardVideoAll....111");
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (rewardVideoADNew != null) {
                        if (!rewardVideoADNew.hasShown()) {
                            long delta = 1000;//预留1s的时间
                            // The ad is shown only with at least 1 s of validity left. Example:
                            // expiry 60000 on the elapsedRealtime clock, now 59500, gives 59500 <
                            // 59000, false, so the expired toast shows; at 58000 the ad plays.
                            if (SystemClock.elapsedRealtime() < (rewardVideoADNew.getExpireTimestamp() - delta)) {
                                rewardVideoADNew.showAD();
                            } else {
                                Toast.makeText(ImmersionH5Activity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(ImmersionH5Activity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(ImmersionH5Activity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onEnd() {
                    lookVideoBack();
                }

                @Override
                public void onAbort() {
                    Logger.i("goAwardVideoAll....222");
                    // Abort falls back to the other SDK's reward video. The fallback is started on
                    // the UI thread with a fresh loading dialog, which its onEnd dismisses.
                    ImmersionH5Activity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            if (AppUtils.isForeground(ImmersionH5Activity.this)) {
                                loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(ImmersionH5Activity.this, "请求中...");
                            }
                            TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(ImmersionH5Activity.this);
                            OpenAdSdkUtils.loadRewardVideo(ImmersionH5Activity.this, ttAdNative, "YOUR_CSJ_REWARD_CODE_ID", 1, new OpenAdSdkUtils.SCJCallBack() {
                                @Override
                                public void callback(boolean isFinishpage) {
                                    // Only a finished video, isFinishpage true, triggers the
                                    // reward report.
                                    if (isFinishpage) {
                                        lookVideoBack();
                                    }
                                }

                                @Override
                                public void onEnd() {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                        }
                    });
                }
            });
        } else if (!TextUtils.isEmpty(videotype) && "1".equals(videotype)) {
            //穿山甲
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same other-SDK flow as the fallback, using the page's videoCodeId instead of
                    // the fixed code id.
                    if (AppUtils.isForeground(ImmersionH5Activity.this)) {
                        loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(ImmersionH5Activity.this, "请求中...");
                    }
                    TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(ImmersionH5Activity.this);
                    OpenAdSdkUtils.loadRewardVideo(ImmersionH5Activity.this, ttAdNative, videoCodeId, 1, new OpenAdSdkUtils.SCJCallBack() {
                        @Override
                        public void callback(boolean isFinishpage) {
                            if (isFinishpage) {
                                lookVideoBack();
                            }
                        }

                        @Override
                        public void onEnd() {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
                }
            });
        } else if (!TextUtils.isEmpty(videotype) && "2".equals(videotype)) {
            //广点通，播放结束后通知网页
            if (AppUtils.isForeground(ImmersionH5Activity.this)) {
                loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(ImmersionH5Activity.this, "请求中...");
            }
            rewardVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(ImmersionH5Activity.this, "YOUR_GDT_APP_ID", videoCodeId, new OpenAdSdkUtils.SBCallBack() {
                @Override
                public void onStart() {
                    Logger.i("goAwardVideoAll....111");
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (rewardVideoADNew != null) {
                        if (!rewardVideoADNew.hasShown()) {
                            long delta = 1000;//预留1s的时间
                            if (SystemClock.elapsedRealtime() < (rewardVideoADNew.getExpireTimestamp() - delta)) {
                                rewardVideoADNew.showAD();
                            } else {
                                Toast.makeText(ImmersionH5Activity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(ImmersionH5Activity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(ImmersionH5Activity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onEnd() {
                    // Tells the page the video ended so the page grants the reward, on the UI
                    // thread because the callback thread is not known.
                    runOnUiThread(() -> mWebView.loadUrl("javascript:videoEnd()"));
                }

                @Override
                public void onAbort() {
                    ImmersionH5Activity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            if (AppUtils.isForeground(ImmersionH5Activity.this)) {
                                loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(ImmersionH5Activity.this, "请求中...");
                            }
                            TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(ImmersionH5Activity.this);
                            OpenAdSdkUtils.loadRewardVideo(ImmersionH5Activity.this, ttAdNative, "YOUR_CSJ_REWARD_CODE_ID", 1, new OpenAdSdkUtils.SCJCallBack() {
                                @Override
                                public void callback(boolean isFinishpage) {
                                    if (isFinishpage) {
                                        // Here the page is notified directly inside the ad
                                        // callback, with no UI-thread hop.
                                        mWebView.loadUrl("javascript:videoEnd()");
                                    }
                                }

                                @Override
                                public void onEnd() {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                        }
                    });
                }
            });
        }
    }


    /**
     * 激励视频广告（穿山甲）
     */
    @JavascriptInterface
    public void goAwardVideo() {
        Logger.i("goAwardVideo...........dk:::");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Fixed code id with the same loading dialog pattern: a finished video reports
                // through lookVideoBack, and the SDK's onEnd closes the dialog.
                if (AppUtils.isForeground(ImmersionH5Activity.this)) {
                    loadingDialog = LoadingDialogUtils.createLoadingDialogCandismiss(ImmersionH5Activity.this, "请求中...");
                }
                TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(ImmersionH5Activity.this);
                OpenAdSdkUtils.loadRewardVideo(ImmersionH5Activity.this, ttAdNative, "YOUR_CSJ_REWARD_CODE_ID", 1, new OpenAdSdkUtils.SCJCallBack() {
                    @Override
                    public void callback(boolean isFinishpage) {
                        if (isFinishpage) {
                            lookVideoBack();
                        }
                    }

                    @Override
                    public void onEnd() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * 其他激励视频广告（广点通）
     */
    @JavascriptInterface
    public void goOtherVideoAd() {
        // Requested without a loading dialog. An abort does nothing, so no fallback ad is tried.
        rewardVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(ImmersionH5Activity.this, "YOUR_GDT_APP_ID", "YOUR_GDT_REWARD_POS_ID", new OpenAdSdkUtils.SBCallBack() {
            @Override
            public void onStart() {
                if (rewardVideoADNew != null) {
                    if (!rewardVideoADNew.hasShown()) {
                        long delta = 1000;//预留1s的时间
                        if (SystemClock.elapsedRealtime() < (rewardVideoADNew.getExpireTimestamp() - delta)) {
                            rewardVideoADNew.showAD();
                        } else {
                            Toast.makeText(ImmersionH5Activity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(ImmersionH5Activity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(ImmersionH5Activity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onEnd() {
                lookVideoBack();
            }

            @Override
            public void onAbort() {

            }
        });
    }

    /**
     * 图片广告
     */
    @JavascriptInterface
    public void goImageAd() {
        ImmersionH5Activity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A successful image ad reports through lookImageBack. On failure a reward video
                // is loaded, and its callback reports through lookImageBack whatever isFinishpage
                // is.
                ADSuyiNativeAd adSuyiNativeAd = new ADSuyiNativeAd(ImmersionH5Activity.this);
                ADMobGenUtils.getADMobGenInfor(adSuyiNativeAd, ImmersionH5Activity.this, new ADMobGenUtils.CallBack() {

                    @Override
                    public void imgAdAward() {
                        lookImageBack();
                    }

                    @Override
                    public void imgAdAwardFailure() {
                        TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(ImmersionH5Activity.this);
                        OpenAdSdkUtils.loadRewardVideo(ImmersionH5Activity.this, ttAdNative, "YOUR_CSJ_IMAGE_REWARD_CODE_ID", 1, new OpenAdSdkUtils.CallBack() {
                            @Override
                            public void callback(boolean isFinishpage) {
                                lookImageBack();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 进入活动页面--判断开启广告的类型
     * -1 图片广告 3/5 横幅广告
     * 41 穿山甲-激励视频
     * 42 广点通-激励视频
     */
    @JavascriptInterface
    public void showActivityAwardVideo(String type, String imgUrl, String title, String money, String tip) {
        LogUtils.d("AwardVideo", type + "-" + imgUrl + "-" + title + "-" + money + "-" + tip);
        // Type "41" first shows a prompt dialog. Confirm opens a loading dialog, closes the prompt
        // and loads a reward video; its callback reports awtype "2" and refreshes the turntable
        // whatever isFinishpage is. Close only refreshes the turntable.
        if ("41".equals(type)) {
            //穿山甲-激励视频
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.lorsario.android.web.utils.DialogUtils.showActivityVideo(ImmersionH5Activity.this, imgUrl, title, money, tip, new com.lorsario.android.web.utils.DialogUtils.DialogCallBack() {
                        @Override
                        public void callBack(MyDialog alertDialog) {
                            //request
                            loadingDialog = LoadingDialogUtils.createLoadingDialog(ImmersionH5Activity.this, "请求中...");
                            alertDialog.dismiss();
                            TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(ImmersionH5Activity.this);
                            OpenAdSdkUtils.loadRewardVideo(ImmersionH5Activity.this, ttAdNative, "YOUR_CSJ_ACT_REWARD_CODE_ID", 1, new OpenAdSdkUtils.SCJCallBack() {
                                @Override
                                public void callback(boolean isFinishpage) {
                                    getLuckWheelBack("2");
                                    turntableCoin();
                                }

                                @Override
                                public void onEnd() {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                        }

                        @Override
                        public void close() {
                            turntableCoin();
                        }
                    });
                }
            });
        } else if ("42".equals(type)) {
            //广点通-激励视频
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.lorsario.android.web.utils.DialogUtils.showActivityVideo(ImmersionH5Activity.this, imgUrl, title, money, tip, new com.lorsario.android.web.utils.DialogUtils.DialogCallBack() {
                        @Override
                        public void callBack(MyDialog alertDialog) {
                            //request
                            loadingDialog = LoadingDialogUtils.createLoadingDialog(ImmersionH5Activity.this, "请求中...");
                            alertDialog.dismiss();
                            // Same prompt as "41" but with a GDT video held in
                            // rewardActVideoADNew, the same 1 s expiry check, and a fallback to
                            // the other SDK on abort. Its onEnd reports awtype "2".
                            rewardActVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(ImmersionH5Activity.this, "YOUR_GDT_APP_ID", "YOUR_GDT_ACT_REWARD_POS_ID", new OpenAdSdkUtils.SBCallBack() {
                                @Override
                                public void onStart() {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    if (rewardActVideoADNew != null) {
                                        if (!rewardActVideoADNew.hasShown()) {
                                            long delta = 1000;//预留1s的时间
                                            if (SystemClock.elapsedRealtime() < (rewardActVideoADNew.getExpireTimestamp() - delta)) {
                                                rewardActVideoADNew.showAD();
                                            } else {
                                                Toast.makeText(ImmersionH5Activity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            Toast.makeText(ImmersionH5Activity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(ImmersionH5Activity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onEnd() {
                                    //点击或者播完做这些事情
                                    getLuckWheelBack("2");
                                    turntableCoin();
                                }

                                @Override
                                public void onAbort() {
                                    TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(ImmersionH5Activity.this);
                                    OpenAdSdkUtils.loadRewardVideo(ImmersionH5Activity.this, ttAdNative, "YOUR_CSJ_ACT_REWARD_CODE_ID", 1, new OpenAdSdkUtils.SCJCallBack() {
                                        @Override
                                        public void callback(boolean isFinishpage) {
                                            getLuckWheelBack("2");
                                            turntableCoin();
                                        }

                                        @Override
                                        public void onEnd() {
                                            if (loadingDialog != null) {
                                                loadingDialog.dismiss();
                                            }
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void close() {
                            turntableCoin();
                        }
                    });
                }
            });
        } else if ("-1".equals(type)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //请求图片广告
                    ADSuyiNativeAd adSuyiNativeAd = new ADSuyiNativeAd(ImmersionH5Activity.this);
                    // Image ad for "-1": success reports awtype "1", failure does nothing, and the
                    // turntable is not refreshed on either path.
                    ADMobGenUtils.getActADMobGenInfor(adSuyiNativeAd, ImmersionH5Activity.this, title, money, tip, new ADMobGenUtils.CallBack() {

                        @Override
                        public void imgAdAward() {
                            getLuckWheelBack("1");
                        }

                        @Override
                        public void imgAdAwardFailure() {

                        }

                    });
                }
            });
        } else if ("3".equals(type) || "5".equals(type)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Banner for "3" and "5". Close dismisses it and refreshes the turntable.
                    // Click dismisses it, reports awtype "1" only for "3", and sets isTurntable so
                    // the refresh happens when the user returns.
                    myDialog = com.lorsario.android.web.utils.DialogUtils.showActivityBanner(ImmersionH5Activity.this, "YOUR_GDT_APP_ID", "YOUR_GDT_BANNER_POS_ID", title, money, tip, new com.lorsario.android.web.utils.DialogUtils.BannerCallBack() {
                        @Override
                        public void show() {

                        }

                        @Override
                        public void close() {
                            if (myDialog != null) {
                                myDialog.dismiss();
                            }
                            turntableCoin();
                        }

                        @Override
                        public void click() {
                            if (myDialog != null) {
                                myDialog.dismiss();
                            }
                            if ("3".equals(type)) {
                                getLuckWheelBack("1");
                            }
                            isTurntable = 1;
                        }
                    });
                }
            });
        }
    }

    /**
     * 话费到账通知
     */
    @JavascriptInterface
    public void showPhoneCardDoalog(final String url, String title, String imgUrl, String buttomMsg) {
        LogUtils.d("AwardVideo", url + "-" + title + "-" + imgUrl + "-" + buttomMsg);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Confirming opens url in the browser. No other action is taken on the dialog
                // here.
                com.lorsario.android.web.utils.DialogUtils.showActivityPhoneCard(ImmersionH5Activity.this, title, imgUrl, buttomMsg, new com.lorsario.android.web.utils.DialogUtils.CallBack() {
                    @Override
                    public void callBack(MyDialog alertDialog) {
                        AppUtils.openWeb(ImmersionH5Activity.this, url);
                    }
                });
            }
        });
    }

    /**
     * awtype 抽中类型 （1-图片广告；2-视频广告）
     */
    public void getLuckWheelBack(String awtype) {
        long time = System.currentTimeMillis();
        // Signed with the lucky-wheel callback path. awtype "1" marks an image ad and "2" a video
        // ad, and either reply text is shown as a long toast.
        final String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + time + StringUtils.subStringUrl("/IFS/Activity/LuckWheel/LuckWheel_CallBackAward.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", BaseApplication.getInstance().getLonginData().getUserid() + "");
        hashMap.put("token", BaseApplication.getInstance().getLonginData().getToken() + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");
        hashMap.put("awtype", awtype);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(ImmersionH5Activity.this);
        okHttpClientManager.doPost("/IFS/Activity/LuckWheel/LuckWheel_CallBackAward.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.d("getLuckWheelBack", "结果:" + msg);
                ToastUtils.toastShow(ImmersionH5Activity.this, msg, Toast.LENGTH_LONG);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShow(ImmersionH5Activity.this, errorMsg, Toast.LENGTH_LONG);
            }
        });
    }

    public void turntableCoin() {
        // Tells the page to update its turntable coins; after the WebView has been destroyed it
        // does nothing.
        if (mWebView != null) {
            mWebView.loadUrl("javascript:turntableCoin()");
        }
    }

    @JavascriptInterface
    public void goGourationGame(String gameId) {
        // Only logs the game id; nothing else happens.
        LogUtils.d("gamePlayTimeCallback", gameId);
    }

    private void getEggs(String gameid, int gtype, int second) {
        long time = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        final String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MerchantCallBack/LieBao_SDK_AwardCallBack.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCode + "");
        hashMap.put("gameid", gameid + "");
        hashMap.put("gtype", gtype + "");
        hashMap.put("second", second + "");

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/MerchantCallBack/LieBao_SDK_AwardCallBack.ashx", hashMap, new OkHttpCallback<GameEggsData>() {
            @Override
            public void onSuccess(Response response, GameEggsData obj, String msg) {
                LogUtils.d("GameActivity", ".net--" + msg);
                String awardmoney = obj.getAwardmoney();
                if (!ImmersionH5Activity.this.isFinishing() && ImmersionH5Activity.this != null) {
                    com.lorsario.android.game.utils.DialogUtils.showGameResultDialog(ImmersionH5Activity.this, 1, awardmoney, msg, new com.lorsario.android.game.utils.DialogUtils.CallBack() {
                        @Override
                        public void result() {
                            mWebView.loadUrl("javascript:AppRefresh()");
                        }
                    });
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.d("GameActivity", ".net--" + errorMsg);
                ToastUtils.toastShortShow(ImmersionH5Activity.this, errorMsg);
            }
        });
    }

    public void getFastAdinfo(long userid, String token, long unix, String keyCode) {
        // Takes a signature computed by the caller, so unix and keyCode must come from the same
        // getNewFastDetail call.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");

        OkHttpClientManager.getInstance(this).doPost("/IFS/MyAccount/FastAd/FastAd_GetFastAdinfo.ashx", hashMap, new OkHttpCallback<FastAdinfoData>() {
            @Override
            public void onSuccess(Response response, FastAdinfoData obj, String message) {
                if (obj != null) {
                    int adid = obj.getAdid();
                    // Template 1 opens the detail page and 10 to 14 the CPA page, each with entry
                    // type 2. Other templates, and errors, do nothing.
                    switch (obj.getApptemplate()) {
                        case 1:
                            Intent intent = new Intent(ImmersionH5Activity.this, NewEnjoyWrokDetailActivity.class);
                            intent.putExtra("adid", adid);
                            intent.putExtra("enterType", 2);
                            startActivity(intent);
                            break;
                        case 10:
                            NewCPAActivity.launch(ImmersionH5Activity.this, Long.valueOf(adid), 2);
                            break;
                        case 11:
                            NewCPAActivity.launch(ImmersionH5Activity.this, Long.valueOf(adid), 2);
                            break;
                        case 12:
                            NewCPAActivity.launch(ImmersionH5Activity.this, Long.valueOf(adid), 2);
                            break;
                        case 13:
                            NewCPAActivity.launch(ImmersionH5Activity.this, Long.valueOf(adid), 2);
                            break;
                        case 14:
                            NewCPAActivity.launch(ImmersionH5Activity.this, Long.valueOf(adid), 2);
                            break;
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }

    public void lookVideoBack() {
        long time = System.currentTimeMillis();
        // Reports a finished reward video. Success is ignored and an error is shown as a toast.
        final String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + time + StringUtils.subStringUrl("/IFS/Index/NewUser/Index_NU_Back_Video.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", BaseApplication.getInstance().getLonginData().getUserid() + "");
        hashMap.put("token", BaseApplication.getInstance().getLonginData().getToken() + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(ImmersionH5Activity.this);
        okHttpClientManager.doPostNoIntercept("/IFS/Index/NewUser/Index_NU_Back_Video.ashx", hashMap, new OkHttpCallback<SignData>() {
            @Override
            public void onSuccess(Response response, SignData obj, String msg) {

            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(ImmersionH5Activity.this, errorMsg);
            }
        });
    }

    public void lookImageBack() {
        long time = System.currentTimeMillis();
        // Reports a completed image ad to the server with the same signing and error toast as
        // lookVideoBack.
        final String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + time + StringUtils.subStringUrl("/IFS/NewUser/NU_Back_NewImgs.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", BaseApplication.getInstance().getLonginData().getUserid() + "");
        hashMap.put("token", BaseApplication.getInstance().getLonginData().getToken() + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(ImmersionH5Activity.this);
        okHttpClientManager.doPostNoIntercept("/IFS/NewUser/NU_Back_NewImgs.ashx", hashMap, new OkHttpCallback<SignData>() {
            @Override
            public void onSuccess(Response response, SignData obj, String msg) {

            }

            @Override
            public void onError(Response response, String errorMsg) {
                //网络错误提示框
                ToastUtils.toastShortShow(ImmersionH5Activity.this, errorMsg);
            }
        });
    }

    /**
     * 去支付
     */
    private static final int SDK_PAY_FLAG = 1;

    private String orderInfoL = "";//最近一次的订单信息

    /**
     * payV2 on Alipay's PayTask blocks until the payment ends, so it runs on a new thread. The
     * result map is posted to payHandler under SDK_PAY_FLAG. true asks the SDK to show its own
     * loading view.
     */
    public void payV2(final String orderInfo) {
        orderInfoL = orderInfo;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ImmersionH5Activity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtils.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created on the thread that builds the activity, so the payment result is handled on the main
     * thread.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    payResult.getResultStatus();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 创建订单并支付
     */
    @JavascriptInterface
    public void payMoney(String actType) {
        long time = System.currentTimeMillis();
        // Signed with the order-creation path. actType selects which order the server creates.
        final String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance().getLonginData().getToken() + time + StringUtils.subStringUrl("/IFS/Activity/Pay/Act_Pay_CreateOrder_AliPaydkzq.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", BaseApplication.getInstance().getLonginData().getUserid() + "");
        hashMap.put("token", BaseApplication.getInstance().getLonginData().getToken() + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");
        hashMap.put("actType", actType);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/Activity/Pay/Act_Pay_CreateOrder_AliPaydkzq.ashx", hashMap, new OkHttpCallback<PayOrderBean>() {
            @Override
            public void onSuccess(Response response, PayOrderBean obj, String msg) {
                int status = obj.getStatus();
                PayOrderBean.DataBean data = obj.getData();
                // Status 0 with data starts payment with the returned order string. Any other
                // status shows the server message instead.
                if (status == 0 && data != null) {
                    String orderInfo = data.getOrderInfo();
                    payV2(orderInfo);//发起支付
                } else {
                    ToastUtils.toastShortShow(ImmersionH5Activity.this, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                //网络错误提示框
                ToastUtils.toastShortShow(ImmersionH5Activity.this, errorMsg);
            }
        });
    }

}
