/*
 * Runs the balance withdrawal screen. It loads the user's balance, payout account and selectable
 * amounts from the server, lets the user pick an amount and optionally a red envelope, and submits
 * the withdrawal. Data flows from getBaseData into setBaseData, which fills the activity's fields
 * and the shared moneyList that CashWithdrawalAdapter renders; amount taps and returning screens
 * then overwrite the same fields. A confirm tap goes through click, which checks phone binding,
 * payout account and balance, then calls getMsg either directly or after getMsgState and the SMS
 * dialog; getMsg's reply leads to confirmWithDraw, whose success clears the red-envelope choice
 * and reloads. Every request is signed with an MD5 keycode built from the same unix value that is
 * sent in its params.
 */
package com.lorsario.android.kotlin.my

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.change.activity.IdentityAuthenticationActivity
import com.lorsario.android.change.activity.MobileBindingActivity
import com.lorsario.android.change.activity.UpdateBindingPhoneActivity
import com.lorsario.android.databinding.ActivityCashWithdrawalBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.kotlin.base.KotlinBaseActivity
import com.lorsario.android.kotlin.my.adapter.CashWithdrawalAdapter
import com.lorsario.android.kotlin.my.bean.CashWithdrawalBean
import com.lorsario.android.kotlin.utils.OpenAdUtils
import com.lorsario.android.kotlin.utils.toast
import com.lorsario.android.login.data.LoginData
import com.lorsario.android.mycenter.activity.SelectRedEnvelopesActivity
import com.lorsario.android.mycenter.activity.WithDrawRecordActivity
import com.lorsario.android.mycenter.data.ConMsgData
import com.lorsario.android.mycenter.data.DrawResultBean
import com.lorsario.android.mycenter.utils.DialogUtils
import com.lorsario.android.okhttp.OkHttpCallback
import com.lorsario.android.okhttp.OkHttpClientManager
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils
import com.lorsario.android.base.MyDialog
import okhttp3.Response
import java.net.URLDecoder
import java.util.HashMap

/**
 * Keeps all screen state in mutable fields. Most are filled by setBaseData or by a tap on an
 * amount and are read later when the withdrawal requests are built, so they hold default values
 * until the first load succeeds.
 */
class CashWithdrawalActivity : KotlinBaseActivity<ActivityCashWithdrawalBinding>() {
    /**
     * enterType, selectCommMoney, selectRedMoney and commRid come from the launch bundle or from
     * the red-envelope screen; when enterType is "redEnvelope", setBaseData preselects the amount
     * whose money equals selectCommMoney.
     */
    private var enterType: String = ""
    private var selectCommMoney: String = ""
    /**
     * Chosen red-envelope amount as text; getMsg sends "0" in its place when it is empty.
     */
    private var selectRedMoney: String = ""
    /**
     * Id of the chosen red envelope, sent as rid; it is cleared whenever another amount is tapped
     * or a withdrawal succeeds.
     */
    private var commRid: String = ""
    private var money: String = "" //体现金额
    /**
     * Copied from the selected amount: 0 submits directly, 1 runs the SMS check first, and any
     * other value makes the confirm tap stop after the balance check.
     */
    private var smscheck: Int = 0
    /**
     * Starts at 1 and is overwritten by setBaseData; 0 sends bindOrUnbindZfb to identity
     * authentication instead of the account dialog.
     */
    private var ischeckid: Int = 1
    private var challenge: Double = 0.0
    private var userid: Long = 0
    private var goldmoney: Long = 0
    private var totalmoney: Double = 0.0
    /**
     * 0 means no payout account is set, so the confirm tap opens the binding dialog in mode 2
     * instead of withdrawing.
     */
    private var isalipay: Int = 0
    /**
     * SMS code typed in the phone dialog; it stays empty on the path without SMS and is sent as it
     * is.
     */
    private var code: String = ""
    private var cname: String = ""
    /**
     * Assigned only in setBaseData, so getMsg's success path must run after a successful load,
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var bankcode: String
    private var account: String = ""
    private var name: String = ""
    private var mobileno: String = ""//手机号
    private var token: String = ""
    private var sxpopup: Int = 0
    /**
     * These lateinit strings are set by setBaseData or by an amount tap, and the same language
     * rule applies to each of them before that happens.
     */
    private lateinit var lessclick: String
    private lateinit var bannerclick: String
    private lateinit var bannerimg: String
    private lateinit var clickone: String
    private lateinit var clicktwo: String
    private lateinit var floatclick: String
    private lateinit var btnclick: String
    /**
     * Count of usable red envelopes for the selected amount, shown by setRedEnvelopeData.
     */
    private var rnum: Int = 0
    /**
     * Resend view handed over by the SMS dialog; the timer updates it, and setMsgCode requires it
     * to be set.
     */
    private var getCheckNumb: TextView? = null
    private val sendtype = 7//短信类型
    /**
     * 0 makes the confirm tap open phone binding with request code 1000, and onActivityResult
     * reloads the data when that screen returns.
     */
    private var mobilestatus: Int = 0//手机绑定状态
    private var tipimg: String = ""

    /**
     * Last response passed to setBaseData.
     */
    private var local_cashWithdrawalBean: CashWithdrawalBean? = null //存储网络数据
    /**
     * Coins required for the selected amount, sent with the confirm check in getMsg.
     */
    private var needgoldmoney: Long = 0//提现金额所需金币

    private lateinit var cashWithdrawalAdapter: CashWithdrawalAdapter
    /**
     * Passed to the adapter and read by position in the item click handler; setBaseData clears and
     * refills this same instance.
     */
    private val moneyList = mutableListOf<CashWithdrawalBean.SelectMoney>()

