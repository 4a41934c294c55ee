/*
 * Wraps two ad SDKs so screens can load and show ads with a single call. TTAdSdk is set up once by
 * init, getTTAdNative and getTTAdManager hand out request objects from it, and the TT reward-video
 * loaders and the interstitial loader use those objects. The TT reward-video loaders each show the
 * ad as soon as it loads, and report progress through one of the nested callback interfaces. The
 * RewardVideoAD loaders start loading and return the ad object. The static flags are shared by
 * every ad listener in the class, so ads that overlap in time read and write the same flags.
 */
package com.lorsario.android.util;

import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.utils.LogUtils;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.orhanobut.logger.Logger;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.base.MyDialog;

import java.util.List;
import java.util.Locale;

/**
 * Stateless apart from the static fields, so every method is called statically and all concurrent
 * ads share those fields.
 */
public class OpenAdSdkUtils {
    /**
     * Set on the first download progress event so the "downloading" message appears once per
     * download instead of on every progress tick. Only the reward-video listeners' onIdle clears
     * it, and the interstitial download listener sets it too.
     */
    private static boolean mHasShowDownloadActive = false;
    /**
     * Becomes true in onVideoComplete and is consumed and cleared in onAdClose of the CallBack and
     * SCJCallBack flows, so a completion carries into the next close event only.
     */
    private static boolean isVideoEnd = false;
    /**
     * onAdClose sets this from isVideoEnd before passing it on, so callers receive whether the
     * video played to the end. isVideoEnd is then reset for the next ad.
     */
    private static boolean isFinishPage = false;
    /**
     * Holds the loaded TT reward ad only between load and show. Each loader sets it in
     * onRewardVideoAdLoad and sets it back to null right after showRewardVideoAd.
     */
    private static TTRewardVideoAd mttRewardVideoAd;

