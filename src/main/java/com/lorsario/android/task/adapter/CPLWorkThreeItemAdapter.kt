/*
 * Shows the rank entries of one group as rows, each with a requirement text, a reward as coins or
 * as a money amount, and a divider below every row but the last. The owning adapter sets isWx
 * right after building this adapter and before attaching it. Each bind reads that flag to choose
 * which reward view to show.
 */
package com.lorsario.android.task.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.task.data.OtherChongJiData
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.StringUtils

class CPLWorkThreeItemAdapter(
    private var lists: List<OtherChongJiData.DataBean.ExtraListBean.RanklistBean>?,
    private var context: Context?
) : RecyclerView.Adapter<CPLWorkThreeItemAdapter.ViewHolder>() {
    /**
     * Public so CPLWorkThreeAdapter can set it right after construction; nothing here refreshes
     * rows when it changes.
     */
    var isWx = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(context, R.layout.item_cpl_work_other_item, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = lists!![position]
        val require = bean.require//描述
        val goldmoney = bean.goldmoney//收益
        val showmoney = bean.showmoney
        // A null or empty goldmoney falls back to 0 so toLong() gets a number; any other
        // non-numeric text still throws NumberFormatException.
        var gold = goldmoney
        if (TextUtils.isEmpty(gold)) {
            gold = "0"
        }

        holder.itemView.findViewById<TextView>(R.id.tv_des).text = require
        // A goldmoney of 1500 is parsed to 1500L and passed to StringUtils.formatNum, and the
        // result is shown with a plus sign in front.
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = "+${StringUtils.formatNum(gold.toLong())}"
        holder.itemView.findViewById<TextView>(R.id.tv_price_wx).text = "+${showmoney}元"
        AppUtils.setTextCustomeSize(context!!, holder.itemView.findViewById<TextView>(R.id.tv_price))
        AppUtils.setTextCustomeSize(context!!, holder.itemView.findViewById<TextView>(R.id.tv_price_wx))

        if (isWx) {
            holder.itemView.findViewById<TextView>(R.id.tv_price).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_price_wx).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_price).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_price_wx).visibility = View.GONE
        }

        // For three entries, positions 0 and 1 keep the divider and position 2 hides it, so no
        // line trails the last entry.
        if (position == lists!!.size - 1) {
            holder.itemView.findViewById<View>(R.id.view_end).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.view_end).visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        // Throws if the list is null, since it is dereferenced with !!.
        return lists!!.size
    }

    class ViewHolder(itemView: View?) :
        RecyclerView.ViewHolder(itemView!!)
}
