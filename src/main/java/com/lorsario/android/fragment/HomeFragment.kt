/*
 * Runs the home tab: on its first lazy load it reads the logged-in user, sets up the game SDK
 * view, list views and click handlers, then starts the home data, SJ game list and pop-up dialog
 * requests through the presenter. Results come back through the HomePageView callbacks. These
 * refill the shared lists that the adapters hold, then notify them, and they show or hide sections
 * and resize the header. Every request carries a keycode: an MD5 over the app source, device id,
 * userid, token, a millisecond timestamp, part of the endpoint path and the app key. The reward
 * path runs from a type 6 task tap to getVideoPic, then onVideoPicSuc and an ad. An ad close, end
 * or abort calls getHomeAward, and onGetAwardSuc shows the gold dialog; game play-time callbacks
 * request egg rewards the same way.
 */
package com.lorsario.android.fragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cmcm.cmgame.CmGameSdk
import com.cmcm.cmgame.GameView
import com.cmcm.cmgame.IAppCallback
import com.cmcm.cmgame.IGameExitInfoCallback
import com.cmcm.cmgame.IGamePlayTimeCallback
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.lorsario.android.MainActivity
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.BaseFragmentActivity
import com.lorsario.android.base.LazyLoadFragment
import com.lorsario.android.dialog.home.DialogUtils
import com.lorsario.android.fragment.adapter.HomeTopAdapter
import com.lorsario.android.fragment.adapter.HotGameAdapter
import com.lorsario.android.fragment.adapter.OldHotGameAdapter
import com.lorsario.android.fragment.data.GameEggsData
import com.lorsario.android.fragment.data.HomeAwardData
import com.lorsario.android.fragment.data.HomeBaseData
import com.lorsario.android.fragment.data.HomePageDialogData
import com.lorsario.android.fragment.data.VideoPicData
import com.lorsario.android.fragment.mvp.HomePageContract
import com.lorsario.android.fragment.mvp.HomePagePerSenter
import com.lorsario.android.fragment.work.HotGameBean
import com.lorsario.android.game.GameCenterBean
import com.lorsario.android.login.data.LoginData
import com.lorsario.android.mine.CustomeRecordActivity
import com.lorsario.android.okhttp.OkHttpCallback
import com.lorsario.android.okhttp.OkHttpClientManager
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.GlideUtils
import com.lorsario.android.utils.LoadingDialogUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.web.BannerH5Activity
import com.lorsario.android.web.NoParamsH5Activity
import com.lorsario.android.weight.UserHeadView
import com.lorsario.android.withdraw.MyWithDrawActivity
import com.lorsario.android.game.OpenAdSdkUtils
import com.lorsario.android.utils.GDTAdUtils
import okhttp3.Response

