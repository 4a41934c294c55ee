/*
 * Shows a history-analysis screen with four tabs: three share one list, which swaps among four
 * adapters, and one shows a trend web page. Each server request goes through the shared presenter
 * with a signature built from device, user, token, the current time and the endpoint path. The
 * presenter answers through the contract callbacks below, which refill the backing lists and
 * notify whichever adapter exists. Pull-to-refresh on either refresh layout re-requests history
 * and time statistics and reloads the web page. onCreate must build the binding and the presenter
 * before any tab or request is used.
 */
package com.lorsario.android.lucky28.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityOpenAnalysisBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.adapter.OpenAnalysisDetailAdapter;
import com.lorsario.android.lucky28.adapter.OpenNumberAdapter;
import com.lorsario.android.lucky28.adapter.OpenTimeAdapter;
import com.lorsario.android.lucky28.adapter.PatternStatisticsAdapter;
import com.lorsario.android.lucky28.data.OpenAnalysisData;
import com.lorsario.android.lucky28.data.OpenTimeData;
import com.lorsario.android.lucky28.data.TimeNumberData;
import com.lorsario.android.lucky28.mvp.Lucky28Contract;
import com.lorsario.android.lucky28.mvp.Lucky28Presenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter calls back into this activity through the Lucky28Contract.OpenAnalysisActivity
 * methods, so every on...Success and on...Failure method below is an entry point for request
 * results.
 */
public class OpenAnalysisActivity extends BaseActivity implements Lucky28Contract.OpenAnalysisActivity {
    /**
     * Set in setDataBinding and read by almost every other method, so it must be assigned before
     * anything else in onCreate runs.
     */
    private ActivityOpenAnalysisBinding mBinding;
    /**
     * Each adapter is rebuilt whenever its tab is selected, and it stays null until then;
     * callbacks that may arrive earlier must check for null.
     */
    private OpenAnalysisDetailAdapter openAnalysisDetailAdapter;
    private PatternStatisticsAdapter patternStatisticsAdapter;
    private OpenTimeAdapter openTimeAdapter;
    private OpenNumberAdapter openNumberAdapter;
    /**
     * Created in initRequestData; every get... request method calls it, so it must exist before
     * the first request.
     */
    private Lucky28Presenter lucky28Presenter;
    /**
     * Overwritten with the current time by each request method just before signing, so the
     * timestamp sent always matches the one inside that request's signature.
     */
    private long time;
    /**
     * Stays 0 with an empty token when no login data exists, and these defaults are still sent and
     * signed.
     */
    private long userid = 0;
    private String token = "";
    /**
     * Scratch fields shared by all three request methods; each call overwrites both, so they only
     * hold the values of the most recent request.
     */
    private String keyCode;
    private String md5KeyCoode;
    /**
     * Backing list for both the pattern adapter and the detail adapter, refilled on every history
     * response.
     */
    private ArrayList<OpenAnalysisData.ItemsBean> openAnalysisDatas = new ArrayList<>();
    private ArrayList<OpenAnalysisData.ItemsBean> patternDatas = new ArrayList<>();
    /**
     * Always holds 28 rows after a successful open-time response, or stays as it was if the
     * response had no items.
     */
    private ArrayList<TimeNumberData> openTimeData = new ArrayList<>();
    /**
     * Filled only when the open-number response has exactly two items.
     */
    private ArrayList<TimeNumberData> openNumberData = new ArrayList<>();
    /**
     * Loaded once in setWebView and again on every pull-to-refresh from either refresh layout.
     */
    private String url = ProjectConfig.BASE_URL + "/pages/pc28/pc28_Trend.aspx";

