/*
 * Hosts an H5 page in a CustomeWebView and registers this activity with the page as the JavaScript
 * object "android". Through that object the page can open native screens, share, run the daily
 * sign-in, start a payment, show reward ads and read the clipboard. setWebView builds a signed
 * header map once during onCreate, and that map is reused whenever the first URL, or another page
 * on its host, is loaded again. A Timer scheduled in onCreate checks progress every timeout ms; if
 * the page is not done, it posts message 1 to mHandler, which cancels the timer and reloads.
 * onPageFinished and the exit paths also cancel the timer. Native code answers the page by loading
 * "javascript:" URLs. Most server calls sign an MD5 key built from app-from, device id, user id,
 * token, time, request path and app key, and send the parts of that key with the request.
 */
package com.lorsario.android.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.scwang.smartrefresh.layout.util.DensityUtil;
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
import com.lorsario.android.databinding.ActivityBreakEggH5Binding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.first.data.SignData;
import com.lorsario.android.fragment.first.data.SignShareData;
import com.lorsario.android.fragment.first.utils.DialogUtils;
import com.lorsario.android.fragment.mine.utils.ADMobGenUtils;
import com.lorsario.android.game.data.GameEggsData;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.invitefriend.download.DownLoadImageService;
import com.lorsario.android.utils.RQCodeUtils;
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
import com.lorsario.android.web.GameWebActivity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.web.PlayH5Activity;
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
 * 砸蛋-HTML页面
 */
public class BreakEggH5Activity extends BaseActivity {

  /**
   * Intent extra key written by every launch overload and read back in getBundleData as the page
   * address.
   */
  private static final String BUNDLE_URL = "bundle_url";
  private ActivityBreakEggH5Binding mBinding;
  /**
   * Delay and period, in milliseconds, of the load-timeout task scheduled in onCreate; the first
   * check runs 5000 ms after the activity is created.
   */
  private long timeout = 5000;
  private CustomeWebView mWebView;
  /**
   * Last value reported by MyWebChromeClient.onProgressChanged. The timer thread reads it to
   * decide whether the page has stalled, and onPageFinished resets it to 0 after cancelling the
   * timer.
   */
  private int progress;
  private Timer timer;
  /**
   * Address of the first page. APPUrl, RefreshWeb and MyWebViewClient also use it as the reference
   * host for deciding whether signed headers may go with a request.
   */
  private String url = "";
  /**
   * Signed request headers filled in setWebView. They are sent with every load of url and with
   * same-host refreshes, and they keep the unix time of their creation, so a later reload reuses
   * the same signature.
   */
  private HashMap<String, String> headers = new HashMap<>();
  /**
   * Set once the 80-to-100 end animation of the progress bar has started. Later progress events
   * return early until the animation's end listener clears the flag.
   */
  private boolean isContinue = false;
  /**
   * Set to 1 by a click on the banner dialog in showActivityAwardVideo. onResume consumes it: it
   * calls turntableCoin once and resets the flag to 0.
   */
  private int isTurntable = 0; //是否要进行转盘流程 1：是
  /**
   * Banner dialog returned by showActivityBanner, kept so that its close and click callbacks can
   * dismiss it.
   */
  private MyDialog myDialog;
  /**
   * Reward ad loaded for the activity flow (type "42"). It is kept so that its onStart callback
   * can check hasShown and the expiry time before showing it.
   */
  private RewardVideoAD rewardActVideoADNew;
  /**
   * Reward ad loaded by goOtherVideoAd, checked in the same way in its onStart callback.
   */
  private RewardVideoAD rewardVideoADNew;
  /**
   * Loading dialog created while an activity reward video loads. The ad's onStart or onEnd
   * callback dismisses it.
   */
  private Dialog loadingDialog;
  /**
   * Order string most recently passed to payV2.
   */
  private String orderInfoL = "";

  /**
   * 跳转页面
   *
   * @param activity
   */
  public static void launch(Activity activity, String url, int requstCode) {
    // A null activity makes this a no-op. requstCode comes back to the caller's onActivityResult
    // together with the result codes set by goWork, goPlay, goMy, goPlayHall and goFirstPager.
    if (activity != null) {
      Intent intent = new Intent(activity, BreakEggH5Activity.class);
      intent.putExtra(BUNDLE_URL, url);
      activity.startActivityForResult(intent, requstCode);
    }
  }

  /**
   * 跳转页面
   *
   * @param activity
   */
  public static void launch(Context activity, String url) {
    // FLAG_ACTIVITY_NEW_TASK is set because the caller may be a non-Activity Context, which can
    // only start an activity in a new task.
    Intent intent = new Intent(activity, BreakEggH5Activity.class);
    intent.putExtra(BUNDLE_URL, url);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(intent);
  }

  /**
   * 跳转页面
   *
   * @param activity
   */
  public static void launch(Activity activity, String url) {
    // Plain start with no result expected; APPUrl uses it to open same-host links in a fresh
    // instance with freshly signed headers.
    Intent intent = new Intent(activity, BreakEggH5Activity.class);
    intent.putExtra(BUNDLE_URL, url);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The order matters. The binding must exist before getBundleData and initToolbar touch
    // mBinding, url must be read before setWebView loads it, and the timer is scheduled last,
    // after loading has begun.
    super.onCreate(savedInstanceState);
    setDataBinding();
    getBundleData();
    initToolbar();
    setWebView();
    timer = new Timer();
    // This task runs on the Timer's own thread, so it only posts message 1 to mHandler and leaves
    // the WebView alone. Example: if progress is still 60 at the 5000 ms mark, message 1 reaches
    // mHandler, which stops the timer and loads url again with headers.
    TimerTask tt = new TimerTask() {
      @Override
      public void run() {
        if (progress < 100) {
          Logger.d("testTimeout", "timeout...........");
          Message msg = new Message();
          msg.what = 1;
          mHandler.sendMessage(msg);
        }

      }
    };
    if (timer != null) {
      // The first run comes after timeout ms and then repeats every timeout ms until the timer is
      // cancelled by mHandler, onPageFinished, the back paths or onDestroy.
      timer.schedule(tt, timeout, timeout);
    }
  }

