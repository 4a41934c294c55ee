package com.lorsario.android.vip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.lorsario.android.R;
import com.lorsario.android.activity.shop.HomeShopActivity;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.IdentityAuthenticationActivity;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.databinding.ActivityVipCenterBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.kotlin.vip.NewVipCenterActivity;
import com.lorsario.android.login.activity.RegisterActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.util.AnimtionUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.vip.adapter.NewVipGradeAdapter;
import com.lorsario.android.vip.adapter.VipCouponDeliveryAdapter;
import com.lorsario.android.vip.adapter.VipExchangeOfferAdapter;
import com.lorsario.android.vip.adapter.VipGradeImgAdapter;
import com.lorsario.android.vip.adapter.VipGradleDetailAdapter;
import com.lorsario.android.vip.adapter.VipMultiAwardAdapter;
import com.lorsario.android.vip.adapter.VipPrivilegeAdapter;
import com.lorsario.android.vip.adapter.VipPrivilegeTitleAdapter;
import com.lorsario.android.vip.adapter.VipSignAdapter;
import com.lorsario.android.vip.data.OrderNewData;
import com.lorsario.android.vip.data.TabTitleBean;
import com.lorsario.android.vip.data.VipCenterBean;
import com.lorsario.android.vip.data.VipCenterDialogBean;
import com.lorsario.android.vip.data.VipResultBean;
import com.lorsario.android.vip.mvp.VipCenterContract;
import com.lorsario.android.vip.mvp.VipCenterPresenter;
import com.lorsario.android.vip.utils.DialogUtils;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.work.activity.ChessListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//新会员中心
public class VipCenterActivity extends BaseActivity implements VipCenterContract.VipCenterView {

    /**
     * Message code for the payment result hop; payZFB is its only sender and mHandler acts on this
     * value only.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Filled from the login data in initParams; with no login both keep their defaults (0 and
     * null), and a null token is appended to every digest as the text "null".
     */
    private long userid;
    private String token;

    /**
     * Root binding for activity_vip_center; vipHeader, vipCenter and vipFooter are included
     * sub-bindings reached through it.
     */
    private ActivityVipCenterBinding mBinding;

    //VIP中心请求数据
    private VipCenterPresenter mVipCenterPresenter;

    /**
     * Adapters are created once in initView around the field lists below and are only notified
     * afterwards; mVipSignAdapter is the exception, rebuilt by initRecyclerSign on each load whose
     * gift count is not 0.
     */
    private NewVipGradeAdapter vipGradeAdapter;
    private VipPrivilegeTitleAdapter mVipPrivilegeTitleAdapter;
    /**
     * Second instance of the title adapter class, used for the two fixed intro tabs in the footer
     * rather than the privilege tabs.
     */
    private VipPrivilegeTitleAdapter mVipIntroTitleAdapter;
    private VipGradleDetailAdapter mVipGradleDetailAdapter;
    private VipCouponDeliveryAdapter mVipCouponDeliveryAdapter;
    private VipGradeImgAdapter mVipGradeImgAdapter;
    private VipMultiAwardAdapter mVipMultiAwardAdapter;
    private VipExchangeOfferAdapter mVipExchangeOfferAdapter;
    private VipPrivilegeAdapter mVipPrivilegeAdapter;
    private VipSignAdapter mVipSignAdapter;

    //我的特权
    private List<VipCenterBean.Patentlist> patentlist;
    //续开特权
    private List<VipCenterBean.Patentlist> nextpatentlist;

    /**
     * First entry of the server's userlist; null until a load returns a non-empty userlist, and a
     * later load with an empty userlist leaves the previous value in place.
     */
    private VipCenterBean.Userlist userlistBean;

    /**
     * Membership levels in the grade strip; index i is ordered as level i + 1 (see
     * setGradePosition).
     */
    private List<VipCenterBean.Viplist> vipSelectList = new ArrayList<>();

    /**
     * Sections for the currently selected level, refilled from the chosen Viplist entry in
     * setGradePosition.
     */
    private List<VipCenterBean.Viplist.Ticketlist> vipticketlist = new ArrayList<>();
    private List<VipCenterBean.Viplist.Giftlist> vipgiftlist = new ArrayList<>();
    private List<VipCenterBean.Viplist.Changelist> vipchangelist = new ArrayList<>();
    /**
     * What the privilege strip shows: a copy of either patentlist or nextpatentlist, chosen by
     * selectIndex.
     */
    private List<VipCenterBean.Patentlist> vippatentlist = new ArrayList<>();
    /**
     * Page-wide footer lists, copied from each load.
     */
    private List<VipCenterBean.Playlist> vipplaylist = new ArrayList<>();
    private List<VipCenterBean.Tradelist> viptradelist = new ArrayList<>();
    /**
     * Privilege tab titles, rebuilt with one or two entries on every load; introTitle holds the
     * two fixed footer tabs.
     */
    private List<TabTitleBean> listTitle = new ArrayList<>();
    private List<TabTitleBean> introTitle = new ArrayList<>();
    /**
     * Level from userlistBean; 0 picks the plain header and enables the back-button retain dialog,
     * 1 and 2 pick their own header styles and any other value the third style.
     */
    private int levelVip = 0;
    /**
     * Level sent with createOrder; starts at 1 and becomes position + 1 whenever a grade item is
     * selected.
     */
    private int selectLevel = 1;
    /**
     * Active privilege tab, 0 for current privileges and 1 for renewal privileges; kept across
     * reloads.
     */
    private int selectIndex = 0;
    /**
     * Order number from the last successful createOrder response, queried again by getPayCall.
     */
    private String out_trade_no;


