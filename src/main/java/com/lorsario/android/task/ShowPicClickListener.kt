/*
 * Tapping the thumbnail previews the item's note in ShowPicActivity with an empty file name.
 * Unlike the other row listeners, it skips the adstatus check.
 */
package com.lorsario.android.task

import android.app.Activity
import android.view.View

class ShowPicClickListener(private val adapter: CpaItemAdapter,private val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val note = adapter.lists!![position].note
        ShowPicActivity.launch(
            adapter.activity as Activity,
            "",
            note
        )

    }
}
