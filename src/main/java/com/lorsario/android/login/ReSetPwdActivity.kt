/*
 * Lets a user set a new password, using a phone and code that the launching screen passes in
 * through launch. Listeners on the two password fields show or hide the clear and eye icons,
 * switch the typeface, and enable the confirm button only while both fields hold text. Tapping
 * confirm trims both entries, RSA-encrypts each with a public key decoded from what JsonUtil
 * returns for publickey.txt, builds an MD5 signature and hands everything to LoginPresenter. The
 * presenter answers through onReSetPwdSuccess or onRetSetPwdFailure, and a zero status returns
 * result code 500 and closes the screen.
 */
package com.lorsario.android.login

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.login.data.BaseLoginData
import com.lorsario.android.login.mvp.LoginContract
import com.lorsario.android.login.mvp.LoginPresenter
import com.lorsario.android.login.rsa.RsaHelper
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.EditTextUtils
import com.lorsario.android.utils.InputPhoneUtils
import com.lorsario.android.utils.JsonUtil
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_reset_pwd.*

/**
 * 功能描述:  修改密码
 */
class ReSetPwdActivity : BaseActivity(), View.OnClickListener, LoginContract.ReSetPwdView {
    // Created in getParam with this activity as both context and view; the safe call in reSetPwd
    // skips the request while it is still null.
    private var loginPresenter: LoginPresenter? = null
    // Read from the intent's "phone" and "code" extras, which launch puts there; used only to
    // build the request and its signature.
    private var phone: String? = null
    private var code: String? = null
    // Both flags start true. Each eye tap passes the current value to InputPhoneUtils.setPwdEye
    // and then inverts it, so successive taps pass true, false, true.
    private var isShowPwd = true
    private var isShowAgainPwd = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = View.inflate(this, R.layout.activity_reset_pwd, null)
        setTitleVisibility(false, view, "", false)
        setImmer()
        // getParam runs before initClick, so the presenter and extras are set before any click can
        // reach reSetPwd.
        getParam()
        initView()
        initClick()
    }

    private fun getParam() {
        loginPresenter = LoginPresenter(this, this)
        phone = intent.getStringExtra("phone")
        code = intent.getStringExtra("code")
    }


    private fun initView() {
        // Starts disabled; only MyTextWatcher enables it, once both fields have text.
        tv_reset_ok.isEnabled = false
    }

    private fun initClick() {
        // Clearing happens before the watchers are attached, so these setText calls trigger no
        // icon or button updates.
        et_pwd.setText("")
        et_again_pwd.setText("")
        tv_reset_ok.setOnClickListener(this)
        iv_pwd_del.setOnClickListener(this)
        iv_pwd_eye.setOnClickListener(this)
        iv_again_pwd_eye.setOnClickListener(this)
        iv_again_del.setOnClickListener(this)
        et_pwd.addTextChangedListener(MyTextWatcher("pwd"))
        et_again_pwd.addTextChangedListener(MyTextWatcher("again_pwd"))
        et_pwd.onFocusChangeListener = MyInputTextOnFocus("pwd")
        et_again_pwd.onFocusChangeListener = MyInputTextOnFocus("again_pwd")

        EditTextUtils.showSoftInput(this, et_pwd)
    }

    /**
     * 功能描述: 密码输入框焦点监听
     */
    inner class MyInputTextOnFocus(var flag: String) : View.OnFocusChangeListener {
        /**
         * Icons show only while this field has focus and is non-empty; losing focus hides them
         * even if text remains.
         */
        override fun onFocusChange(view: View, b: Boolean) {
            if ("pwd" == flag) {
                if (b && et_pwd.text.toString().isNotEmpty()) {
                    iv_pwd_eye.visibility = View.VISIBLE
                    iv_pwd_del.visibility = View.VISIBLE
                } else {
                    iv_pwd_eye.visibility = View.GONE
                    iv_pwd_del.visibility = View.GONE
                }
            } else if ("again_pwd" == flag) {
                if (b && et_again_pwd.text.toString().isNotEmpty()) {
                    iv_again_del.visibility = View.VISIBLE
                    iv_again_pwd_eye.visibility = View.VISIBLE
                } else {
                    iv_again_del.visibility = View.GONE
                    iv_again_pwd_eye.visibility = View.GONE
                }
            }
        }

    }

    /**
     * 功能描述: edittext文本变化监听
     *
     */
    inner class MyTextWatcher(var flag: String) : TextWatcher {
        //文本变化刷新
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Both fields are read on every change, so the button state below reflects the pair
            // whichever field fired.
            val pwdText: String = et_pwd.text.toString()
            val againPwdText: String = et_again_pwd.text.toString()

            //密码输入框
            if ("pwd" == flag) {
                if (pwdText.isNotEmpty()) {
                    iv_pwd_eye.visibility = View.VISIBLE
                    iv_pwd_del.visibility = View.VISIBLE
                    et_pwd.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                } else {
                    iv_pwd_eye.visibility = View.GONE
                    iv_pwd_del.visibility = View.GONE
                    et_pwd.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            //再次输入密码框
            if ("again_pwd" == flag) {
                if (againPwdText.isNotEmpty()) {
                    iv_again_del.visibility = View.VISIBLE
                    iv_again_pwd_eye.visibility = View.VISIBLE
                    et_again_pwd.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    iv_again_del.visibility = View.GONE
                    iv_again_pwd_eye.visibility = View.GONE
                    et_again_pwd.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
            // Example: pwd "abc" with the second field empty leaves the button disabled with
            // shape_unlogin; one character typed into the second field enables it with
            // shape_login. Untrimmed text counts here, so spaces alone enable the button.
            if (pwdText.isNotEmpty() && againPwdText.isNotEmpty()) {
                tv_reset_ok.setBackgroundResource(R.drawable.shape_login)
                tv_reset_ok.isEnabled = true
            } else {
                tv_reset_ok.isEnabled = false
                tv_reset_ok.setBackgroundResource(R.drawable.shape_unlogin)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable) {

        }

    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_reset_ok -> {
                EditTextUtils.closeSoftInput(this, et_pwd)
                // The trim drops leading and trailing characters at or below the space code point.
                // A field holding only spaces becomes empty and gets the toast below, even though
                // the button was enabled.
                val pwd: String = et_pwd.text.toString().trim { it <= ' ' }
                val repwd: String = et_again_pwd.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(repwd)) {
                    LogUtils.d("ReSetPwdActivity", "$phone")
                    reSetPwd(phone.toString(), code.toString(), pwd, repwd)
                } else {
                    ToastUtils.toastShortShow(this, "输入的密码不能为空")
                }
            }

            R.id.iv_pwd_del -> {
                et_pwd.setText("")
            }

            //再次输入密码删除
            R.id.iv_again_del -> {
                et_again_pwd.setText("")
            }
            //密码可见
            R.id.iv_pwd_eye -> {
                if (isShowPwd) {
                    InputPhoneUtils.setPwdEye(isShowPwd, et_pwd, iv_pwd_eye)
                    isShowPwd = false
                } else {
                    InputPhoneUtils.setPwdEye(isShowPwd, et_pwd, iv_pwd_eye)
                    isShowPwd = true
                }

            }

            //再次输入密码可见
            R.id.iv_again_pwd_eye -> {
                if (isShowAgainPwd) {
                    InputPhoneUtils.setPwdEye(isShowAgainPwd, et_again_pwd, iv_again_pwd_eye)
                    isShowAgainPwd = false
                } else {
                    InputPhoneUtils.setPwdEye(isShowAgainPwd, et_again_pwd, iv_again_pwd_eye)
                    isShowAgainPwd = true
                }


            }
            else -> {}
        }
    }


    private fun reSetPwd(phone: String, code: String, pwd: String, repwd: String) {
        //rsa 加密

        val key = RsaHelper.decodePublicKeyFromXml(JsonUtil.getJson(this, "publickey.txt"))
        // Each password is encrypted separately with the same key, and only the encrypted forms
        // are passed to the presenter.
        val rsaPwd: String = RsaHelper.encryptDataFromStr(pwd, key)
        val rsaRepwd: String = RsaHelper.encryptDataFromStr(repwd, key)
        // Passed to the presenter alongside the signature but not included in the hashed string.
        val currentTime = System.currentTimeMillis()
        // Hash input is concatenated in a fixed order: APP_FROM, device id, CHANNEL_ID, RUSER_ID,
        // phone, code, rsaPwd, the StringUtils.subStringUrl result for RQ_LOSE_PWD, then APP_KEY.
        // rsaRepwd is sent but not hashed.
        val md5Key: String = MD5Utils.string2MD5(
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(this) + ProjectConfig.CHANNEL_ID +
                    ProjectConfig.RUSER_ID + phone + code + rsaPwd + StringUtils.subStringUrl(
                RequestCodeSet.RQ_LOSE_PWD
            ) + ProjectConfig.APP_KEY
        )
        loginPresenter?.reSetPwd(currentTime, md5Key, phone, code, rsaPwd, rsaRepwd)
    }

    override fun onReSetPwdSuccess(data: BaseLoginData) {
        // Only status 0 counts as success; any other status shows the response's msg and keeps the
        // screen open.
        if (data.status == 0) {
            ToastUtils.toastShortShow(this, "密码设置成功，请重新登录!")
            // The caller receives 500 as the result code, paired with the requestCode it gave to
            // launch.
            setResult(500)
            finish()
        } else {
            ToastUtils.toastShortShow(this, data.msg.toString())
        }
    }

    // Shows the message as given and leaves both fields filled so the user can tap confirm again.
    override fun onRetSetPwdFailure(msg: String) {
        ToastUtils.toastShortShow(this, msg)
    }


    override fun onPause() {
        super.onPause()
        // Hides the keyboard each time the screen leaves the foreground.
        EditTextUtils.closeInput(this)
    }

    companion object {
        /**
         * Starts this screen for a result, so the caller can react to the 500 code set on success.
         */
        fun launch(activity: Activity, phone: String, code: String, requestCode: Int) {
            val intent = Intent(activity, ReSetPwdActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("code", code)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
