/*
 * Lets a user link an account from an earlier third-party sign-in to an existing account by
 * entering an account and a password. The third-party profile arrives through the extras written
 * by launch, and initView copies them into fields. Text watchers and focus listeners keep the
 * clear icons, the password-eye icon and the bind button in step with what is typed. A tap on the
 * bind button RSA-encrypts both inputs, builds an MD5 sign and calls
 * LoginPresenter.bindingOldUser. The presenter answers through confirmBindingSuccess, which stores
 * the login and opens MainActivity, or through confirmBindingFail.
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
import com.lorsario.android.MainActivity
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.login.data.BaseLoginData
import com.lorsario.android.login.data.ConfirmBindingData
import com.lorsario.android.login.mvp.LoginContract
import com.lorsario.android.login.mvp.LoginPresenter
import com.lorsario.android.login.rsa.RsaHelper
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.EditTextUtils
import com.lorsario.android.utils.InputPhoneUtils
import com.lorsario.android.utils.JsonUtil
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.SPUtil
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_binding_eggs.*

/**
 * 绑定已有账号
 */
class BindingEggsActivity : BaseActivity(), LoginContract.BindingEggsView, View.OnClickListener {

    // Created in initView with the application context; it stays nullable, so onClick reaches it
    // through a safe call.
    private var loginPresenter: LoginPresenter? = null
    // A fixed value passed unchanged as the login type on every bind request.
    private val loginType = 4
    // This field and those down to expiresIn are filled in initView from the extras written by
    // launch, under the same keys. They are forwarded unchanged to bindingOldUser.
    private var openid: String? = null
    private var name: String? = null
    private var gender: String? = null
    private var province: String? = null
    private var city: String? = null
    private var country: String? = null
    private var headImgurl: String? = null
    private var privilege: String? = null
    private var unionid: String? = null
    private var accessToken: String? = null
    private var expiresIn: String? = null

    // Each holds the raw input at first. It is then overwritten with its RSA ciphertext before the
    // sign is built, so both fields end up holding encrypted text.
    private var account: String? = null
    private var password: String? = null

