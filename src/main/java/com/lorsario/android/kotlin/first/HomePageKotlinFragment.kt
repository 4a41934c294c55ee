/*
 * Drives a scrolling home screen whose sections (function grid, hot tasks, banners, cash pager,
 * task pagers, lottery grid and an earnings list) are bound once in initView to adapters over
 * local mutable lists. Each resume while the stored "currentIndex" is 0 calls getBaseData, whose
 * success callback refills those lists in place and notifies the adapters. Every server call signs
 * its form with an MD5 keycode built from userid, token and one timestamp, so getParam must run
 * first. Popups are chained: the first-run guide dialog posts getDialog when it closes, and its
 * result feeds showNewDialog or showWorkDialog. A Timer auto-advances the banner pager and is
 * cancelled in onDestroyView, while a 300 ms CountDownTimer slides the floating icon out during
 * scrolling and back once scrolling stops.
 */
package com.lorsario.android.kotlin.first

import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.fendasz.moku.MoguID
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.BaseViewModel
import com.lorsario.android.databinding.FragmentHomePageKotlinBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.fragment.first.data.DialogData
import com.lorsario.android.fragment.first.utils.DialogUtils
import com.lorsario.android.fragment.newfirst.NewPeopleHomeFragment
import com.lorsario.android.fragment.newfirst.data.CallBackBean
import com.lorsario.android.fragment.newfirst.data.MuguData
import com.lorsario.android.fragment.newfirst.uitls.NewPeopleDialogUtils
import com.lorsario.android.information.utils.NoticeUtils
import com.lorsario.android.kotlin.MNestedScrollView
import com.lorsario.android.kotlin.base.BannerData
import com.lorsario.android.kotlin.base.BaseFragment
import com.lorsario.android.kotlin.dialog.KotlinDialogUtils
import com.lorsario.android.kotlin.first.adapter.FirstActIndicatorAdapter
import com.lorsario.android.kotlin.first.adapter.FirstActVpAdapter
import com.lorsario.android.kotlin.first.adapter.FirstTopActAdapter
import com.lorsario.android.kotlin.first.adapter.FirstWorkCommentVpAdapter
import com.lorsario.android.kotlin.first.adapter.HotWorkActAdapter
import com.lorsario.android.kotlin.first.adapter.HotWorkIndicatorAdapter
import com.lorsario.android.kotlin.first.adapter.LotteryDrawAdapter
import com.lorsario.android.kotlin.first.adapter.WorkGeSyAdapter
import com.lorsario.android.kotlin.first.adapter.WorkListZqdkAdapter
import com.lorsario.android.kotlin.first.bean.HZDialogBean
import com.lorsario.android.kotlin.first.bean.HzDialogResultBean
import com.lorsario.android.kotlin.first.bean.NewHomeBean
import com.lorsario.android.kotlin.utils.MyPagerHelper
import com.lorsario.android.kotlin.utils.OpenAdUtils
import com.lorsario.android.kotlin.utils.toast
import com.lorsario.android.login.activity.BindWechatActivtiy
import com.lorsario.android.mycenter.activity.NewsCenterActivity
import com.lorsario.android.okhttp.OkHttpCallback
import com.lorsario.android.okhttp.OkHttpClientManager
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.LoadingDialogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.util.OpenAdSdkUtils
import com.lorsario.android.utils.SPUtil
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.web.BannerH5Activity
import com.lorsario.android.weigth.BackGradientDrawableUtils
import com.lorsario.android.base.MyDialog
import com.lorsario.android.work.activity.NewCPAActivity
import com.lorsario.android.work.activity.NewCPLWorkActivity
import com.lorsario.android.work.activity.WorkH5Activity
import com.lorsario.android.work.util.OtherApptemplateUtils

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Response

/**
 * Home tab fragment built on BaseFragment with a data-bound layout; BaseFragment calls lazyLoad,
 * initView and getParams, and this class overrides all three.
 */
