// Stand-in for the Pangle ad SDK's reward video: showing it plays nothing and reports a video watched to its end.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;

public class TTRewardVideoAd {
    private final Handler mainHandler;
    private RewardAdInteractionListener interactionListener;
    private TTAppDownloadListener downloadListener;

    TTRewardVideoAd(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        /** The older form; callers written for the newer SDK leave it out. */
        default void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        }

        /** The newer form; by default it hands on to the older one, so either kind of caller hears the reward once. */
        default void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
            onRewardVerify(rewardVerify, rewardAmount, rewardName);
        }
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        mainHandler.post(() -> {
            RewardAdInteractionListener listener = interactionListener;
            if (listener == null) {
                return;
            }
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "", 0, "");
            listener.onAdClose();
        });
    }
}
