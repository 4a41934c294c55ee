/*
 * Shows PeopleFunBean.Data.Eggsexport entries as item_egg_spend rows that hold only an image. Each
 * bind calls the caller's OnClickListener with the holder and position, then sets the width of
 * ivEggSpend through setView and loads bean.imgurl into it. The list is kept as passed in, and its
 * size is the item count.
 */
package com.lorsario.android.kotlin.play.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemEggSpendBinding
import com.lorsario.android.fragment.newplay.data.PeopleFunBean
import com.lorsario.android.utils.ScreenUtils

class EggSpendAdapter : RecyclerView.Adapter<EggSpendAdapter.ViewHolder> {

    val context: Activity?
    private val lists: List<PeopleFunBean.Data.Eggsexport>
    private val itemListener: OnClickListener

    constructor(context: Activity?, lists: List<PeopleFunBean.Data.Eggsexport>, itemListener: OnClickListener) {
        this.context = context
        this.lists = lists
        this.itemListener = itemListener
    }

    /**
     * Invoked before the row is filled, so a width the owner sets on ivEggSpend is replaced by
     * setView whenever the context is non-null.
     */
    interface OnClickListener {
        fun invoke(holder: ViewHolder, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemEggSpendBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemEggSpendBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_egg_spend, parent,
                false
        )
        val view = binding.root
        val holder = ViewHolder(view)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener.invoke(holder, position)
        val bean = lists[position]
        holder.binding!!.apply {
            setView(context,ivEggSpend)
            // The load receives a 115 by 109 dp size, independent of the width that setView
            // computed.
            ivEggSpend.load(bean.imgurl,ScreenUtils.dip2px(115,context),ScreenUtils.dip2px(109,context))
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    //按屏幕宽度三等分设置条目宽度
    fun setView(activity: Activity?,view: View) {
        if (activity != null) {
            // If getWidth returns 1080 and dip2px(46) returns 138, the width is 942/3 = 314. A
            // null activity leaves the inflated width unchanged.
            val realWidth = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity,46))/3
            val lp: ConstraintLayout.LayoutParams =
                view.getLayoutParams() as ConstraintLayout.LayoutParams
            lp.width = realWidth
            view.setLayoutParams(lp)
        }
    }

}
