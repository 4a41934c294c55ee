/*
 * Lists the user's VIP opening records page by page inside a pull-to-refresh layout, fetching the
 * first page only on the first lazy load. The refresh and load-more listeners store the gesture in
 * isRefresh and call getRecordsList, which builds a hashed key, sets pageno and passes type 0 with
 * the page to VipCenterPresenter.getRecordList. The fragment hands itself to the presenter as its
 * VipRecordView. Results come back through onGetRecordListSuc, which appends to vipOpenList and
 * toggles the empty and end-of-list views, or through onGetRecordListFail, which corrects pageno.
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
import com.lorsario.android.vip.adapter.OpenRecordAdapter;
import com.lorsario.android.vip.data.VipOpenRecordBean;
import com.lorsario.android.vip.mvp.VipCenterContract;
import com.lorsario.android.vip.mvp.VipCenterPresenter;

import java.util.ArrayList;
import java.util.List;

public class OpenRecordFragment extends LazyLoadFragment implements VipCenterContract.VipRecordView {

    /**
     * Lets lazyLoad set up and load only on its first call; after that, calls only clear the flag
     * again.
     */
    private boolean isFirst = true;

    /**
     * Copied from the login data once in initParams; without login data they keep their defaults
     * of 0 and null.
     */
    private long userid;
    private String token;

    private VipCenterPresenter mVipCenterPresenter;
    private RecyclerView recyclerOpenRecord;
    private OpenRecordAdapter mOpenRecordAdapter;
    private View viewNoContact;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout llBottomTip;

    /**
     * The list the adapter is built with; clear and addAll change it in place so the adapter and
     * fragment keep sharing it.
     */
    private List<VipOpenRecordBean.OpenListBean> vipOpenList = new ArrayList<>();
    /**
     * Records which gesture started the last request; it starts true, so the first lazy load is
     * treated as a refresh.
     */
    private boolean isRefresh = true;
    private int pageno = 1;
    /**
     * Rows per request, and also the divisor for the end-of-list tip and for the page count after
     * a failed refresh.
     */
    private int pagesize = 10;

    public static OpenRecordFragment newInstance() {
        return new OpenRecordFragment();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_open_record;
    }

    @Override
    protected void lazyLoad() {
        // Steps run in dependency order: presenter and login values, then views, then the adapter
        // and listeners that use those views, then the first request.
        if (isFirst) {
            initParams();
            initView();
            initRecyclerOpenRecord();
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
        recyclerOpenRecord = (RecyclerView) findViewById(R.id.recycler_open_record);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        llBottomTip = (LinearLayout) findViewById(R.id.ll_bottom_tip);
        viewNoContact = findViewById(R.id.view_no_contact);
        ((TextView)findViewById(R.id.tv_no_contact)).setText("您还没有开通记录");
    }

    private void initRecyclerOpenRecord() {
        recyclerOpenRecord.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Keeps the RecyclerView out of nested scrolling with its parents.
        recyclerOpenRecord.setNestedScrollingEnabled(false);
        mOpenRecordAdapter = new OpenRecordAdapter(getActivity(), vipOpenList);
        recyclerOpenRecord.setAdapter(mOpenRecordAdapter);
    }

    private void initRefresh() {
        // Pull-down sets the flag before requesting, so the success callback clears the old rows.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            isRefresh = true;
            getRecordsList(true);
        });

        // Pull-up keeps the existing rows, and the new page is appended after them.
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            isRefresh = false;
            getRecordsList(false);
        });

        smartRefreshLayout.setRefreshHeader(new InformationTopRefreshView(getActivity(), 46));
        smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(getActivity(), 60));
    }

    /**
     * The key joins app-from, device id, userid, token, the millisecond time, the trimmed endpoint
     * path and the app key before hashing; the same time value is sent with it.
     */
    private void getRecordsList(boolean isRefresh) {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
            + StringUtils.subStringUrl("/IFS/VipCenter/VC_OpenRecord.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // A refresh restarts at page 1, and a load-more moves to the next page before the request
        // is sent.
        if (isRefresh) {
            pageno = 1;
        } else {
            pageno++;
        }
        // Type 0 here; LotteryRecordFragment makes the same call with 1.
        mVipCenterPresenter.getRecordList(userid, token, time, md5KeyCoode, 0, pageno, pagesize);
    }

    @Override
    public void onGetRecordListSuc(VipOpenRecordBean data) {
        // Reads the field, so a success is handled as whichever gesture most recently set it.
        if (isRefresh) {
            vipOpenList.clear();
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }

        // Null or empty pages are skipped, and the adapter is notified only when rows were
        // appended.
        List<VipOpenRecordBean.OpenListBean> openList = data.getOpenList();
        if (openList != null && openList.size() > 0) {
            vipOpenList.addAll(openList);
            mOpenRecordAdapter.notifyDataSetChanged();
        }

        if (vipOpenList.size() > 0) {
            viewNoContact.setVisibility(View.GONE);
            // The tip shows when the total is not a whole number of pages: 15 rows give 15 % 10 =
            // 5 and show it, while 10 or 20 rows hide it.
            if (vipOpenList.size() % pagesize != 0) {
                llBottomTip.setVisibility(View.VISIBLE);
            } else {
                llBottomTip.setVisibility(View.GONE);
            }
        } else {
            // With no rows, the empty view is shown and the tip hidden.
            viewNoContact.setVisibility(View.VISIBLE);
            llBottomTip.setVisibility(View.GONE);
        }

    }

    @Override
    public void onGetRecordListFail() {
        // Steps pageno back so a failed load-more retries the same page. A failed refresh sets
        // pageno to the pages still shown. The refresh or load-more animation is ended either way.
        if (isRefresh) {
            // Ceiling division: 15 shown rows give (15 + 9) / 10 = 2, and none give 0, which the
            // next pull-up turns into page 1.
            pageno = (vipOpenList.size() + pagesize - 1) / pagesize;
            smartRefreshLayout.finishRefresh();
        } else {
            // A failed page 3 leaves pageno at 2.
            pageno = pageno - 1;
            smartRefreshLayout.finishLoadMore();
        }
    }
    
}
