/*
 * Confirmation screen shown after an exchange: it reads the eggs charged, the VIP price, an image
 * URL and a description from the launching Intent and renders them once in initView. The deducted
 * amount and the saving (eggs minus vipgoldeggs) are formatted into two highlighted sentences.
 * Either the prize image or the description text is shown, never both. The refresh layout is
 * present but has both pull directions disabled, so its listeners only log.
 */
package com.lorsario.android.change.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.databinding.ActivityExchangeSuccessBinding;
import com.lorsario.android.mycenter.activity.MyExchangeActivity;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;

/**
 * Description :兑换成功之后的页面
 */

public class ExchangeSuccessActivity extends BaseActivity {

    private static final String BUNDLE_EGGS = "eggs";
    private static final String BUNDLE_VIPGOLDEGGS = "vipgoldeggs";
    private static final String BUNDLE_IMGPATH = "imgpath";
    private static final String BUNDLE_DESCRIPT = "descript";

    /**
     * Both amounts default to 0 when the extra is missing.
     */
    private long eggs;
    private long vipgoldeggs;
    private String imgpath;
    private String descript;
    private ActivityExchangeSuccessBinding mBinding;

    public static void launch(Activity context, long eggs, long vipgoldeggs, String imgpath, String descript) {
        Intent intent = new Intent(context, ExchangeSuccessActivity.class);
        intent.putExtra(BUNDLE_EGGS, eggs);
        intent.putExtra(BUNDLE_VIPGOLDEGGS, vipgoldeggs);
        intent.putExtra(BUNDLE_IMGPATH, imgpath);
        intent.putExtra(BUNDLE_DESCRIPT, descript);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        getBundleData();
        initToolbar();
        initTwinkLingRefresh();
        initView();
    }

    private void initView() {
        // Passes the full sentence and the formatted number to match, with colour #FE6040, to
        // StringUtils.matcherSearchTitle.
        mBinding.tvPrice.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"),
                "本次抽奖已扣除您" + StringUtils.formatNum(eggs), StringUtils.formatNum(eggs) + ""));
        // Example: eggs 500 and vipgoldeggs 400 give a saving of 100; if vipgoldeggs exceeds eggs
        // the result is negative and is shown as is.
        long result = eggs - vipgoldeggs;

        mBinding.tvSavePrice.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"),
                "为您节省" + StringUtils.formatNum(result), "节省" + StringUtils.formatNum(result)));

        // An empty or null description selects the image branch, loading imgpath into ivConfirm;
        // otherwise the text replaces the image.
        if (TextUtils.isEmpty(descript)) {
            mBinding.ivConfirm.setVisibility(View.VISIBLE);
            mBinding.tvTip.setVisibility(View.GONE);
            GlideUtils.loadUrl(imgpath, mBinding.ivConfirm, 0, 0, 0, 0);
        } else {
            mBinding.ivConfirm.setVisibility(View.GONE);
            mBinding.tvTip.setVisibility(View.VISIBLE);
            mBinding.tvTip.setText(descript);
        }
    }


    /**
     * 获取Intent 信息
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            eggs = intent.getLongExtra(BUNDLE_EGGS, 0);
            vipgoldeggs = intent.getLongExtra(BUNDLE_VIPGOLDEGGS, 0);
            imgpath = intent.getStringExtra(BUNDLE_IMGPATH);
            descript = intent.getStringExtra(BUNDLE_DESCRIPT);
        }

    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_confirm:
                // ivConfirm is GONE whenever a description is present, so this tap only happens in
                // the image case.
                MyExchangeActivity.launch(this);
                break;
        }
    }


    /**
     * 与View绑定,Model与View联系起来
     */
    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_success);
        mBinding.setActivity(this);
    }

    /*初始化toolbar*/
    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
    }

    /*
     * 初始化刷新控件
     * */
    private void initTwinkLingRefresh() {
        //设置下拉HeaderView
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);
        //设置上拉BottomView
        BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(loadingView);
        // Both pulls are disabled, so the listener below only logs and never loads data.
        mBinding.tlrl.setEnableLoadmore(false);
        mBinding.tlrl.setEnableRefresh(false);
        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onLoadMore");
            }
        });
    }
}
