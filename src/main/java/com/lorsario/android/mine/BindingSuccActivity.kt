/*
 * Shows which account is bound and lets the user re-bind WeChat through Umeng OAuth or start an
 * unbind. Re-binding runs in steps. First any stored WeChat authorization is deleted. Then
 * doOauthVerify reports to authListener, which asks for the user profile through
 * getUserInfoListener. For WeChat, that listener passes the profile to threeLogin, which signs the
 * request and hands it to the presenter. The presenter answers through the MyCenterContract
 * callbacks at the bottom, which re-enable buttons and close dialogs. userid and token are read
 * from the application's login data and feed the MD5 keycode that signs every request built here.
 */
package com.lorsario.android.mine

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.MyDialog
import com.lorsario.android.dialog.mine.DialogUtils
import com.lorsario.android.mine.data.UnBindData
import com.lorsario.android.mine.mvp.MyCenterContract
import com.lorsario.android.mine.mvp.MyCenterPresenter
import com.lorsario.android.retrofit.AbstractNetCallback
import com.lorsario.android.retrofit.BaseObserver
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.retrofit.RetrofitUtils
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.LoadingDialogUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.URLDecoder
import java.util.HashMap

/**
 * Activity that is also the presenter's view and the click handler for the two action buttons.
 * Both buttons are wired in initView.
 */
