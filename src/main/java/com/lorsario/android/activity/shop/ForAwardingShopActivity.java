/*
 * Shows a form where the user enters the account or mobile number that an exchanged prize is
 * delivered to, then submits it to the recharge-trade endpoint. Callers start it through launch
 * with a prize item and a type: 0 for an account number, 1 for a mobile number. onCreate binds the
 * layout, reads those extras and adapts the form to the type. For type 1 it also loads the user's
 * saved phone numbers into a drop-down. Pressing confirm validates the input and asks in a dialog;
 * only the dialog's left button sends the request. Each request computes its own timestamp and MD5
 * key code, and a successful submission closes the screen.
 */
package com.lorsario.android.activity.shop;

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
import com.lorsario.android.databinding.ActivityForAwardingShopBinding;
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

public class ForAwardingShopActivity extends BaseActivity implements MyCenterContract.ForAwardingView {

    private ActivityForAwardingShopBinding mBinding;
    private MyCenterPresenter myCenterPresenter;
    private static final String BUNDLE_DATA = "data";
    private static final String BUNDLE_TYPE = "type";
    private static final String BUNDLE_NUMBER = "number";

    private String descript;//奖品名称
    private MyExchangeData.ItemsBean itemsBean;
    /**
     * 0 selects the account-number form and 1 the mobile-number form; the value comes from the
     * type extra and defaults to 0.
     */
    private int type;//是否为话费
    /**
     * This is the prize item's cid, sent unchanged as the cid parameter on submit.
     */
    private String cid;

    /**
     * These stay 0 and "" when no login data is present, and requests are still sent with those
     * values.
     */
    private long userid = 0;
    private String token = "";
    /**
     * The timestamp is overwritten right before each request, so that request's unix and keycode
     * are built from the same value.
     */
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    /**
     * This stays null until the phone list arrives with at least one entry; rl_phone clicks are
     * ignored before then.
     */
    private PhoneSpinerPopWindow mSpinerPopWindow;


