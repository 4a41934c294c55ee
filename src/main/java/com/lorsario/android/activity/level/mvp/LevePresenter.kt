/*
 * Sends level and badge requests as string maps to fixed server paths through a shared
 * OkHttpClientManager, and forwards the decoded results to a single view. Each constructor stores
 * the activity and one view, leaving the other three view fields null, so only the methods that
 * belong to that view may be called; the others throw at their !! access. Every request map
 * carries userid, token, unix and keycode, and the paged requests add pageindex and pagesize.
 * Badge record paging lives in pageno and pagesize: refreshBadgeRecord resets it and
 * loadBadgeRecord advances it, and both then call getBadgeRecord.
 */
package com.lorsario.android.activity.level.mvp

import android.app.Activity

import com.lorsario.android.activity.level.data.BadgeExchangeBean
import com.lorsario.android.activity.level.data.BadgeListBean
import com.lorsario.android.activity.level.data.BadgeRecordBean
import com.lorsario.android.activity.level.data.ExchangeResultBean
import com.lorsario.android.activity.level.data.LevelBaseData
import com.lorsario.android.okhttp.OkHttp3Callback
import com.lorsario.android.okhttp.OkHttpClientManager

import okhttp3.Response

class LevePresenter : LeveContract.Presenter {

    /**
     * Current badge record page, starting at 1; only refreshBadgeRecord and loadBadgeRecord change
     * it, and getBadgeRecord sends whatever value it holds.
     */
    private var pageno = 1
    /**
     * Never changed in this class, so every badge record request asks for 50 rows.
     */
    private var pagesize = 50

    /**
     * Set to true by refreshBadgeRecord and to false by loadBadgeRecord, so it shows which of the
     * two started the latest record request.
     */
    var isRefresh = true

    /**
     * Every constructor assigns it from OkHttpClientManager.getInstance, so it is set before any
     * request method runs.
     */
    private var okHttpClientManager: OkHttpClientManager? = null
    private lateinit var activity: Activity

    /**
     * Only the field that matches the constructor used is non-null; the other three stay null for
     * the presenter's whole life.
     */
    private var userLevelView: LeveContract.LevelView? = null
    private var badgeExchangeView: LeveContract.BadgeExchangeView? = null
    private var badgeRecordView: LeveContract.BadgeRecordView? = null
    private var badgeListView: LeveContract.BadgeListView? = null


    /**
     * The constructors differ only in view type, and Kotlin picks one by the static type of the
     * second argument. An object that implements more than one of these views must therefore be
     * passed through a cast, or the call will not compile.
     */
    constructor(activity: Activity, badgeExchangeView: LeveContract.BadgeExchangeView) {
        this.activity = activity
        this.badgeExchangeView = badgeExchangeView
        okHttpClientManager = OkHttpClientManager.getInstance(activity)
    }

    constructor(activity: Activity, badgeListView: LeveContract.BadgeListView) {
        this.activity = activity
        this.badgeListView = badgeListView
        okHttpClientManager = OkHttpClientManager.getInstance(activity)
    }

    constructor(activity: Activity, badgeRecordView: LeveContract.BadgeRecordView) {
        this.activity = activity
        this.badgeRecordView = badgeRecordView
        okHttpClientManager = OkHttpClientManager.getInstance(activity)
    }

    constructor(activity: Activity, userLevelView: LeveContract.LevelView) {
        this.activity = activity
        this.userLevelView = userLevelView
        okHttpClientManager = OkHttpClientManager.getInstance(activity)
    }


    override fun getUserLevelInfo(userid: Long, token: String?, unix: Long, keyCode: String?) {
        var map = HashMap<String, String>()
        // toString on a nullable value yields the text null, so a null token or keyCode is sent as
        // null rather than left out of the map.
        map["userid"] = userid.toString() + ""
        map["token"] = token.toString() + ""
        map["unix"] = unix.toString() + ""
        map["keycode"] = keyCode.toString() + ""
        okHttpClientManager!!.doPostNet("/IFS/UserLevel/U_UL_GetMain.ashx", map, object : OkHttp3Callback<LevelBaseData>() {
            override fun onSuccess(response: Response?, t: LevelBaseData?, msg: String?) {
                // A response whose data is null reaches no callback at all; status is not checked
                // here, unlike in the record and list requests.
                t!!.data?.let {
                    userLevelView!!.onGetUserLevelInfoSuc(it)
                }
            }

            override fun onError(errorMsg: String?) {
                userLevelView!!.onGetUserLevelInfoFail()
            }
        });
    }

