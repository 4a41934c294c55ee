/*
 * Loads one banner express ad through TTAdNative and shows it in a given container. loadExpressAd
 * clears the container and requests a single ad sized in dp. On success it binds listeners to the
 * first ad and then renders it. A successful render swaps the ad view into the container, while
 * load errors leave the container empty. A download listener is attached only for ads whose
 * interactionType is 4.
 */
package com.lorsario.android.kotlin.utils

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.orhanobut.logger.Logger

class OpenAdUtils {
    companion object {
        fun loadExpressAd(
            activity: Activity,
            codeId: String,
            mExpressContainer: ViewGroup,
            mTTAdNative: TTAdNative,
            expressViewWidth: Int, expressViewHeight: Int
        ) {
            //加载广告前移除容器
            mExpressContainer.removeAllViews()
            // Width and height arrive as Int and are passed as floats in dp; the ad count of 1
            // asks for a single ad.
            val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(
                    expressViewWidth.toFloat(),
                    expressViewHeight.toFloat()
                ) //期望模板广告view的size,单位dp
                .build()
            // The result comes back through this listener rather than as a return value.
            mTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    Logger.d("load error : $code, $message")
                    // Clearing again keeps the container empty after a failed load.
                    mExpressContainer.removeAllViews()
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    // An empty result is ignored, so nothing renders and the container stays
                    // empty.
                    if (ads.isEmpty()) {
                        return
                    }
                    // Only the first ad is used, which matches the single ad requested.
                    val mTTAd: TTNativeExpressAd = ads[0]
                    // 30 * 1000 = 30000 milliseconds between slides.
                    mTTAd.setSlideIntervalTime(30 * 1000)
                    // Listeners are bound before render so that the render callbacks reach them.
                    bindAdListener(activity, mTTAd, mExpressContainer)
                    Logger.d("load success!")
                    mTTAd.render()
                }
            })
        }

        private fun bindAdListener(activity: Activity, ad: TTNativeExpressAd, mExpressContainer: ViewGroup) {
           ad.setExpressInteractionListener(object :
               TTNativeExpressAd.ExpressAdInteractionListener {
               override fun onAdClicked(view: View, type: Int) {
                   Logger.d("广告被点击")
               }

               override fun onAdShow(view: View, type: Int) {
                   Logger.d("广告展示")
               }

               override fun onRenderFail(view: View, msg: String, code: Int) {
                   // A render failure is only logged and does not change the container.
                   Log.e("ExpressView", "render fail:" + System.currentTimeMillis())
               }

               override fun onRenderSuccess(view: View, width: Float, height: Float) {
                   Log.e("ExpressView", "render suc:" + System.currentTimeMillis()+"...."+width+"...."+height)
                   //返回view的宽高 单位 dp
                   Logger.d("渲染成功")
                   // The container is cleared before the view is added, so it holds at most one ad
                   // view even if render succeeds more than once.
                   mExpressContainer.removeAllViews()
                   mExpressContainer.addView(view)
               }
           })
            //如果是下载类型的广告，则可以注册下载状态回调
            if (ad.interactionType != 4) {
                // Any interactionType other than 4 returns here without a download listener.
                return
            }
            // Of the download callbacks, only onIdle logs anything; the other stages do nothing.
            ad.setDownloadListener(object : TTAppDownloadListener{
                override fun onIdle() {
                    Logger.d("点击开始下载")
                }
                override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                }
                override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                }
                override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                }
                override fun onInstalled(fileName: String, appName: String) {
                }
                override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                }

            })
        }
    }

}
