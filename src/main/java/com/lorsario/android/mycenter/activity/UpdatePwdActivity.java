/*
 * Runs a password-change screen: it shows the bound phone number masked, requests an SMS
 * verification code for it, then submits the new password, its confirmation and the code through
 * MyCenterPresenter, which answers through the UpdatePwdView callbacks below. Both requests are
 * signed the same way, as an MD5 digest of app origin, device id, userid, token, current time, the
 * endpoint path and the app key, with userid and token read once from the stored login data.
 * Pressing the get-code button starts a 60-second countdown, and a failed code request cancels it.
 * A successful change logs the user out, calls finishAllActivity and stores blank login data.
 */
package com.lorsario.android.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.UpdateBindingPhoneActivity;
import com.lorsario.android.databinding.ActivityUpdatePwdBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.login.rsa.RsaHelper;
import com.lorsario.android.mycenter.mvp.MyCenterContract;
import com.lorsario.android.mycenter.mvp.MyCenterPresenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.JsonUtil;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;

import java.security.PublicKey;

public class UpdatePwdActivity extends BaseActivity implements MyCenterContract.UpdatePwdView {
    private ActivityUpdatePwdBinding mBinding;
    /**
     * These keep their defaults of 0 and empty when no login data is stored; initRequestData fills
     * them in.
     */
    private long userid=0;
    private String token="";
    /**
     * time, keyCode and md5KeyCoode are rebuilt by every getCode and confirm call, so each
     * signature matches the timestamp sent with it.
     */
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    private MyCenterPresenter myCenterPresenter;
    private String phone;
    /**
     * This is the intent extra key shared by launch, which writes it, and getBundleData, which
     * reads it back.
     */
    private static final String BUNDLE_PHONE = "phone";
    public static void launch(Activity activity,String phone) {
        Intent intent = new Intent(activity,UpdatePwdActivity.class);
        intent.putExtra(BUNDLE_PHONE,phone);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setDataBinding must run first because every later step reads mBinding. getBundleData
        // must come before initView, which displays phone. initRequestData creates the presenter
        // that the click handlers call.
        super.onCreate(savedInstanceState);
        setDataBinding();
        getBundleData();
        initToolbar();
        initTwinkLingRefresh();
        initRequestData();
        initView();

    }

