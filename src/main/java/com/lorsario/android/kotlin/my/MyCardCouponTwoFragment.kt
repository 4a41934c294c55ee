/*
 * Shows a paged list of coupons of one state type, fetched by a signed POST request, with
 * pull-to-refresh and load-more. newInstance puts the type into the arguments and getParams reads
 * it back. lazyLoad calls initView, which sets up the refresh layout and the adapter and then
 * requests the first page. The refresh and load-more listeners set isRefresh and pageno, and the
 * response callback reads them to decide whether to clear the shared list, show the empty view,
 * and enable or disable further loading. The adapter holds the same list instance, so it must
 * exist before any response arrives and is notified after each change.
 */
package com.lorsario.android.kotlin.my

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.activity.shop.HomeShopActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.databinding.FragmentMyCardCouponBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.information.refreshview.InformationBottomRefreshView
import com.lorsario.android.information.refreshview.InformationTopRefreshView
import com.lorsario.android.kotlin.base.BaseFragment
import com.lorsario.android.kotlin.my.adapter.MyCardCouponAdapter
import com.lorsario.android.kotlin.utils.toast
import com.lorsario.android.kotlin.vip.NewVipCenterActivity
import com.lorsario.android.mycenter.activity.HistoryRedEnvelopesActivity
import com.lorsario.android.mycenter.data.MyRedEnvelopesBean
import com.lorsario.android.okhttp.OkHttpCallback
import com.lorsario.android.okhttp.OkHttpClientManager
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.web.BannerH5Activity
import okhttp3.Response

/**
 * Bundle key that newInstance writes and getParams reads, so both must use this same constant.
 */
private const val ARG_PARAM1 = "statetype"

/**
 * 我的卡券页卡券
 */
class MyCardCouponTwoFragment : BaseFragment<FragmentMyCardCouponBinding>(), View.OnClickListener {

    /**
     * A value of 1 shows the red-packet empty text and any other value shows the deduction-coupon
     * text. The value is also sent as the statetype parameter and passed to the adapter.
     */
    private var statetype = 1//默认红包卷

    private lateinit var myCardCouponAdapter: MyCardCouponAdapter

    /**
     * This same instance is handed to the adapter, so it is cleared and appended in place and
     * never reassigned.
     */
    var list: MutableList<MyRedEnvelopesBean.ItemsBean> = ArrayList()

    /**
     * Incremented before each load-more request and decremented in onError when that request
     * fails.
     */
    private var pageno = 1//当前页
    private var pagesize = 10//每页显示条数
    /**
     * True for the first load and for pull-to-refresh, false for load-more. The callback clears
     * the list only when it is true.
     */
    private var isRefresh = true//是否是刷新的

    /**
     * Both fields are filled from the login data on each request. With no logged-in user they stay
     * "" and 0, and those values still go into the signature.
     */
    private var token: String = ""
    private var userid: Long = 0

