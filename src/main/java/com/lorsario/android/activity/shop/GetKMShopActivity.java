package com.lorsario.android.activity.shop;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorsario.android.R;
import com.lorsario.android.activity.customer.CustomerServiceActivity;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityGetKmShopBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.data.CardDetailData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.Response;

/**
 * 卡密: the card number and password of a card bought in the coin mall (or a badge reward, type 1),
 * with buttons that copy them. Opened with the order's cid, and after the SMS check with its code.
 */
public class GetKMShopActivity extends BaseActivity {
    private static final String BUNDLE_CID = "cid";
    private static final String BUNDLE_TYPE = "type";
    private static final String BUNDLE_CHECKED = "checked";
    private static final String BUNDLE_AUTH_CODE = "authCode";

    private ActivityGetKmShopBinding mBinding;
    private String cid;
    private int type;
    private boolean checked;
    private String authCode;
    private String weburl;

    public static void launch(Activity activity, String cid) {
        launch(activity, cid, 0, false, "");
    }

    public static void launch(Activity activity, String cid, int type) {
        launch(activity, cid, type, false, "");
    }

    public static void launch(Activity activity, String cid, boolean checked) {
        launch(activity, cid, 0, checked, "");
    }

    public static void launch(Activity activity, String cid, boolean checked, String authCode) {
        launch(activity, cid, 0, checked, authCode);
    }

    private static void launch(Activity activity, String cid, int type, boolean checked, String authCode) {
        Intent intent = new Intent(activity, GetKMShopActivity.class);
        intent.putExtra(BUNDLE_CID, cid);
        intent.putExtra(BUNDLE_TYPE, type);
        intent.putExtra(BUNDLE_CHECKED, checked);
        intent.putExtra(BUNDLE_AUTH_CODE, authCode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_get_km_shop);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("卡密详情");
        mBinding.tvFzKm.setOnClickListener(this::click);
        mBinding.tvFzMm.setOnClickListener(this::click);
        mBinding.tvWww.setOnClickListener(this::click);
        mBinding.tvKf.setOnClickListener(this::click);
        cid = getIntent().getStringExtra(BUNDLE_CID);
        type = getIntent().getIntExtra(BUNDLE_TYPE, 0);
        checked = getIntent().getBooleanExtra(BUNDLE_CHECKED, false);
        authCode = getIntent().getStringExtra(BUNDLE_AUTH_CODE);
        getData();
    }

    private void getData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData == null) {
            return;
        }
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/MyAccount/GoldMoneyMall/MyMall_CardDetail.ashx") + ProjectConfig.APP_KEY;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + MD5Utils.string2MD5(keyCode));
        hashMap.put("cid", "" + cid);
        hashMap.put("type", "" + type);
        hashMap.put("ischeck", checked ? "1" : "0");
        hashMap.put("authCode", authCode == null ? "" : authCode);
        OkHttpClientManager.getInstance(this).doPost("/IFS/MyAccount/GoldMoneyMall/MyMall_CardDetail.ashx", hashMap, new OkHttpCallback<CardDetailData>() {
            @Override
            public void onSuccess(Response response, CardDetailData obj, String msg) {
                if (obj != null && obj.getData() != null) {
                    showCard(obj.getData());
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(GetKMShopActivity.this, errorMsg);
            }
        });
    }

    private void showCard(CardDetailData.DataBean card) {
        GlideUtils.loadUrl(card.getImgurl(), mBinding.ivGood, 0, 0, 0, 0);
        mBinding.tvName.setText(card.getGoodsname());
        mBinding.tvDes.setText(card.getDescript());
        mBinding.tvKm.setText(card.getCardno());
        mBinding.tvMm.setText(card.getCardpwd());
        mBinding.tvDate.setText(card.getValiddate());
        mBinding.tvDesOne.setText(card.getUsedes());
        mBinding.tvDesTwo.setText(card.getNotes());
        weburl = card.getWeburl();
        mBinding.tvWww.setVisibility(TextUtils.isEmpty(weburl) ? View.GONE : View.VISIBLE);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_fz_km:
                copy(mBinding.tvKm.getText().toString(), "卡号已复制");
                break;
            case R.id.tv_fz_mm:
                copy(mBinding.tvMm.getText().toString(), "密码已复制");
                break;
            case R.id.tv_www:
                AppUtils.openWeb(this, weburl);
                break;
            case R.id.tv_kf:
                CustomerServiceActivity.launch(this);
                break;
        }
    }

    private void copy(String text, String tip) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("km", text));
        ToastUtils.toastShortShow(this, tip);
    }
}
