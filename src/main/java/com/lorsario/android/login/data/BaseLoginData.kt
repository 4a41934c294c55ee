package com.lorsario.android.login.data

import java.io.Serializable

class BaseLoginData : CodeData(), Serializable {

    var data: LoginData? = null

    /**
     * The signed-in user as the retrofit replies carry it (userid, userName, mobileno, pwd, token):
     * the app's login.data.LoginData, so that what the Kotlin screens store under
     * ProjectConfig.SP_LOGIN_KEY reads back as the signed-in user everywhere.
     */
    class LoginData : com.lorsario.android.login.data.LoginData(), Serializable
}
