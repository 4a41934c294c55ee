/*
 * Holds the login token, user id and HTTP client manager as shared companion state that every
 * subclass reads.
 */
package com.lorsario.android.base

import androidx.lifecycle.ViewModel
import com.lorsario.android.login.data.LoginData
import com.lorsario.android.okhttp.OkHttpClientManager

open class BaseViewModel :ViewModel() {

    companion object{
        var token: String = ""
        var userid: Long = 0
        var okHttpClientManager: OkHttpClientManager? = null

        /**
         * Runs once, on first access to the companion; with no login data the token stays empty
         * and userid stays 0.
         */
        init {
            token =""
            var longinData: LoginData? = BaseApplication.getInstance().longinData
            if (longinData!=null){
                userid = longinData.userid
                token = longinData.token
            }
            okHttpClientManager = OkHttpClientManager.getInstance(BaseApplication.context)
        }
    }
}
