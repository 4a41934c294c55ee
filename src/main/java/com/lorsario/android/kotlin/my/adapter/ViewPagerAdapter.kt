/*
 * Supplies a fixed list of prebuilt fragments to a ViewPager2, one page per element. The two
 * constructors attach the adapter to either an activity's or a parent fragment's lifecycle.
 */
package com.lorsario.android.kotlin.my.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter : FragmentStateAdapter {
    private val fragments: List<Fragment>

    constructor(fragment: FragmentActivity, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance instead of creating a new fragment, and ViewPager2 only asks
        // for positions below getItemCount.
        return fragments[position]
    }
}
