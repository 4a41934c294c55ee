/*
 * Shows a two-column grid of shop items fetched page by page through CoinShopPerSenter, with a
 * three-option sort bar above it. Filters (pid, cid, price range, ordertype) arrive as intent
 * extras from launch, and every request goes through getData, which picks the page number from
 * isRefresh and signs the call with an MD5 hash. Results come back through the ShopListView
 * callbacks, which either replace or extend the list backing ShopItemAdapter and choose which of
 * the list, empty, error or no-network views is visible. onCreate must run initParam and initView
 * before the refresh and recycler setup, since those use the title, sort options, list and views
 * prepared there.
 */
package com.lorsario.android.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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

public class ShopListActivity extends BaseActivity implements View.OnClickListener, CoinShopContract.ShopListView {

    private CoinShopPerSenter coinShopPerSenter;

    private RecyclerView recyclerSort, recyclerContact;
    /**
     * Labels for the three sort buttons; their order fixes the positions 0, 1 and 2 that
     * intRecyclerSort maps to ordertype codes.
     */
    private List<ShopSortBean> checkList = new ArrayList<>();//排序选项
    /**
     * Passed to ShopItemAdapter and only changed in place with clear and addAll, never reassigned,
     * before notifyDataSetChanged is called.
     */
    private List<ShopListBean.ItemsBean> list = new ArrayList<>();
    private ShopItemAdapter shopItemAdapter;
    private TextView tvTipOne, tvRefresh, tvNetCheck;
    private ImageView ivBack;
    private View noContact, viewError, viewNetError;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Stay 0 and empty when there is no login data, and are still sent and signed in every
     * request.
     */
    private long userid = 0;
    private String token = "";
    /**
     * Also decides in onGetShopListSuc whether the list is cleared first, and in onGetShopListFail
     * whether the full error view replaces the list.
     */
    private boolean isRefresh = true;//上拉刷新还是 正常刷新 true  是 pageno 为1
    private int pageno = 1;
    /**
     * Sent as the page size and also used to judge whether more pages exist: a total not divisible
     * by it means the last page came back short.
     */
    private int pagesize = 10;
    private String pid;//分类id
    private String cid;//二级分类id
    private String ordertype;//排序类型
    private String lowmoney;
    private String highmoney;
    private String title;//标题
    private int type;//为1时空列表提示余额不足

