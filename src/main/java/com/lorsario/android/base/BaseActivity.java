package com.lorsario.android.base;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.lorsario.android.R;
import com.lorsario.android.utils.ScreenUtils;

/**
 * The base of the app's screens. Each one is registered with the application's activity manager
 * while it lives. A screen either sets its own layout and calls initImmersionBar and initToolbar,
 * or hands its content view to setTitleVisibility, which puts the shared title bar (back arrow,
 * title, right-hand text) above it.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The title and right-hand text of the bar made by setTitleVisibility.
     */
    protected TextView tvTitle;
    protected TextView tvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().getActivityManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        BaseApplication.getInstance().getActivityManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Status bar of the given colour (e.g. "#ffffff") with dark or light icons; the view with id
     * topViewId, at the top of the layout, takes the status bar's height.
     */
    protected void initImmersionBar(String color, boolean darkFont, int topViewId) {
        ImmersionBar.with(this)
                .statusBarColor(color)
                .statusBarDarkFont(darkFont)
                .statusBarView(topViewId)
                .init();
    }

    /**
     * Makes toolbar the action bar with the given title; with showBack its navigation arrow
     * closes the screen unless handleNvgOnClickListener takes the click.
     */
    protected void initToolbar(Toolbar toolbar, boolean showBack, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (showBack && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> {
            if (!handleNvgOnClickListener()) {
                finish();
            }
        });
    }

    /**
     * Whether the screen handles the toolbar's back arrow itself; if not, the arrow closes it.
     */
    protected boolean handleNvgOnClickListener() {
        return false;
    }

    /**
     * Sets view as the screen's content under the shared title bar showing title.
     *
     * @param hideTitle     true leaves the title bar out
     * @param view          the screen's content
     * @param title         the title shown in the bar
     * @param hideStatusBar true lets the content run up under the status bar; otherwise a white
     *                      strip of the status bar's height stands above everything
     */
    public void setTitleVisibility(boolean hideTitle, View view, String title, boolean hideStatusBar) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        View statusView = new View(this);
        statusView.setBackgroundColor(Color.WHITE);
        statusView.setVisibility(hideStatusBar ? View.GONE : View.VISIBLE);
        root.addView(statusView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this)));

        RelativeLayout titleBar = new RelativeLayout(this);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setVisibility(hideTitle ? View.GONE : View.VISIBLE);

        ImageView ivBack = new ImageView(this);
        ivBack.setImageResource(R.drawable.abc_ic_ab_back_material);
        ivBack.setColorFilter(Color.parseColor("#333333"));
        ivBack.setScaleType(ImageView.ScaleType.CENTER);
        ivBack.setContentDescription("返回");
        ivBack.setOnClickListener(v -> {
            if (!handleNvgOnClickListener()) {
                finish();
            }
        });
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
                ScreenUtils.dip2px(this, 48), ViewGroup.LayoutParams.MATCH_PARENT);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleBar.addView(ivBack, backParams);

        tvTitle = new TextView(this);
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setSingleLine(true);
        tvTitle.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(tvTitle, titleParams);

        tvRight = new TextView(this);
        tvRight.setTextColor(Color.parseColor("#333333"));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setCompoundDrawablePadding(ScreenUtils.dip2px(this, 4));
        int padding = ScreenUtils.dip2px(this, 15);
        tvRight.setPadding(padding, 0, padding, 0);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        titleBar.addView(tvRight, rightParams);

        root.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(this, 44)));
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /**
     * Transparent status bar with dark icons, for the screens laid out by setTitleVisibility.
     */
    protected void setImmer() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * The title of the bar made by setTitleVisibility.
     */
    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * The text at the right end of the bar made by setTitleVisibility; empty until the screen
     * fills it.
     */
    public TextView getTvRight() {
        return tvRight;
    }

    /**
     * Shows or hides the content view and the loading view; does nothing if either is null.
     */
    public void setNetLoading(View viewResult, View viewLoading, boolean isViResult, boolean isViLoaing) {
        if (viewResult == null || viewLoading == null) {
            return;
        }
        viewResult.setVisibility(isViResult ? View.VISIBLE : View.GONE);
        viewLoading.setVisibility(isViLoaing ? View.VISIBLE : View.GONE);
    }
}
