/*
 * Declares the MVP contract for the login screens. A single Presenter interface lists the
 * requests: account login, third-party login, verification codes, registration, password reset,
 * device change and account binding. A set of view interfaces receive the results as paired
 * success and failure callbacks. A screen implements the view it needs and reports to the
 * presenter, which answers only through these callbacks, so each success argument type fixes the
 * reply model that screen reads. Almost every request carries a timestamp and a keyCode next to
 * its own fields.
 */
package com.lorsario.android.login.mvp

import com.lorsario.android.base.BaseContract
import com.lorsario.android.base.BasePresenter
import com.lorsario.android.base.BaseView
import com.lorsario.android.login.data.BaseLoginData
import com.lorsario.android.login.data.CheckCodeBean
import com.lorsario.android.login.data.CodeData
import com.lorsario.android.login.data.CodeLoginData
import com.lorsario.android.login.data.ConfirmBindingData
import com.lorsario.android.login.data.GetLastAccountBean
import com.lorsario.android.login.data.NewLoginData
import com.lorsario.android.login.data.NewWeChatLoginBean

interface LoginContract : BaseContract {

    interface LoginView : BaseView {
        /**
         * Receives the result of tLogin, the third-party login, as a BaseLoginData.
         */
        fun onThreeLoginSuccess(obj: BaseLoginData)
        fun onThreeLoginFailure(msg: String)

    }

    interface GetCodeView : BaseView {
        fun onGetCodeSuccess(obj: CodeData)
        fun onGetCodeFail(msg: String)
        /**
         * Device-change results from alertDevice come back through the same view as code sending,
         * so a screen implementing GetCodeView must handle both.
         */
        fun onAlertDeviceSuccess(obj: BaseLoginData)
        fun onAlertDeviceFailure(msg: String)
        /**
         * onCheckCodeSuccess answers checkCode and has no failure counterpart here; codeCheckSuc
         * and codeCheckFail answer codeCheck.
         */
        fun onCheckCodeSuccess(obj: CheckCodeBean)
        fun codeCheckSuc(obj: CodeLoginData)
        fun codeCheckFail(msg: String)
    }

    interface RegisterView : BaseView {
        fun onRegisterSuccess(obj: BaseLoginData)//成功
        fun onRegisterFailure(msg: String)//失败
        fun onGetCodeSuccess(obj: CodeData)
        fun onGetCodeFailure(msg: String)
    }

    interface ReSetPwdView : BaseView {
        fun onReSetPwdSuccess(obj: BaseLoginData)//成功
        fun onRetSetPwdFailure(msg: String)//失败
    }

    interface AccountLoginView : BaseView {
        fun onLoginSuccess(obj: NewLoginData)//成功
        fun onLoginFailure(msg: String)//失败
    }

    interface Presenter : BasePresenter {
        fun login(username: String, pwd: String, unix: Long, keyCode: String)
        fun firstlogin(username: String, pwd: String, unix: Long, keyCode: String)
        /**
         * Unlike isOlderU and bindingOldUser, every profile field here is nullable, so a
         * third-party reply with missing fields can be passed straight through.
         */
        fun tLogin(
            unix: Long, keyCode: String, loginType: Int, openid: String?, nickName: String?, sex: Int,
            province: String?, city: String?, country: String?, headImgurl: String?, privilege: String?,
            unionid: String?, accessToken: String?, expiresIn: String?
        )

        fun getCode(unix: Long, keycode: String, phone: String, sendType: Int)

        fun getRegisterCode(unix: Long, keyCode: String, mobileNo: String, sendType: Int)
        /**
         * Takes the same third-party profile as isOlderU, plus an existing account and pwd.
         */
        fun bindingOldUser(unix: Long, keyCode: String, loginType: Int, openid: String, nickName: String, sex: Int, province: String, city: String, country: String, headImgurl: String, privilege: String, unionid: String, accessToken: String, expiresIn: String, account: String, pwd: String)
        fun register(
            userid: Long, unix: Long, keyCode: String, mobileNo: String,
            verificationCode: String, password: String, passwordCheck: String
        )

        fun reSetPwd(
            unix: Long,
            keyCode: String,
            mobileNo: String,
            verificationCode: String,
            password: String,
            passwordCheck: String
        )

        fun alertDevice(
            unix: Long, keyCode: String, mobileNo: String,
            verificationCode: String, account: String, psw: String
        )

        /**
         * The only request whose timestamp is a String, so callers must convert it before calling.
         */
        fun checkCode(unix: String, keycode: String, mobileNo: String, code: String)
        fun codeCheck(unix: Long, keycode: String, phone: String, verificationcode: String)
        fun getLoginPageStatue(unix: Long, keycode: String)
        fun isOlderU(
            unix: Long, keyCode: String, loginType: Int, openid: String, nickName: String, sex: Int,
            province: String, city: String, country: String, headImgurl: String,
            privilege: String, unionid: String, accessToken: String, expiresIn: String
        )
    }

    interface WeChatLoginView : BaseView {
        fun onLoginSuccess(obj: NewLoginData)//成功
        fun onLoginFailure(msg: String)//失败
        fun isOlderUserSuccess(data: NewWeChatLoginBean)
        fun isOlderUserFail(msg: String)
        fun onLoginPageStatueSuc(getLastAccountBean: GetLastAccountBean)
        fun onLoginPageStatueFail(errorMsg: String)

    }

    interface BindingEggsView : BaseView {
        fun confirmBindingSuccess(obj: ConfirmBindingData)
        fun confirmBindingFail(msg: String)
    }

}
