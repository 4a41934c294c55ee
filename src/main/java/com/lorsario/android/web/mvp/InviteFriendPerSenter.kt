/*
 * Fetches invite-sharing data for the view. It builds a string map of the request parameters and
 * calls the API on the IO scheduler. The result is observed on the main thread through a
 * BaseObserver. Success passes the bean to the view; failure first toasts the error message and
 * then notifies the view.
 */
package com.lorsario.android.web.mvp

import android.content.Context

import com.lorsario.android.retrofit.AbstractNetCallback
import com.lorsario.android.retrofit.BaseApiService
import com.lorsario.android.retrofit.BaseObserver
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.retrofit.RetrofitUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.web.data.InviteParamsBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class InviteFriendPerSenter (
    private var inviteFriendView: InviteFriendContract.InviteFriendView?,
    private var mContext: Context?) : InviteFriendContract.Presenter {

    private var apiService: BaseApiService? = null

    init {
        // mContext must be non-null at construction, or this throws.
        this.apiService = RetrofitUtils.getInstance(mContext!!)

    }


    override fun getInviteData(userid: Long, token: String?, unix: Long, keyCode: String?) {
        val map = HashMap<String, String>()
        // Every value is sent as a string. A null keyCode becomes "null" through the
        // concatenation.
        map["unix"] = unix.toString() + ""
        map["keycode"] = keyCode + ""
        map["userid"] = userid.toString() + ""
        // A null token throws here, before any request is made.
        map["token"] = token!!

        // If apiService is null, the safe calls skip the request and neither callback runs.
        apiService?.getInviteData(RequestCodeSet.RQ_INVITE_PARAMS,map)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                BaseObserver(
                    mContext,
                    object : AbstractNetCallback<InviteParamsBean> {
                        override fun onSuccees(obj: InviteParamsBean) {
                            // The view must still be non-null when the response arrives.
                            inviteFriendView!!.onGetInviteDataSuc(obj)
                        }
                        override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                            ToastUtils.toastShortShow(mContext,errorMsg)
                            inviteFriendView!!.onGetInviteDataFail()
                        }
                    }))

    }
}