    /**
     * Starts the screen for a result with request code 1000. The bean is read back with
     * getSerializableExtra, so it travels as a Serializable.
     */
    public static void launch(Activity activity, MyExchangeData.ItemsBean bean, int type) {
        Intent intent = new Intent(activity, ForAwardingShopActivity.class);
        intent.putExtra(BUNDLE_TYPE, type);
        intent.putExtra(BUNDLE_DATA, bean);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the binding must exist before toolbar and view setup, and the extras
        // must be read before initView uses type and descript.
        super.onCreate(savedInstanceState);
        setDataBinding();
        initToolbar();
        getBundleData();
        initView();
        initRequestData();
        initTwinkLingRefresh();
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_for_awarding_shop);
        // Gives the bound layout a reference to this activity.
        mBinding.setActivity(this);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("领取奖品");
    }

    private void getBundleData() {
        Intent mIntent = getIntent();
        if (mIntent != null) {
            type = mIntent.getIntExtra(BUNDLE_TYPE, 0);
            // Precondition: the intent must carry a non-null item under "data", because descript
            // and cid are read from it immediately.
            itemsBean = (MyExchangeData.ItemsBean) mIntent.getSerializableExtra(BUNDLE_DATA);
            descript = itemsBean.getDescript();
            cid = itemsBean.getCid();
        }
    }

    private void initView() {
        // Types other than 0 and 1 leave the layout's default texts and visibility untouched.
        switch (type) {
            case 0:
                mBinding.tvTitle.setText("您正在领取" + descript + "，请填写充值QQ号");
                mBinding.tvDes.setVisibility(View.GONE);
                mBinding.etPhone.setHint("请输入充值QQ号");
                // The saved-phone selector is hidden for account numbers.
                mBinding.rlPhone.setVisibility(View.GONE);
                break;
            case 1:
                mBinding.tvTitle.setText("您正在领取" + descript + "，请填写充值手机号");
                mBinding.tvDes.setVisibility(View.VISIBLE);
                mBinding.etPhone.setHint("请输入充值手机号");
                mBinding.rlPhone.setVisibility(View.VISIBLE);
                // This runs before initRequestData, so getPhoneList loads the login data itself
                // instead of relying on the fields.
                getPhoneList();
                break;
        }
    }

    private void initRequestData() {
        // Missing login data keeps userid at 0 and token at "".
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        myCenterPresenter = new MyCenterPresenter(this, getApplicationContext());
    }

    private void initTwinkLingRefresh() {
        TopRefreshView mTopRefreshView = new TopRefreshView(this);
        mTopRefreshView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(mTopRefreshView);

        BottomRefreshView mBottomRefreshView = new BottomRefreshView(this);
        mBottomRefreshView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(mBottomRefreshView);

        // Both pull gestures are disabled, so the listener below never fires unless they are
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

    /**
     * Handles the confirm button and the saved-phone row.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                String number = mBinding.etPhone.getText().toString();
                // Empty input shows a type-specific prompt and stops; for any other type it
                // returns without a message.
                if (TextUtils.isEmpty(number)) {
                    switch (type) {
                        case 0:
                            ToastUtils.toastShortShow(this, "请输入QQ号");
                            break;
                        case 1:
                            ToastUtils.toastShortShow(this, "请输入手机号");
                            break;
                    }
                    return;
                } else {
                    // Only the length is checked for mobile numbers, e.g. "13800000000" (11
                    // characters) passes and "1380000000" (10) is rejected. Digits are not
                    // checked, and account numbers have no length rule.
                    if (type == 1 && number.length() != 11) {
                        ToastUtils.toastShortShow(this, "手机号格式不正确");
                        return;
                    }
                }
                String titleStr = "";
                // Maps the screen type to the issueType sent to the server: 0 becomes "1" and 1
                // becomes "2". Any other type falls back to "1" with an empty dialog title.
                String tyeStr = "1";
                switch (type) {
                    case 0:
                        titleStr = "确定为" + number + "充值" + descript + "？请仔细核对充值QQ号";
                        tyeStr = "1";
                        break;
                    case 1:
                        titleStr = "确定为" + number + "充值" + descript + "？请仔细核对充值手机号";
                        tyeStr = "2";
                        break;
                }
                // A copy is made into an effectively final local so the anonymous dialog callback
                // can capture it; number is already effectively final.
                String finalTyeStr = tyeStr;
                DialogUtils.customDiolag(this, titleStr, new DialogUtils.Lucky28DialogCallBack() {
                    @Override
                    public void rightClick() {

                    }

                    @Override
                    public void leftClick() {
                        confrim(finalTyeStr, number, cid);
                    }
                });
                break;
            case R.id.rl_phone:
                // There is nothing to show until the phone list has arrived.
                if (mSpinerPopWindow == null) {
                    break;
                }
                // The popup width is matched to viewPhone before the popup is shown below it.
                mSpinerPopWindow.setWidth(mBinding.viewPhone.getWidth());
                mSpinerPopWindow.showAsDropDown(mBinding.viewPhone);
                break;
        }
    }

    /**
     * The type parameter shadows the field and holds the issueType string "1" or "2", not the int
     * screen type.
     */
    private void confrim(String type, String number, String cid) {

        time = System.currentTimeMillis();
        // The key code input is, in fixed order: app source, device id, user id, token, timestamp,
        // the request path after subStringUrl, and the app key. The path used here must equal the
        // one posted below.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/GoldMoneyMall/MyMall_RechargeTrade.ashx")
                + ProjectConfig.APP_KEY;

        // Only the MD5 hash is sent, as keycode; the plain concatenation stays local.
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid + "");
        map.put("token", token + "");
        map.put("unix", time + "");
        map.put("keycode", md5KeyCoode + "");
        map.put("issueType", type + "");
        map.put("number", number + "");
        map.put("cid", cid + "");
        OkHttpClientManager
                .getInstance(this)
                .doPost("/IFS/MyAccount/GoldMoneyMall/MyMall_RechargeTrade.ashx", map, new OkHttpCallback<Object>() {

                    @Override
                    public void onSuccess(Response response, Object obj, String message) {
                        LogUtils.i("onSuccess:", "onSuccess" + obj);
                        // The screen finishes first, and then the toast is shown with this
                        // activity as its context.
                        finish();
                        ToastUtils.toastShortShow(ForAwardingShopActivity.this, "领取成功");

                    }

                    @Override
                    public void onError(Response response, String errorMsg) {
                        LogUtils.i("onError:", errorMsg);
                        // The server's error message is shown unchanged, and the screen stays open
                        // for another try.
                        ToastUtils.toastShortShow(ForAwardingShopActivity.this, errorMsg);

                    }

                });
    }


    private void getPhoneList() {
        // Login data is read here because this method runs from initView, before initRequestData
        // has filled the fields.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        // Uses the same key-code recipe as confrim, but with the phone-list path.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/GoldMoneyMall/MyMall_MyPhoneList.ashx")
                + ProjectConfig.APP_KEY;

        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid + "");
        map.put("token", token + "");
        map.put("unix", time + "");
        map.put("keycode", md5KeyCoode + "");
        OkHttpClientManager
                .getInstance(this)
                .doPost("/IFS/MyAccount/GoldMoneyMall/MyMall_MyPhoneList.ashx", map, new OkHttpCallback<ShopPhoneList>() {

                    @Override
                    public void onSuccess(Response response, ShopPhoneList obj, String message) {
                        LogUtils.i("onSuccess:", "onSuccess" + obj);
                        if (obj != null) {
                            // A list of two entries becomes two phone strings in the same order,
                            // and the row is shown; a null or empty list hides the row.
                            List<ShopPhoneList.ListBean> list = obj.getList();
                            if (list != null && list.size() > 0) {
                                mBinding.rlPhone.setVisibility(View.VISIBLE);
                                ArrayList<String> phoneList = new ArrayList<>();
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
                        // On error the row is hidden, so the number has to be typed by hand.
                        mBinding.rlPhone.setVisibility(View.GONE);
                    }

                });
    }


    @Override
    public void onSuccess(Object obj) {
        ToastUtils.toastLongShow(this, "领取成功");
        finish();
    }

    @Override
    public void onFailure(String msg) {
        // This failure callback shows the message and keeps the screen open.
        ToastUtils.toastShortShow(this, msg);
    }


    /**
     * Each call builds a new adapter and popup, replacing the one previously held in
     * mSpinerPopWindow.
     */
    public void showSpiner(final List<String> phoneList) {
        PhoneSpinerAdapter mAdapter = new PhoneSpinerAdapter(this);
        mAdapter.refreshData(phoneList, 0);
        mSpinerPopWindow = new PhoneSpinerPopWindow(this);
        mSpinerPopWindow.setAdatper(mAdapter);
        mSpinerPopWindow.setItemListener(new PhoneSpinerAdapter.IOnItemSelectListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes phoneList, the same list handed to the adapter, so positions line
                // up. Empty entries are ignored, and the cursor moves to the end of the filled
                // text.
                String phone = phoneList.get(pos);
                if (!TextUtils.isEmpty(phone)) {
                    mBinding.etPhone.setText(phone);
                    mBinding.etPhone.setSelection(phone.length());
                }
            }

            @Override
            public void onItemClick(int pos, int itemPostion, int type) {

            }
        });
    }

}
