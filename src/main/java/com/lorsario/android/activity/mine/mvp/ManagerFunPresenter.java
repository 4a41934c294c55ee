/*
 * Sends both requests as form POSTs through the shared OkHttpClientManager and passes parsed
 * results to the view. In either request, a null parsed object shows the server message as a toast
 * and does not call the view. Failures differ: loading logs the error and calls
 * onGetManagerFunFail, while submitting only shows a toast.
 */
package com.lorsario.android.activity.mine.mvp;

import android.content.Context;

import com.lorsario.android.activity.mine.data.ManagerFunBean;
import com.lorsario.android.activity.mine.data.SubmitManagerBean;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.Response;

public class ManagerFunPresenter implements ManagerFunContract.Presenter {
    private final OkHttpClientManager okHttpClientManager;
    private ManagerFunContract.ManagerFunView managerFunView;
    private Context context;

    public ManagerFunPresenter(ManagerFunContract.ManagerFunView managerFunView, Context context) {
        this.context = context;
        this.managerFunView = managerFunView;
        // Fetched once here and reused for both requests.
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    @Override
    public void getManagerFunData(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        // String concatenation turns a null token or keyCode into the text "null" rather than
        // leaving the field out.
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keyCode);

        okHttpClientManager.doPost("/IFS/Index/Index_FunctionList.ashx", hashMap, new OkHttpCallback<ManagerFunBean>() {

            @Override
            public void onSuccess(Response response, ManagerFunBean obj, String msg) {
                // A null object means no usable data, so the user sees only the message and the
                // view is left as it was.
                if (obj != null) {
                    managerFunView.onGetManagerFunSuc(obj);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // Logged first, then passed to the view so the screen can react to the failed
                // load.
                LogUtils.i("onError:", errorMsg);
                managerFunView.onGetManagerFunFail(errorMsg);
            }
        });
    }

    @Override
    public void submitManagerData(long userid, String token, long unix,
                                  String keyCode, String flist, String nflist) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keyCode);
        // As above, a null flist or nflist is sent as the text "null".
        hashMap.put("flist", "" + flist);
        hashMap.put("nflist", "" + nflist);

        okHttpClientManager.doPost("/IFS/Index/Index_FunctionUpdate.ashx", hashMap, new OkHttpCallback<SubmitManagerBean>() {

            @Override
            public void onSuccess(Response response, SubmitManagerBean obj, String msg) {
                // The body carries no fields, so success hinges on whether the object is non-null;
                // msg is passed along for display.
                if (obj != null) {
                    managerFunView.onSubmitSuc(obj, msg);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // Only a toast; the view gets no callback when a submit fails.
                ToastUtils.toastShortShow(context, errorMsg);
            }
        });
    }
}
