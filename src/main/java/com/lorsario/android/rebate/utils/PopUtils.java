/*
 * Shows a full-width drop-down panel of text tags below a header view. The tag area slides down
 * while the backdrop fades in, and both animations are reversed before closing. The single
 * PopupWindow lives in the static popupPddMenue. showPinduoduoShopMenue creates and assigns it,
 * showPopupWindow displays it, and EndAnimListener dismisses it and clears the field when the
 * closing slide ends. Because the field is shared, showPopupWindow must run only after it is
 * assigned, and opening another menu replaces the stored reference.
 */
package com.lorsario.android.rebate.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorsario.android.R;
import com.lorsario.android.utils.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class PopUtils {

    //商家菜单栏弹框
    public static PopupWindow popupPddMenue;


    /**
     * 动画
     *
     * @param mRootView
     * @param headview  headview是活动的头部 用于动画弹出
     */
    public static void showPopupWindow(final View mRootView, View headview) {
        // Expects popupPddMenue to be non-null. mRootView is the view that slides down from one of
        // its own heights above its place.
        LogUtils.d("PopupWindow", "我弹出来了1");
        //开启动画
        Animation showAnim = createVerticalAnimation(-1.0f, 0.0f);
        // Only on API level 24 exactly is the window placed at an absolute screen position: x 0
        // and y equal to headview's on-screen top plus its height. That puts the window's top at
        // headview's bottom edge. Other levels anchor it with showAsDropDown under headview.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            headview.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            popupPddMenue.showAtLocation(headview, Gravity.NO_GRAVITY, 0, y + headview.getHeight());
        } else {
            popupPddMenue.showAsDropDown(headview, 0, 0);
        }

        mRootView.startAnimation(showAnim);
        // The listener is attached after the animation starts, and it clears the finished
        // animation from mRootView when it ends.
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mRootView.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 垂直平移动画
     *
     * @param fromY
     * @param toY
     * @return
     */
    private static Animation createVerticalAnimation(float fromY, float toY) {
        // Offsets are fractions of the view's own height. (-1, 0) starts one full height above and
        // ends in place, while (0, -1) moves the view up by its height. The slide runs 500 ms and
        // decelerates.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF,
                toY);
        animation.setDuration(500);
        DecelerateInterpolator itp = new DecelerateInterpolator();
        animation.setInterpolator(itp);
        return animation;
    }

    /**
     * Attached to the closing slide. When it ends, it dismisses the shared window, clears the
     * view's animation and sets popupPddMenue to null. A later end event therefore does nothing.
     */
    public static class EndAnimListener implements Animation.AnimationListener {

        private View mRootView;

        public EndAnimListener(View recyclerShopSenu) {
            this.mRootView = recyclerShopSenu;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (popupPddMenue != null) {
                popupPddMenue.dismiss();
                mRootView.clearAnimation();
                popupPddMenue = null;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

    }

    private static Animation setBackAnim(float start, float end) {
        // Fades alpha from start to end over 500 ms, the same length as the slide; used on the
        // layout_all backdrop.
        Animation animation = new AlphaAnimation(start, end);
        animation.setDuration(500);
        return animation;
    }


    /**
     * 显示拼多多商家信息
     *
     * @param activity
     * @param poplist
     * @param headview
     * @param popuCallBack
     */
    public static void showPinduoduoShopMenue(final Activity activity, List<String> poplist, View headview, final PopuCallBack popuCallBack) {
        //初始化分类的布局
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        final View popupViewshopmenue = layoutInflater.inflate(R.layout.activity_shop_menue_pinduoduo, null);
        final TagFlowLayout tag_flowlayout = (TagFlowLayout) popupViewshopmenue.findViewById(R.id.tag_flowlayout);
        final ImageView ivClose = (ImageView) popupViewshopmenue.findViewById(R.id.iv_close);
        final View layoutAll = popupViewshopmenue.findViewById(R.id.layout_all);
        // The window is as wide as the default display and as tall as its content.
        popupPddMenue = new PopupWindow(popupViewshopmenue, activity.getWindowManager().getDefaultDisplay().getWidth(),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popupPddMenue.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        popupPddMenue.setFocusable(true);
        popupPddMenue.setBackgroundDrawable(new BitmapDrawable());
        // The backdrop fade-in starts before the window is shown; the slide of the tag area starts
        // inside showPopupWindow.
        layoutAll.startAnimation(setBackAnim(0.0f, 1.0f));

        // Runs only after popupPddMenue is assigned above, because showPopupWindow reads that
        // field.
        showPopupWindow(tag_flowlayout, headview);

        // Each string in poplist becomes one inflated item view, so a tag's click position is its
        // index in poplist.
        tag_flowlayout.setAdapter(new TagAdapter<String>(poplist) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = View.inflate(activity, R.layout.item_flow_pinduoduo, null);
                TextView tv_contact = (TextView) view.findViewById(R.id.tv_contact);
                tv_contact.setText(s);
                return view;
            }
        });

        tag_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The caller is notified first. The window is then dismissed at once, without the
                // closing animation.
                popuCallBack.itemClick(position);
                if (popupPddMenue != null) {
                    popupPddMenue.dismiss();
                }
                return true;
            }
        });
        // The × and a tap on the backdrop run the same close sequence. The backdrop fades out, the
        // tags slide up, and EndAnimListener dismisses the window when the slide ends.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = createVerticalAnimation(0.0f, -1.0f);
                layoutAll.startAnimation(setBackAnim(1.0f, 0.0f));
                tag_flowlayout.startAnimation(animation);
                animation.setAnimationListener(new PopUtils.EndAnimListener(tag_flowlayout));
            }
        });
        layoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = createVerticalAnimation(0.0f, -1.0f);
                layoutAll.startAnimation(setBackAnim(1.0f, 0.0f));
                tag_flowlayout.startAnimation(animation);
                animation.setAnimationListener(new PopUtils.EndAnimListener(tag_flowlayout));
            }
        });
    }

    /**
     * Receives the index in poplist of the tapped tag.
     */
    public interface PopuCallBack {
        void itemClick(int postion);
    }

}
