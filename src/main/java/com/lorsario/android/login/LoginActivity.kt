/*
 * Shows a login screen whose layout follows the account's previous login method, fetched from the
 * server at startup. From it the user signs in with WeChat, asks for an SMS code on another
 * screen, or enters an account and password. Every server call goes through LoginPresenter with a
 * timestamp and an MD5 signature built from app constants, the device id and request-specific
 * parts, and the presenter answers through the WeChatLoginView callbacks overridden here. WeChat
 * login runs in two UMeng steps: authListener receives the authorization, then getUserInfoListener
 * receives the profile and isOlderUser asks the server whether to bind an account or log straight
 * in. Each successful login saves userid and token through SPUtil under SP_LOGIN_KEY, then opens
 * MainActivity and finishes.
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
import android.widget.LinearLayout
import android.widget.Toast

import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lorsario.android.MainActivity
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.dialog.login.DialogUtils
import com.lorsario.android.login.data.BaseLoginData
import com.lorsario.android.login.data.GetLastAccountBean
import com.lorsario.android.login.data.NewLoginData
import com.lorsario.android.login.data.NewWeChatLoginBean
import com.lorsario.android.login.mvp.LoginContract
import com.lorsario.android.login.mvp.LoginPresenter
import com.lorsario.android.login.rsa.RsaHelper
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.lorsario.android.utils.EditTextUtils
import com.lorsario.android.utils.InputPhoneUtils
import com.lorsario.android.utils.JsonUtil
import com.lorsario.android.utils.LoadingDialogUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.MarginUtils
import com.lorsario.android.utils.SPUtil
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_record_login.*

class LoginActivity : BaseActivity(),View.OnClickListener ,LoginContract.WeChatLoginView{

    // Loading dialog for the account/password request; onLoginSuccess and onLoginFailure both
    // close it.
    private var loadingDialog: Dialog? = null
    // Loading dialog used only by the restore listener registered in umThirdLogin.
    private var thirdLoadingDialog:Dialog? = null
    // Loading dialog shown while WeChat authorization runs; each authListener outcome closes it.
    private var thirdLoadingDialogT:Dialog? = null
    // Loading dialog for the profile fetch and server check; closed on profile error or cancel and
    // in isOlderUserSuccess and isOlderUserFail.
    private var thirdLoadingDialogTT:Dialog? = null
    // Previous login method reported by the server; 0 is the fallback when the request fails, and
    // values 0 to 3 drive both setViewType and the main button's action.
    private var logintype=0
    // Previous account from the server, passed to GetCodeActivity when the main button asks for a
    // code.
    private var loginaccount:String?=null
    // Set to 4 before every WeChat authorization and later sent as osspecies; it stays -1 until a
    // WeChat button is tapped.
    private var oldLoginType=-1
    // Created in initView; the !! calls below rely on initView having run first.
    private var loginPresenter: LoginPresenter?=null
    private val country = "CN"
    private val privilege = ""
    // The WeChat profile fields below are filled by getUserInfoListener and reused when launching
    // AccountBindingActivity.
    private var openid: String?=null
    private var name: String?=null
    private  var gender:String?=null
    // Numeric gender sent to the server: 0 unknown, 1 for "男", 2 for "女".
    private var sex = 0
    private var province: String?=null
    private var city: String?=null
    private var profile_image_url: String?=null
    private var unionid: String?=null
    private var access_token: String?=null
    private var expires_in: String?=null
    // Tracks the state passed to InputPhoneUtils.setPwdEye; flipped on every eye tap.
    private var isShowPwd =true


    // setContentView must come before anything that touches the synthetic view properties, and
    // initView must run before the page-status request can be answered.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_login)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setImmer()
        initView()
        umThirdLogin(savedInstanceState)
    }

    // The presenter is built before getPageStatue, which calls it immediately.
    private fun initView() {
        loginPresenter=LoginPresenter(this,this)
        setTopMargoin()
        initClick()
        getPageStatue()
    }

    //登陆初始页面状态获取
    private fun getPageStatue() {
        // The same timestamp goes into the signature and the request, so both must use this one
        // value.
        val timespan = System.currentTimeMillis()
        // Signature input is APP_FROM, device id, timestamp, the path cut from RQ_PAGE_STATUE and
        // APP_KEY in that order; changing any part or the order changes the MD5.
        val pmsg =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(this) + timespan +StringUtils.subStringUrl(RequestCodeSet.RQ_PAGE_STATUE) + ProjectConfig.APP_KEY
        val mSign = MD5Utils.string2MD5(pmsg)
        // The answer arrives in onLoginPageStatueSuc or onLoginPageStatueFail, which both end in
        // setViewType.
        loginPresenter!!.getLoginPageStatue(timespan, mSign)
    }

    // Top offsets scale with screen height; the multiply happens before the integer divide, so
    // small ratios do not truncate to zero.
    private fun setTopMargoin() {
        //顶部距离
        val llTopMargin = ScreenUtils.getHeigth(this)*107/667
        MarginUtils.setMargin(ll_top_first,0,llTopMargin,0,0)
        // Same height gives 1334*84/667 = 168 px, plus 23 dp side margins for the second block.
        val llTopSecondMargin = ScreenUtils.getHeigth(this)*84/667
        MarginUtils.setMargin(ll_top_second,DensityUtil.dp2px(23f),llTopSecondMargin,DensityUtil.dp2px(23f),0)
    }

    private fun initClick() {
        ll_first_login.setOnClickListener(this)
        tv_other_login.setOnClickListener(this)
        ll_bottom_account_login.setOnClickListener(this)
        ll_bottom_code_login.setOnClickListener(this)
        ll_bottom_wechat_login.setOnClickListener(this)
        tv_forget_pwd.setOnClickListener(this)
        tv_second_account_login.setOnClickListener (this)
        iv_username_del.setOnClickListener(this)
        iv_pwd_del.setOnClickListener(this)
        iv_pwd_eye.setOnClickListener(this)
        // The login button starts disabled; only MyTextWatcher re-enables it, once both fields
        // hold text.
        tv_second_account_login.setEnabled(false)
        // The flag tells each watcher and focus listener which field's icons to update.
        et_username.addTextChangedListener(MyTextWatcher("account"))
        et_pwd.addTextChangedListener(MyTextWatcher("pwd"))
        et_username.onFocusChangeListener= MyInputTextOnFocus("account")
        et_pwd.onFocusChangeListener= MyInputTextOnFocus("pwd")
        EditTextUtils.showSoftInput(this, et_username)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.ll_first_login->{
                // Types 0 and 3 start WeChat authorization, types 1 and 2 open GetCodeActivity
                // with the saved account, and any other value makes the button do nothing.
                when(logintype){
                    0->{
                        // Marks this as a WeChat login; getUserInfoListener forwards this value to
                        // isOlderUser.
                        oldLoginType=4
                        // The result comes back through authListener, and on some devices through
                        // onActivityResult first.
                        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN,authListener)
                    }
                    2->{
                        GetCodeActivity.launch(this,1,loginaccount)
                    }
                    1->{
                        GetCodeActivity.launch(this,1,loginaccount)
                    }
                    3->{
                        oldLoginType=4
                        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN,authListener)
                    }
                }
            }
            R.id.tv_other_login->{
                InputPhoneActivity.launch(this,1)
            }
            R.id.ll_bottom_account_login->{
                AccountLoginActivity.launch(this)
            }
            R.id.ll_bottom_code_login->{
                InputPhoneActivity.launch(this,1)
            }
            R.id.ll_bottom_wechat_login->{
                oldLoginType=4
                UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN,authListener)
            }
            R.id.tv_forget_pwd->{
                InputPhoneActivity.launch(this,2,500)
            }
            R.id.tv_second_account_login->{
                //  点击登錄之前获取输入框内的字符串，去掉前面和后面的空格。
                val newUserName: String=et_username.getText().toString().trim { it <= ' ' }
                val newpwd: String=et_pwd.getText().toString().trim { it <= ' ' }
                if(TextUtils.isEmpty(newUserName)){
                    ToastUtils.toastShortShow(this, "账号不能为空")
                    return
                }
                if(TextUtils.isEmpty(newpwd)){
                    ToastUtils.toastShortShow(this, "密码不能为空")
                    return
                }
                // The keyboard is hidden before the request starts so it does not cover the
                // loading dialog.
                EditTextUtils.closeSoftInput(this,et_username)
                AccountLogin()
            }

            R.id.iv_username_del->{
                et_username.setText("")
            }
            R.id.iv_pwd_del->{
                et_pwd.setText("")
            }
            R.id.iv_pwd_eye->{
                // setPwdEye receives the state before the flip, so successive taps alternate
                // between the two modes.
                if(isShowPwd){
                    InputPhoneUtils.setPwdEye(isShowPwd,et_pwd,iv_pwd_eye)
                    isShowPwd=false
                }else{
                    InputPhoneUtils.setPwdEye(isShowPwd,et_pwd,iv_pwd_eye)
                    isShowPwd=true
                }
            }
        }
    }

    //接口请求失败
    override fun onLoginPageStatueFail(errorMsg: String) {
        // A failed status request falls back to the WeChat-first layout.
        setViewType(0,"")
    }

    //接口请求成功
    override fun onLoginPageStatueSuc(getLastAccountBean: GetLastAccountBean) {
        // Status 0 with data applies the server's login type; status 0 with null data leaves the
        // layout from XML untouched; any other status shows layout 0 and the server message.
        val status = getLastAccountBean.status
        val msg = getLastAccountBean.msg
        var data:GetLastAccountBean.DataBean?=getLastAccountBean.data
        if (status == 0) {
            if (data!=null){
                logintype= data.logintype
                loginaccount= data.loginaccount
                setViewType(logintype,loginaccount)
            }
        }else {
            setViewType(0,"")
            ToastUtils.toastShortShow(this, msg.toString())
        }
    }

    companion object {

        /**
         * Called from an Activity: fades in and finishes the caller, so Back does not return to
         * it.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            activity.finish()
        }

        /**
         * Called from any Context: FLAG_ACTIVITY_NEW_TASK is required by Android when the context
         * is not an Activity.
         */
        fun launch(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    // Reads the raw field text, encrypts both values with the RSA public key loaded from
    // publickey.txt, signs the request and hands it to the presenter.
    private fun AccountLogin() {
        val username=et_username.getText().toString()
        val pwd=et_pwd.getText().toString()
        val timespan = System.currentTimeMillis()
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(pwd)) {
            //进行登录操作
            val publicKey = RsaHelper.decodePublicKeyFromXml(JsonUtil.getJson(this, "publickey.txt"))
            val encodedName: String = RsaHelper.encryptDataFromStr(username, publicKey)
            val encodedPwd: String = RsaHelper.encryptDataFromStr(pwd, publicKey)
            // Signature input is APP_FROM, device id, CHANNEL_ID, RUSER_ID, the two encrypted
            // strings, the literal endpoint name and APP_KEY; the timestamp is sent with the
            // request but is not part of this string.
            val pmsg =
                ProjectConfig.APP_FROM + AppUtils.getDeviceId(this) + ProjectConfig.CHANNEL_ID + ProjectConfig.RUSER_ID + encodedName + encodedPwd + "ac_accountlogin.ashx" + ProjectConfig.APP_KEY
            val mSign = MD5Utils.string2MD5(pmsg)
            // Disabled until onLoginSuccess or onLoginFailure re-enables it, which blocks repeated
            // submits.
            tv_second_account_login.setEnabled(false)
            loadingDialog= LoadingDialogUtils.createLoadingDialog(this, "登陆中...")
            loginPresenter!!.firstlogin(encodedName, encodedPwd, timespan, mSign)
        } else {
            ToastUtils.toastShortShow(this, "用户名或密码不能为空")
        }
    }
    //账号密码登陆成功
    override fun onLoginSuccess(obj: NewLoginData) {
        tv_second_account_login.setEnabled(true)
        LoadingDialogUtils.closeDialog(loadingDialog)
        var data=obj.data
        var msg=obj.msg
        var status=obj.status
        if(status==0){
            if(data!=null){
                if(data.state==0){
                    var baseLoginData=BaseLoginData.LoginData()
                    baseLoginData.userid=data.userid
                    baseLoginData.token=data.token
                    baseLoginData.userName=et_username.getText().toString()
                    // The password is stored as empty; only userid, token and the typed user name
                    // persist.
                    baseLoginData.pwd=""
                    SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY,baseLoginData)
                    //跳首页
                    MainActivity.launch(this)
                    finish()
                }
            }else{
                ToastUtils.toastShortShow(this, "用户信息校验失败")
            }
        }else if(100 == status){
            //需要输入验证码
            //需要验证码登录弹框
            DialogUtils.customLoginDiolag(this, "您正在登录一台新设备，为了您的账号安全将验证你的手机号，验证通过后原手机上的玩来玩去手机版将会退出。", object : DialogUtils.Lucky28DialogCallBack {

                override fun rightClick() {
                    if(data!=null){
                        //有手机号用获取验证码页面
                        GetCodeActivity.launch(this@LoginActivity,3,data.mobileno.toString(),et_username.getText().toString(),et_pwd.getText().toString())
                    }
                }

                override fun leftClick() {

                }

            })
        }else{
            ToastUtils.toastShortShow(this, msg.toString())
        }
    }
    //账号密码登陆失败
    override fun onLoginFailure(msg: String) {
        // Closes the dialog and re-enables the button that AccountLogin disabled, so the user can
        // retry.
        LoadingDialogUtils.closeDialog(loadingDialog)
        ToastUtils.toastShortShow(this, msg)
        tv_second_account_login.setEnabled(true)
    }

    // Watches one field but reads both on every change, so the login button always reflects both
    // fields together.
    inner class MyTextWatcher : TextWatcher {

        var flag: String
        constructor(flag:String){
            this.flag=flag
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        /**
         * A non-empty field shows its delete icon, plus the eye for the password, in bold text; an
         * empty field hides them and returns to normal weight.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var username=et_username.getText().toString()
            var pwd=et_pwd.getText().toString()
            if("account"==flag){
                if(!TextUtils.isEmpty(username)){
                    iv_username_del.visibility= View.VISIBLE
                    et_username.typeface=Typeface.defaultFromStyle(Typeface.BOLD)
                }else{
                    iv_username_del.visibility= View.GONE
                    et_username.typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
            if("pwd"==flag){
                if(!TextUtils.isEmpty(pwd)){
                    iv_pwd_eye.visibility= View.VISIBLE
                    iv_pwd_del.visibility= View.VISIBLE
                    et_pwd.typeface=Typeface.defaultFromStyle(Typeface.BOLD)
                }else{
                    iv_pwd_eye.visibility= View.GONE
                    iv_pwd_del.visibility= View.GONE
                    et_pwd.typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
            // These checks are not trimmed, so a field holding only spaces enables the button; the
            // trimmed check in onClick then rejects it with a toast.
            if(!TextUtils.isEmpty(username)&&!TextUtils.isEmpty(pwd)){
                tv_second_account_login.setBackgroundResource(R.drawable.shape_login)
                tv_second_account_login.setEnabled(true)
            }else{
                tv_second_account_login.setEnabled(false)
                tv_second_account_login.setBackgroundResource(R.drawable.shape_unlogin)
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    // Icons show only while their field has focus and holds text; losing focus always hides them,
    // whatever the content.
    inner class MyInputTextOnFocus :View.OnFocusChangeListener {
        var flag: String
        internal constructor(flag:String){
            this.flag=flag
        }

        override fun onFocusChange(view: View, b: Boolean) {
            if("account"==flag){
                if(b) {
                        if (et_username.getText().toString().length > 0) {
                            iv_username_del.visibility = View.VISIBLE
                        } else {
                            iv_username_del.visibility = View.GONE
                        }
                    }else{
                        iv_username_del.visibility = View.GONE
                    }
            }else if("pwd"==flag){
                if(b){
                    if(et_pwd.getText().toString().length>0){
                        iv_pwd_eye.visibility= View.VISIBLE
                        iv_pwd_del.visibility= View.VISIBLE
                    }else{
                        iv_pwd_eye.visibility= View.GONE
                        iv_pwd_del.visibility= View.GONE
                    }
                }else{
                    iv_pwd_eye.visibility= View.GONE
                    iv_pwd_del.visibility= View.GONE
                }
            }
        }

    }

    // 授权回调
    internal var authListener  = object: UMAuthListener {

        // Shows the authorization dialog; each outcome below closes it.
        override fun onStart(platform: SHARE_MEDIA) {
            thirdLoadingDialogT= LoadingDialogUtils.createLoadingDialog(this@LoginActivity, "登陆中...")
        }
        //授权完成
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
            // Logs the returned keys, closes the dialog, then requests the profile for Sina,
            // WeChat or QQ through getUserInfoListener; other platforms stop here, and any
            // exception is caught and ignored.
            try {
                LogUtils.i(platform.name)
                for (key in data.keys) {
                    LogUtils.i("complete",key)
                }
                LoadingDialogUtils.closeDialog(thirdLoadingDialogT)
                when (platform) {
                    SHARE_MEDIA.SINA-> UMShareAPI.get(this@LoginActivity).getPlatformInfo(this@LoginActivity, SHARE_MEDIA.SINA,getUserInfoListener)
                    SHARE_MEDIA.WEIXIN-> UMShareAPI.get(this@LoginActivity).getPlatformInfo(this@LoginActivity, SHARE_MEDIA.WEIXIN,getUserInfoListener)
                    SHARE_MEDIA.QQ-> UMShareAPI.get(this@LoginActivity).getPlatformInfo(this@LoginActivity, SHARE_MEDIA.QQ,getUserInfoListener)
                    else -> {}
                }
            }catch ( e:Exception){

            }
        }
        //授权失败
        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {

            ToastUtils.toastShortShow(this@LoginActivity, "授权失败，请确认安装微信!")
            LoadingDialogUtils.closeDialog(thirdLoadingDialogT)
        }
        //授权取消
        override fun onCancel(platform: SHARE_MEDIA, action: Int) {

            ToastUtils.toastShortShow(this@LoginActivity, "授权取消")
            LoadingDialogUtils.closeDialog(thirdLoadingDialogT)
        }
    }
    // Second step of third-party login: receives the profile after authorization and passes it to
    // the server check.
    internal var getUserInfoListener = object : UMAuthListener {

        override fun onStart(platform: SHARE_MEDIA) {
            // The dialog is created only while the activity is in the foreground.
            if (AppUtils.isForeground(this@LoginActivity)){
                thirdLoadingDialogTT= LoadingDialogUtils.createLoadingDialog(this@LoginActivity, "登陆中...")
            }
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {

            // Only a WeChat profile is stored and checked; other platforms reach this method
            // without further action.
            if(platform== SHARE_MEDIA.WEIXIN){
                LogUtils.i("微信登录成功回调")
                openid = data["openid"]
                name = data["name"]
                gender = data["gender"]
                province = data["province"]
                city = data["city"]
                profile_image_url = data["profile_image_url"]
                unionid = data["unionid"]
                access_token = data["access_token"]
                expires_in = data["expires_in"]
                // Reset on each result so an earlier gender does not carry over; "男" gives 1, "女"
                // gives 2, null or any other text leaves 0.
                sex = 0
                gender?.let {
                    if (null != gender && "男" == it) {
                        sex = 1
                    } else if (null != gender && "女" == it) {
                        sex = 2
                    }
                }

                // oldLoginType is 4 after any WeChat button tap and is sent as osspecies.
                isOlderUser(oldLoginType,openid,name,sex,province,city,country,profile_image_url,privilege,unionid,access_token,expires_in)
            }
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            // WeChat Moments and WeChat share one message and QQ has its own; other platforms get
            // no toast, but the dialog is closed in every case.
            var weChat = platform == SHARE_MEDIA.WEIXIN_CIRCLE
            var wechat = platform == SHARE_MEDIA.WEIXIN
            var qq = platform == SHARE_MEDIA.QQ

            if (weChat) {
                ToastUtils.toastShortShow(this@LoginActivity, "授权失败，请确认安装微信!")
            } else if (wechat) {
                ToastUtils.toastShortShow(this@LoginActivity, "授权失败，请确认安装微信!")
            } else if (qq) {
                ToastUtils.toastShortShow(this@LoginActivity, "授权失败，请确认安装QQ!")
            }
            LoadingDialogUtils.closeDialog(thirdLoadingDialogTT)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            ToastUtils.toastShortShow(this@LoginActivity, "取消了")
            LoadingDialogUtils.closeDialog(thirdLoadingDialogTT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result lets UMeng finish the authorization and call the listeners above.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the SDK drop its references to this activity.
        UMShareAPI.get(this).release()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves pending authorization state, which umThirdLogin reads back through
        // fetchAuthResultWithBundle.
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }


    // Recovers an authorization that was in progress when the activity was recreated, then clears
    // any stored WeChat authorization so the next login asks again.
    private fun umThirdLogin(savedInstanceState: Bundle?){
        //友盟第三方登录保存用户信息
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {
                thirdLoadingDialog= LoadingDialogUtils.createLoadingDialog(this@LoginActivity, "登陆中...")
            }

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                Toast.makeText(applicationContext, "onRestoreInstanceState Authorize succeed", Toast.LENGTH_SHORT).show()
                LoadingDialogUtils.closeDialog(thirdLoadingDialog)
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                Toast.makeText(applicationContext, "onRestoreInstanceState Authorize onError", Toast.LENGTH_SHORT).show()
                LoadingDialogUtils.closeDialog(thirdLoadingDialog)
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                Toast.makeText(applicationContext, "onRestoreInstanceState Authorize onCancel", Toast.LENGTH_SHORT).show()
                LoadingDialogUtils.closeDialog(thirdLoadingDialog)
            }

        })
        // The outcome is reported through delAuthListener.
        UMShareAPI.get(this).deleteOauth(this,SHARE_MEDIA.WEIXIN,delAuthListener)
    }

    /**
     * 判断是否是老用户
     */
    private fun isOlderUser(osspecies: Int, openid: String?, nick: String?, sex: Int, province: String?, city: String?, country: String, headimgurl: String?, privilege: String, unionid: String?, access_token: String?, expiresIn: String?) {

        // Signs and sends the third-party profile so the server can say whether the user must bind
        // an account or can log in directly.
        val timespan = System.currentTimeMillis()
        // Signature input is APP_FROM, device id, CHANNEL_ID, RUSER_ID, osspecies, unionid, the
        // path cut from RQ_NEW_THIRD_LOGIN and APP_KEY; in Kotlin string templates a null unionid
        // becomes the text "null".
        val pmsg = ProjectConfig.APP_FROM+AppUtils.getDeviceId(this)+ProjectConfig.CHANNEL_ID+ProjectConfig.RUSER_ID+osspecies+unionid+StringUtils.subStringUrl(RequestCodeSet.RQ_NEW_THIRD_LOGIN)+ ProjectConfig.APP_KEY
        val mSign = MD5Utils.string2MD5(pmsg)
        // toString on a nullable String returns "null" for null, so missing profile values arrive
        // at the presenter as that text, not as null.
        loginPresenter!!.isOlderU(timespan,mSign,osspecies,openid.toString(),nick.toString(),sex,province.toString(),city.toString(),country,headimgurl.toString(),privilege,unionid.toString(),access_token.toString(),expiresIn.toString())
    }

    // With status 0, isjump 1 opens account binding with the stored profile and isjump 0 saves the
    // session and opens the main screen; other isjump values or a nonzero status only close the
    // dialog, and null data with status 0 throws at the !!.
    override fun isOlderUserSuccess(data: NewWeChatLoginBean) {
        LoadingDialogUtils.closeDialog(thirdLoadingDialogTT)
        val dataBean=BaseLoginData.LoginData()
        if(data.status==0){
            var data1=data.data!!
            val isjump=data1.isjump
            if (isjump==1){
                //跳转关联账号
                AccountBindingActivity.launch(this,openid.toString(),name.toString(),gender.toString(),province.toString(),city.toString(),country,profile_image_url.toString(),privilege,unionid.toString(),access_token.toString(),expires_in.toString())
            }else if (isjump==0){
                //存储用户id和toke 跳首页
                dataBean.token=data1.token
                dataBean.userid=data1.userid
                SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY,dataBean)
                MainActivity.launch(this)
                finish()
            }
        }
    }

    override fun isOlderUserFail(msg: String) {
        ToastUtils.toastShortShow(this, msg)
        LoadingDialogUtils.closeDialog(thirdLoadingDialogTT)
    }

    /**
     * 根据上次登录方式切换页面显示
     */
    private fun setViewType(logintype:Int, loginaccount: String?) {
        // Types 0 and 3 show the WeChat main button with the code-login link below; types 1 and 2
        // show the code-login main button with the account row, the other-login link and the
        // WeChat link; other values leave the views unchanged.
        LogUtils.d("LoginActivity",logintype.toString()+"--"+loginaccount)
        when(logintype){
            0->{
                ll_top_first.visibility= View.VISIBLE
                ll_top_second.visibility = View.GONE
                rl_account.visibility = View.GONE
                tv_other_login.visibility= View.GONE
                ll_bottom_wechat_login.visibility = View.GONE
                ll_bottom_account_login.visibility= View.GONE
                ll_bottom_code_login.visibility= View.VISIBLE
                setMargin(ll_bottom_account_login,ll_bottom_code_login )
                ll_first_login.setBackgroundResource(R.drawable.bg_login_wechat_btn)
                iv_first_login.visibility= View.VISIBLE
                tv_first_login.text = "微信一键登录"
            }
            1->{
                ll_top_first.visibility= View.VISIBLE
                ll_top_second.visibility = View.GONE
                rl_account.visibility = View.VISIBLE
                tv_other_login.visibility= View.VISIBLE
                ll_bottom_wechat_login.visibility = View.VISIBLE
                ll_bottom_account_login.visibility= View.GONE
                ll_bottom_code_login.visibility= View.GONE
                setMargin(ll_bottom_wechat_login,ll_bottom_account_login )
                ll_first_login.setBackgroundResource(R.drawable.shape_login)
                iv_first_login.visibility= View.GONE
                if (!TextUtils.isEmpty(loginaccount)){
                    // Keeps the first 3 and last characters after index 7, e.g. "13812345678"
                    // becomes "138****5678"; an account of 7 characters or fewer leaves tv_account
                    // as it was.
                    if (loginaccount!!.length>7){
                        val subString=loginaccount.substring(0,3)
                        val subString1=loginaccount.substring(7,loginaccount.length)
                        val phone=subString+"****"+subString1
                        tv_account.text = "" + phone
                    }
                }
                tv_first_login.text = "获取验证码登录"
            }
            2->{
                ll_top_first.visibility= View.VISIBLE
                ll_top_second.visibility = View.GONE
                rl_account.visibility = View.VISIBLE
                tv_other_login.visibility= View.VISIBLE
                ll_bottom_wechat_login.visibility = View.VISIBLE
                ll_bottom_account_login.visibility= View.GONE
                ll_bottom_code_login.visibility= View.GONE
                setMargin(ll_bottom_wechat_login,ll_bottom_account_login )
                ll_first_login.setBackgroundResource(R.drawable.shape_login)
                iv_first_login.visibility= View.GONE
                if (!TextUtils.isEmpty(loginaccount)){
                    if (loginaccount!!.length>7){
                        val subString=loginaccount.substring(0,3)
                        val subString1=loginaccount.substring(7,loginaccount.length)
                        val phone=subString+"****"+subString1
                        tv_account.text = "" + phone
                    }
                }
                tv_first_login.text = "获取验证码登录"
            }
            3->{
                ll_top_first.visibility= View.VISIBLE
                ll_top_second.visibility = View.GONE
                rl_account.visibility = View.VISIBLE
                tv_other_login.visibility= View.GONE
                ll_bottom_wechat_login.visibility = View.GONE
                ll_bottom_account_login.visibility= View.GONE
                ll_bottom_code_login.visibility= View.VISIBLE
                setMargin(ll_bottom_account_login,ll_bottom_code_login )
                ll_first_login.setBackgroundResource(R.drawable.bg_login_wechat_btn)
                iv_first_login.visibility= View.VISIBLE
                tv_first_login.text = "微信一键登录"
                // Type 3 shows the account unmasked; a null account throws at the !!.
                tv_account.text = loginaccount!! + ""
            }
        }
    }
    // Clears every margin of llRight; llLeft is not read.
    private fun setMargin(llLeft: LinearLayout ,llRight:LinearLayout){
        MarginUtils.setMargin(llRight,0,0,0,0)
    }

    // Result of deleteOauth in umThirdLogin: completion and cancel show a toast, and error and
    // start do nothing.
    internal var delAuthListener: UMAuthListener=object :UMAuthListener{
        override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
            Toast.makeText(this@LoginActivity,"授权取消", Toast.LENGTH_SHORT).show()

        }

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            Toast.makeText(this@LoginActivity,"授权取消", Toast.LENGTH_SHORT).show()

        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
        }

        override fun onStart(platform: SHARE_MEDIA?) {
        }

    }
    // Closes the soft keyboard whenever the screen loses the foreground.
    override fun onPause() {
        super.onPause()
        EditTextUtils.closeInput(this)
    }
}
