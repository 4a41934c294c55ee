/*
 * Runs the badge welfare screen: after its first lazy load it posts MD5-keyed requests for the
 * main level info, a bottom banner and, on demand, a task list, and paints the header, two reward
 * tabs, a carousel and up to four floating bubbles. getData is the hub, called on first load, on
 * qualifying resumes and after a successful exchange. Reward taps flow from WelfareAdapter into
 * getVipDialog or DialogUtils, and the callback classes bring the chosen quantity back to
 * submitExchange via the shared rewardlistBean. The list field is shared with WelfareAdapter and
 * refilled from hb or jd for the current tab.
 */
package com.lorsario.android.fragment.welfare

import android.app.Activity
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.orhanobut.logger.Logger
import com.lorsario.android.R
import com.lorsario.android.activity.level.BadgeListActivity
import com.lorsario.android.activity.level.BadgeRecordActivity
import com.lorsario.android.activity.level.data.ExchangeResultBean
import com.lorsario.android.activity.level.uitls.DialogUtils
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.databinding.FragmentNewLevelBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.utils.MarginUtils
import com.lorsario.android.fragment.welfare.data.BubbleData
import com.lorsario.android.fragment.welfare.data.NewWelfareData
import com.lorsario.android.fragment.welfare.data.WorkListData
import com.lorsario.android.kotlin.base.BannerData
import com.lorsario.android.kotlin.base.BaseFragment
import com.lorsario.android.kotlin.vip.dialog.VipDialogUtils
import com.lorsario.android.mycenter.activity.UserLevelActivity
import com.lorsario.android.okhttp.OkHttp3Callback
import com.lorsario.android.okhttp.OkHttpCallback
import com.lorsario.android.okhttp.OkHttpClientManager
import com.lorsario.android.util.AnimtionUtils
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.SPUtil
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.web.ComH5Activity
import com.lorsario.android.weigth.BackGradientDrawableUtils
import com.lorsario.android.weigth.KindImageView
import com.youth.banner.indicator.CircleIndicator
import okhttp3.Response
import java.util.Timer
import java.util.TimerTask

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"

/*福利新版UI*/
class NewWelfareFragment : BaseFragment<FragmentNewLevelBinding>(), View.OnClickListener {
    /**
     * Login identity sent with each request and mixed into its keycode; refreshed from
     * BaseApplication's login data by initBaseParams and getVipDialog, and left at 0 and an empty
     * string while no login data exists.
     */
    private var userid: Long = 0
    private var token: String = ""
    /**
     * Guards lazyLoad so view lookup, listeners and the bubble animators are set up once; later
     * visits rely on onResume to refresh.
     */
    private var isFirstEnter = true
    lateinit var ivCzz: ImageView
    lateinit var tvXz: TextView
    lateinit var tvCzzDes: TextView
    lateinit var ivFdOne: ImageView
    lateinit var tvFdOne: TextView
    lateinit var tvFdDesOne: TextView
    lateinit var ivFdTwo: ImageView
    lateinit var tvFdTwo: TextView
    lateinit var tvFdDesTwo: TextView
    lateinit var ivFdThree: ImageView
    lateinit var tvFdThree: TextView
    lateinit var tvFdDesThree: TextView
    lateinit var ivFdFour: ImageView
    lateinit var tvFdFour: TextView
    lateinit var tvFdDesFour: TextView
    lateinit var tvDesone: TextView
    lateinit var llTabOne: LinearLayout
    lateinit var rlTabOne: RelativeLayout
    lateinit var tvDesOneOne: TextView
    lateinit var tvDesTwo: TextView
    lateinit var llTabTwo: LinearLayout
    lateinit var rlTabTwo: RelativeLayout
    lateinit var tvDesTwoTwo: TextView
    lateinit var rclView: RecyclerView
    private lateinit var welfareAdapter: WelfareAdapter
    lateinit var ctlFdOne: ConstraintLayout
    lateinit var ctlFdTwo: ConstraintLayout
    lateinit var ctlFdThree: ConstraintLayout
    lateinit var ctlFdFour: ConstraintLayout
    lateinit var tvTitle: TextView
    lateinit var tvRight: TextView
    lateinit var llTop: RelativeLayout
    lateinit var llXz: LinearLayout
    lateinit var llCzz: LinearLayout
    lateinit var ivClickOne: KindImageView
    lateinit var ivClickTwo: KindImageView
    lateinit var ivClickThree: KindImageView
    lateinit var ivZhz: ImageView
    lateinit var ivDhjl: ImageView
    /**
     * Animated counter for the badge total; getData animates it only when it already shows text
     * that differs from the new badge value.
     */
    lateinit var tvXzNew: RiseNumberTextView
    /**
     * Reward picked in the grid; assigned in the item listener before any dialog opens, then read
     * by getVipDialog, the buy callbacks, submitExchange and the result dialog.
     */
    lateinit var rewardlistBean: NewWelfareData.Hb
    /**
     * Reward lists for the first and second tab, replaced on each getData reply; list is refilled
     * with the entries of one of them.
     */
    var hb: List<NewWelfareData.Hb> = listOf()
    var jd: List<NewWelfareData.Hb> = listOf()
    lateinit var ivTopBg: SVGAImageView
    lateinit var ivBottom: ImageView
    lateinit var ctlBottom: ConstraintLayout
    /**
     * Click target for the bottom banner, assigned in getBanner; ctlBottom is made visible only in
     * the branch that has just assigned it.
     */
    lateinit var click1: String
    /**
     * Rules page path from info[0]; onClick prefixes it with BASE_URL when it has no http in it
     * and keeps the result.
     */
    var gzurl = ""
    /**
     * Pool of the four floating bubble slots; getData refills it and randomBubble removes each
     * slot it uses, so a slot gets at most one server bubble per reply.
     */
    var bubbles = arrayListOf<BubbleData>()
    /**
     * Type and click target for the three header images (db, ad, hd), copied from info[0]; onClick
     * opens a click target only when it is non-empty.
     */
    var dbctype: Int = 0
    var dbclick: String = ""
    var adctype: Int = 0
    var adclick: String = ""
    var hdctype: Int = 0
    var hdclick: String = ""
    /**
     * Set while a task-list request is in flight so repeated iv_zhz taps send no second request;
     * cleared by onError or at the end of showRecord.
     */
    private var isRequest: Boolean = false
    /**
     * Badge balance from info[0], compared with each reward's needbadge before an exchange dialog
     * opens.
     */
    var badge: Long = 0
    /**
     * Which tab the first getData reply opens, taken from the param1 argument: 1 opens the second
     * tab, 0 the first; it is then set to -1 so later refreshes keep the user's tab.
     */
    private var enterType: Long = 0
    /**
     * Backing list handed to WelfareAdapter by reference; it is cleared and refilled in place,
     * then notifyDataSetChanged is called so the adapter sees the change.
     */
    var list: MutableList<NewWelfareData.Hb> = mutableListOf()
    private var listWork: MutableList<WorkListData.Rw> = mutableListOf()
    /**
     * An empty list that setView hands to initBanner so the carousel has an adapter before the
     * first reply.
     */
    private var bannerList_l: MutableList<NewWelfareData.Banner> = mutableListOf()
    /**
     * Tab whose rewards the grid shows, set by selectTab(); tab mirrors it and picks the dialog
     * path on a reward tap (1 goes through getVipDialog, 2 straight to the exchange dialog).
     */
    private var selectTab = 1
    private lateinit var levelTaskAdapter: NewLevelTaskAdapter
    var tab = 1//当前所处成功页面

