/*
 * Shows one web page in a WebView, loading it with signed user and device headers, and lets the
 * page drive the app through many script-callable methods that this activity exposes under the
 * name android. Startup runs binding, intent reading, toolbar setup and WebView setup in that
 * order, then arms a timer that reloads the page if loading is still below 100 at a five-second
 * tick; the first finished page disarms it. Bridge methods open other screens, return result codes
 * to a caller, read or write the clipboard, sign the user in through signed POST requests, and
 * share text, links or composed QR images through the share SDK. Each share that reports back
 * through shareListener is then reported to the server. The activity type the page sets through
 * activityType decides whether leaving goes straight out or passes through a confirmation dialog,
 * and files the page starts downloading are fetched to app storage and handed to the package
 * installer.
 */
package com.lorsario.android.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.WriterException;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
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
import com.lorsario.android.activity.MainActivity;
import com.lorsario.android.activity.shop.GetKMShopActivity;
import com.lorsario.android.activity.shop.MobileVerificationShopActivity;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.ExchangeDetailActivity;
import com.lorsario.android.change.activity.ExchangeFirstPageActivity;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.change.activity.ProductDetailActivity;
import com.lorsario.android.change.data.ExchangeListData;
import com.lorsario.android.databinding.ActivityBannerH5Binding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.first.data.SignData;
import com.lorsario.android.fragment.first.data.SignShareData;
import com.lorsario.android.fragment.first.utils.DialogUtils;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.information.utils.NoticeUtils;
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
import com.lorsario.android.mycenter.data.MyExchangeData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.playhall.EggsListctivity;
import com.lorsario.android.rebate.activity.NewTaoBaoRabateActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.ImageUtil;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.weigth.webView.CustomeWebView;
import com.lorsario.android.weigth.webView.HProgressBarLoading;
import com.lorsario.android.work.activity.ChessListActivity;
import com.lorsario.android.work.activity.NewCPAActivity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.NewEnjoyWrokDetailActivity;
import com.lorsario.android.work.activity.WorkH5Activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

import org.json.JSONObject;

public class ComH5Activity extends BaseActivity {

    /**
     * Intent extra key under which every launch overload stores the page address that
     * getBundleData reads back.
     */
    private static final String BUNDLE_URL = "bundle_url";
    private ActivityBannerH5Binding mBinding;
    /**
     * Same view as mBinding.webView, assigned in setWebView and set to null when the toolbar back
     * path or onDestroy tears it down, so callers that can run after teardown check it for null
     * first.
     */
    private CustomeWebView mWebView;
    /**
     * Timeout timer armed in onCreate; whichever of the handler, onPageFinished, back handling or
     * onDestroy cancels it first also sets it to null, and each of those paths tests for null
     * before cancelling.
     */
    private Timer timer;
    /**
     * Delay and period in milliseconds for the timeout check: the first tick comes after 5000 ms,
     * then one every 5000 ms until the timer is cancelled.
     */
    private long timeout = 5000;
    /**
     * Latest load progress, 0 to 100, written by onProgressChanged and read by the timer task on
     * the timer's thread; onPageFinished resets it to 0.
     */
    private int progress;

    /**
     * Optional extra from the three-argument launch, handed back to the page by getPlaydata; null
     * when the launcher did not supply it.
     */
    private String playdata;
    /**
     * Launch address. It is also the reference host for APPUrl, RefreshWeb and link overriding,
     * and its path is signed into the keycode header.
     */
    private String url = "";

    /**
     * Built once in setWebView and reused for the first load, the timeout reload and same-host
     * refreshes, so its unix and keycode values stay the ones computed at creation.
     */
    private HashMap<String, String> headers = new HashMap<String, String>();

    /**
     * True while the progress bar is animating to 100, so further reports at or above 80 do not
     * start a second animation; the animation's end listener clears it.
     */
    private boolean isContinue = false;
    /**
     * Created on the main thread together with the activity, so handleMessage runs there; the
     * timer thread sends what=1 so that the reload happens on the UI thread, where the WebView has
     * to be driven.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    Logger.d("mHandler", "mHandler...........");
                    // Cancelling before the reload makes this the last tick: no further timeout
                    // messages follow it.
                    if (timer != null) {//取消
                        timer.cancel();
                        if (timer != null) {
                            timer.purge();
                        }
                        timer = null;
                    }
                    if (mWebView != null) {
                        // Reloads the launch address with the signed headers; when setWebView
                        // returned early for missing login data, mWebView is null and nothing is
                        // reloaded.
                        mWebView.loadUrl(url, headers);
                    }
                }
                break;
                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };
    /**
     * Invite image composed by onDownLoad from the downloaded picture, or the built-in fallback,
     * plus a QR code. The popup's share buttons read it; it stays null until a composition
     * succeeds, and startShareDown then builds its own fallback.
     */
    private Bitmap localBitmap;


    /**
     * 下载apk，自动安装
     */
    private void downLoadApp(final Activity activity, final String apkName, final String path, final String url) {
        // Starts a FileDownloader task that writes to path and asks for up to 100 progress
        // callbacks. Only completion acts, by passing the same path and apkName to installAPK;
        // pause, error and warn only log, so a failed download leaves the user with nothing beyond
        // the earlier toast.
        BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(url)
                .setPath(path)
                .setCallbackProgressTimes(100)
                .setMinIntervalUpdateSpeed(100)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        LogUtils.i("pending....");
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);

