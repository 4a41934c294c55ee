package com.lorsario.android.rebate.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lorsario.android.utils.ToastUtils;

/**
 * Opens a Taobao search or goods link that the server gave for the rebate pages.
 */
public class AliSearchUtils {

    public static void search(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.toastShortShow(activity, "请安装淘宝！");
        }
    }
}
