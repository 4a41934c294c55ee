/*
 * A lazily loaded fragment that inflates fragment_information; its load hook calls initView, whose
 * body is empty.
 */
package com.lorsario.android.fragment

import com.lorsario.android.R
import com.lorsario.android.base.LazyLoadFragment

/**
 *  consultation  theme   内容fragment
 *
 */

class InformationFragment : LazyLoadFragment() {

    override fun setContentView(): Int {
        return R.layout.fragment_information
    }

    override fun lazyLoad() {
        initView()
    }

    private fun initView(){

    }

}
