/*
 * Walks the user through an SMS check of the phone number passed in the launching Intent, then
 * submits the exchange order once the code is accepted. onCreate binds the layout, reads the
 * extras, masks the phone for display and loads the login's userid and token into fields that
 * every request reuses. Tapping "get code" locks the button for a 60-second countdown and asks the
 * presenter to send a code. Tapping confirm sends the typed code; the presenter's success callback
 * then fires the exchange request. Exchange success opens the success screen with the amounts and
 * image carried through from launch.
 */
package com.lorsario.android.change.activity;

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
import com.lorsario.android.change.mvp.ChangeContract;
import com.lorsario.android.change.mvp.ChangePresenter;
import com.lorsario.android.databinding.ActivityMobileVerificationBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;

/**
 * 手机验证
 */
public class MobileVerificationActivity extends BaseActivity implements ChangeContract.MobileVerificationView {
    /**
     * Assigned by setDataBinding, so setDataBinding must run first in onCreate before anything
     * touches a view.
     */
    private ActivityMobileVerificationBinding mBinding;
    /**
     * Extra keys are shared by launch and getBundleData; renaming one side alone makes the value
     * arrive as null or 0.
     */
    private static final String BUNDLE_PHONE = "phone";
    private static final String BUNDLE_TYPE = "type";
    private static final String BUNDLE_ISSUE = "issue";
    private static final String BUNDLE_ADDRESS = "address";
    private static final String BUNDLE_EGGS = "eggs";
    private static final String BUNDLE_REMARK = "remark";
    private static final String BUNDLE_VIPGOLDEGGS = "vipgoldeggs";
    private static final String BUNDLE_IMGPATH = "imgpath";
    private static final String BUNDLE_DESCRIPT = "descript";
    private ChangePresenter changePresenter;

    /**
     * Keep 0 and "" when no login data exists, and those values then go into every keycode and
     * request.
     */
    private long userid = 0;
    private String token = "";
    /**
     * Refreshed before each request so the same millisecond value is both hashed into the keycode
     * and sent alongside it.
     */
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    private String phone;
    private int type;
    private String issue;
    private String addressId;
    private long eggs;
    private String remark;
    private long vipgoldeggs;
    private String imgpath;
    private String descript;

    /**
     * Parameter order differs from the order the extras are written; issue, addressId and remark
     * feed the exchange request, while eggs, vipgoldeggs, imgpath and descript are only forwarded
     * to ExchangeSuccessActivity.
     */
    public static void launch(Activity activity, String phone, String issue, String addressId, long eggs, long vipgoldeggs, String imgpath, String descript, String remark, int type) {
        Intent intent = new Intent(activity, MobileVerificationActivity.class);
        intent.putExtra(BUNDLE_PHONE, phone);
        intent.putExtra(BUNDLE_TYPE, type);
        intent.putExtra(BUNDLE_ISSUE, issue);
        intent.putExtra(BUNDLE_ADDRESS, addressId);
        intent.putExtra(BUNDLE_EGGS, eggs);
        intent.putExtra(BUNDLE_REMARK, remark);
        intent.putExtra(BUNDLE_VIPGOLDEGGS, vipgoldeggs);
        intent.putExtra(BUNDLE_IMGPATH, imgpath);
        intent.putExtra(BUNDLE_DESCRIPT, descript);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initView needs both mBinding and phone, so binding and getBundleData
        // come before it; the presenter is created last.
        setDataBinding();
        getBundleData();
        initToolbar();
        initTwinkLingRefresh();
        initView();
        initRequestData();
    }

    private void initRequestData() {
        // Without login data the fields keep their defaults instead of failing.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        changePresenter = new ChangePresenter(this, getApplicationContext());
    }

    /**
     * Recomputes time and the keycode for the code-sending endpoint and passes the constant 1
     * through unchanged as the last argument.
     */
    private void getPhoneCode(String phone) {
        time = System.currentTimeMillis();
        //keycode=来源+设备ID+用户ID+access token+unix时间戳+URL+密钥 ，再用MD5加密
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/BaseData/GetMobileCode.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        changePresenter.getPhoneCodeMobileVerify(userid, token, time, md5KeyCoode, phone, 1);
    }

