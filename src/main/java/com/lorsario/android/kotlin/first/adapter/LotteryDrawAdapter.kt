/*
 * Lists prize draw entries, one cell per NewHomeBean.Drawlist, each showing an image, a trade name
 * and a gold egg value. onCreateViewHolder inflates item_lottery_draw and keeps the binding on the
 * holder. onBindViewHolder first passes the holder and position to the OnClickListener, then
 * styles and fills the cell. Styling gives the card and the name view the same width, one third of
 * the screen width minus 70 dp. The card gets a white fill, a 1 dp light grey border and 8 dp
 * corners.
 */
package com.lorsario.android.kotlin.first.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemLotteryDrawBinding
import com.lorsario.android.kotlin.first.bean.NewHomeBean
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils

/**
 * 本类描述：开奖首页Adapter
 */
class LotteryDrawAdapter(
    val context: Activity?,
    private val lists: MutableList<NewHomeBean.Drawlist>,
    private val itemListener: OnClickListener
) : RecyclerView.Adapter<LotteryDrawAdapter.ViewHolder>() {
    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: ItemLotteryDrawBinding? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemLotteryDrawBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_lottery_draw,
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
        // Reads the entry once for this position and reuses it for the image, name and value.
        val bean = lists[position]
        val binding: ItemLotteryDrawBinding = holder.binding!!
        binding.apply {
            //设置宽度
            setView(context,clCjBg)
            // The name view gets the card's width, so the text is laid out within the card.
            setView(context,tvCjName)
            // Recomputed on every bind from the context and applied to all four corners of the
            // card background.
            val radius = ScreenUtils.dip2px(8, context).toFloat()
            val topLenght = ScreenUtils.dip2px(90, context)
            //设置圆角背景
            BackGradientDrawableUtils.setBackCornersStroke(clCjBg,Color.parseColor("#FFFFFF"),
                ScreenUtils.dip2px(1, context),Color.parseColor("#EEEEEE"),floatArrayOf(
                    radius,radius,radius,radius
                ))
            //设置字体金额蛋加粗
            AppUtils.setTextCustomeSize(context, tvPriceEgg)
            //设置url加载
            ivCj.load(bean.imgurl)
            tvCjName.text = bean.tradename
            // Both texts are set on every bind, so a recycled holder never keeps the previous
            // row's values.
            tvPriceEgg.text = bean.goldeggs


        }

    }
    fun setView(activity: Activity?,view: View) {
        // With a null activity the widths stay as the layout defines them.
        if(activity != null){
            // Uses a 70 dp margin instead of the 89 dp in the hot works cells. If 70 dp is 210 px
            // on a 1080 px screen, each cell is (1080 - 210) / 3 = 290 px.
            val realWidth: Int = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 70)) / 3
            // The cast throws unless the view's parent is a ConstraintLayout.
            val lp = view.getLayoutParams() as ConstraintLayout.LayoutParams
            lp.width = realWidth
            view.layoutParams = lp
        }

    }
}