    /**
     * Starts NewVipCenterActivity from the given context with a plain intent and no extras.
     */
    public static void launch(Context activity) {
        Intent intent = new Intent(activity, NewVipCenterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before its variables are set and before any init method touches
        // views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_vip_center);
        // Each binding, including the three included layouts, gets this activity as a binding
        // variable.
        mBinding.setActivity(this);
        mBinding.vipHeader.setActivity(this);
        mBinding.vipCenter.setActivity(this);
        mBinding.vipFooter.setActivity(this);
        initImmersionBar("#393333", false, R.id.top_view);
        // Order matters: initParams creates the presenter and reads the credentials getData uses,
        // and initView creates the adapters that the data callback notifies.
        initParams();
        initView();
        getData();
        //已看过新手指引时直接请求活动弹窗
        if (SPUtil.getBoolean("vip_center_guide", false)) {
            // Users who have already seen the guide get the popup request at once; for others it
            // is deferred to the guide flow at the end of onGetVipCenterDataSuc.
            getDialog();
        }
        AppUtils.buryingPoit(this,832);
    }

    /**
     * Reads the session from BaseApplication; the presenter receives this activity both as its
     * context and as the view that gets the callbacks.
     */
    private void initParams() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        mVipCenterPresenter = new VipCenterPresenter(this, this);
    }

    private void initView() {
        // Loading overlay stays up until either data callback hides it.
        mBinding.llNetLoaidng.setVisibility(View.VISIBLE);
        AppUtils.setTextCustomeSize(this, mBinding.vipHeader.tvProvinceCoin, mBinding.vipHeader.tvMultiAwardCoin
                , mBinding.tvVipSpendMoney, mBinding.tvVipOriginalMoney);
        initRecyclerPrivilegeTitle();
        initRecyclerPrivilege();
        initGradeRecycler();
        initRecyclerVipGradeImg();
        initRecyclerVipGradleDetail();
        initRecyclerCouponDelivery();
        initReyclerMultiAward();
        initRecyclerExchangeOffer();
        initRecyclerIntroTitle();
    }

    /**
     * Privilege tab strip; its items come from listTitle, which stays empty until the first load
     * fills it.
     */
    private void initRecyclerPrivilegeTitle() {
        mBinding.vipCenter.recyclerPrivilegeTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.vipCenter.recyclerPrivilegeTitle.setNestedScrollingEnabled(false);
        mVipPrivilegeTitleAdapter = new VipPrivilegeTitleAdapter(this, listTitle);
        mBinding.vipCenter.recyclerPrivilegeTitle.setAdapter(mVipPrivilegeTitleAdapter);
        // A tab click copies the matching source list into vippatentlist and updates the range
        // caption. If that source is null the list is left as it was, but the checked state still
        // moves, e.g. tapping tab 1 while nextpatentlist is null only highlights tab 1.
        mVipPrivilegeTitleAdapter.setOnItemClick(postion -> {
            selectIndex = postion;
            if (postion == 0 && patentlist != null) {
                vippatentlist.clear();
                vippatentlist.addAll(patentlist);
                if (userlistBean != null && !TextUtils.isEmpty(userlistBean.getCurrentrange())) {
                    mBinding.vipCenter.tvPrivilegeTime.setText("当前会员：" + userlistBean.getCurrentrange());
                }
            } else if (postion == 1 && nextpatentlist != null) {
                vippatentlist.clear();
                vippatentlist.addAll(nextpatentlist);
                if (userlistBean != null && !TextUtils.isEmpty(userlistBean.getNextrange())) {
                    mBinding.vipCenter.tvPrivilegeTime.setText("续开会员：" + userlistBean.getNextrange());
                }
            }

            for (int i = 0; i < listTitle.size(); i++) {
                if (postion == i) {
                    listTitle.get(i).setChecked(true);
                } else {
                    listTitle.get(i).setChecked(false);
                }
            }
            mVipPrivilegeTitleAdapter.notifyDataSetChanged();
            // The privilege adapter is notified even when nothing was swapped; this needs
            // initRecyclerPrivilege to have run, which initView does right after this method.
            mVipPrivilegeAdapter.notifyDataSetChanged();
        });
    }

    /**
     * vippatentlist is this adapter's list; tab clicks and loads refill it in place.
     */
    private void initRecyclerPrivilege() {
        mBinding.vipCenter.recyclerPrivilege.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.vipCenter.recyclerPrivilege.setNestedScrollingEnabled(false);
        mVipPrivilegeAdapter = new VipPrivilegeAdapter(this, vippatentlist);
        mBinding.vipCenter.recyclerPrivilege.setAdapter(mVipPrivilegeAdapter);
    }

    /**
     * Called from the data callback rather than initView because the adapter takes giftnum in its
     * constructor; each call replaces both layout manager and adapter.
     */
    private void initRecyclerSign(int giftnum) {
        mBinding.vipCenter.recyclerSign.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.vipCenter.recyclerSign.setNestedScrollingEnabled(false);
        mVipSignAdapter = new VipSignAdapter(this, giftnum);
        mBinding.vipCenter.recyclerSign.setAdapter(mVipSignAdapter);
    }


    private void initGradeRecycler() {
        vipGradeAdapter = new NewVipGradeAdapter(this, vipSelectList);
        mBinding.vipCenter.recyclerVipGrade.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.vipCenter.recyclerVipGrade.setNestedScrollingEnabled(false);
        mBinding.vipCenter.recyclerVipGrade.setAdapter(vipGradeAdapter);
        // Single selection: the tapped item becomes the only checked one, then setGradePosition
        // updates selectLevel and the per-level sections.
        vipGradeAdapter.setOnItemClickListener(position -> {
            for (int i = 0; i < vipSelectList.size(); i++) {
                if (i == position) {
                    vipSelectList.get(i).setChecked(true);
                } else {
                    vipSelectList.get(i).setChecked(false);
                }
            }
            vipGradeAdapter.notifyDataSetChanged();

            setGradePosition(position);
        });
    }


    /**
     * Two-column vertical grid over vipticketlist; nested scrolling is turned off so this list
     * does not take part in nested scrolling with the outer scroll container.
     */
    private void initRecyclerVipGradeImg() {
        mBinding.vipCenter.recyclerVipGradeImg.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mBinding.vipCenter.recyclerVipGradeImg.setNestedScrollingEnabled(false);
        mVipGradeImgAdapter = new VipGradeImgAdapter(this, vipticketlist);
        mBinding.vipCenter.recyclerVipGradeImg.setAdapter(mVipGradeImgAdapter);
    }

