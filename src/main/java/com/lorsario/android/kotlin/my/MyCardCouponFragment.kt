/*
 * Shows a paged list of coupons for one state type, fetched from the server with signed POST
 * requests, with pull-to-refresh and load-more. newInstance stores the state type in the
 * arguments, getParams reads it back, and lazyLoad runs initView, which wires the refresh layout
 * and the RecyclerView before the first page request. getList fills the shared list that the
 * adapter reads, then switches between the list and the empty view and turns load-more on or off.
 * Tapping a coupon's use button branches on its type: it opens a withdrawal screen, or it takes an
 * account number through addAliPay and reloads page 1 afterwards. The state pageno and isRefresh
 * is shared between the refresh listeners and the response callbacks.
 */
package com.lorsario.android.kotlin.my

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.databinding.FragmentMyCardCouponBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.information.refreshview.InformationBottomRefreshView
import com.lorsario.android.information.refreshview.InformationTopRefreshView
import com.lorsario.android.kotlin.base.BaseFragment
import com.lorsario.android.kotlin.dialog.KotlinDialogUtils
import com.lorsario.android.kotlin.my.adapter.MyCardCouponAdapter
import com.lorsario.android.kotlin.utils.toast
import com.lorsario.android.kotlin.vip.data.BuySaveListData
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
 * Bundle key that newInstance writes and getParams reads.
 */
private const val ARG_PARAM1: String = "statetype"

class MyCardCouponFragment : BaseFragment<FragmentMyCardCouponBinding>(), View.OnClickListener {

    /**
     * Copied from the login data before each request; if no login data exists, the last values are
     * sent, starting at 0 and an empty string.
     */
    private var userid: Long = 0
    private var token: String = ""
    /**
     * Sent with each list request and handed to the adapter; 1 also selects the red-envelope
     * wording for the empty view, and any other value selects the deduction wording.
     */
    private var statetype = 1

    /**
     * The adapter is built with this same list object, so onSuccess edits it in place and calls
     * notifyDataSetChanged. Click handlers also index into it by adapter position.
     */
    var list = mutableListOf<MyRedEnvelopesBean.ItemsBean>()
    /**
     * One-based page number; it goes up before a load-more request and back down if that request
     * fails.
     */
    private var pageno = 1
    private var pagesize = 10
    /**
     * True for a first-page load, false for load-more; it decides whether the list is cleared and
     * whether an empty result shows the empty view.
     */
    private var isRefresh: Boolean = true

