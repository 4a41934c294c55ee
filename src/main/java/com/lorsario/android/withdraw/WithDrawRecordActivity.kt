/*
 * Shows the logged-in user's withdrawal records in a RecyclerView inside a SmartRefreshLayout, 20
 * per page. onCreate sets the layout and status bar, fires the first request, then builds the list
 * and adapter and registers the refresh and load-more listeners. The request's callback is
 * delivered on the main thread, so the list exists by the time it runs. Pull-to-refresh sets mode
 * 1 and page 1, load-more sets mode 2 and advances the page, and both call initRequestData. Its
 * callback replaces or appends items, turns load-more on or off by how full the page is, and stops
 * both refresh animations.
 */
package com.lorsario.android.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.retrofit.AbstractNetCallback
import com.lorsario.android.retrofit.BaseObserver
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.retrofit.RetrofitUtils
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.weight.refreshview.CustomeRefreshFooter
import com.lorsario.android.weight.refreshview.CustomeRefreshHeader
import com.lorsario.android.withdraw.adapter.WithDrawRecordAdapter
import com.lorsario.android.withdraw.data.ChallengeMoneyData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WithDrawRecordActivity : BaseActivity() {
    companion object {
        //启动提现记录页面
        fun launch(activity: Activity) {
            val intent = Intent(activity, WithDrawRecordActivity::class.java)
            activity.startActivity(intent)
        }
    }


    private var userid: Long = 0
    private var token: String = ""
    private var time: Long = 0
    /**
     * Passed to the adapter in initRecycleView; the callbacks change it in place and then call
     * notifyDataSetChanged.
     */
    private var list: ArrayList<ChallengeMoneyData.DataBean.ItemsBean>? = null
    private var recordAdapter: WithDrawRecordAdapter? = null
    private val pagesize = 20 //长度
    private var pageno = 1 //页码
    /**
     * 1 means the next response replaces the list and 2 means it is appended. Any other value
     * makes onSuccees change no items, though it still stops the animations.
     */
    private var isRefreshorload: Int = 1//刷新或者加载更多

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDatabinding()
        initRequestData()
        initRecycleView()
        initTwinkLingRefresh()
    }

    private fun setDatabinding() {
        val inflate: View? = View.inflate(this, R.layout.activity_with_draw_record, null)
        setTitleVisibility(false, inflate!!, "提现记录", false)
        initImmersionBar("#ffffff", true, R.id.top_view)
    }

    private fun initRequestData() {
        // A fresh timestamp is taken per request and used both as unix and inside the keycode, so
        // the two always match.
        time = System.currentTimeMillis()
        // Requires login data on BaseApplication; the !! throws if instance or longinData is null.
        userid = BaseApplication.instance!!.longinData!!.userid
        token = BaseApplication.instance!!.longinData!!.token.toString()
        // MD5 over, in this order: app source, device id, user id, token, timestamp,
        // StringUtils.subStringUrl of RQ_CHANGE_MONEY, and the app key. Changing any part or its
        // order changes the resulting keycode.
        var keycode = MD5Utils.string2MD5(
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.instance!!)
                    + userid.toString() + token + time + StringUtils.subStringUrl(
                RequestCodeSet.RQ_CHANGE_MONEY
            ) + ProjectConfig.APP_KEY
        )
        val map: HashMap<String, String> = HashMap<String, String>()
        map["userid"] = "" + userid.toString()
        map["token"] = token
        map["unix"] = time.toString() + ""
        map["keycode"] = keycode
        map["pagesize"] = pagesize.toString() + ""
        // pageno is read when the map is built, so the listeners must update it before calling
        // this method.
        map["pageno"] = pageno.toString() + ""

        val mContext = this
        // Network work is subscribed on the io scheduler and observed on the main thread, so the
        // callbacks below can touch views and the adapter directly.
        RetrofitUtils.getInstance(mContext)
            ?.getDrawRecordData(RequestCodeSet.RQ_CHANGE_MONEY, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                BaseObserver(
                    mContext,
                    object : AbstractNetCallback<ChallengeMoneyData> {
                        override fun onSuccees(challengeMoneyData: ChallengeMoneyData) {
                            findViewById<SmartRefreshLayout>(R.id.srl).visibility = View.VISIBLE
                            val itemsBean: List<ChallengeMoneyData.DataBean.ItemsBean> =
                                challengeMoneyData.data.items

                            // Refresh mode: a non-empty page replaces everything in the list.
                            if (isRefreshorload == 1) {
                                if (itemsBean != null && itemsBean.size > 0) {
                                    list!!.clear()
                                    list!!.addAll(itemsBean)
                                    findViewById<SmartRefreshLayout>(R.id.srl).isEnableLoadMore = true
                                    // With pagesize 20, a page of 20 items keeps load-more on
                                    // because more may follow; a page of 7 turns it off as the
                                    // last page.
                                    if (pagesize <= itemsBean.size) {
                                        findViewById<SmartRefreshLayout>(R.id.srl).isEnableLoadMore = true
                                        recordAdapter!!.notifyDataSetChanged()
                                    } else {
                                        findViewById<SmartRefreshLayout>(R.id.srl).isEnableLoadMore = false
                                        recordAdapter!!.notifyDataSetChanged()
                                    }

                                } else {
                                    // An empty or null first page disables load-more and hides the
                                    // refresh area, leaving the list itself unchanged.
                                    findViewById<SmartRefreshLayout>(R.id.srl).isEnableLoadMore = false
                                    recordAdapter!!.notifyDataSetChanged()
                                    findViewById<SmartRefreshLayout>(R.id.srl).visibility = View.GONE
                                }

                            } else if (isRefreshorload == 2) {
                                // Load-more mode: items are appended after the existing ones. An
                                // empty page only disables load-more, and pageno stays advanced.
                                if (itemsBean != null && itemsBean.size > 0) {
                                    findViewById<SmartRefreshLayout>(R.id.srl).isEnableLoadMore = true
                                    list!!.addAll(itemsBean)
                                    if (pagesize <= itemsBean.size) {
                                        findViewById<SmartRefreshLayout>(R.id.srl).isEnableLoadMore = true
                                        recordAdapter!!.notifyDataSetChanged()
                                    } else {
                                        findViewById<SmartRefreshLayout>(R.id.srl).isEnableLoadMore = false
                                        recordAdapter!!.notifyDataSetChanged()
                                    }

                                } else {
                                    findViewById<SmartRefreshLayout>(R.id.srl).isEnableLoadMore = false
                                    recordAdapter!!.notifyDataSetChanged()
                                }
                            }
                            // Runs after every success branch so that the header or footer stops
                            // spinning.
                            stopRefreshAnima()
                        }

                        // A failed refresh empties the list, while a failed load-more keeps it and
                        // steps the page back. The refresh area stays visible so the user can retry.
                        override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                            ToastUtils.toastShortShow(this@WithDrawRecordActivity, errorMsg)
                            if (isRefreshorload == 2) {
                                // Undoes the increment made by the load-more listener. For
                                // example, a failed request for page 3 returns pageno to 2, and
                                // the next load-more asks for page 3 again.
                                pageno -= 1
                            } else {
                                list!!.clear()
                            }
                            findViewById<SmartRefreshLayout>(R.id.srl).visibility = View.VISIBLE
                            recordAdapter!!.notifyDataSetChanged()
                            stopRefreshAnima()
                        }
                    })
            )
    }

    private fun initRecycleView() {
        list = ArrayList<ChallengeMoneyData.DataBean.ItemsBean>()
        val mContext = this
        recordAdapter = WithDrawRecordAdapter(mContext, list)
        findViewById<RecyclerView>(R.id.withdraw_record_rlv).layoutManager = LinearLayoutManager(mContext,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.withdraw_record_rlv).adapter = recordAdapter
    }

    private fun initTwinkLingRefresh() {
        // Refresh always restarts from page 1 in replace mode.
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshListener {
            isRefreshorload = 1
            pageno = 1
            initRequestData()
        }
        val mContext = this
        findViewById<SmartRefreshLayout>(R.id.srl).setRefreshHeader(CustomeRefreshHeader(mContext))
        findViewById<SmartRefreshLayout>(R.id.srl).setOnLoadMoreListener {
            isRefreshorload = 2
            // The increment happens before the request is sent; a success keeps it and onFailure
            // steps it back.
            pageno += 1
            initRequestData()
        }
        findViewById<SmartRefreshLayout>(R.id.srl).setRefreshFooter(
            CustomeRefreshFooter(
                mContext
            )
        )
    }

    private fun stopRefreshAnima() {
        // Both are called because the callback does not track which gesture started the request,
        // beyond what isRefreshorload records.
        findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
    }

}
