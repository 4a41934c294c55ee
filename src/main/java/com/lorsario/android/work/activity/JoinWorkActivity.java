/*
 * Shows the signed-in user's joined tasks in a vertical list, with a horizontal row of recommended
 * tasks below, and lets the user open, hide or batch-claim rewards for them. Every server call
 * goes through WorkPresenter with the userid and token from BaseApplication's login data plus an
 * MD5 signature, and results come back through the WorkContract.JoinWorkView callbacks implemented
 * here. The displayed items live in the lists field, which the edit toggle, the check handlers and
 * the hide callback change in place before redrawing the adapter. Edit mode (isEdit false) shows
 * per-item checkboxes and the hide bar, while normal mode enables item navigation and the batch
 * claim button. Batch claiming sends five adids per request, stepping batchesSize through adids
 * across successive requests and result dialogs. Returning from HideJoinWorkActivity with result 2
 * sets isBack, so the reloaded list reopens in edit mode and onResume skips its own reload.
 */
package com.lorsario.android.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityJoinWorkBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.work.adapter.JoinRecommendRecyclerAdapter;
import com.lorsario.android.work.adapter.JoinWorkAdapter;
import com.lorsario.android.work.data.AwardMsgData;
import com.lorsario.android.work.data.BatchPriceBean;
import com.lorsario.android.work.data.JoinRecommendData;
import com.lorsario.android.work.data.JoinWorkData;
import com.lorsario.android.work.mvp.WorkContract;
import com.lorsario.android.work.mvp.WorkPresenter;
import com.lorsario.android.work.util.DialogUtils;
import com.lorsario.android.work.util.OtherApptemplateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我参与的
 */

public class JoinWorkActivity extends BaseActivity implements WorkContract.JoinWorkView, View.OnClickListener {

    private ImageView ivBack;
    private TextView tvRight;
    private ArrayList<JoinWorkData.ItemsBean> lists = new ArrayList<>();
    private JoinWorkAdapter joinWorkAdapter;
    private WorkPresenter workPresenter;
    private long userid;
    private String token;
    private ActivityJoinWorkBinding mBinding;
    /**
     * True means normal browsing mode (toolbar reads 编辑 and item taps navigate); false means edit
     * mode with the hide bar shown.
     */
    private boolean isEdit = true;
    private String upAdid = "";
    /**
     * Index of the next five-adid chunk to claim; reset to 0 when a list load carries adids, after
     * the last chunk succeeds, and when the user confirms the result dialog.
     */
    private int batchesSize = 0;//领取次数
    private String batchesAdid = "";//领取每批的广告id的拼接
    /**
     * Scratch list rebuilt on every check change only to test whether any item is still unchecked.
     */
    private ArrayList<Boolean> stateList = new ArrayList<>();
    private JoinRecommendRecyclerAdapter joinRecommendRecyclerAdapter;
    /**
     * Cleared while a batch-claim request is pending and set again by either claim callback, so
     * taps on the claim button do not start another request meanwhile.
     */
    private boolean isClick = true;
    /**
     * Ad ids eligible for batch claim, taken from the first Adidsarr entry of a list response;
     * null until a response supplies one, and while null the claim button does nothing.
     */
    private List<String> adids;
    /**
     * Set when HideJoinWorkActivity returns result 2; while true, onResume skips reloading and a
     * loaded list opens in edit mode. Refresh, the adapter timer and the dialog confirm clear it
     * before reloading.
     */
    private boolean isBack = false;
    private static final int REQUEST_CODE = 0x0001;
    private List<JoinRecommendData.ListBean> recommendDataList = new ArrayList<>();
    /**
     * resultSize counts the full five-adid chunks in adids and isRemainder records whether a
     * shorter last chunk exists; getBatches recomputes both and the claim success handler reads
     * them.
     */
    private int resultSize;
    private boolean isRemainder;
    /**
     * Lets only the first onResume show the full-screen loading view.
     */
    private boolean isFirst = true;
    private View itemNetLoading;
    /**
     * Set in onDestroy so a claim response arriving afterwards is ignored.
     */
    private boolean isDestory = false;

