/*
 * Renders PeopleFunBean.Data.Mhlist entries as item_egg_cmh rows holding a picture and a name over
 * a rounded, outlined top block. Each bind calls the caller's OnClickListener first, then makes
 * clTopBg square through setView, redraws its background and loads the entry's data. Sizing and
 * background are reapplied on every bind, so a recycled row gets them again rather than keeping
 * earlier values.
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
import com.lorsario.android.databinding.ItemEggCmhBinding
import com.lorsario.android.fragment.newplay.data.PeopleFunBean
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils

class EggCmhAdapter : RecyclerView.Adapter<EggCmhAdapter.ViewHolder> {

    val context: Activity?
    private val lists: List<PeopleFunBean.Data.Mhlist>
    private val itemListener: OnClickListener

    constructor(context: Activity?, lists: List<PeopleFunBean.Data.Mhlist>, itemListener: OnClickListener) {
        this.context = context
        this.lists = lists
        this.itemListener = itemListener
    }

    interface OnClickListener {
        fun invoke(holder: ViewHolder, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemEggCmhBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemEggCmhBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_egg_cmh, parent,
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
            // A null context skips this step and leaves clTopBg at the size from item_egg_cmh.
            setView(context,clTopBg)
            val radius = ScreenUtils.dip2px(8, context).toFloat()
            // Rebuilds the background on each bind with white, a 1dp width, #EEEEEE and the same
            // 8dp radius on all four corners.
            BackGradientDrawableUtils.setBackCornersStroke(
                    clTopBg,
                    Color.parseColor("#FFFFFF"),
                    ScreenUtils.dip2px(1, context),
                    Color.parseColor("#EEEEEE"),
                    radius, radius, radius, radius
            )
            ivEggSpend.load(bean.picurl)
            tvName.setText(bean.sname)
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    //按屏幕宽度三等分设置条目宽高
    fun setView(activity: Activity?,view: View) {
        if (activity != null) {
            // Square cell: if getWidth returns 1080 and dip2px(80) returns 240, both width and
            // height become 280. The cast needs a ConstraintLayout parent.
            val realWidth = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity,80))/3
            val lp: ConstraintLayout.LayoutParams =
                view.getLayoutParams() as ConstraintLayout.LayoutParams
            lp.width = realWidth
            lp.height = realWidth
            view.setLayoutParams(lp)
        }
    }

}
