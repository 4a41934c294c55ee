/*
 * Shows a pull-to-refresh list of announcements and opens a different screen or page when an item
 * is tapped. Each refresh or load-more request signs the current user id, token and a fresh
 * timestamp into an MD5 digest and hands them to MyCenterPresenter. The presenter answers through
 * onGetAnnounceListSuccess or onGetAnnounceListFailure. Those callbacks merge the results into the
 * one list the adapter reads, turn load-more on or off from the presenter's flags, and switch
 * between the list and the empty view.
 */
package com.lorsario.android.mycenter.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.FragmentNewsCenterBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.kotlin.vip.NewVipCenterActivity;
import com.lorsario.android.lucky28.activity.Lucky28Activity;
import com.lorsario.android.mycenter.adapter.NewsCenterAdapter;
import com.lorsario.android.mycenter.data.NewsCenterData;
import com.lorsario.android.mycenter.mvp.MyCenterContract;
import com.lorsario.android.mycenter.mvp.MyCenterPresenter;
import com.lorsario.android.punchclock.activity.NewHomePuncheclockActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;
import com.lorsario.android.work.activity.NewCPAActivity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementFragment extends Fragment implements MyCenterContract.AnnouncementFragmentView {

    private FragmentNewsCenterBinding mBinding;
    private NewsCenterAdapter challengeCoinDetailAdapter;
    private MyCenterPresenter myCenterPresenter;
    /**
     * Millisecond timestamp taken again before every request, so each request is signed with the
     * same time value it sends.
     */
    private long time;
    private long userid;
    private String token;
    private String keycode;
    /**
     * The same list instance is given to the adapter and read by the click handler, so adding to
     * or clearing it here changes what the adapter shows after notifyDataSetChanged.
     */
    private ArrayList<NewsCenterData.MsgListBean> lists;


    /**
     * The arguments bundle is empty, so the fragment reads no arguments.
     */
    public static AnnouncementFragment newInstance() {
        AnnouncementFragment fragment = new AnnouncementFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_center, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Creates the presenter before the list and refresh layout are set up; no request is sent
        // here. The first load comes from startRequest or a user pull.
        initRequestData();
        initRecyclerView();
        initTwinkLingRefresh();
    }

    private void initRequestData() {
        time = System.currentTimeMillis();
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        myCenterPresenter = new MyCenterPresenter(getActivity(), this);
    }

    private void initRecyclerView() {
        lists = new ArrayList<NewsCenterData.MsgListBean>();
        // The anonymous subclass keeps the adapter's own binding and adds a click listener on
        // every bind.
        challengeCoinDetailAdapter = new NewsCenterAdapter(lists, getActivity(), "1") {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the item at the position captured when the row was bound.
                        NewsCenterData.MsgListBean data = lists.get(position);
                        String pageIndex = data.getClickinto();
                        int type = data.getCtype();
                        // A relative address is made absolute: a value without "http", such as
                        // "/page.html", becomes BASE_URL + "/page.html". A null value is left
                        // null. Only cases 1 to 3 use this prefixed value.
                        if (pageIndex != null && !pageIndex.contains("http")) {
                            pageIndex = ProjectConfig.BASE_URL + data.getClickinto();
                        }
                        // The item's ctype chooses how the click target is opened. Unlisted types
                        // do nothing.
                        switch (type) {
                            case 1:
                                ComH5Activity.launch(getActivity(), pageIndex, 1000);
                                break;
                            case 2:
                                NoParamsH5Activity.launch(getActivity(), pageIndex, 1000);
                                break;
                            case 3:
                                BannerH5Activity.launch(getActivity(), pageIndex, 1000);
                                break;
                            case 4: // 浏览器打开网页
                                // Passes the raw clickinto value, not the prefixed one, to the
                                // external browser.
                                AppUtils.openWeb(getActivity(), data.getClickinto());
                                break;
                            case 5: // app内部跳转地址
                                String clickinto1 = data.getClickinto();
                                // Known in-app keys open their screens directly. Any other value,
                                // including an empty one, falls through to AppUtils.goNextPager.
                                if (!TextUtils.isEmpty(clickinto1) && clickinto1.equals("act_clockIn")) { // 新打卡
                                    NewHomePuncheclockActivity.launch(getActivity());
                                } else if (!TextUtils.isEmpty(clickinto1) && clickinto1.equals("act_lucky28")) { // lucky28
                                    Lucky28Activity.launch(getActivity());
                                } else if (!TextUtils.isEmpty(clickinto1) && clickinto1.equals("act_vip")) {//vip中心
                                    VipCenterActivity.launch(getActivity());
                                } else if (!TextUtils.isEmpty(clickinto1) && clickinto1.equals("act_invite")) {//邀请好友
                                    InviteFriendActivity.launch(getActivity());
                                } else if (!TextUtils.isEmpty(clickinto1) && clickinto1.equals("act_vip_new")) {//新vip中心
                                    NewVipCenterActivity.Companion.launch(getActivity());
                                } else {
                                    AppUtils.goNextPager(getActivity(), clickinto1);
                                }
                                break;
                            case 20://CPL
                                // An empty CPL value ends the click here. Otherwise the value is
                                // parsed as a long id.
                                if (org.apache.http.util.TextUtils.isEmpty(data.getClickinto())) {
                                    return;
                                }
                                NewCPLWorkActivity.launch(getActivity(), Long.parseLong(data.getClickinto()));
                                break;
                            case 21://CPA
                                // The clickinto value is parsed as a long id for the CPA screen.
                                NewCPAActivity.launch(getActivity(), Long.parseLong(data.getClickinto()));
                                break;
                            case 26://养成游戏
                                NurturingGamesActivity.launch(getActivity(), data.getClickinto(), 1000);
                                break;
                            case 27://沉浸式H5活动
                                // Uses the raw clickinto value, not the BASE_URL-prefixed one used
                                // by case 1.
                                ComH5Activity.launch(getActivity(), data.getClickinto(), 1000);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        };
        // Vertical linear layout inside the TwinklingRefreshLayout, with nested scrolling so the
        // pull gestures reach the refresh layout.
        mBinding.rlv.setNestedScrollingEnabled(true);
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.rlv.setAdapter(challengeCoinDetailAdapter);
    }

    private void initTwinkLingRefresh() {
        TopRefreshView headerView = new TopRefreshView(getActivity());
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);
        BottomRefreshView bottomRefreshView = new BottomRefreshView(getActivity());
        bottomRefreshView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(bottomRefreshView);
        // Load-more starts enabled. After each response it follows the presenter's
        // hasMoreDataTaskList flag.
        mBinding.tlrl.setEnableLoadmore(true);
        mBinding.tlrl.setEnableRefresh(true);
        // Auto load-more starts onLoadMore when the list is scrolled to the bottom, without a
        // pull-up gesture.
        mBinding.tlrl.setAutoLoadMore(true);
        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");
                // Starts the refresh 100 ms after the pull, on the main thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }, 100);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onLoadMore");
                loadmore();
            }
        });
    }

    private void refresh() {
        time = System.currentTimeMillis();
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        // The signature string joins APP_FROM, the device id, user id, token, timestamp, the
        // trimmed endpoint path and APP_KEY in this fixed order. Changing the order or any part
        // changes the MD5 digest sent with the request.
        keycode = com.lorsario.android.finals.ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Promotion/TG_MessageList.ashx") + com.lorsario.android.finals.ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        // Recreates the presenter if it is missing, so a refresh still works if it runs before
        // initRequestData.
        if (myCenterPresenter == null) {
            myCenterPresenter = new MyCenterPresenter(getActivity(), this);
        }
        // The result comes back asynchronously through onGetAnnounceListSuccess or
        // onGetAnnounceListFailure.
        myCenterPresenter.refreshAnnounceList(userid, token, time, md5KeyCode);
    }


    private void loadmore() {
        time = System.currentTimeMillis();
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        // Same signature as refresh, with a new timestamp. Only the presenter method called below
        // differs.
        keycode = com.lorsario.android.finals.ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Promotion/TG_MessageList.ashx") + com.lorsario.android.finals.ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        if (myCenterPresenter == null) {
            myCenterPresenter = new MyCenterPresenter(getActivity(), this);
        }
        // Requests the next page. Whether the results are appended or replace the list is decided
        // later by isClearDataTaskList.
        myCenterPresenter.loadMoreAnnounceList(userid, token, time, md5KeyCode);
    }


    /**
     * Public entry point for a parent to start the first load. The 200 ms delay runs refresh on
     * the main looper after the current work.
     */
    public void startRequest() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, 200L);
    }

    /***
     * 公告列表
     * @param obj
     */
    @Override
    public void onGetAnnounceListSuccess(NewsCenterData obj) {
        // Ends both the header and footer animations, whichever one started the request.
        stopRefreshAnima();
        List<NewsCenterData.MsgListBean> items = obj.getMsgList();
        stopRefreshAnima();
        if (mBinding != null) {
            // 上下拉加载更多状态开启
            mBinding.tlrl.setEnableLoadmore(myCenterPresenter.hasMoreDataTaskList());
            // The presenter's clear flag picks replace or append. For example, with 10 items
            // shown, a clearing response of 10 leaves 10 and an appending one leaves 20.
            if (myCenterPresenter.isClearDataTaskList()) {//清空原始list
               lists.clear();
            }
            lists.addAll(items);
            if (myCenterPresenter.hasMoreDataTaskList()) { // 判断是否有更多数据
                mBinding.tlrl.setEnableLoadmore(true);
            } else {
                mBinding.tlrl.setEnableLoadmore(false);
            }
            // Redraws every row, because the list may have been cleared and refilled.
            challengeCoinDetailAdapter.notifyDataSetChanged();

            // With an empty result after a clearing response, the refresh layout is hidden and the
            // empty message is shown.
            if (lists != null && lists.size() > 0) {
                mBinding.tlrl.setVisibility(View.VISIBLE);
                mBinding.llEmpty.setVisibility(View.GONE);
            } else {
                mBinding.tlrl.setVisibility(View.GONE);
                mBinding.llEmpty.setVisibility(View.VISIBLE);
                mBinding.tvEmpty.setText("您当前没有公告记录哦");
            }
        }
    }

    /**
     * Calls both finish methods, because the caller doesn't know whether a refresh or a load-more
     * was running.
     */
    private void stopRefreshAnima() {
        if (mBinding != null) {
            mBinding.tlrl.finishRefreshing();
            mBinding.tlrl.finishLoadmore();
        }
    }


    /***
     * 公告请求失败
     * @param str
     */
    @Override
    public void onGetAnnounceListFailure(String str) {
        // On failure the list is not changed, so items already shown stay visible after a failed
        // refresh or load-more.
        stopRefreshAnima();
        if (mBinding != null) {
            // 上下拉加载更多状态开启
            mBinding.tlrl.setEnableLoadmore(myCenterPresenter.hasMoreDataTaskList());
            if (myCenterPresenter.hasMoreDataTaskList()) { // 判断是否有更多数据
                mBinding.tlrl.setEnableLoadmore(true);
            } else {
                mBinding.tlrl.setEnableLoadmore(false);
            }
            // The empty view appears only when nothing was loaded before the failure.
            if (lists != null && lists.size() == 0) {
                mBinding.tlrl.setVisibility(View.GONE);
                mBinding.llEmpty.setVisibility(View.VISIBLE);
                mBinding.tvEmpty.setText("您当前没有公告记录哦");
            }
        }
    }
}