    private void initRecyclerVipGradleDetail() {
        mBinding.vipCenter.recyclerVipGradleDetail.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mVipGradleDetailAdapter = new VipGradleDetailAdapter(this, vipgiftlist);
        mBinding.vipCenter.recyclerVipGradleDetail.setNestedScrollingEnabled(false);
        mBinding.vipCenter.recyclerVipGradleDetail.setAdapter(mVipGradleDetailAdapter);
    }

    private void initRecyclerCouponDelivery() {
        mBinding.vipCenter.recyclerCouponDelivery.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.vipCenter.recyclerCouponDelivery.setNestedScrollingEnabled(false);
        mVipCouponDeliveryAdapter = new VipCouponDeliveryAdapter(this, vipchangelist);
        mBinding.vipCenter.recyclerCouponDelivery.setAdapter(mVipCouponDeliveryAdapter);
    }

    private void initReyclerMultiAward() {
        mBinding.vipFooter.reyclerMultiAward.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.vipFooter.reyclerMultiAward.setNestedScrollingEnabled(false);
        mVipMultiAwardAdapter = new VipMultiAwardAdapter(this, vipplaylist);
        mBinding.vipFooter.reyclerMultiAward.setAdapter(mVipMultiAwardAdapter);
    }


    private void initRecyclerExchangeOffer() {
        // Three-column vertical grid over viptradelist.
        mBinding.vipFooter.recyclerExchangeOffer.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mBinding.vipFooter.recyclerExchangeOffer.setNestedScrollingEnabled(false);
        mVipExchangeOfferAdapter = new VipExchangeOfferAdapter(this, viptradelist);
        mBinding.vipFooter.recyclerExchangeOffer.setAdapter(mVipExchangeOfferAdapter);
    }

    /**
     * Intro tabs are fixed: index 0 shows guizeimg1 and index 1 shows guizeimg2 from userlistBean.
     */
    private void initRecyclerIntroTitle() {
        introTitle.clear();
        introTitle.add(new TabTitleBean("开通说明", true));
        introTitle.add(new TabTitleBean("权益介绍", false));

        mBinding.vipFooter.reyclerIntroTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.vipFooter.reyclerIntroTitle.setNestedScrollingEnabled(false);
        mVipIntroTitleAdapter = new VipPrivilegeTitleAdapter(this, introTitle);
        mBinding.vipFooter.reyclerIntroTitle.setAdapter(mVipIntroTitleAdapter);

        // Needs userlistBean to be set; onGetVipCenterDataSuc makes this tab strip visible only
        // inside a load that set it and returned a non-empty guizeimg1.
        mVipIntroTitleAdapter.setOnItemClick(postion -> {
            if (postion == 0) {
                if (!TextUtils.isEmpty(userlistBean.getGuizeimg1())) {
                    mBinding.vipFooter.ivIntroContent.setVisibility(View.VISIBLE);
                    GlideUtils.loadUrl(userlistBean.getGuizeimg1(), mBinding.vipFooter.ivIntroContent, 0, 0, 0, 0);
                } else {
                    mBinding.vipFooter.ivIntroContent.setVisibility(View.GONE);
                }
            } else if (postion == 1) {
                if (!TextUtils.isEmpty(userlistBean.getGuizeimg2())) {
                    mBinding.vipFooter.ivIntroContent.setVisibility(View.VISIBLE);
                    GlideUtils.loadUrl(userlistBean.getGuizeimg2(), mBinding.vipFooter.ivIntroContent, 0, 0, 0, 0);
                } else {
                    mBinding.vipFooter.ivIntroContent.setVisibility(View.GONE);
                }
            }

            for (int i = 0; i < introTitle.size(); i++) {
                introTitle.get(i).setChecked(postion == i);
            }
            mVipIntroTitleAdapter.notifyDataSetChanged();
        });
    }


