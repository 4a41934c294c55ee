/*
 * Receives third-party account profile fields as intent extras, shows the name, and offers two
 * routes: forwarding every field to BindingEggsActivity, or signing in directly. The direct route
 * turns the gender text into a number, builds an MD5 signature in threeLogin and hands everything
 * to LoginPresenter.tLogin. The presenter answers through onThreeLoginSuccess or
 * onThreeLoginFailure. The login button stays disabled while a request is out, and either callback
 * enables it again. A non-null result is saved to shared preferences under the login key, then
 * MainActivity opens and this screen finishes.
 */
package com.lorsario.android.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorsario.android.R;
import com.lorsario.android.activity.MainActivity;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityAccountBindingBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.contract.LoginContract;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.login.presenter.LoginPresenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

//账号绑定
public class AccountBindingActivity extends BaseActivity implements LoginContract.LoginView {
    private ActivityAccountBindingBinding mDatabinding;
    private LoginPresenter loginPresenter;
  
    /**
     * Fixed login type, passed to tLogin and also joined into the signature, so changing it
     * changes both.
     */
    private int loginType = 4;
    private String openid;
    private String name;
    private String gender;
    private String province;
    private String city;
    private String country;
    private String headImgurl;
    private String privilege;
    private String unionid;
    private String accessToken;
    private String expiresIn;

    /**
     * Each extra key here must match the key read in initView, or that field arrives as null with
     * no error.
     */
    public static void launch(Activity activity, String openid, String name, String gender, String province, String city, String country, String headImgurl, String privilege, String unionid, String accessToken, String expiresIn) {
        Intent intent = new Intent(activity, AccountBindingActivity.class);
        intent.putExtra("openid", openid);
        intent.putExtra("name", name);
        intent.putExtra("gender", gender);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("country", country);
        intent.putExtra("headImgurl", headImgurl);
        intent.putExtra("privilege", privilege);
        intent.putExtra("unionid", unionid);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("expiresIn", expiresIn);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDatabinding();
        initView();
    }

    //设置databinding
    private void setDatabinding() {
        mDatabinding = DataBindingUtil.setContentView(this, R.layout.activity_account_binding);
        // Hands this activity to the layout's binding variable, which is how click is reached from
        // the layout.
        mDatabinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void initToolbar() {
        initToolbar(mDatabinding.bar.toolbar, true, "");
        mDatabinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mDatabinding.bar.tvTitle.setText("账号绑定");
    }

    private void initView() {
        initToolbar();
        name = getIntent().getStringExtra("name");
        mDatabinding.usernameBinding.setText(name);
        // The presenter gets the application context rather than the activity.
        loginPresenter = new LoginPresenter(getApplicationContext(), this);
        openid = getIntent().getStringExtra("openid");
        gender = getIntent().getStringExtra("gender");
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        country = getIntent().getStringExtra("country");
        headImgurl = getIntent().getStringExtra("headImgurl");
        privilege = getIntent().getStringExtra("privilege");
        unionid = getIntent().getStringExtra("unionid");
        accessToken = getIntent().getStringExtra("accessToken");
        expiresIn = getIntent().getStringExtra("expiresIn");
    }

    public void click(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.textview_binding://账号绑定
                // Forwards the profile unchanged, with gender still as text rather than the number
                // built below.
                BindingEggsActivity.launch(AccountBindingActivity.this,openid, name, gender, province, city, country, headImgurl, privilege, unionid, accessToken,expiresIn);
                break;

            case R.id.btn_goto_work:
                // Null or any other gender value sends 0, and only an exact match of one of the
                // two strings gives 1 or 2.
                int sex =0;
                if (null != gender) {
                    if ("男".equals(gender)) {
                        sex = 1;
                    } else if ("女".equals(gender)) {
                        sex = 2;
                    }
                }
                // Disabled before the request so repeated taps cannot send duplicate logins, and
                // both callbacks enable it again.
                mDatabinding.btnGotoWork.setEnabled(false);
                threeLogin(loginType,openid,name,sex,province,city,country,headImgurl,privilege,unionid,accessToken,expiresIn);
                break;
        }
    }


    /**
     * 第三方登录
     */
    private void threeLogin(int loginType, String openid, String name, int gender, String province, String city, String country, String headImgurl, String privilege, String unionid, String accessToken, String expires_in) {
        long time = System.currentTimeMillis();
        String url = StringUtils.subStringUrl("/IFS/Account/ad_ThirdPartyLoginNew.ashx");
        // The digest input is a plain concatenation in this fixed order, and any change to a part
        // or to the order changes the hash. A null unionid adds the text "null", and the time
        // passed to tLogin is not part of the digest.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + ProjectConfig.CHANNEL_ID + ProjectConfig.RUSER_ID +
                loginType + unionid + url + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        loginPresenter.tLogin(time, md5KeyCoode, loginType, openid, name, gender, province, city, country, headImgurl, privilege, unionid, accessToken, expires_in);

    }

    @Override
    public void onThreeLoginSuccess(LoginData obj) {
        mDatabinding.btnGotoWork.setEnabled(true);
        // A null result counts as a failed check, and the user stays on this screen.
        if(null != obj){
            SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY,obj);
            LogUtils.i("success:", "" + obj.getUserid());
            MainActivity.launch(this);
            finish();
        }else{
            ToastUtils.toastShortShow(this,"用户信息校验失败");
        }
    }

    @Override
    public void onThreeLoginFailure(String msg) {
        // Shows the presenter's message as given, then allows another attempt.
        ToastUtils.toastShortShow(AccountBindingActivity.this, msg);
        mDatabinding.btnGotoWork.setEnabled(true);
    }
}
