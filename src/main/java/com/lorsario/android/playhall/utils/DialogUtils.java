/*
 * Builds and shows the play-hall dialogs: a prize image dialog, a result dialog that plays an SVGA
 * animation or shows a static image, and three full-screen guide overlays whose bands line up with
 * views on the underlying activity. Each method inflates its own layout into a MyDialog, shows it,
 * and then resizes the dialog's window. Taps come back to the caller through DialogCallBack (click
 * or close) or GuideCallBack. The first two guides also store a flag in SPUtil when they are
 * dismissed.
 */
package com.lorsario.android.playhall.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorsario.android.R;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.base.MyDialog;

import java.net.MalformedURLException;
import java.net.URL;

public class DialogUtils {

    // 中奖显示规则：如果是图片，宽度占整个屏幕的4/5。如果是SVGA,  要适配屏幕宽度

    public static void getMoney(Activity activity, String imgUrl, final DialogCallBack callBack) {
        // The view is inflated with no parent because it is handed to MyDialog as the whole dialog
        // content.
        View view = View.inflate(activity, R.layout.dialog_get_money, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        // With cancel and outside-touch both off, the dialog can only be left through the click
        // handlers below.
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int parentWidth = wm.getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // The division runs first: a 1080 px display gives 1080/5=216, then 216*4=864, while 1079
        // px gives 215*4=860, so the width can fall a few pixels short of four fifths.
        params.width = parentWidth / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ImageView iv_content = (ImageView) view.findViewById(R.id.iv_content);
        // The close icon is gone, so tapping the content image is the only way out of this dialog.
        ivClose.setVisibility(View.GONE);
        GlideUtils.loadUrl(imgUrl, iv_content, 0, 0, 0, 0);
        // The dialog is dismissed before click() runs, so the callback acts on a screen without
        // the dialog.
        iv_content.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.click();
        });
        ivClose.setOnClickListener(v -> {
            callBack.close();
            alertDialog.dismiss();
        });
    }


    /**
     * svgaImage is the URL of the animation or image, width and height give its aspect ratio, and
     * click is the target string passed to AppUtils.goNextPager.
     */
    public static void showResultDialog(Activity activity, String svgaImage, int width, int height, String click, final DialogCallBack callBack) {
        View view = View.inflate(activity, R.layout.dialog_playhall_svga, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        // A back press can dismiss this dialog, but it then calls neither callback. Touches
        // outside the dialog are ignored.
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int parentWidth = wm.getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = parentWidth;
        alertDialog.getWindow().setAttributes(params);
        LinearLayout rl_skip = (LinearLayout) view.findViewById(R.id.rl_skip);
        SVGAImageView svgaImage1 = (SVGAImageView) view.findViewById(R.id.svga_image);
        ImageView image_act = (ImageView) view.findViewById(R.id.image_act);
        // When the target names VipCenterActivity, event 857 is reported on show and event 858 on
        // an image tap.
        if (click.contains("VipCenterActivity")) {
            AppUtils.buryingPoit(activity, 857);
        }
        // The branch is picked by a plain substring test, so a URL such as "a.svga.png" also takes
        // the animation path.
        if (svgaImage.contains(".svga")) {
            image_act.setVisibility(View.GONE);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) svgaImage1.getLayoutParams();
            // Multiplying before dividing keeps precision: a 1080 px display with width 750 and
            // height 1334 gives 1080*1334/750 = 1920 px. A width of 0 throws ArithmeticException.
            params1.height = parentWidth * height / width;
            params1.width = parentWidth;
            svgaImage1.setLayoutParams(params1);
            try {
                SVGAParser parser = new SVGAParser(activity);
                // Parsing runs asynchronously, and the animation starts only once the entity
                // arrives in onComplete.
                parser.parse(new URL(svgaImage), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity mSVGAVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity);
                        svgaImage1.setImageDrawable(drawable);
                        svgaImage1.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                });
            } catch (MalformedURLException e) {
                // A malformed URL leaves the dialog open with an empty animation view, and the
                // skip row can still close it.
                e.printStackTrace();
            }
        } else {
            svgaImage1.setVisibility(View.GONE);
            image_act.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) image_act.getLayoutParams();
            // Multiplying first here differs from getMoney: 1079 px gives 863, not 860.
            params2.width = parentWidth * 4 / 5;
            image_act.setLayoutParams(params2);
            GlideUtils.loadUrl(svgaImage, image_act, 0, 0, 0, 0);
        }
        // The skip row dismisses the dialog and reports close().
        rl_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.close();
            }
        });
        // An image tap dismisses the dialog, reports click(), opens the target, and then sends the
        // VIP event.
        image_act.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.click();
            AppUtils.goNextPager(activity, click);
            if (click.contains("VipCenterActivity")) {
                AppUtils.buryingPoit(activity, 858);
            }
        });
        // Tapping the animation does the same, minus the 858 event.
        svgaImage1.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.click();
            AppUtils.goNextPager(activity, click);
        });
    }

    /**
     * The dialog is returned so the caller can keep a reference to it, unlike the other two
     * guides.
     */
    public static MyDialog showFunGuide1(Activity activity, RecyclerView recyclerAct, GuideCallBack callBack) {
        View view = View.inflate(activity, R.layout.dialog_fun_guide_1, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(false);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // The overlay covers the whole screen so its bands can be placed against absolute screen
        // positions.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(params);
        LinearLayout llParent = (LinearLayout) view.findViewById(R.id.ll_parent);
        LinearLayout llTop = (LinearLayout) view.findViewById(R.id.ll_top);
        LinearLayout llCenter = (LinearLayout) view.findViewById(R.id.ll_center);
        // The measurement is posted so it runs after recyclerAct is laid out. Before layout, its
        // location and height read 0.
        recyclerAct.post(() -> {
            int[] location = new int[2];
            recyclerAct.getLocationOnScreen(location);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) llTop.getLayoutParams();
            // The top band ends 10 units, as converted by dip2px, above the list's screen y. For
            // example, y=600, a status bar of 72 and a converted 30 give 498.
            params1.height = location[1] - ScreenUtils.getStatusHeight(activity) - ScreenUtils.dip2px(activity, 10);
            llTop.setLayoutParams(params1);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) llCenter.getLayoutParams();
            // The band is 20 units taller than the list, so with the top band ending 10 above it,
            // the band runs from 10 above the list to 10 below it.
            params2.height = recyclerAct.getHeight() + ScreenUtils.dip2px(activity, 20);
            llCenter.setLayoutParams(params2);
        });
        // A tap anywhere on the overlay dismisses it, fires the callback and stores
        // "people_fun_guide" as true.
        llParent.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.callBack();
            SPUtil.saveBoolean("people_fun_guide", true);
        });
        return alertDialog;
    }

    /**
     * Follows the same sizing as showFunGuide1 against recyclerEggGame, with an extra white band,
     * and stores "people_fun_guide_new" instead.
     */
    public static void showFunGuide2(Activity activity, View recyclerEggGame, GuideCallBack callBack) {
        View view = View.inflate(activity, R.layout.dialog_fun_guide_2, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(params);
        RelativeLayout rlTop = (RelativeLayout) view.findViewById(R.id.rl_top);
        LinearLayout llCenter = (LinearLayout) view.findViewById(R.id.ll_center);
        LinearLayout llCenterWhite = (LinearLayout) view.findViewById(R.id.ll_center_white);
        LinearLayout llParent = (LinearLayout) view.findViewById(R.id.ll_parent);
        recyclerEggGame.post(() -> {
            int[] location = new int[2];
            recyclerEggGame.getLocationOnScreen(location);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
            params1.height = location[1] - ScreenUtils.getStatusHeight(activity) - ScreenUtils.dip2px(activity, 10);
            rlTop.setLayoutParams(params1);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) llCenter.getLayoutParams();
            params2.height = recyclerEggGame.getHeight() + ScreenUtils.dip2px(activity, 20);
            llCenter.setLayoutParams(params2);
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) llCenterWhite.getLayoutParams();
            // The white band is one unit taller than the centre band.
            params3.height = recyclerEggGame.getHeight() + ScreenUtils.dip2px(activity, 21);
            llCenterWhite.setLayoutParams(params3);
        });
        llParent.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.callBack();
            SPUtil.saveBoolean("people_fun_guide_new", true);
        });
    }

    /**
     * Highlights the region from tvRedEnvelopesTitle down to the bottom of recyclerPlayGame.
     */
    public static void showFunGuide3(Activity activity, View recyclerPlayGame, View tvRedEnvelopesTitle, GuideCallBack callBack) {
        View view = View.inflate(activity, R.layout.dialog_fun_guide_3, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(params);
        RelativeLayout rlTop = (RelativeLayout) view.findViewById(R.id.rl_top);
        LinearLayout llCenter = (LinearLayout) view.findViewById(R.id.ll_center);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_center_white);
        LinearLayout llParent = (LinearLayout) view.findViewById(R.id.ll_parent);
        // The work is posted on recyclerPlayGame, but the top edge is taken from the title's
        // screen location.
        recyclerPlayGame.post(() -> {
            int[] location = new int[2];
            tvRedEnvelopesTitle.getLocationOnScreen(location);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
            params1.height = location[1] - ScreenUtils.getStatusHeight(activity) - ScreenUtils.dip2px(activity, 5);
            rlTop.setLayoutParams(params1);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) llCenter.getLayoutParams();
            // getBottom and getTop are positions within each view's own parent. The span is the
            // list bottom minus the title top, plus 15.
            params2.height = recyclerPlayGame.getBottom() - tvRedEnvelopesTitle.getTop() + ScreenUtils.dip2px(activity, 15);
            llCenter.setLayoutParams(params2);
        });
        // No preference flag is saved for this guide.
        llParent.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.callBack();
        });
    }

    /**
     * click() fires after a content tap and close() after the skip or close control, each after
     * dismissal.
     */
    public interface DialogCallBack {
        void click();

        void close();
    }

    public interface GuideCallBack {
        void callBack();
    }
}