    /**
     * 验证绑定手机
     *
     * @param code
     */
    private void mobileVerify(String phone, String code) {
        // The code string is forwarded exactly as typed, with no length or empty check here; the
        // outcome arrives in onConfirmSuccess or onConfirmFailure.
        time = System.currentTimeMillis();
        //keycode=来源+设备ID+用户ID+access token+unix时间戳+URL+密钥 ，再用MD5加密
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_MobileVerifyCommit.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        changePresenter.mobileVerify(userid, token, time, md5KeyCoode, phone, code);
    }

    private void exchange(String issue, String arrdess, String remark) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_ChangeTrade.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // The presenter receives the address before the issue, the reverse of this method's
        // parameter order.
        changePresenter.exchangeGood(userid, token, time, md5KeyCoode, arrdess, issue, remark);
    }

    /**
     * Missing extras leave string fields null and numeric fields 0.
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra(BUNDLE_PHONE);
            type = intent.getIntExtra(BUNDLE_TYPE, 0);
            issue = intent.getStringExtra(BUNDLE_ISSUE);
            addressId = intent.getStringExtra(BUNDLE_ADDRESS);
            eggs = intent.getLongExtra(BUNDLE_EGGS, 0);
            remark = intent.getStringExtra(BUNDLE_REMARK);
            vipgoldeggs = intent.getLongExtra(BUNDLE_VIPGOLDEGGS, 0);
            imgpath = intent.getStringExtra(BUNDLE_IMGPATH);
            descript = intent.getStringExtra(BUNDLE_DESCRIPT);
        }
    }

    private void initView() {
        // Only 11-character numbers are masked: "12345678901" becomes "123" + "****" + "8901"; any
        // other length, including null, is shown as is.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            String s = phone.substring(0, 3);
            String e = phone.substring(7, phone.length());
            String sb = s + "****" + e;
            mBinding.tvPhone.setText(sb);
        } else {
            mBinding.tvPhone.setText(phone);
        }
    }

    private void initTwinkLingRefresh() {
        TopRefreshView topRefreshView = new TopRefreshView(this);
        topRefreshView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(topRefreshView);
        BottomRefreshView bottomRefreshView = new BottomRefreshView(this);
        bottomRefreshView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(bottomRefreshView);
        // Both pull gestures are disabled, so the listener below only logs if they are ever
        // re-enabled.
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

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_verification);
        mBinding.setActivity(this);
    }

    /**
     * Bound to the layout through setActivity, so these ids must match the layout's clickable
     * views.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_phone_no_use:
                //手机号不用了
                ToastUtils.toastShortShow(this, "手机号不用了");
                break;
            case R.id.tv_get_code:
                //获取验证码
                restart();
                getPhoneCode(phone);
                break;
            case R.id.tv_confirm:
                //确认
                String code = mBinding.etCode.getText().toString();
                mobileVerify(phone, code);
                break;
            case R.id.tv_update_phone:
                //更换手机号
                UpdateBindingPhoneActivity.launch(this, phone);
                break;
            default:
                break;
        }
    }

    /**
     * Runs for 60000 ms, ticking every 1000 ms; integer division shows 59000 as "59秒后可重发" and
     * 58999 as "58".
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.tvGetCode.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            // Only the finished countdown re-enables the button, so a failed code request still
            // waits out the full minute.
            mBinding.tvGetCode.setEnabled(true);
            mBinding.tvGetCode.setText("获取验证码");
        }
    };

    public void restart() {
        mBinding.tvGetCode.setEnabled(false);
        timer.start();
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("手机验证");
        mBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before finish so it does not stay open over the previous
                // screen.
                AppUtils.closeKeyboard(MobileVerificationActivity.this, getWindow().getDecorView());
                finish();
            }
        });
    }

    @Override
    public void onGetCodeSuccess(Object data) {

    }

    @Override
    public void onGetCodeFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }

    @Override
    public void onConfirmSuccess(Object data) {
        // Verification success chains straight into the exchange request using the extras from
        // launch.
        exchange(issue, addressId, remark);
    }

    @Override
    public void onConfirmFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }

    @Override
    public void onExchangeSuccess(Object data) {
        // Passes along the values that were only carried for this screen.
        ExchangeSuccessActivity.launch(this, eggs, vipgoldeggs, imgpath, descript);
    }

    @Override
    public void onExchangeFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }
}