    /**
     * Click entry point for the listed view ids; any other id reaches default and does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The retain dialog needs levelVip 0, at least one loaded level, user data, and
                // isdelayfloat 1 from the server; in every other case back simply finishes.
                if (levelVip == 0 && vipSelectList.size() > 0 && userlistBean != null && userlistBean.getIsdelayfloat() == 1) {
                    // The last level in the list is offered, e.g. with three levels the entry at
                    // index 2.
                    VipCenterBean.Viplist viplist = vipSelectList.get(vipSelectList.size() - 1);
                    //截留页埋点  850
                    AppUtils.buryingPoit(VipCenterActivity.this, 850);
                    DialogUtils.showRetainVipDialog(VipCenterActivity.this, viplist, new DialogUtils.RetainCall() {
                        @Override
                        public void left() {
                            // finish() only schedules teardown, so getRetainVip still runs after
                            // it.
                            finish();
                            getRetainVip();
                        }

                        @Override
                        public void right() {
                            //截留页带入会员开通埋点 851
                            AppUtils.buryingPoit(VipCenterActivity.this, 851);
                            // The right button keeps the page open and still reports the retain
                            // action.
                            getRetainVip();
                        }
                    });
                } else {
                    finish();
                }
                break;
            // Target comes from userlistBean.getFloatclick; the float image is only made visible
            // by a load that returned a floatimg.
            case R.id.iv_act_float:
                //浮窗点击
                AppUtils.goNextPager(this, userlistBean.getFloatclick());
                break;
            case R.id.tv_sumit:
            case R.id.tv_open_member:
            case R.id.tv_renewal_member:
                // All three purchase buttons order the level chosen in the grade strip with pay
                // type 2, the same type getPayCall later sends.
                createOrder(2, selectLevel);
                //立即开通按钮点击 833
                AppUtils.buryingPoit(this, 833);
                break;
            case R.id.tv_right:
                //续费计费
                MemberRecordsActivity.launch(this);
                //续费计费点击 834
                AppUtils.buryingPoit(this, 834);
                break;
            case R.id.ll_province:
                //省钱全攻略页点击 846
                AppUtils.buryingPoit(this, 846);
                CumuEggsActivity.launch(this, "2");
                break;
            case R.id.ll_multi_award:
                //累计金蛋……点击 847
                AppUtils.buryingPoit(this, 847);
                CumuEggsActivity.launch(this, "1");
                break;
            case R.id.tv_work_more:
                ChessListActivity.launch(this, 0);
                break;
            case R.id.tv_shop_more:
                HomeShopActivity.launch(this, 1000);
                break;
            case R.id.tv_sign:
                //签到
                if (userlistBean != null) {
                    String signclick = userlistBean.getSignclick();
                    if (!TextUtils.isEmpty(signclick)) {
                        // The relative signclick path is appended to BASE_URL; request code 10000
                        // lets onActivityResult reload the page when that screen returns.
                        BannerH5Activity.launch(this, ProjectConfig.BASE_URL + signclick, 10000);
                        //签到按钮点击 835
                        AppUtils.buryingPoit(this, 835);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //签到后刷新数据
        if (requestCode == 10000) {
            // Any return with code 10000 reloads, whatever resultCode is.
            getData();
        }
    }

    /**
     * 获取Vip中心数据
     */
    private void getData() {
        // The same currentTime value goes into the digest and into the request, so the two stay
        // consistent.
        long currentTime = System.currentTimeMillis();
        // Digest input order is APP_FROM, device id, userid, token, timestamp, subStringUrl of the
        // endpoint path, APP_KEY; every request method in this class differs only in the path.
        // Numbers are appended as decimal text, e.g. userid 42 adds "42".
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + currentTime
                + StringUtils.subStringUrl("/IFS/VipCenter/VC_UserInfo.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        mVipCenterPresenter.getVipCenterData(userid, token, currentTime, md5KeyCode);
    }

    @Override
    public void onGetVipCenterDataSuc(VipCenterBean data) {
        // All lists are read first; patentlist and nextpatentlist stay in fields because later tab
        // clicks reuse them.
        List<VipCenterBean.Viplist> viplist = data.getViplist();
        List<VipCenterBean.Userlist> userlist = data.getUserlist();
        patentlist = data.getPatentlist();
        nextpatentlist = data.getNextpatentlist();
        List<VipCenterBean.Playlist> playlist = data.getPlaylist();
        List<VipCenterBean.Tradelist> tradelist = data.getTradelist();

        // On an empty userlist the user section is skipped, leaving the header, userlistBean and
        // levelVip from any earlier load.
        if (userlist != null && userlist.size() > 0) {
            userlistBean = userlist.get(0);
            // levelVip has to be set before setUserData, which branches on it.
            levelVip = userlistBean.getViplevel();
            setUserData();

            // giftnum 0 hides the sign-in block; any other value, negative included, rebuilds the
            // sign strip with that count.
            int giftnum = userlistBean.getGiftnum();
            if (giftnum == 0) {
                mBinding.vipCenter.llSign.setVisibility(View.GONE);
            } else {
                mBinding.vipCenter.llSign.setVisibility(View.VISIBLE);
                initRecyclerSign(giftnum);
            }

            String floatimg = userlistBean.getFloatimg();
            if (!TextUtils.isEmpty(floatimg)) {
                mBinding.ivActFloat.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(floatimg, mBinding.ivActFloat, 0, 0, 0, 0);
            } else {
                mBinding.ivActFloat.setVisibility(View.GONE);
            }

            // vipstatus 2 hides the bottom buy bar, its tip and the renewal button; every other
            // status shows the bar and the renewal button.
            if (userlistBean.getVipstatus() == 2) {
                mBinding.tvActTip.setVisibility(View.GONE);
                mBinding.constantBtn.setVisibility(View.GONE);
                mBinding.vipHeader.tvRenewalMember.setVisibility(View.GONE);
            } else {
                mBinding.constantBtn.setVisibility(View.VISIBLE);
                mBinding.vipHeader.tvRenewalMember.setVisibility(View.VISIBLE);
            }

            //按钮文字
            if(!TextUtils.isEmpty(userlistBean.getOpenstype())){
                mBinding.tvSumit.setText(userlistBean.getOpenstype());
            }

            // The intro image and its tab strip are shown or hidden together, and the image is
            // reset to the first tab's content on each load.
            if (!TextUtils.isEmpty(userlistBean.getGuizeimg1())) {
                mBinding.vipFooter.ivIntroContent.setVisibility(View.VISIBLE);
                mBinding.vipFooter.reyclerIntroTitle.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(userlistBean.getGuizeimg1(), mBinding.vipFooter.ivIntroContent, 0, 0, 0, 0);
            } else {
                mBinding.vipFooter.ivIntroContent.setVisibility(View.GONE);
                mBinding.vipFooter.reyclerIntroTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userlistBean.getYjawardmoney())) {
                // Emptiness is checked on getYjawardmoney while the text uses getYjawardmoneys;
                // the full sentence, colour #FE6040 and the amount followed by 元 go to
                // StringUtils.matcherSearchTitle. The savings line below follows the same pattern.
                String str = "预计可多奖" + userlistBean.getYjawardmoneys() + "元";
                mBinding.vipFooter.tvWorkTipMoney.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"), str, userlistBean.getYjawardmoneys() + "元"));
            }

            if (!TextUtils.isEmpty(userlistBean.getYjchangemoney())) {
                String str = "预计可多省" + userlistBean.getYjchangemoneys() + "元";
                mBinding.vipFooter.tvShopTipMoney.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"), str, userlistBean.getYjchangemoneys() + "元"));
            }


        }

        // A non-empty level list resets the selection to the first level on every load, so a
        // reload after payment, feedback or sign-in returns to index 0 and selectLevel 1.
        if (viplist != null && viplist.size() > 0) {
            mBinding.vipCenter.recyclerVipGrade.setVisibility(View.VISIBLE);
            mBinding.vipCenter.ivPoint.setVisibility(View.VISIBLE);
            mBinding.vipCenter.llVipGradleDetail.setVisibility(View.VISIBLE);

            // Cleared and refilled in place so the list instance given to the adapter in
            // initGradeRecycler stays the same one.
            vipSelectList.clear();
            vipSelectList.addAll(viplist);
            vipSelectList.get(0).setChecked(true);
            vipGradeAdapter.notifyDataSetChanged();
            setGradePosition(0);
        } else {
            mBinding.vipCenter.recyclerVipGrade.setVisibility(View.GONE);
            mBinding.vipCenter.ivPoint.setVisibility(View.GONE);
            mBinding.vipCenter.llVipGradleDetail.setVisibility(View.GONE);
        }

        // Two privilege tabs are shown only when there are renewal privileges. Otherwise one tab
        // is shown. selectIndex is kept across reloads while the renewal tab exists, so a refresh
        // stays on the tab the user picked.
        if (nextpatentlist != null && nextpatentlist.size() > 0) {
            listTitle.clear();
            if (selectIndex == 0) {
                listTitle.add(new TabTitleBean("我的特权", true));
                listTitle.add(new TabTitleBean("续开特权", false));
            } else {
                listTitle.add(new TabTitleBean("我的特权", false));
                listTitle.add(new TabTitleBean("续开特权", true));
            }
            mVipPrivilegeTitleAdapter.notifyDataSetChanged();
        } else {
            // Without renewal privileges the tab index is forced back to 0 and a single unchecked
            // tab is built.
            selectIndex = 0;
            listTitle.clear();
            listTitle.add(new TabTitleBean("我的特权", false));
            mVipPrivilegeTitleAdapter.notifyDataSetChanged();
        }

        // Visibility follows only the list of the active tab: with selectIndex 0 and an empty
        // patentlist, the title strip is hidden even when renewal privileges exist.
        if (selectIndex == 0) {
            if (patentlist != null && patentlist.size() > 0) {
                mBinding.vipCenter.recyclerPrivilege.setVisibility(View.VISIBLE);
                mBinding.vipCenter.recyclerPrivilegeTitle.setVisibility(View.VISIBLE);
                mBinding.vipCenter.tvPrivilegeTime.setVisibility(View.VISIBLE);
                if (userlistBean != null && !TextUtils.isEmpty(userlistBean.getCurrentrange())) {
                    mBinding.vipCenter.tvPrivilegeTime.setText("当前会员：" + userlistBean.getCurrentrange());
                }
                vippatentlist.clear();
                vippatentlist.addAll(patentlist);
                mVipPrivilegeAdapter.notifyDataSetChanged();
            } else {
                mBinding.vipCenter.tvPrivilegeTime.setVisibility(View.GONE);
                mBinding.vipCenter.recyclerPrivilege.setVisibility(View.GONE);
                mBinding.vipCenter.recyclerPrivilegeTitle.setVisibility(View.GONE);
            }
        } else {
            if (nextpatentlist != null && nextpatentlist.size() > 0) {
                mBinding.vipCenter.recyclerPrivilege.setVisibility(View.VISIBLE);
                mBinding.vipCenter.recyclerPrivilegeTitle.setVisibility(View.VISIBLE);
                mBinding.vipCenter.tvPrivilegeTime.setVisibility(View.VISIBLE);
                if (userlistBean != null && !TextUtils.isEmpty(userlistBean.getNextrange())) {
                    mBinding.vipCenter.tvPrivilegeTime.setText("续开会员：" + userlistBean.getNextrange());
                }
                vippatentlist.clear();
                vippatentlist.addAll(nextpatentlist);
                mVipPrivilegeAdapter.notifyDataSetChanged();
            } else {
                mBinding.vipCenter.recyclerPrivilege.setVisibility(View.GONE);
                mBinding.vipCenter.recyclerPrivilegeTitle.setVisibility(View.GONE);
                mBinding.vipCenter.tvPrivilegeTime.setVisibility(View.GONE);
            }
        }

        // Footer lists follow one rule: replaced and shown when non-empty, hidden together with
        // their titles otherwise.
        if (playlist != null && playlist.size() > 0) {
            mBinding.vipFooter.reyclerMultiAward.setVisibility(View.VISIBLE);
            mBinding.vipFooter.llMultiAwardTitle.setVisibility(View.VISIBLE);

            vipplaylist.clear();
            vipplaylist.addAll(playlist);
            mVipMultiAwardAdapter.notifyDataSetChanged();
        } else {
            mBinding.vipFooter.reyclerMultiAward.setVisibility(View.GONE);
            mBinding.vipFooter.llMultiAwardTitle.setVisibility(View.GONE);
        }

        if (tradelist != null && tradelist.size() > 0) {
            mBinding.vipFooter.recyclerExchangeOffer.setVisibility(View.VISIBLE);
            viptradelist.clear();

            mBinding.vipFooter.llExchangeOfferTitle.setVisibility(View.VISIBLE);
            viptradelist.addAll(tradelist);
            mVipExchangeOfferAdapter.notifyDataSetChanged();
        } else {
            mBinding.vipFooter.recyclerExchangeOffer.setVisibility(View.GONE);
            mBinding.vipFooter.llExchangeOfferTitle.setVisibility(View.GONE);
        }
        mBinding.llNetLoaidng.setVisibility(View.GONE);

        // Guide flow: with levels loaded and the flag unset, the guide appears only while the
        // activity is in the foreground, and showGuide sets the flag. Without levels the flag is
        // set directly and the popup requested. With levels but in the background nothing is
        // requested and the flag stays unset for the next load.
        if (vipSelectList.size() > 0) {
            if (!SPUtil.getBoolean("vip_center_guide", false) && AppUtils.isForeground(this)) {
                //判断一下新手指引（每个场景只弹一次）的状态，如果以前没有指引过，这里弹指引弹窗
                showGuide();
            }
        } else {
            if (!SPUtil.getBoolean("vip_center_guide", false)) {
                SPUtil.saveBoolean("vip_center_guide", true);
                getDialog();
            }
        }
    }

