/*
 * Logs the outcome of a request, the payload on success and the message on error, and makes no
 * change to the UI.
 */
package com.lorsario.android.kotlin.first

import com.lorsario.android.okhttp.OkHttpCallback
import com.lorsario.android.utils.LogUtils
import okhttp3.Response

class OperationDialogCallback : OkHttpCallback<Any>() {
    override fun onSuccess(response: Response?, obj: Any, msg: String) {
        LogUtils.i("onSuccess:", "onSuccess$obj")
    }

    override fun onError(response: Response?, errorMsg: String) {
        LogUtils.i("onError:", errorMsg)
    }
}
