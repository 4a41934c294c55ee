/*
 * Holds a row's reference holder, bean, position and list from construction. On each click it
 * hands them, with the possibly null clicked view, to PlayListAdapter.onItemClick.
 */
package com.lorsario.android.information.adapter

import android.view.View
import com.lorsario.android.information.data.PlayListBean
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class PlayListAdapterClickListener(
    private val adapter: PlayListAdapter,
    private val ref: Ref.ObjectRef<*>,
    private val bean: PlayListBean.DataBean.ListBean,
    private val position: Int,
    private val list: ArrayList<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClick(ref, bean, position, list, v)
    }

}
