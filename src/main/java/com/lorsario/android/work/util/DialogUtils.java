/*
 * Builds and shows the app's modal dialogs for rewards, task submission, account-follow steps,
 * first-run guides and task refresh offers, all as static methods that take the calling Activity.
 * Most methods follow one sequence: inflate a layout, wrap it in a MyDialog with a style, set
 * cancel behaviour, show it, size the window from the default display width, then bind text and
 * click listeners. User choices come back through the small callback interfaces declared here,
 * usually after the dialog is dismissed. Guide dialogs save a boolean through SPUtil when tapped.
 * The refresh dialogs scale their inner views from the dialog width.
 */
package com.lorsario.android.work.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.lorsario.android.R;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.mycenter.activity.MyWithDrawActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.weigth.StrokeHigherTextView;
import com.lorsario.android.work.adapter.DialogPersonInfoAdapter;
import com.lorsario.android.work.data.CPLDialogData;
import com.lorsario.android.work.data.NewCpaData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds only static dialog builders and no state, so each call creates a new MyDialog bound to the
 * Activity passed in.
 */
public class DialogUtils {
    /**
     * Shows a reward banner that closes itself after three seconds. bg is a drawable resource id
     * for the background image, and des is rendered as HTML while title and price stay plain text.
     */
    public static void rewardDialog(final Activity activity, int bg, String title, String price, String des) {
        View view = View.inflate(activity, R.layout.dialog_new_reward, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        // Back can close it before the timer fires; outside taps cannot.
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // The dialog takes half the screen width; 1080 px gives 540.
        params.width = (width / 2) * 1;
        alertDialog.getWindow().setAttributes(params);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_price = view.findViewById(R.id.tv_price);
        TextView tv_des = view.findViewById(R.id.tv_des);
        ImageView iv_bg = view.findViewById(R.id.iv_bg);
        // Loads the bundled font from assets on each call and applies it to the title only.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tv_title.setTypeface(typeface);
        tv_title.setText(title);
        tv_price.setText(price);
        tv_des.setText(android.text.Html.fromHtml(des));
        iv_bg.setBackgroundResource(bg);
        // The timer is created from the UI thread. Its task fires once after 3000 ms on the
        // timer's own thread, dismisses the dialog and then cancels the timer so no further tasks
        // run.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Timer t = new Timer();
                t.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        if (t != null) {
                            t.cancel();
                        }
                    }
                }, 3000);
            }
        });
    }

    /**
     * Single-action callback that the confirming button of a dialog calls after dismissing it.
     */
    public interface CallBack {
        void confirm();
    }

    /**
     * Receives the comma-joined answer ids collected by showCpaPersonInfoDialog.
     */
    public interface ResultCallBack {
        void confirm(String ids);
    }

    /**
     * Callback that receives a result string together with the dialog, so dismissal is left to the
     * receiver.
     */
    public interface SubmitCallBack {
        void confirm(String ids, MyDialog alertDialog);
    }

    /**
     * 异常提示弹框
     */
    public static void UnusualDialog(final Activity activity, String title, String titlesub, String conent) {
        // The close icon and the confirm text both only dismiss, so no callback reports which one
        // was tapped. Content is rendered as HTML while the title is plain text.
        View view = View.inflate(activity, R.layout.dialog_unusual, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Four fifths of the screen width, with the integer division done first: 1080 px gives
        // 216*4 = 864, and 1081 px also gives 864.
        params.width = (width / 5) * 4;
        alertDialog.getWindow().setAttributes(params);
        ImageView iv_del = view.findViewById(R.id.iv_del);
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_conent = view.findViewById(R.id.tv_conent);
        TextView view1 = view.findViewById(R.id.tv_title_fu);
        tv_title.setText(title);
        tv_conent.setText(Html.fromHtml(conent));
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 金币提现奖励
     */
    public static void GetReward(final Activity activity, String money, final int type) {
        // Back and outside taps both close this dialog without opening the withdrawal screen; only
        // the enter button does that.
        View view = View.inflate(activity, R.layout.dialog_get_reward, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = (width / 5) * 4;
        alertDialog.getWindow().setAttributes(params);
        ImageView iv_del = view.findViewById(R.id.iv_del);
        ImageView iv_gold = view.findViewById(R.id.iv_gold);
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        TextView tv_relieve = view.findViewById(R.id.tv_relieve);
        // type 1 means a cash amount: the gold icon is hidden and the yuan suffix is added, so
        // money "5" reads "+5元". Any other type shows the gold icon with "+5".
        if (1 == type) {
            iv_gold.setVisibility(View.GONE);
            tv_relieve.setText("+" + money + "元");
        } else {
            iv_gold.setVisibility(View.VISIBLE);
            tv_relieve.setText("+" + money);
        }
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Confirming dismisses first, then opens the withdrawal screen through
        // MyWithDrawActivity.launch with the same activity.
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                MyWithDrawActivity.launch(activity);
            }
        });
    }

    /**
     * 任务提交
     */
    public static MyDialog SubmitResult(final Activity activity, String des, String enterDes, CallBack callBack) {
        // Returns the shown dialog so callers can dismiss it themselves. The close icon dismisses
        // silently, while the enter button, labelled with enterDes, also calls callBack.confirm.
        View view = View.inflate(activity, R.layout.dialog_submit_result, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = (width / 5) * 4;
        alertDialog.getWindow().setAttributes(params);
        ImageView iv_del = view.findViewById(R.id.iv_del);
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText(des);
        tv_enter.setText(enterDes);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before callBack.confirm runs, so the callback sees it
                // already closing.
                alertDialog.dismiss();
                callBack.confirm();
            }
        });
        return alertDialog;
    }

    /**
     * 领取奖励弹窗
     */
    public static void receiveAwardsDialog(final Activity activity, String des, CallBack callBack) {
        // Back and outside taps cannot cancel this dialog, so every way out runs the callback: the
        // close icon and the fixed "知道了" button both call callBack.confirm.
        View view = View.inflate(activity, R.layout.dialog_receive_awards, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = (width / 5) * 4;
        alertDialog.getWindow().setAttributes(params);
        ImageView iv_del = view.findViewById(R.id.iv_del);
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_enter.setText("知道了");
        tv_des.setText(des);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.confirm();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.confirm();
            }
        });
    }

    /**
     * 任务提交/审核
     */
    public static MyDialog submitLoadingResult(final Activity activity, int type) {
        // Non-cancellable progress dialog handed back to the caller, which must dismiss it because
        // no button or timer here does. type 1 selects the reviewing message; any other value
        // selects the submitting message.
        View view = View.inflate(activity, R.layout.dialog_submit_loading, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Two fifths of the screen width; 1080 px gives 216*2 = 432.
        params.width = (width / 5) * 2;
        alertDialog.getWindow().setAttributes(params);
        TextView tvDes = view.findViewById(R.id.tv_des);
        if (type == 1) {
            tvDes.setText("正在审核请耐心等待");
        } else {
            tvDes.setText("正在提交");
        }
        return alertDialog;
    }

    /**
     * 长按虚线框复制回复内容
     */
    public static void FollowWX(final Activity activity, String imgUrl, final String wxh, final String resend, final CallBack callBack) {
        // Follow-guide dialog. It shows the image at imgUrl, puts the account name wxh into the
        // first instruction, and puts the reply text resend into the second instruction and into
        // the copyable box.
        View view = View.inflate(activity, R.layout.dialog_work_look_wx, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = (width / 5) * 4;
        alertDialog.getWindow().setAttributes(params);
        ImageView iv_del = view.findViewById(R.id.iv_del);
        ImageView iv_wx = view.findViewById(R.id.iv_wx);
        TextView tv_wxh = view.findViewById(R.id.tv_wxh);
        TextView tv_des_one = view.findViewById(R.id.tv_des_one);
        TextView tv_des_two = view.findViewById(R.id.tv_des_two);
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText(Html.fromHtml("长按虚线框复制回复内容<br>有问题欢迎咨询客服QQ:123456789"));
        // Glide shows the same default image while loading, when imgUrl is null (fallback) and
        // when loading fails (error).
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_good_default)
                .fallback(R.mipmap.img_good_default)
                .error(R.mipmap.img_good_default);
        // Loading with the application context ties the request to the app rather than to this
        // activity's lifecycle.
        Glide.with(activity.getApplicationContext())
                .load(imgUrl)
                .apply(options)
                .into(iv_wx);
        // The instruction text is built by string concatenation, so a null wxh or resend would
        // print as "null".
        tv_des_one.setText("打开微信搜索“" + wxh + "“公众号，点击关注公众号。");
        tv_des_two.setText("在公众号内回复" + resend + "完成绑定，之后的任务奖励会自动发送到微信零钱账号。");
        tv_wxh.setText(resend);
        // A long press copies resend, the same text shown in the box, to the clipboard. It returns
        // true so the long press is consumed and no click follows it.
        tv_wxh.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(resend);//复制
                ToastUtils.toastShortShow(activity, "已复制到剪贴板");
                return true;
            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Only the enter button calls callBack.confirm; the close icon and back key dismiss
        // without notifying.
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.confirm();
            }
        });
    }

    /**
     * 长按虚线框复制回复内容
     */
    public static void FollowWXWork(final Activity activity, String imgUrl, final String wxh, final String resend, final CallBack callBack) {
        // Same flow as FollowWX with a different layout and second instruction. Here resend
        // appears only in the copy box and not inside the instruction text.
        View view = View.inflate(activity, R.layout.dialog_work_look_wx_work, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = (width / 5) * 4;
        alertDialog.getWindow().setAttributes(params);
        ImageView iv_del = view.findViewById(R.id.iv_del);
        ImageView iv_wx = view.findViewById(R.id.iv_wx);
        TextView tv_wxh = view.findViewById(R.id.tv_wxh);
        TextView tv_des_one = view.findViewById(R.id.tv_des_one);
        TextView tv_des_two = view.findViewById(R.id.tv_des_two);
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText(Html.fromHtml("长按虚线框复制信息<br>有问题欢迎咨询客服QQ:123456789"));
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_good_default)
                .fallback(R.mipmap.img_good_default)
                .error(R.mipmap.img_good_default);
        Glide.with(activity.getApplicationContext())
                .load(imgUrl)
                .apply(options)
                .into(iv_wx);
        tv_des_one.setText("打开微信搜索“" + wxh + "“公众号，点击关注公众号。");
        tv_des_two.setText("在公众号内回复以下信息，微信红包会自动发放到您的微信零钱。");
        tv_wxh.setText(resend);
        tv_wxh.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(resend);//复制
                ToastUtils.toastShortShow(activity, "已复制到剪贴板");
                return true;
            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.confirm();
            }
        });
    }

    /**
     * 长按虚线框复制回复内容
     */
    public static void FollowWXWorkNew(final Activity activity, String imgUrl, final String wxh, final String resend, final CallBack callBack) {
        // Third variant of the follow guide. It differs from FollowWXWork only in its layout and
        // in the wording of the second instruction.
        View view = View.inflate(activity, R.layout.dialog_work_look_wx_work_new, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = (width / 5) * 4;
        alertDialog.getWindow().setAttributes(params);
        ImageView iv_del = view.findViewById(R.id.iv_del);
        ImageView iv_wx = view.findViewById(R.id.iv_wx);
        TextView tv_wxh = view.findViewById(R.id.tv_wxh);
        TextView tv_des_one = view.findViewById(R.id.tv_des_one);
        TextView tv_des_two = view.findViewById(R.id.tv_des_two);
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText(Html.fromHtml("长按虚线框复制信息<br>有问题欢迎咨询客服QQ:123456789"));
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_good_default)
                .fallback(R.mipmap.img_good_default)
                .error(R.mipmap.img_good_default);
        Glide.with(activity.getApplicationContext())
                .load(imgUrl)
                .apply(options)
                .into(iv_wx);
        tv_des_one.setText("打开微信搜索“" + wxh + "“公众号，点击关注公众号。");
        tv_des_two.setText("在公众号内回复以下信息，获取审核结果与发奖信息。");
        tv_wxh.setText(resend);
        tv_wxh.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(resend);//复制
                ToastUtils.toastShortShow(activity, "已复制到剪贴板");
                return true;
            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.confirm();
            }
        });
    }

    /**
     * Two-way result for the popout dialogs: confrim for the primary button, againtip for the
     * remind-again action.
     */
    public interface PopoutCallback {
        void confrim();

        void againtip();
    }

    /**
     * 完成任务弹窗提示
     *
     * @param activity
     * @param callBack
     */
    public static void showPopopotDialog(final Activity activity, final PopoutCallback callBack) {
        // The back key closes this dialog without any callback, so in that case callers receive
        // neither confrim nor againtip.
        View view = View.inflate(activity, R.layout.dialog_popout, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);//点击返回键关闭
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);//点击空白处不关闭
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = (width / 5) * 4;
        alertDialog.getWindow().setAttributes(params);
        // The tv_dowm image closes with confrim, and the underlined remind-again row closes with
        // againtip.
        ImageView tvDowm = view.findViewById(R.id.tv_dowm);
        LinearLayout llAgainTip = view.findViewById(R.id.ll_again_tip);
        TextView tvContact = view.findViewById(R.id.tv_contact);
        TextView tvAgainTip = view.findViewById(R.id.tv_again_tip);
        tvContact.setText(Html.fromHtml("完成任务记得<font color='#ff5d51'>来领奖</font>哦!"));
        // setFlags replaces the paint's whole flag set, which is why anti-aliasing is switched
        // back on in the next line.
        tvAgainTip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvAgainTip.getPaint().setAntiAlias(true);//抗锯齿
        tvDowm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.confrim();//不在提示
            }
        });
        llAgainTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.againtip();//再次提示
            }
        });
    }


    /**
     * 批量处理领奖
     *
     * @param activity
     * @param money      奖励
     * @param showcoupon     现金红包
     * @param type
     * @param callBack
     */
    public static void batchProcessingDialog(final Activity activity, String money, String showcoupon, int type, final PopoutCallback callBack) {
        // money is the reward amount and showcoupon the coupon amount, both strings shown with the
        // yuan suffix. Back closes the dialog without a callback.
        View view = View.inflate(activity, R.layout.dialog_batch_process, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);//点击返回键关闭
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);//点击空白处不关闭
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = (width / 5) * 4;
        alertDialog.getWindow().setAttributes(params);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_again = view.findViewById(R.id.tv_again);
        TextView tvContact = view.findViewById(R.id.tv_relieve);
        TextView tv_play = view.findViewById(R.id.tv_play);
        TextView tvRewardRedEnvelopTip = view.findViewById(R.id.tv_reward_red_envelop_tip);
        TextView tvRewardRedEnvelopCoin = view.findViewById(R.id.tv_reward_red_envelopes_coin);
        ImageView ivRewardRedEnvelopCoinAdd = view.findViewById(R.id.iv_reward_red_envelop_coin_add);
        // A 90 dp radius converted to pixels, used for all four corners of the tip's solid
        // background.
        float radius = ScreenUtils.dip2px(activity, 90);
        BackGradientDrawableUtils.setBackCornersSolid(tvRewardRedEnvelopTip, Color.parseColor("#FFF7D7"), new float[]{radius, radius, radius, radius});
        AppUtils.setTextCustomeSize(activity, tvRewardRedEnvelopTip, tvContact, tvRewardRedEnvelopCoin);
        // The coupon branch runs only when showcoupon is non-empty and not the literal "0". Null,
        // "" and "0" all take the else branch, which hides the coupon amount and its plus icon.
        if (!TextUtils.isEmpty(showcoupon)&&!showcoupon.equals("0")) {
            tvContact.setText(showcoupon + "元");
            ivRewardRedEnvelopCoinAdd.setVisibility(View.VISIBLE);
            tvContact.setVisibility(View.VISIBLE);
            // Parallel lists of the substrings to colour and their lengths. With money "1.5" and
            // showcoupon "2", the text is "获得1.5元奖励+2元红包券" and the coloured parts are "1.5元"
            // (length 4) and "2元" (length 2).
            List<String> list = new ArrayList<>();
            List<Integer> listLength = new ArrayList<>();
            list.add(money + "元");
            list.add(showcoupon + "元");
            listLength.add((money + "元").length());
            listLength.add((showcoupon + "元").length());
            String content = "获得" + money + "元奖励+" + showcoupon + "元红包券";
            SpannableStringBuilder result = StringUtils.matcherSearchMore("#FE6040", content, list, listLength);
            tvRewardRedEnvelopTip.setText(result);
        } else {
            ivRewardRedEnvelopCoinAdd.setVisibility(View.GONE);
            tvContact.setVisibility(View.GONE);
            // Without a coupon only the money part is coloured, for example "1.5元" inside
            // "获得1.5元奖励".
            String result = "获得" + money + "元奖励";
            tvRewardRedEnvelopTip.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"), result, money + "元"));
        }
        // The coin line shows the money amount in both branches.
        tvRewardRedEnvelopCoin.setText("+" + money + "元");
        // type 2 shows the confirm and again buttons; any other value shows only the play button.
        // Play and confirm both report confrim, and again reports againtip.
        if (type == 2) {
            tv_play.setVisibility(View.GONE);
            tv_again.setVisibility(View.VISIBLE);
            tv_confirm.setVisibility(View.VISIBLE);
        } else {
            tv_play.setVisibility(View.VISIBLE);
            tv_again.setVisibility(View.GONE);
            tv_confirm.setVisibility(View.GONE);
        }
        tv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.confrim();//不在提示
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.confrim();//不在提示
            }
        });
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.againtip();//再次提示
            }
        });
    }

    /**
     * 赚钱指南1
     *
     * @param activity
     * @param numindex 辅助指引：
     *                 1.旧手机第一次；
     *                 2.新手机第一次。
     */
    public static void showMoneyGuideDiolag(final Activity activity, int numindex) {
        // numindex 1 and 2 inflate the same layout and image; only the preference key saved on tap
        // differs. Any other value leaves view and ivGuide null, and no tap handler is attached.
        View view = null;
        ImageView ivGuide = null;
        if (1 == numindex) {
            view = View.inflate(activity, R.layout.item_money_guide_first, null);
            ivGuide = view.findViewById(R.id.iv_guide);
            ivGuide.setImageResource(R.mipmap.img_money_guide_tip);
        } else if (2 == numindex) {
            view = View.inflate(activity, R.layout.item_money_guide_first, null);
            ivGuide = view.findViewById(R.id.iv_guide);
            ivGuide.setImageResource(R.mipmap.img_money_guide_tip);
        }
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(true);//点击返回键关闭
        LogUtils.d("dialog", alertDialog.isShowing() + "");
        // Shows only while the activity is not destroyed; otherwise the dialog is configured but
        // never displayed.
        if (!activity.isDestroyed() && !alertDialog.isShowing()) {
            alertDialog.show();
        }

        alertDialog.setCanceledOnTouchOutside(true);//点击空白处关闭
        WindowManager systemService = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Both dimensions match the parent, so the transparent guide image covers the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(params);
        if (numindex == 1 || numindex == 2) {
            ivGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves true under money_guide_old_tip for step 1 or money_guide_new_tip for
                    // step 2, then dismisses. Back and outside taps close the guide without
                    // saving.
                    if (1 == numindex) {
                        SPUtil.saveBoolean("money_guide_old_tip", true);
                    } else if (2 == numindex) {
                        SPUtil.saveBoolean("money_guide_new_tip", true);
                    }
                    alertDialog.dismiss();
                }
            });
        }
    }

    /**
     * Guide overlay for step 3, which uses the second guide layout, or step 4, which uses the
     * fourth layout with a top spacer sized from guideView.
     */
    public static void showMoneyDetailGuideDiolag(final Activity activity, int numindex, View guideView) {
        View view = null;
        LinearLayout ivGuideMoney = null;
        ImageView ivTop = null;
        if (3 == numindex) {
            view = View.inflate(activity, R.layout.item_work_guide_second, null);
            ivGuideMoney = view.findViewById(R.id.iv_guide_money);
        } else if (4 == numindex) {
            view = View.inflate(activity, R.layout.item_work_guide_fourth, null);
            ivGuideMoney = view.findViewById(R.id.iv_guide_money);
            ivTop = view.findViewById(R.id.iv_top);
        }
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(true);//点击返回键关闭
        LogUtils.d("dialog", alertDialog.isShowing() + "");
        if (!activity.isDestroyed() && !alertDialog.isShowing()) {
            alertDialog.show();
        }

        alertDialog.setCanceledOnTouchOutside(true);//点击空白处关闭
        WindowManager systemService = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(params);
        if (numindex == 4) {
            final ImageView finalIvTop = ivTop;
            // Posted to guideView so it runs after guideView has been laid out and getTop is
            // valid. The spacer height is guideView's top plus the status bar height plus 33 dp;
            // for example 400 + 72 + 99 = 571 px at 3x density.
            guideView.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("LayoutParams", "顶部高度:" + guideView.getTop());
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) finalIvTop.getLayoutParams();
                    linearParams.height = guideView.getTop() + ScreenUtils.getStatusHeight(activity) + DensityUtil.dp2px(33);
                    finalIvTop.setLayoutParams(linearParams);
                }
            });
        }
        // numindex must be 3 or 4, since only those branches look up ivGuideMoney. A tap saves
        // new_enjoy_guide for 4 or cpl_guide for 3 before dismissing.
        ivGuideMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (4 == numindex) {
                    SPUtil.saveBoolean("new_enjoy_guide", true);
                } else if (3 == numindex) {
                    SPUtil.saveBoolean("cpl_guide", true);
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Full-screen step-3 guide that back and outside taps cannot close. A tap saves cpl_guide and
     * dismisses, and the dialog is returned so the caller can also close it.
     */
    public static MyDialog showNewMoneyDetailGuideDiolag(Activity activity) {
        View view = null;
        view = View.inflate(activity, R.layout.item_work_guide_second, null);
        // Uses the transparent_dialog_full style, unlike the other guide builders, which use
        // transparent_dialog.
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog_full);
        alertDialog.setCancelable(false);//点击返回键不关闭
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }

        alertDialog.setCanceledOnTouchOutside(false);//点击空白处不关闭
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(params);
        final LinearLayout ivGuideMoney = (LinearLayout) view.findViewById(R.id.iv_guide_money);
        ivGuideMoney.setOnClickListener(v -> {
            SPUtil.saveBoolean("cpl_guide", true);
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    /**
     * 赚钱指南1
     *
     * @param activity
     * @param numindex 辅助指引
     */
    public static void showMoneyDetailGuideDiolag(final Activity activity, int numindex, View guideView, CallBack callback) {
        // Same as the three-argument overload, except that the window is sized to the display's
        // pixel width and height instead of MATCH_PARENT, and a tap also calls callback.confirm.
        View view = null;
        LinearLayout ivGuideMoney = null;
        ImageView ivTop = null;
        if (3 == numindex) {
            view = View.inflate(activity, R.layout.item_work_guide_second, null);
            ivGuideMoney = view.findViewById(R.id.iv_guide_money);
        } else if (4 == numindex) {
            view = View.inflate(activity, R.layout.item_work_guide_fourth, null);
            ivGuideMoney = view.findViewById(R.id.iv_guide_money);
            ivTop = view.findViewById(R.id.iv_top);
        }
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(true);//点击返回键关闭
        LogUtils.d("dialog", alertDialog.isShowing() + "");
        if (!activity.isDestroyed() && !alertDialog.isShowing()) {
            alertDialog.show();
        }

        alertDialog.setCanceledOnTouchOutside(true);//点击空白处关闭
        WindowManager systemService = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // Takes the default display's width and height in pixels and gives both to the window.
        Display display = systemService.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width;
        params.height = height;
        alertDialog.getWindow().setAttributes(params);
        if (numindex == 4) {
            final ImageView finalIvTop = ivTop;
            guideView.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("LayoutParams", "顶部高度:" + guideView.getTop());
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) finalIvTop.getLayoutParams();
                    linearParams.height = guideView.getTop() + ScreenUtils.getStatusHeight(activity) + DensityUtil.dp2px(33);
                    finalIvTop.setLayoutParams(linearParams);
                }
            });
        }
        ivGuideMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (4 == numindex) {
                    SPUtil.saveBoolean("new_enjoy_guide", true);
                } else if (3 == numindex) {
                    SPUtil.saveBoolean("cpl_guide", true);
                }
                // The callback runs while the dialog is still showing; dismiss follows it.
                callback.confirm();
                alertDialog.dismiss();
            }
        });
    }

    //Android10提示
    public static void showAndroid10Dialog(final Activity activity) {
        // Notice dialog that back and outside taps cannot close. The close icon dismisses without
        // saving, while OK saves android_10 = true only if the checkbox is ticked.
        View view = View.inflate(activity, R.layout.dialog_android_10_tip, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = (width / 5) * 4;
        alertDialog.getWindow().setAttributes(params);
        ImageView ivDel = view.findViewById(R.id.iv_del);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        CheckBox checkbox = view.findViewById(R.id.checkbox);
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkbox.isChecked()) {
                    SPUtil.saveBoolean("android_10", true);
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 资料问卷
     *
     * @param activity
     * @param dialoglistBean
     * @param callBack
     */
    public static void showCpaPersonInfoDialog(final Activity activity, NewCpaData.DialoglistBean dialoglistBean, ResultCallBack callBack) {
        // A null activity returns before anything is inflated or shown.
        if (activity == null) {
            return;
        }
        // Holds the selected answer ids. It is refilled on each adapter callback and read when OK
        // is tapped.
        List<String> idslist = new ArrayList<>();
        View view = View.inflate(activity, R.layout.dialog_cpa_person_info, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = (width / 5) * 4;
        alertDialog.getWindow().setAttributes(params);
        final RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // The title is HTML from the questionnaire bean, and the bean's list supplies the
        // adapter's items.
        tvTitle.setText(Html.fromHtml(dialoglistBean.getTitle()));
        // OK starts disabled, with the inactive background, until the adapter reports no
        // unanswered question.
        tvOk.setBackgroundResource(R.drawable.shape_unlogin);
        tvOk.setEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        List<NewCpaData.DialoglistBean.ListBean> dialoglistBeanList = dialoglistBean.getList();
        DialogPersonInfoAdapter dialogPersonInfoAdapter = new DialogPersonInfoAdapter(activity, dialoglistBeanList);
        recyclerView.setAdapter(dialogPersonInfoAdapter);
        dialogPersonInfoAdapter.setOnItemClick(new DialogPersonInfoAdapter.OnItemCallBack() {
            @Override
            public void cakkback(HashMap<Integer, Boolean> listFlag, HashMap<Integer, String> ids) {
                idslist.clear();
                for (Map.Entry<Integer, String> entry : ids.entrySet()) {
                    idslist.add(entry.getValue());
                }
                if (listFlag.size() >= 0) {
                    // OK is enabled only when no flag is false, so an empty listFlag also enables
                    // it.
                    if (!listFlag.containsValue(false)) {
                        tvOk.setEnabled(true);
                        tvOk.setBackgroundResource(R.drawable.shape_login);
                    } else {
                        tvOk.setEnabled(false);
                        tvOk.setBackgroundResource(R.drawable.shape_unlogin);
                    }
                } else {
                    tvOk.setEnabled(false);
                    tvOk.setBackgroundResource(R.drawable.shape_unlogin);
                }
                LogUtils.d("showCpaPersonInfoDialog", ids.size() + ":" + idslist.size());
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = "";
                // Joins the ids with commas and strips the trailing comma, so ["3","7"] becomes
                // "3,7", then calls back before dismissing.
                for (int i = 0; i < idslist.size(); i++) {
                    ids += idslist.get(i) + ",";
                }
                ids = ids.substring(0, ids.length() - 1);
                LogUtils.d("showCpaPersonInfoDialog", "ids:" + ids);
                callBack.confirm(ids);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 任务刷新弹窗
     *
     * @param activity
     * @param obj
     */
    public static void showFirstFlushDialog(Activity activity, CPLDialogData obj, CPLDialogCallBack cplDialogCallBack) {
        // Task refresh offer. The window covers the whole display, while rel_content is set to
        // nine tenths of the width and every inner margin is scaled from that width.
        View view = View.inflate(activity, R.layout.dialog_first_flush, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Integer division comes first: 1080 px gives 108*9 = 972.
        int dialogWidth = (width / 10) * 9;
        //方式一:获取屏幕宽度
        params.width = width;
        //方式一获取屏幕高度
        params.height = display.getHeight();
        alertDialog.getWindow().setAttributes(params);
        final TextView tvCenterTip = view.findViewById(R.id.tv_center_tip);
        final LinearLayout llContent = view.findViewById(R.id.ll_content);
        final ImageView ivAdd1 = view.findViewById(R.id.iv_add_1);
        final ImageView ivAdd2 = view.findViewById(R.id.iv_add_2);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        final ConstraintLayout constraintBtn = view.findViewById(R.id.constraint_btn);
        final LinearLayout llBtn = view.findViewById(R.id.ll_btn);
        final StrokeHigherTextView tvBtn = view.findViewById(R.id.tv_btn);
        final StrokeHigherTextView tvBtnSecond = view.findViewById(R.id.tv_btn_sencond);
        final ConstraintLayout constraint_third = view.findViewById(R.id.constraint_third);
        TextView tv_first_price = view.findViewById(R.id.tv_first_price);
        TextView tv_two_price = view.findViewById(R.id.tv_two_price);
        RelativeLayout rl_tab_one = view.findViewById(R.id.rl_tab_one);
        RelativeLayout rl_tab_two = view.findViewById(R.id.rl_tab_two);
        TextView tv_price_bottom = view.findViewById(R.id.tv_price_bottom);
        TextView tv_btn_tip = view.findViewById(R.id.tv_btn_tip);
        StrokeHigherTextView tv_btn_thrid = view.findViewById(R.id.tv_btn_thrid);
        RelativeLayout rel_content = view.findViewById(R.id.rel_content);
        // The cast requires rel_content's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rel_content.getLayoutParams();
        layoutParams.width = dialogWidth;
        rel_content.setLayoutParams(layoutParams);
        String title = obj.getTitle();
        // An empty or null title becomes "" so Html.fromHtml always receives a string.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        tvCenterTip.setText(Html.fromHtml(title));
        // btnomoney fills all three button labels, and btnmoney fills the struck-through tip.
        int taskstatus = obj.getTaskstatus();
        String taskmoney = obj.getTaskmoney();
        String taskgold = obj.getTaskgold();
        int gamestatus = obj.getGamestatus();
        String gamemoney = obj.getGamemoney();
        String btnomoney = obj.getBtnomoney();
        String btnmoney = obj.getBtnmoney();
        int btnstatus = obj.getBtnstatus();
        //btnstatus 0下载 1领取 2已领取
        tvBtn.setText(btnomoney);
        tv_btn_tip.setText(btnmoney);
        tvBtnSecond.setText(btnomoney);
        tv_btn_thrid.setText(btnomoney);

        // The strike-through marks btnmoney as the crossed-out amount. setFlags resets the other
        // paint flags, so anti-aliasing is restored right after.
        tv_btn_tip.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_btn_tip.getPaint().setAntiAlias(true);
        if (TextUtils.isEmpty(btnmoney)) {
            tv_btn_tip.setVisibility(View.GONE);
        } else {
            tv_btn_tip.setVisibility(View.VISIBLE);
        }
        // btnstatus 0 shows the download label, 1 the receive label and 2 the already-received
        // label, each on its own background. Any other value leaves the layout's defaults.
        if (btnstatus == 0) {
            llBtn.setBackgroundResource(R.mipmap.img_flush_btn);
            tvBtn.setVisibility(View.VISIBLE);
            tvBtnSecond.setVisibility(View.GONE);
            tv_btn_thrid.setVisibility(View.GONE);
            constraint_third.setVisibility(View.VISIBLE);
        } else if (btnstatus == 1) {
            llBtn.setBackgroundResource(R.mipmap.img_flush_btn_recive);
            tvBtn.setVisibility(View.GONE);
            tvBtnSecond.setVisibility(View.VISIBLE);
            constraint_third.setVisibility(View.VISIBLE);
            tv_btn_thrid.setVisibility(View.GONE);
        } else if (btnstatus == 2) {
            llBtn.setBackgroundResource(R.mipmap.img_cpl_dialog_ylq);
            constraint_third.setVisibility(View.VISIBLE);
            tvBtn.setVisibility(View.GONE);
            tvBtnSecond.setVisibility(View.GONE);
            tv_btn_thrid.setVisibility(View.VISIBLE);
        }

        tv_price_bottom.setText(taskgold);
        tv_first_price.setText(taskmoney);
        tv_two_price.setText(gamemoney);
        // A zero taskstatus or gamestatus hides that tab; any other value shows it.
        if (taskstatus == 0) {//没任务
            rl_tab_one.setVisibility(View.GONE);
        } else {
            rl_tab_one.setVisibility(View.VISIBLE);
        }

        if (gamestatus == 0) {//没任务
            rl_tab_two.setVisibility(View.GONE);
        } else {
            rl_tab_two.setVisibility(View.VISIBLE);
        }

        // Padding scales with dialogWidth: at 972 px the left padding is 972*62/671 = 89 and the
        // right is 972*60/671 = 86 after integer truncation.
        tvCenterTip.setPadding(dialogWidth * 62 / 671,
                0,
                dialogWidth * 60 / 671,
                0);
        // The content height keeps a 526:671 ratio to the width, so 972 gives 761. The vertical
        // margins below are fractions of this height.
        int realheight = dialogWidth * 526 / 671;
        // With dialogWidth 972 and realheight 761 the margins are 68 left, 23 top, 59 right and
        // 133 bottom. Both plus icons then sit 98 px down.
        MarginUtils.setMargin(llContent,
                dialogWidth * 47 / 671,
                realheight * 16 / 526,
                dialogWidth * 41 / 671,
                realheight * 92 / 526);
        MarginUtils.setMargin(ivAdd1, 0, realheight * 68 / 526, 0, 0);
        MarginUtils.setMargin(ivAdd2, 0, realheight * 68 / 526, 0, 0);
        // Places the button block 691 px down with 250 px side margins at a 972 px width.
        MarginUtils.setMargin(constraintBtn,
                dialogWidth * 173 / 671,
                realheight * 478 / 526,
                dialogWidth * 173 / 671,
                0);
        // Closing is left to the callback, which receives the dialog, its root view and
        // rel_content and must dismiss the dialog itself, since nothing here does.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cplDialogCallBack.close(alertDialog, view, rel_content);
            }
        });

        // Logs the event through AppUtils.buryingPoit, then calls down for status 0 or getMoney
        // for status 1. Status 2 only dismisses.
        llBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.buryingPoit(activity, 644);
                if (btnstatus == 0) {
                    cplDialogCallBack.down();
                } else if (btnstatus == 1) {
                    cplDialogCallBack.getMoney();
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Actions from the refresh dialogs: down for status 0, getMoney for status 1, and close for
     * the close icon, which receives the dialog and the views it needs to close it.
     */
    public interface CPLDialogCallBack {
        void down();

        void getMoney();

        void close(MyDialog dialog, View view, View content);
    }

    /**
     * Variant of showFirstFlushDialog whose window is only dialogWidth wide and whose tab cards
     * are sized through setParams, setFlParams and setRlParams instead of margins.
     */
    public static void showFirstFlushSecondDialog(Activity activity, CPLDialogData obj, CPLDialogCallBack cplDialogCallBack) {
        View view = View.inflate(activity, R.layout.dialog_first_flush_second, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);

        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Unlike showFirstFlushDialog, the window width itself is dialogWidth, 972 of 1080 px,
        // while the height is the full display height.
        int dialogWidth = (width / 10) * 9;
        //方式一:获取屏幕宽度
        params.width = dialogWidth;
        //方式一获取屏幕高度
        params.height = display.getHeight();
        alertDialog.getWindow().setAttributes(params);
        final TextView tvCenterTip = view.findViewById(R.id.tv_center_tip);
        LinearLayout layout = view.findViewById(R.id.ll_content);
        ImageView ivAdd1 = view.findViewById(R.id.iv_add_1);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        final ConstraintLayout constraintBtn = view.findViewById(R.id.constraint_btn);
        FrameLayout rl_first = view.findViewById(R.id.rl_first);
        RelativeLayout rl_second = view.findViewById(R.id.rl_second);
        RelativeLayout rl_tab_one = view.findViewById(R.id.rl_tab_one);
        RelativeLayout rl_tab_two = view.findViewById(R.id.rl_tab_two);
        TextView tv_price_one = view.findViewById(R.id.tv_price_one);
        TextView tv_price_two = view.findViewById(R.id.tv_price_two);
        TextView tv_price_bottom = view.findViewById(R.id.tv_price_bottom);

        //下载等按钮
        LinearLayout llBtn = view.findViewById(R.id.ll_btn);
        StrokeHigherTextView tvBtn = view.findViewById(R.id.tv_btn);
        StrokeHigherTextView tvBtnSecond = view.findViewById(R.id.tv_btn_sencond);
        StrokeHigherTextView tv_btn_thrid = view.findViewById(R.id.tv_btn_thrid);
        TextView tv_btn_tip = view.findViewById(R.id.tv_btn_tip);
        RelativeLayout rel_content = view.findViewById(R.id.rel_content);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rel_content.getLayoutParams();
        layoutParams.width = dialogWidth;
        rel_content.setLayoutParams(layoutParams);

        String btnomoney = obj.getBtnomoney();
        String btnmoney = obj.getBtnmoney();
        int btnstatus = obj.getBtnstatus();
        //btnstatus 0下载 1领取 2已领取
        tvBtn.setText(btnomoney);
        tv_btn_tip.setText(btnmoney);
        tvBtnSecond.setText(btnomoney);
        tv_btn_thrid.setText(btnomoney);
        tv_btn_tip.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_btn_tip.getPaint().setAntiAlias(true);
        if (TextUtils.isEmpty(btnmoney)) {
            tv_btn_tip.setVisibility(View.GONE);
        } else {
            tv_btn_tip.setVisibility(View.VISIBLE);
        }
        if (btnstatus == 0) {
            llBtn.setBackgroundResource(R.mipmap.img_flush_btn);
            tvBtn.setVisibility(View.VISIBLE);
            tvBtnSecond.setVisibility(View.GONE);
            tv_btn_thrid.setVisibility(View.GONE);
        } else if (btnstatus == 1) {
            llBtn.setBackgroundResource(R.mipmap.img_flush_btn_recive);
            tvBtn.setVisibility(View.GONE);
            tvBtnSecond.setVisibility(View.VISIBLE);
            tv_btn_thrid.setVisibility(View.GONE);
        } else if (btnstatus == 2) {
            llBtn.setBackgroundResource(R.mipmap.img_cpl_dialog_ylq);
            tvBtn.setVisibility(View.GONE);
            tvBtnSecond.setVisibility(View.GONE);
            tv_btn_thrid.setVisibility(View.VISIBLE);
        }

        String title = obj.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        tvCenterTip.setText(Html.fromHtml(title));

        int taskstatus = obj.getTaskstatus();
        String taskmoney = obj.getTaskmoney();
        String taskgold = obj.getTaskgold();
        int gamestatus = obj.getGamestatus();
        String gamemoney = obj.getGamemoney();
        tv_price_bottom.setText(taskgold);
        tv_price_one.setText(taskmoney);
        tv_price_two.setText(gamemoney);
        if (taskstatus == 0) {//没任务
            rl_tab_one.setVisibility(View.GONE);
        } else {
            rl_tab_one.setVisibility(View.VISIBLE);
        }
        if (gamestatus == 0) {//没任务
            rl_tab_two.setVisibility(View.GONE);
        } else {
            rl_tab_two.setVisibility(View.VISIBLE);
        }
        tvCenterTip.setPadding(dialogWidth * 62 / 671,
                0,
                dialogWidth * 60 / 671,
                0);

        int realheight = dialogWidth * 526 / 671;
        // Each helper casts to its parent's LayoutParams type, so rl_first and rl_second need a
        // LinearLayout parent, rl_tab_one a FrameLayout and rl_tab_two a RelativeLayout.
        setParams(rl_first, dialogWidth, realheight);
        setParams(rl_second, dialogWidth, realheight);
        setFlParams(rl_tab_one, dialogWidth, realheight);
        setRlParams(rl_tab_two, dialogWidth, realheight);

        // Here the plus icon also gets side margins of 972*36/671 = 52 at a 972 px width.
        MarginUtils.setMargin(ivAdd1, dialogWidth * 36 / 671, realheight * 68 / 526, dialogWidth * 36 / 671, 0);

        MarginUtils.setMargin(constraintBtn,
                dialogWidth * 173 / 671,
                realheight * 478 / 526,
                dialogWidth * 173 / 671,
                0);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cplDialogCallBack.close(alertDialog, view, rel_content);
            }
        });

        llBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.buryingPoit(activity, 644);
                if (btnstatus == 0) {
                    cplDialogCallBack.down();
                } else if (btnstatus == 1) {
                    cplDialogCallBack.getMoney();
                }
                alertDialog.dismiss();
            }
        });
    }


    /**
     * 设置宽高
     */
    public static void setParams(View view, int realW, int realH) {
        // Sizes a card to 176/671 of the width and 206/526 of the height, with a 16/526 top
        // margin. At 972 by 761 that gives 254 by 298 with 23 on top. The view's parent must be a
        // LinearLayout.
        LinearLayout.LayoutParams parmas = (LinearLayout.LayoutParams) view.getLayoutParams();
        parmas.width = realW * 176 / 671;
        parmas.height = realH * 206 / 526;
        parmas.topMargin = realH * 16 / 526;
        view.setLayoutParams(parmas);
    }

    public static void setRlParams(View view, int realW, int realH) {
        // Same size rule as setParams but without the top margin; the parent must be a
        // RelativeLayout.
        RelativeLayout.LayoutParams parmas = (RelativeLayout.LayoutParams) view.getLayoutParams();
        parmas.width = realW * 176 / 671;
        parmas.height = realH * 206 / 526;
        view.setLayoutParams(parmas);
    }

    public static void setFlParams(View view, int realW, int realH) {
        // Same size rule as setRlParams, for a view whose parent is a FrameLayout.
        FrameLayout.LayoutParams parmas = (FrameLayout.LayoutParams) view.getLayoutParams();
        parmas.width = realW * 176 / 671;
        parmas.height = realH * 206 / 526;
        view.setLayoutParams(parmas);
    }

    /**
     * 领取的弹窗
     */
    public static void showFirstFlushResultDialog(Activity activity, String price) {
        // Result popup showing price. The close icon and the button both only dismiss, and back or
        // outside taps cannot close it.
        View view = View.inflate(activity, R.layout.dialog_first_flush_result, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        TextView tv_price = view.findViewById(R.id.tv_price);
        tv_price.setText(price);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        int dialogWidth = (width / 5) * 4;
        params.width = dialogWidth;
        alertDialog.getWindow().setAttributes(params);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        ConstraintLayout constraint_btn = view.findViewById(R.id.constraint_btn);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        constraint_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Tip dialog whose only way out is the OK button; playremain is rendered as HTML.
     */
    public static void showCPLTipDialog(Activity activity, String playremain) {
        View view = View.inflate(activity, R.layout.dialog_cpl_tip, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        int dialogWidth = (width / 5) * 4;
        params.width = dialogWidth;
        alertDialog.getWindow().setAttributes(params);

        final LinearLayout llContent = view.findViewById(R.id.ll_content);
        ImageView ivTitle = view.findViewById(R.id.iv_title);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(Html.fromHtml(playremain));
        // Posted so ivTitle has been measured first. The content's top margin is 136/154 of the
        // title image height; for example 308 px gives 272.
        ivTitle.post(new Runnable() {
            @Override
            public void run() {
                MarginUtils.setMargin(llContent, 0, ivTitle.getHeight() * 136 / 154, 0, 0);
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
}
