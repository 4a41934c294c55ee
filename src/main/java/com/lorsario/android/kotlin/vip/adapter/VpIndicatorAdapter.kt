/*
 * Draws a row of page indicator dots, one per Boolean in the list, with true marking the selected
 * page. The adapter keeps the list it was given and reads it on each bind, so a caller that
 * changes entries must notify the adapter before the dots redraw.
 */
package com.lorsario.android.kotlin.vip.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemVpIndicatorBinding

class VpIndicatorAdapter(val context: Activity?, private val lists: List<Boolean>, private val itemListener: OnClickListener
) :
    RecyclerView.Adapter<VpIndicatorAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemVpIndicatorBinding? = null
    }

    /**
     * Because this is a fun interface, callers can pass a lambda. It is called on every bind,
     * before the dot's background is chosen.
     */
    fun interface OnClickListener {
        operator fun invoke(holder:ViewHolder,position:Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VpIndicatorAdapter.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_vp_indicator,
            parent,
            false
        )
        val mBinding = binding as ItemVpIndicatorBinding
        val holder = ViewHolder(mBinding.root)
        holder.binding = mBinding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener.invoke(holder,position)
        val select = lists[position]
        holder.binding!!.let {
            // Both branches set a background, so a recycled dot never keeps the state of the page
            // it showed before.
            if (select) {
                it.viewIndicator.setBackgroundResource(R.drawable.shape_vp_indicator_select)
            } else {
                it.viewIndicator.setBackgroundResource(R.drawable.shape_vp_indicator_unselect)
            }
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

}
