/*
 * A two-column gold-egg exchange page that shows the user's gold-egg balance, a scrolling feed of
 * recent exchanges, a grid of exchange items and a clickable image banner. Each request method
 * builds an MD5 signature from app, device, user, timestamp, endpoint path and app key, then calls
 * ChangePresenter, which reports back through the ChangeContract.ExchangeView callbacks. onCreate
 * builds the binding and widgets and checks the address list once. onResume and pull-to-refresh
 * each fire the exchange-feed, banner and base-info requests. The timestamp and signature fields
 * are shared by all request methods and overwritten on every call.
 */
package com.lorsario.android.change.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.activity.shop.HomeShopActivity;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.adapter.ExchangeListAdapter;
import com.lorsario.android.change.data.BannerData;
import com.lorsario.android.change.data.ExchangeListData;
import com.lorsario.android.change.data.MarqueeModel;
import com.lorsario.android.change.mvp.ChangeContract;
import com.lorsario.android.change.mvp.ChangePresenter;
import com.lorsario.android.databinding.ActivityExchangeFirstPageBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.data.BaseInfo;
import com.lorsario.android.mycenter.activity.CommonH5Activity;
import com.lorsario.android.mycenter.activity.MyExchangeActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.weigth.UserHeadView;
import com.lorsario.android.weigth.decoration.ToolDividerGridItemDecoration;
import com.lorsario.android.weigth.marquee.VerticalMarqueeLayout;
import com.lorsario.android.weigth.refresh.CustomeRefreshHeader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the view side of the exchange contract, so every network result arrives through one of
 * the onGet...Success or onGet...Failure methods below.
 */
public class ExchangeFirstPageActivity extends BaseActivity implements ChangeContract.ExchangeView {

    /**
     * Starts this page from any activity with no extras, since all its data is loaded from the
     * server.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ExchangeFirstPageActivity.class);
        activity.startActivity(intent);
    }

    //用户id
    private long userid = 0;
    //token
    private String token = "";
    //时间戳
    private long time;
    //key
    private String keyCode;
    //签名后的key
    private String md5KeyCoode;
    //绑定数据对象
    private ActivityExchangeFirstPageBinding mBinding;
    //兑换动态跑马灯
    private VerticalMarqueeLayout<MarqueeModel.ItemsBean> vmLayout;
    //数据集合
    private List<MarqueeModel.ItemsBean> beans = new ArrayList<>();
    // 兑换Presenter
    private ChangePresenter changePresenter;

    //剩余金蛋
    private long goldeggs;

    /**
     * Adapter over lists; the same list instance is cleared and refilled so the adapter sees new
     * items.
     */
    private ExchangeListAdapter exchangeListAdapter;

    /**
     * Backing list for the grid, replaced only when a response carries a non-empty trade list.
     */
    private ArrayList<ExchangeListData.ItemsBean> lists;

