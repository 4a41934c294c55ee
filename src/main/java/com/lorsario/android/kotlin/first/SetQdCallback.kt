/*
 * An OkHttpCallback whose success and error handlers both leave the response, data and message
 * unused.
 */
package com.lorsario.android.kotlin.first

import com.lorsario.android.okhttp.OkHttpCallback
import okhttp3.Response

class SetQdCallback : OkHttpCallback<Any>() {

    override fun onSuccess(response: Response?, data: Any?, msg: String) {

    }

    override fun onError(response: Response?, errorMsg: String) {

    }
}
