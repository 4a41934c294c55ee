/*
 * Turns each contract call into a form POST: it copies the arguments into a string map, sends the
 * map to a fixed server path through OkHttpClientManager and hands the typed response to a view.
 * Which view receives results depends on the constructor used, since each constructor stores only
 * its own view and leaves the others null. getBaseUserInfo, getAliSearch and both order-list calls
 * treat a null body as failure and forward msg. getGoodsList and getPinduoduoList pass the body on
 * unchecked, and getSubmitOrder only shows a toast.
 */
package com.lorsario.android.rebate.mvp;

import android.content.Context;

import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.rebate.data.MyRataListData;
import com.lorsario.android.rebate.data.PinduoduoListData;
import com.lorsario.android.rebate.data.PinduoduoMyRataListData;
import com.lorsario.android.rebate.data.RabateShopBean;
import com.lorsario.android.rebate.data.SearchAliData;
import com.lorsario.android.rebate.data.UserBaseData;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.Response;

/**
 * Methods should be called only on an instance built with the view they report to;
 * RabateShopFragment, for example, builds it with itself and calls only getGoodsList.
 */
public class TaoBaoRabatePresenter implements TaoBaoRabateContract.Presenter {

    /**
     * Set only by the TaoBaoRabateView constructor; used by getBaseUserInfo and getAliSearch.
     */
    private TaoBaoRabateContract.TaoBaoRabateView view;
    private TaoBaoRabateContract.MyRabateView myRabateView;

    private Context context;
    /**
     * Obtained the same way by every constructor, and every request here goes through it.
     */
    private OkHttpClientManager okHttpClientManager;
    private TaoBaoRabateContract.RabateShopView rabateShopView;
    private TaoBaoRabateContract.PinduoduoRabateShopView pinduoduoRabateShopView;
    private TaoBaoRabateContract.PinduoduoMyRabateView pinduoduoMyRabateView;

