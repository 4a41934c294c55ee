package com.lorsario.android.utils

import android.app.Activity
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

class GDTAdUtils {

    companion object {
        fun loadInforAd() {
        }

        /**
         * Loading starts right away and the ad is returned unshown. show() fires only once the
         * video is cached, so callers should display it from there.
         */
        fun loadRewardVideo(activity: Activity, posId: String, callBack: CallBack): RewardVideoAD {
            val rewardVideoAD =
                RewardVideoAD(activity, posId, object : RewardVideoADListener {
                    private var rewarded = false

                    override fun onADShow() {
                        callBack.start()
                    }

                    override fun onVideoComplete() {

                    }

                    override fun onReward() {
                        rewarded = true
                    }

                    override fun onADLoad() {

                    }

                    override fun onVideoCached() {
                        callBack.show()
                    }

                    // The caller grants the reward on close(), so a close without onReward (a
                    // skip) reports nothing.
                    override fun onADClose() {
                        if (rewarded) {
                            callBack.close()
                        }
                    }

                    override fun onADExpose() {

                    }

                    override fun onError(p0: AdError?) {
                        LogUtils.d("GDTAdUtils", "错误信息:${p0!!.errorMsg}")
                        callBack.error()
                    }

                    override fun onADClick() {
                    }
                })
            rewardVideoAD.loadAD()
            return rewardVideoAD
        }

    }

    /**
     * Maps ad events to callers: show = video cached, start = ad displayed, close = ad closed after
     * the reward, error = load or play error.
     */
    interface CallBack {
        fun show()
        fun start()
        fun close()
        fun error()
    }

}
