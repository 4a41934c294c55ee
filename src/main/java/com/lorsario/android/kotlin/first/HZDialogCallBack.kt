/*
 * Handles the buttons of a dialog built from an HZDialogBean, reading only the first entry of
 * data.info. The confirm button acts according to that entry's btntype, and the other two buttons
 * take no action.
 */
package com.lorsario.android.kotlin.first

import android.app.Activity
import com.lorsario.android.fragment.first.utils.DialogUtils
import com.lorsario.android.kotlin.first.bean.HZDialogBean
import com.lorsario.android.utils.AppUtils

class HZDialogCallBack constructor(
    private val data: HZDialogBean,
    private val fragment: HomePageKotlinFragment
) :
    DialogUtils.CallBack {

    override fun newsCallBack() {

    }

    override fun enterCallBack() {
        // btntype 0 or 1 navigates to click through AppUtils.goAllPager, 2 asks the fragment for
        // getHZDialogResult, and any other value does nothing. data.info must hold at least one
        // entry.
        if (data.info[0].btntype == 0) {
            AppUtils.goAllPager(fragment.activity as Activity?, data.info[0].click)
        } else if (data.info[0].btntype == 1) {
            AppUtils.goAllPager(fragment.activity as Activity?, data.info[0].click)
        } else if (data.info[0].btntype == 2) {
            fragment.getHZDialogResult()
        }
    }

    override fun quickCallback() {

    }
}
