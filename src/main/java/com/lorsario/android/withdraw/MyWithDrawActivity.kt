/*
 * Runs the balance withdrawal screen: it loads the account summary and the amount options, lets
 * the user pick an amount and an Alipay or WeChat channel, and submits the withdrawal through
 * MyWithDrawPreSenter. onCreate shows the loading state and wires clicks, then initView sets up
 * two three-column grids: firstlist for activity amounts and list for regular amounts. It then
 * requests the base info, and onGetWithDrawInfoSuccess fills the fields, the grids and the channel
 * views. Picking an amount in one grid clears the other grid and sets money, needMoney, goldmoney
 * and localSmscheck, after which compareGoldShow decides whether the confirm button or the blocked
 * label shows. Confirming runs getMsg, either directly or after the SMS dialog; onGetConMsgSuccess
 * then calls confirmWithDraw, and success reloads the page. Every request carries a keycode made
 * by MD5-hashing a concatenation of app, device, user, token, time and request path fields.
 */
package com.lorsario.android.withdraw

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.MyDialog
import com.lorsario.android.dialog.withdraw.DialogUtils
import com.lorsario.android.login.data.BaseLoginData
import com.lorsario.android.login.data.CodeData
import com.lorsario.android.mine.IdentityAuthenticationActivity
import com.lorsario.android.mine.UpdateBindingPhoneActivity
import com.lorsario.android.retrofit.AbstractNetCallback
import com.lorsario.android.retrofit.BaseApiService
import com.lorsario.android.retrofit.BaseObserver
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.retrofit.RetrofitUtils
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.weight.NoScrollRecyclerView
import com.lorsario.android.withdraw.adapter.ActWithDrawAdapter
import com.lorsario.android.withdraw.adapter.MyWithDrawAdapter
import com.lorsario.android.withdraw.data.ConMsgData
import com.lorsario.android.withdraw.data.DrawResultBean
import com.lorsario.android.withdraw.data.MyWithDrawData
import com.lorsario.android.withdraw.mvp.MyWithDrawContract
import com.lorsario.android.withdraw.mvp.MyWithDrawPreSenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.URLDecoder

/**
 * Acts as the presenter's view through the MyWithDrawContract callbacks and handles every click
 * registered in setClick through onClick.
 */
class MyWithDrawActivity : BaseActivity(), MyWithDrawContract.MyWithDrawView, View.OnClickListener {
    /**
     * name and account are filled from cname and bankcode only inside onGetConMsgSuccess, just
     * before confirmWithDraw reads them.
     */
    private var name: String? = null
    private var cname: String? = null
    private var account: String? = null
    /**
     * The "get code" TextView handed over by the SMS dialog; countDownTimer updates it, and it
     * stays null until clickSms or cancel stores it.
     */
    private var getCheckNumb: TextView? = null
    private var mMyWithDrawPreSenter: MyWithDrawPreSenter? = null
    var myWithDrawAdapter: MyWithDrawAdapter? = null
    var actWithDrawAdapter: ActWithDrawAdapter? = null
    /**
     * Balance taken from userinfo; compareGoldShow compares it with needMoney to choose which
     * button shows.
     */
    private var totalMoney = 0.00
    /**
     * Timestamp set by each initRequestData; the later presenter calls reuse it in both their
     * keycode and their time argument, so it stays fixed until the next reload.
     */
    private var time: Long = 0L
    private var userid: Long = 0
    private var token: String? = null
    private var mobileno: String? = null
    var money: String? = null
    /**
     * Selected channel: true for Alipay and false for WeChat. It chooses the branch in onClick
     * validation and in onGetConMsgSuccess.
     */
    private var isAliPay = true
    /**
     * Regular amount items shown in the withrlv grid; the contents are replaced on each successful
     * info load.
     */
    private val list: MutableList<MyWithDrawData.DataBean.SelectMoneyBean> = ArrayList()
    /**
     * Activity amount items shown in the with_acti_draw grid; the first item is auto-selected on
     * each load.
     */
    val firstlist: MutableList<MyWithDrawData.DataBean.ActselectMoney> = ArrayList()
    /**
     * Amount of the current pick as a double. 0.0 means nothing is picked, and the confirm click
     * tests exactly that value.
     */
    var needMoney: Double = 0.0
    var goldmoney: Long = 0
    /**
     * Sent to confirmWithDraw; each amount tap resets it to an empty string.
     */
    var commRid: String? = null
    var strategyurl: String? = null
    /**
     * tzb and jinbi hold the challenge and goldmoney values from userinfo. getMsg forwards them,
     * and the header fields display them.
     */
    private var tzb = 0.0
    private var jinbi: Long = 0L
    /**
     * iswechat and isalipay use 1 for a bound account and 0 for an unbound one. onClick and
     * setViewStatue branch only on these two values.
     */
    private var iswechat = 0
    private var isalipay = 0
    /**
     * Alipay account from userinfo; it is shown as the account number and becomes account for the
     * Alipay confirm.
     */
    private var bankcode: String? = null
    private var wechatname: String? = null
    /**
     * Fixed type value that clickSms passes to getVerificationCode.
     */
    private val sendtype = 7
    /**
     * Shared by initRequestData, getMsgState and getMsg; each of them overwrites both fields
     * before its own request.
     */
    private var keycode: String? = null
    private var string2MD5: String? = null
    private var selectRedMoney: String? = null
    /**
     * SMS code typed in the phone dialog and sent with confirmWithDraw; it stays empty when no SMS
     * step ran.
     */
    private var code = ""
    /**
     * True only for a fresh initView load, where onGetWithDrawInfoSuccess forces the Alipay
     * channel. Later reloads set it false so the current channel is kept.
     */
    private var isFirst=true
    /**
     * 1 支付宝已绑定，2 支付宝未绑定，3 微信已绑定，4 微信未关注
     */
    @JvmField
    var showStatue = 0

    /**
     * 0 不需要验证码，1 需要验证码
     */
    @JvmField
    var localSmscheck = 0

