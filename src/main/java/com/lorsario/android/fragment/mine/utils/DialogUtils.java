/*
 * Builds three full-screen guide overlays for the mine screen, each placed over real views of that
 * screen. Each method inflates a layout into a MyDialog, shows it, and widens its window to match
 * the parent. It then posts a runnable on the target view so the spacer blocks are sized only
 * after that view has been laid out and has a screen position. The first two guides save the
 * "mine_guide" flag when the OK image is clicked and then run CallBack, which lets the caller
 * chain to the next guide. The third guide only dismisses itself.
 */
package com.lorsario.android.fragment.mine.utils;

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
     * Sizes the spacers so the highlighted band lines up with constantVip on screen; clicking the
     * OK image saves the flag, closes the dialog and then calls callBack.
     */
    public static MyDialog showMineGuide1(Activity activity,View constantVip, CallBack callBack) {
        View view = View.inflate(activity, R.layout.dialog_mine_guide_1, null);
        // Cancel and outside touch are both off, so the OK image is the only way to close the
        // guide.
        MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(false);
        // The window attributes are changed after show(), which sets the dialog window to fill the
        // screen in both directions.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(params);


        LinearLayout llTop = view.findViewById(R.id.ll_top);
        LinearLayout llCenter = view.findViewById(R.id.ll_center);
        LinearLayout llCenterWhite = view.findViewById(R.id.ll_center_white);
        ImageView ivOk = view.findViewById(R.id.iv_ok);

        // Runs after constantVip's next layout pass; reading the location or height earlier can
        // give zeros.
        constantVip.post(() -> {
            int [] locationOne = new int[2];
            constantVip.getLocationOnScreen(locationOne);
            LinearLayout.LayoutParams llTopParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
            // The dialog content starts below the status bar, so the bar height is subtracted:
            // with the view at y = 400 and a 72 px bar, the top spacer is 328 px tall.
            llTopParams.height = locationOne[1] - ScreenUtils.getStatusHeight(activity);
            llTop.setLayoutParams(llTopParams);
            LinearLayout.LayoutParams llCenterParams = (LinearLayout.LayoutParams) llCenter.getLayoutParams();
            // The center band is the view height plus 8 dp, and the white band beneath it is 1 dp
            // taller at 9 dp.
            llCenterParams.height=constantVip.getHeight()+ScreenUtils.dip2px(activity,8);
            llCenter.setLayoutParams(llCenterParams);
            LinearLayout.LayoutParams llCenterWhiteParams = (LinearLayout.LayoutParams) llCenterWhite.getLayoutParams();
            llCenterWhiteParams.height=constantVip.getHeight()+ScreenUtils.dip2px(activity,9);
            llCenterWhite.setLayoutParams(llCenterWhiteParams);
        });

        //点击按钮
        ivOk.setOnClickListener(v -> {
            // The same "mine_guide" key is written by showMineGuide2, so finishing either guide
            // sets it.
            SPUtil.saveBoolean("mine_guide",true);
            alertDialog.dismiss();
            callBack.call();
        });
        return alertDialog;
    }

    /**
     * Same pattern as showMineGuide1, aimed at recyclerKind.
     */
    public static MyDialog showMineGuide2(Activity activity,View recyclerKind, CallBack callback) {
        View view = View.inflate(activity, R.layout.dialog_mine_guide_2, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(false);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(params);

        LinearLayout llTop = view.findViewById(R.id.ll_top);
        LinearLayout llCenter = view.findViewById(R.id.ll_center);
        LinearLayout llCenterWhite = view.findViewById(R.id.ll_center_white);
        ImageView ivOk = view.findViewById(R.id.iv_ok);

        recyclerKind.post(() -> {
            int [] locationOne = new int[2];
            recyclerKind.getLocationOnScreen(locationOne);
            LinearLayout.LayoutParams llTopParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
            // Differs from the first guide by shifting the band up an extra 4 dp.
            llTopParams.height = locationOne[1] - ScreenUtils.getStatusHeight(activity)-ScreenUtils.dip2px(activity,4);
            llTop.setLayoutParams(llTopParams);
            LinearLayout.LayoutParams llCenterParams = (LinearLayout.LayoutParams) llCenter.getLayoutParams();
            llCenterParams.height=recyclerKind.getHeight()+ScreenUtils.dip2px(activity,8);
            llCenter.setLayoutParams(llCenterParams);
            LinearLayout.LayoutParams llCenterWhiteParams = (LinearLayout.LayoutParams) llCenterWhite.getLayoutParams();
            llCenterWhiteParams.height=recyclerKind.getHeight()+ScreenUtils.dip2px(activity,9);
            llCenterWhite.setLayoutParams(llCenterWhiteParams);
        });

        //点击按钮
        ivOk.setOnClickListener(v -> {
            SPUtil.saveBoolean("mine_guide",true);
            alertDialog.dismiss();
            callback.call();
        });

        return alertDialog;
    }

    /**
     * Highlights two areas, llGrowthValue and then recyclerFunction below it, and takes no
     * callback. It does not write the "mine_guide" flag.
     */
    public static MyDialog showMineGuide3(Activity activity,View llGrowthValue,View recyclerFunction) {
        View view = View.inflate(activity, R.layout.dialog_mine_guide_3, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(false);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(params);

        LinearLayout llTop = view.findViewById(R.id.ll_top);
        LinearLayout llLevelLeft = view.findViewById(R.id.ll_level_left);
        LinearLayout llLine = view.findViewById(R.id.ll_line);
        LinearLayout llRabate = view.findViewById(R.id.ll_rabate);
        LinearLayout llRabateWhite = view.findViewById(R.id.ll_rabate_white);
        LinearLayout llRabateRight = view.findViewById(R.id.ll_rabate_right);
        ImageView ivLevel = view.findViewById(R.id.iv_level);
        ImageView ivTaobao = view.findViewById(R.id.iv_taobao);
        ImageView ivOk = view.findViewById(R.id.iv_ok);

        llGrowthValue.post(() -> {
            int [] locationOne = new int[2];
            llGrowthValue.getLocationOnScreen(locationOne);

            LinearLayout.LayoutParams llTopParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
            llTopParams.height = locationOne[1] - ScreenUtils.getStatusHeight(activity)-ScreenUtils.dip2px(activity,4);
            llTop.setLayoutParams(llTopParams);

            LinearLayout.LayoutParams llLevelLeftParams = (LinearLayout.LayoutParams) llLevelLeft.getLayoutParams();
            llLevelLeftParams.height=llGrowthValue.getHeight()+ScreenUtils.dip2px(activity,5);
            // The left block fills the screen width that the growth view does not use, less 5 dp:
            // on a 1080 px screen with a 400 px view and 5 dp = 15 px, this gives 665.
            llLevelLeftParams.width=ScreenUtils.getWidth(activity)-llGrowthValue.getWidth()-ScreenUtils.dip2px(activity,5);
            llLevelLeft.setLayoutParams(llLevelLeftParams);

            int [] locationTwo = new int[2];
            // This is read in the llGrowthValue post, so it assumes recyclerFunction is already
            // laid out by then as well.
            recyclerFunction.getLocationOnScreen(locationTwo);

            LinearLayout.LayoutParams llLineParams = (LinearLayout.LayoutParams) llLine.getLayoutParams();
            // The line fills the gap between the bottom of the growth view plus 5 dp and the top
            // of recyclerFunction: tops at 300 and 700 with a 200 px height and 15 px give 185.
            llLineParams.height=locationTwo[1]-locationOne[1]-llGrowthValue.getHeight()-ScreenUtils.dip2px(activity,5);
            llLine.setLayoutParams(llLineParams);

            LinearLayout.LayoutParams llRabateParams = (LinearLayout.LayoutParams) llRabate.getLayoutParams();
            llRabateParams.height=recyclerFunction.getHeight();
            llRabate.setLayoutParams(llRabateParams);

            LinearLayout.LayoutParams llRabateWhiteParams = (LinearLayout.LayoutParams) llRabateWhite.getLayoutParams();
            llRabateWhiteParams.height=recyclerFunction.getHeight()+ScreenUtils.dip2px(activity,1);
            llRabateWhite.setLayoutParams(llRabateWhiteParams);

            LinearLayout.LayoutParams llRabateRightParams = (LinearLayout.LayoutParams) llRabateRight.getLayoutParams();
            // Integer division: a recyclerFunction 1080 px wide gives 540 plus 15 dp.
            llRabateRightParams.width=(recyclerFunction.getWidth()/2)+ScreenUtils.dip2px(activity,15);
            llRabateRight.setLayoutParams(llRabateRightParams);

            // Posted again so ivLevel's own width is known before its margins are computed from
            // it.
            ivLevel.post(() -> {
                RelativeLayout.LayoutParams ivLevelParams = (RelativeLayout.LayoutParams) ivLevel.getLayoutParams();
                // With ivLevel 199 px wide, 199*55/199 = 55, so the right margin is the growth
                // view width minus 55.
                ivLevelParams.rightMargin=llGrowthValue.getWidth()-ivLevel.getWidth()*55/199;
                ivLevelParams.topMargin=locationOne[1]-ScreenUtils.getStatusHeight(activity)+llGrowthValue.getHeight()*3/7;
                ivLevel.setLayoutParams(ivLevelParams);

                RelativeLayout.LayoutParams ivTaobaoParams = (RelativeLayout.LayoutParams) ivTaobao.getLayoutParams();
                // Scales 26/375 of the screen width with integer math: 1080*26/375 = 74.
                ivTaobaoParams.leftMargin=ScreenUtils.getWidth(activity)*26/375;
                // Top margin sits two thirds of the way down recyclerFunction, measured below the
                // status bar.
                ivTaobaoParams.topMargin=locationTwo[1]-ScreenUtils.getStatusHeight(activity)+recyclerFunction.getHeight()*2/3;
                ivTaobao.setLayoutParams(ivTaobaoParams);
            });

        });

        //点击按钮
        ivOk.setOnClickListener(v -> {
            // Dismisses only; no flag or callback follows this last guide.
            alertDialog.dismiss();
        });

        return alertDialog;
    }

    /**
     * Run after the guide is dismissed; the caller uses it to continue, for example to the next
     * guide.
     */
    public interface CallBack {
        void call();
    }

}
