/*
 * Shows a ranking screen for one ad, using the ad id, award group and extra type carried by the
 * launching intent. It requests data through a WorkPresenter, which answers through the
 * RankListView callbacks below. For extra type 1 or 2 it first fetches a list of time ranges: a
 * successful answer requests the first range's ranking and builds the tab strip, and picking a tab
 * or a cell in the "more" popup requests that range instead. Other types skip the tabs and request
 * one ranking with empty bounds. Each request is signed with an MD5 of app origin, device id, user
 * id, token, current time, endpoint path and app key, and each result replaces the rows of the
 * vertical list.
 */
package com.lorsario.android.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityRankListBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.adapter.RankMoreAdapter;
import com.lorsario.android.lucky28.data.RankData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.NoScrollRecyclerView;
import com.lorsario.android.work.adapter.MyRankAdapter;
import com.lorsario.android.work.data.RankListData;
import com.lorsario.android.work.mvp.WorkContract;
import com.lorsario.android.work.mvp.WorkPresenter;
import com.lorsario.android.work.util.CategoryTabStrip;

import java.util.ArrayList;
import java.util.List;

public class RankListActivity extends BaseActivity implements WorkContract.RankListView {
    private ActivityRankListBinding mBinding;
    private long adid;
    private int extratype;
    private int awardGroup;
    private WorkPresenter workPresenter;
    private long userid;
    private String token;
    private long time;
    /**
     * Time ranges from the tab response; only onGetTopTabSuccess sets it, and the popup's
     * selection flags live on these same beans.
     */
    private List<RankData.RankListBean> rankList;
    private MyRankAdapter myRankAdapter;
    private RankMoreAdapter rankMoreAdapter;
    private static String BUNDLE_ADID = "bundle_adid";
    private static String BUNDLE_AWARDGROUP = "bundle_awardgroup";
    private static String BUNDLE_EXTRATYPE = "bundle_extratype";
    /**
     * Backing list handed to myRankAdapter once; responses clear and refill it in place so the
     * adapter keeps seeing the same reference.
     */
    private ArrayList<RankListData.RankListBean> lists = new ArrayList<>();

