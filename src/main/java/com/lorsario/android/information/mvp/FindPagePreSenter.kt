/*
 * Sends the forum, leaderboard and post-submission requests for several screens and passes each
 * parsed result back to the screen that asked for it. Each instance is built around exactly one
 * view interface, chosen by which constructor is called. Each request method puts the user id,
 * token, unix value and key code into a string map, adds its own fields, and posts it through the
 * shared OkHttpClientManager. Calls to the .ashx path pick their server action with the "mothod"
 * key. Each async callback then calls the matching success or failure method on the stored view.
 */
package com.lorsario.android.information.mvp

import android.content.Context

import com.lorsario.android.information.data.EggCircleBean
import com.lorsario.android.information.data.MarqueenEggCircleBean
import com.lorsario.android.information.data.PlayListBean
import com.lorsario.android.information.data.PostsSubmitBean
import com.lorsario.android.information.data.PostsdetailsBean
import com.lorsario.android.information.data.ThumbsBean
import com.lorsario.android.okhttp.OkHttp3Callback
import com.lorsario.android.okhttp.OkHttpClientManager
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.ToastUtils

import okhttp3.Response

class FindPagePreSenter : FindPageContract.Presenter {
    /**
     * Every constructor fills this from OkHttpClientManager.getInstance(context). Each request
     * method dereferences it with !!, so a null from getInstance would throw on the first request,
     * not at construction.
     */
    private val okHttpClientManager: OkHttpClientManager?
    private val context: Context
    /**
     * Only the view passed to the constructor in use is ever assigned. Nothing in this class sets
     * the others later, so they stay null for the life of the presenter.
     */
    private var eggCircleView: FindPageContract.EggCircleView? = null
    private var playWeeklyView: FindPageContract.PlayWeeklyView? = null
    private var inviteListView: FindPageContract.InviteListView? = null
    private var luckListView: FindPageContract.LuckListView? = null
    private var myPotsView: FindPageContract.MyPotsView? = null
    private var potsDetailView: FindPageContract.PotsDetailView? = null

    /**
     * Both submitAns and submitPic report to this view, so a presenter built with a SubmitPotsView
     * can run either upload.
     */
    private var submitPotsView: FindPageContract.SubmitPotsView? = null


    /**
     * The seven constructors differ only in which view field they set. A presenter made here can
     * safely call only the methods that report to eggCircleView, plus getClickThumbs.
     */
    constructor(findPageView: FindPageContract.EggCircleView, context: Context) {
        this.context = context
        this.eggCircleView = findPageView
        this.okHttpClientManager = OkHttpClientManager.getInstance(context)
    }

    constructor(playWeeklyView: FindPageContract.PlayWeeklyView, context: Context) {
        this.context = context
        this.playWeeklyView = playWeeklyView
        this.okHttpClientManager = OkHttpClientManager.getInstance(context)
    }

    constructor(inviteListView: FindPageContract.InviteListView, context: Context) {
        this.context = context
        this.inviteListView = inviteListView
        this.okHttpClientManager = OkHttpClientManager.getInstance(context)
    }

    constructor(luckListView: FindPageContract.LuckListView, context: Context) {
        this.context = context
        this.luckListView = luckListView
        this.okHttpClientManager = OkHttpClientManager.getInstance(context)
    }

    constructor(myPotsView: FindPageContract.MyPotsView, context: Context) {
        this.context = context
        this.myPotsView = myPotsView
        this.okHttpClientManager = OkHttpClientManager.getInstance(context)
    }

    constructor(submitPotsView: FindPageContract.SubmitPotsView, context: Context) {
        this.context = context
        this.submitPotsView = submitPotsView
        this.okHttpClientManager = OkHttpClientManager.getInstance(context)
    }

    constructor(potsDetailView: FindPageContract.PotsDetailView, context: Context) {
        this.context = context
        this.potsDetailView = potsDetailView
        this.okHttpClientManager = OkHttpClientManager.getInstance(context)
    }


