/*
 * Binds a phone number to the logged-in account, or replaces the bound one, depending on the
 * integer type passed at launch. Type 0 runs the first-binding requests and type 1 runs the
 * rebinding requests, which also carry bid. Clicks on the get-code and confirm buttons read the
 * two input fields, sign the request with an MD5 of the stored user id, token and a fresh
 * timestamp, and hand it to ChangePresenter. The presenter reports back through the
 * ChangeContract.MobileBindingView callbacks below. A 60-second countdown locks the get-code
 * button after each request, and a successful bind opens MobileBindingSuccessActivity and closes
 * this screen.
 */
package com.lorsario.android.change.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.mvp.ChangeContract;
import com.lorsario.android.change.mvp.ChangePresenter;
import com.lorsario.android.databinding.ActivityMobileBindingBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.CodeData;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.utils.DialogUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;

public class MobileBindingActivity extends BaseActivity implements ChangeContract.MobileBindingView {

    private ActivityMobileBindingBinding mBinding;
    /**
     * Intent extra keys shared by both launch overloads and getBundleData, so the names must stay
     * in step.
     */
    private static final String BUNDLE_TYPE = "type";
    private static final String BUNDLE_BID = "bid";
    private String bid;
    /**
     * Selects the flow: 0 is first binding and 1 is rebinding. Any other value gets no titles and
     * sends no requests.
     */
    private int type;

    /**
     * Starts the screen without expecting a result, so the result code 2 set on exit goes nowhere.
     */
    public static void launch(Activity activity, int type, String bid) {
        Intent intent = new Intent(activity, MobileBindingActivity.class);
        intent.putExtra(BUNDLE_TYPE, type);
        intent.putExtra(BUNDLE_BID, bid);
        activity.startActivity(intent);
    }

