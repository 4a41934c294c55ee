/*
 * Wraps the ad SDK for two kinds of ads: reward videos, which loadYxVideo and loadRewardVideo load
 * and then show at once, and interaction express ads, which showInteractionExpressAd loads,
 * renders into a container and shows inside a dialog. A caller first gets a TTAdNative from
 * getTTAdNative, which goes through getTTAdManager so the SDK permission request runs when an
 * activity is given, and then passes it with a code id to one of the load methods. Results reach
 * the caller only through the callback interfaces SBCallBack, CallBack and DialogUtils.AdCallBack.
 * Static fields hold state shared across calls: the reward ad between its load and its show, and
 * one download flag used by all three download listeners.
 */
package com.lorsario.android.game;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.List;

public class OpenAdSdkUtils {
    /**
     * Holds a reward ad only from its load callback until the show call; both reward loaders write
     * it and set it back to null right after showing, so between loads it is null.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    /**
     * Shared by every download listener in this class, so the first-active-download branch runs
     * once until a reward-video onIdle resets it; the interaction ad listener sets it but only the
     * reward-video listeners clear it.
     */
    private static boolean mHasShowDownloadActive = false;
    /**
     * Set to true by the close handler in loadRewardVideo and then passed to CallBack as its
     * argument.
     */
    private static boolean isFinishPage;
    /**
     * Set to true when a video loaded through loadRewardVideo plays to the end.
     */
    private static boolean isVideoEnd;

    /**
     * 创建广告加载对象
     */
    public static TTAdNative getTTAdNative(Activity activity) {
        // Goes through getTTAdManager, so the permission request runs before the loader is created
        // for this activity.
        return getTTAdManager(activity).createAdNative(activity);
    }

