/*
 * Holds app-wide settings as public static mutable fields: debug flags, storage directories,
 * preference file names, server addresses, timeouts, version and channel numbers, and page paths.
 * APP_PATH is computed when the class loads, from the application instance's external cache
 * directory. So this class must not be touched before BaseApplication.getInstance() returns an
 * instance. Each DIR_ path is concatenated from APP_PATH at that same moment, so assigning
 * APP_PATH later leaves them pointing at the old location.
 */
package com.lorsario.android.finals;

import androidx.fragment.app.Fragment;

import com.lorsario.android.base.BaseApplication;

import java.io.File;

/**
 * 项目配置
 *
 */
public class ProjectConfig {
    /**
     * DEBUG模式
     */

    public static boolean IS_DEBUG = true;

    /**
     * 目录
     */
    /**
     * 应用路径
     */
    public static String APP_PATH = BaseApplication.getInstance().getExternalCacheDir() + File.separator + "appdata";
    /**
     * 图片
     */
    public static String DIR_IMG = APP_PATH + File.separator + "image";
    /**
     * 邀请
     */
    public static String DIR_INVITE = APP_PATH + File.separator + "invite";
    /**
     * 缓存目录
     */
    public static String DIR_CACHE = APP_PATH + File.separator + "cache";
    /**
     * 更新目录
     */
    public static String DIR_UPDATE = APP_PATH + File.separator + "update";
    /**
     * 视频
     */
    public static String DIR_VIDEO = APP_PATH + File.separator + "video";
    /**
     * 音频
     */
    public static String DIR_AUDIO = APP_PATH + File.separator + "audio";
    /**
     * 日志目录
     */
    public static String LOGCAT_DIR = APP_PATH + File.separator + "Log";
    /**
     * apk升级包目录
     */
    public static String DIR_APK = APP_PATH + File.separator + "apk";

    /**
     * SP文件
     */
    /**
     * 登录存储sp文件名
     */
    public static String SP_LOGIN_KEY = "sp_loginData_jsb";
    /**
     * 存放自定义的notice
     */
    public static String SP_NOTICE = "sp_notice";
    /**
     *  记录应用更新时间
     */
    public static String SP_UPDATE = "sp_update";

    /**
     * 网络配置
     */
    public static String BASE_URL = "http://ifsapp.example";

    /**
     * Empty by default, so anything built on it holds only the appended part until code assigns a
     * value.
     */
    public static String BASE_URL_poll = "";

    /**
     * Kept separate from BASE_URL even though both hold the same value here, so either can be
     * repointed without touching the other.
     */
    public static String HEAD_URL = "http://ifsapp.example";
    /**
     * 图片BaseUrl
     */
    public static String IMAGE_URL = "";

    /**
     * DEGUB模式输出日志
     */
    public static boolean DEBUG_MODE = true;

    /**
     * 更新时间
     */
    static String UPDATE_DATE = "20161008";
    /**
     * 连接超时
     */
    public static int CONNECT_TIMEOUT = 30;
    /**
     * 读取超时
     */
    public static int READ_TIMEOUT = 30;
    /**
     * 写超时
     */
    public static int WRITE_TIMEOUT = 30;
    /**
     * versionName
     */
    public static String VERSION_NAME = "3.4.7";
    /**
     * versionCode
     */
    public static int VERSION_CODE = 130;
    /**
     * 渠道id
     */
    public static int CHANNEL_ID = 16;
    /**
     * 角色ID
     */
    public static int RUSER_ID = 0;

    /**
     * Read like the other static fields, so any reassignment at run time is seen by every later
     * reader.
     */
    public static String APP_KEY = "YOUR_APP_KEY";
    /**
     * 终端
     */
    public static String APP_FROM = "2";

    public static String ALIPAY_ID = "YOUR_ALIPAY_APP_ID";

    /**
     * Key text used for storage; renaming it orphans values saved under the old text.
     */
    public static String INFORMATION_TIME = "information_time";

    /**
     * A second server base address, independent of BASE_URL and HEAD_URL.
     */
    public static String JAVA_BASE_URL = "http://dkapp.example";

    /**
     * Like INFORMATION_TIME, this is a storage key whose exact text must stay stable.
     */
    public static String SP_READ_TIME = "sp_read_time";

    public static String SP_VISITE = "sp_visite";

    /**
     * Starts null and may stay so, so every reader has to check before using it.
     */
    public static Fragment usefragment=null;

    public static String KEY_GUIDE_IMAGE_URL="new_guide_url"; //引导页key

    /**
     * 游戏大厅一页获取数据数
     */
    public static int PAGER_SIZE = 200;



    /**
     * Ad position identifier, read wherever ad placement is requested.
     */
    public static String ADMOBILE_DL_AD_POS_ID = "YOUR_AD_POS_ID";

    /**
     * 流量返点说明页
     */
    public static String RABATE_URL = "/Pages/CustomerService/Helper1.aspx";

    /**
     * 用户隐私协议的页面
     */
    public static String PRIVACY = "/Pages/Help/Agreement/index.html";

    /**
     * 红包提示页面
     */
    public static String REDCOUPON_TIPS = "/Pages/RedCoupon/rc_RedCouponTips.aspx";
    /**
     * A complete address, unlike RABATE_URL, PRIVACY and REDCOUPON_TIPS above, which are relative
     * paths that need a base address in front.
     */
    public static String POST_RULES_URL="https://oss.example/advimg/20211026/2021102617182610150230.jpg";
}
