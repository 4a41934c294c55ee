/*
 * Verifies the user's phone with an SMS code before acting on one exchange record. The launcher
 * passes a phone, the record and a type. Type 0 cancels the purchase. Type 1, when the record's
 * statusr is nonzero, confirms it, and qstatus picks the code kind, issue type and endpoint. Code
 * requests go through MyCenterPresenter. Cancel and confirm post straight through
 * OkHttpClientManager. Every request is signed with an MD5 keycode built from the session, the
 * current time and the path, and the time, keyCode and md5KeyCoode fields are overwritten per
 * request. A 60-second countdown locks the get-code button between sends, and restart() unlocks it
 * early when sending fails.
 */
package com.lorsario.android.activity.shop;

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
import com.lorsario.android.databinding.ActivityMyCenterMobileVerificationShopBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.data.MyExchangeData;
import com.lorsario.android.mycenter.mvp.MyCenterContract;
import com.lorsario.android.mycenter.mvp.MyCenterPresenter;
import com.lorsario.android.okhttp.OkHttpCallback;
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
 * 手机号验证
 */
public class MobileVerificationShopActivity extends BaseActivity implements MyCenterContract.MobileVerificationView {
    /**
     * Set in setDataBinding, which onCreate runs first because every later init step touches this
     * binding.
     */
    private ActivityMyCenterMobileVerificationShopBinding mBinding;
    private long userid = 0;
    private String token = "";
    /**
     * time, keyCode and md5KeyCoode hold only the most recent request's signature; each request
     * recomputes them.
     */
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    private String phone;

    /**
     * Extra keys shared by both launch overloads and getBundleData.
     */
    private static final String BUNDLE_PHONE = "phone";
    private static final String BUNDLE_DATA = "data";
    private static final String BUNDLE_TYPE = "type";
    private MyCenterPresenter myCenterPresenter;
    /**
     * Null when the data extra is missing; then cid stays null and statusr and qstatus stay 0, so
     * type 1 actions send nothing.
     */
    private MyExchangeData.ItemsBean itemsBean;
    private String cid;
    private int statusr;
    private int qstatus;
    /**
     * 0 means cancel and 1 means confirm; a missing extra reads as 0.
     */
    private int type;
    /**
     * Replaced by confrim on every call, so the signature and the post always use the same path.
     */
    private String comfirmUrl = "/IFS/MyAccount/GoldMoneyMall/MyMall_MobileCheck.ashx";

    /**
     * Started from a fragment, so the 1111 result after a cancel reaches that fragment's
     * onActivityResult; the activity argument only supplies the Intent's context.
     */
    public static void launch(Activity activity, Fragment fragment, int requestCode, String phone, MyExchangeData.ItemsBean itemBean,int type) {
        Intent intent = new Intent(activity,MobileVerificationShopActivity.class);
        intent.putExtra(BUNDLE_PHONE,phone);
        intent.putExtra(BUNDLE_DATA,itemBean);
        intent.putExtra(BUNDLE_TYPE,type);
        fragment.startActivityForResult(intent,requestCode);
    }

