/*
 * Checks runtime permissions and, when one is missing, either asks the system for it or shows a
 * dialog that leads to this app's settings screen. The check methods for storage, camera, phone
 * state, microphone, calendar and location report whether the permission is granted at the moment
 * of the call. If setDialog is true and the permission is missing, they pass it to
 * permissionsCheck. permissionsCheck requests a permission only when the system advises no
 * rationale and no asked flag is stored for it; otherwise it shows the dialog. The asked flag is
 * kept through SPUtil, keyed by permission name, so it outlives this object.
 */
package com.lorsario.android.weight;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorsario.android.utils.SPUtil;

public class PermissionHelper {
    //授权回调
    private static final int RESULT_CODE = 0x0C;
    // A permission requested once, stored so that a later check can tell "denied for good" from "never asked".
    private static final String ASKED_KEY = "permission_asked_";
    /**
     * This context is cast to Activity when requesting, so it must be an Activity wherever
     * permissionsCheck runs.
     */
    private Context mContext;

    public PermissionHelper(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 检测权限,有返回ture
     *
     * @param permissions
     * @return
     */
    public boolean checkPermission(String... permissions) {
        // Stops at the first permission that is not granted. With no arguments it returns true.
        for (String permission : permissions) {
            if (!checkPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检测权限,有返回true
     *
     * @param permission
     * @return
     */
    public boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkWritePermission(boolean setDialog){
        // The result reflects the state before any request. A grant arrives later through the
        // activity's permission-result callback, so callers must check again at that point.
        boolean hasPermission =checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(!hasPermission){
            if (setDialog){
                permissionsCheck(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");
            }
        }
        return hasPermission;
    }

    public boolean checkCameraPermission(boolean setDialog){
        boolean hasPermission =checkPermission(Manifest.permission.CAMERA);
        if(!hasPermission){
            if (setDialog){
                permissionsCheck(Manifest.permission.CAMERA, "相机");
            }
        }
        return hasPermission;
    }

    public boolean checkReadPhoneStatePermission(boolean setDialog){
        boolean hasPermission =checkPermission(Manifest.permission.READ_PHONE_STATE);
        if(!hasPermission){
            if (setDialog){
                permissionsCheck(Manifest.permission.READ_PHONE_STATE, "电话");
            }
        }
        return hasPermission;
    }

    public boolean checkAudioPermission(boolean setDialog){
        boolean hasPermission =checkPermission(Manifest.permission.RECORD_AUDIO);
        if(!hasPermission){
            if (setDialog){
                permissionsCheck(Manifest.permission.RECORD_AUDIO, "麦克风");
            }
        }
        return hasPermission;
    }

    public boolean checkCalendarPermission(boolean setDialog){
        boolean hasPermission =checkPermission(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        if(!hasPermission){
            if (setDialog){
                // Only the first missing permission of the pair is handled per call. READ_CALENDAR
                // is taken up on a later call, once WRITE_CALENDAR is granted.
                if (!checkPermission(Manifest.permission.WRITE_CALENDAR)){
                    permissionsCheck(Manifest.permission.WRITE_CALENDAR, "日历");
                }else if (!checkPermission(Manifest.permission.READ_CALENDAR)){
                    permissionsCheck(Manifest.permission.READ_CALENDAR, "日历");
                }
            }
        }
        return hasPermission;
    }


    public boolean checkLocationPermission(boolean setDialog){
        boolean hasPermission =checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        if(!hasPermission){
            if (setDialog){
                // Same order as the calendar case: coarse location first, then fine location on a
                // later call.
                if (!checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)){
                    permissionsCheck(Manifest.permission.ACCESS_COARSE_LOCATION, "位置");
                }else if (!checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)){
                    permissionsCheck(Manifest.permission.ACCESS_FINE_LOCATION, "位置");
                }
            }
        }
        return hasPermission;
    }

    //权限检查并申请
    public void permissionsCheck(String permission, String permissionName) {
        // Uses RESULT_CODE as the request code, which the activity's permission-result callback
        // receives back.
        permissionsCheck(permission, permissionName, RESULT_CODE);
    }

    /**
     * 权限检查并申请
     *
     * @param permission
     * @param permissionName
     * @param requestCode
     */
    public void permissionsCheck(String permission, String permissionName, int requestCode) {
        //已拒绝 (once, or for good: asked before and the system no longer prompts)
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, permission)
                || SPUtil.getBoolean(ASKED_KEY + permission, false)) {
            //提示需要权限
            showMissingPermissionDialog(permissionName);
        } else{
            // 申请权限
            SPUtil.saveBoolean(ASKED_KEY + permission, true);
            // The flag is saved before the request, so every later call for this permission takes
            // the dialog branch, whatever the user answers.
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{permission}, requestCode);
        }
    }

    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens the system details screen for this app, where the user can grant
        // permissions by hand.
        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
        mContext.startActivity(intent);
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog(String permissionName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final AlertDialog alertDialog = builder.create();
        builder.setMessage("当前应用缺少必要权限'" + permissionName + "'。\n\n请点击\"设置\"-\"权限\"-打开所需权限。");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }

            }
        });

        // The 设置 button opens the app's settings screen through startAppSettings. 取消 starts
        // nothing.
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                startAppSettings();
            }
        });

        builder.show();
    }

}
