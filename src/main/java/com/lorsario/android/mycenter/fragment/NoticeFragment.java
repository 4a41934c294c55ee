/*
 * Shows a paged list of notice messages in a RecyclerView wrapped in a TwinklingRefreshLayout, and
 * opens a screen for a tapped message chosen by its ctype. onViewCreated runs initView, which
 * reads the login credentials, creates the presenter, builds the adapter and sets up the refresh
 * layout. A pull-down or startRequest calls refresh, and a pull-up calls loadMore. Each one signs
 * its request with an MD5 digest and passes it to MyCenterPresenter. The presenter reports back
 * through onGetNoticeListSuccess or onGetNoticeListFailure, which update lists, the adapter, the
 * load-more flag and the empty view.
 */
package com.lorsario.android.mycenter.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.FragmentNewsCenterBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.kotlin.vip.NewVipCenterActivity;
import com.lorsario.android.login.data.LoginData;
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

/**
 * Implements the presenter's view contract, so MyCenterPresenter delivers notice-list results to
 * the two callbacks at the bottom of this class.
 */
public class NoticeFragment extends Fragment implements MyCenterContract.NoticeFragmentView {

    private FragmentNewsCenterBinding mBinding;
    /**
     * Rows shown by the list. The same object is passed to the adapter's constructor, and the
     * click handler reads tapped items from it by position.
     */
    private ArrayList<NewsCenterData.MsgListBean> lists;
    private NewsCenterAdapter taskRecordAdapter;
    /**
     * Keeps 0 and "" when no login data exists, and these defaults still go into the signature and
     * the request.
     */
    private long userid = 0;
    private String token = "";
    private MyCenterPresenter myCenterPresenter;
    /**
     * time, keyCode and md5KeyCoode are recomputed before every request, so each one carries a
     * fresh timestamp.
     */
    private long time = 0;
    private String md5KeyCoode;
    private String keyCode;

