/*
 * Shows the user's lottery records as a paged list inside a pull-to-refresh layout, and loads the
 * first page only on the first lazy load. The pull-down and pull-up listeners set isRefresh and
 * call getRecordsList, which builds a hashed key, sets pageno and calls
 * VipCenterPresenter.getRecordList. The fragment hands itself to the presenter as its
 * VipRecordView, so results arrive through onGetRecordListSuc or onGetRecordListFail. Both
 * callbacks read the isRefresh field to decide whether to clear viptradeList, which animation to
 * end and how to correct pageno.
 */
package com.lorsario.android.vip.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.information.refreshview.InformationBottomRefreshView;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.vip.adapter.LotteryRecordAdapter;
import com.lorsario.android.vip.data.VipOpenRecordBean;
import com.lorsario.android.vip.mvp.VipCenterContract;
import com.lorsario.android.vip.mvp.VipCenterPresenter;

import java.util.ArrayList;
import java.util.List;

public class LotteryRecordFragment extends LazyLoadFragment implements VipCenterContract.VipRecordView {


    /**
     * Guards lazyLoad so the views, adapter, listeners and first request are set up once, however
     * often lazyLoad runs.
     */
    private boolean isFirst = true;
    /**
     * Without login data these keep 0 and null, and string concatenation in getRecordsList then
     * writes the token as "null".
     */
    private long userid;
    private String token;
    private VipCenterPresenter mVipCenterPresenter;
    private RecyclerView recyclerLotteryRecord;
    private LotteryRecordAdapter mLotteryRecordAdapter;
    private View viewNoContact;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout llBottomTip;

    /**
     * The list handed to LotteryRecordAdapter; clear and addAll change it in place instead of
     * replacing it.
     */
    private List<VipOpenRecordBean.TradeListBean> viptradeList = new ArrayList<>();
    /**
     * Set by the gesture listeners before each request and read by both callbacks; starting true
     * makes the first load act as a refresh.
     */
    private boolean isRefresh = true;
    /**
     * Page of the latest request: 1 after a refresh, incremented before each load-more, and
     * stepped back when a request fails.
     */
    private int pageno = 1;
    /**
     * Also sets the bottom-tip rule and the page count after a failed refresh.
     */
    private int pagesize = 10;

    public static LotteryRecordFragment newInstance() {
        return new LotteryRecordFragment();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_lottery_record;
    }

    @Override
    protected void lazyLoad() {
        // Order matters: the presenter and views must exist before the adapter, listeners and
        // first request use them.
        if (isFirst) {
            initParams();
            initView();
            initRecyclerLotteryRecord();
            initRefresh();
            getRecordsList(isRefresh);
        }
        isFirst = false;
    }

    private void initParams() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        mVipCenterPresenter = new VipCenterPresenter(this, getActivity());
    }

    private void initView() {
        recyclerLotteryRecord = (RecyclerView) findViewById(R.id.recycler_lottery_record);
        viewNoContact = findViewById(R.id.view_no_contact);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        llBottomTip = (LinearLayout) findViewById(R.id.ll_bottom_tip);

        ((TextView)findViewById(R.id.tv_no_contact)).setText("您还没有抽奖记录");
    }

    private void initRecyclerLotteryRecord() {
        recyclerLotteryRecord.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerLotteryRecord.setNestedScrollingEnabled(false);
        mLotteryRecordAdapter = new LotteryRecordAdapter(getActivity(), viptradeList);
        recyclerLotteryRecord.setAdapter(mLotteryRecordAdapter);
    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            isRefresh = true;
            getRecordsList(true);
        });

        smartRefreshLayout.setRefreshHeader(new InformationTopRefreshView(getActivity(), 46));

        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            isRefresh = false;
            getRecordsList(false);
        });

        smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(getActivity(), 60));
    }

    /**
     * The parameter shadows the field and only picks the page number, while the callbacks go by
     * the field.
     */
    private void getRecordsList(boolean isRefresh) {
        long time = System.currentTimeMillis();
        // Joins app-from, device id, userid, token, the millisecond time, the trimmed endpoint
        // path and the app key; the same time value is sent with the hashed result.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
            + StringUtils.subStringUrl("/IFS/VipCenter/VC_OpenRecord.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        if (isRefresh) {
            pageno = 1;
        } else {
            // Incremented before the request, so with two pages shown pageno becomes 3 and names
            // the page being fetched.
            pageno++;
        }
        // Passes type 1 where OpenRecordFragment passes 0 to the same presenter call.
        mVipCenterPresenter.getRecordList(userid, token, time, md5KeyCoode, 1, pageno, pagesize);
    }

    @Override
    public void onGetRecordListSuc(VipOpenRecordBean data) {
        // Uses the field, so the outcome follows the gesture that last started a request.
        if (isRefresh){
            viptradeList.clear();
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }

        List<VipOpenRecordBean.TradeListBean> tradeList = data.getTradeList();
        // A null or empty page adds nothing, and the adapter is notified only when rows were
        // appended.
        if (tradeList != null && tradeList.size() > 0){
            viptradeList.addAll(tradeList);
            mLotteryRecordAdapter.notifyDataSetChanged();
        }

        if (viptradeList.size() > 0){
            viewNoContact.setVisibility(View.GONE);
            // The end-of-list tip shows when the total is not a whole number of pages: 23 records
            // give 23 % 10 = 3 and show it, while 20 records hide it.
            if (viptradeList.size() % pagesize != 0){
                llBottomTip.setVisibility(View.VISIBLE);
            } else {
                llBottomTip.setVisibility(View.GONE);
            }
        } else {
            // With no records at all, the empty view is shown and the tip hidden.
            viewNoContact.setVisibility(View.VISIBLE);
            llBottomTip.setVisibility(View.GONE);
        }

    }

    @Override
    public void onGetRecordListFail() {
        if (isRefresh) {
            // The shown records stay, so the page count follows them.
            pageno = (viptradeList.size() + pagesize - 1) / pagesize;
            smartRefreshLayout.finishRefresh();
        } else {
            // Undoes the increment from getRecordsList so the next pull-up asks for the same page
            // again, for example 3 back to 2.
            pageno = pageno - 1;
            smartRefreshLayout.finishLoadMore();
        }
    }

}
