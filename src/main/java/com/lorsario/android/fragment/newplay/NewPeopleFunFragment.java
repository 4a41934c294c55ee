/*
 * Drives a screen that lists numbered draw rounds with live countdowns, shows the user's egg and
 * coffer balances, runs a banner carousel, and has a slide-up panel for the latest draw result.
 * lazyLoad runs once on first display: it sets binding defaults, reads login data, creates
 * Lucky28Presenter, wires the views and fires the first list and base-info requests. Each request
 * method builds a signature by concatenating app id, device id, userid, token, timestamp, trimmed
 * path and app key, hashes it with MD5, and hands the values to the presenter. The presenter
 * answers through the Lucky28Contract.View callbacks. The canStart and isRequest flags decide
 * whether an ended countdown may trigger a delayed list refresh.
 */
package com.lorsario.android.fragment.newplay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.BugEggsActivity;
import com.lorsario.android.change.activity.IdentityAuthenticationActivity;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.databinding.ActivityLucky28NewBinding;
import com.lorsario.android.databinding.ItemLucky28Binding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.kotlin.base.BaseFragment;
import com.lorsario.android.kotlin.utils.ImageTitleNumAdapter;
import com.lorsario.android.login.activity.LoginActivity;
import com.lorsario.android.login.activity.RegisterActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.activity.AutoCatheticActivity;
import com.lorsario.android.lucky28.activity.BillListActivity;
import com.lorsario.android.lucky28.activity.CatheticDetailActivity;
import com.lorsario.android.lucky28.activity.CustomCathecticActivity;
import com.lorsario.android.lucky28.activity.MyCathecticActivity;
import com.lorsario.android.lucky28.activity.NewNewCathecticActivity;
import com.lorsario.android.lucky28.activity.OpenAnalysisActivity;
import com.lorsario.android.lucky28.adapter.Lucky28Adapter;
import com.lorsario.android.lucky28.data.AddEggsData;
import com.lorsario.android.lucky28.data.BaseInfo;
import com.lorsario.android.lucky28.data.CurrentOpenData;
import com.lorsario.android.lucky28.data.FreeEggsData;
import com.lorsario.android.lucky28.data.FreeEggsOtherData;
import com.lorsario.android.lucky28.data.LuckyListData;
import com.lorsario.android.lucky28.data.MinIssueData;
import com.lorsario.android.lucky28.mvp.Lucky28Contract;
import com.lorsario.android.lucky28.mvp.Lucky28Presenter;
import com.lorsario.android.mycenter.activity.CashActivity;
import com.lorsario.android.mycenter.activity.CommonH5Activity;
import com.lorsario.android.mycenter.activity.SetCashPwdActivity;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.playhall.adapter.BannerIndicatorAdapter;
import com.lorsario.android.playhall.data.BannerIndicatorData;
import com.lorsario.android.punchclock.activity.NewHomePuncheclockActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.DialogUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.NetUtils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.web.PlayH5Activity;
import com.lorsario.android.weigth.refresh.CustomeRefreshFooter;
import com.lorsario.android.weigth.refresh.CustomeRefreshHeader;
import com.lorsario.android.work.activity.NewCPAActivity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.NewEnjoyWrokDetailActivity;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Every onGet...Success/Failure and on...Success/Failure method below is a presenter callback,
 * answering the request method of the matching name; the fragment itself holds the list, balances
 * and flags those callbacks update.
 */
public class NewPeopleFunFragment extends BaseFragment<ActivityLucky28NewBinding> implements View.OnClickListener, Lucky28Contract.View {
    private static final String BUNDLE_TYPE = "bundle_type";

    /**
     * True until the first lazyLoad completes; after that lazyLoad does nothing, so setup and the
     * first requests run once per fragment instance.
     */
    private boolean isFirstEnter = true;
    /**
     * Created in initRequestData; every request method dereferences it, so none of them may run
     * before lazyLoad has run.
     */
    private Lucky28Presenter lucky28Presenter;
    /**
     * Latest base info from onGetBaseInfoSuccess, null until the first success; passed to betting
     * screens and read for the egg balance in click.
     */
    private BaseInfo myBaseInfo;
    /**
     * Egg and coffer balances copied from base info and forwarded to the cash and cash-password
     * screens.
     */
    private long goldeggs;
    private long cashbox;
    /**
     * Toggle for the latest-result panel: true means the next tap on it shows the panel, false
     * means it hides it.
     */
    private boolean isShowCurrent = true;
    private int auto28;
    private Lucky28Adapter lucky28Adapter;
    /**
     * Defaults used in request signatures when no login data exists: userid 0 and an empty token.
     */
    private long userid = 0;
    private String token = "";
    /**
     * Scratch values shared by every request builder; each builder overwrites them before calling
     * the presenter.
     */
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    /**
     * Account state copied from base info; click reads these to choose between binding,
     * registration, cash-password setup and the cash screen.
     */
    private String mobileno;
    private int mobilestatus;
    private int issetcashpsw;
    private int visitortype;
    /**
     * Backing list handed to Lucky28Adapter by reference; list callbacks clear or append to this
     * same instance and then notify the adapter, so it must not be reassigned.
     */
    private ArrayList<LuckyListData.DataBean.ItemsBean> lists = new ArrayList<>();
    /**
     * Taken from the first issue entry of each successful list response.
     */
    private String lastissue;
    //判断是否在数字开奖的页面
    private boolean canStart = true;

