/*
 * Shows the user's hidden task list and lets them check entries and submit the checked ones
 * through WorkPresenter. onResume and pull-to-refresh both call getData, which signs the request
 * with an MD5 of app, device, user, token, time, path and key strings. The presenter answers
 * through the JoinWorkView callbacks, which refill the lists field that JoinWorkAdapter displays.
 * Checking a row updates its bean and resyncs the select-all checkbox, while the submit button
 * joins the checked adids into a comma list for reAdids. On success the checked beans are dropped
 * from lists, and back, by toolbar or key, finishes with result code 2.
 */
package com.lorsario.android.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.lorsario.android.databinding.ActivityHideJoinWorkBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.work.adapter.JoinWorkAdapter;
import com.lorsario.android.work.data.AwardMsgData;
import com.lorsario.android.work.data.BatchPriceBean;
import com.lorsario.android.work.data.JoinRecommendData;
import com.lorsario.android.work.data.JoinWorkData;
import com.lorsario.android.work.mvp.WorkContract;
import com.lorsario.android.work.mvp.WorkPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐藏任务列表
 */

public class HideJoinWorkActivity extends BaseActivity implements WorkContract.JoinWorkView,View.OnClickListener{


    private ActivityHideJoinWorkBinding mBinding;


    private WorkPresenter workPresenter;
    private JoinWorkAdapter joinWorkAdapter;

    private TextView tvTitle;
    private ImageView ivBack;
    private TextView tvTipOne;
    private TextView tvTipTwo;

