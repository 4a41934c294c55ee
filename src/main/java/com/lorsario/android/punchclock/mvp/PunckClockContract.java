/*
 * Declares the contract between one presenter and three views. The Presenter lists request methods
 * that mostly take a user id, access token, item id and item token, and each view lists success
 * and failure callbacks that carry one of the data classes or a message. Every presenter method
 * returns void, so no result comes back as a return value.
 */
package com.lorsario.android.punchclock.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.punchclock.data.ChallengeCoinDetailData;
import com.lorsario.android.punchclock.data.MyGainsBaseData;
import com.lorsario.android.punchclock.data.MyGainsData;
import com.lorsario.android.punchclock.data.PunchBaseData;
import com.lorsario.android.punchclock.data.PunchclockClockInData;

public interface PunckClockContract extends BaseContract {

    interface Presenter extends BasePresenter {

        void getGainsBaseInfo(long userid, String accesstoken, long itemid, String itemtoken);

        void getGainsList(long userid, String accesstoken, long itemid, String itemtoken, int page, int pagesize);

        void getChallengeCoinBaseInfo(long userid, String accesstoken, long itemid, String itemtoken);

        void getChallengeCoinDetail(long userid, String accesstoken, long itemid, String itemtoken, int page, int pagesize);

        void punchclockRequest(long userid, String accesstoken, long itemid, String itemtoken, String sign);

        void getBaseData(long userid, String accesstoken, long itemid, String itemtoken);

        /**
         * Unlike the other methods, every argument here is a String, including userid, itemid, lat
         * and lon, so callers must convert numbers before calling.
         */
        void getPunchClock(
                String userid, String accesstoken, String imei_code, String lat, String lon, String address, String itemid, String isprivacy
        );
    }

    interface GetPunchClockView extends BaseView {
        void onGetPunchclockRequestSuc(PunchclockClockInData clockData);

        /**
         * The success result is typed Object, so an implementation must cast it to the type it
         * expects.
         */
        void onGetPunchClockSuc(Object object, String msg);

        void onGetPunchClockfail(String msg);

        void onGetBaseDataSuc(PunchBaseData object);

        void onGetBaseDataFail(String msg);
    }

    interface MyGainsView extends BaseView {
        void onGetGainsListSuccess(MyGainsData data);

        void onGetGainsListFailure(String errorMsg);

        void onGetBaseInfoSuccess(MyGainsBaseData data);

        void onGetBaseInfoFailure(String errorMsg);

    }

    interface ChallengeCoinDetailView extends BaseView {
        void onGetChallengeCoinDetailSuccess(ChallengeCoinDetailData data);

        void onGetChallengeCoinDetailFailure(String msg);

        /**
         * Same signature as in MyGainsView, so a class implementing both views supplies a single
         * method that serves both.
         */
        void onGetBaseInfoSuccess(MyGainsBaseData data);

        void onGetBaseInfoFailure(String msg);
    }

}
