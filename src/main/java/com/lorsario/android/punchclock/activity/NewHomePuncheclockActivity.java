/*
 * Runs a daily punch-clock challenge screen. Each resume sends a signed request for home data
 * through the presenter, and the success callback fills the header, avatar strip, stake grid,
 * medal grid and the state-driven main button. Every signed request concatenates app source,
 * device id, user id, token, current millis, the trimmed endpoint path and app key, then
 * MD5-hashes the result. Enrolment goes through PayBalance either directly from balance or after a
 * rewarded video, and its result opens ChallengePaySuccActivity. Fields such as status,
 * userstatus, regmoney, userBalance, videotype and cid are written by onGetBaseDataSuc and read
 * later by click handlers, so clicks before the first load see their zero defaults.
 */
package com.lorsario.android.punchclock.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.gyf.immersionbar.ImmersionBar;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.invitefriend.download.DownLoadImageService;
import com.lorsario.android.utils.RQCodeUtils;
import com.lorsario.android.punchclock.adapter.BattleAdapter;
import com.lorsario.android.punchclock.adapter.NewChallengeAdapter;
import com.lorsario.android.punchclock.adapter.PunchclockAdapter;
import com.lorsario.android.punchclock.data.PunchBaseData;
import com.lorsario.android.punchclock.data.PunchclockClockInData;
import com.lorsario.android.punchclock.mvp.PunckClockContract;
import com.lorsario.android.punchclock.mvp.PunckClockPresenter;
import com.lorsario.android.punchclock.utils.DialogUtils;
import com.lorsario.android.punchclock.utils.PopUtils;
import com.lorsario.android.punchclock.weight.HDHeadItemDecoration;
import com.lorsario.android.util.AnimtionUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ImageUtil;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.OpenAdSdkUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.web.ComH5Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the presenter's view: the presenter is created with this instance in initParams and
 * reports results through the onGet... callbacks below.
 */
public class NewHomePuncheclockActivity extends BaseActivity implements View.OnClickListener, PunckClockContract.GetPunchClockView {

    private ImageView ivTopBackground;
    private ImageView ivBack;
    private LinearLayout llTitle;
    private LinearLayout llMiddle;
    private LinearLayout llTip;
    private TextView tvMiddleTip;
    private TextView tvTitle;
    private LinearLayout llRight;
    private NestedScrollView nestedScrollview;
    private TextView punchclockSumMoney;
    private LinearLayout punchclockCountDown;
    private ImageView punchclockShareAward;
    private TextView punchclockLunck;
    private TextView punchclockMyResult;
    private RecyclerView recyclerChallenge;
    private NewChallengeAdapter challengeAdapter;
    private RecyclerView recyclerBattle;
    private BattleAdapter battleAdapter;
    private TextView btnChalleng;
    private TextView btnDirectChalleng;
    private TextView btnLookVideo;
    private LinearLayout llTopContact;
    private TextView tvPunchDay;
    private TextView punchclockTotalPerson;
    private TextView punchclockWinnerUser;
    private TextView punchclockLoserUser;
    private TextView punchclockPaySum;
    private TextView punchclockCountDownEnd;
    private LinearLayout punchclockCircleDot;
    private RecyclerView punchclockrlv;
    /**
     * Shared by reference with PunchclockAdapter, so it is cleared and refilled in place rather
     * than reassigned; a new list would not reach the adapter.
     */
    private List<String> heads = new ArrayList<>();
    private PunchclockAdapter punchclockAdapter;
    private ImageView punchclockCoin;
    private ImageView punchclockToday;
    private LinearLayout llBottom;
    private View llNetLoaidng;
    /**
     * Same in-place sharing as heads, here with BattleAdapter for the medal grid.
     */
    private List<PunchBaseData.MedalItemsBean> battleMedalList = new ArrayList<>();
    /**
     * Stake options shared with NewChallengeAdapter; the selected option is marked by each item's
     * select flag, not by a separate index.
     */
    private ArrayList<PunchBaseData.PaylistBean.PayAmountListBean> list = new ArrayList<>();
    private long userid;
    private String token;
    private PunckClockPresenter punckClockPresenter;
    /**
     * Tip text handed to StringUtils.matcherSearchTitle in setTopData, which colours part of it
     * and makes it open the rules page.
     */
    private String content = "报名金额越多，瓜分奖励越多，详情查看挑战规则>";
    /**
     * Header image for setTopData type 2; topUnPath below is used for type 1.
     */
    private String topPath = "http://assets.example/IFS/Activity/ClockIn/images/img_top_punchclock.png";
    private String topUnPath = "http://assets.example/IFS/Activity/ClockIn/images/img_top_un_punchclock.png";
    /**
     * status and userstatus drive setPunClockBtn and gate the clock-in tap in onClick; countdown
     * and usercountdown are the second counts fed to countDownTimer.
     */
    private int status;
    private int userstatus;
    private int countdown;
    private int usercountdown;
    /**
     * Currently selected stake amount; stays 0 until data arrives or the user taps an option, and
     * is compared against userBalance before any enrolment.
     */
    private int regmoney = 0;
    private int totaluser;
    private RewardVideoAD rewardVideoAD;
    private double userBalance;
    /**
     * Chooses the ad path in lookVideo: 0 or 1 each load an ad, and any other value does nothing.
     */
    private int videotype;
    private String videocodeid;
    private ImageView ivBtnVideoTip;
    /**
     * Composite share image (QR code drawn onto a picture), built by onDownLoad's callbacks; it is
     * null until one of them has run.
     */
    private Bitmap localBitmap;
    private String dividemoney;
    /**
     * The one running timer; countDownTimer cancels it before starting a replacement and onDestroy
     * cancels it for good.
     */
    private CountDownTimer countDownTimer;
    /**
     * Challenge id taken from the first home item and sent with the clock-in request.
     */
    private int cid;

