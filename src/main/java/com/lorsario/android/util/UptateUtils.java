/*
 * Checks whether a newer app version exists, but only after the user grants storage and internet
 * permissions. RxPermissions reports the permissions as one combined result. When it is granted,
 * versionCheck posts a signed request. The upgrade flag in the reply picks an optional download
 * dialog, a forced one, or a toast. When a permission is denied with no rationale to show, the
 * user is offered the app's system settings page. The whole check is skipped when no login data is
 * stored, and the dialogs and the exit path live in DialogUtils callbacks.
 */
package com.lorsario.android.util;

import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.splash.data.VersionCheckData;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class UptateUtils {

    /**
     * All three permissions are requested together, so the single combined result counts as
     * granted only when every one of them is granted.
     */
    static final String[] PERMISSION_DOWN = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };

    /**
     * 更新版本检测
     */
    public static void updateApp(final Activity activity) {
        // The cast requires the caller to be a FragmentActivity; any other Activity throws
        // ClassCastException here before anything is requested.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        rxPermissions.requestEachCombined(PERMISSION_DOWN)
                .subscribe(permission -> {
                    if (permission.granted) {
                        versionCheck(activity);
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        // This branch runs when a permission is denied and Android will no longer
                        // show a rationale, typically after "don't ask again". A denial that still
                        // allows a rationale does nothing, so updateApp can simply be called again
                        // later.
                        DialogUtils.showPermissionsResult(activity, new DialogUtils.PerssCallBack() {
                            @Override
                            public void ok() {
                                //用户点击"不再提示"，跳转到app详情界面，用户手动开启权限
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The "package:" scheme plus this app's package name opens the
                                // system details page for this app rather than the general
                                // settings list.
                                Uri uri = Uri.parse("package:" + activity.getPackageName());
                                intent.setData(uri);
                                activity.startActivity(intent);
                            }
                        });
                    }
                });
    }

    private static void versionCheck(Activity activity) {
        // Without stored login data the method returns without a request, a toast or a dialog.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            //包含登录功能的postData
            long userid = longinData.getUserid();
            String token = longinData.getToken();
            long time = System.currentTimeMillis();
            // The signature is an MD5 of app source, device id, timestamp, trimmed request path
            // and app key, concatenated in that order. The path literal here must stay identical
            // to the one posted below, and the same time value is sent as "unix".
            String keyCoode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + time + StringUtils.subStringUrl("/IFS/BaseData/VersionCheck.ashx") + ProjectConfig.APP_KEY;
            String md5KeyCoode = MD5Utils.string2MD5(keyCoode);
            LogUtils.i("....." + md5KeyCoode);
            //拼接参数
            HashMap<String, String> hashMap = new HashMap<>();
            // Appending "" turns each value into text; a null token is sent as the string "null".
            hashMap.put("userid", userid + "");
            hashMap.put("token", token + "");
            hashMap.put("unix", time + "");
            hashMap.put("keycode", md5KeyCoode + "");
            hashMap.put("dotype", "0");
            //发起请求
            OkHttpClientManager.getInstance(activity).doPost("/IFS/BaseData/VersionCheck.ashx", hashMap, new OkHttpCallback<VersionCheckData>() {
                @Override
                public void onSuccess(Response response, VersionCheckData obj, String msg) {
                    if (obj != null) {
                        obj.getVersionid();
                        String version = obj.getVersion();
                        List<String> noteLists = obj.getNote();
                        // Release notes are joined with a newline between entries and none after
                        // the last, e.g. ["a", "b"] becomes "a\nb"; a null list leaves the note
                        // empty.
                        String note = "";
                        if (noteLists != null) {
                            for (int i = 0; i < noteLists.size(); i++) {
                                String notes = noteLists.get(i);
                                if (i != noteLists.size() - 1) {
                                    note = note + notes + "\n";
                                } else {
                                    note = note + notes;
                                }
                            }
                        }
                        //0：无更新，1：选更新，2：强制更新
                        int upgrade = obj.getUpgrade();
                        String url = obj.getUrl();
                        obj.getPackagesize();
                        // Only 1 and 2 open a dialog; 0 or any other value falls through to the
                        // "already latest" toast.
                        switch (upgrade) {
                            // The optional update passes false where the forced case passes true,
                            // and all its callbacks are empty, so closing the dialog just returns
                            // to the app.
                            case 1:
                                //可选更新
                                DialogUtils.downLoadDialog(activity, url, note, version, false, new DialogUtils.Lucky28DialogCallBack() {
                                    @Override
                                    public void rightClick() {
                                    }

                                    @Override
                                    public void leftClick() {
                                    }
                                }, new DialogUtils.DialogBack() {
                                    @Override
                                    public void dialogBack() {

                                    }
                                });
                                break;
                            // In the forced case the dialog's back callback calls System.exit(0),
                            // so leaving the dialog ends the process instead of continuing with
                            // the old version.
                            case 2:
                                //强制更新 关闭 杀掉app进程
                                DialogUtils.downLoadDialog(activity, url, note, version, true, new DialogUtils.Lucky28DialogCallBack() {
                                    @Override
                                    public void rightClick() {

                                    }

                                    @Override
                                    public void leftClick() {

                                    }
                                }, new DialogUtils.DialogBack() {
                                    @Override
                                    public void dialogBack() {
                                        //杀掉APP
                                        System.exit(0);
                                    }
                                });
                                break;
                            default:
                                //无更新
                                ToastUtils.toastShortShow(activity, "已是最新版本！");
                                break;
                        }
                    } else {
                        // A successful response whose body did not parse into an object shows a
                        // data-error toast.
                        ToastUtils.toastShortShow(activity, "数据异常");
                    }
                }

                // Request failures show nothing, so the check ends silently.
                @Override
                public void onError(Response response, String errorMsg) {

                }
            });
        }
    }
}