    /**
     * Label from the selected activity item; compareGoldShow shows it on the blocked label when
     * that item cannot be withdrawn.
     */
    var btnname: String? = null
    /**
     * codedes, codetitle and codeurl come from userinfo and are passed to the WeChat binding
     * dialog.
     */
    private var codedes: String? = null
    private var codetitle: String? = null
    private var codeurl: String? = null


    /**
     * setDataBinding runs first because every later step looks up views by id in the layout it
     * inflates. Loading state 1 stays until an info callback switches it to 2 or 3.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBinding()
        setPageLoadingStatue(1)
        setClick()
        initView()
    }

    /**
     * Inflates the screen layout and hands it to setTitleVisibility with the page title. The right
     * title text opens the withdrawal record screen, and the three header amount fields get the
     * custom text size.
     */
    private fun setDataBinding() {
        val rootView = View.inflate(this, R.layout.activity_my_with_draw, null)
        setTitleVisibility(false, rootView, "余额提现", false)
        setImmer()
        getTvRight().text = "提现记录"
        getTvRight().setOnClickListener {
            WithDrawRecordActivity.launch(this@MyWithDrawActivity)
        }
        AppUtils.setTextCustomeSize(this, findViewById<TextView>(R.id.tv_yuer))
        AppUtils.setTextCustomeSize(this, findViewById<TextView>(R.id.tv_jinbi))
        AppUtils.setTextCustomeSize(this, findViewById<TextView>(R.id.tv_eggs))
    }

    /**
     * Resets isFirst so the coming info response selects Alipay. The adapters are attached before
     * the request, so the response can notify them.
     */
    private fun initView() {
        isFirst=true
        initActRecycleView()
        initRecycleView()
        initRequestData()
    }