    public static void launch(Activity activity) {
        // Plain start from an Activity, so the new screen joins the caller's task.
        Intent intent = new Intent(activity, NewHomePuncheclockActivity.class);
        activity.startActivity(intent);
    }

    public static void launch(Context activity) {
        Intent intent = new Intent(activity, NewHomePuncheclockActivity.class);
        // Starting an activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK, which
        // is why this overload adds it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_puncheclock);
        //设置状态栏黑色字体
        ImmersionBar.with(this).
                statusBarDarkFont(true).
                init();
        // Order matters: login data and presenter come first, views must exist before listeners
        // and adapters attach to them, and adapters must exist before onResume's getData can
        // deliver results into them.
        initParams();
        initView();
        initClick();
        initRecycleView();
        initRecyclerChallenge();
        initRecyclerBattle();
        //埋点代码
        AppUtils.buryingPoit(NewHomePuncheclockActivity.this, 792);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so results from the payment screen, the rules
        // page or dialogs show up without extra wiring.
        getData();
    }

    /**
     * 初始化请求参数
     */
    private void initParams() {
        // User id and token are read once at creation; every later signed request reuses these
        // copies.
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        punckClockPresenter = new PunckClockPresenter(this, getApplicationContext());
    }
    /**
     * 实例化视图对像
     */
    private void initView() {
        ivTopBackground = (ImageView) findViewById(R.id.iv_top_background);
        ivBack = (ImageView) findViewById(R.id.back);
        llTitle = (LinearLayout) findViewById(R.id.ll_title);
        llMiddle = (LinearLayout) findViewById(R.id.ll_middle);
        llTip = (LinearLayout) findViewById(R.id.ll_tip);
        tvMiddleTip = (TextView) findViewById(R.id.tv_middle_tip);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        llRight = (LinearLayout) findViewById(R.id.ll_right);
        nestedScrollview = (NestedScrollView) findViewById(R.id.nested_scrollview);
        punchclockSumMoney = (TextView) findViewById(R.id.punchclock_sum_money);
        punchclockCountDown = (LinearLayout) findViewById(R.id.punchclock_count_down);
        punchclockShareAward = (ImageView) findViewById(R.id.punchclock_share_award);
        punchclockLunck = (TextView) findViewById(R.id.punchclock_lunck);
        punchclockMyResult = (TextView) findViewById(R.id.punchclock_my_result);
        recyclerChallenge = (RecyclerView) findViewById(R.id.recycler_challenge);
        recyclerBattle = (RecyclerView) findViewById(R.id.recycler_battle);
        btnChalleng = (TextView) findViewById(R.id.btn_challeng);
        btnDirectChalleng = (TextView) findViewById(R.id.btn_direct_challeng);
        btnLookVideo = (TextView) findViewById(R.id.btn_look_video);
        llTopContact = (LinearLayout) findViewById(R.id.ll_top_contact);
        tvPunchDay = (TextView) findViewById(R.id.tv_punch_day);
        punchclockTotalPerson = (TextView) findViewById(R.id.punchclock_total_person);
        punchclockWinnerUser = (TextView) findViewById(R.id.punchclock_winner_user);
        punchclockLoserUser = (TextView) findViewById(R.id.punchclock_loser_user);
        punchclockPaySum = (TextView) findViewById(R.id.punchclock_pay_sum);
        punchclockCountDownEnd = (TextView) findViewById(R.id.punchclock_count_down_end);
        punchclockCircleDot = (LinearLayout) findViewById(R.id.punchclockCircleDot);
        punchclockrlv = (RecyclerView) findViewById(R.id.punchclockrlv);
        punchclockCoin = (ImageView) findViewById(R.id.punchclock_coin);
        punchclockToday = (ImageView) findViewById(R.id.punchclock_today);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        llNetLoaidng = findViewById(R.id.ll_net_loaidng);
        ivBtnVideoTip = (ImageView) findViewById(R.id.iv_btn_video_tip);

        // Loading view stays up and content stays hidden until onGetBaseDataSuc or
        // onGetBaseDataFail swaps them.
        llNetLoaidng.setVisibility(View.VISIBLE);
        nestedScrollview.setVisibility(View.GONE);

        AppUtils.setTextCustomeSize(this, punchclockSumMoney);
        AppUtils.setTextCustomeSize(this, punchclockTotalPerson);
    }
    private void initClick() {
        ivBack.setOnClickListener(this);
        btnChalleng.setOnClickListener(this);
        btnDirectChalleng.setOnClickListener(this);
        btnLookVideo.setOnClickListener(this);
        punchclockShareAward.setOnClickListener(this);
        punchclockMyResult.setOnClickListener(this);
        punchclockLunck.setOnClickListener(this);
        punchclockCountDownEnd.setOnClickListener(this);
        llBottom.setOnClickListener(this);

    }
    //设置头像的RecyclerView
    private void initRecycleView() {
        //1.管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal strip of avatars.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        punchclockrlv.setLayoutManager(linearLayoutManager);
        //2.适配器
        punchclockAdapter = new PunchclockAdapter(this, heads);
        punchclockrlv.setAdapter(punchclockAdapter);
        punchclockrlv.addItemDecoration(new HDHeadItemDecoration(-25));
    }

