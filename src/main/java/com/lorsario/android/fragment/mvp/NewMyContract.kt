/*
 * Defines the contract for the "my" screen: a presenter that requests base data using user
 * credentials, and a view told of failure or of success with a MineBaseBean.
 */
package com.lorsario.android.fragment.mvp

import com.lorsario.android.base.BaseContract
import com.lorsario.android.base.BasePresenter
import com.lorsario.android.base.BaseView
import com.lorsario.android.fragment.data.MineBaseBean

interface NewMyContract : BaseContract {
    interface Presenter : BasePresenter {
        fun getMyBaseData(userid: Long, token: String?, unix: Long, keyCode: String?)
    }

    interface NewMyView : BaseView {
        fun onMyBaseFail()
        fun onMyBaseSuc(obj: MineBaseBean)
    }
}
