/*
 * Starts a change of the user's bound mobile number: it shows the current number masked, sends an
 * SMS code, verifies the entered code, and on success opens MobileBindingActivity with the issue
 * value the server returns. Requests go through ChangePresenter, each signed with an MD5 of app
 * identifier, device id, user id, token, millisecond time, endpoint path and app key. On every
 * resume a direct OkHttpClientManager post checks real-name status; a reply with data reveals an
 * alternative update link and stores isvalid, which decides whether that link opens identity
 * authentication or IdentityAndUpdatePhoneActivity. A 60-second CountDownTimer disables the
 * get-code button, and text watchers recolour the confirm button when both fields hold text.
 */
package com.lorsario.android.change.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.data.UpdateData;
import com.lorsario.android.change.mvp.ChangeContract;
import com.lorsario.android.change.mvp.ChangePresenter;
import com.lorsario.android.databinding.ActivityUpdateBindingPhoneBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.data.IsRealNameBean;
import com.lorsario.android.okhttp.OkHttp3Callback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;

import java.util.HashMap;

import okhttp3.Response;

/**
 * 修改绑定手机
 */

public class UpdateBindingPhoneActivity extends BaseActivity implements ChangeContract.UpdateBindingPhoneView {
    /**
     * Intent extra key for the current bound number passed to launch.
     */
    private static final String BUNDLE_PHONE = "phone";
    private ActivityUpdateBindingPhoneBinding mBinding;
    private long userid = 0;
    private String token = "";
    //时间戳(毫秒)
    private long time;
    // 鉴权值
    private String keyCode;
    //md5处理之后的鉴权参数
    private String md5KeyCoode;
    private ChangePresenter changePresenter;
    private String phone;
    /**
     * Real-name status from isShowIdentity; stays 0 until a reply with data arrives, and 0 sends
     * the update link to identity authentication.
     */
    private int isvalid;
    /**
     * 60000 ms total with 1000 ms ticks; each tick shows whole seconds left, e.g. 42500 ms
     * remaining gives 42500 / 1000 = 42, shown as "42s…". The timer reaches mBinding only when it
     * ticks, after onCreate has set it.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.tvGetCode.setText(millisUntilFinished / 1000 + "s后重新发送");
            mBinding.tvGetCode.setTextColor(getResources().getColor(R.color.color_identity_phone_djs));
            mBinding.tvGetCode.setBackgroundResource(R.drawable.shape_sendcode_bg_none);
        }

        @Override
        public void onFinish() {
            // Re-enables the button that restart disabled and restores its original text and
            // colours.
            mBinding.tvGetCode.setEnabled(true);
            mBinding.tvGetCode.setText("获取验证码");
            mBinding.tvGetCode.setTextColor(getResources().getColor(R.color.color_identity_phone_hq));
            mBinding.tvGetCode.setBackgroundResource(R.drawable.shape_sendcode_bg);
        }
    };

    public static void launch(Activity activity, String phone) {
        Intent intent = new Intent(activity, UpdateBindingPhoneActivity.class);
        intent.putExtra(BUNDLE_PHONE, phone);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: binding before anything that touches views, and getBundleData before
        // initView, which reads phone.
        setDataBinding();
        getBundleData();
        initRequestData();
        initToolbar();
        initTwinkLingRefresh();
        initView();
        initEditTextListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume, so after returning from authentication the link and isvalid
        // reflect the new status.
        isShowIdentity(this);
    }

    private void initView() {
        // Only 11-character numbers are masked, keeping the first 3 and last 4, e.g. "13812345678"
        // becomes "138****5678"; other lengths, and null, are shown as is.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            String s = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            mBinding.etPhone.setText(s);
        } else {
            mBinding.etPhone.setText(phone);
        }
        //文字设置下划线
        mBinding.tvLine.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        mBinding.tvLine.getPaint().setAntiAlias(true);//添加抗锯齿效果
    }

    /**
     * 获取绑定数据
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra(BUNDLE_PHONE);
        }
    }

    /**
     * 初始化请求需要的参数
     */
    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        changePresenter = new ChangePresenter(this, getApplicationContext());
    }

    /**
     * 获取短信验证码
     */
    private void getPhoneCode(String phone) {
        // Fresh timestamp per request, signed into the digest and sent alongside it.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time
                + StringUtils.subStringUrl("/IFS/BaseData/GetMobileCode.ashx")
                + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // Sends the number received at launch, not the masked text in the field, together with 3.
        changePresenter.updatePhoneCode(userid, token, time, md5KeyCoode, phone, 3);
    }

    /**
     * 确认修改 绑定的手机号
     */
    private void confirmUpdatePhone(String code) {
        time = System.currentTimeMillis();
        // Same signing scheme, with the verify endpoint's path.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time
                + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_UpdateVerifyMobile.ashx")
                + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        changePresenter.confirmUpdatePhone(userid, token, time, md5KeyCoode, code);
    }

    /**
     * 响应xml点击事件的入口
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm://确定修改绑定手机
                // The code is sent as typed, even if empty; the text watcher only changes the
                // confirm button's background and does not block the tap.
                String code = mBinding.etCode.getText().toString();
                confirmUpdatePhone(code);
                break;
            case R.id.tv_get_code://获取验证码
                // The code request and the countdown start together, whatever the request's
                // outcome; the button stays disabled until onFinish.
                getPhoneCode(phone);
                restart();
                break;
            case R.id.tv_update_phone:
                // 0, whether unverified or no reply yet, leads to identity authentication; any
                // other value opens the combined screen with 3000.
                if (isvalid == 0) {
                    IdentityAuthenticationActivity.launch(this, 0);
                } else {
                    IdentityAndUpdatePhoneActivity.launch(this, 3000);
                }
                break;
        }
    }

    /**
     * 是否显示实名认证入口  0:未实名认证 1:已实名认证
     */
    public void isShowIdentity(final Activity activity) {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // Without login data no check is made, so the link stays as the layout defines it and
        // isvalid stays unchanged.
        if (longinData == null) {
            return;
        }
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        // Replaces a null token with an empty string so the concatenated key does not contain the
        // text "null".
        if (TextUtils.isEmpty(token)) {
            token = "";
        }

        long unix = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time
                + StringUtils.subStringUrl("/IFS/Game/ICvalid/ICvalid.ashx")
                + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        // Form fields for the status endpoint; the same path string is also signed into keycode.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("userid", "" + userid);
        hashMap.put("token", token);
        OkHttpClientManager.getInstance(activity).doPostNet("/IFS/Game/ICvalid/ICvalid.ashx", hashMap, new OkHttp3Callback<IsRealNameBean>() {
            @Override
            public void onSuccess(Response response, IsRealNameBean object, String msg) {
                // Only a reply with non-null data shows the link and updates isvalid; errors are
                // ignored and leave both unchanged.
                IsRealNameBean.Data data = object.getData();
                if (data != null) {
                    mBinding.tvUpdatePhone.setVisibility(View.VISIBLE);
                    isvalid = data.getIsvalid();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });

    }


    public void restart() {
        // Disabled first so repeated taps cannot resend during the countdown; onFinish re-enables
        // it.
        mBinding.tvGetCode.setEnabled(false);
        timer.start();
    }

    /**
     * 设置页面的框架
     */
    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_binding_phone);
        // Gives the layout this activity, which the layout's click bindings route to click(View).
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }


    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("修改绑定手机");
        // The back arrow hides the soft keyboard before closing the screen.
        mBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.closeKeyboard(UpdateBindingPhoneActivity.this, getWindow().getDecorView());
                finish();
            }
        });
    }

    /**
     * 初始化刷新状态
     */
    private void initTwinkLingRefresh() {
        //顶部刷新控件
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);
        //底部刷新控件
        BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(loadingView);
        //禁止加载更多
        mBinding.tlrl.setEnableLoadmore(false);
        //禁止下拉刷新
        mBinding.tlrl.setEnableRefresh(false);
        //刷新和加载的监听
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
    public void onUpdatePhoneCodeSuccess(Object obj) {

    }

    @Override
    public void onUpdatePhoneCodeFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }

    @Override
    public void onUpdatePhoneSuccess(UpdateData obj) {
        // On success the next step opens with 1 and the server's issue value, and this screen
        // closes; a null reply does nothing.
        if (obj != null) {
            String issue = obj.getIssue();
            LogUtils.i(issue + "....");
            //修改绑定手机
            MobileBindingActivity.launch(this, 1, issue);
            finish();
        }
    }

    @Override
    public void onUpdatePhoneFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }

    /**
     * EditText设置文本变化监听
     */
    private void initEditTextListener() {
        // One listener class on both fields, since the confirm state depends on both.
        mBinding.etCode.addTextChangedListener(new UpdateBindingPhoneActivity.MyTextChangedListener());
        mBinding.etPhone.addTextChangedListener(new UpdateBindingPhoneActivity.MyTextChangedListener());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result with code 1000 closes this screen too, whatever the requestCode.
        if (resultCode == 1000) {
            finish();
        }
    }

    class MyTextChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads both fields on every change instead of using s; etPhone holds the masked
            // number, so it is non-empty whenever a number was passed in.
            String m_code = mBinding.etCode.getText().toString();
            String m_phone = mBinding.etPhone.getText().toString();
            if (m_code.length() != 0 && m_phone.length() != 0) {
                mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_reset_pwd_finish);
            } else {
                mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_reset_pwd_unfinish);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
