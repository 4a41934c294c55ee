/*
 * Fetches one ad's detail and claims its FastAd award for a single NewEnjoyDetailView, posting
 * form maps through the shared OkHttpClientManager. Detail replies go to the view, while award
 * replies only toast. Both requests take adId as a String and store it without "" +, so a null
 * adId stays null in the map.
 */
package com.lorsario.android.work.mvp;

import android.content.Context;
import android.text.TextUtils;

import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.work.data.NewEnjoyWrokDetailBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class NewEnjoyWrokPersenter implements NewEnjoyWrokContract.Presenter {
    private Context context;
    private NewEnjoyWrokContract.NewEnjoyDetailView newEnjoyDetailView;
    private OkHttpClientManager okHttpClientManager;

    public NewEnjoyWrokPersenter(NewEnjoyWrokContract.NewEnjoyDetailView view, Context context) {
        this.context = context;
        this.newEnjoyDetailView = view;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    @Override
    public void getNewEnjoyDetail(long userId, String token, long unix, String keyCode, String adId) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", "" + userId);
        maps.put("token", "" + token);
        maps.put("unix", "" + unix);
        maps.put("keycode", "" + keyCode);
        maps.put("adid", adId);

        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_Adinfo_Newer.ashx", maps, new OkHttpCallback<NewEnjoyWrokDetailBean>() {
            @Override
            public void onSuccess(Response response, NewEnjoyWrokDetailBean beans, String msg) {
                // Passed through even when beans is null, so the view must handle a missing body.
                newEnjoyDetailView.onNewEnjoyDetailSuccess(beans);
            }

            @Override
            public void onError(Response response, String error) {
                // No body exists on failure, so null is passed with the error text, and no toast
                // is shown here.
                newEnjoyDetailView.onNewEnjoyDetailFailure(null, error);
            }
        });
    }

    @Override
    public void setFastAdAward(long userId, String token, long unix, String keyCode, String adId) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", "" + userId);
        maps.put("token", "" + token);
        maps.put("unix", "" + unix);
        maps.put("keycode", "" + keyCode);
        maps.put("adid", adId);

        // Same endpoint and message handling as NewCPAPersenter.setFastAdAward, but with the ad id
        // already a String.
        okHttpClientManager.doPost("/IFS/MyAccount/FastAd/FastAd_SetFastAdAward.ashx", maps, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object beans, String msg) {
                LogUtils.d("CustomCountDownTimer", "我被调用成功了");
                if (context != null) {
                    // Shows the server message when present, otherwise a fixed success text; the
                    // context check skips toasts if no context was given.
                    if (!TextUtils.isEmpty(msg) && !"".equals(msg)) {
                        ToastUtils.toastShow(context, msg, 1);
                    } else {
                        ToastUtils.toastShow(context, "领取奖励成功", 1);
                    }
                }
            }

            @Override
            public void onError(Response response, String error) {
                if (context != null) {
                    // error + "" turns a null error into the text "null".
                    ToastUtils.toastShow(context, error + "", 1);
                }
            }
        });
    }
}
