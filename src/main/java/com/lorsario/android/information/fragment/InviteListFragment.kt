/*
 * Shows a paged invitation ranking. getData signs each request and asks FindPagePreSenter for one
 * page, and the result comes back through onGetInviteListDataSuc or onGetInviteListDataFail. Setup
 * runs once, on the first lazyLoad, in an order that later steps depend on. Rows gather in
 * listInvite, which backs InviteListAdapter, and the first three also fill the three podium cards
 * above the list. Pull-to-refresh and load-more share getData and are told apart by isRefresh,
 * which the callbacks read to decide whether to replace or append rows and how to move pageno.
 */
package com.lorsario.android.information.fragment

import com.lorsario.android.base.LazyLoadFragment

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.information.adapter.InviteListAdapter
import com.lorsario.android.information.data.PlayListBean
import com.lorsario.android.information.mvp.FindPageContract
import com.lorsario.android.information.mvp.FindPagePreSenter
import com.lorsario.android.information.refreshview.InformationBottomRefreshView
import com.lorsario.android.information.refreshview.InformationTopRefreshView
import com.lorsario.android.login.data.LoginData
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils
import java.util.ArrayList

class InviteListFragment : LazyLoadFragment(), FindPageContract.InviteListView {
    private var inviteListAdapter: InviteListAdapter? = null

    companion object {
        fun newInstance(): InviteListFragment {
            return InviteListFragment()
        }
    }

    /**
     * Created in getParams; getData dereferences it with !!, so getParams must run before any
     * request.
     */
    private var mFindPagePreSenter: FindPagePreSenter? = null
    /**
     * Lets lazyLoad's setup run only once; it is cleared at the end of the first call.
     */
    private var isFirstEnter = true
    /**
     * Filled from the login data in getParams; with no login, userid stays 0 and token null, and
     * both are still used to sign and send requests.
     */
    private var userid: Long = 0
    private var token: String? = null
    /**
     * Every row loaded so far, in arrival order. It is the list handed to InviteListAdapter, and
     * its entries 0 to 2 feed the podium.
     */
    private var listInvite = ArrayList<PlayListBean.DataBean.ListBean>()


    /**
     * Last page appended by a load-more; a successful refresh sets it back to 1. Example: after a
     * refresh it is 1, the next load-more asks for 2, and it stays 2 if rows arrive.
     */
    private var pageno =1
    private var pagesize = 10
    /**
     * Starts true, so the first load is handled as a refresh. It is set before each getData and
     * read again when the result arrives, to choose between replacing and appending rows.
     */
    private var isRefresh = true

    override fun setContentView(): Int {
        return R.layout.fragment_invite_list
    }

    override fun lazyLoad() {
        // The order matters. getParams creates the presenter and credentials that getData uses.
        // initView shows the loading view that the callbacks later hide. initRecyclerView creates
        // the adapter that the success callback dereferences. So all three must run before
        // getData.
        if (isFirstEnter) {
            getParams()
            initView()
            initRecyclerView()
            getData()
            initRefresh()

            AppUtils.buryingPoit(activity, 864)
        }
        isFirstEnter = false
    }

    private fun getParams() {
        mFindPagePreSenter = FindPagePreSenter(this, activity!!)
        // With no login data the fields keep their defaults and no error is raised here.
        val longinData: LoginData? = BaseApplication.getInstance().longinData
        if (longinData != null) {
            userid = longinData.userid
            token = longinData.token
        }
    }


    private fun initView() {
        // Stays visible until either result callback hides it.
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_net_loaidng).visibility = View.VISIBLE
        // The cards behind the three podium places get 6dp solid rounded backgrounds, the
        // invite-count labels 3dp, and the head rings a 90dp radius with a 2dp stroke. dip2px
        // turns each dp value into pixels for this screen.
        val radius = ScreenUtils.dip2px(6, activity).toFloat()
        BackGradientDrawableUtils.setBackCornersSolid(requireView().findViewById(R.id.view_first_back), Color.parseColor("#FCE9BF"), floatArrayOf(radius, radius, radius, radius))
        BackGradientDrawableUtils.setBackCornersSolid(requireView().findViewById(R.id.view_second_back), Color.parseColor("#C4DAFF"), floatArrayOf(radius, radius, radius, radius))
        BackGradientDrawableUtils.setBackCornersSolid(requireView().findViewById(R.id.view_third_back), Color.parseColor("#FFDEE3"), floatArrayOf(radius, radius, radius, radius))

