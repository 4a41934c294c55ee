/*
 * Reads the device OAID and then starts the ad SDK. initAdMobAndOaid launches a main-thread
 * coroutine that first runs initOAID on the IO dispatcher, then passes its result to initADMobGen.
 * initOAID queries the identifier only on Android versions above P. It copies the value to
 * BaseApplication.oaid and, when it is non-empty, saves it to SPUtil under "oaid". initADMobGen
 * builds the SDK config with each listed permission flag enabled and logs whether init succeeded.
 */
package com.lorsario.android.util

import com.lorsario.android.utils.SPUtil
import com.lorsario.android.utils.LogUtils

import android.os.Build
import android.text.TextUtils
import cn.zalretro.adsuyi.ADSuyiSdk
import cn.zalretro.adsuyi.config.ADSuyiInitConfig
import cn.zalretro.adsuyi.listener.ADSuyiInitListener
import com.lorsario.android.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * admob和Oaid
 */
class AdMobOaidUtils {
    companion object {
        fun initAdMobAndOaid(application: BaseApplication){
            // GlobalScope ties this work to no lifecycle, so it keeps running after the caller
            // goes away. Dispatchers.Main makes initADMobGen run on the main thread after initOAID
            // returns.
            GlobalScope.launch(Dispatchers.Main) {
                val id = initOAID(application)
                initADMobGen(application,id)
            }
        }

        private suspend fun initOAID(application: BaseApplication):String{
            var id = ""
            // On P and below this block does nothing, so the returned id keeps its initial value.
            withContext(Dispatchers.IO){
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    try {
                        //获取oaid
                        MiitHelper.loadPemFromAssetFile(application, "com.lorsario.android.cert.pem")
                        val miitHelper = MiitHelper({ ids ->
                            BaseApplication.oaid = ids
                            id = ids
                            if (!TextUtils.isEmpty(ids)) {
                                SPUtil.saveString("oaid", ids)
                            }
                        })
                        miitHelper.getDeviceIds(application)
                    } catch (e: Exception) {
                    }
                }
            }
            return id
        }

        private fun initADMobGen(application: BaseApplication,id:String) {
            LogUtils.d("ADMobGen_Log","----$id")
            val config = ADSuyiInitConfig.Builder()
                .appId("YOUR_ADSUYI_APP_ID")
                .debug(true)
                .agreePrivacyStrategy(true)
                .isCanUseOaid(true)
                .isCanUseWifiState(true)
                .isCanUseLocation(true)
                .isCanUsePhoneState(true)
                .filterThirdQuestion(true)
                .build()
            ADSuyiSdk.getInstance().init(application, config, object : ADSuyiInitListener {
                override fun onSuccess() {
                    // Personalized ads are switched on only after init reports success.
                    ADSuyiSdk.setPersonalizedAdEnabled(true)
                    LogUtils.d("ADMobGen_Log","----成功")
                }

                override fun onFailed(error: String) {
                    LogUtils.d("ADMobGen_Log","----$error")
                }

            })
        }
    }
}
