/*
 * Shows the page after a VIP purchase succeeds and runs an eight-slot prize wheel on it. onCreate
 * reads the login user, fills the page from the Data extra passed by launch, and starts a
 * three-second countdown. The countdown's end, a tap on the play area, or confirming the close
 * dialog calls getChangeTrade, which signs the draw request and sends it through the presenter.
 * The answer comes back in ongetChangeTrade, and startLuckDraw then schedules runnable on the
 * handler. The runnable steps the highlight through the slots with growing delays until it stops
 * on the returned slot and shows the result dialog; isLuckDraw, selectIndex, resultTotalIndex,
 * pelayTime and tradenum are shared across these steps and gate repeated draws.
 */
package com.lorsario.android.vip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gongwen.marqueen.MarqueeView;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityVipResultBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.util.AnimtionUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.util.ViewListUtils;
import com.lorsario.android.vip.adapter.VipWelfareAdapter;
import com.lorsario.android.vip.data.ChangeTradeBean;
import com.lorsario.android.vip.data.VipCenterBean;
import com.lorsario.android.vip.data.VipResultBean;
import com.lorsario.android.vip.mvp.VipCenterContract;
import com.lorsario.android.vip.mvp.VipCenterPresenter;
import com.lorsario.android.vip.utils.DialogUtils;
import com.lorsario.android.vip.view.LuckDrawMarqueeView;

import java.util.ArrayList;
import java.util.List;

//VIP开通结果页及抽奖逻辑
public class VipResultActivity extends BaseActivity implements VipCenterContract.VipResultView {

    /**
     * Background images of the eight wheel slots, in rolling order; a position in this list is the
     * slot index used by the draw, and shopIvList and shopTvList hold the prize icon and name for
     * the same positions.
     */
    private ArrayList<ImageView> listView = new ArrayList<>();
    private ArrayList<ImageView> shopIvList = new ArrayList<>();
    private ArrayList<TextView> shopTvList = new ArrayList<>();
    /**
     * Auto-draw countdown; stopCountDown cancels it and sets it back to null.
     */
    private CountDownTimer timer;

    /**
     * Number of highlight steps taken in the current roll; the highlighted slot is this value
     * modulo the slot count.
     */
    private int selectIndex = 0;
    /**
     * Step count at which rolling stops, set in startLuckDraw as full laps plus the target slot.
     */
    private int resultTotalIndex = 0;
    /**
     * Full laps rolled before stopping on the target slot.
     */
    private int circleNum = 3;
    /**
     * Delay in milliseconds before the next highlight step; it starts at 100, grows near the end
     * of a roll and is reset before each draw.
     */
    private int pelayTime = 100;
    private int vipLevel = 1;// vip 等级：1黄钻，2蓝钻，其他紫钻
    private boolean isCountDow;// 是否自动抽奖
    //是否在抽奖，如果在抽奖，不执行开始和结束抽奖代码(即防重复点击)
    private boolean isLuckDraw = false;
    private VipWelfareAdapter mVipWelfareAdapter;
    private ActivityVipResultBinding mBinding;
    private VipCenterPresenter mVipCenterPresenter;
    /**
     * User id and token from the login data, used both in the request and in its signature; they
     * stay 0 and null when there is no login data.
     */
    private long userid;
    private String token;
    /**
     * Remaining draw tickets, taken from the page data and lowered by one after each finished
     * roll; the close button and the result dialog read it to choose between drawing again and
     * leaving.
     */
    private int tradenum;
    /**
     * Idle colour of prize names, chosen per level in setData and restored by changeRollItem.
     */
    private String shopTextColor;
    /**
     * Slot image for the highlighted slot; defaultRes below is the idle slot image.
     */
    private int rollBackRes;
    private int defaultRes;
    /**
     * Last draw answer, kept so the result dialog can show it after the roll finishes.
     */
    private ChangeTradeBean resultChangeTrade;
    private VipResultBean.Data baseData;

