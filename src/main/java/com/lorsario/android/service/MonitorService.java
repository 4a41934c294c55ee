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

/**
 * Polls the foreground app once per second. When pagename stays in front for playtime seconds, it
 * reports to the server and then stops itself.
 */
public class MonitorService extends Service {
    public static final String BUNDLE_ADID = "adid";
    public static final String BUNDLE_APPURLID = "appurlid";
    public static final String BUNDLE_PAGENAME = "pagename";
    public static final String BUNDLE_PLAY_TIME = "play_time";
    private long adid;
    private String dlevel;
    private String pagename;
    private int playtime;
    private Thread thread;
    private int time = 0;
    private boolean isMonitor = true;
    private boolean isEnter = false;
    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // -1 marks a missing adid and is rejected below.
            adid = intent.getLongExtra(BUNDLE_ADID, -1);
            dlevel = intent.getStringExtra(BUNDLE_APPURLID);
            pagename = intent.getStringExtra(BUNDLE_PAGENAME);
            playtime = intent.getIntExtra(BUNDLE_PLAY_TIME, 0);
        }
        LogUtils.d("MonitorService", "2..." + adid + "..." + dlevel + "..." + pagename + "..." + playtime+ "--" + isMonitor);
        // Without adid, dlevel and pagename, no polling thread is started.
        if(-1 == adid || TextUtils.isEmpty(dlevel)) {
            return super.onStartCommand(intent, flags, startId);
        }
        if(TextUtils.isEmpty(pagename)) {
            return super.onStartCommand(intent, flags, startId);
        }

        // time, isMonitor and isEnter are fields and are not reset here, so their values carry
        // over between start commands on the same instance.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isMonitor) {
                    try {
                        Thread.sleep(1000);
                        // time counts completed one-second sleeps, so the first check sees time 1.
                        time += 1;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    String packagename = ForegroundAppUtil.getForegroundActivityName(MonitorService.this);
                    if (!TextUtils.isEmpty(packagename) && packagename.equals(pagename)) {//在前台
                        LogUtils.d("MonitorService", time + "........" + pagename + "...." + packagename);
                        isEnter = true;
                        // With playtime 60, the report is sent on the 60th consecutive foreground
                        // poll, about one minute after start. With playtime 0 or less, it is sent
                        // on the first foreground poll.
                        if (time >= playtime) {
                            isMonitor = false;
                            Message msg = new Message();
                            msg.what = 0;
                            serviceHandler.sendMessage(msg);
                            break;
                        }
                    } else { //不在前台，停止监控
                        LogUtils.d("MonitorService", isEnter + "-" + time + "-" + playtime);
                        // There is no break here. The loop ends when the while condition next
                        // reads isMonitor.
                        isMonitor = false;
                        Message msg = new Message();
                        msg.what = 1;
                        serviceHandler.sendMessage(msg);
                    }
                }
            }
        });
        thread.start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Created when the service is constructed, so messages are handled on that thread's looper,
     * where the toast and stopSelf run.
     */
    private Handler serviceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if(what == 0) {
                getAwardMsg(getApplicationContext(), adid, dlevel);
            } else if(what == 1) {
                ToastUtils.toastShortShow(getApplicationContext(), "请重新从蛋咖试玩应用");
                LogUtils.d("MonitorService","--stopSelf");
                stopSelf();
            }
        }
    };

    private void getAwardMsg(final Context context, final long adid, final String dlevel) {
        String token = "";
        // If no login data is available, userid 0 and an empty token are sent.
        long userid = 0;
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        long unixTime = System.currentTimeMillis();
        // keycode is the MD5 of these values concatenated in exactly this order. Changing the
        // order or any part changes the hash.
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
        okHttpClientManager.doPostNoIntercept("/IFS/TryAD/tad_CPA_ADMonitor.ashx", params, new OkHttpCallback<UserOperationData>() {
            @Override
            public void onSuccess(Response response, UserOperationData userOperationData, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + userOperationData);
                if (null != userOperationData) {
                    String data = userOperationData.getMsg();
                    ToastUtils.toastShortShow(context, data);
                }
                // stopSelf runs on both success and error, so each report ends the service.
                stopSelf();
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                stopSelf();
            }
        });
    }


}
