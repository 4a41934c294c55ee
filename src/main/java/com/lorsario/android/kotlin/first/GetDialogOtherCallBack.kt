/*
 * Adapts NewPeopleDialogUtils.OtherCallBack to HomePageKotlinFragment by passing each event to the
 * matching fragment method with its arguments unchanged. The play-hall event goes instead to the
 * host activity, cast to NewPeopleHomeFragment.MainCallBack.
 */
package com.lorsario.android.kotlin.first

import com.lorsario.android.fragment.newfirst.NewPeopleHomeFragment
import com.lorsario.android.fragment.newfirst.uitls.NewPeopleDialogUtils

class GetDialogOtherCallBack constructor(private val fragment: HomePageKotlinFragment) :
    NewPeopleDialogUtils.OtherCallBack {
    override fun operationDialogCall(aid: Int, type: Int) {
        fragment.operationDialog(aid, type)
    }

    /**
     * The cast plus !! throws if the fragment has no activity or the activity does not implement
     * MainCallBack.
     */
    override fun selectPlayHallCall() {
        (fragment.activity as NewPeopleHomeFragment.MainCallBack?)!!.selectPlayHall()
    }

    override fun showWorkDialogCall(
        aid: Int,
        imgUrl: String,
        des: String,
        apptemplate: Int,
        adid: String,
        adname: String,
        title: String,
        btnname: String
    ) {
        fragment.showWorkDialog(aid, imgUrl, des, apptemplate, adid, adname, title, btnname)
    }

    override fun showNewDialogCall(
        aid: Int,
        money: String,
        des: String,
        newuserurl: String,
        chatstatus: Int,
        bindshow: Int,
        opentype: Int
    ) {
        fragment.showNewDialog(aid, money, des, newuserurl, chatstatus, bindshow, opentype)
    }

    /**
     * getHZDialog takes no arguments, so the aid passed here does not reach the fragment.
     */
    override fun showGetHzDialogCall(aid: Int) {
        fragment.getHZDialog()
    }
}
