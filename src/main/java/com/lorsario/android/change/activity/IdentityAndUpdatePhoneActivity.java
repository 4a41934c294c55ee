/*
 * Lets a signed-in user move their account to a new phone number by re-entering the old number,
 * real name, ID number, new number and an SMS code. Five text watchers call checkReset, which
 * enables the confirm button only when every field is filled. The get-code button posts the new
 * number to the SMS endpoint, and a success starts a 60-second countdown that locks the button.
 * Confirm posts all five values to the change-mobile endpoint. Both requests reread the login user
 * id and token, stamp the current time and sign the parameters with an MD5 keyCode.
 */
package com.lorsario.android.change.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.data.UpatePhoneData;
import com.lorsario.android.change.dialog.DialogUtils;
import com.lorsario.android.databinding.ActivityIdentityUpdatephoneBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.login.presenter.LoginPresenter;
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
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

/**
 * 修改手机号界面
 */
public class IdentityAndUpdatePhoneActivity extends BaseActivity {

    /**
     * Only the binding, the countdown timer and the request fields below are read by the methods
     * shown.
     */
    private boolean isShowPwd = true, isShowRePwd = true;
    private ActivityIdentityUpdatephoneBinding mBinding;
    /**
     * Built in setCountDown during onCreate and started by setCode once a code request succeeds,
     * so setCountDown must run before any code can be requested.
     */
    private CustomCountDownTimer mCustomCountDownTimer;

    /**
     * Stays 0 with an empty token when there is no login data; each request sends whatever is held
     * here.
     */
    private long userid= 0;
    private String token = "";
    /**
     * Set to System.currentTimeMillis() before each request, so the "unix" parameter is in
     * milliseconds.
     */
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    private LoginPresenter loginPresenter;