    /**
     * Uses startActivity, so the caller gets no result back from this screen.
     */
    public static void launch(Activity activity, String phone, MyExchangeData.ItemsBean itemBean,int type) {
        Intent intent = new Intent(activity,MobileVerificationShopActivity.class);
        intent.putExtra(BUNDLE_PHONE,phone);
        intent.putExtra(BUNDLE_DATA,itemBean);
        intent.putExtra(BUNDLE_TYPE,type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding must exist before the toolbar and views, and the extras must
        // be read before initView shows the phone.
        setDataBinding();
        initToolbar();
        getBundleData();
        initRequestData();
        initTwinkLingRefresh();
        initView();
    }

    private void initView() {
        // Masks an 11-character number as the first 3 chars, four stars and the last 4, e.g.
        // "12345678901" becomes "123****8901"; any other length, or null, is shown unmasked.
        if(!TextUtils.isEmpty(phone)&&phone.length()==11){
            String substring = phone.substring(0,3);
            mBinding.tvPhone.setText(substring+"****"+phone.substring(7,phone.length()));
        }else {
            mBinding.tvPhone.setText(phone);
        }

    }

    private void getBundleData() {
        Intent intent = getIntent();
        if(intent!=null){
            phone = intent.getStringExtra(BUNDLE_PHONE);
            itemsBean = (MyExchangeData.ItemsBean) intent.getSerializableExtra(BUNDLE_DATA);
            type = intent.getIntExtra(BUNDLE_TYPE,0);
            if(itemsBean!=null) {
                cid = itemsBean.getCid();
                statusr = itemsBean.getStatusr();
                qstatus = itemsBean.getQstatus();
            }
        }
    }

    /**
     * 获取手机验证码
     * phone  电话号码
     * mobileType 获取验证码的类型
     */
    private void getPhoneCode(String phone,int mobileType) {
        // Signs against the GetMobileCode path; the outcome comes back through
        // onGetPhoneCodeSuccess or onGetPhoneCodeFailure on this view.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token +
                time + StringUtils.subStringUrl("/IFS/BaseData/GetMobileCode.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        myCenterPresenter.getPhoneCode(userid, token,time,md5KeyCoode,phone,mobileType);
    }

    /**
     * 取消购买
     * cid  兑换记录CID编号
     */
    private void cancleExchange(String cid,String code) {
        // Posts directly instead of through the presenter, so the result is handled in the
        // callback below.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token +
                time + StringUtils.subStringUrl("/IFS/MyAccount/GoldMoneyMall/MyMall_Cancel.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // Every value is prefixed with "" so it goes in as a string; a null cid is sent as "null".
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix",""+time);
        params.put("keycode", "" + md5KeyCoode);
        params.put("cid", ""+cid);
        params.put("authCode", ""+code);
        OkHttpClientManager.getInstance(MobileVerificationShopActivity.this)
                .doPost("/IFS/MyAccount/GoldMoneyMall/MyMall_Cancel.ashx", params, new  OkHttpCallback<Object>() {
                    @Override
                    public void onSuccess(Response response, Object obj, String message) {
                        LogUtils.i("onSuccess:", "onSuccess" + obj);
                        // Re-enables the confirm button that click disabled when the request
                        // started.
                        mBinding.tvConfirm.setEnabled(true);
                        ToastUtils.toastShortShow(MobileVerificationShopActivity.this, "取消购买成功");
                        Intent intent = new Intent();
                        // Result code 1111 tells the launching fragment the purchase was cancelled
                        // before this screen closes.
                        setResult(1111,intent);
                        finish();
                    }

                    @Override
                    public void onError(Response response, String errorMsg) {
                        LogUtils.i("onError:", errorMsg);
                        mBinding.tvConfirm.setEnabled(true);
                        ToastUtils.toastShortShow(MobileVerificationShopActivity.this, errorMsg);
                    }
                });
    }

    @Override
    public void onGetPhoneCodeSuccess(Object obj) {
    }

    /**
     * Stops the countdown and unlocks the button so the user can ask for a new code at once.
     */
    @Override
    public void onGetPhoneCodeFailure(String msg) {
        ToastUtils.toastShortShow(MobileVerificationShopActivity.this,msg);
        restart();
    }

    @Override
    public void onValidateSuccess(Object obj) {
    }

    @Override
    public void onValidateFailure(String msg) {
    }

    /**
     * CID        兑换记录CID编号
     * issueType  发行类型
     */
    private void confrim(String issueType, String authCode,String cid) {
        // Records with qstatus 7 use a different endpoint. The field is set before signing so the
        // keycode matches the posted path.
        if(qstatus==7){
            this.comfirmUrl = "/IFS/Duobao/DB_MobileCheck.ashx";
        }else {
            this.comfirmUrl = "/IFS/MyAccount/GoldMoneyMall/MyMall_MobileCheck.ashx";
        }
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token +
                time + StringUtils.subStringUrl(comfirmUrl) + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix",""+time);
        params.put("keycode", "" + md5KeyCoode);
        params.put("issueType", "" + issueType);
        params.put("authCode", ""+authCode);
        params.put("cid", ""+cid);
        OkHttpClientManager.getInstance(MobileVerificationShopActivity.this)
                .doPost(comfirmUrl, params, new  OkHttpCallback<Object>() {
                    @Override
                    public void onSuccess(Response response, Object obj, String message) {
                        mBinding.tvConfirm.setEnabled(true);
                        // A qstatus other than 1, 3, 6 or 7 only re-enables the button and leaves
                        // the screen open.
                        if(statusr!=0){
                            if(qstatus==1){
                                // qstatus 1 and 3 both open ForAwardingShopActivity with mode 0 or
                                // 1 and keep this screen open; 6 and 7 close it after opening
                                // GetKMShopActivity.
                                ForAwardingShopActivity.launch(MobileVerificationShopActivity.this,itemsBean,0);
                            }else if(qstatus==3) {
                                ForAwardingShopActivity.launch(MobileVerificationShopActivity.this, itemsBean, 1);
                            }else if(qstatus==6) {
                                GetKMShopActivity.launch(MobileVerificationShopActivity.this,cid);
                                finish();
                            }else if(qstatus==7) {
                                // Only qstatus 7 passes the auth code and the true flag on to the
                                // next screen.
                                GetKMShopActivity.launch(MobileVerificationShopActivity.this,cid,true,authCode);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, String errorMsg) {
                        ToastUtils.toastShortShow(MobileVerificationShopActivity.this, errorMsg);
                        mBinding.tvConfirm.setEnabled(true);
                    }
                });
    }

    /**
     * Runs 60000 ms with 1000 ms ticks; the label shows whole seconds left, e.g. 59000 ms reads
     * 59, and onFinish restores the label and unlocks the button.
     */
    private CountDownTimer timer = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.tvGetCode.setText(millisUntilFinished/1000+"秒后可重发");
        }

        @Override
        public void onFinish() {
            mBinding.tvGetCode.setEnabled(true);
            mBinding.tvGetCode.setText("获取验证码");
        }
    };

    @Override
    public void onConfirmSuccess(Object obj) {
    }

    @Override
    public void onConfirmFailure(String msg) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 1000 closes this screen, whatever the result code.
        if (requestCode == 1000) {
            finish();
        }
    }


    /**
     * Hides the keyboard using the code field's window token, so it works while that field has
     * focus.
     */
    public void closeKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.etCode.getWindowToken(), 0);
    }

