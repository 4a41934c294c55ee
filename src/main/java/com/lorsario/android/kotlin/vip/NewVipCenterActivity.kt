/*
 * Runs a membership center screen. Each onResume posts a signed request for the user's status and
 * lists, and setBaseData copies the result into fields and into five mutable lists that the
 * RecyclerView adapters hold. Most paid actions check vipState: any value other than 2 goes to
 * createOrder. createOrder either runs the Alipay PayTask on a worker thread or opens a web page.
 * When the PayTask call returns, mHandler brings control back to the main thread and calls
 * confirmPay with the paytype and outTradeNo saved from the order. Each request sends userid,
 * token, unix and an MD5 keycode built the same way. The Db and badge flows go through a dialog,
 * and on success they reload the page with getBaseData.
 */
package com.lorsario.android.kotlin.vip

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.sdk.app.PayTask
import com.gyf.immersionbar.ImmersionBar
import com.lorsario.android.R
import com.lorsario.android.activity.level.data.ExchangeResultBean
import com.lorsario.android.activity.shop.HomeShopActivity
import com.lorsario.android.activity.shop.ShopDetailActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.change.activity.IdentityAuthenticationActivity
import com.lorsario.android.change.activity.MobileBindingActivity
import com.lorsario.android.databinding.ActivityNewVipCenterBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.kotlin.base.KotlinBaseActivity
import com.lorsario.android.kotlin.utils.KotlinAppUtils
import com.lorsario.android.kotlin.utils.toast
import com.lorsario.android.kotlin.vip.adapter.VipCjAdapter
import com.lorsario.android.kotlin.vip.adapter.VipDbAdapter
import com.lorsario.android.kotlin.vip.adapter.VipRightAdapter
import com.lorsario.android.kotlin.vip.adapter.VipXzAdapter
import com.lorsario.android.kotlin.vip.adapter.VipZkAdapter
import com.lorsario.android.kotlin.vip.data.CreateOrderData
import com.lorsario.android.kotlin.vip.data.DbOrderData
import com.lorsario.android.kotlin.vip.data.PaySuccessData
import com.lorsario.android.kotlin.vip.data.VipBaseData
import com.lorsario.android.kotlin.vip.dialog.VipDialogUtils
import com.lorsario.android.login.activity.RegisterActivity
import com.lorsario.android.okhttp.OkHttp3Callback
import com.lorsario.android.okhttp.OkHttpCallback
import com.lorsario.android.okhttp.OkHttpClientManager
import com.lorsario.android.util.AnimtionUtils
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.web.ComH5Activity

import okhttp3.Response

class NewVipCenterActivity : KotlinBaseActivity<ActivityNewVipCenterBinding>() {

