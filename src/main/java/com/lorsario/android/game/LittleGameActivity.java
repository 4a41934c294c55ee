/*
 * Hosts a web game in a WebView and links it to native features through a JavaScript bridge.
 * onCreate sets up the WebView, loads the launch bean's jump URL, and injects a bridge script from
 * assets after every page finish. The page calls callNative on "gameBridge_core" with a call id, a
 * method name and a JSON array of arguments. Native work (per-user SharedPreferences storage,
 * signed score and ranking requests through GamePresenter or OkHttp, and ads) answers through
 * returnMessageToJs using the same call id. Every signed request builds its keycode as an MD5 of
 * app origin, device id, userid, token, timestamp, a path-derived segment and the app key.
 */
package com.lorsario.android.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.util.TypeUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityGameNewBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.data.GameNoticeData;
import com.lorsario.android.game.data.RankListData;
import com.lorsario.android.game.mvp.GameContract;
import com.lorsario.android.game.mvp.GamePresenter;
import com.lorsario.android.game.utils.DialogUtils;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.OpenAdSdkUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.work.data.SearchData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Besides hosting the game, this activity is the GameContract.GameView that GamePresenter reports
 * back to, through the getOpenGame, onSubmitRank and onShowDioagRank callbacks.
 */
public class LittleGameActivity extends BaseActivity implements GameContract.GameView {
    private static LittleGameActivity mainActivity;
    /**
     * Set from loadGameRewardVideoGdt; the show() callback checks it is loaded, unshown and
     * unexpired before displaying it.
     */
    private RewardVideoAD rewardVideoAD;
    private WebView webView;

    /**
     * Read from the launch intent in onCreate and used everywhere afterwards for the URL, type,
     * game id, score and ranks, so it must be present before any bridge call arrives.
     */
    private GameNoticeData.GameBannerBean gameBannerBean;

    private GamePresenter gamePresenter;

    /**
     * Copied from login data in initGameData; with no login it stays 0, and token stays null, and
     * those values are concatenated into keycodes as "0" and "null".
     */
    private long userid;
    /**
     * Status codes sent to the page as the single message argument to report ad start, end and
     * abort.
     */
    public static final int STATUS_AD_START = 10000;
    public static final int STATUS_AD_END = 10001;
    public static final int STATUS_AD_ABORT = 10002;
    private String token;
    /**
     * Copied from the banner: 0 selects the first ad slot ids, any other value selects the second
     * set.
     */
    private int type;

    private ActivityGameNewBinding mBinding;

    /**
     * The bean travels as a Serializable extra under "GameBannerBean"; onCreate dereferences it
     * without a null check, so launching without it fails.
     */
    public static void launch(final Activity activity, GameNoticeData.GameBannerBean gameBannerBean) {
        Intent it = new Intent(activity, LittleGameActivity.class);
        it.putExtra("GameBannerBean", gameBannerBean);
        activity.startActivity(it);
    }

