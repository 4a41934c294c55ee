/*
 * Binds withdrawal amount options into grid cells inflated from item_my_center_coin through data
 * binding. On each bind the adapter first hands the holder and position to the caller's listener,
 * then styles the cell from its SelectMoney entry: the selected state switches text colour,
 * background drawable and the check marker, and a tip image is shown only when tipimg is
 * non-empty. setView fixes each cell's width to a third of the screen after the margins. The
 * adapter keeps a reference to the caller's list, so changing a selection means updating isSelect
 * on the entries and rebinding.
 */
package com.lorsario.android.kotlin.my.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemMyCenterCoinBinding
import com.lorsario.android.kotlin.my.bean.CashWithdrawalBean
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils

class CashWithdrawalAdapter : RecyclerView.Adapter<CashWithdrawalAdapter.ViewHolder> {

    /**
     * Called at the start of every bind, before this adapter styles the cell.
     */
    private val itemListener: OnClickListener
    private val lists: List<CashWithdrawalBean.SelectMoney>

    private val type: Int

    /**
     * Nullable, but binding dereferences it with !! for the background drawables, so binding
     * throws if it is null; only setView tolerates null.
     */
    val context: Activity?

    constructor(
        context: Activity?,
        lists: List<CashWithdrawalBean.SelectMoney>,
        itemListener: OnClickListener,
        type: Int) {
        this.context = context
        this.lists = lists
        this.itemListener = itemListener
        this.type = type
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMyCenterCoinBinding? = null

    }

    interface OnClickListener {
        /**
         * Declared as an operator so that onBindViewHolder can call the listener like a function.
         */
        abstract operator fun invoke(holder: ViewHolder, position: Int)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.item_my_center_coin,
            parent,
            false
        )
        val mBinding = binding as ItemMyCenterCoinBinding
        val viewHolder = ViewHolder(mBinding.root)
        // Set before the holder is returned, so holders created here never reach onBindViewHolder
        // with a null binding.
        viewHolder.binding = mBinding
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Runs before the styling below, so any colour, background or visibility the listener sets
        // on these views is overwritten by this method.
        itemListener(holder, position)
        val bean = lists[position]
        holder.binding!!.let {
            setView(context,it.itemMyCoin)
            AppUtils.setTextCustomeSize(context, it.itemMyYuan)
            if (bean.isSelect) {
                it.itemMyYuan.setTextColor(Color.parseColor("#FF5D51"))
                // The two drawables differ only by the selected state; the same cell alternates
                // between them as isSelect changes on rebind.
                it.itemMyCoin.background = context!!.resources.getDrawable(R.drawable.shape_my_with_draw2)
                it.itemMySelect.visibility = View.VISIBLE

            } else {
                it.itemMyYuan.setTextColor(Color.parseColor("#333333"))
                it.itemMyCoin.background = context!!.resources.getDrawable(R.drawable.shape_my_with_draw)
                it.itemMySelect.visibility = View.GONE
            }
            // Appends the currency unit to the raw money string without formatting it.
            it.itemMyYuan.text = bean.money + "元"

            when(bean.tipdes.length) {
                0 -> {
                    it.itemMyZx.visibility = View.GONE
                }
                else -> {
                    it.itemMyZx.visibility = View.VISIBLE
                    it.itemMyZx.text = ""+bean.tipdes.toString()
                }
            }

            it.itemMyZx.visibility = View.GONE
            // An empty tipimg hides ivTip, so a recycled cell does not keep the previous item's
            // image.
            if (bean.tipimg.length == 0){
                it.ivTip.visibility =View.GONE
            }else{
                it.ivTip.visibility =View.VISIBLE
                GlideUtils.loadUrl(bean.tipimg,it.ivTip,0,0,0,0)
            }

        }

    }

    override fun getItemCount(): Int {
        return lists.size
    }


    // Items share the screen width in three columns, minus the fixed margins
    fun setView(context: Activity?, view: View) {
        if (null != context) {
            val screenWidth = ScreenUtils.getWidth(context)
            // Example: if dip2px turns 74dp into 222px, a 1080px-wide screen gives (1080 - 222) /
            // 3 = 286px per cell; integer division drops any remainder.
            val realWidth = (screenWidth - ScreenUtils.dip2px(context, 74)) / 3
            // The cell's layout params must be RelativeLayout.LayoutParams, otherwise the cast
            // throws ClassCastException.
            val layoutParams: RelativeLayout.LayoutParams = view.layoutParams as RelativeLayout.LayoutParams

            layoutParams.width = realWidth
            view.layoutParams = layoutParams
        }
    }


}
