/*
 * Relays a click to PostDetailAdapter.onItemClick. It passes the id, item data, position and
 * holder fixed at construction, plus the possibly null view.
 */
package com.lorsario.android.information.adapter

import android.view.View
import com.lorsario.android.information.data.EggCircleBean

class PostDetailAdapterClickListener(
    private val id: Long,
    private val adapter: PostDetailAdapter,
    private val data: EggCircleBean.DataBean.InnerData,
    private val position: Int,
    private val holder: PostDetailAdapter.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClick(id, data, position, holder, view)
    }

}
