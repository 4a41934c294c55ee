/*
 * A long press copies the text of the row's tv_copy through the activity; with adstatus "0" the
 * item tip shows instead.
 */
package com.lorsario.android.task

import android.view.View
import android.widget.TextView
import com.lorsario.android.R

class CopyLongClickListener(private val adapter: CpaItemAdapter, private val binding: View) :
    View.OnLongClickListener {

    override fun onLongClick(p0: View?): Boolean {
        if ("0" == adapter.activity.adstatus) {
            adapter.activity.showItemTip();
        } else { //复制代码
            adapter.activity.copyTxt(binding.findViewById<TextView>(R.id.tv_copy).text.toString());
        }
        // Returning false leaves the long press unconsumed.
        return false
    }

}
