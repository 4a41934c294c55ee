/*
 * Forwards NewPeopleDialogUtils.CallBack events. Dialog operations go to the fragment's
 * operationDialog, and play-hall requests go to the host activity, which must implement
 * NewPeopleHomeFragment.MainCallBack.
 */
package com.lorsario.android.kotlin.first

import com.lorsario.android.fragment.newfirst.NewPeopleHomeFragment
import com.lorsario.android.fragment.newfirst.uitls.NewPeopleDialogUtils

class GetDialogNewPeopleCallBack constructor(private val fragment: HomePageKotlinFragment) :
    NewPeopleDialogUtils.CallBack {

    override fun operationDialogCall(aid: Int, type: Int) {
        fragment.operationDialog(aid, type)
    }

    override fun selectPlayHallCall() {
        (fragment.activity as NewPeopleHomeFragment.MainCallBack?)!!.selectPlayHall()
    }
}
