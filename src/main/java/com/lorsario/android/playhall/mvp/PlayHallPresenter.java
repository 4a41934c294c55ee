/*
 * Sends requests through the shared OkHttpClientManager and passes each result to whichever view
 * was given to the constructor. Each request puts string parameters into a map (userid, token,
 * unix, keycode, plus fields for that call) and posts it to a server path; the callback logs the
 * outcome and calls the matching view method. The gains list adds paging state on top:
 * refreshGainsList and loadMoreGainsList set the page and a busy flag, getEggsList's callbacks
 * clear that flag and update the has-more flag, and the view reads both flags through the two is*
 * accessors.
 */
package com.lorsario.android.playhall.mvp;

import android.content.Context;

import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.playhall.data.EggsListData;
import com.lorsario.android.playhall.data.GetCoinData;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class PlayHallPresenter implements PlayHallContract.Presenter {
    private Context context;
    private final OkHttpClientManager okHttpClientManager;
    private PlayHallContract.GoldExchangeEggsView goldExchangeEggsView;
    private PlayHallContract.EggsListView eggsListView;

    /**
     * Only eggsListView is set here and goldExchangeEggsView stays null, so an instance built this
     * way must run only the gains-list requests; a later exchange or coin callback would throw a
     * NullPointerException.
     */
    public PlayHallPresenter(PlayHallContract.EggsListView eggsListView, Context context) {
        this.context = context;
        this.eggsListView = eggsListView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }


    /**
     * Only goldExchangeEggsView is set here, so use this instance for exchangeGold and getGoldData
     * only, since getEggsList's callbacks would hit a null eggsListView.
     */
    public PlayHallPresenter(PlayHallContract.GoldExchangeEggsView goldExchangeEggsView, Context context) {
        this.context = context;
        this.goldExchangeEggsView = goldExchangeEggsView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }


    @Override
    public void getEggsList(long userid, String token, long unix, String sign, int pageno, int pagesize) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token);
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", sign);
        paramsMap.put("pageno", pageno +"");
        paramsMap.put("pagesize", pagesize + "");

        okHttpClientManager.doPost("/IFS/EntertainHall/Entertain_GoldEggsFlow.ashx",
                paramsMap, new OkHttpCallback<EggsListData>() {
                    @Override
                    public void onSuccess(Response response, EggsListData data, String msg) {
                        LogUtils.i("onSuccess:", "" + data);
                        // Sets the busy flag back to true whatever the outcome, so the next
                        // refresh or load-more can start; direct getEggsList calls skip that guard
                        // but still reach this line.
                        myGainsRequest = true;

                        if (data != null) {
                            List<EggsListData.RanklistBean> myGainsListBeans = data.getRanklist();
                            if (myGainsListBeans !=null && myGainsListBeans.size() > 0){
                                int myGainsLength = myGainsListBeans.size();
                                // Compares against the field pageSize, not the pagesize argument.
                                // With pageSize 10, a page of 10 rows keeps hasMore true and a
                                // page of 7 sets it false, so a full last page costs one more
                                // request, which comes back empty and ends paging.
                                myGainsHasMore = !(pageSize > myGainsLength);
                                eggsListView.onGetEggsListSuccess(data);
                            }else {
                                myGainsHasMore = false;
                                eggsListView.onGetEggsListFailure(msg);
                            }

                        } else {
                            myGainsHasMore = false;
                            eggsListView.onGetEggsListFailure(msg);
                        }
                    }

                    @Override
                    public void onError(Response response, String errorMsg) {
                        LogUtils.i("onError:", errorMsg);
                        myGainsRequest = true;
                        myGainsHasMore = false;
                        eggsListView.onGetEggsListFailure(errorMsg);
                    }
                });

    }


    /**
     * Paging state shared by refresh, load-more and the getEggsList callbacks; pageNum starts at 1
     * and pageSize is fixed at 10.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * myGainsRequest is true when no gains request is pending. Refresh and load-more proceed only
     * while it is true and then set it false, so calls made during a pending request are dropped.
     */
    private boolean myGainsRequest = true, myGainsHasMore = true;
    private boolean myGainsIsClearData = true;


    public void refreshGainsList(long userid, String token, long unix, String sign) {
        if (myGainsRequest) {
            // Resets to the first page, for example from pageNum 3 back to 1, and makes
            // isMyGainsIsClearData return true for this result.
            pageNum = 1;
            myGainsRequest = false;
            myGainsIsClearData = true;
            getEggsList(userid, token, unix, sign, pageNum, pageSize);
        }
    }

    public void loadMoreGainsList(long userid, String token, long unix, String sign) {
        if (myGainsRequest) {
            // Advances the page before the request, so from page 1 this asks for page 2. Setting
            // myGainsIsClearData to false lets the view tell this result apart from a refresh.
            pageNum++;
            myGainsRequest = false;
            myGainsIsClearData = false;

            getEggsList(userid, token, unix, sign, pageNum, pageSize);
        }
    }

    public boolean isMyGainsHasMore() {
        return myGainsHasMore;
    }

    public boolean isMyGainsIsClearData() {
        return myGainsIsClearData;
    }

    @Override
    public void exchangeGold(long userid, String token, long unix, String keyCode, String goldeggs) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        // Appending "" turns a null token or keycode into the text "null" rather than leaving null
        // in the map, unlike getEggsList, which puts token and sign in unchanged.
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keyCode + "");
        paramsMap.put("goldeggs", goldeggs + "");

        okHttpClientManager.doPost("/IFS/MyAccount/WithdrawCash/wc_ChangeGoldEggs.ashx", paramsMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object data, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + data);
                // Hands the raw response data to the view unchecked, even when it is null.
                goldExchangeEggsView.onConfirmSuccess(data);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                goldExchangeEggsView.onConfirmFailure(errorMsg);
            }
        });
    }

    @Override
    public void getGoldData(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keyCode + "");

        okHttpClientManager.doPost("/IFS/EntertainHall/Entertain_ExchangeEggs.ashx", paramsMap, new OkHttpCallback<GetCoinData>() {
            @Override
            public void onSuccess(Response response, GetCoinData data, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + data);
                // A null payload shows the server message as a toast and calls neither view
                // method, so the view gets no callback in that case.
                if (data != null) {
                    goldExchangeEggsView.onGetCoinSuccess(data);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                goldExchangeEggsView.onGetCoinFailure(errorMsg);
            }
        });

    }
}
