/*
 * Turns each withdrawal step asked for by the screen into a network call and reports the outcome
 * back to the same view. Every method flattens its arguments into a string map and hands it, with
 * a request code from RequestCodeSet, to the matching BaseApiService call. It runs the call on the
 * RxJava io scheduler and delivers the result on the main thread through a BaseObserver, whose
 * callback forwards the data or the error message to the paired view method. The view, context and
 * service are fixed at construction and shared by all five requests, and no call order is
 * enforced.
 */
package com.lorsario.android.withdraw.mvp

import android.content.Context
import android.text.TextUtils

import com.lorsario.android.login.data.CodeData
import com.lorsario.android.retrofit.AbstractNetCallback
import com.lorsario.android.retrofit.BaseApiService
import com.lorsario.android.retrofit.BaseObserver
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.retrofit.RetrofitUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.withdraw.data.ConMsgData
import com.lorsario.android.withdraw.data.DrawResultBean
import com.lorsario.android.withdraw.data.MyWithDrawData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

/**
 * 我要提现的实现中间类
 */
class MyWithDrawPreSenter(
        view: MyWithDrawContract.MyWithDrawView
        , mContext: Context
) : MyWithDrawContract.Presenter {

    /**
     * Passed to every BaseObserver, and to the toast shown when a binding request fails.
     */
    private var context = mContext
    private var myWithDrawView: MyWithDrawContract.MyWithDrawView = view
    /**
     * May be null; each request reaches it through a safe call, so with no service the method
     * returns without sending anything and the view is never called back.
     */
    private var apiService: BaseApiService? = RetrofitUtils.getInstance(mContext)

    /**
     * Throws NullPointerException from !! if token or keyCode is null, before any request is
     * built.
     */
    override fun getWithDrawBaseInfo(userid: Long, token: String?, unix: Long, keyCode: String?) {
        val map = HashMap<String, String>()
        // Numbers become decimal strings, e.g. userid 42 gives "42"; the leading empty string adds
        // nothing.
        map["userid"] = "" + userid.toString()
        map["token"] = token!!
        map["unix"] = "" + unix.toString()
        map["keyCode"] = keyCode!!

        val withDrawBaseInfo = apiService?.getWithDrawBaseInfo(
                RequestCodeSet.RQ_WITH_DRAW, map)
        // subscribeOn runs the call on the io scheduler, and observeOn brings the result back to
        // the main thread before the view is called.
        withDrawBaseInfo?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context,object : AbstractNetCallback<MyWithDrawData> {
                    override fun onSuccees(data: MyWithDrawData) {
                        myWithDrawView.onGetWithDrawInfoSuccess(data)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        myWithDrawView.onGetWithDrawInfoFail(errorMsg.toString())
                    }
                }))
    }

    /**
     * Null arguments are not rejected here: string concatenation turns a null token, keyCode,
     * bankcode or cname into the text "null".
     */
    override fun getBindAlipay(userid: Long, token: String?, unix: Long, keyCode: String?, bankcode: String?, cname: String?) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        // This request spells the key keycode in lower case, as getConMsg does, while the other
        // three use keyCode; map keys are sent exactly as written.
        map["keycode"] = keyCode + ""
        map["bankcode"] = bankcode + ""
        map["cname"] = cname + ""

        val bindAlipay = apiService?.getBindAlipay(RequestCodeSet.RQ_BIND_ALIPAY, map)
        bindAlipay?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context,object : AbstractNetCallback<CodeData> {

                    override fun onSuccees(obj: CodeData) {
                        myWithDrawView.onGetBindAplipaySuccess(obj)
                    }

                    // This is the only failure handler that shows a toast itself, and it does so
                    // only when the message is non-empty; the view is called back either way.
                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        if (!TextUtils.isEmpty(errorMsg)) ToastUtils.toastShortShow(context, errorMsg.toString())
                        myWithDrawView.onGetBindAplipayFail(errorMsg.toString())
                    }
                }))
    }

    /**
     * token, keyCode and mobileno must be non-null, or !! throws before the request is sent;
     * sendtype goes as its decimal text.
     */
    override fun getVerificationCode(userid: Long, token: String?, unix: Long, keyCode: String?, sendtype: Int , mobileno: String?) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token!!
        map["unix"] = "" + unix.toString()
        map["keyCode"] = keyCode!!
        map["sendtype"] = "" + sendtype.toString()
        map["mobileno"] = mobileno!!

        val verificationCode = apiService?.getVerificationCode(RequestCodeSet.RQ_SEND_SMS, map)
        verificationCode?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(
                    context,
                    object : AbstractNetCallback<CodeData> {
                        // The view's msg parameter always receives an empty string from this path.
                        override fun onSuccees(obj: CodeData) {
                            myWithDrawView.onGetCheckCodeSuccess(obj, "")
                        }

                        override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                            myWithDrawView.onGetCheckCodeFail(errorMsg.toString())
                        }

                    }))
    }

    override fun getConMsg(userid: Long, token: String?, unix: Long, keyCode: String?, mychallenge: Double
                           , goldmoney: Long, totalmoney: Double, needmoney: Double, needgoldmoney: Long, redmoney: String?) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        // Double.toString keeps a fractional part, so 12.5 is sent as "12.5" and 3.0 as "3.0";
        // Long values such as goldmoney 500 go as "500", and a null redmoney becomes "null".
        map["mychallenge"] = "" + mychallenge.toString()
        map["goldmoney"] = "" + goldmoney.toString()
        map["totalmoney"] = "" + totalmoney.toString()
        map["needmoney"] = "" + needmoney.toString()
        map["needgoldmoney"] = "" + needgoldmoney.toString()
        map["redmoney"] = redmoney + ""

        val conMsg = apiService?.getConMsg(RequestCodeSet.RQ_CON_MSG, map)
        conMsg?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context,object : AbstractNetCallback<ConMsgData> {
                    override fun onSuccees(obj: ConMsgData) {
                        myWithDrawView.onGetConMsgSuccess(obj)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        myWithDrawView.onGetConMsgFailure(errorMsg.toString())
                    }
                }))
    }

    /**
     * token, keyCode, mobileno, redmoney and rid must be non-null, as must account and name when
     * wtype is 1, or !! throws before the call. money, goldmoney and challenge are concatenated
     * instead, so a null arrives as "null".
     */
    override fun confirmWithDraw(userid: Long, token: String?, unix: Long, keyCode: String?, mobileno: String?, code: String
                                 , wtype: Int, account: String?, name: String?, money: String?, goldmoney: String?, challenge: String?, redmoney: String?, rid: String?) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token!!
        map["unix"] = "" + unix.toString()
        map["keyCode"] = keyCode!!
        map["mobileno"] = mobileno!!
        map["code"] = "" + code
        map["wtype"] = "" + wtype.toString()
        // Only wtype 1 sends the given account and name. Any other value, e.g. 2, sends both as
        // empty strings and ignores the arguments, which may then be null.
        if (1 == wtype){
            map["account"] = account!!
            map["name"] = name!!
        }else{
            map["account"] = ""
            map["name"] = ""
        }
        map["money"] = money + ""
        map["goldmoney"] = goldmoney + ""
        map["challenge"] = challenge + ""
        map["redmoney"] = redmoney!!
        map["rid"] = rid!!

        val confirmWithDraw = apiService?.confirmWithDraw(RequestCodeSet.RQ_CONFIRM_DEPOSIT, map)
        confirmWithDraw?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context,object : AbstractNetCallback<DrawResultBean> {
                    override fun onSuccees(obj: DrawResultBean) {
                        myWithDrawView.onGetConfirmSuccess(obj)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        myWithDrawView.onGetConfirmFail(errorMsg.toString())
                    }
                }))
    }

}