    /**
     * Fetches one page of the forum list with mothod "getlist". For example, pageno 2 and pagesize
     * 20 go out as the strings "2" and "20", and the parsed EggCircleBean goes to eggCircleView.
     */
    override fun getEggCircleData(userid: Long, token: String?, unix: Long, keyCode: String?, pageno: Int, pagesize: Int) {
        val params = HashMap<String, String>()
        params!!["userid"] = userid.toString()
        // String?.toString() never returns null: a null token is sent as the text "null", not left
        // out. The same holds for keyCode and every other nullable argument below.
        params!!["token"] = token.toString()
        params!!["unix"] = unix.toString()
        params!!["keycode"] = keyCode.toString()
        params!!["pageno"] = pageno.toString()
        params!!["pagesize"] = pagesize.toString()
        // Every call to the .ashx path shares one URL, and this key alone tells the server which
        // action to run.
        params!!["mothod"] = "getlist"
        okHttpClientManager!!.doPostNet("/ifs/awardforum/awardforum.ashx", params!!, object : OkHttp3Callback<EggCircleBean>() {
            override fun onSuccess(response: Response?, t: EggCircleBean?, msg: String?) {
                // Both !! operators can throw inside the callback. t!! throws if the body parsed
                // to null, and eggCircleView!! throws if this presenter was built with another
                // view. Neither case reaches onGetEggCircleDataFail.
                eggCircleView!!.onGetEggCircleDataSuc(t!!)
            }

            override fun onError(errorMsg: String) {
                eggCircleView!!.onGetEggCircleDataFail()
            }
        })
    }

    /**
     * Uses the same URL and credentials as the list call, but mothod "getcarousel" returns a
     * MarqueenEggCircleBean for the scrolling banner.
     */
    override fun getMarqueeData(userid: Long, token: String?, unix: Long, keyCode: String?) {
        val params = HashMap<String, String>()
        params!!["userid"] = userid.toString()
        params!!["token"] = token.toString()
        params!!["unix"] = unix.toString()
        params!!["keycode"] = keyCode.toString()
        params!!["mothod"] = "getcarousel"
        okHttpClientManager!!.doPostNet("/ifs/awardforum/awardforum.ashx", params!!, object : OkHttp3Callback<MarqueenEggCircleBean>() {
            override fun onSuccess(response: Response?, t: MarqueenEggCircleBean?, msg: String?) {
                eggCircleView!!.onGetMarqueeSuc(t!!)
            }

            override fun onError(errorMsg: String) {

            }
        })
    }

    /**
     * 点赞、取消点赞
     */
    override fun getClickThumbs(userid: Long, token: String?, unix: Long, keyCode: String?, mothod: String?, awardforumid: String?) {
        // The caller supplies mothod, so one request shape serves both the like and the unlike
        // action. The post is chosen by awardforumid, sent as a string.
        val params = HashMap<String, String>()
        params!!["userid"] = userid.toString()
        params!!["token"] = token.toString()
        params!!["unix"] = unix.toString()
        params!!["keycode"] = keyCode.toString()
        params!!["mothod"] = mothod.toString()
        params!!["awardforumid"] = awardforumid.toString()
        okHttpClientManager!!.doPostNet("/ifs/awardforum/awardforum.ashx", params!!, object : OkHttp3Callback<ThumbsBean>() {
            override fun onSuccess(response: Response?, t: ThumbsBean?, msg: String?) {
                // Safe calls let this method work for presenters built with either the egg-circle
                // view or the post-detail view. Whichever field is non-null receives the
                // ThumbsBean. t!! is evaluated only inside the block that runs.
                eggCircleView?.apply { onGetClickThumbs(t!!) }
                potsDetailView?.apply { onGetClickThumbs(t!!) }
            }

            override fun onError(errorMsg: String) {
                // Failure shows the server's message as a toast and calls no view method, so no
                // screen is told the request failed.
                ToastUtils.toastShortShow(context, errorMsg)
            }
        })
    }

    /**
     * 一周试玩
     */
    override fun getPlayWeekData(userid: Long, token: String?, unix: Long, keyCode: String?, pageno: Int, pagesize: Int) {
        // Unlike the forum calls, the three leaderboard requests go through doPostJava to a
        // /headerboard/top path and send no mothod key. Paging is passed through unchanged.
        val params = HashMap<String, String>()
        params!!["userid"] = userid.toString()
        params!!["token"] = token.toString()
        params!!["unix"] = unix.toString()
        params!!["keycode"] = keyCode.toString()
        params!!["pageno"] = pageno.toString()
        params!!["pagesize"] = pagesize.toString()
        // getPlayWeekData, getInviteListData and getLuckListData parse the same PlayListBean type.
        // They differ only in the path and in which view gets the result.
        okHttpClientManager!!.doPostJava("/headerboard/top/trylist", params!!, object : OkHttp3Callback<PlayListBean>() {
            override fun onSuccess(response: Response?, t: PlayListBean?, msg: String?) {
                playWeeklyView!!.onGetPlayWeekDataSuc(t!!)
            }

            override fun onError(errorMsg: String) {
                playWeeklyView!!.onGetPlayWeekDataFail()
            }
        })
    }

