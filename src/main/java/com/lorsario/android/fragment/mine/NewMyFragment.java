/*
 * Builds the account tab: it binds the header, VIP card, two icon grids, two banner images and two
 * task lists, asks a presenter for the center data, and fills every section from the result in
 * onGetMyCenterSuccess. Each server request sends an MD5 signature of app source, device id, user
 * id, token, millisecond time, request path and app key, concatenated in that order. getViewID
 * must run before initView, because initView attaches listeners and adapters to the views it
 * finds. myCenter creates the presenter that sign, shareCallBack and the other requests reuse.
 * Taps on header views, banners and tiles are routed by id or numeric type code to activities,
 * reward videos, sharing or a mini program.
 */
package com.lorsario.android.fragment.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.lorsario.android.R;
import com.lorsario.android.activity.customer.CustomerServiceActivity;
import com.lorsario.android.activity.shop.HomeShopActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.first.data.SignData;
import com.lorsario.android.fragment.first.utils.DialogUtils;
import com.lorsario.android.fragment.mine.adapter.MyFunctionAdapter;
import com.lorsario.android.fragment.mine.adapter.NewMyCenterWorkAdapter;
import com.lorsario.android.fragment.mine.mvp.MyPageContract;
import com.lorsario.android.fragment.mine.mvp.MyPagePresenter;
import com.lorsario.android.fragment.mine.utils.ADMobGenUtils;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.fragment.welfare.NewWelfareActivity;
import com.lorsario.android.game.EggGamesActivity;
import com.lorsario.android.game.GameActivity;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.information.data.OpenNoticeData;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.kotlin.my.CashWithdrawalActivity;
import com.lorsario.android.kotlin.my.MyCardCouponActivity;
import com.lorsario.android.kotlin.vip.NewVipCenterActivity;
import com.lorsario.android.login.activity.BindWechatActivtiy;
import com.lorsario.android.login.activity.RegisterActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.activity.Lucky28Activity;
import com.lorsario.android.mycenter.activity.CustomeRecordActivity;
import com.lorsario.android.mycenter.activity.MyWithDrawActivity;
import com.lorsario.android.mycenter.activity.NewMySettingActivity;
import com.lorsario.android.mycenter.activity.PersonInfoActivity;
import com.lorsario.android.mycenter.data.FastAdinfoData;
import com.lorsario.android.mycenter.data.MyCenterDialogData;
import com.lorsario.android.mycenter.data.MyCenterModel;
import com.lorsario.android.mycenter.data.WbWSdkData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.punchclock.activity.NewHomePuncheclockActivity;
import com.lorsario.android.rebate.activity.NewTaoBaoRabateActivity;
import com.lorsario.android.util.AnimtionUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.OpenAdSdkUtils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.web.GameWebActivity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.web.PlayH5Activity;
import com.lorsario.android.web.YpMakeMoneyH5Activity;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.weigth.KindImageView;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.weigth.NoScrollRecyclerView;
import com.lorsario.android.weigth.UserHeadView;
import com.lorsario.android.work.activity.NewCPAActivity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.NewEnjoyWrokDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Acts as the presenter's view, so the presenter reports results through the on...Success and
 * on...Failure methods below. It is also the click listener for the header and VIP views that
 * getViewID registers; the work tabs get their own anonymous listeners in initView.
 */
public class NewMyFragment extends LazyLoadFragment implements MyPageContract.MyFragmentView, View.OnClickListener {
    /**
     * Copied from the first information entry in onGetMyCenterSuccess. While it is 0, which is
     * also the value before any data arrives, taps on punch clock, nurturing game and guessing
     * entries open the bind screen instead.
     */
    private int isChatBang;
    private TextView tv_first_work, tv_day_work;
    private CoordinatorLayout cdl;
    private AppBarLayout abl;
    private NoScrollRecyclerView nsrv_first, nsrv_day;
    private LinearLayout ll_xf;
    private NestedScrollView nsrl;
    private TextView tv_day_work_other, tv_day_work_line;
    private RelativeLayout rl_top;
    private UserHeadView uhv;
    /**
     * Stays true until the first lazyLoad finishes. It controls whether getViewID shows the
     * loading overlay and whether lazyLoad runs its one-time setup.
     */
    private boolean isFirstEnter = true;

    /**
     * The Bundle is left empty, and no code shown here reads fragment arguments.
     */
    public static NewMyFragment newInstance() {
        NewMyFragment fragment = new NewMyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    private Toolbar toolbar;
    private View view_setting;
    /**
     * The last collapse state set by the app bar offset listener. It starts as null, so the first
     * full collapse always counts as a change and turns ll_xf white.
     */
    private CollapsingToolbarLayout state;
    /**
     * Static, so it is shared by every instance of this fragment. It works as a two-second lock
     * against repeated taps on the image-ad tile (type 35 in itemTypeClick).
     */
    private static boolean isAdDialogShow = true;
    private UserHeadView uhv_top;
    private RelativeLayout rl_uhv_top;
    private TextView tv_name, tv_name_top, tv_vip_tab, tv_tx, tv_jbmx, tv_hbq;
    private LinearLayout ll_jbmx, ll_hbq;
    private KindImageView iv_one, iv_two;
    private LinearLayout ll_persion;
    private RelativeLayout rl_setting, rl_strategy;
    private LinearLayout ll_jbsc;
    private ImageView ivTurntableTip;
    private TextView tv_id;
    private ImageView iv_head_frame, iv_uhv_top_frame;
    private ImageView iv_growth_value;
    private TextView tv_growth_value;
    private TextView tv_vip_tip, tv_vip_tip_vip;
    private ImageView iv_growth_value_right, ivBackVip;
    private LinearLayout ll_growth_value;
    private ConstraintLayout constant_vip;
    private NoScrollRecyclerView recyclerKind, recyclerFunction;
    private TextView tvVipBtn;
    private TextView tv_vip_btn_vip;
    private LinearLayout llVipBtn, ll_vip_btn_vip;
    private MarqueeView marqueeView_spend;
    private ImageView iv_act_vip;
    private ImageView iv_vip_tab;
    private RelativeLayout ll_top;
    private RelativeLayout rl_vip, rl_vip_nomal;
    private View llNetLoaidng;

    /**
     * Converts dp to pixels and rounds to the nearest whole pixel for positive input. For example,
     * at density 3, 36 dp gives 108.5, which truncates to 108.
     */
    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Remain 0 and the empty string until initRequestData finds login data. If no user is logged
     * in, these defaults go into the signatures as they are.
     */
    private long userid = 0;
    private String token = "";
    /**
     * Overwritten with the current time just before each signed request. The same value is sent
     * with the request and hashed into its keycode.
     */
    private long time;
    private MyPagePresenter myPagePresenter;
    private long goldmoney;
    private String invitetxt;
    /**
     * keyCode and md5KeyCoode are shared scratch fields for myCenter, sign, shareCallBack and
     * addressList. The other request methods build their own local copies instead.
     */
    private String keyCode;
    private String md5KeyCoode;
    private String inviteUrl;
    private double totalmoney;
    private String float1url;
    /**
     * Kept from the last center response and passed to the settings screen. It is null until that
     * response arrives.
     */
    private MyCenterModel.BmoneyBean setingBmoneyBean;
    /**
     * The first information entry of the last center response, handed to the personal info screen.
     * It is null before the first success.
     */
    private MyCenterModel.InformationBean userInfo;
    private NewMyCenterWorkAdapter dayWorkAdapter, dayWorkAdapterZx;
    /**
     * These lists belong to the two task adapters. Responses clear and refill them in place, so
     * the adapters keep pointing at the same objects.
     */
    private ArrayList<MyCenterModel.TofuBlockListNewBean> newWorkList = new ArrayList<>();
    private ArrayList<MyCenterModel.TofuBlockListNewBean> hotWorkList = new ArrayList<>();

    /**
     * Backing lists for the two four-column grids, refilled in place just like the task lists.
     */
    private ArrayList<MyCenterModel.MListBean> mListBeansList1 = new ArrayList<>();
    private ArrayList<MyCenterModel.MListBean> mListBeansList2 = new ArrayList<>();

    private MyFunctionAdapter myFunctionAdapter, myKindAdapter;
    private MyDialog alertDialog;
    private List<MyCenterModel.TofuBlockListNewBean> tofuBlockList;
    private List<MyCenterModel.TofuBlockListNewBean> tofuBlockList_new;
    private MyCenterModel.BannerListBean bannerListBean, bannerListBean1;
    /**
     * Set in setView. In onClick, level 0 or 4 opens NewVipCenterActivity and any other level
     * opens VipCenterActivity.
     */
    private int viplevel;
    /**
     * The route that the VIP activity badge opens. It is read from the first bginfo entry, and an
     * empty value makes the badge tap do nothing.
     */
    private String bgclick;

    @Override
    protected int setContentView() {
        return R.layout.fragment_my_new;
    }

    /**
     * getViewID runs on every call, so view fields and click listeners are bound again. initView,
     * the auth cleanup, the center and address requests and the event report run only on the first
     * call.
     */
    @Override
    protected void lazyLoad() {
        getViewID();
        if (isFirstEnter) {
            initView();
            umThirdLogin(savedInstanceState);
            myCenter();
            addressList();
            // Reports a fixed event code, as every buryingPoit call in this class does.
            AppUtils.buryingPoit(getActivity(), 365);
        }
        isFirstEnter = false;
    }

    /**
     * First hands the saved state to the share SDK so a pending authorization result can be
     * delivered; the listener ignores every outcome. Then it deletes the stored WeChat
     * authorization through delAuthListener, so every call to this method clears that grant.
     */
    private void umThirdLogin(Bundle savedInstanceState) {

        UMShareAPI.get(getActivity()).fetchAuthResultWithBundle(getActivity(), savedInstanceState, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            //授权完成
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
        UMShareAPI.get(getActivity()).deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, delAuthListener);

    }

    /**
     * Uses its own local time and signature, leaving the shared fields untouched. It needs
     * myPagePresenter to exist already, which myCenter or addressList ensure. The result comes
     * back through onOpenNoticeSuccess or onOpenNoticeFailure.
     */
    public void openNotice(int pushtype) {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token
                + time + StringUtils.subStringUrl("/IFS/Index/Index_PushFloat.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        myPagePresenter.openNotice(userid, token, time, md5KeyCoode, pushtype);
    }

    /**
     * Every callback is empty, so the outcome of removing the authorization is ignored.
     */
    UMAuthListener delAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        //授权完成
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
        }

        //失败
        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        //授权取消
        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The stored index is written outside this class. When it equals 4, resuming rebinds the
        // views, runs initView and the auth cleanup again, and refreshes the center data. The
        // address list and the event report are not repeated here.
        if (SPUtil.getInt("currentIndex") == 4) {
            getViewID();
            initView();
            umThirdLogin(savedInstanceState);
            myCenter();
        }

    }

