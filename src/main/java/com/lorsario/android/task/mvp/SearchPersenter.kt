/*
 * Sends two keyword requests through the Retrofit service from RetrofitUtils: a search, whose
 * result goes to the view, and a history save, whose reply is dropped. Both build a string map
 * with userid, token, unix and keycode. Each call runs on the io scheduler, and its reply is
 * delivered on the Android main thread. The reply passes through a BaseObserver that wraps an
 * AbstractNetCallback.
 */
package com.lorsario.android.task.mvp

import android.content.Context
import com.lorsario.android.retrofit.AbstractNetCallback
import com.lorsario.android.retrofit.BaseApiService
import com.lorsario.android.retrofit.BaseObserver
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.retrofit.RetrofitUtils
import com.lorsario.android.splash.data.AppInfoBean
import com.lorsario.android.task.data.SearchData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchPersenter( searchView: SearchContract.SearchView?, mContext: Context?) : SearchContract.Presenter {

    private var searchView: SearchContract.SearchView? = null
    /**
     * Fixed at construction. When it is null, the ?. chains below skip the request, and no
     * callback ever reaches the view.
     */
    private val apiService: BaseApiService?
    private val context = mContext

    init {
        this.searchView = searchView
        // A null mContext throws here, so the presenter cannot be built without a context.
        apiService = RetrofitUtils.getInstance(mContext!!)
    }

    override fun searchData(
        userid: Long,
        token: String?,
        unix: Long,
        keyCode: String?,
        keyword: String?,
        isclick: Boolean
    ) {

        // The "" + x form turns a null token or keyCode into the text "null" instead of leaving
        // the key out.
        var map = HashMap<String, String>()
        map.put("userid", "" + userid.toString())
        map.put("token", "" + token)
        map.put("unix", "" + unix.toString())
        map.put("keycode", "" + keyCode)
        // Calling toString() on a null keyword also yields "null".
        map.put("keyword", keyword.toString())
        apiService?.searchData(RequestCodeSet.RQ_KEYWORD_RETRIEVAL, map)?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribe(
            BaseObserver<SearchData>(context,
                object : AbstractNetCallback<SearchData> {

                    override fun onSuccees(obj: SearchData) {
                        // isclick comes through the closure unchanged. The !! throws if searchView
                        // is null when the reply arrives.
                        searchView!!.onSearchSuccess(obj, isclick)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        // A failure carries only the message; isNetWorkError is not passed on, and
                        // the data slot is null.
                        searchView!!.onSearchFailure(null, errorMsg)
                    }

                })
        )

    }

    override fun saveHistory(
        userid: Long,
        token: String?,
        unix: Long,
        keyCode: String?,
        keyword: String?,
        adid: String?,
        adname: String?
    ) {
        // Uses the same signing keys as searchData, plus keyword, adid and adname; any null among
        // them is sent as "null".
        var map = HashMap<String, String>()
        map.put("userid", "" + userid.toString())
        map.put("token", "" + token)
        map.put("unix", "" + unix.toString())
        map.put("keycode", "" + keyCode)
        map.put("keyword", "" + keyword)
        map.put("adid", "" + adid)
        map.put("adname", "" + adname)
        apiService?.saveHistory(RequestCodeSet.RQ_INESERT_RET_HISTORY, map)?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribe(
            BaseObserver<AppInfoBean>(context,
                object : AbstractNetCallback<AppInfoBean> {

                    // Both outcomes are ignored, so the view never learns whether the history was
                    // saved.
                    override fun onSuccees(obj: AppInfoBean) {
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    }

                })
        )

    }
}
