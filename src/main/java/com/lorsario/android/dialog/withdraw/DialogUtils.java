/*
 * Builds four dialogs for the withdrawal flow on a given Activity: binding or changing a payment
 * account, showing the WeChat image that can be saved to the gallery, confirming a withdrawal with
 * an SMS code, and a success notice. Each method inflates its own layout into a MyDialog, shows
 * it, widens its window to four fifths of the display width, wires click listeners and returns at
 * once. Results reach the caller only through the callback interfaces declared at the end. No
 * state is shared between calls; each dialog's views live in final locals captured by its
 * listeners.
 */
package com.lorsario.android.dialog.withdraw;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsario.android.R;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.utils.GlideUtils;
import com.lorsario.android.utils.ImageUtil;
import com.lorsario.android.utils.ToastUtils;

/**
 * @Description: 用户提现的弹框
 */
public class DialogUtils {

    /**
     *     绑定支付宝dialog弹框
     * @param activity
     * @param showStatue 1 更换支付宝, 2 绑定支付宝
     * @param withBindZfbCallBack
     */
    public static void withBindZfbDialog(final Activity activity,  final int showStatue, final WithBindZfbCallBack withBindZfbCallBack) {

        View view = View.inflate(activity, R.layout.dialog_bind_zfb, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        // The back key can still cancel the dialog because it is cancelable, and that path runs
        // none of the listeners below, so no callback fires and the soft keyboard is not closed.
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Integer division runs before the multiply, so a 1080 px display gives 1080 / 5 * 4 =
        // 864, and 1081 px also gives 864.
        p.width = width / 5* 4;
        alertDialog.getWindow().setAttributes(p);   //设置生效
        ImageView ivDelete = view.findViewById(R.id.iv_delete);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        final EditText tv_zfb_numb = view.findViewById(R.id.tv_zfb_numb);
        final EditText et_zfb_name = view.findViewById(R.id.et_zfb_name);
        TextView tvConfirm = view.findViewById(R.id.tv_withdraw_confirm);

        // Any other value leaves the title from the layout; the value is passed back unchanged to
        // the callback as statue.
        if (showStatue == 1) {
            tvTitle.setText("更换支付宝");
        }else if (showStatue == 2) {
            tvTitle.setText("绑定支付宝");

        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The text is not trimmed, so an entry of only spaces passes the emptiness checks
                // below.
                String zfbAccount = tv_zfb_numb.getText().toString();
                String zfbName = et_zfb_name.getText().toString();
                if (TextUtils.isEmpty(zfbAccount)) {
                    ToastUtils.Companion.toastShortShow(activity,"支付宝账号不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(zfbName)) {
                    ToastUtils.Companion.toastShortShow(activity,"支付宝名称不能为空!");
                    return;
                }
                // The callback runs before the keyboard is closed and the dialog dismissed, and it
                // must be non-null or the click throws.
                withBindZfbCallBack.confirm(zfbAccount, zfbName,showStatue);
                EditTextUtils.Companion.closeSoftInput(activity,tv_zfb_numb);
                EditTextUtils.Companion.closeSoftInput(activity,et_zfb_name);
                alertDialog.dismiss();
            }
        });
        // Closing only hides the keyboard and dismisses; the callback is not told.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditTextUtils.Companion.closeSoftInput(activity,tv_zfb_numb);
                EditTextUtils.Companion.closeSoftInput(activity,et_zfb_name);
                alertDialog.dismiss();
            }
        });
    }


    /**
     *   绑定微信dialog弹框
     */
    public static void withBindWeChatDialog(final Activity activity, String title,  String imgUrl,String text, final WxCallBack wxCallBack) {

        View view = View.inflate(activity, R.layout.dialog_bind_wechat, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = width / 5* 4;
        alertDialog.getWindow().setAttributes(p);   //设置生效
        ImageView ivDelete = view.findViewById(R.id.iv_delete);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContact = view.findViewById(R.id.tv_wechat_contact);
        final ImageView iv_wechat_code = view.findViewById(R.id.iv_wechat_code);
        // The text is parsed as HTML; a null or empty value keeps the layout's own text.
        if(!TextUtils.isEmpty(text)) {
            tvContact.setText(Html.fromHtml(text));
        }
        TextView tvConfirm = view.findViewById(R.id.tv_withdraw_confirm);
        // The image loads in the background, so the view may still hold no drawable when confirm
        // is tapped.
        GlideUtils.Companion.loadUrl(imgUrl,iv_wechat_code,0,0,0,0);
        tvTitle.setText(title);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Expects the image view to hold a BitmapDrawable or nothing; with nothing loaded
                // yet the save is skipped.
                BitmapDrawable bitmapDrawable=(BitmapDrawable) iv_wechat_code.getDrawable();
                if(bitmapDrawable!=null) {
                    boolean isSuccess = ImageUtil.saveImageToGallery(activity,bitmapDrawable.getBitmap());
                    // A failed save shows no message, and the dialog closes either way.
                    if (isSuccess) {
                        ToastUtils.Companion.toastShortShow(activity,"保存成功!");
                    }
                }
                // Confirm saves and dismisses but never calls wxCallBack.
                alertDialog.dismiss();
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // wxCallBack is the one allowed to be null; it is called only from this close
                // button, after dismissing.
                alertDialog.dismiss();
                if (wxCallBack!=null) {
                    wxCallBack.confirm();
                }

            }
        });
    }

    /**
     *      手机验证提现dialog弹框
     * @param activity
     * @param phoneNumb
     * @param withDrawPhoneCallBack
     */
    public static void withPhoneMsgDialog(final Activity activity, String phoneNumb, final WithDrawPhoneCallBack withDrawPhoneCallBack) {

        View view = View.inflate(activity, R.layout.dialog_draw_phone_msg, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = width / 5* 4;
        alertDialog.getWindow().setAttributes(p);   //设置生效
        ImageView ivDelete = view.findViewById(R.id.iv_delete);
        final TextView my_phone_numb = view.findViewById(R.id.my_phone_numb);
        TextView tvModify = view.findViewById(R.id.modify_phone_numb);
        final EditText et_check_num = view.findViewById(R.id.et_check_num);
        final TextView get_check_numb = view.findViewById(R.id.get_check_numb);
        TextView tvConfirm = view.findViewById(R.id.tv_withdraw_confirm);

        // The dialog is still shown on a bad number; the number view then keeps its layout text.
        if (TextUtils.isEmpty(phoneNumb) || phoneNumb.length() != 11) {
            ToastUtils.Companion.toastShortShow(activity,"电话号码有异常");
        }else {
            // Masks the middle four digits: "12345678901" becomes "123" + "****" + "8901".
            my_phone_numb.setText(phoneNumb.substring(0, 3) + "****"
                    + phoneNumb.substring(7, phoneNumb.length()));
        }
        tvModify.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                withDrawPhoneCallBack.enterChangePhone();
            }
        });
        get_check_numb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The callback gets the button view itself, leaving any change to that button up
                // to the caller.
                withDrawPhoneCallBack.clickSms(get_check_numb);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This reads the displayed text, so the callback receives the masked number, not
                // the phoneNumb argument.
                String phone = my_phone_numb.getText().toString();
                String numCode = et_check_num.getText().toString();

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.Companion.toastShortShow(activity,"手机号码不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(numCode)) {
                    ToastUtils.Companion.toastShortShow(activity,"验证码不能为空!");
                    return;
                }
                EditTextUtils.Companion.closeSoftInput(activity,et_check_num);
                // The code field is passed along with the values, and the dialog is dismissed only
                // after the callback returns.
                withDrawPhoneCallBack.confirm(et_check_num, phone, numCode);
                alertDialog.dismiss();
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditTextUtils.Companion.closeSoftInput(activity,et_check_num);
                // Unlike the other close buttons, this one does not dismiss; it hands the dialog
                // and the code button to cancel, which then decides.
                withDrawPhoneCallBack.cancel(get_check_numb, alertDialog);
            }
        });
    }

    /**
     *   提现成功dialog弹框
     * @param title
     * @param explain
     * @param info 不为空时显示详情
     */
    public static void withSuccessDialog(final Activity activity, String title, String explain,String info) {

        View view = View.inflate(activity, R.layout.dialog_mycenter_withdraw_succ, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = width / 5* 4;
        alertDialog.getWindow().setAttributes(p);   //设置生效
        RelativeLayout closeLayout = view.findViewById(R.id.withdraw_succ_close);
        TextView tvTitle = view.findViewById(R.id.tv_succ_title);
        TextView tvExplain = view.findViewById(R.id.withdraw_succ_explain);
        TextView tvKnow = view.findViewById(R.id.mywithdraw_know);
        TextView tvDetail = view.findViewById(R.id.tv_detail);
        // Title and explanation are always parsed as HTML, with no emptiness check.
        tvTitle.setText(Html.fromHtml(title));
        tvExplain.setText(Html.fromHtml(explain));

        // A non-empty info shows the detail line and switches the explanation to the red
        // background; otherwise the detail is hidden and the white background is used.
        if (!TextUtils.isEmpty(info)) {
            tvDetail.setVisibility(View.VISIBLE);
            tvDetail.setText(Html.fromHtml(info));
            tvExplain.setBackgroundResource(R.drawable.bg_with_red_withdraw);

        }else {
            tvDetail.setVisibility(View.GONE);
            tvExplain.setBackgroundResource(R.drawable.bg_with_white_withdraw);

        }

        // Both the close area and the acknowledge button only dismiss; this dialog reports nothing
        // back.
        closeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvKnow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }



    public interface WithBindZfbCallBack {
        /**
         * statue echoes the showStatue given to withBindZfbDialog.
         */
        void confirm(String zfbAccount,String zfbName,int statue);
    }

    public interface WxCallBack {
        void confirm();
    }

    public interface WithDrawPhoneCallBack {
        //获取验证码
        void clickSms(TextView get_check_numb);

        //确定提现
        void confirm(EditText et_check_num, String phone, String numCode);

        void confirm(EditText et_check_num, TextView my_phone_numb, MyDialog alertDialog, String phone, String numCode);

        //修改手机号
        void enterChangePhone();

        //取消提现
        void cancel(TextView view, MyDialog alertDialog);
    }

}
