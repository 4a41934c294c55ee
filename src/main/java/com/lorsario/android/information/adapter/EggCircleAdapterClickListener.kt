/*
 * Forwards a click to EggCircleAdapter.onItemClick. It passes the amount, item data, position and
 * holder fixed when the listener was built, plus the clicked view, which may be null.
 */
package com.lorsario.android.information.adapter

import android.view.View
import com.lorsario.android.information.data.EggCircleBean

class EggCircleAdapterClickListener(
    private val adapter: EggCircleAdapter,
    private val amount: Double,
    private val data: EggCircleBean.DataBean.InnerData,
    private val position: Int,
    private val holder: EggCircleAdapter.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClick(
            amount,
            data,
            position,
            holder,
            view
        )
    }

}
