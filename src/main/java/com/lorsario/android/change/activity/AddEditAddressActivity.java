/*
 * Lets the user add a new delivery address or edit an existing one. An optional ItemsBean passed
 * in the intent fills the form and supplies the address id and region codes, and a type of 0
 * selects the add title. Tapping the address field builds three parallel province, city and area
 * lists from a cached address list and shows a three-level picker, and the picker's selection
 * overwrites the three region codes. Save reads the form, parses the codes into ints, builds an
 * MD5 request key from the login data and the current time, and passes everything to
 * ChangePresenter, which answers through the success or failure callback.
 */
package com.lorsario.android.change.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.data.AddressData;
import com.lorsario.android.change.mvp.ChangeContract;
import com.lorsario.android.change.mvp.ChangePresenter;
import com.lorsario.android.databinding.ActivityAddEditAddressBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.AddressListData;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;

import java.util.ArrayList;
import java.util.List;

public class AddEditAddressActivity extends BaseActivity implements ChangeContract.AddEditAddressView {
    private ActivityAddEditAddressBinding mBinding;
    private final static String BUNDLE_ADDRESS = "bundle_address";
    private final static String BUNDLE_TITLE = "bundle_title";

    private ChangePresenter changePresenter;
    private int type;
    private AddressData.ItemsBean addressd;
    /**
     * Region codes are held as strings because they come either from the prefilled address or from
     * the picker's codes. "0" is the fallback when nothing was chosen, and save() parses each one
     * with Integer.valueOf.
     */
    private String provinceCode = "0";//省
    private String cityCode = "0";//市
    private String areaCode = "0";//县/区
    private String keyCode;
    private String md5KeyCoode;
    private long time;
    /**
     * userid and token keep these defaults when initRequestData finds no login data; otherwise
     * they are copied from it.
     */
    private long userid = 0;
    private String token = "";
    /**
     * Sent as aid. It stays 0 when no address was passed in, which is the value a new address is
     * saved with.
     */
    private int id = 0;


    /**
     * Parallel picker sources: options1ItemsNew.get(i) is a province, options2ItemsNew.get(i)
     * holds its cities, and options3ItemsNew.get(i).get(c) holds the areas of city c. They stay
     * null until initJsonData finds cached data.
     */
    private ArrayList<AddressListData.AddressBean> options1ItemsNew;
    private ArrayList<ArrayList<AddressListData.AddressBean.CityBean>> options2ItemsNew;
    private ArrayList<ArrayList<ArrayList<AddressListData.AddressBean.CityBean.AreaBean>>> options3ItemsNew;


    public static void launch(Activity activity, AddressData.ItemsBean addressd, int type) {
        Intent intent = new Intent(activity, AddEditAddressActivity.class);
        intent.putExtra(BUNDLE_ADDRESS, addressd);
        intent.putExtra(BUNDLE_TITLE, type);
        activity.startActivity(intent);
    }

    /**
     * Same extras as the other launch, but started for a result, so the caller's onActivityResult
     * runs when this screen finishes.
     */
    public static void launch(Activity activity, AddressData.ItemsBean addressd, int type, int requestCode) {
        Intent intent = new Intent(activity, AddEditAddressActivity.class);
        intent.putExtra(BUNDLE_ADDRESS, addressd);
        intent.putExtra(BUNDLE_TITLE, type);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because every later step uses mBinding. getBundleData must run
        // before initToolbar and setDefaultData, since both read type or addressd.
        setDataBinding();
        getBundleData();
        initToolbar();
        initTwinkLingRefresh();
        setDefaultData();
        // The presenter is created here, so save() only works once onCreate has finished.
        initRequestData();


    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_address);
        mBinding.setActivity(this);

