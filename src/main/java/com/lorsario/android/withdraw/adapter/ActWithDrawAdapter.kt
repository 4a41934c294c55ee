/*
 * Renders a nullable list of ActselectMoney entries as RecyclerView rows built from the
 * item_my_center_coin layout. Each row shows the amount with 元 appended and an HTML-rendered tip.
 * The item's isSelect flag picks the background, check mark and text colors. The adapter only
 * reads isSelect and never changes it, so a caller must update the items and notify the adapter
 * before a row redraws in its new state.
 */
package com.lorsario.android.withdraw.adapter

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.withdraw.data.MyWithDrawData
import kotlinx.android.synthetic.main.item_my_center_coin.view.*

open class ActWithDrawAdapter(private val context: Context?, private val list: List<MyWithDrawData.DataBean.ActselectMoney>?) : RecyclerView.Adapter<ActWithDrawAdapter.ViewHolder?>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // A new row is inflated for each holder, and viewType is ignored because every row uses
        // the same layout.
        val view: View = View.inflate(context, R.layout.item_my_center_coin, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set visible on every bind. Nothing in this adapter hides it.
        holder.itemView.item_my_coin.visibility = View.VISIBLE
        // This throws if list is null. Position comes from getItemCount, so it stays within the
        // list.
        val item: MyWithDrawData.DataBean.ActselectMoney = list!![position]
        val myCoin: String = item.money
        val select: Boolean = item.isSelect

        holder.itemView.item_my_yuan.text = "${myCoin}元"
        // tips is parsed as HTML, so markup in the text is rendered rather than shown literally.
        holder.itemView.tv_item_tip.text = Html.fromHtml(item.tips)
        // Both branches set the same four properties, so a recycled holder never keeps the look of
        // the other state.
        if (select) {
            holder.itemView.item_my_coin.setBackgroundResource(R.drawable.shape_my_with_draw2)
            holder.itemView.item_my_select.visibility = View.VISIBLE
            holder.itemView.item_my_yuan.setTextColor(Color.parseColor("#FF5D51"))
            holder.itemView.tv_item_tip.setTextColor(Color.parseColor("#FF5D51"))
        } else {
            holder.itemView.item_my_coin.setBackgroundResource(R.drawable.shape_my_with_draw)
            holder.itemView.item_my_select.visibility = View.GONE
            holder.itemView.item_my_yuan.setTextColor(Color.parseColor("#222222"))
            holder.itemView.tv_item_tip.setTextColor(Color.parseColor("#ffa8a8a8"))

        }
        // This is an exact string match. Money "1" shows item_my_zx, while "1.0" or "01" hides it.
        if ("1" == myCoin) {
            holder.itemView.item_my_zx.visibility = View.VISIBLE
        } else {
            holder.itemView.item_my_zx.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)
}
