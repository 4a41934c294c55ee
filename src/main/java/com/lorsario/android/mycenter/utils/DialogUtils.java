/*
 * Builds and shows the pop-up dialogs of the personal-center and withdrawal screens, plus one
 * helper that signs and sends a click record. Each public static method inflates its own layout,
 * wraps it in a MyDialog with the circle_dialog style, and calls show(). Only after show() does it
 * read the window attributes and set the width to a fraction of the screen width. It then finds
 * the child views, fills them from its arguments and wires click listeners. Each listener
 * dismisses the dialog, forwards to a caller-supplied callback interface, or both. Nothing is
 * shared between calls: every call creates a fresh dialog, and the callbacks are the only link
 * back to the caller.
 */
package com.lorsario.android.mycenter.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.mine.mvp.MyPagePresenter;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.activity.WithDrawRecordActivity;
import com.lorsario.android.mycenter.data.DrawResultBean;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ImageUtil;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.base.MyDialog;

/**
 * Holds only static methods and nested callback interfaces, with no fields, so callers never need
 * an instance.
 */
public class DialogUtils {

    /**
     * 我的兑换的dialog
     *
     * @param context
     */
    public static void delDiolag(Activity context, String title, Lucky28DialogCallBack lucky28DialogCallBack) {
        // The dialog's title comes from the title argument. Three views close it: the rl_skip
        // area, the quit button and the confirm button. Only confirm reaches the callback, so
        // backing out never calls rightCathetic.
        View inflate = View.inflate(context, R.layout.dialog_myexchange, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, inflate, R.style.circle_dialog);
        // setCancelable(true) lets the back key close the dialog, but the next call after show()
        // turns off closing by an outside tap. The only exits are the back key and the wired
        // views.
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // The width is integer-divided by 5 before the multiply by 4, so the remainder is dropped
        // first. A 1080 px screen gives 216 * 4 = 864 px, and 1081 px gives 864 px as well.
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
        TextView tv_quit = inflate.findViewById(R.id.tv_quit);

        RelativeLayout rl_skip = inflate.findViewById(R.id.rl_skip);

        TextView tv_title = inflate.findViewById(R.id.item_name_change);
        tv_title.setText(title);

        rl_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // dismiss() runs before the callback, so anything the callback shows appears after
                // this dialog is gone.
                lucky28DialogCallBack.rightCathetic();
            }
        });

        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Single hook used by delDiolag, called only from its confirm button after the dialog is
     * dismissed.
     */
    public interface Lucky28DialogCallBack {
        void rightCathetic();
    }

    /**
     * 提现手机验证dialog
     *
     * @param activity
     */
    public static void withPhoneMsgDialog(Activity activity, String phoneno,
                                          WithDrawPhoneCallBack withDrawPhoneCallBack) {
        // Shows a masked phone number and an input for the SMS code. Sending the code, changing
        // the number and closing are all handed to the WithDrawPhoneCallBack. The confirm button
        // dismisses the dialog itself. The close icon instead passes the dialog to cancel(), so
        // the callback decides whether it closes.
        View inflate = View.inflate(activity, R.layout.dialog_draw_phone_msg, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, inflate, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        ImageView iv_delete = inflate.findViewById(R.id.iv_delete);//x
        TextView my_phone_numb = inflate.findViewById(R.id.my_phone_numb);//手机号
        TextView modify_phone_numb = inflate.findViewById(R.id.modify_phone_numb);
        EditText et_check_num = inflate.findViewById(R.id.et_check_num);
        TextView get_check_numb = inflate.findViewById(R.id.get_check_numb);
        TextView tv_withdraw_confirm = inflate.findViewById(R.id.tv_withdraw_confirm);

        // Masking needs exactly 11 characters: the first 3 are kept, the 4 middle characters
        // become asterisks, and the last 4 are kept. For example, "12345678901" becomes
        // "123****8901". Any other length, or an empty or null value, only shows a toast. The
        // dialog still opens, and my_phone_numb keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(phoneno) && phoneno.length() == 11) {
            String phoneFormat = phoneno.substring(0, 3) + "****" + phoneno.substring(7, phoneno.length());
            my_phone_numb.setText(phoneFormat);
        } else {
            ToastUtils.toastShortShow(activity, "电话号码有异常");
        }


        // This refers to the same view as get_check_numb. It is handed to clickSms and cancel so
        // the callback can change the send-code button directly.
        TextView finalGet_check_numb = get_check_numb;
        modify_phone_numb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here. Whether it stays open while the number is
                // changed is left to enterChangePhone.
                withDrawPhoneCallBack.enterChangePhone();
            }
        });

        get_check_numb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withDrawPhoneCallBack.clickSms(finalGet_check_numb);
            }
        });

        tv_withdraw_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number read back is the masked display text, for example
                // "123****8901", not the raw phoneno argument. That masked text is what confirm
                // receives.
                String phoneNum = my_phone_numb.getText().toString();
                String checkNum = et_check_num.getText().toString();
                // Both checks must pass before anything else happens. An empty field only shows a
                // toast, and the dialog stays open for another try.
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.toastShortShow(activity, "手机号码不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(checkNum)) {
                    ToastUtils.toastShortShow(activity, "验证码不能为空!");
                    return;
                }
                // The keyboard is closed before the callback runs. The dialog is dismissed after
                // it, so the callback still sees a live dialog and its EditText.
                EditTextUtils.closeSoftInput(activity, et_check_num);
                withDrawPhoneCallBack.confirm(et_check_num,phoneNum, checkNum);
                alertDialog.dismiss();
            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTextUtils.closeSoftInput(activity, et_check_num);
                // The close icon does not dismiss the dialog itself. cancel() receives the dialog
                // and the send-code button, and must dismiss the dialog for it to close.
                withDrawPhoneCallBack.cancel(finalGet_check_numb, alertDialog);

            }
        });

    }


    /**
     * Implementers must supply both confirm overloads. withPhoneMsgDialog uses the three-argument
     * form and dismisses the dialog itself. withPhoneMsgWxDialog uses the five-argument form and
     * leaves dismissal, and any message shown in tv_des, to the callback.
     */
    public interface WithDrawPhoneCallBack {
        void clickSms(TextView getCheckNumb);

        void confirm(EditText et_check_num, TextView tv_des, MyDialog alertDialog, String phoneNum, String checkNum);

        void confirm(EditText et_check_num,String phoneNum, String checkNum);

        void cancel(TextView getCheckNumb, MyDialog alertDialog);

        void enterChangePhone();
    }

    /**
     * 绑定支付宝
     *
     * @param activity
     */
    public static void withBindZfbDialog(Activity activity, int showStatue, WithBindZfbCallBack withBindZfbCallBack) {

        // Collects an Alipay account and name for binding or replacing the payout account.
        // showStatue picks the title and is passed unchanged to the callback, so one
        // implementation can tell the two flows apart.
        View inflate = View.inflate(activity, R.layout.dialog_bind_zfb, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, inflate, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        ImageView iv_delete = inflate.findViewById(R.id.iv_delete);
        TextView tv_title = inflate.findViewById(R.id.item_name_change);
        EditText tv_zfb_numb = inflate.findViewById(R.id.tv_zfb_numb);
        EditText et_zfb_name = inflate.findViewById(R.id.et_zfb_name);
        TextView tv_withdraw_confirm = inflate.findViewById(R.id.tv_withdraw_confirm);

        // A value of 1 sets the replace title and 2 sets the bind title. Any other value leaves
        // the title from the layout.
        if (showStatue == 1) {//更换支付宝
            tv_title.setText("更换支付宝");
        } else if (showStatue == 2) {//绑定支付宝
            tv_title.setText("绑定支付宝");
        }

        tv_withdraw_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String zfbNum = tv_zfb_numb.getText().toString();
                String zfbName = et_zfb_name.getText().toString();

                // The account is checked before the name. Only the first empty field produces a
                // toast, and the dialog stays open either way.
                if (TextUtils.isEmpty(zfbNum)) {
                    ToastUtils.toastShortShow(activity, "支付宝账号不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(zfbName)) {
                    ToastUtils.toastShortShow(activity, "支付宝名称不能为空!");
                    return;
                }
                // The callback runs before the keyboards are closed and the dialog is dismissed.
                // Both fields are still readable while it runs.
                withBindZfbCallBack.confirm(zfbNum, zfbName, showStatue);
                EditTextUtils.closeSoftInput(activity, tv_zfb_numb);
                EditTextUtils.closeSoftInput(activity, et_zfb_name);
                alertDialog.dismiss();
            }
        });
        // Closing only hides the keyboards and dismisses the dialog. The callback is not called,
        // so cancelling leaves the binding unchanged.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTextUtils.closeSoftInput(activity, tv_zfb_numb);
                EditTextUtils.closeSoftInput(activity, et_zfb_name);
                alertDialog.dismiss();
            }
        });

    }


    public interface WithBindZfbCallBack {
        void confirm(String zfbNum, String zfbName, int showStatue);
    }

    /**
     * 解绑支付宝提醒
     *
     * @param activity
     */
    public static void unBindZfbDialog(Activity activity, WxCallBack wxCallBack) {

        // Reminder shown before unbinding Alipay. Its single button dismisses the dialog and then
        // calls confirm(). The back key can still close it without calling the callback, because
        // setCancelable is true.
        View inflate = View.inflate(activity, R.layout.dialog_un_bind_zfb, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, inflate, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        TextView tvZfbAccount = inflate.findViewById(R.id.tv_zfb_account);
        TextView tvBtn = inflate.findViewById(R.id.tv_btn);

        // Corner radii are converted from dp to pixels, so the shapes keep their size across
        // screen densities. The same radius is given for each of the four entries.
        float roundSize = ScreenUtils.dip2px(4, activity);
        BackGradientDrawableUtils.setBackCornersStroke(tvZfbAccount, Color.parseColor("#F5F5F5"), ScreenUtils.dip2px(activity, 1),
                Color.parseColor("#E5E5E5"), new float[]{roundSize, roundSize, roundSize, roundSize});

        // A 90 dp radius is larger than the button's half height on common layouts, which gives
        // the button fully rounded ends.
        float roundBtn = ScreenUtils.dip2px(90, activity);
        BackGradientDrawableUtils.setBackCornersSolid(tvBtn, Color.parseColor("#FE6040"), new float[]{roundBtn, roundBtn, roundBtn, roundBtn});

        tvBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
            wxCallBack.confirm();
        });

    }


    /**
     * Shared by several dialogs in this class. In each one, confirm() is called only after that
     * dialog has been dismissed.
     */
    public interface WxCallBack {
        void confirm();
    }

    /**
     * 绑定微信
     *
     * @param activity
     */
    public static void withBindWeChatDialog(Activity activity, String des, String codeUrl, String codedes, WxCallBack wxCallBack) {

        // Shows a QR code loaded from codeUrl with a description and a title. A save button writes
        // the loaded image to the device gallery, and a close icon dismisses the dialog and calls
        // the optional callback.
        View inflate = View.inflate(activity, R.layout.dialog_bind_wechat, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, inflate, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        ImageView iv_delete = inflate.findViewById(R.id.iv_delete);
        TextView tv_title = inflate.findViewById(R.id.item_name_change);//绑定微信
        TextView tv_wechat_contact = inflate.findViewById(R.id.tv_wechat_contact);//描述内容
        ImageView iv_wechat_code = inflate.findViewById(R.id.iv_wechat_code);//二维码

        // codedes is rendered as HTML and only when non-empty. Otherwise the layout's own text
        // stays in place. des, by contrast, is set as plain text.
        if (!TextUtils.isEmpty(codedes)) {
            tv_wechat_contact.setText(Html.fromHtml(codedes));
        }
        TextView tv_withdraw_confirm = inflate.findViewById(R.id.tv_withdraw_confirm);//保存二维码

        GlideUtils.loadUrl(codeUrl, iv_wechat_code, 0, 0, 0, 0);//加载二维码
        tv_title.setText(des); //绑定微信

        tv_withdraw_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is read back from the ImageView rather than downloaded again. If
                // nothing has loaded yet, getDrawable() gives null: nothing is saved, no toast
                // appears, and the dialog still closes.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) iv_wechat_code.getDrawable();
                Bitmap bitmap = null;
                if (bitmapDrawable != null) {
                    // On Android 10 (Q) and above the bitmap goes to ImageUtil.saveQUp with 60 as
                    // its third argument. Older versions use ImageUtil.saveImageToGallery instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImageUtil.saveQUp(bitmapDrawable.getBitmap(),activity,60);
                    } else {
                        bitmap = bitmapDrawable.getBitmap();
                        ImageUtil.saveImageToGallery(activity, bitmap);
                    }
                    // The success toast is shown as soon as the save call returns, and only when a
                    // drawable was present.
                    ToastUtils.toastShortShow(activity, "保存成功!");
                }
                alertDialog.dismiss();
            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Only the close icon reaches the callback, and only when one was passed. Saving
                // the code never calls it, so callers may pass null here.
                if (null != wxCallBack) {
                    wxCallBack.confirm();
                }
            }
        });
    }


    /**
     * 提现 成功之后 弹窗
     */

    public static void withSuccessDialog(Activity activity, DrawResultBean drawResultBean, String imgurl, final String click) {
        // Result dialog shown after a withdrawal, filled from a DrawResultBean. It has an optional
        // top banner, up to two content rows split from one HTML string, an optional detail line
        // and an optional VIP image. A background image opens a page, and a button leads to the
        // withdrawal record screen.
        View inflate = View.inflate(activity, R.layout.dialog_mycenter_withdraw_succ, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, inflate, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        RelativeLayout imgClose = inflate.findViewById(R.id.withdraw_succ_close);//关闭
        TextView txTitle = inflate.findViewById(R.id.tv_succ_title);//标题
        TextView successTxOne = inflate.findViewById(R.id.withdraw_succ_explain_one);//第一个文本返回
        TextView successTxTwo = inflate.findViewById(R.id.withdraw_succ_explain_two);//第二个文本返回
        View view_one = inflate.findViewById(R.id.view_one);//第一个小黑点
        View view_two = inflate.findViewById(R.id.view_two);//第二个小黑点
        LinearLayout ll_content = inflate.findViewById(R.id.ll_content);//内容区域
        LinearLayout ll_one_one = inflate.findViewById(R.id.ll_one_one);//第一个条目
        LinearLayout ll_two_two = inflate.findViewById(R.id.ll_two_two);//第二个条目
        TextView knowText = inflate.findViewById(R.id.mywithdraw_know);//提现记录
        TextView tvDetail = inflate.findViewById(R.id.tv_detail);
        ConstraintLayout constraintVip = inflate.findViewById(R.id.constraint_vip);
        ImageView ivVip = inflate.findViewById(R.id.iv_vip);
        ImageView iv_bg = inflate.findViewById(R.id.iv_bg);
        ImageView iv_top_tip = inflate.findViewById(R.id.iv_top_tip);
        // Both values are read once here and captured by the listener below. The banner stays
        // hidden when sximg is empty. Its tap does nothing when sxclick is empty.
        final String sximg = drawResultBean.getSximg();
        final String sxclick = drawResultBean.getSxclick();
        if (sximg.isEmpty()){
            iv_top_tip.setVisibility(View.GONE);
        }else{
            iv_top_tip.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(sximg, iv_top_tip, 0, 0, 0, 0);
        }
        iv_top_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sxclick.isEmpty()){
                    alertDialog.dismiss();
                    AppUtils.goAllPager(activity, sxclick);
                }
            }
        });

        //小黑点圆角
        BackGradientDrawableUtils.setBackCornersSolid(view_one, Color.parseColor("#333333"), new float[]{3, 3, 3, 3});//四个角度一样
        BackGradientDrawableUtils.setBackCornersSolid(view_two, Color.parseColor("#333333"), new float[]{3, 3, 3, 3});//四个角度一样

        if (TextUtils.isEmpty(drawResultBean.getContent())) {
            ll_content.setVisibility(View.GONE);
        } else {
            String content = drawResultBean.getContent();
            // The limit of 2 splits at the first "<br/>" only. "a<br/>b<br/>c" gives ["a",
            // "b<br/>c"], so any later breaks stay in row two and are drawn by Html.fromHtml.
            // Trailing empties are kept, so "a<br/>" gives ["a", ""] and shows an empty second
            // row.
            String[] list = content.split("<br/>", 2);
            if (null != list && list.length > 0) {
                // One piece means the content had no "<br/>", so only the first row is shown.
                if (list.length == 1) {
                    ll_one_one.setVisibility(View.VISIBLE);
                    ll_two_two.setVisibility(View.GONE);
                    successTxOne.setText(Html.fromHtml(list[0]));
                } else {
                    ll_one_one.setVisibility(View.VISIBLE);
                    ll_two_two.setVisibility(View.VISIBLE);
                    successTxOne.setText(Html.fromHtml(list[0]));
                    successTxTwo.setText(Html.fromHtml(list[1]));
                }
            } else {
                ll_one_one.setVisibility(View.GONE);
                ll_two_two.setVisibility(View.GONE);
            }
            // The content area is shown whenever content is non-empty, even if both rows were
            // hidden above.
            ll_content.setVisibility(View.VISIBLE);
        }
        txTitle.setText(Html.fromHtml(drawResultBean.getTitle()));//标题

        float round = ScreenUtils.dip2px(90, activity);
        BackGradientDrawableUtils.setBackCornersSolid(knowText, Color.parseColor("#ffeeed"), new float[]{round, round, round, round});
        GlideUtils.loadUrl(imgurl, iv_bg, 0, 0, 0, 0);
        // The background image sends the user to the target in the click argument, then records an
        // event through AppUtils.buryingPoit. The dialog is dismissed first.
        iv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                AppUtils.goAllPager(activity, click);
                AppUtils.buryingPoit(activity, 1194);

            }
        });
        // detail and imgpath each control their own view. An empty value hides the view, so the
        // dialog shrinks to fit the fields that are actually present.
        if (!TextUtils.isEmpty(drawResultBean.getDetail())) {
            tvDetail.setVisibility(View.VISIBLE);
            tvDetail.setText(Html.fromHtml(drawResultBean.getDetail()));
        } else {
            tvDetail.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(drawResultBean.getImgpath())) {
            constraintVip.setVisibility(View.GONE);
        } else {
            GlideUtils.loadUrl(drawResultBean.getImgpath(), ivVip, 0, 0, 0, 0);
            constraintVip.setVisibility(View.VISIBLE);
        }
        imgClose.setOnClickListener(v -> alertDialog.dismiss());

        // Leads to the withdrawal record screen. Dismissing first means that screen opens with no
        // dialog left over it.
        knowText.setOnClickListener(v -> {
            alertDialog.dismiss();
            WithDrawRecordActivity.launch(activity);
        });

    }



    /**
     * 绑定微信成功弹窗
     */
    public static void bindingSuccessDialog(Activity activity, WxCallBack wxCallBack) {
        // Confirms that WeChat binding succeeded. Both the close icon and the confirm button
        // dismiss the dialog and then call wxCallBack.confirm(), so the caller sees the same
        // result either way. A null callback is not checked here, unlike in withBindWeChatDialog.
        View view = View.inflate(activity, R.layout.dialog_binding_success, null);
        MyDialog bindingDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        bindingDialog.setCancelable(true);
        bindingDialog.show();
        bindingDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = bindingDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        bindingDialog.getWindow().setAttributes(params);

        ImageView iv_quit = view.findViewById(R.id.iv_quit);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        iv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
                wxCallBack.confirm();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
                wxCallBack.confirm();
            }
        });

    }


    //解绑成功弹窗
    public static void unBindSuccess(Activity activity, String des, MyWithDrawCallBack myWithDrawCallBack) {
        // Shows the unbind-success text. Its two exits map to the two callback methods: the close
        // icon leads to quit() and the confirm button to confirm().
        View view = View.inflate(activity, R.layout.dialog_binding_wx_success, null);
        MyDialog bindingDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        bindingDialog.setCancelable(true);
        bindingDialog.show();
        bindingDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = bindingDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        bindingDialog.getWindow().setAttributes(params);

        ImageView iv_quit = view.findViewById(R.id.iv_quit);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tv_des = view.findViewById(R.id.tv_des);
        // Because of the string concatenation, a null des shows as the text "null" instead of
        // throwing.
        tv_des.setText("" + des);

        iv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
                myWithDrawCallBack.quit();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
                myWithDrawCallBack.confirm();
            }
        });

    }

    /**
     * Shared by the unbind and phone-binding dialogs. quit() is called only by unBindSuccess. The
     * others call confirm() alone, and their close controls just dismiss.
     */
    public interface MyWithDrawCallBack {
        void confirm();//解绑确定

        void quit();//解绑退出
    }

    //解绑前是否需要审核弹窗
    public static void unBindingDialog(Activity activity, MyWithDrawCallBack myWithDrawCallBack) {

        // Asks the user to confirm before unbinding. Only the confirm button reaches the callback.
        // The close icon and the back key just dismiss, so nothing is unbound.
        View view = View.inflate(activity, R.layout.dialog_binding_confirm, null);
        MyDialog bindingDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        bindingDialog.setCancelable(true);
        bindingDialog.show();
        bindingDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = bindingDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        bindingDialog.getWindow().setAttributes(params);

        ImageView iv_quit = view.findViewById(R.id.iv_quit);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        iv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
                myWithDrawCallBack.confirm();
            }
        });

    }


    //解绑未成功弹窗
    public static void unBindingFailureDialog(Activity activity, MyWithDrawCallBack myWithDrawCallBack) {

        // Shown when unbinding did not succeed. Both the close icon and the quit button only
        // dismiss. The confirm button dismisses and then calls confirm(), which lets the caller
        // retry or go on.
        View view = View.inflate(activity, R.layout.dialog_binding_failure, null);
        MyDialog bindingDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        bindingDialog.setCancelable(true);
        bindingDialog.show();
        bindingDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = bindingDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        bindingDialog.getWindow().setAttributes(params);

        ImageView iv_quit = view.findViewById(R.id.iv_quit);
        TextView tvQuit = view.findViewById(R.id.tv_quit);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tv_content = view.findViewById(R.id.tv_content);

        iv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
            }
        });

        tvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
                myWithDrawCallBack.confirm();
            }
        });

    }


    /**
     * Notice dialog with no callback. des is rendered as HTML into the title view, and the single
     * button only closes it.
     */
    public static void virtualConfirmDialog(Activity activity, String des) {

        View inflate = View.inflate(activity, R.layout.dialog_virtual_confirm, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, inflate, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);


        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
        TextView tv_title = inflate.findViewById(R.id.item_name_change);
        tv_title.setText(Html.fromHtml(des));

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    /**
     * 绑定手机成功之后弹窗
     * @param activity
     * @param des
     * @param myWithDrawCallBack
     */
    public static void bindingPhoneSuccessDialog(Activity activity, String des, MyWithDrawCallBack myWithDrawCallBack) {
        // Shows the HTML text from des after a phone number is bound. The close icon only
        // dismisses. The confirm button dismisses and then calls confirm(), so a caller cannot
        // tell a close from a back-key dismissal.
        View view = View.inflate(activity, R.layout.dialog_binding_phone_success, null);
        MyDialog bindingDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        bindingDialog.setCancelable(true);
        bindingDialog.show();
        bindingDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = bindingDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        bindingDialog.getWindow().setAttributes(params);

        ImageView iv_quit = view.findViewById(R.id.iv_quit);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(Html.fromHtml(des));

        iv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
                myWithDrawCallBack.confirm();
            }
        });

    }


    /**
     * 关于我们页面 备案/認證/資質 點擊彈窗
     *
     * @param activity
     */
    public static void AboutMeDialog(Activity activity, String des) {

        // Information dialog for the about page. des is set as plain text, not HTML, and the
        // single button only closes the dialog.
        View view = View.inflate(activity, R.layout.dialog_about_me, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        TextView tv_enter = view.findViewById(R.id.tv_enter);
        TextView tv_top_des = view.findViewById(R.id.tv_top_des);
        tv_top_des.setText(des);

        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 提现提示弹窗
     *
     * @param activity
     */
    public static void showPhoneTipDiolag(Activity activity) {
        // Fixed-text tip with two buttons. Both only dismiss, and no result is reported back to
        // the caller.
        View inflate = View.inflate(activity, R.layout.dialog_phone_tip, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, inflate, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        TextView tv_know = inflate.findViewById(R.id.tv_know);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }



    ///微信提现手机验证dialog
    public static void withPhoneMsgWxDialog(Activity activity, String phoneno,
                                            WithDrawPhoneCallBack withDrawPhoneCallBack) {
        // WeChat variant of withPhoneMsgDialog. It masks the number the same way but has no
        // change-number link and does no empty-field checks. Its confirm button neither validates
        // nor dismisses: the five-argument confirm gets the dialog and tv_des, and must show
        // errors and close the dialog itself.
        View inflate = View.inflate(activity, R.layout.dialog_wx_phone_msg, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, inflate, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        ImageView iv_delete = inflate.findViewById(R.id.iv_delete);//x
        TextView my_phone_numb = inflate.findViewById(R.id.my_phone_numb);//手机号
        EditText et_check_num = inflate.findViewById(R.id.et_check_num);
        TextView get_check_numb = inflate.findViewById(R.id.get_check_numb);
        TextView tv_withdraw_confirm = inflate.findViewById(R.id.tv_withdraw_confirm);
        TextView tv_des = inflate.findViewById(R.id.tv_des);
        // The same 11-character rule as withPhoneMsgDialog applies. For example, "12345678901" is
        // shown as "123****8901", and any other length only shows a toast.
        if (!TextUtils.isEmpty(phoneno) && phoneno.length() == 11) {
            String phoneFormat = phoneno.substring(0, 3) + "****" + phoneno.substring(7, phoneno.length());
            my_phone_numb.setText(phoneFormat);
        } else {
            ToastUtils.toastShortShow(activity, "电话号码有异常");
        }

        TextView finalGet_check_numb = get_check_numb;
        get_check_numb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withDrawPhoneCallBack.clickSms(finalGet_check_numb);
            }
        });

        tv_withdraw_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The masked display text, not the raw number, is read back and passed on. Empty
                // values reach the callback unchecked.
                String phoneNum = my_phone_numb.getText().toString();
                String checkNum = et_check_num.getText().toString();
                EditTextUtils.closeSoftInput(activity, et_check_num);
                withDrawPhoneCallBack.confirm(et_check_num,tv_des,alertDialog, phoneNum, checkNum);
            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTextUtils.closeSoftInput(activity, et_check_num);
                // As in the Alipay variant, cancel() owns dismissal. The dialog stays open unless
                // the callback closes it.
                withDrawPhoneCallBack.cancel(finalGet_check_numb, alertDialog);
            }
        });

    }

    /**
     * Image-only dialog whose content is loaded from imgurl. Both the close icon and the OK button
     * just dismiss it.
     */
    public static void showUserLevelDialog(Activity activity, String imgurl) {
        View inflate = View.inflate(activity, R.layout.dialog_user_level, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, inflate, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Narrower than the others: 3/4 of the width, divided first. A 1080 px screen gives 270 *
        // 3 = 810 px.
        params.width = width / 4 * 3;
        alertDialog.getWindow().setAttributes(params);

        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        TextView tv_ok = inflate.findViewById(R.id.tv_ok);
        ImageView iv_content = inflate.findViewById(R.id.iv_content);
        GlideUtils.loadUrl(imgurl, iv_content, 0, 0, 0, 0);
        iv_close.setOnClickListener(v -> alertDialog.dismiss());
        tv_ok.setOnClickListener(v -> alertDialog.dismiss());
    }


    /**
     * 限时活动弹窗
     *
     * @param activity
     */
    public static void showLimitedTimeDialog(Activity activity, String title, String imgUrl, String content, String url) {
        // Promotion dialog with a title, an image, HTML content and two actions. The right button
        // opens url in BannerH5Activity. The left button and the close icon only dismiss.
        View inflate = View.inflate(activity, R.layout.dialog_limited_time, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, inflate, R.style.circle_dialog);
        // Unlike the other dialogs here, setCancelable(false) blocks the back key. The three wired
        // views are the only way out.
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //获取手机屏幕宽度

        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 4 * 3;
        alertDialog.getWindow().setAttributes(params);
        TextView tv_title = inflate.findViewById(R.id.item_name_change);
        ImageView iv_content = inflate.findViewById(R.id.iv_content);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        TextView tv_left = inflate.findViewById(R.id.tv_left);
        TextView tv_right = inflate.findViewById(R.id.tv_right);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);

        tv_title.setText(title);
        GlideUtils.loadUrl(imgUrl,iv_content,0,0,0,0);
        tv_content.setText(Html.fromHtml(content));
        // A click record is sent each time this dialog is built, before the user touches anything.
        // Showing it twice sends two records.
        setRecord(activity);
        tv_left.setOnClickListener(v -> alertDialog.dismiss());
        tv_right.setOnClickListener(v -> {
            // The page is launched before dismissal, so the dialog stays on screen until the new
            // activity starts.
            BannerH5Activity.launch(activity,url);
            alertDialog.dismiss();
        });
        iv_close.setOnClickListener(v -> alertDialog.dismiss());
    }
    /**
     * Signs a record request and hands it to MyPagePresenter.setRecord. It reads the user id and
     * token from the application's login data and takes the current time in milliseconds. A new
     * presenter is created on every call.
     */
    public static void setRecord(Activity activity) {
        long time = System.currentTimeMillis();
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        //md5(Frm+DeviceId+UserId+Token+Timestamp+Path+Key 的 32 位小写字符串)
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/NewBeta/NB_TClick.ashx") + ProjectConfig.APP_KEY;
        // The signature is the MD5 of the fields joined in the fixed order shown above. Reordering
        // them, or changing the path string, changes the hash.
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        MyPagePresenter myPagePresenter = new MyPagePresenter(activity);
        // The timestamp sent here is the same value that went into the hash. Taking a fresh
        // System.currentTimeMillis() at this point would make the two differ.
        myPagePresenter.setRecord(userid, token, time, md5KeyCoode);
    }
}
