/*
 * Fetches red-envelope lists by posting the common userid, token, unix and keycode fields plus
 * paging values through OkHttpClientManager. Each constructor stores just one of the two view
 * fields, so the constructor used decides which view can receive results. getRedCouponList reports
 * to the list view and getChangeRedList to the selection view. Each sends a non-null parsed result
 * to its success callback and otherwise a message to its failure callback.
 */
package com.lorsario.android.mycenter.mvp;

import android.content.Context;

import com.lorsario.android.mycenter.data.ChangeRdeEnvelopeBean;
import com.lorsario.android.mycenter.data.MyRedEnvelopesBean;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;

import java.util.HashMap;

import okhttp3.Response;

public class RedEnvelopePresenter implements RedEnvelopeContract.Presenter  {
    private Context context;
    private OkHttpClientManager okHttpClientManager;
    private RedEnvelopeContract.MyRedEnvelopeView myRedEnvelopeView;
    /**
     * Set only by the second constructor; the first leaves it null.
     */
    private RedEnvelopeContract.SelectRedEnvelopeView selectRedEnvelopeView;

    /**
     * Use this constructor for getRedCouponList, since only myRedEnvelopeView is assigned here.
     */
    public RedEnvelopePresenter(Context context, RedEnvelopeContract.MyRedEnvelopeView myRedEnvelopeView) {
        this.context = context;
        this.myRedEnvelopeView = myRedEnvelopeView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Use this constructor for getChangeRedList, which reports to selectRedEnvelopeView.
     */
    public RedEnvelopePresenter(Context context, RedEnvelopeContract.SelectRedEnvelopeView selectRedEnvelopeView) {
        this.context = context;
        this.selectRedEnvelopeView = selectRedEnvelopeView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * 我的红包
     * @param statetype       红包状态
     */
    @Override
    public void getRedCouponList(long userId, String token, long time, String keyCode, int pageno, int pagesize,int statetype) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userId);
        params.put("token", "" + token);
        params.put("unix", "" + time);
        params.put("keycode", "" + keyCode);
        params.put("pageno", "" + pageno);
        params.put("pagesize", "" + pagesize);
        // No range check is made here, so any int goes out as its decimal text; for example, 2
        // becomes "2".
        params.put("statetype", ""+statetype);
        okHttpClientManager.doPost("/IFS/RedCoupon/RC_RedCouponListNew.ashx", params, new OkHttpCallback<MyRedEnvelopesBean>() {
            @Override
            public void onSuccess(Response response, MyRedEnvelopesBean myRedEnvelopesBean, String s) {
                if (myRedEnvelopesBean != null) {
                    myRedEnvelopeView.getRedCouponListSuc(myRedEnvelopesBean);
                } else {
                    // With no parsed object, the String that came with onSuccess is passed as the
                    // error message, so the view sees a single failure path for both cases.
                    myRedEnvelopeView.getRedCouponListFail(s);
                }
            }
            @Override
            public void onError(Response response, String errorMsg) {
                // Request errors reach the same failure callback as a null parse result.
                myRedEnvelopeView.getRedCouponListFail(errorMsg);
            }
        });
    }


    @Override
    public void getChangeRedList(long userId, String token, long time, String keyCode, int pageno, int pagesize, String money) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userId);
        params.put("token", "" + token);
        params.put("unix", "" + time);
        params.put("keycode", "" + keyCode);
        params.put("pageno", "" + pageno);
        params.put("pagesize", "" + pagesize);
        // Concatenation turns a null money into the text "null", while a value such as "12.50" is
        // sent unchanged.
        params.put("money", "" + money);
        okHttpClientManager.doPost("/IFS/WithdrawDeposit/wd_Withdraw_ChangeRedList.ashx", params, new OkHttpCallback<ChangeRdeEnvelopeBean>() {
            @Override
            public void onSuccess(Response response, ChangeRdeEnvelopeBean changeRdeEnvelopeBean, String s) {
                if (changeRdeEnvelopeBean != null) {
                    selectRedEnvelopeView.getChangeRedListSuc(changeRdeEnvelopeBean);
                } else {
                    selectRedEnvelopeView.getChangeRedListFail(s);
                }
            }


            @Override
            public void onError(Response response, String errorMsg) {
                selectRedEnvelopeView.getChangeRedListFail(errorMsg);
            }
        });

    }
}
