/*
 * Sends each home-page request as a form POST through the shared OkHttpClientManager and routes
 * the parsed reply back to a view. Each method builds a fresh string map (userid, token, unix,
 * keycode, plus its own fields) and posts it to a fixed server path. Replies are handled in
 * anonymous OkHttpCallback instances: a non-null result goes to the view, a null result or an
 * error usually becomes a toast, and some requests ignore their result entirely. Which view
 * receives results depends on the constructor, since each constructor sets one view reference and
 * leaves the other null. All callbacks use the stored Activity for toasts and dialogs.
 */
package com.lorsario.android.fragment.newfirst.mvp;

import android.app.Activity;
import android.widget.Toast;

import com.lorsario.android.fragment.first.data.DialogData;
import com.lorsario.android.fragment.newfirst.data.CallBackBean;
import com.lorsario.android.fragment.newfirst.data.HomeRefreshData;
import com.lorsario.android.fragment.newfirst.data.HomeTabAdBean;
import com.lorsario.android.fragment.newfirst.data.NewPeopleChangeBean;
import com.lorsario.android.fragment.newfirst.data.NewPeopleHomeBean;
import com.lorsario.android.fragment.newfirst.data.NewPeopleWorkDialogBean;
import com.lorsario.android.game.utils.DialogUtils;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class NewPeopleHomePreSenter implements NewPeopleHomeContract.Presenter {

    /**
     * Needed by the callbacks to show toasts and the gold dialog, and to obtain the HTTP client.
     */
    private Activity context;
    private NewPeopleHomeContract.NewPeopleHomeView mNewPeopleHomeContract;
    private OkHttpClientManager okHttpClientManager;
    private NewPeopleHomeContract.OtherTaskView otherTaskView;

    /**
     * Leaves otherTaskView null, so this presenter fits every method except getHomeAdData.
     */
    public NewPeopleHomePreSenter(NewPeopleHomeContract.NewPeopleHomeView mNewPeopleHomeContract, Activity context) {
        this.context = context;
        this.mNewPeopleHomeContract = mNewPeopleHomeContract;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Leaves mNewPeopleHomeContract null, so this presenter fits getHomeAdData, whose callbacks
     * are the only ones that use otherTaskView.
     */
    public NewPeopleHomePreSenter(NewPeopleHomeContract.OtherTaskView otherTaskView, Activity context) {
        this.context = context;
        this.otherTaskView = otherTaskView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }


    @Override
    public void getBaseData(long userid, String token, long unix, String keycode) {
        // Here the token goes in unchanged, so a null token stays null, while later methods write
        // "" + token, which turns null into the text "null".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", keycode);

        okHttpClientManager.doPost("/IFS/NewBeta/NB_IndexInfoZ.ashx", hashMap, new OkHttpCallback<NewPeopleHomeBean>() {
            @Override
            public void onSuccess(Response response, NewPeopleHomeBean data, String message) {
                // A successful reply that parses to null shows a fixed toast and sends no view
                // callback, so the page gets neither the success nor the failure call.
                if (null != data) {
                    mNewPeopleHomeContract.onGetBaseDataSuc(data);
                } else {
                    ToastUtils.toastShortShow(context, "数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(context, errorMsg);
                // The error text is shown first, then the view is told the load failed so it can
                // reset its state.
                mNewPeopleHomeContract.onGetBaseDataFail();
            }
        });
    }

    @Override
    public void getChange(long userid, String token, long unix, String keycode, String pagesize, String pageno) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", keycode);
        // Paging values are passed as given, with no check or default.
        hashMap.put("pagesize", pagesize);
        hashMap.put("pageno", pageno);

        okHttpClientManager.doPost("/IFS/NewBeta/NB_IndexAdChange.ashx", hashMap, new OkHttpCallback<NewPeopleChangeBean>() {
            @Override
            public void onSuccess(Response response, NewPeopleChangeBean data, String message) {
                if (null != data) {
                    mNewPeopleHomeContract.onGetChangeSuc(data);
                } else {
                    ToastUtils.toastShortShow(context, "数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(context, errorMsg);
                mNewPeopleHomeContract.onGetChangeFail();
            }
        });
    }


    @Override
    public void getWorkDialog(long userid, String token, long unix, String keycode, long adid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", keycode);
        hashMap.put("adid", "" + adid);

        okHttpClientManager.doPost("/IFS/NewBeta/NB_IndexAdFloat.ashx", hashMap, new OkHttpCallback<NewPeopleWorkDialogBean>() {
            @Override
            public void onSuccess(Response response, NewPeopleWorkDialogBean data, String message) {
                // A null result is dropped silently, and on error there is no view callback, only
                // the toast.
                if (null != data) {
                    mNewPeopleHomeContract.onGetWorkDialogSuc(data);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(context, errorMsg);
            }
        });
    }

    @Override
    public void noRemindData(long userid, String token, long unix, String keycode, long adid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", keycode);
        hashMap.put("adid", "" + adid);

        okHttpClientManager.doPost("/IFS/NewBeta/NB_IndexUserNotWarn.ashx", hashMap, new OkHttpCallback<NewPeopleWorkDialogBean>() {
            // The reply body is ignored; only an error is visible to the user.
            @Override
            public void onSuccess(Response response, NewPeopleWorkDialogBean data, String message) {
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(context, errorMsg);
            }
        });
    }

    @Override
    public void getDialog(long userid, String token, long unix, String keyCode, int pushtype, String urlcode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keyCode);
        hashMap.put("pushtype", "" + pushtype);
        hashMap.put("urlcode", urlcode);
        // Posts through doPostNoIntercept instead of doPost, and errors are dropped without a
        // toast, so a failed request goes unseen.
        okHttpClientManager.doPostNoIntercept("/IFS/Index/Index_Activity.ashx", hashMap, new OkHttpCallback<DialogData>() {
            @Override
            public void onSuccess(Response response, DialogData obj, String msg) {
                if (obj != null) {
                    mNewPeopleHomeContract.onGetDialogSuccess(obj);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }

    @Override
    public void operationDialog(long userId, String token, long unix, String keyCode, int aid, int dotype) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userId);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keyCode);
        hashMap.put("aid", "" + aid);
        // The key is spelled doType here, unlike the lower-case keys used elsewhere, and the
        // server reply is only logged.
        hashMap.put("doType", "" + dotype);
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
    public void setCoinData(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keyCode);
        okHttpClientManager.doPost("/IFS/NewBeta/NB_IndexInfoFlush.ashx", hashMap, new OkHttpCallback<HomeRefreshData>() {
            @Override
            public void onSuccess(Response response, HomeRefreshData obj, String msg) {
                if (obj != null) {
                    mNewPeopleHomeContract.onSetCoinDataSuc(obj);
                }
            }

            // Errors are ignored, so the coin figures on screen stay as they were.
            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }

    @Override
    public void lookVideoGdt(long userid, String token, long unix, String keyCode, String vid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keyCode);
        // "" + vid sends the text "null" when vid is null.
        hashMap.put("vid", "" + vid);
        okHttpClientManager.doPost("/IFS/Welfare/Welfare_back_dayvideo.ashx", hashMap, new OkHttpCallback<CallBackBean>() {
            @Override
            public void onSuccess(Response response, CallBackBean obj, String message) {
                if (obj != null) {
                    List<CallBackBean.ItemBean> item = obj.getItem();
                    // Only the first item is shown: a gold value of 50 yields a dialog reading
                    // "+50"; the last argument is passed on to DialogUtils unchanged.
                    if (item != null && item.size() > 0) {
                        CallBackBean.ItemBean itemBean = item.get(0);
                            DialogUtils.getGlodDialog(context, "+" + itemBean.getGold(), 4);
                    }
                    // The view is notified for any non-null reply, even when the item list is
                    // empty and no dialog was shown.
                    mNewPeopleHomeContract.onLookVideoGdtSuc();
                } else {
                    ToastUtils.toastShortShow(context, message);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // Errors here use a long toast, unlike the short toasts in the other methods.
                ToastUtils.toastShow(context, errorMsg, Toast.LENGTH_LONG);

            }
        });
    }

    @Override
    public void saveIforState(long userid, String token, long unix, String keyCode, int mid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keyCode);
        hashMap.put("mid", "" + mid);
        // Both callbacks are empty, so the result of marking the message is never reported.
        okHttpClientManager.doPost("/IFS/MyAccount/MyCenter/MyCenter_ReadMessage.ashx", hashMap, new OkHttpCallback<DialogData>() {
            @Override
            public void onSuccess(Response response, DialogData obj, String msg) {

            }

            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }

    @Override
    public void getHomeAdData(long userid, String token, long unix, String keyCode, int type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keyCode);
        // The tab type is sent under the key stype; the path must match the one
        // OtherTaskFragment.getData hashes into the keycode.
        hashMap.put("stype", "" + type);
        okHttpClientManager.doPost("/IFS/Index/Index_TabAdlist.ashx", hashMap, new OkHttpCallback<HomeTabAdBean>() {
            @Override
            public void onSuccess(Response response, HomeTabAdBean obj, String msg) {
                if (obj != null) {
                    // Requires the OtherTaskView constructor, since this is the callback that
                    // reads otherTaskView.
                    otherTaskView.onHomeAdSuc(obj);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(context, errorMsg);

            }
        });

    }
}
