/*
 * Shows one tab's list of tasks, selected by the type argument, in a vertical list and fetches
 * that list once. On the first lazyLoad call it reads the type, builds the views, picks up the
 * login userid and token, and then asks NewPeopleHomePreSenter for the data with a signed request.
 * The presenter calls back into onHomeAdSuc, which either refills the shared list and refreshes
 * the adapter or swaps the list for the empty-state layout. The fields set during setup are used
 * by later steps, so the setup order matters.
 */
package com.lorsario.android.fragment.newfirst.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.newfirst.adapter.OtherTaskAdapter;
import com.lorsario.android.fragment.newfirst.data.HomeTabAdBean;
import com.lorsario.android.fragment.newfirst.mvp.NewPeopleHomeContract;
import com.lorsario.android.fragment.newfirst.mvp.NewPeopleHomePreSenter;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OtherTaskFragment extends LazyLoadFragment implements NewPeopleHomeContract.OtherTaskView {

    private RecyclerView recyclerView;
    private LinearLayout llEmpty;
    private OtherTaskAdapter otherTaskAdapter;
    /**
     * The same list object is handed to OtherTaskAdapter in initView, so results must be copied
     * into it in place rather than assigned as a new list.
     */
    private List<HomeTabAdBean.AdlistBean> list = new ArrayList<>();
    private NewPeopleHomePreSenter homePagePresenter;
    private int type;
    /**
     * These keep 0 and "" when no login data exists, and the request is then sent with those
     * values.
     */
    private long userid = 0;
    private String token = "";
    /**
     * Cleared after the first lazyLoad so that setup and the request run once for this fragment
     * instance.
     */
    private boolean isFirstEnter = true;

    /**
     * The type goes into the arguments bundle, where getArgument reads it back during the first
     * lazyLoad.
     */
    public static OtherTaskFragment newInstance(int type) {
        OtherTaskFragment fragment = new OtherTaskFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_other_task;
    }

    @Override
    protected void lazyLoad() {
        // The order is required: initView passes type to the adapter, so getArgument runs first;
        // getData needs the presenter and credentials set by initParam.
        if (isFirstEnter) {
            getArgument();
            initView();
            initParam();
            getData();
        }
        isFirstEnter = false;
    }

    private void getArgument() {
        // Requires arguments set by newInstance; a fragment created without a bundle has no
        // arguments to read here.
        type = getArguments().getInt("type");
    }

    private void initParam() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // Uses the OtherTaskView constructor, so the ad list result comes back to onHomeAdSuc on
        // this fragment.
        homePagePresenter = new NewPeopleHomePreSenter(this, getActivity());

    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_other_task);
        llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(RecyclerView.VERTICAL);
        // Nested scrolling is turned off, leaving scrolling to whatever container holds this list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layout);
        otherTaskAdapter = new OtherTaskAdapter(getActivity(), list, type);
        recyclerView.setAdapter(otherTaskAdapter);
    }

    private void getData() {
        // One timestamp serves both the signature and the unix field that the presenter sends.
        long time = System.currentTimeMillis();
        // The signature input joins app source, device id, userid, token, time, a value derived
        // from the request path, and APP_KEY in this fixed order; the path must match the one
        // getHomeAdData posts to.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Index/Index_TabAdlist.ashx")
                + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        homePagePresenter.getHomeAdData(userid, token, time, md5KeyCoode, type);
    }

    @Override
    public void onHomeAdSuc(HomeTabAdBean obj) {
        List<HomeTabAdBean.AdlistBean> adlist = obj.getAdlist();
        // A null or empty adlist shows the empty layout and leaves any earlier items in the list
        // untouched.
        if (adlist != null && adlist.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            list.clear();
            list.addAll(adlist);
            otherTaskAdapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }
}