    /**
     * Sixty-second resend countdown that ticks every second: with 59000 ms left the label reads
     * 59秒后重发. onFinish re-enables the view and restores its label and colour.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (null != getCheckNumb) {
                getCheckNumb!!.text = "${millisUntilFinished / 1000}秒后重发"
                getCheckNumb!!.setTextColor(-0x777778)
            }
        }

        override fun onFinish() {
            if (null != getCheckNumb) {
                getCheckNumb!!.isEnabled = true
                getCheckNumb!!.text = "获取验证码"
                getCheckNumb!!.setTextColor(application.resources.getColor(R.color.my_msg_count))
            }
        }
    }

    override fun setLayoutResourceID(): Int = R.layout.activity_cash_withdrawal

    /**
     * Order matters: getParams_2 must run before getBaseData so that setBaseData can see
     * enterType, and initRecycler must create the lateinit adapter before any response reaches
     * setBaseData.
     */
    override fun initView() {
        setToolBar()
        getParams_2()//读取红包选择带过来的值
        setView()
        setAdSdk()
        setClickListener()
        initRecycler()
        getBaseData()
        AppUtils.buryingPoit(this, 366)
    }

    /***
     *  读取红包选择带过来的值
     */
    fun getParams_2() {
        // Missing extras default to empty strings, so a plain launch leaves all four values empty
        // and setBaseData selects the first amount.
        val bundle: Bundle? = this.intent.extras
        if (null != bundle) {
            enterType = bundle.getString("enterType", "")
            selectCommMoney = bundle.getString("enterMoney", "")
            selectRedMoney = bundle.getString("enterRedMoney", "")
            commRid = bundle.getString("enterId", "")
        }
        Logger.d("gk::::::::${enterType}.....${selectCommMoney}.....${selectRedMoney}........${commRid}")
    }


    /**
     * Assigning dataBinding.activity gives the layout a reference to this activity.
     * ImmersionBar.setTitleBar pads the toolbar for the status bar, and the toolbar is made
     * transparent with a white back icon, title and right-hand text.
     */
    fun setToolBar() {
        dataBinding.activity = this
        ImmersionBar.setTitleBar(this, dataBinding.toolbar.toolbar)
        dataBinding.toolbar.toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
        dataBinding.toolbar.tvTitle.text = "余额提现"
        dataBinding.toolbar.tvRight.setVisibility(View.VISIBLE)
        dataBinding.toolbar.tvRight.text = "提现记录"
        dataBinding.toolbar.toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
        dataBinding.toolbar.ivBack.setBackgroundResource(R.mipmap.img_back_white)
        dataBinding.toolbar.tvTitle.setTextColor(resources.getColor(R.color.white))
        dataBinding.toolbar.tvRight.setTextColor(resources.getColor(R.color.white))
    }

