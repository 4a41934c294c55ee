/*
 * A click listener for HotWorkIndicatorAdapter items that takes no action for any tapped position.
 */
package com.lorsario.android.kotlin.first

import com.lorsario.android.kotlin.first.adapter.HotWorkIndicatorAdapter

class SetWorkCommentIndicatorClickListener : HotWorkIndicatorAdapter.OnClickListener {
    override fun invoke(holder: HotWorkIndicatorAdapter.ViewHolder, position: Int) {

    }
}
