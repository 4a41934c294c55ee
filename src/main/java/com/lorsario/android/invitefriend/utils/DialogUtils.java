/*
 * Shows a dialog with the user's avatar, name, id and a supplied code bitmap. The layout is
 * inflated and handed to MyDialog, the dialog is shown and resized, and only then are its child
 * views filled.
 */
package com.lorsario.android.invitefriend.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsario.android.R;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.weigth.UserHeadView;

public class DialogUtils {

    public static void showRQCodeDialog(final Activity activity, String headUrl, String name, String id, Bitmap bitmap) {
        View view = View.inflate(activity, R.layout.invite_rqcode, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view,
                R.style.circle_dialog);
        alertDialog.setCancelable(true);
        // The width is set after show, on the window's existing attributes, so only the width
        // changes.
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true );
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Dividing before multiplying drops the remainder. A 1080-pixel display gives 216 * 4 =
        // 864, and a 1083-pixel display also gives 864.
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        RelativeLayout rl_del = (RelativeLayout) view.findViewById(R.id.rl_del);
        UserHeadView uhv = (UserHeadView) view.findViewById(R.id.uhv);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_id = (TextView) view.findViewById(R.id.tv_id);
        ImageView iv_rq = (ImageView) view.findViewById(R.id.iv_rq);
        // Tapping the close area dismisses the dialog, as a tap outside or back does, since the
        // dialog is cancelable.
        rl_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        LogUtils.i(headUrl + "....");
        uhv.setHead(headUrl);
        tv_name.setText(name);
        tv_id.setText(id);
        iv_rq.setImageBitmap(bitmap);
    }
}
