/*
 * Lists rank ranges in a RecyclerView. Each RankListBean's range text is shown in a color set by
 * its isSelect flag.
 */
package com.lorsario.android.task.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.task.data.RankData

open class RankMoreAdapter(lists: List<RankData.DataBean.RankListBean>?, var context: Context?) : RecyclerView.Adapter<RankMoreAdapter.ViewHolder>() {
  /**
   * Read with !! in getItemCount and onBindViewHolder, so it must be set before the list is laid
   * out.
   */
  var lists: List<RankData.DataBean.RankListBean>? = lists;

  class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = View.inflate(context, R.layout.item_rank_more, null);
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val rankBean = lists!!.get(position)
    val range: String = rankBean.range
    // Both branches set the color, so a recycled holder never keeps the previous item's selected
    // color.
    if (rankBean.isSelect) {
      holder.itemView.findViewById<TextView>(R.id.tv_type).setTextColor(context!!.resources.getColor(R.color.rank_more_select));
    }else{
      holder.itemView.findViewById<TextView>(R.id.tv_type).setTextColor(context!!.resources.getColor(R.color.rank_more_unselect));
    }
    holder.itemView.findViewById<TextView>(R.id.tv_type).setText(range)
  }

  override fun getItemCount(): Int {
    return lists!!.size
  }
}
