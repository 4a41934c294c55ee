/*
 * Shows paged coin-shop search results for either a text query or a coin range, with a
 * three-option sort bar above a two-column product grid. launch packs the query into intent
 * extras, and onCreate reads them back in initParams, builds the views, then calls getData.
 * getData sends a signed page request through CoinShopPerSenter, which answers through
 * onGetShopListSuc or onGetShopListFail. Those callbacks switch between the result list, the empty
 * view, the error view and the offline view. isRefresh and pageno are shared by every request path
 * and decide whether a response replaces the list or is appended to it.
 */
package com.lorsario.android.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.information.refreshview.InformationBottomRefreshView;
import com.lorsario.android.information.refreshview.RefreshNoDataView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.NetUtils;
import com.lorsario.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchResultActivity extends BaseActivity implements View.OnClickListener, CoinShopContract.ShopListView {

    private ImageView ivBack;
    private View noContact;
    private  View viewNetError;
    private TextView tvTipOne;
    private View viewError;
    private TextView tvRefresh;
    private TextView tvNetCheck;
    private RelativeLayout rlCancle;
    private TextView tvSearchContact;
    private RecyclerView recyclerSort;
    private RecyclerView recyclerContact;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Only "0" puts contact into tradename in onCreate; "1" and "2" send an empty tradename.
     */
    private String ctype; //商品搜索类型：0、交易名称
    private String contact;
    private String lowCoin; //最低返币
    private String hightCoin;//最高返币
    private String cid;
    private String pid;
    private String tradename = "";//交易名称（可选）
    /**
     * Set only by the sort bar's click listener; an empty value sends no sort order.
     */
    private String ordertype = "";  //排序方式（可选）：1 币值升序 2 币值降序 3 上架时间升序 4 上架时间降序 5 销量升序 6 销量降序

    /**
     * Backing list of shopItemAdapter, cleared on each first-page response and appended to on
     * load-more.
     */
    private List<ShopListBean.ItemsBean> list = new ArrayList<>();
    /**
     * Order matters: index 0, 1 and 2 must match the positions handled in intRecyclerSort's click
     * listener.
     */
    private List<ShopSortBean> checkList = new ArrayList<>();
    private CoinShopPerSenter coinShopPerSenter;
    private ShopItemAdapter shopItemAdapter;

    /**
     * Stay 0 and empty when no login data exists, and are still sent and signed in that state.
     */
    private long userid = 0;
    private String token = "";

    /**
     * True makes getData restart at page 1 and the success callback replace the list; false means
     * load-more, so the page is advanced and results appended.
     */
    private boolean isRefresh = true;
    /**
     * One-based page number; onGetShopListFail steps it back when a load-more fails, so the retry
     * asks for the same page.
     */
    private int pageno = 1;
    private int pagesize = 10;

    /**
     * Opening and closing both pass 0,0 to overridePendingTransition, so the screen swaps with no
     * animation.
     */
    public static void launch(Activity activity, String ctype, String contact, String lowCoin
            , String hightCoin, String cid, String pid, int requestCode) {
        Intent intent = new Intent(activity, ShopSearchResultActivity.class);
        intent.putExtra("ctype", ctype);
        intent.putExtra("contact", contact);
        intent.putExtra("lowCoin", lowCoin);
        intent.putExtra("hightCoin", hightCoin);
        intent.putExtra("cid", cid);
        intent.putExtra("pid", pid);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(0,0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search_result);
        initImmersionBar("#ffffff",true,R.id.top_view);

        // initParams must come first because initView reads contact, lowCoin and hightCoin to
        // build the header text.
        initParams();
        initView();
        initClick();
        initRefresh();
        // Both grids are set up before the first getData, so the response callback finds
        // shopItemAdapter set.
        intRecyclerSort();
        intRecyclerContact();

        if("0".equals(ctype))
            tradename = contact;
        else if("1".equals(ctype))
            tradename = "";
        else if("2".equals(ctype))
            tradename = "";

        // When offline, no request is made and only the offline view is shown; tv_net_check later
        // retries.
        if(!NetUtils.isNetworkConnected(this)){
            //如果没有网络显示网络异常布局
            viewError.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.GONE);
            noContact.setVisibility(View.GONE);
            viewNetError.setVisibility(View.VISIBLE);
        }else {
            getData(pid, cid, tradename, lowCoin, hightCoin,ordertype);
        }

        if(!TextUtils.isEmpty(lowCoin) || !TextUtils.isEmpty(hightCoin))
            AppUtils.buryingPoit(this, 43);
    }

    private void initParams() {
        Intent intent = getIntent();
        ctype = intent.getStringExtra("ctype");
        contact = intent.getStringExtra("contact");
        lowCoin = intent.getStringExtra("lowCoin");
        hightCoin = intent.getStringExtra("hightCoin");
        cid = intent.getStringExtra("cid");
        pid = intent.getStringExtra("pid");

        // Credentials are captured once here and reused for every page request of this screen.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid =  longinData.getUserid();
            token =  longinData.getToken();
        }

        coinShopPerSenter = new CoinShopPerSenter(this, this);

        list.clear();
        checkList.clear();
        checkList.add(new ShopSortBean(0,"销量"));
        checkList.add(new ShopSortBean(0,"价格"));
        checkList.add(new ShopSortBean(0,"上架时间"));
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        noContact = findViewById(R.id.no_contact);
        viewNetError = findViewById(R.id.view_net_error);
        tvTipOne = findViewById(R.id.tv_tip_one);
        viewError = findViewById(R.id.view_error);
        tvRefresh = findViewById(R.id.tv_refresh);
        tvNetCheck = findViewById(R.id.tv_net_check);
        rlCancle = findViewById(R.id.rl_cancle);
        tvSearchContact = findViewById(R.id.tv_search_contact);
        recyclerSort = findViewById(R.id.recycler_sort);
        recyclerContact = findViewById(R.id.recycler_contact);
        smartRefreshLayout = findViewById(R.id.refreshLayout);

        // With no text query, the header shows the range: only a high bound shows "below", only a
        // low bound shows "above", and both show "low-high".
        if(!TextUtils.isEmpty(contact))
            tvSearchContact.setText(contact);
        else{
            if(TextUtils.isEmpty(lowCoin))
                tvSearchContact.setText(StringUtils.formatNum(Long.parseLong(hightCoin)) + "以下");
            else if(TextUtils.isEmpty(hightCoin))
                tvSearchContact.setText(StringUtils.formatNum(Long.parseLong(lowCoin)) + "以上");
            else
                tvSearchContact.setText(StringUtils.formatNum(Long.parseLong(lowCoin))
                        + "-" + StringUtils.formatNum(Long.parseLong(hightCoin)));
        }
    }

    private void initClick() {
        ivBack.setOnClickListener(this);
        tvSearchContact.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        tvNetCheck.setOnClickListener(this);
        rlCancle.setOnClickListener(this);
    }

    private void initRefresh() {
        // Pull-down refresh is off; new first pages come only from the sort bar or the retry
        // buttons, and the footer drives paging.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // Marks this as a next-page request so getData increments pageno rather than
                // resetting it.
                isRefresh = false;
                getData(pid, cid, tradename, lowCoin, hightCoin,ordertype);
            }
        });
        smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(ShopSearchResultActivity.this,60));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cancle:
            case R.id.iv_back:
                // Back and cancel return result code 500 to the caller; tapping the search text
                // finishes without setting a result.
                setResult(500);
                finish();
                break;
            case R.id.tv_search_contact:
                finish();
                break;
            case R.id.tv_refresh:
                // Retry after a first-page failure, so paging restarts at page 1.
                isRefresh = true;
                getData(pid, cid, tradename, lowCoin, hightCoin,ordertype);
                break;
            case R.id.tv_net_check:
                // Still offline opens system settings; otherwise the request is sent again with
                // the current isRefresh.
                if(!NetUtils.isNetworkConnected(this)){
                    AppUtils.goSetting(this);
                }else {
                    getData(pid, cid, tradename, lowCoin, hightCoin,ordertype);
                }
                break;
        }
    }

    private void intRecyclerSort() {
        // Three columns, one for each entry of checkList.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerSort.setLayoutManager(gridLayoutManager);
        recyclerSort.setNestedScrollingEnabled(false);

        ShopSortAdapter shopShopAdapter = new ShopSortAdapter(this, checkList);
        recyclerSort.setAdapter(shopShopAdapter);
        shopShopAdapter.setOnItemClickListener(new ShopSortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position,int checkStatue) {
                // Maps the tapped column and its state to ordertype: sales gives 5/6, price gives
                // 1/2, listing time gives 3/4. State 1 is ascending, 2 descending and 0 clears the
                // sort. For example, tapping price into state 2 sets "2".
                if(position == 0){
                    if(checkStatue == 0)
                        ordertype = "";
                    else if(checkStatue == 1) {
                        ordertype = "5";
                    }
                    else if(checkStatue == 2) {
                        ordertype = "6";
                    }
                }

                if(position == 1){
                    if(checkStatue == 0)
                        ordertype = "";
                    else if(checkStatue == 1) {
                        ordertype = "1";
                    }
                    else if(checkStatue == 2) {
                        ordertype = "2";
                    }
                }

                if(position == 2){
                    if(checkStatue == 0)
                        ordertype = "";
                    else if(checkStatue == 1) {
                        ordertype = "3";
                    }
                    else if(checkStatue == 2) {
                        ordertype = "4";
                    }
                }

                isRefresh = true;
                // Restores the loading footer, because an earlier last page may have swapped in
                // RefreshNoDataView.
                smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(ShopSearchResultActivity.this,60));
                getData(pid, cid, tradename, lowCoin, hightCoin,ordertype);
            }


        });

    }

    private void intRecyclerContact() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerContact.setLayoutManager(gridLayoutManager);
        recyclerContact.setNestedScrollingEnabled(false);

        shopItemAdapter = new ShopItemAdapter(this, list);
        recyclerContact.setAdapter(shopItemAdapter);

    }

    /**
     * Parameters shadow the fields of the same names, but every caller passes those fields, so
     * they carry the current filter.
     */
    private void getData(String pid, String cid, String tradename, String lowmoney, String highmoney,String ordertype) {
        if (isRefresh)
            pageno = 1;
        else
            pageno++;
        long time = System.currentTimeMillis();

        // The signature string joins app source, device id, user, token, timestamp, the list
        // endpoint path and the app key. The same time value is passed alongside the MD5 digest,
        // so both must come from one reading.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time +
                StringUtils.subStringUrl("/IFS/GoldMoneyMall/Mall_TradeList.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        coinShopPerSenter.getShopListData(userid,token,time,md5KeyCoode,pid,cid,tradename,lowmoney,highmoney,ordertype,"1",pagesize + "",pageno + "");

    }

    @Override
    public void onGetShopListSuc(ShopListBean shopListBean) {
        // Load-more stops the footer animation and keeps the existing items; a first-page response
        // empties the list before adding.
        if (!isRefresh)
            smartRefreshLayout.finishLoadMore();
        else
            list.clear();

        List<ShopListBean.ItemsBean> shopListBeanItems = shopListBean.getItems();
        // An empty or null page adds nothing; on a first page, the list is then empty and the
        // branch below shows the empty view.
        if(shopListBeanItems != null && shopListBeanItems.size() > 0) {
            list.addAll(shopListBeanItems);
            shopItemAdapter.notifyDataSetChanged();
        }

        if (list.size() > 0) {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            noContact.setVisibility(View.GONE);
            viewError.setVisibility(View.GONE);
            viewNetError.setVisibility(View.GONE);

            //最后一页的时候显示加载完成布局
            if (list.size() % pagesize != 0)
                smartRefreshLayout.setRefreshFooter(new RefreshNoDataView(this, 60));
        }else {
            smartRefreshLayout.setVisibility(View.GONE);
            noContact.setVisibility(View.VISIBLE);
            viewError.setVisibility(View.GONE);
            viewNetError.setVisibility(View.GONE);
            tvTipOne.setText("找不到你想要的商品~");
        }
    }

    @Override
    public void onGetShopListFail(String msg) {
        // A failed load-more keeps the items already shown and undoes the pageno increment; a
        // failed first page replaces everything with the error view.
        if (!isRefresh) {
            pageno--;
            smartRefreshLayout.finishLoadMore();
            viewError.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            noContact.setVisibility(View.GONE);
            viewNetError.setVisibility(View.GONE);
        } else {
            viewError.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
            noContact.setVisibility(View.GONE);
            viewNetError.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applied here as well, so both the back path and the search-text path close without
        // animation.
        overridePendingTransition(0,0);
    }

}
