/*
 * Implements the banner indicator adapter's click listener; a tap on any indicator position takes
 * no action.
 */
package com.lorsario.android.kotlin.first

import com.lorsario.android.kotlin.first.adapter.FirstActIndicatorAdapter

class InitBannerIndicatorClickListener: FirstActIndicatorAdapter.OnClickListener {
    override fun invoke(holder: FirstActIndicatorAdapter.ViewHolder, position: Int) {

    }
}
