/*
 * Handles the reply to a request made from a bind dialog. On success it shows the server message,
 * dismisses the dialog and reports action 1 for aid through operationDialog. It then either stays
 * in the fragment or opens newuserurl. On error it only shows the error message.
 */
package com.lorsario.android.kotlin.first

import android.app.Activity
import android.content.Context
import com.lorsario.android.okhttp.OkHttpCallback
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.web.BannerH5Activity
import com.lorsario.android.base.MyDialog
import okhttp3.Response

class GetComBindCallback constructor(
    private val fragment: HomePageKotlinFragment,
    private val alertDialog: MyDialog,
    private val aid: Int,
    private val opentype: Int,
    private val money: String,
    private val des: String,
    private val newuserurl: String
) : OkHttpCallback<Any>() {

    override fun onSuccess(response: Response?, obj: Any?, msg: String) {
        ToastUtils.toastShortShow(fragment.activity as Context?, msg)
        alertDialog.dismiss()
        fragment.operationDialog(aid, 1)
        // opentype 0 calls showOpenedRedDialog with the fragment's current chatstatus; any other
        // value, for example 1, launches BannerH5Activity at newuserurl.
        if (opentype == 0) {
            fragment.showOpenedRedDialog(money, des, newuserurl, fragment.chatstatus)
        } else {
            BannerH5Activity.launch(fragment.activity as Activity?, newuserurl)
        }
    }

    override fun onError(response: Response?, errorMsg: String) {
        ToastUtils.toastShortShow(fragment.activity as Context?, errorMsg)
    }
}
