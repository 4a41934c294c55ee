/*
 * Shows the user's profile page. On the first lazy load, and again in onResume whenever the stored
 * current index is 3, it reads the logged-in user id and token, wires click handlers, builds two
 * recycler views that share one user list, sizes the banner and asks the presenter for page data.
 * The request carries an MD5 signature built from several fixed values plus a timestamp. The
 * presenter answers through onMyBaseSuc or onMyBaseFail. Success fills the shared list, caches its
 * first entry, sets the header texts and the banner, and both paths hide the loading view and show
 * the content.
 */
package com.lorsario.android.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.MainActivity
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.BaseFragmentActivity
import com.lorsario.android.base.LazyLoadFragment
import com.lorsario.android.dialog.mine.DialogUtils
import com.lorsario.android.fragment.adapter.MineBottomAdapter
import com.lorsario.android.fragment.adapter.MineTopAdapter
import com.lorsario.android.fragment.data.MineBaseBean
import com.lorsario.android.fragment.mvp.NewMyContract
import com.lorsario.android.fragment.mvp.NewMyPerSenter
import com.lorsario.android.login.RegisterActivity
import com.lorsario.android.login.activity.BindWechatActivtiy
import com.lorsario.android.mine.CustomeRecordActivity
import com.lorsario.android.mine.MobileBindingActivity
import com.lorsario.android.mine.NewsCenterActivity
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.task.JoinWorkActivity
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.HeadUpUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.SPUtil
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.gilde.GlideImageWorkBannerLoader
import com.lorsario.android.web.BannerH5Activity
import com.lorsario.android.web.NoParamsH5Activity
import com.lorsario.android.withdraw.MyWithDrawActivity
import com.lorsario.android.withdraw.WithDrawRecordActivity
import com.youth.banner.Banner
import kotlinx.android.synthetic.main.fragment_new_my.*

class NewMyFragment : LazyLoadFragment(), NewMyContract.NewMyView, View.OnClickListener {

    // Login token from the application's login data; getParams sets it, and getData puts it into
    // the signature and the request.
    private  var token: String? = null
    private var userid: Long = 0
    private var newMyPerSenter: NewMyPerSenter? = null
    private lateinit var mineTopAdapter: MineTopAdapter
    private lateinit var mineBottomAdapter: MineBottomAdapter
    // First user entry of the latest successful response. It is lateinit, so the withdraw and
    // QR-code handlers check isInitialized before reading it.
    private lateinit var userinfo: MineBaseBean.DataBean.UserinfoBean

    // Backing list shared by both adapters. onMyBaseSuc clears and refills this same instance, so
    // notifyDataSetChanged on either adapter shows the new rows.
    private val userList = ArrayList<MineBaseBean.DataBean.UserinfoBean>()
    // Image URLs handed to the banner adapter; initBanner rebuilds it on every successful load.
    private val bannerList = ArrayList<String>()
    // Makes the one-time setup in lazyLoad run only once per fragment instance.
    private var isFirstEnter = true