    /**
     * Failure only removes the overlay; every section keeps what the last successful load set.
     */
    @Override
    public void onGetVipCenterDataFail() {
        mBinding.llNetLoaidng.setVisibility(View.GONE);
    }


    /**
     * 获取活动弹窗
     */
    private void getDialog() {
        // Same digest pattern as getData, with the activity-float endpoint; the result arrives in
        // onGetActDialog.
        long currentTime = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + currentTime
                + StringUtils.subStringUrl("/IFS/VipCenter/VC_ActivityFloat.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        mVipCenterPresenter.getActDialog(userid, token, currentTime, md5KeyCode);
    }


    @Override
    public void onGetActDialog(VipCenterDialogBean obj) {
        // A response with an empty image URL shows nothing and records nothing.
        if (!TextUtils.isEmpty(obj.getImgurl())) {
            // The left button records action type 2 and the right button type 1, both for the
            // popup's aid.
            DialogUtils.showActiveDialog(VipCenterActivity.this, obj, new DialogUtils.RetainCall() {
                @Override
                public void left() {
                    getDialogRecord(obj.getAid(), 2);
                }

                @Override
                public void right() {
                    getDialogRecord(obj.getAid(), 1);
                }
            });
        }
    }


    /**
     * 获活动记录提交
     */
    private void getDialogRecord(int aid, int doType) {
        // aid and doType are passed to the presenter beside the usual digest fields.
        long currentTime = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + currentTime
                + StringUtils.subStringUrl("/IFS/VipCenter/VC_Activity_FloatDo.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        mVipCenterPresenter.getActDialogRecord(userid, token, currentTime, md5KeyCode, aid, doType);
    }


    /**
     * 获取会员支付
     */
    private void createOrder(int paytype, int viplevel) {
        // Called only from click, which passes pay type 2 and selectLevel.
        long currentTime = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + currentTime
                + StringUtils.subStringUrl("/IFS/VipCenter/VC_CreateOrder_Alipaydkzq.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        mVipCenterPresenter.createOrder(userid, token, currentTime, md5KeyCode, paytype, viplevel);
    }

    @Override
    public void onCreateOrderSuc(OrderNewData obj) {
        // Status decides the route: 0 pays, 101 to 103 send the user to login, phone binding or
        // identity verification, and any other status shows the server message.
        OrderNewData.DataBean data = obj.getData();
        int status = obj.getStatus();
        String msg = obj.getMsg();
        if (status == 0) {
            // Status 0 with null data does nothing.
            if (data != null) {
                //0:支付宝SDK支付  其他:打开第三方支付链接
                int isthird = data.getIsthird();
                String orderInfo = data.getOrderInfo();
                // Stored before paying so getPayCall can query this order once the SDK returns.
                out_trade_no = data.getOut_trade_no();
                // isthird 0 hands orderInfo to the SDK; any other value treats orderInfo as a link
                // opened through AppUtils.openWeb, but only when the package
                // com.eg.android.AlipayGphone is installed.
                if (isthird == 0) {
                    payZFB(orderInfo);
                } else {
                    boolean appInstalled = AppUtils.isAppInstalled(this, "com.eg.android.AlipayGphone");
                    if (appInstalled) {
                        AppUtils.openWeb(this, orderInfo);
                    } else {
                        ToastUtils.toastShortShow(this, "请安装支付宝！");
                    }
                }
            }
        } else if (status == 101) {
            //未登录
            RegisterActivity.launch(this);
        } else if (status == 102) {
            //未绑定手机号
            MobileBindingActivity.launch(this, 0, "");
        } else if (status == 103) {
            //未实名制
            IdentityAuthenticationActivity.launch(this, 3);
        } else {
            ToastUtils.toastShortShow(this, msg);
        }
    }


    /**
     * 获取支付结果回调
     */
    private void getPayCall() {
        // Queries the status of out_trade_no with pay type 2; mHandler calls it after the SDK
        // returns, whatever the SDK reported.
        long currentTime = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + currentTime
                + StringUtils.subStringUrl("/IFS/VipCenter/VC_User_PayStatus.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        mVipCenterPresenter.getPayCall(userid, token, currentTime, md5KeyCode, 2, out_trade_no);
    }

    @Override
    public void onGetPayCallSuc(VipResultBean data) {
        // With a null data block nothing happens, whatever the status.
        int status = data.getStatus();
        VipResultBean.Data result = data.getData();
        if (result != null) {
            if (status == 0) {
                // On status 0 the page reload and the result screen start together.
                getData();
                //支付成功
                VipResultActivity.launch(this, data.getData());
            } else {
                //支付失败
                if (userlistBean.getIserrorfloat() == 1 && AppUtils.isForeground(this)) {
                    // The feedback dialog needs iserrorfloat 1 from the last page load and a
                    // foreground activity; its error list supplies the choices and the chosen
                    // etype goes to getFeedBack.
                    List<VipResultBean.Data.Errorlist> errorlist = data.getData().getErrorlist();
                    //支付回调弹窗  852
                    AppUtils.buryingPoit(this, 852);
                    DialogUtils.showUserFeedbackDialog(this, errorlist, etype -> {
                        //支付回调弹窗带入客服埋点  853
                        AppUtils.buryingPoit(this, 853);
                        getFeedBack(etype);
                    });
                } else {
                    // Fallback when the feedback dialog is not enabled or the activity is in the
                    // background.
                    ToastUtils.toastShortShow(this, "支付失败");
                }
            }
        }
    }


    /**
     * 获取反馈弹窗
     */
    private void getFeedBack(String etype) {
        // Sends the chosen error type; success reloads the page through onGetFeedbackSuc.
        long currentTime = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + currentTime
                + StringUtils.subStringUrl("/IFS/VipCenter/VC_ErrorFloatDo.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        mVipCenterPresenter.getFeedback(userid, token, currentTime, md5KeyCode, etype);
    }

    @Override
    public void onGetFeedbackSuc() {
        //刷新数据
        getData();
    }

    /**
     * 获取留住VIP
     */
    private void getRetainVip() {
        // Reports the retain dialog action through the presenter with the usual digest fields.
        long currentTime = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + currentTime
                + StringUtils.subStringUrl("/IFS/VipCenter/VC_DelayFloatDo.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        mVipCenterPresenter.getRetainVip(userid, token, currentTime, md5KeyCode);
    }

    /**
     * 设置用户基本数据
     */
    private void setUserData() {
        // levelVip 0 shows header background 1 with the rights text and level image; any other
        // level shows background 2 with avatar, name, expiry and money figures, styled by
        // setHeaderStyle.
        if (levelVip == 0) {
            mBinding.vipHeader.ivHeaderBack1.setVisibility(View.VISIBLE);
            mBinding.vipHeader.ivHeaderBack2.setVisibility(View.GONE);


            mBinding.vipHeader.tvVipHeaderContentTip.setText(userlistBean.getMaxrights() + " ");
            GlideUtils.loadUrl(userlistBean.getVipimg(), mBinding.vipHeader.ivVipHeaderTip, 0, 0, 0, 0);
            GlideUtils.loadUrl(userlistBean.getVipbgimg(), mBinding.vipHeader.ivHeaderBack1, 0, 0, 0, 0);


        } else {
            mBinding.vipHeader.ivHeaderBack1.setVisibility(View.GONE);
            mBinding.vipHeader.ivHeaderBack2.setVisibility(View.VISIBLE);
            setHeaderStyle();
            GlideUtils.loadUrl(userlistBean.getHeadimg(), mBinding.vipHeader.ivHeaderImg, 0, 0, 0, 17);
            GlideUtils.loadUrl(userlistBean.getVipimg(), mBinding.vipHeader.ivLevelTypeHead, 0, 0, 0, 0);
            GlideUtils.loadUrl(userlistBean.getVipbgimg(), mBinding.vipHeader.ivHeaderBack2, 0, 0, 0, 0);

            if (!TextUtils.isEmpty(userlistBean.getVipdes())) {
                mBinding.vipHeader.tvVipHeaderOpenTip.setText(userlistBean.getVipdes());
            }

            if (!TextUtils.isEmpty(userlistBean.getNickname())) {
                mBinding.vipHeader.tvVipName.setText(userlistBean.getNickname());
            }

            if (!TextUtils.isEmpty(userlistBean.getLimittime())) {
                mBinding.vipHeader.tvVipTime.setText(userlistBean.getLimittime() + "到期");
            }

            if (!TextUtils.isEmpty(userlistBean.getChangemoney())) {
                mBinding.vipHeader.tvProvinceCoin.setText(userlistBean.getChangemoneys() + "元");
            }

            if (!TextUtils.isEmpty(userlistBean.getAwardmoney())) {
                mBinding.vipHeader.tvMultiAwardCoin.setText(userlistBean.getAwardmoneys() + "元");
            }
        }
        // The sign button label comes from giftname for every level.
        if (userlistBean != null && !TextUtils.isEmpty(userlistBean.getGiftname())) {
            mBinding.vipCenter.tvSign.setText(userlistBean.getGiftname());
        }
    }

    /**
     * 设置Header 的样式(不一样 用户样式的文字图片颜色不同)
     */
    private void setHeaderStyle() {
        // Three parallel lookups: level 1 gives #744620 and the _hz drawables, level 2 gives
        // #476381 and _lz, anything else #52486C and _zz. setUserData calls this only when
        // levelVip is not 0.
        String textColor;
        int resId;
        int renewalReId;
        if (levelVip == 1) {
            textColor = "#744620";
        } else if (levelVip == 2) {
            textColor = "#476381";
        } else {
            textColor = "#52486C";
        }

        if (levelVip == 1) {
            resId = R.drawable.shape_new_vip_header_tip_hz;
        } else if (levelVip == 2) {
            resId = R.drawable.shape_new_vip_header_tip_lz;
        } else {
            resId = R.drawable.shape_new_vip_header_tip_zz;
        }
        if (levelVip == 1) {
            renewalReId = R.drawable.shape_new_vip_open_member_hz;
        } else if (levelVip == 2) {
            renewalReId = R.drawable.shape_new_vip_open_member_lz;
        } else {
            renewalReId = R.drawable.shape_new_vip_open_member_zz;
        }
        // The one colour tints texts, the arrow icons through a colour filter and the split line,
        // so all header elements share the level's colour.
        mBinding.vipHeader.tvVipName.setTextColor(Color.parseColor(textColor));
        mBinding.vipHeader.tvVipTime.setTextColor(Color.parseColor(textColor));
        mBinding.vipHeader.tvProvinceTitle.setTextColor(Color.parseColor(textColor));
        mBinding.vipHeader.tvProvinceCoin.setTextColor(Color.parseColor(textColor));
        mBinding.vipHeader.ivProvinceRight.setColorFilter(Color.parseColor(textColor));
        mBinding.vipHeader.tvMultiAwardTitle.setTextColor(Color.parseColor(textColor));
        mBinding.vipHeader.tvMultiAwardCoin.setTextColor(Color.parseColor(textColor));
        mBinding.vipHeader.ivMultiAwardRight.setColorFilter(Color.parseColor(textColor));
        mBinding.vipHeader.viewHeaderSplitLine.setBackgroundColor(Color.parseColor(textColor));
        mBinding.vipHeader.tvVipHeaderOpenTip.setBackgroundResource(resId);
        mBinding.vipHeader.tvRenewalMember.setBackgroundResource(renewalReId);
    }

    /**
     * 设置VIP等级数据
     */
    private void setGradePosition(int position) {
        //等级选择固定刷新
        selectLevel = position + 1;
        // position must be a valid index of vipSelectList; callers pass either a clicked item
        // index or 0 right after a non-empty fill.
        VipCenterBean.Viplist viplistBean = vipSelectList.get(position);
        mBinding.vipCenter.tvVipRights.setText(viplistBean.getViprights() + " ");
        mBinding.vipCenter.tvVipWelfareTitle.setText("开" + viplistBean.getVipcontent() + "  享价值");
        mBinding.vipCenter.tvVipCouponDeliveryTitle.setText("开" + viplistBean.getVipcontent() + "送");

        // Equal counts show the plain number; otherwise yviptickets is shown struck through next
        // to the double-coupon badge, e.g. 10 against 5 shows 10张 and a crossed 5张.
        int viptickets = viplistBean.getViptickets();
        int yviptickets = viplistBean.getYviptickets();
        mBinding.vipCenter.tvVipCouponDeliveryNum.setText(viptickets + "张");
        if (viptickets == yviptickets) {
            //正常样式
            mBinding.vipCenter.ivDoubleCoupon.setVisibility(View.GONE);
            mBinding.vipCenter.tvVipCouponYNum.setVisibility(View.GONE);
        } else {
            //折扣样式
            mBinding.vipCenter.ivDoubleCoupon.setVisibility(View.VISIBLE);
            mBinding.vipCenter.tvVipCouponYNum.setVisibility(View.VISIBLE);
            mBinding.vipCenter.tvVipCouponYNum.setText(yviptickets + "张");
            mBinding.vipCenter.tvVipCouponYNum.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }


        // Each sub-list is replaced only when the selected level supplies a non-empty one.
        List<VipCenterBean.Viplist.Ticketlist> ticketlist = viplistBean.getTicketlist();
        if (ticketlist != null && ticketlist.size() > 0) {
            vipticketlist.clear();
            vipticketlist.addAll(ticketlist);
            mVipGradeImgAdapter.notifyDataSetChanged();
        }

        List<VipCenterBean.Viplist.Giftlist> giftlist = viplistBean.getGiftlist();
        if (giftlist != null && giftlist.size() > 0) {
            vipgiftlist.clear();
            vipgiftlist.addAll(giftlist);
            mVipGradleDetailAdapter.notifyDataSetChanged();
        }

        List<VipCenterBean.Viplist.Changelist> changelist = viplistBean.getChangelist();
        if (changelist != null && changelist.size() > 0) {
            vipchangelist.clear();
            vipchangelist.addAll(changelist);
            mVipCouponDeliveryAdapter.notifyDataSetChanged();
        }

        // Price follows the same rule as coupons: a differing getYvipmoney is shown struck
        // through, e.g. 30 against 45 shows both; equal values hide the original price.
        mBinding.tvVipSpendMoney.setText("" + viplistBean.getVipmoney());
        if (viplistBean.getVipmoney() != viplistBean.getYvipmoney()) {
            mBinding.tvVipOriginalMoney.setVisibility(View.VISIBLE);
            mBinding.tvVipOriginalMoney.setText("" + viplistBean.getYvipmoney());
            mBinding.tvVipOriginalMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mBinding.tvVipOriginalMoney.setVisibility(View.GONE);
        }

        mBinding.tvSubmitTip.setText("享价值" + viplistBean.getViprights() + "元福利");
        // A tip starts the translate animation; with no tip the animation is cleared before the
        // view is hidden.
        if (!TextUtils.isEmpty(viplistBean.getVipbtntip())) {
            //按钮提示文字动画
            mBinding.tvActTip.setText(viplistBean.getVipbtntip());
            mBinding.tvActTip.setVisibility(View.VISIBLE);
            AnimtionUtils.translate(mBinding.tvActTip);
        } else {
            mBinding.tvActTip.clearAnimation();
            mBinding.tvActTip.setVisibility(View.GONE);
        }


        // Posted so ivPoint has been measured and getWidth returns its real width.
        mBinding.vipCenter.ivPoint.post(() -> {
            //三等分，屏幕宽度减去48dp后除以3，再算指示点的左边距
            int itemWidth = (ScreenUtils.getWidth(this) - ScreenUtils.dip2px(this, 48)) / 3;
            // With a 1080 px wide screen where dip2px(48) is 144 and dip2px(9) is 27, itemWidth is
            // (1080 - 144) / 3 = 312; for position 1 and a 30 px point, marginPoint = 312 + 27 +
            // 156 - 15 = 480, centring the point under the second column. Integer division drops
            // remainders.
            int marginPoint = position * itemWidth + ScreenUtils.dip2px(this, 9) * position + itemWidth / 2 - mBinding.vipCenter.ivPoint.getWidth() / 2;
            // Only the left and top margins are set; top is 5 dp.
            MarginUtils.setMargin(mBinding.vipCenter.ivPoint, marginPoint, ScreenUtils.dip2px(this, 5), 0, 0);
        });
    }


    /**
     * 调起支付宝进行支付
     *
     * @param orderInfo 订单信息
     */
    private void payZFB(final String orderInfo) {
        // Runs off the main thread because payV2 returns only when the pay flow ends; its result
        // map travels in msg.obj.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // The Handler is bound to the main looper, so getPayCall and the UI work after it run
            // on the main thread.
            mHandler.sendMessage(msg);
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        // A new thread is started for each payment.
        payThread.start();
    }


    /**
     * The explicit main Looper means messages are handled on the main thread whichever thread
     * sends them; msg.obj is not read, so the server status query decides the outcome.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    getPayCall();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 弹出新手指引弹窗
     */
    private void showGuide() {
        // The flag is saved before any dialog appears, so later loads skip the guide even if this
        // flow does not finish.
        SPUtil.saveBoolean("vip_center_guide", true);
        // Two-step guide: the first dialog highlights llVipGradleOpenWelfare; its callback scrolls
        // and shows the second dialog, whose callback finally requests the activity popup.
        DialogUtils.showVipGuideFirst(this, mBinding.vipCenter.llVipGradleOpenWelfare, () -> {
            mBinding.vipCenter.llVipOpenGiveDraw.post(() -> {
                int[] location = new int[2];
                mBinding.vipCenter.llVipOpenGiveDraw.getLocationOnScreen(location);
                // location[1] is the block's top on screen; the difference between the coupon
                // list's bottom and the block's top is added as the span to cover, and the buy
                // bar's top is subtracted. E.g. 1500 + (400 - 100) - 1600 = 200 scrolls by 200 px.
                int result = location[1] + (mBinding.vipCenter.recyclerCouponDelivery.getBottom() - mBinding.vipCenter.llVipOpenGiveDraw.getTop()) - mBinding.constantBtn.getTop();
                // Only a positive distance scrolls; otherwise the scroll position is left as it
                // is.
                if (result > 0) {
                    mBinding.nestedScroll.scrollTo(0, result);
                }
                DialogUtils.showVipGuideSecond(this, mBinding.vipCenter.llVipOpenGiveDraw, mBinding.vipCenter.recyclerCouponDelivery, () -> {
                    getDialog();
                });
            });
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the tip animation that setGradePosition may have started.
        super.onDestroy();
        //页面销毁时候清除动画
        mBinding.tvActTip.clearAnimation();
    }
}