    /**
     * Stores the three values under the BUNDLE_ keys that getBundleData reads back.
     */
    public static void launch(Activity activity, long adid, int awardgroup, int extratype) {
        Intent intent = new Intent(activity, RankListActivity.class);
        intent.putExtra(BUNDLE_ADID, adid);
        intent.putExtra(BUNDLE_AWARDGROUP, awardgroup);
        intent.putExtra(BUNDLE_EXTRATYPE, extratype);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding must exist before the toolbar and list are set up, and the
        // extras and credentials must be read before the first request, which sends adid, userid
        // and token.
        setDataBinding();
        initToolbar();
        getBundleData();
        initRequestData();
        initRecyclerView();
        if (extratype == 1 || extratype == 2) {
            getRankTab();
        }else{
            // No tabs for these types: hide the tab row and request one ranking with empty btime
            // and etime at index 0.
            mBinding.llTab.setVisibility(View.GONE);
            getRankList(adid,awardGroup,extratype,"","",0);
        }
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rank_list);
        mBinding.setActivity(this);
        // The showEmpty binding variable starts false; the llEmpty view is shown or hidden
        // directly later.
        mBinding.setShowEmpty(false);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("排行榜");
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to adid -1, awardGroup 0 and extratype 0, and extratype 0
            // takes the no-tab path in onCreate.
            adid = intent.getLongExtra(BUNDLE_ADID, -1);
            awardGroup = intent.getIntExtra(BUNDLE_AWARDGROUP, 0);
            extratype = intent.getIntExtra(BUNDLE_EXTRATYPE, 0);
            LogUtils.i(adid+"...."+awardGroup+"...."+extratype);
        }
    }

    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // Without login data userid stays 0 and token stays null, so the signature string then
        // contains "0" and "null".
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // Each request method sets time again before signing, so this value is only a starting
        // one.
        time = System.currentTimeMillis();
        workPresenter = new WorkPresenter(this, this);
    }

    private void getRankTab() {
        // Time is taken just before signing so the time inside the hash matches the time passed to
        // the presenter.
        time = System.currentTimeMillis();
        // The parts are joined with no separators in this fixed order; changing the order or the
        // endpoint path changes the hash.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time +
                StringUtils.subStringUrl("/IFS/TryAD/tad_Extra_RankHead.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        workPresenter.getRankTab(userid, token, time, md5KeyCoode, adid, awardGroup);
    }

    private void getRankList(long adid, int awardgroup, int extratype, String btime, String etime, int index) {
        time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time +
                StringUtils.subStringUrl("/IFS/TryAD/tad_Extra_RankList.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // btime and etime bound the range, index is the tab position, and the trailing 0L is
        // always passed as zero here.
        workPresenter.getRankList(userid, token, time, md5KeyCoode, adid, awardgroup, extratype, btime, etime, index, 0L);
    }

    /**
     * 设置标题
     *
     * @param rankList
     */
    private void setTab(final List<RankData.RankListBean> rankList) {
        for (int i = 0; i < rankList.size(); i++) {
            RankData.RankListBean rankListBean = rankList.get(i);
            String range = rankListBean.getRange();
            // isEmpty is also true for null, so a bean with no range still gets a tab, labelled
            // with an empty string.
            if (TextUtils.isEmpty(range)) {
                range = "";
            }
            mBinding.tab.addTab(i, range);
        }

        // The listener reads the same list passed in, so tapping tab i requests the range of bean
        // i with index i.
        mBinding.tab.setItemClickListener(new CategoryTabStrip.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                LogUtils.i(position + "..." + rankList.get(position).getRange());
                String btime = rankList.get(position).getBtime();
                String etime = rankList.get(position).getEtime();
                getRankList(adid, awardGroup, extratype, btime, etime, position);
            }
        });
    }

    /**
     * The layout can reach this handler through the activity variable set in setDataBinding; only
     * ll_more is handled, opening the popup over the whole window.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_more:
                setCustomeMorePopu(getWindow().getDecorView());
                break;
        }
    }

    public void setCustomeMorePopu(View view) {
        // Clears every flag so the popup opens with no cell marked.
        for (int i = 0; i < rankList.size(); i++) {
            rankList.get(i).setSelect(false);
        }
        View popupView = getLayoutInflater().inflate(R.layout.popu_rank_more, null);
        final NoScrollRecyclerView nsrl = popupView.findViewById(R.id.nsrl);
        View view_top = popupView.findViewById(R.id.view_top);
        ImageView iv_del = popupView.findViewById(R.id.iv_del);
        final TextView tv_finish = popupView.findViewById(R.id.tv_finish);
        // Four cells per row in a vertical grid.
        nsrl.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        nsrl.setNestedScrollingEnabled(false);
        // Full-screen popup; focusable and outside-touchable so it takes touch and key input while
        // shown.
        final PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 是否具有获取焦点的能力
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();

        rankMoreAdapter = new RankMoreAdapter(rankList, this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                final RankData.RankListBean rankListBean = RankListActivity.this.rankList.get(position);
                // select is captured when the cell is bound, and the click toggles from it.
                // Example with four cells, none selected, tapping cell 2: flags become
                // false,false,true,false, the tab strip moves to 2, the range of bean 2 is
                // requested with index 2, and the popup closes. Tapping the already selected cell
                // only clears it.
                final boolean select = rankListBean.isSelect();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < RankListActivity.this.rankList.size(); i++) {
                            final String btime = RankListActivity.this.rankList.get(i).getBtime();
                            final String etime = RankListActivity.this.rankList.get(i).getEtime();
                            if (i != position) {
                                RankListActivity.this.rankList.get(i).setSelect(false);
                            }else {
                                RankListActivity.this.rankList.get(i).setSelect(!select);
                                if (!select){
                                    mBinding.tab.setSelectItem(i);
                                    RankListActivity.this.getRankList(adid, awardGroup, extratype, btime, etime, i);
                                    window.dismiss();
                                }
                            }
                        }
                        // Rebinding redraws the flags and also refreshes the select value captured
                        // by each cell's listener.
                        rankMoreAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        nsrl.setAdapter(rankMoreAdapter);
        // The close icon and the top area only dismiss; neither requests data.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        view_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the first range still marked selected and stops there; with nothing
                // selected it only closes.
                window.dismiss();
                for (int i = 0; i < rankList.size(); i++) {
                    boolean select = rankList.get(i).isSelect();
                    final String btime = rankList.get(i).getBtime();
                    final String etime = rankList.get(i).getEtime();
                    if (select) {
                        getRankList(adid, awardGroup, extratype, btime, etime, i);
                        break;
                    }
                }

            }
        });
        // Centred over the view passed in, the window's decor view when opened from click.
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // The override only calls super, so rows bind exactly as MyRankAdapter does.
        myRankAdapter = new MyRankAdapter(lists, this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);

            }
        };

        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.rlv.setAdapter(myRankAdapter);
    }

    @Override
    public void onGetTopTabSuccess(RankData obj) {
        // Replaces the field; with ranges present it requests range 0 at index 0 and then adds one
        // tab per range.
        rankList = obj.getRankList();
        if (rankList != null && rankList.size() > 0) {
            mBinding.llTab.setVisibility(View.VISIBLE);
            mBinding.llEmpty.setVisibility(View.GONE);
            mBinding.rlv.setVisibility(View.VISIBLE);
            RankData.RankListBean rankListBean = rankList.get(0);
            String btime = rankListBean.getBtime();
            String etime = rankListBean.getEtime();
            getRankList(adid, awardGroup, extratype, btime, etime, 0);
            setTab(rankList);
        } else {
            // An empty or null list hides both the tabs and the ranking and shows the empty view.
            mBinding.llTab.setVisibility(View.GONE);
            mBinding.rlv.setVisibility(View.GONE);
            mBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetTopTabFailure(String msg) {
        // Only the tab row is hidden; the list and empty view keep their current state.
        mBinding.llTab.setVisibility(View.GONE);
    }

    @Override
    public void onGetRankListSuccess(RankListData obj) {
        // This local shadows the field and has a different element type,
        // RankListData.RankListBean.
        List<RankListData.RankListBean> rankList = obj.getRankList();
        if (rankList != null && rankList.size() > 0) {
            mBinding.llEmpty.setVisibility(View.GONE);
            mBinding.rlv.setVisibility(View.VISIBLE);
            // Clear then addAll keeps the adapter's list reference valid before notifying it.
            lists.clear();
            lists.addAll(rankList);
            myRankAdapter.notifyDataSetChanged();
        } else {
            // On an empty answer lists keeps its previous rows; only visibility changes.
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            mBinding.rlv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetRankListFailure(String msg) {
        // Any failure message is ignored; the empty view replaces the list.
        mBinding.llEmpty.setVisibility(View.VISIBLE);
        mBinding.rlv.setVisibility(View.GONE);
    }
}