    public static void launch(Activity mContext) {
        Intent intent = new Intent(mContext, JoinWorkActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: setDataBinding fills mBinding for the later steps, initToolbar sets
        // ivBack before initRecyclerView's initClick registers a listener on it, and
        // initRequestData sets userid, token and the presenter before getRecommendData signs its
        // request.
        setDataBinding();
        initToolbar();
        initRequestData();
        initRecyclerView();
        initRecommendRecycler();//系统推荐recyclerview
        initRefresh();
        getRecommendData();//获取系统推荐的接口数据
        AppUtils.buryingPoit(this, 793);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so when returning from the hide
        // screen the list has already been requested there and is not requested again here.
        if (!isBack) {
            //第一次用户进入页面，全屏加载
            if (isFirst) {
                // The overlay is hidden again by whichever list callback runs first while it is
                // visible.
                setNetLoading(mBinding.flParent, itemNetLoading, false, true);
                isFirst = false;
            }
            getData();
        }
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_join_work);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void initToolbar() {
        itemNetLoading = findViewById(R.id.item_netLoading);
        tvRight = findViewById(R.id.tv_toolbar_title_right);
        ivBack = findViewById(R.id.iv_toolbar_back);
        tvRight.setText("编辑");
        //改变文字颜色
        mBinding.tvEnterNext.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FFCD59"), mBinding.tvEnterNext.getText().toString(), "点我恢复"));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.buryingPoit(JoinWorkActivity.this, 154);
                // Each tap flips between the two modes: it swaps the toolbar label and bottom
                // bars, sets every loaded item's visibility flag to match, then passes the mode to
                // the adapter and redraws.
                if (isEdit) {
                    isEdit = false;
                    tvRight.setText("取消");
                    mBinding.llEdit.setVisibility(View.VISIBLE);
                    mBinding.tvBatches.setVisibility(View.GONE);
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setVisibility(true);
                    }

                } else {
                    isEdit = true;
                    tvRight.setText("编辑");
                    mBinding.llEdit.setVisibility(View.GONE);
                    mBinding.tvBatches.setVisibility(View.VISIBLE);
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setVisibility(false);
                    }
                }
                joinWorkAdapter.setEdit(isEdit);
                joinWorkAdapter.notifyDataSetChanged();
            }
        });
    }


    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // Without login data userid stays 0 and token null, and those defaults still go into every
        // request and signature.
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        workPresenter = new WorkPresenter(this, getApplicationContext());
    }

    private void initRecyclerView() {
        joinWorkAdapter = new JoinWorkAdapter(lists, this, isEdit);
        mBinding.rlvJoin.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rlvJoin.setNestedScrollingEnabled(false);
        mBinding.rlvJoin.setAdapter(joinWorkAdapter);
        joinWorkAdapter.setOnItemClickListener(new JoinWorkAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, JoinWorkAdapter.ViewHolder holder, int pos) {
                JoinWorkData.ItemsBean itemsBean = lists.get(pos);
                long adid = itemsBean.getAdid();
                int apptemplate = itemsBean.getApptemplate();
                String clicklink = itemsBean.getClicklink();
                String adname = itemsBean.getAdname();
                String ustatus = itemsBean.getUstatus();//判断广告状态
                // Taps navigate only in normal mode and only for ustatus "2" or "3"; other taps do
                // nothing. apptemplate 0 opens WorkH5Activity with clicklink, 1 opens
                // NewCPLWorkActivity by adid, and any other value goes to OtherApptemplateUtils
                // with all fields.
                if (isEdit && ("2".equals(ustatus) || "3".equals(ustatus))) {
                    if(pos==0){
                        AppUtils.buryingPoit(JoinWorkActivity.this, 717);
                    }
                    AppUtils.buryingPoit(JoinWorkActivity.this, 155);
                    switch (apptemplate) {
                        case 0:
                            WorkH5Activity.launch(JoinWorkActivity.this, clicklink, adname);
                            break;
                        case 1:
                            NewCPLWorkActivity.launch(JoinWorkActivity.this, adid);
                            break;
                        default:
                            OtherApptemplateUtils.enterPager(JoinWorkActivity.this, apptemplate, adid, adname, clicklink);
                            break;
                    }
                }
            }
        });
        joinWorkAdapter.setOnTimerListener(new JoinWorkAdapter.OnTimerListener() {
            @Override
            public void OnTimer() {
                // The adapter's timer reloads the list in normal mode, since isBack is cleared
                // first.
                isBack = false;
                getData();
            }
        });
        initClick();
    }


    private void initRecommendRecycler() {
        mBinding.recommendRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recommendRecycler.setNestedScrollingEnabled(false);
        joinRecommendRecyclerAdapter = new JoinRecommendRecyclerAdapter(this, recommendDataList);
        mBinding.recommendRecycler.setAdapter(joinRecommendRecyclerAdapter);
        joinRecommendRecyclerAdapter.setOnItemClickListener(new JoinRecommendRecyclerAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                JoinRecommendData.ListBean itemsBean = recommendDataList.get(position);
                long adid = itemsBean.getAdid();
                int apptemplate = itemsBean.getApptemplate();
                String adname = itemsBean.getAdname();
                AppUtils.buryingPoit(JoinWorkActivity.this, 156);
                // Routed by apptemplate the same way as joined items, but with an empty link
                // argument for both WorkH5Activity and OtherApptemplateUtils.
                switch (apptemplate) {
                    case 0:
                        WorkH5Activity.launch(JoinWorkActivity.this, "", adname);
                        break;
                    case 1:
                        NewCPLWorkActivity.launch(JoinWorkActivity.this, adid);
                        break;
                    default:
                        OtherApptemplateUtils.enterPager(JoinWorkActivity.this, apptemplate, adid, adname, "");
                        break;
                }
            }
        });
    }

    private void initRefresh() {
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Pull-to-refresh leaves edit mode on reload by clearing isBack; both list
                // callbacks call finishRefresh to end the spinner.
                isBack = false;
                 getData();
            }
        });
        mBinding.smartRefreshLayout.setRefreshHeader(new InformationTopRefreshView(this, 46));
    }

    private void initClick() {
        joinWorkAdapter.setOnCheckedListener(new JoinWorkAdapter.CheckedListener() {
            @Override
            public void checkedListener(int pos, boolean isCheck) {
                // The master checkbox ends up checked only when no item remains unchecked; with an
                // empty list contains(false) is false, so it would be checked.
                lists.get(pos).setIscheck(isCheck);
                stateList.clear();
                //遍历判断几个广告都被选中
                for (int i = 0; i < lists.size(); i++) {
                    stateList.add(lists.get(i).isIscheck());
                }
                if (stateList.contains(false)) {
                    mBinding.checkbox.setChecked(false);
                } else {
                    mBinding.checkbox.setChecked(true);
                }
            }
        });
        mBinding.tvEnterNext.setOnClickListener(this);
        mBinding.tvHideChecked.setOnClickListener(this);
        mBinding.tvBatches.setOnClickListener(this);
        mBinding.checkbox.setOnClickListener(this);
        mBinding.tvCheckAll.setOnClickListener(this);
        mBinding.tvTaskCompleted.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_task_completed:
                TaskCompletedActivity.launch(this);
                AppUtils.buryingPoit(JoinWorkActivity.this, 153);
                break;
            case R.id.tv_check_all:
                // Tapping the label toggles the master checkbox itself, then copies its new state
                // to every item.
                mBinding.checkbox.setChecked(!mBinding.checkbox.isChecked());
                for (int i = 0; i < lists.size(); i++) {
                    JoinWorkData.ItemsBean itemsBean = lists.get(i);
                    itemsBean.setIscheck(mBinding.checkbox.isChecked());
                }
                // The redraw is posted to this thread's looper and runs after the click handler
                // returns.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        joinWorkAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.checkbox:
                // A click on the checkbox has already toggled it, so its current state is read and
                // applied to every item.
                boolean checked = mBinding.checkbox.isChecked();
                for (int i = 0; i < lists.size(); i++) {
                    JoinWorkData.ItemsBean itemsBean = lists.get(i);
                    itemsBean.setIscheck(checked);
                }
                Handler handler1 = new Handler();
                handler1.post(new Runnable() {
                    @Override
                    public void run() {
                        joinWorkAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.tv_hide_checked:
                // Builds a comma-separated id list from checked items: checked adids 11 and 12
                // give "11,12," and the trailing comma is cut to "11,12". With nothing checked a
                // toast is shown and no request is made.
                upAdid = "";
                for (int i = 0; i < lists.size(); i++) {
                    JoinWorkData.ItemsBean itemsBean = lists.get(i);
                    boolean ischeck = itemsBean.isIscheck();
                    if (ischeck) {
                        long adid1 = itemsBean.getAdid();
                        upAdid = upAdid + adid1 + ",";
                    }
                }
                if ("".equals(upAdid)) {
                    ToastUtils.toastShortShow(this, "请选择要隐藏的任务");
                    return;
                }
                upAdid = upAdid.substring(0, upAdid.length() - 1);
                upAdids(upAdid);
                break;
            case R.id.tv_enter_next:
                Intent intent = new Intent(this, HideJoinWorkActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.tv_batches:
                // With adids empty a toast says there is nothing to claim; with adids null the tap
                // does nothing, and isClick blocks taps while a claim is pending.
                if (adids != null && adids.size() == 0) {
                    ToastUtils.toastShortShow(JoinWorkActivity.this, "暂无任务奖励要领取!");
                    return;
                }
                if (isClick && adids != null) {
                    AppUtils.buryingPoit(JoinWorkActivity.this, 152);
                    getBatches();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 方法说明:动态判断批量领取的广告id
     */
    private void getBatches() {
        // With 12 adids: resultSize 2 and isRemainder true; batchesSize 0 sends indices 0 to 4, 1
        // sends 5 to 9, and 2 (equal to resultSize) sends the remainder 10 and 11. batchesSize is
        // advanced only in onGetBatchPrizeSuccess, so a failed request leaves it on the same
        // chunk.
        batchesAdid = "";
        resultSize = adids.size() / 5;
        if (adids.size() % 5 > 0) {
            isRemainder = true;
        } else {
            isRemainder = false;
        }
        if (batchesSize < resultSize) {
            for (int i = batchesSize * 5; i < (batchesSize + 1) * 5; i++) {
                batchesAdid = batchesAdid + adids.get(i) + ",";
            }
        } else if (batchesSize == resultSize) {
            if (isRemainder) {
                for (int i = batchesSize * 5; i < batchesSize * 5 + adids.size() % 5; i++) {
                    batchesAdid = batchesAdid + adids.get(i) + ",";
                }
            } else if (batchesSize < resultSize) {
                for (int i = batchesSize * 5; i < (batchesSize + 1) * 5; i++) {
                    batchesAdid = batchesAdid + adids.get(i) + ",";
                }
            }
        }
        // Cuts the trailing comma; if no branch added ids, batchesAdid stays empty and is still
        // sent.
        if (batchesAdid.length() > 1) {
            batchesAdid = batchesAdid.substring(0, batchesAdid.length() - 1);
        }
        LogUtils.d("batchesAdid", batchesAdid);
        upBatchesAdid(batchesAdid);
    }

    /**
     * 方法说明:一键批量领取奖励
     */
    private void upBatchesAdid(String upAdid) {
        // Restored by onGetBatchPrizeSuccess (unless the activity is destroyed) or by
        // onGetBatchPrizeFailure.
        isClick = false;
        String url = "/IFS/AdRetrieval/AR_MineAd_BatchPrize.ashx";
        long time = System.currentTimeMillis();
        // The signature input joins app source, device id, userid, token, timestamp, the value
        // StringUtils.subStringUrl returns for the path, and the app key; each request method here
        // uses this recipe with its own path, and the path itself is not passed to the presenter.
        String codeWith = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(codeWith);
        LogUtils.i("....." + md5KeyCoode);
        workPresenter.getMineAdBatchPrize(userid, token, time, md5KeyCoode, upAdid);
    }

    /**
     * 方法说明:隐藏任务
     * 只需传递总的adids，不必按照5分割，直接删除选中的ids
     */
    private void upAdids(String upAdid) {
        String url = "/IFS/AdRetrieval/AR_HiddenMineAd.ashx";
        long time = System.currentTimeMillis();
        String codeWith = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(codeWith);
        LogUtils.i("....." + md5KeyCoode);
        // On success the list is pruned locally in onGetHiddenMineAdSuccess rather than reloaded.
        workPresenter.getHiddenMineAd(userid, token, time, md5KeyCoode, upAdid);//更新后刷新adapter
    }

    /**
     * 方法说明:获取参与的广告的数据
     */
    private void getData() {

        String url = "/IFS/AdRetrieval/AR_MineAdlist.ashx";
        long time = System.currentTimeMillis();
        String codeWith = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(codeWith);
        LogUtils.i("....." + md5KeyCoode);
        // Results arrive in onGetJoinListSuccess or onGetJoinListFailure.
        workPresenter.getJoinWorkList(userid, token, time, md5KeyCoode, "0");
    }

    /**
     * 方法说明:请求接口获取系统推荐数据
     */
    private void getRecommendData() {
        String url = "/IFS/AdRetrieval/AR_AdSpaceList.ashx";
        long time = System.currentTimeMillis();
        String codeWith = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(codeWith);
        LogUtils.i("....." + md5KeyCoode);
        // Results arrive in onGetRecommendDataSuc; onRecommendDataFail ignores failures, leaving
        // the bottom section as it was.
        workPresenter.getRecommendData(userid, token, time, md5KeyCoode);
    }


    /**
     * 方法说明:获取参与的广告数据成功
     */
    @Override
    public void onGetJoinListSuccess(JoinWorkData data) {
        mBinding.smartRefreshLayout.finishRefresh();
        lists.clear();
        List<JoinWorkData.ItemsBean> items = data.getItems();
        List<JoinWorkData.Adidsarr> objAdidsarr = data.getAdidsarr();
        // adids and batchesSize are replaced only when the response carries a non-empty Adidsarr;
        // otherwise the previous ids and position are kept.
        if(objAdidsarr!=null && !objAdidsarr.isEmpty()){
            JoinWorkData.Adidsarr adidsarr = objAdidsarr.get(0);
            adids = adidsarr.getAdids();
            batchesSize = 0;
        }
        mBinding.llTop.setVisibility(View.VISIBLE);
        if (items != null) {
            lists.addAll(items);
        }
        // lists is a field that is never reassigned, so this check only tests whether any items
        // came back.
        if (lists != null && lists.size() > 0) {
            mBinding.rlvJoin.setVisibility(View.VISIBLE);
            mBinding.noContact.setVisibility(View.GONE);
            mBinding.tvNoMoreData.setVisibility(View.VISIBLE);
        } else {
            mBinding.noContact.setVisibility(View.VISIBLE);
            mBinding.rlvJoin.setVisibility(View.GONE);
            mBinding.tvNoMoreData.setVisibility(View.GONE);
        }
        // After returning from the hide screen the reloaded list stays in edit mode with label 取消
        // and every item marked visible; llEdit and tvBatches keep their current visibility in
        // that branch. Otherwise normal mode is restored.
        if (isBack) {
            isEdit = false;
            tvRight.setText("取消");
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setVisibility(true);
            }
        } else {
            isEdit = true;
            tvRight.setText("编辑");
            mBinding.llEdit.setVisibility(View.GONE);
            mBinding.tvBatches.setVisibility(View.VISIBLE);
        }
        // The master checkbox is cleared on each load while item check flags come from the fresh
        // data.
        mBinding.checkbox.setChecked(false);
        joinWorkAdapter.setEdit(isEdit);
        joinWorkAdapter.notifyDataSetChanged();
        if(itemNetLoading.getVisibility()== View.VISIBLE){
            setNetLoading(mBinding.flParent, itemNetLoading, true, false);
        }
    }

    /**
     * 方法说明:获取参与的广告数据失败
     */
    @Override
    public void onGetJoinListFailure(JoinWorkData data, String msg) {
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.noContact.setVisibility(View.VISIBLE);
        mBinding.rlvJoin.setVisibility(View.GONE);
        mBinding.tvNoMoreData.setVisibility(View.GONE);
        // A message is toasted only when no data object came back and the message is non-empty;
        // the empty view is shown either way.
        if (data == null) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.toastShortShow(this, msg);
            }
        }
        if(itemNetLoading.getVisibility()== View.VISIBLE){
            setNetLoading(mBinding.flParent, itemNetLoading, true, false);
        }
    }


    /**
     * 方法说明:隐藏任务成功
     */
    @Override
    public void onGetHiddenMineAdSuccess(AwardMsgData data) {
        // Removes checked items in place; i-- steps back so the element that shifted into index i
        // is also examined, e.g. with A and B checked at 0 and 1, removing A moves B to 0 and it
        // is removed next.
        for (int i = 0; i < lists.size(); i++) {
            JoinWorkData.ItemsBean itemsBean = lists.get(i);
            boolean ischeck = itemsBean.isIscheck();
            if (ischeck) {
                lists.remove(i);
                i--;
            }
        }
        joinWorkAdapter.notifyDataSetChanged();
        if (lists.size() != 0) {
            mBinding.rlvJoin.setVisibility(View.VISIBLE);
            mBinding.noContact.setVisibility(View.GONE);
            mBinding.tvNoMoreData.setVisibility(View.VISIBLE);
        } else {
            mBinding.checkbox.setChecked(false);
            mBinding.noContact.setVisibility(View.VISIBLE);
            mBinding.rlvJoin.setVisibility(View.GONE);
            mBinding.tvNoMoreData.setVisibility(View.GONE);
        }
    }

    /**
     * 方法说明:隐藏任务失败
     */
    @Override
    public void onGetHiddenMineAdFailure(AwardMsgData data, String msg) {
        ToastUtils.toastShortShow(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked by onGetBatchPrizeSuccess so no dialog is built after destruction.
        isDestory = true;
    }

    /**
     * 方法说明:批量领取奖励成功
     */
    @Override
    public void onGetBatchPrizeSuccess(BatchPriceBean data) {
        if (!isDestory) {
            isClick = true;
            String showmoney = data.getShowmoney();
            String showcoupon = data.getShowcoupon();
            // The dialog gets 1 for the last chunk and 2 otherwise. With 12 adids (resultSize 2,
            // remainder) chunks 0 and 1 get 2 and chunk 2 gets 1; with 10 adids (resultSize 2, no
            // remainder) chunk 0 gets 2 and chunk 1 gets 1.
            if (isRemainder) {
                if (resultSize == batchesSize) {
                    DialogUtils.batchProcessingDialog(this, showmoney, showcoupon, 1, new Callback());
                } else {
                    DialogUtils.batchProcessingDialog(this, showmoney, showcoupon, 2, new Callback());
                }
            } else if (batchesSize == resultSize - 1) {
                DialogUtils.batchProcessingDialog(this, showmoney, showcoupon, 1, new Callback());
            } else {
                DialogUtils.batchProcessingDialog(this, showmoney, showcoupon, 2, new Callback());
            }
            // batchesSize advances after the dialog is built, so a later againtip tap fetches the
            // next chunk; once batchesSize*5 reaches adids.size() it wraps to 0, e.g. with 12
            // adids, after chunk 2 it becomes 3 and 15 >= 12 resets it.
            batchesSize++;
            if (adids != null && batchesSize * 5 >= adids.size()) {
                batchesSize = 0;
            }
        }
    }

    /**
     * 方法说明:批量领取奖励失败
     */
    @Override
    public void onGetBatchPrizeFailure(BatchPriceBean data, String msg) {
        // batchesSize is left unchanged, so the next claim tap retries the same chunk; no dialog
        // or message is shown.
        isClick = true;
    }

    /**
     * Dialog callbacks: confrim reloads the list in normal mode and restarts claiming from the
     * first chunk, while againtip claims the next chunk directly, without the isClick check made
     * in onClick.
     */
    class Callback implements DialogUtils.PopoutCallback {

        @Override
        public void confrim() {
            isBack = false;
            getData();
            batchesSize = 0;
        }

        @Override
        public void againtip() {
            getBatches();
        }
    }

    /**
     * 方法说明:获取系统推荐的数据成功
     */
    @Override
    public void onGetRecommendDataSuc(JoinRecommendData data) {
        List<JoinRecommendData.ListBean> list = data.getList();
        // The recommendation section is shown and refilled only for a non-empty list; an empty or
        // null list hides it and leaves the old items in recommendDataList.
        if (list != null && list.size() > 0) {
            mBinding.llBottomContact.setVisibility(View.VISIBLE);
            recommendDataList.clear();
            recommendDataList.addAll(list);
            joinRecommendRecyclerAdapter.notifyDataSetChanged();
        } else {
            mBinding.llBottomContact.setVisibility(View.GONE);
        }
    }

    /**
     * 方法说明:获取系统推荐的数据失败
     */
    @Override
    public void onRecommendDataFail(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 from HideJoinWorkActivity, started by tvEnterNext, sets isBack and reloads
        // at once; the onResume that follows then skips its own reload.
        if (resultCode == 2 && requestCode == REQUEST_CODE) {
            isBack = true;
            getData();
        }
    }

}
