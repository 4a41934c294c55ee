/*
 * Shows the signed-in user's level page with a banner, a horizontal list of benefits, a pager of
 * levels and a vertical list of growth tasks. onCreate builds the views and the presenter. Each
 * onResume signs a request and asks the presenter for data. The presenter answers through
 * onGetUserLevelInfoSuc or onGetUserLevelInfoFail, and both hide the loading view. The success
 * path refills list and qyList, which the two adapters hold directly, and each level page that
 * gets selected re-marks qyList through setQyStype.
 */
package com.lorsario.android.mycenter.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorsario.android.R
import com.lorsario.android.activity.level.LevelInterestsActivity
import com.lorsario.android.activity.level.adapter.LevelAdapter
import com.lorsario.android.activity.level.adapter.LevelTaskAdapter
import com.lorsario.android.activity.level.adapter.LevelViewPagerAdapter
import com.lorsario.android.activity.level.data.LevelBaseData
import com.lorsario.android.activity.level.mvp.LeveContract
import com.lorsario.android.activity.level.mvp.LevePresenter
import com.lorsario.android.activity.level.uitls.DialogUtils
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.databinding.ActivityLevelBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.web.ComH5Activity
import com.lorsario.android.weigth.BackGradientDrawableUtils
import java.net.URL

/**
 * Implements the presenter's view callbacks. onCreate hands this activity to the binding, so the
 * layout can send its views' taps to the public click method.
 */
class UserLevelActivity : BaseActivity(), LeveContract.LevelView {

    /**
     * Null until onCreate sets it. Every later use unwraps it with !!, so nothing may touch it
     * before onCreate.
     */
    private var baseBinding: ActivityLevelBinding? = null

    private var levePresenter: LevePresenter? = null

    private var levelAdapter: LevelAdapter? = null
    private var levelTaskAdapter: LevelTaskAdapter? = null
    /**
     * If there is no login data, userid stays 0 and token stays null, and both still go into the
     * signature in getData.
     */
    private var userid: Long = 0
    private var token: String? = null

    //成长值任务列表
    private val list = arrayListOf<LevelBaseData.DataBean.RwBean>()

    //权益兴趣列表
    private val qyList = arrayListOf<LevelBaseData.DataBean.QyBean>()

