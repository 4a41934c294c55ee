/*
 * Builds the money-making tab page: a five-page ViewPager of MoneyInnerListFragment lists linked
 * to a SlidingTabLayout, plus image slots, a horizontal recent-items list, an avatar row and a
 * scrolling marquee. Content comes from POST requests signed with an MD5 keycode, and each
 * response callback shows, hides or fills its section. The first lazyLoad runs the setup once, in
 * a fixed order. getParams must set userid, token and moneyPersenter before initView, because
 * initView ends in initMarqueeView, which uses all three. recentList_local and heads are shared
 * with their adapters and are always refilled in place. onResume applies a pending tab choice
 * stored in SPUtil and can refetch the recent-items data.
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

/**
 * Acts as the click listener for the views registered in initView, and as the MakeMoneyView that
 * MakeMoneyPersenter reports the marquee request result to, through onGetPopularDataSuccess or
 * onGetPopularDataFail.
 */
public class MakeMoneyFragment extends LazyLoadFragment implements View.OnClickListener, MakeMoneyContract.MakeMoneyView {

    private SlidingTabLayout modiftTabLayout;
    private ViewPager viewpager;
    /**
     * True until the first lazyLoad ends, so view lookup, pager creation and the initial requests
     * run only once even if lazyLoad is called again.
     */
    private boolean isFirstEnter = true;

    private FragmentManager fragmentManager;
    private List<Fragment> fragments = new ArrayList<>();
    private SimpleMarqueeView simpleMarqueeView;
    private ImageView ivFloat;
    /**
     * Refreshed from BaseApplication login data before most requests; if there is no login data,
     * it keeps its last value, which starts as 0 (token starts as null).
     */
    private long userid;
    private String token;
    /**
     * Both are set only by the getImageData response; floatclick is the target handed to
     * AppUtils.goNextPager when rl_float or ivFloat is tapped, so it is null until that response
     * arrives.
     */
    private int floatctype;
    private String floatclick;//浮窗跳转地址
    private MakeMoneyPersenter moneyPersenter;
    /**
     * Latest popular-recommendation result, passed as the "data" extra when the search icon opens
     * SearchActivity; it stays null until onGetPopularDataSuccess runs.
     */
    private SearchData searchDataOld = null;
    private ImageView iv_ycy_right;
    private RecyclerView rl_ycy;
    /**
     * Built over recentList_local, so getYcyData must clear and refill that same list object and
     * then notify, rather than assign a new list.
     */
    private WorkListYcyAdapter workListYcyAdapter;
    private ImageView ivHaveInHand;
    private KindImageView iv_one;
    private KindImageView iv_two;
    private KindImageView iv_three;
    private LinearLayout ll_one_two;
    private ImageView tv_ad;
    private ConstraintLayout ctl_three;
    private ConstraintLayout ctl_ycy;
    private RecyclerView numrlv;
    private PunchclockAdapter punchclockAdapter;
    //报名人数
    private TextView tv_yy_num;


    /**
     * Avatar URLs shown by punchclockAdapter; getCyRw replaces the contents in place so the
     * adapter keeps the same reference.
     */
    private List<String> heads = new ArrayList<>();


    private TextView tvJoinWork;


