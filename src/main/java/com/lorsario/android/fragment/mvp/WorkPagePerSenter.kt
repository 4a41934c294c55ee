/*
 * Runs the three requests of the earn-money page: popular recommendations, tab data and the work
 * list. Each method builds a string map from the user's id, token, unix time and key code, then
 * adds its own fields. It sends the map through the Retrofit service on the io scheduler and
 * delivers the parsed bean to a view on the main thread. Each constructor stores one of the three
 * views and leaves the other two null. A caller should therefore invoke only the method that
 * answers the view it passed in.
 */
package com.lorsario.android.fragment.mvp

import android.content.Context

import com.lorsario.android.fragment.data.MakeMoneyTabBean
import com.lorsario.android.fragment.data.WorkListBean
import com.lorsario.android.retrofit.AbstractNetCallback
import com.lorsario.android.retrofit.BaseApiService
import com.lorsario.android.retrofit.BaseObserver
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.retrofit.RetrofitUtils
import com.lorsario.android.task.data.SearchData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

/**
 * 赚钱页
 */
class WorkPagePerSenter : WorkPageContract.Presenter {

    /**
     * Taken from RetrofitUtils in each constructor. The ?. chains below skip a request entirely if
     * it is null.
     */
    private var apiService: BaseApiService? = null
    private var workPageView: WorkPageContract.WorkPageView? = null
    private var workMainView: WorkPageContract.WorkMainView? = null
    private var workListView: WorkPageContract.WorkListView? = null

    private var context: Context?;

    /**
     * With this constructor, only getPopularRecomm works fully. The other two methods report
     * through views left null here, and their !! would throw once a response arrives.
     */
    constructor(workMainView: WorkPageContract.WorkMainView?, mContext: Context?){
        context = mContext;
        this.workMainView = workMainView;
        // mContext!! throws NullPointerException for a null context, and this holds in every
        // constructor.
        apiService = RetrofitUtils.getInstance(mContext!!)
    }

    constructor(workPageView: WorkPageContract.WorkPageView?, mContext: Context?){
        context = mContext;
        this.workPageView = workPageView;
        apiService= RetrofitUtils.getInstance(mContext!!)
    }

    constructor(workListView: WorkPageContract.WorkListView?, mContext: Context?){
        context = mContext;
        this.workListView = workListView;
        apiService= RetrofitUtils.getInstance(mContext!!)
    }


    override fun getPopularRecomm(userid: Long, token: String?, unix: Long, keyCode: String?) {
        var map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        // A null token or keyCode is sent as the text "null", because a nullable String plus ""
        // renders null that way.
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        apiService?.getPopularRecomm(RequestCodeSet.RQ_POPULAR_RECOMM, map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context, object : AbstractNetCallback<SearchData> {
                    override fun onSuccees(obj: SearchData) {
                        workMainView!!.onGetPopularDataSuccess(obj)
                    }

                    @Throws(Exception::class)
                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        // The error message is dropped here; unlike the Me page presenter, no
                        // toast is shown.
                        workMainView!!.onGetPopularDataFail()
                    }
                }))
    }

    override fun getTabData(userid: Long, token: String?, unix: Long, keyCode: String?, adtype: String?) {
        var map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        // adtype is required: a null value throws NullPointerException before the request is sent.
        map["adtype"] = adtype!!

        apiService?.getTabData(RequestCodeSet.RQ_TAB_ADLISTNEW, map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context, object : AbstractNetCallback<MakeMoneyTabBean> {
                    override fun onSuccees(obj: MakeMoneyTabBean) {
                        workPageView!!.onTabDataSuc(obj);
                    }
                    @Throws(Exception::class)
                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    }
                }))

    }

    override fun getWorkListData(userid: Long, token: String?, unix: Long, keyCode: String?, adtype: String?,stype: String) {
        var map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        map["adtype"] = adtype!!
        // For example, stype "3" adds stype=3 to the map, while stype "-5" sends only userid,
        // token, unix, keycode and adtype.
        if("-5" != stype){ //stype is not sent for -5
            map["stype"] = "" + stype
        }

        apiService?.getWorkListData(RequestCodeSet.RQ_LIST_ADLISTNEW, map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context, object : AbstractNetCallback<WorkListBean> {
                    override fun onSuccees(obj: WorkListBean) {
                        // This throws if the presenter was built for a different view, since
                        // workListView is then null.
                        workListView!!.onWorkListDataSuc(obj)
                    }

                    @Throws(Exception::class)
                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        workListView!!.onWorkListDataFail()
                    }
                }))
    }


}
