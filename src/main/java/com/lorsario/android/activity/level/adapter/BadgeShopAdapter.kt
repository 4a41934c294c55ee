/*
 * Lists badge shop rewards in item_badge_shop rows. Each bind formats the badge cost, loads the
 * image, toggles the tip line and styles the exchange button from the reward's state. Display
 * strings are stored back onto the bean (showNeedbadge, showBtn) before the bean is assigned to
 * the binding and flushed with executePendingBindings. Taps are forwarded as positions to the
 * callback given to setOnItemListener, but only for rewards whose state is 1.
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
import com.lorsario.android.activity.level.data.BadgeExchangeBean
import com.lorsario.android.databinding.ItemBadgeShopBinding
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils

class BadgeShopAdapter(private var activity: Activity, private var list: List<BadgeExchangeBean.DataBean.RewardlistBean>) : RecyclerView.Adapter<BadgeShopAdapter.Holder>() {
    /**
     * The 90dp value is used for every radius entry of the button background, while radius1 (8dp)
     * fills only the last two entries of the row background.
     */
    private var radius = ScreenUtils.dip2px(90, activity).toFloat()
    private var radius1 = ScreenUtils.dip2px(8, activity).toFloat()

    private var mOnItemListener1: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeShopAdapter.Holder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_badge_shop, parent, false)
        return Holder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BadgeShopAdapter.Holder, position: Int) {
        val itemBinding = holder.binding!!

        //圆角背景
        BackGradientDrawableUtils.setBackCornersSolid(itemBinding.llItem, Color.parseColor("#FFFFFF"),
            floatArrayOf(0f, 0f, radius1, radius1))
        val rewardlistBean = list[position]

        rewardlistBean.showNeedbadge = StringUtils.formatNum(rewardlistBean.needbadge) + "徽章"

        GlideUtils.loadUrl(rewardlistBean.imgpath, itemBinding.ivHead, 0, 0, 0, 0)

        // A null remark gives null != false, which is true, so tvTip is GONE. An empty remark also
        // gives GONE; only a non-empty remark shows tvTip.
        itemBinding.tvTip.visibility = if (rewardlistBean.remark?.isEmpty() != false) View.GONE else View.VISIBLE

        // State 1 gets an #FE6040 background, and states 2 and 3 a grey #DCDCDC one. For any other
        // state, showBtn is not reassigned here and tvBtn keeps whatever background it had.
        when(rewardlistBean.state) {
            1 -> {
                rewardlistBean.showBtn = "兑换"
                //圆角背景
                BackGradientDrawableUtils.setBackCornersSolid(itemBinding.tvBtn,
                    Color.parseColor("#FE6040"),
                    floatArrayOf(radius, radius, radius, radius))
            }
            2 -> {
                rewardlistBean.showBtn = "等级不够"
                //圆角背景
                BackGradientDrawableUtils.setBackCornersSolid(itemBinding.tvBtn,
                    Color.parseColor("#DCDCDC"),
                    floatArrayOf(radius, radius, radius, radius))
            }
            3 -> {
                rewardlistBean.showBtn = "已兑换"
                //圆角背景
                BackGradientDrawableUtils.setBackCornersSolid(itemBinding.tvBtn,
                    Color.parseColor("#DCDCDC"),
                    floatArrayOf(radius, radius, radius, radius))
            }
        }

        itemBinding.rewardlistBean = rewardlistBean

        itemBinding.tvBtn.setOnClickListener {
            // The state is read at click time, so grey buttons stay inert. The callback must
            // already be set, since it is called with a non-null assertion.
            if (rewardlistBean.state == 1) {
                mOnItemListener1!!(position)
            }
        }

        itemBinding.executePendingBindings()
    }

    fun setOnItemListener(mOnItemListener: (Int) -> Unit) {
        this.mOnItemListener1 = mOnItemListener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemBadgeShopBinding? = DataBindingUtil.bind(itemView)
    }
}
