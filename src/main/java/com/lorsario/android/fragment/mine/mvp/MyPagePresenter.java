/*
 * Implements the my-page presenter by turning each contract call into an HTTP POST of form fields
 * through an OkHttpClientManager obtained from the Activity. Every request carries userid, token,
 * unix and keycode as strings, and a few add pushtype, aid or doType. Each reply arrives through
 * an OkHttpCallback and takes one of three routes: it is forwarded to the stored MyFragmentView,
 * shown directly as a toast or dialog on the Activity, or written into SPUtil storage. The view,
 * client and Activity are set once in a constructor and shared by all requests.
 */
package com.lorsario.android.fragment.mine.mvp;

import android.app.Activity;

import com.lorsario.android.fragment.first.data.SignData;
import com.lorsario.android.fragment.first.data.SignShareData;
import com.lorsario.android.fragment.newfirst.data.CallBackBean;
import com.lorsario.android.information.data.OpenNoticeData;
import com.lorsario.android.kotlin.dialog.KotlinDialogUtils;
import com.lorsario.android.login.data.AddressListData;
import com.lorsario.android.mycenter.data.FastAdinfoData;
import com.lorsario.android.mycenter.data.MyCenterDialogData;
import com.lorsario.android.mycenter.data.MyCenterModel;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class MyPagePresenter implements MyPageContract.Presenter {
    /**
     * This view receives the success and failure callbacks; only the two-argument constructor sets
     * it.
     */
    private MyPageContract.MyFragmentView myFragmentView;
    private OkHttpClientManager okHttpClientManager;
    private Activity context;

    public MyPagePresenter(MyPageContract.MyFragmentView myFragmentView, Activity context) {
        this.context = context;
        this.myFragmentView = myFragmentView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * This constructor leaves myFragmentView unset, so it suits callers that only use methods
     * whose callbacks go no further than toasts, dialogs, logs or SPUtil, such as getImgAdAward,
     * addressList or setRecord.
     */
    public MyPagePresenter(Activity context) {
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    @Override
    public void myCenter(long userid, String token, long unix, String keyCode) {
        // String concatenation turns each value into its decimal or text form, so a null token or
        // keyCode is sent as the text "null" rather than failing.
        HashMap<String, String> params = new HashMap();
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        // Both outcomes go straight to the view. The parsed model is passed on even when it is
        // null, so the view's success handler must cope with that.
        okHttpClientManager.doPost("/IFS/NewBeta/NB_MyCenter.ashx", params, new OkHttpCallback<MyCenterModel>() {
            @Override
            public void onSuccess(Response response, MyCenterModel obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                myFragmentView.onGetMyCenterSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                myFragmentView.onGetMyCenterFailure(errorMsg);
            }
        });
    }

    @Override
    public void getImgAdAward(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> params = new HashMap();
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        okHttpClientManager.doPost("/IFS/MyAccount/FastAd/FastAd_SetImgAdAward.ashx", params, new OkHttpCallback<CallBackBean>() {
            @Override
            public void onSuccess(Response response, CallBackBean obj, String msg) {
                // Only the first item of the list is shown. An empty or null item list ends
                // silently, while a null body shows the server message as a toast.
                if(obj!=null){
                    final List<CallBackBean.ItemBean> item = obj.getItem();
                    if(item!=null&&item.size()>0){
                        final CallBackBean.ItemBean itemBean = item.get(0);
                        // The reward dialog shows the item's image, gold and name. Its callback
                        // navigates with the item's click value through AppUtils.goAllPager.
                        KotlinDialogUtils.Companion.getEggDialog(context,itemBean.getImg(),
                                itemBean.getGold(),itemBean.getTname(), new KotlinDialogUtils.CallBack() {
                                    @Override
                                    public void callback() {
                                        AppUtils.goAllPager(context,itemBean.getClick());
                                    }
                                });
                    }

                }else {
                    ToastUtils.toastShortShow(context,msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShow(context, errorMsg, 1);
            }
        });
    }

    /**
     * 更新新手任务
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     */
    @Override
    public void getUpdateNewTask(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> params = new HashMap();
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        okHttpClientManager.doPost("/Pages/NewUser/UpdateNewTask.ashx", params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.d("msg", "我被调用了");
                // The endpoint's payload is parsed only as a plain Object, so the view receives it
                // untyped.
                myFragmentView.onUpdateNewTaskSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // Failures pass the client's message on unchanged; this method shows no toast of
                // its own.
                myFragmentView.onUpdateNewTaskFailure(errorMsg);
            }
        });
    }

    /**
     * 得到快速广告数据信息
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     */
    @Override
    public void getFastAdinfo(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> params = new HashMap();
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        okHttpClientManager.doPost("/IFS/MyAccount/FastAd/FastAd_GetFastAdinfo.ashx", params, new OkHttpCallback<FastAdinfoData>() {
            @Override
            public void onSuccess(Response response, FastAdinfoData obj, String msg) {
                LogUtils.d("msg", "我被调用了");
                // The parsed data is forwarded as is, null included.
                myFragmentView.onFastAdinfoSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                myFragmentView.onFastAdinfoFailure(errorMsg);
            }
        });
    }

    /**
     * 通知弹框接口
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param pushtype
     */
    @Override
    public void openNotice(final long userid, String token, final long unix, final String keyCode, int pushtype) {
        final HashMap<String, String> params = new HashMap();
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        params.put("pushtype", pushtype + "");
        // This local variable fetches the client again from getInstance and shadows the field
        // within this method.
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(context);
        okHttpClientManager.doPost("/IFS/Index/Index_PushFloat.ashx", params, new OkHttpCallback<OpenNoticeData>() {
            @Override
            public void onSuccess(Response response, OpenNoticeData obj, String msg) {
                LogUtils.i("dialog:", "弹框接口被调用:" + obj);
                // A null body produces a generic toast but does not call onOpenNoticeFailure, so
                // the view only hears about errors reported through onError.
                if (obj != null) {
                    myFragmentView.onOpenNoticeSuccess(obj);
                } else {
                    ToastUtils.toastShortShow(context, "数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                myFragmentView.onOpenNoticeFailure(errorMsg);
            }
        });

    }

    /**
     * 签到
     *
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     */
    @Override
    public void sign(final long userid, String token, final long unix, final String keyCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");

        // This call posts through doPostNoIntercept instead of doPost, as shareCallBack and
        // getDialog also do.
        okHttpClientManager.doPostNoIntercept("/IFS/Index/Index_NewSignIn.ashx", hashMap, new OkHttpCallback<SignData>() {
            @Override
            public void onSuccess(Response response, SignData obj, String msg) {
                // A null body shows a generic toast and does not reach onSignFailure.
                if (obj != null) {
                    myFragmentView.onSignSuccess(obj);
                } else {
                    ToastUtils.toastShow(context, "数据异常", 1);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                myFragmentView.onSignFailure(errorMsg);
            }
        });
    }

    @Override
    public void shareCallBack(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");

        // The reply is only logged and nothing reaches the view; an error is shown as a short
        // toast on the Activity.
        okHttpClientManager.doPostNoIntercept("/IFS/MyAccount/MyCenter/MyCenter_FirstShareAward.ashx", hashMap, new OkHttpCallback<SignShareData>() {
            @Override
            public void onSuccess(Response response, SignShareData obj, String msg) {
                LogUtils.i("onSuccess:", String.valueOf(obj));
                if (obj != null) {
                    int status = obj.getStatus();
                    SignShareData.DataBean data = obj.getData();
                    obj.getMsg();
                    if (data != null && status == 0) {
                        data.getSharemoney();
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                ToastUtils.toastShortShow(context, errorMsg);
            }
        });
    }

    @Override
    public void addressList(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        // The server's address list is cached locally without involving the view.
        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_EditAddress.ashx", hashMap, new OkHttpCallback<AddressListData>() {
            @Override
            public void onSuccess(Response response, AddressListData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    int versionNo = obj.getVersionNo();
                    obj.getUpdateTime();
                    List<AddressListData.AddressBean> address = obj.getAddress();
                    int version = SPUtil.getInt("version");
                    // For example, with a stored version of 3 and a server versionNo of 5 with two
                    // addresses, the code saves 5 and the list, and a later reply with 5 changes
                    // nothing. A reply with 6 and an empty list still saves 6 but leaves the
                    // earlier cached addresses in place.
                    if (versionNo != version) {
                        SPUtil.saveInt("version", versionNo);
                        if (address != null && address.size() > 0) {
                            SPUtil.saveObjectToShare("address", address);
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
            }
        });
    }

    @Override
    public void getDialog(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        okHttpClientManager.doPostNoIntercept("/IFS/MyAccount/MyCenter/MyCenter_Activity.ashx", hashMap, new OkHttpCallback<MyCenterDialogData>() {
            @Override
            public void onSuccess(Response response, MyCenterDialogData obj, String msg) {
                // Each guard returns silently. A non-zero status, missing data or a stored
                // currentIndex other than 4 (for example 2) means no dialog and no callback.
                if (obj != null) {
                    MyCenterDialogData.DataBean data = obj.getData();
                    int status = obj.getStatus();
                    if (status != 0)
                        return;
                    if (data == null) return;
                    //我的页面
                    int currentIndex = SPUtil.getInt("currentIndex");
                    if (4 != currentIndex) return;
                    myFragmentView.onGetDialogSuccess(data);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }

    /**
     * 弹框行为接口
     *
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param aid   活动id
     * @param doType 操作类型
     */
    @Override
    public void operationDialog(long userid, String token, long unix, String keyCode, int aid, final int doType) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        hashMap.put("aid", aid + "");
        hashMap.put("doType", doType + "");

        // This request is fire-and-forget: the reply and any error are only logged, and nothing
        // reaches the view.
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
    public void setRecord(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        // Both callbacks are empty, so the request's outcome is neither logged nor shown.
        okHttpClientManager.doPost("/IFS/NewBeta/NB_TClick.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
            }

            @Override
            public void onError(Response response, String errorMsg) {
            }
        });
    }
}
