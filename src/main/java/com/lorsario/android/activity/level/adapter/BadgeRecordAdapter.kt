/*
 * Shows exchange records in item_badge_record rows. For each record it loads the image, writes the
 * badge count into showBadge and, from the record's state, chooses between an action button
 * (tvClick) and a status label (tvResult). The owning screen registers a position callback through
 * setOnItemListener, and onBindViewHolder wires it to tvClick on every bind. The callback must be
 * set before any tvClick tap, because it is invoked with a non-null assertion. Every bind also
 * restyles tvClick as an outlined pill and flushes the binding.
 */
package com.lorsario.android.activity.level.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.activity.level.data.BadgeRecordBean
import com.lorsario.android.databinding.ItemBadgeRecordBinding
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils

class BadgeRecordAdapter(private var activity: Activity, private var list: List<BadgeRecordBean.DataBean.ExchangelistBean>) :
    RecyclerView.Adapter<BadgeRecordAdapter.Holder>() {
    private var radius = ScreenUtils.dip2px(90, activity).toFloat()
    private var radius1 = ScreenUtils.dip2px(8, activity).toFloat()

    private var mOnItemListener1: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeRecordAdapter.Holder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_badge_record, parent, false)
        return Holder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BadgeRecordAdapter.Holder, position: Int) {
        val exchangelistBean = list[position]
        val itemBinding = holder.binding!!

        GlideUtils.loadUrl(exchangelistBean.imgpath, itemBinding.ivHead, 0, 0, 0, 4)

        exchangelistBean.showBadge = exchangelistBean.badge.toString()

        // States 1, 2, 3, 4 and 6 show tvClick with an action label and hide tvResult; states 5
        // and 7 show a fixed status in tvResult and hide tvClick. A state outside 1 to 7 matches
        // no branch, so the row keeps the texts and visibility left on the recycled views by their
        // previous bind.
        when(exchangelistBean.state) {
            1 -> {
                itemBinding.tvClick.text = "填写支付宝"
                itemBinding.tvClick.visibility = View.VISIBLE
                itemBinding.tvResult.visibility = View.GONE
            }
            2 -> {
                itemBinding.tvClick.text = "填写手机号"
                itemBinding.tvClick.visibility = View.VISIBLE
                itemBinding.tvResult.visibility = View.GONE
            }
            3 -> {
                itemBinding.tvClick.text = "去使用"
                itemBinding.tvClick.visibility = View.VISIBLE
                itemBinding.tvResult.visibility = View.GONE
            }
            4 -> {
                itemBinding.tvClick.text = "查看卡密"
                itemBinding.tvClick.visibility = View.VISIBLE
                itemBinding.tvResult.visibility = View.GONE
            }
            5 -> {
                itemBinding.tvResult.text = "待发货"
                itemBinding.tvClick.visibility = View.GONE
                itemBinding.tvResult.visibility = View.VISIBLE
            }
            6 -> {
                itemBinding.tvClick.text = "发货查看"
                itemBinding.tvClick.visibility = View.VISIBLE
                itemBinding.tvResult.visibility = View.GONE
            }
            7 -> {
                itemBinding.tvResult.text = "已到账"
                itemBinding.tvClick.visibility = View.GONE
                itemBinding.tvResult.visibility = View.VISIBLE
            }
        }

        // The callback receives only the adapter position, so the listener must look up the record
        // itself to tell which state's action was tapped. The listener is attached whatever the
        // state, but the view can only be tapped when visible.
        itemBinding.tvClick.setOnClickListener {
            mOnItemListener1!!(position)
        }

        itemBinding.exchangelistBean = exchangelistBean
        //text边框
        val radius = ScreenUtils.dip2px(90, activity).toFloat()
        // Gives tvClick a white fill with a 1dp #FE6040 stroke, using the locally computed 90dp
        // value for all four radius entries.
        BackGradientDrawableUtils.setBackCornersStroke(itemBinding.tvClick,
            Color.parseColor("#FFFFFF"),
            ScreenUtils.dip2px(1, activity),
            Color.parseColor("#FE6040"),
            floatArrayOf(radius, radius, radius, radius))

        itemBinding.executePendingBindings()
    }

    fun setOnItemListener(mOnItemListener: (Int) -> Unit) {
        this.mOnItemListener1 = mOnItemListener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemBadgeRecordBinding? = DataBindingUtil.bind(itemView)
    }
}
