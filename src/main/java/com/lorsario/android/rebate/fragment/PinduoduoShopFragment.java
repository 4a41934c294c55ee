/*
 * Shows one category of goods as a paged two-column grid and, when an item is tapped, asks the
 * server for a link to that item and opens it. On its first lazyLoad the fragment reads the
 * category tab from its arguments, takes the logged-in user's id and token, builds the grid and
 * load-more footer, and asks the presenter for page 1. Each list request is signed with a fresh
 * timestamp and a hashed key. The presenter reports back through onGetRabateShopSuccess or
 * onGetRabateShopFailure, which update the shared list, the page counter and the search_id that
 * item taps send along. A tap posts directly to the link endpoint, and the isRequest flag blocks
 * further taps until that request finishes.
 */
package com.lorsario.android.rebate.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.information.refreshview.InformationBottomRefreshView;
import com.lorsario.android.information.refreshview.RefreshNoDataView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.rebate.adapter.PinduoduoShopAdapter;
import com.lorsario.android.rebate.data.PinduoduoListData;
import com.lorsario.android.rebate.data.PinduoduoTabData;
import com.lorsario.android.rebate.data.UrlData;
import com.lorsario.android.rebate.mvp.TaoBaoRabateContract;
import com.lorsario.android.rebate.mvp.TaoBaoRabatePresenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class PinduoduoShopFragment extends LazyLoadFragment implements TaoBaoRabateContract.PinduoduoRabateShopView {

    /**
     * The key string, its hash and the timestamp are rebuilt by getGoodsList for every list
     * request, so their values always belong to the most recent request.
     */
    private String keyCode;
    private String md5KeyCoode;
    private long time;
    /**
     * These stay at 0 and "" when no user is logged in, and are still concatenated into the
     * signature and sent that way.
     */
    private long userid = 0;
    private String token = "";
    /**
     * True only for the first request from initRequestData and false after any load-more;
     * onGetRabateShopSuccess reads this field to decide whether to clear the grid first.
     */
    private boolean isRefresh = true;
    /**
     * One-based page counter: getGoodsList increments it before a load-more, and
     * onGetRabateShopFailure decrements it again.
     */
    private int pageno = 1;
    private int pagesize = 10;
    private TaoBaoRabatePresenter baoRabatePresenter;

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private PinduoduoShopAdapter rabateAdapter;
    /**
     * The adapter holds this same list, so every change here must be followed by a notify call on
     * rabateAdapter.
     */
    private List<PinduoduoListData.GoodslistBean> list = new ArrayList<>();
    /**
     * Stays 0 when the fragment was created without a tab argument.
     */
    private long opt_id;
    private PinduoduoTabData.TypelistBean taglist;
    /**
     * search_id comes from the latest successful page and is sent with every item tap; before the
     * first page arrives it is null, which the + "" concatenation in goPinduoduo sends as the text
     * "null".
     */
    private String list_id,search_id;

    /**
     * Stores the tab as a Serializable under "taglist", the key lazyLoad reads back, so instances
     * should be created here rather than with the bare constructor.
     */
    public static PinduoduoShopFragment newInstance(PinduoduoTabData.TypelistBean taglist) {
        PinduoduoShopFragment pinduoduoShopFragment = new PinduoduoShopFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("taglist", taglist);
        pinduoduoShopFragment.setArguments(bundle);
        return pinduoduoShopFragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_shop_pinduoduo;
    }

    /**
     * lazyLoad can be called more than once; this flag lets only the first call read arguments,
     * build views and load page 1, so the grid is not reloaded when the fragment is shown again.
     */
    private boolean isFirstEnter = true;

    @Override
    protected void lazyLoad() {
        if (isFirstEnter) {
            Bundle bundle = getArguments();
            // getArguments() is assumed non-null, which holds when the fragment comes from
            // newInstance.
            taglist = (PinduoduoTabData.TypelistBean) bundle.getSerializable("taglist");
            if (taglist != null) {
                opt_id = taglist.getOpt_id();
            }
            // The first list request is sent before initView creates the views; the success
            // callback's null check on smartRefreshLayout relates to this order.
            initRequestData();
            initView();

            if (getActivity() != null) {
                smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(getActivity(), 60));
            }
        }
        isFirstEnter = false;
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);

        initRecyclerView();
        initRefresh();
    }

    private void initRefresh() {
        // Pull-to-refresh is switched off, so after the first load the only way to fetch data is
        // load-more, with isRefresh set to false.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isRefresh = false;
                // Nested scrolling is turned off while a page loads, and both presenter callbacks
                // turn it back on.
                recyclerView.setNestedScrollingEnabled(false);
                getGoodsList(isRefresh);
            }
        });
        smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(getActivity(), 60));
        // Auto load-more starts the next page when the user scrolls to the end, without a drag on
        // the footer.
        smartRefreshLayout.setEnableAutoLoadMore(true);
    }

    /**
     * Set on a tap and cleared by the link request's callbacks, or at once when no user is logged
     * in. Taps made while a link is
     * pending are ignored.
     */
    private boolean isRequest = false;

    private void initRecyclerView() {
        rabateAdapter = new PinduoduoShopAdapter(getActivity(), list) {
            @Override
            public void onBindViewHolder(RabateShopHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first tap sets the flag, so more taps do nothing until goPinduoduo's
                        // callbacks or its no-login branch clear it.
                        if (!isRequest) {
                            isRequest = true;
                            // The position is the one captured when the holder was bound, and it
                            // indexes the fragment's list, the same list the adapter shows.
                            PinduoduoListData.GoodslistBean goodslistBean = PinduoduoShopFragment.this.list.get(position);
                            String goods_id = goodslistBean.getGoods_id();
                            goPinduoduo(goods_id, PinduoduoShopFragment.this.search_id);
                            AppUtils.buryingPoit(getActivity(), 482);
                        }
                    }
                });
            }
        };

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(rabateAdapter);
    }

    private void goPinduoduo(String goods_id, String search_id) {
        // When nobody is logged in, no request is sent and the flag is cleared at once, so a later
        // tap can try again.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            // These locals shadow the fields of the same names, so building this link request
            // leaves the list request's signature fields unchanged.
            long userid = longinData.getUserid();
            String token = longinData.getToken();
            long time = System.currentTimeMillis();
            // The signature joins app source, device id, user id, token, timestamp, the processed
            // endpoint path and the app key, then hashes the result; the server receives the hash
            // as keycode together with the same unix time.
            String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Pinduoduo/Pdd_SearchUrl.ashx") + ProjectConfig.APP_KEY;
            String md5KeyCoode = MD5Utils.string2MD5(keyCode);
            LogUtils.i("....." + md5KeyCoode);

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userid", userid + "");
            hashMap.put("token", token + "");
            hashMap.put("unix", time + "");
            hashMap.put("keycode", md5KeyCoode + "");

            hashMap.put("goods_id", goods_id + "");
            hashMap.put("search_id", search_id + "");

            OkHttpClientManager.getInstance(getActivity()).doPost("/IFS/Pinduoduo/Pdd_SearchUrl.ashx", hashMap, new OkHttpCallback<UrlData>() {
                @Override
                public void onSuccess(Response response, UrlData obj, String message) {
                    LogUtils.i("onSuccess:", "onSuccess" + obj);
                    isRequest = false;
                    if (obj != null) {
                        List<UrlData.SearchurlBean> searchurl = obj.getSearchurl();
                        if (searchurl != null && searchurl.size() > 0) {
                            // Only the first link entry is used; a null or empty searchurl list
                            // leaves the tap with no visible result.
                            UrlData.SearchurlBean searchurlBean = searchurl.get(0);
                            if (searchurlBean != null) {
                                String schema_url = searchurlBean.getSchema_url();
                                String openUrl = searchurlBean.getOpenUrl();
                                String url = searchurlBean.getUrl();
                                String mobile_short_url = searchurlBean.getMobile_short_url();
                                // If the app with this package is installed, its schema_url is
                                // opened with ACTION_VIEW; otherwise the plain url is opened
                                // through AppUtils.openWeb.
                                boolean hasInstalled = AppUtils.checkHasInstalledApp(getActivity(), "com.xunmeng.pinduoduo");
                                if (hasInstalled) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schema_url));
                                    startActivity(intent);
                                } else {
                                    AppUtils.openWeb(getActivity(), url);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Response response, String errorMsg) {
                    LogUtils.i("onError:", errorMsg);
                    // An error clears the tap guard and shows the server's message as a short
                    // toast.
                    isRequest = false;
                    ToastUtils.toastShortShow(getActivity(), errorMsg);
                }
            });
        } else {
            isRequest = false;
        }
    }

    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // The presenter receives this fragment as its view, and its results come back through the
        // two onGetRabateShop callbacks below.
        baoRabatePresenter = new TaoBaoRabatePresenter(this, getActivity());
        isRefresh = true;
        getGoodsList(isRefresh);
    }

    private void getGoodsList(boolean isRefresh) {
        time = System.currentTimeMillis();
        // Same signature scheme as the link request, but hashed over the goods-list endpoint path.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Pinduoduo/Pdd_GoodsList.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // A refresh resets to page 1 and a load-more advances, so after page 1 the first load-more
        // asks for page 2.
        if (isRefresh) {
            pageno = 1;
        } else {
            pageno++;
        }
        LogUtils.d("RabateShopFragment", "pageno:第" + pageno + "页");
        baoRabatePresenter.getPinduoduoList(userid, token, time, md5KeyCoode, opt_id, "", pageno, pagesize, "");
    }

    @Override
    public void onGetRabateShopSuccess(PinduoduoListData obj) {
        List<PinduoduoListData.GoodslistBean> goodslist = obj.getGoodslist();
        list_id = obj.getList_id();
        search_id = obj.getSearch_id();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
        }
        // A page with fewer than 10 goods counts as the last one: for example 7 items swaps the
        // footer for the no-data view, which stays in place afterwards; a null goodslist leaves
        // the footer unchanged.
        if (goodslist != null && goodslist.size() < 10) {
            smartRefreshLayout.setRefreshFooter(new RefreshNoDataView(getActivity(), 60));
        }
        // On a refresh, existing rows are cleared and the grid scrolls to the top before the new
        // page is added, so the new rows replace the old ones instead of being appended.
        if (isRefresh && list.size() > 0) {
            list.clear();
            rabateAdapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
        }
        if (goodslist != null && goodslist.size() > 0) {
            list.addAll(goodslist);
            rabateAdapter.notifyDataSetChanged();
        }
        recyclerView.setNestedScrollingEnabled(true);

    }

    @Override
    public void onGetRabateShopFailure(String msg) {
        // Undoes the increment from getGoodsList so the next load-more asks for the same page
        // again, for example page 3 fails, the counter goes back to 2, and the next load-more
        // requests 3.
        pageno--;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
        }
        recyclerView.setNestedScrollingEnabled(true);
    }
}
