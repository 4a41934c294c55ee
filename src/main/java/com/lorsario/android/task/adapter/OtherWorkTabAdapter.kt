/*
 * Shows a row of numbered tabs from a list of OtherTabData. Only each item's position and its
 * isSelect flag are used, and the flag decides the tab's background and text color.
 */
package com.lorsario.android.task.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.work.data.OtherTabData

open class OtherWorkTabAdapter(mLists: List<OtherTabData>?, var context: Context?) : RecyclerView.Adapter<OtherWorkTabAdapter.ViewHolder>() {
  /**
   * Must be non-null by the first layout, since getItemCount and onBindViewHolder read it with !!.
   * If it is replaced, a notify call is needed before the view updates.
   */
  var lists: List<OtherTabData>? = mLists;

  class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = View.inflate(context, R.layout.item_other_tab_work, null);
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val select = lists!!.get(position).isSelect;
    // The label is a fixed prefix plus the 1-based position, so the item at index 0 ends in 1.
    holder.itemView.findViewById<TextView>(R.id.tv_tab).text = "额外奖励${position + 1}";
    if (select) {
      holder.itemView.findViewById<TextView>(R.id.tv_tab).setBackgroundResource(R.drawable.shape_standardtype_selected);
      holder.itemView.findViewById<TextView>(R.id.tv_tab).setTextColor(context!!.getResources().getColor(R.color.white))
    } else {
      holder.itemView.findViewById<TextView>(R.id.tv_tab).setBackgroundResource(R.drawable.shape_standard_sum);
      holder.itemView.findViewById<TextView>(R.id.tv_tab).setTextColor(context!!.getResources().getColor(R.color.privilege_gray))
    }
  }

  override fun getItemCount(): Int {
    return lists!!.size
  }
}
