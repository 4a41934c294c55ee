/*
 * Shows a vertically paged list of entries for one type and stype, with pull-to-refresh and
 * load-more. On the first lazy load it reads its arguments, logs a view event, binds the views,
 * shows a loading view and requests page 1. Refresh and load-more both go through getBaseData, and
 * the isRefresh flag they set decides whether pageno resets or advances and whether the response
 * replaces or extends the list. A refresh also inserts one banner row at the position the server
 * gives. For type "0" it also loads a floating image whose tap opens floatclick.
 */
package com.lorsario.android.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.information.refreshview.InformationBottomRefreshView;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.work.adapter.MoneyInnerListAdapter;
import com.lorsario.android.work.data.ActBannerImageBean;
import com.lorsario.android.work.data.AllWorkData;
import com.lorsario.android.work.data.MoneyInnerBean;
import com.lorsario.android.work.data.MoneyInnerCommonBean;
import com.lorsario.android.work.mvp.MakeMoneyContract;
import com.lorsario.android.work.mvp.MakeMoneyPersenter;

import java.util.ArrayList;
import java.util.List;

public class MoneyInnerListFragment extends LazyLoadFragment implements MakeMoneyContract.MakeMoneyListView {


    private RecyclerView recyclerView;
    /**
     * Shown from setup until the first list response, success or failure, hides it.
     */
    private View llNetLoaidng;
    private LinearLayout llEmpty;
    private String type;
    private long userid;
    private String token;
    private SmartRefreshLayout swipeRefresh;
    private List<MoneyInnerCommonBean> list = new ArrayList<>();
    private MoneyInnerListAdapter adapter;
    private int stype;
    private MakeMoneyPersenter makeMoneyPersenter;
    private boolean isFirstEnter = true;
    /**
     * Page numbers start at 1; getBaseData advances this before a load-more, and a failed
     * load-more steps it back.
     */
    private int pageno = 1;
    private int pagesize = 30;
    /**
     * Starts true, so the first request asks for page 1 and replaces the list.
     */
    private boolean isRefresh = true;
    private ImageView ivFloat;
    private String floatclick;
    private int floatctype;

    /**
     * stype is stored boxed as a Serializable and read back with getInt.
     */
    public static MoneyInnerListFragment newInstance(String type, int stype) {
        MoneyInnerListFragment imageFragment = new MoneyInnerListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("stype", stype);
        imageFragment.setArguments(bundle);
        return imageFragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_money_inner_list;
    }

    @Override
    protected void lazyLoad() {
        if (isFirstEnter) {
            getArgument();
        }
        isFirstEnter = false;
    }