    /**
     * Bound through data binding (setActivity), so the vertical and horizontal bars each route
     * their close and refresh views here.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
            case R.id.iv_finish_hor:
            case R.id.rl_finish:
            case R.id.rl_finish_hor:
                //关闭
                finish();
                break;
            case R.id.rl_refresh:
            case R.id.iv_refresh:
            case R.id.iv_refresh_hor:
            case R.id.rl_refresh_hor:
                //刷新
                if (webView != null) {
                    // A reload fires onPageFinished again, which re-injects the bridge script into
                    // the fresh page.
                    webView.reload();
                }
                break;
        }
    }

    private void setDataBinding() {
        // Must run before mBinding.webView is read, since it inflates the layout and creates the
        // binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_game_new);
        mBinding.setActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        mainActivity = this;
        webView = mBinding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // 在某些关键代码前加上Build.VERSION的判断，以保证代码的向后兼容性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setDomStorageEnabled(true);
        }
        webView.getSettings().setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setLoadWithOverviewMode(true);
        }

        // The page reaches callNative through the global "gameBridge_core"; those calls arrive on
        // a WebView background thread, not the UI thread.
        webView.addJavascriptInterface(new JavaScriptBridge(), "gameBridge_core");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Injecting on every page finish means reloads and in-game navigations also get
                // the bridge script.
                webViewLoadLocalJs(webView, toLoadJs);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirming and returning true dismisses alerts without showing the default
                // dialog.
                result.confirm();
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                    // Console output from the page is echoed to standard output for debugging.
                    System.out.println(consoleMessage.message());
                }
                return true;
            }
        });

        gameBannerBean = (GameNoticeData.GameBannerBean) getIntent().getSerializableExtra("GameBannerBean");

        // Loading is asynchronous, so the rest of onCreate finishes before the page can call the
        // bridge.
        webView.loadUrl(gameBannerBean.getJumpurl());

        type = gameBannerBean.getType();

        initGameData();

    }

    private void initGameData() {
        gamePresenter = new GamePresenter(this, getApplication());
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if(longinData!=null){
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // The response comes back through getOpenGame(String), which picks the button bar
        // orientation.
        getOpenGame();
    }

    private void getOpenGame() {
        long time = System.currentTimeMillis();
        // The same time value is both hashed here and passed to the presenter, so both must come
        // from this single currentTimeMillis call.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_OpenGame.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        gamePresenter.enterGameDatial(userid, token, time, md5KeyCoode, gameBannerBean.getGameid() + "");
    }

    @Override
    public void getOpenGame(String result) {
        // Only the exact string "1" selects the horizontal bar; any other result, including null,
        // shows the vertical one.
        if ("1".equals(result)) {
            mBinding.llButtom.setVisibility(View.GONE);
            mBinding.llButtomHor.setVisibility(View.VISIBLE);
        } else {
            mBinding.llButtom.setVisibility(View.VISIBLE);
            mBinding.llButtomHor.setVisibility(View.GONE);
        }

    }

    public   static final String toLoadJs = "WebViewJavascriptBridge.js";
    public static void webViewLoadLocalJs(WebView view, String jsUrl) {
        if (view != null) {
            // assetFile2Str returns null on failure, in which case the WebView is asked to run
            // "javascript:null".
            String jsContent = assetFile2Str(view.getContext(), jsUrl);
            view.loadUrl("javascript:" + jsContent);
        }
    }

    public static String assetFile2Str(Context c, String urlStr) {
        InputStream in = null;
        try {
            in = c.getAssets().open(urlStr);
            BufferedReader bufferedReader = null;

            // Uses the platform default charset to decode the asset.
            bufferedReader = new BufferedReader(new InputStreamReader(in));

            String line = null;
            StringBuilder outString = new StringBuilder();
            // Lines are appended without separators, so the whole script becomes one line, and a
            // whole-line // comment left in would swallow everything after it. For example,
            // "a();", "// x" and "b();" become "a();b();".
            do {
                line = bufferedReader.readLine();
                // 跳过整行注释
                if (line != null && !line.matches("^\\s*//.*")) {
                    outString.append(line);
                }

            } while (line != null);

            // Closing the reader closes the underlying stream too; the finally block closes it
            // again, which is harmless.
            bufferedReader.close();
            return outString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        // Reached only after an exception, so callers get null instead of the script text.
        return null;
    }

    /**
     * Stores one string per user under "userId-<id>" in the private "gameLocalData" file;
     * getLonginData() is dereferenced directly, so a missing login throws here.
     */
    private void saveLocalData(String gameData) {
        String userId = BaseApplication.getInstance().getLonginData().getUserid() + "";
        SharedPreferences sp = getSharedPreferences("gameLocalData", Context.MODE_PRIVATE);
        //Activity下有该方法，
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userId-" + userId, gameData);
        // commit writes synchronously, which is acceptable here because the caller runs on the
        // bridge thread rather than the UI thread.
        editor.commit();
    }

    private String getLocalData() {
        String userId = BaseApplication.getInstance().getLonginData().getUserid() + "";
        SharedPreferences sp = getSharedPreferences("gameLocalData", Context.MODE_PRIVATE);
        // Returns null when this user has saved nothing yet; the page then receives [null].
        String data = sp.getString("userId-" + userId, null);
        return data;
    }

    /**
     * Ranking path for banner type 0; it signs with the userid and token fields captured in
     * initGameData.
     */
    private void saveScore(String bestscore) {
        LogUtils.d("gamePeople", "玩家信息:" + bestscore);
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MerchantCallBack/LittleGame_SDK_CallBack.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        String gameid = gameBannerBean.getGameid();
        // The outcome arrives in onSubmitRankSuccess or onSubmitRankFailure.
        gamePresenter.submitRanking(userid, token, time, md5KeyCoode, gameid, bestscore);
    }


    /**
     * 保存分数到其他平台
     */
    private void exitCallBackOther(String bestscore) {
        // Ranking path for banner type 1; it reads userid and token fresh from login data through
        // locals that shadow the fields.
        LogUtils.d("gamePeople", "玩家信息:" + bestscore);
        long time = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_SJ_SetGameinfo.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        String gameid = gameBannerBean.getGameid();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix", "" + time);
        params.put("keycode", "" + md5KeyCoode);
        params.put("gameid", gameid);
        params.put("score", "" + bestscore);
        // Posts directly instead of going through the presenter; both callbacks are empty, so the
        // result is ignored.
        OkHttpClientManager.getInstance(getApplication()).doPost("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_SJ_SetGameinfo.ashx", params, new OkHttpCallback<SearchData>() {
            @Override
            public void onSuccess(Response response, SearchData obj, String msg) {

            }

            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }

    /**
     * Example: id "7" with params (10000) gives JSON.toJSONString(params) = "[10000]", encoded
     * again to "\"[10000]\"", so the page runs gameBridge.dispatchMessageFromNative("7",
     * "[10000]") and must parse the second argument itself.
     */
    void returnMessageToJs(final String id, final Object... params) {
        try {
            // Posted to the UI thread because callers include the bridge thread and the WebView
            // must be touched from the UI thread; the surrounding try only covers posting, not the
            // work inside run.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String jsPrams = String.format(
                            "%s, %s",
                            JSON.toJSONString(id),
                            JSON.toJSONString(JSON.toJSONString(params))
                    );

                    LogUtils.d("LittleGameActivity", "2..." + jsPrams);
                    // Null after onDestroy, so replies that arrive late are dropped.
                    if (webView != null) {
                        webView.loadUrl(String.format("javascript:gameBridge.dispatchMessageFromNative(%s)", jsPrams));
                    }

                }
            });
        } catch (Exception e) {
            LogUtils.d("LittleGameActivity", "3..." + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onSubmitRankSuccess(SearchData searchData) {

    }

    @Override
    public void onSubmitRankFailure(SearchData searchData, String msg) {

    }

    /**
     * @param adType  广告类型，决定使用的广告位
     * @param callBId js 回调 id
     */
    private void showGDTVideo(int adType, final String callBId) {

        // adType 0 or 1 combined with the field type picks one of four placement ids; any other
        // adType leaves the id empty.
        LogUtils.d("RewardVideoAD", adType + "");
        String posiid = "";
        if (adType == 0) {
            if (type == 0) {
                posiid = "YOUR_GDT_POS_ID_1";
            } else {
                posiid = "YOUR_GDT_POS_ID_2";
            }
        } else if (adType == 1) {
            if (type == 0) {
                posiid = "YOUR_GDT_POS_ID_3";
            } else {
                posiid = "YOUR_GDT_POS_ID_4";
            }
        }
        // start reports an impression of kind "1" and tells the page STATUS_AD_START; end and
        // error report STATUS_AD_END and STATUS_AD_ABORT.
        rewardVideoAD = OpenAdSdkUtils.loadGameRewardVideoGdt(this, "YOUR_GDT_APP_ID", posiid, new OpenAdSdkUtils.AdCallBack() {
            @Override
            public void start() {
                getAdFalsh("1");
                returnMessageToJs(callBId + "", STATUS_AD_START);

            }

            @Override
            public void show() {
                if (rewardVideoAD != null) {
                    if (!rewardVideoAD.hasShown()) {
                        long delta = 1000; //1秒误差
                        //业务方根据这个过期时间确认是否要展示（视频广告需要预先加载）
                        if (SystemClock.elapsedRealtime() < (rewardVideoAD.getExpireTimestamp() - delta)) {
                            rewardVideoAD.showAD();
                        } else {
                            Toast.makeText(LittleGameActivity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(LittleGameActivity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(LittleGameActivity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void end() {
                returnMessageToJs(callBId + "", STATUS_AD_END);

            }

            @Override
            public void error() {
                returnMessageToJs(callBId + "", STATUS_AD_ABORT);
            }
        });

    }

    /**
     * The parameter shadows the field type; callers pass "1" for reward videos and "2" for express
     * ads.
     */
    private void getAdFalsh(String type) {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_Adflash.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        gamePresenter.adFlashSubmit(userid, token, time, md5KeyCoode, gameBannerBean.getGameid() + "", type);
    }

    private void showDialogList() {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MerchantCallBack/LittleGame_SDK_Ranks.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // The result returns through onShowDioagRankSuccess, which opens the ranking dialog.
        gamePresenter.showDioagRank(userid, token, time, md5KeyCoode, gameBannerBean.getGameid() + "");
    }

    @Override
    public void onShowDioagRankSuccess(RankListData rankListData) {
        List<RankListData.RankListBean> rankList = rankListData.getRankList();
        // A missing list becomes an empty one so the dialog always gets a non-null list.
        if (rankList == null) {
            rankList = new ArrayList<>();
        }
        // The dialog opens only while the app is in the foreground, because the response may
        // arrive after the user has left.
        if(rankList!=null&&AppUtils.isForeground(this)){
            DialogUtils.showGameRankListDialog(this, rankList);
        }
    }

    @Override
    public void onShowDioagRankFailure(RankListData rankListData, String msg) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if(webView!=null){
            // Forwarding pause and resume lets the WebView suspend and restart its page activity
            // along with the activity.
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(webView!=null){
            webView.onResume();

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The children of rlParent are detached before the WebView is torn down.
        mBinding.rlParent.removeAllViews();
        if (webView != null) {
            webView.stopLoading();
            webView.clearHistory();
            webView.clearCache(true);
            webView.freeMemory();
            webView.destroy();
            // Nulling the field makes the later null checks in click, onKeyDown and
            // returnMessageToJs skip the destroyed view.
            webView = null;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webView != null) {
            // Back first steps through the game's web history and leaves the activity only when
            // there is nothing to go back to.
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * js 通信接口
     */
    class JavaScriptBridge {
        @JavascriptInterface
        public void callNative(final String callId, String method, String param) {
            try {
                // 解析js传递的参数
                JSONArray params = JSON.parseArray(param);

                System.out.println("调用本地方法：" + method);
                switch (method) {
                    case "saveLocalData":
                        // An empty array throws here, and the save is skipped; saveLocalData sends
                        // no reply either way.
                        String gameData = TypeUtils.castToString(params.get(0));
                        saveLocalData(gameData);
                        break;
                    case "getLocalData":
                        String data = getLocalData();
                        //将通信数据，返回给js方法
                        returnMessageToJs(callId, data);
                        break;
                    case "submitRanking":
                        //排行榜
                        String bestscore = TypeUtils.castToString(params.get(0));
                        LogUtils.d("LittleGameActivity", "4..." + bestscore);
                        // Read fresh from the bean: type 0 submits through the presenter, type 1
                        // posts directly, and other values submit nothing.
                        int type = gameBannerBean.getType();
                        if (type == 0) {
                            saveScore(bestscore);
                        } else if (1 == type) {
                            exitCallBackOther(bestscore);
                        }
                        // Replies [0,null] at once, without waiting for either network request to
                        // finish.
                        returnMessageToJs(callId, 0, null);

                        break;
                    case "showRanking":
                        showDialogList();
                        break;
                    case "playAd":
                        // 0 and 1 both load a reward video through loadYxVideo, 2 shows an express
                        // ad, and any other value gets no reply.
                        int adType = TypeUtils.castToInt(params.get(0));
                        System.out.println("调用本地方法：" + adType);
                        if (adType == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Skips loading the ad if the activity is already closing by
                                    // the time this runs on the UI thread.
                                    if (LittleGameActivity.this == null || LittleGameActivity.this.isFinishing()) {
                                        return;
                                    }
                                    String id = "";
                                    if (LittleGameActivity.this.type == 0) {
                                        id = "YOUR_TT_CODE_ID_1";
                                    } else {
                                        id = "YOUR_TT_CODE_ID_2";
                                    }
                                    // The slot id depends on the field type; the local type in the
                                    // submitRanking case does not reach here.
                                    TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(LittleGameActivity.this);
                                    OpenAdSdkUtils.loadYxVideo(LittleGameActivity.this, ttAdNative, id, 1, new OpenAdSdkUtils.SBCallBack() {
                                        @Override
                                        public void onStart() {
                                            System.out.println("调用本地方法：" + adType);
                                            //播放中
                                            returnMessageToJs(callId + "", STATUS_AD_START);
                                        // Each ad start also reports an impression of kind "1" to
                                        // the server.
                                        getAdFalsh("1");

                                        }

                                        @Override
                                        public void onAbort() {

                                            //播放终止
                                            returnMessageToJs(callId + "", STATUS_AD_END);
                                        }

                                        @Override
                                        public void onEnd() {
                                            //播放完成
                                            returnMessageToJs(callId + "", STATUS_AD_ABORT);
                                        }
                                    });
                                }
                            });

                        } else if (adType == 1) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (LittleGameActivity.this == null || LittleGameActivity.this.isFinishing()) {
                                        return;
                                    }
                                    String id = "";
                                    if (LittleGameActivity.this.type == 0) {
                                        id = "YOUR_TT_CODE_ID_1";
                                    } else {
                                        id = "YOUR_TT_CODE_ID_2";
                                    }
                                    TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(LittleGameActivity.this);
                                    OpenAdSdkUtils.loadYxVideo(LittleGameActivity.this, ttAdNative, id, 1, new OpenAdSdkUtils.SBCallBack() {
                                        @Override
                                        public void onStart() {
                                            //播放中
                                            returnMessageToJs(callId + "", STATUS_AD_START);
                                            getAdFalsh("1");
                                        }

                                        @Override
                                        public void onAbort() {

                                            //播放终止
                                            returnMessageToJs(callId + "", STATUS_AD_END);
                                        }

                                        @Override
                                        public void onEnd() {
                                            //播放完成
                                            returnMessageToJs(callId + "", STATUS_AD_ABORT);
                                        }
                                    });
                                }
                            });

                        } else if (adType == 2) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (LittleGameActivity.this == null || LittleGameActivity.this.isFinishing()) {
                                        return;
                                    }
                                    String id = "";
                                    if (LittleGameActivity.this.type == 0) {
                                        id = "YOUR_TT_CODE_ID_3";
                                    } else {
                                        id = "YOUR_TT_CODE_ID_4";
                                    }
                                    // The express ad reports its impressions with kind "2".
                                    com.lorsario.android.util.DialogUtils.showExpressAd(LittleGameActivity.this, id, new com.lorsario.android.util.DialogUtils.AdCallBack() {
                                        @Override
                                        public void start() {
                                            returnMessageToJs(callId + "", STATUS_AD_START);
                                            getAdFalsh("2");

                                        }

                                        @Override
                                        public void end() {
                                            returnMessageToJs(callId + "", STATUS_AD_END);

                                        }

                                        @Override
                                        public void error() {
                                            returnMessageToJs(callId + "", STATUS_AD_ABORT);

                                        }
                                    });
                                }
                            });
                        }
                        break;
                    case "checkAd":
                        // The first argument must be present and convertible to int, or the call
                        // throws and gets no reply; otherwise the reply is always true.
                        TypeUtils.castToInt(params.get(0)).intValue();
                        returnMessageToJs(callId + "", true);
                        break;
                    case "getHighScore":
                        // The reply is serialized as {"highScore":…,"highGameRank":…} from values
                        // fixed at launch, so a score submitted during this session does not
                        // change it.
                        Map<String, Object> resultMap = new HashMap<>();
                        //最高分
                        resultMap.put("highScore", gameBannerBean.getScore());
                        //最高排行
                        resultMap.put("highGameRank", gameBannerBean.getRanks());
                        returnMessageToJs(callId, resultMap);
                        break;
                }
            } catch (Exception ex) {

            }
        }
    }
}