    /**
     * Last banner list from the server; null until the first successful banner response, and read
     * by both the banner adapter and its click handler.
     */
    private List<BannerData.BannerBean> banner;
    /**
     * Filled with each banner's image URL whenever a new non-empty banner list arrives.
     */
    private List<String> bannerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before initView, because every init step reads views through
        // mBinding.
        super.onCreate(savedInstanceState);
        setDataBinding();
        initView();
    }

    /* 初始化布局 */
    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_first_page);
        // Exposes this activity to the layout binding so the layout can reach members such as
        // click.
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void initView() {
        // initRequestData must run before getAddressList, which needs changePresenter, userid and
        // token.
        initToolbar();
        initRequestData();
        vmLayout = mBinding.marquee;
        initTwinkLingRefresh();
        initRecyclerView();
        initBanner();
        setBannerSize();
        getAddressList();
    }


    private void initToolbar() {
        // --设置toolbar
        initToolbar(mBinding.bar.toolbar, true, "");
        //设置标题
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("金蛋抽奖");
        mBinding.bar.tvRight.setText("须知");
        // Bounds must be set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws nothing without them.
        Drawable img_off = getResources().getDrawable(R.mipmap.img_must_know);
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        mBinding.bar.tvRight.setCompoundDrawables(img_off, null, null, null);//只放左边
        mBinding.bar.tvRight.setCompoundDrawablePadding(10);//设置图片和text之间的间距
        mBinding.bar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到须知页面
                CommonH5Activity.launch(ExchangeFirstPageActivity.this, 1);
            }
        });
    }

    private void initRequestData() {
        // When no login data exists, userid stays 0 and token stays empty, and requests are still
        // signed with those values.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        // The presenter holds this activity as its view, so its callbacks land in the onGet...
        // methods.
        changePresenter = new ChangePresenter(this, getApplicationContext());
    }

    /* 初始化刷新控件 */
    private void initTwinkLingRefresh() {
        // A pull fires the same three requests as onResume; the spinner is stopped only by the
        // base-info callbacks, success or failure.
        mBinding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                getChangeTrade();
                getBanner();
                getBaseInfo();
            }
        });
        CustomeRefreshHeader classicsHeader = new CustomeRefreshHeader(this);
        mBinding.srl.setRefreshHeader(classicsHeader);
    }

    /* 初始化RecyclerView控件 */
    private void initRecyclerView() {
        // Two columns, vertical, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        mBinding.rlv.setLayoutManager(gridLayoutManager);
        mBinding.rlv.setHasFixedSize(true);
        //解决GridLayoutManager与RecyclerView嵌套后只显示一条数据
        mBinding.rlv.setNestedScrollingEnabled(false);
        lists = new ArrayList<>();
        // Anonymous subclass that adds a click listener on each bind, on top of the base adapter's
        // own binding.
        exchangeListAdapter = new ExchangeListAdapter(lists, this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the item from lists at the position captured when this holder was
                        // bound.
                        ExchangeListData.ItemsBean itemsBean = lists.get(position);
                        String tradetype = itemsBean.getTradetype();
                        //tradetype为1时进入商品详情,否则进入兑换详情
                        if(!TextUtils.isEmpty(tradetype) && "1".equals(tradetype)){
                            ProductDetailActivity.launch(ExchangeFirstPageActivity.this,itemsBean);
                        }else{
                            ExchangeDetailActivity.launch(ExchangeFirstPageActivity.this,itemsBean);
                        }
                    }
                });
            }
        };
        mBinding.rlv.setAdapter(exchangeListAdapter);
        mBinding.rlv.addItemDecoration(new ToolDividerGridItemDecoration(ExchangeFirstPageActivity.this, R.drawable.recycler_line));
    }

    private void setBannerSize() {
        //初始畫BANNER的顯示比例
        int mBannerWidth = 1500;
        // The banner keeps a 1500:400 ratio, so on a 1080-pixel-wide screen height = 1080 * 400 /
        // 1500 = 288 pixels.
        int mBannerHeight = 400;
        int width = ScreenUtils.getWidth(this);
        int height = (width * mBannerHeight) / mBannerWidth;
        // The cast assumes the banner's parent in the layout is a LinearLayout; any other parent
        // type would throw ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBinding.banner.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mBinding.banner.setLayoutParams(lp);
    }

    /* 检查是否有收货地址 */
    private void getAddressList() {
        // Runs once from initView, unlike the other three requests, which repeat on every resume
        // and refresh.
        time = System.currentTimeMillis();
        // The signed string joins app source, device id, user id, token, timestamp, the processed
        // endpoint path and the app key in this order; the same order is used by every request
        // method.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_EditAddress.ashx") + ProjectConfig.APP_KEY;

        // The MD5 digest is sent along with the same userid, token and time that went into it, so
        // the timestamp must not change between signing and calling.
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        changePresenter.getAddressList(userid, token, time, md5KeyCoode);
    }

    /* 兑换动态 */
    public void getChangeTrade() {
        // A fresh timestamp per request, so each signature covers its own call time.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_Dynamic.ashx") + ProjectConfig.APP_KEY;

        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // The result comes back in onGetChangeTradeSuccess, which fills both the marquee and the
        // item grid.
        changePresenter.getChangeTrade(userid, token, time, md5KeyCoode);
    }

    /*获取banner*/
    public void getBanner() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_IndexBanner.ashx") + ProjectConfig.APP_KEY;

        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // The result comes back in onGetBannerSuccess or onGetBannerFailure.
        changePresenter.getBanner(userid, token, time, md5KeyCoode);
    }

    /*获取用户基本信息*/
    public void getBaseInfo() {
        time = System.currentTimeMillis();
        // This one signs a path from another module's user-base endpoint, yet follows the same
        // signature recipe.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_UserBase.ashx") + ProjectConfig.APP_KEY;

        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // The result sets goldeggs and the balance text and ends the refresh animation.
        changePresenter.getBaseUserInfo(userid, token, time, md5KeyCoode);
    }

    /**
     * Dispatches by view id; ids other than the two handled fall through with no action.
     */
    public void click(View view) {
        switch (view.getId()) {
            //跳转到开放兑换列表
            case R.id.tv_exchange:
                // Passes the balance as text; goldeggs is 0 until a base-info response has
                // arrived.
                ExchangeListActivity.launch(this, "商品列表", "", "",""+goldeggs);
                break;
            //跳转到我的兑换列表
            case R.id.tv_exchange_one:
                MyExchangeActivity.launch(this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Glide requests are paused only when this runs on the main thread and the activity is not
        // finishing.
        if (Util.isOnMainThread() && !isFinishing()) {
            Glide.with(BaseApplication.getInstance()).pauseRequests();
        }
        if (vmLayout != null) {
            // Stops the marquee's scrolling when the page is destroyed.
            vmLayout.stopScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on each resume so the banner height follows the current screen width.
        setBannerSize();
        getChangeTrade();//跑馬燈
        getBanner();
        getBaseInfo();
    }

    @Override
    public void onGetChangeTradeSuccess(MarqueeModel obj) {
        // Drops results that arrive after the page has started closing, before any view is
        // touched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        List<MarqueeModel.ItemsBean> items = obj.getItems();
        // An empty or null feed keeps the entries already shown instead of clearing the marquee.
        if (items != null && items.size() > 0) {
            beans.clear();
            for (int i = 0; i < items.size(); i++) {
                MarqueeModel.ItemsBean itemsBean = items.get(i);
                beans.add(itemsBean);
            }
            // Rebuilds and restarts the marquee with the copied beans each time a non-empty feed
            // arrives.
            initMarquee();
        }
        List<ExchangeListData.ItemsBean> tradelist = obj.getTradelist();
        // As with the feed, an empty trade list leaves the current grid untouched.
        if(tradelist!=null && tradelist.size()>0){
            lists.clear();
            lists.addAll(tradelist);
            exchangeListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Feeds beans into the marquee, binding avatar, nickname and "tradename changetime" text into
     * each item_marquee row, then starts scrolling.
     */
    private void initMarquee() {
        //为方便使用,提供泛型带入数据实体即可
        vmLayout.datas(beans, R.layout.item_marquee).
                builder(Objects.requireNonNull(vmLayout).new OnItemBuilder() {
                    @Override
                    public void assemble(View view, MarqueeModel.ItemsBean bean) {
                        UserHeadView uhv = view.findViewById(R.id.uhv);
                        TextView tv_name = view.findViewById(R.id.tv_name);
                        TextView tv_des = view.findViewById(R.id.tv_des);
                        uhv.setMaqueeHead(bean.getHeadimg());
                        tv_name.setText(bean.getNickname());
                        tv_des.setText(bean.getTradename() + " " + bean.getChangetime());
                    }
                })
                .listener(new VerticalMarqueeLayout.OnItemClickListener() {
                    // Marquee taps are accepted but do nothing.
                    @Override
                    public void onItemClick(int position) {
                    }
                })
                .commit();
        // Scrolling starts only after commit has applied the data, builder and listener.
        vmLayout.startScroll();
    }

    @Override
    public void onGetChangeTradeFailure(String msg) {
        // Failures are only logged; the previous feed and grid stay on screen.
        LogUtils.i(msg);
    }


    @Override
    public void onGetBannerSuccess(BannerData obj) {
        int status = obj.getStatus();
        // Only status 0 is treated as success; any other status leaves the current banner
        // unchanged.
        if (status == 0) {
            banner = obj.getBanner();
            if (banner != null && banner.size() > 0) {
                bannerList.clear();
                for (int i = 0; i < banner.size(); i++) {
                    String s = banner.get(i).getImgurl();
                    bannerList.add(s);
                }
                // Installs a new adapter over the freshly received banner list.
                initBanner();
            }
        }
    }

    /* 初始化banner */
    private void initBanner() {
        // Called from initView before any response, when banner is still null, and again after
        // each successful banner response.
        mBinding.banner.setAdapter(new BannerImageAdapter<BannerData.BannerBean>(banner) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.BannerBean data, int position, int size) {
                // Each image is loaded from its own URL through GlideUtils for every page the
                // banner shows.
                GlideUtils.loadUrl(data.getImgurl(), holder.imageView, 0, 0, 0, 8);
            }
        })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Guards clicks against the banner list being null or empty.
                        if (banner != null && banner.size() > 0) {
                            BannerData.BannerBean bannerBean = banner.get(position);
                            String click = bannerBean.getClick();
                            // A null or empty click target becomes "", which then gets BASE_URL
                            // prepended below.
                            if (TextUtils.isEmpty(click)) click = "";
                            int ctype = bannerBean.getCtype();
                            // Any target without "http" is treated as a relative path, so
                            // "/a.html" becomes BASE_URL + "/a.html"; cases 3, 6, 7 and 99 read
                            // the raw click value instead.
                            if (!click.contains("http")) {
                                click = ProjectConfig.BASE_URL + click;
                            }
                            switch (ctype) {
                                case 1:
                                    NoParamsH5Activity.launch(ExchangeFirstPageActivity.this, click);
                                    break;
                                case 2:
                                    AppUtils.openWeb(ExchangeFirstPageActivity.this, click);
                                    //打开系统浏览器
                                    break;
                                case 3:
                                    //vip
                                    String click1 = bannerBean.getClick();
                                    // The VIP center opens only when the raw click value equals
                                    // "act_vip"; anything else does nothing.
                                    if (!TextUtils.isEmpty(click1) && click1.equals("act_vip")) {
                                        VipCenterActivity.launch(ExchangeFirstPageActivity.this);
                                    }
                                    break;
                                case 5:
                                    BannerH5Activity.launch(ExchangeFirstPageActivity.this, click, 1000);
                                    break;
                                case 6:
                                    //商品详情
                                    ExchangeListData.ItemsBean itemsBean = new ExchangeListData.ItemsBean();
                                    // Builds a bare item holding only the issue taken from the
                                    // click value, which is all the detail page receives.
                                    itemsBean.setIssue(bannerBean.getClick());
                                    ProductDetailActivity.launch(ExchangeFirstPageActivity.this,itemsBean);
                                    break;
                                case 7:
                                    //兑换详情
                                    ExchangeListData.ItemsBean itemsBean1 = new ExchangeListData.ItemsBean();
                                    itemsBean1.setIssue(bannerBean.getClick());
                                    ExchangeDetailActivity.launch(ExchangeFirstPageActivity.this,itemsBean1);
                                    break;
                                case 8:
                                    //自定义H5第三方
                                    ComH5Activity.launch(ExchangeFirstPageActivity.this, click, 1000);
                                    break;
                                case 9:
                                    HomeShopActivity.launch(ExchangeFirstPageActivity.this, 1000);
                                    break;
                                case 99:
                                    //跳转到指定APP界面
                                    String appName = bannerBean.getClick();
                                    // The raw click value names the in-app page to open.
                                    AppUtils.goNextPager(ExchangeFirstPageActivity.this, appName);
                                    break;
                                default:
                                    break;
                            }
                        }

                    }
                });
    }

    @Override
    public void onGetBannerFailure(String msg) {
        // Failures are only logged; the banner keeps its last images.
        LogUtils.i(msg);
    }

    @Override
    public void onGetBaseInfoSuccess(BaseInfo obj) {
        // Stores the balance so click can pass it on to the item list page.
        goldeggs = obj.getGoldeggs();
        mBinding.tvEggs.setText(StringUtils.formatNum(goldeggs));
        stopRefreshAnima();
    }

    private void stopRefreshAnima() {
        // Called on both base-info success and failure, so a refresh ends once the base-info
        // request finishes either way.
        mBinding.srl.finishRefresh();
    }

    @Override
    public void onGetBaseInfoFailure(String msg) {
        // The balance text keeps its last value when this request fails.
        LogUtils.i(msg);
        stopRefreshAnima();
    }
}
