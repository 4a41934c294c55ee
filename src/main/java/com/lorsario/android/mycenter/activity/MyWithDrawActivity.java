/*
 * Runs a balance-withdrawal screen. MyCenterPresenter loads the account details and two grids of
 * amounts (activity options in firstlist, regular options in list), then the user picks one amount
 * and a payout channel. Shared fields such as needMoney, money, goldmoney, localSmscheck,
 * selectRnum, commRid and selectRedMoney hold the current pick, and each grid's click handler
 * clears the other grid's selection. The confirm button passes through binding and login gates and
 * an optional SMS step, then calls getMsg; its presenter reply in onGetConMsgSuccess sends the
 * final confirmWithDraw. Bind and confirm callbacks call initRequestData again with isFirst false,
 * so the screen reloads but keeps the chosen channel.
 */
package com.lorsario.android.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.orhanobut.logger.Logger;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.IdentityAuthenticationActivity;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.change.activity.UpdateBindingPhoneActivity;
import com.lorsario.android.databinding.ActivityMyWithDrawBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.kotlin.base.BannerData;
import com.lorsario.android.kotlin.utils.OpenAdUtils;
import com.lorsario.android.kotlin.vip.NewVipCenterActivity;
import com.lorsario.android.kotlin.vip.dialog.VipDialogUtils;
import com.lorsario.android.login.activity.BindWechatActivtiy;
import com.lorsario.android.login.activity.RegisterActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.adapter.ActWithDrawAdapter;
import com.lorsario.android.mycenter.adapter.MyWithDrawAdapter;
import com.lorsario.android.mycenter.data.ConMsgData;
import com.lorsario.android.mycenter.data.DrawResultBean;
import com.lorsario.android.mycenter.data.MyWithDrawData;
import com.lorsario.android.mycenter.mvp.MyCenterContract;
import com.lorsario.android.mycenter.mvp.MyCenterPresenter;
import com.lorsario.android.mycenter.utils.DialogUtils;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.util.AnimtionUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.base.MyDialog;