    /**
     * Looks up every view again on each call. The loading overlay is made visible only on the
     * first entry, so later refreshes update the page behind nothing. onGetMyCenterSuccess and
     * onGetMyCenterFailure hide it.
     */
    private void getViewID() {
        llNetLoaidng = findViewById(R.id.data_lay);
        if (isFirstEnter) {
            llNetLoaidng.setVisibility(View.VISIBLE);
        }
        tv_first_work = findViewById(R.id.tv_first_work);
        tv_day_work = findViewById(R.id.tv_day_work);

        cdl = findViewById(R.id.cdl);
        abl = findViewById(R.id.abl);
        nsrv_first = findViewById(R.id.nsrv_first);
        nsrv_day = findViewById(R.id.nsrv_day);
        ll_xf = findViewById(R.id.ll_xf);
        nsrl = findViewById(R.id.nsrl);
        tv_day_work_other = findViewById(R.id.tv_day_work_other);
        tv_day_work_line = findViewById(R.id.tv_day_work_line);
        toolbar = findViewById(R.id.toolbar);
        rl_top = findViewById(R.id.rl_top);
        view_setting = findViewById(R.id.view_setting);
        uhv = findViewById(R.id.uhv);
        uhv_top = findViewById(R.id.uhv_top);
        rl_uhv_top = findViewById(R.id.rl_uhv_top);
        tv_name = findViewById(R.id.tv_name);
        tv_name_top = findViewById(R.id.tv_name_top);
        tv_vip_tab = findViewById(R.id.tv_vip_tab);
        tv_tx = findViewById(R.id.tv_tx);
        ll_jbmx = findViewById(R.id.ll_jbmx);
        tv_jbmx = findViewById(R.id.tv_jbmx);
        ll_hbq = findViewById(R.id.ll_hbq);
        tv_hbq = findViewById(R.id.tv_hbq);
        iv_one = findViewById(R.id.iv_one);
        iv_two = findViewById(R.id.iv_two);
        ll_persion = findViewById(R.id.ll_persion);
        rl_setting = findViewById(R.id.rl_setting);
        rl_strategy = findViewById(R.id.rl_strategy);
        ll_jbsc = findViewById(R.id.ll_jbsc);
        ivTurntableTip = findViewById(R.id.iv_turntable_tip);
        tv_id = findViewById(R.id.tv_id);
        iv_head_frame = findViewById(R.id.iv_head_frame);
        iv_uhv_top_frame = findViewById(R.id.iv_uhv_top_frame);
        iv_growth_value = findViewById(R.id.iv_growth_value);
        iv_growth_value_right = findViewById(R.id.iv_growth_value_right);
        tv_growth_value = findViewById(R.id.tv_growth_value);
        tv_vip_tip = findViewById(R.id.tv_vip_tip);
        ll_growth_value = findViewById(R.id.ll_growth_value);
        constant_vip = findViewById(R.id.constant_vip);
        recyclerKind = findViewById(R.id.recycler_kind);
        recyclerFunction = findViewById(R.id.recycler_function);
        ivBackVip = findViewById(R.id.iv_back_vip);
        tvVipBtn = findViewById(R.id.tv_vip_btn);
        llVipBtn = findViewById(R.id.ll_vip_btn);

        marqueeView_spend = findViewById(R.id.marqueeView_spend);
        ll_vip_btn_vip = findViewById(R.id.ll_vip_btn_vip);
        tv_vip_btn_vip = findViewById(R.id.tv_vip_btn_vip);
        tv_vip_tip_vip = findViewById(R.id.tv_vip_tip_vip);
        iv_act_vip = findViewById(R.id.iv_act_vip);
        iv_vip_tab = findViewById(R.id.iv_vip_tab);
        rl_vip_nomal = findViewById(R.id.rl_vip_nomal);
        rl_vip = findViewById(R.id.rl_vip);
        ll_top = findViewById(R.id.ll_top);
        rl_uhv_top.setOnClickListener(this);
        tv_name_top.setOnClickListener(this);
        rl_setting.setOnClickListener(this);
        ll_persion.setOnClickListener(this);
        tv_tx.setOnClickListener(this);
        ll_jbmx.setOnClickListener(this);
        ll_hbq.setOnClickListener(this);
        iv_one.setOnClickListener(this);
        iv_two.setOnClickListener(this);
        rl_strategy.setOnClickListener(this);
        ll_jbsc.setOnClickListener(this);
        ivTurntableTip.setOnClickListener(this);
        constant_vip.setOnClickListener(this);
        ll_growth_value.setOnClickListener(this);
        iv_act_vip.setOnClickListener(this);
        ll_vip_btn_vip.setOnClickListener(this);
        tv_vip_btn_vip.setOnClickListener(this);
        tv_vip_tip_vip.setOnClickListener(this);

        // Pushes rl_top down by the status bar height (the dp offsets are 0), so it sits below the
        // status bar. For example, a 72 px status bar gives a 72 px top margin.
        MarginUtils.setMargin(rl_top, ScreenUtils.dip2px(getActivity(), 0), (ScreenUtils.getStatusHeight(getActivity()) + ScreenUtils.dip2px(getActivity(), 0)), 0, 0);
    }