                        // The activity given by the caller is the context for the install intent,
                        // so installation starts from here even though the progress callbacks do
                        // nothing.
                        installAPK(activity, new File(path), apkName);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                        LogUtils.i("paused....");
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        LogUtils.i("error....");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                        LogUtils.i("warn....");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                        LogUtils.i("connected....");
                    }
                });
        baseDownloadTask.start();

    }

    /**
     * 安装apk
     */
    protected void installAPK(Context context, File file, String apkName) {

        // A missing file ends the install silently, for example when nothing was written at the
        // download path.
        if (!file.exists()) return;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            //在AndroidManifest中的android:authorities值

            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            File newPath = new File(context.getFilesDir().getPath() + "/downloads");
            if (!newPath.exists()) newPath.mkdirs();

            // The download listener always passes webView.apk as the name, so the copy in
            // filesDir/downloads is replaced by each new download.
            String path = newPath.getPath() + "/" + apkName;
            String oldPath = file.getPath();
            // copyFile swallows its own errors, so the URI below is built for the destination path
            // whether or not the copy completed.
            copyFile(oldPath, path);
            File newfile = new File(path);
            // The authority must match the provider declared for the app, and the destination must
            // lie under a path its configuration exposes; otherwise getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, "com.lorsario.android.fileprovider", newfile);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {//Android6.0 旧版本
            // Below API 24 the downloaded file is offered directly by its path, with no copy and
            // no permission grant.
            uri = Uri.parse("file://" + file.toString());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The APK MIME type routes the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    //指定文件复制
    public void copyFile(String oldPath, String newPath) {
        // Copies in 1444-byte chunks, printing the running byte total after each chunk. A missing
        // source does nothing, and any I/O error is printed and swallowed, which can leave a
        // partial or absent destination.
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                // Opening the output stream truncates any existing file at newPath before the copy
                // starts.
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                while ((byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread; //字节数 文件大小
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        }

    }

    /**
     * 使用浏览器下载
     *
     * @param url
     */
    private void downloadByBrowser(String url) {
        //Uri 打开的地址
        Uri uri = Uri.parse(url);
        //创建Intent隐式意图
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //设置uri
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(uri);
        //调用系统的浏览器
        startActivity(intent);
    }


    /**
     * Used when the caller wants the result codes set by goWork, goPlay, goMy, goPlayHall or
     * goFirstPager; a null activity is ignored.
     */
    public static void launch(Activity activity, String url, int requstCode) {
        if (activity != null) {
            Intent intent = new Intent(activity, ComH5Activity.class);
            intent.putExtra(BUNDLE_URL, url);
            activity.startActivityForResult(intent, requstCode);
        }
    }

    /**
     * Accepts any context, so FLAG_ACTIVITY_NEW_TASK is set, because starting an activity from a
     * context that is not an activity requires it.
     */
    public static void launch(Context activity, String url) {
        Intent intent = new Intent(activity, ComH5Activity.class);
        intent.putExtra(BUNDLE_URL, url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Adds playdata, which the page later asks for through getPlaydata.
     */
    public static void launch(Activity activity, String url, String playdata) {
        Intent intent = new Intent(activity, ComH5Activity.class);
        intent.putExtra(BUNDLE_URL, url);
        intent.putExtra("playdata", playdata);
        activity.startActivity(intent);
    }

    /**
     * Plain launch; APPUrl also uses the Context form to reopen this screen for same-host links.
     */
    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, ComH5Activity.class);
        intent.putExtra(BUNDLE_URL, url);
        activity.startActivity(intent);
    }

    /**
     * Any value other than 0, set by the page through activityType, makes both the toolbar back
     * and the hardware back open the back dialog instead of closing the screen directly.
     */
    private int cType = 0;//默认   1红包活动   2兑换活动   3乾坤活动

    /**
     * Order matters: getBundleData needs mBinding, and initToolbar and setWebView both read url,
     * which getBundleData fills. The timer is armed last, after the first load has been requested.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        getBundleData();
        initToolbar();
        setWebView();
        timer = new Timer();
        // Runs on the timer's own thread, so it only sends a message; the WebView is not touched
        // from here.
        TimerTask tt = new TimerTask() {
            public void run() {
                // A tick while the page is below 100 asks for a reload: progress stuck at 60 at
                // the five-second tick triggers one, while a page that has finished has already
                // cancelled the timer.
                if (progress < 100) {
                    Logger.d("testTimeout", "timeout...........");
                    Message msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                }
            }
        };

        if (timer != null) {
            // First check after timeout ms, then one every timeout ms; with 5000 the ticks fall at
            // 5 s, 10 s and so on until cancelled.
            timer.schedule(tt, timeout, timeout);
        }
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_banner_h5);
    }

    /**
     * Reads url and playdata, then picks one of two chrome layouts from the url. url must be
     * non-null here: getStringExtra returns null when the extra is missing, and contains would
     * then throw.
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(BUNDLE_URL);
            playdata = intent.getStringExtra("playdata");
        }

        View bar = findViewById(R.id.bar);
        // isNavHide=1 anywhere in the address, such as in its query string, switches to full-bleed
        // mode: toolbar, top spacer and divider hidden, a floating back button shown and the
        // system bars made transparent.
        if (url.contains("isNavHide=1")) {
            bar.setVisibility(View.GONE);
            mBinding.topView.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
            mBinding.ivBack.setVisibility(View.VISIBLE);
            ImmersionBar.with(this).transparentBar().init();

            mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The floating back button steps through page history first; only at the first
                    // page does it pause the WebView and close the screen, without the cType
                    // dialog used by the toolbar path.
                    if (mBinding.webView.canGoBack()) {
                        mBinding.webView.goBack();
                    } else {
                        mBinding.webView.onPause();
                        finish();
                    }
                }
            });

        } else {
            bar.setVisibility(View.VISIBLE);
            mBinding.topView.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.ivBack.setVisibility(View.GONE);
            // Normal mode keeps the toolbar and hands the white colour and the top_view spacer to
            // initImmersionBar.
            initImmersionBar("#ffffff", true, R.id.top_view);
        }
    }

    /**
     * Hides the toolbar for the common-problem page address, then installs the navigation back
     * handler in every mode, since the bar may still be visible.
     */
    private void initToolbar() {
        if (url != null && url.contains("AdCustomerCenter/CommonProblem.aspx")) {
            View bar = findViewById(R.id.bar);
            bar.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
        }
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page history is used first, whatever cType is.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return;
                }

                if (cType == 0) {
                    if (mWebView != null && mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        // With cType 0 and no history, the WebView is torn down as in onDestroy
                        // and the timer cancelled before finishing, so no timeout reload can run
                        // against a destroyed view.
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
                } else {
                    // Non-zero cType: the dialog receives the user id and token, and the screen
                    // closes when the dialog invokes the callback.
                    LoginData longinData = BaseApplication.getInstance().getLonginData();
                    final long userid = longinData.getUserid();
                    final String token = longinData.getToken();
                    KotlinDialogUtils.Companion.showBackDialogs(ComH5Activity.this, cType, userid, token, new KotlinDialogUtils.CallBack() {
                        @Override
                        public void callback() {
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Called by the page to declare its activity type. Null or empty means 0, the plain back
     * behaviour; non-numeric text makes Integer.valueOf throw NumberFormatException and cType
     * keeps its old value.
     */
    @JavascriptInterface
    public void activityType(String ctype) {//1红包活动   2兑换活动   3乾坤活动
        if (TextUtils.isEmpty(ctype)) {
            ctype = "0";
        }
        cType = Integer.valueOf(ctype);
        Logger.d("activityType::" + ctype + "...." + cType);
    }

    /**
     * Builds the signed header set, configures the WebView and loads url. Without login data it
     * returns before all of this, leaving mWebView null, no clients set and nothing loaded, while
     * onCreate still arms the timer.
     */
    private void setWebView() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData == null) return;

        final long userid = longinData.getUserid();
        final String token = longinData.getToken();

        long time = System.currentTimeMillis();

        // The keycode is the MD5 of APP_FROM, device id, user id, token, the millisecond time, the
        // path that subStringUrl takes from url and APP_KEY, joined in that order; user 42 with
        // token t1 contributes 42t1 followed by the time. The same time is sent as the unix header
        // so the two match.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        // Appending an empty string turns null into the text null, so a missing token is sent as
        // the value null rather than being dropped.
        headers.put("userid", userid + "");
        headers.put("token", token + "");
        headers.put("unix", time + "");
        headers.put("keycode", md5KeyCoode + "");
        headers.put("ptype", "2" + "");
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
        // The value is getHeigth's result, then X, then getWidth's result; 1920 and 1080 give
        // 1920X1080.
        headers.put("resolution", ScreenUtils.getHeigth(BaseApplication.getInstance()) + "X" + ScreenUtils.getWidth(BaseApplication.getInstance()) + "");

        mWebView = mBinding.webView;
        WebSettings mWebSettings = mWebView.getSettings();

        // The chrome client drives the progress bar and title, the view client handles link
        // overriding, timer cancellation and certificate errors, and the download listener fetches
        // files the page starts downloading.
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setDownloadListener(new WebViewDownloadListener());

        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setAllowFileAccess(true);
        //关闭缩放
        mWebSettings.setSupportZoom(false);
        //不显示缩放按钮
        mWebSettings.setBuiltInZoomControls(false);
        //支持viewport
        mWebSettings.setUseWideViewPort(true);
        //不支持多窗口
        mWebSettings.setSupportMultipleWindows(false);
        //应用可以有缓存
        mWebSettings.setAppCacheEnabled(true);
        // 开启DOM storage API 功能
        mWebSettings.setDomStorageEnabled(true);
        // 开启JavaScript支持
        mWebSettings.setJavaScriptEnabled(true);
        //支持定位
        mWebSettings.setGeolocationEnabled(true);
        //设置最大缓存
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //设置应用缓存路径
        mWebSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        //设置数据库路径
        mWebSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        //设置定位路径
        mWebSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        //设置插件支持
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // 不使用缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 单列布局
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 缩放至屏幕大小
        mWebSettings.setLoadWithOverviewMode(true);
        //设置https图片不显示问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources, such as images,
            // instead of blocking all mixed content.
            mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //cookie打通
        CookieSyncManager.createInstance(this);
        // Pushes pending cookie changes to storage before the first request goes out.
        CookieSyncManager.getInstance().sync();
        // Exposes this activity to page script as window.android; the page calls the
        // @JavascriptInterface methods below through it. Those calls arrive off the UI thread,
        // which is why several of them hop back with runOnUiThread or post before touching the
        // WebView.
        mWebView.addJavascriptInterface(this, "android");
        // Headers passed to loadUrl apply to this request only; pages reached by following links
        // are requested without them.
        mWebView.loadUrl(url, headers);

        LogUtils.i(url);
    }

    /**
     * 签到分享成功
     */
    private void shareSuccess() {

        // Reports a completed share to the new-user share award endpoint, signed with the same
        // scheme as setWebView but over that endpoint's path. Both outcomes are ignored.
        // shareListener.onResult calls it, so any share from this screen that reports through the
        // listener triggers it.
        final LoginData longinData = BaseApplication.getInstance().getLonginData();
        final long userid = longinData.getUserid();
        final String token = longinData.getToken();

        long time = System.currentTimeMillis();

        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time
                + StringUtils.subStringUrl("/Pages/NewUser/newuserShareAward.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/Pages/NewUser/newuserShareAward.ashx", hashMap, new OkHttpCallback<SignShareData>() {
            @Override
            public void onSuccess(Response response, SignShareData obj, String msg) {
            }

            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }

    /**
     * Same teardown as the toolbar back path; when that path already ran, mWebView and timer are
     * null and both blocks are skipped.
     */
    @Override
    protected void onDestroy() {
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
    }

    //监听app的返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with page history goes back and consumes the key. Other keys get default handling.
        // Back at the first page either cancels the timer and lets the default back handling
        // proceed when cType is 0, or shows the back dialog and consumes the key.
        if (mWebView != null && keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        // The WebView is not torn down here; onDestroy does that once the screen closes.
        if (cType == 0) {
            if (timer != null) {
                timer.cancel();
                if (timer != null) {
                    timer.purge();
                }
                timer = null;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            LoginData longinData = BaseApplication.getInstance().getLonginData();
            final long userid = longinData.getUserid();
            final String token = longinData.getToken();
            KotlinDialogUtils.Companion.showBackDialogs(ComH5Activity.this, cType, userid, token, new KotlinDialogUtils.CallBack() {
                @Override
                public void callback() {
                    finish();
                }
            });
        }
        return true;
    }

    /**
     * Answers the page by calling its playData function with playdata inserted as is between
     * single quotes, so the value must be free of quote and line-break characters for the call to
     * parse; a null playdata arrives as the text null.
     */
    @JavascriptInterface
    public void getPlaydata() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    mWebView.loadUrl("javascript:playData('" + playdata + "')");
                }

            }
        });

    }

    /**
     * Closes the screen directly, skipping both the history step and the cType dialog.
     */
    @JavascriptInterface
    public void goBack() {
        finish();
    }

    @JavascriptInterface
    public void getNoticeManager() {
        NoticeUtils.gotoSet(this);
    }

    /**
     * Opens url through AppUtils.openWeb instead of loading it in this WebView.
     */
    @JavascriptInterface
    public void BrowserUrl(String url) {
        LogUtils.i("BrowserUrl:" + url);
        AppUtils.openWeb(this, url);
    }

    /**
     * A same-host link with a type other than 0 reopens this activity, which signs fresh headers
     * for the new address; type 1 on the launch host lands here again, while type 1 on another
     * host goes to NoParamsH5Activity.
     */
    @JavascriptInterface
    public void APPUrl(String url, String type) {
        LogUtils.i("APPUrl:" + url + ".." + type);
        // Another host's address opens without the user's params, like type 0.
        if ((!TextUtils.isEmpty(type) && "0".equals(type)) || !StringUtils.isSameHost(url, this.url)) {
            NoParamsH5Activity.launch(this, url);
        } else {
            ComH5Activity.launch(this, url);
        }
    }

    @JavascriptInterface
    public void goGameDetail(String url) {
        GameWebActivity.launch(this, url);
    }

    /**
     * Only "1", "2" and "3" open ChessListActivity, with that number as an int; any other value,
     * including null, is ignored.
     */
    @JavascriptInterface
    public void goApplyTask(String index) {
        if ("1".equals(index)) {
            ChessListActivity.launch(this, 1);
        } else if ("2".equals(index)) {
            ChessListActivity.launch(this, 2);
        } else if ("3".equals(index)) {
            ChessListActivity.launch(this, 3);
        }

    }

    /**
     * Copies paramsOne as plain text. paramsTwo only works as a switch: any non-empty value shows
     * a toast of the copied text itself, not of paramsTwo.
     */
    @JavascriptInterface
    public void CopyContent(String paramsOne, String paramsTwo) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(paramsOne);
        if (!TextUtils.isEmpty(paramsTwo)) {
            ToastUtils.toastShortShow(this, paramsOne);
        }
    }

    /**
     * Reads only the first clip item; no clip, an empty clip or an item without text all give an
     * empty string, which the page still receives.
     */
    @JavascriptInterface
    public void ClipboardContent() {
        LogUtils.i("ClipboardContent:");

        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = mClipboardManager.getPrimaryClip();
        CharSequence text = null;
        if (clip != null && clip.getItemCount() > 0) {
            text = clip.getItemAt(0).getText();
        }
        final String content = text == null ? "" : text.toString();
        // 剪贴板内容作为JS字符串字面量传入
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    // JSONObject.quote escapes and wraps the text in double quotes, so clipboard
                    // text containing quotes or line breaks, such as say "hi", still forms one
                    // valid string argument.
                    mWebView.loadUrl("javascript:APPReturnClipboard(" + JSONObject.quote(content) + ")");
                }
            }
        });
    }

    /**
     * Reloads whatever page is showing now. The stored headers go along only when that page shares
     * the launch host, otherwise an empty map is sent; the stored unix and keycode are still the
     * ones signed for the launch url in setWebView.
     */
    @JavascriptInterface
    public void RefreshWeb() {
        LogUtils.i("RefreshWeb:");

        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(mWebView.getUrl(), StringUtils.isSameHost(mWebView.getUrl(), url) ? headers : new HashMap<String, String>());
            }
        });
    }

    /**
     * pagename is treated as a package name; the page receives "1" when it is installed and "0"
     * otherwise through APPReturnResult, called on the UI thread.
     */
    @JavascriptInterface
    public void CheckAPP(String pagename) {
        LogUtils.i("CheckAPP:" + pagename);
        boolean isInstall = AppUtils.isAppInstalled(this, pagename);
        final String result = isInstall ? "1" : "0";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    mWebView.loadUrl("javascript:APPReturnResult('" + result + "')");
                }
            }
        });
    }

    @JavascriptInterface
    public void alert(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }

    /**
     * visitortype 0 with mobilestatus 0 opens phone binding and with 1 opens withdrawal; any other
     * mobilestatus does nothing. Any non-zero visitortype opens registration whatever mobilestatus
     * is.
     */
    @JavascriptInterface
    public void goDrawActivity(int visitortype, int mobilestatus) {

        if (0 == visitortype) {
            if (mobilestatus == 0) {
                MobileBindingActivity.launch(this, 0, "");
            } else if (1 == mobilestatus) {
                MyWithDrawActivity.launch(this);
            }
        } else {
            RegisterActivity.launch(this);
        }
    }


    @JavascriptInterface
    public void goRedEnvelopPager() {
        MyRedEnvelopesActivity.launch(this);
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
     * Opens the app named by the package string when it is installed, otherwise falls back to
     * opening url through AppUtils.openWeb.
     */
    @JavascriptInterface
    public void openALiPay(String url) {
        boolean isInstall = AppUtils.isAppInstalled(this, "com.eg.android.AlipayGphone");
        if (isInstall) {
            AppUtils.openApp(this, "com.eg.android.AlipayGphone");
        } else {
            AppUtils.openWeb(this, url);
        }
    }

    @JavascriptInterface
    public void customerService() {
        AppUtils.startQQConversation(this);
    }

    /**
     * Page entry point for sign(); it takes no arguments, since the request is built from the
     * stored login data.
     */
    @JavascriptInterface
    public void daySign() {
        sign();
    }

    /**
     * 签到
     */
    private void sign() {

        // Posts the daily sign-in, signed over the sign-in path, then reacts to the status: 0
        // tells the page through signSuccess and shows the success dialog, 101 shows the dialog in
        // mode 3, 102 opens registration and any other status toasts the server message. A null
        // body or null data does nothing at all, even for 102.
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + BaseApplication.getInstance().getLonginData().getUserid()
                + BaseApplication.getInstance().getLonginData().getToken()
                + time + StringUtils.subStringUrl("/IFS/Index/Index_NewSignIn.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", BaseApplication.getInstance().getLonginData().getUserid() + "");
        hashMap.put("token", BaseApplication.getInstance().getLonginData().getToken() + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/Index/Index_NewSignIn.ashx", hashMap, new OkHttpCallback<SignData>() {
            @Override
            public void onSuccess(Response response, final SignData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);

                if (obj != null) {
                    int status = obj.getStatus();
                    String errorMsg = obj.getMsg();
                    final SignData.DataBean data = obj.getData();
                    if (data != null) {
                        final int showtype = data.getShowtype();
                        final String sharetitle = data.getSharetitle();
                        final String sharecon = data.getSharecon();
                        final String shareurl = data.getShareurl();
                        final String shareimg = data.getShareimg();
                        final int sharetype = data.getSharetype();//签到完成分享类型 0-不显示 1-朋友圈 2-微信好友
                        final String readurl = data.getReadurl();
                        final String sharedes = data.getSharedes();//分享描述
                        final String articleid = data.getArticleid();//文章id

                        if (status == 0) {//签到成功
                            // Posted to the WebView so the script call runs on the UI thread
                            // whatever thread the callback arrives on.
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    mWebView.loadUrl("javascript:signSuccess()");
                                }
                            });

                            // Dialog mode: showtype 1 selects 2 and any other showtype keeps 1, so
                            // showtype 0 gives mode 1.
                            int launchType = 1;
                            if (showtype == 1) {
                                launchType = 2;
                            }

                            DialogUtils.signDialog(ComH5Activity.this, launchType, data, new DialogUtils.CallBack() {
                                @Override
                                public void enterCallBack() {
                                    // shareimg is passed as both icon and image, so the shared
                                    // card and its thumbnail use the same picture.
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
                            int launchType = 3;
                            DialogUtils.signDialog(ComH5Activity.this, launchType, data, new DialogUtils.CallBack() {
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
                            RegisterActivity.launch(ComH5Activity.this);
                        } else {
                            ToastUtils.toastShortShow(ComH5Activity.this, errorMsg);
                            return;
                        }
                    }
                }


            }

            // A network or server failure shows errorMsg as a short toast.
            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                ToastUtils.toastShortShow(ComH5Activity.this, errorMsg);

            }
        });
    }

    /**
     * @param type      0 面对面    1 微信朋友圈   2 微信会话
     * @param title     标题
     * @param des       描述
     * @param url       链接或者跳转地址
     * @param iconUrl   小图标
     * @param imgUrl    大图标
     * @param articleid 文章id
     */
    private void startShareLocal(int type, String title, String des, String url, String iconUrl, String imgUrl, String articleid) {
        // The image and the web card are both built first, though each branch uses only one of
        // them. Type 0 sends des with the image to WEIXIN_CIRCLE, the initial platform; 1 and 2
        // send the web card to WEIXIN_CIRCLE or WEIXIN and report through signShare; any other
        // type shares nothing.
        UMImage image = new UMImage(this, imgUrl);

        UMWeb web = new UMWeb(url);
        UMImage umImage = new UMImage(this, iconUrl);
        web.setTitle(title);
        web.setThumb(umImage);
        web.setDescription(des);
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN_CIRCLE;

        if (type == 0) {
            new ShareAction(this).setPlatform(platform).withText(des)
                    .withMedia(image)
                    .setCallback(shareListener)
                    .share();
        } else if (type == 1) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
            // Reported as soon as share() is called, before shareListener learns whether the share
            // went through or was cancelled.
            signShare(articleid);
        } else if (type == 2) {
            platform = SHARE_MEDIA.WEIXIN;
            new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
            signShare(articleid);
        }
    }

    /**
     * Sends articleid to the sign-in share endpoint with the shared signing scheme; both outcomes
     * only log. articleid is added after signing, so it is not part of the keycode.
     */
    private void signShare(String articleid) {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + BaseApplication.getInstance().getLonginData().getUserid()
                + BaseApplication.getInstance().getLonginData().getToken()
                + time + StringUtils.subStringUrl("/IFS/Index/Index_SignIn_DoShare.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", BaseApplication.getInstance().getLonginData().getUserid() + "");
        hashMap.put("token", BaseApplication.getInstance().getLonginData().getToken() + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");
        hashMap.put("articleid", articleid);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/Index/Index_SignIn_DoShare.ashx", hashMap, new OkHttpCallback<SignShareData>() {
            @Override
            public void onSuccess(Response response, final SignShareData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
            }
        });
    }

    /**
     * 邀请好友图片下载
     *
     * @param downImgUrl
     * @param qrCodeUrl
     * @param type
     */
    @JavascriptInterface
    public void InviteDownImg(String downImgUrl, String qrCodeUrl, String type) {
        // type must be numeric text, since Integer.valueOf throws on anything else before a
        // download starts. The composed result goes into localBitmap for later sharing; nothing is
        // returned to the page.
        LogUtils.i("InviteDownImg:" + downImgUrl + ".." + qrCodeUrl + "..." + type);
        onDownLoad(downImgUrl, qrCodeUrl, Integer.valueOf(type));
    }

    /**
     * statusr "0" opens GetKMShopActivity for cid. Any other value builds an item from cid and the
     * parsed statusr and qstatus and opens phone verification in mode 1; statusr must be non-null,
     * and on that path both status strings must be integers.
     */
    @JavascriptInterface
    public void goKmCode(String phone, String cid, String statusr, String qstatus) {
        if (!statusr.equals("0")) {
            MyExchangeData.ItemsBean itemsBean = new MyExchangeData.ItemsBean();
            itemsBean.setCid(cid);
            itemsBean.setStatusr(Integer.parseInt(statusr));
            itemsBean.setQstatus(Integer.parseInt(qstatus));
            MobileVerificationShopActivity.launch(this, phone, itemsBean, 1);
        } else {
            GetKMShopActivity.launch(ComH5Activity.this, cid, true);
        }
    }

    /**
     * Downloads url through DownLoadImageService and composes the invite image into localBitmap.
     * On success a QR code for qrCodeUrl, with the launch icon as logo and corners rounded by 40,
     * is drawn onto the downloaded picture in a layout chosen by type; types outside 1 to 3 leave
     * localBitmap unchanged. On failure the built-in picture is used with the type 1 layout.
     */
    private void onDownLoad(final String url, final String qrCodeUrl, final int type) {
        DownLoadImageService service = new DownLoadImageService(this, url,
                new DownLoadImageService.ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(File file) {
                    }

                    @Override
                    public void onDownLoadSuccess(final Bitmap bitmap) {
                        LogUtils.i(".......success..............");

                        // Any exception during composition is swallowed, so localBitmap keeps its
                        // earlier value, which may be null.
                        try {
                            switch (type) {
                                case 1: {
                                    Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                                    Bitmap code = RQCodeUtils.createCode(qrCodeUrl, logoBitmap);
                                    Bitmap fillet = ImageUtil.getRoundedCornerBitmap(code, 40);
                                    localBitmap = ImageUtil.drawBitmapToBottomTwo(ComH5Activity.this, bitmap, fillet, 180);
                                }
                                break;
                                case 2: {
                                    Bitmap logoBitmapO = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                                    Bitmap codeO = RQCodeUtils.createCode(qrCodeUrl, logoBitmapO);
                                    Bitmap filletO = ImageUtil.getRoundedCornerBitmap(codeO, 40);
                                    localBitmap = ImageUtil.drawBitmapToLeftBottom(ComH5Activity.this, bitmap, filletO, 30, 95);
                                }
                                break;
                                case 3: {
                                    Bitmap logoBitmapT = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                                    Bitmap codeT = RQCodeUtils.createCode(qrCodeUrl, logoBitmapT);
                                    Bitmap filletT = ImageUtil.getRoundedCornerBitmap(codeT, 40);
                                    localBitmap = ImageUtil.drawBitmapToBottomThree(ComH5Activity.this, bitmap, filletT, 330);
                                }
                                break;

                                default:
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
                            Bitmap fillet = ImageUtil.getRoundedCornerBitmap(code, 40);

                            // RGB_565 uses two bytes per pixel instead of four for ARGB_8888 and
                            // drops alpha; a sample size of 1 keeps full resolution.
                            BitmapFactory.Options newOpts = new BitmapFactory.Options();
                            newOpts.inJustDecodeBounds = false;
                            newOpts.inPurgeable = true;
                            newOpts.inInputShareable = true;
                            newOpts.inSampleSize = 1;
                            newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                            Bitmap bitmapSix = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six, newOpts);
                            localBitmap = ImageUtil.drawBitmapToBottomTwo(ComH5Activity.this, bitmapSix, fillet, 180);
                        } catch (Exception e) {
                        }
                    }
                });
        // The service runs on a new thread, so the page call returns before the image is ready.
        new Thread(service).start();
    }

    /**
     * Opens the share popup with shareType 3. The link handed to the popup is url with qrCode
     * appended, so a url ending in code= plus qrCode 77 gives an address ending in code=77, and
     * shareUrl is passed on as the image address.
     */
    @JavascriptInterface
    public void InviteShareDes(String title, String des, String url, String shareUrl, String qrCode, String headImg, String nickname, String id, String urlDes) {
        LogUtils.i(title + ".." + des + ".." + url + ".." + shareUrl + ".." + qrCode + "......des");
        setSharePopw(3, getWindow().getDecorView(), title, des, (url + qrCode), shareUrl, qrCode, headImg, nickname, id, urlDes);
    }

    /**
     * Shows a full-screen popup over view, and every button dismisses it first. ll_wx_cicle routes
     * through startShare with shareType and type 1, while ll_wx, ll_qq and ll_qr call
     * startShareDown with types 2, 3 and 6 and the composed localBitmap, so only the first button
     * uses shareType. view_top and tv_quit only dismiss.
     */
    public void setSharePopw(final int shareType, View view, final String title, final String des, final String url, final String imgUrl, final String qrCode, final String headImg, final String nickname, final String id, final String urlDes) {
        View popupView = getLayoutInflater().inflate(R.layout.popu_share_invite, null);
        View view_top = popupView.findViewById(R.id.view_top);
        LinearLayout ll_wx_cicle = (LinearLayout) popupView.findViewById(R.id.ll_wx_cicle);
        LinearLayout ll_wx = (LinearLayout) popupView.findViewById(R.id.ll_wx);
        LinearLayout ll_qq = (LinearLayout) popupView.findViewById(R.id.ll_qq);
        LinearLayout ll_qr = (LinearLayout) popupView.findViewById(R.id.ll_qr);
        TextView tv_quit = (TextView) popupView.findViewById(R.id.tv_quit);
        final PopupWindow window = new PopupWindow(popupView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        window.setAnimationStyle(R.style.popup_window_anim);
        // 设置PopupWindow是否能响应外部点击事件
        window.setFocusable(true);
        // Focusable together with outside-touchable lets a touch outside the content or the back
        // key dismiss the popup.
        window.setOutsideTouchable(true);
        window.update();
        view_top.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                window.dismiss();

            }
        });
        ll_wx_cicle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                window.dismiss();
                startShare(shareType, 1, title, des, url, imgUrl, qrCode, headImg, nickname, id, urlDes);

            }
        });
        ll_wx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                window.dismiss();
                // localBitmap is read when the button is tapped, so a composition that finished
                // after the popup opened is still used; null is handled inside startShareDown.
                startShareDown(2, localBitmap, des, url, headImg, nickname, id, urlDes);

            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                window.dismiss();
                startShareDown(3, localBitmap, des, url, headImg, nickname, id, urlDes);

            }
        });
        ll_qr.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                window.dismiss();
                startShareDown(6, localBitmap, des, url, headImg, nickname, id, urlDes);

            }
        });
        tv_quit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                window.dismiss();

            }
        });

        window.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    /**
     * @param type     1 微信朋友圈   2 微信会话  3QQ聊天 4QQ空间 5短信 6二维码
     * @param title    标题
     * @param des      描述
     * @param url      链接或者跳转地址
     * @param imgUrl   小图标
     * @param qrCode   二维码
     * @param headImg  头像
     * @param nickname 昵称
     */
    private void startShare(int shareType, int type, String title, String des, String url, String imgUrl, String qrCode, String headImg, String nickname, String id, String urlDes) {
        // Every call first builds a QR code for url and draws it on the built-in picture, then
        // shareType picks the content: 1 sends des with that composed image, 2 a web card for url,
        // 3 only urlDes as text. type picks the platform; 5 sends des, url and a suffix by SMS, 6
        // shows the QR dialog, other values share nothing. A WriterException from the QR step ends
        // the call before any sharing.
        try {
            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
            Bitmap code = RQCodeUtils.createCode(url, logoBitmap);
            Bitmap fillet = ImageUtil.getRoundedCornerBitmap(code, 40);

            BitmapFactory.Options newOptsSix = new BitmapFactory.Options();
            newOptsSix.inJustDecodeBounds = false;
            newOptsSix.inPurgeable = true;
            newOptsSix.inInputShareable = true;
            newOptsSix.inSampleSize = 1;
            newOptsSix.inPreferredConfig = Bitmap.Config.RGB_565;

            Bitmap bitmapSix = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six, newOptsSix);
            Bitmap afterBitmapSix = ImageUtil.drawBitmapToBottomTwo(this, bitmapSix, fillet, 180);

            UMImage image = new UMImage(this, afterBitmapSix);
            UMWeb web = new UMWeb(url);
            UMImage umImage = new UMImage(this, imgUrl);
            web.setTitle(title);
            web.setThumb(umImage);
            web.setDescription(des);
            SHARE_MEDIA platform = SHARE_MEDIA.QQ;

            if (shareType == 1) {
                switch (type) {
                    case 1:
                        platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                        new ShareAction(this).setPlatform(platform).withText(des)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 2:
                        platform = SHARE_MEDIA.WEIXIN;
                        new ShareAction(this).setPlatform(platform).withText(des)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 3:
                        platform = SHARE_MEDIA.QQ;
                        new ShareAction(this).setPlatform(platform).withText(des)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 4:
                        platform = SHARE_MEDIA.QZONE;
                        new ShareAction(this).setPlatform(platform).withText(des)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 5://短信
                        platform = SHARE_MEDIA.SMS;
                        // This SMS share passes no callback, so its result never reaches
                        // shareListener or shareSuccess.
                        new ShareAction(this).setPlatform(platform).withText(des + url + " 查看").share();
                        break;
                    case 6:
                        showRqCode(url, headImg, nickname, id);
                        break;
                    default:
                        break;
                }
            } else if (shareType == 2) {
                switch (type) {
                    case 1:
                        platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                        new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
                        break;
                    case 2:
                        platform = SHARE_MEDIA.WEIXIN;
                        new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
                        break;
                    case 3:
                        platform = SHARE_MEDIA.QQ;
                        new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
                        break;
                    case 4:
                        platform = SHARE_MEDIA.QZONE;
                        new ShareAction(this).setPlatform(platform)
                                .withText(des)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 5://短信
                        platform = SHARE_MEDIA.SMS;
                        // Unlike the SMS cases of shareType 1 and 3, this one passes
                        // shareListener, so a completed SMS share is reported through
                        // shareSuccess.
                        new ShareAction(this).setPlatform(platform).withText(des + url + " 查看")
                                .setCallback(shareListener)
                                .share();
                        break;
                    case 6:
                        showRqCode(url, headImg, nickname, id);
                        break;
                    default:
                        break;
                }
            } else if (shareType == 3) {
                switch (type) {//同链接
                    case 1:
                        platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                        // shareType 3 sends only urlDes as text; the composed image and web card
                        // built above are not used on this path.
                        new ShareAction(this).setPlatform(platform).withText(urlDes).setCallback(shareListener).share();
                        break;
                    case 2:
                        platform = SHARE_MEDIA.WEIXIN;
                        new ShareAction(this).setPlatform(platform).withText(urlDes).setCallback(shareListener).share();
                        break;
                    case 3:
                        platform = SHARE_MEDIA.QQ;
                        new ShareAction(this).setPlatform(platform).withText(urlDes).setCallback(shareListener).share();
                        break;
                    case 4:
                        platform = SHARE_MEDIA.QZONE;
                        new ShareAction(this).setPlatform(platform).withText(urlDes).setCallback(shareListener).share();
                        break;
                    case 5://短信
                        platform = SHARE_MEDIA.SMS;
                        new ShareAction(this).setPlatform(platform).withText(des + url + " 查看").share();
                        break;
                    case 6:
                        showRqCode(url, headImg, nickname, id);
                        break;
                    default:
                        break;
                }
            }

        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null bitmap means no invite image has been composed yet, so a fallback is built the same
     * way as onDownLoad's failure path. If building it throws, the error is swallowed and bitmap
     * stays null for the share below.
     */
    private void startShareDown(int type, Bitmap bitmap, String des, String url, String headImg, String nickname, String id, String urlDes) {
        if (bitmap == null) {
            try {
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                Bitmap code = RQCodeUtils.createCode(url, logoBitmap);
                Bitmap fillet = ImageUtil.getRoundedCornerBitmap(code, 40);

                BitmapFactory.Options newOpts = new BitmapFactory.Options();
                newOpts.inJustDecodeBounds = false;
                newOpts.inPurgeable = true;
                newOpts.inInputShareable = true;
                newOpts.inSampleSize = 1;
                newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                Bitmap bitmapSix = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six, newOpts);
                bitmap = ImageUtil.drawBitmapToBottomTwo(this, bitmapSix, fillet, 180);
            } catch (Exception e) {
            }
        }
        try {
            UMImage image = new UMImage(this, bitmap);

            SHARE_MEDIA platform = SHARE_MEDIA.QQ;
            // Types 1 to 4 share des with the image to the named platform, 5 sends urlDes by SMS
            // without a callback, and 6 shows the QR dialog for url; the popup passes only 2, 3
            // and 6.
            switch (type) {
                case 1:
                    platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                    new ShareAction(this).setPlatform(platform).withText(des)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();
                    break;
                case 2:
                    platform = SHARE_MEDIA.WEIXIN;
                    new ShareAction(this).setPlatform(platform).withText(des)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();
                    break;
                case 3:
                    platform = SHARE_MEDIA.QQ;
                    new ShareAction(this).setPlatform(platform).withText(des)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();
                    break;
                case 4:
                    platform = SHARE_MEDIA.QZONE;
                    new ShareAction(this).setPlatform(platform).withText(des)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();
                    break;
                case 5://短信
                    platform = SHARE_MEDIA.SMS;
                    new ShareAction(this).setPlatform(platform).withText(urlDes).share();
                    break;
                case 6:
                    showRqCode(url, headImg, nickname, id);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Can be called from any thread: the QR code is built on the caller's thread and only the
     * dialog is posted to the UI thread. An empty inviteUrl or a failed code generation returns
     * without showing anything, and the user id is shown after a fixed label.
     */
    public void showRqCode(String inviteUrl, final String headimg,
                           final String nikename, final String nowUserid) {
        if (TextUtils.isEmpty(inviteUrl)) {
            return;
        }

        Bitmap code = null;
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
        try {
            code = RQCodeUtils.createCode(inviteUrl, logoBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        if (code == null) {
            return;
        }

        final Bitmap finalCode = code;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.lorsario.android.invitefriend.utils.DialogUtils.showRQCodeDialog(ComH5Activity.this, headimg, nikename, "邀请ID " + nowUserid, finalCode);
            }
        });
    }

    /**
     * Page-facing share, where type must be numeric text. 0 shares des with the imgUrl picture to
     * WEIXIN_CIRCLE, 1 and 2 share a web card to WEIXIN_CIRCLE or WEIXIN, and other numbers share
     * nothing. Unlike startShareLocal it never calls signShare, though a successful share still
     * reaches shareSuccess through shareListener.
     */
    @JavascriptInterface
    public void startShare(String type, String title, String des, String url, String iconUrl, String imgUrl) {
        UMImage image = new UMImage(this, imgUrl);

        UMWeb web = new UMWeb(url);
        UMImage umImage = new UMImage(this, iconUrl);
        web.setTitle(title);
        web.setThumb(umImage);
        web.setDescription(des);
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN_CIRCLE;

        if (Integer.valueOf(type) == 0) {
            new ShareAction(this).setPlatform(platform).withText(des)
                    .withMedia(image)
                    .setCallback(shareListener)
                    .share();
        } else if (Integer.valueOf(type) == 1) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
        } else if (Integer.valueOf(type) == 2) {
            platform = SHARE_MEDIA.WEIXIN;
            new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
        }
    }

    /**
     * Routes by apptemplate: 0 opens clicklink in WorkH5Activity, 1 opens NewCPLWorkActivity, 8
     * opens NewEnjoyWrokDetailActivity with adid as an int, and 9 to 14 open NewCPAActivity; other
     * values and empty input do nothing. For every template except 0, adid must parse as a number
     * or valueOf throws.
     */
    @JavascriptInterface
    public void goWorkDetail(String apptemplate, String adid, String clicklink, String adname) {
        if (TextUtils.isEmpty(apptemplate)) return;

        switch (Integer.valueOf(apptemplate)) {
            case 0: {
                WorkH5Activity.launch(this, clicklink, adname);
            }
            break;
            case 1: {
                NewCPLWorkActivity.launch(this, Long.valueOf(adid));
            }
            break;
            case 8: {
                Intent intent = new Intent(this, NewEnjoyWrokDetailActivity.class);
                intent.putExtra("adid", Integer.valueOf(adid));
                startActivity(intent);
            }
            break;
            case 9: {
                NewCPAActivity.launch(this, Long.valueOf(adid));
            }
            break;
            case 10: {
                NewCPAActivity.launch(this, Long.valueOf(adid));
            }
            break;
            case 11: {
                NewCPAActivity.launch(this, Long.valueOf(adid));
            }
            break;
            case 12: {
                NewCPAActivity.launch(this, Long.valueOf(adid));
            }
            break;
            case 13: {
                NewCPAActivity.launch(this, Long.valueOf(adid));
            }
            break;
            case 14: {
                NewCPAActivity.launch(this, Long.valueOf(adid));
            }
            break;
            default:
                break;
        }
    }

    /**
     * des is HTML text for the dialog body. The dialog appears only when AppUtils.isForeground
     * reports the app in front, otherwise the call is dropped; confirming reloads the current
     * page.
     */
    @JavascriptInterface
    public void openWxDialog(final String title, final String url) {
        final String des = "使用微信<font color='#ff5d51'>扫一扫从相册选取二维码</font>识别" + "<br/>" + "使用常用微信号关注,以免收不到微信红包";

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //需要判断app是否在最顶层
                boolean foreground = AppUtils.isForeground(ComH5Activity.this);
                if (foreground) {
                    com.lorsario.android.mycenter.utils.DialogUtils.withBindWeChatDialog(ComH5Activity.this, title, url, des, new com.lorsario.android.mycenter.utils.DialogUtils.WxCallBack() {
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
     * Returns result code 1000 to the caller and closes. goPlay, goMy, goPlayHall and goFirstPager
     * follow the same pattern with 3000, 4000, 5000 and 6000; the code reaches only a caller that
     * started this screen with startActivityForResult.
     */
    @JavascriptInterface
    public void goWork() {
        Intent mIntent = new Intent();
        setResult(1000, mIntent);
        finish();
    }

    @JavascriptInterface
    public void enterXqJm() {
        // The address is BASE_URL plus a fixed path and does not depend on url.
        PlayH5Activity.launch(this, ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
    }

    @JavascriptInterface
    public void goInvite() {
        InviteFriendActivity.launch(this);
    }

    @JavascriptInterface
    public void goPlay() {
        Intent mIntent = new Intent();
        setResult(3000, mIntent);
        finish();
    }

    @JavascriptInterface
    public void goMy() {
        Intent mIntent = new Intent();
        setResult(4000, mIntent);
        finish();
    }

    @JavascriptInterface
    public void goPlayHall() {
        Intent mIntent = new Intent();
        setResult(5000, mIntent);
        finish();
    }

    @JavascriptInterface
    public void goFirstPager() {
        Intent mIntent = new Intent();
        setResult(6000, mIntent);
        finish();
    }


    /**
     * Turns pagerUrl into a class name under com.lorsario.android and starts it, copying every
     * top-level JSON field as an extra. pagerUrl activity.MainActivity with {"flag":2} starts
     * MainActivity with CLEAR_TOP and SINGLE_TOP and extra flag "2". Bad JSON, an unknown class or
     * a failed start is printed and ignored. The local url hides the field of the same name.
     */
    @JavascriptInterface
    public void goAllPager(String pagerUrl, String jsonString) {
        String url = "com.lorsario.android." + pagerUrl;

        try {
            JSONObject json = new JSONObject(jsonString);
            Class<?> aClass = Class.forName(url);

            Intent intent = new Intent(this, aClass);
            if (pagerUrl.contains("MainActivity")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString converts numbers and booleans to their text form, so every extra
                // arrives as a String.
                String value = json.getString(key);
                intent.putExtra(key, value);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One-argument form: parsing and routing are left entirely to AppUtils.goAllPager.
     */
    @JavascriptInterface
    public void goAllPager(String json) {
        AppUtils.goAllPager(ComH5Activity.this, json);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task, closing the screens
     * above it and delivering this intent with its flag extra instead of creating another
     * instance.
     */
    @JavascriptInterface
    public void goMainActivity(String index) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("flag", index);
        startActivity(intent);
    }

    /**
     * Signs over the fast-ad info path with the shared scheme and hands user id, token, time and
     * digest to getFastAdinfo, which makes the request.
     */
    @JavascriptInterface
    public void getNewFastDetail() {
        final long time = System.currentTimeMillis();
        final long userid = BaseApplication.getInstance().getLonginData().getUserid();
        final String token = BaseApplication.getInstance().getLonginData().getToken();
        String key = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/FastAd/FastAd_GetFastAdinfo.ashx") + ProjectConfig.APP_KEY;
        String md5 = MD5Utils.string2MD5(key);
        getFastAdinfo(userid, token, time, md5);
    }

    @JavascriptInterface
    public void goMyWithDraw() {
        MyWithDrawActivity.launch(this);
    }

    @JavascriptInterface
    public void goVipCenter() {
        VipCenterActivity.launch(this);
    }

    @JavascriptInterface
    public void goExchange() {
        ExchangeFirstPageActivity.launch(this);
    }

    /**
     * Only issue is set on the item; tradetype "1" opens ProductDetailActivity, and any other
     * value, including empty, opens ExchangeDetailActivity.
     */
    @JavascriptInterface
    public void goExchangeShopDetail(String tradetype, String issue) {
        //tradetype 2老的详情 1新的详情
        ExchangeListData.ItemsBean itemsBean = new ExchangeListData.ItemsBean();
        itemsBean.setIssue(issue);
        if (!TextUtils.isEmpty(tradetype) && "1".equals(tradetype)) {
            ProductDetailActivity.launch(this, itemsBean);
        } else {
            ExchangeDetailActivity.launch(this, itemsBean);
        }
    }

    @JavascriptInterface
    public void goMyLuckDraw() {
        MyExchangeActivity.launch(this);
    }

    @JavascriptInterface
    public void goEggsList() {
        EggsListctivity.launch(this);
    }

    @JavascriptInterface
    public void goNurturingGame(String url) {
        NurturingGamesActivity.launch(this, url, 1000);
    }

    @JavascriptInterface
    public void goTaoBao() {
        NewTaoBaoRabateActivity.launch(this);
    }

    @JavascriptInterface
    public void goLittleGame() {

    }

    /**
     * Unknown kinds are ignored; bindphone and changephone differ only in the mode, 0 or 1, passed
     * to MobileBindingActivity.
     */
    @JavascriptInterface
    public void goPhoneInfo(String kindtype) {
        //bindphone   changephone   perfectinfo
        if ("bindphone".equals(kindtype)) {//是否绑定手机
            MobileBindingActivity.launch(this, 0, "");
        } else if ("changephone".equals(kindtype)) {//更改手机
            MobileBindingActivity.launch(this, 1, "");
        } else if ("perfectinfo".equals(kindtype)) {//完善个人信息
            RegisterActivity.launch(this);
        }
    }

    @JavascriptInterface
    public void goChangePwd(String mobileno) {
        UpdatePwdActivity.launch(this, mobileno);
    }

    /**
     * Forwards every result to the share SDK so that shares finishing through another app's
     * activity result can reach shareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            //当activity被停止或被销毁时将webview暂停:
            mWebView.onPause();
        }
    }

    /**
     * Runs on every resume, including the first one right after onCreate. The posted AppRefresh
     * call runs later on the UI thread, after mWebView.onResume below has resumed the view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            try {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl("javascript:AppRefresh()");
                    }
                });
            } catch (Exception e) {
                Logger.i("message:" + e.getMessage());
            }

            mWebView.onResume();
        }

    }

    /**
     * Used by every share call that sets a callback. onResult reports to the server through
     * shareSuccess for any platform; onError shows an install hint for the four named platforms
     * and stays silent for others such as SMS; onStart and onCancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtils.i("onResult:...");
            shareSuccess();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.i(t.getMessage());

            boolean weixincircle = platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE);
            boolean weixin = platform.equals(SHARE_MEDIA.WEIXIN);
            boolean qq = platform.equals(SHARE_MEDIA.QQ);
            boolean qZone = platform.equals(SHARE_MEDIA.QZONE);

            if (weixincircle) {
                ToastUtils.toastShortShow(ComH5Activity.this, "分享失败，请确认安装微信!");
            } else if (weixin) {
                ToastUtils.toastShortShow(ComH5Activity.this, "分享失败，请确认安装微信!");
            } else if (qq) {
                ToastUtils.toastShortShow(ComH5Activity.this, "分享失败，请确认安装QQ!");
            } else if (qZone) {
                ToastUtils.toastShortShow(ComH5Activity.this, "分享失败，请确认安装QQ!");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Handles full-screen custom views, drives the top progress bar from load progress and copies
     * page titles into the toolbar. It also keeps progress current for the timeout timer.
     */
    class MyWebChromeClient extends WebChromeClient {

        /**
         * The custom view shown over the page, or null; at most one is shown at a time.
         */
        private View mCustomView;
        private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            mBinding.bar.rlToolbarTitle.setVisibility(View.GONE);
            super.onShowCustomView(view, customViewCallback);
            // A second request while one is showing is refused at once by telling its callback
            // that the view is hidden.
            if (mCustomView != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }
            this.mCustomView = view;
            mBinding.rlParent.addView(mCustomView);
            this.mCustomViewCallback = customViewCallback;

            mWebView.setVisibility(View.GONE);

            // Portrait is requested both on entering and on leaving full screen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            mBinding.bar.rlToolbarTitle.setVisibility(View.VISIBLE);
            if (mWebView != null) {
                mWebView.setVisibility(View.VISIBLE);
            }

            // The toolbar title and WebView are restored before this check, so they come back even
            // when no custom view was recorded.
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mBinding.rlParent.removeView(mCustomView);
            mCustomViewCallback.onCustomViewHidden();
            this.mCustomView = null;

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        /**
         * Records progress for the timer, then animates the bar: below 80 it follows the value
         * directly, and at 80 or more it animates once to 100 and hides. Reports of 30, 85 and 100
         * give setNormalProgress(30), one animation started at 85, and an early return at 100
         * because isContinue is set.
         */
        @Override

        public void onProgressChanged(WebView webView, final int newProgress) {
            super.onProgressChanged(webView, newProgress);
            progress = newProgress;
            // Only an INVISIBLE bar is made visible here; the end listener hides it with GONE,
            // which this check leaves as it is.
            if (View.INVISIBLE == mBinding.pb.getVisibility()) {
                mBinding.pb.setVisibility(View.VISIBLE);
            }

            if (newProgress >= 80) {
                if (isContinue) return;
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
                mBinding.pb.setNormalProgress(newProgress);
            }
        }

        //加载标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Titles contained in the current address are skipped, such as a page whose reported
            // title is its own URL, so the toolbar keeps its previous text.
            if (title != null && !view.getUrl().contains(title)) {
                mBinding.bar.tvTitle.setText(title);
            }
        }
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // AppUtils.openOtherHost decides with the launch url as reference; true stops this
            // WebView from loading the link, false lets it load here without the custom headers.
            return AppUtils.openOtherHost(ComH5Activity.this, url, ComH5Activity.this.url);
        }


        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

            super.onPageStarted(webView, s, bitmap);

        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);

            // The first finished page disarms the timeout for good, so later navigations on this
            // screen are not watched.
            if (timer != null) {//取消
                timer.cancel();
                if (timer != null) {
                    timer.purge();
                }
                timer = null;
            }

            // The timer is already gone, so this reset only clears the stored value.
            progress = 0;

        }

        //证书错误时不继续加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

    }

    /**
     * Every download the page starts, whatever its MIME type or size, is saved under the fixed
     * name webView.apk and handed to the installer on completion.
     */
    private class WebViewDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Logger.i("--- onDownloadStart --- url = " + url + ", userAgent = " + userAgent + ", contentDisposition = "
                    + contentDisposition + ", mimetype = " + mimetype + ", contentLength = " + contentLength);
            ToastUtils.toastShortShow(ComH5Activity.this, "下载中...");
            String apkName = "webView.apk";
            // Kept in this app's own storage, out of other apps' reach until it is installed.
            String downloadPath = new File(getExternalFilesDir(null), "pceggs" + File.separator + apkName).getPath();
            downLoadApp(ComH5Activity.this, apkName, downloadPath, url);
        }
    }

    /**
     * Uses doPost, not the doPostNoIntercept of the sign-in calls. On success the template picks
     * the screen: 1 opens NewEnjoyWrokDetailActivity with enterType 2, and 10 to 14 open
     * NewCPAActivity with 2; other templates, a null body and errors do nothing. The numbers route
     * differently from goWorkDetail, where 8 reaches that detail page and 1 means
     * NewCPLWorkActivity.
     */
    public void getFastAdinfo(long userid, String token, long unix, String keyCode) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");

        OkHttpClientManager.getInstance(this).doPost("/IFS/MyAccount/FastAd/FastAd_GetFastAdinfo.ashx", hashMap, new OkHttpCallback<FastAdinfoData>() {
            @Override
            public void onSuccess(Response response, FastAdinfoData obj, String message) {
                if (obj != null) {
                    int adid = obj.getAdid();//广告id
                    int apptemplate = obj.getApptemplate();
                    switch (apptemplate) {
                        case 1:
                            Intent intent = new Intent(ComH5Activity.this, NewEnjoyWrokDetailActivity.class);
                            intent.putExtra("adid", adid);
                            intent.putExtra("enterType", 2);
                            startActivity(intent);
                            break;
                        case 10:
                            NewCPAActivity.launch(ComH5Activity.this, Long.valueOf(adid), 2);
                            break;
                        case 11:
                            NewCPAActivity.launch(ComH5Activity.this, Long.valueOf(adid), 2);
                            break;
                        case 12:
                            NewCPAActivity.launch(ComH5Activity.this, Long.valueOf(adid), 2);
                            break;
                        case 13:
                            NewCPAActivity.launch(ComH5Activity.this, Long.valueOf(adid), 2);
                            break;
                        case 14:
                            NewCPAActivity.launch(ComH5Activity.this, Long.valueOf(adid), 2);
                            break;

                        default:
                            break;
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
            }
        });
    }
}
