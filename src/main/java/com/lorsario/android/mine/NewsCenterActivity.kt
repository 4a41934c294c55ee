/*
 * Shows the signed-in user's message list. onCreate reads the user id and token from the
 * application's login data, builds the presenter, attaches an adapter backed by the shared list,
 * and requests messages with an MD5 signature. The presenter answers through onGetMessageListSuc
 * or onGetMessageListFail, which fill the list and switch between the recycler view and the empty
 * placeholder. onActivityResult passes certain result codes up to the caller and closes this
 * screen.
 */
package com.lorsario.android.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.mine.adapter.NewsCenterAdapter
import com.lorsario.android.mine.data.NewsCenterBean
import com.lorsario.android.mine.mvp.MyCenterContract
import com.lorsario.android.mine.mvp.MyCenterPresenter
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import kotlinx.android.synthetic.main.activity_new_center.*
import java.util.ArrayList

class NewsCenterActivity : BaseActivity(), MyCenterContract.NewsCenterView {

    private lateinit var myCenterPresenter: MyCenterPresenter
    private lateinit var newsCenterAdapter: NewsCenterAdapter
    /**
     * Handed to the adapter by reference, so changing this list and calling notifyDataSetChanged
     * updates the screen.
     */
    private var list: ArrayList<NewsCenterBean.DataBean.MsglistBean> = arrayListOf()
    private var token: String? = null
    private var userid: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(this@NewsCenterActivity, R.layout.activity_new_center, null)
        setTitleVisibility(false, view, "消息中心", false)
        tv_tip_one.text = "还没有收到消息哦～"
        setImmer()
        // Must run before getData, which reads userid and token and calls the presenter; it throws
        // if the application instance or its login data is null.
        getParams_2()
        initRecyclerView()
        getData()
    }

    private fun getParams_2() {
        val longingData = BaseApplication.getInstance()!!.longinData!!
        userid = longingData.userid
        token = longingData.token
        myCenterPresenter = MyCenterPresenter(this, this)
    }

    private fun initRecyclerView() {
        recycler_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view.isNestedScrollingEnabled = false
        // The adapter must exist before a response arrives, because onGetMessageListSuc calls it.
        newsCenterAdapter = NewsCenterAdapter(this, list)
        recycler_view.adapter = newsCenterAdapter
    }

    private fun getData()
    {
        // The signature is the MD5 of the app source, device id, user id, token, this timestamp,
        // the result of StringUtils.subStringUrl on RQ_NEWS_CENTER and the app key, concatenated
        // in that order, and the same timestamp is sent with the request. A null token is
        // concatenated as the text null.
        val currentTimeStamp = System.currentTimeMillis()
        val onSign = MD5Utils.string2MD5(
                ProjectConfig.APP_FROM + AppUtils.getDeviceId(
                        BaseApplication.getInstance()!!
                ) + userid.toString() + token + currentTimeStamp + StringUtils.subStringUrl(
                        RequestCodeSet.RQ_NEWS_CENTER
                ) + ProjectConfig.APP_KEY
        )
        myCenterPresenter.getMessageList(userid, token, currentTimeStamp, onSign)

    }


    override fun onGetMessageListSuc(obj: NewsCenterBean) {
        // A missing or empty message list leaves the current list as it is, so only a non-empty
        // result replaces earlier content; a null data field throws.
        obj.data!!.getMsglist()?.let {
            if (it.isNotEmpty())
            {
                list.clear()
                list.addAll(it)
                newsCenterAdapter.notifyDataSetChanged()
            }
        }
        // With 0 items the placeholder shows, and with 1 or more the list shows.
        if (list.size > 0) {
            recycler_view.visibility = View.VISIBLE
            no_contact.visibility = View.GONE
        } else {
            recycler_view.visibility = View.GONE
            no_contact.visibility = View.VISIBLE
        }

    }

    /**
     * A failed request keeps any items already loaded and only updates which view is visible.
     */
    override fun onGetMessageListFail() {
        if (list.size > 0) {
            recycler_view.visibility = View.VISIBLE
            no_contact.visibility = View.GONE
        } else {
            recycler_view.visibility = View.GONE
            no_contact.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each of the codes 3000, 4000, 5000, 6000 and 7000 is returned unchanged to this
        // activity's caller, which then closes; any other result code is ignored.
        if (resultCode == 3000) {
            setResult(resultCode)
            finish()
        }
        if (resultCode == 4000) {
            setResult(resultCode)
            finish()
        }
        if (resultCode == 5000) {
            setResult(resultCode)
            finish()
        }
        if (resultCode == 6000) {
            setResult(resultCode)
            finish()
        }
        if (resultCode == 7000) {
            setResult(resultCode)
            finish()
        }
    }


    companion object{
        fun launch(activity: Activity)
        {
            activity.startActivity(Intent(activity,NewsCenterActivity::class.java))
        }
    }
}