    /**
     * Opens this page, putting the data in the "data" extra that initView reads back.
     */
    public static void launch(Activity activity, VipResultBean.Data vipResultData) {
        Intent intent = new Intent(activity, VipResultActivity.class);
        intent.putExtra("data", vipResultData);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_vip_result);
        mBinding.setActivity(this);
        mBinding.vipResultBottom.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
        // Parameters and presenter come first and the page data next, so the countdown started
        // after them finds the user, token, level and ticket count in place.
        initParams();
        initView();
        startCountDown();
        AppUtils.buryingPoit(VipResultActivity.this, 848);
    }

    private void initParams() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        mVipCenterPresenter = new VipCenterPresenter(this, this);
    }

    private void initView() {
        //点击关闭
        findViewById(R.id.tv_close)
                .setOnClickListener(
                        v -> {
                            // With tickets left, the countdown is stopped and a dialog offers to
                            // use them, and confirming runs a manual draw; with zero or fewer, the
                            // page just closes.
                            if (tradenum > 0) {
                                //存在抽奖券，弹出提示框
                                stopCountDown();
                                mBinding.vipResultBottom.tvCountDown.setVisibility(View.GONE);
                                AppUtils.buryingPoit(this, 849);
                                DialogUtils.showCloseResultPage(VipResultActivity.this, tradenum, () -> {
                                    // Marks the draw as manual so startLuckDraw also cancels the
                                    // countdown.
                                    isCountDow = false;
                                    getChangeTrade();
                                });
                            } else {
                                finish();
                            }
                        });
        //设置手的位置
        mBinding.vipResultBottom.rlItemPlay.post(
                () -> MarginUtils.setMargin(
                        mBinding.vipResultBottom.ivHand,
                        mBinding.vipResultBottom.rlItemPlay.getWidth() * 63 / 88,
                        mBinding.vipResultBottom.rlItemPlay.getHeight() * 41 / 74, 0, 0));
        //开启动画
        mBinding.vipResultBottom.ivHand.post(() -> {
            // Runs after layout, like the margin posts around it, because sizes are zero until
            // views are measured; for example, a play area 880 px wide puts the hand 630 px from
            // its left edge.
            mBinding.vipResultBottom.ivHand.clearAnimation();
            AnimtionUtils.startHandAnim(mBinding.vipResultBottom.ivHand);
        });
        //设置跑马灯的margin
        mBinding.vipResultBottom.constantLuckDrawTitle.post(() -> MarginUtils.setMargin(mBinding.vipResultBottom.marqueeView,
                mBinding.vipResultBottom.constantLuckDrawTitle.getWidth() * 35 / 255,
                ScreenUtils.dip2px(this, 4),
                mBinding.vipResultBottom.constantLuckDrawTitle.getWidth() * 30 / 255,
                0));

        //初始化8个选择项
        listView = ViewListUtils.getList(
                mBinding.vipResultBottom.ivBackFirst,
                mBinding.vipResultBottom.ivBackSecond,
                mBinding.vipResultBottom.ivBackThird,
                mBinding.vipResultBottom.ivBackFourth,
                mBinding.vipResultBottom.ivBackFive,
                mBinding.vipResultBottom.ivBackSix,
                mBinding.vipResultBottom.ivBackSeven,
                mBinding.vipResultBottom.ivBackEight);
        shopIvList = ViewListUtils.getList(
                mBinding.vipResultBottom.ivShopFirst,
                mBinding.vipResultBottom.ivShopSecond,
                mBinding.vipResultBottom.ivShopThird,
                mBinding.vipResultBottom.ivShopFourth,
                mBinding.vipResultBottom.ivShopFive,
                mBinding.vipResultBottom.ivShopSix,
                mBinding.vipResultBottom.ivShopSeven,
                mBinding.vipResultBottom.ivShopEight);
        shopTvList = ViewListUtils.getList(
                mBinding.vipResultBottom.tvShopFirst,
                mBinding.vipResultBottom.tvShopSecond,
                mBinding.vipResultBottom.tvShopThird,
                mBinding.vipResultBottom.tvShopFourth,
                mBinding.vipResultBottom.tvShopFive,
                mBinding.vipResultBottom.tvShopSix,
                mBinding.vipResultBottom.tvShopSeven,
                mBinding.vipResultBottom.tvShopEight);
        // If the extra is missing, nothing is filled and tradenum stays 0, so the close button
        // finishes the page at once.
        VipResultBean.Data dataBean = (VipResultBean.Data) getIntent().getSerializableExtra("data");
        baseData = dataBean;
        if (dataBean != null) {
            List<VipResultBean.Data.Myinfo> myinfo = dataBean.getMyinfo();
            List<VipCenterBean.Viplist.Giftlist> mypatent = dataBean.getMypatent();
            List<VipResultBean.Data.Changelist> changelist = dataBean.getChangelist();
            List<VipResultBean.Data.Luckylist> luckylist = dataBean.getLuckylist();
            //取出列表数据中的第一条信息
            if (myinfo != null && myinfo.size() > 0) {
                // Only the first myinfo entry is used; an empty or missing list leaves vipLevel at
                // 1 and the ticket count at 0.
                VipResultBean.Data.Myinfo myinfoBean = myinfo.get(0);
                vipLevel = myinfoBean.getVip();
                setData(vipLevel, luckylist, myinfoBean);
            }
            //初始化权益
            initRecyclerVipWelfare(mypatent);
            //初始化滚动消息数据
            initMarqueeData(changelist);
        }
    }

    //初始化我的权益
    private void initRecyclerVipWelfare(List<VipCenterBean.Viplist.Giftlist> giftlist) {
        // Horizontal list with nested scrolling turned off so it does not take scroll gestures
        // from the page.
        mBinding.vipResultTop.recyclerVipWelfare.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.vipResultTop.recyclerVipWelfare.setNestedScrollingEnabled(false);
        mVipWelfareAdapter = new VipWelfareAdapter(this, giftlist);
        mBinding.vipResultTop.recyclerVipWelfare.setAdapter(mVipWelfareAdapter);
    }

    //初始化跑马灯数据
    private void initMarqueeData(List<VipResultBean.Data.Changelist> changelist) {
        MarqueeView<LinearLayout, VipResultBean.Data.Changelist> mMarqueeView = mBinding.vipResultBottom.marqueeView;

        // The factory builds the marquee items from the same changelist that decides below whether
        // to flip.
        LuckDrawMarqueeView luckDrawMarqueeView = new LuckDrawMarqueeView(this);
        luckDrawMarqueeView.setData(changelist);

        mMarqueeView.setMarqueeFactory(luckDrawMarqueeView);
        // A single entry (or none) is shown still, and two or more are flipped.
        if (changelist != null && changelist.size() > 1) {
            mMarqueeView.startFlipping();
        } else {
            mMarqueeView.stopFlipping();
        }
    }

    /**
     * Handles the play-area tap. It marks the draw as manual so startLuckDraw cancels any running
     * countdown, and it ignores taps while a roll is in progress.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_item_play:
                isCountDow = false;
                if (!isLuckDraw) {
                    getChangeTrade();
                }
                break;
        }
    }

    //VIP抽奖
    private void getChangeTrade() {
        //正在抽奖时不重复请求
        if (isLuckDraw) {
            return;
        }
        // Hides the hand and the countdown, then clears the highlight left by the previous roll;
        // that reset also zeroes the step counter and restores the delay.
        mBinding.vipResultBottom.ivHand.setVisibility(View.GONE);
        reSetDrawRollStyle(selectIndex);
        mBinding.vipResultBottom.tvCountDown.setVisibility(View.GONE);

        //抽奖次数不对
        if (tradenum < 0) {
            return;
        }
        // The signature is the MD5 of app source, device id, user id, token, timestamp, request
        // path and app key joined in that order, so the same timestamp must go to the presenter
        // with it.
        long timestamp = System.currentTimeMillis();//时间戳
        String keyString = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + timestamp + StringUtils.subStringUrl("/IFS/VipCenter/VC_ChangeTrade.ashx") + ProjectConfig.APP_KEY;
        String keyCode = MD5Utils.string2MD5(keyString);
        // The level goes as a string; the answer arrives in ongetChangeTrade.
        mVipCenterPresenter.getChangeTrade(userid, token, timestamp, keyCode, vipLevel + "");

    }

    @Override
    public void ongetChangeTrade(ChangeTradeBean data) {
        // A null answer starts no roll and leaves isLuckDraw false, so another draw can be tried.
        resultChangeTrade = data;
        if (data != null) {
            //开始抽奖
            startLuckDraw(data.getTradeorder());
        }
    }

    /**
     * Restarts the three-second auto-draw countdown, cancelling the one held in timer first so
     * only one runs at a time.
     */
    private void startCountDown() {
        stopCountDown();
        mBinding.vipResultBottom.tvCountDown.setVisibility(View.VISIBLE);
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated by integer division.
                mBinding.vipResultBottom.tvCountDown.setText(millisUntilFinished / 1000 + "秒后自动为您抽奖");
            }

            @Override
            public void onFinish() {
                // Marks the draw as automatic before requesting it.
                isCountDow = true;
                getChangeTrade();
            }
        };
        timer.start();
    }

    private void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * VIP抽奖
     */
    private void startLuckDraw(int index) {
        //非自动抽奖时停止倒计时
        if (!isCountDow) {
            stopCountDown();
        }

        //判断是否正在抽奖
        if (isLuckDraw) {
            return;
        }
        // listView is null only after onDestroy has run.
        if (listView == null) {
            return;
        }
        isLuckDraw = true;
        // Example: with 3 laps, 8 slots and a returned order of 5, rolling stops at step 3*8+5 =
        // 29, so the last highlighted slot is 29 % 8 = 5.
        resultTotalIndex = circleNum * listView.size() + index;
        //延迟的部分
        handler.postDelayed(runnable, pelayTime);
    }

    /**
     * The handler and runnable drive the roll: each run either highlights the next slot and
     * reposts itself, or ends the draw once selectIndex passes resultTotalIndex.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Covers selectIndex 0 through resultTotalIndex inclusive, which is resultTotalIndex +
            // 1 highlight steps.
            if (selectIndex <= resultTotalIndex) {
                int index = selectIndex % listView.size();
                setDrawRollStyle(index);
            } else {
                //减少1次抽奖次数
                tradenum--;
                // Refreshes the ticket line with the lowered count and highlights its "N张" part.
                String equityName;
                if (vipLevel == 1) {
                    equityName = "黄钻";
                } else if (vipLevel == 2) {
                    equityName = "蓝钻";
                } else {
                    equityName = "紫钻";
                }

                SpannableString spannableString = StringUtils.matcherSearchTitle(
                        Color.parseColor("#FE6040"), "你有" + tradenum + "张" + equityName + "抽奖券，快去抽奖吧～", tradenum + "张");
                mBinding.vipResultBottom.tvTopTitle.setText(spannableString);
                // Both dialog callbacks clear isLuckDraw. The button path draws again at once
                // while tickets remain, the plain close restarts the countdown, and with no
                // tickets left both finish the page.
                DialogUtils.showLuckDrawResult(VipResultActivity.this, tradenum, resultChangeTrade, new DialogUtils.ResultCall() {

                    @Override
                    public void btnClose(int tradenum) {
                        isLuckDraw = false;
                        if (tradenum > 0) {
                            isCountDow = false;
                            getChangeTrade();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void close(int tradenum) {
                        isLuckDraw = false;
                        if (tradenum > 0) {
                            startCountDown();
                        } else {
                            finish();
                        }
                    }
                });
                // Drops any pending repost so the roll stops here.
                handler.removeCallbacks(runnable);
            }
        }
    };

    /**
     * 设置抽奖时的滚动样式
     */
    private void setDrawRollStyle(int index) {
        // Highlights this slot, un-highlights the one before it, then advances the step count and
        // reposts.
        listView.get(index).setImageResource(rollBackRes);
        shopTvList.get(index).setTextColor(Color.parseColor("#ffffff"));
        changeRollItem(index);
        selectIndex++;
        //如果剩以下8个，为了营造抽奖样式，放慢抽奖速度
        if (selectIndex > resultTotalIndex - 8) {
            pelayTime += 20;
        }
        handler.postDelayed(runnable, pelayTime);
    }

    /**
     * 每次抽奖前重置背景选中状态
     */
    private void reSetDrawRollStyle(int index) {
        // Called with the previous selectIndex, which after a finished roll is resultTotalIndex +
        // 1, so the slot before it is the one the roll stopped on; for example, 30 % 8 = 6 clears
        // slot 5.
        index = index % listView.size();
        pelayTime = 100;
        changeRollItem(index);
        selectIndex = 0;
    }

    /**
     * Restores the idle image and text colour on the slot before index, wrapping from slot 0 to
     * the last slot; this is skipped while resultTotalIndex is 0, that is, before the first roll.
     */
    private void changeRollItem(int index) {
        if (resultTotalIndex != 0) {
            //恢复上一次的选中状态
            if (index == 0) {
                listView.get(listView.size() - 1).setImageResource(defaultRes);
                shopTvList.get(listView.size() - 1).setTextColor(Color.parseColor(shopTextColor));
            } else {
                listView.get(index - 1).setImageResource(defaultRes);
                shopTvList.get(index - 1).setTextColor(Color.parseColor(shopTextColor));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending steps before dropping the handler so no roll step runs on the destroyed
        // page.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        stopCountDown();
        // listView ends as null, which the null check in startLuckDraw relies on.
        listView.clear();
        listView = null;
        shopIvList.clear();
        shopIvList = null;
        shopTvList.clear();
        shopTvList = null;
        if (mBinding.vipResultBottom.ivHand != null) {
            mBinding.vipResultBottom.ivHand.clearAnimation();
        }
    }

    //根据不同的VIP等级设置数据
    private void setData(int vipLevel, List<VipResultBean.Data.Luckylist> luckylist, VipResultBean.Data.Myinfo myinfo) {
        //选项框默认背景
        int defaultBack;
        // Each visual resource is picked by level: 1 takes the _hz set, 2 the _lz set, and any
        // other value the _zz set.
        if (vipLevel == 1) {
            defaultBack = R.mipmap.img_new_vip_result_default_hz;
        } else if (vipLevel == 2) {
            defaultBack = R.mipmap.img_new_vip_result_default_lz;
        } else {
            defaultBack = R.mipmap.img_new_vip_result_default_zz;
        }

        //抽奖按钮背景
        int btnBack;
        if (vipLevel == 1) {
            btnBack = R.mipmap.img_new_vip_draw_btn_hz;
        } else if (vipLevel == 2) {
            btnBack = R.mipmap.img_new_vip_draw_btn_lz;
        } else {
            btnBack = R.mipmap.img_new_vip_draw_btn_zz;
        }
        // Kept in a field because changeRollItem later restores names to this colour.
        shopTextColor = vipLevel == 1 ? "#593912" : (vipLevel == 2 ? "#395675" : "#635586");
        String equityName;
        if (vipLevel == 1) {
            equityName = "张黄钻抽奖券，快去抽奖吧～";
        } else if (vipLevel == 2) {
            equityName = "张蓝钻抽奖券，快去抽奖吧～";
        } else {
            equityName = "张紫钻抽奖券，快去抽奖吧～";
        }
        //抽奖区域背景
        int constraintBack;
        if (vipLevel == 1) {
            constraintBack = R.drawable.shape_new_vip_luck_draw_back_hz;
        } else if (vipLevel == 2) {
            constraintBack = R.drawable.shape_new_vip_luck_draw_back_lz;
        } else {
            constraintBack = R.drawable.shape_new_vip_luck_draw_back_zz;
        }
        //抽奖区域图片背景
        int luckDrawBack;
        if (vipLevel == 1) {
            luckDrawBack = R.mipmap.img_new_vip_luck_draw_back;
        } else if (vipLevel == 2) {
            luckDrawBack = R.mipmap.img_new_vip_luck_draw_back_lz;
        } else {
            luckDrawBack = R.mipmap.img_new_vip_luck_draw_back_zz;
        }
        //抽奖标题图标
        int luckDrawTitle;
        if (vipLevel == 1) {
            luckDrawTitle = R.mipmap.img_new_vip_luck_draw_title;
        } else if (vipLevel == 2) {
            luckDrawTitle = R.mipmap.img_new_vip_luck_draw_title_lz;
        } else {
            luckDrawTitle = R.mipmap.img_new_vip_luck_draw_title_zz;
        }

        mBinding.vipResultBottom.tvTopTitle.setTextColor(Color.parseColor(shopTextColor));
        //抽奖按钮背景
        mBinding.vipResultBottom.ivShopBtn.setImageResource(btnBack);
        mBinding.vipResultBottom.constantBottomParent.setBackgroundResource(constraintBack);
        mBinding.vipResultBottom.ivLuckDrawBack.setImageResource(luckDrawBack);
        mBinding.vipResultBottom.ivLuckDrawTitle.setImageResource(luckDrawTitle);
        // Puts every slot in its idle look, indexing shopTvList by listView's size; initView
        // builds both lists with eight entries each.
        for (int i = 0; i < listView.size(); i++) {
            //抽奖填写默认背景
            listView.get(i).setImageResource(defaultBack);
            //设置商品文字颜色
            shopTvList.get(i).setTextColor(Color.parseColor(shopTextColor));
        }
        //设置奖品图标及名称
        if (luckylist != null && luckylist.size() >= 8) {
            // Prize icons and names are filled only when at least eight prizes are given, one per
            // slot in list order; with fewer, the slots keep what the layout shows.
            for (int i = 0; i < shopIvList.size(); i++) {
                GlideUtils.loadUrl(luckylist.get(i).getImgurl(), shopIvList.get(i), 0, 0, 0, 0);
                //设置商品名称
                shopTvList.get(i).setText(luckylist.get(i).getName());
            }
        }
        GlideUtils.loadUrl(myinfo.getVipimgs(), mBinding.vipResultTop.ivHead, 0, 0, 0, 0);
        mBinding.vipResultTop.tvTitle.setText(myinfo.getVipdes() + " 开通成功");
        // The ticket count stored here is what the close button, the draw and the dialogs read
        // later.
        tradenum = myinfo.getTradenum();
        SpannableString spannableString = StringUtils.matcherSearchTitle(
                Color.parseColor("#FE6040"), "您已获得以下" + myinfo.getOpendes(), myinfo.getOpendes());
        mBinding.vipResultTop.tvTip.setText(spannableString);
        SpannableString spannableString1 = StringUtils.matcherSearchTitle(
                Color.parseColor("#FE6040"), "你有" + tradenum + equityName, tradenum + "张");
        mBinding.vipResultBottom.tvTopTitle.setText(spannableString1);
        GlideUtils.loadUrl(myinfo.getTicketimg(), mBinding.vipResultBottom.ivTopTitle, 0, 0, 0, 0);
        // Highlight and idle slot images used while rolling; defaultRes matches defaultBack above.
        rollBackRes = vipLevel == 1 ? R.mipmap.img_new_vip_result_roll_hz : (vipLevel == 2 ? R.mipmap.img_new_vip_result_roll_lz : R.mipmap.img_new_vip_result_roll_zz);
        defaultRes = vipLevel == 1 ? R.mipmap.img_new_vip_result_default_hz : (vipLevel == 2 ? R.mipmap.img_new_vip_result_default_lz : R.mipmap.img_new_vip_result_default_zz);
    }
}
