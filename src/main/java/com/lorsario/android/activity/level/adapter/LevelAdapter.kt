/*
 * Binds a mutable list of QyBean entries into item_level cards, each sized to a quarter of the
 * screen width minus 30 dp. A card shows its tip badge only when showMall has text. Its colours
 * and its picture (img or uimg) depend on the select flag, and the bean is then handed to the data
 * binding. Tapping a card whose url is non-empty opens LevelInterestsActivity with that url.
 */
package com.lorsario.android.activity.level.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.activity.level.LevelInterestsActivity
import com.lorsario.android.activity.level.data.LevelBaseData
import com.lorsario.android.databinding.ItemLevelBinding
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils

class LevelAdapter(
    private var activity: Activity,
    private var list: MutableList<LevelBaseData.DataBean.QyBean>
) :
    RecyclerView.Adapter<LevelAdapter.LevelHolder>() {
    private var radius = 90F

    /**
     * Converts 90 dp to pixels once, so the tip badge's corner radius follows screen density.
     */
    init {
        radius = ScreenUtils.dip2px(90, activity).toFloat()
    }

    class LevelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemLevelBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_level, parent, false)
        return LevelHolder(view)
    }

    override fun onBindViewHolder(holder: LevelHolder, position: Int) {
        val data = list[position]
        // Holders are only built from item_level in onCreateViewHolder, and the bind result is
        // asserted non-null here.
        val binding: ItemLevelBinding = holder.binding!!
        //宽度固定
        val layoutParams = binding.constantItem.layoutParams as ConstraintLayout.LayoutParams
        // Example: a 1080 px screen at density 3 gives (1080 - 90) / 4 = 247 px after integer
        // division.
        layoutParams.width = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 30)) / 4
        binding.constantItem.layoutParams = layoutParams

        BackGradientDrawableUtils.setBackCornersSolid(binding.tvTip, Color.parseColor("#FE6040"), radius, radius, radius, radius)
        if (!data.showMall.isNullOrEmpty()) {
            binding.tvTip.visibility = View.VISIBLE
        } else {
            binding.tvTip.visibility = View.GONE
        }
        // Selected items use the img picture and darker title and description colours; the others
        // grey out both texts and use uimg.
        if (data.select) {
            binding.tvTitle.setTextColor(Color.parseColor("#222222"))
            binding.tvDes.setTextColor(Color.parseColor("#BA894F"))
            GlideUtils.loadUrl(data.img, binding.ivHead, 0, 0, 0, 0)

        } else {
            binding.tvTitle.setTextColor(Color.parseColor("#C6C6C6"))
            binding.tvDes.setTextColor(Color.parseColor("#C6C6C6"))
            GlideUtils.loadUrl(data.uimg, binding.ivHead, 0, 0, 0, 0)
        }

        binding.qyBean = data
        // Applies the binding at once, so a recycled card does not briefly show the previous
        // bean's values.
        binding.executePendingBindings()


        holder.itemView.setOnClickListener { //跳转权益页面
            val url = data.url
            if (!url.isNullOrEmpty())
                LevelInterestsActivity.launch(activity, url, 0)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
