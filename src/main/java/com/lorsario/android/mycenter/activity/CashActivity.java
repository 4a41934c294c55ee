/*
 * Shows the user's egg and money balances and moves an amount into or out of the cash box.
 * onCreate builds the views, reads the launch extras, loads the login userid and token, and
 * fetches the balances. A confirm tap checks the inputs and RSA-encrypts the password. It signs
 * the request and hands it to MyCenterPresenter, which answers through onConfirmSuccess or
 * onConfirmFailure. Each request, the balance fetch included, rewrites the shared time and keycode
 * fields just before it is sent.
 */
package com.lorsario.android.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityCashBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.first.data.FirstPageBaseData;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.login.rsa.RsaHelper;
import com.lorsario.android.mycenter.mvp.MyCenterContract;
import com.lorsario.android.mycenter.mvp.MyCenterPresenter;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.JsonUtil;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * The screen is the CashView for MyCenterPresenter, and the presenter reports each save or give
 * result back through the two onConfirm methods.
 */
public class CashActivity extends BaseActivity implements MyCenterContract.CashView {
    private MyCenterPresenter myCenterPresenter;

    private static final String BUNDLE_EGG = "egg";
    private static final String BUNDLE_MONEY = "money";
    private static final String BUNDLE_PHONE = "phone";

    private ActivityCashBinding mBinding;

    /**
     * These hold the launch extras; they are only passed on to SetCashPwdActivity, while the shown
     * balances come from the server.
     */
    private String phone;
    private long egg;
    private long money;

    private long userid = 0;
    private String token = "";
    private String operateType;

    /**
     * The time, keyCode and md5KeyCoode fields are overwritten by each request that signs, so they
     * only hold the values of the most recent one.
     */
    private String keyCode;
    private String md5KeyCoode;
    private long time;

    /**
     * Puts the three values under the bundle keys that getBundleData reads back, with egg and
     * money defaulting to 0 there.
     */
    public static void launch(Activity activity, String phone, long egg, long money) {
        Intent intent = new Intent(activity, CashActivity.class);
        intent.putExtra(BUNDLE_PHONE, phone);
        intent.putExtra(BUNDLE_EGG, egg);
        intent.putExtra(BUNDLE_MONEY, money);
        activity.startActivity(intent);
    }

    /**
     * 生命周期就从这里开始
     * <p>
     * 这里是activity的生命周期开始的地方
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding must run first because every later step reads views through mBinding.
        setDataBinding();

        initToolbar();
        initTwinkLingRefresh();

        getBundleData();
        setListener();

        // Must run before getBaseData and before any confirm tap, because it fills userid and
        // token and creates the presenter.
        initRequestData();
        getBaseData();
    }

    private void getBaseData() {
        time = System.currentTimeMillis();
        // The keycode is the MD5 of the app source, device id, userid, token, the current
        // millisecond time, the trimmed request path and the app key, joined in that order; the
        // same time value is sent as the unix field.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Index/Index_IndexUserInfo.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid + "");
        map.put("token", token + "");
        map.put("unix", time + "");
        map.put("keycode", md5KeyCoode + "");
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(getApplicationContext());
        okHttpClientManager.doPost("/IFS/Index/Index_IndexUserInfo.ashx", map, new OkHttpCallback<FirstPageBaseData>() {

            @Override
            public void onSuccess(Response response, FirstPageBaseData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                // Only the first entry of the information list is used; a null body or an empty
                // list leaves the egg and money views unchanged.
                if (obj != null) {
                    List<FirstPageBaseData.InformationBean> information = obj.getInformation();
                    if (information != null && information.size() > 0) {
                        FirstPageBaseData.InformationBean informationBean = information.get(0);
                        long goldeggs = informationBean.getGoldeggs();
                        long cashbox = informationBean.getCashbox();
                        mBinding.tvMyEgg.setText(StringUtils.formatNum(goldeggs));
                        mBinding.tvMyMoney.setText(StringUtils.formatNum(cashbox));
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // A failed fetch is only logged, so the previous balances stay on screen.
                LogUtils.i("onError:", errorMsg);
            }
        });
    }


    private void confirm(String operateType, String cashPassword, String outCashBox) {
        // The key text is read from the publickey.txt asset and parsed as an XML-encoded RSA
        // public key.
        String publickey = JsonUtil.getJson(this, "publickey.txt");
        /**获得公钥*/
        PublicKey publicKey = RsaHelper.decodePublicKeyFromXml(publickey);
        /**用公钥加密密码后发送到后台*/
        String s = RsaHelper.encryptDataFromStr(cashPassword, publicKey);

