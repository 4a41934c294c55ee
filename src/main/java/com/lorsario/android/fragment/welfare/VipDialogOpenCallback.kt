/*
 * Handles the open-VIP dialog shown after U_UL_SXTip succeeds: close does nothing, while confirm
 * passes 10001 to AppUtils.buryingPoit with the fragment's activity, then opens
 * NewVipCenterActivity from the given activity.
 */
package com.lorsario.android.fragment.welfare

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.lorsario.android.kotlin.vip.NewVipCenterActivity
import com.lorsario.android.kotlin.vip.dialog.VipDialogUtils
import com.lorsario.android.utils.AppUtils

class VipDialogOpenCallback(val fragment: NewWelfareFragment, val activity: FragmentActivity): VipDialogUtils.VipCallBack {
    override fun close() {

    }

    override fun confirm() {
        AppUtils.buryingPoit(fragment.activity,10001)
        activity.startActivity(Intent(activity, NewVipCenterActivity::class.java))

    }
}