    /**
     * Same extras as above, but the caller receives result code 2 in onActivityResult when the
     * user backs out.
     */
    public static void launch(Activity activity, int type, String bid, int requestCode) {
        Intent intent = new Intent(activity, MobileBindingActivity.class);
        intent.putExtra(BUNDLE_TYPE, type);
        intent.putExtra(BUNDLE_BID, bid);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Stay 0 and empty when no login data is cached, and are then signed and sent as is.
     */
    private long userid = 0;
    private String token = "";
    /**
     * Overwritten right before every request, so the timestamp sent always matches the one hashed
     * into the signature.
     */
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    private String issue;


    /**
     * Created in initRequestData, so it exists before any click can reach the request methods.
     */
    private ChangePresenter changePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding must exist before anything touches mBinding, and type must be
        // read before initToolbar and initView switch on it.
        super.onCreate(savedInstanceState);
        setDataBinding();
        getBundleData();
        initToolbar();
        initRequestData();
        initTwinkLingRefresh();
        initView();
        initEditTextListener();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        switch (type) {
            case 0:
                mBinding.tvTitle.setText("为了您的账号安全，请进行手机绑定");
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                break;
            case 1:
                mBinding.tvTitle.setText("请输入新手机号并完成绑定");
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 获取传递过来的数据
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to 0, the first-binding flow.
            type = intent.getIntExtra(BUNDLE_TYPE,0);
            bid = intent.getStringExtra(BUNDLE_BID);
        }
    }


    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // Only an initial value; each request method takes a new timestamp before signing.
        time = System.currentTimeMillis();
        changePresenter = new ChangePresenter(this, getApplicationContext());
    }

    /**
     * 获取手机验证码
     *
     * @param phone
     */
    private void getPhoneCode(String phone) {
        time = System.currentTimeMillis();
        // The signature string joins app source, device id, user id, token, timestamp, the
        // processed endpoint path and the app key in this fixed order, then takes its MD5.
        // Changing the order or a part changes the hash sent.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/BaseData/GetMobileCode.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // The trailing 2 is passed as is to the presenter; the rebinding request passes 4 instead.
        changePresenter.getPhoneCode(userid, token, time, md5KeyCoode, phone, 2);
    }

    /**
     * 成功后提交的手机号和验证码
     *
     * @param code
     */
    private void mobileBinding(String phone, String code) {
        time = System.currentTimeMillis();
        // Signed against the bind-commit endpoint, so this hash differs from the get-code one even
        // at the same timestamp.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_MobileBindCommit.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        changePresenter.mobileBinding(userid, token, time, md5KeyCoode, phone, code);
    }


    /**
     * 重新绑定手机获取验证码
     *
     * @param phone
     */
    private void reBindingPhoneCode(String phone) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/BaseData/GetMobileCode.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // Same signature path as getPhoneCode, but it also forwards bid from the launching intent.
        changePresenter.reBindingPhoneCode(userid, token, time, md5KeyCoode, phone,4,bid);
    }

    /**
     * 重新绑定手机确定.
     *
     * @param phone
     */
    private void reBindingPhoneConfirm(String phone,String code) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_BindNewMobile.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // Passes code before phone, the reverse of mobileBinding's argument order.
        changePresenter.reBindingPhoneConfirm(userid, token, time, md5KeyCoode, code, phone,bid);
    }


    /**
     * 绑定
     */
    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_binding);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    /**
     * Click handler wired from the layout through setActivity. It checks fields only for emptiness
     * before dispatching on type.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                String mobile = mBinding.etPhone.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.toastShortShow(this, "请填写手机号");
                    return;
                }
                switch (type) {
                    case 0:
                        getPhoneCode(mobile);
                        break;
                    case 1:
                        reBindingPhoneCode(mobile);
                        break;
                }
                // Starts the countdown right after the request is queued, before any response. A
                // type other than 0 or 1 still locks the button for 60 seconds.
                setCode();
                break;
            case R.id.tv_confirm:
                String phone = mBinding.etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.toastShortShow(this, "请填写手机号");
                    return;
                }
                String code = mBinding.etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.toastShortShow(this, "请填写验证码");
                    return;
                }

                switch (type) {
                    case 0:
                        // Disabled to block repeat submits; the success and failure callbacks
                        // re-enable it.
                        mBinding.tvConfirm.setEnabled(false);
                        mobileBinding(phone, code);
                        break;
                    case 1:
                        mBinding.tvConfirm.setEnabled(false);
                        reBindingPhoneConfirm(phone,code);
                        break;
                }
                break;
        }
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        switch (type) {
            case 0:
                mBinding.bar.tvTitle.setText("手机绑定");
                break;
            case 1:
                mBinding.bar.tvTitle.setText("修改绑定手机");
                break;
        }
        mBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the toolbar arrow and the hardware back key finish with result code 2.
                setResult(2);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key after setting the result, so the default back handling never runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            setResult(2);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Ticks once per second for 60 seconds. It is created with the activity and reused by every
     * start and cancel.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining milliseconds are truncated to seconds, for example 59999 shows as 59.
            mBinding.tvGetCode.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            mBinding.tvGetCode.setEnabled(true);
            mBinding.tvGetCode.setText("获取验证码");
        }
    };

    /**
     * The button stays disabled until onFinish or reStart re-enables it.
     */
    public void setCode() {
        mBinding.tvGetCode.setEnabled(false);
        timer.start();
    }

    /**
     * Cancels the countdown early and restores the button so the user can request again at once.
     */
    public void reStart() {
        timer.cancel();
        mBinding.tvGetCode.setEnabled(true);
        mBinding.tvGetCode.setText("获取验证码");
    }

    private void initTwinkLingRefresh() {
        //上拉刷新下拉加载
        TopRefreshView topRefreshView = new TopRefreshView(this);
        topRefreshView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(topRefreshView);
        BottomRefreshView bottomRefreshView = new BottomRefreshView(this);
        bottomRefreshView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(bottomRefreshView);
        // Both pull directions are disabled, so the listener below only logs if the layout ever
        // fires.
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
    public void onGetPhoneCodeSuccess(CodeData codeData) {
        if (codeData != null) {
            int status = codeData.getStatus();
            String msg = codeData.getMsg();
            // Status 0 shows the message and leaves the countdown running. Status 200 shows a
            // dialog, and any other status or a null body shows a message; both of these unlock
            // the button.
            if (status == 0) {
                ToastUtils.toastShortShow(this, msg);
            } else if (200 == status) {
                //通知
                DialogUtils.showPhoneTipDiolag(this);
                reStart();
            } else {
                ToastUtils.toastShortShow(this, msg);
                reStart();
            }

        } else {
            ToastUtils.toastShortShow(this, "数据异常");
            reStart();
        }
    }

    @Override
    public void onGetPhoneCodeFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
        reStart();
    }

    @Override
    public void onMobileBindingSuccess(Object data) {
        // Reads the phone from the field at response time, so text edited after submitting is what
        // the next screen shows.
        MobileBindingSuccessActivity.launch(this, mBinding.etPhone.getText().toString());
        mBinding.tvConfirm.setEnabled(true);
        finish();
    }

    @Override
    public void onMobileBindingFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
        mBinding.tvConfirm.setEnabled(true);
    }

    @Override
    public void onReGetPhoneCodeSuccess(CodeData codeData) {
        // Same status handling as onGetPhoneCodeSuccess, applied to the rebinding code request.
        if (codeData != null) {
            int status = codeData.getStatus();
            String msg = codeData.getMsg();
            if (status == 0) {
                ToastUtils.toastShortShow(this, msg);
            } else if (200 == status) {
                //通知
                DialogUtils.showPhoneTipDiolag(this);
                reStart();
            } else {
                ToastUtils.toastShortShow(this, msg);
                reStart();
            }

        } else {
            ToastUtils.toastShortShow(this, "数据异常");
            reStart();
        }
    }

    @Override
    public void onReGetPhoneCodeFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
        reStart();
    }

    @Override
    public void onReMobileBindingSuccess(Object data) {
        // Same hand-off as onMobileBindingSuccess; the button is re-enabled after finish is
        // called.
        MobileBindingSuccessActivity.launch(this, mBinding.etPhone.getText().toString());
        finish();
        mBinding.tvConfirm.setEnabled(true);
    }

    @Override
    public void onReMobileBindingFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
        mBinding.tvConfirm.setEnabled(true);
    }

    /**
     * 初始化editText监听
     */
    private void initEditTextListener() {
        // Each field gets its own watcher instance, but both instances check the two fields
        // together.
        mBinding.etCode.addTextChangedListener(new MyTextChangedListener());
        mBinding.etPhone.addTextChangedListener(new MyTextChangedListener());
    }

    /**
     * 监听内部类
     */
    class MyTextChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String etCode = mBinding.etCode.getText().toString();
            String etPhone = mBinding.etPhone.getText().toString();
            // Only the confirm background changes here; the button's enabled state and the click
            // checks are untouched.
            if (etCode.length() != 0 && etPhone.length() != 0) {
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
