/*
 * Defines the two sides of the withdrawal screen's MVP pairing. The presenter starts five
 * requests, and the view receives the matching success callback with parsed data or the failure
 * callback with an error message. Every presenter call repeats the userid, token, unix and keyCode
 * arguments ahead of its own fields.
 */
package com.lorsario.android.withdraw.mvp

import com.lorsario.android.base.BasePresenter
import com.lorsario.android.base.BaseView
import com.lorsario.android.login.data.CodeData
import com.lorsario.android.withdraw.data.ConMsgData
import com.lorsario.android.withdraw.data.DrawResultBean
import com.lorsario.android.withdraw.data.MyWithDrawData

/**
 * 我要提现的类
 */
interface MyWithDrawContract {

    /**
     * MyWithDrawPreSenter invokes these on the Android main thread after the request ends, so
     * implementations may update the UI directly.
     */
    interface MyWithDrawView : BaseView {

        fun onGetWithDrawInfoSuccess(obj: MyWithDrawData?)

        fun onGetWithDrawInfoFail(msg: String?)

        fun onGetBindAplipaySuccess(obj: CodeData?)

        fun onGetBindAplipayFail(msg: String?)

        fun onGetCheckCodeSuccess(obj: CodeData?, msg: String?)

        fun onGetCheckCodeFail(msg: String?)

        fun onGetConMsgSuccess(obj: ConMsgData?)

        fun onGetConMsgFailure(msg: String?)

        fun onGetConfirmSuccess(obj: DrawResultBean?)

        fun onGetConfirmFail(msg: String?)
    }

    interface Presenter : BasePresenter {

        fun getWithDrawBaseInfo(userid: Long, token: String?, unix: Long, keyCode: String?)

        fun getBindAlipay(userid: Long, token: String?, unix: Long, keyCode: String?, bankcode: String?, cname: String?)

        fun getVerificationCode(userid: Long, token: String?, unix: Long, keyCode: String?, sendtype: Int, mobileno: String?)

        fun getConMsg(userid: Long, token: String?, unix: Long, keyCode: String?, mychallenge: Double, goldmoney: Long
                      , totalmoney: Double, needmoney: Double, needgoldmoney: Long, redmoney: String?)

        /**
         * Money values arrive as strings and are passed through unchanged; the presenter sends
         * account and name only when wtype is 1.
         */
        fun confirmWithDraw(userid: Long, token: String?, unix: Long, keyCode: String?, mobileno: String?, code: String
                            , wtype: Int, account: String?, name: String?, money: String?, goldmoney: String?, challenge: String?, redmoney: String?, rid: String?)
    }
}
