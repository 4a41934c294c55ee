/*
 * Shows the confirmation screen for one exchange item, identified by the issue in its launch
 * Intent. Through ChangePresenter it loads the item, the default delivery address and the bound
 * mobile number, and it runs an eligibility check when the user confirms. onCreate must bind the
 * layout before the toolbar and refresh setup use mBinding, and must read the issue before any
 * request is built. Each request sends userid, token, a fresh millisecond time and an MD5 digest
 * of those values joined with the app and device identifiers, the endpoint path and the app key.
 * Values saved by onConfrimExchangeSuccess and onActivityResult are passed on to
 * MobileVerificationActivity when the check answers 0.
 */
package com.lorsario.android.change.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.data.AddressData;
import com.lorsario.android.change.data.CheckPhoneData;
import com.lorsario.android.change.data.ConfirmExchangeData;
import com.lorsario.android.change.data.ExchangeListData;
import com.lorsario.android.change.mvp.ChangeContract;
import com.lorsario.android.change.mvp.ChangePresenter;
import com.lorsario.android.databinding.ActivityConfirmExchangeBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.activity.RegisterActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.activity.CommonH5Activity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;

import java.util.List;

/**
 * 确认兑换页面
 */
public class ConfirmExchangeActivity extends BaseActivity implements ChangeContract.ConfirmExchangeView {
    /**
     * Intent extra key shared by launch and getBundleData; the extra holds a Serializable
     * ExchangeListData.ItemsBean.
     */
    private static String BUNDLE_DATA = "data";
    private ActivityConfirmExchangeBinding mBinding;
    //请求参数
    private long userid = 0;
    private String token = "";
    private ExchangeListData.ItemsBean itemsBean;
    /**
     * Item identifier copied from the launch extra; it stays null when the extra is missing, and
     * both requests send it.
     */
    private String issue;
    /**
     * Reset right before each request, so the digest and the request parameters use the same
     * value.
     */
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    private ChangePresenter changePresenter;
    /**
     * Set from the default address in the detail response, then replaced by any address picked in
     * SelectAddressActivity; whichever arrives last wins.
     */
    private String addressId;
    /**
     * Bound number from the first items3 entry; while it is empty, status 0 shows a toast instead
     * of opening verification.
     */
    private String mobileNo;
    private String imgpath;
    private String descript;
    /**
     * These values come from the first items1 entry and are kept only to pass on to
     * MobileVerificationActivity.
     */
    private long originalgoldeggs;
    private long vipgoldeggs;

    /**
     * Starts the screen with the chosen list item; its issue is the key for every request made
     * here.
     */
    public static void launch(Activity context, ExchangeListData.ItemsBean data) {
        Intent intent = new Intent(context, ConfirmExchangeActivity.class);
        intent.putExtra(BUNDLE_DATA, data);
        context.startActivity(intent);
    }

