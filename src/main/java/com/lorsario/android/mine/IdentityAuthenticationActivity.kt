/*
 * Collects a real name and an ID card number and submits them for identity verification. Tapping
 * confirm checks that both fields are filled, disables the button and sends a request signed with
 * an MD5 key built from the user's id, token and the current time. ChangePresenter reports back
 * through onIdentitySuccess or onIdentityFailure, and both re-enable the button. The screen closes
 * only when the reply's responseStatus is 0.
 */
package com.lorsario.android.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.FragmentActivity

import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.mine.data.CheckPhoneData
import com.lorsario.android.mine.mvp.ChangeContract
import com.lorsario.android.mine.mvp.ChangePresenter
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_identity_authentication.*

class IdentityAuthenticationActivity : BaseActivity(), View.OnClickListener,
        ChangeContract.IdentityAuthenticationView {

    private var userid: Long = 0
    private var time: Long = 0
    private var token: String = ""
    private lateinit var keyCode: String
    private var md5KeyCoode: String = ""
    private var changePresenter: ChangePresenter? = null
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBinding()
        initRequestData()
    }


    private fun setDataBinding() {
        val view = View.inflate(this, R.layout.activity_identity_authentication, null)
        setTitleVisibility(false, view, "实名认证", false)
        setImmer()
        // The launch type defaults to 0 when the intent carries none.
        type = intent.getIntExtra(BUNDLE_TYPE, 0)
        tv_confirm.setOnClickListener(this)
    }

    private fun initRequestData() {
        // Throws if there is no application instance or no signed-in user.
        val longinData = BaseApplication.getInstance()?.longinData ?: throw NullPointerException()
        longinData?.let {
            userid = it.userid
            token = it.token.toString()
        }
        time = System.currentTimeMillis()
        changePresenter = ChangePresenter(this, applicationContext)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                val cname = et_pwd.text.toString()
                val icard = et_re_pwd.text.toString()
                if (TextUtils.isEmpty(cname)) {
                    ToastUtils.toastShortShow(this, "请输入真实姓名!")
                    return
                }
                if (TextUtils.isEmpty(icard)) {
                    ToastUtils.toastShortShow(this, "请输入身份证号码!")
                    return
                }

                // Stays disabled until a callback arrives, so repeated taps cannot send duplicate
                // requests.
                tv_confirm.isEnabled = false
                identity(cname, icard)
            }
        }
    }


    private fun identity(cname: String, icard: String) {
        time = System.currentTimeMillis()
        // The key is, in order, APP_FROM, the device id, userid, token, the current time, the
        // trimmed identity-authentication path and APP_KEY, and it is then hashed with MD5.
        keyCode = ProjectConfig.APP_FROM + (BaseApplication.getInstance() ?: throw NullPointerException())?.let {
            AppUtils.getDeviceId(it)
        } + userid.toString() + token + time + StringUtils.subStringUrl(RequestCodeSet.RQ_IDENTITY_AUTHENTICATION) + ProjectConfig.APP_KEY
        md5KeyCoode = MD5Utils.string2MD5(keyCode)
        changePresenter?.identityAuthentication(userid, token, time, md5KeyCoode, cname, icard)
                ?: throw NullPointerException()
    }

    override fun onIdentitySuccess(obj: CheckPhoneData?) {
        tv_confirm.isEnabled = true
        if (obj != null){
            val responseMsg = obj?.data?.responseMsg
            val responseStatus = obj?.data?.responseStatus
            // Shows no message if the response has no data or no message.
            responseMsg?.let { ToastUtils.toastShortShow(this, it) }
            // Any other status keeps the form open with the server's message shown, so the user
            // can correct the input and submit again.
            if (responseStatus == 0) {
                closeKeyboard(this)
                finish()
            }
        }

    }

    override fun onIdentityFailure(msg: String?) {
        tv_confirm.isEnabled = true
        // A null message is shown as the text "null".
        ToastUtils.toastShortShow(this, msg.toString())
    }


    companion object {
        private var BUNDLE_TYPE = "bundle_type"

        fun launch(activity: FragmentActivity?, type: Int, resultCode: Int) {
            val intent = Intent(activity, IdentityAuthenticationActivity::class.java)
            intent.putExtra(BUNDLE_TYPE, type)
            // resultCode is passed as the request code, so the caller's onActivityResult receives
            // it; a null activity throws here.
            activity!!.startActivityForResult(intent, resultCode)
        }
    }

    fun closeKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard using et_pwd's window token, which belongs to this activity's window.
        imm.hideSoftInputFromWindow(et_pwd.windowToken, 0)
    }
}