    /**
     * Read from the ENTER_TYPE argument in lazyLoad; value 1 triggers addMoney, and the value is
     * forwarded when an item opens the betting screen.
     */
    private int launchType;

    /**
     * Lets only one countdown end schedule a delayed refresh: it is set false when a refresh is
     * scheduled and set true again by both list callbacks.
     */
    private boolean isRequest = true;//当有这个boolean值,则可以请求数据,如果没有,则不能
    /**
     * Message what == 1 means "reload the list"; it is posted five seconds after a countdown ends.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LogUtils.i("handler....");
                    // Checked again on delivery because onPause may have cleared canStart during
                    // the five-second delay.
                    if (canStart) {
                        refresh();
                    }
                    break;
            }
        }
    };

    /**
     * Banner entries from base info; a carousel click position indexes this list, which lines up
     * with bannerList_l because both are filled in the same order.
     */
    private List<BaseInfo.BannerListBean> banner;
    /**
     * bannerIndicatorList holds one entry per banner with only the first marked true; bannerList_l
     * holds the image URLs shown by the carousel; both are cleared and refilled in place on each
     * base-info success.
     */
    private BannerIndicatorAdapter bannerIndicatorAdapter;
    private List<BannerIndicatorData> bannerIndicatorList = new ArrayList<>();
    private List<String> bannerList_l = new ArrayList<>();

    /**
     * The enter type is stored under the ENTER_TYPE key that lazyLoad reads back; any value other
     * than 1 skips the egg-grant request.
     */
    public static NewPeopleFunFragment newInstance(int enterType) {
        NewPeopleFunFragment peopleFunFragment = new NewPeopleFunFragment();

        Bundle args = new Bundle();
        args.putInt("ENTER_TYPE", enterType);
        peopleFunFragment.setArguments(args);

        return peopleFunFragment;
    }

    /**
     * Order matters: binding defaults before any data arrives, initRequestData before any request
     * because it creates the presenter, launchType read before the addMoney check, and the adapter
     * and refresh layout built in initView before refresh so the list callback has views to
     * update.
     */
    @Override
    protected void lazyLoad() {
        if (isFirstEnter) {
            setDataBinding();
            getIdentity();
            initRequestData();
            if (getArguments() != null) {
                launchType = getArguments().getInt("ENTER_TYPE");
            }
            if (1 == launchType) {
                addMoney();
            }
            AppUtils.setTextCustomeSize(getActivity(), dataBinding.tvMyEgg);
            //广告
            setBannerRecyclerView();
            initView();
            AppUtils.buryingPoit(getActivity(), 367);
            refresh();
            getBaseInfo();
        }
        // Cleared outside the if, so any later lazyLoad call is a no-op.
        isFirstEnter = false;
    }

    /**
     * Acts only when the stored currentIndex is 3. Offline with nothing loaded shows the
     * network-error view; otherwise both requests are re-sent and canStart, cleared by onPause, is
     * re-armed.
     */
    @Override
    public void onResume() {
        super.onResume();
        //如果在当前页面，那么需要做处理
        int currentIndex = SPUtil.getInt("currentIndex");
        Logger.d("gk:::.........." + NetUtils.isNetworkConnected(getActivity()) + "....." + lists.size() + "...." + currentIndex);
        if (3 == currentIndex) {
            Logger.d("gk:::.........." + NetUtils.isNetworkConnected(getActivity()) + "....." + lists.size());
            if (!NetUtils.isNetworkConnected(getActivity()) && lists.size() == 0) {
                dataBinding.llParent.setVisibility(View.GONE);
                dataBinding.viewNetError.setVisibility(View.VISIBLE);
                dataBinding.viewError.setVisibility(View.GONE);
            } else {
                refresh();
                getBaseInfo();
                canStart = true;
            }
            //判断实名认证;第一次进入不显示
            if (!isFirst) {
                getIdentity();
            }
            isFirst = false;
        }

    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_lucky28_new;
    }

    @Override
    public void getParams() {

    }

