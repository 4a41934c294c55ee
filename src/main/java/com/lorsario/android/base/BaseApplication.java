package com.lorsario.android.base;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lorsario.android.login.data.LoginData;

/**
 * The app's Application class (android:name in the manifest). Java and Kotlin callers reach it as
 * BaseApplication.getInstance(), BaseApplication.Companion.getInstance() or BaseApplication.instance,
 * and share its context, toast, glideManager and oaid.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;
    public static Context context;
    /**
     * One Toast for the whole app: String.toast() sets its text and duration and shows it again.
     */
    public static Toast toast;
    public static RequestManager glideManager;
    /**
     * Set by AdMobOaidUtils once the device's OAID is known; AppUtils.getOAID() reads it.
     */
    public static String oaid = "";

    private ActivityManager activityManager;
    private LoginData longinData;

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * For the callers written against the Kotlin form of this class (BaseApplication.Companion.getInstance()).
     */
    public static final class Companion {
        private Companion() {
        }

        public static BaseApplication getInstance() {
            return instance;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        activityManager = new ActivityManager();
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        glideManager = Glide.with(context);
    }

    public ActivityManager getActivityManager() {
        return activityManager;
    }

    /**
     * The signed-in user as stored under ProjectConfig.SP_LOGIN_KEY, or null when nobody is
     * signed in.
     */
    public LoginData getLonginData() {
        return longinData;
    }

    public void setLonginData(LoginData longinData) {
        this.longinData = longinData;
    }

    /**
     * Forgets the signed-in user.
     */
    public void loginOut() {
        longinData = null;
    }
}
