/*
 * Shows the form for claiming a lottery prize, either a QQ-number top-up (type 0) or a mobile
 * top-up (type 1), using the prize passed in through launch. onCreate reads the type and prize
 * from the Intent, sets up the screen for that type and, for a mobile top-up, fetches the user's
 * saved numbers into a drop-down. On confirm, the entry is checked and a dialog is shown;
 * accepting it builds a signed request and hands it to MyCenterPresenter, and the onSuccess and
 * onFailure view callbacks handle the result. Every request is signed the same way: an MD5 of app
 * id, device id, user id, token, timestamp, endpoint path and app key.
 */
package com.lorsario.android.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.activity.shop.bean.ShopPhoneList;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityForAwardingBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.data.MyExchangeData;
import com.lorsario.android.mycenter.mvp.MyCenterContract;
import com.lorsario.android.mycenter.mvp.MyCenterPresenter;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.DialogUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;
import com.lorsario.android.weigth.spiner.PhoneSpinerAdapter;
import com.lorsario.android.weigth.spiner.PhoneSpinerPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * 领取抽奖中奖的奖品
 */
public class ForAwardingActivity extends BaseActivity implements MyCenterContract.ForAwardingView {
    private static final String BUNDLE_TYPE = "type";
    private static final String BUNDLE_DATA = "data";
    private static final String BUNDLE_NUMBER = "number";
    private ActivityForAwardingBinding mBinding;
    private PhoneSpinerPopWindow mSpinerPopWindow;
    private String descript;
    private String cid;
    private int type;
    private long userid = 0;
    private String token = "";
    private String keyCode;
    private String md5KeyCoode;
    private long time;
    /**
     * Prize being claimed; its description fills the prompts and its cid identifies the prize in
     * the claim request.
     */
    private MyExchangeData.ItemsBean itemsBean;
    private MyCenterPresenter myCenterPresenter;

