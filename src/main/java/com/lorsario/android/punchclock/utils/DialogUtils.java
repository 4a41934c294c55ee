/*
 * Static helpers that build the punch-clock result dialogs. Each helper inflates its own layout
 * into a MyDialog with the circle_dialog style, shows it, widens its window to four fifths of the
 * screen width and wires its clickable views. The success and fail dialogs fill in an optional
 * label, an HTML body and a button text. From either of two clickable views they close and then
 * call the caller's HomePunchclockCallBack.update. The egg-failure dialog instead offers a plain
 * close, or a close that opens ChessListActivity.
 */
package com.lorsario.android.punchclock.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsario.android.R;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.work.activity.ChessListActivity;

public class DialogUtils {


    //打卡金蛋失败时弹出提示信息的dialog
    public static void showPunchEggFailDiolag(final Activity activity, String text) {

        View contentView = View.inflate(activity, R.layout.dialog_punch_egg__fail, null);

        final MyDialog alertDialog = new MyDialog(activity, 0, 0, contentView, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        // Touches outside the dialog are ignored while Back still cancels it, so the user leaves
        // through a clickable view or Back.
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager wmManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int displayWidth = wmManager.getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Dividing before multiplying truncates first: a 1080-pixel display gives 1080 / 5 × 4 =
        // 864, and so does a 1083-pixel one.
        params.width = displayWidth / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        RelativeLayout iv_del = (RelativeLayout) contentView.findViewById(R.id.iv_del);
        TextView tv_know = (TextView) contentView.findViewById(R.id.tv_know);

        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        // The caller's text replaces the layout's content text unconditionally, unlike the
        // null-guarded fields in the other two dialogs.
        tv_content.setText(text);

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // The acknowledge button closes the dialog and then opens ChessListActivity with 0,
        // whereas the close area above only dismisses.
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                ChessListActivity.launch(activity, 0);
            }
        });
    }

    /**
     * Shows the success dialog. Each of time, text and butText is applied only when it is
     * non-null; otherwise the layout's own text stays. The callback is called on both click paths,
     * so it must be non-null for those clicks to complete.
     */
    public static void punchclockSuccess(final Activity activity,String text,String butText,String time,final HomePunchclockCallBack homePunchclockCallBack) {

        View contentView = View.inflate(activity, R.layout.dialog_punchclock_success, null);

        final MyDialog dialogSucc = new MyDialog(activity, 0, 0, contentView, R.style.circle_dialog);
        dialogSucc.setCancelable(true);
        dialogSucc.show();
        dialogSucc.setCanceledOnTouchOutside(false);
        WindowManager wmManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int displayWidth = wmManager.getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = dialogSucc.getWindow().getAttributes();
        params.width = displayWidth / 5 * 4;
        dialogSucc.getWindow().setAttributes(params);

        RelativeLayout morImageview =(RelativeLayout) contentView.findViewById(R.id.punchclock_morning_dis);
        TextView labTextview= (TextView) contentView.findViewById(R.id.punchclock_label);
        TextView textTextview= (TextView) contentView.findViewById(R.id.punchclock_text);
        TextView seeTextview= (TextView)contentView.findViewById(R.id.punchclock_see);
        if(null!=time){
            // The time is appended directly after the fixed daily punch time prefix, with no
            // separator added.
            labTextview.setText("每天打卡时间"+time);
        }
        if(null!=text){
            // Html.fromHtml renders markup in the text, so the caller can send styled content
            // rather than plain text.
            textTextview.setText(Html.fromHtml(text));
        }
        if(null!=butText){
            seeTextview.setText(butText);
        }
        // The button and the RelativeLayout below behave the same way: dismiss first, then update,
        // so the callback runs after the dialog is gone.
        seeTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSucc.dismiss();
                homePunchclockCallBack.update();
            }
        });
        morImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSucc.dismiss();
                homePunchclockCallBack.update();


            }
        });
    }

    /**
     * Same flow as punchclockSuccess, applied to the fail layout. It uses the same width, cancel
     * rules and null handling. The HTML text goes to the over view, and both clickable views
     * dismiss and then call update.
     */
    public static void punchclockFail(final Activity activity,String text,String butText,String time,final HomePunchclockCallBack homePunchclockCallBack) {

        View contentView = View.inflate(activity, R.layout.dialog_punchclock_fail, null);

        final MyDialog dialogFail = new MyDialog(activity, 0, 0, contentView, R.style.circle_dialog);
        dialogFail.setCancelable(true);
        dialogFail.show();
        dialogFail.setCanceledOnTouchOutside(false);
        WindowManager wmManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int displayWidth = wmManager.getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = dialogFail.getWindow().getAttributes();
        params.width = displayWidth / 5 * 4;
        dialogFail.getWindow().setAttributes(params);

        RelativeLayout morFailImageview =(RelativeLayout) contentView.findViewById(R.id.punchclock_morning_dis_fail);
        TextView labFailTextview= (TextView) contentView.findViewById(R.id.punchclock_label_fail);
        TextView overFailTextview= (TextView) contentView.findViewById(R.id.punchclcok_over_fail);
        TextView failTextview= (TextView) contentView.findViewById(R.id.punchclock_fail);

        if(null!=time){
            labFailTextview.setText("每天打卡时间"+time);
        }
        if(null!=text){
            overFailTextview.setText(Html.fromHtml(text));
        }
        if(null!=butText){
            failTextview.setText(butText);
        }

        failTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFail.dismiss();
                homePunchclockCallBack.update();
            }
        });
        morFailImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFail.dismiss();
                homePunchclockCallBack.update();
            }
        });

    }


    /**
     * Lets the caller refresh its screen after the user closes a success or fail dialog through
     * one of its clickable views; closing with Back does not call it.
     */
    public interface HomePunchclockCallBack{
        void update();
    }
}
