/*
 * Drives a rebate shopping screen: it loads the user's base data, shows product tabs, and lets the
 * user search by keyword and then submit an order code. onCreate starts the AlibcTradeSDK, binds
 * views, builds the presenter and requests base data. The presenter answers through the
 * TaoBaoRabateView callbacks, which switch between the content, error and offline layouts and fill
 * the tab pager. Each request signs itself the same way: the MD5 of a key string built from app,
 * device and login values, the time and the endpoint path, which the presenter gets along with the
 * user id and token. When launched with the "welfare" flag, a 30-second countdown runs and calls a
 * coin task when it ends.
 */
package com.lorsario.android.rebate.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.lorsario.android.R;
import com.lorsario.android.activity.shop.HomeShopActivity;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.first.utils.HotActivityUtils;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.adapter.TabFragmentAdapter;
import com.lorsario.android.punchclock.activity.NewHomePuncheclockActivity;
import com.lorsario.android.rebate.data.SearchAliData;
import com.lorsario.android.rebate.data.UserBaseData;
import com.lorsario.android.rebate.fragment.RabateShopFragment;
import com.lorsario.android.rebate.mvp.TaoBaoRabateContract;
import com.lorsario.android.rebate.mvp.TaoBaoRabatePresenter;
import com.lorsario.android.rebate.utils.AliSearchUtils;
import com.lorsario.android.rebate.utils.DialogUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.util.GetCoinCallBackutils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.NetUtils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.weigth.FreeView;
import com.lorsario.android.weigth.KindImageView;
import com.lorsario.android.weigth.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe:新通淘宝返利
 */
public class NewTaoBaoRabateActivity extends BaseActivity implements TaoBaoRabateContract.TaoBaoRabateView, View.OnClickListener {

    /**
     * Created in initRequestData before any network check, so the retry buttons can use it even
     * when the screen opened offline.
     */
    private TaoBaoRabatePresenter taoBaoRabatePresenter;

    /**
     * Stays 0 and the empty token when no login data exists, and requests are still sent with
     * these values.
     */
    private long userid = 0;
    private String token = "";
    /**
     * time, keyCode and md5KeyCoode are shared by getBaseUserInfo, getAliSearch and submitOrder,
     * and each call overwrites them right before its request.
     */
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    private EditText searchNewsEdit;
    private TextView tvSearch;
    /**
     * fragments and title are parallel lists, where index i holds the page and tab label for the
     * i-th tag.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private XTabLayout xTablayout;
    private ArrayList<String> title = new ArrayList<>();
    private List<UserBaseData.Taglist> tablelist = new ArrayList<>();
    private ViewPager noScrollViewpager;
    private LinearLayout llSecond;
    private View viewTimer;
    /**
     * Null when no countdown is running, since stopCountDown clears it after stopping.
     */
    private CustomCountDownTimer mCustomCountDownTimer;
    private AppBarLayout appBarLayout;
    private LinearLayout llTop;
    private LinearLayout llTitle;
    private TextView tvSubOrder;
    private ImageView ivTop;
    private ImageView ivBack;
    private ImageView ivInputTip;
    private TextView tvTitle;
    private TextView tvRight;
    private LinearLayout llRight;
    private FrameLayout flParent;
    private View viewError;
    private View viewNetError;
    private TextView tvRefresh;
    private TextView tvNetCheck;
    private FreeView moveImage;
    private KindImageView iv_float;
    /**
     * floattype and floaturl are saved from the last base-info response and used later when the
     * floating image is tapped.
     */
    private int floattype;
    private String floaturl;

    public static void launch(Activity context) {
        Intent intent = new Intent(context, NewTaoBaoRabateActivity.class);
        context.startActivity(intent);
    }

