/*
 * Runs an egg-smashing game screen. The game-center response supplies the balance, the egg table
 * and the player list. A Timer then spawns eggs that travel a zigzag path up five tiers, and
 * tapping one sends a smash request through GamePresenter, whose callbacks play the break, reward
 * or shake animation and update the balance. The stake and hammer come from
 * BreakContract.czEggList, picked from the balance by thresholds and stepped by the add and delete
 * buttons, with rangType, czIndex and breakType kept in step. Boss waves, simulated players, a
 * rotating banner and a record popup run alongside, and onDestroy cancels the timers and handler
 * callbacks.
 */
package com.lorsario.android.game;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.activity.mine.GetEggsCoinInfo;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.BugEggsActivity;
import com.lorsario.android.change.activity.IdentityAuthenticationActivity;
import com.lorsario.android.databinding.ActivityBreakEggGameBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.game.adapter.BreakEggRecordListAdapter;
import com.lorsario.android.game.contract.BreakContract;
import com.lorsario.android.game.data.AtmosphereBean;
import com.lorsario.android.game.data.BreakEggCenterData;
import com.lorsario.android.game.data.BreakEggData;
import com.lorsario.android.game.data.BreakEggRecordData;
import com.lorsario.android.game.data.CzEggsBean;
import com.lorsario.android.game.data.EggViewData;
import com.lorsario.android.game.mvp.GameContract;
import com.lorsario.android.game.mvp.GamePresenter;
import com.lorsario.android.game.utils.ActImageUtils;
import com.lorsario.android.game.utils.BreadkAnimUtils;
import com.lorsario.android.game.utils.MyAnimationDrawable;
import com.lorsario.android.information.refreshview.InformationBottomRefreshView;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.kotlin.dialog.KotlinDialogUtils;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.util.AnimtionUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.DialogUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

public class BreakEggGameActivity extends BaseActivity implements GameContract.BreakEggView {
    private ActivityBreakEggGameBinding mBinding;
    private HashMap<Integer, Integer> eggPicsMap = new HashMap<>();//蛋的图片表
    private HashMap<Integer, Integer> breakEggAnMap = new HashMap<>();//砸蛋动画帧表
    /**
     * Parallel with eggBossPics. During a boss wave both arrays are indexed by bossTime % 2, so
     * odd counts draw type 11 and even counts draw type 6.
     */
    private int[] eggBossType = {6, 11};//boss蛋类型
    private int[] eggBossPics = {R.drawable.img_break_egg_vip_three, R.drawable.img_break_egg_suprise_egg};//boss蛋图片
    private int[] czPics = {R.mipmap.img_break_egg_bc_mc_s, R.mipmap.img_break_egg_bc_tc_s, R.mipmap.img_break_egg_bc_yc_s, R.mipmap.img_break_egg_bc_jc_s};//锤子的图片
    private int[] breakEggAn = {R.drawable.break_egg_n_one, R.drawable.break_egg_n_two, R.drawable.break_egg_n_three,
            R.drawable.break_egg_v_one, R.drawable.break_egg_v_two, R.drawable.break_egg_v_three};//砸蛋的动画帧
    /**
     * Hammer type from 1 to 4. It picks the hammer background in setCzEggs, eggAdd and eggDel, and
     * indexes czPics as breakType - 1 in zdAnima, so it must stay within 1 to 4.
     */
    private int breakType = 1;//锤子类型
    /**
     * Stake tier from 1 to 5. eggAdd and eggDel read group rangType - 1 of
     * BreakContract.czEggList, and showBottomTip compares the balance against the thresholds that
     * bound this tier.
     */
    private int rangType = 1;//蛋的范围区间
    private long drawPeriod = 1650;//画图的时间间隔
    /**
     * Duration of the first horizontal leg. It also fixes the speed of every later leg in
     * drawSmallEgg, because each leg's duration is its distance divided by the speed of this one.
     */
    private long moveTime = 6000;//第一段移动的时间
    /**
     * Holds every moving egg whose type is not 1. An entry leaves the list when its path animation
     * ends, when a real smash succeeds, or when a simulated player opens it.
     */
    private ArrayList<EggViewData> eggViews = new ArrayList<>();//所有普通蛋的view集合
    /**
     * Per-type lists for types 2 to 6. The simulated-player timer picks its target from these
     * lists, so an egg must be removed here as soon as it is broken or leaves the screen.
     */
    private ArrayList<EggViewData> eggViewsnTwo = new ArrayList<>();//普通蛋n1的view集合
    private ArrayList<EggViewData> eggViewsnThree = new ArrayList<>();//普通蛋n2的view集合
    private ArrayList<EggViewData> eggViewsvOne = new ArrayList<>();//普通蛋v1的view集合
    private ArrayList<EggViewData> eggViewsvTwo = new ArrayList<>();//普通蛋v2的view集合
    private ArrayList<EggViewData> eggViewsvThree = new ArrayList<>();//普通蛋v3的view集合

    private Timer timerOne;
    private Timer timerTwo;
    private Timer timerThree;
    private Timer timerFour;
    private Timer timerFive;
    private Timer timerSix;
    private Timer timerBoss;
    private Timer ssTimer;
    private int clickTime = 0;
    private GamePresenter gamePresenter;
    /**
     * Set by the boss timer every ten minutes. While it is true, each draw tick advances bossTime
     * instead of drawing a random egg from the table.
     */
    private boolean BossCome = false;
    /**
     * Counts draw ticks within a boss wave. Ticks 0 to 4 draw nothing, ticks 5 to 24 draw boss
     * eggs, and at 25 the wave ends and the count resets to 0.
     */
    private int bossTime = 0;
    private HashMap<Long, Integer> czEggMap = new HashMap<>();
    /**
     * Position of the current stake inside the active czEggList group. eggAdd and eggDel clamp it
     * to the bounds of that group.
     */
    private int czIndex = 0;

    /**
     * One-shot flag. When it is set, the next draw tick draws an egg of FlEggType and clears the
     * flag; this takes priority over boss and random eggs.
     */
    private boolean isFlEggCome = false;
    private int FlEggType = 0;

    /**
     * Current balance. The game-center response, getUserInfo and each smash result write it, and
     * the tier thresholds in setCzEggs and showBottomTip are compared against it.
     */
    private long goldeggs;
    private String helpurl;
    private int progress;
    private String ruleimg;
    private String logoutstr;
    private long reeggs;
    private String rewardstr;

    private SmartRefreshLayout srl;
    private BreakEggRecordListAdapter breakEggRecordListAdapter;
    /**
     * Backing list for the record popup's adapter. It is rebuilt each time the popup opens,
     * cleared on refresh and appended on load-more.
     */
    private ArrayList<BreakEggRecordData.FluxBean> recordList;
    private List<AtmosphereBean.CclistBean> cclist;
    /**
     * Index of the banner message shown next. It is reset to 0 on each fresh atmosphere response
     * and advanced by innerRunnable.
     */
    private int selectIndex = 0;
    private String fpurl;
    /**
     * Drives the show step of the banner cycle. onDestroy sets both handlers to null, so the
     * runnables' null checks stop the cycle from reposting after the screen is gone.
     */
    private Handler outHandler = new Handler();
    private Handler innerHandler = new Handler();
    /**
     * Lets onResume skip the identity check on the first resume, because initData already runs it
     * once the game-center data arrives.
     */
    private boolean isFirst = true;
    /**
     * Set by showBottomTip. The value 1 means the tip offers an upgrade and 2 means it offers a
     * downgrade; setCzEggs(2) reads it when the tip is tapped.
     */
    private int liftType = 1;
    /**
     * Egg probability table from the game-center response. Each draw tick picks one entry
     * uniformly from indexes 0 to 99, so the share of entries of a type sets that type's chance.
     */
    private List<BreakEggCenterData.EgglistkBean> egglistk;

    /**
     * 轮播显示顶部的浮动消息
     */
    Runnable outRunnable = new Runnable() {
        @Override
        public void run() {
            // The banner cycle runs as show (5 s) → hide (2 s) → show, so each message takes about
            // 7 s. Once the index passes the end of cclist, the list is fetched again instead of
            // being shown.
            if (selectIndex < cclist.size()) {
                mBinding.llFloat.setVisibility(View.VISIBLE);
                AtmosphereBean.CclistBean cclistBean = cclist.get(selectIndex);
                GlideUtils.loadUrl(cclistBean.getHeadimg(), mBinding.ivFloatHead, 0, 0, 0, 9);
                mBinding.tvFloatContent.setText(Html.fromHtml(cclistBean.getTitle()));
                // Schedules the hide step. innerRunnable then advances the index and reposts this
                // runnable, which keeps the two in a loop.
                if (innerHandler != null) {
                    innerHandler.postDelayed(innerRunnable, 5000);
                }
            } else {
                // The new response calls onGetAtmosphereSuc, which resets selectIndex and restarts
                // the cycle. A failed fetch stops it instead.
                getAtmosphereData();//显示完一轮后重新获取
            }
        }
    };

    /**
     * 隐藏当前的浮动消息，稍后显示下一条
     */
    Runnable innerRunnable = new Runnable() {
        @Override
        public void run() {
            // Advances before the next show, so an empty or ended list sends outRunnable into its
            // refetch branch.
            selectIndex++;
            mBinding.llFloat.setVisibility(View.GONE);
            if (outHandler != null) {
                outHandler.postDelayed(outRunnable, 2000);
            }
        }
    };

