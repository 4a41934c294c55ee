package com.lorsario.android.okhttp;

import okhttp3.Response;

/**
 * Answer of OkHttpClientManager.doPostNet and doPostJava, delivered on the main thread: like
 * OkHttpCallback, but onError gets only the message.
 */
public abstract class OkHttp3Callback<T> {

    public abstract void onSuccess(Response response, T t, String msg);

    public abstract void onError(String errorMsg);
}
