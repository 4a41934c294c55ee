/*
 * Implements the contract's requests by putting the caller's userid, token, unix and keyCode, plus
 * extra values for operationDialog, into a string map, posting it to a server path through an
 * OkHttpClientManager, and passing the parsed reply to the view. The methods differ only in the
 * path, the parse type and how each handles a null body or an error: some notify the view, some
 * show a toast, and operationDialog only logs. The view and context are kept for the presenter's
 * whole lifetime and used from the callbacks.
 */
package com.lorsario.android.fragment.newplay.mvp;

import android.content.Context;

import com.lorsario.android.fragment.newfirst.data.NewPeopleEggDialogBean;
import com.lorsario.android.fragment.newplay.data.PeopleFunBean;
import com.lorsario.android.fragment.newplay.data.UserEggsBean;
import com.lorsario.android.okhttp.OkHttp3Callback;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.playhall.data.GetMoneyData;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.Response;

public class PeopleFunPreSenter implements PeopleFunContract.Presenter {
    private PeopleFunContract.PeopleFunView mPeopleFunView;
    private OkHttpClientManager okHttpClientManager;
    private Context context;

    /**
     * The view must be non-null, since no callback checks it before calling it.
     */
    public PeopleFunPreSenter(PeopleFunContract.PeopleFunView peopleFunView, Context context) {
        this.context = context;
        mPeopleFunView = peopleFunView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    @Override
    public void getData(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Numbers become text by concatenation, so a userid of 1024 is sent as "1024"; token and
        // keyCode go in as given, so a null one is put into the map as null.
        hashMap.put("userid", userid + "");
        hashMap.put("token", token);
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode);
        // Uses doPostNet with an OkHttp3Callback, whose onError receives only the message, unlike
        // the doPost calls below.
        okHttpClientManager.doPostNet("/IFS/NewBeta/NB_EntertainIndexNew.ashx", hashMap, new OkHttp3Callback<PeopleFunBean>() {
            @Override
            public void onSuccess(Response response, PeopleFunBean data, String msg) {
                // A null body counts as failure: the view is told and a toast is shown, while a
                // network error below notifies the view without a toast.
                if (data != null) {
                    mPeopleFunView.onGetDataSuc(data);
                } else {
                    mPeopleFunView.onGetDataFail();
                    ToastUtils.toastShortShow(context, "数据异常");
                }
            }

            @Override
            public void onError(String errorMsg) {
                mPeopleFunView.onGetDataFail();
            }
        });
    }

    @Override
    public void getFirstEggDialog(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token);
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode);
        okHttpClientManager.doPost("/IFS/NewBeta/NB_IndexNewUserGetEggs.ashx", hashMap, new OkHttpCallback<GetMoneyData>() {
            @Override
            public void onSuccess(Response response, GetMoneyData data, String msg) {
                // Here a null body only shows a toast and the view gets no callback, so the view
                // learns of failure only through onError.
                if (data != null) {
                    mPeopleFunView.onGetFirstEggDialogSuc(data);
                } else {
                    ToastUtils.toastShortShow(context, "数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                mPeopleFunView.onGetFirstEggDialogFail();
            }
        });
    }

    @Override
    public void getPlayHallEggDialog(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        // Appending "" turns a null token or keyCode into the text "null" before it goes into the
        // map, unlike in getData.
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        okHttpClientManager.doPost("/IFS/EntertainHall/Entertain_Activity.ashx", hashMap, new OkHttpCallback<UserEggsBean>() {
            @Override
            public void onSuccess(Response response, UserEggsBean obj, String message) {
                // obj is passed on without a check, so the view may receive null.
                mPeopleFunView.onPlayHallEggsDialog(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                mPeopleFunView.onPlayHallEggsDialogFai();
            }
        });
    }

    @Override
    public void operationDialog(long userid, String token, long unix, String keyCode, int aid, int doType) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        hashMap.put("aid", aid + "");
        hashMap.put("doType", doType + "");
        // Parsed as Object and only logged in both outcomes, so the caller learns nothing of the
        // result.
        okHttpClientManager.doPost("/IFS/Index/Index_Activity_FloatDo.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
            }
        });

    }

    @Override
    public void getEggsDialog(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token);
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode);
        okHttpClientManager.doPost("/IFS/NewBeta/NB_IndexGetEggs.ashx", hashMap, new OkHttpCallback<NewPeopleEggDialogBean>() {
            @Override
            public void onSuccess(Response response, NewPeopleEggDialogBean data, String msg) {
                // A null body is dropped without notice, and an error below shows its message as a
                // toast but never reaches the view.
                if (data != null) {
                    mPeopleFunView.onGetEggsDialog(data);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(context, errorMsg);
            }
        });

    }


}