    /**
     * A flag of "welfare" makes initView start the countdown banner, and any other value or none
     * hides it.
     */
    public static void launch(Activity context, String flag) {
        Intent intent = new Intent(context, NewTaoBaoRabateActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs before initData because the presenter callbacks fired by initData write
        // into the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_taobao_rabate);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initAliBC();
        initView();
        initData();
        AppUtils.buryingPoit(this, 484);
    }

    //初始化阿里百川
    private void initAliBC() {
        // Any exception from the SDK start is caught and dropped, so the screen keeps loading even
        // if that call throws.
        try {
            AlibcTradeSDK.asyncInit(getApplication(), new AlibcTradeInitCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.d("AlibcTrade", "初始化成功");
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d("AlibcTrade", "code:" + code + " 错误信息:" + msg);
                }
            });
        } catch (Exception e) {

        }
    }

    //初始化view
    private void initView() {
        tvRight = findViewById(R.id.tv_user_agreement);
        tvSearch = findViewById(R.id.tv_search);
        llSecond = findViewById(R.id.ll_second);
        searchNewsEdit = findViewById(R.id.search_news_edit);
        llTitle = findViewById(R.id.ll_title);
        xTablayout = findViewById(R.id.xTablayout);
        noScrollViewpager = findViewById(R.id.no_scroll_viewpager);
        TextView tvTimer = findViewById(R.id.tv_timer);
        viewTimer = findViewById(R.id.view_timer);
        appBarLayout = findViewById(R.id.app_bar_layout);
        llTop = findViewById(R.id.ll_top);
        tvSubOrder = findViewById(R.id.tv_sub_order);
        llRight = findViewById(R.id.ll_right);
        ivTop = findViewById(R.id.iv_top);
        ivBack = findViewById(R.id.iv_back);
        LinearLayout llBack = findViewById(R.id.ll_back);
        ivInputTip = findViewById(R.id.iv_input_tip);
        tvTitle = findViewById(R.id.tv_title);
        flParent = findViewById(R.id.fl_parent);
        viewError = findViewById(R.id.view_error);
        viewNetError = findViewById(R.id.view_net_error);
        tvRefresh = findViewById(R.id.tv_refresh);
        tvNetCheck = findViewById(R.id.tv_net_check);
        moveImage = findViewById(R.id.moveImage);
        iv_float = findViewById(R.id.iv_float);

        //设置 datainit 布局置顶的图片bg
        setBackSize(ivTop);

        tvSubOrder.setOnClickListener(this);
        llSecond.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        llRight.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        llBack.setOnClickListener(this);
        ivInputTip.setOnClickListener(this);
        searchNewsEdit.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        tvNetCheck.setOnClickListener(this);
        iv_float.setOnClickListener(this);

        // Registers the collapse listener and the input hint, which need the views bound above.
        initViewData();

        //新人福利跳转
        String flag = getIntent().getStringExtra("flag");
        if ("welfare".equals(flag)) {
            // Clears any earlier timer first so only one countdown drives tvTimer.
            stopCountDown();
            startCountDown(tvTimer);
            viewTimer.setVisibility(View.VISIBLE);
        } else {
            viewTimer.setVisibility(View.GONE);
        }
    }

    //初始化数据
    private void initData() {
        //初始化请求数据
        initRequestData();
        // Offline shows only the network error view, and nothing is requested until the user
        // retries.
        if (!NetUtils.isNetworkConnected(this)) {
            viewNetError.setVisibility(View.VISIBLE);
            viewError.setVisibility(View.GONE);
            flParent.setVisibility(View.GONE);
            llTitle.setVisibility(View.GONE);
        } else {
            //请求基本数据
            getBaseUserInfo();
        }
    }

    //初始化view数据
    private void initViewData() {
        tvRight.setText("返利攻略");
        // The top padding adds the status bar height, because the immersion bar lets content draw
        // under it.
        llTitle.setPadding(0, ScreenUtils.getStatusHeight(this) + DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));

        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses.
        // Once its size reaches llTop's height, the title bar switches to the solid, dark-text
        // style, and otherwise it uses the image background with white text.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                LogUtils.d("appBarLayout", verticalOffset + "--" + llTop.getHeight());
                if (Math.abs(verticalOffset) >= llTop.getHeight()) {
                    llTitle.setBackgroundColor(Color.parseColor("#f9f9f9"));
                    ivBack.setImageResource(R.mipmap.img_back);
                    tvRight.setTextColor(Color.parseColor("#222222"));
                    llRight.setBackgroundColor(Color.parseColor("#00ffffff"));
                    tvTitle.setTextColor(Color.parseColor("#222222"));
                } else {
                    ivBack.setImageResource(R.mipmap.img_white_back);
                    tvRight.setTextColor(Color.parseColor("#ffffff"));
                    tvTitle.setTextColor(Color.parseColor("#ffffff"));
                    llRight.setBackgroundResource(R.drawable.bg_rabate_title_right);
                    llTitle.setBackgroundResource(R.mipmap.img_rabate_title_back);
                }
            }
        });

        // The hint stays visible until a tap on the hint, the edit box or search stores true under
        // this key.
        if (!SPUtil.getBoolean("rabate_input_tip", false)) {
            ivInputTip.setVisibility(View.VISIBLE);
        }
    }

    //初始化请求所需要的数据
    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        taoBaoRabatePresenter = new TaoBaoRabatePresenter(this, this);
    }

    //获取基本信息
    private void getBaseUserInfo() {
        // The signed key is APP_FROM + device id + userid + token + time + the result of
        // subStringUrl on the endpoint path + APP_KEY, run through MD5. The same time value goes
        // both into the hash and to the presenter.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/CPS/cps_UserBase.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        taoBaoRabatePresenter.getBaseUserInfo(userid, token, time, md5KeyCoode);
    }

    @Override
    public void onGetBaseInfoSuccess(UserBaseData obj) {
        // Success restores the content and title views, undoing whatever onGetBaseInfoFailure or
        // the offline branch hid.
        viewError.setVisibility(View.GONE);
        viewNetError.setVisibility(View.GONE);
        flParent.setVisibility(View.VISIBLE);
        llTitle.setVisibility(View.VISIBLE);

        // Cleared on every response so repeated refreshes do not stack tabs.
        tablelist.clear();
        String videoimg = obj.getVideoimg();
        String videourl = obj.getVideourl();
        String videofirstimg = obj.getVideofirstimg();
        String pddfloatimg = obj.getPddfloatimg();
        int pddfloattype = obj.getPddfloattype();
        String pddfloaturl = obj.getPddfloaturl();
        String floatimg = obj.getFloatimg();

        floattype = obj.getFloattype();
        floaturl = obj.getFloaturl();
        int imgwidth = obj.getImgwidth();
        int imgheight = obj.getImgheight();
        // The guide dialog appears at most once per install. The flag is saved before the dialog
        // shows, so closing it without tapping still counts.
        if (!TextUtils.isEmpty(pddfloatimg)) {
            if (!SPUtil.getBoolean("pdd_guide", false)) {
                SPUtil.saveBoolean("pdd_guide", true);
                //显示引导
                DialogUtils.showPinduoduoGuide(this, pddfloatimg, () -> {
                    //跳转 埋点
                    AppUtils.buryingPoit(this, 487);
                    actImageClick(pddfloattype, pddfloaturl);
                });
            }

        }
        // The floating image is sized from imgwidth and imgheight in dp, converted to pixels. With
        // no image URL the draggable container is hidden.
        if (!TextUtils.isEmpty(floatimg)) {
            moveImage.setVisibility(View.VISIBLE);
            //显示悬浮图
            int height = ScreenUtils.dip2px(this, imgheight);
            int width = ScreenUtils.dip2px(this, imgwidth);
            iv_float.setImageViewSize(width, height);
            iv_float.load(floatimg, height, width);
        } else {
            moveImage.setVisibility(View.GONE);
        }
        //显示通淘宝返利产品列表
        List<UserBaseData.Taglist> taglist = obj.getTaglist();
        List<UserBaseData.Taglist> taglistnew = obj.getTaglistnew();

        // A null or empty list leaves the pager as it was, so tabs from an earlier response stay
        // on screen.
        if (taglistnew != null && taglistnew.size() > 0) {
            tablelist.addAll(taglistnew);
            initViewPager(taglistnew);
        }
    }

    /**
     * Routes a tap by type. Type 4 matches click against the fixed "act_*" names. "act_play" and
     * "act_myCenter" return without opening anything, and an unmatched value goes to
     * AppUtils.goNextPager. Any other type is passed with its value to HotActivityUtils.click.
     */
    private void actImageClick(int ctype, String click) {

        switch (ctype) {
            case 4:
                if (!TextUtils.isEmpty(click) && click.equals("act_clockIn")) {
                    //用户打卡
                    NewHomePuncheclockActivity.launch(this);
                    return;
                }

                if (!TextUtils.isEmpty(click) && click.equals("act_pdd")) {
                    //拼多多
                    PinduoduoActivity.launch(this);
                    return;
                }

                if (!TextUtils.isEmpty(click) && click.equals("act_play")) {
                    return;
                }

                if (!TextUtils.isEmpty(click) && click.equals("act_invite")) {
                    //我要赚米
                    InviteFriendActivity.launch(this);
                    return;
                }

                if (!TextUtils.isEmpty(click) && click.equals("act_myCenter")) {
                    return;
                }
                if (!TextUtils.isEmpty(click) && click.equals("act_vip")) {
                    //vip说明
                    VipCenterActivity.launch(this);
                    return;
                }

                if (!TextUtils.isEmpty(click) && click.equals("act_shop")) {
                    //商品
                    HomeShopActivity.launch(this, 100);
                    return;
                }
                AppUtils.goNextPager(this, click);

                break;
            default:
                //其他逻辑经常到这里
                HotActivityUtils.click(this, click, ctype);
        }

    }

    @Override
    public void onGetBaseInfoFailure(String msg) {
        // The failure view replaces the content, and the message from the presenter is also shown
        // as a toast.
        viewError.setVisibility(View.VISIBLE);
        viewNetError.setVisibility(View.GONE);
        flParent.setVisibility(View.GONE);
        llTitle.setVisibility(View.GONE);
        ToastUtils.toastShow(this, msg, 1);
    }

    //初始化viewpager
    private void initViewPager(List<UserBaseData.Taglist> list) {
        // A single tag hides the tab strip and leaves just one page.
        if (list.size() == 1) {
            xTablayout.setVisibility(View.GONE);
        } else {
            xTablayout.setVisibility(View.VISIBLE);
        }
        fragments.clear();
        title.clear();
        for (int i = 0; i < list.size(); i++) {
            UserBaseData.Taglist taglist = list.get(i);
            title.add(taglist.getTname());
            fragments.add(RabateShopFragment.newInstance(taglist));
        }

        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, title);
        noScrollViewpager.setAdapter(tabFragmentAdapter);
        // The offscreen limit equals the page count, so every tag's fragment stays alive while
        // switching tabs. With 3 tags, the limit is 3.
        noScrollViewpager.setOffscreenPageLimit(fragments.size());
        // Must come after setAdapter so the tab layout reads the titles from the adapter just set.
        xTablayout.setupWithViewPager(noScrollViewpager);
    }

    //获取搜索的信息
    public void getAliSearch(String keyword) {
        // Signed like getBaseUserInfo but with the search endpoint path, and the keyword is sent
        // separately, outside the hash.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/CPS/cps_SeachUrlNew.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        taoBaoRabatePresenter.getAliSearch(userid, token, time, md5KeyCoode, keyword);
    }

    @Override
    public void onGetSearchSuccess(SearchAliData obj) {
        String objUrl = obj.getUrl();
        String islink = obj.getIslink();

        // An islink of "1" only shows the notice dialog and returns, so no search or order dialog
        // follows.
        if ("1".equals(islink)) {
            //提示已有链接
            DialogUtils.showSearchResultDiolag(this);
            return;
        }
        if (!TextUtils.isEmpty(objUrl)) {
            //调用阿里百川
            AliSearchUtils.search(this, objUrl);

            searchNewsEdit.setText("");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showOrderDiolag(NewTaoBaoRabateActivity.this, new DialogUtils.CallBack() {
                        @Override
                        public void confirm(String result) {
                            submitOrder(result);
                        }
                    });
                }
            }, 1000);
        } else {
            // An empty URL without the link flag is treated as the server being busy.
            ToastUtils.toastShow(this, "服务器繁忙,请稍后", 1);
        }
    }

    @Override
    public void onGetSearchFailure(String msg) {
        ToastUtils.toastShow(this, msg, 1);
    }

    //提交订单
    public void submitOrder(String order) {
        // Signed with the order-code endpoint path, and the text from the order dialog is passed
        // as the order.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/CPS/cps_CreateAppOrderCode.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        taoBaoRabatePresenter.getSubmitOrder(userid, token, time, md5KeyCoode, order);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the hint or the edit box dismisses the hint for good by storing the same
            // preference the search button sets.
            case R.id.iv_input_tip:
            case R.id.search_news_edit:
                //喵喵语提示
                ivInputTip.setVisibility(View.GONE);
                SPUtil.saveBoolean("rabate_input_tip", true);
                break;
            case R.id.tv_user_agreement:
                //返利攻略
                ComH5Activity.launch(this, ProjectConfig.BASE_URL + ProjectConfig.RABATE_URL);
                break;
            case R.id.tv_sub_order:
                //手动挂单
                if (AppUtils.isForeground(this)) {
                    DialogUtils.showOrderDiolag(this, new DialogUtils.CallBack() {
                        @Override
                        public void confirm(String result) {
                            submitOrder(result);
                        }
                    });
                }

                break;
            case R.id.ll_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                ivInputTip.setVisibility(View.GONE);
                SPUtil.saveBoolean("rabate_input_tip", true);
                //检索
                String keyword = searchNewsEdit.getText().toString();
                // An empty keyword shows a toast and returns before any request is made, but the
                // hint is still dismissed above.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.toastShow(this, "请输入商品!", 1);
                    return;
                }

                getAliSearch(keyword);
                break;
            case R.id.ll_second:
                //我的返利列表
                MyRabateActivity.launch(this);
                break;
            case R.id.tv_refresh:
                getBaseUserInfo();
                break;
            // While still offline this opens system settings, and once connected it retries the
            // base request.
            case R.id.tv_net_check:
                if (!NetUtils.isNetworkConnected(this)) {
                    AppUtils.goSetting(this);
                } else {
                    getBaseUserInfo();
                }
                break;
            case R.id.iv_float:
                //点击悬浮按钮
                //埋点
                AppUtils.buryingPoit(this, 488);
                // Uses the type and URL kept from the last base-info response, which are 0 and
                // null if none has arrived.
                actImageClick(floattype, floaturl);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard when the screen loses focus, for example while the search flow opens
        // another page.
        if (searchNewsEdit != null) {
            EditTextUtils.closeSoftInput(this, searchNewsEdit);
        }
    }

    //开始倒计时 开启计时
    public void startCountDown(final TextView tvTimer) {
        // Counts 30000 ms in 1000 ms steps and shows whole seconds padded to two digits. 9500 ms
        // remaining gives 9, shown as "09s", and 12000 ms gives "12s".
        mCustomCountDownTimer = new CustomCountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.d("CustomCountDownTimer", "onTick" + millisUntilFinished / 1000);
                if ((millisUntilFinished / 1000) < 10) {
                    tvTimer.setText("0" + millisUntilFinished / 1000 + "s");
                } else {
                    tvTimer.setText((millisUntilFinished / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends the banner hides, and if the user is logged in, a signed
                // request goes to the once-task endpoint with task value 6, and its message is
                // shown as a toast.
                viewTimer.setVisibility(View.GONE);
                LogUtils.d("CustomCountDownTimer", "onFinish");
                LoginData longinData = BaseApplication.getInstance().getLonginData();
                if (longinData != null) {
                    //获取金币任务
                    long time = System.currentTimeMillis();
                    String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + longinData.getUserid() + longinData.getToken() + time + StringUtils.subStringUrl("/IFS/Welfare/Welfare_oncetask.ashx") + ProjectConfig.APP_KEY;
                    String md5KeyCoode = MD5Utils.string2MD5(keyCode);
                    GetCoinCallBackutils.callback(NewTaoBaoRabateActivity.this, longinData.getUserid(), longinData.getToken(), time, md5KeyCoode, 6, new GetCoinCallBackutils.CallBack() {
                        @Override
                        public void callBack(String msg) {
                            //提示
                            ToastUtils.toastShow(NewTaoBaoRabateActivity.this, msg, 1);
                        }
                    });
                }
            }
        };
        mCustomCountDownTimer.start();
    }

    private void stopCountDown() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
            LogUtils.d("CustomCountDownTimer", "计时器:我要关闭了");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping here keeps onTick and onFinish from touching views or sending the coin request
        // after the activity is gone.
        stopCountDown();
    }


    //设置置顶背景图的尺寸
    private int setBackSize(ImageView rlTitle) {
        int imageHeight = 0;
        int imageWidth = 375;
        imageHeight = 151;
        int screentWidth = ScreenUtils.getWidth(this);//不减去 自身布局的 左右内边距,直接全屏
        int screenheight = screentWidth * imageHeight / imageWidth;

        // The cast assumes the image sits directly inside a FrameLayout. Under any other parent
        // the cast throws.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rlTitle.getLayoutParams();
        lp.width = screentWidth;
        lp.height = screenheight;
        rlTitle.setLayoutParams(lp);
        return screenheight;
    }

}
