/*
 * Builds and shows a modal dialog with a fixed layout whose wording and visibility depend on a
 * type code, and reports confirmation through CallBack. The dialog is shown before its window
 * width is set, and it is returned already visible so the caller can dismiss it later.
 */
package com.lorsario.android.activity.cancellation.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsario.android.R;
import com.lorsario.android.base.MyDialog;

public class DialogUtils {


    public static MyDialog showCancelDialog(Activity activity, int type, String title, String des, CallBack callBack) {
        View view = View.inflate(activity, R.layout.dialog_cancel_account, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);

        // Neither the back key nor a touch outside closes it, so the close icon and the button are
        // the only ways for the user to leave.
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Integer math divides first. A width of 1080 pixels gives 1080 / 5 = 216, and 216 times 4
        // gives 864 pixels, so any remainder below 5 is dropped.
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        ImageView iv_del = (ImageView) view.findViewById(R.id.iv_del);
        TextView tv_enter = (TextView) view.findViewById(R.id.tv_enter);
        TextView tv_des = (TextView) view.findViewById(R.id.tv_des);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_des.setText(des);
        tv_title.setText(title);
        // Type 1 hides the title and shows only the description, and type 2 shows both with a
        // different description color. Any other type keeps the layout's own visibility, colors
        // and button text.
        if (type == 1) {
            tv_enter.setText("去绑定");
            tv_title.setVisibility(View.GONE);
            tv_des.setVisibility(View.VISIBLE);
            tv_des.setTextColor(Color.parseColor("#222222"));

        } else if (type == 2) {
            tv_enter.setText("知道了");
            tv_title.setVisibility(View.VISIBLE);
            tv_des.setVisibility(View.VISIBLE);
            tv_des.setTextColor(Color.parseColor("#666666"));
        }
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // The close icon confirms only for type 2, so for type 1 it simply cancels.
                // callBack is dereferenced for every button tap and for a type-2 close.
                if (type == 2) {
                    callBack.confirm();
                }
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog.dismiss();
                callBack.confirm();
            }
        });

        return alertDialog;
    }

    public interface CallBack {
        void confirm();
    }

}