    private void initView() {
        // Only an 11-character value is masked, keeping the first three and last four characters,
        // so "12345678901" becomes "123****8901". Any other length is shown unchanged.
        if(! TextUtils.isEmpty(phone)&&phone.length()==11){
            String phoneStart=phone.substring(0,3);
            String finalPhone = phoneStart+ "****" +phone.substring(7,phone.length());
            mBinding.etPhone.setText(finalPhone);
        }else{
            mBinding.etPhone.setText(phone);
        }
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra(BUNDLE_PHONE);
        }
    }

    private void getCode(String phone,int type){
        time = System.currentTimeMillis();
        // The signature concatenates app origin, device id, userid, token, time, the shortened
        // code-endpoint path and the app key, and is then MD5-hashed.
        keyCode=ProjectConfig.APP_FROM+ AppUtils.getDeviceId(BaseApplication.getInstance())+userid+token+time+ StringUtils.subStringUrl("/IFS/BaseData/GetMobileCode.ashx")+ProjectConfig.APP_KEY;
        md5KeyCoode= MD5Utils.string2MD5(keyCode);
        LogUtils.i("....."+md5KeyCoode);
        // The type comes from the click handler as 10. The outcome arrives through
        // onGetCodeSuccess or onGetCodeFailure.
        myCenterPresenter.getUpdatePwdCode(userid,token,time,md5KeyCoode,phone,type);
    }
    private void confirm(String pwd,String rePwd,String code){
        // Loads the XML-encoded public key text from publickey.txt and RSA-encrypts both the
        // password and its confirmation. The verification code is sent as typed.
        String publickey= JsonUtil.getJson(this,"publickey.txt");
        PublicKey Key= RsaHelper.decodePublicKeyFromXml(publickey);
        pwd= RsaHelper.encryptDataFromStr(pwd,Key);
        rePwd= RsaHelper.encryptDataFromStr(rePwd,Key);
        // A fresh timestamp and the update-password path are used, so this digest differs from the
        // one made for the code request.
        time = System.currentTimeMillis();
        keyCode=ProjectConfig.APP_FROM+ AppUtils.getDeviceId(BaseApplication.getInstance())+userid+token+time+ StringUtils.subStringUrl("/IFS/MyAccount/MyCenter/MyCenter_UpdatePassword.ashx")+ProjectConfig.APP_KEY;
        md5KeyCoode= MD5Utils.string2MD5(keyCode);
        LogUtils.i("....."+md5KeyCoode);
        myCenterPresenter.updatePwd(userid,token,time,md5KeyCoode,pwd,rePwd,code);
    }

    private void initRequestData() {
        // When no login data is stored, userid and token stay at 0 and empty.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time=System.currentTimeMillis();

        // The presenter receives this activity as its view, so results come back to the on…Success
        // and on…Failure methods.
        myCenterPresenter=new MyCenterPresenter(this,this.getApplicationContext());
    }
    /**
     * Reached through data binding, since setDataBinding registers this activity with the layout.
     * The views are told apart by id.
     */
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_confirm:
                String pwd = mBinding.etPwd.getText().toString();
                String rePwd=mBinding.etRePwd.getText().toString();
                String code=mBinding.etCode.getText().toString();
                // The fields are checked in order: password, confirmation, then code. The first
                // empty one shows a toast and stops before anything is encrypted or sent.
                if(TextUtils.isEmpty(pwd)){
                    ToastUtils.toastShortShow(this,"请输入密码!");
                    return;
                }
                if(TextUtils.isEmpty(rePwd)){
                    ToastUtils.toastShortShow(this,"请输入确认密码!");
                    return;
                }
                if(TextUtils.isEmpty(code)){
                    ToastUtils.toastShortShow(this,"请输入验证码!");
                    return;
                }
                confirm(pwd,rePwd,code);
                break;
            case R.id.tv_get_code://验证码

                // The countdown starts as soon as the request is sent, without waiting for its
                // result. onGetCodeFailure undoes it through restart.
                if(!TextUtils.isEmpty(phone)){
                    getCode(phone,10);
                    setCode();
                }else{
                    ToastUtils.toastShortShow(this,"用户信息异常");
                }

                break;
            case R.id.tv_update_phone://更换手机号
                UpdateBindingPhoneActivity.launch(this,phone);
                break;
            case R.id.tv_phone_no_use:
                ToastUtils.toastShortShow(this,"手机号不用了");
                break;
        }
    }
    /**
     * The button is disabled at once, so a second tap cannot slip in before the timer's first
     * tick.
     */
    public void setCode(){
        mBinding.tvGetCode.setEnabled(false);
        timer.start();
    }
    //定时器
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.tvGetCode.setEnabled(false);
            mBinding.tvGetCode.setText(millisUntilFinished/1000+"s后重新发送");
            mBinding.tvGetCode.setTextColor(getResources().getColor(R.color.color_identity_phone_djs));
            mBinding.tvGetCode.setBackgroundResource(R.drawable.shape_sendcode_bg_none);
        }

        //倒计时完毕执行的操作
        @Override
        public void onFinish() {
            mBinding.tvGetCode.setEnabled(true);
            mBinding.tvGetCode.setText("获取验证码");
            mBinding.tvGetCode.setTextColor(getResources().getColor(R.color.color_identity_phone_hq));
            mBinding.tvGetCode.setBackgroundResource(R.drawable.shape_sendcode_bg);
        }
    };
    /**
     * Stops a countdown in progress and re-enables the button with its default label, so the user
     * can ask for a code again at once.
     */
    private void restart(){
        timer.cancel();
        mBinding.tvGetCode.setEnabled(true);
        mBinding.tvGetCode.setText("获取验证码");
    }
    private void setDataBinding() {
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_update_pwd);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);

    }
    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("修改密码");
    }

    /**
     * Installs header and footer views but turns off both refresh and load-more, so the layout
     * only wraps the form. The listeners just log.
     */
    private void initTwinkLingRefresh() {
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);
        BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);

        mBinding.tlrl.setBottomView(loadingView);

        mBinding.tlrl.setEnableLoadmore(false);
        mBinding.tlrl.setEnableRefresh(false);

        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onLoadMore");
            }
        });
    }

    @Override
    public void onGetCodeSuccess(Object obj) {

    }

    @Override
    public void onGetCodeFailure(String msg) {
        ToastUtils.toastShortShow(this,msg);
       restart();
    }

    @Override
    public void onUpdatePwdSuccess(Object obj) {
        // Logs out and closes the activity stack. It then stores a blank LoginData with an empty
        // token and userid 0, so later reads of getLonginData get empty credentials rather than
        // the old ones.
        ToastUtils.toastShortShow(this,"修改成功，请重新登录!");
        BaseApplication.getInstance().loginOut();
        BaseApplication.getInstance().getActivityManager().finishAllActivity();
        LoginData loginData = new LoginData();
        loginData.setToken("");
        loginData.setUserid(0);
        loginData.setPwd("");
        loginData.setUserName("");
        BaseApplication.getInstance().setLonginData(loginData);
    }

    @Override
    public void onUpdatePwdFailure(String msg) {
        // On failure the entered fields and any running countdown are left as they are.
        ToastUtils.toastShortShow(this,msg);
    }
}
