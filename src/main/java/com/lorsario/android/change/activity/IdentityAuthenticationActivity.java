/*
 * Collects a real name and an ID number, and submits them through ChangePresenter to verify the
 * user's identity. A click on confirm checks both fields are non-empty, disables the button and
 * builds an MD5-signed request. The presenter reports back through onIdentitySuccess or
 * onIdentityFailure, and both re-enable the button. A response status of 0 finishes the screen
 * with result 30000. The launch type read from the intent decides whether hardware back also
 * returns 20000.
 */
package com.lorsario.android.change.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.data.CheckPhoneData;
import com.lorsario.android.change.mvp.ChangeContract;
import com.lorsario.android.change.mvp.ChangePresenter;
import com.lorsario.android.databinding.ActivityIdentityAuthenticationBinding;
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
 * 实名认证
 *
 */
public class IdentityAuthenticationActivity extends BaseActivity implements ChangeContract.IdentityAuthenticationView {

    private ActivityIdentityAuthenticationBinding mDataBinding;

    /**
     * Starts without expecting a result; only the overload below delivers the 20000/30000 codes to
     * a caller.
     */
    public static void launch(Activity activity, int type) {
        Intent intent = new Intent(activity, IdentityAuthenticationActivity.class);
        intent.putExtra(BUNDLE_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * The third argument is used as the request code for startActivityForResult.
     */
    public static void launch(Activity activity, int type, int resultCode) {
        Intent intent = new Intent(activity, IdentityAuthenticationActivity.class);
        intent.putExtra(BUNDLE_TYPE, type);
        activity.startActivityForResult(intent, resultCode);
    }

    private static final String BUNDLE_TYPE = "bundle_type";
    /**
     * Read from the intent in getBundleData, defaulting to 0; only the value 2 changes behaviour,
     * in onKeyDown.
     */
    private int type;
    private long userid= 0;
    private String token = "";
    private long time;
    private String keyCode;
    private String md5KeyCoode;

    private ChangePresenter changePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything else reads type; onKeyDown relies on it.
        getBundleData();
        setDataBinding();//加载布局
        initToolbar();//加载标题
        initTwinkLingRefresh();//加载头布局
        // Creates the presenter; without this step a click on confirm would have no presenter to
        // call.
        initRequestData();//加载网络工具
    }

    /**
     * 获取参数
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (null != intent) {
            type = intent.getIntExtra(BUNDLE_TYPE,0);
        }
    }

    /**
     * 加载布局
     */
    private void setDataBinding() {
        mDataBinding= DataBindingUtil.setContentView(this, R.layout.activity_identity_authentication);
        mDataBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    /**
     *实名认证标题
     */
    private void initToolbar() {
      initToolbar(mDataBinding.bar.toolbar,true,"");
      mDataBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
      mDataBinding.bar.tvTitle.setText("实名认证");
      mDataBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // The base class gets the first chance to handle the click; only when it returns
              // false does the screen close with 20000.
              if (!handleNvgOnClickListener()) {
                  finishThis(20000);
              }
          }
      });
    }

    /**
     * 下拉刷新头布局
     */
    private void initTwinkLingRefresh() {
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mDataBinding.tlrl.setHeaderView(headerView);

        BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);
        mDataBinding.tlrl.setBottomView(loadingView);

        mDataBinding.tlrl.setEnableLoadmore(false);
        mDataBinding.tlrl.setEnableRefresh(false);
        mDataBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {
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
     *实例化  是数据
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
     * 点击事件
     * @param view
     */
    public void click(View view) {
        switch (view.getId()){
            case R.id.tv_confirm://点击确定
                // The etPwd field holds the real name and etRePwd holds the ID number, as the
                // toasts below show.
                String pwd= mDataBinding.etPwd.getText().toString();
                String rePwd= mDataBinding.etRePwd.getText().toString();
                if(TextUtils.isEmpty(pwd))
                {
                    ToastUtils.toastShortShow(this,"请输入真实姓名!");
                    return;
                }
                if(TextUtils.isEmpty(rePwd))
                {
                    ToastUtils.toastShortShow(this,"请输入身份证号码!");
                    return;
                }
                // Disabled until a callback arrives, so repeated taps cannot send duplicate
                // verification requests.
                mDataBinding.tvConfirm.setEnabled(false);
                identity(pwd,rePwd);
                break;
        }
    }
    private void identity(String cname,String icard) {
        // The timestamp is refreshed for each attempt, but userid and token are the ones cached in
        // initRequestData.
        time=System.currentTimeMillis();
        //MD5加密
        keyCode=ProjectConfig.APP_FROM+ AppUtils.getDeviceId(BaseApplication.getInstance())+userid+token+time
                +StringUtils.subStringUrl("/IFS/ChangeTrade/Change_RealName.ashx")+ProjectConfig.APP_KEY;
        md5KeyCoode=MD5Utils.string2MD5(keyCode);
        changePresenter.identityAuthentication(userid,token,time,md5KeyCoode,cname,icard);
    }

    /**
     * 实名认证请求成功回调
     */
    @Override
    public void onIdentitySuccess(CheckPhoneData obj) {
        // Re-enabled before the result is checked, so a rejected attempt can be retried at once.
        mDataBinding.tvConfirm.setEnabled(true);
        if (null != obj) {
            String responseMsg=obj.getResponseMsg();
            int responseStatus=obj.getResponseStatus();
            ToastUtils.toast(this, responseMsg);
            // Any status other than 0 leaves the screen open after showing the server's message.
            if(responseStatus==0)//0实名认证成功
            {
                closeKeyboard(this);//关闭软键盘
                // 30000 tells a caller that used the result-code launch that verification
                // succeeded.
                finishThis(30000);
            }
        }
    }

    /**
     * 关闭键盘事件
     */
    public void closeKeyboard(Context context) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The window token comes from the name field, so this relies on mDataBinding being
            // set.
            imm.hideSoftInputFromWindow(mDataBinding.etPwd.getWindowToken(), 0);
    }
    @Override
    public void onIdentityFailure(String msg) {
        mDataBinding.tvConfirm.setEnabled(true);
        ToastUtils.toastShortShow(this, msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With type 2, hardware back always reports 20000 like the toolbar; other types use the
        // default back handling, which sets no result here.
        if (keyCode == KeyEvent.KEYCODE_BACK && type == 2) {
            finishThis(20000);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置返回码并关闭界面
     */
    private void finishThis(int resultCode) {
        setResult(resultCode);
        finish();
    }
}
