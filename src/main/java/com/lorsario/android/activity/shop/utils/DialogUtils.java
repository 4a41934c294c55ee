/*
 * Builds three centered pop-up dialogs, each inflated from a layout into a MyDialog with the
 * circle_dialog style and sized to four fifths of the screen width. The two shop result dialogs
 * share one layout: a title, HTML-formatted contact text, an optional image block and one action
 * button. They differ in what the button does: one copies an order string to the clipboard, the
 * other closes the dialog and runs a CallBack. The third shows a full image with a skip control
 * and reports the choice through ActCallBack.
 */
package com.lorsario.android.activity.shop.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.android.R;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.base.MyDialog;

public class DialogUtils {
    /**
     * Shows the shop result dialog, in which the action button copies order to the clipboard and
     * the iv_del view closes the dialog; the button itself never dismisses it, so the user can
     * copy more than once.
     */
    public static void showShopDiolag(final Activity activity, String title, String contact, String imgpath, String btntxt, String order) {
        View view = View.inflate(activity, R.layout.dialog_shop_result, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        // The back key may close this dialog, while the next calls show it and stop a touch
        // outside from closing it.
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Integer division runs first, so a 1080 px wide display gives 1080 / 5 = 216, then 216 *
        // 4 = 864 px; any remainder from the division is dropped.
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        RelativeLayout iv_del = view.findViewById(R.id.iv_del);
        TextView tv_know = view.findViewById(R.id.tv_know);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_contact = view.findViewById(R.id.tv_contact);
        ConstraintLayout constraintVip = view.findViewById(R.id.constraint_vip);
        ImageView ivVip = view.findViewById(R.id.iv_vip);
        tv_title.setText(title);
        // contact is parsed as HTML, so markup in it is rendered as styled text rather than shown
        // literally.
        tv_contact.setText(Html.fromHtml(contact));
        tv_know.setText(btntxt);
        // An empty or null imgpath hides the whole image block; otherwise Glide loads the URL into
        // ivVip and the block is shown.
        if (TextUtils.isEmpty(imgpath)) {
            constraintVip.setVisibility(View.GONE);
        } else {
            GlideUtils.loadUrl(imgpath, ivVip, 0, 0, 0, 0);
            constraintVip.setVisibility(View.VISIBLE);
        }
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies order as plain text through the clipboard service, then shows a short
                // toast confirming the copy.
                cm.setText(order);
                ToastUtils.toastShortShow(activity, "已复制到剪贴板");
            }
        });
    }

    /**
     * Same layout as showShopDiolag, but the dialog cannot be closed by the back key, and the
     * button closes it and then runs callback.
     */
    public static void showShopConfirmDiolag(final Activity activity, String title, String contact, String imgpath, String btntxt, CallBack callback) {
        View view = View.inflate(activity, R.layout.dialog_shop_result, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
        RelativeLayout iv_del = view.findViewById(R.id.iv_del);
        TextView tv_know = view.findViewById(R.id.tv_know);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_contact = view.findViewById(R.id.tv_contact);
        ConstraintLayout constraintVip = view.findViewById(R.id.constraint_vip);
        ImageView ivVip = view.findViewById(R.id.iv_vip);
        tv_title.setText(title);
        // An empty or null contact is skipped, so the text view keeps whatever the layout gives
        // it.
        if (!TextUtils.isEmpty(contact)) {
            tv_contact.setText(Html.fromHtml(contact));
        }
        tv_know.setText(btntxt);
        if (TextUtils.isEmpty(imgpath)) {
            constraintVip.setVisibility(View.GONE);
        } else {
            GlideUtils.loadUrl(imgpath, ivVip, 0, 0, 0, 0);
            constraintVip.setVisibility(View.VISIBLE);
        }
        // Closing through iv_del does not run callback; only the action button does.
        iv_del.setOnClickListener((v) -> {
            alertDialog.dismiss();
        });
        tv_know.setOnClickListener((v) -> {
            // The dialog is dismissed before callback runs, so the callback sees it already
            // closed.
            alertDialog.dismiss();
            callback.callBack();
        });
    }

    /**
     * Single hook for showShopConfirmDiolag, invoked only when its action button is tapped.
     */
    public interface CallBack {
        void callBack();
    }

    /**
     * Shows an image dialog that only its own two controls can close: rl_skip leads to
     * callBack.close(), a tap on the image leads to callBack.click().
     */
    public static void showActiveDialog(Activity activity, String imgurl, ActCallBack callBack) {
        View view = View.inflate(activity, R.layout.dialog_first_page, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        ImageView iv_bg = view.findViewById(R.id.iv_bg);
        LinearLayout rl_skip = view.findViewById(R.id.rl_skip);
        GlideUtils.loadUrl(imgurl, iv_bg, 0, 0, 0, 0);
        rl_skip.setOnClickListener((v) -> {
            alertDialog.dismiss();
            callBack.close();
        });
        iv_bg.setOnClickListener((v) -> {
            alertDialog.dismiss();
            // Tapping the image dismisses the dialog, calls AppUtils.buryingPoit with the activity
            // and 860, and only then calls click().
            AppUtils.buryingPoit(activity, 860);
            callBack.click();
        });
    }

    /**
     * Reports which control closed the dialog from showActiveDialog; exactly one of the two
     * methods is called per dialog.
     */
    public interface ActCallBack {
        void close();

        void click();
    }
}