    /**
     * Call this once, before getTTAdNative or getTTAdManager, because both read the manager from
     * TTAdSdk, which this call configures with the app name from resources.
     */
    public static void init(Application application) {
        TTAdSdk.init(application, new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(false) //默认使用TextureView播放视频广告,推荐试用SurfaceView播放,能够减少资源占用 设置 false
                .appName(application.getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(true)  //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 3)//允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程  true支持
                .build());
    }
    /**
     * 获取 TTAdNative 对象，此对象为发起请求的重要对象。
     *
     * @param activity
     */
    public static TTAdNative getTTAdNative(Activity activity) {
        // Creates a new TTAdNative on every call rather than caching one. Going through
        // getTTAdManager also triggers its permission request when the activity is non-null.
        TTAdNative mTTAdNative = getTTAdManager(activity).createAdNative(activity);
        return mTTAdNative;
    }

    /**
     * 获取 TTAdManager 对象
     * 传入 activity 时会调用 requestPermissionIfNecessary 提示用户给应用相应权限。
     *
     * @param activity
     */
    public static TTAdManager getTTAdManager(Activity activity) {
        // Reads the process-wide manager from TTAdSdk, so init must already have run.
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        //强烈建议在应用对应的 Activity 中调用，因为该方法里面会弹出权限提示（穿山甲 SDK 内部会根据客户提供的场景，弹出对应权限的 Dialog）。
        // 此处传入 Activity 对象，可以避免因 context 为 Application 时无法正常弹出权限请求 Dialog 对话框。
        // 非强制要求获取权限的场景，可以不用调用此方法。
        if(activity != null) {
            // Skipped for a null activity, so callers without a screen can still obtain the
            // manager without any permission prompt.
            ttAdManager.requestPermissionIfNecessary(activity);
        }
        return ttAdManager;
    }

    /**
     *
     * 请求广告
     */
    public static  void loadRewardVideo(final Activity activity, TTAdNative mTTAdNative, String codeId, int orientation, final CallBack callBack) {
        //创建参数对象，用来设置参数
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id，请务必保证传入正确的广告位id，否则会影响广告填充，收益无法正确回传
                .setCodeId(codeId)
                //支持DeepLink
                .setSupportDeepLink(true)
                //设置图片的像素
                .setImageAcceptedSize(1080, 1920)
                // 用户id,必传参数,开发者需传入应用内自己用户的唯一标识
                .setUserID(BaseApplication.getInstance().getLonginData().getUserid()+"")
                // 可选的激励参数，透传到服务器
                .setMediaExtra("media_extra")
                //设置 横竖屏
                .setOrientation(orientation)
                .build();

        // Flow for CallBack callers: the ad is shown right after it loads, and callback(true or
        // false) fires only when the ad closes. A load error is only logged here, so CallBack
        // receives nothing in that case. BaseApplication must already hold login data, because its
        // user id is turned into a string for the slot; for example, a user id of 42 becomes "42".
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // Only logging happens on a load failure; no callback is invoked.
                LogUtils.d("video1",message);

            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }

            //广告加载完成后立即展示
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                LogUtils.d("video1",  "rewardVideoAd loaded");
                // Stored in the shared field so the interaction and download listeners can be
                // attached before showing.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Example: if onVideoComplete ran, isVideoEnd is true, so isFinishPage
                        // becomes true and callback(true) fires. If the user closed the ad early,
                        // callback(false) fires. Clearing isVideoEnd afterwards stops a finished
                        // ad from marking the next ad as finished.
                        isFinishPage = isVideoEnd;
                        isVideoEnd = false;
                        if(null != callBack){
                            callBack.callback(isFinishPage);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.d("video","我播放完了");
                        // Records completion only; the caller learns of it later, in onAdClose.
                        isVideoEnd = true;
                    }

                    @Override
                    public void onVideoError() {
                        LogUtils.d("video1",  "rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                // These listener messages are shown to the user as toasts on the passed activity,
                // unlike the interstitial download listener, which only logs.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Clearing the flag here lets the next download that starts show its
                        // "downloading" toast again.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // The shared flag ensures repeated progress events produce one toast until
                        // onIdle resets it.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            ToastUtils.toastShortShow(activity,"下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        ToastUtils.toastShortShow(activity,"下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        ToastUtils.toastShortShow(activity,"下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        ToastUtils.toastShortShow(activity,"下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        ToastUtils.toastShortShow(activity,"安装完成，点击下载区域打开");
                    }
                });
                // The field was assigned just above, so the ad is shown immediately on load. It is
                // then cleared so the same ad object is not shown twice from this field.
                if (null != mttRewardVideoAd) {
                    mttRewardVideoAd.showRewardVideoAd(activity);
                    mttRewardVideoAd = null;
                } else {
                    ToastUtils.toastShortShow(activity,"请先加载广告");
                }
            }
        });

    }
    /**
     *
     * 请求广告
     */
    public static  void loadRewardVideo(final Activity activity, TTAdNative mTTAdNative, String codeId, int orientation, final SCJCallBack callBack) {
        //创建参数对象，用来设置参数
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id，请务必保证传入正确的广告位id，否则会影响广告填充，收益无法正确回传
                .setCodeId(codeId)
                //支持DeepLink
                .setSupportDeepLink(true)
                //设置图片的像素
                .setImageAcceptedSize(1080, 1920)
                // 用户id,必传参数,开发者需传入应用内自己用户的唯一标识
                .setUserID(BaseApplication.getInstance().getLonginData().getUserid()+"")
                // 可选的激励参数，透传到服务器
                .setMediaExtra("media_extra")
                //设置 横竖屏
                .setOrientation(orientation)
                .build();

        // Flow for SCJCallBack callers: onEnd fires when loading ends, whether by error or by a
        // successful load before the ad is shown. callback(isFinished) then fires on close, with
        // the same completion logic as the CallBack variant. callBack is dereferenced without a
        // null check in onError and onRewardVideoAdLoad, so callers must pass a non-null callback.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                LogUtils.d("video1",message);
                // A failed load still ends the load step, so the caller is not left waiting for
                // onEnd.
                callBack.onEnd();

            }

            @Override
            public void onRewardVideoCached() {
                LogUtils.d("video1", "rewardVideoAd video cached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }

            //广告加载完成后立即展示
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                LogUtils.d("video1",  "rewardVideoAd loaded");
                // onEnd runs before the listeners are attached and before the ad is shown, so it
                // marks the end of loading, not the end of playback.
                callBack.onEnd();
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Same hand-off as the CallBack variant: it consumes isVideoEnd, resets
                        // it, and reports completion on close.
                        isFinishPage = isVideoEnd;
                        isVideoEnd = false;
                        if(null != callBack){
                            callBack.callback(isFinishPage);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.d("video","我播放完了");
                        isVideoEnd = true;
                    }

                    @Override
                    public void onVideoError() {
                        LogUtils.d("video1",  "rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            ToastUtils.toastShortShow(activity,"下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        ToastUtils.toastShortShow(activity,"下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        ToastUtils.toastShortShow(activity,"下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        ToastUtils.toastShortShow(activity,"下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        ToastUtils.toastShortShow(activity,"安装完成，点击下载区域打开");
                    }
                });
                if (null != mttRewardVideoAd) {
                    mttRewardVideoAd.showRewardVideoAd(activity);
                    mttRewardVideoAd = null;
                } else {
                    ToastUtils.toastShortShow(activity,"请先加载广告");
                }
            }
        });

    }
    /**
     *
     * 请求广告
     */
    public static  void loadYxVideo(final Activity activity, TTAdNative mTTAdNative, String codeId, int orientation, final SBCallBack callBack) {
        //创建参数对象，用来设置参数
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id，请务必保证传入正确的广告位id，否则会影响广告填充，收益无法正确回传
                .setCodeId(codeId)
                //支持DeepLink
                .setSupportDeepLink(true)
                //设置图片的像素
                .setImageAcceptedSize(1080, 1920)
                // 用户id,必传参数,开发者需传入应用内自己用户的唯一标识
                .setUserID(BaseApplication.getInstance().getLonginData().getUserid()+"")
                // 可选的激励参数，透传到服务器
                .setMediaExtra("media_extra")
                //设置 横竖屏
                .setOrientation(orientation)
                .build();

        // Flow for SBCallBack callers: onEnd fires on a load error or a playback error, onStart
        // fires when the ad appears, and onAbort fires on close. Completion is not tracked here;
        // isVideoEnd is never touched. callBack must be non-null, because it is called without
        // checks.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                LogUtils.d("video1",message);
                callBack.onEnd();

            }

            @Override
            public void onRewardVideoCached() {
                LogUtils.d("video1", "rewardVideoAd video cached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }

            //广告加载完成后立即展示
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                LogUtils.d("video1",  "rewardVideoAd loaded");
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        // onStart is tied to the ad actually appearing, not to the load
                        // succeeding.
                        callBack.onStart();
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // onAbort fires on every close, whether or not the video played to the
                        // end, since onVideoComplete only logs in this variant.
                        callBack.onAbort();
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.d("video","我播放完了");
                    }

                    @Override
                    public void onVideoError() {
                        LogUtils.d("video1",  "rewardVideoAd error");
                        // A playback error reports through onEnd, the same method a load error
                        // uses, so the caller cannot tell the two apart from the callback alone.
                        callBack.onEnd();
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // This shares the class-wide flag with the other loaders, so an idle event
                        // from any ad re-enables the "downloading" toast for all of them.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            ToastUtils.toastShortShow(activity,"下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        ToastUtils.toastShortShow(activity,"下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        ToastUtils.toastShortShow(activity,"下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        ToastUtils.toastShortShow(activity,"下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        ToastUtils.toastShortShow(activity,"安装完成，点击下载区域打开");
                    }
                });
                // As in the other loaders, the ad is shown right after its listeners are attached,
                // and the field is then released.
                if (null != mttRewardVideoAd) {
                    mttRewardVideoAd.showRewardVideoAd(activity);
                    mttRewardVideoAd = null;
                } else {
                    ToastUtils.toastShortShow(activity,"请先加载广告");
                }
            }
        });

    }

    //插屏广告
    public static void showInteractionExpressAd(Activity activity, MyDialog myDialog, FrameLayout mExpressContainer, TTAdNative mTTAdNative, String codeId, int adWidth, DialogUtils.AdCallBack callBack) {
        //创建广告位置对象
        AdSlot adSlot = new AdSlot.Builder()
                //广告位ID
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                //广告数量
                .setAdCount(1)
                //期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(adWidth, adWidth * 2 / 3)//宽×高
                //期望选图广告view的size,单位px
                .setImageAcceptedSize(640, 320)
                .build();

        // Interstitial flow: load one express ad, bind listeners, then call render.
        // onRenderSuccess places the rendered view into mExpressContainer and shows myDialog. The
        // slot's height is derived as adWidth * 2 / 3 with integer division: 300 gives 200, and
        // 100 gives 66. A load error empties the container and reports callBack.error().
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                LogUtils.d("InteractionExpressAd", "load error : " + code + ", " + message);
                // Clearing the container on failure stops an older ad view from staying visible in
                // the dialog.
                mExpressContainer.removeAllViews();
                callBack.error();
            }

            //加载成功数据渲染
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // When the list is null or empty, the method returns without calling any callback
                // method, so the caller gets neither error nor start.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used, matching the ad count of 1 requested in the slot.
                TTNativeExpressAd mTTAd = ads.get(0);
                bindAdListener(mTTAd,mExpressContainer,myDialog,activity,callBack);

                // Listeners are bound before render so the render success or failure callbacks are
                // not missed.
                mTTAd.render();
            }

        });
    }

    /**
     * Attaches the interaction listener that drives the dialog and callbacks, plus a download
     * listener when the ad's interaction type is 4. The dialog is shown only after rendering
     * succeeds, so a render failure never opens an empty dialog.
     */
    private static void bindAdListener(final TTNativeExpressAd ad, final FrameLayout mExpressContainer, final MyDialog myDialog, Activity activity, DialogUtils.AdCallBack callBack) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                LogUtils.d("InteractionExpressAd", "广告关闭");
                // Dismissing the ad reports through error(), the same path used for load and
                // render failures.
                callBack.error();
            }

            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.d("InteractionExpressAd","广告被点击");
                // A click destroys the ad and closes the dialog before end() is reported, so the
                // caller sees end() only after the ad is already released.
                ad.destroy();
                myDialog.dismiss();
                callBack.end();

            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.d("InteractionExpressAd",  "广告展示");
                // start() follows the ad becoming visible, which happens after onRenderSuccess has
                // shown the dialog.
                callBack.start();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.d("InteractionExpressAd",msg + " code:" + code);
                callBack.error();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtils.d("InteractionExpressAd","渲染成功");
                // Removing old views first keeps exactly one ad view in the container when it is
                // reused across calls.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
                myDialog.show();
            }
        });

        // 仅下载类广告需要下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        // This listener only writes logs, but it still sets the shared mHasShowDownloadActive
        // flag. Its onIdle does not clear that flag, so after this ad downloads, a reward-video
        // "downloading" toast stays suppressed until a reward-video onIdle runs.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogUtils.d("InteractionExpressAd","点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogUtils.d("InteractionExpressAd","下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.d("InteractionExpressAd","下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.d("InteractionExpressAd","下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtils.d("InteractionExpressAd","安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtils.d("InteractionExpressAd","点击安装");
            }
        });
    }

    /**
     * 广点通激励视频广告
     */
    public static RewardVideoAD loadRewardVideoGdt(final Activity activity, String appId, String posId , SBCallBack callBack) {
        // The RewardVideoAD is built with this listener, loading starts at once, and the ad object
        // is returned. This method never shows the ad; the caller keeps the returned object. Every
        // callback call is null-checked, so a null SBCallBack is allowed. onStart means the video
        // is cached and ready, onEnd means the ad closed, and onAbort means an error.
        RewardVideoAD rewardVideo = new RewardVideoAD(activity, appId, posId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                Logger.d("onADLoad");
            }

            @Override
            public void onVideoCached() {
                // 视频素材加载完成，可以播出广告
                Logger.d("onVideoCached");
                if(callBack != null){
                    // Readiness is signalled on onVideoCached rather than onADLoad, so the caller
                    // is told only once the video can play.
                    callBack.onStart();
                }
            }

            @Override
            public void onADShow() {
                Logger.i("onADShow");
            }

            @Override
            public void onADExpose() {

                Logger.i("onADExpose");
            }

            @Override
            public void onReward() {

                Logger.i("onReward");
            }

            @Override
            public void onADClick() {

                Logger.i("onADClick");
            }

            @Override
            public void onVideoComplete() {
                Logger.i("onVideoComplete");
            }

            @Override
            public void onADClose() {
                Logger.i("onADClose");
                if(callBack != null){
                    callBack.onEnd();
                }
            }

            @Override
            public void onError(AdError adError) {
                // Builds the log text with the default locale. For example, code 100 and message
                // "x" give "onError, error code: 100, error msg: x".
                String msg = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", adError.getErrorCode(),
                        adError.getErrorMsg());
                Logger.d(msg);
                if(callBack != null){
                    // Errors map to onAbort here, while the TT SBCallBack loader uses onEnd for
                    // its errors, so the same interface means different things depending on the
                    // loader.
                    callBack.onAbort();
                }


            }
        }, true);
        rewardVideo.loadAD();
        return rewardVideo;
    }

    /**
     * 广点通激励视频广告
     */
    public static RewardVideoAD loadGameRewardVideoGdt(final Activity activity,String appId, String posId,final AdCallBack callBack) {
        // Same loading pattern, mapped onto AdCallBack: show() when the video is cached, start()
        // when the ad is displayed, end() on close, and error() on failure. callBack is called
        // without null checks, so it must be non-null.
        RewardVideoAD rewardVideo = new RewardVideoAD(activity, appId, posId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                LogUtils.d("RewardVideoAD", "onADLoad");
            }

            //视频素材加载完成
            @Override
            public void onVideoCached() {
                LogUtils.d("RewardVideoAD", "onVideoCached");
                callBack.show();
            }

            //广告展示
            @Override
            public void onADShow() {
                LogUtils.d("RewardVideoAD", "onADShow");
                callBack.start();
            }

            @Override
            public void onADExpose() {
                LogUtils.d("RewardVideoAD", "onADExpose");
            }

            //播放过程中到达奖励点时
            @Override
            public void onReward() {
                LogUtils.d("RewardVideoAD", "onReward");
            }

            @Override
            public void onADClick() {
                LogUtils.d("RewardVideoAD", "onADClick");
            }

            //视频播放完
            @Override
            public void onVideoComplete() {
                LogUtils.d("RewardVideoAD", "onVideoComplete");
            }

            @Override
            public void onADClose() {
                LogUtils.d("RewardVideoAD", "onADClose");
                callBack.end();
            }

            @Override
            public void onError(AdError adError) {
                String msg = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg());
                // Unlike the other loaders, this one shows the error text to the user as a long
                // toast before reporting error().
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                LogUtils.d("RewardVideoAD", "onError" + msg);
                callBack.error();
            }
        }, true);
        rewardVideo.loadAD();
        return rewardVideo;
    }
    /**
     * Used by the first loadRewardVideo. isFinished is true only when onVideoComplete ran before
     * the ad closed.
     */
    public interface CallBack{
        void callback(boolean isFinished);
    }
    /**
     * Used by the second loadRewardVideo. onEnd marks the end of loading, and callback carries the
     * same completion value as CallBack.
     */
    public interface SCJCallBack{
        void onEnd();
        void callback(boolean isFinished);
    }

    /**
     * Shared by loadYxVideo and loadRewardVideoGdt, which fire these methods on different events.
     * See each loader for which event triggers which method.
     */
    public interface SBCallBack{
        void onStart();
        void onEnd();
        void onAbort();
    }
    /**
     * Used by loadGameRewardVideoGdt. The callback order on a normal run is show, then start, then
     * end, with error replacing them on failure.
     */
    public interface AdCallBack{
        //广告展示
        void start();
        //视频素材加载完成
        void show();
        //广告关闭
        void end();
        //广告错误
        void error();
    }
}
