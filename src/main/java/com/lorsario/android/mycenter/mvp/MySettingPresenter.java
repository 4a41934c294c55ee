/*
 * Implements the settings presenter by posting form parameters through OkHttpClientManager and
 * handing parsed results to the view given at construction. Each request builds a fresh HashMap,
 * posts it to a fixed path and passes a non-null result to the view. A null result shows a short
 * toast instead.
 */
package com.lorsario.android.mycenter.mvp;

import android.app.Activity;

import com.lorsario.android.mycenter.data.MyCenterModel;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.splash.data.VersionCheckData;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.Response;

public class MySettingPresenter implements MySettingContract.Presenter {
    private MySettingContract.MySettingView mySettingView;
    /**
     * Used as the Context for the client lookup and for the toast shown on a null result.
     */
    private Activity activity;
    private OkHttpClientManager okHttpClientManager;
    public MySettingPresenter(Activity activity, MySettingContract.MySettingView mySettingView) {
        this.activity = activity;
        this.mySettingView=mySettingView;
        // Obtained once here and reused by both requests from this presenter.
        okHttpClientManager = OkHttpClientManager.getInstance(activity);
    }
    @Override
    public void myCenter(long userId, String token, long time, String keyCode) {
        HashMap<String, String> mParams = new HashMap<>();
        // Each value is turned into text by concatenation with an empty string, so userId 1024
        // becomes "1024" and a null token becomes "null" rather than being left out.
        mParams.put("userid", "" + userId);
        mParams.put("token", "" + token);
        mParams.put("unix", "" + time);
        mParams.put("keycode", "" + keyCode);
        okHttpClientManager.doPost("/IFS/NewBeta/NB_MyCenter.ashx", mParams, new OkHttpCallback<MyCenterModel>() {
            @Override
            public void onSuccess(Response response, MyCenterModel data, String s) {
                // When the parsed result is null the view is not called, and the user sees a short
                // toast instead.
                if (data != null) {
                    mySettingView.myCenterSuc(data);
                } else {
                    ToastUtils.toastShortShow(activity, "数据异常");

                }

            }
            @Override
            public void onError(Response response, String errorMsg) {
            }
        });
    }

    @Override
    public void versionCheck(long userId, String token, long time, String keyCode, int dotype) {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("userid", "" + userId);
        mParams.put("token", "" + token);
        mParams.put("unix", "" + time);
        mParams.put("keycode", "" + keyCode);
        // This is the only parameter that differs from myCenter; the int goes out as decimal text.
        mParams.put("dotype", "" + dotype);
        okHttpClientManager.doPost("/IFS/BaseData/VersionCheck.ashx", mParams, new OkHttpCallback<VersionCheckData>() {
            @Override
            public void onSuccess(Response response, VersionCheckData data, String s) {
                if (data != null) {
                    mySettingView.versionCheckSuc(data);
                } else {
                    ToastUtils.toastShortShow(activity, "数据异常");

                }
            }
            @Override
            public void onError(Response response, String errorMsg) {
            }
        });
    }
}
