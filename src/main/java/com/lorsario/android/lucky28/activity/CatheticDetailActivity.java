/*
 * Shows the detail of one issue number, with two tabs that share one RecyclerView. launch passes a
 * LuckyListData item as a Serializable extra. onCreate reads it and takes its number for the title
 * and for every request. The first tab requests the issue detail once: the reply fills the header
 * through setTomView and builds one row per comma-separated entry. The second tab turns on the
 * pull layout, where pulling down calls refresh and pulling up calls loadMore. Lucky28Presenter's
 * hasMoreDataRankList and isClearDataRankList then decide whether more pages load and whether a
 * reply replaces or extends the ranking rows.
 */
package com.lorsario.android.lucky28.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityCatheticDetailBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.adapter.OpenDetailAdapter;
import com.lorsario.android.lucky28.adapter.RankListAdapter;
import com.lorsario.android.lucky28.data.LuckyListData;
import com.lorsario.android.lucky28.data.OpenDetailData;
import com.lorsario.android.lucky28.data.OpenDetailModel;
import com.lorsario.android.lucky28.data.RankListData;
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
import java.util.Calendar;
import java.util.List;

/**
 * 类名：CatheticDetailActivity
 * 功能：牛人详情
 */
public class CatheticDetailActivity extends BaseActivity implements Lucky28Contract.CatheticDetailActivity {


    private static final String BUNDLE_SORT = "bundle_sort";
    private ActivityCatheticDetailBinding mBinding;

    /**
     * Null when the activity starts without the extra. In that case number also stays null and the
     * title falls back to "第0期".
     */
    private LuckyListData.DataBean.ItemsBean itemsBean;

    private Lucky28Presenter lucky28Presenter;

    private String keyCode;

    private long userid = 0;

    private String token = "";

    private long time;

    private String md5KeyCoode;

    /**
     * Recreated each time the first tab is chosen. It always wraps the same openDetailDatas list,
     * so rows from the single getOpenDetail call remain visible after switching back.
     */
    private OpenDetailAdapter openDetailAdapter;

    private ArrayList<OpenDetailModel> openDetailDatas = new ArrayList<>();

    /**
     * Replaced by a new empty list each time the second tab is chosen, so earlier ranking rows are
     * dropped and refetched.
     */
    private ArrayList<RankListData.ItemsBean> rankListDatas;
    private RankListAdapter rankListAdapter;

    /**
     * True while the detail tab is shown. onLoadMore checks it so that a pull-up on that tab never
     * requests ranking pages.
     */
    private boolean isOpenDetail = true;

    private String number;

    public static void launch(Activity activity, LuckyListData.DataBean.ItemsBean itemsBean) {
        Intent intent = new Intent(activity, CatheticDetailActivity.class);
        intent.putExtra(BUNDLE_SORT, itemsBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBinding();
        getBundleData();
        setToolbar();
        initRequestData();
        initTwinkLingRefresh();
        setTextStatu(1);
        getOpenDetail();

    }

    /**
     * Pull-down and pull-up both start disabled. Only setTextStatu(2) enables them, and
     * setTextStatu(1) disables them again.
     */
    private void initTwinkLingRefresh() {
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);

        BottomRefreshView bottomRefreshView = new BottomRefreshView(this);
        bottomRefreshView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(bottomRefreshView);
        mBinding.tlrl.setEnableLoadmore(false);
        mBinding.tlrl.setEnableRefresh(false);
        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");

                // Delays the ranking request by 200 ms after the layout reports a pull-down.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }, 200);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onLoadMore");
                // On the detail tab, a stray load-more only switches load-more off again; no
                // request is made.
                if (isOpenDetail) {
                    mBinding.tlrl.setEnableLoadmore(false);
                } else {
                    loadMore();
                }
            }
        });
    }


    /**
     * The time comes from ctime through StringUtils.getTime, with the current time used when that
     * returns null. For example, 9:05 is shown as "09:05". An isopen of 1 shows the result and
     * profit views; any other value shows the not-yet-open placeholders. The profit text and
     * colour are set either way, and a revenue of 0 counts as profit and is shown with a "+".
     */
    private void setTomView(String ctime, long revenue, String openresult, int isopen) {
        Calendar calendar = StringUtils.getTime(ctime);
        if (calendar != null) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            mBinding.tvTime.setText(formatTime(hour) + ":" + formatTime(minute));
        } else {
            calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            mBinding.tvTime.setText(formatTime(hour) + ":" + formatTime(minute));
        }

