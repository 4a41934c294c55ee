/*
 * Binds Fastlist entries into cards with a tinted background on llDzBottom, an image loaded
 * through GlideUtils, the name, the intro, a price built from dismoney, the description, and a tag
 * shown only for isfastaward 1. Each bind sets every text and the tag's visibility, so a recycled
 * holder is fully rewritten. The caller's listener receives the holder and position first.
 */
package com.lorsario.android.kotlin.first.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemWorkCommentCpaBinding
import com.lorsario.android.kotlin.first.bean.NewHomeBean
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils

class FirstWorkCommentVpAdapter (private val mContext: Activity, private val lists: List<NewHomeBean.Fastlist>, private val onClickListener:OnClickListener
) :RecyclerView.Adapter<FirstWorkCommentVpAdapter.ViewHolder>(){


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemWorkCommentCpaBinding? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.item_work_comment_cpa, parent, false
        ) as ItemWorkCommentCpaBinding
        val root = mBinding.root
        val viewHolder = ViewHolder(root)
        viewHolder.binding = mBinding
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onClickListener.invoke(holder,position)

        val listBean: NewHomeBean.Fastlist=lists[position]
        val mBinding: ItemWorkCommentCpaBinding = holder.binding!!
        // Rebuilt on every bind with the same color and four equal 90f values, so every item gets
        // an identical background.
        BackGradientDrawableUtils.setBackCornersSolid(
            mBinding.llDzBottom,
            Color.parseColor("#FFF0ED"),
            floatArrayOf(90f, 90f, 90f, 90f)
        )

        GlideUtils.loadUrl(
            listBean.imgurl,
            mBinding.ivPic,
            0,
            0,
            0,
            8
        )

        mBinding.run {
            tvName.text=listBean.adname
            tvContact.text=listBean.intro
            // For a dismoney of 12.5, the text reads "+12.5元".
            tvFastPrice.text="+"+listBean.dismoney+"元"
            tvBottomDes.text=listBean.des
            // Called after the price text is assigned, so it works on the new price rather than on
            // a recycled holder's old one.
            AppUtils.setTextCustomeSize(
                mContext,
                tvFastPrice
            )

            // Only exactly 1 shows the tag; the else branch hides it because a recycled holder may
            // still show the tag from an earlier item.
            if (listBean.isfastaward == 1) {
                tvTip.text= "奖励立返"
                tvTip.visibility=View.VISIBLE
                tvTip.setBackgroundResource(R.drawable.bg_make_money_award)
            } else {
                tvTip.visibility=View.GONE
            }
        }


    }

    override fun getItemCount(): Int {
        return lists.size
    }

    interface OnClickListener {
        operator fun invoke(
            holder: ViewHolder,
            position: Int
        )
    }
}
