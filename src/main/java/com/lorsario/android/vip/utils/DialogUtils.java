/*
 * Builds and shows the VIP-area popups. Each static method inflates a layout into a non-cancelable
 * MyDialog, sizes its window from the screen width or to full screen, fills the views from the
 * beans or counts passed in, and reports the user's choice through one of the small callback
 * interfaces at the end. The dialogs share no state. Most button listeners dismiss their dialog
 * before calling back, so a caller can open a follow-up dialog from inside the callback. The two
 * guide overlays measure a view on the calling screen in a runnable posted to that view, then size
 * their bands to line up with it.
 */
package com.lorsario.android.vip.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.vip.adapter.VipQuestionAdapter;
import com.lorsario.android.vip.adapter.VipWelfareAdapter;
import com.lorsario.android.vip.data.ChangeTradeBean;
import com.lorsario.android.vip.data.VipCenterBean;
import com.lorsario.android.vip.data.VipCenterDialogBean;
import com.lorsario.android.vip.data.VipResultBean;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.work.activity.ChessListActivity;

import java.util.List;

public class DialogUtils {

    /**
     * 显示抽奖结果的弹框
     */
    public static void showLuckDrawResult(Activity activity, int tradenum, ChangeTradeBean resultChangeTrade, ResultCall callBack) {
        // Shows the prize from a draw at full screen width. tradenum is the number of draws left:
        // it only chooses the button label, and it is passed back unchanged to whichever close
        // path the user takes.
        View view = View.inflate(activity, R.layout.dialog_luck_draw_result, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        // The window attributes are read and changed only after show(), so the width below is
        // applied to the window that is now showing.
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        //屏幕宽度
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Uses the raw display width in pixels, so the dialog spans the whole screen.
        params.width = width;
        alertDialog.getWindow().setAttributes(params);
        /************初始化***************/
         ImageView ivBack = view.findViewById(R.id.iv_back);
         ImageView ivIcon = view.findViewById(R.id.iv_icon);
         TextView tvBtn = view.findViewById(R.id.tv_btn);
         ImageView ivClose = view.findViewById(R.id.iv_close);
         TextView tv_coin = view.findViewById(R.id.tv_coin);
         ConstraintLayout constanBtn = view.findViewById(R.id.constant_btn);

        /*****************赋值****************************/
        tv_coin.setText(resultChangeTrade.getTradenamenew());
        GlideUtils.loadUrl(resultChangeTrade.getTradeimgnew(), ivIcon, 0, 0, 0, 0);

        // Posting to ivBack delays the work until layout, so getHeight() returns measured sizes.
        // The button's top margin is ivBack's height minus half the button's height; for example,
        // 900 and 120 px give a margin of 840 px. Its side margins are 103 dp each.
        ivBack.post(() -> {
            MarginUtils.setMargin(constanBtn, ScreenUtils.dip2px(activity, 103), (ivBack.getHeight() - constanBtn.getHeight() / 2), ScreenUtils.dip2px(activity, 103), 0);
            // Starts an endless spin of the background with one turn every 3000 ms. Both listeners
            // below clear it before dismissing.
            startRotate(ivBack, 3000);
        });

        // Any positive count shows the "draw again" label, and zero or a negative count shows "got
        // it". The click handling is the same in both cases.
        if (tradenum > 0) {
            tvBtn.setText("继续抽奖");
        } else {
            tvBtn.setText("知道了");
        }

        constanBtn.setOnClickListener(v -> {
            ivBack.clearAnimation();
            alertDialog.dismiss();
            callBack.btnClose(tradenum);
        });

        ivClose.setOnClickListener(v -> {
            ivBack.clearAnimation();
            alertDialog.dismiss();
            callBack.close(tradenum);
        });
    }

    /**
     * 显示大转盘抽奖次数
     *
     * @param activity 上下文
     * @param tradenum 剩余次数
     * @param callBack 点击回调
     */
    public static void showCloseResultPage(Activity activity, int tradenum, CallBack callBack) {
        View view = View.inflate(activity, R.layout.dialog_close_result_page, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        //屏幕宽度
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Integer division runs before the multiply, so a 1080 px screen gives 1080/5*4 = 864, and
        // a 1084 px screen also gives 216*4 = 864.
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        /************初始化***************/
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        /*****************赋值****************************/
        SpannableString result = StringUtils.matcherSearchTitle(Color.parseColor("#FE5640"), "您有" + tradenum + "次黄钻抽奖大转盘机会，请及时抽取", tradenum + "");
        tv_content.setText(result);

        tv_confirm.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.enterCallBack();
        });
    }
    /**
     * VIP挽留弹框
     */
    public static void showRetainVipDialog(Activity activity, VipCenterBean.Viplist viplis, RetainCall call) {
        View view = View.inflate(activity, R.layout.dialog_retain_vip, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        //屏幕宽度
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Uses six sevenths of the screen width, truncated first: 1080/7 = 154, then 154*6 = 924
        // px.
        params.width = width / 7 * 6;
        alertDialog.getWindow().setAttributes(params);
         ImageView ivClose = view.findViewById(R.id.iv_close);
         TextView tvCancel = view.findViewById(R.id.tv_cancel);
         TextView tv_confirm = view.findViewById(R.id.tv_confirm);
         TextView tv_content = view.findViewById(R.id.tv_content);
         RecyclerView recyclerVipInterest = view.findViewById(R.id.recycler_vip_interest);
        //初始化
        recyclerVipInterest.setLayoutManager(new GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false));
        recyclerVipInterest.setNestedScrollingEnabled(false);

        //设置数据
        tv_content.setText(viplis.getViprights());
        //初始化适配器
        List<VipCenterBean.Viplist.Giftlist> giftlist = viplis.getGiftlist();
        VipWelfareAdapter mVipWelfareAdapter = new VipWelfareAdapter(activity, giftlist);
        recyclerVipInterest.setAdapter(mVipWelfareAdapter);

        // right() means the user keeps or confirms the offer. The close icon and the cancel text
        // both report left().
        tv_confirm.setOnClickListener(v -> {
            alertDialog.dismiss();
            call.right();
        });
        ivClose.setOnClickListener(v -> {
            alertDialog.dismiss();
            call.left();
        });
        tvCancel.setOnClickListener(v -> {
            alertDialog.dismiss();
            call.left();
        });
    }

