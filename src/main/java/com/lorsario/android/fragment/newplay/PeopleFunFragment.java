/*
 * Runs a lazily loaded screen for eggs, games and prizes. On the first lazy load it binds the
 * views and reads the enter type. It then wires clicks, takes the logged-in user id and token,
 * asks the presenter for the page data and posts a separate request for the bottom banner.
 * Presenter callbacks refill lists that the RecyclerView adapters were built on. After data
 * arrives, a chain of dialogs runs: guides if the guide flag is unset, then a first-egg dialog,
 * then an activity float or an egg dialog, each started from the close or failure of the one
 * before. Every request carries an MD5 keycode, and a Handler loop scrolls the award list until
 * the fragment is destroyed.
 */
package com.lorsario.android.fragment.newplay;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.MarqueeView;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.newfirst.data.NewPeopleEggDialogBean;
import com.lorsario.android.fragment.newplay.adapter.FunMarqueeView;
import com.lorsario.android.fragment.newplay.adapter.FunPlayGameAdapter;
import com.lorsario.android.fragment.newplay.adapter.RedEnvelopeDynamicsAdapter;
import com.lorsario.android.fragment.newplay.data.PeopleFunBean;
import com.lorsario.android.fragment.newplay.data.UserEggsBean;
import com.lorsario.android.fragment.newplay.mvp.PeopleFunContract;
import com.lorsario.android.fragment.newplay.mvp.PeopleFunPreSenter;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.game.utils.EggsUtils;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.kotlin.base.BannerData;
import com.lorsario.android.kotlin.dialog.KotlinDialogUtils;
import com.lorsario.android.kotlin.play.PlayActAdapter;
import com.lorsario.android.kotlin.play.adapter.EggCmhAdapter;
import com.lorsario.android.kotlin.play.adapter.EggGiftAdapter;
import com.lorsario.android.kotlin.play.adapter.EggSpendAdapter;
import com.lorsario.android.login.activity.RegisterActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.activity.CashActivity;
import com.lorsario.android.mycenter.activity.SetCashPwdActivity;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.playhall.EggsListctivity;
import com.lorsario.android.playhall.data.GetMoneyData;
import com.lorsario.android.playhall.utils.DialogUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.weigth.BackGradientDrawableUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class PeopleFunFragment extends LazyLoadFragment implements PeopleFunContract.PeopleFunView, View.OnClickListener {
    /**
     * True until the first lazyLoad completes. It gates the one-time work in lazyLoad and
     * initView, so the adapters and the scroll loop are created once even though onResume calls
     * initView again.
     */
    private boolean isFirstEnter = true;
    private LinearLayoutCompat ll_egg_spend;
    private RecyclerView rl_act, rl_egg_spend, rl_jddhi, rl_jdcmh;
    private TextView tv_jddhl_tip, tv_jdcmh_tip, tv_bkdb;
    private ConstraintLayout cl_jddhl, cl_jdcmh;
    private LinearLayout ll_more_jddhl, ll_more_jdcmh, llRule, llBkdb;
    private View view_one, view_two, llNetLoaidng;
    private ConstraintLayout ctl_bottom;
    private RelativeLayout rl_back, rl_top;
    private ImageView iv_back, iv_bottom;
    private TextView tvTitle, tvMyEggTitle, tvGetEggs, tvMyEgg, tvEggsLibrary, tvAccess;
    private ImageView ivMyEggRight;
    /**
     * Stays 0, with token "", until getParam finds login data. Both values go into every keycode
     * and request body built here, so the presenter must not be called before getParam.
     */
    private long userid = 0;

    private PeopleFunBean.Data.Userinfo userinfoBean;
    private MarqueeView marqueeView_spend;

    private String token = "";
    /**
     * The game list and the award list are handed to their adapters in the init methods. Later
     * responses change them in place with clear and addAll, then call notifyDataSetChanged, the
     * same pattern used for every adapter list in this class.
     */
    private ArrayList<PeopleFunBean.Data.Hotglodgamelistnew> mHotglodgamelist = new ArrayList<>();
    private List<PeopleFunBean.Data.Awardlist> mAwardlist = new ArrayList<>();
    private PeopleFunPreSenter mPeopleFunPreSenter;
    private RecyclerView recyclerEggGame;
    private FunPlayGameAdapter funPlayGameAdapter;
    private RelativeLayout rlRedEnvelopeDynamics;
    private RecyclerView recyclerRedEnvelopeDynamics;
    private RedEnvelopeDynamicsAdapter redEnvelopeDynamicsAdapter;
    private View viewScreen;
    /**
     * Click targets filled by responses: click1 from the banner, dbclick, guideclick and mhclick
     * from user info, and click_nsd from the first dbfull entry. Each stays null until its
     * response arrives, so a click before that passes null to the launcher.
     */
    private String click1, dbclick, guideclick, mhclick, click_nsd;

    /**
     * ENTER_TYPE is read back in getBundle. A value of 0, which is also the default when the key
     * is missing, hides the back controls; any other value shows them.
     */
    public static PeopleFunFragment newInstance(int enterType) {
        PeopleFunFragment peopleFunFragment = new PeopleFunFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ENTER_TYPE", enterType);
        peopleFunFragment.setArguments(bundle);
        return peopleFunFragment;
    }

    /**
     * 获取布局资源
     */
    @Override
    protected int setContentView() {
        return R.layout.fragment_people_fun;
    }

    /**
     * Order matters: initView must run before getBundle, which changes rl_back and tvTitle.
     * getParam must run before getData, because getData uses the presenter and the user id and
     * token that getParam sets. When the guide flag is already true, the first-egg dialog is
     * requested here; otherwise onGetDataSuc requests it after the guides.
     */
    @Override
    protected void lazyLoad() {
        if (isFirstEnter) {
            initView();
            getBundle();
            initClick();
            getParam();
            getData();
            if (SPUtil.getBoolean("people_fun_guide_new", false)){
                getFirstEggDialog();
            }
            getBanner(2);

            AppUtils.buryingPoit(getActivity(), 99);
        }
        // Cleared after the first pass, so later lazyLoad calls do nothing.
        isFirstEnter = false;
    }

    /**
     * With enter type 0 the back area and its divider are hidden and the title gets a 15dp left
     * margin. With any other type they are shown and the margin is 0. Nothing changes when there
     * are no arguments.
     */
    private void getBundle() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            int enterType = bundle.getInt("ENTER_TYPE", 0);
            if (0 == enterType) {
                rl_back.setVisibility(View.GONE);
                view_one.setVisibility(View.GONE);
                MarginUtils.setMargin(tvTitle, ScreenUtils.dip2px(getActivity(), 15), 0, 0, 0);
            } else {
                rl_back.setVisibility(View.VISIBLE);
                view_one.setVisibility(View.VISIBLE);
                MarginUtils.setMargin(tvTitle, ScreenUtils.dip2px(getActivity(), 0), 0, 0, 0);
            }
        }
    }

    /**
     * Runs when the stored currentIndex is 3. It repeats the view lookup, click wiring, login
     * read, data request and banner request. isFirstEnter is already false after the first lazy
     * load, so initView then skips adapter creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        int currentIndex = SPUtil.getInt("currentIndex");
        if (3 == currentIndex) {
            initView();
            initClick();
            getParam();
            getData();
            getBanner(2);
        }
    }

    /**
     * Signs the request like the other calls: the MD5 of app source, device id, user id, token,
     * millisecond timestamp, the processed endpoint path and app key, in that order. The same
     * timestamp is also sent as unix. ctype selects the banner slot; callers here pass 2.
     */
    private void getBanner(int ctype) {
        long unix = System.currentTimeMillis();
        String md5keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/NewBeta/NB_HotBannerSet.ashx") + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(md5keyCode);
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("userid", userid + "");
        stringHashMap.put("token", token + "");
        stringHashMap.put("unix", unix + "");
        stringHashMap.put("keycode", keyCode + "");
        stringHashMap.put("ctype", ctype + "");

        OkHttpClientManager.getInstance(getActivity()).doPost("/IFS/NewBeta/NB_HotBannerSet.ashx", stringHashMap, new OkHttpCallback<BannerData>() {
            @Override
            public void onSuccess(Response response, BannerData obj, String msg) {
                // Both the image and its container are hidden on a null body, an empty image URL
                // or an error. The container therefore only takes clicks when an image was loaded.
                if (null != obj) {
                    // Saved before the image check, so ctl_bottom opens whatever target the last
                    // successful response gave.
                    click1 = obj.getClick();
                    String imgurl = obj.getImgurl();
                    if (TextUtils.isEmpty(imgurl)) {
                        iv_bottom.setVisibility(View.GONE);
                        ctl_bottom.setVisibility(View.GONE);
                    } else {
                        iv_bottom.setVisibility(View.VISIBLE);
                        ctl_bottom.setVisibility(View.VISIBLE);
                        GlideUtils.loadUrl(imgurl, iv_bottom, 0, 0, 0, 8);
                    }
                } else {
                    iv_bottom.setVisibility(View.GONE);
                    ctl_bottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                iv_bottom.setVisibility(View.GONE);
                ctl_bottom.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Each call looks up every view again from the layout. The styling below also runs each
        // time, but only the first call builds the adapters.
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        view_one = findViewById(R.id.view_one);
        view_two = findViewById(R.id.view_two);
        rl_top = (RelativeLayout) findViewById(R.id.rl_top);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMyEggTitle = (TextView) findViewById(R.id.tv_my_egg_title);
        ivMyEggRight = (ImageView) findViewById(R.id.iv_my_egg_right);
        tvGetEggs = (TextView) findViewById(R.id.tv_get_eggs);
        tvMyEgg = (TextView) findViewById(R.id.tv_my_egg);
        tvEggsLibrary = (TextView) findViewById(R.id.tv_eggs_library);
        tvAccess = (TextView) findViewById(R.id.tv_access);
        marqueeView_spend = (MarqueeView) findViewById(R.id.marqueeView_spend);
        recyclerEggGame = (RecyclerView) findViewById(R.id.recycler_egg_game);
        rlRedEnvelopeDynamics = (RelativeLayout) findViewById(R.id.rl_red_envelope_dynamics);
        recyclerRedEnvelopeDynamics = (RecyclerView) findViewById(R.id.recycler_red_envelope_dynamics);
        llNetLoaidng = findViewById(R.id.ll_net_loaidng);
        //设置透明视图，触摸滚动的时候拦截事件冲突
        viewScreen = findViewById(R.id.view_screen);


        //广告位
        iv_bottom = (ImageView) findViewById(R.id.iv_bottom);
        ctl_bottom = (ConstraintLayout) findViewById(R.id.ctl_bottom);
        llRule = (LinearLayout) findViewById(R.id.ll_rule);
        llBkdb = (LinearLayout) findViewById(R.id.ll_bkdb);
        rl_act = (RecyclerView) findViewById(R.id.rl_act);
        rl_egg_spend = (RecyclerView) findViewById(R.id.rl_egg_spend);

        cl_jddhl = (ConstraintLayout) findViewById(R.id.cl_jddhl);
        tv_jddhl_tip = (TextView) findViewById(R.id.tv_jddhl_tip);
        ll_more_jddhl = (LinearLayout) findViewById(R.id.ll_more_jddhl);
        rl_jddhi = (RecyclerView) findViewById(R.id.rl_jddhi);

        cl_jdcmh = (ConstraintLayout) findViewById(R.id.cl_jdcmh);
        tv_jdcmh_tip = (TextView) findViewById(R.id.tv_jdcmh_tip);
        ll_more_jdcmh = (LinearLayout) findViewById(R.id.ll_more_jdcmh);
        rl_jdcmh = (RecyclerView) findViewById(R.id.rl_jdcmh);

        tv_bkdb = (TextView) findViewById(R.id.tv_bkdb);
        ll_egg_spend = (LinearLayoutCompat) findViewById(R.id.ll_egg_spend);

        // Shows the loading overlay and builds all adapters and the auto-scroll loop once.
        // onGetDataSuc and onGetDataFail both hide the overlay again.
        if (isFirstEnter) {
            llNetLoaidng.setVisibility(View.VISIBLE);
            initRecyclerEggGame();
            initRecyclerRedEnvelopeDynamics();
            initRecyclerTopAct();
            initRecyclerEggSpend();
            initRecyclerEggGift();
            initRecyclerJDCMH();
        }
        // The top bar's top margin is the status bar height plus 15dp, so it sits below the status
        // bar. For example, a 24dp status bar gives 39dp.
        MarginUtils.setMargin(rl_top, ScreenUtils.dip2px(getActivity(), 0), ScreenUtils.getStatusHeight(getActivity()) + ScreenUtils.dip2px(getActivity(), 15), 0, 0);

        // The 90dp radius is shared by tvGetEggs and tvAccess. tvAccess passes 0 as its fourth
        // corner value, so one of its corners stays square.
        float radius = ScreenUtils.dip2px(90, getActivity());
        //领彩蛋
        BackGradientDrawableUtils.setBackCornersGradient(tvGetEggs, new int[]{Color.parseColor("#FF9024"), Color.parseColor("#FF5532")}, new float[]{radius, radius, radius, radius}, GradientDrawable.Orientation.LEFT_RIGHT);
        // White 8dp rounded backgrounds for the award panel; the same style is applied to the
        // three cards below.
        float radius1 = ScreenUtils.dip2px(8, getActivity());
        BackGradientDrawableUtils.setBackCornersSolid(rlRedEnvelopeDynamics, Color.parseColor("#ffffff"), new float[]{radius1, radius1, radius1, radius1});
        BackGradientDrawableUtils.setBackCornersGradient(tvAccess, new int[]{Color.parseColor("#FF703A"), Color.parseColor("#FF3E2D")}, new float[]{radius, radius, radius, 0}, GradientDrawable.Orientation.LEFT_RIGHT);
        //彩蛋字体设置
        AppUtils.setTextCustomeSize(getActivity(), tvMyEgg);

        float radius2 = ScreenUtils.dip2px(8, getActivity());
        BackGradientDrawableUtils.setBackCornersSolid(llBkdb, Color.parseColor("#FFFFFF"), new float[]{radius2, radius2, radius2, radius2});
        BackGradientDrawableUtils.setBackCornersSolid(cl_jddhl, Color.parseColor("#FFFFFF"), new float[]{radius2, radius2, radius2, radius2});
        BackGradientDrawableUtils.setBackCornersSolid(cl_jdcmh, Color.parseColor("#FFFFFF"), new float[]{radius2, radius2, radius2, radius2});

        // Html.fromHtml turns the font tag into a colored span, so only the leading part of each
        // tip is drawn in the accent color.
        String tip = "<font color='#FE6040'>·百元奖品</font>每日更新";
        tv_jddhl_tip.setText(Html.fromHtml(tip));
        String tip1 = "<font color='#FE6040'>·徽章 话费 消费券</font>等你抽";
        tv_jdcmh_tip.setText(Html.fromHtml(tip1));


    }

    /**
     * 初始化点击事件
     */

    private void initClick() {
        // Every listener is this fragment, so all clicks go through the id switch in onClick.
        // Calling this again from onResume replaces the listeners with the same object.
        tvGetEggs.setOnClickListener(this);
        tvMyEggTitle.setOnClickListener(this);
        ivMyEggRight.setOnClickListener(this);
        tvMyEgg.setOnClickListener(this);
        tvEggsLibrary.setOnClickListener(this);
        //底部广告位;
        ctl_bottom.setOnClickListener(this);
        //规则
        llRule.setOnClickListener(this);
        llBkdb.setOnClickListener(this);

        ll_more_jddhl.setOnClickListener(this);
        ll_more_jdcmh.setOnClickListener(this);

        rl_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }


    /**
     * Without login data, userid and token keep their earlier values (0 and "" at first). A new
     * presenter is created on every call, including each qualifying onResume.
     */
    private void getParam() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (null != longinData) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        mPeopleFunPreSenter = new PeopleFunPreSenter(this, getActivity());
    }

    /**
     * Backing list for the five-column shortcut grid. It is replaced from mycoin on every
     * successful load that has entries.
     */
    private List<PeopleFunBean.Data.Mycoin> topActList = new ArrayList<>();
    private PlayActAdapter playActAdapter;

    /**
     * Nested scrolling is off, so the grid does not scroll by itself inside the page. The item
     * listener is set when the adapter calls back for a holder and reads the entry at that
     * position when tapped. It opens the entry's click target and records the entry's mid as the
     * burying point.
     */
    private void initRecyclerTopAct() {
        rl_act.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rl_act.setNestedScrollingEnabled(false);
        playActAdapter = new PlayActAdapter(getActivity(), topActList, new PlayActAdapter.OnClickListener() {
            @Override
            public void invoke(PlayActAdapter.ViewHolder holder, int position) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String click = topActList.get(position).getClick();
                        AppUtils.goAllPager(getActivity(), click);
                        AppUtils.buryingPoit(getActivity(), topActList.get(position).getMid());
                    }
                });
            }
        });
        rl_act.setAdapter(playActAdapter);
    }

    /**
     * Backing list for the three-column spending grid, refilled from eggsexport.
     */
    private List<PeopleFunBean.Data.Eggsexport> eggSpendList = new ArrayList<>();
    private EggSpendAdapter eggSpendAdapter;

    /**
     * A tap on an item opens the item's own userclick target and records the burying point that
     * the item supplies.
     */
    private void initRecyclerEggSpend() {
        rl_egg_spend.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rl_egg_spend.setNestedScrollingEnabled(false);
        eggSpendAdapter = new EggSpendAdapter(getActivity(), eggSpendList, new EggSpendAdapter.OnClickListener() {
            @Override
            public void invoke(EggSpendAdapter.ViewHolder holder, int position) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.goAllPager(getActivity(), eggSpendList.get(position).getUserclick());
                        AppUtils.buryingPoit(getActivity(), eggSpendList.get(position).getBuryPoint());
                    }
                });

            }
        });
        rl_egg_spend.setAdapter(eggSpendAdapter);
    }

    /**
     * Backing list for the two-column gift grid, refilled from dblist.
     */
    private List<PeopleFunBean.Data.Dblist> eggGiftList = new ArrayList<>();
    private EggGiftAdapter eggGiftAdapter;

    /**
     * A tap on an item opens the item's own click URL in ComH5Activity and records the fixed point
     * 1162.
     */
    private void initRecyclerEggGift() {

        rl_jddhi.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rl_jddhi.setNestedScrollingEnabled(false);
        eggGiftAdapter = new EggGiftAdapter(getActivity(), eggGiftList, new EggGiftAdapter.OnClickListener() {
            @Override
            public void invoke(EggGiftAdapter.ViewHolder holder, int position) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ComH5Activity.launch(getActivity(), eggGiftList.get(position).getClick());
                        AppUtils.buryingPoit(getActivity(), 1162);
                    }
                });
            }
        });
        rl_jddhi.setAdapter(eggGiftAdapter);

    }

    /**
     * Backing list for the three-column grid, refilled from mhlist.
     */
    private List<PeopleFunBean.Data.Mhlist> jdcmhList = new ArrayList<>();
    private EggCmhAdapter eggCmhAdapter;

    /**
     * Every item opens the same page, mhclick from user info, rather than a URL of its own. It
     * also records point 1164, the same point as the ll_more_jdcmh button.
     */
    private void initRecyclerJDCMH() {
        rl_jdcmh.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rl_jdcmh.setNestedScrollingEnabled(false);
        eggCmhAdapter = new EggCmhAdapter(getActivity(), jdcmhList, new EggCmhAdapter.OnClickListener() {
            @Override
            public void invoke(EggCmhAdapter.ViewHolder holder, int position) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ComH5Activity.launch(getActivity(), mhclick);
                        AppUtils.buryingPoit(getActivity(), 1164);

                    }
                });
            }
        });
        rl_jdcmh.setAdapter(eggCmhAdapter);
    }

    /**
     * Skips all work when the fragment has no activity. Each call builds a new factory over the
     * given list. The marquee flips only with two or more entries; one entry is shown still.
     */
    private void initEggSpendMarqueeData(List<PeopleFunBean.Data.Dbcarousel> carouselinfolist) {
        if (null != getActivity()) {
            MarqueeView<LinearLayout, PeopleFunBean.Data.Dbcarousel> marqueeView = marqueeView_spend;
            FunMarqueeView funMarqueeView = new FunMarqueeView(getActivity());
            funMarqueeView.setData(carouselinfolist);
            marqueeView.setMarqueeFactory(funMarqueeView);
            // The caller has already ensured the list is non-empty, so this branch only separates
            // one entry from several.
            if (carouselinfolist.size() > 1) {
                marqueeView.startFlipping();
            } else {
                marqueeView.stopFlipping();
            }
        }
    }

    /**
     * A two-column grid over mHotglodgamelist. The adapter gets no click callback here.
     */
    private void initRecyclerEggGame() {

        recyclerEggGame.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerEggGame.setNestedScrollingEnabled(false);
        funPlayGameAdapter = new FunPlayGameAdapter(getActivity(), mHotglodgamelist);
        recyclerEggGame.setAdapter(funPlayGameAdapter);
    }

    /**
     * Starts the auto-scroll loop 2 seconds after setup. Since this runs once, only one loop is
     * posted at a time.
     */
    private void initRecyclerRedEnvelopeDynamics() {
        recyclerRedEnvelopeDynamics.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerRedEnvelopeDynamics.setNestedScrollingEnabled(false);
        redEnvelopeDynamicsAdapter = new RedEnvelopeDynamicsAdapter(getActivity(), mAwardlist);
        recyclerRedEnvelopeDynamics.setAdapter(redEnvelopeDynamicsAdapter);



        handler.postDelayed(runnable, 2000);
        // Returning true consumes every touch on the overlay, so the auto-scrolled list cannot be
        // dragged by hand.
        viewScreen.setOnTouchListener((view, motionEvent) -> true);
    }

    /**
     * The keycode is built the same way as in getBanner, but over this endpoint's path. The
     * presenter reports back through onGetDataSuc or onGetDataFail.
     */
    private void getData() {
        long unix = System.currentTimeMillis();
        String md5keyCoode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/NewBeta/NB_EntertainIndexNew.ashx") + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(md5keyCoode);
        mPeopleFunPreSenter.getData(userid, token, unix, keyCode);
    }

    /**
     * Refreshes each section from one response. Shortcuts and the dbfull card are hidden when
     * their lists are empty. The game, spending, gift and prize lists keep their old contents when
     * a new list is empty or null. The award list is filled once. The loading overlay is hidden
     * even when data is null.
     */
    @Override
    public void onGetDataSuc(PeopleFunBean peopleFunBean) {

        PeopleFunBean.Data data = peopleFunBean.getData();
        if (null != data) {
            userinfoBean = data.getUserinfo();
            // These three targets are read fresh on every load and used by the rule, more and
            // prize-grid clicks.
            dbclick = userinfoBean.getDbclick();
            guideclick = userinfoBean.getGuideclick();
            mhclick = userinfoBean.getMhclick();

            //设置金额
            tvMyEgg.setText("" + StringUtils.formatNum(userinfoBean.getGoldeggs()));
            // Only the first dbfull entry is shown. Its name is shortened and its click target is
            // stored for the ll_bkdb tap.
            List<PeopleFunBean.Data.Dbfulllist> dbfull = data.getDbfull();
            if (null == dbfull || dbfull.size() == 0) {
                llBkdb.setVisibility(View.GONE);
            } else {
                llBkdb.setVisibility(View.VISIBLE);
                PeopleFunBean.Data.Dbfulllist dbfulllist = dbfull.get(0);
                String sname = dbfulllist.getSname();
                if (!TextUtils.isEmpty(sname)){
                    // Names of up to 15 characters are kept as they are. A longer name keeps its
                    // first 13 characters plus "..". For example, a 20-character name becomes 13 +
                    // 2 = 15 characters.
                    if (sname.length()>15){
                        sname = sname.substring(0,13) + "..";
                    }
                }
                click_nsd = dbfulllist.getClick();
                String tip = "夺宝<font color='#FE6040'>" + sname + "</font>马上集满啦！";
                tv_bkdb.setText(Html.fromHtml(tip));
            }

            // Unlike the lists below, an empty or missing shortcut list hides the grid instead of
            // keeping old items.
            List<PeopleFunBean.Data.Mycoin> mycoin = data.getMycoin();
            if (null == mycoin || mycoin.size() == 0) {
                rl_act.setVisibility(View.GONE);
            } else {
                rl_act.setVisibility(View.VISIBLE);
                topActList.clear();
                topActList.addAll(mycoin);
                playActAdapter.notifyDataSetChanged();
            }


            List<PeopleFunBean.Data.Hotglodgamelistnew> getawardgame2 = data.getHotgoldgame();
            if (null != getawardgame2 && getawardgame2.size() > 0) {
                //设置游戏数据
                mHotglodgamelist.clear();
                mHotglodgamelist.addAll(getawardgame2);

                funPlayGameAdapter.notifyDataSetChanged();
            }
            //彩蛋资讯轮播
            List<PeopleFunBean.Data.Dbcarousel> dbcarousel = data.getDbcarousel();
            // The marquee shows only when the carousel has entries. initEggSpendMarqueeData then
            // decides whether it flips.
            if (null != dbcarousel && dbcarousel.size() > 0) {
                marqueeView_spend.setVisibility(View.VISIBLE);
                initEggSpendMarqueeData(dbcarousel);
            } else {
                marqueeView_spend.setVisibility(View.GONE);
            }

            List<PeopleFunBean.Data.Eggsexport> eggsexport = data.getEggsexport();
            if (null != eggsexport && eggsexport.size() > 0) {
                eggSpendList.clear();
                eggSpendList.addAll(eggsexport);
                eggSpendAdapter.notifyDataSetChanged();
            }

            List<PeopleFunBean.Data.Dblist> dblist = data.getDblist();
            if (null != dblist && dblist.size() > 0) {
                eggGiftList.clear();
                eggGiftList.addAll(dblist);
                eggGiftAdapter.notifyDataSetChanged();
            }

            List<PeopleFunBean.Data.Mhlist> mhlist = data.getMhlist();
            if (null != mhlist && mhlist.size() > 0) {
                jdcmhList.clear();
                jdcmhList.addAll(mhlist);
                eggCmhAdapter.notifyDataSetChanged();
            }

            //获取好友彩蛋动态
            List<PeopleFunBean.Data.Awardlist> awardlist = data.getAwardlist();
            // Filled only while mAwardlist is empty, so later refreshes do not change it. The
            // response is appended 50 times to give the 50dp-every-2s scroll a long run. For
            // example, 4 awards give 200 rows.
            if (null != awardlist) {
                //不为空的时候，已经解析过一次，停止。
                if (mAwardlist.size() == 0) {
                    mAwardlist.clear();
                    for (int i = 0; i < 50; i++) {
                        mAwardlist.addAll(awardlist);
                    }
                    redEnvelopeDynamicsAdapter.notifyDataSetChanged();
                }

            }

        }
        // Hidden outside the null check, so the overlay clears even when data is missing.
        llNetLoaidng.setVisibility(View.GONE);

        // When the guide flag is false, guide 2 highlights the game grid. Its callback shows guide
        // 3 on the spending list, and that callback requests the first-egg dialog. This starts the
        // same chain that lazyLoad starts directly when the flag is true.
        if (!SPUtil.getBoolean("people_fun_guide_new",false)){
            DialogUtils.showFunGuide2(getActivity(), recyclerEggGame, () -> DialogUtils.showFunGuide3(getActivity(), rl_egg_spend, ll_egg_spend, new DialogUtils.GuideCallBack() {

                @Override
                public void callBack() {
                    getFirstEggDialog();

                }
            }));

        }

    }

    /**
     * On failure the overlay is cleared and the lists keep what they showed before.
     */
    @Override
    public void onGetDataFail() {
        llNetLoaidng.setVisibility(View.GONE);
    }

    /**
     * Created with no arguments, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler();
    /**
     * Scrolls the award list down by 50dp, then posts itself again 2000ms later. The loop repeats
     * until onDestroy removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            recyclerRedEnvelopeDynamics.smoothScrollBy(0, ScreenUtils.dip2px(getActivity(), 50));
            handler.postDelayed(this, 2000);
        }
    };

    /**
     * Public so other code can push a new balance. The null check skips the update when initView
     * has not yet bound tvMyEgg.
     */
    public void setGoldmoney(long goldmoney) {
        LogUtils.d("MainActivity", "金币数:" + goldmoney);
        if (null != tvMyEgg) {
            tvMyEgg.setText(StringUtils.formatNum(goldmoney));
        }
    }

    @Override
    public void onClick(View v) {
        // Several ids share a branch: the three "my egg" views and the two back views each lead to
        // the same action.
        switch (v.getId()) {
            //领彩蛋
            case R.id.tv_get_eggs:
                // Opens the egg dialog with type 2. Its callback calls getData so the balance and
                // lists refresh afterwards.
                KotlinDialogUtils.Companion.showEggsDialogs(getActivity(), 2, userid, token, new KotlinDialogUtils.GetEggCallBack() {
                    @Override
                    public void callback() {
                        getData();
                    }
                });
                AppUtils.buryingPoit(getActivity(), 71);
                break;
            //我的彩蛋
            case R.id.tv_my_egg_title:
            case R.id.iv_my_egg_right:
            case R.id.tv_my_egg:
                AppUtils.buryingPoit(getActivity(), 73);
                EggsListctivity.launch(getActivity());
                break;
            //彩蛋库
            case R.id.tv_eggs_library:
                // Does nothing until user info has loaded. An empty mobile number leads to
                // registration. A mobilestatus of 0 leads to mobile binding. A mobilestatus of 1
                // leads to the cash page when issetcashpsw is 1, otherwise to setting a cash
                // password. Any other mobilestatus value opens nothing.
                if (null != userinfoBean) {
                    AppUtils.buryingPoit(getActivity(), 72);
                    String mobileno = userinfoBean.getMobileno();
                    //手机绑定状态
                    int mobilestatus = userinfoBean.getMobilestatus();
                    //是否设置过提成密码 1是，0否
                    int issetcashpsw = userinfoBean.getIssetcashpsw();
                    if (TextUtils.isEmpty(mobileno)) {
                        RegisterActivity.launch(getActivity());
                    } else {
                        if (0 == mobilestatus) {
                            MobileBindingActivity.launch(getActivity(), 0, "");
                        } else if (1 == mobilestatus) {
                            if (1 == issetcashpsw) {
                                CashActivity.launch(getActivity(), mobileno, userinfoBean.getGoldeggs(), userinfoBean.getCashbox());
                            } else {
                                SetCashPwdActivity.launch(getActivity(), mobileno, 0, userinfoBean.getGoldeggs(), userinfoBean.getCashbox());
                            }
                        }
                    }
                }
                break;
            //底部广告
            case R.id.ctl_bottom:
                AppUtils.goAllPager(getActivity(), click1);
                break;
            //规则
            case R.id.ll_rule:
                ComH5Activity.launch(getActivity(), guideclick);
                AppUtils.buryingPoit(getActivity(), 1165);
                break;

            case R.id.ll_bkdb:
                AppUtils.buryingPoit(getActivity(), 1148);
                ComH5Activity.launch(getActivity(),click_nsd);
                break;

            // Unlike the other web targets here, dbclick opens in BannerH5Activity.
            case R.id.ll_more_jddhl:
                BannerH5Activity.launch(getActivity(), dbclick);
                AppUtils.buryingPoit(getActivity(), 1163);

                break;
            case R.id.ll_more_jdcmh:
                ComH5Activity.launch(getActivity(), mhclick);
                AppUtils.buryingPoit(getActivity(), 1164);

                break;
            case R.id.iv_back:
            case R.id.rl_back:
                // getActivity() is used without a null check; the back views can only be tapped
                // while the fragment is shown.
                getActivity().finish();
                break;
        }
    }


    /**
     * The keycode is signed over the new-user egg endpoint path. The presenter answers with
     * onGetFirstEggDialogSuc or onGetFirstEggDialogFail.
     */
    final void getFirstEggDialog() {
        long unix = System.currentTimeMillis();
        String md5keyCoode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/NewBeta/NB_IndexNewUserGetEggs.ashx") + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(md5keyCoode);
        mPeopleFunPreSenter.getFirstEggDialog(userid, token, unix, keyCode);
    }

    /**
     * Closing the dialog continues the chain with showUserDialog. A tap instead opens a type-6
     * target in NurturingGamesActivity and any other type through the general router, and does not
     * continue the chain in this method.
     */
    @Override
    public void onGetFirstEggDialogSuc(GetMoneyData data) {
        if (getActivity() != null) {
            DialogUtils.getMoney(getActivity(), data.getImgurl(), new DialogUtils.DialogCallBack() {
                @Override
                public void close() {
                    showUserDialog();

                }

                @Override
                public void click() {
                    if (6 == data.getType()) {
                        NurturingGamesActivity.launch(getActivity(), data.getClick());
                    } else {
                        AppUtils.goAllPager(getActivity(), data.getClick());
                    }
                }
            });
        }
    }

    /**
     * Failure skips straight to the next step, so the activity or egg dialog still shows.
     */
    @Override
    public void onGetFirstEggDialogFail() {
        showUserDialog();
    }


    /**
     * Asks for activity float data. The answer comes back through onPlayHallEggsDialog or
     * onPlayHallEggsDialogFai.
     */
    private void showUserDialog() {
        long unix = System.currentTimeMillis();
        String md5keyJCoode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/EntertainHall/Entertain_Activity.ashx") + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(md5keyJCoode);
        mPeopleFunPreSenter.getPlayHallEggDialog(userid, token, unix, keyCode);
    }

    /**
     * Only the first float entry is shown, at the width and height the server gives. Closing it
     * reports doType 2 and tapping it reports doType 1 for its aid. With no entries, the egg
     * dialog with type 1 opens instead and refreshes data through its callback.
     */
    @Override
    public void onPlayHallEggsDialog(UserEggsBean userEggsBean) {
        List<UserEggsBean.ActivityFloatBean> activityFloat = userEggsBean.getActivityFloat();
        if (null != activityFloat && activityFloat.size() > 0) {
            UserEggsBean.ActivityFloatBean activityFloatBean = activityFloat.get(0);
            String imgurl = activityFloatBean.getImgurl();
            String click = activityFloatBean.getClick();
            int width = activityFloatBean.getWidth();
            int height = activityFloatBean.getHeight();
            DialogUtils.showResultDialog(getActivity(), imgurl, width, height, click, new DialogUtils.DialogCallBack() {
                @Override
                public void close() {
                    operationDialog(activityFloatBean.getAid(), 2);
                }

                @Override
                public void click() {
                    operationDialog(activityFloatBean.getAid(), 1);

                }
            });
        } else {
            KotlinDialogUtils.Companion.showEggsDialogs(getActivity(), 1, userid, token, new KotlinDialogUtils.GetEggCallBack() {
                @Override
                public void callback() {
                    getData();
                }
            });

        }

    }


    /**
     * Same fallback as an empty float list: the type-1 egg dialog, with getData as its refresh.
     */
    @Override
    public void onPlayHallEggsDialogFai() {
        KotlinDialogUtils.Companion.showEggsDialogs(getActivity(), 1, userid, token, new KotlinDialogUtils.GetEggCallBack() {
            @Override
            public void callback() {
                getData();
            }
        });
    }

    /**
     * Reports a user action on a float dialog: doType 1 for a tap and 2 for a close, as passed
     * from onPlayHallEggsDialog. The keycode is signed over the float endpoint path.
     */
    public void operationDialog(int aid, int doType) {
        long unix = System.currentTimeMillis();
        String md5keyCoode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/Index/Index_Activity_FloatDo.ashx") + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(md5keyCoode);
        mPeopleFunPreSenter.operationDialog(userid, token, unix, keyCode, aid, doType);
    }

    /**
     * Signed over its own endpoint path. The presenter answers through onGetEggsDialog.
     */
    private void getEggsDialog() {
        long unix = System.currentTimeMillis();
        String md5keyCoode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/NewBeta/NB_IndexGetEggs.ashx") + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(md5keyCoode);
        mPeopleFunPreSenter.getEggsDialog(userid, token, unix, keyCode);
    }

    /**
     * The result depends on ctype. Types 1 and 2 show the welfare dialog, 3 the strategy dialog, 4
     * a short toast of the content, and 5 the egg dialog with type 3, which refreshes data. Any
     * other value shows nothing. The full package name picks the other DialogUtils, since the
     * imported one comes from playhall.
     */
    @Override
    public void onGetEggsDialog(NewPeopleEggDialogBean data) {
        int ctype = data.getCtype();
        if (ctype == 1 || ctype == 2) {
            com.lorsario.android.fragment.newfirst.uitls.DialogUtils.showHomeNewWelfare(getActivity(), data.getCtype(), data.getTitle(), data.getContent(), data.getDescript(), data.getBtnname(), data.getClick());
        } else if (ctype == 3) {
            com.lorsario.android.fragment.newfirst.uitls.DialogUtils.showHomeNewStrategy(getActivity(), data.getTitle(), data.getContent(), data.getBtnname(), data.getClick());
        } else if (ctype == 4) {
            //吐司。
            ToastUtils.toastShortShow(getActivity(), data.getContent());
        }else if (ctype == 5){
            EggsUtils.showEggsDialogs(getActivity(), 3, userid, token, new EggsUtils.CallBack() {
                @Override
                public void refresh() {
                    getData();
                }

                @Override
                public void dismiss() {

                }
            });
        }
    }


    /**
     * Removes the pending scroll callback so the loop stops posting once the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    public interface PeopleFallCallBack {
        void selectWork();
    }

}
