/*
 * Drives a verification-code screen whose flow is picked by the integer "type" extra: 1 logs in
 * with the code, 2 checks the code and then opens password reset, 3 submits the code with an
 * account and password through alertDevice. onCreate builds the presenter, reads the extras and
 * wires the views, then starts a 60-second resend countdown and requests the first code, so these
 * steps must keep that order. Each request hashes a concatenation of ProjectConfig values, the
 * device id, the request fields and the path of a RequestCodeSet URL into an MD5 token before
 * calling LoginPresenter. The presenter answers through the LoginContract.GetCodeView callbacks
 * below, which close dialogs, show toasts, save login data through SPUtil or open MainActivity.
 */
package com.lorsario.android.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.iwgang.countdownview.CustomCountDownTimer

import com.lorsario.android.MainActivity
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.login.data.BaseLoginData
import com.lorsario.android.login.data.CheckCodeBean
import com.lorsario.android.login.data.CodeData
import com.lorsario.android.login.data.CodeLoginData
import com.lorsario.android.login.mvp.LoginContract
import com.lorsario.android.login.mvp.LoginPresenter
import com.lorsario.android.login.rsa.RsaHelper
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.EditTextUtils
import com.lorsario.android.utils.JsonUtil
import com.lorsario.android.utils.LoadingDialogUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.SPUtil
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.weight.phonecode.FocusPhoneCode

import kotlinx.android.synthetic.main.activity_get_code.*

class GetCodeActivity : BaseActivity(), LoginContract.GetCodeView, View.OnClickListener {

    // Built once in setCountDown; stop followed by start reuses this same instance for every send.
    private var mCustomCountDownTimer: CustomCountDownTimer? = null
    private var phoneNum : String? = null
    // Flow selector from the intent, -1 when the extra is missing; in that case no code is
    // requested and entered codes are ignored.
    private var type: Int = 0
    private var loginPresenter: LoginPresenter? = null
    private var loadingDialog: Dialog? = null
    // Set by checkCode so onCheckCodeSuccess can hand the same encrypted values to
    // ReSetPwdActivity.
    private var rsaPhoneNum :String? = null
    private var RsaCode :String? = null
    // Only the five-argument launch supplies account and pwd, and only the type 3 branch reads
    // them; otherwise getStringExtra leaves them null.
    private var account:String? = null
    private var pwd: String? = null

    companion object {
        /**
         * Starts the screen with just a type and a phone number.
         */
        fun launch(activity : Activity, type : Int, phoneNum: String?) {
            val intent = Intent(activity, GetCodeActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("phonenum", phoneNum)
            activity.startActivity(intent)
        }

        /**
         * Carries account and pwd as well, for the confirm step.
         */
        fun launch(activity : Activity, type : Int, phoneNum: String, account :String, pwd : String) {
            val intent = Intent(activity, GetCodeActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("phonenum", phoneNum)
            intent.putExtra("account", account)
            intent.putExtra("pwd", pwd)
            activity.startActivity(intent)
        }

        /**
         * Started for result so the caller receives the 500 result forwarded by onActivityResult.
         */
        fun launch(activity: Activity, type: Int, phoneNum: String, requestCode: Int) {
            val intent = Intent(activity, GetCodeActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("phonenum", phoneNum)
            activity.startActivityForResult(intent, requestCode)

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(this, R.layout.activity_get_code, null)
        setTitleVisibility(false, view, "", false)
        setImmer()
        getParam()
        initToolBar()
        initView()
        initData()
    }

    // The presenter must exist before initData runs, because every request goes through a ?. call
    // that would otherwise skip it.
    private fun getParam() {
        this.loginPresenter = LoginPresenter(this, this)
    }

    // Reads all intent extras; must run before initView, which puts phoneNum into the tip text.
    private fun initToolBar() {
        type = intent.getIntExtra("type", -1)
        phoneNum = intent.getStringExtra("phonenum")
        account = intent.getStringExtra("account")
        pwd = intent.getStringExtra("pwd")
        LogUtils.d("GetCodeActivity" , "type:${type}--phonenum:${phoneNum}--account:${account}")

    }


    private fun initView() {
        tv_code_time.setOnClickListener(this)
        setCountDown()
        val  stringTip = "我们已给手机号${phoneNum}发送验证码，请输入验证码即可登录。如无法收到验证码，请联系客服"
        // Passes the tip, a color, a click callback that opens a QQ conversation through AppUtils,
        // and two marker and length pairs: "号" with the phone number's length and "联" with 4.
        StringUtils.matcherDoubleSearchTitle(tv_tip, "#FE6040", object : StringUtils.CallBack{
            override fun callBack() {
                AppUtils.startQQConversation(this@GetCodeActivity)
            }
        }, stringTip, "号", "${phoneNum}".length , "联", 4)


    }

    // Stopping before starting makes each run begin again at 60 seconds.
    private fun initData() {
        stopCountDown()
        startCountDown()
        // Types 1 and 3 both request sendType 3 and type 2 requests sendType 2; any other type
        // sends nothing, although the countdown still runs.
        when {
            type == 1 -> getCode(phoneNum.toString(), 3)
            type == 2 -> getCode(phoneNum.toString(), 2)
            type == 3 -> getCode(phoneNum.toString(), 3)
        }
        // FocusPhoneCode reports the finished code, and the same type value then picks which
        // request submits it.
        et_get_code.setCodeCallBack(object : FocusPhoneCode.CodeCallBack {

            override fun getCode(code: String) {
                if (type == 1) {
                    // 登录，获取验证码页面的登录方式，使用该方式登录后会跳转到首页
                    EditTextUtils.closeInput(this@GetCodeActivity)
                    codeCheckLogin(code)
                } else if (type == 2) {
                    checkCode(phoneNum.toString(), code)
                } else if (type == 3) {
                    confirm(phoneNum.toString(), code, account.toString(), pwd.toString())
                }
            }

        })
    }

    // Tapping the resend label restarts the timer and repeats the send for the current type;
    // onTick keeps the label disabled while time remains.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_code_time -> {
                stopCountDown()
                startCountDown()
                when {
                    type == 1 -> getCode(phoneNum.toString(), 3)
                    type == 2 -> getCode(phoneNum.toString(), 2)
                    type == 3 -> getCode(phoneNum.toString(), 3)
                }
            }
        }

    }

    // The token is the MD5 of APP_FROM, device id, CHANNEL_ID, RUSER_ID, the plain phone, the
    // subStringUrl part of the register-code URL and APP_KEY, joined with no separators, whatever
    // sendType is.
    private fun getCode(phone: String , sendType : Int) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toastShortShow(this, "请输入手机号!")
            return
        }

