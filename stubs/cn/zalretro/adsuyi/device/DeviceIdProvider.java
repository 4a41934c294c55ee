// Stand-in for the ADSuyi ad SDK's id provider: ANDROID_ID and the serial from the system; no OAID service here, so "".
package cn.zalretro.adsuyi.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import cn.zalretro.adsuyi.ADSuyiSdk;

public class DeviceIdProvider {
    private static final DeviceIdProvider INSTANCE = new DeviceIdProvider();

    public static DeviceIdProvider getInstance() {
        return INSTANCE;
    }

    public String getOaid() {
        return "";
    }

    /** "" before the SDK is initialised. */
    public String getAndroidId() {
        Context context = ADSuyiSdk.getInstance().getContext();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    @SuppressWarnings("deprecation")
    public String getSerialNumber() {
        return Build.SERIAL;
    }
}
