/*
 * Builds the Retrofit service for BaseApiService with an OkHttp client that has timeouts and two
 * interceptors, a Gson converter, an RxJava2 call adapter and a base URL taken from preferences.
 * getInstance calls getRetrofitBuilder, which calls getOkHttpClientBuilder, so each getInstance
 * call creates a new OkHttpClient and Retrofit instance.
 */
package com.lorsario.android.retrofit

import android.content.Context

import com.google.gson.GsonBuilder
import com.lorsario.android.utils.SPUtil

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitUtils {
    companion object {
     fun getInstance(context: Context): BaseApiService {
        return getRetrofitBuilder(context).build().create(BaseApiService::class.java)
    }

     fun getOkHttpClientBuilder(context: Context): OkHttpClient.Builder {
        return OkHttpClient.Builder()
                .readTimeout(ProjectConfig.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(ProjectConfig.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(ProjectConfig.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(InterceptorUtil.LogInterceptor())
                .addInterceptor(InterceptorUtil.ParamsInterceptor(context))
    }

     fun getRetrofitBuilder(context: Context): Retrofit.Builder {
        // Dates use the "yyyy-MM-dd HH:mm:ss" pattern, and null fields are written as JSON null
        // instead of being left out.
        val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create()

      val httpClient = getOkHttpClientBuilder(context).build()

        return Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(SPUtil.getString("baseurl").ifEmpty { com.lorsario.android.finals.ProjectConfig.BASE_URL })
    }
    }
}