class HomePageKotlinFragment : BaseFragment<FragmentHomePageKotlinBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() =
                HomePageKotlinFragment().apply {
                    // Attaches an empty Bundle, so arguments is never null and getParams passes
                    // its null check without reading anything.
                    arguments = Bundle()
                }
    }

    /**
     * The lateinit adapters are created in initView. Any data setter such as setTopList or
     * setDrawlist must therefore run after initView, or the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firstTopActAdapter: FirstTopActAdapter
    private lateinit var lotteryDrawAdapter: LotteryDrawAdapter

    /**
     * Replaced with a new instance every time setWorkCommentVpIndicator runs. Its visibility is
     * public because code outside this file may read it.
     */
    lateinit var hotWorkIndicatorAdapter: HotWorkIndicatorAdapter
    private lateinit var firstActVpAdapter: FirstActVpAdapter
    private lateinit var hotWorkActAdapter: HotWorkActAdapter
    private lateinit var workHorizontalVpAdapter: WorkHorizontalVpAdapter
    private lateinit var firstWorkCommentVpAdapter: FirstWorkCommentVpAdapter
    private lateinit var workGeAdapter: WorkGeSyAdapter
    private lateinit var workSyAdapter: WorkGeSyAdapter
    private lateinit var workListZqdkAdapter: WorkListZqdkAdapter

    /**
     * Filled from the stored login data by getParam. If there is no login data they stay 0 and "",
     * and the requests still send and hash those values.
     */
    private var userid = 0L
    private var token = ""
    /**
     * Unread message count from the last home payload. It drives the red dot and is passed to the
     * news center when rl_news is tapped.
     */
    private var msgnum = 0
    private var loadingDialog: Dialog? = null
    /**
     * Guide dialog from the first home payload. The null check in getBaseData keeps this fragment
     * instance from creating a second one.
     */
    private var alertDialog: MyDialog? = null

    /**
     * Only SCROLL_STATE_IDLE shows the floating icon in setScrollState. Any other value hides it.
     */
    private val SCROLL_STATE_IDLE = 1//静止状态
    private val SCROLL_STATE_SCROLL = 2//滚动状态

    //首次进入加载
    private var isFirstEnter = true
    var currentState = SCROLL_STATE_IDLE//默认状态为静止状态
    var isDragState = false//手指在屏幕上是按着状态
    /**
     * Tracks where the floating icon sits. showImg and hideImg only animate when this flag says
     * the icon is on the other side, so repeated calls do nothing.
     */
    private var isShow = true //悬浮图标是否显示

    // 自动滑动广告位
    private var timer = Timer()

    //悬浮部分点击,用户信息
    private lateinit var bannerclick: String
    private lateinit var floatclick: String
    private lateinit var guideclick: String
    var chatstatus = 0

    /**
     * Chooses how a tap on rl_float is handled in click. 2 opens floatclick as a web page, 3 may
     * open the badge dialog, and any other value routes floatclick through AppUtils.goAllPager.
     */
    private var floatctype = 1
    /**
     * Empty until setUserInfo runs. The ll_more_cj branch in click ignores taps while it is still
     * empty.
     */
    private var drawclick = ""

    /**
     * These *_local lists are the same instances handed to the adapters. Refreshes clear them and
     * addAll into them so the adapters keep seeing the new items. Assigning a new list to one of
     * these fields would leave its adapter showing the old list.
     */
    private var cjList_local: MutableList<NewHomeBean.Drawlist> = ArrayList()

    private var myFunctions_local: MutableList<NewHomeBean.Myfunction> = ArrayList()
    private var hotList_local: MutableList<NewHomeBean.Hotlist> = ArrayList()
    /**
     * Raw lists for the three earnings tabs, replaced on every fetch. toplist is the list the
     * bottom adapter holds, and it is refilled from one of them according to bottomIndex.
     */
    var toplist1: List<NewHomeBean.Toplist1> = ArrayList()
    var toplist2: List<NewHomeBean.Toplist1> = ArrayList()
    var toplist3: List<NewHomeBean.Toplist1> = ArrayList()
    var toplist: MutableList<NewHomeBean.Toplist1> = ArrayList()
    private var hotbannerList_local: MutableList<NewHomeBean.Hotbanner1> = ArrayList()
    private var cashList_local: MutableList<NewHomeBean.Cashlist> = ArrayList()
    private var fastList_local: MutableList<NewHomeBean.Fastlist> = ArrayList()
    private var qplist_local: MutableList<NewHomeBean.Qplist> = ArrayList()
    private var sylist_local: MutableList<NewHomeBean.Qplist> = ArrayList()

    /**
     * hotbanner1 feeds the auto-scrolling pager. Indices 0 and 1 of hotbanner2 are read by
     * setBanner and by the iv_act_two and iv_act_three clicks.
     */
    var hotbanner1: List<NewHomeBean.Hotbanner1> = ArrayList()
    var hotbanner2: List<NewHomeBean.Hotbanner1> = ArrayList()
    /**
     * Selected earnings tab: 0, 1 or 2. It survives refreshes, so setZqdkWorkData keeps the user's
     * tab when new data arrives.
     */
    private var bottomIndex = 0
    /**
     * Set only when getBanner gets a non-null response. iv_bottom is visible only in that case, so
     * the iv_bottom click cannot read it unset.
     */
    private lateinit var click1: String

    override fun setLayoutResourceID() = R.layout.fragment_home_page_kotlin

    /**
     * First visible load only: builds the views and shows the loading overlay, which stays up
     * until getBaseData returns. isFirstEnter is cleared even when the branch is skipped.
     */
    override fun lazyLoad() {
        if (isFirstEnter) {
            Logger.d("set Banner....2222222")
            initView()
            // The guide flag is saved in getBaseData when the guide dialog is first shown. Once it
            // is set, later launches skip the guide and ask for the activity popup directly.
            if (SPUtil.getBoolean("people_home_guide", false)) {
                // Posting to the decor view runs getDialog on a later main-thread message, after
                // the window has been attached and laid out, instead of inside lazyLoad.
                activity?.window?.decorView?.post {
                    getDialog()
                }
            }
            dataBinding.llNetLoaidng.visibility = View.VISIBLE
        }
        isFirstEnter = false
    }

    /**
     * Sends the signed request for /IFS/Third/Third_MaoPaoGame.ashx. SetQdCallback handles the
     * whole response.
     */
    private fun setQd() {
        Logger.d("set Banner....333333")
        val time = System.currentTimeMillis()
        // The keycode input joins APP_FROM, the device id, userid, token, the millisecond time,
        // the subStringUrl result for the path, and APP_KEY, in that order, then hashes it with
        // MD5. The same time value is sent as "unix", so both must come from one currentTimeMillis
        // read or the two will not match.
        val keyCodeC = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Third/Third_MaoPaoGame.ashx") + ProjectConfig.APP_KEY
        val md5KeyCoodeC = MD5Utils.string2MD5(keyCodeC)
        val paramsc: MutableMap<String, String> = HashMap()
        paramsc["userid"] = "" + userid
        paramsc["token"] = "" + token
        paramsc["unix"] = "" + time
        paramsc["keycode"] = md5KeyCoodeC + ""
        OkHttpClientManager.getInstance(activity)
            .doPost("/IFS/Third/Third_MaoPaoGame.ashx", paramsc, SetQdCallback())
    }

    /**
     * Asks the server which popup to show on entry. pushtype reports whether notifications are
     * enabled (1 or 0), and urlcode carries the clipboard text read by AppUtils.getClip. It uses
     * doPostNoIntercept rather than doPost.
     */
    private fun getDialog() {
        val openNotice: Boolean = NoticeUtils.isNotificationEnabled(activity)
        val pushtype: Int = if (openNotice) 1 else 0
        val time = System.currentTimeMillis()
        val keyCodeC = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Index/Index_Activity.ashx") + ProjectConfig.APP_KEY
        val md5KeyCoodeC = MD5Utils.string2MD5(keyCodeC)
        var code = ""
        if (activity != null) {
            code = AppUtils.getClip(activity)
        }
        // TextUtils.isEmpty is also true for null. This turns a null clipboard result into "", so
        // the "" + code below sends an empty value instead of the text "null".
        if (TextUtils.isEmpty(code)) {
            code = ""
        }
        val paramsc: MutableMap<String, String> = HashMap()
        paramsc["userid"] = "" + userid
        paramsc["token"] = "" + token
        paramsc["unix"] = "" + time
        paramsc["keycode"] = md5KeyCoodeC
        paramsc["pushtype"] = "" + pushtype
        paramsc["urlcode"] = "" + code

        OkHttpClientManager.getInstance(activity)
            .doPostNoIntercept(
                "/IFS/Index/Index_Activity.ashx",
                paramsc,
                object : OkHttpCallback<DialogData?>() {
                    override fun onSuccess(response: Response?, obj: DialogData?, msg: String?) {
                        if (null != obj) {
                            // Only for channel 30: reports the MoguID device id through
                            // pushMuguId. Any exception is caught and logged, so the popup logic
                            // below still runs.
                            if (ProjectConfig.CHANNEL_ID == 30) {
                                try {
                                    val muGuId = MoguID.deviceId(activity)
                                    pushMuguId(muGuId)
                                    Logger.d("MUGUID::$muGuId")
                                } catch (e: java.lang.Exception) {
                                    Logger.d(e.message + ".....")
                                }
                            }
                            val data = obj.data
                            val status = obj.status
                            if (status == 0) {
                                if (null != data) {
                                    // "currentIndex" is read again when the response arrives. If
                                    // the user has left the home tab in the meantime, no popup is
                                    // shown.
                                    if (SPUtil.getInt("currentIndex") == 0) {
                                        val items = data.items
                                        val adlist = data.adlist
                                        // More than one item opens the paged dialog, and only
                                        // while the app is in the foreground. Exactly one item
                                        // opens the single dialog together with adlist, with no
                                        // foreground check. A null or empty list shows nothing.
                                        if (null != items && items.size > 1 && AppUtils.isForeground(
                                                activity
                                            )
                                        ) {
                                            NewPeopleDialogUtils.showViewPageDialog(
                                                activity,
                                                items,
                                                GetDialogNewPeopleCallBack(this@HomePageKotlinFragment)
                                            )
                                        } else if (null != items && items.size == 1) {
                                            NewPeopleDialogUtils.showOtherDialog(
                                                activity,
                                                items,
                                                adlist,
                                                GetDialogOtherCallBack(this@HomePageKotlinFragment)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(response: Response?, errorMsg: String?) {}
                })
    }

    /**
     * Entry popup chosen by bindshow: 0 shows the animated dialog, 1 shows the bind dialog, and
     * any other value shows nothing. Confirming reports aid with doType 1, then opentype 0 shows
     * the opened-reward dialog while any other opentype opens newuserurl in BannerH5Activity.
     */
    fun showNewDialog(
        aid: Int,
        money: String,
        des: String,
        newuserurl: String,
        chatstatus: Int,
        bindshow: Int,
        opentype: Int
    ) {
        // Skipped when the fragment is detached. Inside the block, this is the activity, which is
        // why it is passed to DialogUtils as the context.
        activity?.apply {
        when (bindshow) {
            0 -> {
                DialogUtils.customAnimationDiolag(this, object : DialogUtils.AnimationCallBack {

                    override fun enterCallBack() {
                        operationDialog(aid, 1)
                        if (opentype == 0) {
                            showOpenedRedDialog(money, des, newuserurl, chatstatus)
                        } else {
                            BannerH5Activity.launch(activity, newuserurl)
                        }
                    }

                    override fun quickCallback(alertDialog: MyDialog?, view: View?) {
                        // Closing the animated dialog still reports the same aid and doType 1 as
                        // confirming it, but opens nothing.
                        operationDialog(aid, 1)
                    }
                })
            }
            1 -> {
                DialogUtils.showBindOnLineDialog(this,
                    object : DialogUtils.OpenRedBack {
                        override fun enterCallBack() {
                            operationDialog(aid, 1)
                            if (opentype == 0) {
                                showOpenedRedDialog(money, des, newuserurl, chatstatus)
                            } else {
                                BannerH5Activity.launch(activity, newuserurl)
                            }
                        }

                        // The bind step does not run here. The typed id, the dialog and the
                        // follow-up arguments go to getComBind, and GetComBindCallback handles the
                        // response.
                        override fun bind(alertDialog: MyDialog, comuserid: String) {
                            getComBind(
                                comuserid,
                                aid,
                                money,
                                des,
                                newuserurl,
                                opentype,
                                alertDialog
                            )
                        }
                    })
            }
        }}
    }

    /**
     * Task popup. Confirming reports aid, then apptemplate 1 opens NewCPLWorkActivity and any
     * other template goes through OtherApptemplateUtils with an empty name and link. adid must be
     * numeric, because String.toLong throws NumberFormatException otherwise.
     */
    fun showWorkDialog(
        aid: Int,
        imgUrl: String,
        des: String,
        apptemplate: Int,
        adid: String,
        adname: String,
        title: String,
        btnname: String
    ) {
        DialogUtils.customWorkDiolag(
            activity,
            imgUrl,
            des,
            adname,
            title,
            btnname,
            object : DialogUtils.CallBack {
                override fun enterCallBack() {
                    operationDialog(aid, 1)
                    if (apptemplate == 1) {
                        NewCPLWorkActivity.launch(activity, adid.toLong())
                    } else {
                        OtherApptemplateUtils.enterPager(activity, apptemplate, adid.toLong(), "", "")
                    }
                }

                // Unlike showNewDialog, closing this dialog sends no operationDialog report.
                override fun quickCallback() {}
                override fun newsCallBack() {}
            })
    }

    /**
     * When chatstatus is 0, this starts BindWechatActivtiy first and still shows the reward
     * dialog. Confirming that dialog opens newuserurl. The chatstatus parameter shadows the field
     * of the same name.
     */
    fun showOpenedRedDialog(money: String, des: String, newuserurl: String, chatstatus: Int) {
        activity?.apply {
            if (chatstatus == 0) {
                BindWechatActivtiy.launch(activity)
            }
            DialogUtils.customGuideTDiolag(
                this,
                money,
                des,
                object : DialogUtils.CallBack {
                    override fun enterCallBack() {
                        if (activity != null) {
                            BannerH5Activity.launch(activity, newuserurl)
                        }
                    }

                    override fun quickCallback() {}
                    override fun newsCallBack() {}
                })
        }
    }

    //获取绑定同盟
    private fun getComBind(
        comuserid: String,
        aid: Int,
        money: String,
        des: String,
        newuserurl: String,
        opentype: Int,
        alertDialog: MyDialog
    ) {
        val time = System.currentTimeMillis()
        val keyCodeC = ProjectConfig.APP_FROM + AppUtils.getDeviceId(
            BaseApplication.getInstance()
        ) + userid + token + time + StringUtils.subStringUrl("/IFS/Index/Index_ComBind.ashx") + ProjectConfig.APP_KEY
        val md5KeyCoodeC = MD5Utils.string2MD5(keyCodeC)
        val paramsc: MutableMap<String, String> = HashMap()
        paramsc["userid"] = "" + userid
        paramsc["token"] = "" + token
        paramsc["unix"] = "" + time
        paramsc["keycode"] = md5KeyCoodeC + ""
        paramsc["comuserid"] = "" + comuserid
        OkHttpClientManager.getInstance(activity)
            .doPost(
                "/IFS/Index/Index_ComBind.ashx",
                paramsc,
                GetComBindCallback(
                    this,
                    alertDialog,
                    aid,
                    opentype,
                    money,
                    des,
                    newuserurl
                )
            )
    }

    //doType 操作类型
    fun operationDialog(aid: Int, doType: Int) {
        val time = System.currentTimeMillis()
        val keyCodeC =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl(
                "/IFS/Index/Index_Activity_FloatDo.ashx"
            ) + ProjectConfig.APP_KEY
        val md5KeyCoodeC = MD5Utils.string2MD5(keyCodeC)
        val paramsc: MutableMap<String, String> = HashMap()
        paramsc["userid"] = "" + userid
        paramsc["token"] = "" + token
        paramsc["unix"] = "" + time
        paramsc["keycode"] = md5KeyCoodeC + ""
        paramsc["aid"] = "" + aid
        paramsc["doType"] = "" + doType
        OkHttpClientManager.getInstance(activity)
            .doPost(
                "/IFS/Index/Index_Activity_FloatDo.ashx",
                paramsc,
                OperationDialogCallback()
            )
    }

    //上传muguId
    private fun pushMuguId(muguId: String) {
        val time = System.currentTimeMillis()
        val keyCodeC = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Account/ac_UserMoGu.ashx") + ProjectConfig.APP_KEY
        val md5KeyCoodeC = MD5Utils.string2MD5(keyCodeC)
        val paramsc: MutableMap<String, String> = HashMap()
        paramsc["userid"] = "" + userid
        paramsc["token"] = "" + token
        paramsc["unix"] = "" + time
        paramsc["keycode"] = md5KeyCoodeC + ""
        paramsc["moguId"] = "" + muguId
        OkHttpClientManager.getInstance(activity)
            .doPostNoIntercept(
                "/IFS/Account/ac_UserMoGu.ashx",
                paramsc,
                object : OkHttpCallback<MuguData?>() {
                    override fun onSuccess(response: Response?, obj: MuguData?, msg: String) {
                        if (null != obj) {
                            val data = obj.data
                            if (null != data) {
                                val nickname = if (data.nickname == null) "" else data.nickname
                                val regtime = if (data.regtime == null) "" else data.regtime
                                postMuguCplCallBack(nickname, regtime, muguId)
                            }
                        }
                    }

                    override fun onError(response: Response?, errorMsg: String) {}
                })
    }

    //上传mugu激活
    private fun postMuguCplCallBack(nickName: String, time: String, muguId: String) {
        val url = "http://sdk.moguxingqiu.com/moku-planet/api/notify/cpl"
        val params: MutableMap<String, String> = HashMap()
        val key = "YOUR_CUSTOMER_ID"
        var keyCode = "YOUR_SIGN_KEY"
        keyCode = MD5Utils.string2MD5(keyCode)
        params["customerId"] = key
        params["userId"] = "" + userid
        params["nickName"] = "" + nickName
        params["imei"] = "" + AppUtils.getIMEI(activity, 0)
        params["oaid"] = "" + AppUtils.getOAID()
        params["regTimeLong"] = "" + time
        params["doneTimeLong"] = "" + time
        params["timestamp"] = "" + System.currentTimeMillis()
        params["ruleId"] = "8660"
        params["sign"] = "" + keyCode
        params["deviceId"] = "" + muguId
        OkHttpClientManager.getInstance(activity)
            .doPostLx(
                url,
                params,
                PostMuguCplCallback()
            )
    }

    /**
     * Runs on every resume, including the first, but only while the home tab ("currentIndex" 0) is
     * selected. It reloads the home payload, the MaoPaoGame request and the user level.
     * getBaseData relies on the adapters that initView creates.
     */
    override fun onResume() {
        super.onResume()
        Logger.d("set Banner....44444444")
        val currentIndex = SPUtil.getInt("currentIndex")
        if (currentIndex == 0) {
            Logger.d("set Banner....111111111")
            getBaseData()
            setQd()
            initXj()
        }
    }

    /**
     * Stops the banner task so it no longer posts page changes to dataBinding after the view is
     * gone.
     */
    override fun onDestroyView() {
        timer.cancel()
        super.onDestroyView()
    }

    /**
     * Order matters here. getParam fills userid and token before getBanner signs its request, and
     * every adapter is attached before any getBaseData result can call the setters. The banner
     * pager is not set up here; setBanner builds it on each fetch.
     */
    override fun initView() {
        // Gives the layout binding this fragment as its activity variable, and click(view) is
        // public for handlers declared in the layout.
        dataBinding.activity = this@HomePageKotlinFragment
        ImmersionBar.setTitleBar(this@HomePageKotlinFragment, dataBinding.toolbar)//解决状态栏和布局重叠问题
        getParam()
        initRecyclerTopAct()
        initRecyclerHotWork()
        setTxDkVp()
        setWorkCommentVp()
        setGeSyWork()
        setSelectView()
        setZqdkRecyclerView()
        getBanner(1)
        initRecyclerLotteryDraw()
    }

    /**
     * Signed request for /IFS/Account/ac_UserLevel.ashx, sent without the interceptor.
     * InitXjCallback handles the response.
     */
    private fun initXj() {
        val time = System.currentTimeMillis()
        val keyCodeC =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl(
                "/IFS/Account/ac_UserLevel.ashx"
            ) + ProjectConfig.APP_KEY
        val md5KeyCoodeC = MD5Utils.string2MD5(keyCodeC)
        val paramsc: MutableMap<String, String> = HashMap()
        paramsc["userid"] = "" + userid
        paramsc["token"] = "" + token
        paramsc["unix"] = "" + time
        paramsc["keycode"] = md5KeyCoodeC + ""
        OkHttpClientManager.getInstance(activity)
            .doPostNoIntercept(
                "/IFS/Account/ac_UserLevel.ashx",
                paramsc,
                InitXjCallback()
            )
    }

    //滚动变化监听
    private fun setScrollListener() {
        // Every scroll event cancels and restarts the 300 ms timer. The icon therefore hides while
        // scrolling and only comes back after 300 ms with no further scroll events.
        dataBinding.nsView.setOnScrollChanged(object : MNestedScrollView.OnScrollChanged {
            override fun onScroll(l: Int, oldt: Int) {
                if (isDragState) {
                } else {
                }
                //内容滚动都隐藏上下滑动图标
                scrollCountTimer.cancel()
                if (currentState != SCROLL_STATE_SCROLL) {
                    //从静止状态变成滚动状态
                    setScrollState(SCROLL_STATE_SCROLL)
                }
                scrollCountTimer.start()
            }

            // Finger down hides the icon and stops the countdown. Finger up restarts it, so the
            // icon returns 300 ms after release unless scrolling continues.
            override fun onTouch(isDown: Boolean) {
                isDragState = isDown
                if (isDown) {
                    scrollCountTimer.cancel()
                    setScrollState(SCROLL_STATE_SCROLL)
                } else {
                    scrollCountTimer.start()
                }
            }
        })
    }

    /**
     * A 300 ms countdown; the 1 ms tick interval is unused because onTick is empty. Being a
     * property, it exists from construction, before setScrollListener can first use it.
     */
    private val scrollCountTimer: CountDownTimer = object : CountDownTimer(300, 1) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            setScrollState(SCROLL_STATE_IDLE)
        }
    }

    private fun setScrollState(state: Int) {
        if (SCROLL_STATE_IDLE == state) {
            showImg()
        } else {
            hideImg()
        }
    }

    /**
     * Slides the icon from its own width to 0 on translationX over 500 ms. For example, a 120 px
     * wide icon starts 120 px to the right and ends at its laid-out position.
     */
    private fun showImg() {
        if (!isShow) {
            val objectAnimatorzero =
                ObjectAnimator.ofFloat(
                    dataBinding.rlFloat, "translationX",
                    dataBinding.rlFloat.width
                        .toFloat(), 0f
                )
            objectAnimatorzero.duration = 500
            objectAnimatorzero.start()
            isShow = true
        }
    }

    /**
     * The reverse of showImg: moves the icon right by its own width over 500 ms. Because isShow
     * guards it, calling it on every scroll event does not restart the animation.
     */
    private fun hideImg() {
        if (isShow) {
            val objectAnimatorzero = ObjectAnimator.ofFloat(
                dataBinding.rlFloat,
                "translationX",
                0f,
                dataBinding.rlFloat.width.toFloat()
            )
            objectAnimatorzero.duration = 500
            objectAnimatorzero.start()
            isShow = false
        }
    }

    private fun initRecyclerTopAct() {
        // Four columns. Nested scrolling is turned off so the outer scroll view handles all
        // scrolling.
        dataBinding.rlTopAct.layoutManager = GridLayoutManager(activity, 4)
        dataBinding.rlTopAct.isNestedScrollingEnabled = false
        firstTopActAdapter = FirstTopActAdapter(
            activity, myFunctions_local,
            object : FirstTopActAdapter.OnClickListener {
                // The adapter calls invoke when it binds a row, and the click listener reads
                // myFunctions_local[position] when tapped. The position is captured at bind time,
                // so a refresh must rebind rows to keep them in sync.
                override fun invoke(p1: FirstTopActAdapter.ViewHolder, position: Int) {
                    p1.itemView.setOnClickListener {
                        val myfunctionDTO = myFunctions_local[position]
                        AppUtils.buryingPoit(activity, myfunctionDTO.mid)
                        val fid = myfunctionDTO.fid
                        val vid = myfunctionDTO.vid
                        val ismaxnum = myfunctionDTO.ismaxnum
                        val looktime = myfunctionDTO.looktime
                        // fid 11 is the video entry. ismaxnum 1 shows the server's toastm text,
                        // looktime 0 starts the video, and any other looktime shows a "too
                        // frequent" toast.
                        if (fid == 11) {
                            if (ismaxnum == 1) {
                                ToastUtils.toastShortShow(activity, myfunctionDTO.toastm)
                            } else {
                                if (looktime == 0) {
                                    clickVideo(vid)
                                } else {
                                    ToastUtils.toastShortShow(activity, "您看的太频繁了，稍后再看吧～")
                                }
                            }
                        } else {
                            AppUtils.goAllPager(activity, myfunctionDTO.click)
                        }
                        AppUtils.buryingPoit(activity, myfunctionDTO.mid)
                    }
                }

                // When the adapter calls timeEnd, the whole home payload is reloaded.
                override fun timeEnd() {
                    Logger.d("set Banner.....55555555")
                    getBaseData()
                }
            }
        )
        dataBinding.rlTopAct.adapter = firstTopActAdapter
    }

    /**
     * Shows a loading dialog and dismisses it again before loading the reward video. The lambda
     * given to loadRewardVideo calls lookVideoGdt with the same vid.
     */
    private fun clickVideo(vid: Int) {
        loadingDialog = LoadingDialogUtils.createLoadingDialog(activity, "请求中...")
        activity?.apply {
            loadingDialog?.dismiss()
            val mTtAdNative: TTAdNative = OpenAdSdkUtils.getTTAdNative(this)
            OpenAdSdkUtils.loadRewardVideo(
                this, mTtAdNative,
                "YOUR_REWARD_VIDEO_CODE_ID", 1
            ) {
                lookVideoGdt(vid)
            }
        }
    }

    /**
     * Reports the watched video for vid. With a non-null reply it shows the egg dialog for the
     * first item when that item has an image, then reloads the home data either way. A null reply
     * toasts msg, and an error toasts errorMsg.
     */
    private fun lookVideoGdt(vid: Int) {
        val timestamp: Long = System.currentTimeMillis()
        val key = ProjectConfig.APP_FROM + AppUtils.getDeviceId(
            BaseApplication.getInstance()
        ) + userid + token + timestamp + StringUtils.subStringUrl(
            "/IFS/Welfare/Welfare_back_dayvideo.ashx"
        ) + ProjectConfig.APP_KEY
        val md5Key = MD5Utils.string2MD5(key)
        val params: MutableMap<String, String> =
            HashMap()
        params["userid"] = userid.toString()
        params["token"] = token
        params["unix"] = timestamp.toString()
        params["keycode"] = md5Key
        params["vid"] = vid.toString()
        OkHttpClientManager.getInstance(activity)
            .doPost(
                "/IFS/Welfare/Welfare_back_dayvideo.ashx",
                params,
                object : OkHttpCallback<CallBackBean?>() {
                    override fun onError(response: Response?, errorMsg: String) {
                        ToastUtils.toastShow(context, errorMsg, 1)
                    }

                    override fun onSuccess(response: Response?, obj: CallBackBean?, msg: String?) {
                        if (null != obj) {
                            val item =
                                obj.item
                            if (null != item && item.isNotEmpty()) {
                                val itemBean =
                                    item[0]
                                if (null != itemBean) {
                                    val img =
                                        itemBean.img
                                    if (null != img) {
                                        KotlinDialogUtils.getEggDialog(activity,
                                            img,
                                            itemBean.newgold,
                                            itemBean.tname,
                                            LookVideoGdtCallBack(
                                                this@HomePageKotlinFragment,
                                                itemBean
                                            )
                                        )
                                    }
                                }
                            }
                            Logger.d("set Banner.....666666")
                            getBaseData()
                        } else {
                            ToastUtils.toastShortShow(context, msg)
                        }
                    }
                })
    }

    private fun initRecyclerHotWork() {
        // Three columns. hotlist is read at bind time, outside the listener, so each row keeps the
        // item it was bound with until it is rebound.
        dataBinding.rlHotWork.layoutManager = GridLayoutManager(activity, 3)
        dataBinding.rlHotWork.isNestedScrollingEnabled = false
        hotWorkActAdapter = HotWorkActAdapter(
            activity, hotList_local,
            object : HotWorkActAdapter.OnClickListener {
                override fun invoke(p1: HotWorkActAdapter.ViewHolder, position: Int) {
                    val hotlist = hotList_local[position]
                    p1.itemView.setOnClickListener {
                        // Template routing: 0 opens the task web page with clicklink and adname, 1
                        // opens NewCPLWorkActivity with adid, and anything else goes to
                        // OtherApptemplateUtils.
                        when (hotlist.apptemplate) {
                            0 -> {
                                WorkH5Activity.launch(activity, hotlist.clicklink, hotlist.adname)
                            }
                            1 -> {
                                NewCPLWorkActivity.launch(activity, hotlist.adid)
                            }
                            else -> OtherApptemplateUtils.enterPager(
                                activity,
                                hotlist.apptemplate,
                                hotlist.adid,
                                hotlist.adname,
                                hotlist.clicklink
                            )
                        }
                        // Analytics id grows with position: position 0 logs 1106 and position 3
                        // logs 1109.
                        AppUtils.buryingPoit(activity, position + 1106)
                    }
                }
            }
        )
        dataBinding.rlHotWork.adapter = hotWorkActAdapter
        (dataBinding.rlHotWork.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    /**
     * Rebuilt on every successful home fetch through setBanner. It creates a new pager adapter and
     * a new indicator adapter over hotbannerList_local, and restarts auto-scrolling.
     */
    private fun initBanner() {
        //档期热点活动位置
        firstActVpAdapter = FirstActVpAdapter(
            requireActivity(),
            hotbannerList_local,
            object : FirstActVpAdapter.OnClickListener {
                override fun invoke(p1: FirstActVpAdapter.ViewHolder, position: Int) {
                    p1.itemView.setOnClickListener {
                        AppUtils.buryingPoit(activity, 1112)
                        AppUtils.goAllPager(activity, hotbannerList_local[position].click)
                    }
                }
            }
        )
        dataBinding.viewPager.adapter = firstActVpAdapter
        //进行判断来加载几个小圆点
        val indicatorList: MutableList<Boolean> = ArrayList()
        // One dot per banner, with the first one marked, matching the pager's start page.
        for (i in hotbannerList_local.indices) {
            if (i == 0) {
                indicatorList.add(true)
            } else {
                indicatorList.add(false)
            }
        }
        if (indicatorList.size <= 1) {
            dataBinding.rlIndicator.visibility = View.GONE
        } else {
            dataBinding.rlIndicator.visibility = View.VISIBLE
        }

        // GridLayoutManager throws for a span count below 1, so the layout manager is only set
        // when there is at least one dot. The span equals the dot count, which puts every dot in
        // one row.
        if (indicatorList.isNotEmpty()) {
            dataBinding.rlIndicator.layoutManager =
                GridLayoutManager(activity, indicatorList.size, GridLayoutManager.VERTICAL, false)
            dataBinding.rlIndicator.isNestedScrollingEnabled = false
        }

        val firstActIndicatorAdapter = FirstActIndicatorAdapter(
            activity,
            indicatorList,
            InitBannerIndicatorClickListener()
        ) //添加切换指示器

        dataBinding.rlIndicator.adapter = firstActIndicatorAdapter
        dataBinding.viewPager.registerOnPageChangeCallback(
            InitBannerPageChangeCallback(indicatorList, firstActIndicatorAdapter)
        )

        // Cancels the previous schedule before making a new Timer, so a refresh never leaves two
        // tasks advancing the pager.
        timer.cancel()
        timer = Timer()
        if (indicatorList.size > 1) {
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the Timer's own thread. Views may only be changed
                    // on the main thread, hence the switch to Dispatchers.Main.
                    GlobalScope.launch(Dispatchers.Main) {
                        // 切换到下一页
                        val currentItem = dataBinding.viewPager.currentItem + 1
                        // Wraps back to the first page. With 3 banners the pages go 0, 1, 2, 0,
                        // first after 2 s and then every 3 s.
                        dataBinding.viewPager.currentItem = currentItem % indicatorList.size
                    }
                }
            }, 2000, 3000)
        }
    }

    private fun setTxDkVp() {
        // Built with requireActivity(), which throws if the fragment is not attached to an
        // activity.
        workHorizontalVpAdapter = WorkHorizontalVpAdapter(requireActivity(), cashList_local)
        dataBinding.vpTxdk.adapter = workHorizontalVpAdapter
        dataBinding.vpTxdk.offscreenPageLimit = 1
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. Giving that
        // view 30 px of side padding with clipToPadding off lets the neighbouring pages show at
        // the edges. offscreenPageLimit 1 keeps one page on each side laid out.
        val wvpTxdk = dataBinding.vpTxdk.getChildAt(0) as RecyclerView
        wvpTxdk.setPadding(30, 0, 30, 0)
        wvpTxdk.clipToPadding = false
    }

    //初始化幸运抽奖adapter
    private fun initRecyclerLotteryDraw() {
        dataBinding.rlLotteryDraw.layoutManager = GridLayoutManager(activity, 3)
        dataBinding.rlLotteryDraw.isNestedScrollingEnabled = false
        lotteryDrawAdapter = LotteryDrawAdapter(
            activity, cjList_local,
            object : LotteryDrawAdapter.OnClickListener {
                override fun invoke(p1: LotteryDrawAdapter.ViewHolder, position: Int) {
                    // Every lottery item opens the same drawclick page, whatever its position.
                    p1.itemView.setOnClickListener {
                        BannerH5Activity.launch(activity, drawclick)
                        AppUtils.buryingPoit(activity, 1146)
                    }
                }
            }
        )
        dataBinding.rlLotteryDraw.adapter = lotteryDrawAdapter
        (dataBinding.rlLotteryDraw.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    /**
     * Rebuilds the dots for the task comment pager whenever fastlist changes. The marked dot
     * follows the pager's current page, and the row is hidden for zero or one page.
     */
    private fun setWorkCommentVpIndicator() {
        val indicatorList: MutableList<Boolean> = ArrayList()
        for (i in fastList_local.indices) {
            if (i == dataBinding.vpWorkComment.currentItem) {
                indicatorList.add(true)
            } else {
                indicatorList.add(false)
            }
        }
        if (indicatorList.size <= 1) {
            dataBinding.rlWorkCommentIndicator.visibility = View.GONE
        } else {
            dataBinding.rlWorkCommentIndicator.visibility = View.VISIBLE
        }
        dataBinding.rlWorkCommentIndicator.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.rlWorkCommentIndicator.isNestedScrollingEnabled = false
        hotWorkIndicatorAdapter = HotWorkIndicatorAdapter(
            activity,
            indicatorList,
            SetWorkCommentIndicatorClickListener()
        ) //添加切换指示器
        dataBinding.rlWorkCommentIndicator.adapter = hotWorkIndicatorAdapter
        dataBinding.vpWorkComment.registerOnPageChangeCallback(
            SetWorkCommentPageChangeCallback(indicatorList, this)
        )
        // This is the only place the comment pager adapter learns about new items in
        // fastList_local, so setWorkCommentData must keep calling this method after refilling the
        // list.
        firstWorkCommentVpAdapter.notifyDataSetChanged()
    }


    private fun setWorkCommentVp() {
        firstWorkCommentVpAdapter = FirstWorkCommentVpAdapter(
            requireActivity(),
            fastList_local,
            object : FirstWorkCommentVpAdapter.OnClickListener {
                override fun invoke(p1: FirstWorkCommentVpAdapter.ViewHolder, position: Int) {
                    p1.itemView.setOnClickListener {
                        NewCPAActivity.launch(activity, fastList_local[position].adid)
                        // Only the first five positions are logged, as 1116 through 1120.
                        if (position < 5) {
                            AppUtils.buryingPoit(activity, position + 1116)
                        }
                    }
                }
            }
        )
        dataBinding.vpWorkComment.adapter = firstWorkCommentVpAdapter
    }

    private fun setGeSyWork() {
        dataBinding.rlGeYz.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.rlGeYz.isNestedScrollingEnabled = false
        dataBinding.rlGeSy.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.rlGeSy.isNestedScrollingEnabled = false
        // Both horizontal lists use WorkGeSyAdapter and the same goWorkDetail routing. They log
        // ids 1122 to 1126 and 1127 to 1131 for positions 0 to 4.
        workGeAdapter = WorkGeSyAdapter(
            activity, qplist_local, object : WorkGeSyAdapter.OnClickListener {
                override fun invoke(p1: WorkGeSyAdapter.ViewHolder, position: Int) {
                    p1.itemView.setOnClickListener {
                        goWorkDetail(qplist_local[position])
                        if (position < 5) {
                            AppUtils.buryingPoit(activity, position + 1122)
                        }
                    }
                }
            }
        )
        workSyAdapter = WorkGeSyAdapter(
            activity, sylist_local, object : WorkGeSyAdapter.OnClickListener {
                override fun invoke(p1: WorkGeSyAdapter.ViewHolder, position: Int) {
                    p1.itemView.setOnClickListener {
                        goWorkDetail(sylist_local[position])
                        if (position < 5) {
                            AppUtils.buryingPoit(activity, position + 1127)
                        }
                    }
                }
            }
        )
        dataBinding.rlGeYz.adapter = workGeAdapter
        dataBinding.rlGeSy.adapter = workSyAdapter
    }

    /**
     * Same template routing as the hot task grid, for the Qplist items of both horizontal lists.
     */
    private fun goWorkDetail(bean: NewHomeBean.Qplist) {
        when (bean.apptemplate) {
            0 -> {
                WorkH5Activity.launch(activity, bean.clicklink, bean.adname)
            }
            1 -> {
                NewCPLWorkActivity.launch(activity, bean.adid)
            }
            else -> {
                OtherApptemplateUtils.enterPager(
                    activity,
                    bean.apptemplate,
                    bean.adid,
                    bean.adname,
                    bean.clicklink
                )
            }
        }
    }

    private fun setSelectView() {
        // Gives llTxdk a solid pill-shaped background with a fixed fill colour and all four corner
        // radii set to 90.
        BackGradientDrawableUtils.setBackCornersSolid(
            dataBinding.llTxdk,
            Color.parseColor("#FFF3F0"),
            floatArrayOf(90f, 90f, 90f, 90f)
        )
    }

    private fun setZqdkRecyclerView() {
        dataBinding.rlBottomZqdk.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        dataBinding.rlBottomZqdk.isNestedScrollingEnabled = false
        // The adapter holds toplist itself. The tab clicks and setZqdkWorkData change what it
        // shows by refilling that list.
        workListZqdkAdapter =
            WorkListZqdkAdapter(activity, toplist, ZqdkRecyclerClickListener())
        dataBinding.rlBottomZqdk.adapter = workListZqdkAdapter
    }

    /**
     * Loads the badge dialog data. rl_float was disabled in click before this call, and both
     * callbacks re-enable it, so the icon cannot start a second request while one is in flight.
     * Only info[0] is shown.
     */
    fun getHZDialog() {
        val time = System.currentTimeMillis()
        val keyCodeC =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl(
                "/IFS/UserLevel/U_UL_GetHZBLInfo.ashx"
            ) + ProjectConfig.APP_KEY
        val md5KeyCoodeC = MD5Utils.string2MD5(keyCodeC)
        val paramsc: MutableMap<String, String> = HashMap()
        paramsc["userid"] = "" + userid
        paramsc["token"] = "" + token
        paramsc["unix"] = "" + time
        paramsc["keycode"] = md5KeyCoodeC + ""
        OkHttpClientManager.getInstance(activity)
            .doPost(
                "/IFS/UserLevel/U_UL_GetHZBLInfo.ashx",
                paramsc,
                object : OkHttpCallback<HZDialogBean?>() {
                    override fun onSuccess(response: Response?, data: HZDialogBean?, msg: String) {
                        dataBinding.rlFloat.isEnabled = true
                        if (null != data) {
                            DialogUtils.getHZDiolag(
                                activity,
                                data.info[0],
                                HZDialogCallBack(data, this@HomePageKotlinFragment)
                            )
                        }
                    }

                    override fun onError(response: Response?, errorMsg: String) {
                        dataBinding.rlFloat.isEnabled = true
                        ToastUtils.toastShortShow(activity, errorMsg)
                    }
                })
    }

    /**
     * Claims the badge reward. Both outcomes reload the home payload first; success then shows
     * info[0] in the result dialog.
     */
    fun getHZDialogResult() {
        val time = System.currentTimeMillis()
        val keyCodeC =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl(
                "/IFS/UserLevel/U_UL_GetHZBLAward.ashx"
            ) + ProjectConfig.APP_KEY
        val md5KeyCoodeC = MD5Utils.string2MD5(keyCodeC)
        val paramsc: MutableMap<String, String> = HashMap()
        paramsc["userid"] = "" + userid
        paramsc["token"] = "" + token
        paramsc["unix"] = "" + time
        paramsc["keycode"] = md5KeyCoodeC + ""
        OkHttpClientManager.getInstance(activity)
            .doPost(
                "/IFS/UserLevel/U_UL_GetHZBLAward.ashx",
                paramsc,
                object : OkHttpCallback<HzDialogResultBean?>() {
                    override fun onSuccess(
                        response: Response?,
                        data: HzDialogResultBean?,
                        msg: String
                    ) {
                        getBaseData()
                        if (null != data && null != data.info[0]) {
                            DialogUtils.getHZResultDiolag(
                                activity,
                                data.info[0],
                                HZDialogResultCallBack()
                            )
                        }
                    }

                    override fun onError(response: Response?, errorMsg: String) {
                        ToastUtils.toastShortShow(activity, errorMsg)
                        getBaseData()
                    }
                })
    }

    /**
     * Click handler for the page's views, chosen by id. Most branches also log a fixed analytics
     * id.
     */
    fun click(view: View) {
        when (view.id) {
            R.id.iv_bottom -> {
                AppUtils.goAllPager(activity, click1)
                AppUtils.buryingPoit(activity, 1132)
            }
            R.id.iv_guide -> {
                AppUtils.goAllPager(activity, guideclick)
                AppUtils.buryingPoit(activity, 1133)
            }

            R.id.ivHot -> {
                AppUtils.goAllPager(activity, bannerclick)
                AppUtils.buryingPoit(activity, 1134)
            }

            R.id.iv_act_two -> {
                AppUtils.buryingPoit(activity, 1113)
                // Reads indices 0 and 1 of the last hotbanner2, so it needs a completed home fetch
                // with at least two entries.
                AppUtils.goAllPager(activity, hotbanner2[0].click)
            }

            R.id.iv_act_three -> {
                AppUtils.buryingPoit(activity, 1114)
                AppUtils.goAllPager(activity, hotbanner2[1].click)
            }

            R.id.ll_hyh -> {
                AppUtils.buryingPoit(activity, 1115)
                // Moves to the next comment page and wraps. With 4 pages and current page 3, the
                // target is 0.
                MyPagerHelper.setCurrentItem(
                    dataBinding.vpWorkComment,
                    (dataBinding.vpWorkComment.currentItem + 1) % fastList_local.size,
                    300
                )
            }
            R.id.ll_hyh_ge -> {
                // Fetches a new batch for the two horizontal task lists only; getChangeData leaves
                // the rest of the page untouched.
                getChangeData()
                AppUtils.buryingPoit(activity, 1121)
            }
            R.id.tv_jryz -> {
                // Each of the three tab branches stores its index, swaps toplist to the matching
                // source list, highlights its own tab with the rounded drawable and white text,
                // and sets the caption to match.
                bottomIndex = 0
                toplist.clear()
                toplist.addAll(toplist1)
                workListZqdkAdapter.notifyDataSetChanged()
                dataBinding.tvJryz.setBackgroundResource(R.drawable.shape_jb_jryz)
                dataBinding.tvBzyz.setBackgroundColor(Color.argb(0, 0, 0, 0))
                dataBinding.tvByyz.setBackgroundColor(Color.argb(0, 0, 0, 0))
                dataBinding.tvJryz.setTextColor(resources.getColor(R.color.white))
                dataBinding.tvBzyz.setTextColor(resources.getColor(R.color.color_jryz))
                dataBinding.tvByyz.setTextColor(resources.getColor(R.color.color_jryz))
                dataBinding.tvZqDes.text = "今日已赚(元)"
            }
            R.id.tv_bzyz -> {
                bottomIndex = 1
                toplist.clear()
                toplist.addAll(toplist2)
                workListZqdkAdapter.notifyDataSetChanged()
                dataBinding.tvJryz.setBackgroundColor(Color.argb(0, 0, 0, 0))
                dataBinding.tvBzyz.setBackgroundResource(R.drawable.shape_jb_jryz)
                dataBinding.tvByyz.setBackgroundColor(Color.argb(0, 0, 0, 0))
                dataBinding.tvJryz.setTextColor(resources.getColor(R.color.color_jryz))
                dataBinding.tvBzyz.setTextColor(resources.getColor(R.color.white))
                dataBinding.tvByyz.setTextColor(resources.getColor(R.color.color_jryz))
                dataBinding.tvZqDes.text = "昨日已赚(元)"
            }
            R.id.tv_byyz -> {
                bottomIndex = 2
                toplist.clear()
                toplist.addAll(toplist3)
                workListZqdkAdapter.notifyDataSetChanged()
                dataBinding.tvJryz.setBackgroundColor(Color.argb(0, 0, 0, 0))
                dataBinding.tvBzyz.setBackgroundColor(Color.argb(0, 0, 0, 0))
                dataBinding.tvByyz.setBackgroundResource(R.drawable.shape_jb_jryz)
                dataBinding.tvJryz.setTextColor(resources.getColor(R.color.color_jryz))
                dataBinding.tvBzyz.setTextColor(resources.getColor(R.color.color_jryz))
                dataBinding.tvByyz.setTextColor(resources.getColor(R.color.white))
                dataBinding.tvZqDes.text = "本周已赚(元)"
            }

            R.id.rl_news -> {
                NewsCenterActivity.launch(activity, msgnum)
                AppUtils.buryingPoit(activity, 1100)
            }

            R.id.rl_float -> {
                AppUtils.buryingPoit(activity, 1145)
                // floatctype 3 with "act_get_huzhang" disables the icon and opens the badge
                // dialog. floatctype 3 with any other value, and every type other than 2 and 3,
                // route floatclick through AppUtils.goAllPager.
                if (floatctype == 2) {
                    AppUtils.openWeb(activity, floatclick)
                } else if (floatctype == 3) {
                    if (floatclick.equals("act_get_huzhang")) {
                        dataBinding.rlFloat.isEnabled = false
                        getHZDialog()
                    } else {
                        AppUtils.goAllPager(activity, floatclick)
                    }
                } else {
                    AppUtils.goAllPager(activity, floatclick)
                }
            }

            R.id.ll_more_cj -> {
                if (drawclick.isNotEmpty()) {
                    BannerH5Activity.launch(activity, drawclick)
                    AppUtils.buryingPoit(activity, 1147)
                }
            }
            R.id.tv_work_more -> {
                (activity as NewPeopleHomeFragment.MainCallBack).selectWork()
            }
        }
    }

    /**
     * Reads nothing from arguments. The identity used in requests comes from getParam instead.
     */
    override fun getParams() {
        if (arguments == null) {
            return
        }

    }

    /**
     * Copies the logged-in identity that every signed request uses. With no login data the
     * defaults of 0 and "" remain.
     */
    private fun getParam() {
        val longinData = BaseApplication.getInstance().longinData
        if (null != longinData) {
            userid = longinData.userid
            token = longinData.token
        }
    }

    /**
     * Loads the whole home payload through the shared BaseViewModel client; the !! throws if that
     * client has not been set. Success hides the loader, fills every section in turn, and on the
     * first run shows a guide dialog.
     */
    private fun getBaseData() {
        val timestamp = System.currentTimeMillis()
        val key = (ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid
                + token + timestamp + StringUtils.subStringUrl("/IFS/NewBeta/NB_IndexInfoNew.ashx")
                + ProjectConfig.APP_KEY)
        val md5Key = MD5Utils.string2MD5(key)
        val params: MutableMap<String, String> =
            HashMap()
        params["userid"] = "" + userid
        params["token"] = "" + token
        params["unix"] = "" + timestamp
        params["keycode"] = md5Key + ""
        BaseViewModel.okHttpClientManager!!
            .doPost(
                "/IFS/NewBeta/NB_IndexInfoNew.ashx",
                params,
                object : OkHttpCallback<NewHomeBean>() {
                    override fun onSuccess(response: Response?, obj: NewHomeBean?, msg: String) {
                        dataBinding.llNetLoaidng.visibility = View.GONE
                        if (obj != null) {
                            // Reads userinfo[0], so the payload is expected to carry at least one
                            // user entry.
                            setUserInfo(obj.userinfo[0])
                            setTopList(obj.myfunction)
                            setHotList(obj.hotlist)
                            hotbanner1 = obj.hotbanner1
                            hotbanner2 = obj.hotbanner2
                            // setBanner reads hotbanner2[0] and hotbanner2[1], so the payload
                            // needs at least two entries there.
                            setBanner(hotbanner1, hotbanner2)
                            setTxDkData(obj.cashlist)
                            setWorkCommentData(obj.fastlist)
                            setGeSyWorkData(obj.qplist, obj.sylist)
                            // The three tab lists are assigned before setZqdkWorkData because that
                            // method copies from them.
                            toplist1 = obj.toplist1
                            toplist2 = obj.toplist2
                            toplist3 = obj.toplist3
                            setZqdkWorkData()
                            setDrawlist(obj.drawlist)
                            // isuser 0 shows guide 1 and any other value shows guide 2. The flag
                            // is saved before the dialog opens, so the guide appears only while
                            // the stored flag is false. Closing it posts getDialog.
                            if (obj.userinfo[0].isuser == 0) {
                                if (!SPUtil.getBoolean("people_home_guide", false)) {
                                    SPUtil.saveBoolean("people_home_guide", true)
                                    if (null == alertDialog) {
                                        alertDialog = com.lorsario.android.fragment.newfirst.uitls.DialogUtils.showHomeGuide1(
                                            activity,
                                            dataBinding.ivAct,
                                            dataBinding.ctlHotComment,
                                            view!!.findViewById<ConstraintLayout>(R.id.ll_center_zqds)
                                        ) {
                                            requireActivity().window.decorView.post {
                                                getDialog()
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!SPUtil.getBoolean("people_home_guide", false)) {
                                    SPUtil.saveBoolean("people_home_guide", true)
                                    if (null == alertDialog) {
                                        alertDialog = com.lorsario.android.fragment.newfirst.uitls.DialogUtils.showHomeGuide2(
                                            activity,
                                            dataBinding.ivAct,
                                            dataBinding.ctlHotComment,
                                            view!!.findViewById<ConstraintLayout>(R.id.ll_center_zqds)
                                        ) {
                                            requireActivity().window.decorView.post {
                                                getDialog()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(response: Response?, errorMsg: String) {
                        dataBinding.llNetLoaidng.visibility = View.GONE
                    }
                })
    }

    /**
     * A null or empty list hides the lottery section and leaves the old items in cjList_local.
     */
    private fun setDrawlist(drawlist: List<NewHomeBean.Drawlist>?) {
        if (null == drawlist || drawlist.isEmpty()) {
            dataBinding.llLotteryDraw.visibility = View.GONE
        } else {
            dataBinding.llLotteryDraw.visibility = View.VISIBLE
            cjList_local.clear()
            cjList_local.addAll(drawlist)
            lotteryDrawAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Refetches only the two horizontal task lists and passes them to setGeSyWorkData. A failure
     * toasts the error through the toast extension.
     */
    private fun getChangeData() {
        val time = System.currentTimeMillis()
        val keyCodeC = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/NewBeta/NB_IndexTabAdList.ashx") + ProjectConfig.APP_KEY
        val md5KeyCoodeC = MD5Utils.string2MD5(keyCodeC)
        val paramsCC = HashMap<String, String>()
        paramsCC["userid"] = "" + userid
        paramsCC["token"] = "" + token
        paramsCC["unix"] = "" + time
        paramsCC["keycode"] = md5KeyCoodeC.toString()
        BaseViewModel.okHttpClientManager!!.doPost("/IFS/NewBeta/NB_IndexTabAdList.ashx", paramsCC, object : OkHttpCallback<NewHomeBean>() {
            override fun onSuccess(response: Response?, obj: NewHomeBean?, msg: String?) {
                obj?.apply {
                    setGeSyWorkData(qplist, sylist)
                }
            }

            override fun onError(response: Response?, errorMsg: String) {
                errorMsg.toast()
            }
        })
    }

    private fun setUserInfo(userinfo: NewHomeBean.Userinfo) {
        msgnum = userinfo.msgnum
        chatstatus = userinfo.chatstatus
        val isuser = userinfo.isuser
        // INVISIBLE rather than GONE keeps the dot's space, so the news icon does not shift when
        // the count changes.
        if (userinfo.msgnum == 0) {
            dataBinding.viewNews.visibility = View.INVISIBLE
        } else {
            dataBinding.viewNews.visibility = View.VISIBLE
        }
        guideclick = userinfo.guideclick
        if (userinfo.newguide.isNotEmpty()) {
            dataBinding.ctlTopBg.visibility = View.VISIBLE
            GlideUtils.loadUrl(userinfo.newguide, dataBinding.ivGuide, 0, 0, 0, 0)
        } else {
            dataBinding.ctlTopBg.visibility = View.GONE
        }
        bannerclick = userinfo.bannerclick
        if (userinfo.bannerimg.isNotEmpty()) {
            dataBinding.ivAct.visibility = View.VISIBLE
            // The banner fills the screen width minus 14 dp on each side, at a 690:154 ratio with
            // integer division. On a 1080 px screen at density 3: width 1080 − 84 = 996, height
            // 996 × 154 / 690 = 222.
            val width = ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 14 * 2)
            val height =
                (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 14 * 2)) * 154 / 690
            dataBinding.ivAct.load(userinfo.bannerimg, height, width)
        } else {
            dataBinding.ivAct.visibility = View.GONE
        }

        floatclick = userinfo.floatclick
        floatctype = userinfo.floatctype
        if (userinfo.floatimg.isNotEmpty()) {
            dataBinding.rlFloat.visibility = View.VISIBLE
            // The floating icon size comes from the server in dp. An imgwidth of 60 at density 3
            // gives 180 px. The scroll listener is only attached when there is an icon to hide.
            val height = ScreenUtils.dip2px(activity, userinfo.imgheight)
            val width = ScreenUtils.dip2px(activity, userinfo.imgwidth)
            dataBinding.rlFloat.setImageViewSize(width, height)
            dataBinding.rlFloat.load(userinfo.floatimg, height, width)
            // setUserInfo runs on every fetch, so this sets the scroll listener again each time
            // the payload includes a float image.
            setScrollListener()
        } else {
            dataBinding.rlFloat.visibility = View.GONE
        }

        dataBinding.tvLotteryDrawTip.text = userinfo.drawtitle
        drawclick = userinfo.drawclick

    }

    private fun setTopList(myFunctions: List<NewHomeBean.Myfunction>) {
        myFunctions_local.clear();
        myFunctions_local.addAll(myFunctions)
        firstTopActAdapter.notifyDataSetChanged()
    }

    private fun setHotList(hotlist: List<NewHomeBean.Hotlist>) {
        hotList_local.clear();
        hotList_local.addAll(hotlist)
        hotWorkActAdapter.notifyDataSetChanged()
    }

    /**
     * initBanner calls requireActivity(), so it is skipped when the fragment is no longer added.
     * The side images then use the same hotbanner2 entries as the click handler.
     */
    private fun setBanner(hotbanner1: List<NewHomeBean.Hotbanner1>, hotbanner2: List<NewHomeBean.Hotbanner1>) {
        hotbannerList_local.clear();
        hotbannerList_local.addAll(hotbanner1)
        if (isAdded) {
            initBanner()
        }
        // Two images share the width left after 39 dp, at a 336:156 ratio. At 1080 px and density
        // 3: (1080 − 117) / 2 = 481, and the height is 481 × 156 / 336 = 223.
        val width = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 39)) / 2
        val height = width * 156 / 336
        dataBinding.ivActTwo.load(hotbanner2[0].imgurl, 8, height, width)
        dataBinding.ivActThree.load(hotbanner2[1].imgurl, 8, height, width)
    }

    private fun setTxDkData(cashlist: List<NewHomeBean.Cashlist>) {
        // An empty list hides the section but keeps the old items in cashList_local.
        if (cashlist.isNotEmpty()) {
            dataBinding.llCenterTxdk.visibility = View.VISIBLE
            cashList_local.clear();
            cashList_local.addAll(cashlist)
            workHorizontalVpAdapter.notifyDataSetChanged()
        } else {
            dataBinding.llCenterTxdk.visibility = View.GONE
        }
    }

    private fun setWorkCommentData(fastlist: List<NewHomeBean.Fastlist>) {
        // An empty list hides the section without touching fastList_local, so the ll_hyh modulo
        // still uses the previous size.
        if (fastlist.isNotEmpty()) {
            dataBinding.llWorkComment.visibility = View.VISIBLE
            fastList_local.clear();
            fastList_local.addAll(fastlist)
            setWorkCommentVpIndicator()
        } else {
            dataBinding.llWorkComment.visibility = View.GONE
        }
    }

    private fun setGeSyWorkData(qplist: List<NewHomeBean.Qplist>, sylist: List<NewHomeBean.Qplist>) {
        // Only qplist decides visibility. sylist is copied even when empty, and an empty qplist
        // leaves both lists unchanged.
        if (qplist.isNotEmpty()) {
            dataBinding.llWorkCommentGe.visibility = View.VISIBLE
            qplist_local.clear();
            qplist_local.addAll(qplist)
            sylist_local.clear();
            sylist_local.addAll(sylist)
            workGeAdapter.notifyDataSetChanged()
            workSyAdapter.notifyDataSetChanged()
        } else {
            dataBinding.llWorkCommentGe.visibility = View.GONE
        }
    }

    private fun setZqdkWorkData() {
        //bottomIndex 0 今日已赚 1 昨日已赚 2 本周已赚
        if (bottomIndex == 0) {
            toplist.clear()
            toplist.addAll(toplist1)
        } else if (bottomIndex == 1) {
            toplist.clear()
            toplist.addAll(toplist2)
        } else if (bottomIndex == 2) {
            toplist.clear()
            toplist.addAll(toplist3)
        }
        workListZqdkAdapter.notifyDataSetChanged()
    }

    /**
     * Loads the bottom banner for ctype (initView passes 1). A non-empty image URL shows
     * iv_bottom. An empty URL, a null reply or an error hides it and loads an express ad into
     * expressContainer instead.
     */
    private fun getBanner(ctype: Int) {
        val time = System.currentTimeMillis()
        val keyCodeC =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl(
                "/IFS/NewBeta/NB_HotBannerSet.ashx"
            ) + ProjectConfig.APP_KEY
        val md5KeyCoodeC = MD5Utils.string2MD5(keyCodeC)
        val paramsc: MutableMap<String, String> = HashMap()
        paramsc["userid"] = "" + userid
        paramsc["token"] = "" + token
        paramsc["unix"] = "" + time
        paramsc["keycode"] = md5KeyCoodeC + ""
        paramsc["ctype"] = "" + ctype
        OkHttpClientManager.getInstance(activity)
            .doPost(
                "/IFS/NewBeta/NB_HotBannerSet.ashx",
                paramsc,
                object : OkHttpCallback<BannerData?>() {
                    override fun onSuccess(response: Response?, obj: BannerData?, msg: String?) {
                        if (null != obj) {
                            click1 = obj.click
                            val imgurl = obj.imgurl
                            if (TextUtils.isEmpty(imgurl)) {
                                dataBinding.ivBottom.visibility = View.GONE
                                dataBinding.expressContainer.visibility = View.VISIBLE
                                initAdCSJ()
                            } else {
                                dataBinding.ivBottom.visibility = View.VISIBLE
                                dataBinding.expressContainer.visibility = View.GONE
                                GlideUtils.loadUrl(imgurl, dataBinding.ivBottom, 0, 0, 0, 8)
                            }
                        } else {
                            dataBinding.ivBottom.visibility = View.GONE
                            dataBinding.expressContainer.visibility = View.VISIBLE
                            initAdCSJ()
                        }
                    }

                    override fun onError(response: Response?, errorMsg: String) {
                        dataBinding.ivBottom.visibility = View.GONE
                        dataBinding.expressContainer.visibility = View.VISIBLE
                        initAdCSJ()
                    }
                })
    }

    private fun initAdCSJ() {
        // The ad is sized in dp: the screen width minus 30 dp converted back to dp, with a height
        // of a quarter of that. At 1080 px and density 3: 990 px is 330 dp, and the height is 330
        // × 75 / 300 = 82.
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        val expressViewWidthz: Int = ScreenUtils.px2dip(
            ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 30), activity
        )
        val expressViewHeight: Int = expressViewWidthz * 75 / 300
        OpenAdUtils.loadExpressAd(
            requireActivity(), "YOUR_EXPRESS_AD_CODE_ID", dataBinding.expressContainer, mTTAdNative,
            expressViewWidthz, expressViewHeight
        )
        dataBinding.expressContainer.setRadius(8)
    }

}
