/*
 * Loads the base data for the Me page. getMyBaseData packs the caller's userid, token, unix and
 * keyCode into a string map. It sends that map with the MY_CENTER_INDEX request code through the
 * Retrofit service and passes the parsed MineBaseBean back to the view on the main thread. The
 * view and context are fixed at construction, and every later callback uses them.
 */
package com.lorsario.android.fragment.mvp

import android.content.Context

import com.lorsario.android.fragment.data.MineBaseBean
import com.lorsario.android.retrofit.AbstractNetCallback
import com.lorsario.android.retrofit.BaseApiService
import com.lorsario.android.retrofit.BaseObserver
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.retrofit.RetrofitUtils
import com.lorsario.android.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

/**
 * 我页面
 */
class NewMyPerSenter(newMyView: NewMyContract.NewMyView?, mContext: Context?) : NewMyContract.Presenter {
    private var apiService: BaseApiService? = null
    private var newMyView: NewMyContract.NewMyView? = null

    private var context: Context?;

    init {
        context = mContext;
        this.newMyView = newMyView;
        // mContext must not be null: the !! throws NullPointerException here, before any request
        // can be made.
        apiService = RetrofitUtils.getInstance(mContext!!)
    }

    override fun getMyBaseData(userid: Long, token: String?, unix: Long, keyCode: String?) {
        var map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        // A null token becomes the text "null", not an empty string, because a nullable String
        // plus "" renders null that way. The same holds for keyCode below.
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        // The request runs on the io scheduler and results come back on the main thread, so the
        // view callbacks may touch the UI. If apiService is null, the ?. chain skips the whole
        // request.
        apiService?.getMyBaseData(RequestCodeSet.MY_CENTER_INDEX, map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context, object : AbstractNetCallback<MineBaseBean> {
                    override fun onSuccees(obj: MineBaseBean) {
                        // newMyView!! throws if the presenter was built with a null view, but only
                        // once a response arrives.
                        newMyView!!.onMyBaseSuc(obj)
                    }

                    @Throws(Exception::class)
                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        // The error message is shown as a short toast before the view is told, so
                        // the user sees it even if onMyBaseFail does nothing visible.
                        ToastUtils.toastShortShow(context, errorMsg.toString())
                        newMyView!!.onMyBaseFail()
                    }
                }))
    }

}
