/*
 * Shows Zksplist products in square cells from the item_vip_zk layout, with the VIP price next to
 * a struck-through regular price. onBindViewHolder calls the listener, resizes the cell background
 * through setView and applies AppUtils text sizing, then sets the image, name and prices. The
 * holder's binding is set only in onCreateViewHolder and is read with !!.
 */
package com.lorsario.android.kotlin.vip.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemVipZkBinding
import com.lorsario.android.kotlin.vip.data.VipBaseData
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils

class VipZkAdapter(
    val context: Activity?,
    private val lists: List<VipBaseData.Zksplist>,
    private val itemListener: OnClickListener,
) :
    RecyclerView.Adapter<VipZkAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemVipZkBinding? = null
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipZkAdapter.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_vip_zk,
            parent,
            false
        )
        val mBinding = binding as ItemVipZkBinding
        val holder = ViewHolder(mBinding.root)
        holder.binding = mBinding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener.invoke(holder, position)
        val data = lists[position]
        holder.binding!!.apply {
            // Assigning flags replaces all paint flags, so anti-aliasing is turned back on right
            // after.
            tvPriceTwo.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tvPriceTwo.paint.isAntiAlias = true
            // The size is recomputed on every bind. rlBg's layout params must be
            // ConstraintLayout.LayoutParams, or the cast in setView throws.
            setView(context, rlBg)
            AppUtils.setTextCustomeSize(context, tvPriceOne, tvPriceTwo)
            GlideUtils.loadUrl(data.imgpath, this.ivRight, 0, 0, 0, 0)
            tvRightName.setText(data.tradename)
            tvPriceOne.setText("￥" + data.vipprice.toString())
            tvPriceTwo.setText("￥" + data.price.toString())
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    /**
     * With a null activity the view's layout params are left untouched.
     */
    fun setView(activity: Activity?, view: View) {
        if (activity != null) {
            val displayWidth = ScreenUtils.getWidth(activity)
            // The screen width minus 80dp is split into three by integer division. On a 1080px
            // screen where dip2px returns 240, the width is (1080 - 240) / 3 = 280px, and the
            // height equals it, giving a square.
            val realWidth = (displayWidth - ScreenUtils.dip2px(activity, 80)) / 3
            val realHeight: Int = realWidth * 98 / 98
            val lp: ConstraintLayout.LayoutParams =
                view.getLayoutParams() as ConstraintLayout.LayoutParams
            lp.width = realWidth
            lp.height = realHeight
            view.setLayoutParams(lp)
        }
    }
}