    /**
     * The overloads differ only in view type, so the argument's static type picks the constructor;
     * an object implementing two of these interfaces would need a cast to compile.
     */
    public TaoBaoRabatePresenter(TaoBaoRabateContract.TaoBaoRabateView view, Context context) {
        this.view = view;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public TaoBaoRabatePresenter(TaoBaoRabateContract.MyRabateView view, Context context) {
        this.myRabateView = view;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public TaoBaoRabatePresenter(TaoBaoRabateContract.RabateShopView view, Context context) {
        this.rabateShopView = view;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public TaoBaoRabatePresenter(TaoBaoRabateContract.PinduoduoRabateShopView view, Context context) {
        this.pinduoduoRabateShopView = view;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public TaoBaoRabatePresenter(TaoBaoRabateContract.PinduoduoMyRabateView view, Context context) {
        this.pinduoduoMyRabateView = view;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    @Override
    public void getBaseUserInfo(long userid, String token, long unix, String keyCode) {
        // Every method here starts with the same four fields, each turned into text with + "", so
        // a null token goes into the map as the text "null".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        okHttpClientManager.doPost("/IFS/CPS/cps_UserBase.ashx", hashMap, new OkHttpCallback<UserBaseData>() {
            @Override
            public void onSuccess(Response call, UserBaseData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                // A null parsed body counts as failure, and the server's msg is passed on as the
                // reason.
                if (obj != null) {
                    view.onGetBaseInfoSuccess(obj);
                } else {
                    view.onGetBaseInfoFailure(msg);
                }
            }

            @Override
            public void onError(Response call, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                view.onGetBaseInfoFailure(errorMsg);
            }
        });
    }

    @Override
    public void getAliSearch(long userid, String token, long unix, String keyCode,String keyword) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        // keyword is the only field added to the shared four.
        hashMap.put("keyword", keyword + "");
        okHttpClientManager.doPost("/IFS/CPS/cps_SeachUrlNew.ashx", hashMap, new OkHttpCallback<SearchAliData>() {
            @Override
            public void onSuccess(Response call, SearchAliData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    view.onGetSearchSuccess(obj);
                } else {
                    view.onGetSearchFailure(msg);
                }
            }

            @Override
            public void onError(Response call, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                view.onGetSearchFailure(errorMsg);
            }
        });
    }

    @Override
    public void getSubmitOrder(long userid, String token, long unix, String keyCode, String orderid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        hashMap.put("orderid", orderid + "");
        // The response is parsed as SearchAliData, but only msg is used: success and error both
        // show it as a toast through context, and no view is told.
        okHttpClientManager.doPost("/IFS/CPS/cps_CreateAppOrderCode.ashx", hashMap, new OkHttpCallback<SearchAliData>() {
            @Override
            public void onSuccess(Response call, SearchAliData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                ToastUtils.toastShow(context, msg, 1);
            }

            @Override
            public void onError(Response call, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                ToastUtils.toastShow(context, errorMsg, 1);
            }
        });
    }

    //获取我的订单列表
    @Override
    public void getRabateList(long userid, String token, long unix, String keyCode, String statue, int pageno, int pagesize) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        // status is put in as given, without the + "" conversion the other fields get, so a null
        // statue stays null in the map.
        hashMap.put("status", statue );
        hashMap.put("pageno", pageno + "");
        hashMap.put("pagesize", pagesize + "");
        // Results go to myRabateView, which only the MyRabateView constructor sets.
        okHttpClientManager.doPost("/IFS/CPS/cps_MyOrderList.ashx", hashMap, new OkHttpCallback<MyRataListData>() {
            @Override
            public void onSuccess(Response call, MyRataListData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    myRabateView.onGetRabateListSuccess(obj);
                } else {
                    myRabateView.onGetRabateListFailure(msg);
                }
            }

            @Override
            public void onError(Response call, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                myRabateView.onGetRabateListFailure(errorMsg);
            }
        });

    }

    //获取淘宝商品列表
    @Override
    public void getGoodsList(long userid, String token, long unix, String keyCode,String tid, String cid, int pageno, int pagesize) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        // tid arrives already as text; RabateShopFragment builds it from its int tid.
        hashMap.put("tid", tid + "");
        hashMap.put("cid", cid + "");
        hashMap.put("pageno", pageno + "");
        hashMap.put("pagesize", pagesize + "");
        // Must match the path the caller hashed into keyCode; RabateShopFragment hashes this same
        // path through StringUtils.subStringUrl.
        okHttpClientManager.doPost("/IFS/CPS/cps_GoodsListNew.ashx", hashMap, new OkHttpCallback<RabateShopBean>() {
            @Override
            public void onSuccess(Response call, RabateShopBean obj, String msg) {
                // Unlike the order-list calls, this forwards a null body as is, so the view has to
                // cope with it.
                rabateShopView.onGetRabateShopSuccess(obj);
            }

            @Override
            public void onError(Response call, String errorMsg) {
                // Any page advance is undone by the view's failure handler; RabateShopFragment
                // decrements pageno there.
                rabateShopView.onGetRabateShopFailure(errorMsg);

            }
        });
    }

    //获取拼多多商品列表
    @Override
    public void getPinduoduoList(long userid, String token, long unix, String keyCode, long opt_id, String keyword, int pageno, int pagesize, String list_id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        // opt_id and list_id are sent as text alongside the keyword and paging fields.
        hashMap.put("opt_id", opt_id + "");
        hashMap.put("keyword", keyword + "");
        hashMap.put("pageno", pageno + "");
        hashMap.put("pagesize", pagesize + "");
        hashMap.put("list_id", list_id + "");
        okHttpClientManager.doPost("/IFS/Pinduoduo/Pdd_GoodsList.ashx", hashMap, new OkHttpCallback<PinduoduoListData>() {
            @Override
            public void onSuccess(Response call, PinduoduoListData obj, String msg) {
                // Forwards even a null body, as getGoodsList does.
                pinduoduoRabateShopView.onGetRabateShopSuccess(obj);
            }

            @Override
            public void onError(Response call, String errorMsg) {
                pinduoduoRabateShopView.onGetRabateShopFailure(errorMsg);

            }
        });
    }


    //获取拼多多我的订单列表
    @Override
    public void getPinduoduoRabateList(long userid, String token, long unix, String keyCode, String statue, int pageno, int pagesize) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        // The same unconverted status as in getRabateList.
        hashMap.put("status", statue );
        hashMap.put("pageno", pageno + "");
        hashMap.put("pagesize", pagesize + "");
        okHttpClientManager.doPost("/IFS/Pinduoduo/Pdd_MyOrderList.ashx", hashMap, new OkHttpCallback<PinduoduoMyRataListData>() {
            @Override
            public void onSuccess(Response call, PinduoduoMyRataListData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                // A null body is reported as failure, with the server's msg as the reason.
                if (obj != null) {
                    pinduoduoMyRabateView.onGetRabateListSuccess(obj);
                } else {
                    pinduoduoMyRabateView.onGetRabateListFailure(msg);
                }
            }

            @Override
            public void onError(Response call, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                pinduoduoMyRabateView.onGetRabateListFailure(errorMsg);
            }
        });

    }
}