    /**
     * Assigned in initRecycler, which initView calls before getList, so response callbacks find it
     * initialised.
     */
    private lateinit var myCardCouponAdapter: MyCardCouponAdapter

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = MyCardCouponFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PARAM1, type)
            }
        }
    }

    /**
     * Without arguments, statetype keeps its default of 1.
     */
    override fun getParams() {
        arguments?.let {
            statetype = it.getInt(ARG_PARAM1)
        }
    }

    override fun lazyLoad() {
        initView()
    }

    override fun setLayoutResourceID(): Int = R.layout.fragment_my_card_coupon

    /**
     * The refresh listeners and the adapter are set up before the first request, so a response
     * never arrives before the adapter exists. The first call uses pageno 1 with isRefresh true.
     */
    override fun initView() {
        initRefresh()
        initRecycler()
        getList(pageno, pagesize, statetype)
        dataBinding.llReceiveRedMoney.setOnClickListener(this)
        dataBinding.tvHistory.setOnClickListener(this)

        if (statetype == 1) {
            dataBinding.tvEmpty.setText("您当前没有红包券哦～")
        } else {
            dataBinding.tvEmpty.setText("您当前没有抵扣券哦～")
        }
    }

    /**
     * Filled from the first actinfo entry of a list response; until one arrives it stays empty and
     * onClick opens it as is.
     */
    private var infourl = ""
    private fun getList(page: Int, pagesize: Int, statetype: Int) {
        if (BaseApplication.getInstance().longinData != null) {
            userid = BaseApplication.getInstance().longinData.userid
            token = BaseApplication.getInstance().longinData.token
        }

        // The key joins app source, device id, userid, token, the millisecond timestamp, the
        // request path passed through subStringUrl and the app key. Its MD5 is sent as keycode
        // together with userid, token and unix, so the path signed here must match the path
        // posted.
        var unix = System.currentTimeMillis()
        var key =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance() as Context) + userid + token + unix + StringUtils.subStringUrl(
                "/IFS/RedCoupon/RC_RedCouponListNew.ashx"
            ) + ProjectConfig.APP_KEY
        var keycode = MD5Utils.string2MD5(key)
        var map = HashMap<String, String>()
        map["userid"] = "${userid}"
        map["token"] = token
        map["unix"] = "$unix"
        map["keycode"] = keycode + ""
        map["pageno"] = page.toString()
        map["pagesize"] = pagesize.toString()
        map["statetype"] = statetype.toString()

        // When getInstance returns null, no request is made and the refresh indicators are not
        // stopped.
        OkHttpClientManager.getInstance(activity)?.doPost(
            "/IFS/RedCoupon/RC_RedCouponListNew.ashx",
            map,
            object :
                OkHttpCallback<MyRedEnvelopesBean>() {
                override fun onError(response: Response?, errorMsg: String) {
                    errorMsg.toast()
                    // Undoes the load-more increment so the next pull asks for the same page
                    // again: if page 3 fails, pageno drops back to 2 and the next load-more
                    // requests 3.
                    if (!isRefresh) pageno--
                    stopRefreshAndLoadMore()
                }

                override fun onSuccess(
                    response: Response?,
                    t: MyRedEnvelopesBean?,
                    msg: String?
                ) {
                    // A null body leaves the list, the views and the refresh indicators as they
                    // are.
                    t?.let {
                        stopRefreshAndLoadMore()

                        // Only a refresh clears the list; load-more pages are appended after what
                        // is already there.
                        if (isRefresh) list.clear()

                        // An empty first page shows the empty frame. An empty later page keeps the
                        // items already loaded and only stops further load-more.
                        if (it.items.isEmpty()) {
                            if (isRefresh) {
                                dataBinding.smartRefreshLayout.visibility = View.GONE
                                dataBinding.flEmpty.visibility = View.VISIBLE
                            } else {
                                dataBinding.smartRefreshLayout.visibility = View.VISIBLE
                                dataBinding.flEmpty.visibility = View.GONE
                                dataBinding.smartRefreshLayout.isEnableLoadMore = false
                            }
                        } else if (it.items.size < pagesize) {
                            // A page shorter than pagesize is treated as the last one: with
                            // pagesize 10, a page of 7 items turns load-more off.
                            dataBinding.smartRefreshLayout.visibility = View.VISIBLE
                            dataBinding.flEmpty.visibility = View.GONE
                            dataBinding.smartRefreshLayout.isEnableLoadMore = false
                        } else {
                            // A full page turns load-more back on, which matters after a refresh
                            // that follows an earlier short page.
                            dataBinding.smartRefreshLayout.visibility = View.VISIBLE
                            dataBinding.flEmpty.visibility = View.GONE
                            dataBinding.smartRefreshLayout.isEnableLoadMore = true
                        }

                        list.addAll(it.items)
                        myCardCouponAdapter.notifyDataSetChanged()

                        var actinfo = it.actinfo

                        // Only the first actinfo entry is read. With none, infourl and the
                        // banner's visibility keep their previous values.
                        if (actinfo.isNotEmpty()) {
                            var actinfoBean = actinfo.get(0)
                            infourl = actinfoBean.infourl
                            if (actinfoBean.hasactivity == 1) {
                                dataBinding.llReceiveRedMoney.visibility = View.VISIBLE
                            } else {
                                dataBinding.llReceiveRedMoney.visibility = View.GONE
                            }
                        }
                    }
                }

            })
    }

    private fun initRecycler() {
        dataBinding.rlv.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            myCardCouponAdapter =
                MyCardCouponAdapter(
                    activity,
                    list,
                    statetype,
                    object : MyCardCouponAdapter.OnClickListener {
                        // Called per bound holder, so each use button's listener captures the
                        // position it was bound at and reads that item from the list.
                        override fun invoke(holder: MyCardCouponAdapter.ViewHolder, position: Int) {
                            holder.binding?.run {
                                tvUse.setOnClickListener {

                                    var bean = list.get(position)

                                    /**
                                     * 1：红包券
                                     * 2：支付宝抵扣券
                                     */
                                    when (bean.type) {
                                        // Passes the tag "redEnvelope", changemoney as text, rid
                                        // and hongbao to the withdrawal screen.
                                        1 -> {
                                            activity?.let {
                                                CashWithdrawalActivity.launch(
                                                    it,
                                                    "redEnvelope",
                                                    bean.changemoney.toString(),
                                                    bean.rid,
                                                    bean.hongbao
                                                )
                                            }
                                        }

                                        // Shows hongbao joined with remark as the dialog text. The
                                        // entered text goes to addAliPay with rid converted to Int
                                        // and alipaytype as gtype.
                                        2 -> {
                                            KotlinDialogUtils.showInputDialog(activity!!,
                                                1,bean.hongbao+bean.remark,
                                                object : KotlinDialogUtils.InputCallBack {
                                                    override fun callback(input: String) {
                                                        addAliPay(
                                                            bean.rid.toInt(),
                                                            input,
                                                            bean.alipaytype
                                                        )
                                                    }
                                                })
                                        }

                                        // Shows the item's popdes text in a result dialog. A type
                                        // not matched by any branch makes the button do nothing.
                                        3 -> {
                                            KotlinDialogUtils.showInputResultDialog(
                                                activity!!,
                                                bean.popdes,
                                                object : KotlinDialogUtils.CallBack {
                                                    override fun callback() {

                                                    }
                                                })
                                        }
                                    }
                                }
                            }
                        }
                    })

            adapter = myCardCouponAdapter
        }
    }

    /**
     * Signs the request the same way as getList, but over this path, and sends the coupon id, the
     * entered account text and the type code.
     */
    private fun addAliPay(cid: Int, alipayno: String, gtype: Int) {
        if (BaseApplication.getInstance().longinData != null) {
            userid = BaseApplication.getInstance().longinData.userid
            token = BaseApplication.getInstance().longinData.token
        }

        var unix = System.currentTimeMillis()
        var key = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication
            .getInstance() as Context) + userid + token + unix + StringUtils.subStringUrl("/IFS/UserLevel/U_UL_AddAlipayNo.ashx") + ProjectConfig.APP_KEY

        var keycode = MD5Utils.string2MD5(key)
        var map = HashMap<String, String>()
        map["userid"] = "${userid}"
        map["token"] = token
        map["unix"] = "$unix"
        map["keycode"] = keycode + ""
        map["cid"] = cid.toString()
        map["alipayno"] = alipayno
        map["gtype"] = gtype.toString()

        OkHttpClientManager.getInstance(activity)?.doPost("/IFS/UserLevel/U_UL_AddAlipayNo.ashx", map,
            object : OkHttpCallback<BuySaveListData>() {
                override fun onError(response: Response?, errorMsg: String) {
                    errorMsg.toast()
                }

                override fun onSuccess(
                    response: Response?,
                    t: BuySaveListData?,
                    msg: String?
                ) {
                    // Shows the server's message. When the dialog's callback runs, page 1 is
                    // reloaded as a refresh, so the list shows the coupon's new state.
                    KotlinDialogUtils.showInputResultDialog(activity as Activity, msg!!, object :
                        KotlinDialogUtils.CallBack {
                        override fun callback() {
                            isRefresh = true
                            pageno = 1
                            getList(pageno, pagesize, statetype)
                        }
                    })
                }

            })
    }

    /**
     * 初始化刷新上下拉
     */
    private fun initRefresh() {
        // A refresh restarts at page 1 and replaces the list contents.
        dataBinding.smartRefreshLayout.setOnRefreshListener {
            isRefresh = true
            pageno = 1
            getList(pageno, pagesize, statetype)
        }

        dataBinding.smartRefreshLayout.setOnLoadMoreListener {
            isRefresh = false
            // Load-more asks for the next page, for example 2 becomes 3; onError rolls this back.
            pageno = pageno.inc()
            getList(pageno, pagesize, statetype)
        }

        //设置 Header 为 自定义
        dataBinding.smartRefreshLayout.setRefreshHeader(
            InformationTopRefreshView(
                activity,
                46
            )
        )
        dataBinding.smartRefreshLayout.setRefreshFooter(
            InformationBottomRefreshView(
                activity,
                60
            )
        )
    }

    /**
     * Both are finished whichever gesture started the request, so one helper serves refresh and
     * load-more alike.
     */
    private fun stopRefreshAndLoadMore() {
        dataBinding.smartRefreshLayout.finishRefresh()
        dataBinding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * Handles the two views registered in initView, told apart by id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_receive_red_money -> {
                BannerH5Activity.launch(activity, infourl)
            }
            R.id.tv_history -> {
                HistoryRedEnvelopesActivity.launch(activity)
            }

        }
    }
}
