/*
 * Shows one tag's goods as a two-column grid, with an optional horizontal row of sub-type chips
 * above it, and fetches pages through TaoBaoRabatePresenter. lazyLoad runs setup once: it reads
 * the Taglist argument, picks the first sub-type's cid, starts page 1, then binds views and
 * listeners. Chip clicks and the load-more footer both call getGoodsList, which stamps a time,
 * hashes a key and asks for page pageno. The presenter answers through onGetRabateShopSuccess or
 * onGetRabateShopFailure, and the isRefresh field, set before each request, tells the success
 * handler whether to replace the list or append to it.
 */
package com.lorsario.android.rebate.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lorsario.android.rebate.adapter.RabateShopAdapter;
import com.lorsario.android.rebate.adapter.RabateTabTagAdapter;
import com.lorsario.android.rebate.data.RabateShopBean;
import com.lorsario.android.rebate.data.UserBaseData;
import com.lorsario.android.rebate.mvp.TaoBaoRabateContract;
import com.lorsario.android.rebate.mvp.TaoBaoRabatePresenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RabateShopFragment extends LazyLoadFragment implements TaoBaoRabateContract.RabateShopView {


    private UserBaseData.Taglist taglist;
    /**
     * Stay 0 and empty when no login data exists; they are still sent and hashed into every
     * request.
     */
    private long userid = 0;
    private String token = "";
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Read by onGetRabateShopSuccess, so it must be set before each getGoodsList call: true
     * replaces the shown goods, false appends.
     */
    private boolean isRefresh = true;
    private RabateShopAdapter rabateAdapter;
    /**
     * Next page to request; reset to 1 on refresh, raised by one on load-more and lowered by one
     * on failure.
     */
    private int pageno = 1;
    private int pagesize = 10;
    private TaoBaoRabatePresenter baoRabatePresenter;
    private List<RabateShopBean.GoodslistBean> list = new ArrayList<>();
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    private TextView tvTip;
    private int tid;
    private List<UserBaseData.Taglist.Typelist> typelist;
    private RabateTabTagAdapter rabateTabTagAdapter;
    /**
     * Sub-type filter sent with each request; empty when the tag has no sub-types, otherwise the
     * selected chip's cid.
     */
    private String cid = "";
    private RecyclerView recyclerViewTag;


    /**
     * Stores the Taglist as a Serializable argument under "taglist", which lazyLoad reads back.
     */
    public static RabateShopFragment newInstance(UserBaseData.Taglist taglist) {
        RabateShopFragment fragment = new RabateShopFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("taglist", taglist);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_shop_rabate;
    }

    /**
     * Guards lazyLoad so setup and the first request happen only on its first call.
     */
    private boolean isFirstEnter = true;

    @Override
    protected void lazyLoad() {
        if (isFirstEnter) {
            taglist = (UserBaseData.Taglist) getArguments().getSerializable("taglist");
            tid = taglist.getTid();
            List<UserBaseData.Taglist.Typelist> typelist = taglist.getTypelist();
            if (typelist != null && typelist.size() > 0){
                // Defaults the filter to the first sub-type, matching the chip that intRecyclerTag
                // marks checked.
                cid = typelist.get(0).getCid();
            }
            // Starts the page-1 request before views are bound; the response handlers null-check
            // the refresh layout and the grid.
            initRequestData();
            initView();
            if (getActivity() != null) {
                smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(getActivity(), 60));
            }
        }
        isFirstEnter = false;
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerViewTag = (RecyclerView) findViewById(R.id.recycler_view_tag);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);

        String intro = taglist.getIntro();
        if (TextUtils.isEmpty(intro)) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(intro);
        }
        initRecyclerView();
        // Kept in a field so the success handler knows whether a chip adapter exists to redraw.
        typelist = taglist.getTypelist();
        if (typelist != null && typelist.size() > 0) {
            intRecyclerTag(typelist);
            recyclerViewTag.setVisibility(View.VISIBLE);
        } else {
            recyclerViewTag.setVisibility(View.GONE);
        }

        initRefresh();
    }

    private void initRefresh() {
        // Pull-to-refresh is off; new data comes only from load-more or a chip click.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {  //加载更多调用方法
                isRefresh = false;
                // Nested scrolling is paused while a page loads and turned back on in both
                // response handlers.
                recyclerView.setNestedScrollingEnabled(false);
                getGoodsList(isRefresh);
            }
        });
        smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(getActivity(), 60));
        smartRefreshLayout.setEnableAutoLoadMore(true);
    }

    private void intRecyclerTag(final List<UserBaseData.Taglist.Typelist> typelist) {
        // Pre-checks the first chip so the highlight agrees with the cid chosen in lazyLoad.
        typelist.get(0).setChecked(true);
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        //设置成水平显示
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTag.setLayoutManager(layout);
        rabateTabTagAdapter = new RabateTabTagAdapter(getActivity(), typelist);
        recyclerViewTag.setAdapter(rabateTabTagAdapter);
        rabateTabTagAdapter.setOnItemClickListener(new RabateTabTagAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // Single-selection pass: only the tapped chip stays checked and its cid becomes
                // the filter; the chips are redrawn in the success handler.
                for (int i = 0; i < typelist.size(); i++) {
                    if (i == position) {
                        typelist.get(i).setChecked(true);
                        cid = typelist.get(i).getCid();
                    } else {
                        typelist.get(i).setChecked(false);
                    }
                }
                if (getActivity() != null) {
                    // Restores the loading footer in case an earlier short page switched it to
                    // RefreshNoDataView.
                    smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(getActivity(), 60));
                }
                // A new filter starts again from page 1 and replaces the shown goods.
                isRefresh = true;
                getGoodsList(isRefresh);
            }
        });
    }


    private void initRecyclerView() {
        rabateAdapter = new RabateShopAdapter(getActivity(), list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(rabateAdapter);
    }


    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // Passing this selects the RabateShopView constructor, so results arrive at this
        // fragment's two callbacks.
        baoRabatePresenter = new TaoBaoRabatePresenter(this, getActivity());
        isRefresh = true;
        getGoodsList(true);
    }

    private void getGoodsList(boolean isRefresh) {
        // The same time value is hashed into keyCode and sent as unix, so both must come from this
        // one call.
        time = System.currentTimeMillis();
        String subStringUrl = StringUtils.subStringUrl("/IFS/CPS/cps_GoodsListNew.ashx");
        // The key joins APP_FROM, device id, userid, token, time, the trimmed request path and
        // APP_KEY in that order; changing any part or the order changes the MD5 digest sent as
        // keycode.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + subStringUrl + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // The parameter shadows the field; only the field is seen by the success handler. Example:
        // the first load leaves pageno at 1, a load-more asks for 2, and if that fails pageno
        // drops back to 1 so the next load-more asks for 2 again.
        if (isRefresh) {
            pageno = 1;
        } else {
            pageno++;
        }

        LogUtils.d("RabateShopFragment", "tid是：" + tid + "cid是:" + cid + "pageno:第" + pageno + "页");
        baoRabatePresenter.getGoodsList(userid, token, time, md5KeyCoode, tid + "", cid, pageno, pagesize);
    }

    @Override
    public void onGetRabateShopSuccess(RabateShopBean obj) {

        List<RabateShopBean.GoodslistBean> goodslist = obj.getGoodslist();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
        }
        // A page of fewer than 10 items swaps in RefreshNoDataView: a page of 7 does this, a full
        // page of 10 keeps the loading footer.
        if (goodslist != null && goodslist.size() < 10) {
            smartRefreshLayout.setRefreshFooter(new RefreshNoDataView(getActivity(), 60));
        }

        // On refresh the old goods are dropped and the grid is scrolled to the top before the new
        // page is added.
        if (isRefresh && list.size() > 0) {
            list.clear();
            rabateAdapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
        }
        if (typelist != null && typelist.size() > 0) {
            // Redraws the chips so the checked state set by a click shows.
            rabateTabTagAdapter.notifyDataSetChanged();
        }
        if (goodslist != null && goodslist.size() > 0) {
            // An empty or missing goods list leaves the shown list unchanged, apart from the
            // refresh clear above.
            list.addAll(goodslist);
            rabateAdapter.notifyDataSetChanged();
        }
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(true);
        }

    }

    @Override
    public void onGetRabateShopFailure(String msg) {
        // Undoes the increment made in getGoodsList so the same page is requested next time.
        pageno--;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
        }
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(true);
        }
    }
}
