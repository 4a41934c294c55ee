/*
 * Shows a screen explaining how to turn on push notifications. Its confirm button hands over to
 * NoticeUtils.gotoSet, and launch starts the screen from any Activity.
 */
package com.lorsario.android.information.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.databinding.ActivityOpenNoticBinding;
import com.lorsario.android.information.utils.NoticeUtils;

public class OpenNoticActivity extends BaseActivity {
    private ActivityOpenNoticBinding mBinding;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, OpenNoticActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setDataBinding must run first, because initToolbar and the click listener both read the
        // mBinding it creates.
        super.onCreate(savedInstanceState);
        setDataBinding();
        initToolbar();
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去设置
                NoticeUtils.gotoSet(OpenNoticActivity.this);
            }
        });
    }

    private void setDataBinding() {
        // Inflates the layout, sets it as the content view and returns the binding in one step.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_open_notic);
        mBinding.setActivity(this);
        // Runs after setContentView so that the top_view id passed here already exists in the
        // layout.
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void initToolbar() {
        // Passes an empty toolbar title; the visible title goes into tvTitle below.
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("开启推送教程");
    }
}
