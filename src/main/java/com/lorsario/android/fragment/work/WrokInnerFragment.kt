/*
 * Shows the sub-category tabs for one ad type as a horizontal strip, with a pager below holding
 * one WorkListFragment per tab. The first lazyLoad reads the user id and token, creates the
 * presenter, sets up the strip and sends a signed tab request. The presenter answers through
 * onTabDataSuc, which refills the shared list, checks its first entry and rebuilds the pager. The
 * tab list is shared by the adapter, the click handler and the pager, so its index is both a tab
 * position and a page position.
 */
package com.lorsario.android.fragment.work

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.LazyLoadFragment
import com.lorsario.android.fragment.adapter.CustomFragmentPagerAdapter
import com.lorsario.android.fragment.adapter.WorkInnerTabAdapter
import com.lorsario.android.fragment.data.MakeMoneyTabBean
import com.lorsario.android.fragment.mvp.WorkPageContract
import com.lorsario.android.fragment.mvp.WorkPagePerSenter
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils

import kotlinx.android.synthetic.main.fragment_work_inner.*

class WrokInnerFragment : LazyLoadFragment(), WorkPageContract.WorkPageView{

    // Filled by getParams from the login data and used in the request signature and in the
    // presenter call.
    private var userid: Long=0
    private var token: String? = null
    // The adapter holds this same instance, so it must be changed in place and never reassigned.
    private val list= arrayListOf<MakeMoneyTabBean.DataBean.TypelistBean>()
    private val fragments: MutableList<Fragment> = java.util.ArrayList()
    // Assigned in lazyLoad before getData runs, so initViewPager, reached through onTabDataSuc,
    // can read it.
    private lateinit var adtype: String
    private lateinit var workInnerTabAdapter: WorkInnerTabAdapter
    private lateinit var workPagePerSenter: WorkPagePerSenter
    // Ensures that lazyLoad calls after the first one do nothing.
    private var isFirst = true

    override fun setContentView(): Int {
        return R.layout.fragment_work_inner
    }

    companion object {
        /**
         * lazyLoad reads the "adtype" argument with !!, so an instance made without this factory
         * throws on first load.
         */
        fun newInstance(type:String): WrokInnerFragment {
            var fragment = WrokInnerFragment()
            var bundle = Bundle()
            bundle.putString("adtype", type)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    // The order matters: getParams creates the presenter that getData uses, and the adapter must
    // exist before onTabDataSuc calls notifyDataSetChanged on it.
    override fun lazyLoad() {
        isFirst?.let {
            if (it) {
                getParams()
                adtype=arguments!!.getString("adtype")!!
                initRecyclerInnerTab()
                getData(adtype)
                isFirst = false
            }
        }

    }

    private fun getParams() {
        // Both !! throw if the application instance or the login data is null.
        val loginData = BaseApplication.instance!!.getLonginData()!!
        userid = loginData.userid
        token = loginData.token
        workPagePerSenter=WorkPagePerSenter(this,activity)
    }

    private fun initRecyclerInnerTab() {
        recycler_inner_tab.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recycler_inner_tab.isNestedScrollingEnabled = false
        // An anonymous subclass is used only to add a click listener that captures each row's
        // bound position.
        workInnerTabAdapter=object:WorkInnerTabAdapter(activity,list){
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // Exactly one entry ends up checked. For example, clicking position 2 of 4
                        // gives false, false, true, false, and the pager moves to page 2, which
                        // was built from the same entry.
                        for (i in list!!.indices) {
                            if (i==position){
                                list!![i].isChecked=true
                            }else{
                                list!![i].isChecked=false
                            }

                        }
                        view_pager.currentItem = position
                        workInnerTabAdapter.notifyDataSetChanged()
                    }
                })
            }
        }
        recycler_inner_tab.adapter = workInnerTabAdapter
    }

    private fun getData(adtype:String) {
        val currentTimeMillis = System.currentTimeMillis()
        // The signature is the MD5 of app-from, device id, user id, token, timestamp, part of the
        // request URL and app key, concatenated in that order. A null token is added as the text
        // "null". The same timestamp is passed to getTabData.
        val md5 = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.instance!!) + userid.toString()  + token + currentTimeMillis + StringUtils.subStringUrl(RequestCodeSet.RQ_TAB_ADLISTNEW) + ProjectConfig.APP_KEY)
        workPagePerSenter.getTabData(userid,token,currentTimeMillis,md5,adtype)
    }

    override fun onTabDataSuc(obj: MakeMoneyTabBean) {
        val data = obj.data
        // If data is null, the list keeps its old contents, but the pager is still rebuilt below.
        if (data!=null){
            list.clear()
            // This throws if typelist is null while data is present.
            list+=data.typelist!!
            if (list.size>0){
                // Checking the first tab matches the pager's starting page, 0.
                list[0].isChecked=true
            }
            workInnerTabAdapter.notifyDataSetChanged()
        }
        initViewPager()
    }

    private fun initViewPager() {
        fragments.clear()
        // Builds one page per tab using the tab's stype. An empty list gets a single page with
        // stype "-5".
        if (list.size>0){
            list.forEach {
                fragments.add(WorkListFragment.newInstance(adtype,it.stype.toString()))
            }
        }else{
            fragments.add(WorkListFragment.newInstance(adtype,"-5"))
        }
        val customFragmentPagerAdapter =
            CustomFragmentPagerAdapter(childFragmentManager, fragments)
        // A limit equal to the page count keeps every page alive while the user switches tabs.
        view_pager.offscreenPageLimit = fragments.size
        view_pager.adapter = customFragmentPagerAdapter
        view_pager.currentItem = 0
        view_pager.setNoScroll(true)
    }

}
