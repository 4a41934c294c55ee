/*
 * Shows a full-width drop-down menu of shop kinds below a header view, laid out as a five-column
 * grid, with a slide and fade for showing and hiding. The one open PopupWindow is kept in the
 * static popupShopMenue, which every part reads: the show path creates it if null, and both
 * EndAnimListener and the window's dismiss listener set it back to null. Hiding is always animated
 * first: a 500 ms slide up of the grid with a fade of the backdrop, after which EndAnimListener
 * dismisses the window. The close icon, the backdrop and any grid item all start that same hide
 * sequence.
 */
package com.lorsario.android.activity.shop.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.adapter.PopShopKindAdapter;
import com.lorsario.android.activity.shop.bean.ShopColumnbBean;
import com.lorsario.android.utils.LogUtils;

import java.util.List;

public class PopUtils {
    /**
     * Shared across calls and activities; null means no menu window exists, and it is reset to
     * null whenever the window is dismissed.
     */
    public static PopupWindow popupShopMenue;

    /**
     * Inflates a new menu view and adapter for poplist on every call, then either opens the menu
     * under headview or, if the stored window is already showing, starts the hide sequence.
     */
    public static void showHomeShopMenue(Activity activity, List<ShopColumnbBean.TypelistBean> poplist, View headview) {
        View popView = activity.getLayoutInflater().inflate(R.layout.activity_shop_menue, null);
        RecyclerView recyclerShopSenu = (RecyclerView) popView.findViewById(R.id.recycler_shop_menu);
        ImageView iv_close = popView.findViewById(R.id.iv_close);
        View layout_all = popView.findViewById(R.id.layout_all);
        // Five items per row in the kind grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5);
        recyclerShopSenu.setLayoutManager(gridLayoutManager);
        recyclerShopSenu.setNestedScrollingEnabled(false);
        PopShopKindAdapter popShopKindAdapter = new PopShopKindAdapter(activity, poplist);
        recyclerShopSenu.setAdapter(popShopKindAdapter);
        if (popupShopMenue == null) {
            // The window spans the full display width; -2 is the ViewGroup.LayoutParams value for
            // wrap content, so its height follows the menu content.
            popupShopMenue = new PopupWindow(popView, activity.getWindowManager().getDefaultDisplay().getWidth(), -2);
            // 设置背景颜色
            popupShopMenue.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
            // 设置可以获取焦点
            popupShopMenue.setFocusable(true);
            // 设置点击外部可以让popWindow消失
            popupShopMenue.setBackgroundDrawable(new BitmapDrawable());
            // Captured so the listener below clears the static field only when it still holds this
            // window, never a newer one made after it.
            final PopupWindow createdWindow = popupShopMenue;
            // 外部点击或返回键关闭时也重置，下次调用重新创建
            popupShopMenue.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (popupShopMenue == createdWindow) {
                        popupShopMenue = null;
                    }
                }
            });
        }
        // A call while the menu is open acts as a toggle and closes it with the same animations
        // the close controls use.
        if (popupShopMenue.isShowing()) {
            Animation animationhide = createVerticalAnimation(0f, -1f);
            recyclerShopSenu.startAnimation(animationhide);
            layout_all.startAnimation(setBackAnim(1f, 0f));
            animationhide.setAnimationListener(new EndAnimListener(recyclerShopSenu));
        } else {
            LogUtils.d("PopupWindow", "我弹出来了");
            layout_all.startAnimation(setBackAnim(0f, 1f));
            showPopupWindow(recyclerShopSenu, headview);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animationhide = createVerticalAnimation(0f, -1f);
                layout_all.startAnimation(setBackAnim(1f, 0f));
                recyclerShopSenu.startAnimation(animationhide);
                animationhide.setAnimationListener(new EndAnimListener(recyclerShopSenu));
            }
        });
        layout_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animationhide = createVerticalAnimation(0f, -1f);
                layout_all.startAnimation(setBackAnim(1f, 0f));
                recyclerShopSenu.startAnimation(animationhide);
                animationhide.setAnimationListener(new EndAnimListener(recyclerShopSenu));
            }
        });
        popShopKindAdapter.setOnItemClickListener(new PopShopKindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                Animation animationhide = createVerticalAnimation(0f, -1f);
                layout_all.startAnimation(setBackAnim(1f, 0f));
                recyclerShopSenu.startAnimation(animationhide);
                animationhide.setAnimationListener(new EndAnimListener(recyclerShopSenu));
            }
        });
    }

    /**
     * Animation listener that, when a hide slide ends, dismisses the shared menu window, clears
     * the animation on the given view and clears popupShopMenue.
     */
    public static class EndAnimListener implements Animation.AnimationListener {
        private View mRootView;

        public EndAnimListener(View recyclerShopSenu) {
            mRootView = recyclerShopSenu;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Several hide animations can end one after another, such as after taps on the close
            // icon and on the backdrop; the null check makes only the first one dismiss the window
            // and the others do nothing.
            if (popupShopMenue != null) {
                popupShopMenue.dismiss();
                mRootView.clearAnimation();
                popupShopMenue = null;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Requires popupShopMenue to be non-null; shows it directly under headview with no offset and
     * slides mRootView down into place.
     */
    public static void showPopupWindow(final View mRootView, View headview) {
        // 设置显示的动画
        LogUtils.d("PopupWindow", "我弹出来了1");
        // From -1 to 0 of the view's own height, so the grid starts one full height above its
        // place and slides down to rest.
        Animation showAnim = createVerticalAnimation(-1f, 0f);
        // 显示PopupWindow窗口
        popupShopMenue.showAsDropDown(headview, 0, 0);
        // 开始动画
        mRootView.startAnimation(showAnim);

        // 设置动画结束的时候响应
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // 动画结束时，消除动画
                mRootView.clearAnimation();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Vertical slide measured in multiples of the view's own height, with no horizontal movement;
     * 500 ms with deceleration, so motion slows as it ends.
     */
    private static Animation createVerticalAnimation(float fromY, float toY) {
        Animation mAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                fromY, Animation.RELATIVE_TO_SELF, toY);
        mAnimation.setDuration(500);
        mAnimation.setInterpolator(new DecelerateInterpolator());
        return mAnimation;
    }

    /**
     * Despite their names, startDegree and endDegree are alpha values: 0f to 1f fades in, 1f to 0f
     * fades out, over 500 ms.
     */
    private static Animation setBackAnim(float startDegree, float endDegree) {
        Animation alphaAnimation = new AlphaAnimation(startDegree,
                endDegree);
        alphaAnimation.setDuration(500);
        return alphaAnimation;
    }

}