    /**
     * 邀请达人
     */
    override fun getInviteListData(userid: Long, token: String?, unix: Long, keyCode: String?, pageno: Int, pagesize: Int) {
        val params = HashMap<String, String>()
        params!!["userid"] = userid.toString()
        params!!["token"] = token.toString()
        params!!["unix"] = unix.toString()
        params!!["keycode"] = keyCode.toString()
        params!!["pageno"] = pageno.toString()
        params!!["pagesize"] = pagesize.toString()
        // The invitation board uses the same request fields as trylist; only the path differs.
        okHttpClientManager!!.doPostJava("/headerboard/top/invitation", params!!, object : OkHttp3Callback<PlayListBean>() {
            override fun onSuccess(response: Response?, t: PlayListBean?, msg: String?) {
                inviteListView!!.onGetInviteListDataSuc(t!!)
            }

            override fun onError(errorMsg: String) {
                inviteListView!!.onGetInviteListDataFail()
            }
        })
    }

    /**
     * 幸运达人
     */
    override fun getLuckListData(userid: Long, token: String?, unix: Long, keyCode: String?, pageno: Int, pagesize: Int) {
        val params = HashMap<String, String>()
        params!!["userid"] = userid.toString()
        params!!["token"] = token.toString()
        params!!["unix"] = unix.toString()
        params!!["keycode"] = keyCode.toString()
        params!!["pageno"] = pageno.toString()
        params!!["pagesize"] = pagesize.toString()
        // The luck board works the same way: the result goes to luckListView, which is null unless
        // the LuckListView constructor was used.
        okHttpClientManager!!.doPostJava("/headerboard/top/luck", params!!, object : OkHttp3Callback<PlayListBean>() {
            override fun onSuccess(response: Response?, t: PlayListBean?, msg: String?) {
                luckListView!!.onGetLuckListDataSuc(t!!)
            }

            override fun onError(errorMsg: String) {
                luckListView!!.onGetLuckListDataFail()
            }
        })
    }

    /**
     * Same request as getEggCircleData, except the caller chooses mothod instead of the fixed
     * "getlist". The result is parsed as the same EggCircleBean type.
     */
    override fun getMyPotsData(userid: Long, token: String?, unix: Long, keyCode: String?, mothod: String?, pageno: Int, pagesize: Int) {
        val params = HashMap<String, String>()
        params!!["userid"] = userid.toString()
        params!!["token"] = token.toString()
        params!!["unix"] = unix.toString()
        params!!["keycode"] = keyCode.toString()
        params!!["mothod"] = mothod.toString()
        params!!["pageno"] = pageno.toString()
        params!!["pagesize"] = pagesize.toString()
        okHttpClientManager!!.doPostNet("/ifs/awardforum/awardforum.ashx", params!!, object : OkHttp3Callback<EggCircleBean>() {
            override fun onSuccess(response: Response?, t: EggCircleBean?, msg: String?) {
                myPotsView!!.onGetMyPotsDataSuc(t!!)
            }

            override fun onError(errorMsg: String) {
                // The failure callback on MyPotsView is onGetMyPotsDataSucFail; code that
                // implements that view must override this name.
                myPotsView!!.onGetMyPotsDataSucFail()
            }
        })
    }

    /**
     * Loads a single post by awardforumid, passed here as a Long. It needs a presenter built with
     * a PotsDetailView.
     */
    override fun getPotsDetailData(userid: Long, token: String?, unix: Long, keyCode: String?, mothod: String?, awardforumid: Long) {
        val params = HashMap<String, String>()
        params!!["userid"] = userid.toString()
        params!!["token"] = token.toString()
        params!!["unix"] = unix.toString()
        params!!["keycode"] = keyCode.toString()
        params!!["mothod"] = mothod.toString()
        params!!["awardforumid"] = awardforumid.toString()
        okHttpClientManager!!.doPostNet("/ifs/awardforum/awardforum.ashx", params!!, object : OkHttp3Callback<PostsdetailsBean>() {
            override fun onSuccess(response: Response?, t: PostsdetailsBean?, msg: String?) {
                potsDetailView!!.onGetPotsDetailSuc(t!!)
            }

            override fun onError(errorMsg: String) {
                potsDetailView!!.onGetPotsDetailFail()
            }
        })
    }

