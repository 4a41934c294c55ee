/*
 * Displays a list of image URLs, one per row. Each URL is written to the log and then loaded into
 * the row's image view through GlideUtils. The list and the activity must be non-null once rows
 * are created and counted.
 */
package com.lorsario.android.task.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.utils.GlideUtils
import com.lorsario.android.utils.LogUtils

/**
 * 查看图片的 Adapter
 */
open class NewShowPicAdapter(
    private var lists: List<String>?,
    private var context: Activity?
) : RecyclerView.Adapter<NewShowPicAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        val view = View.inflate(context, R.layout.item_show_pic, null)
        holder = ViewHolder(view)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = lists!![position]
        // Logging happens on every bind, so a URL is logged again whenever its row is rebound
        // while scrolling.
        LogUtils.d("NewShowPicAdapter", url)
        GlideUtils.loadUrl(url, holder.itemView.findViewById<ImageView>(R.id.iv_pic), 0, 0, 0, 0)
    }

    override fun getItemCount(): Int {
        return lists!!.size
    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {}
}
