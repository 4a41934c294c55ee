/*
 * Shows find-contact entries in a RecyclerView, inflating one item_find_contact row per element of
 * list. onBindViewHolder looks up each child view by id on every bind. It fills the images through
 * GlideUtils and the text fields from the bean, and hands a row tap to
 * OtherApptemplateUtils.enterPager with the entry's apptemplate, adid and adname.
 */
package com.lorsario.android.fragment.adapter

import android.app.Activity
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.fragment.data.FindListBean
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.task.utils.OtherApptemplateUtils
import com.lorsario.android.utils.GlideUtils

class FindContactAdapter(var activity: FragmentActivity?, var list: List<FindListBean.DataBean.IndexlistBean>) : RecyclerView.Adapter<FindContactAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val secondLevelView: View = View.inflate(activity, R.layout.item_find_contact, null)
        return ViewHolder(secondLevelView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listItem: FindListBean.DataBean.IndexlistBean = list[position]
        // imgurl must be non-null, because the !! throws NullPointerException for an entry without
        // one; headimg below has the same requirement.
        val imgurl: String = listItem.imgurl!!

        GlideUtils.loadUrl(imgurl, holder.itemView.findViewById<ImageView>(R.id.iv_top), 0, 0, 0, 10)

        holder.itemView.findViewById<TextView>(R.id.tv_name).setText(listItem.adname)
        // intro is parsed as HTML, so its tags are rendered as styled text instead of being shown
        // literally.
        holder.itemView.findViewById<TextView>(R.id.tv_contact).setText(Html.fromHtml(listItem.intro))
        holder.itemView.findViewById<TextView>(R.id.tv_money).setText(listItem.dismoney)

        val headimg: String = listItem.headimg!!
        GlideUtils.loadUrl(headimg, holder.itemView.findViewById<ImageView>(R.id.iv_head), 0, 0, 0, 17)
        // The tip text comes from a different field depending on the channel
        if (ProjectConfig.CHANNEL_ID == 16) {
            // Channel 16 reads event and channel 17 reads events, both parsed as HTML; for any
            // other CHANNEL_ID this bind sets no tip text at all.
            holder.itemView.findViewById<TextView>(R.id.tv_tip).setText(Html.fromHtml(listItem.event))

        } else if (ProjectConfig.CHANNEL_ID == 17) {
            holder.itemView.findViewById<TextView>(R.id.tv_tip).setText(Html.fromHtml(listItem.events))
        }

        holder.itemView.findViewById<TextView>(R.id.tv_time).setText(listItem.times)
        holder.itemView.setOnClickListener {
            // The FragmentActivity is passed on as an Activity, which it always is, and a null
            // activity stays null.
            OtherApptemplateUtils.enterPager(this@FindContactAdapter.activity as Activity?,listItem.apptemplate,listItem.adid,listItem.adname)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
