/*
 * Builds a screen for earning tasks: a pager of five task-list tabs, a scrolling marquee of
 * popular entries, a row of recently played tasks, banner images and an activity float image. Work
 * starts on the first lazyLoad, which reads the login values, binds views and adapters, and then
 * fires signed POST requests whose callbacks fill shared lists and toggle view visibility. Every
 * request signs itself with an MD5 keycode built from the app id, device id, user id, token, a
 * millisecond timestamp, the endpoint path and the app key. onResume can move the pager to a tab
 * stored in SPUtil and refresh the recent-task data. The popular list comes back through the
 * presenter's view-contract callbacks instead of an inline callback.
 */
package com.lorsario.android.fragment.money;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.adapter.CustomFragmentPagerAdapter;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.kotlin.work.WorkListYcyAdapter;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.punchclock.adapter.PunchclockAdapter;
import com.lorsario.android.punchclock.weight.HDHeadItemDecoration;
import com.lorsario.android.util.AnimtionUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.KindImageView;
import com.lorsario.android.weigth.viewpager.SlidingTabLayout;
import com.lorsario.android.work.activity.AdvanceActivity;
import com.lorsario.android.work.activity.JoinWorkActivity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.SearchActivity;
import com.lorsario.android.work.data.ActBannerImageBean;
import com.lorsario.android.work.data.MineWorkData;
import com.lorsario.android.work.data.NewWorkTopData;
import com.lorsario.android.work.data.SearchData;
import com.lorsario.android.work.fragment.MoneyInnerListFragment;
import com.lorsario.android.work.mvp.MakeMoneyContract;
import com.lorsario.android.work.mvp.MakeMoneyPersenter;
import com.lorsario.android.work.util.OtherApptemplateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class MakeMoneyNewFragment extends LazyLoadFragment implements View.OnClickListener, MakeMoneyContract.MakeMoneyView {
    /**
     * Tab to open when the pager is built; set from the "index" argument in lazyLoad and read at
     * the end of initData.
     */
    private int index = 0;
    private TextView tvJoinWork;
    private long userid;
    private String token;
    private ImageView ivHaveInHand;
    private SlidingTabLayout modiftTabLayout;
    private ViewPager viewpager;
    /**
     * Guards the one-time setup in lazyLoad; cleared after the first call, so later visits skip
     * every request and view binding.
     */
    private boolean isFirstEnter = true;
    private FragmentManager fragmentManager;
    private List<Fragment> fragments = new ArrayList<>();
    private MakeMoneyPersenter moneyPersenter;
    private SimpleMarqueeView simpleMarqueeView;
    private PunchclockAdapter punchclockAdapter;
    private ImageView ivFloat;
    private WorkListYcyAdapter workListYcyAdapter;
    private ImageView tv_ad;
    private TextView tv_jxsw;
    private LinearLayout ll_one_two;
    private KindImageView iv_one;
    private KindImageView iv_two;
    private KindImageView iv_three;
    private ConstraintLayout ctl_three;
    private ConstraintLayout ctl_ycy;
    private RecyclerView rl_ycy;
    private ImageView iv_ycy_right;
    private KindImageView rl_float;
    /**
     * Destination and type of the activity float image, saved from the float response; floatclick
     * is what both float views open when tapped.
     */
    private String floatclick;
    private int floatctype;

    /**
     * Stores the tab index as a long argument; lazyLoad narrows it to an int before use.
     */
    public static MakeMoneyNewFragment newInstance(long index) {
        MakeMoneyNewFragment fragment = new MakeMoneyNewFragment();
        Bundle args = new Bundle();
        args.putLong("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Avatar strip and its backing list; the adapter keeps this same list instance, so responses
     * must clear and refill it in place instead of replacing it.
     */
    private RecyclerView numrlv;
    private List<String> heads = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fragment_make_money_new;
    }

    @Override
    protected void lazyLoad() {
        // Order matters: getParams must run before initView, because initView ends in initData and
        // initMarqueeView, which use the presenter, user id and token; initParam binds numrlv
        // before initRecycleView uses it, and initView binds rl_ycy before initYcyRlView;
        // getYcyData runs last since its callback needs the adapter and the views.
        if (isFirstEnter) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                long index1 = arguments.getLong("index");
                // Narrows via string parsing, for example 3L becomes "3" and then 3; a long
                // outside the int range would make Integer.valueOf throw NumberFormatException.
                index = Integer.valueOf(index1 + "");
            }
            getParams();
            initView();
            initParam();
            initRecycleView();
            AppUtils.buryingPoit(getActivity(), 363);
            initYcyRlView();
            getImageData();
            getYcyData();
        }
        isFirstEnter = false;
    }

    private void getImageData() {//活动浮窗
        // The same millisecond value goes into both the hash input and the "unix" field, so both
        // must come from this one variable.
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Activity/GamePlay/act_ActivityFloat.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");
        OkHttpClientManager.getInstance(getActivity()).doPost("/IFS/Activity/GamePlay/act_ActivityFloat.ashx", hashMap, new OkHttpCallback<ActBannerImageBean>() {
                @Override
                public void onSuccess(Response response, ActBannerImageBean obj, String msg) {
                floatclick = obj.getFloatclick();
                floatctype = obj.getFloatctype();
                String floatimg = obj.getFloatimg();
                int imgheight = obj.getImgheight();
                int imgwidth = obj.getImgwidth();
                // An empty or null image URL hides the float; otherwise the server's dp size is
                // converted to pixels before loading.
                if (!TextUtils.isEmpty(floatimg)) {
                    int height = ScreenUtils.dip2px(getActivity(), imgheight);
                    int width = ScreenUtils.dip2px(getActivity(), imgwidth);
                    rl_float.setImageViewSize(width, height);
                    // Note that load takes height before width, while setImageViewSize takes width
                    // before height.
                    rl_float.load(floatimg, height, width);
                    rl_float.setVisibility(View.VISIBLE);
                } else {
                    rl_float.setVisibility(View.GONE);
                }
                }

                @Override
                public void onError(Response response, String errorMsg) {

                }
            }
        );
    }

    private TextView tv_yy_num;

    /**
     * Binds the task-count row and wires both the row and the avatar strip to open the joined-work
     * screen; onResume calls this again, which just replaces the same listeners.
     */
    private void initParam() {
        LinearLayout ll_ycy = (LinearLayout) findViewById(R.id.ll_ycy);
        tv_yy_num = (TextView) findViewById(R.id.tv_yy_num);
        numrlv = (RecyclerView) findViewById(R.id.numrlv);
        tv_jxsw = (TextView) findViewById(R.id.tv_jxsw);
        ll_ycy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoinWorkActivity.launch(getActivity());
                AppUtils.buryingPoit(getActivity(), 151);
            }
        });
        numrlv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoinWorkActivity.launch(getActivity());
                AppUtils.buryingPoit(getActivity(), 151);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A "money" flag stored elsewhere asks this screen to jump to the tab saved in
        // "moneyindex".
        String checkflag = SPUtil.getString("checkflag");
        if ("money".equals(checkflag)) {
            int moneyindex = SPUtil.getInt("moneyindex");
            if (moneyindex <= 4) {
                if (modiftTabLayout != null && viewpager != null) {
                    modiftTabLayout.updateTabSelection(moneyindex);
                    viewpager.setCurrentItem(moneyindex);
                    // The flag is cleared only when the tab and pager already exist, so a request
                    // made before the views are bound stays pending until a later resume.
                    SPUtil.saveString("checkflag", "");
                }
            }
        }
        // When "currentIndex" is 1, the recent-task data is reloaded on each resume instead of
        // only on the first lazy load.
        int currentIndex = SPUtil.getInt("currentIndex");
        if (1 == currentIndex) {
            initParam();
            getYcyData();
        }
    }


    /**
     * Left and right banner entries from the last tab-list response; onClick reads their click
     * targets by position 0 and 1.
     */
    private List<NewWorkTopData.BannerDTO> banner;
    /**
     * Click target for the wide banner, taken from the first user-info entry.
     */
    private String bannerclick;

    private void initYcyRlView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl_ycy.setLayoutManager(linearLayoutManager);
        // The adapter is given recentList_local itself, so getYcyData's in-place refill plus
        // notifyDataSetChanged is enough to update the row.
        workListYcyAdapter = new WorkListYcyAdapter(getActivity(), recentList_local, new WorkListYcyAdapter.OnClickListener() {
            @Override
            public void invoke(WorkListYcyAdapter.ViewHolder holder, int position) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks the item up at click time, so the click follows the list's current
                        // contents rather than those at bind time.
                        NewWorkTopData.RecentlistDTO recentlistDTO = recentList_local.get(position);
                        int apptemplate = recentlistDTO.getApptemplate();

                        // Template 0 does nothing, template 1 opens the CPL task screen by ad id,
                        // and any other template is passed to OtherApptemplateUtils with the ad id
                        // and name.
                        switch (apptemplate) {
                            case 0:
                                break;
                            case 1:
                                NewCPLWorkActivity.launch(getActivity(), recentlistDTO.getAdid());
                                break;
                            default:
                                OtherApptemplateUtils.enterPager(getActivity(), apptemplate, recentlistDTO.getAdid(), recentlistDTO.getAdname(), "");
                                break;
                        }
                    }
                });
            }
        });
        rl_ycy.setAdapter(workListYcyAdapter);
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        numrlv.setLayoutManager(linearLayoutManager);
        // Subclasses PunchclockAdapter only to add a click handler to every bound avatar, so
        // tapping any avatar does the same as tapping the count row.
        punchclockAdapter = new PunchclockAdapter(getActivity(), heads) {

            @Override
            public void onBindViewHolder(PunchclockAdapter.ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                //添加点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JoinWorkActivity.launch(getActivity());
                        AppUtils.buryingPoit(getActivity(), 151);
                    }
                });
            }
        };
        numrlv.setAdapter(punchclockAdapter);
        numrlv.addItemDecoration(new HDHeadItemDecoration(-25));

    }

    /**
     * Requests the user's played-task count and avatar list; it returns at once with no login
     * data, and also refreshes userid and token from it first.
     */
    private void getCyRw() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        } else {
            return;
        }
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_MineAdNum.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");

        OkHttpClientManager.getInstance(getActivity()).doPost("/IFS/AdRetrieval/AR_MineAdNum.ashx", hashMap, new OkHttpCallback<MineWorkData>() {
                @Override
                public void onSuccess(Response response, MineWorkData obj, String msg) {
                List<MineWorkData.AdmineBean> admine = obj.getAdmine();
                if (admine != null) {
                    // Only the first entry is read; it supplies the count shown in tv_yy_num and
                    // the comma-joined avatar URLs.
                    MineWorkData.AdmineBean admineBean = admine.get(0);
                    if (admineBean != null) {
                        String headimgs = admineBean.getHeadimgs();
                        int playnum = admineBean.getPlaynum();
                        tv_yy_num.setText(playnum + "");
                        // A positive play count shows the first label; zero or a negative count
                        // shows the second.
                        if (playnum > 0) {
                            tv_jxsw.setText("继续试玩");
                        } else {
                            tv_jxsw.setText("立即试玩以下任务");
                        }
                        if (!TextUtils.isEmpty(headimgs)) {
                            // Splits the joined URLs, for example "a.png,b.png" gives two avatars,
                            // and copies them into heads in place so the adapter's list sees them.
                            String[] split = headimgs.split(",");
                            if (split != null && split.length > 0) {
                                List<String> stringList = Arrays.asList(split);
                                ArrayList<String> newList = new ArrayList<String>(stringList);
                                heads.clear();
                                heads.addAll(newList);
                                if (punchclockAdapter != null) {
                                    punchclockAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
                }

                @Override
                public void onError(Response response, String errorMsg) {
                }
            }
        );
    }

    private List<NewWorkTopData.RecentlistDTO> recentList_local = new ArrayList<>();

    /**
     * Loads the three optional sections of the screen (wide banner, pair of banners, recent tasks)
     * from one tab-list response; with no login it returns before sending anything.
     */
    private void getYcyData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        } else {
            return;
        }
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_Tab_Tablist.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");

        OkHttpClientManager.getInstance(getActivity()).doPost("/IFS/AdRetrieval/AR_Tab_Tablist.ashx", hashMap, new OkHttpCallback<NewWorkTopData>() {
                @Override
                public void onSuccess(Response response, NewWorkTopData obj, String msg) {
                if (obj != null) {
                    List<NewWorkTopData.UserinfoDTO> userinfo = obj.getUserinfo();
                    banner = obj.getBanner();
                    List<NewWorkTopData.RecentlistDTO> recentlist = obj.getRecentlist();
                    if (userinfo != null && userinfo.size() > 0) {
                        NewWorkTopData.UserinfoDTO userinfoDTO = userinfo.get(0);
                        if (userinfoDTO != null) {
                            String bannerimg = userinfoDTO.getBannerimg();
                            bannerclick = userinfoDTO.getBannerclick();
                            // The wide banner's width is the screen width less 30dp and its height
                            // keeps a 690:130 ratio; on a 1080px screen at density 3, width is
                            // 1080 - 90 = 990 and height is 990 * 130 / 690 = 186 after integer
                            // division.
                            if (bannerimg.isEmpty()) {
                                ctl_three.setVisibility(View.GONE);
                            } else {
                                ctl_three.setVisibility(View.VISIBLE);
                                int width = ScreenUtils.getWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 30);
                                int height = width * 130 / 690;
                                iv_three.load(bannerimg, 8, height, width);
                            }
                        } else {
                            ctl_three.setVisibility(View.GONE);
                        }
                    } else {
                        ctl_three.setVisibility(View.GONE);
                    }

                    // Each banner is half of the screen width less 39dp, at a 2:1 ratio; on a
                    // 1080px screen at density 3, width is (1080 - 117) / 2 = 481 and height is
                    // 481 * 168 / 336 = 240. Only sizes 1 and 2 change the images; larger lists
                    // leave them as they were.
                    if (banner != null && banner.size() > 0) {
                        ll_one_two.setVisibility(View.GONE);
                        if (banner.size() == 1) {
                            iv_one.setVisibility(View.VISIBLE);
                            iv_two.setVisibility(View.GONE);
                            int width = (ScreenUtils.getWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 39)) / 2;
                            int height = width * 168 / 336;
                            iv_one.load(banner.get(0).getImgurl(), 8, height, width);
                        } else if (banner.size() == 2) {
                            iv_one.setVisibility(View.VISIBLE);
                            iv_two.setVisibility(View.VISIBLE);
                            int width = (ScreenUtils.getWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 39)) / 2;
                            int height = width * 168 / 336;
                            iv_one.load(banner.get(0).getImgurl(), 8, height, width);
                            iv_two.load(banner.get(1).getImgurl(), 8, height, width);
                        }

                    } else {
                        ll_one_two.setVisibility(View.GONE);
                    }
                    // A non-empty recent list is copied into recentList_local in place and the row
                    // is shown; an empty or missing list hides the whole section.
                    if (recentlist != null && recentlist.size() > 0) {
                        ctl_ycy.setVisibility(View.VISIBLE);
                        recentList_local.clear();
                        recentList_local.addAll(recentlist);
                        workListYcyAdapter.notifyDataSetChanged();
                    } else {
                        ctl_ycy.setVisibility(View.GONE);
                    }
                }


                }

                @Override
                public void onError(Response response, String errorMsg) {

                }
            }
        );
    }

    /**
     * Binds every view field used by the callbacks and by onClick, routes most taps to this
     * fragment's onClick, and then builds the pager and requests the marquee data.
     */
    private void initView() {
        tvJoinWork = (TextView) findViewById(R.id.tv_join_work);
        ivHaveInHand = (ImageView) findViewById(R.id.iv_have_in_hand);
        modiftTabLayout = (SlidingTabLayout) findViewById(R.id.modiftTabLayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        simpleMarqueeView = (SimpleMarqueeView) findViewById(R.id.simpleMarqueeView);
        ivFloat = (ImageView) findViewById(R.id.iv_float);
        LinearLayout ll_parent = (LinearLayout) findViewById(R.id.ll_parent);

        ImageView iv_search = (ImageView) findViewById(R.id.iv_search);
        ImageView iv_advance = (ImageView) findViewById(R.id.iv_advance);
        RelativeLayout rl_advance = (RelativeLayout) findViewById(R.id.rl_advance);
        ll_one_two = (LinearLayout) findViewById(R.id.ll_one_two);
        iv_one = (KindImageView) findViewById(R.id.iv_one);
        iv_two = (KindImageView) findViewById(R.id.iv_two);
        iv_three = (KindImageView) findViewById(R.id.iv_three);
        ctl_three = (ConstraintLayout) findViewById(R.id.ctl_three);
        ctl_ycy = (ConstraintLayout) findViewById(R.id.ctl_ycy);
        rl_ycy = (RecyclerView) findViewById(R.id.rl_ycy);
        iv_ycy_right = (ImageView) findViewById(R.id.iv_ycy_right);
        RelativeLayout rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_float = (KindImageView) findViewById(R.id.rl_float);
        // Top padding equal to the status bar height keeps the content below the status bar.
        ll_parent.setPadding(0, ScreenUtils.getStatusHeight(getActivity()), 0, 0);
        tvJoinWork.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        iv_advance.setOnClickListener(this);
        rl_advance.setOnClickListener(this);
        iv_one.setOnClickListener(this);
        iv_two.setOnClickListener(this);
        iv_three.setOnClickListener(this);
        iv_ycy_right.setOnClickListener(this);
        rl_float.setOnClickListener(this);

        // Does the same as the rl_float case in onClick: the same tracking call and the same
        // floatclick destination.
        ivFloat.setOnClickListener(v -> {
            AppUtils.buryingPoit(getActivity(), 614);
            AppUtils.goNextPager(getActivity(), floatclick);

        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        initData();
        initMarqueeView();
    }


    /**
     * Reads the user id and token from the login data when present; without it userid keeps its
     * current value (0 at first) and token stays null, which the later string concatenation sends
     * as "null". The presenter is created here and must exist before initMarqueeView.
     */
    private void getParams() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        moneyPersenter = new MakeMoneyPersenter(this, getActivity());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_join_work:
                ivHaveInHand.clearAnimation();
                ivHaveInHand.setVisibility(View.GONE);
                // Saving this flag means later calls to initData take the branch that does not
                // start the hint animation.
                SPUtil.saveBoolean("isHaveInHandHide", true);
                JoinWorkActivity.launch(getActivity());
                AppUtils.buryingPoit(getActivity(), 151);
                break;
            case R.id.iv_search:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // searchDataOld stays null until the popular list has loaded, so an early tap
                // opens search without preloaded data.
                intent.putExtra("data", searchDataOld);
                startActivity(intent);
                break;

            case R.id.iv_advance://进阶赚更多
            case R.id.rl_advance:
            case R.id.tv_ad:
                AdvanceActivity.launch(getActivity());
                AppUtils.buryingPoit(getActivity(), 1140);
                break;

            case R.id.iv_one:
                AppUtils.buryingPoit(getActivity(), 1141);
                // Targets come from the last tab-list response; iv_two reads index 1, which only a
                // two-entry banner list fills.
                AppUtils.goAllPager(getActivity(), banner.get(0).getClick());
                break;
            case R.id.iv_two:
                AppUtils.buryingPoit(getActivity(), 1142);
                AppUtils.goAllPager(getActivity(), banner.get(1).getClick());
                break;
            case R.id.iv_three:
                AppUtils.buryingPoit(getActivity(), 1143);
                AppUtils.goAllPager(getActivity(), bannerclick);
                break;
            case R.id.iv_ycy_right://进入记录
                AppUtils.buryingPoit(getActivity(), 1144);
                JoinWorkActivity.launch(getActivity());
                break;

            case R.id.rl_float://活动浮窗
                AppUtils.buryingPoit(getActivity(), 614);
                AppUtils.goNextPager(getActivity(), floatclick);

                break;
            default:
                break;
        }
    }

    private void initData() {
        // Uses the child manager so the tab fragments belong to this fragment rather than to the
        // activity.
        fragmentManager = getChildFragmentManager();
        fragments.clear();
        // Each tab fragment gets its own type string, "0" to "4", which lines up with the title at
        // the same position.
        MoneyInnerListFragment makeMoneyListFragmentA = MoneyInnerListFragment.newInstance("0", 0);
        MoneyInnerListFragment makeMoneyListFragmentB = MoneyInnerListFragment.newInstance("1", 0);
        MoneyInnerListFragment makeMoneyListFragmentC = MoneyInnerListFragment.newInstance("2", 0);
        MoneyInnerListFragment makeMoneyListFragmentD = MoneyInnerListFragment.newInstance("3", 0);
        MoneyInnerListFragment makeMoneyListFragmentE = MoneyInnerListFragment.newInstance("4", 0);
        fragments.add(makeMoneyListFragmentA);
        fragments.add(makeMoneyListFragmentB);
        fragments.add(makeMoneyListFragmentC);
        fragments.add(makeMoneyListFragmentD);
        fragments.add(makeMoneyListFragmentE);


        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(fragmentManager);
        String[] titleList = {"推荐", "应用", "益智", "手游", "最新"};
        for (int i = 0; i < titleList.length; i++) {
            adapter.addFrag(fragments.get(i), titleList[i]);
        }
        // Setting the off-screen limit to the tab count keeps all five pages alive, so switching
        // tabs does not recreate them.
        viewpager.setOffscreenPageLimit(titleList.length);
        viewpager.setAdapter(adapter);
        modiftTabLayout.setViewPager(viewpager, titleList);
        modiftTabLayout.setVisibility(View.VISIBLE);
        // The tab picked here is only a first choice: the index block at the end of this method
        // always runs and selects the tab again.
        int isnewer = SPUtil.getInt("isnewer");
        if (1 == isnewer) {
            modiftTabLayout.updateTabSelection(1);
            viewpager.setCurrentItem(1);
            SPUtil.getBoolean("money_guide_new_tip", false);

        } else {
            modiftTabLayout.updateTabSelection(0);
            viewpager.setCurrentItem(0);
            SPUtil.getBoolean("money_guide_old_tip", false);
        }

        boolean isHaveInHandHide = SPUtil.getBoolean("isHaveInHandHide", false);
        if (!isHaveInHandHide) {
            ivHaveInHand.setVisibility(View.GONE);
            AnimtionUtils.translate(ivHaveInHand);
        } else {
            ivHaveInHand.setVisibility(View.GONE);
        }

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reports every tab switch with the page position as a string.
                AppUtils.buryingMoneyPoit(getActivity(), position + "", "", "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Out-of-range tab indexes fall back to the first tab
        if (index <= 4) {
            modiftTabLayout.updateTabSelection(index);
            viewpager.setCurrentItem(index);
        } else {
            modiftTabLayout.updateTabSelection(0);
            viewpager.setCurrentItem(0);
        }
    }


    /**
     * Signs the popular-list request the same way as the direct requests and hands the parts to
     * the presenter; the result comes back through onGetPopularDataSuccess or
     * onGetPopularDataFail.
     */
    private void initMarqueeView() {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_PopularRecomm.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        moneyPersenter.getPopularRecomm(userid, token, time, md5KeyCoode);
    }

    private SearchData searchDataOld = null;

    /**
     * Keeps the whole response for the search button and feeds only the entry names to the
     * marquee, in the same order as the list.
     */
    @Override
    public void onGetPopularDataSuccess(SearchData searchData) {
        if (searchData != null) {
            searchDataOld = searchData;
            List<SearchData.ListBean> list = searchData.getList();
            List<String> datas = new ArrayList<>();
            datas.clear();
            for (int i = 0; i < list.size(); i++) {
                SearchData.ListBean listBean = list.get(i);
                datas.add(listBean.getAdname());
            }
            // The getActivity check stops the marquee from being built once the fragment has no
            // activity, since the callback can arrive later.
            if (getActivity() != null) {
                SimpleMF<String> marqueeFactory = new SimpleMF<>(getActivity());
                marqueeFactory.setData(datas);
                simpleMarqueeView.setMarqueeFactory(marqueeFactory);
                simpleMarqueeView.startFlipping();
                simpleMarqueeView.setOnItemClickListener(new OnItemClickListener<TextView, String>() {
                    @Override
                    public void onItemClickListener(TextView mView, String mData, int mPosition) {
                        Intent intent = new Intent(getActivity(), SearchActivity.class);
                        // Passes the tapped position under "Key" along with the full data, so the
                        // search screen can tell which entry was chosen.
                        intent.putExtra("Key", mPosition);
                        intent.putExtra("data", searchData);
                        startActivity(intent);
                        AppUtils.buryingPoit(getActivity(), 1139);


                    }
                });
            }
        }


    }

    @Override
    public void onGetPopularDataFail() {
        // On failure, tapping the marquee sends the request again, and the result once more goes
        // to the success or failure callback.
        simpleMarqueeView.setOnItemClickListener(new OnItemClickListener<TextView, String>() {
            @Override
            public void onItemClickListener(TextView mView, String mData, int mPosition) {
                initMarqueeView();
            }
        });
    }
}
