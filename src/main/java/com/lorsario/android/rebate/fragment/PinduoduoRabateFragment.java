/*
 * Shows one status-filtered, paged list of Pinduoduo rebate records with pull-to-refresh and
 * load-more. onActivityCreated runs initView, which finds the views, reads the type argument and
 * wires the list and refresh listeners, and then initRequestData, which reads the login
 * credentials, builds the presenter and fires the first getData. getData signs each request and
 * asks the presenter for one page, and the answer arrives in onGetRabateListSuccess or
 * onGetRabateListFailure. isRefresh and pageno are set before each request and read again in those
 * callbacks, and list is shared with the adapter that draws it.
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
import com.lorsario.android.rebate.adapter.MyRabatePinduoduoAdapter;
import com.lorsario.android.rebate.data.PinduoduoMyRataListData;
import com.lorsario.android.rebate.mvp.TaoBaoRabateContract;
import com.lorsario.android.rebate.mvp.TaoBaoRabatePresenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼多多我的返利列表界面
 * 根据传递过来的type 筛选要请求的返利状态
 */
public class PinduoduoRabateFragment extends Fragment implements TaoBaoRabateContract.PinduoduoMyRabateView {
    /**
     * These stay 0 and empty when there is no login data; they are then sent as they are and
     * folded into the request signature.
     */
    private long userid = 0;
    private String token = "";
    private String type;
    //分页的页码
    private int pageno = 1;
    //每页的数据条数
    private int pagesize = 10;
    //下拉刷新的view
    private SmartRefreshLayout smartRefreshLayout;
    //加载中的view
    private View llNetLoaidng;

    private RecyclerView recyclerView;
    private View noContact;
    private MyRabatePinduoduoAdapter myRabateAdapter;
    /**
     * Starts true, so the first load counts as a refresh: it asks for page 1 and clears the list
     * on success.
     */
    private boolean isRefresh = true;
    /**
     * Handed to the adapter by reference, so it is only changed in place with clear and addAll;
     * assigning a new list would leave the adapter drawing the old one.
     */
    private List<PinduoduoMyRataListData.ItemsBean> list = new ArrayList<>();
    private TaoBaoRabatePresenter taoBaoRabatePresenter;
    private String keyCode;
    private String md5KeyCoode;
    private long time;

    /**
     * type should be "1", "2" or "3"; getData maps any other value, null included, to an empty
     * status.
     */
    public static PinduoduoRabateFragment newInstance(String type) {
        PinduoduoRabateFragment fragment = new PinduoduoRabateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rabate, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because initRequestData touches the views it finds and getData
        // reads the type it sets.
        initView();
        initRequestData();
    }

    private void initView() {
        recyclerView = getView().findViewById(R.id.rv_rabate_fragment);

        noContact = getView().findViewById(R.id.no_contact);
        noContact.setBackgroundColor(Color.parseColor("#fff4f4f4"));

        smartRefreshLayout = getView().findViewById(R.id.refreshLayout);
        llNetLoaidng = getView().findViewById(R.id.ll_net_loading);
        TextView tv_tip_one = getView().findViewById(R.id.tv_tip_one);
        TextView tv_tip_two = getView().findViewById(R.id.tv_tip_two);
        tv_tip_one.setText("暂无返利信息，快去参与吧!");
        tv_tip_two.setText("返利信息都会显示在这里，方便您后续跟进信息");

        type = getArguments().getString("type");
        initRecyclerView();
        initRefresh();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        myRabateAdapter = new MyRabatePinduoduoAdapter(getActivity(), list);
        recyclerView.setAdapter(myRabateAdapter);
    }

    /**
     * 初始化刷新加载事件
     */
    private void initRefresh() {
        // Pull-to-refresh sets isRefresh before getData, so the request restarts at page 1 and the
        // result replaces the list.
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

    /**
     * 初始换请求参数 开始请求数据
     */
    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        taoBaoRabatePresenter = new TaoBaoRabatePresenter(PinduoduoRabateFragment.this, getActivity());
        llNetLoaidng.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noContact.setVisibility(View.GONE);
        getData();

    }

    /**
     * 开始请求数据
     */
    private void getData() {
        time = System.currentTimeMillis();
        // A single timestamp goes into both this digest and the request. The digest input joins
        // app source, device id, user id, token, time, StringUtils.subStringUrl of the endpoint
        // path and app key in that order, so changing any part or the order changes the MD5 that
        // is sent.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl(
                "/IFS/Pinduoduo/Pdd_MyOrderList.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        String statue = "";

        //根据type确定请求的返利状态
        if ("1".equals(type)) {
            statue = "-1";
        } else if ("2".equals(type)) {
            statue = "0";
        } else if ("3".equals(type)) {
            statue = "1";
        }

        // A refresh always restarts at page 1, while a load-more steps on from the current page:
        // after page 1 has loaded, the next request asks for page 2.
        if (isRefresh) {
            pageno = 1;
        } else {
            pageno = pageno + 1;
        }

        taoBaoRabatePresenter.getPinduoduoRabateList(userid, token, time, md5KeyCoode, statue, pageno, pagesize);
    }

    //网络请求成功  获取到的我的返利数据集合
    @Override
    public void onGetRabateListSuccess(PinduoduoMyRataListData data) {
        // On refresh the old rows are dropped only here, after a successful answer, so a failed
        // refresh keeps them on screen.
        if (isRefresh) {
            list.clear();
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }

        List<PinduoduoMyRataListData.ItemsBean> items = data.getItems();
        if (items != null) {
            list.addAll(items);
        }
        // Visibility follows the whole list, not just this page. An empty load-more page (or a
        // null items list) still leaves the list shown, while an empty refresh shows the
        // no-content view.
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
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
            // Undoes the increment made in getData: a failed load of page 3 leaves pageno at 2, so
            // the next load-more asks for page 3 again.
            pageno--;
        }
        // Rows held from earlier pages stay visible after a failure; the empty view shows only
        // when nothing has loaded yet.
        recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        llNetLoaidng.setVisibility(View.GONE);
        noContact.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