        // Millisecond timestamp sent alongside the token; it is not part of the hashed string.
        val tamp = System.currentTimeMillis()
        val token =
            MD5Utils.string2MD5("${ProjectConfig.APP_FROM}${AppUtils.getDeviceId(this)}${ProjectConfig.CHANNEL_ID}${ProjectConfig.RUSER_ID}$phone${StringUtils.subStringUrl(
                RequestCodeSet.RQ_REGISTER_GET_CODE
            )}${ProjectConfig.APP_KEY}")
        this.loginPresenter?.getCode(tamp, token, phone, sendType)
    }

    override fun onGetCodeSuccess(obj: CodeData) {
        ToastUtils.toastShortShow(this, "${obj.msg}")
    }

    // Stops the timer and puts the resend label into the same state that onFinish sets, so the
    // user can ask again at once.
    override fun onGetCodeFail(msg: String) {
        stopCountDown()
        tv_code_time_tip.visibility = View.GONE
        tv_code_time.isEnabled = true
        tv_code_time.text = "重新发送验证码"
    }


    // Phone and code are RSA-encrypted with the key parsed from publickey.txt, and the token
    // hashes these ciphertexts without CHANNEL_ID or RUSER_ID.
    fun checkCode(phoneNum: String, code: String) {
        val timetamp = System.currentTimeMillis()
        val rasString = JsonUtil.getJson(this, "publickey.txt")
        val key = RsaHelper.decodePublicKeyFromXml(rasString)
        rsaPhoneNum = RsaHelper.encryptDataFromStr(phoneNum, key)
        RsaCode = RsaHelper.encryptDataFromStr(code, key)
        val token = MD5Utils.string2MD5(
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(this) + rsaPhoneNum + RsaCode
                    + StringUtils.subStringUrl(RequestCodeSet.RQ_CHECK_CODE) + ProjectConfig.APP_KEY
        )
        // The timestamp goes out as a string here, while the other requests pass the Long.
        this.loginPresenter?.checkCode(timetamp.toString() + "", token, rsaPhoneNum.toString(), RsaCode.toString())
    }

    // Status 0 opens ReSetPwdActivity with request code 500 and the encrypted phone and code kept
    // by checkCode; any other status shows the returned message.
    override fun onCheckCodeSuccess(obj: CheckCodeBean) {
        val status = obj.status
        val msg = obj.msg
        LogUtils.d("GetCodeActivity" , "手机号:${phoneNum}")
        if (status == 0) {
            ReSetPwdActivity.launch(this, rsaPhoneNum.toString(), RsaCode.toString(), 500)
        } else {
            ToastUtils.toastShortShow(this, msg.toString())
        }
    }


    // Checks phoneNum itself rather than its toString, so a null number stops here with a toast.
    private fun codeCheckLogin(code: String) {
        val timap = System.currentTimeMillis()
        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(code)) {
            ToastUtils.toastShortShow(this, "手机号或验证码不能为空")
            return
        }

        val rasString = JsonUtil.getJson(this, "publickey.txt")
        val key = RsaHelper.decodePublicKeyFromXml(rasString)
        val phonenumRas = RsaHelper.encryptDataFromStr(phoneNum, key)
        val codevRas = RsaHelper.encryptDataFromStr(code, key)
        // Hash order is APP_FROM, device id, CHANNEL_ID, RUSER_ID, encrypted phone, encrypted
        // code, the login-code URL part, then APP_KEY.
        val token = MD5Utils.string2MD5(
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(this) + ProjectConfig.CHANNEL_ID
                    + ProjectConfig.RUSER_ID + phonenumRas + codevRas
                    + StringUtils.subStringUrl(RequestCodeSet.RQ_LOGIN_CODE) + ProjectConfig.APP_KEY
        )
        // Kept in a field so both codeCheckSuc and codeCheckFail can close it.
        loadingDialog = LoadingDialogUtils.createLoadingDialog(this, "登陆中...")
        this.loginPresenter?.codeCheck(timap, token, phonenumRas, codevRas)
    }

    // Only status 0 with non-null data whose state is 0 saves the login and leaves; other status 0
    // replies just close the dialog.
    override fun codeCheckSuc(obj: CodeLoginData) {
        LoadingDialogUtils.closeDialog(loadingDialog)
        val status = obj.status
        val msg = obj.msg
        if (status == 0) {
            val data = obj.data
            if (data != null) {
                if (data.state == 0) {
                    val userid = data.userid
                    val token = data.token
                    val loginData = BaseLoginData.LoginData()
                    loginData.userid = userid
                    loginData.token = token
                    // Stores a new LoginData holding only userid and token under SP_LOGIN_KEY.
                    SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, loginData)
                    MainActivity.launch(this)
                    this.finish()
                }
            }
        } else {
            ToastUtils.toastShortShow(this, msg.toString())
        }
    }

    override fun codeCheckFail(msg: String) {
        LoadingDialogUtils.closeDialog(loadingDialog)
        ToastUtils.toastShortShow(this, msg)
    }

    /**
     * 接口提醒上报
     */
    private fun confirm(phone: String, code: String, account: String, pwd: String) {
        // Only account and pwd are encrypted; phone and code are sent and hashed as plain text.
        val rasString = JsonUtil.getJson(this, "publickey.txt")
        val key = RsaHelper.decodePublicKeyFromXml(rasString)
        val accountRas = RsaHelper.encryptDataFromStr(account, key)
        val pwdRas = RsaHelper.encryptDataFromStr(pwd, key)
        val tamp = System.currentTimeMillis()
        val token = MD5Utils.string2MD5("${ProjectConfig.APP_FROM}${AppUtils.getDeviceId(this)}${ProjectConfig.CHANNEL_ID}${ProjectConfig.RUSER_ID}${phone}${code}${accountRas}${pwdRas}${StringUtils.subStringUrl(
            RequestCodeSet.RQ_ALERT_DEVICE)}${ProjectConfig.APP_KEY}")
        this.loginPresenter?.alertDevice(tamp, token, phone, code, accountRas, pwdRas)
    }

    // Saves the returned data with userName set to the intent's account and pwd blanked, then
    // opens MainActivity; null data shows a retry toast and stays.
    override fun onAlertDeviceSuccess(obj: BaseLoginData) {
        val data = obj.data
        if (data == null) {
            ToastUtils.toastShortShow(this, "登录失败，请重试")
            return
        }
        data.userName = this.account.toString()
        data.pwd = ""

        SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, data)
        MainActivity.launch(this)
        this.finish()

    }

    // Shows the message only; the countdown and the entered code keep their state.
    override fun onAlertDeviceFailure(msg: String) {
        ToastUtils.toastShortShow(this, msg)
    }
    private fun setCountDown() {
        // 60 000 ms in total with a tick every 1000 ms.
        mCustomCountDownTimer = object : CustomCountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv_code_time_tip.visibility = View.VISIBLE
                // Integer division truncates, so 59 500 ms left shows "59s".
                val allSecond = millisUntilFinished / 1000
                tv_code_time.isEnabled = false
                tv_code_time.text = "${allSecond}s"

            }

            override fun onFinish() {
                tv_code_time_tip.visibility = View.GONE
                tv_code_time.isEnabled = true
                tv_code_time.text = "重新发送验证码"
            }

        }
    }

    // The null check covers a start before setCountDown has run.
    private fun startCountDown() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer?.start()
        }
    }

    private fun stopCountDown() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer?.stop()
        }
    }

    // Hides the soft keyboard whenever the screen is paused.
    override fun onPause() {
        super.onPause()
        EditTextUtils.closeInput(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the reset screen started with request 500 returns result 500, this screen passes
        // 500 to its own caller and closes.
        if (requestCode == 500 && resultCode == 500) {
            setResult(500)
            finish()
        }
    }
}