    /**
     * Starts the screen with no extras, because nothing here reads the intent.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, OpenAnalysisActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first because every later step reaches views through mBinding.
        setDataBinding();
        setToolbar();
        // Must run before setTextStatu and getHistoryList, since both use the presenter and
        // getHistoryList signs with userid and token.
        initRequestData();
        // Selecting tab 1 here creates patternStatisticsAdapter, which onGetAnalyseHistorySuccess
        // notifies without a null check, so this has to come before the first history request.
        setTextStatu(1);
        initTwinkLingRefresh();
        initTwinkLingRefreshWebView();
        // Only history is fetched at start; time and number statistics wait until their tab is
        // tapped or a refresh happens.
        getHistoryList();
        // Configures the WebView and starts loading the trend page, even though it stays hidden
        // until tab 3 is chosen.
        setWebView();
    }

    private void setDataBinding() {
        // Inflates the layout and binds this activity as the layout's activity variable, which
        // lets the layout route taps to click().
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_open_analysis);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    /**
     * 初始化列表的下拉刷新
     */
    private void initTwinkLingRefresh() {
        TopRefreshView topRefreshView = new TopRefreshView(this);
        topRefreshView.setArrowResource(R.mipmap.pull_down_arrow);
        // Custom header and footer views with arrow icons replace the layout's defaults.
        mBinding.tlrl.setHeaderView(topRefreshView);
        BottomRefreshView bottomProgressView = new BottomRefreshView(this);
        bottomProgressView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(bottomProgressView);
        // The second call overrides the first, so load-more ends up disabled and onLoadMore below
        // only logs.
        mBinding.tlrl.setEnableLoadmore(true);
        mBinding.tlrl.setEnableLoadmore(false);
        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");
                // Waits 200 ms, then re-requests history and open-time statistics and reloads the
                // web page. The spinner is stopped by the history callbacks through
                // stopRefreshAnima, not here.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHistoryList();
                        getOpenTime();
                        // Reloads the web page even while the list tab is showing, so both views
                        // stay in step after any refresh.
                        mBinding.webView.loadUrl(url);
                    }
                }, 200);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Unreachable in practice while load-more is disabled above; it only logs.
                LogUtils.i("onLoadMore");
            }
        });
    }

    /**
     * 初始化WebView的下拉刷新
     */
    private void initTwinkLingRefreshWebView() {
        // Same setup as initTwinkLingRefresh but for the layout around the WebView, and its
        // refresh runs the same three reloads, so pulling either view refreshes everything.
        TopRefreshView topRefreshView = new TopRefreshView(this);
        topRefreshView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrlWebView.setHeaderView(topRefreshView);
        BottomRefreshView bottomProgressView = new BottomRefreshView(this);
        bottomProgressView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrlWebView.setBottomView(bottomProgressView);
        mBinding.tlrlWebView.setEnableLoadmore(true);
        mBinding.tlrlWebView.setEnableLoadmore(false);
        mBinding.tlrlWebView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");
                // Same delayed triple reload as the list refresh; the open-number statistics are
                // not re-requested by either refresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHistoryList();
                        getOpenTime();
                        mBinding.webView.loadUrl(url);
                    }
                }, 200);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onLoadMore");
            }
        });
    }

    private void initRequestData() {
        // The presenter holds this activity as its view, so its results come back through the
        // contract methods below.
        lucky28Presenter = new Lucky28Presenter(this, getApplicationContext());
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // When nobody is logged in, the defaults of 0 and an empty token are kept rather than
        // aborting.
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
    }

    /**
     * 获取最近开奖记录
     */
    public void getHistoryList() {
        // A fresh timestamp per call keeps each signature distinct; reusing an old time would sign
        // a different moment than the one the presenter sends.
        time = System.currentTimeMillis();
        // The signing input is APP_FROM + device id + userid + token + time + the trimmed endpoint
        // path + APP_KEY concatenated in that order, and the server-side check depends on that
        // exact order.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_Analyse_History.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // Passes the same time that went into the digest; the answer arrives in
        // onGetAnalyseHistorySuccess or onGetAnalyseHistoryFailure.
        lucky28Presenter.getAnalyesHistory(userid, token, time, md5KeyCoode);
    }

    /**
     * 获取时间间隔次数
     */
    public void getOpenTime() {
        time = System.currentTimeMillis();
        // Same signing scheme as getHistoryList; only the endpoint path inside the digest differs.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_Analyse_Interval.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // The result lands in onGetOpenTimeSuccess, which fills openTimeData.
        lucky28Presenter.getOpenTime(userid, token, time, md5KeyCoode);
    }

    /**
     * 获取开奖号码间隔次数
     */
    public void getOpenNumber() {
        time = System.currentTimeMillis();
        // Same signing scheme again with this endpoint's path; the server rejects a signature made
        // with another path.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_Analyse_Times.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // The result lands in onGetOpenNumberSuccess, which expects exactly two items.
        lucky28Presenter.getOpenNumber(userid, token, time, md5KeyCoode);
    }

    private void setToolbar() {
        // The title is set on the custom text view, and initToolbar gets an empty title.
        mBinding.bar.tvTitle.setText("往期分析");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        initToolbar(mBinding.bar.toolbar, true, "");
    }

    private void initRecyclerViewOpenDetail() {
        // The anonymous subclass only delegates to super, so binding behaves exactly like the base
        // adapter.
        openAnalysisDetailAdapter = new OpenAnalysisDetailAdapter(openAnalysisDatas, OpenAnalysisActivity.this) {
            @Override
            public void onBindViewHolder(OpenAnalysisDetailAdapter.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        // All four init methods install their own layout manager and adapter on the same
        // RecyclerView, so whichever ran last decides what the list shows.
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the list scrolls together with its surrounding refresh
        // layout rather than on its own.
        mBinding.rlv.setNestedScrollingEnabled(false);
        mBinding.rlv.setAdapter(openAnalysisDetailAdapter);
    }

    private void initRecyclerViewPattern() {
        // Built over openAnalysisDatas, the same list the detail adapter uses; history data
        // already fetched therefore appears at once.
        patternStatisticsAdapter = new PatternStatisticsAdapter(openAnalysisDatas, OpenAnalysisActivity.this) {
            @Override
            public void onBindViewHolder(PatternStatisticsAdapter.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rlv.setNestedScrollingEnabled(false);
        mBinding.rlv.setAdapter(patternStatisticsAdapter);
    }


    private void initRecyclerViewTime() {
        // A new adapter over the existing openTimeData, so rows from an earlier response show
        // immediately when the tab is reopened.
        openTimeAdapter = new OpenTimeAdapter(openTimeData, OpenAnalysisActivity.this) {
            @Override
            public void onBindViewHolder(OpenTimeAdapter.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rlv.setNestedScrollingEnabled(false);
        mBinding.rlv.setAdapter(openTimeAdapter);
    }


    private void initRecyclerViewNumber() {
        // After this runs, openNumberAdapter is non-null, which onGetOpenNumberSuccess relies on
        // because it notifies without checking.
        openNumberAdapter = new OpenNumberAdapter(openNumberData, OpenAnalysisActivity.this) {
            @Override
            public void onBindViewHolder(OpenNumberAdapter.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rlv.setNestedScrollingEnabled(false);
        mBinding.rlv.setAdapter(openNumberAdapter);
    }

    /**
     * 按钮的点击事件
     *
     * @param view
     */
    public void click(View view) {
        // Tabs 2 and 4 fetch fresh data each time they are tapped; tabs 1 and 3 reuse what is
        // already loaded.
        switch (view.getId()) {
            case R.id.tv_openDetail://模式分布
                setTextStatu(1);
                break;
            case R.id.tv_tongji_type://时间段分布
                setTextStatu(2);
                // The tab is switched before the request so openTimeAdapter exists when the
                // response arrives.
                getOpenTime();
                break;
            case R.id.tv_open_time://走势图
                // Tab 3 shows the WebView, whose page was loaded in onCreate or on the last
                // refresh.
                setTextStatu(3);
                break;
            case R.id.tv_open_number://开奖号码
                setTextStatu(4);
                // The order matters here: setTextStatu(4) creates openNumberAdapter, which the
                // success callback notifies unconditionally.
                getOpenNumber();
                break;
            default:
                break;
        }
    }


    private void setWebView() {
        WebSettings mWebSettings = mBinding.webView.getSettings();
        mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        // JavaScript, DOM storage and database storage are enabled so the trend page's scripts can
        // run and keep local state.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSaveFormData(true);
        mWebSettings.setSavePassword(true);
        mWebSettings.setSupportZoom(true);
        CookieManager.getInstance().setAcceptCookie(true);
        // Plugin state is only set when the running API level is above FROYO.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        }
        mWebSettings.setSupportMultipleWindows(true);
        mBinding.webView.setLongClickable(true);
        mBinding.webView.setScrollbarFadingEnabled(true);
        mBinding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mBinding.webView.setDrawingCacheEnabled(true);
        LogUtils.i(url);
        mBinding.webView.setWebChromeClient(new WebChromeClient());
        // The client keeps link navigation inside this WebView; its callbacks only log, except
        // onPageFinished.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i("onPageStarted:", "onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {// 页面加载完毕
                super.onPageFinished(view, url);
                Log.i("onPageFinished:", "onPageFinished");
                // Hardware acceleration is switched on only after the page finishes loading.
                mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);// 启用硬件加速
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,                                    // 加载页面出错
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.i("onReceivedError:", "onReceivedError");
            }
        });

        // First load of the trend page, which refreshes reload later.
        mBinding.webView.loadUrl(url);
    }


    //设置textview状态
    private void setTextStatu(int type) {
        // Each case attaches its adapter to the shared list, highlights its own tab and resets the
        // first three tab texts, then picks the visible layouts through setDesStatue. Values
        // outside 1 to 4 change nothing.
        switch (type) {
            case 1://模式统计
                initRecyclerViewPattern();
                // The selected tab gets white text and its own selected shape, and the others get
                // the unselected colour with a transparent shape.
                mBinding.tvOpenDetail.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvOpenDetail.setBackgroundResource(R.drawable.shape_bill_today_selected);
                mBinding.tvTongjiType.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvTongjiType.setBackgroundResource(R.drawable.shape_bill_translate);
                mBinding.tvOpenTime.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvOpenTime.setBackgroundResource(R.drawable.shape_bill_translate);
                setDesStatue(1);
                break;
            case 2://时间统计
                initRecyclerViewTime();
                mBinding.tvOpenDetail.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvOpenDetail.setBackgroundResource(R.drawable.shape_bill_translate);
                mBinding.tvTongjiType.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvTongjiType.setBackgroundResource(R.drawable.shape_cathetic_selected);
                mBinding.tvOpenTime.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvOpenTime.setBackgroundResource(R.drawable.shape_bill_translate);
                setDesStatue(2);
                break;
            case 3://走势图
                // The detail adapter is attached even though setDesStatue(3) then hides the list
                // in favour of the WebView.
                initRecyclerViewOpenDetail();
                mBinding.tvOpenDetail.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvOpenDetail.setBackgroundResource(R.drawable.shape_bill_translate);
                mBinding.tvTongjiType.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvTongjiType.setBackgroundResource(R.drawable.shape_bill_translate);
                mBinding.tvOpenTime.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvOpenTime.setBackgroundResource(R.drawable.shape_bill_year_selected);
                setDesStatue(3);
                break;
            case 4://开奖号码
                initRecyclerViewNumber();
                mBinding.tvOpenDetail.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvOpenDetail.setBackgroundResource(R.drawable.shape_bill_translate);
                mBinding.tvTongjiType.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvTongjiType.setBackgroundResource(R.drawable.shape_bill_translate);
                mBinding.tvOpenTime.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvOpenTime.setBackgroundResource(R.drawable.shape_bill_translate);
                // Only this case styles tvOpenNumber; cases 1 to 3 leave its colours as they were.
                mBinding.tvOpenNumber.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvOpenNumber.setBackgroundResource(R.drawable.shape_bill_year_selected);
                setDesStatue(4);
                break;
            default:
                break;
        }
    }

    private void setDesStatue(int type) {
        // Shows one header row and the list refresh layout for types 1, 2 and 4, and for type 3
        // shows only the WebView refresh layout. llOpenDetail is GONE in all four cases.
        switch (type) {
            case 1:
                mBinding.llOpenDetail.setVisibility(View.GONE);
                mBinding.llMoshiType.setVisibility(View.VISIBLE);
                mBinding.llOpenTime.setVisibility(View.GONE);
                mBinding.llOpenNumber.setVisibility(View.GONE);
                mBinding.tlrl.setVisibility(View.VISIBLE);
                mBinding.tlrlWebView.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.llOpenDetail.setVisibility(View.GONE);
                mBinding.llMoshiType.setVisibility(View.GONE);
                mBinding.llOpenTime.setVisibility(View.VISIBLE);
                mBinding.llOpenNumber.setVisibility(View.GONE);
                mBinding.tlrl.setVisibility(View.VISIBLE);
                mBinding.tlrlWebView.setVisibility(View.GONE);
                break;
            case 3:
                mBinding.llOpenDetail.setVisibility(View.GONE);
                mBinding.llMoshiType.setVisibility(View.GONE);
                mBinding.llOpenTime.setVisibility(View.GONE);
                mBinding.llOpenNumber.setVisibility(View.GONE);
                // Hiding the list layout and showing the WebView layout is what makes tab 3 a web
                // page rather than a list.
                mBinding.tlrl.setVisibility(View.GONE);
                mBinding.tlrlWebView.setVisibility(View.VISIBLE);
                break;
            case 4:
                mBinding.llOpenDetail.setVisibility(View.GONE);
                mBinding.llMoshiType.setVisibility(View.GONE);
                mBinding.llOpenTime.setVisibility(View.GONE);
                mBinding.llOpenNumber.setVisibility(View.VISIBLE);
                mBinding.tlrl.setVisibility(View.VISIBLE);
                mBinding.tlrlWebView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void stopRefreshAnima() {
        // Ends the animations on both layouts, since a refresh started from either one re-requests
        // history.
        mBinding.tlrl.finishRefreshing();
        mBinding.tlrl.finishLoadmore();
        mBinding.tlrlWebView.finishRefreshing();
        mBinding.tlrlWebView.finishLoadmore();
    }


    @Override
    public void onGetAnalyseHistorySuccess(OpenAnalysisData obj) {
        // Both lists are cleared and refilled from the same items, and clear runs before addAll so
        // refreshes replace rows instead of appending duplicates.
        List<OpenAnalysisData.ItemsBean> items = obj.getItems();
        openAnalysisDatas.clear();
        patternDatas.clear();
        openAnalysisDatas.addAll(items);
        patternDatas.addAll(items);
        // Only the pattern adapter is notified; the detail adapter picks up the new rows the next
        // time it is rebuilt on tab 3.
        patternStatisticsAdapter.notifyDataSetChanged();
        stopRefreshAnima();
    }

    @Override
    public void onGetAnalyseHistoryFailure(String msg) {
        // The failure message is ignored; the spinner still stops so a refresh never hangs.
        stopRefreshAnima();
    }

    @Override
    public void onGetOpenTimeSuccess(OpenTimeData obj) {
        // Only the first item is used, and its A0 to A27 values become 28 rows labelled "00" to
        // "27".
        List<OpenTimeData.ItemsBean> items = obj.getItems();
        // A null or empty item list leaves openTimeData untouched, so the previous rows keep
        // showing.
        if (items != null && items.size() > 0) {
            openTimeData.clear();
            OpenTimeData.ItemsBean itemsBean = items.get(0);
            int oAO = itemsBean.getA0();
            int oA1 = itemsBean.getA1();
            int oA2 = itemsBean.getA2();
            int oA3 = itemsBean.getA3();
            int oA4 = itemsBean.getA4();
            int oA5 = itemsBean.getA5();
            int oA6 = itemsBean.getA6();
            int oA7 = itemsBean.getA7();
            int oA8 = itemsBean.getA8();
            int oA9 = itemsBean.getA9();
            int oA10 = itemsBean.getA10();
            int oA11 = itemsBean.getA11();
            int oA12 = itemsBean.getA12();
            int oA13 = itemsBean.getA13();
            int oA14 = itemsBean.getA14();
            int oA15 = itemsBean.getA15();
            int oA16 = itemsBean.getA16();
            int oA17 = itemsBean.getA17();
            int oA18 = itemsBean.getA18();
            int oA19 = itemsBean.getA19();
            int oA20 = itemsBean.getA20();
            int oA21 = itemsBean.getA21();
            int oA22 = itemsBean.getA22();
            int oA23 = itemsBean.getA23();
            int oA24 = itemsBean.getA24();
            int oA25 = itemsBean.getA25();
            int oA26 = itemsBean.getA26();
            int oA27 = itemsBean.getA27();
            int oB0 = itemsBean.getB1();
            int oB6 = itemsBean.getB2();
            int oB12 = itemsBean.getB3();
            int oB18 = itemsBean.getB4();
            int oB24 = itemsBean.getB5();
            int oB30 = itemsBean.getB6();
            // Each row takes a fixed second value from this table and the server's count as the
            // third. The table is symmetric: rows "00" and "27" both get 1000, and rows "13" and
            // "14" both get 13.
            TimeNumberData data_0 = new TimeNumberData("00", 1000, oAO);
            TimeNumberData data_1 = new TimeNumberData("01", 333, oA1);
            TimeNumberData data_2 = new TimeNumberData("02", 166, oA2);
            TimeNumberData data_3 = new TimeNumberData("03", 100, oA3);
            TimeNumberData data_4 = new TimeNumberData("04", 66, oA4);
            TimeNumberData data_5 = new TimeNumberData("05", 48, oA5);
            TimeNumberData data_6 = new TimeNumberData("06", 36, oA6);
            TimeNumberData data_7 = new TimeNumberData("07", 28, oA7);
            TimeNumberData data_8 = new TimeNumberData("08", 22, oA8);
            TimeNumberData data_9 = new TimeNumberData("09", 18, oA9);
            TimeNumberData data_10 = new TimeNumberData("10", 16, oA10);
            TimeNumberData data_11 = new TimeNumberData("11", 15, oA11);
            TimeNumberData data_12 = new TimeNumberData("12", 14, oA12);
            TimeNumberData data_13 = new TimeNumberData("13", 13, oA13);
            TimeNumberData data_14 = new TimeNumberData("14", 13, oA14);
            TimeNumberData data_15 = new TimeNumberData("15", 14, oA15);
            TimeNumberData data_16 = new TimeNumberData("16", 15, oA16);
            TimeNumberData data_17 = new TimeNumberData("17", 16, oA17);
            TimeNumberData data_18 = new TimeNumberData("18", 18, oA18);
            TimeNumberData data_19 = new TimeNumberData("19", 22, oA19);
            TimeNumberData data_20 = new TimeNumberData("20", 28, oA20);
            TimeNumberData data_21 = new TimeNumberData("21", 36, oA21);
            TimeNumberData data_22 = new TimeNumberData("22", 48, oA22);
            TimeNumberData data_23 = new TimeNumberData("23", 66, oA23);
            TimeNumberData data_24 = new TimeNumberData("24", 100, oA24);
            TimeNumberData data_25 = new TimeNumberData("25", 166, oA25);
            TimeNumberData data_26 = new TimeNumberData("26", 333, oA26);
            TimeNumberData data_27 = new TimeNumberData("27", 1000, oA27);
            // Rows are added in label order "00" to "27", which the adapter displays top to
            // bottom.
            openTimeData.add(data_0);
            openTimeData.add(data_1);
            openTimeData.add(data_2);
            openTimeData.add(data_3);
            openTimeData.add(data_4);
            openTimeData.add(data_5);
            openTimeData.add(data_6);
            openTimeData.add(data_7);
            openTimeData.add(data_8);
            openTimeData.add(data_9);
            openTimeData.add(data_10);
            openTimeData.add(data_11);
            openTimeData.add(data_12);
            openTimeData.add(data_13);
            openTimeData.add(data_14);
            openTimeData.add(data_15);
            openTimeData.add(data_16);
            openTimeData.add(data_17);
            openTimeData.add(data_18);
            openTimeData.add(data_19);
            openTimeData.add(data_20);
            openTimeData.add(data_21);
            openTimeData.add(data_22);
            openTimeData.add(data_23);
            openTimeData.add(data_24);
            openTimeData.add(data_25);
            openTimeData.add(data_26);
            openTimeData.add(data_27);
            // A refresh can request this data before tab 2 has ever been opened, in which case the
            // adapter is still null. The rows are then kept and shown once initRecyclerViewTime
            // builds it.
            if (openTimeAdapter != null) {
                openTimeAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onGetOpenTimeFailure(String msg) {

    }

    @Override
    public void onGetOpenNumberSuccess(OpenTimeData obj) {
        // Uses the same OpenTimeData type as the open-time response, but reads two items instead
        // of one.
        List<OpenTimeData.ItemsBean> items = obj.getItems();
        // Any count other than exactly two, including null or empty, leaves openNumberData
        // unchanged.
        if (items != null && items.size() == 2) {
            OpenTimeData.ItemsBean itemsBean9 = items.get(0);
            OpenTimeData.ItemsBean itemsBean10 = items.get(1);

            int a0_9 = itemsBean9.getA0();
            int a1_9 = itemsBean9.getA1();
            int a2_9 = itemsBean9.getA2();
            int a3_9 = itemsBean9.getA3();
            int a4_9 = itemsBean9.getA4();
            int a5_9 = itemsBean9.getA5();
            int a6_9 = itemsBean9.getA6();
            int a7_9 = itemsBean9.getA7();
            int a8_9 = itemsBean9.getA8();
            int a9_9 = itemsBean9.getA9();
            int a10_9 = itemsBean9.getA10();
            int a11_9 = itemsBean9.getA11();
            int a12_9 = itemsBean9.getA12();
            int a13_9 = itemsBean9.getA13();
            int a14_9 = itemsBean9.getA14();
            int a15_9 = itemsBean9.getA15();
            int a16_9 = itemsBean9.getA16();
            int a17_9 = itemsBean9.getA17();
            int a18_9 = itemsBean9.getA18();
            int a19_9 = itemsBean9.getA19();
            int a20_9 = itemsBean9.getA20();
            int a21_9 = itemsBean9.getA21();
            int a22_9 = itemsBean9.getA22();
            int a23_9 = itemsBean9.getA23();
            int a24_9 = itemsBean9.getA24();
            int a25_9 = itemsBean9.getA25();
            int a26_9 = itemsBean9.getA26();
            int a27_9 = itemsBean9.getA27();
            int b1_9 = itemsBean9.getB1();
            int b2_9 = itemsBean9.getB2();
            int b3_9 = itemsBean9.getB3();
            int b4_9 = itemsBean9.getB4();
            int b5_9 = itemsBean9.getB5();
            int b6_9 = itemsBean9.getB6();
            int a0_10 = itemsBean10.getA0();
            int a1_10 = itemsBean10.getA1();
            int a2_10 = itemsBean10.getA2();
            int a3_10 = itemsBean10.getA3();
            int a4_10 = itemsBean10.getA4();
            int a5_10 = itemsBean10.getA5();
            int a6_10 = itemsBean10.getA6();
            int a7_10 = itemsBean10.getA7();
            int a8_10 = itemsBean10.getA8();
            int a9_10 = itemsBean10.getA9();
            int a10_10 = itemsBean10.getA10();
            int a11_10 = itemsBean10.getA11();
            int a12_10 = itemsBean10.getA12();
            int a13_10 = itemsBean10.getA13();
            int a14_10 = itemsBean10.getA14();
            int a15_10 = itemsBean10.getA15();
            int a16_10 = itemsBean10.getA16();
            int a17_10 = itemsBean10.getA17();
            int a18_10 = itemsBean10.getA18();
            int a19_10 = itemsBean10.getA19();
            int a20_10 = itemsBean10.getA20();
            int a21_10 = itemsBean10.getA21();
            int a22_10 = itemsBean10.getA22();
            int a23_10 = itemsBean10.getA23();
            int a24_10 = itemsBean10.getA24();
            int a25_10 = itemsBean10.getA25();
            int a26_10 = itemsBean10.getA26();
            int a27_10 = itemsBean10.getA27();
            openNumberData.clear();
            // Row i pairs Ai of the first item with Ai of the second. For example, if item 0 has
            // A5 = 3 and item 1 has A5 = 7, row "05" becomes ("05", 3, 7).
            TimeNumberData data_0 = new TimeNumberData("00", a0_9, a0_10);
            TimeNumberData data_1 = new TimeNumberData("01", a1_9, a1_10);
            TimeNumberData data_2 = new TimeNumberData("02", a2_9, a2_10);
            TimeNumberData data_3 = new TimeNumberData("03", a3_9, a3_10);
            TimeNumberData data_4 = new TimeNumberData("04", a4_9, a4_10);
            TimeNumberData data_5 = new TimeNumberData("05", a5_9, a5_10);
            TimeNumberData data_6 = new TimeNumberData("06", a6_9, a6_10);
            TimeNumberData data_7 = new TimeNumberData("07", a7_9, a7_10);
            TimeNumberData data_8 = new TimeNumberData("08", a8_9, a8_10);
            TimeNumberData data_9 = new TimeNumberData("09", a9_9, a9_10);
            TimeNumberData data_10 = new TimeNumberData("10", a10_9, a10_10);
            TimeNumberData data_11 = new TimeNumberData("11", a11_9, a11_10);
            TimeNumberData data_12 = new TimeNumberData("12", a12_9, a12_10);
            TimeNumberData data_13 = new TimeNumberData("13", a13_9, a13_10);
            TimeNumberData data_14 = new TimeNumberData("14", a14_9, a14_10);
            TimeNumberData data_15 = new TimeNumberData("15", a15_9, a15_10);
            TimeNumberData data_16 = new TimeNumberData("16", a16_9, a16_10);
            TimeNumberData data_17 = new TimeNumberData("17", a17_9, a17_10);
            TimeNumberData data_18 = new TimeNumberData("18", a18_9, a18_10);
            TimeNumberData data_19 = new TimeNumberData("19", a19_9, a19_10);
            TimeNumberData data_20 = new TimeNumberData("20", a20_9, a20_10);
            TimeNumberData data_21 = new TimeNumberData("21", a21_9, a21_10);
            TimeNumberData data_22 = new TimeNumberData("22", a22_9, a22_10);
            TimeNumberData data_23 = new TimeNumberData("23", a23_9, a23_10);
            TimeNumberData data_24 = new TimeNumberData("24", a24_9, a24_10);
            TimeNumberData data_25 = new TimeNumberData("25", a25_9, a25_10);
            TimeNumberData data_26 = new TimeNumberData("26", a26_9, a26_10);
            TimeNumberData data_27 = new TimeNumberData("27", a27_9, a27_10);
            openNumberData.add(data_0);
            openNumberData.add(data_1);
            openNumberData.add(data_2);
            openNumberData.add(data_3);
            openNumberData.add(data_4);
            openNumberData.add(data_5);
            openNumberData.add(data_6);
            openNumberData.add(data_7);
            openNumberData.add(data_8);
            openNumberData.add(data_9);
            openNumberData.add(data_10);
            openNumberData.add(data_11);
            openNumberData.add(data_12);
            openNumberData.add(data_13);
            openNumberData.add(data_14);
            openNumberData.add(data_15);
            openNumberData.add(data_16);
            openNumberData.add(data_17);
            openNumberData.add(data_18);
            openNumberData.add(data_19);
            openNumberData.add(data_20);
            openNumberData.add(data_21);
            openNumberData.add(data_22);
            openNumberData.add(data_23);
            openNumberData.add(data_24);
            openNumberData.add(data_25);
            openNumberData.add(data_26);
            openNumberData.add(data_27);
            // This is safe only because getOpenNumber is called after setTextStatu(4) has created
            // the adapter.
            openNumberAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onGetOpenNumberFailure(String msg) {

    }
}