    /**
     * 选择挑战RecyclerView
     */
    private void initRecyclerChallenge() {
        // Two-column grid of stake options.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2,GridLayoutManager.VERTICAL,false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        // Nested scrolling is disabled so the grid scrolls with the outer NestedScrollView instead
        // of on its own.
        recyclerChallenge.setNestedScrollingEnabled(false);
        recyclerChallenge.setLayoutManager(gridLayoutManager);
        challengeAdapter = new NewChallengeAdapter(this, list);
        recyclerChallenge.setAdapter(challengeAdapter);
        challengeAdapter.setOnItemClickListener(new NewChallengeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single selection: every item is cleared except the tapped one, and regmoney and
                // the button layout follow the tapped item; with four options, tapping position 2
                // clears 0, 1 and 3.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelect(true);
                        regmoney = list.get(i).getMoney();
                        setBtnStatue(regmoney);
                    } else {
                        list.get(i).setSelect(false);
                    }
                }
                challengeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 显示战绩的RecyclerView
     */
    private void initRecyclerBattle() {
        // Three-column medal grid, also left to the outer scroll view.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerBattle.setLayoutManager(gridLayoutManager);
        recyclerBattle.setNestedScrollingEnabled(false);
        battleAdapter = new BattleAdapter(this, battleMedalList);
        recyclerBattle.setAdapter(battleAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.btn_challeng:
            case R.id.btn_direct_challeng:
                // The int stake is compared with the double balance; for example, stake 20 with
                // balance 19.5 shows the insufficient-balance dialog and sends nothing.
                if (regmoney > userBalance) {
                    DialogUtils.showPunchEggFailDiolag(this, "余额不足");
                    return;
                }
                // payType 1, empty payorder and isvideo 0 mark a direct balance enrolment; the ad
                // path sends isvideo 1 instead.
                PayBalance(1, regmoney + "", "", 0);
                AppUtils.buryingPoit(NewHomePuncheclockActivity.this, 53);
                break;
            case R.id.btn_look_video:
                // The same balance check runs before the video, so a finished ad never leads to an
                // enrolment the balance cannot cover.
                if (regmoney > userBalance) {
                    DialogUtils.showPunchEggFailDiolag(this, "余额不足");
                    return;
                }
                lookVideo(videotype,videocodeid);
                AppUtils.buryingPoit(NewHomePuncheclockActivity.this, 53);
                break;
            case R.id.punchclock_count_down_end:
                // Clock-in is only allowed in the status 2 / userstatus 0 state, where
                // setPunClockBtn shows a plain label; the view is disabled until
                // onGetPunchclockRequestSuc re-enables it, which blocks repeat taps.
                if (status == 2 && userstatus == 0) {
                    punchclockCountDownEnd.setEnabled(false);
                    punchclockRequest(String.valueOf(cid));
                }
                break;
            case R.id.ll_bottom:
                ComH5Activity.launch(this, ProjectConfig.BASE_URL + "/pages/Activity/ClockIn/Act_ClockIn_Stipulation.aspx");
                break;
            case R.id.punchclock_share_award:
            case R.id.punchclock_lunck:
                // Passes localBitmap as it stands, which is still null if the share-image
                // callbacks have not run yet.
                PopUtils.setSharePopw(this, getWindow().getDecorView(),localBitmap,totaluser,dividemoney);
                break;
            case R.id.punchclock_my_result:
                MyGainsActivity.launch(this);
                break;
            default:
                break;
        }
    }

