/*
 * Shows the phone number that was just bound, masking the middle digits when it has 11 characters.
 * The number arrives as an intent extra from the binding screen, and the confirm button forwards
 * it to UpdateBindingPhoneActivity before closing this screen.
 */
package com.lorsario.android.change.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.databinding.ActivityMobileBindingSuccessBinding;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;

public class MobileBindingSuccessActivity extends BaseActivity {


    private ActivityMobileBindingSuccessBinding mBinding;
    private static final String BUNDLE_PHONE = "phone";
    private String phone;

    /**
     * The phone extra may be null; initView then sets null text.
     */
    public static void launch(Activity activity, String phone) {
        Intent intent = new Intent(activity, MobileBindingSuccessActivity.class);
        intent.putExtra(BUNDLE_PHONE, phone);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, String phone, int requestCode) {
        Intent intent = new Intent(activity, MobileBindingSuccessActivity.class);
        intent.putExtra(BUNDLE_PHONE, phone);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBundleData must run before initView, which reads phone. The toolbar does not depend
        // on it.
        setDataBinding();
        initToolbar();
        getBundleData();
        initTwinkLingRefresh();
        initView();

    }
    /**
     * 初始化手机号
     */
    private void initView() {
        // For an 11-character number, the first three characters, four asterisks and the last four
        // are kept, for example 12345678901 becomes 123****8901. Any other length or an empty
        // value is shown unchanged.
        if(!TextUtils.isEmpty(phone)&&phone.length()==11){
            String s = phone.substring(0, 3);
            String formatPhone=s+"****"+phone.substring(7,phone.length());
            mBinding.tvPhone.setText(formatPhone);
        }else{
            mBinding.tvPhone.setText(phone);
        }
    }


    private void getBundleData() {
        Intent intent=getIntent();
        if(intent!=null){
            phone=intent.getStringExtra(BUNDLE_PHONE);
        }
    }


    /**
     * 绑定
     */
    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_binding_success);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("手机绑定");
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Hands the unmasked number on and finishes, so back from the next screen skips
                // this one.
                UpdateBindingPhoneActivity.launch(this,phone);
                finish();
                break;
        }
    }

    private void initTwinkLingRefresh() {
        //上拉刷新下拉加载
        TopRefreshView topRefreshView = new TopRefreshView(this);
        topRefreshView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(topRefreshView);
        BottomRefreshView bottomRefreshView = new BottomRefreshView(this);
        bottomRefreshView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(bottomRefreshView);
        // Both pull gestures are off; the refresh layout only hosts the content and the listener
        // just logs.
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
