/*
 * Binds each gold-coin spending record to a data-bound list row. onCreateViewHolder inflates
 * item_custome_record and the ViewHolder attaches its binding to it. onBindViewHolder then sets
 * the record, writes a signed price text, flushes pending bindings and applies a font loaded from
 * assets.
 */
package com.lorsario.android.mycenter.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemCustomeRecordBinding
import com.lorsario.android.mycenter.data.CoinRecordData

/**
 * 金币消费记录
 */
class CustomeRecordAdapter(private val lists: List<CoinRecordData.Data.ItemsBean>,private val context: Context) :
    RecyclerView.Adapter<CustomeRecordAdapter.ViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_custome_record,
            parent, false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = lists[position]
        holder.bind(entity)
        // An isplus of 1 adds a plus sign, so a showmoney of 5 shows "+5元". Any other isplus value
        // shows the amount as stored, as in "5元".
        if(entity.isplus==1){
            holder.binding!!.tvPrice.text = "+${entity.showmoney}元"
        }else{
            holder.binding!!.tvPrice.text = "${entity.showmoney}元"
        }
        // Runs the pending data-binding updates now rather than on the next frame, so the row's
        // views hold this record's values before it is drawn.
        holder.binding!!.executePendingBindings()
        val bold = Typeface.createFromAsset(context?.getAssets(), "fonts/DINPRO-MEDIUM.OTF")
        holder.binding.tvPrice.typeface = bold
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemCustomeRecordBinding? = DataBindingUtil.bind(itemView)
        fun bind(obj: CoinRecordData.Data.ItemsBean) {
            binding!!.itemsBean = obj
        }
    }
}
