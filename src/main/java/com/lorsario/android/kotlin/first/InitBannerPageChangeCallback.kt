/*
 * Keeps the banner indicator in step with the selected ViewPager2 page by rewriting a list of
 * flags and then refreshing FirstActIndicatorAdapter on the main thread.
 */
package com.lorsario.android.kotlin.first

import androidx.viewpager2.widget.ViewPager2
import com.lorsario.android.kotlin.first.adapter.FirstActIndicatorAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class InitBannerPageChangeCallback constructor(
    private val indicatorList: MutableList<Boolean>,
    private val firstActIndicatorAdapter: FirstActIndicatorAdapter
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // For example, a size of 3 and position 1 give [false, true, false]; a position beyond the
        // list leaves every flag false.
        for (i in 0 until indicatorList.size) {
            indicatorList[i] = i == position
        }
        // The list is shared with the adapter, so it redraws from these flags.
        GlobalScope.launch(Dispatchers.Main) {
            firstActIndicatorAdapter.notifyDataSetChanged()
        }
    }
}
