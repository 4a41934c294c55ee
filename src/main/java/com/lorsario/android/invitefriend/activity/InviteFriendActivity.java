/*
 * Shows the invite-friend screen: it asks the presenter for the invite page address, loads that
 * page in a WebView with signed request headers, and lets the page drive sharing through a
 * JavaScript bridge registered as "android". Control runs onCreate → initBaseParams → initView →
 * getData → onGetInviteFriendSuc, which calls setWebView and starts a timeout timer that reloads
 * the page once if progress has not reached 100. The page calls initParams to store the share
 * texts and start a background download that builds a QR share picture in localBitmap. The bottom
 * buttons then read those fields to share through ShareAction, copy the link or show a QR dialog.
 * The WebView, timer, headers map, url and progress are shared by these paths and torn down on
 * back or destroy.
 */
package com.lorsario.android.invitefriend.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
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
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.invitefriend.data.InviteFriendBean;
import com.lorsario.android.invitefriend.download.DownLoadImageService;
import com.lorsario.android.invitefriend.mvp.InviteFriendContract;
import com.lorsario.android.invitefriend.mvp.InviteFriendPerSenter;
import com.lorsario.android.invitefriend.utils.DialogUtils;
import com.lorsario.android.utils.RQCodeUtils;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.ImageUtil;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.weigth.webView.CustomeWebView;
import com.lorsario.android.weigth.webView.HProgressBarLoading;

import java.io.File;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as both the click handler for the bottom share row and the presenter's view, so the
 * presenter reports the invite address back through onGetInviteFriendSuc or onInviteFriendFail.
 */
public class InviteFriendActivity extends BaseActivity implements View.OnClickListener, InviteFriendContract.InviteFriendView {

    private static final String TAG = "InviteFriendActivity";
    private LinearLayout ll_bottom;
    private HProgressBarLoading pb;
    private LinearLayout llWxCicle;
    private LinearLayout llWx;
    private LinearLayout llQq;
    private LinearLayout llQr;
    private TextView tvTitle;
    private CustomeWebView mWebView;
    /**
     * Set while the progress bar animates to 100, so later progress callbacks of 80 or more do not
     * start the animation again; the animation's end listener clears it.
     */
    private boolean isContinue = false;
    private LinearLayout llBack;
    /**
     * Filled from login data in initBaseParams and refreshed in setWebView; stays 0 when no login
     * data exists, and that 0 then goes into the getData signature string.
     */
    private long userid;
    /**
     * Only initBaseParams sets this field; setWebView reads a fresh token into a local variable of
     * the same name for the headers.
     */
    private String token;
    /**
     * Headers sent with every load of the invite page; setWebView fills them once, so the timeout
     * reload and RefreshWeb resend the same unix time and keycode.
     */
    private HashMap<String, String> headers = new HashMap<>();
    private InviteFriendPerSenter inviteFriendPerSenter;
    /**
     * Invite page address from the presenter; null until onGetInviteFriendSuc runs, and RefreshWeb
     * compares hosts against it to decide whether to send the headers.
     */
    private String url;

