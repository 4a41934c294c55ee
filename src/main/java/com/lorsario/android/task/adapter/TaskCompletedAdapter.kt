/*
 * Fills each row of a list of completed tasks from one bean entry: a title, a remote image loaded
 * through GlideUtils, HTML-rendered event and money text, an optional edition label and at most
 * one badge style. The activity and list are fixed at construction, and both item count and
 * binding read the list through !!, so a null list throws NullPointerException. The holder keeps
 * no view references, so every bind looks up each child by id. Every bind sets each view it
 * touches in both cases, so a recycled row never keeps state from an earlier item.
 */
package com.lorsario.android.task.adapter

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.task.data.TaskCompletedBean
import com.lorsario.android.utils.GlideUtils

class TaskCompletedAdapter(private val activity: Activity?, private val taskList: List<TaskCompletedBean.DataBean.ListBean>?) :
        RecyclerView.Adapter<TaskCompletedAdapter.TaskCompleteHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskCompleteHolder {
        // View.inflate with a null root drops any layout params on the row's root element.
        return TaskCompleteHolder(View.inflate(activity, R.layout.item_task_completed, null))
    }

    override fun onBindViewHolder(holder: TaskCompleteHolder, position: Int) {
        // The position is always below getItemCount, so indexing stays in range when the list has
        // not changed since the last notify.
        val data: TaskCompletedBean.DataBean.ListBean = taskList!![position]
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.adname
        val pic: String = data.imgurl
        // The same default mipmap is passed for all three image-resource arguments.
        GlideUtils.loadUrl(pic, holder.itemView.findViewById<ImageView>(R.id.iv_pic),
                R.mipmap.img_good_default, R.mipmap.img_good_default, R.mipmap.img_good_default, 1)
        // The single-argument Html.fromHtml parses the field as HTML markup, so tags in event and
        // getmoney become styled spans.
        holder.itemView.findViewById<TextView>(R.id.tv_contact).text = Html.fromHtml(data.event)
        holder.itemView.findViewById<TextView>(R.id.tv_money).run {
            text = Html.fromHtml(data.getmoney)
        }

        val isexclusive = data.isexclusive
        val isfastaward = data.isfastaward
        val iswechat = data.iswechat
        val edition: String = data.edition

        // TextUtils.isEmpty is true for both null and "". GONE removes the label from layout, so
        // an empty edition frees its space.
        if (!TextUtils.isEmpty(edition)){
            holder.itemView.findViewById<TextView>(R.id.tv_num_periods).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_num_periods).text = edition
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_num_periods).visibility = View.GONE
        }


        // Flags are checked in a fixed priority: an item with isfastaward=1 and iswechat=1 shows
        // only iv_wx_tx_t. Each branch sets all four icons, and INVISIBLE keeps their space so row
        // layout does not shift.
        if (isfastaward==1) {
            //快速奖励
            holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_wx_hb).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx_t).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_exclusive_tv).visibility = View.INVISIBLE
        } else if (isexclusive==1) {//独家
            holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_wx_hb).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx_t).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_exclusive_tv).visibility = View.VISIBLE

        }else if ( iswechat==1){//撸现
            holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_wx_hb).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx_t).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_exclusive_tv).visibility = View.INVISIBLE
        }else{
            holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_wx_hb).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx_t).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_exclusive_tv).visibility = View.INVISIBLE
        }

    }

    override fun getItemCount(): Int {
        return taskList!!.size
    }

    class TaskCompleteHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
