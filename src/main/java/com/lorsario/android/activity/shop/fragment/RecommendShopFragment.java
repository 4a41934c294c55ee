/*
 * Builds a lazily loaded shop page. On first load it binds the views, wires the clicks, sets up
 * four grids and then asks CoinShopPerSenter for the recommend data with a signed request. The
 * presenter answers through onGetRecommendSuc or onGetRecommendFail. Success fills the banner, the
 * user's balance and coupon count, the tab grid, the marquee, three promo images and three
 * category grids, hiding each section that has no data. Failure swaps the scroll content for an
 * error view whose refresh link repeats the request. The beans stored on success are read later by
 * onClick to choose where each tap leads.
 */
package com.lorsario.android.activity.shop.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.MarqueeView;
import com.lorsario.android.R;
import com.lorsario.android.activity.shop.MyCouponActivity;
import com.lorsario.android.activity.shop.ShopListActivity;
import com.lorsario.android.activity.shop.adapter.HomeShopItemAdapter;
import com.lorsario.android.activity.shop.adapter.ShopTopAdapter;
import com.lorsario.android.activity.shop.bean.RecommendShopBean;
import com.lorsario.android.activity.shop.mvp.CoinShopContract;
import com.lorsario.android.activity.shop.mvp.CoinShopPerSenter;
import com.lorsario.android.activity.shop.weight.ScrollViewShop;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.activity.CustomeRecordActivity;
import com.lorsario.android.playhall.adapter.BannerIndicatorAdapter;
import com.lorsario.android.playhall.data.BannerIndicatorData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城  推荐
 */