    /**
     * 问题反馈弹框
     */
    public static void showUserFeedbackDialog(Activity activity, List<VipResultBean.Data.Errorlist> errorlist, CallResult callBack) {
        View view = View.inflate(activity, R.layout.dialog_vip_user_feedback, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        //屏幕宽度
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        RecyclerView recyclerQuestion = view.findViewById(R.id.recycler_question);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        //问题反馈弹框
        recyclerQuestion.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false));
        recyclerQuestion.setNestedScrollingEnabled(false);
        //初始化适配器
        VipQuestionAdapter mVipQuestionAdapter = new VipQuestionAdapter(activity, errorlist);
        recyclerQuestion.setAdapter(mVipQuestionAdapter);
        // Keeps exactly one item checked. The tapped position is set to true, every other item to
        // false, and then the whole grid is redrawn. These flags live on the caller's list
        // objects, so the selection is still there in the caller's data after the dialog closes.
        mVipQuestionAdapter.setOnClickListener(position -> {
            for (int i = 0; i < errorlist.size(); i++) {
                if (position == i) {
                    errorlist.get(i).setChecked(true);
                } else {
                    errorlist.get(i).setChecked(false);
                }
            }
            mVipQuestionAdapter.notifyDataSetChanged();
        });

        //关闭
        ivClose.setOnClickListener(v -> alertDialog.dismiss());

