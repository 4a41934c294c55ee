/*
 * Renders category tabs in a RecyclerView, inflating one item_find_tab view per ClassifylistBean
 * in list. The selected look comes entirely from each bean's isCheck flag. Changing the selection
 * therefore means updating those flags in list and rebinding. The adapter sets no click handling
 * of its own.
 */
package com.lorsario.android.fragment.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.fragment.data.FindCenterTabBean

open class FindTabAdapter(var activity: FragmentActivity?, var list: ArrayList<FindCenterTabBean.DataBean.ClassifylistBean>) : RecyclerView.Adapter<FindTabAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val secondLevelView: View = View.inflate(activity, R.layout.item_find_tab, null)
        return ViewHolder(secondLevelView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listItem: FindCenterTabBean.DataBean.ClassifylistBean = list[position]

        holder.itemView.findViewById<TextView>(R.id.tv_tab_name).setText(listItem.name)
        // Both branches set the same four properties: indicator visibility, text colour, text size
        // and bold. This way a recycled holder never keeps the styling of a tab bound to it
        // earlier. Sizes are in sp, 17 when checked and 15 otherwise.
        if (listItem.isCheck) {
            holder.itemView.findViewById<View>(R.id.view_select).visibility=View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_tab_name).setTextColor(Color.parseColor("#222222"))
            holder.itemView.findViewById<TextView>(R.id.tv_tab_name).textSize=17f
            holder.itemView.findViewById<TextView>(R.id.tv_tab_name).paint.isFakeBoldText=true

        } else {
            holder.itemView.findViewById<View>(R.id.view_select).visibility=View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_tab_name).setTextColor(Color.parseColor("#AAAAAA"))
            holder.itemView.findViewById<TextView>(R.id.tv_tab_name).textSize=15f
            holder.itemView.findViewById<TextView>(R.id.tv_tab_name).paint.isFakeBoldText=false
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