    /**
     * All seven views route to onClick, which dispatches on the view id.
     */
    fun setClick() {
        findViewById<TextView>(R.id.confirm_with_draw).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_zfb).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_wechat).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_change_account_num).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_change_account_num).setOnClickListener(this)
        findViewById<TextView>(R.id.bottom_tip).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_refresh).setOnClickListener(this)
    }

    /**
     * Three-column grid for activity amounts. Nested scrolling is off so the grid scrolls with the
     * outer ScrollView instead of on its own.
     */
    private fun initActRecycleView() {

        val layoutManager = GridLayoutManager(this@MyWithDrawActivity, 3, RecyclerView.VERTICAL, false)
        layoutManager.isSmoothScrollbarEnabled = true
        layoutManager.isAutoMeasureEnabled = true
        findViewById<NoScrollRecyclerView>(R.id.with_acti_draw).isNestedScrollingEnabled = false
        findViewById<NoScrollRecyclerView>(R.id.with_acti_draw).layoutManager = layoutManager
        // The anonymous subclass attaches a fresh click listener on every bind, and that listener
        // reads firstlist at the bound position when tapped.
        actWithDrawAdapter = object : ActWithDrawAdapter(this@MyWithDrawActivity, firstlist) {
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.setOnClickListener {
                    // The tip texts and the progress bar follow the tapped activity item, with
                    // title and content rendered as HTML.
                    findViewById<TextView>(R.id.top_tip).text = Html.fromHtml(firstlist[position].title)
                    findViewById<TextView>(R.id.bottom_tip).text = Html.fromHtml(firstlist[position].content)
                    setCommProgress(firstlist[position].playdaye, firstlist[position].needdaye)
                    strategyurl = firstlist[position].strategyurl
                    // Keeps a single selection: the tapped item becomes selected (tapping it again
                    // keeps it selected) and every other item is cleared.
                    var i = 0
                    while (i < firstlist.size) {
                        if (i==position){
                            if (!firstlist[position].isSelect){
                                firstlist[position].isSelect=!firstlist[position].isSelect
                            }
                        }else{
                            firstlist[i].isSelect = false
                        }
                        i++
                    }
                    money = firstlist[position].money
                    val isChecked1 = firstlist[position].isSelect
                    this@MyWithDrawActivity.goldmoney = firstlist[position].goldmoney
                    val iswithdraw = firstlist[position].iswithdraw
                    needMoney = if (isChecked1) {
                        (money?.toDouble())!!
                    } else {
                        0.0
                    }
                    val smsCheck = firstlist[position].smscheck
                    // After the loop the tapped item is always selected, so its smscheck becomes
                    // the rule for the confirm click.
                    if (isChecked1) {
                        localSmscheck = smsCheck
                    }
                    commRid = ""
                    btnname = firstlist[position].btnname
                    // An activity pick passes the item's iswithdraw, so compareGoldShow can block
                    // the button even when the balance is enough.
                    compareGoldShow(true, iswithdraw)
                    actWithDrawAdapter?.notifyDataSetChanged()
                    if (showStatue != 3 || showStatue != 4) {
                        // Clears all regular-amount selections so only the activity grid holds a
                        // pick.
                        var i = 0
                        while (i < list.size) {
                            list.get(i).isSelect = false
                            i++
                        }
                        myWithDrawAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        findViewById<NoScrollRecyclerView>(R.id.with_acti_draw).adapter = actWithDrawAdapter
    }

    /**
     * Same grid setup as the activity grid, here for the regular amounts in list.
     */
    private fun initRecycleView() {
        val layoutManager = GridLayoutManager(this@MyWithDrawActivity, 3, RecyclerView.VERTICAL, false)
        layoutManager.isSmoothScrollbarEnabled = true
        layoutManager.isAutoMeasureEnabled = true
        findViewById<NoScrollRecyclerView>(R.id.withrlv).layoutManager = layoutManager
        findViewById<NoScrollRecyclerView>(R.id.withrlv).isNestedScrollingEnabled = false
        myWithDrawAdapter = object : MyWithDrawAdapter(this@MyWithDrawActivity, list) {
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.setOnClickListener {
                    // Taps do nothing while showStatue is 3 or 4 (the WeChat channel), so regular
                    // amounts can be picked only on the Alipay channel.
                    if (showStatue != 3 && showStatue != 4) {
                        // 如果是模态窗口，绑定，关注，点击常规提现时，不取消
                        for (i in list.indices) {//判断项目只能取消
                            // Same single-selection rule as the activity grid: the tapped item
                            // stays selected and the others are cleared.
                            if (i==position){
                                if (!list[position].isSelect){
                                    list[position].isSelect=!list[position].isSelect
                                }
                            }else{
                                list.get(i).isSelect = false
                            }
                        }
                        val isChecked = list[position].isSelect
                        money = list[position].money
                        goldmoney = list[position].goldmoney
                        // Same parsing as the activity grid; a missing or non-numeric money value
                        // throws here.
                        needMoney = if (isChecked) {
                            (money?.toDouble())!!
                        } else {
                            0.0
                        }
                        val smsCheck = list[position].smscheck
                        if (isChecked) {
                            localSmscheck = smsCheck
                        }
                        commRid = ""
                        // Regular picks pass false and 0, so only the balance comparison decides
                        // the button.
                        compareGoldShow(false, 0)
                        myWithDrawAdapter?.notifyDataSetChanged()
                        // Clears every activity selection so the two grids never both hold a pick.
                        for (i in 0 until firstlist.size) {
                            firstlist[i].isSelect = false
                        }
                        actWithDrawAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        findViewById<NoScrollRecyclerView>(R.id.withrlv).adapter = myWithDrawAdapter
    }

    /**
     * Reloads the page data. It refreshes time, reads the login data (the !! throws when none is
     * stored) and builds a new presenter on every call. The request's keycode depends on the new
     * time value.
     */
    private fun initRequestData() {
        time = System.currentTimeMillis()
        val numBean: com.lorsario.android.login.data.LoginData? =
            BaseApplication.getInstance()?.getLonginData()
        userid = numBean!!.userid
        token = numBean.token
        mMyWithDrawPreSenter = MyWithDrawPreSenter(this, this)
        // The concatenation order is APP_FROM, device id, userid, token, time, request path and
        // APP_KEY; the MD5 of that string is what the request sends.
        keycode =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + time + StringUtils.subStringUrl(
                RequestCodeSet.RQ_WITH_DRAW
            ) + ProjectConfig.APP_KEY
        string2MD5 = MD5Utils.string2MD5(keycode)

        mMyWithDrawPreSenter?.getWithDrawBaseInfo(
            userid,
            token,
            time,
            string2MD5
        )
    }

    /**
     * 判断是否满足条件提现
     * isActDraw true 活动提现，false 普通提现
     * iswithdraw 活动提现的时候要判断是否为正常提现
     */
    fun compareGoldShow(isActDraw: Boolean, iswithdraw: Int) {
        // Three outcomes. A balance below needMoney shows the insufficient-balance label. A
        // regular pick, or an activity pick with iswithdraw 1, shows the confirm button. Any other
        // activity pick shows btnname, or the default label when btnname is empty. Example:
        // totalMoney 5.0 with needMoney 10.0 takes the last else branch. needMoney 0.0 always
        // passes the comparison.
        if (totalMoney >= needMoney) {
            // 余额超过所需金额
            if (isActDraw) {
                // 活动提现
                if (1 == iswithdraw) {
                    // 是正常提现
                    findViewById<TextView>(R.id.confirm_with_draw).text = "立即提现"
                    findViewById<TextView>(R.id.nocoin_btn_show).text = "账户余额不足"
                    findViewById<TextView>(R.id.confirm_with_draw).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.nocoin_btn_show).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.confirm_with_draw).text = "立即提现"
                    // btnname may hold HTML, so it is rendered through Html.fromHtml.
                    if (TextUtils.isEmpty(btnname)) {
                        findViewById<TextView>(R.id.nocoin_btn_show).text = "条件未达成"
                    } else {
                        findViewById<TextView>(R.id.nocoin_btn_show).text = Html.fromHtml(btnname)
                    }
                    findViewById<TextView>(R.id.confirm_with_draw).visibility = View.GONE
                    findViewById<TextView>(R.id.nocoin_btn_show).visibility = View.VISIBLE
                }
            } else {
                // 普通提现
                findViewById<TextView>(R.id.confirm_with_draw).text = "立即提现"
                findViewById<TextView>(R.id.nocoin_btn_show).text = "账户余额不足"
                findViewById<TextView>(R.id.confirm_with_draw).visibility = View.VISIBLE
                findViewById<TextView>(R.id.nocoin_btn_show).visibility = View.GONE
            }
        } else {
            // 余额不足
            findViewById<TextView>(R.id.confirm_with_draw).text = "立即提现"
            findViewById<TextView>(R.id.nocoin_btn_show).text = "账户余额不足"
            findViewById<TextView>(R.id.confirm_with_draw).visibility = View.GONE
            findViewById<TextView>(R.id.nocoin_btn_show).visibility = View.VISIBLE
        }
    }

    /**
     * 是否需要输入验证码
     */
    private fun getMsgState(mobileno: String?) {
        // Uses its own fresh timestamp for both unix and the keycode, unlike the requests that
        // reuse time.
        val currentTime = System.currentTimeMillis()
        keycode =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + currentTime.toString() + StringUtils.subStringUrl(
                RequestCodeSet.RQ_CON_MSG_STATUE
            ) + ProjectConfig.APP_KEY
        string2MD5 = MD5Utils.string2MD5(keycode)
        val map = HashMap<String, String>()
        map["userid"] = userid.toString()
        // Appending an empty string turns a null value into the text "null" instead of leaving the
        // entry out.
        map["token"] = token + ""
        map["unix"] = currentTime.toString()
        map["keycode"] = string2MD5 + ""
        map["mobileno"] = mobileno + ""
        val mApiService: BaseApiService? =
            RetrofitUtils.getInstance(this@MyWithDrawActivity)
        // The network call runs on the io scheduler and its result is delivered on the main
        // thread, so the callbacks can touch views.
        mApiService?.getMsgState(RequestCodeSet.RQ_CON_MSG_STATUE, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                BaseObserver(
                    this@MyWithDrawActivity,
                    object : AbstractNetCallback<CodeData> {
                        // Success opens the SMS dialog whatever the returned CodeData holds.
                        // Failure only shows the error toast and leaves the confirm button as it
                        // was.
                        override fun onSuccees(data: CodeData) {
                            showDrawMoney()
                        }

                        override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                            ToastUtils.toastShortShow(this@MyWithDrawActivity, errorMsg.toString())
                        }
                    })
            )
    }

    companion object {
        /**
         * Both overloads start this screen with a plain Intent; a null activity throws at the !!
         * call.
         */
        fun launch(activity: FragmentActivity?) {
            val intent = Intent(activity, MyWithDrawActivity::class.java)
            activity!!.startActivity(intent)
        }

        fun launch(activity: Activity?) {
            val intent = Intent(activity, MyWithDrawActivity::class.java)
            activity!!.startActivity(intent)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Refresh reloads without changing isFirst, so the channel handling follows the last
            // value isFirst held.
            R.id.tv_refresh -> initRequestData()
            // States 1 and 2 open the same Alipay dialog with a mode of 1 or 2. The callback's
            // showStatue parameter shadows the field and is unused here.
            R.id.iv_change_account_num, R.id.tv_change_account_num -> if (showStatue == 1) {
                DialogUtils.withBindZfbDialog(this, 1,
                    object : DialogUtils.WithBindZfbCallBack {
                        override fun confirm(zfbNum: String, zfbName: String, showStatue: Int) {
                            // The bind keycode adds zfbNum and zfbName after time, and its request
                            // path comes from RQ_BIND_ALIPAY. The stored time is reused. A
                            // successful bind triggers onGetBindAplipaySuccess.
                            val keycode =
                                ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + time.toString() + zfbNum + zfbName + StringUtils.subStringUrl(
                                    RequestCodeSet.RQ_BIND_ALIPAY
                                ) + ProjectConfig.APP_KEY
                            val string2MD5 = MD5Utils.string2MD5(keycode)
                            mMyWithDrawPreSenter?.getBindAlipay(
                                userid,
                                token,
                                time,
                                string2MD5,
                                zfbNum,
                                zfbName
                            )
                        }
                    })
            } else if (showStatue == 2) {
                DialogUtils.withBindZfbDialog(this, 2,
                    object : DialogUtils.WithBindZfbCallBack {
                        override fun confirm(zfbNum: String, zfbName: String, showStatue: Int) {
                            val keycode =
                                ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + time.toString() + zfbNum + zfbName + StringUtils.subStringUrl(
                                    RequestCodeSet.RQ_BIND_ALIPAY
                                ) + ProjectConfig.APP_KEY
                            val string2MD5 = MD5Utils.string2MD5(keycode)
                            mMyWithDrawPreSenter?.getBindAlipay(
                                userid,
                                token,
                                time,
                                string2MD5,
                                zfbNum,
                                zfbName
                            )
                        }
                    })
            } else if (showStatue == 3) {
                // For WeChat states the dialog opens only while the app is in the foreground. The
                // page reloads right away with isFirst false so the WeChat channel stays selected.
                if (AppUtils.isForeground(this@MyWithDrawActivity)) {
                    DialogUtils.withBindWeChatDialog(this, codetitle, codeurl, codedes, null)
                }
                isFirst=false
                initRequestData()
            } else if (showStatue == 4) {
                if (AppUtils.isForeground(this@MyWithDrawActivity)) {
                    DialogUtils.withBindWeChatDialog(this, codetitle, codeurl, codedes, null)
                }
                isFirst=false
                initRequestData()
            }
            // Checks run in order: an amount must be picked, then the selected channel must be
            // bound. Afterwards localSmscheck 0 goes straight to getMsg and disables the button, 1
            // goes through the SMS dialog, and any other value does nothing.
            R.id.confirm_with_draw -> if (0.0 == needMoney) {
                ToastUtils.toastShortShow(this@MyWithDrawActivity, "请选择提现金额")
            } else if (isAliPay && isalipay == 0) {
                ToastUtils.toastShortShow(this@MyWithDrawActivity, "请绑定支付宝")
            } else if (!isAliPay && iswechat == 0) {
                ToastUtils.toastShortShow(this@MyWithDrawActivity, "请绑定微信")
            } else {
                if (localSmscheck == 0) {
                    getMsg(tzb, jinbi, totalMoney, needMoney, goldmoney)
                    findViewById<TextView>(R.id.confirm_with_draw).isEnabled = false
                } else if (localSmscheck == 1) {
                    getMsgState(mobileno)
                }
            }
            // Switching channel repaints both channel blocks through setViewStatue, which sets
            // showStatue and clears the regular picks.
            R.id.rl_zfb -> {
                isAliPay = true
                if (1 == isalipay) {
                    setViewStatue(true, false, true, false, bankcode, wechatname)
                } else if (isalipay == 0) {
                    setViewStatue(true, false, false, false, bankcode, wechatname)
                }
            }
            R.id.rl_wechat -> {
                isAliPay = false
                if (1 == iswechat) {
                    setViewStatue(false, true, false, true, bankcode, wechatname)
                } else if (iswechat == 0) {
                    setViewStatue(false, true, false, false, bankcode, wechatname)
                }
            }
        }
    }

    /**
     * Disables confirm while the phone code dialog is open. The dialog's confirm, change phone and
     * cancel actions each enable it again.
     */
    private fun showDrawMoney() {
        findViewById<TextView>(R.id.confirm_with_draw).isEnabled = false
        DialogUtils.withPhoneMsgDialog(this, mobileno,
            object : DialogUtils.WithDrawPhoneCallBack {
                override fun confirm(
                    checkNum: EditText,
                    phone: String?,
                    sms: String
                ) {
                    // Stores the typed code so that onGetConMsgSuccess sends it in
                    // confirmWithDraw.
                    code = sms
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.toastShortShow(this@MyWithDrawActivity, "验证码不能为空!")
                    }
                    getMsg(tzb, jinbi, totalMoney, needMoney, goldmoney)
                    checkNum.setText("")
                    findViewById<TextView>(R.id.confirm_with_draw).isEnabled = true
                }

                override fun confirm(
                    et_check_num: EditText?,
                    tv_err: TextView?,
                    myDialog: MyDialog?,
                    phone: String?,
                    sms: String?
                ) {
                }

                // Opens the phone rebinding screen with the current number and leaves the
                // withdrawal pending.
                override fun enterChangePhone() {
                    UpdateBindingPhoneActivity.launch(this@MyWithDrawActivity, mobileno)
                    findViewById<TextView>(R.id.confirm_with_draw).isEnabled = true
                }

                // Keeps the dialog's TextView so the countdown can update it. An empty mobileno
                // stops the step with a toast. On success onGetCheckCodeSuccess starts the
                // 60-second timer.
                override fun clickSms(getCheckNumb: TextView?) {
                    this@MyWithDrawActivity.getCheckNumb = getCheckNumb
                    if (TextUtils.isEmpty(mobileno)) {
                        ToastUtils.toastShortShow(this@MyWithDrawActivity, "用户信息异常")
                        return
                    }
                    // Unlike getMsgState, this keycode reuses the stored time, and its path comes
                    // from RQ_SEND_SMS.
                    val keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + time + StringUtils.subStringUrl(
                        RequestCodeSet.RQ_SEND_SMS
                    ) + ProjectConfig.APP_KEY
                    val string2MD5 = MD5Utils.string2MD5(keycode)
                    mMyWithDrawPreSenter?.getVerificationCode(
                        userid,
                        token,
                        time,
                        string2MD5,
                        sendtype,
                        mobileno
                    )
                }

                // Calls onFinish directly to restore the "get code" label, then cancels the
                // running countdown before closing the dialog.
                override fun cancel(getCheckNumb: TextView?, myDialog: MyDialog) {
                    this@MyWithDrawActivity.getCheckNumb = getCheckNumb
                    countDownTimer.onFinish()
                    countDownTimer.cancel()
                    myDialog.dismiss()
                    findViewById<TextView>(R.id.confirm_with_draw).isEnabled = true
                }

            })
    }

    /**
     * Repaints both channel blocks. ischeckzfb and ischeckWechat choose the highlighted block, and
     * the bind flags choose the bound or unbound text. Example: rl_wechat with iswechat 1 calls
     * (false, true, false, true), which gives showStatue 3. The account text views are shared, so
     * the highlighted channel writes them last.
     */
    private fun setViewStatue(
        ischeckzfb: Boolean,
        ischeckWechat: Boolean,
        isbindzfb: Boolean,
        isbindwechat: Boolean,
        zfbNum: String?,
        wechatNum: String?
    ) {
        if (ischeckzfb) {
            findViewById<RelativeLayout>(R.id.rl_zfb).background =
                resources.getDrawable(R.drawable.shape_my_with_draw2)
            findViewById<ImageView>(R.id.iv_select_zfb).visibility = View.VISIBLE
            // A bound Alipay account gives status 1 and an unbound one gives 2; setClickData then
            // pushes the status into every regular item.
            if (isbindzfb) {
                // 已经绑定
                findViewById<TextView>(R.id.tv_account_tip).text = "提现支付宝账号："
                findViewById<TextView>(R.id.tv_account_num).text = zfbNum
                findViewById<TextView>(R.id.tv_change_account_num).text = "切换账号"
                findViewById<TextView>(R.id.tv_change_account_num).setTextColor(Color.parseColor("#ff666666"))
                findViewById<ImageView>(R.id.iv_change_account_num).setBackgroundResource(R.mipmap.img_click_right)
                showStatue = 1
                setClickData(showStatue)
            } else {
                // 未绑定
                findViewById<TextView>(R.id.tv_account_tip).text = "" + StringUtils.matcherSearchTitle(
                    Color.parseColor("#FE6040"), "绑定支付宝后可直接提现",
                    "直接提现"
                )
                findViewById<TextView>(R.id.tv_account_num).text = zfbNum
                findViewById<TextView>(R.id.tv_change_account_num).text = "立即绑定"
                findViewById<TextView>(R.id.tv_change_account_num).setTextColor(Color.parseColor("#ff666666"))
                findViewById<ImageView>(R.id.iv_change_account_num).setBackgroundResource(R.mipmap.img_click_right)
                showStatue = 2
                setClickData(showStatue)
            }
        } else {
            // A block that is not chosen gets the plain background and a hidden check mark, and
            // its account text is left untouched.
            findViewById<RelativeLayout>(R.id.rl_zfb).setBackground(
                resources.getDrawable(
                    R.drawable.shape_my_with_draw
                )
            )
            findViewById<ImageView>(R.id.iv_select_zfb).visibility = View.GONE
        }
        if (ischeckWechat) {
            findViewById<RelativeLayout>(R.id.rl_wechat).background =
                resources.getDrawable(R.drawable.shape_my_with_draw2)
            findViewById<ImageView>(R.id.iv_select_weChat).visibility = View.VISIBLE
            // A bound WeChat account gives status 3 and an unfollowed one gives 4. Both make the
            // regular grid ignore taps.
            if (isbindwechat) {
                // 已绑定
                findViewById<TextView>(R.id.tv_account_tip).text = "提现微信账号："
                findViewById<TextView>(R.id.tv_account_num).text = wechatNum
                findViewById<TextView>(R.id.tv_change_account_num).text = "切换账号"
                findViewById<TextView>(R.id.tv_change_account_num).setTextColor(Color.parseColor("#ff666666"))
                findViewById<ImageView>(R.id.iv_change_account_num).setBackgroundResource(R.mipmap.img_click_right)
                showStatue = 3
                setClickData(showStatue)
            } else {
                // 未绑定
                findViewById<TextView>(R.id.tv_account_tip).text = StringUtils.matcherSearchTitle(
                    Color.parseColor("#FE6040"), "关注公众号后可直接提现",
                    "直接提现"
                )
                findViewById<TextView>(R.id.tv_account_num).text = wechatNum
                findViewById<TextView>(R.id.tv_change_account_num).text = "立即关注"
                findViewById<TextView>(R.id.tv_change_account_num).setTextColor(Color.parseColor("#ff666666"))
                findViewById<ImageView>(R.id.iv_change_account_num).setBackgroundResource(R.mipmap.img_click_right)
                showStatue = 4
                setClickData(showStatue)
            }
        } else {
            findViewById<RelativeLayout>(R.id.rl_wechat).background =
                resources.getDrawable(R.drawable.shape_my_with_draw)
            findViewById<ImageView>(R.id.iv_select_weChat).visibility = View.GONE
        }
    }

    /**
     * Pre-check before confirming. It sends the challenge, gold and balance values with the picked
     * amount, and onGetConMsgSuccess uses the reply to build the confirm request.
     */
    private fun getMsg(
        myChallenge: Double,
        goldMoney: Long,
        totalMoney: Double,
        needMoney: Double,
        needGoldMoney: Long
    ) {
        // Reuses the time from the last initRequestData in the keycode, so this digest matches the
        // time argument sent with getConMsg.
        keycode =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + time + StringUtils.subStringUrl(
                RequestCodeSet.RQ_CON_MSG
            ) + ProjectConfig.APP_KEY
        string2MD5 = MD5Utils.string2MD5(keycode)
        // The value sent falls back to "0" whenever selectRedMoney is null or empty.
        var selectMoney: String? = "0"
        if (!TextUtils.isEmpty(selectRedMoney)) {
            selectMoney = selectRedMoney
        }
        LogUtils.d(
            "MyWithDrawActivity",
            myChallenge.toString() + "--" + goldMoney + "--" + totalMoney + "--" + needMoney + "--" + needGoldMoney + "--" + selectMoney
        )
        mMyWithDrawPreSenter?.getConMsg(
            userid,
            token,
            time,
            string2MD5,
            myChallenge,
            goldMoney,
            totalMoney,
            needMoney,
            needGoldMoney,
            selectMoney
        )
    }

    /**
     * Pushes the channel status into every regular item and clears their picks. Example: switching
     * to WeChat with a regular amount picked and no activity pick resets needMoney to 0.0, and a
     * confirm tap then gives the "select an amount" toast.
     */
    fun setClickData(showStatue: Int) {
        for (i in list.indices) {
            list[i].showStatue = showStatue
            list[i].isSelect = false
        }
        myWithDrawAdapter?.notifyDataSetChanged()
        if (!isAliPay) {
            // Only the WeChat channel reaches this check; it resets needMoney when no activity
            // item is selected.
            val selectStatues: MutableList<Boolean> = ArrayList()
            for (i in 0 until firstlist.size) {
                selectStatues.add(firstlist[i].isSelect)
            }
            if (!selectStatues.contains(true)) {
                // 每个活动都不能提现
                needMoney = 0.0
                compareGoldShow(false, 0)
            }
        }
    }

    /**
     * Applies a base info response. Page state 2 is set even when the response is null, so the
     * content stays visible with its previous values.
     */
    override fun onGetWithDrawInfoSuccess(myWithDrawData: MyWithDrawData?) {
        if (myWithDrawData != null) {
            val selectMoney = myWithDrawData.data.selectMoney
            val userinfo = myWithDrawData.data.userinfo
            val actselectMoney = myWithDrawData.data.actselectMoney
            if (userinfo != null) {
                // Only the first userinfo entry is read, so an empty list throws here.
                val bean = userinfo[0]
                mobileno = bean.mobileno
                totalMoney = bean.totalmoney
                jinbi = bean.goldmoney
                tzb = bean.challenge
                isalipay = bean.isalipay
                iswechat = bean.iswechat
                bankcode = bean.bankcode
                wechatname = bean.wechatname
                codedes = bean.codedes
                codetitle = bean.codetitle
                codeurl = bean.codeurl
                cname = bean.cname
                val notes = bean.notes
                if (!TextUtils.isEmpty(notes)) {
                    findViewById<LinearLayout>(R.id.ll_careful_tip).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_careful_tip).text = Html.fromHtml(notes)
                } else {
                    findViewById<LinearLayout>(R.id.ll_careful_tip).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tv_yuer).text = StringUtils.formatFolat(totalMoney)
                findViewById<TextView>(R.id.tv_jinbi).text = "（" + jinbi + "金币）"
                findViewById<TextView>(R.id.tv_eggs).text = " ¥ " + StringUtils.formatFolat(tzb)
            }
            // A non-empty regular list replaces the old items and resets needMoney to 0.0 until
            // the activity block below picks its first item. An empty or missing list hides the
            // regular section.
            if (selectMoney != null && selectMoney.size > 0) {
                list.clear()
                list.addAll(selectMoney)
                needMoney = 0.0

                findViewById<NoScrollRecyclerView>(R.id.withrlv).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_routine_draw).visibility = View.VISIBLE
                myWithDrawAdapter?.notifyDataSetChanged()
            } else {
                findViewById<NoScrollRecyclerView>(R.id.withrlv).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_routine_draw).visibility = View.GONE
            }

            // The first activity item is forced selected and drives money, goldmoney,
            // localSmscheck and the button state, exactly as a tap on it would.
            if (actselectMoney != null && actselectMoney.size > 0) {
                firstlist.clear()
                firstlist.addAll(actselectMoney)
                strategyurl = firstlist[0].strategyurl
                findViewById<LinearLayout>(R.id.ll_tip).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_act_title).visibility = View.VISIBLE
                findViewById<NoScrollRecyclerView>(R.id.with_acti_draw).visibility = View.VISIBLE
                findViewById<TextView>(R.id.top_tip).text = Html.fromHtml(firstlist[0].title)
                findViewById<TextView>(R.id.bottom_tip).text = Html.fromHtml(firstlist[0].content)
                setCommProgress(firstlist[0].playdaye, firstlist[0].needdaye)
                firstlist[0].isSelect = true
                val isChecked = firstlist[0].isSelect
                money = firstlist[0].money
                goldmoney = firstlist[0].goldmoney
                val iswithdraw = firstlist[0].iswithdraw
                localSmscheck = firstlist[0].smscheck
                needMoney = if (isChecked) {
                    (money?.toDouble())!!
                } else {
                    0.0
                }
                btnname = firstlist[0].btnname
                compareGoldShow(true, iswithdraw)
                actWithDrawAdapter?.notifyDataSetChanged()
                // On a first load Alipay is always selected, and setViewStatue sets showStatue and
                // clears the regular picks.
                if (isFirst){
                    if (1 == isalipay) {
                        setViewStatue(true, false, true, false, bankcode, wechatname)
                        isAliPay = true
                    } else if (isalipay == 0) {
                        setViewStatue(true, false, false, false, bankcode, wechatname)
                        isAliPay = true
                    }
                }else{
                    // Later loads keep isAliPay and update the account texts in place. The Alipay
                    // branch sets showStatue without calling setClickData, while the WeChat branch
                    // calls it.
                    if (isAliPay) {
                        if (isalipay == 1) {
                            // 支付宝绑定成功
                            findViewById<TextView>(R.id.tv_account_tip).text = "提现支付宝账号："
                            findViewById<TextView>(R.id.tv_account_num).text = bankcode
                            findViewById<TextView>(R.id.tv_change_account_num).text = "切换账号"
                            findViewById<TextView>(R.id.tv_change_account_num).setTextColor(
                                Color.parseColor("#ff666666")
                            )
                            findViewById<ImageView>(R.id.iv_change_account_num).setBackgroundResource(R.mipmap.img_right_new)
                            showStatue = 1
                        } else {
                            // 支付宝没有绑定
                            findViewById<TextView>(R.id.tv_account_tip).text = StringUtils.matcherSearchTitle(
                                Color.parseColor("#FE6040"), "绑定支付宝后可直接提现",
                                "直接提现"
                            )
                            findViewById<TextView>(R.id.tv_account_num).text = bankcode
                            findViewById<TextView>(R.id.tv_change_account_num).text = "立即绑定"
                            findViewById<TextView>(R.id.tv_change_account_num).setTextColor(
                                Color.parseColor("#FF5D51")
                            )
                            findViewById<ImageView>(R.id.iv_change_account_num).setBackgroundResource(R.mipmap.img_enter_unbind)
                            showStatue = 2
                        }
                    } else {
                        if (iswechat == 1) {
                            findViewById<TextView>(R.id.tv_account_tip).text = "提现微信账号："
                            findViewById<TextView>(R.id.tv_account_num).text = wechatname
                            findViewById<TextView>(R.id.tv_change_account_num).text = "切换账号"
                            findViewById<TextView>(R.id.tv_change_account_num).setTextColor(
                                Color.parseColor("#ff666666")
                            )
                            findViewById<ImageView>(R.id.iv_change_account_num).setBackgroundResource(R.mipmap.img_right_new)
                            showStatue = 3
                            setClickData(showStatue)
                        } else {
                            findViewById<TextView>(R.id.tv_account_tip).text = StringUtils.matcherSearchTitle(
                                Color.parseColor("#FE6040"), "关注公众号后可直接提现",
                                "直接提现"
                            )
                            findViewById<TextView>(R.id.tv_account_num).text = wechatname
                            findViewById<TextView>(R.id.tv_change_account_num).text = "立即绑定"
                            findViewById<TextView>(R.id.tv_change_account_num).setTextColor(
                                Color.parseColor("#FF5D51")
                            )
                            findViewById<ImageView>(R.id.iv_change_account_num).setBackgroundResource(R.mipmap.img_enter_unbind)
                            showStatue = 4
                            setClickData(showStatue)
                        }
                    }
                }

            } else {
                findViewById<LinearLayout>(R.id.ll_tip).visibility = View.GONE
                findViewById<TextView>(R.id.tv_act_title).visibility = View.GONE
                findViewById<NoScrollRecyclerView>(R.id.with_acti_draw).visibility = View.GONE
            }

            findViewById<RelativeLayout>(R.id.but_with_draw).visibility = View.VISIBLE
        }
        setPageLoadingStatue(2)
    }

    /**
     * Hides the bottom withdraw bar and shows the error page; the refresh view in onClick can
     * retry.
     */
    override fun onGetWithDrawInfoFail(msg: String?) {

        ToastUtils.toastShortShow(this@MyWithDrawActivity, msg.toString())
        findViewById<RelativeLayout>(R.id.but_with_draw).visibility = View.GONE
        setPageLoadingStatue(3)
    }

    /**
     * Integer percent. Example: playDay 3 with needDay 7 gives 300 / 7 = 42. needDay 0 hides the
     * progress row, which also avoids dividing by zero.
     */
    fun setCommProgress(playDay: Int, needDay: Int) {
        if (needDay != 0) {
            findViewById<LinearLayout>(R.id.ll_progress).visibility = View.VISIBLE
            findViewById<ProgressBar>(
                R.id.progress_bar
            ).progress = playDay * 100 / needDay
            // Highlights the playDay part of the "playDay/needDay" text in the accent color.
            findViewById<TextView>(R.id.tv_progress_day).text = StringUtils.matcherSearchTitle(
                Color.parseColor("#FE6040"), "$playDay/$needDay",
                "" + playDay.toString()
            )
        } else {
            findViewById<LinearLayout>(R.id.ll_progress).visibility = View.GONE
        }
    }

    override fun onGetCheckCodeSuccess(obj: CodeData?, msg: String?) {
        // The code was sent, so the countdown starts on the stored TextView.
        setMsgCode()
    }

    override fun onGetCheckCodeFail(msg: String?) {
        // The error text is URL-decoded before it is shown.
        val decode = URLDecoder.decode(msg)
        ToastUtils.toastShortShow(this@MyWithDrawActivity, decode)

    }

    /**
     * Clears the regular list, restores the code label, reloads while keeping the channel,
     * re-enables confirm, and shows the server's title, content and detail when present.
     */
    override fun onGetConfirmSuccess(drawResultBean: DrawResultBean?) {
        list.clear()
        countDownTimer.onFinish()
        countDownTimer.cancel()
        isFirst=false
        initRequestData()
        findViewById<TextView>(R.id.confirm_with_draw).isEnabled = true
        if (drawResultBean != null) {
            DialogUtils.withSuccessDialog(
                this, drawResultBean.data.title,
                drawResultBean.data.content, drawResultBean.data.detail
            )
        }
    }

    override fun onGetConfirmFail(msg: String?) {
        // The error text is URL-decoded like the code error, and confirm becomes clickable again.
        val decode = URLDecoder.decode(msg)
        ToastUtils.toastShortShow(this@MyWithDrawActivity, decode)
        findViewById<TextView>(R.id.confirm_with_draw).isEnabled = true
    }

    override fun onGetConMsgSuccess(obj: ConMsgData?) {
        var redMoney: String?
        val data = obj!!.data
        val myChallenge = data.challenge
        val goldMoney = data.goldmoney
        redMoney = data.redmoney
        val idcardstatus = data.idcardstatus
        // Any nonzero idcardstatus sends the user to identity authentication with request code
        // 1000 and stops the withdrawal.
        if (0 != idcardstatus) {
            // 用户没进行身份认证需要跳转
            findViewById<TextView>(R.id.confirm_with_draw).isEnabled = true
            IdentityAuthenticationActivity.launch(this@MyWithDrawActivity, 1, 1000)
            return
        }
        account=bankcode
        name=cname
        // An empty red money value is normalized to "0" before sending.
        if (TextUtils.isEmpty(redMoney) || "0" == redMoney) {
            redMoney = "0"
        }
        if (TextUtils.isEmpty(commRid)) {
            commRid = ""
        }
        // Alipay needs both bankcode and cname; if either is empty the user gets a toast and
        // confirm becomes clickable again.
        if (isAliPay) {
            if (TextUtils.isEmpty(account)) {
                findViewById<TextView>(R.id.confirm_with_draw).isEnabled = true
                ToastUtils.toastShortShow(this@MyWithDrawActivity, "请绑定支付宝账号!")
                return
            }
            if (TextUtils.isEmpty(name)) {
                findViewById<TextView>(R.id.confirm_with_draw).isEnabled = true
                ToastUtils.toastShortShow(this@MyWithDrawActivity, "请绑定支付宝账号!")
                return
            }
            // The confirm keycode inserts mobileno, account and money between token and time.
            // toString turns a null value into "null".
            val keycode =
                ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token.toString() + mobileno.toString() + account.toString() + money + time + StringUtils.subStringUrl(
                    RequestCodeSet.RQ_CONFIRM_DEPOSIT
                ) + ProjectConfig.APP_KEY
            val string2MD5 = MD5Utils.string2MD5(keycode)
            LogUtils.d(
                "MyWithDrawActivity",
                goldMoney.toString() + "--" + redMoney + "--" + commRid
            )
            // Channel type 1 marks the Alipay withdrawal.
            mMyWithDrawPreSenter?.confirmWithDraw(
                userid,
                token,
                time,
                string2MD5,
                mobileno,
                code,
                1,
                account,
                name,
                money,
                goldMoney,
                myChallenge,
                redMoney,
                commRid
            )
        } else {
            // The WeChat digest has an empty string in the account position, and the request sends
            // channel type 2 with whatever account and name hold.
            val keycode =
                ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token.toString() + mobileno.toString() + "" + money + time + StringUtils.subStringUrl(
                    RequestCodeSet.RQ_CONFIRM_DEPOSIT
                ) + ProjectConfig.APP_KEY
            val string2MD5 = MD5Utils.string2MD5(keycode)
            LogUtils.d(
                "MyWithDrawActivity",
                goldMoney.toString() + "--" + redMoney + "--" + commRid
            )
            mMyWithDrawPreSenter?.confirmWithDraw(
                userid,
                token,
                time,
                string2MD5,
                mobileno,
                code,
                2,
                account,
                name,
                money,
                goldMoney,
                myChallenge,
                redMoney,
                commRid
            )
        }
    }

    /**
     * Confirm becomes clickable again even when msg is null and no toast is shown.
     */
    override fun onGetConMsgFailure(msg: String?) {
        if (msg != null)
        ToastUtils.toastShortShow(this@MyWithDrawActivity, msg)
        findViewById<TextView>(R.id.confirm_with_draw).isEnabled = true
    }

    /**
     * Reloads after a bind while keeping the current channel, so the account texts show the new
     * binding.
     */
    override fun onGetBindAplipaySuccess(obj: CodeData?) {
        isFirst=false
        initRequestData()
    }

    override fun onGetBindAplipayFail(msg: String?) {
    }

    /**
     * One 60-second timer that ticks every second, shared by every SMS dialog. Example: 59000 ms
     * left shows "59秒后重发". With no stored TextView both callbacks do nothing.
     */
    private val countDownTimer: CountDownTimer =
        object : CountDownTimer((60 * 1000).toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                if (getCheckNumb != null) {
                    getCheckNumb?.text = "${(millisUntilFinished / 1000).toString()}秒后重发"
                    getCheckNumb?.setTextColor(Color.GRAY)
                }
            }

            override fun onFinish() {
                // Restores the clickable "get code" label and its color when the countdown ends or
                // when cancel calls this directly.
                if (getCheckNumb != null) {
                    getCheckNumb?.isEnabled = true
                    getCheckNumb?.text = "获取验证码"
                    getCheckNumb?.setTextColor(application.resources.getColor(R.color.my_msg_count))
                }
            }
        }

    /**
     * Called only from onGetCheckCodeSuccess, after clickSms has stored getCheckNumb. The TextView
     * is disabled until onFinish enables it again.
     */
    private fun setMsgCode() {
        getCheckNumb!!.isEnabled = false
        countDownTimer.start()
    }

    /**
     * 设置页面加载状态
     * 1.加载中
     * 2.加载完成
     * 3.加载出错
     */
    fun setPageLoadingStatue(statue: Int) {
        // 1 shows the loader, 2 the content and 3 the error view. Any other value leaves the
        // visibility unchanged.
        when (statue) {
            1 -> {
                findViewById<ScrollView>(R.id.scroll_net_result).visibility = View.GONE
                findViewById<View>(R.id.item_net_loading).visibility = View.VISIBLE
                findViewById<View>(R.id.item_loading_error).visibility = View.GONE
            }
            2 -> {
                findViewById<ScrollView>(R.id.scroll_net_result).visibility = View.VISIBLE
                findViewById<View>(R.id.item_net_loading).visibility = View.GONE
                findViewById<View>(R.id.item_loading_error).visibility = View.GONE
            }
            3 -> {
                findViewById<ScrollView>(R.id.scroll_net_result).visibility = View.GONE
                findViewById<View>(R.id.item_net_loading).visibility = View.GONE
                findViewById<View>(R.id.item_loading_error).visibility = View.VISIBLE
            }
        }
    }
}