    companion object {
        /**
         * Stores param in the bundle under param1, the key getParams reads into enterType.
         */
        fun newInstance(param: Long): NewWelfareFragment {
            val fragment = NewWelfareFragment()
            val args = Bundle()
            args.putLong("param1", param)
            fragment.arguments = args
            return fragment
        }

        /**
         * Without arguments getParams leaves enterType at 0, the first-tab path.
         */
        fun newInstance(): NewWelfareFragment {
            return NewWelfareFragment()
        }
    }

    override fun setLayoutResourceID() = R.layout.fragment_new_level

    /**
     * Runs the setup in order: getParams before getData because the reply reads enterType,
     * initView before setView and bubbleCartoon because they use the lateinit views,
     * initBaseParams before the requests because they carry userid and token, and initRecycler
     * before getData because the reply calls welfareAdapter.
     */
    override fun lazyLoad() {
        if (isFirstEnter) {
            getParams()
            initView()
            setView()
            initBaseParams()
            initRecycler()
            getData()
            getBanner(3)
            bubbleCartoon(ctlFdOne, ctlFdTwo, ctlFdThree, ctlFdFour)
        }
        isFirstEnter = false
    }

    override fun getParams() {
        val bundles = arguments
        if (bundles != null) {
            // Bundle.getLong yields 0 when the key is missing, which getData handles like an
            // explicit 0.
            enterType = bundles.getLong("param1")
            Logger.d("gk:::::::enterType:$enterType")
        }
    }

    /**
     * Fetches the bottom banner for ctype (3 from both callers); ivBottom and ctlBottom show only
     * when the reply carries a non-empty imgurl, and are hidden on a null body, an empty imgurl or
     * an error.
     */
    private fun getBanner(ctype: Int) {
        val url = "/IFS/NewBeta/NB_HotBannerSet.ashx"
        val unix = System.currentTimeMillis()
        // keycode is the MD5 of app source, device id, userid, token, timestamp, the url after
        // StringUtils.subStringUrl and the app key, concatenated in that order; the other requests
        // in this class build it the same way from their own url.
        val keyCodeBanner =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
                url
            ) + ProjectConfig.APP_KEY
        val keyCodeBannerUse = MD5Utils.string2MD5(keyCodeBanner)

        val mMap = HashMap<String, String>()
        mMap["userid"] = "" + userid
        mMap["token"] = "" + token
        mMap["unix"] = "" + unix
        mMap["keycode"] = "" + keyCodeBannerUse
        mMap["ctype"] = "" + ctype