    /**
     * The first entry of the last reply's info list. It stays null until a reply with a non-empty
     * info list arrives.
     */
    private var infoBean: LevelBaseData.DataBean.InfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_level)
        baseBinding!!.activity = this
        initImmersionBar("#34302E", false, R.id.top_view)
        AppUtils.buryingPoit(this, 716)
        // The order matters: initView shows the loading view, initBaseParams creates the presenter
        // that getData in onResume needs, and both adapters exist before any reply arrives.
        initView()
        initBaseParams()
        initRecyclerInterests()
        initRecyclerGrowth()
    }

    override fun onResume() {
        super.onResume()
        // Data is fetched on every return to the screen, not only on the first one, so the tasks
        // and level refresh after the user leaves and comes back.
        getData()
    }

    private fun initView() {
        // Corner radii, converted from 16 dp and 8 dp to pixels for the background helpers.
        val rightRadius = ScreenUtils.dip2px(16, this)
        val shape1Radius = ScreenUtils.dip2px(8, this)
        baseBinding!!.apply {
            initToolbar(toolbar, true, "")
            toolbar.setNavigationIcon(R.mipmap.img_punchclock_back)

            BackGradientDrawableUtils.setBackCornersSolid(llContent, Color.parseColor("#F9F9F9"),
                    floatArrayOf(rightRadius.toFloat(), rightRadius.toFloat(), 0f, 0f))
            BackGradientDrawableUtils.setBackCornersSolid(constantRightsAndInterests, Color.parseColor("#FFFFFF"),
                    floatArrayOf(shape1Radius.toFloat(), shape1Radius.toFloat(), shape1Radius.toFloat(), shape1Radius.toFloat()))
            ivRightsAndInterestsRight.setColorFilter(Color.parseColor("#666666"))


            // The loading view stays visible until one of the presenter callbacks hides it.
            llNetLoaidng.visibility = View.VISIBLE
        }
    }

    private fun initBaseParams() {
        BaseApplication.getInstance().longinData?.let {
            userid = it.userid
            token = it.token
        }
        levePresenter = LevePresenter(this, this)
    }

    private fun initRecyclerInterests() {
        baseBinding!!.recyclerRightsAndInterests.apply {
            layoutManager = LinearLayoutManager(this@UserLevelActivity, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            // The adapter is given qyList itself, so later clear and addAll calls on that list
            // show up after a notify.
            levelAdapter = LevelAdapter(this@UserLevelActivity, qyList)
            adapter = levelAdapter
        }
    }

    private fun initRecyclerGrowth() {
        baseBinding!!.recyclerGrowthValue.apply {
            layoutManager = LinearLayoutManager(this@UserLevelActivity, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            levelTaskAdapter = LevelTaskAdapter(this@UserLevelActivity, list)
            adapter = levelTaskAdapter
            // A tapped task opens its url only when the url is non-empty and its state is 0. Taps
            // on tasks in any other state do nothing.
            levelTaskAdapter!!.setOnItemListener { position ->
                val bean = list[position!!]
                if (!bean.url.isNullOrEmpty() && bean.state == 0) {
                    AppUtils.goAllPager(this@UserLevelActivity, bean.url)
                }
            }
        }
    }

    fun click(view: View) {
        when (view.id) {
            R.id.iv_rights_and_interests_right,
            R.id.tv_rights_and_interests_btn -> { //权益兴趣
                infoBean?.let {
                    if (!it.qyurl.isNullOrEmpty()) {
                        // Every branch reads its url from infoBean, so taps before the first
                        // successful reply do nothing.
                        LevelInterestsActivity.launch(this, it.qyurl, 0)
                    }
                }
            }
            R.id.svga_act,
            R.id.iv_act -> { //当前Banner点击进入二级页面

                infoBean?.let {
                    if (!it.hdurl.isNullOrEmpty()) {
                        AppUtils.goNextPager(this,it.hdurl)
                    }
                }
            }
            R.id.tv_level_fqa -> { //等级详情FQA
                infoBean?.let {
                    if (!it.gzurl.isNullOrEmpty()) {
                        // A gzurl containing "http" anywhere is used as it stands. Otherwise it is
                        // treated as relative, so "/faq" becomes BASE_URL + "/faq".
                        ComH5Activity.launch(this, if (it.gzurl.contains("http"))it.gzurl else ProjectConfig.BASE_URL + it.gzurl)
                    }
                }
            }
        }
    }


    private fun getData() {
        // The timestamp is both sent and folded into the signature, so the same value must go to
        // the presenter.
        val timeStamp = System.currentTimeMillis()
        val pubKey = StringUtils.subStringUrl("/IFS/UserLevel/U_UL_GetMain.ashx")
        // Strings are joined in a fixed order before hashing. With no login, userid 0 and token
        // null add "0null" to the string, because Kotlin turns null into "null" when joining.
        var smkParams = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + timeStamp +
                pubKey + ProjectConfig.APP_KEY
        smkParams = MD5Utils.string2MD5(smkParams)
        levePresenter!!.getUserLevelInfo(userid, token, timeStamp, smkParams)
    }


    /**
     * The lists are replaced only when the reply's part is non-empty, so an empty part keeps the
     * previous entries. qyList is refilled here, but levelAdapter is notified from setQyStype,
     * which initViewPager calls when it styles a level.
     */
    override fun onGetUserLevelInfoSuc(obj: LevelBaseData.DataBean) {
        val infos = obj.info
        // infoBean is set before initViewPager runs below, since the pager reads infoBean?.stars.
        if (!infos.isNullOrEmpty()) {
            infoBean = infos[0]
            //判断Act图片类型
            loadAct(infoBean!!.hdimg)

            //升级礼弹框
            DialogUtils.showSjLevelGiftBag(this@UserLevelActivity, obj)
        }
        val qyLists = obj.qy
        if (!qyLists.isNullOrEmpty()) {
            qyList.clear()
            qyList.addAll(qyLists)
        }
        val levels = obj.mb
        if (!levels.isNullOrEmpty()) {
            // Builds a new pager adapter from the levels on each successful reply.
            initViewPager(levels)
        }


        val rwLists = obj.rw
        if (!rwLists.isNullOrEmpty()) {
            list.clear()
            list.addAll(rwLists)
            levelTaskAdapter!!.notifyDataSetChanged()
        }
        baseBinding!!.llNetLoaidng.visibility = View.GONE
    }

    override fun onGetUserLevelInfoFail() {
        baseBinding!!.llNetLoaidng.visibility = View.GONE
    }

    private fun initViewPager(levelslist: List<LevelBaseData.DataBean.MbBean>) {
        baseBinding!!.viewpagerLevel.apply {
            val levelViewPagerAdapter = LevelViewPagerAdapter(this@UserLevelActivity, levelslist)
            // Setting the off-screen limit to the number of levels keeps every level page built at
            // once.
            offscreenPageLimit = levelslist.size
            adapter = levelViewPagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Each selected page restyles the benefit list for that level.
                override fun onPageSelected(position: Int) {
                    val levelsBean = levelslist[position]
                    setQyStype(levelsBean)
                }

            })
            // infoBean holds infos[0] here if the reply had one. When stars is 0, the first level is styled
            // directly, because setting currentItem to 0 on a fresh pager does not call
            // onPageSelected.
            if (infoBean?.stars == 0) {
                setQyStype(levelslist[0])
            }
            // The last level whose stars match the user's becomes the current page. For example,
            // stars 3 with level stars [1, 2, 3] gives page 2. When nothing matches, or infoBean
            // is null, the current page is left unchanged.
            for (i in levelslist.indices) {
                if (levelslist[i].stars == infoBean?.stars) {
                    currentItem = i
                }
            }


        }

    }

    /**
     * First clears every selection. It gives the level's tipname to the first two benefits and
     * blank text to the rest. It then selects each benefit whose id appears in the level's
     * comma-separated qy string. For example, qy "1,3" with benefit ids 1, 2 and 3 selects the
     * first and third.
     */
    fun setQyStype(levelsBean: LevelBaseData.DataBean.MbBean) {
        // Replays the shadow animation on every level change.
        startShadow()
        val privilege = levelsBean.qy
        for (i in qyList.indices) {
            val qyBean = qyList[i]
            qyBean.select = false
            when (i) {
                0 -> {
                    qyBean.showMall = levelsBean.tipname
                }
                1 -> {
                    qyBean.showMall = levelsBean.tipname
                }
                else -> {
                    qyBean.showMall = ""
                }

            }
        }
        val idsList = privilege.split(",")
        for (i in qyList.indices) {
            for (j in idsList.indices) {
                // The id is turned into text to compare with the split parts. The parts are not
                // trimmed, so "1, 3" yields " 3", which does not match id 3.
                val id = "" + qyList[i].id
                if (idsList[j] == id) {
                    qyList[i].select = true
                }
            }
        }
        levelAdapter!!.notifyDataSetChanged()
    }

    /**
     * 加载上面的banner图片
     */
    private fun loadAct(actImageUrl: String?) {
        if (!actImageUrl.isNullOrEmpty()) {
            baseBinding!!.apply {
                ivAct.visibility = View.VISIBLE
                // A url containing ".svga" anywhere goes to the SVGA player, and any other url
                // goes to Glide as a still image.
                if (actImageUrl.contains(".svga")) { //动图
                    svgaAct.visibility = View.VISIBLE
                    ivAct.visibility = View.GONE
                    // 可以 new 一个 SVGAParser 用于解析
                    val parser = SVGAParser(this@UserLevelActivity)
                    // Parsing finishes in a callback, which sets the drawable and starts the
                    // animation once the file has loaded.
                    parser.parse(URL(actImageUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(mSVGAVideoEntity: SVGAVideoEntity) {
                            val drawable = SVGADrawable(mSVGAVideoEntity)
                            baseBinding!!.svgaAct.setImageDrawable(drawable)
                            baseBinding!!.svgaAct.startAnimation()
                        }

                        override fun onError() {

                        }
                    })
                } else { //静态
                    svgaAct.visibility = View.GONE
                    ivAct.visibility = View.VISIBLE
                    // infoBean.hdimg is the same value the caller passed in as actImageUrl.
                    GlideUtils.loadUrl(infoBean!!.hdimg, ivAct, 0, 0, 0, 0)
                }
            }
        } else {
            baseBinding!!.ivAct.visibility = View.GONE
        }
    }

    /**
     * SVGA加载
     */
    private fun startShadow() {
        baseBinding!!.apply {
            // Any running shadow animation is stopped and cleared first, so a quick page change
            // restarts the animation instead of stacking another one.
            svgaShadow.stopAnimation(true)
            svgaShadow.clearAnimation()
            svgaShadow.visibility = View.VISIBLE
            // 可以 new 一个 SVGAParser 用于解析
            val parser = SVGAParser(this@UserLevelActivity)
            // Loads the shadow animation by file name rather than by URL. Setting loops to 1 plays
            // it once for each level change.
            parser.parse("img_level_back_shadow.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(mSVGAVideoEntity: SVGAVideoEntity) {
                    val drawable = SVGADrawable(mSVGAVideoEntity)
                    svgaShadow.loops = 1
                    svgaShadow.setImageDrawable(drawable)
                    svgaShadow.startAnimation()
                }

                override fun onError() {

                }
            })
        }

    }

    companion object {
        /**
         * Starts this screen from any activity. It passes no extras, because the page reads the
         * user from the application's login data.
         */
        fun launch(mActivity: Activity) {
            val mIntent = Intent(mActivity, UserLevelActivity::class.java)
            mActivity.startActivity(mIntent)
        }
    }
}