    /**
     * Opens the screen for a result under the caller's request code; the caller gets 2 when the
     * user backs out through the toolbar and 1000 after a successful change.
     */
    public static void launch(Activity activity,int code){
        Intent intent= new Intent(activity,IdentityAndUpdatePhoneActivity.class);
        activity.startActivityForResult(intent,code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        setToolbar();
        setInputManager();
        initTwinkLingRefresh();
        setListener();//点击事件
        initRequestData();
        setCountDown();//倒计时按钮
    }
    /**
     * 加载布局
     */
    private void setDataBinding() {
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_identity_updatephone);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }
    /**
     * 设置toolbar
     */
    private void setToolbar() {
        initToolbar(mBinding.bar.toolbar,true,"");
        mBinding.bar.tvTitle.setText("实名验证修改绑定手机号");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        // Closes the keyboard before finishing so it does not stay up over the previous screen.
        mBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.closeKeyboard(IdentityAndUpdatePhoneActivity.this,getWindow().getDecorView());
                setResult(2);
                finish();
            }
        });
    }

    /**
     * 监听原手机号编辑事件
     */
    private void setListener() {
     // Every watcher below does the same thing: after any edit it re-runs checkReset, so the
     // confirm button follows the live state of all five fields.
     mBinding.etPhoneOld.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) { }

         @Override
         public void afterTextChanged(Editable s) {
             checkReset();
         }
     });
    /**
     * 监听真实姓名编辑事件
     */
    mBinding.etName.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            checkReset();
        }
    });
        /**
         * 监听身份证号编辑事件
         */
        mBinding.etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                checkReset();
            }
        });
        /**
         * 监听新手机号编辑事件
         */
        mBinding.etPhoneNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                checkReset();
            }
        });
        /**
         * 监听验证码编辑事件
         */
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                checkReset();
            }
        });
    }

    /**
     * 判断是否可点击确定
     */
    private void checkReset(){
        String pOld= mBinding.etPhoneOld.getText().toString();  //旧手机号
        String name= mBinding.etName.getText().toString();      //姓名
        String idcard= mBinding.etId.getText().toString();      //身份证号
        String pNew=mBinding.etPhoneNew.getText().toString();  //新手机号
        String code= mBinding.etCode.getText().toString();      //验证码
        // The button is enabled only when all five strings are non-empty; for example, four filled
        // fields and an empty code keep it disabled. Content is not checked here, and whitespace
        // counts as text.
        if(TextUtils.isEmpty(pOld)||TextUtils.isEmpty(name)||TextUtils.isEmpty(idcard)||TextUtils.isEmpty(pNew)||TextUtils.isEmpty(code))
        {
            mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_reset_pwd_unfinish);
            mBinding.tvConfirm.setEnabled(false);
            // The text colour is white in both branches; only the background drawable and the
            // enabled flag change.
            mBinding.tvConfirm.setTextColor(getResources().getColor(R.color.white));
        }
        else
        {
          mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_reset_pwd_finish);
          mBinding.tvConfirm.setEnabled(true);
          mBinding.tvConfirm.setTextColor(getResources().getColor(R.color.white));

        }
    }
    /**
     * 延迟显示软键盘
     */
    private void setInputManager() {
        Timer timer = new Timer();
        // A one-shot Timer asks for the soft keyboard on the old-phone field 200 ms after
        // onCreate.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mBinding.etPhoneOld.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mBinding.etPhoneOld, 0);
            }
        }, 200);
    }

    /**
     * 实例化头部和脚步
     */
    private void initTwinkLingRefresh() {
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);

        BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(loadingView);

        // Both pull-to-refresh and load-more are turned off, so the listener below only logs if it
        // is ever called.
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
     * 实例化 是数据
     */
    private void initRequestData() {
        // Default credentials for the screen; confirm and getCode read them again before each
        // request.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
    }
    private void setCountDown() {
        // Counts 60000 ms in 1000 ms ticks, and onFinish restores the button after the last tick.
        mCustomCountDownTimer = new CustomCountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, e.g. 59999 ms gives 59 and the label reads
                // "59s后重新发送".
                long djiS=millisUntilFinished/1000;
                // Disabling on every tick keeps the button locked for the whole countdown, so no
                // second code can be requested until onFinish.
                mBinding.tvGetCode.setEnabled(false);
                mBinding.tvGetCode.setText(djiS+"s后重新发送");
                mBinding.tvGetCode.setTextColor(getResources().getColor(R.color.color_identity_phone_djs));
                mBinding.tvGetCode.setBackgroundResource(R.drawable.shape_sendcode_bg_none);
            }
            @Override
            public void onFinish() {
                mBinding.tvGetCode.setEnabled(true);
                mBinding.tvGetCode.setText("获取验证码");
                mBinding.tvGetCode.setTextColor(getResources().getColor(R.color.color_identity_phone_hq));
                mBinding.tvGetCode.setBackgroundResource(R.drawable.shape_sendcode_bg);
            }
        };
    }

    /**
     * 点击确定和获取验证码
     * @param view
     */
    public void click(View view) {
        switch (view.getId()) {
            // The confirm button can only be clicked once checkReset has enabled it, so all five
            // fields are non-empty here.
            case R.id.tv_confirm:
                confirm(mBinding.etPhoneOld.getText().toString(),
                        mBinding.etPhoneNew.getText().toString(),
                        mBinding.etName.getText().toString(),
                        mBinding.etId.getText().toString(),
                        mBinding.etCode.getText().toString());//确定
                break;
            case R.id.tv_get_code:
                if(TextUtils.isEmpty(mBinding.etPhoneNew.getText().toString()))
                {
                    ToastUtils.toastShortShow(this,"请输入手机号！");
                }else
                {
                    // An exact string match: "13800000000" against "13800000000" is rejected, but
                    // any extra space makes the two differ and the request goes through.
                    if(mBinding.etPhoneNew.getText().toString().equals(mBinding.etPhoneOld.getText().toString()))
                    {
                        ToastUtils.toastShortShow(this,"原手机号和新手机号相同，请重新输入！");
                    }
                    else
                    {
                        //验证手机
                        getCode(mBinding.etPhoneNew.getText().toString(),14);//获取验证码
                    }
                }

                break;

        }
    }

    /**
     * 点击提交
     * @param oldmobileno 旧手机号
     * @param newmobileno 新手机号
     * @param cname 姓名
     * @param idcard 身份证号
     * @param code 验证码
     */
    private void confirm(String oldmobileno,String newmobileno,String cname,String idcard,String code) {
        //获取数据和时间
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // If login data has gone away, the last userid and token held in the fields are sent
        // instead.
        if(longinData!=null)
        {
            userid=longinData.getUserid();
            token=longinData.getToken();
        }
        time=System.currentTimeMillis();

        //请求MD5加密
        keyCode=ProjectConfig.APP_FROM+ AppUtils.getDeviceId(BaseApplication.getInstance())+userid+token+time
                +StringUtils.subStringUrl("/IFS/Account/ac_AccountUpMobile.ashx")+ProjectConfig.APP_KEY;
        md5KeyCoode= MD5Utils.string2MD5(keyCode);
        //网络请求
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("userid",""+userid);
        hashMap.put("token",token);
        hashMap.put("unix",""+time);
        hashMap.put("keyCode",md5KeyCoode);
        hashMap.put("oldmobileno",oldmobileno);
        hashMap.put("newmobileno",newmobileno);
        hashMap.put("cname",cname);
        hashMap.put("idcard",idcard);
        hashMap.put("code",code);
        OkHttpClientManager.getInstance(this).doPost("/IFS/Account/ac_AccountUpMobile.ashx", hashMap, new OkHttpCallback<UpatePhoneData>() {
            @Override
            public void onSuccess(Response response, UpatePhoneData o, String msg) {
                // A null body ends the callback silently: no toast, no result, and the screen
                // stays open.
                if(o!=null)
                {
                    int isshow=o.getIsshow();
                    String des=o.getDes();
                    // Only isshow == 1 counts as a failure and shows the dialog with the server's
                    // description; any other value is taken as success.
                    if(isshow==1)
                    {
                        DialogUtils.identityIdPhoneFailure(IdentityAndUpdatePhoneActivity.this,des, new DialogUtils.CallBack() {
                            @Override
                            public void confirm() {
                                //联系客服
                                AppUtils.startQQConversation(IdentityAndUpdatePhoneActivity.this);
                            }
                        });
                    }else
                    {
                        ToastUtils.toastShortShow(IdentityAndUpdatePhoneActivity.this,msg);
                        //修改成功，关闭界面
                        setResult(1000);
                        finish();
                    }
                }

            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(IdentityAndUpdatePhoneActivity.this,errorMsg);
            }
        });

    }
    /**
     * 设置验证码倒计时
     */
    private void setCode()
    {
        // Starting the timer drives onTick at once, so the button locks as soon as the server
        // accepts the code request.
        mCustomCountDownTimer.start();
    }
    /**
     * 获取验证码
     * @param mobileno 手机号
     * @param sendtype 14
     */
    private void getCode(String mobileno,int sendtype) {
        //获取数据和时间
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // Same refresh of credentials and timestamp as in confirm, but signed against the code
        // endpoint path, so a keyCode from one endpoint does not carry over to the other.
        if(longinData!=null)
        {
            userid=longinData.getUserid();
            token=longinData.getToken();
        }
        time=System.currentTimeMillis();

        //请求MD5加密
        keyCode=ProjectConfig.APP_FROM+ AppUtils.getDeviceId(BaseApplication.getInstance())+userid+token+time
                +StringUtils.subStringUrl("/IFS/BaseData/GetMobileCode.ashx")+ProjectConfig.APP_KEY;
        md5KeyCoode= MD5Utils.string2MD5(keyCode);
        //网络请求
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("userid",""+userid);
        hashMap.put("token",token);
        hashMap.put("unix",""+time);
        hashMap.put("keyCode",md5KeyCoode);
        hashMap.put("mobileNo",""+mobileno);
        hashMap.put("mobileType",""+sendtype);
        OkHttpClientManager.getInstance(this).doPost("/IFS/BaseData/GetMobileCode.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object o, String msg) {
                ToastUtils.toastShortShow(IdentityAndUpdatePhoneActivity.this,msg);
                // The countdown starts only after the server replies with success; after onError
                // the button stays enabled so the user can retry at once.
                setCode();
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(IdentityAndUpdatePhoneActivity.this,errorMsg);
            }
        });

    }
    /**
     * 重置
     */
    private void restart() {
        // Stops the countdown and brings back the enabled "获取验证码" label without running onFinish,
        // so the text colour and background set by onTick are left as they were.
        mCustomCountDownTimer.stop();
        mBinding.tvGetCode.setEnabled(true);
        mBinding.tvGetCode.setText("获取验证码");
    }


}
