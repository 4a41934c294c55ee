/*
 * Shows one mall item picked by the "issue" extra. It fetches signed detail data through
 * CoinShopPerSenter, fills the price, VIP, stock and description views from the first returned
 * item, and shows a description page in a WebView. Presenter results return through the
 * ShopDetailView callbacks, which switch among four panels (content, loading, network error, load
 * error) so that one is visible at a time. Redeeming sends a signed confirm request, and its
 * status code routes to the exchange screen, to a binding or verification screen, or to a toast.
 */
package com.lorsario.android.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.bean.ShopDetailBean;
import com.lorsario.android.activity.shop.bean.ShopTradeComFirmBean;
import com.lorsario.android.activity.shop.mvp.CoinShopContract;
import com.lorsario.android.activity.shop.mvp.CoinShopPerSenter;
import com.lorsario.android.activity.shop.utils.DialogUtils;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.IdentityAuthenticationActivity;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.databinding.ActivityShopDetailBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.kotlin.vip.NewVipCenterActivity;
import com.lorsario.android.kotlin.vip.dialog.VipDialogUtils;
import com.lorsario.android.login.activity.BindWechatActivtiy;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.NetUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.vip.VipCenterActivity;

import java.util.List;

public class ShopDetailActivity extends BaseActivity implements CoinShopContract.ShopDetailView {
    /**
     * Stays 0, and token stays "", when no login data exists; requests are still sent with these
     * values.
     */
    private long userid = 0;
    private String token = "";
    private ActivityShopDetailBinding mBinding;
    private CoinShopPerSenter coinShopPerSenter;
    /**
     * Read from the launch intent in initView, then passed to the detail and confirm requests, the
     * WebView URL and ShopChangeActivity.
     */
    private String issue;
    private TextView tvRefresh;
    private TextView tvNetCheck;

    /**
     * Only the "issue" extra is passed; every request on this screen depends on it.
     */
    public static void launch(Activity activity, String issue) {
        Intent intent = new Intent(activity, ShopDetailActivity.class);
        intent.putExtra("issue", issue);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: mBinding must exist before any other step, initParams creates the
        // presenter and reads the credentials before getData uses them, and initView reads issue
        // before setWebView builds its URL from it.
        setDataBinding();
        initParams();
        initToolbar();
        initView();
        setWebView();
        // Offline start shows only the network-error panel and sends no request; tvNetCheck
        // retries later.
        if (!NetUtils.isNetworkConnected(this)) {
            mBinding.rlContact.setVisibility(View.GONE);
            mBinding.viewNetError.setVisibility(View.VISIBLE);
            mBinding.llNetLoaidng.setVisibility(View.GONE);
            mBinding.viewError.setVisibility(View.GONE);
        } else {
            mBinding.rlContact.setVisibility(View.GONE);
            mBinding.llNetLoaidng.setVisibility(View.VISIBLE);
            mBinding.viewNetError.setVisibility(View.GONE);
            mBinding.viewError.setVisibility(View.GONE);
            getData();
        }
        AppUtils.buryingPoit(this,22);
    }

