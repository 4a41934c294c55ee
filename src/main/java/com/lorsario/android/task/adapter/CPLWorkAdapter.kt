/*
 * Binds a list of reward steps into numbered rows. Each row shows its event requirements as HTML
 * text lines, an optional note, a task description and a reward shown either as coins or as a
 * money amount. The caller sets the money-or-coins mode through setWx, and onBindViewHolder reads
 * it on every bind. Nothing here refreshes the list, so rows already on screen keep the old mode
 * until they are rebound. Integer flags on each item pick fixed colour resources for the
 * description, the step number badge and the reward text.
 */
package com.lorsario.android.task.adapter

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.task.data.HighWorkDetailData
import com.lorsario.android.utils.AppUtils
import java.net.URLDecoder

class CPLWorkAdapter(
    private var lists: List<HighWorkDetailData.DataBean.AdAwardListBean.ElistBean>?,
    private var context: Context?
) : RecyclerView.Adapter<CPLWorkAdapter.ViewHolder>() {
    /**
     * Chooses which reward view is visible: true shows the money amount and false shows the coin
     * amount.
     */
    private var isWx = false
    fun setWx(wx: Boolean) {
        isWx = wx
    }

    /**
     * Inflates without a parent, so the row is not attached here and RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(context, R.layout.item_cpl_work, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both lists and context are dereferenced with !!, so a null one throws as soon as a row
        // is bound.
        val bean = lists!![position]
        val showeggs = bean.showeggs//显示的金币数
        val status = bean.status
        val trystatus = bean.trystatus
        val event = bean.event//事件要求列表
        val showmoney = bean.showmoney
        val taskcolor = bean.taskcolor//任务描述颜色
        val tasktitle = bean.tasktitle//任务描述
        val numcolor = bean.numcolor
        val moneycolor = bean.moneycolor
        // Clears the event lines left from the item this recycled holder showed before; without it
        // each rebind would append another set of lines.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_name).removeAllViews()
        val tip = bean.playmemo//备注信息
        // The note row is hidden when playmemo is null or empty, so a recycled row never keeps an
        // earlier note visible.
        if (!TextUtils.isEmpty(tip)) {
            holder.itemView.findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_tip).text = tip
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
        }
        if (event != null && event.size > 0) {
            for (i in 0 until event.size) {
                var element = event[i]
                if (!TextUtils.isEmpty(element)) {
                    // Each event string is URL-decoded before HTML parsing; the one-argument
                    // decode uses the platform default charset, and null or empty entries skip
                    // decoding.
                    element = URLDecoder.decode(element)
                }
                // One TextView is built per event, sized to its content, drawn in a fixed dark
                // colour at 14sp, and stacked into ll_name.
                val textView = TextView(context)
                textView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textView.text = Html.fromHtml(element)
                textView.textSize = 14f
                textView.setTextColor(Color.parseColor("#222222"))
                holder.itemView.findViewById<LinearLayout>(R.id.ll_name).addView(textView)
            }
        }
        // The step number is one-based, so position 0 shows 1.
        holder.itemView.findViewById<TextView>(R.id.tv_code).text = "${position + 1}"
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = showeggs
        // A showmoney of 0.5 is shown as +0.5元.
        holder.itemView.findViewById<TextView>(R.id.tv_price_wx).text = "+${showmoney}元"

        AppUtils.setTextCustomeSize(context!!, holder.itemView.findViewById<TextView>(R.id.tv_price))
        AppUtils.setTextCustomeSize(context!!, holder.itemView.findViewById<TextView>(R.id.tv_price_wx))

        // Exactly one of the two reward views is visible, and both visibilities are set on every
        // bind so recycled rows follow the current mode.
        if (isWx) {
            holder.itemView.findViewById<TextView>(R.id.tv_price).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_price_wx).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_price).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_price_wx).visibility = View.GONE
        }
        // The description view is hidden when tasktitle is empty, but its text is still assigned,
        // which clears any earlier text.
        if (!TextUtils.isEmpty(tasktitle)) {
            holder.itemView.findViewById<TextView>(R.id.tv_des).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_des).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.tv_des).text = tasktitle
        //任务描述颜色，0表示灰色
        when (taskcolor) {
            0 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_des)
                    .setTextColor(context!!.resources.getColor(R.color.gray))
            }
            1 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_des)
                    .setTextColor(context!!.resources.getColor(R.color.profit))
            }
        }
        // numcolor switches the number badge between the uncompleted and completed background
        // images, each with its own text colour.
        when (numcolor) {
            0 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_code)
                    .setTextColor(context!!.resources.getColor(R.color.standard_type_unselected))
                holder.itemView.findViewById<TextView>(R.id.tv_code).setBackgroundResource(R.mipmap.img_work_uncpl)
            }
            1 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_code)
                    .setTextColor(context!!.resources.getColor(R.color.white))
                holder.itemView.findViewById<TextView>(R.id.tv_code).setBackgroundResource(R.mipmap.img_work_cpl)
            }
        }
        // moneycolor colours both reward views alike, so switching modes keeps the same colour.
        when (moneycolor) {
            0 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_price).setTextColor(context!!.resources.getColor(R.color.gray))
                holder.itemView.findViewById<TextView>(R.id.tv_price_wx).setTextColor(context!!.resources.getColor(R.color.gray))
            }
            1 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_price).setTextColor(context!!.resources.getColor(R.color.profit))
                holder.itemView.findViewById<TextView>(R.id.tv_price_wx).setTextColor(context!!.resources.getColor(R.color.profit))
            }
        }
    }

    /**
     * Throws if the list is null, since it is dereferenced with !!.
     */
    override fun getItemCount(): Int {
        return lists!!.size
    }

    class ViewHolder(itemView: View?) :
        RecyclerView.ViewHolder(itemView!!)
}
