/*
 * Shows one exchange item passed in as a serializable extra and lets the user start redeeming it.
 * On create it reads the item's issue, requests the detail through the presenter, and loads a
 * description page for that issue into a WebView. The detail callback fills the banner, name and
 * price, and picks between a struck-through reference price and a remaining-count line based on
 * the VIP level. The redeem button posts an eligibility check directly through
 * OkHttpClientManager, and the returned status decides which screen opens next. The button stays
 * disabled until that check answers.
 */
package com.lorsario.android.change.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.data.CheckPhoneData;
import com.lorsario.android.change.data.ExchangeListData;
import com.lorsario.android.change.data.ProductDetailData;
import com.lorsario.android.change.mvp.ChangeContract;
import com.lorsario.android.change.mvp.ChangePresenter;
import com.lorsario.android.databinding.ActivityProductDetailBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.activity.RegisterActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * 换货大厅--商品详情
 */
public class ProductDetailActivity extends BaseActivity implements ChangeContract.ProductDetailView {
    private ActivityProductDetailBinding mBinding;
    private ChangePresenter changePresenter;

    /**
     * Key shared by launch and getBundleData for the serialized item.
     */
    private static String BUNDLE_DATA = "data";
    private long userid = 0;
    private String token = "";
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    /**
     * Comes from the launched item and is used by the detail request, the web page URL and the
     * eligibility check; if no item arrived it stays null and is concatenated as the text "null".
     */
    private String issue;
    private Banner banner;
    /**
     * These views are looked up with findViewById in initView rather than through mBinding.
     */
    private TextView tv_name;
    private TextView tv_price;
    private TextView tv_price_vip;
    private TextView tv_num_exchange;
    private ExchangeListData.ItemsBean itemsBean;
    /**
     * Each detail success appends one image URL here before the banner adapter is rebuilt.
     */
    private List<String> bannerList = new ArrayList<>();
    /**
     * Shown and hidden opposite to the struck-through VIP price.
     */
    private View view;

    //跳转到当前界面
    public static void launch(Activity activity, ExchangeListData.ItemsBean itemsBean) {
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra(BUNDLE_DATA, itemsBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
        // getExchangeDetail needs both issue and the presenter, so getBundleData and
        // initRequestData must run before it.
        initView();
        getBundleData();
        initToolbar();
        initRequestData();
        getExchangeDetail();
        setWebView();
    }

    private void initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void initView() {
        banner = findViewById(R.id.banner);
        tv_name = findViewById(R.id.tv_name);
        tv_price = findViewById(R.id.tv_price);
        tv_num_exchange = findViewById(R.id.tv_num_exchange);
        tv_price_vip = findViewById(R.id.tv_vip_price);
        view = findViewById(R.id.view);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The cast relies on launch storing an ExchangeListData.ItemsBean under this key.
            itemsBean = (ExchangeListData.ItemsBean) intent.getSerializableExtra(BUNDLE_DATA);
            if (itemsBean != null) {
                issue = itemsBean.getIssue();
            }
        }
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("商品详情");
    }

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
     * Recomputes time and the keycode for the detail endpoint; the result returns in
     * onGetExchangeDetailSuccess or onGetExchangeDetailFailure.
     */
    private void getExchangeDetail() {
        time = System.currentTimeMillis();
        //keycode=来源+设备ID+用户ID+access token+unix时间戳+URL+密钥 ，再用MD5加密
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_TradeDetail.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        changePresenter.getProductDetail(userid, token, time, md5KeyCoode, issue);
    }

