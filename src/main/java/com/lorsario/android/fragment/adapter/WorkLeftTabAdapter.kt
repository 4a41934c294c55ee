/*
 * Renders the left-hand category column from ItemSelectBean entries and highlights every entry
 * whose isSelect is true. The adapter keeps no selection state of its own. To move the highlight,
 * the caller updates isSelect on the items and then notifies the adapter.
 */
package com.lorsario.android.fragment.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.fragment.data.ItemSelectBean

/**
 * 功能：工作-赚钱页面左侧的数据列表
 */
open class WorkLeftTabAdapter : RecyclerView.Adapter<WorkLeftTabAdapter.ViewHolder> {

    var activity: FragmentActivity? = null
    /**
     * The type is non-null and defaults to an empty list, so getItemCount needs no null assertion.
     */
    var list : List<ItemSelectBean> = ArrayList()
    constructor(activity: FragmentActivity?, list : List<ItemSelectBean>) {
        this.activity = activity
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        val view: View = View.inflate(activity, R.layout.item_work_left_tab, null)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        //名称
        holder.itemView.findViewById<TextView>(R.id.tv_contact).setText(list[position].name)

        // Text color, fake bold and background are all set in both branches because the paint flag
        // persists on a recycled TextView. A selected entry gets bold text on a white background,
        // and the others get plain grey text on a light grey background.
        if (list[position].isSelect) {
            holder.itemView.findViewById<TextView>(R.id.tv_contact).setTextColor(Color.parseColor("#222222"))
            holder.itemView.findViewById<TextView>(R.id.tv_contact).paint.isFakeBoldText = true
            holder.itemView.findViewById<TextView>(R.id.tv_contact).setBackgroundColor(Color.parseColor("#FFFFFF"))
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_contact).setTextColor(Color.parseColor("#AAAAAA"))
            holder.itemView.findViewById<TextView>(R.id.tv_contact).paint.isFakeBoldText = false
            holder.itemView.findViewById<TextView>(R.id.tv_contact).setBackgroundColor(Color.parseColor("#F7F7F7"))
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
