/*
 * Drives a balance-withdrawal screen: it loads the user's balance, the withdrawable amounts and
 * promotional entries from the server, lets the user pick an amount and a voucher, and submits the
 * withdrawal. Every server call signs its parameters with an MD5 of app identifiers, user id,
 * token, a millisecond timestamp, a path fragment and the app key, and re-reads userid and token
 * from the logged-in data when it loads or binds. Picking an amount copies that entry's fields
 * into the fragment's own fields, which click, getMsg and confirmWithDraw later read. A withdrawal
 * runs click, then optionally getMsgState and the SMS dialog, then getMsg, then confirmWithDraw,
 * then getBaseData.
 */
package com.lorsario.android.fragment.mine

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
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.orhanobut.logger.Logger
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.change.activity.IdentityAuthenticationActivity
import com.lorsario.android.change.activity.MobileBindingActivity
import com.lorsario.android.change.activity.UpdateBindingPhoneActivity
import com.lorsario.android.databinding.ActivityCashWithdrawalNewBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.utils.MarginUtils
import com.lorsario.android.kotlin.base.BaseFragment
import com.lorsario.android.kotlin.my.MyCenterDialogUtils
import com.lorsario.android.kotlin.my.adapter.CashWithdrawalAdapter
import com.lorsario.android.kotlin.my.bean.CashWithdrawalBean
import com.lorsario.android.kotlin.utils.OpenAdUtils
import com.lorsario.android.kotlin.utils.toast
import com.lorsario.android.mycenter.activity.NewMySettingActivity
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
import com.lorsario.android.utils.SPUtil
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils
import com.lorsario.android.base.MyDialog
import java.net.URLDecoder
import okhttp3.Response

class NewNewMyFragment : BaseFragment<ActivityCashWithdrawalNewBinding>(){

	/**
	 * Read by bindOrUnbindZfb and click: 0 opens the bind dialog in mode 2 and blocks the
	 * withdrawal path, any other value opens it in mode 1 and lets a withdrawal proceed.
	 */
	private var isalipay:Int = 0
	private var totalmoney:Double = 0.0
	/**
	 * lessclick, btnclick and floatclick are assigned only from server data, so they hold values
	 * only after the first successful load or amount selection.
	 */
	private lateinit var lessclick:String
	private lateinit var bannerclick:String
	private lateinit var bannerimg:String
	private var challenge:Double = 0.0
	private lateinit var bankcode:String
	private var goldmoney:Long = 0
	private lateinit var clickone:String
	private lateinit var clicktwo:String
	private var token:String = ""
	/**
	 * Copied from the selected amount: 0 sends the confirm request at once, 1 first calls the
	 * SMS-check endpoint and then asks for a code; other values do nothing on confirm.
	 */
	private var smscheck:Int = 0
	private lateinit var btnclick:String
	/**
	 * 0 makes the confirm click open phone binding with request code 1000, whose result reloads
	 * the data.
	 */
	private var mobilestatus:Int = 0
	private var rnum = 0
	/**
	 * 1 makes the confirm click show the VIP dialog and stop there.
	 */
	private var sxpopup:Int = 0
	private var needgoldmoney:Long = 0
	private var tipimg:String = ""
	private lateinit var floatclick:String
	private var userid:Long = 0

	/**
	 * Holds the last response, replaced on every successful load.
	 */
	private var localCashWithdrawalBean:CashWithdrawalBean? = null

	private lateinit var cashWithdrawalAdapter: CashWithdrawalAdapter

	companion object {
		fun newInstance(): NewNewMyFragment {
			val fragment = NewNewMyFragment()
			val args = Bundle()
			fragment.arguments = args
			return fragment
		}
	}

	override fun lazyLoad() {
		// initView runs on the first lazy load only, so listeners, the ad and the adapter are not
		// created twice.
		if (isFirstEnter) {
			initView()
		}
		isFirstEnter = false
	}

	override fun onResume() {
		super.onResume()
		// Refreshes data on every resume, but only while the stored "currentIndex" equals 4.
		if (SPUtil.getInt("currentIndex") == 4) {
			getBaseData()
		}
	}
	fun onClick(v: View?) {
	}

	override fun setLayoutResourceID(): Int {
		return R.layout.activity_cash_withdrawal_new
	}

	override fun initView() {
		setToolBar()
		getParams()
		setView()
		setAdSdk()
		setClickListener()
		initRecycler()
		getBaseData()
	}


	override fun getParams() {
		// Extras come from the hosting activity's intent, not from the fragment arguments, which
		// newInstance leaves empty. An enterType of "redEnvelope" later makes setBaseData try to
		// preselect enterMoney.
		val extras = activity?.intent?.extras
		if (extras != null) {
			enterType = extras.getString("enterType", "")
			selectCommMoney = extras.getString("enterMoney", "")
			selectRedMoney = extras.getString("enterRedMoney", "")
			commRid = extras.getString("enterId", "")
		}
		Logger.d("gk::::::::${enterType}.....${selectCommMoney}.....${selectRedMoney}........${commRid}")
	}