import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class MyWithDrawActivity extends BaseActivity implements MyCenterContract.MyWithDrawView {

    /**
     * Set by setDataBinding, and every view access goes through it, so setDataBinding has to run
     * before initView and before any presenter callback.
     */
    private ActivityMyWithDrawBinding mDataBinding;
    /**
     * Replaced with a new instance on every initRequestData call, so bind, confirm and code
     * requests use the presenter made by the latest reload.
     */
    private MyCenterPresenter myCenterPresenter;
    /**
     * Regular amount options. They are refilled in place with clear and addAll when data arrives,
     * and the adapter is notified after each change.
     */
    private List<MyWithDrawData.SelectMoneyBean> list = new ArrayList<>();
    /**
     * Activity amount options, shown in the withActiDraw grid. Index 0 becomes the default
     * selection when no preselected amount matches.
     */
    private List<MyWithDrawData.ActselectMoney> firstlist = new ArrayList<>();
    /**
     * Passed as the send type to getVerificationCode when the code dialog asks for an SMS.
     */
    private int sendtype = 7;//提现发送验证码接口
    private String strategyurl;//攻略链接---经验做法
    /**
     * Taken from the clicked activity option, or from the first one on load. The bottom tip opens
     * it only when it is non-empty.
     */
    private MyWithDrawAdapter myWithDrawAdapter;
    private long userid;
    /**
     * Selected amount as a number. It is 0 when nothing is selected; the confirm click refuses to
     * go on at 0, and compareGoldShow compares it against totalMoney.
     */
    private double needMoney;
    private String token;
    /**
     * Selected amount as the raw server string. It is sent unchanged in the withdrawal request and
     * its signature, and passed to the red-envelope picker.
     */
    private String money;
    private String mobileno;
    /**
     * Gold value of the selected option. This differs from jinbi, which comes from the user's
     * account info.
     */
    private long goldmoney;
    private long jinbi;
    /**
     * Account balance from userinfo. compareGoldShow tests totalMoney >= needMoney to decide which
     * bottom button shows.
     */
    private double totalMoney;
    /**
     * Read from the userinfo challenge value and shown in tvEggs. It is also passed through getMsg
     * to the pre-check request.
     */
    private double tzb;
    /**
     * 1 means an Alipay account is bound and 0 means none. It picks the account text and whether
     * confirm opens the bind dialog.
     */
    private int isalipay;
    /**
     * 1 means the WeChat account is bound and 0 means it is not. When it is 0, confirm on the
     * WeChat channel only shows the follow dialog.
     */
    private int iswechat;
    private String bankcode;
    private String wechatname;
    private String codedes;
    private String codetitle;
    private String codeurl;
    private String cname;
    private ActWithDrawAdapter actWithDrawAdapter;
    /**
     * rnum of the selected option, shown as the "N 张可用" count in the red-envelope row.
     */
    private int selectRnum = 0;
    /**
     * Amount of the chosen red envelope. Empty means none, and getMsg then sends "0". It is
     * cleared whenever a different amount is tapped.
     */
    private String selectRedMoney;
    /**
     * Current payout channel, true for Alipay. It decides which bind check runs on confirm and
     * which channel code (1 or 2) the final request carries.
     */
    private boolean isAliPay = true;

    /**
     * Id of the chosen red envelope. It is reset on every amount tap because an envelope belongs
     * to the amount it was picked for.
     */
    private String commRid;
    /**
     * SMS rule of the selected option. With 0 the confirm click goes straight to getMsg; with 1 it
     * first runs getMsgState and the code dialog. Other values do nothing.
     */
    private int localSmscheck;
    private String account;
    private String name;
    /**
     * Send-code TextView of the currently open code dialog. countDownTimer writes to it, so it
     * must be set before the timer starts.
     */
    private TextView getCheckNumb;
    /**
     * SMS code typed into the dialog, sent with the final withdrawal request.
     */
    private String code;

    private String keycode;
    private String string2MD5;
    /**
     * Set once per initRequestData and reused as the timestamp for later signatures and requests
     * until the next reload.
     */
    private long time;
    /**
     * At confirm, 0 sends the user to BindWechatActivtiy before any other check runs.
     */
    private int ischatbang;//是否绑定微信公众号 1绑定， 0未绑定
    /**
     * 0 means no phone is bound, so confirm opens MobileBindingActivity with request code 1000.
     */
    private int mobilestatus;
    /**
     * Only 0 lets the confirm flow continue. Any other value opens RegisterActivity.
     */
    private int visitortype;
    private String vipMsg;//状态文字
    /**
     * Target used by the rl_jdjr promo row. ctype chooses how ivClick opens it.
     */
    private String click;
    /**
     * Click target of the bottom banner, filled by getBanner.
     */
    private String click1;
    private int ctype;
    private String jdjrurl;
    /**
     * Intent extra. Only "redEnvelope" triggers preselection of the amount, envelope and rid
     * passed to launch.
     */
    private String enterType;

    private String btnname;
    /**
     * Set by setViewStatue and by the reload branch of onGetWithDrawInfoSuccess. Values 3 and 4
     * (WeChat) make the regular grid ignore taps, and the change-account click branches on it.
     */
    private int showStatue = 0;//1提现支付宝--- 2绑定支付宝 --3提现微信---4关注微信号
    /**
     * True for the first load, so the response picks the default Alipay channel. It is set false
     * before reloads so the user's channel is kept.
     */
    private boolean isFirst = true;

    public static void launch(Activity activity) {
        Intent wd = new Intent(activity, MyWithDrawActivity.class);
        activity.startActivity(wd);
    }

    /**
     * Opens the screen with a preselection. enterMoney is compared by string equality against
     * option money strings, and enterRedMoney and enterId prefill the envelope amount and id.
     */
    public static void launch(Activity activity, String enterType,String enterMoney,String enterId,String redMoney) {
        Intent wd = new Intent(activity, MyWithDrawActivity.class);
        wd.putExtra("enterType", enterType);
        wd.putExtra("enterMoney",enterMoney);
        wd.putExtra("enterRedMoney",redMoney);
        wd.putExtra("enterId",enterId);
        activity.startActivity(wd);
    }

    /**
     * Parses s as a double and formats it with grouping and no decimals. For example "1234567.6"
     * becomes "1,234,568". A non-numeric s throws NumberFormatException.
     */
    private static String getString(String s) {
        //s是要进行转换的double
        DecimalFormat df = new DecimalFormat("###,###");
        return df.format(Double.parseDouble(s));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding comes first because initView reads views from mDataBinding. initView then starts
        // the network load.
        super.onCreate(savedInstanceState);
        setDataBinding();
        initView();
        // Records an analytics point through AppUtils.buryingPoit with a fixed id.
        AppUtils.buryingPoit(this, 366);

    }

    /**
     * Fetches the bottom banner for the given ctype. The request is signed with an MD5 over app
     * origin, device id, user id, token, timestamp, trimmed path and app key. A null response, an
     * empty image URL or an error hides both banner views.
     */
    private void getBanner(int ctype) {
        long unix = System.currentTimeMillis();
        String subStringUrl = StringUtils.subStringUrl("/IFS/NewBeta/NB_HotBannerSet.ashx");
        String keyCoode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + subStringUrl + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCoode);
        HashMap<String, String> uriparams = new HashMap<>();
        uriparams.put("userid", "" + userid);
        uriparams.put("token", "" + token);
        uriparams.put("unix", "" + unix);
        uriparams.put("keycode", "" + md5KeyCoode);
        uriparams.put("ctype", "" + ctype);
        OkHttpClientManager.getInstance(this).doPost("/IFS/NewBeta/NB_HotBannerSet.ashx", uriparams, new OkHttpCallback<BannerData>() {
            @Override
            public void onSuccess(Response response, BannerData obj, String message) {
                if (obj != null) {
                    click1 = obj.getClick();
                    String imgurl = obj.getImgurl();
                    if (TextUtils.isEmpty(imgurl)) {
                        mDataBinding.ivBottom.setVisibility(View.GONE);
                        mDataBinding.ctlBottom.setVisibility(View.GONE);
                    } else {
                        mDataBinding.ivBottom.setVisibility(View.VISIBLE);
                        mDataBinding.ctlBottom.setVisibility(View.VISIBLE);
                        // The width is the screen width minus 30dp, and the height keeps a 690:140
                        // ratio. For example 990px wide gives 990*140/690 = 200px after integer
                        // division.
                        int scrWidth = ScreenUtils.getWidth(MyWithDrawActivity.this) - ScreenUtils.dip2px(MyWithDrawActivity.this, 30);
                        int height = (scrWidth * 140) / 690;
                        mDataBinding.ivBottom.load(imgurl, 8, height, scrWidth);
                    }
                } else {
                    mDataBinding.ivBottom.setVisibility(View.GONE);
                    mDataBinding.ctlBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                mDataBinding.ivBottom.setVisibility(View.GONE);
                mDataBinding.ctlBottom.setVisibility(View.GONE);
            }
        });
    }

    private void setDataBinding() {
        // Inflates the layout and hands this activity to the binding, which exposes it to the
        // layout as withActivity.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_with_draw);
        if (mDataBinding != null) {
            mDataBinding.setWithActivity(this);
        }

        initImmersionBar("#ffffff", true, R.id.top_view);
        // Read before initRequestData so that onGetWithDrawInfoSuccess can check for the
        // "redEnvelope" preselection.
        enterType = getIntent().getStringExtra("enterType");
    }

    private void initView() {
        initWithToolbar();
        // Shows the loading view until onGetWithDrawInfoSuccess or onGetWithDrawInfoFail switches
        // it.
        setNetLoading(mDataBinding.scrollNetResult, mDataBinding.itemNetLoading, false, true);
        isFirst = true;
        // Both adapters are created before initRequestData, so the response callback can notify
        // them.
        initActRecycleView();
        initRecycleView();
        initRequestData();
        // Loads an express ad from TTAdSdk into expressContainer with a fixed slot id.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // The ad width is the full screen width in dp, and the height is a quarter of it (75/300).
        // For example 360dp wide gives 90dp high.
        int expressWidth = ScreenUtils.px2dip(ScreenUtils.getWidth(this) - ScreenUtils.dip2px(this, 0),MyWithDrawActivity.this);
        int expressHeight = (expressWidth * 75) / 300;
        OpenAdUtils.Companion.loadExpressAd(this, "950004580", mDataBinding.expressContainer,
                mTTAdNative, expressWidth, expressHeight);
        mDataBinding.expressContainer.setRadius(0);
        // Requests the banner for ctype 4.
        getBanner(4);
    }

    private void initWithToolbar() {
        initToolbar(mDataBinding.myDepositBar.toolbar, false, "");
        mDataBinding.myDepositBar.tvTitle.setText("余额提现");
        mDataBinding.myDepositBar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mDataBinding.myDepositBar.tvRight.setText("提现记录");
        mDataBinding.myDepositBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.myDepositBar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithDrawRecordActivity.launch(MyWithDrawActivity.this);
            }
        });
        // The refresh control on the error view repeats the base-info request with the current
        // isFirst value.
        TextView tv_refresh = findViewById(R.id.refresh);
        tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initRequestData();
            }
        });
        AppUtils.setTextCustomeSize(this, mDataBinding.tvYuer);
        AppUtils.setTextCustomeSize(this, mDataBinding.tvEggs);

        // Posted so that butWithDraw has been measured. Its height minus 10dp becomes the bottom
        // margin of tvVipTip, so the tip sits just above the button.
        mDataBinding.butWithDraw.post(() -> {
            MarginUtils.setMargin(mDataBinding.tvVipTip, ScreenUtils.dip2px(MyWithDrawActivity.this, 80), 0, 0, mDataBinding.butWithDraw.getHeight() - ScreenUtils.dip2px(MyWithDrawActivity.this, 10));
        });
    }

    /**
     * Three-column grid of activity amounts. Nested scrolling is turned off so the outer scroll
     * view handles scrolling.
     */
    private void initActRecycleView() {
        final GridLayoutManager actDrawManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        //用于解决嵌套RecycleView与NestedScrollView滑动冲突问题
        actDrawManager.setSmoothScrollbarEnabled(true);
        actDrawManager.setAutoMeasureEnabled(true);
        mDataBinding.withActiDraw.setNestedScrollingEnabled(false);
        mDataBinding.withActiDraw.setLayoutManager(actDrawManager);
        // Anonymous subclass that attaches a click listener to each bound row. The position is
        // captured at bind time, and notifyDataSetChanged rebinds rows, so stale positions are
        // replaced.
        actWithDrawAdapter = new ActWithDrawAdapter(this, firstlist) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the bottom tip when the option has no content text, so no empty
                        // line shows.
                        if(firstlist.get(position).getContent().isEmpty()){
                            mDataBinding.bottomTip.setVisibility(View.GONE);
                        }else{
                            mDataBinding.bottomTip.setVisibility(View.VISIBLE);
                        }
                        mDataBinding.topTip.setText(Html.fromHtml(firstlist.get(position).getTitle()));
                        mDataBinding.bottomTip.setText(Html.fromHtml(firstlist.get(position).getContent()));
                        setCommProgress(firstlist.get(position).getPlaydaye(), firstlist.get(position).getNeeddaye());
                        strategyurl = firstlist.get(position).getStrategyurl();
                        // The tapped item becomes selected and stays selected if it already was,
                        // and all other items are cleared. So isSelect read below is true after
                        // this loop.
                        for (int i = 0; i < firstlist.size(); i++) {
                            if (i == position) {
                                if (!firstlist.get(position).isSelect()) {
                                    firstlist.get(position).setSelect(!firstlist.get(position).isSelect());
                                }
                            } else {
                                firstlist.get(i).setSelect(false);
                            }
                        }
                        money = firstlist.get(position).getMoney();
                        boolean isSelect = firstlist.get(position).isSelect();
                        goldmoney = firstlist.get(position).getGoldmoney();
                        int iswithdraw = firstlist.get(position).getIswithdraw();
                        int smscheck = firstlist.get(position).getSmscheck();
                        if (isSelect) {
                            // For example money "10" gives needMoney 10.0. Only in this branch
                            // does the item's SMS rule replace localSmscheck.
                            needMoney = Double.valueOf(money);
                            localSmscheck = smscheck;
                        } else {
                            needMoney = 0;
                        }
                        Logger.i(localSmscheck + "....SMS:");
                        // The envelope pick is cleared because it was chosen for the previous
                        // amount.
                        commRid = "";
                        selectRnum = firstlist.get(position).getRnum();
                        selectRedMoney = "";
                        btnname = firstlist.get(position).getBtnname();
                        vipMsg = firstlist.get(position).getMsg();
                        // flag 0 shows only the available envelope count for the new amount and
                        // redraws the VIP tip from vipMsg.
                        setRedEnvelopeData(0, "", firstlist.get(position).getRnum());
                        //控制提交按钮显示状态，总收益不足时显示   账户余额不足
                        compareGoldShow(true, iswithdraw);
                        actWithDrawAdapter.notifyDataSetChanged();
                        // Clears the regular grid's selection so only the activity item is marked.
                        if (showStatue != 3 || showStatue != 4) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setSelect(false);
                            }
                            myWithDrawAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        mDataBinding.withActiDraw.setAdapter(actWithDrawAdapter);
    }

    /**
     * Three-column grid of regular amounts. Its taps come through the adapter's own
     * OnItemClickListener.
     */
    private void initRecycleView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        //用于解决嵌套RecycleView与NestedScrollView滑动冲突问题
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mDataBinding.withrlv.setLayoutManager(layoutManager);
        mDataBinding.withrlv.setNestedScrollingEnabled(false);
        myWithDrawAdapter = new MyWithDrawAdapter(this, list);
        mDataBinding.withrlv.setAdapter(myWithDrawAdapter);
        myWithDrawAdapter.setOnItemClickListener(new MyWithDrawAdapter.OnItemClickListener() {
            @Override
            public void itemClickListener(int position) {
                // While the WeChat channel is shown (showStatue 3 or 4), taps on regular amounts
                // do nothing.
                if (showStatue == 3 || showStatue == 4) {
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            if (!list.get(position).isSelect()) {
                                list.get(position).setSelect(!list.get(position).isSelect());
                            }
                        } else {
                            list.get(i).setSelect(false);
                        }
                    }
                    boolean isSelect = list.get(position).isSelect();
                    money = list.get(position).getMoney();
                    goldmoney = list.get(position).getGoldmoney();
                    int smscheck = list.get(position).getSmscheck();
                    if (isSelect) {
                        needMoney = Double.valueOf(money);
                        localSmscheck = smscheck;
                    } else {
                        needMoney = 0;
                    }
                    Logger.i(localSmscheck + "....SMS:");
                    selectRnum = list.get(position).getRnum();
                    selectRedMoney = "";
                    commRid = "";
                    vipMsg = list.get(position).getMsg();
                    setRedEnvelopeData(0, "", list.get(position).getRnum());
                    // Regular amounts only need enough balance. Passing false skips the iswithdraw
                    // and btnname rules.
                    compareGoldShow(false, 0);
                    myWithDrawAdapter.notifyDataSetChanged();
                    // Clears the activity grid so only one amount is selected across both grids.
                    for (int i = 0; i < firstlist.size(); i++) {
                        firstlist.get(i).setSelect(false);
                    }
                    actWithDrawAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Reloads the base info. The timestamp taken here is reused by later signed requests, and
     * userid and token keep their previous values if there is no login data.
     */
    private void initRequestData() {
        time = System.currentTimeMillis();
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        myCenterPresenter = new MyCenterPresenter(getApplicationContext(), this);
        // The signature input joins app origin, device id, user id, token, timestamp, trimmed
        // endpoint path and app key. The MD5 of it is sent as keycode.
        keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/WithdrawDeposit/wd_Withdraw_BaseInfo.ashx") + ProjectConfig.APP_KEY;
        string2MD5 = MD5Utils.string2MD5(keycode);
        myCenterPresenter.getWithDrawBaseInfo(userid, token, time, string2MD5);
    }

    /**
     * Sets the text and visibility of the two bottom buttons. If totalMoney < needMoney, for
     * example 5.0 against 10.0, only the "账户余额不足" button shows. Otherwise, for activity items
     * (isAct true) with iswithdraw other than 1, the blocked button shows btnname, or "条件未达成" when
     * btnname is empty.
     */
    private void compareGoldShow(boolean isAct, int iswithdraw) {
        // needMoney 0 passes this test whenever the balance is not negative, so with no selection
        // the confirm button can still show; the click handler then asks the user to pick an
        // amount.
        if (totalMoney >= needMoney) {
            if (isAct) {
                if (1 == iswithdraw) {
                    mDataBinding.confirmWithDraw.setText("立即提现");
                    mDataBinding.nocoinBtnShow.setText("账户余额不足");
                    mDataBinding.confirmWithDraw.setVisibility(View.VISIBLE);
                    mDataBinding.nocoinBtnShow.setVisibility(View.GONE);
                } else {
                    mDataBinding.confirmWithDraw.setText("立即提现");
                    if (TextUtils.isEmpty(btnname)) {
                        mDataBinding.nocoinBtnShow.setText("条件未达成");
                    } else {
                        mDataBinding.nocoinBtnShow.setText(Html.fromHtml(btnname));
                    }
                    mDataBinding.confirmWithDraw.setVisibility(View.GONE);
                    mDataBinding.nocoinBtnShow.setVisibility(View.VISIBLE);
                }
            } else {
                mDataBinding.confirmWithDraw.setText("立即提现");
                mDataBinding.nocoinBtnShow.setText("账户余额不足");
                mDataBinding.confirmWithDraw.setVisibility(View.VISIBLE);
                mDataBinding.nocoinBtnShow.setVisibility(View.GONE);
            }
        } else {
            mDataBinding.confirmWithDraw.setText("立即提现");
            mDataBinding.nocoinBtnShow.setText("账户余额不足");
            mDataBinding.confirmWithDraw.setVisibility(View.GONE);
            mDataBinding.nocoinBtnShow.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Asks the server whether an SMS check is needed for this phone number. On success it opens
     * the code dialog through showDrawMoney; on error it shows the message.
     */
    private void getMsgState(String mobileno) {
        long unix = System.currentTimeMillis();
        String subStringUrl = StringUtils.subStringUrl("/IFS/WithdrawDeposit/wd_Withdraw_SMSCheck.ashx");
        // The assignment inside the call overwrites the shared keycode and string2MD5 fields with
        // this endpoint's values and a fresh timestamp.
        string2MD5 = MD5Utils.string2MD5(keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + subStringUrl + ProjectConfig.APP_KEY);
        HashMap<String, String> uriparams = new HashMap<>();
        uriparams.put("userid", "" + userid);
        uriparams.put("token", "" + token);
        uriparams.put("unix", "" + unix);
        uriparams.put("keycode", "" + string2MD5);
        uriparams.put("mobileno", "" + mobileno);
        OkHttpClientManager.getInstance(this).doPost("/IFS/WithdrawDeposit/wd_Withdraw_SMSCheck.ashx", uriparams, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                showDrawMoney();
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                ToastUtils.toastShortShow(MyWithDrawActivity.this, errorMsg);
            }
        });
    }

    /**
     * Opens the promo target by ctype: 1 opens an in-app H5 page, 2 opens an external browser, 5
     * opens BannerH5Activity, and any other value goes to AppUtils.goNextPager.
     */
    private void ivClick(int ctype, String click) {
        switch (ctype) {
            case 1://内部跳转
                NoParamsH5Activity.launch(this, click, 2000);
                break;
            case 2://外部跳转
                AppUtils.openWeb(MyWithDrawActivity.this, click);
                break;
            case 5://三级页面
                BannerH5Activity.launch(this, click, 2000);
                break;
            default:
                AppUtils.goNextPager(MyWithDrawActivity.this, click);
                break;
        }
    }

    /**
     * Single click handler dispatched by view id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_jdjr:
                AppUtils.buryingPoit(MyWithDrawActivity.this, 685);
                ivClick(ctype, click);
                break;
            case R.id.confirm_with_draw://立即提现
                // The confirm gates run in this order: WeChat account binding, visitor type, phone
                // binding, chosen amount, channel binding, then the SMS rule. Each failed gate
                // opens a screen or a toast and stops.
                if (ischatbang == 0) {
                    BindWechatActivtiy.launchForResult(MyWithDrawActivity.this, 1, 1000);
                    return;
                }
                if (visitortype == 0) {
                    if (mobilestatus == 0) {//未绑定手机号
                        MobileBindingActivity.launch(this, 0, "", 1000);
                        return;
                    }
                    if (0 == needMoney) {
                        ToastUtils.toastShortShow(MyWithDrawActivity.this, "请选择提现金额");
                        return;
                    }

                    // With an unbound Alipay account the bind dialog opens in mode 2. Its callback
                    // signs with the account number and name and calls getBindAlipay, whose
                    // success reloads the page.
                    if (isAliPay && isalipay == 0) {
                        DialogUtils.withBindZfbDialog(MyWithDrawActivity.this, 2, new DialogUtils.WithBindZfbCallBack() {
                            @Override
                            public void confirm(String zfbNum, String zfbName, int showStatue) {
                                String parma = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + zfbNum + zfbName + StringUtils.subStringUrl("/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx") + ProjectConfig.APP_KEY;
                                String keyCoode = MD5Utils.string2MD5(parma);
                                myCenterPresenter.getBindAlipay(userid, token, time, keyCoode, zfbNum, zfbName);
                            }
                        });
                    } else if (!isAliPay && iswechat == 0) {
                        // Dialogs are shown only while the activity is in the foreground.
                        if (AppUtils.isForeground(this)) {
                            DialogUtils.withBindWeChatDialog(MyWithDrawActivity.this, codetitle, codeurl, codedes, null);
                        }
                    } else {
                        if (localSmscheck == 0) {
                            // The button is disabled here so the user cannot confirm twice.
                            // Presenter callbacks enable it again.
                            mDataBinding.confirmWithDraw.setEnabled(false);
                            getMsg(tzb, jinbi, totalMoney, needMoney, goldmoney);
                        } else if (localSmscheck == 1) {
                            getMsgState(mobileno);
                        }
                    }
                } else {
                    RegisterActivity.launch(this, 1000);
                    return;
                }
                break;
            case R.id.rl_zfb://支付宝
                // Switches to Alipay and redraws the channel area. setViewStatue also clears the
                // regular grid's selection through setClickData.
                isAliPay = true;

                if (1 == isalipay) {//已绑定支付宝
                    setViewStatue(true, false, true, false, bankcode, wechatname);
                } else if (isalipay == 0) {//未绑定支付宝
                    setViewStatue(true, false, false, false, bankcode, wechatname);
                }
                break;
            case R.id.rl_wechat://微信
                // Switching to WeChat puts showStatue at 3 or 4, which locks the regular grid, and
                // setClickData may reset needMoney to 0.
                isAliPay = false;

                if (1 == iswechat) {//已绑定微信公众号
                    setViewStatue(false, true, false, true, bankcode, wechatname);
                } else if (iswechat == 0) {//未绑定微信公众号
                    setViewStatue(false, true, false, false, bankcode, wechatname);
                }
                break;
            // The change-account icon and text share this action. For showStatue 1 and 2 the
            // Alipay bind dialog opens in modes 1 and 2, and every bind result is signed the same
            // way.
            case R.id.iv_change_account_num:
            case R.id.tv_change_account_num:
                if (showStatue == 1) {
                    DialogUtils.withBindZfbDialog(MyWithDrawActivity.this, 1, new DialogUtils.WithBindZfbCallBack() {
                        @Override
                        public void confirm(String zfbNum, String zfbName, int showStatue) {
                            String parma = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + zfbNum + zfbName + StringUtils.subStringUrl("/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx") + ProjectConfig.APP_KEY;
                            String keyCoode = MD5Utils.string2MD5(parma);
                            myCenterPresenter.getBindAlipay(userid, token, time, keyCoode, zfbNum, zfbName);
                        }
                    });
                } else if (showStatue == 2) {
                    DialogUtils.withBindZfbDialog(MyWithDrawActivity.this, 2, new DialogUtils.WithBindZfbCallBack() {
                        @Override
                        public void confirm(String zfbNum, String zfbName, int showStatue) {
                            String parma = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + zfbNum + zfbName + StringUtils.subStringUrl("/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx") + ProjectConfig.APP_KEY;
                            String keyCoode = MD5Utils.string2MD5(parma);
                            myCenterPresenter.getBindAlipay(userid, token, time, keyCoode, zfbNum, zfbName);
                        }
                    });
                } else if (showStatue == 3) {
                    if (AppUtils.isForeground(this)) {
                        DialogUtils.withBindWeChatDialog(MyWithDrawActivity.this, codetitle, codeurl, codedes, null);
                    }
                    // The WeChat follow dialog opens, and the page reloads with isFirst false so
                    // the WeChat channel stays selected when the follow state returns.
                    isFirst = false;
                    initRequestData();
                } else if (showStatue == 4) {
                    if (AppUtils.isForeground(this)) {
                        DialogUtils.withBindWeChatDialog(MyWithDrawActivity.this, codetitle, codeurl, codedes, null);
                    }
                    isFirst = false;
                    initRequestData();
                }
                break;
            case R.id.bottom_tip:
                if (!TextUtils.isEmpty(strategyurl)) {
                    ComH5Activity.launch(this, strategyurl);
                }
                break;
            case R.id.ll_withdraw_red:
                LogUtils.d("MyWithDrawActivity", selectRnum + "");
                // Opens the red-envelope picker for the current amount and envelope id. The chosen
                // envelope comes back through onActivityResult.
                SelectRedEnvelopesActivity.launch(this, money, commRid);
                break;
            case R.id.iv_bottom:
                AppUtils.buryingPoit(MyWithDrawActivity.this, 1181);
                AppUtils.goAllPager(MyWithDrawActivity.this, click1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 200 with result 100 carries the picked envelope amount and id. Code 1000 covers the
        // bind, phone and register screens, after which the data is reloaded.
        if (requestCode == 200) {
            if (resultCode == 100) {
                selectRedMoney = data.getStringExtra("selectmoney");
                commRid = data.getStringExtra("rid");
                // flag 1 shows the picked amount, for example "-5元", or the count again if the
                // amount is empty.
                setRedEnvelopeData(1, selectRedMoney, selectRnum);
            }
        } else if (requestCode == 1000) {
            initRequestData();
        }
    }

    /**
     * Draws the red-envelope row. With flag 1 a non-empty amount shows as a deduction. With flag
     * 0, or an empty amount, the count shows, and 0 gives grey "无可用". Any flag also redraws the
     * VIP tip from vipMsg.
     */
    public void setRedEnvelopeData(int flag, String selectRedEnvelope, int num) {
        if (flag == 1) {
            if (TextUtils.isEmpty(selectRedEnvelope)) {
                if (num == 0) {
                    mDataBinding.tvRedMoney.setText("无可用");
                    mDataBinding.tvRedMoney.setTextColor(Color.parseColor("#ffa8a8a8"));
                    mDataBinding.ivRedMoney.setImageResource(R.mipmap.img_right_new);
                } else {
                    mDataBinding.tvRedMoney.setText(num + "张可用");
                    mDataBinding.tvRedMoney.setTextColor(Color.parseColor("#FF5D51"));
                    mDataBinding.ivRedMoney.setImageResource(R.mipmap.img_red_money_arrow);
                }
            } else {
                mDataBinding.tvRedMoney.setText("-" + selectRedEnvelope + "元");
                mDataBinding.tvRedMoney.setTextColor(Color.parseColor("#FF5D51"));
                mDataBinding.ivRedMoney.setImageResource(R.mipmap.img_red_money_arrow);
            }
        } else if (flag == 0) {
            if (num == 0) {
                mDataBinding.tvRedMoney.setText("无可用");
                mDataBinding.tvRedMoney.setTextColor(Color.parseColor("#ffa8a8a8"));
                mDataBinding.ivRedMoney.setImageResource(R.mipmap.img_right_new);
            } else {
                mDataBinding.tvRedMoney.setText(num + "张可用");
                mDataBinding.tvRedMoney.setTextColor(Color.parseColor("#FF5D51"));
                mDataBinding.ivRedMoney.setImageResource(R.mipmap.img_red_money_arrow);
            }
        }
        // With an empty message the running animation is cleared before the tip is hidden.
        // Otherwise the HTML text is shown and animated.
        if (TextUtils.isEmpty(vipMsg)) {
            mDataBinding.tvVipTip.clearAnimation();
            mDataBinding.tvVipTip.setVisibility(View.GONE);
        } else {
            mDataBinding.tvVipTip.setVisibility(View.VISIBLE);
            mDataBinding.tvVipTip.setText(Html.fromHtml(vipMsg));
            AnimtionUtils.translate(mDataBinding.tvVipTip);
        }


    }

    /**
     * Opens the SMS code dialog with the confirm button disabled. Each callback enables it again
     * when it finishes.
     */
    private void showDrawMoney() {
        mDataBinding.confirmWithDraw.setEnabled(false);
        if (AppUtils.isForeground(this)) {
            DialogUtils.withPhoneMsgDialog(MyWithDrawActivity.this, mobileno, new DialogUtils.WithDrawPhoneCallBack() {
                @Override
                public void confirm(EditText et_check_num, String phone, String sms) {
                    // An empty code stops here with a toast. A code is stored in the code field
                    // and sent later in the final withdrawal request.
                    code = sms;
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.toastShortShow(MyWithDrawActivity.this, "验证码不能为空!");
                        mDataBinding.confirmWithDraw.setEnabled(true);
                        return;
                    }
                    // Starts the pre-check. The code field is read later, in onGetConMsgSuccess.
                    getMsg(tzb, jinbi, totalMoney, needMoney, goldmoney);
                    et_check_num.setText("");
                    mDataBinding.confirmWithDraw.setEnabled(true);
                }

                @Override
                public void enterChangePhone() {
                    UpdateBindingPhoneActivity.launch(MyWithDrawActivity.this, mobileno);
                    mDataBinding.confirmWithDraw.setEnabled(true);
                }

                @Override
                public void cancel(TextView getCheckNumb, MyDialog myDialog) {
                    MyWithDrawActivity.this.getCheckNumb = getCheckNumb;
                    // onFinish is called directly so the send-code label goes back to its idle
                    // text; cancel then stops any ticks still queued.
                    countDownTimer.onFinish();
                    countDownTimer.cancel();
                    myDialog.dismiss();
                    mDataBinding.confirmWithDraw.setEnabled(true);
                }

                @Override
                public void confirm(EditText et_check_num, TextView tv_err, MyDialog myDialog, String phone, String sms) {
                }

                @Override
                public void clickSms(TextView tv) {
                    // Stores the tapped view so that setMsgCode and countDownTimer can update it
                    // after the presenter reports success.
                    getCheckNumb = tv;
                    if (TextUtils.isEmpty(mobileno)) {
                        ToastUtils.toastShortShow(MyWithDrawActivity.this, "用户信息异常");
                        return;
                    }
                    // Signed with the initRequestData timestamp and a different endpoint path from
                    // the one in the request.
                    String parma = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Activity/ClockIn/Act_ClockIn_SendSMS.ashx") + ProjectConfig.APP_KEY;
                    String keyCoode = MD5Utils.string2MD5(parma);
                    myCenterPresenter.getVerificationCode(userid, token, time, keyCoode, sendtype, mobileno);
                }
            });
        }
    }

    /**
     * Highlights the chosen channel card and sets showStatue: 1 for bound Alipay, 2 for unbound
     * Alipay, 3 for bound WeChat and 4 for unbound WeChat. Each flag is checked on its own. If
     * both cards were passed true, the WeChat branch would run last and its texts and showStatue
     * would win.
     */
    private void setViewStatue(boolean isShowZfb, boolean isShowWechat, boolean isBindZfb, boolean isBindWechat, String bankcode, String wechatname) {
        if (isShowZfb) {//选择支付宝
            mDataBinding.rlZfb.setBackground(getResources().getDrawable(R.drawable.shape_my_with_draw2));
            mDataBinding.ivSelectZfb.setVisibility(View.VISIBLE);
            if (isBindZfb) {//已绑定支付宝
                mDataBinding.tvAccountTip.setText("提现支付宝账号：");
                mDataBinding.tvAccountNum.setText(bankcode);
                mDataBinding.tvChangeAccountNum.setText("切换账号");
                mDataBinding.tvChangeAccountNum.setTextColor(Color.parseColor("#ff666666"));
                mDataBinding.ivChangeAccountNum.setBackgroundResource(R.mipmap.img_click_right);
                showStatue = 1;
                // setClickData pushes the new state to every regular item and clears their
                // selection.
                setClickData(1);
            } else {
                mDataBinding.tvAccountTip.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"), "绑定支付宝后可直接提现", "直接提现"));
                mDataBinding.tvAccountNum.setText(bankcode);
                mDataBinding.tvChangeAccountNum.setText("立即绑定");
                mDataBinding.tvChangeAccountNum.setTextColor(Color.parseColor("#ff666666"));
                mDataBinding.ivChangeAccountNum.setBackgroundResource(R.mipmap.img_click_right);
                showStatue = 2;
                setClickData(2);
            }
        } else {
            mDataBinding.rlZfb.setBackground(getResources().getDrawable(R.drawable.shape_my_with_draw));
            mDataBinding.ivSelectZfb.setVisibility(View.GONE);
        }
        if (isShowWechat) {//选择微信
            mDataBinding.rlWechat.setBackground(getResources().getDrawable(R.drawable.shape_my_with_draw2));
            mDataBinding.ivSelectWeChat.setVisibility(View.VISIBLE);
            if (isBindWechat) {//已绑定公众号
                mDataBinding.tvAccountTip.setText("提现微信账号：");
                mDataBinding.tvAccountNum.setText(wechatname);
                mDataBinding.tvChangeAccountNum.setText("切换账号");
                mDataBinding.tvChangeAccountNum.setTextColor(Color.parseColor("#ff666666"));
                mDataBinding.ivChangeAccountNum.setBackgroundResource(R.mipmap.img_click_right);
                showStatue = 3;
                setClickData(3);
            } else {
                mDataBinding.tvAccountTip.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"), "关注公众号后可直接提现", "直接提现"));
                mDataBinding.tvAccountNum.setText(wechatname);
                mDataBinding.tvChangeAccountNum.setText("点击关注");
                mDataBinding.tvChangeAccountNum.setTextColor(Color.parseColor("#ff666666"));
                mDataBinding.ivChangeAccountNum.setBackgroundResource(R.mipmap.img_click_right);
                showStatue = 4;
                setClickData(4);
            }
        } else {
            mDataBinding.rlWechat.setBackground(getResources().getDrawable(R.drawable.shape_my_with_draw));
            mDataBinding.ivSelectWeChat.setVisibility(View.GONE);
        }
    }

    /**
     * Signs the pre-check with the initRequestData timestamp and sends the balance figures and
     * envelope amount. An empty selectRedMoney is sent as "0".
     */
    private void getMsg(double tzb, long jinbi, double totalMoney, double needMoney, long goldmoney) {
        string2MD5 = MD5Utils.string2MD5(keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/WithdrawDeposit/wd_Withdraw_Confirm.ashx") + ProjectConfig.APP_KEY);

        String selectmoney = "0";
        if (!TextUtils.isEmpty(selectRedMoney)) {
            selectmoney = selectRedMoney;
        }
        LogUtils.d("MyWithDrawActivity", tzb + "--" + jinbi + "--" + totalMoney + "--" + needMoney + "--" + goldmoney + "--" + selectmoney);
        myCenterPresenter.getConMsg(userid, token, time, string2MD5, tzb, jinbi, totalMoney, needMoney, goldmoney, selectmoney);
    }

    /**
     * Copies pos into every regular item and clears their selection. On WeChat, if no activity
     * item is selected, needMoney goes back to 0. For example, a regular amount picked before
     * switching to WeChat is dropped, and confirm then asks for an amount.
     */
    public void setClickData(int pos) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setShowStatue(pos);
            list.get(i).setSelect(false);
        }
        myWithDrawAdapter.notifyDataSetChanged();
        if (!isAliPay) {
            ArrayList<Boolean> booleans = new ArrayList<>();
            for (int i = 0; i < firstlist.size(); i++) {
                booleans.add(firstlist.get(i).isSelect());
            }
            if (!booleans.contains(true)) {
                needMoney = 0;
                compareGoldShow(false, 0);
            }

        }

    }

    @Override
    public void onGetWithDrawInfoSuccess(MyWithDrawData obj) {
        if (obj != null) {
            List<MyWithDrawData.SelectMoneyBean> list = obj.getSelectMoney();
            List<MyWithDrawData.UserinfoBean> userinfo = obj.getUserinfo();
            List<MyWithDrawData.ActselectMoney> actselectMoney = obj.getActselectMoney();
            List<MyWithDrawData.ActinfoBean> actinfo = obj.getActinfo();
            // Only the first promo entry is used. A missing list or a null first entry hides the
            // promo row and its tip.
            if (actinfo != null && actinfo.size() > 0) {
                MyWithDrawData.ActinfoBean actinfoBean = actinfo.get(0);
                if (actinfoBean != null) {
                    click = actinfoBean.getClick();
                    ctype = actinfoBean.getCtype();
                    String imgurl = actinfoBean.getImgurl();
                    String tip = actinfoBean.getTip();
                    String title = actinfoBean.getTitle();
                    mDataBinding.rlJdjr.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(tip)) {
                        mDataBinding.tvJdjrTip.setVisibility(View.GONE);
                    } else {
                        mDataBinding.tvJdjrTip.setVisibility(View.VISIBLE);
                        mDataBinding.tvJdjrTip.setText(tip);
                    }
                    GlideUtils.loadUrl(imgurl, mDataBinding.ivJdjr, 0, 0, 0, 0);
                    mDataBinding.tvJdjr.setText(title);
                } else {
                    mDataBinding.rlJdjr.setVisibility(View.GONE);
                    mDataBinding.tvJdjrTip.setVisibility(View.GONE);
                }
            } else {
                mDataBinding.rlJdjr.setVisibility(View.GONE);
                mDataBinding.tvJdjrTip.setVisibility(View.GONE);
            }
            // Only the first userinfo entry is read. Its values fill the shared fields that the
            // confirm flow and the bind dialogs depend on.
            if (userinfo != null) {
                MyWithDrawData.UserinfoBean userinfoBean = userinfo.get(0);
                mobileno = userinfoBean.getMobileno();
                totalMoney = userinfoBean.getTotalmoney();
                jinbi = userinfoBean.getGoldmoney();
                tzb = userinfoBean.getChallenge();
                isalipay = userinfoBean.getIsalipay();
                iswechat = userinfoBean.getIswechat();
                bankcode = userinfoBean.getBankcode();
                wechatname = userinfoBean.getWechatname();
                codedes = userinfoBean.getCodedes();
                codetitle = userinfoBean.getCodetitle();
                codeurl = userinfoBean.getCodeurl();
                cname = userinfoBean.getCname();
                String notes = userinfoBean.getNotes();
                visitortype = userinfoBean.getVisitortype();
                mobilestatus = userinfoBean.getMobilestatus();
                ischatbang = userinfoBean.getIschatbang();
                jdjrurl = userinfoBean.getJdjrurl();

                int issxpop = userinfoBean.getIssxpop();//是否弹出
                String popcontent = userinfoBean.getPopcontent();//弹框文字
                // issxpop 1 shows the VIP offer dialog on each load. Confirming it logs an
                // analytics point and opens the VIP center.
                if (issxpop == 1) {
                    VipDialogUtils.Companion.showOpenVip(this, "现在开通星选VIP", popcontent, new VipDialogUtils.VipCallBack() {
                        @Override
                        public void close() {

                        }

                        @Override
                        public void confirm() {
                            AppUtils.buryingPoit(MyWithDrawActivity.this, 10001);
                            NewVipCenterActivity.Companion.launch(MyWithDrawActivity.this);
                        }
                    });
                }
                if (!TextUtils.isEmpty(notes)) {
                    mDataBinding.llCarefulTip.setVisibility(View.VISIBLE);
                    mDataBinding.tvCarefulTip.setText(Html.fromHtml(notes));
                } else {
                    mDataBinding.llCarefulTip.setVisibility(View.GONE);
                }
                mDataBinding.tvYuer.setText(StringUtils.formatFolat(totalMoney));
                mDataBinding.tvEggs.setText(" ¥ " + StringUtils.formatFolat(tzb));

                int isjiay = userinfoBean.getIsjiay();
                // isjiay 1 shows a limited-time dialog built from the jiay fields.
                if (isjiay == 1) {
                    DialogUtils.showLimitedTimeDialog(MyWithDrawActivity.this, userinfoBean.getJiaytitle(), userinfoBean.getJiayimgurl(), userinfoBean.getJiaycontent(), userinfoBean.getJiayclick());
                }
            }
            // Resets needMoney because the new regular items arrive unselected. An empty list
            // hides the regular section.
            if (list != null && list.size() > 0) {
                this.list.clear();
                this.list.addAll(list);
                needMoney = 0;
                mDataBinding.withrlv.setVisibility(View.VISIBLE);
                mDataBinding.llRoutineDraw.setVisibility(View.VISIBLE);
                myWithDrawAdapter.notifyDataSetChanged();
            } else {
                mDataBinding.withrlv.setVisibility(View.GONE);
                mDataBinding.llRoutineDraw.setVisibility(View.GONE);
            }
            // Stays true until a preselected amount is matched. While it is true, the block after
            // the preselection selects the first activity option.
            boolean isClickSelqg=true;
            if (actselectMoney != null && actselectMoney.size() > 0) {
                firstlist.clear();
                firstlist.addAll(actselectMoney);
                strategyurl = firstlist.get(0).getStrategyurl();
                mDataBinding.llTip.setVisibility(View.VISIBLE);
                mDataBinding.tvActTitle.setVisibility(View.VISIBLE);
                mDataBinding.withActiDraw.setVisibility(View.VISIBLE);

                // Preselection from launch: an activity option whose money string equals
                // enterMoney is selected. The envelope amount is dropped when the balance is below
                // enterMoney; for example totalMoney 3.0 and "5" clear selectRedMoney.
                if ("redEnvelope".equals(enterType)) {
                    String enterMoney = getIntent().getStringExtra("enterMoney");
                    selectRedMoney = getIntent().getStringExtra("enterRedMoney");
                    if(totalMoney<Double.parseDouble(enterMoney)){
                        selectRedMoney="";
                    }
                    commRid = getIntent().getStringExtra("enterId");

                    for (int i = 0; i < firstlist.size(); i++) {
                        MyWithDrawData.ActselectMoney actselectMoney1 = firstlist.get(i);

                        String money = actselectMoney1.getMoney();
                        if (money.equals(enterMoney)) {//默认选中
                            isClickSelqg=false;
                            firstlist.get(i).setSelect(true);
                            if(firstlist.get(i).getContent().isEmpty()){
                                mDataBinding.bottomTip.setVisibility(View.GONE);
                            }else{
                                mDataBinding.bottomTip.setVisibility(View.VISIBLE);
                            }
                            mDataBinding.topTip.setText(Html.fromHtml(firstlist.get(i).getTitle()));
                            mDataBinding.bottomTip.setText(Html.fromHtml(firstlist.get(i).getContent()));
                            setCommProgress(firstlist.get(i).getPlaydaye(), firstlist.get(i).getNeeddaye());
                            boolean isSelect = firstlist.get(i).isSelect();
                            this.money = firstlist.get(i).getMoney();
                            goldmoney = firstlist.get(i).getGoldmoney();
                            int iswithdraw = firstlist.get(i).getIswithdraw();
                            int smscheck1 = firstlist.get(i).getSmscheck();
                            localSmscheck = smscheck1;
                            if (isSelect) {
                                needMoney = Double.valueOf(money);
                            } else {
                                needMoney = 0;
                            }
                            selectRnum = firstlist.get(i).getRnum();
                            btnname = firstlist.get(i).getBtnname();
                            vipMsg = firstlist.get(i).getMsg();
                            setRedEnvelopeData(1, selectRedMoney, selectRnum);
                            //按钮状态
                            compareGoldShow(true, iswithdraw);
                        }
                    }
                    // With no match, the first option's texts and progress are shown here, but it
                    // is selected later, in the fallback block.
                    if(isClickSelqg){
                        mDataBinding.topTip.setText(Html.fromHtml(firstlist.get(0).getTitle()));
                        mDataBinding.bottomTip.setText(Html.fromHtml(firstlist.get(0).getContent()));
                        setCommProgress(firstlist.get(0).getPlaydaye(), firstlist.get(0).getNeeddaye());
                    }
                } else {
                    mDataBinding.topTip.setText(Html.fromHtml(firstlist.get(0).getTitle()));
                    mDataBinding.bottomTip.setText(Html.fromHtml(firstlist.get(0).getContent()));
                    setCommProgress(firstlist.get(0).getPlaydaye(), firstlist.get(0).getNeeddaye());
                    firstlist.get(0).setSelect(true);
                    boolean isSelect = firstlist.get(0).isSelect();
                    money = firstlist.get(0).getMoney();
                    goldmoney = firstlist.get(0).getGoldmoney();
                    int iswithdraw = firstlist.get(0).getIswithdraw();
                    int smscheck = firstlist.get(0).getSmscheck();
                    localSmscheck = smscheck;
                    if (isSelect) {
                        needMoney = Double.valueOf(money);
                    } else {
                        needMoney = 0;
                    }
                    selectRnum = firstlist.get(0).getRnum();
                    btnname = firstlist.get(0).getBtnname();
                    vipMsg = firstlist.get(0).getMsg();
                    setRedEnvelopeData(0, "", firstlist.get(0).getRnum());
                    compareGoldShow(true, iswithdraw);
                }
                actWithDrawAdapter.notifyDataSetChanged();
                // On the first load the channel defaults to Alipay through setViewStatue. On
                // reloads the channel is kept and only the account texts and showStatue are
                // redrawn.
                if (isFirst) {
                    if (1 == isalipay) {//已绑定支付宝
                        setViewStatue(true, false, true, false, bankcode, wechatname);
                        isAliPay = true;
                    } else if (isalipay == 0) {//未绑定支付宝
                        setViewStatue(true, false, false, false, bankcode, wechatname);
                        isAliPay = true;
                    }
                } else {
                    if (isAliPay) {
                        if (isalipay == 1) {
                            mDataBinding.tvAccountTip.setText("提现支付宝账号：");
                            mDataBinding.tvAccountNum.setText(bankcode);
                            mDataBinding.tvChangeAccountNum.setText("切换账号");
                            mDataBinding.tvChangeAccountNum.setTextColor(Color.parseColor("#ff666666"));
                            mDataBinding.ivChangeAccountNum.setBackgroundResource(R.mipmap.img_right_new);
                            showStatue = 1;
                        } else {
                            mDataBinding.tvAccountTip.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"), "绑定支付宝后可直接提现", "直接提现"));
                            mDataBinding.tvAccountNum.setText(bankcode);
                            mDataBinding.tvChangeAccountNum.setText("立即绑定");
                            mDataBinding.tvChangeAccountNum.setTextColor(Color.parseColor("#FF5D51"));
                            mDataBinding.ivChangeAccountNum.setBackgroundResource(R.mipmap.img_enter_unbind);
                            showStatue = 2;
                        }
                    } else {
                        if (iswechat == 1) {
                            mDataBinding.tvAccountTip.setText("提现微信账号：");
                            mDataBinding.tvAccountNum.setText(wechatname);
                            mDataBinding.tvChangeAccountNum.setText("切换账号");
                            mDataBinding.tvChangeAccountNum.setTextColor(Color.parseColor("#ff666666"));
                            mDataBinding.ivChangeAccountNum.setBackgroundResource(R.mipmap.img_right_new);
                            showStatue = 3;
                            // WeChat reloads call setClickData so the regular grid follows the
                            // locked state.
                            setClickData(3);
                        } else {
                            mDataBinding.tvAccountTip.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"), "关注公众号后可直接提现", "直接提现"));
                            mDataBinding.tvAccountNum.setText(wechatname);
                            mDataBinding.tvChangeAccountNum.setText("点击关注");
                            mDataBinding.tvChangeAccountNum.setTextColor(Color.parseColor("#FF5D51"));
                            mDataBinding.ivChangeAccountNum.setBackgroundResource(R.mipmap.img_enter_unbind);
                            showStatue = 4;
                            setClickData(4);
                        }
                    }

                }
            } else {
                mDataBinding.llTip.setVisibility(View.GONE);
                mDataBinding.tvActTitle.setVisibility(View.GONE);
                mDataBinding.withActiDraw.setVisibility(View.GONE);
            }
            // Matches enterMoney against the regular options after the activity block, so a
            // regular match overwrites the selection fields set there.
            if ("redEnvelope".equals(enterType)) {
                String enterMoney = getIntent().getStringExtra("enterMoney");
                selectRedMoney = getIntent().getStringExtra("enterRedMoney");
                if(totalMoney<Double.parseDouble(enterMoney)){
                    selectRedMoney="";
                }
                commRid = getIntent().getStringExtra("enterId");
                for (int i = 0; i < this.list.size(); i++) {
                    MyWithDrawData.SelectMoneyBean selectMoneyBean = this.list.get(i);
                    String money = selectMoneyBean.getMoney();
                    if (money.equals(enterMoney)) {//默认选中
                        isClickSelqg=false;
                        this.list.get(i).setSelect(true);
                        boolean isSelect = this.list.get(i).isSelect();
                        this.money = this.list.get(i).getMoney();
                        goldmoney = this.list.get(i).getGoldmoney();
                        int smscheck1 = this.list.get(i).getSmscheck();
                        localSmscheck = smscheck1;
                        if (isSelect) {
                            needMoney = Double.valueOf(money);
                        } else {
                            needMoney = 0;
                        }
                        selectRnum = this.list.get(i).getRnum();
                        vipMsg = this.list.get(i).getMsg();
                        setRedEnvelopeData(1, selectRedMoney, selectRnum);
                        //按钮状态
                        compareGoldShow(false, 0);
                    }
                }
                myWithDrawAdapter.notifyDataSetChanged();

            }
            // Fallback when nothing was preselected: the first activity option becomes the
            // selection.
            if(isClickSelqg && !firstlist.isEmpty()){
                mDataBinding.topTip.setText(Html.fromHtml(firstlist.get(0).getTitle()));
                mDataBinding.bottomTip.setText(Html.fromHtml(firstlist.get(0).getContent()));
                setCommProgress(firstlist.get(0).getPlaydaye(), firstlist.get(0).getNeeddaye());
                firstlist.get(0).setSelect(true);
                boolean isSelect = firstlist.get(0).isSelect();
                money = firstlist.get(0).getMoney();
                goldmoney = firstlist.get(0).getGoldmoney();
                int iswithdraw = firstlist.get(0).getIswithdraw();
                int smscheck = firstlist.get(0).getSmscheck();
                localSmscheck = smscheck;
                if (isSelect) {
                    needMoney = Double.valueOf(money);
                } else {
                    needMoney = 0;
                }
                selectRnum = firstlist.get(0).getRnum();
                btnname = firstlist.get(0).getBtnname();
                vipMsg = firstlist.get(0).getMsg();
                setRedEnvelopeData(0, "", firstlist.get(0).getRnum());
                compareGoldShow(true, iswithdraw);
            }

            // Loading is finished. The content and the withdraw button area are shown and the
            // error view is hidden.
            setNetLoading(mDataBinding.scrollNetResult, mDataBinding.itemNetLoading, true, false);
            mDataBinding.itemLoadingError.setVisibility(View.GONE);
            mDataBinding.butWithDraw.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetWithDrawInfoFail(String errorMsg) {
        // Shows the error view and hides the button area. The refresh control retries.
        ToastUtils.toastShortShow(this, errorMsg);
        setNetLoading(mDataBinding.scrollNetResult, mDataBinding.itemNetLoading, false, false);
        mDataBinding.itemLoadingError.setVisibility(View.VISIBLE);
        mDataBinding.butWithDraw.setVisibility(View.GONE);
    }

    /**
     * Shows the day progress as an integer percentage. For example 3 of 7 days gives 300/7 = 42,
     * and the "3/7" label has "3" highlighted. needday 0 hides the row, so it never divides by
     * zero.
     */
    public void setCommProgress(int playday, int needday) {
        if (needday != 0) {
            mDataBinding.llProgress.setVisibility(View.VISIBLE);
            mDataBinding.progressBar.setProgress((playday * 100) / needday);
            mDataBinding.tvProgressDay.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"), playday + "/" + needday, playday + ""));
        } else {
            mDataBinding.llProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetCheckCodeSuccess(Object data, String message) {
        // The code was sent, so the 60-second resend countdown starts on the stored send-code
        // view.
        setMsgCode();

    }

    @Override
    public void onGetCheckCodeFail(String err) {
        // The error text arrives URL-encoded and is decoded before the toast.
        String decode = URLDecoder.decode(err);
        ToastUtils.toastShortShow(this, decode);
    }

    @Override
    public void onGetConfirmSuccess(DrawResultBean drawResultBean) {
        // After a completed withdrawal the regular list is emptied, the countdown reset and the
        // page reloaded on the current channel, and then the result dialog opens.
        list.clear();
        countDownTimer.onFinish();
        countDownTimer.cancel();

        isFirst = false;
        initRequestData();

        mDataBinding.confirmWithDraw.setEnabled(true);
        if (drawResultBean != null) {
            DialogUtils.withSuccessDialog(MyWithDrawActivity.this, drawResultBean, "", "");

        }

    }

    @Override
    public void onGetConfirmFail(String msg) {
        String decode = URLDecoder.decode(msg);
        ToastUtils.toastShortShow(this, decode);
        mDataBinding.confirmWithDraw.setEnabled(true);
    }

    @Override
    public void onGetConMsgSuccess(ConMsgData obj) {
        // A null pre-check result just enables the button again.
        if (obj == null) {
            mDataBinding.confirmWithDraw.setEnabled(true);
            return;
        }
        obj.getTitle();
        obj.getContent();
        String challenge = obj.getChallenge();
        String goldmoney = obj.getGoldmoney();
        String objRedmoney = obj.getRedmoney();
        int isidcard = obj.getIdcardstatus();
        // A non-zero idcardstatus sends the user to identity verification and stops before any
        // withdrawal request.
        if (isidcard != 0) {
            mDataBinding.confirmWithDraw.setEnabled(true);
            IdentityAuthenticationActivity.launch(this, 1);
        } else {
            // Account and name come from the bound Alipay account and the name on file. The WeChat
            // path sends the same values.
            account = bankcode;
            name = cname;
            // An empty envelope amount from the server is sent as "0". A null rid becomes "".
            if (TextUtils.isEmpty(objRedmoney) || "0".equals(objRedmoney)) {
                objRedmoney = "0";
            }
            if (TextUtils.isEmpty(commRid)) {
                commRid = "";
            }
            if (isAliPay) {//支付宝
                // Alipay needs both the account and the name. If either is missing the button is
                // enabled again and no request is sent.
                if (TextUtils.isEmpty(account)) {
                    mDataBinding.confirmWithDraw.setEnabled(true);
                    ToastUtils.toastShortShow(MyWithDrawActivity.this, "请绑定支付宝账号!");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    mDataBinding.confirmWithDraw.setEnabled(true);
                    ToastUtils.toastShortShow(MyWithDrawActivity.this, "请绑定支付宝账号!");
                    return;
                }
                // The Alipay signature includes the account between phone number and amount. The
                // WeChat signature leaves it out. Both sign the same endpoint path.
                String parma = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + mobileno + account + money + time + StringUtils.subStringUrl("/IFS/Promotion/TG_Withdraw_Alipay.ashx") + ProjectConfig.APP_KEY;
                String keyCoode = MD5Utils.string2MD5(parma);
                LogUtils.d("MyWithDrawActivity", goldmoney + "--" + objRedmoney + "--" + commRid);
                // Channel code 1 means Alipay and 2 means WeChat. The code typed in the SMS dialog
                // is sent along, if there was one.
                myCenterPresenter.confirmWithDraw(userid, token, time, keyCoode, mobileno, code, 1, account, name, money, goldmoney, challenge, objRedmoney, commRid);
            } else {//微信
                String parma = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + mobileno + money + time + StringUtils.subStringUrl("/IFS/Promotion/TG_Withdraw_Alipay.ashx") + ProjectConfig.APP_KEY;
                String keyCoode = MD5Utils.string2MD5(parma);
                LogUtils.d("MyWithDrawActivity", goldmoney + "--" + objRedmoney + "--" + commRid);

                myCenterPresenter.confirmWithDraw(userid, token, time, keyCoode, mobileno, code, 2, account, name, money, goldmoney, challenge, objRedmoney, commRid);

            }
        }
    }

    @Override
    public void onGetConMsgFailure(String msg) {
        // Only the button is enabled again. No message is shown.
        mDataBinding.confirmWithDraw.setEnabled(true);
    }

    @Override
    public void onGetBindAplipaySuccess(Object data) {
        // A new binding reloads with isFirst false, so the Alipay account text refreshes without
        // resetting the channel.
        isFirst = false;
        initRequestData();
    }

    @Override
    public void onGetBindAplipayFail(String msg) {

    }

    /**
     * Relies on getCheckNumb having been set by clickSms before the code request succeeded.
     */
    private void setMsgCode() {
        getCheckNumb.setEnabled(false);
        countDownTimer.start();
    }

    /**
     * A single 60-second countdown with one tick per second, shared across dialog openings. The
     * remaining time is truncated to whole seconds, so 42700 ms shows "42秒后重发".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long l) {
            if (getCheckNumb != null) {
                getCheckNumb.setText(l / 1000 + "秒后重发");
                getCheckNumb.setTextColor(Color.GRAY);
            }
        }

        @Override
        public void onFinish() {
            // Resets the send-code label and makes it clickable again. Cancel paths also call this
            // directly so the label does not stay grey.
            if (getCheckNumb != null) {
                getCheckNumb.setEnabled(true);
                getCheckNumb.setText("获取验证码");
                getCheckNumb.setTextColor(getApplication().getResources().getColor(R.color.my_msg_count));
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the VIP tip animation when the activity is destroyed.
        if (mDataBinding.tvVipTip != null) {
            mDataBinding.tvVipTip.clearAnimation();
        }
    }

}