    override fun getBadgeExchange(userid: Long, token: String?, unix: Long, keyCode: String?) {
        val map = HashMap<String, String>()
        map["userid"] = userid.toString() + ""
        map["token"] = token.toString() + ""
        map["unix"] = unix.toString() + ""
        map["keycode"] = keyCode.toString() + ""
        okHttpClientManager!!.doPostNet("/IFS/RewardExchange/RewardList.ashx", map, object : OkHttp3Callback<BadgeExchangeBean>() {
            override fun onSuccess(response: Response?, t: BadgeExchangeBean?, msg: String?) {
                t!!.data?.let {
                    badgeExchangeView!!.onGetBadgeExchangeSuc(it)
                }
            }

            override fun onError(errorMsg: String?) {
                badgeExchangeView!!.onGetBadgeExchangeFail()
            }
        });
    }

    override fun submitExchange(userid: Long, token: String?, unix: Long, keyCode: String?, rewardid: String?) {
        val map = HashMap<String, String>()
        map["userid"] = userid.toString() + ""
        map["token"] = token.toString() + ""
        map["unix"] = unix.toString() + ""
        map["keycode"] = keyCode.toString() + ""
        map["rewardid"] = rewardid.toString() + ""
        okHttpClientManager!!.doPostNet("/IFS/RewardExchange/RewardExchang.ashx", map, object : OkHttp3Callback<ExchangeResultBean>() {
            override fun onSuccess(response: Response?, t: ExchangeResultBean?, msg: String?) {
                // Status 0 passes the data to the success callback. Any other status hands the
                // server's msg to the fail callback, which also receives request errors.
                if (t!!.status == 0) {
                    badgeExchangeView!!.onSubmitExchangeSuc(t.data)
                } else {
                    badgeExchangeView!!.onSubmitExchangeFail(t.msg!!)
                }
            }

            override fun onError(errorMsg: String?) {
                // A request error uses the same fail callback as a rejected exchange, with the
                // error text in place of the server message.
                badgeExchangeView!!.onSubmitExchangeFail(errorMsg!!)
            }
        });
    }


    /**
     * Example: after three loads pageno is 4, and this call sends pageindex 1 again.
     */
    fun refreshBadgeRecord( userid: Long, token: String?, unix: Long, keyCode: String?){
        pageno = 1
        isRefresh = true
        getBadgeRecord(userid,token,unix,keyCode)
    }


    fun loadBadgeRecord( userid: Long, token: String?, unix: Long, keyCode: String?){
        // Increments before requesting, so the first load after a refresh asks for page 2 with a
        // page size of 50.
        pageno++
        isRefresh = false
        getBadgeRecord(userid,token,unix,keyCode)
    }


    /**
     * A direct call reuses the current pageno unchanged, so calling it twice requests the same
     * page twice.
     */
    override fun getBadgeRecord( userid: Long, token: String?, unix: Long, keyCode: String?) {
        val map = HashMap<String, String>()
        map["userid"] = userid.toString() + ""
        map["token"] = token.toString() + ""
        map["unix"] = unix.toString() + ""
        map["keycode"] = keyCode.toString() + ""
        map["pageindex"] = pageno.toString() + ""
        map["pagesize"] = pagesize.toString() + ""
        okHttpClientManager!!.doPostNet("/IFS/UserLevel/U_UL_GetHZDetail.ashx", map, object : OkHttp3Callback<BadgeRecordBean>() {
            override fun onSuccess(response: Response?, t: BadgeRecordBean?, msg: String?) {
                // A success callback needs both non-null data and status 0; if either fails,
                // neither callback fires.
                t!!.data?.let {
                    if (t.status == 0){
                        badgeRecordView!!.onGetBadgeRecordSuc(it)
                    }
                }
            }

            override fun onError(errorMsg: String?) {
                badgeRecordView!!.onGetBadgeRecordFail()
            }
        });
    }

    /**
     * Paging here comes from the arguments rather than from pageno and pagesize, so the caller
     * tracks its own badge list page; ctype is sent as its decimal string.
     */
    override fun getBadgeList(userid: Long, token: String?, unix: Long, keyCode: String?,pgindex: Int, pgsize: Int, ctype: Int) {
        val map = HashMap<String, String>()
        map["userid"] = userid.toString() + ""
        map["token"] = token.toString() + ""
        map["unix"] = unix.toString() + ""
        map["keycode"] = keyCode.toString() + ""
        map["pageindex"] = pgindex.toString() + ""
        map["pagesize"] = pgsize.toString() + ""
        map["ctype"] = ctype.toString()
        okHttpClientManager!!.doPostNet("/IFS/UserLevel/U_UL_GetDetail.ashx", map, object : OkHttp3Callback<BadgeListBean>() {
            override fun onSuccess(response: Response?, t: BadgeListBean?, msg: String?) {
                t!!.data?.let {
                    // Uses the same gate as the badge records: a non-zero status or null data
                    // produces no view callback.
                    if (t.status == 0) {
                        badgeListView!!.onGetBadgeListSuc(it)
                    }
                }
            }

            override fun onError(errorMsg: String?) {
                badgeListView!!.onGetBadgeListFail()
            }
        });
    }

}
