/*
 * An Android screen for a number-guessing game. It shows the user's egg and coffer balances, a
 * banner carousel with indicator dots, a paged list of issues with countdowns, and a panel with
 * the latest draw. Each request is signed by joining the app id, device id, userid, token, a
 * millisecond timestamp, the endpoint path fragment and the app key, then taking the MD5 of that
 * string. The signature goes to Lucky28Presenter, and results come back through the
 * Lucky28Contract.View callbacks. Reloads start from onResume, from pull-to-refresh, from the
 * retry buttons, and five seconds after a list countdown ends; the last of these is gated by
 * canStart and isRequest.
 */
package com.lorsario.android.lucky28.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.BugEggsActivity;
import com.lorsario.android.change.activity.IdentityAuthenticationActivity;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.databinding.ActivityLucky28Binding;
import com.lorsario.android.databinding.ItemLucky28Binding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.kotlin.dialog.KotlinDialogUtils;
import com.lorsario.android.kotlin.utils.ImageTitleNumAdapter;
import com.lorsario.android.login.activity.LoginActivity;
import com.lorsario.android.login.activity.RegisterActivity;
import com.lorsario.android.login.data.LoginData;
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
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 开心28
 */
public class Lucky28Activity extends BaseActivity implements Lucky28Contract.View {

    /**
     * Intent extra key that getBundleData reads; the value 1 makes onCreate call addMoney straight
     * away.
     */
    private static final String BUNDLE_TYPE = "bundle_type";
    private ActivityLucky28Binding mBinding;
    private Lucky28Presenter lucky28Presenter;
    /**
     * Toggled by setCurrent; true means the latest-draw panel is collapsed, so the next tap
     * expands it.
     */
    private boolean isShowCurrent = true;

    /**
     * Stays 0, and token stays "", until initRequestData or refresh copies them from the stored
     * login data; both are part of every signature and request body.
     */
    private long userid = 0;
    private String token = "";
    private int auto28 ;
    /**
     * The same list object is handed to lucky28Adapter, so changes must be followed by a notify
     * call. onResume also uses its emptiness to choose the offline view.
     */
    private ArrayList<LuckyListData.DataBean.ItemsBean> lists = new ArrayList<>();
    private Lucky28Adapter lucky28Adapter;

    /**
     * keyCode, md5KeyCoode and time are shared scratch fields that each signing method overwrites
     * just before calling the presenter; addMoney uses locals instead and leaves them alone.
     */
    private String keyCode;//用于请求接口
    private String md5KeyCoode;//MD5
    private long time;

    /**
     * This and the fields below are copied from the last successful base-info response; click()
     * reads them to decide where the cash buttons lead.
     */
    private String mobileno;//用户手机号码
    private long goldeggs;//用户金蛋数
    private long cashbox;//用户金币数
    private int mobilestatus;// --用户绑定手机状态：0未绑定，1已绑定
    private int issetcashpsw;//--用户是否设置过提现密码：0未设置，1已设置
    /**
     * click() treats 0 as a registered account; any other value sends the user to
     * RegisterActivity.
     */
    private int visitortype;
    /**
     * Also forwarded to the betting screen when a list item is tapped.
     */
    private int launchType;//0从正常路径进入，只进行其他操作  1从增加金蛋按钮进入

    private String lastissue;
    /**
     * Set false in onPause and onDestroy, and true again by onResume (when online) or by a retry
     * button; countdown-end handling and the delayed handler refresh both check it.
     */
    private boolean canStart = true;//是否在前台,降低耗电量
    /**
     * Cleared when the first countdown ends and a delayed refresh is scheduled, and set true again
     * by either list callback, so several rows finishing together schedule only one refresh.
     */
    private boolean isRequest = true;

    private BannerIndicatorAdapter bannerIndicatorAdapter;
    /**
     * Banners from the latest base info; a carousel click indexes into it by position.
     */
    private List<BaseInfo.BannerListBean> banner;

