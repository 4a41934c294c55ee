/*
 * Declares the callback interfaces that the work and ad screens implement and the Presenter
 * interface whose requests feed them. Every Presenter request takes the same userid, token, unix
 * and keyCode values plus request-specific ones. The views are split by screen, each with paired
 * success and failure methods, so an implementation reports each outcome to the view of the screen
 * that asked.
 */
package com.lorsario.android.work.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.lucky28.data.RankData;
import com.lorsario.android.work.data.ActivityImageData;
import com.lorsario.android.work.data.AdAwardMsg;
import com.lorsario.android.work.data.AwardMsgData;
import com.lorsario.android.work.data.BatchPriceBean;
import com.lorsario.android.work.data.ChongjiRankData;
import com.lorsario.android.work.data.HighWorkDetailData;
import com.lorsario.android.work.data.JoinRecommendData;
import com.lorsario.android.work.data.JoinWorkData;
import com.lorsario.android.work.data.RankListData;
import com.lorsario.android.work.data.TaskCompletedBean;

public interface WorkContract extends BaseContract {
    /**
     * Detail-screen callbacks: four success and failure pairs carry the parsed object or an error
     * message, while the activity-image failure takes no arguments at all.
     */
    interface CPLWorkView extends BaseView {
        void onGetDepthWorkDetailSuccess(HighWorkDetailData data);

        void onGetDepthWorkDetailFailure(String msg);

        void onLimitDeviceSuccess(Object data);

        void onLimitDeviceFailure(String msg);

        void onGetAdAWardSuccess(AdAwardMsg data);

        void onGetAdAWardFailure(String msg);

        void onAdClickSuccess(Object data);

        void onAdClickFailure(String msg);

        void onGetActivityImageSuc(ActivityImageData data);

        void onGetActivityImageFail();
    }

    /**
     * Rank-screen callbacks: one pair for the tab header as RankData and one for the list itself
     * as RankListData.
     */
    interface RankListView extends BaseView {
        void onGetTopTabSuccess(RankData obj);

        void onGetTopTabFailure(String msg);

        void onGetRankListSuccess(RankListData obj);

        void onGetRankListFailure(String msg);
    }

    /**
     * Shares method names with RankListView but takes ChongjiRankData, so a class implementing
     * both interfaces gets two overloads of onGetRankListSuccess.
     */
    interface ChongjiRankListView extends BaseView {
        void onGetRankListSuccess(ChongjiRankData obj);

        void onGetRankListFailure(String msg);
    }


    /**
     * Joined-ad list callbacks; the list, hide and batch-prize failures take a data object as well
     * as a message.
     */
    interface JoinWorkView extends BaseView {
        void onGetJoinListSuccess(JoinWorkData joinWorkData);

        void onGetJoinListFailure(JoinWorkData data, String errorMsg);

        /**
         * 获取隐藏或展示广告
         */
        void onGetHiddenMineAdSuccess(AwardMsgData joinWorkData);

        void onGetHiddenMineAdFailure(AwardMsgData data, String msg);

        /**
         * 获取批量领取结果
         */
        void onGetBatchPrizeSuccess(BatchPriceBean batchPriceBean);

        void onGetBatchPrizeFailure(BatchPriceBean data, String msg);

        void onRecommendDataFail(String msg);

        void onGetRecommendDataSuc(JoinRecommendData data);
    }

    /**
     * Completed-task list callbacks: one result object or one message.
     */
    interface TaskCompletedView extends BaseView {
        void onGetTaskCompletedSuc(TaskCompletedBean data);

        void onGetTaskCompletedFail(String msg);
    }

    interface Presenter extends BasePresenter {
        void getJoinWorkList(long userid, String token, long unix, String keyCode, String ishidden);

        /**
         * Both hide methods take the ad ids as one string, AllAidi, rather than a list, and
         * JoinWorkView has only one pair of hidden-ad callbacks for the two of them.
         */
        void getReHiddenMineAd(long userid, String token, long unix, String keyCode, String AllAidi);

        void getHiddenMineAd(long userid, String token, long unix, String keyCode, String AllAidi);

        void getMineAdBatchPrize(long userid, String token, long unix, String keyCode, String AllAidi);

        void getTaskCompletedData(long userid, String token, long unix, String keyCode, int pageno, int pagesize);

        void getDepthWorkDetail(long userid, String token, long unix, String keyCode, long adid);

        void limitDevice(long userid, String token, long unix, String keyCode, long adid);

        void getAward(long userid, String token, long unix, String keyCode, long adid);

        void adClick(long userid, String token, long unix, String keyCode, long adid, int dotype, long appurlid);

        void getRankTab(long userid, String token, long unix, String keyCode, long adid, int awardgroup);

        /**
         * btime and etime are plain strings; getChongjiRankList below takes the identical
         * parameter list.
         */
        void getRankList(long userid, String token, long unix, String keyCode, long adid, int awardgroup, int extratype, String btime, String etime, int index, long needlevel);

        void getRecommendData(long userid, String token, long unix, String keyCode);
        void getChongjiRankList(long userid, String token, long unix, String keyCode, long adid, int awardgroup, int extratype, String btime, String etime, int index, long needlevel);

        void getActivityImage(long userid, String token, long unix, String keyCode, long adid);

    }
}
