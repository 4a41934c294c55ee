/*
 * Lists the user's rebate orders for one status tab, with pull-to-refresh, load-more and three
 * view states: loading, list and empty. onActivityCreated first runs initView, which finds the
 * views, reads the type argument and wires the list and refresh handlers, and then
 * initRequestData, which shows the loading view, reads the login data and requests page 1. getData
 * turns the type into a status code, signs the request with a timestamp and a hashed key, and
 * passes it to the presenter. The presenter's success or failure callback closes the refresh or
 * load-more indicator, updates the shared list and chooses which view is visible.
 */
package com.lorsario.android.rebate.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.information.refreshview.InformationBottomRefreshView;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.rebate.adapter.MyRabateAdapter;
import com.lorsario.android.rebate.data.MyRataListData;
import com.lorsario.android.rebate.mvp.TaoBaoRabateContract;
import com.lorsario.android.rebate.mvp.TaoBaoRabatePresenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RabateFragment extends Fragment implements TaoBaoRabateContract.MyRabateView {
    private long userid = 0;
    private String token = "";
    private String keyCode;
    private String md5KeyCoode;
    private long time;
    /**
     * The type value selects the status filter in getData: "1", "2" and "3" map to "-1", "0" and
     * "1", and any other value sends an empty status.
     */
    private String type;
    private int pageno = 1;
    private int pagesize = 10;
    /**
     * The refresh and load-more listeners set this before calling getData, and both callbacks read
     * it to choose between finishRefresh and finishLoadMore.
     */
    private boolean isRefresh = true;

    private RecyclerView recyclerView;
    private View llNetLoaidng;
    private View noContact;
    private TaoBaoRabatePresenter taoBaoRabatePresenter;
    private List<MyRataListData.ItemsBean> list = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    private MyRabateAdapter myRabateAdapter;

    /**
     * Stores the tab type under "type", which initView reads back with getArguments().
     */
    public static RabateFragment newInstance(String type) {
        RabateFragment rabateFragment = new RabateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        rabateFragment.setArguments(bundle);
        return rabateFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rabate, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because initRequestData changes view visibility and getData
        // needs the type that initView reads.
        initView();
        initRequestData();
    }

    private void initView() {
        recyclerView = getView().findViewById(R.id.recyclerView);
        noContact = getView().findViewById(R.id.no_contact);
        //noContact设置背景色
        noContact.setBackgroundColor(Color.parseColor("#fff4f4f4"));
        smartRefreshLayout = getView().findViewById(R.id.smart_refresh_layout);
        llNetLoaidng = getView().findViewById(R.id.ll_network_load);

        TextView tv_tip_one = getView().findViewById(R.id.tv_tip_one);
        TextView tv_tip_two = getView().findViewById(R.id.tv_tip_two);
        tv_tip_one.setText("暂无返利信息，快去参与吧!");
        tv_tip_two.setText("返利信息都会显示在这里，方便您后续跟进信息");

        // getArguments() is assumed non-null, which holds when the fragment comes from
        // newInstance.
        type = getArguments().getString("type");
        initRecyclerView();
        initRefresh();
    }

    private void initRecyclerView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        myRabateAdapter = new MyRabateAdapter(getActivity(), list);
        recyclerView.setAdapter(myRabateAdapter);

    }

    private void initRefresh() {

        // Pull-down restarts at page 1, and the success callback then replaces the list instead of
        // appending to it.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            isRefresh = true;
            getData();
        });
        smartRefreshLayout.setRefreshHeader(new InformationTopRefreshView(getActivity(), 46));
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            isRefresh = false;
            getData();
        });
        smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(getActivity(), 60));
    }

    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        taoBaoRabatePresenter = new TaoBaoRabatePresenter(this, getActivity());
        // The loading view stays visible until a success or failure callback hides it.
        llNetLoaidng.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noContact.setVisibility(View.GONE);
        getData();
    }

    private void getData() {
        time = System.currentTimeMillis();
        // The signature joins app source, device id, user id, token, timestamp, the processed
        // order-list path and the app key before hashing, and the presenter receives the hash with
        // the same time.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time +
                StringUtils.subStringUrl("/IFS/CPS/cps_MyOrderList.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        String statue = "";
        // For example, type "2" sends status "0", and an unknown type sends "".
        if ("1".equals(type)) {
            statue = "-1";
        } else if ("2".equals(type)) {
            statue = "0";
        } else if ("3".equals(type)) {
            statue = "1";
        }

        // A refresh resets to page 1 and a load-more advances, so after page 1 the next load-more
        // requests page 2.
        if (isRefresh) {
            pageno = 1;
        } else {
            pageno++;
        }
        taoBaoRabatePresenter.getRabateList(userid, token, time, md5KeyCoode, statue, pageno, pagesize);
    }

    @Override
    public void onGetRabateListSuccess(MyRataListData obj) {
        // The list is cleared only after a refresh succeeds, so old rows stay on screen while the
        // request is in flight.
        if (isRefresh) {
            list.clear();
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        List<MyRataListData.ItemsBean> items = obj.getItems();
        if (items != null) {
            list.addAll(items);
        }

        // The list field is never null, so this checks only whether any rows are loaded, with
        // earlier pages included.
        if (list != null && list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            llNetLoaidng.setVisibility(View.GONE);
            noContact.setVisibility(View.GONE);
            myRabateAdapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            llNetLoaidng.setVisibility(View.GONE);
            noContact.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onGetRabateListFailure(String msg) {
        // Only a failed load-more moves the page back; a failed refresh keeps the counter, which
        // the next load-more then advances as usual.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
            pageno--;
        }

        // A failure shows the empty view only when no rows are loaded; earlier pages stay shown.
        llNetLoaidng.setVisibility(View.GONE);
        if (list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            noContact.setVisibility(View.VISIBLE);
        }
    }
}
