package com.lorsario.android.kotlin.first

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.fendasz.moku.MoguID
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.change.activity.BugEggsActivity
import com.lorsario.android.databinding.ActivityNewFirstBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.fragment.first.data.DialogData
import com.lorsario.android.fragment.newfirst.data.MuguData
import com.lorsario.android.fragment.adapter.CustomFragmentPagerAdapter
import com.lorsario.android.information.utils.NoticeUtils
import com.lorsario.android.kotlin.base.KotlinBaseActivity
import com.lorsario.android.kotlin.first.adapter.NewFirstActdapter
import com.lorsario.android.kotlin.first.adapter.NewFirstZjswAdapter
import com.lorsario.android.kotlin.first.bean.GetEggsDataBean
import com.lorsario.android.kotlin.first.bean.NewFirstDataBean
import com.lorsario.android.kotlin.my.CashWithdrawalActivity
import com.lorsario.android.lucky28.adapter.TabFragmentAdapter
import com.lorsario.android.mycenter.activity.CustomeRecordActivity
import com.lorsario.android.mycenter.activity.NewMySettingActivity
import com.lorsario.android.mycenter.activity.NewsCenterActivity
import com.lorsario.android.mycenter.activity.PersonInfoActivity
import com.lorsario.android.mycenter.data.MyCenterModel
import com.lorsario.android.okhttp.OkHttpCallback
import com.lorsario.android.okhttp.OkHttpClientManager
import com.lorsario.android.playhall.EggsListctivity
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils
import com.lorsario.android.work.activity.JoinWorkActivity
import com.lorsario.android.work.activity.NewCPLWorkActivity
import com.lorsario.android.work.activity.WorkH5Activity
import com.lorsario.android.work.fragment.MoneyInnerListFragment
import com.lorsario.android.work.util.OtherApptemplateUtils
import okhttp3.Response

/**
 * 首页
 */
class NewFirstActivity : KotlinBaseActivity<ActivityNewFirstBinding>() {
    //我要赚钱列表
    private val actListLocal: MutableList<NewFirstDataBean.Eggsexport> = ArrayList()
    private lateinit var actdapter: NewFirstActdapter

