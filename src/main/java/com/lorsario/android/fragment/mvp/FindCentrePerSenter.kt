/*
 * Turns user credentials and paging values into string maps and sends them through the Retrofit
 * API service. It then hands the parsed result to a view on the main thread. Each instance is
 * built for one view kind: the first constructor sets the page view, used only by the base query,
 * and the second sets the item view, used by both list queries. The success callbacks dereference
 * the view with !!, so callers must only use the queries that match the constructor they chose.
 * Every request runs on the IO scheduler and reports through a BaseObserver wrapping an
 * AbstractNetCallback.
 */
package com.lorsario.android.fragment.mvp

import android.content.Context

import com.lorsario.android.fragment.data.FindCenterTabBean
import com.lorsario.android.fragment.data.FindListBean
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
 * des: 发现页 业务处理类
 */
class FindCentrePerSenter : FindCenterContract.Presenter {


    /**
     * Set by both constructors; the ?. chains below skip the request entirely if it is null.
     */
    private var apiService: BaseApiService? = null
    /**
     * Exactly one of this and the next field is set per instance, depending on which constructor
     * ran.
     */
    private var findPageView: FindCenterContract.FindPageView? = null
    private var findPageItemView: FindCenterContract.FindPageItemView? = null
    /**
     * Passed to each BaseObserver and used for the error toasts.
     */
    private var context: Context?

    constructor(findPageView: FindCenterContract.FindPageView?, mContext: Context?) {
        // The mContext!! below throws on a null context, so a null context fails at construction
        // time.
        this.context = mContext
        this.findPageView = findPageView
        apiService = RetrofitUtils.getInstance(mContext!!)
    }


    /**
     * Leaves findPageView null, so getFindBaseData must not be called on an instance built this
     * way.
     */
    constructor(findPageItemView: FindCenterContract.FindPageItemView?, mContext: Context?) {
        this.context = mContext
        this.findPageItemView = findPageItemView
        apiService = RetrofitUtils.getInstance(mContext!!)
    }


    //发现页查询基础数据接口
    override fun getFindBaseData(userid: Long, token: String?, unix: Long, keyCode: String?) {
        // All values are sent as strings; for example, userid 42 becomes "42".
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        // In Kotlin, a null token plus "" gives the text "null", not an empty value; keycode below
        // behaves the same way.
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        // The request code picks the endpoint. subscribeOn runs the call on the IO pool, and
        // observeOn posts the callbacks to the main thread, so view methods may update the UI.
        apiService?.getFindBaseData(RequestCodeSet.FIND_DISCOVER_INDEX, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<FindCenterTabBean> {
                override fun onSuccees(obj: FindCenterTabBean) {
                    findPageView!!.onFindBaseSuc(obj)
                }

                // Failures of the base query are dropped: no toast and no view callback.
                @Throws(Exception::class)
                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                }
            }))
    }


    //发现页查询列表数据接口
    override fun getFindListData(
        userid: Long,
        token: String?,
        unix: Long,
        keyCode: String?,
        adtype: Int,
        pagesize: Int,
        pageno: Int
    ) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        // Paging goes as decimal strings; for example, page 2 of size 10 sends pageno "2" and
        // pagesize "10".
        map["adtype"] = "" + adtype
        map["pagesize"] = "" + pagesize
        map["pageno"] = "" + pageno
        // The success and failure paths below both end in item-view callbacks, so the view hears
        // back on either outcome.
        apiService?.getFindListData(RequestCodeSet.FIND_LIST_DATA, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<FindListBean> {
                override fun onSuccees(obj: FindListBean) {
                    findPageItemView!!.onFindListBaseSuc(obj)
                }

                @Throws(Exception::class)
                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    // Shows the error text to the user before calling the view, which receives no
                    // message itself.
                    ToastUtils.toastShortShow(context, errorMsg.toString())
                    findPageItemView!!.onFindListBaseFail()
                }
            }))
    }


    //发现页查询二级页列表数据接口
    override fun getFindSecondListData(userid: Long, token: String?, unix: Long, keyCode: String?, adtype: Int) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        map["adtype"] = "" + adtype
        // Reuses the service's getFindListData method with a different request code and no paging
        // fields, so the reply is parsed as a FindListBean like the first-level list.
        apiService?.getFindListData(RequestCodeSet.FIND_SECOND_LIST_DATA, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<FindListBean> {
                // Uses the same item-view callback as the first-level list, so the view cannot
                // tell which query answered.
                override fun onSuccees(obj: FindListBean) {
                    findPageItemView!!.onFindListBaseSuc(obj)
                }

                @Throws(Exception::class)
                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    ToastUtils.toastShortShow(context, errorMsg.toString())
                    findPageItemView!!.onFindListBaseFail()
                }
            }))
    }


}