    // Starts true and is passed as-is to InputPhoneUtils.setPwdEye before being flipped, so
    // successive taps pass true, false, true, and so on.
    private var isShowPwd = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleVisibility(false, View.inflate(this, R.layout.activity_binding_eggs, null), "账号绑定", false)
        setImmer()
        // Must run after the layout is set, because the synthetic view references used in initView
        // are looked up in that layout.
        initView()
    }

    companion object {
        /**
         * The extra keys written here must match the getStringExtra keys in initView, or the
         * fields arrive as null.
         */
        fun launch(
            activity: Activity, openid: String, name: String,
            gender: String, province: String, city: String, country: String,
            headImgurl: String, privilege: String, unionid: String,
            accessToken: String, expiresIn: String) {
            val intent = Intent(activity, BindingEggsActivity::class.java)
            intent.putExtra("openid", openid)
            intent.putExtra("name", name)
            intent.putExtra("gender", gender)
            intent.putExtra("province", province)
            intent.putExtra("city", city)
            intent.putExtra("country", country)
            intent.putExtra("headImgurl", headImgurl)
            intent.putExtra("privilege", privilege)
            intent.putExtra("unionid", unionid)
            intent.putExtra("accessToken", accessToken)
            intent.putExtra("expiresIn", expiresIn)
            activity.startActivity(intent)
        }
    }

    private fun initView() {
        // The button stays disabled until MyTextWatcher sees text in both fields.
        textview_binding.isEnabled = false
        loginPresenter = LoginPresenter(this.applicationContext,this)

        openid = intent.getStringExtra("openid")
        name = intent.getStringExtra("name")
        gender = intent.getStringExtra("gender")
        province = intent.getStringExtra("province")
        city = intent.getStringExtra("city")
        country = intent.getStringExtra("country")
        headImgurl = intent.getStringExtra("headImgurl")
        privilege = intent.getStringExtra("privilege")
        unionid = intent.getStringExtra("unionid")
        accessToken = intent.getStringExtra("accessToken")
        expiresIn = intent.getStringExtra("expiresIn")

        // The flag tells each listener which field's icons it controls.
        et_phone.addTextChangedListener(MyTextWatcher("phone"))
        et_pwd.addTextChangedListener(MyTextWatcher("pwd"))
        et_phone.setOnFocusChangeListener(MyInputTextOnFocus("phone"))
        et_pwd.setOnFocusChangeListener(MyInputTextOnFocus("pwd"))

        EditTextUtils.showSoftInput(this, et_phone)
        textview_binding.setOnClickListener(this)
        iv_phone_del.setOnClickListener(this)
        iv_pwd_del.setOnClickListener(this)
        iv_pwd.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_phone_del -> {
                et_phone.setText("")
            }
            R.id.iv_pwd_del -> {
                et_pwd.setText("")
            }
            R.id.iv_pwd -> {
                // The current flag value is passed to setPwdEye first, and only then is it
                // inverted.
                if (isShowPwd) {
                    InputPhoneUtils.setPwdEye(isShowPwd, et_pwd, iv_pwd)
                    isShowPwd = false
                } else {
                    InputPhoneUtils.setPwdEye(isShowPwd, et_pwd, iv_pwd)
                    isShowPwd = true
                }
            }
            R.id.textview_binding -> {
                account = et_phone.text.toString()
                password = et_pwd.text.toString()

                // These checks repeat the watcher's rule, in case the button is enabled while a
                // field is empty.
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.toastShortShow(this, "请输入您的玩来玩去账号/手机号!")
                    return
                }

                if (TextUtils.isEmpty(password)) {
                    ToastUtils.toastShortShow(this, "请输入密码")
                    return
                }

                // 1 = 男, 2 = 女, 0 = 未知
                var genderType = 0
                // Any other value, including a null gender, leaves genderType at 0.
                when (gender) {
                    "男" -> {
                        genderType = 1
                    }
                    "女" -> {
                        genderType = 2
                    }
                }

                // The public key is decoded by RsaHelper from the text that JsonUtil.getJson
                // returns for publickey.txt. It is rebuilt on every tap.
                val localKey =
                    RsaHelper.decodePublicKeyFromXml(
                        JsonUtil.getJson(
                            this,
                            "publickey.txt"
                        )
                    )
                account = RsaHelper.encryptDataFromStr(account, localKey)
                password = RsaHelper.encryptDataFromStr(password, localKey)

                val timestamp = System.currentTimeMillis()
                // The digest covers the encrypted account and password, so it must come after
                // encryption. The parts are joined with no separators, so changing their order
                // changes the sign. The request path from RequestCodeSet is trimmed by
                // StringUtils.subStringUrl before it is added.
                val sign = MD5Utils.string2MD5(
                    ProjectConfig.APP_FROM + AppUtils.getDeviceId(this) +
                            ProjectConfig.CHANNEL_ID + ProjectConfig.RUSER_ID +
                            account + password + StringUtils.subStringUrl(RequestCodeSet.RQ_BIND_OLD_USER)
                            + ProjectConfig.APP_KEY
                )
                // Disabled while the request is pending so repeated taps send nothing more. Both
                // presenter callbacks enable it again.
                textview_binding.isEnabled = false
                // A field that is null, such as a missing extra, becomes the four-character text
                // "null" through toString() and is sent that way.
                loginPresenter?.bindingOldUser(
                    timestamp, sign, loginType, openid.toString(), name.toString(),
                    genderType, province.toString(), city.toString(), country.toString(),
                    headImgurl.toString(), privilege.toString(), unionid.toString(),
                    accessToken.toString(), expiresIn.toString(), account.toString(),
                    password.toString()
                )
            }
        }
    }

    // The button is enabled again even though the activity finishes below.
    override fun confirmBindingSuccess(data: ConfirmBindingData) {
        textview_binding.isEnabled = true
        val loginData = data.data
        ToastUtils.toastShortShow(this, "绑定成功!")

        val userDataBean = BaseLoginData.LoginData()
        // Requires data.data to be non-null; otherwise the !! throws a NullPointerException.
        userDataBean.userid = loginData!!.userid
        userDataBean.token = loginData.token
        // Only userid and token are copied into the saved LoginData, under
        // ProjectConfig.SP_LOGIN_KEY.
        SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, userDataBean)

        // finish() removes this screen, so pressing Back from MainActivity does not return to the
        // bind form.
        MainActivity.launch(this)
        finish()
    }

    // Shows the presenter's message and lets the user try again.
    override fun confirmBindingFail(msg: String) {
        ToastUtils.toastShortShow(this, msg)
        textview_binding.isEnabled = true
    }

    //监听输入框文字变化
    inner class MyTextWatcher(var flag: String) : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        /**
         * Every text change runs the icon update for this watcher's flag and then recomputes the
         * button state from both fields.
         */
        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Both fields are read each time, so the button check below is correct no matter which
            // field changed.
            val pNumber = et_phone.text.toString()
            val pwd = et_pwd.text.toString()

            if ("phone" == flag) {
                if (!TextUtils.isEmpty(pNumber)) {
                    iv_phone_del.visibility = View.VISIBLE
                    et_phone.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    iv_phone_del.visibility = View.GONE
                    et_phone.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            if ("pwd" == flag) {
                if (!TextUtils.isEmpty(pwd)) {
                    // The eye and clear icons for the password share one visibility rule and
                    // always appear or hide together.
                    iv_pwd.visibility = View.VISIBLE
                    iv_pwd_del.visibility = View.VISIBLE
                    et_pwd.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    iv_pwd.visibility = View.GONE
                    iv_pwd_del.visibility = View.GONE
                    et_pwd.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            // Enabled with the shape_login background only when both fields are non-empty.
            // Otherwise it is disabled and uses shape_unlogin.
            if (!TextUtils.isEmpty(pNumber) && !TextUtils.isEmpty(pwd) ) {
                textview_binding.setBackgroundResource(R.drawable.shape_login)
                textview_binding.isEnabled = true
            } else {
                textview_binding.isEnabled = false
                textview_binding.setBackgroundResource(R.drawable.shape_unlogin)
            }
        }

        override fun afterTextChanged(s: Editable) {}

    }

    //焦点改变
    inner class MyInputTextOnFocus(var flag: String) : View.OnFocusChangeListener {

        /**
         * Icons show only while the field has focus and holds text. Losing focus hides them even
         * when the field has text, and typing shows them again through MyTextWatcher.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if ("phone" == flag) {
                if (hasFocus && et_phone.text.toString().isNotEmpty()) {
                    iv_phone_del.visibility = View.VISIBLE
                } else {
                    iv_phone_del.visibility = View.GONE
                }
            } else if ("pwd" == flag) {
                if (hasFocus && et_pwd.text.toString().isNotEmpty()) {
                    iv_pwd.visibility = View.VISIBLE
                    iv_pwd_del.visibility = View.VISIBLE
                } else {
                    iv_pwd.visibility = View.GONE
                    iv_pwd_del.visibility = View.GONE
                }
            }
        }

    }
}
