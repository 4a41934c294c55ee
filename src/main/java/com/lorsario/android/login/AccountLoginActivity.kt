/*
 * Runs the phone-number-and-password sign-in screen. Listeners on the layout's views keep the
 * login button disabled until both fields hold text, and on submit AccountLogin RSA-encrypts both
 * values, signs them with an MD5 digest and hands them to LoginPresenter. The presenter answers
 * through onLoginSuccess or onLoginFailure, which close the loading dialog opened in AccountLogin
 * and re-enable the button. Status 0 with state 0 stores the user id, token and typed phone
 * number, then moves to MainActivity; status 100 offers a verification step through
 * GetCodeActivity. getParam must run in onCreate before any click can reach AccountLogin, since it
 * creates the presenter.
 */
package com.lorsario.android.login

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lorsario.android.MainActivity
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.dialog.login.DialogUtils
import com.lorsario.android.login.data.BaseLoginData
import com.lorsario.android.login.data.NewLoginData
import com.lorsario.android.login.mvp.LoginContract
import com.lorsario.android.login.mvp.LoginPresenter
import com.lorsario.android.login.rsa.RsaHelper
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.EditTextUtils
import com.lorsario.android.utils.InputPhoneUtils
import com.lorsario.android.utils.JsonUtil
import com.lorsario.android.utils.LoadingDialogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.SPUtil
import com.lorsario.android.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_account_login.*

/**
 * 账号密码登录
 */
class AccountLoginActivity : BaseActivity(), View.OnClickListener, LoginContract.AccountLoginView {


    // Created in getParam; AccountLogin only sends a request when this is non-null.
    private var loginPresenter: LoginPresenter? = null
    // Kept so both presenter callbacks can close the dialog; each login attempt replaces it with a
    // new one.
    private var loadingDialog: Dialog? = null
    // Passed to InputPhoneUtils.setPwdEye on every eye-icon tap and then flipped, so the first tap
    // passes true, the second false, and so on.
    private var isShowPwd: Boolean = true


    companion object {
        /**
         * Starts this screen from the given activity with no extras.
         */
        fun launch(activity: Activity) {
            val intent: Intent = Intent(activity, AccountLoginActivity::class.java)
            activity.startActivity(intent)
        }
    }

