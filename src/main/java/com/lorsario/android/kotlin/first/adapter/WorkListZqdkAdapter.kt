/*
 * Fills ranked RecyclerView rows from item_work_list_zqdk with NewHomeBean.Toplist1 entries,
 * keeping the data-binding object on each holder. Each bind first calls the supplied listener,
 * then loads the head image, then chooses the rank decoration by position: the first three rows
 * show a background image and a rank image, and every later row shows a "TOP.n" text label
 * instead. The name and two amounts follow, each amount prefixed with "+".
 */
package com.lorsario.android.kotlin.first.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemWorkListZqdkBinding
import com.lorsario.android.kotlin.first.bean.NewHomeBean
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils

/**
 * Describe: 首页的Adapter
 */
class WorkListZqdkAdapter(
    val context: Context?,
    private val lists: MutableList<NewHomeBean.Toplist1>,
    private val itemListener: OnClickListener
) : RecyclerView.Adapter<WorkListZqdkAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WorkListZqdkAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemWorkListZqdkBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_work_list_zqdk,
            parent,
            false
        )
        val rootView = binding.root
        val holder = ViewHolder(rootView)
        // onBindViewHolder reads this binding with !!, so it must be set before the holder is
        // bound.
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(
        holder: WorkListZqdkAdapter.ViewHolder,
        position: Int
    ) {
        // The listener is invoked on every bind, before any view in the row is filled.
        itemListener.invoke(holder, position)
        val binding = holder.binding!!
        GlideUtils.loadUrl(
            lists.get(position).headimg,
            binding.ivHeaderImg,
            0,
            0,
            0,
            0
        )
        // Holders are recycled, so every branch sets the visibility of all three rank views; if a
        // branch left one out, a row could keep the images or label of the row it showed before.
        when (position) {
            0 -> {
                binding.ivPosBg.visibility = View.VISIBLE
                binding.ivPos.visibility = View.VISIBLE
                binding.tvPos.visibility = View.GONE
                binding.ivPosBg.setBackgroundResource(R.mipmap.img_work_zqdk_one)
                binding.ivPos.setBackgroundResource(R.mipmap.img_zqdk_pos_one)
            }
            1 -> {
                binding.ivPosBg.visibility = View.VISIBLE
                binding.ivPos.visibility = View.VISIBLE
                binding.tvPos.visibility = View.GONE
                binding.ivPosBg.setBackgroundResource(R.mipmap.img_work_zqdk_two)
                binding.ivPos.setBackgroundResource(R.mipmap.img_zqdk_pos_two)
            }
            2 -> {
                binding.ivPosBg.visibility = View.VISIBLE
                binding.ivPos.visibility = View.VISIBLE
                binding.tvPos.visibility = View.GONE
                binding.ivPosBg.setBackgroundResource(R.mipmap.img_work_zqdk_three)
                binding.ivPos.setBackgroundResource(R.mipmap.img_zqdk_pos_three)
            }
            else -> {
                binding.ivPosBg.visibility = View.GONE
                binding.tvPos.visibility = View.VISIBLE
                binding.ivPos.visibility = View.GONE
                // position is zero-based, so the fourth row (position 3) reads "TOP.4".
                binding.tvPos.text = "TOP." + (position + 1)
            }
        }
        binding.tvName.text = lists.get(position).nickname
        // The first amount goes to tvPriceSum and the second to tvPrice, each as text after a "+".
        binding.tvPriceSum.text = "+"+ lists.get(position).allmoney
        binding.tvPrice.text = "+"+ lists.get(position).awardmoney

        AppUtils.setTextCustomeSize(context, binding.tvPrice, binding.tvPriceSum)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemWorkListZqdkBinding? = null
    }

    interface OnClickListener {
        /**
         * Declared as an operator so the listener can be called like a function.
         */
        operator fun invoke(holder: ViewHolder, position: Int)
    }
}
