/*
 * Groups the VIP-center view callbacks with the one Presenter interface that serves them. Every
 * Presenter method takes the user id, token, a time value and a key string, plus arguments
 * specific to the request. The record fragments in this document pass themselves to
 * VipCenterPresenter, call getRecordList and receive the outcome through VipRecordView.
 */
package com.lorsario.android.vip.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.vip.data.ChangeTradeBean;
import com.lorsario.android.vip.data.CumuData;
import com.lorsario.android.vip.data.OrderNewData;
import com.lorsario.android.vip.data.VipCenterBean;
import com.lorsario.android.vip.data.VipCenterDialogBean;
import com.lorsario.android.vip.data.VipOpenRecordBean;
import com.lorsario.android.vip.data.VipResultBean;

/**
 * @describe VIP中心初始化数据
 */

public interface VipCenterContract extends BaseContract {

    /**
     * VIP中心首页
     */
    interface VipCenterView extends BaseView {
        void onGetVipCenterDataSuc(VipCenterBean data);

        void onGetVipCenterDataFail();

        void onCreateOrderSuc(OrderNewData data);

        void onGetPayCallSuc(VipResultBean data);

        void onGetFeedbackSuc();

        void onGetActDialog(VipCenterDialogBean data);
    }

    /**
     * VIP操作记录
     */
    interface VipRecordView extends BaseView {
        /**
         * Receives the page's VipOpenRecordBean, from which the record fragments read either the
         * trade list or the open list.
         */
        void onGetRecordListSuc(VipOpenRecordBean data);

        /**
         * Carries no reason or data, so implementers can only end the loading animation and
         * restore their page counter.
         */
        void onGetRecordListFail();
    }


    /**
     * VIP兑换记录
     */
    interface VipResultView extends BaseView {
        void ongetChangeTrade(ChangeTradeBean body);
    }

    /**
     * 蛋币记录
     */
    interface VipEggsCoinView extends BaseView {
        void onGetEggsListSuc(CumuData data);
        /**
         * Unlike the record failure callback, this one receives a message string.
         */
        void onGetEggsListFail(String msg);
    }

    interface Presenter extends BasePresenter {
        void getVipCenterData(long userid, String token, long time, String md5KeyCode);

        void createOrder(long userid, String token, long time, String md5KeyCode, int paytype, int vipPropId);

        void getPayCall(long userid, String token, long time, String md5KeyCode, int paytype, String orderid);

        void getFeedback(long userid, String token, long time, String md5KeyCode, String adviceinfo);

        /**
         * type is 1 from LotteryRecordFragment and 0 from OpenRecordFragment; those callers count
         * pageno from 1 and use a pagesize of 10.
         */
        void getRecordList(long userid, String token, long time, String md5KeyCode, int type, int pageno, int pagesize);

        void getActDialog(long userid, String token, long time, String md5KeyCode);

        void getActDialogRecord(long userid, String token, long time, String md5KeyCode, int pageNo, int pageSize);

        void getRetainVip(long userid, String token, long time, String key);

        void getChangeTrade(long userid, String token, long time, String keys, String tradeNo);

        void getEggsCoinList(long userid, String token, long time, String keys, String type, int pageNo, int pageSize);

    }


}
