/*
 * Lets the user spend a gold balance on gold eggs. onCreate reads login data, creates the
 * presenter, binds views and requests exchange info with an MD5-signed key. On success the screen
 * fills its texts and images, keeps the balance in gold and the link in infourl, and shows the
 * bottom panel. Confirm is enabled only while the egg field holds non-blank text. A tap on confirm
 * checks the amount against gold and shows a dialog; its right button sends a separately signed
 * exchange request. On success the amount is subtracted from the local balance. The eggs field
 * carries the amount from the tap to the success callback.
 */
package com.lorsario.android.playhall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.playhall.data.GetCoinData;
import com.lorsario.android.playhall.mvp.PlayHallContract;
import com.lorsario.android.playhall.mvp.PlayHallPresenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.DialogUtils;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.List;

public class GoldExchangeActivity extends BaseActivity implements PlayHallContract.GoldExchangeEggsView, View.OnClickListener {
    /**
     * These defaults remain when no login data exists.
     */
    private long userid = 0;
    private String token = "";
    private PlayHallPresenter playHallPresenter;
    private Toolbar toolbar;
    private TextView tvTitle;
    private EditText etJinbi;
    private EditText etEggs;
    private ImageView ivEggsContact;
    private TextView tvEggsTitle;
    private TextView tvEggsTip;
    private TextView tvGet;
    private TextView tvConfirm;
    private ImageView ivItemHead;
    private TextView tvItemTitle;
    private TextView tvItemContact;

    /**
     * Balance from the server, lowered locally after each successful purchase instead of being
     * fetched again.
     */
    private long gold;
    /**
     * Amount captured at the confirm tap and read again in onConfirmSuccess to build the message
     * and the subtraction.
     */
    private String eggs;
    /**
     * Target of the "get" button; when empty, a fixed fallback address is opened instead.
     */
    private String infourl;
    private LinearLayout llBottom;
    /**
     * time, keyCode and md5KeyCoode are overwritten by every signed request.
     */
    private long time;
    private String keyCode;
    private String md5KeyCoode;

    /**
     * 对外的接口
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, GoldExchangeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_exchange);
        initImmersionBar("#ffffff", true, R.id.top_view);
        initRequestData();
        initView();
        initToolbar();
        initClick();
        getCoinData();
    }

    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // getCoinData sets time again right after, so this value is never used for a request.
        this.time = System.currentTimeMillis();
        playHallPresenter = new PlayHallPresenter(this, this);
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tv_title);
        etJinbi = findViewById(R.id.et_jinbi);
        etEggs = findViewById(R.id.et_eggs);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvEggsTitle = findViewById(R.id.tv_eggs_title);
        tvEggsTip = findViewById(R.id.tv_eggs_tip);
        ivEggsContact = findViewById(R.id.iv_eggs_contact);
        ivItemHead = findViewById(R.id.iv_item_head);
        tvItemTitle = findViewById(R.id.tv_item_title);
        tvItemContact = findViewById(R.id.tv_item_contact);
        tvGet = findViewById(R.id.tv_get);
        llBottom=findViewById(R.id.ll_bottom);

        // Starts disabled; only MyTextWatcher turns it on.
        tvConfirm.setEnabled(false);
    }

    private void initToolbar() {
        initToolbar(toolbar, true, "");
        toolbar.setNavigationIcon(R.mipmap.img_back);
        tvTitle.setText("购买金蛋");
    }

    private void initClick() {
        tvConfirm.setOnClickListener(this);
        tvGet.setOnClickListener(this);
        etEggs.addTextChangedListener(new MyTextWatcher());
    }

    private void getCoinData() {
        this.time = System.currentTimeMillis();
        //md5
        this.keyCode = ProjectConfig.APP_FROM+ AppUtils.getDeviceId(BaseApplication.getInstance())+userid+token+time+ StringUtils.subStringUrl("/IFS/EntertainHall/Entertain_ExchangeEggs.ashx")+ProjectConfig.APP_KEY;
        this.md5KeyCoode = MD5Utils.string2MD5(this.keyCode);
        playHallPresenter.getGoldData(userid,token,time,md5KeyCoode);
    }

    /**
     * 这里没有分页
     */
    @Override
    public void onGetCoinSuccess(GetCoinData obj) {
        List<GetCoinData.InfoBean> info = obj.getInfo();
        // Null or empty info hides the bottom panel; only the first entry is shown.
        if (info!=null&&info.size()>0){
            GetCoinData.InfoBean infoBean = info.get(0);
            tvEggsTitle.setText(infoBean.getEtitle());
            // Both descriptions are rendered as HTML.
            tvEggsTip.setText(Html.fromHtml(infoBean.getEdescript()));
            GlideUtils.loadUrl(infoBean.getEimgurl(),ivEggsContact,0,0,0,0);
            GlideUtils.loadUrl(infoBean.getFimgurl(),ivItemHead,0,0,0,0);
            tvItemTitle.setText(infoBean.getFtitle());
            tvItemContact.setText(Html.fromHtml(infoBean.getFdescript()));
            tvGet.setText(infoBean.getBtnname());
            this.gold = infoBean.getGoldmoney();
            // The balance is shown unformatted here, but through StringUtils.formatNum after a
            // purchase.
            etJinbi.setText(""+this.gold);
            this.infourl = infoBean.getInfourl();
            llBottom.setVisibility(View.VISIBLE);
        }else {
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * 主页面，如果数据请求失败，提示
     */
    @Override
    public void onGetCoinFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get:
                //前往获得
                if (!TextUtils.isEmpty(infourl)){
                    NurturingGamesActivity.launch(this,infourl);
                }else {
                    NurturingGamesActivity.launch(this," http://manor.example/pages/manor/games.aspx?from=changeeggs");
                }
                break;
            case R.id.tv_confirm:
                eggs = etEggs.getText().toString();
                // Example: with gold 500, input "600" shows the balance toast and no dialog, while
                // "300" opens the confirm dialog.
                if (TextUtils.isEmpty(eggs)){
                    ToastUtils.toastShortShow(this,"请输入购买金蛋数量");
                }
                else if (Long.valueOf(eggs)>gold){
                    ToastUtils.toastShortShow(this,"余额不足");
                }
                else {
                    //将钱花出去，弹框
                    String des="确认使用"+eggs+"余额购买"+eggs+"金蛋吗？";
                    int dialog_cancle = getResources().getColor(R.color.dialog_cancle);
                    int shape_myexchange = R.drawable.shape_myexchange;
                    int white = getResources().getColor(R.color.white);
                    int shape_selected = R.drawable.shape_standardtype_selected;
                    // Only the right button ("确定") sends the request; the left callback is empty.
                    DialogUtils.customDiolag(GoldExchangeActivity.this,des,"确定","取消",
                            white,shape_selected,dialog_cancle,shape_myexchange, new DialogUtils.Lucky28DialogCallBack() {
                                @Override
                                public void rightClick() {
                                    confirm(eggs);
                                }

                                @Override
                                public void leftClick() {

                                }
                            });
                }
                break;
        }
    }

