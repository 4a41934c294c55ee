/*
 * Shows the user's rebate screen. onCreate inflates the layout and sets the status bar, then
 * initView looks up the views, fills in text and click handlers, and puts three RabateFragment
 * pages in a ViewPager linked to the XTabLayout. Tapping the right-hand toolbar text opens an
 * in-app web page, and the back icon closes the screen. The views are stored in fields once, and
 * the later setup reads those fields.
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
import com.lorsario.android.rebate.fragment.RabateFragment;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.weigth.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明：我的返利
 */

public class MyRabateActivity extends BaseActivity {

    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvRight;

    private XTabLayout xTablayout;
    private ViewPager viewpager;

    //跳转
    public static void launch(Activity from) {
        Intent intent = new Intent(from, MyRabateActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rabate);
        // Runs after setContentView so the top_view id it receives refers to a view in the
        // inflated layout.
        initImmersionBar("#ffffff", true,R.id.top_view);
        initView();
    }

    private void initView() {
        toolbar= (Toolbar) findViewById(R.id.toolbar);
        tvTitle= (TextView) findViewById(R.id.tv_title);
        tvRight= (TextView) findViewById(R.id.tv_right);
        xTablayout= (XTabLayout) findViewById(R.id.xTablayout);
        viewpager= (ViewPager) findViewById(R.id.viewpager);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is the base URL and the rebate path joined directly, so any
                // separator between them has to be in one of the two constants.
                ComH5Activity.launch(MyRabateActivity.this, ProjectConfig.BASE_URL+ProjectConfig.RABATE_URL, 1000);
            }
        });
        // Both calls use the fields assigned just above, so they must stay after the findViewById
        // lookups or they would hit null views.
        initViewData();

        setViewPager();
    }

    /**
     * 设置初始化数据
     */
    private void initViewData(){
        tvTitle.setText("我的返利");
        tvRight.setText("帮助中心");
        tvRight.setTextColor(Color.parseColor("#618DFB"));
        toolbar.setNavigationIcon(R.mipmap.img_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 设置tab
     */
    private void setViewPager() {
        final List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // Each page gets its own argument. Fragment index i pairs with title index i, so the first
        // tab shows the fragment created with "1".
        RabateFragment rabateFragmentF=RabateFragment.newInstance("1");
        RabateFragment rabateFragmentS=RabateFragment.newInstance("2");
        RabateFragment rabateFragmentT=RabateFragment.newInstance("3");

        fragments.add(rabateFragmentF);
        fragments.add(rabateFragmentS);
        fragments.add(rabateFragmentT);

        titles.add("全部");
        titles.add("待返利");
        titles.add("已返利");

        // Fragments and titles are parallel lists of three, so each page gets one tab label.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);

        viewpager.setAdapter(tabFragmentAdapter);
        // The pager gets its adapter before it is linked to the tab layout.
        xTablayout.setupWithViewPager(viewpager);
    }

}
