/*
 * Presenter for the egg-purchase screens. Each method puts its arguments as strings into a HashMap
 * and posts them through the shared OkHttpClientManager to a fixed path, then routes the parsed
 * result to a view. Each constructor fills only one of the two view fields: getData reports to
 * eggBuyView, while getDataDetail and submitOrder report to eggBuDetailyView. An instance must
 * therefore be built with the view type that matches the calls it will receive. A null parsed
 * object is treated as a failure.
 */
package com.lorsario.android.change.mvp;

import android.content.Context;

import com.lorsario.android.change.data.EggBuyBaseBean;
import com.lorsario.android.change.data.EggBuyDetailBean;
import com.lorsario.android.change.data.EggBuySubmitBean;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.Response;

/**
 * Presenter
 */

public class EggBuyPreSenter implements EggBuyContract.Presenter {

    /**
     * Set only by the first constructor and used only by getData.
     */
    private EggBuyContract.EggBuyView eggBuyView;
    /**
     * Set only by the second constructor and read by getDataDetail and submitOrder.
     */
    private EggBuyContract.EggBuDetailyView eggBuDetailyView;
    private OkHttpClientManager okHttpClientManager;
    private Context context;

    public EggBuyPreSenter(EggBuyContract.EggBuyView eggBuyView, Context context) {
        this.eggBuyView = eggBuyView;
        this.context = context;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public EggBuyPreSenter(EggBuyContract.EggBuDetailyView eggBuyView, Context context) {
        this.eggBuDetailyView = eggBuyView;
        this.context = context;
        this.okHttpClientManager =  OkHttpClientManager.getInstance(context);
    }

    @Override
    public void getData(long userid, String token, long unix, String keycode) {
        HashMap<String, String> map = new HashMap<>();
        // Appending "" converts each value to a String, so a null token or keycode is sent as the
        // text "null".
        map.put("userid", userid + "");
        map.put("token", token + "");
        map.put("unix", unix + "");
        map.put("keycode", keycode + "");
        okHttpClientManager.doPost("/IFS/Promotion/TG_GetEggsGift.ashx", map, new OkHttpCallback<EggBuyBaseBean>() {
            @Override
            public void onSuccess(Response response, EggBuyBaseBean obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                // A success response that parsed to null is reported as a failure.
                if (obj != null) {
                    eggBuyView.onGetDataSuc(obj);
                } else {
                    eggBuyView.onGetDataFail();
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // Data failures show the server's message as a toast here, because the view
                // callback takes no message.
                ToastUtils.toastShortShow(context, errorMsg);
                eggBuyView.onGetDataFail();
            }
        });
    }

    @Override
    public void getDataDetail(long userid, String token, long unix, String keycode, int gtype, int num) {

        // The contract's type and price parameters arrive here as gtype and num and are posted
        // under those keys.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid + "");
        map.put("token", token + "");
        map.put("unix", unix + "");
        map.put("keycode", keycode + "");
        map.put("gtype", gtype + "");
        map.put("num", num + "");
        okHttpClientManager.doPost("/IFS/EntertainHall/Entertain_EggsGiftChange.ashx", map, new OkHttpCallback<EggBuyDetailBean>() {
            @Override
            public void onSuccess(Response response, EggBuyDetailBean obj, String msg) {
                if (obj != null) {
                    eggBuDetailyView.onGetDataDetailSuc(obj);
                } else {
                    eggBuDetailyView.onGetDataDetailFail();
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(context, errorMsg);
                eggBuDetailyView.onGetDataDetailFail();
            }
        });

    }

    @Override
    public void submitOrder(long userid, String token, long unix, String keycode, int gtype, int gnum, String vouchermoney, String vouchernum) {

        // The contract's money and listStr arrive here as vouchermoney and vouchernum. vouchernum
        // is the only value not concatenated with "", so a null stays null in the map.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid + "");
        map.put("token", token + "");
        map.put("unix", unix + "");
        map.put("keycode", keycode + "");
        map.put("gtype", gtype + "");
        map.put("gnum", gnum + "");
        map.put("vouchermoney",  vouchermoney+ "");
        map.put("vouchernum",  vouchernum);

        okHttpClientManager.doPost("/IFS/EntertainHall/Entertain_EggsGiftComfirm.ashx", map, new OkHttpCallback<EggBuySubmitBean>() {
            @Override
            public void onSuccess(Response response, EggBuySubmitBean obj, String msg) {
                if (obj != null) {
                    eggBuDetailyView.onSubmitOrderSuc(obj);
                } else {
                    // On a null result, the msg from the success response is forwarded so the view
                    // can show it.
                    eggBuDetailyView.onSubmitOrderFail(msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // Unlike the two data requests, this shows no toast; the view receives the error
                // text instead.
                eggBuDetailyView.onSubmitOrderFail(errorMsg);
            }
        });
    }


}