    /**
     * 获取广告管理对象，并在需要时申请权限
     */
    public static TTAdManager getTTAdManager(Activity activity) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // A null activity skips the permission request but still returns the manager.
        if (activity != null) {
            ttAdManager.requestPermissionIfNecessary(activity);
        }
        return ttAdManager;
    }

    //激励视频加载
    public static void loadYxVideo(Activity activity, TTAdNative mTTAdNative, String codeId, int orientationE, final SBCallBack callBack) {
        // Loads a reward video and shows it as soon as it loads; there is no separate show step.
        // callBack gets onStart on display, onAbort on a close after the reward was verified, and
        // onEnd on a load error, a playback error or a close without the reward (a skip). The user
        // id is read from the login data when the request is built, so login data must already be
        // present.
        mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setSupportDeepLink(true)
                        .setExpressViewAcceptedSize(500, 500)
                        .setImageAcceptedSize(1080, 1920)
                        .setUserID("" + BaseApplication.Companion.getInstance().getLonginData().getUserid())
                        .setMediaExtra("media_extra")
                        .setOrientation(orientationE)
                        .build(),
                new TTAdNative.RewardVideoAdListener() {
                    // A load failure reports onEnd; no ad is stored and nothing is shown.
                    @Override
                    public void onError(int i, String s) {
                        callBack.onEnd();
                        LogUtils.Companion.i("onError:" + s);
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                        // All listeners are attached before showRewardVideoAd is called below, so
                        // every event of this showing goes to them.
                        mttRewardVideoAd = ttRewardVideoAd;
                        mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            // Starts false for each loaded ad because a new listener is built on
                            // every load; it is the only state onAdClose reads.
                            private boolean rewarded;

                            @Override
                            public void onAdShow() {
                                //激励视频广告页面展示
                                callBack.onStart();
                            }

                            @Override
                            public void onAdVideoBarClick() {
                            }

                            // The caller grants the reward on onAbort, so only a close after
                            // onRewardVerify confirmed it reports onAbort.
                            @Override
                            public void onAdClose() {
                                //激励视频广告页面关闭
                                if (rewarded) {
                                    callBack.onAbort();
                                } else {
                                    callBack.onEnd();
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                            }

                            @Override
                            public void onVideoError() {
                                // A playback error is reported as onEnd at once, without waiting
                                // for the close.
                                callBack.onEnd();
                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                                // The last verification wins, so a later call with false turns the
                                // reward back off before the close reads it.
                                rewarded = rewardVerify;
                            }

                            @Override
                            public void onSkippedVideo() {
                            }
                        });
                        mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                                // Idle resets the shared flag, so the next active download is
                                // handled as the first.
                                mHasShowDownloadActive = false;

                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                // This listener only flips the shared flag and shows nothing to
                                // the user on download progress.
                                if (!mHasShowDownloadActive) {
                                    mHasShowDownloadActive = true;
                                }
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                            }
                        });
                        //该方法直接展示广告
                        if (mttRewardVideoAd != null) {
                            // The ad is shown as soon as it loads and the static reference is
                            // dropped right after, so this field never shows the same ad twice.
                            mttRewardVideoAd.showRewardVideoAd(activity);
                            mttRewardVideoAd = null;
                        }
                    }


                    @Override
                    public void onRewardVideoCached() {
                    }
                });
    }

    //插屏广告
    public static void showInteractionExpressAd(final Activity activity, final MyDialog myDialog, final FrameLayout mExpressContainer, TTAdNative mTTAdNative, String codeId, int size, final DialogUtils.AdCallBack callBack) {
        // Asks for exactly one ad with a square express view of size by size; size goes straight
        // to the SDK, so size 300 requests a 300 by 300 view.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                //期望的模板广告宽高
                .setExpressViewAcceptedSize(size, size)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        // Loading only produces the ad; the dialog is opened later, in onRenderSuccess, once
        // rendering has finished.
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                LogUtils.Companion.i("InteractionExpressAd",   "load error : " + code + ", " + message);
                // Clears any earlier ad view from the container before the error is reported.
                mExpressContainer.removeAllViews();
                callBack.error();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list returns without calling callBack, so the caller gets
                // neither start nor error for this load.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used, which matches the request for one ad.
                TTNativeExpressAd ad = ads.get(0);
                // Listeners are bound before render, so the render success or failure reaches
                // them.
                bindAdListener(ad, mExpressContainer, myDialog, activity, callBack);
                ad.render();
            }
        });

    }

    /**
     * Connects one express ad to the container, the dialog and callBack: a successful render puts
     * the ad view in the container and shows the dialog, display reports start, a click destroys
     * the ad, dismisses the dialog and reports end, and a close or render failure reports error.
     */
    private static void bindAdListener(TTNativeExpressAd ad, final FrameLayout mExpressContainer, final MyDialog myDialog, Activity activity, final DialogUtils.AdCallBack callBack) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                LogUtils.Companion.i("InteractionExpressAd",   "广告关闭");
                // A close is reported through error, the same call used for a failed load or
                // render.
                callBack.error();
            }

            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.Companion.i("InteractionExpressAd",   "广告被点击");
                // The ad is destroyed and the dialog dismissed before end is reported, so the
                // caller sees a closed dialog when end arrives.
                ad.destroy();
                myDialog.dismiss();
                callBack.end();
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.Companion.i("InteractionExpressAd",   "广告展示");
                callBack.start();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.Companion.i("InteractionExpressAd",   msg + " code:" + code);
                callBack.error();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtils.Companion.i("InteractionExpressAd",   "渲染成功");
                // Removes any earlier view so the container holds only this ad; the dialog is
                // shown only after the view is in place.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
                myDialog.show();
            }
        });
        //只有下载类广告（交互类型 4）才设置下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogUtils.Companion.i("InteractionExpressAd",   "点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Uses the flag shared with the reward listeners; since this listener never resets
                // it, its log line appears at most once until a reward-video onIdle clears the
                // flag.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogUtils.Companion.i("InteractionExpressAd",   "下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.Companion.i("InteractionExpressAd",   "下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.Companion.i("InteractionExpressAd",   "下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtils.Companion.i("InteractionExpressAd",   "安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtils.Companion.i("InteractionExpressAd",   "点击安装");
            }
        });
    }


    /**
     * Used by loadRewardVideo, which calls it on every close of the ad with isFinish true.
     */
    public interface CallBack {
        void callback(boolean isFinish);
    }

    /**
     * Used only by loadYxVideo: onStart on display, onAbort on a close with the reward verified,
     * onEnd on a load or playback error or a close without the reward.
     */
    public interface SBCallBack {
        void onStart();

        void onAbort();

        void onEnd();
    }


    //激励视频加载
    public static void loadRewardVideo(Activity activity, TTAdNative mTTAdNative, String codeId, int orientationE, final CallBack callBack) {
        // Builds the same request as loadYxVideo, but the caller hears only about the close,
        // through CallBack; load and playback errors are only logged, and download progress is
        // shown to the user as toasts. The user id is read from the login data when the request is
        // built, so login data must already be present.
        mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setSupportDeepLink(true)
                        .setExpressViewAcceptedSize(500, 500)
                        .setImageAcceptedSize(1080, 1920)
                        .setUserID("" + BaseApplication.Companion.getInstance().getLonginData().getUserid())
                        .setMediaExtra("media_extra")
                        .setOrientation(orientationE)
                        .build(),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        // A load error is only logged; callBack is not called, so the caller gets
                        // no result for this load.
                        LogUtils.Companion.d("video1", s);
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

                        LogUtils.Companion.d("video1", "rewardVideoAd loaded");

                        // Overwrites any reward ad still held in the shared static field before
                        // its listeners are set.
                        mttRewardVideoAd = ttRewardVideoAd;
                        mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                            @Override
                            public void onAdShow() {
                                //激励视频广告页面展示
                            }
                            @Override
                            public void onAdVideoBarClick() {
                            }

                            @Override
                            public void onAdClose() {
                                //激励视频广告页面关闭
                                isFinishPage = true;
                                // callBack may be null; then the close is only recorded in
                                // isFinishPage.
                                if (callBack != null)
                                    callBack.callback(isFinishPage);
                            }

                            //视频播放完成回调
                            @Override
                            public void onVideoComplete() {
                                LogUtils.Companion.d("video", "我播放完了");
                                isVideoEnd = true;
                            }

                            @Override
                            public void onVideoError() {
                                LogUtils.Companion.d("video1", "rewardVideoAd error");

                            }

                            //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                                // The verification result is only logged; unlike loadYxVideo, what
                                // the caller gets on close does not depend on it.
                                LogUtils.Companion.d("video1", "verify:" + rewardVerify + " amount:" + rewardAmount +
                                        " name:" + rewardName);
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
                                // The toast appears once per download until a reward-video onIdle
                                // resets the shared flag.
                                if (!mHasShowDownloadActive) {
                                    mHasShowDownloadActive = true;
                                    ToastUtils.Companion.toastShortShow(activity, "下载中，点击下载区域暂停");
                                }
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                ToastUtils.Companion.toastShortShow(activity, "下载暂停，点击下载区域继续");
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                ToastUtils.Companion.toastShortShow(activity, "下载失败，点击下载区域重新下载");
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                ToastUtils.Companion.toastShortShow(activity, "下载完成，点击下载区域重新下载");
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                ToastUtils.Companion.toastShortShow(activity, "安装完成，点击下载区域打开");
                            }
                        });
                        //该方法直接展示广告
                        if (mttRewardVideoAd != null) {
                            // Shown as soon as it loads; the static reference is then cleared, as
                            // in loadYxVideo.
                            mttRewardVideoAd.showRewardVideoAd(activity);
                            mttRewardVideoAd = null;
                        } else {
                            ToastUtils.Companion.toastShortShow(activity, "请先加载广告");
                        }
                    }

                    //视频缓存到本地的回调
                    @Override
                    public void onRewardVideoCached() {
                        LogUtils.Companion.d("video1", "rewardVideoAd video cached");
                    }
                });
    }
}
