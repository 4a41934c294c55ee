/*
 * Shows the tasks the user has joined, a horizontal strip of recommended tasks, and a batch action
 * that claims rewards five ad ids at a time. onCreate sets up both lists and requests the
 * recommendations, while onResume requests the joined list, so that list reloads each time the
 * screen comes back to the front. Every request is signed the same way: app origin, device id,
 * user id, token, timestamp, request path and app key are joined, MD5-hashed and sent with the
 * timestamp. The presenter answers through the JoinWorkView callbacks, which fill the lists,
 * switch the loading, empty and content views, and drive the batch claim dialogs.
 */
package com.lorsario.android.task

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.dialog.task.DialogUtils
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.task.adapter.JoinRecommendRecyclerAdapter
import com.lorsario.android.task.adapter.JoinWorkAdapter
import com.lorsario.android.task.data.BatchPriceBean
import com.lorsario.android.task.data.JoinRecommendData
import com.lorsario.android.task.data.JoinWorkData
import com.lorsario.android.task.mvp.WorkContract
import com.lorsario.android.task.mvp.WorkPresenter
import com.lorsario.android.task.utils.OtherApptemplateUtils
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.weight.refreshview.InformationTopRefreshView
import com.lorsario.android.work.activity.WorkH5Activity
import kotlinx.android.synthetic.main.activity_join_work.*

/**
 *Describe：参与的任务列表
 *
 */
class JoinWorkActivity : BaseActivity(), WorkContract.JoinWorkView, View.OnClickListener {
    companion object{
        fun launch(activity: FragmentActivity?) {
            val intent = Intent(activity, JoinWorkActivity::class.java)
            // The !! throws if null is passed, so callers must pass a live activity.
            activity!!.startActivity(intent)
        }
    }

    // Filled from the logged-in session in initRequestData and used in every request signature.
    private var userid: Long = 0
    private var token: String? = null
    private var joinWorkAdapter: JoinWorkAdapter? = null
    // Backing list for joinWorkAdapter; it is cleared and refilled in place so the adapter keeps
    // the same reference.
    private val lists = ArrayList<JoinWorkData.DataBean.ItemsBean>()
    private var workPresenter: WorkPresenter? = null

    private var isBack = false

    // initRequestData must run before getRecommendData because the signature needs userid and
    // token; the joined list is not requested here but in onResume, which runs after onCreate.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBinding()
        initRequestData()
        initRecyclerView()
        initRecommendRecycler()
        initRefresh()
        getRecommendData()
        initClick()
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun setDataBinding() {
        val view = View.inflate(this, R.layout.activity_join_work, null)
        setTitleVisibility(false, view, "已参与任务", false)
        setImmer()
        // The loading view stays up until the first list response, success or failure, hides it.
        ll_net_loaidng.visibility = View.VISIBLE
        fl_parent.visibility = View.GONE
    }

    private fun initRequestData() {
        // Both !! calls throw when there is no login data, so this screen assumes a signed-in
        // user.
        userid = BaseApplication.getInstance()!!.longinData!!.userid
        token = BaseApplication.getInstance()!!.longinData!!.token
        workPresenter = WorkPresenter(this, applicationContext)
    }

