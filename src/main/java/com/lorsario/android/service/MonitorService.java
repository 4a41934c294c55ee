/*
 * Checks that a newly opened app stays in the foreground for a required number of seconds, then
 * reports it to the ADMonitor endpoint. Each valid start spawns a thread that polls the foreground
 * app once a second. When the target has been there for play_time seconds, the thread posts
 * message 0 with adid and dlevel to the main-thread handler, which sends the signed report. If the
 * target is not in the foreground at a check, the thread posts message 1 instead. activeMonitors
 * counts running monitors, and finishMonitor decrements it after each report's response or stop
 * message, stopping the service at zero.
 */
package com.lorsario.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.ForegroundAppUtil;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.work.data.UserOperationData;

import java.util.HashMap;

import okhttp3.Response;

public class MonitorService extends Service {
    /**
     * These keys must match the extras that AddAndRemoveReceiver puts; appurlid is expected as a
     * String and play_time as an int.
     */
    public static final String BUNDLE_ADID = "adid";
    public static final String BUNDLE_APPURLID = "appurlid";
    public static final String BUNDLE_PAGENAME = "pagename";
    public static final String BUNDLE_PLAY_TIME = "play_time";
    /**
     * These fields hold the latest start's values and are overwritten on each onStartCommand.
     */
    private long adid;
    private String dlevel;
    private String pagename;
    private int playtime;
    private Thread thread;
    private int activeMonitors = 0;
    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With a null intent, the fields keep the previous start's values, and the checks below
        // run on those.
        if (intent != null) {
            adid = intent.getLongExtra(BUNDLE_ADID, -1);
            dlevel = intent.getStringExtra(BUNDLE_APPURLID);
            pagename = intent.getStringExtra(BUNDLE_PAGENAME);
            playtime = intent.getIntExtra(BUNDLE_PLAY_TIME, 0);
        }
        LogUtils.d("MonitorService", "2..." + adid + "..." + dlevel + "..." + pagename + "..." + playtime);
        // A missing adid gives the -1 default; no thread starts and activeMonitors is unchanged,
        // so such a start never calls finishMonitor.
        if(-1 == adid || TextUtils.isEmpty(dlevel)) {
            return super.onStartCommand(intent, flags, startId);
        }
        if(TextUtils.isEmpty(pagename)) {
            return super.onStartCommand(intent, flags, startId);
        }

        // Each thread has its own time, isMonitor and isEnter and keeps this start's values, so a
        // second start neither shares nor ends the first one's monitoring.
        final long startAdid = adid;
        final String startDlevel = dlevel;
        final String startPagename = pagename;
        final int startPlaytime = playtime;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Counts completed one-second sleeps, so time approximates seconds spent in the
                // foreground.
                int time = 0;
                boolean isMonitor = true;
                boolean isEnter = false;
                while (isMonitor) {
                    try {
                        // If the sleep is interrupted, time is not advanced, but the foreground
                        // check still runs in that pass.
                        Thread.sleep(1000);
                        time += 1;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    String packagename = ForegroundAppUtil.getForegroundActivityName(MonitorService.this);
                    // The first check comes after one second. If the target is not in front by
                    // then, monitoring ends with message 1.
                    if (!TextUtils.isEmpty(packagename) && packagename.equals(startPagename)) {//在前台
                        LogUtils.d("MonitorService", time + "........" + startPagename + "...." + packagename);
                        isEnter = true;
                        // With playtime 60, the target must be found in front at every check; at
                        // the sixtieth check time is 60 and the report is sent. A playtime of 0 or
                        // less reports on the first check.
                        if (time >= startPlaytime) {
                            isMonitor = false;
                            Message msg = new Message();
                            msg.what = 0;
                            // The values travel in the message bundle because the shared fields
                            // may already hold a later start's values when the handler runs.
                            msg.getData().putLong(BUNDLE_ADID, startAdid);
                            msg.getData().putString(BUNDLE_APPURLID, startDlevel);
                            serviceHandler.sendMessage(msg);
                            break;
                        }
                    } else { //不在前台，停止监控
                        LogUtils.d("MonitorService", isEnter + "-" + time + "-" + startPlaytime);
                        // The loop ends after this pass because isMonitor is now false.
                        isMonitor = false;
                        Message msg = new Message();
                        msg.what = 1;
                        serviceHandler.sendMessage(msg);
                    }
                }
            }
        });
        // The count goes up on the calling thread before the thread starts, so a fast stop message
        // cannot bring it to zero early.
        activeMonitors++;
        thread.start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each monitor leads here once, either through message 1 or through its report's callback. The
     * service stops only when no other monitor is still counted.
     */
    private void finishMonitor() {
        activeMonitors--;
        if (activeMonitors <= 0) {
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The handler is created while the service object is constructed on the main thread, so
     * handleMessage runs on the main looper.
     */
    private Handler serviceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if(what == 0) {
                // Message 0 does not finish the monitor here; finishMonitor runs from the report's
                // callbacks.
                getAwardMsg(getApplicationContext(), msg.getData().getLong(BUNDLE_ADID), msg.getData().getString(BUNDLE_APPURLID));
            } else if(what == 1) {
                ToastUtils.toastShortShow(getApplicationContext(), "请重新从蛋咖试玩应用");
                LogUtils.d("MonitorService","--stopSelf");
                finishMonitor();
            }
        }
    };

    private void getAwardMsg(final Context context, final long adid, final String dlevel) {
        // With no login data, the report still goes out with userid 0 and an empty token.
        String token = "";
        long userid = 0;
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        long unixTime = System.currentTimeMillis();
        // The same unixTime value goes into both this string and the unix parameter. The MD5 of
        // the concatenation is sent as keycode.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) +
                userid + token + unixTime + StringUtils.subStringUrl("/IFS/TryAD/tad_CPA_ADMonitor.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unixTime + "");
        params.put("keycode", md5KeyCoode + "");
        params.put("adid", adid + "");
        params.put("dlevel", dlevel + "");
        LogUtils.i("....." + userid + "--" + unixTime + "--" + adid + "--" + dlevel);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(context);
        // Both callbacks call finishMonitor, so the count drops whether the report succeeds or
        // fails.
        okHttpClientManager.doPostNoIntercept("/IFS/TryAD/tad_CPA_ADMonitor.ashx", params, new OkHttpCallback<UserOperationData>() {
            @Override
            public void onSuccess(Response response, UserOperationData userOperationData, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + userOperationData);
                if (null != userOperationData) {
                    String data = userOperationData.getMsg();
                    ToastUtils.toastShortShow(context, data);
                }
                // This runs on both success and error, so each report ends its monitor.
                finishMonitor();
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // An error ends this monitor the same way a success does.
                LogUtils.i("onError:", errorMsg);
                finishMonitor();
            }
        });
    }


}
