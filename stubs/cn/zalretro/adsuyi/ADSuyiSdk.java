// Stand-in for the ADSuyi ad SDK entry point: keeps the app's context and settings; init always succeeds (ads load blank).
package cn.zalretro.adsuyi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.zalretro.adsuyi.config.ADSuyiInitConfig;
import cn.zalretro.adsuyi.listener.ADSuyiInitListener;

public class ADSuyiSdk {
    private static final ADSuyiSdk INSTANCE = new ADSuyiSdk();
    private static boolean personalizedAdEnabled;
    private Context context;
    private ADSuyiInitConfig config;

    public static ADSuyiSdk getInstance() {
        return INSTANCE;
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        personalizedAdEnabled = enabled;
    }

    public void init(Context context, ADSuyiInitConfig config, final ADSuyiInitListener listener) {
        this.context = context.getApplicationContext();
        this.config = config;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onSuccess);
        }
    }

    /** Null until init. */
    public ADSuyiInitConfig getConfig() {
        return config;
    }

    /** The application context given to init; null until then. */
    public Context getContext() {
        return context;
    }
}
