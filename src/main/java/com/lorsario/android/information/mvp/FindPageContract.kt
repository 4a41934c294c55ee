/*
 * Declares, inside one contract class, the callback interfaces that screens implement and one
 * presenter interface of request methods. Each view interface pairs success callbacks, which
 * receive a parsed bean, with failure callbacks that receive nothing, so an implementer learns
 * only that a request failed, not why. Every presenter method starts with the same four values
 * (userId, token, unix and keyCode), and the paged requests add pageNo and pageSize.
 */
package com.lorsario.android.information.mvp

import com.lorsario.android.base.BaseContract
import com.lorsario.android.base.BasePresenter
import com.lorsario.android.base.BaseView
import com.lorsario.android.information.data.EggCircleBean
import com.lorsario.android.information.data.MarqueenEggCircleBean
import com.lorsario.android.information.data.PlayListBean
import com.lorsario.android.information.data.PostsSubmitBean
import com.lorsario.android.information.data.PostsdetailsBean
import com.lorsario.android.information.data.ThumbsBean

/**
 * Implements BaseContract and has no members of its own, so it serves only to group the nested
 * interfaces.
 */
class FindPageContract : BaseContract {
    interface EggCircleView : BaseView {
        fun onGetEggCircleDataSuc(obj: EggCircleBean)
        fun onGetEggCircleDataFail()
        fun onGetMarqueeSuc(obj:MarqueenEggCircleBean)
        /**
         * PotsDetailView declares this same signature, so a class implementing both views
         * satisfies both with one override.
         */
        fun onGetClickThumbs(obj:ThumbsBean)
    }

    interface PotsDetailView : BaseView {
        fun onGetPotsDetailFail()
        fun onGetPotsDetailSuc(obj: PostsdetailsBean)
        /**
         * Receives EggCircleBean, the same type that the circle feed and MyPotsView deliver.
         */
        fun onGetPotsDetailListSuc(obj: EggCircleBean)
        fun onGetPotsDetailListFail()
        fun onGetClickThumbs(obj:ThumbsBean)
    }


    interface SubmitPotsView : BaseView {
        fun onGetSubmitPicSuc(obj: PostsSubmitBean)
        fun onGetSubmitPicFail()
        /**
         * Takes no argument, unlike the picture upload above, which hands back a PostsSubmitBean.
         */
        fun onGetSubmitAnsSuc()
        fun onGetSubmitAnsFail()
    }

    interface MyPotsView : BaseView {
        fun onGetMyPotsDataSuc(obj: EggCircleBean)
        fun onGetMyPotsDataSucFail()
    }

    interface LuckListView:BaseView{
        /**
         * The luck, invite and weekly list views all receive PlayListBean.
         */
        fun onGetLuckListDataSuc(obj: PlayListBean)
        fun onGetLuckListDataFail()
    }

    interface InviteListView:BaseView{
        fun onGetInviteListDataSuc(obj: PlayListBean)
        fun onGetInviteListDataFail()
    }

    interface PlayWeeklyView:BaseView{
        fun onGetPlayWeekDataSuc(obj: PlayListBean)
        fun onGetPlayWeekDataFail()
    }

    interface Presenter : BasePresenter {
        fun getMarqueeData(userId: Long, token: String?, unix: Long, keyCode: String?)
        fun getEggCircleData(userId: Long, token: String?, unix: Long, keyCode: String?, pageNo: Int, pageSize: Int)
        /**
         * awardForumId is String? here but Long in getPotsDetailData and getPotsRecord and Int in
         * submitAns, so callers must convert between these types.
         */
        fun getClickThumbs(userId: Long, token: String?, unix: Long, keyCode: String?, mothod: String?, awardForumId: String?)
        fun getPotsDetailData(userId: Long, token: String?, unix: Long, keyCode: String?, mothod: String?, awardForumId: Long)
        fun getPotsDetailList(userId: Long, token: String?, unix: Long, keyCode: String?, pageNo: Int, pageSize: Int)
        fun getPotsRecord(userId: Long, token: String?, unix: Long, keyCode: String?, mothod: String?, awardForumId: Long)
        fun submitPic(userId: Long, token: String?, unix: Long, keyCode: String?, mothod: String?, catalog: String?, imgs: String?)
        fun submitAns(userId: Long, token: String?, unix: Long, keyCode: String?,
                      mothod: String?, title: String?, content: String?, imgs: String?, width: Int, high: Int, awardForumId: Int)

        fun getMyPotsData(userId: Long, token: String?, unix: Long, keyCode: String?, mothod: String?, pageNo: Int, pageSize: Int)
        fun getLuckListData(userId: Long, token: String?, unix: Long, keyCode: String?, pageNo: Int, pageSize: Int)
        fun getInviteListData(userId: Long, token: String?, unix: Long, keyCode: String?, pageNo: Int, pageSize: Int)
        fun getPlayWeekData(userId: Long, token: String?, unix: Long, keyCode: String?, pageNo: Int, pageSize: Int)
    }
}