    /**
     * Stores the arguments under the same extra keys that initParam reads back; the given
     * ordertype is used for the first request.
     */
    public static void launch(Activity activity, int type, String title, String pid, String cid, String lowmoney, String highmoney, String ordertype) {
        Intent intent = new Intent(activity, ShopListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("pid", pid);
        intent.putExtra("cid", cid);
        intent.putExtra("lowmoney", lowmoney);
        intent.putExtra("highmoney", highmoney);
        intent.putExtra("ordertype", ordertype);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        initImmersionBar("#ffffff", true, R.id.top_view);
        initParam();
        initView();
        initClick();
        initRefresh();
        intRecyclerSort();
        intRecyclerContact();
        // Network is checked only here on entry: offline, only the no-network view shows and no
        // request is made until tv_net_check is tapped.
        if (!NetUtils.isNetworkConnected(this)) {
            smartRefreshLayout.setVisibility(View.GONE);
            noContact.setVisibility(View.GONE);
            viewNetError.setVisibility(View.VISIBLE);
            viewError.setVisibility(View.GONE);
        } else {
            // Every getData call in this class passes an empty tradename.
            getData(pid, cid, "", lowmoney, highmoney, ordertype);

        }
    }

    private void initParam() {
        Intent intent = getIntent();
        // A missing type extra defaults to 0, so an empty result shows the generic not-found tip.
        type = intent.getIntExtra("type", 0);
        title = intent.getStringExtra("title");
        pid = intent.getStringExtra("pid");
        cid = intent.getStringExtra("cid");
        lowmoney = intent.getStringExtra("lowmoney");
        highmoney = intent.getStringExtra("highmoney");
        ordertype = intent.getStringExtra("ordertype");
        // Missing login data leaves userid 0 and token empty instead of stopping the screen.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        coinShopPerSenter = new CoinShopPerSenter(this, this);

        list.clear();
        checkList.clear();
        // Each option starts with check status 0, which intRecyclerSort maps to an empty
        // ordertype.
        checkList.add(new ShopSortBean(0, "销量"));
        checkList.add(new ShopSortBean(0, "价格"));
        checkList.add(new ShopSortBean(0, "上架时间"));
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        recyclerSort = findViewById(R.id.recycler_sort);
        recyclerContact = findViewById(R.id.recycler_contact);
        noContact = findViewById(R.id.no_contact);
        tvTipOne = findViewById(R.id.tv_tip_one);
        viewError = findViewById(R.id.view_error);
        viewNetError = findViewById(R.id.view_net_error);
        tvRefresh = (TextView) findViewById(R.id.tv_refresh);
        tvNetCheck = (TextView) findViewById(R.id.tv_net_check);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }

    private void initClick() {
        ivBack.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        tvNetCheck.setOnClickListener(this);
    }

    private void initRefresh() {
        // Pull-down refresh is off; first pages come only from sort taps and the retry buttons,
        // while the footer drives load-more.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With isRefresh false, getData advances pageno and the success callback appends
                // instead of replacing.
                isRefresh = false;
                getData(pid, cid, "", lowmoney, highmoney, ordertype);
            }
        });
        smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(this, 60));
    }

    /**
     * 商品排序
     */
    private void intRecyclerSort() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerSort.setLayoutManager(gridLayoutManager);
        recyclerSort.setNestedScrollingEnabled(false);
        ShopSortAdapter shopShopAdapter = new ShopSortAdapter(this, checkList);
        recyclerSort.setAdapter(shopShopAdapter);
        shopShopAdapter.setOnItemClickListener(new ShopSortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int checkStatue) {
                // Position picks the option and checkStatue its direction: status 0 clears
                // ordertype, while 1 and 2 give 5/6 for sales, 1/2 for price and 3/4 for listing
                // time. Example: price with status 2 sends ordertype "2". Any other position or
                // status keeps the previous ordertype.
                if (position == 0) {
                    //销量
                    if (checkStatue == 0) {
                        ordertype = "";
                    } else if (checkStatue == 1) {
                        ordertype = "5";
                    } else if (checkStatue == 2) {
                        ordertype = "6";
                    }
                } else if (position == 1) {
                    //价格
                    if (checkStatue == 0) {
                        ordertype = "";
                    } else if (checkStatue == 1) {
                        ordertype = "1";
                    } else if (checkStatue == 2) {
                        ordertype = "2";
                    }
                } else if (position == 2) {
                    //上架时间
                    if (checkStatue == 0) {
                        ordertype = "";
                    } else if (checkStatue == 1) {
                        ordertype = "3";
                    } else if (checkStatue == 2) {
                        ordertype = "4";
                    }
                }
                isRefresh = true;
                // Puts back a load-more footer in place of the RefreshNoDataView that an earlier
                // short page may have installed, since the re-sorted list starts again from page
                // 1.
                smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(ShopListActivity.this, 60));
                getData(pid, cid, "", lowmoney, highmoney, ordertype);
            }
        });
    }

    /**
     * 商品列表
     */
    private void intRecyclerContact() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerContact.setLayoutManager(gridLayoutManager);
        recyclerContact.setNestedScrollingEnabled(false);
        shopItemAdapter = new ShopItemAdapter(this, list);
        recyclerContact.setAdapter(shopItemAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_refresh:
                // Retry from the error view always restarts at page 1 and replaces the list.
                isRefresh = true;
                getData(pid, cid, "", lowmoney, highmoney, ordertype);
                break;
            case R.id.tv_net_check:
                if (!NetUtils.isNetworkConnected(this)) {
                    AppUtils.goSetting(this);
                } else {
                    // isRefresh keeps its current value here; on first entry offline it is still
                    // true, so page 1 is requested.
                    getData(pid, cid, "", lowmoney, highmoney, ordertype);
                }
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getData(String pid, String cid, String tradename, String lowmoney, String highmoney, String ordertype) {
        // Example: after page 2 has loaded, a load-more sets pageno to 3, while a sort tap resets
        // it to 1.
        if (isRefresh) {
            pageno = 1;
        } else {
            pageno++;
        }
        long time = System.currentTimeMillis();
        // The same time value goes both into this signed string and into the request; the path
        // passes through StringUtils.subStringUrl before being appended.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/GoldMoneyMall/Mall_TradeList.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // The page size and page number are sent as strings, after a fixed "0" argument.
        coinShopPerSenter.getShopListData(userid, token, time, md5KeyCoode, pid, cid, tradename, lowmoney, highmoney, ordertype, "0", pagesize + "", pageno + "");
    }


    @Override
    public void onGetShopListSuc(ShopListBean shopListBean) {
        if (!isRefresh) {
            // Only a load-more has a running footer to finish; a first-page load clears old items
            // so the new sort or retry replaces them.
            smartRefreshLayout.finishLoadMore();
        } else {
            list.clear();
        }
        List<ShopListBean.ItemsBean> shopListBeanItems = shopListBean.getItems();
        // A null or empty page adds nothing; after a first-page load that leaves the list empty
        // and the else branch below shows the empty view.
        if (shopListBeanItems != null && shopListBeanItems.size() > 0) {
            list.addAll(shopListBeanItems);
            shopItemAdapter.notifyDataSetChanged();
        }
        if (list.size() > 0) {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            noContact.setVisibility(View.GONE);
            viewError.setVisibility(View.GONE);
            viewNetError.setVisibility(View.GONE);
            // Example with pagesize 10: 23 items leave remainder 3, so the no-data footer is set;
            // 20 items leave 0 and the load-more footer stays.
            if (list.size() % pagesize != 0) {
                smartRefreshLayout.setRefreshFooter(new RefreshNoDataView(this, 60));
            }
        } else {
            smartRefreshLayout.setVisibility(View.GONE);
            noContact.setVisibility(View.VISIBLE);
            viewNetError.setVisibility(View.GONE);
            viewError.setVisibility(View.GONE);
            // Type 1 swaps the not-found tip for a low-balance tip.
            if (type == 1) {
                tvTipOne.setText("您的余额不够购买商品哦～快去赚余额吧～");
            } else {
                tvTipOne.setText("抱歉,找不到对应商品~");
            }
        }
    }

    @Override
    public void onGetShopListFail(String msg) {
        if (!isRefresh) {
            // Undoes the increment from getData so the next load-more asks for the same page; e.g.
            // a failed request for page 3 returns pageno to 2. Items already loaded stay visible.
            pageno--;
            smartRefreshLayout.finishLoadMore();
            viewError.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            noContact.setVisibility(View.GONE);
            viewNetError.setVisibility(View.GONE);
        } else {
            // A failed first-page load hides the list and shows the error view, whose tv_refresh
            // retries from page 1.
            viewError.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
            noContact.setVisibility(View.GONE);
            viewNetError.setVisibility(View.GONE);
        }
    }
}
