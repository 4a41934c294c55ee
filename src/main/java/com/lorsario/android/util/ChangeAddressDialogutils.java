/*
 * Shows a dialog for choosing one of three server environments (formal, pre-release, test), each
 * with a paired base address and information address. The radio button that matches the address
 * saved under "baseurl" starts checked. Changing the selection writes the address pair into the
 * class's static fields. Confirming saves both strings through SPUtil, dismisses the dialog,
 * finishes all activities through the application's activity manager, and exits the process. A
 * separate sign link opens a fixed page in BannerH5Activity.
 */
package com.lorsario.android.util;

import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ToastUtils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.base.MyDialog;

public class ChangeAddressDialogutils {
    /**
     * These fields are mutable statics, overwritten by both the radio listener and the OK handler.
     * They keep their last values across dialog openings within one process; both start out as the
     * formal pair.
     */
    private static String BASE_URL = "http://prod.example";
    private static String INFORMATION_BASE_URL = "http://info.example";

    public static void changeAdress(final Activity activity) {
        View dialogView = View.inflate(activity, R.layout.dialog_change_adress, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, dialogView, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager wm = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // The width is four fifths of the screen width, divided first in integers; for example,
        // 1080 gives 216 * 4 = 864, and 1079 gives 215 * 4 = 860.
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params);

        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvOk = dialogView.findViewById(R.id.tv_ok);
        RadioGroup radio_group = dialogView.findViewById(R.id.radio_group);
        RadioButton rb_formal = dialogView.findViewById(R.id.rb_formal);
        RadioButton rb_pre_release = dialogView.findViewById(R.id.rb_pre_release);
        RadioButton rb_test = dialogView.findViewById(R.id.rb_test);
        TextView tvSign = dialogView.findViewById(R.id.tv_sign);
        // baseurl is read once, when the dialog opens; the OK handler compares against this
        // snapshot, not against later saves.
        String baseurl = SPUtil.getString("baseurl");
        // A null, empty or unrecognised saved value leaves all three buttons unchecked.
        if (!"".equals(baseurl) && baseurl != null) {
            if ("http://prod.example".equals(baseurl)) {
                rb_formal.setChecked(true);
            }
            if ("http://prerelease.example".equals(baseurl)) {
                rb_pre_release.setChecked(true);
            }
            if ("http://dev.example".equals(baseurl)) {
                rb_test.setChecked(true);
            }
        }

        // Updates the static pair as soon as the selection changes, before OK is pressed. If the
        // user changes the selection and then cancels, the fields keep the new values, but nothing
        // is saved.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_formal:
                        BASE_URL = "http://prod.example";
                        INFORMATION_BASE_URL = "http://info.example";
                        break;
                    case R.id.rb_pre_release:
                        BASE_URL = "http://prerelease.example";
                        INFORMATION_BASE_URL = "http://info.example";
                        break;
                    case R.id.rb_test:
                        BASE_URL = "http://dev.example";
                        INFORMATION_BASE_URL = "http://info-dev.example";
                        break;
                }
            }
        });
         tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        }); tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the checked environment is already the saved one, this shows a toast and
                // returns without saving or closing the dialog. Otherwise it sets the pair again,
                // so saving does not depend on the change listener having run.
                if (rb_formal.isChecked()) {
                    if ("http://prod.example".equals(baseurl)) {
                        ToastUtils.toastShortShow(BaseApplication.getInstance(), "已经处于正式服");
                        return;
                    } else {
                        BASE_URL = "http://prod.example";
                        INFORMATION_BASE_URL = "http://info.example";
                    }
                }
                if (rb_pre_release.isChecked()) {
                    if ("http://prerelease.example".equals(baseurl)) {
                        ToastUtils.toastShortShow(BaseApplication.getInstance(), "已经处于预发布环境");
                        return;
                    } else {
                        BASE_URL = "http://prerelease.example";
                        INFORMATION_BASE_URL = "http://info.example";
                    }
                }
                if (rb_test.isChecked()) {
                    if ("http://dev.example".equals(baseurl)) {
                        ToastUtils.toastShortShow(BaseApplication.getInstance(), "已经处于测试服");
                        return;
                    } else {
                        BASE_URL = "http://dev.example";
                        INFORMATION_BASE_URL = "http://info-dev.example";
                    }
                }
                // Saves whatever the static fields hold at this point; if no button is checked,
                // that is their value from before.
                SPUtil.saveString("baseurl", BASE_URL);
                SPUtil.saveString("infourl", INFORMATION_BASE_URL);
                alertDialog.dismiss();
                // Everything is finished and the process exits right after saving, so no open
                // screen keeps running on the previous addresses.
                BaseApplication.getInstance().getActivityManager().finishAllActivity();
                System.exit(0);

            }
        });
        tvSign.setOnClickListener(v ->{
              // Builds the sign page address by appending "/sign/" and "index" to a fixed base,
              // then opens it in the in-app web activity.
              StringBuilder mAppUrl = new StringBuilder("http://info-test.example");

                mAppUrl.append("/sign/");
                mAppUrl.append("index");
                BannerH5Activity.launch(activity, mAppUrl.toString());

        });

    }



}