class BindingSuccActivity : BaseActivity(), MyCenterContract.BindingSuccView, View.OnClickListener {
    private var myCenterPresenter: MyCenterPresenter? = null
    /**
     * Kept from onCreate so that a later re-bind tap can pass the same bundle to umThirdLogin.
     */
    private var msavedInstanceState: Bundle? = null
    private var getCheckNumb: TextView? = null
    private var myDialogN: MyDialog? = null
    private var tv_err_sms: TextView? = null
    private var token: String? = null
    private var userid: Long = 0
    /**
     * Loading dialog for the OAuth step. It is opened in authListener.onStart and closed in every
     * other authListener callback.
     */
    private var thirdLoadingDialogT: Dialog? = null
    /**
     * Loading dialog for the profile fetch and the server call that follows. On the WeChat path it
     * stays open after getUserInfoListener.onComplete and is closed in onThreeLoginSuccess or
     * onThreeLoginFailure.
     */
    private var thirdLoadingDialogTT: Dialog? = null
    private var phone: String? = null
    private val privilege = ""
    /**
     * Sent as the country argument of threeLogin whatever the provider data says.
     */
    private val country = "CN"
    //取消授权监听
    internal var delAuthListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {}

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {

        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {

        }
    }
    //授权监听
    var authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
            thirdLoadingDialogT = LoadingDialogUtils.createLoadingDialog(this@BindingSuccActivity, "登陆中...")
        }


        // Closes the OAuth dialog, then asks the same platform for profile details. All three
        // branches share getUserInfoListener, but only its WEIXIN branch does anything with the
        // data.
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            LoadingDialogUtils.closeDialog(thirdLoadingDialogT)
            if (platform === SHARE_MEDIA.SINA) {//新浪
                UMShareAPI.get(this@BindingSuccActivity).getPlatformInfo(this@BindingSuccActivity, SHARE_MEDIA.SINA, getUserInfoListener)
            } else if (platform === SHARE_MEDIA.WEIXIN) {//微信
                UMShareAPI.get(this@BindingSuccActivity).getPlatformInfo(this@BindingSuccActivity, SHARE_MEDIA.WEIXIN, getUserInfoListener)
            } else if (platform === SHARE_MEDIA.QQ) {//QQ
                UMShareAPI.get(this@BindingSuccActivity).getPlatformInfo(this@BindingSuccActivity, SHARE_MEDIA.QQ, getUserInfoListener)
            }
        }

        // The toast names WeChat for any platform that fails here.
        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            ToastUtils.toastShortShow(this@BindingSuccActivity, "授权失败，请确认安装微信!")
            LoadingDialogUtils.closeDialog(thirdLoadingDialogT)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            ToastUtils.toastShortShow(this@BindingSuccActivity, "授权取消")
            LoadingDialogUtils.closeDialog(thirdLoadingDialogT)
        }
    }
    //获取详细信息
    var getUserInfoListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
            thirdLoadingDialogTT = LoadingDialogUtils.createLoadingDialog(this@BindingSuccActivity, "登陆中...")
        }

        // Only WEIXIN is handled. For any other platform this callback does nothing and the second
        // loading dialog stays open.
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            if (platform === SHARE_MEDIA.WEIXIN) {
                val openid = data["openid"]
                val name = data["name"]
                val gender = data["gender"]
                val province = data["province"]
                val city = data["city"]
                val iconurl = data["profile_image_url"]
                val unionid = data["unionid"]
                // This local token is the WeChat access token and shadows the field token. The
                // field token is the app session token that threeLogin uses in the keycode.
                val token = data["access_token"]
                val expires = data["expires_in"]

                LogUtils.i(openid.toString() + ".." + name + ".." + gender + ".." + province + ".." + city + ".." + iconurl + ".." + unionid + ".." + expires)

                // Gender maps to a sex code: "男" gives 1, "女" gives 2, and a missing or other
                // value gives 0.
                var sex = 0
                if (gender != null && gender == "男") {
                    sex = 1
                } else if (gender != null && gender == "女") {
                    sex = 2
                }
                // Kotlin's toString on a null map value gives the text "null", so missing profile
                // fields are sent as that text rather than failing. The login type 4 is the same
                // one unBinding sends.
                threeLogin(4, openid.toString(), name.toString(), sex, province.toString(), city.toString(), country, iconurl.toString(), privilege, unionid.toString(), token.toString(), expires.toString())
            }
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            // Only the toast wording depends on the platform. The dialog is closed in every case.
            val isWeiXinCircle = platform === SHARE_MEDIA.WEIXIN_CIRCLE
            val isWeiXin = platform === SHARE_MEDIA.WEIXIN
            val isQQ = platform === SHARE_MEDIA.QQ
            LogUtils.i(isWeiXinCircle.toString() + "..." + isWeiXin + "..." + isQQ)
            if (isWeiXinCircle) {
                ToastUtils.toastShortShow(this@BindingSuccActivity, "授权失败，请确认安装微信!")
            } else if (isWeiXin) {
                ToastUtils.toastShortShow(this@BindingSuccActivity, "授权失败，请确认安装微信!")
            } else if (isQQ) {
                ToastUtils.toastShortShow(this@BindingSuccActivity, "授权失败，请确认安装QQ!")
            }
            LoadingDialogUtils.closeDialog(thirdLoadingDialogTT)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            ToastUtils.toastShortShow(this@BindingSuccActivity, "取消了")
            LoadingDialogUtils.closeDialog(thirdLoadingDialogTT)
        }
    }
    //获取验证码计时器
    private val countDownTimer: CountDownTimer = object : CountDownTimer((1 * 60 * 1000).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Each tick and the finish step are skipped while getCheckNumb is null.
            if (getCheckNumb != null) {
                getCheckNumb!!.text = "重新获取(" + millisUntilFinished / 1000 + "s)"
                getCheckNumb!!.setTextColor(Color.GRAY)
                getCheckNumb!!.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                getCheckNumb!!.paint.isAntiAlias = true
            }
        }

        // Turns the button back on after setMsgCode turned it off, and removes the underline added
        // on each tick by resetting the paint flags to 0.
        override fun onFinish() {
            if (getCheckNumb != null) {
                getCheckNumb!!.isEnabled = true
                getCheckNumb!!.text = "获取验证码"
                getCheckNumb!!.setTextColor(application.resources.getColor(R.color.my_msg_count))
                getCheckNumb!!.paint.flags = 0
                getCheckNumb!!.paint.isAntiAlias = true
            }
        }
    }

    /**
     * initRequestData has to run before any signing, because it fills userid and token.
     * umThirdLogin then clears any stored WeChat authorization before the user can tap re-bind.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = View.inflate(this, R.layout.activity_binding_succ, null)
        setTitleVisibility(false, inflate, "微信绑定", false)
        setImmer()
        initView()
        initRequestData()
        msavedInstanceState = savedInstanceState
        umThirdLogin(savedInstanceState)
    }

    private fun initView() {
        val name = intent.getStringExtra("name")
        val succUsernameBinding = findViewById<TextView>(R.id.succ_username_binding)
        succUsernameBinding.text = name
        phone = intent.getStringExtra("phone")
        findViewById<TextView>(R.id.tv_unBind).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_reBind).setOnClickListener(this)
    }

    /**
     * The !! operators throw if the application has no login data yet. The presenter is created
     * here, so the signed calls depend on this having run.
     */
    private fun initRequestData() {
        val loginData = BaseApplication.getInstance()!!.longinData
        userid = loginData!!.userid.toLong()//用户id
        token = loginData.token
        myCenterPresenter = MyCenterPresenter(this, this)
    }

    /**
     * Umeng 第三方授权
     *
     * @param savedInstanceState
     */
    private fun umThirdLogin(savedInstanceState: Bundle?) {
        // Hands the saved bundle to Umeng so it can deliver an auth result across activity
        // recreation. The empty listener ignores that result.
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {}

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {}

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {}
        })
        // Deletes the stored WeChat authorization so the next doOauthVerify performs a new
        // authorization.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, delAuthListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the Umeng resources tied to this activity, since the listeners here capture it.
        UMShareAPI.get(this).release()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with fetchAuthResultWithBundle in umThirdLogin, which reads back the state Umeng
        // saves here.
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }

    private fun threeLogin(login: Int, openid: String, name: String, sex: Int, province: String, city: String,
                           country: String, headImgurl: String, privilege: String, unionid: String, accessToken: String, expiresIn: String) {
        // The keycode is the MD5 of one exact concatenation: app source, device id, userid,
        // session token, millisecond timestamp, login type, unionid, openid, the request path
        // piece, then the app key. Changing the order or any piece changes the hash. A null token
        // is appended as "null".
        val unix = System.currentTimeMillis()//当前系统时间戳
        val temp = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + unix + login.toString() + unionid + openid + StringUtils.subStringUrl(RequestCodeSet.RQ_THREE_BINDING) + ProjectConfig.APP_KEY
        val keycode = MD5Utils.string2MD5(temp)
        myCenterPresenter!!.reBindingThird(userid, token, unix, keycode, login, openid, name, sex, province, city, country, headImgurl, privilege, unionid, accessToken, expiresIn)
    }

    private fun setMsgCode() {
        // Disables the button until the timer's onFinish re-enables it, which blocks repeat sends
        // for 60 s.
        getCheckNumb!!.isEnabled = false
        countDownTimer.start()
    }

    /**
     * 发送验证码
     * @param type
     * @param phoneNum
     */
    fun sendSms(type: Int, phoneNum: String) {
        // Re-reads userid and token from the application before signing, so this call uses the
        // current login even if it changed after onCreate.
        val unix = System.currentTimeMillis()//当前系统时间戳
        val loginData = BaseApplication.getInstance()!!.longinData
        userid = loginData!!.userid.toLong()//用户id
        token = BaseApplication.getInstance()!!.longinData!!.token
        // Uses the same signing pattern as threeLogin, but without the login type, unionid and
        // openid, and with the SMS request path.
        val temp = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + unix + StringUtils.subStringUrl(RequestCodeSet.RQ_ACT_SENDSMS) + ProjectConfig.APP_KEY
        val keycode = MD5Utils.string2MD5(temp)
        val requesData: MutableMap<String, String> = HashMap()
        requesData.put("userid",userid.toString())
        requesData.put("token",token.toString())
        requesData.put("unix",unix.toString())
        requesData.put("keycode",keycode)
        requesData.put("sendtype",type.toString())
        requesData.put("mobileno",phoneNum)
        // The network work runs on the io scheduler and the results arrive on the main thread,
        // because both callbacks touch views. If getInstance returns null, the safe calls skip the
        // request silently.
        RetrofitUtils.getInstance(this)?.threeLogin(RequestCodeSet.RQ_ACT_SENDSMS,requesData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BaseObserver(this,object :AbstractNetCallback<Any>{
                    override fun onSuccees(obj: Any) {
                        // The countdown starts only after the server accepts the SMS request.
                        setMsgCode()
                    }

                    override fun onFailure(errorMsg: String, isNetWorkError: Boolean) {
                        // The server error text is URL-decoded before it is shown.
                        ToastUtils.toastShortShow(this@BindingSuccActivity, URLDecoder.decode(errorMsg))
                    }

                }))
    }

    /**
     * Buttons are matched by view id. A null view gives a null id, which matches neither branch.
     */
    override fun onClick(v: View?) {
        val id = v?.id

        if (id == R.id.tv_unBind) {//解绑
            // The confirm callback is empty, so this dialog only informs the user.
            DialogUtils.unBindingFailureDialog(this, object : DialogUtils.WxCallBack {
                override fun confirm() {

                }
            })
        } else if (id == R.id.tv_reBind) {//重新绑定
            // Disabled to stop repeated OAuth starts. Only the onThreeLogin callbacks turn it back
            // on.
            findViewById<TextView>(R.id.tv_reBind).isEnabled = false
            // Clears the previous WeChat authorization before starting a new one.
            umThirdLogin(msavedInstanceState)
            loginWeixin()

        }
    }

    /**
     * 解绑第三方登录
     *
     * @param mobileno
     * @param code
     */
    fun unBinding(mobileno: String?, code: String?) {
        // The keycode leaves out the login type, yet type 4 is still sent to the presenter as a
        // separate argument.
        val unix = System.currentTimeMillis()//当前系统时间戳
        val temp = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + unix + StringUtils.subStringUrl(RequestCodeSet.RQ_THREE_UNBIND) + ProjectConfig.APP_KEY
        val keycode = MD5Utils.string2MD5(temp)
        myCenterPresenter!!.unBindingThird(userid, token, unix, keycode, 4, mobileno, code)
    }

    private fun loginWeixin() {
        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN, authListener)
    }

    /**
     * The server message is shown whatever status it carries. Only the unbind path checks status.
     */
    override fun onThreeLoginSuccess(obj: UnBindData?) {
        findViewById<TextView>(R.id.tv_reBind).isEnabled = true
        LoadingDialogUtils.closeDialog(thirdLoadingDialogTT)
        if (obj != null) {
            val msg = obj.msg.toString()


            ToastUtils.toastShortShow(this, msg)
        }
    }

    override fun onThreeLoginFailure(msg: String?) {
        findViewById<TextView>(R.id.tv_reBind).isEnabled = true
        // Throws if the presenter reports a null message.
        ToastUtils.toastShortShow(this, msg!!)
        LoadingDialogUtils.closeDialog(thirdLoadingDialogTT)
    }

    override fun onUnBindingSuccess(obj: UnBindData?) {
        findViewById<TextView>(R.id.tv_unBind).isEnabled = true
        if (obj != null) {
            val msg = obj.msg.toString()
            // Status 0 is treated as success. The other branch shows the server message in the
            // error text view.
            if (obj.status == 0) {
                if (myDialogN != null) {
                    myDialogN!!.dismiss()
                }
                // Both dialog choices close the activity.
                DialogUtils.unBindSuccess(this, msg, object : DialogUtils.CallBack {
                    override fun quit() {
                        finish()
                    }

                    override fun enter() {
                        finish()
                    }
                })


            } else {
                tv_err_sms!!.visibility = View.VISIBLE
                tv_err_sms!!.text = msg
            }
        }
    }

    override fun onUnBindingFailure(msg: String?) {
        findViewById<TextView>(R.id.tv_unBind).isEnabled = true
        // Unlike the status-failure path in onUnBindingSuccess, this does not change the view's
        // visibility.
        tv_err_sms!!.text = msg
    }

    companion object {
        //跳转
        fun launch(activity: FragmentActivity?, name: String?, phone: String?, resultCode: Int) {
            // The name and phone extras are read back in initView under the same keys.
            val intent = Intent(activity, BindingSuccActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("phone", phone)
            // Throws if activity is null. resultCode is used as the request code of
            // startActivityForResult.
            activity!!.startActivityForResult(intent, resultCode)
        }
    }
}
