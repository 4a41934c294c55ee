/*
 * Shows a paged, two-column grid of shop items for one category and lets the user reorder it with
 * a three-column row of sort headers. The first visible load builds the views and requests page
 * one, unless the device is offline, in which case it shows a network error panel. Each request
 * goes through getData, which picks the page number from isRefresh, signs the call and hands it to
 * the presenter. The presenter answers with onGetShopListSuc or onGetShopListFail, and these
 * replace or append the shared item list and switch between the list, empty, error and network
 * error panels.
 */
package com.lorsario.android.activity.shop.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorsario.android.R;
import com.lorsario.android.activity.shop.adapter.ShopItemAdapter;
import com.lorsario.android.activity.shop.adapter.ShopSortAdapter;
import com.lorsario.android.activity.shop.bean.ShopListBean;
import com.lorsario.android.activity.shop.bean.ShopSortBean;
import com.lorsario.android.activity.shop.mvp.CoinShopContract;
import com.lorsario.android.activity.shop.mvp.CoinShopPerSenter;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.information.refreshview.InformationBottomRefreshView;
import com.lorsario.android.information.refreshview.RefreshNoDataView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.NetUtils;
import com.lorsario.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the list view for the coin shop presenter and as the click listener for the retry and
 * network check buttons.
 */
public class OtherShopFragment extends LazyLoadFragment implements CoinShopContract.ShopListView, View.OnClickListener {
    private View noContact;
    private TextView tvTipOne;
    private View viewError;
    private View viewNetError;
    private TextView tvRefresh;
    private TextView tvNetCheck;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerSort;
    private RecyclerView recyclerContact;
    private ShopItemAdapter shopItemAdapter;
    private CoinShopPerSenter coinShopPerSenter;
    /**
     * The item adapter holds this same list object, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<ShopListBean.ItemsBean> list = new ArrayList<>();
    private List<ShopSortBean> checkList = new ArrayList<>();
    private long userid=0;
    private String token="";
    /**
     * When true, the next request restarts at page one and its result replaces the list; when
     * false, it fetches the next page and appends.
     */
    private boolean isRefresh=true;
    private int pageno=1;
    private int pagesize=10;
    /**
     * pid, lowmoney and highmoney are only ever the empty string here; cid comes from the
     * arguments and ordertype from the sort headers.
     */
    private String pid="";
    private String cid="";
    private String lowmoney="";
    private String highmoney="";
    private String ordertype="";

    /**
     * The category id must be supplied here, because initParam reads it back from the arguments
     * and would throw a NullPointerException without them.
     */
    public static OtherShopFragment newInstance(String cid) {
        OtherShopFragment fragment = new OtherShopFragment();
        Bundle args = new Bundle();
        args.putString("cid", cid);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int setContentView() {
        return R.layout.fragment_other_shop;
    }

    /**
     * lazyLoad can run more than once, so this flag limits view setup and the first request to a
     * single run.
     */
    private boolean isFirst=true;

    @Override
    protected void lazyLoad() {
        if (isFirst){
            // initParam must run before the two grid setups, because it creates the presenter and
            // fills checkList, which the sort adapter is built on.
            initParam();
            initView();
            initRefresh();
            intRecyclerSort();
            intRecyclerContact();
            // Offline at first load, only the network error panel is shown and no request is sent;
            // tv_net_check can retry later.
            if (!NetUtils.isNetworkConnected(getActivity())){
                viewError.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.GONE);
                noContact.setVisibility(View.GONE);
                viewNetError.setVisibility(View.VISIBLE);
            }else {
                getData( pid, cid, "", lowmoney, highmoney, ordertype);
            }
            isFirst=false;
        }
    }

    private void initParam() {
        cid=getArguments().getString("cid");
        LoginData longinData= BaseApplication.getInstance().getLonginData();
        // With no login data, userid stays 0 and token stays empty, and both values still go into
        // the signature and the request.
        if(null!=longinData){
            userid=longinData.getUserid();
            token=longinData.getToken();
        }
        coinShopPerSenter=new CoinShopPerSenter(this,getActivity());
        list.clear();
        checkList.clear();
        // Each header starts in state 0, meaning no sort order is applied.
        checkList.add(new ShopSortBean(0,"销量"));
        checkList.add(new ShopSortBean(0,"价格"));
        checkList.add(new ShopSortBean(0,"上架时间"));
    }

    private void initView() {
        noContact = findViewById(R.id.no_contact);
        tvTipOne = (TextView) findViewById(R.id.tv_tip_one);
        viewError = findViewById(R.id.view_error);
        viewNetError = findViewById(R.id.view_net_error);
        tvRefresh = (TextView) findViewById(R.id.tv_refresh);
        tvNetCheck = (TextView) findViewById(R.id.tv_net_check);
        recyclerSort = (RecyclerView) findViewById(R.id.recycler_sort);
        recyclerContact = (RecyclerView) findViewById(R.id.recycler_contact);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        tvRefresh.setOnClickListener(this);
        tvNetCheck.setOnClickListener(this);
    }