        val radius1 = ScreenUtils.dip2px(3, activity).toFloat()
        BackGradientDrawableUtils.setBackCornersSolid(requireView().findViewById(R.id.tv_first_invite_num), Color.parseColor("#FDF2DA"), floatArrayOf(radius1, radius1, radius1, radius1))
        BackGradientDrawableUtils.setBackCornersSolid(requireView().findViewById(R.id.tv_second_invite_num), Color.parseColor("#E3EBFF"), floatArrayOf(radius1, radius1, radius1, radius1))
        BackGradientDrawableUtils.setBackCornersSolid(requireView().findViewById(R.id.tv_third_invite_num), Color.parseColor("#FEEDF2"), floatArrayOf(radius1, radius1, radius1, radius1))

        val radius2 = ScreenUtils.dip2px(90, activity).toFloat()
        BackGradientDrawableUtils.setBackCornersStroke(requireView().findViewById(R.id.ll_head_back_second), Color.parseColor("#00FFFFFF"), ScreenUtils.dip2px(2, activity),
                Color.parseColor("#E6E6E6"), floatArrayOf(radius2, radius2, radius2, radius2))
        BackGradientDrawableUtils.setBackCornersStroke(requireView().findViewById(R.id.ll_head_back_first), Color.parseColor("#00FFFFFF"), ScreenUtils.dip2px(2, activity),
                Color.parseColor("#E6E6E6"), floatArrayOf(radius2, radius2, radius2, radius2))
        BackGradientDrawableUtils.setBackCornersStroke(requireView().findViewById(R.id.ll_head_back_third), Color.parseColor("#00FFFFFF"), ScreenUtils.dip2px(2, activity),
                Color.parseColor("#E6E6E6"), floatArrayOf(radius2, radius2, radius2, radius2))


