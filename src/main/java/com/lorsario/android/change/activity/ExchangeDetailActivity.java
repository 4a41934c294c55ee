/*
 * Shows the detail of one exchange item, loaded through ChangePresenter, with an HTML description
 * in a WebView. On confirm it posts straight to OkHttpClientManager to ask whether the user may go
 * on. The issue read from the launch Intent feeds both the requests and the WebView URL, so it
 * must be read first. The answer sends the user to binding, address, identity or registration
 * screens, shows the server message, or opens ConfirmExchangeActivity with the same list item.
 * Views found in initView are filled by onGetExchangeDetailSuccess, which also feeds the banner.
 */
package com.lorsario.android.change.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.lorsario.android.databinding.ActivityExchangeDetailBinding;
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

public class ExchangeDetailActivity extends BaseActivity implements ChangeContract.ExchangeDetailView {
    /**
     * Extra key written by launch and read by getBundleData.
     */
    private static String BUNDLE_DATA = "data";
    // 请求参数
    private long userid = 0;
    private String token = "";
    private ExchangeListData.ItemsBean itemsBean;
    /**
     * Issue of the launched item; used by the detail request, the eligibility check and the
     * description URL.
     */
    private String issue;
    /**
     * Refreshed before each request so the digest and the unix parameter match.
     */
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    private ChangePresenter changePresenter;
    private ActivityExchangeDetailBinding mBinding;
    /**
     * Banner image URLs; each successful detail response adds one URL and rebuilds the adapter
     * over the whole list.
     */
    private List<String> bannerList = new ArrayList<>();
    private Banner banner;
    private TextView tv_name;
    private TextView tv_price;
    private TextView tv_num_exchange;
    private TextView tv_vip_price;
    private TextView tvSubTitle;
    /**
     * Shown and hidden together with tv_num_exchange, always opposite to tv_vip_price.
     */
    private View view;

    /**
     * Starts the detail screen; the same item is later forwarded to ConfirmExchangeActivity.
     */
    public static void launch(Activity context, ExchangeListData.ItemsBean data) {
        Intent intent = new Intent(context, ExchangeDetailActivity.class);
        intent.putExtra(BUNDLE_DATA, data);
        context.startActivity(intent);
    }

    /**
     * getBundleData must run before getExchangeDetail and setWebView, because both use issue;
     * initView must run before the detail response writes into its views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_detail);
        initDataBinding();
        getBundleData();
        initView();
        initRequestData();
        initToolbar();
        getExchangeDetail();
        setWebView();
    }


    private void initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_detail);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    /**
     * 获取intent返回数据
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            itemsBean = (ExchangeListData.ItemsBean) intent.getSerializableExtra(BUNDLE_DATA);
            if (itemsBean != null) {
                issue = itemsBean.getIssue();
            }
        }
    }

    /**
     * These views are looked up by id, not through mBinding, so they must exist in the layout
     * bound in initDataBinding.
     */
    private void initView() {
        banner = findViewById(R.id.banner);
        tv_name = findViewById(R.id.tv_name);
        tv_price = findViewById(R.id.tv_price);
        tv_num_exchange = findViewById(R.id.tv_num_exchange);
        tv_vip_price = findViewById(R.id.tv_vip_price);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        view = findViewById(R.id.view);
    }


    /**
     * 初始化数据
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

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("商品详情");
    }

    /**
     * 获取兑换商品详情
     */
    private void getExchangeDetail() {
        time = System.currentTimeMillis();
        // Same digest order as the other requests, over the trade-detail path; the reply arrives
        // in onGetExchangeDetailSuccess or onGetExchangeDetailFailure.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) +userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_TradeDetail.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        changePresenter.getExchangeDetail(userid, token, time, md5KeyCoode, issue);
    }

    /**
     * Loads the description page for this issue, for example issue A1 gives BASE_URL followed by
     * /Pages/ChangeTrade/TradeDescription.aspx?issue=A1.
     */
    private void setWebView() {
        WebView webView = findViewById(R.id.webView);
        //修改web设置
        WebSettings mWebSettings = webView.getSettings();
        //页面放大比例
        mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        //支持javascript
        mWebSettings.setJavaScriptEnabled(true);
        //2、生效DomStorage
        mWebSettings.setDomStorageEnabled(true);
        //设置适应屏幕
        mWebSettings.setUseWideViewPort(true);
        // Together with the wide viewport, this scales the page out to fit the screen width.
        mWebSettings.setLoadWithOverviewMode(true);
        //自适应
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);


