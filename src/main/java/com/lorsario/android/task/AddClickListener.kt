/*
 * Handles the add button of one task item. With adstatus "0" it only shows the item tip; otherwise
 * an item that has neither a file name nor a check picture starts image picking, and any other
 * item previews both values.
 */
package com.lorsario.android.task

import android.app.Activity
import android.text.TextUtils
import android.view.View

class AddClickListener(private val adapter: CpaItemAdapter,private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        if ("0" == adapter.activity.adstatus) {
            adapter.activity.showItemTip();
            return;
        }
        val bean = adapter.lists!![position]
        val fileName = bean.fileName
        val checkPicture = bean.checkpicture
        // Both fields are empty on a new item and after DeleteClickListener clears it, so this
        // branch asks for permission instead of showing a preview.
        if (TextUtils.isEmpty(fileName) && TextUtils.isEmpty(checkPicture)) {
            adapter.activity.initPermission(0, position, 0);
        } else {
            ShowPicActivity.launch(
                adapter.activity as Activity,
                fileName,
                checkPicture
            );
        }
    }

}
