/*
 * Clears one item's picture: unless adstatus is "0", it blanks the upload URL and both picture
 * fields at the position, then redraws only that row.
 */
package com.lorsario.android.task

import android.view.View

class DeleteClickListener(private val adapter: CpaItemAdapter,private val position: Int) : View.OnClickListener {


    override fun onClick(v: View) {
        if ("0" == adapter.activity.adstatus) {
            adapter.activity.showItemTip();
        } else {
            adapter.activity.upUrls[position] = "";
            // Once these are emptied, AddClickListener starts a new pick for this item.
            adapter.lists!![position].fileName = ""
            adapter.lists!![position].checkpicture = ""
            adapter.activity.newCPAWorkAdapter!!.notifyItemChanged(position);
        }
    }
}
