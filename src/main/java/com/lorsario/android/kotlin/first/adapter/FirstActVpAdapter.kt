/*
 * Binds banner entries into image cards, loading each image only when its item view is attached to
 * a window. Image size comes from the screen width on every bind. The attach listener is kept in
 * the view's tag so that a recycled view can drop its old listener first. The caller's listener
 * gets the holder and position before any of this.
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
import com.lorsario.android.databinding.ItemFirstActVpBinding
import com.lorsario.android.kotlin.first.bean.NewHomeBean
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.weigth.KindImageView

class FirstActVpAdapter(private val mContext: Activity,  private val lists: List<NewHomeBean.Hotbanner1>,private val onClickListener:OnClickListener
) :RecyclerView.Adapter<FirstActVpAdapter.ViewHolder>(){


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemFirstActVpBinding? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.item_first_act_vp, parent, false
        ) as ItemFirstActVpBinding
        val root = mBinding.root
        val viewHolder = ViewHolder(root)
        viewHolder.binding = mBinding
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onClickListener.invoke(holder,position)

        val listBean :NewHomeBean.Hotbanner1=lists[position]
        val mBinding: ItemFirstActVpBinding? = holder.binding
        // Half of the screen width minus 39 dp; with a getWidth of 1080 and a dip2px result of
        // 117, (1080 - 117) / 2 = 481 after integer division.
        val width: Int = (ScreenUtils.getWidth(mContext) - ScreenUtils.dip2px(
            mContext,
            39
        )) / 2
        // Keeps a 330:336 ratio, and multiplying first avoids losing precision: 481 * 330 / 336 =
        // 472.
        val height: Int = width * 330 / 336

        // Without this, a recycled view would keep the earlier item's listener and would also load
        // that item's image on attach.
        if (holder.itemView.tag != null) {
            holder.itemView.removeOnAttachStateChangeListener(
                holder.itemView.tag as View.OnAttachStateChangeListener
            )
        }

        //RecycleView会复用itemView，在附加到窗口时再加载图片
        val listener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
            // Runs on every attach, so a reattached view reloads the image; the null check skips
            // loading if iv_act is absent.
            override fun onViewAttachedToWindow(v: View) {
                if (holder.itemView.findViewById<View>(R.id.iv_act) != null) {
                    (holder.itemView.findViewById<View>(R.id.iv_act) as KindImageView).load(listBean.imgurl,8, width, height)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {}
        }
        holder.itemView.addOnAttachStateChangeListener(listener)
        holder.itemView.tag = listener

    }

    override fun getItemCount(): Int {
        return lists.size
    }

    interface OnClickListener {
        operator fun invoke(
            holder: ViewHolder,
            position: Int
        )
    }


}
