/*
 * Fills each row of a numbered list of award steps with an optional tip, one HTML-styled line per
 * event string, a 1-based step number and a reward amount. The amount is shown either as the plain
 * showeggs value or as a "+...元" value built from showmoney, and setWx picks which one is visible.
 * taskcolor, numcolor and moneycolor (0 or 1) choose the grey or highlighted colours. All content
 * is set again in onBindViewHolder, so a recycled row takes its content from the current bean.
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

import kotlinx.android.synthetic.main.item_cpl_work.view.*

import java.net.URLDecoder

class CPLWorkTwoAdapter(var lists: List<HighWorkDetailData.DataBean.AwardListBean>?, var context: Context?) : RecyclerView.Adapter<CPLWorkTwoAdapter.ViewHolder>() {


    /**
     * Read only at bind time, so after setWx the rows already on screen keep the old amount view
     * until they are bound again.
     */
    private var isWx = false

    fun setWx(wx: Boolean) {
        isWx = wx
    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(context, R.layout.item_cpl_work, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // lists must be non-null whenever the RecyclerView binds or counts rows, or the !! throws.
        val bean = lists!![position]
        val showeggs = bean.showeggs
        val status = bean.status
        val trystatus = bean.trystatus
        val eventList = bean.eventList
        val showmoney = bean.showmoney
        val taskcolor = bean.taskcolor
        val tasktitle = bean.tasktitle
        val numcolor = bean.numcolor
        val moneycolor = bean.moneycolor
        val playmemo = bean.playmemo
        if (!TextUtils.isEmpty(playmemo)) {
            holder.itemView.tv_tip.visibility = View.VISIBLE
            holder.itemView.tv_tip.text = playmemo
        } else {
            holder.itemView.tv_tip.visibility = View.GONE
        }
        // Clears the event lines left by the bean this recycled holder showed before; without it,
        // lines from earlier rows would pile up under the new ones.
        holder.itemView.ll_name.removeAllViews()
        if (eventList != null && eventList.size > 0) {
            for (s in eventList) {

                var info = s
                // Each event string is URL-decoded first, and the decoded text is what gets parsed
                // as HTML markup.
                if(!TextUtils.isEmpty(info)){
                    info= URLDecoder.decode(info)
                }
                val textView = TextView(context)
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                textView.layoutParams = lp
                textView.text=Html.fromHtml(info)
                textView.textSize = 14f
                textView.setTextColor(Color.parseColor("#222222"))
                holder.itemView.ll_name.addView(textView)
            }
        }
        // The step number is the 1-based position: position 0 shows "1" and position 4 shows "5".
        holder.itemView.tv_code.text = (position + 1).toString()
        holder.itemView.tv_price.text = showeggs
        // With showmoney "0.5" this reads "+0.5元".
        holder.itemView.tv_price_wx.text = "+" + showmoney + "元"
        AppUtils.setTextCustomeSize(context!!, holder.itemView.tv_price)
        AppUtils.setTextCustomeSize(context!!, holder.itemView.tv_price_wx)
        if (isWx) {
            holder.itemView.tv_price.visibility = View.GONE
            holder.itemView.tv_price_wx.visibility = View.VISIBLE
        } else {
            holder.itemView.tv_price.visibility = View.VISIBLE
            holder.itemView.tv_price_wx.visibility = View.GONE
        }
        if (TextUtils.isEmpty(tasktitle)) {
            holder.itemView.tv_des.visibility = View.GONE
        } else {
            holder.itemView.tv_des.visibility = View.VISIBLE
        }
        holder.itemView.tv_des.text = tasktitle
        // Only codes 0 (grey) and 1 (profit colour) are mapped; any other value sets nothing,
        // leaving the colour from this view's previous bind.
        if (taskcolor == 0) {
            holder.itemView.tv_des.setTextColor(context!!.resources.getColor(R.color.gray))
        } else if (taskcolor == 1) {
            holder.itemView.tv_des.setTextColor(context!!.resources.getColor(R.color.profit))
        }
        // numcolor 0 uses the unselected text colour with img_work_uncpl, and 1 uses white with
        // img_work_cpl.
        if (numcolor == 0) {
            holder.itemView.tv_code.setTextColor(context!!.resources.getColor(R.color.standard_type_unselected))
            holder.itemView.tv_code.setBackgroundResource(R.mipmap.img_work_uncpl)
        } else if (numcolor == 1) {
            holder.itemView.tv_code.setTextColor(context!!.resources.getColor(R.color.white))
            holder.itemView.tv_code.setBackgroundResource(R.mipmap.img_work_cpl)
        }
        // Both amount views get the same colour, so changing setWx does not change the colour
        // shown.
        if (moneycolor == 0) {
            holder.itemView.tv_price.setTextColor(context!!.resources.getColor(R.color.gray))
            holder.itemView.tv_price_wx.setTextColor(context!!.resources.getColor(R.color.gray))
        } else if (moneycolor == 1) {
            holder.itemView.tv_price.setTextColor(context!!.resources.getColor(R.color.profit))
            holder.itemView.tv_price_wx.setTextColor(context!!.resources.getColor(R.color.profit))
        }
    }

    override fun getItemCount(): Int {
        return lists!!.size
    }

}
