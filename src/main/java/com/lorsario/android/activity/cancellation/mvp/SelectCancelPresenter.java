/*
 * Turns each contract request into a form POST through OkHttpClientManager and routes the outcome
 * to the view. Every request carries userid, token, unix and keycode, and the reason fetch, the
 * SMS code, the submission and its undo each go to their own endpoint. The callbacks use the view
 * and context given to the constructor, so both must stay usable until the responses arrive. Null
 * data is handled differently per call: it is dropped, passed on, or shown only as a toast.
 */
package com.lorsario.android.activity.cancellation.mvp;

import android.content.Context;

import com.lorsario.android.activity.cancellation.data.CancelReasonBean;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.Response;

public class SelectCancelPresenter implements SelectCancelContract.Presenter {

    private SelectCancelContract.SelectCancelView selectCancelView;
    private Context context;
    private final OkHttpClientManager okHttpClientManager;

    public SelectCancelPresenter(SelectCancelContract.SelectCancelView selectCancelView, Context context) {

        this.context = context;
        this.selectCancelView = selectCancelView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    @Override
    public void getCancelReason(long userId, String token, long unix, String keyCode) {

        HashMap<String, String> map = new HashMap<>();

        map.put("userid", String.valueOf(userId));
        map.put("token", token);
        map.put("unix", String.valueOf(unix));
        map.put("keycode", keyCode);

        okHttpClientManager.doPost("/IFS/Account/ac_UserLogoutInfo.ashx", map, new OkHttpCallback<CancelReasonBean>() {
            @Override
            public void onSuccess(Response response, CancelReasonBean cancelReasonBean, String msg) {

                // A null body produces no callback, and onError below is empty, so the view hears
                // nothing for this request when it fails.
                if (cancelReasonBean != null) {
                    selectCancelView.onGetCancelReasonSuc(cancelReasonBean);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }

    @Override
    public void getMsgVerify(long userId, String token, long unix, String keyCode,int sendtype, String mobileno) {

        HashMap<String, String> map = new HashMap<>();

        map.put("userid", String.valueOf(userId));
        map.put("token", token);
        map.put("unix", String.valueOf(unix));
        map.put("keycode", keyCode);
        // sendtype is sent as its decimal string, and its values are chosen by the caller.
        map.put("sendtype", String.valueOf(sendtype));
        map.put("mobileno", mobileno);

        okHttpClientManager.doPost("/IFS/Activity/ClockIn/Act_ClockIn_SendSMS.ashx", map, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object data, String msg) {
                // Success reports only the server message; the returned data is ignored, even when
                // it is null.
                selectCancelView.onGetMsgVerifySuccess(msg);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                selectCancelView.onGetMsgVerifyFail(errorMsg);
            }
        });

    }

    @Override
    public void getSubmitCancel(long userId, String token, long unix, String keyCode, String mobileno, String code, String reason) {
        HashMap<String, String> map = new HashMap<>();

        map.put("userid", String.valueOf(userId));
        map.put("token", token);
        map.put("unix", String.valueOf(unix));
        map.put("keycode", keyCode);
        map.put("code", code);
        map.put("mobileno", mobileno);
        map.put("reason", reason);

        okHttpClientManager.doPost("/IFS/Account/ac_UserApplyLogout.ashx", map, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object data, String msg) {
                // A response that reaches onSuccess with null data is reported to the view as
                // neither success nor failure. Its message is only toasted through the stored
                // context.
                if (data != null) {
                    selectCancelView.onGetSubmitCancelSuc(msg);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }

            }

            @Override
            public void onError(Response response, String errorMsg) {
                selectCancelView.onGetSubmitCancelFail(errorMsg);
            }
        });
    }

    //取消注销
    @Override
    public void getCancelCancel(long userId, String token, long unix, String keyCode) {
        HashMap<String, String> map = new HashMap<>();

        map.put("userid", String.valueOf(userId));
        map.put("token", token);
        map.put("unix", String.valueOf(unix));
        map.put("keycode", keyCode);

        okHttpClientManager.doPost("/IFS/Account/ac_UserCancelLogout.ashx", map, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object data, String msg) {
                // This uses the same split as the submit call: non-null data means success, and
                // otherwise the message is only toasted.
                if (data != null) {
                    selectCancelView.onGetCancelCancelSuc(msg);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // Errors reach the view with their message, unlike the null-data case above.
                selectCancelView.onGetCancelCancelFail(errorMsg);
            }
        });
    }
}
