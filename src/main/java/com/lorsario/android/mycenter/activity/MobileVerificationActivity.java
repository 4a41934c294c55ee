/*
 * Shows a phone-verification screen that masks the user's number, requests an SMS code, and then
 * either cancels an exchange record or confirms it, depending on the type extra. launch puts the
 * phone, item and type into the Intent, getBundleData reads them back in onCreate, and the item's
 * cid, statusr and qstatus then pick the code type and the confirm call in click. Each request is
 * signed by an MD5 of a string built from config values, the device id, userid, token, the current
 * time and the endpoint path, so initRequestData must set userid, token and the presenter before
 * any click. Presenter callbacks re-enable the controls, show messages, open the next screen or
 * finish with a result.
 */
package com.lorsario.android.mycenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.UpdateBindingPhoneActivity;
import com.lorsario.android.databinding.ActivityMyCenterMobileVerificationBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.data.MyExchangeData;
import com.lorsario.android.mycenter.mvp.MyCenterContract;
import com.lorsario.android.mycenter.mvp.MyCenterPresenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;

public class MobileVerificationActivity extends BaseActivity implements MyCenterContract.MobileVerificationView {

    /**
     * Set in setDataBinding, the first step of onCreate; every other UI method reads it, so none
     * of them may run earlier.
     */
    private ActivityMyCenterMobileVerificationBinding mBinding;

    private String cid;
    /**
     * Copied from the item in getBundleData; with no item, statusr and qstatus stay 0, so every
     * type 1 branch in click does nothing.
     */
    private int type, statusr, qstatus;

    private MyCenterPresenter myCenterPresenter;
    /**
     * Stay 0 and empty when no login data exists, and are still put into the signed string and
     * sent with each request.
     */
    private long userid = 0;
    private String token = "";
    private String phone;

    /**
     * Rewritten by each request method just before use; time goes both into the signed string and
     * to the presenter, so the two always carry the same value.
     */
    private String keyCode;
    private String md5KeyCoode;
    private long time;
    private static final String BUNDLE_PHONE = "phone";
    private static final String BUNDLE_DATA = "data";
    private static final String BUNDLE_TYPE = "type";
    private MyExchangeData.ItemsBean itemsBean;

    /**
     * Starts the screen through the fragment, so the result set in onConfirmSuccess goes back to
     * that fragment's onActivityResult; context is used only to build the Intent.
     */
    public static void launch(Activity context, Fragment fragment, int requestCode, String phone, MyExchangeData.ItemsBean itemsBean,
                              int type) {
        Intent intent = new Intent(context, MobileVerificationActivity.class);
        intent.putExtra(BUNDLE_PHONE, phone);
        intent.putExtra(BUNDLE_DATA, itemsBean);
        intent.putExtra(BUNDLE_TYPE, type);
        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        initToolbar();
        getBundleData();
        initRequestData();
        initTwinkLingRefresh();
        initView();
    }

