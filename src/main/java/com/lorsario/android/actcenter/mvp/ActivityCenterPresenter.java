/*
 * Sends the activity-center requests through the shared OkHttpClientManager and forwards each
 * result to whichever view this instance was built with. Each method packs the same four
 * credential fields, adds a request-specific one, and posts to a fixed path. Success with a
 * non-null body goes to the view's success callback, a null body only shows a toast, and a
 * transport error is logged and then passed to the view's failure callback.
 */
package com.lorsario.android.actcenter.mvp;

import android.content.Context;

import com.lorsario.android.actcenter.data.ActCenterTitleBean;
import com.lorsario.android.actcenter.data.ActivityCenterListData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.Response;

public class ActivityCenterPresenter implements ActivityCenterContract.Presenter {
    /**
     * Obtained from OkHttpClientManager.getInstance, so every presenter built from the same
     * context uses the one client.
     */
    private final OkHttpClientManager okHttpClientManager;
    /**
     * Only one of these two fields is set, by whichever constructor ran; callers must build the
     * presenter with the view that matches the methods they call.
     */
    private ActivityCenterContract.ActivityCenterView activityCenterView;
    private ActivityCenterContract.ActivityCenterListView activityCenterListView;
    private Context context;

    public ActivityCenterPresenter(ActivityCenterContract.ActivityCenterView activityCenterView, Context context) {
        this.context = context;
        this.activityCenterView = activityCenterView;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public ActivityCenterPresenter(ActivityCenterContract.ActivityCenterListView activityCenterListView, Context context) {
        this.context = context;
        this.activityCenterListView = activityCenterListView;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    @Override
    public void getActivityData(long userid, String token, long unix, String keyCode) {

        // Each value is built with "" + so it becomes text: userid 42 becomes "42", and a null
        // token or keyCode becomes the text "null".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix", "" + unix);
        params.put("keycode", "" + keyCode);

        okHttpClientManager.doPost("/IFS/Activity/GamePlay/act_Tab_Tablist.ashx", params, new OkHttpCallback<ActCenterTitleBean>() {
            @Override
            public void onSuccess(Response response, ActCenterTitleBean obj, String msg) {
                // When the body is null the view receives neither success nor failure, only a
                // toast carrying msg, so a screen waiting on a callback stays as it was.
                if (obj != null) {
                    activityCenterView.onGetActivitySuccess(obj);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }
            }

            @Override
            public void onError(Response response, String msg) {
                LogUtils.i("onError:", msg);
                activityCenterView.onGetActivityFailure(msg);
            }
        });
    }

    @Override
    public void getActivityListData(long userid, String token, long unix, String keyCode, String typeId) {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix", "" + unix);
        params.put("keycode", "" + keyCode);
        // typeId is stored as given, unlike the fields above, so a null typeId stays null in the
        // map.
        params.put("stype", typeId);

        okHttpClientManager.doPost("/IFS/Activity/GamePlay/act_BannerPicList.ashx", params, new OkHttpCallback<ActivityCenterListData>() {
            @Override
            public void onSuccess(Response response, ActivityCenterListData obj, String msg) {
                if (obj != null) {
                    activityCenterListView.onGetActivityListSuccess(obj);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }
            }

            @Override
            public void onError(Response response, String msg) {
                LogUtils.i("onError:", msg);
                activityCenterListView.onGetActivityListFailure(msg);
            }
        });
    }

    @Override
    public void getActivityClick(long userid, String token, long unix, String keyCode, String eid) {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix", "" + unix);
        params.put("keycode", "" + keyCode);
        params.put("eid", eid);

        // The response body is not used; only errors reach a view, and they go to the list view's
        // failure callback.
        okHttpClientManager.doPost("/IFS/Activity/GamePlay/act_BannerClickDo.ashx", params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {

            }

            @Override
            public void onError(Response response, String msg) {
                LogUtils.i("onError:", msg);
                activityCenterListView.onGetActivityListFailure(msg);
            }
        });
    }
}
