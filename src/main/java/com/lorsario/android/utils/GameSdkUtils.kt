/*
 * Starts the ad SDK and the mini-game SDK in one call meant for application startup. initGame
 * first initializes TTAdSdk with the app name from resources and a config built by
 * TTAdConfig.Builder. It then fills a CmGameAppInfo with the game service host and the ad slot IDs
 * the game SDK uses. Finally it hands that object and a CmGameImageLoader to CmGameSdk.
 */
package com.lorsario.android.utils

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.cmcm.cmgame.CmGameSdk
import com.cmcm.cmgame.gamedata.CmGameAppInfo
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.utils.gilde.CmGameImageLoader

class GameSdkUtils {
    companion object {

     fun initGame(context: BaseApplication){
          // Runs before the game SDK is set up, since the slot IDs given to CmGameSdk below are ad
          // SDK slots.
          TTAdSdk.init(
             context,
             TTAdConfig.Builder()
                 .appId("YOUR_PANGLE_APP_ID")
                 .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                 .appName(context.getString(R.string.app_name))
                 .titleBarTheme(1)//落地页主题
                 .allowShowNotify(true) //是否允许sdk展示通知栏提示
                 .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                 .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                 .directDownloadNetworkType(4)//允许直接下载的网络状态集合
                 .supportMultiProcess(true) //是否支持多进程，true支持
                 .asyncInit(true).build()
          )

         // CmGameSdk reads its app ID, server host and ad slots from this object, so every setter
         // must run before initCmGameSdk at the end.
         val cmGameAppInfo =
             CmGameAppInfo()
         cmGameAppInfo.setAppId("YOUR_CMGAME_APP_ID")
         cmGameAppInfo.setAppHost("https://game-svc.example") //小游戏服务器
         // Each ID names one ad slot: rewarded video, full-screen video, and feed ads at game end
         // and in the game list.
         val ttInfo: CmGameAppInfo.TTInfo = CmGameAppInfo.TTInfo()
         ttInfo.rewardVideoId = "YOUR_REWARD_VIDEO_ID"
         ttInfo.fullVideoId = "YOUR_FULL_VIDEO_ID"
         ttInfo.gameEndExpressFeedAdId = "YOUR_GAME_END_FEED_AD_ID"
         ttInfo.gameListExpressFeedId = "YOUR_GAME_LIST_FEED_ID"
         cmGameAppInfo.ttInfo = ttInfo
         CmGameSdk.initCmGameSdk(context, cmGameAppInfo, CmGameImageLoader())
        }


    }
}