    /**
     * For videotype 0 the ad is loaded and shown in onStart, enrolment happens in onEnd, and
     * onAbort switches to the other loader with a fixed code id. For videotype 1 that second
     * loader is used directly. Every path ends in PayBalance with isvideo 1.
     */
    private void lookVideo(int videotype, String videocodeid) {
        if (videotype == 0) {
            rewardVideoAD = OpenAdSdkUtils.loadRewardVideoGdt(NewHomePuncheclockActivity.this,
                    "YOUR_GDT_APP_ID", videocodeid, new OpenAdSdkUtils.SBCallBack() {
                @Override
                public void onStart() {
                    // The ad is shown only if it is loaded, not shown before, and more than one
                    // second away from expiry; otherwise a toast asks for a new request.
                    if (rewardVideoAD != null) {
                        if (!rewardVideoAD.hasShown()) {
                            long delta = 1000;
                            // Expiry is compared on the elapsedRealtime clock with a 1000 ms
                            // margin; for example, expiry 50000 and now 49500 gives expireTime
                            // 49000, so the ad counts as expired.
                            long expireTime = rewardVideoAD.getExpireTimestamp() - delta;
                            long nowTime = SystemClock.elapsedRealtime();
                            if (nowTime < expireTime) {
                                rewardVideoAD.showAD();
                            } else {
                                Toast.makeText(NewHomePuncheclockActivity.this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(NewHomePuncheclockActivity.this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(NewHomePuncheclockActivity.this, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onEnd() {
                    PayBalance(1, regmoney + "", "", 1);
                }

                @Override
                public void onAbort() {
                    // Fallback loader when the first ad aborts; its callback enrols the same way
                    // onEnd does.
                    TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(NewHomePuncheclockActivity.this);
                    OpenAdSdkUtils.loadRewardVideo(NewHomePuncheclockActivity.this, ttAdNative, "YOUR_TT_REWARD_CODE_ID",
                            1, new OpenAdSdkUtils.CallBack() {
                        @Override
                        public void callback(boolean isFinishpage) {
                            PayBalance(1, regmoney + "", "", 1);
                        }
                    });
                }
            });
        } else if (videotype == 1) {
            TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(NewHomePuncheclockActivity.this);

            // The ad code id comes from the home data; the callback enrols regardless of the
            // isFinishpage value.
            OpenAdSdkUtils.loadRewardVideo(NewHomePuncheclockActivity.this, ttAdNative, videocodeid,
                    1, new OpenAdSdkUtils.CallBack() {
                @Override
                public void callback(boolean isFinishpage) {
                    PayBalance(1, regmoney + "", "", 1);
                }
            });
        }
    }
    /**
     * 获取首页数据
     */
    private void getData() {
        // The millis value goes both into the hash and into the request, so the two must be the
        // same value.
        long time = System.currentTimeMillis();
        final String url = "/IFS/Activity/ClockIn/Act_ClockIn_NewIndex.ashx";
        // The concatenation order has to match the server's; every signed request in this screen
        // repeats it with its own endpoint path.
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        punckClockPresenter.getBaseData(userid, token, time, md5KeyCode);
    }

    @Override
    public void onGetBaseDataSuc(PunchBaseData punchBaseData) {
        // Only the first element of each returned list is used; each section is skipped when its
        // list is null or empty.
        List<PunchBaseData.ItemsBean> items = punchBaseData.getItems();
        if (items != null && items.size() > 0) {
            PunchBaseData.ItemsBean itemsBean = items.get(0);
            cid = itemsBean.getCid();
            dividemoney = itemsBean.getDividemoney();
            String headimgs = itemsBean.getHeadimgs();
            totaluser = itemsBean.getTotaluser();
            final int usertakemoney = itemsBean.getUsertakemoney();
            final String butmsg = itemsBean.getButmsg();
            // The share image is built only once per activity instance, because later resumes find
            // localBitmap already set.
            if(localBitmap==null){
                onDownLoad(itemsBean.getShareimg(),itemsBean.getDownurl());
            }
            //瓜分金额
            punchclockSumMoney.setText(dividemoney+"");
            //打卡人数
            punchclockTotalPerson.setText(StringUtils.formatNum(totaluser) + "人");
            // The dot row appears once at least eight people have joined; seven or fewer hide it.
            if (totaluser >= 8) {
                punchclockCircleDot.setVisibility(View.VISIBLE);
            } else {
                punchclockCircleDot.setVisibility(View.GONE);
            }
            // These are stored before setPunClockBtn, which reads countdown and usercountdown from
            // the fields rather than from its parameters.
            status = itemsBean.getStatus();
            userstatus = itemsBean.getUserstatus();
            countdown = itemsBean.getCountdown();
            usercountdown = itemsBean.getUsercountdown();
            videotype = itemsBean.getVideotype();
            videocodeid = itemsBean.getVideocodeid();

            setPunClockBtn(status,userstatus,butmsg);
            //头像显示
            if (!TextUtils.isEmpty(headimgs)) {
                punchclockrlv.setVisibility(View.VISIBLE);
                // Avatars arrive as one comma-separated string; for example, "a,b,c" yields three
                // entries.
                String[] split = headimgs.split(",");
                if (split != null && split.length > 0) {
                    List<String> headList = Arrays.asList(split);
                    if (headList != null && headList.size() > 0) {
                        //复制一个list
                        ArrayList<String> temp = new ArrayList<>(headList);
                        heads.clear();
                        heads.addAll(temp);
                        punchclockAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                punchclockrlv.setVisibility(View.GONE);
            }
            // Coin image matches the taken amount for 1, 5, 20 and 50; any other value calls
            // setBackground(null).
            if (usertakemoney == 1) {
                punchclockCoin.setImageResource(R.mipmap.img_punchclock_one);
            }else if(usertakemoney==5) {
                punchclockCoin.setImageResource(R.mipmap.img_punchclock_five);
            }else if(usertakemoney==20){
                punchclockCoin.setImageResource(R.mipmap.img_punchclock_twenty);
            }else if(usertakemoney==50){
                punchclockCoin.setImageResource(R.mipmap.img_punchclock_fifth);
            }else{
                punchclockCoin.setBackground(null);
            }
        }
        List<PunchBaseData.PaylistBean> paylist = punchBaseData.getPaylist();
        if (paylist != null && paylist.size() > 0) {
            PunchBaseData.PaylistBean paylistBean = paylist.get(0);
            int totalday = paylistBean.getTotalday();
            if (totalday > 0) {
                llTip.setVisibility(View.VISIBLE);
                tvPunchDay.setText(totalday + "天");
            } else {
                llTip.setVisibility(View.GONE);
            }
            userBalance = paylistBean.getUserBalance();
            punchclockPaySum.setText(userBalance + "元");
            List<PunchBaseData.PaylistBean.PayAmountListBean> payAmountList = paylistBean.getPayAmountList();
            if (payAmountList != null && payAmountList.size() > 0) {
                list.clear();
                // Default stake by balance band: below 5 takes index 0, 5 up to 20 takes index 1,
                // 20 up to 50 takes index 2, and 50 or more takes index 3; for example, balance
                // 12.5 selects index 1. Indexes up to 3 are read, so four options are expected.
                if (userBalance < 5) {
                    payAmountList.get(0).setSelect(true);
                    regmoney = payAmountList.get(0).getMoney();
                } else if (5 <= userBalance && userBalance < 20) {
                    payAmountList.get(1).setSelect(true);
                    regmoney = payAmountList.get(1).getMoney();
                } else if (20 <= userBalance && userBalance < 50) {
                    payAmountList.get(2).setSelect(true);
                    regmoney = payAmountList.get(2).getMoney();
                } else if (50 <= userBalance) {
                    payAmountList.get(3).setSelect(true);
                    regmoney = payAmountList.get(3).getMoney();
                }
                // The select flag is set before the items are copied into list, so the adapter
                // draws the preselected option on refresh.
                setBtnStatue(regmoney);
                list.addAll(payAmountList);
                challengeAdapter.notifyDataSetChanged();
            }
        }
        List<PunchBaseData.MedalInfoBean> medalInfo = punchBaseData.getMedalInfo();
        if (medalInfo != null && medalInfo.size() > 0) {
            PunchBaseData.MedalInfoBean medalInfoBean = medalInfo.get(0);
            long loserTotal = medalInfoBean.getMedalLoserTotal();
            long winTotal = medalInfoBean.getMedalWinTotal();
            int medalType = medalInfoBean.getMedalType();
            // matcherSearchTitle colours the numeric part inside text such as "12人"; winners and
            // losers each get their own colour.
            punchclockWinnerUser.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FF5D15"),winTotal+"人",""+winTotal));
            punchclockLoserUser.setText(StringUtils.matcherSearchTitle(Color.parseColor("#04D462"),loserTotal+"人",""+loserTotal));
            // Medal types 0 and 2 share one image; any other value leaves the previous background.
            if (medalType == 0) {
                punchclockToday.setBackgroundResource(R.mipmap.img_punchclock_tcg);
            } else if (medalType == 1) {
                punchclockToday.setBackgroundResource(R.mipmap.img_punchclock_ycg);
            } else if (medalType == 2) {
                punchclockToday.setBackgroundResource(R.mipmap.img_punchclock_tcg);
            }
        }

        List<PunchBaseData.MedalItemsBean> medalItems = punchBaseData.getMedalItems();
        if (medalItems != null && medalItems.size() > 0) {
            battleMedalList.clear();
            battleMedalList.addAll(medalItems);
            battleAdapter.notifyDataSetChanged();
        }

        // Content is revealed even if some sections were empty.
        llNetLoaidng.setVisibility(View.GONE);
        nestedScrollview.setVisibility(View.VISIBLE);

    }

    @Override
    public void onGetBaseDataFail(String error) {
        // Failure also reveals the content, so the screen never stays stuck on the loading view.
        llNetLoaidng.setVisibility(View.GONE);
        nestedScrollview.setVisibility(View.VISIBLE);
        ToastUtils.toastShortShow(this, error);
    }

    /**
     * 设置打卡按钮样式
     * @param status
     * @param userstatus
     * @param butmsg
     */
    private void setPunClockBtn(int status, int userstatus, String butmsg) {
        // Coin visibility and button background are reset first, so a state change away from
        // status 2, 3 or 5 undoes their overrides.
        punchclockCoin.setVisibility(View.VISIBLE);
        punchclockCountDownEnd.setBackgroundResource(R.drawable.shape_punchclcok_pay_confirm);
        // Status 1 counts down countdown. Status 2 with userstatus 0 shows a plain, tappable label
        // with the coin hidden. Statuses 2, 3 and 4 otherwise count down usercountdown, and status
        // 3 uses the alternate background. Status 4 with userstatus 0 uses header type 1. Status 5
        // shows plain text on the alternate background. Other values only get the reset.
        switch (status) {
            case 1:
                setTopData(2);
                countDownTimer(countdown, butmsg);
                break;
            case 2:
                if (userstatus == 0) {
                    setTopData(2);
                    punchclockCoin.setVisibility(View.GONE);
                    punchclockCountDownEnd.setText(butmsg);
                } else {
                    setTopData(2);
                    countDownTimer(usercountdown, butmsg);
                }
                break;
            case 3:
                setTopData(2);
                countDownTimer(usercountdown, butmsg);
                punchclockCountDownEnd.setBackgroundResource(R.drawable.shape_challenge_textview);
                break;
            case 4:
                if (userstatus == 0) {
                    setTopData(1);
                } else {
                    setTopData(2);
                    countDownTimer(usercountdown, butmsg);
                }
                break;
            case 5:
                setTopData(2);
                punchclockCountDownEnd.setText(butmsg);
                punchclockCountDownEnd.setBackgroundResource(R.drawable.shape_challenge_textview);
                break;
        }
    }
    /**
     * 打卡请求
     */
    public void punchclockRequest(String cid) {
        // Signed the same way as getData but against the clock-in endpoint, with the challenge id
        // added.
        long time = System.currentTimeMillis();
        final String url = "/IFS/Activity/ClockIn/Act_ClockIn_ClockIn.ashx";
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
        String md5Keycode = MD5Utils.string2MD5(keycode);
        punckClockPresenter.punchclockRequest(userid, token, time,
                md5Keycode,cid);

    }

    @Override
    public void onGetPunchclockRequestSuc(PunchclockClockInData clockInData) {
        // Re-enables the view disabled in onClick.
        punchclockCountDownEnd.setEnabled(true);
        if (clockInData != null) {
            PunchclockClockInData.ItemsBean itemsBean = clockInData.getItems().get(0);
            String clockButmsg = itemsBean.getButmsg();
            final int clockstatus = itemsBean.getClockstatus();
            String clockShowmsg = itemsBean.getShowmsg();
            String statictime = itemsBean.getStatictime();
            // clockstatus 1 picks the success dialog and anything else the failure dialog; both
            // reload the home data through the callback.
            if (clockstatus == 1) {
                DialogUtils.punchclockSuccess(this, clockShowmsg, clockButmsg, statictime, new DialogUtils.HomePunchclockCallBack() {
                    @Override
                    public void update() {
                        getData();
                    }
                });
            }else{
                DialogUtils.punchclockFail(this, clockShowmsg, clockButmsg, statictime, new DialogUtils.HomePunchclockCallBack() {
                    @Override
                    public void update() {
                        getData();
                    }
                });
            }

        }
    }

    /**
     * 余额请求
     */
    public void PayBalance(int payType, String money, String payorder, int isvideo) {
        // Enrolment request; every value is sent as a string, and payorder is empty on both call
        // paths here.
        long time = System.currentTimeMillis();
        final String url = "/IFS/Activity/ClockIn/Act_ClockIn_Enroll.ashx";
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        punckClockPresenter.getPunchClock(userid + "", token, time + "", md5KeyCode, payType + "", money + "", payorder, isvideo+"");
    }

    @Override
    public void onGetPunchClockSuc(Object object, String msg) {
        // Success and failure open the same result screen, told apart by the trailing 0 or 1.
        ChallengePaySuccActivity.launch(this, msg, 0);
    }

    @Override
    public void onGetPunchClockfail(String error) {
        ChallengePaySuccActivity.launch(this, error, 1);
    }

    /**
     * 设置下面的三个btn样式
     * @param regmoney
     */
    private void setBtnStatue(int regmoney) {
        // Stakes 20 and 50 show the direct and video buttons plus the animated tip; any other
        // amount, for example 5, shows the single button and stops the animation.
        if (regmoney == 20 || regmoney == 50) {
            btnChalleng.setVisibility(View.GONE);
            btnDirectChalleng.setVisibility(View.VISIBLE);
            btnLookVideo.setVisibility(View.VISIBLE);
            ivBtnVideoTip.setVisibility(View.VISIBLE);
            AnimtionUtils.translate(ivBtnVideoTip);
        } else {
            btnChalleng.setVisibility(View.VISIBLE);
            btnDirectChalleng.setVisibility(View.GONE);
            btnLookVideo.setVisibility(View.GONE);
            ivBtnVideoTip.clearAnimation();
            ivBtnVideoTip.setVisibility(View.GONE);
        }
    }

    /**
     * 顶部背景判断
     *
     * @param type
     */
    private void setTopData(int type) {
        //左标题布局
        ivBack.setPadding(ScreenUtils.dip2px(this, 16),
                ScreenUtils.getStatusHeight(this)+ScreenUtils.dip2px(this, 13),
                ScreenUtils.dip2px(this, 30),
                ScreenUtils.dip2px(this, 10));
        // Both bars are padded by the status bar height so they sit below it under the immersive
        // layout.
        llRight.setPadding(0,
                ScreenUtils.getStatusHeight(this)+ScreenUtils.dip2px(this, 10),
                0,
                ScreenUtils.dip2px(this, 10));
        // Posted because llTitle.getBottom() is only meaningful after layout; the tip sits 5dp
        // above the title's bottom and the contact block 42dp below it.
        llTitle.post(new Runnable() {
            @Override
            public void run() {
                MarginUtils.setMargin(llTip,0,llTitle.getBottom()-ScreenUtils.dip2px(NewHomePuncheclockActivity.this,5),0,0);
                MarginUtils.setMargin(llTopContact,0,llTitle.getBottom()+ScreenUtils.dip2px(NewHomePuncheclockActivity.this,42), 0,0);
            }
        });
        // Callers pass only 1 or 2, and both branches set a nonzero width that is later used as a
        // divisor.
        int cuttentWidth=0;
        int cuttentHeight=0;
        if (type == 1) {
            cuttentWidth = 750;
            cuttentHeight = 652;
            punchclockCountDown.setVisibility(View.GONE);
            punchclockShareAward.setVisibility(View.VISIBLE);
            llMiddle.setVisibility(View.VISIBLE);
            //设置背景
            GlideUtils.loadUrl(topUnPath, ivTopBackground, 0, 0, 0, 0);
        } else if (type == 2) {
            cuttentWidth = 750;
            cuttentHeight = 958;
            punchclockCountDown.setVisibility(View.VISIBLE);
            punchclockShareAward.setVisibility(View.GONE);
            llMiddle.setVisibility(View.GONE);
            //设置背景
            GlideUtils.loadUrl(topPath, ivTopBackground, 0, 0, 0, 0);
        }
        //计算布局大小
        int screenWidth = ScreenUtils.getWidth(getApplicationContext());
        // Scales the header to screen width while keeping the image ratio; for a 1080px screen,
        // type 2 gives 1080*958/750 = 1379 and type 1 gives 1080*652/750 = 938 after integer
        // division.
        int realHeight = screenWidth * cuttentHeight / cuttentWidth;
        RelativeLayout.LayoutParams  lp = (RelativeLayout.LayoutParams)ivTopBackground.getLayoutParams();
        lp.width = screenWidth;
        lp.height = realHeight;
        ivTopBackground.setLayoutParams(lp);
        //设置中间提示文字颜色
        StringUtils.matcherSearchTitle(tvMiddleTip, false,"#FF5D51", new StringUtils.CallBack() {
            @Override
            public void callBack() {
                ComH5Activity.launch(NewHomePuncheclockActivity.this, ProjectConfig.BASE_URL + "/pages/Activity/ClockIn/Act_ClockIn_Stipulation.aspx");
            }
        }, content,"挑",5);
        // Re-registered on every setTopData call, which replaces the previous listener.
        nestedScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener(){
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                LogUtils.d("nestedScrollview",scrollX+"--"+scrollY+"--"+oldScrollX+"--"+oldScrollY);
                //滚动超过20dp时切换标题栏颜色
                if(scrollY>ScreenUtils.dip2px(NewHomePuncheclockActivity.this,20)) {
                    llTitle.setBackgroundColor(Color.WHITE);
                    ivBack.setColorFilter(Color.BLACK);
                    punchclockMyResult.setTextColor(Color.BLACK);
                    tvTitle.setTextColor(Color.BLACK);
                } else{
                    llTitle.setBackgroundColor(Color.TRANSPARENT);
                    ivBack.setColorFilter(Color.WHITE);
                    punchclockMyResult.setTextColor(Color.WHITE);
                    tvTitle.setTextColor(Color.WHITE);
                }
            }
        });
    }

    /**
     * 下载分享的图片
     * @param url
     * @param qrCodeUrl
     */
    private void onDownLoad(final String url, final String qrCodeUrl) {
        // The service runs on a new thread. Either callback draws a QR code of qrCodeUrl (with the
        // launcher logo, corners rounded by 40) onto the bottom of a picture with offset 130.
        // Success uses the downloaded bitmap; failure uses a bundled image.
        DownLoadImageService service = new DownLoadImageService(this, url, new DownLoadImageService.ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {
            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                LogUtils.i(".......success..............");
                try {
                    // An exception anywhere in composing leaves localBitmap null, so the next
                    // resume tries the download again.
                    final Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                    final Bitmap fillet = ImageUtil.getRoundedCornerBitmap(RQCodeUtils.createCode(qrCodeUrl, logoBitmap), 40.0f);
                    localBitmap =  ImageUtil.drawBitmapToBottomTwo(NewHomePuncheclockActivity.this, bitmap, fillet, 130);
                } catch (Exception e) {
                }
            }

            @Override
            public void onDownLoadFailed() {
                // 图片下载失败，使用本地分享图
                LogUtils.i(".......failure..............");
                try {
                    final Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launch);
                    final Bitmap fillet = ImageUtil.getRoundedCornerBitmap(RQCodeUtils.createCode(qrCodeUrl, logoBitmap), 40.0f);
                    // Full-size decode (sample size 1) in RGB_565, which uses two bytes per pixel
                    // instead of four.
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inJustDecodeBounds = false;
                    newOpts.inPurgeable = true;
                    newOpts.inInputShareable = true;
                    newOpts.inSampleSize = 1;//比例压缩
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
                    Bitmap bitmapSix = BitmapFactory.decodeResource(getResources(),R.mipmap.img_punch_share,newOpts);
                    localBitmap =  ImageUtil.drawBitmapToBottomTwo(NewHomePuncheclockActivity.this, bitmapSix, fillet, 130);
                } catch (Exception e) {
                }
            }
        });
        new Thread(service).start();
    }
    /**
     * time is in seconds; for example, 90 becomes a 90000 ms timer ticking each 1000 ms, showing
     * the message plus the formatted remaining time. When it finishes it reloads the data, which
     * can start a new countdown through setPunClockBtn. Zero or less just shows the message.
     */
    public void countDownTimer(int time, final String message) {
        //倒计时大于0时重新开始计时，否则直接显示文字
        if (time > 0) {
            if (countDownTimer != null) {
                // Cancelling first keeps only one timer writing to the label and only one reload
                // when it finishes.
                countDownTimer.cancel();
            }
            if (time > 0) {
                countDownTimer = new CountDownTimer(time * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String formatTime = StringUtils.formatTime(millisUntilFinished);
                        punchclockCountDownEnd.setText(message + " " + formatTime);
                    }

                    @Override
                    public void onFinish() {
                        getData();
                    }
                };
                countDownTimer.start();
            }
        }else{
            punchclockCountDownEnd.setText(message);
        }
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from calling getData after the screen is gone, and clearing
        // the tip animation stops its looping.
        super.onDestroy();
        ivBtnVideoTip.clearAnimation();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