        OkHttpClientManager.getInstance(activity).doPost(
            url, mMap, object : OkHttpCallback<BannerData>() {
                override fun onSuccess(response: Response, t: BannerData?, msg: String) {
                    if (t != null) {
                        val click = t.click
                        // click1 is assigned before the image check, so a reply with an empty
                        // image still replaces it.
                        click1 = click
                        val imgUrl = t.imgurl
                        if (TextUtils.isEmpty(imgUrl)) {
                            ivBottom.visibility = View.GONE
                            ctlBottom.visibility = View.GONE
                        } else {
                            ivBottom.visibility = View.VISIBLE
                            ctlBottom.visibility = View.VISIBLE
                            GlideUtils.loadUrl(imgUrl, ivBottom, 0, 0, 0, 8)
                        }
                    } else {
                        ivBottom.visibility = View.GONE
                        ctlBottom.visibility = View.GONE
                    }
                }

                override fun onError(response: Response, errorMsg: String) {
                    ivBottom.visibility = View.GONE
                    ctlBottom.visibility = View.GONE
                }
            })

    }

    /**
     * Refreshes login data, main info and banner on each resume while the stored currentIndex is
     * 2; any other value skips the refresh.
     */
    override fun onResume() {
        super.onResume()
        if (SPUtil.getInt("currentIndex") == 2) {
            initBaseParams()
            getData()
            getBanner(3)
        }
    }

    /**
     * Copies userid and token from the login data; with no login data the previous values stay.
     */
    private fun initBaseParams() {
        val info = BaseApplication.getInstance().longinData
        if (info != null) {
            userid = info.userid
            token = info.token
        }
    }

    /**
     * Requests the task list and opens it in the showRecord popup; isRequest is set first so
     * onClick ignores iv_zhz taps until the popup is built or the call fails.
     */
    private fun getWorkList() {
        isRequest = true
        val url = "/IFS/UserLevel/U_UL_GetTaskList.ashx"
        val unix = System.currentTimeMillis()
        val keyCodeBanner =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
                url
            ) + ProjectConfig.APP_KEY
        val keyCodeBannerUse = MD5Utils.string2MD5(keyCodeBanner)

        val mMap = HashMap<String, String>()
        mMap["userid"] = "" + userid
        mMap["token"] = "" + token
        mMap["unix"] = "" + unix
        mMap["keycode"] = "" + keyCodeBannerUse

        OkHttpClientManager.getInstance(this.activity)
            .doPostNet(
                url,
                mMap,
                object : OkHttp3Callback<WorkListData?>() {
                    override fun onSuccess(
                        response: Response,
                        data: WorkListData?,
                        message: String
                    ) {
                        // The popup opens only when a body arrived and the fragment still has an
                        // activity.
                        if (data != null) {
                            activity?.run {
                                showRecord(this, data.data.rw as MutableList<WorkListData.Rw>)
                            }
                        }
                    }

                    override fun onError(msg: String) {
                        isRequest = false
                        ToastUtils.toast(activity, msg)
                    }
                })
    }

    /**
     * Loads the main level info and repaints most of the screen from it: header, counters,
     * bubbles, carousel, tab titles and the reward grid.
     */
    private fun getData() {
        val url = "/IFS/UserLevel/U_UL_GetMainInfo.ashx"
        val unix = System.currentTimeMillis()
        val keyCodeMy =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
                url
            ) + ProjectConfig.APP_KEY
        val keyCodeUse = MD5Utils.string2MD5(keyCodeMy)

        val mMap: MutableMap<String, String> = HashMap()
        mMap["userid"] = "" + userid
        mMap["token"] = "" + token
        mMap["unix"] = "" + unix
        mMap["keycode"] = "" + keyCodeUse


        OkHttpClientManager.getInstance(this.activity)
            .doPostNet(
                url,
                mMap,
                object : OkHttp3Callback<NewWelfareData?>() {
                    override fun onSuccess(
                        response: Response,
                        welfareData: NewWelfareData?,
                        message: String
                    ) {
                        // The loading layer shown by initView is hidden on success and on error.
                        dataBinding.llNetLoaidng.visibility = View.GONE
                        ivDhjl.visibility = View.VISIBLE
                        // DialogUtils.showSjLevelGiftBag receives the reply's data on each
                        // successful load, refreshes included, while an activity is attached.
                        if (activity != null) {
                            welfareData?.data?.run {
                                DialogUtils.showSjLevelGiftBag(activity!!, this)
                            }
                        }
                        welfareData?.data?.let { data ->
                            gzurl = data.info[0].gzurl
                            // The header fields all come from info[0], so the reply is expected to
                            // carry at least one info entry.
                            badge = data.info[0].badge
                            tvXz.text = badge.toString()
                            // Animates to badge only when the counter already holds text that
                            // differs; an empty counter or an unchanged badge skips the animation,
                            // while tvXz above is set directly.
                            if (!TextUtils.isEmpty(tvXzNew.text.toString()) && tvXzNew.text.toString() != badge.toString()) {
                                tvXzNew.withNumber(badge)?.start()
                            }
                            val num = data.info[0].num.toString()
                            // The growth line shows num highlighted in #FEEF60 followed by
                            // /nextNum, e.g. num 120 and nextnum 300 render 120 in that colour,
                            // then /300.
                            val nextNum = data.info[0].nextnum.toString()
                            tvCzzDes.text =
                                Html.fromHtml("成长值<font color='#FEEF60'>$num</font>/$nextNum ")
                            //首页上部图标
                            GlideUtils.loadUrl(data.info[0].imgurl, ivCzz, 0, 0, 0, 0)
                            //打榜
                            val dbImg = data.info[0].dbimg
                            dbctype = data.info[0].dbctype
                            dbclick = data.info[0].dbclick
                            //广告
                            val adImg = data.info[0].adimg
                            adctype = data.info[0].adctype
                            adclick = data.info[0].adclick
                            //活动
                            val hdImg = data.info[0].hdimg
                            hdctype = data.info[0].hdctype
                            hdclick = data.info[0].hdclick
                            // The three header images load at fixed sizes converted from dp: 64
                            // and 54 for the first two, 73 and 84 for the third.
                            ivClickOne.load(
                                dbImg,
                                ScreenUtils.dip2px(activity, 64),
                                ScreenUtils.dip2px(activity, 54)
                            )
                            ivClickTwo.load(
                                adImg,
                                ScreenUtils.dip2px(activity, 64),
                                ScreenUtils.dip2px(activity, 54)
                            )
                            ivClickThree.load(
                                hdImg,
                                ScreenUtils.dip2px(activity, 73),
                                ScreenUtils.dip2px(activity, 84)
                            )
                            //底部漂浮窗
                            ctlFdOne.visibility = View.GONE
                            ctlFdTwo.visibility = View.GONE
                            ctlFdThree.visibility = View.GONE
                            ctlFdFour.visibility = View.GONE
                            // With all four slots hidden just above, the pool is rebuilt from the
                            // same four views, so each reply starts with four free slots and
                            // bubbles from an earlier reply disappear.
                            val bubbleDataOne =
                                BubbleData(ctlFdOne, ivFdOne, tvFdOne, tvFdDesOne)
                            val bubbleDataTwo =
                                BubbleData(ctlFdTwo, ivFdTwo, tvFdTwo, tvFdDesTwo)
                            val bubbleDataThree =
                                BubbleData(ctlFdThree, ivFdThree, tvFdThree, tvFdDesThree)
                            val bubbleDataFour =
                                BubbleData(ctlFdFour, ivFdFour, tvFdFour, tvFdDesFour)
                            bubbles.clear()
                            bubbles.add(bubbleDataOne)
                            bubbles.add(bubbleDataTwo)
                            bubbles.add(bubbleDataThree)
                            bubbles.add(bubbleDataFour)
                            // Each server bubble lands in a random free slot; with 2 entries, two
                            // random slots show and the other two stay hidden.
                            for (j in data.bubble) {
                                val state = j.state//控制漂浮窗样式0，1，2
                                val numval = j.numval
                                val title = j.title
                                val url = j.url
                                val img = j.img
                                // randomBubble reads resources, which needs the fragment attached;
                                // a reply arriving after detach places no bubbles.
                                if (isAdded) {
                                    randomBubble(state, numval, title, url, img)
                                }
                            }

                            val bannerList = data.banner
                            // The carousel is hidden for a missing or empty list and shown
                            // otherwise; initBanner then rebinds it either way.
                            if (bannerList == null || bannerList.isEmpty()) {
                                dataBinding.banner.visibility = View.GONE
                            } else {
                                dataBinding.banner.visibility = View.VISIBLE
                            }
                            initBanner(bannerList)
                            tvDesOneOne.text = data.info[0].titlexf
                            tvDesTwoTwo.text = data.info[0].titlejd
                            hb = data.xf
                            jd = data.jd
                            // enterType is consumed once: 1 switches to the second tab including
                            // its styling, 0 keeps the first tab that setView already styled, and
                            // both then set -1 so later refreshes keep the tab the user chose.
                            if (enterType == "1".toLong()) {
                                selectTab = 2
                                tab = 2
                                selectTab(2)
                                enterType = -1
                            } else if (enterType == "0".toLong()) {
                                selectTab = 1
                                tab = 1
                                enterType = -1
                            }
                            // Refills the shared list from the current tab and notifies the
                            // adapter, the same swap onClick does on a tab tap.
                            list.clear()
                            if (selectTab == 1) {
                                list.addAll(hb)
                            } else {
                                list.addAll(jd)
                            }
                            welfareAdapter.notifyDataSetChanged()
                        }
                    }


                    override fun onError(msg: String) {
                        dataBinding.llNetLoaidng.visibility = View.GONE
                        ToastUtils.toast(activity, msg)
                    }
                })
    }

    /**
     * Two-column grid with nested scrolling off; the adapter receives list itself, so later
     * in-place refills only need a notify.
     */
    private fun initRecycler() {
        rclView.layoutManager = GridLayoutManager(activity, 2)
        rclView.isNestedScrollingEnabled = false
        welfareAdapter = WelfareAdapter(requireActivity(), list)
        rclView.adapter = welfareAdapter
        // Only state-1 items reach this listener, since the adapter filters; it checks badge
        // against needbadge, e.g. badge 500 with needbadge 800 shows a toast, while 800 or more
        // goes on. Tab 1 goes through getVipDialog first; tab 2 opens the exchange confirmation at
        // once.
        welfareAdapter.setOnItemListener { pos ->
            rewardlistBean = list[pos]
            if (badge >= rewardlistBean.needbadge) {
                if (tab == 1) {
                    getVipDialog(rewardlistBean)
                } else {
                    // The tab index is passed on, and RecyclerBuyCallback later calls
                    // submitExchange with the chosen quantity.
                    DialogUtils.showConfirmExchange(
                        requireActivity(),
                        rewardlistBean,
                        tab,
                        RecyclerBuyCallback(this@NewWelfareFragment)
                    )
                }
            } else {
                ToastUtils.toast(activity, "徽章不足，请继续完成任务")
            }
        }
    }

    /**
     * Re-reads login data, then posts to U_UL_SXTip: a successful reply opens the open-VIP dialog
     * with the server message as body and VipDialogOpenCallback, while an error reply opens the
     * exchange confirmation for rewardlistBean with VipDialogBuyCallback.
     */
    private fun getVipDialog(hb: NewWelfareData.Hb) {
        val info = BaseApplication.getInstance().longinData
        if (info != null) {
            userid = info.userid
            token = info.token
        }
        val url = "/IFS/UserLevel/U_UL_SXTip.ashx"
        val unix = System.currentTimeMillis()
        val keyCodeBanner =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
                url
            ) + ProjectConfig.APP_KEY
        val keyCodeBannerUse = MD5Utils.string2MD5(keyCodeBanner)

        val mMap = HashMap<String, String>()
        mMap["userid"] = "" + userid
        mMap["token"] = "" + token
        mMap["unix"] = "" + unix
        mMap["keycode"] = "" + keyCodeBannerUse

        OkHttpClientManager.getInstance(activity)
            .doPost(url, mMap, object : OkHttpCallback<Any>() {
                override fun onError(response: Response, errorMsg: String) {
                    DialogUtils.showConfirmExchange(
                        requireActivity(),
                        rewardlistBean,
                        tab,
                        VipDialogBuyCallback(this@NewWelfareFragment)
                    )
                }

                override fun onSuccess(
                    response: Response,
                    t: Any?,
                    msg: String
                ) {
                    // Shown only while an activity is attached; its confirm calls
                    // AppUtils.buryingPoit and opens NewVipCenterActivity.
                    activity?.let {
                        VipDialogUtils.showOpenVip(
                            it,
                            "现在开通星选VIP", msg.toString(), VipDialogOpenCallback(this@NewWelfareFragment, it)
                        )
                    }
                }
            })
    }

    //提交兑换
    fun submitExchange(rewardid: String, num: Long) {
        // Posts the exchange of num units of rewardid; public so the buy callbacks can call it. On
        // status 0 it reloads getData, which updates badge and the lists, and shows the result
        // dialog; any other status toasts the server message.
        val url = "/IFS/RewardExchange/RewardExchangNum.ashx"
        val unix = System.currentTimeMillis()
        val keyCodeBanner =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
                url
            ) + ProjectConfig.APP_KEY
        val keyCodeBannerUse = MD5Utils.string2MD5(keyCodeBanner)

        val mMap = HashMap<String, String>()
        mMap["userid"] = "" + userid
        mMap["token"] = "" + token
        mMap["unix"] = "" + unix
        mMap["keycode"] = "" + keyCodeBannerUse
        mMap["rewardid"] = "" + rewardid
        mMap["num"] = "" + num//兑换数量

        OkHttpClientManager.getInstance(activity)!!
            .doPostNet(
                url,
                mMap,
                object : OkHttp3Callback<ExchangeResultBean>() {
                    override fun onSuccess(
                        response: Response,
                        t: ExchangeResultBean?,
                        msg: String
                    ) {
                        // rewardlistBean is read when the reply arrives, so it must still hold the
                        // item the exchange was submitted for.
                        if (t!!.status == 0) {
                            t.data
                            //刷新网络数据
                            getData()
                            activity?.let {
                                DialogUtils.showBadgeExchangeResult(it, rewardlistBean, num)
                            }

                        } else {
                            ToastUtils.toastShortShow(activity, t.msg!!)
                        }
                    }

                    override fun onError(msg: String) {
                        ToastUtils.toastShortShow(activity, msg)
                    }
                })


    }

    /**
     * Scales the carousel to a 345:64 ratio across the screen width minus 30 dp; on a 1080 px
     * screen where 30 dp is 90 px, width is 990 and height 990 * 64 / 345 = 183 after integer
     * division.
     */
    private fun setBannerSize() {
        val w = 345
        val h = 64
        val width = ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(30, activity)
        val height = width * h / w
        val linearParamsNine =
            dataBinding.banner.layoutParams as ConstraintLayout.LayoutParams
        linearParamsNine.width = width
        linearParamsNine.height = height
        dataBinding.banner.layoutParams = linearParamsNine

    }


    /**
     * Rebinds the carousel with a new WelfareBannerAdapter over lists, ties it to the fragment
     * lifecycle and adds a circle indicator; a tapped page opens its click target only when
     * non-empty. Nothing happens without an activity.
     */
    private fun initBanner(lists: List<NewWelfareData.Banner>) {
        if (activity != null) {
            dataBinding.banner.setAdapter(WelfareBannerAdapter(lists))
                .addBannerLifecycleObserver(this@NewWelfareFragment)
                .setIndicator(CircleIndicator(activity))
                .setOnBannerListener { entity, position ->
                    if (lists[position].click.isNotEmpty()) {
                        AppUtils.goAllPager(activity, lists[position].click)
                    }
                }
        }
    }

    /**
     * Puts one server bubble into a random free slot: shows the slot, makes it open url, loads img
     * and writes numval and title.
     */
    private fun randomBubble(
        state: Int,
        numval: String,
        title: String,
        url: String,
        img: String
    ) {
        // random() over 0 until size needs at least one free slot left in the pool.
        val random = (0 until bubbles.size).random()
        bubbles[random].ctlFd.visibility = View.VISIBLE
        // The listener captures this call's url, replacing whatever an earlier reply set on that
        // slot.
        bubbles[random].ctlFd.setOnClickListener {
            AppUtils.goAllPager(activity, url)
        }
        GlideUtils.loadUrl(img, bubbles[random].ivBubble, 0, 0, 0, 0)
        // state picks the text colours: 0 and 1 each colour both texts alike, 2 uses two colours,
        // and any other value keeps whatever colour the slot's views already had.
        if (state == 0) {
            bubbles[random].tvBubble.setTextColor(resources.getColor(R.color.color_xjqy_l))
            bubbles[random].tvBubbleDes.setTextColor(resources.getColor(R.color.color_xjqy_l))

        } else if (1 == state) {
            bubbles[random].tvBubble.setTextColor(resources.getColor(R.color.color_xjqy_a))
            bubbles[random].tvBubbleDes.setTextColor(resources.getColor(R.color.color_xjqy_a))

        } else if (2 == state) {
            bubbles[random].tvBubble.setTextColor(resources.getColor(R.color.color_vip_hz_xjqy_l))
            bubbles[random].tvBubbleDes.setTextColor(resources.getColor(R.color.color_vip_hz_xjqy_a))
        }
        bubbles[random].tvBubble.text = numval
        bubbles[random].tvBubbleDes.text = title
        // Removing the slot keeps later bubbles in the same reply off it.
        bubbles.removeAt(random)
    }

    /**
     * Records the tab and restyles both tab headers: the chosen label turns bold and its views get
     * #ffffff fills while the other tab's views get #EBEDF0, with 9 dp or 0 dp corner values per
     * view. It does not touch list; callers swap the data themselves.
     */
    private fun selectTab(select: Int) {
        selectTab = select
        if (select == 1) {
            tvDesone.typeface = Typeface.DEFAULT_BOLD
            tvDesTwo.typeface = Typeface.DEFAULT
            BackGradientDrawableUtils.setBackCornersSolid(
                rlTabOne, Color.parseColor("#EBEDF0"),
                floatArrayOf(
                    ScreenUtils.dip2px(9, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat()
                )
            )
            BackGradientDrawableUtils.setBackCornersSolid(
                llTabOne, Color.parseColor("#ffffff"),
                floatArrayOf(
                    ScreenUtils.dip2px(9, activity).toFloat(),
                    ScreenUtils.dip2px(9, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat()
                )
            )
            BackGradientDrawableUtils.setBackCornersSolid(
                rlTabTwo, Color.parseColor("#ffffff"),
                floatArrayOf(
                    ScreenUtils.dip2px(0, activity).toFloat(),
                    ScreenUtils.dip2px(9, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat()
                )
            )
            BackGradientDrawableUtils.setBackCornersSolid(
                llTabTwo, Color.parseColor("#EBEDF0"),
                floatArrayOf(
                    ScreenUtils.dip2px(0, activity).toFloat(),
                    ScreenUtils.dip2px(9, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat(),
                    ScreenUtils.dip2px(9, activity).toFloat()
                )
            )
        } else {
            tvDesone.typeface = Typeface.DEFAULT
            tvDesTwo.typeface = Typeface.DEFAULT_BOLD
            BackGradientDrawableUtils.setBackCornersSolid(
                rlTabOne, Color.parseColor("#ffffff"),
                floatArrayOf(
                    ScreenUtils.dip2px(9, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat()
                )
            )
            BackGradientDrawableUtils.setBackCornersSolid(
                llTabOne, Color.parseColor("#EBEDF0"),
                floatArrayOf(
                    ScreenUtils.dip2px(9, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat(),
                    ScreenUtils.dip2px(9, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat()
                )
            )
            BackGradientDrawableUtils.setBackCornersSolid(
                rlTabTwo, Color.parseColor("#EBEDF0"),
                floatArrayOf(
                    ScreenUtils.dip2px(0, activity).toFloat(),
                    ScreenUtils.dip2px(9, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat()
                )
            )
            BackGradientDrawableUtils.setBackCornersSolid(
                llTabTwo, Color.parseColor("#ffffff"),
                floatArrayOf(
                    ScreenUtils.dip2px(9, activity).toFloat(),
                    ScreenUtils.dip2px(9, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat(),
                    ScreenUtils.dip2px(0, activity).toFloat()
                )
            )
        }
    }

    /**
     * Applies the initial UI: first-tab styling, custom text sizes, carousel size with an empty
     * adapter, the pulsing ivZhz and the SVGA header.
     */
    fun setView() {
        selectTab(1)
        AppUtils.setTextCustomeSize(
            activity, tvXz, tvCzzDes,
            tvFdOne, tvFdTwo, tvFdThree, tvFdFour,
            tvXzNew
        )
        setBannerSize()
        initBanner(bannerList_l)
        AnimtionUtils.startHeart(activity, ivZhz, 0.9f, 1.0f, 0.9f, 1.0f, 1000, 500)
        setSvga()
    }

    /**
     * Copies views out of dataBinding into the lateinit fields and routes their clicks to onClick;
     * dataBinding.activity receives the fragment as well.
     */
    override fun initView() {
        dataBinding.activity = this
        tvTitle = dataBinding.tvTitle
        tvRight = dataBinding.tvRight
        llTop = dataBinding.llTop
        llXz = dataBinding.llXz
        tvXz = dataBinding.tvXz
        llCzz = dataBinding.llCzz
        ivCzz = dataBinding.ivCzz
        tvCzzDes = dataBinding.tvCzzDes
        ivClickOne = dataBinding.ivClickOne
        ivClickTwo = dataBinding.ivClickTwo
        ivClickThree = dataBinding.ivClickThree
        ivZhz = dataBinding.ivZhz
        ctlFdOne = dataBinding.ctlFdOne
        ivFdOne = dataBinding.ivFdOne
        tvFdOne = dataBinding.tvFdOne
        tvFdDesOne = dataBinding.tvFdDesOne
        ctlFdTwo = dataBinding.ctlFdTwo
        ivFdTwo = dataBinding.ivFdTwo
        tvFdTwo = dataBinding.tvFdTwo
        tvFdDesTwo = dataBinding.tvFdDesTwo
        ctlFdThree = dataBinding.ctlFdThree
        ivFdThree = dataBinding.ivFdThree
        tvFdThree = dataBinding.tvFdThree
        tvFdDesThree = dataBinding.tvFdDesThree
        ctlFdFour = dataBinding.ctlFdFour
        ivFdFour = dataBinding.ivFdFour
        tvFdFour = dataBinding.tvFdFour
        tvFdDesFour = dataBinding.tvFdDesFour
        llTabOne = dataBinding.llTabOne
        rlTabOne = dataBinding.rlTabOne
        tvDesOneOne = dataBinding.tvDesOneOne
        llTabTwo = dataBinding.llTabTwo
        rlTabTwo = dataBinding.rlTabTwo
        tvDesTwoTwo = dataBinding.tvDesTwoTwo
        rclView = dataBinding.rclView
        ivDhjl = dataBinding.ivDhjl
        tvXzNew = dataBinding.tvXzNew
        tvDesone = dataBinding.tvDesOne
        tvDesTwo = dataBinding.tvDesTwo
        ivTopBg = dataBinding.ivTopBg
        ivBottom = dataBinding.ivBottom
        ctlBottom = dataBinding.ctlBottom
        llXz.setOnClickListener(this)
        llCzz.setOnClickListener(this)
        llTabOne.setOnClickListener(this)
        llTabTwo.setOnClickListener(this)
        tvRight.setOnClickListener(this)
        ivClickOne.setOnClickListener(this)
        ivClickTwo.setOnClickListener(this)
        ivClickThree.setOnClickListener(this)
        ivZhz.setOnClickListener(this)
        ivDhjl.setOnClickListener(this)
        ctlBottom.setOnClickListener(this)
        // Pushes the top bar below the status bar: its top margin is the status bar height plus 6
        // dp.
        MarginUtils.setMargin(
            llTop,
            0,
            ScreenUtils.getStatusHeight(activity) + ScreenUtils.dip2px(activity, 6),
            0,
            0
        )
        // Shows the loading layer until getData answers.
        dataBinding.llNetLoaidng.visibility = View.VISIBLE
    }

    /**
     * Loads img_jbp.svga with SVGAParser and starts it on ivTopBg once parsed; a parse error
     * leaves ivTopBg unchanged.
     */
    private fun setSvga() {
        if (activity == null) return
        val parser = SVGAParser(requireActivity())
        parser.parse("img_jbp.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                ivTopBg.setImageDrawable(drawable)
                ivTopBg.startAnimation()
            }

            override fun onError() {
            }
        })
    }

    /**
     * Dispatches the clicks: badge list, user level, rules and record pages, tab swaps, header
     * image targets, the task popup and the bottom banner.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_xz -> {
                activity?.let {
                    BadgeListActivity.launch(it, 2)
                }

            }
            R.id.ll_czz -> {
                activity?.let {
                    UserLevelActivity.launch(it)
                }
            }
            R.id.tv_gz -> {
                // A relative path gets BASE_URL prefixed, and the result is stored back in gzurl
                // for later taps.
                if (!TextUtils.isEmpty(gzurl) && !gzurl.contains("http")) {
                    gzurl = ProjectConfig.BASE_URL + gzurl
                }
                ComH5Activity.launch(activity, gzurl)
            }
            // Tab taps swap the shared list before restyling, and set tab so the next reward tap
            // follows that tab's dialog path.
            R.id.ll_tab_one -> {
                list.clear()
                list.addAll(hb)
                welfareAdapter.notifyDataSetChanged()
                selectTab(1)
                tab = 1
            }
            R.id.ll_tab_two -> {
                list.clear()
                list.addAll(jd)
                welfareAdapter.notifyDataSetChanged()
                selectTab(2)
                tab = 2
            }
            R.id.iv_click_one -> {
                if (dbclick.isNotEmpty()) {
                    AppUtils.goAllPager(activity, dbclick)
                }
            }
            R.id.iv_click_two -> {
                if (adclick.isNotEmpty()) {
                    AppUtils.goAllPager(activity, adclick)
                }
            }
            R.id.iv_click_three -> {
                if (hdclick.isNotEmpty()) {
                    AppUtils.goAllPager(activity, hdclick)
                }
            }
            R.id.iv_zhz -> {
                // Skipped while a task-list request is pending.
                if (!isRequest) {
                    getWorkList()
                }
            }
            R.id.iv_dhjl -> {
                activity?.let {
                    BadgeRecordActivity.launch(it)
                }
            }
            R.id.ctl_bottom -> {
                AppUtils.goAllPager(activity, click1)
            }

        }
    }

    /**
     * Starts one endless bob animation per view, each after its own random delay.
     */
    private fun bubbleCartoon(vararg views: View) {
        for (view in views) {
            // Each bubble bobs forever: down 10 px and back in 1000 ms, then up 10 px and back in
            // 1000 ms, one animator repeating.
            val downAnim = ObjectAnimator.ofFloat(view, "translationY", 0.0f, 10.0f, 0.0f, -10.0f, 0.0f)
            downAnim.duration = 2000
            downAnim.repeatCount = ValueAnimator.INFINITE
            downAnim.interpolator = LinearInterpolator()
            // A random 0 to 1000 ms start delay keeps the bubbles out of step; e.g. delays of 120
            // and 870 ms leave two of them 750 ms apart in the 2000 ms cycle.
            val sec = (0..1000).random()
            // Timer fires on its own background thread, and ObjectAnimator needs a Looper thread,
            // so the start hops to the UI thread; if the fragment has lost its activity by then
            // that bubble never starts.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        downAnim.start()
                    }

                }
            }, sec.toLong())
        }
    }

    /**
     * 弹出任务,我要增长弹窗
     */
    fun showRecord(
        activity: Activity,
        list: MutableList<WorkListData.Rw>
    ) {
        // Builds the full-screen task popup: styles rl_bg, offsets it against the header image,
        // shows the window, slides rl_bottom in, wires both close paths and fills the list.
        val conentView = activity.layoutInflater
            .inflate(R.layout.activity_work_list_welfare, null)
        val layout_all = conentView.findViewById<View>(R.id.layout_all)
        val iv_del = conentView.findViewById<ImageView>(R.id.iv_del)
        val recycler_shop_menu = conentView.findViewById<RecyclerView>(R.id.recycler_shop_menu)
        val rl_bottom = conentView.findViewById<RelativeLayout>(R.id.rl_bottom)
        val rl_bg = conentView.findViewById<RelativeLayout>(R.id.rl_bg)
        val iv_top_bg = conentView.findViewById<ImageView>(R.id.iv_top_bg)
        // 8 dp value for rl_bg's first two corner entries.
        val size = ScreenUtils.dip2px(8, this@NewWelfareFragment.activity)
        BackGradientDrawableUtils.setBackCornersSolid(
            rl_bg, Color.parseColor("#FFF5EA"),
            floatArrayOf(
                size.toFloat(),
                size.toFloat(),
                0f,
                0f
            )
        )
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // measure(0, 0) passes UNSPECIFIED specs so iv_top_bg reports its natural height before
        // any layout pass.
        iv_top_bg.measure(0, 0)
        val topMeasuredHeight: Int = iv_top_bg.measuredHeight
        // rl_bg starts half that height plus 5 px down, so the top image overlaps it by half; e.g.
        // a 200 px image gives a 105 px top margin.
        lp.setMargins(0, topMeasuredHeight / 2 + 5, 0, 0)
        rl_bg.layoutParams = lp
        // The window spans the display width and matches parent height; with isFocusable true it
        // takes focus, and isClippingEnabled false lets it extend outside the screen bounds.
        val popupShopMenue: PopupWindow = PopupWindow(
            conentView,
            activity.windowManager.defaultDisplay.width,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        popupShopMenue.setBackgroundDrawable(ColorDrawable(Color.parseColor("#F8F8F8")))
        popupShopMenue.isFocusable = true
        popupShopMenue.setBackgroundDrawable(BitmapDrawable())
        popupShopMenue.isClippingEnabled = false
        popupShopMenue.showAtLocation(
            activity.window.decorView,
            Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // rl_bottom slides up from one parent height below (Y from 1.0 to 0.0) over 500 ms.
        val translateAnimation: TranslateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            1.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f
        )
        translateAnimation.duration = 500
        rl_bottom.startAnimation(translateAnimation)
        // The close button slides rl_bottom down by one parent height over 500 ms and dismisses
        // the popup when that animation ends.
        iv_del.setOnClickListener {
            val translateAnimation: TranslateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                1.0f
            )
            translateAnimation.duration = 500
            translateAnimation.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    activity.runOnUiThread { popupShopMenue.dismiss() }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            rl_bottom.startAnimation(translateAnimation)
        }
        // A tap on layout_all takes the same slide-down-then-dismiss path as iv_del.
        layout_all.setOnClickListener {
            val translateAnimation: TranslateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                1.0f
            )
            translateAnimation.duration = 500
            translateAnimation.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    activity.runOnUiThread { popupShopMenue.dismiss() }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            rl_bottom.startAnimation(translateAnimation)
        }
        // Task rows open through WorkItemClickListener, which also dismisses the popup.
        initRecyclerView(
            activity,
            popupShopMenue,
            recycler_shop_menu,
            list
        )
        // Clears the in-flight flag so iv_zhz can request the list again.
        isRequest = false
    }

    /**
     * 初始化任务列表
     */
    private fun initRecyclerView(
        activity: Activity, popupShopMenue: PopupWindow,
        recycler_growth_value: RecyclerView, list: MutableList<WorkListData.Rw>
    ) {
        // Vertical list; levelTaskAdapter is replaced each time the popup opens.
        val manager =
            LinearLayoutManager(
                activity,
                RecyclerView.VERTICAL,
                false
            )
        recycler_growth_value.layoutManager = manager
        levelTaskAdapter =
            NewLevelTaskAdapter(activity, list)
        levelTaskAdapter.setOnItemListener(
            WorkItemClickListener(
                list,
                activity,
                popupShopMenue
            )
        )
        recycler_growth_value.adapter = levelTaskAdapter
    }
}