    /**
     * Starts this screen from another activity; a null activity is ignored and nothing starts.
     */
    public static void launch(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, InviteFriendActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * The three share-type fields hold numeric strings sent by the page through initParams;
     * onClick parses them with Integer.parseInt and skips the share while they are empty.
     */
    private String wxCircleShareType = "";
    private String wxShareType = "";
    private String qqShareType = "";
    private String shareTitle = "";
    private String shareDes = "";
    private String shareUrl = "";
    private String imgUrl = "";
    /**
     * The shareTxt and qr* fields stay null until the page calls initParams; showRqCode uses the
     * qr* values for the dialog's avatar, name and id line.
     */
    private String shareTxt;
    private String qrHeadImage;
    private String qrNickname;
    private String qrId;
    /**
     * Composed share picture (background plus QR code) written by the onDownLoad callbacks or by
     * the fallback in shareInviteFriend, and reused for every later image share.
     */
    private Bitmap localBitmap;
    /**
     * Error panel with a refresh button; shown when the presenter fails or returns an empty
     * address, hidden before the page loads.
     */
    private View viewLoadingError;

    /**
     * Latest WebView load percentage written by MyWebChromeClient; the timer task compares it with
     * 100 and onPageFinished resets it to 0.
     */
    private int progress;
    private Timer timer;
    // 默认超时时间
    private long timeout = 5 * 1000;
    /**
     * Created on the main thread as an activity field, so messages posted by the Timer thread are
     * handled on the main thread, where the WebView may be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // What 1 is the timeout signal: the timer is cancelled first so the reload below
                // happens once, then the page is loaded again with the same headers.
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
                        mWebView.loadUrl(url, headers);
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Storage read/write permissions requested together at startup; initPermission's subscriber
     * takes no action on any result.
     */
    private final String[] PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Order matters here: initBaseParams must create the presenter and read login data before
     * initView calls getData, which uses both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_invite_friend);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initBaseParams();
        initView();
        initPermission();
    }


    /**
     * 初始化视图
     */
    private void initView() {
        // Looks up every view that later callbacks use; getData runs last, after pb, the WebView
        // and the error panel exist, because the presenter callbacks touch them.
        pb = findViewById(R.id.pb);

        llWxCicle = findViewById(R.id.ll_wx_cicle);
        llWx = findViewById(R.id.ll_wx);
        llQq = findViewById(R.id.ll_qq);
        llQr = findViewById(R.id.ll_qr);
        tvTitle = findViewById(R.id.tv_title);
        mWebView = findViewById(R.id.webView);
        llBack = findViewById(R.id.ll_back);
        ll_bottom = findViewById(R.id.ll_bottom);
        viewLoadingError = findViewById(R.id.view_loading_error);
        TextView tvRefresh = findViewById(R.id.tv_refresh);
        llWxCicle.setOnClickListener(this);
        llWx.setOnClickListener(this);
        llQq.setOnClickListener(this);
        llQr.setOnClickListener(this);
        llBack.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        initToolbar();
        getData();
    }


    /**
     * 初始化权限
     */
    private void initPermission() {
        // requestEachCombined reports one combined result for both permissions; the branches below
        // are empty, so the screen works the same whether or not storage is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                // 请求存储读写权限
                .requestEachCombined(PERMISSION)
                .subscribe(permission -> {
                    // 是否已经同意赋予存储权限
                    if (permission.granted) {
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                    }
                    // 用户拒绝权限请求，并且用户选择了『不再询问』
                });
    }

    /**
     * 设置webview
     */
    private void setWebView() {
        //用户信息
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // Re-reads the login data here, so the headers carry the current user id and token rather
        // than the values read in onCreate.
        userid = longinData.getUserid();
        String token = longinData.getToken();
        long time = System.currentTimeMillis();
        // Signature input is APP_FROM + device id + userid + token + time + the path part of url +
        // APP_KEY, joined as plain strings; the server can rebuild it from the unix and deviceid
        // headers and compare its MD5 with keycode.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) +
                userid + token + time + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // Each value gets + "" so a null from a helper becomes the text "null" instead of a null
        // map value.
        headers.put("userid", userid + "");
        headers.put("token", token + "");
        headers.put("unix", time + "");
        headers.put("keycode", md5KeyCoode + "");
        headers.put("ptype", "2");
        headers.put("phonemodel", Build.MODEL + "");
        headers.put("osversion", Build.VERSION.RELEASE + "");
        //网络类型
        headers.put("simtype", "" + AppUtils.getSimType(BaseApplication.getInstance()));
        //手机卡序列号
        headers.put("simid", AppUtils.getImsID(BaseApplication.getInstance()) + "");
        //设备ID
        headers.put("deviceid", AppUtils.getDeviceId(BaseApplication.getInstance()) + "");
        //mac地址
        headers.put("mac", AppUtils.getMacAddress(BaseApplication.getInstance()) + "");
        //应用版本号
        headers.put("appversion", "" + ProjectConfig.VERSION_NAME);
        headers.put("appversionid", "" + ProjectConfig.VERSION_CODE);
        headers.put("channelid", ProjectConfig.CHANNEL_ID + "");
        headers.put("ruserid", ProjectConfig.RUSER_ID + "");
        //分辨率
        headers.put("resolution", ScreenUtils.getHeigth(BaseApplication.getInstance()) + "X" +
                ScreenUtils.getWidth(BaseApplication.getInstance()));
        // Guards against the field having been cleared by onKeyDown's teardown before this runs
        // again.
        if (mWebView == null) {
            mWebView = (CustomeWebView) findViewById(R.id.webView);
        }
        WebSettings mWebSettings = mWebView.getSettings();
        // MyWebChromeClient feeds the progress bar and the timeout check; MyWebViewClient stops
        // the timer when the page finishes.
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());

        mWebSettings.setDefaultTextEncodingName("UTF-8");//设置默认为utf-8
        mWebSettings.setAllowFileAccess(true); // 允许访问文件
        mWebSettings.setSupportZoom(false);//不支持缩放
        mWebSettings.setBuiltInZoomControls(false);//不使用内置的缩放控件
        mWebSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        mWebSettings.setSupportMultipleWindows(false);
        mWebSettings.setAppCacheEnabled(true);//启用Application Caches缓存机制
        mWebSettings.setDomStorageEnabled(true);//开启本地DOM存储
        mWebSettings.setJavaScriptEnabled(true);//启用js代码
        mWebSettings.setGeolocationEnabled(true);// 启用地理定位
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);// 设置应用缓存的最大容量
        mWebSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());//设置应用缓存的路径
        mWebSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        mWebSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);//按需启用插件
        // No cache means each load, including the timeout reload and RefreshWeb, fetches the page
        // from the network.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，每次都从网络加载
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置内容的展现形式
        mWebSettings.setLoadWithOverviewMode(true); //整体网页初始情况为全部呈现
        //Android Lollipop版本之后HTTP和HTTPS混合内容用兼容模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 同步cookie
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        // 原生和H5交互的桥梁，H5通过 window.android 调用本页面的方法
        mWebView.addJavascriptInterface(this, "android");
        mWebView.loadUrl(url, headers);
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        // The back icon starts white over the page; the scroll callback below switches it to black
        // once the toolbar turns fully white.
        ImageView ivBack = findViewById(R.id.iv_back);
        RelativeLayout rlParent = findViewById(R.id.rl_parent);
        ivBack.setColorFilter(Color.parseColor("#ffffff"));
        // Top padding of status bar height plus 10dp keeps the back button and title below the
        // status bar when the layout draws under it.
        llBack.setPadding(0, ScreenUtils.getStatusHeight(this) + DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        tvTitle.setPadding(0, ScreenUtils.getStatusHeight(this) + DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        if (mWebView != null && rlParent != null) {
            // Posted so rlParent has been laid out and getBottom/getTop return real sizes when
            // MaxHeight is computed.
            rlParent.post(new Runnable() {
                @Override
                public void run() {
                    // One fifth of status bar plus toolbar height; for example a 72px status bar
                    // and a 168px toolbar give (72 + 168) / 5 = 48, so each 48px of scroll raises
                    // the background opacity one step.
                    final int MaxHeight = (ScreenUtils.getStatusHeight(InviteFriendActivity.this) + rlParent.getBottom() - rlParent.getTop()) / 5;
                    if (mWebView != null) {
                        mWebView.setOnScrollChangedCallback(new CustomeWebView.OnScrollChangedCallback() {
                            @Override
                            public void onScroll(int l, int t) {

                                // With MaxHeight 48: t of 0–48 is transparent, 49–96 uses alpha
                                // 0x44, 97–144 0x88, 145–192 0xaa, 193–240 0xdd, and above 240
                                // opaque white with a visible title and black back icon; a
                                // negative t matches no branch and leaves the look unchanged.
                                if (t >= 0 && t <= MaxHeight) {
                                    rlParent.setBackgroundColor(Color.parseColor("#00ffffff"));
                                    tvTitle.setVisibility(View.INVISIBLE);
                                    ivBack.setColorFilter(Color.parseColor("#ffffff"));
                                } else if (MaxHeight < t && t <= MaxHeight * 2) {
                                    rlParent.setBackgroundColor(Color.parseColor("#44ffffff"));
                                    tvTitle.setVisibility(View.INVISIBLE);
                                    ivBack.setColorFilter(Color.parseColor("#ffffff"));
                                } else if (MaxHeight * 2 < t && t <= MaxHeight * 3) {
                                    rlParent.setBackgroundColor(Color.parseColor("#88ffffff"));
                                    tvTitle.setVisibility(View.INVISIBLE);
                                    ivBack.setColorFilter(Color.parseColor("#ffffff"));
                                } else if (MaxHeight * 3 < t && t <= MaxHeight * 4) {
                                    rlParent.setBackgroundColor(Color.parseColor("#aaffffff"));
                                    tvTitle.setVisibility(View.INVISIBLE);
                                    ivBack.setColorFilter(Color.parseColor("#ffffff"));
                                } else if (MaxHeight * 4 < t && t <= MaxHeight * 5) {
                                    rlParent.setBackgroundColor(Color.parseColor("#ddffffff"));
                                    tvTitle.setVisibility(View.INVISIBLE);
                                    ivBack.setColorFilter(Color.parseColor("#ffffff"));
                                } else if (t > MaxHeight * 5) {
                                    rlParent.setBackgroundColor(Color.parseColor("#ffffff"));
                                    tvTitle.setVisibility(View.VISIBLE);
                                    ivBack.setColorFilter(Color.parseColor("#000000"));
                                }
                                LogUtils.d("BannerH5Activity", l + "---" + t + "--" + MaxHeight);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 初始化基础参数
     */
    private void initBaseParams() {
        // With no login data, userid stays 0 and token stays null, and getData still sends a
        // request with those values.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // The presenter takes this activity as its view and answers through onGetInviteFriendSuc
        // or onInviteFriendFail.
        inviteFriendPerSenter = new InviteFriendPerSenter(this, this);
    }


    /**
     * 获取数据
     */
    private void getData() {
        // Signs the request for the invite-address endpoint the same way setWebView signs the
        // page: the fixed endpoint path takes the place of the page url in the MD5 input.
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) +
                userid + token + time + StringUtils.subStringUrl("/IFS/Activity/AppInvite/Act_Invite_Urls.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // Also called from the error panel's refresh button, so each retry builds a new time and
        // signature.
        inviteFriendPerSenter.getInviteFriendInfo(userid, token, time, md5KeyCoode);
    }

    @Override
    public void onGetInviteFriendSuc(InviteFriendBean obj) {
        // An empty or null address shows the error panel and skips the load, so no timer starts in
        // that case.
        url = obj.getUrls();
        if (TextUtils.isEmpty(url)) {
            viewLoadingError.setVisibility(View.VISIBLE);
        } else {
            viewLoadingError.setVisibility(View.GONE);
            // Load and timer start together: the timer's first firing, timeout ms later, decides
            // whether a reload is needed.
            setWebView();
            timer = new Timer();
            TimerTask tt = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread and only posts a message; if progress is already
                    // 100 this firing does nothing and the timer runs again after another timeout.
                    if (progress < 100) {
                        Logger.d("testTimeout", "timeout...........");
                        Message msg = new Message();
                        msg.what = 1;
                        mHandler.sendMessage(msg);
                    }
                }
            };

            if (timer != null) {
                // Delay and period are both timeout (5000 ms); onPageFinished or the handler
                // cancels it, so it stops once the page finishes or one reload is sent.
                timer.schedule(tt, timeout, timeout);
            }
        }
    }

    @Override
    public void onInviteFriendFail() {
        viewLoadingError.setVisibility(View.VISIBLE);
    }


    /**
     * Called by the page to pass share settings; type picks how onDownLoad lays out the QR code on
     * the downloaded background (1, 2 or 3).
     */
    @JavascriptInterface
    public void initParams(String shareTitle, String shareDes, String shareUrl, String imgUrl, String shareTxt,
                           String qrHeadImage, String qrNickname, String qrId, String downImgUrl,
                           String type,
                           String wxCircleShareType, String wxShareType, String qqShareType) {
        this.shareTitle = shareTitle;
        this.shareDes = shareDes;
        this.shareUrl = shareUrl;
        this.imgUrl = imgUrl;
        this.shareTxt = shareTxt;
        this.qrHeadImage = qrHeadImage;
        this.qrNickname = qrNickname;
        this.qrId = qrId;
        this.wxCircleShareType = wxCircleShareType;
        this.wxShareType = wxShareType;
        this.qqShareType = qqShareType;
        // Integer.valueOf throws on a non-numeric type; the catch skips the download so
        // localBitmap keeps any earlier picture.
        try {
            onDownLoad(downImgUrl, shareUrl, Integer.valueOf(type));
        } catch (Exception e) {

        }
        Logger.i("111:" + shareDes + ".." + shareDes + "..." + shareUrl + "..." + imgUrl + "..." + shareTxt + "..."
                + qrHeadImage + "..." + qrNickname + "..." + qrId + "..." + wxCircleShareType + "..." + wxShareType
                + "..." + qqShareType + "..." +
                downImgUrl + "..." + shareUrl + "..."
                + Integer.valueOf(type));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    /**
     * Asks the page to run its AppRefresh function each time the screen returns to the front; the
     * call sits in a try so a failing loadUrl does not stop onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            try {
                mWebView.loadUrl("javascript:AppRefresh()");
            } catch (Exception e) {
                Logger.i("message:" + e.getMessage());
            }
            mWebView.onResume();
            LogUtils.i(url);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 复制文本到剪切板
     *
     * @param txt 文本内容
     */
    @JavascriptInterface
    public void copyTxt(String txt) {
        Logger.i("copyTxt:" + txt);
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(txt);
        ToastUtils.toastShortShow(this, "已复制到剪贴板");
    }


    @Override
    public void onClick(View v) {
        // Share rows do nothing until initParams has supplied their share type; back finishes the
        // screen, refresh re-runs getData.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_refresh:
                getData();
                break;
            case R.id.ll_wx:
                // Records click event 451 through AppUtils before sharing.
                AppUtils.buryingPoit(this, 451);
                if (!TextUtils.isEmpty(wxShareType)) {
                    // Platform code 2 selects the WeChat friend target in shareInviteFriend; the
                    // circle row below passes 1.
                    shareInviteFriend(Integer.parseInt(wxShareType), 2, shareTitle, shareDes, shareUrl, imgUrl, shareTxt);
                }
                break;
            case R.id.ll_wx_cicle:
                if (!TextUtils.isEmpty(wxCircleShareType)) {
                    shareInviteFriend(Integer.parseInt(wxCircleShareType), 1, shareTitle, shareDes, shareUrl, imgUrl, shareTxt);
                }
                break;
            case R.id.ll_qq:
                // The QQ row does not call shareInviteFriend: it copies shareUrl to the clipboard
                // and shows the "copied" toast.
                Logger.i("shareUrl:" + shareUrl);
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(shareUrl);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.toastShortShow(InviteFriendActivity.this, "已复制到剪贴板");
                    }
                });
                break;
            case R.id.ll_qr:
                // Builds the QR dialog from the share link and the qr* fields sent by the page; it
                // returns early while shareUrl is empty.
                showRqCode(shareUrl, qrHeadImage, qrNickname, qrId);
                break;
        }
    }

    /**
     * 友盟分享回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.i(t.getMessage());
            boolean weixincircle = platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE);
            boolean weixin = platform.equals(SHARE_MEDIA.WEIXIN);
            boolean qq = platform.equals(SHARE_MEDIA.QQ);
            boolean qZone = platform.equals(SHARE_MEDIA.QZONE);
            LogUtils.i(weixincircle + "..." + weixin + "..." + qq);
            if (weixincircle) {
                ToastUtils.toastShortShow(InviteFriendActivity.this, "分享失败，请确认安装微信!");
            } else if (weixin) {
                ToastUtils.toastShortShow(InviteFriendActivity.this, "分享失败，请确认安装微信!");
            } else if (qq) {
                ToastUtils.toastShortShow(InviteFriendActivity.this, "分享失败，请确认安装QQ!");
            } else if (qZone) {
                ToastUtils.toastShortShow(InviteFriendActivity.this, "分享失败，请确认安装QQ!");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.toastShortShow(InviteFriendActivity.this, "分享取消!");
        }
    };

    /**
     * 分享
     *
     * @param shareType    分享类型 1分享图片 2分享链接 3分享文本
     * @param platformType 分享平台 1微信朋友圈 2微信好友 3QQ
     * @param shareTitle   标题
     * @param shareDes     描述
     * @param shareUrl     链接
     * @param imgUrl       图片地址
     * @param shareTxt     分享的文字内容
     */
    private void shareInviteFriend(int shareType, int platformType, String shareTitle, String shareDes, String shareUrl,
                                   String imgUrl, String shareTxt) {
        // QQ is only the starting value; every branch sets platform before sharing, and a
        // shareType or platformType outside 1–3 shares nothing.
        SHARE_MEDIA platform = SHARE_MEDIA.QQ;

        // Image share: uses the picture built by onDownLoad; if none exists yet, a fallback is
        // built here from the bundled background and the QR code.
        if (shareType == 1) {
            if (localBitmap == null) {
                try {
                    Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                    // QR code of shareUrl with the app icon in the middle, then rounded with
                    // radius 40 before being drawn 180 from the bottom of the background.
                    Bitmap code = RQCodeUtils.createCode(shareUrl, logoBitmap);
                    Bitmap fillet = ImageUtil.getRoundedCornerBitmap(code, 40.0f);
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    // 解码完整图片
                    newOpts.inJustDecodeBounds = false;

                    newOpts.inPurgeable = true;//同时设置才会有效
                    newOpts.inInputShareable = true;//当系统内存不够时候图片自动被回收
                    newOpts.inSampleSize = 1;
                    // RGB_565 takes two bytes per pixel instead of four for ARGB_8888, halving the
                    // background's memory; its lack of alpha does not matter for an opaque
                    // background.
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
                    Bitmap bitmapSix = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six, newOpts);
                    // Stored in localBitmap so later image shares skip this rebuild.
                    localBitmap = ImageUtil.drawBitmapToBottomTwo(this, bitmapSix, fillet, 180);
                } catch (Exception e) {

                }
            }
            // The same picture serves as both the shared image and its thumbnail.
            UMImage image = new UMImage(this, localBitmap);
            UMImage thumb = new UMImage(this, localBitmap);//缩略图
            image.setThumb(thumb);
            switch (platformType) {
                case 1://微信朋友圈
                    platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                    // Image shares also send shareDes as text alongside the picture.
                    new ShareAction(this).setPlatform(platform)
                            .withText(shareDes)
                            .withMedia(image)
                            .setCallback(shareListener).share();
                    break;
                case 2://微信好友
                    platform = SHARE_MEDIA.WEIXIN;
                    new ShareAction(this).setPlatform(platform)
                            .withText(shareDes)
                            .withMedia(image)
                            .setCallback(shareListener).share();
                    break;
                case 3://QQ
                    platform = SHARE_MEDIA.QQ;
                    new ShareAction(this).setPlatform(platform)
                            .withText(shareDes)
                            .withMedia(image)
                            .setCallback(shareListener).share();
                    break;
            }

        } else if (shareType == 2) {
            // Link share: shareUrl as the target, imgUrl loaded from the network as the thumbnail,
            // with the title and description text.
            UMWeb web = new UMWeb(shareUrl);
            UMImage umImage = new UMImage(this, imgUrl);//网络图片
            web.setTitle(shareTitle);//标题
            web.setThumb(umImage);  //缩略图
            web.setDescription(shareDes);//描述
            switch (platformType) {
                case 1://微信朋友圈
                    platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                    new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
                    break;
                case 2://微信好友
                    platform = SHARE_MEDIA.WEIXIN;
                    new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
                    break;
                case 3://QQ
                    platform = SHARE_MEDIA.QQ;
                    new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
                    break;
            }
        } else if (shareType == 3) {
            // Text-only share sends shareTxt with no media.
            switch (platformType) {
                case 1://微信朋友圈
                    platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                    new ShareAction(this).setPlatform(platform)
                            .withText(shareTxt)
                            .setCallback(shareListener).share();
                    break;
                case 2://微信好友
                    platform = SHARE_MEDIA.WEIXIN;
                    new ShareAction(this).setPlatform(platform)
                            .withText(shareTxt)
                            .setCallback(shareListener).share();
                    break;
                case 3://QQ
                    platform = SHARE_MEDIA.QQ;
                    new ShareAction(this).setPlatform(platform)
                            .withText(shareTxt)
                            .setCallback(shareListener).share();
                    break;
            }
        }
    }


    /**
     * 展示二维码
     *
     * @param inviteUrl 二维码链接
     * @param headimg   头像
     * @param nikename  昵称
     * @param nowUserid 邀请人ID
     */
    public void showRqCode(String inviteUrl, final String headimg, final String nikename, final String nowUserid) {
        // No QR code is possible without a link, so an empty inviteUrl leaves no dialog.
        if (TextUtils.isEmpty(inviteUrl)) {
            return;
        }
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
        Bitmap code = null;
        try {
            // A WriterException leaves code null and the method returns without a dialog.
            code = RQCodeUtils.createCode(inviteUrl, logoBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        if (code == null) {
            return;
        }
        final Bitmap finalCode = code;
        // Posted to the UI thread so the dialog can also be opened from a non-UI caller.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The id line is the prefix "邀请ID " followed by nowUserid.
                DialogUtils.showRQCodeDialog(InviteFriendActivity.this, headimg, nikename, "邀请ID " + nowUserid, finalCode);
            }
        });
    }

    /**
     * 下载分享背景图，并与二维码合成分享图片
     *
     * @param url       背景图地址
     * @param qrCodeUrl 二维码链接
     * @param type      合成样式
     */
    private void onDownLoad(final String url, final String qrCodeUrl, final int type) {
        // The download runs on a new thread; whichever callback fires stores the finished picture
        // in localBitmap for shareInviteFriend to reuse.
        DownLoadImageService service = new DownLoadImageService(this, url,
                new DownLoadImageService.ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(File file) {

                    }

                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                        // Each case builds a QR code of qrCodeUrl with corner radius 0 and places
                        // it on the downloaded background with a layout chosen by type; a type
                        // outside 1–3 leaves localBitmap unchanged.
                        LogUtils.d(TAG, type + "--" + bitmap.getWidth() + "--" + bitmap.getHeight());
                        try {
                            switch (type) {
                                case 1:
                                    Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                                    Bitmap code = RQCodeUtils.createCode(qrCodeUrl, logoBitmap);
                                    Bitmap fillet = ImageUtil.getRoundedCornerBitmap(code, 0);
                                    // Layout 1: QR code drawn at the bottom of the background
                                    // using 180 as the offset.
                                    localBitmap = ImageUtil.drawBitmapToBottomTwo(InviteFriendActivity.this, bitmap, fillet, 180);
                                    LogUtils.i(".......success.............." + fillet.getWidth() + "--" + fillet.getHeight());
                                    break;
                                case 2:
                                    Bitmap logoBitmapO = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                                    Bitmap codeO = RQCodeUtils.createCode(qrCodeUrl, logoBitmapO);
                                    Bitmap filletO = ImageUtil.getRoundedCornerBitmap(codeO, 0);
                                    // Layout 2: QR code drawn at the lower left using 30 and 95 as
                                    // the offsets.
                                    localBitmap = ImageUtil.drawBitmapToLeftBottom(InviteFriendActivity.this, bitmap, filletO, 30, 95);
                                    break;
                                case 3:
                                    Bitmap logoBitmapT = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                                    Bitmap codeT = RQCodeUtils.createCode(qrCodeUrl, logoBitmapT);
                                    Bitmap filletT = ImageUtil.getRoundedCornerBitmap(codeT, 0);
                                    // Layout 3: QR code drawn at the bottom using 330 as the
                                    // offset.
                                    localBitmap = ImageUtil.drawBitmapToBottomThree(InviteFriendActivity.this, bitmap, filletT, 330);
                                    break;
                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onDownLoadFailed() {
                        LogUtils.i(".......failure..............");
                        try {
                            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                            Bitmap code = RQCodeUtils.createCode(qrCodeUrl, logoBitmap);
                            Bitmap fillet = ImageUtil.getRoundedCornerBitmap(code, 40.0f);
                            BitmapFactory.Options newOpts = new BitmapFactory.Options();
                            // 解码完整图片
                            newOpts.inJustDecodeBounds = false;

                            newOpts.inPurgeable = true;//同时设置才会有效
                            newOpts.inInputShareable = true;//当系统内存不够时候图片自动被回收
                            newOpts.inSampleSize = 1;
                            newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
                            Bitmap bitmapSix = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six, newOpts);
                            localBitmap = ImageUtil.drawBitmapToBottomTwo(InviteFriendActivity.this, bitmapSix, fillet, 180);
                        } catch (Exception e) {

                        }
                    }
                });
        new Thread(service).start();
    }

    @JavascriptInterface
    public void BrowserUrl(String url) {
        LogUtils.i("BrowserUrl:" + url);
        AppUtils.openWeb(this, url);
    }


    @JavascriptInterface
    public void APPUrl(String url, String type) {
        LogUtils.i("APPUrl:" + url + ".." + type);
        if (!TextUtils.isEmpty(type) && "0".equals(type)) {
            NoParamsH5Activity.launch(this, url);
        } else if (!TextUtils.isEmpty(type) && "1".equals(type)) {
            ComH5Activity.launch(this, url);
        } else if (!TextUtils.isEmpty(type) && "2".equals(type)) {
            BannerH5Activity.launch(this, url);
        }
    }

    /**
     * 刷新webview
     */
    @JavascriptInterface
    public void RefreshWeb() {
        LogUtils.i("RefreshWeb:");
        if (mWebView != null) {
            // Posting runs the reload on the UI thread through the view's message queue; the
            // second null check covers teardown between posting and running.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (mWebView != null) {
                        mWebView.loadUrl(mWebView.getUrl(), StringUtils.isSameHost(mWebView.getUrl(), url) ? headers : new HashMap<String, String>());
                    }
                }
            });
        }
    }

    /**
     * 注入土司
     */
    @JavascriptInterface
    public void alert(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }


    /**
     * 跳转带参数的H5页面
     *
     * @param url 跳转链接
     */
    @JavascriptInterface
    public void enterWithParametersH5(String url) {
        Logger.i("url:" + url);
        ComH5Activity.launch(this, url);
    }


    /**
     * 启动QQ会话
     *
     * @param qq 要启动会话的QQ号
     */
    @JavascriptInterface
    public void enterQQ(String qq) {
        AppUtils.startQQConversation(this, qq);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history; only when there is no page to go back to does
        // the screen tear down and close.
        if (mWebView != null && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        // Keys other than back go straight to the default handling and never reach the teardown
        // below.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Teardown before super finishes the activity: the WebView is destroyed and set to null so
        // onDestroy and the handler skip it, and the timer is stopped so no reload message arrives
        // later.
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

    @Override
    protected void onDestroy() {
        // Repeats the teardown for exits that skip onKeyDown; the null checks make it do nothing
        // when onKeyDown already ran it.
        super.onDestroy();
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


        // Clears the image folder under external storage when the screen closes.
        String storageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "pceggs"
                + File.separator + "image";
        File appDir = new File(storageDirectory);
        deleteFile(appDir);
    }

    /**
     * 遍历 文件夹进行删除指定文件  //传入的是文件夹目录
     */
    private void deleteFile(File file) {
        // Recursively deletes only regular files; directories, including the starting one, stay in
        // place, and a folder that does not exist is skipped.
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            // listFiles returns null when the directory cannot be read, so the null check skips it
            // instead of throwing.
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File f = files[i];
                    deleteFile(f);
                }
            }
        } else if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 显示网页和底部分享栏
     *
     * @param type 显示类型
     */
    private void showView(int type) {
        // Both branches make the WebView and the bottom share row visible, so every caller gets
        // the same result whatever type it passes.
        if (type == 0) {
            mWebView.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            mWebView.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Drives the progress bar and records progress for the timeout timer.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progress = newProgress;
            // Shows the bar again for a new load after onEnd hid it at the end of the previous
            // one.
            if (View.INVISIBLE == pb.getVisibility()) {
                pb.setVisibility(View.VISIBLE);
            }

            // Example: callbacks at 85 then 95 start one animation to 100 on the first and return
            // early on the second because isContinue is already true; below 80 the bar just
            // follows the value.
            if (newProgress >= 80) {//防止进度条出现跳两遍
                if (isContinue) {
                    return;
                }
                // Animates to 100 with 500 as the duration argument; onEnd hides the bar and
                // clears isContinue for the next load.
                pb.setCurProgress(100, 500, new HProgressBarLoading.OnEndListener() {
                    @Override
                    public void onEnd() {
                        pb.setNormalProgress(100);
                        pb.setVisibility(View.GONE);
                        isContinue = false;
                    }
                });
                isContinue = true;
            } else {
                pb.setNormalProgress(newProgress);
            }
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Skips a title that is part of the current URL, such as an address shown as the
            // title, so the toolbar only shows real page titles.
            if (title != null && (!view.getUrl().contains(title))) {
                tvTitle.setText(title);
            }
        }
    }


    /**
     * Handles page completion, load errors and certificate errors for the invite page.
     */
    class MyWebViewClient extends WebViewClient {


        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            LogUtils.i("onPageFinished: ");
            // Reveals the page and share row once the page finishes.
            showView(1);
            // Finishing the page ends the timeout check, so no reload follows a successful load;
            // progress goes back to 0 for the next load.
            if (timer != null) {
                timer.cancel();
                if (timer != null) {
                    timer.purge();
                }
                timer = null;
            }
            progress = 0;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtils.i("onReceivedError: ------->errorCode" + errorCode + ":" + description);
            // On a load error the page and share row are still shown, while the timer stays active
            // and can trigger the one reload.
            showView(1);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogUtils.i("onReceivedError: ");
            showView(1);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels that load.
            handler.cancel();
        }
    }

}
