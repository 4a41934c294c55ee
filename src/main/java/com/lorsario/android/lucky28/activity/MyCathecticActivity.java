/*
 * Shows the user's betting history for the lucky-28 game: a four-cell profit/loss grid and a
 * pull-to-refresh record list that can be queried by issue or by day. onCreate binds the layout
 * and loads userid and token from the application's login data. It then builds the grid and
 * refresh layout and selects mode 1, whose startRefresh sends the first list request through the
 * refresh listener. Every request goes through Lucky28Presenter with an MD5 signature built from
 * the current time, and the presenter answers through the Lucky28Contract callbacks at the bottom.
 * The isData flag picks the endpoint and which of the two adapters on rlvRecord is filled, so mode
 * switches, refreshes and callbacks must agree on it.
 */
package com.lorsario.android.lucky28.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityMyCathecticBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.adapter.MyCathecticProfitLossAdapter;
import com.lorsario.android.lucky28.adapter.MyCathecticRecordAdapter;
import com.lorsario.android.lucky28.adapter.MyCathecticRecordOnDayAdapter;
import com.lorsario.android.lucky28.data.LuckyListData;
import com.lorsario.android.lucky28.data.MyProfit;
import com.lorsario.android.lucky28.data.ProfitLossData;
import com.lorsario.android.lucky28.data.RecordData;
import com.lorsario.android.lucky28.data.RecordDataByData;
import com.lorsario.android.lucky28.mvp.Lucky28Contract;
import com.lorsario.android.lucky28.mvp.Lucky28Presenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 我的猜猜
 */
public class MyCathecticActivity extends BaseActivity implements Lucky28Contract.MyCatheticActivity {

    /**
     * Set once in setDataBinding; every other init method reads its views, so setDataBinding must
     * run first in onCreate.
     */
    private ActivityMyCathecticBinding mBinding;
    private Lucky28Presenter lucky28Presenter;
    /**
     * The default 0 and the initial token stay in place when getLonginData returns null, and are
     * still sent with each request.
     */
    private long userid = 0;
    private String token = "";
    /**
     * Timestamp of the most recent request; each request method overwrites it just before building
     * the signature, so the time sent matches the time signed.
     */
    private long time;
    /**
     * Rebuilt per request: keyCode is the plain concatenation and md5KeyCoode its MD5, passed to
     * the presenter as the request's signature.
     */
    private String keyCode, md5KeyCoode;
    /**
     * Backing list shared with myCathecticProfitLossAdapter; it is changed in place and the
     * adapter is then notified, so it must not be replaced after the adapter is built.
     */
    private ArrayList<ProfitLossData> profitLossDatas;
    private MyCathecticProfitLossAdapter myCathecticProfitLossAdapter;
    /**
     * Adapter over recordDatasByCode, filled while isData is true; its rows open the detail screen
     * on click.
     */
    private MyCathecticRecordAdapter myCathecticRecordAdapterByCode;
    /**
     * Adapter over recordDatas, filled by the day-list endpoint while isData is false.
     */
    private MyCathecticRecordOnDayAdapter myCathecticRecordAdapter;

    //根据日期查询下注列表
    private ArrayList<RecordDataByData.ItemsBean> recordDatas;
    //根据奖期查询下注列表
    private ArrayList<RecordData.ItemsBean> recordDatasByCode;
    /**
     * true routes refresh and load-more to the issue-list endpoint, false to the day-list
     * endpoint; click sets it before setTextStatu, so the refresh that setTextStatu starts already
     * uses the new mode.
     */
    private boolean isData = true;


    /**
     * Static entry point so callers need not build the intent themselves.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MyCathecticActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views exist only after setDataBinding, the presenter only after
        // initRequestData, and the refresh listener must be installed before setTextStatu(1) calls
        // startRefresh.
        setDataBinding();
        setToolbar();
        initRequestData();
        initRecyclerViewProfitLoss();
        initTwinkLingRefresh();
        // Creates recordDatas and its adapter so the day-list callbacks have a list to fill;
        // setTextStatu(1) then swaps rlvRecord to the issue adapter.
        initRecyclerViewRecordSortDay();
        setTextStatu(1);
        // Profit is fetched once here, apart from the list refresh; the grid shows zero
        // placeholders until onGetProfitSuccess arrives.
        getMyProfit();
    }

    /**
     * 根据日期刷新查询下注列表(每次刷新清空列表数据)
     */
    public void refreshByData() {
        time = System.currentTimeMillis();
        // The signed string is APP_FROM, device id, userid, token, time, the trimmed endpoint path
        // and APP_KEY joined in that order; e.g. userid 0 and time 1000 add the text "0" and
        // "1000", and any change in order or part changes the MD5.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())+ userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_MyBetting_DayList.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // The presenter receives the same time value that went into the hash.
        lucky28Presenter.refreshByData(userid, token, time, md5KeyCoode);
    }

