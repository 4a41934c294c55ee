/*
 * Reports the connection kind as a label and tells whether the active connection is Wi-Fi.
 * getNetworkType checks for an available active network and prefers Wi-Fi when its interface is
 * connected or connecting. Otherwise it maps the telephony network type to 2G, 3G, 4G or 5G,
 * returning UNKNOWN for any other outcome. isWifiConnected reads the SDK's own context and honours
 * the init config's Wi-Fi switch. Both catch failures instead of throwing.
 */
package cn.zalretro.adsuyi.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

public class NetworkUtils {

    /**
     * 判断网络连接类型
     */
    public static String getNetworkType(Context context) {
        String type = "UNKNOWN";
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without a connectivity service there is nothing to inspect, so the default UNKNOWN
            // is returned.
            if (connMgr == null) {
                return type;
            }
            NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
            // An active but unavailable network, or none at all, ends here with UNKNOWN; only an
            // available one goes on to the Wi-Fi and cellular checks.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                NetworkInfo nwInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (nwInfo != null) {
                    NetworkInfo.State state = nwInfo.getState();
                    // CONNECTING counts as Wi-Fi too, so a Wi-Fi link still being set up is
                    // reported as WIFI. If Wi-Fi is not up, control falls out of this block to the
                    // cellular lookup even when the active network is of some other kind.
                    if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                        type = "WIFI";
                        return type;
                    }
                }
            } else {
                return type;
            }
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (mTelephonyManager == null) {
                return type;
            }
            int networkType = mTelephonyManager.getNetworkType();
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_GPRS:  //TYPE_CARRIER
                case TelephonyManager.NETWORK_TYPE_EDGE:  //TYPE_CARRIER
                case TelephonyManager.NETWORK_TYPE_CDMA:  //TYPE_CARRIER
                case TelephonyManager.NETWORK_TYPE_1xRTT: //TYPE_CARRIER
                case TelephonyManager.NETWORK_TYPE_IDEN:  //TYPE_CARRIER
                    type = "2G";
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:     //TYPE_CARRIER
                case TelephonyManager.NETWORK_TYPE_EVDO_0:   //TYPE_CARRIER
                case TelephonyManager.NETWORK_TYPE_EVDO_A:   //TYPE_CARRIER
                case TelephonyManager.NETWORK_TYPE_HSDPA:    //TYPE_CARRIER
                case TelephonyManager.NETWORK_TYPE_HSUPA:    //TYPE_CARRIER
                case TelephonyManager.NETWORK_TYPE_HSPA:     //TYPE_CARRIER
                case TelephonyManager.NETWORK_TYPE_EVDO_B:   //TYPE_CARRIER
                case TelephonyManager.NETWORK_TYPE_EHRPD:    //TYPE_CARRIER
                case TelephonyManager.NETWORK_TYPE_HSPAP:    //TYPE_CARRIER
                    type = "3G"; //TD-SCDMA  联通的3G 为UMTS或HSDPA 移动和联通的2G为GPRS或EGDE，电信的2G为CDMA，电信的3G为EVDO
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:     //TYPE_CARRIER
                // Raw values stand in for types the named constants at hand do not expose, so 19
                // maps to 4G and 20 to 5G.
                case 19: // LTE_CA, a hidden constant
                    type = "4G"; //LTE
                    break;
                case 20: //TelephonyManager.NETWORK_TYPE_NR:	//needs api 29
                    type = "5G"; //NR
                    break;
                default:
                    type = "UNKNOWN";
                    break;
            }
        } catch (Throwable e) {
            // Type is reassigned only in the Wi-Fi branch and the switch, so a failure such as a
            // security exception from the telephony lookup returns UNKNOWN.
            e.printStackTrace();
        }
        return type;
    }

    public static boolean isWifiConnected() {
        ADSuyiInitConfig config = ADSuyiSdk.getInstance().getConfig();
        // A null config does not block the check; only a config that forbids Wi-Fi state use
        // returns false.
        if(config != null && !config.isCanUseWifiState()) {
            return false;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) ADSuyiSdk.getInstance().getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
            // True only when the active network's type is Wi-Fi; no active network gives false.
            return null != activeNetInfo && ConnectivityManager.TYPE_WIFI == activeNetInfo.getType();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