    private void confirm(String goldeggs) {
        time = System.currentTimeMillis();
        // Signed the same way as getCoinData but over the exchange endpoint path, with a fresh
        // time.
        keyCode = ProjectConfig.APP_FROM+AppUtils.getDeviceId(BaseApplication.getInstance())+userid+token+time+StringUtils.subStringUrl("/IFS/MyAccount/WithdrawCash/wc_ChangeGoldEggs.ashx")+ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // The amount is passed as the entered string, not parsed.
        playHallPresenter.exchangeGold(userid,token,time,md5KeyCoode,goldeggs);
    }

    /**
     * 弹框提示 购买成功
     */
    @Override
    public void onConfirmSuccess(Object obj) {
        String des="你购买的"+eggs+"金蛋已成功到账!";
        int white = getResources().getColor(R.color.white);
        int shape_selected = R.drawable.shape_standardtype_selected;
        // Both callbacks are empty; the dialog only informs.
        DialogUtils.customSingleDiolag(this, des, "知道了", white, shape_selected, new DialogUtils.Lucky28DialogCallBack() {
            @Override
            public void rightClick() {

            }

            @Override
            public void leftClick() {

            }
        });
        // Example: gold 500 and eggs "300" leave 200, which is then shown through
        // StringUtils.formatNum.
        gold = gold - Long.valueOf(eggs);
        long l = gold;
        // Clearing the field fires MyTextWatcher, which disables confirm again.
        etEggs.setText("");
        etJinbi.setText(StringUtils.formatNum(l));
    }

    /**
     * 数据请求失败
     */
    @Override
    public void onConfirmFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }

    /**
     * 输入框的控制
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimmed, so input made only of spaces keeps confirm disabled.
            String trimPassword = etEggs.getText().toString().trim();
            // Non-empty input enables confirm and swaps in the active background; empty input
            // reverses both.
            if (trimPassword.length() > 0) {
                tvConfirm.setEnabled(true);
                tvConfirm.setBackgroundResource(R.drawable.shape_jinbi_exchange);
            } else {
                tvConfirm.setEnabled(false);
                tvConfirm.setBackgroundResource(R.drawable.shape_unlogin);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard attached to the egg field when the screen closes.
        EditTextUtils.closeSoftInput(this,etEggs);
    }
}
