/*
 * Sends phone-number and identity requests for the account screens and routes each answer back to
 * a view. Each constructor stores one of three view types plus the context and gets the API
 * service from RetrofitUtils, so any instance has exactly one view set. Every request method turns
 * its arguments into a string map and sends it with a request code. The call runs on the IO
 * scheduler, and the result comes back on the Android main thread through a BaseObserver wrapping
 * an AbstractNetCallback. Callers should only invoke the methods whose callbacks target the view
 * they passed in.
 */
package com.lorsario.android.mine.mvp

import android.content.Context

import com.lorsario.android.login.data.CodeData
import com.lorsario.android.mine.data.CheckPhoneData
import com.lorsario.android.mine.data.UpdateData
import com.lorsario.android.retrofit.AbstractNetCallback
import com.lorsario.android.retrofit.BaseApiService
import com.lorsario.android.retrofit.BaseObserver
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.retrofit.RetrofitUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangePresenter : ChangeContract.Presenter {
    /**
     * Only one of these three view fields is set, by whichever constructor ran, and the others
     * stay null for the presenter's lifetime. Callbacks that use !! on an unset one throw
     * NullPointerException.
     */
    private var mobileBindingView:ChangeContract.MobileBindingView?=null
    private var updateBindingPhoneView:ChangeContract.UpdateBindingPhoneView?=null
    private var identityAuthenticationView:ChangeContract.IdentityAuthenticationView?=null
    private var apiService: BaseApiService? = null
    private var context:Context?=null

    /**
     * context!! throws NullPointerException at construction if the context is null. The same holds
     * for the two constructors below, even though their context parameter is declared nullable.
     */
    constructor(view: ChangeContract.MobileBindingView, mContext: Context) {
        mobileBindingView = view
        context = mContext
        apiService = RetrofitUtils.getInstance(context!!)
    }
    constructor(view: ChangeContract.UpdateBindingPhoneView, context: Context?) {
        updateBindingPhoneView = view
        this.context = context
        apiService = RetrofitUtils.getInstance(context!!)
    }

    constructor(view: ChangeContract.IdentityAuthenticationView, context: Context?) {
        identityAuthenticationView = view
        this.context = context
        apiService = RetrofitUtils.getInstance(context!!)
    }

    /**
     * 发送手机验证码
     */
    override fun getPhoneCode(userid: Long, token: String?, unix: Long, keyCode: String?, mobileNo: String?, mobileType:Int) {
        // Every value is sent as a string. A Long such as 42 becomes "42" through the template. A
        // null token, keycode or number becomes the text "null", because toString() on a null
        // reference returns "null", and the appended empty string changes nothing.
        val map:MutableMap<String,String> = HashMap()
        map["userid"] = "$userid"
        map["token"] = token.toString()+""
        map["unix"] = "$unix"
        map["keycode"] = keyCode.toString()+""
        map["mobileNo"] = mobileNo.toString()+""
        map["mobileType"] = "$mobileType"
        // If apiService is null, the safe calls skip the whole request and no callback fires.
        // subscribeOn(io) moves the network work off the caller's thread, and
        // observeOn(mainThread) brings the result back so the view can update its widgets.
        apiService?.getPhoneCode(RequestCodeSet.RQ_GET_PHONE_CODE,map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context,object :AbstractNetCallback<CodeData>{
                // Runs on the main thread and needs a presenter built with a MobileBindingView,
                // since mobileBindingView!! throws otherwise.
                override fun onSuccees(obj: CodeData) {
                    mobileBindingView!!.onGetPhoneCodeSuccess(obj)
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    mobileBindingView!!.onGetPhoneCodeFailure(errorMsg.toString())
                }
            })as Observer<in CodeData>)
    }

    /**
     * Submits the received verification code together with the number to bind. The map repeats the
     * same credential fields as getPhoneCode, with authCode in place of mobileType.
     */
    override fun mobileBinding(
        userid: Long,
        token: String?,
        unix: Long,
        keyCode: String?,
        mobileNo: String?,
        authCode: String?
    ) {
        val map:MutableMap<String,String> = HashMap()
        map["userid"] = "$userid"
        map["token"] = token.toString()+""
        map["unix"] = "$unix"
        map["keycode"] = keyCode.toString()+""
        map["mobileNo"] = mobileNo.toString()+""
        map["authCode"] = authCode.toString()+""
        apiService?.mobileBinding(RequestCodeSet.RQ_BINDNG_PHONE,map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context,object :AbstractNetCallback<CodeData>{
                override fun onSuccees(obj: CodeData) {
                    mobileBindingView!!.onMobileBindingSuccess(obj)
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    mobileBindingView!!.onMobileBindingFailure(errorMsg.toString())
                }
            })as Observer<in CodeData>)
    }

    /**
     * Requests a code for rebinding, using the same fields as getPhoneCode plus bid. It also sends
     * the RQ_GET_PHONE_CODE request code, so that code alone does not tell the two calls apart.
     */
    override fun reBindingPhoneCode(
        userid: Long,
        token: String?,
        unix: Long,
        keyCode: String?,
        mobileNo: String?,
        mobileType: Int,
        bid: String?
    ) {
        val map:MutableMap<String,String> = HashMap()
        map["userid"] = "$userid"
        map["token"] = token.toString()+""
        map["unix"] = "$unix"
        map["keycode"] = keyCode.toString()+""
        map["mobileNo"] = mobileNo.toString()+""
        map["mobileType"] = "$mobileType"
        map["bid"] = bid.toString()+""
        apiService?.reBindingPhoneCode(RequestCodeSet.RQ_GET_PHONE_CODE,map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context,object :AbstractNetCallback<CodeData>{
                override fun onSuccees(obj: CodeData) {
                    mobileBindingView!!.onReGetPhoneCodeSuccess(obj)
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    mobileBindingView!!.onReGetPhoneCodeFailure(errorMsg.toString())
                }
            })as Observer<in CodeData>)
    }

    /**
     * The code is sent under the key autoCode, as confirmUpdatePhone also does. On success the
     * view gets onReMobileBindingSuccess, but on failure it gets onMobileBindingFailure, the same
     * method mobileBinding reports through.
     */
    override fun reBindingPhoneConfirm(
        userid: Long,
        token: String?,
        unix: Long,
        keyCode: String?,
        authCode: String?,
        mobileNo: String?,
        bid: String?
    ) {
        val map:MutableMap<String,String> = HashMap()
        map["userid"] = "$userid"
        map["token"] = token.toString()+""
        map["unix"] = "$unix"
        map["keycode"] = keyCode.toString()+""
        map["autoCode"] = authCode.toString()+""
        map["mobileNo"] = mobileNo.toString()+""
        map["bid"] = bid.toString()+""
        apiService?.reBindingPhoneConfirm(RequestCodeSet.RQ_REBINDING_PHONE,map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context,object :AbstractNetCallback<CodeData>{
                override fun onSuccees(obj: CodeData) {
                    mobileBindingView!!.onReMobileBindingSuccess(obj)
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    mobileBindingView!!.onMobileBindingFailure(errorMsg.toString())
                }
            })as Observer<in CodeData>)
    }

    /**
     * Works with the UpdateBindingPhoneView. Its callbacks use safe calls, so on a presenter built
     * with another view both outcomes are dropped silently rather than throwing.
     */
    override fun updatePhoneCode(
        userid: Long,
        token: String?,
        unix: Long,
        keyCode: String?,
        mobileNo: String?,
        mobileType: Int
    ) {
        val map: MutableMap<String, String> = HashMap()
        map["userid"] = "$userid"
        map["token"] = token.toString() + ""
        map["unix"] = "$unix"
        map["keycode"] = keyCode.toString() + ""
        map["mobileNo"] = mobileNo.toString() + ""
        map["mobileType"] = "$mobileType"
        apiService?.updatePhoneCode(RequestCodeSet.RQ_GET_PHONE_CODE, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<CodeData> {
                override fun onSuccees(obj: CodeData) {
                    updateBindingPhoneView?.onUpdatePhoneCodeSuccess(obj)
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    updateBindingPhoneView?.onUpdatePhoneCodeFailure(errorMsg.toString())
                }
            }) as Observer<in CodeData>)
    }

    /**
     * Sends the code under autoCode with no phone number and parses the reply as UpdateData. The
     * success callback uses !! and throws if no UpdateBindingPhoneView was given, while the
     * failure callback uses a safe call and does nothing in that case.
     */
    override fun confirmUpdatePhone(
        userid: Long,
        token: String?,
        unix: Long,
        keyCode: String?,
        authCode: String?
    ) {
        val map:MutableMap<String,String> = HashMap()
        map["userid"] = "$userid"
        map["token"] = token.toString()+""
        map["unix"] = "$unix"
        map["keycode"] = keyCode.toString()+""
        map["autoCode"] = authCode.toString()+""
        apiService?.confirmUpdatePhone(RequestCodeSet.RQ_UPDATE_PHONE,map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context,object : AbstractNetCallback<UpdateData>{
                override fun onSuccees(obj: UpdateData) {
                    updateBindingPhoneView!!.onUpdatePhoneSuccess(obj)
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    updateBindingPhoneView?.onUpdatePhoneFailure(errorMsg.toString())
                }
            })as Observer<in UpdateData>)
    }

    /**
     * Sends the name and id-card fields as cname and idcard and parses the reply as
     * CheckPhoneData. Both callbacks use !! and so require the IdentityAuthenticationView
     * constructor.
     */
    override fun identityAuthentication(
            userid: Long,
            token: String?,
            unix: Long,
            keyCode: String?,
            cname: String?,
            idcard: String?
    ) {
        val map:MutableMap<String,String> = HashMap()
        map["userid"] = "$userid"
        map["token"] = token.toString()+""
        map["unix"] = "$unix"
        map["keycode"] = keyCode.toString()+""
        map["cname"] = cname.toString()+""
        map["idcard"] = idcard.toString()+""
        apiService?.identityAuthentication(RequestCodeSet.RQ_IDENTITY_AUTHENTICATION,map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context,object : AbstractNetCallback<CheckPhoneData>{
                    override fun onSuccees(obj: CheckPhoneData) {
                        identityAuthenticationView!!.onIdentitySuccess(obj)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        identityAuthenticationView!!.onIdentityFailure(errorMsg.toString())
                    }
                })as Observer<in CheckPhoneData>)

    }
}
