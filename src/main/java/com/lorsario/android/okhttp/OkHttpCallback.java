package com.lorsario.android.okhttp;

import okhttp3.Response;

/**
 * Answer of OkHttpClientManager.doPost, doPostNoIntercept and doPostLx, delivered on the main
 * thread. T is the bean the reply's JSON is parsed into, taken from the subclass's type argument.
 */
public abstract class OkHttpCallback<T> {

    /**
     * @param response the HTTP response (its body already read)
     * @param t        the reply parsed into T
     * @param msg      the reply's "msg", or "" when it has none
     */
    public abstract void onSuccess(Response response, T t, String msg);

    /**
     * @param response the HTTP response, or one standing for a request that got none
     * @param errorMsg the server's "msg" or the reason the request failed
     */
    public abstract void onError(Response response, String errorMsg);
}
