/*
 * Requests a user's level info by HTTP POST and reports the outcome to a level view. Each of the
 * four constructors stores the activity, one view and the OkHttpClientManager obtained for that
 * activity, and leaves the other views null. getUserLevelInfo packs its arguments into a string
 * map and posts it. The callback then passes the parsed data or the failure to userLevelView.
 */
package com.lorsario.android.fragment.welfare

import android.app.Activity

import com.lorsario.android.activity.level.data.LevelBaseData
import com.lorsario.android.activity.level.mvp.LeveContract
import com.lorsario.android.okhttp.OkHttp3Callback
import com.lorsario.android.okhttp.OkHttpClientManager

import okhttp3.Response

class WelfarePresenter: WelfareContract.Presenter {
    private var okHttpClientManager: OkHttpClientManager? = null
    private var activity: Activity? = null

    private var userLevelView: LeveContract.LevelView? = null
    private var badgeExchangeView: LeveContract.BadgeExchangeView? = null
    private var badgeRecordView: LeveContract.BadgeRecordView? = null
    private var badgeListView: LeveContract.BadgeListView? = null
    /**
     * Only this constructor sets userLevelView, and both callbacks dereference it with !!, so
     * getUserLevelInfo needs a presenter built this way.
     */
    constructor(activity: Activity, userLevelView: LeveContract.LevelView) {
        this.activity = activity
        this.userLevelView = userLevelView
        okHttpClientManager = OkHttpClientManager.getInstance(activity)
    }

    constructor(activity: Activity, badgeExchangeView: LeveContract.BadgeExchangeView) {
        this.activity = activity
        this.badgeExchangeView = badgeExchangeView
        okHttpClientManager = OkHttpClientManager.getInstance(activity)
    }

    constructor(activity: Activity, badgeRecordView: LeveContract.BadgeRecordView) {
        this.activity = activity
        this.badgeRecordView = badgeRecordView
        okHttpClientManager = OkHttpClientManager.getInstance(activity)
    }

    constructor(activity: Activity, badgeListView: LeveContract.BadgeListView) {
        this.activity = activity
        this.badgeListView = badgeListView
        okHttpClientManager = OkHttpClientManager.getInstance(activity)
    }

    override fun getUserLevelInfo(userid: Long, token: String?, unix: Long, keyCode: String?) {
        // Kotlin's toString on a null token or keyCode gives the text "null", so a missing value
        // is sent as that string rather than left out.
        val mp = HashMap<String, String>()
        mp["userid"] = userid.toString() +""
        mp["token"] = token.toString() +""
        mp["unix"] = unix.toString() +""
        mp["keycode"] = keyCode.toString() +""
        okHttpClientManager!!.doPostNet("/IFS/UserLevel/U_UL_GetMain.ashx", mp, object : OkHttp3Callback<LevelBaseData>() {
            override fun onSuccess(response: Response?, t: LevelBaseData?, msg: String?) {
                // A response with null data reaches neither view method, so the view hears of
                // neither success nor failure.
                val dataBean: LevelBaseData.DataBean? = t!!.data
                if (dataBean != null) {
                    userLevelView!!.onGetUserLevelInfoSuc(dataBean)
                }
            }

            override fun onError(errorMsg: String?) {
              userLevelView!!.onGetUserLevelInfoFail()
            }

        })
    }
}
