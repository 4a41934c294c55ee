/*
 * Renders one indicator per Boolean in the list, making the selected view visible for true and the
 * plain view for false, so exactly one of the two shows. Each bind first hands the holder and
 * position to the caller's listener.
 */
package com.lorsario.android.kotlin.first.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemFirstActVpIndicatorBinding

/**
 * lists drives both the item count and each item's state; for [false, true, false], three
 * indicators appear and only the middle one shows its selected view.
 */
class FirstActIndicatorAdapter(val context: Activity?,
                               private val lists:List<Boolean>,
                               private val itemListener: OnClickListener) :RecyclerView.Adapter<FirstActIndicatorAdapter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null only between construction and the assignment in onCreateViewHolder;
         * onBindViewHolder dereferences it with !!.
         */
        var binding: ItemFirstActVpIndicatorBinding? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.item_first_act_vp_indicator, parent, false
        ) as ItemFirstActVpIndicatorBinding
        val root = mBinding.root
        val viewHolder = ViewHolder(root)
        viewHolder.binding = mBinding
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener.invoke(holder, position)
        val select = lists[position]

        holder.binding!!.run {
            if(select){
                viewIndicator.visibility=View.GONE
                viewIndicatorSelected.visibility=View.VISIBLE
            }else{
                viewIndicator.visibility=View.VISIBLE
                viewIndicatorSelected.visibility=View.GONE
            }
        }

    }

    override fun getItemCount(): Int {
        return lists.size
    }

    /**
     * As an invoke operator, the adapter can call the listener like a function, once for every
     * bind, including rebinds of recycled holders.
     */
    interface OnClickListener {
        operator fun invoke(
            holder: ViewHolder,
            position: Int
        )
    }
}
