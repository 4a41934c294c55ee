/*
 * Advances the home banner by one page each time run is called; the caller decides when and how
 * often that happens.
 */
package com.lorsario.android.kotlin.first

import com.lorsario.android.databinding.FragmentHomePageKotlinBinding
import com.lorsario.android.kotlin.utils.MyPagerHelper
import kotlin.jvm.internal.Ref

class InitBannerRunTask constructor(
    private val fragment: HomePageKotlinFragment,
    private val indicatorList: Ref.ObjectRef<MutableList<Boolean>>
) {
    // Moves the banner to the next page, wrapping back to the first one.
    fun run() {
        // With 4 flags, item 3 goes to 0. An empty indicator list makes the modulo throw an
        // ArithmeticException.
        MyPagerHelper.setCurrentItem(
            dataBinding.viewPager,
            ((dataBinding.viewPager.currentItem + 1) % indicatorList.element.size),
            300L
        )
    }

    /**
     * Read from the fragment on every access, so it always uses the fragment's current binding.
     */
    private val dataBinding: FragmentHomePageKotlinBinding
        get() = fragment.dataBinding
}
