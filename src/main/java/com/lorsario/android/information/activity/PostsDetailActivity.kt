/*
 * Shows one forum post, loaded by the id from the intent, and in type 1 follows it with a paged
 * list of more posts that loads on pull-to-refresh, footer load-more and scrolling near the end.
 * onCreate reads the extras and login data, wires the RecyclerView and refresh layout, then
 * requests the post. The success callback puts the post at row 0 of the shared list and, for type
 * 1, requests the first list page. Every request is signed with an MD5 of app, device, user,
 * token, time and path values. The presenter calls back into the view methods, which update the
 * list, the page counter and the autoRefresh flag.
 */
package com.lorsario.android.information.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.information.adapter.PostDetailAdapter
import com.lorsario.android.information.data.EggCircleBean
import com.lorsario.android.information.data.PostsdetailsBean
import com.lorsario.android.information.data.ThumbsBean
import com.lorsario.android.information.mvp.FindPageContract
import com.lorsario.android.information.mvp.FindPagePreSenter
import com.lorsario.android.information.refreshview.InformationBottomRefreshView
import com.lorsario.android.information.refreshview.InformationTopRefreshView
import com.lorsario.android.util.AnimtionUtils
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils

class PostsDetailActivity:BaseActivity(),View.OnClickListener,FindPageContract.PotsDetailView{

    private var id:Long=0

    private lateinit var mFindPagePreSenter:FindPagePreSenter
    private var userid = 0L
    private var token:String? = null

    /**
     * Set while a scroll-triggered list request is in flight, so further scroll events don't send
     * another one; every list success or failure clears it.
     */
    private var autoRefresh:Boolean = false
    /**
     * Row and icon of the most recent upvote click, read by onGetClickThumbs when the reply
     * arrives.
     */
    private var thumbsPosition = 0
    private lateinit var mPostDetailAdapter:PostDetailAdapter
    private var targetView:ImageView? = null

