/*
 * Defines the invite screen's MVP contract. The presenter fetches the invite data and answers the
 * view through either the success callback with the parsed bean or the failure callback.
 */
package com.lorsario.android.web.mvp

import com.lorsario.android.base.BaseContract
import com.lorsario.android.base.BasePresenter
import com.lorsario.android.base.BaseView
import com.lorsario.android.web.data.InviteParamsBean

class InviteFriendContract :BaseContract{
    interface  Presenter : BasePresenter {
        //获取分享的链接和参数数据
        fun getInviteData(userid: Long, token: String?, unix: Long, keyCode: String?)

    }
    interface InviteFriendView : BaseView {

        fun onGetInviteDataSuc(obj: InviteParamsBean)
        fun onGetInviteDataFail()

    }
}