        // Applies AppUtils text sizing to the three podium amount views that setHigherData fills
        // later.
        AppUtils.setTextCustomeSize(activity, requireView().findViewById(R.id.tv_first_money), requireView().findViewById(R.id.tv_second_money), requireView().findViewById(R.id.tv_third_money))

    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Nested scrolling is turned off for the list, so scrolling is left to the surrounding
        // layout.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setNestedScrollingEnabled(false)
        // The adapter is built over listInvite, so each later change to that list is followed by
        // notifyDataSetChanged.
        inviteListAdapter = InviteListAdapter(activity, listInvite)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = inviteListAdapter

    }


    private fun initRefresh() {

        // Pull-to-refresh and load-more both go through getData and differ only in isRefresh. The
        // matching finishRefresh or finishLoadMore call is made from the result callbacks.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener { refreshLayout ->
            isRefresh = true
            getData()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).setRefreshHeader(InformationTopRefreshView(activity, 46))

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).setOnLoadMoreListener { refreshlayout ->
            isRefresh = false
            getData()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).setRefreshFooter(InformationBottomRefreshView(activity, 60))
    }

    private fun getData() {
        // Read once, because the same millisecond value goes into keyStr and is also passed to the
        // presenter, so the two stay in step.
        val currentTimeMillis = System.currentTimeMillis()

        // 接口签名：渠道+设备id+用户id+token+时间戳+接口路径+密钥，取MD5
        val keyStr = (ProjectConfig.APP_FROM +
                AppUtils.getDeviceId(BaseApplication.getInstance() as Context) +
                userid +
                token +
                currentTimeMillis +
                StringUtils.subStringUrl("/headerboard/top/invitation") +
                ProjectConfig.APP_KEY)
        // string2MD5 hashes the joined string, and that hash is sent with the request. With no
        // login, the digit 0 and the text null for the token are what get joined.
        val keyCoode = MD5Utils.string2MD5(keyStr)
        // A load-more moves the page before the request and a refresh asks for page 1, resetting
        // the page only on success; a failed or empty load-more rolls it back so the
        // next attempt asks for the same page.
        if (!isRefresh) {
            pageno++
        }
        // Example: with pageno at 1, a load-more raises it to 2 and requests page 2 of 10 rows. A
        // refresh requests page 1 whatever pageno holds.
        mFindPagePreSenter!!.getInviteListData(userid, token, currentTimeMillis, keyCoode, if (isRefresh) 1 else pageno, pagesize)
    }

    override fun onGetInviteListDataSuc(obj: PlayListBean) {
        // A refresh ends the header animation, drops all earlier rows and resets pageno, so paging
        // restarts from page 1.
        if (isRefresh) {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).finishRefresh()
            listInvite.clear()
            pageno = 1

        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).finishLoadMore()
        }
        // obj.data is asserted non-null with !!; the list inside it may still be null or empty.
        val listBean: ArrayList<PlayListBean.DataBean.ListBean>? = obj.data!!.list
        // The loading view is hidden whether or not this page brought rows.
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_net_loaidng).visibility = View.GONE
        // A refresh always redraws, even with no rows, so an empty refresh clears the screen. A
        // load-more redraws only when it brought at least one row.
        if (isRefresh || listBean != null && !listBean.isEmpty() && listBean.size > 0) {
            if (listBean != null) {
                listInvite.addAll(listBean)
            }
            inviteListAdapter!!.notifyDataSetChanged()
            // Visibility depends on the whole list, not just this page. With 0 rows the list and
            // podium are hidden, with 1 or 2 the list shows without a podium, and with 3 or more
            // the podium shows too.
            if (listInvite.size>0){
                requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                if (listInvite.size >= 3) {
                    // The size check above ensures setHigherData's indexes 0 to 2 exist. It also
                    // runs after each load-more, though appended rows never change those first
                    // three.
                    setHigherData()
                    requireView().findViewById<ConstraintLayout>(R.id.constant_first).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.constant_second).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.constant_third).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.constant_first).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.constant_second).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.constant_third).visibility = View.GONE
                }
            }else{
                requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.constant_first).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.constant_second).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.constant_third).visibility = View.GONE
            }

        } else if (!isRefresh) {
            // Reached only by a load-more that brought null or no rows, since the branch above
            // takes every refresh. Example: pageno 3 goes back to 2.
            pageno--
        }
    }

    override fun onGetInviteListDataFail() {
        // Rows already on screen are left as they are on failure; only the animation and the
        // loading view are ended.
        if (isRefresh) {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).finishRefresh()
        } else {
            // Undo the page step made in getData; a failed refresh needs nothing since the page
            // is reset to 1 only on success.
            pageno--
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).finishLoadMore()
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_net_loaidng).visibility = View.GONE
    }

    //设置前三名内容
    private fun setHigherData() {

        // Needs at least 3 rows. Index 0, 1 and 2 map to the first, second and third podium
        // places, each getting head image, background image, name, income and invite count.
        GlideUtils.loadUrl(listInvite[0].headimg, requireView().findViewById(R.id.iv_head_first), 0, 0, 0, 0)
        GlideUtils.loadUrl(listInvite[1].headimg, requireView().findViewById(R.id.iv_head_second), 0, 0, 0, 0)
        GlideUtils.loadUrl(listInvite[2].headimg, requireView().findViewById(R.id.iv_head_third), 0, 0, 0, 0)

        GlideUtils.loadUrl(listInvite[0].topimg, requireView().findViewById(R.id.iv_head_back_first), 0, 0, 0, 0)
        GlideUtils.loadUrl(listInvite[1].topimg, requireView().findViewById(R.id.iv_head_back_second), 0, 0, 0, 0)
        GlideUtils.loadUrl(listInvite[2].topimg, requireView().findViewById(R.id.iv_head_back_third), 0, 0, 0, 0)

        requireView().findViewById<TextView>(R.id.tv_first_name).text = listInvite[0].nickname
        requireView().findViewById<TextView>(R.id.tv_second_name).text = listInvite[1].nickname
        requireView().findViewById<TextView>(R.id.tv_third_name).text = listInvite[2].nickname

        // A single space is appended after each income before it is shown.
        requireView().findViewById<TextView>(R.id.tv_first_money).text = listInvite[0].income + " "
        requireView().findViewById<TextView>(R.id.tv_second_money).text = listInvite[1].income + " "
        requireView().findViewById<TextView>(R.id.tv_third_money).text = listInvite[2].income + " "

        // peoplecount is placed inside the fixed invite label, so 5 shows as 邀请了5人.
        requireView().findViewById<TextView>(R.id.tv_first_invite_num).text = "邀请了" + listInvite[0].peoplecount + "人"
        requireView().findViewById<TextView>(R.id.tv_second_invite_num).text = "邀请了" + listInvite[1].peoplecount + "人"
        requireView().findViewById<TextView>(R.id.tv_third_invite_num).text = "邀请了" + listInvite[2].peoplecount + "人"


    }

}
