/*
 * Binds each reward into an item_badge_new_shop row through data binding for the fragment's
 * two-column grid, reading the list it is given by reference. Per row it sets column-side margins,
 * the VIP tip image and price, the badge price, a text or image tip, and a button whose label and
 * colour follow state. Only state-1 taps reach the fragment, through the listener from
 * setOnItemListener; state 2 opens the open-VIP dialog here.
 */
package com.lorsario.android.fragment.welfare

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.databinding.ItemBadgeNewShopBinding
import com.lorsario.android.utils.MarginUtils
import com.lorsario.android.fragment.welfare.data.NewWelfareData
import com.lorsario.android.kotlin.vip.NewVipCenterActivity
import com.lorsario.android.kotlin.vip.dialog.VipDialogUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils

class WelfareAdapter(
        private val activity: Activity,
        private val list: List<NewWelfareData.Hb>
) : RecyclerView.Adapter<WelfareAdapter.Holder>() {

    /**
     * Set by the fragment in initRecycler; it must be set before a state-1 button is tapped, since
     * it is invoked with !!.
     */
    private var mOnItemListener1: ((Int) -> Unit)? = null

    /**
     * 90 dp value for all four corners of the button; radius1 is 0, which keeps llItem's corners
     * square.
     */
    private val radius = ScreenUtils.dip2px(90, activity).toFloat()

    private val radius1 = ScreenUtils.dip2px(0, activity).toFloat()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_badge_new_shop, parent, false)
        return Holder(view)
    }


    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding!!
        if (list != null) {
            // Even positions sit in the left column and give ivHead 11 dp outer and 6 dp inner
            // margins; odd ones mirror that, e.g. position 3 gets 6 dp left and 11 dp right.
            if (position % 2 == 0) {
                //左边
                MarginUtils.setMargin(binding.ivHead, ScreenUtils.dip2px(activity, 11), 0, ScreenUtils.dip2px(activity, 6), 0);
            } else {
                MarginUtils.setMargin(binding.ivHead, ScreenUtils.dip2px(activity, 6), 0, ScreenUtils.dip2px(activity, 11), 0);

            }

        }
        BackGradientDrawableUtils.setBackCornersSolid(binding.llItem, Color.parseColor("#FFFFFF"), 0f, 0f, radius1, radius1)


        val data = list[position]

        if (TextUtils.isEmpty(data.xtitle1)){
            binding.tvVipTip.visibility=View.INVISIBLE
        }else{
            binding.tvVipTip.visibility=View.VISIBLE
            GlideUtils.loadUrl(data.xtitle1, binding.tvVipTip, 0, 0, 0, 0)
        }

        // INVISIBLE keeps the space the VIP price would take, so the rest of the item does not
        // shift.
        if (data.vipbadge.toInt() == 0) {//如果没有会员价的话就不显示会员本功能
            binding.llVipPrice.visibility = View.INVISIBLE
        } else {
            binding.llVipPrice.visibility = View.VISIBLE
        }
        binding.tvVipPrice.text = StringUtils.formatNum(data.vipbadge) + "徽章"

        // showNeedbadge and showBtn are stored on the item so the layout binding, set from
        // rewardlistBean below, can show them.
        data.showNeedbadge = StringUtils.formatNum(data.badge) + "徽章"
        GlideUtils.loadUrl(data.imgpath, binding.ivHead, 0, 0, 0, 0)
        // With no img, the text tip shows only if remark is non-empty; with img, the image tip
        // replaces the text tip.
        if (data.img.isNullOrEmpty()) {//为空
            if (data.remark.isNullOrEmpty()) {
                binding.tvTip.visibility = View.GONE
            } else {
                binding.tvTip.visibility = View.VISIBLE
            }
            binding.ivTip.visibility = View.GONE
        } else {
            binding.tvTip.visibility = View.GONE
            binding.ivTip.visibility = View.VISIBLE
            GlideUtils.loadUrl(data.img, binding.ivTip, 0, 0, 0, 0)
        }


        // state 1: can exchange, 2: needs VIP, 3: already exchanged
        when (data.state) {
            1, 2 -> {
                data.showBtn = "兑换"
                BackGradientDrawableUtils.setBackCornersSolid(binding.tvBtn, Color.parseColor("#FE6040"), radius, radius, radius, radius)
            }
            3 -> {
                data.showBtn = "已兑换"
                BackGradientDrawableUtils.setBackCornersSolid(binding.tvBtn, Color.parseColor("#DCDCDC"), radius, radius, radius, radius)
            }
        }

        binding.rewardlistBean = data
        // Tap handling follows state: 1 passes the position to the fragment's listener, 2 offers
        // the VIP dialog whose confirm opens NewVipCenterActivity, and 3 does nothing.
        binding.tvBtn.setOnClickListener {
            if (data.state == 1) {
                mOnItemListener1!!.invoke(position)
            } else if (data.state == 2) {
                activity?.let {
                    VipDialogUtils.showOpenVip(it, "您还未开通星选VIP", "开通可专享兑换特权和会员价！", object : VipDialogUtils.VipCallBack {
                        override fun close() {

                        }

                        override fun confirm() {

                            it.startActivity(Intent(it, NewVipCenterActivity::class.java))
                        }

                    })
                }

            }

        }

        // Applies the bindings at once so a recycled row shows this item before it is drawn.
        binding.executePendingBindings()
    }


    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnItemListener(mOnItemListener: (Int) -> Unit) {
        mOnItemListener1 = mOnItemListener
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binding attached to the inflated row; onBindViewHolder expects it to be present.
         */
        val binding: ItemBadgeNewShopBinding? = DataBindingUtil.bind(itemView)
    }
}