    /**
     * Attaches an empty arguments Bundle, so the fragment reads no parameters from it.
     */
    public static NoticeFragment newInstance() {
        NoticeFragment fragment = new NoticeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding exposes rlv (list), tlrl (refresh layout), llEmpty and tvEmpty (empty
        // state), which later methods use.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_center, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    /**
     * Order matters: the presenter and credentials must exist before any refresh can fire, and the
     * adapter must be in place before results arrive.
     */
    private void initView() {
        initRequestData();
        initRecyclerView();
        initTwinkLingRefresh();
    }

    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // Login data may be missing, and then userid and token keep their defaults.
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        myCenterPresenter = new MyCenterPresenter(getActivity(), this);
    }

    private void initRecyclerView() {
        lists = new ArrayList<>();
        // An anonymous subclass hooks onBindViewHolder so that each bound row gets a click
        // listener. The third argument "0" is passed as given.
        taskRecordAdapter = new NewsCenterAdapter(lists, getActivity(), "0") {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured when the row was bound, used to index
                        // lists at click time.
                        NewsCenterData.MsgListBean msgListBean = NoticeFragment.this.lists.get(position);
                        String clickinto = msgListBean.getClickinto();
                        int ctype = msgListBean.getCtype();
                        // A value with no "http" in it is treated as a path and prefixed, so
                        // "/a/b" becomes BASE_URL + "/a/b". Only cases 2 and 3 use this prefixed
                        // value; the other cases read the raw getClickinto.
                        if (clickinto != null && !clickinto.contains("http")) {
                            clickinto = ProjectConfig.BASE_URL + clickinto;
                        }
                        switch (ctype) {
                            case 2: //跳转h5
                                NoParamsH5Activity.launch(getActivity(), clickinto, 1000);
                                break;
                            case 3://带参数
                                BannerH5Activity.launch(getActivity(), clickinto, 1000);
                                break;
                            case 4: //外部打开
                                // Uses the unprefixed value from the bean, not the adjusted
                                // clickinto.
                                AppUtils.openWeb(getActivity(), msgListBean.getClickinto());
                                break;
                            case 5://跳转原生
                                String clickinto1 = msgListBean.getClickinto();
                                // For native jumps, clickinto holds an action name compared
                                // exactly against fixed keys. Anything else, including null or
                                // empty, goes to AppUtils.goNextPager.
                                if (!TextUtils.isEmpty(clickinto1) && clickinto1.equals("act_clockIn")) {
                                    NewHomePuncheclockActivity.launch(getActivity());
                                } else if (!TextUtils.isEmpty(clickinto1) && clickinto1.equals("act_lucky28")) {
                                    Lucky28Activity.launch(getActivity());

                                } else if (!TextUtils.isEmpty(clickinto1) && clickinto1.equals("act_vip")) {
                                    VipCenterActivity.launch(getActivity());

                                } else if (!TextUtils.isEmpty(clickinto1) && clickinto1.equals("act_invite")) {
                                    InviteFriendActivity.launch(getActivity());

                                } else if (!TextUtils.isEmpty(clickinto1) && clickinto1.equals("act_cpa")) {
                                    NewCPAActivity.launch(getActivity(), Long.valueOf(clickinto1));
                                } else if (!TextUtils.isEmpty(clickinto1) && clickinto1.equals("act_vip_new")) {
                                    NewVipCenterActivity.Companion.launch(getActivity());
                                } else {
                                    AppUtils.goNextPager(getActivity(), clickinto1);
                                }

                                break;
                            case 20: //CPL
                                // An empty id ends the click with no navigation. Otherwise the
                                // text is parsed as a numeric id, so "123" becomes 123L.
                                if (org.apache.http.util.TextUtils.isEmpty(msgListBean.getClickinto())) {
                                    return;
                                }
                                NewCPLWorkActivity.launch(getActivity(), Long.valueOf(msgListBean.getClickinto()));
                                break;
                            case 21: //CPA
                                // Parses clickinto as a numeric id in the same way as case 20, but
                                // without the empty check.
                                NewCPAActivity.launch(getActivity(), Long.valueOf(msgListBean.getClickinto()));
                                break;
                            case 26: // 养游戏
                                // Uses the same request code, 1000, as the H5 launches above.
                                NurturingGamesActivity.launch(getActivity(), msgListBean.getClickinto(), 1000);
                                break;
                            case 27:
                                ComH5Activity.launch(getActivity(), msgListBean.getClickinto(), 1000);
                                break;
                            // Unrecognised ctype values are ignored, so the tap does nothing.
                            default:
                                break;
                        }
                    }
                });
            }
        };
        // Vertical, non-reversed linear layout.
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        mBinding.rlv.setAdapter(taskRecordAdapter);
    }

    private void initTwinkLingRefresh() {
        TopRefreshView headerView = new TopRefreshView(getActivity());
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);
        BottomRefreshView loadingView = new BottomRefreshView(getActivity());
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(loadingView);
        // Both directions start enabled. Load-more is later switched on or off from the
        // presenter's hasMoreDataTaskList after each response.
        mBinding.tlrl.setEnableLoadmore(true);
        mBinding.tlrl.setEnableRefresh(true);
        mBinding.tlrl.setAutoLoadMore(true);
        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");
                // new Handler() binds to the calling thread's looper, so refresh runs 100 ms later
                // on that thread.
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
                // Unlike refresh, load-more starts the request immediately with no delay.
                loadMore();
            }
        });
    }

    private void refresh() {
        time = System.currentTimeMillis();
        // The signature input is APP_FROM, device id, userid, token, time, the trimmed endpoint
        // path and APP_KEY, joined in that order. The same time value is then sent with the
        // request, so the two must come from this one assignment.
        keyCode = ProjectConfig.APP_FROM +
                AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time +
                StringUtils.subStringUrl("/IFS/Promotion/TG_MessageList.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // Recreates the presenter if refresh runs before initRequestData has set it.
        if (myCenterPresenter == null) {
            myCenterPresenter = new MyCenterPresenter(getActivity(), this);
        }
        myCenterPresenter.refreshNoticeList(userid, token, time, md5KeyCoode);
    }


    /**
     * Assumes initRequestData has already created myCenterPresenter, because it is used here
     * without a null check.
     */
    private void loadMore() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM +
                AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time +
                StringUtils.subStringUrl("/IFS/Promotion/TG_MessageList.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        myCenterPresenter.loadMoreNoticeList(userid, token, time, md5KeyCoode);
    }

    // 结束刷新状态
    private void stopRefreshAnima() {
        if (mBinding != null) {
            mBinding.tlrl.finishRefreshing();
            mBinding.tlrl.finishLoadmore();
        }
    }

    /**
     * Entry point for the host to trigger a load after 200 ms. If it is called before
     * onViewCreated, refresh builds the presenter itself, but userid and token still hold their
     * defaults.
     */
    public void startRequest() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, 200);
    }

    /**
     * 获取消息成功
     *
     * @param obj
     */
    @Override
    public void onGetNoticeListSuccess(NewsCenterData obj) {
        // obj is used before the binding check, so a null response would fail here, not be
        // skipped.
        List<NewsCenterData.MsgListBean> items = obj.getMsgList();
        stopRefreshAnima();
        if (mBinding != null) {
            mBinding.tlrl.setEnableLoadmore(myCenterPresenter.hasMoreDataTaskList());
            // isClearDataTaskList decides whether this page replaces the current rows (true) or is
            // appended to them (false).
            if (myCenterPresenter.isClearDataTaskList())
                lists.clear();
            lists.addAll(items);
            // The final load-more state follows hasMoreDataTaskList, so the pull-up footer turns
            // off once the presenter reports no further pages.
            if (myCenterPresenter.hasMoreDataTaskList()) {
                mBinding.tlrl.setEnableLoadmore(true);
            } else {
                mBinding.tlrl.setEnableLoadmore(false);
            }
            taskRecordAdapter.notifyDataSetChanged();
            // Shows the list when it holds at least one row; otherwise it hides the refresh layout
            // and shows the empty message.
            if (lists != null && lists.size() > 0) {
                mBinding.tlrl.setVisibility(View.VISIBLE);
                mBinding.llEmpty.setVisibility(View.GONE);
            } else {
                mBinding.tlrl.setVisibility(View.GONE);
                mBinding.llEmpty.setVisibility(View.VISIBLE);
                mBinding.tvEmpty.setText("您当前没有消息记录哦");
            }
        }

    }

    /**
     * 获取消息失败
     *
     * @param msg
     */
    @Override
    public void onGetNoticeListFailure(String msg) {
        // On failure the animations stop and the current rows are kept unchanged.
        stopRefreshAnima();
        if (mBinding != null) {
            mBinding.tlrl.setEnableLoadmore(myCenterPresenter.hasMoreDataTaskList());
            if (myCenterPresenter.hasMoreDataTaskList()) {
                mBinding.tlrl.setEnableLoadmore(true);
            } else {
                mBinding.tlrl.setEnableLoadmore(false);
            }
            // The empty view appears only if nothing has been loaded yet. A failed load-more
            // leaves the rows already shown visible.
            if (lists != null && lists.size() == 0) {
                mBinding.tlrl.setVisibility(View.GONE);
                mBinding.llEmpty.setVisibility(View.VISIBLE);
                mBinding.tvEmpty.setText("您当前没有消息记录哦");
            }
        }
    }
}