    companion object {

        /**
         * Starts the screen with a plain explicit intent and no extras. All data is fetched later
         * in onResume, so the caller passes nothing.
         */
        fun launch(activity: Activity) {
            val intent: Intent = Intent(activity, NewVipCenterActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Filled from the application's login data in getBaseData. If there is no login data, these
     * keep their previous values (0 and empty on the first load). Each request signs and sends
     * whatever they hold at that moment.
     */
    private var userid: Long = 0
    private var token: String = ""
    /**
     * Copied from the create-order response. mHandler reads it after the PayTask call returns, so
     * it has to be set before payZFB starts the pay thread.
     */
    private var paytype: Int = 0
    /**
     * lateinit. It is assigned only in createOrder's status-0 branch, just before payZFB runs.
     * mHandler reads it, and the only sender of the pay message runs after that assignment.
     */
    private lateinit var outTradeNo: String
    /**
     * Set to the tapped badge item before the state check. submitExchange's success dialog reads
     * this field, so the dialog shows the item tapped most recently.
     */
    lateinit var rewardlistBean: VipBaseData.XfList

    private lateinit var vipRightAdapter: VipRightAdapter
    private lateinit var vipDbAdapter: VipDbAdapter
    private lateinit var vipCjAdapter: VipCjAdapter
    private lateinit var vipXzAdapter: VipXzAdapter
    private lateinit var vipZkAdapter: VipZkAdapter

    /**
     * These are the backing lists handed by reference to the adapters in the init methods.
     * setBaseData clears and refills them in place, then notifies the adapter, so these list
     * instances must not be replaced by new ones.
     */
    private val qyList = mutableListOf<VipBaseData.Tqlist>()
    private val dbListLocal = mutableListOf<VipBaseData.Dblist>()
    private val cjListLocal = mutableListOf<VipBaseData.Cjlist>()
    private val hzListLocal = mutableListOf<VipBaseData.XfList>()
    private val xfListLocal = mutableListOf<VipBaseData.XfList>()
    private val zkListLocal = mutableListOf<VipBaseData.Zksplist>()

    /**
     * Starts at -1, so neither the back-press retain dialog nor the opened branch applies until a
     * load succeeds. 0 and 1 mean not opened and 2 means opened.
     */
    private var vipState = -1
    /**
     * Badge count from the last load. The Xz exchange compares it to the item's needbadge: with
     * hznum 49 and needbadge 50 the user gets the shortage toast, and with 50 the exchange
     * proceeds.
     */
    private var hznum: Long = 0

    //规则说明
    private lateinit var ruleurl: String

    //会员折扣说明
    private lateinit var dkurl: String

    //权益详情
    private lateinit var detailurl: String

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_new_vip_center
    }


    /**
     * Reloads on every resume. Returning from payment, register, phone binding or identity screens
     * therefore refreshes the status and lists without any result handling.
     */
    override fun onResume() {
        super.onResume()
        getBaseData()
    }

    /**
     * Message.what tag that the pay thread sends and mHandler matches. Messages with any other
     * what value are ignored.
     */
    private val SDK_PAY_FLAG = 1


    override fun initView() {
        // Kept hidden until the first getBaseData success makes it visible, so an unfilled header
        // is never shown.
        dataBinding.ctlTop.visibility = View.GONE

        setToolBar()
        setClickListener()

        // The adapters are lateinit and setBaseData calls notifyDataSetChanged on them. They must
        // therefore exist before a load result arrives.
        initRecycler()

        initRecyclerDb()

        initRecyclerCj()

        initRecyclerXz()

        initRecyclerZk()

    }


    fun setToolBar() {
        // Passes this activity into the layout binding.
        dataBinding.setActivity(this)
        ImmersionBar.setTitleBar(this, dataBinding.toolbar.toolbar)
        dataBinding.toolbar.toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
        dataBinding.toolbar.ivBack.setBackgroundResource(R.mipmap.img_back_white)
        // The toolbar is restyled white on transparent. The right-hand text gets its click in
        // setClickListener.
        dataBinding.toolbar.tvTitle.text = "星选VIP会员"
        dataBinding.toolbar.tvTitle.setTextColor(resources.getColor(R.color.white))

        dataBinding.toolbar.tvRight.visibility = View.VISIBLE
        dataBinding.toolbar.tvRight.text = "开通记录"
        dataBinding.toolbar.tvRight.setTextColor(resources.getColor(R.color.white))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first down event of a back press is handled here. Repeats from a held key
            // have repeatCount above 0 and fall through to super.
            if (event!!.repeatCount == 0) {
                // In states 0 and 1, a retain dialog appears instead of closing. Its confirm
                // starts an order and its close finishes. For any other state, including -1 before
                // the first load, the screen finishes at once.
                if (vipState == 0 || vipState == 1) {
                    //挽留弹窗
                    VipDialogUtils.showRetainVipDialog(
                        this,
                        KotlinAppUtils.averageAssignFixLength(qyList, 8) as MutableList<List<VipBaseData.Tqlist>>,
                        object : VipDialogUtils.VipCallBack {
                            override fun close() {
                                finish()
                            }

                            override fun confirm() {
                                createOrder()
                            }
                        }
                    )
                } else {
                    finish()
                }
                // Consuming the key stops the default back handling from also finishing while the
                // dialog is open.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun setClickListener() {

        // Repeats the rule in onKeyDown for the toolbar back button. A change to when the retain
        // dialog appears has to be made in both places.
        dataBinding.toolbar.rlBack.setOnClickListener {
            if (vipState == 0 || vipState == 1) {
                //挽留弹窗
                VipDialogUtils.showRetainVipDialog(
                    this,
                    KotlinAppUtils.averageAssignFixLength(qyList, 8) as MutableList<List<VipBaseData.Tqlist>>,
                    object : VipDialogUtils.VipCallBack {
                        override fun close() {
                            finish()
                        }

                        override fun confirm() {
                            createOrder()
                        }
                    }
                )
            } else {
                finish()
            }
        }

        dataBinding.toolbar.tvRight.setOnClickListener {
            // Opens the open-record screen. The activity passes no extras.
            var intent: Intent = Intent(this, VipOpenRecordActivity::class.java)
            startActivity(intent)

        }
    }

    /**
     * 初始化列表
     */
    private fun initRecycler() {

        val recycler = dataBinding.rlRight
        // 4-column grid. Nested scrolling is off so the surrounding scroll view handles the
        // scroll.
        recycler.layoutManager = GridLayoutManager(this, 4)
        recycler.isNestedScrollingEnabled = false

        vipRightAdapter = VipRightAdapter(
            this,
            qyList,
            object : VipRightAdapter.OnClickListener {
                // Empty listener, so the items in this grid do nothing when tapped. The trailing 1
                // passed to the adapter goes to VipRightAdapter as given.
                override fun invoke(holder: VipRightAdapter.ViewHolder, i: Int) {
                }
            },
            1
        )


        recycler.adapter = vipRightAdapter
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerDb() {

        val recycler = dataBinding.rlDb
        val manager = LinearLayoutManager(this)
        // Horizontal single-row list.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        recycler.layoutManager = manager
        recycler.isNestedScrollingEnabled = false

        vipDbAdapter = VipDbAdapter(
            this,
            dbListLocal,
            object : VipDbAdapter.OnClickListener {
                // The adapter calls this with a holder and its position, and the click listeners
                // are set on the holder's views here. The buryingPoit call runs each time invoke
                // runs, not on a tap.
                override fun invoke(holder: VipDbAdapter.ViewHolder, i: Int) {
                    val binding = holder.binding

                    if (binding != null) {

                        AppUtils.buryingPoit(this@NewVipCenterActivity, 10002)

                        binding.rlBg.setOnClickListener {
                            // Reads dbListLocal[i] at tap time, so it uses whatever item sits at i
                            // after the latest setBaseData refill.
                            AppUtils.goAllPager(this@NewVipCenterActivity, dbListLocal[i].click)
                        }

                        binding.tvDb.setOnClickListener {
                            // Every state except 2, including -1 before loading, starts
                            // createOrder. Only state 2 starts the Db check with this item's id.
                            if (vipState != 2) {
                                //未开通VIP
                                createOrder()
                            } else {
                                //已开通vip
                                startDb(dbListLocal[i].id)
                            }
                        }

                    }
                }
            }
        )


        recycler.adapter = vipDbAdapter
    }


    /**
     * 初始化列表
     */
    private fun initRecyclerCj() {

        val recycler = dataBinding.rlCj
        // 2-column grid.
        recycler.layoutManager = GridLayoutManager(this, 2)
        recycler.isNestedScrollingEnabled = false

        vipCjAdapter = VipCjAdapter(
            this,
            cjListLocal,
            object : VipCjAdapter.OnClickListener {
                override fun invoke(holder: VipCjAdapter.ViewHolder, i: Int) {
                    // Here, unlike the Db and Zk lists, the buryingPoit call runs only when the
                    // item is tapped.
                    holder.itemView.setOnClickListener {
                        AppUtils.buryingPoit(this@NewVipCenterActivity, 10002)
                        if (vipState != 2) {
                            //未开通VIP
                            createOrder()
                        } else {
                            //已开通vip
                            AppUtils.goAllPager(this@NewVipCenterActivity, cjListLocal[i].click)
                        }

                    }
                }
            }
        )


        recycler.adapter = vipCjAdapter
    }


    /**
     * 初始化列表
     */
    private fun initRecyclerXz() {

        val recycler = dataBinding.rlXz
        val manager = LinearLayoutManager(this)
        // Horizontal single-row list of badge rewards.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        recycler.layoutManager = manager
        recycler.isNestedScrollingEnabled = false

        vipXzAdapter = VipXzAdapter(
            this,
            hzListLocal,
            object : VipXzAdapter.OnClickListener {
                override fun invoke(holder: VipXzAdapter.ViewHolder, i: Int) {
                    val binding = holder.binding

                    if (binding != null) {

                        binding.tvDh.setOnClickListener {

                            // Stored before the state check so that the confirm dialog and
                            // submitExchange's result dialog both use this item.
                            rewardlistBean = hzListLocal[i]

                            AppUtils.buryingPoit(this@NewVipCenterActivity, 10002)
                            if (vipState != 2) {
                                //未开通VIP
                                createOrder()
                            } else {
                                //已开通vip

                                if (hznum >= rewardlistBean.needbadge) {//徽章完成条件  满足兑换条件
                                    // The confirm dialog's call() sends the item's id as a string
                                    // to submitExchange. The badge count is checked here on the
                                    // client only from the hznum loaded last.
                                    VipDialogUtils.showConfirmExchange(
                                        this@NewVipCenterActivity,
                                        rewardlistBean,
                                        object : VipDialogUtils.CallBack {
                                            override fun call() {
                                                submitExchange(rewardlistBean.id.toString())
                                            }
                                        })
                                } else {
                                    ToastUtils.toast(this@NewVipCenterActivity, "徽章不足，请继续完成任务")
                                }


                            }
                        }
                    }
                }
            }
        )


        recycler.adapter = vipXzAdapter
    }

    /**
     * 兑换徽章
     */
    fun submitExchange(rewardid: String) {
        var unix = System.currentTimeMillis()
        // Concatenation example: userid 42, token "t" and unix 1000 give APP_FROM + deviceId +
        // "42t1000" + subStringUrl(path) + APP_KEY, and that string is hashed. The same unix is
        // put in the map, so the sent value matches the one hashed.
        var keyCode =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
                "/IFS/RewardExchange/RewardExchang.ashx"
            ) + ProjectConfig.APP_KEY

        var resultKey = MD5Utils.string2MD5(keyCode)

        var map = HashMap<String, String?>()
        map["userid"] = userid.toString() + ""
        map["token"] = token + ""
        map["unix"] = unix.toString() + ""
        map["keycode"] = resultKey + ""
        // Beyond the four common fields, rewardid is the only extra parameter.
        map["rewardid"] = rewardid + ""

        var okHttpClient: OkHttpClientManager = OkHttpClientManager.getInstance(this)!!
        // This request alone uses doPostNet with an OkHttp3Callback. The other requests use doPost
        // or doPostNoIntercept with OkHttpCallback.
        okHttpClient.doPostNet("/IFS/RewardExchange/RewardExchang.ashx", map, object : OkHttp3Callback<ExchangeResultBean>() {
            override fun onSuccess(response: Response?, t: ExchangeResultBean?, msg: String?) {
                // Status 0 reloads the page and shows the result dialog for rewardlistBean. Any
                // other status toasts the server's msg.
                if (t!!.status == 0) {


                    val data = t.data
                    //刷新页面
                    getBaseData()

                    //弹窗
                    VipDialogUtils.showBadgeExchangeResult(this@NewVipCenterActivity,rewardlistBean)

                } else {
                    ToastUtils.toastShortShow(this@NewVipCenterActivity, t.msg!!)
                }
            }

            // Network or parse errors only toast. The page is not reloaded.
            override fun onError(errorMsg: String?) {
                ToastUtils.toastShortShow(this@NewVipCenterActivity, errorMsg)
            }
        })
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerZk() {

        val recycler = dataBinding.rlZk
        // 3-column grid.
        recycler.layoutManager = GridLayoutManager(this, 3)
        recycler.isNestedScrollingEnabled = false

        vipZkAdapter = VipZkAdapter(
            this,
            zkListLocal,
            object : VipZkAdapter.OnClickListener {
                override fun invoke(holder: VipZkAdapter.ViewHolder, i: Int) {
                    val binding = holder.binding

                    if (binding != null) {

                        AppUtils.buryingPoit(this@NewVipCenterActivity, 10002)

                        // Tapping the item background opens the detail screen in every state. Only
                        // the buy button depends on the VIP state.
                        binding.rlBg.setOnClickListener {
                            ShopDetailActivity.launch(
                                this@NewVipCenterActivity,
                                zkListLocal[i].issue
                            )
                        }

                        binding.tvBug.setOnClickListener {
                            // Before VIP is opened, the buy button starts an order. Once opened
                            // (state 2), it opens the same detail screen as the background tap.
                            if (vipState != 2) {
                                //未开通VIP
                                createOrder()
                            } else {
                                //已开通vip
                                ShopDetailActivity.launch(
                                    this@NewVipCenterActivity,
                                    zkListLocal[i].issue
                                )
                            }
                        }

                    }
                }
            }
        )


        recycler.adapter = vipZkAdapter
    }


    /**
     * 获取基本数据
     */
    private fun getBaseData() {
        //用户id获取
        val user = BaseApplication.getInstance().longinData
        // userid and token are refreshed on each call. The later order, pay, Db and exchange
        // requests reuse the values stored here.
        if (user != null) {
            userid = user.userid
            token = user.token
        }


        //创建参数
        //当前的毫秒数
        var unix = System.currentTimeMillis()
        //组装字符串
        var keyCode =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
                "/IFS/VipCenter/VC_UserInfoN.ashx"
            ) + ProjectConfig.APP_KEY

        //对组装字符串MD5加密
        var resultKey = MD5Utils.string2MD5(keyCode)
        // The common four-field body. Each request in this activity begins with this map and adds
        // its own fields.
        var map = HashMap<String, String?>()
        map["userid"] = userid.toString() + ""
        map["token"] = token + ""
        map["unix"] = unix.toString() + ""
        map["keycode"] = resultKey + ""

        OkHttpClientManager.getInstance(this).doPost(
            "/IFS/VipCenter/VC_UserInfoN.ashx",
            map,
            object : OkHttpCallback<VipBaseData>() {

                override fun onSuccess(response: Response?, t: VipBaseData?, msg: String?) {
                    // The top container becomes visible on any success callback, even when t is
                    // null. Only setBaseData depends on a non-null result.
                    dataBinding.ctlTop.visibility = View.VISIBLE
                    if (t != null) {
                        setBaseData(t)
                    }
                }

                override fun onError(response: Response?, errorMsg: String) {
                    // On error, only a toast is shown. The lists and state from the previous load
                    // stay as they were.
                    errorMsg.toast()
                }
            })
    }


    //创建订单


    fun createOrder() {
        //当前的毫秒数
        var unix = System.currentTimeMillis()
        //组装字符串
        var keyCode =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
                "/IFS/VipCenter/VC_CreateOrder_AlipayN.ashx"
            ) + ProjectConfig.APP_KEY


        //对组装字符串MD5加密
        var resultKey = MD5Utils.string2MD5(keyCode)
        // The order request carries only the common fields. The server picks the amount and pay
        // type, which come back in the response.
        var map = HashMap<String, String?>()
        map["userid"] = userid.toString() + ""
        map["token"] = token + ""
        map["unix"] = unix.toString() + ""
        map["keycode"] = resultKey + ""

        // Uses doPostNoIntercept rather than doPost. Status codes 101 to 103 are then handled in
        // the when below.
        OkHttpClientManager.getInstance(this).doPostNoIntercept(
            "/IFS/VipCenter/VC_CreateOrder_AlipayN.ashx",
            map,
            object : OkHttpCallback<CreateOrderData>() {
                override fun onSuccess(response: Response?, t: CreateOrderData?, msg: String?) {
                    if (t == null) return
                    // Status routing: 0 starts payment. 101 opens registration, 102 opens phone
                    // binding, and 103 opens identity authentication with argument 3. Any other
                    // code toasts msg when it is non-null.
                    when (t.status) {

                        0 -> {

                            val data = t.data
                            var isthird = data.isthird

                            // Both values are saved before payment starts. mHandler reads them
                            // back once the SDK call returns.
                            paytype = data.paytype

                            outTradeNo = data.out_trade_no
                            // When isthird is 0, orderInfo goes to the Alipay SDK. Any other value
                            // treats orderInfo as a page to open, and only if the package
                            // "com.eg.android.AlipayGphone" is installed. That web path never
                            // reaches mHandler, so no confirmPay follows from it here.
                            if (isthird == 0) {
                                // 调用支付宝
                                payZFB(data.orderInfo)

                            } else {

                                //支付宝判断是否安装
                                if (AppUtils.isAppInstalled(
                                        this@NewVipCenterActivity,
                                        "com.eg.android.AlipayGphone"
                                    )
                                ) {
                                    AppUtils.openWeb(this@NewVipCenterActivity, data.orderInfo)
                                } else {
                                    ToastUtils.toastShortShow(this@NewVipCenterActivity, "请安装支付宝！")
                                }

                            }

                        }
                        101 -> {//用户错误
                            RegisterActivity.launch(this@NewVipCenterActivity)
                        }
                        102 -> {//请绑手机
                            MobileBindingActivity.launch(this@NewVipCenterActivity, 0, "")
                        }
                        103 -> {//请实名认证
                            IdentityAuthenticationActivity.launch(
                                this@NewVipCenterActivity,
                                3
                            )
                        }

                        else -> {
                            //错误消息
                            val msg = t.msg
                            if (msg != null) {
                                msg.toast()
                            }
                        }
                    }


                }

                override fun onError(response: Response?, errorMsg: String) {
                    errorMsg.toast()
                }
            })

    }

    /**
     * 确认支付状态
     */
    private fun confirmPay(paytype: Int, out_trade_no: String) {
        //当前的毫秒数
        var unix = System.currentTimeMillis()
        //组装字符串
        var keyCode =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
                "/IFS/VipCenter/VC_User_PayStatusN.ashx"
            ) + ProjectConfig.APP_KEY

        //对组装字符串MD5加密
        var resultKey = MD5Utils.string2MD5(keyCode)
        // Status query. Besides the common fields, it sends the paytype and trade number saved
        // from createOrder.
        var map = HashMap<String, String?>()
        map["userid"] = userid.toString() + ""
        map["token"] = token + ""
        map["unix"] = unix.toString() + ""
        map["keycode"] = resultKey + ""
        map["paytype"] = paytype.toString()
        map["out_trade_no"] = out_trade_no + ""

        OkHttpClientManager.getInstance(this).doPost(
            "/IFS/VipCenter/VC_User_PayStatusN.ashx",
            map,
            object : OkHttpCallback<PaySuccessData>() {
                // The success dialog appears only when myinfo is non-null and has at least one
                // entry. Its first entry supplies the text, the button label and the click target.
                // A null or empty myinfo shows nothing.
                override fun onSuccess(response: Response?, t: PaySuccessData?, msg: String?) {
                    if (t != null) {
                        t.myinfo?.let {
                            if (it.isNotEmpty()) {
                                //支付成功弹窗

                                VipDialogUtils.showVipPaySuccess(
                                    this@NewVipCenterActivity,
                                    it[0].msgcontent,
                                    it[0].msgbtn,
                                    it[0].msgclick,
                                    object : VipDialogUtils.VipCallBack {
                                        // Closing the dialog does nothing. A later onResume reload
                                        // updates the page.
                                        override fun close() {

                                        }

                                        // The button navigates through goAllPager using the first
                                        // entry's msgclick.
                                        override fun confirm() {
                                            AppUtils.goAllPager(
                                                this@NewVipCenterActivity,
                                                it[0].msgclick
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    }
                }

                override fun onError(response: Response?, errorMsg: String) {
                    errorMsg.toast()
                }
            })

    }

    /**
     * 支付宝支付
     *
     * @param orderInfo 订单信息
     */
    private fun payZFB(orderInfo: String) {
        // PayTask.payV2 blocks until the payment flow ends, so it runs on a new thread. The true
        // argument asks the SDK to show its loading UI.
        val payRunnable = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(this)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            // The raw result map is attached as obj. mHandler does not read it, and asks the
            // server through confirmPay instead.
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Bound to the main looper, so confirmPay and its dialog run on the UI thread even though the
     * message comes from the pay thread. A pay message triggers confirmPay whether the SDK
     * reported success, cancel or failure.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    confirmPay(paytype, outTradeNo)

                }
                else -> {
                }
            }
        }
    }


    /**
     * 开通夺宝
     */
    private fun startDb(id: String) {
        //当前的毫秒数
        var unix = System.currentTimeMillis()
        //组装字符串
        var keyCode =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
                "/IFS/Duobao/DB_OrderCheck.ashx"
            ) + ProjectConfig.APP_KEY

        //对组装字符串MD5加密
        var resultKey = MD5Utils.string2MD5(keyCode)
        var map = HashMap<String, String?>()
        map["userid"] = userid.toString() + ""
        map["token"] = token + ""
        map["unix"] = unix.toString() + ""
        map["keycode"] = resultKey + ""
        // The item id from dbListLocal is the only extra parameter.
        map["id"] = id + ""

        OkHttpClientManager.getInstance(this).doPost(
            "/IFS/Duobao/DB_OrderCheck.ashx",
            map,
            object : OkHttpCallback<DbOrderData>() {
                // A non-null response is passed whole to the dialog. Its confirm returns the buyNo
                // the user chose, and that goes with the same id to confirmDb.
                override fun onSuccess(response: Response?, t: DbOrderData?, msg: String?) {
                    if (t != null) {
                        //弹窗框
                        VipDialogUtils.showBugEggNum(
                            this@NewVipCenterActivity,
                            t,
                            object : VipDialogUtils.BugVipCallBack {
                                override fun close() {

                                }

                                override fun confirm(buyNo: String) {
                                    confirmDb(id, buyNo)
                                }
                            }
                        )
                    }
                }

                // On error the page also reloads, unlike most other error paths, so the Db list
                // reflects the current server state.
                override fun onError(response: Response?, errorMsg: String) {
                    errorMsg.toast()
                    getBaseData()
                }
            })
    }


    /**
     * 确认支付
     */
    fun confirmDb(id: String, buyno: String) {

        //当前的毫秒数
        var unix = System.currentTimeMillis()
        //组装字符串
        var keyCode =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
                "/IFS/Duobao/DB_CreatOrder.ashx"
            ) + ProjectConfig.APP_KEY

        //对组装字符串MD5加密
        var resultKey = MD5Utils.string2MD5(keyCode)
        var map = HashMap<String, String?>()
        map["userid"] = userid.toString() + ""
        map["token"] = token + ""
        map["unix"] = unix.toString() + ""
        map["keycode"] = resultKey + ""
        map["id"] = id + ""
        // The buy number picked in the startDb dialog is sent along with the item id.
        map["buyno"] = buyno + ""

        OkHttpClientManager.getInstance(this).doPost(
            "/IFS/Duobao/DB_CreatOrder.ashx",
            map,
            object : OkHttpCallback<Any>() {
                // The body is typed Any and not read. msg is passed through toString, so a null
                // msg shows as the text "null". The page reloads before the dialog opens.
                override fun onSuccess(response: Response?, t: Any?, msg: String?) {

                    //刷新页面
                    getBaseData()

                    VipDialogUtils.showBugEggNumResult(
                        this@NewVipCenterActivity,
                        msg.toString(),
                        object : VipDialogUtils.VipCallBack {
                            override fun close() {


                            }

                            override fun confirm() {

                            }
                        }
                    )
                }

                override fun onError(response: Response?, errorMsg: String) {
                    errorMsg.toast()
                }
            })
    }

    /**
     * 兑换徽章
     */
    private fun confirmExchange(rewardid: Int, name: String, url: String) {
        //当前的毫秒数
        var unix = System.currentTimeMillis()
        //组装字符串
        var keyCode =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
                "/IFS/VipCenter/VC_HZDH.ashx"
            ) + ProjectConfig.APP_KEY

        //对组装字符串MD5加密
        var resultKey = MD5Utils.string2MD5(keyCode)
        var map = HashMap<String, String?>()
        map["userid"] = userid.toString() + ""
        map["token"] = token + ""
        map["unix"] = unix.toString() + ""
        map["keycode"] = resultKey + ""
        // rewardid is converted from Int to string here. submitExchange, by contrast, receives it
        // as a string already.
        map["rewardid"] = rewardid.toString() + ""

        OkHttpClientManager.getInstance(this).doPost(
            "/IFS/VipCenter/VC_HZDH.ashx",
            map,
            object : OkHttpCallback<Any>() {
                // Like confirmDb, this reloads the page and then shows a result dialog built from
                // the name and url passed in. Both dialog buttons do nothing.
                override fun onSuccess(response: Response?, t: Any?, msg: String?) {

                    //刷新页面
                    getBaseData()

                    VipDialogUtils.showBadgeExchangeResult(
                        this@NewVipCenterActivity,
                        name,
                        url,
                        object : VipDialogUtils.VipCallBack {
                            override fun close() {

                            }

                            override fun confirm() {

                            }
                        }
                    )

                }

                override fun onError(response: Response?, errorMsg: String) {
                    errorMsg.toast()
                }
            })
    }

    /**
     * 设置基本数据
     */
    private fun setBaseData(vipBaseData: VipBaseData) {

        // Only index 0 is used, so userinfo must have at least one entry. An empty list throws
        // here before any view changes.
        val userinfo = vipBaseData.userinfo[0]

        // Stored for the click and back handlers. The header visibility below is driven by the
        // same value.
        vipState = userinfo.vipstatus

        hznum = userinfo.hznum

        //浮层
        floatclick = userinfo.floatclick

        // The float image is shown only when floatimg is non-empty. Its dp sizes from the server
        // are converted to pixels for the view size and for loading.
        if (userinfo.floatimg.length > 0) {
            //顶部图
            dataBinding.ivActFloat.visibility = View.VISIBLE

            val height: Int = ScreenUtils.dip2px(this, userinfo.imgheight)
            val width: Int = ScreenUtils.dip2px(this, userinfo.imgwidth)
            dataBinding.ivActFloat.setImageViewSize(
                width, height
            )
            dataBinding.ivActFloat.load(
                userinfo.floatimg,
                height,
                width
            )

        } else {
            //顶部图
            dataBinding.ivActFloat.visibility = View.GONE
        }

        //规则
        detailurl = userinfo.detailurl
        // Overwritten on each load. click() reads these lateinit URLs, so they have to be set by a
        // successful load before the rule and rights links are tapped.
        ruleurl = userinfo.ruleurl
        dkurl = userinfo.dkurl

        // 0 and 1 show the not-opened header and open buttons, and 2 shows the opened header. Any
        // other value leaves visibility as the previous load or the layout left it.
        when (userinfo.vipstatus) {
            0, 1 -> {
                //未开通
                dataBinding.ctlHeaderUnOpen.visibility = View.VISIBLE
                dataBinding.ctlHeaderOpen.visibility = View.GONE

                dataBinding.llVipRightRule.visibility = View.GONE
                dataBinding.llVipRightRuleTwo.visibility = View.VISIBLE

                dataBinding.llOpenVip.visibility = View.VISIBLE
                dataBinding.llOpenVipBottom.visibility = View.VISIBLE


            }
            2 -> {
                //已开通
                dataBinding.ctlHeaderUnOpen.visibility = View.GONE
                dataBinding.ctlHeaderOpen.visibility = View.VISIBLE


                dataBinding.llVipRightRule.visibility = View.VISIBLE
                dataBinding.llVipRightRuleTwo.visibility = View.GONE

                dataBinding.llOpenVip.visibility = View.GONE
                dataBinding.llOpenVipBottom.visibility = View.GONE
            }
        }

        setVipState(userinfo)

        // 会员折扣提示
        if (userinfo.dktip != null && userinfo.dktip.isNotEmpty()) {
            // The discount tip bars appear only when dktip is non-null and non-empty, and both top
            // and bottom bars get the same text.
            AnimtionUtils.translate(dataBinding.rlZkVip)
            AnimtionUtils.translate(dataBinding.rlZkVipBottom)
            dataBinding.rlZkVip.visibility = View.VISIBLE
            dataBinding.rlZkVipBottom.visibility = View.VISIBLE
            dataBinding.tvZkDes.text = userinfo.dktip
            dataBinding.tvZkDesBottom.text = userinfo.dktip

        } else {
            dataBinding.rlZkVip.visibility = View.GONE
            dataBinding.rlZkVipBottom.visibility = View.GONE
        }


        val tqlist = vipBaseData.tqlist
        val dblist = vipBaseData.dblist
        val cjlist = vipBaseData.cjlist
        val xf = vipBaseData.xf
        val zksplist = vipBaseData.zksplist

        // Each list is replaced only when the new data is non-empty. An empty list from the server
        // leaves the previous items on screen.
        if (tqlist.isNotEmpty()) {
            qyList.clear()
            qyList.addAll(tqlist)
            vipRightAdapter.notifyDataSetChanged()
        }


        if (dblist.isNotEmpty()) {
            dbListLocal.clear()
            dbListLocal.addAll(dblist)
            vipDbAdapter.notifyDataSetChanged()
        }

        if (cjlist.isNotEmpty()) {
            cjListLocal.clear()
            cjListLocal.addAll(cjlist)
            vipCjAdapter.notifyDataSetChanged()
        }

        // xf is the only list checked for null here. The others are used directly.
        if (xf != null&&xf.isNotEmpty()) {
            hzListLocal.clear()
            hzListLocal.addAll(xf)
            vipXzAdapter.notifyDataSetChanged()
        }


        if (zksplist.isNotEmpty()) {
            zkListLocal.clear()
            zkListLocal.addAll(zksplist)
            vipZkAdapter.notifyDataSetChanged()
        }


    }

    private fun setVipState(userinfo: VipBaseData.Userinfo) {
        // Applies AppUtils.setTextCustomeSize to the two amount views and the two price views.
        AppUtils.setTextCustomeSize(
            this,
            dataBinding.tvProvinceCoin,
            dataBinding.tvMultiAwardCoin,
            dataBinding.tvOpenPrice,
            dataBinding.tvOpenPriceTwo
        )

        // Builds the not-opened header text by joining literal text with numqy and sqnum.
        dataBinding.tvUnOpenDesOne.text = "开通" + userinfo.numqy + "大特权 预计能省"
        dataBinding.tvUnOpenDesTwo.text = userinfo.sqnum.toString() + " "

        // Loads the avatar through GlideUtils with the arguments as given.
        GlideUtils.loadUrl(
            userinfo.headimg,
            dataBinding.ivHeaderImg,
            0,
            0,
            0,
            17
        )
        dataBinding.tvVipName.text = userinfo.nickname
        dataBinding.tvVipTime.text = userinfo.limittime + "到期"

        dataBinding.tvProvinceCoin.text = userinfo.yjchangemoney.toString() + "元"
        // formatNum formats the badge count and formatDouble formats the price. The price and its
        // period are written twice, to the top and bottom open buttons.
        dataBinding.tvMultiAwardCoin.text = StringUtils.formatNum(userinfo.yjdhhz) + "徽章"

        dataBinding.tvOpenPrice.text = StringUtils.formatDouble(userinfo.price).toString()
        dataBinding.tvOpenTime.text = "/" + userinfo.mday

        dataBinding.tvOpenPriceTwo.text = StringUtils.formatDouble(userinfo.price).toString()
        dataBinding.tvOpenTimeTwo.text = "/" + userinfo.mday

        //夺宝
        dataBinding.tvDbName.text = userinfo.dbtq
        // fromHtml turns markup in the server text into styled spans, so these fields can carry
        // formatting.
        dataBinding.tvDbDes.text = Html.fromHtml(userinfo.dbxm)
        dataBinding.tvDbGl.text = userinfo.dbnum

        dataBinding.tvCjName.text = userinfo.cjtq
        dataBinding.tvCjDes.text = userinfo.cjxs
        dataBinding.tvCjTip.text = Html.fromHtml(userinfo.cjdd)


        //徽章
        dataBinding.tvHzName.text = userinfo.hztq
        dataBinding.tvHzDes.text = userinfo.hzxs
        dataBinding.tvHzTip.text = Html.fromHtml(userinfo.hzks)

        //选折
        dataBinding.tvXyName.text = userinfo.spzk
        dataBinding.tvXyDes.text = userinfo.spxs
    }

    /**
     * Target for the float-image tap. It stays empty until setBaseData sets it from
     * userinfo.floatclick.
     */
    private var floatclick = ""

    /**
     * 点击
     * @param view
     */
    fun click(view: View) {
        // Dispatches by view id. Paired ids for the top and bottom copies of a control share one
        // branch.
        when (view.id) {
            R.id.tv_vip_rules,
            R.id.tv_vip_rules_two -> {
                // The rules and rights links open ruleurl and detailurl in ComH5Activity. The
                // discount and float targets go through goAllPager instead.
                ComH5Activity.launch(this@NewVipCenterActivity, ruleurl)
            }
            R.id.tv_vip_rights,
            R.id.tv_vip_rights_two -> {
                ComH5Activity.launch(this@NewVipCenterActivity, detailurl)
            }

            // The open buttons always create an order. At state 2 setBaseData hides them, which
            // keeps this path out of reach for opened members.
            R.id.ll_open_vip,
            R.id.ll_open_vip_bottom -> {
                //创建订单
                AppUtils.buryingPoit(this@NewVipCenterActivity, 10002)
                createOrder()
            }
            R.id.ll_province -> {

                //省钱记录
                val intent: Intent = Intent(this, BugSaveActivity::class.java)
                startActivity(intent)

            }
            R.id.ll_multi_award -> {
                //兑换记录

                val intent: Intent = Intent(this, ExchangeSaveActivity::class.java)
                startActivity(intent)

            }
            R.id.tv_more -> {
                HomeShopActivity.launch(this@NewVipCenterActivity, 1000)
            }

            // Both discount tip bars open dkurl through goAllPager.
            R.id.rl_zk_vip,
            R.id.rl_zk_vip_bottom -> {
                //会员折扣使用规则
                AppUtils.goAllPager(this@NewVipCenterActivity, dkurl)
            }

            R.id.iv_act_float -> { //浮层图片跳转

                AppUtils.goAllPager(this@NewVipCenterActivity, floatclick)

            }


        }
    }


}