    // Order matters: the presenter is created first, then the phone field asks for the keyboard,
    // then listeners are attached.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusview = View.inflate(this, R.layout.activity_account_login, null)
        setTitleVisibility(false, statusview, "", false)
        setImmer()
        getParam()
        initView()
        initClick()
    }


    private fun getParam() {
        loginPresenter = LoginPresenter(this, this)
    }


    private fun initView() {
        EditTextUtils.showSoftInput(this, et_phone)
    }

    private fun initClick() {
        tv_code_login.setOnClickListener(this)
        tv_forget_pwd.setOnClickListener(this)
        tv_login.setOnClickListener(this)
        iv_phone_del.setOnClickListener(this)
        iv_pwd.setOnClickListener(this)
        iv_pwd_del.setOnClickListener(this)

        // Starts disabled; only MyTextWatcher enables it, once both fields hold text.
        tv_login!!.isEnabled = false
        // Each listener is tagged with a flag so one class can serve either the phone field or the
        // password field.
        et_phone.addTextChangedListener(MyTextWatcher("phone"))
        et_pwd.addTextChangedListener(MyTextWatcher("pwd"))
        et_phone.onFocusChangeListener = MyInputTextOnFocus("phone")
        et_pwd.onFocusChangeListener = MyInputTextOnFocus("pwd")
    }


    // Shows the clear icon (and for the password field also the eye icon) only while the field has
    // focus and text; on focus loss they hide even if text remains.
    inner class MyInputTextOnFocus(var flag: String) : View.OnFocusChangeListener {

        override fun onFocusChange(view: View, b: Boolean) {
            //等价于onFocusChangeListener对象的onFocusChange()方法一样
            if ("phone" == flag) {
                if (b && et_phone.text.toString().length > 0) {
                    iv_phone_del.visibility = View.VISIBLE
                } else {
                    iv_phone_del.visibility = View.GONE
                }
            } else if ("pwd" == flag) {
                if (b && et_pwd.text.toString().length > 0) {
                    iv_pwd.visibility = View.VISIBLE
                    iv_pwd_del.visibility = View.VISIBLE
                } else {
                    iv_pwd.visibility = View.GONE
                    iv_pwd_del.visibility = View.GONE
                }
            }

        }
    }


    inner class MyTextWatcher(var flag: String) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * Both fields are read on every change, whichever fired, so the button always reflects
         * both. Example: phone "138" and empty password leave the button disabled with
         * shape_unlogin; typing one password character enables it with shape_login. Here icons
         * follow the text alone, not focus.
         */
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            val str_phone = et_phone.text.toString()
            val str_pwd = et_pwd.text.toString()

            if ("phone" == flag) {
                if (!TextUtils.isEmpty(str_phone)) {
                    iv_phone_del.visibility = View.VISIBLE
                    //加粗输入框字体
                    et_phone.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    iv_phone_del.visibility = View.GONE
                    //设置输入框字体不加粗
                    et_phone.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            if ("pwd" == flag) {
                if (!TextUtils.isEmpty(str_pwd)) {
                    iv_pwd.visibility = View.VISIBLE
                    iv_pwd_del.visibility = View.VISIBLE
                    //加粗输入框字体
                    et_pwd!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    iv_pwd.visibility = View.GONE
                    iv_pwd_del.visibility = View.GONE
                    //设置输入框不加粗
                    et_pwd!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            if (!TextUtils.isEmpty(str_phone) && !TextUtils.isEmpty(str_pwd)) {
                tv_login!!.setBackgroundResource(R.drawable.shape_login)
                tv_login.isEnabled = true
            } else {
                tv_login.isEnabled = false
                tv_login!!.setBackgroundResource(R.drawable.shape_unlogin)
            }
        }


        override fun afterTextChanged(editable: Editable) {}
    }


    // All six clickable views registered in initClick land here and are told apart by view id.
    override fun onClick(view: View) {
        when (view.id) {
            //验证码登录
            R.id.tv_code_login -> {
                EditTextUtils.closeSoftInput(this, et_pwd)
                // The number passed selects the flow InputPhoneActivity opens: 1 here, 2 plus 500
                // for a forgotten password; their handling lives in that activity.
                InputPhoneActivity.launch(this, 1)
            }

            //忘记密码
            R.id.tv_forget_pwd -> {
                EditTextUtils.closeSoftInput(this, et_pwd)
                InputPhoneActivity.launch(this, 2, 500)
            }

            //清除电话框输入信息
            R.id.iv_phone_del -> {
                // Clearing the text fires MyTextWatcher, which hides the icon, unbolds the font
                // and disables the login button.
                et_phone.setText("")
            }

            //清除密码输入框输入信息
            R.id.iv_pwd_del -> {
                et_pwd.setText("")
            }

            //密码框显示
            R.id.iv_pwd -> if (isShowPwd) {
                // Both branches hand the current value to setPwdEye before flipping it.
                InputPhoneUtils.setPwdEye(isShowPwd, et_pwd, iv_pwd)
                isShowPwd = false
            } else {
                InputPhoneUtils.setPwdEye(isShowPwd, et_pwd, iv_pwd)
                isShowPwd = true
            }

            //登录
            R.id.tv_login -> {
                val phoneNo = et_phone.text.toString()
                val pwd = et_pwd.text.toString()
                // Stops on the first empty field with its own toast before the keyboard is closed.
                if (TextUtils.isEmpty(phoneNo)) {
                    ToastUtils.toastShortShow(this, "账号不能为空")
                    return
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.toastShortShow(this, "密码不能为空")
                    return
                }

                EditTextUtils.closeSoftInput(this, et_pwd)
                AccountLogin()
            }
        }
    }


    private fun AccountLogin() {
        val username = et_phone.text.toString()
        val pwd = et_pwd.text.toString()
        // Sent to the presenter but not part of the signature below.
        val timeStamp = System.currentTimeMillis()
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(pwd)) {
            ToastUtils.toastShortShow(this, "用户名或密码不能为空")
            return
        }
        //RSA加密用户名和密码
        val PUBLIC_KEY = RsaHelper.decodePublicKeyFromXml(JsonUtil.getJson(this, "publickey.txt"))
        val strPhoneEncode = RsaHelper.encryptDataFromStr(username, PUBLIC_KEY)
        val str_pwd_encode = RsaHelper.encryptDataFromStr(pwd, PUBLIC_KEY)

        //MD5签名  MD5（RFrom+DeviceID+ChannelID+RUserid+rphone+rpwd+ApiName+Rkey）
        val str_sigen = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(this) + ProjectConfig.CHANNEL_ID + ProjectConfig.RUSER_ID
                + strPhoneEncode + str_pwd_encode + "ac_accountlogin.ashx" + ProjectConfig.APP_KEY)

        // Blocks repeat submits until a presenter callback turns the button back on.
        tv_login.isEnabled = false
        loadingDialog = LoadingDialogUtils.createLoadingDialog(this, "登陆中...")
        if (loginPresenter != null) {
            loginPresenter!!.login(strPhoneEncode, str_pwd_encode, timeStamp, str_sigen)
        }
    }


    // Closes the dialog and re-enables the button before looking at the result, so every branch
    // leaves the screen ready for another try.
    override fun onLoginSuccess(obj: NewLoginData) {
        tv_login.isEnabled = true
        LoadingDialogUtils.closeDialog(loadingDialog)
        val data = obj.getData()
        val msg = obj.getMsg()
        val status = obj.status
        if (status == 0) {
            if (data != null) {
                val state = data.state
                // Only state 0 saves and navigates; any other state leaves the user here with no
                // message.
                if (state == 0) {
                    val sy_data = BaseLoginData.LoginData()
                    sy_data.setUserid(data.getUserid())
                    sy_data.setToken(data.getToken())
                    sy_data.setUserName(et_phone.text.toString())
                    sy_data.setPwd("")
                    // Saved under SP_LOGIN_KEY before MainActivity starts; finish then removes
                    // this screen from the back stack.
                    SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, sy_data)
                    MainActivity.launch(this)
                    finish()
                }
            } else {
                ToastUtils.toastShortShow(this, "用户信息校验失败")
            }
        } else if (100 == status) {
            // Status 100 shows a confirmation dialog; its right button opens GetCodeActivity in
            // mode 3 with the server's mobile number plus the typed phone and password, and the
            // left button does nothing.
            DialogUtils.customLoginDiolag(this, "您正在登录一台新设备，为了您的账号安全将验证你的手机号，验证通过后原手机上的玩来玩去手机版将会退出。", object : DialogUtils.Lucky28DialogCallBack {
                override fun rightClick() {
                    if (data != null) {
                        GetCodeActivity.launch(this@AccountLoginActivity, 3, data.getMobileno().toString(),
                                et_phone.text.toString(), et_pwd.text.toString())
                    }
                }

                override fun leftClick() {}
            })
        } else {
            // Any other status shows the server's message as is.
            ToastUtils.toastShortShow(this, msg.toString())
        }
    }

    // Closes the dialog and re-enables the button after showing the message, so the user can
    // retry.
    override fun onLoginFailure(msg: String) {
        LoadingDialogUtils.closeDialog(loadingDialog)
        ToastUtils.toastShortShow(this, msg)
        tv_login.isEnabled = true
    }

    override fun onPause() {
        // Hides the keyboard whenever the screen leaves the foreground, such as when another
        // screen is launched from here.
        super.onPause()
        EditTextUtils.closeInput(this)
    }
}
