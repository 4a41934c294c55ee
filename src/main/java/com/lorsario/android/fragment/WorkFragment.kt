/*
 * Builds a screen with a horizontal tab strip above a two-page pager, and a scrolling marquee
 * filled from a signed popular-recommendation request. Setup runs once from lazyLoad in a fixed
 * order: login data is read and the presenter created, then views and clicks are wired, then the
 * request is sent. The presenter answers through onGetPopularDataSuccess or onGetPopularDataFail.
 * Tab positions and pager positions are shared, so tab i shows fragment i.
 */
package com.lorsario.android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sunfusheng.marqueeview.MarqueeView
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.LazyLoadFragment
import com.lorsario.android.fragment.adapter.CustomFragmentPagerAdapter
import com.lorsario.android.fragment.adapter.WorkTabAdapter
import com.lorsario.android.fragment.data.ItemSelectBean
import com.lorsario.android.fragment.mvp.WorkPageContract
import com.lorsario.android.fragment.mvp.WorkPagePerSenter
import com.lorsario.android.fragment.utils.MarqueeUtils
import com.lorsario.android.fragment.work.ApplicationFragment
import com.lorsario.android.fragment.work.WrokOutFragment
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.task.JoinWorkActivity
import com.lorsario.android.task.SearchActivity
import com.lorsario.android.task.data.SearchData
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.weight.NoScrollViewPager

class WorkFragment : LazyLoadFragment(), View.OnClickListener, WorkPageContract.WorkMainView {

    override fun setContentView(): Int {
        return R.layout.fragment_work
    }

    /**
     * Copied from login data in getParams, and both go into the signature and the request, so
     * getData only works after getParams has run.
     */
    private var userid: Long = 0
    private var token: String? = null
    /**
     * Tab models, kept in the same order as fragments because a tapped tab's position is used
     * directly as the pager item.
     */
    private val list = mutableListOf<ItemSelectBean>()
    lateinit var workTabAdapter: WorkTabAdapter
    private val fragments = mutableListOf<Fragment>()
    private lateinit var workPagePerSenter: WorkPagePerSenter
    /**
     * Guards the setup so it runs at most once; a second pass would rebuild the tabs and pager and
     * send the request again.
     */
    private var isFirst = true

    override fun lazyLoad() {
        if (isFirst) {
            getParams()
            initView()
            initClick()
            getData()
            isFirst = false
        }
    }

    private fun getParams() {
        // Both !! throw if the application instance or its login data is null, so this screen
        // assumes a logged-in user.
        val longinData = BaseApplication.instance!!.longinData!!
        userid = longinData.userid
        token = longinData.token
        // Created here because getData calls it right after initView; reading the lateinit
        // property before this line would throw.
        workPagePerSenter = WorkPagePerSenter(this, activity)

    }

    private fun initView() {
        // Push the top line below the status bar
        requireView().findViewById<View>(R.id.item_top_line).also {
            val layoutParams: LinearLayout.LayoutParams = it.layoutParams as LinearLayout.LayoutParams
            val status: Int = ScreenUtils.getStatusHeight(activity!!)
            // Height is the status bar height plus 10 dp in pixels; for example, a 63 px status
            // bar at density 3 gives 63 + 30 = 93 px.
            layoutParams.height = status + ScreenUtils.dip2px(10, activity!!)
            requireView().findViewById<View>(R.id.item_top_line)
                    .setLayoutParams(layoutParams)
        }

        initRecyclerTab()
    }

    private fun initClick() {
        requireView().findViewById<TextView>(R.id.tv_join_work).setOnClickListener(this)
    }

    private fun initRecyclerTab() {
        list.clear()
        // The first tab starts selected to match setCurrentItem(0) in initViewPager.
        list.add(ItemSelectBean(true, "游戏"))
        list.add(ItemSelectBean(false, "应用"))
        requireView().findViewById<RecyclerView>(R.id.recycler_tab)
                .setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        requireView().findViewById<RecyclerView>(R.id.recycler_tab).setNestedScrollingEnabled(false)
        // An anonymous subclass is used so each bound row gets a click listener that captures its
        // own position.
        workTabAdapter = object : WorkTabAdapter(activity, list) {
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Select only the clicked tab and switch to its page
                        list.forEachIndexed { index, s ->

                            if (index == position) {
                                list[index].isSelect = true
                            } else {
                                list[index].isSelect = false
                            }
                        }
                        // A full rebind redraws the selected state of every tab, not only the two
                        // whose flag changed.
                        workTabAdapter.notifyDataSetChanged()
                        requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
                                .setCurrentItem(position)
                    }
                })
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_tab).setAdapter(workTabAdapter)
        initViewPager()

    }

    private fun initViewPager() {
        fragments.clear()
        fragments.add(WrokOutFragment.newInstance())
        fragments.add(ApplicationFragment.newInstance("1"))
        val pagerAdapter = CustomFragmentPagerAdapter(
                childFragmentManager,
                fragments
        )
        // An offscreen limit equal to the page count keeps both child pages in memory, so
        // switching tabs does not rebuild them.
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
                .setOffscreenPageLimit(fragments.size)
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).setAdapter(pagerAdapter)
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).setCurrentItem(0)
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).setNoScroll(true)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_join_work -> {
                // Only tv_join_work registers this listener, so other ids fall through and do
                // nothing.
                JoinWorkActivity.launch(activity)
            }
        }

    }

    companion object {
        fun newInstance(): WorkFragment {
            val fragment = WorkFragment()
            val bundle = Bundle()
            // The bundle is empty, and this class never reads any arguments from it.
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun getData() {
        // The same time value is passed both into the signature and into the request, so the two
        // always agree.
        val time = System.currentTimeMillis()
        // Request signature over the request parameters and the app key
        val back = MD5Utils.string2MD5(
                ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.instance!!) + this.userid.toString() + this.token + time + StringUtils.subStringUrl(
                        RequestCodeSet.RQ_POPULAR_RECOMM
                ) + ProjectConfig.APP_KEY
        )
        // Nothing is returned here, and the result arrives later through one of the two callbacks
        // below.
        workPagePerSenter.getPopularRecomm(userid, token, time, back)
    }

    override fun onGetPopularDataSuccess(searchData: SearchData?) {
        val data = searchData!!.data
        if (data != null) {
            // This local list shadows the tab list field, and only each entry's adname is used as
            // marquee text.
            val list = data.list
            val infos = mutableListOf<String>()
            infos.clear()
            list.forEach {
                infos.add(it.adname)
            }
            MarqueeUtils.start(activity, requireView().findViewById<MarqueeView>(R.id.simpleMarqueeView), infos)
            requireView().findViewById<MarqueeView>(R.id.simpleMarqueeView).setOnItemClickListener(object : MarqueeView.OnItemClickListener {
                override fun onItemClick(position: Int, textView: TextView?) {
                    var intent = Intent(activity, SearchActivity::class.java)
                    // The marquee position matches an index in data.list, because infos was built
                    // in that order. The search screen receives that index along with the whole
                    // response.
                    intent.putExtra("Key", position)
                    intent.putExtra("data", searchData)

                    startActivity(intent)
                }
            })
        }
    }

    override fun onGetPopularDataFail() {
        // The marquee stays empty when the request fails
    }
}
