/*
 * Opens the task's download URL in a browser, or shows a link-error toast when it is empty, then
 * reports operations 0 and 4 for the ad. With adstatus "0" it only shows the item tip.
 */
package com.lorsario.android.task

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.ToastUtils

class OpenClickListener(private val adapter: CpaItemAdapter) : View.OnClickListener{
    override fun onClick(view: View) {
        if ("0" == adapter.activity.adstatus) {
            adapter.activity.showItemTip();
            return;
        }
        if (!TextUtils.isEmpty(adapter.activity.downurl)) {
            AppUtils.openWeb(adapter.activity as Context, adapter.activity.downurl);
        } else {
            ToastUtils.toastShortShow(adapter.activity as Context, "链接异常!");
        }
        // Both reports are sent even when the URL was empty and only the toast appeared.
        adapter.activity.cpaOperation(adapter.activity.adid, adapter.activity.appurlid, 0);
        adapter.activity.cpaOperation(adapter.activity.adid, adapter.activity.appurlid, 4);
    }
}
