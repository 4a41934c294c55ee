/*
 * Shows the result screen after an ad-task reward. launch packs an AdAwardMsg, a package name and
 * a boolean into an intent, and onCreate reads them back to fill the reward, next-level and
 * background views from the first element of each list in the message. Once the views are set,
 * getDialog sends a signed request and, depending on the first float entry's ishow value, shows
 * either an image dialog whose tap is routed by ctype or an ad-list dialog. The toolbar arrow, the
 * back key and tv_lq when the package is not installed each set result 999 and finish, while
 * tv_jxsw finishes without setting a result.
 */
package com.lorsario.android.work.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityRewardResultBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.first.data.DialogData;
import com.lorsario.android.fragment.first.utils.DialogUtils;
import com.lorsario.android.game.GameActivity;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.activity.MyRedEnvelopesActivity;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.punchclock.activity.NewHomePuncheclockActivity;
import com.lorsario.android.rebate.activity.NewTaoBaoRabateActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.web.PlayH5Activity;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.work.data.AdAwardMsg;
import com.lorsario.android.work.data.DKDialogData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class RewardResultActivity extends BaseActivity {
    /**
     * Assigned in setDataBinding and null before it, so every view access in onCreate has to come
     * after that call.
     */
    private ActivityRewardResultBinding mBinding;
    /**
     * Extra keys written by launch and read by getBundleData; both sides must use the same
     * constants or the screen opens with defaults.
     */
    private static String BUNDLE_DATA = "bundle_data";
    private static String BUNDLE_PAGENAME = "bundle_pagename";
    private static String BUNDLE_ISWX = "bundle_iswx";

    /**
     * Filled from the intent in getBundleData: adAwardMsg drives initView, pagename is the package
     * that tv_lq and tv_jxsw check and open, and iswx picks which of the two price views is
     * visible.
     */
    private AdAwardMsg adAwardMsg;
    private String pagename;
    private boolean iswx;

    /**
     * Starts the screen for a result, so the caller's onActivityResult receives 999 from the exit
     * paths that set it, or the default canceled result from tv_jxsw.
     */
    public static void launch(Activity activity, AdAwardMsg adAwardMsg, String pagename, boolean iswx, int requestCode) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra(BUNDLE_DATA, adAwardMsg);
        intent.putExtra(BUNDLE_PAGENAME, pagename);
        intent.putExtra(BUNDLE_ISWX, iswx);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding must exist before the toolbar and padding use it, and
        // getBundleData must run before initView, which reads iswx and adAwardMsg.
        setDataBinding();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Top padding equals the status bar height, so content sits below the immersive status bar
        // instead of under it.
        mBinding.llTop.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        initToolbar();
        getBundleData();
        // The font is loaded from assets on each creation and applied to the four views that show
        // numbers.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        mBinding.includeMoney.tvMoney.setTypeface(typeface);
        mBinding.tvDes.setTypeface(typeface);
        mBinding.tvPriceItem.setTypeface(typeface);
        mBinding.tvMoneyItem.setTypeface(typeface);
        initView();
        // Reports event id 829 through buryingPoit once per creation of the screen.
        AppUtils.buryingPoit(this, 829);
        // Runs last; the request is asynchronous, so any dialog appears over the already filled
        // views.
        getDialog();
    }

    /**
     * Set only when login data exists; otherwise userid keeps 0 and token stays null, which string
     * concatenation turns into "null" in both the keycode and the posted token parameter.
     */
    private long userid;
    private String token;

    private void getDialog() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        long time = System.currentTimeMillis();
        // Signature input in fixed order: app-from value, device id, userid, token, timestamp, the
        // subStringUrl form of the request path, then the app key; changing the order or any part
        // changes the hash.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/TryAD/tad_Depth_ClockinFloat.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        // The same time value goes into both the keycode and the unix parameter, so it must be
        // read once and reused.
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        OkHttpClientManager.getInstance(this).doPost("/IFS/TryAD/tad_Depth_ClockinFloat.ashx", hashMap, new OkHttpCallback<DKDialogData>() {
            @Override
            public void onSuccess(Response response, DKDialogData dkDialogData, String otherStr) {
                if (dkDialogData != null) {
                    List<DKDialogData.ClockfloatBean> clockfloatBeanList = dkDialogData.getClockfloat();
                    List<DKDialogData.AdlistBean> adlistBeanList = dkDialogData.getAdlist();
                    // Copies the six ad fields into DialogData's bean type, the list type that
                    // DialogUtils.dkDiolag is given below.
                    List<DialogData.DataBean.AdlistBean> adlistBeans = new ArrayList<>();
                    if (adlistBeanList != null && adlistBeanList.size() > 0) {
                        for (int i = 0; i < adlistBeanList.size(); i++) {
                            DialogData.DataBean.AdlistBean adlistBean = new DialogData.DataBean.AdlistBean();
                            adlistBean.setAdid(adlistBeanList.get(i).getAdid());
                            adlistBean.setAdname(adlistBeanList.get(i).getAdname());
                            adlistBean.setApptemplate(adlistBeanList.get(i).getApptemplate());
                            adlistBean.setClicklink(adlistBeanList.get(i).getClicklink());
                            adlistBean.setImgurl(adlistBeanList.get(i).getImgurl());
                            adlistBean.setTitle(adlistBeanList.get(i).getTitle());
                            adlistBeans.add(adlistBean);
                        }
                    }

                    // Without a float entry no dialog is shown, even if the ad list was converted.
                    if (clockfloatBeanList == null || clockfloatBeanList.size() == 0) {
                        return;
                    }
                    // Only the first float entry counts; later entries are ignored.
                    DKDialogData.ClockfloatBean bean = clockfloatBeanList.get(0);
                    String click = bean.getClick();
                    int ctype = bean.getCtype();
                    String imgpath = bean.getImgpath();
                    int ishow = bean.getIshow();
                    // For ishow 1 the image dialog is shown only while the app is in the
                    // foreground; ishow 2 has no such check and any other value shows nothing.
                    if (ishow == 1 && AppUtils.isForeground(RewardResultActivity.this)) {
                        DialogUtils.customDiolag(RewardResultActivity.this, imgpath, new DialogUtils.CallBack() {
                            @Override
                            public void enterCallBack() {
                                // Routes the dialog tap by ctype: 1, 5 and 9 open different H5
                                // screens with click as the address and request code 1000, 2 hands
                                // click to openWeb, 3 treats click as an act_ keyword, 8 opens a
                                // fixed game page and 99 passes click to goNextPager; any other
                                // value does nothing.
                                switch (ctype) {
                                    case 1:
                                        NoParamsH5Activity.launch(RewardResultActivity.this, click, 1000);
                                        break;
                                    case 2:
                                        AppUtils.openWeb(RewardResultActivity.this, click);
                                        break;
                                    case 3:
                                        String actclick = click;
                                        // Each act_ keyword is matched exactly; a keyword not
                                        // matched here, or a null or empty click, leaves the tap
                                        // with no effect.
                                        if (!TextUtils.isEmpty(actclick) && actclick.equals("act_clockIn")) {
                                            //签到
                                            NewHomePuncheclockActivity.launch(RewardResultActivity.this);
                                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_invite")) {
                                            //邀请
                                            InviteFriendActivity.launch(RewardResultActivity.this);
                                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_vip")) {
                                            //VIP中心
                                            VipCenterActivity.launch(RewardResultActivity.this);
                                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_playHall")) {
                                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_playGame")) {
                                            // Same fixed page as ctype 8, built from BASE_URL, so
                                            // both paths change together if the path changes.
                                            PlayH5Activity.launch(RewardResultActivity.this, ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
                                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_lbgame")) {
                                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_fanli")) {
                                            //淘宝返利
                                            NewTaoBaoRabateActivity.launch(RewardResultActivity.this);
                                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_newGame")) {
                                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_red_envelop")) {//我的红包券
                                            MyRedEnvelopesActivity.launch(RewardResultActivity.this);
                                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_time_game")) {// 限时赚
                                            GameActivity.launch(RewardResultActivity.this);
                                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_main_game")) {
                                        }
                                        break;
                                    case 5:
                                        BannerH5Activity.launch(RewardResultActivity.this, click, 1000);
                                        break;
                                    case 8:
                                        PlayH5Activity.launch(RewardResultActivity.this, ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
                                        break;
                                    case 9:
                                        ComH5Activity.launch(RewardResultActivity.this, click, 1000);
                                        break;
                                    case 99:
                                        AppUtils.goNextPager(RewardResultActivity.this, click);
                                        break;
                                }
                            }

                            @Override
                            public void quickCallback() {
                            }

                            @Override
                            public void newsCallBack() {
                            }
                        });
                    } else if (ishow == 2) {
                        // Passes the converted list, which is empty when the response had no ads;
                        // all three callbacks are empty, so taps inside this dialog start nothing
                        // here.
                        DialogUtils.dkDiolag(RewardResultActivity.this, 1, adlistBeans, new DialogUtils.CallBack() {
                            @Override
                            public void enterCallBack() {

                            }

                            @Override
                            public void quickCallback() {

                            }

                            @Override
                            public void newsCallBack() {

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {

            }
        });
    }

    /**
     * Scales the image to the screen width minus 30dp at a 345:110 ratio; e.g. width 1080 at
     * density 3 gives 1080 - 90 = 990 and height 990 * 110 / 345 = 315 after integer division.
     */
    private void setIvSize(ImageView iv) {
        int iv_width = 345;
        int iv_height = 110;
        int width = ScreenUtils.getWidth(this) - dip2px(this, 30);
        int height = width * iv_height / iv_width;
        // The cast needs the image's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        lp.width = width;
        lp.height = height;
        iv.setLayoutParams(lp);
    }

    /**
     * Converts dp to pixels rounding half up for positive values; e.g. 30dp at density 2.75 is
     * 82.5 + 0.5 = 83.0, giving 83.
     */
    private int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initView() {
        float radius2 = ScreenUtils.dip2px(90, this);
        BackGradientDrawableUtils.setBackCornersSolid(mBinding.tvCode, Color.parseColor("#ECF6FF"),
                new float[]{radius2, radius2, radius2, radius2});
        // Both price views get the same goldmoney text later; iswx only decides which one is
        // visible.
        if (iswx) {
            mBinding.tvPriceItem.setVisibility(View.GONE);
            mBinding.tvMoneyItem.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvPriceItem.setVisibility(View.VISIBLE);
            mBinding.tvMoneyItem.setVisibility(View.GONE);
        }
        // With no message the views keep their layout defaults and userlevelBean stays null, so
        // tapping iv_bg does nothing.
        if (adAwardMsg != null) {
            List<AdAwardMsg.FloatinfoBean> floatList = adAwardMsg.getFloatinfo();
            if (floatList != null && floatList.size() > 0) {
                // Only the first float entry is used; a null first entry skips the reward texts
                // but the next-level and background sections still run.
                AdAwardMsg.FloatinfoBean floatinfoBean = floatList.get(0);
                if (floatinfoBean != null) {
                    floatinfoBean.getAwardmoney();
                    String awardmsg = floatinfoBean.getAwardmsg();
                    String showmoney = floatinfoBean.getShowmoney();
                    String showcoupon = floatinfoBean.getShowcoupon();

                    //获得奖励的文字样式设置
                    AppUtils.setTextCustomeSize(this, mBinding.includeMoney.tvRewardRedEnvelopTip,
                            mBinding.includeMoney.tvMoney,
                            mBinding.tvRewardRedEnvelopesCoin);

                    // A coupon counts when it is non-empty and not the string "0"; e.g. showmoney
                    // "0.3" and showcoupon "1" give "获得0.3元奖励+1元红包券" with "0.3元" and "1元"
                    // highlighted in #FE6040.
                    if (!TextUtils.isEmpty(showcoupon) && !"0".equals(showcoupon)) {
                        mBinding.includeMoney.ivRewardRedEnvelopCoinAdd.setVisibility(View.VISIBLE);
                        mBinding.includeMoney.tvMoney.setVisibility(View.VISIBLE);
                        mBinding.includeMoney.tvMoney.setText(showcoupon + "元");
                        List<String> seatchList = new ArrayList<>();
                        List<Integer> colorList = new ArrayList<>();
                        seatchList.add(showmoney + "元");
                        seatchList.add(showcoupon + "元");
                        // The list named colorList holds the length of each search string in the
                        // same order as seatchList, here 4 and 2 for the example above.
                        colorList.add((showmoney + "元").length());
                        colorList.add((showcoupon + "元").length());
                        String allMessage = "获得" + showmoney + "元奖励+" + showcoupon + "元红包券";
                        SpannableStringBuilder result = StringUtils.matcherSearchMore(
                                "#FE6040", allMessage, seatchList, colorList);
                        mBinding.includeMoney.tvRewardRedEnvelopTip.setText(result);
                    } else {
                        mBinding.includeMoney.ivRewardRedEnvelopCoinAdd.setVisibility(View.GONE);
                        mBinding.includeMoney.tvMoney.setVisibility(View.GONE);
                        // Without a coupon the add icon and coupon amount are hidden; e.g.
                        // showmoney "0.3" gives "获得0.3元奖励" with only "0.3元" highlighted.
                        String allMessage = "获得" + showmoney + "元奖励";
                        mBinding.includeMoney.tvRewardRedEnvelopTip.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"),
                                allMessage, showmoney + "元"));
                    }
                    // The coin line always shows the cash amount with a plus sign, e.g. "+0.3元",
                    // whether or not a coupon is present.
                    mBinding.tvRewardRedEnvelopesCoin.setText("+" + showmoney + "元");
                    // awardmsg is parsed as HTML, so tags in it style the text rather than
                    // appearing literally.
                    mBinding.tvDes.setText(Html.fromHtml(awardmsg));
                }
            }
            List<AdAwardMsg.NextawardBean> nextList = adAwardMsg.getNextaward();
            // The next-level block shows only when the list has a non-null first entry; otherwise
            // llNext is hidden.
            if (nextList != null && nextList.size() > 0) {
                mBinding.llNext.setVisibility(View.VISIBLE);
                AdAwardMsg.NextawardBean nextawardBean = nextList.get(0);
                if (nextawardBean != null) {
                    mBinding.llNext.setVisibility(View.VISIBLE);
                    int dlevel = nextawardBean.getDlevel();
                    String goldmoney = nextawardBean.getGoldmoney();
                    String event = nextawardBean.getEvent();
                    String nextredmoney = nextawardBean.getNextredmoney();
                    // Same rule as the coupon: the extra red-envelope row shows only for a
                    // non-empty value other than "0", e.g. "2" shows "多奖2元".
                    if (!TextUtils.isEmpty(nextredmoney) && !nextredmoney.equals("0")) {
                        mBinding.llRed.setVisibility(View.VISIBLE);
                        mBinding.includeRed.tvRedEnvelopesRight.setText("多奖" + nextredmoney + "元");
                    } else {
                        mBinding.llRed.setVisibility(View.GONE);
                    }
                    // dlevel is an int, so it is appended to "" to pass it as text rather than as
                    // a resource id.
                    mBinding.tvCode.setText(dlevel + "");
                    mBinding.tvPriceItem.setText(goldmoney);
                    mBinding.tvMoneyItem.setText(goldmoney);
                    mBinding.tvDesItem.setText(event);
                } else {
                    mBinding.llNext.setVisibility(View.GONE);
                }
            } else {
                mBinding.llNext.setVisibility(View.GONE);
            }

            //红包背景，点击时跳转对应的页面
            List<AdAwardMsg.UserlevelBean> userlevelBeans = adAwardMsg.getUserlevel();
            // Without a user level the method ends here, leaving ivBg at its layout default and
            // userlevelBean null.
            if (userlevelBeans == null || userlevelBeans.size() <= 0) {
                return;
            }

            // Kept in a field so click can read its click target when iv_bg is tapped.
            userlevelBean = userlevelBeans.get(0);
            // An empty image URL hides the background, but userlevelBean is still set, so a tap
            // would still route if the view were shown.
            if (!TextUtils.isEmpty(userlevelBean.getImgurl())) {
                mBinding.ivBg.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(userlevelBean.getImgurl(), mBinding.ivBg, 0, 0, 0, 6);
            } else {
                mBinding.ivBg.setVisibility(View.GONE);
            }
        }

    }

    private AdAwardMsg.UserlevelBean userlevelBean;

    private void getBundleData() {
        // Missing extras give null for the message and package name and false for iswx.
        adAwardMsg = (AdAwardMsg) getIntent().getSerializableExtra(BUNDLE_DATA);
        pagename = getIntent().getStringExtra(BUNDLE_PAGENAME);
        iswx = getIntent().getBooleanExtra(BUNDLE_ISWX, false);
    }

    private void setDataBinding() {
        // Inflates the layout as the content view; setActivity then gives the layout's binding
        // expressions access to this activity.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reward_result);
        mBinding.setActivity(this);
    }

    private void initToolbar() {
        initToolbar(mBinding.toolbar, true, "");
        mBinding.toolbar.setNavigationIcon(R.mipmap.img_back);
        // Fully rounded corners for the reward tip: a 90dp radius on each corner of a short view
        // yields pill ends.
        float radius = ScreenUtils.dip2px(this, 90);
        BackGradientDrawableUtils.setBackCornersSolid(mBinding.includeMoney.tvRewardRedEnvelopTip,
                Color.parseColor("#FFF7D7"),
                new float[]{radius, radius, radius, radius});

        // The toolbar arrow sets result 999 before finish, matching the back key, so the caller
        // sees the same code either way.
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(999);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监控/拦截/屏蔽返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            setResult(999);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles taps on three views by id; each reports its own event id before acting.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_bg:
                // Does nothing when initView returned before setting userlevelBean.
                if (userlevelBean != null) {
                    AppUtils.buryingPoit(this, 2011);
                    AppUtils.goAllPager(this, userlevelBean.getClick());
                }
                break;
            case R.id.tv_lq:
                AppUtils.buryingPoit(this, 2010);
                boolean appInstalled = AppUtils.isAppInstalled(RewardResultActivity.this, pagename);
                // If the package is installed it opens and this screen stays; otherwise the screen
                // closes with result 999.
                if (appInstalled) {
                    AppUtils.openApp(RewardResultActivity.this, pagename);
                } else {
                    setResult(999);
                    finish();
                }
                break;
            case R.id.tv_jxsw:
                AppUtils.buryingPoit(this, 463);
                boolean appInstalledO = AppUtils.isAppInstalled(RewardResultActivity.this, pagename);
                if (appInstalledO) {
                    AppUtils.openApp(RewardResultActivity.this, pagename);
                }
                // Finishes in every case without setting a result, so the caller gets the default
                // canceled code, unlike tv_lq.
                finish();
                break;
            default:
                break;
        }
    }
}
