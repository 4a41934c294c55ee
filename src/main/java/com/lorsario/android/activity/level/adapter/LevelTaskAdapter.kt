/*
 * Lists RwBean tasks as white rounded item_level_task cards whose button is styled by each task's
 * state. For states 0 and 1, the adapter picks an outlined button colour and writes the matching
 * label into showBtn before the bean is bound. Button taps go to a single position callback set
 * through setOnItemListener, which must be called before any tap.
 */
package com.lorsario.android.activity.level.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.activity.level.data.LevelBaseData
import com.lorsario.android.databinding.ItemLevelTaskBinding
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils

open class LevelTaskAdapter(private var activity: Activity, private var list: MutableList<LevelBaseData.DataBean.RwBean>) :
    RecyclerView.Adapter<LevelTaskAdapter.LevelTaskHolder>() {
    private var mOnItemListener1: ((key: Int?) -> Unit)? = null
    private var radius: Float
    private var radius1: Float

    /**
     * Converts the radii to pixels once: 90 dp for the button and 8 dp for the card corners.
     */
    init {
        radius = ScreenUtils.dip2px(90, activity).toFloat()
        radius1 = ScreenUtils.dip2px(8, activity).toFloat()
    }


    class LevelTaskHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemLevelTaskBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelTaskHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_level_task, parent, false)
        return LevelTaskHolder(view)
    }

    override fun onBindViewHolder(holder: LevelTaskHolder, position: Int) {
        val data = list[position]
        val binding = holder.binding!!
        // Resets the card background with the 8 dp radius on every bind.
        BackGradientDrawableUtils.setBackCornersSolid(binding.llItem, Color.parseColor("#FFFFFF"), radius1, radius1, radius1, radius1)
        GlideUtils.loadUrl(data.img, binding.ivHead, 0, 0, 0, 0)
        // Any state other than 0 or 1 changes nothing here, so a recycled holder keeps its
        // previous button style and the bean keeps its old showBtn.
        when (data.state) {
            0 -> {
                BackGradientDrawableUtils.setBackCornersStroke(binding.tvBtn, Color.parseColor("#FFFFFF"), ScreenUtils.dip2px(1, activity), Color.parseColor("#FE6040"), radius, radius, radius, radius)
                binding.tvBtn.setTextColor(Color.parseColor("#FE6040"))
                data.showBtn = "去完成"
            }
            1 -> {
                BackGradientDrawableUtils.setBackCornersStroke(binding.tvBtn, Color.parseColor("#FFFFFF"), ScreenUtils.dip2px(1, activity), Color.parseColor("#DCDCDC"), radius, radius, radius, radius)
                binding.tvBtn.setTextColor(Color.parseColor("#DCDCDC"))
                data.showBtn = "已完成"
            }
        }
        binding.rwBean = data
        binding.executePendingBindings()

        binding.tvBtn.setOnClickListener {
            // Passes the position captured when this holder was bound; the listener is asserted
            // non-null.
            mOnItemListener1!!.invoke(position)
        }
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setOnItemListener(mOnItemListener: ((key: Int?) -> Unit)) {
        mOnItemListener1 = mOnItemListener
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
