/*
 * Handles a tap on task row t in the showRecord popup: opens that task's url, passes its bid to
 * AppUtils.buryingPoit and dismisses the popup. As a Function1 it fits any (Int) -> Unit listener.
 */
package com.lorsario.android.fragment.welfare

import android.app.Activity
import android.widget.PopupWindow

import com.lorsario.android.fragment.welfare.data.WorkListData
import com.lorsario.android.utils.AppUtils

class WorkItemClickListener(val list: List<WorkListData.Rw>, val activity: Activity, val popupShopMenue: PopupWindow) :
    Function1<Int, Unit> {
    override fun invoke(t: Int) {
        val rwBean: WorkListData.Rw? = list[t]
        rwBean?.let {
            AppUtils.goAllPager(activity, it.url)
            AppUtils.buryingPoit(activity, it.bid)
            popupShopMenue.dismiss()
        }
    }
}