    private void setWebView() {
        WebSettings mWebSettings = mBinding.webView.getSettings();
        mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Initial description page for this issue; onGetShopDetailSuc later loads the item's
        // descripturl into the same WebView, replacing it.
        String url = "http://apptest.mall.example/Pages/GoldMoneyMall/TradeDescription.aspx?issue=" + issue;
        mBinding.webView.loadUrl(url);
        mBinding.webView.setWebChromeClient(new WebChromeClient());
        // Setting a WebViewClient keeps navigation inside this WebView instead of handing links to
        // a browser; this one only logs page starts.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i("ShopDetailActivity", "onPageStarted:" + url);
            }
        });
    }


    private void initView() {
        // Strike-through marks tvPriceTwo as the crossed-out original price.
        mBinding.tvPriceTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tvPriceTwo.getPaint().setAntiAlias(true);
        issue = getIntent().getStringExtra("issue");
        tvRefresh = findViewById(R.id.tv_refresh);
        tvNetCheck = findViewById(R.id.tv_net_check);
        setTextStyle(mBinding.tvPriceOne);
        setTextStyle(mBinding.tvPriceTwo);
        setTextStyle(mBinding.tvPriceThree);

        // Retries the request directly without switching to the loading panel, so the error panel
        // stays visible until a callback arrives.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        // Still offline opens the device settings; once connected it retries the request.
        tvNetCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtils.isNetworkConnected(ShopDetailActivity.this)) {
                    AppUtils.goSetting(ShopDetailActivity.this);
                } else {
                    getData();
                }
            }
        });
    }

    private void initParams() {
        // Login data can be null when logged out, leaving the default credentials in place.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        coinShopPerSenter = new CoinShopPerSenter(this, this);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.tvTitle.setText("商品详情");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_detail);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    /**
     * Dispatches by view id: the VIP banner opens the new VIP center, and the exchange button
     * starts the redeem check; other ids are ignored.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.constant_vip:
                AppUtils.buryingPoit(this,855);
                NewVipCenterActivity.Companion.launch(this);
                break;
            case R.id.tv_change:
                AppUtils.buryingPoit(this,23);
                redeemClick();
                break;
            default:
                break;
        }
    }

    //获取详情页的数据
    private void getData() {
        // One timestamp goes into both the hash and the request, so they must come from this
        // single read. The key joins APP_FROM, device id, userid, token, time, the processed
        // endpoint path and APP_KEY in that order; with no login it reads APP_FROM + deviceId +
        // "0" + "" + time + path + APP_KEY.
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/GoldMoneyMall/Mall_TradeDetail.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        coinShopPerSenter.getShopDetail(userid, token, time, md5KeyCoode, issue);
    }

    @Override
    public void onGetShopDetailSuc(ShopDetailBean obj) {
        // With a null or empty item list nothing is filled, yet the content panel is still shown
        // at the end of this method.
        List<ShopDetailBean.ItemsBean> items = obj.getItems();
        if (items != null && items.size() > 0) {
            ShopDetailBean.ItemsBean itemsBean = items.get(0);
            GlideUtils.loadUrl(itemsBean.getImgurl(), mBinding.ivTop, 0, 0, 0, 0);
            String tradetype = itemsBean.getTradetype();
            int isvipzk = itemsBean.getIsvipzk();
            mBinding.tvPriceOne.setText(itemsBean.getNewgoldmoney());
            mBinding.tvPriceThree.setText("￥" + itemsBean.getNewvipgoldmoney());
            mBinding.tvPriceTwo.setText("原价：￥" + itemsBean.getNewyjgoldmoney());
            mBinding.tvProductName.setText(itemsBean.getTradename());
            String description = itemsBean.getDescription();

            //弹出开通会员弹窗
            int issxpop = itemsBean.getIssxpop();
            String popcontent = itemsBean.getPopcontent();

            // issxpop 1 shows the open-VIP dialog with the server's popcontent; closing it does
            // nothing.
            if (issxpop == 1) {
                VipDialogUtils.Companion.showOpenVip(this, "现在开通星选VIP", popcontent, new VipDialogUtils.VipCallBack() {
                    @Override
                    public void confirm() {
                        AppUtils.buryingPoit(ShopDetailActivity.this,10001);
                        NewVipCenterActivity.Companion.launch(ShopDetailActivity.this);
                    }

                    @Override
                    public void close() {

                    }
                });
            }

            if (!TextUtils.isEmpty(description)) {
                mBinding.tvShopTip.setVisibility(View.VISIBLE);
                mBinding.tvShopTip.setText(Html.fromHtml(description));
            } else {
                mBinding.tvShopTip.setVisibility(View.GONE);
            }

            int fnum = itemsBean.getFnum();
            // fnum 0 hides the stock line; any other value shows lastnum as the current stock.
            if (fnum == 0) {
                //不显示
                mBinding.tvKc.setVisibility(View.GONE);
            } else {
                mBinding.tvKc.setVisibility(View.VISIBLE);
                mBinding.tvKc.setText("当前库存：" + itemsBean.getLastnum());
            }
            String timedes = itemsBean.getTimedes();
            if (!TextUtils.isEmpty(timedes)) {
                mBinding.tvTopDes.setVisibility(View.VISIBLE);
                mBinding.tvTopDes.setText(timedes);
            } else {
                mBinding.tvTopDes.setVisibility(View.GONE);
            }
            // Type "1" shows the authenticity row and "2" hides it. Any other value skips
            // setVipStyle entirely, so the VIP views keep their layout defaults.
            if ("1".equals(tradetype)) {
                //真品保证
                mBinding.llZpby.setVisibility(View.VISIBLE);
                setVipStyle(isvipzk, itemsBean);
            } else if ("2".equals(tradetype)) {
                mBinding.llZpby.setVisibility(View.GONE);
                setVipStyle(isvipzk, itemsBean);
            }
            int buttonstatus = itemsBean.getButtonstatus();
            mBinding.tvChange.setText(itemsBean.getNewbuttonname());
            // buttonstatus 0 greys out and disables the button, 1 enables it; other values leave
            // the button as it was.
            if (buttonstatus == 0) {
                //灰色按钮
                mBinding.tvChange.setEnabled(false);
                mBinding.tvChange.setBackgroundResource(R.drawable.shape_shopdetail_vip_un_bg);
            } else if (1 == buttonstatus) {
                mBinding.tvChange.setEnabled(true);
                mBinding.tvChange.setBackgroundResource(R.drawable.shape_shopdetail_vip_bg);
            }
            String descripturl = itemsBean.getDescripturl();
            // Replaces the page loaded in setWebView with the item's own description URL.
            mBinding.webView.loadUrl(descripturl);

            //显示弹窗
            int istc = itemsBean.getIstc();
            String tcimgurl = itemsBean.getTcimgurl();
            // The activity popup needs istc 1, a non-empty image URL and the app in the
            // foreground; otherwise no popup and no report.
            if (istc == 1 && !TextUtils.isEmpty(tcimgurl)) {
                boolean foreground = AppUtils.isForeground(this);
                if (foreground) {
                    AppUtils.buryingPoit(this,859);
                    DialogUtils.showActiveDialog(this, itemsBean.getTcimgurl(), new DialogUtils.ActCallBack() {
                        @Override
                        public void click() {
                            // A non-empty click target is opened through goNextPager; an empty one
                            // falls back to the VIP center.
                            String click = itemsBean.getClick();
                            if (!TextUtils.isEmpty(click)) {
                                AppUtils.goNextPager(ShopDetailActivity.this, click);
                            } else {
                                VipCenterActivity.launch(ShopDetailActivity.this);
                            }
                            // Reports the popup action to the server: doType 1 for a click, 2 for
                            // a close.
                            operationDialog(itemsBean.getAid(), 1);
                        }

                        @Override
                        public void close() {
                            operationDialog(itemsBean.getAid(), 2);
                        }
                    });
                }
            }
        }
        // Reached on every successful response, including an empty item list, so the loading or
        // error panel is always cleared here.
        mBinding.rlContact.setVisibility(View.VISIBLE);
        mBinding.llNetLoaidng.setVisibility(View.GONE);
        mBinding.viewNetError.setVisibility(View.GONE);
        mBinding.viewError.setVisibility(View.GONE);
    }

    @Override
    public void onGetShopDetailFail(String msg) {
        // The message is not shown; only the load-error panel becomes visible, and its refresh
        // button calls getData again.
        mBinding.rlContact.setVisibility(View.GONE);
        mBinding.llNetLoaidng.setVisibility(View.GONE);
        mBinding.viewNetError.setVisibility(View.GONE);
        mBinding.viewError.setVisibility(View.VISIBLE);
    }

    private void setVipStyle(int isvipzk, ShopDetailBean.ItemsBean itemsBean) {
        // isvipzk 1 hides the open-VIP block and shows the VIP tag with the struck original price;
        // 0 shows the promotion block and loads its images. Other values change nothing.
        if (isvipzk == 1) {
            //vip显示钻石标志和原价
            mBinding.llOne.setVisibility(View.GONE);
            mBinding.constantVip.setVisibility(View.GONE);
            mBinding.tvTabVip.setVisibility(View.VISIBLE);
            mBinding.tvPriceTwo.setVisibility(View.VISIBLE);
        } else if (isvipzk == 0) {
            //非vip显示开通按钮
            mBinding.llOne.setVisibility(View.VISIBLE);
            mBinding.constantVip.setVisibility(View.VISIBLE);
            mBinding.tvTabVip.setVisibility(View.GONE);
            mBinding.tvPriceTwo.setVisibility(View.GONE);
            GlideUtils.loadUrl(itemsBean.getBgimgurl(), mBinding.ivBack, 0, 0, 0, 0);
            GlideUtils.loadUrl(itemsBean.getVipimgurl(), mBinding.ivHead, 0, 0, 0, 0);
            // An empty newdesstr keeps whatever text tvVipConent already had.
            if (!TextUtils.isEmpty(itemsBean.getNewdesstr())) {
                mBinding.tvVipConent.setText(Html.fromHtml(itemsBean.getNewdesstr()));
            }
        }
    }

    /**
     * 点击弹窗按钮
     *
     * @param aid
     */
    public void operationDialog(int aid, int doType) {
        // Signed like getData, but the hash uses the floating-activity endpoint path, so the path
        // in the key must match the endpoint the presenter calls.
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Index/Index_Activity_FloatDo.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        coinShopPerSenter.operationDialog(userid, token, time, md5KeyCoode, aid, doType);
    }

    // 立即兑换
    public void redeemClick() {
        long time = System.currentTimeMillis();
        // Hash covers the trade-confirm endpoint path; the server decides through the returned
        // status whether the user may exchange.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/GoldMoneyMall/Mall_TradeComfirm.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        coinShopPerSenter.getShopTradeComfirm(userid, token, time, md5KeyCoode, issue);
    }

    @Override
    public void onGetShopTradeComfirmSuc(ShopTradeComFirmBean obj) {
        // Status 0 opens the exchange screen for this issue, 201 mobile binding, 202 identity
        // verification, 203 WeChat binding; any other status shows the server message as a toast.
        int status = obj.getStatus();
        if (status == 0) {
            ShopChangeActivity.launch(this, issue);
        } else if (status == 201) {
            MobileBindingActivity.launch(this, 0, "");
        } else if (status == 202) {
            IdentityAuthenticationActivity.launch(this, 0);
        } else if (status == 203) {
            BindWechatActivtiy.launch(this);
        } else {
            ToastUtils.toastShortShow(this, obj.getMsg());
        }
    }

    @Override
    public void onGetShopTradeComfirmFail(String msg) {
        // Request failures only show a toast; the detail view stays as it was.
        ToastUtils.toastShortShow(this, msg);
    }


    private void setTextStyle(TextView tv) {
        // Creates the DIN typeface from assets on each call, three times during initView.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tv.setTypeface(typeface);
    }
}
