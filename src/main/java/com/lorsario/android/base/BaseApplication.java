package com.lorsario.android.base;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.util.AdMobOaidUtils;
import com.lorsario.android.utils.GameSdkUtils;
import com.lorsario.android.utils.SPUtil;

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
        // The ad and mini-game SDKs, and the device's OAID, which the screens expect ready.
        GameSdkUtils.Companion.initGame(this);
        AdMobOaidUtils.Companion.initAdMobAndOaid(this);
    }

    public ActivityManager getActivityManager() {
        return activityManager;
    }

    /**
     * The signed-in user as stored under ProjectConfig.SP_LOGIN_KEY, or null when nobody is
     * signed in.
     */
    public LoginData getLonginData() {
        Object stored = SPUtil.getObjectFromShare(ProjectConfig.SP_LOGIN_KEY);
        return stored instanceof LoginData ? (LoginData) stored : null;
    }

    public void setLonginData(LoginData longinData) {
        SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, longinData);
    }

    /**
     * Ends the session: the stored user stays (its callers read it right after), with its password,
     * userid and token blanked.
     */
    public void loginOut() {
        LoginData loginData = getLonginData();
        if (loginData != null) {
            loginData.setPwd("");
            loginData.setUserid(0);
            loginData.setToken("");
            setLonginData(loginData);
        }
    }
}
