/*
 * Lists the answer options of one question, each with a selected or unselected image taken from
 * the bean's isSeclect flag. A tap only reports the row position to the listener given to
 * setOnItemInnerClick, which must change isSeclect and refresh the list itself.
 */
package com.lorsario.android.task.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.task.data.NewCpaData

import kotlinx.android.synthetic.main.item_cpa_info_contact.view.*

class CpaInfoItemAdapter(
    private var activity: Activity?,
    private var item: List<NewCpaData.DataBean.DialoglistBean.ListBean.AnaswerBean>?
) : RecyclerView.Adapter<CpaInfoItemAdapter.CpaInfoItemHolder>() {

    class CpaInfoItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CpaInfoItemHolder {
        val itemView = View.inflate(activity, R.layout.item_cpa_info_contact, null)
        return CpaInfoItemHolder(itemView)
    }

    override fun onBindViewHolder(holder: CpaInfoItemHolder, position: Int) {
        val bean = item!![position]
        holder.itemView.tv_content.text=bean.context
        if (bean.isSeclect) {
            holder.itemView.iv_select.setImageResource(R.mipmap.img_cpa_persion_info_select)
        } else {
            holder.itemView.iv_select.setImageResource(R.mipmap.img_cpa_persion_info_unselect)
        }
        // position is captured when the row is bound, so the listener gets the index from the last
        // bind; taps before a listener is set do nothing.
        holder.itemView.setOnClickListener {
            if (onItemInnerClick != null) {
                onItemInnerClick!!.click(position)
            }
        }
    }

    // item must be non-null when the RecyclerView counts rows.
    override fun getItemCount(): Int {
        return item!!.size
    }

    interface OnItemInnerClick {
        fun click(position: Int)
    }

    private var onItemInnerClick: OnItemInnerClick? = null

    fun setOnItemInnerClick(onItemInnerClick: OnItemInnerClick?) {
        this.onItemInnerClick = onItemInnerClick
    }

}