    private void setWebView() {
        WebView webView = findViewById(R.id.webView);
        WebSettings mWebSettings = webView.getSettings();
        //设置默认缩放大小
        mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        //启用支持javascript
        mWebSettings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        mWebSettings.setDomStorageEnabled(true);
        //自适应屏幕
        mWebSettings.setUseWideViewPort(true);
        // Together with the wide viewport this fits the page width to the screen.
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The page is chosen only by the issue query parameter appended to BASE_URL.
        webView.loadUrl(ProjectConfig.BASE_URL + "/Pages/ChangeTrade/TradeDescription.aspx?issue=" + issue);
        LogUtils.i(ProjectConfig.BASE_URL + "/Pages/ChangeTrade/TradeDescription.aspx?issue=" + issue);
        webView.setWebChromeClient(new WebChromeClient());

        // Each override calls super first, so default handling is kept and the extra code only
        // logs.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i("onPageStarted:", "onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i("onPageFinished:", "onPageFinished");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.i("onReceivedError:", "onReceivedError");
            }
        });

    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Blocks repeated taps while the check is in flight; both onSuccess and onError
                // re-enable it.
                mBinding.tvConfirm.setEnabled(false);
                //立即兑换
                checkPhone();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the same userid, token, timestamp and keycode set that the presenter calls use, but
     * posts directly instead of going through ChangePresenter.
     */
    private void checkPhone() {
        //keycode=来源+设备ID+用户ID+access token+unix时间戳+URL+密钥 ，再用MD5加密
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_TradeComfirm.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> map = new HashMap<>();
        // Every value is turned into a string by concatenation, so a null token or issue is sent
        // as "null".
        map.put("userid", "" + userid);
        map.put("token", "" + token);
        map.put("unix", "" + time);
        map.put("keycode", "" + md5KeyCoode);
        map.put("issue", "" + issue);

        OkHttpClientManager clientManager = OkHttpClientManager.getInstance(getApplicationContext());
        // The posted path must match the path hashed into the keycode above.
        clientManager.doPost("/IFS/ChangeTrade/Change_TradeComfirm.ashx", map, new OkHttpCallback<CheckPhoneData>() {

            @Override
            public void onSuccess(Response response, CheckPhoneData data, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + data);
                mBinding.tvConfirm.setEnabled(true);
                int responseStatus = data.getResponseStatus();
                String responseMsg = data.getResponseMsg();
                // Status 1 opens phone binding, 2 opens address entry, 3 and 4 show the server
                // message, 5 opens identity authentication, 6 opens registration, and any other
                // value, 0 for example, goes on to ConfirmExchangeActivity with the original item.
                if (1 == responseStatus) {
                    //手机号绑定
                    MobileBindingActivity.launch(ProductDetailActivity.this, 0, "");
                } else if (2 == responseStatus) {
                    //(请设置收件地址)
                    AddEditAddressActivity.launch(ProductDetailActivity.this, null, 0);
                } else if (3 == responseStatus || 4 == responseStatus) {
                    ToastUtils.toastShortShow(ProductDetailActivity.this, responseMsg);
                } else if (5 == responseStatus) {
                    //身份认证
                    IdentityAuthenticationActivity.launch(ProductDetailActivity.this, 0);
                } else if (6 == responseStatus) {
                    RegisterActivity.launch(ProductDetailActivity.this);
                } else {
                    //通过
                    ConfirmExchangeActivity.launch(ProductDetailActivity.this, itemsBean);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                mBinding.tvConfirm.setEnabled(true);
                ToastUtils.toastShortShow(ProductDetailActivity.this, errorMsg);
            }
        });
    }


    @Override
    public void onGetExchangeDetailSuccess(ProductDetailData data) {
        // Only the first item is used; an empty or null list leaves the screen unchanged.
        List<ProductDetailData.ItemsBean> items = data.getItems();
        if (items != null && items.size() > 0) {
            ProductDetailData.ItemsBean itemsBean = items.get(0);
            itemsBean.getImgpath();
            String tradename = itemsBean.getTradename();
            long goldeggs = itemsBean.getGoldeggs();
            itemsBean.getVipgoldeggs();
            itemsBean.getCountchange();
            String imageurl = itemsBean.getImgurl();
            itemsBean.getIstj();
            itemsBean.getYjgoldeggs();
            String viplevel = itemsBean.getViplevel();
            String ygoldeggs = itemsBean.getYgoldeggs();
            String isnewtip = itemsBean.getIsnewtip();


            // The banner receives the single image URL from the detail response.
            bannerList.add(imageurl);
            initBanner();
            // A non-empty isnewtip takes precedence over the computed remaining count.
            if (!TextUtils.isEmpty(isnewtip)) {
                tv_num_exchange.setText(isnewtip);
            } else {
                String fnum = itemsBean.getFnum();
                String counttoday = itemsBean.getCounttoday();
                try {
                    // For fnum "20" and counttoday "5" the text becomes "今日剩余数量:15"; a negative
                    // result leaves the text unchanged, and a null or non-numeric value throws
                    // NumberFormatException, which is caught with the text unchanged.
                    long l = Long.valueOf(fnum) - Long.valueOf(counttoday);
                    if ((Long.valueOf(fnum) - Long.valueOf(counttoday)) >= 0) {
                        tv_num_exchange.setText("今日剩余数量:" + l);
                    }
                } catch (Exception e) {

                }
            }
            tv_name.setText(tradename);
            // Formatted through StringUtils.formatNum before display.
            tv_price.setText(StringUtils.formatNum(goldeggs));//金币
            //VIP等级为10或为空时隐藏划线原价，其余等级显示划线原价
            if (!TextUtils.isEmpty(viplevel)) {
                // Level "10" or an empty level also shows the divider and the remaining count;
                // every other level hides both while the struck-through price is visible.
                if ("10".equals(viplevel)) {
                    tv_price_vip.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    tv_num_exchange.setVisibility(View.VISIBLE);
                } else {
                    tv_price_vip.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                    tv_num_exchange.setVisibility(View.GONE);
                    SpannableString spannableString = new SpannableString(StringUtils.formatNum(ygoldeggs));
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    // The strikethrough spans the whole formatted reference price.
                    spannableString.setSpan(strikethroughSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_price_vip.setText(spannableString);
                }
            } else {
                tv_price_vip.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                tv_num_exchange.setVisibility(View.VISIBLE);
            }

        }
    }

    private void initBanner() {
        // The lifecycle observer ties the banner's behavior to this activity's lifecycle, and the
        // circle indicator marks the current page.
        banner.setAdapter(new BannerImageAdapter<String>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                GlideUtils.loadUrl(data, holder.imageView, 0, 0, 0, 8);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));

    }

    @Override
    public void onGetExchangeDetailFailure(String msg) {
        // Failure only shows the message, so the price and name fields keep their layout defaults.
        ToastUtils.toastShortShow(this, msg);
    }

}
