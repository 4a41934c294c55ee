/*
 * Builds modal reward and ad dialogs over an Activity. Each public method inflates a layout into a
 * MyDialog that the back key and outside taps cannot cancel, and sets the window width to 70% of
 * the display width. It then fills in an HTML title, a "+" amount and an optional animated tip
 * bubble, and wires the close and action taps to callbacks. showActivityMobGenInfo binds an ADSuyi
 * native feed ad image into the dialog. showActivityBanner builds a UnifiedBannerView through
 * getBanner and keeps it in the static field bv, so each new banner first removes and destroys the
 * previous one.
 */
package com.lorsario.android.web.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeFeedAdInfo;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.bumptech.glide.Glide;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.lorsario.android.R;
import com.lorsario.android.util.AnimtionUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.base.MyDialog;

/**
 * @Description 公用弹窗
 */
public class DialogUtils {

    /**
     * 兑换确认
     */
    public static void showActivityPhoneCard(Activity activity, String title, String imgUrl, String buttomMsg, final CallBack callBack) {
        final View view = View.inflate(activity, R.layout.dialog_phone_card, null);
        // The dialog owns the inflated view; every later findViewById call looks inside this view,
        // not the Activity.
        final MyDialog alertDialog = new MyDialog(activity,0,0,view,R.style.circle_dialog);
        alertDialog.setCancelable(false);
        // The dialog is shown before its window width is changed; showActivityBanner instead calls
        // show() last.
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        final WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        Display defaultDisplay = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
        // Integer division runs first, so the width is rounded down to a multiple of 7: a 1085 px
        // display gives 1085/10 = 108, then 108*7 = 756 px.
        attributes.width = defaultDisplay.getWidth() / 10 * 7;
        alertDialog.getWindow().setAttributes(attributes);

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvTitle = view.findViewById(R.id.dialog_title);
        ImageView ivContact = view.findViewById(R.id.iv_contact);
        ImageView ivDel = view.findViewById(R.id.iv_del);

        // The title is parsed as HTML, so callers may pass markup such as colour tags.
        tvTitle.setText(Html.fromHtml(title));
        tvConfirm.setText(buttomMsg);

        GlideUtils.loadUrl(imgUrl, ivContact, 0, 0, 0, 0);

        // The dialog is dismissed before the callback runs, so the callback receives an already
        // dismissed dialog.
        tvConfirm.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.callBack(alertDialog);
        });

        // Closing here only dismisses; the CallBack is not told.
        ivDel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }

    /**
     * 关闭判断广告类型
     */
    public static MyDialog showActivityMobGenInfo(ADSuyiNativeAdInfo adSuyiNativeAdInfo, Activity context, String title, String money, String tip) {
        final View view = View.inflate(context, R.layout.dialog_h5_act, null);
        final MyDialog alertDialog = new MyDialog(context,0,0,view,R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        Display defaultDisplay = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth() / 10 * 7;
        alertDialog.getWindow().setAttributes(attributes);

        TextView tvTitle = view.findViewById(R.id.dialog_title);
        TextView tvMoney = view.findViewById(R.id.tv_money);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        ImageView ivDel = view.findViewById(R.id.iv_del);
        LinearLayout llTip = view.findViewById(R.id.ll_tip);
        ImageView ivImage = view.findViewById(R.id.ivImage);
        RelativeLayout rlAdContainer = view.findViewById(R.id.rl_contaner);

        tvTitle.setText(Html.fromHtml(title));
        // The amount is shown with a leading "+": "0.5" becomes "+0.5".
        tvMoney.setText("+" + money);
        AppUtils.setTextCustomeSize(context, tvMoney);

        //提示小气泡
        if (!TextUtils.isEmpty(tip)) {
            // A null or empty tip hides the bubble; otherwise the bubble is shown and starts the
            // translate animation that the close handler later clears.
            llTip.setVisibility(View.VISIBLE);
            tvTip.setText(Html.fromHtml(tip));
            AnimtionUtils.translate(llTip);
        } else {
            llTip.setVisibility(View.GONE);
        }

        ivDel.setOnClickListener(v -> {
            // Clearing the bubble's animation before dismissal stops the looping translate once
            // the dialog is gone.
            llTip.clearAnimation();
            alertDialog.dismiss();
        });

        // A null ad passes the cast and returns at the next check; a non-feed ad info would throw
        // ClassCastException here.
        ADSuyiNativeFeedAdInfo adSuyiNativeFeedAdInfo = (ADSuyiNativeFeedAdInfo) adSuyiNativeAdInfo;
        if (adSuyiNativeFeedAdInfo == null) {
            return alertDialog;
        }

        // Video ads return the shown dialog without any ad image bound.
        if (adSuyiNativeFeedAdInfo.hasMediaView()) {//视频
            return alertDialog;
        }

        boolean adInfoIsRelease = ADSuyiAdUtil.adInfoIsRelease(adSuyiNativeFeedAdInfo);
        // A released ad is not bound, so the dialog stays without an image.
        if (adInfoIsRelease) {
            return alertDialog;
        }

        //加载图片
        Glide.with(context).load(adSuyiNativeFeedAdInfo.getImageUrl()).into(ivImage);
        //注册展示view
        adSuyiNativeFeedAdInfo.registerViewForInteraction(rlAdContainer, rlAdContainer);

        // Only when all three checks pass are the image loaded and rlAdContainer registered for ad
        // interaction; every path returns the same shown dialog.
        return alertDialog;
    }

    /**
     * 视频
     */
    public static MyDialog showActivityVideo(Activity activity, String imgUrl, String title, String money, String tip, final DialogCallBack callBack) {
        final View view = View.inflate(activity, R.layout.dialog_act_video, null);
        final MyDialog alertDialog = new MyDialog(activity,0,0,view,R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        final WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        Display defaultDisplay = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth() / 10 * 7;
        alertDialog.getWindow().setAttributes(attributes);

        TextView tvTitle = view.findViewById(R.id.dialog_title);
        TextView tvMoney = view.findViewById(R.id.tv_money);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        ImageView ivDel = view.findViewById(R.id.iv_del);
        ImageView ivVideo = view.findViewById(R.id.iv_video);
        LinearLayout llTip = view.findViewById(R.id.ll_tip);

        tvTitle.setText(Html.fromHtml(title));
        AppUtils.setTextCustomeSize(activity, tvMoney);

        // The image is loaded into ivVideo, which is also the tap target below.
        GlideUtils.loadUrl(imgUrl, ivVideo, 0, 0, 0, 0);
        tvMoney.setText("+" + money);

        if (!TextUtils.isEmpty(tip)) {
            llTip.setVisibility(View.VISIBLE);
            tvTip.setText(Html.fromHtml(tip));
            AnimtionUtils.translate(llTip);
        } else {
            llTip.setVisibility(View.GONE);
        }

        // Close dismisses first and then calls close(), so the callback sees the dialog already
        // gone.
        ivDel.setOnClickListener(v -> {
            llTip.clearAnimation();
            alertDialog.dismiss();
            callBack.close();
        });

        // Tapping the video does not dismiss; the callback gets the open dialog and decides when
        // to close it.
        ivVideo.setOnClickListener(v -> {
            callBack.callBack(alertDialog);
        });
        return alertDialog;
    }

    /**
     * A single banner shared across all banner dialogs; getBanner replaces it and the banner close
     * handler destroys it.
     */
    private static UnifiedBannerView bv;

    /**
     * 横幅广告弹窗
     */
    public static MyDialog showActivityBanner(Activity context, String appId, String posId, String title, String money, String tip, final BannerCallBack callBack) {
        final View view = View.inflate(context, R.layout.dialog_act_h5_banner, null);
        final MyDialog alertDialog = new MyDialog(context,0,0,view,R.style.circle_dialog);
        alertDialog.setCancelable(false);
        // Unlike the other dialogs, this one is shown only at the end, after the banner load has
        // started and the texts are set.
        alertDialog.setCanceledOnTouchOutside(false);

        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        Display defaultDisplay = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth() / 10 * 7;
        alertDialog.getWindow().setAttributes(attributes);

        TextView tvTitle = view.findViewById(R.id.dialog_title);
        TextView tvMoney = view.findViewById(R.id.tv_money);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        ImageView ivDel = view.findViewById(R.id.iv_del);
        LinearLayout llTip = view.findViewById(R.id.ll_tip);
        // The container receives the new banner from getBanner, and loadAD() is called on it
        // before the texts are filled.
        FrameLayout bannerContainer = view.findViewById(R.id.bannerContainer);

        // 加载广告的方法
        getBanner(context, appId, posId, alertDialog, bannerContainer, callBack).loadAD();

        tvTitle.setText(Html.fromHtml(title));
        tvMoney.setText("+" + money);
        AppUtils.setTextCustomeSize(context, tvMoney);

        //提示小气泡
        if (!TextUtils.isEmpty(tip)) {
            llTip.setVisibility(View.VISIBLE);
            tvTip.setText(Html.fromHtml(tip));
            AnimtionUtils.translate(llTip);
        } else {
            llTip.setVisibility(View.GONE);
        }

        ivDel.setOnClickListener(v -> {
            // Only the banner currently in bv is destroyed, so this handler acts on whatever
            // getBanner built last.
            if (bv != null) {
                bv.destroy();
            }
            llTip.clearAnimation();
            alertDialog.dismiss();
            callBack.close();
        });
        // The dialog becomes visible only after its banner is attached and loading, and after its
        // texts are set.
        alertDialog.show();
        return alertDialog;

    }

    /**
     * Removes and destroys any previous banner, then builds a new one whose listener maps exposure
     * to show(), close to close() plus dismissal, and click to teardown, dismissal and click().
     * The banner is added to the container and returned so the caller can start loadAD().
     */
    private static UnifiedBannerView getBanner(Activity context, String appId, String posId, MyDialog alertDialog,FrameLayout bannerContainer, BannerCallBack callBack) {
        if (bv != null) {
            bannerContainer.removeView(bv);
            bv.destroy();
        }

        bv = new UnifiedBannerView(context, appId, posId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                // A failed load is only logged, so the dialog stays open with an empty banner
                // area.
                LogUtils.d("UnifiedBannerView", adError.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                LogUtils.d("UnifiedBannerView", "onADReceive");
            }

            @Override
            public void onADExposure() {
                // show() fires on exposure, not on receipt, so it marks the point where the banner
                // was actually displayed.
                callBack.show();
                LogUtils.d("UnifiedBannerView", "onADExposure");
            }

            @Override
            public void onADClosed() {
                callBack.close();
                LogUtils.d("UnifiedBannerView", "onADClosed");
                // The isShowing guard avoids dismissing a dialog the user already closed.
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }

            @Override
            public void onADClicked() {
                LogUtils.d("UnifiedBannerView", "onADClicked");
                // On click the banner is detached and destroyed and the dialog dismissed; only
                // click() is reported, not close().
                if (bv != null) {
                    bannerContainer.removeView(bv);
                    bv.destroy();
                }
                //用户点击广告之后关掉弹窗
                alertDialog.dismiss();
                callBack.click();
            }

            @Override
            public void onADLeftApplication() {
                LogUtils.d("UnifiedBannerView", "onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                LogUtils.d("UnifiedBannerView", "onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                LogUtils.d("UnifiedBannerView", "onADCloseOverlay");
            }
        });
        // The banner is attached before loadAD() so the ad has a parent to render into.
        bannerContainer.addView(bv);
        return bv;
    }


    /**
     * Called by showActivityPhoneCard when confirm is tapped, after the dialog is dismissed.
     */
    public interface CallBack {
        void callBack(MyDialog alertDialog);
    }

    /**
     * callBack fires on a video tap while the dialog is still open; close fires after the close
     * button has dismissed it.
     */
    public interface DialogCallBack {
        void callBack(MyDialog alertDialog);

        void close();
    }

    /**
     * click, close and show follow the banner's click, close/close-button and exposure events.
     */
    public interface BannerCallBack {
        void click();

        void close();

        void show();
    }

}
