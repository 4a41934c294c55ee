/*
 * Loads a native ad through the ADSuyi SDK and shows the first returned ad in a dialog, then
 * reports the outcome to the caller through CallBack. Each of the three loaders sets a listener on
 * the passed ADSuyiNativeAd and then calls loadAd, so everything after the request happens inside
 * the listener callbacks. The loading dialog and the ad dialog are kept in static fields shared by
 * all three loaders, so a newer request replaces the references held by an older one. A click on
 * the ad closes the ad dialog and counts as a reward, and a load failure reports
 * imgAdAwardFailure.
 */
package com.lorsario.android.fragment.mine.utils;

import android.app.Activity;
import android.app.Dialog;

import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.util.ADSuyiDisplayUtil;

import com.calrizo.utils.CalrizoDisplayUtil;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LoadingDialogUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.base.MyDialog;

import java.util.List;

public class ADMobGenUtils {

    /**
     * Loading indicator opened by getADMobGenInforNew and getADMobGenInfor; the first of receive,
     * expose or fail that finds it dismisses it and nulls it, so later callbacks skip it.
     */
    private static Dialog loadingDialog;
    /**
     * Ad dialog last shown by any loader; onAdClick closes it only while it is still showing.
     */
    private static MyDialog myDialog;

    /**
     * Asks for a sized native ad with muted video, but only while the activity is non-null and in
     * the foreground; otherwise it does nothing and CallBack is never called.
     */
    public static void getADMobGenInforNew(ADSuyiNativeAd mAdSuyiNativeAd, Activity adSuyiActivity, CallBack callBack) {
        if (adSuyiActivity != null && AppUtils.isForeground(adSuyiActivity)) {
            loadingDialog = LoadingDialogUtils.createLoadingDialog(adSuyiActivity, "请求中...");
            int width = adSuyiActivity.getResources().getDisplayMetrics().widthPixels;
            // With a 1080 px wide screen, and if dp2px(20) returns 60, expressWidth is 1020.
            int expressWidth = width - ADSuyiDisplayUtil.dp2px(20);// 期望 view 渲染的宽
            int expressHeight = 0;// 期望 view 渲染的高
            // The 24 dp inset is scaled by the density from CalrizoDisplayUtil's resources; at
            // density 3 this gives 1020 - 72 = 948.
            int videoWidth = (int) (expressWidth - CalrizoDisplayUtil.getResources().getDisplayMetrics().density * 24);// 期望视频控件宽
            ADSuyiExtraParams extraParams = new ADSuyiExtraParams.Builder()
                    .adSize(new ADSuyiAdSize(expressWidth, expressHeight))
                    .nativeAdMediaViewSize(new ADSuyiAdSize(videoWidth))
                    .nativeAdPlayWithMute(true)
                    .build();

            // The extra params and timeout must be set before loadAd, since the request reads
            // them.
            mAdSuyiNativeAd.setLocalExtraParams(extraParams);
            mAdSuyiNativeAd.setTimeout(5000);
            mAdSuyiNativeAd.setListener(new ADSuyiNativeAdListener() {
                @Override
                public void onAdReceive(List<ADSuyiNativeAdInfo> list) {
                    LogUtils.d("ADMobGen_Log", "onAdReceive: " + (list == null ? 0 : list.size()));
                    // A null or empty list shows nothing and leaves the loading dialog as it is.
                    if (list != null && !list.isEmpty()) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                        // Only the first ad of the list is shown; any others are ignored.
                        myDialog = com.lorsario.android.util.DialogUtils.showMyCenterAD(adSuyiActivity, list.get(0));
                        myDialog.show();
                    }
                }

                @Override
                public void onAdExpose(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
                    LogUtils.d("ADMobGen_Log", "onAdExpose: " + adSuyiNativeAdInfo.hashCode());
                    // The loading dialog may already be gone after onAdReceive; the null check
                    // makes the second dismiss a no-op.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                }

                @Override
                public void onAdClick(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
                    LogUtils.d("ADMobGen_Log", "onAdClick: " + adSuyiNativeAdInfo.hashCode());
                    if (myDialog!=null && myDialog.isShowing()) {
                        myDialog.dismiss();
                    }
                    // The reward is granted on click, not on exposure or close.
                    callBack.imgAdAward();
                }

                @Override
                public void onRenderFailed(ADSuyiNativeAdInfo adSuyiNativeAdInfo, ADSuyiError adSuyiError) {
                    LogUtils.d("ADMobGen_Log", "onRenderFailed: " + adSuyiError.toString());
                }

                @Override
                public void onAdClose(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
                    LogUtils.d("ADMobGen_Log", "onAdClose: " + adSuyiNativeAdInfo.hashCode());
                }

                @Override
                public void onAdFailed(ADSuyiError adSuyiError) {
                    if (adSuyiError != null) {
                        LogUtils.d("ADMobGen_Log", "onAdFailed: " + adSuyiError.toString());
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    // imgAdAwardFailure is reported even when adSuyiError is null.
                    callBack.imgAdAwardFailure();
                }
            });
            // Unlike the other two loaders, this one passes a second argument of 1 to loadAd.
            mAdSuyiNativeAd.loadAd(ProjectConfig.ADMOBILE_DL_AD_POS_ID, 1);
        }
    }


    /**
     * Same flow as getADMobGenInforNew, but with no foreground check and no size, mute or timeout
     * settings.
     */
    public static void getADMobGenInfor(ADSuyiNativeAd mAdSuyiNativeAd, Activity adSuyiActivity, CallBack callBack) {
        loadingDialog = LoadingDialogUtils.createLoadingDialog(adSuyiActivity, "请求中...");
        mAdSuyiNativeAd.setListener(new ADSuyiNativeAdListener() {
            @Override
            public void onAdExpose(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                LogUtils.d("ADMobGen_Log", "广告展示曝光回调，但不一定是曝光成功了，比如一些网络问题导致上报失败 \t::::: ");
            }

            @Override
            public void onAdClick(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
                LogUtils.d("ADMobGen_Log", "广告被点击 ::::: ");
                if (myDialog != null && myDialog.isShowing()) {
                    myDialog.dismiss();
                }
                callBack.imgAdAward();
            }

            @Override
            public void onRenderFailed(ADSuyiNativeAdInfo adSuyiNativeAdInfo, ADSuyiError adSuyiError) {
            }

            @Override
            public void onAdClose(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
                LogUtils.d("ADMobGen_Log", "广告关闭事件回调 ::::: ");
            }

            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                if (adSuyiError != null) {
                    LogUtils.d("ADMobGen_Log", "广告数据获取失败时回调 ::::: " + adSuyiError.getError() + "..." + adSuyiError.getAdType() + "..." + adSuyiError.getPosId() + "..." + adSuyiError.getCode());
                }
                callBack.imgAdAwardFailure();
            }

            @Override
            public void onAdReceive(List<ADSuyiNativeAdInfo> list) {
                LogUtils.d("ADMobGen_Log", "onAdReceive ::::: " + (list == null || list.isEmpty() ? null : list.get(0)));
                if (list != null && !list.isEmpty()) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    myDialog = com.lorsario.android.util.DialogUtils.showMyCenterAD(adSuyiActivity, list.get(0));
                    myDialog.show();
                }
            }
        });
        mAdSuyiNativeAd.loadAd(ProjectConfig.ADMOBILE_DL_AD_POS_ID);
    }

    /**
     * Implemented by the caller: imgAdAward runs when the shown ad is clicked, and
     * imgAdAwardFailure runs when loading fails.
     */
    public interface CallBack {
        void imgAdAward();

        void imgAdAwardFailure();
    }

    /**
     * Shows the received ad in the dialog from the web package's DialogUtils, with the given
     * title, money and tip texts. No loading dialog is opened, so no callback here has one to
     * dismiss.
     */
    public static void getActADMobGenInfor(ADSuyiNativeAd mAdSuyiNativeAd, Activity adSuyiActivity, String title, String money, String tip, CallBack callBack) {
        mAdSuyiNativeAd.setListener(new ADSuyiNativeAdListener() {

            @Override
            public void onAdExpose(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {

                LogUtils.d("ADMobGen_Log", "广告展示曝光回调，但不一定是曝光成功了，比如一些网络问题导致上报失败 \t::::: ");
            }

            @Override
            public void onAdClick(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
                LogUtils.d("ADMobGen_Log", "广告被点击 ::::: ");
                if (myDialog != null && myDialog.isShowing()) {
                    myDialog.dismiss();
                }
                callBack.imgAdAward();
            }

            @Override
            public void onAdClose(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
                LogUtils.d("ADMobGen_Log", "广告关闭事件回调 ::::: ");
            }

            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                if (adSuyiError != null) {
                    LogUtils.d("ADMobGen_Log", "广告数据获取失败时回调 ::::: " + adSuyiError.getError());
                }
                callBack.imgAdAwardFailure();
            }

            @Override
            public void onAdReceive(List<ADSuyiNativeAdInfo> list) {
                if (list != null && !list.isEmpty()) {
                    // The ad dialog is stored in the shared static field, so onAdClick can close
                    // it.
                    myDialog = com.lorsario.android.web.utils.DialogUtils.showActivityMobGenInfo(list.get(0), adSuyiActivity, title, money, tip);
                    myDialog.show();
                }
                LogUtils.d("ADMobGen_Log", "0\t::::: ");
            }

            @Override
            public void onRenderFailed(ADSuyiNativeAdInfo adSuyiNativeAdInfo, ADSuyiError adSuyiError) {

            }
        });
        mAdSuyiNativeAd.loadAd(ProjectConfig.ADMOBILE_DL_AD_POS_ID);
    }


}
