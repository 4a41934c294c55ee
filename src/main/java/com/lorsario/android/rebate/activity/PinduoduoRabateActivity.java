/*
 * Shows a rebate list page with a toolbar, a help link and three tabs. onCreate sets the layout
 * and immersive bar, then initView finds the views, wires the click handlers and builds the pager.
 * Each tab holds a PinduoduoRabateFragment created with the key "1", "2" or "3".
 */
package com.lorsario.android.rebate.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.lucky28.adapter.TabFragmentAdapter;
import com.lorsario.android.rebate.fragment.PinduoduoRabateFragment;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.weigth.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PinduoduoRabateActivity extends BaseActivity {
    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvRight;
    private XTabLayout xTablayout;
    private ViewPager viewpager;

    public static void launch(Activity context) {
        Intent intent = new Intent(context, PinduoduoRabateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initImmersionBar and initView look up views by id.
        setContentView(R.layout.activity_my_rabate_pinduoduo);
        initImmersionBar("#ffffff", true, R.id.top_view);

        initView();
    }

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        xTablayout = (XTabLayout) findViewById(R.id.xTablayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        // The help text opens the same H5 help page as the right button of PinduoduoActivity.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComH5Activity.launch(PinduoduoRabateActivity.this, ProjectConfig.BASE_URL + "/Pages/CustomerService/pddHelper.aspx",1000);
            }
        });
        initViewData();
        setViewPager();

    }

    private void initViewData() {
        tvTitle.setText("我的返利");
        tvRight.setText("帮助中心");
        tvRight.setTextColor(Color.parseColor("#618DFB"));
        // The back arrow in the toolbar closes the page.
        toolbar.setNavigationIcon(R.mipmap.img_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fragments and titles are added in the same order, so tab i gets key i+1: "全部" gets "1",
     * "待返利" gets "2" and "已返利" gets "3". initView calls this only once.
     */
    private void setViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        PinduoduoRabateFragment rabateFragmentF = PinduoduoRabateFragment.newInstance("1");
        PinduoduoRabateFragment rabateFragmentS = PinduoduoRabateFragment.newInstance("2");
        PinduoduoRabateFragment rabateFragmentT = PinduoduoRabateFragment.newInstance("3");
        fragments.add(rabateFragmentF);
        fragments.add(rabateFragmentS);
        fragments.add(rabateFragmentT);
        titles.add("全部");
        titles.add("待返利");
        titles.add("已返利");
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(tabFragmentAdapter);
        xTablayout.setupWithViewPager(viewpager);
    }
}
