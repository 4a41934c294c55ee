/*
 * Declares the contract between one ad task screen and its presenter. The presenter sends requests
 * and returns nothing; results reach the screen only through the view's success and failure
 * callbacks. Every presenter method begins with the same four session values (userid, token, unix,
 * keyCode) and then adds the fields for its own request.
 */
package com.lorsario.android.task.mvp

import com.lorsario.android.base.BasePresenter
import com.lorsario.android.base.BaseView
import com.lorsario.android.login.data.CodeData
import com.lorsario.android.task.data.NewCpaData
import com.lorsario.android.task.data.PicData

interface NewCPAContract {

    interface NewCPAView : BaseView {
        fun getDataSuc(obj: NewCpaData?)

        fun getDataFail(msg: String?)

        fun receiveAwardSuc(`object`: Any?, msg: String?)

        fun submitAnsSuc(obj: CodeData?)

        /**
         * position and newPosition come back exactly as they were passed to Presenter.submitPic,
         * so the view can match a finished upload to the call that started it.
         */
        fun submitPicSuc(obj: PicData?, position: Int, newPosition: Int)

        fun submitPicFail(msg: String?)

        fun submitAnsFail(msg: String?)

        fun submitDialogInfoSuc(`object`: Any?, msg: String?)

        fun submitDialogInfoFail(msg: String?)
    }

    /**
     * Results come back only through the view callbacks, not through return values, so a caller
     * must have a view attached before it calls any of these.
     */
    interface Presenter : BasePresenter {
        fun getData(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long)

        fun cpaOperation(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long, appurlid: Int, dotype: Int)

        fun submitPic(userid: Long, token: String?, unix: Long, keyCode: String?, updateValue: String?, position: Int, newPosition: Int)

        fun submitAns(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long, subValue: String?, submitpic: String?, apptemplate: Int, awardlevel: String?)

        fun setFastAdAward(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long)

        fun receiveAward(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long)

        fun submitDialogInfo(userid: Long, token: String?, unix: Long, keyCode: String?, ids: String?)
    }
}
