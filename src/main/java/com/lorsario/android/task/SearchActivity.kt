/*
 * Drives a search screen that shows hot-search tags and an optional featured item from the
 * SearchData handed in by launch, a locally stored history tag list, and a result list filled by
 * SearchPersenter. Each change to the search field calls searchData with isClick false, and the
 * search button calls it with isClick true. Both send a signed search request and a signed history
 * save through the presenter. Results come back in onSearchSuccess or onSearchFailure, which
 * rebuild the RecyclerView adapter through search and initRecycler. Local history lives in
 * SearchHistoryDaoUtils, which is created in onCreate before any view setup and closed in
 * onDestroy, so every use of it must fall inside that window.
 */
package com.lorsario.android.task

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.task.adapter.SearchAdapter
import com.lorsario.android.task.data.SearchData
import com.lorsario.android.work.data.SearchHistoryBean
import com.lorsario.android.task.mvp.SearchContract
import com.lorsario.android.task.mvp.SearchPersenter
import com.lorsario.android.task.utils.OtherApptemplateUtils
import com.lorsario.android.work.util.SearchHistoryDaoUtils
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.EditTextUtils
import com.lorsario.android.utils.GlideUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import kotlinx.android.synthetic.main.activity_search.*

import java.util.ArrayList
import java.util.Collections

/**
 * @describe 搜索页面
 **/
