/*
 * Shows the badge exchange screen, where the user's badge balance and the grid of exchangeable
 * rewards are fetched again on every resume and exchanges are submitted through LevePresenter.
 * Each request is signed with an MD5 key built from the stored user id, token, a millisecond
 * timestamp and the endpoint path, and the presenter answers through the
 * LeveContract.BadgeExchangeView callbacks. The list load sets the shared state (list, totalBadge,
 * link). A grid tap checks the balance, then a confirm dialog leads to submitExchange. Success
 * reloads the data and shows a result dialog for the tapped reward.
 */
package com.lorsario.android.activity.level

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.lorsario.android.R
import com.lorsario.android.activity.level.adapter.BadgeShopAdapter
import com.lorsario.android.activity.level.data.BadgeExchangeBean
import com.lorsario.android.activity.level.data.ExchangeResultBean
import com.lorsario.android.activity.level.mvp.LeveContract
import com.lorsario.android.activity.level.mvp.LevePresenter
import com.lorsario.android.activity.level.uitls.DialogUtils
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.databinding.ActivityBadgeExchangeBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils
import com.lorsario.android.work.activity.ChessListActivity

/***
 *
 *  成就：徽章兑换
 */
class BadgeExchangeActivity : BaseActivity(), LeveContract.BadgeExchangeView {
    /**
     * Set in onCreate. Every later access uses !!, so all methods assume onCreate has already run.
     */
    private var mBinding: ActivityBadgeExchangeBinding? = null
    private var levePresenter: LevePresenter? = null
    /**
     * The same list instance is handed to BadgeShopAdapter, so updates replace its contents in
     * place rather than reassigning it.
     */
    private val list:MutableList<BadgeExchangeBean.DataBean.RewardlistBean> = ArrayList<BadgeExchangeBean.DataBean.RewardlistBean>()
    /**
     * Stays 0, and token stays null, when BaseApplication has no login data. Both still go into
     * the signature, where string concatenation turns a null token into the text "null".
     */
    private var userid : Long = 0
    private var token: String? = null
    /**
     * Balance taken from the first otherInfo entry. It gates the exchange confirm: with totalBadge
     * 30 and needbadge 50 the user gets the shortage toast instead of the dialog.
     */
    private var totalBadge : Long = 0
    /**
     * Null or empty means the more-badges tap does nothing.
     */
    private var link : String? = null //更多勋章
    private var badgeShopAdapter: BadgeShopAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_badge_exchange)
        mBinding!!.activity = this
        initImmersionBar("#F9F9F9",true,R.id.top_view)

        //埋点
        AppUtils.buryingPoit(this@BadgeExchangeActivity,893)
        // initBaseParams must run before the first getData, which onResume calls after onCreate,
        // so that the presenter and credentials exist.
        initView()
        initBaseParams()
        initRecycler()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the balance and list after returning from the task,
        // record or detail screens.
        getData()
    }
    //初始化View
    private fun initView() {
        // 90dp radius is used for the rounded buttons, and 8dp for the card and tip corners.
        val radiu = ScreenUtils.dip2px(90, this).toFloat()
        val radiu_8 = ScreenUtils.dip2px(8, this).toFloat()
        initToolbar(mBinding!!.bar.toolbar, true, "")
        mBinding!!.bar.toolbar.setNavigationIcon(R.mipmap.img_back)
        mBinding!!.bar.toolbar.setBackgroundColor(Color.parseColor("#F9F9F9"))
        mBinding!!.bar.tvTitle.text = "徽章兑换"
        mBinding!!.bar.tvRight.text = "兑换记录"

        //背景
        BackGradientDrawableUtils.setBackCornersSolid(mBinding!!.constantTask,Color.parseColor("#ffffff"),floatArrayOf(radiu_8, radiu_8, radiu_8, radiu_8))
        BackGradientDrawableUtils.setBackCornersSolid(mBinding!!.tvMoreBadge,Color.parseColor("#FE6040"),floatArrayOf(radiu, radiu, radiu, radiu))
        BackGradientDrawableUtils.setBackCornersStroke(mBinding!!.tvTaskBtn,Color.parseColor("#FFFFFF"),ScreenUtils.dip2px(1, this),Color.parseColor("#FE6040"),floatArrayOf(radiu, radiu, radiu, radiu))
        BackGradientDrawableUtils.setBackCornersGradient(mBinding!!.tvTaskTip,
                intArrayOf(Color.parseColor("#FF7524"), Color.parseColor("#FF3634")),
                floatArrayOf(radiu_8,0f,radiu_8,0f), GradientDrawable.Orientation.LEFT_RIGHT)

        //校准字体
        AppUtils.setTextCustomeSize(mBinding!!.activity,mBinding!!.tvBadgeValue)
        //兑换记录
        mBinding!!.bar.tvRight.setOnClickListener {
            BadgeRecordActivity.launch(this)
        }
    }

    private fun initBaseParams() {
        val level = BaseApplication.getInstance().longinData
        if (level!=null){
            userid = level.userid
            token = level!!.token
        }
        levePresenter = LevePresenter(this, this)
    }

    private fun initRecycler() {
        mBinding!!.recyclerBadge.layoutManager = GridLayoutManager(this, 2)
        mBinding!!.recyclerBadge.isNestedScrollingEnabled = false
        badgeShopAdapter = BadgeShopAdapter(this, list)
        mBinding!!.recyclerBadge.adapter = badgeShopAdapter

        // it is the tapped position in list. The bean is kept in rewardlistBean because
        // onSubmitExchangeSuc needs it for the result dialog.
        badgeShopAdapter!!.setOnItemListener {
            rewardlistBean = list.get(it)
          if (totalBadge>=rewardlistBean!!.needbadge){
              //确认兑换
              DialogUtils.showConfirmExchange(this,rewardlistBean!!,object :DialogUtils.CallBack{
                  override fun call() {
                      submitExchange(rewardlistBean!!.id.toString())
                  }
              })
          }else{
              ToastUtils.toastShortShow(this,"徽章不足，请继续完成任务")
          }
        }
    }

    fun click(view: View) {
        when (view.id) {
            //勋章记录
            R.id.tv_badge_list -> {
                BadgeListActivity.launch(this, 2)
            }
            //更多勋章
            R.id.tv_more_badge -> {
                    // Guards the !! on the next line. Before the first successful load, link is
                    // null and the tap is ignored.
                    if (!link.isNullOrEmpty()){
                        LevelInterestsActivity.launch(this,link!!,1)
                    }
            }
            //做任务
            R.id.tv_task_btn -> {
                ChessListActivity.launch(this, 0)
            }
        }
    }

    /***
     * 获取徽章兑换数据
     */
    private fun getData() {
        //时间戳毫秒
        var time = System.currentTimeMillis()
        //KeyCode = MD5(FROM+DeviceId +内容CENTENT串+TIME+Url+KEY)
        var cententStr=""+userid+token+time
        var url =  "/IFS/RewardExchange/RewardList.ashx"
        url = StringUtils.subStringUrl(url)
        // Key order is APP_FROM, device id, content string, trimmed url, APP_KEY. The string is
        // then MD5-hashed on the next line.
        var keyCoode =   ProjectConfig.APP_FROM+AppUtils.getDeviceId(BaseApplication.getInstance())+cententStr+ url+ ProjectConfig.APP_KEY
        var md5KeyCoode = MD5Utils.string2MD5(keyCoode)
        levePresenter!!.getBadgeExchange(userid,token,time,md5KeyCoode)
    }

    override fun onGetBadgeExchangeSuc(body: BadgeExchangeBean.DataBean) {
        val otherInfo = body.otherInfo
        //可用勋章+徽章
        if (otherInfo!=null && otherInfo.size>0){
            val otherInfoBean = otherInfo[0]
            mBinding!!.constantTask.visibility = View.VISIBLE
            mBinding!!.tvTaskTitle.visibility = View.VISIBLE
            if (otherInfoBean.sfloat.isNullOrEmpty()){
                mBinding!!.tvTaskTip.visibility  = View.GONE
            }else{
                mBinding!!.tvTaskTip.visibility  = View.VISIBLE
                mBinding!!.tvTaskTip.text  = otherInfoBean.sfloat
            }
            GlideUtils.loadUrl(otherInfoBean.imgpath,mBinding!!.ivTaskHead,0,0,0,0)
            totalBadge = otherInfoBean.badge
            link = otherInfoBean.link
            // Adds a text copy of the numeric badge count for the data-bound layout.
            otherInfoBean.showBadge = otherInfoBean.badge.toString()
            mBinding!!.otherInfoBean = otherInfoBean
        }else{
            mBinding!!.constantTask.visibility = View.GONE
            mBinding!!.tvTaskTitle.visibility = View.GONE
        }
        //徽章列表
        val rewardlist = body.rewardlist
        // A null or empty rewardlist leaves the previous items on screen, because the list is only
        // cleared when new items arrive.
        if (rewardlist!=null && rewardlist.size>0){
            list.clear()
            list.addAll(rewardlist)
            badgeShopAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onGetBadgeExchangeFail() {

    }

    /***
     * 提交兑换勋章
     */
    fun submitExchange(rewardid: String) {

        //时间戳毫秒
        var time = System.currentTimeMillis()
        //KeyCode = MD5(FROM+DeviceId +内容CENTENT串+TIME+Url+KEY)
        var cententStr=""+userid+token+time
        // Same signing scheme as getData but for the exchange endpoint. The reward id is passed to
        // the presenter separately and is not part of the hash.
        var url =  "/IFS/RewardExchange/RewardExchang.ashx"
            url = StringUtils.subStringUrl(url)
        var keyCoode =   ProjectConfig.APP_FROM+AppUtils.getDeviceId(BaseApplication.getInstance())+cententStr+ url+ ProjectConfig.APP_KEY
        var md5KeyCoode = MD5Utils.string2MD5(keyCoode)
        levePresenter!!.submitExchange(userid,token,time,md5KeyCoode,rewardid)
    }

    /**
     * Written by the grid tap listener and read only in onSubmitExchangeSuc.
     */
    var rewardlistBean:BadgeExchangeBean.DataBean.RewardlistBean? = null
    /**
     * getData runs first so the balance and list refresh while the result dialog for the exchanged
     * reward is shown.
     */
    override fun onSubmitExchangeSuc(body: ExchangeResultBean.DataBean) {
        //刷新数据
        getData()
        //兑换成功
        DialogUtils.showBadgeExchangeResult(this,rewardlistBean!!)
    }
    /**
     * Shows the failure text that the presenter supplies.
     */
    override fun onSubmitExchangeFail(msg: String) {
        ToastUtils.toastShortShow(this,msg)
    }

    companion object {
        //跳转入口
        fun launch(activity: Activity) {
            // No extras are passed. The screen reads its credentials from BaseApplication itself.
            val intent = Intent(activity, BadgeExchangeActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
