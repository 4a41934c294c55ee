/*
 * Keeps the work-comment indicator in step with the selected ViewPager2 page. It marks only the
 * selected index true in indicatorList. Then, on the main thread, it scrolls
 * rlWorkCommentIndicator to that index and has the fragment's HotWorkIndicatorAdapter redraw.
 */
package com.lorsario.android.kotlin.first

import androidx.viewpager2.widget.ViewPager2
import com.lorsario.android.databinding.FragmentHomePageKotlinBinding
import com.lorsario.android.kotlin.first.adapter.HotWorkIndicatorAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class SetWorkCommentPageChangeCallback constructor(
    private val indicatorList: MutableList<Boolean>,
    private val fragment: HomePageKotlinFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        for (i in 0 until indicatorList.size) {
            // For example, 4 flags and position 2 give [false, false, true, false].
            indicatorList[i] = i == position
        }
        GlobalScope.launch(Dispatchers.Main) {
            dataBinding.rlWorkCommentIndicator.scrollToPosition(position)
            hotWorkIndicatorAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Both getters read the fragment's field on each access, so they follow any adapter or binding
     * the fragment has at that moment.
     */
    private val hotWorkIndicatorAdapter: HotWorkIndicatorAdapter
        get() = fragment.hotWorkIndicatorAdapter
    private val dataBinding: FragmentHomePageKotlinBinding
        get() = fragment.dataBinding
}