	fun setToolBar() {
		// Hands this fragment to the layout binding, so the layout's handlers can call click.
		dataBinding.activity = this
		// The top margin equals the status-bar height, which pushes the header below the status
		// bar.
		MarginUtils.setMargin(dataBinding.ctlTopZtl,
				ScreenUtils.dip2px(activity, 0),
				ScreenUtils.getStatusHeight(activity)+ScreenUtils.dip2px(activity, 0), 0, 0)
		dataBinding.toolbar.toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
		dataBinding.toolbar.tvTitle.text = "余额提现"
		dataBinding.toolbar.tvRight.visibility = View.VISIBLE
		dataBinding.toolbar.tvRight.text = "提现记录"
		dataBinding.toolbar.toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
		dataBinding.toolbar.ivBack.visibility = View.GONE
		dataBinding.toolbar.tvTitle.setTextColor(resources.getColor(R.color.white))
		dataBinding.toolbar.tvRight.setTextColor(resources.getColor(R.color.white))
	}

	fun setClickListener() {
		dataBinding.toolbar.rlBack.setOnClickListener{
		}
		dataBinding.tvRight.setOnClickListener {
			activity?.let {
				val intent = Intent(it, WithDrawRecordActivity::class.java)
				it.startActivity(intent)
			}
		}
		dataBinding.itemLoadingError.findViewById<TextView>(R.id.tv_refresh).setOnClickListener { getBaseData() }
		dataBinding.rlSetting.setOnClickListener {
			NewMySettingActivity.launch(activity, totalmoney)
		}
	}

	fun setView() {
		AppUtils.setTextCustomeSize(activity, dataBinding.tvMoney)
		// The two panels get complementary radii: ctlZfb has 8dp on the first two array entries
		// and 0 on the last two, and ctlMoney has the reverse.
		BackGradientDrawableUtils.setBackCornersSolid(dataBinding.ctlZfb,
				(Color.parseColor("#FFFFFF")), floatArrayOf(ScreenUtils.dip2px(8, activity).toFloat(),
				ScreenUtils.dip2px(8, activity).toFloat(), ScreenUtils.dip2px(0, activity).toFloat(),
				ScreenUtils.dip2px(0, activity).toFloat()));
		BackGradientDrawableUtils.setBackCornersSolid(dataBinding.ctlMoney,
				(Color.parseColor("#FFFFFF")), floatArrayOf(ScreenUtils.dip2px(0, activity).toFloat(),
				ScreenUtils.dip2px(0, activity).toFloat(), ScreenUtils.dip2px(8, activity).toFloat(),
				ScreenUtils.dip2px(8, activity).toFloat()));
		// The loading view stays up until getBaseData's callback hides it.
		dataBinding.itemNetLoading.visibility = View.VISIBLE
	}

	private fun initRecycler() {
		val mGridLayoutManagerIndi =
			GridLayoutManager(activity, 3)
		dataBinding.rlMoney.layoutManager = mGridLayoutManagerIndi
		dataBinding.rlMoney.isNestedScrollingEnabled = false
		// The adapter receives moneyList itself, so setBaseData and the tap handler change that
		// list in place and then call notifyDataSetChanged.
		cashWithdrawalAdapter =
			CashWithdrawalAdapter(
				activity,
				moneyList,
				object : CashWithdrawalAdapter.OnClickListener {
					override fun invoke(holder: CashWithdrawalAdapter.ViewHolder, position: Int) {
						holder.itemView.setOnClickListener {
							// A tap on the already selected amount returns early, so the voucher
							// choice below is not reset.
							if (moneyList[position].isSelect) return@setOnClickListener
							// Keeps exactly one entry selected: only the tapped index is marked
							// true.
							moneyList.forEachIndexed { i, cashWithdrawalBean ->
								moneyList[i].isSelect = position == i
							}
							cashWithdrawalAdapter.notifyDataSetChanged()
							needgoldmoney = moneyList[position].goldmoney
							money =  moneyList[position].money
							smscheck =  moneyList[position].smscheck
							rnum = moneyList[position].rnum
							btnclick = moneyList[position].btnclick
							sxpopup = moneyList[position].sxpopup
							tipimg = moneyList[position].tipimg
							setTipDes(moneyList[position].title, moneyList[position].content)
							setBottomDes(moneyList[position].iswithdraw, moneyList[position].btnname)
							// A voucher belongs to one amount, so changing the amount shows the
							// available count again and clears the carried voucher id and values.
							setRedEnvelopeData(0, "", rnum)
							commRid = ""
							selectRedMoney = ""
							selectCommMoney = ""
						}
					}
				}, 1
			)
		dataBinding.rlMoney.adapter = cashWithdrawalAdapter
	}

