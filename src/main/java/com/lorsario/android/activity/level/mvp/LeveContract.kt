/*
 * Declares the contract between the level and badge screens and their presenter. There is one view
 * interface per screen, each with a callback that receives the data part of a decoded response and
 * a failure callback. One presenter interface holds the matching request methods, and all of them
 * take the same user id, token, unix and key code.
 */
package com.lorsario.android.activity.level.mvp

import com.lorsario.android.activity.level.data.BadgeExchangeBean
import com.lorsario.android.activity.level.data.BadgeListBean
import com.lorsario.android.activity.level.data.BadgeRecordBean
import com.lorsario.android.activity.level.data.ExchangeResultBean
import com.lorsario.android.activity.level.data.LevelBaseData
import com.lorsario.android.base.BasePresenter
import com.lorsario.android.base.BaseView

/**
 * Groups the four view types with the presenter, so each screen implements only the callbacks for
 * the requests it makes.
 */
interface LeveContract {

    interface LevelView : BaseView {
        /**
         * 获取等级首页等级
         */
        fun onGetUserLevelInfoSuc(obj: LevelBaseData.DataBean)
        /**
         * The presenter calls this only from its request error callback, and passes no message.
         */
        fun onGetUserLevelInfoFail()

    }

    interface BadgeExchangeView : BaseView {
        /**兑换勋章首页接口
         */
        fun onGetBadgeExchangeSuc(obj: BadgeExchangeBean.DataBean)
        fun onGetBadgeExchangeFail()

        /**
         * 勋章兑换提交
         */
        fun onSubmitExchangeSuc(obj: ExchangeResultBean.DataBean)
        /**
         * Takes a message because the presenter sends two kinds of failure here: a non-zero status
         * with the server's msg, and a request error with its error text.
         */
        fun onSubmitExchangeFail(msg: String)
    }

    interface BadgeRecordView : BaseView {
        /**
         * 勋章兑换记录
         */
        fun onGetBadgeRecordSuc(obj: BadgeRecordBean.DataBean)
        /**
         * Called only on a request error; a response with a non-zero status or no data triggers
         * neither this nor the success callback.
         */
        fun onGetBadgeRecordFail()

    }

    interface BadgeListView : BaseView {
        /**
         * 勋章列表接口
         */
        fun onGetBadgeListSuc(obj: BadgeListBean.DataBean)
        fun onGetBadgeListFail()

    }

    /**
     * Badge record paging is kept inside the implementation, while getBadgeList receives its page
     * index, page size and ctype from the caller.
     */
    interface Presenter : BasePresenter {
        /**
         * 获取用户等级
         * getUserLevelInfo
         * @param userid Long
         * @param token String
         * @param unix Long
         * @param keyCode String
         */
        fun getUserLevelInfo(userid: Long, token: String?, unix: Long, keyCode: String?)

        /**
         * 获取用户勋章（兑换页）
         */
        fun getBadgeExchange(userid: Long, token: String?, unix: Long, keyCode: String?)

        /**
         * 勋章兑换提交
         */
        fun submitExchange(userid: Long, token: String?, unix: Long, keyCode: String?, rewardid: String?)

        /**
         * 勋章兑换记录
         */
        fun getBadgeRecord(userid: Long, token: String?, unix: Long, keyCode: String?)

        /**
         * 勋章列表
         */
        fun getBadgeList(userid: Long, token: String?, unix: Long, keyCode: String?,pgindex: Int,  pgsize: Int, ctype: Int)
    }
}