        //提交
        tvSubmit.setOnClickListener(v -> {
            //提交选中的问题并关闭弹窗
            for (int i = 0; i < errorlist.size(); i++) {
                // Only the first checked entry is reported, as its etype turned into a string, and
                // only then does the dialog close. If nothing is checked, a tap on submit does
                // nothing and the dialog stays open.
                VipResultBean.Data.Errorlist errorlistBean = errorlist.get(i);
                boolean checked = errorlistBean.isChecked();
                if (checked) {
                    callBack.CallBackResult(errorlistBean.getEtype() + "");
                    alertDialog.dismiss();
                    break;
                }
            }
        });
    }

    /**
     * Shows a promo image. The skip row dismisses and reports left(). Tapping the image runs the
     * action chosen by ctype, then reports right() and dismisses, in that order.
     */
    public static void showActiveDialog(Activity activity, VipCenterDialogBean obj, RetainCall callBack) {
        View view = View.inflate(activity, R.layout.dialog_first_page, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        //屏幕宽度
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        ImageView iv_bg = view.findViewById(R.id.iv_bg);
        LinearLayout rl_skip = view.findViewById(R.id.rl_skip);

        GlideUtils.loadUrl(obj.getImgurl(), iv_bg, 0, 0, 0, 0);

        rl_skip.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.left();
        });

        iv_bg.setOnClickListener(v -> {
            int ctype = obj.getCtype();
            String click = obj.getClick();
            // Any ctype not listed here, such as 3, starts nothing. The dialog still reports
            // right() and closes.
            switch (ctype) {
                case 1://内部网页
                    // Any click without "http" in it, including one without "https", is treated as
                    // relative. BASE_URL is joined to it with no separator added, so "act/a"
                    // becomes BASE_URL + "act/a".
                    if (!click.contains("http")) {
                        click = ProjectConfig.BASE_URL + click;
                    }
                    NoParamsH5Activity.launch(activity, click);
                    break;
                case 2://外链网页
                    if (!click.contains("http")) {
                        click = ProjectConfig.BASE_URL + click;
                    }
                    BannerH5Activity.launch(activity, click);
                    break;
                case 4://体验/领养
                    // For this case, click is handed on as it stands, with no URL prefix.
                    NurturingGamesActivity.launch(activity, click);
                    break;
                case 5:
                    // Returns the result code 5000 to whatever started the host activity, then
                    // finishes that activity. The dialog is dismissed afterwards in the same
                    // listener.
                    activity.setResult(5000);
                    activity.finish();
                    break;
                case 6://关卡
                    ChessListActivity.launch(activity, 0);
                    break;
                case 99:
                    // For this case, the raw click value goes to AppUtils.goNextPager, which picks
                    // the destination.
                    AppUtils.goNextPager(activity, click);
                    break;
            }
            callBack.right();
            alertDialog.dismiss();
        });
    }

    /**
     &#064;param activity       上下文
     &#064;param llVipGradleOpenWelfare 开通会员引导控件
     &#064;param callBack       回调
     */
    public static void showVipGuideFirst(Activity activity, View llVipGradleOpenWelfare, CallBack callBack) {
        // Shows a full-screen transparent overlay whose top and center bands are sized to match
        // llVipGradleOpenWelfare, so the center band lines up with that view. Only ivOk closes it
        // and reports back.
        View view = View.inflate(activity, R.layout.dialog_vip_guide_first, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(false);
        // The dialog is not shown if the host activity is already destroyed. The rest of the setup
        // still runs.
        if (!alertDialog.isShowing() && !activity.isDestroyed()) {
            alertDialog.show();
        }
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(params);

        //初始化
         LinearLayout llTop = view.findViewById(R.id.ll_top);
         LinearLayout llCenter = view.findViewById(R.id.ll_center);
         LinearLayout llCenterWhite = view.findViewById(R.id.ll_center_white);
         ImageView ivOk = view.findViewById(R.id.iv_ok);

        // Measures the target after its layout pass. The top band's height is the target's top on
        // screen minus the status bar height; a target at y = 600 with a 72 px bar gives 528 px.
        // The center band takes the target's height, and the white band is 1 dp taller.
        llVipGradleOpenWelfare.post(() -> {
            int[] location = new int[2];
            llVipGradleOpenWelfare.getLocationOnScreen(location);
            LinearLayout.LayoutParams llTopParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
            llTopParams.height = location[1] - ScreenUtils.getStatusHeight(activity);
            llTop.setLayoutParams(llTopParams);

            LinearLayout.LayoutParams llCenterParams = (LinearLayout.LayoutParams) llCenter.getLayoutParams();
            llCenterParams.height = llVipGradleOpenWelfare.getHeight();
            llCenter.setLayoutParams(llCenterParams);

            LinearLayout.LayoutParams llCenterWhiteParams = (LinearLayout.LayoutParams) llCenterWhite.getLayoutParams();
            llCenterWhiteParams.height = llVipGradleOpenWelfare.getHeight() + ScreenUtils.dip2px(activity, 1);
            llCenterWhite.setLayoutParams(llCenterWhiteParams);
        });

        ivOk.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.enterCallBack();
        });
    }

    /**
     &#064;param activity               上下文
     &#064;param llVipOpenGiveDraw        VIP会员专享优惠卷发放
     &#064;param recyclerCouponDelivery 新注册用户优惠卷展示
     &#064;param callBack             回调
     */
    public static void showVipGuideSecond(Activity activity, View llVipOpenGiveDraw, View recyclerCouponDelivery, CallBack callBack) {
        View view = View.inflate(activity, R.layout.dialog_vip_guide_second, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(false);
        // Unlike the first guide, this one shows without checking whether the activity is
        // destroyed.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(params);
        //初始化
         LinearLayout llTop = view.findViewById(R.id.ll_top);
         LinearLayout llCenter = view.findViewById(R.id.ll_center);
         LinearLayout layout = view.findViewById(R.id.ll_center_white);
         ImageView ivOk = view.findViewById(R.id.iv_ok);

        llVipOpenGiveDraw.post(() -> {
            int[] location = new int[2];
            llVipOpenGiveDraw.getLocationOnScreen(location);
            LinearLayout.LayoutParams llTopParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
            // The top band stops 10 dp above where the coupon-draw view begins on screen, minus
            // the status bar height.
            llTopParams.height = location[1] - ScreenUtils.getStatusHeight(activity) - ScreenUtils.dip2px(activity, 10);
            llTop.setLayoutParams(llTopParams);

            LinearLayout.LayoutParams llCenterParams = (LinearLayout.LayoutParams) llCenter.getLayoutParams();
            // The center band spans from the top of llVipOpenGiveDraw to the bottom of
            // recyclerCouponDelivery, plus 10 dp. Both values come from getTop and getBottom,
            // which are positions inside each view's parent. For example, a top of 200, a bottom
            // of 800 and 10 dp of 30 px give 630 px.
            llCenterParams.height = recyclerCouponDelivery.getBottom() - llVipOpenGiveDraw.getTop() + ScreenUtils.dip2px(activity, 10);
            llCenter.setLayoutParams(llCenterParams);
        });

        ivOk.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.enterCallBack();
        });
    }

    //启动旋转动画
    public static void startRotate(View view, long duration) {
        // Spins the view about its own center from 0 to 360 degrees. The linear interpolator keeps
        // the speed even across each turn. The animation repeats without end, so callers must call
        // clearAnimation() to stop it.
        RotateAnimation anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setFillAfter(true);
        anim.setRepeatCount(Animation.INFINITE);//循环
        anim.setDuration(duration);
        anim.setInterpolator(new LinearInterpolator());
        view.startAnimation(anim);
    }


    //回调接口
    public interface CallBack {
        /**
         * Single-action callback, called after a confirm button has closed its dialog.
         */
        void enterCallBack();
    }

    public interface CallResult {
        /**
         * Receives the chosen feedback item's etype as a string.
         */
        void CallBackResult(String result);
    }

    public interface RetainCall {
        /**
         * left() covers close, cancel and skip, while right() covers the confirming or image-tap
         * action.
         */
        void left();

        void right();
    }

    public interface ResultCall {
        /**
         * btnClose is called by the main button and close by the X icon. Both get the remaining
         * draw count.
         */
        void btnClose(int tradenum);

        void close(int tradenum);
    }
}
