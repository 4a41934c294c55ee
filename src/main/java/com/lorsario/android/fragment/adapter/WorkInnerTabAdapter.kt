/*
 * Renders a row of inner category tabs from type entries and styles each tab by its isChecked
 * flag. The adapter only reads that flag. To change the selection, the caller updates the flags on
 * the list items and then notifies the adapter so the rows rebind.
 */
package com.lorsario.android.fragment.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.fragment.data.MakeMoneyTabBean

import java.util.ArrayList

/**
 * 功能：工作-赚钱页面内层的数据列表
 */
open class WorkInnerTabAdapter : RecyclerView.Adapter<WorkInnerTabAdapter.ViewHolder> {

    var activity: FragmentActivity? = null
    var list : List<MakeMoneyTabBean.DataBean.TypelistBean>? = null
    /**
     * The list is stored by reference. getItemCount and onBindViewHolder both assert that it is
     * non-null, so a null list throws on the first layout pass.
     */
    constructor(activity: FragmentActivity?, list : ArrayList<MakeMoneyTabBean.DataBean.TypelistBean>?) {
        this.activity = activity
        this.list = list
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        val view: View = View.inflate(activity, R.layout.item_work_inner_tab, null)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val textname: String? =  list!![position].typename
        holder.itemView.findViewById<TextView>(R.id.tv_inner_contact).setText(textname)

        //状态 true 选中 false 不选中
        val value: Boolean = list!![position].isChecked

        // Both branches set the background and the text color together, so a recycled tab never
        // keeps the other state's styling.
        if (value) {
            holder.itemView.findViewById<TextView>(R.id.tv_inner_contact).setBackgroundResource(R.drawable.bg_work_inner_tab_select)
            holder.itemView.findViewById<TextView>(R.id.tv_inner_contact).setTextColor(Color.parseColor("#ff222222"))
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_inner_contact).setBackgroundResource(R.drawable.bg_work_inner_tab_unselect)
            holder.itemView.findViewById<TextView>(R.id.tv_inner_contact).setTextColor(Color.parseColor("#AAAAAA"))
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
