/*
 * Implements the main-screen presenter by turning each call into a POST of string parameters
 * through OkHttpClientManager and routing parsed results back to the MainView given at
 * construction. Every request carries userid, token, unix and keycode, plus per-call extras such
 * as urlcode, adid or tabid. Five methods report to the view, each only under its own success
 * condition: downLoadSlpash, checkNewUser, getUserInfo, getPlayFloatAd and closeFloatAd.
 * following, upUseragent and setCalllBack ignore their responses. No onError handler does
 * anything, so a failed request leaves the view without any callback.
 */
package com.lorsario.android.activity.mvp;

import android.content.Context;

import com.lorsario.android.activity.mine.GetEggsCoinInfo;
import com.lorsario.android.fragment.newfirst.data.MainFloatPlayAdBean;
import com.lorsario.android.okhttp.OkHttp3Callback;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.splash.data.AutoLoginData;
import com.lorsario.android.splash.data.DownSplashBean;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.work.data.CheckNewUserBean;

import java.util.HashMap;

import okhttp3.Response;

public class MainPersenter implements MainContract.Presenter {
    /**
     * The view is held for the presenter's lifetime, and every success callback calls it directly.
     */
    private MainContract.MainView mainView;
    private final OkHttpClientManager okHttpClientManager;
    /**
     * The context is kept for upUseragent, which passes it to AppUtils.getWebUseragent at call
     * time.
     */
    private Context context;

    public MainPersenter(MainContract.MainView mainView, Context context) {
        this.context = context;
        this.mainView = mainView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    @Override
    public void downLoadSlpash(long userid, String token, long unix, String keyCode) {

        // Values are turned into strings with + "", so unix 1700000000000 becomes "1700000000000"
        // and a null keyCode becomes the text "null". token goes in as is and may be a null value,
        // unlike the String.valueOf(token) used elsewhere.
        HashMap<String, String> map = new HashMap<>();
        map.put("unix", unix + "");
        map.put("keycode", keyCode + "");
        map.put("userid", userid + "");
        map.put("token", token);

        // This request goes through doPostNoIntercept rather than doPost, as following does.
        okHttpClientManager.doPostNoIntercept("/IFS/BaseData/HomePageLoding.ashx", map, new OkHttpCallback<DownSplashBean>() {

            @Override
            public void onSuccess(Response response, DownSplashBean downSplashBean, String message) {
                // The logging guard and the delivery guard are separate: logging needs the data to
                // be present, while delivery only needs status 0. A status-0 response with null
                // data is therefore still passed to the view.
                if (downSplashBean != null && downSplashBean.getData() != null) {
                    LogUtils.d("downSplashBean", downSplashBean.getMsg() + "-" + downSplashBean.getStatus() + downSplashBean.getData().getDatetime());
                }
                // Only status 0 counts as success; any other status is dropped without notifying
                // the view.
                if (downSplashBean != null && downSplashBean.getStatus() == 0) {
                    mainView.downLoadSlpashSuc(downSplashBean);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
            }
        });
    }

    @Override
    public void checkNewUser(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("userid", String.valueOf(userid));
        parameter.put("token", String.valueOf(token));
        parameter.put("unix", String.valueOf(unix));
        parameter.put("keycode", String.valueOf(keyCode));
        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_CheckNewUser.ashx", parameter, new OkHttpCallback<CheckNewUserBean>() {
            @Override
            public void onSuccess(Response response, CheckNewUserBean obj, String message) {
                // Unlike the other callbacks, this result is forwarded without a null check, so
                // the view must accept a null bean.
                mainView.onCheckNewUserSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
            }
        });
    }