        //WebView加载web资源
        webView.loadUrl(ProjectConfig.BASE_URL + "/Pages/ChangeTrade/TradeDescription.aspx?issue=" + issue);
        LogUtils.i(ProjectConfig.BASE_URL + "/Pages/ChangeTrade/TradeDescription.aspx?issue=" + issue);
        // The clients are attached after loadUrl is called; their callbacks only log.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //开始加载网页时要做的工作
                Log.i("onPageStarted:", "onPageStarted");

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完成时要做的工作
                Log.i("onPageFinished:", "onPageFinished");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //加载错误时要做的工作
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.i("onReceivedError:", "onReceivedError");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called from the layout through the binding's activity variable.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                checkPhone();
                // Disabled after the request is started; both callbacks below turn it back on.
                mBinding.tvConfirm.setEnabled(false);
                break;
            default:
                break;
        }
    }

    /**
     * 检查当前是否可以兑换
     */
    private void checkPhone() {
        time = System.currentTimeMillis();
        // Same digest scheme as the check in ConfirmExchangeActivity, but this page posts the
        // request directly instead of going through the presenter.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_TradeComfirm.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // Parameter values must match the digest inputs: unix carries the same time that went into
        // keycode, and numbers are sent as text.
        HashMap<String, String> pramsMap = new HashMap<>();
        pramsMap.put("userid", userid + "");
        pramsMap.put("token", token + "");
        pramsMap.put("unix", time + "");
        pramsMap.put("keycode", md5KeyCoode + "");
        pramsMap.put("issue", issue + "");
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(getApplicationContext());
        // The response is parsed into CheckPhoneData and handed to one of the two callbacks below.
        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_TradeComfirm.ashx", pramsMap, new OkHttpCallback<CheckPhoneData>() {
            @Override
            public void onSuccess(Response response, CheckPhoneData obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                // Re-enabled before routing, so returning to this screen leaves confirm usable.
                mBinding.tvConfirm.setEnabled(true);
                int responseStatus = obj.getResponseStatus();
                String responseMsg = obj.getResponseMsg();
                /**
                 * responseStatus=0 表示需要到核实页面
                 * 1表示需要绑定手机号
                 * 2需要先设置收货地址
                 * 3包含responseMsg不能继续抽奖
                 */
                if (1 == responseStatus) {
                    //跳转到绑定手机号
                    MobileBindingActivity.launch(ExchangeDetailActivity.this, 0, "");
                } else if (2 == responseStatus) {
                    //跳转到添加地址页面
                    AddEditAddressActivity.launch(ExchangeDetailActivity.this, null, 0);
                } else if (3 == responseStatus || 4 == responseStatus) {
                    ToastUtils.toastShortShow(ExchangeDetailActivity.this, responseMsg);
                } else if (5 == responseStatus) {
                    //跳转到实名认证页面
                    IdentityAuthenticationActivity.launch(ExchangeDetailActivity.this, 0);
                } else if (6 == responseStatus) {
                    RegisterActivity.launch(ExchangeDetailActivity.this);
                } else {
                    // Any status not matched above, including 0, goes on to the confirmation
                    // screen with the original list item.
                    ConfirmExchangeActivity.launch(ExchangeDetailActivity.this, itemsBean);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                // Re-enables confirm and shows the error text from the request.
                mBinding.tvConfirm.setEnabled(true);
                ToastUtils.toastShortShow(ExchangeDetailActivity.this, errorMsg);
            }
        });
    }


    @Override
    public void onGetExchangeDetailSuccess(ProductDetailData obj) {
        // Only the first item is shown; a null or empty list leaves the screen unchanged.
        List<ProductDetailData.ItemsBean> items = obj.getItems();
        if (items != null && items.size() > 0) {
            ProductDetailData.ItemsBean itemsBean = items.get(0);
            String imgurl = itemsBean.getImgurl();
            String tradename = itemsBean.getTradename();
            long goldeggs = itemsBean.getGoldeggs();
            itemsBean.getCountchange();
            itemsBean.getYjgoldeggs();
            itemsBean.getIstj();
            String viplevel = itemsBean.getViplevel();
            String ygoldeggs = itemsBean.getYgoldeggs();
            String fnum = itemsBean.getFnum();
            String counttoday = itemsBean.getCounttoday();
            String description = itemsBean.getDescription();
            String isnewtip = itemsBean.getIsnewtip();
            // A non-empty tip from the server replaces the computed remaining count.
            if (!TextUtils.isEmpty(isnewtip)) {
                tv_num_exchange.setText(isnewtip);
            } else {
                try {
                    // For example, fnum 10 and counttoday 3 show a remaining count of 7. With
                    // counttoday 12 the result is -2, so no text is set. A value that is not a
                    // number throws and is caught, which leaves the text unchanged.
                    long count = Long.valueOf(fnum) - Long.valueOf(counttoday);
                    if (Long.valueOf(fnum) - Long.valueOf(counttoday) >= 0) {
                        tv_num_exchange.setText("今日剩余数量:" + count);
                    }
                } catch (Exception e) {
                    // 数量格式不正确时不显示剩余数量
                }

            }
            // Adds to the list instead of replacing it; initBanner then rebuilds the adapter from
            // the full list.
            bannerList.add(imgurl);
            tv_name.setText(tradename);
            tv_price.setText(StringUtils.formatNum(goldeggs));
            tvSubTitle.setText(description);
            initBanner();
            if (!TextUtils.isEmpty(viplevel)) {
                // Level 10, like an empty level, shows the remaining count and hides the
                // struck-through price. Any other level hides the count and shows ygoldeggs struck
                // through.
                if ("10".equals(viplevel)) {
                    tv_vip_price.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    tv_num_exchange.setVisibility(View.VISIBLE);

                } else {
                    tv_vip_price.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                    tv_num_exchange.setVisibility(View.GONE);
                    SpannableString price = new SpannableString(StringUtils.formatNum(ygoldeggs));
                    StrikethroughSpan strike = new StrikethroughSpan();
                    // The strike covers the whole formatted price, from index 0 to its length.
                    price.setSpan(strike, 0, price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_vip_price.setText(price);
                }
            } else {
                tv_vip_price.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                tv_num_exchange.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGetExchangeDetailFailure(String msg) {
        // Shows the server message; the views keep their layout defaults.
        ToastUtils.toastShortShow(this, msg);
    }

    /**
     * 初始化bannner图
     */
    private void initBanner() {
        // A new adapter over bannerList is set on each call. addBannerLifecycleObserver ties the
        // banner to this activity's lifecycle, and a CircleIndicator marks the current page.
        banner.setAdapter(new BannerImageAdapter<String>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                GlideUtils.loadUrl(data, holder.imageView, 0, 0, 0, 8);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
    }
}
