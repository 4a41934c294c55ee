/*
 * Builds two OkHttp interceptors. One logs every request and response in full. The other copies
 * each outgoing request and appends device, app and screen headers before passing it on. Both are
 * plain factories, so the caller must install them on a client.
 */
package com.lorsario.android.retrofit

import android.content.Context
import android.os.Build

import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.LogUtils

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 工具包 打印post和get请求内容
 */
class InterceptorUtil {

    companion object {
        var TAG = "retrofit"

        //日志拦截器
        fun LogInterceptor(): HttpLoggingInterceptor {
            // BODY level logs headers and full bodies, buffering each body in memory to print it.
            val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {

                    s -> LogUtils.d(TAG, "log: $s")
            }).setLevel(HttpLoggingInterceptor.Level.BODY)
            return httpLoggingInterceptor
        }

        //header填充参数
        fun ParamsInterceptor(context: Context): Interceptor {
            // The AppUtils values are read again for every request, so the headers reflect the
            // device state at send time.
            val interceptor = Interceptor { chain ->
                val oldRequest = chain.request()
                // 新的请求
                val builder = oldRequest.newBuilder()
                        .method(oldRequest.method(), oldRequest.body()).url(oldRequest.url())
                // addHeader appends rather than replaces, so a header the request already carries
                // is sent twice.
                builder.addHeader("Connection", "keep-alive")
                builder.addHeader("ptype", "2")
                builder.addHeader("phonemodel", Build.MODEL)
                builder.addHeader("osversion", Build.VERSION.RELEASE)
                builder.addHeader("simtype",AppUtils.getSimType(context))
                builder.addHeader("simid", AppUtils.getImsID(context))
                builder.addHeader("deviceid", AppUtils.getDeviceId(context))
                builder.addHeader("mac",  AppUtils.getMacAddress(context))
                builder.addHeader("appversion", "" + ProjectConfig.VERSION_NAME)
                builder.addHeader("appversionid", "" + ProjectConfig.VERSION_CODE)
                builder.addHeader("channelid", "" + ProjectConfig.CHANNEL_ID)
                builder.addHeader("ruserid", "" + ProjectConfig.RUSER_ID)
                // Height comes first, so a screen 1920 high and 1080 wide gives 1920X1080.
                builder.addHeader("resolution", "${AppUtils.getHeigth(context)}X${AppUtils.getWidth(context)}")
                chain.proceed(builder.build())
            }
            return interceptor
        }
    }
}
