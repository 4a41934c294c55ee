/*
 * Shows the hot works list in a RecyclerView, one cell per NewHomeBean.Hotlist entry.
 * onCreateViewHolder inflates item_hot_work through data binding and stores the binding on the
 * ViewHolder, and onBindViewHolder reads it back, so every holder must come from
 * onCreateViewHolder. Each bind first hands the holder and position to the caller's
 * OnClickListener. It then sizes the background, fills image, name and price, and puts a rank
 * badge on the first three positions. The list is kept by reference, so changes the caller makes
 * to it show up once the adapter is notified.
 */
package com.lorsario.android.kotlin.first.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemHotWorkBinding
import com.lorsario.android.kotlin.first.bean.NewHomeBean
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils

/**
 * 本类描述：热门作品item
 */
class HotWorkActAdapter(

    val context: Activity?,

    private val lists: MutableList<NewHomeBean.Hotlist>,

    private val itemListener: OnClickListener

) : RecyclerView.Adapter<HotWorkActAdapter.ViewHolder>() {

    /**
     * Gets the holder and position at the start of every bind, before the adapter fills the cell.
     */
    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set once in onCreateViewHolder; onBindViewHolder expects it to be non-null.
         */
        var binding: ItemHotWorkBinding? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemHotWorkBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_hot_work,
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
        //设置方法 和 跳转
        itemListener.invoke(holder, position)
        // The !! throws if the holder was not built by onCreateViewHolder.
        val binding: ItemHotWorkBinding = holder.binding!!
        binding.apply {
            //设置宽度
            setView(context,llBg)
            GlideUtils.loadUrl(lists[position].imgurl, ivWork, 0, 0, 0, 0)
            tvName.text = lists[position].adname
            tvPrice.text = lists[position].dismoney
            AppUtils.setTextCustomeSize(context, tvPrice)
            // Positions 0, 1 and 2 each get their own badge image. Every later row sets the badge
            // INVISIBLE, which keeps its space, so a recycled holder never shows a stale badge.
            when(position){
                0 -> {
                    ivPosition.setBackgroundResource(R.mipmap.img_hot_work_one_position)
                    ivPosition.visibility = View.VISIBLE
                } 1 -> {
                    ivPosition.setBackgroundResource(R.mipmap.img_hot_work_two_position)
                    ivPosition.visibility = View.VISIBLE
                }
                2 -> {
                    ivPosition.setBackgroundResource(R.mipmap.img_hot_work_three_position)
                    ivPosition.visibility = View.VISIBLE
                }
                else -> {
                    ivPosition.visibility = View.INVISIBLE
                }
            }

        }
    }

    //设置宽度的方法
    fun setView(activity: Activity?,view: View) {
        // With a null activity the view keeps the width it already has.
        if(activity != null){
            // Three cells share the screen width minus 89 dp. For example, if 89 dp comes to 267
            // px on a 1080 px screen, each cell is (1080 - 267) / 3 = 271 px, and integer division
            // drops the remainder.
            val realWidth: Int = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 89)) / 3
            // The cast throws unless the view's parent is a ConstraintLayout.
            val lp = view.getLayoutParams() as ConstraintLayout.LayoutParams
            lp.width = realWidth
            // Assigning the params again makes the view lay itself out with the new width.
            view.layoutParams = lp
        }
    }
}
