/*
 * Builds and shows modal pop-ups for the personal-center screens: an about text, an invite QR
 * code, a phone tip, WeChat bind and unbind results, a phone SMS check, and several two-choice
 * prompts. Each dialog method that gets past its early checks inflates its own layout, wraps it in
 * a MyDialog with the circle_dialog style, shows it, and then resizes the window to four fifths of
 * the screen width before wiring the buttons. No state is kept between calls, and each call builds
 * a new dialog. Results reach the caller only through the nested callback interfaces. Those
 * callbacks run after the dialog is dismissed, except in the SMS dialog, where the caller receives
 * the dialog and decides when to close it.
 */
package com.lorsario.android.dialog.mine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.lorsario.android.R;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.utils.RQCodeUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weight.UserHeadView;

public class DialogUtils {

    /**
     *  我的 ---- 关于我们的弹窗
     */
    public static void AboutMeDialog(final Activity activity, final String content){
        View view = View.inflate(activity, R.layout.dialog_about_me, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        // Cancelable stays true, so the back key still closes the dialog, while the flag below
        // stops a tap outside from closing it. Only tv_enter is wired, and it just dismisses.
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth(); //以要设定宽度为屏幕的宽度
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        // Integer division runs first. A 1080-pixel screen gives 1080 / 5 = 216, times 4 = 864. A
        // 1083-pixel screen also gives 864, because the remainder is dropped before multiplying.
        lp.width = width / 5 * 4; //设置宽度
        // Editing lp alone does not resize the window; the attributes take effect only when
        // written back with setAttributes.
        alertDialog.getWindow().setAttributes(lp);

        TextView enter_view = view.findViewById(R.id.tv_enter);
        TextView top_des = view.findViewById(R.id.tv_top_des);
        // The content is shown as plain text, unlike RealQuit, which parses it as HTML.
        top_des.setText(content);
        enter_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    /**
     * 邀请好友，生成二维码
     */
    public static void showRqCode(final Activity activity, final String content, final String userHead, final String userName, final String userId) {
        // Null or empty content returns before anything is decoded or shown, so the caller gets
        // neither a dialog nor any signal.
        if (TextUtils.isEmpty(content))
            return;
        // 二维码图片
        Bitmap mBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
        // The launcher icon decoded above is passed to createCode together with the text to
        // encode.
        Bitmap code = null;
        try {
            code = RQCodeUtils.createCode(content, mBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        if (code == null)
            return;
        View view = View.inflate(activity, R.layout.dialog_invite_rqcode, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        // Unlike the other dialogs here, a tap outside closes this one; it takes no callback, so
        // nothing is lost by closing it that way.
        alertDialog.setCanceledOnTouchOutside(true);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = width / 5 * 4; //设置宽度
        alertDialog.getWindow().setAttributes(lp);

        RelativeLayout del_view = view.findViewById(R.id.rl_del);
        UserHeadView uhv = view.findViewById(R.id.uhv);
        TextView tv_user_name = view.findViewById(R.id.tv_user_name);
        TextView tv_id = view.findViewById(R.id.tv_id);
        ImageView rq_view = view.findViewById(R.id.iv_rq);

        // rl_del only dismisses, since there is no result to report.
        del_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // The avatar, name and id are shown as given, filled into the dialog after it is already
        // visible.
        uhv.setHead(userHead);
        tv_user_name.setText(userName);
        tv_id.setText(userId);

        // The generated bitmap is handed to the ImageView as is; no scaling happens in this code.
        rq_view.setImageBitmap(code);

    }

    /**
     * 手机号提示
     */
    public static void showPhoneTipDiolag(final Activity activity) {
        View view = View.inflate(activity, R.layout.dialog_phone_tip, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth(); //以要设定宽度为屏幕的宽度
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = width / 5 * 4; //设置宽度
        alertDialog.getWindow().setAttributes(lp);

        TextView tv_know = view.findViewById(R.id.tv_know);
        TextView tv_unknow = view.findViewById(R.id.tv_unknow);

        // Both tv_know and tv_unknow only dismiss. The method has no callback, so the caller
        // cannot tell which one was chosen.
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_unknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 绑定微信成功
     */

    public interface WxCallBack {
        /**
         * Runs once, after the dialog is dismissed. In bindingSuccessDialog both the quit icon and
         * the confirm text lead here, while in the two unbinding dialogs only tv_confirm does.
         */
        void confirm();
    }

    /**
     * wxCallBack must be non-null: either button calls confirm() on it, and a null would throw on
     * that click, right after the dismiss.
     */
    public static void bindingSuccessDialog(final Activity activity, final WxCallBack wxCallBack) {
        View view = View.inflate(activity, R.layout.dialog_binding_success, null);
        final MyDialog bindingSuccess = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        bindingSuccess.setCancelable(true);
        bindingSuccess.show();
        bindingSuccess.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams lp = bindingSuccess.getWindow().getAttributes();
        lp.width = width / 5 * 4;
        bindingSuccess.getWindow().setAttributes(lp);
        ImageView iv_quit = view.findViewById(R.id.iv_quit);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        // Closing with the quit icon counts the same as confirming. dismiss() runs first, so
        // whatever confirm() does happens with this dialog already closing.
        iv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingSuccess.dismiss();
                wxCallBack.confirm();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingSuccess.dismiss();
                wxCallBack.confirm();
            }
        });

    }

    /**
     * The dialog has three exits: iv_close dismisses silently, tv_quit calls quit(), and tv_enter
     * calls enter(). content is shown as plain text in tv_des.
     */
    public static void MyCenterCustomeDialog(final Activity activity, final String content, final CallBack callBack) {
        View view = View.inflate(activity, R.layout.dialog_my_center_custome_dialog, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth(); //以要设定宽度为屏幕的宽度
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = width / 5 * 4; //设置宽度
        alertDialog.getWindow().setAttributes(lp);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        TextView tv_quit = view.findViewById(R.id.tv_quit);
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText(content);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // dismiss() precedes each callback, so the caller never has to close this dialog itself.
        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.quit();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.enter();
            }
        });
    }

    /**
     * iv_quit and tv_quit both only dismiss. Only tv_confirm reaches confirm(), so the caller
     * hears back on that button alone.
     */
    public static void unBindingFailureDialog(final Activity activity, final WxCallBack myWithDrawCallBack) {
        View view = View.inflate(activity, R.layout.dialog_binding_failure, null);
        final MyDialog bindingDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        bindingDialog.setCancelable(true);
        bindingDialog.show();
        bindingDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth(); //以要设定宽度为屏幕的宽度
        WindowManager.LayoutParams lp = bindingDialog.getWindow().getAttributes();
        lp.width = width / 5 * 4; //设置宽度
        bindingDialog.getWindow().setAttributes(lp);
        // The close icon is looked up under R.id.iv_quit, the same id the other binding layouts
        // use for theirs.
        ImageView iv_close = view.findViewById(R.id.iv_quit);
        TextView tv_quit = view.findViewById(R.id.tv_quit);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
            }
        });
        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
                myWithDrawCallBack.confirm();
            }
        });
    }

    /**
     * Callbacks for the SMS-check dialog. That dialog never dismisses itself, so implementations
     * of the confirm and cancel methods are responsible for closing it.
     */
    public interface WithDrawPhoneCallBack {
        /**
         * Receives the get-code TextView itself, so the caller can change its text or enabled
         * state while a code is being sent.
         */
        void clickSms(TextView tv);

        void confirm(EditText et_code, String phone, String code);

        /**
         * Receives the input field, the message TextView and the dialog, so a wrong code can be
         * reported inside the dialog, which closes only when the caller chooses.
         */
        void confirm(EditText inputCodeView, TextView tv_des, MyDialog alertDialog, String phone, String code);

        void enterChangePhone();

        /**
         * Receives the get-code TextView and the dialog, letting the caller reset that view and
         * then close the dialog.
         */
        void cancel(TextView tv_sms, MyDialog alertDialog);
    }

    /**
     * phone is expected to be exactly 11 characters. Null, empty, shorter or longer input only
     * triggers a toast: the dialog is still shown, and confirm still receives that raw value.
     */
    public static void withPhoneMsgWxDialog(final Activity activity, String phone, final WithDrawPhoneCallBack withDrawPhoneCallBack) {
        View view = View.inflate(activity, R.layout.dialog_wx_phone_msg, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        // The back key can still close this dialog, and that path bypasses cancel() entirely.
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth(); //以要设定宽度为屏幕的宽度
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = width / 5 * 4; //设置宽度
        alertDialog.getWindow().setAttributes(lp);

        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        final TextView my_phone_numb = view.findViewById(R.id.my_phone_numb);
        final EditText et_check_num = view.findViewById(R.id.et_check_num);
        final TextView get_check_numb = view.findViewById(R.id.get_check_numb);
        TextView tv_withdraw_confirm = view.findViewById(R.id.tv_withdraw_confirm);
        final TextView tv_des = view.findViewById(R.id.tv_des);

        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            // The mask keeps the first three and last four characters: substring(0, 3) takes
            // indexes 0-2 and substring(7) takes indexes 7-10, so 12345678901 becomes 123****8901.
            // When the length check fails, my_phone_numb keeps its layout text.
            my_phone_numb.setText(phone.substring(0, 3) + "****" + phone.substring(7, phone.length()));
        } else {
            //phone number is invalid
            ToastUtils.Companion.toastShortShow(activity,"电话号码有异常");
        }

        get_check_numb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap is forwarded; this code does no throttling, so repeated taps each
                // reach clickSms.
                withDrawPhoneCallBack.clickSms(get_check_numb);
            }
        });

        final String fullPhone = phone;
        tv_withdraw_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The phone handed to the callback is the full number passed in, not the masked
                // text that is displayed.
                String phone = fullPhone;
                // The code is read as typed, with no trimming or length check here, so an empty
                // field reaches the callback as an empty string.
                String code = et_check_num.getText().toString();
                // The soft keyboard is closed before the callback runs, both here and on the
                // delete icon.
                EditTextUtils.Companion.closeSoftInput(activity,et_check_num);
                withDrawPhoneCallBack.confirm(et_check_num, tv_des, alertDialog, phone, code);
            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete icon does not dismiss. cancel() receives the dialog and has to close
                // it, or the dialog stays up.
                EditTextUtils.Companion.closeSoftInput(activity,et_check_num);
                withDrawPhoneCallBack.cancel(get_check_numb, alertDialog);
            }
        });

    }

    /**
     * The close icon dismisses silently, and only tv_confirm calls confirm(), after the dismiss.
     */
    public static void unBindingDialog(final Activity activity, final WxCallBack myWithDrawCallBack) {
        View view = View.inflate(activity, R.layout.dialog_binding_confirm, null);
        final MyDialog bindingDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        bindingDialog.setCancelable(true);
        bindingDialog.show();
        bindingDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth(); //以要设定宽度为屏幕的宽度
        WindowManager.LayoutParams lp = bindingDialog.getWindow().getAttributes();
        lp.width = width / 5 * 4; //设置宽度
        bindingDialog.getWindow().setAttributes(lp);
        ImageView iv_close = view.findViewById(R.id.iv_quit);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
                myWithDrawCallBack.confirm();
            }
        });
    }

    /**
     * 解绑成功
     */


    public static void unBindSuccess(final Activity activity, final String content, final CallBack myWithDrawCallBack) {
        // The layout holds a close icon, a confirm button and a message line for the content.
        View view = View.inflate(activity, R.layout.dialog_binding_wx_success, null);
        final MyDialog bindingDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        bindingDialog.setCancelable(true);
        bindingDialog.show();
        bindingDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth(); //以要设定宽度为屏幕的宽度
        WindowManager.LayoutParams lp = bindingDialog.getWindow().getAttributes();
        lp.width = width / 5 * 4; //设置宽度
        bindingDialog.getWindow().setAttributes(lp);

        ImageView iv_close = view.findViewById(R.id.iv_quit);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_des = view.findViewById(R.id.tv_des);
        // Concatenating with "" turns a null content into the text "null" instead of passing null
        // to setText.
        tv_des.setText("" + content);

        // Here the close icon reports back: it maps to quit(), and tv_confirm maps to enter().
        // Most other close icons in this class dismiss silently.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
                myWithDrawCallBack.quit();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingDialog.dismiss();
                myWithDrawCallBack.enter();
            }
        });
    }


    /**
     * A two-way result for the choice dialogs. quit() follows tv_quit and enter() follows
     * tv_enter, except in unBindSuccess, where the close icon calls quit() and tv_confirm calls
     * enter(). Both run only after the dialog is dismissed.
     */
    public interface CallBack {
        void quit();

        void enter();
    }

    public static void RealQuit(final Activity activity, final String content, final CallBack callBack) {
        View view = View.inflate(activity, R.layout.dialog_my_center_quit_two, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth(); //以要设定宽度为屏幕的宽度
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = width / 5 * 4; //设置宽度
        alertDialog.getWindow().setAttributes(lp);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_quit = view.findViewById(R.id.tv_quit);
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        TextView tv_des = view.findViewById(R.id.tv_des);
        // The content is parsed as HTML, so tags such as <br> or <font> become line breaks and
        // styling instead of literal text.
        tv_des.setText(Html.fromHtml(content));
        // Closing with the icon calls neither callback, so callers must treat that exit as neither
        // choice.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // dismiss() runs before quit() and enter(), matching the other callback dialogs here.
        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.quit();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.enter();
            }
        });

    }

    public static void BindPhone(final Activity activity, final CallBack callBack) {
        // No text is set here, so the message shown comes entirely from the
        // dialog_my_center_quit_one layout.
        View view = View.inflate(activity, R.layout.dialog_my_center_quit_one, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        //根据屏幕去设计弹框大小
        int width = display.getWidth(); //以要设定宽度为屏幕的宽度
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = width / 5 * 4; //设置宽度
        alertDialog.getWindow().setAttributes(lp);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_quit = view.findViewById(R.id.tv_quit);
        TextView tv_enter = view.findViewById(R.id.tv_enter);

        // The three exits match RealQuit: iv_close dismisses silently, tv_quit calls quit(), and
        // tv_enter calls enter().
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.quit();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.enter();
            }
        });

    }

}
