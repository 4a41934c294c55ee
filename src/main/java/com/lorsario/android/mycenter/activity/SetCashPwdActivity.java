/*
 * Lets the user set or change the cash-box password, chosen by the type extra (0 sets, 1 changes).
 * launch packs the phone, type, egg and money into the intent, and onCreate reads them back,
 * titles the screen and creates the presenter from the stored login data. The get-code button asks
 * the presenter for an SMS code and starts a 60-second countdown on the button. Confirm
 * RSA-encrypts both password entries and sends them with the code. Each request carries an MD5
 * keycode built from the app id, device id, userid, token, timestamp, endpoint path and app key,
 * and presenter callbacks reset the buttons or move on.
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
import com.lorsario.android.databinding.ActivitySetCashPwdBinding;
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

/*设置/修改小金库密码*/
public class SetCashPwdActivity extends BaseActivity implements MyCenterContract.SetCashPwdView{
    /**
     * Created first in onCreate; every later step and callback touches views through it.
     */
    private ActivitySetCashPwdBinding mBinding;
    /**
     * Stays 0, and token stays empty, when no login data exists; both still go into the signed key
     * string.
     */
    private long userid = 0;
    private String token = "";
    /**
     * Rewritten before each request so the keycode and the time argument sent with it carry the
     * same value.
     */
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    private String phone;
    /**
     * 0 shows the set titles and any other value the change titles, but on success only 1 takes
     * the change path.
     */
    private int type;
    private long money;
    /**
     * egg and money are used only to launch CashActivity after a password is first set.
     */
    private long egg;
    /**
     * These keys must match between launch and getBundleData.
     */
    private static final String BUNDLE_PHONE = "phone";
    private static final String BUNDLE_TYPE = "type";
    private static final String BUNDLE_EGG = "egg";
    private static final String BUNDLE_MONEY = "money";

    private MyCenterPresenter myCenterPresenter;

    /*
    * type=0  设置小金库密码
    * type=1  修改小金库密码
    * */
    public static void launch(Activity activity, String phone,int type, long egg, long money) {
        // Starts a plain activity, not for result; the caller gets nothing back.
        Intent intent = new Intent(activity, SetCashPwdActivity.class);
        intent.putExtra(BUNDLE_PHONE, phone);
        intent.putExtra(BUNDLE_TYPE, type);
        intent.putExtra(BUNDLE_EGG, egg);
        intent.putExtra(BUNDLE_MONEY, money);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views need the binding, titles need type from the bundle, and the
        // presenter is built last by initRequestData.
        super.onCreate(savedInstanceState);
        setDataBinding();
        getBundleData();
        initToolbar();
        initTwinkLingRefresh();
        initView();
        initRequestData();
    }

    private void initView() {
        // An 11-character number keeps its first 3 and last 4 characters, so 12345678901 shows as
        // 123****8901; any other length is shown as given.
        if(!TextUtils.isEmpty(phone)&&phone.length()==11){
            String formatPhone=phone.substring(0,3)+"****"+phone.substring(7,phone.length());
            mBinding.etPhone.setText(formatPhone);
        }else {
            mBinding.etPhone.setText(phone);
        }

    }

