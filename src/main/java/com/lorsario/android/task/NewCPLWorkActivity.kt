/*
 * Shows the detail page for one task identified by adid. It fetches the task detail through
 * WorkPresenter, renders the header, reward lists and bottom button from the response, and lets
 * the user download, install or open the target app and claim rewards. Every request is signed the
 * same way: login data, the current time and the endpoint path are joined with ProjectConfig
 * constants and MD5-hashed into a keycode sent with the parameters. Detail results return through
 * the WorkContract.CPLWorkView callbacks, while money, reward and extra-reward lists are fetched
 * directly through RetrofitUtils with RxJava, subscribed on io and observed on the main thread.
 * Fields filled from the last detail response drive the click handlers and the okdownload progress
 * display.
 */
package com.lorsario.android.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.MyDialog
import com.lorsario.android.dialog.task.DialogUtils
import com.lorsario.android.login.RegisterActivity
import com.lorsario.android.mine.MobileBindingActivity
import com.lorsario.android.retrofit.AbstractNetCallback
import com.lorsario.android.retrofit.BaseObserver
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.retrofit.RetrofitUtils
import com.lorsario.android.task.adapter.CPLWorkAdapter
import com.lorsario.android.task.adapter.CPLWorkThreeAdapter
import com.lorsario.android.task.adapter.CPLWorkTwoAdapter
import com.lorsario.android.task.adapter.InnerCPLWorkAdapter
import com.lorsario.android.task.adapter.NewEnjoyWorkAdapter
import com.lorsario.android.task.adapter.OtherOtherWorkAdapter
import com.lorsario.android.task.adapter.OtherWorkTabAdapter
import com.lorsario.android.task.adapter.OtherWorkTabTwoAdapter
import com.lorsario.android.task.adapter.WorkTabAdapter
import com.lorsario.android.task.data.AdAwardMsg
import com.lorsario.android.task.data.AwardMoneyData
import com.lorsario.android.task.data.HighWorkDetailData
import com.lorsario.android.task.data.InnerStatueBean
import com.lorsario.android.task.data.OtherChongJiData
import com.lorsario.android.work.data.OtherTabData
import com.lorsario.android.work.data.OtherTabTwoData
import com.lorsario.android.task.data.OtherWorkData
import com.lorsario.android.work.data.TabData
import com.lorsario.android.task.mvp.WorkContract
import com.lorsario.android.task.mvp.WorkPresenter
import com.lorsario.android.util.AnimtionUtils
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.SPUtil
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.utils.gilde.GlideRoundTransform
import com.lorsario.android.web.BannerH5Activity
import com.lorsario.android.web.ComH5Activity
import com.lorsario.android.weight.refreshview.InformationTopRefreshView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_new_cpl.*

import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as its own click listener and as the CPL view passed to WorkPresenter. Most fields are
 * copies of values from the latest detail or money response, and click handlers read them later. A
 * field such as buttontype or downurl is meaningful only after onGetDepthWorkDetailSuccess has run
 * at least once; before that, handlers see the defaults declared here.
 */
class NewCPLWorkActivity : BaseActivity(), View.OnClickListener, WorkContract.CPLWorkView {
    private var adname: String? = null
    var adAwardList: List<HighWorkDetailData.DataBean.AdAwardListBean>? = null

    /**
     * Task id read from the BUNDLE_ADID extra in getBundleData (0 when the extra is absent) and
     * sent with every detail, money, click and reward request.
     */
    var adid: Long = 0
    /**
     * Read from the "enter_type" extra; neither launch overload puts that extra, so activities
     * started through them leave it at 0.
     */
    private var enterType = 0
    /**
     * Set in initView from pagename. Together with isbind it picks the bottom-button state and the
     * startGetMenoy branch, so it reflects install state as of the last detail response, not the
     * current moment.
     */
    private var appInstalled = false

    /**
     * Tip text from ADInfo that startGetMenoy passes to AppUtils.showTip before acting; the
     * dialog!! there expects a loaded detail.
     */
    private var dialog: String? = null
    private var pagename: String? = null
    /**
     * Download URL from the first ButInfo entry. It is checked for an http prefix in
     * isShowLoadApp, keys the okdownload status lookups, and is read again in taskEnd.
     */
    private var downurl: String? = null
    /**
     * Id from the first ButInfo entry; it names the local apk file (wlwq_<appurlid>.apk) and is
     * sent as the appurlid in adClick.
     */
    private var appurlid = 0
    /**
     * Balance text from the first money entry. On a WeChat claim it is parsed to a Double, with an
     * empty value first replaced by "0".
     */
    private var totalmoney: String? = null
    private var exclusiveUrl: String? = null
    /**
     * Button mode from ButInfo. In the click code, 0 and 1 download, 2 opens the app if it is
     * installed and otherwise downloads, and any other value does nothing. In initView, 3 renders
     * the button disabled.
     */
    private var buttontype = 0
    /**
     * Along with istourist, this decides whether a WeChat claim over 10 is redirected to
     * registration or mobile binding instead of being sent.
     */
    private var isbindmobile = 0
    private var istourist = 0
    /**
     * When 1, the payout radio row is shown, each reward adapter's WeChat flag follows rb_wx, and
     * tv_get_money runs the WeChat claim path.
     */
    private var iswechat = 0
    /**
     * Shared by every signing method: each one overwrites time immediately before building its
     * keycode, so a request never reuses an older timestamp.
     */
    private var time: Long = 0
    private var token: String = ""
    private var awardList: List<HighWorkDetailData.DataBean.AwardListBean>? = null
    private var awardList2: List<HighWorkDetailData.DataBean.AwardListBean>? = null
    private var awardList3: List<HighWorkDetailData.DataBean.AwardList3Bean>? = null
    /**
     * Raw and hashed signature of the most recent request, overwritten by each signing method.
     * They do not persist between calls.
     */
    private var keyCode: String? = null
    private var md5KeyCoode: String? = null
    private var newGuide: MyDialog? = null
    /**
     * Popup settings from the detail response. When the first entry has isshow 1, a confirmation
     * dialog is shown before each download, until the user picks the "don't remind again" option.
     */
    private var ispopout: List<HighWorkDetailData.DataBean.IspopoutBean>? = null
    private var playdata: String? = null
    private var userid: Long = 0
    private var descriptionList: List<String>? = null
    private var cplWorkThreeAdapter: CPLWorkThreeAdapter? = null
    private var cplWorkTwoAdapter: CPLWorkTwoAdapter? = null
    var cplWorkAdapter: CPLWorkAdapter? = null
    private var otherOtherWorkAdapter: OtherOtherWorkAdapter? = null
    var innerCPLWorkAdapter: InnerCPLWorkAdapter? = null
    /**
     * Backing list handed to cplWorkAdapter. initTagTab clears and refills it in place, so the
     * adapter sees the new rows after notifyDataSetChanged without being recreated.
     */
    var lists: ArrayList<HighWorkDetailData.DataBean.AdAwardListBean.ElistBean>? = null
    private var workPresenter: WorkPresenter? = null
    /**
     * User status from ADInfo. The value 2 switches the contact card to the trial-info grid, and
     * the value is appended to both customer-center URLs.
     */
    private var uStatus = 0
    var awardList1: List<HighWorkDetailData.DataBean.AwardListBean>? = null
    /**
     * Backing list for the extra-reward list built in initTabTypeOne. It is replaced in place only
     * when a response carries a non-null extraList.
     */
    val listsThree = ArrayList<OtherChongJiData.DataBean.ExtraListBean>()
    /**
     * Chooses which button a download reports into: 1 targets tv_start_download and 0 targets
     * tv_start_play. initView sets it to 0 when isbind is 1 and the app is installed, and to 1
     * otherwise.
     */
    private var type = 1
    private var isbind //1绑定了手游平台的 安装
            = 0
    /**
     * Recreated on every initRecyclerViewTwo call together with a new cplWorkTwoAdapter that wraps
     * it.
     */
    private var listsTwo: ArrayList<HighWorkDetailData.DataBean.AwardListBean>? = null

    //二级tab的
    var workTabAdapter: WorkTabAdapter? = null
    var otherWorkTabAdapter: OtherWorkTabAdapter? = null
    var otherWorkTabTwoAdapter: OtherWorkTabTwoAdapter? = null
    /**
     * Tab rows for the three tab grids. Each grid uses the list size as its span count, so all
     * tabs share one row; for example, three entries give spanCount 3.
     */
    val tabLists = ArrayList<TabData>()
    val otherTabLists = ArrayList<OtherTabData>()
    val otherTabTwoLists = ArrayList<OtherTabTwoData>()
    /**
     * Maps a second-level tab index to its rank list. initTabTypeTwoList fills it and
     * initTabTypeTwo reads it; a missing index yields a null list for the adapter.
     */
    private val hashMap = HashMap<Int, List<OtherWorkData.DataBean.ExtraListBean.RanklistBean>>()
    var currentAdid: Long = 0 //用于再次刷新数据
    /**
     * With currentAdid and currentExtratype, this records the extra-reward group most recently
     * requested by getAwardList or getAwardListOne; tv_look_rank passes all three to
     * RankListActivity.
     */
    var currentAwardgroup = 0
    var currentExtratype = 0
    private var yhname: String? = null
    private var yhgzh // 运营者公众号
            : String? = null
    private var yhimg: String? = null
    /**
     * Read from the first vipcnInfo entry. When it equals "0", a WeChat claim first shows the
     * follow dialog and sends the claim only after its confirm callback.
     */
    private var yhjjd: String? = null
    private var isStartDown = true //true 是下载  false 立即试玩

    private var isTip = false
    private var isChange = true
    private var isShowAdvance = true

    /**
     * Fetches the user's balance for this task. awardtype 1 shows the amount as cash with a "元"
     * suffix, and any other value shows it as coins. It also refreshes istourist and isbindmobile,
     * which the claim handler reads, and sets the claim button's background from the isaward flag.
     */
    fun getAwardMoney(adid: Long, awardtype: Int) {
        time = System.currentTimeMillis()
        // The signature is a plain string concatenation in a fixed order. For example, userid 42,
        // token "abc" and time 5000 contribute "42abc5000" between the device id and the endpoint
        // path. The server-side order must match, so this endpoint's keycode omits adid even
        // though adid is sent in the map.
        keyCode = (ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance()!!)
                + userid.toString() + token
                + time + StringUtils.subStringUrl(RequestCodeSet.RQ_AWARD_MONEY)
                + ProjectConfig.APP_KEY)
        md5KeyCoode = MD5Utils.string2MD5(keyCode)
        val map: MutableMap<String, String> =
            HashMap()
        // Every value is turned into a String because the Retrofit call takes a String map. The
        // trailing or leading "" only forces that conversion.
        map["userid"] = userid.toString() + ""
        map["token"] = token + ""
        map["unix"] = "" + time
        map["keycode"] = "" + md5KeyCoode
        map["adid"] = "" + adid
        map["awardtype"] = "" + awardtype
        var retrofitUtils = RetrofitUtils.getInstance(this)

