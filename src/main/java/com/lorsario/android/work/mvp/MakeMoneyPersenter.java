/*
 * Builds form maps for four make-money endpoints, posts them through the shared
 * OkHttpClientManager, and routes each parsed reply to the view the instance was constructed with.
 * Each constructor fills just one of the three view fields and leaves the other two null, so a
 * caller must pick the constructor whose view matches the methods it will call. getPopularRecomm
 * needs MakeMoneyView, getNewMoney needs MakeMoneyTabView, getNewMoneyList needs
 * MakeMoneyListView, and getActBanner needs the list or the tab view. Most requests show a failure
 * as a short toast on the stored Activity, and some also pass it to the view.
 */
package com.lorsario.android.work.mvp;

import android.app.Activity;

import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.work.data.ActBannerImageBean;
import com.lorsario.android.work.data.MakeMoneyTabBean;
import com.lorsario.android.work.data.MoneyInnerBean;
import com.lorsario.android.work.data.SearchData;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class MakeMoneyPersenter implements MakeMoneyContract.Presenter {

    /**
     * Activity used both to obtain the HTTP client and as the target of error toasts.
     */
    private Activity context;
    private MakeMoneyContract.MakeMoneyView makeMoneyView;
    private MakeMoneyContract.MakeMoneyTabView makeMoneyTabView;
    private MakeMoneyContract.MakeMoneyListView makeMoneyListView;
    private OkHttpClientManager okHttpClientManager;

    /**
     * For the screen that only shows popular recommendations; the tab and list view fields stay
     * null.
     */
    public MakeMoneyPersenter(MakeMoneyContract.MakeMoneyView view, Activity context) {
        this.context = context;
        this.makeMoneyView = view;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public MakeMoneyPersenter(MakeMoneyContract.MakeMoneyTabView view, Activity context) {
        this.context = context;
        this.makeMoneyTabView = view;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public MakeMoneyPersenter(MakeMoneyContract.MakeMoneyListView view, Activity context) {
        this.context = context;
        this.makeMoneyListView = view;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    @Override
    public void getActBanner(long userId, String token, long unix, String keyCode) {
        // Every request starts from these four fields; "" + value turns a null token or keyCode
        // into the text "null" rather than leaving it out.
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", "" + userId);
        maps.put("token", "" + token);
        maps.put("unix", "" + unix);
        maps.put("keycode", "" + keyCode);
        okHttpClientManager.doPost("/IFS/Activity/GamePlay/act_ActivityFloat.ashx", maps, new OkHttpCallback<ActBannerImageBean>() {
            @Override
            public void onSuccess(Response response, ActBannerImageBean actBannerBean, String msg) {
                // The list page and the tab page both ask for the float; each was built with its own view.
                if (makeMoneyListView != null) {
                    makeMoneyListView.onGetActBannerSuc(actBannerBean);
                } else {
                    makeMoneyTabView.onGetActBannerSuc(actBannerBean);
                }
            }

            // Errors only toast; neither view is told, so it keeps whatever banner state it had.
            @Override
            public void onError(Response response, String e) {
                ToastUtils.toastShortShow(context, e);
            }
        });
    }

    @Override
    public void getPopularRecomm(long userId, String token, long unix, String keyCode) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", "" + userId);
        maps.put("token", "" + token);
        maps.put("unix", "" + unix);
        maps.put("keycode", "" + keyCode);

        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_PopularRecomm.ashx", maps, new OkHttpCallback<SearchData>() {
            @Override
            public void onSuccess(Response response, SearchData obj, String msg) {
                makeMoneyView.onGetPopularDataSuccess(obj);
            }

            // Unlike the other requests, a failure here shows no toast and drops the error text;
            // the view only learns that the request failed.
            @Override
            public void onError(Response response, String error) {
                makeMoneyView.onGetPopularDataFail();
            }
        });
    }

    @Override
    public void getNewMoney(long userId, String token, long unix, String keyCode, String adType) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", "" + userId);
        maps.put("token", "" + token);
        maps.put("unix", "" + unix);
        maps.put("keycode", "" + keyCode);
        // adType is stored as given, so a null stays null instead of becoming the text "null" like
        // the fields above.
        maps.put("adtype", adType);
        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_Tab_Tablist.ashx", maps, new OkHttpCallback<MakeMoneyTabBean>() {
            @Override
            public void onSuccess(Response response, MakeMoneyTabBean makeMoneyTabBean, String msg) {
                makeMoneyTabView.getNewMoney(makeMoneyTabBean);
            }

            // The error text is both toasted here and handed to the view.
            @Override
            public void onError(Response response, String error) {
                ToastUtils.toastShortShow(context, error);
                makeMoneyTabView.getNewMoneyFail(error);
            }
        });
    }

    @Override
    public void getNewMoneyList(long userId, String token, long unix, String keyCode, String adType, int stype, int pageNo, int pageSize) {
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", "" + userId);
        maps.put("token", "" + token);
        maps.put("unix", "" + unix);
        maps.put("keycode", "" + keyCode);
        maps.put("adtype", adType);
        // stype -5 is not sent to the server
        if (stype != -5) {
            maps.put("stype", "" + stype);
        }
        // pageNo and pageSize are sent as given; the presenter keeps no paging state, so the
        // caller tracks which page comes next.
        maps.put("pageno", "" + pageNo);
        maps.put("pagesize", "" + pageSize);
        okHttpClientManager.doPost("/IFS/Promotion/TG_Tab_AdList.ashx", maps, new OkHttpCallback<MoneyInnerBean>() {
            @Override
            public void onSuccess(Response response, MoneyInnerBean moneyInnerBean, String msg) {
                makeMoneyListView.getNewMoneyListSuc(moneyInnerBean);
            }

            // As in getNewMoney, the message is toasted and then passed to the list view.
            @Override
            public void onError(Response response, String error) {
                ToastUtils.toastShortShow(context, error);
                makeMoneyListView.getNewMoneyListFail(error);
            }
        });
    }
}
