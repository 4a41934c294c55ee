/*
 * Shows VIP privilege entries from the item_vip_right data-binding layout, each with an image,
 * title, description and optional tip. onCreateViewHolder inflates the binding and stores it on
 * the holder, and onBindViewHolder reads it back with !!, so the binding must be set there first.
 * On each bind the caller's listener runs first, then the fields are filled and the title is
 * styled by the type passed in.
 */
package com.lorsario.android.kotlin.vip.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemVipRightBinding
import com.lorsario.android.kotlin.vip.data.VipBaseData
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils

/**
 * The type chooses the title style: 1 gives white normal text, 2 gives a bold colored title, and
 * any other value leaves the color and typeface as they already are.
 */
class VipRightAdapter(
    val context: Activity?,
    private val lists: List<VipBaseData.Tqlist>,
    private val itemListener: OnClickListener,
    private val type:Int
) :
    RecyclerView.Adapter<VipRightAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemVipRightBinding? = null
    }

    interface OnClickListener {
        operator fun invoke(holder:ViewHolder,position:Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipRightAdapter.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_vip_right,
            parent,
            false
        )
        val mBinding = binding as ItemVipRightBinding
        val holder = ViewHolder(mBinding.root)
        holder.binding = mBinding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int,) {
        // This runs before the fields below are set, so the values set below replace any change it
        // makes to the same views.
        itemListener.invoke(holder,position)
        val data = lists[position]
        holder.binding!!.apply {
            GlideUtils.loadUrl(data.img, this.ivRight, 0, 0, 0, 0)
            tvRightName.setText(data.title)
            tvDes.setText(data.memo)
            // An empty tip hides the view with GONE so it takes no space. This branch also hides a
            // recycled view whose earlier item had a tip.
            if (data.tip.length > 0) {
                tvTip.visibility = View.VISIBLE
                tvTip.setText(data.tip)
            } else {
                tvTip.visibility = View.GONE
            }
            when(type){
                1->{
                    // context!! throws if the adapter was built with a null Activity and type is 1
                    // or 2.
                    tvRightName.setTextColor(context!!.getResources().getColor(R.color.white))
                    tvRightName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
                2->{
                    tvRightName.setTextColor(context!!.getResources().getColor(R.color.color_vp_right_name_bg_two))
                    tvRightName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }
    fun setView(activity: Activity?, view: View) {
        if (activity != null) {
            val displayWidth = ScreenUtils.getWidth(activity)
            // The screen width minus 150dp is split into four cells by integer division. On a
            // 1080px screen where dip2px returns 450, the width is 630 / 4 = 157px, and the height
            // is the same, so each cell is square.
            val realWidth = (displayWidth - ScreenUtils.dip2px(activity, 150)) / 4
            val realHeight: Int = realWidth * 50 / 50
            val lp: ConstraintLayout.LayoutParams =
                view.getLayoutParams() as ConstraintLayout.LayoutParams
            lp.width = realWidth
            lp.height = realHeight
            view.setLayoutParams(lp)
        }
    }

}