        retrofitUtils?.getAwardMoney(
            RequestCodeSet.RQ_AWARD_MONEY, map
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                BaseObserver(
                    this,
                    object : AbstractNetCallback<AwardMoneyData> {
                        // Only the first money entry is used. A null or empty money list leaves
                        // totalmoney, the flags and the labels exactly as they were.
                        override fun onSuccees(obj: AwardMoneyData) {
                            val datas = obj.getData()
                            val moneyBean = datas.getMoney()
                            if (moneyBean != null && moneyBean.size > 0) {
                                val bean =
                                    moneyBean[0]
                                if (bean != null) {
                                    totalmoney = bean.getTotalmoney()
                                    isbindmobile = bean.getIsbindmobile()
                                    istourist = bean.getIstourist()
                                    var isAward = bean.getIsaward()

                                    // Only one of the two labels is visible at a time. The radio
                                    // selection decides which one by passing 1 for the WeChat
                                    // radio and 0 for the account radio.
                                    if (1 == awardtype) {
                                        tv_jiangli_jb.setVisibility(View.GONE)
                                        tv_jiangli_money.setVisibility(
                                            View.VISIBLE
                                        )
                                        tv_jiangli_money.setText("${totalmoney}元")
                                    } else {
                                        tv_jiangli_jb.setVisibility(View.VISIBLE)
                                        tv_jiangli_money.setVisibility(View.GONE)
                                        tv_jiangli_jb.setText(totalmoney)
                                    }
                                    // A null isaward leaves the button background as it was. Both
                                    // branches enable the button; only the drawable differs.
                                    isAward?.let {
                                        if (it == 0) {
                                            tv_get_money.setBackgroundResource(R.drawable.shape_work_unconfirm)
                                            tv_get_money.setEnabled(true)
                                        } else {
                                            tv_get_money.setBackgroundResource(R.drawable.shape_work_confirm)
                                            tv_get_money.setEnabled(true)
                                        }
                                    }

                                }
                            }
                        }

                        // Failures are ignored here, so the previously displayed amount and flags
                        // stay in place.
                        override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {

                        }
                    })
            )
    }

    /**
     * Must run before any detail response arrives, because initWorkAwardView and initTagTab
     * dereference cplWorkAdapter and lists with !!. Nested scrolling is turned off so the list
     * scrolls as part of the outer page.
     */
    private fun initRecyclerViewOne() {
        lists = ArrayList()
        cplWorkAdapter = CPLWorkAdapter(
            lists,
            this@NewCPLWorkActivity
        )
        val mLinearLayoutManager =
            LinearLayoutManager(this@NewCPLWorkActivity)
        mLinearLayoutManager.orientation =
            LinearLayoutManager.VERTICAL
        nsrv!!.layoutManager = mLinearLayoutManager
        nsrv!!.isNestedScrollingEnabled = false
        nsrv!!.adapter = cplWorkAdapter
    }

    /**
     * Requests the task detail through the presenter. The result arrives in
     * onGetDepthWorkDetailSuccess or onGetDepthWorkDetailFailure. Both callbacks stop the
     * pull-to-refresh and refresh-icon animations, so every caller relies on one of them being
     * called.
     */
    fun getData(adid: Long) {
        time = System.currentTimeMillis()
        keyCode = (ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance()!!)
                + userid.toString() + token
                + time + StringUtils.subStringUrl(
            RequestCodeSet.RQ_DEPTH_WORK_DETAIL
        ) + ProjectConfig.APP_KEY)
        md5KeyCoode = MD5Utils.string2MD5(keyCode)
        LogUtils.i("....." + md5KeyCoode)
        workPresenter!!.getDepthWorkDetail(
            userid,
            token,
            time,
            md5KeyCoode,
            adid
        )
    }

    private var isShow = true

    private var isAct = true
    /**
     * Slides the strategy badge back into place after hidden(). The isShow guard makes repeated
     * calls a no-op while it is already shown.
     */
    private fun show() {
        if (isShow) return
        isShow = true
        // The badge moves from half its own width to the right back to its origin. For a 120 px
        // badge, it starts 60 px right and ends at 0. fillAfter keeps the final position once the
        // animation finishes.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        translateAnimation.repeatMode = Animation.REVERSE
        translateAnimation.duration = 300
        translateAnimation.fillAfter = true
        rl_strategy.startAnimation(translateAnimation)
    }

    /**
     * 设备限制
     *
     * @param adid
     */
    private fun limitDevice(adid: Long) {
        // This signature puts adid between userid and token. With userid 42, adid 7 and token
        // "abc", that segment reads "427abc" before the timestamp.
        time = System.currentTimeMillis()
        keyCode = (ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance()!!)
                + userid + adid.toString() + token + time
                + StringUtils.subStringUrl(RequestCodeSet.RQ_LIMIT_DEVICEID)
                + ProjectConfig.APP_KEY)
        md5KeyCoode = MD5Utils.string2MD5(keyCode)
        LogUtils.i("....." + md5KeyCoode)
        workPresenter!!.limitDevice(
            userid,
            token,
            time,
            md5KeyCoode,
            adid
        )
    }

    /**
     * Handles the download button. When the detail marked the installed app as not bound (isbind
     * 0) it hands pagename to AppUtils.enterAppSetting and does nothing else. Otherwise it shows
     * the tip text, then follows buttontype. Each path that acts also schedules an adClick report
     * through operation(): dotype 1 after a download attempt, 2 after opening the app.
     */
    fun startGetMenoy() {
        if (isbind == 0 && appInstalled) {
            AppUtils.enterAppSetting(this@NewCPLWorkActivity, pagename)
         } else {
            AppUtils.showTip(this@NewCPLWorkActivity, dialog!!)
            // Modes 0 and 1 behave the same here. Mode 2 checks the install state again at click
            // time instead of trusting appInstalled, so an app installed since the last refresh is
            // opened directly.
            when (buttontype) {
                0 -> {
                    isShowLoadApp()
                    operation(1)
                }
                1 -> {
                    isShowLoadApp()
                    operation(1)
                }
                2 -> {
                    if (AppUtils.isAppInstalled(
                            this@NewCPLWorkActivity,
                            pagename!!
                        )
                    ) {
                        AppUtils.openApp(this@NewCPLWorkActivity, pagename)
                        operation(2)
                    } else {
                        isShowLoadApp()
                        operation(1)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Starts, or skips, the apk download for the current downurl. Bad URLs stop with a toast. A
     * file already complete on disk goes straight to install. Otherwise the download begins,
     * optionally after the pre-download popup.
     */
    fun isShowLoadApp(){
        if (TextUtils.isEmpty(downurl)) {
            ToastUtils.toastShortShow(
                this@NewCPLWorkActivity,
                "下载地址异常"
            )
            return
        }
        // Any URL not starting with "http" is rejected, and https URLs already pass the first
        // test. An empty or null downurl was stopped by the isEmpty check above, which is what
        // makes the !! here hold.
        if (!downurl!!.startsWith("http") && !downurl!!.startsWith("https")) {
            ToastUtils.toastShortShow(
                this@NewCPLWorkActivity,
                "下载地址异常"
            )
            return
        }
        // The file name depends only on appurlid. For example, appurlid 37 is stored as <external
        // storage>/wlwq/wlwq_37.apk, so two tasks with the same appurlid share one file.
        val apkName = "wlwq_$appurlid.apk"
        val downloadPath =
            Environment.getExternalStorageDirectory().absolutePath + File.separator + "wlwq"
        val isComplete = StatusUtil.isCompleted(downurl!!, downloadPath, apkName)
        val file = File(downloadPath + File.separator + apkName)
        // Both okdownload's record and the file itself must agree. A completed record whose file
        // was deleted falls through and downloads again.
        if (isComplete && file.exists()) {
            install(this@NewCPLWorkActivity, File(downloadPath + File.separator + apkName))
            return
        }
        // The popup appears only when the first ispopout entry has isshow 1 and the stored
        // "isAgainTip" flag is still false. Every other case downloads at once.
        if (!ispopout.isNullOrEmpty()) {
            var isshow = ispopout!![0].getIsshow()

            val isAgainTip = SPUtil.getBoolean("isAgainTip", false)
            LogUtils.d("isAgainTip",isshow.toString()+"--"+isAgainTip)
            if (isshow == 1 && !isAgainTip) {
                DialogUtils.showPopopotDialog(
                    this@NewCPLWorkActivity,
                    object : DialogUtils.Callback {
                        // Confirming downloads and leaves the flag false, so the popup appears
                        // again on the next download.
                        override fun confrim() {
                            commonDown(apkName, downloadPath, downurl)
                            SPUtil.saveBoolean("isAgainTip", false)
                        }

                        // This option also downloads, but stores true so later calls skip the
                        // popup on this device.
                        override fun againtip() {
                            commonDown(apkName, downloadPath, downurl)
                            SPUtil.saveBoolean("isAgainTip", true)
                        }
                    })
            } else {
                commonDown(apkName, downloadPath, downurl)
            }
        } else {
            commonDown(apkName, downloadPath, downurl)
        }
    }

    /**
     * Reports the click 2 seconds later through a Handler bound to the calling thread's looper
     * (the main thread for the click paths). The report is not cancelled if the activity finishes
     * within that delay.
     */
    fun operation(dotype: Int) {
        Handler().postDelayed({
            adClick(adid, dotype, appurlid.toLong())
        }, 2000)
    }

    /**
     * Sends a WeChat-payout claim (awardtype fixed to "1") directly through Retrofit. The button
     * is disabled for the request and re-enabled in both callbacks, which prevents double claims
     * while the request is pending.
     */
    private fun getAdAwardWx(adid: Long) {
        tv_get_money.setEnabled(false)
        time = System.currentTimeMillis()
        keyCode = (ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance()!!)
                + userid + adid.toString() + token + time
                + StringUtils.subStringUrl(RequestCodeSet.RQ_GET_AWARD)
                + ProjectConfig.APP_KEY)
        md5KeyCoode = MD5Utils.string2MD5(keyCode)
        LogUtils.i("....." + md5KeyCoode)
        val map: MutableMap<String, String> =
            HashMap()
        map["userid"] =
            userid.toString() + ""
        map["token"] = token + ""
        map["unix"] = "" + time
        map["keycode"] = "" + md5KeyCoode
        map["adid"] = "" + adid
        map["awardtype"] = "1"
        var api = RetrofitUtils.getInstance(this)

        api?.getAdAwardWx(
            RequestCodeSet.RQ_GET_AWARD, map
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                BaseObserver(
                    this,
                    object : AbstractNetCallback<AdAwardMsg> {
                        override fun onSuccees(obj: AdAwardMsg) {
                            tv_get_money.setEnabled(true)
                            var msg: String? = obj.getMsg().toString()
                            var status = obj.getStatus()
                            // Status 0 means the claim succeeded. The detail and balance are
                            // re-requested before any dialog is shown, so the page updates even
                            // when a dialog returns early.
                            if (status == 0) {
                                // 网络请求 根据 选中的 tab 来 刷新
                                getData(adid)
                                if (rb_wx.isChecked()) {
                                    getAwardMoney(adid, 1)

                                } else {
                                    getAwardMoney(adid, 0)
                                }
                                var datas = obj.getData()
                                if (datas != null) {
                                    val cashpopupBeans = obj.getCashpopup()
                                    // A cash popup takes precedence: when the first entry has
                                    // isPopup 0 and the activity is in the foreground, GetReward
                                    // is shown and the method returns, so floatinfo is not shown
                                    // for the same response.
                                    if (cashpopupBeans != null && cashpopupBeans.size > 0) {
                                        val bean = cashpopupBeans[0]
                                        val isPopup = bean.getIsPopup()
                                        val awardtype = bean.getAwardtype()
                                        val awardmoney = bean.getAwardmoney()

                                        if (isPopup == 0 &&
                                            AppUtils.isForeground(
                                                this@NewCPLWorkActivity
                                            )
                                        ) {
                                            DialogUtils.GetReward(
                                                this@NewCPLWorkActivity,
                                                awardmoney,
                                                awardtype
                                            )
                                            return
                                        }
                                    }
                                    // Float info selects the dialog by awardtype: 0 shows the coin
                                    // reward image, 1 the WeChat red-packet image, and other
                                    // values show nothing. Unlike onGetAdAWardSuccess, this path
                                    // shows it without a foreground check.
                                    val floatinfo = obj.getFloatinfo()
                                    if (floatinfo != null && floatinfo.size > 0) {
                                        val bean = floatinfo[0]
                                        val awardmoney = bean.getAwardmoney()
                                        val awardmsg = bean.getAwardmsg()
                                        val awardtype = bean.getAwardtype()
                                        if (awardtype == 0) {
                                            DialogUtils.rewardDialog(
                                                this@NewCPLWorkActivity,
                                                R.mipmap.img_jb_reward,
                                                "金币奖励",
                                                awardmoney,
                                                awardmsg
                                            )
                                        } else if (1 == awardtype) {
                                            DialogUtils.rewardDialog(
                                                this@NewCPLWorkActivity,
                                                R.mipmap.img_wx_reward,
                                                "微信红包奖励",
                                                awardmoney,
                                                awardmsg
                                            )
                                        }
                                    }
                                }
                            } else {
                                // Any non-zero status shows the server message and leaves the page
                                // data unchanged.
                                ToastUtils.toastShortShow(this@NewCPLWorkActivity, msg)
                            }

                        }

                        // Network or parse failures show the error and re-enable the button so the
                        // user can retry.
                        override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                            ToastUtils.toastShortShow(this@NewCPLWorkActivity, errorMsg.toString())
                            tv_get_money.setEnabled(true)
                        }
                    })
            )
    }

    /**
     * Account-balance claim through the presenter. The caller disables tv_get_money first, and
     * onGetAdAWardSuccess or onGetAdAWardFailure re-enables it.
     */
    private fun getAdAward(adid: Long) {
        time = System.currentTimeMillis()
        keyCode = (ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance()!!)
                + userid + adid.toString() + token + time
                + StringUtils.subStringUrl(RequestCodeSet.RQ_GET_AWARD)
                + ProjectConfig.APP_KEY)
        md5KeyCoode = MD5Utils.string2MD5(keyCode)
        LogUtils.i("....." + md5KeyCoode)
        workPresenter!!.getAward(
            userid,
            token,
            time,
            md5KeyCoode,
            adid
        )
    }

    /**
     * This signature joins userid, adid, appurlid and dotype in that order before the token. For
     * example, 42, 7, 37 and 1 give "427371".
     */
    private fun adClick(adid: Long, dotype: Int, appurlid: Long) {
        time = System.currentTimeMillis()
        keyCode = (ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance()!!)
                + userid + adid + appurlid + dotype.toString() + token + time
                + StringUtils.subStringUrl(RequestCodeSet.RQ_AD_CLICK)
                + ProjectConfig.APP_KEY)
        md5KeyCoode = MD5Utils.string2MD5(keyCode)
        LogUtils.i("....." + md5KeyCoode)
        workPresenter!!.adClick(
            userid,
            token,
            time,
            md5KeyCoode,
            adid,
            dotype,
            appurlid
        )
    }

    /**
     * Entry points that pass only the task id. getBundleData reads it back under the same
     * BUNDLE_ADID key.
     */
    companion object {
        private var BUNDLE_ADID = "adid"

        /**
         * The two overloads are identical. A FragmentActivity argument binds to this more specific
         * one, and a plain Activity to the other. A null activity throws at the !!.
         */
        fun launch(activity: FragmentActivity?, adid: Long) {
            val intent = Intent(activity, NewCPLWorkActivity::class.java)
            intent.putExtra(BUNDLE_ADID, adid)
            activity!!.startActivity(intent)
        }

        fun launch(activity: Activity?, adid: Long) {
            val intent = Intent(activity, NewCPLWorkActivity::class.java)
            intent.putExtra(BUNDLE_ADID, adid)
            activity!!.startActivity(intent)
        }
    }

    /**
     * Order matters here. getBundleData sets adid before it is used, initClick registers the radio
     * listener before initView can toggle the radios, initRecyclerViewOne creates the adapter that
     * responses fill, and initRequestData creates the presenter. onResume then issues the first
     * requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var v = View.inflate(this, R.layout.activity_new_cpl, null)
        setTitleVisibility(false, v, "", false)
        setImmer()
        getBundleData()
        initToolbar()
        initTwinkLingRefresh()
        initRecyclerViewOne()
        initRequestData()
        initClick()
        AppUtils.setTextCustomeSize(this@NewCPLWorkActivity, tv_money)
        // The loading view stays up and the content stays hidden until one of the detail callbacks
        // swaps them.
        ll_net_loaidng.setVisibility(View.VISIBLE)
        ll_parent.setVisibility(View.GONE)
    }

    /**
     * A missing adid extra leaves adid at 0, and every request is then sent for task 0.
     */
    private fun getBundleData() {
        val intent = intent
        if (intent != null) {
            adid = intent.getLongExtra(BUNDLE_ADID, 0)
            enterType = intent.getIntExtra("enter_type", 0)
        }
    }

    private fun initToolbar() {
        getTvRight().setText("客服")
        getTvRight().setTextColor(Color.parseColor("#618DFB"))
        // setCompoundDrawables draws the drawable with its current bounds, and a freshly loaded
        // drawable has empty bounds. The bounds are therefore set to the drawable's intrinsic
        // minimum size.
        val drawable = resources.getDrawable(R.mipmap.img_enjoy_phone)
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        getTvRight().setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Registers the payout-radio listener and routes every clickable view to onClick. The problem
     * link also reaches onClick through the XML click() method.
     */
    private fun initClick() {
        // Switching the payout radio refetches the balance in the matching unit. It also flips the
        // WeChat flag on every adapter that exists so far, and adapters not yet created pick up
        // the flag when they are built.
        tab_menu.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                //微信钱包
                R.id.rb_wx -> {

                    getAwardMoney(adid, 1)
                    if (cplWorkAdapter != null) {
                        cplWorkAdapter!!.setWx(true)
                        cplWorkAdapter!!.notifyDataSetChanged()
                    }
                    if (cplWorkTwoAdapter != null) {
                        cplWorkTwoAdapter!!.setWx(true)
                        cplWorkTwoAdapter!!.notifyDataSetChanged()
                    }
                    if (cplWorkThreeAdapter != null) {
                        cplWorkThreeAdapter!!.setWx(true)
                        cplWorkThreeAdapter!!.notifyDataSetChanged()
                    }
                    if (otherOtherWorkAdapter != null) {
                        otherOtherWorkAdapter!!.setWx(true)
                        otherOtherWorkAdapter!!.notifyDataSetChanged()
                    }
                }
                //账户余额
                R.id.rb_account -> {
                    getAwardMoney(adid, 0)

                    if (cplWorkAdapter != null) {
                        cplWorkAdapter!!.setWx(false)
                        cplWorkAdapter!!.notifyDataSetChanged()
                    }
                    if (cplWorkTwoAdapter != null) {
                        cplWorkTwoAdapter!!.setWx(false)
                        cplWorkTwoAdapter!!.notifyDataSetChanged()
                    }
                    if (cplWorkThreeAdapter != null) {
                        cplWorkThreeAdapter!!.setWx(false)
                        cplWorkThreeAdapter!!.notifyDataSetChanged()
                    }
                    if (otherOtherWorkAdapter != null) {
                        otherOtherWorkAdapter!!.setWx(false)
                        otherOtherWorkAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }

        iv_exclusive_suspension.setOnClickListener(this)
        iv_phb.setOnClickListener(this)
        tv_refresh.setOnClickListener(this)
        rl_strategy.setOnClickListener(this)
        tv_right.setOnClickListener(this)
        tv_look_rank.setOnClickListener(this)

        tv_start_download.setOnClickListener(this)
        tv_start_play.setOnClickListener(this)
        tv_get_money.setOnClickListener(this)
    }

    /** The layout's 问题 link (android:onClick="click", shared with work.activity.NewCPLWorkActivity). */
    fun click(view: View) {
        onClick(view)
    }

    /**
     * One dispatcher for all buttons. Several branches depend on fields from the last detail
     * response: buttontype, pagename, uStatus, exclusiveUrl and the money flags.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            // A manual refresh starts the icon rotation, which the detail callbacks clear, then
            // re-requests the detail and the balance for the selected radio.
            R.id.tv_refresh -> {
                AnimtionUtils.startRotate(
                    iv_refresh, 200
                )
                // 网络请求 根据选中tab 刷新
                getData(adid)
                if (rb_wx.isChecked()) {
                    getAwardMoney(adid, 1)
                } else {
                    getAwardMoney(adid, 0)
                }

                tv_refresh.setEnabled(false)
                // The refresh button is re-enabled after 10 * 1000 = 10000 ms, which limits manual
                // refreshes to one per 10 seconds.
                Handler().postDelayed(
                    {
                        tv_refresh.setEnabled(
                            true
                        )
                    }, (10 * 1000).toLong()
                )
            }
            // Opens the rank list for the extra-reward group most recently requested. All three
            // values are 0 until getAwardList or getAwardListOne has run.
            R.id.tv_look_rank -> {
                RankListActivity.launch(
                    this@NewCPLWorkActivity,
                    currentAdid,
                    currentAwardgroup,
                    currentExtratype
                )
            }
            //客服
            R.id.tv_right, R.id.tv_wh -> {
                var playstrategy = ""
                // Customer-center URL with tab=0, carrying adid and uStatus. For example, adid 7
                // and uStatus 2 end with "tab=0&adid=7&ustatus=2".
                playstrategy = if (2 == uStatus) "${ProjectConfig.BASE_URL}/Pages/AdCustomerCenter/CommonProblem.aspx?tab=0&adid=$adid&ustatus=$uStatus" else ProjectConfig.BASE_URL.toString() + "/Pages/AdCustomerCenter/CommonProblem.aspx?tab=0&adid=$adid&ustatus=$uStatus"
                ComH5Activity.launch(this@NewCPLWorkActivity, playstrategy, playdata)
            }
            //游戏攻略，隐藏时先显示
            R.id.rl_strategy -> {
                // A tap on a fully shown badge opens the strategy page (tab=2). A tap while it is
                // slid away only slides it back.
                if (isShow) {
                    var playstrategy = ""
                    playstrategy =
                        if (2 == uStatus) "${ProjectConfig.BASE_URL}/Pages/AdCustomerCenter/CommonProblem.aspx?tab=2&adid=$adid&ustatus=$uStatus" else ProjectConfig.BASE_URL.toString() + "/Pages/AdCustomerCenter/CommonProblem.aspx?tab=2&adid=$adid&ustatus=$uStatus"

                    ComH5Activity.launch(
                        this@NewCPLWorkActivity,
                        playstrategy,
                        playdata
                    )
                } else {
                    show()
                }
            }

            R.id.tv_start_download -> {
                startGetMenoy()
            }
            // Same buttontype handling as startGetMenoy, without the isbind check and without the
            // tip.
            R.id.tv_start_play -> {
                when (buttontype) {
                    0 -> {
                        isShowLoadApp()
                        operation(1)

                    }
                    1 -> {
                        isShowLoadApp()
                        operation(1)

                    }
                    2 -> {
                            if (AppUtils.isAppInstalled(
                                    this@NewCPLWorkActivity,
                                    pagename!!
                                )
                            ) {
                                AppUtils.openApp(this@NewCPLWorkActivity, pagename)
                                operation(2)
                            } else {
                                isShowLoadApp()
                                operation(1)
                            }
                    }
                    else -> {
                    }
                }
            }
            //领取奖励
            R.id.tv_get_money -> {

                // WeChat payout runs only when iswechat is 1 and the WeChat radio is selected.
                // Every other combination falls through to the account-balance claim.
                val checkedRadioButtonId = rb_wx.isChecked()
                if (iswechat == 1) {
                    when (checkedRadioButtonId) {
                        true -> {
                            // The balance must parse as a number; an empty value counts as 0 and
                            // therefore never passes the threshold.
                            var total = 0.0
                            if (TextUtils.isEmpty(totalmoney)) {
                                totalmoney = "0"
                            }
                            totalmoney?.let { total = it.toDouble() }

                            // Over 10, a tourist is sent to registration and a non-tourist without
                            // a bound mobile to mobile binding. For example, totalmoney "12.5"
                            // with istourist 1 opens RegisterActivity and sends no claim. At
                            // exactly 10 the claim proceeds.
                            if (istourist == 1 && total > 10) {

                                RegisterActivity.launch(this@NewCPLWorkActivity)

                            } else if (istourist == 0 && isbindmobile == 0 && total > 10) {

                                MobileBindingActivity.launch(this@NewCPLWorkActivity, 0, "")

                            } else {
                                // The follow dialog is shown with "PC" + userid (for example
                                // "PC42"). The claim is sent only from its confirm callback.
                                if ("0" == yhjjd) {
                                    DialogUtils.FollowWX(
                                        this, yhimg, yhname, "PC" + userid,
                                        object : DialogUtils.FollowCallback {
                                            override fun confirm() {
                                                getAdAwardWx(adid)
                                            }
                                        })
                                } else {
                                    getAdAwardWx(adid)
                                }
                            }
                            // Returns so the WeChat path never also sends an account claim.
                            return
                        }
                        else -> {
                            tv_get_money.setEnabled(false)
                            getAdAward(adid)
                        }
                    }
                } else {
                    tv_get_money.setEnabled(false)
                    getAdAward(adid)
                }
            }

            R.id.iv_exclusive_suspension -> {

                // Both floating icons open exclusiveUrl, in different H5 activities. A null or
                // empty URL shows a "coming soon" toast instead.
                if (exclusiveUrl != null && "" != exclusiveUrl) {
                    BannerH5Activity.launch(this@NewCPLWorkActivity, exclusiveUrl, 1000)
                } else {
                    ToastUtils.toastShortShow(this@NewCPLWorkActivity, "正在努力开发中,敬请期待!")
                }
            }
            R.id.iv_phb -> {
                if (exclusiveUrl != null && "" != exclusiveUrl) {
                    ComH5Activity.launch(this@NewCPLWorkActivity, exclusiveUrl, 1000)
                } else {
                    ToastUtils.toastShortShow(this@NewCPLWorkActivity, "正在努力开发中,敬请期待!")
                }
            }
            else -> {
            }
        }
    }

    /**
     * Pull-to-refresh with a custom header 55 units tall. The spinner keeps running until a detail
     * callback calls stopRefreshAnima.
     */
    private fun initTwinkLingRefresh() {
        tlrl.setEnableRefresh(true) //是否启用下拉刷新功能
        tlrl.setRefreshHeader(
            InformationTopRefreshView(
                this@NewCPLWorkActivity,
                55
            )
        ) //设置下拉刷新Header
        // A pull re-requests the detail and the balance in the unit of the selected radio, the
        // same pair used by onResume and the refresh button.
        tlrl.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData(adid)
                if (rb_wx.isChecked()) {
                    getAwardMoney(adid, 1)

                } else {
                    getAwardMoney(adid, 0)
                }
            }
        })
    }

    /**
     * Requires BaseApplication to hold login data; the !! throws otherwise. userid and token are
     * cached here and used by most signing methods, while getAwardList and getAwardListOne read
     * them afresh.
     */
    private fun initRequestData() {
        val instance: BaseApplication =
            BaseApplication.getInstance()!!
        val data =
            instance.longinData!!
        userid = data.userid
        token = data.token.toString()
        time = System.currentTimeMillis()
        workPresenter =
            WorkPresenter(
                this,
                applicationContext
            )
    }

    /**
     * Runs after onCreate and on every return to the page, for example after an install or a
     * settings screen, so the page reflects changes made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        getData(adid)
        if (rb_wx.isChecked()) {
            getAwardMoney(adid, 1)

        } else {
            getAwardMoney(adid, 0)
        }
    }

    /**
     * Replaces nsrv's adapter with a new cplWorkTwoAdapter over a fresh listsTwo each time it
     * runs.
     */
    private fun initRecyclerViewTwo() {
        listsTwo = ArrayList()
        cplWorkTwoAdapter = CPLWorkTwoAdapter(
            listsTwo,
            this@NewCPLWorkActivity
        )
        val mLinearLayoutManager =
            LinearLayoutManager(this@NewCPLWorkActivity)
        mLinearLayoutManager.orientation =
            LinearLayoutManager.VERTICAL
        nsrv!!.layoutManager = mLinearLayoutManager
        nsrv!!.isNestedScrollingEnabled = false
        nsrv!!.adapter = cplWorkTwoAdapter

    }
    /**
     * Hides the main reward list and the group tags, shows the extra-reward area, and builds the
     * extra-reward tab grid from otherTabLists.
     */
    private fun initRecyclerViewThree() {
        tag_flowlayout!!.visibility=View.GONE
        nsrv!!.visibility=View.GONE
        ll_other!!.visibility=View.VISIBLE
        initOtherTabRecyclerView()
    }

    /**
     * 选项卡
     */
    private fun initTabRecyclerView() {
        // With no tabs, nothing is built and rlv_tab keeps any earlier adapter.
        if (tabLists!!.size == 0) {
            return
        }
        workTabAdapter = TabAdapter(this, tabLists, this)
               var mLinearLayoutManager = GridLayoutManager(this, tabLists.size, GridLayoutManager.VERTICAL,false)

        rlv_tab!!.layoutManager = mLinearLayoutManager
        rlv_tab!!.isNestedScrollingEnabled = false
        rlv_tab!!.adapter = workTabAdapter

    }
    /**
     * 额外奖励的选项卡
     */
    private fun initOtherTabRecyclerView() {
        // Uses the otherTabLists filled by onGetDepthWorkDetailSuccess when awardList3 has more
        // than one entry.
        if (otherTabLists!!.size == 0) {
            return
        }
        otherWorkTabAdapter = OtherTabAdapter(this, otherTabLists, this)
        var mLinearLayoutManager = GridLayoutManager(this, otherTabLists.size, GridLayoutManager.VERTICAL,false)
        rlv_tab_two!!.layoutManager = mLinearLayoutManager
        rlv_tab_two!!.isNestedScrollingEnabled = false
        rlv_tab_two!!.adapter = otherWorkTabAdapter

    }
    /**
     * Built from the level names collected in initTabTypeTwoList; an empty list leaves
     * rlv_tab_two_other unchanged.
     */
    private fun initOtherTabTwoRecyclerView() {
        if (otherTabTwoLists!!.size == 0) {
            return
        }
        otherWorkTabTwoAdapter = OtherTabTwoAdapter(this, otherTabTwoLists, this)
        var mLinearLayoutManager = GridLayoutManager(this, otherTabTwoLists.size, GridLayoutManager.VERTICAL,false)
        rlv_tab_two_other!!.layoutManager = mLinearLayoutManager
        rlv_tab_two_other!!.isNestedScrollingEnabled = false
        rlv_tab_two_other!!.adapter = otherWorkTabTwoAdapter

    }

    /**
     * Slides the strategy badge half its width to the right and marks it hidden, so the next badge
     * tap calls show() instead of opening the page.
     */
    private fun hidden() {
        if (!isShow) return
        isShow = false
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        translateAnimation.duration = 300
        translateAnimation.fillAfter = true
        rl_strategy.startAnimation(translateAnimation)
    }

    /**
     * Renders everything that comes from ADInfo and the first ButInfo entry, and stores the fields
     * later read by the click handlers. A null adInfoBean returns before anything changes, so the
     * previous state stays in place.
     */
    private fun initView(
        adInfoBean: HighWorkDetailData.DataBean.ADInfoBean?,
        butInfo: List<HighWorkDetailData.DataBean.ButInfoBean>?
    ) {
        if (null == adInfoBean) return
        val iserrorfloat = adInfoBean.getIserrorfloat()
        val errorfloattitle = adInfoBean.getErrorfloattitle()
        val errorfloatcontent = adInfoBean.getErrorfloatcontent()
        playdata = adInfoBean.getPlaydata()
        pagename = adInfoBean.getPagename()
        var lastawardtype = adInfoBean.getLastawardtype()
        // The error dialog needs all three conditions: the server flag, the app being installed,
        // and the activity being in the foreground.
        if (iserrorfloat == 1 && AppUtils.isAppInstalled(
                this@NewCPLWorkActivity,
                pagename!!
            ) && AppUtils.isForeground(this@NewCPLWorkActivity)
        ) {
            DialogUtils.UnusualDialog(
                this@NewCPLWorkActivity,
                errorfloattitle,
                errorfloatcontent
            )
        }
        adname = adInfoBean.getAdname()

        val hasstrategy = adInfoBean.getHasstrategy()
        if (hasstrategy == 0) {
            rl_strategy.visibility = View.GONE
        } else {
            rl_strategy.visibility = View.VISIBLE
        }

        // Scroll listeners on this view need API 23. A downward jump of more than 10 px or an
        // upward jump of more than 15 px between events calls hidden().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sl_parent.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY - oldScrollY > 10) {
                    hidden()
                } else if (oldScrollY - scrollY > 15) {
                    hidden()
                }
            }
        }

        val imgUrl = adInfoBean.getImgUrl()
        dialog = adInfoBean.getDialog()
        val showBut = adInfoBean.getShowBut()

        tv_title_name.text = adInfoBean.getAdname()
        tvTitle.text = adInfoBean.getAdname()

        val playremain = adInfoBean.getPlayremain()
        tv_game_title.text = adInfoBean.getAdname()
        tv_time.text = "任务时间: ${adInfoBean.getTasktime()}"
        tv_money.text = "+${adInfoBean.getMoneystr()}"

        // The tip row is hidden for null or empty text. Its text is still set, so it reads "[提示]
        // null" when hidden with a null value.
        if ("" == playremain || null == playremain || TextUtils.isEmpty(
                playremain
            )
        ) {
            tv_tip.visibility = View.GONE
        } else tv_tip.visibility = View.VISIBLE
        tv_tip.text = "[提示] $playremain"

        iswechat = adInfoBean.getIswechat()
        //客服 或者 独家运营地址
        val isexclusive = adInfoBean.getIsexclusive()
        exclusiveUrl = adInfoBean.getExclusiveUrl()
        val isfastaward = adInfoBean.getIsfastaward()
        val edition = adInfoBean.getEdition()
        val merid = adInfoBean.getMerid()

        if ("" == merid || null == merid) {
            tv_userid.text = "(账号ID：暂无)"
        } else {
            tv_userid.text = "(账号ID：${adInfoBean.getMerid()})"
        }
        // The period badge shows only for a numeric edition other than 0. For example, "3"
        // displays "3期", while "0", empty and null hide it.
        if (TextUtils.isEmpty(edition) || null == edition || Integer.parseInt(edition) == 0) {
            tv_num_periods.visibility=View.GONE
         } else {
            tv_num_periods.visibility = View.VISIBLE
            tv_num_periods.text=edition+"期"

        }
        // When WeChat payout is offered, the radio is preset from lastawardtype: 0 selects the
        // account radio and any other value selects WeChat.
        if (1 == iswechat) {
            ll_wx_tx.setVisibility(View.VISIBLE)
            view_top_top.setVisibility(View.GONE)
            // 兑换方式 0 余额 app里显示余额，1普通微信 否则显示 微信钱包
            if (lastawardtype == 0) {
                rb_account.setChecked(true)
             } else {

                // Changing the checked radio here fires the tab_menu listener registered in
                // initClick, which refetches the balance and updates the adapters. Re-checking the
                // radio that is already selected does not fire it.
                rb_wx.setChecked(true)
             }

        } else {
            ll_wx_tx.setVisibility(View.GONE)
            view_top_top.setVisibility(View.VISIBLE)

        }


        if (iswechat == 1) {
            tv_red_envelopes.visibility = View.VISIBLE
            tv_red_envelopes.text = "微信红包"
        } else tv_red_envelopes.visibility = View.GONE
        uStatus = adInfoBean.getUStatus()

        // uStatus 2 shows the trial-info grid built from showMsg. Any other value shows the
        // not-registered tip instead.
        if (2 == uStatus) {
            tv_contact_title.text = "试玩信息"
            tv_tip_first.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            val showMsg = adInfoBean.getShowMsg()
            initRcycler(showMsg)
        } else {
            tv_contact_title.text = "尚未注册"
            tv_tip_first.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }


        // isexclusive 1 shows the exclusive icon, 2 the ranking icon, and anything else hides
        // both. Both icons open exclusiveUrl.
        if (isexclusive == 1) {
            iv_exclusive_suspension.visibility = View.VISIBLE
            iv_phb.visibility = View.GONE

        } else if (isexclusive == 2) {

            iv_exclusive_suspension.visibility = View.GONE
            iv_phb.visibility = View.VISIBLE
        } else {
            iv_exclusive_suspension.visibility = View.GONE
            iv_phb.visibility = View.GONE
        }

        isExpand = false
        descriptionList = adInfoBean?.getDescriptionList()
        descriptionList?.let {
            if (it.size > 0) {
                getTvRight().visibility = View.VISIBLE
            }
        }
        // Computed once per detail response and reused by the button-state logic below and by
        // startGetMenoy.
        appInstalled =
            AppUtils.isAppInstalled(
                this@NewCPLWorkActivity,
                pagename!!
            )
        // Rounded corners of radius 6 through GlideRoundTransform, with the same default image for
        // placeholder, null URL and error. Loading uses the application context.
        val options: RequestOptions = RequestOptions
            .bitmapTransform(
                GlideRoundTransform(
                    this@NewCPLWorkActivity,
                    6
                )
            )
            .placeholder(R.mipmap.img_good_default)
            .fallback(R.mipmap.img_good_default)
            .error(R.mipmap.img_good_default)


        Glide.with(applicationContext)
            .load(imgUrl)
            .apply(options)
            .into(iv_head)
        // The bottom bar is shown only when showBut is 1 and then configured from the first
        // ButInfo entry. A null or empty butInfo list leaves the bar visible with its previous
        // configuration.
        if (showBut == 1) {
            ll_bottom.visibility = View.VISIBLE
            if (butInfo != null && butInfo.size > 0) {
                val butInfoBean = butInfo[0]
                if (butInfoBean != null) {
                    val isshow = butInfoBean.getIsshow()
                    buttontype = butInfoBean.getButtontype()
                    //下载地址
                    downurl = butInfoBean.getDownurl()

                    appurlid = butInfoBean.getAppurlid()

                    val buttonname = butInfoBean.getButtonname()

                    isbind = butInfoBean.getIsbind()

                    // An installed app that the detail marks as not bound gets the
                    // uninstall-and-reinstall state. Only the download button is shown, with a
                    // warning tip, and a device-limit request is sent on every detail response in
                    // this state.
                    if (isbind == 0 && appInstalled) {
                        isStartDown = true
                        tv_start_download.visibility = View.VISIBLE
                        tv_start_play.visibility = View.GONE
                        tv_get_money.visibility = View.GONE

                        tv_start_download.setBackgroundResource(R.drawable.shape_work_cancle_blue)
                        tv_start_download.setText("请卸载老版本，重新安装领取奖励")
                        tv_down_tip.visibility = View.VISIBLE
                        tv_down_tip.setText(
                            StringUtils.matcherSearchTitle(
                                Color.parseColor("#FFCD59"),
                                "当前安装的游戏非玩来玩去平台安装包，无法获得奖励，请卸载重新安装",
                                "请卸载重新安装"
                            )
                        )
                        limitDevice(adid)
                    } else {

                        // Play mode (isbind 1 and installed) shows the play and claim buttons with
                        // isStartDown false and type 0. Every other case shows only the download
                        // button with isStartDown true and type 1. In both cases isshow 0 hides
                        // the bar, and buttontype 3 disables the visible button.
                        tv_down_tip.visibility = View.GONE
                        //绑定了手游平台 安装了游戏
                        if (isbind == 1 && appInstalled) {

                            // 在这里可以对isbind的状态做界面更改 按钮显示是立即试玩
                            if (isshow == 1) {
                                ll_bottom.visibility = View.VISIBLE
                                isStartDown = false
                                tv_start_download.visibility = View.GONE
                                tv_start_play.visibility = View.VISIBLE
                                tv_get_money.visibility = View.VISIBLE
                                // buttontype  0应用宝下载 1 页面跳转 2应用市场
                                if (buttontype == 3) {
                                    //已经结束
                                    //设置状态
                                    tv_start_play.setBackgroundResource(R.drawable.shape_work_cancle)
                                    tv_start_play.setEnabled(false)
                                } else {
                                    tv_start_play.setBackgroundResource(R.drawable.shape_standardtype_unselected)
                                    tv_start_play.setEnabled(true)
                                }
                            } else {
                                ll_bottom.visibility = View.GONE
                            }
                            type = 0
                        } else {
                            //开始下载
                            if (isshow == 1) {
                                ll_bottom.visibility = View.VISIBLE
                                isStartDown = true
                                tv_start_download.visibility = View.VISIBLE
                                tv_start_play.visibility = View.GONE
                                tv_get_money.visibility = View.GONE
                                if (buttontype == 3) {
                                    //已经结束
                                    //设置状态
                                    tv_start_download.setBackgroundResource(R.drawable.shape_work_cancle)
                                    tv_start_download.setEnabled(false)
                                } else {
                                    tv_start_download.setBackgroundResource(R.drawable.shape_cathectic_confirm)
                                    tv_start_download.setEnabled(true)
                                }
                            } else {
                                ll_bottom.visibility = View.GONE
                            }
                            type = 1
                        }
                        // For any buttontype other than 3, this re-enables both buttons and resets
                        // the download background, whichever branch ran above.
                        if (buttontype != 3) {
                            tv_start_download.setBackgroundResource(R.drawable.shape_cathectic_confirm)
                            tv_start_download.setEnabled(true)
                            tv_start_play.setEnabled(true)
                        }
                        // Both buttons take the server's button name. taskEnd later changes the
                        // reporting button's label.
                        tv_start_download.text = buttonname
                        tv_start_play.text = buttonname
                        val apkName = "wlwq_$appurlid.apk"
                        val downloadPath =
                            Environment.getExternalStorageDirectory().absolutePath + File.separator + "wlwq"
                        // If okdownload still has this apk running, for example from before the
                        // page was recreated, downLoadApp is called again so the progress bars
                        // reattach to the right button.
                        val status = StatusUtil.getStatus(downurl!!, downloadPath, apkName)
                        //正在下载
                        if (status == StatusUtil.Status.RUNNING) {
                            if (type == 1) {
                                downLoadApp(apkName, downloadPath, downurl, tv_start_download)
                            } else {
                                downLoadApp(apkName, downloadPath, downurl, tv_start_play)
                            }
                        }

                    }
                }
            }
        } else ll_bottom.visibility = View.GONE
    }

    /**
     * Two-column grid of trial-info strings, rebuilt with a new adapter on every detail response
     * where uStatus is 2.
     */
    private fun initRcycler(showMsg: List<String>) {
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        val adapter =
            NewEnjoyWorkAdapter(
                this,
                showMsg
            )
        recyclerView.adapter = adapter
    }

    /**
     * Shows the main reward list with group tags and sets cplWorkAdapter's WeChat flag from
     * iswechat and the radio. It depends on initRecyclerViewOne having created the adapter.
     */
    fun initWorkAwardView(adAwardList: List<HighWorkDetailData.DataBean.AdAwardListBean>) {
        nsrv.visibility = View.VISIBLE
        tag_flowlayout.visibility = View.VISIBLE
        ll_other.visibility=View.GONE
        if (iswechat == 1) {

            if (rb_wx.isChecked()) {
                cplWorkAdapter!!.setWx(true)
            } else {
                cplWorkAdapter!!.setWx(false)
            }
        } else {
            cplWorkAdapter!!.setWx(false)
        }

        initTagTab(adAwardList)

    }

    /**
     * Builds one tag per reward group, with only the first one selected, and fills the list with
     * the first group's rows. The caller must pass a non-empty list, because index 0 is read
     * unconditionally.
     */
    private fun initTagTab(adAwardList: List<HighWorkDetailData.DataBean.AdAwardListBean>) {
        val list = ArrayList<InnerStatueBean>()
        list.clear()
        // Each group contributes its groupname as the tag text. For three groups, the checks are
        // true, false, false.
        for (i in 0..adAwardList.size - 1) {
            val innerStatueBean = InnerStatueBean()
            innerStatueBean.setContact(adAwardList[i].getGroupname())
            if (i == 0) {
                innerStatueBean.setCheck(true)
            } else {
                innerStatueBean.setCheck(false)
            }
            list.add(innerStatueBean)
        }
        // A single group needs no tag row, so the row is hidden; two or more groups show it.
        if (adAwardList.size > 1) {
            tag_flowlayout!!.visibility = View.VISIBLE
        } else {
            tag_flowlayout!!.visibility = View.GONE
        }

        tag_flowlayout.layoutManager =
            LinearLayoutManager(
                this@NewCPLWorkActivity,
                RecyclerView.HORIZONTAL,
                false
            )
        tag_flowlayout.isNestedScrollingEnabled = false
        innerCPLWorkAdapter = TagTabAdapter(this, list, adAwardList, this, list)
        tag_flowlayout.adapter = innerCPLWorkAdapter

        // The list shows the first group's rows to match the preselected first tag. nsrv's adapter
        // is reset because initRecyclerViewTwo may have replaced it.
        val examinationPaperData = adAwardList[0]
        lists!!.clear()
        lists!!.addAll(examinationPaperData.getElist())
        nsrv!!.adapter = cplWorkAdapter
        cplWorkAdapter!!.notifyDataSetChanged()
    }

    /**
     * Switches nsrv to the consumption-reward adapter with the given rows and the current WeChat
     * flag, and hides the group tags and the extra-reward area.
     */
    fun initRechargeAwardView(awardList: List<HighWorkDetailData.DataBean.AwardListBean>) {
        nsrv.visibility = View.VISIBLE
        tag_flowlayout.visibility = View.GONE
        ll_other.visibility=View.GONE
        initRecyclerViewTwo()
        listsTwo!!.clear()
        listsTwo!!.addAll(awardList)
        if (1 == iswechat) {
            if (rb_wx.isChecked()) {
                cplWorkTwoAdapter!!.setWx(true)
            } else {
                cplWorkTwoAdapter!!.setWx(false)
            }
        } else {
            cplWorkTwoAdapter!!.setWx(false)
        }

        nsrv!!.adapter = cplWorkTwoAdapter
        cplWorkTwoAdapter!!.notifyDataSetChanged()
    }

    fun initOtherAwardView() {
        initRecyclerViewThree()

    }

    var isExpand = false

    /**
     * Prepares the UI before starting a download. isStartDown picks the progress bar (download or
     * play), the bar is reset to 0%, and the install warning is shown. The download itself is
     * started by downLoadApp.
     */
    fun commonDown(apkName: String, downloadPath: String, downurl: String?) {
        if (isStartDown) {
            fl_progress_bar_down.setVisibility(View.VISIBLE)
            fl_progress_bar_paly.visibility = View.GONE
            tv_start_download.visibility = View.GONE
            progress_bar_down.setProgress(0)
            tv_progress_down.text = "0%"
        } else {

            fl_progress_bar_paly.setVisibility(View.VISIBLE)
            fl_progress_bar_down.visibility = View.GONE
            tv_start_play.visibility = View.GONE
            progress_bar_paly.setProgress(0)
            tv_progress_paly.text = "0%"
        }

        tv_down_tip.visibility = View.VISIBLE
        tv_down_tip.setText(
            StringUtils.matcherSearchTitle(
                Color.parseColor("#FFCD59"),
                "安装时请选择继续安装，不要选择“应用商店安装”或“升级安装”，否则无法获得奖励！",
                "不要选择“应用商店安装”或“升级安装”，否则无法获得奖励！"
            )
        )

        // type decides which button's label taskEnd changes. It is set in initView independently
        // of isStartDown, and the two normally agree.
        if (type == 1) {
            downLoadApp(apkName, downloadPath, downurl, tv_start_download)
        } else {
            downLoadApp(apkName, downloadPath, downurl, tv_start_play)
        }
    }

    /**
     * Ends both the refresh and the load-more states, so the layout is left idle whichever was
     * active.
     */
    private fun stopRefreshAnima() {
        tlrl.finishRefresh()
        tlrl.finishLoadMore()
    }

    /**
     * Main detail handler. It reveals the content, caches the response lists and operator info,
     * calls initView, and then rebuilds the first-level tabs in a fixed order: task rewards,
     * consumption gifts, extra rewards. A null obj throws at the !!.
     */
    override fun onGetDepthWorkDetailSuccess(obj: HighWorkDetailData?) {
        // 请求成功或失败 都要 停止tlrl动画
        stopRefreshAnima()
        iv_refresh.clearAnimation()
        nsrv!!.visibility=View.VISIBLE
        ll_other.visibility=View.GONE
        ll_parent.setVisibility(View.VISIBLE)
        ll_net_loaidng.setVisibility(View.GONE)

        val dataBean = obj!!.getData()
        ispopout = dataBean.getIspopout()
        val adInfoBeans = dataBean.getADInfo()
        awardList = dataBean.getAwardList()
        awardList2 = dataBean.getAwardList2()
        awardList1 = dataBean.getAwardList1()
        awardList3 = dataBean.getAwardList3()
        adAwardList = dataBean.getAdAwardList()
        val vipcnInfo = dataBean.getVipcnInfo()
        // Only the first operator entry is read. Without one, yhname, yhimg and yhjjd keep earlier
        // values, and yhjjd stays null, so a WeChat claim skips the follow dialog.
        if (vipcnInfo != null && vipcnInfo.size > 0) {
            val beanInfo =
                vipcnInfo[0]
            if (beanInfo != null) {
                //运营者名字
                yhname = beanInfo.getYhname()
                //运营公众号
                yhgzh = beanInfo.getYhgzh()
                //运营者头像
                yhimg = beanInfo.getYhimg()
                // 0需要关注微信公众号才能领取奖励； 1不需要关注微信公众号

                yhjjd = beanInfo.getYhjjd()
            }
        }
        val butInfos = dataBean.getButInfo()
        // Cleared before rebuilding, so the tab grid never keeps tabs from an earlier response.
        tabLists!!.clear()
        if (adInfoBeans != null && adInfoBeans.size > 0) {
            val adInfoBean =
                adInfoBeans[0]
            initView(adInfoBean, butInfos)
        }
        // Only the task-reward tab is created selected, and its list is rendered right away. The
        // other tabs are only added here.
        if (adAwardList != null) {
            if (adAwardList!!.size > 0) {
                tabLists!!.add(TabData("任务奖励", true))
                initWorkAwardView(adAwardList!!)
            }
        }
        if (awardList1 != null) {
            if (awardList1!!.size > 0) {
                tabLists!!.add(TabData("消耗赠送", false))
               }
        }
        if (awardList3 != null) {
            if (awardList3!!.size > 0) {
                // A single extra-reward group needs no second-level tabs, so its data is requested
                // right away.
                if (awardList3!!.size == 1) {
                    tabLists!!.add(TabData("额外奖励", false))
                    rlv_tab_two!!.visibility = View.GONE
                    //单区域  直接请求 两个布局 一个 是 显示加勋章的
                    //一个显示平常的 上面出来
                    val currentAward =
                        awardList3!![0]
                    val adid = currentAward.adid
                    val awardgroup = currentAward.getAwardgroup()
                    val extratype = currentAward.extratype
                    //区分调用何种布局 参数 请求
                    when (extratype) {
                        // extratype 1, 2 or 3 uses the rank layout (getAwardList); any other value
                        // uses the plain list (getAwardListOne).
                        1, 2, 3 -> {
                            getAwardList(adid, awardgroup, extratype)
                        }
                        else -> {
                            getAwardListOne(adid, awardgroup, extratype)
                        }
                    }

                } else {
                    // With several groups, a tab is built for each and only the first group's data
                    // is requested; the other groups are loaded when their tab is chosen.
                    rlv_tab_two!!.visibility = View.VISIBLE
                    tabLists!!.add(TabData("额外奖励", false))
                    //生成 tab
                    otherTabLists.clear()
                    for (index in 0..awardList3!!.size - 1) {
                        val currentAward =
                            awardList3!![index]
                        val adid = currentAward.adid
                        val awardgroup = currentAward.getAwardgroup()
                        val extratype = currentAward.extratype
                        if (index == 0) {
                            otherTabLists.add(
                                OtherTabData(
                                    adid,
                                    awardgroup,
                                    extratype,
                                    true
                                )
                            )
                            when (extratype) {
                                1, 2, 3 -> {
                                    getAwardList(adid, awardgroup, extratype)
                                }
                                else -> {
                                    getAwardListOne(adid, awardgroup, extratype)
                                }
                            }
                        } else {
                            otherTabLists.add(
                                OtherTabData(
                                    adid,
                                    awardgroup,
                                    extratype,
                                    false
                                )
                            )
                        }
                    }
                }
            }
        }
        // The tab row is hidden only when exactly one tab exists. For example, task rewards plus
        // extra rewards gives two tabs, shown with spanCount 2.
        if (tabLists!!.size == 1) {
            rlv_tab!!.visibility = View.GONE
        } else {
            rlv_tab!!.visibility = View.VISIBLE
        }
        initTabRecyclerView()
    }

    /**
     * On failure, the content area is shown with whatever it held before, and the loading view and
     * both animations are cleared.
     */
    override fun onGetDepthWorkDetailFailure(msg: String?) {
        stopRefreshAnima()
        ll_parent.setVisibility(View.VISIBLE)
        ll_net_loaidng.setVisibility(View.GONE)
        iv_refresh.clearAnimation()
    }

    /**
     * Handles the presenter's account claim result like getAdAwardWx's success path. The
     * difference is that the float-info dialogs here also require the activity to be in the
     * foreground.
     */
    override fun onGetAdAWardSuccess(obj: AdAwardMsg?) {
        //领取奖励变灰色 按钮
        tv_get_money.setEnabled(true)
        if (obj != null) {
            val msg = obj.getMsg().toString()
            val status = obj.getStatus()
            if (status == 0) {
                // 网络请求 根据 选中的 tab 来 刷新
                getData(adid)
                if (rb_wx.isChecked()) {
                    getAwardMoney(adid, 1)
                } else {
                    getAwardMoney(adid, 0)
                }
                var datas = obj?.getData()
                if (datas != null) {
                    val cashpopupBeans = obj.getCashpopup()
                    if (cashpopupBeans != null && cashpopupBeans.size > 0) {
                        val bean = cashpopupBeans[0]
                        val isPopup = bean.getIsPopup()
                        val awardtype = bean.getAwardtype()
                        val awardmoney = bean.getAwardmoney()

                        if (isPopup == 0 &&
                            AppUtils.isForeground(
                                this@NewCPLWorkActivity
                            )
                        ) {
                            DialogUtils.GetReward(
                                this@NewCPLWorkActivity,
                                awardmoney,
                                awardtype
                            )
                            return
                        }
                    }
                    val floatinfo = obj?.getFloatinfo()
                    if (floatinfo != null && floatinfo.size > 0) {
                        val bean = floatinfo[0]
                        val awardmoney = bean.getAwardmoney()
                        val awardmsg = bean.getAwardmsg()
                        val awardtype = bean.getAwardtype()
                        if (awardtype == 0) {
                            if (AppUtils.isForeground(this@NewCPLWorkActivity)) {
                                DialogUtils.rewardDialog(
                                    this@NewCPLWorkActivity,
                                    R.mipmap.img_jb_reward,
                                    "金币奖励",
                                    awardmoney,
                                    awardmsg
                                )
                            }
                        } else if (1 == awardtype) {
                            if (AppUtils.isForeground(this@NewCPLWorkActivity)) {
                                DialogUtils.rewardDialog(
                                    this@NewCPLWorkActivity,
                                    R.mipmap.img_wx_reward,
                                    "微信红包奖励",
                                    awardmoney,
                                    awardmsg
                                )
                            }
                        }
                    }
                }
            } else {
                ToastUtils.toastShortShow(this@NewCPLWorkActivity, msg)
            }

        }
    }

    /**
     * Shows the error and re-enables the claim button that tv_get_money disabled before calling
     * getAdAward.
     */
    override fun onGetAdAWardFailure(msg: String?) {
        ToastUtils.toastShortShow(this@NewCPLWorkActivity, msg.toString())
        tv_get_money.setEnabled(true)
    }

    /**
     * 获取额外奖励列表（extratype 非 1、2、3）
     * @param adid
     * @param awardgroup
     * @param extratype
     */
    fun getAwardListOne(adid: Long, awardgroup: Int, extratype: Int) {
        // The group is recorded before the request, so tv_look_rank uses it even if this request
        // fails.
        currentAdid = adid
        currentAwardgroup = awardgroup
        currentExtratype = extratype
        //获取
        var userid: Long = 0
        var token = ""
        // These locals shadow the userid and token fields and are read from the login data at call
        // time, independent of initRequestData.
        val instance =
            BaseApplication.getInstance()!!
        val data =
            instance.getLonginData()!!
        userid = data.userid
        token = data.token.toString()
        val time = System.currentTimeMillis()
        // Same signing pattern as getAwardMoney, with the extra-reward path and without adid,
        // awardgroup or extratype.
        val keycode = (ProjectConfig.APP_FROM + AppUtils.getDeviceId(
            BaseApplication.getInstance()!!
        )
                + userid + token + time + StringUtils.subStringUrl(
            RequestCodeSet.RQ_OTHER_WORK
        )
                + ProjectConfig.APP_KEY)
        val md5KeyCode: String = MD5Utils.string2MD5(keycode)

        val map: MutableMap<String, String> = HashMap()
        map["userid"] = userid.toString() + ""
        map["token"] = token + ""
        map["unix"] = "" + time
        map["keycode"] = "" + md5KeyCode
        map["adid"] = "" + adid
        map["awardgroup"] = "" + awardgroup
        map["extratype"] = "" + extratype

        //网络请求 需要 rv
        var api = RetrofitUtils.getInstance(this)
        api?.getAwardListOne(
            RequestCodeSet.RQ_OTHER_WORK,
            map
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                BaseObserver(
                    this,
                    object : AbstractNetCallback<OtherChongJiData> {
                        // Switches the extra area to the plain list and rebuilds its adapter. A
                        // null extraList keeps the previous rows in listsThree.
                        override fun onSuccees(obj: OtherChongJiData) {
                            ll_other_shangjia.setVisibility(View.GONE)
                            nsrv_other.setVisibility(View.VISIBLE)
                            val extraLists =
                                obj.getData().getExtraList()
                            if (extraLists != null) {
                                listsThree.clear()
                                listsThree.addAll(extraLists)
                            }
                            initTabTypeOne()
                        }

                        // On failure the plain list view is shown with its existing content.
                        override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                            ll_other_shangjia.setVisibility(View.GONE)
                            nsrv_other.setVisibility(View.VISIBLE)
                         }
                    })
            )

    }

    /**
     * Creates a new adapter over the shared listsThree on each call, with the WeChat flag taken
     * from iswechat and the current radio.
     */
    private fun initTabTypeOne() {
        cplWorkThreeAdapter = TabTypeOneAdapter(this, listsThree, this)

        if (1 == iswechat) {
            if (rb_wx.isChecked()) {
                cplWorkThreeAdapter!!.setWx(true)

            } else {
                cplWorkThreeAdapter!!.setWx(false)

            }
        } else {
            cplWorkThreeAdapter!!.setWx(false)
        }
        val mLinearLayoutManager =
            LinearLayoutManager(this@NewCPLWorkActivity)
        mLinearLayoutManager.orientation =
            LinearLayoutManager.VERTICAL
        nsrv_other!!.layoutManager = mLinearLayoutManager
        nsrv_other!!.isNestedScrollingEnabled = false
        nsrv_other!!.adapter = cplWorkThreeAdapter
    }


    /**
     * Fetches an extra-reward group that uses the rank layout: a header card plus level tabs, each
     * with its own rank list. The group is recorded for tv_look_rank first.
     */
    fun getAwardList(adid: Long, awardgroup: Int, extratype: Int) {
        currentAdid = adid
        currentAwardgroup = awardgroup
        currentExtratype = extratype
        //获取
        var userid: Long = 0
        var token = ""
        val instance =
            BaseApplication.getInstance()!!
        val data =
            instance.getLonginData()!!
        userid = data.userid
        token = data.token.toString()
        val time = System.currentTimeMillis()
        val keycode = (ProjectConfig.APP_FROM + AppUtils.getDeviceId(
            BaseApplication.getInstance()!!
        )
                + userid + token + time + StringUtils.subStringUrl(
            RequestCodeSet.RQ_OTHER_WORK
        )
                + ProjectConfig.APP_KEY)
        val md5KeyCode: String = MD5Utils.string2MD5(keycode)

        val map: MutableMap<String, String> = HashMap()
        map["userid"] = userid.toString() + ""
        map["token"] = token + ""
        map["unix"] = "" + time
        map["keycode"] = "" + md5KeyCode
        map["adid"] = "" + adid
        map["awardgroup"] = "" + awardgroup
        map["extratype"] = "" + extratype

        //网络请求 需要 rv
        var api = RetrofitUtils.getInstance(this)
        api?.getAwardList(
            RequestCodeSet.RQ_OTHER_WORK,
            map
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                BaseObserver(
                    this,
                    object : AbstractNetCallback<OtherWorkData> {
                        // Shows the header card area and hides the plain list. Header and list are
                        // handled independently, so either can be empty.
                        override fun onSuccees(obj: OtherWorkData) {
                            ll_other_shangjia.setVisibility(View.VISIBLE)
                            nsrv_other.setVisibility(View.GONE)
                            val extraInfo = obj.getData().getExtraInfo()
                            val extraList = obj.getData().getExtraList()
                            // Only the first info entry is shown; without one, the three header
                            // texts are cleared.
                            if (extraInfo != null && extraInfo.size > 0) {
                                val child = extraInfo[0]
                                initTabTypeTwoTop(child)
                            } else {
                                tv_title.text = ""
                                tv_des_other.text = ""
                                tv_end_other.text = ""
                            }
                            // An empty or null level list hides both the level tabs and the rank
                            // list; the header card stays.
                            if (extraList != null && extraList.size > 0) {
                                rlv_tab_two_other.visibility = View.VISIBLE
                                nsrv_other_other.visibility = View.VISIBLE
                                view_line.visibility = View.GONE
                                initTabTypeTwoList(extraList)
                            } else {
                                rlv_tab_two_other.visibility = View.GONE
                                nsrv_other_other.visibility = View.GONE
                                view_line.visibility = View.GONE
                            }
                        }

                        override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                            ll_other_shangjia.setVisibility(View.GONE)
                            nsrv_other.setVisibility(View.VISIBLE)
                         }
                    })
            )

    }

    /**
     * Fills the header card's title, description and remark. A null child leaves the previous
     * texts in place.
     */
    private fun initTabTypeTwoTop(child: OtherWorkData.DataBean.ExtraInfoBean?) {
        nsrv_other.setVisibility(View.GONE)
        ll_other_shangjia.setVisibility(View.VISIBLE)
        if (child != null) {
            val title = child.getTitle()
            val describe = child.getDescribe()
            val remark = child.getRemark()
            tv_title.text = title
            tv_des_other.text = describe
            tv_end_other.text = remark
        }
    }

    /**
     * Builds one level tab per entry, with only the first selected, and stores each entry's rank
     * list under its index. It then renders the tabs and the first level's list.
     */
    private fun initTabTypeTwoList(extraList: List<OtherWorkData.DataBean.ExtraListBean>) {
        nsrv_other.setVisibility(View.GONE)
        ll_other_shangjia.setVisibility(View.VISIBLE)
        //左边的数据 + 生成tab 记录 集合 数据对应 tab
        otherTabTwoLists.clear()
        for (index in 0..extraList.size - 1) {
            val child = extraList[index]
            val levelname = child.getLevelname()
            if (index == 0) {
                //初始化
                otherTabTwoLists.add(

                    OtherTabTwoData(
                        levelname.toString() + "",
                         true

                    )
                )
            } else {
                otherTabTwoLists.add(
                    OtherTabTwoData(
                        levelname.toString() + "",
                        false

                    )
                )
            }
            val ranklist = child.getRanklist()
            // The map is keyed by position and not cleared first. Indexes up to the new size are
            // overwritten, and larger ones keep older lists.
            hashMap[index] = ranklist
         }
        initOtherTabTwoRecyclerView()
        initTabTypeTwo(0)
    }

    /**
     * Shows the rank list stored for a level tab position in a new adapter, with the current
     * WeChat flag. Positions without an entry give the adapter a null list.
     */
    fun initTabTypeTwo(position: Int) {
        val ranklist = hashMap[position]
        otherOtherWorkAdapter =
            OtherOtherWorkAdapter(
                ranklist,
                 this@NewCPLWorkActivity
            )
        //需要在 tab 转化的时候 刷新
        if (1 == iswechat) {
            if (rb_wx.isChecked()) {
                  otherOtherWorkAdapter!!.setWx(true)

            } else {
                  otherOtherWorkAdapter!!.setWx(false)

            }
        } else {
             otherOtherWorkAdapter!!.setWx(false)
        }
        val mLinearLayoutManager =
            LinearLayoutManager(this@NewCPLWorkActivity)
        mLinearLayoutManager.orientation =
            LinearLayoutManager.VERTICAL
        nsrv_other_other!!.layoutManager = mLinearLayoutManager
        nsrv_other_other!!.isNestedScrollingEnabled = false
        nsrv_other_other!!.adapter = otherOtherWorkAdapter

    }

    /**
     * Downloads url into path/apkName and drives the progress UI. isStartDown picks the progress
     * bar, tv is the button relabelled at the end, and a completed file triggers install. The url
     * must be non-null.
     */
    fun downLoadApp(apkName: String, path: String, url: String?, tv: TextView) {
        val f = File(path)
        // A 16 ms minimum callback interval throttles progress updates.
        // setPassIfAlreadyCompleted(false) fetches again even when a completed file exists, and
        // UI-thread callbacks let the listener touch views directly.
        val task = DownloadTask.Builder(url!!, f)
            .setFilename(apkName)
            .setMinIntervalMillisCallbackProcess(16)
            .setPassIfAlreadyCompleted(false)
            .setAutoCallbackToUIThread(true)
            .build()
        //先取消
        val status = StatusUtil.getStatus(task)
        // When okdownload reports this URL and file as running, cancel() is called on the newly
        // built task before it is enqueued.
        if (status == StatusUtil.Status.RUNNING) {
            task.cancel()
        }

        task.enqueue(object : DownloadListener1() {
            override fun taskStart(task1: DownloadTask, model: Listener1Assist.Listener1Model) {

            }

            override fun connected(
                task1: DownloadTask,
                blockCount: Int,
                currentOffset: Long,
                totalLength: Long
            ) {
                LogUtils.d("DownloadTask1", "connected--")

            }

            override fun retry(task1: DownloadTask, cause: ResumeFailedCause) {
                LogUtils.d("DownloadTask1", "retry--$cause")

            }

            // Progress is an integer percentage. For example, 2,500,000 of 10,000,000 bytes gives
            // 25, shown as "25%".
            override fun progress(task1: DownloadTask, currentOffset: Long, totalLength: Long) {
                val completed = StatusUtil.isCompleted(task1)
                LogUtils.d(
                    "DownloadTask1",
                    "progress--" + currentOffset + "----" + totalLength + completed
                )
                val progress = (currentOffset * 100 / totalLength).toInt()
                //划条 和 百分比 设置 计算百分比
                if (isStartDown) {
                    // Each update re-applies visibility and the warning tip, so the bar stays
                    // visible even if initView reset the buttons meanwhile.
                    fl_progress_bar_down.setVisibility(View.VISIBLE)
                    fl_progress_bar_paly.visibility = View.GONE
                    tv_start_download.visibility = View.GONE
                    progress_bar_down.setProgress(progress)
                    tv_progress_down.text = "$progress%"
                } else {
                    fl_progress_bar_paly.setVisibility(View.VISIBLE)
                    fl_progress_bar_down.visibility = View.GONE
                    tv_start_play.visibility = View.GONE
                    progress_bar_paly.setProgress(progress)
                    tv_progress_paly.text = "$progress%"
                }

                tv_down_tip.visibility = View.VISIBLE
                tv_down_tip.setText(
                    StringUtils.matcherSearchTitle(
                        Color.parseColor("#FFCD59"),
                        "安装时请选择继续安装，不要选择“应用商店安装”或“升级安装”，否则无法获得奖励！",
                        "不要选择“应用商店安装”或“升级安装”，否则无法获得奖励！"
                    )
                )
            }

            // Runs for every end cause, whether completed, error or cancelled. The bars and tip
            // are hidden and the button restored and relabelled in each case, but installation
            // happens only on completion.
            override fun taskEnd(
                task1: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                model: Listener1Assist.Listener1Model
            ) {
                fl_progress_bar_paly.visibility = View.GONE
                fl_progress_bar_down.visibility = View.GONE
                tv_down_tip.visibility = View.GONE

                if (isStartDown) {
                    tv_start_download.visibility = View.VISIBLE
                } else {
                    tv_start_play.visibility = View.VISIBLE
                }
                // tv is the button chosen by type when the download started.
                tv.text = "立即试玩"
                // Status is looked up with the downurl field rather than the url parameter, so it
                // reflects the current detail's URL when this callback runs.
                val status = StatusUtil.getStatus(downurl!!, path, apkName)
                LogUtils.d("DownloadTask1", "taskEnd--$status--$cause--$realCause")
                val file = File(path + File.separator + apkName)
                //安装
                if (status == StatusUtil.Status.COMPLETED && file.exists()) {
                    // Requires both the okdownload COMPLETED status and the file on disk before
                    // the installer is launched.
                    install(this@NewCPLWorkActivity, File(path + File.separator + apkName))
                }
            }
        })
    }

    /**
     * 安装apk，8.0及以上需先获得安装未知来源应用的权限
     *
     * @param context
     * @param file
     */
     public fun install(context: Context, file: File) {
        // From API 26, installing an apk requires the user to allow this app as an install source.
        // Without that, only the settings screen is opened and nothing is installed. The next tap
        // finds the completed file in isShowLoadApp and calls install again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!context.packageManager.canRequestPackageInstalls()) {
                val uri = Uri.parse("package:" + context.packageName)
                startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri))
            } else {
                installOther(context, file)
            }
        } else {
            installOther(context, file)
        }
     }

    /**
     * Launches the system package installer for file. A missing file returns without doing
     * anything.
     */
    fun installOther(context: Context?, file: File) {
         if (!file.exists()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val uriFromFile = FileProvider.getUriForFile(
                context!!, "com.lorsario.android.fileprovider", file
            )
            intent.setDataAndType(
                uriFromFile,
                "application/vnd.android.package-archive"
            )
        } else {
             // Below API 24, a plain file URI is passed to the installer directly.
             intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        if (newGuide != null) {
            SPUtil.saveBoolean("new_guide_second", false)
            newGuide!!.dismiss()
            newGuide = null
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        isAct = false
    }
}
