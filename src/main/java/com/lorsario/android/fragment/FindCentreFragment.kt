/*
 * Shows the discovery centre: a horizontal tab strip above a pager of FindItemFragment pages, plus
 * the user's totals. On the first lazy load it reads the cached login, wires up the tab list, then
 * asks FindCentrePerSenter for tab data with a signed request. The presenter reports back through
 * onFindBaseSuc, which fills the shared list, marks the first tab checked and rebuilds the pager.
 * The adapter and the click handler share that one list, so the checked flags and the pager
 * position stay in step.
 */
package com.lorsario.android.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.LazyLoadFragment
import com.lorsario.android.fragment.adapter.CustomFragmentPagerAdapter
import com.lorsario.android.fragment.adapter.FindTabAdapter
import com.lorsario.android.fragment.data.FindCenterTabBean
import com.lorsario.android.fragment.findcenter.FindItemFragment
import com.lorsario.android.fragment.mvp.FindCenterContract
import com.lorsario.android.fragment.mvp.FindCentrePerSenter
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import kotlinx.android.synthetic.main.fragment_find_center.*

/**
 * 发现中心fragment
 *
 */
class FindCentreFragment : LazyLoadFragment(), FindCenterContract.FindPageView {

    private var token: String? = null
    private var userid: Long =0
    private val list = java.util.ArrayList<FindCenterTabBean.DataBean.ClassifylistBean>()
    private lateinit var findTabAdapter: FindTabAdapter

    private lateinit var findCentrePerSenter: FindCentrePerSenter

    private val fragments: MutableList<Fragment> = ArrayList()
    // Guards lazyLoad so that setup and the network request run once per fragment instance, even
    // if the lazy-load hook fires again.
    private var isFirstEnter = true

    override fun lazyLoad() {
        if(isFirstEnter){
            // Order matters here. getParams creates the presenter and reads the userid and token
            // that getData uses. initRecyclerViewTop must create findTabAdapter before
            // onFindBaseSuc calls notifyDataSetChanged on it.
            getParams()
            initRecyclerViewTop()
            getData()

            isFirstEnter=false
        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_find_center
    }

    private fun getParams() {
        //缓存中取出登录成功的数据
        val baseLoginData = BaseApplication.getInstance()!!.longinData!!
        userid=baseLoginData.userid
        token=baseLoginData.token

        findCentrePerSenter = FindCentrePerSenter(this, activity)
    }

    fun initRecyclerViewTop() {
        recycler_tab.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recycler_tab!!.isNestedScrollingEnabled = false
        findTabAdapter = object : FindTabAdapter(activity, list) {
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Exactly one tab stays checked: with three tabs and position 1 tapped,
                        // the flags become false, true, false.
                        for (i in list.indices) {
                            if (i == position) {
                                list[i].isCheck = true
                            } else {
                                list[i].isCheck = false
                            }
                        }
                        findTabAdapter.notifyDataSetChanged()
                        // Tab index and page index match because initViewPager adds one page per
                        // entry, in the same order as the list.
                        view_pager!!.currentItem = position
                    }
                })
            }
        }
        recycler_tab.adapter = findTabAdapter
    }

    /**
     * 从服务器获取标签集合
     */
    private fun getData() {
        var time=System.currentTimeMillis()
        // The sign is the MD5 of the concatenation, in this order, of app source, device id, user
        // id, token, timestamp, the endpoint path from subStringUrl and the app key. The same time
        // value is passed alongside it, so both must come from this single reading.
        var sign=MD5Utils.string2MD5(ProjectConfig.APP_FROM+AppUtils.getDeviceId(BaseApplication.getInstance()!!)+userid.toString()+token+time+StringUtils.subStringUrl(RequestCodeSet.FIND_DISCOVER_INDEX)+ProjectConfig.APP_KEY)


        findCentrePerSenter.getFindBaseData(userid, token, time, sign)
    }

    override fun onFindBaseSuc(obj: FindCenterTabBean) {
        val dataBean = obj.data
        val classifylistBeans = dataBean!!.getClassifylist()
        val uinfoBeans = dataBean.getUinfo()
        // Only the first uinfo entry feeds the totals, and a null or empty list leaves the
        // previous text unchanged.
        if(uinfoBeans!=null&&uinfoBeans.size>0){
            val uinfoBean = uinfoBeans[0]
            tv_person_num.text=""+uinfoBean.totalnum
            tv_money.text=""+uinfoBean.totalaward
        }


        // A null or empty tab list leaves both the tabs and the pager as they were.
        if (classifylistBeans != null && classifylistBeans.size > 0) {
            //更新ui
            list.clear()
            list.addAll(classifylistBeans)
            list[0].isCheck = true
            findTabAdapter.notifyDataSetChanged()
            initViewPager(classifylistBeans)

        }
    }

    private fun initViewPager(classifylistBeans: List<FindCenterTabBean.DataBean.ClassifylistBean>) {
        fragments.clear()

        for (item in classifylistBeans) {
            fragments.add(FindItemFragment.newInstance(item.id))
        }

        //因为FM嵌套VP使用的是getChildFragmentManager
        //所以如果我们想要使用FM中的嵌套fragment时，里面的任何操作也应该使用子FM
        val view_pageradapter = CustomFragmentPagerAdapter(childFragmentManager, fragments)
        // Setting the off-screen limit to the page count keeps every page's fragment alive once it
        // is created, so switching tabs does not recreate them.
        view_pager.offscreenPageLimit = fragments.size
        view_pager.adapter = view_pageradapter
        view_pager.currentItem = 0
        view_pager.setNoScroll(true)
    }

    companion object {
        fun newInstance(): FindCentreFragment {
            val fragment = FindCentreFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

}