public class RecommendShopFragment extends LazyLoadFragment implements
        View.OnClickListener, CoinShopContract.RecommendShopView {

    private Banner banner;
    private RecyclerView recyclerBanner;
    private ConstraintLayout constraintBanner;
    /**
     * Indicator adapter over bannerIndicatorList; it is only created in setBannerRecyclerView.
     */
    private BannerIndicatorAdapter bannerIndicatorAdapter;
    /**
     * Image URLs pulled from the last banner response; cleared and rebuilt by each initBanner
     * call.
     */
    private List<String> bannerList = new ArrayList<>();
    private RecyclerView recyclerTop;
    private LinearLayout llImage;
    private ImageView ivShop1;
    private ImageView ivShop2;
    private ImageView ivShop3;
    private RecyclerView recyclerDigital;
    private RecyclerView recyclerVirtual;
    private HomeShopItemAdapter digitalAdapter;
    private HomeShopItemAdapter virtualAdapter;
    private HomeShopItemAdapter familylifeAdapter;
    private ShopTopAdapter funTopAdapter;
    /**
     * One entry per banner image, with only the first marked selected; rebuilt in initBanner.
     */
    private List<BannerIndicatorData> bannerIndicatorList = new ArrayList<>();
    private TextView tvMoreVirtual;
    private TextView tvMoreDigital;
    private TextView tvMoreFamilyLife;
    private TextView tvDigitalTitle;
    private TextView tvVirtualTitle;
    private TextView tvLifeTitle;
    private CoinShopPerSenter coinShopPerSenter;
    private RecyclerView recyclerFamilyLife;
    private TextView tvCashCouponNum;
    private LinearLayout llCoinList, llCashCoupon;
    private TextView tvMyCoinNum;
    private MarqueeView marqueeViewT;
    private LinearLayout llMarqueeView;
    private NestedScrollView nestedScrollview;
    /**
     * Stay 0 and "" when BaseApplication has no login data, and those defaults then go into both
     * the request and its signature.
     */
    private long userid = 0;
    private String token = "";
    private View viewError;
    private TextView tvRefresh;
    /**
     * Backing lists for the tab grid and the three category grids; each is handed to its adapter
     * at setup and later refilled in place with clear/addAll rather than replaced.
     */
    private List<RecommendShopBean.TablistBean> topTabList = new ArrayList<>();
    private List<RecommendShopBean.PrizelistBean.TradelistBean> firstlist = new ArrayList<>();
    private List<RecommendShopBean.PrizelistBean.TradelistBean> secondlist = new ArrayList<>();
    private List<RecommendShopBean.PrizelistBean.TradelistBean> threelist = new ArrayList<>();
    /**
     * The first three promo entries from the last successful response; onClick reads them to
     * decide where each promo image navigates, and they stay null until data arrives.
     */
    private RecommendShopBean.PrizeBean prizeBean, prizeBean1, prizeBean2;
    /**
     * The first three category groups from the last response; their names and pids feed the "more"
     * links in onClick.
     */
    private RecommendShopBean.PrizelistBean prizelistBean, prizelistBean1, prizelistBean2;

    /**
     * Creates the fragment with an empty argument Bundle; no arguments are read back here.
     */
    public static RecommendShopFragment newInstance() {
        RecommendShopFragment fragment = new RecommendShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_recommend_shop;
    }

    @Override
    protected void lazyLoad() {
        // The setup runs once per fragment instance, however often lazyLoad fires. The order
        // matters: initParam creates the presenter that getData needs, and initView finds the
        // views that the click and grid setup use.
        if (isFirst) {
            initParam();
            initView();
            initClick();
            initRecyclerView();
            intRecyclerDigital();
            intRecyclerVirtual();
            intRecyclerFamilyLife();
            getData();
            isFirst = false;
        }
    }

    /**
     * Initialised when the instance is built, so it is already true when lazyLoad first runs even
     * though it is declared after that method.
     */
    private boolean isFirst = true;

    private void initParam() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // The presenter gets this fragment as its view, so its results come back through
        // onGetRecommendSuc and onGetRecommendFail.
        coinShopPerSenter = new CoinShopPerSenter(this, getActivity());
    }

    private void initView() {
        banner = (Banner) findViewById(R.id.banner);
        recyclerBanner = (RecyclerView) findViewById(R.id.recycler_banner);
        constraintBanner = (ConstraintLayout) findViewById(R.id.constraint_banner);
        recyclerTop = (RecyclerView) findViewById(R.id.recycler_top);
        llImage = (LinearLayout) findViewById(R.id.ll_image);
        ivShop1 = (ImageView) findViewById(R.id.iv_shop_1);
        ivShop2 = (ImageView) findViewById(R.id.iv_shop_2);
        ivShop3 = (ImageView) findViewById(R.id.iv_shop_3);

        recyclerDigital = (RecyclerView) findViewById(R.id.recycler_digital);
        recyclerVirtual = (RecyclerView) findViewById(R.id.recycler_virtual);
        recyclerFamilyLife = (RecyclerView) findViewById(R.id.recycler_family_life);

        tvMoreDigital = (TextView) findViewById(R.id.tv_more_digital);
        tvMoreVirtual = (TextView) findViewById(R.id.tv_more_virtual);
        tvMoreFamilyLife = (TextView) findViewById(R.id.tv_more_family_life);

        tvDigitalTitle = (TextView) findViewById(R.id.tv_digital_title);
        tvVirtualTitle = (TextView) findViewById(R.id.tv_virtual_title);

        llCoinList = (LinearLayout) findViewById(R.id.ll_coin_list);
        tvLifeTitle = (TextView) findViewById(R.id.tv_life_title);
        llCashCoupon = (LinearLayout) findViewById(R.id.ll_cash_coupon);
        tvCashCouponNum = (TextView) findViewById(R.id.tv_cash_coupon_num);
        tvMyCoinNum = (TextView) findViewById(R.id.tv_my_coin_num);
        marqueeViewT = (MarqueeView) findViewById(R.id.marqueeViewT);
        llMarqueeView = (LinearLayout) findViewById(R.id.ll_marqueeView);
        nestedScrollview = (NestedScrollView) findViewById(R.id.nested_scrollview);

        viewError = findViewById(R.id.view_error);
        tvRefresh = (TextView) findViewById(R.id.tv_refresh);

        // Sizing and fonts are applied once, right after the views are found and before any data
        // arrives.
        setImageSize(ivShop1, ivShop2, ivShop3);
        setTextStyle(tvMyCoinNum);
        setTextStyle(tvCashCouponNum);
    }

    private void initClick() {
        tvMoreDigital.setOnClickListener(this);
        tvMoreVirtual.setOnClickListener(this);
        tvMoreFamilyLife.setOnClickListener(this);
        llCashCoupon.setOnClickListener(this);
        tvCashCouponNum.setOnClickListener(this);
        ivShop1.setOnClickListener(this);
        ivShop2.setOnClickListener(this);
        ivShop3.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        llCoinList.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The three "more" links open ShopListActivity for their category's name and pid, and the
        // coupon row and its count share one case. Each promo image first records a tracking event
        // with AppUtils.buryingPoit and then navigates only if its bean has been loaded, so taps
        // before data arrives record the event but go nowhere.
        switch (v.getId()) {
            case R.id.tv_more_digital: {
                if (prizelistBean != null) {
                    // The pid is turned into a string with + "", and the four trailing arguments
                    // are passed as empty strings.
                    ShopListActivity.launch(getActivity(), 0, prizelistBean.getPname(), prizelistBean.getPid() + "", "", "", "", "");
                }
            }
            break;
            case R.id.tv_more_virtual: {
                if (prizelistBean != null) {
                    ShopListActivity.launch(getActivity(), 0, prizelistBean1.getPname(), prizelistBean1.getPid() + "", "", "", "", "");
                }
            }
            break;
            case R.id.tv_more_family_life: {
                if (prizelistBean != null) {
                    ShopListActivity.launch(getActivity(), 0, prizelistBean2.getPname(), prizelistBean2.getPid() + "", "", "", "", "");
                }
            }
            break;
            case R.id.ll_cash_coupon:
            case R.id.tv_cash_coupon_num: {
                AppUtils.buryingPoit(getActivity(), 32);
                MyCouponActivity.launch(getActivity());
            }
            break;
            case R.id.iv_shop_1: {
                //埋点
                AppUtils.buryingPoit(getActivity(), 491);
                if (prizeBean != null) {
                    AppUtils.goNextPager(getActivity(), prizeBean.getClick());
                }
            }
            break;
            case R.id.iv_shop_2: {
                //埋点
                AppUtils.buryingPoit(getActivity(), 492);
                if (prizeBean1 != null) {
                    AppUtils.goNextPager(getActivity(), prizeBean1.getClick());
                }
            }
            break;
            case R.id.iv_shop_3: {
                //埋点
                AppUtils.buryingPoit(getActivity(), 493);
                if (prizeBean2 != null) {
                    AppUtils.goNextPager(getActivity(), prizeBean2.getClick());
                }
            }
            break;
            case R.id.tv_refresh: {
                // Runs the full request again, with a fresh timestamp and a new signature.
                getData();
            }
            break;
            case R.id.ll_coin_list: {
                //埋点
                AppUtils.buryingPoit(getActivity(), 31);
                // CustomeRecordActivity is reached through its Companion object, as a Kotlin class
                // exposes it to Java.
                CustomeRecordActivity.Companion.launch(getActivity());
            }
            break;
        }
    }

    private void initRecyclerView() {
        // Four columns for the top tab icons. Nested scrolling is switched off here and in the
        // category grids, so the outer NestedScrollView does all the scrolling.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerTop.setLayoutManager(gridLayoutManager);
        recyclerTop.setNestedScrollingEnabled(false);
        funTopAdapter = new ShopTopAdapter(getActivity(), topTabList);
        recyclerTop.setAdapter(funTopAdapter);

    }

    private void intRecyclerDigital() {
        // The three category grids share the same three-column setup and differ only in their view
        // and backing list.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerDigital.setLayoutManager(gridLayoutManager);
        recyclerDigital.setNestedScrollingEnabled(false);
        digitalAdapter = new HomeShopItemAdapter(getActivity(), firstlist);
        recyclerDigital.setAdapter(digitalAdapter);

    }

    private void intRecyclerVirtual() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerVirtual.setLayoutManager(gridLayoutManager);
        recyclerVirtual.setNestedScrollingEnabled(false);
        virtualAdapter = new HomeShopItemAdapter(getActivity(), secondlist);
        recyclerVirtual.setAdapter(virtualAdapter);
    }

    private void intRecyclerFamilyLife() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerFamilyLife.setLayoutManager(gridLayoutManager);
        recyclerFamilyLife.setNestedScrollingEnabled(false);
        familylifeAdapter = new HomeShopItemAdapter(getActivity(), threelist);
        recyclerFamilyLife.setAdapter(familylifeAdapter);
    }


    private void getData() {
        // The request is signed with an MD5 of APP_FROM, the device id, userid, token, this
        // timestamp, the trimmed service path and APP_KEY, joined in that order. The same time
        // value is also passed to the presenter alongside the hash, so the two must come from this
        // single reading. With no login the hash input simply carries "0" and no token text.
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/GoldMoneyMall/Mall_Index.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        coinShopPerSenter.getRecommendData(userid, token, time, md5KeyCoode);
    }

    @Override
    public void onGetRecommendSuc(RecommendShopBean recommendShopBean) {
        // A success after an earlier failure needs this reset, because onGetRecommendFail hid the
        // scroll content.
        viewError.setVisibility(View.GONE);
        nestedScrollview.setVisibility(View.VISIBLE);
        //banner
        List<RecommendShopBean.BannerBean> banner = recommendShopBean.getBanner();
        if (banner != null && banner.size() > 0) {
            constraintBanner.setVisibility(View.VISIBLE);
            initBanner(banner);
        } else {
            constraintBanner.setVisibility(View.GONE);
        }
        //userinfo
        List<RecommendShopBean.UserinfoBean> userinfo = recommendShopBean.getUserinfo();
        if (userinfo != null && userinfo.size() > 0) {
            RecommendShopBean.UserinfoBean userinfoBean = userinfo.get(0);
            if (!TextUtils.isEmpty(userinfoBean.getNewgoldmoney())) {
                // The coin label changes only when the server sends a non-empty value; otherwise
                // the earlier text stays. The voucher count below is always written, with "张"
                // appended.
                tvMyCoinNum.setText(userinfoBean.getNewgoldmoney() + "元");
            }
            tvCashCouponNum.setText(userinfoBean.getVouchernum() + "张");
        }
        List<RecommendShopBean.TablistBean> tablist = recommendShopBean.getTablist();
        if (tablist != null && tablist.size() > 0) {
            recyclerTop.setVisibility(View.VISIBLE);
            // Refilled in place because funTopAdapter was built over this same list object in
            // initRecyclerView.
            topTabList.clear();
            topTabList.addAll(tablist);
            funTopAdapter.notifyDataSetChanged();
        } else {
            recyclerTop.setVisibility(View.GONE);
        }
        List<RecommendShopBean.Newchangelist> newchangelist = recommendShopBean.getNewchangelist();
        if (newchangelist != null && newchangelist.size() > 0) {
            llMarqueeView.setVisibility(View.VISIBLE);
            initNewsMarqueeT(newchangelist);
        } else {
            llMarqueeView.setVisibility(View.GONE);
        }
        //prize活动图
        List<RecommendShopBean.PrizeBean> prize = recommendShopBean.getPrize();
        // At least three entries are needed because the three promo images are filled by index.
        // With two or fewer the whole image block is hidden, and any beans from an earlier load
        // are kept.
        if (prize != null && prize.size() > 2) {
            llImage.setVisibility(View.VISIBLE);
            prizeBean = prize.get(0);
            prizeBean1 = prize.get(1);
            prizeBean2 = prize.get(2);

            GlideUtils.loadUrl(prizeBean.getImgurl(), ivShop1, 0, 0, 0, 0);
            GlideUtils.loadUrl(prizeBean1.getImgurl(), ivShop2, 0, 0, 0, 0);
            GlideUtils.loadUrl(prizeBean2.getImgurl(), ivShop3, 0, 0, 0, 0);
        } else {
            llImage.setVisibility(View.GONE);
        }
        List<RecommendShopBean.PrizelistBean> prizelist = recommendShopBean.getPrizelist();
        // This block also needs at least three groups. Within each group, an empty trade list
        // leaves the items from the previous load in its grid, while the title is still updated.
        if (prizelist != null && prizelist.size() > 2) {
            prizelistBean = prizelist.get(0);
            prizelistBean1 = prizelist.get(1);
            prizelistBean2 = prizelist.get(2);
            if (prizelistBean != null) {
                tvDigitalTitle.setText(prizelistBean.getPname());
                List<RecommendShopBean.PrizelistBean.TradelistBean> tradelist = prizelistBean.getTradelist();
                if (tradelist.size() > 0) {
                    firstlist.clear();
                    firstlist.addAll(tradelist);
                    digitalAdapter.notifyDataSetChanged();
                }
            }
            if (prizelistBean1 != null) {
                tvVirtualTitle.setText(prizelistBean1.getPname());
                List<RecommendShopBean.PrizelistBean.TradelistBean> tradelist = prizelistBean1.getTradelist();
                if (tradelist.size() > 0) {
                    secondlist.clear();
                    secondlist.addAll(tradelist);
                    virtualAdapter.notifyDataSetChanged();
                }
            }
            if (prizelistBean2 != null) {
                tvLifeTitle.setText(prizelistBean2.getPname());
                List<RecommendShopBean.PrizelistBean.TradelistBean> tradelist = prizelistBean2.getTradelist();
                if (tradelist.size() > 0) {
                    threelist.clear();
                    threelist.addAll(tradelist);
                    familylifeAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onGetRecommendFail(String msg) {
        // The msg text is not shown; the error view with its refresh link replaces the scroll
        // content until a later success.
        viewError.setVisibility(View.VISIBLE);
        nestedScrollview.setVisibility(View.GONE);
    }

    private void initBanner(List<RecommendShopBean.BannerBean> recommendShopBanner) {
        // For example, three banners give three URLs and indicator states of true, false and
        // false. A single banner hides the indicator row, since there is nothing to switch
        // between.
        bannerList.clear();
        for (int i = 0; i < recommendShopBanner.size(); i++) {
            bannerList.add(recommendShopBanner.get(i).getImgurl());
        }
        if (bannerList != null && bannerList.size() > 0) {
            banner.setVisibility(View.VISIBLE);

            if (bannerList.size() == 1) {
                recyclerBanner.setVisibility(View.GONE);
            } else {
                recyclerBanner.setVisibility(View.VISIBLE);
            }
            bannerIndicatorList.clear();
            for (int i = 0; i < bannerList.size(); i++) {
                if (i == 0) {
                    bannerIndicatorList.add(new BannerIndicatorData(true));
                } else {
                    bannerIndicatorList.add(new BannerIndicatorData(false));
                }
            }
        } else {
            banner.setVisibility(View.GONE);
            recyclerBanner.setVisibility(View.GONE);
        }
        // This line runs after the branch above, so the indicator row ends up hidden whatever the
        // branch chose.
        recyclerBanner.setVisibility(View.GONE);
        // The adapter gets the full bean list. The click listener indexes that same list by
        // position, so the displayed item and its click target stay matched.
        // addBannerLifecycleObserver ties the banner to this fragment's lifecycle, and
        // RectangleIndicator draws the library's own page markers.
        banner.setAdapter(new BannerImageAdapter<RecommendShopBean.BannerBean>(recommendShopBanner) {
            @Override
            public void onBindView(BannerImageHolder holder, RecommendShopBean.BannerBean data, int position, int size) {
                GlideUtils.loadUrl(data.getImgurl(), holder.imageView, 0, 0, 0, 8);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(getActivity())).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                AppUtils.goNextPager(getActivity(), recommendShopBanner.get(position).getClick());
            }
        });

    }

    /**
     * Sets up the indicator row as a three-column vertical grid over bannerIndicatorList. The
     * anonymous adapter subclass only delegates onCreateViewHolder to its parent.
     */
    private void setBannerRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclerBanner.setLayoutManager(gridLayoutManager);
        recyclerBanner.setHasFixedSize(true);
        bannerIndicatorAdapter = new BannerIndicatorAdapter(bannerIndicatorList, getActivity()) {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return super.onCreateViewHolder(parent, viewType);
            }
        };
        recyclerBanner.setNestedScrollingEnabled(false);
        recyclerBanner.setAdapter(bannerIndicatorAdapter);
    }

    private void initNewsMarqueeT(List<RecommendShopBean.Newchangelist> newchangelist) {
        //marqueeviews
        final MarqueeView<LinearLayout, RecommendShopBean.Newchangelist> marqueeView = marqueeViewT;
        // getActivity returns null when the fragment is not attached, for example when a response
        // lands after it has been detached. In that case the marquee is left untouched.
        if (getActivity() != null) {
            // A new ScrollViewShop factory is built on every call, so each response replaces the
            // marquee content and restarts flipping.
            ScrollViewShop scrollViewShop = new ScrollViewShop(getActivity());
            scrollViewShop.setData(newchangelist);
            marqueeView.setMarqueeFactory(scrollViewShop);
            marqueeView.startFlipping();
        }
    }

    private void setImageSize(ImageView ivShop1, ImageView ivShop2, ImageView ivShop3) {
        // The two promo columns split the screen width minus 35dp of spacing. The large image
        // keeps a 170:195 ratio, and the two small ones each get half its height. Example: a
        // 1080px screen where 35dp is 105px gives (1080 - 105) / 2 = 487 width, 487 * 195 / 170 =
        // 558 height, and 279 for each small image. Integer division truncates at each step, and
        // multiplying before dividing keeps the ratio accurate.
        int width = 170, height = 195;
        int screenWidth = (ScreenUtils.getWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 35)) / 2;
        int realHeight = screenWidth * height / width;
        // The casts assume all three images sit directly inside LinearLayouts in the layout.
        LinearLayout.LayoutParams ivShop1LayoutParams = (LinearLayout.LayoutParams) ivShop1.getLayoutParams();
        ivShop1LayoutParams.width = screenWidth;
        ivShop1LayoutParams.height = realHeight;
        ivShop1.setLayoutParams(ivShop1LayoutParams);
        LinearLayout.LayoutParams ivShop2LayoutParams = (LinearLayout.LayoutParams) ivShop2.getLayoutParams();
        ivShop2LayoutParams.width = screenWidth;
        ivShop2LayoutParams.height = realHeight / 2;
        ivShop2.setLayoutParams(ivShop2LayoutParams);
        LinearLayout.LayoutParams ivShop3LayoutParams = (LinearLayout.LayoutParams) ivShop3.getLayoutParams();
        ivShop3LayoutParams.width = screenWidth;
        ivShop3LayoutParams.height = realHeight / 2;
        ivShop3.setLayoutParams(ivShop3LayoutParams);
    }

    private void setTextStyle(TextView tv) {
        // The typeface is loaded from the app's assets on each call, once per TextView styled
        // here.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tv.setTypeface(typeface);
    }

}