    //最近上我
    private val zjswListLocal: MutableList<NewFirstDataBean.Recentlist> = ArrayList()
    private lateinit var zjswdapter: NewFirstZjswAdapter
    private val fragments: MutableList<Fragment> = ArrayList()
    //用户ID
    private var userid: Long = 0
    //用户token
    private var token: String = ""
    private lateinit var userinfo1: NewFirstDataBean.Userinfo

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_new_first
    }

    override fun onResume() {
        super.onResume()
        // getParam must run before getEggs because every keycode is built from userid and token.
        // If no login data is present, the previous values remain (0 and "" at first).
        getParam()
        getEggs()
    }

    override fun initView() {
        setToolBar()
        setView()
    }

    private fun setToolBar() {
        // This makes the activity available to the layout's binding expressions.
        dataBinding.activity = this
        ImmersionBar.setTitleBar(this, dataBinding.ctlTop)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    private fun setView() {
        val radius = ScreenUtils.dip2px(8, this).toFloat()
        val radius2 = ScreenUtils.dip2px(90, this).toFloat()
        BackGradientDrawableUtils.setBackCornersSolid(
            dataBinding.tvNews,
            Color.parseColor("#FF5D51"),
            radius, radius, radius, radius
        )
        BackGradientDrawableUtils.setBackCornersSolid(
            dataBinding.ctlUserInfo,
            Color.parseColor("#99ffffff"),
            radius, radius, radius, radius
        )
        BackGradientDrawableUtils.setBackCornersStroke(
            dataBinding.tvTx, Color.parseColor(
                "#FFFFFF"
            ), ScreenUtils.dip2px(1, this), Color.parseColor(
                "#FF9A92"
            ), radius2, radius2, radius2, radius2
        )
        BackGradientDrawableUtils.setBackCornersStroke(
            dataBinding.tvHq, Color.parseColor(
                "#FFFFFF"
            ), ScreenUtils.dip2px(1, this), Color.parseColor(
                "#FF9A92"
            ), radius2, radius2, radius2, radius2
        )
        BackGradientDrawableUtils.setBackCornersSolid(
            dataBinding.tvZjsw,
            Color.parseColor("#FFEDE3"),
            ScreenUtils.dip2px(8, this).toFloat(), 0f, 0f,
            ScreenUtils.dip2px(8, this).toFloat()
        )
        // Each pair (tvZjsw/rlvZjsw, llTab/llContent) splits the four corner radii between two
        // adjacent views, so together they read as one rounded block.
        BackGradientDrawableUtils.setBackCornersSolid(
            dataBinding.rlvZjsw,
            Color.parseColor("#FFF8F1"),
            0f, ScreenUtils.dip2px(8, this).toFloat(),
            ScreenUtils.dip2px(8, this).toFloat(), 0f,
        )
        BackGradientDrawableUtils.setBackCornersSolid(
            dataBinding.llTab,
            Color.parseColor("#FFFFFF"),
            ScreenUtils.dip2px(8, this).toFloat(), ScreenUtils.dip2px(8, this).toFloat(), 0f, 0f,
        )
        BackGradientDrawableUtils.setBackCornersSolid(
            dataBinding.llContent,
            Color.parseColor("#FFFFFF"),
            0f, 0f, ScreenUtils.dip2px(8, this).toFloat(), ScreenUtils.dip2px(8, this).toFloat(),
        )
        initRecyclerAct()
        initRecyclerZjsw()
        initData()
        // getParam runs here too so getDialog signs with the current login instead of the initial
        // 0 and "".
        getParam()
        getDialog()
    }

    /**
     * 调get弹窗接口+魔谷
     */
    private fun getDialog() {
        val enable = NoticeUtils.isNotificationEnabled(this)
        // pushtype is 1 when the app may post notifications, otherwise 0.
        val pushType = if (enable) {
            1
        } else {
            0
        }
        val time = System.currentTimeMillis()
        // The keycode is the MD5 of APP_FROM, device id, userid, token, this same time value, the
        // trimmed path and APP_KEY, in that order. The same time is sent as "unix", so both must
        // come from one currentTimeMillis() call, and the path string must match the one posted
        // to.
        val keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time +
                StringUtils.subStringUrl("/IFS/Index/Index_Activity.ashx") + ProjectConfig.APP_KEY
        val md5KeyCoode = MD5Utils.string2MD5(keyCode)
        var urlCode = AppUtils.getClip(this)
        if (TextUtils.isEmpty(urlCode)) {
        }
        urlCode = "[u-q4b8b4]"
        // A LinkedHashMap keeps the parameters in insertion order.
        val hashMap = linkedMapOf<String, String>()
        hashMap["userid"] = userid.toString()
        hashMap["token"] = token
        hashMap["unix"] = time.toString()
        hashMap["keycode"] = md5KeyCoode + ""
        hashMap["pushtype"] = pushType.toString()
        hashMap["urlcode"] = urlCode + ""
        OkHttpClientManager.getInstance(this@NewFirstActivity)
            .doPostNoIntercept("/IFS/Index/Index_Activity.ashx", hashMap, object :
                OkHttpCallback<DialogData>() {
                override fun onSuccess(response: Response?, t: DialogData?, msg: String?) {
                    // Only channel 30 reports the MoguID. Any exception from the SDK call is
                    // logged and swallowed, so it cannot break this callback.
                    if (ProjectConfig.CHANNEL_ID == 30) {
                        try {
                            val muGuId: String = MoguID.deviceId(this@NewFirstActivity)
                            pushMuguId(muGuId)
                            Logger.d("MUGUID::$muGuId")
                        } catch (e: Exception) {
                            Logger.d(e.message.toString() + ".....")
                        }
                    }
                }

                override fun onError(response: Response, errorMsg: String) {
                }

            })
    }

    /**
     * 调注册提交魔谷样例接口
     */
    private fun pushMuguId(muguId: String) {
        val time = System.currentTimeMillis()
        val keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time +
                StringUtils.subStringUrl("/IFS/Account/ac_UserMoGu.ashx") + ProjectConfig.APP_KEY
        val md5KeyCoode = MD5Utils.string2MD5(keyCode)
        val hashMap = hashMapOf<String, String>()
        hashMap["userid"] = userid.toString()
        hashMap["token"] = token
        hashMap["unix"] = time.toString()
        hashMap["keycode"] = md5KeyCoode + ""
        hashMap["moguId"] = muguId + ""
        OkHttpClientManager.getInstance(this@NewFirstActivity)
            .doPostNoIntercept("/IFS/Account/ac_UserMoGu.ashx", hashMap, object :
                OkHttpCallback<MuguData>() {
                override fun onSuccess(response: Response?, obj: MuguData?, msg: String) {
                    // Nothing is forwarded unless the response carries data. A null nickname or
                    // regtime becomes "".
                    obj?.data?.let { dataBean ->
                        val userName: String = dataBean.nickname ?: ""
                        val registTime: String = dataBean.regtime ?: ""
                        postMuguCplCallBack(userName, registTime, muguId)
                    }
                }

                override fun onError(response: Response?, errorMsg: String) {
                }
            })
    }

    /**
     *
     * @param userNmae String 当前用户登录的用户名
     * @param registTime String 当前用户注册时间
     * @param muguId String mugooid
     */
    private fun postMuguCplCallBack(userNmae: String, registTime: String, muguId: String) {
        val url = "http://sdk.moguxingqiu.com/moku-planet/api/notify/cpl"
        val customerId = "YOUR_MOGU_CUSTOMER_ID"
        val hashMap = hashMapOf<String, String>()
        // The sign covers only the customer id and secret, with no timestamp or user field. If a
        // value is null, the + "" concatenation sends the text "null" instead of failing.
        var sign = "YOUR_MOGU_CUSTOMER_ID" + "YOUR_MOGU_SECRET"
        sign = MD5Utils.string2MD5(sign)
        hashMap["customerId"] = customerId
        hashMap["userId"] = "$userid"
        hashMap["nickName"] = userNmae + ""
        hashMap["imei"] = "" + AppUtils.getIMEI(this@NewFirstActivity, 0)
        hashMap["oaid"] = AppUtils.getOAID() + ""
        hashMap["regTimeLong"] = registTime + ""
        // The done time is set to the registration time.
        hashMap["doneTimeLong"] = registTime + ""
        hashMap["timestamp"] = System.currentTimeMillis().toString() + ""
        hashMap["ruleId"] = "8660"
        hashMap["sign"] = sign
        hashMap["deviceId"] = muguId + ""
        OkHttpClientManager.getInstance(this@NewFirstActivity)
            .doPostLx(url, hashMap, object : OkHttpCallback<Any>() {
                override fun onSuccess(response: Response?, obj: Any?, msg: String) {
                }

                override fun onError(response: Response?, errorMsg: String) {
                }
            })
    }

    private fun initRecyclerAct() {
        val mGridLayoutManager = GridLayoutManager(this, 3)
        dataBinding.rlAct.layoutManager = mGridLayoutManager
        dataBinding.rlAct.isNestedScrollingEnabled = false
        actdapter =
            NewFirstActdapter(
                this@NewFirstActivity,
                actListLocal,
                object : NewFirstActdapter.OnClickListener {
                    override fun invoke(
                        holder: NewFirstActdapter.ViewHolder,
                        position: Int
                    ) {
                        // The item is captured at bind time, and an empty userclick leaves the tap
                        // without effect.
                        val eggsexport = actListLocal[position]
                        holder.itemView.setOnClickListener {
                            if (eggsexport.userclick.isNotEmpty())
                                AppUtils.goAllPager(this@NewFirstActivity, eggsexport.userclick)
                        }
                    }
                })
        dataBinding.rlAct.adapter = actdapter
    }

    private fun initRecyclerZjsw() {
        val mGridLayoutManager2 = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dataBinding.rlvZjsw.layoutManager = mGridLayoutManager2
        dataBinding.rlvZjsw.isNestedScrollingEnabled = false
        zjswdapter =
            NewFirstZjswAdapter(
                this@NewFirstActivity,
                zjswListLocal,
                object : NewFirstZjswAdapter.OnClickListener {
                    override fun invoke(
                        holder: NewFirstZjswAdapter.ViewHolder,
                        position: Int
                    ) {
                        holder.itemView.setOnClickListener {
                            // Only items whose isDefault is 0 respond to clicks, so padding
                            // entries do nothing. The item is read at click time using the
                            // position captured when the row was bound.
                            if (holder.binding != null && zjswListLocal[position].isDefault == 0) {
                                // apptemplate 0 opens the H5 page with click and adname. 1 opens
                                // the CPL page by adid. Any other value is passed to
                                // OtherApptemplateUtils with all fields.
                                when (zjswListLocal[position].apptemplate) {
                                    0 -> {
                                        WorkH5Activity.launch(
                                            this@NewFirstActivity,
                                            zjswListLocal[position].click,
                                            zjswListLocal[position].adname
                                        )
                                    }
                                    1 -> {
                                        NewCPLWorkActivity.launch(
                                            this@NewFirstActivity,
                                            zjswListLocal[position].adid
                                        )
                                    } else -> {
                                    OtherApptemplateUtils.enterPager(
                                        this@NewFirstActivity, zjswListLocal[position].apptemplate,
                                        zjswListLocal[position].adid, zjswListLocal[position].adname, zjswListLocal[position].click)
                                }
                                }
                            }
                        }
                    }
                })
        dataBinding.rlvZjsw.adapter = zjswdapter

    }

    /**
     * Position 0 highlights tab one; any other position highlights tab two (15sp bold versus 12sp
     * normal).
     */
    private fun setTab(position: Int) {
        if (position == 0) {
            dataBinding.tvTabOne.setTextSize(15f)
            dataBinding.tvTabOne.setTextColor(Color.parseColor("#333333"))
            dataBinding.tvTabOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            dataBinding.tvTabTwo.setTextSize(12f)
            dataBinding.tvTabTwo.setTextColor(Color.parseColor("#999999"))
            dataBinding.tvTabTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        } else {
            dataBinding.tvTabOne.setTextSize(12f)
            dataBinding.tvTabOne.setTextColor(Color.parseColor("#999999"))
            dataBinding.tvTabOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            dataBinding.tvTabTwo.setTextSize(15f)
            dataBinding.tvTabTwo.setTextColor(Color.parseColor("#333333"))
            dataBinding.tvTabTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
    }

    private fun initData() {
        val manager = supportFragmentManager
        // The list is cleared so a second call cannot leave duplicate pages.
        fragments.clear()

        val makeMoneyListFragment0 = MoneyInnerListFragment.newInstance("0", 0)
        val makeMoneyListFragment1 = MoneyInnerListFragment.newInstance("4", 0)
        fragments.add(makeMoneyListFragment0)
        fragments.add(makeMoneyListFragment1)
        val tabPagerAdapter = CustomFragmentPagerAdapter(manager)
        val tabArrayName =
            arrayOf("推荐任务", "最新任务")
        // Fragments and tab names are paired by index, so both lists must have the same length.
        for (i in tabArrayName.indices) {
            tabPagerAdapter.addFrag(fragments[i], tabArrayName[i])
        }
        val tabFragmentAdapter = TabFragmentAdapter(
            supportFragmentManager,
            fragments,
            tabArrayName.toMutableList()
        )
        dataBinding.viewpager.adapter = tabFragmentAdapter
        // A limit equal to the page count keeps both list fragments alive while switching tabs.
        dataBinding.viewpager.offscreenPageLimit = fragments.size
        dataBinding.xTablayout.setupWithViewPager(dataBinding.viewpager)
        dataBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Tab clicks only move the pager. onPageSelected then restyles the tabs through setTab.
     */
    fun click(view: View) {
        when (view.id) {
            R.id.tv_tab_one -> {
                dataBinding.viewpager.setCurrentItem(0)
            }
            R.id.tv_tab_two -> {
                dataBinding.viewpager.setCurrentItem(1)
            }
            R.id.ll_user_info -> {
                if (!::userinfo1.isInitialized) return
                val informationBean = MyCenterModel.InformationBean()
                informationBean.headimg = userinfo1.headimg//用户图像
                informationBean.nickname = userinfo1.nickname//姓名
                informationBean.gender = userinfo1.gender//性别
                informationBean.birthday = userinfo1.birthday//生日
                informationBean.userid = userid//用户ID
                informationBean.vipname = ""//会员名称
                informationBean.account = userinfo1.account
                informationBean.vipname1 = ""//会员名称
                PersonInfoActivity.launch(this@NewFirstActivity, informationBean, "", "")
            }
            R.id.rl_news, R.id.tv_news -> {
                //消息中心
                NewsCenterActivity.launch(this@NewFirstActivity, 0)
            }
            R.id.ll_setting -> {//设置
                NewMySettingActivity.launch(this@NewFirstActivity, 0.0)
            }
            R.id.tv_tx -> {//点击提现
                CashWithdrawalActivity.launch(this@NewFirstActivity)

            }
            R.id.tv_hq -> {//点击获取
                BugEggsActivity.launch(this@NewFirstActivity)
            }
            R.id.rl_zjsw -> {//查看全部最近上我
                JoinWorkActivity.launch(this@NewFirstActivity)
            }
            R.id.ll_one -> {
                CustomeRecordActivity.launch(this@NewFirstActivity)
            }
            R.id.ll_two -> {
                EggsListctivity.launch(this@NewFirstActivity)
            }
            R.id.rl_float -> {//悬浮按钮
                if (!::userinfo1.isInitialized) return
                AppUtils.goAllPagerForResult(this@NewFirstActivity, userinfo1.floatclick)
            }
        }
    }


    private fun getParam() {
        val data = BaseApplication.getInstance().longinData
        if (null != data) {
            userid = data.userid
            token = data.token
        }
    }


    /**
     * 获取用户首页数据
     */
    private fun getBaseData() {
        val time = System.currentTimeMillis()
        val keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time +
                StringUtils.subStringUrl("/IFS/Promotion/TG_IndexInfo.ashx") + ProjectConfig.APP_KEY
        val md5KeyCoode = MD5Utils.string2MD5(keyCode)
        val hashMap = hashMapOf<String, String>()
        hashMap["userid"] = userid.toString()
        hashMap["token"] = token
        hashMap["unix"] = time.toString()
        hashMap["keycode"] = md5KeyCoode + ""
        OkHttpClientManager.getInstance(this@NewFirstActivity)
            .doPost(
                "/IFS/Promotion/TG_IndexInfo.ashx",
                hashMap,
                object : OkHttpCallback<NewFirstDataBean>() {
                    override fun onSuccess(
                        response: Response?,
                        obj: NewFirstDataBean?,
                        msg: String
                    ) {
                        obj?.let {
                            setBaseData(it)
                        }
                    }

                    override fun onError(response: Response?, errorMsg: String) {
                    }
                })
    }

    /**
     * 获取赠送彩蛋
     */
    private fun getEggs() {
        val time = System.currentTimeMillis()
        val keyCode =
            (ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time +
                    StringUtils.subStringUrl("/IFS/Promotion/TG_IndexGiveEggs.ashx") + ProjectConfig.APP_KEY)
        val md5KeyCoode = MD5Utils.string2MD5(keyCode)
        val hashMap = hashMapOf<String, String>()
        hashMap["userid"] = "$userid"
        hashMap["token"] = "$token"
        hashMap["unix"] = time.toString()
        hashMap["keycode"] = md5KeyCoode + ""
        OkHttpClientManager.getInstance(this@NewFirstActivity)
            .doPost(
                "/IFS/Promotion/TG_IndexGiveEggs.ashx",
                hashMap,
                object : OkHttpCallback<GetEggsDataBean>() {
                    override fun onSuccess(
                        response: Response?,
                        obj: GetEggsDataBean?,
                        msg: String
                    ) {
                        obj?.let {
                            // The dialog is shown whenever the response body parses, using its
                            // imgurl.
                            NewFirstDialogUtils.showMoneyDialog(this@NewFirstActivity, it.imgurl)
                        }
                        // Base data always loads after the egg request ends, whether it succeeds
                        // or fails, so the two requests never run at once.
                        getBaseData()
                    }

                    override fun onError(response: Response?, errorMsg: String) {
                        getBaseData()
                    }
                })
    }

    private fun setBaseData(obj: NewFirstDataBean) {
        // userinfo must hold at least one entry, or indexing [0] throws. userinfo1 is assigned
        // only here, so the ll_user_info and rl_float clicks do nothing until one base-data
        // response has arrived.
        userinfo1 = obj.userinfo[0]
        Glide.with(this@NewFirstActivity).load(obj.userinfo[0].headimg)
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(dataBinding.ivHead)
        // The shown ID comes from login data, not from the response.
        dataBinding.tvUserId.text = "ID:$userid"
        dataBinding.tvEgg.text = StringUtils.formatNum(obj.userinfo[0].goldeggs)
        dataBinding.tvPrice.text = obj.userinfo[0].totalmoney.toString()
        AppUtils.setTextCustomeSize(this@NewFirstActivity, dataBinding.tvEgg, dataBinding.tvPrice)
        // A message count of 0 hides the badge.
        if (obj.userinfo[0].msgnum == 0) {
            dataBinding.tvNews.visibility = View.GONE
        } else {
            dataBinding.tvNews.text = obj.userinfo[0].msgnum.toString()
            dataBinding.tvNews.visibility = View.VISIBLE
        }
        //我要赚钱
        val eggsexport = obj.eggsexport
        // eggsexport may be null or empty, and either case hides the section. recentlist is only
        // checked for emptiness.
        if (!eggsexport.isNullOrEmpty()) {
            dataBinding.ctlWyxzjd.visibility = View.VISIBLE
            actListLocal.clear()
            actListLocal.addAll(eggsexport)
            actdapter.notifyDataSetChanged()
        } else {
            dataBinding.ctlWyxzjd.visibility = View.GONE
        }
        //最近上我
        val samelist = obj.recentlist
        if (samelist.isNotEmpty()) {
            dataBinding.ctlZjsw.visibility = View.VISIBLE
            // The horizontal list always holds five items. For example, three results give need =
            // 2, so two padding entries follow them. More than five gives a negative need, and
            // 1..need is then an empty range, so all results are kept without padding.
            if (samelist.size == 5) {
                zjswListLocal.clear()
                zjswListLocal.addAll(samelist)
                zjswdapter.notifyDataSetChanged()
            } else {
                // 不足5个时补齐占位数据
                val need = 5 - samelist.size
                zjswListLocal.clear()
                zjswListLocal.addAll(samelist)
                for (i in 1..need) {
                    LogUtils.i("gk...." + i)
                    zjswListLocal.add(NewFirstDataBean.Recentlist(0L, "", 0, "", 1, ""))
                }
                zjswdapter.notifyDataSetChanged()
            }
        } else {//默认5个数据
            // With no recent items, the section is hidden but still filled with five padding
            // entries, so the adapter never holds a short list.
            dataBinding.ctlZjsw.visibility = View.GONE
            zjswListLocal.clear()
            for (i in 1..5) {
                LogUtils.i("gk...." + i)
                zjswListLocal.add(NewFirstDataBean.Recentlist(0L, "", 0, "", 2, ""))
            }
            zjswdapter.notifyDataSetChanged()
        }
        //悬浮按钮
        if (obj.userinfo[0].floatimg.isNotEmpty()) {
            dataBinding.rlFloat.visibility = View.VISIBLE
            // Server sizes are converted from dp to px. Note that load takes height before width,
            // while setImageViewSize takes width first.
            val imgHeight = ScreenUtils.dip2px(this@NewFirstActivity, obj.userinfo[0].imgheight)
            val imgWidth = ScreenUtils.dip2px(this@NewFirstActivity, obj.userinfo[0].imgwidth)
            dataBinding.rlFloat.setImageViewSize(imgWidth, imgHeight)
            dataBinding.rlFloat.load(
                obj.userinfo[0].floatimg,
                imgHeight,
                imgWidth
            )
        } else {
            dataBinding.rlFloat.visibility = View.GONE
        }
    }

    /**
     * resultCode 为 1000 时收起顶部栏
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, so any returning activity that sets 1000 collapses the app
        // bar, whatever the requestCode.
        if (resultCode == 1000) {
            dataBinding.appBarLayout.setExpanded(false)
        }
    }

    companion object{
        fun launch(activity: Activity) {
            val intent = Intent(activity, NewFirstActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
