/*
 * Shows the detail page for one task-style ad, whose id comes from the launching intent, and lets
 * the user download or open the linked app and claim its rewards. onCreate wires the views and
 * listeners; onResume, pull-to-refresh and the refresh button re-request the detail through the
 * presenter and the balance through a direct POST. The presenter's callbacks, such as
 * onGetDepthWorkDetailSuccess, then rebuild the tabs, award lists and bottom buttons from the
 * response. Requests are signed with an MD5 of app origin, device id, user id, token, a
 * millisecond timestamp, the endpoint path and the app key. Several methods write that timestamp
 * and digest into the shared fields time, keyCode and md5KeyCoode, and click handlers read isbind,
 * uStatus, iswechat, buttontype, downurl and pagename as left by the latest detail response. A
 * three-minute report timer and an app download run alongside the page; onDestroy cancels the
 * timer and clears isAct.
 */
package com.lorsario.android.work.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.IdentityAuthenticationActivity;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.databinding.ActivityNewCplBinding;
import com.lorsario.android.databinding.ItemCplWorkBinding;
import com.lorsario.android.databinding.ItemCplWorkOtherBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.kotlin.first.NewFirstDialogUtils;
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
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

/**
 * Acts as the view for WorkPresenter: detail, award, click-report, device-limit and floating-image
 * results arrive through the overridden callbacks further down, while several other endpoints are
 * called directly through OkHttpClientManager.
 */
public class NewCPLWorkActivity extends BaseActivity implements WorkContract.CPLWorkView {

