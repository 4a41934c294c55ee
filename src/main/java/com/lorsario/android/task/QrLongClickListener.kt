/*
 * A long press on the QR image hands it to OnLongClickReaderImage and reports operations 0 and 4,
 * like OpenClickListener. With adstatus "0" it only shows the tip.
 */
package com.lorsario.android.task

import android.view.View
import com.lorsario.android.R

class QrLongClickListener(private val adapter: CpaItemAdapter,private val binding:View) : View.OnLongClickListener {


    override fun onLongClick(view: View): Boolean {
        if ("0" == adapter.activity.adstatus) {
            adapter.activity.showItemTip();
        } else {
            // Takes iv_qr from the captured row instead of the pressed view; the false return
            // leaves the press unconsumed.
            adapter.activity.OnLongClickReaderImage(binding.findViewById(R.id.iv_qr));
            adapter.activity.cpaOperation(adapter.activity.adid, adapter.activity.appurlid, 0);
            adapter.activity.cpaOperation(adapter.activity.adid, adapter.activity.appurlid, 4);
        }
        return false
    }
}
