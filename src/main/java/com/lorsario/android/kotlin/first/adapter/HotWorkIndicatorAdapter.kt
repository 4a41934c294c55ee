/*
 * Draws a row of indicator dots, one per Boolean in the list, where true marks the selected one.
 * As in the other adapters, the binding is stored on the ViewHolder at creation and the
 * OnClickListener receives each holder and position first. Each bind styles both a grey dot and an
 * orange selected dot as rounded shapes, then shows only one of them according to the flag. Moving
 * the selection therefore means updating the flags in the shared list and notifying the adapter.
 */
package com.lorsario.android.kotlin.first.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemHotRemmontVpIndicatorBinding
import com.lorsario.android.weigth.BackGradientDrawableUtils

/**
 * 本类描述：热门作品Indicator
 */
class HotWorkIndicatorAdapter(
    val context: Activity?,
    private val lists: MutableList<Boolean>,
    private val itemListener: OnClickListener

) : RecyclerView.Adapter<HotWorkIndicatorAdapter.ViewHolder>() {

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemHotRemmontVpIndicatorBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemHotRemmontVpIndicatorBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_hot_remmont_vp_indicator,
            parent,
            false
        )
        return ViewHolder(binding.root).apply {
            this.binding = binding
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Runs before the dots are styled, so the visibility set below overrides anything the
        // callback sets on these two views.
        itemListener.invoke(holder, position)
        val select = lists[position]
        val binding = holder.binding!!
        // Both backgrounds are rebuilt on every bind, even for the dot that ends up hidden, with a
        // corner radius of 90 on all four corners.
        binding.viewIndicator.apply {
            BackGradientDrawableUtils.setBackCornersSolid(
                binding.viewIndicator,
                Color.parseColor("#DADADA"),
                floatArrayOf(
                    90f, 90f, 90f, 90f
                )
            )
        }
        binding.viewIndicatorSelected.apply {
            BackGradientDrawableUtils.setBackCornersSolid(
                binding.viewIndicatorSelected,
                Color.parseColor("#FE6040"),
                floatArrayOf(
                    90f, 90f, 90f, 90f
                )
            )
        }
        // Exactly one of the two dots is visible. The other is GONE, so it takes no layout space.
        if(select) {
            binding.viewIndicator.visibility = View.GONE
            binding.viewIndicatorSelected.visibility = View.VISIBLE
        }else{
            binding.viewIndicator.visibility = View.VISIBLE
            binding.viewIndicatorSelected.visibility = View.GONE

        }
    }


}
