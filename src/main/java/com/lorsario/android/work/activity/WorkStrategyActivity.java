/*
 * Shows a fixed list of strategy strings, passed in by the caller, in a vertical list under a
 * titled toolbar. launch stores the list as a Serializable extra and onCreate reads it back before
 * the adapter is built, so the cast in launch needs a Serializable list such as ArrayList. The
 * refresh layout is given pull-down and pull-up views, but both gestures are switched off, so the
 * content is not reloaded.
 */
package com.lorsario.android.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.databinding.ActivityWorkStrategyBinding;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;
import com.lorsario.android.work.adapter.WorkStrategyAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述: 任务攻略列表 <br/>
 */
public class WorkStrategyActivity extends BaseActivity {
    private static final String BUNDLE_LIST = "bundle_list";
    private ActivityWorkStrategyBinding mBinding;
    private List<String> lists;

    public static void launch(Activity activity, List<String> lists) {
        Intent intent = new Intent(activity, WorkStrategyActivity.class);
        intent.putExtra(BUNDLE_LIST, (Serializable) lists);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, since every later step reaches views through mBinding;
        // getBundleData must precede initRecyclerView, which hands lists to the adapter.
        setDataBinding();
        getBundleData();
        initToolbar();
        initTwinkLingRefresh();
        initRecyclerView();
    }

    private void getBundleData() {
        Intent intent = getIntent();
        // Yields what launch stored, or null when the activity was started without this extra.
        lists = (List<String>) intent.getSerializableExtra(BUNDLE_LIST);
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_strategy);
        mBinding.setActivity(this);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("任务攻略");
    }

    private void initTwinkLingRefresh() {
         /*刷新头部设置*/
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);
        /*加载尾部设置*/
        BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(loadingView);
        //不允许上拉
        mBinding.tlrl.setEnableLoadmore(false);
        //不允许下拉刷新
        mBinding.tlrl.setEnableRefresh(false);
        // With both gestures disabled, this listener runs only if they are turned on; onLoadMore
        // then only logs.
        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");
                // 延迟200毫秒关闭刷新动画
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopRefreshAnima();
                    }
                }, 200);

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onLoadMore");
            }
        });
    }

    private void stopRefreshAnima() {
        // Finishes both the refresh and the load-more animation, so one method covers either
        // gesture.
        mBinding.tlrl.finishRefreshing();
        mBinding.tlrl.finishLoadmore();
    }

    private void initRecyclerView() {
        WorkStrategyAdapter workStrategyAdapter = new WorkStrategyAdapter(lists, this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rlv.setNestedScrollingEnabled(false);
        // The adapter holds the list read from the intent, so rows match what the caller passed to
        // launch.
        mBinding.rlv.setAdapter(workStrategyAdapter);
    }
}
