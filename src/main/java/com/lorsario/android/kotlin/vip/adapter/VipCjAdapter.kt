/*
 * Shows VipBaseData.Cjlist entries as item_vip_sj rows, each holding one image. onCreateViewHolder
 * inflates the row with data binding and keeps the binding on its ViewHolder. onBindViewHolder
 * gives the caller's OnClickListener the holder and position, then loads the entry's img into
 * ivAct through GlideUtils.
 */
package com.lorsario.android.kotlin.vip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemVipSjBinding
import com.lorsario.android.kotlin.vip.data.VipBaseData
import com.lorsario.android.util.GlideUtils

class VipCjAdapter(
    val context: Context?, private val lists: List<VipBaseData.Cjlist>,
    private val itemListener: OnClickListener
) :
    RecyclerView.Adapter<VipCjAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_vip_sj,
            parent,
            false
        )
        val mBinding = binding as ItemVipSjBinding
        val holder = ViewHolder(mBinding.root)
        holder.binding = mBinding

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is called on every bind, including rebinds of recycled holders, and can
        // attach click handling to the row.
        itemListener(holder, position)
        // This is non-null because onCreateViewHolder always assigns binding before returning the
        // holder.
        val itemBinding = holder.binding!!
        // Each bind requests the image for this position's img, so a recycled holder is pointed at
        // its new entry.
        GlideUtils.loadUrl(lists[position].img,itemBinding.ivAct, 0, 0, 0, 0)

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemVipSjBinding? = null
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }


}
