/*
 * Drives the detail screen for one promoted task, identified by the "adid" extra. It loads the
 * task through the presenter and fills the header, tips, status block and reward list from the
 * first entry of each list in the response. It claims rewards and refreshes the award totals
 * through direct signed POSTs. It resumes an in-progress APK download and opens the system
 * installer when the download completes. Every request carries a keycode: the MD5 of a fixed-order
 * concatenation of app origin, device id, user id, token, a millisecond timestamp, the endpoint
 * path and the app key. The token and user id are refreshed from the login data on each resume.
 */
package com.lorsario.android.work.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityNewEnjoyWorkBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.util.AnimtionUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.work.adapter.NewEnjoyWorkAdapter;
import com.lorsario.android.work.adapter.RewardNewEnjoyWorkAdapter;
import com.lorsario.android.work.data.AdAwardMsg;
import com.lorsario.android.work.data.AwardMoneyData;
import com.lorsario.android.work.data.NewDetailsProgressBean;
import com.lorsario.android.work.data.NewEnjoyWrokDetailBean;
import com.lorsario.android.work.mvp.NewEnjoyWrokContract;
import com.lorsario.android.work.mvp.NewEnjoyWrokPersenter;
import com.lorsario.android.work.util.DialogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：我要玩的详情页
 */
