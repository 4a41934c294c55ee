/*
 * Declares the view and presenter roles for the earn-money page. It has three views, each fed by
 * one presenter request, and one presenter that makes those requests from the user's id, token,
 * unix time and key code.
 */
package com.lorsario.android.fragment.mvp

import com.lorsario.android.base.BaseContract
import com.lorsario.android.base.BasePresenter
import com.lorsario.android.base.BaseView
import com.lorsario.android.fragment.data.MakeMoneyTabBean
import com.lorsario.android.fragment.data.WorkListBean
import com.lorsario.android.task.data.SearchData

/**
 * 赚钱页
 */
interface WorkPageContract : BaseContract {
    interface WorkMainView : BaseView{
        fun onGetPopularDataSuccess(searchData: SearchData?)
        fun onGetPopularDataFail()
    }
    interface WorkPageView : BaseView{
        fun onTabDataSuc(obj :MakeMoneyTabBean)
    }

    interface WorkListView : BaseView{
        fun onWorkListDataSuc(obj :WorkListBean)
        fun onWorkListDataFail()

    }


    /**
     * In WorkPagePerSenter, getTabData answers through WorkPageView, getWorkListData through
     * WorkListView, and getPopularRecomm through WorkMainView.
     */
    interface Presenter : BasePresenter{
        /**
         * 查询推广列表的数据
         */
        fun getTabData(userid: Long, token: String?, unix: Long, keyCode: String?,adtype: String?)

        /**
         * An stype of "-5" leaves stype out of the request entirely.
         */
        fun getWorkListData(userid: Long, token: String?, unix: Long, keyCode: String?,adtype: String?, stype: String)

        fun getPopularRecomm(userid: Long, token: String?, unix: Long, keyCode: String?)

    }


}