    private fun initRecyclerView() {
        joinWorkAdapter = JoinWorkAdapter(this.lists, this)
        rlv_join.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rlv_join.isNestedScrollingEnabled = false
        rlv_join.adapter = joinWorkAdapter
        joinWorkAdapter!!.setOnItemClickListener(object : JoinWorkAdapter.OnItemClickListener {
            override fun OnItemClick(position: Int) {
                val adid = lists[position].adid
                val apptemplate = lists[position].apptemplate
                val adname = lists[position].adname
                val ustatus = lists[position].ustatus
                // Only items whose ustatus is "2" or "3" react to a tap. apptemplate then picks
                // the screen: 0 opens the web page at the item's clicklink, 1 opens
                // NewCPLWorkActivity, and any other value goes to OtherApptemplateUtils.
                if (ustatus == "2" || ustatus == "3") {
                    when (apptemplate) {
                        0 -> WorkH5Activity.launch(this@JoinWorkActivity, lists[position].clicklink, adname)
                        1 -> NewCPLWorkActivity.launch(this@JoinWorkActivity, adid)
                        else -> OtherApptemplateUtils.enterPager(this@JoinWorkActivity, apptemplate, adid, adname)
                    }
                }
            }

        })
        joinWorkAdapter!!.setOnTimerListener(object : JoinWorkAdapter.OnTimerListener {
            // Fired by the adapter's timer; the joined list is requested again so item states
            // refresh.
            override fun OnTimer() {
                isBack = false
                getData()
            }

        })
    }

    private var joinRecommendRecyclerAdapter: JoinRecommendRecyclerAdapter ?= null
    private val recommendDataList: MutableList<JoinRecommendData.DataBean.ListBean> = ArrayList()
    private fun initRecommendRecycler() {
        recommend_recycler.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false)
        recommend_recycler.isNestedScrollingEnabled = false
        joinRecommendRecyclerAdapter = JoinRecommendRecyclerAdapter(this, recommendDataList)
        recommend_recycler.adapter = joinRecommendRecyclerAdapter