    @Override
    public void following(long userid, String token, String urlcode, long unix, String keyCode) {

        HashMap<String, String> map = new HashMap<>();
        map.put("unix", unix + "");
        map.put("keycode", keyCode + "");
        map.put("urlcode", urlcode);
        map.put("userid", userid + "");
        map.put("token", token);

        // The response is parsed as AutoLoginData, but both handlers are empty, so the caller
        // learns nothing about the outcome.
        okHttpClientManager.doPostNoIntercept("/IFS/Activity/AppInvite/Act_Invitebind.ashx", map, new OkHttpCallback<AutoLoginData>() {

            @Override
            public void onSuccess(Response response, AutoLoginData versionCheckData, String message) {
            }

            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }

    @Override
    public void getUserInfo(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("userid", String.valueOf(userid));
        parameter.put("token", String.valueOf(token));
        parameter.put("unix", String.valueOf(unix));
        parameter.put("keycode", String.valueOf(keyCode));
        okHttpClientManager.doPost("/IFS/BaseData/GetUserInfo.ashx", parameter, new OkHttpCallback<GetEggsCoinInfo>() {
            @Override
            public void onSuccess(Response response, GetEggsCoinInfo obj, String message) {
                // A null bean is dropped here, so the view is only called with a parsed result.
                if (obj != null) {
                    mainView.onGetUserInfo(obj);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
            }
        });
    }

    @Override
    public void getPlayFloatAd(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("userid", String.valueOf(userid));
        parameter.put("token", String.valueOf(token));
        parameter.put("unix", String.valueOf(unix));
        parameter.put("keycode", String.valueOf(keyCode));
        okHttpClientManager.doPost("/IFS/NewBeta/NB_TabLastAdPlay.ashx", parameter, new OkHttpCallback<MainFloatPlayAdBean>() {
            @Override
            public void onSuccess(Response response, MainFloatPlayAdBean obj, String message) {
                if (obj != null) {
                    mainView.onGetPlayFloatAd(obj);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
            }
        });
    }

    @Override
    public void closeFloatAd(long userid, String token, long unix, String keyCode, String adid) {
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("userid", String.valueOf(userid));
        parameter.put("token", String.valueOf(token));
        parameter.put("unix", String.valueOf(unix));
        parameter.put("keycode", String.valueOf(keyCode));
        parameter.put("adid", adid);
        // The close response is parsed as MainFloatPlayAdBean, but only its non-null presence
        // matters. The view is told the close succeeded and receives no payload.
        okHttpClientManager.doPost("/IFS/NewBeta/NB_Indexfork.ashx", parameter, new OkHttpCallback<MainFloatPlayAdBean>() {
            @Override
            public void onSuccess(Response response, MainFloatPlayAdBean obj, String message) {
                if (obj != null) {
                    mainView.onCloseFloatAdSuc();
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
            }
        });
    }

    @Override
    public void upUseragent(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("userid", String.valueOf(userid));
        parameter.put("token", String.valueOf(token));
        parameter.put("unix", String.valueOf(unix));
        parameter.put("keycode", String.valueOf(keyCode));
        // The user agent string is computed fresh on each call from the stored context; xiaozhuo
        // is always sent as "1".
        parameter.put("UserAgentBrowser", AppUtils.getWebUseragent(context));
        parameter.put("xiaozhuo", "1");
        // doPostNet takes an OkHttp3Callback, whose onError gets only a message; both handlers
        // here are empty.
        okHttpClientManager.doPostNet("/IFS/Account/ac_UserOther.ashx", parameter, new OkHttp3Callback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String message) {

            }

            @Override
            public void onError(String errorMsg) {
            }
        });


    }

    @Override
    public void setCalllBack(long userid, String token, long unix, String keyCode, String tabid) {
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("userid", String.valueOf(userid));
        parameter.put("token", String.valueOf(token));
        parameter.put("unix", String.valueOf(unix));
        parameter.put("keycode", String.valueOf(keyCode));
        parameter.put("tabid", tabid);
        // doType is always "1" for this call, and tabid is passed through unchanged, including
        // null.
        parameter.put("doType", "1");
        okHttpClientManager.doPostNet("/IFS/Index/Index_FooTTabDo.ashx", parameter, new OkHttp3Callback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String message) {

            }

            @Override
            public void onError(String errorMsg) {
            }
        });


    }
}
