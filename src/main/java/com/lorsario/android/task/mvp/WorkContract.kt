/*
 * Declares the callbacks that each work-related screen implements and the single Presenter that
 * issues the requests feeding them. Every Presenter method begins with the same userid, token,
 * unix and keyCode, followed by its own arguments. Replies return through the matching view's
 * Success or Failure method. Because the view interfaces are separate, a screen implements only
 * the callbacks for the requests it makes.
 */
package com.lorsario.android.task.mvp

import com.lorsario.android.base.BasePresenter
import com.lorsario.android.base.BaseView
import com.lorsario.android.task.data.AdAwardMsg
import com.lorsario.android.task.data.BatchPriceBean
import com.lorsario.android.task.data.ChongjiRankData
import com.lorsario.android.task.data.HighWorkDetailData
import com.lorsario.android.task.data.JoinRecommendData
import com.lorsario.android.task.data.JoinWorkData
import com.lorsario.android.task.data.RankData
import com.lorsario.android.task.data.RankListData
import com.lorsario.android.task.data.TaskCompletedBean

interface WorkContract {
    /**
     * The failure callbacks for the join list and the batch prize still pass an obj, which may be
     * null, together with the message.
     */
    interface JoinWorkView : BaseView {

        fun onGetJoinListSuccess(obj: JoinWorkData?)
        fun onGetJoinListFailure(obj: JoinWorkData?, errorMsg: String?)

        fun onGetBatchPrizeSuccess(obj: BatchPriceBean?)
        fun onGetBatchPrizeFailure(obj: BatchPriceBean?, errorMsg: String?)

        /**
         * The recommend data has only a success callback; no failure counterpart is declared.
         */
        fun onGetRecommendDataSuc(obj: JoinRecommendData?)//推荐数据

    }
    interface TaskCompletedView : BaseView {
        /**
         * Unlike the other views, failure comes first here, and it carries only a message.
         */
        fun onGetTaskCompletedFail(msg:String?)
        fun onGetTaskCompletedSuc(obj:TaskCompletedBean?)
    }

    /**
     * Holds two independent reply pairs: the detail fetched by adid, and the ad award. Each
     * failure carries only a message.
     */
    interface CPLWorkView : BaseView {

        fun onGetDepthWorkDetailSuccess(obj: HighWorkDetailData?)
        fun onGetDepthWorkDetailFailure(errorMsg: String?)

        fun onGetAdAWardSuccess(obj: AdAwardMsg?)
        fun onGetAdAWardFailure(errorMsg: String?)


    }

    /**
     * The tab data and the list data arrive through separate callbacks, matching getRankTab and
     * getRankList.
     */
    interface RankListView : BaseView {
        fun onGetTopTabSuccess(obj: RankData?)
        fun onGetTopTabFailure(errorMsg: String?)

        fun onGetRankListSuccess(obj: RankListData?)
        fun onGetRankListFailure(errorMsg: String?)
    }

    /**
     * Uses the same method names as RankListView but is typed on ChongjiRankData. A class
     * implementing both views gets success overloads told apart by argument type.
     * onGetRankListFailure has the same signature in both, so one method serves both lists.
     */
    interface ChongjiRankListView : BaseView {
        fun onGetRankListSuccess(obj: ChongjiRankData?)
        fun onGetRankListFailure(errorMsg: String?)
    }

    interface Presenter : BasePresenter {
        /**
         * ishidden is a String rather than a Boolean, and is passed as given.
         */
        fun getJoinWorkList(userid: Long, token: String?, unix: Long, keyCode: String?, ishidden: String?)

        fun getMineAdBatchPrize(userid: Long, token: String?, unix: Long, keyCode: String?, batchPrice: String?)

        fun getRecommendData(userid: Long, token: String?, unix: Long, keyCode: String?)

        /**
         * Paging arrives as Int pageno and pagesize, while the ids stay Long.
         */
        fun getTaskCompletedData(userid:Long,token:String?,unix:Long,keyCode:String?,pageno:Int,pagesize:Int)

        fun getDepthWorkDetail(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long)

        fun adClick(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long, dotype: Int, appurlid: Long)

        fun getRankTab(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long, awardgroup: Int)

        /**
         * getRankList and getChongjiRankList take identical parameter lists. btime and etime are
         * strings, index is an Int, and needlevel is a Long.
         */
        fun getRankList(
            userid: Long,
            token: String?,
            unix: Long,
            keyCode: String?,
            adid: Long,
            awardgroup: Int,
            extratype: Int,
            btime: String?,
            etime: String?,
            index: Int,
            needlevel: Long
        )

        fun getChongjiRankList(
            userid: Long,
            token: String?,
            unix: Long,
            keyCode: String?,
            adid: Long,
            awardgroup: Int,
            extratype: Int,
            btime: String?,
            etime: String?,
            index: Int,
            needlevel: Long
        )

        /**
         * getAward and limitDevice take the same arguments as getDepthWorkDetail.
         */
        fun getAward(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long)

        fun limitDevice(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long)

    }
}