class SearchActivity : BaseActivity(), View.OnClickListener, SearchContract.SearchView {
    /**
     * Created in initView before initClickListener attaches the text watcher, so the !! calls in
     * searchData and saveHistoryData never run while it is still null.
     */
    private var persenter: SearchPersenter? = null
    /**
     * Stays 0, and token stays null, when BaseApplication has no login data; both are still
     * concatenated into the request signature, where a null token becomes the text "null".
     */
    private var userid: Long = 0//用户编号
    private var token: String? = null
    private var searchData: SearchData? = null
    /**
     * Hot-search names shown in tag_flowlayout; the tag click handler indexes this list with the
     * tapped position, so it must stay in the same order as the adapter's data.
     */
    private val list = ArrayList<String>()
    private var searchHistoryDaoUtils: SearchHistoryDaoUtils? = null
    /**
     * Index into popularList of the featured item; -1 means no featured item is shown.
     */
    private var position: Int = 0
    private var popularList: List<SearchData.DataBean.ListBean>? = null
    private var searchAdapter: SearchAdapter? = null
    /**
     * Holds the history list in the reversed order used by tag_flowlayout_second, so tag positions
     * index it directly.
     */
    private var historyBeanList: List<SearchHistoryBean>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(this, R.layout.activity_search, null)
        setTitleVisibility(true, view, "", true)
        setImmer()
        // Defaults to -1 when the caller gave no "Key" extra, which getetSearchData treats as
        // having no featured item.
        position = intent.getIntExtra("Key", -1)
        // The cast is nullable, so "data" may be absent because launch accepts a null
        // SearchData.
        searchData = intent.getSerializableExtra("data") as SearchData?
        searchHistoryDaoUtils = SearchHistoryDaoUtils(this)
        // Must run after the DAO is created, because getetSearchData ends in initSearchHistory,
        // which queries it.
        initView()
    }

    private fun initView() {
        persenter = SearchPersenter(this, applicationContext)
        // Login fields are read before any listener exists, so the first search request is already
        // signed with them.
        initData()
        initClickListener()
    }

    private fun initClickListener() {
        search_news_edit.addTextChangedListener(MyTextWatcher())
        clear_search.setOnClickListener(this)
        tv_search.setOnClickListener(this)
        ll_search_result.setOnClickListener(this)
        ll_search_before.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        EditTextUtils.showSoftInput(this, search_news_edit)
        search_news_edit.setOnClickListener(this)
        tv_cancel.setOnClickListener(this)

    }

    private fun initData() {
        // When there is no login data, userid and token keep their defaults of 0 and null.
        var longinData = BaseApplication.instance!!.getLonginData()
        if (longinData != null) {
            this.userid = longinData.userid
            this.token = longinData.token
        }
        if (null != searchData) {
            // Without searchData neither the hot tags nor the history tags are built here; the
            // history list is first filled by insertData or by the clear action.
            getetSearchData()
        }
    }

    /**
     * Fills the hot-name tags, optionally binds the featured item at position, and then loads the
     * history tags.
     */
    fun getetSearchData() {
        popularList = searchData!!.data?.list
        if (popularList != null) {
            var size = popularList!!.size
            for (i in 0 until size) {
                list.add(popularList!![i].adname)
            }
            // The hot-search heading is shown only when at least one name was collected.
            if (list.size == 0) {
                tv_tip.visibility = View.GONE
            } else {
                tv_tip.visibility = View.VISIBLE
            }
            if (position < 0) {
                ll_parent.visibility = View.GONE
            } else {
                ll_parent.visibility = View.VISIBLE
                // Any non-negative position must be a valid index into popularList, or this access
                // throws.
                var listBean = popularList!![position]
                tv_parent_title.text = listBean.adname
                var intro = listBean.intro
                // Both a null intro and an empty intro hide the description view.
                if ("" != intro && intro != null) {
                    tv_parent_contact.text = intro
                } else {
                    tv_parent_contact.visibility = View.GONE
                }
                // For example, a dismoney of 5 is shown as "+5元".
                tv_parent_money.text = "+" + listBean.dismoney.toString() + "元"
                //更改金额字体大小
                AppUtils.setTextCustomeSize(this, tv_parent_money)
                var isexclusive = listBean.isexclusive
                var isfastaward = listBean.isfastaward
                var iswechat = listBean.iswechat
                var edition = listBean.edition

                // Tapping the featured item records its name locally and then opens it through
                // enterNext, which also sends a history save.
                ll_parent.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        insertData(listBean.adname)
                        enterNext(listBean.apptemplate, listBean.adid, listBean.adname)
                    }
                })
                // TextUtils.isEmpty already covers null; the explicit null check lets Kotlin
                // smart-cast edition for toInt. For example, "3" shows "3期", while "0" or "" hides
                // the view.
                if (TextUtils.isEmpty(edition) || edition == null || edition.toInt() == 0) {
                    // 显示期数的地方隐藏
                    tv_num_periods.visibility = View.GONE
                } else {
                    tv_num_periods.visibility = View.VISIBLE
                    tv_num_periods.setText(edition + "期")
                }
                // Only one badge group is shown, in priority order fast-award, then exclusive,
                // then WeChat. With both isfastaward and isexclusive equal to 1, only iv_wx_tx_t
                // is visible.
                if (isfastaward == 1) {//极速到账
                    iv_wx_tx.visibility = View.INVISIBLE
                    iv_wx_hb.visibility = View.INVISIBLE
                    iv_wx_tx_t.visibility = View.VISIBLE
                    iv_exclusive_tv.visibility = View.INVISIBLE
                } else if (isexclusive == 1) {//只有独家任务
                    iv_wx_tx.visibility = View.INVISIBLE
                    iv_wx_hb.visibility = View.INVISIBLE
                    iv_wx_tx_t.visibility = View.INVISIBLE
                    iv_exclusive_tv.visibility = View.VISIBLE
                } else if (iswechat == 1) {//只有支持微信提现
                    iv_wx_tx.visibility = View.VISIBLE
                    iv_wx_hb.visibility = View.VISIBLE
                    iv_wx_tx_t.visibility = View.INVISIBLE
                    iv_exclusive_tv.visibility = View.INVISIBLE
                } else {
                    iv_wx_tx.visibility = View.INVISIBLE
                    iv_wx_hb.visibility = View.INVISIBLE
                    iv_wx_tx_t.visibility = View.INVISIBLE
                    iv_exclusive_tv.visibility = View.INVISIBLE
                }

                val imgurl = popularList!!.get(position).imgurl
                GlideUtils.loadUrl(imgurl, iv_parent, R.mipmap.img_good_default, R.mipmap.img_good_default, R.mipmap.img_good_default, 10)

            }

            // The getView parameter named position shadows the field and is the tag index.
            tag_flowlayout.adapter = object : TagAdapter<String>(list) {
                override fun getView(parent: FlowLayout, position: Int, contact: String): View {
                    var view = View.inflate(this@SearchActivity, R.layout.item_flow, null)
                    var view1 = view.findViewById<TextView>(R.id.tv_label)
                    view1.text = contact
                    return view
                }
            }
            tag_flowlayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {

                // Setting the text fires MyTextWatcher, which sends a search with isClick false,
                // while insertData records the name locally.
                override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                    EditTextUtils.closeSoftInput(this@SearchActivity, search_news_edit)
                    search_news_edit.setText(list[position])
                    insertData(list[position])
                    return true
                }
            })
        }
        initSearchHistory()

    }

    /**
     * Builds a new adapter on every call. The select value is an empty string for button searches
     * and the current field text while typing.
     */
    private fun initRecycler(listBeans: List<SearchData.DataBean.ListBean>?, select: String) {
        recycler_result.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        recycler_result.setNestedScrollingEnabled(false)
        searchAdapter = object : SearchAdapter(this, listBeans, select) {
            // The listener is attached again on each bind and captures that bind's position, which
            // it uses to index listBeans.
            override fun onBindViewHolder(holder: SearchAdapter.SearchHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        var listBean = listBeans!![position]
                        var apptemplate = listBean.apptemplate
                        var adid = listBean.adid
                        var clicklink = listBean.clicklink
                        var adname = listBean.adname
                        EditTextUtils.closeSoftInput(this@SearchActivity, search_news_edit)
                        insertData(adname)
                        enterNext(apptemplate, adid, adname)
                    }
                })

            }
        }
        recycler_result.adapter = searchAdapter


    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_search_result -> {
                EditTextUtils.closeSoftInput(this, search_news_edit)
            }
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_search -> {
                // An empty field only shows a toast, so no request is sent.
                if (TextUtils.isEmpty(search_news_edit.text.toString())) {
                    ToastUtils.toastShortShow(this, "请输入搜索内容!")
                    return
                }
                EditTextUtils.closeSoftInput(this, search_news_edit)
                // isClick true makes search swap the panels, showing the results and hiding the
                // pre-search panel.
                searchData(search_news_edit.text.toString(), true)
                search_news_edit.isCursorVisible = false
                insertData(search_news_edit.text.toString())
            }
            R.id.search_news_edit -> {
                search_news_edit.isCursorVisible = true
            }
            R.id.tv_cancel -> {
                // After the stored history is deleted, initSearchHistory reloads it so the history
                // tags empty out.
                searchHistoryDaoUtils!!.delete()
                initSearchHistory()
            }
            R.id.clear_search -> {
                // Clearing the text fires the watcher with length 0, which restores the pre-search
                // panel and still sends a search for "".
                search_news_edit.setText("")
                tv_no_contact.visibility = View.GONE
            }
            R.id.ll_search_before -> {
                EditTextUtils.closeSoftInput(this, search_news_edit)
            }
        }
    }

    //搜素请求
    private fun searchData(keyword: String, isClick: Boolean) {
        //分用户请求
        val loadTime = System.currentTimeMillis()
        // The signature input joins the app-from constant, the device id, userid, token, loadTime,
        // the trimmed request code and the app key. The same loadTime value is passed to the
        // presenter, so both must come from this one reading.
        val queryKey = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.instance!!) + userid.toString() + token + loadTime + StringUtils.subStringUrl(RequestCodeSet.RQ_KEYWORD_RETRIEVAL) + ProjectConfig.APP_KEY
        val sign = MD5Utils.string2MD5(queryKey)
        LogUtils.i("....." + sign)
        persenter!!.searchData(userid, token, loadTime, sign, keyword, isClick)
        //保存记录
        saveHistoryData(keyword, "", "")
    }

    //保存记录
    private fun saveHistoryData(keyword: String, adid: String, adname: String) {
        val loadTime = System.currentTimeMillis()
        // Uses the same signing scheme as searchData but with the history request code, and it
        // takes its own timestamp.
        val queryKey = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.instance!!) + userid.toString() + token + loadTime + StringUtils.subStringUrl(RequestCodeSet.RQ_INESERT_RET_HISTORY) + ProjectConfig.APP_KEY
        val sign = MD5Utils.string2MD5(queryKey)
        LogUtils.i("....." + sign)
        persenter!!.saveHistory(userid, token, loadTime, sign, keyword, adid, adname)
    }

    //搜索成功
    override fun onSearchSuccess(searchData: SearchData?, isClick: Boolean) {
        // Assumes the response and its data list are non-null.
        val list = searchData!!.data.list
        // A non-empty result is listed and the no-result notice is hidden. An empty result falls
        // back to popularList with the notice shown.
        if (list.size != 0) {//显示数据
            search(list, isClick)
            tv_no_contact.visibility = View.GONE
        } else if (list.size == 0) {//搜索没有，显示热门搜索
            search(popularList, isClick)
            tv_no_contact.visibility = View.VISIBLE
        } else {
            tv_no_contact.visibility = View.VISIBLE
            search(popularList, isClick)

        }
    }

    override fun onSearchFailure(searchData: SearchData?, msg: String?) {
        // A failure only hides the no-result notice and leaves the current list as it was.
        tv_no_contact.visibility = View.GONE
    }

    private fun search(listBeans: List<SearchData.DataBean.ListBean>?, isClick: Boolean) {
        // Any search result replaces the featured item panel.
        ll_parent.visibility = View.GONE
        if (isClick) {//刷新数据
            initRecycler(listBeans, "")
            ll_search_result.visibility = View.VISIBLE
            ll_search_before.visibility = View.GONE
        } else {
            // While typing, the panels are switched by MyTextWatcher, so only the adapter is
            // rebuilt here.
            initRecycler(listBeans, search_news_edit.text.toString())
        }
    }

    /**
     * 插入数据
     */
    internal fun insertData(name: String) {
        // Writes the name through the DAO and then rebuilds the history tags so the change shows
        // at once.
        searchHistoryDaoUtils!!.deleteOrInsert(name)
        initSearchHistory()
    }

    /**
     * 初始化搜索历史
     */
    private fun initSearchHistory() {
        // queryList may return null, and in that case the adapter is given null.
        historyBeanList = searchHistoryDaoUtils!!.queryList()
        if (historyBeanList != null) {
            // The reversal is done in place on the list returned by queryList, so position 0 shows
            // its last element.
            if (historyBeanList!!.size > 0) {
                //进行倒序
                Collections.reverse(historyBeanList)
            }
        }
        //设置数据
        tag_flowlayout_second.adapter = object : TagAdapter<SearchHistoryBean>(historyBeanList) {
            override fun getView(parent: FlowLayout, position: Int, searchHistoryBean: SearchHistoryBean?): View {
                var view = View.inflate(this@SearchActivity, R.layout.item_flow, null)
                var view1 = view.findViewById<TextView>(R.id.tv_label)
                view1.text = searchHistoryBean!!.name
                return view
            }

        }
        tag_flowlayout_second.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                EditTextUtils.closeSoftInput(this@SearchActivity, search_news_edit)
                // Uses the same reversed list as the adapter, so the tapped tag and the name set
                // in the field match.
                search_news_edit.setText(historyBeanList!![position]!!.name)
                insertData(historyBeanList!![position]!!.name)
                return true
            }
        })

    }

    //申明EditText的监听器
    inner class MyTextWatcher : TextWatcher {


        /**
         * Fires on every edit, including setText from tags and the clear button. Typing "abc"
         * therefore sends three searches ("a", "ab", "abc") and three history saves.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var length = s.length
            ll_parent.visibility = View.GONE
            if (length > 0) {
                ll_search_result.visibility = View.VISIBLE
                ll_search_before.visibility = View.GONE
                clear_search.visibility = View.VISIBLE
            } else {
                ll_search_before.visibility = View.VISIBLE
                ll_search_result.visibility = View.GONE
                clear_search.visibility = View.GONE
                tv_no_contact.visibility = View.GONE
            }
            // Keeps the cursor at the end, for example after a tag tap replaces the text.
            search_news_edit.setSelection(search_news_edit.text.length)
            searchData(s.toString(), false)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable) {

        }
    }


    override fun onPause() {
        super.onPause()
        EditTextUtils.closeSoftInput(this, search_news_edit)
    }

    /**
     * 搜索结果进入下个页面
     */
    internal fun enterNext(apptemplate: Int, adid: Int, adname: String) {
        // Records the opened item with its name as the keyword and its id as text, so an adid of
        // 42 becomes "42".
        saveHistoryData(adname, "" + adid.toString(), adname)
        OtherApptemplateUtils.enterPager(this, apptemplate, adid, adname)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the DAO's database; no history call may follow this.
        searchHistoryDaoUtils!!.closeDB()
    }

    companion object {
        //传递数据使用
        fun launch(activity: BaseActivity, mPosition: Int, searchData: SearchData?) {
            // A mPosition of -1 means there is no featured item, and a null searchData skips the
            // hot tags and the initial history load.
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra("Key", mPosition)
            intent.putExtra("data", searchData)
            activity.startActivity(intent)
        }
    }
}
