/*
 * Builds the popups for the exchange and egg-purchase flows. Each static method inflates a layout
 * into a MyDialog, shows it, sets the window width to four fifths of the display width, fills in
 * the texts and wires the buttons to the callback interface declared beside it. Close views only
 * dismiss the dialog. In the first three dialogs, the confirming button dismisses first and then
 * calls back. showSelectShopNum adds a quantity stepper whose text watcher clamps typed numbers to
 * the range 1 to limitnum; it calls back before it dismisses.
 */
package com.lorsario.android.change.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsario.android.R;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.base.MyDialog;

public class DialogUtils {

    /**
     * 身份信息与手机号校验失败弹窗
     *
     * @param context
     */
    public static void identityIdPhoneFailure(final Activity context, String des,CallBack callBack) {
        // des is rendered as HTML into tv_des. The close area only dismisses, while tv_ok
        // dismisses and then calls callBack.confirm(), so callBack must be non-null by the time OK
        // is tapped.
        View inflate = View.inflate(context, R.layout.dialog_identity_id_phone_failure, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, inflate, R.style.circle_dialog);
        // Cancelable with no cancel on outside touch: the Back key can close the dialog, but a tap
        // outside it cannot, and neither path reaches the callback.
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        int width = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow()
                .getAttributes();
        // The division happens first. A 1080-pixel display gives 1080 / 5 = 216, times 4 = 864. A
        // 1084-pixel display also gives 864, because the remainder is dropped.
        params.width = (4 * (width / 5));

        // Writing the changed params back through setAttributes applies the new width to the
        // window that show() has already displayed.
        alertDialog.getWindow().setAttributes(params);

        RelativeLayout imgClose = (RelativeLayout) inflate.findViewById(R.id.withdraw_succ_close);
        TextView tv_des = (TextView) inflate.findViewById(R.id.tv_des);
        TextView tv_ok = (TextView) inflate.findViewById(R.id.tv_ok);

        tv_des.setText(Html.fromHtml(des));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.confirm();
            }
        });
    }

    /**
     * No-argument hook shared by identityIdPhoneFailure and confirmBugEggsDialog; both invoke it
     * only after dismissing their dialog.
     */
    public interface CallBack{
        void confirm();
    }

    /**
     * 购买砸金蛋弹窗
     * type 1 砸金蛋代金券超支
     * type 2 确认购买
     * @param context
     */
    public static void confirmBugEggsDialog(final Activity context, int type, SpannableStringBuilder descript,CallBack callBack) {
        // type also decides which button confirms. Under type 1, the left "continue buying" button
        // calls back and the right one is cancel. Under type 2, the right "confirm" button calls
        // back and the left one is cancel.
        View inflate = View.inflate(context, R.layout.dialog_confirm_bug_eggs, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, inflate, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        int width = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow()
                .getAttributes();
        params.width = (4 * (width / 5));

        alertDialog.getWindow().setAttributes(params);

        RelativeLayout imgClose = (RelativeLayout) inflate.findViewById(R.id.withdraw_succ_close);
        TextView txTitle = (TextView) inflate.findViewById(R.id.tv_succ_title);
        TextView tv_des = (TextView) inflate.findViewById(R.id.tv_des);
        TextView tv_left = (TextView) inflate.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) inflate.findViewById(R.id.tv_right);
        // Any value other than 1 gets the type-2 labels. The click handlers below call back only
        // for exactly 1 on the left or exactly 2 on the right.
        if (type == 1) {
            txTitle.setText("代金券使用远超过总价");
            tv_left.setText("继续购买");
            tv_right.setText("取消");
        } else {
            txTitle.setText("确认购买");
            tv_left.setText("取消");
            tv_right.setText("确认");
        }
        // descript is set as-is, so any spans the caller built keep their styling.
        tv_des.setText(descript);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // This button dismisses in every case and adds the callback only under type 1.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (type == 1) {
                    callBack.confirm();
                }
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (type == 2) {
                    callBack.confirm();
                }
            }
        });
    }



    /**
     * 购买砸金蛋成功弹窗
     *  type 0 显示金蛋数量 1 显示提示文本
     * @param context
     */
    public static void bugEggsSuccessDialog(final Activity context,String type, String title, String des, SucCallBack callBack) {
        // type is a String compared through "0".equals / "1".equals. A null or other value matches
        // neither branch and leaves the egg row and tip as the layout defines them.
        View inflate = View.inflate(context, R.layout.dialog_bug_eggs_success, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, inflate, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        int width = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow()
                .getAttributes();
        params.width = (4 * (width / 5));

        alertDialog.getWindow().setAttributes(params);

        RelativeLayout imgClose = (RelativeLayout) inflate.findViewById(R.id.withdraw_succ_close);
        TextView txTitle = (TextView) inflate.findViewById(R.id.tv_succ_title);
        TextView tv_eggs = (TextView) inflate.findViewById(R.id.tv_eggs);
        TextView tv_ok = (TextView) inflate.findViewById(R.id.tv_ok);
        TextView tvTip = inflate.findViewById(R.id.tv_tip);
        LinearLayout llEggs = inflate.findViewById(R.id.ll_eggs);


        AppUtils.setTextCustomeSize(context,tv_eggs);

        // The title is rendered as HTML.
        txTitle.setText(Html.fromHtml(title));

        // For "0", des is the egg amount shown in the egg row, under a fixed "eggs credited" tip.
        // For "1", the row is hidden and des becomes the HTML tip text.
        if("0".equals(type)){
            tv_eggs.setText(des);
            llEggs.setVisibility(View.VISIBLE);
            tvTip.setText("金蛋已到账");
        }else if("1".equals(type)){
            llEggs.setVisibility(View.GONE);
            tvTip.setText(Html.fromHtml(des));
        }



        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Passing type back lets a single SucCallBack tell which variant was closed.
                callBack.confirm(type);
            }
        });
    }
    public interface SucCallBack{
        void confirm(String type);

    }