        time = System.currentTimeMillis();
        // Signed the same way as the balance fetch but over the CashBoxInOut path, with a fresh
        // time.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/MyCenter/MyCenter_CashBoxInOut.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        myCenterPresenter.saveGiveCash(userid, token, time, md5KeyCoode, operateType, s, outCashBox);
    }

    /**
     * 初始化参数
     */
    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // Without login data, userid stays 0 and token stays empty, and both are still used in the
        // signatures.
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        myCenterPresenter = new MyCenterPresenter(this, getApplicationContext());
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                boolean isCheckedSave = mBinding.checkBoxSave.isChecked();
                boolean isCheckedGive = mBinding.checkBoxGive.isChecked();
                // Operation 0 is a save and operation 1 is a give; save is tested first, so it
                // would win if both boxes were checked.
                operateType = "0";
                String outCashBox = mBinding.etNum.getText().toString();
                String cashPassword = mBinding.etPwd.getText().toString();
                if (isCheckedSave) {
                    operateType = "0";
                    // A save needs only an amount; a give needs both an amount and a password;
                    // with neither box checked, a toast is shown and nothing is sent.
                    if (TextUtils.isEmpty(outCashBox)){
                        ToastUtils.toastShortShow(this,"请输入金额!");
                        return;
                    }
                } else if (isCheckedGive) {
                    operateType = "1";
                    if (TextUtils.isEmpty(outCashBox)){
                        ToastUtils.toastShortShow(this,"请输入金额!");
                        return;
                    }
                    if (TextUtils.isEmpty(cashPassword)){
                        ToastUtils.toastShortShow(this,"请输入密码!");
                        return;
                    }
                }else {
                    ToastUtils.toastShortShow(this,"请选择存取！");
                    return;
                }
                // The button stays disabled until onConfirmSuccess or onConfirmFailure enables it
                // again, which blocks repeat submissions while a request is pending.
                mBinding.tvConfirm.setEnabled(false);
                confirm(operateType, cashPassword, outCashBox);
                break;
            case R.id.tv_update_phone:
                //更换手机号
                SetCashPwdActivity.launch(this, phone, 1,egg, money);
                break;
            default:
                break;
        }
    }

    private void setListener() {
        mBinding.checkBoxSave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking one box unchecks the other, so the two act as a radio pair; unchecking
                // a box changes nothing, so the input rows stay visible.
                if (isChecked){
                    mBinding.checkBoxGive.setChecked(false);
                    mBinding.rlInputMoney.setVisibility(View.VISIBLE);
                    // Save shows only the amount row, while give also shows the password row.
                    mBinding.rlInputPwd.setVisibility(View.GONE);
                }
            }
        });
        mBinding.checkBoxGive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    mBinding.checkBoxSave.setChecked(false);
                    mBinding.rlInputMoney.setVisibility(View.VISIBLE);
                    mBinding.rlInputPwd.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取Intent传递的数据
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            egg = intent.getLongExtra(BUNDLE_EGG, 0);
            money = intent.getLongExtra(BUNDLE_MONEY, 0);
            phone = intent.getStringExtra(BUNDLE_PHONE);
        }
    }

    /**
     * 配置databinding
     */
    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cash);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    /**
     * 初始化toolbar
     * <p>
     * 直接调用父类BaseActivity内的已经封装完成的方法，在参数中引用控件
     */
    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        //设置返回按钮的图表
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("小金库");
    }

    private void initTwinkLingRefresh() {
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);
        BottomRefreshView bottomView = new BottomRefreshView(this);
        bottomView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(bottomView);
        //是否开启加载功能
        mBinding.tlrl.setEnableLoadmore(false);
        //是否开启刷新功能
        mBinding.tlrl.setEnableRefresh(false);
        //下拉刷新上拉加载的监听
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
    public void onConfirmSuccess(Object obj) {
        // Both inputs are cleared and the balances are fetched again, so the screen shows the
        // amounts after the change.
        mBinding.tvConfirm.setEnabled(true);
        ToastUtils.toastShortShow(this, "存取成功!");
        mBinding.etNum.setText("");
        mBinding.etPwd.setText("");
        getBaseData();
    }

    @Override
    public void onConfirmFailure(String errorMessage) {
        // The inputs are kept so the user can correct them and resend.
        ToastUtils.toastShortShow(this, errorMessage);
        mBinding.tvConfirm.setEnabled(true);
    }
}