//        如果已经开奖为1，没开奖0
        if (isopen == 1) {
            mBinding.tvResult.setText(openresult + "");
            mBinding.tvResult.setVisibility(View.VISIBLE);
            mBinding.tvNoOpen.setVisibility(View.GONE);
            mBinding.tvProfitLoss.setVisibility(View.VISIBLE);
            mBinding.tvNoPrifit.setVisibility(View.GONE);
        } else {
            mBinding.tvResult.setVisibility(View.GONE);
            mBinding.tvNoOpen.setVisibility(View.VISIBLE);
            mBinding.tvProfitLoss.setVisibility(View.GONE);
            mBinding.tvNoPrifit.setVisibility(View.VISIBLE);
        }
        if (revenue >= 0) {
            mBinding.tvProfitLoss.setTextColor(getResources().getColor(R.color.profit));
            mBinding.tvProfitLoss.setText("+" + StringUtils.formatNum(revenue));
        } else {
            mBinding.tvProfitLoss.setTextColor(getResources().getColor(R.color.loss));
            mBinding.tvProfitLoss.setText(StringUtils.formatNum(revenue) + "");
        }


    }

    /**
     * Pads only 0 to 9 with a leading zero: 7 becomes "07", while 27 stays "27" and -3 stays "-3".
     */
    private String formatTime(int time) {
        if (time >= 0 && time <= 9) {
            return "0" + time;
        }
        return "" + time;
    }

    private void initRequestData() {
        lucky28Presenter = new Lucky28Presenter(this, this.getApplicationContext());
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
    }

    /**
     * desc ：获取开奖详情
     */
    public void getOpenDetail() {
        time = System.currentTimeMillis();
        // Uses the same signing order as the other requests, but with the issue-detail endpoint
        // path. The issue number is sent unsigned beside the hash.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_IssueUser.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getOpenDetail(userid, token, time, md5KeyCoode, number);
    }

    /**
     * desc ：刷新牛人排行
     */
    public void refresh() {
        time = System.currentTimeMillis();
        // refresh and loadMore sign the same ranking endpoint and differ only in the presenter
        // method they call.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_IssueTopList.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.refreshRanKList(userid, token, time, md5KeyCoode, number);
    }

    /**
     * desc ：上拉加载更多牛人排行
     */
    public void loadMore() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_IssueTopList.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.loadMoreRankList(userid, token, time, md5KeyCoode, number);
    }


    /**
     * Must run before setToolbar, which reads itemsBean to set number.
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            itemsBean = (LuckyListData.DataBean.ItemsBean) intent.getSerializableExtra(BUNDLE_SORT);
        }
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cathetic_detail);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);

    }

    /**
     * Builds a new list and adapter and attaches them to the shared RecyclerView in place of the
     * detail adapter.
     */
    private void initRankListRecyclerView() {
        rankListDatas = new ArrayList<>();

        rankListAdapter = new RankListAdapter(rankListDatas, this) {
            @Override
            public void onBindViewHolder(RankListAdapter.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rlv.setLayoutManager(mLayoutManager);
        mBinding.rlv.setAdapter(rankListAdapter);

    }

    /**
     * Reuses the field-initialised openDetailDatas rather than a new list, unlike the ranking
     * setup.
     */
    private void initOpenDetailRecyclerView() {

        openDetailAdapter = new OpenDetailAdapter(openDetailDatas, this) {
            @Override
            public void onBindViewHolder(OpenDetailAdapter.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rlv.setLayoutManager(mLayoutManager);
        mBinding.rlv.setAdapter(openDetailAdapter);

    }

    /**
     * Sets number, which getOpenDetail, refresh and loadMore all send. It therefore has to run
     * before any of them.
     */
    private void setToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        if (itemsBean != null) {
            number = itemsBean.getNumber();
            String title = "第" + number + "期";
            mBinding.bar.tvTitle.setText(title);
            mBinding.tvSort.setText(itemsBean.getNumber());
        } else {
            mBinding.bar.tvTitle.setText("第0期");
        }
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
    }

    /**
     * Case 1 shows the detail tab, attaches the detail adapter and disables both pull directions.
     * Case 2 shows the ranking tab, starts a pull-down refresh, attaches a fresh ranking adapter
     * and enables both directions. Other values change nothing.
     */
    private void setTextStatu(int type) {
        switch (type) {
            case 1:
                isOpenDetail = true;
                initOpenDetailRecyclerView();
                mBinding.tlrl.setEnableLoadmore(false);
                mBinding.tlrl.setEnableRefresh(false);
                mBinding.llOpenDetail.setVisibility(View.VISIBLE);
                mBinding.llPaihang.setVisibility(View.GONE);
                mBinding.tvOpenDetail.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvOpenDetail.setBackgroundResource(R.drawable.shape_cathetic_selected);
                mBinding.tvPaihang.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvPaihang.setBackgroundResource(R.drawable.shape_cathetic_unselected);
                break;
            case 2:
                isOpenDetail = false;

                // The resulting refresh call is deferred by 200 ms in onRefresh. The ranking list
                // and adapter built on the next line are what onGetRankListSuccess later fills.
                mBinding.tlrl.startRefresh();
                initRankListRecyclerView();
                mBinding.tlrl.setEnableLoadmore(true);
                mBinding.tlrl.setEnableRefresh(true);
                mBinding.llOpenDetail.setVisibility(View.GONE);
                mBinding.llPaihang.setVisibility(View.VISIBLE);
                mBinding.tvOpenDetail.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvOpenDetail.setBackgroundResource(R.drawable.shape_cathetic_unselected);
                mBinding.tvPaihang.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvPaihang.setBackgroundResource(R.drawable.shape_cathetic_selected);


                break;
        }
    }


    /***************************************************************
     * 牛人分析             牛人排行
     **************************************************************/
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_open_detail:
                setTextStatu(1);
                break;
            case R.id.tv_paihang:
                setTextStatu(2);
                break;
            default:
                break;
        }
    }


    /******************************************************************
     * Lucky28模块接口回调
     *****************************************************************/
    @Override
    public void onGetOpenDetailSuccess(OpenDetailData obj) {
        // Each comma-separated entry becomes one row, labelled by its index through formatTime, so
        // the labels read "00", "01", and so on. Only the row whose index, written as a plain
        // decimal, equals openresult gets the revenue and gmoney_u. All other rows get "" and 0.
        // For example, with openresult "7" and 28 entries, only row "07" carries the amounts.
        String ctime = obj.getCtime();
        String list = obj.getList();
        long revenue = obj.getRevenue();
        String openresult = obj.getOpenresult();
        long gmoney_u = obj.getGmoney_u();
        int isopen = obj.getIsopen();
        setTomView(ctime, revenue, openresult, isopen);
        if (!TextUtils.isEmpty(list)) {
            String[] split = list.split(",");
            if (split != null && split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    OpenDetailModel openDetailModel;
                    if (!("" + i).equals(openresult)) {
                        openDetailModel = new OpenDetailModel(formatTime(i), split[i], "", 0);
                    } else {
                        openDetailModel = new OpenDetailModel(formatTime(i), split[i], revenue + "", gmoney_u);
                    }
                    openDetailDatas.add(openDetailModel);

                }
            }
        }


        // Runs even when list is empty, so the adapter refreshes with whatever rows it already
        // holds.
        openDetailAdapter.notifyDataSetChanged();
    }


    @Override
    public void onGetOpenDetailFailure(String msg) {
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.toastShortShow(this, msg);
        }
    }

    @Override
    public void onGetRankListSuccess(RankListData obj) {
        // Ends both pull animations first. Load-more stays enabled only while the presenter
        // reports more pages. When the presenter says to clear, as for a refresh, the rows are
        // replaced; otherwise the new page is appended.
        List<RankListData.ItemsBean> items = obj.getItems();
        stopRefreshAnima();
        mBinding.tlrl.setEnableLoadmore(lucky28Presenter.hasMoreDataRankList());
        if (lucky28Presenter.isClearDataRankList()) {
            rankListDatas.clear();
        }
        rankListDatas.addAll(items);
        rankListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetRankListFailure(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.toastShortShow(this, msg);
        }
        stopRefreshAnima();
        // The same paging and clear checks run on failure, so the load-more state follows the
        // presenter after a failed page too.
        mBinding.tlrl.setEnableLoadmore(lucky28Presenter.hasMoreDataRankList());
        lucky28Presenter.isClearDataRankList();
    }

    /**
     * Both are finished because the reply may come from either a pull-down refresh or a pull-up
     * load-more.
     */
    private void stopRefreshAnima() {
        mBinding.tlrl.finishRefreshing();
        mBinding.tlrl.finishLoadmore();
    }
}
