/*
 * Sets up a fixed vertical list of four labelled tabs beside a pager with one WrokInnerFragment
 * per tab. The setup runs once, on the first lazyLoad. Clicking a tab selects only that tab and
 * moves the pager to the page at the same index, because both are built from the same list.
 */
package com.lorsario.android.fragment.work

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.base.LazyLoadFragment
import com.lorsario.android.fragment.adapter.CustomFragmentPagerAdapter
import com.lorsario.android.fragment.adapter.WorkLeftTabAdapter
import com.lorsario.android.fragment.data.ItemSelectBean

import kotlinx.android.synthetic.main.fragment_work_out.*

class WrokOutFragment : LazyLoadFragment(){
    private lateinit var workLeftTabAdapter: WorkLeftTabAdapter
    private val list= mutableListOf<ItemSelectBean>()
    private val fragments: MutableList<Fragment> = java.util.ArrayList()
    // Ensures that lazyLoad calls after the first one do nothing.
    private var isFirst:Boolean = true
    override fun setContentView(): Int {
        return R.layout.fragment_work_out
    }

    companion object {
        fun newInstance(): WrokOutFragment {
            var fragment = WrokOutFragment()
            // No arguments are stored; the Bundle is empty.
            fragment.setArguments(Bundle())
            return fragment
        }
    }

    override fun lazyLoad() {
        isFirst?.let {
            if (it) {
                initRecyclerLeftTab()
                isFirst = false
            }
        }

    }


    private fun initRecyclerLeftTab() {
        list.clear()
        // Four fixed entries. Only the first starts selected, to match pager item 0 set in
        // initViewPager.
        list.add(ItemSelectBean(true,"推荐"))
        list.add(ItemSelectBean(false,"益智"))
        list.add(ItemSelectBean(false,"手游"))
        list.add(ItemSelectBean(false,"最新"))
        recycler_left_tab.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recycler_left_tab.isNestedScrollingEnabled = false
        workLeftTabAdapter=object:WorkLeftTabAdapter(activity,list){
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // Only the clicked index stays selected. For example, clicking 1 gives
                        // false, true, false, false.
                        for (i in 0 until list.size) {
                            if (position==i){
                                list.get(i).isSelect=true
                            }else{
                                list[i].isSelect=false
                            }
                        }
                        workLeftTabAdapter.notifyDataSetChanged()
                        view_pager.currentItem = position
                    }
                })
            }
        }
        recycler_left_tab.adapter = workLeftTabAdapter
        // This must run after the list is filled, because the page count is taken from the list.
        initViewPager()
    }

    private fun initViewPager() {
        fragments.clear()
        // Index 0 maps to type "0", and any other index i maps to i+1. The four tabs therefore
        // give "0", "2", "3" and "4", and "1" is never produced.
        for (i in list.indices){
            if (i==0){
                fragments.add(WrokInnerFragment.newInstance("0"))
            }else{
               fragments.add(WrokInnerFragment.newInstance((i+1).toString()))
            }
        }
        val customFragmentPagerAdapter =
            CustomFragmentPagerAdapter(childFragmentManager, fragments)
        // Equal to the page count, so all inner fragments stay alive once created.
        view_pager.offscreenPageLimit = fragments.size
        view_pager.adapter = customFragmentPagerAdapter
        view_pager.currentItem = 0
        view_pager.setNoScroll(true)
    }


}
