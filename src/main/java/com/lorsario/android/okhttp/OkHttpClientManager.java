package com.lorsario.android.okhttp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.SPUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts the app's forms to its server and hands the JSON replies, parsed with Gson into the
 * callback's type, back on the main thread.
 * <ul>
 * <li>doPost: server address plus path; a reply whose "status" is not 0 goes to onError with its
 * "msg" (status 1000, sign-in expired, also sends the app's sign-out broadcast).</li>
 * <li>doPostNoIntercept: the same, but every reply goes to onSuccess, whatever its status.</li>
 * <li>doPostLx: like doPostNoIntercept, to a complete URL.</li>
 * <li>doPostNet: like doPostNoIntercept, answered through an OkHttp3Callback.</li>
 * <li>doPostJava: the information server's address plus path, answered through an OkHttp3Callback.</li>
 * </ul>
 */
public class OkHttpClientManager {
    private static final int STATUS_SUCCESS = 0;
    private static final int STATUS_LOGIN_EXPIRED = 1000;

    private static OkHttpClientManager mInstance;

    private final Context mContext;
    private final OkHttpClient mOkHttpClient;
    private final Handler mDelivery = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();

    private OkHttpClientManager(Context context) {
        mContext = context;
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(ProjectConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(ProjectConfig.READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(ProjectConfig.WRITE_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpClientManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (OkHttpClientManager.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpClientManager(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    public <T> void doPost(String path, Map<String, String> params, final OkHttpCallback<T> callback) {
        post(getBaseUrl() + path, params, typeOf(callback, OkHttpCallback.class), true, new Delivery<T>() {
            @Override
            public void success(Response response, T t, String msg) {
                callback.onSuccess(response, t, msg);
            }

            @Override
            public void error(Response response, String errorMsg) {
                callback.onError(response, errorMsg);
            }
        });
    }

    public <T> void doPostNoIntercept(String path, Map<String, String> params, OkHttpCallback<T> callback) {
        doPostLx(getBaseUrl() + path, params, callback);
    }

    public <T> void doPostLx(String url, Map<String, String> params, final OkHttpCallback<T> callback) {
        post(url, params, typeOf(callback, OkHttpCallback.class), false, new Delivery<T>() {
            @Override
            public void success(Response response, T t, String msg) {
                callback.onSuccess(response, t, msg);
            }

            @Override
            public void error(Response response, String errorMsg) {
                callback.onError(response, errorMsg);
            }
        });
    }

    public <T> void doPostNet(String path, Map<String, String> params, OkHttp3Callback<T> callback) {
        post(getBaseUrl() + path, params, callback);
    }

    public <T> void doPostJava(String path, Map<String, String> params, OkHttp3Callback<T> callback) {
        post(getJavaBaseUrl() + path, params, callback);
    }

    private <T> void post(String url, Map<String, String> params, final OkHttp3Callback<T> callback) {
        post(url, params, typeOf(callback, OkHttp3Callback.class), false, new Delivery<T>() {
            @Override
            public void success(Response response, T t, String msg) {
                callback.onSuccess(response, t, msg);
            }

            @Override
            public void error(Response response, String errorMsg) {
                callback.onError(errorMsg);
            }
        });
    }

    /**
     * The server address: the "baseurl" setting, else ProjectConfig.BASE_URL.
     */
    private static String getBaseUrl() {
        String baseurl = SPUtil.getString("baseurl");
        return baseurl.isEmpty() ? ProjectConfig.BASE_URL : baseurl;
    }

    /**
     * The information server's address: the "infourl" setting, else ProjectConfig.JAVA_BASE_URL.
     */
    private static String getJavaBaseUrl() {
        String infourl = SPUtil.getString("infourl");
        return infourl.isEmpty() ? ProjectConfig.JAVA_BASE_URL : infourl;
    }

    private interface Delivery<T> {
        void success(Response response, T t, String msg);

        void error(Response response, String errorMsg);
    }

    private <T> void post(String url, Map<String, String> params, final Type type, final boolean intercept,
                          final Delivery<T> delivery) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String errorMsg = e.getMessage() == null ? e.toString() : e.getMessage();
                if (e instanceof ConnectException) {
                    errorMsg = "连接超时!";
                } else if (e instanceof SocketTimeoutException) {
                    errorMsg = "请求超时!";
                } else if (e instanceof UnknownHostException) {
                    errorMsg = "网络断开,请检查网络!";
                }
                deliverError(delivery, failed(call.request(), errorMsg), errorMsg);
            }

            @Override
            public void onResponse(Call call, Response received) {
                String body;
                MediaType contentType = null;
                try {
                    ResponseBody responseBody = received.body();
                    contentType = responseBody == null ? null : responseBody.contentType();
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    deliverError(delivery, received, "网络异常!");
                    return;
                } finally {
                    received.close();
                }
                // The callbacks get the response with the body read here, which they may read again.
                final Response response = received.newBuilder().body(ResponseBody.create(contentType, body)).build();
                if (!response.isSuccessful()) {
                    deliverError(delivery, response, "服务器异常(" + response.code() + ")");
                    return;
                }
                final T t;
                int status = STATUS_SUCCESS;
                String msg = "";
                try {
                    JsonElement root = new JsonParser().parse(body);
                    if (root.isJsonObject()) {
                        JsonObject object = root.getAsJsonObject();
                        if (object.has("status") && object.get("status").isJsonPrimitive()) {
                            status = object.get("status").getAsInt();
                        }
                        if (object.has("msg") && object.get("msg").isJsonPrimitive()) {
                            msg = object.get("msg").getAsString();
                        }
                    }
                    t = mGson.fromJson(root, type);
                } catch (RuntimeException e) {
                    deliverError(delivery, response, "数据解析异常!");
                    return;
                }
                if (intercept && status != STATUS_SUCCESS) {
                    if (status == STATUS_LOGIN_EXPIRED) {
                        loginOut(msg);
                    }
                    deliverError(delivery, response, msg);
                    return;
                }
                final String message = msg;
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        delivery.success(response, t, message);
                    }
                });
            }
        });
    }

    private <T> void deliverError(final Delivery<T> delivery, final Response response, final String errorMsg) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                delivery.error(response, errorMsg == null ? "" : errorMsg);
            }
        });
    }

    /**
     * Stands for the response of a request that got none, so that onError always has one.
     */
    private static Response failed(Request request, String errorMsg) {
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(0)
                .message(errorMsg == null ? "" : errorMsg)
                .build();
    }

    /**
     * The same sign-out broadcast as retrofit.BaseObserver sends on status 1000.
     */
    private void loginOut(String msg) {
        Intent intentLogin = new Intent("com.hr.oa.broadcast.LoginOutBroadcast");
        intentLogin.putExtra("MSG", msg);
        intentLogin.setComponent(new ComponentName("com.lorsario.android",
                "com.lorsario.android.broadcast.LoginOutBroadcastReceiver"));
        mContext.sendBroadcast(intentLogin);
    }

    /**
     * The type argument that the callback's class gives to base (Object when it gives none).
     */
    private static Type typeOf(Object callback, Class<?> base) {
        for (Class<?> c = callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == base) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                return argument instanceof Class || argument instanceof ParameterizedType
                        ? argument : Object.class;
            }
            if (superType == base) {
                return Object.class;
            }
        }
        return Object.class;
    }
}
