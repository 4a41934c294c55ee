/*
 * Lets a signed-in user change the bound phone number in two requests. onCreate sets up the titled
 * layout and click handlers, loads the user id and token, reads the current phone from the intent
 * and shows it masked. Tapping the code button asks the presenter to send a verification code and
 * starts a 60-second lockout. Tapping confirm sends the entered code, and a status of 0 in the
 * reply opens MobileBindingActivity with the returned issue value and closes this screen. Both
 * requests carry an MD5 signature built from a fresh timestamp.
 */
package com.lorsario.android.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.login.data.CodeData
import com.lorsario.android.mine.data.UpdateData
import com.lorsario.android.mine.mvp.ChangeContract
import com.lorsario.android.mine.mvp.ChangePresenter
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_update_binding_phone.*

class UpdateBindingPhoneActivity : BaseActivity(), View.OnClickListener,
    ChangeContract.UpdateBindingPhoneView {

    private lateinit var changePresenter: ChangePresenter
    private lateinit var md5KeyCoode: String
    private lateinit var keyCode: String
    // Reset to the current time before each request, so the signed timestamp and the sent
    // timestamp match.
    private var time: Long = 0L
    private var userid: Long = 0L
    // Stays empty, and userid stays 0, when no login data is present.
    private var token: String = ""
    private var phone: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBinding()
        initRequestData()
        // Must run before initView, which masks the phone read here.
        getBundleData()
        initView()
        initEditTextListener()
    }

    private fun setDataBinding() {
        val view: View =
            View.inflate(this@UpdateBindingPhoneActivity, R.layout.activity_update_binding_phone, null)
        setTitleVisibility(false, view, "修改绑定手机", false)
        setImmer()
        tv_confirm.setOnClickListener(this)
        tv_get_code.setOnClickListener(this)
    }


    private fun initView() {
        // 11-digit numbers are shown masked, e.g. 138****1234
        val text = if (phone.isNullOrEmpty() || phone!!.length != 11){
             phone
        }else{
            phone!!.substring(0, 3) + "****" + phone!!.substring(7, phone!!.length)

        }

        et_phone.setText(text)
    }

    private fun getBundleData() {
        intent?.let {
            phone = it.getStringExtra(BUNDLE_PHONE)
        }
    }

    private fun initRequestData() {
        BaseApplication.getInstance()!!.longinData?.let { it ->
            userid = it.userid
            // A null token becomes the text null through toString.
            token = it.token.toString()
        }

        time = System.currentTimeMillis()
        changePresenter = ChangePresenter(this, this.applicationContext)
    }

    private fun getPhoneCode(phone: String?) {
        time = System.currentTimeMillis()
        // The signed string joins the app source, device id, user id, token, timestamp,
        // subStringUrl of the request path and app key in that order, and the MD5 of it is sent.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + time + StringUtils.subStringUrl(
            RequestCodeSet.RQ_GET_PHONE_CODE
        ) + ProjectConfig.APP_KEY
        md5KeyCoode = MD5Utils.string2MD5(keyCode)
        // Sends the unmasked phone from the intent, not the masked text shown in et_phone; the
        // fixed argument 3 is passed through as is.
        changePresenter.updatePhoneCode(userid, token, time, md5KeyCoode, phone, 3)

    }

    private fun confirmUpdatePhone(code: String) {
        time = System.currentTimeMillis()
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + time + StringUtils.subStringUrl(
            RequestCodeSet.RQ_UPDATE_PHONE
        ) + ProjectConfig.APP_KEY
        md5KeyCoode = MD5Utils.string2MD5(keyCode)
        changePresenter.confirmUpdatePhone(userid, token, time, md5KeyCoode, code)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_get_code -> {
                getPhoneCode(this.phone)
                // The lockout starts as soon as the request is sent, whatever the reply turns out
                // to be.
                restart()
            }
            R.id.tv_confirm -> {
                // Sends whatever et_code holds; the text watcher only changes the background, so
                // this also runs with empty input.
                confirmUpdatePhone(et_code.text.toString())
            }
        }
    }

    override fun onUpdatePhoneCodeSuccess(obj: CodeData?) {
        // Throws if the presenter passes null.
        ToastUtils.toastShortShow(this,obj!!.msg.toString())
    }

    override fun onUpdatePhoneCodeFailure(msg: String?) {
        ToastUtils.toastShortShow(this,msg.toString())
    }

    override fun onUpdatePhoneSuccess(obj: UpdateData?) {
        if (obj != null)
        {
            // Any status other than 0 shows the server message and keeps this screen open, and a
            // null reply does nothing.
            if (obj.status == 0)
            {
                val issue = obj.data.issue
                MobileBindingActivity.launch(this, 1, issue)
                finish()
            } else {
                ToastUtils.toastShortShow(this,obj.msg.toString())
            }
        }
    }

    override fun onUpdatePhoneFailure(msg: String?) {
        ToastUtils.toastShortShow(this,msg.toString())
    }

    private fun initEditTextListener() {
        et_code.addTextChangedListener(MyTextChangedListener())
        et_phone.addTextChangedListener(MyTextChangedListener())
    }

    // Disables the button until onFinish re-enables it after 60 seconds.
    fun restart() {
        tv_get_code.isEnabled = false
        timer.start()
    }

    // Created during construction, before onCreate, so restart can use it. It ticks every 1000 ms
    // for 60000 ms, and the label shows whole seconds left, so 59400 ms left reads as 59.
    private val timer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            tv_get_code.text = (millisUntilFinished / 1000).toString() + "秒后可重发"
        }

        override fun onFinish() {
            tv_get_code.isEnabled = true
            tv_get_code.text = "获取验证码"
        }

    }

    inner class MyTextChangedListener : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, tart: Int, count: Int, after: Int) {
        }

        /**
         * Recomputes from both fields on any edit to either, so the finished background appears
         * only when both are non-empty.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val s_code = et_code.text.toString()
            val s_phone = et_phone.text.toString()
            if (s_code.isEmpty() || s_phone.isEmpty()) {
                tv_confirm.setBackgroundResource(R.drawable.shape_reset_pwd_unfinish)
            } else {
                tv_confirm.setBackgroundResource(R.drawable.shape_reset_pwd_finish)
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    companion object {
        /**
         * The same key is used to write the extra in launch and to read it in getBundleData.
         */
        private var BUNDLE_PHONE: String = "phone"
        fun launch(activity: Activity, phone: String?) {
            val intent = Intent(activity, UpdateBindingPhoneActivity::class.java)
            intent.putExtra(BUNDLE_PHONE, phone)
            activity.startActivity(intent)
        }
    }
}