        initImmersionBar("#ffffff", true, R.id.top_view);
    }


    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            // addressd is null in the add flow, and type falls back to 0, which gives the add
            // title.
            addressd = (AddressData.ItemsBean) intent.getSerializableExtra(BUNDLE_ADDRESS);
            type = intent.getIntExtra(BUNDLE_TITLE, 0);
        }
    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);//设置返回键图标

        // Only type 0 shows the add title; any other value shows the edit title.
        if (type == 0) {
            mBinding.bar.tvTitle.setText("添加收货地址");//设置标题
        } else {
            mBinding.bar.tvTitle.setText("编辑收货地址");//设置标题
        }
        mBinding.bar.tvRight.setText("保存");
        // The keyboard is hidden before saving so it doesn't stay over the screen while the
        // request runs.
        mBinding.bar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard(AddEditAddressActivity.this);
                save();
            }
        });

        mBinding.bar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard(AddEditAddressActivity.this);
                finish();
            }
        });
    }

    /**
     * 初始化TwinkLingRefresh
     */
    private void initTwinkLingRefresh() {
        final TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);

        final BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(loadingView);

        // Both pull directions are disabled, so the refresh and load-more callbacks below only
        // log.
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

    private void setDefaultData() {
        // Runs only in the edit flow; without an address the fields stay empty and the codes stay
        // "0".
        if (addressd != null) {
            id = addressd.getId();
            String name = addressd.getCname();
            String phone = addressd.getTel();
            final String province = addressd.getProvince();
            String city = addressd.getCity();
            String country = addressd.getCountry();
            String town = addressd.getTown();
            final String address = addressd.getAddress();
            String pcode = addressd.getPcode();
            int isDefault = addressd.getIsdefault();

            // Each code is turned into a string by concatenation, for example 5 becomes "5", so it
            // matches what the picker writes later.
            provinceCode = addressd.getProvincecode() + "";
            cityCode = addressd.getCitycode() + "";
            areaCode = addressd.getCountrycode() + "";

            mBinding.etName.setText(name);
            mBinding.etPhone.setText(phone);
            // The four region names are joined with no separator, the same way the picker writes
            // its selection.
            mBinding.tvAddress.setText(province + city + country + town);
            mBinding.etAddressDetail.setText(address);
            // The email field shows pcode, and save() sends that field's text back as pcode.
            mBinding.etEmail.setText(pcode);
            // The checkbox is ticked only when isdefault is exactly 1.
            mBinding.ivDefaultAddress.setChecked(1 == isDefault);
        }
    }


    /**
     * 初始化请求数据的参数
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


    private void save() {
        String name = mBinding.etName.getText().toString();
        String phone = mBinding.etPhone.getText().toString();

        String email = mBinding.etEmail.getText().toString();
        String address = mBinding.etAddressDetail.getText().toString();
        // The default flag is sent as the string "1" when ticked and "0" otherwise.
        String isDefault = "0";
        boolean isChecked = mBinding.ivDefaultAddress.isChecked();
        if (isChecked) {
            isDefault = "1";
        }


        //省码
        if (TextUtils.isEmpty(provinceCode)) {
            provinceCode = "0";
        }

        //市码
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = "0";
        }

        //县/区码
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = "0";
        }


        // An empty code can come from the placeholder area that initJsonData adds for a city with
        // no areas; the checks above turn it into "0" before parsing. The town code is always sent
        // as 0, and the id is sent as a string.
        getExchangeDetail(id + "", name, phone, email
                , address, Integer.valueOf(provinceCode), Integer.valueOf(cityCode)
                , Integer.valueOf(areaCode), 0, isDefault);

    }


    /**
     * 关闭键盘
     */
    public void closeKeyboard(Context context) {
        // The phone field's window token identifies this activity's window, so the keyboard is
        // hidden no matter which field has focus.
        InputMethodManager m = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        m.hideSoftInputFromWindow(mBinding.etPhone.getWindowToken(), 0); //强制隐藏键盘
    }


    /**
     * 保存地址(新增或编辑)
     */
    private void getExchangeDetail(String aid, String cname,
                                   String tel, String pcode,
                                   String address, int provinceCode,
                                   int cityCode, int countryCode,
                                   int townCode, String isdefault) {


        // A fresh timestamp is taken for each save, so the key and the time sent with it describe
        // the same request.
        time = System.currentTimeMillis();
        // The key concatenates the app identifier, device id, user id, token, timestamp, a
        // fragment of the endpoint path and the app key. The presenter receives the same userid,
        // token and time, together with the MD5 of this string.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_SaveMailInfo.ashx")
                + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        changePresenter.saveUpdateAddress(userid, token, time, md5KeyCoode, aid, cname, tel, pcode, address, provinceCode, cityCode, countryCode, townCode, isdefault);
    }


    /**
     * Bound through the layout via setActivity(this); it dispatches on the id of the clicked view.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_cb:
                boolean cb = mBinding.ivDefaultAddress.isChecked();
                // The row click flips the checkbox, so tapping anywhere on the row toggles the
                // default flag.
                mBinding.ivDefaultAddress.setChecked(!cb);
                break;

            case R.id.tv_address:
                closeKeyboard(this);
                // The lists are rebuilt from the cache on every tap. If the cache is null or empty
                // they keep their earlier contents, or stay null, and then the picker is not
                // shown.
                initJsonData();
                if (options1ItemsNew != null && options2ItemsNew != null && options3ItemsNew != null) {
                    ShowPickerView();
                }

                break;
        }
    }




    /**
     * 加载3级联动
     */
    private void initJsonData() {
        //从本地缓存读取地址数据
        List<AddressListData.AddressBean> addressList = (List<AddressListData.AddressBean>) SPUtil.getObjectFromShare("address");
        // Empty or missing cache returns before the lists are replaced, leaving any earlier lists
        // intact.
        if (addressList == null) {
            return;
        }
        if (addressList.size() == 0) {
            return;
        }
        LogUtils.i(addressList.size() + "..");

        options1ItemsNew = new ArrayList<>();
        options2ItemsNew = new ArrayList<>();
        options3ItemsNew = new ArrayList<>();

        options1ItemsNew.addAll(addressList);

        //遍历省--1级
        for (int i = 0; i < options1ItemsNew.size(); i++) {
            // One city list and one per-city area list are built for each province, keeping all
            // three lists aligned by index.
            ArrayList<AddressListData.AddressBean.CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressListData.AddressBean.CityBean.AreaBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            //遍历市--2级
            for (int c = 0; c < options1ItemsNew.get(i).getCity().size(); c++) {
                AddressListData.AddressBean.CityBean cityBean = options1ItemsNew.get(i).getCity().get(c);
                CityList.add(cityBean);

                ArrayList<AddressListData.AddressBean.CityBean.AreaBean> City_AreaList = new ArrayList<>();
                //遍历县/区--3级
                if (options1ItemsNew.get(i).getCity().get(c).getArea().size() == 0) {
                    AddressListData.AddressBean.CityBean.AreaBean areaBean = new AddressListData.AddressBean.CityBean.AreaBean();
                    areaBean.setArea("");
                    areaBean.setCode("");

                    City_AreaList.add(areaBean);
                } else {
                    City_AreaList.addAll(options1ItemsNew.get(i).getCity().get(c).getArea());
                }

                Province_AreaList.add(City_AreaList);//添加该市的地区数据
            }

            //添加市数据
            options2ItemsNew.add(CityList);

            //添加县/区数据
            options3ItemsNew.add(Province_AreaList);
        }
    }


    /**
     * 弹出选择地址
     */
    private void ShowPickerView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                AddressListData.AddressBean provinceBean = options1ItemsNew.get(options1);//省
                // The three selected positions index the parallel lists built in initJsonData; for
                // example (2, 0, 3) means the fourth area of the first city of the third province.
                AddressListData.AddressBean.CityBean cityBean = options2ItemsNew.get(options1).get(options2);//市
                AddressListData.AddressBean.CityBean.AreaBean areaBean = options3ItemsNew.get(options1).get(options2).get(options3);//区

                // These assignments replace any codes taken from the prefilled address, so a save
                // after picking sends the new region.
                provinceCode = provinceBean.getProvince().getCode();
                cityCode = cityBean.getCode();
                areaCode = areaBean.getCode();

                // The label is built from the province name, city and area with no separator; a
                // placeholder area adds nothing.
                String tx = provinceBean.getProvince().getName() + cityBean.getCity() + areaBean.getArea();
                mBinding.tvAddress.setText(tx);

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.profit))
                .setSubmitColor(getResources().getColor(R.color.profit))
                .setOutSideCancelable(false) //点击外部不关闭
                .build();


        // The three lists must have the same shape as the one indexed in onOptionsSelect, or the
        // chosen positions will not match.
        pvOptions.setPicker(options1ItemsNew, options2ItemsNew, options3ItemsNew);//添加数据源
        pvOptions.show();
    }

    @Override
    public void onAddEditAddressSuccess(Object obj) {
        // On success the toast is shown and the screen closes. On failure it stays open with the
        // message, so the user can edit and save again.
        ToastUtils.toastShortShow(this, "保存成功");
        finish();
    }

    @Override
    public void onAddEditAddressFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }
}
