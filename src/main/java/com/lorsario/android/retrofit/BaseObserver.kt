/*
 * Adapts an RxJava Observer to an AbstractNetCallback. Subscribing fires onRequestStart. Each
 * reply is read as CodeData and routed to a logout broadcast, a failure or a success. Errors
 * become short messages, and completion is forwarded. onRequestEnd runs once per reply and once
 * per error.
 */
package com.lorsario.android.retrofit

import android.accounts.NetworkErrorException
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.lorsario.android.login.data.CodeData
import com.lorsario.android.utils.LogUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class BaseObserver<T> : Observer<T> {
    var mContext: Context
    var mAbstractNetCallback: AbstractNetCallback<T>

    constructor(cxt: Context?, abstractNetCallback: AbstractNetCallback<T>) {
        // Throws NullPointerException if no context is given, so a context is required even though
        // the parameter is nullable.
        this.mContext = cxt!!
        this.mAbstractNetCallback = abstractNetCallback
    }

    override fun onSubscribe(d: Disposable) {
        mAbstractNetCallback.onRequestStart()
    }

    override fun onNext(tBaseEntity: T) {
        try {
            // A reply that is not CodeData fails this cast, and the exception is caught below. In
            // that case onSuccees is skipped and only onRequestEnd runs.
            if ((tBaseEntity as CodeData).status == 1000) {
                // Statuses 1000 and -9 return early after calling onRequestEnd.
                loginOut(tBaseEntity.msg.toString())
                mAbstractNetCallback.onRequestEnd()
                return
            } else if (tBaseEntity.status == -9) {
                mAbstractNetCallback.onFailure(tBaseEntity.msg.toString(), false);
                mAbstractNetCallback.onRequestEnd()
                return
            }
            mAbstractNetCallback.onSuccees(tBaseEntity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This line is reached after a success or a caught exception, so onRequestEnd still fires
        // when onSuccees throws.
        mAbstractNetCallback.onRequestEnd()
    }

    override fun onError(e: Throwable) {
        LogUtils.e("retrofit", "onError: " + e.message)
        // Here onRequestEnd runs before onFailure, the reverse of the order used in onNext.
        mAbstractNetCallback.onRequestEnd()
        var strErrorMsg = e.message.toString()
        try {
            // Known network exceptions get fixed messages. Any other error keeps its own message,
            // which becomes the text "null" when the throwable has none.
            if (e is ConnectException) {
                strErrorMsg = "连接超时!"
            } else if (e is TimeoutException || e is SocketTimeoutException) {
                strErrorMsg = "请求超时!"
            } else if (e is NetworkErrorException) {
                strErrorMsg = "网络异常!"
            } else if (e is UnknownHostException) {
                strErrorMsg = "网络断开,请检查网络!"
            }
            mAbstractNetCallback.onFailure(strErrorMsg, false);
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    override fun onComplete() {
        mAbstractNetCallback.onComplete()
    }

    //退出登录操作
    private fun loginOut(msg: String) {
        if (mContext != null) {
            // The explicit component sends this broadcast straight to the app's receiver class,
            // carrying the server msg under MSG.
            val intentLogin = Intent("com.hr.oa.broadcast.LoginOutBroadcast")
            intentLogin.putExtra("MSG", msg)
            intentLogin.component = ComponentName("com.lorsario.android", "com.lorsario.android.broadcast.LoginOutBroadcastReceiver")
            mContext.sendBroadcast(intentLogin)
        }

    }

}
