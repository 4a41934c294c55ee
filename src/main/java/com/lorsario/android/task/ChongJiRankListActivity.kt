/*
 * Shows a ranking list for one ad. launch puts adid, awardgroup, extratype and dlevel into the
 * Intent. onCreate reads them, loads the logged-in user's id and token, creates the presenter and
 * the RecyclerView, then requests the list once. The request carries an MD5 sign of app values,
 * user data, a timestamp and a URL piece. The presenter answers through onGetRankListSuccess or
 * onGetRankListFailure, which switch between the list and the empty view.
 */
package com.lorsario.android.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.task.adapter.MyChongjiRankAdapter
import com.lorsario.android.task.data.ChongjiRankData
import com.lorsario.android.task.mvp.WorkContract
import com.lorsario.android.task.mvp.WorkPresenter
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils

import kotlinx.android.synthetic.main.activity_chongji_rank_list.*

class ChongJiRankListActivity : BaseActivity(), WorkContract.ChongjiRankListView {
    private var myRankAdapter: MyChongjiRankAdapter? = null
    private lateinit var workPresenter: WorkPresenter
    // The adapter holds this same instance, so the list is refilled in place and the adapter is
    // then notified.
    private val lists = ArrayList<ChongjiRankData.DataBean.RankListBean>()
    private var token: String? = null
    private var userid: Long = 0
    // Set again in getRankList just before signing, so the sign and the sent time use the same
    // timestamp.
    private var time: Long = 0
    private var adid: Long = 0
    private var awardGroup: Int = 0
    private var extratype: Int = 0
    private var dlevel: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the bundle fields and the lateinit workPresenter must be set before
        // getRankList, and the adapter must exist before a success callback uses it with !!.
        setDataBinding()
        getBundleData()
        initRequestData()
        initRecyclerView()
        // The first request uses empty btime and etime and index 0.
        getRankList(adid,awardGroup,extratype, "", "",0, dlevel)
    }

    private fun setDataBinding() {
        val view = View.inflate(this, R.layout.activity_chongji_rank_list, null)
        setTitleVisibility(false, view, "排行榜", false)
        setImmer()
    }

    private fun getBundleData() {
        val intent = intent
        if (intent != null) {
            // A missing adid reads as -1; missing awardGroup and extratype read as 0.
            adid = intent.getLongExtra(BUNDLE_ADID, -1)
            awardGroup = intent.getIntExtra(BUNDLE_AWARDGROUP, 0)
            extratype = intent.getIntExtra(BUNDLE_EXTRATYPE, 0)
            dlevel = intent.getStringExtra(BUNDLE_DLEVEL)
            // A null or empty dlevel becomes "", which getRankList later turns into 0 through
            // toLongOrNull.
            if(TextUtils.isEmpty(dlevel)){
                dlevel = ""
            }
            LogUtils.i(adid.toString() + "....$awardGroup....$extratype")
        }
    }

    private fun initRequestData() {
        // Both !! throw if the application instance or the login data is null, so a logged-in user
        // is required.
        val longinData = BaseApplication.getInstance()!!.getLonginData()!!
        userid = longinData.userid
        token = longinData.token
        time = System.currentTimeMillis()
        workPresenter = WorkPresenter(this, this)
    }

    private fun getRankList(
        adid: Long,
        awardgroup: Int,
        extratype: Int,
        btime: String,
        etime: String,
        index: Int,
        dlevel: String?
    ) {
        time = System.currentTimeMillis()
        // The fields are joined in this order: APP_FROM, device id, userid, token, time, the
        // subStringUrl result, APP_KEY. For example, userid 42 adds "42" after the device id. A
        // null token is joined as the text "null".
        var sign = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) +
                userid.toString() + token + time +
                StringUtils.subStringUrl(RequestCodeSet.RQ_WORK_RANK_LIST) +
                ProjectConfig.APP_KEY
        sign = MD5Utils.string2MD5(sign)
        LogUtils.i(".....$sign")
        workPresenter.getChongjiRankList(
            userid,
            token,
            time,
            sign,
            adid,
            awardgroup,
            extratype,
            btime,
            etime,
            index,
            dlevel?.toLongOrNull() ?: 0L
        )
    }

    private fun initRecyclerView() {
        myRankAdapter = MyChongjiRankAdapter(
            lists,
            this
        )
        rlv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rlv.adapter = myRankAdapter
    }

    override fun onGetRankListSuccess(obj: ChongjiRankData?) {
        // A null response object throws here. On success the old rows are replaced, not appended
        // to.
        val rankList = obj!!.data.rankList
        // A null or empty rankList shows the empty view and leaves the old rows in lists, hidden.
        if (rankList != null && rankList.size > 0) {
            ll_empty.visibility = View.GONE
            rlv.visibility = View.VISIBLE
            lists.clear()
            lists.addAll(rankList)
            myRankAdapter!!.notifyDataSetChanged()
        } else {
            ll_empty.visibility = View.VISIBLE
            rlv.visibility = View.GONE
        }
    }

    // The failure message is ignored; only the empty view is shown.
    override fun onGetRankListFailure(msg: String?) {
        ll_empty.visibility = View.VISIBLE
        rlv.visibility = View.GONE
    }

    companion object {
        private val BUNDLE_ADID = "bundle_adid"
        private val BUNDLE_AWARDGROUP = "bundle_awardgroup"
        private val BUNDLE_EXTRATYPE = "bundle_extratype"
        private val BUNDLE_DLEVEL = "bundle_dlevel"


        /**
         * dlevel may be null; getBundleData reads a null value back as "".
         */
        fun launch(activity: Activity, adid: Long, awardgroup: Int, extratype: Int, dlevel: String?) {
            val intent = Intent(activity, ChongJiRankListActivity::class.java)
            intent.putExtra(BUNDLE_ADID, adid)
            intent.putExtra(BUNDLE_AWARDGROUP, awardgroup)
            intent.putExtra(BUNDLE_EXTRATYPE, extratype)
            intent.putExtra(BUNDLE_DLEVEL , dlevel)
            activity.startActivity(intent)
        }
    }
}
