/*
 * Drives an account-completion screen where the user enters a phone number, an SMS code and a
 * password twice, then submits them through LoginPresenter. onCreate wires the inputs, the
 * keyboard and the countdown, and it reads the stored login record before any click can fire. A
 * code request builds an MD5 signature over the phone number and starts a 60-second countdown.
 * Registration RSA-encrypts the phone number and both passwords, then signs them. The presenter's
 * callbacks stop the countdown, show toasts or dialogs, or close the screen.
 */
package com.lorsario.android.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.FragmentActivity

import cn.iwgang.countdownview.CustomCountDownTimer

import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.dialog.login.DialogUtils
import com.lorsario.android.login.data.BaseLoginData
import com.lorsario.android.login.data.CodeData
import com.lorsario.android.login.mvp.LoginContract
import com.lorsario.android.login.mvp.LoginPresenter
import com.lorsario.android.login.rsa.RsaHelper
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.JsonUtil
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.SPUtil
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_register.*

import java.util.Timer
import java.util.TimerTask

class RegisterActivity : BaseActivity(), LoginContract.RegisterView, View.OnClickListener {
    private var loginPresenter: LoginPresenter? = null
    /**
     * Millisecond timestamp sent with each request, refreshed just before every request that is
     * signed.
     */
    private var time: Long = 0
    /**
     * userid and token are copied from the login record in initRequestData; userid is also part of
     * the register signature.
     */
    private var userid: Long = 0
    private var token = ""
    /**
     * Plain signature text and its MD5 hash, overwritten on each code or register request.
     */
    private var keyCode: String? = null
    private var md5KeyCoode: String? = null
    private var mCustomCountDownTimer: CustomCountDownTimer? = null

    /**
     * True means the field is currently masked, so the next eye-icon click reveals it.
     */
    private var isShowPwd = true
    private var isShowRePwd = true

