/*
 * Request callback: failure and success must be implemented, while the start, end and completion
 * hooks default to no-ops.
 */
package com.lorsario.android.retrofit

interface AbstractNetCallback<T> {
    //请求失败
    fun onFailure(e: String, isNetWorkError: Boolean)
    //请求成功
    fun onSuccees(t: T)
    //开始
    fun onRequestStart() {

    }
    //结束
    fun onRequestEnd() {

    }
    //完成
    fun onComplete() {

    }
}
