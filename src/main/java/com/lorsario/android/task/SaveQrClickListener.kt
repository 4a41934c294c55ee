/*
 * Saves the row's QR image through the activity's saveImg and reports operations 0 and 4 for the
 * ad, unless adstatus is "0", in which case only the item tip appears.
 */
package com.lorsario.android.task

import android.view.View
import com.lorsario.android.R

class SaveQrClickListener(private val adapter: CpaItemAdapter, private val binding: View) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        if ("0" == adapter.activity.adstatus) {
            adapter.activity.showItemTip();
        } else {
            // The clicked view p0 is ignored; the image is looked up in the captured row.
            adapter.activity.saveImg(binding.findViewById(R.id.iv_qr));
            adapter.activity.cpaOperation(adapter.activity.adid, adapter.activity.appurlid, 0);
            adapter.activity.cpaOperation(adapter.activity.adid, adapter.activity.appurlid, 4);
        }
    }
}
