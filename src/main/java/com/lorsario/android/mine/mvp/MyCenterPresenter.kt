/*
 * Sends the personal-center network requests (a paged task list, third-party unbinding and
 * rebinding, and a message list) and hands each result to a view. Each constructor stores only one
 * of the three lateinit views, and reading an unset one throws
 * UninitializedPropertyAccessException, so a presenter should only run requests whose callbacks
 * use the view it was built with. Every request puts its parameters into a string map, runs on the
 * io scheduler and delivers callbacks on the main thread through BaseObserver. Task-list paging
 * state lives in fields that refreshTaskList, loadMoreTaskList and the getAdvList callbacks all
 * read and update.
 */
package com.lorsario.android.mine.mvp

import android.content.Context
import com.lorsario.android.mine.data.NewsCenterBean
import com.lorsario.android.mine.data.TaskRecordData
import com.lorsario.android.mine.data.UnBindData
import com.lorsario.android.retrofit.AbstractNetCallback
import com.lorsario.android.retrofit.BaseApiService
import com.lorsario.android.retrofit.BaseObserver
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.retrofit.RetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyCenterPresenter : MyCenterContract.Presenter {
    private var mContext: Context
    private lateinit var bindingSuccView: MyCenterContract.BindingSuccView
    private lateinit var taskRecordView: MyCenterContract.TaskRecordView
    /**
     * Current task-list page, counted from 1. Refresh resets it to 1, load-more increments it, and
     * a failed load-more rolls it back.
     */
    private var pageNum = 1
    private val pageSize = 20
    /**
     * Guards against overlapping task-list requests. It is false while a request is pending, so
     * refresh and load-more calls made in that time are ignored. Both getAdvList callbacks set it
     * back to true, but calling getAdvList directly skips this guard.
     */
    private var taskRequest = true
    /**
     * Set to true only when the last page came back full. For example, 20 items gives true, while
     * 12 items or a failure gives false.
     */
    private var taskHasMore = true
    /**
     * True after a refresh and false after a load-more. The view reads it through
     * isClearDataTaskList to decide whether to replace or append items.
     */
    private var taskIsClearData = true
    private lateinit var newsCenterView: MyCenterContract.NewsCenterView
    /**
     * Every request goes through ?. on this value, so when it is null nothing is sent and no
     * callback runs.
     */
    private var apiService: BaseApiService?

    constructor(mBindingSuccView: MyCenterContract.BindingSuccView, context: Context) {
        this.mContext = context
        this.bindingSuccView = mBindingSuccView
        apiService = RetrofitUtils.getInstance(context)
    }

    constructor(mNewsCenterView: MyCenterContract.NewsCenterView, context: Context) {
        this.mContext = context
        this.newsCenterView = mNewsCenterView
        apiService = RetrofitUtils.getInstance(context)
    }

    constructor(mTaskRecordView: MyCenterContract.TaskRecordView, context: Context) {
        this.mContext = context
        this.taskRecordView = mTaskRecordView
        apiService = RetrofitUtils.getInstance(context)
    }

    /**
     * Meant to be read inside onGetTaskListSuccess, while the value still matches the request that
     * just finished.
     */
    fun isClearDataTaskList(): Boolean {
        return taskIsClearData
    }

    fun refreshTaskList(userid: Long,
                       token: String?,
                       unix: Long,
                       keyCode: String?){
        // Starts again from page 1 and marks the result as a replacement for the list.
        if (taskRequest) {
            pageNum = 1
            taskRequest = false
            taskIsClearData = true
            getAdvList(userid, token, unix, keyCode, pageNum, pageSize)
        }
    }

    fun loadMoreTaskList(userid: Long,
                        token: String?,
                        unix: Long,
                        keyCode: String?){
        if (taskRequest) {
            // For example, once pages 1 and 2 are loaded, pageNum goes from 2 to 3 and page 3 is
            // requested.
            pageNum += 1
            taskRequest = false
            taskIsClearData = false
            getAdvList(userid, token, unix, keyCode, pageNum, pageSize)
        }
    }

    override fun getAdvList(userid: Long,
                            token: String?,
                            unix: Long,
                            keyCode: String?,
                            pageno: Int,
                            pagesize: Int) {
        // A null token or keyCode is sent as the text "null", because toString on a nullable value
        // gives that string.
        val map = HashMap<String, String>()
        map.put("userid", userid.toString())
        map.put("token",token.toString())
        map.put("unix", unix.toString())
        map.put("keycode",keyCode.toString())
        map.put("pageno", pageno.toString())
        map.put("pagesize", pagesize.toString())
        apiService?.getAdvList(RequestCodeSet.RQ_JINBI_LIST, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver<TaskRecordData>(mContext,
                object : AbstractNetCallback<TaskRecordData> {
                override fun onSuccees(taskRecordData: TaskRecordData) {
                    taskRequest = true
                    // A null or empty item list is reported through the failure callback with a
                    // no-more-data message, and paging stops.
                    if ((taskRecordData.data.items != null) && (taskRecordData.data.items.size > 0)) {
                        val size: Int = taskRecordData.data.items.size
                        // A full page, meaning size is at least pageSize (20), suggests that
                        // another page may exist.
                        taskHasMore = pageSize <= size
                        taskRecordView.onGetTaskListSuccess(taskRecordData)
                    } else {
                        taskHasMore = false
                        taskRecordView.onGetTaskListFailure("没有更多数据")
                    }
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    taskHasMore = false
                    // Only a failed load-more undoes its increment, so a retry asks for the same
                    // page again. A failed refresh leaves pageNum at 1.
                    if (!taskIsClearData) {
                        pageNum -= 1
                    }
                    // The guard is cleared before the view is told, so the view may start a retry
                    // right away.
                    taskRequest = true
                    taskRecordView.onGetTaskListFailure(errorMsg.toString())
                }
            }))
    }

    /**
     * token, mobile and code are asserted non-null. A null value throws NullPointerException
     * before any request is sent.
     */
    override fun unBindingThird(userid: Long, token: String?, unix: Long, keyCode: String?, loginType: Int, mobile: String?, code: String?) {
        val map = HashMap<String, String>()
        map.put("unix", unix.toString())
        map.put("keycode", keyCode.toString())
        map.put("loginType", loginType.toString())
        map.put("userid", userid.toString())
        map.put("token", token!!)
        map.put("mobileno", mobile!!)
        map.put("code", code!!)
        apiService?.unBindingThird(RequestCodeSet.RQ_THREE_UNBIND, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver<UnBindData>(mContext,
                object : AbstractNetCallback<UnBindData> {
                override fun onSuccees(obj: UnBindData) {
                    bindingSuccView.onUnBindingSuccess(obj)
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    bindingSuccView.onUnBindingFailure(errorMsg)
                }
            }))
    }

    /**
     * The nullable profile fields are sent as the text "null" when they are absent. Only token is
     * asserted non-null.
     */
    override fun reBindingThird(userid: Long, token: String?, unix: Long, keyCode: String?, loginType: Int, openid: String?,
                                nickName: String?, sex: Int, province: String?, city: String?, country: String?,
                                headImgurl: String?, privilege: String?, unionid: String?, accessToken: String?, expiresIn: String?) {
        val map = HashMap<String, String>()
        map.put("unix", unix.toString())
        map.put("keycode", keyCode.toString())
        map.put("loginType", loginType.toString())
        map.put("openid", openid.toString())
        map.put("nickName", nickName.toString())
        map.put("sex", sex.toString())
        map.put("province", province.toString())
        map.put("city", city.toString())
        map.put("country", country.toString())
        map.put("headImgurl", headImgurl.toString())
        map.put("privilege", privilege.toString())
        map.put("unionid", unionid.toString())
        map.put("accessToken", accessToken.toString())
        map.put("expiresIn", expiresIn.toString())
        map.put("userid", userid.toString())
        map.put("token", token!!)
        // The reply is parsed as UnBindData, and the result goes to the view's three-login
        // callbacks.
        apiService?.reBindingThird(RequestCodeSet.RQ_THREE_BINDING, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver<UnBindData>(mContext,
            object : AbstractNetCallback<UnBindData> {
                override fun onSuccees(obj: UnBindData) {
                    bindingSuccView.onThreeLoginSuccess(obj)
                }

                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    bindingSuccView.onThreeLoginFailure(errorMsg)
                }
            }))
    }

    /**
     * Needs a presenter built with the NewsCenterView constructor. A null token throws before
     * anything is sent.
     */
    override fun getMessageList(userid: Long, token: String?, unix: Long, keyCode: String?) {
        val map = HashMap<String, String>()
        map.put("unix", unix.toString())
        map.put("keycode", keyCode.toString())
        map.put("userid", userid.toString())
        map.put("token", token!!)
        apiService?.getMessageList(RequestCodeSet.RQ_NEWS_CENTER, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver<NewsCenterBean>(mContext, object : AbstractNetCallback<NewsCenterBean> {
                override fun onSuccees(obj: NewsCenterBean) {
                    newsCenterView.onGetMessageListSuc(obj)
                }

                // The error message and the network flag are dropped, so the view only learns that
                // the request failed.
                override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                    newsCenterView.onGetMessageListFail()
                }
            }))
    }
}