    //dip转pix
    private static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 重新计算banner 的大小；
     */
    private void setBannerSize() {
        int width = 660;
        int height = 140;
        int screenWidth = ScreenUtils.getWidth(getActivity()) - dip2px(getActivity(), 30);
        int realHeight = screenWidth * height / width;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dataBinding.banner.getLayoutParams();
        lp.width = screenWidth;
        lp.height = realHeight;
        dataBinding.banner.setLayoutParams(lp);
    }


    private boolean isFirst = true;//是否第一次进入的标记；

    /**
     * 显示实名认证弹窗
     */
    private void getIdentity() {
        DialogUtils.isShowDialog(getActivity(), new DialogUtils.CallBack() {
            @Override
            public void quit() {

            }

            @Override
            public void enter() {
                IdentityAuthenticationActivity.launch(getActivity(), 0);
            }
        });
    }

    /**
     * Builds a new carousel adapter over bannerList_l each time base info brings banners, with a
     * circle indicator and a click handler that routes by the banner's ctype.
     */
    private void initBanner() {
        //设置图片资源:url或本地资源
        dataBinding.banner.setAdapter(new ImageTitleNumAdapter(getActivity(), bannerList_l))

                .setIndicator(new CircleIndicator(getActivity()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The position indexes banner directly, so a click is ignored when the
                        // list is null or empty.
                        if (banner != null && banner.size() > 0) {
                            BaseInfo.BannerListBean bannerListBean = banner.get(position);
                            String click = bannerListBean.getClick();
                            // A null or empty click becomes "" so contains() below cannot throw. A
                            // value without "http" is then prefixed with BASE_URL; for example
                            // "/a.aspx" becomes BASE_URL + "/a.aspx".
                            if (TextUtils.isEmpty(click)) {
                                click = "";
                            }
                            int ctype = bannerListBean.getCtype();
                            LogUtils.i(click + "...." + ctype);
                            if (!click.contains("http")) {
                                click = ProjectConfig.BASE_URL + click;
                            }
                            int mid = bannerListBean.getMid();
                            // The banner's mid is reported as the tracking point id before
                            // navigating.
                            AppUtils.buryingPoit(getActivity(), mid);
                            switch (ctype) {
                                case 1:
                                    //进入h5
                                    NoParamsH5Activity.launch(getActivity(), click, 1000);
                                    break;
                                case 2:
                                    //第三方
                                    AppUtils.openWeb(getActivity(), click);
                                    break;
                                case 3:
                                    //进入app内页
                                    String actclick = bannerListBean.getClick();
                                    //签到
                                    if (!TextUtils.isEmpty(actclick) && actclick.equals("act_clockIn")) {
                                        NewHomePuncheclockActivity.launch(getActivity());
                                    } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_shareDaily") || !TextUtils.isEmpty(actclick) && actclick.equals("act_work")
                                            || !TextUtils.isEmpty(actclick) && actclick.equals("act_play")) {
                                    }
                                    // 邀请有礼
                                    else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_invite")) {
                                        InviteFriendActivity.launch(getActivity());
                                    }
                                    //我的
                                    else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_myCenter")) {
                                    }
                                    //充值会员
                                    else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_vip")) {
                                        VipCenterActivity.launch(getActivity());
                                    }
                                    //娱乐大厅
                                    else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_playHall")) {
                                    }
                                    //数字开奖
                                    else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_playGame")) {
                                        PlayH5Activity.launch(getActivity(), ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
                                    }
                                    break;
                                case 5:
                                    //进入轮播链接
                                    BannerH5Activity.launch(getActivity(), click, 1000);
                                    break;
                                case 10:
                                    //进入第三方游戏
                                    NewCPLWorkActivity.launch(getActivity(), Long.valueOf(bannerListBean.getClick()));
                                    break;
                                case 11:
                                    //进入趣味任务
                                    Intent intent = new Intent(getActivity(), NewEnjoyWrokDetailActivity.class);
                                    intent.putExtra("adid", "" + Long.valueOf(bannerListBean.getClick()));
                                    startActivity(intent);
                                    break;
                                case 12:
                                    //进入cpa活动
                                    NewCPAActivity.launch(getActivity(), Long.valueOf(bannerListBean.getClick()));
                                    break;
                                case 13:
                                    //进入h5 有参数
                                    ComH5Activity.launch(getActivity(), click, 1000);
                                    break;
                                case 99:
                                    //进入app内页
                                    AppUtils.goNextPager(getActivity(), bannerListBean.getClick());
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * 设置广告banner
     */
    private void setBannerRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        dataBinding.rlBanner.setLayoutManager(gridLayoutManager);
        dataBinding.rlBanner.setHasFixedSize(true);

