/*
 * Used when the U_UL_SXTip request fails: passes the quantity chosen in the exchange dialog and
 * the selected reward's id to submitExchange.
 */
package com.lorsario.android.fragment.welfare

import com.lorsario.android.activity.level.uitls.DialogUtils

class VipDialogBuyCallback(val fragment: NewWelfareFragment):DialogUtils.CallBackBuy {
    override fun call(num: Long) {
        fragment.submitExchange(fragment.rewardlistBean!!.id.toString(), num)
    }
}