/**
 * 选择兑换数量弹窗
 *
 * @param activity
 * @param callback
 */
public static void showSelectShopNum(Activity activity, String title, int limitnum, String tips, CallBackSelect callback) {
    // limitnum is the highest count allowed, and tips is the toast shown when the count hits it.
    // Empty text is tolerated while editing but rejected on OK.
    View inflate = View.inflate(activity, R.layout.dialog_select_shop_num, null);
    MyDialog alertDialog = new MyDialog(activity, 0, 0, inflate, R.style.circle_dialog);
    alertDialog.setCancelable(true);
    alertDialog.show();
    alertDialog.setCanceledOnTouchOutside(false);
    int width = ((WindowManager) activity
            .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
            .getWidth();
    WindowManager.LayoutParams params = alertDialog.getWindow()
            .getAttributes();
    params.width = (4 * (width / 5));

    alertDialog.getWindow().setAttributes(params);

    TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
    TextView tvOk = (TextView) inflate.findViewById(R.id.tv_ok);
    EditText et_num = (EditText) inflate.findViewById(R.id.et_num);
    TextView tv_del_bot = (TextView) inflate.findViewById(R.id.tv_del_bot);
    TextView tv_add_bot = (TextView) inflate.findViewById(R.id.tv_add_bot);
    ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
    // The caret stays hidden until the field itself is tapped; both stepper buttons hide it again.
    et_num.setCursorVisible(false);
    tv_title.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"),"请选择"+title+"份数",title));
    tv_del_bot.setOnClickListener(v -> {

        String str = et_num.getText().toString();
        et_num.setCursorVisible(false);
        // Minus trace: "3" becomes "2", "1" stays "1", and empty becomes "1".
        if (!TextUtils.isEmpty(str)) {
            int num = Integer.parseInt(str);
            if (num != 1) {
                et_num.setText((num - 1) + "");
            }
        } else {
            et_num.setText("1");
        }
    });

    // Plus trace with limitnum 5: "4" becomes "5", while at "5" only the tips toast appears. Empty
    // becomes "1".
    tv_add_bot.setOnClickListener(v -> {
        String str = et_num.getText().toString();
        et_num.setCursorVisible(false);
        if (!TextUtils.isEmpty(str)) {
            int num = Integer.parseInt(str);
            if (num < limitnum) {
                et_num.setText((num + 1) + "");
            } else {
                ToastUtils.toastShortShow(activity,tips);
            }
        } else {
            et_num.setText("1");
        }
    });

    et_num.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every text change, including the setText calls from the buttons and from this
            // method, passes through here, so typed values are clamped here.
            String str = et_num.getText().toString();
            if (!TextUtils.isEmpty(str)) {
                int num;
                // A number too large for int, such as "99999999999", throws here. It is treated as
                // Integer.MAX_VALUE, so it clamps to limitnum like any oversized value.
                try {
                    num = Integer.parseInt(str);
                } catch (NumberFormatException e) {
                    num = Integer.MAX_VALUE;
                }
                // With limitnum 5, typing "12" rewrites the field to "5" and toasts, while "0"
                // becomes "1". The rewrite re-enters this method, finds the value in range and
                // stops.
                if (num > limitnum) {
                    et_num.setText(limitnum + "");
                    ToastUtils.toastShortShow(activity, tips);
                }else  if(num <= 0){
                    et_num.setText("1");
                }
                // setText resets the caret, so it is moved back to the end after each change and
                // further typing appends.
                EditText tmpText = et_num;
                tmpText.setSelection(tmpText.getText().toString().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    });

    // Tapping the field reveals the caret at the end of the current number.
    et_num.setOnClickListener(v -> {
        et_num.setCursorVisible(true);
        et_num.setSelection(et_num.getText().toString().length());
    });

    // Non-empty text is parsed and handed to the callback before the keyboard is closed and the
    // dialog dismissed. Empty text only shows a toast saying the quantity cannot be empty.
    tvOk.setOnClickListener(v -> {
        String num = et_num.getText().toString();
        if (!TextUtils.isEmpty(num)) {
            callback.confirm(Integer.parseInt(num));
            EditTextUtils.closeSoftInput(activity, et_num);
            alertDialog.dismiss();
        } else {
            ToastUtils.toastShortShow(activity, "商品分数不能为空");
        }
    });

    // Closing hides the soft keyboard attached to et_num, then dismisses without any callback.
    iv_close.setOnClickListener(v -> {
        EditTextUtils.closeSoftInput(activity, et_num);
        alertDialog.dismiss();
    });
}

/**
 * Receives the count that was in the field when OK was pressed.
 */
public interface CallBackSelect {
    void confirm(int num);
}


}