    companion object {

        @JvmStatic
        fun newInstance(type: Int) = MyCardCouponTwoFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PARAM1, type)
            }
        }
    }

    override fun getParams() {
        // Without arguments statetype keeps its default of 1. A bundle that lacks the key yields
        // 0.
        arguments?.let {
            statetype = it.getInt(ARG_PARAM1)
        }
    }

    override fun lazyLoad() {
        initView()
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.fragment_my_card_coupon
    }

    override fun initView() {

        initRefresh()

        initRecycler()

        // initRefresh and initRecycler must run first, because the callback calls
        // notifyDataSetChanged on the lateinit adapter. pageno is still 1 here.
        getList(pageno, pagesize, statetype)
        dataBinding.llReceiveRedMoney.setOnClickListener(this)
        dataBinding.tvHistory.setOnClickListener(this)
        if (statetype == 1) {
            dataBinding.tvEmpty.text = "您当前没有红包券哦～"
        } else {
            dataBinding.tvEmpty.text = "您当前没有抵扣券哦～"
        }
    }


    private fun getList(pageNo: Int, pageSize: Int, statetype: Int) {
        val longinData = BaseApplication.getInstance().longinData
        if (longinData != null) {
            userid = longinData.userid
            token = longinData.token
        }

        val unix = System.currentTimeMillis()
        // The single unix reading goes into both this signature string and the unix parameter, so
        // the two always match.
        val keycode = (ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token
                + unix
                + StringUtils.subStringUrl("/IFS/RedCoupon/RC_RedCouponListNew.ashx")
                + ProjectConfig.APP_KEY)
        val md5KeyCoode = MD5Utils.string2MD5(keycode)


        val paramsMap = hashMapOf<String, String?>()
        paramsMap["userid"] = "" + userid
        paramsMap["token"] = token + ""
        paramsMap["unix"] = "" + unix
        paramsMap["keycode"] = md5KeyCoode + ""
        paramsMap["pageno"] = pageNo.toString()
        paramsMap["pagesize"] = pageSize.toString()
        paramsMap["statetype"] = statetype.toString()

        // With the safe call, a null client means no request is sent at all.
        OkHttpClientManager.getInstance(activity)?.doPost("/IFS/RedCoupon/RC_RedCouponListNew.ashx", paramsMap, object : OkHttpCallback<MyRedEnvelopesBean>() {
            override fun onSuccess(response: Response?, t: MyRedEnvelopesBean?, msg: String?) {
                // A null parsed body leaves the list and the views unchanged.
                if (t != null) {
                    stopRefreshAndLoadMore()
                    if (isRefresh) {
                        list.clear()
                    }
                    // Worked cases with pagesize 10. Zero items on refresh hide the list and show
                    // the empty view. Zero items on load-more keep the list and disable load-more.
                    // Seven items show the list and disable load-more. Ten items keep load-more
                    // enabled.
                    if (t.items.isEmpty()) {
                        if (isRefresh) {
                            dataBinding.smartRefreshLayout.visibility = View.GONE
                            dataBinding.flEmpty.visibility = View.VISIBLE
                        } else {
                            dataBinding.smartRefreshLayout.visibility = View.VISIBLE
                            dataBinding.flEmpty.visibility = View.GONE
                            dataBinding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    } else if (t.items.size < pageSize) {
                        dataBinding.smartRefreshLayout.visibility = View.VISIBLE
                        dataBinding.flEmpty.visibility = View.GONE
                        dataBinding.smartRefreshLayout.setEnableLoadMore(false)
                    } else {
                        dataBinding.smartRefreshLayout.visibility = View.VISIBLE
                        dataBinding.flEmpty.visibility = View.GONE
                        dataBinding.smartRefreshLayout.setEnableLoadMore(true)
                    }

                    // Appending after the optional clear means a refresh replaces the rows and a
                    // load-more extends them.
                    list.addAll(t.items)

                    myCardCouponAdapter.notifyDataSetChanged()

                    // Only the first actinfo entry is read. When actinfo is empty, infourl and the
                    // banner visibility keep their previous values.
                    if (t.actinfo.isNotEmpty()) {
                        infourl = t.actinfo[0].infourl
                        //有活动的话显示活动
                        if (t.actinfo[0].hasactivity == 1) {
                            dataBinding.llReceiveRedMoney.visibility = View.VISIBLE
                        } else {
                            dataBinding.llReceiveRedMoney.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onError(response: Response?, errorMsg: String) {
                errorMsg.toast()
                // Only a failed load-more rolls the page back, so the next load-more retries the
                // same page. For example, if page 3 fails, pageno returns to 2 and the next
                // load-more asks for 3 again.
                if (!isRefresh && pageno > 1) {
                    pageno--
                }
                stopRefreshAndLoadMore()
            }
        })

    }

    private fun initRecycler() {
        val recycler = dataBinding.rlv
        recycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recycler.isNestedScrollingEnabled = false

        // The callback runs for each bound row and sets tvUse's click handler. The handler reads
        // list[position] when clicked, not when bound.
        myCardCouponAdapter = MyCardCouponAdapter(activity, list, statetype, object : MyCardCouponAdapter.OnClickListener {
            override fun invoke(holder: MyCardCouponAdapter.ViewHolder, position: Int) {
                holder.binding?.let {
                    it.tvUse.setOnClickListener {
                        val type = list[position].type
                        // Types other than 1, 2 and 3 do nothing on click.
                        when (type) {
                            1 -> {
                                //商城
                                HomeShopActivity.launch(activity, 1000)
                            }
                            2 -> {
                                //会员中心
                                activity?.let { it1 -> NewVipCenterActivity.launch(it1) }
                            }
                            3 -> {
                                //跳转H5
                                BannerH5Activity.launch(activity, list[position].click)
                            }
                        }
                    }
                }
            }

        })
        recycler.adapter = myCardCouponAdapter
    }

    private fun initRefresh() {
        dataBinding.smartRefreshLayout.setOnRefreshListener {
            isRefresh = true
            pageno = 1
            // pageno is reset to 1 here so that the next load-more requests page 2.
            getList(1, pagesize, statetype)
        }
        dataBinding.smartRefreshLayout.setOnLoadMoreListener {
            isRefresh = false
            pageno++
            getList(pageno, pagesize, statetype)
        }

        dataBinding.smartRefreshLayout.setRefreshHeader(InformationTopRefreshView(activity, 46))
        dataBinding.smartRefreshLayout.setRefreshFooter(InformationBottomRefreshView(activity, 60))
    }

    private fun stopRefreshAndLoadMore() {
        // Both finish calls are made so that whichever indicator is active stops, whatever kind of
        // request just ended.
        dataBinding.smartRefreshLayout.finishRefresh()
        dataBinding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * Set from the latest response's first actinfo entry. It is "" until then, so a banner click
     * before any response passes an empty URL.
     */
    private var infourl: String = ""
    /**
     * Handles the two views registered in initView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_history -> HistoryRedEnvelopesActivity.launch(activity)
            R.id.ll_receive_red_money -> {
                BannerH5Activity.launch(activity, infourl)
            }
        }
    }
}
