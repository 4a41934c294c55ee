// Stand-in for the ADSuyi ad SDK's permission check, done with the SDK's context.
package cn.zalretro.adsuyi.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import cn.zalretro.adsuyi.ADSuyiSdk;

public class Permissions {

    /** False before the SDK is initialised. */
    public static boolean hasPhoneStatePermission() {
        Context context = ADSuyiSdk.getInstance().getContext();
        return context != null
                && context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