    /**
     * 根据奖期刷新查询下注列表(每次刷新清空列表数据)
     */
    public void refreshByCode() {
        time = System.currentTimeMillis();
        // Same signature scheme as refreshByData, but over the issue-list path, so the two modes
        // sign different strings.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())+ userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_MyBetting_IssueList.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.refreshByCode(userid, token, time, md5KeyCoode);
    }

    /**
     * 根据日期加载更多查询下注列表（每次加载更多时不清空列表数据）
     */
    public void loadMoreByData() {
        time = System.currentTimeMillis();
        // Same input as refreshByData; refresh and load-more differ only in which presenter method
        // is called.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())+ userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_MyBetting_DayList.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.loadMoreByData(userid, token, time, md5KeyCoode);
    }

    /**
     * 根据奖期加载更多查询下注列表（每次加载更多时不清空列表数据）
     */
    public void loadMoreByCode() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())+ userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_MyBetting_IssueList.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.loadMoreByCode(userid, token, time, md5KeyCoode);
    }

    /**
     * 设置twinklingRefreshLayout
     */
    private void initTwinkLingRefresh() {
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);

        BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(loadingView);

        // Both directions are enabled at first; each list callback later sets load-more from the
        // presenter's hasMore result.
        mBinding.tlrl.setEnableLoadmore(true);
        mBinding.tlrl.setEnableRefresh(true);
        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");
                // The refresh is posted 500 ms later on a Handler created on the UI thread, so the
                // header animation shows before the call; isData is read when the Runnable runs,
                // not when the pull began.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isData) {
                            refreshByCode();
                        } else {
                            refreshByData();
                        }
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onLoadMore");
                // Load-more is sent at once, with no delay, using whichever mode isData holds now.
                if (isData) {
                    loadMoreByCode();
                } else {
                    loadMoreByData();
                }
            }
        });
    }

    /**
     * 初始化网络请求数据
     */
    private void initRequestData() {
        lucky28Presenter = new Lucky28Presenter(this, getApplicationContext());
        // If no login data exists, userid and token keep their field defaults.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // Every request method overwrites this value before use.
        time = System.currentTimeMillis();
    }

    /**
     * 获取我的收益、亏损
     */
    public void getMyProfit() {
        time = System.currentTimeMillis();
        // Profit uses its own endpoint path in the same signature scheme as the list requests.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())+ userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_MyBetting_Profit.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getProfit(userid, token, time, md5KeyCoode);
    }

    /**
     * 设置dataBinding
     */
    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_cathectic);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    /**
     * type ：
     * 1.按日期
     * 2.按奖期
     *
     * @param type
     */
    private void setTextStatu(int type) {
        // Both cases rebuild the list and adapter for their mode, so switching discards loaded
        // rows; startRefresh then reloads them through the listener under the isData value already
        // set.
        switch (type) {
            case 1:
                // Type 1 installs the issue adapter over recordDatasByCode and shows llOnTime.
                initRecyclerViewRecord();
                mBinding.tlrl.startRefresh();
                mBinding.llOnDay.setVisibility(View.GONE);
                mBinding.llOnTime.setVisibility(View.VISIBLE);
                mBinding.tvSortDay.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvSortDay.setBackgroundResource(R.drawable.shape_cathetic_selected);
                mBinding.tvSortQi.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvSortQi.setBackgroundResource(R.drawable.shape_cathetic_unselected);
                break;
            case 2:
                // Type 2 installs the day adapter over recordDatas and shows llOnDay.
                initRecyclerViewRecordSortDay();
                mBinding.tlrl.startRefresh();
                mBinding.llOnDay.setVisibility(View.VISIBLE);
                mBinding.llOnTime.setVisibility(View.GONE);

                mBinding.tvSortDay.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvSortDay.setBackgroundResource(R.drawable.shape_cathetic_selected);
                mBinding.tvSortQi.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvSortQi.setBackgroundResource(R.drawable.shape_cathetic_unselected);

                // These four calls run after the four above and decide the final look: tvSortQi
                // white on the selected shape, tvSortDay unselected.
                mBinding.tvSortDay.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvSortDay.setBackgroundResource(R.drawable.shape_cathetic_unselected);
                mBinding.tvSortQi.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvSortQi.setBackgroundResource(R.drawable.shape_cathetic_selected);
                break;
            // Any other type leaves list and tabs unchanged and starts no refresh.
            default:
                break;
        }
    }

    /**
     * 设置toolbar
     */
    private void setToolbar() {
        initToolbar(mBinding.bar.toolbar,true,"");
        // The title comes from tvTitle; initToolbar gets an empty title.
        mBinding.bar.tvTitle.setText("我的猜猜");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
    }

    /**
     * 设置我的收益、亏损recyclerView
     */
    private void initRecyclerViewProfitLoss() {
        // Four zero-valued placeholders are shown until the profit response; their order, today,
        // yesterday, week, month, must match the order onGetProfitSuccess rebuilds.
        profitLossDatas = new ArrayList<>();
        ProfitLossData today = new ProfitLossData("今日", 0);
        ProfitLossData last = new ProfitLossData("昨日", 0);
        ProfitLossData week = new ProfitLossData("本周", 0);
        ProfitLossData month = new ProfitLossData("本月", 0);
        profitLossDatas.add(today);
        profitLossDatas.add(last);
        profitLossDatas.add(week);
        profitLossDatas.add(month);

        // Four columns, so the four entries fill exactly one row.
        mBinding.nsrvProfitLost.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mBinding.nsrvProfitLost.setNestedScrollingEnabled(false);
        myCathecticProfitLossAdapter = new MyCathecticProfitLossAdapter(profitLossDatas, this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        mBinding.nsrvProfitLost.setAdapter(myCathecticProfitLossAdapter);
    }

    /**
     * 根据日期设置查询下注记录recyclerView
     */
    private void initRecyclerViewRecordSortDay() {
        // A new list on each call, so earlier day rows are dropped whenever this runs.
        recordDatas = new ArrayList<>();
        mBinding.rlvRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rlvRecord.setNestedScrollingEnabled(false);
        myCathecticRecordAdapter = new MyCathecticRecordOnDayAdapter(recordDatas, this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        mBinding.rlvRecord.setAdapter(myCathecticRecordAdapter);
    }

    /**
     * 根据期数设置查询下注记录recyclerView
     */
    private void initRecyclerViewRecord() {
        recordDatasByCode = new ArrayList<>();
        mBinding.rlvRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rlvRecord.setNestedScrollingEnabled(false);
        myCathecticRecordAdapterByCode = new MyCathecticRecordAdapter(recordDatasByCode, this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                // A listener is set on every bind; position is the bind-time index used to look up
                // the issue in recordDatasByCode.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen gets a bean with only its number set, taken from the
                        // record's issue.
                        LuckyListData.DataBean.ItemsBean dataBean = new LuckyListData.DataBean.ItemsBean();
                        dataBean.setNumber(recordDatasByCode.get(position).getIssue());
                        CatheticDetailActivity.launch(MyCathecticActivity.this, dataBean);

                    }
                });
            }
        };
        mBinding.rlvRecord.setAdapter(myCathecticRecordAdapterByCode);
    }

    /**
     * 点击事件
     *
     * @param view 所点击的控件
     */
    public void click(View view) {
        // Receives taps on the two sort tabs; any other view id falls through and does nothing.
        switch (view.getId()) {
            //按日期
            case R.id.tv_sort_day:
                // tv_sort_day sets isData true and type 1, selecting the issue-list endpoint and
                // adapter; tv_sort_qi selects the day-list ones.
                isData = true;
                setTextStatu(1);
                break;
            //按期数
            case R.id.tv_sort_qi:
                isData = false;
                setTextStatu(2);
                break;
        }
    }

    @Override
    public void onGetProfitSuccess(MyProfit obj) {
        LogUtils.i("profit success");
        // Entries are cleared and re-added in the placeholder order so each grid cell keeps its
        // period.
        profitLossDatas.clear();
        // Eight gains are read; the four shown are today, yesterday, week and month.
        long todaygain = obj.getTodaygain();
        long weekgain = obj.getWeekgain();
        long monthgain = obj.getMonthgain();
        long yeargain = obj.getYeargain();
        long yesterdaygain = obj.getYesterdaygain();
        long lastweekgain = obj.getLastweekgain();
        long lastmonthgain = obj.getLastmonthgain();
        long lastyeargain = obj.getLastyeargain();

        ProfitLossData today = new ProfitLossData("今日", todaygain);
        ProfitLossData last = new ProfitLossData("昨日", yesterdaygain);
        ProfitLossData week = new ProfitLossData("本周", weekgain);
        ProfitLossData month = new ProfitLossData("本月", monthgain);

        profitLossDatas.add(today);
        profitLossDatas.add(last);
        profitLossDatas.add(week);
        profitLossDatas.add(month);
        myCathecticProfitLossAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetProfitFailure(String msg) {
        LogUtils.i(msg);
    }

    /**
     * 根据日期查询下注列表成功
     *
     * @param obj （显示下注数据集合）
     */
    @Override
    public void onGetListByDaySuccess(RecordDataByData obj) {
        List<RecordDataByData.ItemsBean> items = obj.getItems();

        // Animations end first, whether the call came from a pull-down or a pull-up.
        stopRefreshAnima();
        // Load-more stays enabled only while the presenter reports more day pages.
        mBinding.tlrl.setEnableLoadmore(lucky28Presenter.hasMoreDataByData());
        // The presenter decides whether this page replaces the rows, as a refresh per the method
        // comments above, or is appended as a load-more.
        if (lucky28Presenter.isClearDataByData()) {
            recordDatas.clear();
        }
        recordDatas.addAll(items);
        myCathecticRecordAdapter.notifyDataSetChanged();

    }

    /**
     * 根据日期查询下注列表失败
     *
     * @param msg 错误信息
     */
    @Override
    public void onGetListByDayFailure(String msg) {
        // Messages longer than 60 characters become the generic "网络异常" text; an empty or shorter
        // message is shown as is, e.g. a 75-character exception string shows "网络异常".
        ToastUtils.toastShortShow(this, !TextUtils.isEmpty(msg) && msg.length() > 60 ? "网络异常" : msg);
        stopRefreshAnima();
        // Load-more is set again after a failure, so pulling up stays possible while the presenter
        // reports more pages.
        mBinding.tlrl.setEnableLoadmore(lucky28Presenter.hasMoreDataByData());
        lucky28Presenter.isClearDataByData();
    }

    /**
     * 根据奖期查询下注列表成功
     *
     * @param obj （下注信息集合）
     */
    @Override
    public void onGetListByCodeSuccess(RecordData obj) {
        List<RecordData.ItemsBean> items = obj.getItems();

        stopRefreshAnima();
        // Same pattern as the day callback, using the presenter's issue-list state and
        // recordDatasByCode.
        mBinding.tlrl.setEnableLoadmore(lucky28Presenter.hasMoreDataByCode());
        if (lucky28Presenter.isClearDataByCode()) {
            recordDatasByCode.clear();
        }
        recordDatasByCode.addAll(items);
        myCathecticRecordAdapterByCode.notifyDataSetChanged();
    }

    /**
     * 根据奖期查询下注列表失败
     *
     * @param msg 错误信息
     */
    @Override
    public void onGetListByCodeFailure(String msg) {
        // Same 60-character rule as onGetListByDayFailure.
        ToastUtils.toastShortShow(this, !TextUtils.isEmpty(msg) && msg.length() > 60 ? "网络异常" : msg);
        stopRefreshAnima();
        mBinding.tlrl.setEnableLoadmore(lucky28Presenter.hasMoreDataByCode());
        lucky28Presenter.isClearDataByCode();
    }


    /**
     * 刷新和加载停止动画
     */
    private void stopRefreshAnima() {
        // Both are called because either a refresh or a load-more may be the one in progress.
        mBinding.tlrl.finishRefreshing();
        mBinding.tlrl.finishLoadmore();
    }
}