   companion object{
        /**
         * Attaches an empty Bundle so arguments is non-null from the start.
         */
        fun newInstance(): NewMyFragment {
            val fragment =
                NewMyFragment()
            val b = Bundle()
            fragment.arguments = b
            return fragment
        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_new_my
    }

    // getParams must run before getData, because getData reads userid and token and calls the
    // presenter that getParams creates. The loading view is shown until a presenter callback swaps
    // it for the content.
    override fun lazyLoad() {
        if (isFirstEnter) {
            isFirstEnter = false
            getParams()
            setPageStatue(View.VISIBLE, View.GONE)
            initClick()
            initRecyclerView()
            initRecyclerBottom()
            setBannerSize()
            getData()

            // Restores the notification icon from the "isOpen" preference; when nothing is stored
            // it defaults to false and shows the closed icon.
            if (SPUtil.getBoolean("isOpen",false)){
                iv_news.setBackgroundResource(R.mipmap.img_ts_open)
            }else{
                iv_news.setBackgroundResource(R.mipmap.img_ts_close)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the setup except the loading view and the icon, so the old content stays visible
        // while it refreshes. The adapters and the presenter are created again each time.
        if (3 == SPUtil.getInt(ProjectConfig.KEY_CURRENT_INDEX)) {
            getParams()
            initClick()
            initRecyclerView()
            initRecyclerBottom()
            setBannerSize()
            getData()
        }
    }


    private fun getParams() {
        // The `!!` calls throw if the application instance or its login data is null.
        userid = BaseApplication.getInstance()!!.longinData!!.userid
        token = BaseApplication.getInstance()!!.longinData!!.token
        newMyPerSenter = NewMyPerSenter(this, activity)


    }

    private fun initClick() {
        AppUtils.setTextCustomeSize(activity!!, tv_gold)
        AppUtils.setTextCustomeSize(activity!!, tv_money)
        tv_with_draw.setOnClickListener(this)
        iv_wechat_code.setOnClickListener(this)
        uhv_top.setOnClickListener(this)

        ll_item.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_with_draw -> {
                // Taps before the first successful load do nothing.
                if (!::userinfo.isInitialized) return
                // chatstatus 0 leads to WeChat binding. Otherwise a nonzero visitortype leads to
                // registration. Otherwise mobilestatus 0 leads to mobile binding and 1 to the
                // withdraw page; any other mobilestatus does nothing.
                if (userinfo.chatstatus == 0) {
                    BindWechatActivtiy.launch(activity)
                } else {
                    if (userinfo.visitortype == 0) {
                        if (userinfo.mobilestatus == 0) {
                            MobileBindingActivity.launch(activity, 0,"")
                        } else {
                            if (1 == userinfo.mobilestatus) {
                                MyWithDrawActivity.launch(activity)
                            }
                        }

                    } else {
                        RegisterActivity.launch(activity)

                    }

                }

            }

            R.id.iv_wechat_code -> {
                // The dialog caption is the invite label with the user id appended.
                if (::userinfo.isInitialized) DialogUtils.showRqCode(activity!!, userinfo.inviteurl, userinfo.headimg, userinfo.nickname, "邀请ID " + userinfo.userid + "")
            }

            R.id.uhv_top ->{
                HeadUpUtils.initPermission(activity!!)
            }

            R.id.ll_item ->{
                // Flips the stored flag and sets the icon from the new value: stored false becomes
                // true and shows the open icon.
                var open:Boolean = SPUtil.getBoolean("isOpen",false)

                SPUtil.saveBoolean("isOpen",!open)

                if (!open){
                    iv_news.setBackgroundResource(R.mipmap.img_ts_open)
                }else{
                    iv_news.setBackgroundResource(R.mipmap.img_ts_close)
                }
            }

        }
    }

    private fun initRecyclerView() {
        // Four-column grid; nested scrolling is off, so it scrolls with the surrounding page.
        recycler_view.layoutManager = GridLayoutManager(activity, 4)
        recycler_view.isNestedScrollingEnabled = false


         // The anonymous subclass sets a new click listener on every bind. The bound position
         // picks the action, and positions above 3 do nothing.
         mineTopAdapter = object :
            MineTopAdapter(activity, userList) {
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        when(position){

                            0->{
                                CustomeRecordActivity.launch(activity!!)
                            }

                            1->{//我要邀请
                                DialogUtils.showRqCode(activity!!,userinfo.inviteurl,userinfo.headimg,userinfo.nickname,"邀请ID "+userinfo.userid)
                            }

                            2->{
                                // Position 2 depends on the build channel: 16 opens
                                // JoinWorkActivity, 17 opens the withdraw record, and any other
                                // value does nothing.
                                if (ProjectConfig.CHANNEL_ID==16){
                                    JoinWorkActivity.launch(activity!!)
                                }else if (ProjectConfig.CHANNEL_ID==17){
                                    WithDrawRecordActivity.launch(activity!!)
                                }

                            }

                            3->{//消息
                                NewsCenterActivity.launch(activity!!)
                            }

                        }
                    }

                })
            }
        }

        recycler_view.adapter = mineTopAdapter

    }

    private fun initRecyclerBottom() {
        // Vertical list backed by the same userList as the top grid.
        recycler_bottom.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recycler_bottom.isNestedScrollingEnabled = false



        mineBottomAdapter = MineBottomAdapter(activity, userList)
        recycler_bottom.adapter = mineBottomAdapter

    }

    fun getData() {
        // The one timestamp goes into both the hash and the request, so the two always carry the
        // same time.
        val times = System.currentTimeMillis()
        // The pieces are joined in this fixed order with no separators: app source, device id,
        // user id, token, time, the shortened endpoint URL, then the app key. The MD5 of that
        // string is passed as requestUrl.
        val smd5 =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + times + StringUtils.subStringUrl(
                RequestCodeSet.MY_CENTER_INDEX
            ) + ProjectConfig.APP_KEY
        val requestUrl = MD5Utils.string2MD5(
            smd5
        )
       newMyPerSenter!!.getMyBaseData(userid, token, times, requestUrl)

    }

    override fun onMyBaseSuc(obj: MineBaseBean) {
        // Throws if the response has no data object.
        val data = obj.data!!
        val userinfo = data.userinfo
        // A null or empty user list leaves the previous list, cache and header texts unchanged.
        if (null != userinfo && userinfo.size > 0) {
            userList.clear()
            userList.addAll(userinfo)
            mineBottomAdapter.notifyDataSetChanged()
            mineTopAdapter.notifyDataSetChanged()
            this.userinfo = userinfo[0]
            uhv_top.setHead(this.userinfo.headimg)
            tv_name.setText(this.userinfo.nickname)
             tv_userid.setText("ID："+this.userinfo.userid)
             tv_gold.setText(""+ StringUtils.formatNum(this.userinfo.goldmoney) )
             tv_money.setText("  ≈" + this.userinfo.money + "元")
        }

           // This local shadows the bannerList field. The banner is hidden when the response has
           // no banners.
           val bannerList = data.bannerlist
        if (null != bannerList && bannerList.size > 0) {
            banner.visibility = View.VISIBLE
            initBanner(bannerList)
        } else {
            banner.visibility = View.GONE
           }
        // Content is shown even when no user info came back.
        setPageStatue(View.GONE, View.VISIBLE)

           }

    override fun onMyBaseFail() {
       // On failure the content view still appears, with whatever values it last held.
       setPageStatue(View.GONE, View.VISIBLE)
       }


    private fun initBanner(bannerBeanList: List<MineBaseBean.DataBean.BannerListBean>) {
        bannerList.clear()
       for (i in bannerBeanList.indices) {
            // The `!!` throws if any banner entry lacks an image URL.
            bannerList.add(bannerBeanList[i].imgurl!!)

         }

        (banner as Banner<String, GlideImageWorkBannerLoader>).setAdapter(GlideImageWorkBannerLoader(bannerList)).setOnBannerListener { _, position ->
            val bean = bannerBeanList[position]
            // The tapped position maps back to its bean. ctype picks the route with click as the
            // target, and unlisted ctype values do nothing.
            val ctype = bean.ctype
            val click = bean.click
             when (ctype) {
                 5 -> {
                     BannerH5Activity.launch(activity,click,1000)
                 }

                 3 -> {
                     if (click == "act_invite") {
                         // The invite fragment is stored in the shared ProjectConfig field before
                         // the host activity is launched.
                         ProjectConfig.usefragment = InviteFriendFragment.newInstance()
                         BaseFragmentActivity.launch(activity!!, "邀请有礼")
                     }
                 }
                 4 -> {
                     (activity as MainActivity).selectTab(false,false,true,true)
                 }
                 2 -> {
                     AppUtils.openWeb(activity!!, click)
                  }
                 1 -> {
                     NoParamsH5Activity.launch(activity, click,1000)
                 }

                 100 -> {
                     AppUtils.goNextPager(activity!!, click)
                 }
               }
        }
          // Banner pages change every 4000 ms.
          banner.setLoopTime(4000)
             .setIndicatorGravity(6)
             .start()
           }

    // Width is the screen width minus 30dp, and height keeps a 345:69 ratio with integer division.
    // For example, width 1050 px gives 1050*69/345 = 210 px. The cast requires the banner's parent
    // to be a LinearLayout.
    fun setBannerSize() {
        val screenWith: Int = ScreenUtils.getWidth(activity!!)
        val width: Int = screenWith - ScreenUtils.dip2px(activity!!, 30)
        val height = width * 69 / 345
        val layoutParams = banner.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
        banner.layoutParams = layoutParams
    }




    // The first argument sets the loading container and the second the content container.
    fun setPageStatue(loading: Int, content: Int) {
            ll_net_loaidng.visibility = loading
        ll_contact.visibility = content
        }

    // Sets the gold count with the same formatting that onMyBaseSuc uses.
    fun setGolds(goldmoney: Long) {
        tv_gold.text = ""+StringUtils.formatNum(goldmoney)
    }


}
