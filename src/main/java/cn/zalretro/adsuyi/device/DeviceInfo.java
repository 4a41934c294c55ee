/*
 * Caches device, network and location details in one lazily created shared instance, so each
 * getter fills its field on first use and returns the stored copy afterwards. Identifier getters
 * backed by DeviceIdProvider or DeviceIds retry while the cached value is null or empty. Model,
 * brand, OS version, device type and coordinates are kept once set, even when empty. Network type
 * and location share one timestamp, lastLocationTime, for their five-minute refresh, and only
 * getNetworkType moves it forward. Phone-state and Wi-Fi reads consult the SDK's init config
 * first.
 */
package cn.zalretro.adsuyi.device;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;
import cn.zalretro.adsuyi.util.DeviceIds;
import cn.zalretro.adsuyi.util.LocationUtils;
import cn.zalretro.adsuyi.util.NetworkUtils;
import cn.zalretro.adsuyi.util.Permissions;

public class DeviceInfo {

    private Location location;
    /**
     * Set only by getNetworkType, yet also read by getLocation, so the location refresh window
     * runs from the last network-type refresh.
     */
    private long lastLocationTime;

    private String longitude;
    private String latitude;
    private String androidId;
    private String wifiMac;
    private String osVersion;
    private String serialNumber;
    private String imei;
    private String imsi;
    private String oaid;
    private String model;
    private String brand;
    private String networkType;
    private String deviceType;

    private static DeviceInfo instance;
    private DeviceInfo() {}

    public static DeviceInfo getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if(instance == null) {
            synchronized (DeviceInfo.class) {
                if(instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }

    public String getOaid() {
        if(TextUtils.isEmpty(oaid)) {
            oaid = DeviceIdProvider.getInstance().getOaid();
        }
        return oaid;
    }

    public String getImsi(Context context) {
        // All three conditions must hold before querying; a missing context or permission returns
        // whatever is cached, possibly null.
        if(context != null && TextUtils.isEmpty(imsi) && Permissions.hasPhoneStatePermission()) {
            ADSuyiInitConfig config = ADSuyiSdk.getInstance().getConfig();
            // A null config counts as permission to use phone state; only a config that exists and
            // forbids it passes false.
            imsi = DeviceIds.getImsi(context, config == null || config.isCanUsePhoneState());
        }
        return imsi;
    }

    public String getAndroidId() {
        if (TextUtils.isEmpty(androidId)) {
            androidId = DeviceIdProvider.getInstance().getAndroidId();
        }
        return androidId;
    }

    public String getOsVersion() {
        if(osVersion == null) {
            osVersion = Build.VERSION.RELEASE;
        }
        return osVersion;
    }

    public String getSerialNumber() {
        if(TextUtils.isEmpty(serialNumber)) {
            serialNumber = DeviceIdProvider.getInstance().getSerialNumber();
        }
        return serialNumber;
    }

    public String getWifiMac(Context context) {
        ADSuyiInitConfig config = ADSuyiSdk.getInstance().getConfig();
        // With no config, or with Wi-Fi use forbidden, this returns an empty string without
        // touching the cached MAC.
        if(config != null && config.isCanUseWifiState()) {
            if(context != null && TextUtils.isEmpty(wifiMac)) {
                wifiMac = DeviceIds.getWifiMac(context);
            }
            return wifiMac;
        }
        return "";
    }

    public String getNetworkType(Context context) {
        long currentTime = System.currentTimeMillis();
        // 300 * 1000 is 300000 ms, so a cached type is reused for five minutes; for example a read
        // at t=0 and another at t=200000 both return the first result.
        if (networkType == null || (currentTime - lastLocationTime) > (300 * 1000)) {
            lastLocationTime = currentTime;
            networkType = NetworkUtils.getNetworkType(context);

            // UNKNOWN becomes an empty string, which is non-null and so stays cached until the
            // window expires.
            if(TextUtils.equals("UNKNOWN", networkType)) {
                networkType = "";
            }

            return networkType;
        }
        return networkType;
    }

    public String getDeviceType(Context context) {
        if(context != null && deviceType == null) {
            deviceType = "PHONE";

            try {
                // A screen size class of LARGE or above marks a tablet; if reading the
                // configuration throws, the PHONE default set just above stays.
                boolean isPad = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
                if (isPad) {
                    deviceType = "PAD";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deviceType;
    }

    public String getLatitude(Context context) {
        if (latitude == null) {
            Location location = getLocation(context);
            // A missing location is stored as an empty string, which is non-null, so later calls
            // never ask again.
            latitude = location == null ? "" : ("" + location.getLatitude());
        }
        return latitude;
    }

    public String getLongitude(Context context) {
        if (longitude == null) {
            Location location = getLocation(context);
            longitude = location == null ? "" : ("" + location.getLongitude());
        }
        return longitude;
    }

    public Location getLocation(Context context) {
        long currentTime = System.currentTimeMillis();
        if (location == null || (currentTime - lastLocationTime) > (300 * 1000)) {
            location = LocationUtils.getLastLocation(context);
        }
        return location;
    }

    public String getModel() {
        if(model == null) {
            model = Build.MODEL;
        }
        // The raw build value is cached, and upper-casing happens on each call.
        return model.toUpperCase();
    }

    public String getBrand() {
        if(brand == null) {
            brand = Build.BRAND;
        }
        return brand.toUpperCase();
    }

    public String getImei(Context context) {
        if(context != null && TextUtils.isEmpty(imei)) {
            ADSuyiInitConfig config = ADSuyiSdk.getInstance().getConfig();
            imei = DeviceIds.getImei(context, config == null || config.isCanUsePhoneState());
        }
        return imei;
    }

}