    /**
     * Passes no extra, so launchType stays 0.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, Lucky28Activity.class);
        activity.startActivity(intent);
    }
    /**
     * Adds FLAG_ACTIVITY_NEW_TASK because Android requires it when an activity is started from a
     * non-Activity context.
     */
    public static void launch(Context activity) {
        Intent intent = new Intent(activity, Lucky28Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Pass type 1 to make onCreate run addMoney; any other value only opens the screen.
     */
    public static void launch(Activity activity, int type) {
        Intent intent = new Intent(activity, Lucky28Activity.class);
        intent.putExtra(BUNDLE_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * Created with the no-arg constructor on the main thread, so messages run there. Message 1
     * arrives from the delayed runnable in initRecycler, and the list is reloaded only if the
     * screen is still in the foreground.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 1:
                    LogUtils.i("handler....");
                    if (canStart) {
                        refresh();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. The binding must exist before anything touches mBinding, and
        // getBundleData must run before the launchType check. initRequestData fills userid/token
        // and creates the presenter before addMoney or any listener can send a request. The first
        // list and base-info loads come from onResume, not from here.
        super.onCreate(savedInstanceState);
        setDataBinding();//注册数据
        getIdentity();//是否绑定身份证
        getBundleData();//数据
        initRequestData();
        initView();
        if (1 == launchType) {
            addMoney();
        }
        AppUtils.setTextCustomeSize(this, mBinding.tvMyEgg);
        setBannerRecyclerView();
        // Reports a fixed tracking point id through AppUtils.buryingPoit.
        AppUtils.buryingPoit(this, 367);
    }

    /**
     * Converts dp to px and rounds to nearest, e.g. 30 dp at density 3.0 gives 90 + 0.5 = 90.5,
     * truncated to 90.
     */
    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void setBannerSize() {
        int height = 140;         // 图片高度
        int width  = 660;          // 图片宽度
        int screenWidth = ScreenUtils.getWidth(this) - dip2px(this, 30);

        // 按比例显示图片
        int realHeight = screenWidth * height / width;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBinding.banner.getLayoutParams();
        lp.width = screenWidth;
        lp.height = realHeight;
        mBinding.banner.setLayoutParams(lp);
    }

    /**
     * DialogUtils decides whether its dialog appears. Choosing quit closes this screen, and enter
     * opens identity authentication with mode 0. This runs in onCreate and on every onResume
     * except the first.
     */
    private void getIdentity() {
        DialogUtils.isShowDialog(this,new DialogUtils.CallBack(){

            @Override
            public void quit() {
                finish();
            }

            @Override
            public void enter() {
                IdentityAuthenticationActivity.launch(Lucky28Activity.this,0);
            }
        });
    }

    /**
     * Called each time base info arrives with banners. It builds a new image adapter over
     * bannerList_l, and a click dispatches on the banner's ctype.
     */
    private void initBanner() {
        ImageTitleNumAdapter adapter = new ImageTitleNumAdapter(Lucky28Activity.this, bannerList_l);
        mBinding.banner.setAdapter(adapter)
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data,int position) {
                        // position indexes banner, which onGetBaseInfoSuccess copies into
                        // bannerList_l in the same order, so image and data line up.
                        if (banner != null && banner.size() > 0) {
                            BaseInfo.BannerListBean bannerListBean = banner.get(position);
                            String click = bannerListBean.getClick();
                            // A null or empty click becomes "" so the contains check below cannot
                            // throw; "" then receives the BASE_URL prefix.
                            if (TextUtils.isEmpty(click)) {
                                click="";
                            }
                            int ctype = bannerListBean.getCtype();
                            LogUtils.i(click + "...." + ctype);
                            // Any value without "http" somewhere in it is treated as relative,
                            // e.g. "/Pages/a.aspx" becomes BASE_URL + "/Pages/a.aspx".
                            if (!click.contains("http")) {
                                click = ProjectConfig.BASE_URL + click;
                            }
                            int mid = bannerListBean.getMid();
                            AppUtils.buryingPoit(Lucky28Activity.this, mid);
                            // The tracking call above runs for every click; ctype values not
                            // listed below do nothing else.
                            switch (ctype) {
                                case 1://打开应用内的内部链接
                                    NoParamsH5Activity.launch(Lucky28Activity.this, click, 1000);
                                    break;
                                case 2://打开应用外的内部链接
                                    AppUtils.openWeb(Lucky28Activity.this, click);
                                    break;
                                case 3://打开应用内的内部链接
                                    // Case 3 reads the raw click, not the prefixed one. Only
                                    // act_clockIn, act_invite, act_vip and act_playGame open a
                                    // screen; every other action code just returns.
                                    String actclick = bannerListBean.getClick();
                                    if (!TextUtils.isEmpty(actclick) && actclick.equals("act_clockIn")) {
                                        NewHomePuncheclockActivity.launch(Lucky28Activity.this);
                                        return;
                                    }

                                    if (!TextUtils.isEmpty(actclick) && actclick.equals("act_shareDaily")) {
                                        return;
                                    }

                                    if (!TextUtils.isEmpty(actclick) && actclick.equals("act_work")) {
                                        return;
                                    }

                                    if (!TextUtils.isEmpty(actclick) && actclick.equals("act_play")) {

                                        return;
                                    }

                                    if (!TextUtils.isEmpty(actclick) && actclick.equals("act_invite")) {
                                        InviteFriendActivity.launch(Lucky28Activity.this);
                                        return;
                                    }

                                    if (!TextUtils.isEmpty(actclick) && actclick.equals("act_myCenter")) {
                                        return;
                                    }

                                    if (!TextUtils.isEmpty(actclick) && actclick.equals("act_vip")) {
                                        VipCenterActivity.launch(Lucky28Activity.this);
                                        return;
                                    }

                                    if (!TextUtils.isEmpty(actclick) && actclick.equals("act_playHall")) {
                                        return;
                                    }

                                    if (!TextUtils.isEmpty(actclick) && actclick.equals("act_playGame")) {
                                        PlayH5Activity.launch(Lucky28Activity.this, ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
                                        return;
                                    }
                                    return;
                                case 5://打开应用内的外部链接
                                    BannerH5Activity.launch(Lucky28Activity.this, click, 1000);
                                    break;
                                case 10:
                                    // Cases 10 to 12 require click to hold a decimal id, since
                                    // Long.valueOf throws NumberFormatException on anything else.
                                    NewCPLWorkActivity.launch(Lucky28Activity.this, Long.valueOf(bannerListBean.getClick()));
                                    break;
                                case 11:
                                    Intent intent = new Intent(Lucky28Activity.this, NewEnjoyWrokDetailActivity.class);
                                    // Passed as the text of the parsed long, so "0042" arrives as
                                    // "42".
                                    intent.putExtra("adid", Long.valueOf(bannerListBean.getClick()) + "");
                                    startActivity(intent);
                                    break;
                                case 12:
                                    NewCPAActivity.launch(Lucky28Activity.this, Long.valueOf(bannerListBean.getClick()));
                                    break;
                                case 13:
                                    ComH5Activity.launch(Lucky28Activity.this, click, 1000);
                                    break;
                                case 99:
                                    // Case 99 hands the raw click string to AppUtils.goNextPager.
                                    AppUtils.goNextPager(Lucky28Activity.this,bannerListBean.getClick());
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * One dot per banner with the first one selected; onGetBaseInfoSuccess clears and rebuilds it
     * each time.
     */
    private List<BannerIndicatorData> bannerIndicatorList = new ArrayList<>();

    /**
     * Lays out the indicator dots as a three-column vertical grid. Nested scrolling is off so the
     * grid does not scroll on its own inside the page.
     */
    private void setBannerRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        mBinding.rlBanner.setLayoutManager(gridLayoutManager);
        mBinding.rlBanner.setHasFixedSize(true);

        bannerIndicatorAdapter = new BannerIndicatorAdapter(bannerIndicatorList, this) {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return super.onCreateViewHolder(parent, viewType);
            }
        };
        mBinding.rlBanner.setNestedScrollingEnabled(false);
        mBinding.rlBanner.setAdapter(bannerIndicatorAdapter);
    }

    private void setDataBinding() {
        // Must run first in onCreate; it inflates the layout, sets the status bar, exposes this
        // activity to the layout for click(View), and shows "0" balances until base info arrives.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_lucky28);
        initImmersionBar("#ffffff", true, R.id.top_view);
        mBinding.setActivity(this);
        mBinding.setShowEmpty(false);
        mBinding.setMyEgg("0");
        mBinding.setMyCoffers("0");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here (repeat count 0). It is consumed and shows the
        // exit dialog, and the screen closes only if that dialog calls back; held-key repeats go
        // to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            KotlinDialogUtils.Companion.showBackDialogs(this, 1, userid, token, new KotlinDialogUtils.CallBack() {
                @Override
                public void callback() {
                    finish();
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (null != intent) {
            // Stays 0 when the extra is absent.
            launchType = intent.getIntExtra(BUNDLE_TYPE, 0);
        }
    }

    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // Without login data, userid and token keep 0 and "", and requests are signed with those
        // values.
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        lucky28Presenter = new Lucky28Presenter(this, getApplicationContext());
    }

    private void initView() {
        mBinding.bar.tvTitle.setText("数字猜猜");
        mBinding.bar.tvRight.setText("玩法");

        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);

        TextView tvRefresh = findViewById(R.id.tv_refresh);
        TextView tvNetCheck = findViewById(R.id.tv_net_check);

        Resources res = getResources();
        //状态为正常的图片
        Drawable img_off = res.getDrawable(R.mipmap.img_play_type);
        //这一步必须要做,否则不会显示.
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        mBinding.bar.tvRight.setCompoundDrawables(img_off, null, null, null);
        mBinding.bar.tvRight.setCompoundDrawablePadding(10);
        //玩法
        mBinding.bar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonH5Activity.launch(Lucky28Activity.this, 0);
            }
        });

        initTwinkLingRefresh();
        initRecycler();
        draw();
        // Retry button: reloads the list and base info, and re-enables canStart so countdown
        // refreshes work again.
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
                // When offline, opens the system settings instead of sending requests that would
                // fail.
                if (!NetUtils.isNetworkConnected(Lucky28Activity.this)) {
                    AppUtils.goSetting(Lucky28Activity.this);
                } else {
                    refresh();
                    getBaseInfo();
                    canStart = true;
                }
            }
        });

        mBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the base class's handleNvgOnClickListener returns true, nothing more happens;
                // otherwise the toolbar arrow shows the same exit dialog as the back key.
                boolean b = handleNvgOnClickListener();
                if (!b) {
                    KotlinDialogUtils.Companion.showBackDialogs(Lucky28Activity.this, 1, userid, token, new KotlinDialogUtils.CallBack() {
                        @Override
                        public void callback() {
                            finish();
                        }
                    });
                }
            }
        });
    }

    //增加金蛋
    public void addMoney() {
        // Uses local time and keyCode, so the shared signing fields are not touched. The signature
        // is MD5(APP_FROM + deviceId + userid + token + time + path fragment + APP_KEY), e.g.
        // userid 5 and token "t" give APP_FROM + deviceId + "5t" + time + fragment + APP_KEY.
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Activity/NewTask/Act_AddGoldEggs.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");
        OkHttpClientManager instance = OkHttpClientManager.getInstance(this);
        // On success it shows the eggs-added dialog, and confirming it reloads base info so the
        // balance updates. On error it only logs.
        instance.doPost("/IFS/Activity/NewTask/Act_AddGoldEggs.ashx", hashMap, new OkHttpCallback<AddEggsData>() {

            @Override
            public void onSuccess(Response response, AddEggsData obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                // A null body shows no dialog.
                if (obj != null) {
                    long eggs = obj.getGoldeggs();
                    com.lorsario.android.lucky28.dialog.DialogUtils.AddMoney(Lucky28Activity.this, eggs + "", new com.lorsario.android.lucky28.dialog.DialogUtils.Lucky28DialogCallBack() {
                        @Override
                        public void rightCathetic() {
                            //刷新金蛋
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
     * Pull-to-refresh reloads both the list and base info; load-more only pages the list.
     */
    private void initTwinkLingRefresh() {
        //下拉刷新监听
        mBinding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refresh();
                getBaseInfo();
            }
        });
        //设置下拉刷新为自定义的刷新样式
        mBinding.srl.setRefreshHeader(new CustomeRefreshHeader(this));
        //上拉加载监听
        mBinding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                loadMore();
            }
        });
        //设置上拉加载为自定义的刷新样式
        mBinding.srl.setRefreshFooter(new CustomeRefreshFooter(this));
    }

    private void initRecycler() {
        (lucky28Adapter = new Lucky28Adapter(lists, this) {
            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                final ItemLucky28Binding binding = holder.getBinding();
                // Captured when the row is bound, so the click acts on the item shown at that
                // time.
                final LuckyListData.DataBean.ItemsBean itemsBean = lists.get(position);
                itemsBean.getIsopen();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int visibility = binding.tvCathectic.getVisibility();
                        int visibility1 = binding.llDesOne.getVisibility();
                        int visibility2 = binding.tvDesThree.getVisibility();
                        LogUtils.i(visibility + "....." + visibility1 + "...." + visibility2);
                        // Uses the view states set by the adapter. If llDesOne and tvCathectic are
                        // both visible, betting opens. If llDesOne is visible but tvCathectic is
                        // not, nothing happens. If llDesOne is hidden and tvDesThree is GONE, draw
                        // details open; any other state does nothing.
                        if (visibility1 == View.VISIBLE) {//各种判断
                            if (visibility == View.VISIBLE) {
                                //跳转到下注
                                HashMap<Integer, Long> timeMap = binding.countdown.getTimeMap();
                                // Remaining time for this row, keyed by adapter position; Map.get
                                // returns null when there is no entry, and that null is passed on
                                // unchanged.
                                Long time = timeMap.get(position);
                                NewNewCathecticActivity.launch(Lucky28Activity.this, itemsBean, myBaseInfo, time,launchType);
                            }
                        } else if (visibility2 == View.GONE) {
                            //开奖详情
                            CatheticDetailActivity.launch(Lucky28Activity.this, itemsBean);
                        }
                    }
                });
            }
        }).setCountdownEndListener(new Lucky28Adapter.CountdownEndListener() {
            @Override
            public void OnCountdownEndListener(final ItemLucky28Binding binding) {
                //停止计时器
                if (canStart) {
                    countDownStop(binding);
                    if (isRequest) {
                        isRequest = false;
                        //服务端开奖有延迟，延迟五秒去刷新列表
                        LogUtils.i("已开奖");
                        // Waits 5000 ms, then sends message 1, which mHandler turns into refresh()
                        // if canStart is still true at that moment.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //执行的代码
                                Message message = new Message();
                                message.what = 1;
                                mHandler.sendMessage(message);
                            }
                        }, 5000);
                    }
                }
            }
        });
        //设置布局管理器
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rlv.setAdapter(lucky28Adapter);
    }

    /**
     * Wires the draggable floating button: analysis opens the analysis screen, and the bet action
     * first asks the server for the smallest open issue.
     */
    private void draw() {
        //拖动按钮
        mBinding.fab.getTv_analysis().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenAnalysisActivity.launch(Lucky28Activity.this);
            }
        });
        mBinding.fab.getTv_cathectic().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMinIssue();
            }
        });
    }

    /**
     * Signs for the user-base endpoint and asks the presenter for balances, account state and
     * banners, which onGetBaseInfoSuccess or onGetBaseInfoFailure then show.
     */
    public void getBaseInfo() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_UserBase.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getBaseUserInfo(userid, token, time, md5KeyCoode);
    }

    /**
     * Re-reads the login data first, so a login that changed since onCreate is used. It signs for
     * the list endpoint and asks for the first page.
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
     * Signs for the same list endpoint as refresh but does not re-read login data; which page
     * follows is decided by the presenter.
     */
    private void loadMore() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_28List.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.loadMore(userid, token, time, md5KeyCoode);
    }

    /**
     * Stops every non-null timer held by that row's countdown view; null entries are skipped.
     */
    public void countDownStop(ItemLucky28Binding binding) {
        HashMap<Integer, CustomCountDownTimer> countdownViewMap = binding.countdown.getCountdownViewMap();
        for (Map.Entry<Integer, CustomCountDownTimer> entry : countdownViewMap.entrySet()) {
            CustomCountDownTimer val = entry.getValue();
            if (val != null) {
                LogUtils.i(val + "...");
                val.stop();
            }
        }
    }

    /**
     * Signs for the min-issue endpoint; onGetMinIssueSuccess opens betting for the issue returned.
     */
    public void getMinIssue() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_GetMinIssue.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getMinIssue(userid, token, time, md5KeyCoode);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.i("Lucky28Fragment............onPause");
        // Stops countdown-end handling and delayed refreshes while the screen is not visible.
        canStart = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offline with nothing loaded shows the offline view and sends no requests, so canStart
        // keeps its current value. Otherwise it reloads the list and base info and re-enables
        // canStart.
        if (!NetUtils.isNetworkConnected(this) && lists.size() == 0) {
            mBinding.llParent.setVisibility(View.GONE);
            mBinding.viewNetError.setVisibility(View.VISIBLE);
            mBinding.viewError.setVisibility(View.GONE);
        } else {
            refresh();
            getBaseInfo();
            canStart = true;
        }
        // The first resume skips the identity check because onCreate has just done it.
        if (!isFirst) {
            getIdentity();//是否绑定身份证
        }
        isFirst = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        canStart = false;
    }

    /**
     * Bound from the layout through setActivity; it routes by view id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_auto_cathectic:
                // Opens with 0 eggs when base info has not arrived yet.
                if (myBaseInfo != null) {
                    AutoCatheticActivity.launch(this, myBaseInfo.getGoldeggs());
                } else {
                    AutoCatheticActivity.launch(this, 0);
                }
                break;
            case R.id.rl_billboard:
                BillListActivity.launch(this);
                break;
            case R.id.rl_current:
                setCurrent();
                break;
            case R.id.rl_relieve:
                LogUtils.i(mobileno + "..." + goldeggs + "..." + cashbox);
                // visitortype 0 with mobilestatus 0 opens phone binding. With mobilestatus 1, it
                // opens withdrawal if a cash password is set, otherwise password setup. Other
                // mobilestatus values do nothing, and a nonzero visitortype opens registration.
                if (visitortype == 0) {
                    if (mobilestatus == 0) {
                        MobileBindingActivity.launch(this, 0, "");
                    } else if (1 == mobilestatus) {
                        if (1 == issetcashpsw) {
                            CashActivity.launch(this, mobileno, goldeggs, cashbox);
                        } else {
                            SetCashPwdActivity.launch(this, mobileno, 0, goldeggs, cashbox);
                        }
                    }
                } else {
                    RegisterActivity.launch(this);
                }
                break;
            case R.id.tv_open_vip:
                VipCenterActivity.launch(this);
                break;
            case R.id.tv_cash:
            // Same routing as rl_relieve above; both ids share it.
            case R.id.tv_coffers:
                LogUtils.i(mobileno + "..." + goldeggs + "..." + cashbox);
                if (visitortype == 0) {
                    if (mobilestatus == 0) {
                        MobileBindingActivity.launch(this, 0, "");
                    } else if (1 == mobilestatus) {
                        if (1 == issetcashpsw) {
                            CashActivity.launch(this, mobileno, goldeggs, cashbox);
                        } else {
                            SetCashPwdActivity.launch(this, mobileno, 0, goldeggs, cashbox);
                        }
                    }
                } else {
                    RegisterActivity.launch(this);
                }
                break;
            case R.id.tv_exchange://金蛋兑换
                BugEggsActivity.launch(this);
                break;
            case R.id.rl_type_cathectic:
                // Falls back to 0 eggs when base info is missing.
                long goldeggsOne=0;
                if (myBaseInfo != null) {
                    goldeggsOne=myBaseInfo.getGoldeggs();
                }
                CustomCathecticActivity.launch(this,goldeggsOne);
                break;
            case R.id.rl_my_cathectic:
                MyCathecticActivity.launch(this);
                break;
        }
    }


    /**
     * 领取新人金蛋
     */
    public void getFreeEggs() {
        // Signs for the free-eggs endpoint; onGetFreeEggsSuccess handles the status that comes
        // back.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_GetFreeEggs.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getFreeEggs(userid, token, time, md5KeyCoode);
    }


    private void setCurrent() {
        // Expanding shows both containers, slides llAllCurrent up from one full height below its
        // place over 500 ms, and sets the down arrow.
        if (isShowCurrent) {
            isShowCurrent = false;
            mBinding.llAllCurrent.setVisibility(View.VISIBLE);
            mBinding.llCurrent.setVisibility(View.VISIBLE);
            // Y runs from 1.0 to 0.0 of the view's own height, so it starts just below its final
            // position.
            TranslateAnimation mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            mHiddenAction.setDuration(500);
            mBinding.llAllCurrent.setAnimation(mHiddenAction);
            setTextViewDrawable(R.mipmap.img_down);
        } else {
            // Collapsing hides only llCurrent, with no animation; llAllCurrent stays visible.
            isShowCurrent = true;
            mBinding.llCurrent.setVisibility(View.GONE);
            setTextViewDrawable(R.mipmap.img_up);
        }
    }

    private void setTextViewDrawable(int resoure) {
        Resources res = getResources();
        //状态为正常的图片
        Drawable img_off = res.getDrawable(resoure);
        //这一步必须要做,否则不会显示.
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        // Puts the arrow on the right of tvDown with 20 px padding; the bounds set above are
        // required for setCompoundDrawables.
        mBinding.tvDown.setCompoundDrawables(null, null, img_off, null);
        mBinding.tvDown.setCompoundDrawablePadding(20);
    }

    @Override
    public void onGetBaseInfoSuccess(final BaseInfo obj) {
        // The whole response is kept for click() and the betting screens; the fields below feed
        // the cash routing.
        myBaseInfo = obj;
        goldeggs = obj.getGoldeggs();
        cashbox = obj.getCashbox();
        mobileno = obj.getMobileno();
        mobilestatus = obj.getMobilestatus();
        issetcashpsw = obj.getIssetcashpsw();
        auto28 = obj.getAuto28();
        visitortype = obj.getVisitortype();

        mBinding.setMyEgg(StringUtils.formatNum(goldeggs));
        mBinding.setMyCoffers(StringUtils.formatNum(cashbox));

        banner = obj.getBannerList();


        LogUtils.d("msgifo","我是binner接口,我被调用了");
        // With one banner, the dot row is hidden. With none, the carousel and dots are hidden but
        // llBanner stays visible.
        if (banner != null && banner.size() > 0) {
            mBinding.banner.setVisibility(View.VISIBLE);
            LogUtils.d("msgifo","我是binner接口,我被调用了1");
            mBinding.llBanner.setVisibility(View.VISIBLE);
            mBinding.banner.setVisibility(View.VISIBLE);
            if (banner.size() == 1) {
                mBinding.rlBanner.setVisibility(View.GONE);
            } else {
                mBinding.rlBanner.setVisibility(View.VISIBLE);
            }
            // Cleared first so repeated base-info loads do not pile up extra dots.
            bannerIndicatorList.clear();
            List<String> issue = new ArrayList<>();
            for (int i = 0; i < banner.size(); i++) {
                issue.add(banner.get(i).getImgurl());
                //banner下方的指示点，第一个为选中状态
                if (i == 0) {
                    bannerIndicatorList.add(new BannerIndicatorData(true));
                } else {
                    bannerIndicatorList.add(new BannerIndicatorData(false));
                }
            }
            // Replaced in place and then used by a freshly built carousel adapter.
            bannerList_l.clear();
            bannerList_l.addAll(issue);
            initBanner();
        } else {
            mBinding.banner.setVisibility(View.GONE);
            mBinding.rlBanner.setVisibility(View.GONE);
            mBinding.llBanner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetBaseInfoFailure(String msg) {
        // Only the displayed balances reset to "0"; the cached fields and myBaseInfo keep their
        // last values.
        mBinding.setMyEgg("0");
        mBinding.setMyCoffers("0");
    }

    /**
     * True until the first onResume finishes; used to skip the duplicate identity check.
     */
    private boolean isFirst = true;
    private List<String> bannerList_l = new ArrayList<>();

    /**
     * Null until the first successful base-info load; click() guards against that, while the
     * betting launches pass it as is.
     */
    private BaseInfo myBaseInfo;

    @Override
    public void onGetFirstListSuccess(LuckyListData.DataBean obj) {
        // Any successful load switches from the error or offline views back to the content.
        mBinding.llParent.setVisibility(View.VISIBLE);
        mBinding.viewNetError.setVisibility(View.GONE);
        mBinding.viewError.setVisibility(View.GONE);
        mBinding.setShowEmpty(false);
        List<LuckyListData.DataBean.ItemsBean> items = obj.getItems();
        List<LuckyListData.DataBean.IssueBean> issue = obj.getIssue();
        if (issue != null && issue.size() > 0) {
            lastissue = issue.get(0).getLastissue();
        }
        // Turns the relative seconds from the server into absolute deadlines, e.g. countdown 30 at
        // time N gives customeTime N + 30000 ms.
        for (LuckyListData.DataBean.ItemsBean itemsBean : items) {
            int countdown = itemsBean.getCountdown();
            int opendown = itemsBean.getOpendown();
            itemsBean.setOpenCountDown(System.currentTimeMillis() + opendown * 1000);
            itemsBean.setCustomeTime(System.currentTimeMillis() + countdown * 1000);
        }
        stopRefreshAnima();
        // Load-more stays enabled only while the presenter reports more pages.
        mBinding.srl.setEnableLoadMore(lucky28Presenter.hasMoreData());
        // The presenter's flag decides whether this page replaces the list (refresh) or is
        // appended (load more).
        if (lucky28Presenter.isGroupFileIsClearData()) {
            lists.clear();
        }
        lists.addAll(items);
        lucky28Adapter.notifyDataSetChanged();
        // Re-arms the countdown-end refresh now that a fresh list has arrived.
        isRequest = true;
    }

    private void stopRefreshAnima() {
        // Ends both animations, since this is shared by refresh and load-more results.
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }

    @Override
    public void onGetFirstListFailure(String msg) {
        // The error view replaces the content only when nothing has been loaded; otherwise the
        // existing rows stay on screen.
        if (lists != null && lists.size() == 0) {
            mBinding.llParent.setVisibility(View.GONE);
            mBinding.viewNetError.setVisibility(View.GONE);
            mBinding.viewError.setVisibility(View.VISIBLE);
        }

        stopRefreshAnima();
        mBinding.srl.setEnableLoadMore(lucky28Presenter.hasMoreData());

        if (isRequest) {
            if (lucky28Presenter.isGroupFileIsClearData()) {
                mBinding.setShowEmpty(false);
            } else {
                mBinding.setShowEmpty(false);
            }
        }

        // Re-armed on failure too, so a later countdown end can retry the reload.
        isRequest = true;
    }

    @Override
    public void onGetCurrentOpenSuccess(CurrentOpenData obj) {
        initBootomView(obj);
    }

    private void initBootomView(CurrentOpenData currentOpenData) {
        // Fills the latest-draw panel. An amount of 0 or more gets a "+" and the profit color; a
        // negative amount gets the loss color, e.g. 0 shows "+0" in profit color.
        mBinding.tvResult.setText(currentOpenData.getLresult() + "");//最新开奖的结果
        mBinding.tvSum.setText(StringUtils.formatNum(currentOpenData.getTmember()));//当前期的投注总金蛋
        mBinding.tvPeopleSum.setText(currentOpenData.getWmember() + "");//当前期的投注总人数
        mBinding.tvDown.setText("最近开奖(" + currentOpenData.getIssue() + "期)");
        long mymoney = currentOpenData.getMymoney();
        if (mymoney >= 0) {
            mBinding.tvMyHaveLose.setTextColor(getResources().getColor(R.color.profit));
            mBinding.tvMyHaveLose.setText("+" + StringUtils.formatNum(mymoney));//盈亏
        } else {
            mBinding.tvMyHaveLose.setTextColor(getResources().getColor(R.color.loss));
            mBinding.tvMyHaveLose.setText(StringUtils.formatNum(mymoney));//盈亏
        }

        // The second row shows another player's avatar, name and winnings, using the same sign and
        // color rule.
        mBinding.uhv.setHead(currentOpenData.getHeadurl());
        mBinding.tvName.setText(currentOpenData.getNickname());
        long winmoney = currentOpenData.getWinmoney();
        if (winmoney >= 0) {
            mBinding.tvMyHaveLoseOne.setTextColor(getResources().getColor(R.color.profit));
            mBinding.tvMyHaveLoseOne.setText("+" + StringUtils.formatNum(winmoney));
        } else {
            mBinding.tvMyHaveLoseOne.setTextColor(getResources().getColor(R.color.loss));
            mBinding.tvMyHaveLoseOne.setText(StringUtils.formatNum(winmoney));
        }
    }

    @Override
    public void onGetCurrentOpenFailure(String msg) {

    }

    @Override
    public void onGetFreeEggsSuccess(final FreeEggsData obj) {
        // status 0 shows the received-eggs dialog, but only in the foreground. 1000 logs out. 112
        // shows the bind dialog. Any other status shows its message in the foreground; a status 0
        // arriving in the background shows nothing.
        if (obj != null) {
            String msg = obj.getMsg();
            int status = obj.getStatus();
            FreeEggsData.DataBean data = obj.getData();
            // Missing data passes null title and eggs to the dialog.
            String title = data != null ? data.getTitle() : null;
            String eggs = data != null ? data.getEggs() : null;
            if (status == 0 && AppUtils.isForeground(this)) {
                //领取金蛋成功
                com.lorsario.android.lucky28.dialog.DialogUtils.receiveDiolag(this, title, eggs, 1, new com.lorsario.android.lucky28.dialog.DialogUtils.Lucky28DialogCallBack() {
                    @Override
                    public void rightCathetic() {
                        getBaseInfo();
                    }
                });
            } else if (1000 == status) { //登录过期
                Activity activity = BaseApplication.getInstance().getActivityManager().currentActivity();
                // Skips the logout if the login screen is already on top, so it does not run
                // twice.
                if (activity == null || !activity.getClass().equals(LoginActivity.class)) {
                    BaseApplication.getInstance().loginOut();
                    BaseApplication.getInstance().getActivityManager().finishAllActivity();
                    // Replaces the stored login with an empty one, so later reads get userid 0 and
                    // an empty token.
                    LoginData loginData = new LoginData();
                    loginData.setToken("");
                    loginData.setUserid(0);
                    loginData.setPwd("");
                    loginData.setUserName("");
                    BaseApplication.getInstance().setLonginData(loginData);
                }
            } else if (112 == status) {
                com.lorsario.android.lucky28.dialog.DialogUtils.unBindWeChatDiolag(this, 1, msg, "立即绑定");
            } else if (AppUtils.isForeground(this)) {
                com.lorsario.android.lucky28.dialog.DialogUtils.unBindWeChatDiolag(this, 2, msg, "知道了");
            }
        }
    }

    @Override
    public void onGetFreeEggsFailure(String obj) {
        // Messages longer than 60 characters become the generic network text, e.g. a 61-character
        // message shows "网络异常"; shorter, empty or null messages are passed through.
        ToastUtils.toastShortShow(this, (!TextUtils.isEmpty(obj) && obj.length() > 60) ? "网络异常" : obj);
    }

    /**
     * 领取其余红包的
     */
    public void getReceiveAnotherEggs() {
        // Signs for the receive-other-eggs endpoint; onReceiveAnotherEggsSuccess shows the result.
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
        // Shown only in the foreground, as dialog type 0; confirming reloads base info so the new
        // balance appears.
        if (AppUtils.isForeground(this)) {
            com.lorsario.android.lucky28.dialog.DialogUtils.receiveDiolag(this, title, eggs, 0, new com.lorsario.android.lucky28.dialog.DialogUtils.Lucky28DialogCallBack() {
                @Override
                public void rightCathetic() {
                    getBaseInfo();
                }
            });
        }
    }

    @Override
    public void onReceiveAnotherEggsFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }

    /**
     * 快速下注的最小一期
     */
    @Override
    public void onGetMinIssueSuccess(MinIssueData obj) {
        // An empty or missing list does nothing. Otherwise it builds an item with just the number
        // and id of the first issue and opens betting with its countdown seconds; unlike a
        // list-item tap, launchType is not passed.
        List<MinIssueData.IssueBean> issue = obj.getIssue();
        if (issue != null && issue.size() > 0) {
            MinIssueData.IssueBean issueBean = issue.get(0);
            String issue1 = issueBean.getIssue();
            int countdown = issueBean.getCountdown();
            issueBean.getOpendown();
            long id = issueBean.getId();
            //组装startActivity需要的参数
            LuckyListData.DataBean.ItemsBean itemsBean = new LuckyListData.DataBean.ItemsBean();
            itemsBean.setNumber(issue1);
            itemsBean.setId(id);
            NewNewCathecticActivity.launch(this, itemsBean, myBaseInfo, Long.valueOf(countdown));
        }
    }

    @Override
    public void onGetMinIssueFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }

}
