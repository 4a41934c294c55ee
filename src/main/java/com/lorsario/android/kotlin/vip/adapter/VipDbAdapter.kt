/*
 * Shows VipBaseData.Dblist entries as item_vip_db rows with an image and a name.
 * onCreateViewHolder inflates the row with data binding and stores the binding on its ViewHolder.
 * onBindViewHolder passes the holder and position to the caller's OnClickListener, then loads
 * picurl into ivRight through GlideUtils and sets sname on tvRightName.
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
import com.lorsario.android.databinding.ItemVipDbBinding
import com.lorsario.android.kotlin.vip.data.VipBaseData
import com.lorsario.android.util.GlideUtils

class VipDbAdapter(
    val context: Context?, private val lists: List<VipBaseData.Dblist>,
    private val itemListener: OnClickListener
) :
    RecyclerView.Adapter<VipDbAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_vip_db,
            parent,
            false
        )
        val mBinding = binding as ItemVipDbBinding
        val holder = ViewHolder(mBinding.root)
        holder.binding = mBinding

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This runs before the name is set, so text the listener puts on tvRightName is
        // overwritten.
        itemListener(holder, position)
        // This is always set by onCreateViewHolder, so the non-null assertion holds for holders
        // built here.
        val itemBinding = holder.binding!!
        // The image for this position is requested on every bind, so a recycled holder switches to
        // its new entry's picture.
        GlideUtils.loadUrl(lists[position].picurl,itemBinding.ivRight, 0, 0, 0, 0)
        itemBinding.tvRightName.text=lists[position].sname

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemVipDbBinding? = null
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }


}
