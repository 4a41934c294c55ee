/*
 * A dialog callback that, when KotlinDialogUtils fires it, sends the user to itemBean.click
 * through AppUtils.goAllPager with the fragment's activity.
 */
package com.lorsario.android.kotlin.first

import android.app.Activity
import com.lorsario.android.fragment.newfirst.data.CallBackBean
import com.lorsario.android.kotlin.dialog.KotlinDialogUtils
import com.lorsario.android.utils.AppUtils

class LookVideoGdtCallBack constructor(
    private val fragment: HomePageKotlinFragment,
    private val itemBean: CallBackBean.ItemBean
) :
    KotlinDialogUtils.CallBack {

    override fun callback() {
        AppUtils.goAllPager(fragment.activity as Activity?, itemBean.click)
    }
}
