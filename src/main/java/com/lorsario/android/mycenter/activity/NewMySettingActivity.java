package com.lorsario.android.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.activity.BindWechatActivtiy;
import com.lorsario.android.login.activity.LoginActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.data.MyCenterModel;
import com.lorsario.android.mycenter.mvp.MySettingContract;
import com.lorsario.android.mycenter.mvp.MySettingPresenter;
import com.lorsario.android.splash.data.VersionCheckData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.List;

/**
 * 设置: the profile, the login and the vault passwords, the WeChat binding, about, the version check
 * and signing out. The account's state comes from NB_MyCenter each time the screen shows.
 */
public class NewMySettingActivity extends BaseActivity implements View.OnClickListener, MySettingContract.MySettingView {
    private static final String BUNDLE_TOTAL_MONEY = "totalmoney";
    private static final String BUNDLE_USER_INFO = "userInfo";
    private static final String BUNDLE_BMONEY = "bmoney";

    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvNickname;
    private TextView tvCashPwd;
    private TextView tvWechat;
    private TextView tvVersion;
    private MySettingPresenter mySettingPresenter;
    private MyCenterModel.InformationBean userInfo;
    private long userid;
    private String token;

    public static void launch(Activity activity, double totalmoney) {
        Intent intent = new Intent(activity, NewMySettingActivity.class);
        intent.putExtra(BUNDLE_TOTAL_MONEY, totalmoney);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, double totalmoney, MyCenterModel.InformationBean userInfo,
                              MyCenterModel.BmoneyBean bmoneyBean) {
        Intent intent = new Intent(activity, NewMySettingActivity.class);
        intent.putExtra(BUNDLE_TOTAL_MONEY, totalmoney);
        intent.putExtra(BUNDLE_USER_INFO, userInfo);
        intent.putExtra(BUNDLE_BMONEY, bmoneyBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_my_setting);
        initImmersionBar("#ffffff", true, R.id.top_view);
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        mySettingPresenter = new MySettingPresenter(this, this);
        initView();
        userInfo = (MyCenterModel.InformationBean) getIntent().getSerializableExtra(BUNDLE_USER_INFO);
        showUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        long time = System.currentTimeMillis();
        mySettingPresenter.myCenter(userid, token, time, keyCode(time, "/IFS/NewBeta/NB_MyCenter.ashx"));
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tv_title);
        tvNickname = findViewById(R.id.tv_nickname);
        tvCashPwd = findViewById(R.id.tv_cash_pwd);
        tvWechat = findViewById(R.id.tv_wechat);
        tvVersion = findViewById(R.id.tv_version);
        initToolbar(toolbar, true, "");
        toolbar.setNavigationIcon(R.mipmap.img_back);
        tvTitle.setText("设置");
        findViewById(R.id.ll_person).setOnClickListener(this);
        findViewById(R.id.ll_update_pwd).setOnClickListener(this);
        findViewById(R.id.ll_cash_pwd).setOnClickListener(this);
        findViewById(R.id.ll_wechat).setOnClickListener(this);
        findViewById(R.id.ll_about).setOnClickListener(this);
        findViewById(R.id.ll_version).setOnClickListener(this);
        findViewById(R.id.tv_logout).setOnClickListener(this);
    }

    private String keyCode(long time, String path) {
        return MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time + StringUtils.subStringUrl(path) + ProjectConfig.APP_KEY);
    }

    private void showUserInfo() {
        if (userInfo == null) {
            return;
        }
        tvNickname.setText(userInfo.getNickname());
        tvCashPwd.setText(userInfo.getIssetcashpsw() == 1 ? "已设置" : "未设置");
        tvWechat.setText(userInfo.getChatstatus() == 1 ? userInfo.getChatnum() : "未绑定");
    }

    @Override
    public void myCenterSuc(MyCenterModel data) {
        List<MyCenterModel.InformationBean> information = data.getInformation();
        if (information != null && information.size() > 0) {
            userInfo = information.get(0);
            showUserInfo();
        }
    }

    @Override
    public void versionCheckSuc(VersionCheckData data) {
        if (data.getUpgrade() == 0 || TextUtils.isEmpty(data.getUrl())) {
            tvVersion.setText("已是最新版本");
            ToastUtils.toastShortShow(this, "已是最新版本");
        } else {
            tvVersion.setText("发现新版本" + data.getVersion());
            AppUtils.openWeb(this, data.getUrl());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_person:
                PersonInfoActivity.launch(this, userInfo, "", "");
                break;
            case R.id.ll_update_pwd:
                UpdatePwdActivity.launch(this, userInfo == null ? "" : userInfo.getMobileno());
                break;
            case R.id.ll_cash_pwd:
                if (userInfo != null) {
                    SetCashPwdActivity.launch(this, userInfo.getMobileno(), userInfo.getIssetcashpsw(),
                            userInfo.getGoldeggs(), userInfo.getCashbox());
                }
                break;
            case R.id.ll_wechat:
                if (userInfo != null && userInfo.getChatstatus() == 1) {
                    BindingSuccActivity.launch(this, userInfo.getChatnum(), userInfo.getMobileno(), 2000);
                } else {
                    BindWechatActivtiy.launch(this);
                }
                break;
            case R.id.ll_about:
                NewAboutActivity.Companion.launch(this);
                break;
            case R.id.ll_version:
                long time = System.currentTimeMillis();
                mySettingPresenter.versionCheck(userid, token, time, keyCode(time, "/IFS/BaseData/VersionCheck.ashx"), 0);
                break;
            case R.id.tv_logout:
                BaseApplication.getInstance().loginOut();
                BaseApplication.getInstance().getActivityManager().finishAllActivity();
                LoginActivity.launch(this);
                finish();
                break;
        }
    }
}