    private void initView() {
        // An 11-character number keeps its first three and last four characters, e.g. 12345678901
        // becomes 123****8901; any other length, or null, is shown as it is.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            String phoneFront = phone.substring(0, 3);
            String phoneBack = phone.substring(7, phone.length());
            String phoneName = phoneFront + "****" + phoneBack;
            mBinding.tvPhone.setText(phoneName);
        } else {
            mBinding.tvPhone.setText(phone);
        }
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra(BUNDLE_PHONE);
            itemsBean = (MyExchangeData.ItemsBean) intent.getSerializableExtra(BUNDLE_DATA);
            type = intent.getIntExtra(BUNDLE_TYPE, 0);
            if (null != itemsBean) {
                cid = itemsBean.getCid();
                statusr = itemsBean.getStatusr();
                qstatus = itemsBean.getQstatus();
            }
        }
    }

    /**
     * The signed string is the app source, device id, userid, token, time, a value
     * StringUtils.subStringUrl derives from the endpoint path, and the app key, joined in that
     * order and MD5-hashed; mobileType goes to the presenter unchanged.
     */
    private void getPhoneCode(String phone, int mobileType) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/BaseData/GetMobileCode.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        myCenterPresenter.getPhoneCode(userid, token, time, md5KeyCoode, phone, mobileType);

    }

    /**
     * Same signing scheme as getPhoneCode, but over the cancel endpoint path; cid and the entered
     * code are passed on unchanged.
     */
    private void cancleExchange(String cid, String code) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/MyChange/MyPrize_Cancel.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        myCenterPresenter.cancleExchange(userid, token, time, md5KeyCoode, cid, code);
    }

    public void closeKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.etCode.getWindowToken(), 0);
    }

    /**
     * Public and not registered as a listener in this class; the layout receives this activity
     * through setActivity. For type 0 the code request uses mobile type 6; for type 1 it needs
     * statusr other than 0 and qstatus 1, 3 or 6, which map to mobile types 7, 8 and 9. Any other
     * combination leaves the button and the countdown untouched.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_update_phone:
                UpdateBindingPhoneActivity.launch(this, phone);
                break;
            case R.id.tv_get_code:
                switch (type) {
                    case 0:
                        setCode();
                        getPhoneCode(phone, 6);
                        break;
                    case 1:
                        if (statusr != 0) {
                            if (qstatus == 1) {
                                setCode();
                                getPhoneCode(phone, 7);
                            } else if (qstatus == 3) {
                                setCode();
                                getPhoneCode(phone, 8);
                            } else if (qstatus == 6) {
                                setCode();
                                getPhoneCode(phone, 9);
                            }
                        }
                        break;
                }
                break;
            case R.id.tv_confirm:
                closeKeyboard(this);
                String code = mBinding.etCode.getText().toString();
                // An empty code stops here with a toast, before any request is signed or the
                // confirm button is disabled.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.toastShortShow(this, "请输入验证码");
                    return;
                }
                // The confirm button is disabled only when a request is actually sent, and each
                // validate and confirm callback below re-enables it, so repeated taps cannot send
                // a second request meanwhile.
                switch (type) {
                    case 0:
                        cancleExchange(cid, code);
                        mBinding.tvConfirm.setEnabled(false);
                        break;
                    case 1:
                        // qstatus 1, 3 and 6 send issue types "1", "2" and "3"; the same qstatus
                        // later decides which screen onValidateSuccess opens.
                        if (statusr != 0) {
                            if (qstatus == 1) {
                                confrim("1", code, cid);
                                mBinding.tvConfirm.setEnabled(false);
                            } else if (qstatus == 3) {
                                confrim("2", code, cid);
                                mBinding.tvConfirm.setEnabled(false);
                            } else if (qstatus == 6) {
                                confrim("3", code, cid);
                                mBinding.tvConfirm.setEnabled(false);
                            }
                        }
                        break;
                }
                break;
            case R.id.tv_phone_no_use:
                ToastUtils.toastShortShow(this, "手机号不用了");
                break;
        }
    }

    /**
     * Signs over the trade endpoint path in the same way as getPhoneCode, then passes issueType
     * and the entered code to the presenter.
     */
    private void confrim(String issueType, String authCode, String cid) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/MyChange/MyPrize_GetTrade.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        myCenterPresenter.confrimExchange(userid, token, time, md5KeyCoode, issueType, authCode, cid);
    }

    /**
     * Disables the button before starting the countdown; only onFinish and restart enable it
     * again.
     */
    public void setCode() {
        mBinding.tvGetCode.setEnabled(false);
        timer.start();
    }

    private CountDownTimer timer;

    {
        // Built in an instance initializer, which runs during construction, so timer exists before
        // onCreate and before any click. It counts down 60 seconds in 1-second ticks; a tick at
        // 42,300 ms left shows 42 because of integer division.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvGetCode.setText((millisUntilFinished / 1000) + "秒后可重发");
            }

            @Override
            public void onFinish() {
                mBinding.tvGetCode.setEnabled(true);
                mBinding.tvGetCode.setText("获取验证码");
            }
        };
    }

    /**
     * Lets the user ask for a new code at once instead of waiting out the countdown.
     */
    private void restart() {
        timer.cancel();
        mBinding.tvGetCode.setEnabled(true);
        mBinding.tvGetCode.setText("获取验证码");
    }

    private void initTwinkLingRefresh() {
        TopRefreshView topRefreshView = new TopRefreshView(this);
        topRefreshView.setArrowResource(R.mipmap.pull_down_arrow);//设置HeaderView
        mBinding.tlrl.setHeaderView(topRefreshView);
        BottomRefreshView bottomRefreshView = new BottomRefreshView(this);
        bottomRefreshView.setArrowResource(R.mipmap.pull_up_arrow);//设置BottomView
        mBinding.tlrl.setBottomView(bottomRefreshView);
        //是否开启自动加载
        mBinding.tlrl.setEnableLoadmore(false);
        // Both pull directions are turned off, so the listener below is only a logging hook.
        mBinding.tlrl.setEnableRefresh(false);
        //设置监听事件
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

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("手机验证");
        mBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before finish so it does not stay open over the previous
                // screen.
                AppUtils.closeKeyboard(MobileVerificationActivity.this, getWindow().getDecorView());
                finish();
            }
        });
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_center_mobile_verification);
        // Hands this activity to the layout's variable so the bound views can reach it.
        mBinding.setActivity(this);
    }

    /**
     * Must run before any click, since every request method uses the presenter and these
     * credentials.
     */
    private void initRequestData() {
        LoginData loginData = BaseApplication.getInstance().getLonginData();
        if (loginData != null) {
            userid = loginData.getUserid();
            token = loginData.getToken();
        }
        time = System.currentTimeMillis();
        myCenterPresenter = new MyCenterPresenter(this, getApplicationContext());

    }

    @Override
    public void onGetPhoneCodeSuccess(Object obj) {
    }

    @Override
    public void onGetPhoneCodeFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
        // Resets the countdown so the code button works again right away.
        restart();
    }

    @Override
    public void onValidateSuccess(Object obj) {
        // After re-enabling confirm, the next screen follows qstatus: 1 and 3 open
        // ForAwardingActivity with 0 and 1 and keep this screen, 6 opens GetKMActivity with cid
        // and finishes; statusr 0 or any other qstatus does nothing more.
        mBinding.tvConfirm.setEnabled(true);
        if (statusr != 0) {
            if (qstatus == 1) {
                ForAwardingActivity.launch(this, itemsBean, 0);

            } else if (qstatus == 3) {
                ForAwardingActivity.launch(this, itemsBean, 1);
            } else if (qstatus == 6) {
                GetKMActivity.launch(this, cid);
                finish();
            }
        }
    }

    @Override
    public void onValidateFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
        mBinding.tvConfirm.setEnabled(true);
    }

    @Override
    public void onConfirmSuccess(Object obj) {
        mBinding.tvConfirm.setEnabled(true);
        ToastUtils.toastShortShow(this, "取消抽奖成功");
        Intent intent = new Intent();
        // Result code 1111 with an empty Intent is returned to the fragment that launched this
        // screen.
        setResult(1111, intent);
        finish();
    }

    @Override
    public void onConfirmFailure(String msg) {
        mBinding.tvConfirm.setEnabled(true);
        ToastUtils.toastShortShow(this, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1000 also closes this screen; results for any other request
        // code are ignored.
        if (requestCode == 1000) {
            finish();
        }
    }
}
