/*
 * Shows OpenListData.ItemList entries as item_opne_vip_record rows. onCreateViewHolder inflates
 * each row with data binding and stores the binding on its ViewHolder; onBindViewHolder calls the
 * caller's OnClickListener with the holder and position, then copies sname, itime and vitime into
 * the row. setView is an independent helper that sizes a caller-supplied view to a square.
 */
package com.lorsario.android.kotlin.vip.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemOpneVipRecordBinding
import com.lorsario.android.kotlin.vip.data.OpenListData
import com.lorsario.android.utils.ScreenUtils

class OpenVipRecordAdapter(
    val context: Activity?, private val lists: List<OpenListData.ItemList>,
    private val itemListener: OnClickListener
) :
    RecyclerView.Adapter<OpenVipRecordAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent
                .context),
            R.layout.item_opne_vip_record,
            parent,
            false
        )
        val mBinding = binding as ItemOpneVipRecordBinding
        val holder = ViewHolder(mBinding.root)
        holder.binding = mBinding

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener runs first, so text it writes to tvName, tvTime or tvStartTime is replaced
        // by the lines below.
        itemListener(holder, position)
        // This is set in onCreateViewHolder for every holder, so it is never null here.
        val itemBinding = holder.binding!!
        itemBinding.tvName.text=lists[position].sname
        itemBinding.tvTime.text=lists[position].itime
        itemBinding.tvStartTime.text=lists[position].vitime


    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemOpneVipRecordBinding? = null
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }

    fun setView(activity: Activity?, view: View)
    {
        if (activity != null) {
            // Square cell, a third of the screen width minus 80dp
            val mScreenWidth= ScreenUtils.getWidth(activity)
            // Here a 1080px width with 80dp converting to 240px gives (1080 - 240) / 3 = 280px;
            // the height below comes out equal.
            val mWidth = (mScreenWidth- ScreenUtils.dip2px(activity, 80))/3
            val  mHeight =   mWidth * 98 / 98
            // The view must already carry ConstraintLayout.LayoutParams, or this cast throws.
            val lp= view.layoutParams as ConstraintLayout.LayoutParams

            lp.width = mWidth
            lp.height =mHeight

            view.layoutParams = lp
        }
    }
}
