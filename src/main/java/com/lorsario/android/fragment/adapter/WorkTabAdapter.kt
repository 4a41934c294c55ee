/*
 * Shows a row of tabs, one per ItemSelectBean, each inflated from item_work_tab, labelled with the
 * bean's name and styled by its isSelect flag. The adapter keeps no selection state of its own, so
 * after a caller changes isSelect it must notify the adapter for the tabs to be restyled.
 */
package com.lorsario.android.fragment.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.fragment.data.ItemSelectBean
import kotlinx.android.synthetic.main.item_work_tab.view.*

open class WorkTabAdapter(var activity: FragmentActivity?, var list: List<ItemSelectBean>) :
    RecyclerView.Adapter<WorkTabAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(activity, R.layout.item_work_tab, null)
        return ViewHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var bean = list[position]
        // Both branches set the colour, the bold flag, the indicator visibility and the size,
        // because a recycled holder keeps whatever the previous bean left on it.
        if (bean.isSelect) {
            holder.itemView.tv_tab_name.setTextColor(Color.parseColor("#222222"))
            holder.itemView.tv_tab_name.paint.isFakeBoldText = true
            holder.itemView.view_select.visibility = View.VISIBLE
            // The textSize setter takes scaled pixels, so a selected tab grows from 18sp to 20sp.
            holder.itemView.tv_tab_name.textSize = 20.toFloat()
        } else {
            holder.itemView.tv_tab_name.setTextColor(Color.parseColor("#AAAAAA"))
            holder.itemView.tv_tab_name.paint.isFakeBoldText = false
            holder.itemView.view_select.visibility = View.GONE
            holder.itemView.tv_tab_name.textSize = 18.toFloat()
        }
        holder.itemView.tv_tab_name.text = bean.name


    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