public class NewEnjoyWrokDetailActivity extends BaseActivity implements View.OnClickListener, NewEnjoyWrokContract.NewEnjoyDetailView {
    private RecyclerView recyclerView;
    private RecyclerView recyclerReward;
    /**
     * Copied from the login data in initData on every onResume; it stays 0 until then, and it
     * keeps its last value if the login data later turns null.
     */
    private long userid;
    private String token;
    /**
     * Task id from the launching intent, defaulting to 0 when the extra is absent; it is sent with
     * every detail, award and countdown request.
     */
    private int adid;
    private NewEnjoyWrokPersenter newEnjoyWrokPersenter;
    private RewardNewEnjoyWorkAdapter rewardNewEnjoyWorkAdapter;
    /**
     * These three are filled only by getAwardMoney's success callback, from the first money entry;
     * nothing in this class reads them after they are set.
     */
    private String totalmoney;
    private int isbindmobile;
    private int istourist;
    private TextView tvTitle;
    private ActivityNewEnjoyWorkBinding mBinding;
    /**
     * Target of both the exclusive-pendant and leaderboard buttons; null or empty makes those
     * buttons show a "coming soon" toast instead.
     */
    private String exclusiveUrl;
    private boolean isShow=true;
    private SmartRefreshLayout srl;
    private View itemNetLoading;
    /**
     * Holds at most one running 30-second timer, so stopCountDown can cancel it from the back
     * button, toolbar navigation and onDestroy.
     */
    private CustomCountDownTimer mCustomCountDownTimer;
    /**
     * Opaque per-task data from the detail response, passed along to the customer-service and
     * strategy web pages.
     */
    private String playdata;
    /**
     * Launch mode read from the intent; only the value 2 starts the 30-second countdown in
     * initView.
     */
    private int enterType;
    /**
     * User's state for this task from the last detail response, 0 before the first one; 2 means
     * trial in progress, and it is also appended to the help-page URLs.
     */
    private int uStatus;
    /**
     * Set to false in onDestroy once the screen is gone.
     */
    private boolean isAct=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView, because initView and initToolBar null-check
        // mBinding and register click listeners on its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_enjoy_work);
        initImmersionBar("#ffffff", true, R.id.top_view);
        initView();
    }

    /**
     * Builds the screen without loading anything. The first request is made by onResume, which
     * always follows onCreate.
     */
    private void initView() {
        adid = getIntent().getIntExtra("adid", 0);
        enterType = getIntent().getIntExtra("enterType", 0);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerReward = findViewById(R.id.recycler_reward);
        itemNetLoading=findViewById(R.id.item_net_loading);
        srl = findViewById(R.id.srl);
        // Stopping first keeps a single timer alive even if this path ran twice. After 30 seconds
        // the timer reports the fast-task award via setFastAdAward.
        if(2==enterType){
            stopCountDown();
            startCountDown();
        }
        // Created before the refresh listener is attached, because getData dereferences the
        // presenter.
        newEnjoyWrokPersenter = new NewEnjoyWrokPersenter(this, this);
        initToolBar();
        initRefresh();
        if(mBinding!=null){
            // Puts the loading placeholder over the content. Both detail callbacks remove it on
            // their first run, because they only call setNetLoading while the placeholder is still
            // visible.
            setNetLoading(mBinding.llParent,itemNetLoading,false,true);
        }
    }

    /**
     * A pull-to-refresh reloads the task detail and re-queries the award money with awardtype 1.
     * The detail callbacks end the spinner through finishRefresh.
     */
    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {

                getData();
                getAwardMoney(adid,1);
            }
        });
        srl.setRefreshHeader(new InformationTopRefreshView(this,55));
    }

    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tv_title);
        TextView tv_right = findViewById(R.id.tv_service);
        toolbar.setNavigationIcon(R.mipmap.img_back);
        initToolbar(toolbar, true, "");
        // The right-hand toolbar text becomes the customer-service entry, with a phone icon drawn
        // to its left; setCompoundDrawables needs the explicit bounds set just above.
        tv_right.setText("客服");
        tv_right.setTextColor(Color.parseColor("#618DFB"));
        Drawable drawable = getResources().getDrawable(R.mipmap.img_enjoy_phone);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right.setCompoundDrawables(drawable, null, null, null);
        tv_right.setOnClickListener(this);
        if(mBinding!=null) {
            mBinding.tvRefresh.setOnClickListener(this);
            mBinding.ivExclusiveSuspension.setOnClickListener(this);
            mBinding.ivPhb.setOnClickListener(this);
            mBinding.ivStrategy.setOnClickListener(this);
        }
        // Toolbar back cancels the countdown before finishing, so a pending onFinish cannot fire
        // the fast-award request after the user leaves.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopCountDown();
                finish();
            }
        });
    }

    /**
     * Runs on first show and on every return, for example after an H5 page or the installer, so
     * the task state and award totals always reflect the server.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
        getAwardMoney(adid,1);

    }

    /**
     * Refreshes the credentials before getData builds its keycode; when no user is logged in, the
     * earlier userid and token are reused.
     */
    private void initData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        getData();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_service://客服
                String serviceUrl;
                // Both the help and strategy URLs are built from the uStatus of the last response,
                // so tapping before the first load sends ustatus=0. The two pages differ only in
                // the tab parameter, 0 here and 2 for strategy.
                if(2==uStatus){
                    serviceUrl=ProjectConfig.BASE_URL + "/Pages/AdCustomerCenter/CommonProblem.aspx?tab=0&adid="+adid+"&ustatus="+uStatus;
                }else{
                    serviceUrl=ProjectConfig.BASE_URL + "/Pages/AdCustomerCenter/CommonProblem.aspx?tab=0&adid="+adid+"&ustatus="+uStatus;
                }
                ComH5Activity.launch(this,serviceUrl,playdata);
                break;
                case R.id.tv_refresh://刷新
                // The rotation is stopped by clearAnimation in onNewEnjoyDetailSuccess or
                // onNewEnjoyDetailFailure, whichever comes back.
                AnimtionUtils.startRotate(mBinding.ivRefresh,200);
                getData();
                getAwardMoney(adid,1);

                // The refresh button stays disabled for 10 seconds whatever the responses do, so
                // repeated taps cannot flood the two endpoints.
                mBinding.tvRefresh.setEnabled(false);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvRefresh.setEnabled(true);
                    }
                },10000);
                break;
            // Both image buttons open the same exclusiveUrl; which one is visible depends on
            // isexclusive in the detail response.
            case R.id.iv_exclusive_suspension://专属挂件
            case R.id.iv_phb://排行榜
                if(exclusiveUrl!=null&&!"".equals(exclusiveUrl)) {
                    BannerH5Activity.launch(this, exclusiveUrl);
                }else{
                    ToastUtils.toastShortShow(this,"正在努力开发中,敬请期待!");
                }
                break;
            case R.id.iv_strategy://攻略
                String url;
                if(2==uStatus){
                    url=ProjectConfig.BASE_URL + "/Pages/AdCustomerCenter/CommonProblem.aspx?tab=2&adid="+adid+"&ustatus="+uStatus;
                }else{
                  url=ProjectConfig.BASE_URL + "/Pages/AdCustomerCenter/CommonProblem.aspx?tab=2&adid="+adid+"&ustatus="+uStatus;
                }

                ComH5Activity.launch(this,url,playdata);
                break;
        }
    }

    /**
     * Signs and sends the detail request. The keycode concatenates, in this order: APP_FROM,
     * device id, userid, token, unix ms, the trimmed path, APP_KEY. For example, with userid 0 and
     * a null token the string contains "0null" followed by the timestamp, because Java string
     * concatenation renders null as "null".
     */
    private void getData() {
        long unix = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_Adinfo_Newer.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        newEnjoyWrokPersenter.getNewEnjoyDetail(userid, token, unix, md5KeyCoode, "" + adid);
    }

    @Override
    public void onNewEnjoyDetailSuccess(NewEnjoyWrokDetailBean obj) {
        // The refresh animation, pull spinner and loading placeholder are cleared before the null
        // check, so a null body still ends the loading state.
        mBinding.ivRefresh.clearAnimation();
        srl.finishRefresh();
        if(itemNetLoading.getVisibility()==View.VISIBLE) {
            setNetLoading(mBinding.llParent,itemNetLoading,true,false);
        }
        if (obj != null) {
            // The reward guide dialog is anchored on recyclerReward and is offered on every
            // successful load while the "new_enjoy_guide" preference is false and the activity is
            // in the foreground.
            if (!SPUtil.getBoolean("new_enjoy_guide",false)) {
                if(AppUtils.isForeground(this)){
                    DialogUtils.showMoneyDetailGuideDiolag(this, 4, recyclerReward);
                }
            }
            mBinding.llTop.setVisibility(View.VISIBLE);
            mBinding.llMiddle.setVisibility(View.VISIBLE);
            List<NewEnjoyWrokDetailBean.ADInfoBean> adInfo = obj.getADInfo();
            // Only the first ADInfo entry is used. The title appears both in the toolbar and in
            // the header card.
            NewEnjoyWrokDetailBean.ADInfoBean adInfoBean = adInfo.get(0);
            playdata = adInfoBean.getPlaydata();
            tvTitle.setText(adInfoBean.getAdname());
            String playremain = adInfoBean.getPlayremain();
            mBinding.tvTitle.setText(adInfoBean.getAdname());
            exclusiveUrl = adInfoBean.getExclusiveUrl();
            mBinding.tvTime.setText("任务时间: " + adInfoBean.getTasktime());

            List<NewEnjoyWrokDetailBean.AwardListBean> awardList = obj.getAwardList();
            if (awardList != null && awardList.size() > 0) {
                NewEnjoyWrokDetailBean.AwardListBean awardListBean = awardList.get(0);
                mBinding.tvMoney.setText("+" + awardListBean.getShowmoney() + "元");

            }
            // The tip is shown only for a non-empty playremain, but its text is set in both cases,
            // so a hidden tip holds "[提示] " followed by the empty value or "null".
            if(!"".equals(playremain)&&playremain!=null&&!TextUtils.isEmpty(playremain)) {
                mBinding.tvTip.setVisibility(View.VISIBLE);
            }else {
                mBinding.tvTip.setVisibility(View.GONE);
            }
            mBinding.tvTip.setText("[提示] " + playremain);
            GlideUtils.loadUrl(adInfoBean.getImgUrl(), mBinding.ivTitle, R.mipmap.img_good_default, R.mipmap.img_good_default, R.mipmap.img_good_default, 1);

            int iswechat = adInfoBean.getIswechat();
            int isexclusive = adInfoBean.getIsexclusive();
            String edition = adInfoBean.getEdition();
            String merid = adInfoBean.getMerid();
            int hasstrategy = adInfoBean.getHasstrategy();
            if(hasstrategy==0){
                mBinding.ivStrategy.setVisibility(View.GONE);
            }else{
                mBinding.ivStrategy.setVisibility(View.VISIBLE);
            }
           if(!"".equals(merid)&&merid!=null) {
               mBinding.tvUserid.setText("(账号ID：" + adInfoBean.getMerid() + ")");
           }else {
               mBinding.tvUserid.setText("(账号ID：暂无)");
           }
            // An edition of "3" shows "3期". An edition of "0", an empty string or null hides the
            // label; the empty check runs before parseInt.
            if(!TextUtils.isEmpty(edition)&&edition!=null&&Integer.parseInt(edition)!=0){
                mBinding.tvNumPeriods.setVisibility(View.VISIBLE);
                mBinding.tvNumPeriods.setText(edition+"期");
            }else {
                mBinding.tvNumPeriods.setVisibility(View.GONE);
            }
            if (iswechat == 1) {
                mBinding.tvRedEnvelopes.setVisibility(View.VISIBLE);
                mBinding.tvRedEnvelopes.setText("微信红包");
            } else {
                mBinding.tvRedEnvelopes.setVisibility(View.GONE);
            }

            // Chooses which of the two image buttons is visible: 1 shows the exclusive pendant, 2
            // shows the leaderboard, and any other value hides both.
            if (isexclusive == 1) {
                mBinding.ivExclusiveSuspension.setVisibility(View.VISIBLE);
                mBinding.ivPhb.setVisibility(View.GONE);
            } else if(isexclusive==2){
                mBinding.ivExclusiveSuspension.setVisibility(View.GONE);
                mBinding.ivPhb.setVisibility(View.VISIBLE);
            } else{
                mBinding.ivExclusiveSuspension.setVisibility(View.GONE);
                mBinding.ivPhb.setVisibility(View.GONE);
            }
            // The value is stored in the field before branching, so later help-page taps carry the
            // status from this response.
            uStatus = adInfoBean.getUStatus();
            // Status 2 swaps the first-step hint for a two-column grid of showMsg lines; every
            // other status shows the not-registered layout with the grid hidden.
            if (2 == uStatus) {//试玩中
                mBinding.tvContactTitle.setText("试玩信息");
                mBinding.tvTipFirst.setVisibility(View.GONE);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                List<String> showMsg = adInfoBean.getShowMsg();
                initRcycler(showMsg);

            } else {//尚未注册
                mBinding.tvContactTitle.setText("尚未注册");
                mBinding.tvTipFirst.setVisibility(View.VISIBLE);
                mBinding.recyclerView.setVisibility(View.GONE);
            }
            // The reward list and the download resume are rebuilt on every successful load,
            // including pull and button refreshes.
            initBottomView(obj);
        }
    }

    /**
     * Only ends the loading indicators. The previously shown content and uStatus are left as they
     * were, and nothing is reported to the user.
     */
    @Override
    public void onNewEnjoyDetailFailure(NewEnjoyWrokDetailBean obj, String msg) {
        mBinding.ivRefresh.clearAnimation();
        srl.finishRefresh();
        if(itemNetLoading.getVisibility()==View.VISIBLE) {
            setNetLoading(mBinding.llParent,itemNetLoading,true,false);
        }
    }

    /**
     * A new adapter is attached on every load, replacing the old grid contents instead of updating
     * them.
     */
    private void initRcycler(List<String> showMsg) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        NewEnjoyWorkAdapter adapter = new NewEnjoyWorkAdapter(this, showMsg, 0);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds the reward list from the full response. Its callback routes a claim either to the
     * WeChat-red-packet request or to the plain award request, depending on the iswechat flag the
     * adapter passes.
     */
    private void initBottomView(NewEnjoyWrokDetailBean obj) {
        recyclerReward.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rewardNewEnjoyWorkAdapter = new RewardNewEnjoyWorkAdapter(this, this, obj);
        recyclerReward.setAdapter(rewardNewEnjoyWorkAdapter);
        rewardNewEnjoyWorkAdapter.setOnCallBackLinstener(new RewardNewEnjoyWorkAdapter.CallBackLinstener() {
            @Override
            public void getAdAwardOrWx(boolean iswechat, int adid) {
                if (iswechat) {
                    getAdAwardWx(iswechat, adid);
                } else {
                    getAdAward(adid);
                }
            }
        });
        //开启下载
        if(obj!=null){
            // Only the first button entry is considered. Its download URL and appurlid determine
            // the file name, a fixed prefix plus the id, so appurlid 57 gives a name ending in
            // "_57.apk", inside a fixed folder under external storage.
            List<NewEnjoyWrokDetailBean.ButInfoBean> butInfo = obj.getButInfo();
            if(butInfo!=null&&butInfo.size()>0){
                NewEnjoyWrokDetailBean.ButInfoBean butInfoBean = butInfo.get(0);
                if(butInfoBean!=null){
                  String  downurl=butInfoBean.getDownurl();
                  int appurlid = butInfoBean.getAppurlid();
                    String apkName="pceggs_" +appurlid +".apk";
                    String downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "pceggs";

                    // okdownload looks up the task by URL, folder and file name, and downloadPath
                    // is called only when the task is reported RUNNING. An idle, completed or
                    // unknown task is not started from here.
                    StatusUtil.Status statusDown = StatusUtil.getStatus(downurl, downloadPath, apkName);
                    if(statusDown== StatusUtil.Status.RUNNING){
                        //开启下载
                        downLoadApp(this,apkName,downloadPath,downurl);
                    }
                }
            }
        }
    }

    /**
     * Claims a reward as a WeChat red packet (awardtype "1"). Unlike getData, the keycode puts
     * adid between userid and token, so the signed string must keep that order.
     */
    private void getAdAwardWx(boolean ischecked, final long adid) {
        long unix = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + adid + token + unix + StringUtils.subStringUrl("/IFS/Promotion/TG_Depth_ADAward.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("adid", "" + adid);
        hashMap.put("awardtype", "1");
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        // Sent through doPostNoIntercept, unlike getAwardMoney, which uses doPost.
        okHttpClientManager.doPostNoIntercept("/IFS/Promotion/TG_Depth_ADAward.ashx", hashMap, new OkHttpCallback<AdAwardMsg>() {
            @Override
            public void onSuccess(Response response, AdAwardMsg obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    String mess = obj.getMsg();
                    int status = obj.getStatus();
                    // Status 0 means the claim succeeded. The detail is reloaded and the award
                    // money re-queried; the only shown caller passes true, so awardtype 1 is what
                    // is sent in practice.
                    if (status == 0) {
                        getData();
                        if (ischecked) {
                            getAwardMoney(adid, 1);
                        } else {
                            getAwardMoney(adid, 0);

                        }
                        AdAwardMsg.DataBean data = obj.getData();
                        obj.getMsg();
                        if (data != null) {
                            int ispopout = data.getIspopout();
                            final String showImg = data.getShowImg();
                            final String showUrl = data.getShowUrl();
                            final int showType = data.getShowType();
                            List<AdAwardMsg.CashpopupBean> cashpopup = obj.getCashpopup();
                            if (cashpopup != null && cashpopup.size() > 0) {
                                AdAwardMsg.CashpopupBean cashpopupBean = cashpopup.get(0);
                                int isPopup = cashpopupBean.getIsPopup();
                                int awardtype = cashpopupBean.getAwardtype();
                                String awardmoney = cashpopupBean.getAwardmoney();

                                //1是无dialog 0 是有dialog
                                if (isPopup == 0 && AppUtils.isForeground(NewEnjoyWrokDetailActivity.this)) {
                                    DialogUtils.GetReward(NewEnjoyWrokDetailActivity.this, awardmoney, awardtype);
                                    return;

                                }

                            }
                            // With ispopout 1 the custom image dialog opens two seconds later. The
                            // foreground check runs when it is scheduled, and isFinishing is
                            // checked again when it fires.
                            if (ispopout == 1 && AppUtils.isForeground(NewEnjoyWrokDetailActivity.this)) {

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The user may have left the screen in these two seconds.
                                        if (isFinishing()) {
                                            return;
                                        }
                                        com.lorsario.android.fragment.first.utils.DialogUtils.customDiolag(NewEnjoyWrokDetailActivity.this, showImg, new com.lorsario.android.fragment.first.utils.DialogUtils.CallBack() {
                                            @Override
                                            public void enterCallBack() {
                                                // The dialog's confirm action opens showUrl as an H5
                                                // page for showType 0 or as a game screen with
                                                // request code 1000 for showType 1; other types do
                                                // nothing.
                                                if (showType == 0) {
                                                    BannerH5Activity.launch(NewEnjoyWrokDetailActivity.this,showUrl);
                                                } else if (1 == showType) {
                                                    NurturingGamesActivity.launch(NewEnjoyWrokDetailActivity.this, showUrl,1000);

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
                                }, 2000);
                            }
                            // The float reward dialog is chosen by the first entry's awardtype: 0
                            // is a coin reward and 1 a WeChat red-packet reward; any other type
                            // shows nothing.
                            List<AdAwardMsg.FloatinfoBean> floatinfo = obj.getFloatinfo();
                            if (floatinfo != null && floatinfo.size() > 0 && AppUtils.isForeground(NewEnjoyWrokDetailActivity.this)) {
                                AdAwardMsg.FloatinfoBean floatinfoBean = floatinfo.get(0);
                                String awardmoney = floatinfoBean.getAwardmoney();
                                String awardmsg = floatinfoBean.getAwardmsg();
                                int awardtype = floatinfoBean.getAwardtype();
                                if(AppUtils.isForeground(NewEnjoyWrokDetailActivity.this)) {
                                    if (awardtype == 0) {
                                        DialogUtils.rewardDialog(NewEnjoyWrokDetailActivity.this, R.mipmap.img_jb_reward, "金币奖励", awardmoney, awardmsg);
                                    } else if (awardtype == 1) {
                                        DialogUtils.rewardDialog(NewEnjoyWrokDetailActivity.this, R.mipmap.img_wx_reward, "微信红包奖励", awardmoney, awardmsg);
                                    }
                                }
                            }
                        }
                    } else {
                        // A non-zero status shows the server's message from the response body.
                        ToastUtils.toastShortShow(NewEnjoyWrokDetailActivity.this, mess);
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                ToastUtils.toastShortShow(NewEnjoyWrokDetailActivity.this, errorMsg);
            }
        });
    }

    /**
     * Plain award claim: the same endpoint and keycode layout as getAdAwardWx, but no awardtype
     * parameter is sent and the award money is not re-queried afterwards.
     */
    private void getAdAward(long adid) {
        long unix = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + adid + token + unix + StringUtils.subStringUrl("/IFS/Promotion/TG_Depth_ADAward.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("adid", "" + adid);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPostNoIntercept("/IFS/Promotion/TG_Depth_ADAward.ashx", hashMap, new OkHttpCallback<AdAwardMsg>() {
            @Override
            public void onSuccess(Response response, AdAwardMsg obj, String msg) {
                if (obj != null) {
                    int status = obj.getStatus();
                    if (status == 0) {
                        getData();
                        AdAwardMsg.DataBean data = obj.getData();
                        obj.getMsg();
                        if (data != null) {
                            int ispopout = data.getIspopout();
                            final String showImg = data.getShowImg();
                            final String showUrl = data.getShowUrl();
                            final int showType = data.getShowType();
                            List<AdAwardMsg.CashpopupBean> cashpopup = obj.getCashpopup();
                            if (cashpopup != null && cashpopup.size() > 0) {
                                AdAwardMsg.CashpopupBean cashpopupBean = cashpopup.get(0);
                                int isPopup = cashpopupBean.getIsPopup();
                                int awardtype = cashpopupBean.getAwardtype();
                                String awardmoney = cashpopupBean.getAwardmoney();

                                //1是无dialog 0 是有dialog
                                if (isPopup == 0 && AppUtils.isForeground(NewEnjoyWrokDetailActivity.this)) {
                                    DialogUtils.GetReward(NewEnjoyWrokDetailActivity.this, awardmoney, awardtype);
                                    return;
                                }

                            }
                            // Here the foreground check happens when the delayed runnable fires,
                            // not when it is scheduled, so the popup is skipped if the user has
                            // moved to another app within the two seconds.
                            if (ispopout == 1) {

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if( AppUtils.isForeground(NewEnjoyWrokDetailActivity.this)) {
                                            com.lorsario.android.fragment.first.utils.DialogUtils.customDiolag(NewEnjoyWrokDetailActivity.this, showImg, new com.lorsario.android.fragment.first.utils.DialogUtils.CallBack() {
                                                @Override
                                                public void enterCallBack() {
                                                    if (showType == 0) {
                                                        BannerH5Activity.launch(NewEnjoyWrokDetailActivity.this, showUrl);
                                                    } else if (1 == showType) {
                                                        NurturingGamesActivity.launch(NewEnjoyWrokDetailActivity.this, showUrl, 1000);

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
                            List<AdAwardMsg.FloatinfoBean> floatinfo = obj.getFloatinfo();
                            if (floatinfo != null && floatinfo.size() > 0 && AppUtils.isForeground(NewEnjoyWrokDetailActivity.this)) {

                                AdAwardMsg.FloatinfoBean floatinfoBean = floatinfo.get(0);
                                String awardmoney = floatinfoBean.getAwardmoney();
                                String awardmsg = floatinfoBean.getAwardmsg();
                                int awardtype = floatinfoBean.getAwardtype();
                              if(AppUtils.isForeground(NewEnjoyWrokDetailActivity.this)) {
                                  if (awardtype == 0) {
                                      DialogUtils.rewardDialog(NewEnjoyWrokDetailActivity.this, R.mipmap.img_jb_reward, "金币奖励", awardmoney, awardmsg);
                                  } else if (awardtype == 1) {
                                      DialogUtils.rewardDialog(NewEnjoyWrokDetailActivity.this, R.mipmap.img_wx_reward, "微信红包奖励", awardmoney, awardmsg);
                                  }
                              }
                            }
                        }
                    } else {
                        // The toast uses the callback's msg argument, while getAdAwardWx uses the
                        // message inside the response body.
                        ToastUtils.toastShortShow(NewEnjoyWrokDetailActivity.this, msg);
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                ToastUtils.toastShortShow(NewEnjoyWrokDetailActivity.this, errorMsg.toString());
            }
        });
    }

    /**
     * Reads the credentials into locals that shadow the fields, so a missing login sends userid 0
     * and the token "null" instead of the cached field values. The awardtype value is forwarded
     * unchanged.
     */
    private void getAwardMoney(long adid, final int awardtype) {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long userid = 0;
        String token=null;
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }

        long unix = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/TryAD/tad_Depth_AwardMoney.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("adid", "" + adid);
        hashMap.put("awardtype", "" + awardtype);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        // Success stores the first money entry's totals into the fields; a missing or empty list
        // leaves the earlier values. Errors are only logged and never shown to the user.
        okHttpClientManager.doPost("/IFS/TryAD/tad_Depth_AwardMoney.ashx", hashMap, new OkHttpCallback<AwardMoneyData>() {
            @Override
            public void onSuccess(Response response, AwardMoneyData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    List<AwardMoneyData.MoneyBean> money = obj.getMoney();
                    if (money != null && money.size() > 0) {
                        AwardMoneyData.MoneyBean moneyBean =
                                money.get(0);
                        if (moneyBean != null) {
                            totalmoney = moneyBean.getTotalmoney();
                            isbindmobile = moneyBean.getIsbindmobile();
                            istourist = moneyBean.getIstourist();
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
     * Stopping the timer here keeps onFinish from calling the presenter after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCountDown();
        isAct=false;
    }

    /**
     * A hardware back press also cancels the countdown before finishing and consumes the event;
     * other keys use the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            stopCountDown();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The total is 30 * 1000 ms with 1000 ms ticks, so about 30 ticks are logged before onFinish.
     * onFinish signs with the userid and token held in the fields at that moment and reports the
     * fast-task award for adid.
     */
    public void startCountDown() {
        (mCustomCountDownTimer = new CustomCountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.d("CustomCountDownTimer", "onTick" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                LogUtils.d("CustomCountDownTimer", "onFinish");
                //调接口处理
                long unix = System.currentTimeMillis();
                String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/MyAccount/FastAd/FastAd_SetFastAdAward.ashx") + ProjectConfig.APP_KEY;
                String md5KeyCoode = MD5Utils.string2MD5(keyCode);
                newEnjoyWrokPersenter.setFastAdAward(userid, token, unix, md5KeyCoode, "" + adid);
            }
        }).start();
    }

 /**
  * Setting the field to null makes repeated calls do nothing and lets startCountDown install a
  * fresh timer.
  */
 private  void stopCountDown(){
    if (mCustomCountDownTimer != null) {
        mCustomCountDownTimer.stop();
        mCustomCountDownTimer=null;
        LogUtils.d("CustomCountDownTimer", "计时器:我要关闭了");
    }
}

    /**
     * Builds one okdownload task for url into path/apkName, using a single connection and progress
     * callbacks at least 20 ms apart, all delivered on the UI thread.
     */
    public void downLoadApp(Activity activity, final String apkName, final String path, final String url){
        final Activity mActivity=activity;

        DownloadTask firstTask = new DownloadTask.Builder(url, new File(path))
                .setFilename(apkName)
                .setConnectionCount(1)
                // the minimal interval millisecond for callback progress
                .setMinIntervalMillisCallbackProcess(20)
                // download again even if the same task has already completed in the past.
                .setPassIfAlreadyCompleted(false)
                //设置回调执行的线程必须在主线程执行
                .setAutoCallbackToUIThread(true)
                .build();

        // A task already RUNNING for the same URL and file is cancelled and then enqueued again,
        // so the download continues under this listener.
        StatusUtil.Status status = StatusUtil.getStatus(firstTask);
        if(status== StatusUtil.Status.RUNNING){
            firstTask.cancel();
        }

        firstTask.enqueue(new DownloadListener1(){

            @Override
            public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {

            }

            @Override
            public void retry(DownloadTask task, ResumeFailedCause cause) {

            }

            @Override
            public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {

            }

            @Override
            public void progress(DownloadTask task, long currentOffset, long totalLength) {
                // Converts the byte offsets to a whole percent, for example 512 of 2048 bytes
                // gives 25, and posts it on the default EventBus for subscribers to display.
                int  progress = (int) (Long.valueOf(currentOffset)*100 /Long.valueOf(totalLength));
                Logger.i("down:..." + progress);
                EventBus.getDefault().post(new NewDetailsProgressBean(progress));
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
                // Installation is attempted only when okdownload reports the task COMPLETED and
                // the file is present on disk; a cancelled or failed end does nothing.
                StatusUtil.Status statusDown = StatusUtil.getStatus(url, path, apkName);
                File file =new File(path+File.separator+apkName);
               Logger.i("down:...."+"completed..." +statusDown + "...."+file.exists());
                if(statusDown== StatusUtil.Status.COMPLETED&&file.exists()){
                    //去拉起安装程序  替换安装
                    install(mActivity,new File(path+File.separator+apkName));
                }
            }
        });
    }

    /**
     * On Android 8.0 and later, a missing unknown-sources permission opens this app's settings
     * page and returns without starting the installer. The install is not retried from here after
     * the user grants it.
     */
    public void install(Context context, File file) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//如果是8.0以上的

            //先获取是否有安装未知来源应用的权限
            boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {//没有权限
                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                context.startActivity(intent);
            } else {
                // 有权限，开始安装应用程序
                installOther(context, file);
            }

        } else {
            //从文件中获取到其对应的URI地址,并执行安装相关的代码.
            installOther(context, file);
        }
    }

    /**
     * Returns quietly when the file is gone. Otherwise it launches the system installer with the
     * APK MIME type.
     */
    public void installOther(Context context, File file) {

        if (!file.exists()) return;
        Intent install = new Intent(Intent.ACTION_VIEW);
        // From Android 7.0 a content URI from FileProvider is needed instead of a file URI, and
        // the read grant lets the installer open it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//适配安卓7.0
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //在AndroidMainfest中的android:authorities值
            Uri apkUri = FileProvider.getUriForFile(context, "com.lorsario.android.fileprovider", file);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            // setFlags replaces earlier flags, so NEW_TASK is set only on this pre-7.0 branch, and
            // the 7.0+ branch carries only the read grant.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(install);
    }

}
