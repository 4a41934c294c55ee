/*
 * Builds and shows the home screen's modal dialogs. Each static method inflates its own layout
 * into a MyDialog, sizes the window, fills the views from its arguments and wires click listeners
 * that dismiss the dialog before opening the next screen or calling back. The four content dialogs
 * use a fixed share of the display width. The two guide dialogs instead cover the whole screen
 * with a transparent style and size blank strips from the live position of views on the page
 * beneath. Confirming the second guide opens the first, and only the first guide's confirm reaches
 * the caller's GuideCallBack.
 */
package com.lorsario.android.fragment.newfirst.uitls;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsario.android.R;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.newfirst.data.NewPeopleWorkDialogBean;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.game.BreakEggGameActivity;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.kotlin.vip.NewVipCenterActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.work.activity.NewCPLWorkActivity;

public class DialogUtils {

    /**
     * Shows a task tip dialog for the given bean. The main button opens NewCPLWorkActivity for the
     * bean's adid. The underlined tip instead hands adid, oldadid and oldapptemplate to callBack.
     * Each path records its own buryingPoit code after dismissing.
     */
    public static void showHomePlayWorkTip(Activity activity, NewPeopleWorkDialogBean data, final CallBack callBack) {
        View view = View.inflate(activity, R.layout.dialog_play_work_tip, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        // The window attributes are changed only after show. With setCanceledOnTouchOutside(false)
        // an outside tap does not close the dialog, while setCancelable(true) still lets the back
        // key close it.
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        // The integer division runs first, so the width is rounded down: a 1080 px display gives
        // 1080 / 5 = 216, times 4 = 864 px, and a 1083 px display also gives 864.
        lp.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(lp);

        TextView tvTip = view.findViewById(R.id.tv_tip);
        tvTip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvBtn = view.findViewById(R.id.tv_btn);
        ImageView ivHead = view.findViewById(R.id.iv_head);
        GlideUtils.loadUrl(data.getImgurl(), ivHead, 0, 0, 0, 10);

        tvTitle.setText(data.getTitle());
        // The content is parsed as HTML, so markup in the bean's text becomes styling instead of
        // visible tags.
        tvContent.setText(Html.fromHtml(data.getContent()));
        tvBtn.setText(data.getBtnname());
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                NewCPLWorkActivity.launch(activity, data.getAdid());
                AppUtils.buryingPoit(activity, 761);
            }
        });
        tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // This path launches nothing itself. It passes the current ad id, the old ad id
                // and the old template to the caller, which decides what to open.
                callBack.callback(data.getAdid(), data.getOldadid(), data.getOldapptemplate());
                AppUtils.buryingPoit(activity, 762);
            }
        });
    }

    /**
     * Receives the choice made through the tip link of showHomePlayWorkTip.
     */
    public interface CallBack {
        void callback(long adid, long oldadid, int oldapptemplate);
    }

    /**
     * 首页新手福利弹窗
     *
     * @param activity
     * @param type
     * @param title
     * @param money
     * @param tip
     * @param btnmsg
     * @param click
     */
    public static void showHomeNewWelfare(Activity activity, int type, String title,
                                          String money, String tip, String btnmsg, String click) {
        // type selects both the buryingPoit code recorded on show (776 or 777) and the button's
        // action. Type 1 opens an H5 page built from BASE_URL plus click, and type 2 starts
        // BreakEggGameActivity. For any other type the button only dismisses the dialog.
        View view = View.inflate(activity, R.layout.dialog_new_welfare, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(lp);

        TextView tvTip = view.findViewById(R.id.tv_tip);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMoney = view.findViewById(R.id.tv_money);
        TextView tvBtn = view.findViewById(R.id.tv_btn);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        tvTitle.setText(title);
        tvMoney.setText(money);
        tvTip.setText(tip);
        tvBtn.setText(btnmsg);
        // The show-time code is recorded once, as soon as the dialog is built, and separately from
        // the click codes 731 and 732.
        if (type == 1) {
            AppUtils.buryingPoit(activity, 776);
        } else if (type == 2) {
            AppUtils.buryingPoit(activity, 777);
        }
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (type == 1) {
                    // click is treated as a relative path and joined to ProjectConfig.BASE_URL, so
                    // "/a.html" becomes BASE_URL + "/a.html". click must not be null when type is
                    // 1.
                    if (!click.contains("http")) {
                        BannerH5Activity.launch(activity, ProjectConfig.BASE_URL + click);
                        AppUtils.buryingPoit(activity, 731);
                    }
                } else if (type == 2) {
                    BreakEggGameActivity.launch(activity);
                    AppUtils.buryingPoit(activity, 732);
                }
            }
        });
        // The close icon only dismisses the dialog and records no code.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 首页新手攻略
     *
     * @param activity
     * @param title
     * @param content
     * @param btn
     * @param url
     */
    public static void showHomeNewStrategy(Activity activity, String title, String content, String btn, String url) {
        // title, content and btn are image URLs, not text. Each is loaded into its own ImageView,
        // and tapping the button image opens NurturingGamesActivity with url.
        View view = View.inflate(activity, R.layout.dialog_new_people_strategy, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(lp);

        ImageView ivTitle = view.findViewById(R.id.iv_title);
        ImageView ivContent = view.findViewById(R.id.iv_content);
        ImageView ivBtn = view.findViewById(R.id.iv_btn);
        View viewBack = view.findViewById(R.id.view_back);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        GlideUtils.loadUrl(title, ivTitle, 0, 0, 0, 0);
        GlideUtils.loadUrl(content, ivContent, 0, 0, 0, 0);
        GlideUtils.loadUrl(btn, ivBtn, 0, 0, 0, 0);

        // Posted so it runs after layout, when ivTitle has a measured height; before layout
        // getHeight returns 0. The back view's top margin is set to half that height, so it starts
        // at the title image's vertical middle: a 200 px title gives a 100 px margin.
        ivTitle.post(() -> {
            MarginUtils.setMargin(viewBack, 0, ivTitle.getHeight() / 2, 0, 0);
        });
        AppUtils.buryingPoit(activity, 778);

        ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                AppUtils.buryingPoit(activity, 733);
                NurturingGamesActivity.launch(activity, url);
            }
        });

        ivClose.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }

    /**
     * vip规则弹窗
     *
     * @param activity
     * @param title
     * @param adname
     * @param describe
     * @param mimgurl
     */
    public static void showVipStatueDialog(Activity activity, String title, String adname, String describe, String mimgurl, String ximgurl) {
        // mimgurl fills the top background image and ximgurl the VIP head image, while adname and
        // describe are parsed as HTML. The button opens NewVipCenterActivity through its Kotlin
        // companion and then dismisses.
        View view = View.inflate(activity, R.layout.dialog_vip_status, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        // This dialog is narrower than the others. The integer division runs first, so 1080 px
        // gives 270 × 3 = 810 px.
        lp.width = width / 4 * 3;
        alertDialog.getWindow().setAttributes(lp);

        ImageView ivBackTop = view.findViewById(R.id.iv_back_top);
        ImageView ivVipHead = view.findViewById(R.id.iv_vip_head);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        TextView tvBtn = view.findViewById(R.id.tv_btn);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        tvTitle.setText(title);
        tvContent.setText(Html.fromHtml(adname));
        tvTip.setText(Html.fromHtml(describe));
        GlideUtils.loadUrl(mimgurl, ivBackTop, 0, 0, 0, 0);
        GlideUtils.loadUrl(ximgurl, ivVipHead, 0, 0, 0, 0);

        tvBtn.setOnClickListener(v -> {
            NewVipCenterActivity.Companion.launch(activity);
            alertDialog.dismiss();
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 框el和中间
     *
     * @param activity
     * @param recyclerTop
     * @param llCenterContent
     * @param hotActRecycler
     */
    public static MyDialog showHomeGuide1(Activity activity, View recyclerTop, View llCenterContent,
                                          View hotActRecycler, GuideCallBack callBack) {
        // Full-screen guide that frames llCenterContent. llTop is stretched to end just above that
        // view and llCenter is sized to cover it. The dialog is returned to the caller. Back
        // presses and outside taps do not close it; only iv_ok does, and then it calls callBack.
        View view = View.inflate(activity, R.layout.dialog_home_guide_1, null);
        //透明dialog
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(false);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // MATCH_PARENT in both directions makes the overlay span the screen, so its strips line up
        // with the on-screen coordinates of the page.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(params);

        LinearLayout llTop = view.findViewById(R.id.ll_top);
        LinearLayout llCenter = view.findViewById(R.id.ll_center);
        ImageView ivOk = view.findViewById(R.id.iv_ok);

        // Deferred with post so llCenterContent has been laid out. If this ran earlier,
        // getLocationOnScreen and getHeight would report zeros and both strips would collapse.
        llCenterContent.post(() -> {
            int[] location = new int[2];
            llCenterContent.getLocationOnScreen(location);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
            // The overlay starts below the status bar, so that height is subtracted from the
            // view's screen y, together with a 5 dp gap. If the view's top is at 600 px, the
            // status bar is 72 px and dip2px gives 15, llTop becomes 513 px.
            layoutParams.height = location[1] -
                    ScreenUtils.getStatusHeight(activity) - ScreenUtils.dip2px(activity, 5);
            llTop.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams_ = (LinearLayout.LayoutParams) llCenter.getLayoutParams();
            // The 5 dp added here matches the gap left above, so llCenter starts 5 dp above the
            // target and ends at its bottom edge. For example, a 300 px target gives 315 px.
            layoutParams_.height = llCenterContent.getHeight() + ScreenUtils.dip2px(activity, 5);
            llCenter.setLayoutParams(layoutParams_);
        });

        ivOk.setOnClickListener(v -> {
            alertDialog.dismiss();
            // The caller's callback runs only here, at the end of the guide chain.
            callBack.callback();
        });
        return alertDialog;
    }

    /**
     * RecyclerTop 和中间
     *
     * @param activity
     * @param recyclerTop
     * @param llCenterContent
     * @param hotActRecycler
     */
    public static MyDialog showHomeGuide2(Activity activity, View recyclerTop, View llCenterContent,
                                          View hotActRecycler, GuideCallBack callBack) {
        // Same overlay as showHomeGuide1, but it frames recyclerTop. Its confirm opens
        // showHomeGuide1 with the same arguments instead of calling back, so a full run shows this
        // guide, then the first, and then calls callBack once.
        View view = View.inflate(activity, R.layout.dialog_home_guide_2, null);
        //透明dialog
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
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
        ImageView ivOk = view.findViewById(R.id.iv_ok);

        recyclerTop.post(() -> {
            int[] location = new int[2];
            recyclerTop.getLocationOnScreen(location);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
            // The gap above recyclerTop is 3 dp while the strip below adds 5 dp. So llCenter
            // begins 3 dp above the target and ends 2 dp past its bottom edge.
            layoutParams.height = location[1] -
                    ScreenUtils.getStatusHeight(activity) - ScreenUtils.dip2px(activity, 3);
            llTop.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams_ = (LinearLayout.LayoutParams) llCenter.getLayoutParams();
            layoutParams_.height = recyclerTop.getHeight() + ScreenUtils.dip2px(activity, 5);
            llCenter.setLayoutParams(layoutParams_);
        });

        ivOk.setOnClickListener(v -> {
            alertDialog.dismiss();
            // The dialog this method returned is already dismissed at this point, and the new
            // guide's dialog is not handed back to the caller.
            showHomeGuide1(activity, recyclerTop, llCenterContent, hotActRecycler, callBack);
        });
        return alertDialog;
    }

    /**
     * Notified once the user confirms the last guide step.
     */
    public interface GuideCallBack {

        void callback();
    }
}
