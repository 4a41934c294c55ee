/*
 * Feeds a ViewPager fragments and titles from two parallel lists. getItem and getCount read the
 * fragment list, and getPageTitle reads the title list at the same position. addFrag appends to
 * both lists and cleanFrag empties both, which keeps the positions aligned.
 */
package com.lorsario.android.fragment.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CustomFragmentPagerAdapter(manager: FragmentManager, fragments: MutableList<Fragment>) : FragmentStatePagerAdapter(manager) {
    private var manager: FragmentManager? = null
    private var mFragmentList: MutableList<Fragment> = ArrayList()
    private val mFragmentTitleList: MutableList<CharSequence> = ArrayList()
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Titles exist only for pages added through addFrag, so this throws IndexOutOfBoundsException
     * for a fragment supplied through the constructor.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }

    fun addFrag(fragment: Fragment, title: CharSequence) {
        mFragmentList?.add(fragment)
        mFragmentTitleList?.add(title)
    }


    fun cleanFrag(){
        mFragmentList?.clear()
        mFragmentTitleList?.clear()
    }


    /**
     * Starts with no pages; addFrag adds them with their titles.
     */
    constructor(manager: FragmentManager) : this(manager, ArrayList())

    /**
     * Runs after the property initializers, so the passed-in list replaces the empty ArrayList and
     * is held by reference; changes the caller makes to that list show up here.
     */
    init {
        this.manager = manager
        mFragmentList = fragments
    }
}
