/*
 * Renders PeopleFunBean.Data.Dblist entries as item_egg_gift rows showing a picture, a tip image,
 * a name, the goldeggs price and a percentage with a matching progress bar. onBindViewHolder calls
 * the caller's OnClickListener first. It then gives clTopBg and progressBar the same half-screen
 * width through setView, draws the rounded outlined background and fills the views from
 * lists[position].
 */
package com.lorsario.android.kotlin.play.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemEggGiftBinding
import com.lorsario.android.fragment.newplay.data.PeopleFunBean
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils

class EggGiftAdapter : RecyclerView.Adapter<EggGiftAdapter.ViewHolder> {

    val context: Activity?
    private val lists: List<PeopleFunBean.Data.Dblist>
    private val itemListener: OnClickListener

    constructor(context: Activity?, lists: List<PeopleFunBean.Data.Dblist>, itemListener: OnClickListener) {
        this.context = context
        this.lists = lists
        this.itemListener = itemListener
    }

    interface OnClickListener {
        fun invoke(holder: ViewHolder, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemEggGiftBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemEggGiftBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_egg_gift, parent,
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
            setView(context,clTopBg)
            // The progress bar gets the same computed width as clTopBg, so both share one width.
            setView(context,progressBar)
            val radius = ScreenUtils.dip2px(8, context).toFloat()
            BackGradientDrawableUtils.setBackCornersStroke(
                    clTopBg,
                    Color.parseColor("#FFFFFF"),
                    ScreenUtils.dip2px(1, context),
                    Color.parseColor("#EEEEEE"),
                    radius, radius, radius, radius
            )
            ivEggSpend.load(bean.picurl)
            GlideUtils.displayImageRound(bean.sxvipdb,ivTip,0,0,0,0)
            tvName.setText(bean.sname)
            tvPrice.setText(bean.goldeggs)
            // The label shows the raw rate, so 0.3 reads "0.3%" while the bar below is raised to
            // 1.
            tvPro.setText(bean.countrate.toString()+"%")
            //进度不足1%时至少显示1%
            if (bean.countrate == 0.0){
                progressBar.progress = 0
            }else if (bean.countrate < 1){
                progressBar.progress = 1
            }else{
                progressBar.progress = bean.countrate.toInt()
            }
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    //按屏幕宽度二等分设置条目宽度
    fun setView(activity: Activity?,view: View) {
        if (activity != null) {
            // If getWidth returns 1080 and dip2px(70) returns 210, the width is 435. Only width
            // changes, and height stays as laid out. The cast needs a ConstraintLayout parent.
            val realWidth = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity,70))/2
            val lp: ConstraintLayout.LayoutParams =
                view.getLayoutParams() as ConstraintLayout.LayoutParams
            lp.width = realWidth
            view.setLayoutParams(lp)
        }
    }

}
