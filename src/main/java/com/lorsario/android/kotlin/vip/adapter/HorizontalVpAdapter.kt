/*
 * Binds each element of lists, itself a list of VipBaseData.Tqlist, to an item_vp_rl row that
 * holds an inner RecyclerView. onBindViewHolder passes that inner list to initRecycler, which
 * gives the inner view a four-column grid and a fresh VipRightAdapter. The outer adapter sets no
 * listener of its own; inner rows get a listener that does nothing.
 */
package com.lorsario.android.kotlin.vip.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemVpRlBinding
import com.lorsario.android.kotlin.vip.data.VipBaseData

class HorizontalVpAdapter(
    private val mContext: Activity, private val lists: List<List<VipBaseData.Tqlist>>
) :
    RecyclerView.Adapter<HorizontalVpAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_vp_rl,
            parent,
            false
        )
        val mBinding = binding as ItemVpRlBinding
        val holder = ViewHolder(mBinding.root)
        holder.binding = mBinding

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemList = lists[position]
        val itemBinding = holder.binding!!
        // Each bind rebuilds the inner grid, so a recycled row shows the inner list for its new
        // position, not the old one.
        initRecycler(mContext, itemBinding.rlVp, itemList)
    }

    private fun initRecycler(
        context: Activity,
        recyclerView: RecyclerView?,
        itemList: List<VipBaseData.Tqlist>
    ) {
        // If the binding has no rlVp, the row stays empty rather than failing.
        if (recyclerView != null) {
            // GridLayoutManager with 4 places the inner items four per row, so 6 items fill one
            // full row and half of a second.
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            // With nested scrolling off, the inner grid does not scroll on its own inside the
            // outer list.
            recyclerView.isNestedScrollingEnabled = false
            // A new VipRightAdapter with an empty listener is created on every bind.
            var vipRightAdapter = VipRightAdapter(
                context, itemList,
                object : VipRightAdapter.OnClickListener {
                    override fun invoke(holder: VipRightAdapter.ViewHolder, position: Int) {
                    }
                }, 2
            )
            recyclerView.adapter = vipRightAdapter
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemVpRlBinding? = null
    }

    override fun getItemCount(): Int {
        return lists.size
    }


}