    /**
     * Backing list of the adapter. Once loaded, row 0 holds the post itself, followed by the list
     * pages.
     */
    private val list = ArrayList<EggCircleBean.DataBean.InnerData>()
    /**
     * Last list page requested. A load-more increments it before the call, and a failure or an
     * empty page decrements it back.
     */
    private var pageno = 1
    private var pagesize = 6
    /**
     * isRefresh chooses page 1 and replacement over appending. isFirst marks the list load made
     * right after the post detail, so that load keeps row 0.
     */
    private var isRefresh = true
    private var isFirst = true
    /**
     * Type 1 adds the paged list under the post and type 2 shows the post alone; the intent
     * default is 0.
     */
    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_posts_detail)
        initImmersionBar("#ffffff",true, R.id.top_view)
        initParams()
        initView()
        initRecycler()
        // getData runs before initRefresh, while isRefresh is still true, so pageno starts at 1.
        getData()
        initRefresh()
    }

    /**
     * Ids already reported through setRecord, so each post is recorded once per activity.
     */
    private var idList = ArrayList<Long>()
    private fun initView(){
        idList.clear()
        this.findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        this.findViewById<View>(R.id.view_title).setBackgroundColor(Color.parseColor("#ffffff"))
        // Any other type leaves the title unchanged.
        if(type==1){
            this.findViewById<TextView>(R.id.tv_title).text = "精选"
        }else if(type==2){
            this.findViewById<TextView>(R.id.tv_title).text = "帖子详情"
        }

    }

    private fun initParams(){
        id = intent.getLongExtra("id",0)
        type = intent.getIntExtra("type",0)
        mFindPagePreSenter  = FindPagePreSenter(this, this)

        // Without login data, userid stays 0 and token stays null, and both go into every
        // signature.
        val userData = BaseApplication.getInstance().longinData
        if (userData != null) {
            userid = userData.userid
            token = userData.token

        }
    }

    private fun initRecycler(){
        this.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        this.findViewById<RecyclerView>(R.id.recycler_view).isNestedScrollingEnabled = false
        mPostDetailAdapter = PostDetailAdapter(this,list)
        this.findViewById<RecyclerView>(R.id.recycler_view).adapter = mPostDetailAdapter
        this.findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = null
        // Only types other than 2 load more on scroll and record views.
        if(type!=2){
            this.findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // 获取第一个可见view的位置
                    val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // 获取最后一个可见view的位置
                    val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                    // Prefetches when the last visible row is within the last three rows. With 7
                    // rows, positions 4 to 6 qualify, since 4 > 7 - 4. autoRefresh blocks repeats
                    // until the reply arrives.
                    if (lastItemPosition > list.size - 4 && !autoRefresh) {
                        isRefresh = false
                        isFirst = false
                        autoRefresh = true
                        getDetailList()
                    }
                    // The size check keeps the index below the end of the list before the row is
                    // read. Each newly seen id is reported once.
                    if(list.size>lastItemPosition){
                        if(!idList.contains(list.get(lastItemPosition).id)){
                            idList.add(list.get(lastItemPosition).id)
                            setRecord(list.get(lastItemPosition).id)
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }

        // The adapter reports the clicked post id, row and icon; the row and icon are kept for the
        // reply.
        mPostDetailAdapter.setOnItemClick(object : PostDetailAdapter.OnItemClick{
            override fun click(id: Long, position: Int, mTargetView: ImageView) {
                thumbsPosition = position
                targetView = mTargetView
                clickThumbs(id.toString())
            }
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> finish()
            else -> {
            }
        }
    }

    private fun initRefresh() {
        if(type==2){
            // a single post has nothing to refresh or load
            this.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableRefresh(false)
            this.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(false)
        }

        this.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
            .setOnRefreshListener {
                // Pull-to-refresh reloads page 1. Because isFirst is false, the reply trims the
                // list back to the post row.
                isRefresh = true
                isFirst = false
                getDetailList()

            }
        this.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
            .setRefreshHeader(InformationTopRefreshView(this, 46))
        this.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
            .setOnLoadMoreListener {
                // Footer load-more shares getDetailList with the scroll trigger, and pageno is
                // incremented there.
                isRefresh = false
                isFirst = false
                getDetailList()
            }
        this.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setRefreshFooter(
            InformationBottomRefreshView(
                this,
                60
            )
        )
    }

    private fun getData(){
        val nowTime = System.currentTimeMillis()
        val subStringUrl = StringUtils.subStringUrl("/ifs/awardforum/awardforum.ashx")
        // The same nowTime goes into the hash and is passed with it, so each call at a different
        // time yields a different hash.
        val code = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + nowTime + subStringUrl + ProjectConfig.APP_KEY
        val md5Code = MD5Utils.string2MD5(code)
        // pageno is adjusted here but not sent; getinfo fetches only the post with this id.
        if (isRefresh) {
            pageno = 1
        }else{
            pageno++
        }

        mFindPagePreSenter.getPotsDetailData(userid,token,nowTime,md5Code,"getinfo",id)
    }

    override fun onGetPotsDetailSuc(obj:PostsdetailsBean){
        // The detail replaces the whole list, so the post becomes row 0; a null innerData leaves
        // the list empty.
        list.clear()
        val dataBean = obj.dataBean
        dataBean.innerData?.let {
            list.add(it)
        }
        // isFirst true makes the next list reply append page 1 without trimming.
        isFirst = true
        if(type==1){
            getDetailList()
        }else{
            mPostDetailAdapter.notifyDataSetChanged()
        }
    }

    override fun onGetPotsDetailFail(){

    }

    private fun getDetailList(){

        val nowTime = System.currentTimeMillis()
        val subStringUrl = StringUtils.subStringUrl("/ifs/awardforum/awardforum.ashx")
        val code = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + nowTime + subStringUrl + ProjectConfig.APP_KEY
        val md5Code = MD5Utils.string2MD5(code)
        if (!isRefresh) {
            pageno++
        }
        // A refresh always asks for page 1 and leaves pageno alone, since the reply resets it. A
        // load-more sends the incremented page, so 1 becomes 2.
        mFindPagePreSenter.getPotsDetailList(userid,token,nowTime,md5Code,if (isRefresh) 1 else pageno,pagesize)
    }

    override fun onGetPotsDetailListSuc(obj: EggCircleBean) {
        if (isRefresh) {
            this.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh()
            // A pull-to-refresh clears the list rows but keeps the post at row 0, and the first
            // list load after the detail keeps them all.
            if(!isFirst){
                // If row 0 is this post, subList(1, size).clear() removes everything after it;
                // otherwise the list is emptied.
                if(list.isNotEmpty() && list[0].id == id){
                    list.subList(1, list.size).clear()
                }else{
                    list.clear()
                }
                pageno = 1
                mPostDetailAdapter.notifyDataSetChanged()
            }
        } else {
            this.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
        }

        val dataBean = obj.dataBean
        val innerData = dataBean.innerData
        // An empty page on load-more undoes the increment, so the next attempt requests the same
        // page again.
        if(innerData!=null && innerData.size>0){
            list.addAll(innerData)
            mPostDetailAdapter.notifyDataSetChanged()
        }else{
            if(!isRefresh){
                pageno--
            }
        }
        autoRefresh = false

    }

    override fun onGetPotsDetailListFail() {
        if (isRefresh) {
            this.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh()
        } else {
            // Rolls back the increment made in getDetailList, so a retry asks for the same page. A
            // failed refresh made no increment.
            pageno--
            this.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
        }
        autoRefresh = false

    }

    private fun clickThumbs(awardforumid:String){
        val nowTime = System.currentTimeMillis()
        val subStringUrl = StringUtils.subStringUrl("/ifs/awardforum/awardforum.ashx")
        val code = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + nowTime + subStringUrl + ProjectConfig.APP_KEY
        val md5Code = MD5Utils.string2MD5(code)
        mFindPagePreSenter.getClickThumbs(userid,token,nowTime,md5Code,"addupvote",awardforumid)
    }

    override fun onGetClickThumbs(obj:ThumbsBean){
        // Writes the returned count into the row saved at click time and marks it upvoted; only
        // that row is redrawn.
        val data = obj.data.data
        list.get(thumbsPosition).upvote = data
        list.get(thumbsPosition).isupvote = 1
        AnimtionUtils.startThumbsAnim(targetView)
        mPostDetailAdapter.notifyItemChanged(thumbsPosition)
    }

    companion object {
        /**
         * Type 1 shows the post with the paged list and type 2 shows the post alone.
         */
        fun launch(activity: Context, id: Long,type:Int) {
            val intent = Intent(activity, PostsDetailActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("type",type)
            activity.startActivity(intent)
        }
    }

    /**
     * Reports a view of post id with action adduv, signed like the other requests.
     */
    private fun setRecord(id: Long){
        val nowTime = System.currentTimeMillis()
        val subStringUrl = StringUtils.subStringUrl("/ifs/awardforum/awardforum.ashx")
        val code = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + nowTime + subStringUrl + ProjectConfig.APP_KEY
        val md5Code = MD5Utils.string2MD5(code)
        mFindPagePreSenter.getPotsRecord(userid,token,nowTime,md5Code,"adduv",id)
    }
}