    private void getBundleData() {
        Intent intent=getIntent();
        if(intent!=null){
            phone=intent.getStringExtra(BUNDLE_PHONE);
            // A missing type extra falls back to 0, the set-password mode.
            type=intent.getIntExtra(BUNDLE_TYPE,0);
            egg=intent.getLongExtra(BUNDLE_EGG,0);
            money=intent.getLongExtra(BUNDLE_MONEY,0);
        }
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_cash_pwd);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        if(type==0){
            mBinding.bar.tvTitle.setText("设置小金库密码");
            mBinding.tvTitle.setText("为了您的安全，请完成验证并设置小金库密码");
        }else {
            mBinding.bar.tvTitle.setText("修改小金库密码");
            mBinding.tvTitle.setText("您正在修改小金库密码，请完成手机验证");
        }
    }

    private void initTwinkLingRefresh() {
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);
        BottomRefreshView btview = new BottomRefreshView(this);
        btview.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(btview);
        // Both pull directions are switched off, so the listener below only logs.
        mBinding.tlrl.setEnableLoadmore(false);// 上拉加载状态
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

    private void getCode(String phone,int type){
        time = System.currentTimeMillis();
        // Key order is app id, device id, userid, token, time, processed endpoint path, app key;
        // the MD5 of this string is the keycode.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + this.userid + this.token + this.time
                + StringUtils.subStringUrl("/IFS/BaseData/GetMobileCode.ashx")
                + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // The type argument comes from the caller; click passes 11 here.
        myCenterPresenter.getPhoneCodeSetCashPwd(userid, token, this.time, md5KeyCoode, phone,type);
    }

    private void confirm(String psw,String rePsw,String phoneCode){
        // The public key text is reloaded from the asset file on every confirm and parsed as an
        // XML key.
        String publickey = JsonUtil.getJson(this, "publickey.txt");
        PublicKey publicKey = RsaHelper.decodePublicKeyFromXml(publickey);
        String confirmEncode = RsaHelper.encryptDataFromStr(psw, publicKey);
        // Both entries are encrypted separately; the SMS code goes unencrypted.
        String rePswEncode = RsaHelper.encryptDataFromStr(rePsw, publicKey);
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + this.userid + this.token + this.time
                + StringUtils.subStringUrl("/IFS/MyAccount/MyCenter/MyCenter_CashBoxPsw.ashx")
                + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        myCenterPresenter.confrimSetCashPwd(userid, token, this.time, md5KeyCoode, confirmEncode,rePswEncode, phoneCode);
    }

    private void initRequestData() {
        // Without login data, userid and token keep their defaults of 0 and an empty string.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        // getCode and confirm both use this presenter, so they rely on onCreate having finished.
        myCenterPresenter = new MyCenterPresenter(this, getApplicationContext());
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                String psw = mBinding.etPwd.getText().toString();
                String rePsw=mBinding.etRePwd.getText().toString();
                String phoneCode = mBinding.etCode.getText().toString();
                if (TextUtils.isEmpty(psw)) {
                    ToastUtils.toastShortShow(this, "请输入小金库密码!");
                    return;
                }
                if (TextUtils.isEmpty(rePsw)) {
                    ToastUtils.toastShortShow(this, "请输入确认密码!");
                    return;
                }
                if (TextUtils.isEmpty(phoneCode)) {
                    ToastUtils.toastShortShow(this, "请输入验证码!");
                    return;
                }
                // Disabled until onConfirmSuccess or onConfirmFailure enables it again, which
                // blocks double submits.
                mBinding.tvConfirm.setEnabled(false);
                confirm(psw,rePsw,phoneCode);
                break;
            case R.id.tv_get_code:
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.toastShortShow(this, "用户信息异常");
                    return;
                }
                // The countdown starts right away without waiting for the reply; onGetCodeFailure
                // stops it through restart.
                getCode(phone, 11);
                setCode();
                break;
            case R.id.tv_phone_no_use://手机号不用了
                ToastUtils.toastShortShow(this, "手机号不用了");
                break;
            case R.id.tv_update_phone://修改手机号
                UpdateBindingPhoneActivity.launch(this,phone);
                break;
        }
    }

    /**
     * Counts down 60 s in 1 s ticks; the label uses whole seconds, so 45500 ms left shows 45.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            mBinding.tvGetCode.setText(l / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            mBinding.tvGetCode.setEnabled(true);
            mBinding.tvGetCode.setText("获取验证码");
        }
    };

    public void setCode() {
        // Stays disabled until onFinish or restart enables it.
        mBinding.tvGetCode.setEnabled(false);
        timer.start();
    }

    private void restart() {
        // Cancelling first stops a pending tick from overwriting the reset label.
        timer.cancel();
        mBinding.tvGetCode.setEnabled(true);
        mBinding.tvGetCode.setText("获取验证码");
    }

    @Override
    public void onGetCodeSuccess(Object obj) {

    }

    @Override
    public void onGetCodeFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
        restart();
    }

    @Override
    public void onConfirmSuccess(Object obj) {
        mBinding.tvConfirm.setEnabled(true);
        // Type 1 shows a toast and closes; any other type opens CashActivity with phone, egg and
        // money, then closes.
        if(1==type){
            ToastUtils.toastShortShow(this, "小金库密码修改成功!");
            finish();
        }else {
            CashActivity.launch(this,phone, egg, money);
            finish();
        }


    }

    @Override
    public void onConfirmFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
        mBinding.tvConfirm.setEnabled(true);
    }
}