    /**
     * Wires only back, withdrawal history and retry; every other tap is handled in click.
     */
    fun setClickListener() {
        //返回
        dataBinding.toolbar.rlBack.setOnClickListener { finish() }
        //后跳转提现记录
        dataBinding.toolbar.tvRight.setOnClickListener {
            val intent = Intent(this, WithDrawRecordActivity::class.java)
            startActivity(intent)
        }
        //网络异常重新加载被点击
        //重新向连接信息刷新
        dataBinding.itemLoadingError.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
            // Retry after a failed load repeats the same getBaseData request.
            getBaseData()
        }
    }

    /**
     * Styles the cards and shows the loading view, which stays visible until getBaseData's
     * callback hides it.
     */
    fun setView() {
        AppUtils.setTextCustomeSize(this, dataBinding.tvMoney)
        //设置支付宝背景色
        BackGradientDrawableUtils.setBackCornersSolid(
            dataBinding.ctlZfb,
            Color.parseColor("#FFFFFF"),
            floatArrayOf(
                ScreenUtils.dip2px(8, this).toFloat(), ScreenUtils.dip2px(8, this).toFloat(),
                ScreenUtils.dip2px(0, this).toFloat(), ScreenUtils.dip2px(0, this).toFloat()
            )
        )
        // The radius arrays of ctlZfb and ctlMoney are mirrored: one has 8dp on its first two
        // values and 0 on its last two, the other the reverse.
        BackGradientDrawableUtils.setBackCornersSolid(
            dataBinding.ctlMoney,
            Color.parseColor("#FFFFFF"),
            floatArrayOf(
                ScreenUtils.dip2px(0, this).toFloat(), ScreenUtils.dip2px(0, this).toFloat(),
                ScreenUtils.dip2px(8, this).toFloat(), ScreenUtils.dip2px(8, this).toFloat()
            )
        )

        //设置当前加载状态
        dataBinding.itemNetLoading.visibility = View.VISIBLE
    }

    /**
     * Builds a three-column grid of amounts with nested scrolling turned off. The click listener
     * is attached to each bound holder inside the adapter callback, and each tap reads moneyList
     * at the captured position.
     */
    private fun initRecycler() {
        dataBinding.rlMoney.layoutManager = GridLayoutManager(this, 3)
        dataBinding.rlMoney.isNestedScrollingEnabled = false
        cashWithdrawalAdapter =
            CashWithdrawalAdapter(
                this,
                moneyList,
                object : CashWithdrawalAdapter.OnClickListener {
                    override fun invoke(holder: CashWithdrawalAdapter.ViewHolder, position: Int) {
                        holder.itemView.setOnClickListener {
                            // Tapping the amount that is already selected does nothing, so a
                            // chosen red envelope is kept.
                            if (moneyList[position].isSelect) return@setOnClickListener

                            // Leaves exactly one isSelect flag set: tapping position 2 in a list
                            // of four leaves only index 2 true.
                            for (i in moneyList.indices) {
                                moneyList[i].isSelect = position == i
                            }
                            cashWithdrawalAdapter.notifyDataSetChanged()
                            // Copies the tapped amount's fields into the activity, so click and
                            // getMsg use the new amount from now on.
                            needgoldmoney = moneyList[position].goldmoney
                            money = moneyList[position].money
                            smscheck = moneyList[position].smscheck
                            rnum = moneyList[position].rnum
                            btnclick = moneyList[position].btnclick
                            sxpopup = moneyList[position].sxpopup
                            tipimg = moneyList[position].tipimg
                            setTipDes(moneyList[position].title, moneyList[position].content)
                            setBottomDes(
                                moneyList[position].iswithdraw,
                                moneyList[position].btnname
                            )
                            // A new amount invalidates any chosen red envelope. The label falls
                            // back to this amount's count, and the stored id and amounts are
                            // cleared.
                            setRedEnvelopeData(0, "", rnum)
                            commRid = ""
                            selectRedMoney = ""
                            selectCommMoney = ""
                        }
                    }
                },
                1)
        dataBinding.rlMoney.adapter = cashWithdrawalAdapter
    }

    /***
     *  设置中间当前金额提示区域显示
     */
    fun setTipDes(title: String, content: String) {
        // Each text is hidden when it is empty and shown with its value otherwise, independently
        // of the other.
        if (title.isEmpty()) dataBinding.tvTxTitle.visibility = View.GONE
        else {
            dataBinding.tvTxTitle.visibility = View.VISIBLE
            dataBinding.tvTxTitle.text = title
        }
        if (content.isEmpty()) dataBinding.tvTxDes.visibility = View.GONE
        else {
            dataBinding.tvTxDes.visibility = View.VISIBLE
            dataBinding.tvTxDes.text = content
        }
    }

    /***
     *  根据当前是否可以提现 来控制底部显示
     */
    fun setBottomDes(iswithdraw: Int, btnname: String) {
        // iswithdraw 0 replaces the confirm button with nocoinBtnShow, which shows btnname as
        // HTML. Any other value shows the confirm button, labelled 立即提现 when btnname is empty.
        if (iswithdraw == 0) {
            dataBinding.confirmWithDraw.visibility = View.GONE
            dataBinding.nocoinBtnShow.visibility = View.VISIBLE
            dataBinding.nocoinBtnShow.text = (Html.fromHtml(btnname))
        } else {
            dataBinding.confirmWithDraw.visibility = View.VISIBLE
            dataBinding.nocoinBtnShow.visibility = View.GONE
            if (btnname.isEmpty())
                dataBinding.confirmWithDraw.text = ("立即提现")
            else
                dataBinding.confirmWithDraw.text = (Html.fromHtml(btnname))
        }
    }

    /***
     *  红包显示逻辑
     */
    fun setRedEnvelopeData(type: Int, selectRedEnvelope: String, num: Int) {
        // Type 0 shows only the count: num 0 gives a grey 无可用, and num 3 gives a red 3张可用. Type 1
        // does the same unless selectRedEnvelope is non-empty, in which case "5" shows -5元. Any
        // other type changes nothing.
        when (type) {
            0 -> {
                //初始化，初始化界面点开默认字段需要改变
                if (num == 0) {
                    dataBinding.tvRedMoney.text = ("无可用")
                    dataBinding.tvRedMoney.setTextColor(Color.parseColor("#ffa8a8a8"))
                    dataBinding.ivRedMoney.setImageResource(R.mipmap.img_right_new)
                } else {
                    dataBinding.tvRedMoney.text = ("${num}张可用")
                    dataBinding.tvRedMoney.setTextColor(Color.parseColor("#FF5D51"))
                    dataBinding.ivRedMoney.setImageResource(R.mipmap.img_red_money_arrow)
                }
            }

            1 -> {
                //从跳回来，实时显示跳转回来的结果
                if (TextUtils.isEmpty(selectRedEnvelope)) {
                    //没有选择红包则优先判断有没有可用红包，再显示无可用OR多少张可用
                    if (num == 0) {
                        dataBinding.tvRedMoney.text = ("无可用")
                        dataBinding.tvRedMoney.setTextColor(Color.parseColor("#ffa8a8a8"))
                        dataBinding.ivRedMoney.setImageResource(R.mipmap.img_right_new)
                    } else {
                        dataBinding.tvRedMoney.text = ("${num}张可用")
                        dataBinding.tvRedMoney.setTextColor(Color.parseColor("#FF5D51"))
                        dataBinding.ivRedMoney.setImageResource(R.mipmap.img_red_money_arrow)
                    }
                } else {
                    //选择了红包额停留在当前页面，显示选择的红包额
                    dataBinding.tvRedMoney.text = ("-${selectRedEnvelope}元")
                    dataBinding.tvRedMoney.setTextColor(Color.parseColor("#FF5D51"))
                    dataBinding.ivRedMoney.setImageResource(R.mipmap.img_red_money_arrow)
                }
            }
        }
    }


    /**
     * Sizes the express ad to the screen width less 30dp, converted back to dp, at a 300:75 ratio,
     * so a width of 300 gives a height of 75. The slot id is passed unchanged to
     * OpenAdUtils.loadExpressAd, which fills expressContainer.
     */
    fun setAdSdk() {
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        // 计算出各个尺寸的实际px值
        val mExpressViewWidthz =
            ScreenUtils.px2dip(
                ScreenUtils.getWidth(this) - ScreenUtils.dip2px(this, 30),
                this
            )
        val mExpressViewHeight = mExpressViewWidthz * 75 / 300
        OpenAdUtils.loadExpressAd(
            this,
            "950004580",
            dataBinding.expressContainer,
            mTTAdNative,
            mExpressViewWidthz,
            mExpressViewHeight
        )
        dataBinding.expressContainer.setRadius(8)
    }

    /**
     * 获取数据
     */
    private fun getBaseData() {
        // If there is no login data, the previous userid and token are signed and sent; on the
        // first load these are 0 and empty.
        val longinData: LoginData? = BaseApplication.getInstance().getLonginData()
        if (null != longinData) {
            userid = longinData.getUserid()
            token = longinData.getToken()
        }
        val unix = System.currentTimeMillis()

        // The keycode is the MD5 of app source, device id, userid, token, unix, the trimmed path
        // and the app key, concatenated in that order. unix is the same value that goes into
        // params, so both must come from this one call.
        var keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
            "/IFS/Promotion/TG_Withdraw_Index.ashx"
        ) + ProjectConfig.APP_KEY
        keyCode = MD5Utils.string2MD5(keyCode)

        var params = HashMap<String, String>()
        params["userid"] = userid.toString() + ""
        params["token"] = token
        params["unix"] = unix.toString() + ""
        params["keycode"] = keyCode

        OkHttpClientManager.getInstance(this)
            .doPost("/IFS/Promotion/TG_Withdraw_Index.ashx", params, object : OkHttpCallback<CashWithdrawalBean>() {
                // On failure the message is toasted and the retry view replaces the loading view.
                override fun onError(response: Response?, errorMsg: String) {
                    errorMsg.toast()
                    dataBinding.itemNetLoading.visibility = View.GONE
                    dataBinding.itemLoadingError.visibility = View.VISIBLE
                }

                override fun onSuccess(response: Response?, t: CashWithdrawalBean?, msg: String?) {
                    dataBinding.itemNetLoading.visibility = View.GONE
                    // A null body only hides the loading view and leaves the screen as it was.
                    t?.let {
                        setBaseData(it)
                    }
                }
            })
    }

    /**
     * 赋值数据
     */
    fun setBaseData(cashWithdrawalBean: CashWithdrawalBean) {
        // Fills fields and views from the response in three parts: account info, the amount list
        // and the recommendation rows. userinfo must hold at least one element, since index 0 is
        // read directly.
        local_cashWithdrawalBean = cashWithdrawalBean

        //基本信息的赋值部分
        cashWithdrawalBean.userinfo.also {
            this@CashWithdrawalActivity.ischeckid = it[0].ischeckid// 是否实名认证(0:未认证，需要显示去认证；1：已认证，正常显示账户信息）
            this@CashWithdrawalActivity.challenge = it[0].challenge // 可用流水
            this@CashWithdrawalActivity.goldmoney = it[0].goldmoney// 总金币可兑付余额
            this@CashWithdrawalActivity.isalipay = it[0].isalipay// 是否设置提现账号(0:未设置，需要显示去设置；1：已设置，正常显示提现账号）
            this@CashWithdrawalActivity.bankcode = it[0].bankcode// 提现账号
            this@CashWithdrawalActivity.cname = it[0].cname // 提现姓名
            this@CashWithdrawalActivity.mobileno = it[0].mobileno// 绑定手机号
            this@CashWithdrawalActivity.totalmoney = it[0].totalmoney//当前账户余额
            this@CashWithdrawalActivity.mobilestatus = it[0].mobilestatus//当前手机绑定情况
            dataBinding.tvMoney.text = (it[0].totalmoney.toString())
            dataBinding.tvZfb.text = (it[0].bankcode.toString())
            // An empty bankcode turns the link into the binding label; otherwise it offers to
            // switch accounts.
            if (it[0].bankcode.isEmpty()) {
                dataBinding.tvChangeAccountNum.text = ("绑定支付宝账户")
            } else {
                dataBinding.tvChangeAccountNum.text = ("切换账号")
            }
            this@CashWithdrawalActivity.floatclick = it[0].floatclick
            // The floating icon is shown only when floatimg is non-empty. Its size comes from
            // imgwidth and imgheight in dp, converted to px, and load takes the height before the
            // width.
            if (it[0].floatimg.isNotEmpty()) {
                dataBinding.ivAct.visibility = View.VISIBLE
                val imgHeight =
                    ScreenUtils.dip2px(this@CashWithdrawalActivity, it[0].imgheight)
                val imgWidth =
                    ScreenUtils.dip2px(this@CashWithdrawalActivity, it[0].imgwidth)
                dataBinding.ivAct.setImageViewSize(imgWidth, imgHeight)
                dataBinding.ivAct.load(it[0].floatimg, imgHeight, imgWidth)
            } else
                dataBinding.ivAct.visibility = View.GONE
            // notes is rendered as HTML.
            dataBinding.tvZysxDes.text = (Html.fromHtml(it[0].notes.toString()))
            it[0].issxpop
            this@CashWithdrawalActivity.lessclick = it[0].lessclick// 不足点击文案
            this@CashWithdrawalActivity.bannerclick = it[0].bannerclick
            this@CashWithdrawalActivity.bannerimg = it[0].bannerimg
        }

        //可选金额显示
        cashWithdrawalBean.selectMoney.also { listDta ->
            if (listDta.isNotEmpty()) {
                // An empty selectMoney skips this block and leaves moneyList and the previous
                // selection untouched.
                moneyList.clear()
                // Without a red-envelope entry the first amount is selected. With enterType
                // "redEnvelope" and selectCommMoney "10" over the amounts 1, 10 and 50, index 1 is
                // chosen. If several amounts match, the last one wins.
                var defaultIndex = 0
                var redState = 0 //0 需要初始化数据 1 需要显示带入值
                if ("redEnvelope" == enterType) {
                    redState = 1
                    var isBack = false
                    for (i in listDta.indices) {
                        if (selectCommMoney.equals(listDta[i].money)) {
                            defaultIndex = i
                            isBack = true
                        }
                    }
                    //注意：如果返回的值在当前可选区间内不存在则取消掉相关值
                    if (!isBack) {
                        // redState stays 1 even when nothing matched, so setRedEnvelopeData
                        // receives an empty selection and shows the count for amount 0.
                        commRid = ""
                        selectRedMoney = ""
                        selectCommMoney = ""
                    }
                }

                // isSelect is set on the response item before it joins moneyList, so the adapter
                // shows the default selection after the notify below.
                listDta[defaultIndex].isSelect = true
                moneyList.addAll(listDta)
                this@CashWithdrawalActivity.money = moneyList[defaultIndex].money
                this@CashWithdrawalActivity.smscheck = moneyList[defaultIndex].smscheck
                this@CashWithdrawalActivity.rnum = moneyList[defaultIndex].rnum
                this@CashWithdrawalActivity.needgoldmoney = moneyList[defaultIndex].goldmoney
                this@CashWithdrawalActivity.btnclick = moneyList[defaultIndex].btnclick
                this@CashWithdrawalActivity.sxpopup = moneyList[defaultIndex].sxpopup
                this@CashWithdrawalActivity.tipimg = moneyList[defaultIndex].tipimg

                setTipDes(moneyList[defaultIndex].title, moneyList[defaultIndex].content)
                setBottomDes(
                    moneyList[defaultIndex].iswithdraw,
                    moneyList[defaultIndex].btnname
                )
                // redState 1 with a kept selection shows, for example, -5元; redState 0 shows the
                // count for the default amount.
                setRedEnvelopeData(redState, selectRedMoney, rnum)
                cashWithdrawalAdapter.notifyDataSetChanged()
            }
        }

        //推荐程序
        cashWithdrawalBean.actlist.also {
            // Exactly two entries fill both rows. Any other non-empty size fills only the first
            // row and makes rlTwoTop invisible, so it keeps its space. An empty list hides the
            // whole section. Icons load at 26dp square.
            if (it.isNotEmpty()) {
                if (it.size == 2) {
                    this@CashWithdrawalActivity.clickone = it[0].click
                    this@CashWithdrawalActivity.clicktwo = it[1].click
                    dataBinding.rlTwoTop.visibility = View.VISIBLE
                    dataBinding.ivOne.load(
                        it[0].imgurl,
                        ScreenUtils.dip2px(this@CashWithdrawalActivity, 26), ScreenUtils.dip2px(
                            this@CashWithdrawalActivity, 26
                        )
                    )
                    dataBinding.tvOne.text = (it[0].title)
                    GlideUtils.loadUrl(
                        it[0].tip,
                        dataBinding.tvOneTip,
                        0,
                        0,
                        0,
                        0
                    )

                    dataBinding.ivTwo.load(
                        it[1].imgurl,
                        ScreenUtils.dip2px(this@CashWithdrawalActivity, 26), ScreenUtils.dip2px(
                            this@CashWithdrawalActivity, 26
                        )
                    )
                    dataBinding.tvTwo.text = (it[1].title)
                    GlideUtils.loadUrl(
                        it[1].tip,
                        dataBinding.tvTwoTip,
                        0,
                        0,
                        0,
                        0
                    )
                } else {
                    dataBinding.rlTwoTop.visibility = View.INVISIBLE

                    this@CashWithdrawalActivity.clickone = it[0].click
                    dataBinding.ivOne.load(
                        it[0].imgurl,
                        ScreenUtils.dip2px(this@CashWithdrawalActivity, 26), ScreenUtils.dip2px(
                            this@CashWithdrawalActivity, 26
                        )
                    )
                    dataBinding.tvOne.text = it[0].title
                    GlideUtils.loadUrl(
                        it[0].tip,
                        dataBinding.tvOneTip,
                        0,
                        0,
                        0,
                        0
                    )
                }
            } else {
                dataBinding.ctlTjcy.visibility = View.GONE
            }
        }
    }

    /**
     * 绑定或者解绑支付宝
     */
    fun bindOrUnbindZfb() {
        // Identity must be verified first: ischeckid 0 opens IdentityAuthenticationActivity and
        // returns. Otherwise the dialog opens in mode 2 when no account is set and in mode 1 when
        // one is. Both modes pass the entered number and name to bindAliPay and ignore the third
        // value.
        if (this@CashWithdrawalActivity.ischeckid == 0) {//需要去认证
            IdentityAuthenticationActivity.launch(this, 1)
            return
        }
        //0 需要绑定
        if (this@CashWithdrawalActivity.isalipay == 0) {
            DialogUtils.withBindZfbDialog(
                this@CashWithdrawalActivity,
                2
            ) { zfbNum, zfbName, _ ->
                bindAliPay(zfbNum, zfbName)
            }
        } else {//1 需要解绑
            DialogUtils.withBindZfbDialog(
                this@CashWithdrawalActivity,
                1
            ) { zfbNum, zfbName, _ ->
                bindAliPay(zfbNum, zfbName)
            }
        }
    }

    /**
     * 绑定或者解绑
     */
    fun bindAliPay(zfbNum: String, zfbName: String) {
        // Unlike the list request, this signature inserts zfbNum and zfbName after unix. On
        // success the server message is toasted and getBaseData reloads, so isalipay, bankcode and
        // the account label reflect the change.
        val longinData: LoginData? = BaseApplication.getInstance().getLonginData()
        if (null != longinData) {
            userid = longinData.getUserid()
            token = longinData.getToken()
        }
        val unix = System.currentTimeMillis()

        var keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + zfbNum + zfbName + StringUtils.subStringUrl(
            "/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx"
        ) + ProjectConfig.APP_KEY
        keyCode = MD5Utils.string2MD5(keyCode)

        var params = HashMap<String, String>()
        params["userid"] = userid.toString() + ""
        params["token"] = token
        params["unix"] = unix.toString() + ""
        params["keycode"] = keyCode
        params["bankcode"] = zfbNum
        params["cname"] = zfbName

        OkHttpClientManager.getInstance(this)
            .doPost("/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx", params, object : OkHttpCallback<Any>() {
                override fun onError(response: Response?, errorMsg: String) {
                    errorMsg.toast()
                }

                override fun onSuccess(response: Response?, t: Any?, msg: String?) {
                    msg?.let {
                        it.toast()
                    }
                    getBaseData()
                }
            })
    }


    /**
     * First step of a withdrawal. It sends the current balances, the amount and its coin cost for
     * a server check. On a non-null reply it either sends the user to identity verification or
     * calls confirmWithDraw. It uses the userid and token left by the last getBaseData, and the
     * unix taken here is reused for the second request's signature and body.
     */
    private fun getMsg(
        mychallenge: Double,
        goldmoney: Long,
        totalmoney: Double,
        needmoney: Double,
        needgoldmoney: Long
    ) {
        val unix = System.currentTimeMillis()
        val keycode =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
                "/IFS/WithdrawDeposit/wd_Withdraw_Confirm.ashx"
            ) + ProjectConfig.APP_KEY
        val keyCode = MD5Utils.string2MD5(keycode)
        // With no red envelope chosen, redmoney is sent as "0".
        val redMoney = if (!TextUtils.isEmpty(selectRedMoney)) selectRedMoney else "0"
        LogUtils.d(
            "MyWithDrawActivity",
            "" + mychallenge + "--" + goldmoney + "--" + totalmoney + "--" + needmoney + "--" + needgoldmoney + "--" + redMoney
        )
        val params = HashMap<String, String>()
        params["userid"] = "" + this@CashWithdrawalActivity.userid
        params["token"] = token
        params["unix"] = "" + unix
        params["keycode"] = keyCode
        params["mychallenge"] = "" + mychallenge//可用流水
        params["goldmoney"] = "" + goldmoney//金币余额
        params["totalmoney"] = "" + totalmoney//当前余额
        params["needmoney"] = "" + needmoney//本次提现金额
        params["needgoldmoney"] = "" + needgoldmoney//所需金币
        params["redmoney"] = "" + redMoney//使用红包额

        OkHttpClientManager.getInstance(this)
            .doPost("/IFS/WithdrawDeposit/wd_Withdraw_Confirm.ashx", params, object : OkHttpCallback<ConMsgData>() {
                override fun onError(response: Response?, errorMsg: String) {
                    errorMsg.toast()
                    dataBinding.confirmWithDraw.isEnabled = (true)
                }

                override fun onSuccess(
                    response: Response?,
                    obj: ConMsgData?,
                    msg: String?
                ) {
                    // A null reply or any error re-enables the confirm button, so the user can tap
                    // again.
                    if (obj == null) {
                        dataBinding.confirmWithDraw.isEnabled = (true)
                        return
                    }
                    val title = obj.title
                    val content = obj.content
                    val currentThrough = obj.challenge
                    val costCoins = obj.goldmoney
                    val costRed = obj.redmoney
                    val idcardstatus = obj.idcardstatus
                    // Any idcardstatus other than 0 means identity verification is needed, and the
                    // withdrawal stops there.
                    if (idcardstatus != 0) {
                        dataBinding.confirmWithDraw.isEnabled = (true)
                        IdentityAuthenticationActivity.launch(this@CashWithdrawalActivity, 1)
                    } else {
                        //走下一个通道

                        this@CashWithdrawalActivity.account = bankcode
                        this@CashWithdrawalActivity.name = cname
                        // costRed from the reply is normalized: empty or "0" becomes "0", and any
                        // other value is passed on unchanged.
                        var usedRed = if (TextUtils.isEmpty(costRed)||"0" == costRed) "0" else costRed
                        var rid = if (TextUtils.isEmpty(commRid)) "" else commRid
                        // account and name come from the last loaded bankcode and cname. This
                        // signature adds mobileno, account and money between token and unix, and
                        // each of them is also sent by confirmWithDraw.
                        val keyCodeNext =
                            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + mobileno + account + money + unix + StringUtils.subStringUrl(
                                "/IFS/Promotion/TG_Withdraw_Alipay.ashx"
                            ) + ProjectConfig.APP_KEY
                        val md5Con = MD5Utils.string2MD5(keyCodeNext)
                        LogUtils.d(
                            "MyWithDrawActivity", "" + costCoins + "--" + usedRed+ "--" + rid
                        )
                        // wtype 1 makes confirmWithDraw send account and name. costCoins and
                        // currentThrough come from the check reply, not from the local fields.
                        confirmWithDraw(
                            userid,
                            token,
                            unix,
                            md5Con,
                            mobileno,
                            code,
                            1,
                            account,
                            name,
                            money,
                            costCoins,
                            currentThrough,
                            usedRed,
                            rid
                        )
                    }
                }
            })
    }

    /**
     * Submits the withdrawal with the values prepared by getMsg; for any wtype other than 1,
     * account and name are sent empty. Success re-enables the button, shows the result dialog with
     * the banner image and link, clears the red-envelope choice and reloads. A null result only
     * re-enables the button.
     */
    fun confirmWithDraw(
        userid: Long,
        token: String,
        unix: Long,
        keyCode: String,
        mobileno: String,
        code: String,//验证码
        wtype: Int,
        account: String,
        name: String,
        money: String,
        goldmoney: String,
        challenge: String,
        redmoney: String,
        rid: String
    ) {
        val params = HashMap<String, String>()
        params["userid"] = "" + userid
        params["token"] = token
        params["unix"] = "" + unix
        params["keyCode"] = keyCode
        params["mobileno"] = mobileno
        params["code"] = code
        params["wtype"] = "" + wtype
        if (1 == wtype) {
            params["account"] = account
            params["name"] = name
        } else {
            params["account"] = ""
            params["name"] = ""
        }

        params["money"] = money
        params["goldmoney"] = goldmoney
        params["challenge"] = challenge

        params["redmoney"] = "" + redmoney//使用红包额
        params["rid"] = "" + rid//红包ID

        OkHttpClientManager.getInstance(this)
            .doPost("/IFS/Promotion/TG_Withdraw_Alipay.ashx", params, object : OkHttpCallback<DrawResultBean>() {
                override fun onSuccess(
                    response: Response?,
                    t: DrawResultBean?,
                    msg: String?
                ) {
                    dataBinding.confirmWithDraw.isEnabled = (true)
                    t?.let {
                        DialogUtils.withSuccessDialog(
                            this@CashWithdrawalActivity,
                            t,
                            this@CashWithdrawalActivity.bannerimg,
                            this@CashWithdrawalActivity.bannerclick
                        )
                        this@CashWithdrawalActivity.commRid = ""
                        this@CashWithdrawalActivity.selectRedMoney = ""
                        this@CashWithdrawalActivity.selectCommMoney = ""
                        getBaseData()
                    }
                }

                override fun onError(response: Response, errorMsg: String) {
                    // The error text is URL-decoded before it is toasted.
                    val msg: String = URLDecoder.decode(errorMsg)
                    msg.toast()
                    dataBinding.confirmWithDraw.isEnabled=(true)
                }
            })
    }

    /**
     * 提现前短信校验
     */
    private fun getMsgState(mobileno: String) {
        // SMS check used when smscheck is 1. On success it opens the phone dialog through
        // showDrawMoney; on error it only toasts and leaves the confirm button as it was.
        val unix = System.currentTimeMillis()
        val keycode =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
                "/IFS/WithdrawDeposit/wd_Withdraw_SMSCheck.ashx"
            ) + ProjectConfig.APP_KEY
        val keyCode = MD5Utils.string2MD5(keycode)
        val params: MutableMap<String, String> = HashMap()
        params["userid"] = "" + userid
        params["token"] = token
        params["unix"] = "" + unix
        params["keycode"] = keyCode
        params["mobileno"] = mobileno

        OkHttpClientManager.getInstance(this)
             .doPost("/IFS/WithdrawDeposit/wd_Withdraw_SMSCheck.ashx", params, object : OkHttpCallback<Any>() {
                override fun onSuccess(
                    response: Response?,
                    t: Any?,
                    msg: String?
                ) {
                    LogUtils.i("onSuccess:", "onSuccess$t")
                    this@CashWithdrawalActivity.showDrawMoney()
                }

                override fun onError(response: Response, errorMsg: String) {
                    LogUtils.i("onError:", errorMsg)
                    ToastUtils.toastShortShow(this@CashWithdrawalActivity, errorMsg)
                }
            })
    }

    /**
     * Disables confirm, then shows the SMS dialog only while the app is in the foreground. The
     * dialog's submit, change-phone and cancel paths each re-enable the button.
     */
    private fun showDrawMoney() {
        dataBinding.confirmWithDraw.isEnabled = (false)
        if (AppUtils.isForeground(this)) {
            DialogUtils.withPhoneMsgDialog(
                this@CashWithdrawalActivity,
                mobileno,
                object : DialogUtils.WithDrawPhoneCallBack {
                    override fun confirm(checkNum: EditText, phone: String, sms: String) {
                        code = sms
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.toastShortShow(
                                this@CashWithdrawalActivity,
                                "验证码不能为空!"
                            )
                        }

                        this@CashWithdrawalActivity.getMsg(
                            challenge,
                            goldmoney,
                            totalmoney,
                            money.toDouble(),
                            needgoldmoney
                        )
                        // The code field is cleared after submitting, so a second attempt needs a
                        // newly typed code.
                        checkNum.setText("")
                        dataBinding.confirmWithDraw.isEnabled = (true)
                    }

                    override fun confirm(
                        et_check_num: EditText,
                        tv_err: TextView,
                        myDialog: MyDialog,
                        phone: String,
                        sms: String
                    ) {

                    }

                    override fun enterChangePhone() {
                        UpdateBindingPhoneActivity.launch(this@CashWithdrawalActivity, mobileno)
                        dataBinding.confirmWithDraw.isEnabled = (true)
                    }

                    // Stores the dialog's resend view first, so the timer and setMsgCode can
                    // update it. It then requires a bound phone number, and builds the send
                    // request's signature here before passing it to getVerificationCode.
                    override fun clickSms(DgetCheckNumb: TextView) {
                        getCheckNumb = DgetCheckNumb
                        if (TextUtils.isEmpty(mobileno)) {
                            ToastUtils.toastShortShow(this@CashWithdrawalActivity, "用户信息异常")
                            return
                        }
                        val unix = System.currentTimeMillis()
                        val keycode =
                            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + this@CashWithdrawalActivity.userid + token + unix + StringUtils.subStringUrl(
                                "/IFS/Activity/ClockIn/Act_ClockIn_SendSMS.ashx"
                            ) + ProjectConfig.APP_KEY
                        val keyCode = MD5Utils.string2MD5(keycode)
                        getVerificationCode(
                            this@CashWithdrawalActivity.userid,
                            this@CashWithdrawalActivity.token,
                            unix,
                            keyCode,
                            sendtype,
                            this@CashWithdrawalActivity.mobileno
                        )
                    }

                    // onFinish is called directly to restore the resend label at once; cancel then
                    // stops further ticks before the dialog closes.
                    override fun cancel(DgetCheckNumb: TextView, myDialog: MyDialog) {
                        getCheckNumb = DgetCheckNumb
                        countDownTimer.onFinish()
                        countDownTimer.cancel()
                        myDialog.dismiss()
                        dataBinding.confirmWithDraw.isEnabled = (true)
                    }
                })
        }
    }

    /**
     * Sends the SMS request with the keycode built by clickSms. Success starts the countdown
     * through setMsgCode, and errors are URL-decoded and toasted.
     */
    fun getVerificationCode(
        userid: Long,
        token: String,
        unix: Long,
        keyCode: String,
        sendtype: Int,
        mobileno: String
    ) {
        val params = HashMap<String, String>()
        params["userid"] = "" + userid
        params["token"] = token
        params["unix"] = "" + unix
        params["keyCode"] = keyCode
        params["sendtype"] = "" + sendtype
        params["mobileno"] = mobileno

        OkHttpClientManager.getInstance(this)
            .doPost("/IFS/Activity/ClockIn/Act_ClockIn_SendSMS.ashx", params, object : OkHttpCallback<Any>() {
                override fun onSuccess(response: Response?, t: Any?, msg: String?) {
                    this@CashWithdrawalActivity.setMsgCode()
                }

                override fun onError(response: Response, errorMsg: String) {
                    val msg: String? = URLDecoder.decode(errorMsg)
                    ToastUtils.toastShortShow(this@CashWithdrawalActivity, msg)
                }
            })
    }

    /**
     * Requires getCheckNumb to be set by clickSms, since it is dereferenced with !!. The view
     * stays disabled until the countdown's onFinish runs.
     */
    private fun setMsgCode() {
        getCheckNumb!!.isEnabled = false
        countDownTimer.start()
    }

    //手机绑定跳回到当前界面之后
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 200 with result 100 carries the chosen red envelope, and both selectmoney and
        // rid must be present because of !!. Request 1000 follows phone binding and reloads
        // everything. Any other code is ignored.
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d("gk:..."+requestCode+"....."+resultCode+"......111")
        when (requestCode) {
            200 -> {//选择红包界面返回
                if (resultCode == 100) {
                    data?.let {
                        this@CashWithdrawalActivity.selectRedMoney =
                            it.getStringExtra("selectmoney")!!
                    }
                    data?.let {
                        this@CashWithdrawalActivity.commRid = it.getStringExtra("rid")!!
                    }
                    // Type 1 shows the chosen amount, for example -5元; an empty selectmoney falls
                    // back to the count.
                    setRedEnvelopeData(1, selectRedMoney, rnum)
                }
            }

            1000 -> getBaseData() //跳去设置手机回来之后
        }
    }

    /**
     * 点击事件
     */
    fun click(view: View) {
        // The confirm checks run in this order: phone binding, payout account, balance against the
        // selected money, then SMS mode. With totalmoney 20.0 and money "50", it stops at the
        // 账户余额不足 toast.
        when (view.getId()) {
            R.id.confirm_with_draw ->
            {
                //1、首先判断是否绑定了手机号
                if (mobilestatus == 0) {
                    MobileBindingActivity.launch(this, 0, "", 1000)
                    return
                }
                Logger.d("gk...."+sxpopup )
                //2 绑定了手机号之后在判断是否绑定了支付宝账号  0 没绑定 弹窗绑定
                if (this@CashWithdrawalActivity.isalipay == 0) {
                    this@CashWithdrawalActivity.bindOrUnbindZfb()
                    return
                }
                if (this@CashWithdrawalActivity.totalmoney < this@CashWithdrawalActivity.money.toDouble()) {
                    ToastUtils.toastShortShow(this@CashWithdrawalActivity, "账户余额不足")
                    return
                }

                //不需要短信验证码
                if (this@CashWithdrawalActivity.smscheck == 0) {
                    // The button is disabled before the request; callbacks in getMsg or
                    // confirmWithDraw re-enable it.
                    dataBinding.confirmWithDraw.isEnabled=(false)
                    this@CashWithdrawalActivity.getMsg(
                        this@CashWithdrawalActivity.challenge,
                        this@CashWithdrawalActivity.goldmoney ,
                        this@CashWithdrawalActivity.totalmoney,
                        this@CashWithdrawalActivity.money.toDouble(),
                        this@CashWithdrawalActivity.needgoldmoney
                    )
                }
                //需要短信验证码
                else if (this@CashWithdrawalActivity.smscheck == 1) {
                    this@CashWithdrawalActivity.getMsgState(mobileno)
                }
            }

            // All three account-switch views route to bindOrUnbindZfb, which still checks identity
            // first.
            R.id.iv_change_account_num,//切换账户
            R.id.ll_zfb_right,//切换账户
            R.id.tv_change_account_num ->//切换账户
                this@CashWithdrawalActivity.bindOrUnbindZfb()

            // Each promotion tap opens its stored link only when it is non-empty, then reports an
            // event.
            R.id.rl_one -> {
                if (this@CashWithdrawalActivity.clickone.isNotEmpty()) {
                    AppUtils.goAllPagerForResult(this, this@CashWithdrawalActivity.clickone)
                    AppUtils.buryingPoit(this, 1192)
                }
            }

            R.id.rl_two -> {
                if (this@CashWithdrawalActivity.clicktwo.isNotEmpty()) {
                    AppUtils.goAllPagerForResult(this, this@CashWithdrawalActivity.clicktwo)
                    AppUtils.buryingPoit(this, 685)
                }
            }

            R.id.iv_act -> {//活动ICON
                if (this@CashWithdrawalActivity.floatclick.isNotEmpty()) {
                    AppUtils.goAllPagerForResult(this, this@CashWithdrawalActivity.floatclick)
                    AppUtils.buryingPoit(this, 1191)
                }
            }

            R.id.ll_withdraw_red//选择红包额
            -> {
                // Passes the current amount and red-envelope id; the choice comes back through
                // onActivityResult.
                SelectRedEnvelopesActivity.launch(this, this@CashWithdrawalActivity.money, this@CashWithdrawalActivity.commRid
                )
            }
        }
    }

    companion object {
        /**
         * Plain launch with no extras, so the first amount is selected.
         */
        fun launch(activity: Activity) {
            val intent = Intent(activity, CashWithdrawalActivity::class.java)
            activity.startActivity(intent)
        }

        /***
         *  带入红包选择的值
         */
        fun launch(activity: Activity, redEnvlopeType: String, money: String, rid: String, redMoney: String) {
            // The parameter order differs from the bundle: rid goes to enterId and redMoney to
            // enterRedMoney, and getParams_2 reads them back by these keys. redEnvlopeType must be
            // "redEnvelope" for setBaseData to preselect money.
            val intent = Intent(activity, CashWithdrawalActivity::class.java)
            val bundle = Bundle()
            bundle.putString("enterType", redEnvlopeType)
            bundle.putString("enterMoney", money)
            bundle.putString("enterRedMoney", redMoney)
            bundle.putString("enterId", rid)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

}
