/*
 * Shows three full-screen, non-cancelable guide overlays, each sized after layout so that its
 * bands line up with a target view on the screen underneath. Each method inflates a layout into a
 * MyDialog and shows it, then stretches the window to match the parent. It then posts a runnable
 * on a view so that sizes are measured after layout. In that runnable, the top band's height is
 * the target's on-screen y minus the status bar height. A tap on the designated view dismisses the
 * dialog and then calls the GuideCallBack, and only the second step also stores the
 * "welfare_guide" flag through SPUtil.
 */
package com.lorsario.android.fragment.welfare;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorsario.android.R;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.base.MyDialog;

public class DialogUtils {
    /**
     * Returns the shown dialog to the caller; mGuideCallBack must be non-null, because the tap
     * handler calls it without a check.
     */
    public static MyDialog showFunGuide1(final Activity context, final RelativeLayout linearLayout, GuideCallBack mGuideCallBack) {
        final GuideCallBack callBack = mGuideCallBack;
        final View view = View.inflate(context, R.layout.dialog_lfl_guide_1, null);
        final MyDialog alertDialog = new MyDialog(context,
                0, 0, view, R.style
                .transparent_dialog);
        // Turning off cancel means the back key cannot close the overlay, so the click handler
        // below is the only way out.
        alertDialog.setCancelable(false);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        alertDialog.setCanceledOnTouchOutside(false);
        // A MATCH_PARENT window makes the overlay's content area line up with screen coordinates,
        // which the band heights below depend on.
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(params);

        final LinearLayout llParent = view.findViewById(R.id.ll_parent);
        final RelativeLayout llTop = view.findViewById(R.id.ll_top);
        final LinearLayout llCenter = view.findViewById(R.id.ll_center);

        // Posting defers the measurement until the anchor has been laid out; before that,
        // getLocationOnScreen and getHeight can still report 0.
        linearLayout.post(() -> {
            int[] mLocations = new int[2];
            linearLayout.getLocationOnScreen(mLocations);

            LinearLayout.LayoutParams rlTopParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
            // Example: anchor at screen y 400 with a 60 px status bar gives a 340 px top band, so
            // the center band starts at the anchor's top edge.
            rlTopParams.height = mLocations[1] - ScreenUtils.getStatusHeight(context) - ScreenUtils.dip2px(context, 0);
            llTop.setLayoutParams(rlTopParams);
            LinearLayout.LayoutParams llCenterParams = (LinearLayout.LayoutParams) llCenter.getLayoutParams();
            // The center band is exactly as tall as the anchor, so it covers the anchor and
            // nothing more.
            llCenterParams.height = linearLayout.getHeight() + ScreenUtils.dip2px(context, 0);
            llCenter.setLayoutParams(llCenterParams);
        });
        // Dismissal happens before the callback, so whatever the callback shows next is not
        // stacked under this dialog.
        llParent.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.callBack();
        });
        return alertDialog;
    }

    /**
     * Returns nothing, so the caller cannot close this step; only iv_next dismisses it.
     */
    public static void showFunGuide2(final Activity context, final View recyclerEggGame, GuideCallBack mGuideCallBack) {
        final GuideCallBack callBack = mGuideCallBack;
        final View hituiCoinsLimitDialog = View.inflate(context, R.layout.dialog_lfl_guide_2, null);
        final MyDialog alertDialog = new MyDialog(context, 0, 0, hituiCoinsLimitDialog, R.style.transparent_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(params);

        final RelativeLayout rlTop = hituiCoinsLimitDialog.findViewById(R.id.rl_top);
        final LinearLayout llCenter = hituiCoinsLimitDialog.findViewById(R.id.ll_center);
        final LinearLayout llCenterWhite = hituiCoinsLimitDialog.findViewById(R.id.ll_center_white);
        final LinearLayout layout = hituiCoinsLimitDialog.findViewById(R.id.ll_parent);
        final ImageView iv_next = hituiCoinsLimitDialog.findViewById(R.id.iv_next);

        recyclerEggGame.post(() -> {
            int[] mLocations = new int[2];
            //recyclerEggGame的y轴就是噼里啪啦滑动区域的头
            recyclerEggGame.getLocationOnScreen(mLocations);

            LinearLayout.LayoutParams rlTopParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
            rlTopParams.height = mLocations[1] - ScreenUtils.getStatusHeight(context) - ScreenUtils.dip2px(context, 0);
            rlTop.setLayoutParams(rlTopParams);
            LinearLayout.LayoutParams llCenterParams = (LinearLayout.LayoutParams) llCenter.getLayoutParams();
            // The center band runs from the anchor's top to the bottom of the screen. Example: a
            // screen height of 2000, a status bar of 60 and an anchor y of 700 give 1240.
            llCenterParams.height = ScreenUtils.getHeigth(context) - ScreenUtils.getStatusBarHeight(context) -mLocations[1];
            llCenter.setLayoutParams(llCenterParams);
            LinearLayout.LayoutParams llCenterWhiteParams = (LinearLayout.LayoutParams) llCenterWhite.getLayoutParams();
            llCenterParams.height = ScreenUtils.getHeigth(context) - ScreenUtils.getStatusBarHeight(context) - mLocations[1];
            llCenterWhite.setLayoutParams(llCenterWhiteParams);
        });
        // This step alone writes welfare_guide = true, and it does so after the callback has run.
        iv_next.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.callBack();
            SPUtil.saveBoolean("welfare_guide", true);
        });
    }

    /**
     * The position comes from tvRedEnvelopesTitle, but the runnable is posted on recyclerPlayGame,
     * whose bottom edge ends the highlighted span.
     */
    public static void showFunGuide3(final Activity context, final View recyclerPlayGame, final View tvRedEnvelopesTitle, GuideCallBack mGuideCallBack) {
        final GuideCallBack callBack = mGuideCallBack;
        final View hituiCoinsLimitDialog = View.inflate(context, R.layout.dialog_fun_guide_3, null);
        final MyDialog alertDialog = new MyDialog(context, 0, 0, hituiCoinsLimitDialog, R.style.transparent_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(params);

        final RelativeLayout rlTop = hituiCoinsLimitDialog.findViewById(R.id.rl_top);
        final LinearLayout llCenter = hituiCoinsLimitDialog.findViewById(R.id.ll_center);
        final LinearLayout llCenterWhite = hituiCoinsLimitDialog.findViewById(R.id.ll_center_white);
        final LinearLayout llParent = hituiCoinsLimitDialog.findViewById(R.id.ll_parent);

        recyclerPlayGame.post(() -> {
            int[] mLocations = new int[2];
            //tvRedEnvelopesTitle的y轴就是红包页签的头
            tvRedEnvelopesTitle.getLocationOnScreen(mLocations);

            LinearLayout.LayoutParams rlTopParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
            // Subtracting 5dp raises the top band's lower edge slightly above the title.
            rlTopParams.height = mLocations[1] - ScreenUtils.getStatusHeight(context) - ScreenUtils.dip2px(context, 5);
            rlTop.setLayoutParams(rlTopParams);
            LinearLayout.LayoutParams llCenterParams = (LinearLayout.LayoutParams) llCenter.getLayoutParams();
            // getBottom and getTop are offsets within each view's parent, not screen positions.
            // Example: bottom 900 and top 300, plus 15dp (45 px at density 3 if dip2px scales by
            // density), give 645.
            llCenterParams.height = recyclerPlayGame.getBottom() - tvRedEnvelopesTitle.getTop() + ScreenUtils.dip2px(context, 15);
            llCenter.setLayoutParams(llCenterParams);
        });
        llParent.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.callBack();
        });
    }

    /**
     * Single-method hook that each guide calls after its dialog has been dismissed.
     */
    public interface GuideCallBack {
        void callBack();
    }
}
