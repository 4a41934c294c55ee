/*
 * Builds and shows small modal dialogs, each from its own layout inside a new MyDialog whose
 * window is widened to four-fifths of the screen after show(). Each method fills the dialog's text
 * views from its arguments and wires click listeners. Every listener dismisses the dialog, and
 * some also call the caller's Lucky28DialogCallBack or open the WeChat binding screen. Nothing is
 * cached between calls, so each call creates and shows a separate dialog.
 */
package com.lorsario.android.lucky28.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsario.android.R;
import com.lorsario.android.login.activity.BindWechatActivtiy;
import com.lorsario.android.base.MyDialog;

/**
 * Holds only static methods and keeps no state, so the caller owns each dialog only through the
 * listeners it passes in.
 */
public class DialogUtils {

    /**
     * 加币
     * @param activity
     * @param jinbi
     * @param lucky28DialogCallBack
     */
    public static void AddMoney(final Activity activity, String jinbi, final Lucky28DialogCallBack lucky28DialogCallBack) {

        View view = View.inflate(activity, R.layout.dialog_add_money, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        // Touches outside the dialog do not close it, and no dismiss listener is set here. Only
        // the click handlers below decide whether the callback runs.
        alertDialog.setCanceledOnTouchOutside(false);

        //设置dialog的大小
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The division happens before the multiplication, so the width is truncated. For a
        // 1080-pixel display it is 1080/5 = 216, times 4 = 864; for 1079 it is 215 × 4 = 860.
        lp.width = display.getWidth() / 5 * 4;
        alertDialog.getWindow().setAttributes(lp);

        ImageView iv_del = (ImageView) view.findViewById(R.id.iv_del);
        TextView tv_enter = (TextView) view.findViewById(R.id.tv_enter);
        TextView tv_relieve = (TextView) view.findViewById(R.id.tv_relieve);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        // The amount is shown as plain text, while the body text is fixed and ignores the
        // arguments.
        tv_relieve.setText(jinbi);
        tv_content.setText("现在可以参与数字猜猜投注哦！\n助你赢取海量金蛋！");

        // The close icon and the enter button both dismiss and then fire the same callback, so the
        // caller cannot tell them apart. The callback must be non-null or either click throws.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                lucky28DialogCallBack.rightCathetic();
            }
        });

        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                lucky28DialogCallBack.rightCathetic();
            }
        });
    }

    /**
     * 未绑定微信
     * @param activity
     * @param type 类型 1 绑定 2 确定
     * @param conten 内容
     * @param btnmsg 按钮提示
     */
    public static void unBindWeChatDiolag(final Activity activity , int type, String conten, String btnmsg){

        View view = View.inflate(activity,R.layout.dialog_luck28_unbind_wechat,null);
        final MyDialog alertDialog = new MyDialog(activity,0,0,view,R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        //设置dialog的大小
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth()/5*4;
        alertDialog.getWindow().setAttributes(lp);


        TextView tvConfirm = (TextView)view.findViewById(R.id.tv_confirm);
        TextView tvContent = (TextView)view.findViewById(R.id.tv_content);
        ImageView ivClose = (ImageView)view.findViewById(R.id.iv_close);

        tvConfirm.setText(btnmsg);
        // The content is parsed as HTML, so tags in it are styled, whereas the button label is set
        // as plain text.
        tvContent.setText(Html.fromHtml(conten));

        // Closing only dismisses and has no side effect.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With type 1 the dialog is dismissed and the binding screen opens; with 2 it only
                // dismisses. Any other value leaves the dialog open, with the close icon as the
                // exit.
                switch (type){
                    case 1:
                        alertDialog.dismiss();
                        // The passed activity is the launch context, so it must still be alive
                        // when the button is tapped.
                        BindWechatActivtiy.launch(activity);
                        break;
                    case 2:
                        alertDialog.dismiss();
                        break;
                }
            }
        });

    }


    /**
     * 确认领取 or 红包
     * @param activity
     * @param jinbi
     * @param title
     * @param statue 0 显示提示  1 隐藏提示
     * @param lucky28DialogCallBack
     */
    public static void receiveDiolag(final Activity activity , String title, String jinbi,int statue,final Lucky28DialogCallBack lucky28DialogCallBack) {
        View view = View.inflate(activity, R.layout.lucky28_diolag_receive, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        //设置dialog的大小
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth() / 5 * 4;
        alertDialog.getWindow().setAttributes(lp);

        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        ImageView iv_skip = (ImageView) view.findViewById(R.id.iv_skip);
        TextView tv_tip = (TextView) view.findViewById(R.id.tv_tip);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_eggs = (TextView) view.findViewById(R.id.tv_eggs);

        // The title is rendered as HTML, but the coin amount is plain text.
        tv_title.setText(Html.fromHtml(title));
        tv_eggs.setText(jinbi);

        // A statue of 0 shows the tip with the "马上猜猜" label, and 1 hides it with "知道了". Other
        // values keep whatever the layout defines.
        if (statue == 0){
            tv_tip.setVisibility(View.VISIBLE);
            tv_confirm.setText("马上猜猜");
        }else if (1 == statue){
            tv_tip.setVisibility(View.GONE);
            tv_confirm.setText("知道了");
        }

        iv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the callback runs before dismiss, the opposite order to AddMoney. Both the
                // skip icon and confirm fire it.
                lucky28DialogCallBack.rightCathetic();
                alertDialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lucky28DialogCallBack.rightCathetic();
                alertDialog.dismiss();
            }
        });

    }

    /**
     * 删除
     */
    public static void delDiolag(final Activity activity ,String title, final Lucky28DialogCallBack lucky28DialogCallBack) {
        View view = View.inflate(activity, R.layout.lucky28_type_del, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        //设置dialog的大小
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth() / 5 * 4;
        alertDialog.getWindow().setAttributes(lp);

        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tv_quit = (TextView) view.findViewById(R.id.tv_quit);
        RelativeLayout rl_skip = (RelativeLayout) view.findViewById(R.id.rl_skip);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);

        // Unlike receiveDiolag, this title is set as plain text, so markup shows literally.
        tv_title.setText(title);

        // The skip area and the quit button only dismiss. Confirm is the one path that calls the
        // callback.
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
     * The single method carries no arguments, so callers must capture any context they need in the
     * implementation.
     */
    public interface Lucky28DialogCallBack {

        void rightCathetic();
    }
}