    private void initRefresh() {
        // Pull-to-refresh is off, so more rows arrive only through load-more at the bottom of the
        // list.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // Load-more keeps the current filters and sort and asks for the next page, which
                // gets appended.
                isRefresh=false;
                getData( pid, cid, "", lowmoney, highmoney, ordertype);
            }
        });
        smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(getActivity(), 60));
    }

    private void intRecyclerSort() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
        recyclerSort.setLayoutManager(gridLayoutManager);
        recyclerSort.setNestedScrollingEnabled(false);
        final ShopSortAdapter shopShopAdapter=new ShopSortAdapter(getActivity(),checkList);
        recyclerSort.setAdapter(shopShopAdapter);
        shopShopAdapter.setOnItemClickListener(new ShopSortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int checkStatue) {
                if(position==0){
                    if(checkStatue==0){
                        ordertype="";
                    }else if(checkStatue==1){
                        ordertype="5";
                    }else if(checkStatue==2){
                        ordertype="6";
                    }
                }else if(position==1){
                    if(checkStatue==0){
                        ordertype="";
                    }else if(checkStatue==1){
                        ordertype="1";
                    }else if(checkStatue==2){
                        ordertype="2";
                    }
                }else if(position==2){
                    if(checkStatue==0){
                        ordertype="";
                    }else if(checkStatue==1){
                        ordertype="3";
                    }else if(checkStatue==2){
                        ordertype="4";
                    }
                }
                // A sort change restarts at page one, and the loading footer is put back because
                // an earlier result may have swapped in the no-more-data footer.
                isRefresh=true;
                smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(getActivity(), 60));
                getData( pid, cid, "", lowmoney, highmoney, ordertype);
            }
        });
    }

    private void intRecyclerContact() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        recyclerContact.setLayoutManager(gridLayoutManager);
        recyclerContact.setNestedScrollingEnabled(false);
        shopItemAdapter=new ShopItemAdapter(getActivity(),list);
        recyclerContact.setAdapter(shopItemAdapter);
    }

    private void getData( String pid, String cid, String tradename, String lowmoney, String highmoney, String ordertype) {
        // pageno starts at 1. A refresh sets it to 1 again, and each load-more raises it by one,
        // so the second load-more after a refresh asks for page 3.
        if(isRefresh){
            pageno=1;
        }else {
            pageno++;
        }
        long time = System.currentTimeMillis();
        // request signature: MD5 over app, device, user, token, time, path and app key
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/GoldMoneyMall/Mall_TradeList.ashx") + ProjectConfig.APP_KEY;
        // The same time value goes into both the signed string and the request, so the digest
        // matches the parameters it is sent with.
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // Page size, page number and the fixed "0" argument are all sent as strings.
        coinShopPerSenter.getShopListData(userid,token, time, md5KeyCoode,  pid,  cid,  tradename,  lowmoney,  highmoney,  ordertype,  "0",  pagesize+"",  pageno+"");
    }

    @Override
    public void onGetShopListSuc(ShopListBean shopListBean) {
        // Only a load-more has an active footer animation to stop; a refresh clears the old rows
        // before the new ones are added.
        if(!isRefresh){
            smartRefreshLayout.finishLoadMore();
        }else {
            list.clear();
        }
        List<ShopListBean.ItemsBean> shopListBeanItems=shopListBean.getItems();
        // An empty or null page leaves the list as it was; the adapter is told about changes only
        // when rows were added.
        if(null!=shopListBeanItems&&shopListBeanItems.size()>0){
            list.addAll(shopListBeanItems);
            shopItemAdapter.notifyDataSetChanged();
        }
        if(list.size()>0){
            smartRefreshLayout.setVisibility(View.VISIBLE);
            noContact.setVisibility(View.GONE);
            viewError.setVisibility(View.GONE);
            viewNetError.setVisibility(View.GONE);
            // A total that is not a multiple of pagesize means the last page came back short, so
            // the no-more-data footer is shown. For example, 17 rows gives 17 % 10 = 7. A total of
            // 20 keeps the loading footer.
            if((list.size()%pagesize)!=0){
                smartRefreshLayout.setRefreshFooter(new RefreshNoDataView(getActivity(), 60));
            }
        }else {
            smartRefreshLayout.setVisibility(View.GONE);
            viewError.setVisibility(View.GONE);
            noContact.setVisibility(View.VISIBLE);
            viewNetError.setVisibility(View.GONE);
            tvTipOne.setText("抱歉,找不到对应商品~");
        }
    }

    @Override
    public void onGetShopListFail(String msg) {
        // A failed load-more undoes the page increment, so going from 2 back to 1 makes the next
        // load-more ask for page 2 again, and the rows already loaded stay visible.
        if(!isRefresh){
            pageno--;
            smartRefreshLayout.finishLoadMore();
            viewError.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            noContact.setVisibility(View.GONE);
            viewNetError.setVisibility(View.GONE);
        }else {
            // A failed refresh or first load hides the list and shows the error panel with its
            // retry button.
            viewError.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
            noContact.setVisibility(View.GONE);
            viewNetError.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_refresh:
                // Retry always restarts at page one with the current sort.
                isRefresh=true;
                getData( pid, cid, "", lowmoney, highmoney, ordertype);
                break;
            case R.id.tv_net_check:
                // Still offline, the user is sent to the settings screen; once online, the request
                // uses the current isRefresh value.
                if (!NetUtils.isNetworkConnected(getActivity())){
                    AppUtils.goSetting(getActivity());
                }else {
                    getData( pid, cid, "", lowmoney, highmoney, ordertype);
                }
                break;
        }
    }
}