    /**
     * Starts the screen with request code 1000 so the caller gets onActivityResult once it
     * finishes, which onSuccess does after a successful claim.
     */
    public static void launch(Activity activity, MyExchangeData.ItemsBean itemsBean, int type) {
        Intent intent = new Intent(activity, ForAwardingActivity.class);
        intent.putExtra(BUNDLE_TYPE, type);
        intent.putExtra(BUNDLE_DATA, itemsBean);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the binding must exist before the toolbar and views are touched, and
        // type must be read from the Intent before initView picks the layout.
        super.onCreate(savedInstanceState);
        setDataBinding();
        initToolbar();
        getBundleData();
        initView();
        initRequestData();
        initTwinkLingRefresh();
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_for_awarding);
        mBinding.setActivity(this);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("领取抽奖");
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing type defaults to 0, the QQ layout.
            type = intent.getIntExtra(BUNDLE_TYPE, 0);
            itemsBean = (MyExchangeData.ItemsBean) intent.getSerializableExtra(BUNDLE_DATA);
            descript = itemsBean.getDescript();
            cid = itemsBean.getCid();
        }
    }

    private void initView() {
        // Type 0 hides the saved-number row and the extra description; type 1 shows both and loads
        // saved numbers. Any other type leaves the layout as inflated.
        switch (type) {
            case 0:
                mBinding.tvTitle.setText("您正在领取" + descript + "，请填写充值QQ号");
                mBinding.tvDes.setVisibility(View.GONE);
                mBinding.etPhone.setHint("请输入充值QQ号");
                mBinding.rlPhone.setVisibility(View.GONE);
                break;
            case 1:
                mBinding.tvTitle.setText("您正在领取" + descript + "，请填写充值手机号");
                mBinding.tvDes.setVisibility(View.VISIBLE);
                mBinding.etPhone.setHint("请输入充值手机号");
                mBinding.rlPhone.setVisibility(View.VISIBLE);
                getPhoneList();
                break;
            default:
                break;
        }
    }

    private void getPhoneList() {
        // Without login data, userid and token keep their initial values and are still sent.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // The same timestamp is both hashed into keycode and sent as unix, so it has to be taken
        // once, before the key is built.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/MyChange/MyPrize_MyPhoneList.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", time + "");
        hashMap.put("keycode", md5KeyCoode + "");

        OkHttpClientManager.getInstance(this).doPost("/IFS/MyAccount/MyChange/MyPrize_MyPhoneList.ashx", hashMap, new OkHttpCallback<ShopPhoneList>() {
            @Override
            public void onSuccess(Response response, ShopPhoneList obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    List<ShopPhoneList.ListBean> list = obj.getList();
                    // The saved-number row stays visible only when at least one number comes back;
                    // a null body, an empty list or an error hides it.
                    if (list != null && list.size() > 0) {
                        mBinding.rlPhone.setVisibility(View.VISIBLE);
                        List<String> phoneList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            phoneList.add(list.get(i).getPhone());
                        }
                        showSpiner(phoneList);
                    } else {
                        mBinding.rlPhone.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.rlPhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                mBinding.rlPhone.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the drop-down only after numbers arrive, so mSpinerPopWindow stays null until then
     * and the row click does nothing.
     */
    public void showSpiner(List<String> phoneList) {
        PhoneSpinerAdapter mAdapter = new PhoneSpinerAdapter(this);
        mAdapter.refreshData(phoneList, 0);
        mSpinerPopWindow = new PhoneSpinerPopWindow(this);
        mSpinerPopWindow.setAdatper(mAdapter);
        mSpinerPopWindow.setItemListener(new PhoneSpinerAdapter.IOnItemSelectListener() {
            @Override
            public void onItemClick(int pos) {
                // phoneList is the list captured here, so pos indexes the same entries the adapter
                // shows; blank entries are not copied into the field.
                String phone = phoneList.get(pos);
                if (!TextUtils.isEmpty(phone)) {
                    mBinding.etPhone.setText(phone);
                    // Puts the cursor after the inserted number.
                    mBinding.etPhone.setSelection(phone.length());
                }
            }

            @Override
            public void onItemClick(int pos, int itemPostion, int type) {

            }
        });
    }

    private void initRequestData() {
        // Refreshes userid and token for later claims and creates the presenter that confrim
        // needs; the time set here is overwritten before each signed request.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        myCenterPresenter = new MyCenterPresenter(this, getApplicationContext());
    }

    /**
     * 设置twinkling刷新样式
     */
    private void initTwinkLingRefresh() {
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);
        BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(loadingView);
        // Pull-to-refresh and load-more are both disabled, so these listeners only log.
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

    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_phone:
                if (mSpinerPopWindow == null) {
                    break;
                }
                // Sizes the pop-up to match viewPhone so it drops down at that view's width.
                mSpinerPopWindow.setWidth(mBinding.viewPhone.getWidth());
                mSpinerPopWindow.showAsDropDown(mBinding.viewPhone);
                break;
            case R.id.tv_confirm:
                final String number = mBinding.etPhone.getText().toString();
                // An empty field shows a hint for the current type and stops; for an unknown type
                // nothing is shown, but the claim is still blocked.
                if (TextUtils.isEmpty(number)) {
                    switch (type) {
                        case 0:
                            ToastUtils.toastShortShow(this, "请输入QQ号");
                            break;
                        case 1:
                            ToastUtils.toastShortShow(this, "请输入手机号");
                            break;
                        default:
                            break;
                    }
                    return;
                }
                // Only the mobile type checks the length: exactly 11 characters, so a 10- or
                // 12-character entry is rejected. QQ numbers are not checked.
                if (type == 1 && number.length() != 11) {
                    ToastUtils.toastShortShow(this, "手机号格式不正确");
                    return;
                }

                String title = "";
                // Maps the screen type to the server's issue type: 0 becomes "1" (QQ coins) and 1
                // becomes "2" (mobile top-up). An unknown type keeps "1" and an empty title.
                String issueType = "1";
                switch (type) {
                    case 0:
                        title = "确定为" + number + "充值" + descript + "？请仔细核对充值QQ号";
                        issueType = "1";
                        break;
                    case 1:
                        title = "确定为" + number + "充值" + descript + "？请仔细核对充值手机号";
                        issueType = "2";
                        break;
                    default:
                        break;
                }
                final String finalIssueType = issueType;
                // Only leftClick sends the claim; rightClick closes the dialog without a request.
                DialogUtils.customDiolag(this, title, new DialogUtils.Lucky28DialogCallBack() {
                    @Override
                    public void rightClick() {
                    }

                    @Override
                    public void leftClick() {
                        confrim(finalIssueType, number, cid);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * @param issueType 类型：1--Q币，2--手机充值
     * @param number    Q币账号、手机充值号码
     * @param cid       奖品的cid
     */
    private void confrim(String issueType, String number, String cid) {
        // Takes a new timestamp and signs for the recharge endpoint path, so the key never reuses
        // the phone-list signature.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/MyChange/MyPrize_RechargeTrade.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        myCenterPresenter.virtualExchange(userid, token, time, md5KeyCoode, issueType, number, cid);
    }

    @Override
    public void onSuccess(Object obj) {
        ToastUtils.toastLongShow(this, "领取成功");
        // Closes the screen after a successful claim, which returns control to the launcher
        // waiting on request code 1000.
        finish();
    }

    @Override
    public void onFailure(String msg) {
        // A failed claim keeps the screen open with the entered number so the user can retry.
        ToastUtils.toastShortShow(this, msg);
    }

}
