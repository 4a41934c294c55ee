/*
 * Sends the task-screen network requests and hands each parsed response to the view this presenter
 * was built with. Every request method builds a map of string parameters and passes it, with a
 * request code from RequestCodeSet, to the matching apiService method. The parameters are user id,
 * token, timestamp and key code, plus fields specific to the call. The call runs on
 * Schedulers.io(), and results come back on the Android main thread through a BaseObserver
 * wrapping an AbstractNetCallback. Each constructor stores exactly one of the five view fields, so
 * a caller may only invoke the methods whose callbacks use that view. adClick and limitDevice send
 * requests whose outcome no view receives.
 */
package com.lorsario.android.task.mvp

import android.content.Context

import com.lorsario.android.login.data.CodeData
import com.lorsario.android.retrofit.AbstractNetCallback
import com.lorsario.android.retrofit.BaseApiService
import com.lorsario.android.retrofit.BaseObserver
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.retrofit.RetrofitUtils
import com.lorsario.android.task.data.AdAwardMsg
import com.lorsario.android.task.data.BatchPriceBean
import com.lorsario.android.task.data.ChongjiRankData
import com.lorsario.android.task.data.HighWorkDetailData
import com.lorsario.android.task.data.JoinRecommendData
import com.lorsario.android.task.data.JoinWorkData
import com.lorsario.android.task.data.RankData
import com.lorsario.android.task.data.RankListData
import com.lorsario.android.task.data.TaskCompletedBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements WorkContract.Presenter through five secondary constructors and no primary one. Kotlin
 * picks the overload by the static type of the view argument, so an object implementing several of
 * these view interfaces needs a cast to choose one.
 */
class WorkPresenter : WorkContract.Presenter {

    /**
     * Every constructor sets this from RetrofitUtils.getInstance. Each request is reached through
     * a ?. chain, so if this is null the method builds its map and then sends nothing, and no
     * callback fires.
     */
    private var apiService: BaseApiService? = null
    /**
     * In any instance, only the view passed to the constructor is non-null among these five
     * fields. Callbacks dereference them with !!, so calling getRankList on a presenter built with
     * a JoinWorkView throws NullPointerException when the response or failure arrives.
     */
    private var cplWorkView: WorkContract.CPLWorkView? = null
    private var joinWorkView: WorkContract.JoinWorkView? = null
    private var taskCompletedView: WorkContract.TaskCompletedView? = null
    private var rankListView: WorkContract.RankListView? = null
    private var chongjiRankListView: WorkContract.ChongjiRankListView? = null
    /**
     * lateinit is satisfied because every constructor assigns this first; each BaseObserver
     * receives it.
     */
    private lateinit var context: Context

    /**
     * Of all the methods, only getTaskCompletedData reports to this view.
     */
    constructor(mTaskCompletedView: WorkContract.TaskCompletedView, mContext: Context) {
        context = mContext
        taskCompletedView = mTaskCompletedView
        apiService = RetrofitUtils.getInstance(context)
    }

    /**
     * getJoinWorkList, getMineAdBatchPrize and getRecommendData report to this view.
     */
    constructor(mJoinWorkView: WorkContract.JoinWorkView, mContext: Context) {
        context = mContext
        joinWorkView = mJoinWorkView
        apiService = RetrofitUtils.getInstance(context)
    }

    /**
     * getDepthWorkDetail and getAward report to this view.
     */
    constructor(mCplWorkView: WorkContract.CPLWorkView, mContext: Context) {
        context = mContext
        cplWorkView = mCplWorkView
        apiService = RetrofitUtils.getInstance(context)
    }

    /**
     * getRankTab and getRankList report to this view.
     */
    constructor(mRankListView: WorkContract.RankListView, mContext: Context) {
        context = mContext
        rankListView = mRankListView
        apiService = RetrofitUtils.getInstance(context)
    }

    /**
     * Only getChongjiRankList reports to this view, so other methods must not be called on an
     * instance built this way.
     */
    constructor(mChongjiRankListView: WorkContract.ChongjiRankListView, mContext: Context) {
        context = mContext
        chongjiRankListView = mChongjiRankListView
        apiService = RetrofitUtils.getInstance(context)
    }


