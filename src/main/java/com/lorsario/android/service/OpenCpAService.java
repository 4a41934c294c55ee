/*
 * Waits for the target package to come to the foreground after a start request, then reports a
 * user operation to the UserOperation endpoint. Each intent spawns a thread that polls the
 * foreground app once a second for up to 600 checks. On a match, the thread posts message 0
 * carrying a ServerModel with adid and appurlid. The handler then sends the signed request with
 * dotype 4. The request's callbacks and the timeout both post message 1, which calls
 * finishMonitor; the service stops when activeMonitors reaches zero.
 */
package com.lorsario.android.service;

import android.app.Service;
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
import com.lorsario.android.service.models.ServerModel;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.ForegroundAppUtil;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.work.data.UserOperationData;

import java.util.HashMap;

import okhttp3.Response;

public class OpenCpAService extends Service {
    public static final String ADID = "adid";
    public static final String APPURLID = "appurlid";
    public static final String PAGENAME = "pagename";
    private long userid = 0;
    private String token = "";
    private String keyCode;
    private String md5KeyCoode;
    private int activeMonitors = 0;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent != null) {
            final long adid = intent.getLongExtra(ADID,-1);
            // Missing extras give -1 or null and a thread still starts. With a null pagename,
            // equals never matches, so only the 600-check limit ends that thread.
            final int appurlid = intent.getIntExtra(APPURLID, -1);
            final String pagename = intent.getStringExtra(PAGENAME);
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // time, isMonitor and isEnter are local to each thread.
                    long time = 0;
                    boolean isMonitor = true;
                    boolean isEnter = false;
                    while (isMonitor) {
                        try {
                            Thread.sleep(1000);
                            time += 1;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        String packagename = ForegroundAppUtil.getForegroundActivityName(OpenCpAService.this);
                        LogUtils.d("MonitorService",time + "........" + adid + "...." + appurlid + "...." + pagename);
                        // 600 one-second checks is about ten minutes. The continue goes back to
                        // the loop test, which now fails because isMonitor is false.
                        if(time  >= 600) {
                            isMonitor = false;
                            serviceHandler.sendEmptyMessage(1);
                            continue;
                        }
                        // Unlike MonitorService, a check that does not find the target does not
                        // end monitoring; the thread keeps waiting for the package to appear.
                        if(!TextUtils.isEmpty(packagename) && packagename.equals(pagename)) {
                            isEnter = true;
                            isMonitor = false;
                            Message msg =  new Message();
                            msg.what = 0;
                            // The ids travel as a ServerModel in msg.obj rather than in the
                            // message bundle.
                            ServerModel serverModel  = new ServerModel();
                            serverModel.setAdid(adid);
                            serverModel.setAppurlid(appurlid);
                            msg.obj = serverModel;
                            serviceHandler.sendMessage(msg);
                            break;
                        } else if(isEnter){
                            isMonitor = false;
                            Message msg =  new Message();
                            msg.what = 1;
                            serviceHandler.sendMessage(msg);
                            break;
                        }
                    }
                }
            });
            // Counted before the thread starts so its message 1 always has a matching increment.
            activeMonitors++;
            thread.start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each monitor reaches this once: after the request's response, or on timeout.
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
     * userid and token are fields here, so a call without login data reuses the values from the
     * previous call.
     */
    private void userOperation(final long adid, final int dotype, final int appurlid) {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        long unixTime = System.currentTimeMillis();
        // This signature also covers adid, dotype and appurlid, in this order, before token and
        // time.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + adid + dotype + appurlid +
                token + unixTime + StringUtils.subStringUrl("/IFS/TryAD/tad_Cpa_UserOperation.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unixTime + "");
        params.put("keycode", md5KeyCoode + "");
        params.put("adid", adid + "");
        params.put("dotype", dotype + "");
        params.put("appurlid",appurlid+"");
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(getApplicationContext());
        // Both callbacks post message 1 rather than calling finishMonitor directly, so the count
        // changes on the handler's thread.
        okHttpClientManager.doPostNoIntercept("/IFS/TryAD/tad_Cpa_UserOperation.ashx", params, new OkHttpCallback<UserOperationData>() {
            @Override
            public void onSuccess(Response response, UserOperationData userOperationData, String msg) {
                serviceHandler.sendEmptyMessage(1);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                serviceHandler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Created during construction on the main thread, so messages are handled on the main looper.
     */
    private Handler serviceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if(what == 0) {
                ServerModel serverModel = (ServerModel) msg.obj;
                if(serverModel != null) {
                    long tempadid = serverModel.getAdid();
                    int tempappurlid = serverModel.getAppurlid();
                    // Every foreground match reports dotype 4.
                    userOperation(tempadid, 4, tempappurlid);
                }
            } else if(what == 1) {
                finishMonitor();
            }
        }
    };

}
