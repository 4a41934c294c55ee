/*
 * Receives a third-party profile through intent extras, shows its nickname, and lets the user
 * either open BindingEggsActivity or submit the profile as a third-party login. launch packs the
 * profile values into extras under string keys, and initView reads them back by the same keys into
 * fields. onClick passes those fields on to BindingEggsActivity.launch or to threeLogin, which
 * signs the request and hands it to LoginPresenter.tLogin. The presenter answers through
 * onThreeLoginSuccess or onThreeLoginFailure, and both of them re-enable the submit button.
 */
package com.lorsario.android.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lorsario.android.MainActivity
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.login.data.BaseLoginData
import com.lorsario.android.login.mvp.LoginContract
import com.lorsario.android.login.mvp.LoginPresenter
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.SPUtil
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils

/**
 * 账号绑定页面
 */
class AccountBindingActivity : BaseActivity(), LoginContract.LoginView, View.OnClickListener {
    //用户匿名
    private var name: String? = null
    /**
     * Created in initView, so a click before initView runs would find it null and the safe call in
     * threeLogin would send nothing.
     */
    private var loginPresenter: LoginPresenter? = null

    /**
     * These fields stay null when the matching extra is absent; they are filled only by initView.
     */
    private var openid: String? = null
    private var gender: String? = null
    private var province: String? = null
    private var city: String? = null
    private var country: String? = null
    private var headImgurl: String? = null
    private var privilege: String? = null
    private var unionid: String? = null
    private var accessToken: String? = null
    private var expiresIn: String? = null
    /**
     * Used both as a request field and inside the hashed signature string, so the two always carry
     * the same value.
     */
    private val loginType = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(this, R.layout.activity_account_binding, null)
        setTitleVisibility(false, view, "账号绑定", false)
        setImmer()
        initView()
    }

    private fun initView() {
        //获取用户匿名
        name = intent.getStringExtra("name")
        findViewById<TextView>(R.id.username_binding).text = name
        // The presenter gets the application context along with this activity as the view that
        // receives its callbacks.
        loginPresenter = LoginPresenter(applicationContext, this)
        // Keys must match the ones written in launch exactly, or the field stays null.
        openid = intent.getStringExtra("openid")
        gender = intent.getStringExtra("gender")
        province = intent.getStringExtra("province")
        city = intent.getStringExtra("city")
        country = intent.getStringExtra("country")
        headImgurl = intent.getStringExtra("headImgurl")
        privilege = intent.getStringExtra("privilege")
        unionid = intent.getStringExtra("unionid")
        accessToken = intent.getStringExtra("accessToken")
        expiresIn = intent.getStringExtra("expiresIn")

        // Both views route to onClick, which tells them apart by id.
        findViewById<TextView>(R.id.textview_binding).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_goto_work).setOnClickListener(this)
    }

    companion object {

        fun launch(
            activity: Activity, openid: String, name: String,
            gender: String, province: String,
            city: String, country: String,
            headImgurl: String, privilege: String,
            unionid: String, accessToken: String, expiresIn: String
        ) {
            // Every argument is a non-null String here, but readers on the other side still
            // receive them as nullable extras.
            val intent = Intent(activity, AccountBindingActivity::class.java)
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

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textview_binding -> {
                // Calling toString on a null field passes the text "null" rather than an empty
                // value.
                BindingEggsActivity.launch(
                    this,
                    openid.toString(),
                    name.toString(),
                    gender.toString(),
                    province.toString(),
                    city.toString(),
                    country.toString(),
                    headImgurl.toString(),
                    privilege.toString(),
                    unionid.toString(),
                    accessToken.toString(),
                    expiresIn.toString()
                )
            }

            //绑定
            R.id.btn_goto_work -> {
                // Stays 0 unless gender exactly equals one of the two matched strings, giving 1 or
                // 2; any other text, or null, sends 0.
                var sex: Int = 0
                if (gender != null && "男" == gender) {
                    sex = 1
                } else if (gender != null && "女" == gender) {
                    sex = 2
                }
                // Disabling the button until a callback arrives blocks repeat submissions while a
                // request is in flight.
                findViewById<TextView>(R.id.btn_goto_work).isEnabled = false
                threeLogin(
                    loginType,
                    openid.toString(),
                    name.toString(),
                    sex,
                    province.toString(),
                    city.toString(),
                    country.toString(),
                    headImgurl.toString(),
                    privilege.toString(),
                    unionid.toString(),
                    accessToken.toString(),
                    expiresIn.toString()
                )
            }
        }
    }

    /**
     * 第三方登录，请求参数带签名
     */
    private fun threeLogin(
        loginType: Int,
        openId: String,
        nickname: String,
        sex: Int,
        province: String,
        city: String,
        country: String,
        headImgUrl: String,
        privilege: String,
        unionid: String,
        accessToken: String,
        expiresIn: String

    ) {
        // The timestamp is sent alongside the signature but is not part of the hashed string.
        val timestamp = System.currentTimeMillis()
        // Hashes, in this fixed order, the app source, device id, channel id, RUSER_ID, loginType,
        // unionid, the trimmed request path and the app key; changing the order or any piece
        // changes the digest.
        val string2MD5 =
            MD5Utils.string2MD5(
                ProjectConfig.APP_FROM + AppUtils.getDeviceId(this) + ProjectConfig.CHANNEL_ID +
                        ProjectConfig.RUSER_ID + loginType + unionid + StringUtils.subStringUrl(
                    RequestCodeSet.RQ_THREE_LOGIN
                ) + ProjectConfig.APP_KEY
            )
        // If loginPresenter is null, the safe call skips the request and the button stays
        // disabled.
        loginPresenter?.tLogin(
            timestamp,
            string2MD5,
            loginType,
            openId,
            nickname,
            sex,
            province,
            city,
            country,
            headImgUrl,
            privilege,
            unionid,
            accessToken,
            expiresIn
        )
    }

    /**
     * Called by the presenter once the third-party login succeeds; obj.data holds the user object
     * to persist.
     */
    override fun onThreeLoginSuccess(obj: BaseLoginData) {
        //第三方登录 用户登录成功
        findViewById<TextView>(R.id.btn_goto_work).isEnabled = true
        val loginBean = obj.data

        // The user is stored before MainActivity starts, so the saved login is in place
        // when that screen opens.
        SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, loginBean)
        // finish removes this screen, so going back from MainActivity does not return here.
        MainActivity.launch(this)
        finish()
    }

    /**
     * Shows the presenter's message and re-enables the button so the user can try again.
     */
    override fun onThreeLoginFailure(msg: String) {
        //第三方登录 用户登录失败
        ToastUtils.toastShortShow(this, msg)
        findViewById<TextView>(R.id.btn_goto_work).isEnabled = true
    }
}
