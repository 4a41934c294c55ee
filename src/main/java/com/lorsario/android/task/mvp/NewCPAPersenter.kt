/*
 * Turns each presenter call into a single network request. Each method packs its arguments into a
 * string map and sends it through the shared api service under a request code. RxJava runs the
 * call on the IO scheduler and delivers the outcome on the Android main thread. Most methods hand
 * the parsed result or error text to a matching view callback, while setFastAdAward shows toasts
 * itself. The view and context are stored at construction and not reassigned, so every request
 * reports to the same screen.
 */
package com.lorsario.android.task.mvp

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import com.lorsario.android.login.data.CodeData
import com.lorsario.android.retrofit.AbstractNetCallback
import com.lorsario.android.retrofit.BaseApiService
import com.lorsario.android.retrofit.BaseObserver
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.retrofit.RetrofitUtils
import com.lorsario.android.task.data.NewCpaData
import com.lorsario.android.task.data.PicData
import com.lorsario.android.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewCPAPersenter(newCPAView: NewCPAContract.NewCPAView?, mContext: Context?) : NewCPAContract.Presenter {
    private var context: Context? = mContext
    /**
     * Callbacks dereference this with !!, so it must be non-null whenever a response or error
     * arrives, or the callback throws.
     */
    private var newCPAView: NewCPAContract.NewCPAView? = newCPAView
    /**
     * mContext must be non-null, because the !! throws during construction otherwise.
     */
    private var apiService: BaseApiService? = RetrofitUtils.getInstance(mContext!!)

    override fun getData(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long) {
        // Each value becomes text through a string template, so a null token or keyCode is sent as
        // the literal text "null". For example, userid 42 becomes "42".
        val map = HashMap<String, String>()
        map["userid"] = "$userid" + ""
        map["token"] = "$token" + ""
        map["unix"] = "$unix" + ""
        map["keycode"] = "$keyCode" + ""
        map["adid"] = "$adid" + ""
        // subscribeOn runs the request on the IO scheduler, and observeOn moves the callbacks to
        // the main thread, where the view can touch its widgets.
        apiService?.getData(RequestCodeSet.RQ_NEW_CPA_DETAIL, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<NewCpaData> {
                override fun onSuccees(obj: NewCpaData) {
                    newCPAView!!.getDataSuc(obj)
                }

                // errorMsg is forwarded whether or not isNetWorkError is set, so the view receives
                // the same kind of message for network and server failures.
                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    newCPAView!!.getDataFail(errorMsg)
                }

            }))
    }

    /**
     * Sends the common fields plus dotype and appurlid under RQ_NEW_CPA_OPERATION. Its callbacks
     * do nothing, so the caller learns nothing about the outcome.
     */
    override fun cpaOperation(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long, appurlid: Int, dotype: Int) {
        val map = HashMap<String, String>()
        map["userid"] = "$userid" + ""
        map["token"] = "$token" + ""
        map["unix"] = "$unix" + ""
        map["keycode"] = "$keyCode" + ""
        map["adid"] = "$adid" + ""
        map["dotype"] = "$dotype" + ""
        map["appurlid"] = "$appurlid" + ""
        apiService?.cpaOperation(RequestCodeSet.RQ_NEW_CPA_OPERATION, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<CodeData> {
                override fun onSuccees(obj: CodeData) {
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                }

            }))
    }

    /**
     * Sends only the session fields and updateValue, with no adid. position and newPosition never
     * reach the server; the closure captures them and passes them to submitPicSuc.
     */
    override fun submitPic(userid: Long, token: String?, unix: Long, keyCode: String?, updateValue: String?, position: Int, newPosition: Int) {
        val map = HashMap<String, String>()
        map["userid"] = "$userid" + ""
        map["token"] = "$token" + ""
        map["unix"] = "$unix" + ""
        map["keycode"] = "$keyCode" + ""
        map["updateValue"] = "$updateValue" + ""
        apiService?.submitPic(RequestCodeSet.RQ_SUBMIT_PIC, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<PicData> {
                override fun onSuccees(obj: PicData) {
                    newCPAView!!.submitPicSuc(obj, position, newPosition)
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    newCPAView!!.submitPicFail(errorMsg)
                }

            }))
    }

    /**
     * Carries the most fields of any request here. Besides adid it sends the answer text, the
     * picture value and the template number, and each null argument is sent as "null".
     */
    override fun submitAns(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long, subValue: String?, submitpic: String?, apptemplate: Int, awardlevel: String?) {
        val map = HashMap<String, String>()
        map["userid"] = "$userid" + ""
        map["token"] = "$token" + ""
        map["unix"] = "$unix" + ""
        map["keycode"] = "$keyCode" + ""
        map["adid"] = "$adid" + ""
        map["subValue"] = "$subValue" + ""
        map["submitpic"] = "$submitpic" + ""
        map["apptemplate"] = "$apptemplate" + ""
        // awardlevel goes out under the key "dlevel", so the parameter name and the request field
        // name differ.
        map["dlevel"] = "$awardlevel" + ""
        apiService?.submitAns(RequestCodeSet.RQ_NEW_CPA_SUBMIT, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<CodeData> {
                override fun onSuccees(obj: CodeData) {
                    newCPAView!!.submitAnsSuc(obj)
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    newCPAView!!.submitAnsFail(errorMsg)

                }

            }))

    }

    override fun setFastAdAward(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long) {
        val map = HashMap<String, String>()
        map["userid"] = "$userid" + ""
        map["token"] = "$token" + ""
        map["unix"] = "$unix" + ""
        map["keycode"] = "$keyCode" + ""
        map["adid"] = "$adid" + ""
        apiService?.setFastAdAward(RequestCodeSet.RQ_SETFAST_AD_AWARD, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<CodeData> {
                // Gives feedback itself instead of calling the view. A non-empty server msg is
                // shown as a long toast, and otherwise a fixed success text is shown.
                override fun onSuccees(obj: CodeData) {
                    if (context != null) {
                        // TextUtils.isEmpty treats both null and "" as empty, so this branch runs
                        // only when msg holds at least one character.
                        if (!TextUtils.isEmpty(obj.msg) && "" != obj.msg) {
                            ToastUtils.toastShow(context, obj.msg.toString(), Toast.LENGTH_LONG)
                        } else {
                            ToastUtils.toastShow(context, "领取奖励成功", Toast.LENGTH_LONG)
                        }
                    }
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    if (context != null) {
                        // The error text is shown as it is, and isNetWorkError does not change the
                        // message.
                        ToastUtils.toastShow(context, "" + errorMsg, Toast.LENGTH_LONG)
                    }
                }

            }))
    }

    override fun receiveAward(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long) {
        val map = HashMap<String, String>()
        map["userid"] = "$userid" + ""
        map["token"] = "$token" + ""
        map["unix"] = "$unix" + ""
        map["keycode"] = "$keyCode" + ""
        map["adid"] = "$adid" + ""
        // Uses the RQ_CHANGE_STATUE request code. On success the whole CodeData is passed as the
        // untyped object, together with its msg as text.
        apiService?.receiveAward(RequestCodeSet.RQ_CHANGE_STATUE, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<CodeData> {
                override fun onSuccees(obj: CodeData) {
                    newCPAView!!.receiveAwardSuc(obj, obj.msg.toString())
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {

                }

            }))

    }

    override fun submitDialogInfo(userid: Long, token: String?, unix: Long, keyCode: String?, ids: String?) {
        val map = HashMap<String, String>()
        map["userid"] = "$userid" + ""
        map["token"] = "$token" + ""
        map["unix"] = "$unix" + ""
        map["keycode"] = "$keyCode" + ""
        // ids travels as one string field, in whatever form the caller built it.
        map["ids"] = "$ids" + ""
        apiService?.submitDialogInfo(RequestCodeSet.RQ_SUBMIT_DIALOG, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<CodeData> {
                override fun onSuccees(obj: CodeData) {
                    // Like receiveAward, passes the whole CodeData and its msg as text. Unlike
                    // receiveAward, it also reports failures to the view.
                    newCPAView!!.submitDialogInfoSuc(obj, obj.msg.toString())
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    newCPAView!!.submitDialogInfoFail(errorMsg)

                }

            }))

    }
}
