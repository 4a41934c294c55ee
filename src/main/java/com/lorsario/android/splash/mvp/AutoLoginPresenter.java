/*
 * Turns each contract call into an asynchronous form POST through the OkHttpClientManager instance
 * obtained for the given Context, and routes the typed result to the View stored at construction.
 * Each method builds a fresh HashMap of string fields, converting every value by string
 * concatenation, then posts it to a fixed endpoint path with an OkHttpCallback typed to the
 * expected response. Every result is logged. Four methods also forward success or error to the
 * View, while setUserAgreement and delVersionCheck only log. The version calls use doPost, and the
 * rest use doPostNoIntercept.
 */
package com.lorsario.android.splash.mvp;

import android.content.Context;

import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.splash.data.AutoLoginData;
import com.lorsario.android.splash.data.NoticeData;
import com.lorsario.android.splash.data.VersionCheckData;
import com.lorsario.android.utils.LogUtils;

import java.util.HashMap;

import okhttp3.Response;

/**
 *  描述：
 * 自动登录、公告、设备登录和版本检查请求的Presenter，结果回调给View
 */
public class     AutoLoginPresenter  implements AutoLoginContract.Presenter
{
    /**
     * Obtained once in the constructor and shared by every request this presenter sends.
     */
    private final OkHttpClientManager okHttpClientManager;
    /**
     * Assigned only in the constructor; every forwarded success or failure callback is delivered
     * to this one View.
     */
    private  AutoLoginContract.View view;
    private Context context;
    /**
     *
     * @param view 接收请求结果的界面
     */
    public AutoLoginPresenter(AutoLoginContract.View view, Context context)
    {
        this.view = view;
        this.context=context;
        okHttpClientManager=OkHttpClientManager.getInstance(context);
    }

    @Override
    public void autoLogin(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> para = new HashMap<>();
        // Concatenating with "" turns each value into text; a null token or keyCode becomes the
        // string "null" rather than being left out of the form.
        para.put("userid", ""+userid);
        para.put("token", ""+token);
        para.put("unix", ""+unix);
        para.put("keycode", ""+keyCode);
        // The callback's type argument fixes what onSuccess receives; both outcomes are logged
        // first and then forwarded to the View's auto-login pair.
        okHttpClientManager.doPostNoIntercept("/IFS/Account/ac_DeviceAutoLogin.ashx", para,
                new OkHttpCallback<AutoLoginData>()
                {
                    @Override
                    public void onSuccess(Response response, AutoLoginData autoLoginData, String msg) {
                        LogUtils.i("onSuccess:","onSuccess"+autoLoginData);
                        view.onAutoLoginSuccess(autoLoginData);
                    }
                    @Override
                    public void onError(Response response, String errorMsg) {
                        LogUtils.i("onError:",errorMsg);
                        view.onAutoLoginFailure(errorMsg);
                    }
                });

    }

    @Override
    public void getNotice(long unix, String keyCode) {
        HashMap<String, String> para = new HashMap<>();
        para.put("unix", ""+unix);
        para.put("keycode", ""+keyCode);
        // Same pattern as autoLogin, but it sends only the unix and keycode fields and expects a
        // NoticeData result.
        okHttpClientManager.doPostNoIntercept("/IFS/BaseData/NoticeChecked.ashx", para,
                new OkHttpCallback<NoticeData>()
                {
                    @Override
                    public void onSuccess(Response response, NoticeData mNoticeData, String msg) {
                        LogUtils.i("onSuccess:","onSuccess"+mNoticeData);
                        view.onGetNoticeSuccess(mNoticeData);
                    }
                    @Override
                    public void onError(Response response, String errorMsg) {
                        LogUtils.i("onError:",errorMsg);
                        view.onGetNoticeFailure(errorMsg);
                    }
                });
    }

    @Override
    public void setUserAgreement(long unix, String keyCode,String isok) {
        HashMap<String, String> para = new HashMap<>();
        para.put("unix", ""+unix);
        para.put("keycode", ""+keyCode);
        para.put("isok", ""+isok);
        // Typed as NoticeData, yet neither branch calls the View, so the screen gets no
        // confirmation that the agreement choice was stored.
        okHttpClientManager.doPostNoIntercept("/IFS/BaseData/BD_SetUserAgreement.ashx", para,
                new OkHttpCallback<NoticeData>()
                {
                    @Override
                    public void onSuccess(Response response, NoticeData mNoticeData, String msg) {
                        LogUtils.i("onSuccess:","onSuccess"+mNoticeData);
                    }
                    @Override
                    public void onError(Response response, String errorMsg) {
                        LogUtils.i("onError:",errorMsg);
                    }
                });
    }

    @Override
    public void deviceLogin(long unix, String keyCode) {
        HashMap<String, String> para = new HashMap<>();
        para.put("unix", ""+unix);
        para.put("keycode", ""+keyCode);
        // Unlike autoLogin, this sends no user id or token; its result goes to the device-login
        // callbacks, which share the AutoLoginData type.
        okHttpClientManager.doPostNoIntercept("/IFS/Account/ad_DeviceLogin.ashx", para,
                new OkHttpCallback<AutoLoginData>()
                {
                    @Override
                    public void onSuccess(Response response, AutoLoginData autoLoginData, String msg) {
                        LogUtils.i("onSuccess:","onSuccess"+autoLoginData);
                        view.onDeviceLoginSuccess(autoLoginData);
                    }
                    @Override
                    public void onError(Response response, String errorMsg) {
                        LogUtils.i("onError:",errorMsg);
                        view.onDeviceLoginFailure(errorMsg);
                    }
                });
    }

    @Override
    public void versionCheck(long unix, String keyCode, int dotype, long userid, String token) {
        HashMap<String, String> para = new HashMap<>();
        para.put("unix", ""+unix);
        para.put("keycode", ""+keyCode);
        // The int is sent as its decimal text, so a dotype of 2 becomes the field value "2".
        para.put("dotype", ""+dotype);
        para.put("userid", ""+userid);
        para.put("token", ""+token);
        // This uses doPost rather than doPostNoIntercept, as does delVersionCheck; in this class
        // that choice is the only difference in how requests are sent.
        okHttpClientManager.doPost("/IFS/BaseData/VersionCheck.ashx", para,
                new OkHttpCallback<VersionCheckData>()
                {
                    @Override
                    public void onSuccess(Response response, VersionCheckData versionCheckData, String msg) {
                        LogUtils.i("onSuccess:","onSuccess"+versionCheckData);
                        view.onVersionCheckSuccess(versionCheckData);
                    }
                    @Override
                    public void onError(Response response, String errorMsg) {
                        LogUtils.i("onError:",errorMsg);
                        view.onVersionCheckFailure(errorMsg);
                    }
                });
    }

    @Override
    public void delVersionCheck(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> para = new HashMap<>();
        para.put("unix", ""+unix);
        para.put("keycode", ""+keyCode);
        para.put("userid", ""+userid);
        para.put("token", ""+token);
        // With Object as the type argument, no specific response shape is expected; success and
        // error are only logged, and the error uses the single-argument form of LogUtils.i.
        okHttpClientManager.doPost("/IFS/BaseData/UserVersionRecord.ashx"
                , para, new OkHttpCallback<Object>() {
                    @Override
                    public void onSuccess(Response response, Object data, String msg) {
                        LogUtils.i("onSuccess:","onSuccess"+data);

                    }

                    @Override
                    public void onError(Response response, String errorMsg) {
                        LogUtils.i(errorMsg);
                    }

                });
    }
}