	fun setTipDes(title:String, content:String) {
		// An empty title or content hides its view instead of leaving blank space.
		if (title.isEmpty()) {
			dataBinding.tvTxTitle.visibility = View.GONE
		} else {
			dataBinding.tvTxTitle.visibility = View.VISIBLE
			dataBinding.tvTxTitle.text = title
		}
		if (content.isEmpty()) {
			dataBinding.tvTxDes.visibility = View.GONE
		} else {
			dataBinding.tvTxDes.visibility = View.VISIBLE
			dataBinding.tvTxDes.text = content
		}
	}

	fun setBottomDes(iswithdraw:Int, btnname:String) {
		// With iswithdraw 0 the confirm button is hidden and btnname shows as HTML in
		// nocoinBtnShow, so no withdrawal can start from this amount.
		if (iswithdraw == 0) {
			dataBinding.confirmWithDraw.visibility = View.GONE
			dataBinding.nocoinBtnShow.visibility = View.VISIBLE
			dataBinding.nocoinBtnShow.text = Html.fromHtml(btnname)
		} else {
			dataBinding.confirmWithDraw.visibility = View.VISIBLE
			dataBinding.nocoinBtnShow.visibility = View.GONE
			// An empty btnname falls back to the fixed "立即提现" label.
			if (btnname.isNotEmpty()) {
				dataBinding.confirmWithDraw.text = Html.fromHtml(btnname)
			} else {
				dataBinding.confirmWithDraw.text = "立即提现"
			}
		}
	}

	fun setRedEnvelopeData(type:Int, selectRedEnvelope:String, num:Int) {
		// Type 0 always shows the count, for example num 3 gives "3张可用" and num 0 gives grey
		// "无可用". Type 1 shows the chosen voucher when one is given, for example "5" gives "-5元",
		// and otherwise falls back to the count.
		when(type) {
			0 -> {
				if (num == 0) {
					dataBinding.tvRedMoney.text = "无可用"
					dataBinding.tvRedMoney.setTextColor(Color.parseColor("#ffa8a8a8"))
					dataBinding.ivRedMoney.setImageResource(R.mipmap.img_right_new)
				} else {
					dataBinding.tvRedMoney.text = "${num}张可用"
					dataBinding.tvRedMoney.setTextColor(Color.parseColor("#FF5D51"))
					dataBinding.ivRedMoney.setImageResource(R.mipmap.img_red_money_arrow)
				}
			}
			1 -> {
				if (TextUtils.isEmpty(selectRedEnvelope)) {
					if (num == 0) {
						dataBinding.tvRedMoney.text = "无可用"
						dataBinding.tvRedMoney.setTextColor(Color.parseColor("#ffa8a8a8"))
						dataBinding.ivRedMoney.setImageResource(R.mipmap.img_right_new)
					} else {
						dataBinding.tvRedMoney.text = "${num}张可用"
						dataBinding.tvRedMoney.setTextColor(Color.parseColor("#FF5D51"))
						dataBinding.ivRedMoney.setImageResource(R.mipmap.img_red_money_arrow)
					}
				} else {
					dataBinding.tvRedMoney.text = "-${selectRedEnvelope}元"
					dataBinding.tvRedMoney.setTextColor(Color.parseColor("#FF5D51"))
					dataBinding.ivRedMoney.setImageResource(R.mipmap.img_red_money_arrow)
				}
			}
		}

	}

