/*
 * Binds MyRedEnvelopesBean items into cards inflated from item_my_card_coupon. Each bind calls the
 * caller's listener, copies the item's content, title, hongbao, remark and statusmsg strings into
 * text views, and gives the amount text a font loaded from the app assets. Two optional sections,
 * the tips image and the warn row, are shown only when their strings are non-empty and hidden
 * otherwise, so recycled cards never keep an earlier item's content.
 */
package com.lorsario.android.kotlin.my.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemMyCardCouponBinding
import com.lorsario.android.mycenter.data.MyRedEnvelopesBean
import com.lorsario.android.util.GlideUtils

class MyCardCouponAdapter :RecyclerView.Adapter<MyCardCouponAdapter.ViewHolder> {
    private val lists: List<MyRedEnvelopesBean.ItemsBean>
    private val itemListener: OnClickListener
    private val statetype: Int
    /**
     * Must be non-null by the time items bind, because setTextStyle is called with context!!.
     */
    val context:Context?
    constructor(
        context: Context?,
        lists: List<MyRedEnvelopesBean.ItemsBean>,
        statetype: Int,
        itemListener: OnClickListener
    ) {
        this.context = context
        this.lists = lists
        this.statetype = statetype
        this.itemListener = itemListener
    }
    interface OnClickListener {
        abstract operator fun invoke(holder: ViewHolder, position: Int)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMyCardCouponBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.item_my_card_coupon,
            parent,
            false
        )
        val mBinding = binding as ItemMyCardCouponBinding
        val viewHolder = ViewHolder(mBinding.root)
        viewHolder.binding = mBinding
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Runs before the fields are copied, so any text the listener sets on these views is
        // replaced below.
        itemListener(holder, position)
        val itemBinding = holder.binding!!
        val itemsBean = lists[position]
        itemBinding.tvContent.text = itemsBean.content
        itemBinding.tvTitle.text = itemsBean.title
        itemBinding.tvRedMoney.text = itemsBean.hongbao
        itemBinding.tvRedMoneyTip.text = itemsBean.remark
        itemBinding.tvUse.text = itemsBean.statusmsg
        // Typeface.createFromAsset reads the font file on every bind, producing a new Typeface
        // each time.
        setTextStyle(context!!,itemBinding.tvRedMoney)
        val status = itemsBean.status
        val tips = itemsBean.tips
        val changemoney = itemsBean.changemoney

        // TextUtils.isEmpty is true for both null and "", so a missing tips URL hides the image
        // instead of loading it.
        if(TextUtils.isEmpty(tips)){
            itemBinding.ivSurplusDay.visibility = View.GONE
        }else{
            itemBinding.ivSurplusDay.visibility = View.VISIBLE
            GlideUtils.loadUrl(tips,itemBinding.ivSurplusDay, 0, 0, 0, 0)
        }
        // The warn row is toggled as a whole (llWard), and tvWard gets text only when the row is
        // visible.
        if(TextUtils.isEmpty(itemsBean.warn)){
            itemBinding.llWard.visibility = View.GONE
        }else{
            itemBinding.llWard.visibility = View.VISIBLE
            itemBinding.tvWard.text = itemsBean.warn
        }

        itemBinding.tvUse.text = itemsBean.statusmsg
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    private fun setTextStyle(context: Context, tv:TextView){
        // The asset path must match the file under assets exactly; createFromAsset throws if the
        // font cannot be found.
        val mTypeface = Typeface.createFromAsset(context.assets, "fonts/DINPRO-MEDIUM.OTF");
        tv.setTypeface(mTypeface)
    }
}
