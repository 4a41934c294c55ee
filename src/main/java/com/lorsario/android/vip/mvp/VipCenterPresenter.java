/*
 * Sends VIP center requests as form posts through a shared OkHttp client manager and passes each
 * parsed reply to one of four view interfaces. Each constructor binds exactly one view and leaves
 * the other three null, so an instance should only receive calls whose callbacks go to the view it
 * was built with. Every request carries userid, token, unix and keycode plus its own extra fields,
 * all as strings in a HashMap. On success most handlers forward only non-null data. On error most
 * show a short toast with the server message, and some also tell the view that the request failed.
 */
package com.lorsario.android.vip.mvp;

import android.content.Context;

import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.vip.data.ChangeTradeBean;
import com.lorsario.android.vip.data.CumuData;
import com.lorsario.android.vip.data.OrderNewData;
import com.lorsario.android.vip.data.VipCenterBean;
import com.lorsario.android.vip.data.VipCenterDialogBean;
import com.lorsario.android.vip.data.VipOpenRecordBean;
import com.lorsario.android.vip.data.VipResultBean;

import java.util.HashMap;

import okhttp3.Response;

/**
 * The view fields are set once, in the constructor that was called, and mark which screen this
 * instance serves.
 */
public class VipCenterPresenter implements VipCenterContract.Presenter {
    /**
     * Each constructor fetches this from OkHttpClientManager.getInstance, and it is final, so
     * every request of one presenter goes through the same manager.
     */
    private final OkHttpClientManager okHttpClientManager;
    private VipCenterContract.VipCenterView vipCenterView;
    private VipCenterContract.VipResultView vipResultView;
    private VipCenterContract.VipRecordView vipRecordView;
    /**
     * Held only so that error handlers can pass it to ToastUtils.
     */
    private Context context;
    private VipCenterContract.VipEggsCoinView vipEggsCoinView;

    /**
     * Binds the center screen, which receives the callbacks of getVipCenterData, getActDialog,
     * getActDialogRecord, createOrder, getPayCall, getFeedback and getRetainVip.
     */
    public VipCenterPresenter(VipCenterContract.VipCenterView vipCenterView, Context context) {
        this.vipCenterView = vipCenterView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Binds the result screen, which only getChangeTrade reports to.
     */
    public VipCenterPresenter(VipCenterContract.VipResultView vipResultView, Context context) {
        this.vipResultView = vipResultView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Binds the record screen, which only getRecordList reports to.
     */
    public VipCenterPresenter(VipCenterContract.VipRecordView vipRecordView, Context context) {
        this.vipRecordView = vipRecordView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Binds the eggs coin screen, which only getEggsCoinList reports to.
     */
    public VipCenterPresenter(VipCenterContract.VipEggsCoinView vipEggsCoinView, Context context) {
        this.vipEggsCoinView = vipEggsCoinView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    @Override
    public void getVipCenterData(long userid, String token, long unix, String keyCode) {
        // Numbers become decimal strings through "" + value, so userid 1024 is sent as "1024",
        // while String arguments are stored as given.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "" + userid);
        map.put("token", token);
        map.put("unix", "" + unix);
        map.put("keycode", keyCode);
        okHttpClientManager.doPost("/IFS/VipCenter/VC_UserInfo.ashx", map, new OkHttpCallback<VipCenterBean>() {
            @Override
            public void onSuccess(Response response, VipCenterBean data, String msg) {
                // A successful reply with null data calls nothing on the view, so the screen then
                // gets neither a success nor a failure callback.
                if (data != null) {
                    vipCenterView.onGetVipCenterDataSuc(data);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // The toast comes before the failure callback, so the user sees the message even
                // if the view only resets its state.
                ToastUtils.toastShortShow(context, errorMsg);
                vipCenterView.onGetVipCenterDataFail();
            }
        });
    }

    @Override
    public void getActDialog(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "" + userid);
        map.put("token", token);
        map.put("unix", "" + unix);
        map.put("keycode", keyCode);
        okHttpClientManager.doPost("/IFS/VipCenter/VC_ActivityFloat.ashx", map, new OkHttpCallback<VipCenterDialogBean>() {
            @Override
            public void onSuccess(Response response, VipCenterDialogBean data, String msg) {
                // Same null guard as the user info request, so an empty float reply shows nothing.
                if (data != null) {
                    vipCenterView.onGetActDialog(data);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // Here the error is only toasted and the view is not told about it.
                ToastUtils.toastShortShow(context, errorMsg);
            }
        });
    }

    @Override
    public void getActDialogRecord(long userid, String token, long unix, String keyCode, int aid, int doType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "" + userid);
        map.put("token", token);
        map.put("unix", "" + unix);
        map.put("keycode", keyCode);
        map.put("aid", "" + aid);
        map.put("doType", "" + doType);
        // Sends aid and doType to a different endpoint, but the reply goes through the same
        // onGetActDialog as getActDialog, so the view handles both replies in one place.
        okHttpClientManager.doPost("/IFS/VipCenter/VC_Activity_FloatDo.ashx", map, new OkHttpCallback<VipCenterDialogBean>() {
            @Override
            public void onSuccess(Response response, VipCenterDialogBean data, String msg) {
                if (data != null) {
                    vipCenterView.onGetActDialog(data);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(context, errorMsg);
            }
        });
    }

    @Override
    public void createOrder(long userid, String token, long unix, String keyCode, int paytype, int viplevel) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "" + userid);
        map.put("token", token);
        map.put("unix", "" + unix);
        map.put("keycode", keyCode);
        map.put("paytype", "" + paytype);
        // Uses value + "" instead of "" + value, and both give the same decimal string.
        map.put("viplevel", viplevel + "");
        // Order creation and pay status use doPostNoIntercept, while every other request here uses
        // doPost.
        okHttpClientManager.doPostNoIntercept("/IFS/VipCenter/VC_CreateOrder_Alipaydkzq.ashx", map, new OkHttpCallback<OrderNewData>() {
            @Override
            public void onSuccess(Response response, OrderNewData data, String msg) {
                if (data != null) {
                    vipCenterView.onCreateOrderSuc(data);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(context, errorMsg);
            }
        });
    }

    @Override
    public void getPayCall(long userid, String token, long unix, String keyCode, int paytype, String out_trade_no) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "" + userid);
        map.put("token", token);
        map.put("unix", "" + unix);
        map.put("keycode", keyCode);
        map.put("paytype", "" + paytype);
        // Stored as given, and because HashMap accepts null values, a null out_trade_no is put
        // into the map as null.
        map.put("out_trade_no", out_trade_no);
        okHttpClientManager.doPostNoIntercept("/IFS/VipCenter/VC_User_PayStatus.ashx", map, new OkHttpCallback<VipResultBean>() {
            @Override
            public void onSuccess(Response response, VipResultBean data, String msg) {
                if (data != null) {
                    // The pay status result goes to the center view and not to the result view,
                    // even though the type is VipResultBean.
                    vipCenterView.onGetPayCallSuc(data);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(context, errorMsg);
            }
        });
    }

    @Override
    public void getFeedback(long userid, String token, long unix, String keyCode, String etype) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "" + userid);
        map.put("token", token);
        map.put("unix", "" + unix);
        map.put("keycode", keyCode);
        map.put("etype", etype);
        // The reply body is never read, so Object is enough as the type; success calls
        // onGetFeedbackSuc with no data.
        okHttpClientManager.doPost("/IFS/VipCenter/VC_ErrorFloatDo.ashx", map, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object data, String msg) {
                vipCenterView.onGetFeedbackSuc();
            }

            // Failures are ignored: there is no toast and no view callback.
            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }

    @Override
    public void getRetainVip(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "" + userid);
        map.put("token", token);
        map.put("unix", "" + unix);
        map.put("keycode", keyCode);
        // Success is reported the same way as in getFeedback, with no data passed on.
        okHttpClientManager.doPost("/IFS/VipCenter/VC_DelayFloatDo.ashx", map, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object data, String msg) {
                vipCenterView.onGetFeedbackSuc();
            }

            // As with feedback, an error here leaves the user and the view unaware.
            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }

    @Override
    public void getRecordList(long userid, String token, long unix, String keyCode, int tabtype, int pageno, int pagesize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "" + userid);
        map.put("token", token);
        map.put("unix", "" + unix);
        map.put("keycode", keyCode);
        // tabtype, pageno and pagesize are sent unchanged, so the caller is responsible for any
        // paging arithmetic such as advancing pageno.
        map.put("tabtype", "" + tabtype);
        map.put("pageno", "" + pageno);
        map.put("pagesize", "" + pagesize);
        okHttpClientManager.doPost("/IFS/VipCenter/VC_OpenRecord.ashx", map, new OkHttpCallback<VipOpenRecordBean>() {
            @Override
            public void onSuccess(Response response, VipOpenRecordBean data, String msg) {
                if (data != null) {
                    vipRecordView.onGetRecordListSuc(data);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(context, errorMsg);
                // The failure callback follows the toast so that the record view can react to the
                // error.
                vipRecordView.onGetRecordListFail();
            }
        });
    }

    @Override
    public void getChangeTrade(long userid, String token, long unix, String keyCode, String vip) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "" + userid);
        map.put("token", token);
        map.put("unix", "" + unix);
        map.put("keycode", keyCode);
        map.put("vip", vip);
        // The vip string is sent unchanged, and the ChangeTradeBean reply goes to the result view.
        okHttpClientManager.doPost("/IFS/VipCenter/VC_ChangeTrade.ashx", map, new OkHttpCallback<ChangeTradeBean>() {
            @Override
            public void onSuccess(Response response, ChangeTradeBean data, String msg) {
                if (data != null) {
                    vipResultView.ongetChangeTrade(data);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(context, errorMsg);
            }
        });
    }

    @Override
    public void getEggsCoinList(long userid, String token, long unix, String keyCode, String type, int startPage, int page_counnt) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "" + userid);
        map.put("token", token);
        map.put("unix", "" + unix);
        map.put("keycode", keyCode);
        map.put("type", type);
        map.put("pageno", "" + startPage);
        map.put("pagesize", "" + page_counnt);
        okHttpClientManager.doPost("/IFS/VIP/VIP_AwardList.ashx", map, new OkHttpCallback<CumuData>() {
            @Override
            public void onSuccess(Response response, CumuData data, String msg) {
                // Data is forwarded without a null check, so onGetEggsListSuc must accept null.
                vipEggsCoinView.onGetEggsListSuc(data);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // The error text is passed to the view instead of being toasted, so the eggs coin
                // screen decides how to show it.
                vipEggsCoinView.onGetEggsListFail(errorMsg);
            }
        });
    }
}