    /**
     * The order matters: the layout comes first so the synthetic views exist, and the countdown
     * and presenter must be built before setOnClick, because the click handlers dereference both
     * with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBinding()
        setEdChangeListener()
        setInputManager()
        initRequestData()
        setCountDown()
        setOnClick()
    }

    private fun setDataBinding() {
        var view = View.inflate(this, R.layout.activity_register, null)
        setTitleVisibility(false, view, "完善账号信息", false)
        setImmer()
    }

    /**
     * Sets the initial button state and eye-icon visibility for text that is already present, then
     * re-runs checkReset after every edit to any of the four fields.
     */
    private fun setEdChangeListener() {
        checkReset()
        var strPwd = et_pwd.text.toString()
        var strRePwd = et_re_pwd.text.toString()

        if (TextUtils.isEmpty(strPwd)) {
            iv_pwd.visibility = View.INVISIBLE
        } else {
            iv_pwd.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(strRePwd)) {
            iv_re_pwd.visibility = View.INVISIBLE
        } else {
            iv_re_pwd.visibility = View.VISIBLE
        }

        et_re_pwd.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // When the field is cleared, it goes back to masked input with the closed-eye
                // icon, and the icon is hidden until text reappears.
                if (TextUtils.isEmpty(s)) {
                    iv_re_pwd.visibility = View.INVISIBLE
                    et_re_pwd.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    Selection.setSelection(et_pwd.text as Spannable?, et_pwd.text.length)
                    iv_re_pwd.setImageResource(R.mipmap.img_pwd_look)
                } else {
                    iv_re_pwd.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
                checkReset()
            }
        })

        et_pwd.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    iv_pwd.visibility = View.INVISIBLE
                    et_pwd.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    Selection.setSelection(et_pwd.text as Spannable?, et_pwd.text.length)
                    iv_pwd.setImageResource(R.mipmap.img_pwd_look)
                } else {
                    iv_pwd.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
                checkReset()
            }
        })

        et_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                checkReset()
            }
        })
        et_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                checkReset()
            }
        })
    }

    //自动弹出键盘
    private fun setInputManager() {
        // Runs on the Timer's own thread after 200 ms and asks the input method to show the
        // keyboard for et_phone.
        var timer = Timer()
        var timerTask = object : TimerTask() {
            override fun run() {
                val inputManager = et_phone.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(et_phone, 0)
            }
        }
        timer.schedule(timerTask, 200)
    }

    /**
     * Requires a stored login record, because either !! throws if the application instance or its
     * login data is null.
     */
    private fun initRequestData() {
        val loginData = BaseApplication.instance!!.getLonginData()!!
        userid = loginData.userid
        token = loginData.token.toString()
        time = System.currentTimeMillis()
        loginPresenter = LoginPresenter(this, this)
    }

    private fun setCountDown() {
        // The countdown lasts 60000 ms and ticks every 1000 ms. The label uses whole seconds from
        // integer division, so 45300 ms left shows 45. The button stays disabled until onFinish or
        // restart.
        mCustomCountDownTimer = object : CustomCountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var time = millisUntilFinished / 1000
                tv_get_code.isEnabled = false
                tv_get_code.text = "$time" + "秒后重新获取"
            }

            override fun onFinish() {
                tv_get_code.isEnabled = true
                tv_get_code.text = "获取验证码"
            }
        }
    }

    //检查输入，设置注册按钮可用状态
    private fun checkReset() {
        var phone = et_phone.text.toString()
        var code = et_code.text.toString()
        var pwd = et_pwd.text.toString()
        var rePwd = et_re_pwd.text.toString()
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)
                && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(rePwd)) {
            tv_register.setBackgroundResource(R.drawable.shape_reset_pwd_finish)
            tv_register.isEnabled = true
        } else {
            tv_register.setBackgroundResource(R.drawable.shape_reset_pwd_unfinish)
            tv_register.isEnabled = false
        }
    }

    fun setOnClick() {
        tv_get_code.setOnClickListener(this)
        iv_pwd.setOnClickListener(this)
        iv_re_pwd.setOnClickListener(this)
        tv_register.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The countdown starts before the request is sent, so a second tap cannot fire while
            // it runs. The send type is always 1 here.
            R.id.tv_get_code -> {
                if (checkPhone()) {
                    setCode()
                    getCode(et_phone.text.toString(), 1)
                }
            }
            R.id.tv_register -> {
                register(et_phone.text.toString(), et_code.text.toString(), et_pwd.text.toString(), et_re_pwd.text.toString())
            }

            R.id.iv_pwd -> {
                if (isShowPwd) {
                    isShowPwd = false
                    // Changing inputType moves the cursor, so the selection is put back at the end
                    // of the text.
                    et_pwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    Selection.setSelection(et_pwd.text as Spannable?, et_pwd.text.length)
                    iv_pwd.setImageResource(R.mipmap.img_pwd_unlook)
                } else {
                    isShowPwd = true
                    et_pwd.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    Selection.setSelection(et_pwd.text as Spannable?, et_pwd.text.length)
                    iv_pwd.setImageResource(R.mipmap.img_pwd_look)
                }
            }

            R.id.iv_re_pwd -> {
                if (isShowRePwd) {
                    isShowRePwd = false
                    et_re_pwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    Selection.setSelection(et_re_pwd.text as Spannable?, et_re_pwd.text.length)
                    iv_re_pwd.setImageResource(R.mipmap.img_pwd_unlook)
                } else {
                    isShowRePwd = true
                    et_re_pwd.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    Selection.setSelection(et_re_pwd.text as Spannable?, et_re_pwd.text.length)
                    iv_re_pwd.setImageResource(R.mipmap.img_pwd_look)
                }
            }

        }
    }

    //1检查手机号码是否为空
    private fun checkPhone(): Boolean {
        // Only emptiness is checked; the number's format is left to the server response.
        if (TextUtils.isEmpty(et_phone.text.toString())) {
            ToastUtils.toastShortShow(this, "手机号不能为空")
            return false
        }
        return true
    }

    //设置获取验证码的按钮为不可点击
    private fun setCode() {
        mCustomCountDownTimer!!.start()
    }

    //2获取注册验证码
    private fun getCode(phone: String, sendType: Int) {
        // The signature text is APP_FROM, device id, CHANNEL_ID, RUSER_ID, the phone number, the
        // trimmed register-code URL and APP_KEY, joined with no separators. Its MD5 goes to the
        // presenter with the fresh timestamp.
        time = System.currentTimeMillis()
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.instance!!) + ProjectConfig.CHANNEL_ID + ProjectConfig.RUSER_ID.toString() + phone + StringUtils.subStringUrl(RequestCodeSet.RQ_REGISTER_GET_CODE) + ProjectConfig.APP_KEY
        md5KeyCoode = MD5Utils.string2MD5(keyCode)
        LogUtils.i(".....$md5KeyCoode")
        loginPresenter!!.getRegisterCode(time, md5KeyCoode!!, phone, sendType)
    }

    //3.提交信息(手机，验证码，密码）
    private fun register(phone: String, code: String, pwd: String, rePwd: String) {
        // Loads the public key from publickey.txt via JsonUtil and encrypts the phone number and
        // both passwords one by one. The SMS code is sent as entered.
        var publickey = RsaHelper.decodePublicKeyFromXml(JsonUtil.getJson(this, "publickey.txt"))
        val phoneJiaMi = RsaHelper.encryptDataFromStr(phone, publickey)
        val pwdJiaMi = RsaHelper.encryptDataFromStr(pwd, publickey)
        val rePwdJiaMi = RsaHelper.encryptDataFromStr(rePwd, publickey)

        time = System.currentTimeMillis()
        // The signature covers userid, APP_FROM, device id, the encrypted phone number and
        // password, the trimmed register URL and APP_KEY. It does not cover the re-entered
        // password or the code.
        keyCode = userid.toString() + "" + ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.instance!!) + phoneJiaMi + pwdJiaMi + StringUtils.subStringUrl(RequestCodeSet.RQ_REGISTER) + ProjectConfig.APP_KEY
        md5KeyCoode = MD5Utils.string2MD5(keyCode)
        LogUtils.i(".....$md5KeyCoode")
        loginPresenter!!.register(userid, time, md5KeyCoode!!, phoneJiaMi, code, pwdJiaMi, rePwdJiaMi)
    }

    //---------------------------获取网络请求结果---------------------------
    override fun onGetCodeSuccess(obj: CodeData) {
        var status = obj.status
        var msg = obj.msg.toString()
        // Status 0 only shows the message and leaves the countdown running. Status 200 shows the
        // phone tip dialog when the activity is in the foreground, then resets the button. Any
        // other status shows the message and resets the button.
        when (status) {
            0 -> {
                ToastUtils.toastShortShow(this, msg)
            }
            200 -> {
                if (AppUtils.isForeground(this)) {
                    DialogUtils.showPhoneTipDiolag(this)
                }
                restart()
            }
            else -> {
                ToastUtils.toastShortShow(this, msg)
                restart()
            }
        }
    }

    /**
     * A transport-level failure resets the button at once, so the user can ask again without
     * waiting out the countdown.
     */
    override fun onGetCodeFailure(msg: String) {
        ToastUtils.toastShortShow(this, msg.toString())
        restart()
    }

    override fun onRegisterSuccess(obj: BaseLoginData) {
        // Stores SP_VISITE as 1, then builds an HTML-styled message that shows the bound phone
        // number in red.
        SPUtil.saveInt(ProjectConfig.SP_VISITE, 1)
        var bindingPhone = "您绑定的手机号为<font color='#ff5d51'>" + et_phone.text.toString() + "</font><br>手机号即是登录账号，请牢记!"
        // The activity finishes only when the dialog's confirm is pressed. If the activity is not
        // in the foreground, no dialog appears and the screen stays open.
        if (AppUtils.isForeground(this)) {
            DialogUtils.bindingPhoneSuccessDialog(this, bindingPhone, object : DialogUtils.CallBack {
                override fun confirm() {
                    finish()
                }
            })
        }

    }

    /**
     * A failed registration leaves every field and the countdown as they are, so the user can edit
     * and resubmit.
     */
    override fun onRegisterFailure(msg: String) {
        ToastUtils.toastShortShow(this, msg.toString())
    }

    /**
     * Stops the countdown and restores the enabled state and label directly, the same state
     * onFinish leaves behind.
     */
    private fun restart() {
        mCustomCountDownTimer!!.stop()
        tv_get_code.isEnabled = true
        tv_get_code.text = "获取验证码"
    }

    companion object {
        /**
         * Both overloads build the same explicit intent and throw on a null activity because of
         * the !!.
         */
        fun launch(activity: FragmentActivity?) {
            val intent = Intent(activity, RegisterActivity::class.java)
            activity!!.startActivity(intent)
        }

        fun launch(activity: Activity?) {
            val intent = Intent(activity, RegisterActivity::class.java)
            activity!!.startActivity(intent)
        }
    }
}
