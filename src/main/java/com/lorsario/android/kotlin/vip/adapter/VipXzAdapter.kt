/*
 * Binds XfList entries into the item_vip_xz layout, showing an image, the VIP badge price, a
 * struck-through original badge price and the reward name. onCreateViewHolder creates the binding
 * and stores it on the holder, and onBindViewHolder calls the listener before it fills the views.
 */
package com.lorsario.android.kotlin.vip.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemVipXzBinding
import com.lorsario.android.kotlin.vip.data.VipBaseData
import com.lorsario.android.util.GlideUtils

class VipXzAdapter(
    val context: Context?,
    private val lists: List<VipBaseData.XfList>,
    private val itemListener: OnClickListener,
) :
    RecyclerView.Adapter<VipXzAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemVipXzBinding? = null
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipXzAdapter.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_vip_xz,
            parent,
            false
        )
        val mBinding = binding as ItemVipXzBinding
        val holder = ViewHolder(mBinding.root)
        holder.binding = mBinding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener.invoke(holder, position)
        val data = lists[position]
        holder.binding!!.apply {
            // Assigning flags replaces every paint flag rather than adding one, which is why
            // anti-aliasing is switched back on in the next line.
            tvYj.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tvYj.paint.isAntiAlias = true
            GlideUtils.loadUrl(data.imgpath, this.ivRight, 0, 0, 0, 8)
            // Both the VIP badge count and the original badge count get the badge suffix. tvYj
            // also gets the 原价 prefix and carries the strike-through set above.
            tvRightName.setText(data.vipbadge.toString()+"徽章")
            tvYj.setText("原价${data.badge.toString()}徽章")
            tvProductName.setText(data.rewardname.toString())
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

}
