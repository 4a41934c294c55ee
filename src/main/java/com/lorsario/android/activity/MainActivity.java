package com.lorsario.android.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.lorsario.android.R;
import com.lorsario.android.activity.customer.data.NewsData;
import com.lorsario.android.activity.mine.GetEggsCoinInfo;
import com.lorsario.android.activity.mvp.MainContract;
import com.lorsario.android.activity.mvp.MainPersenter;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.base.FragmentPagersAdapter;
import com.lorsario.android.databinding.ActivityMainBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.first.data.DialogData;
import com.lorsario.android.fragment.first.utils.DialogUtils;
import com.lorsario.android.fragment.mine.NewMyFragment;
import com.lorsario.android.fragment.mine.NewNewMyFragment;
import com.lorsario.android.fragment.money.MakeMoneyFragment;
import com.lorsario.android.fragment.newfirst.NewPeopleHomeFragment;
import com.lorsario.android.fragment.newfirst.data.MainFloatPlayAdBean;
import com.lorsario.android.fragment.newfirst.uitls.NewPeopleDialogUtils;
import com.lorsario.android.fragment.newplay.NewPeopleFunFragment;
import com.lorsario.android.fragment.newplay.PeopleFunFragment;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.fragment.welfare.NewWelfareFragment;
import com.lorsario.android.fragment.welfare.WelfareFragment;
import com.lorsario.android.game.BreakEggGameActivity;
import com.lorsario.android.information.utils.NoticeUtils;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.kotlin.first.HomePageKotlinFragment;
import com.lorsario.android.kotlin.first.NewFirstActivity;
import com.lorsario.android.login.activity.BindWechatActivtiy;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.splash.data.DownSplashBean;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ImageUtil;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.work.activity.JoinWorkActivity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.NewCPLWorkH5Activity;
import com.lorsario.android.work.activity.WorkH5Activity;
import com.lorsario.android.work.data.CheckNewUserBean;
import com.lorsario.android.work.fragment.MoneyInnerListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class MainActivity extends BaseActivity implements NewPeopleHomeFragment.MainCallBack, NewMyFragment.CenterCallBack, MainContract.MainView, MoneyInnerListFragment.MoneyInnerListCallBack, PeopleFunFragment.PeopleFallCallBack {
    public ActivityMainBinding mDataBinding;
    private MakeMoneyFragment makeMoneyFragment;

    private NewPeopleFunFragment peopleFunFragment;
    private NewNewMyFragment newMyFragment;
    private WelfareFragment welfareFragment;


    private ArrayList<Fragment> fragments = new ArrayList<>();
    private long userid;
    private int currentNum;
    private String token;

    private String entertainmsg = "";
    private final String[] PERMISSION = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private boolean isGraySheme = false;
    private int isnewer;
    private MainPersenter mainPersenter;
    private int isVisitor = 1;
    public int isshow;
    private MainFloatPlayAdBean mainFloatPlayAdBean;
    /**
     * Both launch methods open NewFirstActivity. The Context variant adds FLAG_ACTIVITY_NEW_TASK,
     * which Android requires when starting an activity from a non-activity context.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NewFirstActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void launch(Context activity) {
        Intent intent = new Intent(activity, NewFirstActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout first, since every later step reaches its views through mDataBinding.
        setDataBinding();
        // The presenter has to exist before initView, because intTab calls getPlayFloatAd, which
        // goes through mainPersenter.
        mainPersenter = new MainPersenter(this, this);
        initView();
        initPermission();
        downLoadSlpash();
        getNewUser();
        setAlias();
        //清空邀请码图片
        String invitePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "appfiles" + File.separator + "invite";
        File appDir = new File(invitePath);
        deleteFile(appDir);

        getNums();

        String h5param = SPUtil.getString("h5param");
        if (!TextUtils.isEmpty(h5param)) {
            // Stored parameters carry '&' in place of '"', and the replace turns them back before
            // routing. Clearing the value afterwards means a stored link is followed only once.
            AppUtils.goNextPager(this, h5param.replace("&", "\""));
            SPUtil.saveString("h5param", "");
            Log.d("gk:",h5param);
        }

        getDialog();

    }

    /**
     * Signs with the userid and token fields as the earlier calls in onCreate left them. It does
     * not reload the login data itself, so it has to run after those calls.
     */
    private void getDialog() {
        int state;
        boolean enabled = NoticeUtils.isNotificationEnabled(this);
        // Pushtype reports 1 when notifications are enabled for the app and 0 otherwise.
        if (enabled) {
            state = 1;
        } else {
            state = 0;
        }
        long timeMillis = System.currentTimeMillis();
        // The key is the MD5 of app source, device id, user id, token, timestamp, trimmed endpoint
        // path and app key, joined in exactly this order. The same timeMillis is sent as "unix",
        // so the two values have to come from one reading of the clock.
        StringBuilder builder = new StringBuilder(ProjectConfig.APP_FROM)
                .append(AppUtils.getDeviceId(BaseApplication.getInstance()))
                .append(userid)
                .append(token)
                .append(timeMillis)
                .append(StringUtils.subStringUrl("/IFS/Index/Index_Activity.ashx"))
                .append(ProjectConfig.APP_KEY);
        String newkeyCode = MD5Utils.string2MD5(builder.toString());
        //读取剪切板内容
        String codestr = AppUtils.getClip(this);
        if (TextUtils.isEmpty(codestr)) {
        }
        codestr = "[u-ekihls]";
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid+"");
        //token
        params.put("token", token+"");
        //当前时间戳
        params.put("unix", timeMillis+"");
        //keyCode
        params.put("keycode", newkeyCode+"");
        //pushstatus
        params.put("pushtype", state+"");
        //urlcode
        params.put("urlcode", codestr+"");

        OkHttpClientManager.getInstance(this).doPostNoIntercept("/IFS/Index/Index_Activity.ashx", params, new OkHttpCallback<DialogData>() {
            @Override
            public void onSuccess(Response call, DialogData obj, String msg) {
                if (obj != null) {
                    DialogData.DataBean data = obj.getData();
                    int status = obj.getStatus();
                    if (status == 0) {
                        if (data != null) {
                            List<DialogData.DataBean.ItemsBean> items = data.getItems();
                            List<DialogData.DataBean.AdlistBean> adlist = data.getAdlist();
                            // Status 0 is success, and any other status is ignored. Several items
                            // open the paged dialog only while the app is in the foreground.
                            // Exactly one item opens the single dialog without that check, and a
                            // null or empty list shows nothing.
                            if (items != null && items.size() > 1 && AppUtils.isForeground(MainActivity.this)) {
                                //多个弹窗
                                NewPeopleDialogUtils.showViewPageDialog(MainActivity.this, items, new NewPeopleDialogUtils.CallBack() {
                                    @Override
                                    public void operationDialogCall(int acttype, int advtid) {
                                    }

                                    @Override
                                    public void selectPlayHallCall() {

                                    }
                                });
                            } else if (items != null && items.size() == 1 ) {
                                //单个弹窗
                                NewPeopleDialogUtils.showOtherDialog(MainActivity.this, items, adlist, new NewPeopleDialogUtils.OtherCallBack() {

                                    @Override
                                    public void operationDialogCall(int index, int type) {

                                    }

                                    @Override
                                    public void showGetHzDialogCall(int awardcount) {

                                    }

                                    @Override
                                    public void selectPlayHallCall() {

                                    }

                                    @Override
                                    public void showNewDialogCall(int aid, String money, String des, String newuserurl, int chatstatus, int bindshow, int opentype) {
                                        showNewDialog(aid, money, des, newuserurl, chatstatus, bindshow, opentype);
                                    }

                                    @Override
                                    public void showWorkDialogCall(int adid, String adImgUrl, String condition, int awardcount, String awardname, String title, String content, String btnname) {

                                    }
                                });

                            }

                        }
                    }
                }
            }

            @Override
            public void onError(Response call, String errorMsg) {

            }
        });
    }

    private void showNewDialog(int aid, String money, String des, String newuserurl, int chatstatus, int bindshow, int opentype) {
        // Only bindshow 0 shows anything. After the animation, opentype 0 opens the in-app dialog,
        // and any other value goes straight to the page.
        if (bindshow==0){
            DialogUtils.customAnimationDiolag(MainActivity.this, new DialogUtils.AnimationCallBack() {
                @Override
                public void enterCallBack() {
                    if (opentype==0){
                        showOpenedRedDialog(money, des, "http://activity.example/Pages/Activity/Act_2023/Act0621/index.aspx", chatstatus);
                    }else {
                        BannerH5Activity.launch(MainActivity.this,"http://activity.example/Pages/Activity/Act_2023/Act0621/index.aspx");
                    }

                }

                @Override
                public void quickCallback(MyDialog alertDialog, View view) {

                }
            });
        }
    }
    private void showOpenedRedDialog(String balanceMsg, String awardMsg, String rightMsg,int type) {
        //首先判断微信是否绑定，如果绑定，不做任何处理，如果没绑定，绑定微信
        if (type==0){
            BindWechatActivtiy.launch(this);
        }
        DialogUtils.customGuideTDiolag(MainActivity.this, balanceMsg, awardMsg, new DialogUtils.CallBack() {
            @Override
            public void enterCallBack() {
                BannerH5Activity.launch(MainActivity.this, rightMsg);
            }

            @Override
            public void quickCallback() {

            }

            @Override
            public void newsCallBack() {
            }
        });
    }
    private void initPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Asks for both storage permissions in one combined request. The outcome is only observed
        // here, and nothing in this class branches on it.
        rxPermissions.requestEachCombined(PERMISSION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // All permissions are granted !
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // At least one denied permission without ask never again
                    } else {
                        // At least one denied permission with ask never again
                    }
                });
    }

    /*自定义方法,通过dataBinding给控件赋值 */
    private void setDataBinding() {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mDataBinding.setActivity(this);

    }

    public void initView() {
        SPUtil.saveInt("currentIndex", 1);
        intViewPager();
        intTab();
        SVGAParser parser = new SVGAParser(this);
        // Parses the SVGA asset asynchronously. If parsing fails, the animated view stays empty.
        parser.parse("img_tab_lfl.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mDataBinding.svgaLfl.setImageDrawable(drawable);
                mDataBinding.svgaLfl.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * Tab two is the start tab. It is raised without lowering the others because they start at
     * rest, and currentNum 2 matches the currentIndex 1 saved in initView.
     */
    private void intTab() {
        //默认选中工作页
        mDataBinding.ivTwoSelect.setVisibility(View.VISIBLE);
        mDataBinding.ivTwo.setVisibility(View.GONE);
        startAnim(mDataBinding.ivTwoSelect);
        mDataBinding.tvTwo.setTextColor(Color.RED);
        mDataBinding.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        currentNum = 2;

        getPlayFloatAd();


        // Each tab's icon and label share one listener, so either one selects the tab.
        mDataBinding.ivOne.setOnClickListener(listener);
        mDataBinding.tvOne.setOnClickListener(listener);
        mDataBinding.ivTwo.setOnClickListener(listener);
        mDataBinding.tvTwo.setOnClickListener(listener);
        mDataBinding.ivThree.setOnClickListener(listener);
        mDataBinding.tvThree.setOnClickListener(listener);
        mDataBinding.ivFour.setOnClickListener(listener);
        mDataBinding.tvFour.setOnClickListener(listener);
        mDataBinding.ivFive.setOnClickListener(listener);
        mDataBinding.tvFive.setOnClickListener(listener);
        mDataBinding.tvFloatGetMoeny.setOnClickListener(listener);
        mDataBinding.tvFloatMore.setOnClickListener(listener);
        mDataBinding.llFloat.setOnClickListener(listener);
        mDataBinding.ivClose.setOnClickListener(listener);

        mDataBinding.llLfl.setOnClickListener(listener);
    }


    /**
     * Takes a 1-based tab number, and the "currentIndex" preference stores that number minus one.
     * Returning when the tab is already current keeps the raise and lower animations from
     * replaying and the requests from repeating. The gray filter is not touched here; only the
     * click listener applies it again.
     */
    private void selectTab(int position) {
        LogUtils.i("selectTab:" + position);
        switch (position) {
            case 1:
                if (currentNum == 1) {
                    return;
                }
                SPUtil.saveInt("currentIndex", 0);
                mDataBinding.mainContent.setCurrentItem(0, false);
                mDataBinding.ivOneSelect.setVisibility(View.VISIBLE);
                startAnim(mDataBinding.ivOneSelect);
                mDataBinding.ivOne.setVisibility(View.GONE);
                mDataBinding.tvOne.setTextColor(Color.RED);
                mDataBinding.tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                mDataBinding.ivTwoSelect.setVisibility(View.GONE);
                mDataBinding.ivTwo.setVisibility(View.VISIBLE);
                mDataBinding.tvTwo.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivTwoSelect);

                mDataBinding.ivThreeSelect.setVisibility(View.GONE);
                mDataBinding.ivThree.setVisibility(View.VISIBLE);
                mDataBinding.tvThree.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivThreeSelect);

                mDataBinding.ivFourSelect.setVisibility(View.GONE);
                mDataBinding.ivFour.setVisibility(View.VISIBLE);
                mDataBinding.tvFour.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivFourSelect);

                mDataBinding.ivFiveSelect.setVisibility(View.GONE);
                mDataBinding.ivFive.setVisibility(View.VISIBLE);
                mDataBinding.tvFive.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivFiveSelect);
                currentNum = 1;
                getPlayFloatAd();
                break;
            case 2:
                if (currentNum == 2) {
                    return;
                }
                mDataBinding.viewTwo.setVisibility(View.GONE);
                SPUtil.saveInt("currentIndex", 1);
                mDataBinding.mainContent.setCurrentItem(1, false);
                mDataBinding.ivOneSelect.setVisibility(View.GONE);
                mDataBinding.ivOne.setVisibility(View.VISIBLE);
                mDataBinding.tvOne.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivOneSelect);

                mDataBinding.ivTwoSelect.setVisibility(View.VISIBLE);
                startAnim(mDataBinding.ivTwoSelect);
                mDataBinding.ivTwo.setVisibility(View.GONE);
                mDataBinding.tvTwo.setTextColor(Color.RED);
                mDataBinding.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                mDataBinding.ivThreeSelect.setVisibility(View.GONE);
                mDataBinding.ivThree.setVisibility(View.VISIBLE);
                mDataBinding.tvThree.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivThreeSelect);

                mDataBinding.ivFourSelect.setVisibility(View.GONE);
                mDataBinding.ivFour.setVisibility(View.VISIBLE);
                mDataBinding.tvFour.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivFourSelect);

                mDataBinding.ivFiveSelect.setVisibility(View.GONE);
                mDataBinding.ivFive.setVisibility(View.VISIBLE);
                mDataBinding.tvFive.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivFiveSelect);
                currentNum = 2;
                getPlayFloatAd();
                // Every time tab two is chosen while entertainmsg is non-empty, the tip is hidden
                // and the server is told again.
                if (!TextUtils.isEmpty(entertainmsg)) {
                    mDataBinding.llActTip.setVisibility(View.GONE);
                    setCalllBack();
                }
                break;
            case 3:
                if (currentNum == 3) {
                    return;
                }
                SPUtil.saveInt("currentIndex", 2);
                mDataBinding.mainContent.setCurrentItem(2, false);
                mDataBinding.ivOneSelect.setVisibility(View.GONE);
                mDataBinding.ivOne.setVisibility(View.VISIBLE);
                mDataBinding.tvOne.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivOneSelect);

                mDataBinding.ivTwoSelect.setVisibility(View.GONE);
                overAnim(mDataBinding.ivTwoSelect);
                mDataBinding.ivTwo.setVisibility(View.VISIBLE);
                mDataBinding.tvTwo.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                mDataBinding.ivThreeSelect.setVisibility(View.GONE);
                overAnim(mDataBinding.ivThreeSelect);
                mDataBinding.ivThree.setVisibility(View.VISIBLE);
                mDataBinding.tvThree.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                mDataBinding.ivFiveSelect.setVisibility(View.GONE);
                mDataBinding.ivFive.setVisibility(View.VISIBLE);
                mDataBinding.tvFive.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivFiveSelect);
                currentNum = 3;
                break;
            case 4:
                if (currentNum == 4) {
                    return;
                }
                SPUtil.saveInt("currentIndex", 3);
                mDataBinding.mainContent.setCurrentItem(3, false);
                mDataBinding.ivOneSelect.setVisibility(View.GONE);
                mDataBinding.ivOne.setVisibility(View.VISIBLE);
                mDataBinding.tvOne.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivOneSelect);

                mDataBinding.ivTwoSelect.setVisibility(View.GONE);
                overAnim(mDataBinding.ivTwoSelect);
                mDataBinding.ivTwo.setVisibility(View.VISIBLE);
                mDataBinding.tvTwo.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                mDataBinding.ivThreeSelect.setVisibility(View.VISIBLE);
                mDataBinding.ivThree.setVisibility(View.GONE);
                mDataBinding.tvThree.setTextColor(Color.RED);
                mDataBinding.tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                startAnim(mDataBinding.ivThreeSelect);

                mDataBinding.ivFourSelect.setVisibility(View.GONE);
                mDataBinding.ivFour.setVisibility(View.VISIBLE);
                mDataBinding.tvFour.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivFourSelect);

                mDataBinding.ivFiveSelect.setVisibility(View.GONE);
                mDataBinding.ivFive.setVisibility(View.VISIBLE);
                mDataBinding.tvFive.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivFiveSelect);
                currentNum = 4;
                // Tabs four and five refresh the user info each time they are selected.
                getUserInfo();
                getPlayFloatAd();
                break;
            case 5:
                if (currentNum == 5) {
                    return;
                }
                mDataBinding.viewFive.setVisibility(View.GONE);
                SPUtil.saveInt("currentIndex", 4);
                mDataBinding.mainContent.setCurrentItem(4, false);
                mDataBinding.ivOneSelect.setVisibility(View.GONE);
                mDataBinding.ivOne.setVisibility(View.VISIBLE);
                mDataBinding.tvOne.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivOneSelect);

                mDataBinding.ivTwoSelect.setVisibility(View.GONE);
                overAnim(mDataBinding.ivTwoSelect);
                mDataBinding.ivTwo.setVisibility(View.VISIBLE);
                mDataBinding.tvTwo.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                mDataBinding.ivThreeSelect.setVisibility(View.GONE);
                mDataBinding.ivThree.setVisibility(View.VISIBLE);
                mDataBinding.tvThree.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivThreeSelect);

                mDataBinding.ivFourSelect.setVisibility(View.GONE);
                mDataBinding.ivFour.setVisibility(View.VISIBLE);
                mDataBinding.tvFour.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                mDataBinding.tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                overAnim(mDataBinding.ivFourSelect);

                mDataBinding.ivFiveSelect.setVisibility(View.VISIBLE);
                mDataBinding.ivFive.setVisibility(View.GONE);
                mDataBinding.tvFive.setTextColor(Color.RED);
                mDataBinding.tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                startAnim(mDataBinding.ivFiveSelect);
                currentNum = 5;
                getUserInfo();
                getPlayFloatAd();
                break;
        }
    }

    //灰度
    private void setGraySheme(int index) {
        View decorView = getWindow().getDecorView();
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(index);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * Raises a selected tab icon. Over 200 ms it grows from 100% to 110% and moves 15 px up.
     * overAnim plays the exact reverse, so both methods have to keep the same values.
     */
    private void startAnim(View view) {
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.1f);
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.1f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, -15);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animScaleX, animScaleY, animY);
        animatorSet.setDuration(200);
        animatorSet.start();
    }


    /**
     * Starts from the fixed values 110% and -15 px, so calling it on an icon at rest snaps the
     * icon up before it settles back to normal.
     */
    private void overAnim(View view) {
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.1f, 1.0f);
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.1f, 1.0f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -15, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animScaleX, animScaleY, animY);
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    /**
     * Page order is make money, fun, mine, so pages 0, 1 and 2 back tabs one, two and three. An
     * offscreen limit of 3 keeps all three pages alive.
     */
    private void intViewPager() {
        peopleFunFragment = NewPeopleFunFragment.newInstance(0);
        newMyFragment = NewNewMyFragment.Companion.newInstance();
        makeMoneyFragment = MakeMoneyFragment.newInstance();
        NewWelfareFragment.Companion.newInstance();
        HomePageKotlinFragment.Companion.newInstance();
        fragments.add(makeMoneyFragment);
        fragments.add(peopleFunFragment);
        fragments.add(newMyFragment);
        FragmentPagersAdapter pagersAdapter = new FragmentPagersAdapter(getSupportFragmentManager(), fragments);
        mDataBinding.mainContent.setAdapter(pagersAdapter);
        mDataBinding.mainContent.setOffscreenPageLimit(3);
        mDataBinding.mainContent.setNoScroll(true);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mDataBinding.mainContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    mDataBinding.viewTwo.setVisibility(View.GONE);
                } else if (position == 4) {
                    mDataBinding.viewFive.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    public void click(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press opens the confirm dialog. Returning true consumes
        // the event so the default handling does not finish the activity. The app exits only
        // through the dialog's leftClick.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            //弹出提示，可以有多种方式
            int leftColor = getResources().getColor(R.color.dialog_cancle);
            int leftBg = R.drawable.shape_myexchange;
            int rightColor = getResources().getColor(R.color.white);
            int rightBg = R.drawable.shape_standardtype_selected;
            com.lorsario.android.util.DialogUtils.customDiolag(this, "确定退出吗?", "取消", "确定", leftColor, leftBg, rightColor, rightBg, new com.lorsario.android.util.DialogUtils.Lucky28DialogCallBack() {
                @Override
                public void rightClick() {
                }

                @Override
                public void leftClick() {
                    BaseApplication.getInstance().getActivityManager().AppExit(MainActivity.this);
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 下载pngtu
     */
    private void downLoadSlpash() {
        LoginData loginData = BaseApplication.getInstance().getLonginData();
        if (loginData != null) {
            userid = loginData.getUserid();
            token = loginData.getToken();
        }
        // A null token becomes "" so the signature and the request carry the same value rather
        // than the text "null".
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        long timeMillis = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(ProjectConfig.APP_FROM)
                .append(AppUtils.getDeviceId(BaseApplication.getInstance()))
                .append(userid)
                .append(token)
                .append(timeMillis)
                .append(StringUtils.subStringUrl("/IFS/BaseData/HomePageLoding.ashx"))
                .append(ProjectConfig.APP_KEY);
        String keyCode = builder.toString();
        String newkeyCode = MD5Utils.string2MD5(keyCode);
        mainPersenter.downLoadSlpash(userid, token, timeMillis, newkeyCode);
    }

    /**
     * 下载成功
     *
     * @param downSplashBean
     */
    @Override
    public void downLoadSlpashSuc(DownSplashBean downSplashBean) {
        DownSplashBean.DataBean data = downSplashBean.getData();
        String datetime = data.getDatetime();
        String url = data.getUrl();
        String sp_dateTime = SPUtil.getString("datetime");
        String loadingUrl = SPUtil.getString("loadingUrl");
        boolean fileIsExists = ImageUtil.fileIsExists(loadingUrl);
        // Downloads again when no file exists at the saved path or the server's datetime differs
        // from the stored one. The stored datetime works as the version of the cached image.
        // Download exceptions are ignored.
        if (fileIsExists) {//如果图片存在，判断时间是否一样
            if (!sp_dateTime.equals(datetime)) {//有最新图，在下载
                //在下载
                try {
                    ImageUtil.glideDownLoadImage(MainActivity.this, url, datetime);
                } catch (Exception e) {

                }
            }
        } else {//不存在，下载最新图片
            try {
                ImageUtil.glideDownLoadImage(MainActivity.this, url, datetime);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 删除文件与文件夹
     *
     * @param file
     */
    private void deleteFile(File file) {
        // Recursively deletes the files under the path. Directories are only emptied and stay in
        // place. A missing path, an unreadable directory (listFiles returns null) or any exception
        // ends quietly.
        try {
            if (!file.exists()) {
                return;
            }
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        File f = files[i];
                        deleteFile(f);
                    }
                }

            } else if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {

        }
    }

    public void setAlias() {
        LoginData loginData = BaseApplication.getInstance().getLonginData();
        if (null != loginData) {
            userid = loginData.getUserid();//用户id
            token = loginData.getToken();
        }
    }


    //查询新用户接口
    private void getNewUser() {
        LoginData loginData = BaseApplication.getInstance().getLonginData();
        if (loginData != null) {
            userid = loginData.getUserid();
            token = loginData.getToken();
        }

        // Unlike the other requests, a null token is not replaced with "" here, so StringBuilder
        // appends the text "null" to the signed string.
        long timeMillis = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(ProjectConfig.APP_FROM)
                .append(AppUtils.getDeviceId(BaseApplication.getInstance()))
                .append(userid)
                .append(token)
                .append(timeMillis)
                .append(StringUtils.subStringUrl("/IFS/AdRetrieval/AR_CheckNewUser.ashx"))
                .append(ProjectConfig.APP_KEY);
        String newkeyCode = MD5Utils.string2MD5(builder.toString());
        LogUtils.i("....." + newkeyCode);
        mainPersenter.checkNewUser(userid, token, timeMillis, newkeyCode);
    }

    @Override
    public void onCheckNewUserSuccess(CheckNewUserBean checkNewUserBean) {
        if (checkNewUserBean != null) {
            List<CheckNewUserBean.OthersBean> others = checkNewUserBean.getOthers();
            // Only the first entry of others is read. An empty list leaves isnewer and the gray
            // flag unchanged.
            if (others.size() > 0) {
                CheckNewUserBean.OthersBean othersBean = others.get(0);
                isnewer = othersBean.getIsnewer();
                SPUtil.saveInt("isnewer", isnewer);
                if (othersBean.getIsGraySheme() == 1) {
                    isGraySheme = true;
                } else {
                    isGraySheme = false;
                }
                // The gray flag takes effect at once, whatever tab is showing. After that the
                // click listener switches it: 0 (gray) on tab one and 1 (normal) on the other
                // tabs.
                if (isGraySheme) {
                    setGraySheme(0);
                }
            }
        }
    }

    //获取个人信息
    private void getUserInfo() {
        LoginData loginData = BaseApplication.getInstance().getLonginData();
        if (loginData != null) {
            userid = loginData.getUserid();
            token = loginData.getToken();
        }
        long timeMillis = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(ProjectConfig.APP_FROM)
                .append(AppUtils.getDeviceId(BaseApplication.getInstance()))
                .append(userid)
                .append(token)
                .append(timeMillis)
                .append(StringUtils.subStringUrl("/IFS/BaseData/GetUserInfo.ashx"))
                .append(ProjectConfig.APP_KEY);
        String newkeyCode = MD5Utils.string2MD5(builder.toString());
        mainPersenter.getUserInfo(userid, token, timeMillis, newkeyCode);
    }

    @Override
    public void onGetUserInfo(GetEggsCoinInfo getEggsCoinInfo) {
        List<GetEggsCoinInfo.InfoBean> info = getEggsCoinInfo.getInfo();
        if (info != null && info.size() > 0) {
            GetEggsCoinInfo.InfoBean infoBean = info.get(0);
            //金蛋数量
            infoBean.getGoldeggs();
            infoBean.getGoldmoney();
            infoBean.getTotalmoney();
        }
    }


    //工作红点
    private void getNums() {
        // The tab-two red dot is shown before the request and hidden when tab two is selected.
        mDataBinding.viewTwo.setVisibility(View.VISIBLE);
        LoginData loginData = BaseApplication.getInstance().getLonginData();
        if (loginData != null) {
            userid = loginData.getUserid();
            token = loginData.getToken();
        }
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        long unix = System.currentTimeMillis();
        long timeMillis = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(ProjectConfig.APP_FROM)
                .append(AppUtils.getDeviceId(BaseApplication.getInstance()))
                .append(userid)
                .append(token)
                .append(timeMillis)
                .append(StringUtils.subStringUrl("/IFS/Index/Index_FooTTabStatus.ashx"))
                .append(ProjectConfig.APP_KEY);
        String newkeyCode = MD5Utils.string2MD5(builder.toString());
        HashMap<String, String> params = new HashMap<>();
        //当前时间戳
        params.put("unix", unix + "");
        //keyCode
        params.put("keycode", newkeyCode + "");
        params.put("userid", userid + "");
        //token
        params.put("token", token);
        OkHttpClientManager.getInstance(this).doPost("/IFS/Index/Index_FooTTabStatus.ashx", params, new OkHttpCallback<NewsData>() {
            @Override
            public void onSuccess(Response call, NewsData newsData, String msg) {
                if (newsData != null) {
                    String hasmsg = newsData.getHasmsg();
                    newsData.getSigned();
                    // Any non-empty hasmsg shows the red dot on tab five. Selecting tab five hides
                    // the dot again.
                    if (!TextUtils.isEmpty(hasmsg)) {
                        //有消息
                        mDataBinding.viewFive.setVisibility(View.VISIBLE);
                    } else {
                        mDataBinding.viewFive.setVisibility(View.GONE);
                    }
                    // Kept in a field. Choosing tab two later hides the tip and calls setCalllBack
                    // only while this text is non-empty.
                    entertainmsg = newsData.getEntertainmsg();
                    if (!TextUtils.isEmpty(entertainmsg)) {
                        mDataBinding.tvActTip.setText(entertainmsg);
                        // The corner radius is 90 dp converted to pixels and is applied to all
                        // four corners of the tip.
                        float px = ScreenUtils.dip2px(90, MainActivity.this);
                        // Posted so the tip has been measured first. Its left margin centres it at
                        // 30% of the screen width. For example, a 1080 px screen and a 200 px wide
                        // tip give 1080*3/10 - 100 = 224 px.
                        mDataBinding.llActTip.post(() -> {
                            MarginUtils.setMargin(mDataBinding.llActTip, (ScreenUtils.getWidth(MainActivity.this) * 3 / 10 - mDataBinding.llActTip.getWidth() / 2), ScreenUtils.dip2px(MainActivity.this, 3), 0, 0);
                        });
                        BackGradientDrawableUtils.setBackCornersGradient(mDataBinding.tvActTip, new int[]{Color.parseColor("#FF703A"), Color.parseColor("#FF3E2D")}, new float[]{px, px, px, px}, GradientDrawable.Orientation.LEFT_RIGHT);
                        mDataBinding.llActTip.setVisibility(View.GONE);
                    } else {
                        mDataBinding.llActTip.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onError(Response call, String errorMsg) {

            }
        });
    }

    private void setCalllBack() {
        LoginData loginData = BaseApplication.getInstance().getLonginData();
        if (loginData != null) {
            userid = loginData.getUserid();
            token = loginData.getToken();
        }
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        long timeMillis = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(ProjectConfig.APP_FROM)
                .append(AppUtils.getDeviceId(BaseApplication.getInstance()))
                .append(userid)
                .append(token)
                .append(timeMillis)
                .append(StringUtils.subStringUrl("/IFS/Index/Index_FooTTabDo.ashx"))
                .append(ProjectConfig.APP_KEY);
        String newkeyCode = MD5Utils.string2MD5(builder.toString());
        mainPersenter.setCalllBack(userid, token, timeMillis, newkeyCode, "2");
    }

    /**
     * 首次启动/切换 Tab 获取浮窗广告
     */
    private void getPlayFloatAd() {
        LoginData loginData = BaseApplication.getInstance().getLonginData();
        if (loginData != null) {
            userid = loginData.getUserid();
            token = loginData.getToken();
        }
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        long timeMillis = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(ProjectConfig.APP_FROM)
                .append(AppUtils.getDeviceId(BaseApplication.getInstance()))
                .append(userid)
                .append(token)
                .append(timeMillis)
                .append(StringUtils.subStringUrl("/IFS/NewBeta/NB_TabLastAdPlay.ashx"))
                .append(ProjectConfig.APP_KEY);
        String keyCode = builder.toString();
        String newkeyCode = MD5Utils.string2MD5(keyCode);
        mainPersenter.getPlayFloatAd(userid, token, timeMillis, newkeyCode);
    }

    @Override
    public void onGetPlayFloatAd(MainFloatPlayAdBean mainFloatPlayAdBean) {
        this.mainFloatPlayAdBean=mainFloatPlayAdBean;
        isshow = mainFloatPlayAdBean.getIsshow();
        // isshow 0 hides the float ad and its bottom spacer. Isshow 1 logs an event, shows the
        // spacer and fills the head image and HTML text. Any other value leaves visibility as it
        // was.
        if (isshow==0){
            mDataBinding.rlFloat.setVisibility(View.GONE);
            mDataBinding.viewBottomSpace.setVisibility(View.GONE);
        }else if (isshow==1){
            AppUtils.buryingPoit(this,779);
            mDataBinding.rlFloat.setVisibility(View.GONE);
            mDataBinding.viewBottomSpace.setVisibility(View.VISIBLE);
            String descript = mainFloatPlayAdBean.getDescript();
            String imgurl = mainFloatPlayAdBean.getImgurl();
            GlideUtils.loadUrl(imgurl,mDataBinding.ivFloatHead,0,0,0,8);
            mDataBinding.tvFloatContent.setText(Html.fromHtml(descript));
        }
    }
    /**
    * 关闭挂件
     */
    private void closeFloatAd() {
        LoginData loginData = BaseApplication.getInstance().getLonginData();
        if (loginData != null) {
            userid = loginData.getUserid();
            token = loginData.getToken();
        }
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        long timeMillis = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(ProjectConfig.APP_FROM)
                .append(AppUtils.getDeviceId(BaseApplication.getInstance()))
                .append(userid)
                .append(token)
                .append(timeMillis)
                .append(StringUtils.subStringUrl("/IFS/NewBeta/NB_Indexfork.ashx"))
                .append(ProjectConfig.APP_KEY);
        String keyCode = builder.toString();
        String newkeyCode = MD5Utils.string2MD5(keyCode);
        // Needs mainFloatPlayAdBean from an earlier onGetPlayFloatAd. Called before any ad has
        // arrived, it throws NullPointerException.
        mainPersenter.closeFloatAd(userid, token, timeMillis, newkeyCode, mainFloatPlayAdBean.getAdid()+"");
    }

    @Override
    public void onCloseFloatAdSuc() {
        mDataBinding.rlFloat.setVisibility(View.GONE);
        mDataBinding.viewBottomSpace.setVisibility(View.GONE);
    }

    private void upUseragent() {
        LoginData loginData = BaseApplication.getInstance().getLonginData();
        if (loginData != null) {
            userid = loginData.getUserid();
            token = loginData.getToken();
        }
        long timeMillis = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(ProjectConfig.APP_FROM)
                .append(AppUtils.getDeviceId(BaseApplication.getInstance()))
                .append(userid)
                .append(token)
                .append(timeMillis)
                .append(StringUtils.subStringUrl("/IFS/Account/ac_UserOther.ashx"))
                .append(ProjectConfig.APP_KEY);
        String newKeycode = MD5Utils.string2MD5(builder.toString());
        mainPersenter.upUseragent(userid, token, timeMillis, newKeycode);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets every result first and unconditionally, before any of the routing
        // below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Result codes route to tabs: 1000 and 7000 to tab two, 3000 to tab four, 4000 to tab
        // five, 5000 to tab three, 6000 to tab one. 2000 opens the invite screen, and any other
        // code changes nothing.
        if (resultCode == 1000) {
            if (data != null) {
                String index = data.getStringExtra("index");
                if (TextUtils.isEmpty(index)) {
                    index = "0";
                }
                // A missing or empty "index" falls back to 0. A value that is not numeric makes
                // Integer.parseInt throw NumberFormatException.
                SPUtil.saveInt("moneyindex", Integer.parseInt(index));
                SPUtil.saveString("checkflag", "money");
            }
            selectTab(2);

        } else if (resultCode == 2000) {

            InviteFriendActivity.launch(this);
        } else if (resultCode == 3000) {

            selectTab(4);
        } else if (resultCode == 4000) {
            selectTab(5);

        } else if (resultCode == 5000) {
            //去娱乐
            selectTab(3);
        } else if (resultCode == 6000) {
            //去首页
            selectTab(1);
        } else if (resultCode == 7000) {
            selectTab(2);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Flags "0" to "4" map to tabs 1, 4, 2, 3 and 5 in that order. A missing or unknown flag
        // leaves the current tab, and comparing the literal first keeps a null extra from
        // throwing.
        String mFlag = intent.getStringExtra("flag");
        if ("0".equals(mFlag)) {
            selectTab(1);
        } else if ("1".equals(mFlag)) {
            selectTab(4);
        } else if ("2".equals(mFlag)) {
            selectTab(2);
        } else if ("3".equals(mFlag)) {
            selectTab(3);
        } else if ("4".equals(mFlag)) {
            selectTab(5);
        }
    }

    @Override
    public void selectWork() {
        selectTab(2);
    }

    @Override
    public void selectPlay() {
        selectTab(3);
    }

    @Override
    public void selectselectPlayIndex(int index) {
        selectTab(3);
    }

    @Override
    public void selectMy() {
        selectTab(5);
    }

    @Override
    public void selectPlayHall() {
        selectTab(4);
    }


    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Tab three never becomes the selected tab from here; it opens the egg game
                // instead. The ll_lfl entry below is what moves to page 2 and sets currentNum to
                // 3.
                case R.id.iv_three:
                case R.id.tv_three:
                    BreakEggGameActivity.launch(MainActivity.this);
                    break;
                //一
                case R.id.iv_one:
                case R.id.tv_one:
                    if (currentNum == 1) {
                        return;
                    }
                    SPUtil.saveInt("currentIndex", 0);
                    mDataBinding.mainContent.setCurrentItem(0, false);
                    mDataBinding.ivOneSelect.setVisibility(View.VISIBLE);
                    startAnim(mDataBinding.ivOneSelect);
                    mDataBinding.ivOne.setVisibility(View.GONE);
                    mDataBinding.tvOne.setTextColor(Color.RED);
                    mDataBinding.tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mDataBinding.ivTwoSelect.setVisibility(View.GONE);
                    mDataBinding.ivTwo.setVisibility(View.VISIBLE);
                    mDataBinding.tvTwo.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivTwoSelect);
                    mDataBinding.ivThreeSelect.setVisibility(View.GONE);
                    mDataBinding.ivThree.setVisibility(View.VISIBLE);
                    mDataBinding.tvThree.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivThreeSelect);
                    mDataBinding.ivFourSelect.setVisibility(View.GONE);
                    mDataBinding.ivFour.setVisibility(View.VISIBLE);
                    mDataBinding.tvFour.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivFourSelect);
                    mDataBinding.ivFiveSelect.setVisibility(View.GONE);
                    mDataBinding.ivFive.setVisibility(View.VISIBLE);
                    mDataBinding.tvFive.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivFiveSelect);
                    currentNum = 1;
                    getPlayFloatAd();
                    // Tab one is the only tab that turns the gray filter on. The other tabs set
                    // saturation back to 1.
                    if (isGraySheme) {
                        setGraySheme(0);
                    }

                    break;
                //工作
                case R.id.iv_two:
                case R.id.tv_two:
                    if (currentNum == 2) {
                        return;
                    }
                    mDataBinding.viewTwo.setVisibility(View.GONE);
                    SPUtil.saveInt("currentIndex", 1);
                    mDataBinding.mainContent.setCurrentItem(1, false);
                    mDataBinding.ivOneSelect.setVisibility(View.GONE);
                    mDataBinding.ivOne.setVisibility(View.VISIBLE);
                    mDataBinding.tvOne.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivOneSelect);
                    mDataBinding.ivTwoSelect.setVisibility(View.VISIBLE);
                    startAnim(mDataBinding.ivTwoSelect);
                    mDataBinding.ivTwo.setVisibility(View.GONE);
                    mDataBinding.tvTwo.setTextColor(Color.RED);
                    mDataBinding.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mDataBinding.ivThreeSelect.setVisibility(View.GONE);
                    mDataBinding.ivThree.setVisibility(View.VISIBLE);
                    mDataBinding.tvThree.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivThreeSelect);
                    mDataBinding.ivFourSelect.setVisibility(View.GONE);
                    mDataBinding.ivFour.setVisibility(View.VISIBLE);
                    mDataBinding.tvFour.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivFourSelect);
                    mDataBinding.ivFiveSelect.setVisibility(View.GONE);
                    mDataBinding.ivFive.setVisibility(View.VISIBLE);
                    mDataBinding.tvFive.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivFiveSelect);
                    currentNum = 2;
                    getPlayFloatAd();
                    if (!TextUtils.isEmpty(entertainmsg)) {
                        mDataBinding.llActTip.setVisibility(View.GONE);
                        setCalllBack();
                    }
                    if (isGraySheme) {
                        setGraySheme(1);
                    }

                    break;
                case R.id.iv_four:
                case R.id.tv_four:
                    if (currentNum == 4) {
                        return;
                    }
                    SPUtil.saveInt("currentIndex", 3);
                    mDataBinding.mainContent.setCurrentItem(3, false);
                    mDataBinding.ivOneSelect.setVisibility(View.GONE);
                    mDataBinding.ivOne.setVisibility(View.VISIBLE);
                    mDataBinding.tvOne.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivOneSelect);
                    mDataBinding.ivTwoSelect.setVisibility(View.GONE);
                    overAnim(mDataBinding.ivTwoSelect);
                    mDataBinding.ivTwo.setVisibility(View.VISIBLE);
                    mDataBinding.tvTwo.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mDataBinding.ivThreeSelect.setVisibility(View.GONE);
                    mDataBinding.ivThree.setVisibility(View.VISIBLE);
                    mDataBinding.tvThree.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivThreeSelect);
                    mDataBinding.ivFourSelect.setVisibility(View.VISIBLE);
                    mDataBinding.ivFour.setVisibility(View.GONE);
                    mDataBinding.tvFour.setTextColor(Color.RED);
                    mDataBinding.tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    startAnim(mDataBinding.ivFourSelect);
                    mDataBinding.ivFiveSelect.setVisibility(View.GONE);
                    mDataBinding.ivFive.setVisibility(View.VISIBLE);
                    mDataBinding.tvFive.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivFiveSelect);
                    currentNum = 4;
                    getPlayFloatAd();
                    if (isGraySheme) {
                        setGraySheme(1);
                    }
                    break;
                case R.id.iv_five:
                case R.id.tv_five:
                    if (currentNum == 5) {
                        return;
                    }
                    mDataBinding.viewFive.setVisibility(View.GONE);
                    SPUtil.saveInt("currentIndex", 4);
                    mDataBinding.mainContent.setCurrentItem(2, false);
                    mDataBinding.ivOneSelect.setVisibility(View.GONE);
                    mDataBinding.ivOne.setVisibility(View.VISIBLE);
                    mDataBinding.tvOne.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivOneSelect);
                    mDataBinding.ivTwoSelect.setVisibility(View.GONE);
                    overAnim(mDataBinding.ivTwoSelect);
                    mDataBinding.ivTwo.setVisibility(View.VISIBLE);
                    mDataBinding.tvTwo.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mDataBinding.ivThreeSelect.setVisibility(View.GONE);
                    mDataBinding.ivThree.setVisibility(View.VISIBLE);
                    mDataBinding.tvThree.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivThreeSelect);
                    mDataBinding.ivFourSelect.setVisibility(View.GONE);
                    mDataBinding.ivFour.setVisibility(View.VISIBLE);
                    mDataBinding.tvFour.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivFourSelect);
                    mDataBinding.ivFiveSelect.setVisibility(View.VISIBLE);
                    mDataBinding.ivFive.setVisibility(View.GONE);
                    mDataBinding.tvFive.setTextColor(Color.RED);
                    mDataBinding.tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    startAnim(mDataBinding.ivFiveSelect);
                    currentNum = 5;
                    getUserInfo();
                    getPlayFloatAd();
                    if (isGraySheme) {
                        setGraySheme(1);
                    }
                    break;
                case R.id.tv_float_more:
                    AppUtils.buryingPoit(MainActivity.this, 750);
                    JoinWorkActivity.launch(MainActivity.this);
                    break;
                case R.id.tv_float_get_moeny:
                case R.id.ll_float:
                    // Nothing happens until an ad has been loaded. Apptemplate 0 opens the click
                    // link in the web screen, 18 opens the H5 CPL screen, and any other value
                    // opens the native CPL screen, each by ad id.
                    if (mainFloatPlayAdBean != null) {
                        AppUtils.buryingPoit(MainActivity.this, 749);
                        if (mainFloatPlayAdBean.getApptemplate() == 0) {
                            //外链活动
                            WorkH5Activity.launch(MainActivity.this, mainFloatPlayAdBean.getClicklink(), mainFloatPlayAdBean.getAdname());
                        } else {
                            if (mainFloatPlayAdBean.getApptemplate() == 18) {
                                NewCPLWorkH5Activity.launch(MainActivity.this, mainFloatPlayAdBean.getAdid());
                            } else {
                                //cpl 推广
                                NewCPLWorkActivity.launch(MainActivity.this, mainFloatPlayAdBean.getAdid());
                            }
                        }

                    }
                    break;
                case R.id.iv_close:
                    AppUtils.buryingPoit(MainActivity.this, 807);
                    closeFloatAd();
                    break;
                case R.id.ll_lfl:
                    if (currentNum == 3) {
                        return;
                    }
                    SPUtil.saveInt("currentIndex", 2);
                    mDataBinding.mainContent.setCurrentItem(2, false);
                    mDataBinding.ivOneSelect.setVisibility(View.GONE);
                    mDataBinding.ivOne.setVisibility(View.VISIBLE);
                    mDataBinding.tvOne.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivOneSelect);
                    mDataBinding.ivTwoSelect.setVisibility(View.GONE);
                    overAnim(mDataBinding.ivTwoSelect);
                    mDataBinding.ivTwo.setVisibility(View.VISIBLE);
                    mDataBinding.tvTwo.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mDataBinding.ivThreeSelect.setVisibility(View.GONE);
                    overAnim(mDataBinding.ivThreeSelect);
                    mDataBinding.ivThree.setVisibility(View.VISIBLE);
                    mDataBinding.tvThree.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mDataBinding.ivFiveSelect.setVisibility(View.GONE);
                    mDataBinding.ivFive.setVisibility(View.VISIBLE);
                    mDataBinding.tvFive.setTextColor(getResources().getColor(R.color.tab_selector_tv_color));
                    mDataBinding.tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    overAnim(mDataBinding.ivFiveSelect);
                    currentNum = 3;
                    AppUtils.buryingPoit(MainActivity.this, 906);
                    if (isGraySheme) {
                        setGraySheme(1);
                    }
                    break;
            }
        }
    };


}
