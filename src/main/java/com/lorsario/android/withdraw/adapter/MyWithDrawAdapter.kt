/*
 * Renders a nullable list of SelectMoneyBean entries as RecyclerView rows, reusing the
 * item_my_center_coin layout shared with the other withdraw amount adapter. Each row shows only
 * the amount with 元 appended, and the tip view stays hidden. isSelect decides the background and
 * check mark, while showStatue can override the amount's text color. The adapter only reads these
 * flags, so callers change the items and notify the adapter to update rows.
 */
package com.lorsario.android.withdraw.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.withdraw.data.MyWithDrawData
import kotlinx.android.synthetic.main.item_my_center_coin.view.*

open class MyWithDrawAdapter(private val context: Context?, private val list: List<MyWithDrawData.DataBean.SelectMoneyBean>?) : RecyclerView.Adapter<MyWithDrawAdapter.ViewHolder?>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = View.inflate(context, R.layout.item_my_center_coin, null)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The shared layout's tip view is hidden on every bind because these rows have no tip
        // text.
        holder.itemView.tv_item_tip.visibility = View.GONE
        val item: MyWithDrawData.DataBean.SelectMoneyBean = list!![position]
        val myCoin: String = item.money
        val select: Boolean = item.isSelect
        // showStatue only affects the amount's text color. Values 3 and 4 replace the selection
        // color in both branches.
        val statue: Int = item.showStatue

        holder.itemView.item_my_yuan.text = "${myCoin}元"
        // Selection sets the background and check mark whatever showStatue is. For example,
        // isSelect true with showStatue 4 gets shape_my_with_draw2 and a visible check mark, but
        // #ffdedede text.
        if (select) {
            if (statue == 3||statue == 4) {
                holder.itemView.item_my_yuan.setTextColor(Color.parseColor("#ffdedede"))
            }else{
                holder.itemView.item_my_yuan.setTextColor(Color.parseColor("#FF5D51"))
            }
            holder.itemView.item_my_coin.setBackgroundResource(R.drawable.shape_my_with_draw2)
            holder.itemView.item_my_select.visibility = View.VISIBLE
        } else {
            if (statue == 3||statue == 4) {
                holder.itemView.item_my_yuan.setTextColor(Color.parseColor("#ffdedede"))
            }else{
                holder.itemView.item_my_yuan.setTextColor(Color.parseColor("#222222"))
            }
            holder.itemView.item_my_coin.setBackgroundResource(R.drawable.shape_my_with_draw)
            holder.itemView.item_my_select.visibility = View.GONE
        }
        // This is an exact string match, so only money "1" shows item_my_zx. Values such as "1.00"
        // hide it.
        if ("1" == myCoin) {
            holder.itemView.item_my_zx.visibility = View.VISIBLE
        } else {
            holder.itemView.item_my_zx.visibility = View.GONE
        }
    }

    // A null list makes this throw as soon as the RecyclerView asks for the count.
    override fun getItemCount(): Int {
        return list!!.size
    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)


}