    /**
     * Sends exactly the parameters of getEggCircleData, including mothod "getlist", but delivers
     * the EggCircleBean to potsDetailView. This lets the detail screen list posts without an
     * egg-circle presenter.
     */
    override fun getPotsDetailList(userid: Long, token: String?, unix: Long, keyCode: String?, pageno: Int, pagesize: Int) {
        val params = HashMap<String, String>()
        params!!["userid"] = userid.toString()
        params!!["token"] = token.toString()
        params!!["unix"] = unix.toString()
        params!!["keycode"] = keyCode.toString()
        params!!["pageno"] = pageno.toString()
        params!!["pagesize"] = pagesize.toString()
        params!!["mothod"] = "getlist"
        okHttpClientManager!!.doPostNet("/ifs/awardforum/awardforum.ashx", params!!, object : OkHttp3Callback<EggCircleBean>() {
            override fun onSuccess(response: Response?, t: EggCircleBean?, msg: String?) {
                potsDetailView!!.onGetPotsDetailListSuc(t!!)
            }

            override fun onError(errorMsg: String) {
                potsDetailView!!.onGetPotsDetailListFail()
            }
        })
    }

    /**
     * Posts the caller's mothod for one awardforumid. The response is typed Any, and neither
     * callback passes anything on to a view.
     */
    override fun getPotsRecord(userid: Long, token: String?, unix: Long, keyCode: String?, mothod: String?, awardforumid: Long) {
        val params = HashMap<String, String>()
        params!!["userid"] = userid.toString()
        params!!["token"] = token.toString()
        params!!["unix"] = unix.toString()
        params!!["keycode"] = keyCode.toString()
        params!!["mothod"] = mothod.toString()
        params!!["awardforumid"] = awardforumid.toString()
        okHttpClientManager!!.doPostNet("/ifs/awardforum/awardforum.ashx", params!!, object : OkHttp3Callback<Any>() {
            override fun onSuccess(response: Response?, t: Any?, msg: String?) {

            }

            override fun onError(errorMsg: String) {

            }
        })
    }

    /**
     * 新增爆料
     */
    override fun submitAns(userid: Long, token: String?, unix: Long, keyCode: String?, mothod: String?, title: String?, content: String?, imgs: String?, width: Int, hight: Int,awardforumid: Int) {
        // put and index assignment do the same thing on a HashMap; this method just uses put.
        val params = HashMap<String, String>()
        params.put("userid", userid.toString())
        params.put("token", token.toString())
        params.put("unix", unix.toString())
        params.put("keycode", keyCode.toString())
        params.put("mothod", mothod.toString())
        params.put("title", title.toString())
        params.put("content", content.toString())
        params.put("imgs", imgs.toString())
        params.put("width", width.toString())
        // The argument named hight goes out under the key "high", and width goes under "width".
        // Renaming the key would change what the server receives.
        params.put("high", hight.toString())
        // awardforumid is an Int here but a Long in getPotsDetailData and getPotsRecord. Values
        // above Int.MAX_VALUE cannot be passed to this method.
        params.put("awardforumid", awardforumid.toString())
        // The response is typed Any, so success only signals completion and no data reaches
        // submitPotsView.
        okHttpClientManager!!.doPostNet("/ifs/awardforum/awardforum.ashx", params, object : OkHttp3Callback<Any>() {
            override fun onSuccess(response: Response?, t: Any?, msg: String?) {
                submitPotsView!!.onGetSubmitAnsSuc()
            }

            override fun onError(errorMsg: String) {
                // The toast shows the error text first, then the view is told the submit failed.
                // The view callback does not carry the message.
                ToastUtils.toastShortShow(context, errorMsg)
                submitPotsView!!.onGetSubmitAnsFail()
            }
        })
    }

    /**
     * Sends an image string under "imgs", grouped by "catalog". The server reply is parsed into a
     * PostsSubmitBean that goes to submitPotsView.
     */
    override fun submitPic(userid: Long, token: String?, unix: Long, keyCode: String?, mothod: String?, catalog: String?, imgs: String?) {
        val params = HashMap<String, String>()

        params["userid"] = userid.toString()
        params["token"] = token.toString()
        params["unix"] = unix.toString()
        params["keycode"] = keyCode.toString()
        params["mothod"] = mothod.toString()
        params["catalog"] = catalog.toString()
        params["imgs"] = imgs.toString()

        // Logs the full imgs argument under the tag "submitPic" before the request is sent.
        LogUtils.d("submitPic","imgs:"+imgs)

        okHttpClientManager!!.doPostNet("/ifs/awardforum/awardforum.ashx", params, object : OkHttp3Callback<PostsSubmitBean>() {
            override fun onSuccess(response: Response?, t: PostsSubmitBean?, msg: String?) {
                // As in the other callbacks, a null parsed body throws here instead of reaching
                // onGetSubmitPicFail.
                submitPotsView!!.onGetSubmitPicSuc(t!!)
            }

            override fun onError(errorMsg: String) {
                ToastUtils.toastShortShow(context, errorMsg)
                submitPotsView!!.onGetSubmitPicFail()
            }
        })
    }

}