    /**
     * Intent extra key under which both launch methods store the ad id and getBundleData reads it
     * back.
     */
    private static final String BUNDLE_ADID = "adid";
    ActivityNewCplBinding mBinding;
    private CPLWorkAdapter cplWorkAdapter;
    private InnerCPLWorkAdapter innerCPLWorkAdapter;
    /**
     * Rows of the selected group in the task-reward tab. The list object is shared with
     * cplWorkAdapter and is cleared and refilled in place, so the adapter sees new rows after
     * notifyDataSetChanged without being rebuilt.
     */
    private ArrayList<HighWorkDetailData.AdAwardListBean.ElistBean> lists;
    /**
     * Rows of the selected group in the consumption tab, shared with cplWorkTwoAdapter.
     * initRecyclerViewTwo replaces the list object each time that tab is built.
     */
    private ArrayList<HighWorkDetailData.AdAwardListPayBean.ElistBean> listsTwo;
    /**
     * Rows for the first extra-reward layout, refilled by getAwardListOne and handed to the
     * adapter built in initTabTypeOne.
     */
    private ArrayList<OtherChongJiData.ExtraListBean> listsThree = new ArrayList<>();
    /**
     * Ad id from the intent; it stays 0 when the extra is missing, and that 0 is sent as the adid
     * parameter.
     */
    private long adid;
    /**
     * Refreshed from the login data before most requests; it stays 0 and the token stays empty
     * when no login data exists, and those defaults go into the signature.
     */
    private long userid = 0;
    private String token = "";
    boolean isExpand;
    /**
     * 1 while the download button is the active bottom button and 0 while the play button is;
     * commonDown uses it to choose which TextView gets the finish label.
     */
    private int type = 1;
    /**
     * Balance text from the last balance response. The claim flows parse it with Double.valueOf
     * after turning an empty value into "0".
     */
    private String totalmoney;
    private int istourist;
    private int isbindmobile;
    private int iswechat;
    private String yhjjd;
    private String yhimg;
    private String yhname;
    private WorkPresenter workPresenter;
    private ArrayList<TabData> tabLists = new ArrayList<>();
    private ArrayList<OtherTabData> otherTabLists = new ArrayList<>();
    private ArrayList<OtherTabTwoData> otherTabTwoLists = new ArrayList<>();
    /**
     * Maps a level tab index to that level's rank rows. initTabTypeTwoList fills it and
     * initTabTypeTwo reads it. Keys from an earlier, longer list are overwritten, not removed.
     */
    private HashMap<Integer, List<OtherWorkData.ExtraListBean.RanklistBean>> hashMap = new HashMap<>();
    private CPLWorkTwoAdapter cplWorkTwoAdapter;
    private CPLWorkThreeAdapter cplWorkThreeAdapter;
    private MarqueeAdapter marqueeAdapter;
    private ArrayList<HighWorkDetailData.AwarddynamicBean> marqueeList;
    private String playdata;
    private OtherWorkTabAdapter otherWorkTabAdapter;
    private OtherWorkTabTwoAdapter otherWorkTabTwoAdapter;
    private WorkTabAdapter workTabAdapter;
    private OtherOtherWorkAdapter otherOtherWorkAdapter;
    /**
     * Report timer started by the play and download buttons and cancelled in onDestroy or when a
     * new one replaces it.
     */
    private Timer cplTimer;
    /**
     * Shared digest and its source string, overwritten by whichever signed request ran last;
     * getAwardListOne and getAwardList use locals instead.
     */
    private String md5KeyCoode;
    private String keyCode;
    private int bid;
    private String exclusiveUrl;
    private String exclusiveClick;
    private int exclusiveCtype;
    private String adname;
    private int uStatus;
    private List<String> descriptionList;
    /**
     * true routes download progress to the download-button progress bar, false to the play-button
     * bar; initView sets it from the install and bind state.
     */
    boolean isStartDown = true;
    private int iserrorfloat;
    private List<HighWorkDetailData.AwardList3Bean> awardList3;
    private List<HighWorkDetailData.AdAwardListBean> adAwardList;
    private List<HighWorkDetailData.AdAwardListPayBean> adAwardListPay;
    private String dialog;
    private List<HighWorkDetailData.AwardListBean> awardList1;
    /**
     * Button mode from the detail response: 0 and 1 start a download, 2 opens the installed app or
     * downloads it if missing, and 3 disables the button in initView.
     */
    private int buttontype;
    private int appurlid;
    String downurl;
    private List<HighWorkDetailData.IspopoutBean> ispopout;
    private int isbind;
    private String pagename;
    /**
     * Install state computed in initView and read by startGetMenoy; inside its case 2 a fresh
     * local check shadows this field.
     */
    private boolean appInstalled;
    private MyDialog newGuide;
    /**
     * Parameters of the last extra-reward request, reused when opening the rank screens so they
     * show the tab the user is looking at.
     */
    private int currentAwardgroup;
    private long currentAdid;
    private int currentExtratype;
    private String vipBgimgurl;
    private String hzclick;
    private String hzdes;
    private String hzfloatimg;
    /**
     * Last claim response. onActivityResult reads it to decide on the post-claim popup.
     */
    private AdAwardMsg adAwardMsg;
    /**
     * Cleared in onDestroy so download callbacks that outlive the page skip their toast.
     */
    boolean isAct = true;
    /**
     * Context variant: it adds FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs to start
     * an activity.
     */
    public static void launch(Context activity, long adid) {
        Intent intent = new Intent(activity, NewCPLWorkActivity.class);
        intent.putExtra(BUNDLE_ADID, adid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Activity variant: it starts the page in the caller's task without extra flags.
     */
    public static void launch(Activity activity, long adid) {
        Intent intent = new Intent(activity, NewCPLWorkActivity.class);
        intent.putExtra(BUNDLE_ADID, adid);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the binding must exist before any view access, getBundleData must
        // set adid before getActivityImage uses it, and initRequestData must create workPresenter
        // before getActivityImage calls it. The detail itself is first requested from onResume,
        // which runs after onCreate.
        super.onCreate(savedInstanceState);
        setDataBinding();
        // Lets initView show the remaining-play tip dialog one time per page creation, when the
        // server asks for it with iserrorfloat 3.
        isFirst = true;
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The status bar is drawn over the content after ImmersionBar init, so the root is padded
        // by the status bar height to keep the toolbar below it.
        mBinding.llParentP.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        initToolbar();
        getBundleData();
        initTwinkLingRefresh();
        initRecyclerViewOne();
        initRequestData();
        getActivityImage(adid);
        // Switching the payout radio button re-requests the balance with awardtype 0 for account
        // or 1 for WeChat and tells the adapters which unit to show. Only the first two adapters
        // also take the bind and user status; null checks cover adapters not yet built.
        mBinding.tabMenu.setOnCheckedChangeListener((group, checkedId) -> {
            setRedTip(1);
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
        });
        // Floating-image click, dispatched on exclusiveCtype from the last floating-image
        // response. For types 1, 2 and 5 a link without "http" is prefixed with BASE_URL and
        // written back to exclusiveClick, so "/a/b" becomes BASE_URL + "/a/b" and later clicks
        // reuse the full link. Type 6 opens the top-up dialog flow. The tracking id is bid + 570,
        // so bid 3 reports 573.
        mBinding.ivExclusiveSuspension.setOnClickListener(v -> {
            setRedTip(1);
            AppUtils.buryingPoit(this, bid + 570);
            if (exclusiveCtype == 1) {
                if (!exclusiveClick.contains("http")) {
                    exclusiveClick = ProjectConfig.BASE_URL + exclusiveClick;
                }
                NoParamsH5Activity.launch(NewCPLWorkActivity.this, exclusiveClick);
            } else if (exclusiveCtype == 2) {
                if (!exclusiveClick.contains("http")) {
                    exclusiveClick = ProjectConfig.BASE_URL + exclusiveClick;
                }
                BannerH5Activity.launch(NewCPLWorkActivity.this, exclusiveClick);
            } else if (exclusiveCtype == 3) {
                AppUtils.openWeb(NewCPLWorkActivity.this, exclusiveClick);
            } else if (exclusiveCtype == 4) {
                AppUtils.goNextPager(NewCPLWorkActivity.this, exclusiveClick);
            } else if (exclusiveCtype == 5) {
                if (!exclusiveClick.contains("http")) {
                    exclusiveClick = ProjectConfig.BASE_URL + exclusiveClick;
                }
                ComH5Activity.launch(NewCPLWorkActivity.this, exclusiveClick);
            } else if (exclusiveCtype == 6) {
                getCplDialog(adid);
            } else {
                //通用
                AppUtils.goNextPager(NewCPLWorkActivity.this, exclusiveClick);
            }
        });
        // Manual refresh reloads the detail and the balance for the checked payout type. The
        // button is disabled for 10 000 ms to throttle repeat taps; the rotation started here is
        // cleared in the detail success or failure callback.
        mBinding.tvRefresh.setOnClickListener(v -> {
            setRedTip(1);
            AnimtionUtils.startRotate(mBinding.ivRefresh, 200);
            getData(adid);
            if (mBinding.rbWx.isChecked()) {
                getAwardMoney(adid, 1);
            } else {
                getAwardMoney(adid, 0);
            }
            mBinding.tvRefresh.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.tvRefresh.setEnabled(true);
                }
            }, 10 * 1000);
        });
        // While the strategy button is slid half off screen (isShow false), the first tap slides
        // it back instead of opening the page; a later tap opens the help page with tab=2 and the
        // play data from the detail.
        mBinding.rlStrategy.setOnClickListener(v -> {
            setRedTip(1);
            if (isShow) {
                String url;
                if (2 == uStatus) {
                    url = ProjectConfig.BASE_URL + "/Pages/AdCustomerCenter/CommonProblem.aspx?tab=2&adid=" + adid + "&ustatus=" + uStatus;
                } else {
                    url = ProjectConfig.BASE_URL + "/Pages/AdCustomerCenter/CommonProblem.aspx?tab=2&adid=" + adid + "&ustatus=" + uStatus;
                }
                ComH5Activity.launch(NewCPLWorkActivity.this, url, playdata);
                AppUtils.buryingPoit(NewCPLWorkActivity.this, 2006);
            } else {
                show();
            }
        });
        // Same two-step behaviour for the follow button: the first tap after it was hidden
        // restores it, a later tap toggles the follow state.
        mBinding.rlAdvance.setOnClickListener(v -> {
            setRedTip(1);
            if (isShowAdvance) {
                advance(adid);
            } else {
                showAdvance();
            }
        });
        AppUtils.setTextCustomeSize(this, mBinding.tvMoney);
        AppUtils.buryingPoit(this, 161);
        // Shows the loading layer over the content; the first detail success or failure hides it
        // again.
        setNetLoading(mBinding.llParent, mBinding.llNetLoaidng, false, true);
    }

    /**
     * Pull-to-refresh waits 200 ms and then reloads the detail and the balance. The header is
     * closed by stopRefresh in the detail callbacks, so a balance failure alone does not end the
     * refresh.
     */
    private void initTwinkLingRefresh() {
        mBinding.tlrl.setEnableRefresh(true);
        InformationTopRefreshView headerView = new InformationTopRefreshView(this, 55);
        mBinding.tlrl.setRefreshHeader(headerView);
        mBinding.tlrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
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

    /**
     * Ends the pull-to-refresh animation; called from both detail callbacks.
     */
    private void stopRefresh() {
        if (mBinding.tlrl != null) {
            mBinding.tlrl.finishRefresh();
        }
    }

    /**
     * Inflates the layout through data binding and passes this activity to the layout's activity
     * variable.
     */
    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_cpl);
        mBinding.setActivity(this);
    }

    private void initToolbar() {
        initToolbar(mBinding.toolbar, true, "");
        mBinding.toolbar.setNavigationIcon(R.mipmap.img_back_white);
    }

    /**
     * Reads the ad id once; with no intent or no extra, adid keeps 0.
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            adid = intent.getLongExtra(BUNDLE_ADID, 0);
        }
    }

    /**
     * 跑马灯效果
     */
    private void setMarqueeRecycler() {
        // A horizontal list backed by marqueeList; the adapter holds that list object, so entries
        // added to it later show after a notify call.
        marqueeList = new ArrayList<>();
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.marquee.setLayoutManager(lm);
        marqueeAdapter = new MarqueeAdapter(this, marqueeList);
        mBinding.marquee.setAdapter(marqueeAdapter);
    }

    /**
     * 切换关注状态
     */
    private void advance(long adid) {
        // Toggles the follow state on the server. The first item of the response carries the new
        // isattention, 0 for not followed and 1 for followed, and the button's icon, background,
        // text and colour are set to match. The server message is toasted on success whether or
        // not the state changed.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        long time = System.currentTimeMillis();
        // Unlike the claim and report requests, this signature leaves adid out even though adid is
        // sent as a parameter.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_AdAttention.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("adid", "" + adid);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_AdAttention.ashx", hashMap, new OkHttpCallback<AdvanceData>() {
            @Override
            public void onSuccess(Response response, AdvanceData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    List<AdvanceData.ItemBean> item = obj.getItem();
                    if (item != null) {
                        AdvanceData.ItemBean itemBean = item.get(0);
                        if (itemBean != null) {
                            int isattention = itemBean.getIsattention();
                            if (isattention == 0) {
                                //未关注
                                mBinding.ivAdvance.setBackgroundResource(R.mipmap.img_advance_unselect);
                                mBinding.rlAdvance.setBackgroundResource(R.drawable.shape_advance_type_night);
                                mBinding.tvAdvance.setText("加关注");
                                mBinding.tvAdvance.setTextColor(getResources().getColor(R.color.cpl_gz));
                            } else if (isattention == 1) {
                                //已关注
                                mBinding.ivAdvance.setBackgroundResource(R.mipmap.img_advance_select);
                                mBinding.rlAdvance.setBackgroundResource(R.drawable.shape_advance_type_select);
                                mBinding.tvAdvance.setText("已关注");
                                mBinding.tvAdvance.setTextColor(getResources().getColor(R.color.cpl_gz_un));
                            }
                        }
                    }
                }
                ToastUtils.toastShortShow(NewCPLWorkActivity.this, msg);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                ToastUtils.toastShortShow(NewCPLWorkActivity.this, errorMsg);
            }
        });
    }

    /**
     * Builds the task-reward list. The anonymous subclass attaches the row click handlers after
     * the base binding. A row claims its reward only when the app was installed through the
     * platform (isbind 1), the user is registered with the game (uStatus 2) and the row's tasktype
     * is 2; every other combination opens the app if installed or starts the download.
     */
    private void initRecyclerViewOne() {
        lists = new ArrayList<>();
        cplWorkAdapter = new CPLWorkAdapter(lists, this) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ItemCplWorkBinding binding = holder.getBinding();
                binding.tvLqjl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setRedTip(1);
                        AppUtils.buryingPoit(NewCPLWorkActivity.this, 461);
                        // Uses the position captured when the row was bound to look up the row in
                        // lists.
                        HighWorkDetailData.AdAwardListBean.ElistBean elistBean = lists.get(position);
                        int tasktype = elistBean.getTasktype();
                        if (isbind == 1) {
                            if (uStatus == 2) {
                                if (tasktype == 2) {
                                    boolean checked = mBinding.rbWx.isChecked();
                                    LogUtils.i(checked + "....." + mBinding.rbAccount.isChecked() + "....1111111");
                                    // Claim flow, repeated in click and initRecyclerViewTwo. With
                                    // WeChat payout offered and selected, a balance above 10 sends
                                    // tourists to registration and users without a bound phone to
                                    // phone binding, and no claim is made. Example: totalmoney
                                    // "12.5" with istourist 1 opens RegisterActivity. Otherwise
                                    // yhjjd "0" shows the follow dialog and claims on confirm.
                                    // With account payout, the get-money button is disabled and
                                    // the presenter claim runs; the award callbacks enable it
                                    // again.
                                    if (iswechat == 1) {
                                        if (checked) {
                                            if (TextUtils.isEmpty(totalmoney)) {
                                                totalmoney = "0";
                                            }
                                            double money = Double.valueOf(totalmoney);
                                            if (istourist == 1 && money > 10) {
                                                RegisterActivity.launch(NewCPLWorkActivity.this);
                                            } else if (istourist == 0 && isbindmobile == 0 && money > 10) {
                                                MobileBindingActivity.launch(NewCPLWorkActivity.this, 0, "");
                                            } else if ("0".equals(yhjjd)) {
                                                DialogUtils.FollowWX(NewCPLWorkActivity.this, yhimg, yhname, "PC" + userid, new DialogUtils.CallBack() {
                                                    @Override
                                                    public void confirm() {
                                                        getAdAwardWx(adid);
                                                    }
                                                });
                                            } else {
                                                getAdAwardWx(adid);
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
                                    boolean appInstalled = AppUtils.isAppInstalled(NewCPLWorkActivity.this, pagename);
                                    if (appInstalled) {
                                        //打开应用
                                        AppUtils.openApp(NewCPLWorkActivity.this, pagename);
                                        operation(2);
                                    } else {
                                        // isDownLoad is 0 while no download is running; taskStart
                                        // sets it to 1 and taskEnd resets it, so a second tap
                                        // during a download only shows a toast.
                                        if (isDownLoad == 0) {
                                            isShowLoadApp();
                                            operation(1);
                                        } else {
                                            ToastUtils.toastShortShow(NewCPLWorkActivity.this, "下载中...");
                                        }
                                    }
                                }
                            } else {
                                boolean appInstalled = AppUtils.isAppInstalled(NewCPLWorkActivity.this, pagename);
                                if (appInstalled) {
                                    //打开应用
                                    AppUtils.openApp(NewCPLWorkActivity.this, pagename);
                                    operation(2);
                                } else {
                                    if (isDownLoad == 0) {
                                        isShowLoadApp();
                                        operation(1);
                                    } else {
                                        ToastUtils.toastShortShow(NewCPLWorkActivity.this, "下载中...");
                                    }
                                }
                            }
                        } else {
                            boolean appInstalled = AppUtils.isAppInstalled(NewCPLWorkActivity.this, pagename);
                            if (appInstalled) {
                                //打开应用
                                AppUtils.openApp(NewCPLWorkActivity.this, pagename);
                                operation(2);
                            } else {
                                if (isDownLoad == 0) {
                                    isShowLoadApp();
                                    operation(1);
                                } else {
                                    ToastUtils.toastShortShow(NewCPLWorkActivity.this, "下载中...");
                                }
                            }
                        }
                    }
                });
                // Positions the floating multi-award tip above the red-envelope text. left is the
                // text's screen x minus 10 dp. top is the text's screen y minus rlGuide's screen
                // y, minus the tip's height, so the tip's bottom meets the text. Example: text at
                // y 900, rlGuide at y 100, tip height 60 gives top 740.
                binding.includeRed.ivRedEnvelopesLeft.setOnClickListener(v -> {
                    setRedTip(0);
                    int[] location = new int[2];
                    binding.includeRed.tvRedEnvelopesRight.getLocationOnScreen(location);//获取控件在屏幕的左上角的xy坐标存入localtions数组
                    int[] locationParent = new int[2];
                    mBinding.rlGuide.getLocationOnScreen(locationParent);
                    int left = location[0] - ScreenUtils.dip2px(NewCPLWorkActivity.this, 10);
                    int top = location[1] - locationParent[1] - mBinding.constantMultiAward.getHeight();
                    LogUtils.d("constantRedParent", "距离:" + left + "--" + top);
                    MarginUtils.setMargin(mBinding.constantMultiAward, left, top, 0, 0);
                });
                binding.includeRed.tvRedEnvelopesRight.setOnClickListener(v -> {
                    // Same placement as the left icon, posted to run as a later main-thread
                    // message instead of inside the click.
                    binding.includeRed.tvRedEnvelopesRight.post(() -> {
                        setRedTip(0);
                        int[] location = new int[2];
                        binding.includeRed.tvRedEnvelopesRight.getLocationOnScreen(location);//获取控件在屏幕的左上角的xy坐标存入localtions数组
                        int[] locationParent = new int[2];
                        mBinding.rlGuide.getLocationOnScreen(locationParent);
                        int left = location[0] - ScreenUtils.dip2px(NewCPLWorkActivity.this, 10);
                        int top = location[1] - locationParent[1] - mBinding.constantMultiAward.getHeight();
                        LogUtils.d("constantRedParent", "距离:" + left + "--" + top);
                        MarginUtils.setMargin(mBinding.constantMultiAward, left, top, 0, 0);
                    });
                });
            }
        };
        mBinding.nsrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.nsrv.setNestedScrollingEnabled(false);
        mBinding.nsrv.setAdapter(cplWorkAdapter);
    }

    /**
     * 0 shows the multi-award tip; any other value hides it. Most touch handlers pass 1 so that
     * interacting elsewhere dismisses it.
     */
    private void setRedTip(int statue) {
        mBinding.constantMultiAward.setVisibility(statue == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Caches the login fields and creates the presenter that getData, getAdAward, adClick,
     * limitDevice and getActivityImage depend on.
     */
    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        //初始化网络请求
        workPresenter = new WorkPresenter(NewCPLWorkActivity.this, getApplicationContext());
    }

    /**
     * Fetches the accumulated balance for one payout type. awardtype 1 shows it in the yuan label
     * and 0 in the coin label. It also updates totalmoney, isbindmobile and istourist, which the
     * claim flows read. The get-money button stays enabled for both isaward values; only its
     * background and colour change. Errors are logged and nothing else happens.
     */
    private void getAwardMoney(long adid, int awardtype) {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/TryAD/tad_Depth_AwardMoney.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("adid", "" + adid);
        hashMap.put("awardtype", "" + awardtype);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/TryAD/tad_Depth_AwardMoney.ashx", hashMap, new OkHttpCallback<AwardMoneyData>() {
            @Override
            public void onSuccess(Response response, AwardMoneyData obj, String msg) {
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
                            if (1 == awardtype) {
                                mBinding.tvJiangliJb.setVisibility(View.GONE);
                                mBinding.tvJiangliMoney.setVisibility(View.VISIBLE);
                                mBinding.tvJiangliMoney.setText(totalmoney + "元");
                            } else {
                                mBinding.tvJiangliJb.setVisibility(View.VISIBLE);
                                mBinding.tvJiangliMoney.setVisibility(View.GONE);
                                mBinding.tvJiangliJb.setText(totalmoney);
                            }
                            if (isaward == 0) {
                                //不可领
                                mBinding.tvGetMoney.setBackgroundResource(R.drawable.shape_work_unconfirm_new);
                                mBinding.tvGetMoney.setEnabled(true);
                                mBinding.tvGetMoney.setTextColor(getResources().getColor(R.color.cpl_lqjl_un));
                            } else {
                                //可领取
                                mBinding.tvGetMoney.setBackgroundResource(R.drawable.shape_work_confirm_new);
                                mBinding.tvGetMoney.setEnabled(true);
                                mBinding.tvGetMoney.setTextColor(getResources().getColor(R.color.cpl_lqjl));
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
     * Requests the full detail through the presenter; onGetDepthWorkDetailSuccess or
     * onGetDepthWorkDetailFailure receives the result.
     */
    private void getData(long adid) {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_Adinfo_Older.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        //初始化网络请求
        workPresenter.getDepthWorkDetail(userid, token, time, md5KeyCoode, adid);
    }


    /**
     * true while the floating strategy and follow buttons sit in their normal place; hidden and
     * hiddenAdvance clear the flags when the page scrolls.
     */
    private boolean isShow = true;
    private boolean isShowAdvance = true;

    /**
     * 显示
     */
    private void show() {
        // Slides the strategy button from half its width to the right back to its place in 300 ms.
        // fillAfter keeps the end position, and the flag check stops the animation from replaying
        // when the button is already visible.
        if (isShow) return;
        isShow = true;
        TranslateAnimation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setRepeatMode(Animation.REVERSE);
        mShowAction.setDuration(300);
        mShowAction.setFillAfter(true);
        mBinding.rlStrategy.startAnimation(mShowAction);
    }

    /**
     * 显示
     */
    private void showAdvance() {
        if (isShowAdvance) return;
        isShowAdvance = true;
        TranslateAnimation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setRepeatMode(Animation.REVERSE);
        mShowAction.setDuration(300);
        mShowAction.setFillAfter(true);
        mBinding.rlAdvance.startAnimation(mShowAction);
    }

    /**
     * Millisecond timestamp of the last signed request, sent as "unix" together with the digest
     * built from it.
     */
    private long time;

    /**
     * Reports a device whose installed copy was not installed through the platform; the digest
     * puts adid after userid. Both presenter callbacks for this request are empty.
     */
    private void limitDevice(long adid) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + adid + token + time + StringUtils.subStringUrl("/IFS/TryAD/tad_Limit_Deviceid.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        //初始化网络请求
        workPresenter.limitDevice(userid, token, time, md5KeyCoode, adid);
    }

    /**
     * 每三分钟上报一次试玩监控
     */
    private void startTimer() {
        // Cancels any earlier timer so only one report loop exists, then reports at once (delay 0)
        // and every 3 * 60 * 1000 = 180 000 ms. The task runs on the Timer's own thread, not the
        // main thread.
        if (cplTimer != null) {
            cplTimer.cancel();
        }
        cplTimer = new Timer();
        cplTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                recordCpl(adid);
            }
        }, 0, 3 * 60 * 1000);
    }

    /**
     * Play-monitor report. The response is only logged, so a failed report has no visible effect.
     */
    private void recordCpl(long adid) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + adid + token + time + StringUtils.subStringUrl("/IFS/TryAD/tad_Monitor_AdAward.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("adid", "" + adid);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/TryAD/tad_Monitor_AdAward.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
            }
        });
    }


    /**
     * Handler for views that the layout routes here by id. The play and download buttons start the
     * report timer before acting; buttontype 3 and other unmatched values do nothing beyond that.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_look_rank:
                setRedTip(1);
                // Opens the rank screen for the extra-reward tab requested last, using the values
                // stored by getAwardList or getAwardListOne.
                RankListActivity.launch(this, currentAdid, currentAwardgroup, currentExtratype);
                break;
            case R.id.tv_get_money:
                setRedTip(1);
                AppUtils.buryingPoit(NewCPLWorkActivity.this, 162);
                boolean checked = mBinding.rbWx.isChecked();
                LogUtils.i(checked + "....." + mBinding.rbAccount.isChecked() + "....1111111");
                // Same claim decision as the row buttons in the two award lists, here for the
                // bottom get-money button.
                if (iswechat == 1) {
                    if (checked) {
                        if (TextUtils.isEmpty(totalmoney)) {
                            totalmoney = "0";
                        }
                        double money = Double.valueOf(totalmoney);
                        if (istourist == 1 && money > 10) {
                            RegisterActivity.launch(NewCPLWorkActivity.this);
                        } else if (istourist == 0 && isbindmobile == 0 && money > 10) {
                            MobileBindingActivity.launch(NewCPLWorkActivity.this, 0, "");
                        } else if ("0".equals(yhjjd)) {
                            DialogUtils.FollowWX(NewCPLWorkActivity.this, yhimg, yhname, "PC" + userid, new DialogUtils.CallBack() {
                                @Override
                                public void confirm() {
                                    getAdAwardWx(adid);
                                }
                            });
                        } else {
                            getAdAwardWx(adid);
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
            case R.id.tv_start_play:
                setRedTip(1);
                startTimer();
                // 0 and 1 both start the download path; 2 opens the app if it is installed now and
                // downloads it otherwise. operation reports the matching click type 2 s later.
                switch (buttontype) {
                    case 0:
                        isShowLoadApp();
                        operation(1);
                        break;
                    case 1:
                        //下载
                        isShowLoadApp();
                        operation(1);
                        break;
                    case 2:
                        //打开
                        boolean appInstalled = AppUtils.isAppInstalled(NewCPLWorkActivity.this, pagename);
                        if (appInstalled) {
                            //打开应用
                            AppUtils.openApp(NewCPLWorkActivity.this, pagename);
                            operation(2);
                        } else {
                            isShowLoadApp();
                            operation(1);
                        }
                        break;
                }
                break;
            case R.id.tv_start_download:
                setRedTip(1);
                startTimer();
                startGetMenoy();
                break;

            case R.id.tv_wh:
                setRedTip(1);
                String url;
                // Help page for this ad with tab=0, as opposed to tab=2 used by the strategy
                // button.
                if (2 == uStatus) {
                    url = ProjectConfig.BASE_URL + "/Pages/AdCustomerCenter/CommonProblem.aspx?tab=0&adid=" + adid + "&ustatus=" + uStatus;
                } else {
                    url = ProjectConfig.BASE_URL + "/Pages/AdCustomerCenter/CommonProblem.aspx?tab=0&adid=" + adid + "&ustatus=" + uStatus;
                }
                ComH5Activity.launch(NewCPLWorkActivity.this, url, playdata);
                AppUtils.buryingPoit(NewCPLWorkActivity.this, 2007);

                break;
            case R.id.constant_vip:
                setRedTip(1);
                AppUtils.buryingPoit(this, 854);
                VipCenterActivity.launch(this);
                break;
        }
    }

    /**
     * Used by the download button and by the top-up dialog's download action. When the installed
     * copy did not come from the platform (isbind 0 and appInstalled from the last initView), it
     * opens the system settings page for that package instead of downloading; otherwise it follows
     * buttontype like the play button.
     */
    public void startGetMenoy() {
        if (isbind == 0 && appInstalled) {
            AppUtils.enterAppSetting(this, pagename);
        } else {
            switch (buttontype) {
                case 0:
                    isShowLoadApp();
                    operation(1);
                    break;
                case 1:
                    isShowLoadApp();
                    operation(1);
                    break;
                case 2:
                    //打开
                    boolean appInstalled = AppUtils.isAppInstalled(NewCPLWorkActivity.this, pagename);
                    if (appInstalled) {
                        //打开应用
                        AppUtils.openApp(NewCPLWorkActivity.this, pagename);
                        operation(2);
                    } else {
                        isShowLoadApp();
                        operation(1);
                    }
                    break;
            }
        }
    }

    /**
     * Checks downurl, then reuses a finished file or starts a download. The file is named from
     * appurlid and stored under a folder in the external cache dir. When the detail's popout entry
     * asks for it and the user has not chosen "don't remind", a dialog comes first and either
     * choice starts the download.
     */
    public void isShowLoadApp() {
        if (TextUtils.isEmpty(downurl)) {
            ToastUtils.toastShortShow(this, "下载地址异常");
            return;
        }
        // The "http" prefix check also accepts "https"; other schemes and relative paths are
        // rejected with a toast.
        if (!downurl.startsWith("http") && !downurl.startsWith("https")) {
            ToastUtils.toastShortShow(this, "下载地址异常");
            return;
        }
        String apkName = "pceggs_" + appurlid + ".apk";
        String downloadPath = this.getExternalCacheDir() + File.separator + "pceggs";
        // Both the download library's completion record and the file itself are checked, because
        // the cached file can be deleted while the record remains.
        boolean completed = StatusUtil.isCompleted(downurl, downloadPath, apkName);
        File file = new File(downloadPath + File.separator + apkName);
        if (completed && file.exists()) {
            install(NewCPLWorkActivity.this, new File(downloadPath + File.separator + apkName));
        } else {
            if (ispopout != null && !ispopout.isEmpty()) {
                HighWorkDetailData.IspopoutBean ispopoutBean = ispopout.get(0);
                int isshow = ispopoutBean.getIsshow();
                boolean isTip = SPUtil.getBoolean("isAgainTip", false);
                LogUtils.d("isAgainTip", isshow + "--" + isTip);
                // isAgainTip becomes true when the user picks the again-tip option, which skips
                // this dialog on later downloads; confirming resets it to false.
                if (isshow == 1 && isTip != true) {
                    DialogUtils.showPopopotDialog(NewCPLWorkActivity.this, new DialogUtils.PopoutCallback() {
                        @Override
                        public void confrim() {
                            commonDown(apkName, downloadPath, downurl);
                            SPUtil.saveBoolean("isAgainTip", false);
                        }

                        @Override
                        public void againtip() {
                            commonDown(apkName, downloadPath, downurl);
                            SPUtil.saveBoolean("isAgainTip", true);
                        }
                    });
                } else {
                    commonDown(apkName, downloadPath, downurl);
                }
            } else {
                commonDown(apkName, downloadPath, downurl);
            }
        }
    }

    /**
     * Reports the click 2000 ms later on the main thread. dotype 1 marks a download and 2 an app
     * open; appurlid is read when the report runs, not when it is scheduled.
     */
    public void operation(int dotype) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //广告点击埋点
                adClick(adid, dotype, appurlid);
            }
        }, 2000);
    }


    /**
     * 微信
     *
     * @param adid
     */
    private void getAdAwardWx(final long adid) {
        // WeChat claim. The button stays disabled until a response arrives. The request goes
        // through doPostNoIntercept with awardtype fixed at 1. On status 0 the result screen opens
        // with request code 999, and the detail, balance and floating image are reloaded. Any
        // other status toasts the server message.
        mBinding.tvGetMoney.setEnabled(false);
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + adid + token + time + StringUtils.subStringUrl("/IFS/Promotion/TG_Depth_ADAward.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("adid", "" + adid);
        hashMap.put("awardtype", "" + 1);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/Promotion/TG_Depth_ADAward.ashx", hashMap, new OkHttpCallback<AdAwardMsg>() {
            @Override
            public void onSuccess(Response response, AdAwardMsg obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                mBinding.tvGetMoney.setEnabled(true);
                if (obj != null) {
                    String mess = obj.getMsg();
                    int status = obj.getStatus();
                    NewCPLWorkActivity.this.adAwardMsg = obj;
                    if (status == 0) {
                        boolean checked = mBinding.rbWx.isChecked();
                        if (iswechat != 1) {
                            checked = false;
                        }
                        RewardResultActivity.launch(NewCPLWorkActivity.this, obj, pagename, checked, 999);
                        getData(adid);
                        if (checked) {
                            getAwardMoney(adid, 1);
                        } else {
                            getAwardMoney(adid, 0);
                        }
                        getActivityImage(adid);
                    } else {
                        ToastUtils.toastShortShow(NewCPLWorkActivity.this, mess);
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                ToastUtils.toastShortShow(NewCPLWorkActivity.this, errorMsg);
                mBinding.tvGetMoney.setEnabled(true);
            }
        });
    }

    /**
     * Account claim through the presenter, handled in onGetAdAWardSuccess or onGetAdAWardFailure;
     * callers disable the get-money button first.
     */
    private void getAdAward(long adid) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + adid + token + time + StringUtils.subStringUrl("/IFS/Promotion/TG_Depth_ADAward.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        //初始化网络请求
        workPresenter.getAward(userid, token, time, md5KeyCoode, adid);
    }

    /**
     * Swaps the active bottom button for its progress bar at 0%: the download bar when isStartDown
     * is true, the play bar otherwise. It shows the install warning and starts the download,
     * passing the button chosen by type as the one to relabel when the file is complete.
     */
    public void commonDown(String apkName, String path, String url) {
        if (isStartDown) {
            mBinding.flProgressBarDown.setVisibility(View.VISIBLE);
            mBinding.flProgressBarPaly.setVisibility(View.GONE);
            mBinding.tvStartDownload.setVisibility(View.GONE);
            mBinding.progressBarDown.setProgress(0);
            mBinding.tvProgressDown.setText("0%");
        } else {
            mBinding.flProgressBarPaly.setVisibility(View.VISIBLE);
            mBinding.flProgressBarDown.setVisibility(View.GONE);
            mBinding.tvStartPlay.setVisibility(View.GONE);
            mBinding.progressBarPaly.setProgress(0);
            mBinding.tvProgressPaly.setText("0%");
        }
        mBinding.tvDownTip.setVisibility(View.VISIBLE);
        mBinding.tvDownTip.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FFCD59"), "安装时请选择继续安装，不要选择“应用商店安装”或“升级安装”，否则无法获得奖励！", "不要选择“应用商店安装”或“升级安装”，否则无法获得奖励！"));
        if (type == 1) {
            downLoadApp(apkName, path, url, mBinding.tvStartDownload);
        } else {
            downLoadApp(apkName, path, url, mBinding.tvStartPlay);

        }
    }

    /**
     * Reports a click; the digest covers userid, adid, appurlid and dotype in that order before
     * token and time. The presenter's success and failure callbacks are empty.
     */
    private void adClick(long adid, int dotype, long appurlid) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + adid + appurlid + dotype + token + time + StringUtils.subStringUrl("/IFS/TryAD/tad_Depth_ADClick.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        //初始化网络请求
        workPresenter.adClick(userid, token, time, md5KeyCoode, adid, dotype, appurlid);
    }

    /**
     * 中部弹窗
     */
    private void getCplDialog(long adid) {
        // Loads the top-up dialog data. thirdshow 0 picks the second-style dialog and other values
        // the first-style one; both share the same actions: download via startGetMenoy, claim via
        // getMoneyDialog, and a close that animates the dialog toward the floating image.
        time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Activity/Shouchong/Act_SC_Dialog.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("adid", "" + adid);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/Activity/Shouchong/Act_SC_Dialog.ashx", hashMap, new OkHttpCallback<CPLDialogData>() {
            @Override
            public void onSuccess(Response response, CPLDialogData obj, String msg) {
                if (obj != null) {
                    int thirdshow = obj.getThirdshow();
                    if (thirdshow == 0) {
                        DialogUtils.showFirstFlushSecondDialog(NewCPLWorkActivity.this, obj, new DialogUtils.CPLDialogCallBack() {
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
                    } else {
                        DialogUtils.showFirstFlushDialog(NewCPLWorkActivity.this, obj, new DialogUtils.CPLDialogCallBack() {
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
                ToastUtils.toastShortShow(NewCPLWorkActivity.this, errorMsg);
            }
        });
    }

    /**
     * Claims the top-up award and shows it as "+" plus the formatted amount, then reloads the
     * floating image, whose content depends on the claim.
     */
    private void getMoneyDialog(long adid) {
        time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Activity/Shouchong/Act_SC_SetAward.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("adid", "" + adid);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/Activity/Shouchong/Act_SC_SetAward.ashx", hashMap, new OkHttpCallback<CplDialogMoneyData>() {
            @Override
            public void onSuccess(Response response, CplDialogMoneyData obj, String msg) {
                long awardmoney = obj.getAwardmoney();
                DialogUtils.showFirstFlushResultDialog(NewCPLWorkActivity.this, "+" + StringUtils.formatNum(awardmoney));
                //重新拉取浮标
                getActivityImage(adid);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(NewCPLWorkActivity.this, errorMsg);
            }
        });
    }

    /**
     * 获取浮标数据
     *
     * @param adid
     */
    private void getActivityImage(long adid) {
        // Requests the floating image through the presenter; onGetActivityImageSuc receives it and
        // the failure callback does nothing.
        time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_AdActivityFloat.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        //初始化网络请求
        workPresenter.getActivityImage(userid, token, time, md5KeyCoode, adid);
    }

    @Override
    public void onGetActivityImageSuc(ActivityImageData obj) {
        // Stores the floating image's link, type and tracking id for the click handler in
        // onCreate. An empty image URL hides the image. Otherwise the server's dp sizes are
        // converted to pixels, so 60 x 80 dp on a 3x screen becomes 180 x 240 px.
        exclusiveUrl = obj.getImgurl();
        exclusiveClick = obj.getClick();
        exclusiveCtype = obj.getCtype();
        bid = obj.getBid();
        int imgwidth = obj.getImgwidth();
        int imgheight = obj.getImgheight();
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
     * 静默下载
     */
    public void downLoadApp(String apkName, String path, String url, TextView tv) {
        // Asks for the storage permissions, then downloads with one connection. Progress callbacks
        // come at most every 20 ms on the UI thread, and a finished file is not treated as a pass,
        // so the file is fetched again. A running task for the same file is cancelled before
        // enqueueing so the new listener gets the callbacks. Exceptions while building or
        // enqueueing are swallowed.
        Log.d("gk:", apkName + "..." + path + "...." + url);

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(PERMISSION).subscribe(permission -> {
            if (permission.granted) {
                try {
                    DownloadTask task = new DownloadTask.Builder(url, new File(path))
                            .setFilename(apkName)
                            .setConnectionCount(1)
                            .setMinIntervalMillisCallbackProcess(20)
                            .setPassIfAlreadyCompleted(false)
                            .setAutoCallbackToUIThread(true)
                            .build();
                    StatusUtil.Status status = StatusUtil.getStatus(task);
                    if (status == StatusUtil.Status.RUNNING) {
                        task.cancel();
                    }
                    task.enqueue(new DownloadListener() {
                        @Override
                        public void taskStart(@NonNull DownloadTask task) {
                            // The running flag is set before the isAct check, so it stays correct
                            // even after the page is destroyed.
                            isDownLoad = 1;
                            if (!isAct) {
                                return;
                            }
                            ToastUtils.toastShortShow(NewCPLWorkActivity.this, "开始下载...");
                        }

                        @Override
                        public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {

                        }

                        @Override
                        public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                        }

                        @Override
                        public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {

                        }

                        @Override
                        public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {

                        }

                        @Override
                        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

                        }

                        @Override
                        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                        }

                        @Override
                        public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                        }

                        @Override
                        public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
                            // Percentage from bytes done over total length. Example: 5 000 000 of
                            // 20 000 000 bytes gives 0.25 * 100 = 25.
                            int progress = (int) ((task.getInfo().getTotalOffset() * 1.0f / task.getInfo().getTotalLength()) * 100);
                            if (isStartDown) {
                                mBinding.progressBarDown.setProgress(progress);
                                mBinding.tvProgressDown.setText("" + progress + "%");
                            } else {
                                mBinding.progressBarPaly.setProgress(progress);
                                mBinding.tvProgressPaly.setText("" + progress + "%");
                            }
                        }

                        @Override
                        public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                        }

                        @Override
                        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                            // Every end cause clears the running flag, but only a completed
                            // download relabels the button and starts the install.
                            isDownLoad = 0;
                            if (cause == EndCause.COMPLETED) {
                                tv.setText("开始安装");
                                //安装
                                install(NewCPLWorkActivity.this, new File(path + File.separator + apkName));
                            }

                        }
                    });

                } catch (Exception e) {

                }
            } else if (!permission.shouldShowRequestPermissionRationale) {
                // The permission was denied with "don't ask again", so a dialog offers the app's
                // system settings page, where it can be granted by hand.
                com.lorsario.android.util.DialogUtils.showPermissionsResult(this, new com.lorsario.android.util.DialogUtils.PerssCallBack() {
                    @Override
                    public void ok() {
                        //设置
                        Intent permissionIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                        permissionIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        permissionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(permissionIntent);
                    }
                });
            }
        });


    }

    /**
     * From Android 8.0 an app needs the unknown-sources permission to install packages. Without
     * it, the matching settings screen opens and this call returns without installing, so the user
     * has to start the install again after granting it.
     */
    public void install(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//大于8.0
            boolean b = context.getPackageManager().canRequestPackageInstalls();//8.0权限管理
            if (!b) {
                //弹跳转页面让用户授权
                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivity(intent);
            } else {
                installOther(context, file);
            }
        } else {
            installOther(context, file);
        }
    }

    public void installOther(Context context, File file) {
        if (!file.exists()) return;
        //版本在7.0以上是不能直接通过uri访问的
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(context, "com.lorsario.android.fileprovider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    /**
     * Storage permissions requested before each download.
     */
    static final String[] PERMISSION = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };
    /**
     * 1 while a download task is running, 0 otherwise; set and cleared by the download listener.
     */
    int isDownLoad = 0;

    /**
     * Passes the result to the share SDK first. When resultCode is 999 and a claim response is
     * stored, the first cashpopup entry with isPopup 0 ends the method while the app is in the
     * foreground, skipping the reward popup. Otherwise ispopout 1 shows an image dialog after 2000
     * ms if still in the foreground; its tap opens showUrl as an H5 page for showType 0 or the
     * game screen with request code 1000 for showType 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(NewCPLWorkActivity.this).onActivityResult(requestCode, resultCode, data);
        Logger.i(resultCode + ".....dk");
        if (resultCode == 999 && adAwardMsg != null) {
            AdAwardMsg.DataBean data1 = adAwardMsg.getData();
            adAwardMsg.getMsg();
            if (data1 != null) {
                int ispopout = data1.getIspopout();
                String showImg = data1.getShowImg();
                String showUrl = data1.getShowUrl();
                int showType = data1.getShowType();
                Logger.i(resultCode + ".....dk:" + ispopout + "..." + showImg + "..." + showUrl + "...." + showType);
                List<AdAwardMsg.CashpopupBean> cashpopup = adAwardMsg.getCashpopup();
                boolean forceTip = false;
                if (cashpopup != null && cashpopup.size() > 0) {
                    AdAwardMsg.CashpopupBean cashpopupBean = cashpopup.get(0);
                    int isPopup = cashpopupBean.getIsPopup();
                    cashpopupBean.getAwardtype();
                    cashpopupBean.getAwardmoney();
                    if (isPopup == 0) {
                        forceTip = true;
                    }
                    if (forceTip && AppUtils.isForeground(this)) {
                        return;
                    }
                }
                if (ispopout == 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //在前台才弹出
                            if (AppUtils.isForeground(NewCPLWorkActivity.this)) {
                                com.lorsario.android.fragment.first.utils.DialogUtils.customDiolag(NewCPLWorkActivity.this, showImg, new com.lorsario.android.fragment.first.utils.DialogUtils.CallBack() {
                                    @Override
                                    public void enterCallBack() {
                                        if (showType == 0)
                                            BannerH5Activity.launch(NewCPLWorkActivity.this, showUrl);
                                        else if (1 == showType) {
                                            NurturingGamesActivity.launch(NewCPLWorkActivity.this, showUrl, 1000);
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
        }
    }

    /**
     * Set true in onCreate and cleared after the first remaining-play tip, limiting that tip to
     * once per page creation.
     */
    private boolean isFirst = false;

    /**
     * Closes the guide dialog if one is held, resets its preference flag and hides the tip, so the
     * guide does not stay over the page while it is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (this.newGuide != null) {
            SPUtil.saveBoolean("new_guide_second", false);
            setRedTip(1);
            this.newGuide.dismiss();
            this.newGuide = null;
        }
    }

    /**
     * Reloads the detail and the balance on every resume, the first one included, so install, bind
     * and claim states are current after returning from the installer, settings or the result
     * screen.
     */
    @Override
    protected void onResume() {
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
     * Identity prompt: quitting closes this page, and entering opens identity verification.
     */
    private void getIdentity() {
        com.lorsario.android.util.DialogUtils.isShowDialog(this, new com.lorsario.android.util.DialogUtils.CallBack() {
            @Override
            public void quit() {
                finish();
            }

            @Override
            public void enter() {
                IdentityAuthenticationActivity.launch(NewCPLWorkActivity.this, 0);
            }
        });
    }

    /**
     * Rebuilds the consumption list each time its tab is chosen, with a new listsTwo, and installs
     * its adapter on the shared nsrv list. Once this runs, cplWorkAdapter is detached until
     * initTagTab sets it back. The row handlers follow the same claim, open or download logic as
     * initRecyclerViewOne.
     */
    private void initRecyclerViewTwo() {
        listsTwo = new ArrayList<>();
        cplWorkTwoAdapter = new CPLWorkTwoAdapter(listsTwo, this) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ItemCplWorkBinding binding = holder.getBinding();
                binding.tvLqjl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setRedTip(1);
                        AppUtils.buryingPoit(NewCPLWorkActivity.this, 461);
                        HighWorkDetailData.AdAwardListPayBean.ElistBean awardListBean = listsTwo.get(position);
                        int tasktype = awardListBean.getTasktype();
                        if (isbind == 1) {
                            if (uStatus == 2) {
                                if (tasktype == 2) {
                                    boolean checked = mBinding.rbWx.isChecked();
                                    LogUtils.i(checked + "....." + mBinding.rbAccount.isChecked() + "....1111111");
                                    if (iswechat == 1) {
                                        if (checked) {
                                            if (TextUtils.isEmpty(totalmoney)) {
                                                totalmoney = "0";
                                            }
                                            double money = Double.valueOf(totalmoney);
                                            if (istourist == 1 && money > 10) {//游客超过10元需要注册
                                                RegisterActivity.launch(NewCPLWorkActivity.this);
                                            } else if (istourist == 0 && isbindmobile == 0 && money > 10) {//非手机用户赚得的收入超过10元，需要绑定手机号
                                                MobileBindingActivity.launch(NewCPLWorkActivity.this, 0, "");
                                            } else if ("0".equals(yhjjd)) {
                                                DialogUtils.FollowWX(NewCPLWorkActivity.this, yhimg, yhname, "PC" + userid, new DialogUtils.CallBack() {
                                                    @Override
                                                    public void confirm() {
                                                        getAdAwardWx(adid);
                                                    }
                                                });
                                            } else {
                                                getAdAwardWx(adid);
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
                                    boolean appInstalled = AppUtils.isAppInstalled(NewCPLWorkActivity.this, pagename);
                                    if (appInstalled) {
                                        //打开应用
                                        AppUtils.openApp(NewCPLWorkActivity.this, pagename);
                                        operation(2);
                                    } else {
                                        if (isDownLoad == 0) {
                                            isShowLoadApp();
                                            operation(1);
                                        } else {
                                            ToastUtils.toastShortShow(NewCPLWorkActivity.this, "下载中...");
                                        }
                                    }
                                }
                            } else {
                                boolean appInstalled = AppUtils.isAppInstalled(NewCPLWorkActivity.this, pagename);
                                if (appInstalled) {
                                    //打开应用
                                    AppUtils.openApp(NewCPLWorkActivity.this, pagename);
                                    operation(2);
                                } else {
                                    if (isDownLoad == 0) {
                                        isShowLoadApp();
                                        operation(1);
                                    } else {
                                        ToastUtils.toastShortShow(NewCPLWorkActivity.this, "下载中...");
                                    }
                                }
                            }
                        } else {
                            boolean appInstalled = AppUtils.isAppInstalled(NewCPLWorkActivity.this, pagename);
                            if (appInstalled) {
                                //打开应用
                                AppUtils.openApp(NewCPLWorkActivity.this, pagename);
                                operation(2);
                            } else {
                                if (isDownLoad == 0) {
                                    isShowLoadApp();
                                    operation(1);
                                } else {
                                    ToastUtils.toastShortShow(NewCPLWorkActivity.this, "下载中...");
                                }
                            }
                        }
                    }
                });
                binding.includeRed.ivRedEnvelopesLeft.setOnClickListener(v -> {
                    setRedTip(0);
                    int[] location = new int[2];
                    binding.includeRed.tvRedEnvelopesRight.getLocationOnScreen(location);//获取控件在屏幕的左上角的xy坐标存入localtions数组
                    int[] locationParent = new int[2];
                    mBinding.rlGuide.getLocationOnScreen(locationParent);
                    int left = location[0] - ScreenUtils.dip2px(NewCPLWorkActivity.this, 10);
                    int top = location[1] - locationParent[1] - mBinding.constantMultiAward.getHeight();
                    LogUtils.d("constantRedParent", "距离:" + left + "--" + top);
                    MarginUtils.setMargin(mBinding.constantMultiAward, left, top, 0, 0);
                });
                binding.includeRed.tvRedEnvelopesRight.setOnClickListener(v -> {
                    binding.includeRed.tvRedEnvelopesRight.post(() -> {
                        setRedTip(0);
                        int[] location = new int[2];
                        binding.includeRed.tvRedEnvelopesRight.getLocationOnScreen(location);//获取控件在屏幕的左上角的xy坐标存入localtions数组
                        int[] locationParent = new int[2];
                        mBinding.rlGuide.getLocationOnScreen(locationParent);
                        int left = location[0] - ScreenUtils.dip2px(NewCPLWorkActivity.this, 10);
                        int top = location[1] - locationParent[1] - mBinding.constantMultiAward.getHeight();
                        LogUtils.d("constantRedParent", "距离:" + left + "--" + top);
                        MarginUtils.setMargin(mBinding.constantMultiAward, left, top, 0, 0);
                    });
                });
            }
        };
        mBinding.nsrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.nsrv.setNestedScrollingEnabled(false);
        mBinding.nsrv.setAdapter(cplWorkTwoAdapter);
    }

    /**
     * Shows the extra-reward area in place of the task lists and the VIP banner, then builds its
     * sub-tabs when there is more than one.
     */
    private void initRecyclerViewThree() {
        mBinding.tagFlowlayout.setVisibility(View.GONE);
        mBinding.nsrv.setVisibility(View.GONE);
        mBinding.llOther.setVisibility(View.VISIBLE);
        mBinding.constantVip.setVisibility(View.GONE);
        initOtherTabRecyclerView();
    }

    /**
     * 页面Tab选项卡
     */
    private void initTabRecyclerView() {
        // Returns when there are no tabs. Otherwise the grid gets one column per tab so they share
        // a single row; 3 tabs give 3 columns.
        if (tabLists.size() == 0) return;
        workTabAdapter = new WorkTabAdapter(tabLists, this) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TabData tabData = tabLists.get(position);
                boolean select = tabData.isSelect();
                String tab = tabData.getTab();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setRedTip(1);
                        // select is captured when the row is bound, so a tap on the tab already
                        // shown does nothing. notifyDataSetChanged rebinds the rows with the new
                        // flags.
                        if (select) return;
                        for (int i = 0; i < tabLists.size(); i++) {
                            TabData tabDataOther = tabLists.get(i);
                            if (i == position) {
                                tabData.setSelect(true);
                            } else {
                                tabDataOther.setSelect(false);
                            }
                        }
                        workTabAdapter.notifyDataSetChanged();
                        // The tab is identified by its label, which must match the labels added in
                        // onGetDepthWorkDetailSuccess exactly.
                        if ("任务奖励".equals(tab)) {
                            initWorkAwardView(adAwardList);
                        } else if ("消耗赠送".equals(tab)) {
                            initRechargeAwardView(adAwardListPay);
                            AppUtils.buryingPoit(NewCPLWorkActivity.this, 2008);
                        } else if ("额外奖励".equals(tab)) {
                            initOtherAwardView();
                            AppUtils.buryingPoit(NewCPLWorkActivity.this, 2009);
                        }
                    }
                });
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, tabLists.size(), GridLayoutManager.VERTICAL, false);
        mBinding.rlvTab.setLayoutManager(gridLayoutManager);
        mBinding.rlvTab.setNestedScrollingEnabled(false);
        mBinding.rlvTab.setAdapter(workTabAdapter);
    }

    /**
     * Sub-tabs of the extra reward. extratype 1, 2 or 3 loads the second layout through
     * getAwardList; other values load the first layout through getAwardListOne. Both hit the same
     * endpoint and parse different response types.
     */
    private void initOtherTabRecyclerView() {
        if (otherTabLists.size() == 0) return;
        otherWorkTabAdapter = new OtherWorkTabAdapter(otherTabLists, this) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                OtherTabData otherTabData = otherTabLists.get(position);
                boolean select = otherTabData.isSelect();
                int extratype = otherTabData.getExtratype();
                long adid = otherTabData.getAdid();
                int awardgroup = otherTabData.getAwardgroup();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setRedTip(1);
                        if (select) return;
                        for (int i = 0; i < otherTabLists.size(); i++) {
                            OtherTabData tabDataOther = otherTabLists.get(i);
                            if (i == position) {
                                otherTabData.setSelect(true);
                            } else {
                                tabDataOther.setSelect(false);
                            }
                        }
                        otherWorkTabAdapter.notifyDataSetChanged();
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
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, otherTabLists.size(), GridLayoutManager.VERTICAL, false);
        mBinding.rlvTabTwo.setLayoutManager(gridLayoutManager);
        mBinding.rlvTabTwo.setNestedScrollingEnabled(false);
        mBinding.rlvTabTwo.setAdapter(otherWorkTabAdapter);
    }

    /**
     * 第二层级Tab
     */
    private void initOtherTabTwoRecyclerView() {
        // Level tabs of the second extra layout; a tap swaps the rank list for that index through
        // initTabTypeTwo.
        if (otherTabTwoLists.size() == 0) return;
        otherWorkTabTwoAdapter = new OtherWorkTabTwoAdapter(otherTabTwoLists, this) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                OtherTabTwoData otherTabTwoData = otherTabTwoLists.get(position);
                boolean select = otherTabTwoData.isSelect();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (select) return;
                        for (int i = 0; i < otherTabTwoLists.size(); i++) {
                            OtherTabTwoData tabDataOther = otherTabTwoLists.get(i);
                            if (i == position) {
                                otherTabTwoData.setSelect(true);
                            } else {
                                tabDataOther.setSelect(false);
                            }
                        }
                        otherWorkTabTwoAdapter.notifyDataSetChanged();
                        initTabTypeTwo(position);
                    }
                });
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, otherTabTwoLists.size(), GridLayoutManager.VERTICAL, false);
        mBinding.rlvTabTwoOther.setLayoutManager(gridLayoutManager);
        mBinding.rlvTabTwoOther.setNestedScrollingEnabled(false);
        mBinding.rlvTabTwoOther.setAdapter(otherWorkTabTwoAdapter);
    }

    /**
     * 隐藏
     */
    private void hidden() {
        // Slides the strategy button half its width to the right and keeps it there with
        // fillAfter. A view animation does not move the view's touch area, which is why its click
        // handler checks isShow to bring it back first.
        if (!isShow) return;
        isShow = false;
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(300);
        mHiddenAction.setFillAfter(true);
        mBinding.rlStrategy.startAnimation(mHiddenAction);
    }

    /**
     * 隐藏
     */
    private void hiddenAdvance() {
        if (!isShowAdvance) return;
        isShowAdvance = false;
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(300);
        mHiddenAction.setFillAfter(true);
        mBinding.rlAdvance.startAnimation(mHiddenAction);
    }

    /**
     * Applies the first ADInfo entry and the button info to the page. It stores the fields that
     * later handlers read (playdata, pagename, iswechat, uStatus, buttontype, downurl, appurlid,
     * isbind), shows the error dialogs, and decides which bottom button, label and enabled state
     * appear. Returns at once on a null entry.
     */
    private void initView(HighWorkDetailData.ADInfoBean adInfoBean, List<HighWorkDetailData.ButInfoBean> butInfo) {
        if (adInfoBean == null) return;
        hzclick = adInfoBean.getHzclick();
        hzdes = adInfoBean.getHzdes();
        hzfloatimg = adInfoBean.getHzfloatimg();
        int isattention = adInfoBean.getIsattention();
        iserrorfloat = adInfoBean.getIserrorfloat();
        String errorfloattitle = adInfoBean.getErrorfloattitle();
        adInfoBean.getErrorfloatcontent();
        String errorfloatsubtitle = adInfoBean.getErrorfloatsubtitle();
        String errorfloatdetail = adInfoBean.getErrorfloatdetail();
        playdata = adInfoBean.getPlaydata();
        pagename = adInfoBean.getPagename();
        int lastawardtype = adInfoBean.getLastawardtype();
        String highmsg = adInfoBean.getHighmsgnew();
        if (TextUtils.isEmpty(highmsg)) {
            mBinding.llTipOne.setVisibility(View.GONE);
        } else {
            AnimtionUtils.translate(mBinding.llTipOne);
            mBinding.llTipOne.setVisibility(View.VISIBLE);
            mBinding.tvTipOne.setText(highmsg);
        }
        // Reads tabLists, so it has to run after the tabs are rebuilt in
        // onGetDepthWorkDetailSuccess. Two tabs show the view named one and three hide it; one tab
        // leaves it unchanged.
        if (tabLists.size() == 2) {
            mBinding.one.setVisibility(View.VISIBLE);
        } else if (tabLists.size() == 3) {
            mBinding.one.setVisibility(View.GONE);
        }

        mBinding.rlAdvance.setVisibility(View.VISIBLE);
        if (isattention == 0) {
            mBinding.ivAdvance.setBackgroundResource(R.mipmap.img_advance_unselect);
            mBinding.rlAdvance.setBackgroundResource(R.drawable.shape_advance_type_night);
            mBinding.tvAdvance.setText("加关注");
            mBinding.tvAdvance.setTextColor(getResources().getColor(R.color.cpl_gz));
        } else if (isattention == 1) {
            mBinding.ivAdvance.setBackgroundResource(R.mipmap.img_advance_select);
            mBinding.tvAdvance.setText("已关注");
            mBinding.rlAdvance.setBackgroundResource(R.drawable.shape_advance_type_select);
            mBinding.tvAdvance.setTextColor(getResources().getColor(R.color.cpl_gz_un));
        }
        //首触异常浮窗
        boolean cpl_guide = SPUtil.getBoolean("cpl_guide", false);
        if (cpl_guide) {
            if (iserrorfloat == 1 && AppUtils.isAppInstalled(NewCPLWorkActivity.this, pagename) && AppUtils.isForeground(this)) {
                DialogUtils.UnusualDialog(NewCPLWorkActivity.this, errorfloattitle, errorfloatsubtitle, errorfloatdetail);
            } else {
                if (iserrorfloat == 2) {
                    //弹窗
                    getCplDialog(adid);
                } else if (iserrorfloat == 3) {
                    //提示
                    if (isFirst) {
                        isFirst = false;
                        DialogUtils.showCPLTipDialog(NewCPLWorkActivity.this, adInfoBean.getPlayremain());
                    }
                }
            }
        }

        adname = adInfoBean.getAdname();
        int hasstrategy = adInfoBean.getHasstrategy();
        if (hasstrategy == 0) {
            mBinding.rlStrategy.setVisibility(View.GONE);
        } else {
            mBinding.rlStrategy.setVisibility(View.VISIBLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The scroll-change listener needs API 23. A move of more than 10 px down the content
            // or more than 15 px back hides both floating buttons, and smaller moves are ignored.
            mBinding.slParent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    setRedTip(1);
                    // 根据移动距离隐藏悬浮按钮，避免高频率触发
                    if (scrollY - oldScrollY > 10) {
                        // 向上滑动
                        hidden();
                        hiddenAdvance();
                    } else if (oldScrollY - scrollY > 15) {
                        // 向下滑动
                        hidden();
                        hiddenAdvance();
                    }
                }
            });
        }
        String imgUrl = adInfoBean.getImgUrl();
        dialog = adInfoBean.getDialog();
        int showBut = adInfoBean.getShowBut();
        mBinding.tvTitle.setText(adInfoBean.getAdname());
        String playremain = adInfoBean.getPlayremain();
        mBinding.tvGameTitle.setText(adInfoBean.getAdname());
        mBinding.tvTime.setText(adInfoBean.getTasktime());
        //总奖励
        mBinding.tvMoney.setText(adInfoBean.getBtallmoneynew());
        // The tip row is hidden for a null or empty playremain, but its text is set either way.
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
        if ("".equals(merid) || merid == null) {
            mBinding.tvUserid.setText("(账号ID：暂无)");
        } else {
            mBinding.tvUserid.setText("(账号ID：" + adInfoBean.getMerid() + ")");
        }

        // Hides the period label when edition is empty or parses to 0; "5" shows as "5" plus the
        // period suffix.
        if (TextUtils.isEmpty(edition) || edition == null || Integer.parseInt(edition) == 0) {
            mBinding.tvNumPeriods.setVisibility(View.GONE);
        } else {
            mBinding.tvNumPeriods.setVisibility(View.VISIBLE);
            mBinding.tvNumPeriods.setText(edition + "期");
        }

        // lastawardtype preselects the payout radio: 0 for account, other values for WeChat. If
        // this changes the checked button, the group listener in onCreate also runs and requests
        // the balance for that type.
        if (1 == iswechat) {
            mBinding.llWxTx.setVisibility(View.VISIBLE);
            mBinding.viewTopTop.setVisibility(View.GONE);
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
        // uStatus 2 marks a user registered in the game and shows the info grid; other values show
        // the not-registered hints.
        uStatus = adInfoBean.getUStatus();
        if (2 == uStatus) {
            mBinding.tvContactTitle.setText("试玩信息");
            mBinding.tvTipFirst.setVisibility(View.GONE);
            mBinding.tvTipFirstNew.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            List<String> showMsg = adInfoBean.getShowMsg();
            initRcycler(showMsg);
        } else {
            mBinding.tvContactTitle.setText("尚未注册");
            mBinding.tvTipFirst.setVisibility(View.VISIBLE);
            mBinding.tvTipFirstNew.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
        }
        isExpand = false;
        descriptionList = adInfoBean.getDescriptionList();
        if (descriptionList != null && descriptionList.size() > 0) {
            mBinding.tvRight.setVisibility(View.VISIBLE);
        }
        // Saved for startGetMenoy, which uses it to spot a copy not installed through the
        // platform.
        appInstalled = AppUtils.isAppInstalled(NewCPLWorkActivity.this, pagename);
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(NewCPLWorkActivity.this, 12)).
                placeholder(R.mipmap.img_good_default).
                fallback(R.mipmap.img_good_default).
                error(R.mipmap.img_good_default);
        Glide.with(getApplicationContext()).load(imgUrl).apply(options).into(mBinding.ivHead);
        if (showBut == 1) {
            //按钮
            mBinding.llBottom.setVisibility(View.VISIBLE);
            if (butInfo != null && butInfo.size() > 0) {
                HighWorkDetailData.ButInfoBean butInfoBean = butInfo.get(0);
                if (butInfoBean != null) {
                    int isshow = butInfoBean.getIsshow();
                    buttontype = butInfoBean.getButtontype();
                    downurl = butInfoBean.getDownurl();
                    Logger.i(downurl + ">>>:down");
                    appurlid = butInfoBean.getAppurlid();
                    String buttonname = butInfoBean.getButtonname();
                    isbind = butInfoBean.getIsbind();
                    int isaward = butInfoBean.getIsaward();
                    // An install not made through the platform (isbind 0) gets one button that
                    // leads to uninstalling and reinstalling; the device is reported through
                    // limitDevice and isStartDown routes progress to the download bar.
                    if (isbind == 0 && appInstalled) {
                        //已安装的不是平台安装包，提示卸载重装
                        isStartDown = true;
                        mBinding.tvStartDownload.setVisibility(View.VISIBLE);
                        mBinding.tvStartPlay.setVisibility(View.GONE);
                        mBinding.tvGetMoney.setVisibility(View.GONE);
                        mBinding.tvStartDownload.setBackgroundResource(R.drawable.shape_work_confirm_new);
                        mBinding.tvStartDownload.setText("请卸载老版本，重新安装领取奖励");
                        mBinding.tvDownTip.setVisibility(View.VISIBLE);
                        mBinding.tvDownTip.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FFCD59"), "当前安装的游戏非示例平台安装包，无法获得奖励，请卸载重新安装", "请卸载重新安装"));
                        limitDevice(adid);
                    } else {
                        mBinding.tvDownTip.setVisibility(View.GONE);
                        // A platform install shows the play and get-money buttons and routes
                        // progress to the play bar; buttontype 3 disables play, and isaward only
                        // changes its style. type becomes 0 here and 1 in the download branch
                        // below.
                        if (isbind == 1 && appInstalled) {
                            if (isshow == 1) {
                                mBinding.llBottom.setVisibility(View.VISIBLE);
                                isStartDown = false;
                                mBinding.tvStartDownload.setVisibility(View.GONE);
                                mBinding.tvStartPlay.setVisibility(View.VISIBLE);
                                mBinding.tvGetMoney.setVisibility(View.VISIBLE);
                                if (buttontype == 3) {
                                    mBinding.tvStartPlay.setBackgroundResource(R.drawable.shape_work_cancle);
                                    mBinding.tvStartPlay.setEnabled(false);
                                    mBinding.tvStartPlay.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    if (isaward == 0) {
                                        mBinding.tvStartPlay.setBackgroundResource(R.drawable.shape_work_confirm_new);
                                        mBinding.tvStartPlay.setTextColor(getResources().getColor(R.color.white));
                                    } else {
                                        mBinding.tvStartPlay.setBackgroundResource(R.drawable.shape_work_confirm_new_new);
                                        mBinding.tvStartPlay.setTextColor(getResources().getColor(R.color.cpl_right_ljsw_one));
                                    }
                                    mBinding.tvStartPlay.setEnabled(true);
                                }
                            } else {
                                mBinding.llBottom.setVisibility(View.GONE);
                            }
                            type = 0;
                        } else {
                            /**
                             * 显示下载按钮
                             */
                            if (isshow == 1) {
                                mBinding.llBottom.setVisibility(View.VISIBLE);
                                isStartDown = true;
                                mBinding.tvStartDownload.setVisibility(View.VISIBLE);
                                mBinding.tvStartPlay.setVisibility(View.GONE);
                                mBinding.tvGetMoney.setVisibility(View.GONE);
                                if (buttontype == 3) {
                                    mBinding.tvStartDownload.setBackgroundResource(R.drawable.shape_work_cancle);
                                    mBinding.tvStartDownload.setEnabled(false);
                                } else {
                                    mBinding.tvStartDownload.setBackgroundResource(R.drawable.shape_work_confirm_new);
                                    mBinding.tvStartDownload.setEnabled(true);
                                }
                            } else {
                                mBinding.llBottom.setVisibility(View.GONE);
                            }
                            type = 1;
                        }
                        // Re-enables both buttons for any buttontype other than 3, overriding the
                        // states set above.
                        if (buttontype != 3) {
                            mBinding.tvStartDownload.setBackgroundResource(R.drawable.shape_work_confirm_new);
                            mBinding.tvStartDownload.setEnabled(true);
                            mBinding.tvStartPlay.setEnabled(true);
                        }
                        mBinding.tvStartDownload.setText("开始赚钱");
                        mBinding.tvStartPlay.setText(buttonname);
                        String apkName = "pceggs_" + appurlid + ".apk";
                        String downloadPath = this.getExternalCacheDir() + File.separator + "pceggs";
                        // If a download for this file is still running, for example after the page
                        // was recreated, downLoadApp re-enqueues it so the new page gets its
                        // progress and install callbacks.
                        StatusUtil.Status statusDown = StatusUtil.getStatus(downurl, downloadPath, apkName);
                        Logger.i("down:" + statusDown);
                        if (statusDown == StatusUtil.Status.RUNNING) {
                            if (type == 1) {
                                downLoadApp(apkName, downloadPath, downurl, mBinding.tvStartDownload);
                            } else {
                                downLoadApp(apkName, downloadPath, downurl, mBinding.tvStartPlay);
                            }
                        }
                    }


                }
            }

        } else {
            mBinding.llBottom.setVisibility(View.GONE);

        }
    }

    /**
     * 初始化底部RecyclerView
     */
    private void initRcycler(List<String> showMsg) {
        // Two-column grid of the info lines shown when uStatus is 2.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(NewCPLWorkActivity.this, 2));
        NewEnjoyWorkAdapter adapter = new NewEnjoyWorkAdapter(NewCPLWorkActivity.this, showMsg, 1);
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the task-reward list and the VIP banner when a banner image exists, sets the adapter's
     * payout unit to WeChat only when WeChat is offered and selected, then builds the group tabs.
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
     * 上面tab的数据
     */
    private void initTagTab(List<HighWorkDetailData.AdAwardListBean> adAwardList) {
        // Builds one group tab per award group with the first selected, and shows the group row
        // only when there is more than one group. adAwardList must not be empty, since group 0 is
        // shown at the end; both callers pass a list that had entries when its tab was added.
        ArrayList<InnerStatueBean> titleList = new ArrayList<>();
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.tagFlowlayout.setLayoutManager(linearLayoutManager);
        mBinding.tagFlowlayout.setNestedScrollingEnabled(false);
        innerCPLWorkAdapter = new InnerCPLWorkAdapter(this, titleList) {
            @Override
            public void onBindViewHolder(@NonNull InnerCPLWorkHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rebuilds the titles with the tapped group selected instead of flipping
                        // flags, then loads that group's rows into the shared list.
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
                        // Setting the adapter again restores the task list after the consumption
                        // tab replaced it on the same view.
                        mBinding.nsrv.setAdapter(cplWorkAdapter);
                        cplWorkAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mBinding.tagFlowlayout.setAdapter(innerCPLWorkAdapter);
        HighWorkDetailData.AdAwardListBean adAwardListBean = adAwardList.get(0);
        lists.clear();
        lists.addAll(adAwardListBean.getElist());
        cplWorkAdapter.setIsbind(isbind);
        cplWorkAdapter.setuStatus(uStatus);
        mBinding.nsrv.setAdapter(cplWorkAdapter);
        cplWorkAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the consumption list, hides the VIP banner, rebuilds its adapter, and sets the payout
     * unit the same way as the task tab.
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
     * 上面tab的数据
     */
    private void initTagTabPay(List<HighWorkDetailData.AdAwardListPayBean> adAwardList) {
        // Same group-tab logic as initTagTab, for the consumption groups and listsTwo.
        ArrayList<InnerStatueBean> titleList = new ArrayList<>();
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.tagFlowlayout.setLayoutManager(linearLayoutManager);
        mBinding.tagFlowlayout.setNestedScrollingEnabled(false);
        innerCPLWorkAdapter = new InnerCPLWorkAdapter(this, titleList) {
            @Override
            public void onBindViewHolder(@NonNull InnerCPLWorkHolder holder, int position) {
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

    /**
     * 额外奖励
     */
    private void initOtherAwardView() {
        initRecyclerViewThree();
    }


    /**
     * Handles a new detail. It stops the refresh visuals, stores the award lists and status, and
     * rebuilds the top tabs in the order task, consumption, extra. The task tab is rendered at
     * once and the others when tapped, except the extra tab's first entry, which is requested
     * here. initView runs after the tabs because it reads their count, and setGuide runs last.
     */
    @Override
    public void onGetDepthWorkDetailSuccess(HighWorkDetailData obj) {
        stopRefresh();
        mBinding.ivRefresh.clearAnimation();
        mBinding.nsrv.setVisibility(View.VISIBLE);
        mBinding.llOther.setVisibility(View.GONE);
        // Hides the loading layer the first time; later refreshes leave the content visible.
        if (mBinding.llNetLoaidng.getVisibility() == View.VISIBLE) {
            setNetLoading(mBinding.llParent, mBinding.llNetLoaidng, true, false);
        }
        ispopout = obj.getIspopout();
        List<HighWorkDetailData.ADInfoBean> adInfo = obj.getADInfo();
        awardList1 = obj.getAwardList1();
        awardList3 = obj.getAwardList3();
        adAwardList = obj.getAdAwardList();
        adAwardListPay = obj.getAdAwardListPay();
        if (adInfo != null && adInfo.size() > 0) {
            uStatus = adInfo.get(0).getUStatus();
            // 从实名认证页面进入时弹出认证提示
            int stype = adInfo.get(0).getStype();
            // stype 1 marks arrival from identity verification and triggers the verification
            // prompt.
            if (stype == 1) {
                getIdentity();
            }
        }
        if (obj.getButInfo() != null && obj.getButInfo().size() > 0) {
            isbind = obj.getButInfo().get(0).getIsbind();
        }
        List<HighWorkDetailData.VipcnInfoBean> vipcnInfo = obj.getVipcnInfo();
        if (vipcnInfo != null && vipcnInfo.size() > 0) {
            HighWorkDetailData.VipcnInfoBean vipcnInfoBean = vipcnInfo.get(0);
            if (vipcnInfoBean != null) {
                yhname = vipcnInfoBean.getYhname();
                yhimg = vipcnInfoBean.getYhimg();
                yhjjd = vipcnInfoBean.getYhjjd();
                vipBgimgurl = vipcnInfoBean.getBgimgurl();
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
        tabLists.clear();
        // Only the task tab is added as selected. Without task rows no top tab is selected and
        // nsrv keeps its earlier contents.
        if (adAwardList != null && adAwardList.size() > 0) {
            tabLists.add(new TabData("任务奖励", true));
            initWorkAwardView(adAwardList);
        }
        if (adAwardListPay != null && adAwardListPay.size() > 0) {
            tabLists.add(new TabData("消耗赠送", false));
        }
        if (awardList3 != null && awardList3.size() > 0) {
            tabLists.add(new TabData("额外奖励", false));
            // A single extra entry needs no sub-tabs, so their row is hidden and that entry's list
            // is requested.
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
        // With one tab the tab row is hidden; with none it stays visible and initTabRecyclerView
        // returns without an adapter.
        if (tabLists.size() == 1) {
            mBinding.rlvTab.setVisibility(View.GONE);
        } else {
            mBinding.rlvTab.setVisibility(View.VISIBLE);
        }
        initTabRecyclerView();
        if (adInfo != null && adInfo.size() > 0) {
            initView(adInfo.get(0), butInfo);
        }
        setGuide();
    }

    @Override
    public void onGetDepthWorkDetailFailure(String msg) {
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

    /**
     * Account claim result. Status 0 shows the reward dialog built from the first floatinfo entry
     * and reloads the detail, the balance and the floating image. The WeChat check is computed but
     * not used here. Other statuses toast the server message.
     */
    @Override
    public void onGetAdAWardSuccess(AdAwardMsg obj) {
        mBinding.tvGetMoney.setEnabled(true);
        if (obj != null) {
            String msg = obj.getMsg();
            int status = obj.getStatus();
            adAwardMsg = obj;
            if (status == 0) {
                boolean checked = mBinding.rbWx.isChecked();
                if (iswechat != 1) {
                    checked = false;
                }
                NewFirstDialogUtils.Companion.showWorkMoneyDialog(this,
                        adAwardMsg.getFloatinfo().get(0).getShowmoney(),
                        adAwardMsg.getFloatinfo().get(0).getAwardmsg(),
                        adAwardMsg.getFloatinfo().get(0).getExtraeggs());
                getData(adid);
                if (checked) {
                    getAwardMoney(adid, 1);
                } else {
                    getAwardMoney(adid, 0);
                }
                getActivityImage(adid);
            } else {
                ToastUtils.toastShortShow(NewCPLWorkActivity.this, msg);
            }

        }
    }

    @Override
    public void onGetAdAWardFailure(String msg) {
        ToastUtils.toastShortShow(NewCPLWorkActivity.this, msg);
        mBinding.tvGetMoney.setEnabled(true);
    }

    @Override
    public void onAdClickSuccess(Object obj) {

    }

    @Override
    public void onAdClickFailure(String msg) {

    }

    /**
     * Shows the first-time guide and records it so it appears one time; if the page is not in the
     * foreground, the guide waits for a later detail response.
     */
    private void setGuide() {
        if (AppUtils.isForeground(this)) {
            boolean cpl_guide = SPUtil.getBoolean("cpl_guide", false);
            if (!cpl_guide) {
                SPUtil.saveBoolean("cpl_guide", true);
                DialogUtils.showNewMoneyDetailGuideDiolag(NewCPLWorkActivity.this);
            }
        }
    }

    /***********************
     * 额外奖励数据
     ***********************/
    /**
     * 获取数据
     */
    private void getAwardListOne(long adid, int awardgroup, int extratype) {
        // First extra layout. The current* fields are stored before the request so the rank
        // buttons use this tab. Local userid, token, time and digest leave the shared signing
        // fields unchanged. On success the list replaces listsThree only when present, and the
        // adapter is rebuilt.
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
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("adid", "" + adid);
        hashMap.put("awardgroup", "" + awardgroup);
        hashMap.put("extratype", "" + extratype);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/TryAD/tad_Extra_List.ashx", hashMap, new OkHttpCallback<OtherChongJiData>() {
            @Override
            public void onSuccess(Response response, OtherChongJiData obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    //模板一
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
     * 数据处理
     */
    private void initTabTypeOne() {
        // Rebuilds the first-layout adapter. The rank button of a row passes the first rank
        // entry's level, or an empty string when the row has no rank entries.
        cplWorkThreeAdapter = new CPLWorkThreeAdapter(listsThree, this) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ItemCplWorkOtherBinding binding = holder.getBinding();
                OtherChongJiData.ExtraListBean extraListBean = listsThree.get(position);
                String dlevel = extraListBean.getRanklist().isEmpty() ? "" : extraListBean.getRanklist().get(0).getDlevel();
                binding.tvLookRank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChongJiRankListActivity.launch(NewCPLWorkActivity.this, currentAdid, currentAwardgroup, currentExtratype, dlevel);
                    }
                });
            }
        };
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
     * 累计充值和累计消耗
     *
     * @param adid
     */
    private void getAwardList(long adid, int awardgroup, int extratype) {
        // Second extra layout, for extratype 1 to 3. The header fills from the first extraInfo
        // entry or is cleared when there is none. The level tabs and rank list show only when
        // extraList has rows. A failed request hides both extra layouts.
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
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("adid", "" + adid);
        hashMap.put("awardgroup", "" + awardgroup);
        hashMap.put("extratype", "" + extratype);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/TryAD/tad_Extra_List.ashx", hashMap, new OkHttpCallback<OtherWorkData>() {
            @Override
            public void onSuccess(Response response, OtherWorkData obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    mBinding.llOtherShangjia.setVisibility(View.VISIBLE);
                    mBinding.nsrvOther.setVisibility(View.GONE);
                    List<OtherWorkData.ExtraInfoBean> extraInfo = obj.getExtraInfo();
                    List<OtherWorkData.ExtraListBean> extraList = obj.getExtraList();
                    if (extraInfo != null && extraInfo.size() > 0) {
                        //模板二
                        OtherWorkData.ExtraInfoBean extraInfoBean = extraInfo.get(0);
                        initTabTypeTwoTop(extraInfoBean);
                    } else {
                        mBinding.tvTitle.setText("");
                        mBinding.tvDesOther.setText("");
                        mBinding.tvEndOther.setText("");
                    }
                    if (extraList != null && extraList.size() > 0) {
                        //模板二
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
                mBinding.llOtherShangjia.setVisibility(View.GONE);
                mBinding.nsrvOther.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 累计充值和累计消耗   头部数据
     */
    private void initTabTypeTwoTop(OtherWorkData.ExtraInfoBean extraInfoBean) {
        // Header of the second layout. A null entry leaves the earlier header texts in place.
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
     * 累计充值和累计消耗. 处理数据
     *
     * @param extraList
     */
    private void initTabTypeTwoList(List<OtherWorkData.ExtraListBean> extraList) {
        // Creates one level tab per extra row with the first selected, and records its rank rows
        // under that index, then shows level 0.
        mBinding.nsrvOther.setVisibility(View.GONE);
        mBinding.llOtherShangjia.setVisibility(View.VISIBLE);
        otherTabTwoLists.clear();
        for (int i = 0; i < extraList.size(); i++) {
            OtherWorkData.ExtraListBean extraListBean = extraList.get(i);
            String levelname = extraListBean.getLevelname();
            if (i == 0) {
                otherTabTwoLists.add(new OtherTabTwoData("" + levelname, true));
            } else {
                otherTabTwoLists.add(new OtherTabTwoData("" + levelname, false));
            }
            List<OtherWorkData.ExtraListBean.RanklistBean> ranklist = extraListBean.getRanklist();
            hashMap.put(i, ranklist);
        }
        initOtherTabTwoRecyclerView();
        initTabTypeTwo(0);
    }

    /**
     * 条目数据实例化   模板二的 tab 条目选中状态
     *
     * @param position
     */
    private void initTabTypeTwo(int position) {
        // Shows the rank rows for a level index. A missing index returns early and keeps the
        // previous adapter.
        List<OtherWorkData.ExtraListBean.RanklistBean> ranklistBeans = hashMap.get(position);
        if (ranklistBeans == null) return;
        otherOtherWorkAdapter = new OtherOtherWorkAdapter(ranklistBeans, this) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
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
    /**********************
     * 额外奖励数据
     **********************/

    @Override
    protected void onDestroy() {
        // Stops the report loop and clears isAct. A running download is not cancelled and can
        // still finish and start the install.
        super.onDestroy();
        isAct = false;
        if (cplTimer != null) {
            cplTimer.cancel();
        }
    }
}
