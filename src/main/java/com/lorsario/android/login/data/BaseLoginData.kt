package com.lorsario.android.login.data

import java.io.Serializable

class BaseLoginData : CodeData(), Serializable {

    var data: LoginData? = null

    class LoginData : Serializable {
        var userid: Long = 0
        /**
         * These lateinit fields throw UninitializedPropertyAccessException if read before they are
         * assigned.
         */
        lateinit var userName: String //用户中心用户名
        lateinit var mobileno: String //手机号
        lateinit var pwd: String //密码
        var token //请求token
                : String? = null
    }
}
