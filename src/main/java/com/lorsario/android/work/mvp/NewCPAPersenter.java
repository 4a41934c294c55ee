/*
 * Serves the task-detail screen by posting one form request per user action to the TryAD and
 * FastAd endpoints, and turns each reply into a call on the single NewCPAView given at
 * construction. Each method builds a fresh map that starts with userid, token, unix and keycode,
 * then adds its own keys. The server names differ from the Java parameter names; for example, adId
 * becomes adid and type becomes dotype. Replies surface in different ways: some go to the view,
 * some only toast or log, and a few failures are dropped entirely. No state is kept between calls.
 */
package com.lorsario.android.work.mvp;

import android.content.Context;
import android.text.TextUtils;

import com.lorsario.android.base.BaseData;
import com.lorsario.android.fragment.newfirst.data.ChangeData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.work.data.NewCpaData;
import com.lorsario.android.work.data.PicData;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class NewCPAPersenter implements NewCPAContract.Presenter {
    /**
     * Used to get the HTTP client and as the target of toasts.
     */
    private Context context;
    private NewCPAContract.NewCPAView newCPAView;
    private OkHttpClientManager okHttpClientManager;

    public NewCPAPersenter(NewCPAContract.NewCPAView newCPAView, Context context) {
        this.context = context;
        this.newCPAView = newCPAView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    @Override
    public void getData(long userId, String token, long unix, String keyCode, long adId) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", "" + userId);
        maps.put("token", "" + token);
        maps.put("unix", "" + unix);
        maps.put("keycode", "" + keyCode);
        maps.put("adid", "" + adId);
        okHttpClientManager.doPost("/IFS/TryAD/tad_CPA_ADInfo.ashx", maps, new OkHttpCallback<NewCpaData>() {
            @Override
            public void onSuccess(Response response, NewCpaData newCpaData, String msg) {
                // A successful response with no parsed body does not reach the view; only a fixed
                // toast appears, so neither getDataSuc nor getDataFail is called in that case.
                if (newCpaData != null) {
                    newCPAView.getDataSuc(newCpaData);
                } else {
                    ToastUtils.toastShortShow(context, "数据异常");
                }
            }

            @Override
            public void onError(Response response, String error) {
                newCPAView.getDataFail(error);
            }
        });
    }

    @Override
    public void cpaOperation(long userId, String token, long unix, String keyCode, long adId, int id, int type) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", "" + userId);
        maps.put("token", "" + token);
        maps.put("unix", "" + unix);
        maps.put("keycode", "" + keyCode);
        maps.put("adid", "" + adId);
        // dotype and appurlid carry type and id. The server reply is ignored and errors are only
        // logged, so the screen cannot tell whether the operation was recorded.
        maps.put("dotype", "" + type);
        maps.put("appurlid", "" + id);
        okHttpClientManager.doPost("/IFS/TryAD/tad_Cpa_UserOperation.ashx", maps, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object o, String msg) {
            }

            @Override
            public void onError(Response response, String error) {
                LogUtils.i("onError:", error);
            }
        });
    }

    @Override
    public void submitPic(long userId, String token, long unix, String keyCode, String id, int position, int newPosition) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", "" + userId);
        maps.put("token", "" + token);
        maps.put("unix", "" + unix);
        maps.put("keycode", "" + keyCode);
        // The id is sent under updateValue. position and newPosition stay local and are captured
        // by the callback, so the view gets back the same pair it asked about.
        maps.put("updateValue", "" + id);
        okHttpClientManager.doPost("/IFS/TryAD/tad_Fast_SubPicture.ashx", maps, new OkHttpCallback<PicData>() {
            @Override
            public void onSuccess(Response response, PicData o, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + o);
                newCPAView.submitPicSuc(o, position, newPosition);
            }

            @Override
            public void onError(Response response, String error) {
                newCPAView.submitPicFail(error);
            }
        });
    }

    @Override
    public void submitAns(long userId, String token, long unix, String keyCode, long adId, String taskId, String picIds, int flag, String difficulty) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", "" + userId);
        maps.put("token", "" + token);
        maps.put("unix", "" + unix);
        maps.put("keycode", "" + keyCode);
        maps.put("adid", "" + adId);
        // On the wire, taskId, picIds, flag and difficulty are renamed to subValue, submitpic,
        // apptemplate and dlevel; "" + turns null strings into "null".
        maps.put("subValue", "" + taskId);
        maps.put("submitpic", "" + picIds);
        maps.put("apptemplate", "" + flag);
        maps.put("dlevel", "" + difficulty);
        // Posted with doPostNoIntercept instead of doPost; it is the only request in this class
        // that does so.
        okHttpClientManager.doPostNoIntercept("/IFS/TryAD/tad_CPA_SubAnswer.ashx", maps, new OkHttpCallback<BaseData>() {
            @Override
            public void onSuccess(Response response, BaseData o, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + o);
                // A success with no body is ignored, so neither submitAnsSuc nor submitAnsFail
                // runs.
                if (o != null) {
                    newCPAView.submitAnsSuc(o);
                }
            }

            @Override
            public void onError(Response response, String error) {
                newCPAView.submitAnsFail(error);
            }
        });
    }

    @Override
    public void getChange(long userId, String token, long unix, String keyCode) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", "" + userId);
        maps.put("token", "" + token);
        maps.put("unix", "" + unix);
        maps.put("keycode", "" + keyCode);

        okHttpClientManager.doPost("/IFS/TryAD/tad_Recommend_ADInfo.ashx", maps, new OkHttpCallback<ChangeData>() {
            @Override
            public void onSuccess(Response response, ChangeData changeData, String msg) {
                newCPAView.getChangeSuc(changeData);
            }

            // Failures only toast; getChangeSuc is the view's sole callback for this request.
            @Override
            public void onError(Response response, String error) {
                ToastUtils.toastShortShow(context, error);
            }
        });
    }

    @Override
    public void setFastAdAward(long userId, String token, long unix, String keyCode, long adId) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", "" + userId);
        maps.put("token", "" + token);
        maps.put("unix", "" + unix);
        maps.put("keycode", "" + keyCode);
        maps.put("adid", "" + adId);

        // Same FastAd award endpoint and toast handling as in NewEnjoyWrokPersenter; the view is
        // never called, and the user only sees a toast.
        okHttpClientManager.doPost("/IFS/MyAccount/FastAd/FastAd_SetFastAdAward.ashx", maps, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object beans, String msg) {
                LogUtils.d("CustomCountDownTimer", "我被调用成功了");
                if (context != null) {
                    // The server message is preferred; when it is null or empty, a fixed success
                    // text is shown instead. Example: msg "" falls to the else branch.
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
                    // error + "" makes a null error print as "null" instead of passing null to the
                    // toast.
                    ToastUtils.toastShow(context, error + "", 1);
                }
            }
        });
    }

    @Override
    public void receiveAward(long userId, String token, long unix, String keyCode, long adId) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", "" + userId);
        maps.put("token", "" + token);
        maps.put("unix", "" + unix);
        maps.put("keycode", "" + keyCode);
        maps.put("adid", "" + adId);
        okHttpClientManager.doPost("/IFS/TryAD/tad_CPA_ADReceived.ashx", maps, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object o, String msg) {
                // Failures below are swallowed, so the view hears only of success.
                newCPAView.receiveAwardSuc(o, msg);
            }

            @Override
            public void onError(Response response, String error) {
            }
        });
    }

    @Override
    public void submitDialogInfo(long userId, String token, long unix, String keyCode, String ids) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", "" + userId);
        maps.put("token", "" + token);
        maps.put("unix", "" + unix);
        maps.put("keycode", "" + keyCode);
        // ids is sent as one string; this method does not split or join it.
        maps.put("ids", "" + ids);
        okHttpClientManager.doPost("/IFS/TryAD/CPA/TAD_CPA_SubmitDialog.ashx", maps, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object o, String msg) {
                newCPAView.submitDialogInfoSuc(o, msg);
            }

            @Override
            public void onError(Response response, String error) {
                newCPAView.submitDialogInfoFail(error);
            }
        });
    }

}
