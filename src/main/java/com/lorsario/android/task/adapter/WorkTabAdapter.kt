/*
 * Shows each TabData as a tab label, and the entry's isSelect flag shows an indicator view and
 * switches the text color. The adapter only reads selection from the data, so callers must update
 * the flags and notify the adapter to redraw. The class is open so it can be subclassed.
 */
package com.lorsario.android.task.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.work.data.TabData

open class WorkTabAdapter constructor(private val lists: List<TabData>?, private val context: Context?) :
        RecyclerView.Adapter<WorkTabAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = View.inflate(context, R.layout.item_tab_work_new, null)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // lists!! throws NullPointerException when the adapter was built with a null list.
        val data = lists!![position]
        val tab: String = data.tab
        val select = data.isSelect
        holder.itemView.findViewById<TextView>(R.id.tv_tab).text = tab

        // Both branches set the indicator and the color, so a recycled holder drops the look of
        // the tab it showed before.
        if (select){
            holder.itemView.findViewById<View>(R.id.view_select).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_tab).setTextColor(Color.parseColor("#FF5D51"))
        }else{
            holder.itemView.findViewById<View>(R.id.view_select).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_tab).setTextColor(Color.parseColor("#222222"))
        }
    }
    override fun getItemCount(): Int {
        return lists!!.size
    }

    /**
     * itemView!! makes a null view fail here, at holder creation.
     */
    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {}
}
