/*
 * Drives the task-detail screen for one ad id. It loads the ad's detail and award groups, shows
 * them under switchable tabs and sub-tabs, and lets the user follow the ad, start the game and
 * claim rewards to the account or to WeChat. Each server call is signed the same way: app, device,
 * user and time values are joined with the endpoint path and app key, then hashed with MD5. The
 * request is then posted directly or passed to WorkPresenter, whose outcomes the CPLWorkView
 * callbacks here handle. Detail responses fill shared fields that later clicks read, and a timer
 * reports play progress until destruction.
 */
package com.lorsario.android.work.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.databinding.ActivityNewCplH5Binding;
import com.lorsario.android.databinding.ItemCplWorkBinding;
import com.lorsario.android.databinding.ItemCplWorkOtherBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.activity.RegisterActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.util.AnimtionUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.utils.gilde.GlideRoundTransform;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.work.adapter.CPLWorkAdapter;
import com.lorsario.android.work.adapter.CPLWorkThreeAdapter;
import com.lorsario.android.work.adapter.CPLWorkTwoAdapter;
import com.lorsario.android.work.adapter.InnerCPLWorkAdapter;
import com.lorsario.android.work.adapter.MarqueeAdapter;
import com.lorsario.android.work.adapter.NewEnjoyWorkAdapter;
import com.lorsario.android.work.adapter.OtherOtherWorkAdapter;
import com.lorsario.android.work.adapter.OtherWorkTabAdapter;
import com.lorsario.android.work.adapter.OtherWorkTabTwoAdapter;
import com.lorsario.android.work.adapter.WorkTabAdapter;
import com.lorsario.android.work.data.ActivityImageData;
import com.lorsario.android.work.data.AdAwardMsg;
import com.lorsario.android.work.data.AdvanceData;
import com.lorsario.android.work.data.AwardMoneyData;
import com.lorsario.android.work.data.CPLDialogData;
import com.lorsario.android.work.data.CplDialogMoneyData;
import com.lorsario.android.work.data.HighWorkDetailData;
import com.lorsario.android.work.data.InnerStatueBean;
import com.lorsario.android.work.data.OtherChongJiData;
import com.lorsario.android.work.data.OtherTabData;
import com.lorsario.android.work.data.OtherTabTwoData;
import com.lorsario.android.work.data.OtherWorkData;
import com.lorsario.android.work.data.TabData;
import com.lorsario.android.work.mvp.WorkContract;
import com.lorsario.android.work.mvp.WorkPresenter;
import com.lorsario.android.work.util.AnimalUtils;
import com.lorsario.android.work.util.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

/**
 * All screen state lives in fields that both network callbacks and click listeners touch. A
 * listener acts on whatever values the most recent responses stored, not on the values present
 * when the row or button was first shown.
 */
public class NewCPLWorkH5Activity extends BaseActivity implements WorkContract.CPLWorkView {
    /**
     * Intent extra key for the ad id. Both launch overloads write it and getBundleData reads it
     * back.
     */
    private static final String BUNDLE_ADID = "adid";
    /**
     * Ad id for the whole screen. It is 0 when the launching intent has no extra. Several methods
     * declare a parameter or local of the same name that shadows it.
     */
    private long adid;
    private ActivityNewCplH5Binding mBinding;
    /**
     * Stays 0 and "" until login data is read. These defaults still go into the signature and form
     * when no login exists.
     */
    private long userid = 0;
    private String token = "";
    /**
     * Scratch values shared by the signing methods. Each request rebuilds them just before use, so
     * a value only means something inside the method that last set it.
     */
    private String keyCode;
    private String md5KeyCoode;
    private WorkPresenter workPresenter;
    private CPLWorkAdapter cplWorkAdapter;
    private CPLWorkTwoAdapter cplWorkTwoAdapter;
    private CPLWorkThreeAdapter cplWorkThreeAdapter;
    private InnerCPLWorkAdapter innerCPLWorkAdapter;
    private WorkTabAdapter workTabAdapter;
    private OtherWorkTabAdapter otherWorkTabAdapter;
    private OtherWorkTabTwoAdapter otherWorkTabTwoAdapter;

    /**
     * Millisecond timestamp sent as "unix" and also mixed into the signature. Each request resets
     * it first, so the signed value and the sent value are the same number.
     */
    private long time;
    /**
     * Rows of cplWorkAdapter. initTagTab clears and refills this same list object, so the adapter
     * built around it sees the new rows without being recreated.
     */
    private ArrayList<HighWorkDetailData.AdAwardListBean.ElistBean> lists;
    /**
     * Rows of cplWorkTwoAdapter. The list is recreated, together with a new adapter, each time
     * initRecyclerViewTwo runs.
     */
    private ArrayList<HighWorkDetailData.AdAwardListPayBean.ElistBean> listsTwo;

    /**
     * Rows for extra rewards whose extratype is not 1, 2 or 3. The contents are replaced only when
     * a response carries a non-null extra list; otherwise the old rows stay.
     */
    private ArrayList<OtherChongJiData.ExtraListBean> listsThree = new ArrayList<>();
    private List<HighWorkDetailData.AwardListBean> awardList1;
    /**
     * The latest award groups from the detail response are kept here so tab clicks can rebuild
     * their views without a new request.
     */
    private List<HighWorkDetailData.AdAwardListBean> adAwardList;
    private List<HighWorkDetailData.AdAwardListPayBean> adAwardListPay;
    private List<HighWorkDetailData.AwardList3Bean> awardList3;
    private int type = 1;
    /**
     * Top tabs, rebuilt on each detail response in a fixed order: task awards, consumption gifts,
     * extra awards. Each tab is present only when its list is non-empty.
     */
    private ArrayList<TabData> tabLists = new ArrayList<>();
    private ArrayList<OtherTabData> otherTabLists = new ArrayList<>();
    private ArrayList<OtherTabTwoData> otherTabTwoLists = new ArrayList<>();
    /**
     * Amount text from the award-money reply. The WeChat claim path parses it as a double and
     * treats empty as "0".
     */
    private String totalmoney;
    /**
     * Both flags come from the award-money reply. With a WeChat amount above 10, istourist 1 leads
     * to registration, while istourist 0 with isbindmobile 0 leads to mobile binding.
     */
    private int istourist;
    private int isbindmobile;
    private String yhname;
    private String yhimg;
    /**
     * Set from the VIP info. The value "0" makes a WeChat claim first show the follow dialog built
     * from yhimg and yhname, and claim only after confirm.
     */
    private String yhjjd;

    /**
     * Whether the package named by pagename is installed, checked in initView. startGetMenoy
     * combines it with isbind to choose between the app settings page and the download link.
     */
    private boolean appInstalled;
    private String pagename;
    private String playdata;
    boolean isExpand;
    private MarqueeAdapter marqueeAdapter;
    private ArrayList<HighWorkDetailData.AwarddynamicBean> marqueeList;
    private List<HighWorkDetailData.IspopoutBean> ispopout;
    /**
     * Offset for the floating image's analytics point. A click reports bid + 570, so bid 3 reports
     * 573.
     */
    private int bid;
    /**
     * Click target, image and action type of the floating image, all replaced by
     * onGetActivityImageSuc. exclusiveClick may also be rewritten in place by the click handler.
     */
    private String exclusiveClick;
    private String exclusiveUrl;
    private int exclusiveCtype;
    private String dialog;
    /**
     * Identify the extra-reward group last requested. The ranking buttons pass these on, so they
     * follow the most recent getAwardList or getAwardListOne call.
     */
    private long currentAdid;
    private int currentAwardgroup;
    private int currentExtratype;
    private OtherOtherWorkAdapter otherOtherWorkAdapter;
    private int buttontype;
    /**
     * Link opened by the start-play button and by rows that cannot be claimed yet. It is set from
     * the first button info in initView.
     */
    private String downurl;
    /**
     * Sent with every ad click and also part of that request's signature.
     */
    private int appurlid;
    /**
     * A value of 1 enables the account/WeChat radio row. Each adapter's WeChat flag is set true
     * only when this is 1 and the WeChat button is checked.
     */
    private int iswechat;
    /**
     * Rank lists keyed by level-tab index. initTabTypeTwoList writes them and initTabTypeTwo reads
     * them. Keys above the current level count can remain from earlier responses, but no tab
     * refers to them.
     */
    private HashMap<Integer, List<OtherWorkData.ExtraListBean.RanklistBean>> hashMap = new HashMap<>();
    /**
     * A value of 2 is the only one that allows a row with tasktype 2 to be claimed. It also
     * switches the contact area to the trial-info grid.
     */
    private int uStatus;
    /**
     * Taken from the first button info. A value of 1 is required for row claims, and 0 together
     * with an installed app sends startGetMenoy to the app settings.
     */
    private int isbind;
    /**
     * At most one reporting timer exists: startTimer cancels the old one before creating another,
     * and onDestroy cancels the last.
     */
    private Timer cplTimer;
    private boolean isStartDown = true;
    private boolean isAct = true;
    /**
     * True while the strategy and follow widgets sit in place. Scrolling slides them half out and
     * clears the flag; the next tap on a slid-out widget slides it back instead of acting.
     */
    private boolean isShow = true;
    private boolean isShowAdvance = true;
    private String vipBgimgurl;
    private MyDialog newGuide;
    /**
     * Last claim reply. onActivityResult reads it to decide which popup follows the reward screen.
     */
    private AdAwardMsg adAwardMsg;
    private List<String> descriptionList;
    private String adname;
    /**
     * Set in onCreate and cleared when the trial tip dialog shows, so that dialog appears at most
     * once per creation however many refreshes arrive.
     */
    private boolean isFirst = false;