class HomeFragment : LazyLoadFragment(), HomePageContract.HomePageView, IAppCallback,
    IGamePlayTimeCallback,
    IGameExitInfoCallback, View.OnClickListener {
    /**
     * Task entries for the top grid. The list is replaced in place in onHomeBaseSuc, and its size
     * also sets the grid's span count, so all tasks sit in one row.
     */
    private val list: ArrayList<HomeBaseData.DataBean.TaskListBean> =
        ArrayList<HomeBaseData.DataBean.TaskListBean>()
    /**
     * Hot games shown horizontally. The adapter holds this same instance, so clear and addAll
     * followed by notifyDataSetChanged is enough to refresh it, and item clicks index into it by
     * position.
     */
    var listgame = ArrayList<HomeBaseData.DataBean.HotgamesBean>()
    /**
     * Banners from the home data. Only the first entry is ever used, both for the middle image and
     * for its click target.
     */
    private var bannerlist: List<HomeBaseData.DataBean.ListBean>? = null
    /**
     * Created in getParams. Every request goes through it, so no request may run before lazyLoad
     * has called getParams.
     */
    private lateinit var homePagePerSenter: HomePagePerSenter
    /**
     * userid and token come from the stored login data and are part of every request and keycode.
     */
    private var userid: Long = 0
    private var token: String? = null
    /**
     * Keeps lazyLoad's setup and first requests to a single run per fragment instance.
     */
    private var isFirstEnter = true
    private lateinit var homeTopAdapter: HomeTopAdapter
    private lateinit var hotGameAdapter: HotGameAdapter
    /**
     * Holds the reward video returned by the most recent load; the show callback checks it before
     * displaying.
     */
    var rewardVideoAD: RewardVideoAD? = null
    /**
     * SJ games for the three-column grid, shared with oldHotGameAdapter in the same way as
     * listgame.
     */
    private var sjGame: ArrayList<HotGameBean> = ArrayList<HotGameBean>()
    private lateinit var oldHotGameAdapter: OldHotGameAdapter
    override fun setContentView(): Int {
        return R.layout.fragment_home_page
    }

    /**
     * getParams must run first because the requests need userid, token and the presenter. The hot
     * game and SJ adapters are built before the requests so their callbacks find them ready.
     * setPageStatue(0, 8) passes View.VISIBLE and View.GONE: the loader shows and the content
     * hides until onHomeBaseSuc or onHomeBaseFail.
     */
    override fun lazyLoad() {
        if (isFirstEnter) {
            getParams()
            initGameSdk()
            setPageStatue(0, 8)
            initClick()
            initRecyclerHotGame()
            initKindTabRecycler()
            getData()
            getSjData()
            getHomePageDialog()
            isFirstEnter = false
        }
    }

    /**
     * The click and play-time callbacks are registered again on every resume, so the SDK reports
     * to this instance whenever the tab is visible.
     */
    override fun onResume() {
        super.onResume()
        CmGameSdk.setGameClickCallback(this)
        CmGameSdk.setGamePlayTimeCallback(this)
    }

    private fun getParams() {
        // Both non-null assertions throw if the application has no login data or no userid, so
        // this screen needs a logged-in user.
        val longinData: LoginData = BaseApplication.Companion.getInstance()!!.longinData!!
        userid = longinData.userid!!
        token = longinData.token
        homePagePerSenter = HomePagePerSenter(this, activity)
    }

    private fun initClick() {
        requireView().findViewById<TextView>(R.id.tv_draw_money)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_middle_act)
            .setOnClickListener(this)
        requireView().findViewById<UserHeadView>(R.id.uhv_top)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_gold)
            .setOnClickListener(this)
        AppUtils.setTextCustomeSize(
            requireActivity(),
            requireView().findViewById<View>(R.id.tv_gold) as TextView
        )
        // The title bar height is the status bar height plus dip2px(10). For example, if the
        // status bar gives 72 and dip2px(10) gives 30, the spacer view and the title's top padding
        // both become 102.
        val statusHeight = ScreenUtils.getStatusHeight(requireActivity())
        val titleHeight = statusHeight + ScreenUtils.dip2px(10, requireActivity())
        var layoutparams: LinearLayout.LayoutParams =
            requireView().findViewById<View>(R.id.view_line).layoutParams as LinearLayout.LayoutParams
        layoutparams.height = titleHeight
        requireView().findViewById<View>(R.id.view_line).layoutParams = layoutparams
        requireView().findViewById<LinearLayout>(R.id.ll_title).setPadding(
            0,
            titleHeight,
            0,
            ScreenUtils.dip2px(10, requireActivity())
        )
        requireView().findViewById<NestedScrollView>(R.id.nest_parent).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                LogUtils.d(
                    "ScrollChange",
                    scrollY.toString() + "--" + oldScrollY
                )
                // The floating title appears once the page has scrolled further than the status
                // bar height and hides again when scrolled back above it.
                if (scrollY > ScreenUtils.getStatusHeight(requireActivity())) {
                    requireView().findViewById<LinearLayout>(R.id.ll_title).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_title).visibility = View.GONE
                }
            })
    }

    /**
     * Called from onHomeBaseSuc each time a non-empty task list arrives, and it builds a new
     * adapter every time. The span count equals list.size, so it must only run once list holds at
     * least one entry, since GridLayoutManager rejects a span count below 1.
     */
    fun initRecyclerViewTop() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_top).layoutManager =
            GridLayoutManager(requireActivity(), list.size, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_top).setNestedScrollingEnabled(
            false
        )
        homeTopAdapter = HomeTopAdapter(requireActivity(), list)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_top).setAdapter(homeTopAdapter)
        homeTopAdapter.setOnItemClick(object : HomeTopAdapter.OnItemClick {
            override fun onItem(type: Int, onlink: String) {
                // Task types: 3 opens a web link, 100 goes to an in-app page, 6 starts the video
                // reward flow with onlink as the task id (only for "1001" or "1002"), 4 switches
                // the main tab, and 17 starts an H5 game. Any other type does nothing.
                when (type) {
                    3 ->                     //web
                        AppUtils.openWeb(requireActivity(), onlink)
                    100 -> AppUtils.goNextPager(requireActivity(), onlink)
                    6 -> if (!TextUtils.isEmpty(onlink) && "1001" == onlink) {
                        getVideoPic(onlink)
                    } else if (!TextUtils.isEmpty(onlink) && "1002" == onlink) {
                        getVideoPic(onlink)
                    }
                    4 -> (activity as MainActivity?)!!.selectTab(
                        false,
                        false,
                        true,
                        false
                    )
                    17 -> CmGameSdk.startH5Game(onlink)
                }
            }
        })
    }

    fun initRecyclerHotGame() {
        requireView().findViewById<RecyclerView>(R.id.recycler_hot_game).layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_hot_game).setNestedScrollingEnabled(
            false
        )
        // The anonymous subclass attaches a click listener on every bind. The listener reads
        // listgame at the position captured when the row was bound.
        hotGameAdapter = object : HotGameAdapter(requireActivity(), listgame) {
            override fun onBindViewHolder(holder: HotGameAdapter.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        CmGameSdk.startH5Game(listgame[position].game_id)
                    }
                })
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_hot_game).setAdapter(hotGameAdapter)
    }

    private fun initGameSdk() {
        // On versions below 5.0 only a warning toast is shown; the SDK setup below still runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Toast.makeText(
                requireActivity(),
                "不支持低版本，仅支持android 5.0或以上版本!",
                Toast.LENGTH_LONG
            ).show()
        }
        requireView().findViewById<GameView>(R.id.gameView).inflate(this.requireActivity())
        CmGameSdk.initCmGameAccount()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the first banner is used. btype 1 and 2 open the two H5 screens with request
            // code 1000, 3 opens a web link, 4 switches the main tab, 5 opens the invite page only
            // when onlink is "act_invite", and 100 goes to an in-app page. Other values, or an
            // empty list, do nothing.
            R.id.iv_middle_act -> if (null != bannerlist) {
                if (bannerlist!!.size > 0) {
                    val btype: Int = bannerlist!![0].btype
                    if (btype == 1) {
                        NoParamsH5Activity.launch(
                            requireActivity(),
                            bannerlist!![0].onlink,
                            1000
                        )
                    } else if (btype == 2) {
                        BannerH5Activity.launch(requireActivity(), bannerlist!![0].onlink, 1000)
                    } else if (btype == 3) {
                        AppUtils.openWeb(requireActivity(), bannerlist!![0].onlink)
                    } else if (btype == 4) {
                        (this.activity as MainActivity?)!!.selectTab(
                            false,
                            false,
                            true,
                            false
                        )
                    } else if (btype == 5) {
                        if (bannerlist!![0].onlink == "act_invite") {
                            // The fragment to host is handed over through the static
                            // ProjectConfig.usefragment, which is set before the launch call.
                            ProjectConfig.usefragment = InviteFriendFragment.newInstance()
                            BaseFragmentActivity.launch(requireActivity(), "邀请有礼")
                        }
                    } else if (btype == 100) {
                        AppUtils.goNextPager(requireActivity(), bannerlist!![0].onlink)
                    }
                }
            }
            R.id.tv_draw_money -> MyWithDrawActivity.launch(this.requireActivity())
            R.id.uhv_top -> (activity as MainActivity?)!!.selectTab(
                false,
                false,
                false,
                true
            )
            // Opens the gold detail record screen.
            R.id.tv_gold -> //点击金币跳转到任务列表金币明细
                CustomeRecordActivity.launch(requireActivity())
        }
    }

    /**
     * 首页数据
     */
    fun getData() {
        // unix is the current time in milliseconds. It is sent with the request and also hashed
        // into the keycode, so both must come from the same value. Because the pieces are joined
        // as strings, a null token is hashed as the text "null".
        val unix = System.currentTimeMillis()
        val keycode: String = MD5Utils.string2MD5(
            (ProjectConfig.APP_FROM
                    + AppUtils.getDeviceId(BaseApplication.Companion.getInstance()!!) + userid.toString() + token
                    + unix + StringUtils.subStringUrl(RequestCodeSet.HOME_PAGE_INDEX) + ProjectConfig.APP_KEY)
        )
        // The presenter answers through onHomeBaseSuc or onHomeBaseFail.
        homePagePerSenter!!.getHomeBaseData(userid, token, unix, keycode)
    }

    /**
     * 首页弹窗数据
     */
    fun getHomePageDialog() {
        val unix = System.currentTimeMillis()
        val keycode: String = MD5Utils.string2MD5(
            (ProjectConfig.APP_FROM
                    + AppUtils.getDeviceId(BaseApplication.Companion.getInstance()!!) + userid.toString() + token
                    + unix + StringUtils.subStringUrl(RequestCodeSet.HOME_PAGE_DIALOG) + ProjectConfig.APP_KEY)
        )
        // The result arrives in onHomePageDialogSuc; a failure is ignored.
        homePagePerSenter!!.getHomePageDialog(userid, token, unix, keycode)
    }

    /**
     * 首页领取奖励
     */
    fun getHomeAward(taskid: String) {
        val unix = System.currentTimeMillis()
        val keycode: String = MD5Utils.string2MD5(
            (ProjectConfig.APP_FROM
                    + AppUtils.getDeviceId(BaseApplication.Companion.getInstance()!!) + userid.toString() + token
                    + unix + StringUtils.subStringUrl(RequestCodeSet.HOME_GET_AWARD) + ProjectConfig.APP_KEY)
        )
        homePagePerSenter!!.getHomeAward(userid, token, unix, keycode, taskid)
    }

    /**
     * The loading dialog opened by getVideoPic. Each ad callback path and onVideoPicFail close it.
     */
    private var loadingDialog: Dialog? = null

    /**
     * 视频广告
     */
    fun getVideoPic(taskId: String?) {
        // If the fragment is detached, activity is null and no loading dialog is created.
        loadingDialog = activity?.let { LoadingDialogUtils.createLoadingDialog(it, "加载中...") }
        val unix = System.currentTimeMillis()
        val keycode: String = MD5Utils.string2MD5(
            (ProjectConfig.APP_FROM
                    + AppUtils.getDeviceId(BaseApplication.Companion.getInstance()!!) + userid.toString() + token
                    + unix + StringUtils.subStringUrl(RequestCodeSet.HOME_VIDEO_PIC) + ProjectConfig.APP_KEY)
        )
        // The result arrives in onVideoPicSuc or onVideoPicFail.
        homePagePerSenter!!.getVideoPicData(userid, token, unix, keycode, taskId)
    }

    /**
     * 首页SJ游戏数据
     */
    fun getSjData() {
        val unix = System.currentTimeMillis()
        val keycode: String = MD5Utils.string2MD5(
            (ProjectConfig.APP_FROM
                    + AppUtils.getDeviceId(BaseApplication.Companion.getInstance()!!) + userid.toString() + token
                    + unix + StringUtils.subStringUrl(RequestCodeSet.RQ_GAME_GET_SJ) + ProjectConfig.APP_KEY)
        )
        // The result arrives in onHomeSJSuc or onHomeSJFail.
        homePagePerSenter!!.getHomeSJData(userid, token, unix, keycode)
    }

    /**
     * A failure still swaps the loader for the content, so the page keeps whatever it showed
     * before.
     */
    override fun onHomeBaseFail() {
        setPageStatue(8, 0)
    }

    /**
     * Each section (user info, tasks, banner, hot games) is updated on its own, and a null data
     * block only changes the page state. An empty task list keeps the previous tasks on screen.
     */
    override fun onHomeBaseSuc(obj: HomeBaseData) {
        setPageStatue(8, 0)
        val data: HomeBaseData.DataBean? = obj.data
        //用户数据
        if (null != data) {
            val info: List<HomeBaseData.DataBean.InfoBean>? = data.info
            if (null != info && info.size > 0) {
                val bean: HomeBaseData.DataBean.InfoBean = info[0]
                requireView().findViewById<UserHeadView>(R.id.uhv_top).setHead(bean.headimg)
                requireView().findViewById<TextView>(R.id.tv_name).setText(bean.nickname)
                requireView().findViewById<TextView>(R.id.tv_gold)
                    .setText(StringUtils.formatNum(bean.goldmoney))
            }
            val tasklist: List<HomeBaseData.DataBean.TaskListBean>? = data.tasklist
            if (null != tasklist && tasklist.size > 0) {
                list.clear()
                list.addAll(tasklist)
                initRecyclerViewTop()
                homeTopAdapter.notifyDataSetChanged()
            }
            bannerlist = data.banner
            // With a banner, the header is enlarged and the first banner image is loaded into the
            // middle view. The non-null assertion on imgurl throws if that banner has no image
            // URL.
            if (null != bannerlist && bannerlist!!.size > 0) {
                setMeasureSize(1)
                requireView().findViewById<ImageView>(R.id.iv_middle_act).visibility = View.VISIBLE
                val imgurl: String = bannerlist!![0].imgurl!!
                GlideUtils.loadUrl(
                    imgurl,
                    requireView().findViewById<ImageView>(R.id.iv_middle_act),
                    0,
                    0,
                    0,
                    6
                )
            } else {
                setMeasureSize(0)
                requireView().findViewById<ImageView>(R.id.iv_middle_act).visibility = View.GONE
            }
            val hotgames: List<HomeBaseData.DataBean.HotgamesBean>? = data.hotgames
            // A missing or empty hot game list hides both the section title row and the list.
            if (null != hotgames && hotgames.size > 0) {
                requireView().findViewById<LinearLayout>(R.id.ll_game).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recycler_hot_game).visibility =
                    View.VISIBLE
                listgame.clear()
                listgame.addAll(hotgames)
                hotGameAdapter.notifyDataSetChanged()
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_game).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recycler_hot_game).visibility =
                    View.GONE
            }
        }
    }

    override fun onHomePageDialogFail() {}

    /**
     * Only the first dialog item is used. ftype 1 shows an image dialog, and its confirm routes by
     * ctype: 1 and 3 to the two H5 screens, 2 to a web link, 99 to an in-app page. ftype 2 shows a
     * prompt dialog whose confirm always opens the banner H5 screen. Any other ftype shows
     * nothing. In both dialogs, quit reports doType 2 and confirm reports doType 1.
     */
    override fun onHomePageDialogSuc(obj: HomePageDialogData) {
        val data: HomePageDialogData.DataBean? = obj.data
        val status: Int = obj.status
        val items: List<HomePageDialogData.DataBean.ItemsBean>? = if (null != data) data.items else null
        val bean: HomePageDialogData.DataBean.ItemsBean? =
            items?.firstOrNull()
        val aid: Int? = bean?.aid
        val imgurl: String? = bean?.imgurl
        val click: String? = bean?.click
        val ctype: Int? = bean?.ctype
        val title: String? = bean?.title
        val content: String? = bean?.content
        val ftype: Int? = bean?.ftype //类型 1图片2.提示框
        if (ftype == 1) {
            activity?.let {
                DialogUtils.customDiolag(it, imgurl, object : DialogUtils.FirstDialogCallBack {
                    override fun quit() {
                        operationDialog(aid, 2)
                    }

                    override fun confirm() {
                        operationDialog(aid, 1)
                        if (ctype == 1) {
                            NoParamsH5Activity.launch(requireActivity(), click, 1000)
                        } else if (ctype == 2) {
                            AppUtils.openWeb(requireActivity(), click)
                        } else if (ctype == 3) {
                            BannerH5Activity.launch(requireActivity(), click, 1000)
                        } else if (ctype == 99) {
                            AppUtils.goNextPager(requireActivity(), click)
                        }
                    }
                })
            }
        } else if (ftype == 2) {
            activity?.let {
                DialogUtils.customOtherDiolag(it, imgurl, title, content,
                    object : DialogUtils.FirstDialogCallBack {
                        override fun quit() {
                            operationDialog(aid, 2)
                        }

                        override fun confirm() {
                            BannerH5Activity.launch(requireActivity(), click, 1000)
                            operationDialog(aid, 1)
                        }
                    })
            }
        }
    }

    /**
     * 操作弹窗
     */
    fun operationDialog(aid: Int?, doType: Int?) {
        val unix = System.currentTimeMillis()
        val keycode: String = MD5Utils.string2MD5(
            (ProjectConfig.APP_FROM
                    + AppUtils.getDeviceId(BaseApplication.Companion.getInstance()!!) + userid.toString() + token
                    + unix + StringUtils.subStringUrl(RequestCodeSet.RQ_OPERATE_DOTYP) + ProjectConfig.APP_KEY)
        )
        val params: MutableMap<String, String> = HashMap<String, String>()
        params["userid"] = userid.toString() + ""
        params["token"] = token + ""
        params["unix"] = unix.toString() + ""
        params["keycode"] = keycode.toString() + ""
        params["aid"] = aid.toString() + ""
        params["doType"] = doType.toString() + ""
        OkHttpClientManager.getInstance(this.requireActivity()).doPost(
            RequestCodeSet.RQ_OPERATE_DOTYP, params,
            object : OkHttpCallback<Any?>() {
                override fun onError(response: Response?, errorMsg: String?) {}
                override fun onSuccess(response: Response?, t: Any?, msg: String?) {}
            })
    }

    /**
     * Every play-time report from the game SDK becomes an egg request with gtype 1 and the seconds
     * played.
     */
    override fun gamePlayTimeCallback(gameId: String, playTimeInSeconds: Int) { //游戏持续时长回调
        getGameEgg(gameId, 1, playTimeInSeconds)
    }

    /**
     * 聚合H5游戏获取金蛋奖励
     */
    fun getGameEgg(gameId: String?, gtype: Int, playTimeInSeconds: Int) {
        val unix = System.currentTimeMillis()
        val keycode: String = MD5Utils.string2MD5(
            (ProjectConfig.APP_FROM
                    + AppUtils.getDeviceId(BaseApplication.Companion.getInstance()!!) + userid.toString() + token
                    + unix + StringUtils.subStringUrl(RequestCodeSet.RQ_GAME_GET_EGGS) + ProjectConfig.APP_KEY)
        )
        homePagePerSenter.getGameEggData(
            userid,
            token,
            unix,
            keycode,
            gameId,
            gtype,
            playTimeInSeconds
        )
    }

    /**
     * With status 0, the result dialog appears only when awardmoney is non-empty; status 0 with no
     * amount shows nothing. Any other status shows the server message as a toast.
     */
    override fun onGameEggSuc(obj: GameEggsData) {
        val data: GameEggsData.DataBean? = obj.data
        val awardmoney: String? = data?.awardmoney
        if (obj.status == 0) {
            if (!TextUtils.isEmpty(awardmoney)) {
                DialogUtils.showGameResultDialog(
                    requireActivity(), awardmoney!!, "" + obj.msg,
                )
            }
        } else {
            ToastUtils.toastShortShow(requireContext(), "" + obj.msg)
        }
    }

    override fun gameExitInfoCallback(gameId: String) {}

    override fun gameClickCallback(gameId: String, extra: String) { //游戏点击回调
    }

    /**
     * SJ游戏列表
     */
    private fun initKindTabRecycler() {
        requireView().findViewById<RecyclerView>(R.id.rlv_sj).layoutManager =
            GridLayoutManager(requireActivity(), 3)
        requireView().findViewById<RecyclerView>(R.id.rlv_sj).setNestedScrollingEnabled(false)
        oldHotGameAdapter = OldHotGameAdapter(sjGame, requireActivity(), 0)
        requireView().findViewById<RecyclerView>(R.id.rlv_sj).adapter = oldHotGameAdapter
    }

    override fun onHomeSJSuc(obj: GameCenterBean) {
        val data: GameCenterBean.DataBean? = obj.data
        if (data != null) {
            val sj_games: List<HotGameBean> = data.sj_games
            LogUtils.i("size:", sj_games.size.toString() + "")
            // An empty list leaves ll_sj in its current visibility and the grid unchanged.
            if (sj_games != null && sj_games.size > 0) {
                requireView().findViewById<LinearLayout>(R.id.ll_sj).visibility = View.VISIBLE
                sjGame.clear()
                sjGame.addAll(sj_games)
                oldHotGameAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onHomeSJFail() {
        requireView().findViewById<LinearLayout>(R.id.ll_sj).visibility = View.GONE
    }

    /**
     * Status 0 starts the ad flow. Any other status closes the loading dialog and shows the
     * message as a toast. A missing or empty item list goes to onVideoPicFail, which also closes
     * the loading dialog.
     */
    override fun onVideoPicSuc(obj: VideoPicData) {
        val data: VideoPicData.DataBean? = obj.data
        val status: Int = obj.status
        val msg: String? = obj.msg
        if (status == 0) {
            val items: List<VideoPicData.DataBean.ItemsBean>? = if (null != data) data.items else null
            val bean: VideoPicData.DataBean.ItemsBean? = items?.firstOrNull() ?: return onVideoPicFail()

            val statuss: Int? = bean?.status
            val lookcount: Int? = bean?.takenum
            val title: String? = bean?.title
            val type: Int? = bean?.type //广告类型：1：视频广告，2：插屏广告
            val distime: Int? = bean?.distime //点击广告关闭按钮的延时时长
            val taskid: String? = bean?.taskid
            val videotype: Int? = bean!!.videotype // 视频类型（0.广点通，1.穿山甲）
            // Turned into text with + "", so a null id becomes "null" rather than empty. The
            // empty-id fallbacks below therefore apply only when the server sends an empty id.
            var videocodeid: String = bean.videocodeid.toString() + ""
            LogUtils.d("HomeFragment", "videotype:$videotype--videocodeid:$videocodeid")
            // type 1 shows the video dialog, which needs distime, because the non-null assertion
            // throws without it. type 2 shows an express ad. Any other type leaves the loading
            // dialog open.
            if (type == 1) {
                DialogUtils.showVideoDialog(
                    this.requireActivity(),
                    "YOUR_VIDEO_DIALOG_AD_ID",
                    statuss,
                    distime!!.toLong(),
                    title,
                    object : DialogUtils.CallBack {
                        override fun lookVideo() {
                            // videotype 0 loads the reward video through GDTAdUtils, and videotype
                            // 1 loads it through OpenAdSdkUtils. Any other value does nothing when
                            // the user chooses to watch.
                            if (videotype == 0) {
                                if (videocodeid.isEmpty()) {
                                    videocodeid = "YOUR_GDT_REWARD_VIDEO_ID"
                                }
                                // The returned ad is stored so the show callback can check it:
                                // whether it exists, whether it has already been shown, and
                                // whether it has expired.
                                rewardVideoAD = GDTAdUtils.loadRewardVideo(requireActivity(),
                                    videocodeid, object : GDTAdUtils.CallBack {
                                        override fun start() {}
                                        override fun show() {
                                            if (rewardVideoAD != null) {
                                                if (!rewardVideoAD!!.hasShown()) {
                                                    val currentTimeMillis =
                                                        SystemClock.elapsedRealtime()
                                                    // The ad is shown only while it is at least 1000 ms
                                                    // before its expiry time on the elapsed-realtime
                                                    // clock. For example, with an expiry of 500000 it
                                                    // shows only while the clock is below 499000.
                                                    if (currentTimeMillis < rewardVideoAD!!.getExpireTimestamp() - 1000) {
                                                        rewardVideoAD!!.showAD()
                                                    } else {
                                                        ToastUtils.toastShortShow(
                                                            requireActivity(),
                                                            "激励视频广告已过期，请再次请求广告后进行广告展示！"
                                                        )
                                                    }
                                                } else {
                                                    ToastUtils.toastShortShow(
                                                        requireActivity(),
                                                        "此条广告已经展示过，请再次请求广告后进行广告展示！"
                                                    )
                                                }
                                            } else {
                                                ToastUtils.toastShortShow(
                                                    requireActivity(),
                                                    "成功加载广告后再进行广告展示！"
                                                )
                                            }
                                        }

                                        // Closing the reward video is what triggers the award
                                        // request for this task.
                                        override fun close() {
                                            getHomeAward(taskid.toString() + "")
                                        }

                                        // If this video fails, it falls back to OpenAdSdkUtils
                                        // with a fixed id, and the award is requested when that
                                        // video calls onAbort.
                                        override fun error() {
                                            val TTadNative = OpenAdSdkUtils.getTTAdNative(
                                                requireActivity()
                                            )
                                            OpenAdSdkUtils.loadYxVideo(requireActivity(),
                                                TTadNative,
                                                "YOUR_CSJ_REWARD_VIDEO_ID",
                                                1,
                                                object : OpenAdSdkUtils.SBCallBack {
                                                    override fun onAbort() {
                                                        getHomeAward(taskid.toString() + "")
                                                    }

                                                    override fun onEnd() {}
                                                    override fun onStart() {}
                                                })
                                        }
                                    })
                            } else if (videotype == 1) {
                                // 穿山甲广告
                                val TTadNative = OpenAdSdkUtils.getTTAdNative(requireActivity())
                                if (videocodeid.isEmpty()) {
                                    videocodeid = "YOUR_CSJ_REWARD_VIDEO_ID"
                                }
                                OpenAdSdkUtils.loadYxVideo(requireActivity(),
                                    TTadNative,
                                    videocodeid,
                                    1,
                                    object : OpenAdSdkUtils.SBCallBack {
                                        override fun onAbort() {
                                            getHomeAward(taskid.toString() + "")
                                        }

                                        override fun onEnd() {}
                                        override fun onStart() {}
                                    })
                            }
                        }
                    },
                    object : DialogUtils.PicCallBack {
                        // The loading dialog closes once the dialog's picture has shown or failed
                        // to load.
                        override fun start() {
                        }

                        override fun end() {}
                        override fun show() {
                            LoadingDialogUtils.closeDialog(loadingDialog)
                        }

                        override fun error() {
                            LoadingDialogUtils.closeDialog(loadingDialog)
                        }
                    }
                )
            } else if (type == 2) {
                // For the express ad, start or error closes the loading dialog, and end requests
                // the award.
                com.lorsario.android.game.DialogUtils.showExpressAd(
                    requireActivity(),
                    1,
                    "YOUR_EXPRESS_AD_ID",
                    object : com.lorsario.android.game.DialogUtils.AdCallBack {
                        override fun start() {
                            LoadingDialogUtils.closeDialog(loadingDialog)
                        }

                        override fun end() {
                            getHomeAward(taskid.toString() + "")
                        }

                        override fun error() {
                            LoadingDialogUtils.closeDialog(loadingDialog)
                        }
                    })
            }
        } else {
            LoadingDialogUtils.closeDialog(loadingDialog)
            ToastUtils.toastShortShow(this.requireActivity(), "" + msg)
        }
    }

    override fun onVideoPicFail() {
        LoadingDialogUtils.closeDialog(loadingDialog)
    }

    /**
     * Status 0 shows the gold dialog with the first item's amount after a plus sign, for example
     * "50" becomes "+50". Any other status shows the message as a toast.
     */
    override fun onGetAwardSuc(obj: HomeAwardData) {
        val status: Int = obj.status
        val msg: String? = obj.msg
        val data: HomeAwardData.DataBean? = obj.data
        val items: List<HomeAwardData.DataBean.ItemsBean>? = if (null != data) data.items else null
        val bean: HomeAwardData.DataBean.ItemsBean? = items?.firstOrNull()
        val awardmoney: String? = bean?.awardmoney
        if (status == 0) {
            // 显示奖励弹窗
            DialogUtils.getGlodDialog(requireActivity(), "+" + awardmoney, 4)
        } else {
            ToastUtils.toastShortShow(this.requireActivity(), "" + msg)
        }
    }

    override fun onGetAwardFail() {}

    /**
     * 根据活动设置高度
     */
    private fun setMeasureSize(type: Int) {
        if (type == 1) {
            requireView().findViewById<ImageView>(R.id.iv_middle_act).visibility = View.VISIBLE
            var layoutparams: LinearLayout.LayoutParams =
                requireView().findViewById<LinearLayout>(R.id.ll_top).layoutParams as LinearLayout.LayoutParams
            layoutparams.height = ScreenUtils.dip2px(264, requireActivity())
            requireView().findViewById<LinearLayout>(R.id.ll_top).layoutParams = layoutparams

            //设置广告图的实际宽高
            val activity_width: Int = ScreenUtils.getWidth(requireActivity())
            var ivWidth = activity_width - ScreenUtils.dip2px(30, requireActivity())
            var ivHeight = ivWidth * 85/345
            var layoutP =
                requireView().findViewById<ImageView>(R.id.iv_middle_act).layoutParams as FrameLayout.LayoutParams
            layoutP.topMargin = ScreenUtils.dip2px(222, requireActivity())
            layoutP.leftMargin = ScreenUtils.dip2px(15, requireActivity())
            layoutP.rightMargin = ScreenUtils.dip2px(15, requireActivity())
            layoutP.width = ivWidth
            layoutP.height = ivHeight
            requireView().findViewById<ImageView>(R.id.iv_middle_act).layoutParams = layoutP
            ScreenUtils.setMargin(
                requireView().findViewById<LinearLayout>(R.id.ll_game),
                0,
                ivHeight / 2 + 10,
                0,
                0
            )
        } else {
            val layoutparams: LinearLayout.LayoutParams =
                requireView().findViewById<LinearLayout>(R.id.ll_top).layoutParams as LinearLayout.LayoutParams
            layoutparams.height = ScreenUtils.dip2px(225, requireActivity())
            requireView().findViewById<LinearLayout>(R.id.ll_top).layoutParams = layoutparams
            requireView().findViewById<ImageView>(R.id.iv_middle_act).visibility = View.GONE
        }
    }

    /**
     * 页面状态
     */
    fun setPageStatue(loading: Int, content: Int) {
        requireView().findViewById<View>(R.id.ll_net_loaidng).visibility = loading
        requireView().findViewById<NestedScrollView>(R.id.nest_parent).visibility = content
    }

    /**
     * A public setter for the gold balance, formatted the same way as in onHomeBaseSuc.
     */
    fun setGolds(goldmoney: Long) {
        requireView().findViewById<TextView>(R.id.tv_gold)
            .setText(StringUtils.formatNum(goldmoney))
    }

    /**
     * Removes the click callback and clears the move view; the play-time callback set in onResume
     * is not removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        CmGameSdk.removeGameClickCallback()
        CmGameSdk.setMoveView(null)
    }

    companion object {
        /**
         * Passes an empty argument bundle; the fragment reads everything it needs from the login
         * data when lazyLoad runs.
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