    /**
     * Rows shown by joinWorkAdapter, which is built from this list; every change here is followed
     * by a notify call on the adapter.
     */
    private ArrayList<JoinWorkData.ItemsBean> lists =  new ArrayList<>();
    /**
     * Stays 0, and token stays null, when no login data exists; both are still hashed and sent.
     */
    private long userid;
    private String token;
    /**
     * Comma-joined adids of the checked rows, rebuilt on each submit tap.
     */
    private String upAdid="";
    /**
     * Scratch list refilled on every row check, only to test whether any row is unchecked.
     */
    private ArrayList<Boolean> stateList = new ArrayList<>();

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, HideJoinWorkActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        initToolbar();
        // The loading view stays up until a list callback makes flParent visible.
        mBinding.flParent.setVisibility(View.GONE);
        mBinding.llNetLoaidng.setVisibility(View.VISIBLE);
        // The presenter and credentials must exist before onResume makes the first getData call.
        initRequestData();
        initRecyclerView();
        initRefresh();
    }

    private void setDataBinding() {
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_hide_join_work);
        initImmersionBar("#ffffff",true,R.id.top_view);
    }

    /**
     * 初始化
     */
    private void initToolbar() {
        tvTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_back);
        tvTitle.setText("隐藏任务列表");

        tvTipOne = findViewById(R.id.tv_tip_one);
        tvTipTwo = findViewById(R.id.tv_tip_two);
        tvTipOne.setText("您没有隐藏任务!");
        tvTipTwo.setVisibility(View.GONE);
        mBinding.checkbox.setOnClickListener(this);
        mBinding.tvCheckAll.setOnClickListener(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 2 tells the caller this screen closed; the back key sends the same
                // code.
                setResult(2);
                finish();
            }
        });
    }

    /**
     * 登录信息
     */
    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData!=null)
        {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        workPresenter=new WorkPresenter(this,getApplicationContext());
    }

    /**
     * 初始化appadter
     */
    private void initRecyclerView() {
        joinWorkAdapter = new JoinWorkAdapter(lists,this,false);
        mBinding.rlvJoin.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mBinding.rlvJoin.setNestedScrollingEnabled(false);
        mBinding.rlvJoin.setAdapter(joinWorkAdapter);
        initClick();
    }

    /**
     * 刷新
     */

    private void initRefresh() {
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                getData();
            }
        });

        mBinding.smartRefreshLayout.setRefreshHeader(new InformationTopRefreshView(this,46));
    }

    /**
     * 勾选监听，全部勾选时同步全选框
     */
    private void initClick() {
        joinWorkAdapter.setOnCheckedListener(new JoinWorkAdapter.CheckedListener() {
            @Override
            public void checkedListener(int position, boolean isChecked) {

                LogUtils.d("HideJoinWorkActivity","position:"+position+"--"+lists.size());
                // position indexes lists directly, so the adapter must report positions within
                // this list.
                JoinWorkData.ItemsBean itemsBean = lists.get(position);
                itemsBean.setIscheck(isChecked);
                // Example: three rows with the third unchecked give [true, true, false], which
                // contains false, so select-all is cleared; when all are true it is set.
                stateList.clear();
                for (int i=0;i<lists.size();i++)
                {
                    JoinWorkData.ItemsBean itemsBean1 = lists.get(i);
                    boolean ischeck = itemsBean1.isIscheck();
                    stateList.add(ischeck);
                }
                if (stateList.contains(false))
                {
                    mBinding.checkbox.setChecked(false);
                }
                else
                {
                    mBinding.checkbox.setChecked(true);
                }

            }
        });

        mBinding.tvHideChecked.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.checkbox:
                // A CheckBox has already toggled itself when its click listener runs, so this is
                // the new state applied to every row.
                boolean checked = mBinding.checkbox.isChecked();
                for (int i=0;i<lists.size();i++)
                {
                    JoinWorkData.ItemsBean itemsBean = lists.get(i);
                    itemsBean.setIscheck(checked);
                }
                joinWorkAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_check_all:
                // A tap on the label does not toggle the box itself, so it is flipped here and the
                // new state is copied to every row.
                mBinding.checkbox.setChecked(!mBinding.checkbox.isChecked());
                for (int i=0;i<lists.size();i++)
                {
                    JoinWorkData.ItemsBean itemsBean = lists.get(i);
                    itemsBean.setIscheck(mBinding.checkbox.isChecked());
                }
                // Posted to the current thread's looper, so the refresh runs after this click
                // handler returns.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        joinWorkAdapter.notifyDataSetChanged();
                    }
                });
                break;

            case R.id.tv_hide_checked:
                // Cleared first so adids from an earlier tap are not sent again.
                upAdid="";
                for (int i=0;i<lists.size();i++)
                {
                    JoinWorkData.ItemsBean itemsBean = lists.get(i);
                    boolean ischeck = itemsBean.isIscheck();
                    if (ischeck) {
                        long adid = itemsBean.getAdid();
                        // Example: checked adids 12 and 40 build "12,40,"; the trailing comma is
                        // cut below, giving "12,40".
                        upAdid = upAdid+ adid +",";
                    }
                }
                // No row checked leaves the string empty, so a toast is shown and no request is
                // made.
                if ("".equals(upAdid))
                {
                    ToastUtils.toastShortShow(this,"请选择要隐藏的任务");
                    return;
                }
                upAdid = upAdid.substring(0, upAdid.length() - 1 );
                reAdids(upAdid);
                break;
        }

    }


    private void reAdids(String upAdid)
    {
        // The same time value is both hashed and sent, so it must come from this single read.
        long time = System.currentTimeMillis();
        // Key order is APP_FROM, device id, userid, token, time, the trimmed path and APP_KEY;
        // changing any part or the order changes the hash.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_ReHiddenMineAd.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        workPresenter.getReHiddenMineAd(userid,token,time,md5KeyCoode,upAdid);
    }
    /**
     * 获取数据
     */

    private void getData()
    {
        long time = System.currentTimeMillis();
        // Same signing scheme as reAdids, but over the list endpoint's path.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_MineAdlist.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        workPresenter.getJoinWorkList(userid,token,time,md5KeyCoode,"1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, which includes the first start after onCreate.
        getData();
    }

    @Override
    public void onGetJoinListSuccess(JoinWorkData obj) {
        // Ends the pull-to-refresh animation whether or not items came back.
        mBinding.smartRefreshLayout.finishRefresh();
        // Cleared before appending, so a response with null items leaves the list empty.
        lists.clear();
        List<JoinWorkData.ItemsBean> items = obj.getItems();
        if (items != null) {
            for (int i=0;i<items.size();i++)
            {
                JoinWorkData.ItemsBean itemsBean = items.get(i);
                itemsBean.setVisibility(true);
            }
            lists.addAll(items);
        }

            mBinding.flParent.setVisibility(View.VISIBLE);
            mBinding.llNetLoaidng.setVisibility(View.GONE);

            // A non-empty list shows the rows and the edit bar; an empty one shows only the
            // no-content view.
            if (lists != null && lists.size() > 0) {

                mBinding.rlvJoin.setVisibility(View.VISIBLE);
                mBinding.noContact.setVisibility(View.GONE);
                mBinding.llEdit.setVisibility(View.VISIBLE);

            } else {
                mBinding.noContact.setVisibility(View.VISIBLE);
                mBinding.rlvJoin.setVisibility(View.GONE);
                mBinding.llEdit.setVisibility(View.GONE);
            }
            joinWorkAdapter.notifyDataSetChanged();
    }



    @Override
    public void onGetJoinListFailure(JoinWorkData obj, String msg) {
        // A failed load shows the empty state and hides the rows, whatever lists still holds.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.flParent.setVisibility(View.VISIBLE);
        mBinding.llNetLoaidng.setVisibility(View.GONE);

        mBinding.noContact.setVisibility(View.VISIBLE);
        mBinding.rlvJoin.setVisibility(View.GONE);
        mBinding.llEdit.setVisibility(View.GONE);

        // The message is shown only when no response object came back and the message has text.
        if (obj == null && !TextUtils.isEmpty(msg)) {
            ToastUtils.toastShortShow(this, msg);
        }
    }

    /**
     * Required by WorkContract.JoinWorkView; this screen does nothing with batch prize results.
     */
    @Override
    public void onGetBatchPrizeSuccess(BatchPriceBean obj) {

    }

    @Override
    public void onGetBatchPrizeFailure(BatchPriceBean obj, String msg) {

    }

    @Override
    public void onGetHiddenMineAdSuccess(AwardMsgData obj) {

        // Walking forward and stepping i back after each removal keeps the index on the element
        // that shifted into slot i. Example: [A checked, B checked, C]: A is removed at 0, i
        // returns to 0, B is removed, i returns to 0, and C stays.
        for (int i=0;i<lists.size();i++)
        {
            JoinWorkData.ItemsBean itemsBean = lists.get(i);
            boolean ischeck = itemsBean.isIscheck();
            if (ischeck)
            {
                lists.remove(i);
                i--;
            }
        }
       joinWorkAdapter.notifyDataSetChanged();

        // Once nothing remains, select-all is cleared and the empty view replaces the rows and
        // edit bar.
        if (lists.size()==0)
        {

            mBinding.checkbox.setChecked(false);
            mBinding.noContact.setVisibility(View.VISIBLE);
            mBinding.rlvJoin.setVisibility(View.GONE);
            mBinding.llEdit.setVisibility(View.GONE);
        }
        else
        {

            mBinding.noContact.setVisibility(View.GONE);
            mBinding.rlvJoin.setVisibility(View.VISIBLE);
            mBinding.llEdit.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onGetHiddenMineAdFailure(AwardMsgData obj, String msg) {

        // The empty view is shown and the rows hidden, even though lists is left unchanged.
        ToastUtils.toastShortShow(this,msg);
        mBinding.noContact.setVisibility(View.VISIBLE);
        mBinding.rlvJoin.setVisibility(View.GONE);
        mBinding.llEdit.setVisibility(View.GONE);
    }

    /**
     * Recommendation callbacks come from the same view contract and are unused on this screen.
     */
    @Override
    public void onGetRecommendDataSuc(JoinRecommendData obj) {

    }

    @Override
    public void onRecommendDataFail(String msg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key matches the toolbar back arrow: result code 2 and finish, with the
        // event consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(2);
            finish();
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }
}