	fun setAdSdk() {
		//创建TTAdNative对象
		val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
		//模板广告期望的大小,单位dp
		var expressViewWidthz = ScreenUtils.px2dip(ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 30), activity)
		// Keeps a 300:75 (4:1) ratio, so a 360dp-wide slot asks for a 90dp-high ad. The width is
		// the screen width minus 30dp, converted to dp.
		var expressViewHeight = expressViewWidthz * 75 / 300
		activity?.let {
			OpenAdUtils.loadExpressAd(it, "YOUR_AD_SLOT_ID", dataBinding.expressContainer, mTTAdNative, expressViewWidthz, expressViewHeight)
		}
		dataBinding.expressContainer.setRadius(8)
	}

	private fun getBaseData() {
		var longinData = BaseApplication.getInstance().longinData
		if (longinData != null) {
			userid = longinData.userid
			token = longinData.token
		}

		val unix = System.currentTimeMillis()
		// The signature string joins app-from, device id, userid, token, the timestamp, a fragment
		// of the endpoint path and the app key in that order. The same unix value is sent, so both
		// sides can build the same string.
		var keyCode =
			ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
				"/IFS/Promotion/TG_Withdraw_Index.ashx"
			) + ProjectConfig.APP_KEY
		keyCode = MD5Utils.string2MD5(keyCode)
		var params = HashMap<String?, String?>()
		params["userid"] = "" + userid
		params["token"] = token
		params["unix"] = "" + unix
		params["keycode"] = keyCode + ""
		// On error the loading view is swapped for the error view, whose refresh button calls this
		// method again. A null success body only hides the loading view.
		OkHttpClientManager.getInstance(activity).doPost("/IFS/Promotion/TG_Withdraw_Index.ashx", params, object :
			OkHttpCallback<CashWithdrawalBean>() {

			override fun onError(response: Response?, errorMsg: String) {
				errorMsg.toast()
				dataBinding.itemNetLoading.visibility = View.GONE
				dataBinding.itemLoadingError.visibility = View.VISIBLE
			}

			override fun onSuccess(response: Response?, t: CashWithdrawalBean?, msg: String?) {
				dataBinding.itemNetLoading.visibility = View.GONE
				t?.let { setBaseData(it) }
			}

		})
	}

	fun setBaseData(cashWithdrawalBean: CashWithdrawalBean) {
		// Stored so later code can reach the whole response. The fields below feed click, getMsg
		// and the binding dialog.
		localCashWithdrawalBean = cashWithdrawalBean
		//用户信息
		val userinfo = cashWithdrawalBean.userinfo[0]
		challenge = userinfo.challenge
		goldmoney = userinfo.goldmoney
		isalipay = userinfo.isalipay
		bankcode = userinfo.bankcode
		cname = userinfo.cname
		mobileno = userinfo.mobileno
		totalmoney = userinfo.totalmoney
		mobilestatus = userinfo.mobilestatus
		dataBinding.tvMoney.text = "${userinfo.totalmoney}"
		dataBinding.tvZfb.text = "${userinfo.bankcode}"
		// An empty bankcode changes the account label to a binding prompt.
		if (userinfo.bankcode.isEmpty()) {
			dataBinding.tvChangeAccountNum.text = "绑定支付宝账户"
		} else {
			dataBinding.tvChangeAccountNum.text = "切换账号"
		}

		floatclick = userinfo.floatclick
		if (userinfo.floatimg.length > 0) {
			dataBinding.ivAct.visibility = View.GONE
			// The image is sized from server dp values before loading, so the view keeps its size
			// while the image loads.
			val height: Int = ScreenUtils.dip2px(activity, userinfo.imgheight)
			val widht: Int = ScreenUtils.dip2px(activity, userinfo.imgwidth)
			dataBinding.ivAct.setImageViewSize(widht, height)
			dataBinding.ivAct.load(userinfo.floatimg, height, widht)
		} else {
			dataBinding.ivAct.visibility = View.GONE
		}
		dataBinding.tvZysxDes.text = Html.fromHtml(userinfo.notes.toString())
		lessclick = userinfo.lessclick
		bannerclick = userinfo.bannerclick
		bannerimg = userinfo.bannerimg
		dataBinding.uhv.setHead(userinfo.headimg)
		dataBinding.tvName.text = userinfo.nickname
		dataBinding.tvId.text = "ID: ${userid}"
		//可选金额
		val selectMoneyList = cashWithdrawalBean.selectMoney
		// An empty amount list leaves moneyList and the copied selection fields as they were.
		if (!selectMoneyList.isEmpty()) {
			moneyList.clear()
			var selectIndex = 0
			var idiom = false
			val type: Int
			// When entered from the red-envelope flow, the shown amount equal to selectCommMoney
			// is preselected, and the last match wins. With no match, the carried voucher fields
			// are cleared, so no voucher is sent for an amount that isn't offered.
			if ("redEnvelope" == enterType) {
				type = 1
				selectMoneyList.forEachIndexed { index, selectMoney ->
					if (index < selectMoneyList.size - 1 && selectCommMoney == selectMoney.money) {
						selectIndex = index
						idiom = true
					}
				}
				if (!idiom) {
					commRid = ""
					selectRedMoney = ""
					selectCommMoney = ""
				}
			} else {
				type = 0
			}
			// The flag is set on the response object, and moneyList gets the same objects, so the
			// mark shows in the adapter.
			selectMoneyList[selectIndex].isSelect = true
			// The last offered amount is never shown, and the match loop above skips it too. For a
			// list of four, entries 0 to 2 are shown and selectIndex stays in 0..2.
			moneyList.addAll(selectMoneyList.dropLast(1))
			// Guards the case of a one-entry list: moneyList is then empty, selectIndex 0 is not
			// below size 0, and no amount fields are copied.
			if (selectIndex < moneyList.size) {
			money = moneyList[selectIndex].money
			smscheck = moneyList[selectIndex].smscheck
			rnum = moneyList[selectIndex].rnum
			needgoldmoney = moneyList[selectIndex].goldmoney
			btnclick = moneyList[selectIndex].btnclick
			sxpopup = moneyList[selectIndex].sxpopup
			tipimg = moneyList[selectIndex].tipimg
			setTipDes(moneyList[selectIndex].title, moneyList[selectIndex].content)
			setBottomDes(moneyList[selectIndex].iswithdraw, moneyList[selectIndex].btnname)
			// Type 1 only on the red-envelope path, so a preselected voucher value shows as "-x元".
			// Without a match, selectRedMoney was cleared above and the count shows instead.
			setRedEnvelopeData(type, selectRedMoney, rnum)
			}
			cashWithdrawalAdapter.notifyDataSetChanged()
		}
		//活动列表
		val actlist = cashWithdrawalBean.actlist
		if (!actlist.isEmpty()) {
			dataBinding.ctlTjcy.visibility = View.GONE
			// Exactly two activities fill both slots. Any other non-empty count fills only the
			// first slot, and the second becomes INVISIBLE, so it keeps its layout space. For
			// example, three entries show only the first.
			if (actlist.size == 2) {
				clickone = actlist[0].click
				clicktwo = actlist[1].click
				dataBinding.rlTwoTop.visibility = View.VISIBLE
				dataBinding.ivOne.load(actlist[0].imgurl,
					ScreenUtils.dip2px(activity, 26),
					ScreenUtils.dip2px(activity, 26))
				dataBinding.tvOne.text = actlist[0].title
				GlideUtils.loadUrl(actlist[0].tip, dataBinding.tvOneTip, 0, 0, 0, 0)

				dataBinding.ivTwo.load(actlist[1].imgurl,
					ScreenUtils.dip2px(activity, 26),
					ScreenUtils.dip2px(activity, 26))
				dataBinding.tvTwo.text = actlist[1].title
				GlideUtils.loadUrl(actlist[1].tip, dataBinding.tvTwoTip, 0, 0, 0, 0)
			} else {
				dataBinding.rlTwoTop.visibility = View.INVISIBLE
				clickone = actlist[0].click
				dataBinding.ivOne.load(actlist[0].imgurl,
					ScreenUtils.dip2px(activity, 26),
					ScreenUtils.dip2px(activity, 26))
				dataBinding.tvOne.text = actlist[0].title
				GlideUtils.loadUrl(actlist[0].tip, dataBinding.tvOneTip, 0, 0, 0, 0)
			}
		} else {
			dataBinding.ctlTjcy.visibility = View.GONE
		}

	}

	//绑定解绑
	fun bindOrUnbindZfb() {
		// The same dialog opens in mode 2 for an unbound account and mode 1 otherwise. Both paths
		// submit through bindAliPay and ignore showStatue.
		if (isalipay == 0) {
			DialogUtils.withBindZfbDialog(activity, 2) { zfbNum, zfbName, showStatue ->
				bindAliPay(zfbNum, zfbName)
			}
		} else {
			DialogUtils.withBindZfbDialog(activity, 1) { zfbNum, zfbName, showStatue ->
				bindAliPay(zfbNum, zfbName)
			}
		}
	}

	//绑定支付宝
	fun bindAliPay(zfbNum:String, zfbName:String) {
		var longinData = BaseApplication.getInstance().longinData
		if (longinData != null) {
			userid = longinData.userid
			token = longinData.token
		}
		val unix = System.currentTimeMillis()
		// Unlike the other signatures, the account number and name are part of the signed string,
		// between the timestamp and the path fragment.
		var key =
			ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + zfbNum + zfbName + StringUtils.subStringUrl(
				"/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx"
			) + ProjectConfig.APP_KEY
		key = MD5Utils.string2MD5(key)
		var params = HashMap<String?, String?>()
		params["userid"] = "" + userid
		params["token"] = token
		params["unix"] = "" + unix
		params["keycode"] = key + ""
		params["bankcode"] = zfbNum
		params["cname"] = zfbName
		OkHttpClientManager.getInstance(activity).doPost("/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx", params, object :
			OkHttpCallback<Any>() {

			override fun onError(response: Response?, errorMsg: String) {
				errorMsg.toast()
			}

			override fun onSuccess(response: Response?, t: Any?, msg: String?) {
				msg?.toast()
				// A successful bind reloads everything, which refreshes isalipay and bankcode.
				getBaseData()
			}

		})
	}

	//确认提现
	private fun getMsg(
		mychallenge:Double,
		goldmoney: Long,
		totalmoney: Double,
		needmoney: Double,
		needgoldmoney:Long
	) {
		val unix = System.currentTimeMillis()
		val keycode =
			ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl(
				"/IFS/WithdrawDeposit/wd_Withdraw_Confirm.ashx"
			) + ProjectConfig.APP_KEY
		val md5Code = MD5Utils.string2MD5(keycode)

		// No chosen voucher is sent as "0".
		val redMoney = if (!TextUtils.isEmpty(selectRedMoney)) selectRedMoney else "0"
		LogUtils.d("MyWithDrawActivity","${mychallenge}--${goldmoney}--${totalmoney}--${needmoney}--${needgoldmoney}--${redMoney}")

		var params = HashMap<String?, String?>()
		params["userid"] = "" + userid
		params["token"] = token
		params["unix"] = "" + unix
		params["keycode"] = md5Code + ""
		params["mychallenge"] = "" + mychallenge
		params["goldmoney"] = "" + goldmoney
		params["totalmoney"] = "" + totalmoney
		params["needmoney"] = "" + needmoney
		params["needgoldmoney"] = "" + needgoldmoney
		params["redmoney"] = redMoney

		OkHttpClientManager.getInstance(activity).doPost("/IFS/WithdrawDeposit/wd_Withdraw_Confirm.ashx", params, object :
			OkHttpCallback<ConMsgData>() {

			override fun onError(response: Response?, errorMsg: String) {
				errorMsg.toast()
				dataBinding.confirmWithDraw.isEnabled = true
			}

			override fun onSuccess(response: Response?, obj: ConMsgData?, msg: String?) {
				if (obj == null) {
					dataBinding.confirmWithDraw.isEnabled = true
					return
				}
				// These locals shadow the fields of the same names, so the server's challenge and
				// goldmoney values go to the final request, not the loaded ones.
				var title = obj.title
				var content = obj.content
				var challenge = obj.challenge
				var goldmoney = obj.goldmoney
				var redmoney = obj.redmoney
				var idcardstatus = obj.idcardstatus
				// A non-zero idcardstatus stops the flow and opens identity verification. The user
				// has to tap confirm again afterwards.
				if (idcardstatus != 0) {
					dataBinding.confirmWithDraw.isEnabled = true
					IdentityAuthenticationActivity.launch(activity, 1)
				} else {
					account = bankcode
					name = cname
					// The server's redmoney is normalised so an empty value goes out as "0".
					if (TextUtils.isEmpty(redmoney) || "0" == redmoney) {
						redmoney = "0"
					}
					if (TextUtils.isEmpty(commRid)) {
						commRid = ""
					}
					// This second signature adds mobileno, account and money after the token. It
					// reuses the unix value from this request rather than taking a new timestamp,
					// and the same value is sent along with it.
					val keyCode =
						ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + mobileno + account + money + unix + StringUtils.subStringUrl(
							"/IFS/Promotion/TG_Withdraw_Alipay.ashx"
						) + ProjectConfig.APP_KEY
					val md5Con = MD5Utils.string2MD5(keyCode)
					LogUtils.d("MyWithDrawActivity","${goldmoney}--${redmoney}--${commRid}")
					// Always passes wtype 1, so the account and name branch in confirmWithDraw
					// applies. code is whatever the SMS dialog stored, and stays empty on the
					// smscheck 0 path.
					confirmWithDraw(userid, token, unix, md5Con, mobileno, code, 1, account, name, money, goldmoney, challenge, redmoney, commRid)
				}
			}

		})
	}

	//提现
	fun confirmWithDraw(
		userid: Long,
		token: String,
		unix: Long,
		keyCode: String,
		mobileno: String,
		code: String,
		wtype: Int,
		account: String,
		name: String,
		money: String,
		goldmoney: String,
		challenge: String,
		redmoney: String,
		rid:String
	) {
		val params = HashMap<String?, String?>()
		params["userid"] = "" + userid
		params["token"] = token
		params["unix"] = "" + unix
		params["keyCode"] = keyCode
		params["mobileno"] = mobileno
		params["code"] = code
		params["wtype"] = "" + wtype
		// Account and name are sent only for wtype 1. Any other type sends empty strings.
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
		params["redmoney"] = redmoney
		params["rid"] = rid

		OkHttpClientManager.getInstance(activity).doPost("/IFS/Promotion/TG_Withdraw_Alipay.ashx", params, object :
			OkHttpCallback<DrawResultBean?>() {

			override fun onSuccess(response: Response?, t: DrawResultBean?, msg: String?) {
				// The button is re-enabled on every outcome. A null result does nothing more.
				dataBinding.confirmWithDraw.isEnabled = true
				if (t != null) {
					// On success the voucher selection is dropped and the data reloaded, so the
					// balance and amounts reflect the withdrawal.
					DialogUtils.withSuccessDialog(activity, t, bannerimg, bannerclick)
					commRid = ""
					selectRedMoney = ""
					selectCommMoney = ""
					getBaseData()
				}
			}

			override fun onError(response: Response, errorMsg: String) {
				// Server errors reach this callback URL-encoded and are decoded before the toast.
				val errorMessage = URLDecoder.decode(errorMsg)
				errorMessage.toast()
				dataBinding.confirmWithDraw.isEnabled = true
			}

		})
	}

	//获取提现金额传递验证码请求状态
	private fun getMsgState(mobileno: String?) {
		val unix = System.currentTimeMillis()
		var keycode =
			ProjectConfig.APP_FROM + AppUtils.getDeviceId(
				BaseApplication.getInstance()
			) + userid + token + unix + StringUtils.subStringUrl("/IFS/WithdrawDeposit/wd_Withdraw_SMSCheck.ashx") + ProjectConfig.APP_KEY
		val md5Code = MD5Utils.string2MD5(keycode)

		val params = HashMap<String?, String?>()
		params["userid"] = "" + userid
		params["token"] = token
		params["unix"] = "" + unix
		params["keycode"] = md5Code + ""
		params["mobileno"] = mobileno + ""

		OkHttpClientManager.getInstance(activity)
			.doPost("/IFS/WithdrawDeposit/wd_Withdraw_SMSCheck.ashx", params, object : OkHttpCallback<Any?>() {

				override fun onSuccess(response: Response?, t: Any?, msg: String?) {
					LogUtils.i("onSuccess:", "onSuccess$t")
					// Only a successful SMS check opens the code dialog. An error shows a toast
					// and leaves the button state as it was.
					showDrawMoney()
				}

				override fun onError(response: Response, errorMsg: String) {
					LogUtils.i("onError:", errorMsg)
					ToastUtils.toastShortShow(activity, errorMsg)
				}
			})
	}

	private fun showDrawMoney() {
		// Disabled while the dialog is up. The confirm, cancel and change-phone callbacks each
		// re-enable it.
		dataBinding.confirmWithDraw.isEnabled = false
		// No dialog is shown when the app is not in the foreground, and the button then stays
		// disabled.
		if(AppUtils.isForeground(activity)){
			DialogUtils.withPhoneMsgDialog(activity, mobileno, object : DialogUtils.WithDrawPhoneCallBack {
				override fun confirm(checkNum: EditText, phone: String, sms: String) {
					code = sms
					if (TextUtils.isEmpty(code)) {
						ToastUtils.toastShortShow(activity, "验证码不能为空!")
					}
					// Uses the amount picked in the list. money must parse as a double here.
					getMsg(challenge, goldmoney, totalmoney, money.toDouble(), needgoldmoney)
					checkNum.setText("")
					dataBinding.confirmWithDraw.isEnabled = true
				}

				override fun cancel(checkNumbView: TextView, myDialog: MyDialog) {
					getCheckNumb = checkNumbView
					// Calling onFinish by hand restores the "获取验证码" label at once, and cancel then
					// stops the pending ticks.
					countDownTimer.onFinish()
					countDownTimer.cancel()
					myDialog.dismiss()
					dataBinding.confirmWithDraw.isEnabled = true
				}

				override fun clickSms(checkNumbView: TextView) {
					getCheckNumb = checkNumbView
					if(TextUtils.isEmpty(mobileno)){
						ToastUtils.toastShortShow(activity, "用户信息异常")
						return
					}
					// The SMS request gets its own timestamp and a signature over the send-SMS
					// path. sendtype is fixed at 7.
					val unix = System.currentTimeMillis()
					val key = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())+userid + token + unix + StringUtils.subStringUrl("/IFS/Activity/ClockIn/Act_ClockIn_SendSMS.ashx") + ProjectConfig.APP_KEY
					val md5 = MD5Utils.string2MD5(key)
					getVerificationCode(
						userid, token, unix, md5, sendtype, mobileno
					)
				}

				override fun enterChangePhone() {
					UpdateBindingPhoneActivity.launch(activity, mobileno)
					dataBinding.confirmWithDraw.isEnabled = true
				}

				override fun confirm(etCheckNum: EditText, tvErr: TextView, myDialog: MyDialog, phone: String, sms: String) {
				}
			})
		}
	}

	/**
	 * 获取验证码
	 */
	fun getVerificationCode(userid: Long,
							token: String,
							unix: Long,
							keyCode: String,
							sendtype: Int,
							mobileno: String) {

		val params = HashMap<String?, String?>()
		params["userid"] = "" + userid
		params["token"] = token
		params["unix"] = "" + unix
		params["keyCode"] = keyCode
		params["sendtype"] = "" + sendtype
		params["mobileno"] = mobileno


		OkHttpClientManager.getInstance(activity).doPost("/IFS/Activity/ClockIn/Act_ClockIn_SendSMS.ashx", params, object :
			OkHttpCallback<Any?>() {

			override fun onSuccess(response: Response?, t: Any?, msg: String?) {
				// The countdown starts only after the server accepts the send request, so a failed
				// send leaves the button usable.
				setMsgCode()
			}

			override fun onError(response: Response, errorMsg: String) {
				val errorMessage = URLDecoder.decode(errorMsg)
				ToastUtils.toastShortShow(activity, errorMessage)
			}
		})
	}

	private fun setMsgCode() {
		// Relies on clickSms having stored the dialog's button before the request went out.
		getCheckNumb!!.isEnabled = false
		countDownTimer.start()
	}

	/**
	 * Runs for 60 s with 1 s ticks. Because it is a single shared instance, starting it again
	 * restarts the same countdown, and it writes to whichever view getCheckNumb holds at that
	 * moment.
	 */
	private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
		override fun onTick(millisUntilFinished: Long) {
			if (getCheckNumb != null) {
				// Shows whole seconds left: 45300 ms gives "45秒后重发".
				getCheckNumb!!.text = "" + millisUntilFinished / 1000 + "秒后重发"
				getCheckNumb!!.setTextColor(Color.GRAY)
			}
		}

		override fun onFinish() {
			if (getCheckNumb != null) {
				getCheckNumb!!.isEnabled = true
				getCheckNumb!!.text = "获取验证码"
				activity?.resources?.let {
					getCheckNumb!!.setTextColor(it.getColor(R.color.my_msg_count))
				}
			}
		}
	}

	/**
	 * Set by the dialog's cancel and clickSms callbacks. The timer checks it for null, but
	 * setMsgCode does not.
	 */
	private var getCheckNumb: TextView? = null
	private var enterType = ""
	private var isFirstEnter = true //是否首次进入
	private var selectCommMoney = ""
	private var selectRedMoney = ""
	/**
	 * The voucher id carried in from intent extras or from the voucher picker. It is cleared
	 * whenever the amount changes, when no amount matches, and after a successful withdrawal.
	 */
	private var commRid = ""
	private var money = ""
	private var code = ""
	private var cname = ""
	private var account = ""
	private var name = ""
	private var mobileno = ""
	private val sendtype = 7
	/**
	 * Holds the displayed amounts and is shared with the adapter. Indexes into it are the adapter
	 * positions.
	 */
	private val moneyList = mutableListOf<CashWithdrawalBean.SelectMoney>()

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		Logger.d("gk:..."+"${requestCode}.....${resultCode}"+"......111")
		when(requestCode) {
			1000 -> {
				// Request code 1000 matches the phone-binding launch in click, and any result
				// reloads the data.
				getBaseData()
			}
			200 -> {
				// A result code of 100 carries the chosen voucher value and id, shown as "-x元".
				// Other results leave the selection unchanged.
				if (resultCode == 100) {
					if (data != null) {
						selectRedMoney = data.getStringExtra("selectmoney")!!
					}
					if (data != null) {
						commRid = data.getStringExtra("rid")!!
					}
					setRedEnvelopeData(1, selectRedMoney, rnum)
				}
			}
		}
	}

	fun click(view:View) {
		when(view.id) {
			R.id.ll_zfb_right,R.id.tv_change_account_num,R.id.iv_change_account_num -> {
				bindOrUnbindZfb()
			}
			R.id.ll_withdraw_red -> {
				SelectRedEnvelopesActivity.launch(activity, money, commRid)
			}
			R.id.rl_one -> {
				// Each promotional entry does nothing when its link is empty. Otherwise it
				// navigates and records a tracking call with a fixed number.
				if (clickone.isNotEmpty()) {
					AppUtils.goAllPagerForResult(activity, clickone)
					AppUtils.buryingPoit(activity, 1192)
				}
			}
			R.id.rl_two -> {
				if (clicktwo.isNotEmpty()) {
					AppUtils.goAllPagerForResult(activity, clicktwo)
					AppUtils.buryingPoit(activity, 685)
				}
			}
			R.id.iv_act -> {
				if (floatclick.isNotEmpty()) {
					AppUtils.goAllPagerForResult(activity, floatclick)
					AppUtils.buryingPoit(activity, 1191)
				}
			}
			R.id.confirm_with_draw -> {
				// Confirm checks run in this order, and the first that applies returns: no bound
				// phone, VIP-only amount, an amount-specific link, no bound account, balance below
				// the amount, and then the SMS rule.
				if (mobilestatus == 0) {
					MobileBindingActivity.launch(activity,
						0,"",1000
					)
					return
				}
				Logger.d("gk...."+sxpopup)
				if (sxpopup == 1) {
					activity?.let {
						MyCenterDialogUtils.showNoMoneyDialog(it,"星选VIP专享","当前不是星选VIP会员，无法提现！\n开通会员享受特权", "前往开通", btnclick)
					}
					return
				}
				if (btnclick.isNotEmpty()) {
					AppUtils.goAllPager(activity, btnclick)
					return
				}
				if (isalipay == 0) {
					bindOrUnbindZfb()
				} else {
					// For example, a balance of 8.5 against an amount of "10" shows the
					// low-balance dialog linking to lessclick.
					if (totalmoney < money.toDouble()) {
						activity?.let {
							MyCenterDialogUtils.showNoMoneyDialog(it,"账户余额不足","推荐你完成以下精选任务！\n加油获取更多奖励～", "立即前往", lessclick)
						}
					} else {
						if (smscheck == 0) {
							// The button is disabled before the request so a second tap cannot
							// send a duplicate confirm. getMsg's callbacks re-enable it.
							dataBinding.confirmWithDraw.isEnabled = false
							getMsg(challenge, goldmoney, totalmoney, money.toDouble(), needgoldmoney)
						} else if (smscheck == 1) {
							getMsgState(mobileno)
						}
					}
				}
			}
		}
	}


}