    /**
     * Starts the game with request code 2000 so that the caller receives the result when this
     * screen finishes.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, BreakEggGameActivity.class);
        activity.startActivityForResult(intent, 2000);
    }

    /**
     * Setup order matters. The binding must exist before any view is touched, the presenter before
     * any request is sent, and BreakContract's stake tables before the game-center response calls
     * setCzEggs through initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        gamePresenter = new GamePresenter(this, getApplication());
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setBasePic();
        setLayoutAd();
        // Fills BreakContract.czEggList and the tier thresholds that setCzEggs, eggAdd, eggDel and
        // showBottomTip read.
        BreakContract.initCzAndEggs();
        gameCgameCenenter();
        AppUtils.buryingPoit(this, 828);
    }

    /**
     * Runs only after the game-center response has set goldeggs, because setCzEggs(1) chooses the
     * starting stake tier from the balance.
     */
    private void initData() {
        getIdentity();
        setCzEggs(1);
        setBossCome();//开启boss来的timmer
        getAtmosphereData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event closes the screen directly. Held-key repeats fall through
        // to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置锤子蛋
     */
    private void setCzEggs(int type) {
        // Stays 0 when no branch picks a stake, and in that case the stake text below is left as
        // it was.
        long czEggs = 0;
        // Type 1 (start-up) or an upgrade tip re-tiers from scratch. Balance ≤ first threshold
        // selects group 0 item 0, (first, second] selects group 1 item 1, and so on up to group 4
        // item 4 above the fourth threshold. A balance exactly equal to firstFlagMoney still lands
        // in group 0.
        if (type == 1 || liftType == 1) {
            if (goldeggs <= BreakContract.firstFlagMoney) {
                CzEggsBean czEggsBean = BreakContract.czEggList.get(0);//第一部分
                CzEggsBean.EggBean eggBean = czEggsBean.getEggsList().get(0);//第一部分第一个
                czEggs = eggBean.getCzEggs();
                breakType = eggBean.getCzType();
                rangType = czEggsBean.getType();
                czIndex = 0;
            } else if (goldeggs > BreakContract.firstFlagMoney && goldeggs <= BreakContract.secondFlagMoney) {
                CzEggsBean czEggsBean = BreakContract.czEggList.get(1);//第二部分
                CzEggsBean.EggBean eggBean = czEggsBean.getEggsList().get(1);//第二部分第二个
                czEggs = eggBean.getCzEggs();
                breakType = eggBean.getCzType();
                rangType = czEggsBean.getType();
                czIndex = 1;
            } else if (goldeggs > BreakContract.secondFlagMoney && goldeggs <= BreakContract.thirdFlagMoney) {
                CzEggsBean czEggsBean = BreakContract.czEggList.get(2);//第三部分
                CzEggsBean.EggBean eggBean = czEggsBean.getEggsList().get(2);//第三部分第三个
                czEggs = eggBean.getCzEggs();
                breakType = eggBean.getCzType();
                rangType = czEggsBean.getType();
                czIndex = 2;
            } else if (goldeggs > BreakContract.thirdFlagMoney && goldeggs <= BreakContract.fourthFlagMoney) {
                CzEggsBean czEggsBean = BreakContract.czEggList.get(3);//第四部分
                CzEggsBean.EggBean eggBean = czEggsBean.getEggsList().get(3);//第四部分第四个
                czEggs = eggBean.getCzEggs();
                breakType = eggBean.getCzType();
                rangType = czEggsBean.getType();
                czIndex = 3;
            } else {
                CzEggsBean czEggsBean = BreakContract.czEggList.get(4);//第五部分
                CzEggsBean.EggBean eggBean = czEggsBean.getEggsList().get(4);//第五部分第五个
                czEggs = eggBean.getCzEggs();
                breakType = eggBean.getCzType();
                rangType = czEggsBean.getType();
                czIndex = 4;
            }
        } else if (rangType == 2) {
            if (goldeggs <= BreakContract.firstFlagMoney) {
                czEggs = setFirstEgg();
            }
        } else if (rangType == 3) {
            if (goldeggs > BreakContract.firstFlagMoney && goldeggs <= BreakContract.secondFlagMoney) {
                czEggs = setSecondEgg();
            } else if (goldeggs <= BreakContract.firstFlagMoney) {
                czEggs = setFirstEgg();
            }
        } else if (rangType == 4) {
            if (goldeggs > BreakContract.secondFlagMoney && goldeggs <= BreakContract.thirdFlagMoney) {
                czEggs = setThirdEgg();
            } else if (goldeggs > BreakContract.firstFlagMoney && goldeggs <= BreakContract.secondFlagMoney) {
                czEggs = setSecondEgg();
            } else if (goldeggs <= BreakContract.firstFlagMoney) {
                czEggs = setFirstEgg();
            }
        } else if (rangType == 5) {
            if (goldeggs > BreakContract.thirdFlagMoney && goldeggs <= BreakContract.fourthFlagMoney) {
                czEggs = setForthEgg();
            } else if (goldeggs > BreakContract.secondFlagMoney && goldeggs <= BreakContract.thirdFlagMoney) {
                czEggs = setThirdEgg();
            } else if (goldeggs > BreakContract.firstFlagMoney && goldeggs <= BreakContract.secondFlagMoney) {
                czEggs = setSecondEgg();
            } else if (goldeggs <= BreakContract.firstFlagMoney) {
                czEggs = setFirstEgg();
            }
        }
        // A helper returns 0 when it leaves the stake alone, so the text views keep the old value.
        if (czEggs != 0) {
            mBinding.tvCzEggs.setText(StringUtils.formatNum(czEggs));
            mBinding.tvCzEggsBig.setText(StringUtils.formatNum(czEggs));
        }
        // Both the normal and the large layout show a hammer, so every stake change updates both
        // image views.
        if (breakType == 1) {
            mBinding.ivCz.setBackgroundResource(R.mipmap.img_break_egg_bc_mc);//锤子背景图
            mBinding.ivCzBig.setBackgroundResource(R.mipmap.img_break_egg_bc_mc);//锤子背景图
        } else if (breakType == 2) {
            mBinding.ivCz.setBackgroundResource(R.mipmap.img_break_egg_bc_tc);//锤子背景图
            mBinding.ivCzBig.setBackgroundResource(R.mipmap.img_break_egg_bc_tc);//锤子背景图
        } else if (breakType == 3) {
            mBinding.ivCz.setBackgroundResource(R.mipmap.img_break_egg_bc_yc);//锤子背景图
            mBinding.ivCzBig.setBackgroundResource(R.mipmap.img_break_egg_bc_yc);//锤子背景图
        } else if (breakType == 4) {
            mBinding.ivCz.setBackgroundResource(R.mipmap.img_break_egg_bc_jc);//锤子背景图
            mBinding.ivCzBig.setBackgroundResource(R.mipmap.img_break_egg_bc_jc);//锤子背景图
        }

    }

    /**
     * 设置第一个蛋
     *
     * @return
     */
    private Long setFirstEgg() {
        // Always moves rangType to group 0's type. The stake and hammer are reset to group 0 item
        // 0 only when the hammer is not already type 1; otherwise 0 is returned and the display is
        // kept.
        long czEggs = 0;
        CzEggsBean czEggsBean = BreakContract.czEggList.get(0);//第一部分
        rangType = czEggsBean.getType();
        if (breakType != 1) {
            CzEggsBean.EggBean eggBean = czEggsBean.getEggsList().get(0);//第一部分第一个
            czEggs = eggBean.getCzEggs();
            breakType = eggBean.getCzType();
            czIndex = 0;
        }
        return czEggs;
    }

    /**
     * 设置第二个蛋
     *
     * @return
     */
    private Long setSecondEgg() {
        // Moves rangType to group 1. The stake is reset to group 1 item 1 only when the hammer is
        // type 3 or 4, so lighter hammers keep their current stake.
        long czEggs = 0;
        CzEggsBean czEggsBean = BreakContract.czEggList.get(1);//第二部分
        rangType = czEggsBean.getType();
        if (breakType == 3 || breakType == 4) {
            CzEggsBean.EggBean eggBean = czEggsBean.getEggsList().get(1);//第二部分第二个
            czEggs = eggBean.getCzEggs();
            breakType = eggBean.getCzType();
            rangType = czEggsBean.getType();
            czIndex = 1;
        }
        return czEggs;
    }

    /**
     * 设置第三个蛋
     *
     * @return
     */
    private Long setThirdEgg() {
        // Moves rangType to group 2. The stake is reset to group 2 item 2 only when the hammer is
        // type 4.
        long czEggs = 0;
        CzEggsBean czEggsBean = BreakContract.czEggList.get(2);//第三部分
        rangType = czEggsBean.getType();
        if (breakType == 4) {
            CzEggsBean.EggBean eggBean = czEggsBean.getEggsList().get(2);//第三部分第三个
            czEggs = eggBean.getCzEggs();
            breakType = eggBean.getCzType();
            rangType = czEggsBean.getType();
            czIndex = 2;
        }
        return czEggs;
    }

    /**
     * 设置第四个蛋
     *
     * @return
     */
    private Long setForthEgg() {
        // Only updates rangType to group 3's type. The returned 0 makes setCzEggs leave the stake
        // text and breakType as they were.
        long czEggs = 0;
        CzEggsBean czEggsBean = BreakContract.czEggList.get(3);//第四部分
        rangType = czEggsBean.getType();
        return czEggs;
    }

    /**
     * 设置静态的资源
     */
    private void setBasePic() {
        //初始化蛋的图片和破碎动画
        eggPicsMap.put(1, R.drawable.img_break_egg_nomal_one);
        // Maps egg type to its whole-egg image. Types 21 to 43 share three images, one per colour,
        // and every type that a draw tick can produce must have an entry here, or eggPicsMap.get
        // returns null and unboxing fails.
        eggPicsMap.put(2, R.drawable.img_break_egg_nomal_two);
        eggPicsMap.put(3, R.drawable.img_break_egg_nomal_three);
        eggPicsMap.put(4, R.drawable.img_break_egg_vip_one);
        eggPicsMap.put(5, R.drawable.img_break_egg_vip_two);
        eggPicsMap.put(6, R.drawable.img_break_egg_vip_three);
        eggPicsMap.put(11, R.drawable.img_break_egg_suprise_egg);
        eggPicsMap.put(21, R.drawable.img_break_egg_bronze);
        eggPicsMap.put(22, R.drawable.img_break_egg_silver);
        eggPicsMap.put(23, R.drawable.img_break_egg_gold);
        eggPicsMap.put(31, R.drawable.img_break_egg_bronze);
        eggPicsMap.put(32, R.drawable.img_break_egg_silver);
        eggPicsMap.put(33, R.drawable.img_break_egg_gold);
        eggPicsMap.put(41, R.drawable.img_break_egg_bronze);
        eggPicsMap.put(42, R.drawable.img_break_egg_silver);
        eggPicsMap.put(43, R.drawable.img_break_egg_gold);

        // Maps egg type to the break animation that getBreakEggSuccess plays. Simulated breaks
        // instead index breakEggAn by type - 1, which covers only types 1 to 6.
        breakEggAnMap.put(1, R.drawable.break_egg_n_one);
        breakEggAnMap.put(2, R.drawable.break_egg_n_two);
        breakEggAnMap.put(3, R.drawable.break_egg_n_three);
        breakEggAnMap.put(4, R.drawable.break_egg_v_one);
        breakEggAnMap.put(5, R.drawable.break_egg_v_two);
        breakEggAnMap.put(6, R.drawable.break_egg_v_three);
        breakEggAnMap.put(11, R.drawable.break_egg_suprise);
        breakEggAnMap.put(21, R.drawable.break_egg_bronze);
        breakEggAnMap.put(22, R.drawable.break_egg_silver);
        breakEggAnMap.put(23, R.drawable.break_egg_gold);
        breakEggAnMap.put(31, R.drawable.break_egg_bronze);
        breakEggAnMap.put(32, R.drawable.break_egg_silver);
        breakEggAnMap.put(33, R.drawable.break_egg_gold);
        breakEggAnMap.put(41, R.drawable.break_egg_bronze);
        breakEggAnMap.put(42, R.drawable.break_egg_silver);
        breakEggAnMap.put(43, R.drawable.break_egg_gold);
    }


    /**
     * 设置boss来的时间
     */
    private void setBossCome() {
        // The first run comes after ten minutes and then every ten minutes. The Timer thread posts
        // to the UI thread because BossCome and the views are only touched there.
        timerBoss = new Timer();
        timerBoss.schedule(new TimerTask() {//不间断的画

            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The boss tip appears 3 s after the wave flag is set. This roughly
                        // overlaps the five empty draw ticks (5 × 1650 ms ≈ 8.3 s) before the
                        // first boss egg.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                BreadkAnimUtils.enterBossTip(BreakEggGameActivity.this, mBinding.ivBossTip);
                            }
                        }, 3000);
                        // The draw timer acts on this flag on its next tick. It has no effect
                        // until startPlayGame has created that timer.
                        BossCome = true;
                        Logger.i("BossCome:" + BossCome + "..." + bossTime);
                    }
                });

            }
        }, 10 * 60 * 1000, 10 * 60 * 1000);//延迟十分钟画第一个，每隔10分钟循环画
    }

    /**
     * Each resume refreshes the balance, for example after returning from the purchase screen.
     * Resumes after the first also repeat the identity check, for example after returning from the
     * authentication screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            getIdentity();//资金授权验证
        }
        isFirst = false;
        getUserInfo();//刷新余额
    }

    /**
     * Quit closes the game and enter opens identity authentication. DialogUtils.isShowDialog
     * decides whether the dialog appears at all.
     */
    private void getIdentity() {
        DialogUtils.isShowDialog(this, new DialogUtils.CallBack() {
            @Override
            public void quit() {
                finish();
            }

            @Override
            public void enter() {
                IdentityAuthenticationActivity.launch(BreakEggGameActivity.this,0);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Fetches the balance only and shows it in both layouts. It does not re-tier the stake, which
     * changes only through setCzEggs, the buttons and the tip.
     */
    private void getUserInfo() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        long timeStamp = System.currentTimeMillis();
        String path = "/IFS/BaseData/GetUserInfo.ashx";
        // Request signature: app source, device id, user id, token, timestamp, the path as cut by
        // subStringUrl and the app key, concatenated and digested by string2MD5. Every request in
        // this class builds its keycode the same way, each with its own path.
        String baseKeyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + timeStamp + StringUtils.subStringUrl(path) + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(baseKeyCode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + timeStamp);
        hashMap.put("keycode", "" + keyCode);
        OkHttpClientManager.getInstance(this).doPost(path, hashMap, new OkHttpCallback<GetEggsCoinInfo>() {
            @Override
            public void onSuccess(Response response, GetEggsCoinInfo obj, String msg) {
                if (obj != null) {
                    List<GetEggsCoinInfo.InfoBean> info = obj.getInfo();
                    // An empty or missing info list leaves the balance unchanged. A failed request
                    // is ignored.
                    if (info != null && info.size() > 0) {
                        GetEggsCoinInfo.InfoBean infoBean = info.get(0);
                        goldeggs = infoBean.getGoldeggs();
                        mBinding.tvEggs.setText(StringUtils.formatNum(goldeggs));
                        mBinding.tvEggsBig.setText(StringUtils.formatNum(goldeggs));
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
            }
        });
    }

    /**
     * Posting to the view waits until layout has run, so getBottom returns a measured value.
     */
    private void setLayoutAd() {
        mBinding.ivTzFive.post(new Runnable() {
            @Override
            public void run() {
                int bottom = mBinding.ivTzFive.getBottom();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int heigth = ScreenUtils.getHeigth(BreakEggGameActivity.this);
                        Logger.i("ad:" + bottom + "...." + heigth + "...." + (heigth - bottom));
                        // More than 400 px below the lowest tier image selects the large variant.
                        // It uses larger tier ratios and margins and shows the big hammer and
                        // bottom bars instead of the normal ones.
                        if (heigth - bottom > 400) {
                            blone = 0.8f;
                            bltwo = 0.77f;
                            blthree = 0.725f;
                            blfour = 0.665f;
                            blfive = 0.56f;
                            // Scales each artwork to screen width while keeping its 1440-wide
                            // design ratio.
                            setIvSize(1440, 136, mBinding.ivZl);
                            setIvSize(1440, 276, mBinding.ivTzOne);
                            setIvSize(1440, 276, mBinding.ivTzTwo);
                            setIvSize(1440, 276, mBinding.ivTzThree);
                            setIvSize(1440, 276, mBinding.ivTzFour);
                            setIvSize(1440, 276, mBinding.ivTzFive);
                            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mBinding.rlRandomUser.getLayoutParams();
                            layoutParams1.setMargins(ScreenUtils.dip2px(BreakEggGameActivity.this, 15), ScreenUtils.dip2px(BreakEggGameActivity.this, 25), ScreenUtils.dip2px(BreakEggGameActivity.this, 15), 0);

                            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mBinding.ivZl.getLayoutParams();
                            layoutParams2.setMargins(0, ScreenUtils.dip2px(BreakEggGameActivity.this, 8), 0, ScreenUtils.dip2px(BreakEggGameActivity.this, 28));
                            mBinding.llTop.setPadding(0, ScreenUtils.getStatusHeight(BreakEggGameActivity.this) + ScreenUtils.dip2px(BreakEggGameActivity.this, 30), 0, 0);
                            // The banner is placed just under ivZl only after ivZl has been laid
                            // out with its new margins.
                            mBinding.ivZl.post(() -> {
                                MarginUtils.setMargin(mBinding.llFloat, 0, mBinding.ivZl.getBottom(), 0, 0);
                            });
                            // Exactly one of the two hammer and bottom-bar pairs is visible. Both
                            // are still kept up to date, so switching layouts needs no extra
                            // refresh.
                            mBinding.rlCz.setVisibility(View.GONE);
                            mBinding.rlBottom.setVisibility(View.GONE);
                            mBinding.rlCzBig.setVisibility(View.VISIBLE);
                            mBinding.rlBottomBig.setVisibility(View.VISIBLE);
                        } else {
                            blone = 0.765f;
                            bltwo = 0.725f;
                            blthree = 0.665f;
                            blfour = 0.58f;
                            blfive = 0.43f;
                            setIvSize(1440, 136, mBinding.ivZl);
                            setIvSize(1440, 276, mBinding.ivTzOne);
                            setIvSize(1440, 276, mBinding.ivTzTwo);
                            setIvSize(1440, 276, mBinding.ivTzThree);
                            setIvSize(1440, 276, mBinding.ivTzFour);
                            setIvSize(1440, 276, mBinding.ivTzFive);
                            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mBinding.rlRandomUser.getLayoutParams();
                            layoutParams1.setMargins(ScreenUtils.dip2px(BreakEggGameActivity.this, 18), ScreenUtils.dip2px(BreakEggGameActivity.this, 2), ScreenUtils.dip2px(BreakEggGameActivity.this, 15), 0);

                            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mBinding.ivZl.getLayoutParams();
                            layoutParams2.setMargins(0, 0, 0, ScreenUtils.dip2px(BreakEggGameActivity.this, 6));
                            mBinding.llTop.setPadding(0, ScreenUtils.getStatusHeight(BreakEggGameActivity.this), 0, 0);
                            mBinding.ivZl.post(() -> {
                                MarginUtils.setMargin(mBinding.llFloat, 0, mBinding.ivZl.getBottom(), 0, 0);
                            });
                            mBinding.rlCz.setVisibility(View.VISIBLE);
                            mBinding.rlBottom.setVisibility(View.VISIBLE);
                            mBinding.rlCzBig.setVisibility(View.GONE);
                            mBinding.rlBottomBig.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    private void setLocalEgg(int aid) {
    }

    /**
     * Timer tasks and handler posts would otherwise keep running against the destroyed views.
     * Nulling the handlers also makes the banner runnables skip any further posting.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerOne != null) {
            timerOne.cancel();
        }
        if (timerTwo != null) {
            timerTwo.cancel();
        }
        if (timerThree != null) {
            timerThree.cancel();
        }
        if (timerFour != null) {
            timerFour.cancel();
        }
        if (timerFive != null) {
            timerFive.cancel();
        }
        if (timerSix != null) {
            timerSix.cancel();
        }
        if (timerBoss != null) {
            timerBoss.cancel();
        }
        if (ssTimer != null) {
            ssTimer.cancel();
        }
        // Removing both callbacks stops the banner loop whichever step it is waiting in.
        if (outHandler != null && outRunnable != null) {
            outHandler.removeCallbacks(outRunnable);
            outHandler = null;
        }
        if (innerHandler != null && innerRunnable != null) {
            innerHandler.removeCallbacks(innerRunnable);
            innerHandler = null;
        }
    }

    /**
     * 游戏中心获取
     */
    private void gameCgameCenenter() {
        // Starts the whole game. The presenter's getGameCenterSuccess callback sets the balance
        // and egg table and begins the draw timer.
        long timeStamp = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        String path = "/IFS/Game/SmashEggs/G_SE_GameCenter.ashx";
        String baseKeyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + timeStamp + StringUtils.subStringUrl(path) + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(baseKeyCode);
        gamePresenter.getEggGameCenter(userid, token, timeStamp, keyCode);
    }

    /**
     * Fetches the banner messages. The answer arrives in onGetAtmosphereSuc or
     * onGetAtmosphereFail.
     */
    private void getAtmosphereData() {
        long timeStamp = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        String path = "/IFS/NewBeta/NB_IndexManorFWZ.ashx";
        String baseKeyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + timeStamp + StringUtils.subStringUrl(path) + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(baseKeyCode);
        gamePresenter.getAtmosphereData(userid, token, timeStamp, keyCode);
    }

    @Override
    public void onGetAtmosphereSuc(AtmosphereBean obj) {
        List<AtmosphereBean.CclistBean> cclist = obj.getCclist();
        this.cclist = cclist;
        // The first message shows 2 s after a non-empty response. An empty or null list hides the
        // banner and stops the cycle.
        if (cclist != null && cclist.size() > 0) {
            selectIndex = 0;
            if (outHandler != null) {
                outHandler.postDelayed(outRunnable, 2000);
            }
        } else {
            mBinding.llFloat.setVisibility(View.GONE);
        }
    }


    /**
     * Stops both steps of the banner loop. Nothing retries until getAtmosphereData is called
     * again.
     */
    @Override
    public void onGetAtmosphereFail() {
        if (outHandler != null) {
            outHandler.removeCallbacks(outRunnable);
        }
        if (innerHandler != null) {
            innerHandler.removeCallbacks(innerRunnable);
        }
    }


    /**
     * Called only when the egg table is non-empty.
     */
    private void startPlayGame() {
        addEgg();
    }


    /**
     * 添加普通蛋
     */
    private void addEgg() {
        // The five posts are nested so that each tier's bottom is read after layout. All five
        // values are then captured once and reused for every egg, so later layout changes do not
        // move the path.
        mBinding.ivTzOne.post(new Runnable() {
            @Override
            public void run() {
                float heightone = mBinding.ivTzOne.getBottom();
                mBinding.ivTzTwo.post(new Runnable() {
                    @Override
                    public void run() {
                        float heighttwo = mBinding.ivTzTwo.getBottom();
                        mBinding.ivTzThree.post(new Runnable() {
                            @Override
                            public void run() {
                                float heightthree = mBinding.ivTzThree.getBottom();
                                mBinding.ivTzFour.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        float heightfour = mBinding.ivTzFour.getBottom();
                                        mBinding.ivTzFive.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                float heightfive = mBinding.ivTzFive.getBottom();
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // A tick every drawPeriod (1650 ms) with no initial
                                                        // delay. Each tick draws at most one egg, which
                                                        // gives about 36 eggs a minute outside boss waves.
                                                        timerOne = new Timer();
                                                        timerOne.schedule(new TimerTask() {//不间断的画

                                                            @Override
                                                            public void run() {
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        // The wave ends here, before the branch below, so
                                                                        // the tick that resets the counter also draws a
                                                                        // random egg.
                                                                        if (bossTime >= 25) {
                                                                            Logger.i("BossCome:END" + BossCome + "..." + bossTime);
                                                                            BossCome = false;
                                                                            bossTime = 0;
                                                                        }
                                                                        // The one-shot egg wins over boss and random eggs,
                                                                        // and is drawn once before the flag is cleared.
                                                                        if (isFlEggCome) {
                                                                            Logger.i("FlEggCome:Start");
                                                                            isFlEggCome = false;
                                                                            drawSmallEgg(heightone, heighttwo, heightthree, heightfour, heightfive, FlEggType, eggPicsMap.get(FlEggType));
                                                                        } else if (BossCome) {
                                                                            // Worked example: bossTime 5 gives 5 % 2 = 1, so
                                                                            // type 11 is drawn with the surprise image; bossTime
                                                                            // 6 gives type 6. Twenty boss eggs are drawn, for
                                                                            // ticks 5 to 24.
                                                                            if (bossTime >= 5) {
                                                                                drawSmallEgg(heightone, heighttwo, heightthree, heightfour, heightfive, eggBossType[(bossTime % 2)], eggBossPics[(bossTime % 2)]);
                                                                            }
                                                                            bossTime++;
                                                                        } else {
                                                                            // Uniform index from 0 to 99 into the egg table. A
                                                                            // table with 100 entries where 30 are type 2 gives
                                                                            // type 2 a 30 % chance on each tick.
                                                                            Random random = new Random();
                                                                            int i = random.nextInt(100);
                                                                            BreakEggCenterData.EgglistkBean egglistkBean = egglistk.get(i);
                                                                            drawSmallEgg(heightone, heighttwo, heightthree, heightfour, heightfive, egglistkBean.getEggstype(), eggPicsMap.get(egglistkBean.getEggstype()));
                                                                        }
                                                                    }
                                                                });

                                                            }
                                                        }, 0, drawPeriod);//没有延迟，每隔drawPeriod执行一次
                                                    }
                                                });

                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * 画小蛋
     *
     * @param heightone
     * @param heighttwo
     * @param heightthree
     * @param heightfour
     * @param heightfive
     * @param eggType
     * @param eggPic
     */
    private void drawSmallEgg(float heightone, float heighttwo, float heightthree, float heightfour, float heightfive, int eggType, int eggPic) {
        // Builds one egg view, registers it in the tracking lists, starts its nine-leg path and
        // wires the tap that smashes it. The five heights are the tier bottoms captured in addEgg.
        View imageView = View.inflate(this, R.layout.item_break_egg_trans_view, null);
        ImageView iv_egg = imageView.findViewById(R.id.iv_egg);
        ImageView iv_sz = imageView.findViewById(R.id.iv_sz);
        ImageView iv_egg_break = imageView.findViewById(R.id.iv_egg_break);//破碎蛋的图片
        EggViewData eggViewData = new EggViewData();
        eggViewData.setView(imageView);
        eggViewData.setEggType(eggType);
        // Type 1 eggs are not tracked. Types 2 to 6 also go into their own list, and all other
        // types, such as boss 11 or 21 to 43, are only in eggViews.
        if (eggType != 1) {
            eggViews.add(eggViewData);
        }
        if (eggType == 2) {
            eggViewsnTwo.add(eggViewData);
        } else if (eggType == 3) {
            eggViewsnThree.add(eggViewData);
        } else if (eggType == 4) {
            eggViewsvOne.add(eggViewData);
        } else if (eggType == 5) {
            eggViewsvTwo.add(eggViewData);
        } else if (eggType == 6) {
            eggViewsvThree.add(eggViewData);
        }
        iv_egg.setBackgroundResource(eggPic);//蛋的图片
        // The view starts just past the right edge of the screen, so it slides in from off-screen.
        int width = ScreenUtils.getWidth(this);
        imageView.setX(width);
        imageView.setY((int) (blone * heightfive));
        mBinding.rlParent.addView(imageView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        imageView.setLayoutParams(layoutParams);
        // Speed in px per ms shared by every leg. For a 1080 px screen it is (1080 - 226.8) / 6000
        // ≈ 0.142, so the 622 px leg three lasts about 4375 ms.
        final float time = (width - width * 0.21f) / moveTime;

        // Leg one moves from the right edge to 21 % of the width. The legs then alternate
        // horizontal runs and upward steps between the scaled tier heights.
        ObjectAnimator one = ObjectAnimator.ofFloat(imageView, "translationX", width, (width * 0.21f));
        one.setDuration(moveTime);

        // Vertical legs get their duration as start minus end divided by the speed. Each scaled
        // tier height must therefore be below the previous one, since Animator durations cannot be
        // negative.
        ObjectAnimator two = ObjectAnimator.ofFloat(imageView, "translationY", (blone * heightfive), (bltwo * heightfour));
        two.setDuration((long) ((blone * heightfive - bltwo * heightfour) / time));

        ObjectAnimator three = ObjectAnimator.ofFloat(imageView, "translationX", (width * 0.21f), (width * 0.786f));
        three.setDuration((long) (((width * 0.786f) - (width * 0.21f)) / time));


        ImageView iv_sz_capture = iv_sz;
        ImageView iv_egg_break_capture = iv_egg_break;

        ObjectAnimator four = ObjectAnimator.ofFloat(imageView, "translationY", (bltwo * heightfour), (blthree * heightthree));
        four.setDuration((long) (((bltwo * heightfour - blthree * heightthree)) / time));

        ObjectAnimator five = ObjectAnimator.ofFloat(imageView, "translationX", (width * 0.786f), (width * 0.02f));
        five.setDuration((long) (((width * 0.786f) - (width * 0.02f)) / time));

        ObjectAnimator six = ObjectAnimator.ofFloat(imageView, "translationY", (blthree * heightthree), (blfour * heighttwo));
        six.setDuration((long) (((blthree * heightthree - blfour * heighttwo)) / time));

        ObjectAnimator seveen = ObjectAnimator.ofFloat(imageView, "translationX", (width * 0.02f), (width * 0.595f));
        seveen.setDuration((long) (((width * 0.595f) - (width * 0.05f)) / time));

        ObjectAnimator neight = ObjectAnimator.ofFloat(imageView, "translationY", (blfour * heighttwo), (blfive * heightone));
        neight.setDuration((long) (((blfour * heighttwo - blfive * heightone)) / time));

        // The last leg ends at x = -300, so the egg is fully off-screen before it is removed.
        ObjectAnimator ten = ObjectAnimator.ofFloat(imageView, "translationX", (width * 0.595f), (-300));
        ten.setDuration((long) (((width * 0.595f) + 300) / time));

        // A single linear interpolator on the set keeps the speed constant across all legs. The
        // set's listener cleans up only after the last leg.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playSequentially(one, two, three, four, five, six, seveen, neight, ten);
        EggViewData finalEggViewData = eggViewData;
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A path that completes removes the view and untracks it. An egg broken earlier
                // has already been removed from the lists, and a second remove on the lists finds
                // nothing.
                mBinding.rlParent.removeView(imageView);
                if (finalEggViewData.getEggType() != 1) {
                    eggViews.remove(finalEggViewData);
                }
                if (eggType == 2) {
                    eggViewsnTwo.remove(finalEggViewData);
                } else if (eggType == 3) {
                    eggViewsnThree.remove(finalEggViewData);
                } else if (eggType == 4) {
                    eggViewsvOne.remove(finalEggViewData);
                } else if (eggType == 5) {
                    eggViewsvTwo.remove(finalEggViewData);
                } else if (eggType == 6) {
                    eggViewsvThree.remove(finalEggViewData);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
        EggViewData finalEggViewData1 = eggViewData;
        // The captured views let the async smash callbacks animate this exact egg.
        iv_egg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled until the smash result arrives, so repeated taps on the same egg cannot
                // send several requests. Every result path except the error dialog enables it
                // again.
                iv_egg.setEnabled(false);
                //消耗锤子
                zdAnima(iv_sz_capture);
                //砸蛋
                float x = imageView.getX();
                float y = imageView.getY();
                // The stake is read back from the displayed text with thousands separators
                // stripped, for example "1,000" gives 1000. An empty text falls back to 100.
                String czString = mBinding.tvCzEggs.getText().toString().replace(",", "");
                if (TextUtils.isEmpty(czString)) {
                    czString = "100";
                }
                clickTime++;
                breakEgg(eggType, Long.valueOf(czString), x, y, imageView, iv_egg, iv_sz_capture, iv_egg_break_capture, finalEggViewData1);
            }
        });

    }

    /**
     * 消耗锤子的动画
     */
    private void zdAnima(ImageView imageView) {
        // Ignores a tap while the hammer is still swinging. The image is hidden again when the
        // swing ends, which allows the next swing.
        int visibility = imageView.getVisibility();
        if (visibility == View.VISIBLE) {
            return;
        }
        // breakType 1 to 4 maps to czPics indexes 0 to 3.
        imageView.setBackgroundResource(czPics[breakType - 1]);
        imageView.setVisibility(View.VISIBLE);
        ObjectAnimator rotateone = ObjectAnimator.ofFloat(imageView, "rotation", 0f, -40f);

        ObjectAnimator rotatetwo = ObjectAnimator.ofFloat(imageView, "rotation", -40f, 0f);

        ObjectAnimator rotatethree = ObjectAnimator.ofFloat(imageView, "rotation", 0f, -40f);


        AnimatorSet animatorSetIn = new AnimatorSet();
        animatorSetIn.setInterpolator(new LinearInterpolator());
        animatorSetIn.playSequentially(rotateone, rotatetwo, rotatethree);
        // AnimatorSet.setDuration applies to each child, so the three 200 ms rotations make a
        // swing of about 600 ms.
        animatorSetIn.setDuration(200);
        animatorSetIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the hammer after the swing so the visibility check above lets the next tap
                // animate.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSetIn.start();
    }

    private class ProgressThread extends Thread {
    }

    /**
     * 砸蛋的过程
     *
     * @param eggtype
     * @param eggs
     * @param x
     * @param y
     */
    private void breakEgg(int eggtype, long eggs, float x, float y, View parentView, ImageView ivEgg, ImageView ivCz, ImageView ivBreakEgg, EggViewData eggViewData) {
        // Signs a smash request for this egg type and stake. The position and views travel through
        // the presenter unchanged and come back in getBreakEggSuccess or getBreakEggFailure.
        long timeStamp = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        String path = "/IFS/Game/SmashEggs/G_SE_SmashEggNew.ashx";
        String baseKeyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + timeStamp + StringUtils.subStringUrl(path) + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(baseKeyCode);
        gamePresenter.breakEgg(userid, token, timeStamp, keyCode, eggtype, eggs, x, y, parentView, ivEgg, ivCz, ivBreakEgg, eggViewData);
    }

    /**
     * 开金币的动画
     *
     * @param x
     * @param y
     */
    private void breakEggSuc(float x, float y, int eggType, String geteggs, String newgeteggs, View userView) {
        // Shows the reward label over the broken egg and flies it to the player's own avatar
        // (llThree). The view is removed 200 ms after the flight ends.
        View imageView = View.inflate(this, R.layout.item_break_egg_sec, null);
        ImageView iv_egg_suc = imageView.findViewById(R.id.iv_egg_suc);
        TextView tv_price = imageView.findViewById(R.id.tv_price);
        // Coloured eggs, types 21 to 23, 31 to 33 and 41 to 43, show newgeteggs with a currency
        // suffix at size 16. All other types show geteggs at size 13.
        if (eggType == 21 || eggType == 22 || eggType == 23 || eggType == 31 || eggType == 32 || eggType == 33 || eggType == 41 || eggType == 42 || eggType == 43) {
            iv_egg_suc.setBackgroundResource(R.mipmap.img_break_egg_four_jinbi);
            tv_price.setTextSize(16);
            tv_price.setText(newgeteggs + "元");
        } else {
            tv_price.setText(geteggs);
            iv_egg_suc.setBackgroundResource(R.mipmap.img_break_egg_four);
            tv_price.setTextSize(13);
        }

        // Offsets place the label slightly right of and above the egg's position at the moment of
        // the tap.
        imageView.setX(x + 20);
        imageView.setY(y - 10);
        mBinding.rlParent.addView(imageView);

        // The flight target is the avatar's on-screen position, shifted 20 px right.
        int[] location = new int[2];
        userView.getLocationOnScreen(location);
        float userX = location[0] + 20;
        float userY = location[1];
        // The label first rises 40 px in 400 ms. After a further 200 ms delay, the flight and the
        // shrink to 80 % run together over 700 ms.
        ObjectAnimator one = ObjectAnimator.ofFloat(imageView, "translationY", y - 10, y - 50);
        one.setDuration(400);

        ObjectAnimator two = ObjectAnimator.ofFloat(imageView, "translationX", x + 20, userX);

        ObjectAnimator three = ObjectAnimator.ofFloat(imageView, "translationY", y - 50, userY);

        ObjectAnimator four = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 0.8f);

        ObjectAnimator five = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 0.8f);


        AnimatorSet animatorSetIn = new AnimatorSet();
        animatorSetIn.setInterpolator(new LinearInterpolator());
        animatorSetIn.playTogether(two, three, four, five);
        animatorSetIn.setDuration(700);
        animatorSetIn.setStartDelay(200);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playSequentially(one, animatorSetIn);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removal runs on a Timer and is posted back to the UI thread, because the view
                // must only be changed there.
                timerTwo = new Timer();
                timerTwo.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.rlParent.removeView(imageView);
                            }
                        });
                    }
                }, 200);//延迟200ms移除

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    /**
     * 随机用户开奖的动画
     *
     * @param x
     * @param y
     */
    private void breakEggSucRandom(float x, float y, String des, View userView) {
        // Same flight as breakEggSuc for a simulated player. It uses a fixed image, a larger 50 px
        // rise, a shrink to 50 % and a target 10 px left of and 18 px above the chosen avatar.
        View imageView = View.inflate(this, R.layout.item_break_egg_sec, null);
        ImageView iv_egg_suc = imageView.findViewById(R.id.iv_egg_suc);
        TextView tv_price = imageView.findViewById(R.id.tv_price);
        iv_egg_suc.setBackgroundResource(R.mipmap.img_break_egg_four);
        tv_price.setText(des);
        imageView.setX(x - 10);
        imageView.setY(y - 10);
        mBinding.rlParent.addView(imageView);

        int[] location = new int[2];
        userView.getLocationOnScreen(location);
        float userX = location[0] - 10;
        float userY = location[1] - 18;
        ObjectAnimator one = ObjectAnimator.ofFloat(imageView, "translationY", y - 10, y - 60);
        one.setDuration(400);

        ObjectAnimator two = ObjectAnimator.ofFloat(imageView, "translationX", x - 10, userX);

        ObjectAnimator three = ObjectAnimator.ofFloat(imageView, "translationY", y - 60, userY);

        ObjectAnimator four = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 0.5f);

        ObjectAnimator five = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 0.5f);


        AnimatorSet animatorSetIn = new AnimatorSet();
        animatorSetIn.setInterpolator(new LinearInterpolator());
        animatorSetIn.playTogether(two, three, four, five);
        animatorSetIn.setDuration(700);
        animatorSetIn.setStartDelay(200);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playSequentially(one, animatorSetIn);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                timerThree = new Timer();
                timerThree.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.rlParent.removeView(imageView);
                            }
                        });
                    }
                }, 200);//延迟200ms移除

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    /**
     * Inflates the layout and binds this activity so that layout click handlers reach click(View).
     */
    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_break_egg_game);
        mBinding.setActivity(this);
    }

    /**
     * Fractions of each tier image's bottom used as the egg's y targets, from tier five up to tier
     * one. setLayoutAd overwrites them with the set that suits the screen.
     */
    private float blone = 0.765f;
    private float bltwo = 0.725f;
    private float blthree = 0.665f;
    private float blfour = 0.58f;
    private float blfive = 0.43f;
    /**
     * Avatar containers that simulated players can smash from. It starts with two entries, and the
     * delayed timers add a third and a fourth.
     */
    private ArrayList<View> userViews = new ArrayList<>();

    /**
     * 设置图片宽高比
     *
     * @param width
     * @param height
     * @param iv
     */
    private void setIvSize(int width, int height, ImageView iv) {
        // Height is scaled by screen width with integer division. On a 1080 px screen, 1440×276
        // gives 207 px and 1440×136 gives 102 px.
        int screenWidth = ScreenUtils.getWidth(BreakEggGameActivity.this);
        int realHeight = screenWidth * height / width;
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        lp.width = screenWidth;
        lp.height = realHeight;
        iv.setLayoutParams(lp);
    }

    /**
     * Shared click handler for the normal and the large layouts. Paired ids run the same action.
     */
    public void click(View view) {
        switch (view.getId()) {

            // Tapping the large-reward overlay dismisses it early. The 2 s auto-hide then only
            // hides an already gone view.
            case R.id.rl_large_reward_parent:
                mBinding.ivLargeRewardCenter.clearAnimation();
                mBinding.rlLargeRewardParent.setVisibility(View.GONE);
                break;
            // Applies the tip's suggestion. setCzEggs(2) re-tiers upward when liftType is 1 and
            // takes the downgrade path when liftType is 2.
            case R.id.ll_tip_bottom:
                mBinding.llTipBottom.setVisibility(View.GONE);
                setCzEggs(2);
                break;
            case R.id.svga_act_float:
            case R.id.iv_act_float:
                AppUtils.goNextPager(this, fpurl);
                break;
            case R.id.iv_out:
                finish();
                break;
            case R.id.iv_egg_add:
            case R.id.iv_egg_add_big:
                BugEggsActivity.launch(this);
                break;
            // The help page needs the URL from the game-center response. Before that arrives the
            // tap does nothing.
            case R.id.rl_js:
            case R.id.rl_js_big:
                if (TextUtils.isEmpty(helpurl)) {
                    return;
                }
                BreakEggH5Activity.launch(this, helpurl);
                break;
            case R.id.rl_jl:
            case R.id.rl_jl_big:
                showRecord(this);
                break;
            case R.id.iv_add:
            case R.id.iv_add_big:
                eggAdd();
                break;
            case R.id.iv_del:
            case R.id.iv_del_big:
                eggDel();
                break;
        }
    }

    /**
     * 锤子蛋减少点击事件
     */
    private void eggDel() {
        // Steps the stake one entry lower within the current tier's group and stops at index 0.
        // rangType n maps to group n - 1, and the hammer follows the entry's type.
        List<CzEggsBean.EggBean> eggsList = null;
        if (rangType == 1) {
            CzEggsBean czEggsBean = BreakContract.czEggList.get(0);//第一部分
            eggsList = czEggsBean.getEggsList();
        } else if (rangType == 2) {
            CzEggsBean czEggsBean = BreakContract.czEggList.get(1);//第二部分
            eggsList = czEggsBean.getEggsList();
        } else if (rangType == 3) {
            CzEggsBean czEggsBean = BreakContract.czEggList.get(2);//第三部分
            eggsList = czEggsBean.getEggsList();
        } else if (rangType == 4) {
            CzEggsBean czEggsBean = BreakContract.czEggList.get(3);//第四部分
            eggsList = czEggsBean.getEggsList();
        } else if (rangType == 5) {
            CzEggsBean czEggsBean = BreakContract.czEggList.get(4);//第五部分
            eggsList = czEggsBean.getEggsList();
        }
        // The index stops at 0: a tap at the lowest entry re-applies the same stake.
        if (czIndex > 0) {
            czIndex--;
        }
        // The selected entry sets both the shown stake and the hammer. The next tap on an egg
        // reads the stake back from tvCzEggs.
        long czEgg = eggsList.get(czIndex).getCzEggs();
        breakType = eggsList.get(czIndex).getCzType();
        mBinding.tvCzEggs.setText(StringUtils.formatNum(czEgg));
        mBinding.tvCzEggsBig.setText(StringUtils.formatNum(czEgg));
        if (breakType == 1) {
            mBinding.ivCz.setBackgroundResource(R.mipmap.img_break_egg_bc_mc);//锤子背景图
            mBinding.ivCzBig.setBackgroundResource(R.mipmap.img_break_egg_bc_mc);//锤子背景图
        } else if (breakType == 2) {
            mBinding.ivCz.setBackgroundResource(R.mipmap.img_break_egg_bc_tc);//锤子背景图
            mBinding.ivCzBig.setBackgroundResource(R.mipmap.img_break_egg_bc_tc);//锤子背景图
        } else if (breakType == 3) {
            mBinding.ivCz.setBackgroundResource(R.mipmap.img_break_egg_bc_yc);//锤子背景图
            mBinding.ivCzBig.setBackgroundResource(R.mipmap.img_break_egg_bc_yc);//锤子背景图
        } else if (breakType == 4) {
            mBinding.ivCz.setBackgroundResource(R.mipmap.img_break_egg_bc_jc);//锤子背景图
            mBinding.ivCzBig.setBackgroundResource(R.mipmap.img_break_egg_bc_jc);//锤子背景图
        }
    }

    /**
     * 锤子蛋增加点击事件
     */
    private void eggAdd() {
        // Steps the stake one entry higher within the current group and stops at the last entry.
        // It never crosses into another tier; only setCzEggs changes rangType.
        List<CzEggsBean.EggBean> eggsList = null;
        if (rangType == 1) {
            CzEggsBean czEggsBean = BreakContract.czEggList.get(0);//第一部分
            eggsList = czEggsBean.getEggsList();
        } else if (rangType == 2) {
            CzEggsBean czEggsBean = BreakContract.czEggList.get(1);//第二部分
            eggsList = czEggsBean.getEggsList();
        } else if (rangType == 3) {
            CzEggsBean czEggsBean = BreakContract.czEggList.get(2);//第三部分
            eggsList = czEggsBean.getEggsList();
        } else if (rangType == 4) {
            CzEggsBean czEggsBean = BreakContract.czEggList.get(3);//第四部分
            eggsList = czEggsBean.getEggsList();
        } else if (rangType == 5) {
            CzEggsBean czEggsBean = BreakContract.czEggList.get(4);//第五部分
            eggsList = czEggsBean.getEggsList();
        }
        // Worked example: in a group of 5 entries, index 4 stays 4, so repeated taps keep the top
        // stake.
        if (czIndex < eggsList.size() - 1) {
            czIndex++;
        }
        long czEgg = eggsList.get(czIndex).getCzEggs();
        breakType = eggsList.get(czIndex).getCzType();
        mBinding.tvCzEggs.setText(StringUtils.formatNum(czEgg));
        mBinding.tvCzEggsBig.setText(StringUtils.formatNum(czEgg));
        if (breakType == 1) {
            mBinding.ivCz.setBackgroundResource(R.mipmap.img_break_egg_bc_mc);//锤子背景图
            mBinding.ivCzBig.setBackgroundResource(R.mipmap.img_break_egg_bc_mc);//锤子背景图
        } else if (breakType == 2) {
            mBinding.ivCz.setBackgroundResource(R.mipmap.img_break_egg_bc_tc);//锤子背景图
            mBinding.ivCzBig.setBackgroundResource(R.mipmap.img_break_egg_bc_tc);//锤子背景图
        } else if (breakType == 3) {
            mBinding.ivCz.setBackgroundResource(R.mipmap.img_break_egg_bc_yc);//锤子背景图
            mBinding.ivCzBig.setBackgroundResource(R.mipmap.img_break_egg_bc_yc);//锤子背景图
        } else if (breakType == 4) {
            mBinding.ivCz.setBackgroundResource(R.mipmap.img_break_egg_bc_jc);//锤子背景图
            mBinding.ivCzBig.setBackgroundResource(R.mipmap.img_break_egg_bc_jc);//锤子背景图
        }
    }

    /**
     * 初始化下拉监听
     */
    private void setSrl(SmartRefreshLayout tlrl) {
        // Binds the popup's pull-to-refresh. A refresh reloads the first page after 400 ms and a
        // load-more asks the presenter for the next page.
        tlrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                LogUtils.i("onRefresh");
                // The 400 ms delay lets the refresh header animation show before the request
                // starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }, 400);
            }
        });
        tlrl.setRefreshHeader(new InformationTopRefreshView(this, 46));
        //设置上啦监听
        tlrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                LogUtils.i("onLoadMore");
                loadMore();

            }
        });
        tlrl.setRefreshFooter(new InformationBottomRefreshView(this, 60));
        // Load-more fires as soon as the list is scrolled to its end. getBreakEggListSuccess turns
        // it off when the presenter reports no more pages.
        tlrl.setEnableAutoLoadMore(true);
    }

    /**
     * Requests the first page of records. The presenter's isGroupFileIsClearData then tells the
     * success callback to replace the list rather than append to it.
     */
    public void refresh() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        long timeStamp = System.currentTimeMillis();
        String path = "/IFS/Game/SmashEggs/G_SE_EggsFlux.ashx";
        String baseKeyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + timeStamp + StringUtils.subStringUrl(path) + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(baseKeyCode);
        gamePresenter.refresh(userid, token, timeStamp, keyCode);
    }

    /**
     * Requests the next page of the same record feed. Paging state is kept in the presenter.
     */
    private void loadMore() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        long timeStamp = System.currentTimeMillis();
        String path = "/IFS/Game/SmashEggs/G_SE_EggsFlux.ashx";
        String baseKeyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + timeStamp + StringUtils.subStringUrl(path) + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(baseKeyCode);
        gamePresenter.loadMore(userid, token, timeStamp, keyCode);
    }

    /**
     * Opens the egg dialog with mode 2 for the logged-in user. Its callback refreshes the balance
     * shown here.
     */
    private void ShowEggsDialog() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        KotlinDialogUtils.Companion.showEggsDialogs(this, 2, userid, token, new KotlinDialogUtils.GetEggCallBack() {
            @Override
            public void callback() {
                getUserInfo();
            }
        });
    }

    /**
     * 获取流水的列表
     *
     * @param rlv
     */
    private void initRecyclerView(RecyclerView rlv) {
        // Each popup gets a new list and adapter. The record callbacks write to whichever popup
        // was opened last.
        recordList = new ArrayList<>();
        breakEggRecordListAdapter = new BreakEggRecordListAdapter(recordList, this) {

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlv.setAdapter(breakEggRecordListAdapter);
    }

    /**
     * Builds a bottom popup with the record list. It assigns srl, which the record callbacks read,
     * and then loads page one right away.
     */
    public void showRecord(Activity activity) {
        // 一个自定义的布局，作为显示的内容
        View popupView = activity.getLayoutInflater().inflate(R.layout.activity_break_egg_record, null);
        View layout_all = popupView.findViewById(R.id.layout_all);
        ImageView iv_del = popupView.findViewById(R.id.iv_del);
        RecyclerView recycler_shop_menu = popupView.findViewById(R.id.recycler_shop_menu);
        RelativeLayout rl_bottom = popupView.findViewById(R.id.rl_bottom);
        srl = popupView.findViewById(R.id.srl);
        initRecyclerView(recycler_shop_menu);
        setSrl(srl);
        // Runs before the popup is shown, so the first page can arrive while the slide-in plays.
        refresh();
        // Full screen width and height, so layout_all covers everything outside the panel and
        // catches taps.
        final PopupWindow popupShopMenue = new PopupWindow(popupView,
                activity.getWindowManager().getDefaultDisplay().getWidth(), WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        popupShopMenue.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        popupShopMenue.setFocusable(true);

        // 加了下面这行代码防止弹出后，点击外部区域无法关闭popupWindow
        popupShopMenue.setBackgroundDrawable(new BitmapDrawable());
        //允许弹窗超出屏幕边界
        popupShopMenue.setClippingEnabled(false);
        // 从底部显示弹出窗体
        popupShopMenue.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, -1, -1);

        // Slides the panel up from one parent height below its place to its place over 500 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setDuration(500);
        rl_bottom.startAnimation(animation);
        // Both close paths slide the panel down over 500 ms and dismiss the popup only when that
        // ends, so the slide is seen.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1);
                animation.setDuration(500);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                popupShopMenue.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                rl_bottom.startAnimation(animation);
            }
        });
        // Tapping outside the panel closes it with the same slide-down as the close button.
        layout_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1);
                animation.setDuration(500);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                popupShopMenue.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                rl_bottom.startAnimation(animation);
            }
        });

    }

    /**
     * Entry point of the game. It stores the egg table, then sets the balance, which initData
     * needs, shows the player and the avatars, and starts the draw timer and the guide.
     */
    @Override
    public void getGameCenterSuccess(BreakEggCenterData obj) {
        LogUtils.i("onSuccess:", "onSuccess" + obj);
        if (obj != null) {
            List<BreakEggCenterData.UserinfoBean> userinfo = obj.getUserinfo();
            List<BreakEggCenterData.UserlistBean> userlist = obj.getUserlist();
            // Assigned before initData and startPlayGame run, because the draw timer reads this
            // table on its first tick.
            egglistk = obj.getEgglistk();
            //用户信息
            if (userinfo != null && userinfo.size() > 0) {
                BreakEggCenterData.UserinfoBean userinfoBean = userinfo.get(0);
                if (userinfoBean != null) {
                    goldeggs = userinfoBean.getGoldeggs();
                    // Runs only when user info is present. The stake, boss timer, banner and
                    // identity check all wait for the balance set on the line above.
                    initData();
                    String headimg = userinfoBean.getHeadimg();
                    String nickname = userinfoBean.getNickname();
                    LogUtils.i("onSuccess:", goldeggs + "...." + headimg + "...." + nickname);
                    mBinding.tvEggs.setText(StringUtils.formatNum(goldeggs));
                    mBinding.tvEggsBig.setText(StringUtils.formatNum(goldeggs));
                    mBinding.tvNameThree.setText(nickname);
                    GlideUtils.loadUrl(headimg, mBinding.ivUserThree, R.mipmap.img_break_egg_user_empty, R.mipmap.img_break_egg_user_empty, R.mipmap.img_break_egg_user_empty, 3);
                    helpurl = userinfoBean.getHelpurl();
                    progress = userinfoBean.getProgress();
                    userinfoBean.getProstr();
                    ruleimg = userinfoBean.getRuleimg();
                    logoutstr = userinfoBean.getNewlogoutstr();
                    reeggs = userinfoBean.getReeggs();
                    rewardstr = userinfoBean.getRewardstr();
                    fpurl = userinfoBean.getFpurl();
                    ActImageUtils.setImage(this, userinfoBean, mBinding.ivActFloat, mBinding.svgaActFloat);
                }
            }
            // Reads four entries, so a non-empty list is expected to hold at least four. The first
            // two fill avatars now and the last two are revealed later by randomUser.
            if (userlist != null && userlist.size() > 0) {
                BreakEggCenterData.UserlistBean userlistBean = userlist.get(0);
                BreakEggCenterData.UserlistBean userlistBean1 = userlist.get(1);
                BreakEggCenterData.UserlistBean userlistBean2 = userlist.get(2);
                BreakEggCenterData.UserlistBean userlistBean3 = userlist.get(3);
                String headimg = userlistBean.getHeadimg();
                String nickname = userlistBean.getNickname();
                String headimg1 = userlistBean1.getHeadimg();
                String nickname1 = userlistBean1.getNickname();
                String headimg2 = userlistBean2.getHeadimg();
                String nickname2 = userlistBean2.getNickname();
                String headimg3 = userlistBean3.getHeadimg();
                String nickname3 = userlistBean3.getNickname();
                mBinding.tvNameOne.setText(nickname);
                GlideUtils.loadUrl(headimg, mBinding.ivUserOne, R.mipmap.img_break_egg_user_empty, R.mipmap.img_break_egg_user_empty, R.mipmap.img_break_egg_user_empty, 3);
                mBinding.tvNameTwo.setText(nickname1);
                GlideUtils.loadUrl(headimg1, mBinding.ivUserTwo, R.mipmap.img_break_egg_user_empty, R.mipmap.img_break_egg_user_empty, R.mipmap.img_break_egg_user_empty, 3);
                // Only these two avatars can host simulated players until randomUser adds the
                // delayed ones.
                userViews.add(mBinding.llOne);
                userViews.add(mBinding.llTwo);
                randomUser(nickname2, headimg2, nickname3, headimg3);
            }
            // Without an egg table no eggs are drawn, but the guide below is still shown.
            if (egglistk != null && egglistk.size() > 0) {
                startPlayGame();
            }
            // Runs for every non-null response, so the guide appears each time the game loads.
            showGuide();
        }
    }

    /**
     * Shows the rule image for guide 3. When the dialog reports its result, it stores the matching
     * seen flag in SPUtil and chains to the hammer guide.
     */
    private void showGuide() {
        int aid = 3;
        boolean isShow = true;
        if (isShow) {
            String imgurl="http://ifsapp.smash.example/images/Game/SmashEggs/Rules/"+aid+".png";
            com.lorsario.android.game.utils.DialogUtils.getBreakEggOneOneDialog(this, imgurl, new com.lorsario.android.game.utils.DialogUtils.CallBack() {
                @Override
                public void result() {
                    // aid is fixed at 3 here, so the third flag is the one written.
                    if (aid == 1) {
                        SPUtil.saveBoolean("break_egg_Introduce_1", true);
                    } else if (aid == 2) {
                        SPUtil.saveBoolean("break_egg_Introduce_2", true);
                    } else if (aid == 3) {
                        SPUtil.saveBoolean("break_egg_Introduce_3", true);
                    }
                    showLastGuide();
                }
            });
        }
    }

    /**
     * The hammer-button guide is shown until the inner_break_eggs preference becomes true. This
     * method never sets it.
     */
    private void showLastGuide() {
        boolean inner_break_eggs = SPUtil.getBoolean("inner_break_eggs", false);
        if (!inner_break_eggs) {
            com.lorsario.android.game.utils.DialogUtils.showBreakEggGuideDialog(this, mBinding.rlBottom, mBinding.ivAdd, mBinding.rlDelAdd);
        }

    }

    /**
     * Simulates other players. The third avatar appears after 1 minute and the fourth after 3
     * minutes, and a 2 s loop lets a random avatar smash a random egg of a random type from 2 to
     * 6.
     */
    private void randomUser(String nickname2, String headimg2, String nickname3, String headimg3) {
        timerFour = new Timer();
        timerFour.schedule(new TimerTask() {

            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvNameFour.setText(nickname2);
                        GlideUtils.loadUrl(headimg2, mBinding.ivUserFour, R.mipmap.img_break_egg_user_empty, R.mipmap.img_break_egg_user_empty, R.mipmap.img_break_egg_user_empty, 3);
                        userViews.add(mBinding.llFour);
                    }
                });

            }
        }, 60 * 1000);//延迟1分钟显示第四个用户

        // Each delayed avatar joins userViews only when it is revealed, so only visible avatars
        // can be picked.
        timerFive = new Timer();
        timerFive.schedule(new TimerTask() {

            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvNameFive.setText(nickname3);
                        GlideUtils.loadUrl(headimg3, mBinding.ivUserFive, R.mipmap.img_break_egg_user_empty, R.mipmap.img_break_egg_user_empty, R.mipmap.img_break_egg_user_empty, 3);
                        userViews.add(mBinding.llFive);
                    }
                });

            }
        }, 3 * 60 * 1000);//延迟3分钟显示第五个用户

        // Starts at once, when userViews already holds the two first avatars, so nextInt never
        // gets a size of 0.
        timerSix = new Timer();
        timerSix.schedule(new TimerTask() {//不间断的随机砸蛋

            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int size = userViews.size();
                        int randomUser = new Random().nextInt(size);
                        View userView = userViews.get(randomUser);
                        // Types 2 to 6 are equally likely. Chances of opening are 25 %, 10 %, 5 %,
                        // 2 % and 1 % for types 2, 3, 4, 5 and 6.
                        int eggTypeIndex = new Random().nextInt(5);
                        int eggType = eggTypeIndex + 2;

                        // The hammer level, 0 to 4, sets both the hammer image and the prize
                        // multiplier in setRandomMoney.
                        int randomSz = new Random().nextInt(5);
                        //是否开出来的几率
                        boolean isOpenRandom = false;
                        long money = 0;
                        // A roll of 0 to 99. For type 2, rolls 0 to 24 open the egg, which is a 25
                        // % chance.
                        int moneyRandom = new Random().nextInt(100);
                        if (eggType == 2) {
                            if (moneyRandom >= 0 && moneyRandom < 25) {
                                isOpenRandom = true;
                            }
                            money = setRandomMoney(randomSz, 4);

                        } else if (eggType == 3) {
                            if (moneyRandom >= 0 && moneyRandom < 10) {
                                isOpenRandom = true;
                            }
                            money = setRandomMoney(randomSz, 10);

                        } else if (eggType == 4) {
                            if (moneyRandom >= 0 && moneyRandom < 5) {
                                isOpenRandom = true;
                            }
                            money = setRandomMoney(randomSz, 20);

                        } else if (eggType == 5) {
                            if (moneyRandom >= 0 && moneyRandom < 2) {
                                isOpenRandom = true;
                            }
                            money = setRandomMoney(randomSz, 50);

                        } else if (eggType == 6) {
                            if (moneyRandom >= 0 && moneyRandom < 1) {
                                isOpenRandom = true;
                            }
                            money = setRandomMoney(randomSz, 200);

                        }
                        String result;
                        // Values above 10000 are shown in units of 10000 after integer division.
                        // For example, 200000 shows as "20万", 45000 as "4万", and exactly 10000
                        // stays "10000".
                        if (money > 10000) {
                            result = (money / 10000) + "万";
                        } else {
                            result = money + "";
                        }
                        // Only eggs of the rolled type that are on screen can be picked. If that
                        // list is empty, the tick does nothing.
                        if (eggType == 2) {   //n1
                            if (eggViewsnTwo.size() > 0) {

                                int i = new Random().nextInt(eggViewsnTwo.size());
                                EggViewData eggViewData = eggViewsnTwo.get(i);
                                View view = eggViewData.getView();
                                ImageView iv_egg_capture = view.findViewById(R.id.iv_egg);//蛋的图片
                                ImageView iv_sz_random = view.findViewById(R.id.iv_sz_random);
                                ImageView iv_egg_break = view.findViewById(R.id.iv_egg_break);//破碎蛋的图片
                                zdAnimaRandomUser(iv_sz_random, randomSz);
                                randomUserBreakEgg(isOpenRandom, view, iv_egg_capture, iv_egg_break, eggViewData, userView, result);
                            }
                        } else if (eggType == 3) {  //n2
                            if (eggViewsnThree.size() > 0) {
                                int i = new Random().nextInt(eggViewsnThree.size());
                                EggViewData eggViewData = eggViewsnThree.get(i);
                                View view = eggViewData.getView();
                                ImageView iv_egg_capture = view.findViewById(R.id.iv_egg);//蛋的图片
                                ImageView iv_sz_random = view.findViewById(R.id.iv_sz_random);
                                ImageView iv_egg_break = view.findViewById(R.id.iv_egg_break);//破碎蛋的图片
                                zdAnimaRandomUser(iv_sz_random, randomSz);
                                randomUserBreakEgg(isOpenRandom, view, iv_egg_capture, iv_egg_break, eggViewData, userView, result);
                            }
                        } else if (eggType == 4) { //v1
                            if (eggViewsvOne.size() > 0) {
                                int i = new Random().nextInt(eggViewsvOne.size());
                                EggViewData eggViewData = eggViewsvOne.get(i);
                                View view = eggViewData.getView();
                                ImageView iv_egg_capture = view.findViewById(R.id.iv_egg);//蛋的图片
                                ImageView iv_sz_random = view.findViewById(R.id.iv_sz_random);
                                ImageView iv_egg_break = view.findViewById(R.id.iv_egg_break);//破碎蛋的图片
                                zdAnimaRandomUser(iv_sz_random, randomSz);
                                randomUserBreakEgg(isOpenRandom, view, iv_egg_capture, iv_egg_break, eggViewData, userView, result);
                            }
                        } else if (eggType == 5) { //v2
                            if (eggViewsvTwo.size() > 0) {
                                int i = new Random().nextInt(eggViewsvTwo.size());
                                EggViewData eggViewData = eggViewsvTwo.get(i);
                                View view = eggViewData.getView();
                                ImageView iv_egg_capture = view.findViewById(R.id.iv_egg);//蛋的图片
                                ImageView iv_sz_random = view.findViewById(R.id.iv_sz_random);
                                ImageView iv_egg_break = view.findViewById(R.id.iv_egg_break);//破碎蛋的图片
                                zdAnimaRandomUser(iv_sz_random, randomSz);
                                randomUserBreakEgg(isOpenRandom, view, iv_egg_capture, iv_egg_break, eggViewData, userView, result);
                            }
                        } else if (eggType == 6) { //v3
                            if (eggViewsvThree.size() > 0) {
                                int i = new Random().nextInt(eggViewsvThree.size());
                                EggViewData eggViewData = eggViewsvThree.get(i);
                                View view = eggViewData.getView();
                                ImageView iv_egg_capture = view.findViewById(R.id.iv_egg);//蛋的图片
                                ImageView iv_sz_random = view.findViewById(R.id.iv_sz_random);
                                ImageView iv_egg_break = view.findViewById(R.id.iv_egg_break);//破碎蛋的图片
                                zdAnimaRandomUser(iv_sz_random, randomSz);
                                randomUserBreakEgg(isOpenRandom, view, iv_egg_capture, iv_egg_break, eggViewData, userView, result);
                            }
                        }
                    }
                });
            }
        }, 0, 2 * 1000);//没有延迟，2000ms执行一次
    }

    /**
     * 计算开出来的金额
     *
     * @return
     */
    private Long setRandomMoney(int randomSz, int index) {
        // Prize is the egg's base value times the hammer level's multiplier: 1000, 5000, 10000,
        // 50000 or 100000. For example, type 4 has base 20, and level 2 gives 20 × 10000 = 200000.
        long money = 0;
        if (randomSz == 0) {            //测试
            money = index * 1000L;
        } else if (1 == randomSz) {     //初级
            money = index * 5000L;
        } else if (2 == randomSz) {     //中级
            money = index * 10000L;
        } else if (3 == randomSz) {     //高级
            money = index * 50000L;
        } else if (4 == randomSz) {     //钻石
            money = index * 100000L;
        }
        return money;
    }

    /**
     * On success it untracks the egg so no one else can pick it, flies the prize to the avatar and
     * plays the break animation before removing the view. On failure the egg only shakes.
     */
    private void randomUserBreakEgg(boolean isOpenRandom, View view, ImageView iv_egg, ImageView iv_egg_break, EggViewData eggViewData, View userView, String result) {
        if (isOpenRandom) {
            if (eggViewData.getEggType() != 1) {
                eggViews.remove(eggViewData);
            }
            if (eggViewData.getEggType() == 2) {
                eggViewsnTwo.remove(eggViewData);
            } else if (eggViewData.getEggType() == 3) {
                eggViewsnThree.remove(eggViewData);
            } else if (eggViewData.getEggType() == 4) {
                eggViewsvOne.remove(eggViewData);
            } else if (eggViewData.getEggType() == 5) {
                eggViewsvTwo.remove(eggViewData);
            } else if (eggViewData.getEggType() == 6) {
                eggViewsvThree.remove(eggViewData);
            }
            breakEggSucRandom(view.getX(), view.getY(), result, userView);
            iv_egg.setVisibility(View.GONE);
            iv_egg_break.setVisibility(View.VISIBLE);
            // breakEggAn is indexed by type - 1, so types 2 to 6 use indexes 1 to 5.
            MyAnimationDrawable.animateRawManuallyFromXML(breakEggAn[eggViewData.getEggType() - 1], iv_egg_break, new Runnable() {
                @Override
                public void run() {

                }
            }, new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.rlParent.removeView(view);
                        }
                    });
                }
            });
        } else {
            // A failed simulated break leaves the egg tracked and moving, so it can be picked
            // again.
            shakeAnimation(iv_egg, 1);
        }
    }

    /**
     * Hammer swing for a simulated player, drawn on the egg's own iv_sz_random image. A swing
     * already in progress is left to finish.
     */
    private void zdAnimaRandomUser(ImageView imageView, int randomSz) {
        int visibility = imageView.getVisibility();
        if (visibility == View.VISIBLE) {
            return;
        }
        // Levels 0 and 1 share czPics[1], level 2 uses czPics[2], and levels 3 and 4 share
        // czPics[3]. czPics[0] is never used here.
        if (randomSz == 0) {            //测试
            imageView.setBackgroundResource(czPics[1]);
        } else if (1 == randomSz) {     //初级
            imageView.setBackgroundResource(czPics[1]);
        } else if (2 == randomSz) {     //中级
            imageView.setBackgroundResource(czPics[2]);
        } else if (3 == randomSz) {     //高级
            imageView.setBackgroundResource(czPics[3]);
        } else if (4 == randomSz) {     //钻石
            imageView.setBackgroundResource(czPics[3]);
        }
        imageView.setVisibility(View.VISIBLE);
        ObjectAnimator rotateone = ObjectAnimator.ofFloat(imageView, "rotation", 0f, -40f);

        ObjectAnimator rotatetwo = ObjectAnimator.ofFloat(imageView, "rotation", -40f, 0f);

        ObjectAnimator rotatethree = ObjectAnimator.ofFloat(imageView, "rotation", 0f, -40f);


        AnimatorSet animatorSetIn = new AnimatorSet();
        animatorSetIn.setInterpolator(new LinearInterpolator());
        animatorSetIn.playSequentially(rotateone, rotatetwo, rotatethree);
        animatorSetIn.setDuration(200);
        animatorSetIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSetIn.start();
    }

    /**
     * Offers an error dialog that closes the game, but only while the screen is in the foreground.
     * A failure in the background just leaves the screen empty.
     */
    @Override
    public void getGameCenterFailure(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AppUtils.isForeground(BreakEggGameActivity.this)) {
                    com.lorsario.android.game.utils.DialogUtils.getBreakEggErrorDialog(BreakEggGameActivity.this, new com.lorsario.android.game.utils.DialogUtils.CallBack() {
                        @Override
                        public void result() {
                            finish();
                        }
                    });
                }
            }
        });

    }


    /**
     * Calls the refresh and load-more spinners finished, enables load-more only while the
     * presenter has more pages, and then replaces or extends the list.
     */
    @Override
    public void getBreakEggListSuccess(BreakEggRecordData obj) {
        List<BreakEggRecordData.FluxBean> flux = obj.getFlux();
        stopRefreshAnima();
        srl.setEnableLoadMore(gamePresenter.isGroupFileHasMore());
        // True after a refresh, so page one replaces the list. After a load-more the page is
        // appended.
        if (gamePresenter.isGroupFileIsClearData()) {
            recordList.clear();
        }
        recordList.addAll(flux);
        breakEggRecordListAdapter.notifyDataSetChanged();

    }

    /**
     * Stops the spinners and keeps the load-more setting in step with the presenter. The shown
     * list is left as it was.
     */
    @Override
    public void getBreakEggListFailure(String msg) {
        stopRefreshAnima();
        srl.setEnableLoadMore(gamePresenter.isGroupFileHasMore());
        gamePresenter.isGroupFileIsClearData();
    }

    /**
     * 停止加载
     */
    private void stopRefreshAnima() {
        // srl is null until a record popup has been opened.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }


    /**
     * 砸蛋成功
     *
     * @param obj
     */
    @Override
    public void getBreakEggSuccess(BreakEggData obj, float x, float y, View parentView, ImageView ivEgg, ImageView ivCz, ImageView ivBreakEgg, int eggType, EggViewData eggViewData) {
        // Handles a smash answer. Status 0 is a processed smash whose inner status says if the egg
        // opened; 101, 102 and other codes cover a short balance, a message and a fatal error. The
        // bottom tip is re-checked whatever the status.
        int status = obj.getStatus();
        String msg = obj.getMsg();
        // On status 0 the balance, reward texts and progress fields are overwritten from the first
        // result entry, whether or not the egg opened.
        if (status == 0) {//获取成功
            BreakEggData.DataBean data = obj.getData();
            List<BreakEggData.DataBean.ResultBean> result = data.getResult();
            BreakEggData.DataBean.ResultBean resultBean = result.get(0);
            int status1 = resultBean.getStatus();
            goldeggs = resultBean.getEggs();
            String geteggs = resultBean.getGeteggs();
            String newgeteggs = resultBean.getNewgeteggs();
            progress = resultBean.getProgress();
            resultBean.getProstr();
            logoutstr = resultBean.getNewlogoutstr();
            reeggs = resultBean.getReeggs();
            rewardstr = resultBean.getRewardstr();
            // Inner status 1 means the egg opened. The egg is untracked at once, so the simulated
            // players and the path-end cleanup leave it alone.
            if (status1 == 1) {//成功
                if (eggViewData.getEggType() != 1) {
                    eggViews.remove(eggViewData);
                }
                if (eggViewData.getEggType() == 2) {
                    eggViewsnTwo.remove(eggViewData);
                } else if (eggViewData.getEggType() == 3) {
                    eggViewsnThree.remove(eggViewData);
                } else if (eggViewData.getEggType() == 4) {
                    eggViewsvOne.remove(eggViewData);
                } else if (eggViewData.getEggType() == 5) {
                    eggViewsvTwo.remove(eggViewData);
                } else if (eggViewData.getEggType() == 6) {
                    eggViewsvThree.remove(eggViewData);
                }
                // Types 5, 6 and 11 also show the full-screen reward overlay with the amount,
                // which hides itself after 2 s.
                if ((5 == eggType) || (6 == eggType) || (11 == eggType)) {
                    mBinding.rlLargeRewardParent.setVisibility(View.VISIBLE);
                    mBinding.tvLargeRewardPrice.setText("+" + StringUtils.formatNum(resultBean.getGeteggsnum()));
                    AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.ivLargeRewardCenter.getBackground();
                    animationDrawable.start();
                    // Timed hide of the overlay. A tap on it hides it sooner through click().
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.ivLargeRewardCenter.clearAnimation();
                            mBinding.rlLargeRewardParent.setVisibility(View.GONE);
                        }
                    }, 2000);
                }
                breakEggSuc(x, y, eggType, geteggs, newgeteggs, mBinding.llThree);
                ivEgg.setVisibility(View.GONE);
                ivBreakEgg.setVisibility(View.VISIBLE);
                // Picks the break animation for this egg type from the map filled in setBasePic.
                Integer integer = breakEggAnMap.get(eggType);
                MyAnimationDrawable.animateRawManuallyFromXML(integer, ivBreakEgg, new Runnable() {
                    @Override
                    public void run() {

                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.rlParent.removeView(parentView);
                                ivEgg.setEnabled(true);
                            }
                        });
                    }
                });

            } else {
                // The egg did not open: it is re-enabled, so it can be tapped again, and it
                // shakes.
                ivEgg.setEnabled(true);
                shakeAnimation(ivEgg, 1);
            }
            mBinding.tvEggs.setText(StringUtils.formatNum(goldeggs));
            mBinding.tvEggsBig.setText(StringUtils.formatNum(goldeggs));
        } else if (status == 101) {
            ivEgg.setEnabled(true);
            BugEggsActivity.launch(this);//唤起金币不足
        } else if (status == 102) {
            ivEgg.setEnabled(true);
            ToastUtils.toastShowNew(this, msg, Toast.LENGTH_SHORT);
        } else {
            // Any other status offers the dialog that closes the game, only while in the
            // foreground. The tapped egg stays disabled.
            if (AppUtils.isForeground(this)) {
                com.lorsario.android.game.utils.DialogUtils.getBreakEggErrorDialog(this, new com.lorsario.android.game.utils.DialogUtils.CallBack() {
                    @Override
                    public void result() {
                        finish();
                    }
                });
            }
        }
        // Runs after the balance update above, so the tip reflects the new balance.
        showBottomTip();
    }

    /**
     * 判断哪一个提示
     */
    private void showBottomTip() {
        // Compares the balance with the bounds of the current tier. Above the upper bound it
        // offers an upgrade (liftType 1), at or below the lower bound it offers a downgrade
        // (liftType 2), and in between it hides the tip. For example, tier 2 with a balance above
        // secondFlagMoney offers an upgrade.
        if (rangType == 1) {
            if (goldeggs > BreakContract.firstFlagMoney) {
                liftType = 1;
                setBottomTipContent("可以升级锤子啦\n提升砸蛋成功率");
            } else {
                mBinding.llTipBottom.setVisibility(View.GONE);
            }
        } else if (rangType == 2) {
            if (goldeggs > BreakContract.secondFlagMoney) {
                liftType = 1;
                setBottomTipContent("可以升级锤子啦\n提升砸蛋成功率");
            } else if (goldeggs <= BreakContract.firstFlagMoney) {
                liftType = 2;
                setBottomTipContent("金蛋不多喽，调整锤\n子控制一下节奏吧！");
            } else {
                mBinding.llTipBottom.setVisibility(View.GONE);
            }
        } else if (rangType == 3) {
            if (goldeggs > BreakContract.thirdFlagMoney) {
                liftType = 1;
                setBottomTipContent("可以升级锤子啦\n提升砸蛋成功率");
            } else if (goldeggs <= BreakContract.secondFlagMoney) {
                liftType = 2;
                setBottomTipContent("金蛋不多喽，调整锤\n子控制一下节奏吧！");
            } else {
                mBinding.llTipBottom.setVisibility(View.GONE);
            }
        } else if (rangType == 4) {
            if (goldeggs > BreakContract.fourthFlagMoney) {
                liftType = 1;
                setBottomTipContent("可以升级锤子啦\n提升砸蛋成功率");
            } else if (goldeggs <= BreakContract.thirdFlagMoney) {
                liftType = 2;
                setBottomTipContent("金蛋不多喽，调整锤\n子控制一下节奏吧！");
            } else {
                mBinding.llTipBottom.setVisibility(View.GONE);
            }
        } else if (rangType == 5) {
            if (goldeggs <= BreakContract.fourthFlagMoney) {
                liftType = 2;
                setBottomTipContent("金蛋不多喽，调整锤\n子控制一下节奏吧！");
            } else {
                mBinding.llTipBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置底层的提示语
     */
    private void setBottomTipContent(String content) {
        // Cancels the previous pulse timer first, so only one heartbeat animation drives ivSs at a
        // time.
        if (ssTimer != null) {
            ssTimer.cancel();
        }
        mBinding.tvTipBottomContent.setText(content);
        // The upgrade tip uses no padding. The downgrade tip leaves 90 dp of right padding and
        // moves the icon 20 dp in, which shifts its position.
        if (liftType == 1) {
            mBinding.llTipBottom.setPadding(0, 0, 0, 0);
            MarginUtils.setMargin(mBinding.ivSs, 0, ScreenUtils.dip2px(5, this), 0, 0);
        } else {
            mBinding.llTipBottom.setPadding(0, 0, ScreenUtils.dip2px(90, this), 0);
            MarginUtils.setMargin(mBinding.ivSs, 0, ScreenUtils.dip2px(5, this), ScreenUtils.dip2px(20, this), 0);
        }
        // Pulses the icon between 90 % and 100 % scale. The timer is kept so that the next tip or
        // onDestroy can cancel it.
        ssTimer = AnimtionUtils.startHeart(this, mBinding.ivSs, 0.9f, 1f, 0.9f, 1f, 1000, 500);
        mBinding.llTipBottom.setVisibility(View.VISIBLE);
    }

    /**
     * 无开出来
     *
     * @param view
     * @return
     */
    public ObjectAnimator nope(View view) {
        // Shakes a view sideways by 8 px: left, right and back three times over 500 ms, ending
        // where it started. It returns the animator without starting it.
        int delta = 8;
        PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(.1f, -delta),
                Keyframe.ofFloat(.26f, delta),
                Keyframe.ofFloat(.42f, -delta),
                Keyframe.ofFloat(.58f, delta),
                Keyframe.ofFloat(.74f, -delta),
                Keyframe.ofFloat(.90f, delta),
                Keyframe.ofFloat(1f, 0)
        );
        return ObjectAnimator.ofPropertyValuesHolder(view, pvhTranslateX).setDuration(500);
    }

    /**
     * 蛋抖动动画
     *
     * @param imageView
     * @param counts    震动次数
     */
    public void shakeAnimation(ImageView imageView, int counts) {
        // Rocks the egg 0 to 10 degrees around its centre. CycleInterpolator(counts) swings back
        // and forth, and repeatCount 1 plays it twice, about 400 ms in all.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        CycleInterpolator cycleInterpolator = new CycleInterpolator(counts);
        rotateAnimation.setInterpolator(cycleInterpolator);
        rotateAnimation.setRepeatCount(1);
        rotateAnimation.setDuration(200);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        imageView.startAnimation(rotateAnimation);
    }

    public void shakeEggAnimation(ImageView imageView, int counts) {
        // Same rocking at 20 degrees, repeated forever until the view's animation is cleared or
        // replaced.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        CycleInterpolator cycleInterpolator = new CycleInterpolator(counts);
        rotateAnimation.setInterpolator(cycleInterpolator);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(200);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        imageView.startAnimation(rotateAnimation);

    }

    /**
     * A failed request still re-enables the egg and re-checks the bottom tip. The balance and
     * stake stay as they were.
     */
    @Override
    public void getBreakEggFailure(String msg, float x, float y, View parentView, ImageView ivEgg, ImageView ivCz, ImageView ivBreakEgg, int breakType, EggViewData eggViewData) {
        ivEgg.setEnabled(true);
        showBottomTip();
    }


}
