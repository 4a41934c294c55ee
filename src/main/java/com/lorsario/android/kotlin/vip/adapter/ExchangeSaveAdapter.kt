/*
 * Shows ExchangeSaveListData.ItemListData entries as item_exchange_save rows. onCreateViewHolder
 * inflates each row with data binding and stores the binding on its ViewHolder. onBindViewHolder
 * first hands the holder and position to the caller's OnClickListener, then writes the reward
 * name, time and an HTML-styled badge line. setView resizes a caller-supplied view independently
 * of binding.
 */
package com.lorsario.android.kotlin.vip.adapter

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemExchangeSaveBinding
import com.lorsario.android.kotlin.vip.data.ExchangeSaveListData
import com.lorsario.android.utils.ScreenUtils

class ExchangeSaveAdapter(
    val context: Activity?, private val lists: List<ExchangeSaveListData.ItemListData>,
    private val itemListener: OnClickListener
) :
    RecyclerView.Adapter<ExchangeSaveAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_exchange_save,
            parent,
            false
        )
        val mBinding = binding as ItemExchangeSaveBinding
        val holder = ViewHolder(mBinding.root)
        holder.binding = mBinding

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is called before the row is filled, so the three assignments below replace
        // any text it sets on these views.
        itemListener(holder, position)
        val itemBinding = holder.binding!!
        itemBinding.tvName.text=lists[position].rewardname
        itemBinding.tvTime.text=lists[position].itime
        // Here badge "30" builds 已省<font color="#FE6040">30</font>徽章, so only the badge value is
        // shown in that colour once parsed.
        val href = "已省<font color=\"#FE6040\">" + lists[position].badge + "</font>徽章";
        // Html.fromHtml turns the font tag into styled text, so any markup inside badge is also
        // parsed.
        itemBinding.tvSave.text=Html.fromHtml(href)


    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemExchangeSaveBinding? = null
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
            // Here 1080px of screen width with 80dp as 240px gives (1080 - 240) / 3 = 280px for
            // both sides.
            val mWidth = (mScreenWidth- ScreenUtils.dip2px(activity, 80))/3
            val  mHeight =   mWidth * 98 / 98
            // This cast throws unless the view sits in a ConstraintLayout and already has its
            // params.
            val lp= view.layoutParams as ConstraintLayout.LayoutParams

            lp.width = mWidth
            lp.height =mHeight

            view.layoutParams = lp
        }
    }
}
