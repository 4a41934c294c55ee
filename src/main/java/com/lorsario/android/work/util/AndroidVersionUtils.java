/*
 * Shows the Android 10 dialog only when dialog is "1", the stored "android_10" flag is false (its
 * default) and the device runs below API level Q.
 */
package com.lorsario.android.work.util;

import android.app.Activity;
import android.os.Build;

import com.lorsario.android.utils.SPUtil;

public class AndroidVersionUtils {

    /**
     * Android 10 版本提示弹窗
     * @param dialog 为 "1" 时提示
     */
    public static void showTip(Activity activity, String dialog) {
        if ("1".equals(dialog)) {
            boolean android10 = SPUtil.getBoolean("android_10", false);
            if (!android10){
                if (Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
                    DialogUtils.showAndroid10Dialog(activity);
                }
            }
        }
    }
}