        joinRecommendRecyclerAdapter!!.setOnItemClickListener(object : JoinRecommendRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val listBean = recommendDataList[position]
                val adid = listBean.adid
                val apptemplate = listBean.apptemplate
                val adname = listBean.adname
                // Same template routing as the joined list, but with no status check and without
                // the item's own link for the web page.
                when (apptemplate) {
                    0 -> WorkH5Activity.launch(this@JoinWorkActivity, "", adname)
                    1 -> NewCPLWorkActivity.launch(this@JoinWorkActivity, adid)
                    else -> OtherApptemplateUtils.enterPager(this@JoinWorkActivity, apptemplate, adid, adname)
                }
            }

        })
    }


    private fun initRefresh() {
        // Pulling down reloads only the joined list; both list callbacks call finishRefresh to end
        // the animation.
        smart_refresh_layout.setOnRefreshListener {
            isBack = false
            getData()
        }
        smart_refresh_layout.setRefreshHeader(InformationTopRefreshView(this, 46))
    }

    private fun initClick() {
        tv_batches.setOnClickListener(this)
        tv_task_completed.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_task_completed -> {//任务已完结按钮
                TaskCompletedActivity.launch(this)
            }
            R.id.tv_batches -> {//批量处理按钮
                // A null adids means no list response with ids has arrived yet, and the tap does
                // nothing; an empty list shows a toast instead of sending a request.
                if (adids != null){
                    if (adids!!.size == 0) {
                        ToastUtils.toastShortShow(this,"暂无任务奖励要领取!")
                        return
                    }
                }
                // isClick is false while a batch request is in flight, so repeated taps do not
                // send a second request.
                if (isClick && adids != null)
                    getBatches()

            }
        }
    }

    // adids holds the claimable ad ids from the last list response that carried them. batchesSize
    // is the index of the next group of five to send. resultSize counts the full groups, and
    // isRemainder tells whether a shorter last group exists.
    private var adids:List<String> ?= null
    private var batchesAdid = ""
    private var resultSize = 0
    private var isRemainder = false
    private var isClick = true
    private var batchesSize = 0

    // Collects the next batch of up to five ad ids as a comma separated string
    fun getBatches(){
        // Example with 12 ids: resultSize is 2 and isRemainder is true, so batchesSize 0 takes ids
        // 0 to 4, batchesSize 1 takes ids 5 to 9, and batchesSize 2 takes ids 10 and 11.
        // batchesSize is advanced in onGetBatchPrizeSuccess, not here.
        batchesAdid = ""
        resultSize = adids!!.size/5
        isRemainder = adids!!.size%5 > 0
        if (batchesSize < resultSize) {
            for (i in batchesSize * 5 until (batchesSize + 1) * 5) {
                batchesAdid = "$batchesAdid${adids!![i]},"
            }
        } else if (batchesSize == resultSize) {
            if (isRemainder) {
                var i = batchesSize * 5
                while (i < (batchesSize * 5 + adids!!.size%5)) {
                    batchesAdid = "$batchesAdid${adids!![i]},"
                    i ++
                }
            } else if (batchesSize < resultSize) {
                for (i in batchesSize * 5 until (batchesSize + 1) * 5) {
                    batchesAdid = "$batchesAdid${adids!![i]},"
                }
            }
        }
        // Drops the trailing comma, so "a,b," becomes "a,b".
        if (batchesAdid.length > 1) {
            batchesAdid = batchesAdid.substring(0, batchesAdid.length - 1)
        }
        LogUtils.d("batchesAdid",batchesAdid)
        upBatchesAdid(batchesAdid)
    }

    private fun upBatchesAdid(batchesAdid: String) {
        // Blocks further batch taps until onGetBatchPrizeSuccess or onGetBatchPrizeFailure sets it
        // back.
        isClick = false
        val timeStr = System.currentTimeMillis()
        val sb = StringBuilder()
        // Same fields in the same order as in getData and getRecommendData; only the request path
        // piece differs.
        sb.append(ProjectConfig.APP_FROM)
                .append(AppUtils.getDeviceId(BaseApplication.getInstance()!!))
                .append(userid.toString())
                .append(token)
                .append(timeStr)
                .append(StringUtils.subStringUrl(RequestCodeSet.RQ_MINEAD_BATCHPRICE))
                .append(ProjectConfig.APP_KEY)
        val secret = MD5Utils.string2MD5(sb.toString())
        workPresenter!!.getMineAdBatchPrize(userid, token, timeStr, secret,batchesAdid)
    }

    fun getData() {
        val timeStr = System.currentTimeMillis()
        val sb = StringBuilder()
        sb.append(ProjectConfig.APP_FROM)
                .append(AppUtils.getDeviceId(BaseApplication.getInstance()!!))
                .append(userid.toString())
                .append(token)
                .append(timeStr)
                .append(StringUtils.subStringUrl(RequestCodeSet.RQ_JOIN_WORK_LIST))
                .append(ProjectConfig.APP_KEY)
        val secret = MD5Utils.string2MD5(sb.toString())
        LogUtils.i("....." + secret)
        workPresenter!!.getJoinWorkList(userid, token, timeStr, secret, "0")
    }

    private fun getRecommendData() {
        val timeStr = System.currentTimeMillis()
        val sb = StringBuilder()
        sb.append(ProjectConfig.APP_FROM)
            .append(AppUtils.getDeviceId(BaseApplication.getInstance()!!))
            .append(userid.toString())
            .append(token)
            .append(timeStr)
            .append(StringUtils.subStringUrl(RequestCodeSet.RQ_RECOMMEND_DATA))
            .append(ProjectConfig.APP_KEY)
        val secret = MD5Utils.string2MD5(sb.toString())
        LogUtils.i("....." + secret)
        // Called once from onCreate; neither pull-to-refresh nor onResume requests the
        // recommendations again.
        workPresenter!!.getRecommendData(userid, token, timeStr, secret)
    }

    override fun onGetJoinListSuccess(obj: JoinWorkData?) {
        smart_refresh_layout.finishRefresh()
        // The whole list is replaced rather than appended to, so each reload shows only the items
        // of the latest response.
        this.lists.clear()
        val data = obj!!.data
        val items = data.items
        val adidsbean = obj.data.adidsarr
        if (adidsbean != null && adidsbean.isNotEmpty()) {
            // Only the first entry's adids is used. If adidsarr is null or empty, the previous
            // adids are kept.
            adids = adidsbean[0].adids
            // A fresh id list restarts batching from its first group.
            batchesSize = 0
        }
        ll_top.visibility = View.VISIBLE
        if (items != null) {
            this.lists.addAll(items)
        }
        // With items, the list and the end-of-list label show; with none, the empty view shows
        // instead.
        if (this.lists.size > 0) {
            rlv_join.visibility = View.VISIBLE
            no_contact.visibility = View.GONE
            tv_no_more_data.visibility = View.VISIBLE
        } else {
            no_contact.visibility = View.VISIBLE
            rlv_join.visibility = View.GONE
            tv_no_more_data.visibility = View.GONE
        }
        joinWorkAdapter!!.notifyDataSetChanged()
        ll_net_loaidng.visibility = View.GONE
        fl_parent.visibility = View.VISIBLE
    }
    override fun onGetJoinListFailure(obj: JoinWorkData?, msg: String?) {
        smart_refresh_layout.finishRefresh()
        ll_net_loaidng.visibility = View.GONE
        // Items already loaded stay on screen after a failed reload; the empty view replaces the
        // content only when nothing was loaded.
        if (lists.size > 0) {
            no_contact.visibility = View.GONE
            fl_parent.visibility = View.VISIBLE
        } else {
            no_contact.visibility = View.VISIBLE
            fl_parent.visibility = View.GONE
        }
        // A message is toasted only when there is no response object.
        if (obj == null) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.toastShortShow(this, msg.toString())
            }
        }
    }
    // Set in onDestroy so that a batch response arriving after the screen has closed opens no
    // dialog.
    private var isDestory = false
    override fun onDestroy() {
        super.onDestroy()
        isDestory = true
    }

    override fun onGetBatchPrizeSuccess(batch: BatchPriceBean?) {
        if(isDestory){
            return
        }
        isClick = true
        val totalmoney = batch!!.data.totalmoney
        // Mode 1 is passed for the group that reaches the end of adids, and 2 otherwise. With 10
        // ids there are two full groups and no remainder: batchesSize 0 gives 2, and batchesSize 1
        // equals resultSize - 1 and gives 1. With 12 ids the last group is batchesSize 2, which
        // equals resultSize.
        if (isRemainder) {
            if (resultSize == batchesSize) {
                DialogUtils.batchProcessingDialog(this, totalmoney, 1, Callback())
            } else{
                DialogUtils.batchProcessingDialog(this, totalmoney, 2, Callback())
            }
        } else {
            if (batchesSize == resultSize - 1) {
                DialogUtils.batchProcessingDialog(this, totalmoney, 1, Callback())
            } else {
                DialogUtils.batchProcessingDialog(this, totalmoney, 2, Callback())
            }

        }
        // Moves on to the next group and wraps to 0 once the groups pass the end. With 10 ids,
        // after the second group batchesSize becomes 2, and 2 * 5 >= 10 resets it.
        batchesSize++
        if (adids != null && batchesSize * 5 >= adids!!.size) {
            batchesSize = 0
        }
    }

    override fun onGetBatchPrizeFailure(obj: BatchPriceBean?, msg: String?) {
        isClick = true
    }

    // Dialog handlers: confrim reloads the list and restarts batching from the first group, while
    // againtip sends the next group using the batchesSize already advanced.
    inner class Callback: DialogUtils.Callback{
        override fun confrim() {
            getData()
            batchesSize = 0
        }

        override fun againtip() {
            getBatches()
        }
    }

    override fun onGetRecommendDataSuc(recommendData: JoinRecommendData?) {
        // A non-empty result replaces the recommendations and shows their section; a null or empty
        // list hides the section and leaves the old items in the adapter.
        val listData = recommendData!!.data.list
        if (listData != null && listData.size > 0) {
            ll_bottom_contact.visibility = View.VISIBLE
            recommendDataList.clear()
            recommendDataList.addAll(listData)
            joinRecommendRecyclerAdapter!!.notifyDataSetChanged()
        }else{
            ll_bottom_contact.visibility = View.GONE
        }
    }
}