  private void setDataBinding() {
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_break_egg_h5);
  }

  /**
   * 获取Bundle数据
   */
  private void getBundleData() {
    Intent intent = getIntent();
    if (intent != null) {
      // If the extra is missing, url becomes null, and setWebView signs and loads that null value.
      url = intent.getStringExtra(BUNDLE_URL);
    }
    mBinding.topView.setVisibility(View.VISIBLE);
    mBinding.viewLine.setVisibility(View.VISIBLE);
    // Dark status-bar icons are requested because the toolbar background set in initToolbar is
    // light.
    ImmersionBar.with(this).statusBarDarkFont(true).init();
  }

  @Override
  protected boolean handleNvgOnClickListener() {
    return false;
  }

  /**
   * 处理toolbar
   */
  private void initToolbar() {
    ImageView view1 = findViewById(R.id.view_1);
    LinearLayout ll_back = findViewById(R.id.ll_back);
    // Both the back row and the title get the status-bar height plus 10dp of top padding, and 10dp
    // below, so that their content sits under the status bar rather than behind it.
    mBinding.llBack.setPadding(0, ScreenUtils.getStatusHeight(this) + DensityUtil.dp2px(10), 0,
        DensityUtil.dp2px(10));
    mBinding.tvTitle.setPadding(0, ScreenUtils.getStatusHeight(this) + DensityUtil.dp2px(10), 0,
        DensityUtil.dp2px(10));
    // ARGB colour with alpha 0x77, which gives a half-transparent white bar over the page.
    mBinding.rlBg.setBackgroundColor(Color.parseColor("#77ffffff"));

    // The toolbar back control walks the WebView history first. Only when there is no history left
    // does it stop and destroy the WebView, cancel the timer and finish, which is the same
    // teardown as onKeyDown.
    ll_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mWebView != null && mWebView.canGoBack()) {
          mWebView.goBack();
        } else {
          if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.freeMemory();
            mWebView.destroy();
            // Setting the field to null makes onDestroy, onPause, onResume and the JS callbacks
            // that check for null skip the destroyed WebView.
            mWebView = null;
          }
          if (timer != null) {
            timer.cancel();
            if (timer != null) {
              timer.purge();
            }
            // Setting the field to null stops onDestroy, mHandler and onPageFinished from touching
            // a cancelled Timer again.
            timer = null;
          }
          finish();
        }
      }
    });
  }

  private void setWebView() {
    LoginData longinData = BaseApplication.getInstance().getLonginData();
    // Without login data the method returns early. mWebView then stays null, no page is loaded and
    // the net-check button gets no listener, while the timeout Timer still runs with nothing to
    // reload.
    if (longinData == null) {
      return;
    }
    long userid = longinData.getUserid();
    String token = longinData.getToken();
    long time = System.currentTimeMillis();
    // Signature input is the concatenation APP_FROM + deviceId + userid + token + time +
    // subStringUrl(url) + APP_KEY, hashed with MD5. Example: userid 42 and token "t" put "42t" in
    // the middle, followed by the millisecond time. The same userid, token and time are sent below
    // so the server can rebuild the key.
    String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
        + userid + token + time + StringUtils.subStringUrl(url)
        + ProjectConfig.APP_KEY;
    String md5KeyCoode = MD5Utils.string2MD5(keyCode);
    // Appending "" turns each value into a String; a null token becomes the text "null", which is
    // also what went into the signature.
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
    // Sent as height, then "X", then width; for example, 2340 by 1080 pixels gives "2340X1080".
    headers.put("resolution",
        ScreenUtils.getHeigth(BaseApplication.getInstance()) + "X" + ScreenUtils
            .getWidth(BaseApplication.getInstance()));

    // From here on mWebView is non-null until a back path or onDestroy destroys it.
    mWebView = mBinding.webView;
    WebSettings mWebSettings = mWebView.getSettings();
    mWebView.setWebChromeClient(new MyWebChromeClient());
    mWebView.setWebViewClient(new MyWebViewClient());
    mWebSettings.setDefaultTextEncodingName("UTF-8");
    mWebSettings.setAllowFileAccess(true);
    mWebSettings.setSupportZoom(false);
    mWebSettings.setBuiltInZoomControls(false);
    mWebSettings.setUseWideViewPort(true);
    mWebSettings.setSupportMultipleWindows(false);
    mWebSettings.setAppCacheEnabled(true);
    mWebSettings.setDomStorageEnabled(true);
    mWebSettings.setJavaScriptEnabled(true); // 是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
    mWebSettings.setGeolocationEnabled(true);
    // The application cache has no size limit, and the cache, database and geolocation stores all
    // live in directories private to this app.
    mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
    mWebSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
    mWebSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
    mWebSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
    mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

    // 不使用缓存
    mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    // 自适应屏幕
    mWebSettings.setLoadWithOverviewMode(true);
    // setMixedContentMode is only called from API 21 onward, so older devices keep their default
    // behaviour.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // 混合内容用兼容模式
      mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    // 同步cookie
    CookieSyncManager.createInstance(this);
    // Pushes cookies to persistent storage before the first load.
    CookieSyncManager.getInstance().sync();

    // Exposes this activity to the page as window.android. Only the methods annotated with
    // @JavascriptInterface can be called, and those calls do not arrive on the UI thread, which is
    // why the methods that touch views hop to it with runOnUiThread or view.post.
    mWebView.addJavascriptInterface(this, "android");
    // The first load carries the signed headers; the timeout handler, the net-check button and
    // RefreshWeb later reuse the same map.
    mWebView.loadUrl(url, headers);

    TextView tvNetCheck = findViewById(R.id.tv_net_check);
    tvNetCheck.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // When the network is off, the retry button opens system settings; otherwise it loads url
        // again with the same headers.
        if (!NetUtils.isNetworkConnected(BreakEggH5Activity.this)) {
          AppUtils.goSetting(BreakEggH5Activity.this);
        } else {
          mWebView.loadUrl(url, headers);
        }
      }
    });
  }

  /**
   * 分享成功 上传数据
   */
  private void shareSuccess() {
    // Called from shareListener.onResult after any share that used that listener succeeds. It
    // reports to the share-award path, signed for that path rather than the page, and ignores both
    // the success and the error response.
    LoginData longinData = BaseApplication.getInstance().getLonginData();
    long userid = longinData.getUserid();
    String token = longinData.getToken();
    long time = System.currentTimeMillis();
    String keyCode =
        ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid
            + token
            + time + StringUtils
            .subStringUrl("/Pages/NewUser/newuserShareAward.ashx")
            + ProjectConfig.APP_KEY;
    String md5KeyCoode = MD5Utils.string2MD5(keyCode);
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("userid", userid + "");
    hashMap.put("token", token + "");
    hashMap.put("unix", time + "");
    hashMap.put("keycode", md5KeyCoode + "");
    OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
    okHttpClientManager.doPostNoIntercept("/Pages/NewUser/newuserShareAward.ashx", hashMap,
        new OkHttpCallback<SignShareData>() {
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
    // Repeats the teardown from the back paths; the null checks make it a no-op when one of those
    // paths already ran.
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

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key first pops WebView history and consumes the event. With no history left, the
    // WebView and timer are torn down and the key goes to super, which finishes the activity by
    // default. If mWebView is already null, the key goes straight to super.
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
      return super.onKeyDown(keyCode, event);
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Hands the page's address to AppUtils.openWeb instead of loading it inside this WebView.
   */
  @JavascriptInterface
  public void BrowserUrl(String url) {
    LogUtils.i("BrowserUrl:" + url);
    AppUtils.openWeb(this, url);
  }

  /**
   * Example: a link on the same host as this.url with type "1" opens a new BreakEggH5Activity,
   * which signs its own headers. The same link with type "0", or any link on another host, opens
   * NoParamsH5Activity instead.
   */
  @JavascriptInterface
  public void APPUrl(String url, String type) {
    LogUtils.i("APPUrl:" + url + ".." + type);
    // Another host's address opens without the user's params, like type 0.
    if ((!TextUtils.isEmpty(type) && "0".equals(type)) || !StringUtils.isSameHost(url, this.url)) {
      NoParamsH5Activity.launch(this, url);
    } else {
      launch(this, url);
    }
  }

  /**
   * Only "1", "2" and "3" are mapped to a ChessListActivity tab; any other value, null included,
   * does nothing.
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
   * Copies paramsOne to the clipboard. The toast shows paramsOne again, and only when paramsTwo is
   * non-empty; paramsTwo is otherwise used only as that switch.
   */
  @JavascriptInterface
  public void CopyContent(String paramsOne, String paramsTwo) {
    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    cm.setText(paramsOne);
    if (!TextUtils.isEmpty(paramsTwo)) {
      ToastUtils.toastShortShow(this, paramsOne);
    }
  }

  @JavascriptInterface
  public void ClipboardContent() {
    LogUtils.i("ClipboardContent:");
    ClipboardManager mClipboardManager =
        (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);//获取剪贴板管理器：
    ClipData cd = mClipboardManager.getPrimaryClip();
    // An empty clipboard, or a first item without text, yields null here and then "" below, so the
    // page always gets a string.
    CharSequence text = (cd != null && cd.getItemCount() > 0) ? cd.getItemAt(0).getText() : null;
    final String content = text != null ? text.toString() : "";
    // 剪贴板内容作为JS字符串字面量传入，防止注入
    runOnUiThread(new Runnable() {
      @Override public void run() {
        if (mWebView != null) {
          // JSONObject.quote wraps the text in double quotes and escapes it; for example, the text
          // a"b arrives as "a\"b", a single string argument to APPReturnClipboard.
          mWebView.loadUrl("javascript:APPReturnClipboard(" + JSONObject.quote(content) + ")");
        }
      }
    });
  }

  /**
   * Reloads whatever page is showing now. The signed headers are attached only when that page
   * shares a host with the original url; otherwise an empty map is sent. The work is posted to the
   * WebView because this call arrives off the UI thread.
   */
  @JavascriptInterface
  public void RefreshWeb() {
    LogUtils.i("RefreshWeb:");
    if (mWebView != null) {
      mWebView.post(new Runnable() {
        @Override public void run() {
          if (mWebView != null) {
            mWebView.loadUrl(mWebView.getUrl(), StringUtils.isSameHost(mWebView.getUrl(), url) ? headers : new HashMap<String, String>());
          }
        }
      });
    }
  }

  /**
   * Answers the page through APPReturnResult with "1" when the named package is installed and "0"
   * otherwise. The reply is queued on the UI thread, so it arrives after this bridge call has
   * returned.
   */
  @JavascriptInterface
  public void CheckAPP(String pagename) {
    LogUtils.i("CheckAPP:" + pagename);
    String status;
    boolean appInstalled = AppUtils.isAppInstalled(this, pagename);
    if (appInstalled) {
      status = "1";
    } else {
      status = "0";
    }
    runOnUiThread(new Runnable() {
      @Override public void run() {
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
  public void goActivityCenter() {
    ActivityCenterActivity.launch(this, 1000);
  }

  /**
   * visitortype 0 routes by mobilestatus: 0 opens phone binding, 1 opens withdrawal, and any other
   * value does nothing. Any non-zero visitortype opens registration.
   */
  @JavascriptInterface
  public void goDrawActivity(int visitortype, final int mobilestatus) {
    if (visitortype == 0) {
      //未绑定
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
  public void goRegister() {
    RegisterActivity.launch(this);
  }

  @JavascriptInterface
  public void goLucky28() {
    Lucky28Activity.launch(this);
  }

  /**
   * If the package named in the literal is installed, that app is opened and url is ignored;
   * otherwise url is opened through AppUtils.openWeb.
   */
  @JavascriptInterface
  public void openALiPay(String url) {
    boolean appInstalled = AppUtils.isAppInstalled(this, "com.eg.android.AlipayGphone");
    if (appInstalled) {
      AppUtils.openApp(this, "com.eg.android.AlipayGphone");
    } else {
      AppUtils.openWeb(this, url);
    }
  }

  @JavascriptInterface
  public void customerService() {
    AppUtils.startQQConversation(this);
  }

  @JavascriptInterface
  public void daySign() {
    sign();
  }

  /**
   * Signs the sign-in path with the same key scheme as setWebView and reads the login data several
   * times, so it expects a logged-in user. The server status picks the outcome: 0 is success
   * (notify the page, show dialog 1 or 2), 101 shows dialog 3, 102 opens registration, and
   * anything else shows the server message. A response with no data shows nothing at all.
   */
  private void sign() {
    long time = System.currentTimeMillis();
    String keyCode =
        ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
            + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication
            .getInstance().getLonginData().getToken()
            + time + StringUtils
            .subStringUrl("/IFS/Index/Index_NewSignIn.ashx")
            + ProjectConfig.APP_KEY;
    String md5KeyCoode = MD5Utils.string2MD5(keyCode);
    LogUtils.i("....." + md5KeyCoode);
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("userid", BaseApplication.getInstance().getLonginData().getUserid() + "");
    hashMap.put("token", BaseApplication.getInstance().getLonginData().getToken() + "");
    hashMap.put("unix", time + "");
    hashMap.put("keycode", md5KeyCoode + "");
    OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
    okHttpClientManager.doPostNoIntercept("/IFS/Index/Index_NewSignIn.ashx", hashMap,
        new OkHttpCallback<SignData>() {
          @Override
          public void onSuccess(Response response, SignData obj, String msg) {
            LogUtils.i("onSuccess:", "onSuccess" + obj);
            if (obj != null) {
              int status = obj.getStatus();
              String msg1 = obj.getMsg();
              SignData.DataBean data = obj.getData();
              if (data != null) {
                int showtype = data.getShowtype();
                final String sharetitle = data.getSharetitle();
                String sharecon = data.getSharecon();
                final String shareurl = data.getShareurl();
                final String shareimg = data.getShareimg();
                final int sharetype = data.getSharetype();
                String readurl = data.getReadurl();
                final String sharedes = data.getSharedes();
                final String articleid = data.getArticleid();
                if (status == 0) {
                  //通知页面签到成功
                  mWebView.post(new Runnable() {
                    @Override public void run() {
                      mWebView.loadUrl("javascript:signSuccess()");
                    }
                  });
                  // Example: showtype 1 gives dialog type 2, and any other showtype gives type 1.
                  int launchType = 1;
                  if (showtype == 1) {
                    launchType = 2;
                  }
                  DialogUtils.signDialog(BreakEggH5Activity.this, launchType, data,
                      new DialogUtils.CallBack() {
                        @Override
                        public void quickCallback() {

                        }

                        @Override
                        public void newsCallBack() {

                        }

                        // Confirming the dialog shares the sign-in article; shareimg is passed as
                        // both the thumbnail and the image.
                        @Override
                        public void enterCallBack() {
                          //分享
                          startShareLocal(sharetype, sharetitle, sharedes, shareurl, shareimg,
                              shareimg, articleid);
                        }
                      });
                } else if (101 == status) {
                  int launchType = 3;
                  DialogUtils.signDialog(BreakEggH5Activity.this, launchType, data,
                      new DialogUtils.CallBack() {
                        @Override
                        public void quickCallback() {

                        }

                        @Override
                        public void newsCallBack() {

                        }

                        @Override
                        public void enterCallBack() {
                          //分享
                          startShareLocal(sharetype, sharetitle, sharedes, shareurl, shareimg,
                              shareimg, articleid);
                        }
                      });
                } else if (102 == status) {
                  RegisterActivity.launch(BreakEggH5Activity.this);
                } else {
                  ToastUtils.toastShortShow(BreakEggH5Activity.this, msg1);
                }
              }
            }
          }

          @Override
          public void onError(Response response, String errorMsg) {
            LogUtils.i("onError:", errorMsg);
            ToastUtils.toastShortShow(BreakEggH5Activity.this, errorMsg);
          }
        });
  }

  /**
   * 分享
   */
  private void startShareLocal(int type, String title, String des, String url, String iconUrl,
      String imgUrl, String articleid) {
    UMImage image = new UMImage(this, imgUrl);
    UMWeb web = new UMWeb(url);
    UMImage umImage = new UMImage(this, iconUrl);
    web.setTitle(title);
    web.setThumb(umImage);
    web.setDescription(des);
    SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN_CIRCLE;
    if (type == 0) {
      new ShareAction(this).setPlatform(platform).withText(des).withMedia(image)
          .setCallback(shareListener).share();
    } else if (type == 1) {
      platform = SHARE_MEDIA.WEIXIN_CIRCLE;
      new ShareAction(this).setPlatform(platform).withMedia(web)
          .setCallback(shareListener).share();
      //上报签到分享数据
      signShare(articleid);
    } else if (type == 2) {
      platform = SHARE_MEDIA.WEIXIN;
      new ShareAction(this).setPlatform(platform).withMedia(web)
          .setCallback(shareListener).share();

      //上报签到分享数据
      signShare(articleid);
    }
  }

  /**
   * Reports the shared articleid to the server with the same signing scheme; both outcomes are
   * only logged.
   */
  private void signShare(String articleid) {
    long time = System.currentTimeMillis();
    String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
        + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication.getInstance()
        .getLonginData().getToken() + time + StringUtils
        .subStringUrl("/IFS/Index/Index_SignIn_DoShare.ashx") + ProjectConfig.APP_KEY;
    String md5KeyCoode = MD5Utils.string2MD5(keyCode);
    LogUtils.i("....." + md5KeyCoode);
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("userid", BaseApplication.getInstance().getLonginData().getUserid() + "");
    hashMap.put("token", BaseApplication.getInstance().getLonginData().getToken() + "");
    hashMap.put("unix", time + "");
    hashMap.put("keycode", md5KeyCoode + "");
    hashMap.put("articleid", articleid);
    OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
    okHttpClientManager.doPostNoIntercept("/IFS/Index/Index_SignIn_DoShare.ashx", hashMap,
        new OkHttpCallback<SignShareData>() {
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
   *
   * @param downImgUrl
   * @param qrCodeUrl
   */
  @JavascriptInterface
  public void InviteDownImg(String downImgUrl, String qrCodeUrl, String type) {
    LogUtils.i("InviteDownImg:" + downImgUrl + ".." + qrCodeUrl + "..." + type);
    onDownLoad(downImgUrl, qrCodeUrl, Integer.valueOf(type));
  }

  /**
   * 下载二维码图片
   */
  private void onDownLoad(final String url, final String qrCodeUrl, final int type) {
    DownLoadImageService service = new DownLoadImageService(this, url,
        new DownLoadImageService.ImageDownLoadCallBack() {
          @Override
          public void onDownLoadSuccess(File file) {
          }

          @Override
          public void onDownLoadSuccess(Bitmap bitmap) {
            LogUtils.i(".......success..............");
            try {
              switch (type) {
                case 1:
                  Bitmap logoBitmap_1 =
                      BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                  Bitmap code_1 = RQCodeUtils.createCode(qrCodeUrl, logoBitmap_1);
                  // The QR code carries the launch icon as a logo and gets 40-pixel rounded
                  // corners before it is drawn onto the poster.
                  Bitmap fillet_1 = ImageUtil.getRoundedCornerBitmap(code_1, 40.f);
                  //上二 下一
                  localBitmap = ImageUtil.drawBitmapToBottomTwo(BreakEggH5Activity.this, bitmap,
                      fillet_1, 180);
                  break;
                case 2:
                  Bitmap logoBitmap_top_2 =
                      BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                  Bitmap top_code_2 = RQCodeUtils.createCode(qrCodeUrl, logoBitmap_top_2);
                  Bitmap top_fillet_2 = ImageUtil.getRoundedCornerBitmap(top_code_2, 40.f);
                  //邀请好友六  左下
                  localBitmap = ImageUtil.drawBitmapToLeftBottom(BreakEggH5Activity.this, bitmap,
                      top_fillet_2, 30, 95);
                  break;
                case 3:
                  Bitmap logoBitmap_3 =
                      BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                  Bitmap code_3 = RQCodeUtils.createCode(qrCodeUrl, logoBitmap_3);
                  Bitmap fillet_3 = ImageUtil.getRoundedCornerBitmap(code_3, 40.f);
                  //邀请好友五 下三
                  localBitmap = ImageUtil.drawBitmapToBottomThree(BreakEggH5Activity.this, bitmap,
                      fillet_3, 330);
                  break;
              }
            } catch (Exception e) {
            }
          }

          @Override
          public void onDownLoadFailed() {
            LogUtils.i(".......failure..............");
            //使用本地图片生成
            try {
              Bitmap top_logoBitmap_6 =
                  BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
              Bitmap top_code_6 = RQCodeUtils.createCode(qrCodeUrl, top_logoBitmap_6);
              Bitmap top_fillet_6 = ImageUtil.getRoundedCornerBitmap(top_code_6, 40.f);
              BitmapFactory.Options newOpts = new BitmapFactory.Options();
              newOpts.inJustDecodeBounds = false;
              // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, which halves the
              // memory used by the full-size (inSampleSize 1) bundled poster.
              newOpts.inPurgeable = true;
              newOpts.inInputShareable = true;
              newOpts.inSampleSize = 1;
              newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
              Bitmap bitmapSix = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six,newOpts);
              //上二 下一
              localBitmap = ImageUtil.drawBitmapToBottomTwo(BreakEggH5Activity.this, bitmapSix,
                  top_fillet_6, 180);
            } catch (Exception e) {
            }
          }
        });
    // Starts the download; the callbacks above fill localBitmap once it completes.
    new Thread(service).start();
  }

  /**
   * 分享
   */
  @JavascriptInterface
  public void InviteShareDes(String title, String des, String url, String imgUrl, String qrCode,
      String headImg, String nickname, String id, String urlDes) {
    LogUtils.i(title + ".." + des + ".." + url + ".." + imgUrl + ".." + qrCode + "......des");
    setSharePopw(3, getWindow().getDecorView(), title, des, url + qrCode, imgUrl, qrCode, headImg,
        nickname, id, urlDes);
  }

  /**
   * 分享弹框
   *
   * @param view
   */
  public void setSharePopw(final int shareType, View view, final String title, final String des,
      final String url, final String imgUrl, final String qrCode, final String headImg,
      final String nickname, final String id, final String urlDes) {
    View popupView = getLayoutInflater().inflate(R.layout.popu_share_invite, null);
    View view_top = popupView.findViewById(R.id.view_top);

    LinearLayout ll_wx_cicle = popupView.findViewById(R.id.ll_wx_cicle);
    LinearLayout ll_wx = popupView.findViewById(R.id.ll_wx);
    LinearLayout ll_qq = popupView.findViewById(R.id.ll_qq);
    LinearLayout ll_qr = popupView.findViewById(R.id.ll_qr);
    TextView tv_quit = popupView.findViewById(R.id.tv_quit);
    //设置pupopwindows的宽高
    final PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    //设置进出动画
    window.setAnimationStyle(R.style.popup_window_anim);
    //用于PopupWindow的View里面的控件事件
    window.setFocusable(true);
    window.setOutsideTouchable(true);
    //刷新状态
    window.update();

    //点击空白处隐藏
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

    // Shown centred over the given anchor view; InviteShareDes passes the window's decor view.
    window.showAtLocation(view, Gravity.CENTER, 0, 0);
  }

  /**
   * Poster built by onDownLoad. It stays null until a download callback succeeds, and the popup
   * reads it only at the moment a row is clicked.
   */
  private Bitmap localBitmap;

  /**
   * Always builds the fallback poster, with a QR code for url, before branching. shareType 1
   * shares that poster, 2 shares a link card and 3 shares the urlDes text. For each, type 1 to 4
   * picks WEIXIN_CIRCLE, WEIXIN, QQ or QZONE, 5 sends an SMS and 6 shows the QR dialog. Example:
   * shareType 3 with type 1 posts urlDes to WEIXIN_CIRCLE.
   */
  private void startShare(int shareType, int type, String title, String des, String url,
      String imgUrl, String qrCode, String headImg, String nickname, String id, String urlDes) {
    //海报分享
    try {
      Bitmap logoBitmap_top_6 =
          BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
      Bitmap top_code_6 = RQCodeUtils.createCode(url, logoBitmap_top_6);
      Bitmap fillet = ImageUtil.getRoundedCornerBitmap(top_code_6, 40.f);
      BitmapFactory.Options newOpts = new BitmapFactory.Options();
      newOpts.inJustDecodeBounds = false;
      newOpts.inPurgeable = true;
      newOpts.inInputShareable = true;
      newOpts.inSampleSize = 1;
      newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
      Bitmap bitmapSix = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six,newOpts);
      Bitmap afterBitmapSix =
          ImageUtil.drawBitmapToBottomTwo(this, bitmapSix, fillet, 180);
      UMImage image = new UMImage(this, afterBitmapSix);
      UMWeb web = new UMWeb(url);
      UMImage umImage = new UMImage(this, imgUrl);
      web.setTitle(title);
      web.setThumb(umImage);
      web.setDescription(des);
      SHARE_MEDIA platform = SHARE_MEDIA.QQ;
      if (shareType == 1) {
        //海报
        switch (type) {
          case 1:
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(this).setPlatform(platform).withText(des).withMedia(image)
                .setCallback(shareListener).share();
            break;
          case 2:
            platform = SHARE_MEDIA.WEIXIN;
            new ShareAction(this).setPlatform(platform).withText(des).withMedia(image)
                .setCallback(shareListener).share();
            break;
          case 3:
            platform = SHARE_MEDIA.QQ;
            new ShareAction(this).setPlatform(platform).withText(des).withMedia(image)
                .setCallback(shareListener).share();
            break;
          case 4:
            platform = SHARE_MEDIA.QZONE;
            new ShareAction(this).setPlatform(platform).withText(des).withMedia(image)
                .setCallback(shareListener).share();
            break;
          case 5:
            platform = SHARE_MEDIA.SMS;
            // The SMS share has no callback, so a successful SMS never reaches shareSuccess.
            new ShareAction(this).setPlatform(platform).withText(des + url + " 查看")
                .share();
            break;
          case 6:
            showRqCode(url,headImg,nickname,id);
            break;
        }
      } else if (shareType == 2) {
        //链接
        switch (type) {
          case 1:
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(this).setPlatform(platform).withMedia(web)
                .setCallback(shareListener).share();
            break;
          case 2:
            platform = SHARE_MEDIA.WEIXIN;
            new ShareAction(this).setPlatform(platform).withMedia(web)
                .setCallback(shareListener).share();
            break;
          case 3:
            platform = SHARE_MEDIA.QQ;
            new ShareAction(this).setPlatform(platform).withMedia(web)
                .setCallback(shareListener).share();
            break;
          case 4:
            platform =SHARE_MEDIA.QZONE;
            new ShareAction(this).setPlatform(platform).withText(des).withMedia(web)
                .setCallback(shareListener).share();
            break;
          case 5:
            platform = SHARE_MEDIA.SMS;
            // Unlike the SMS branches for shareType 1 and 3, this one attaches shareListener.
            new ShareAction(this).setPlatform(platform).withText(des + url + " 查看")
                .setCallback(shareListener).share();
            break;
          case 6:
            showRqCode(url,headImg,nickname,id);
            break;
        }
      } else if (shareType == 3) {
        //文字
        switch (type) {
          case 1:
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(this).setPlatform(platform).withText(urlDes)
                .setCallback(shareListener).share();
            break;
          case 2:
            platform = SHARE_MEDIA.WEIXIN;
            new ShareAction(this).setPlatform(platform).withText(urlDes)
                .setCallback(shareListener).share();
            break;
          case 3:
            platform = SHARE_MEDIA.QQ;
            new ShareAction(this).setPlatform(platform).withText(urlDes)
                .setCallback(shareListener).share();
            break;
          case 4:
            platform = SHARE_MEDIA.QZONE;
            new ShareAction(this).setPlatform(platform).withText(urlDes)
                .setCallback(shareListener).share();
            break;
          case 5:
            platform =SHARE_MEDIA.SMS;
            new ShareAction(this).setPlatform(platform).withText(des + url + " 查看")
                .share();
            break;
          case 6:
            showRqCode(url,headImg,nickname,id);
            break;
        }
      }
    } catch (WriterException e) {
      e.printStackTrace();
    }
  }

  /**
   * A null bitmap is replaced with the fallback poster. Because exceptions there are swallowed,
   * bitmap may still be null when the share is built. type 1 to 4 sends the image with des to
   * WEIXIN_CIRCLE, WEIXIN, QQ or QZONE, 5 sends urlDes by SMS and 6 shows the QR dialog. Any
   * exception during sharing is only printed.
   */
  private void startShareDown(int type, Bitmap bitmap, String des, String url, String headImg,
      String nickname, String id, String urlDes) {
    if (bitmap == null) {
      //海报分享
      try {
        Bitmap logoBitmap_top_6 =
            BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
        Bitmap top_code_6 = RQCodeUtils.createCode(url, logoBitmap_top_6);
        Bitmap fillet = ImageUtil.getRoundedCornerBitmap(top_code_6, 40.f);
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = false;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;
        newOpts.inSampleSize = 1;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmapSix = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_friends_six,newOpts);
        Bitmap afterBitmapSix =
                ImageUtil.drawBitmapToBottomTwo(this, bitmapSix, fillet, 180);
        bitmap = afterBitmapSix;
      }catch (Exception e){

      }
    }
    try {
      UMImage image = new UMImage(this, bitmap);
      SHARE_MEDIA platform = SHARE_MEDIA.QQ;
      switch (type) {
        case 1:
          platform = SHARE_MEDIA.WEIXIN_CIRCLE;
          new ShareAction(this).setPlatform(platform).withText(des).withMedia(image)
              .setCallback(shareListener).share();
          break;
        case 2:
          platform = SHARE_MEDIA.WEIXIN;
          new ShareAction(this).setPlatform(platform).withText(des).withMedia(image)
              .setCallback(shareListener).share();
          break;
        case 3:
          platform = SHARE_MEDIA.QQ;
          new ShareAction(this).setPlatform(platform).withText(des).withMedia(image)
              .setCallback(shareListener).share();
          break;
        case 4:
          platform = SHARE_MEDIA.QZONE;
          new ShareAction(this).setPlatform(platform).withText(des).withMedia(image)
              .setCallback(shareListener).share();
          break;
        case 5:
          platform = SHARE_MEDIA.SMS;
          new ShareAction(this).setPlatform(platform).withText(urlDes)
              .share();
          break;
        case 6:
          showRqCode(url,headImg,nickname,id);
          break;
      }
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Returns quietly when the link is empty or the QR code cannot be built. Otherwise it shows the
   * invite dialog on the UI thread with the avatar, the nickname and a label made from the fixed
   * prefix plus nowUserid, so it is safe to call from either thread.
   */
  public void showRqCode(String inviteUrl,final String headimg,final String nikename,final String nowUserid) {
    if (TextUtils.isEmpty(inviteUrl))
      return;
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
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        com.lorsario.android.invitefriend.utils.DialogUtils.showRQCodeDialog(BreakEggH5Activity.this,headimg,nikename,"邀请ID " + nowUserid, finalCode);
      }
    });
  }
  /**
   * 分享
   */
  @JavascriptInterface
  public void startShare(String type, String title, String des, String url, String iconUrl,
      String imgUrl) {
    UMImage image = new UMImage(this, imgUrl);//资源文件
    UMWeb web = new UMWeb(url);
    UMImage umImage = new UMImage(this, iconUrl);//资源文件
    web.setTitle(title);//标题
    web.setThumb(umImage);  //缩略图
    web.setDescription(des);//描述
    SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN_CIRCLE;
    if (Integer.valueOf(type) == 0) {
      new ShareAction(this).setPlatform(platform).withText(des).withMedia(image)
          .setCallback(shareListener).share();
    } else if (Integer.valueOf(type) == 1) {
      platform = SHARE_MEDIA.WEIXIN_CIRCLE;
      new ShareAction(this).setPlatform(platform).withMedia(web)
          .setCallback(shareListener).share();
    } else if (Integer.valueOf(type) == 2) {
      platform = SHARE_MEDIA.WEIXIN;
      new ShareAction(this).setPlatform(platform).withMedia(web)
          .setCallback(shareListener).share();
    }
  }

  /**
   * 跳转work详情页
   *
   * @param apptemplate
   */
  @JavascriptInterface
  public void goWorkDetail(String apptemplate, String adid, String clicklink, String adname) {
    if (TextUtils.isEmpty(apptemplate)) {
      return;
    }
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
   * 页面在前台时弹出绑定微信弹框
   *
   * @param title
   * @param url
   */
  @JavascriptInterface
  public void openWxDialog(String title, String url) {
    final String des =
        "使用微信<font color='#ff5d51'>扫一扫从相册选取二维码</font>识别<br/>使用常用微信号关注,以免收不到微信红包";
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (AppUtils.isForeground(BreakEggH5Activity.this)) {
          com.lorsario.android.mycenter.utils.DialogUtils.withBindWeChatDialog(BreakEggH5Activity.this,
              title, url, des,
              new com.lorsario.android.mycenter.utils.DialogUtils.WxCallBack() {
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

  @JavascriptInterface
  public void goWork() {
    Intent mIntent = new Intent();
    // 1000 is handed back to a caller that used launch(activity, url, requestCode). The result
    // codes 3000, 4000, 5000 and 6000 set by the bridge methods below work the same way, and each
    // method finishes this activity straight after setting its code.
    setResult(1000, mIntent);
    finish();
  }

  @JavascriptInterface
  public void enterXqJm() {
    PlayH5Activity.launch(this,
        ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
  }

  @JavascriptInterface
  public void finishActivity() {
    finish();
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
   * 跳转指定页面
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
      for (; keys.hasNext(); ) {
        String key = keys.next();
        String value = json.getString(key);
        intent.putExtra(key, value);
      }
      startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @JavascriptInterface
  public void goRedEnvelopPager() {
    MyRedEnvelopesActivity.launch(this);
  }

  @JavascriptInterface
  public void goMainActivity(String index) {
    Intent intent = new Intent(this, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // The index is passed through unchanged as the "flag" extra; CLEAR_TOP with SINGLE_TOP brings
    // back an existing MainActivity instead of stacking a new one.
    intent.putExtra("flag", index);
    startActivity(intent);
  }

  /**
   * Signs the fast-ad path with the current time and hands the parts to getFastAdinfo, which sends
   * the same userid, token and time alongside the key.
   */
  @JavascriptInterface
  public void getNewFastDetail() {
    long time = System.currentTimeMillis();
    long userid = BaseApplication.getInstance().getLonginData().getUserid();
    String token = BaseApplication.getInstance().getLonginData().getToken();
    String key =
        ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
            + userid + token
            + time + StringUtils
            .subStringUrl("/IFS/MyAccount/FastAd/FastAd_GetFastAdinfo.ashx")
            + ProjectConfig.APP_KEY;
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

  @JavascriptInterface
  public void goExchangeShopDetail(String tradetype, String issue) {
    // The item only carries issue. tradetype "1" opens the product detail screen, and any other
    // value, null included, opens the exchange detail screen.
    final ExchangeListData.ItemsBean itemsBean = new ExchangeListData.ItemsBean();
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
  public void goGameDetail(String url) {
    GameWebActivity.launch(this, url);
  }

  @JavascriptInterface
  public void goLittleGame() {

  }

  @JavascriptInterface
  public void goTimeGame() {
    GameActivity.launch(this);
  }

  @JavascriptInterface
  public void goPhoneInfo(String kindtype) {
    // "bindphone" opens binding in mode 0, "changephone" in mode 1, and "perfectinfo" opens
    // registration; any other kind does nothing.
    if ("bindphone".equals(kindtype)) {
      //绑定手机
      MobileBindingActivity.launch(this, 0, "");
    } else if ("changephone".equals(kindtype)) {
      //换手机
      MobileBindingActivity.launch(this, 1, "");
    } else if ("perfectinfo".equals(kindtype)) {
      RegisterActivity.launch(this);
    }
  }

  /**
   * js获取手机高度
   */
  @JavascriptInterface
  public void getPhoneHeight(String height) {
    // Only logs the height sent by the page next to the native screen height.
    LogUtils.d("BannerH5Activity", height + "--" + ScreenUtils.getHeigth(this));
  }

  /**
   * 设置密码
   *
   * @param mobileno 手机号
   */
  @JavascriptInterface
  public void goChangePwd(String mobileno) {
    UpdatePwdActivity.launch(this, mobileno);
  }

  /**
   * Loads the reward video on the UI thread and reports it through lookVideoBack only when the
   * callback says the video finished.
   */
  @JavascriptInterface
  public void goAwardVideo() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(BreakEggH5Activity.this);
        OpenAdSdkUtils.loadRewardVideo(BreakEggH5Activity.this, ttAdNative,
            "YOUR_TT_REWARD_VIDEO_CODE_ID", 1,
            new OpenAdSdkUtils.CallBack() {
              @Override
              public void callback(boolean isFinishpage) {
                if (isFinishpage) {
                  lookVideoBack();
                }
              }
            });
      }
    });
  }

  @JavascriptInterface
  public void goOtherVideoAd() {
    // The field is assigned when loadRewardVideoGdt returns; onStart then requires it to be
    // non-null and unshown, and requires the current time to be at least 1000 ms before expiry.
    // Example: with an expire timestamp of 60000, showAD runs only while elapsedRealtime is below
    // 59000. onEnd reports the view, and onAbort does nothing.
    rewardVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(this, "YOUR_GDT_APP_ID",
        "YOUR_GDT_REWARD_VIDEO_POS_ID",
        new OpenAdSdkUtils.SBCallBack() {
          @Override public void onStart() {
            if (rewardVideoADNew != null) {
              if (!rewardVideoADNew.hasShown()) {
                long delta = 1000;
                if (SystemClock.elapsedRealtime()
                    < (rewardVideoADNew.getExpireTimestamp() - delta)) {
                  rewardVideoADNew.showAD();
                } else {
                  Toast.makeText(BreakEggH5Activity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！",
                      Toast.LENGTH_LONG).show();
                }
              } else {
                Toast.makeText(BreakEggH5Activity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！",
                    Toast.LENGTH_LONG).show();
              }
            } else {
              Toast.makeText(BreakEggH5Activity.this, "成功加载广告后再进行广告展示！",
                  Toast.LENGTH_LONG).show();
            }
          }

          @Override public void onEnd() {
            lookVideoBack();
          }

          @Override public void onAbort() {

          }
        });
  }

  /**
   * Shows a native image ad on the UI thread. An award reports through lookImageBack. On failure
   * it falls back to a reward video, whose callback calls lookImageBack whatever isFinishpage
   * says.
   */
  @JavascriptInterface
  public void goImageAd() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        ADSuyiNativeAd adSuyiNativeAd = new ADSuyiNativeAd(BreakEggH5Activity.this);
        ADMobGenUtils.getADMobGenInfor(adSuyiNativeAd, BreakEggH5Activity.this,
            new ADMobGenUtils.CallBack() {
              @Override
              public void imgAdAward() {
                //奖励
                lookImageBack();
              }

              @Override
              public void imgAdAwardFailure() {
                TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(BreakEggH5Activity.this);
                OpenAdSdkUtils.loadRewardVideo(BreakEggH5Activity.this, ttAdNative,
                    "YOUR_TT_IMAGE_AD_REWARD_CODE_ID", 1,
                    new OpenAdSdkUtils.CallBack() {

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

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    /**使用SSO授权必须添加如下代码 */
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Shared by every share call that sets a callback. onResult triggers the shareSuccess report,
   * and onError shows an install hint for WEIXIN_CIRCLE, WEIXIN, QQ and QZONE and stays silent for
   * other platforms. onStart and onCancel do nothing.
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
        ToastUtils.toastShortShow(BreakEggH5Activity.this, "分享失败，请确认安装微信!");
        return;
      }
      if (weixin) {
        ToastUtils.toastShortShow(BreakEggH5Activity.this, "分享失败，请确认安装微信!");
        return;
      }
      if (qq) {
        ToastUtils.toastShortShow(BreakEggH5Activity.this, "分享失败，请确认安装QQ!");
        return;
      }
      if (qZone) {
        ToastUtils.toastShortShow(BreakEggH5Activity.this, "分享失败，请确认安装QQ!");
        return;
      }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {

    }
  };

  @Override
  public void onPause() {
    super.onPause();
    if (mWebView != null) {
      // Pauses the WebView's processing while the activity is in the background; onResume undoes
      // this.
      mWebView.onPause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mWebView != null) {
      try {
        // The page's AppRefresh is called on every resume, including the first one right after
        // onCreate, before the page may have loaded. Exceptions are only logged.
        mWebView.loadUrl("javascript:AppRefresh()");
      } catch (Exception e) {
        Logger.i("message:" + e.getMessage());
      }
      mWebView.onResume();
      LogUtils.i(url);
    }
    // A banner click sets this flag when the user is sent out of the app. On return the page's
    // turntableCoin runs once, and the flag goes back to 0 so a later resume will not repeat it.
    if (isTurntable == 1) {
      turntableCoin();
      isTurntable = 0;
    }
  }

  /**
   * Uses doPost rather than doPostNoIntercept. Template 1 opens NewEnjoyWrokDetailActivity with
   * enterType 2, 10 to 14 open NewCPAActivity with entry type 2, and other templates and errors
   * are ignored.
   */
  public void getFastAdinfo(long userid, String token, long unix, String keyCode) {
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("userid", userid + "");
    hashMap.put("token", token + "");
    hashMap.put("unix", unix + "");
    hashMap.put("keycode", keyCode + "");
    OkHttpClientManager.getInstance(this)
        .doPost("/IFS/MyAccount/FastAd/FastAd_GetFastAdinfo.ashx", hashMap,
            new OkHttpCallback<FastAdinfoData>() {
              @Override
              public void onSuccess(Response response, FastAdinfoData obj, String message) {
                if (obj != null) {
                  int adid = obj.getAdid();
                  switch (obj.getApptemplate()) {
                    case 1:
                      Intent intent = new Intent(BreakEggH5Activity.this,
                          NewEnjoyWrokDetailActivity.class);
                      intent.putExtra("adid", adid);
                      intent.putExtra("enterType", 2);
                      startActivity(intent);
                      break;

                    case 10:
                      NewCPAActivity.launch(BreakEggH5Activity.this, Long.valueOf(adid), 2);
                      break;
                    case 11:
                      NewCPAActivity.launch(BreakEggH5Activity.this, Long.valueOf(adid), 2);
                      break;
                    case 12:
                      NewCPAActivity.launch(BreakEggH5Activity.this, Long.valueOf(adid), 2);
                      break;
                    case 13:
                      NewCPAActivity.launch(BreakEggH5Activity.this, Long.valueOf(adid), 2);
                      break;
                    case 14:
                      NewCPAActivity.launch(BreakEggH5Activity.this, Long.valueOf(adid), 2);
                      break;
                  }
                }
              }

              @Override
              public void onError(Response response, String errorMsg) {

              }
            });
  }

  /**
   * 回调激励视频展示结果
   */
  public void lookVideoBack() {
    long time = System.currentTimeMillis();
    String keyCode =
        ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
            + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication
            .getInstance()
            .getLonginData().getToken()
            + time + StringUtils.subStringUrl("/IFS/Index/NewUser/Index_NU_Back_Video.ashx")
            + ProjectConfig.APP_KEY;
    String md5KeyCoode = MD5Utils.string2MD5(keyCode);
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("userid", BaseApplication.getInstance().getLonginData().getUserid() + "");
    hashMap.put("token", BaseApplication.getInstance().getLonginData()
        .getToken() + "");
    hashMap.put("unix", time + "");
    hashMap.put("keycode", md5KeyCoode + "");
    OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(BreakEggH5Activity.this);
    okHttpClientManager.doPostNoIntercept("/IFS/Index/NewUser/Index_NU_Back_Video.ashx", hashMap,
        new OkHttpCallback<SignData>() {
          @Override
          public void onSuccess(Response response, SignData obj, String msg) {

          }

          @Override
          public void onError(Response response, String errorMsg) {
            ToastUtils.toastShortShow(BreakEggH5Activity.this, errorMsg);
          }
        });
  }

  /**
   * 回调图片广告视频展示结果
   */
  public void lookImageBack() {
    long time = System.currentTimeMillis();
    String keyCode =
        ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
            + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication
            .getInstance()
            .getLonginData().getToken()
            + time + StringUtils.subStringUrl("/IFS/NewUser/NU_Back_NewImgs.ashx")
            + ProjectConfig.APP_KEY;
    String md5KeyCoode = MD5Utils.string2MD5(keyCode);
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("userid", BaseApplication.getInstance().getLonginData().getUserid() + "");
    hashMap.put("token", BaseApplication.getInstance().getLonginData()
        .getToken() + "");
    hashMap.put("unix", time + "");
    hashMap.put("keycode", md5KeyCoode + "");
    OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(BreakEggH5Activity.this);
    okHttpClientManager.doPostNoIntercept("/IFS/NewUser/NU_Back_NewImgs.ashx", hashMap,
        new OkHttpCallback<SignData>() {
          @Override
          public void onSuccess(Response response, SignData obj, String msg) {

          }

          @Override
          public void onError(Response response, String errorMsg) {
            ToastUtils.toastShortShow(BreakEggH5Activity.this, errorMsg);
          }
        });
  }

  /**
   * Message id that payV2's worker thread uses to pass the payment result map to payHandler.
   */
  private static final int SDK_PAY_FLAG = 1;
  /**
   * Created by the field initializer on the main thread, so the no-argument Handler delivers
   * payment results there. The message object is the result map from PayTask.payV2.
   */
  private Handler payHandler = new Handler() {
    @SuppressWarnings("unused")
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          /**
           * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
           */
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          String resultInfo = payResult.getResult();// 同步返回需要验证的信息
          String resultStatus = payResult.getResultStatus();
          break;
        }
        // 其他标志位
        default:
          break;
      }
    }
  };

  /**
   * Keeps the order string, runs PayTask.payV2 on a new thread, and posts the returned map to
   * payHandler as SDK_PAY_FLAG. The PayTask is built with this activity, so the payment UI is
   * shown over it.
   */
  public void payV2(final String orderInfo) {
    orderInfoL = orderInfo;
    final Runnable payRunnable = new Runnable() {

      @Override
      public void run() {
        PayTask alipay = new PayTask(BreakEggH5Activity.this);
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
   * 产生支付宝订单
   *
   * @param actType
   */
  @JavascriptInterface
  public void payMoney(String actType) {
    long time = System.currentTimeMillis();
    String keyCode =
        ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
            + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication
            .getInstance()
            .getLonginData().getToken()
            + time + StringUtils
            .subStringUrl("/IFS/Activity/Pay/Act_Pay_CreateOrder_AliPaydkzq.ashx")
            + ProjectConfig.APP_KEY;
    String md5KeyCoode = MD5Utils.string2MD5(keyCode);
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("userid", BaseApplication.getInstance().getLonginData().getUserid() + "");
    hashMap.put("token", BaseApplication.getInstance()
        .getLonginData().getToken() + "");
    hashMap.put("unix", time + "");
    hashMap.put("keycode", md5KeyCoode + "");
    hashMap.put("actType", actType);
    OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
    okHttpClientManager.doPostNoIntercept("/IFS/Activity/Pay/Act_Pay_CreateOrder_AliPaydkzq.ashx",
        hashMap,
        new OkHttpCallback<PayOrderBean>() {
          @Override
          public void onSuccess(Response response, PayOrderBean obj, String msg) {
            int status = obj.getStatus();
            PayOrderBean.DataBean data = obj.getData();
            if (status == 0 && data != null) {
              payV2(data.getOrderInfo());
            } else {
              ToastUtils.toastShortShow(BreakEggH5Activity.this, msg);
            }
          }

          @Override
          public void onError(Response response, String errorMsg) {
            ToastUtils.toastShortShow(BreakEggH5Activity.this, errorMsg);
          }
        });
  }

  /**
   * 开福袖激励视频
   */
  @JavascriptInterface
  public void showActivityAwardVideo(final String type, final String imgUrl, final String title,
      final String money, final String tip) {
    LogUtils.d("AwardVideo", type + "-" + imgUrl + "-" + title + "-" + money + "-" + tip);
    if ("41".equals(type)) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          com.lorsario.android.web.utils.DialogUtils.showActivityVideo(BreakEggH5Activity.this, imgUrl,
              title, money, tip,
              new com.lorsario.android.web.utils.DialogUtils.DialogCallBack() {
                @Override
                public void callBack(MyDialog alertDialog) {
                  // The loading dialog is stored in the field so the ad callback that fires later
                  // can dismiss it.
                  loadingDialog = LoadingDialogUtils
                      .createLoadingDialog(BreakEggH5Activity.this, "请求中...");
                  alertDialog.dismiss();
                  TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(BreakEggH5Activity.this);
                  OpenAdSdkUtils
                      .loadRewardVideo(BreakEggH5Activity.this, ttAdNative,
                          "YOUR_TT_ACT_REWARD_VIDEO_CODE_ID", 1,
                          new OpenAdSdkUtils.SCJCallBack() {
                            @Override
                            public void callback(boolean isFinishpage) {
                              // Reports award type "2" and tells the page to spin, whatever
                              // isFinishpage says.
                              getLuckWheelBack("2");
                              turntableCoin();
                            }

                            @Override public void onEnd() {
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
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          com.lorsario.android.web.utils.DialogUtils.showActivityVideo(BreakEggH5Activity.this, imgUrl,
              title, money, tip,
              new com.lorsario.android.web.utils.DialogUtils.DialogCallBack() {
                @Override
                public void callBack(MyDialog alertDialog) {
                  loadingDialog = LoadingDialogUtils
                      .createLoadingDialog(BreakEggH5Activity.this, "请求中...");
                  alertDialog.dismiss();
                  rewardActVideoADNew = OpenAdSdkUtils.loadRewardVideoGdt(BreakEggH5Activity.this,
                      "YOUR_GDT_APP_ID", "YOUR_GDT_ACT_REWARD_VIDEO_POS_ID",
                      new OpenAdSdkUtils.SBCallBack() {
                        // The loading dialog is dismissed before the checks, so it disappears even
                        // when the ad cannot be shown.
                        @Override public void onStart() {
                          if (loadingDialog != null) {
                            loadingDialog.dismiss();
                          }
                          if (rewardActVideoADNew != null) {
                            if (!rewardActVideoADNew.hasShown()) {
                              long delta = 1000;
                              if (SystemClock.elapsedRealtime()
                                  < (rewardActVideoADNew.getExpireTimestamp() - delta)) {
                                rewardActVideoADNew.showAD();
                              } else {
                                Toast.makeText(BreakEggH5Activity.this,
                                    "激励视频广告已过期，请再次请求广告后进行广告展示！",
                                    Toast.LENGTH_LONG).show();
                              }
                            } else {
                              Toast.makeText(BreakEggH5Activity.this,
                                  "此条广告已经展示过，请再次请求广告后进行广告展示！",
                                  Toast.LENGTH_LONG).show();
                            }
                          } else {
                            Toast.makeText(BreakEggH5Activity.this, "成功加载广告后再进行广告展示！",
                                Toast.LENGTH_LONG).show();
                          }
                        }

                        // Completion reports award type "2" and triggers the page's turntableCoin.
                        @Override public void onEnd() {
                          getLuckWheelBack("2");
                          turntableCoin();
                        }

                        @Override public void onAbort() {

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
          ADSuyiNativeAd adSuyiNativeAd = new ADSuyiNativeAd(BreakEggH5Activity.this);
          ADMobGenUtils.getActADMobGenInfor(adSuyiNativeAd, BreakEggH5Activity.this, title,
              money, tip,
              new ADMobGenUtils.CallBack() {
                @Override
                public void imgAdAward() {
                  //奖励
                  getLuckWheelBack("1");
                }

                @Override
                public void imgAdAwardFailure() {

                }
              });
        }
      });
    } else if ("3".equals(type) || "5".equals(type)) {
      //Banner
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          myDialog = com.lorsario.android.web.utils.DialogUtils
              .showActivityBanner(BreakEggH5Activity.this, "YOUR_GDT_APP_ID",
                  "YOUR_GDT_BANNER_POS_ID",
                  title, money, tip,
                  new com.lorsario.android.web.utils.DialogUtils.BannerCallBack() {
                    @Override public void show() {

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
                      // Only type "3" reports the award at click time. Both "3" and "5" set
                      // isTurntable, so the page's turntableCoin runs at the next onResume instead
                      // of right away.
                      if ("3".equals(type)) {
                        //Banner+转盘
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
   * Shows a phone-card dialog on the UI thread; its confirm callback opens url through
   * AppUtils.openWeb.
   */
  @JavascriptInterface
  public void showPhoneCardDoalog(final String url, final String title, final String imgUrl,
      final String buttomMsg) {
    LogUtils.d("AwardVideo", url + "-" + title + "-" + imgUrl + "-" + buttomMsg);
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        com.lorsario.android.web.utils.DialogUtils
            .showActivityPhoneCard(BreakEggH5Activity.this, title, imgUrl, buttomMsg,
                new com.lorsario.android.web.utils.DialogUtils.CallBack() {
                  @Override
                  public void callBack(MyDialog alertDialog) {
                    AppUtils.openWeb(BreakEggH5Activity.this, url);
                  }
                });
      }
    });
  }

  /**
   * Reports a lucky-wheel award of the given type. Both the server message and the error text are
   * shown with toastShow.
   */
  public void getLuckWheelBack(String awtype) {
    long time = System.currentTimeMillis();
    String keyCode =
        ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
            + BaseApplication.getInstance().getLonginData().getUserid() + BaseApplication
            .getInstance()
            .getLonginData().getToken()
            + time + StringUtils
            .subStringUrl("/IFS/Activity/LuckWheel/LuckWheel_CallBackAward.ashx")
            + ProjectConfig.APP_KEY;
    String md5KeyCoode = MD5Utils.string2MD5(keyCode);
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("userid", BaseApplication.getInstance().getLonginData().getUserid() + "");
    hashMap.put("token", BaseApplication.getInstance()
        .getLonginData().getToken() + "");
    hashMap.put("unix", time + "");
    hashMap.put("keycode", md5KeyCoode + "");
    hashMap.put("awtype", awtype);
    OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
    okHttpClientManager.doPost("/IFS/Activity/LuckWheel/LuckWheel_CallBackAward.ashx",
        hashMap,
        new OkHttpCallback<Object>() {
          @Override
          public void onSuccess(Response response, Object obj, String msg) {
            LogUtils.d("getLuckWheelBack", "结果:" + msg);
            ToastUtils.toastShow(BreakEggH5Activity.this, msg, 1);
          }

          @Override
          public void onError(Response response, String errorMsg) {
            ToastUtils.toastShow(BreakEggH5Activity.this, errorMsg, 1);
          }
        });
  }

  /**
   * Calls the page's turntableCoin; the ad callbacks in showActivityAwardVideo and onResume call
   * this.
   */
  public void turntableCoin() {
    mWebView.loadUrl("javascript:turntableCoin()");
  }

  /**
   * Bound to the main thread by the field initializer, so the timer's message 1 is handled on the
   * UI thread. Cancelling the timer before reloading limits each activity to one timeout reload.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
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

  @JavascriptInterface
  public void goGourationGame(String gameId) {
    // Only logs the game id sent by the page.
    LogUtils.d("gamePlayTimeCallback", gameId);
  }

  /**
   * Watches page loads for the activity: it decides which links the WebView itself follows, stops
   * the timeout timer when a page finishes, and refuses pages with certificate errors.
   */
  class MyWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // AppUtils.openOtherHost decides each navigation, compared against the original url.
      // Returning true means the app handled the link and the WebView stays put; false lets the
      // WebView load it.
      return AppUtils.openOtherHost(BreakEggH5Activity.this, url, BreakEggH5Activity.this.url);
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
      super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
      super.onPageFinished(webView, s);
      LogUtils.d("BannerH5Activity", "onPageFinished:");
      // A finished page cancels the timeout, so a page that finishes within the first 5000 ms is
      // never reloaded by the timer.
      if (timer != null) {
        timer.cancel();
        if (timer != null) {
          timer.purge();
        }
        timer = null;
      }
      progress = 0;
      // rlParent is hidden while offline and shown when the network is connected, checked once at
      // the end of each page load.
      if (!NetUtils.isNetworkConnected(BreakEggH5Activity.this)) {
        mBinding.rlParent.setVisibility(View.GONE);
      } else {
        mBinding.rlParent.setVisibility(View.VISIBLE);
      }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // cancel() aborts the load that hit the certificate error, and the error is only logged.
      handler.cancel();
      LogUtils.d("BannerH5Activity", "onReceivedSslError:" + error.toString());
    }
  }

  /**
   * Drives the custom progress bar from WebView progress and keeps the progress field the timeout
   * task reads.
   */
  class MyWebChromeClient extends WebChromeClient {

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
      super.onProgressChanged(webView, newProgress);
      progress = newProgress;
      if (View.INVISIBLE == mBinding.pb.getVisibility()) {
        mBinding.pb.setVisibility(View.VISIBLE);
      }
      // Example: at 30 the bar is set directly to 30. At 85 the bar animates to 100 over 500 and
      // isContinue becomes true, so later values such as 100 return early. The end listener hides
      // the bar and clears the flag for the next load.
      if (newProgress >= 80) {
        if (isContinue) {
          return;
        }
        mBinding.pb.setCurProgress(100, 500, new HProgressBarLoading.OnEndListener() {
          @Override public void onEnd() {
            LogUtils.d("newProgress", ": " + newProgress);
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

    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);

      if (title != null) {
        view.getUrl().contains(title);
      }
    }
  }

  /**
   * Posts the game id, gtype and second with the usual signature. On success, while the activity
   * is not finishing, it shows a result dialog with the awarded amount, and the dialog's result
   * callback calls the page's AppRefresh. Errors are shown as a toast.
   */
  private void getEggs(String gameid, int gtype, int second) {
    long time = System.currentTimeMillis();
    long userid = BaseApplication.getInstance().getLonginData().getUserid();
    String token = BaseApplication.getInstance().getLonginData().getToken();
    String keycode =
        ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token
            + time + StringUtils
            .subStringUrl("/IFS/MerchantCallBack/LieBao_SDK_AwardCallBack.ashx") + ProjectConfig.APP_KEY;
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
    okHttpClientManager.doPost("/IFS/MerchantCallBack/LieBao_SDK_AwardCallBack.ashx", hashMap,
        new OkHttpCallback<GameEggsData>() {
          @Override
          public void onSuccess(Response response, GameEggsData obj, String msg) {
            LogUtils.d("GameActivity", ".net--" + msg);
            String awardmoney = obj.getAwardmoney();
            if (!isFinishing() && BreakEggH5Activity.this != null) {
              com.lorsario.android.game.utils.DialogUtils.showGameResultDialog(BreakEggH5Activity.this, 1, awardmoney, msg,
                  new com.lorsario.android.game.utils.DialogUtils.CallBack() {
                    @Override public void result() {
                      mWebView.loadUrl("javascript:AppRefresh()");
                    }
                  });
            }
          }

          @Override
          public void onError(Response response, String errorMsg) {
            LogUtils.d("GameActivity", ".net--" + errorMsg);
            ToastUtils.toastShortShow(BreakEggH5Activity.this, errorMsg);
          }
        });
  }
}
