/*
 * Sends the login, registration, verification-code and account-binding requests to the server and
 * passes each result to a screen's view. Each public method packs its arguments into a string map
 * and hands it, with a request code, to the shared API service. Every call is subscribed on the IO
 * scheduler and observed on the Android main thread, so callbacks can update views directly. Each
 * of the seven constructors sets the context, the API service and exactly one view, leaving the
 * other view fields unset. A method whose callback reaches an unset view throws
 * UninitializedPropertyAccessException when that callback runs.
 */
package com.lorsario.android.login.mvp

import android.content.Context
import android.widget.Toast

import com.lorsario.android.login.data.BaseLoginData
import com.lorsario.android.login.data.CheckCodeBean
import com.lorsario.android.login.data.CodeData
import com.lorsario.android.login.data.CodeLoginData
import com.lorsario.android.login.data.ConfirmBindingData
import com.lorsario.android.login.data.GetLastAccountBean
import com.lorsario.android.login.data.NewLoginData
import com.lorsario.android.login.data.NewWeChatLoginBean
import com.lorsario.android.retrofit.AbstractNetCallback
import com.lorsario.android.retrofit.BaseApiService
import com.lorsario.android.retrofit.BaseObserver
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.retrofit.RetrofitUtils
import com.lorsario.android.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginPresenter : LoginContract.Presenter {

    /**
     * Nullable, and every request chain starts with ?., so while this is null a method builds its
     * map and returns without sending anything or calling any view.
     */
    private var apiService: BaseApiService? = null
    /**
     * Passed to every BaseObserver and used for the toasts in getCode, codeCheck and checkCode.
     */
    private lateinit var context: Context
    /**
     * Receives the results of firstlogin, isOlderU and getLoginPageStatue, and is set only by the
     * WeChatLoginView constructor.
     */
    private lateinit var weChatLoginView: LoginContract.WeChatLoginView
    /**
     * Receives the tLogin results and is set only by the LoginView constructor.
     */
    private lateinit var loginView: LoginContract.LoginView
    /**
     * Receives the results of alertDevice, getCode and codeCheck, and checkCode's success; it is
     * set only by the GetCodeView constructor.
     */
    private lateinit var getCodeView: LoginContract.GetCodeView
    /**
     * Receives the login results and is set only by the AccountLoginView constructor.
     */
    private lateinit var accountLoginView: LoginContract.AccountLoginView
    /**
     * Receives the reSetPwd results and is set only by the ReSetPwdView constructor.
     */
    private lateinit var reSetPwdView: LoginContract.ReSetPwdView
    /**
     * Receives the getRegisterCode and register results and is set only by the RegisterView
     * constructor.
     */
    private lateinit var registerView: LoginContract.RegisterView
    /**
     * Receives the bindingOldUser results and is set only by the BindingEggsView constructor.
     */
    private lateinit var bindingEggsView: LoginContract.BindingEggsView

    /**
     * Takes the view first and the context second, the reverse of the other constructors; the
     * compiler still picks the overload by the view's type.
     */
    constructor(registerView: LoginContract.RegisterView, context: Context) {
        this.registerView = registerView
        this.context = context
        apiService = RetrofitUtils.getInstance(context)
    }

    /**
     * This constructor and the ones after it differ only in which view field they fill, so each
     * needs its own overload.
     */
    constructor(context: Context, loginView: LoginContract.LoginView) {
        this.context = context
        this.loginView = loginView
        apiService = RetrofitUtils.getInstance(context)
    }

    constructor(context: Context, bindingEggsView: LoginContract.BindingEggsView) {
        this.context = context
        this.bindingEggsView = bindingEggsView
        apiService = RetrofitUtils.getInstance(context)
    }

    constructor(context: Context, accountLoginView: LoginContract.AccountLoginView) {
        this.context = context
        this.accountLoginView = accountLoginView
        apiService = RetrofitUtils.getInstance(context)
    }

    constructor(context: Context, getCodeView: LoginContract.GetCodeView) {
        this.context = context
        this.getCodeView = getCodeView
        apiService = RetrofitUtils.getInstance(context)
    }

    constructor(context: Context, weChatLoginView: LoginContract.WeChatLoginView) {
        this.context = context
        this.weChatLoginView = weChatLoginView
        apiService = RetrofitUtils.getInstance(context)
    }

    constructor(context: Context, reSetPwdView: LoginContract.ReSetPwdView) {
        this.context = context
        this.reSetPwdView = reSetPwdView
        apiService = RetrofitUtils.getInstance(context)
    }

    /** 账号密码首次登录 **/
    override fun firstlogin(username: String, pwd: String, unix: Long, keyCode: String) {
        // Turns every value into a string; unix goes through a template, so 1234L is sent as
        // "1234".
        val map = HashMap<String, String>().apply {
            put("account", "" + username)
            put("psw", "" + pwd)
            put("unix", "$unix")
            put("keycode", "" + keyCode)
        }
        // Uses the same request code as login, but calls the firstlogin endpoint and reports to
        // weChatLoginView instead of accountLoginView.
        apiService?.firstlogin(RequestCodeSet.RQ_LOGIN, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(
                context,
                object : AbstractNetCallback<NewLoginData> {
                    override fun onSuccees(newLoginData: NewLoginData) {
                        // Runs on the main thread because of observeOn, so the view can update its
                        // widgets here.
                        weChatLoginView.onLoginSuccess(newLoginData)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        weChatLoginView.onLoginFailure("$errorMsg")
                    }
                }
            ))
    }

    /** 登录接口 **/
    override fun login(username: String, pwd: String, unix: Long, keyCode: String) {
        // Uses the same keys as firstlogin.
        val map = HashMap<String, String>().apply {
            put("account", "" + username)
            put("psw", "" + pwd)
            put("unix", "$unix")
            put("keycode", "" + keyCode)
        }
        // The results go to accountLoginView, so this presenter must have been built with the
        // AccountLoginView constructor.
        apiService?.login(RequestCodeSet.RQ_LOGIN, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(
                context,
                object : AbstractNetCallback<NewLoginData> {
                    override fun onSuccees(newLoginData: NewLoginData) {
                        accountLoginView.onLoginSuccess(newLoginData)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        accountLoginView.onLoginFailure("$errorMsg")
                    }
                }
            ))
    }

    /** 注册获取验证码接口 **/
    override fun getRegisterCode(unix: Long, keyCode: String, mobileNo: String, sendType: Int) {
        // sendType is an Int sent as text, for example 1 becomes "1".
        val map = HashMap<String, String>().apply {
            put("unix", "$unix")
            put("keycode", "" + keyCode)
            put("mobileNo", "" + mobileNo)
            put("sendType", "" + sendType)
        }
        // Shares its request code with getCode; the two differ in the API method they call and the
        // view they report to.
        apiService?.getRegisterCode(RequestCodeSet.RQ_REGISTER_GET_CODE, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(
                context,
                object : AbstractNetCallback<CodeData> {
                    override fun onSuccees(codeData: CodeData) {
                        registerView.onGetCodeSuccess(codeData)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        registerView.onGetCodeFailure("$errorMsg")
                    }
                }
            ))
    }

    /** 重置密码接口 **/
    override fun reSetPwd(
        unix: Long,
        keyCode: String,
        mobileNo: String,
        verificationCode: String,
        password: String,
        passwordCheck: String
    ) {
        // Sends password and passwordCheck as two separate fields; this method does not compare
        // them before sending.
        val map = HashMap<String, String>().apply {
            put("unix", "$unix")
            put("keycode", "" + keyCode)
            put("mobileNo", "" + mobileNo)
            put("verificationCode", "" + verificationCode)
            put("password", "" + password)
            put("passwordCheck", "" + passwordCheck)
        }
        // Both outcomes go to reSetPwdView. The failure callback is named onRetSetPwdFailure,
        // spelled differently from onReSetPwdSuccess.
        apiService?.reSetPwd(RequestCodeSet.RQ_LOSE_PWD, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(
                context,
                object : AbstractNetCallback<BaseLoginData> {
                    override fun onSuccees(loginData: BaseLoginData) {
                        reSetPwdView.onReSetPwdSuccess(loginData)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        reSetPwdView.onRetSetPwdFailure("$errorMsg")
                    }
                }
            ))
    }

    /** 更换设备登录接口 **/
    override fun alertDevice(
        unix: Long,
        keyCode: String,
        mobileNo: String,
        verificationCode: String,
        account: String,
        psw: String
    ) {
        // Sends the phone number and verification code together with the account credentials in a
        // single request.
        val map = HashMap<String, String>().apply {
            put("unix", "$unix")
            put("keycode", "" + keyCode)
            put("mobileNo", "" + mobileNo)
            put("verificationCode", "" + verificationCode)
            put("account", "" + account)
            put("psw", "" + psw)
        }
        // The results go to getCodeView, not to a separate device view, so this presenter needs
        // the GetCodeView constructor.
        apiService?.alertDevice(RequestCodeSet.RQ_ALERT_DEVICE, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(
                context,
                object : AbstractNetCallback<BaseLoginData> {
                    override fun onSuccees(loginData: BaseLoginData) {
                        getCodeView.onAlertDeviceSuccess(loginData)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        getCodeView.onAlertDeviceFailure("$errorMsg")
                    }
                }
            ))
    }


    /** 第三方登录 **/
    override fun tLogin(
        unix: Long,
        keyCode: String,
        loginType: Int,
        openid: String?,
        nickName: String?,
        sex: Int,
        province: String?,
        city: String?,
        country: String?,
        headImgurl: String?,
        privilege: String?,
        unionid: String?,
        accessToken: String?,
        expiresIn: String?
    ) {
        // Most parameters here are nullable, and "" + null yields the text "null", so a missing
        // openid is sent as the four letters null rather than as an empty or absent field.
        val map = HashMap<String, String>().apply {
            put("unix", "$unix")
            put("keycode", "" + keyCode)
            put("loginType", "" + loginType)
            put("openid", "" + openid)
            put("nickName", "" + nickName)
            put("sex", "" + sex)
            put("province", "" + province)
            put("city", "" + city)
            put("country", "" + country)
            put("headImgurl", "" + headImgurl)
            put("privilege", "" + privilege)
            put("unionid", "" + unionid)
            put("accessToken", "" + accessToken)
            put("expiresIn", "" + expiresIn)
        }
        // The results go to loginView, the only method in this class that reports to it.
        apiService?.tLogin(RequestCodeSet.RQ_THREE_LOGIN, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(
                context, object : AbstractNetCallback<BaseLoginData> {
                    override fun onSuccees(loginData: BaseLoginData) {
                        loginView.onThreeLoginSuccess(loginData)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        loginView.onThreeLoginFailure("$errorMsg")
                    }
                }
            ))
    }

    /**检查是否老用户**/
    override fun isOlderU(
        unix: Long,
        keyCode: String,
        loginType: Int,
        openid: String,
        nickName: String,
        sex: Int,
        province: String,
        city: String,
        country: String,
        headImgurl: String,
        privilege: String,
        unionid: String,
        accessToken: String,
        expiresIn: String
    ) {
        // Uses the key keyCode, while most other methods use keycode; keys are sent exactly as
        // spelled. Every parameter here is non-null, so keyCode is stored without the "" +
        // conversion.
        val map = HashMap<String, String>().apply {
            put("unix", "$unix")
            put("keyCode", keyCode)
            put("loginType", "" + loginType)
            put("openid", "" + openid)
            put("nickName", "" + nickName)
            put("sex", "" + sex)
            put("province", "" + province)
            put("city", "" + city)
            put("country", "" + country)
            put("headImgurl", "" + headImgurl)
            put("privilege", "" + privilege)
            put("unionid", "" + unionid)
            put("accessToken", "" + accessToken)
            put("expiresIn", "" + expiresIn)
        }
        // The success result is a NewWeChatLoginBean, passed unchanged to weChatLoginView.
        apiService?.isOlderU(RequestCodeSet.RQ_NEW_THIRD_LOGIN, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(
                context, object : AbstractNetCallback<NewWeChatLoginBean> {
                    override fun onSuccees(newWeChatLoginBean: NewWeChatLoginBean) {
                        weChatLoginView.isOlderUserSuccess(newWeChatLoginBean)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        weChatLoginView.isOlderUserFail("$errorMsg")

                    }
                }))
    }

    /**绑定老用户**/
    override fun bindingOldUser(
        unix: Long,
        keyCode: String,
        loginType: Int,
        openid: String,
        nickName: String,
        sex: Int,
        province: String,
        city: String,
        country: String,
        headImgurl: String,
        privilege: String,
        unionid: String,
        accessToken: String,
        expiresIn: String,
        account: String,
        psw: String
    ) {
        // Takes the same third-party fields as isOlderU, also under the keyCode spelling, and adds
        // account and psw.
        val map = HashMap<String, String>().apply {
            put("unix", "$unix")
            put("keyCode", keyCode)
            put("loginType", "" + loginType)
            put("openid", "" + openid)
            put("nickName", "" + nickName)
            put("sex", "" + sex)
            put("province", "" + province)
            put("city", "" + city)
            put("country", "" + country)
            put("headImgurl", "" + headImgurl)
            put("privilege", "" + privilege)
            put("unionid", "" + unionid)
            put("accessToken", "" + accessToken)
            put("expiresIn", "" + expiresIn)
            put("account", "" + account)
            put("psw", "" + psw)
        }
        // The results go to bindingEggsView, so this presenter needs the BindingEggsView
        // constructor.
        apiService?.bindingOldUser(RequestCodeSet.RQ_BIND_OLD_USER, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(
                context,
                object : AbstractNetCallback<ConfirmBindingData> {
                    override fun onSuccees(data: ConfirmBindingData) {
                        bindingEggsView.confirmBindingSuccess(data)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        bindingEggsView.confirmBindingFail("$errorMsg")
                    }
                }))
    }

    /** 获取验证码接口 **/
    override fun getCode(unix: Long, keycode: String, phone: String, sendType: Int) {
        // The phone parameter is sent under the key mobileNo.
        val map = HashMap<String, String>().apply {
            put("unix", "$unix")
            put("keycode", "" + keycode)
            put("mobileNo", "" + phone)
            put("sendType", "" + sendType)
        }
        // Uses the same request code as getRegisterCode, but the results go to getCodeView.
        apiService?.getCode(RequestCodeSet.RQ_REGISTER_GET_CODE, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(
                context,
                object : AbstractNetCallback<CodeData> {
                    override fun onSuccees(codeData: CodeData) {
                        getCodeView.onGetCodeSuccess(codeData)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        // A long toast shows the server message before the view is told, so the
                        // view's own handling of the failure comes on top of that toast.
                        ToastUtils.toastShow(context, errorMsg, Toast.LENGTH_LONG)
                        getCodeView.onGetCodeFail("$errorMsg")
                    }
                }
            ))
    }

    /** 验证码验证接口**/
    override fun codeCheck(unix: Long, keycode: String, phone: String, verificationcode: String) {
        // The keys mobileno and verificationcode are all lowercase, while other methods send
        // mobileNo and verificationCode; the server receives them as spelled here.
        val map = HashMap<String, String>().apply {
            put("unix", "$unix")
            put("keycode", "" + keycode)
            put("mobileno", "" + phone)
            put("verificationcode", "" + verificationcode)
        }
        // The login code request returns CodeLoginData, which goes to getCodeView.codeCheckSuc on
        // success.
        apiService?.codeCheck(RequestCodeSet.RQ_LOGIN_CODE, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                BaseObserver(
                    context,
                    object : AbstractNetCallback<CodeLoginData> {
                        override fun onSuccees(data: CodeLoginData) {
                            getCodeView.codeCheckSuc(data)
                        }

                        override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                            // Same pattern as getCode: a long toast first, then the view's failure
                            // callback.
                            ToastUtils.toastShow(context, errorMsg, Toast.LENGTH_LONG)
                            getCodeView.codeCheckFail("$errorMsg")
                        }
                    }
                )
            )
    }


    /** 获取最后登录的账号信息，登录页面状态**/
    override fun getLoginPageStatue(unix: Long,keycode: String) {
        // Sends only the unix and keycode fields.
        val map = HashMap<String, String>().apply {
            put("unix", "$unix")
            put("keycode", "" + keycode)
        }
        // The last account and page state go to weChatLoginView, so this presenter needs the
        // WeChatLoginView constructor.
        apiService?.getLoginPageStatue(RequestCodeSet.RQ_PAGE_STATUE, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(
                context,
                object : AbstractNetCallback<GetLastAccountBean> {
                    override fun onSuccees(getLastAccountBean: GetLastAccountBean) {
                        weChatLoginView.onLoginPageStatueSuc(getLastAccountBean)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        weChatLoginView.onLoginPageStatueFail("$errorMsg")
                    }
                }
            ))
    }

    /**验证码提交检验**/
    override fun checkCode(unix: String, keycode: String, mobileNo: String, code: String) {
        // unix is a String in this method, so it is copied as given instead of being formatted
        // from a Long.
        val map = HashMap<String, String>().apply {
            put("unix", "" + unix)
            put("keycode", "" + keycode)
            put("mobileNo", "" + mobileNo)
            // Stored directly, without the "" + conversion, under the key code rather than
            // verificationCode.
            put("code", code)
        }
        apiService?.checkCode(RequestCodeSet.RQ_CHECK_CODE, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(
                context, object : AbstractNetCallback<CheckCodeBean> {
                    override fun onSuccees(checkCodeBean: CheckCodeBean) {
                        getCodeView.onCheckCodeSuccess(checkCodeBean)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        // A failure only shows a short toast; getCodeView gets no callback, so a
                        // view waiting on this result hears nothing when it fails.
                        ToastUtils.toastShortShow(context, "$errorMsg")
                    }
                }
            ))
    }

    /**注册接口**/
    override fun register(
        userid: Long,
        unix: Long,
        keyCode: String,
        mobileNo: String,
        verificationCode: String,
        password: String,
        passwordCheck: String
    ) {
        // userid is a Long sent as text next to the phone, code and both password fields, for
        // example 42 becomes "42".
        val map = HashMap<String, String>().apply {
            put("unix", "$unix")
            put("keycode", "" + keyCode)
            put("userid", "" + userid)
            put("mobileNo", "" + mobileNo)
            put("verificationCode", "" + verificationCode)
            put("password", "" + password)
            put("passwordCheck", "" + passwordCheck)
        }
        // Both outcomes go to registerView, the same view that receives getRegisterCode's results.
        apiService?.register(RequestCodeSet.RQ_REGISTER, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BaseObserver(
                context,
                object : AbstractNetCallback<BaseLoginData> {
                    override fun onSuccees(loginData: BaseLoginData) {
                        registerView.onRegisterSuccess(loginData)
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        registerView.onRegisterFailure("$errorMsg")
                    }
                }
            ))
    }
}
