/*
 * Declares the search screen contract. The presenter runs a keyword search or saves a chosen
 * result to history, and the view receives the search outcome as success or failure.
 */
package com.lorsario.android.task.mvp

import com.lorsario.android.base.BaseContract
import com.lorsario.android.base.BasePresenter
import com.lorsario.android.base.BaseView
import com.lorsario.android.task.data.SearchData

interface SearchContract : BaseContract {

    interface SearchView: BaseView {
        fun onSearchSuccess(searchData: SearchData?, isclick: Boolean)
        /**
         * A failure can still carry a SearchData, which may be null, along with the message.
         */
        fun onSearchFailure(searchData: SearchData?, msg: String?)
    }
    interface Presenter: BasePresenter {
        fun searchData(userid: Long, token: String?, unix: Long, keyCode: String?, s: String?, isclick: Boolean)
        fun saveHistory(userid: Long, token: String?, unix: Long, keyCode: String?, keyword: String?, adid: String?, adname:String?)
    }
}