        bannerIndicatorAdapter = new BannerIndicatorAdapter(bannerIndicatorList, getActivity()) {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                return super.onCreateViewHolder(parent, viewType);

            }
        };
        dataBinding.rlBanner.setNestedScrollingEnabled(false);//关闭嵌套滚动
        dataBinding.rlBanner.setAdapter(bannerIndicatorAdapter);
    }


    /**
     * Sets placeholder balances of "0" and hides the empty state until base info and the list
     * arrive; the binding also receives this fragment as its activity variable.
     */
    private void setDataBinding() {
        dataBinding.setActivity(this);
        dataBinding.setShowEmpty(false);
        dataBinding.setMyEgg("0");
        dataBinding.setMyCoffers("0");
    }

    /**
     * Without login data, userid stays 0 and token stays "", and those values go into the
     * signatures.
     */
    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        lucky28Presenter = new Lucky28Presenter(this, getActivity());
    }

    /**
     * Applies the status bar color and font shade through ImmersionBar, attaches the given status
     * bar view, and leaves keyboard handling off.
     */
    public void initImmersionBar(String color, boolean statusBarDarkFont, int id) {
        ImmersionBar.with(this)
                .statusBarColor(color)
                .statusBarDarkFont(statusBarDarkFont)
                .statusBarView(id)
                .keyboardEnable(false)
                .init();
    }


    @Override
    public void initView() {

        dataBinding.bar.tvTitle.setText("数字猜猜");
        dataBinding.bar.tvRight.setText("玩法");

        //顶部留出状态栏高度
        MarginUtils.setMargin(dataBinding.topView, ScreenUtils.dip2px(getActivity(), 0),
                ScreenUtils.getStatusHeight(getActivity()) + ScreenUtils.dip2px(getActivity(), 0), 0, 0);
        //网络重新加载
        TextView tvRefresh = (TextView) getActivity().findViewById(R.id.tv_refresh);
        TextView tvNetCheck = (TextView) getActivity().findViewById(R.id.tv_net_check);
        //设置玩法；
        Drawable img_off = getResources().getDrawable(R.mipmap.img_play_type);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // intrinsic minimum size first or the icon would not show.
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        dataBinding.bar.tvRight.setCompoundDrawables(img_off, null, null, null);//只放左边
        dataBinding.bar.tvRight.setCompoundDrawablePadding(10);

        dataBinding.bar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonH5Activity.launch(getActivity(), 0);
            }
        });
        initTwinkLingRefresh();
        initRecycler();
        draw();

        // Retry after an error: reloads the list and base info and re-arms canStart so
        // countdown-driven refreshes work again.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
                getBaseInfo();
                canStart = true;
            }
        });
        tvNetCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Still offline sends the user to system settings; otherwise it behaves like the
                // retry button.
                if (!NetUtils.isNetworkConnected(getActivity())) {
                    AppUtils.goSetting(getActivity());
                } else {
                    refresh();
                    getBaseInfo();
                    canStart = true;
                }
            }
        });
    }

    /**
     * Uses local time and keyCode rather than the shared fields, but the same signature layout,
     * with the add-eggs path. On a non-null result it shows the granted egg count in a dialog
     * whose confirm button reloads base info. Errors are only logged.
     */
    public void addMoney() {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Activity/NewTask/Act_AddGoldEggs.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        OkHttpClientManager instance = OkHttpClientManager.getInstance(getActivity());
        instance.doPost("/IFS/Activity/NewTask/Act_AddGoldEggs.ashx", hashMap, new OkHttpCallback<AddEggsData>() {
            @Override
            public void onSuccess(Response response, AddEggsData obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    long eggs = obj.getGoldeggs();
                    com.lorsario.android.lucky28.dialog.DialogUtils.AddMoney(getActivity(), "" + eggs, new com.lorsario.android.lucky28.dialog.DialogUtils.Lucky28DialogCallBack() {
                        @Override
                        public void rightCathetic() {
                            getBaseInfo();
                        }
                    });
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
            }
        });
    }

    /**
     * Pull down reloads both the list and base info; pull up asks the presenter for the next list
     * page.
     */
    private void initTwinkLingRefresh() {
        dataBinding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refresh();
                getBaseInfo();
            }
        });
        dataBinding.srl.setRefreshHeader(new CustomeRefreshHeader(getActivity()));
        dataBinding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // loadData
                loadMore();
            }
        });
        dataBinding.srl.setRefreshFooter(new CustomeRefreshFooter(getActivity()));
    }

    /**
     * The adapter subclass adds a click handler to each row; a countdown-end listener handles the
     * automatic reload after a round closes.
     */
    private void initRecycler() {
        (lucky28Adapter = new Lucky28Adapter(lists, getActivity()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                final ItemLucky28Binding binding = holder.getBinding();
                // Read from the shared lists by position, so it matches what the adapter just
                // bound.
                final LuckyListData.DataBean.ItemsBean itemsBean = lists.get(position);
                itemsBean.getIsopen();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action is chosen from the visibility the adapter gave the row's
                        // views. With llDesOne and tvCathectic both visible, the betting screen
                        // opens with the countdown's remaining time for this position, which may
                        // be null. With llDesOne not visible and tvDesThree gone, the detail
                        // screen opens. Any other combination does nothing.
                        int visibility = binding.tvCathectic.getVisibility();
                        int visibility1 = binding.llDesOne.getVisibility();
                        int visibility2 = binding.tvDesThree.getVisibility();
                        LogUtils.i(visibility + "....." + visibility1 + "...." + visibility2);
                        if (visibility1 == View.VISIBLE) {//去下注
                            if (visibility == View.VISIBLE) {
                                HashMap<Integer, Long> timeMap = binding.countdown.getTimeMap();
                                Long time = timeMap.get(position);
                                NewNewCathecticActivity.launch(getActivity(), itemsBean, myBaseInfo, time, launchType);
                            }
                        } else if (visibility2 == View.GONE) {//补中
                            CatheticDetailActivity.launch(getActivity(), itemsBean);
                        }
                    }
                });
            }
        }).setCountdownEndListener(new Lucky28Adapter.CountdownEndListener() {
            @Override
            public void OnCountdownEndListener(final ItemLucky28Binding binding) {
                if (canStart) {
                    countDownStop(binding);
                    if (isRequest) {
                        isRequest = false;
                        LogUtils.i("已开奖");
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                //execute the task
                                Message message = new Message();
                                message.what = 1;
                                mHandler.sendMessage(message);
                            }
                        }, 5000);
                    }
                }
            }
        });
        // Plain vertical list with the shared adapter.
        dataBinding.rlv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView
                .VERTICAL, false));
        dataBinding.rlv.setAdapter(lucky28Adapter);
    }

    /**
     * The analysis button opens draw analysis; the bet button first requests the earliest open
     * issue and opens betting from onGetMinIssueSuccess.
     */
    private void draw() {
        dataBinding.fab.getTv_analysis().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenAnalysisActivity.launch(getActivity());
            }
        });
        dataBinding.fab.getTv_cathectic().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMinIssue();
            }
        });
    }

    /**
     * The same timestamp goes into both the hash and the request, so time must not change between
     * them. Unlike refresh, this uses the cached userid and token without re-reading login data.
     * Results arrive in onGetBaseInfoSuccess or onGetBaseInfoFailure.
     */
    public void getBaseInfo() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_UserBase.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getBaseUserInfo(userid, token, time, md5KeyCoode);
    }

    /**
     * Re-reads login data first so a login made after lazyLoad is used, then asks the presenter
     * for the list; onGetFirstListSuccess replaces or appends depending on the presenter's clear
     * flag.
     */
    public void refresh() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_28List.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.refresh(userid, token, time, md5KeyCoode);
    }

    /**
     * Same path and signature as refresh but with cached credentials; the presenter fetches the
     * next page and the result is appended in onGetFirstListSuccess.
     */
    private void loadMore() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_28List.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.loadMore(userid, token, time, md5KeyCoode);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Stops every non-null timer registered on this row's countdown view; the map entries
     * themselves are left in place.
     */
    public void countDownStop(final ItemLucky28Binding binding) {
        HashMap<Integer, CustomCountDownTimer> countdownViewMap = binding.countdown.getCountdownViewMap();
        Iterator<Map.Entry<Integer, CustomCountDownTimer>> iter = countdownViewMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, CustomCountDownTimer> entry = iter.next();
            CustomCountDownTimer val = entry.getValue();
            if (val != null) {
                LogUtils.i(val + "...");
                val.stop();
            }
        }
    }

    /**
     * Asks for the earliest open issue; the answer goes to onGetMinIssueSuccess.
     */
    public void getMinIssue() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_GetMinIssue.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getMinIssue(userid, token, time, md5KeyCoode);
    }

    /**
     * Clearing canStart makes countdown ends and any pending mHandler message skip reloads until
     * onResume (with currentIndex 3) or a retry button sets it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtils.i("Lucky28Fragment............onPause");
        canStart = false;
    }

    /**
     * Result is handled by onGetFreeEggsSuccess or onGetFreeEggsFailure.
     */
    public void getFreeEggs() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_GetFreeEggs.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getFreeEggs(userid, token, time, md5KeyCoode);
    }

    /**
     * Routes taps by view id. The cash, coffers and relieve cases share one rule: a visitor goes
     * to registration; otherwise mobilestatus 0 opens mobile binding, mobilestatus 1 opens cash if
     * a cash password is set and password setup if not, and any other mobilestatus does nothing.
     * Example: visitortype 0, mobilestatus 1, issetcashpsw 0 leads to SetCashPwdActivity.
     */
    public void click(View view) {
        long goldeggsOne;
        switch (view.getId()) {
            case R.id.rl_my_cathectic:
                MyCathecticActivity.launch(getActivity());
                break;
            case R.id.rl_billboard:
                //榜单
                BillListActivity.launch(getActivity());
                break;
            case R.id.tv_exchange:
                //兑换金蛋
                BugEggsActivity.launch(getActivity());
                break;
            case R.id.tv_cash:
            case R.id.tv_coffers:
                LogUtils.i(mobileno + "..." + goldeggs + "..." + cashbox);
                if (visitortype == 0) {
                    if (mobilestatus == 0) {
                        MobileBindingActivity.launch(getActivity(), 0, "");
                    } else if (1 == mobilestatus) {
                        if (1 == issetcashpsw) {
                            CashActivity.launch(getActivity(), mobileno, goldeggs, cashbox);
                        } else {
                            SetCashPwdActivity.launch(getActivity(), mobileno, 0, goldeggs, cashbox);

                        }
                    }
                } else {
                    RegisterActivity.launch(getActivity());
                }
                break;
            case R.id.rl_current:
                //当前开奖详情
                setCurrent();
                break;
            case R.id.rl_type_cathectic:
                //自定义下注
                goldeggsOne = 0;
                if (myBaseInfo != null) {
                    goldeggsOne = myBaseInfo.getGoldeggs();
                }
                CustomCathecticActivity.launch(getActivity(), goldeggsOne);
                break;
            case R.id.rl_auto_cathectic:
                //自动下注
                if (myBaseInfo != null) {
                    AutoCatheticActivity.launch(getActivity(), myBaseInfo.getGoldeggs());
                } else {
                    AutoCatheticActivity.launch(getActivity(), 0L);
                }
                break;
            case R.id.tv_open_vip:
                VipCenterActivity.launch(getActivity());
                break;
            case R.id.rl_relieve:
                LogUtils.i(mobileno + "..." + goldeggs + "..." + cashbox);
                if (visitortype == 0) {
                    if (mobilestatus == 0) {
                        MobileBindingActivity.launch(getActivity(), 0, "");
                    } else if (1 == mobilestatus) {
                        if (1 == issetcashpsw) {
                            CashActivity.launch(getActivity(), mobileno, goldeggs, cashbox);
                        } else {
                            SetCashPwdActivity.launch(getActivity(), mobileno, 0, goldeggs, cashbox);

                        }
                    }
                } else {
                    RegisterActivity.launch(getActivity());
                }
                break;
        }
    }

    /**
     * Showing makes both containers visible and slides llAllCurrent up from one own-height below
     * into place over 500 ms, with a down arrow. Hiding only sets llCurrent to GONE, leaves
     * llAllCurrent visible, and switches to the up arrow.
     */
    private void setCurrent() {

        if (isShowCurrent) {
            isShowCurrent = false;
            dataBinding.llAllCurrent.setVisibility(View.VISIBLE);
            dataBinding.llCurrent.setVisibility(View.VISIBLE);
            TranslateAnimation mHiddenAction =
                    new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                            1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            mHiddenAction.setDuration(500);
            dataBinding.llAllCurrent.setAnimation(mHiddenAction);
            setTextViewDrawable(R.mipmap.img_down);
        } else {
            isShowCurrent = true;
            dataBinding.llCurrent.setVisibility(View.GONE);
            setTextViewDrawable(R.mipmap.img_up);
        }
    }

    /**
     * Puts the given icon on the right of tvDown with 20 px padding; bounds are set first for the
     * same reason as in initView.
     */
    private void setTextViewDrawable(int resoure) {
        Resources res = getResources();
        Drawable img_off = res.getDrawable(resoure);
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        dataBinding.tvDown.setCompoundDrawables(null, null, img_off, null);//只放右边
        dataBinding.tvDown.setCompoundDrawablePadding(20);
    }

    @Override
    public void onGetBaseInfoSuccess(final BaseInfo obj) {
        myBaseInfo = obj;
        goldeggs = obj.getGoldeggs();
        cashbox = obj.getCashbox();
        mobileno = obj.getMobileno();
        mobilestatus = obj.getMobilestatus();
        issetcashpsw = obj.getIssetcashpsw();
        auto28 = obj.getAuto28();
        visitortype = obj.getVisitortype();
        dataBinding.setMyEgg(StringUtils.formatNum(goldeggs));
        dataBinding.setMyCoffers(StringUtils.formatNum(cashbox));
        banner = obj.getBannerList();
        LogUtils.d("msgifo", "我是binner接口,我被调用了");
        if (banner != null && banner.size() > 0) {
            dataBinding.banner.setVisibility(View.VISIBLE);
            LogUtils.d("msgifo", "我是binner接口,我被调用了1");
            dataBinding.llBanner.setVisibility(View.GONE);
            if (banner.size() == 1) {
                dataBinding.rlBanner.setVisibility(View.GONE);
            } else {
                dataBinding.rlBanner.setVisibility(View.VISIBLE);
            }
            bannerIndicatorList.clear();
            List<String> issue = new ArrayList<>();
            for (int i = 0; i < banner.size(); i++) {
                issue.add(banner.get(i).getImgurl());
                if (i == 0) {
                    bannerIndicatorList.add(new BannerIndicatorData(true));
                } else {
                    bannerIndicatorList.add(new BannerIndicatorData(false));
                }
            }
            bannerList_l.clear();
            bannerList_l.addAll(issue);
            initBanner();
        } else {
            dataBinding.banner.setVisibility(View.GONE);
            dataBinding.rlBanner.setVisibility(View.GONE);
            dataBinding.llBanner.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onGetBaseInfoFailure(String msg) {
        dataBinding.setMyEgg("0");
        dataBinding.setMyCoffers("0");
    }

    @Override
    public void onGetFirstListSuccess(LuckyListData.DataBean obj) {
        dataBinding.llParent.setVisibility(View.VISIBLE);
        dataBinding.viewNetError.setVisibility(View.GONE);
        dataBinding.viewError.setVisibility(View.GONE);
        dataBinding.setShowEmpty(false);
        List<LuckyListData.DataBean.ItemsBean> items = obj.getItems();
        List<LuckyListData.DataBean.IssueBean> issue = obj.getIssue();
        if (issue != null) {
            lastissue = issue.get(0).getLastissue();
        }
        for (LuckyListData.DataBean.ItemsBean itemsBean : items) {
            int countdown = itemsBean.getCountdown();
            int opendown = itemsBean.getOpendown();
            itemsBean.setOpenCountDown(System.currentTimeMillis() + opendown * 1000);
            itemsBean.setCustomeTime(System.currentTimeMillis() + countdown * 1000);
        }
        stopRefreshAnima();
        dataBinding.srl.setEnableLoadMore(lucky28Presenter.hasMoreData());
        // When the presenter marks this response as replacing the data, such as a first page, the
        // old rows are dropped; otherwise the rows are appended, as for load more.
        if (lucky28Presenter.isGroupFileIsClearData()) {
            lists.clear();
        }
        lists.addAll(items);
        lucky28Adapter.notifyDataSetChanged();
        // Re-arms countdown-driven reloads now that the list is up to date.
        isRequest = true;
    }

    private void stopRefreshAnima() {
        dataBinding.srl.finishRefresh();
        dataBinding.srl.finishLoadMore();
    }

    @Override
    public void onGetFirstListFailure(String msg) {
        if (lists != null && lists.size() == 0) {
            dataBinding.llParent.setVisibility(View.GONE);
            dataBinding.viewNetError.setVisibility(View.GONE);
            dataBinding.viewError.setVisibility(View.VISIBLE);
        }
        stopRefreshAnima();
        dataBinding.srl.setEnableLoadMore(lucky28Presenter.hasMoreData());
        if (isRequest) {
            if (lucky28Presenter.isGroupFileIsClearData()) {
                dataBinding.setShowEmpty(false);
            } else {
                dataBinding.setShowEmpty(false);
            }
        }
        isRequest = true;
    }

    @Override
    public void onGetCurrentOpenSuccess(CurrentOpenData obj) {
        initBootomView(obj);

    }

    /**
     * Fills the latest-result panel. An amount of zero or more gets a "+" prefix and the profit
     * color, and a negative one gets the loss color; for example 1500 shows as "+" +
     * formatNum(1500), and -200 shows as formatNum(-200) in the loss color.
     */
    private void initBootomView(CurrentOpenData currentOpenData) {
        dataBinding.tvResult.setText("" + currentOpenData.getLresult());
        dataBinding.tvSum.setText(StringUtils.formatNum(currentOpenData.getTmember()));
        dataBinding.tvPeopleSum.setText("" + currentOpenData.getWmember());
        dataBinding.tvDown.setText("最近开奖(" + currentOpenData.getIssue() + "期)");
        long mymoney = currentOpenData.getMymoney();
        if (mymoney >= 0) {
            dataBinding.tvMyHaveLose.setTextColor(getResources().getColor(R.color.profit));
            dataBinding.tvMyHaveLose.setText("+" + StringUtils.formatNum(mymoney));
        } else {
            dataBinding.tvMyHaveLose.setTextColor(getResources().getColor(R.color.loss));
            dataBinding.tvMyHaveLose.setText(StringUtils.formatNum(mymoney));
        }
        dataBinding.uhv.setHead(currentOpenData.getHeadurl());
        dataBinding.tvName.setText(currentOpenData.getNickname());
        long winmoney = currentOpenData.getWinmoney();
        if (winmoney >= 0) {
            dataBinding.tvMyHaveLoseOne.setTextColor(getResources().getColor(R.color.profit));
            dataBinding.tvMyHaveLoseOne.setText("+" + StringUtils.formatNum(winmoney));
        } else {
            dataBinding.tvMyHaveLoseOne.setTextColor(getResources().getColor(R.color.loss));
            dataBinding.tvMyHaveLoseOne.setText(StringUtils.formatNum(winmoney));
        }

    }

    @Override
    public void onGetCurrentOpenFailure(String msg) {

    }

    @Override
    public void onGetFreeEggsSuccess(FreeEggsData obj) {
        if (obj != null) {
            String msg = obj.getMsg();
            int status = obj.getStatus();
            FreeEggsData.DataBean data = obj.getData();
            String title = data != null ? data.getTitle() : null;
            String eggs = data != null ? data.getEggs() : null;
            if (status == 0 && AppUtils.isForeground(getActivity())) {
                com.lorsario.android.lucky28.dialog.DialogUtils.receiveDiolag(getActivity(), title, eggs, 1, new com.lorsario.android.lucky28.dialog.DialogUtils.Lucky28DialogCallBack() {
                    @Override
                    public void rightCathetic() {
                        getBaseInfo();
                    }
                });
            } else if (1000 == status) {
                Activity activity = BaseApplication.getInstance().getActivityManager().currentActivity();
                if (activity != null && activity.getClass().equals(LoginActivity.class)) {
                } else {
                    BaseApplication.getInstance().loginOut();
                    BaseApplication.getInstance().getActivityManager().finishAllActivity();
                    LoginData loginData = new LoginData();
                    loginData.setToken("");
                    loginData.setUserid(0);
                    loginData.setPwd("");
                    loginData.setUserName("");
                    BaseApplication.getInstance().setLonginData(loginData);
                }
            } else if (112 == status) {
                com.lorsario.android.lucky28.dialog.DialogUtils.unBindWeChatDiolag(getActivity(), 1, msg, "立即绑定");
            } else {
                if (AppUtils.isForeground(getActivity())) {
                    com.lorsario.android.lucky28.dialog.DialogUtils.unBindWeChatDiolag(getActivity(), 2, msg, "知道了");
                }
            }
        }
    }

    @Override
    public void onGetFreeEggsFailure(String msg) {
        if (!TextUtils.isEmpty(msg) && msg.length() > 60) {
            msg = "网络异常";
        }
        ToastUtils.toastShortShow(getActivity(), msg);
    }

    /**
     * Same signature layout with the extra-eggs path; the result goes to
     * onReceiveAnotherEggsSuccess or onReceiveAnotherEggsFailure.
     */
    public void getReceiveAnotherEggs() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/EntertainHall/Entertain_ReceiveAnotherEggs.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getReceiveAnotherEggs(userid, token, time, md5KeyCoode);
    }

    @Override
    public void onReceiveAnotherEggsSuccess(FreeEggsOtherData obj) {
        String title = obj.getTitle();
        String eggs = obj.getEggs();
        if (AppUtils.isForeground(getActivity())) {
            com.lorsario.android.lucky28.dialog.DialogUtils.receiveDiolag(getActivity(), title, eggs, 0, new com.lorsario.android.lucky28.dialog.DialogUtils.Lucky28DialogCallBack() {
                @Override
                public void rightCathetic() {
                    getBaseInfo();
                }
            });
        }
    }

    @Override
    public void onReceiveAnotherEggsFailure(String msg) {
        ToastUtils.toastShortShow(getActivity(), msg);
    }

    @Override
    public void onGetMinIssueSuccess(MinIssueData obj) {
        List<MinIssueData.IssueBean> issue = obj.getIssue();
        if (issue != null && issue.size() > 0) {
            MinIssueData.IssueBean issueBean = issue.get(0);
            String issue1 = issueBean.getIssue();
            int countdown = issueBean.getCountdown();
            issueBean.getOpendown();
            long id = issueBean.getId();
            LuckyListData.DataBean.ItemsBean itemsBean = new LuckyListData.DataBean.ItemsBean();
            itemsBean.setNumber(issue1);
            itemsBean.setId(id);
            NewNewCathecticActivity.launch(getActivity(), itemsBean, myBaseInfo, Long.valueOf(countdown));
        }
    }

    @Override
    public void onGetMinIssueFailure(String msg) {
        ToastUtils.toastShortShow(getActivity(), msg);
    }
}