    /**
     * Order matters: binding first, then the Intent data, then toolbar and refresh views, then
     * request parameters, and the detail request last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        getBundleData();
        initToolbar();
        initRequestData();
        initTwinkLingRefresh();
        getExchangeDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 初始化刷新控件
     */
    private void initTwinkLingRefresh() {
        /*设置刷新样式*/
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);
        BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(loadingView);
        // Both pull gestures are off, so the listeners below only log and the layout just holds
        // the content.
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
     * 初始化请求参数
     */
    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // getExchangeDetail sets this timestamp again right afterwards.
        time = System.currentTimeMillis();
        changePresenter = new ChangePresenter(this, getApplicationContext());
    }


    /**
     * 获取确认兑换请求参数
     */
    private void getExchangeDetail() {
        time = System.currentTimeMillis();
        // The digest covers this exact concatenation. For example, userid 12, token abc and time
        // 5000 put ...12abc5000 before the trimmed path and the app key. Changing the order, or
        // changing time between here and the call, makes the digest differ from the sent values.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_ConfirmMessage.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // The reply arrives in onConfrimExchangeSuccess or onConfirmExchangeFailure.
        changePresenter.confirmExchange(userid, token, time, md5KeyCoode, issue);
    }

    /**
     * 获取核实电话
     */
    private void checkPhone() {
        time = System.currentTimeMillis();
        // Uses the same digest scheme as getExchangeDetail, but over the trade-confirm path; the
        // answer comes back in onCheckPhoneSuccess or onCheckPhoneFailure.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_TradeComfirm.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        changePresenter.checkPhone(userid, token, time, md5KeyCoode, issue);
    }

    /**
     * 获取intent返回数据
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves itemsBean and issue null.
            itemsBean = (ExchangeListData.ItemsBean) intent.getSerializableExtra(BUNDLE_DATA);
            if (itemsBean != null) {
                issue = itemsBean.getIssue();
            }
        }
    }

    /**
     * Called from the layout through the binding's activity variable set in setDataBinding.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The button stays disabled until onCheckPhoneSuccess or onCheckPhoneFailure turns
                // it back on, so repeated taps cannot start overlapping checks.
                mBinding.tvConfirm.setEnabled(false);
                checkPhone();
                break;
            case R.id.ll_address:
                //地址选择页面
                SelectAddressActivity.launch(ConfirmExchangeActivity.this, 1000, 0);
                break;
            case R.id.ll_add_address:
                AddEditAddressActivity.launch(ConfirmExchangeActivity.this, null, 0);
                break;
            case R.id.ll_exchange_know:
                CommonH5Activity.launch(this, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result without an Intent reloads the whole detail, which also refreshes the default
        // address block.
        if (data != null) {
            switch (requestCode) {
                case 1000:
                    // The picker returns the chosen address under the extra key address.
                    AddressData.ItemsBean itemsBean = (AddressData.ItemsBean) data.getSerializableExtra("address");
                    if (itemsBean != null) {
                        String name = itemsBean.getCname();
                        String province = itemsBean.getProvince();
                        String city = itemsBean.getCity();
                        String town = itemsBean.getTown();
                        String country = itemsBean.getCountry();
                        String address = itemsBean.getAddress();
                        String phone = itemsBean.getTel();
                        // Stored as text so it can be sent as a string in the status 0 branch.
                        addressId = itemsBean.getId() + "";
                        mBinding.tvName.setText("收货人:" + name);
                        mBinding.tvPhone.setText(phone);
                        // The parts are joined in the order province, city, country, town, street
                        // address, the same order as in onConfrimExchangeSuccess.
                        mBinding.tvAddress.setText("收货地址:" + province + city + country + town + address);
                    }
                    break;

                default:
                    break;
            }
        } else {
            getExchangeDetail();
        }
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_exchange);
        mBinding.setActivity(this);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("确认抽奖");
    }

    @Override
    public void onConfrimExchangeSuccess(ConfirmExchangeData obj) {
        // Each list is read only at index 0; a null or empty list leaves its fields and views
        // unchanged.
        List<ConfirmExchangeData.Items1Bean> items1 = obj.getItems1();
        List<ConfirmExchangeData.Items2Bean> items2 = obj.getItems2();
        List<ConfirmExchangeData.Items3Bean> items3 = obj.getItems3();
        if (items3 != null && items3.size() > 0) {
            ConfirmExchangeData.Items3Bean items3Bean = items3.get(0);
            mobileNo = items3Bean.getMobileNo();
        }
        if (items1 != null && items1.size() > 0) {
            ConfirmExchangeData.Items1Bean items1Bean = items1.get(0);
            String name = items1Bean.getTradename();
            long price = items1Bean.getGoldeggs();
            originalgoldeggs = items1Bean.getOriginalgoldeggs();
            vipgoldeggs = items1Bean.getVipgoldeggs();
            imgpath = items1Bean.getImgpath();
            descript = items1Bean.getDescript();
            String url = items1Bean.getImgurl();
            // The same default image is shown while loading, for a null URL and when loading
            // fails.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_good_default).fallback(R.mipmap.img_good_default).error(R.mipmap.img_good_default);
            // Loading uses the application context rather than the activity.
            Glide.with(getApplicationContext()).load(url).apply(options).into(mBinding.ivProduct);
            mBinding.tvProduct.setText(name);
            mBinding.tvPrice.setText(StringUtils.formatNum(price));

        }
        if (items2 != null && items2.size() > 0) {
            ConfirmExchangeData.Items2Bean items2Bean = items2.get(0);
            String name = items2Bean.getCname();
            String phone = items2Bean.getTel();
            String province = items2Bean.getProvince();
            String city = items2Bean.getCity();
            String country = items2Bean.getCountry();
            String town = items2Bean.getTown();
            String address = items2Bean.getAddress();
            addressId = items2Bean.getAid();
            // With a default address, the address block shows and the add-address entry is hidden;
            // without one it is the other way round, so the user can add an address.
            mBinding.llAddress.setVisibility(View.VISIBLE);
            mBinding.llAddAddress.setVisibility(View.GONE);
            mBinding.tvName.setText("收货人:" + name);
            mBinding.tvPhone.setText(phone);
            mBinding.tvAddress.setText("收货地址:" + province + city + country + town + address);
        } else {
            mBinding.llAddress.setVisibility(View.GONE);
            mBinding.llAddAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfirmExchangeFailure(String msg) {
        // A failure is only logged, and the screen keeps its current content.
        LogUtils.i(msg);
    }

    @Override
    public void onCheckPhoneSuccess(CheckPhoneData obj) {
        // Turned back on before any branch, so the user can retry after being sent to another
        // screen or shown a message.
        mBinding.tvConfirm.setEnabled(true);
        int responseStatus = obj.getResponseStatus();
        String responseMsg = obj.getResponseMsg();
        switch (responseStatus) {
            /**
             * responseStatus=0 表示需要到核实页面
             * 1表示需要绑定手机号
             * 2需要先设置收货地址
             * 3包含responseMsg不能继续抽奖
             */

            case 0:
                // The remark is read when the answer arrives, so the text typed before confirming
                // is passed on.
                String remark = mBinding.etRemarks.getText().toString();
                //跳转到核实号码页面
                if (!TextUtils.isEmpty(mobileNo)) {
                    // Passes on the values gathered from the detail response, the chosen address
                    // id and the remark.
                    MobileVerificationActivity.launch(ConfirmExchangeActivity.this, mobileNo, issue, addressId + "", originalgoldeggs, vipgoldeggs, imgpath, descript, remark, 0);
                } else {
                    ToastUtils.toastShortShow(this, "绑定手机号异常");
                }
                break;
            case 1:
                //跳转到绑定手机号
                MobileBindingActivity.launch(ConfirmExchangeActivity.this, 0, "");
                break;
            case 2:
                //跳转到添加地址页面
                AddEditAddressActivity.launch(ConfirmExchangeActivity.this, null, 0);
                break;
            // Statuses 3 and 4 both just show the server message.
            case 3:
                //包含responseMsg不能继续抽奖
                ToastUtils.toastShortShow(this, responseMsg);
                break;
            case 4:
                ToastUtils.toastShortShow(this, responseMsg);
                break;
            case 5:
                //跳转到实名认证页面
                IdentityAuthenticationActivity.launch(ConfirmExchangeActivity.this, 0);
                break;
            case 6:
                RegisterActivity.launch(ConfirmExchangeActivity.this);
                break;
            // Any other status does nothing beyond re-enabling the button.
            default:
                break;
        }
    }

    @Override
    public void onCheckPhoneFailure(String msg) {
        // Shows the error and re-enables confirm so the user can try again.
        ToastUtils.toastShortShow(this, msg);
        mBinding.tvConfirm.setEnabled(true);
    }
}