    /**
     * getBaseParams must run before initView because initView immediately requests data through
     * the presenter.
     */
    private void getArgument() {
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        stype = bundle.getInt("stype");
        getBaseParams();
        initView();

        // Logged once per fragment instance, since lazyLoad runs this only on first entry.
        AppUtils.buryingMoneyPoit(getActivity(), type, stype + "", "");
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyler_view);
        llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        llNetLoaidng = findViewById(R.id.ll_net_loaidng);
        // View.findViewById returns the view itself when its own id matches, so this may be
        // llNetLoaidng itself.
        LinearLayout llnet = (LinearLayout) llNetLoaidng.findViewById(R.id.ll_net_loaidng);
        swipeRefresh = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_widget);
        llnet.setBackgroundResource(R.color.transparent);
        ivFloat = (ImageView) findViewById(R.id.iv_float);
        // Initial state until a response arrives: loading shown, empty view and list hidden.
        llNetLoaidng.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        // The adapter must be set before getBaseData so a response has a list and adapter to fill.
        initRecyclerView();
        ivFloat.setOnClickListener(v -> {
            AppUtils.buryingPoit(getActivity(), 614);
            AppUtils.goNextPager(getActivity(), floatclick);
        });
        getBaseData();
        initRefresh();
        // As in MakeMoneyListFragment: the float picture belongs to the recommended list (type "0").
        if ("0".equals(type)) {
            getImageData();
        }
    }

    private void getBaseParams() {
        LoginData effectiveLonginData = BaseApplication.getInstance().getLonginData();
        if (effectiveLonginData != null) {
            this.userid = effectiveLonginData.getUserid();
            this.token = effectiveLonginData.getToken();
        }
        makeMoneyPersenter = new MakeMoneyPersenter(this, getActivity());
    }

    private void initRefresh() {
        // Both gestures share isRefresh, which getBaseData and the callbacks read; the last
        // gesture started decides how the response is applied.
        swipeRefresh.setOnRefreshListener(refreshlayout -> {
            isRefresh = true;
            getBaseData();
        });
        swipeRefresh.setRefreshHeader(new InformationTopRefreshView(getActivity(), 46));
        swipeRefresh.setOnLoadMoreListener(refreshlayout -> {
            isRefresh = false;
            getBaseData();
        });

        swipeRefresh.setRefreshFooter(new InformationBottomRefreshView(getActivity(), 60));
    }


    private void initRecyclerView() {
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManagaer);
        adapter = new MoneyInnerListAdapter(getActivity(), list, type, stype);
        recyclerView.setAdapter(adapter);
    }

    private void getBaseData() {
        long nowDate = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM +
                AppUtils.getDeviceId(BaseApplication.getInstance()) +
                userid +
                token +
                nowDate +
                StringUtils.subStringUrl("/IFS/Promotion/TG_Tab_AdList.ashx") +
                ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // Example: after pages 1 and 2 are loaded, a load-more requests page 3, and a refresh
        // requests page 1 again.
        if (!isRefresh) {
            pageno++;
        } else {
            pageno = 1;
        }
        makeMoneyPersenter.getNewMoneyList(userid, token, nowDate, md5KeyCoode, type, stype, pageno, pagesize);
    }


    @Override
    public void getNewMoneyListSuc(MoneyInnerBean moneyInnerBean) {
        initRecycler(moneyInnerBean);
    }

    private void initRecycler(MoneyInnerBean moneyInnerBean) {
        Logger.i("gk...." + (moneyInnerBean.getAdlist() != null ? moneyInnerBean.getAdlist().size() : 0));
        // A refresh replaces the rows and a load-more appends to them; each path ends its own
        // spinner.
        if (isRefresh) {
            list.clear();
            swipeRefresh.finishRefresh();
        } else {
            swipeRefresh.finishLoadMore();
        }
        List<AllWorkData.AdbannerBean> adbanner = moneyInnerBean.getAdbanner();
        int bannerPosition = moneyInnerBean.getPosition();
        // Types "0", "1" and "4" read adlist and "2" and "3" read depthlist; any other type, or a
        // null source, adds no rows.
        if ("0".equals(type) && moneyInnerBean.getAdlist() != null) {
            list.addAll(moneyInnerBean.getAdlist());
        } else if ("1".equals(type) && moneyInnerBean.getAdlist() != null) {
            list.addAll(moneyInnerBean.getAdlist());
        } else if ("2".equals(type) && moneyInnerBean.getDepthlist() != null) {
            list.addAll(moneyInnerBean.getDepthlist());
        } else if ("3".equals(type) && moneyInnerBean.getDepthlist() != null) {
            list.addAll(moneyInnerBean.getDepthlist());
        } else if ("4".equals(type) && moneyInnerBean.getAdlist() != null) {
            list.addAll(moneyInnerBean.getAdlist());

        }
        // The banner row is added only on refresh. Example: with 5 rows and position 3 it goes to
        // index 3 and rows 3 and 4 shift down; with position 8 it is appended at index 5.
        if (isRefresh && list != null && adbanner != null && adbanner.size() > 0) {
            if (list.size() <= bannerPosition) {
                MoneyInnerCommonBean moneyInnerCommonBean = new MoneyInnerCommonBean();
                moneyInnerCommonBean.setBanner(true);
                moneyInnerCommonBean.setAdbanner(adbanner);
                list.add(moneyInnerCommonBean);
            } else {
                MoneyInnerCommonBean moneyInnerCommonBean = new MoneyInnerCommonBean();
                moneyInnerCommonBean.setBanner(true);
                moneyInnerCommonBean.setAdbanner(adbanner);
                list.add(bannerPosition, moneyInnerCommonBean);
            }
        }

        // No rows shows the empty view in place of the list.
        if (list == null || list.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            llNetLoaidng.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            llNetLoaidng.setVisibility(View.GONE);
        }
        // The adapter is notified only when there are rows and the fragment still has an activity.
        if (list != null && list.size() > 0 && getActivity() != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getNewMoneyListFail(String error) {
        // A failed load-more steps pageno back, so the next attempt asks for the same page again.
        // Example: 2 becomes 3, fails, returns to 2. Rows already loaded stay visible.
        if (!isRefresh) {
            pageno--;
            swipeRefresh.finishLoadMore();
        } else {
            swipeRefresh.finishRefresh();
        }
        recyclerView.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        llNetLoaidng.setVisibility(View.GONE);
    }

    private void getImageData() {
        long nowDate = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM +
                AppUtils.getDeviceId(BaseApplication.getInstance()) +
                userid +
                token +
                nowDate +
                StringUtils.subStringUrl("/IFS/Activity/GamePlay/act_ActivityFloat.ashx") +
                ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        makeMoneyPersenter.getActBanner(userid, token, nowDate, md5KeyCoode);
    }

    @Override
    public void onGetActBannerSuc(ActBannerImageBean obj) {
        floatclick = obj.getFloatclick();
        floatctype = obj.getFloatctype();
        String floatimg = obj.getFloatimg();
        // A non-empty URL only loads the image here; an empty one hides the float.
        if (!TextUtils.isEmpty(floatimg)) {
            GlideUtils.loadUrl(floatimg, ivFloat, 0, 0, 0, 0);
        } else {
            ivFloat.setVisibility(View.GONE);
        }
    }


    /**
     * Callback with one method, selectPlayHall, for a host to implement.
     */
    public interface MoneyInnerListCallBack {
        void selectPlayHall();
    }

}