    /**
     * Returns a new instance with an empty argument bundle; all content is loaded later by
     * lazyLoad.
     */
    public static MakeMoneyFragment newInstance() {

        Bundle args = new Bundle();
        MakeMoneyFragment fragment = new MakeMoneyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView tv_jxsw;

    private KindImageView rl_float;

    /**
     * Layout that LazyLoadFragment inflates; every findViewById call in this class looks up ids
     * inside it.
     */
    @Override
    protected int setContentView() {
        return R.layout.fragment_make_money;
    }

    /**
     * The order matters. initView needs moneyPersenter from getParams, initRecycleView needs
     * numrlv found by initParam, and initYcyRlView needs rl_ycy found by initView. The two
     * requests go last because their callbacks touch views found earlier.
     */
    @Override
    protected void lazyLoad() {
        if (isFirstEnter) {
            getParams();
            initView();
            initParam();
            initRecycleView();
            AppUtils.buryingPoit(getActivity(), 363);
            initYcyRlView();
            getImageData();

            getYcyData();
        }

        // Set after the block, so every later lazyLoad call does nothing; refreshes after the
        // first load go through onResume instead.
        isFirstEnter = false;

    }

    /**
     * Loads the floating image settings. Unlike getCyRw and getYcyData, it posts even when there
     * is no login data, using whatever userid and token already hold.
     */
    private void getImageData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        long time = System.currentTimeMillis();
        String subStringUrl = StringUtils.subStringUrl("/IFS/Activity/GamePlay/act_ActivityFloat.ashx");
        // The keycode is the MD5 of app source, device id, userid, token, timestamp, trimmed path
        // and app key, concatenated in that order. The same time value is both hashed and sent as
        // "unix", so the two must stay one variable.
        String keycoode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + subStringUrl + ProjectConfig.APP_KEY;
        String keycoode_md5 = MD5Utils.string2MD5(keycoode);
        HashMap<String, String> paramsPost = new HashMap<>();
        paramsPost.put("userid", "" + userid);
        paramsPost.put("token", "" + token);
        paramsPost.put("unix", "" + time);
        paramsPost.put("keycode", "" + keycoode_md5);

        OkHttpClientManager.getInstance(getActivity()).doPost("/IFS/Activity/GamePlay/act_ActivityFloat.ashx", paramsPost, new OkHttpCallback<ActBannerImageBean>() {
                    @Override
                    public void onSuccess(Response response, ActBannerImageBean obj, String msg) {
                        floatclick = obj.getFloatclick();
                        floatctype = obj.getFloatctype();
                        String floatimg = obj.getFloatimg();
                        int imgheight = obj.getImgheight();
                        int imgwidth = obj.getImgwidth();
                        // The image is shown only when its URL is non-empty. The server sizes are
                        // in dp and are converted to pixels before the view is sized; note that
                        // load takes height before width.
                        if (!TextUtils.isEmpty(floatimg)) {
                            int height = ScreenUtils.dip2px(getActivity(), imgheight);
                            int width = ScreenUtils.dip2px(getActivity(), imgwidth);
                            rl_float.setImageViewSize(width, height);
                            rl_float.load(floatimg, height, width);//设置长度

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

    /**
     * Looks up the recent-items container, the count text, the avatar row and the status text, and
     * makes both the container and the row open JoinWorkActivity and log event 151. It runs again
     * from onResume, which looks the views up again and replaces the listeners.
     */
    private void initParam() {
        LinearLayout ll_ycy = findViewById(R.id.ll_ycy);
        tv_yy_num = findViewById(R.id.tv_yy_num);
        numrlv = findViewById(R.id.numrlv);
        tv_jxsw = findViewById(R.id.tv_jxsw);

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
        // A "checkflag" of "money" means another screen stored a tab to open in "moneyindex".
        String checkflag = SPUtil.getString("checkflag");
        if ("money".equals(checkflag)) {
            int moneyindex = SPUtil.getInt("moneyindex");
            // Index 4 is the last of the five pages built in initData; larger values are ignored.
            if (moneyindex <= 4) {
                // If the views do not exist yet because lazyLoad has not run, the flag is left set
                // so a later resume can still apply it.
                if (modiftTabLayout != null && viewpager != null) {
                    modiftTabLayout.updateTabSelection(moneyindex);
                    viewpager.setCurrentItem(moneyindex);
                    // Cleared only after the tab is switched, so the stored choice is applied
                    // exactly once.
                    SPUtil.saveString("checkflag", "");
                }
            }

        }
        int currentIndex = SPUtil.getInt("currentIndex");
        // When the stored "currentIndex" is 1, the listeners are rebound and the recent-items data
        // is fetched again, so that section updates on every such resume.
        if (1 == currentIndex) {
            initParam();
            getYcyData();
        }
    }

    /**
     * Sets up the horizontal recent-items list. Taps are handled inside the adapter's invoke
     * callback, which reads recentList_local at tap time using the bound position.
     */
    private void initYcyRlView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl_ycy.setLayoutManager(mLayoutManager);
        workListYcyAdapter = new WorkListYcyAdapter(getActivity(), recentList_local, new WorkListYcyAdapter.OnClickListener() {
            @Override
            public void invoke(WorkListYcyAdapter.ViewHolder holder, final int position) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewWorkTopData.RecentlistDTO recentlistDTO = recentList_local.get(position);
                        int apptemplate = recentlistDTO.getApptemplate();
                        // apptemplate 0 does nothing, 1 opens NewCPLWorkActivity with the adid,
                        // and any other value goes to OtherApptemplateUtils.enterPager with the
                        // template, adid and adname.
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

    /**
     * Sets up the horizontal avatar row over heads. Each item opens JoinWorkActivity and logs
     * event 151, the same as tapping its container in initParam. numrlv must already be set by
     * initParam.
     */
    private void initRecycleView() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        numrlv.setLayoutManager(mLayoutManager);
        punchclockAdapter = new PunchclockAdapter(getActivity(), heads) {

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                // The base binding runs first; the click listener is then set again on every bind,
                // so recycled views always get a current listener.
                super.onBindViewHolder(holder, position);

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
     * Fetches the user's play count and avatar list, only when logged in. It puts the count in
     * tv_yy_num, chooses the status text by whether the count is above zero, and refills heads
     * from a comma-separated string.
     */
    private void getCyRw() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
            long time = System.currentTimeMillis();
            String subStringUrl = StringUtils.subStringUrl("/IFS/AdRetrieval/AR_MineAdNum.ashx");
            String keycoode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + subStringUrl + ProjectConfig.APP_KEY;
            String keycoode_md5 = MD5Utils.string2MD5(keycoode);
            HashMap<String, String> paramsPost = new HashMap<>();
            paramsPost.put("userid", "" + userid);
            paramsPost.put("token", "" + token);
            paramsPost.put("unix", "" + time);
            paramsPost.put("keycode", "" + keycoode_md5);

            OkHttpClientManager.getInstance(getActivity()).doPost("/IFS/AdRetrieval/AR_MineAdNum.ashx", paramsPost, new OkHttpCallback<MineWorkData>() {
                        @Override
                        public void onSuccess(Response response, MineWorkData obj, String msg) {
                            List<MineWorkData.AdmineBean> admine = obj.getAdmine();
                            if (admine != null) {
                                // Only the first entry of admine is read.
                                MineWorkData.AdmineBean admineBean = admine.get(0);
                                if (admineBean != null) {
                                    String headimgs = admineBean.getHeadimgs();
                                    int playnum = admineBean.getPlaynum();
                                    tv_yy_num.setText("" + playnum);
                                    if (playnum > 0) {
                                        tv_jxsw.setText("继续试玩");
                                    } else {
                                        tv_jxsw.setText("立即试玩以下任务");
                                    }
                                    // An empty headimgs leaves the previous avatars in place.
                                    // Otherwise, for example, "a.png,b.png" splits into two
                                    // entries that replace heads entirely; String.split drops
                                    // trailing empty strings.
                                    if (!TextUtils.isEmpty(headimgs)) {
                                        String[] split = headimgs.split(",");
                                        if (split != null && split.length > 0) {
                                            List<String> headList = Arrays.asList(split);
                                            // Arrays.asList returns a fixed-size view of the
                                            // array, so the entries are copied into an ArrayList
                                            // before being added.
                                            ArrayList<String> temp = new ArrayList<>(headList);
                                            heads.clear();
                                            heads.addAll(temp);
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

    }

    private List<NewWorkTopData.BannerDTO> banner;
    private String bannerclick;
    private List<NewWorkTopData.RecentlistDTO> recentList_local = new ArrayList<>();

    /**
     * Fetches the page's upper content, only when logged in. The first userinfo entry drives the
     * wide banner in ctl_three, the banner list drives iv_one and iv_two, and recentlist drives
     * ctl_ycy. banner and bannerclick are kept in fields because onClick reads them later.
     */
    private void getYcyData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
            long time = System.currentTimeMillis();
            String subStringUrl = StringUtils.subStringUrl("/IFS/AdRetrieval/AR_Tab_Tablist.ashx");
            String keycoode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + subStringUrl + ProjectConfig.APP_KEY;
            String keycoode_md5 = MD5Utils.string2MD5(keycoode);
            HashMap<String, String> paramsPost = new HashMap<>();
            paramsPost.put("userid", "" + userid);
            paramsPost.put("token", "" + token);
            paramsPost.put("unix", "" + time);
            paramsPost.put("keycode", "" + keycoode_md5);

            OkHttpClientManager.getInstance(getActivity()).doPost("/IFS/AdRetrieval/AR_Tab_Tablist.ashx", paramsPost, new OkHttpCallback<NewWorkTopData>() {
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
                                        // Any missing level (no userinfo list, a null first entry,
                                        // or an empty image URL) hides ctl_three.
                                        if (TextUtils.isEmpty(bannerimg)) {
                                            ctl_three.setVisibility(View.GONE);
                                        } else {
                                            ctl_three.setVisibility(View.VISIBLE);
                                            // Width is the screen width minus 30dp, and height
                                            // keeps a 690:130 ratio. For example, on a 1080px
                                            // screen where dip2px returns 90, the width is 990 and
                                            // the height is 990*130/690 = 186 after integer
                                            // division.
                                            int widthDp = ScreenUtils.getWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 30);

                                            int newheight = widthDp * 130 / 690;
                                            iv_three.load(bannerimg, 8, newheight, widthDp);
                                        }
                                    } else {
                                        ctl_three.setVisibility(View.GONE);
                                    }
                                } else {
                                    ctl_three.setVisibility(View.GONE);
                                }


                                if (banner != null && banner.size() > 0) {
                                    ll_one_two.setVisibility(View.VISIBLE);
                                    // Each banner is half of (screen width minus 39dp) wide, and
                                    // its height is half its width by the 336:168 ratio; for
                                    // example, 1080px minus 117 gives 481 wide and 240 high. With
                                    // three or more entries, only ll_one_two is made visible, and
                                    // iv_one and iv_two keep their earlier visibility.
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
                                if (recentlist != null && recentlist.size() > 0) {
                                    ctl_ycy.setVisibility(View.VISIBLE);
                                    // The list is refilled in place because workListYcyAdapter
                                    // holds this same list object.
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
    }


    /**
     * Finds the views, pads ll_parent by the status bar height so its content starts below the
     * status bar, and registers this fragment as the click listener. ivFloat gets its own lambda
     * with the same action as rl_float. It ends by building the pager and starting the marquee
     * request, which needs moneyPersenter from getParams.
     */
    private void initView() {
        tvJoinWork = findViewById(R.id.tv_join_work);
        ivHaveInHand = findViewById(R.id.iv_have_in_hand);
        modiftTabLayout = (SlidingTabLayout) findViewById(R.id.modiftTabLayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        simpleMarqueeView = (SimpleMarqueeView) findViewById(R.id.simpleMarqueeView);

        ivFloat = findViewById(R.id.iv_float);
        LinearLayout ll_parent = findViewById(R.id.ll_parent);
        ImageView iv_search = findViewById(R.id.iv_search);
        ImageView iv_advance = findViewById(R.id.iv_advance);
        RelativeLayout rl_advance = findViewById(R.id.rl_advance);
        ll_one_two = findViewById(R.id.ll_one_two);
        iv_one = findViewById(R.id.iv_one);
        iv_two = findViewById(R.id.iv_two);
        iv_three = findViewById(R.id.iv_three);
        ctl_three = findViewById(R.id.ctl_three);
        ctl_ycy = findViewById(R.id.ctl_ycy);
        rl_ycy = findViewById(R.id.rl_ycy);
        iv_ycy_right = findViewById(R.id.iv_ycy_right);
        rl_float = findViewById(R.id.rl_float);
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
        ivFloat.setOnClickListener(view -> {
            AppUtils.buryingPoit(getActivity(), 614);
            AppUtils.goNextPager(getActivity(), floatclick);
        });
        initData();
        initMarqueeView();
    }

    /**
     * Must run before initView, since initMarqueeView signs its request with these values and
     * calls the presenter created here.
     */
    private void getParams() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();

        }
        moneyPersenter = new MakeMoneyPersenter(this, getActivity());
    }

    /**
     * The banner cases read banner and bannerclick as stored by getYcyData, and the search case
     * passes whatever marquee data has arrived so far.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ad:
            case R.id.iv_advance:
            case R.id.rl_advance:
                AdvanceActivity.launch(getActivity());
                AppUtils.buryingPoit(getActivity(), 1140);
                break;
            case R.id.rl_float:
                AppUtils.buryingPoit(getActivity(), 614);
                AppUtils.goNextPager(getActivity(), floatclick);
                break;
            case R.id.iv_one:
                AppUtils.buryingPoit(getActivity(), 1141);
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
            case R.id.iv_ycy_right:
                AppUtils.buryingPoit(getActivity(), 1144);
                JoinWorkActivity.launch(getActivity());
                break;
            case R.id.iv_search:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("data", searchDataOld);
                startActivity(intent);
                break;
            case R.id.tv_join_work:
                // Stops and hides the hint image and stores "isHaveInHandHide" so that initData no
                // longer starts the hint animation.
                ivHaveInHand.clearAnimation();
                ivHaveInHand.setVisibility(View.GONE);
                SPUtil.saveBoolean("isHaveInHandHide", true);
                JoinWorkActivity.launch(getActivity());
                AppUtils.buryingPoit(getActivity(), 151);

                break;
            default:
                break;
        }
    }

    /**
     * Builds one child fragment per tab, with ids "0" to "4", on the child fragment manager, and
     * clears fragments first so the list holds exactly these five. The starting tab is 1 when the
     * stored "isnewer" is 1, and 0 otherwise.
     */
    private void initData() {

        fragmentManager = getChildFragmentManager();
        fragments.clear();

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
        // fragments has exactly five entries, matching titleList, so each index pairs a page with
        // its title.
        for (int i = 0; i < titleList.length; i++) {
            adapter.addFrag(fragments.get(i), titleList[i]);
        }
        // A limit of 5 with five pages keeps every page alive, so swiping between tabs does not
        // recreate them.
        viewpager.setOffscreenPageLimit(titleList.length);
        viewpager.setAdapter(adapter);
        modiftTabLayout.setViewPager(viewpager, titleList);
        modiftTabLayout.setVisibility(View.VISIBLE);
        int isnewer = SPUtil.getInt("isnewer");
        if (1 == isnewer) {
            modiftTabLayout.updateTabSelection(1);
            viewpager.setCurrentItem(1);
            boolean money_guide_new_tip = SPUtil.getBoolean("money_guide_new_tip", false);
        } else {
            modiftTabLayout.updateTabSelection(0);
            viewpager.setCurrentItem(0);
            boolean money_guide_old_tip = SPUtil.getBoolean("money_guide_old_tip", false);

        }

        // When the flag has not been stored yet, the hint image is hidden and then handed to
        // AnimtionUtils.translate; once the flag is stored, the animation is never started.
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
            public void onPageSelected(int i) {
                // Logs the selected page index as a string; for example, choosing the third tab
                // logs "2".
                AppUtils.buryingMoneyPoit(getActivity(), i + "", "", "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * 初始化连续滚动控件
     */
    private void initMarqueeView() {


        // Signs the request the same way as the others, using the userid and token set by
        // getParams without reloading them. The result arrives asynchronously through
        // onGetPopularDataSuccess or onGetPopularDataFail.
        long time = System.currentTimeMillis();
        String subStringUrl = StringUtils.subStringUrl("/IFS/AdRetrieval/AR_PopularRecomm.ashx");
        String keycoode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + subStringUrl + ProjectConfig.APP_KEY;
        String keycoode_md5 = MD5Utils.string2MD5(keycoode);
        LogUtils.i("....." + keycoode_md5);

        moneyPersenter.getPopularRecomm(userid, token, time, keycoode_md5);

    }

    @Override
    public void onGetPopularDataSuccess(SearchData searchData) {
        if (searchData != null) {
            searchDataOld = searchData;
            List<SearchData.ListBean> list = searchData.getList();
            List<String> datas = new ArrayList<>();
            datas.clear();

            // getList is assumed non-null here; each entry becomes one marquee line, in order.
            for (int i = 0; i < list.size(); i++) {
                SearchData.ListBean listBean = list.get(i);
                datas.add(listBean.getAdname());
            }

            if (getActivity() != null) {
                // Marquee1的Adapter初始化
                SimpleMF<String> marqueeFactory1 = new SimpleMF<>(getActivity());
                marqueeFactory1.setData(datas);
                simpleMarqueeView.setMarqueeFactory(marqueeFactory1);
                simpleMarqueeView.startFlipping();
                simpleMarqueeView.setOnItemClickListener(new OnItemClickListener<TextView, String>() {
                    @Override
                    public void onItemClickListener(TextView mView, String mData, int mPosition) {
                        Intent intent = new Intent(getActivity(), SearchActivity.class);
                        // The tapped line's position goes in "Key", and the whole result goes in
                        // "data", so SearchActivity can match the line to its entry.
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

        simpleMarqueeView.setOnItemClickListener(new OnItemClickListener<TextView, String>() {

            @Override
            public void onItemClickListener(TextView mView, String mData, int mPosition) {
                initMarqueeView();
            }

        });


    }

}