    /**
     * Records an ad click. The response is parsed as CodeData and then dropped, because both
     * result callbacks are empty.
     */
    override fun adClick(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long, dotype: Int, appurlid: Long) {
        val map = HashMap<String, String>()
        // Concatenating with "" turns each value into text. A userid of 42 becomes "42", and a
        // null token or keyCode becomes the literal text "null" rather than an omitted key.
        map["userid"] = "" + userid.toString()
        map["token"] = "" + token
        map["unix"] = "" + unix.toString()
        map["keycode"] = "" + keyCode
        map["adid"] = "" + adid.toString()
        map["dotype"] = "" + dotype.toString()
        map["appurlid"] = "" + appurlid.toString()
        // subscribeOn(Schedulers.io()) runs the network call off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) moves every callback back to it, so the view
        // methods called from the callbacks can update UI.
        apiService?.adClick(RequestCodeSet.RQ_AD_CLICK, map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context, object : AbstractNetCallback<CodeData> {
                    override fun onSuccees(obj: CodeData) {

                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    }

                    // These three overrides only forward to the AbstractNetCallback defaults, so
                    // request start, end and completion behave as BaseObserver and that interface
                    // define. The same holds in every method below.
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onRequestEnd() {
                        super.onRequestEnd()
                    }

                    override fun onRequestStart() {
                        super.onRequestStart()
                    }
                }))
    }

    /**
     * Takes the same parameters as getDepthWorkDetail but sends them with RQ_LIMIT_DEVICEID. As
     * with adClick, the CodeData result reaches no view.
     */
    override fun limitDevice(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = "" + token
        map["unix"] = "" + unix.toString()
        map["keycode"] = "" + keyCode
        map["adid"] = "" + adid.toString()
        apiService?.limitDevice(RequestCodeSet.RQ_LIMIT_DEVICEID, map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context, object : AbstractNetCallback<CodeData> {
                    override fun onSuccees(obj: CodeData) {

                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onRequestEnd() {
                        super.onRequestEnd()
                    }

                    override fun onRequestStart() {
                        super.onRequestStart()
                    }
                }))
    }

    /**
     * Fetches details for one ad id. It forwards either the HighWorkDetailData or the error
     * message to cplWorkView; isNetWorkError is not passed on.
     */
    override fun getDepthWorkDetail(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = "" + token
        map["unix"] = "" + unix.toString()
        map["keycode"] = "" + keyCode
        map["adid"] = "" + adid.toString()
        apiService?.getDepthWorkDetail(RequestCodeSet.RQ_DEPTH_WORK_DETAIL, map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context, object : AbstractNetCallback<HighWorkDetailData> {
                    // Runs on the main thread because of observeOn. cplWorkView!! throws if this
                    // presenter was not built with a CPLWorkView.
                    override fun onSuccees(obj: HighWorkDetailData) {
                        cplWorkView!!.onGetDepthWorkDetailSuccess(obj)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        cplWorkView!!.onGetDepthWorkDetailFailure(errorMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onRequestEnd() {
                        super.onRequestEnd()
                    }

                    override fun onRequestStart() {
                        super.onRequestStart()
                    }
                }))
    }


    /**
     * Requests the award for adid. On success cplWorkView gets an AdAwardMsg; on failure it gets
     * only the message text.
     */
    override fun getAward(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = "" + token
        map["unix"] = "" + unix.toString()
        map["keycode"] = "" + keyCode
        map["adid"] = "" + adid.toString()
        apiService?.getAward(RequestCodeSet.RQ_GET_AWARD, map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context, object : AbstractNetCallback<AdAwardMsg> {
                    override fun onSuccees(obj: AdAwardMsg) {
                        cplWorkView!!.onGetAdAWardSuccess(obj)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        cplWorkView!!.onGetAdAWardFailure(errorMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onRequestEnd() {
                        super.onRequestEnd()
                    }

                    override fun onRequestStart() {
                        super.onRequestStart()
                    }
                }))
    }

    /**
     * Loads the joined-work list filtered by ishidden. Unlike the other text parameters, ishidden
     * is not concatenated with "".
     */
    override fun getJoinWorkList(userid: Long, token: String?, unix: Long, keyCode: String?, ishidden: String?) {

        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = "" + token
        map["unix"] = "" + unix.toString()
        map["keycode"] = "" + keyCode
        // ishidden!! throws NullPointerException before any request is sent if the caller passes
        // null. The HashMap<String, String> cannot hold a null value without this check.
        map["ishidden"] = ishidden!!
        apiService?.getJoinWorkList(RequestCodeSet.RQ_JOIN_WORK_LIST, map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context, object : AbstractNetCallback<JoinWorkData> {
                    override fun onSuccees(obj: JoinWorkData) {
                        joinWorkView!!.onGetJoinListSuccess(obj)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        // This presenter passes null as the first argument of onGetJoinListFailure
                        // at its only call site; only errorMsg carries information.
                        joinWorkView!!.onGetJoinListFailure(null, errorMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onRequestEnd() {
                        super.onRequestEnd()
                    }

                    override fun onRequestStart() {
                        super.onRequestStart()
                    }
                }))
    }

    /**
     * Asks for the prizes of several ads in one request. s is sent unchanged as the adids field,
     * so joining ids into one string is the caller's job.
     */
    override fun getMineAdBatchPrize(userid: Long, token: String?, unix: Long, keyCode: String?, s: String?) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = "" + token
        map["unix"] = "" + unix.toString()
        map["keycode"] = "" + keyCode
        // s!! throws NullPointerException when s is null, so no request is sent in that case.
        map["adids"] = s!!
        apiService?.getMineAdBatchPrize(RequestCodeSet.RQ_MINEAD_BATCHPRICE, map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context, object : AbstractNetCallback<BatchPriceBean> {
                    override fun onSuccees(obj: BatchPriceBean) {
                        joinWorkView!!.onGetBatchPrizeSuccess(obj)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        joinWorkView!!.onGetBatchPrizeFailure(null, errorMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onRequestEnd() {
                        super.onRequestEnd()
                    }

                    override fun onRequestStart() {
                        super.onRequestStart()
                    }
                }))
    }

    /**
     * Sends only the four common fields: userid, token, unix and keycode.
     */
    override fun getRecommendData(userid: Long, token: String?, unix: Long, keyCode: String?) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = "" + token
        map["unix"] = "" + unix.toString()
        map["keycode"] = "" + keyCode
        apiService?.getRecommendData(RequestCodeSet.RQ_RECOMMEND_DATA, map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context, object : AbstractNetCallback<JoinRecommendData> {
                    override fun onSuccees(obj: JoinRecommendData) {
                        joinWorkView!!.onGetRecommendDataSuc(obj)
                    }

                    // A failed recommendation request is not reported, so joinWorkView gets no
                    // callback on failure.
                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onRequestEnd() {
                        super.onRequestEnd()
                    }

                    override fun onRequestStart() {
                        super.onRequestStart()
                    }
                }))
    }

    /**
     * Fetches one page of completed tasks. pageno is sent under the key pageindex, so pageno 2
     * with pagesize 20 produces pageindex="2" and pagesize="20".
     */
    override fun getTaskCompletedData(userid: Long, token: String?, unix: Long, keyCode: String?, pageno: Int, pagesize: Int) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = "" + token
        map["unix"] = "" + unix.toString()
        map["keycode"] = "" + keyCode
        map["pageindex"] = "" + pageno.toString()
        map["pagesize"] = "" + pagesize.toString()
        apiService?.getTaskCompletedData(RequestCodeSet.RQ_TASK_COMPLETE, map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context, object : AbstractNetCallback<TaskCompletedBean> {
                    override fun onSuccees(obj: TaskCompletedBean) {
                        // taskCompletedView!! throws if this presenter was built with any other
                        // view type.
                        taskCompletedView!!.onGetTaskCompletedSuc(obj)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        taskCompletedView!!.onGetTaskCompletedFail(errorMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onRequestEnd() {
                        super.onRequestEnd()
                    }

                    override fun onRequestStart() {
                        super.onRequestStart()
                    }
                }))
    }

    /**
     * Loads the rank tab for one ad id and award group, sending awardgroup as decimal text; for
     * example, 3 becomes "3".
     */
    override fun getRankTab(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long, awardgroup: Int) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = "" + token
        map["unix"] = "" + unix.toString()
        map["keycode"] = "" + keyCode
        map["adid"] = "" + adid.toString()
        map["awardgroup"] = "" + awardgroup.toString()
        apiService?.getRankTab(RequestCodeSet.RQ_RANK_TAB, map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context, object : AbstractNetCallback<RankData> {
                    override fun onSuccees(obj: RankData) {
                        rankListView!!.onGetTopTabSuccess(obj)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        // The server's errorMsg and isNetWorkError are discarded, and the view
                        // always gets the same fixed text. getRankList and getChongjiRankList do
                        // the same.
                        rankListView!!.onGetTopTabFailure("数据异常")
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onRequestEnd() {
                        super.onRequestEnd()
                    }

                    override fun onRequestStart() {
                        super.onRequestStart()
                    }
                }))
    }

    /**
     * Sends eleven fields. btime and etime go through "" concatenation, so passing null for either
     * sends the text "null" instead of omitting the key.
     */
    override fun getRankList(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long, awardgroup: Int, extratype: Int, btime: String?, etime: String?, index: Int, needlevel: Long) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = "" + token
        map["unix"] = "" + unix.toString()
        map["keycode"] = "" + keyCode
        map["adid"] = "" + adid.toString()
        map["awardgroup"] = "" + awardgroup.toString()
        map["extratype"] = "" + extratype.toString()
        map["btime"] = "" + btime
        map["etime"] = "" + etime
        map["index"] = "" + index.toString()
        map["needlevel"] = "" + needlevel.toString()
        // getChongjiRankList uses the same request code, RQ_WORK_RANK_LIST. The two differ only in
        // the apiService method called and the response type parsed.
        apiService?.getRankList(RequestCodeSet.RQ_WORK_RANK_LIST, map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context, object : AbstractNetCallback<RankListData> {
                    override fun onSuccees(obj: RankListData) {
                        rankListView!!.onGetRankListSuccess(obj)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        // rankListView receives the fixed text instead of errorMsg, so the view
                        // cannot tell a network failure from a server error.
                        rankListView!!.onGetRankListFailure("数据异常")
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onRequestEnd() {
                        super.onRequestEnd()
                    }

                    override fun onRequestStart() {
                        super.onRequestStart()
                    }
                }))

    }

    /**
     * Builds a map identical to getRankList's eleven fields, so both accept the same arguments.
     * Results go to chongjiRankListView as ChongjiRankData.
     */
    override fun getChongjiRankList(userid: Long, token: String?, unix: Long, keyCode: String?, adid: Long, awardgroup: Int, extratype: Int, btime: String?, etime: String?, index: Int, needlevel: Long) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = "" + token
        map["unix"] = "" + unix.toString()
        map["keycode"] = "" + keyCode
        map["adid"] = "" + adid.toString()
        map["awardgroup"] = "" + awardgroup.toString()
        map["extratype"] = "" + extratype.toString()
        map["btime"] = "" + btime
        map["etime"] = "" + etime
        map["index"] = "" + index.toString()
        map["needlevel"] = "" + needlevel.toString()
        apiService?.getChongjiRankList(RequestCodeSet.RQ_WORK_RANK_LIST, map)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(context, object : AbstractNetCallback<ChongjiRankData> {
                    override fun onSuccees(obj: ChongjiRankData) {
                        // chongjiRankListView!! throws unless this presenter came from the
                        // ChongjiRankListView constructor.
                        chongjiRankListView!!.onGetRankListSuccess(obj)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        // As in the other rank methods, the server's errorMsg is replaced by the
                        // fixed text.
                        chongjiRankListView!!.onGetRankListFailure("数据异常")
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onRequestEnd() {
                        super.onRequestEnd()
                    }

                    override fun onRequestStart() {
                        super.onRequestStart()
                    }
                }))

    }

}
