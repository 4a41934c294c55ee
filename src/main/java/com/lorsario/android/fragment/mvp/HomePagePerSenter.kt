/*
 * Turns home-page and main-screen requests into network calls and sends each result back to one of
 * two view interfaces. Every method builds a string map holding userid, token, unix and keycode,
 * plus any extra fields. It passes the map, with a RequestCodeSet constant, to the matching
 * BaseApiService call. The request runs on the io scheduler and is delivered on the Android main
 * thread through a BaseObserver that wraps an AbstractNetCallback. The constructor used decides
 * which view field is set, so call getHomeBaseData through getGameEggData only on a HomePageView
 * instance, and updateHead, CheckHead and getUserGolds only on a MainView instance.
 */
package com.lorsario.android.fragment.mvp

import android.content.Context

import com.lorsario.android.fragment.data.GameEggsData
import com.lorsario.android.fragment.data.HomeAwardData
import com.lorsario.android.fragment.data.HomeBaseData
import com.lorsario.android.fragment.data.HomePageDialogData
import com.lorsario.android.fragment.data.UpdateHeadData
import com.lorsario.android.fragment.data.UserGoldsBean
import com.lorsario.android.fragment.data.VideoPicData
import com.lorsario.android.game.GameCenterBean
import com.lorsario.android.login.data.CodeData
import com.lorsario.android.retrofit.AbstractNetCallback
import com.lorsario.android.retrofit.BaseApiService
import com.lorsario.android.retrofit.BaseObserver
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.retrofit.RetrofitUtils
import com.lorsario.android.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomePagePerSenter : HomePageContract.Presenter {

    /**
     * Set only by the first constructor and dereferenced with !! in the callbacks of
     * getHomeBaseData through getGameEggData.
     */
    private var homePageView: HomePageContract.HomePageView? = null
    /**
     * Taken from RetrofitUtils.getInstance; because every call goes through ?., a null service
     * skips the request and no callback fires.
     */
    private var apiService: BaseApiService? = null
    /**
     * Passed to each BaseObserver and used for toasts; the failure toasts dereference it with !!,
     * so it must be non-null by then.
     */
    private var context: Context? = null
    /**
     * Set only by the second constructor and read only in the success callbacks of updateHead,
     * CheckHead and getUserGolds.
     */
    private var mainView: HomePageContract.MainView? = null

    /**
     * mContext must be non-null, because mContext!! is evaluated when the service is fetched.
     */
    constructor(homePageView: HomePageContract.HomePageView?, mContext: Context?) {
        this.context = mContext
        this.homePageView = homePageView
        this.apiService = RetrofitUtils.getInstance(mContext!!)
    }

    constructor(mainView: HomePageContract.MainView?, mContext: Context?) {
        this.context = mContext
        this.mainView = mainView
        this.apiService = RetrofitUtils.getInstance(mContext!!)
    }


    /**
     * Numbers become decimal text, and a null token or keyCode becomes the literal text "null", so
     * userid 42 with a null token sends userid "42" and token "null".
     */
    override fun getHomeBaseData(userid: Long, token: String?, unix: Long, keyCode: String?) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        // Subscribing on io keeps the network call off the main thread, and observing on
        // mainThread lets the callbacks touch views directly.
        apiService?.getHomeBaseData(RequestCodeSet.HOME_PAGE_INDEX, map)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<HomeBaseData> {
                override fun onSuccees(obj: HomeBaseData) {
                    homePageView!!.onHomeBaseSuc(obj)
                }

                // errorMsg and isNetWorkError are dropped here; the view learns only that the call
                // failed.
                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    homePageView!!.onHomeBaseFail()
                }
            }))


    }

    /**
     * Uses the same four-field map as getHomeBaseData but sends HOME_PAGE_DIALOG and expects
     * HomePageDialogData.
     */
    override fun getHomePageDialog(userid: Long, token: String?, unix: Long, keyCode: String?) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        apiService?.getHomePageDialogData(RequestCodeSet.HOME_PAGE_DIALOG, map)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<HomePageDialogData> {
                override fun onSuccees(obj: HomePageDialogData) {
                    homePageView!!.onHomePageDialogSuc(obj)

                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    homePageView!!.onHomePageDialogFail()
                }
            }))
    }

    /**
     * Adds taskid to the base map; a null taskid is sent as "null".
     */
    override fun getVideoPicData(
        userid: Long,
        token: String?,
        unix: Long,
        keyCode: String?,
        taskid: String?
    ) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        map["taskid"] = taskid + ""

        apiService?.getVideoPicData(RequestCodeSet.HOME_VIDEO_PIC, map)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<VideoPicData> {
                override fun onSuccees(obj: VideoPicData) {
                    homePageView!!.onVideoPicSuc(obj)
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    homePageView!!.onVideoPicFail()
                }
            }))
    }

    /**
     * Same map shape as getVideoPicData, sent with HOME_GET_AWARD and parsed as HomeAwardData.
     */
    override fun getHomeAward(
        userid: Long,
        token: String?,
        unix: Long,
        keyCode: String?,
        taskid: String?
    ) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        map["taskid"] = taskid + ""

        apiService?.getHomeAward(RequestCodeSet.HOME_GET_AWARD, map)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<HomeAwardData> {
                override fun onSuccees(obj: HomeAwardData) {
                    homePageView!!.onGetAwardSuc(obj)

                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    homePageView!!.onGetAwardFail()

                }
            }))
    }

    /**
     * Sends the base map with RQ_GAME_GET_SJ and hands the resulting GameCenterBean to the home
     * view.
     */
    override fun getHomeSJData(userid: Long, token: String?, unix: Long, keyCode: String?) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""

        apiService?.getHomeSJData(RequestCodeSet.RQ_GAME_GET_SJ, map)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<GameCenterBean> {
                override fun onSuccees(obj: GameCenterBean) {
                    homePageView!!.onHomeSJSuc(obj)
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    homePageView!!.onHomeSJFail()

                }
            }))
    }

    /**
     * Adds gameid, gtype and second to the base map, so gtype 2 and playTimeInSeconds 90 go out as
     * "2" and "90".
     */
    override fun getGameEggData(
        userid: Long,
        token: String?,
        unix: Long,
        keyCode: String?,
        gameId: String?,
        gtype: Int,
        playTimeInSeconds: Int
    ) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        map["gameid"] = gameId + ""
        map["gtype"] = "" + gtype.toString()
        map["second"] = "" + playTimeInSeconds.toString()

        apiService?.getGameEggData(RequestCodeSet.RQ_GAME_GET_EGGS, map)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<GameEggsData> {
                override fun onSuccees(obj: GameEggsData) {
                    homePageView!!.onGameEggSuc(obj)

                }

                // Unlike the earlier methods, a failure here does not reach homePageView; the
                // server or network message is shown as a short toast instead.
                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    ToastUtils.toastShortShow(context!!, errorMsg.toString())

                }
            }))


    }

    /**
     * The photoFile string is sent unchanged under the key updateValue, and the result goes to
     * mainView, not homePageView.
     */
    override fun updateHead(
        userid: Long,
        token: String?,
        unix: Long,
        keyCode: String?,
        photoFile: String,
    ) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        map["updateValue"] = "" + photoFile
        apiService?.updateHead(RequestCodeSet.RQ_UPDATE_HEAD, map)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<UpdateHeadData> {
                override fun onSuccees(obj: UpdateHeadData) {
                    mainView!!.onUpdateHeadSuc(obj)
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    ToastUtils.toastShortShow(context!!, errorMsg.toString())

                }
            }))
    }

    /**
     * The heading argument is sent as-is under the key headimg, with no conversion.
     */
    override fun CheckHead(
        userid: Long,
        token: String?,
        unix: Long,
        keyCode: String?,
        heading: String,
    ) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        map["headimg"] = heading
        apiService?.CheckHead(RequestCodeSet.RQ_CHECK_HEAD, map)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<CodeData> {
                override fun onSuccees(obj: CodeData) {
                    // The server message is toasted before the view is notified; a null msg would
                    // appear as the text "null".
                    ToastUtils.toastShortShow(context, "" + obj.msg)

                    mainView!!.onCheckHeadSuc(obj)
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    ToastUtils.toastShortShow(context!!, errorMsg.toString())

                }
            }))

    }


    /**
     * Sends only the base map with RQ_GET_USER_GOLDS; success shows the response msg as a toast
     * and then passes the bean to mainView.
     */
    override fun getUserGolds(
        userid: Long,
        token: String?,
        unix: Long,
        keyCode: String?
    ) {
        val map = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token + ""
        map["unix"] = "" + unix.toString()
        map["keycode"] = keyCode + ""
        apiService?.getUserGolds(RequestCodeSet.RQ_GET_USER_GOLDS, map)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(context, object : AbstractNetCallback<UserGoldsBean> {
                override fun onSuccees(obj: UserGoldsBean) {
                    ToastUtils.toastShortShow(context, "" + obj.msg)

                    mainView!!.onUserGoldsSuc(obj)
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    // Failures are surfaced only as a toast, and mainView is not notified.
                    ToastUtils.toastShortShow(context!!, errorMsg.toString())

                }
            }))

    }
}