    /**
     * Copies user id and token from the current login if there is one, and stamps a time. It
     * builds a new presenter on every call, so each myCenter replaces the presenter the other
     * request methods use.
     */
    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        myPagePresenter = new MyPagePresenter(this, getActivity());
    }

    /**
     * time is set again after initRequestData, so the signature and the request carry the same
     * fresh value. The hash covers the exact concatenation, so changing any part or its order
     * produces a different keycode. The response arrives in onGetMyCenterSuccess or
     * onGetMyCenterFailure.
     */
    public void myCenter() {
        initRequestData();
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/NewBeta/NB_MyCenter.ashx") + ProjectConfig.APP_KEY;

        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        myPagePresenter.myCenter(userid, token, time, md5KeyCoode);
    }

    private void initView() {

        if (getActivity() != null) {
            // The offset is 0 when the bar is fully expanded and grows more negative as it
            // collapses, so each check uses its absolute value. For example, an offset of -200
            // hides the turntable tip, shows the small header and turns the toolbar white. An
            // offset of -5 changes nothing except keeping the small header hidden.
            abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    LogUtils.d("AppBarLayout", "滚动结果" + verticalOffset);
                    if (Math.abs(verticalOffset) > 10) {
                        hidden();
                    }
                    if (Math.abs(verticalOffset) >= 180) {
                        rl_uhv_top.setVisibility(View.VISIBLE);
                        tv_name_top.setVisibility(View.VISIBLE);
                        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    } else {
                        rl_uhv_top.setVisibility(View.GONE);
                        tv_name_top.setVisibility(View.GONE);
                        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    }
                    // Full collapse is reached when the offset equals the total scroll range. The
                    // white background is applied only on the change to COLLAPSED, while the
                    // expanded color is set again on every other offset event.
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        if (state != CollapsingToolbarLayout.COLLAPSED) {//修改状态标志为折叠
                            state = CollapsingToolbarLayout.COLLAPSED;
                            ll_xf.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                        }
                    } else {
                        state = CollapsingToolbarLayout.EXPANDED;//修改状态标志为展开
                        ll_xf.setBackgroundColor(getActivity().getResources().getColor(R.color.my_center_open));
                    }
                }
            });
        }
        // Highlights the first tab at 17 sp bold and dims the other at 14 sp. The scroll to the
        // top is posted 300 ms later, so it starts after setExpanded(false) has begun collapsing
        // the bar.
        tv_first_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abl.setExpanded(false);
                tv_first_work.setTextColor(getActivity().getResources().getColor(R.color.color_my_center_tab_select));
                tv_first_work.setTextSize(17);
                tv_first_work.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                tv_day_work.setTextColor(getActivity().getResources().getColor(R.color.color_my_center_tab_unselect));
                tv_day_work.setTextSize(14);
                tv_day_work.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nsrl.fling(0);
                        nsrl.smoothScrollTo(0, 0);
                    }
                }, 300);
            }
        });
        // Mirrors the first tab's listener. After 300 ms it scrolls so the day list's top sits 20
        // px below the viewport top; for example, a list top of 800 scrolls to 780.
        tv_day_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abl.setExpanded(false);
                tv_first_work.setTextColor(getActivity().getResources().getColor(R.color.color_my_center_tab_unselect));
                tv_first_work.setTextSize(14);
                tv_first_work.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                tv_day_work.setTextColor(getActivity().getResources().getColor(R.color.color_my_center_tab_select));
                tv_day_work.setTextSize(17);
                tv_day_work.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nsrl.fling(nsrv_day.getTop());
                        nsrl.smoothScrollTo(0, nsrv_day.getTop() - 20);
                    }
                }, 300);
            }
        });
        // This label replaces the two tabs when the new-task list is empty. It only scrolls to the
        // day list and sets no tab styling, because the tabs are hidden then.
        tv_day_work_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abl.setExpanded(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nsrl.fling(nsrv_day.getTop());
                        nsrl.smoothScrollTo(0, nsrv_day.getTop() - 20);
                    }
                }, 300);
            }
        });
        // getLocalVisibleRect overwrites scrollBounds with the first list's visible part and
        // returns whether any part of it is on screen. So the first tab stays highlighted while
        // even a sliver of that list shows, and the day tab takes over once it is fully scrolled
        // away.
        nsrl.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect scrollBounds = new Rect();
                nsrl.getHitRect(scrollBounds);
                if (nsrv_first.getLocalVisibleRect(scrollBounds)) {
                    setTabState(0);
                } else {
                    setTabState(1);
                }

            }
        });
        initRecyclerKind();
        initRecyclerFuction();
        initDayRecyclerView();
        initFirstRecyclerView();
        AppUtils.setTextCustomeSize(getActivity(), tv_jbmx, tv_hbq);
    }

    /**
     * Records which tab is currently styled as selected; it starts with the first tab.
     */
    private boolean isFirstSelect = true;

    /**
     * 0 selects the first tab and any other value selects the day tab. The early returns skip
     * restyling when the requested tab is already selected, because the scroll listener calls this
     * on every scroll step.
     */
    public void setTabState(int type) {
        if (type == 0) {
            if (isFirstSelect) {
                return;
            }
            tv_first_work.setTextColor(getActivity().getResources().getColor(R.color.color_my_center_tab_select));
            tv_first_work.setTextSize(17);
            tv_first_work.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tv_day_work.setTextColor(getActivity().getResources().getColor(R.color.color_my_center_tab_unselect));
            tv_day_work.setTextSize(14);
            tv_day_work.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            isFirstSelect = true;
        } else {
            if (!isFirstSelect) {
                return;
            }
            tv_first_work.setTextColor(getActivity().getResources().getColor(R.color.color_my_center_tab_unselect));
            tv_first_work.setTextSize(14);
            tv_first_work.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tv_day_work.setTextColor(getActivity().getResources().getColor(R.color.color_my_center_tab_select));
            tv_day_work.setTextSize(17);
            tv_day_work.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            isFirstSelect = false;
        }

    }

    /**
     * Public entry that selects the day tab and scrolls to its list after 300 ms. Any exception,
     * such as a NullPointerException when the tab views are not bound yet, is swallowed, and the
     * method then does nothing more.
     */
    public void setSelectDay() {
        try {
            if (abl != null) {
                abl.setExpanded(false);
            }
            tv_first_work.setTextColor(getActivity().getResources().getColor(R.color.color_my_center_tab_unselect));
            tv_first_work.setTextSize(14);
            tv_first_work.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tv_day_work.setTextColor(getActivity().getResources().getColor(R.color.color_my_center_tab_select));
            tv_day_work.setTextSize(17);
            tv_day_work.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    nsrl.fling(nsrv_day.getTop());
                    nsrl.smoothScrollTo(0, nsrv_day.getTop() - 20);
                }
            }, 300);
        } catch (Exception e) {

        }
    }

    /**
     * Four columns with the adapter's mode 1. Nested scrolling is off so that the outer
     * NestedScrollView does all the scrolling.
     */
    private void initRecyclerKind() {
        myKindAdapter = new MyFunctionAdapter(getActivity(), mListBeansList1, 1);
        recyclerKind.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerKind.setNestedScrollingEnabled(false); //禁止滑动

        recyclerKind.setAdapter(myKindAdapter);
    }

    /**
     * The same grid setup as the kind grid, but with the adapter's mode 2 and the second list.
     */
    private void initRecyclerFuction() {
        myFunctionAdapter = new MyFunctionAdapter(getActivity(), mListBeansList2, 2);
        recyclerFunction.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerFunction.setNestedScrollingEnabled(false); //禁止滑动

        recyclerFunction.setAdapter(myFunctionAdapter);
    }

    /**
     * The subclass adds a click handler to each row's tvAc view. At click time it reads the item
     * at the bound position from hotWorkList. A clickinto value without "http" gets BASE_URL put
     * in front, so "/a.aspx" becomes BASE_URL + "/a.aspx". itemTypeClick receives both that
     * resolved url and the raw value.
     */
    private void initDayRecyclerView() {
        dayWorkAdapter = new NewMyCenterWorkAdapter(hotWorkList, getActivity()) {
            @Override
            public void onBindViewHolder(NewMyCenterWorkAdapter.ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.getBinding().tvAc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyCenterModel.TofuBlockListNewBean tofuBlockListNewBean = hotWorkList.get(position);
                        int type = tofuBlockListNewBean.getType();
                        String url = tofuBlockListNewBean.getClickinto();
                        if (!url.contains("http")) {
                            url = ProjectConfig.BASE_URL + url;
                        }
                        itemTypeClick(type, url, tofuBlockListNewBean, tofuBlockListNewBean.getClickinto());
                    }
                });
            }
        };
        nsrv_day.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        nsrv_day.setNestedScrollingEnabled(false); //禁止滑动

        nsrv_day.setAdapter(dayWorkAdapter);
    }

    /**
     * Identical to the day list setup, but it is backed by newWorkList and shown in nsrv_first.
     */
    private void initFirstRecyclerView() {
        dayWorkAdapterZx = new NewMyCenterWorkAdapter(newWorkList, getActivity()) {
            @Override
            public void onBindViewHolder(NewMyCenterWorkAdapter.ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.getBinding().tvAc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyCenterModel.TofuBlockListNewBean tofuBlockListNewBean = newWorkList.get(position);
                        int type = tofuBlockListNewBean.getType();
                        String url = tofuBlockListNewBean.getClickinto();
                        if (!url.contains("http")) {
                            url = ProjectConfig.BASE_URL + url;
                        }
                        itemTypeClick(type, url, tofuBlockListNewBean, tofuBlockListNewBean.getClickinto());
                    }
                });
            }
        };
        nsrv_first.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        nsrv_first.setNestedScrollingEnabled(false); //禁止滑动

        nsrv_first.setAdapter(dayWorkAdapterZx);
    }

    /**
     * Passes the saved state to the share SDK; umThirdLogin later reads it back through
     * fetchAuthResultWithBundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(getActivity()).onSaveInstanceState(outState);
    }

    /**
     * Releases the share SDK. Glide requests are paused only when this runs on the main thread and
     * the host activity is not finishing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(getActivity()).release();
        if (Util.isOnMainThread() && !getActivity().isFinishing()) {
            Glide.with(this).pauseRequests();
        }
    }

    private void setIvSize(ImageView iv) {
        int orininalWidth = 338;
        int orininalHeitht = 172;
        int realWidth = (ScreenUtils.getWidth(getActivity()) - dip2px(getActivity(), 36)) / 2;
        int realHeight = (realWidth * orininalHeitht) / orininalWidth;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv.getLayoutParams();
        lp.width = realWidth;
        lp.height = realHeight;
        iv.setLayoutParams(lp);
    }

    /**
     * Most branches report an event code and open one screen. The withdraw button also sends
     * UpdateNewTask right after launching its screen. The banner images go through ivClick with
     * the matching stored banner bean.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_hbq:
                MyCardCouponActivity.Companion.launch(this.getActivity());
                AppUtils.buryingPoit(this.getActivity(), 13);
                break;
            case R.id.rl_uhv_top:
            case R.id.tv_name_top:
            case R.id.ll_persion:
                //个人信息
                AppUtils.buryingPoit(this.getActivity(), 321);
                PersonInfoActivity.launch(this.getActivity(), userInfo, inviteUrl, invitetxt);
                break;
            case R.id.rl_setting:
                AppUtils.buryingPoit(this.getActivity(), 322);
                NewMySettingActivity.launch(this.getActivity(), totalmoney, userInfo, setingBmoneyBean);
                break;
            case R.id.rl_strategy:
                AppUtils.buryingPoit(this.getActivity(), 325);
                CustomerServiceActivity.launch(this.getActivity());

                break;
            case R.id.ll_jbsc:
                HomeShopActivity.launch(getActivity(), 1000);
                break;
            case R.id.ll_jbmx:
                AppUtils.buryingPoit(this.getActivity(), 11);
                CustomeRecordActivity.Companion.launch(this.getActivity());
                break;
            case R.id.tv_tx:
                AppUtils.buryingPoit(this.getActivity(), 12);
                CashWithdrawalActivity.Companion.launch(getActivity());
                UpdateNewTask();
                break;
            case R.id.iv_one:
                AppUtils.buryingPoit(this.getActivity(), 324);
                ivClick(bannerListBean);

                break;
            case R.id.iv_two:
                AppUtils.buryingPoit(this.getActivity(), 684);
                ivClick(bannerListBean1);

                break;
            case R.id.iv_turntable_tip:
                // While the tip is fully shown, a tap opens float1url if it is set. When the tip
                // has slid aside, the first tap only slides it back, and a later tap opens the
                // page.
                if (isShow) {
                    if (!TextUtils.isEmpty(float1url)) {
                        AppUtils.buryingPoit(this.getActivity(), 326);
                        BannerH5Activity.launch(getActivity(), float1url);
                    }
                } else {
                    show();
                }
                break;
            case R.id.ll_growth_value:
                AppUtils.buryingPoit(this.getActivity(), 757);
                NewWelfareActivity.Companion.launch(this.getActivity());
                break;
            case R.id.constant_vip:
            case R.id.tv_vip_btn_vip:
            case R.id.ll_vip_btn_vip:
                AppUtils.buryingPoit(this.getActivity(), 10001);
                if (viplevel == 0 || viplevel == 4) {
                    NewVipCenterActivity.Companion.launch(this.getActivity());
                } else {
                    VipCenterActivity.launch(this.getActivity());
                }
                break;

            case R.id.iv_act_vip:
                if (!TextUtils.isEmpty(bgclick)) {
                    AppUtils.goAllPager(getActivity(), bgclick);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only the first item is examined. A null or empty list, or a null first item, ends the
     * method, and after that nothing happens unless pushfloat is 1 and the stored flag is false.
     */
    @Override
    public void onOpenNoticeSuccess(OpenNoticeData obj) {
        List<OpenNoticeData.ItemsBean> items = obj.getItems();
        if (items != null && items.size() > 0) {
            OpenNoticeData.ItemsBean itemsBean = items.get(0);
            if (itemsBean == null) return;
            int pushfloat = itemsBean.getPushfloat();
            if (1 == pushfloat) {

                //判断有没有打开过悬浮窗首页开启通知引导图
                boolean currentFist = SPUtil.getBoolean("pceggs_open_notice", false);
                if (!currentFist) {
                    getActivity();
                }
            }
        }
    }

    @Override
    public void onOpenNoticeFailure(String errorMsg) {
    }

    @Override
    public void onGetDialogSuccess(MyCenterDialogData.DataBean bean) {
    }

    /**
     * Reads fresh login data into locals instead of the shared fields, and does nothing when no
     * one is logged in. It posts userid, token, unix time and keycode as form fields. On success
     * the first returned token is appended directly to wwwUrl with no separator, so wwwUrl must
     * already end where the token belongs.
     */
    private void getWbwSdk(String wwwUrl) {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            long userid = longinData.getUserid();
            String token = longinData.getToken();
            long unix = System.currentTimeMillis();
            String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix
                    + StringUtils.subStringUrl("/IFS/Third/Third_Wangbaiwan.ashx") + ProjectConfig.APP_KEY;
            String md5KeyCoode = MD5Utils.string2MD5(keyCode);
            LogUtils.i("....." + md5KeyCoode);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userid", userid + "");
            hashMap.put("token", "" + token);
            hashMap.put("unix", "" + unix);
            hashMap.put("keycode", "" + md5KeyCoode);

            OkHttpClientManager.getInstance(getActivity()).doPost("/IFS/Third/Third_Wangbaiwan.ashx",
                    hashMap, new OkHttpCallback<WbWSdkData>() {
                        @Override
                        public void onSuccess(Response response, WbWSdkData obj, String method) {
                            LogUtils.i("onSuccess:", "onSuccess" + obj);
                            if (obj != null) {
                                List<WbWSdkData.TokenBean> wbwToken = obj.getToken();
                                if (wbwToken != null && !wbwToken.isEmpty()) {
                                    WbWSdkData.TokenBean tokenBean = wbwToken.get(0);
                                    if (tokenBean != null) {
                                        String token = tokenBean.getToken();
                                        NoParamsH5Activity.launch(getActivity(), wwwUrl + token);
                                    }
                                }
                            }

                        }

                        // A failed request shows the error text as a short toast; no page is
                        // opened.
                        @Override
                        public void onError(Response response, String errorMsg) {
                            LogUtils.i("onError:", errorMsg);
                            ToastUtils.toastShortShow(getActivity(), errorMsg);
                        }
                    });
        }
    }

    /**
     * A null bean is ignored, and an empty click becomes "", which the next check turns into
     * BASE_URL alone. ctype picks the action. Types 1, 5, 8 and 9 use the resolved url, while
     * types 2, 10, 11, 12 and the default use the raw click value.
     */
    private void ivClick(MyCenterModel.BannerListBean bannerListBean) {
        if (bannerListBean == null) return;
        String url = bannerListBean.getClick();
        if (TextUtils.isEmpty(url)) {
            url = "";

        }
        int type = bannerListBean.getCtype();
        LogUtils.i(url + "...." + type);
        if (!url.contains("http")) {
            url = ProjectConfig.BASE_URL + url;
        }
        String xcxId = bannerListBean.getMiniprogramid();
        String xcxUrl = bannerListBean.getJumpUrl();
        switch (type) {
            case 1:
                NoParamsH5Activity.launch(getActivity(), url, 1000);
                break;
            case 2:
                AppUtils.openWeb(getActivity(), bannerListBean.getClick());
                break;
            case 3:
                // Type 3 treats click as an action keyword. Any keyword not matched below,
                // including an empty or null one, goes to goNextPager. The branches that call
                // selectWork, selectPlay, selectMy or selectPlayHall cast the host activity, so
                // that activity must implement CenterCallBack or a ClassCastException follows.
                String actclick = bannerListBean.getClick();

                if (!TextUtils.isEmpty(actclick) && actclick.equals("act_clockIn")) {
                    //去打卡
                    if (isChatBang == 0) {//没有绑定
                        BindWechatActivtiy.launch(getActivity());
                    } else {
                        //跳到打卡
                        NewHomePuncheclockActivity.launch(getActivity());
                    }
                } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_shareDaily")) {
                    //去转发

                } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_work")) {
                    ((CenterCallBack) getActivity()).selectWork();
                } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_play")) {
                    //玩
                    ((CenterCallBack) getActivity()).selectPlay();
                } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_invite")) {
                    //邀请好友
                    InviteFriendActivity.launch(getActivity());
                } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_myCenter")) {
                    ((CenterCallBack) getActivity()).selectMy();
                } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_vip")) {
                    //VIP中心
                    VipCenterActivity.launch(getActivity());
                } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_playHall")) {
                    ((CenterCallBack) getActivity()).selectPlayHall();
                } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_playGame")) {
                    //竞猜
                    PlayH5Activity.launch(getActivity(), ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
                } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_shop")) {
                    //商城  NewTaoBaoRabateActivity
                    NewTaoBaoRabateActivity.launch(getActivity());
                } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_time_game")) {
                    //游戏
                    GameActivity.launch(getActivity());
                } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_main_game")) {
                    //主页游戏
                } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_shop")) {
                    //充值中心  HomeShopActivity
                    HomeShopActivity.launch(getActivity(), 1000);
                } else {
                    AppUtils.goNextPager(getActivity(), actclick);
                }
                break;
            case 4:
                break;
            case 5:
                BannerH5Activity.launch(getActivity(), url, 1000);
                break;
            case 7:
                // Opens a release-type mini program using the banner's program id and jump path.
                openXCX("YOUR_WECHAT_APP_ID", xcxId, xcxUrl);
                break;
            case 8:
                if (isChatBang == 0) {
                    BindWechatActivtiy.launch(getActivity());
                } else {
                    NurturingGamesActivity.launch(getActivity(), url, 1000);
                }
                break;
            case 9:
                ComH5Activity.launch(getActivity(), url, 1000);
                break;
            case 10:
                // Types 10 and 11 need click to be a plain decimal number; anything else makes
                // Long.parseLong throw NumberFormatException.
                NewCPLWorkActivity.launch(getActivity(), Long.parseLong(bannerListBean.getClick()));
                break;
            case 11:
                NewCPAActivity.launch(getActivity(), Long.parseLong(bannerListBean.getClick()));
                break;
            case 12:
                GameWebActivity.launch(getActivity(), bannerListBean.getClick());
                break;
            default:
                AppUtils.goNextPager(getActivity(), bannerListBean.getClick());
                break;
        }
    }


    /**
     * 瓦片的点击事件
     *
     * @param type
     * @param url
     * @param mlCore
     * @param click
     */
    private void itemTypeClick(int type, String url, MyCenterModel.TofuBlockListNewBean mlCore, String click) {
        // type is the tile's server type code. url is clickinto resolved against BASE_URL, while
        // click is the raw value; each case uses whichever of the two it needs. Codes without a
        // case, such as 3 or 4, fall to default and do nothing.
        switch (type) {
            case 1:
                AppUtils.buryingPoit(this.getActivity(), 341);
                InviteFriendActivity.launch(this.getActivity());
                break;
            case 16:
                //注册
                RegisterActivity.launch(this.getActivity());
                break;
            case 2:
                //签到
                int signdown = mlCore.getSigndown();
                // Signing in starts only when signdown is 0. sign runs only if the reward video
                // callback reports isFinishpage as true, and it relies on userid, token and the
                // presenter already set up by myCenter.
                if (signdown == 0) {
                    TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(getActivity());
                    OpenAdSdkUtils.loadRewardVideo(getActivity(), ttAdNative, "YOUR_SIGN_REWARD_VIDEO_CODE_ID", 1, new OpenAdSdkUtils.CallBack() {
                        @Override
                        public void callback(boolean isFinishpage) {
                            if (isFinishpage) {
                                sign();
                            }
                        }
                    });
                }
                break;
            case 6:
                ToastUtils.toastShortShow(getActivity(), "敬请期待！");
                break;
            case 7:
                ToastUtils.toastShortShow(getActivity(), "敬请期待！");
                break;
            case 30:
                //h5页面分享
                if (mlCore != null) {
                    // Shares the tile's title, content, clickinto link and image through
                    // startShare; a successful share then triggers shareCallBack.
                    startShare(2, mlCore.getSharetitle(), mlCore.getSharecontent(), mlCore.getClickinto(), mlCore.getShareimg(), "");
                }
                break;
            case 12:
                //原生打开h5
                NoParamsH5Activity.launch(getActivity(), url, 1000);
                break;
            case 13:
                //h5打开h5
                BannerH5Activity.launch(getActivity(), url, 1000);
                break;
            case 14:
                //三方打开h5
                AppUtils.openWeb(getActivity(), mlCore.getClickinto());
                break;
            case 31:
                //提现记录
                MyWithDrawActivity.launch(getActivity());
                UpdateNewTask();
                break;
            case 34:
                getNewDetail();
                break;
            case 35:
                //图片广告 点击
                String buttonname = mlCore.getButtonname();
                // When the button label is that fixed text, a limit toast is shown and no ad
                // loads. Otherwise the first tap locks further taps for 2000 ms, and any tap
                // during that window only shows a toast.
                if ("明日再来".equals(buttonname)) {
                    ToastUtils.toastShortShow(getActivity(), "今日看图赚币次数已达上限");
                    return;
                }
                if (isAdDialogShow) {
                    AppUtils.buryingPoit(getActivity(), 342);
                    isAdDialogShow = false;
                    getADMobGenInfor();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isAdDialogShow = true;
                        }
                    }, 2000);
                } else {
                    ToastUtils.toastShortShow(getActivity(), "请不要重复点击!");
                }
                break;
            case 37:
                //淘宝领券
                AppUtils.buryingPoit(this.getActivity(), 345);
                NewTaoBaoRabateActivity.launch(getActivity());
                break;
            case 38:
                AppUtils.buryingPoit(this.getActivity(), 344);
                break;
            case 41:
                GameWebActivity.launch(getActivity(), click);
                break;
            case 42:
                getWbwSdk(mlCore.getClickinto());
                break;
            case 44:
                EggGamesActivity.launch(getActivity(), click, 1000);
                break;
            case 43:
                YpMakeMoneyH5Activity.launch(getActivity(), click);
                break;
            case 32:
                AppUtils.buryingPoit(this.getActivity(), 344);
                break;
            case 99:
                AppUtils.goNextPager(getActivity(), click);
                break;
            case 36:
                //孵化游戏
                if (isChatBang == 0) {//没有绑定
                    BindWechatActivtiy.launch(getActivity());
                } else {
                    NurturingGamesActivity.launch(getActivity(), click, 1000);

                }
                break;
            case 8:
                //天天竞猜
                if (isChatBang == 0) {//没有绑定
                    BindWechatActivtiy.launch(getActivity());
                } else {
                    AppUtils.buryingPoit(this.getActivity(), 353);
                    Lucky28Activity.launch(getActivity());
                }
                break;
            case 9:
                //天天打卡
                if (isChatBang == 0) {//没有绑定
                    BindWechatActivtiy.launch(getActivity());
                } else {
                    AppUtils.buryingPoit(this.getActivity(), 331);
                    NewHomePuncheclockActivity.launch(getActivity());
                }
                break;
            // Codes 20, 21 and 22 all ask the host activity to switch to the work tab, which needs
            // it to implement CenterCallBack.
            case 21:
            case 22:
            case 20:
                AppUtils.buryingPoit(this.getActivity(), 346);
                ((CenterCallBack) getActivity()).selectWork();
                break;
            case 39:
                //游戏
                GameActivity.launch(getActivity());
                break;
            case 40:
                ComH5Activity.launch(getActivity(), click, 1000);
                break;
            case 23:
                // Codes 23 and 28 need clickinto to parse as a long; a non-numeric value makes
                // Long.valueOf throw NumberFormatException.
                NewCPLWorkActivity.launch(getActivity(), Long.valueOf(mlCore.getClickinto()));
                break;
            //cpa
            case 28:
                NewCPAActivity.launch(getActivity(), Long.valueOf(mlCore.getClickinto()));
                break;
            default:
                break;
        }

    }

    /**
     * Loads a native image ad tied to this fragment. A reward from that ad requests the award
     * directly. If the ad fails, a reward video is shown instead, and unlike sign, the award is
     * requested whatever isFinishpage reports.
     */
    public void getADMobGenInfor() {
        ADSuyiNativeAd adSuyiNativeAd = new ADSuyiNativeAd(this);
        ADMobGenUtils.getADMobGenInforNew(adSuyiNativeAd, getActivity(), new ADMobGenUtils.CallBack() {
            @Override
            public void imgAdAward() {
                getImgAdAward();
            }

            @Override
            public void imgAdAwardFailure() {
                TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(getActivity());
                OpenAdSdkUtils.loadRewardVideo(getActivity(), ttAdNative, "YOUR_IMG_AD_REWARD_VIDEO_CODE_ID", 1, new OpenAdSdkUtils.CallBack() {
                    @Override
                    public void callback(boolean isFinishpage) {
                        getImgAdAward();
                    }
                });
            }
        });
    }

    /**
     * Needs login data to be present, because it reads it without a null check. The response goes
     * to onFastAdinfoSuccess, which picks the detail screen by template.
     */
    private void getNewDetail() {
        time = System.currentTimeMillis();
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/MyAccount/FastAd/FastAd_GetFastAdinfo.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        myPagePresenter.getFastAdinfo(userid, token, time, md5KeyCoode);
    }

    /**
     * Signed the same way as the other requests; both of its result callbacks in this class are
     * empty.
     */
    public void UpdateNewTask() {
        time = System.currentTimeMillis();
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/Pages/NewUser/UpdateNewTask.ashx") + ProjectConfig.APP_KEY;

        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        myPagePresenter.getUpdateNewTask(userid, token, time, md5KeyCoode);
    }

    /**
     * Needs login data and a presenter; it is called from both the image-ad success path and the
     * reward-video fallback.
     */
    private void getImgAdAward() {
        time = System.currentTimeMillis();
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/MyAccount/FastAd/FastAd_SetImgAdAward.ashx") + ProjectConfig.APP_KEY;

        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        myPagePresenter.getImgAdAward(userid, token, time, md5KeyCoode);
    }

    /**
     * Unlike the other request methods, it reuses the userid and token fields as they are instead
     * of reading the login again. The result arrives in onSignSuccess.
     */
    private void sign() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/Index/Index_NewSignIn.ashx") + ProjectConfig.APP_KEY;

        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        myPagePresenter.sign(userid, token, time, md5KeyCoode);
    }

    /**
     * Status 0 shows the sign dialog, as type 2 when showtype is 1 and type 1 otherwise; its
     * confirm button plays another reward video and signs again. Status 101 shows type 3 with no
     * actions, and 102 opens registration. 103 shows the gold dialog only while attached; a
     * detached 103 falls through to the toast. Any other status toasts and returns without
     * refreshing, while null data skips straight to the myCenter refresh.
     */
    @Override
    public void onSignSuccess(SignData obj) {
        if (obj != null) {
            int status = obj.getStatus();
            String errorMsg = obj.getMsg();
            SignData.DataBean data = obj.getData();
            if (data != null) {
                int showtype = data.getShowtype();
                String vedioawardimg = data.getVedioawardimg();
                if (status == 0) {
                    int launchType;
                    if (showtype == 1) {
                        launchType = 2;
                    } else {
                        launchType = 1;
                    }
                    DialogUtils.signDialog(getActivity(), launchType, data, new DialogUtils.CallBack() {
                        @Override
                        public void enterCallBack() {
                            TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(getActivity());
                            OpenAdSdkUtils.loadRewardVideo(getActivity(), ttAdNative, "YOUR_SIGN_REWARD_VIDEO_CODE_ID", 1,
                                    new OpenAdSdkUtils.CallBack() {
                                        @Override
                                        public void callback(boolean isFinishpage) {
                                            if (isFinishpage) {
                                                sign();
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void quickCallback() {

                        }

                        @Override
                        public void newsCallBack() {

                        }
                    });


                } else if (101 == status) {

                    int launchType = 3;
                    DialogUtils.signDialog(getActivity(), launchType, data, new DialogUtils.CallBack() {
                        @Override
                        public void enterCallBack() {
                        }

                        @Override
                        public void quickCallback() {
                        }

                        @Override
                        public void newsCallBack() {
                        }
                    });


                } else if (102 == status) {
                    RegisterActivity.launch(getActivity());
                } else if (103 == status && getActivity() != null) {
                    DialogUtils.getGlodDialog(getActivity(), vedioawardimg);
                } else {
                    ToastUtils.toastShortShow(getActivity(), errorMsg);
                    return;
                }
            }
            myCenter();
        }
    }

    @Override
    public void onSignFailure(String msg) {
        ToastUtils.toastShortShow(getActivity(), msg);
    }

    /**
     * Builds a web card with title, thumbnail and description, and shares it only to WeChat chat.
     * The result is delivered to shareListener.
     */
    private void startShare(int type, String title, String des, String url, String imgUrl, String imgId) {
        UMWeb web = new UMWeb(url);
        UMImage image = new UMImage(getActivity(), imgUrl);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(des);//描述

        SHARE_MEDIA SHARE_MEDIA = com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE;

        SHARE_MEDIA weixin = com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN;
        new ShareAction(getActivity()).setPlatform(weixin).withMedia(web).setCallback(shareListener).share();
    }

    /**
     * Runs after a successful share and reports it to the server using the shared fields and
     * presenter.
     */
    private void shareCallBack() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/MyAccount/MyCenter/MyCenter_FirstShareAward.ashx") + ProjectConfig.APP_KEY;

        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        myPagePresenter.shareCallBack(userid, token, time, md5KeyCoode);
    }

    /**
     * Unlike the other request methods, it creates the presenter if there is none yet. In
     * lazyLoad, myCenter has already made one, so the existing presenter is reused.
     */
    private void addressList() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_EditAddress.ashx") + ProjectConfig.APP_KEY;

        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        if (myPagePresenter == null) {
            myPagePresenter = new MyPagePresenter(this, getActivity());
        }
        myPagePresenter.addressList(userid, token, time, md5KeyCoode);
    }


    private void setTextStyle(TextView tv) {
        Typeface mFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tv.setTypeface(mFace);
    }

    /**
     * ***************************************************************************
     * 展示跑马灯标题列表
     * ***************************************************************************
     */
    private void initEggSpendMarqueeData(List<MyCenterModel.ViprightsBean> viprightsBeanList) {
        if (getActivity() != null) {
            MarqueeView<LinearLayout, MyCenterModel.ViprightsBean> marquee = marqueeView_spend;
            MyMarqueeView newMarqueeView = new MyMarqueeView(getActivity());
            newMarqueeView.setData(viprightsBeanList);
            marquee.setMarqueeFactory(newMarqueeView);
            if (viprightsBeanList.size() > 1) {
                marquee.startFlipping();
            } else {
                marquee.stopFlipping();
            }
        }
    }

    @Override
    public void onGetMyCenterSuccess(MyCenterModel obj) {
        // The overlay is hidden before the null and detach checks, so a null or late response
        // still removes it. When the fragment is detached, nothing else is touched.
        llNetLoaidng.setVisibility(View.GONE);
        if (obj != null) {
            if (getActivity() == null) return;

            List<MyCenterModel.ViprightsBean> viprightsBeanList = obj.getViprights();
            if (viprightsBeanList != null && viprightsBeanList.size() > 0) {
                Logger.d("........gkkkkkkkk....." + viprightsBeanList.size());
                initEggSpendMarqueeData(viprightsBeanList);
            }
            List<MyCenterModel.InformationBean> informationBeans = obj.getInformation();
            if (informationBeans != null && informationBeans.size() > 0) {
                MyCenterModel.InformationBean informationBean = informationBeans.get(0);
                userInfo = informationBean;

                isChatBang = informationBean.getIsChatBang();

                setView(informationBean);
            }
            // Only the first bginfo entry is used. The normal card's button text changes only when
            // the new text is non-empty, but the VIP card's button text is set even when empty.
            // Both corner tips share one visibility, and the badge image shows only when bgtips
            // has a value.
            List<MyCenterModel.BginfoBean> bginfoBeans = obj.getBginfo();
            if (bginfoBeans != null && bginfoBeans.size() > 0) {
                MyCenterModel.BginfoBean bginfoBean = bginfoBeans.get(0);
                GlideUtils.loadUrl(bginfoBean.getVipimgurl(), ivBackVip, 0, 0, 0, 0);
                String buttext = bginfoBean.getButtext();
                if (!TextUtils.isEmpty(buttext)) {
                    tvVipBtn.setText(buttext);
                }
                tv_vip_btn_vip.setText(buttext);
                String superscript = bginfoBean.getSuperscript();
                if (!TextUtils.isEmpty(superscript)) {
                    tv_vip_tip.setVisibility(View.VISIBLE);
                    tv_vip_tip_vip.setVisibility(View.VISIBLE);

                    tv_vip_tip_vip.setText(superscript);
                    tv_vip_tip.setText(superscript);
                } else {
                    tv_vip_tip.setVisibility(View.GONE);
                    tv_vip_tip_vip.setVisibility(View.GONE);
                }
                bgclick = bginfoBean.getBgclick();
                String bgtips = bginfoBean.getBgtips();
                if (TextUtils.isEmpty(bgtips)) {
                    iv_act_vip.setVisibility(View.GONE);
                } else {
                    iv_act_vip.setVisibility(View.VISIBLE);
                    GlideUtils.loadUrl(bgtips, iv_act_vip, 0, 0, 0, 0);
                }
            }

            // Only the first entry is kept. Total money and invite url are taken from it only when
            // it is not null, but the entry itself, even a null one, replaces setingBmoneyBean.
            List<MyCenterModel.BmoneyBean> bmoneyBeans = obj.getBmoney();
            if (bmoneyBeans != null && bmoneyBeans.size() > 0) {
                MyCenterModel.BmoneyBean bmoneyBean = bmoneyBeans.get(0);
                setingBmoneyBean = bmoneyBean;
                if (bmoneyBean != null) {
                    totalmoney = bmoneyBean.getTotalmoney();
                    inviteUrl = bmoneyBean.getInviteUrl();
                }
            }

            tofuBlockList = obj.getTofuBlockList();
            tofuBlockList_new = obj.getTofuBlockList_New();
            List<MyCenterModel.BannerListBean> newBannerList = obj.getNewBannerList();
            List<MyCenterModel.MListBean> mListBeansList1 = obj.getMList1();
            List<MyCenterModel.MListBean> mListBeansList2 = obj.getMList2();


            // At least two banners are needed; with fewer, both images and the stored beans stay
            // as they were. Each image is (screen width - 39 dp) / 2 wide, with its height at a
            // 172:338 ratio. For example, 1080 px at density 3 gives (1080 - 117) / 2 = 481 wide
            // and 481 * 172 / 338 = 244 high.
            if (newBannerList != null && newBannerList.size() > 1) {
                bannerListBean = newBannerList.get(0);
                bannerListBean1 = newBannerList.get(1);
                if (bannerListBean != null) {
                    int realWidth = (ScreenUtils.getWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 39)) / 2;
                    int realHeight = (realWidth * 172) / 338;
                    String imgurl = bannerListBean.getImgurl();
                    iv_one.load(imgurl, 8, realHeight, realWidth);
                }
                if (bannerListBean1 != null) {
                    int realWidth = (ScreenUtils.getWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 39)) / 2;
                    int realHeight = (realWidth * 172) / 338;
                    String imgurl = bannerListBean1.getImgurl();
                    iv_two.load(imgurl, 8, realHeight, realWidth);
                }
            }
            // A null or empty grid list leaves the grid showing its previous items, whereas the
            // task lists below are cleared when empty.
            if (mListBeansList1 != null && mListBeansList1.size() > 0) {
                this.mListBeansList1.clear();
                this.mListBeansList1.addAll(mListBeansList1);
                myKindAdapter.notifyDataSetChanged();
            }
            if (mListBeansList2 != null && mListBeansList2.size() > 0) {
                this.mListBeansList2.clear();
                this.mListBeansList2.addAll(mListBeansList2);
                myFunctionAdapter.notifyDataSetChanged();
            }

            // The day list is always replaced: with the new items when there are any, otherwise
            // with nothing.
            if (tofuBlockList != null && tofuBlockList.size() > 0) {
                hotWorkList.clear();
                hotWorkList.addAll(tofuBlockList);
                dayWorkAdapter.notifyDataSetChanged();
            } else {
                hotWorkList.clear();
                dayWorkAdapter.notifyDataSetChanged();
            }
            // With new tasks, both tabs and the divider show and the single label hides; with
            // none, the reverse. The scroll listener and tab taps depend on which of these views
            // is visible.
            if (tofuBlockList_new != null && tofuBlockList_new.size() > 0) {
                tv_first_work.setVisibility(View.VISIBLE);
                tv_day_work.setVisibility(View.VISIBLE);
                tv_day_work_other.setVisibility(View.GONE);
                tv_day_work_line.setVisibility(View.VISIBLE);
                newWorkList.clear();
                newWorkList.addAll(tofuBlockList_new);
                dayWorkAdapterZx.notifyDataSetChanged();
            } else {
                tv_first_work.setVisibility(View.GONE);
                tv_day_work.setVisibility(View.GONE);
                tv_day_work_other.setVisibility(View.VISIBLE);
                tv_day_work_line.setVisibility(View.GONE);
                newWorkList.clear();
                dayWorkAdapterZx.notifyDataSetChanged();
            }
        }
        //第一次进入展示引导页
        if (!SPUtil.getBoolean("mine_guide", false) && alertDialog == null && getActivity() != null) {
            alertDialog = com.lorsario.android.fragment.mine.utils.DialogUtils.showMineGuide2(getActivity(), recyclerKind, () -> {
                com.lorsario.android.fragment.mine.utils.DialogUtils.showMineGuide3(getActivity(), ll_growth_value, recyclerFunction);
            });
        }
    }

    /**
     * 展示用户信息
     *
     * @param informationBean
     */
    public void setView(MyCenterModel.InformationBean informationBean) {
        String headimg = informationBean.getHeadimg();
        String nickname = informationBean.getNickname();
        goldmoney = informationBean.getGoldmoney();
        invitetxt = informationBean.getInvitetxt();

        Double rednum = informationBean.getRednum();
        viplevel = informationBean.getViplevel();
        String vipname1 = informationBean.getVipname1();
        int setupnum = informationBean.getSetupnum();

        String float1img = informationBean.getFloat1img();
        int float1status = informationBean.getFloat1status();
        String viplogo = informationBean.getViplogo();
        GlideUtils.loadUrl(viplogo, iv_vip_tab, 0, 0, 0, 0);
        float1url = informationBean.getFloat1url();
        GlideUtils.loadUrl(informationBean.getHeadframe(), iv_head_frame, 0, 0, 0, 0);
        GlideUtils.loadUrl(informationBean.getHeadframe(), iv_uhv_top_frame, 0, 0, 0, 0);
        if (1 == float1status) {
            ivTurntableTip.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(float1img, ivTurntableTip, 0, 0, 0, 0);
        } else {

            ivTurntableTip.setVisibility(View.GONE);
        }
        if (rednum == null) {
            rednum = 0.0;
        }

        if (0 == rednum) {

            tv_hbq.setText("0");
        } else {
            String formatDouble = StringUtils.formatDouble(rednum);
            tv_hbq.setText(formatDouble + "");
        }
        uhv.setHead(headimg);
        uhv_top.setHead(headimg);
        tv_name.setText(nickname + "");
        tv_name_top.setText(nickname + "");

        if (setupnum > 0) {
            view_setting.setVisibility(View.VISIBLE);
        } else {

            view_setting.setVisibility(View.GONE);
        }
        tv_id.setText("ID: " + userid + "");

        //等级设置
        if (!TextUtils.isEmpty(vipname1)) {
            // Only levels 0 and 4 switch between the normal and VIP cards and change the top
            // background. Levels 1 to 3 restyle just the tag and the button, so the card stays in
            // whatever state it was last set to.
            tv_vip_tab.setVisibility(View.GONE);
            tv_vip_tab.setText(vipname1);
            if (viplevel == 0) {

                tv_vip_tab.setTextColor(getActivity().getResources().getColor(R.color.color_vip_nomal));
                tv_vip_tab.setBackgroundResource(R.drawable.shape_my_center_vip_nomal);
                llVipBtn.setBackgroundResource(R.drawable.shape_new_vip_open_member);
                rl_vip_nomal.setVisibility(View.VISIBLE);
                rl_vip.setVisibility(View.GONE);
                ll_top.setBackgroundResource( R.mipmap.img_new_my_bg_white);
            } else if (viplevel == 1) {
                tv_vip_tab.setTextColor(getActivity().getResources().getColor(R.color.color_vip_huan));
                tv_vip_tab.setBackgroundResource(R.drawable.shape_my_center_vip_huan);
                llVipBtn.setBackgroundResource(R.drawable.shape_new_vip_open_member_hz);
            } else if (viplevel == 2) {
                tv_vip_tab.setTextColor(getActivity().getResources().getColor(R.color.color_vip_lan));
                tv_vip_tab.setBackgroundResource(R.drawable.shape_my_center_vip_lan);
                llVipBtn.setBackgroundResource(R.drawable.shape_new_vip_open_member_lz);
            } else if (viplevel == 3) {
                tv_vip_tab.setTextColor(getActivity().getResources().getColor(R.color.color_vip_zi));
                tv_vip_tab.setBackgroundResource(R.drawable.shape_my_center_vip_zi);
                llVipBtn.setBackgroundResource(R.drawable.shape_new_vip_open_member_zz);
            } else if (viplevel == 4) {
                tv_vip_tab.setTextColor(getActivity().getResources().getColor(R.color.color_vip_huan));
                tv_vip_tab.setBackgroundResource(R.drawable.shape_my_center_vip_huan);
                llVipBtn.setBackgroundResource(R.drawable.shape_new_vip_open_member_hz);
                rl_vip_nomal.setVisibility(View.GONE);
                rl_vip.setVisibility(View.VISIBLE);
                ll_top.setBackgroundResource( R.mipmap.img_new_my_bg);
                tv_id.setTextColor(Color.parseColor("#654D38"));
            }
        } else {
            tv_vip_tab.setVisibility(View.GONE);
        }
        // The growth image is loaded only when iconurl is non-empty, and the image it loads is
        // czimgurl.
        if (!TextUtils.isEmpty(informationBean.getIconurl())) {
            GlideUtils.loadUrl(informationBean.getCzimgurl(), iv_growth_value, 0, 0, 0, 0);
        }

        tv_growth_value.setText(informationBean.getCztxt());

        // cztype 0 uses a grey pill for level 0 and a beige pill with brown text for other levels.
        // Any other cztype starts the hand animation and uses a red pill and text. All three use
        // the same corner array.
        if (informationBean.getCztype() == 0) {
            if (viplevel == 0) {
                BackGradientDrawableUtils.setBackCornersSolid(ll_growth_value
                        , Color.parseColor("#F5F5F5")
                        , new float[]{90, 0, 0, 90});
            } else {
                BackGradientDrawableUtils.setBackCornersSolid(ll_growth_value
                        , Color.parseColor("#F1DBC6")
                        , new float[]{90, 0, 0, 90});
                tv_growth_value.setTextColor(Color.parseColor("#865326"));
                iv_growth_value_right.setColorFilter(Color.parseColor("#865326"));
            }
        } else {
            AnimtionUtils.startHandAnim(iv_growth_value, 300L);
            BackGradientDrawableUtils.setBackCornersSolid(ll_growth_value
                    , Color.parseColor("#FBD5CF")
                    , new float[]{90, 0, 0, 90});
            tv_growth_value.setTextColor(Color.parseColor("#A12B2B"));
            iv_growth_value_right.setColorFilter(Color.parseColor("#A12B2B"));
        }
        // tv_jbmx shows the bean's total money text; setGoldmoney can later overwrite the same
        // view.
        tv_jbmx.setText(informationBean.getTotalmoney());
    }

    /**
     * Builds an API object for the given app id on each call and sends a release-type mini program
     * launch request with the program id and path. Nothing from sendReq is checked.
     */
    public void openXCX(String appId, String xcxId, String xcxUrl) {
        LogUtils.i(appId + "..." + xcxId + "..." + xcxUrl);
        String oAppId = appId;//appid
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), oAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = xcxId; // 传递进来微信小程序ID
        req.path = xcxUrl; // 传递进来拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * A successful share reports it through shareCallBack. An error shows a hint to install the
     * client for WeChat, Moments, QQ or QZone and is silent for other platforms. Start and cancel
     * are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            shareCallBack();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.i(t.getMessage());
            boolean wxCircle = platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE);
            boolean wx = platform.equals(SHARE_MEDIA.WEIXIN);
            boolean qq = platform.equals(SHARE_MEDIA.QQ);
            boolean qf = platform.equals(SHARE_MEDIA.QZONE);

            if (wxCircle) {
                ToastUtils.toastShortShow(getActivity(), "分享失败，请确认安装微信!");
            } else if (wx) {
                ToastUtils.toastShortShow(getActivity(), "分享失败，请确认安装微信!");
            } else if (qq) {
                ToastUtils.toastShortShow(getActivity(), "分享失败，请确认安装QQ!");
            } else if (qf) {
                ToastUtils.toastShortShow(getActivity(), "分享失败，请确认安装QQ!");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Only the loading overlay is removed; no message is shown and the page keeps whatever it
     * displayed before.
     */
    @Override
    public void onGetMyCenterFailure(String errorMsg) {
        llNetLoaidng.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateNewTaskSuccess(Object obj) {

    }

    @Override
    public void onUpdateNewTaskFailure(String errorMsg) {

    }

    /**
     * apptemplate 1 opens the task detail with adid and enterType 2. Templates 10 to 14 open the
     * CPA screen with mode 2. Any other template, and a null result, does nothing.
     */
    @Override
    public void onFastAdinfoSuccess(FastAdinfoData obj) {
        if (obj != null) {
            int adid = obj.getAdid();
            int templateType = obj.getApptemplate();
            switch (templateType) {
                case 1:
                    Intent intent = new Intent(getActivity(), NewEnjoyWrokDetailActivity.class);
                    intent.putExtra("adid", adid);
                    intent.putExtra("enterType", 2);
                    getActivity().startActivity(intent);
                    break;
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    NewCPAActivity.launch(getActivity(), Long.valueOf(adid), 2);
                    break;
            }
        }
    }

    /**
     * Shows the error as a toast only while the fragment is attached.
     */
    @Override
    public void onFastAdinfoFailure(String errorMsg) {
        if (getActivity() != null) {
            ToastUtils.toastShortShow(getActivity(), errorMsg);
        }
    }

    /**
     * Public and safe to call before views are bound, thanks to the null check. It writes the same
     * tv_jbmx that setView fills with the total money text.
     */
    public void setGoldmoney(String goldmoney) {
        LogUtils.d("MainActivity", "金币数:" + goldmoney);
        if (tv_jbmx != null) {
            tv_jbmx.setText(goldmoney + "");
        }
    }

    /**
     * 用于记录当前标题栏的状态
     */
    private enum CollapsingToolbarLayout {
        EXPANDED,   //展开
        COLLAPSED, //折叠
        INTERNEDIATE  //中间状态
    }

    /**
     * True while the turntable tip is in its normal place. hidden and show each return at once
     * when already in the target state, so repeated offset events do not restart the animation.
     */
    private boolean isShow = true;

    /**
     * Slides the tip right by half its own width over 300 ms and keeps it there because fill-after
     * is on. For example, a 120 px wide tip ends up 60 px to the right.
     */
    private void hidden() {
        if (!isShow) {
            return;
        }
        isShow = false;
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(300);
        mHiddenAction.setFillAfter(true);
        ivTurntableTip.startAnimation(mHiddenAction);
    }

    /**
     * Slides the tip from half its width back to its normal place over 300 ms. onClick calls this
     * on the first tap after the tip has been hidden.
     */
    private void show() {
        if (isShow) {
            return;
        }
        isShow = true;
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setRepeatMode(Animation.REVERSE);
        mShowAction.setDuration(300);
        mShowAction.setFillAfter(true);
        ivTurntableTip.startAnimation(mShowAction);
    }

    /**
     * The host activity must implement this interface, because ivClick and itemTypeClick cast
     * getActivity() to it to switch tabs.
     */
    public interface CenterCallBack {
        void selectWork();

        void selectPlay();

        void selectMy();

        void selectPlayHall();

        void selectselectPlayIndex(int index);
    }
}
