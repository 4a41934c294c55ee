/*
 * Binds OtherTabTwoData tabs into a RecyclerView and shows each item's tab text. The background is
 * chosen from the list size, the isSelect flag and whether the item is first, last or in between.
 */
package com.lorsario.android.task.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.work.data.OtherTabTwoData

open class OtherWorkTabTwoAdapter(lists: List<OtherTabTwoData>?, var context: Context?) : RecyclerView.Adapter<OtherWorkTabTwoAdapter.ViewHolder>() {
  var lists: List<OtherTabTwoData>? = lists;

  class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = View.inflate(context, R.layout.item_other_tab_work_two, null);
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val data = lists!!.get(position)
    val tab: String = data.tab;
    val select = data.isSelect;

    holder.itemView.findViewById<TextView>(R.id.tv_tab).text = tab;

    // A single tab always gets the plain tab color, even when it is selected.
    if (lists!!.size == 1) {
      holder.itemView.findViewById<TextView>(R.id.tv_tab).setBackgroundColor(context!!.resources.getColor(R.color.work_color_tab));
    } else {
      if (select) {
        // A selected tab picks an edge image by its position. With 3 tabs, index 0 gets the left
        // image, index 2 the right one and index 1 the top one.
        if (position == 0) {
          holder.itemView.findViewById<TextView>(R.id.tv_tab).setBackgroundResource(R.mipmap.img_left_line);

        } else if (position == lists!!.size - 1) {
          holder.itemView.findViewById<TextView>(R.id.tv_tab).setBackgroundResource(R.mipmap.img_right_line);
        } else {
          holder.itemView.findViewById<TextView>(R.id.tv_tab).setBackgroundResource(R.mipmap.img_top_line);

        }
      } else {
        // Unselected tabs in a list of two or more all share the plain tab color.
        holder.itemView.findViewById<TextView>(R.id.tv_tab).setBackgroundColor(context!!.resources.getColor(R.color.work_color_tab));
      }
    }

  }


  override fun getItemCount(): Int {
    return lists!!.size
  }
}
