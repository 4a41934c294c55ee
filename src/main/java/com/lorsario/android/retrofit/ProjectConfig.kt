/*
 * Holds app-wide constants and mutable settings in one companion object: network timeout, request
 * signing values, version data, preference keys and storage paths. Fields declared var can be
 * reassigned at runtime. DIR_IMG and APP_PATH are built from the external storage directory once,
 * when the companion is first used.
 */
package com.lorsario.android.retrofit

import android.os.Environment

import androidx.fragment.app.Fragment

import java.io.File

/**
 * 项目配置等相关数据
 * */
class ProjectConfig {
    companion object{
        /**
         * Read by RetrofitUtils as seconds for the read, connect and write timeouts alike.
         */
        val DEFAULT_TIMEOUT = 15L//设置网络RETROFIT相关的超时时间：默认15S

        val APP_FROM = "2"
        /**
         * APP_FROM starts and APP_KEY ends the string that ChongJiRankListActivity hashes into its
         * request sign.
         */
        var APP_KEY= "YOUR_APP_KEY"

        val RUSER_ID = 0
        var usefragment: Fragment? = null


        val BASE_URL = "http://api.example"

        val KEY_CURRENT_INDEX = "currentIndex"
        val CHANNEL_ID = 17
        var VERSION_NAME = "2.1.1"//版本名称
        var VERSION_CODE = 3 //版本号

        var isDebug = true
        /**
         * Copies the other config's value once at initialization, so a later reassignment there
         * does not reach this field.
         */
        var SP_LOGIN_KEY = com.lorsario.android.finals.ProjectConfig.SP_LOGIN_KEY //登陆后保存的用户信息
        var SP_VISITE = "sp_visite"

        var COMM_QQ = ""

        var PRIVACY = "/Pages/Help/Agreement/index2.html"

        /*图片存储路径*/
        var DIR_IMG =
                Environment.getExternalStorageDirectory().path + File.separator + "wlwq" + File.separator + "image"

        /*应用相关文件路径*/
        var APP_PATH =
                Environment.getExternalStorageDirectory().path + File.separator + "wlwq"
    }
}