    /**
     * Public so it can be reached through the activity variable handed to the binding; it
     * dispatches on the tapped view's id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm://确认
            // 隐藏键盘
            closeKeyboard(this);
            String code = mBinding.etCode.getText().toString();
            // An empty code stops here, before any request is signed or sent.
            if(TextUtils.isEmpty(code)){
                ToastUtils.toastShortShow(this,"请输入验证码");
                return;
            }
            // The confirm button is disabled right after each request is sent and re-enabled in
            // its callbacks, which blocks a second submit while one is in flight.
            switch (type){
                case 0:
                    cancleExchange(cid,code);
                    //置灰
                    mBinding.tvConfirm.setEnabled(false);
                    break;
                case 1:
                     // With statusr 0, or a qstatus other than 1, 3, 6 or 7, nothing is sent and
                     // the button stays enabled.
                     if(statusr!=0){
                        if(qstatus==1){
                            confrim("1",code,cid);
                            //置灰
                            mBinding.tvConfirm.setEnabled(false);
                        }else if(qstatus==3) {
                            confrim("2",code,cid);
                            //置灰
                            mBinding.tvConfirm.setEnabled(false);
                        } else if(qstatus==6||qstatus==7){
                            confrim("3",code,cid);
                            //置灰
                            mBinding.tvConfirm.setEnabled(false);
                        }

                    }
                    break;
            }

            break;
            case R.id.tv_get_code://获取验证码
                // setCode runs before the request so the button locks at once; a failed send
                // unlocks it through restart.
                switch (type){
                    case 0:
                        setCode();
                        getPhoneCode(phone,6);
                        break;
                    case 1:
                        // The code kind sent to the server follows qstatus: 1 gives 7, 3 gives 8,
                        // 6 gives 9 and 7 gives 13, while a cancel (type 0) always uses 6.
                        if(statusr!=0){
                            if(qstatus==1){
                                setCode();
                                getPhoneCode(phone,7);
                            }else if(qstatus==3) {
                                setCode();
                                getPhoneCode(phone,8);
                            } else if(qstatus==6){
                                setCode();
                                getPhoneCode(phone,9);
                            }else if(qstatus==7){
                                setCode();
                                getPhoneCode(phone,13);
                            }

                        }
                        break;
                }
                break;
            case R.id.tv_update_phone://绑定手机
                // Opens the rebind screen with the current number.
                UpdateBindingPhoneActivity.launch(MobileVerificationShopActivity.this, phone);
                break;
            case R.id.tv_phone_no_use://手机号不用了
                ToastUtils.toastShortShow(this,"手机号不用了");
                break;
        }
    }

    /**
     * Locks the get-code button and starts the 60-second countdown that later unlocks it.
     */
    public void setCode() {
        mBinding.tvGetCode.setEnabled(false);
        timer.start();
    }

    /**
     * Cancels the countdown so onFinish won't fire later, then restores the button by hand.
     */
    private void restart() {
        timer.cancel();
        mBinding.tvGetCode.setEnabled(true);
        mBinding.tvGetCode.setText("获取验证码");
    }

    /**
     * 初始化刷新控件
     */
    private void initTwinkLingRefresh() {
        // Header and footer views are attached, but pull-to-refresh and load-more are both
        // disabled, so the listener below only logs.
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);// 下拉箭头
        mBinding.tlrl.setHeaderView(headerView);

        BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);// 上拉箭头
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

    /**
     * 初始化Toolbar
     */
    private void initToolbar() {
        // Passes an empty title to the base toolbar setup; the visible title is set on tvTitle
        // instead.
        initToolbar(mBinding.bar.toolbar, true,"");
        // 设置Toolbar的导航图标
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("手机验证");
        mBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before closing so it doesn't linger over the previous screen.
                AppUtils.closeKeyboard(MobileVerificationShopActivity.this,getWindow().getDecorView());
                finish();
            }
        });
    }

    private void setDataBinding() {
        // Inflates the layout and sets this activity as the binding's variable in one step.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_center_mobile_verification_shop);
        mBinding.setActivity(this);
    }

    /**
     * Must run before any request: userid and token stay 0 and "" when nobody is logged in, and
     * the presenter is created here. The time set here is replaced by each request.
     */
    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        myCenterPresenter = new MyCenterPresenter(MobileVerificationShopActivity.this, getApplicationContext());
    }

}