    /**
     * Storage read and write permissions, listed for use when a downloaded file is handled.
     */
    static final String[] PERMISSION = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//写入权限
            Manifest.permission.READ_EXTERNAL_STORAGE//读取权限
    };

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK because Android requires it when an activity is started from a
     * context that is not an Activity.
     */
    public static void launch(Context activity, long adid) {
        Intent intent = new Intent(activity, NewCPLWorkH5Activity.class);
        intent.putExtra(BUNDLE_ADID, adid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Starts the screen inside the caller's task. No extra flag is needed because the caller is an
     * Activity.
     */
    public static void launch(Activity activity, long adid) {
        Intent intent = new Intent(activity, NewCPLWorkH5Activity.class);
        intent.putExtra(BUNDLE_ADID, adid);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding must exist before any line below touches a view.
        setDataBinding();
        isFirst = true;

        // 初始化沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Pads the root by the status bar height so content sits below the immersive status bar
        // set just above.
        mBinding.llParentP.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        initToolbar();
        // Reads adid before any request below uses it.
        getBundleData();
        initTwinkLingRefresh();
        setMarqueeRecycler();

        // cplWorkAdapter is created here, before any response arrives, so the radio listener and
        // initWorkAwardView always find it.
        initRecyclerViewOne();

        // initRequestData creates workPresenter, which getActivityImage on the next line needs.
        // The detail itself is first fetched in onResume, which runs after onCreate.
        initRequestData();
        getActivityImage(adid);

        // Switching payout type re-queries the award money with awardtype 0 for the account button
        // or 1 for WeChat. It then flips the WeChat flag on whichever adapters exist; the first
        // two adapters also receive the current isbind and uStatus.
        mBinding.tabMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_account:

                        getAwardMoney(adid, 0);
                        if (cplWorkAdapter != null) {
                            cplWorkAdapter.setWx(false);
                            cplWorkAdapter.setIsbind(isbind);
                            cplWorkAdapter.setuStatus(uStatus);
                            cplWorkAdapter.notifyDataSetChanged();
                        }

                        if (cplWorkTwoAdapter != null) {
                            cplWorkTwoAdapter.setWx(false);
                            cplWorkTwoAdapter.setIsbind(isbind);
                            cplWorkTwoAdapter.setuStatus(uStatus);
                            cplWorkTwoAdapter.notifyDataSetChanged();
                        }

                        if (cplWorkThreeAdapter != null) {
                            cplWorkThreeAdapter.setWx(false);
                            cplWorkThreeAdapter.notifyDataSetChanged();
                        }

                        if (otherOtherWorkAdapter != null) {
                            otherOtherWorkAdapter.setWx(false);
                            otherOtherWorkAdapter.notifyDataSetChanged();
                        }

                        break;
                    case R.id.rb_wx:
                        getAwardMoney(adid, 1);
                        if (cplWorkAdapter != null) {
                            cplWorkAdapter.setWx(true);
                            cplWorkAdapter.setIsbind(isbind);
                            cplWorkAdapter.setuStatus(uStatus);
                            cplWorkAdapter.notifyDataSetChanged();
                        }

                        if (cplWorkTwoAdapter != null) {
                            cplWorkTwoAdapter.setWx(true);
                            cplWorkTwoAdapter.setIsbind(isbind);
                            cplWorkTwoAdapter.setuStatus(uStatus);
                            cplWorkTwoAdapter.notifyDataSetChanged();
                        }

                        if (cplWorkThreeAdapter != null) {
                            cplWorkThreeAdapter.setWx(true);
                            cplWorkThreeAdapter.notifyDataSetChanged();
                        }

                        if (otherOtherWorkAdapter != null) {
                            otherOtherWorkAdapter.setWx(true);
                            otherOtherWorkAdapter.notifyDataSetChanged();
                        }

                        break;
                }
            }
        });

        mBinding.ivExclusiveSuspension.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the analytics point before dispatching on the action type.
                AppUtils.buryingPoit(NewCPLWorkH5Activity.this, bid + 570);
                // Types 1, 2 and 5 open in-app web screens, prefixing BASE_URL when the link lacks
                // "http" and storing the result back in exclusiveClick. Type 3 goes to
                // AppUtils.openWeb and type 6 fetches the promotion dialog. Type 4 and any other
                // value go to goNextPager.
                if (exclusiveCtype == 1) {
                    if (!exclusiveClick.contains("http")) {
                        exclusiveClick = ProjectConfig.BASE_URL + exclusiveClick;
                    }
                    NoParamsH5Activity.launch(NewCPLWorkH5Activity.this, exclusiveClick);
                } else if (exclusiveCtype == 2) {
                    if (!exclusiveClick.contains("http")) {
                        exclusiveClick = ProjectConfig.BASE_URL + exclusiveClick;
                    }
                    BannerH5Activity.launch(NewCPLWorkH5Activity.this, exclusiveClick);
                } else if (exclusiveCtype == 3) {
                    AppUtils.openWeb(NewCPLWorkH5Activity.this, exclusiveClick);
                } else if (exclusiveCtype == 4) {
                    AppUtils.goNextPager(NewCPLWorkH5Activity.this, exclusiveClick);
                } else if (exclusiveCtype == 5) {
                    if (!exclusiveClick.contains("http")) {
                        exclusiveClick = ProjectConfig.BASE_URL + exclusiveClick;
                    }
                    ComH5Activity.launch(NewCPLWorkH5Activity.this, exclusiveClick);
                } else if (exclusiveCtype == 6) {
                    getCplDialog(adid);
                } else {
                    AppUtils.goNextPager(NewCPLWorkH5Activity.this, exclusiveClick);
                }
            }
        });

        mBinding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon spins until a detail callback calls clearAnimation on it.
                AnimtionUtils.startRotate(mBinding.ivRefresh, 200);
                getData(adid);
                // Refreshes the amount for whichever payout type is checked, so the displayed
                // figure matches the selected radio button.
                boolean checked = mBinding.rbWx.isChecked();
                if (checked) {
                    getAwardMoney(adid, 1);
                } else {
                    getAwardMoney(adid, 0);
                }
                // The refresh button stays disabled for 10000 ms, ten seconds, so taps in that
                // window send no requests.
                mBinding.tvRefresh.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvRefresh.setEnabled(true);
                    }
                }, 10000L);
            }
        });

        mBinding.rlStrategy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A slid-out widget only slides back on its first tap; the help page (tab=2) opens
                // on a tap while the widget is in place.
                if (isShow) {
                    String url;
                    if (2 == uStatus) {
                        url = ProjectConfig.BASE_URL + "/Pages/AdCustomerCenter/CommonProblem.aspx?tab=2&adid=" + adid + "&ustatus=" + uStatus;
                    } else {
                        url = ProjectConfig.BASE_URL + "/Pages/AdCustomerCenter/CommonProblem.aspx?tab=2&adid=" + adid + "&ustatus=" + uStatus;
                    }
                    ComH5Activity.launch(NewCPLWorkH5Activity.this, url, playdata);
                } else {
                    show();
                }
            }
        });

        mBinding.rlAdvance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the strategy widget: a tap on the slid-out widget only restores
                // it, and a tap in place toggles follow state.
                if (isShowAdvance) {
                    advance(adid);
                } else {
                    showAdvance();
                }
            }
        });
        AppUtils.setTextCustomeSize(this, mBinding.tvMoney);
        AppUtils.buryingPoit(this, 161);
        // Shows the loading layer. Each detail callback calls setNetLoading again with the
        // opposite flags when llNetLoaidng is still visible.
        setNetLoading(mBinding.llParent, mBinding.llNetLoaidng, false, true);
    }

    /**
     * Pull-to-refresh waits 200 ms, then reloads the detail and the money for the checked payout
     * type. The header is closed by stopRefresh in the detail callbacks, not here.
     */
    private void initTwinkLingRefresh() {
        mBinding.tlrl.setEnableRefresh(true);//是否启用下拉刷新功能
        mBinding.tlrl.setRefreshHeader(new InformationTopRefreshView(this, 55));
        mBinding.tlrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(adid);
                        boolean checked = mBinding.rbWx.isChecked();
                        if (checked) {
                            getAwardMoney(adid, 1);
                        } else {
                            getAwardMoney(adid, 0);
                        }
                    }
                }, 200);
            }
        });
    }

    private void stopRefresh() {
        // Called from both detail callbacks, including loads that did not start from a pull.
        if (mBinding.tlrl != null) {
            mBinding.tlrl.finishRefresh();
        }
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_cpl_h5);
        // Exposes this activity to the layout, which is how click() receives taps from views such
        // as tv_get_money.
        mBinding.setActivity(this);
    }

    /**
     * 标题栏
     */
    private void initToolbar() {
        initToolbar(mBinding.toolbar, true, "");
        mBinding.toolbar.setNavigationIcon(R.mipmap.img_back_white);
    }

    /**
     * 获取bundle数据
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getLongExtra returns 0 when the extra is missing, so adid is 0 in that case.
            adid = intent.getLongExtra(BUNDLE_ADID, 0);
        }

    }

    /**
     * Creates the marquee list once. Responses replace its contents in place, so the adapter keeps
     * pointing at the same list.
     */
    private void setMarqueeRecycler() {
        marqueeList = new ArrayList<>();
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.marquee.setLayoutManager(lm);
        marqueeAdapter = new MarqueeAdapter(this, marqueeList);
        mBinding.marquee.setAdapter(marqueeAdapter);
    }

    /**
     * Toggles follow state on the server. The reply's first item carries isattention: 0 selects
     * the unfollowed icon, background and label, and 1 the followed ones. The server message is
     * toasted on success as well as on error.
     */
    private void advance(long adid) {
        // Re-reads login data so this request is signed with the current user and token.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // Local time and keyCode shadow the fields, so this request leaves the shared signing
        // state untouched. The parts are joined without separators: app source, device id, userid,
        // token, time, trimmed path, app key. For example userid 7 and token "ab" contribute
        // "7ab".
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_AdAttention.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");
        hashMap.put("adid", adid + "");

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_AdAttention.ashx", hashMap, new OkHttpCallback<AdvanceData>() {
            @Override
            public void onSuccess(final Response response, AdvanceData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    List<AdvanceData.ItemBean> item = obj.getItem();
                    if (item != null) {
                        AdvanceData.ItemBean itemBean = item.get(0);
                        if (itemBean != null) {
                            int isattention = itemBean.getIsattention();
                            if (isattention == 0) {
                                mBinding.ivAdvance.setBackgroundResource(R.mipmap.img_advance_unselect);
                                mBinding.rlAdvance.setBackgroundResource(R.drawable.shape_advance_type_night);
                                mBinding.tvAdvance.setText("加关注");
                            } else if (isattention == 1) {
                                mBinding.ivAdvance.setBackgroundResource(R.mipmap.img_advance_select);
                                mBinding.rlAdvance.setBackgroundResource(R.drawable.shape_advance_type_select);
                                mBinding.tvAdvance.setText("已关注");
                            }
                        }
                    }
                }
                ToastUtils.toastShortShow(NewCPLWorkH5Activity.this, msg);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                ToastUtils.toastShortShow(NewCPLWorkH5Activity.this, errorMsg);
            }
        });
    }

    /**
     * Builds the task-award adapter around lists and overrides binding to attach the claim handler
     * to each row's tvLqjl button.
     */
    private void initRecyclerViewOne() {
        lists = new ArrayList<>();
        cplWorkAdapter = new CPLWorkAdapter(lists, this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                ItemCplWorkBinding binding = holder.getBinding();

                binding.tvLqjl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.buryingPoit(NewCPLWorkH5Activity.this, 461);
                        // position is captured when the row is bound. Rows are bound again after
                        // each notifyDataSetChanged, so it indexes the current contents of lists.
                        HighWorkDetailData.AdAwardListBean.ElistBean elistBean = lists.get(position);
                        int tasktype = elistBean.getTasktype();
                        // A row can be claimed only when isbind is 1, uStatus is 2 and the row's
                        // tasktype is 2. In every other case two ad clicks are queued and the
                        // download link opens; for example isbind 1 with uStatus 1 takes the
                        // download path.
                        if (isbind == 1 && uStatus == 2 && tasktype == 2) {
                            boolean checked = mBinding.rbWx.isChecked();
                            LogUtils.i(checked + "....." + mBinding.rbAccount.isChecked()+"....1111111");
                            // The WeChat branch applies only when the ad supports WeChat and its
                            // button is checked. Otherwise the account claim goes through the
                            // presenter, with the main claim button disabled until a reply
                            // arrives.
                            if (iswechat == 1) {
                                if (checked) {
                                    if (TextUtils.isEmpty(totalmoney)) {
                                        totalmoney = "0";
                                    }
                                    // Example: totalmoney "12.5" with istourist 1 opens
                                    // registration, and with istourist 0 and isbindmobile 0 opens
                                    // mobile binding. "8" goes straight on to the claim, since
                                    // only amounts above 10 are diverted.
                                    double money = Double.valueOf(totalmoney);
                                    if (istourist == 1 && money > 10) {
                                        RegisterActivity.launch(NewCPLWorkH5Activity.this);
                                    } else if (istourist == 0 && isbindmobile == 0 && money > 10) {
                                        MobileBindingActivity.launch(NewCPLWorkH5Activity.this, 0, "");
                                    } else {
                                        // When yhjjd is "0" the user must pass through the follow
                                        // dialog; the WeChat claim is sent only from its confirm
                                        // callback.
                                        if ("0".equals(yhjjd)) {
                                            DialogUtils.FollowWX(NewCPLWorkH5Activity.this, yhimg, yhname, "PC" + userid, new DialogUtils.CallBack() {
                                                @Override
                                                public void confirm() {
                                                    getAdAwardWx(adid);
                                                }
                                            });
                                        } else {
                                            getAdAwardWx(adid);
                                        }
                                    }
                                } else {
                                    mBinding.tvGetMoney.setEnabled(false);
                                    getAdAward(adid);
                                }
                            } else {
                                mBinding.tvGetMoney.setEnabled(false);
                                getAdAward(adid);
                            }
                        } else {
                            // Queues click reports for dotype 1 and 2, each sent 2000 ms later,
                            // then opens the download link.
                            operation(1);
                            operation(2);
                            AppUtils.openWeb(NewCPLWorkH5Activity.this, downurl);
                        }
                    }
                });
            }
        };
        mBinding.nsrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so this list does not scroll by itself and moves with the page
        // that contains it.
        mBinding.nsrv.setNestedScrollingEnabled(false);
        mBinding.nsrv.setAdapter(cplWorkAdapter);
    }

    private void initRequestData() {
        // Copies login data into userid and token once. getData, getAwardMoney and the claim
        // requests use this pair, while advance and the extra-list requests read login data again.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        // The presenter is given this activity as its view, which is why the CPLWorkView callbacks
        // below exist.
        workPresenter = new WorkPresenter(this, getApplicationContext());

    }

    /**
     * awardtype 0 corresponds to the account button and 1 to WeChat. The reply's first money entry
     * refreshes totalmoney, isbindmobile and istourist, which the WeChat claim checks later read.
     */
    private void getAwardMoney(long adid, int awardtype) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/TryAD/tad_Depth_AwardMoney.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");
        hashMap.put("adid", adid + "");
        hashMap.put("awardtype", awardtype + "");

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/TryAD/tad_Depth_AwardMoney.ashx", hashMap, new OkHttpCallback<AwardMoneyData>() {
            @Override
            public void onSuccess(final Response response, AwardMoneyData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    List<AwardMoneyData.MoneyBean> money = obj.getMoney();
                    if (money != null && money.size() > 0) {
                        AwardMoneyData.MoneyBean moneyBean = money.get(0);
                        if (moneyBean != null) {
                            totalmoney = moneyBean.getTotalmoney();
                            isbindmobile = moneyBean.getIsbindmobile();
                            istourist = moneyBean.getIstourist();
                            int isaward = moneyBean.getIsaward();
                            // For WeChat the amount is shown in tvJiangliMoney with a currency
                            // suffix; otherwise the bare number goes to tvJiangliJb. Exactly one
                            // of the two views is visible afterwards.
                            if (1 == awardtype) {
                                mBinding.tvJiangliJb.setVisibility(View.GONE);
                                mBinding.tvJiangliMoney.setVisibility(View.VISIBLE);
                                mBinding.tvJiangliMoney.setText(totalmoney + "元");
                            } else {
                                mBinding.tvJiangliJb.setVisibility(View.VISIBLE);
                                mBinding.tvJiangliMoney.setVisibility(View.GONE);
                                mBinding.tvJiangliJb.setText(totalmoney);
                            }
                            // isaward chooses only the background. Both branches enable the claim
                            // button, which also undoes the disable a claim applied.
                            if (isaward == 0) {
                                mBinding.tvGetMoney.setBackgroundResource(R.drawable.shape_work_unconfirm);
                                mBinding.tvGetMoney.setEnabled(true);
                            } else {
                                mBinding.tvGetMoney.setBackgroundResource(R.drawable.shape_work_confirm);
                                mBinding.tvGetMoney.setEnabled(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
            }
        });
    }

    /**
     * Signs the detail request with the shared fields and passes it to the presenter. The detail
     * callbacks below handle the outcome.
     */
    private void getData(long adid) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_Adinfo_Older.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        workPresenter.getDepthWorkDetail(userid, token, time, md5KeyCoode, adid);
    }

    /**
     * Slides the strategy widget from half its width back to its place over 300 ms, and fillAfter
     * keeps the end position. It returns at once when the widget is already shown, so repeated
     * taps do not restart the slide.
     */
    private void show() {
        if (isShow) {
            return;
        }
        isShow = true;
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setRepeatMode(TranslateAnimation.REVERSE);
        mShowAction.setDuration(300);
        mShowAction.setFillAfter(true);
        mBinding.rlStrategy.startAnimation(mShowAction);
    }

    /**
     * Same slide as show(), applied to the follow widget and guarded by isShowAdvance.
     */
    private void showAdvance() {
        if (isShowAdvance) {
            return;
        }
        isShowAdvance = true;
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setRepeatMode(TranslateAnimation.REVERSE);
        mShowAction.setDuration(300);
        mShowAction.setFillAfter(true);
        mBinding.rlAdvance.startAnimation(mShowAction);
    }

    /**
     * Unlike the detail request, this signature places adid right after userid, before token.
     */
    private void limitDevice(long adid) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + adid + token + time + StringUtils.subStringUrl("/IFS/TryAD/tad_Limit_Deviceid.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        workPresenter.limitDevice(userid, token, time, md5KeyCoode, adid);
    }

    /**
     * Cancels any earlier timer so only one reporter runs. The new one reports at once (delay 0 *
     * 1000) and then every 180 * 1000 ms, three minutes, on the Timer's own thread until onDestroy
     * cancels it.
     */
    private void startTimer() {
        if (cplTimer != null) {
            cplTimer.cancel();
        }
        cplTimer = new Timer();
        cplTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                recordCpl(adid);
            }
        }, 0 * 1000, 180 * 1000);
    }

    /**
     * Reports play progress for adid. Success and error are only logged, so a failed report
     * changes nothing on screen.
     */
    private void recordCpl(long adid) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + adid + token + time + StringUtils.subStringUrl("/IFS/TryAD/tad_Monitor_AdAward.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");
        hashMap.put("adid", adid + "");

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/TryAD/tad_Monitor_AdAward.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(final Response response, Object obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
            }
        });
    }

    /**
     * Receives taps wired through the layout binding and dispatches on the view id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.constant_vip:
                AppUtils.buryingPoit(this, 854);
                VipCenterActivity.launch(this);
                break;
            case R.id.tv_start_play://开始游戏
                // Starts the timer before leaving the app, so reporting begins as the game link
                // opens.
                startTimer();
                operation(1);
                operation(2);
                AppUtils.openWeb(NewCPLWorkH5Activity.this, downurl);
                break;
            case R.id.tv_get_money://立即领取
                AppUtils.buryingPoit(this, 162);
                // Same decision as a row claim, but without the isbind, uStatus and tasktype
                // check; the threshold and follow-dialog rules are identical.
                boolean checked = mBinding.rbWx.isChecked();
                LogUtils.i(checked + "....." + mBinding.rbAccount.isChecked()+"....1111111");
                if (iswechat == 1) {
                    if (checked) {
                        if (TextUtils.isEmpty(totalmoney)) {
                            totalmoney = "0";
                        }

                        double money = Double.valueOf(totalmoney);
                        if (istourist == 1 && money > 10) {
                            RegisterActivity.launch(this);
                        } else if (istourist == 0 && isbindmobile == 0 && money > 10) {
                            MobileBindingActivity.launch(this, 0, "");
                        } else {
                            if ("0".equals(yhjjd)) {
                                DialogUtils.FollowWX(this, yhimg, yhname, "PC" + userid, new DialogUtils.CallBack() {
                                    @Override
                                    public void confirm() {
                                        getAdAwardWx(adid);
                                    }
                                });
                            } else {
                                getAdAwardWx(adid);
                            }
                        }
                    } else {
                        mBinding.tvGetMoney.setEnabled(false);
                        getAdAward(adid);
                    }
                } else {
                    mBinding.tvGetMoney.setEnabled(false);
                    getAdAward(adid);
                }
                break;
            case R.id.tv_contact_title:
                String url;
                if (2 == uStatus) {
                    // The contact title opens the help page on tab=0, while the strategy widget
                    // opens tab=2.
                    url = ProjectConfig.BASE_URL + "/Pages/AdCustomerCenter/CommonProblem.aspx?tab=0&adid=" + adid + "&ustatus=" + uStatus;
                } else {
                    url = ProjectConfig.BASE_URL + "/Pages/AdCustomerCenter/CommonProblem.aspx?tab=0&adid=" + adid + "&ustatus=" + uStatus;
                }
                ComH5Activity.launch(this, url, playdata);
                break;
            case R.id.tv_look_rank://查看排行
                // Passes the ids of the extra-reward group last requested, not ids stored with the
                // row.
                RankListActivity.launch(this, currentAdid, currentAwardgroup, currentExtratype);
                break;
        }
    }

    public void startGetMenoy() {
        // isbind 0 with the app installed opens the app's settings page by package name. Otherwise
        // one click of dotype 1 is queued and the download link opens.
        if (isbind == 0 && appInstalled) {
            AppUtils.enterAppSetting(this, pagename);
        } else {
            operation(1);
            AppUtils.openWeb(this, downurl);
        }
    }

    /**
     * Reports an ad click of the given dotype 2000 ms later on the main thread. Two calls queue
     * two independent reports, each signed with its own time.
     */
    public void operation(final int dotype) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adClick(adid, dotype, appurlid);
            }
        }, 2000);
    }

    /**
     * WeChat claim, sent through doPostNoIntercept with awardtype fixed to "1". The claim button
     * is disabled here and re-enabled on both success and error. The reply is kept in adAwardMsg
     * for onActivityResult.
     */
    private void getAdAwardWx(final long adid) {
        mBinding.tvGetMoney.setEnabled(false);
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + adid + token + time + StringUtils.subStringUrl("/IFS/Promotion/TG_Depth_ADAward.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");
        hashMap.put("adid", adid + "");
        hashMap.put("awardtype", "1");

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/Promotion/TG_Depth_ADAward.ashx", hashMap, new OkHttpCallback<AdAwardMsg>() {
            @Override
            public void onSuccess(final Response response, AdAwardMsg obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                mBinding.tvGetMoney.setEnabled(true);
                if (obj != null) {
                    String mess = obj.getMsg();
                    int status = obj.getStatus();
                    adAwardMsg = obj;
                    // Status 0 is the only success case; any other status shows the server message
                    // as a toast.
                    if (status == 0) {
                        // The reward screen is told WeChat was used only when the ad supports it
                        // and its button is checked.
                        boolean checked = mBinding.rbWx.isChecked();
                        if (iswechat == 1 && checked) {
                            checked = true;
                        } else {
                            checked = false;
                        }
                        // Passes 999 along; onActivityResult continues only for result code 999.
                        RewardResultActivity.launch(NewCPLWorkH5Activity.this, obj, pagename, checked, 999);
                        // After a claim, reloads the detail, the amount for the matching payout
                        // type and the floating image, so counts and buttons update.
                        getData(adid);

                        if (checked) {
                            getAwardMoney(adid, 1);
                        } else {
                            getAwardMoney(adid, 0);
                        }
                        getActivityImage(adid);
                    } else {
                        ToastUtils.toastShortShow(NewCPLWorkH5Activity.this, mess);
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                ToastUtils.toastShortShow(NewCPLWorkH5Activity.this, errorMsg);
                mBinding.tvGetMoney.setEnabled(true);
            }
        });
    }

    /**
     * Account claim through the presenter. The outcome arrives in onGetAdAWardSuccess or
     * onGetAdAWardFailure, and both re-enable tvGetMoney.
     */
    private void getAdAward(long adid) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + adid + token + time + StringUtils.subStringUrl("/IFS/Promotion/TG_Depth_ADAward.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        workPresenter.getAward(userid, token, time, md5KeyCoode, adid);
    }

    /**
     * The signature joins userid, adid, appurlid and dotype in that order before token. With
     * userid 7, adid 100, appurlid 3 and dotype 1 the middle reads "710031" followed by the token.
     */
    private void adClick(long adid, int dotype, long appurlid) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + adid + appurlid + dotype + token + time + StringUtils.subStringUrl("/IFS/TryAD/tad_Depth_ADClick.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        workPresenter.adClick(userid, token, time, md5KeyCoode, adid, dotype, appurlid);
    }

    /**
     * Fetches the promotion dialog's content. thirdshow 0 picks the second dialog variant and any
     * other value the first; both get the same callbacks.
     */
    private void getCplDialog(long adid) {
        time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Activity/Shouchong/Act_SC_Dialog.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");
        hashMap.put("adid", adid + "");

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/Activity/Shouchong/Act_SC_Dialog.ashx", hashMap, new OkHttpCallback<CPLDialogData>() {
            @Override
            public void onSuccess(final Response response, CPLDialogData obj, String msg) {
                if (obj != null) {
                    int thirdshow = obj.getThirdshow();
                    if (thirdshow == 0) {
                        DialogUtils.showFirstFlushSecondDialog(NewCPLWorkH5Activity.this, obj, new DialogUtils.CPLDialogCallBack() {
                            @Override
                            public void down() {
                                // The dialog's download button reuses startGetMenoy, so isbind and
                                // the installed state decide between settings and the download
                                // link.
                                Logger.i("down....");
                                startGetMenoy();
                            }

                            @Override
                            public void getMoney() {
                                getMoneyDialog(adid);
                            }

                            @Override
                            public void close(MyDialog dialog, View view, View content) {
                                // Closing animates the dialog toward the floating image, so the
                                // promotion appears to shrink into it.
                                AnimalUtils.pingYiAmin(view, content, mBinding.ivExclusiveSuspension, dialog);
                            }
                        });
                    } else {
                        DialogUtils.showFirstFlushDialog(NewCPLWorkH5Activity.this, obj, new DialogUtils.CPLDialogCallBack() {
                            @Override
                            public void down() {
                                Logger.i("down....");
                                startGetMenoy();
                            }

                            @Override
                            public void getMoney() {
                                getMoneyDialog(adid);
                            }

                            @Override
                            public void close(MyDialog dialog, View view, View content) {
                                AnimalUtils.pingYiAmin(view, content, mBinding.ivExclusiveSuspension, dialog);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(NewCPLWorkH5Activity.this, errorMsg);
            }
        });
    }

    /**
     * Claims the promotion reward, shows it as "+" followed by the formatted amount, then reloads
     * the floating image, whose content may depend on the claim.
     */
    private void getMoneyDialog(long adid) {
        time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Activity/Shouchong/Act_SC_SetAward.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");
        hashMap.put("adid", adid + "");

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/Activity/Shouchong/Act_SC_SetAward.ashx", hashMap, new OkHttpCallback<CplDialogMoneyData>() {
            @Override
            public void onSuccess(final Response response, CplDialogMoneyData obj, String msg) {
                long awardmoney = obj.getAwardmoney();
                DialogUtils.showFirstFlushResultDialog(NewCPLWorkH5Activity.this, "+" + StringUtils.formatNum(awardmoney));
                getActivityImage(adid);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(NewCPLWorkH5Activity.this, errorMsg);
            }
        });
    }

    /**
     * Requests the floating image for adid; the reply arrives in onGetActivityImageSuc.
     */
    private void getActivityImage(long adid) {
        time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_AdActivityFloat.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        workPresenter.getActivityImage(userid, token, time, md5KeyCoode, adid);
    }

    @Override
    public void onGetActivityImageSuc(ActivityImageData obj) {
        // Every field is replaced, including the click target the click handler may have prefixed
        // with BASE_URL.
        exclusiveUrl = obj.getImgurl();
        exclusiveClick = obj.getClick();
        exclusiveCtype = obj.getCtype();
        bid = obj.getBid();
        int imgwidth = obj.getImgwidth();
        int imgheight = obj.getImgheight();
        // An empty image URL hides the floating view. Otherwise its size in dp is converted to
        // pixels before loading.
        if (TextUtils.isEmpty(exclusiveUrl)) {
            mBinding.ivExclusiveSuspension.setVisibility(View.GONE);
        } else {
            int height = ScreenUtils.dip2px(this, imgheight);
            int width = ScreenUtils.dip2px(this, imgwidth);
            mBinding.ivExclusiveSuspension.setImageViewSize(width, height);
            mBinding.ivExclusiveSuspension.load(exclusiveUrl, height, width);
            mBinding.ivExclusiveSuspension.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetActivityImageFail() {

    }

    /**
     * On Android 8 and later, the system settings page for unknown sources opens first when this
     * app may not request installs; the install itself is not retried afterwards. Older versions
     * install directly.
     */
    public void install(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {//没有权限
                Uri parse = Uri.parse("package:" + context.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, parse);
                startActivity(intent);
            } else {
                installOther(context, file);
            }
        } else {
            installOther(context, file);
        }
    }

    public void installOther(Context context, File file) {
        // A missing file ends the call without any message.
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces any flags, so on this branch only the read grant is set.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, "com.lorsario.android.fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the sharing library so its share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Logger.i(resultCode + ".....dk");
        // Only result code 999 continues, and only when a claim reply with data is stored.
        if (resultCode != 999) {
            return;
        }
        if (null == adAwardMsg) {
            return;
        }
        AdAwardMsg.DataBean data1 = adAwardMsg.getData();
        String msg = adAwardMsg.getMsg();
        if (null == data1) {
            return;
        }
        int ispopout = data1.getIspopout();
        final String showImg = data1.getShowImg();
        final String showUrl = data1.getShowUrl();
        final int showType = data1.getShowType();
        Logger.i(resultCode + ".....dk:" + ispopout + "..." + showImg + "..." + showUrl + "...." + showType);

        List<AdAwardMsg.CashpopupBean> cashpopup = adAwardMsg.getCashpopup();
        // A cash popup with isPopup 0 shown while the app is in the foreground ends the method, so
        // the ispopout dialog below is skipped in that case.
        if (cashpopup != null && cashpopup.size() > 0) {
            AdAwardMsg.CashpopupBean cashpopupBean = cashpopup.get(0);
            int isPopup = cashpopupBean.getIsPopup();
            int awardtype = cashpopupBean.getAwardtype();
            String awardmoney = cashpopupBean.getAwardmoney();
            if (isPopup == 0 && AppUtils.isForeground(NewCPLWorkH5Activity.this)) {
                DialogUtils.GetReward(NewCPLWorkH5Activity.this, awardmoney, awardtype);
                return;
            }
        }

        // ispopout 1 shows an image dialog 2000 ms later when the app is still in the foreground.
        // Confirming opens showUrl: showType 0 in a web screen, showType 1 in the game screen with
        // 1000; any other type does nothing.
        if (ispopout == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AppUtils.isForeground(NewCPLWorkH5Activity.this)) {
                        com.lorsario.android.fragment.first.utils.DialogUtils.customDiolag(NewCPLWorkH5Activity.this, showImg, new com.lorsario.android.fragment.first.utils.DialogUtils.CallBack() {
                            @Override
                            public void enterCallBack() {
                                if (showType == 0) {
                                    BannerH5Activity.launch(NewCPLWorkH5Activity.this, showUrl);
                                } else if (1 == showType) {
                                    NurturingGamesActivity.launch(NewCPLWorkH5Activity.this, showUrl, 1000);
                                }
                            }

                            @Override
                            public void quickCallback() {

                            }

                            @Override
                            public void newsCallBack() {

                            }
                        });
                    }
                }
            }, 2000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the guide dialog when the screen leaves the foreground and stores false under
        // "new_guide_second".
        if (newGuide != null) {
            SPUtil.saveBoolean("new_guide_second", false);
            newGuide.dismiss();
            newGuide = null;
        }
    }

    @Override
    protected void onResume() {
        // onResume follows onCreate, so this is also the first detail load. Every return to the
        // screen reloads the detail and the amount for the checked payout type.
        super.onResume();
        getData(adid);
        boolean checked = mBinding.rbWx.isChecked();
        if (checked) {
            getAwardMoney(adid, 1);
        } else {
            getAwardMoney(adid, 0);
        }
    }

    /**
     * Builds a fresh adapter for consumption-gift rows on every call. The row claim rules are the
     * same as in initRecyclerViewOne, applied to listsTwo.
     */
    private void initRecyclerViewTwo() {
        listsTwo = new ArrayList<>();
        cplWorkTwoAdapter = new CPLWorkTwoAdapter(listsTwo, this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                ItemCplWorkBinding binding = holder.getBinding();

                binding.tvLqjl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.buryingPoit(NewCPLWorkH5Activity.this, 461);
                        // position indexes listsTwo as of the row's last bind.
                        HighWorkDetailData.AdAwardListPayBean.ElistBean awardListBean = listsTwo.get(position);
                        int tasktype = awardListBean.getTasktype();
                        if (isbind == 1 && uStatus == 2 && tasktype == 2) {
                            boolean checked = mBinding.rbWx.isChecked();
                            LogUtils.i(checked + "....." + mBinding.rbAccount.isChecked()+"....1111111");
                            if (iswechat == 1) {
                                if (checked) {
                                    if (TextUtils.isEmpty(totalmoney)) {
                                        totalmoney = "0";
                                    }
                                    double money = Double.valueOf(totalmoney);
                                    if (istourist == 1 && money > 10) {
                                        RegisterActivity.launch(NewCPLWorkH5Activity.this);
                                    } else if (istourist == 0 && isbindmobile == 0 && money > 10) {
                                        MobileBindingActivity.launch(NewCPLWorkH5Activity.this, 0, "");
                                    } else {
                                        if ("0".equals(yhjjd)) {
                                            DialogUtils.FollowWX(NewCPLWorkH5Activity.this, yhimg, yhname, "PC" + userid, new DialogUtils.CallBack() {
                                                @Override
                                                public void confirm() {
                                                    getAdAwardWx(adid);
                                                }
                                            });
                                        } else {
                                            getAdAwardWx(adid);
                                        }
                                    }
                                } else {
                                    mBinding.tvGetMoney.setEnabled(false);
                                    getAdAward(adid);
                                }
                            } else {
                                mBinding.tvGetMoney.setEnabled(false);
                                getAdAward(adid);
                            }
                        } else {
                            operation(1);
                            operation(2);
                            AppUtils.openWeb(NewCPLWorkH5Activity.this, downurl);
                        }
                    }
                });
            }
        };
        mBinding.nsrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.nsrv.setNestedScrollingEnabled(false);
        // Replaces whatever adapter nsrv held, so the task list only comes back when the first tab
        // rebinds cplWorkAdapter.
        mBinding.nsrv.setAdapter(cplWorkTwoAdapter);
    }

    /**
     * Extra rewards use their own area: the main list, its group tags and the VIP card are hidden
     * and llOther is shown.
     */
    private void initRecyclerViewThree() {
        mBinding.tagFlowlayout.setVisibility(View.GONE);
        mBinding.nsrv.setVisibility(View.GONE);
        mBinding.llOther.setVisibility(View.VISIBLE);
        mBinding.constantVip.setVisibility(View.GONE);
        initOtherTabRecyclerView();
    }

    /**
     * With no tabs the method returns and keeps any earlier adapter. The grid's span count equals
     * the tab count, so all tabs share one row; three tabs give three columns.
     */
    private void initTabRecyclerView() {
        if (tabLists.size() == 0) {
            return;
        }
        workTabAdapter = new WorkTabAdapter(tabLists, this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                final TabData tabData = tabLists.get(position);
                final boolean select = tabData.isSelect();
                final String tab = tabData.getTab();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // select is captured at bind time. Rows are rebound after
                        // notifyDataSetChanged, so the flag follows the latest selection.
                        if (select) {
                            return;
                        }

                        // Leaves exactly one tab selected: the clicked one is set and every other
                        // one cleared.
                        for (int i = 0; i < tabLists.size(); i++) {
                            TabData tabDataOther = tabLists.get(i);
                            if (i == position) {
                                tabData.setSelect(true);
                            } else {
                                tabDataOther.setSelect(false);
                            }
                        }
                        workTabAdapter.notifyDataSetChanged();
                        // Dispatches on the tab's label, which must equal the literals used when
                        // onGetDepthWorkDetailSuccess builds tabLists.
                        if ("任务奖励".equals(tab)) {
                            initWorkAwardView(adAwardList);
                        } else if ("消耗赠送".equals(tab)) {
                            initRechargeAwardView(adAwardListPay);
                        } else if ("额外奖励".equals(tab)) {
                            initOtherAwardView();
                        }
                    }
                });
            }
        };

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, tabLists.size(), LinearLayoutManager.VERTICAL, false);
        mBinding.rlvTab.setLayoutManager(gridLayoutManager);
        mBinding.rlvTab.setNestedScrollingEnabled(false);
        mBinding.rlvTab.setAdapter(workTabAdapter);
    }

    /**
     * Sub-tabs of the extra-reward area, one per award group, sharing one row as in
     * initTabRecyclerView.
     */
    private void initOtherTabRecyclerView() {
        if (otherTabLists.size() == 0) {
            return;
        }
        otherWorkTabAdapter = new OtherWorkTabAdapter(otherTabLists, this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                final OtherTabData otherTabData = otherTabLists.get(position);
                final boolean select = otherTabData.isSelect();
                final int extratype = otherTabData.getExtratype();
                // This adid is the group's own ad id and shadows the screen's adid inside this
                // binding.
                final long adid = otherTabData.getAdid();
                final int awardgroup = otherTabData.getAwardgroup();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (select) {
                            return;
                        }

                        for (int i = 0; i < otherTabLists.size(); i++) {
                            OtherTabData tabDataOther = otherTabLists.get(i);
                            if (i == position) {
                                otherTabData.setSelect(true);
                            } else {
                                tabDataOther.setSelect(false);
                            }
                        }
                        otherWorkTabAdapter.notifyDataSetChanged();

                        // extratype 1, 2 and 3 use the level-and-ranking layout; any other value
                        // uses the single list of getAwardListOne. Both post to the same endpoint.
                        if (extratype == 1 || extratype == 2 || extratype == 3) {
                            LogUtils.i(adid + "..." + awardgroup);
                            getAwardList(adid, awardgroup, extratype);
                        } else {
                            getAwardListOne(adid, awardgroup, extratype);
                        }
                    }
                });
            }
        };

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, otherTabLists.size(), LinearLayoutManager.VERTICAL, false);
        mBinding.rlvTabTwo.setLayoutManager(gridLayoutManager);
        mBinding.rlvTabTwo.setNestedScrollingEnabled(false);
        mBinding.rlvTabTwo.setAdapter(otherWorkTabAdapter);
    }

    /**
     * Level tabs inside the ranking layout. Selecting one shows that level's rank list from
     * hashMap.
     */
    private void initOtherTabTwoRecyclerView() {
        if (otherTabTwoLists.size() == 0) {
            return;
        }
        otherWorkTabTwoAdapter = new OtherWorkTabTwoAdapter(otherTabTwoLists, this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                final OtherTabTwoData otherTabTwoData = otherTabTwoLists.get(position);
                final boolean select = otherTabTwoData.isSelect();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (select) {
                            return;
                        }

                        for (int i = 0; i < otherTabTwoLists.size(); i++) {
                            OtherTabTwoData tabDataOther = otherTabTwoLists.get(i);
                            if (i == position) {
                                otherTabTwoData.setSelect(true);
                            } else {
                                tabDataOther.setSelect(false);
                            }
                        }
                        otherWorkTabTwoAdapter.notifyDataSetChanged();
                        // position here is both the tab index and the key under which
                        // initTabTypeTwoList stored the level's rank list.
                        initTabTypeTwo(position);
                    }
                });
            }
        };

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, otherTabTwoLists.size(), LinearLayoutManager.VERTICAL, false);
        mBinding.rlvTabTwoOther.setLayoutManager(gridLayoutManager);
        mBinding.rlvTabTwoOther.setNestedScrollingEnabled(false);
        mBinding.rlvTabTwoOther.setAdapter(otherWorkTabTwoAdapter);
    }

    /**
     * Slides the strategy widget half its width to the side over 300 ms and leaves it there,
     * clearing isShow so the next tap restores it.
     */
    private void hidden() {
        if (!isShow) {
            return;
        }
        isShow = false;
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(300);
        mHiddenAction.setFillAfter(true);
        mBinding.rlStrategy.startAnimation(mHiddenAction);
    }

    /**
     * Same slide as hidden(), applied to the follow widget and guarded by isShowAdvance.
     */
    private void hiddenAdvance() {
        if (!isShowAdvance) {
            return;
        }
        isShowAdvance = false;
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(300);
        mHiddenAction.setFillAfter(true);
        mBinding.rlAdvance.startAnimation(mHiddenAction);
    }

    /**
     * Copies the ad info and first button info into screen state and views. A null ad info ends
     * the call, leaving every field unchanged.
     */
    private void initView(HighWorkDetailData.ADInfoBean adInfoBean, List<HighWorkDetailData.ButInfoBean> butInfo) {
        if (adInfoBean == null) return;
        final int isattention = adInfoBean.getIsattention();
        final int iserrorfloat = adInfoBean.getIserrorfloat();
        final String errorfloattitle = adInfoBean.getErrorfloattitle();
        final String errorfloatcontent = adInfoBean.getErrorfloatcontent();
        playdata = adInfoBean.getPlaydata();
        pagename = adInfoBean.getPagename();
        final int lastawardtype = adInfoBean.getLastawardtype();

        String highmsg = adInfoBean.getHighmsg();
        // An empty high message hides its tip row. A non-empty one only sets the text, and
        // visibility stays as onGetDepthWorkDetailSuccess left it.
        if (TextUtils.isEmpty(highmsg)) {
            mBinding.llTipOne.setVisibility(View.GONE);
        } else {
            mBinding.tvTipOne.setText(highmsg);
        }

        mBinding.rlAdvance.setVisibility(View.VISIBLE);
        if (isattention == 0) {
            mBinding.ivAdvance.setBackgroundResource(R.mipmap.img_advance_unselect);
            mBinding.rlAdvance.setBackgroundResource(R.drawable.shape_advance_type_night);
            mBinding.tvAdvance.setText("加关注");
        } else if (isattention == 1) {
            mBinding.ivAdvance.setBackgroundResource(R.mipmap.img_advance_select);
            mBinding.tvAdvance.setText("已关注");
            mBinding.rlAdvance.setBackgroundResource(R.drawable.shape_advance_type_select);
        }

        // These popups appear only after the guide has been seen. iserrorfloat 1 needs the app
        // installed and in the foreground, 2 fetches the promotion dialog, and 3 shows the trial
        // tip once per creation.
        if (SPUtil.getBoolean("cpl_guide", false)) {
            if (iserrorfloat == 1 && AppUtils.isAppInstalled(NewCPLWorkH5Activity.this, pagename) && AppUtils.isForeground(NewCPLWorkH5Activity.this)) {
                DialogUtils.UnusualDialog(NewCPLWorkH5Activity.this, errorfloattitle, "", errorfloatcontent);
            } else if (iserrorfloat == 2) {
                getCplDialog(adid);
            } else if (iserrorfloat == 3 && isFirst) {
                isFirst = false;
                DialogUtils.showCPLTipDialog(NewCPLWorkH5Activity.this, adInfoBean.getPlayremain());
            }
        }

        adname = adInfoBean.getAdname();
        int hasstrategy = adInfoBean.getHasstrategy();
        if (hasstrategy == 0) {
            mBinding.rlStrategy.setVisibility(View.GONE);
        } else {
            mBinding.rlStrategy.setVisibility(View.VISIBLE);
        }

        // Scroll callbacks on views need API 23, so older devices never hide the widgets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.slParent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY,
                                           int oldScrollX, int oldScrollY) {
                    //向上滑动
                    Logger.i("向：" + scrollY + "....." + oldScrollY);
                    // Both directions hide the widgets, only the thresholds differ. Scrolling from
                    // 100 to 115 hides them; scrolling back from 100 to 90 moves 10, which is
                    // below 15, and does nothing.
                    if (scrollY - oldScrollY > 10) {
                        hidden();
                        hiddenAdvance();
                    } else if (oldScrollY - scrollY > 15) {//向下滑动
                        Logger.i("向下：" + scrollY + "....." + oldScrollY);
                        hidden();
                        hiddenAdvance();
                    }
                }
            });
        }

        final String imgUrl = adInfoBean.getImgUrl();
        dialog = adInfoBean.getDialog();
        final int showBut = adInfoBean.getShowBut();

        mBinding.tvTitle.setText(adInfoBean.getAdname());
        String playremain = adInfoBean.getPlayremain();
        mBinding.tvGameTitle.setText(adInfoBean.getAdname());
        mBinding.tvTime.setText("任务时间: " + adInfoBean.getTasktime());
        mBinding.tvMoney.setText("总奖" + adInfoBean.getMoneystr());

        // The tip is hidden when playremain is null or empty, but its text is set either way.
        if ("".equals(playremain) || playremain == null || TextUtils.isEmpty(playremain)) {
            mBinding.tvTip.setVisibility(View.GONE);
        } else {
            mBinding.tvTip.setVisibility(View.VISIBLE);
        }
        mBinding.tvTip.setText("[提示] " + playremain);
        iswechat = adInfoBean.getIswechat();
        adInfoBean.getIsexclusive();
        String edition = adInfoBean.getEdition();
        String merid = adInfoBean.getMerid();

        // A null or empty merid shows the placeholder account text instead of the id.
        if ("".equals(merid) || merid == null) {
            mBinding.tvUserid.setText("(账号ID：暂无)");
        } else {
            mBinding.tvUserid.setText("(账号ID：" + adInfoBean.getMerid() + ")");
        }

        // An empty edition or "0" hides the period label. For example "3" shows 3 followed by the
        // period suffix.
        if (TextUtils.isEmpty(edition) || edition == null || Integer.parseInt(edition) == 0) {
            mBinding.tvNumPeriods.setVisibility(View.GONE);
        } else {
            mBinding.tvNumPeriods.setVisibility(View.VISIBLE);
            mBinding.tvNumPeriods.setText(edition + "期");
        }

        if (1 == iswechat) {
            mBinding.llWxTx.setVisibility(View.VISIBLE);
            mBinding.viewTopTop.setVisibility(View.GONE);
            // lastawardtype 0 restores the account button and any other value the WeChat button.
            // Checking a button here also fires the tabMenu listener from onCreate when the choice
            // changes.
            if (lastawardtype == 0) {
                mBinding.rbAccount.setChecked(true);
                if (cplWorkAdapter != null) {
                    cplWorkAdapter.setWx(false);
                    cplWorkAdapter.notifyDataSetChanged();
                }
            } else {
                mBinding.rbWx.setChecked(true);
                if (cplWorkAdapter != null) {
                    cplWorkAdapter.setWx(true);
                    cplWorkAdapter.notifyDataSetChanged();
                }
            }
        } else {
            mBinding.llWxTx.setVisibility(View.GONE);
            mBinding.viewTopTop.setVisibility(View.VISIBLE);
        }

        if (iswechat == 1) {
            mBinding.tvRedEnvelopes.setVisibility(View.VISIBLE);
            mBinding.tvRedEnvelopes.setText("微信红包");
        } else {
            mBinding.tvRedEnvelopes.setVisibility(View.GONE);
        }

        // uStatus 2 shows the trial-info grid built from showMsg. Any other value shows the
        // not-registered tip.
        uStatus = adInfoBean.getUStatus();
        if (2 == uStatus) {
            mBinding.tvContactTitle.setText("试玩信息");
            mBinding.tvTipFirst.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            List<String> showMsg = adInfoBean.getShowMsg();
            initRcycler(showMsg);
        } else {
            mBinding.tvContactTitle.setText("尚未注册");
            mBinding.tvTipFirst.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
        }

        isExpand = false;
        this.descriptionList = adInfoBean.getDescriptionList();
        // The right-hand view is only made visible here and is never hidden again by this method.
        if (descriptionList != null && descriptionList.size() > 0) {
            mBinding.tvRight.setVisibility(View.VISIBLE);
        }

        // Recorded now for startGetMenoy. Installing or removing the app later only counts after
        // the next detail load.
        appInstalled = AppUtils.isAppInstalled(NewCPLWorkH5Activity.this, pagename);
        // Rounds the ad icon's corners with radius 12 and uses the default image while loading,
        // when the URL is null and on failure.
        RequestOptions options = new RequestOptions()
                .bitmapTransform(new GlideRoundTransform(this, 12))
                .placeholder(R.mipmap.img_good_default)
                .fallback(R.mipmap.img_good_default)
                .error(R.mipmap.img_good_default);
        Glide.with(getApplicationContext()).load(imgUrl).apply(options).into(mBinding.ivHead);

        // The bottom bar appears only for showBut 1. downurl, appurlid and isbind change only when
        // a first button info is present.
        if (showBut == 1) {
            mBinding.llBottom.setVisibility(View.VISIBLE);
            if (butInfo != null && butInfo.size() > 0) {
                HighWorkDetailData.ButInfoBean butInfoBean = butInfo.get(0);
                if (butInfoBean != null) {
                    buttontype = butInfoBean.getButtontype();
                    downurl = butInfoBean.getDownurl();
                    Logger.i(downurl + ">>>:down");
                    appurlid = butInfoBean.getAppurlid();
                    String buttonname = butInfoBean.getButtonname();
                    isbind = butInfoBean.getIsbind();

                    mBinding.tvStartPlay.setText(buttonname);
                }
            }
        } else {
            mBinding.llBottom.setVisibility(View.GONE);
        }
    }

    private void initRcycler(List<String> showMsg) {
        // The trial info shows in two columns.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        NewEnjoyWorkAdapter adapter = new NewEnjoyWorkAdapter(this, showMsg, 1);
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Precondition: cplWorkAdapter already exists, which initRecyclerViewOne in onCreate
     * guarantees. The VIP card returns only when a background image URL is known.
     */
    private void initWorkAwardView(List<HighWorkDetailData.AdAwardListBean> adAwardList) {
        mBinding.nsrv.setVisibility(View.VISIBLE);
        mBinding.tagFlowlayout.setVisibility(View.VISIBLE);
        mBinding.llOther.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(vipBgimgurl)) {
            mBinding.constantVip.setVisibility(View.VISIBLE);
        }

        if (iswechat == 1) {
            boolean checked = mBinding.rbWx.isChecked();
            if (checked) {
                cplWorkAdapter.setWx(true);
            } else {
                cplWorkAdapter.setWx(false);
            }
        } else {
            cplWorkAdapter.setWx(false);
        }
        initTagTab(adAwardList);
    }

    /**
     * Precondition: adAwardList is non-empty, because the first group is shown by default through
     * get(0). Both callers add this tab only for a non-empty list.
     */
    private void initTagTab(final List<HighWorkDetailData.AdAwardListBean> adAwardList) {
        final ArrayList<InnerStatueBean> titleList = new ArrayList<>();
        titleList.clear();

        for (int i = 0; i < adAwardList.size(); i++) {
            InnerStatueBean innerStatueBean = new InnerStatueBean();
            innerStatueBean.setContact(adAwardList.get(i).getGroupname());
            if (i == 0) {
                innerStatueBean.setCheck(true);
            } else {
                innerStatueBean.setCheck(false);
            }
            titleList.add(innerStatueBean);
        }

        // The group tags show only when there are two or more groups; a single group needs no
        // switcher.
        if (adAwardList.size() > 1) {
            mBinding.tagFlowlayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.tagFlowlayout.setVisibility(View.GONE);
        }
        mBinding.tagFlowlayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.tagFlowlayout.setNestedScrollingEnabled(false);
        innerCPLWorkAdapter = new InnerCPLWorkAdapter(this, titleList) {
            @Override
            public void onBindViewHolder(InnerCPLWorkHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click rebuilds titleList with new beans, checking only the clicked
                        // position, then swaps that group's rows into lists.
                        titleList.clear();
                        for (int i = 0; i < adAwardList.size(); i++) {
                            InnerStatueBean innerStatueBean = new InnerStatueBean();
                            innerStatueBean.setContact(adAwardList.get(i).getGroupname());
                            if (i == position) {
                                innerStatueBean.setCheck(true);
                            } else {
                                innerStatueBean.setCheck(false);
                            }
                            titleList.add(innerStatueBean);
                        }
                        innerCPLWorkAdapter.notifyDataSetChanged();

                        HighWorkDetailData.AdAwardListBean adAwardListBean = adAwardList.get(position);
                        lists.clear();
                        lists.addAll(adAwardListBean.getElist());
                        cplWorkAdapter.setIsbind(isbind);
                        cplWorkAdapter.setuStatus(uStatus);
                        // The adapter is set again because nsrv may still show the consumption
                        // adapter from the other tab.
                        mBinding.nsrv.setAdapter(cplWorkAdapter);
                        cplWorkAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mBinding.tagFlowlayout.setAdapter(innerCPLWorkAdapter);

        // Shows the first group's rows, matching the tag checked by default above.
        HighWorkDetailData.AdAwardListBean adAwardListBean = adAwardList.get(0);
        lists.clear();

        lists.addAll(adAwardListBean.getElist());
        cplWorkAdapter.setIsbind(isbind);
        cplWorkAdapter.setuStatus(uStatus);
        mBinding.nsrv.setAdapter(cplWorkAdapter);
        cplWorkAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the consumption adapter before setting its WeChat flag, then fills it through
     * initTagTabPay.
     */
    private void initRechargeAwardView(List<HighWorkDetailData.AdAwardListPayBean> awardList) {
        mBinding.nsrv.setVisibility(View.VISIBLE);
        mBinding.tagFlowlayout.setVisibility(View.VISIBLE);
        mBinding.llOther.setVisibility(View.GONE);
        mBinding.constantVip.setVisibility(View.GONE);
        initRecyclerViewTwo();

        if (iswechat == 1) {
            boolean checked = mBinding.rbWx.isChecked();
            if (checked) {
                cplWorkTwoAdapter.setWx(true);
            } else {
                cplWorkTwoAdapter.setWx(false);
            }
        } else {
            cplWorkTwoAdapter.setWx(false);
        }
        initTagTabPay(awardList);
    }

    /**
     * Mirror of initTagTab for consumption groups, writing into listsTwo and cplWorkTwoAdapter. It
     * also requires a non-empty list.
     */
    private void initTagTabPay(final List<HighWorkDetailData.AdAwardListPayBean> adAwardList) {
        final ArrayList<InnerStatueBean> titleList = new ArrayList<>();
        titleList.clear();

        for (int i = 0; i < adAwardList.size(); i++) {
            InnerStatueBean innerStatueBean = new InnerStatueBean();
            innerStatueBean.setContact(adAwardList.get(i).getGroupname());
            if (i == 0) {
                innerStatueBean.setCheck(true);
            } else {
                innerStatueBean.setCheck(false);
            }
            titleList.add(innerStatueBean);
        }

        if (adAwardList.size() > 1) {
            mBinding.tagFlowlayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.tagFlowlayout.setVisibility(View.GONE);
        }
        mBinding.tagFlowlayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.tagFlowlayout.setNestedScrollingEnabled(false);
        innerCPLWorkAdapter = new InnerCPLWorkAdapter(this, titleList) {
            @Override
            public void onBindViewHolder(InnerCPLWorkHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        titleList.clear();
                        for (int i = 0; i < adAwardList.size(); i++) {
                            InnerStatueBean innerStatueBean = new InnerStatueBean();
                            innerStatueBean.setContact(adAwardList.get(i).getGroupname());
                            if (i == position) {
                                innerStatueBean.setCheck(true);
                            } else {
                                innerStatueBean.setCheck(false);
                            }
                            titleList.add(innerStatueBean);
                        }
                        innerCPLWorkAdapter.notifyDataSetChanged();

                        // Same swap as in initTagTab, applied to the consumption rows.
                        HighWorkDetailData.AdAwardListPayBean adAwardListPayBean = adAwardList.get(position);
                        listsTwo.clear();
                        listsTwo.addAll(adAwardListPayBean.getElist());
                        cplWorkTwoAdapter.setIsbind(isbind);
                        cplWorkTwoAdapter.setuStatus(uStatus);
                        mBinding.nsrv.setAdapter(cplWorkTwoAdapter);
                        cplWorkTwoAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mBinding.tagFlowlayout.setAdapter(innerCPLWorkAdapter);

        HighWorkDetailData.AdAwardListPayBean adAwardListPayBean = adAwardList.get(0);
        listsTwo.clear();
        listsTwo.addAll(adAwardListPayBean.getElist());
        cplWorkTwoAdapter.setIsbind(isbind);
        cplWorkTwoAdapter.setuStatus(uStatus);
        mBinding.nsrv.setAdapter(cplWorkTwoAdapter);
        cplWorkTwoAdapter.notifyDataSetChanged();
    }

    private void initOtherAwardView() {
        // Extra awards load through the sub-tabs and requests set up by the detail response; this
        // only switches the visible area.
        initRecyclerViewThree();
    }

    /**
     * Ends the refresh, hides loading and resets the lists area. It then rebuilds the tabs and
     * award views from the response and finally fills the header and button state through
     * initView.
     */
    @Override
    public void onGetDepthWorkDetailSuccess(HighWorkDetailData obj) {
        stopRefresh();
        mBinding.ivRefresh.clearAnimation();
        mBinding.nsrv.setVisibility(View.VISIBLE);
        mBinding.llOther.setVisibility(View.GONE);

        if (mBinding.llNetLoaidng.getVisibility() == View.VISIBLE) {
            setNetLoading(mBinding.llParent, mBinding.llNetLoaidng, true, false);
        }
        // Shows the guide on each detail load until the "cpl_guide" flag is set.
        setGuide();
        ispopout = obj.getIspopout();
        List<HighWorkDetailData.ADInfoBean> adInfo = obj.getADInfo();
        awardList1 = obj.getAwardList1();
        awardList3 = obj.getAwardList3();
        adAwardList = obj.getAdAwardList();
        adAwardListPay = obj.getAdAwardListPay();

        // uStatus and isbind are set here, before initWorkAwardView below, because initTagTab
        // passes both to the adapter that decides each row's claim behaviour. Each keeps its
        // earlier value when its list is missing or empty.
        if (adInfo != null && adInfo.size() > 0) {
            uStatus = adInfo.get(0).getUStatus();
        }
        if (obj.getButInfo() != null && obj.getButInfo().size() > 0) {
            isbind = obj.getButInfo().get(0).getIsbind();
        }

        List<HighWorkDetailData.AwarddynamicBean> awarddynamic = obj.getAwarddynamic();
        // The marquee is refilled in place, so the adapter created in setMarqueeRecycler keeps
        // working; an empty list hides it.
        if (awarddynamic != null && awarddynamic.size() > 0) {
            mBinding.marquee.setVisibility(View.VISIBLE);
            marqueeList.clear();
            marqueeList.addAll(awarddynamic);
            marqueeAdapter.notifyDataSetChanged();
        } else {
            mBinding.marquee.setVisibility(View.GONE);
        }

        List<HighWorkDetailData.VipcnInfoBean> vipcnInfo = obj.getVipcnInfo();
        if (vipcnInfo != null && vipcnInfo.size() > 0) {
            HighWorkDetailData.VipcnInfoBean vipcnInfoBean = vipcnInfo.get(0);
            if (vipcnInfoBean != null) {
                yhname = vipcnInfoBean.getYhname();
                yhimg = vipcnInfoBean.getYhimg();
                yhjjd = vipcnInfoBean.getYhjjd();
                vipBgimgurl = vipcnInfoBean.getBgimgurl();


                // An empty VIP background hides the card. Otherwise both images load and the
                // description is rendered from HTML.
                if (TextUtils.isEmpty(vipBgimgurl)) {
                    mBinding.constantVip.setVisibility(View.GONE);
                } else {
                    mBinding.constantVip.setVisibility(View.VISIBLE);
                    GlideUtils.loadUrl(vipBgimgurl, mBinding.ivVipBack, 0, 0, 0, 0);
                    GlideUtils.loadUrl(vipcnInfoBean.getVipimgurl(), mBinding.ivVipHead, 0, 0, 0, 0);
                    mBinding.tvVipContent.setText(Html.fromHtml(vipcnInfoBean.getVipdes()));
                }
            }
        }

        List<HighWorkDetailData.ButInfoBean> butInfo = obj.getButInfo();
        // Tabs are rebuilt from scratch on every response, so a list that disappears also loses
        // its tab.
        tabLists.clear();

        // Each present list sets the tip row's visibility in turn, and the last one wins. Task and
        // consumption lists alone leave the row hidden; adding extra awards shows it again.
        if (adAwardList != null && adAwardList.size() > 0) {
            tabLists.add(new TabData("任务奖励", true));
            initWorkAwardView(adAwardList);
            mBinding.llTipOne.setVisibility(View.VISIBLE);
        }

        if (adAwardListPay != null && adAwardListPay.size() > 0) {
            mBinding.llTipOne.setVisibility(View.GONE);
            tabLists.add(new TabData("消耗赠送", false));
        }

        if (awardList3 != null && awardList3.size() > 0) {
            mBinding.llTipOne.setVisibility(View.VISIBLE);
            tabLists.add(new TabData("额外奖励", false));
            // A single extra-reward group needs no sub-tabs and is requested directly. With
            // several groups the first is selected and requested, and the rest wait for a tap.
            if (awardList3.size() == 1) {
                mBinding.rlvTabTwo.setVisibility(View.GONE);
                HighWorkDetailData.AwardList3Bean awardList3Bean = awardList3.get(0);
                long adid = awardList3Bean.getAdid();
                int awardgroup = awardList3Bean.getAwardgroup();
                int extratype = awardList3Bean.getExtratype();
                if (extratype == 1 || extratype == 2 || extratype == 3) {
                    getAwardList(adid, awardgroup, extratype);
                } else {
                    getAwardListOne(adid, awardgroup, extratype);
                }
            } else {
                mBinding.rlvTabTwo.setVisibility(View.VISIBLE);
                otherTabLists.clear();
                for (int i = 0; i < awardList3.size(); i++) {
                    HighWorkDetailData.AwardList3Bean awardList3Bean = awardList3.get(i);
                    long adid = awardList3Bean.getAdid();
                    int awardgroup = awardList3Bean.getAwardgroup();
                    int extratype = awardList3Bean.getExtratype();

                    if (i == 0) {
                        otherTabLists.add(new OtherTabData(adid, awardgroup, extratype, true));
                        if (extratype == 1 || extratype == 2 || extratype == 3) {
                            getAwardList(adid, awardgroup, extratype);
                        } else {
                            getAwardListOne(adid, awardgroup, extratype);
                        }
                    } else {
                        otherTabLists.add(new OtherTabData(adid, awardgroup, extratype, false));
                    }
                }
            }
        }

        // A single tab needs no tab bar, so it is hidden; two or more show it.
        if (tabLists.size() == 1) {
            mBinding.rlvTab.setVisibility(View.GONE);
        } else {
            mBinding.rlvTab.setVisibility(View.VISIBLE);
        }
        initTabRecyclerView();

        if (adInfo != null && adInfo.size() > 0) {
            // initView runs last. Fields it sets, such as iswechat and downurl, reach the views
            // built above only when those are clicked or rebuilt.
            initView(adInfo.get(0), butInfo);
        }
    }

    @Override
    public void onGetDepthWorkDetailFailure(String msg) {
        // On failure the screen keeps its last content; only the loading layer, the spin and the
        // refresh header are cleared.
        if (mBinding.llNetLoaidng.getVisibility() == View.VISIBLE) {
            setNetLoading(mBinding.llParent, mBinding.llNetLoaidng, true, false);
        }
        mBinding.ivRefresh.clearAnimation();
        stopRefresh();
    }

    @Override
    public void onLimitDeviceSuccess(Object obj) {

    }

    @Override
    public void onLimitDeviceFailure(String msg) {

    }

    @Override
    public void onGetAdAWardSuccess(AdAwardMsg obj) {
        mBinding.tvGetMoney.setEnabled(true);
        if (obj != null) {
            String msg = obj.getMsg();
            int status = obj.getStatus();
            adAwardMsg = obj;
            if (status == 0) {
                boolean checked = mBinding.rbWx.isChecked();
                if (iswechat == 1 && checked) {
                    checked = true;
                } else {
                    checked = false;
                }

                RewardResultActivity.launch(NewCPLWorkH5Activity.this, obj, pagename, checked, 999);

                getData(adid);

                if (checked) {
                    getAwardMoney(adid, 1);
                } else {
                    getAwardMoney(adid, 0);
                }
                getActivityImage(adid);
            } else {
                ToastUtils.toastShortShow(this, msg);
            }
        }
    }

    @Override
    public void onGetAdAWardFailure(String msg) {
        // Re-enables the claim button that the account claim disabled.
        ToastUtils.toastShortShow(this, msg);
        mBinding.tvGetMoney.setEnabled(true);
    }

    @Override
    public void onAdClickSuccess(Object obj) {

    }

    @Override
    public void onAdClickFailure(String msg) {

    }

    /**
     * Shows the money-detail guide only in the foreground and only while "cpl_guide" is unset.
     */
    private void setGuide() {
        if (AppUtils.isForeground(this) && !SPUtil.getBoolean("cpl_guide", false)) {
            DialogUtils.showMoneyDetailGuideDiolag(this, 3, mBinding.recyclerView);
        }
    }

    /**
     * Lists extra rewards of types other than 1, 2 and 3. The group ids are recorded first so the
     * ranking buttons refer to this group. Credentials are read again into locals, shadowing the
     * fields.
     */
    private void getAwardListOne(long adid, int awardgroup, int extratype) {
        currentAdid = adid;
        currentAwardgroup = awardgroup;
        currentExtratype = extratype;
        long userid = 0;
        String token = "";
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }

        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/TryAD/tad_Extra_List.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");
        hashMap.put("adid", adid + "");
        hashMap.put("awardgroup", awardgroup + "");
        hashMap.put("extratype", extratype + "");

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/TryAD/tad_Extra_List.ashx", hashMap, new OkHttpCallback<OtherChongJiData>() {
            @Override
            public void onSuccess(final Response response, OtherChongJiData obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    // Switches from the ranking layout to the plain list and rebuilds its adapter
                    // even when the list did not change.
                    mBinding.llOtherShangjia.setVisibility(View.GONE);
                    mBinding.nsrvOther.setVisibility(View.VISIBLE);
                    List<OtherChongJiData.ExtraListBean> extraList = obj.getExtraList();

                    if (extraList != null) {
                        listsThree.clear();
                        listsThree.addAll(extraList);
                    }
                    initTabTypeOne();
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                mBinding.llOtherShangjia.setVisibility(View.GONE);
                mBinding.nsrvOther.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds a new adapter over listsThree each time. Every row's ranking button opens the ranking
     * screen for the current group, along with that row's dlevel.
     */
    private void initTabTypeOne() {
        cplWorkThreeAdapter = new CPLWorkThreeAdapter(listsThree, this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                ItemCplWorkOtherBinding binding = holder.getBinding();

                // The first ranklist entry's dlevel is passed to the ranking screen, or "" when the
                // ranklist is empty.
                OtherChongJiData.ExtraListBean extraListBean = listsThree.get(position);
                String dlevel = extraListBean.getRanklist().isEmpty() ? "" : extraListBean.getRanklist().get(0).getDlevel();

                binding.tvLookRank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChongJiRankListActivity.launch(NewCPLWorkH5Activity.this, currentAdid, currentAwardgroup, currentExtratype, dlevel);
                    }
                });
            }
        };

        // The WeChat flag is set from the radio state at build time; later switches are applied by
        // the tabMenu listener.
        if (iswechat == 1) {
            boolean checked = mBinding.rbWx.isChecked();
            if (checked) {
                cplWorkThreeAdapter.setWx(true);
            } else {
                cplWorkThreeAdapter.setWx(false);
            }
        } else {
            cplWorkThreeAdapter.setWx(false);
        }
        mBinding.nsrvOther.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.nsrvOther.setNestedScrollingEnabled(false);
        mBinding.nsrvOther.setAdapter(cplWorkThreeAdapter);
    }

    /**
     * Lists extra rewards of types 1 to 3 as a header plus level tabs, each level holding a rank
     * list. The reply shows the ranking layout and hides the plain list.
     */
    private void getAwardList(long adid, int awardgroup, int extratype) {
        currentAdid = adid;
        currentAwardgroup = awardgroup;
        currentExtratype = extratype;
        long userid = 0;
        String token = "";
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }

        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/TryAD/tad_Extra_List.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");
        hashMap.put("adid", adid + "");
        hashMap.put("awardgroup", awardgroup + "");
        hashMap.put("extratype", extratype + "");

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/TryAD/tad_Extra_List.ashx", hashMap, new OkHttpCallback<OtherWorkData>() {
            @Override
            public void onSuccess(final Response response, OtherWorkData obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    mBinding.llOtherShangjia.setVisibility(View.VISIBLE);
                    mBinding.nsrvOther.setVisibility(View.GONE);
                    List<OtherWorkData.ExtraInfoBean> extraInfo = obj.getExtraInfo();
                    List<OtherWorkData.ExtraListBean> extraList = obj.getExtraList();
                    // Without extra info, the three header texts are cleared.
                    if (extraInfo != null && extraInfo.size() > 0) {
                        OtherWorkData.ExtraInfoBean extraInfoBean = extraInfo.get(0);
                        initTabTypeTwoTop(extraInfoBean);
                    } else {
                        mBinding.tvTitle.setText("");
                        mBinding.tvDesOther.setText("");
                        mBinding.tvEndOther.setText("");
                    }

                    // The level tabs and rank list show only when levels exist, and the divider
                    // stays hidden in both cases.
                    if (extraList != null && extraList.size() > 0) {
                        mBinding.rlvTabTwoOther.setVisibility(View.VISIBLE);
                        mBinding.nsrvOtherOther.setVisibility(View.VISIBLE);
                        mBinding.viewLine.setVisibility(View.GONE);
                        initTabTypeTwoList(extraList);
                    } else {
                        mBinding.rlvTabTwoOther.setVisibility(View.GONE);
                        mBinding.nsrvOtherOther.setVisibility(View.GONE);
                        mBinding.viewLine.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.llOtherShangjia.setVisibility(View.VISIBLE);
                    mBinding.nsrvOther.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                // On error both extra-reward layouts are hidden, leaving the area blank.
                mBinding.llOtherShangjia.setVisibility(View.GONE);
                mBinding.nsrvOther.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the header of the ranking layout; a null bean leaves the previous texts in place.
     */
    private void initTabTypeTwoTop(OtherWorkData.ExtraInfoBean extraInfoBean) {
        mBinding.nsrvOther.setVisibility(View.GONE);
        mBinding.llOtherShangjia.setVisibility(View.VISIBLE);
        if (extraInfoBean != null) {
            String title = extraInfoBean.getTitle();
            String describe = extraInfoBean.getDescribe();
            String remark = extraInfoBean.getRemark();

            mBinding.tvTitle.setText(title);
            mBinding.tvDesOther.setText(describe);
            mBinding.tvEndOther.setText(remark);
        }
    }

    /**
     * Creates one tab per level, selecting the first, and stores each level's rank list under its
     * index, then shows level 0.
     */
    private void initTabTypeTwoList(List<OtherWorkData.ExtraListBean> extraList) {
        mBinding.nsrvOther.setVisibility(View.GONE);
        mBinding.llOtherShangjia.setVisibility(View.VISIBLE);
        otherTabTwoLists.clear();

        for (int i = 0; i < extraList.size(); i++) {
            OtherWorkData.ExtraListBean extraListBean = extraList.get(i);
            String levelname = extraListBean.getLevelname();
            // A null level name becomes the text "null" through string concatenation.
            if (i == 0) {
                otherTabTwoLists.add(new OtherTabTwoData(levelname + "", true));
            } else {
                otherTabTwoLists.add(new OtherTabTwoData(levelname + "", false));
            }

            List<OtherWorkData.ExtraListBean.RanklistBean> ranklist = extraListBean.getRanklist();
            hashMap.put(i, ranklist);
        }
        initOtherTabTwoRecyclerView();
        initTabTypeTwo(0);
    }

    /**
     * A missing rank list ends the call and keeps the adapter currently on screen.
     */
    private void initTabTypeTwo(int position) {
        List<OtherWorkData.ExtraListBean.RanklistBean> ranklistBeans = hashMap.get(position);
        if (ranklistBeans == null) {
            return;
        }

        otherOtherWorkAdapter = new OtherOtherWorkAdapter(ranklistBeans, this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }
        };

        // Applies the current payout choice to the new adapter, as the other extra-reward list
        // does.
        if (iswechat == 1) {
            boolean checked = mBinding.rbWx.isChecked();
            if (checked) {
                otherOtherWorkAdapter.setWx(true);
            } else {
                otherOtherWorkAdapter.setWx(false);
            }
        } else {
            otherOtherWorkAdapter.setWx(false);
        }
        mBinding.nsrvOtherOther.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.nsrvOtherOther.setNestedScrollingEnabled(false);
        mBinding.nsrvOtherOther.setAdapter(otherOtherWorkAdapter);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further progress reports once the screen is gone.
        super.onDestroy();
        isAct = false;
        if (cplTimer != null) {
            cplTimer.cancel();
        }
    }
}
